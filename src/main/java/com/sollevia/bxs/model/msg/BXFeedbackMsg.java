/*
 * Holds one feedback message, an asked question and its reply, as a single fastjson JSONObject
 * with eleven named fields. Static getX/setX helpers read or write one field on any JSONObject,
 * converting through ConvertUtils; the instance getters wrap them with a per-object value cache,
 * and the instance setters update that cache, then the JSON, then notify an optional
 * RpcObjectObserver. Every constructor and createFrom overload funnels into convertFrom, which
 * accepts a JSONObject, another BaseInterface or a string starting with "{". Lazily built static
 * tables of names, types and list element types serve the reflective _getField/_setField style
 * methods. Whenever mObj is replaced the cache must be cleared; edits made straight to the raw
 * JSON do not refresh it.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 意见反馈消息实体
 */
public class BXFeedbackMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Field name to declared Java type, read by _getFieldType. It stays null until checkAndInitial
     * runs, and that null is the very test checkAndInitial uses to decide whether to build all
     * four maps.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds entries only for the two URL list fields, so a lookup for any other name returns null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Field name to confusion name. Each entry maps a name to itself, and its key set doubles as
     * the full field list returned by _getAllFields.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of the previous map, read by _getRawName; it is also an identity mapping.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    private static final boolean mHasConfusionField = false;
    /**
     * Backing JSON for every instance getter and setter. It is null until a constructor,
     * convertFrom, _setJSONObject or a writer going through checkAndCreate supplies one.
     */
    protected JSONObject mObj;
    /**
     * Set true by each instance setter, _setField and merge. Only convertFrom with a non-null
     * source resets it to false; _setJSONObject leaves it unchanged.
     */
    protected boolean mChanged;
    /**
     * Converted getter results keyed by field name. It is created on the first non-null store, so
     * an object whose getters only meet missing fields never allocates it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Receives the field name after each setter or _setField call, and null after merge. clone
     * does not carry it over to the copy.
     */
    protected RpcObjectObserver mObserver;

    /** 创建空对象 */
    public BXFeedbackMsg() {
    }

    /**
     * @param json 创建对象,直接引用该json,注意该情况下其他内部直接修改json有效
     */
    public BXFeedbackMsg(JSONObject json, boolean isConfusioned) {
        // Passes deepClone false, so mObj becomes the caller's json itself.
        this(json, isConfusioned, false);
    }

    /**
     * @param json 创建对象
     * @param isConfusioned json是否被混淆过字段
     * @param deepClone 是否克隆该json
     */
    public BXFeedbackMsg(JSONObject json, boolean isConfusioned, boolean deepClone) {
        this();
        // A null json is rejected by convertFrom without an error, which leaves this object empty
        // with mObj null.
        convertFrom(json, isConfusioned, deepClone);
    }

    /**
     * @param obj 创建对象,直接引用该对象的json
     */
    public BXFeedbackMsg(BaseInterface obj) {
        this(obj, false, false);
    }

    /**
     * @param obj 创建对象
     * @param isConfusioned 是否使用混淆字段
     */
    public BXFeedbackMsg(BaseInterface obj, boolean isConfusioned) {
        this(obj, isConfusioned, false);
    }

    /**
     * @param obj 创建对象
     * @param isConfusioned 是否使用混淆字段
     * @param deepClone obj生成深度克隆
     */
    public BXFeedbackMsg(BaseInterface obj, boolean isConfusioned, boolean deepClone) {
        this();
        // For a BaseInterface source, convertFrom takes the source's plain form through
        // _getAsObject(false, deepClone), so isConfusioned has no effect here; a null obj leaves
        // mObj null.
        convertFrom(obj, isConfusioned, deepClone);
    }

    /**
     * Builds the four static maps on the first call. The null test sits inside the lock on the
     * class object, so concurrent first callers wait and the maps are filled once; every later
     * call still takes the lock briefly before returning.
     */
    private static void checkAndInitial(){
        synchronized (BXFeedbackMsg.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Each confusion name equals its field name, for example "askUserId" maps to
            // "askUserId". This is why toConfusionObject and confusionToRawObject rename nothing
            // and only optionally clone.
            mFieldToConfusionMap.put("askContent", "askContent");
            mFieldToConfusionMap.put("askImgUrlList", "askImgUrlList");
            mFieldToConfusionMap.put("askTimeStr", "askTimeStr");
            mFieldToConfusionMap.put("askUserId", "askUserId");
            mFieldToConfusionMap.put("askUsername", "askUsername");
            mFieldToConfusionMap.put("id", "id");
            mFieldToConfusionMap.put("replyContent", "replyContent");
            mFieldToConfusionMap.put("replyIconUrl", "replyIconUrl");
            mFieldToConfusionMap.put("replyImgUrlList", "replyImgUrlList");
            mFieldToConfusionMap.put("replyTimeStr", "replyTimeStr");
            mFieldToConfusionMap.put("replyUsername", "replyUsername");
            mConfusionToFieldMap.put("askContent", "askContent");
            mConfusionToFieldMap.put("askImgUrlList", "askImgUrlList");
            mConfusionToFieldMap.put("askTimeStr", "askTimeStr");
            mConfusionToFieldMap.put("askUserId", "askUserId");
            mConfusionToFieldMap.put("askUsername", "askUsername");
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("replyContent", "replyContent");
            mConfusionToFieldMap.put("replyIconUrl", "replyIconUrl");
            mConfusionToFieldMap.put("replyImgUrlList", "replyImgUrlList");
            mConfusionToFieldMap.put("replyTimeStr", "replyTimeStr");
            mConfusionToFieldMap.put("replyUsername", "replyUsername");
            // The two URL lists are typed as raw List here; their String element type is recorded
            // separately below. Both id fields are Long.
            mFieldTypeMap.put("askContent", String.class);
            mFieldTypeMap.put("askImgUrlList", List.class);
            mFieldTypeMap.put("askTimeStr", String.class);
            mFieldTypeMap.put("askUserId", Long.class);
            mFieldTypeMap.put("askUsername", String.class);
            mFieldTypeMap.put("id", Long.class);
            mFieldTypeMap.put("replyContent", String.class);
            mFieldTypeMap.put("replyIconUrl", String.class);
            mFieldTypeMap.put("replyImgUrlList", List.class);
            mFieldTypeMap.put("replyTimeStr", String.class);
            mFieldTypeMap.put("replyUsername", String.class);
            // Element types for the two list fields. The static list getters pass these to
            // ConvertUtils so each array comes back as a List of String.
            mGenricFieldTypeMap.put("askImgUrlList", new Class[]{String.class});
            mGenricFieldTypeMap.put("replyImgUrlList", new Class[]{String.class});
        }
    }

    /** 字段齐名:用户提问内容 */
    public static final String FIELD_ASKCONTENT = "askContent";
    /**
     * Each _CONFUSION constant holds the same string as its plain constant, matching the identity
     * maps in checkAndInitial.
     */
    public static final String FIELD_ASKCONTENT_CONFUSION = "askContent";
    /** 字段齐名:提问的图片列表 */
    public static final String FIELD_ASKIMGURLLIST = "askImgUrlList";
    public static final String FIELD_ASKIMGURLLIST_CONFUSION = "askImgUrlList";
    /** 字段齐名:提问时间 */
    public static final String FIELD_ASKTIMESTR = "askTimeStr";
    public static final String FIELD_ASKTIMESTR_CONFUSION = "askTimeStr";
    /** 字段齐名:用户id */
    public static final String FIELD_ASKUSERID = "askUserId";
    public static final String FIELD_ASKUSERID_CONFUSION = "askUserId";
    /** 字段齐名:用户名 */
    public static final String FIELD_ASKUSERNAME = "askUsername";
    public static final String FIELD_ASKUSERNAME_CONFUSION = "askUsername";
    /** 字段齐名:消息id */
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    /** 字段齐名:反馈内容 */
    public static final String FIELD_REPLYCONTENT = "replyContent";
    public static final String FIELD_REPLYCONTENT_CONFUSION = "replyContent";
    /** 字段齐名:客服头像 */
    public static final String FIELD_REPLYICONURL = "replyIconUrl";
    public static final String FIELD_REPLYICONURL_CONFUSION = "replyIconUrl";
    /** 字段齐名:图片url列表 */
    public static final String FIELD_REPLYIMGURLLIST = "replyImgUrlList";
    public static final String FIELD_REPLYIMGURLLIST_CONFUSION = "replyImgUrlList";
    /** 字段齐名:反馈时间 */
    public static final String FIELD_REPLYTIMESTR = "replyTimeStr";
    public static final String FIELD_REPLYTIMESTR_CONFUSION = "replyTimeStr";
    /** 字段齐名:客服名 */
    public static final String FIELD_REPLYUSERNAME = "replyUsername";
    public static final String FIELD_REPLYUSERNAME_CONFUSION = "replyUsername";

    /** 用户提问内容 */
    public static String askContentFrom(RpcConvertInterface rpcObj) {
        // A null rpcObj gives null without calling _getRpcJSONObject. Otherwise the result is
        // whatever getAskContentObj returns for that object's JSON, including null for a missing
        // key or a failed conversion.
        String value = rpcObj == null ? null : getAskContentObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 提问的图片列表 */
    public static List<String> askImgUrlListFrom(RpcConvertInterface rpcObj) {
        // Reads the raw JSON of any RpcConvertInterface, not only of this class. The value cache
        // of a BXFeedbackMsg is bypassed, so each call converts the array again.
        List<String> value = rpcObj == null ? null : getAskImgUrlListObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 提问时间 */
    public static String askTimeStrFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getAskTimeStrObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 用户id */
    public static Long askUserIdFrom(RpcConvertInterface rpcObj) {
        // Same pattern as askContentFrom; a null rpcObj, a missing key or a failed conversion all
        // yield null.
        Long value = rpcObj == null ? null : getAskUserIdObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 用户名 */
    public static String askUsernameFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getAskUsernameObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * 从一个json创建BXFeedbackMsg
     * @param json json
     * @param isConfusioned 是否使用混淆字段
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(JSONObject json, boolean isConfusioned) {
        return createFrom(json, isConfusioned, false);
    }

    /**
     * 从一个json创建BXFeedbackMsg
     * @param json json
     * @param isConfusioned 是否使用混淆字段
     * @param deepClone 是否复制json
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(JSONObject json, boolean isConfusioned, boolean deepClone) {
        // The cast to Object selects the general overload below rather than calling this one
        // again.
        return createFrom((Object)json, isConfusioned, deepClone);
    }

    /**
     * 从一个json字符串创建BXFeedbackMsg
     * @param json json字符串
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(String json) {
        // Defaults to plain field names and no clone; the parsed object is owned by the result
        // anyway.
        return createFrom(json, false, false);
    }


    /**
     * 从一个json字符串创建BXFeedbackMsg
     * @param json json字符串
     * @param isConfusioned 是否使用混淆字段
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(String json, boolean isConfusioned) {
        return createFrom(json, isConfusioned, false);
    }

    /**
     * 从一个json字符串创建BXFeedbackMsg
     * @param json json字符串
     * @param isConfusioned 是否使用混淆字段
     * @param deepClone 是否复制json
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(String json, boolean isConfusioned, boolean deepClone) {
        // The cast to Object routes to the general overload, the same as the JSONObject version.
        return createFrom((Object)json, isConfusioned, deepClone);
    }

    /**
     * 从一个ConvertibleModel创建BXFeedbackMsg
     * @param obj 实体对象
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    /**
     * 从一个ConvertibleModel创建BXFeedbackMsg
     * @param obj 实体对象
     * @param isConfusioned 是否包含混淆字段
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(BaseInterface obj, boolean isConfusioned) {
        return createFrom(obj, isConfusioned, false);
    }

    /**
     * 从一个ConvertibleModel创建BXFeedbackMsg
     * @param obj 实体对象
     * @param isConfusioned 是否包含混淆字段
     * @param deepClone obj生成深度克隆
     * @return 若JSONObject有效,返回BXFeedbackMsg对象；否则返回null
     */
    public static BXFeedbackMsg createFrom(BaseInterface obj, boolean isConfusioned, boolean deepClone) {
        // The cast to Object avoids self-recursion and reaches the shared createFrom(Object, ...)
        // path.
        return createFrom((Object)obj, isConfusioned, deepClone);
    }

    /**
     * Returns null when convertFrom rejects the source: a null source, a type other than
     * JSONObject, BaseInterface or String, or a String that does not start with "{".
     */
    public static BXFeedbackMsg createFrom(Object src, boolean isConfusioned, boolean deepClone) {
        // A fresh instance is used so that a rejected source leaves nothing half-set; the caller
        // gets null rather than an empty object.
        BXFeedbackMsg obj = new BXFeedbackMsg();
        // A string that starts with "{" but is not valid JSON goes to JSONObject.parseObject
        // inside convertFrom, and any exception from that parse passes through here instead of
        // producing null.
        if (obj.convertFrom(src, isConfusioned, deepClone)){
            return obj;
        } else return null;
    }

    public static String getAskContent(JSONObject obj) {
        // Returns exactly what getAskContentObj returns, null included.
        String value = getAskContentObj(obj);
        if (value != null)
            return value;
        return null;
    }

    /**
     * A null obj passes null into ConvertUtils. Any exception is printed and turned into null, so
     * callers cannot tell a missing key from a failed conversion.
     */
    public static String getAskContentObj(JSONObject obj) {
        try {
            // The key is read under its plain name; no confusion-name lookup takes place.
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ASKCONTENT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<String> getAskImgUrlList(JSONObject obj) {
        List<String> value = getAskImgUrlListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<String> getAskImgUrlListObj(JSONObject obj) {
        try {
            // Supplies the element type array {String.class} from mGenricFieldTypeMap for the list
            // conversion. On first use this call also triggers checkAndInitial.
            return (List<String>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ASKIMGURLLIST), List.class, _getGenricFieldTypeStatic(FIELD_ASKIMGURLLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAskTimeStr(JSONObject obj) {
        String value = getAskTimeStrObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static String getAskTimeStrObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ASKTIMESTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getAskUserId(JSONObject obj) {
        Long value = getAskUserIdObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static Long getAskUserIdObj(JSONObject obj) {
        try {
            // Converts to Long.class; an exception from ConvertUtils for an unconvertible stored
            // value ends in the catch and yields null.
            return (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ASKUSERID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAskUsername(JSONObject obj) {
        String value = getAskUsernameObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static String getAskUsernameObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ASKUSERNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getId(JSONObject obj) {
        Long value = getIdObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static Long getIdObj(JSONObject obj) {
        try {
            // getId, idFrom and the instance getId all reach the JSON through this method.
            return (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getReplyContent(JSONObject obj) {
        String value = getReplyContentObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static String getReplyContentObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REPLYCONTENT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getReplyIconUrl(JSONObject obj) {
        String value = getReplyIconUrlObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static String getReplyIconUrlObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REPLYICONURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<String> getReplyImgUrlList(JSONObject obj) {
        List<String> value = getReplyImgUrlListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<String> getReplyImgUrlListObj(JSONObject obj) {
        try {
            // Uses the same element type lookup as the ask list, keyed by replyImgUrlList.
            return (List<String>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REPLYIMGURLLIST), List.class, _getGenricFieldTypeStatic(FIELD_REPLYIMGURLLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getReplyTimeStr(JSONObject obj) {
        String value = getReplyTimeStrObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static String getReplyTimeStrObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REPLYTIMESTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getReplyUsername(JSONObject obj) {
        String value = getReplyUsernameObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static String getReplyUsernameObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REPLYUSERNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 消息id */
    public static Long idFrom(RpcConvertInterface rpcObj) {
        Long value = rpcObj == null ? null : getIdObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 反馈内容 */
    public static String replyContentFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getReplyContentObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 客服头像 */
    public static String replyIconUrlFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getReplyIconUrlObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 图片url列表 */
    public static List<String> replyImgUrlListFrom(RpcConvertInterface rpcObj) {
        List<String> value = rpcObj == null ? null : getReplyImgUrlListObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 反馈时间 */
    public static String replyTimeStrFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getReplyTimeStrObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /** 客服名 */
    public static String replyUsernameFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getReplyUsernameObj(rpcObj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * 设置用户提问内容
     * @param askContent 用户提问内容
     * @param json json
     */
    public static void setAskContent(String askContent, JSONObject json) {
        // A null json makes the call a no-op, and nothing tells the caller that the value was not
        // stored.
        if (json == null) return;
        try {
            if (askContent == null) {
                // A null value removes the key rather than storing JSON null, so the field
                // disappears from toString output and from later merges that use this JSON as the
                // source.
                json.remove(FIELD_ASKCONTENT);
            } else json.put(FIELD_ASKCONTENT, askContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置提问的图片列表
     * @param askImgUrlList 提问的图片列表
     * @param json json
     */
    public static void setAskImgUrlList(List<String> askImgUrlList, JSONObject json) {
        if (json == null) return;
        try {
            if (askImgUrlList == null) {
                json.remove(FIELD_ASKIMGURLLIST);
            } else {
                // Items are copied into a new JSONArray, so later changes to the caller's list do
                // not reach the JSON. A null element is added as it is.
                JSONArray array = new JSONArray();
                for (String item : askImgUrlList) array.add(item);
                json.put(FIELD_ASKIMGURLLIST, array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置提问时间
     * @param askTimeStr 提问时间
     * @param json json
     */
    public static void setAskTimeStr(String askTimeStr, JSONObject json) {
        if (json == null) return;
        try {
            if (askTimeStr == null) {
                json.remove(FIELD_ASKTIMESTR);
            } else json.put(FIELD_ASKTIMESTR, askTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置用户id
     * @param askUserId 用户id
     * @param json json
     */
    public static void setAskUserId(Long askUserId, JSONObject json) {
        if (json == null) return;
        try {
            if (askUserId == null) {
                json.remove(FIELD_ASKUSERID);
            } else json.put(FIELD_ASKUSERID, askUserId == null ? null : askUserId.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置用户名
     * @param askUsername 用户名
     * @param json json
     */
    public static void setAskUsername(String askUsername, JSONObject json) {
        if (json == null) return;
        try {
            if (askUsername == null) {
                json.remove(FIELD_ASKUSERNAME);
            } else json.put(FIELD_ASKUSERNAME, askUsername);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置消息id
     * @param id 消息id
     * @param json json
     */
    public static void setId(Long id, JSONObject json) {
        if (json == null) return;
        try {
            if (id == null) {
                json.remove(FIELD_ID);
            } else json.put(FIELD_ID, id == null ? null : id.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置反馈内容
     * @param replyContent 反馈内容
     * @param json json
     */
    public static void setReplyContent(String replyContent, JSONObject json) {
        if (json == null) return;
        try {
            if (replyContent == null) {
                json.remove(FIELD_REPLYCONTENT);
            } else json.put(FIELD_REPLYCONTENT, replyContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置客服头像
     * @param replyIconUrl 客服头像
     * @param json json
     */
    public static void setReplyIconUrl(String replyIconUrl, JSONObject json) {
        if (json == null) return;
        try {
            if (replyIconUrl == null) {
                json.remove(FIELD_REPLYICONURL);
            } else json.put(FIELD_REPLYICONURL, replyIconUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图片url列表
     * @param replyImgUrlList 图片url列表
     * @param json json
     */
    public static void setReplyImgUrlList(List<String> replyImgUrlList, JSONObject json) {
        if (json == null) return;
        try {
            if (replyImgUrlList == null) {
                json.remove(FIELD_REPLYIMGURLLIST);
            } else {
                // Copies the items into a new JSONArray, the same as setAskImgUrlList, so the JSON
                // does not follow later edits to replyImgUrlList.
                JSONArray array = new JSONArray();
                for (String item : replyImgUrlList) array.add(item);
                json.put(FIELD_REPLYIMGURLLIST, array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置反馈时间
     * @param replyTimeStr 反馈时间
     * @param json json
     */
    public static void setReplyTimeStr(String replyTimeStr, JSONObject json) {
        if (json == null) return;
        try {
            if (replyTimeStr == null) {
                json.remove(FIELD_REPLYTIMESTR);
            } else json.put(FIELD_REPLYTIMESTR, replyTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置客服名
     * @param replyUsername 客服名
     * @param json json
     */
    public static void setReplyUsername(String replyUsername, JSONObject json) {
        if (json == null) return;
        try {
            if (replyUsername == null) {
                json.remove(FIELD_REPLYUSERNAME);
            } else json.put(FIELD_REPLYUSERNAME, replyUsername);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the backing JSON without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXFeedbackMsg _setJSONObject(JSONObject obj){
        // The cache is cleared before the swap so no getter returns a value from the old JSON.
        // mObserver is not notified. Passing null returns the object to its empty state, where
        // every instance getter returns null.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        // Replaces any earlier observer; null stops notifications.
        mObserver = observer;
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // Returns a key-set view of the shared static map: all eleven field names, the same set
        // for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public boolean _setField(String name, Object value){
        // mChanged is set before the write, so it stays true even when the put fails and false is
        // returned.
        mChanged = true;
        checkAndCreate();
        // Drops any cached value for name, so the next getter converts the newly stored JSON value
        // instead of returning a stale one.
        _setToCache(name, null);
        try {
            // A null value clears the field.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            // Only JSONException is caught here; other exceptions from ConvertUtils propagate. In
            // either failing case the observer is not notified.
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) mObserver.onChanged(name);
        return true;
    }

    public String _getConfusionName(String name){
        checkAndInitial();
        String value;
        // An unknown name returns null; a known name returns itself because the map is identity.
        if ((value = mFieldToConfusionMap.get(name)) != null) {
            return value;
        } else return null;
    }

    public String _getRawName(String name){
        checkAndInitial();
        String value;
        // Reverse lookup; for this class the result equals the argument for all eleven fields and
        // is null otherwise.
        if ((value = mConfusionToFieldMap.get(name)) != null) {
            return value;
        } else return null;
    }

    public boolean hasChanged(){
        return mChanged;
    }

    @Override
    public Class<?> _getFieldType(String name){
        // A null name returns null before the static maps are built.
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name){
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Static so that the static list getters can fetch element types without an instance. It
     * returns null for every name except the two URL lists.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name){
        if (name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        // Returns the live backing JSON, possibly null. Edits made through it skip mChanged, the
        // observer and the value cache, so a getter that already cached that field keeps its old
        // value until the cache is cleared.
        return mObj;
    }

    @Override
    public Object _getField(String name){
        // Returns the stored JSON value with no conversion and no cache; for a list field that is
        // the JSON array.
        if (mObj == null) return null;
        return mObj.get(name);
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj){
        // With a null obj this reloads the object's own JSON: _getAsObject(true) returns mObj
        // itself, and convertFrom keeps that same instance, clears the cache and sets mChanged to
        // false.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusioned){
        return (JSONObject)_getAsObject(false, isConfusioned);
    }

    @Override
    public boolean convertFrom(Object source){
        return convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean isConfusioned){
        return convertFrom(source, isConfusioned, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean isConfusioned, boolean deepClone){
        // A null source returns false and leaves every field, mChanged included, untouched.
        if (null != source) {
            // This reset comes before the type checks, so an unsupported type or a string not
            // starting with "{" returns false yet still clears mChanged.
            mChanged = false;
            if(source instanceof JSONObject) {
                _clearCache();
                JSONObject srcJson = (JSONObject)source;
                // isConfusioned routes through confusionToRawObject, which here only clones when
                // deepClone is set. With neither flag, mObj aliases the caller's JSONObject, so
                // later edits to it show through this object.
                srcJson = isConfusioned ?  confusionToRawObject(srcJson, deepClone) : deepClone ? (JSONObject)srcJson.clone() : srcJson;
                this.mObj = srcJson;
                return true;
            }
            if(source instanceof BaseInterface) {
                _clearCache();
                // isConfusioned is ignored in this branch; the source supplies its own plain JSON,
                // cloned or shared according to deepClone.
                this.mObj = (JSONObject)((BaseInterface) source)._getAsObject(false, deepClone);
                return true;
            }
            if (source instanceof String) {
                String str = ((String) source);
                // Only a leading "{" counts: leading whitespace, "[" or an empty string returns
                // false without any parsing.
                if (str.startsWith("{")) {
                    _clearCache();
                    // The parsed object is new and held by nothing else, so the optional clone
                    // that follows only makes a second copy.
                    JSONObject srcJson = JSONObject.parseObject(str);
                    srcJson = isConfusioned ?  confusionToRawObject(srcJson, deepClone) : deepClone ? (JSONObject)srcJson.clone() : srcJson;
                    this.mObj = srcJson;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean convertTo(BaseInterface dest){
        return convertTo(dest, false);
    }

    @Override
    public boolean convertTo(BaseInterface dest, boolean deepClone){
        if (dest == null) return false;
        // Hands mObj over to dest; with deepClone false, both objects then share one JSONObject.
        // If mObj is null and dest is a BXFeedbackMsg, its convertFrom rejects null and this
        // returns false.
        return dest.convertFrom(this.mObj, false, deepClone);
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusioned) {
        return _getAsObject(isConfusioned, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusioned, boolean deepClone) {
        if (mObj == null) {
            // Reading an empty object here creates a new JSONObject as a side effect. From then
            // on, setters and getters work on that map.
            checkAndCreate();
            return deepClone ? mObj.clone() : mObj;
        }
        if (!isConfusioned) {
            return deepClone ? mObj.clone() : mObj;
        } else return toConfusionObject(mObj, deepClone);
    }

    @Override
    public Number _getAsNumber(){
        // _getDefalutField in this class returns null, so both this method and _getAsString return
        // null unless a subclass overrides it.
        String defalutField = _getDefalutField();
        if (defalutField == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString(){
        String defalutField = _getDefalutField();
        if (defalutField == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    protected void checkAndCreate(){
        // Called by every writer, so the static setters, which skip a null json, always receive a
        // real map from the instance path.
        if (mObj == null){
            mObj = new JSONObject();
        }
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * No key renaming happens because every confusion name equals its field name; the result is
     * src or its clone.
     */
    public JSONObject toConfusionObject(JSONObject src, boolean deepClone) {
        if (src == null) return src;
        return deepClone ? (JSONObject)src.clone() : src;
    }

    public JSONObject confusionToRawObject(JSONObject src, boolean deepClone) {
        // Mirror of toConfusionObject; a null src returns null.
        if (src == null) return src;
        return deepClone ? (JSONObject)src.clone() : src;
    }

    public BXFeedbackMsg cloneThis(){
        return (BXFeedbackMsg)clone();
    }

    @Override
    public Object clone(){
        // The copy gets a cloned JSON, mChanged false, an empty cache and no observer. If mObj is
        // null, convertFrom rejects it and the copy stays empty.
        return new BXFeedbackMsg(this.mObj, false, true);
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString(){
        // Unlike _getAsObject, this does not create mObj; an empty object prints "{}".
        if (mObj == null) return "{}";
        return mObj.toString();
    }

    @Override
    public boolean merge(BaseInterface obj){
        if (obj == null) return false;
        // Uses obj's plain JSON form, so keys arrive under their field names.
        return merge((JSONObject)obj._getAsObject(false), false);
    }

    public boolean merge(JSONObject obj, boolean isConfusioned){
        if (obj == null) return false;
        // Set even when obj has no keys.
        mChanged = true;
        try {
            _clearCache();
            if (isConfusioned) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            // Copies top-level keys, overwriting matching ones and keeping the rest. For example,
            // {id:1, askContent:"a"} merged with {askContent:"b", replyContent:"c"} gives {id:1,
            // askContent:"b", replyContent:"c"}. Values are put as the same references.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            // A null name tells the observer that any number of fields may have changed at once.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getAskContent() {
        // A null mObj returns null without creating it, unlike the setters.
        if (mObj == null) return null;
        String value = (String)_getFromCache(FIELD_ASKCONTENT);
        // A cache hit skips ConvertUtils. Only non-null results are stored, so a missing field is
        // converted again on each call.
        if (value != null)
            return value;
        value = getAskContentObj(mObj);
        _setToCache(FIELD_ASKCONTENT, value);
        if (value != null)
            return value;
        return null;
    }

    protected Object _getFromCache(String key){
        // The cache may not exist yet; that counts as a miss.
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    protected void _setToCache(String key, Object value){
        if (mValueCache == null){
            // ConcurrentHashMap does not accept null values, so null turns into a removal. The map
            // is never created just to remove an entry.
            if (value == null) return;
            else mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null){
            mValueCache.put(key, value);
        } else mValueCache.remove(key);
    }

    protected void _clearCache(){
        if (mValueCache != null){
            // Empties the map but keeps it for reuse.
            mValueCache.clear();
        }
    }

    public List<String> getAskImgUrlList() {
        if (mObj == null) return null;
        // The cached entry can be the very List passed to setAskImgUrlList. After
        // setAskImgUrlList(list), this returns that same list object while the JSON holds a
        // separate JSONArray, so later edits to list show here but not in toString.
        List<String> value = (List<String>)_getFromCache(FIELD_ASKIMGURLLIST);
        if (value != null)
            return value;
        value = getAskImgUrlListObj(mObj);
        _setToCache(FIELD_ASKIMGURLLIST, value);
        if (value != null)
            return value;
        return null;
    }

    public String getAskTimeStr() {
        if (mObj == null) return null;
        String value = (String)_getFromCache(FIELD_ASKTIMESTR);
        if (value != null)
            return value;
        value = getAskTimeStrObj(mObj);
        _setToCache(FIELD_ASKTIMESTR, value);
        if (value != null)
            return value;
        return null;
    }

    public Long getAskUserId() {
        if (mObj == null) return null;
        // The cache holds a Long for this key, because only setAskUserId and this getter store it.
        Long value = (Long)_getFromCache(FIELD_ASKUSERID);
        if (value != null)
            return value;
        value = getAskUserIdObj(mObj);
        _setToCache(FIELD_ASKUSERID, value);
        if (value != null)
            return value;
        return null;
    }

    public String getAskUsername() {
        if (mObj == null) return null;
        String value = (String)_getFromCache(FIELD_ASKUSERNAME);
        if (value != null)
            return value;
        value = getAskUsernameObj(mObj);
        _setToCache(FIELD_ASKUSERNAME, value);
        if (value != null)
            return value;
        return null;
    }

    public Long getId() {
        if (mObj == null) return null;
        Long value = (Long)_getFromCache(FIELD_ID);
        if (value != null)
            return value;
        // A cache miss converts from JSON and stores the result only if it is non-null.
        value = getIdObj(mObj);
        _setToCache(FIELD_ID, value);
        if (value != null)
            return value;
        return null;
    }

    public String getReplyContent() {
        if (mObj == null) return null;
        String value = (String)_getFromCache(FIELD_REPLYCONTENT);
        if (value != null)
            return value;
        value = getReplyContentObj(mObj);
        _setToCache(FIELD_REPLYCONTENT, value);
        if (value != null)
            return value;
        return null;
    }

    public String getReplyIconUrl() {
        if (mObj == null) return null;
        String value = (String)_getFromCache(FIELD_REPLYICONURL);
        if (value != null)
            return value;
        value = getReplyIconUrlObj(mObj);
        _setToCache(FIELD_REPLYICONURL, value);
        if (value != null)
            return value;
        return null;
    }

    public List<String> getReplyImgUrlList() {
        if (mObj == null) return null;
        // Like getAskImgUrlList, this may return the caller's own list from setReplyImgUrlList
        // rather than a list converted from the JSON.
        List<String> value = (List<String>)_getFromCache(FIELD_REPLYIMGURLLIST);
        if (value != null)
            return value;
        value = getReplyImgUrlListObj(mObj);
        _setToCache(FIELD_REPLYIMGURLLIST, value);
        if (value != null)
            return value;
        return null;
    }

    public String getReplyTimeStr() {
        if (mObj == null) return null;
        String value = (String)_getFromCache(FIELD_REPLYTIMESTR);
        if (value != null)
            return value;
        value = getReplyTimeStrObj(mObj);
        _setToCache(FIELD_REPLYTIMESTR, value);
        if (value != null)
            return value;
        return null;
    }

    public String getReplyUsername() {
        if (mObj == null) return null;
        // Each instance getter follows the same order: null mObj, then cache, then conversion.
        String value = (String)_getFromCache(FIELD_REPLYUSERNAME);
        if (value != null)
            return value;
        value = getReplyUsernameObj(mObj);
        _setToCache(FIELD_REPLYUSERNAME, value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * 设置用户提问内容
     * @param askContent 用户提问内容
     */
    public void setAskContent(String askContent) {
        // The order matters. The JSON exists before the static setter runs, the cache already
        // holds the new value so the getter needs no conversion, and the observer fires last, when
        // cache and JSON agree.
        mChanged = true;
        checkAndCreate();
        // A null askContent removes the cache entry here, and the static setter removes the JSON
        // key.
        _setToCache(FIELD_ASKCONTENT, askContent);
        setAskContent(askContent, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ASKCONTENT);
    }

    /**
     * 设置提问的图片列表
     * @param askImgUrlList 提问的图片列表
     */
    public void setAskImgUrlList(List<String> askImgUrlList) {
        mChanged = true;
        checkAndCreate();
        // Caches the caller's list itself while the JSON receives a copy; see getAskImgUrlList.
        _setToCache(FIELD_ASKIMGURLLIST, askImgUrlList);
        setAskImgUrlList(askImgUrlList, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ASKIMGURLLIST);
    }

    /**
     * 设置提问时间
     * @param askTimeStr 提问时间
     */
    public void setAskTimeStr(String askTimeStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ASKTIMESTR, askTimeStr);
        setAskTimeStr(askTimeStr, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ASKTIMESTR);
    }

    /**
     * 设置用户id
     * @param askUserId 用户id
     */
    public void setAskUserId(Long askUserId) {
        mChanged = true;
        checkAndCreate();
        // Caches the Long as given; the JSON receives its long value.
        _setToCache(FIELD_ASKUSERID, askUserId);
        setAskUserId(askUserId, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ASKUSERID);
    }

    /**
     * 设置用户名
     * @param askUsername 用户名
     */
    public void setAskUsername(String askUsername) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ASKUSERNAME, askUsername);
        setAskUsername(askUsername, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ASKUSERNAME);
    }

    /**
     * 设置消息id
     * @param id 消息id
     */
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        // A null id removes both the cache entry and the JSON key before observers hear about
        // FIELD_ID.
        _setToCache(FIELD_ID, id);
        setId(id, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ID);
    }

    /**
     * 设置反馈内容
     * @param replyContent 反馈内容
     */
    public void setReplyContent(String replyContent) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYCONTENT, replyContent);
        setReplyContent(replyContent, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_REPLYCONTENT);
    }

    /**
     * 设置客服头像
     * @param replyIconUrl 客服头像
     */
    public void setReplyIconUrl(String replyIconUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYICONURL, replyIconUrl);
        setReplyIconUrl(replyIconUrl, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_REPLYICONURL);
    }

    /**
     * 设置图片url列表
     * @param replyImgUrlList 图片url列表
     */
    public void setReplyImgUrlList(List<String> replyImgUrlList) {
        mChanged = true;
        checkAndCreate();
        // Caches the caller's list while the JSON gets a new JSONArray of its items.
        _setToCache(FIELD_REPLYIMGURLLIST, replyImgUrlList);
        setReplyImgUrlList(replyImgUrlList, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_REPLYIMGURLLIST);
    }

    /**
     * 设置反馈时间
     * @param replyTimeStr 反馈时间
     */
    public void setReplyTimeStr(String replyTimeStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYTIMESTR, replyTimeStr);
        setReplyTimeStr(replyTimeStr, this.mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_REPLYTIMESTR);
    }

    /**
     * 设置客服名
     * @param replyUsername 客服名
     */
    public void setReplyUsername(String replyUsername) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYUSERNAME, replyUsername);
        setReplyUsername(replyUsername, this.mObj);
        // Notifies after the JSON holds the new value, so an observer reading getReplyUsername
        // sees it.
        if (mObserver != null) mObserver.onChanged(FIELD_REPLYUSERNAME);
    }

}
