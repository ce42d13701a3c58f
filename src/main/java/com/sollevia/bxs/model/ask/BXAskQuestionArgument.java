/*
 * Wraps a fastjson JSONObject that holds ten keyed values: an id, a questionUuid, and opponent and
 * proponent variants of Button, Describe, Tag and Num. Static helpers read or write one key on any
 * JSONObject and convert each read through ConvertUtils. The instance getters call those helpers
 * on the wrapped object and keep the results in a per-instance cache. The instance setters update
 * that cache, write through the static setters, set the changed flag and notify an optional
 * observer. Instances are filled by the constructors, createFrom, convertFrom or merge, from a
 * JSONObject, another BaseInterface or JSON text, and the wrapped object is shared unless a copy
 * is requested. The static maps of key names and value types are built lazily under a class lock
 * on first use.
 */
package com.sollevia.bxs.model.ask;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state lives in mObj, and the typed values exist only as keys in that object. Two instances
 * built from the same JSONObject without copying therefore see each other's writes, although each
 * keeps its own value cache and changed flag.
 */
public class BXAskQuestionArgument
        implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /** id */
    public static final String FIELD_ID = "id";
    /**
     * Each _CONFUSION constant holds the same text as the plain key beside it, so both name maps
     * built in checkAndInitial map every key to itself.
     */
    public static final String FIELD_ID_CONFUSION = "id";

    /** opponentButton */
    public static final String FIELD_OPPONENTBUTTON = "opponentButton";
    public static final String FIELD_OPPONENTBUTTON_CONFUSION = "opponentButton";

    /** opponentDescribe */
    public static final String FIELD_OPPONENTDESCRIBE = "opponentDescribe";
    public static final String FIELD_OPPONENTDESCRIBE_CONFUSION = "opponentDescribe";

    /** opponentNum */
    public static final String FIELD_OPPONENTNUM = "opponentNum";
    public static final String FIELD_OPPONENTNUM_CONFUSION = "opponentNum";

    /** opponentTag */
    public static final String FIELD_OPPONENTTAG = "opponentTag";
    public static final String FIELD_OPPONENTTAG_CONFUSION = "opponentTag";

    /** proponentButton */
    public static final String FIELD_PROPONENTBUTTON = "proponentButton";
    public static final String FIELD_PROPONENTBUTTON_CONFUSION = "proponentButton";

    /** proponentDescribe */
    public static final String FIELD_PROPONENTDESCRIBE = "proponentDescribe";
    public static final String FIELD_PROPONENTDESCRIBE_CONFUSION = "proponentDescribe";

    /** proponentNum */
    public static final String FIELD_PROPONENTNUM = "proponentNum";
    public static final String FIELD_PROPONENTNUM_CONFUSION = "proponentNum";

    /** proponentTag */
    public static final String FIELD_PROPONENTTAG = "proponentTag";
    public static final String FIELD_PROPONENTTAG_CONFUSION = "proponentTag";

    /** questionUuid */
    public static final String FIELD_QUESTIONUUID = "questionUuid";
    public static final String FIELD_QUESTIONUUID_CONFUSION = "questionUuid";

    /**
     * Maps each plain key to its _CONFUSION key. It is filled once in checkAndInitial with ten
     * entries and shared by all instances.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * The reverse of mFieldToConfusionMap, used by _getRawName. It has the same ten entries, each
     * mapping a name to identical text.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Created empty in checkAndInitial and given no entries anywhere in this class, so every
     * lookup through _getGenricFieldTypeStatic returns null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps each key to its value class: Long for id, Integer for the two Num keys and String for
     * the other seven. checkAndInitial treats a non-null value here as the sign that setup is
     * done.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * The wrapped JSON. It stays null until a conversion, a setter, merge or checkAndCreate
     * supplies one, and it may be the caller's own object when no copy was requested.
     */
    protected JSONObject mObj;
    /** 是否改变 */
    protected boolean mChanged;
    /** 变量观察者 */
    protected RpcObjectObserver mObserver;

    /**
     * Holds converted getter results and is created only when a first non-null value must be
     * stored. ConcurrentHashMap rejects null values, so a missing entry means the getter has to
     * convert again.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /** 是否有confusion字段 */
    private static final boolean mHasConfusionField = false;

    /**
     * 构造器
     */
    public BXAskQuestionArgument()
    {
    }

    /**
     * 构造器
     * @param jsonObject JsonObject
     * @param isConfusion 是否为confution JsonObject
     */
    public BXAskQuestionArgument(JSONObject jsonObject, boolean isConfusion)
    {
        // With no copy, the given JSONObject itself becomes mObj, so later changes made through
        // either reference show in both. A null argument is rejected by convertFrom and leaves
        // mObj null.
        this(jsonObject, isConfusion, false);
    }

    /**
     * 构造器
     * @param jsonObj JSONObject
     * @param isConfusion 是否confusion 字段
     * @param copyObj 是否复制Object
     */
    public BXAskQuestionArgument(JSONObject jsonObj, boolean isConfusion, boolean copyObj)
    {
        this();
        // The boolean from convertFrom is dropped, so rejected input gives an instance with no
        // JSON rather than an error. createFrom returns null in that case instead.
        convertFrom(jsonObj, isConfusion, copyObj);
    }

    /**
     * 构造器
     * @param obj 数据模型对象
     */
    public BXAskQuestionArgument(BaseInterface obj)
    {
        this(obj, false, false);
    }

    /**
     * 构造器
     * @param obj 数据模型对象
     * @param isConfusion 是否为confusion Object
     */
    public BXAskQuestionArgument(BaseInterface obj, boolean isConfusion)
    {
        this(obj, isConfusion, false);
    }

    /**
     * 构造器
     * @param obj 数据模型
     * @param isConfusion 是否为confusion Object
     * @param copyObj 是否复制Object
     */
    public BXAskQuestionArgument(BaseInterface obj, boolean isConfusion, boolean copyObj)
    {
        this();
        // When obj is another instance of this class and copyObj is false, both instances end up
        // holding the same JSONObject.
        convertFrom(obj, isConfusion, copyObj);
    }

    private static void checkAndInitial()
    {
        // Every call takes the class lock, even after setup, so no thread sees the maps partly
        // filled. Because the null check runs inside the lock, later calls return at once.
        synchronized (BXAskQuestionArgument.class)
        {
            if(mFieldTypeMap != null)
            {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_OPPONENTBUTTON, FIELD_OPPONENTBUTTON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_OPPONENTDESCRIBE, FIELD_OPPONENTDESCRIBE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_OPPONENTNUM, FIELD_OPPONENTNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_OPPONENTTAG, FIELD_OPPONENTTAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PROPONENTBUTTON, FIELD_PROPONENTBUTTON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PROPONENTDESCRIBE, FIELD_PROPONENTDESCRIBE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PROPONENTNUM, FIELD_PROPONENTNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PROPONENTTAG, FIELD_PROPONENTTAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QUESTIONUUID, FIELD_QUESTIONUUID_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_OPPONENTBUTTON_CONFUSION, FIELD_OPPONENTBUTTON);
            mConfusionToFieldMap.put(FIELD_OPPONENTDESCRIBE_CONFUSION, FIELD_OPPONENTDESCRIBE);
            mConfusionToFieldMap.put(FIELD_OPPONENTNUM_CONFUSION, FIELD_OPPONENTNUM);
            mConfusionToFieldMap.put(FIELD_OPPONENTTAG_CONFUSION, FIELD_OPPONENTTAG);
            mConfusionToFieldMap.put(FIELD_PROPONENTBUTTON_CONFUSION, FIELD_PROPONENTBUTTON);
            mConfusionToFieldMap.put(FIELD_PROPONENTDESCRIBE_CONFUSION, FIELD_PROPONENTDESCRIBE);
            mConfusionToFieldMap.put(FIELD_PROPONENTNUM_CONFUSION, FIELD_PROPONENTNUM);
            mConfusionToFieldMap.put(FIELD_PROPONENTTAG_CONFUSION, FIELD_PROPONENTTAG);
            mConfusionToFieldMap.put(FIELD_QUESTIONUUID_CONFUSION, FIELD_QUESTIONUUID);


            // These classes are what _getFieldType reports. The static getters convert to the same
            // classes, so the two must be kept in step when a key's type changes.
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_OPPONENTBUTTON, String.class);
            mFieldTypeMap.put(FIELD_OPPONENTDESCRIBE, String.class);
            mFieldTypeMap.put(FIELD_OPPONENTNUM, Integer.class);
            mFieldTypeMap.put(FIELD_OPPONENTTAG, String.class);
            mFieldTypeMap.put(FIELD_PROPONENTBUTTON, String.class);
            mFieldTypeMap.put(FIELD_PROPONENTDESCRIBE, String.class);
            mFieldTypeMap.put(FIELD_PROPONENTNUM, Integer.class);
            mFieldTypeMap.put(FIELD_PROPONENTTAG, String.class);
            mFieldTypeMap.put(FIELD_QUESTIONUUID, String.class);

            return;
        }
    }

    /**
     * 从JSONObject创建，创建之前不会复制
     * @param obj JSONObject
     * @param isConfusion 是否为confusion Object
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(JSONObject obj, boolean isConfusion)
    {
        return createFrom(obj, isConfusion, false);
    }

    /**
     * 从JSONObject创建
     * @param obj JSONObject
     * @param isConfusion 是否为confusion Object
     * @param copyObj 是否执行复制
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(JSONObject obj, boolean isConfusion, boolean copyObj)
    {
        // The cast to Object selects the shared createFrom(Object, boolean, boolean) below instead
        // of calling this overload again.
        return createFrom((Object)obj, isConfusion, copyObj);
    }

    /**
     * 从数据模型创建，创建之前不会执行复制
     * @param obj 数据模型对象
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(BaseInterface obj)
    {
        return createFrom(obj, false, false);
    }

    /**
     * 从数据模型创建
     * @param obj 数据模型对象
     * @param isConfusion 是否为confusion Object
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(BaseInterface obj, boolean isConfusion)
    {
        return createFrom(obj, isConfusion, false);
    }

    /**
     * 从数据模型创建
     * @param obj 数据模型
     * @param isConfusion 是否为confusion Object
     * @param copyObj 是否执行复制
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(BaseInterface obj, boolean isConfusion, boolean copyObj)
    {
        // Same cast as the JSONObject overload. For another instance of this class without
        // copyObj, the result shares that instance's JSONObject.
        return createFrom((Object)obj, isConfusion, copyObj);
    }

    /**
     * 从数据模型或者JSON对象创建
     * createFrom方法主要流程封装。
     * @param obj 数据模型或JSONObject
     * @param isConfusion 是否为confusion Object
     * @param copyObj 是否执行复制
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(Object obj, boolean isConfusion, boolean copyObj)
    {
        // A fresh instance is filled by convertFrom and is thrown away when that returns false.
        // For example, the text {"id":7} gives an instance wrapping the parsed object. The text
        // [1], the text " {}" with a leading space, a null argument or an Integer all give null.
        BXAskQuestionArgument theObj = new BXAskQuestionArgument();
        if(theObj.convertFrom(obj, isConfusion, copyObj)) {
            return theObj;
        }
        else
        {
            return null;
        }
    }

    /**
     * 从String创建
     * @param str String
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(String str)
    {
        // Plain form without copying; a freshly parsed object has no other owner anyway.
        return createFrom(str, false, false);
    }

    /**
     * 从String创建
     * @param str String
     * @param isConfusion 是否为confusion String
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(String str, boolean isConfusion)
    {
        return createFrom(str, isConfusion, false);
    }

    /**
     * 从String创建
     * @param str String
     * @param isConfusion 是否为confusion String
     * @param copyObj 是否执行复制
     * @return 如果转换失败，返回null
     */
    public static BXAskQuestionArgument createFrom(String str, boolean isConfusion, boolean copyObj)
    {
        // The text must start with "{" to be parsed. Anything else makes convertFrom return false,
        // and this method then returns null.
        return createFrom((Object) str, isConfusion, copyObj);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field)
    {
        // A null field returns before checkAndInitial is called, so no lock is taken.
        if(field == null)
        {
            return null;
        }

        checkAndInitial();
        // No entries are ever added to this map, so any field name returns null.
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * 获取字段 id
     * @return Long字段id,如果不存在，返回null
     */
    public static Long getId(JSONObject json)
    {
        // Returns exactly what getIdObj returns: the converted value, or null when the key is
        // absent or the conversion fails.
        Long ret = getIdObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 id 的对象值
     * @return Long字段id,如果不存在，返回null
     */
    public static Long getIdObj(JSONObject json)
    {
        try {
            // A null json or a missing key hands null to ConvertUtils. Any exception the
            // conversion throws is printed and turned into null, so callers cannot tell a bad
            // value from an absent one.
            return (Long) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_ID)), Long.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 opponentButton
     * @return String字段opponentButton,如果不存在，返回null
     */
    public static String getOpponentButton(JSONObject json)
    {
        String ret = getOpponentButtonObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentButton 的对象值
     * @return String字段opponentButton,如果不存在，返回null
     */
    public static String getOpponentButtonObj(JSONObject json)
    {
        try {
            // Same conversion as getIdObj, with String.class as the target.
            return (String) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_OPPONENTBUTTON)), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 opponentDescribe
     * @return String字段opponentDescribe,如果不存在，返回null
     */
    public static String getOpponentDescribe(JSONObject json)
    {
        String ret = getOpponentDescribeObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentDescribe 的对象值
     * @return String字段opponentDescribe,如果不存在，返回null
     */
    public static String getOpponentDescribeObj(JSONObject json)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_OPPONENTDESCRIBE)), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 opponentNum
     * @return Integer字段opponentNum,如果不存在，返回null
     */
    public static Integer getOpponentNum(JSONObject json)
    {
        Integer ret = getOpponentNumObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentNum 的对象值
     * @return Integer字段opponentNum,如果不存在，返回null
     */
    public static Integer getOpponentNumObj(JSONObject json)
    {
        try {
            // Same conversion as getIdObj, with Integer.class as the target.
            return (Integer) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_OPPONENTNUM)), Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 opponentTag
     * @return String字段opponentTag,如果不存在，返回null
     */
    public static String getOpponentTag(JSONObject json)
    {
        String ret = getOpponentTagObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentTag 的对象值
     * @return String字段opponentTag,如果不存在，返回null
     */
    public static String getOpponentTagObj(JSONObject json)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_OPPONENTTAG)), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 proponentButton
     * @return String字段proponentButton,如果不存在，返回null
     */
    public static String getProponentButton(JSONObject json)
    {
        String ret = getProponentButtonObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentButton 的对象值
     * @return String字段proponentButton,如果不存在，返回null
     */
    public static String getProponentButtonObj(JSONObject json)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_PROPONENTBUTTON)), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 proponentDescribe
     * @return String字段proponentDescribe,如果不存在，返回null
     */
    public static String getProponentDescribe(JSONObject json)
    {
        String ret = getProponentDescribeObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentDescribe 的对象值
     * @return String字段proponentDescribe,如果不存在，返回null
     */
    public static String getProponentDescribeObj(JSONObject json)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_PROPONENTDESCRIBE)), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 proponentNum
     * @return Integer字段proponentNum,如果不存在，返回null
     */
    public static Integer getProponentNum(JSONObject json)
    {
        Integer ret = getProponentNumObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentNum 的对象值
     * @return Integer字段proponentNum,如果不存在，返回null
     */
    public static Integer getProponentNumObj(JSONObject json)
    {
        try {
            // Integer target again; a failed conversion is printed and gives null.
            return (Integer) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_PROPONENTNUM)), Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 proponentTag
     * @return String字段proponentTag,如果不存在，返回null
     */
    public static String getProponentTag(JSONObject json)
    {
        String ret = getProponentTagObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentTag 的对象值
     * @return String字段proponentTag,如果不存在，返回null
     */
    public static String getProponentTagObj(JSONObject json)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_PROPONENTTAG)), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 questionUuid
     * @return String字段questionUuid,如果不存在，返回null
     */
    public static String getQuestionUuid(JSONObject json)
    {
        String ret = getQuestionUuidObj(json);
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 questionUuid 的对象值
     * @return String字段questionUuid,如果不存在，返回null
     */
    public static String getQuestionUuidObj(JSONObject json)
    {
        try {
            // String target; the same null-on-failure rule as the other static getters.
            return (String) ConvertUtils.jsonObjectToObject(
                    (json == null ? null : json.get(FIELD_QUESTIONUUID)), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取字段 id。
     *
     * @return Long id节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static Long idFrom(RpcConvertInterface obj)
    {
        // A null obj short-circuits to null without calling _getRpcJSONObject. For an instance of
        // this class whose mObj is null, getIdObj also returns null. This helper never reads the
        // instance cache.
        Long ret = (obj == null ? null : getIdObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentButton。
     *
     * @return String opponentButton节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static String opponentButtonFrom(RpcConvertInterface obj)
    {
        // Reads straight from the object's JSON, so it sees edits made directly on that object
        // that a cached instance getter might not.
        String ret = (obj == null ? null : getOpponentButtonObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentDescribe。
     *
     * @return String opponentDescribe节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static String opponentDescribeFrom(RpcConvertInterface obj)
    {
        String ret = (obj == null ? null : getOpponentDescribeObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentNum。
     *
     * @return Integer opponentNum节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static Integer opponentNumFrom(RpcConvertInterface obj)
    {
        // Same pattern as idFrom, converting to Integer.
        Integer ret = (obj == null ? null : getOpponentNumObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 opponentTag。
     *
     * @return String opponentTag节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static String opponentTagFrom(RpcConvertInterface obj)
    {
        String ret = (obj == null ? null : getOpponentTagObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentButton。
     *
     * @return String proponentButton节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static String proponentButtonFrom(RpcConvertInterface obj)
    {
        String ret = (obj == null ? null : getProponentButtonObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentDescribe。
     *
     * @return String proponentDescribe节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static String proponentDescribeFrom(RpcConvertInterface obj)
    {
        String ret = (obj == null ? null : getProponentDescribeObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentNum。
     *
     * @return Integer proponentNum节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static Integer proponentNumFrom(RpcConvertInterface obj)
    {
        Integer ret = (obj == null ? null : getProponentNumObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 proponentTag。
     *
     * @return String proponentTag节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static String proponentTagFrom(RpcConvertInterface obj)
    {
        String ret = (obj == null ? null : getProponentTagObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 获取字段 questionUuid。
     *
     * @return String questionUuid节点代表的值。如果obj为null或字段不存在，返回null。
     */
    public static String questionUuidFrom(RpcConvertInterface obj)
    {
        // Same pattern as idFrom for questionUuid; the value is read fresh on every call.
        String ret = (obj == null ? null : getQuestionUuidObj(obj._getRpcJSONObject()));
        if(ret != null)
        {
            return ret;
        }
        return null;
    }

    /**
     * 设置字段 id
     * @param value Long对象
     * @param obj JSONObject对象
     */
    public static void setId(Long value, JSONObject obj)
    {
        // A null target makes this a silent no-op. The instance setters call checkAndCreate first
        // so that their writes are never lost this way.
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                // Null removes the key rather than storing a JSON null, so a later get finds it
                // absent and returns null.
                obj.remove(FIELD_ID);
            }
            else {
                // The ternary yields a boxed Long, so the stored value is a Long.
                obj.put(FIELD_ID, (value == null ? null : value.longValue()));
            }
        }
        catch (Exception e)
        {
            // A failed put is only printed, so the caller gets no sign that the key was not
            // written.
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 opponentButton
     * @param value String对象
     * @param obj JSONObject对象
     */
    public static void setOpponentButton(String value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_OPPONENTBUTTON);
            }
            else {
                // Strings are stored as given, empty text included; only null removes the key.
                obj.put(FIELD_OPPONENTBUTTON, (value == null ? null : value));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 opponentDescribe
     * @param value String对象
     * @param obj JSONObject对象
     */
    public static void setOpponentDescribe(String value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_OPPONENTDESCRIBE);
            }
            else {
                obj.put(FIELD_OPPONENTDESCRIBE, (value == null ? null : value));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 opponentNum
     * @param value Integer对象
     * @param obj JSONObject对象
     */
    public static void setOpponentNum(Integer value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_OPPONENTNUM);
            }
            else {
                // The ternary yields a boxed Integer, so the stored value is an Integer.
                obj.put(FIELD_OPPONENTNUM, (value == null ? null : value.intValue()));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 opponentTag
     * @param value String对象
     * @param obj JSONObject对象
     */
    public static void setOpponentTag(String value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_OPPONENTTAG);
            }
            else {
                obj.put(FIELD_OPPONENTTAG, (value == null ? null : value));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 proponentButton
     * @param value String对象
     * @param obj JSONObject对象
     */
    public static void setProponentButton(String value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_PROPONENTBUTTON);
            }
            else {
                obj.put(FIELD_PROPONENTBUTTON, (value == null ? null : value));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 proponentDescribe
     * @param value String对象
     * @param obj JSONObject对象
     */
    public static void setProponentDescribe(String value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_PROPONENTDESCRIBE);
            }
            else {
                obj.put(FIELD_PROPONENTDESCRIBE, (value == null ? null : value));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 proponentNum
     * @param value Integer对象
     * @param obj JSONObject对象
     */
    public static void setProponentNum(Integer value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_PROPONENTNUM);
            }
            else {
                obj.put(FIELD_PROPONENTNUM, (value == null ? null : value.intValue()));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 proponentTag
     * @param value String对象
     * @param obj JSONObject对象
     */
    public static void setProponentTag(String value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_PROPONENTTAG);
            }
            else {
                obj.put(FIELD_PROPONENTTAG, (value == null ? null : value));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段 questionUuid
     * @param value String对象
     * @param obj JSONObject对象
     */
    public static void setQuestionUuid(String value, JSONObject obj)
    {
        if(obj == null)
        {
            return;
        }
        try {
            if(value == null)
            {
                obj.remove(FIELD_QUESTIONUUID);
            }
            else {
                // Same rule as the other string setters: null removes the key and any other text
                // is stored unchanged.
                obj.put(FIELD_QUESTIONUUID, (value == null ? null : value));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Drops every cached getter result but keeps the map itself. It runs whenever mObj is replaced
     * or merged so that getters convert again from the new content.
     */
    protected void _clearCache()
    {
        if(mValueCache != null)
        {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the shared map's own key view of the ten plain keys. Removing through this view
        // would change the map for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        // This chain ends in _getAsObject(false, false), which returns mObj itself and creates it
        // if absent.
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        // The flag is passed as the copy argument, while isConfusion is always false. So true
        // returns a clone of mObj and false returns the object itself.
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber() {

        // _getDefalutField returns null in this class, so this method returns null without any
        // conversion.
        String defaultField = _getDefalutField();

        if(defaultField == null)
        {
            return null;
        }

        try {
            return (Number)ConvertUtils.jsonObjectToObject(
                    _getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Object _getAsObject() {
        // Returns mObj itself with no copy, creating an empty one first if needed.
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        // The flag is passed as isConfusion with no copy. Either way the same object comes back,
        // since toConfusionObject changes nothing when it does not copy.
        return _getAsObject(isConfusion, false);
    }


    @Override
    public Object _getAsObject(boolean isConfusion, boolean copyObj)
    {
        // mObj is read into a local once for the null test.
        JSONObject obj = mObj;
        if(obj == null)
        {
            checkAndCreate();
            // With no JSON yet, an empty JSONObject is created and kept, so even a read leaves
            // mObj non-null afterwards. With copyObj, the caller gets a clone of that empty
            // object.
            return copyObj ? mObj.clone() : mObj;
        }

        if(isConfusion)
        {
            // toConfusionObject renames no keys, so this returns the same content as the plain
            // path, cloned only when copyObj is set.
            return toConfusionObject(obj, copyObj);
        }
        else
        {
            // Without copyObj the caller receives mObj itself. Edits made on it bypass the value
            // cache, so cached getters keep returning earlier values until the cache is cleared.
            return copyObj ? obj.clone() : obj;
        }
    }

    @Override
    public String _getAsString() {

        // As in _getAsNumber, the default field is null, so the result is null.
        String defaultField = _getDefalutField();

        if(defaultField == null)
        {
            return null;
        }

        try {
            return (String)ConvertUtils.jsonObjectToObject(
                    _getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        // Unknown names give null, while known ones map to identical text; for example
        // "opponentTag" gives "opponentTag".
        String confusionName = mFieldToConfusionMap.get(fieldName);
        if(confusionName != null)
        {
            return confusionName;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(final String field) {
        JSONObject obj = mObj;

        if(obj == null)
        {
            return null;
        }
        else
        {
            // Returns the raw stored value with no ConvertUtils conversion and no cache lookup, so
            // the caller gets whatever object the JSON holds for that key.
            return mObj.get(field);
        }
    }

    @Override
    public Class<?> _getFieldType(String field) {

        if(field == null)
        {
            return null;
        }

        checkAndInitial();
        // Unlisted names give null. A null field returns null before the lock is taken.
        return mFieldTypeMap.get(field);
    }


    protected Object _getFromCache(String field)
    {
        // mValueCache is read into a local for the null check. A null result is treated by callers
        // as a cache miss.
        ConcurrentHashMap<String, Object> cache = mValueCache;
        if(cache == null)
        {
            return null;
        }

        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        // Delegates to the static lookup, whose map is always empty, so the result is null.
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        // Returns the wrapped object itself, not a copy, and it may be null. Writes made through
        // it skip the cache, the changed flag and the observer.
        return mObj;
    }

    public String _getRawName(String fieldName) {

        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(fieldName);
        if(rawName != null)
        {
            return rawName;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Same reference as _getRawJSONObject. The static ...From helpers read fields through this
        // method.
        return mObj;
    }

    /**
     * A null value clears the field. The changed flag is already true when a failed put returns
     * false.
     */
    @Override
    public boolean _setField(String field, Object value) {

        mChanged = true;

        checkAndCreate();

        // The cached entry is removed before the write, so the next typed getter converts the
        // newly stored value instead of returning the old one.
        _setToCache(field, null);

        try {
            // Non-null values pass through ConvertUtils.objectToJSONObject with their runtime
            // class before they are stored. Only JSONException is caught, so other exceptions
            // reach the caller.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
        {
            // The observer runs only after a successful put and receives the field name.
            mObserver.onChanged(field);
        }

        return true;
    }

    /**
     * 设置JSONObject
     * @param obj JSONObject
     * @return 当前对象
     */
    public BXAskQuestionArgument _setJSONObject(JSONObject obj) {
        // The cache is cleared first so that getters convert again from the new object. The object
        // is stored as given, possibly null, and neither the changed flag nor the observer is
        // touched.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Each instance holds one observer: a new call replaces the old one, and null stops
        // notifications.
        mObserver = observer;
    }

    protected void _setToCache(String field, Object value)
    {
        if(mValueCache == null)
        {
            // A null value with no cache yet needs no work, so the map is created only when there
            // is something to store.
            if(value == null)
            {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if(value != null)
        {
            mValueCache.put(field, value);
        }
        else
        {
            // Null removes the entry, since ConcurrentHashMap refuses null values.
            mValueCache.remove(field);
        }
    }

    protected void checkAndCreate()
    {
        if(mObj == null)
        {
            // Supplies an empty object lazily so that setters, merge and _setField always have a
            // target.
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds a new instance over a clone of mObj. The observer and cache are not carried over,
        // and the changed flag starts false. When mObj is null, convertFrom rejects it and the
        // clone has no JSON.
        return new BXAskQuestionArgument(mObj, false, true);
    }

    /**
     * 克隆当前对象
     * @return 克隆的对象
     */
    public BXAskQuestionArgument  cloneThis() {
        return (BXAskQuestionArgument)clone();
    }

    /**
     * confusion转为JSONObject
     * @param obj JSONObject对象
     * @param copyObj 是否复制Object
     * @return 转化后的Object
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copyObj)
    {
        if(obj == null)
        {
            return obj;
        }
        else
        {
            // Keys are left as they are, which matches every _CONFUSION name being equal to its
            // plain name; only the copy choice has any effect.
            return copyObj ? (JSONObject)obj.clone() : obj;
        }
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or JSON text. It returns false for null, for any
     * other type, and for text that does not start with "{". The changed flag is reset before the
     * type is checked, so rejected input still clears it while the previous JSON and cache are
     * kept.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean copyObj) {

        if(obj == null)
        {
            // Null returns before the changed flag is reset, so both the flag and the JSON stay as
            // they were.
            return false;
        }

        mChanged = false;

        if(obj instanceof JSONObject)
        {
            _clearCache();
            JSONObject jsonObj = (JSONObject)obj;
            // Without copyObj, the caller's JSONObject becomes mObj and later changes on either
            // side are shared.
            mObj = isConfusion ? confusionToRawObject(jsonObj, copyObj)
                    : (copyObj ? (JSONObject)jsonObj.clone() : jsonObj);
            return true;
        }
        else if(obj instanceof BaseInterface)
        {
            _clearCache();
            // Takes the source's plain object. For a source of this class, that call creates an
            // empty JSONObject in the source if it had none, and without copyObj the two instances
            // then share it. The cast expects the source to return a JSONObject.
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, copyObj);
            return true;
        }
        else if(obj instanceof String)
        {
            String String = (String)obj;
            // Only text whose first character is "{" is parsed, so leading whitespace or a JSON
            // array gives false. Parse errors are not caught here, and because the cache is
            // cleared first, a failed parse leaves the old mObj with an empty cache.
            if(String.startsWith("{"))
            {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(String);
                mObj = isConfusion ? confusionToRawObject(jsonObj, copyObj)
                        : (copyObj ? (JSONObject)jsonObj.clone() : jsonObj);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface parent)
    {
        if(parent == null)
        {
            // A null parent means this instance's own object is read again.
            parent = this;
        }
        // Requests the isConfusion form without copying and tells convertFrom the input is in that
        // form. Neither step renames keys, so with parent == this the same JSONObject is wrapped
        // again, the cache is cleared and the changed flag is reset.
        return convertFrom(parent._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean copyObj) {
        if(obj == null)
        {
            return false;
        }

        // Hands mObj to the target as plain JSON, so without copyObj the target wraps this same
        // object. A null mObj makes a target of this class return false and keep its state.
        return obj.convertFrom(mObj, false, copyObj);
    }

    /**
     * 获取字段 id
     * @return Long字段id,如果不存在，返回null
     */
    public Long getId() {
        // With no JSON, the getter returns null and caches nothing.
        if(mObj == null)
        {
            return null;
        }
        else
        {
            // A cached value is returned without conversion. Because null is never cached, an
            // absent key is converted again on every call.
            Long cache = (Long)_getFromCache(FIELD_ID);
            if(cache != null)
            {
                return cache;
            }
            Long ret = getIdObj(mObj);
            // Storing null removes the entry, so only present, convertible values are remembered.
            _setToCache(FIELD_ID, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 opponentButton
     * @return String字段opponentButton,如果不存在，返回null
     */
    public String getOpponentButton() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            // Same cache-then-convert path as getId, for a String value.
            String cache = (String)_getFromCache(FIELD_OPPONENTBUTTON);
            if(cache != null)
            {
                return cache;
            }
            String ret = getOpponentButtonObj(mObj);
            _setToCache(FIELD_OPPONENTBUTTON, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 opponentDescribe
     * @return String字段opponentDescribe,如果不存在，返回null
     */
    public String getOpponentDescribe() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            String cache = (String)_getFromCache(FIELD_OPPONENTDESCRIBE);
            if(cache != null)
            {
                return cache;
            }
            String ret = getOpponentDescribeObj(mObj);
            _setToCache(FIELD_OPPONENTDESCRIBE, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 opponentNum
     * @return Integer字段opponentNum,如果不存在，返回null
     */
    public Integer getOpponentNum() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            // Same path as getId, with the cached value cast to Integer.
            Integer cache = (Integer)_getFromCache(FIELD_OPPONENTNUM);
            if(cache != null)
            {
                return cache;
            }
            Integer ret = getOpponentNumObj(mObj);
            _setToCache(FIELD_OPPONENTNUM, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 opponentTag
     * @return String字段opponentTag,如果不存在，返回null
     */
    public String getOpponentTag() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            String cache = (String)_getFromCache(FIELD_OPPONENTTAG);
            if(cache != null)
            {
                return cache;
            }
            String ret = getOpponentTagObj(mObj);
            _setToCache(FIELD_OPPONENTTAG, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 proponentButton
     * @return String字段proponentButton,如果不存在，返回null
     */
    public String getProponentButton() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            String cache = (String)_getFromCache(FIELD_PROPONENTBUTTON);
            if(cache != null)
            {
                return cache;
            }
            String ret = getProponentButtonObj(mObj);
            _setToCache(FIELD_PROPONENTBUTTON, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 proponentDescribe
     * @return String字段proponentDescribe,如果不存在，返回null
     */
    public String getProponentDescribe() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            String cache = (String)_getFromCache(FIELD_PROPONENTDESCRIBE);
            if(cache != null)
            {
                return cache;
            }
            String ret = getProponentDescribeObj(mObj);
            _setToCache(FIELD_PROPONENTDESCRIBE, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 proponentNum
     * @return Integer字段proponentNum,如果不存在，返回null
     */
    public Integer getProponentNum() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            // Same path as getOpponentNum, for the proponent count.
            Integer cache = (Integer)_getFromCache(FIELD_PROPONENTNUM);
            if(cache != null)
            {
                return cache;
            }
            Integer ret = getProponentNumObj(mObj);
            _setToCache(FIELD_PROPONENTNUM, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 proponentTag
     * @return String字段proponentTag,如果不存在，返回null
     */
    public String getProponentTag() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            String cache = (String)_getFromCache(FIELD_PROPONENTTAG);
            if(cache != null)
            {
                return cache;
            }
            String ret = getProponentTagObj(mObj);
            _setToCache(FIELD_PROPONENTTAG, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 获取字段 questionUuid
     * @return String字段questionUuid,如果不存在，返回null
     */
    public String getQuestionUuid() {
        if(mObj == null)
        {
            return null;
        }
        else
        {
            // Same path as getId. A value written by setQuestionUuid is already cached and comes
            // back without conversion.
            String cache = (String)_getFromCache(FIELD_QUESTIONUUID);
            if(cache != null)
            {
                return cache;
            }
            String ret = getQuestionUuidObj(mObj);
            _setToCache(FIELD_QUESTIONUUID, ret);
            if(ret != null)
            {
                return ret;
            }
            return null;
        }
    }

    /**
     * 是否改变
     * @return 是否改变
     */
    public boolean hasChanged()
    {
        // Becomes true after any setter, _setField or merge. It is reset to false by convertFrom
        // with non-null input, including the calls made by the constructors and clone, while
        // _setJSONObject leaves it alone.
        return mChanged;
    }

    /**
     * 合并一个JSONObject到当前对象，相同字段，后者会覆盖前者
     * @param obj JSONObject对象
     * @param isConfusion 是否为confusion Object
     * @return 是否合并成功
     */
    public boolean merge(JSONObject obj, boolean isConfusion)
    {
        if(obj == null)
        {
            return false;
        }

        // The flag is set before the copy starts, so it stays true even if a put fails below.
        mChanged = true;

        try {

            // The cache is cleared before copying because any key may be overwritten.
            _clearCache();

            // The incoming object is read in place. Its entries are copied into mObj, but the
            // values themselves, including any nested objects, are put by reference.
            JSONObject mergeObj = isConfusion ? confusionToRawObject(obj, false) : obj;

            checkAndCreate();

            Set<String> keys = mergeObj.keySet();
            for(String key : keys)
            {
                // Incoming keys win, and keys present only in mObj are kept. For example, {id:1,
                // opponentNum:2} merged with {opponentNum:5} gives {id:1, opponentNum:5}.
                mObj.put(key, mergeObj.get(key));
            }

            if(mObserver != null)
            {
                // The observer receives null rather than a field name, since any number of keys
                // may have changed.
                mObserver.onChanged(null);
            }
            return true;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 合并一个数据模型到当前对象，相同字段，后者会覆盖前者
     * @param obj 数据模型对象
     * @return 是否合并成功
     */
    @Override
    public boolean merge(BaseInterface obj) {

        if(obj == null)
        {
            return false;
        }

        // Uses the source's plain, uncopied object; merge copies its entries into mObj, so the
        // source's own object is not changed by the merge.
        return merge((JSONObject)(obj._getAsObject(false)), false);
    }

    /**
     * 设置字段 id
     * @param value Long字段id的值
     */
    public void setId(Long value) {
        // Every instance setter follows the same order: mark the change, make sure mObj exists
        // because the static setter ignores a null target, update the cache (null removes), write
        // or remove the key, then notify the observer with the key name.
        mChanged = true;
        checkAndCreate();

        // The value is cached as given, so a following getId returns it without any conversion.
        _setToCache(FIELD_ID, value);

        setId(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_ID);
        }
    }

    /**
     * 设置字段 opponentButton
     * @param value String字段opponentButton的值
     */
    public void setOpponentButton(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_OPPONENTBUTTON, value);

        // Writes or removes the key through the static helper; a failed put there is only printed.
        setOpponentButton(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_OPPONENTBUTTON);
        }
    }

    /**
     * 设置字段 opponentDescribe
     * @param value String字段opponentDescribe的值
     */
    public void setOpponentDescribe(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_OPPONENTDESCRIBE, value);

        setOpponentDescribe(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_OPPONENTDESCRIBE);
        }
    }

    /**
     * 设置字段 opponentNum
     * @param value Integer字段opponentNum的值
     */
    public void setOpponentNum(Integer value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_OPPONENTNUM, value);

        // Same steps as setId; a null value removes both the cache entry and the key.
        setOpponentNum(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_OPPONENTNUM);
        }
    }

    /**
     * 设置字段 opponentTag
     * @param value String字段opponentTag的值
     */
    public void setOpponentTag(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_OPPONENTTAG, value);

        setOpponentTag(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_OPPONENTTAG);
        }
    }

    /**
     * 设置字段 proponentButton
     * @param value String字段proponentButton的值
     */
    public void setProponentButton(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_PROPONENTBUTTON, value);

        setProponentButton(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_PROPONENTBUTTON);
        }
    }

    /**
     * 设置字段 proponentDescribe
     * @param value String字段proponentDescribe的值
     */
    public void setProponentDescribe(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_PROPONENTDESCRIBE, value);

        setProponentDescribe(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_PROPONENTDESCRIBE);
        }
    }

    /**
     * 设置字段 proponentNum
     * @param value Integer字段proponentNum的值
     */
    public void setProponentNum(Integer value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_PROPONENTNUM, value);

        setProponentNum(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_PROPONENTNUM);
        }
    }

    /**
     * 设置字段 proponentTag
     * @param value String字段proponentTag的值
     */
    public void setProponentTag(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_PROPONENTTAG, value);

        setProponentTag(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_PROPONENTTAG);
        }
    }

    /**
     * 设置字段 questionUuid
     * @param value String字段questionUuid的值
     */
    public void setQuestionUuid(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_QUESTIONUUID, value);

        // Same steps as setId, and the observer is told questionUuid.
        setQuestionUuid(value, mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_QUESTIONUUID);
        }
    }


    /**
     * JSONObject转为confusion形式
     * @param obj JSONObject对象
     * @param copyObj 是否复制Object
     * @return 转化后的Object
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copyObj)
    {
        if(obj == null)
        {
            return obj;
        }
        else
        {
            // Returns the object unchanged or its clone; no key names are altered.
            return copyObj ? (JSONObject)obj.clone() : obj;
        }
    }

    /**
     * 以String形式返回
     * @return JSON形式的String
     */
    public String toJSONString()
    {
        // Produces the same text as toString.
        return toString();
    }

    @Override
    public String toString()
    {
        // A null mObj prints as "{}" without creating an object, unlike _getAsObject. Otherwise
        // the result is fastjson's JSON text for mObj.
        return mObj == null ? "{}":mObj.toString();
    }

}
