/*
 * Wraps a JSONObject holding a captcha check result under three keys: success, failMsg and
 * expiredTime. It reads and writes those keys through typed accessors. Static get and set methods
 * work on any JSONObject directly. Instance getters delegate to them and cache parsed values in
 * the extras map, which convertFrom, _setJSONObject and merge clear. Constructors and every
 * createFrom overload fill an instance through convertFrom, which accepts a JSONObject, another
 * BaseInterface or a JSON string. Setters mark the instance changed and notify an optional
 * RpcObjectObserver.
 */
package com.sollevia.bxs.service.policy.vo;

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
 * 验证码校验结果
 *
 */
public class BXCaptchaResultVo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each field has a raw key constant and a CONFUSION key constant, and each pair holds the same
     * string. The name maps built from them are therefore identity maps, and the JSON keys are the
     * same in both forms.
     */
    public static final String FIELD_EXPIREDTIME = "expiredTime";                                //java.lang.Integer
    public static final String FIELD_EXPIREDTIME_CONFUSION = "expiredTime";
    public static final String FIELD_FAILMSG = "failMsg";                                //java.lang.String
    public static final String FIELD_FAILMSG_CONFUSION = "failMsg";
    public static final String FIELD_SUCCESS = "success";                                //boolean
    public static final String FIELD_SUCCESS_CONFUSION = "success";

    /**
     * Created in initStaticMaps but never filled, so _getGenricFieldTypeStatic returns null for
     * every field name.
     */
    private static HashMap<String, Class<?>[]> genericFieldTypes;                          //泛型类型

    /**
     * Stores the primitive boolean.class for success, while the other two entries use boxed types.
     */
    private static HashMap<String, Class<?>> fieldTypes;                          //各个字段的类型
    private static HashMap<String, String> confusionNames;                          //各个字段混淆后的名称
    private static HashMap<String, String> rawNames;                          //各个字段的原始名称

    protected JSONObject jsonObject;                    //原始的Json数据
    protected boolean changed;                         //标记数据是否有改变

    protected RpcObjectObserver observer;                    //监测数据改变
    /**
     * Keyed by the FIELD_ names. Holds only non-null values that were parsed or set.
     */
    private ConcurrentHashMap<String, Object> extras = null;    //已解析字段值的缓存

    public BXCaptchaResultVo() {
    }

    /**
     * Without clone the instance keeps a reference to the caller's JSONObject, so later edits made
     * through either side are visible to both.
     */
    public BXCaptchaResultVo(JSONObject jsonObject, boolean bConfusion) {
        this(jsonObject, bConfusion, false);
    }

    public BXCaptchaResultVo(JSONObject jsonObject, boolean bConfusion, boolean clone) {
        this();
        convertFrom(jsonObject, bConfusion, clone);
    }

    public BXCaptchaResultVo(BaseInterface anotherObject) {
        this(anotherObject, false, false);
    }

    public BXCaptchaResultVo(BaseInterface anotherObject, boolean bConfusion) {
        this(anotherObject, bConfusion, false);
    }

    /**
     * A null or unsupported source leaves jsonObject null. The constructor cannot report that
     * failure, whereas createFrom can.
     */
    public BXCaptchaResultVo(BaseInterface anotherObject, boolean bConfusion, boolean clone) {
        this();
        convertFrom(anotherObject, bConfusion, clone);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;

        initStaticMaps();
        return genericFieldTypes.get(fieldName);
    }

    public static BXCaptchaResultVo createFrom(JSONObject jsonObject, boolean bConfusion) {
        return createFrom((Object) jsonObject, bConfusion, false);
    }

    public static BXCaptchaResultVo createFrom(JSONObject jsonObject, boolean bConfusion, boolean clone) {
        return createFrom((Object) jsonObject, bConfusion, clone);
    }

    public static BXCaptchaResultVo createFrom(BaseInterface anotherObject) {
        return createFrom((Object) anotherObject, false, false);
    }

    public static BXCaptchaResultVo createFrom(BaseInterface anotherObject, boolean bConfusion) {
        return createFrom((Object) anotherObject, bConfusion, false);
    }

    public static BXCaptchaResultVo createFrom(BaseInterface anotherObject, boolean bConfusion, boolean clone) {
        return createFrom((Object) anotherObject, bConfusion, clone);
    }

    /**
     * Every createFrom overload ends here. It returns null instead of an empty instance when
     * convertFrom rejects the input, for example a null source or the string "abc", which does not
     * start with '{'.
     */
    public static BXCaptchaResultVo createFrom(Object from, boolean bConfusion, boolean clone) {
        BXCaptchaResultVo m = new BXCaptchaResultVo();
        boolean bRet = m.convertFrom(from, bConfusion, clone);
        return bRet ? m : null;
    }

    public static BXCaptchaResultVo createFrom(String s) {
        return createFrom((Object) s, false, false);
    }

    public static BXCaptchaResultVo createFrom(String s, boolean bConfusion) {
        return createFrom((Object) s, bConfusion, false);
    }

    public static BXCaptchaResultVo createFrom(String s, boolean bConfusion, boolean clone) {
        return createFrom((Object) s, bConfusion, clone);
    }

    public static Integer expiredTimeFrom(RpcConvertInterface anotherObject) {
        // Reads from the other object's RPC JSON without building a BXCaptchaResultVo, so nothing
        // is cached.
        Integer nRet = anotherObject == null ? null : getExpiredTimeObj(anotherObject._getRpcJSONObject());
        return nRet != null ? nRet : null;
    }

    public static String failMsgFrom(RpcConvertInterface anotherObject) {
        String sRet = anotherObject == null ? null : getFailMsgObj(anotherObject._getRpcJSONObject());
        return sRet != null ? sRet : null;
    }

    public static Integer getExpiredTime(JSONObject jsonObject) {
        Integer nRet = getExpiredTimeObj(jsonObject);
        return nRet != null ? nRet : null;
    }

    public static Integer getExpiredTimeObj(JSONObject jsonObject) {
        Integer nRet;
        try {
            // Any exception from the conversion is printed and mapped to null rather than thrown
            // to the caller.
            nRet = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_EXPIREDTIME), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            nRet = null;
        }
        return nRet;
    }

    public static String getFailMsg(JSONObject jsonObject) {
        String sRet = getFailMsgObj(jsonObject);
        return sRet != null ? sRet : null;
    }

    public static String getFailMsgObj(JSONObject jsonObject) {
        String sRet;
        try {
            sRet = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_FAILMSG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            sRet = null;
        }
        return sRet;
    }

    /**
     * The primitive form turns a missing or unreadable success value into false. Use getSuccessObj
     * to tell an absent value apart from false.
     */
    public static boolean getSuccess(JSONObject jsonObject) {
        Boolean bRet = getSuccessObj(jsonObject);
        return bRet != null ? bRet : false;
    }

    public static Boolean getSuccessObj(JSONObject jsonObject) {
        Boolean bRet;
        try {
            bRet = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_SUCCESS), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            bRet = null;
        }
        return bRet;
    }

    /**
     * A null value removes the key instead of storing a JSON null. The same rule applies to
     * setFailMsg.
     */
    public static void setExpiredTime(Integer nValue, JSONObject jsonObject) {
        if (jsonObject == null) return;

        try {
            if (nValue == null) {
                jsonObject.remove(FIELD_EXPIREDTIME);
                return;
            }

            jsonObject.put(FIELD_EXPIREDTIME, (nValue == null ? null : nValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFailMsg(String sValue, JSONObject jsonObject) {
        if (jsonObject == null) return;

        try {
            if (sValue == null) {
                jsonObject.remove(FIELD_FAILMSG);
                return;
            }

            jsonObject.put(FIELD_FAILMSG, sValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a primitive, so success can be set to true or false but cannot be removed through this
     * setter.
     */
    public static void setSuccess(boolean bValue, JSONObject jsonObject) {
        if (jsonObject == null) return;

        try {
            jsonObject.put(FIELD_SUCCESS, bValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean successFrom(RpcConvertInterface anotherObject) {
        Boolean bRet = anotherObject == null ? null : getSuccessObj(anotherObject._getRpcJSONObject());
        return bRet != null ? bRet : false;
    }

    /**
     * Lazy, one-time setup under the class lock, and a non-null fieldTypes marks it as done. Every
     * reader of these maps calls this method first and so passes the same lock, which means it
     * sees the maps fully built.
     */
    private static void initStaticMaps() {
        synchronized (BXCaptchaResultVo.class) {
            if (fieldTypes != null) return;

            genericFieldTypes = new HashMap<>();
            fieldTypes = new HashMap<>();
            confusionNames = new HashMap<>();
            rawNames = new HashMap<>();

            confusionNames.put(FIELD_EXPIREDTIME, FIELD_EXPIREDTIME_CONFUSION);
            confusionNames.put(FIELD_FAILMSG, FIELD_FAILMSG_CONFUSION);
            confusionNames.put(FIELD_SUCCESS, FIELD_SUCCESS_CONFUSION);

            rawNames.put(FIELD_EXPIREDTIME, FIELD_EXPIREDTIME);
            rawNames.put(FIELD_FAILMSG, FIELD_FAILMSG);
            rawNames.put(FIELD_SUCCESS, FIELD_SUCCESS);

            fieldTypes.put(FIELD_EXPIREDTIME, Integer.class);
            fieldTypes.put(FIELD_FAILMSG, String.class);
            fieldTypes.put(FIELD_SUCCESS, boolean.class);
        }
    }

    @Override
    public Set<String> _getAllFields() {
        initStaticMaps();
        return confusionNames.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean bClone) {
        return (JSONObject) _getAsObject(false, bClone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null for this class, so this method returns null without
        // reading any field. _getAsString behaves the same way.
        String sDefaultFieldName = _getDefalutField();
        if (sDefaultFieldName == null) return null;

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(sDefaultFieldName), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean bConfusion) {
        return _getAsObject(bConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean bConfusion, boolean bClone) {
        Object ret;
        // An instance with no JSON gets an empty JSONObject, which it creates and keeps, so this
        // method never returns null.
        if (jsonObject == null) {
            ensureJsonObject();
            ret = bClone ? jsonObject.clone() : jsonObject;
        } else if (!bConfusion) {
            ret = bClone ? jsonObject.clone() : jsonObject;
        } else {
            // toConfusionObject renames no keys, so the confusion form is this same JSON or a
            // clone of it.
            ret = toConfusionObject(jsonObject, bClone);
        }

        return ret;
    }

    @Override
    public String _getAsString() {
        String sDefaultFieldName = _getDefalutField();
        if (sDefaultFieldName == null) return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(sDefaultFieldName), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String fieldName) {
        initStaticMaps();

        String ret = confusionNames.get(fieldName);
        return ret != null ? ret : null;
    }

    @Override
    public String _getDefalutField() {

        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Reads the raw JSON value by key, bypassing both the typed cache and type conversion.
        return jsonObject == null ? null : jsonObject.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;

        initStaticMaps();
        return fieldTypes.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return jsonObject;
    }

    public String _getRawName(String confusionName) {
        initStaticMaps();

        String ret = rawNames.get(confusionName);
        return ret != null ? ret : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return jsonObject;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        // changed is set and the field's cache entry is dropped before the write. They stay that
        // way even if the put throws and false is returned. The value is stored in the form
        // ConvertUtils.objectToJSONObject returns, and the next typed getter re-reads it from the
        // JSON.
        changed = true;

        ensureJsonObject();
        putExtra(fieldName, null);
        try {
            jsonObject.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        //回调通知
        RpcObjectObserver observer = this.observer;
        // The observer field is copied to a local first, so the null check and the callback use
        // the same reference.
        if (observer != null) observer.onChanged(fieldName);

        return true;
    }

    public BXCaptchaResultVo _setJSONObject(JSONObject jsonObject) {
        // The cache must be cleared before the swap, or getters would return values parsed from
        // the previous JSON. The changed flag and the observer are left as they are.
        clearExtras();
        this.jsonObject = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver objectObserver) {
        observer = objectObserver;
    }

    @Override
    public Object clone() {
        // Builds a new instance over a cloned JSONObject, without carrying over extras, observer
        // or a true changed flag. When jsonObject is null, convertFrom returns false and the clone
        // is empty.
        return new BXCaptchaResultVo(jsonObject, false, true);
    }

    public BXCaptchaResultVo cloneThis() {
        return (BXCaptchaResultVo) clone();
    }

    /**
     * Identity mapping: returns the input or its clone, with no keys renamed.
     */
    public JSONObject confusionToRawObject(JSONObject confusionJson, boolean bClone) {
        if (confusionJson == null) return confusionJson;

        return bClone ? (JSONObject) confusionJson.clone() : confusionJson;
    }

    @Override
    public boolean convertFrom(Object from) {
        return convertFrom(from, false, false);
    }

    @Override
    public boolean convertFrom(Object from, boolean bConfusion) {
        return convertFrom(from, bConfusion, false);
    }

    @Override
    public boolean convertFrom(Object from, boolean bConfusion, boolean clone) {
        if (from == null) return false;

        // Reset for any non-null source, even one that is rejected further down.
        changed = false;
        if (from instanceof JSONObject) {
            clearExtras();
            JSONObject jsonObject = (JSONObject) from;
            // With clone false the instance adopts the caller's JSONObject by reference.
            this.jsonObject = bConfusion ? confusionToRawObject(jsonObject, clone) : (clone ? (JSONObject) jsonObject.clone() : jsonObject);
            return true;
        } else if (from instanceof BaseInterface) {
            clearExtras();
            // Takes the other model's non-confusion form, cloned when clone is set. The cast
            // requires that form to be a JSONObject.
            this.jsonObject = (JSONObject) ((BaseInterface) from)._getAsObject(false, clone);
            return true;
        }

        //如果是字符串
        if (from instanceof String) {
            String sFrom = (String) from;
            // Only text whose first character is '{' is parsed. Leading whitespace or a JSON array
            // makes the method return false, with nothing changed except the changed flag.
            if (sFrom.startsWith("{")) {
                clearExtras();
                // Parse errors thrown by fastjson are not caught here and reach the caller.
                JSONObject jsonObject = JSONObject.parseObject(sFrom);
                this.jsonObject = bConfusion ? confusionToRawObject(jsonObject, clone) : (clone ? (JSONObject) jsonObject.clone() : jsonObject);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superModel) {
        // With a null argument the object converts from its own confusion form. Because that form
        // is the same JSONObject, it re-adopts that reference, clears the cache and resets
        // changed.
        BaseInterface superObject = superModel == null ? this : superModel;
        Object superJson = superObject._getAsObject(true);
        return convertFrom(superJson, true);
    }

    @Override
    public boolean convertTo(BaseInterface to) {
        return convertTo(to, false);
    }

    @Override
    public boolean convertTo(BaseInterface to, boolean bConfusion) {
        if (to == null) return false;

        // A null target returns false. Otherwise the target's own convertFrom, given this object's
        // backing JSON, decides the result.
        return to.convertFrom(jsonObject, false, bConfusion);
    }

    public Integer getExpiredTime() {
        if (jsonObject == null) return null;

        // The cache is checked first. A null result is never cached, so a missing key is parsed
        // again on every call.
        Integer nRet = (Integer) getExtra(FIELD_EXPIREDTIME);
        if (nRet != null) return nRet;

        nRet = getExpiredTimeObj(jsonObject);
        putExtra(FIELD_EXPIREDTIME, nRet);

        return nRet != null ? nRet : null;
    }

    public String getFailMsg() {
        if (jsonObject == null) return null;

        String sRet = (String) getExtra(FIELD_FAILMSG);
        if (sRet != null) return sRet;

        sRet = getFailMsgObj(jsonObject);
        putExtra(FIELD_FAILMSG, sRet);

        return sRet != null ? sRet : null;
    }

    public boolean getSuccess() {
        // With no JSON the answer is false. A cached false is a non-null Boolean, so it is
        // returned straight from the cache.
        if (jsonObject == null) return false;

        Boolean bRet = (Boolean) getExtra(FIELD_SUCCESS);
        if (bRet != null) return bRet;

        bRet = getSuccessObj(jsonObject);
        putExtra(FIELD_SUCCESS, bRet);

        return bRet != null ? bRet : false;
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Copies each top-level entry of other into this JSON, replacing existing keys and keeping the
     * values by reference. For example, {"success":false,"failMsg":"x"} merged with
     * {"success":true} becomes {"success":true,"failMsg":"x"}. The observer receives null as the
     * field name.
     */
    public boolean merge(JSONObject other, boolean bConfusion) {
        if (other == null) return false;

        changed = true;
        try {
            clearExtras();

            other = bConfusion ? confusionToRawObject(other, false) : other;

            ensureJsonObject();
            for (String key : other.keySet()) {
                jsonObject.put(key, other.get(key));
            }

            if (observer != null) observer.onChanged(null);

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface other) {
        if (other == null) return false;

        // Uses the other object's JSON without cloning it, so the merged values are shared with
        // that object.
        return merge((JSONObject) other._getAsObject(false), false);
    }

    /**
     * The cache is set to the new value, or cleared when the value is null, before the JSON is
     * written. Observers are told which field changed only after both steps.
     */
    public void setExpiredTime(Integer value) {
        changed = true;
        ensureJsonObject();
        putExtra(FIELD_EXPIREDTIME, value);
        setExpiredTime(value, jsonObject);

        //回调通知
        RpcObjectObserver observer = this.observer;
        if (observer != null) observer.onChanged(FIELD_EXPIREDTIME);
    }

    public void setFailMsg(String value) {
        changed = true;
        ensureJsonObject();
        putExtra(FIELD_FAILMSG, value);
        setFailMsg(value, jsonObject);

        //回调通知
        RpcObjectObserver observer = this.observer;
        if (observer != null) observer.onChanged(FIELD_FAILMSG);
    }

    public void setSuccess(boolean value) {
        changed = true;
        ensureJsonObject();
        putExtra(FIELD_SUCCESS, value);
        setSuccess(value, jsonObject);

        //回调通知
        RpcObjectObserver observer = this.observer;
        if (observer != null) observer.onChanged(FIELD_SUCCESS);
    }

    public JSONObject toConfusionObject(JSONObject rawJson, boolean bClone) {
        if (rawJson == null) return rawJson;

        return bClone ? (JSONObject) rawJson.clone() : rawJson;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An instance with no JSON prints as {} without one being created.
        return jsonObject == null ? "{}" : jsonObject.toString();
    }

    protected Object getExtra(String fieldName) {
        return extras == null ? null : extras.get(fieldName);
    }

    protected void ensureJsonObject() {
        if (jsonObject == null) jsonObject = new JSONObject();
    }

    /**
     * No map is allocated just to drop a null value. A null removes any cached entry, because
     * ConcurrentHashMap does not accept null values.
     */
    protected void putExtra(String fieldName, Object obj) {
        if (extras == null) {
            if (obj == null) return;
            extras = new ConcurrentHashMap<String, Object>();
        }

        if (obj != null) extras.put(fieldName, obj);
        else extras.remove(fieldName);
    }

    protected void clearExtras() {
        if (extras != null) extras.clear();
    }
}
