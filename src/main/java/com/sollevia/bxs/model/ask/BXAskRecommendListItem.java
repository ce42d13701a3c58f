/*
 * Wraps one question-and-answer recommendation as a fastjson JSONObject held in mObj, with typed
 * access to its answer, question and showType entries. Instances are filled through the
 * constructors, createFrom or convertFrom, which adopt or clone a JSONObject, take another model's
 * object, or parse a string beginning with "{". Getters convert the stored JSON value to
 * BXAskAnswer, BXAskQuestion or String and keep the result in a per-instance cache. Setters write
 * the cache and the JSON together, set mChanged and notify the observer. Lazily built static
 * tables give field types and name translations, and each translation maps a name to itself, so
 * the confusion paths keep every key as it is.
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
 *  推荐问答列表中的项
 */
public class BXAskRecommendListItem implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Held at false; each *_CONFUSION constant below equals its raw field name, so there are no
     * renamed keys to translate.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * 答案
     */
    public final static String FIELD_ANSWER = "answer";
    /**
     * Same text as FIELD_ANSWER, as with the other two pairs, so translating a key between raw and
     * confused form leaves it unchanged.
     */
    public final static String FIELD_ANSWER_CONFUSION = "answer";

    /**
     * 问题
     */
    public final static String FIELD_QUESTION = "question";
    public final static String FIELD_QUESTION_CONFUSION = "question";

    /**
     * 展示类型
     */
    public final static String FIELD_SHOWTYPE = "showType";
    public final static String FIELD_SHOWTYPE_CONFUSION = "showType";

    /**
     * 字段映射表 field name to confusion name
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * 字段映射表 confusion name to field name
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * 字段类型表
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * 字段泛型类型表
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * A null name returns before the tables are built; any other name is looked up in the
     * generic-type table.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name)
    {
        if (name == null)
            return null;

        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * 构造函数
     */
    public BXAskRecommendListItem() {
    }

    /**
     * 根据 JSONObject 构造
     * @param object JSONObject
     * @param needToConfusion 是否需要进行混淆处理
     */
    public BXAskRecommendListItem(JSONObject object, boolean needToConfusion) {
        // Delegates with copy false, so the given JSONObject becomes mObj by reference and later
        // edits through either reference are shared; a null object leaves mObj null.
        this(object, needToConfusion, false);
    }

    /**
     * 根据 JSONObject 构造
     * @param object JSONObject
     * @param needToConfusion 是否需要进行混淆处理
     * @param copy 是否 copy
     */
    public BXAskRecommendListItem(JSONObject object, boolean needToConfusion, boolean copy) {
        this();

        // The boolean result of convertFrom is ignored, so a null object still yields an instance,
        // one whose mObj stays null.
        convertFrom(object, needToConfusion, copy);
    }

    /**
     * 根据 BaseInterface 构造
     * @param model BaseInterface
     */
    public BXAskRecommendListItem(BaseInterface model) {
        // With copy false the other model's _getAsObject is asked for its object without a new
        // copy, so both models may end up sharing one JSONObject.
        this(model, false, false);
    }

    /**
     * 根据 BaseInterface 构造
     * @param model BaseInterface
     * @param needToConfusion 是否需要进行混淆处理
     */
    public BXAskRecommendListItem(BaseInterface model, boolean needToConfusion) {
        this(model, needToConfusion, false);
    }

    /**
     * 根据 BaseInterface 构造
     * @param model BaseInterface
     * @param needToConfusion 是否需要进行混淆处理
     * @param copy 是否copy
     */
    public BXAskRecommendListItem(BaseInterface model, boolean needToConfusion, boolean copy) {
        this();
        // With copy true, convertFrom forwards isNeedCreateNew true to the other model's
        // _getAsObject.
        convertFrom(model, needToConfusion, copy);
    }

    /**
     * 静态检查并初始化函数
     */
    private static void checkAndInitial()
    {
        //静态线程安全性初始化
        synchronized(BXAskRecommendListItem.class)
        {
            // mFieldTypeMap is the guard: it is checked and assigned only inside this lock, so
            // once another caller sees it non-null, every table has been created and filled, and
            // later calls return at once.
            if(mFieldTypeMap != null)
                return;

            // Created here but given no entries, so generic-type lookups return null for every
            // name.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

            //初始化字段映射表
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Each field name maps to itself in both directions, so _getConfusionName("answer")
            // and _getRawName("answer") both return "answer", and any other name returns null.
            mFieldToConfusionMap.put("answer", "answer");
            mFieldToConfusionMap.put("question", "question");
            mFieldToConfusionMap.put("showType", "showType");
            mConfusionToFieldMap.put("answer", "answer");
            mConfusionToFieldMap.put("question", "question");
            mConfusionToFieldMap.put("showType", "showType");
            // These classes drive conversion: answer and question hold nested objects, showType a
            // plain string; _getFieldType returns null for names outside this set.
            mFieldTypeMap.put("answer", BXAskAnswer.class);
            mFieldTypeMap.put("question", BXAskQuestion.class);
            mFieldTypeMap.put("showType", String.class);
        }
    }

    /**
     * 根据 json 新建对象
     * @param object JSONObject
     * @param needToConfusion 是否需要进行混淆处理
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(JSONObject object, boolean needToConfusion) {
        // Every typed createFrom overload casts its argument to Object and funnels into the Object
        // overload, so all share its null-on-failure rule.
        return (BXAskRecommendListItem) createFrom((Object)object, needToConfusion, false);
    }

    /**
     * 根据 json 新建对象
     * @param object JSONObject
     * @param needToConfusion 是否需要进行混淆处理
     * @param copy 是否copy
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(JSONObject object, boolean needToConfusion, boolean copy) {
        return (BXAskRecommendListItem) createFrom((Object)object, needToConfusion, copy);
    }

    /**
     * 根据 BaseInterface 新建对象
     * @param model BaseInterface
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(BaseInterface model) {
        return (BXAskRecommendListItem) createFrom((Object)model, false, false);
    }

    /**
     * 根据 BaseInterface 新建对象
     * @param model BaseInterface
     * @param needToConfusion 是否需要进行混淆处理
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(BaseInterface model, boolean needToConfusion) {
        return (BXAskRecommendListItem) createFrom((Object)model, needToConfusion, false);
    }

    /**
     * 根据 BaseInterface 新建对象
     * @param model BaseInterface
     * @param needToConfusion 是否需要进行混淆处理
     * @param copy 是否copy
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(BaseInterface model, boolean needToConfusion, boolean copy) {
        return (BXAskRecommendListItem) createFrom((Object)model, needToConfusion, copy);
    }

    /**
     * 根据给定对象新建对象
     * @param obj 给定对象
     * @param needToConfusion 是否需要进行混淆处理
     * @param copy 是否copy
     * @return 新建对象
     */
    public static BXAskRecommendListItem createFrom(Object obj, boolean needToConfusion, boolean copy) {
        // Returns null when conversion fails. This happens for null input, a string not starting
        // with "{", or an object that is neither JSONObject, BaseInterface nor String.
        BXAskRecommendListItem v=new BXAskRecommendListItem();
        // v is a fresh instance with no cache or observer, so a successful conversion only sets
        // mObj and clears mChanged.
        if(v.convertFrom(obj,needToConfusion, copy))
            return v;
        return null;
    }

    /**
     * 根据 json 字符串新建对象
     * @param jsonStr json 字符串
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(String jsonStr) {
        return (BXAskRecommendListItem) createFrom((Object)jsonStr, false, false);
    }

    /**
     * 根据 json 字符串新建对象
     * @param jsonStr json 字符串
     * @param needToConfusion 是否需要进行混淆处理
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(String jsonStr, boolean needToConfusion) {
        return (BXAskRecommendListItem) createFrom((Object)jsonStr, needToConfusion, false);
    }

    /**
     * 根据 json 字符串新建对象
     * @param jsonStr json 字符串
     * @param needToConfusion 是否需要进行混淆处理
     * @param copy 是否copy
     * @return 对象
     */
    public static BXAskRecommendListItem createFrom(String jsonStr, boolean needToConfusion, boolean copy) {
        return (BXAskRecommendListItem) createFrom((Object)jsonStr, needToConfusion, copy);
    }

    /**
     * 获取答案
     * @param json json对象
     * @return 答案
     */
    public static BXAskAnswer getAnswer(JSONObject json) {
        // Returns exactly what getAnswerObj returns, including null when that conversion fails.
        BXAskAnswer obj = getAnswerObj(json);
        if(obj != null)
            return obj;
        return null;
    }

    /**
     * 获取答案
     * @param obj json对象
     * @return 答案
     */
    public static BXAskAnswer getAnswerObj(JSONObject obj) {
        BXAskAnswer value = null;
        try {
            // A null json is passed to ConvertUtils as a null value instead of failing here; any
            // exception from the conversion is printed and swallowed, leaving value null.
            value = (BXAskAnswer) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ANSWER), BXAskAnswer.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取问题
     * @param json json对象
     * @return 问题
     */
    public static BXAskQuestion getQuestion(JSONObject json) {
        BXAskQuestion obj = getQuestionObj(json);
        if(obj != null)
            return obj;
        return null;
    }

    /**
     * 获取问题
     * @param obj json对象
     * @return 问题
     */
    public static BXAskQuestion getQuestionObj(JSONObject obj) {
        BXAskQuestion value = null;
        try {
            // Same pattern as getAnswerObj, reading the "question" key and converting it to
            // BXAskQuestion.
            value = (BXAskQuestion) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_QUESTION), BXAskQuestion.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取展示类型
     * @param json json对象
     * @return 展示类型
     */
    public static String getShowType(JSONObject json) {
        String obj = getShowTypeObj(json);
        if(obj != null)
            return obj;
        return null;
    }

    /**
     * 获取展示类型
     * @param obj json对象
     * @return 展示类型
     */
    public static String getShowTypeObj(JSONObject obj) {
        String value = null;
        try {
            // The raw value goes through ConvertUtils instead of a direct cast, so a conversion
            // error is printed and gives null rather than throwing.
            value = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SHOWTYPE), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取答案
     * @param obj RpcConvertInterface
     * @return 答案
     */
    public static BXAskAnswer answerFrom(RpcConvertInterface obj) {
        // Reads straight from the source's RPC JSONObject, so for a model of this class it
        // bypasses that model's value cache and converts afresh on each call.
        BXAskAnswer value = obj == null ? null : getAnswerObj(obj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * 获取问题
     * @param obj RpcConvertInterface
     * @return 问题
     */
    public static BXAskQuestion questionFrom(RpcConvertInterface obj) {
        BXAskQuestion value = obj == null ? null : getQuestionObj(obj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * 设置字段
     * @param value 字段值
     * @param json json对象
     */
    public static void setAnswer(BXAskAnswer value, JSONObject json) {
        // A null json is ignored silently; the instance setter avoids this by calling
        // checkAndCreate first.
        if(json == null)
            return;

        try {
            // A null value removes the key rather than storing JSON null; otherwise what
            // value._getAsObject(false) returns is stored.
            if(value == null)
                json.remove(FIELD_ANSWER);
            else
                json.put(FIELD_ANSWER, value == null ? null : value._getAsObject(false));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段
     * @param value 字段值
     * @param json json对象
     */
    public static void setQuestion(BXAskQuestion value, JSONObject json) {
        if(json == null)
            return;

        try {
            if(value == null)
                json.remove(FIELD_QUESTION);
            else
                json.put(FIELD_QUESTION, value == null ? null : value._getAsObject(false));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置字段
     * @param value 字段值
     * @param json json对象
     */
    public static void setShowType(String value, JSONObject json) {
        if(json == null)
            return;

        try {
            // The string is stored as is; null removes the key, so a later getShowType finds it
            // absent.
            if(value == null)
                json.remove(FIELD_SHOWTYPE);
            else
                json.put(FIELD_SHOWTYPE, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取展示类型
     * @param obj RpcConvertInterface
     * @return 展示类型
     */
    public static String showTypeFrom(RpcConvertInterface obj) {
        // A null source returns null without calling getShowTypeObj.
        String value = obj == null ? null : getShowTypeObj(obj._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    //原始JSONObject成员变量
    protected JSONObject mObj;

    //数据是否发生改变成员变量
    protected boolean mChanged;

    //字段值缓存
    private ConcurrentHashMap<String, Object> mValueCache = null;

    //成员变量改变观察者(观察成员变量是否发生改变)
    protected RpcObjectObserver mObserver;

    /**
     * 清除缓存
     */
    protected void _clearCache()
    {
        // With no map yet there is nothing to clear; an existing map is emptied and kept for later
        // puts.
        if(mValueCache != null)
            mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set view of the shared static map, not a copy, so changing it would
        // change the table for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isNeedCreateNew) {
        // Goes through _getAsObject without confusion, so a model with no JSON yet gets an empty
        // JSONObject created as a side effect.
        JSONObject json = (JSONObject)_getAsObject(false, isNeedCreateNew);
        return json;
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null every time
        // without touching mObj.
        String defalutField = _getDefalutField();
        if(defalutField == null)
            return null;

        Number value = null;
        try {
            value = (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    @Override
    public Object _getAsObject() {
        //引用对象直接返回
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isNeedToConfusion) {
        //引用对象直接返回
        return _getAsObject(isNeedToConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isNeedToConfusion, boolean isNeedCreateNew) {
        // An empty model creates its JSONObject here, so even a plain read leaves mObj non-null
        // and later reads return that same object.
        if(mObj == null)
        {
            checkAndCreate();
            return isNeedCreateNew?mObj.clone():mObj;
        }

        // 如果不需要返回混淆之后的数据
        if(!isNeedToConfusion)
            return isNeedCreateNew?mObj.clone():mObj;
        else
            return toConfusionObject(mObj, isNeedCreateNew);
    }

    @Override
    public String _getAsString() {
        // As in _getAsNumber, the null default field makes this return null every time.
        String defalutField = _getDefalutField();
        if(defalutField == null)
            return null;

        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(name);
        return confusionName!=null?confusionName:null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        //JSONObject为空，返回空
        if(mObj == null)
            return null;
        //根据字段名获取数据
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if(name == null)
            return null;

        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * 根据key值从哈希表取出对应对象
     * @param key key值
     * @return 对象
     */
    protected Object _getFromCache(String key)
    {
        // 哈希表未创建，则直接返回为空
        if(mValueCache == null)
            return null;

        // Cached values are the converted objects, so a hit skips ConvertUtils entirely.
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject()
    {
        // Returned by reference and possibly null; writes made through it skip mChanged, the
        // observer and the cache, so a getter can keep returning a value cached before the write.
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        return name!=null?name:null;
    }

    @Override
    public JSONObject _getRpcJSONObject()
    {
        // Same object as _getRawJSONObject; answerFrom, questionFrom and showTypeFrom read fields
        // through it.
        return mObj;
    }

    /**
     * The name is used as the JSON key directly, with no check against the three known fields and
     * no confusion lookup, and the value is converted by ConvertUtils.objectToJSONObject using its
     * runtime class.
     */
    @Override
    public boolean _setField(String name, Object obj) {
        // 对象发生改变
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);

        try {
            // A null value clears the field. The cache entry for name is dropped first, so the
            // next getter re-reads from JSON. On failure mChanged is still true but the observer
            // is not told.
            mObj.put(name, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Observers hear about each field write by name; merge passes null instead.
        if(mObserver != null)
            mObserver.onChanged(name);

        return true;
    }

    public BXAskRecommendListItem _setJSONObject(JSONObject json)
    {
        // The given object is adopted by reference. The value cache is cleared, so the getters
        // read the new object.
        _clearCache();
        // A null json is accepted and leaves the model empty; mChanged keeps its previous value.
        this.mObj = json;
        return this;
    }

    /**
     * 设置成员变量观察者对象
     * @param observer 观察者
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        // Only one observer is held; a new call replaces the previous one, and null stops
        // notifications.
        mObserver = observer;
    }

    /**
     * 往哈希表存入缓存对象
     * @param key key值
     * @param value 对象
     */
    protected void _setToCache(String key, Object value)
    {
        // 哈希表未创建，则创建新的哈希表
        if(mValueCache == null)
        {
            // ConcurrentHashMap rejects null values, so null means remove; with no map yet there
            // is nothing to remove, and the map is created only when a non-null value arrives.
            if(value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    /**
     * 根据需要创建对应对象
     */
    protected void checkAndCreate()
    {
        // Called before every write, so setters, merge and _setField never meet a null mObj.
        if(mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // Passes copy true, so convertFrom stores mObj.clone() instead of sharing mObj; the clone
        // starts with an empty cache, no observer and mChanged false. If mObj is null, convertFrom
        // rejects the null and the clone stays empty.
        return new BXAskRecommendListItem(mObj, false, true);
    }

    /**
     * 返回clone的对象实体
     * @return 对象
     */
    public BXAskRecommendListItem cloneThis()
    {
        return (BXAskRecommendListItem)this.clone();
    }

    /**
     * 将混淆之后的对象转换成原始数据
     * @param json 混淆后的对象
     * @param isNeedCreateNew 是否需要创建新对象
     * @return 原始数据
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean isNeedCreateNew)
    {
        if(json == null)
            return json;

        // No key is renamed, so the only work is the optional clone; a null json comes back
        // unchanged.
        return isNeedCreateNew?(JSONObject)json.clone():json;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isNeedToConfusion) {
        return convertFrom(obj, isNeedToConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj,
            boolean isNeedToConfusion,
            boolean isNeedCreateNew) {
        // A null input returns before mChanged is touched; any other input, including one rejected
        // below, resets mChanged to false.
        if(obj == null)
            return false;

        // 对象未发生改变
        mChanged = false;
        if(obj instanceof JSONObject)
        {
            //清除原先的哈希表数据
            _clearCache();
            JSONObject json = (JSONObject)obj;

            //需要混淆处理，则转换为原始对象
            if(isNeedToConfusion)
                json = confusionToRawObject(json, isNeedCreateNew);
            else
                json = isNeedCreateNew?(JSONObject)json.clone():json;
            mObj = json;
            return true;
        }
        else if(obj instanceof BaseInterface)
        {
            //清除原先的哈希表数据
            _clearCache();
            // The other model decides how to supply its object: isNeedCreateNew is forwarded to
            // its _getAsObject and the result is cast to JSONObject.
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, isNeedCreateNew);
            return true;
        }
        else if(obj instanceof String)
        {
            String str = (String)obj;
            // Only text beginning with "{" is parsed; leading whitespace or a JSON array returns
            // false here and leaves mObj and the cache as they were.
            if(!str.startsWith("{"))
                return false;
            //清除原先的哈希表数据
            _clearCache();
            // Errors from parseObject are not caught in this method and reach the caller.
            JSONObject json = JSONObject.parseObject(str);
            //需要混淆处理，则转换为原始对象
            if(isNeedToConfusion)
                json = confusionToRawObject(json, isNeedCreateNew);
            else
                json = isNeedCreateNew?(JSONObject)json.clone():json;
            mObj = json;
            return true;
        }
        // Any other type, such as a plain Map or a number, is rejected without touching mObj.
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // The source's confused form is read and converted back with confusion on. With a null
        // model this reads its own object: mObj stays the same reference, the cache is cleared and
        // mChanged becomes false.
        return convertFrom((model == null ? this : model)._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean isNeedCreateNew) {
        if(model == null)
            return false;
        // mObj is handed over as it is, so without isNeedCreateNew the target may share this
        // JSONObject; when mObj is null the target receives null.
        return model.convertFrom(mObj, false, isNeedCreateNew);
    }

    /**
     * 获取答案
     * @return 答案
     */
    public BXAskAnswer getAnswer() {
        // An empty model reads as null here without creating mObj, unlike _getAsObject.
        if (mObj == null)
            return null;

        BXAskAnswer obj = (BXAskAnswer) _getFromCache(FIELD_ANSWER);
        if(obj != null)
            return obj;

        obj = getAnswerObj(mObj);
        // A null result stores nothing, so an absent answer is converted again on every call; a
        // found one is served from the cache until a setter, merge or conversion clears it.
        _setToCache(FIELD_ANSWER, obj);
        if(obj != null)
            return obj;
        return null;
    }

    /**
     * 获取问题
     * @return 问题
     */
    public BXAskQuestion getQuestion() {
        if (mObj == null)
            return null;

        BXAskQuestion obj = (BXAskQuestion) _getFromCache(FIELD_QUESTION);
        if(obj != null)
            return obj;

        obj = getQuestionObj(mObj);
        _setToCache(FIELD_QUESTION, obj);
        if(obj != null)
            return obj;
        return null;
    }

    /**
     * 获取展示类型
     * @return 展示类型
     */
    public String getShowType() {
        if (mObj == null)
            return null;

        // The cache is checked before the JSON, so a value put by setShowType comes back as the
        // same instance.
        String obj = (String) _getFromCache(FIELD_SHOWTYPE);
        if(obj != null)
            return obj;

        obj = getShowTypeObj(mObj);
        _setToCache(FIELD_SHOWTYPE, obj);
        if(obj != null)
            return obj;
        return null;
    }

    /**
     * 是否改变
     * @return 是否改变
     */
    public boolean hasChanged()
    {
        // False for a new model and after convertFrom with a non-null input; true after any
        // setter, _setField or merge, even one whose write fails.
        return mChanged;
    }

    /**
     * 将JSON对象里的字段合并到本对象
     * @param json json对象
     * @param isNeedToConfusion 是否需要处理混淆
     * @return 是否合并成功
     */
    public boolean merge(JSONObject json, boolean isNeedToConfusion)
    {
        if(json == null)
            return false;
            // Set before the try, so a merge that throws part way still reports a change; a null
            // json returns first and leaves mChanged alone.
            mChanged = true;
        try
        {
            _clearCache();

            // 进行字段混淆处理
            if(isNeedToConfusion)
                json = confusionToRawObject(json, false);

            checkAndCreate();
            // Keys are copied one by one and overwrite existing ones; keys absent from json stay,
            // and values are put by reference, so nested objects become shared.
            for(String key: json.keySet())
            {
                mObj.put(key, json.get(key));
            }
            // The observer gets null instead of a field name, as any number of keys may have
            // changed.
            if(mObserver != null)
                mObserver.onChanged(null);
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        if(model==null)
            return false;

        // Takes the other model's JSON without confusion and merges it key by key; this model
        // never adopts that object itself.
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * 设置答案
     * @param value 答案
     */
    public void setAnswer(BXAskAnswer value) {
        // 对象发生改变
        mChanged = true;
        // The cache is written before the JSON, so getAnswer returns this exact instance
        // afterwards; a null value clears both the cache entry and the key.
        checkAndCreate();
        _setToCache(FIELD_ANSWER, value);
        setAnswer(value, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_ANSWER);
    }

    /**
     * 设置问题
     * @param value 问题
     */
    public void setQuestion(BXAskQuestion value) {
        // 对象发生改变
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTION, value);
        setQuestion(value, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_QUESTION);
    }

    /**
     * 设置展示类型
     * @param value 展示类型
     */
    public void setShowType(String value) {
        // 对象发生改变
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHOWTYPE, value);
        setShowType(value, mObj);
        // Unlike _setField, the string is stored without ConvertUtils, and the observer always
        // fires because the static setter catches its own exceptions.
        if(mObserver != null)
            mObserver.onChanged(FIELD_SHOWTYPE);
    }

    /**
     * 将原始数据转换为混淆之后的具体对象
     * @param json 原始数据
     * @param isNeedCreateNew 是否需要创建新对象
     * @return 混淆对象
     */
    public JSONObject toConfusionObject(JSONObject json, boolean isNeedCreateNew) {
        if (json == null)
            return json;

        // Mirror of confusionToRawObject: no key is renamed, only the optional clone is made.
        return isNeedCreateNew ? (JSONObject) json.clone() : json;
    }

    /**
     * 转换为 JSON 字符串
     * @return JSON 字符串
     */
    public String toJSONString() {
        // Same text as toString, which renders mObj as JSON.
        return toString();
    }

    @Override
    public String toString() {
        // An empty model prints as "{}" without creating mObj.
        if(mObj == null)
            return "{}";
        return mObj.toString();
    }
}
