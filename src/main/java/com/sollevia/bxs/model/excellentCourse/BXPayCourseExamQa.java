/*
 * Keeps four values (examMinuts, examUserId, passScore and a list of BXPayCourseExamQuestion)
 * inside a fastjson JSONObject held in mObj, and gives typed access to them. Static get/set pairs
 * read and write any given JSONObject through ConvertUtils. The instance getters wrap those reads
 * with a per-instance value cache, which is cleared whenever mObj is replaced or merged into. The
 * instance setters update the cache and the JSON, set mChanged and notify the observer. createFrom
 * and convertFrom load data from a JSONObject, another BaseInterface or a string starting with
 * "{", while the shared name and type maps are built lazily under the class lock.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 题库集合
 */
public class BXPayCourseExamQa implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
    * 考试时长
    */
    public static final String FIELD_EXAMMINUTS = "examMinuts";
    /**
     * Each *_CONFUSION constant holds the same string as its plain one, so the name maps built in
     * checkAndInitial map every field to itself.
     */
    public static final String FIELD_EXAMMINUTS_CONFUSION = "examMinuts";

    /**
    * 考试用户id
    */
    public static final String FIELD_EXAMUSERID = "examUserId";
    public static final String FIELD_EXAMUSERID_CONFUSION = "examUserId";

    /**
    * 合格分数
    */
    public static final String FIELD_PASSSCORE = "passScore";
    public static final String FIELD_PASSSCORE_CONFUSION = "passScore";

    /**
    * 考试内容
    */
    public static final String FIELD_QUESTIONLIST = "questionList";
    public static final String FIELD_QUESTIONLIST_CONFUSION = "questionList";

    /**
     * Maps a field name to its element classes; only questionList has an entry, so lookups of the
     * other names return null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * checkAndInitial treats this map being non-null as the sign that all four static maps are
     * already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, String> mConfusionToFieldMap;

    private static final boolean mHasConfusionField = false;

    /**
     * The setters, _setField and merge call this observer after a change; merge passes null
     * instead of a field name.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Set true by every setter, by _setField and by merge; convertFrom resets it to false for any
     * non-null input, even one it then rejects.
     */
    protected boolean mChanged;

    /**
     * Backing JSON; stays null until a setter, _setField, merge, _getAsObject or a convert call
     * creates or assigns it.
     */
    protected JSONObject mObj;

    /**
     * Created only when the first non-null value is cached; ConcurrentHashMap rejects null values,
     * which is why _setToCache removes the key instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXPayCourseExamQa() {
    }

    public BXPayCourseExamQa(JSONObject obj, boolean hasConfusion) {
        this(obj, hasConfusion, false);
    }

    /**
     * The boolean from convertFrom is dropped, so a null or rejected source yields an instance
     * whose mObj is still null rather than an error.
     */
    public BXPayCourseExamQa(JSONObject obj, boolean hasConfusion, boolean copy) {
        this();
        convertFrom(obj, hasConfusion, copy);
    }

    public BXPayCourseExamQa(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXPayCourseExamQa(BaseInterface obj, boolean hasConfusion) {
        this(obj, hasConfusion, false);
    }

    public BXPayCourseExamQa(BaseInterface obj, boolean hasConfusion, boolean copy) {
        this();
        convertFrom(obj, hasConfusion, copy);
    }

    /**
     * Returns null for a null or unknown name, and the BXPayCourseExamQuestion array for
     * questionList.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * The whole body runs under the class lock on every call; the first caller creates and fills
     * all four maps, and later callers see mFieldTypeMap set and return at once.
     */
    private static void checkAndInitial() {
        synchronized (BXPayCourseExamQa.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put("examMinuts", FIELD_EXAMMINUTS_CONFUSION);
            mFieldToConfusionMap.put("examUserId", FIELD_EXAMUSERID_CONFUSION);
            mFieldToConfusionMap.put("passScore", FIELD_PASSSCORE_CONFUSION);
            mFieldToConfusionMap.put("questionList", FIELD_QUESTIONLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_EXAMMINUTS_CONFUSION, "examMinuts");
            mConfusionToFieldMap.put(FIELD_EXAMUSERID_CONFUSION, "examUserId");
            mConfusionToFieldMap.put(FIELD_PASSSCORE_CONFUSION, "passScore");
            mConfusionToFieldMap.put(FIELD_QUESTIONLIST_CONFUSION, "questionList");

            mFieldTypeMap.put(FIELD_EXAMMINUTS, int.class);
            mFieldTypeMap.put(FIELD_EXAMUSERID, Long.class);
            mFieldTypeMap.put(FIELD_PASSSCORE, int.class);
            mFieldTypeMap.put(FIELD_QUESTIONLIST, List.class);

            mGenricFieldTypeMap.put(FIELD_QUESTIONLIST, new Class[] { BXPayCourseExamQuestion.class, });
        }
    }

    public static BXPayCourseExamQa createFrom(JSONObject obj, boolean hasConfusion) {
        return createFrom((Object) obj, hasConfusion, false);
    }

    public static BXPayCourseExamQa createFrom(JSONObject obj, boolean hasConfusion, boolean copy) {
        return createFrom((Object) obj, hasConfusion, copy);
    }

    public static BXPayCourseExamQa createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXPayCourseExamQa createFrom(BaseInterface obj, boolean hasConfusion) {
        return createFrom((Object) obj, hasConfusion, false);
    }

    public static BXPayCourseExamQa createFrom(BaseInterface obj, boolean hasConfusion, boolean copy) {
        return createFrom((Object) obj, hasConfusion, copy);
    }

    /**
     * Example: createFrom("[1]", false, false) reaches convertFrom with a String that does not
     * start with "{", gets false and returns null; a null source also returns null.
     */
    public static BXPayCourseExamQa createFrom(Object obj, boolean hasConfusion, boolean copy) {
        BXPayCourseExamQa _t = new BXPayCourseExamQa();
        if (_t.convertFrom(obj, hasConfusion, copy)) {
            return _t;
        }
        return null;
    }

    public static BXPayCourseExamQa createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXPayCourseExamQa createFrom(String json, boolean hasConfusion) {
        return createFrom((Object) json, hasConfusion, false);
    }

    public static BXPayCourseExamQa createFrom(String json, boolean hasConfusion, boolean copy) {
        return createFrom((Object) json, hasConfusion, copy);
    }

    /**
     * 获取 考试时长
     * @return 考试时长
     */
    public static int examMinutsFrom(RpcConvertInterface data) {
        // A null data, or a conversion that yields null, gives 0, so 0 cannot tell a missing field
        // from a stored zero.
        Integer _v = data == null ? null : getExamMinutsObj(data._getRpcJSONObject());
        return _v == null ? 0 : _v;
    }

    /**
     * 获取 考试用户id
     * @return 考试用户id
     */
    public static Long examUserIdFrom(RpcConvertInterface data) {
        // Unlike the int fields, a missing or unconvertible id stays null instead of becoming a
        // default.
        Long v_ = data == null ? null : getExamUserIdObj(data._getRpcJSONObject());
        return v_ == null ? null : v_;
    }

    public static int getExamMinuts(JSONObject obj) {
        Integer _v = getExamMinutsObj(obj);
        return _v == null ? 0 : _v;
    }

    public static Integer getExamMinutsObj(JSONObject obj) {
        try {
            // Any exception from the lookup or conversion is printed and swallowed and null is
            // returned; getExamMinuts then reports 0.
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_EXAMMINUTS), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getExamUserId(JSONObject obj) {
        Long v_ = getExamUserIdObj(obj);
        return v_ == null ? null : v_;
    }

    public static Long getExamUserIdObj(JSONObject obj) {
        try {
            return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_EXAMUSERID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getPassScore(JSONObject obj) {
        Integer _v = getPassScoreObj(obj);
        return _v == null ? 0 : _v;
    }

    public static Integer getPassScoreObj(JSONObject obj) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PASSSCORE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<BXPayCourseExamQuestion> getQuestionList(JSONObject obj) {
        List<BXPayCourseExamQuestion> v_ = getQuestionListObj(obj);
        return v_ == null ? null : v_;
    }

    @SuppressWarnings("unchecked")
    public static List<BXPayCourseExamQuestion> getQuestionListObj(JSONObject obj) {
        try {
            // Passes List.class together with the element classes from _getGenricFieldTypeStatic;
            // failures are printed and give null.
            return (List<BXPayCourseExamQuestion>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_QUESTIONLIST), List.class, _getGenricFieldTypeStatic(FIELD_QUESTIONLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取 合格分数
     * @return 合格分数
     */
    public static int passScoreFrom(RpcConvertInterface data) {
        Integer _v = data == null ? null : getPassScoreObj(data._getRpcJSONObject());
        return _v == null ? 0 : _v;
    }

    /**
     * 获取 考试内容
     * @return 考试内容
     */
    public static List<BXPayCourseExamQuestion> questionListFrom(RpcConvertInterface data) {
        List<BXPayCourseExamQuestion> v_ = data == null ? null : getQuestionListObj(data._getRpcJSONObject());
        return v_ == null ? null : v_;
    }

    /**
     * A null obj is ignored silently; the int is always written, so 0 is stored as a value rather
     * than removing the key.
     */
    public static void setExamMinuts(int data, JSONObject obj) {
        if (obj == null)
            return;
        try {
            obj.put(FIELD_EXAMMINUTS, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExamUserId(Long data, JSONObject obj) {
        if (obj == null)
            return;
        try {
            // A null id removes the key instead of storing a JSON null, so later reads find no
            // field.
            if (data == null) {
                obj.remove(FIELD_EXAMUSERID);
                return;
            }
            obj.put(FIELD_EXAMUSERID, data == null ? null : data.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPassScore(int data, JSONObject obj) {
        if (obj == null)
            return;
        try {
            obj.put(FIELD_PASSSCORE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setQuestionList(List<BXPayCourseExamQuestion> data, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (data == null) {
                obj.remove(FIELD_QUESTIONLIST);
                return;
            }
            // Each element is stored in its _getAsObject(false) form and null elements stay null;
            // an empty list writes an empty JSONArray. Example: [q1, null] writes [q1's JSON
            // object, null].
            JSONArray c_ = data == null ? null : new JSONArray();
            if (data != null) {
                for (BXPayCourseExamQuestion e_ : data) {
                    c_.add(e_ == null ? null : e_._getAsObject(false));
                }
            }
            obj.put(FIELD_QUESTIONLIST, c_);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When no value has been cached yet, the cache map is absent and there is nothing to clear.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * 获取动态字段名字
     */
    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map, a view holding the four plain field names,
        // not a per-instance copy.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 返回未混淆的JavaScript对象
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * 返回未混淆的JavaScript对象，参数决定是否进行复制操作
     */
    @Override
    public JSONObject _getAsJsonObject(boolean hasConfusion) {
        return (JSONObject) _getAsObject(false, hasConfusion);
    }

    /**
     * 尝试把对象按Number类型返回
     */
    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null here, so this method, like _getAsString, returns null
        // without reading any field.
        String _d = _getDefalutField();
        if (_d == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(_d), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 会根据是否混淆返回相应的JavaScript对象
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * 会根据是否混淆返回相应的JavaScript对象
     */
    @Override
    public Object _getAsObject(boolean hasConfusion) {
        return _getAsObject(hasConfusion, false);
    }

    /**
     * 会根据是否混淆返回相应的JavaScript对象，以及是否进行复制操作
     */
    @Override
    public Object _getAsObject(boolean hasConfusion, boolean copy) {
        // With no backing object, an empty JSONObject is created and kept, so this never returns
        // null and later calls see that same object; hasConfusion has no effect on that branch.
        // With hasConfusion true, toConfusionObject returns mObj or its clone, the same result as
        // the plain path.
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        } else if (!hasConfusion) {
            return copy ? ((JSONObject) obj).clone() : obj;
        } else {
            return toConfusionObject(mObj, copy);
        }
    }

    /**
     * 尝试把对象按String类型返回
     */
    @Override
    public String _getAsString() {
        String _d = _getDefalutField();
        if (_d == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(_d), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据字段的原始名字，返回相应的简写名字
     * @param name
     */
    public String _getConfusionName(String name) {
        // For the four known names this returns the same string; any other name gives null.
        checkAndInitial();
        String _v = mFieldToConfusionMap.get(name);
        return _v == null ? null : _v;
    }

    /**
     * 获取默认字段名字
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * 根据字段名称获取相关联的值
     * @param field
     */
    @Override
    public Object _getField(String field) {
        // Reads the raw JSON value directly, without the typed conversion or the cache.
        return mObj == null ? null : mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null both when the cache does not exist and when the name is not cached.
     */
    protected Object _getFromCache(String name) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(name);
    }

    /**
     * 获取指定字段的泛型
     * @param field
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns mObj itself, possibly null; writing into it directly does not clear the value cache
     * or set mChanged.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * 根据字段名称的简写名字，返回相应的原始名字
     * @param name
     */
    public String _getRawName(String name) {
        checkAndInitial();
        String _v = mConfusionToFieldMap.get(name);
        return _v == null ? null : _v;
    }

    /**
     * 获取内部的_JavaScriptObject对象
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * 根据字段名称设置相关联的值
     * @param field 字段名
     * @param obj 值
     */
    @Override
    public boolean _setField(String field, Object obj) {
        mChanged = true;
        checkAndCreate();
        // The cache entry is dropped before writing so that the typed getters read the new JSON
        // value. A null value clears the field. If a JSONException occurs, mChanged is already
        // true and the entry already dropped, but the field keeps its old value and the
        // observer is not told.
        _setToCache(field, null);
        try {
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    public BXPayCourseExamQa _setJSONObject(JSONObject obj) {
        // mChanged is left as it is. The value cache is cleared, so the getters read the new
        // object.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver value) {
        mObserver = value;
    }

    /**
     * Storing null removes the entry; the map is created only once a non-null value arrives.
     */
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }

    /**
     * 检查并初始化
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance from a clone of mObj; if mObj is null, convertFrom returns false and
     * the new instance also has a null mObj. The cache and observer are not carried over, and
     * mChanged starts false.
     */
    @Override
    public Object clone() {
        BXPayCourseExamQa obj = new BXPayCourseExamQa(mObj, false, true);
        return obj;
    }

    public BXPayCourseExamQa cloneThis() {
        return (BXPayCourseExamQa) clone();
    }

    /**
     * 把混淆的JavaScript对象，转变成标准的JavaScript对象
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        // No key is renamed: returns obj itself, or its clone when copy is true.
        if (obj == null)
            return obj;
        return copy ? (JSONObject) obj.clone() : obj;
    }

    /**
     * 从一个源对象复制数据
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    /**
     * 把对象从一个源根据是否混淆复制数据
     */
    @Override
    public boolean convertFrom(Object obj, boolean hasConfusion) {
        return convertFrom(obj, hasConfusion, false);
    }

    /**
     * 把对象从一个源根据是否混淆复制数据,以及是否进行复制操作
     */
    @Override
    public boolean convertFrom(Object obj, boolean hasConfusion, boolean copy) {
        if (obj == null)
            return false;
        // Reset before the type checks, so an unsupported non-null source still clears the flag
        // while mObj and the cache stay unchanged.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) obj;
            if (hasConfusion) {
                json = confusionToRawObject(json, copy);
            } else {
                json = copy ? (JSONObject) json.clone() : json;
            }
            mObj = json;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // hasConfusion is not used on this path, and the source's object is cast to JSONObject
            // and shared unless copy is true.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String json = (String) obj;
            // Only strings whose first character is "{" are parsed; "[...]" or " {...}" with a
            // leading space return false. A malformed object string makes fastjson's parseObject
            // throw, which is not caught here, after the cache has already been cleared.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject _tt_ = JSONObject.parseObject(json);
                if (hasConfusion) {
                    _tt_ = confusionToRawObject(_tt_, copy);
                } else if (copy) {
                    _tt_ = (JSONObject) _tt_.clone();
                }
                mObj = _tt_;
                return true;
            }
        }
        return false;
    }

    /**
     * 根据一个对象的父方法，合并得到到新的对象中
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument reloads this instance from its own object; with hasConfusion true,
        // confusionToRawObject returns that same JSONObject without copying.
        BaseInterface model_ = obj == null ? this : obj;
        return convertFrom(model_._getAsObject(true), true);
    }

    /**
     * 把对象复制给一个目标
     */
    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    /**
     * 把对象复制给一个目标，是否使用复制
     */
    @Override
    public boolean convertTo(BaseInterface target, boolean copy) {
        if (target == null)
            return false;
        // The target receives mObj, which is null if nothing was ever set or loaded; the target
        // shares this JSONObject unless copy is true.
        return target.convertFrom(mObj, false, copy);
    }

    /**
     * 获取 考试时长
     * @return 考试时长
     */
    public int getExamMinuts() {
        if (mObj == null)
            return 0;
        // A cache hit returns at once; on a miss, the value is read through getExamMinutsObj and
        // cached. A null result is not cached, so a missing field is re-read on each call.
        // Example: after setExamMinuts(45), this returns the cached 45 without converting.
        Integer _v = (Integer) _getFromCache(FIELD_EXAMMINUTS);
        if (_v != null) {
            return _v == null ? 0 : _v;
        }
        _v = getExamMinutsObj(mObj);
        _setToCache(FIELD_EXAMMINUTS, _v);
        return _v == null ? 0 : _v;
    }

    /**
     * 获取 考试用户id
     * @return 考试用户id
     */
    public Long getExamUserId() {
        if (mObj == null)
            return null;
        // Same cache pattern as getExamMinuts, but a missing or failed id returns null instead of
        // a default.
        Long _v = (Long) _getFromCache(FIELD_EXAMUSERID);
        if (_v != null) {
            return _v == null ? null : _v;
        }
        _v = getExamUserIdObj(mObj);
        _setToCache(FIELD_EXAMUSERID, _v);
        return _v == null ? null : _v;
    }

    /**
     * 获取 合格分数
     * @return 合格分数
     */
    public int getPassScore() {
        if (mObj == null)
            return 0;
        Integer _v = (Integer) _getFromCache(FIELD_PASSSCORE);
        if (_v != null) {
            return _v == null ? 0 : _v;
        }
        _v = getPassScoreObj(mObj);
        _setToCache(FIELD_PASSSCORE, _v);
        return _v == null ? 0 : _v;
    }

    /**
     * 获取 考试内容
     * @return 考试内容
     */
    @SuppressWarnings("unchecked")
    public List<BXPayCourseExamQuestion> getQuestionList() {
        if (mObj == null)
            return null;
        // After setQuestionList(list), the cached value is the caller's list object itself, and
        // this method returns that object.
        List<BXPayCourseExamQuestion> _v = (List<BXPayCourseExamQuestion>) _getFromCache(FIELD_QUESTIONLIST);
        if (_v != null) {
            return _v == null ? null : _v;
        }
        _v = getQuestionListObj(mObj);
        _setToCache(FIELD_QUESTIONLIST, _v);
        return _v == null ? null : _v;
    }

    /**
     * 是否改变过
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * 合并一个对象的属性到当前对象
     * @param obj 源对象
     * @param hasConfusion 是否混淆
     */
    @SuppressWarnings("unchecked")
    public boolean merge(JSONObject obj, boolean hasConfusion) {
        if (obj == null)
            return false;
        // Set before the copy begins, so it stays true even if a put fails and false is returned.
        mChanged = true;
        try {
            _clearCache();
            if (hasConfusion)
                obj = confusionToRawObject(obj, false);
            checkAndCreate();
            // Top-level keys overwrite existing ones and keys absent from the source are kept;
            // nested values are replaced, not merged. Example: {"passScore":60,"examMinuts":30}
            // merged with {"passScore":80} gives {"passScore":80,"examMinuts":30}, and
            // getPassScore re-reads 80 because the cache was cleared.
            Iterator<String> keys = obj.keySet().iterator();
            while (keys.hasNext()) {
                String _tName = keys.next();
                mObj.put(_tName, obj.get(_tName));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 合并一个对象的属性到当前对象
     * @param obj 源对象
     */
    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null)
            return false;
        // _getAsObject(false) creates an empty object in the source if it had none, so merging
        // such a source still sets mChanged and notifies the observer.
        JSONObject source = (JSONObject) obj._getAsObject(false);
        return merge(source, false);
    }

    /**
     * 设置 考试时长
     */
    public void setExamMinuts(int data) {
        mChanged = true;
        checkAndCreate();
        // The boxed int is never null, so the new value is always cached before the JSON write,
        // and the next getExamMinuts call returns it from the cache.
        _setToCache(FIELD_EXAMMINUTS, data);
        setExamMinuts(data, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_EXAMMINUTS);
    }

    /**
     * 设置 考试用户id
     */
    public void setExamUserId(Long data) {
        mChanged = true;
        checkAndCreate();
        // A null id removes both the cache entry and the JSON key.
        _setToCache(FIELD_EXAMUSERID, data);
        setExamUserId(data, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_EXAMUSERID);
    }

    /**
     * 设置 合格分数
     */
    public void setPassScore(int data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PASSSCORE, data);
        setPassScore(data, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PASSSCORE);
    }

    /**
     * 设置 考试内容
     */
    public void setQuestionList(List<BXPayCourseExamQuestion> data) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list object, while mObj receives a JSONArray built from its
        // elements at this moment.
        _setToCache(FIELD_QUESTIONLIST, data);
        setQuestionList(data, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_QUESTIONLIST);
    }

    /**
     * 把普通JavaScript对象转变成混淆的JavaScript对象
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        // No key is renamed: returns obj itself, or its clone when copy is true.
        if (obj == null) {
            return obj;
        }
        return copy ? (JSONObject) obj.clone() : obj;
    }

    /**
     * 返回JSON字符串
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * 返回JSON字符串
     */
    @Override
    public String toString() {
        // Returns "{}" when mObj is null, without creating it; otherwise it returns fastjson's
        // serialisation of mObj.
        return mObj == null ? "{}" : mObj.toString();
    }
}
