/*
 * Wraps a fastjson JSONObject that holds three string entries, "answer", "planUrl" and "remark",
 * and exposes them through typed getters and setters, with the JSONObject itself as the stored
 * state. Instances are filled by createFrom, the constructors or convertFrom, which accept a
 * JSONObject, another BaseInterface or a JSON string starting with "{". Reads convert a value from
 * the JSONObject through ConvertUtils and keep it in a lazily created per-instance cache. Writes
 * update the cache, then the JSONObject, then notify an optional RpcObjectObserver. Static name
 * and type tables are built once on first use under a class lock, and the raw-to-confusion mapping
 * is the identity for all three fields, so the confused-name paths pass the JSONObject through or
 * clone it unchanged.
 */
package com.sollevia.bxs.model.friendCircleAssist;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXFriendCircleAssistCustomAnswer implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    private static final boolean mHasConfusionField = false;
    /**
     * Lookup tables between raw field names and confusion names, filled by checkAndInitial; in
     * both directions each of the three names maps to itself.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Raw field name to its Java type; all three entries are String.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created empty by checkAndInitial and never filled, so a lookup in it returns null for every
     * name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * 答案原始名称
     */
    public static final String FIELD_ANSWER = "answer";

    /**
     * 答案名称
     */
    public static final String FIELD_ANSWER_CONFUSION = "answer";

    /**
     * 计划链接
     */
    public static final String FIELD_PLANURL = "planUrl";

    /**
     * 计划链接
     */
    public static final String FIELD_PLANURL_CONFUSION = "planUrl";

    /**
     * 备注原始名称
     */
    public static final String FIELD_REMARK = "remark";

    /**
     * 备注名称
     */
    public static final String FIELD_REMARK_CONFUSION = "remark";

    /**
     * 对象变动监听器
     */
    protected RpcObjectObserver mObserver;

    /**
     * 对应的jsonObject
     */
    protected JSONObject mObj;

    /**
     * Set by the setters, _setField and merge, and reset to false by convertFrom for any non-null
     * input; read through hasChanged.
     */
    protected boolean mChanged;

    /**
     * Values already read or written, keyed by raw field name; it stays null until a non-null
     * value is stored, and it is cleared whenever mObj is replaced or merged into.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Returns null for a null name; otherwise it makes sure the tables exist and looks the name up
     * in the generic-type map, which has no entries, so the result is null for any name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        checkAndInitial();

        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Builds the four static tables at most once: every reader calls this first, and the check and
     * the setup both run under the class lock, so a concurrent second caller waits and then leaves
     * at the early return.
     */
    private static void checkAndInitial() {
        synchronized (BXFriendCircleAssistCustomAnswer.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("answer", "answer");
            mFieldToConfusionMap.put("planUrl", "planUrl");
            mFieldToConfusionMap.put("remark", "remark");

            mConfusionToFieldMap.put("answer", "answer");
            mConfusionToFieldMap.put("planUrl", "planUrl");
            mConfusionToFieldMap.put("remark", "remark");

            mFieldTypeMap.put("answer", String.class);
            mFieldTypeMap.put("planUrl", String.class);
            mFieldTypeMap.put("remark", String.class);

        }
    }

    /**
     * 根据jsonObject创建对应的实例对象
     *
     * @param obj jsonObject
     */
    public static BXFriendCircleAssistCustomAnswer createFrom(JSONObject obj, boolean confused_rawField) {
        return createFrom((Object) obj, confused_rawField, false);
    }

    /**
     * 根据jsonObject创建对应的实例对象
     *
     * @param confuse_rawField true表示obj的字段名是模糊名称，false表示是原始字段名称
     * @param clone            true表示内部使用克隆对象
     */
    public static BXFriendCircleAssistCustomAnswer createFrom(JSONObject obj, boolean confuse_rawField,
                                                              boolean clone) {
        return createFrom((Object) obj, confuse_rawField, clone);
    }

    /**
     * 根据json字符串创建对应的实例对象
     *
     * @param obj json字符串
     */
    public static BXFriendCircleAssistCustomAnswer createFrom(String obj) {
        return createFrom((Object) obj, false, false);
    }

    /**
     * 根据json字符串创建对应的实例对象
     *
     * @param obj json字符串
     */
    public static BXFriendCircleAssistCustomAnswer createFrom(String obj, boolean confused_rawField) {
        return createFrom((Object) obj, confused_rawField, false);
    }

    /**
     * 根据json字符串创建对应的实例对象
     *
     * @param obj              json字符串
     * @param confused_rawField true表示obj的字段名是模糊名称，false表示是原始字段名称
     */
    public static BXFriendCircleAssistCustomAnswer createFrom(String obj, boolean confused_rawField,
                                                              boolean clone) {
        return createFrom((Object) obj, confused_rawField, clone);
    }

    /**
     * Returns null when convertFrom rejects the input: null, a string not starting with "{", or a
     * type that is neither JSONObject, BaseInterface nor String.
     */
    public static BXFriendCircleAssistCustomAnswer createFrom(Object obj, boolean confused_rawField, boolean clone) {
        // A fresh instance is needed so convertFrom has an mObj to fill; it is discarded when the
        // conversion is rejected.
        BXFriendCircleAssistCustomAnswer nativeE = new BXFriendCircleAssistCustomAnswer();
        if (nativeE.convertFrom(obj, confused_rawField, clone)) {
            return nativeE;
        }

        return null;
    }

    public static BXFriendCircleAssistCustomAnswer createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXFriendCircleAssistCustomAnswer createFrom(BaseInterface obj, boolean clone) {
        return createFrom((Object) obj, clone, false);
    }

    public static BXFriendCircleAssistCustomAnswer createFrom(BaseInterface obj, boolean confuse_rawField,
                                                              boolean clone) {
        return createFrom((Object) obj, confuse_rawField, clone);
    }

    public BXFriendCircleAssistCustomAnswer() {

    }

    public BXFriendCircleAssistCustomAnswer(JSONObject obj, boolean confused_rawField) {
        this(obj, confused_rawField, false);
    }

    /**
     * 创建对应的实例对象
     *
     * @param obj               对应的jsonObject
     * @param confused_rawField true表示obj的字段名是模糊名称，false表示是原始字段名称
     * @param clone             true表示内部克隆传入的对象后使用，false表示直接使用传入的对象
     */
    public BXFriendCircleAssistCustomAnswer(JSONObject obj, boolean confused_rawField, boolean clone) {
        this();

        // The boolean result is ignored, so a rejected input leaves an empty instance whose mObj
        // is null until a setter calls checkAndCreate.
        convertFrom(obj, confused_rawField, clone);
    }

    public BXFriendCircleAssistCustomAnswer(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXFriendCircleAssistCustomAnswer(BaseInterface obj, boolean clone) {
        this(obj, clone, false);
    }

    /**
     * 创建对应的实例对象
     *
     * @param obj               对应的对象
     * @param confused_rawField true表示obj的字段名是模糊名称，false表示是原始字段名称
     * @param clone             true表示内部使用克隆对象
     */
    public BXFriendCircleAssistCustomAnswer(BaseInterface obj, boolean confused_rawField, boolean clone) {
        this();

        convertFrom(obj, confused_rawField, clone);
    }

    /**
     * Called before mObj is replaced or merged into, so getters do not return values cached from
     * the earlier JSON content.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map itself, holding the three raw names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confuse_rawField) {
        return (JSONObject) _getAsObject(false, confuse_rawField);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this returns null without reading any
        // field; _getAsString behaves the same way.
        String _fieldName = _getDefalutField();
        if (_fieldName == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(_fieldName), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confuse_rawField) {
        return _getAsObject(confuse_rawField, false);
    }

    @Override
    public Object _getAsObject(boolean confuse_rawField, boolean clone) {
        // With no JSON content yet, an empty JSONObject is created and kept, so the caller and
        // this instance share it unless clone is true.
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : (JSONObject) mObj;
        }
        if (!confuse_rawField) {
            return clone ? mObj.clone() : (JSONObject) mObj;
        }

        // toConfusionObject returns the same object or a clone of it, so the confused form matches
        // the raw one.
        return toConfusionObject(mObj, clone);
    }

    @Override
    public String _getAsString() {
        String _fieldName = _getDefalutField();
        if (_fieldName == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(_fieldName), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public String _getConfusionName(String raw_name) {
        checkAndInitial();
        // Yields null for any name outside the three raw names.
        String str = (String) mFieldToConfusionMap.get(raw_name);

        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Reads the stored value with no conversion and no cache, so a value written by _setField
        // comes back in the form ConvertUtils produced for it.
        if (mObj == null) {
            return null;
        }

        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        checkAndInitial();

        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns mObj itself, so changes made through it bypass the cache, mChanged and the observer,
     * and a cached value can then differ from the JSON.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusion_name) {
        checkAndInitial();
        String str = (String) mConfusionToFieldMap.get(confusion_name);

        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();

        // Drops any cached value under this name before writing, because the stored form can
        // differ from what a typed getter cached; passing null also avoids creating the cache.
        _setToCache(fieldName, null);

        try {
            // The value is stored in the form returned by ConvertUtils for its runtime class. A
            // failed conversion leaves mChanged set but skips the observer.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }

        return true;
    }

    public BXFriendCircleAssistCustomAnswer _setJSONObject(JSONObject obj) {
        // Clears the cache but leaves mChanged and the observer as they are; the given object is
        // kept without copying, and null returns the instance to its empty state.
        _clearCache();
        mObj = obj;

        return this;
    }

    public void _setObjectObserver(RpcObjectObserver obs) {
        mObserver = obs;
    }

    protected void _setToCache(String key, Object obj) {
        // The cache is created lazily: a null value with no cache does nothing, a non-null value
        // creates it. Null values are removed rather than stored because ConcurrentHashMap rejects
        // null values.
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds the copy by converting mObj with clone set to true, so the copy holds the result
        // of JSONObject.clone; the observer, cache and change flag are not carried over. With a
        // null mObj the conversion is rejected and the copy starts empty.
        return new BXFriendCircleAssistCustomAnswer(mObj, false, true);
    }

    public BXFriendCircleAssistCustomAnswer cloneThis() {
        return (BXFriendCircleAssistCustomAnswer) clone();
    }

    /**
     * Raw and confusion names are identical here, so no key is renamed; the result is the given
     * object or its clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }

        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confuse_rawField) {
        return convertFrom(obj, confuse_rawField, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confuse_rawField, boolean clone) {
        // Returning before the flag reset means a null input keeps the previous mChanged value.
        if (obj == null) {
            return false;
        }

        // Reset before the type checks, so a rejected string or an unsupported type still clears
        // the flag while mObj stays as it was.
        mChanged = false;
        if (obj instanceof JSONObject) {
            JSONObject jsonObj = (JSONObject) obj;
            _clearCache();
            if (confuse_rawField) {
                jsonObj = (JSONObject) confusionToRawObject(jsonObj, clone);
            } else if (clone) {
                jsonObj = (JSONObject) jsonObj.clone();
            }
            mObj = jsonObj;

            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Another BaseInterface hands over its raw form and confuse_rawField is not applied;
            // with clone false both objects share one JSONObject afterwards.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);

            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Strings not starting with "{" are rejected, for example "[1]" or " {}" with a
            // leading space. A string that starts with "{" but is malformed makes parseObject
            // throw, and that exception is not caught here.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(str);
                if (confuse_rawField) {
                    jsonObj = (JSONObject) confusionToRawObject(jsonObj, clone);
                } else if (clone) {
                    jsonObj = (JSONObject) jsonObj.clone();
                }
                mObj = jsonObj;

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument makes the instance convert from itself: its confused form is the same
        // mObj, so the net effect is a cleared cache and a reset mChanged, with mObj created first
        // if it was null.
        if (obj == null) {
            obj = this;
        }
        return convertFrom(obj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean clone) {
        if (obj == null) {
            return false;
        }

        // Hands over this instance's mObj; with clone false the target shares it, and a null mObj
        // makes the target reject it and return false.
        return obj.convertFrom(mObj, false, clone);
    }

    /**
     * 获取 答案
     *
     * @return 答案
     */
    public String getAnswer() {
        JSONObject jsonObj = mObj;
        if (jsonObj == null) {
            return null;
        }

        // A cached null cannot be told apart from a miss, so an absent answer is re-read and
        // converted from the JSONObject on every call.
        String answer = (String) _getFromCache("answer");
        if (answer != null) {
            return answer;
        }

        // Conversion failures are caught inside getAnswerObj and come back as null, which is not
        // cached.
        String result = BXFriendCircleAssistCustomAnswer.getAnswerObj(jsonObj);
        _setToCache(FIELD_ANSWER, result);

        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * 获取 计划链接
     *
     * @return 计划链接
     */
    public String getPlanUrl() {
        JSONObject jsonObj = mObj;
        if (jsonObj == null) {
            return null;
        }

        // Same cache-then-convert path as getAnswer, for the planUrl key.
        String answer = (String) _getFromCache("planUrl");
        if (answer != null) {
            return answer;
        }

        String result = BXFriendCircleAssistCustomAnswer.getPlanUrlObj(jsonObj);
        _setToCache(FIELD_PLANURL, result);

        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * 获取 备注
     *
     * @return 备注
     */
    public String getRemark() {
        JSONObject jsonObj = mObj;
        if (jsonObj == null) {
            return null;
        }

        // Same cache-then-convert path as getAnswer, for the remark key.
        String answer = (String) _getFromCache("remark");
        if (answer != null) {
            return answer;
        }

        String result = BXFriendCircleAssistCustomAnswer.getRemarkObj(jsonObj);
        _setToCache(FIELD_REMARK, result);

        if (result != null) {
            return result;
        }

        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean confuse_rawField) {
        if (obj == null) {
            return false;
        }

        // Set before any key is copied, so a failure partway through still leaves the instance
        // marked as changed.
        mChanged = true;
        try {
            _clearCache();

            if (confuse_rawField) {
                obj = confusionToRawObject(obj, false);
            }

            checkAndCreate();

            // Shallow copy key by key: keys in obj overwrite existing ones, other keys stay, and
            // values are put as stored without ConvertUtils. Example: {answer:a, remark:r} merged
            // with {answer:b} gives {answer:b, remark:r}.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // The observer receives null instead of a field name, since any number of keys may
                // have changed.
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Takes the other object's raw JSONObject without a copy, so nested values become shared
        // between the two instances.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * 设置 答案
     */
    public void setAnswer(String obj) {
        // The cache is updated before the JSON so the next getAnswer returns obj without
        // conversion; null removes the cache entry and, through the static setAnswer, the JSON
        // key, so the field reads back as null.
        mChanged = true;
        checkAndCreate();
        _setToCache("answer", obj);
        BXFriendCircleAssistCustomAnswer.setAnswer(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ANSWER);
        }
    }

    /**
     * 设置 计划链接
     */
    public void setPlanUrl(String obj) {
        // Same order as setAnswer: flag, create, cache, JSON, then the observer with
        // FIELD_PLANURL.
        mChanged = true;
        checkAndCreate();
        _setToCache("planUrl", obj);
        BXFriendCircleAssistCustomAnswer.setPlanUrl(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PLANURL);
        }
    }

    /**
     * 设置 备注
     */
    public void setRemark(String obj) {
        // Same order as setAnswer: flag, create, cache, JSON, then the observer with FIELD_REMARK.
        mChanged = true;
        checkAndCreate();
        _setToCache("remark", obj);
        BXFriendCircleAssistCustomAnswer.setRemark(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_REMARK);
        }
    }

    public String toJSONString() {
        return toString();
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }

        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public String toString() {
        // An instance with no JSON content prints as an empty object instead of throwing.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * 获取 答案
     */
    public static String answerFrom(RpcConvertInterface obj) {
        // Reads straight from the other object's RPC JSON and bypasses its cache; a null
        // JSONObject from it is passed on to ConvertUtils as a null value.
        if (obj == null) {
            return null;
        }

        String result = BXFriendCircleAssistCustomAnswer.getAnswerObj(obj._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * 获取 计划链接
     */
    public static String planUrlFrom(RpcConvertInterface obj) {
        // Same direct read as answerFrom, for the planUrl key.
        if (obj == null) {
            return null;
        }

        String result = BXFriendCircleAssistCustomAnswer.getPlanUrlObj(obj._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * 获取 备注
     */
    public static String remarkFrom(RpcConvertInterface obj) {
        // Same direct read as answerFrom, for the remark key.
        if (obj == null) {
            return null;
        }

        String result = BXFriendCircleAssistCustomAnswer.getRemarkObj(obj._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * 获取 答案
     */
    public static String getAnswer(JSONObject jsonObj) {
        String result = BXFriendCircleAssistCustomAnswer.getAnswerObj(jsonObj);
        if (result != null) {
            return result;
        }

        return null;

    }

    /**
     * 获取 答案
     */
    public static String getAnswerObj(JSONObject jsonObj) {
        String result;
        try {
            // Any exception here, from ConvertUtils or from the cast, is printed and turned into
            // null, so callers cannot tell a missing value from one that failed to convert.
            result = (String) ConvertUtils.jsonObjectToObject(
                    jsonObj == null ? null : jsonObj.get(FIELD_ANSWER),
                    String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * 获取 计划链接
     */
    public static String getPlanUrl(JSONObject jsonObj) {
        String result = BXFriendCircleAssistCustomAnswer.getPlanUrlObj(jsonObj);
        if (result != null) {
            return result;
        }

        return null;

    }

    /**
     * 获取 计划链接
     */
    public static String getPlanUrlObj(JSONObject jsonObj) {
        String result;
        try {
            // Same catch-and-null handling as getAnswerObj, for the planUrl key.
            result = (String) ConvertUtils.jsonObjectToObject(
                    jsonObj == null ? null : jsonObj.get(FIELD_PLANURL),
                    String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * 获取 备注
     */
    public static String getRemark(JSONObject jsonObj) {
        String result = BXFriendCircleAssistCustomAnswer.getRemarkObj(jsonObj);
        if (result != null) {
            return result;
        }

        return null;

    }

    /**
     * 获取 备注
     */
    public static String getRemarkObj(JSONObject jsonObj) {
        String result;
        try {
            // Same catch-and-null handling as getAnswerObj, for the remark key.
            result = (String) ConvertUtils.jsonObjectToObject(
                    jsonObj == null ? null : jsonObj.get(FIELD_REMARK),
                    String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * 设置 答案
     */
    public static void setAnswer(String newValue, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            // Null removes the key instead of storing a JSON null, so after setAnswer(null) the
            // key is absent from the object.
            if (newValue == null) {
                obj.remove(FIELD_ANSWER);
            } else {
                obj.put(FIELD_ANSWER, newValue);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置 计划链接
     */
    public static void setPlanUrl(String newValue, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (newValue == null) {
                // Null removes the planUrl key, as in setAnswer.
                obj.remove(FIELD_PLANURL);
            } else {
                obj.put(FIELD_PLANURL, newValue);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置 备注
     */
    public static void setRemark(String newValue, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            // Null removes the remark key, as in setAnswer.
            if (newValue == null) {
                obj.remove(FIELD_REMARK);
            } else {
                obj.put(FIELD_REMARK, newValue);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
