/*
 * Wraps a fastjson JSONObject holding six string device fields and gives typed, cached access to
 * them. Static getX/setX helpers read and write one key on any JSONObject, and the xFrom helpers
 * apply the same reads to another object's RPC JSON. Instances keep the JSON in mObj, cache
 * non-null string reads in mValueCache, and set mChanged and tell mObserver on each write.
 * createFrom, the constructors and convertFrom load mObj from a JSONObject, another BaseInterface
 * or a JSON string, sharing it unless a copy flag is set. Static lookup tables are built lazily on
 * first use by checkAndInitial.
 */
package com.sollevia.bxs.model.user;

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
 * Every field key here is the same in its raw and CONFUSION form, so the confusion flags and
 * conversions in this class never rename a key; they only decide whether the JSON is cloned.
 */
public class BXDeviceInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**安卓ID（android_id）*/
    public static final String FIELD_ANDROIDID = "androidId";
    /**
     * Each _CONFUSION constant holds the same string as its plain constant, matching the identity
     * entries that checkAndInitial puts into both name maps.
     */
    public static final String FIELD_ANDROIDID_CONFUSION = "androidId";
    /**渠道，区分app下载渠道*/
    public static final String FIELD_CHANNEL = "channel";
    public static final String FIELD_CHANNEL_CONFUSION = "channel";
    /**IDFA 广告标识符*/
    public static final String FIELD_IDFA = "idfa";
    public static final String FIELD_IDFA_CONFUSION = "idfa";
    /**IMEI标识码 移动设备国际身份码*/
    public static final String FIELD_IMEI = "imei";
    public static final String FIELD_IMEI_CONFUSION = "imei";
    /**设备mac地址*/
    public static final String FIELD_MAC = "mac";
    public static final String FIELD_MAC_CONFUSION = "mac";
    /**oaid*/
    public static final String FIELD_OAID = "oaid";
    public static final String FIELD_OAID_CONFUSION = "oaid";

    /**
     * Passed as the last argument to every ConvertUtils call in this class, so those conversions
     * are always run with it set to false.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Maps each of the six field names to String.class; filled only inside checkAndInitial and
     * read by _getFieldType.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created empty by checkAndInitial and never filled, so _getGenricFieldTypeStatic returns null
     * for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Raw name to CONFUSION name; its key set is also what _getAllFields returns, so it defines
     * the set of known fields.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    // Lazily builds the field name and field type lookup tables once.
    private static void checkAndInitial() {
        // Locking on the class object lets the first callers race safely; all four maps are
        // assigned before the lock is released, so a caller that sees mFieldTypeMap non-null also
        // sees the other three.
        synchronized (BXDeviceInfo.class) {
            // mFieldTypeMap doubles as the done flag, so the tables are built once per class load
            // and later calls return right away.
            if (mFieldTypeMap != null) { return; }
                    mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                    mFieldTypeMap = new HashMap<String, Class<?>>();
                    mFieldToConfusionMap = new HashMap<String, String>();
                    mConfusionToFieldMap = new HashMap<String, String>();

                    // Identity entries in both directions: for example _getConfusionName("imei")
                    // and _getRawName("imei") both give "imei", while an unknown name such as
                    // "serial" gives null from both.
                    mFieldToConfusionMap.put("androidId", "androidId");
                    mFieldToConfusionMap.put("channel", "channel");
                    mFieldToConfusionMap.put("idfa", "idfa");
                    mFieldToConfusionMap.put("imei", "imei");
                    mFieldToConfusionMap.put("mac", "mac");
                    mFieldToConfusionMap.put("oaid", "oaid");
                    mConfusionToFieldMap.put("androidId", "androidId");
                    mConfusionToFieldMap.put("channel", "channel");
                    mConfusionToFieldMap.put("idfa", "idfa");
                    mConfusionToFieldMap.put("imei", "imei");
                    mConfusionToFieldMap.put("mac", "mac");
                    mConfusionToFieldMap.put("oaid", "oaid");
                    mFieldTypeMap.put("androidId", String.class);
                    mFieldTypeMap.put("channel", String.class);
                    mFieldTypeMap.put("idfa", String.class);
                    mFieldTypeMap.put("imei", String.class);
                    mFieldTypeMap.put("mac", String.class);
                    mFieldTypeMap.put("oaid", String.class);

                    }
    }

    /**
     * Returns null for a null field without touching the tables; any other field also gives null
     * because the generic map stays empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) { return null; }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads androidId from the JSON that the given object exposes through _getRpcJSONObject; a
     * null object, a null JSON or a missing key all give null. The other xFrom helpers work the
     * same way for their own keys.
     */
    public static String androidIdFrom(RpcConvertInterface object) {
        JSONObject json = (object == null ? null : object._getRpcJSONObject());
        String value = getAndroidIdObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String channelFrom(RpcConvertInterface object) {
        JSONObject json = (object == null ? null : object._getRpcJSONObject());
        String value = getChannelObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static BXDeviceInfo createFrom(JSONObject json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    public static BXDeviceInfo createFrom(JSONObject json, boolean confusion, boolean copyData) {
        return createFrom((Object) json, confusion, copyData);
    }

    public static BXDeviceInfo createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXDeviceInfo createFrom(BaseInterface model, boolean confusion) {
        return createFrom((Object) model, confusion, false);
    }

    public static BXDeviceInfo createFrom(BaseInterface model, boolean confusion, boolean copyData) {
        return createFrom((Object) model, confusion, copyData);
    }

    /**
     * All other createFrom overloads end here. A new instance is built and kept only if
     * convertFrom accepts the input, so a null input or a string such as "abc" or " {}" that does
     * not start with "{" yields null rather than an empty model.
     */
    public static BXDeviceInfo createFrom(Object object, boolean confusion, boolean copyModel) {
        BXDeviceInfo model = new BXDeviceInfo();
        if (model.convertFrom(object, confusion, copyModel)) {
            return model;
        } else {
            return null;
        }
    }

    public static BXDeviceInfo createFrom(String jsonString) {
        return createFrom((Object) jsonString, false, false);
    }

    public static BXDeviceInfo createFrom(String jsonString, boolean confusion) {
        return createFrom((Object) jsonString, confusion, false);
    }

    public static BXDeviceInfo createFrom(String jsonString, boolean confusion, boolean copyData) {
        return createFrom((Object) jsonString, confusion, copyData);
    }

    /**
     * Returns exactly what getAndroidIdObj returns; the null check does not change the result. The
     * same holds for the other static getX wrappers.
     */
    public static String getAndroidId(JSONObject json) {
        String value = getAndroidIdObj(json);
        if (value != null) { return value; }
        return null;
    }

    /**
     * Takes the raw value under the key and converts it to a String through ConvertUtils. Any
     * exception during lookup or conversion is printed and turned into null, so callers cannot
     * tell a failed conversion from a missing key. The other getXObj helpers repeat this for their
     * keys.
     */
    public static String getAndroidIdObj(JSONObject json) {
        Object obj = null;
        String value = null;
        try {
            // A null JSONObject is treated like an absent key, so the conversion receives null.
            obj = (json == null ? null : json.get("androidId"));
            value = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public static String getChannel(JSONObject json) {
        String value = getChannelObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String getChannelObj(JSONObject json) {
        Object obj = null;
        String value = null;
        try {
            obj = (json == null ? null : json.get("channel"));
            value = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public static String getIdfa(JSONObject json) {
        String value = getIdfaObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String getIdfaObj(JSONObject json) {
        Object obj = null;
        String value = null;
        try {
            obj = (json == null ? null : json.get("idfa"));
            value = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public static String getImei(JSONObject json) {
        String value = getImeiObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String getImeiObj(JSONObject json) {
        Object obj = null;
        String value = null;
        try {
            obj = (json == null ? null : json.get("imei"));
            value = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public static String getMac(JSONObject json) {
        String value = getMacObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String getMacObj(JSONObject json) {
        Object obj = null;
        String value = null;
        try {
            obj = (json == null ? null : json.get("mac"));
            value = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public static String getOaid(JSONObject json) {
        String value = getOaidObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String getOaidObj(JSONObject json) {
        Object obj = null;
        String value = null;
        try {
            obj = (json == null ? null : json.get("oaid"));
            value = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public static String idfaFrom(RpcConvertInterface object) {
        JSONObject json = (object == null ? null : object._getRpcJSONObject());
        String value = getIdfaObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String imeiFrom(RpcConvertInterface object) {
        JSONObject json = (object == null ? null : object._getRpcJSONObject());
        String value = getImeiObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String macFrom(RpcConvertInterface object) {
        JSONObject json = (object == null ? null : object._getRpcJSONObject());
        String value = getMacObj(json);
        if (value != null) { return value; }
        return null;
    }

    public static String oaidFrom(RpcConvertInterface object) {
        JSONObject json = (object == null ? null : object._getRpcJSONObject());
        String value = getOaidObj(json);
        if (value != null) { return value; }
        return null;
    }

    /**
     * A null value removes the key instead of storing an explicit JSON null, so a later read sees
     * it as absent; a null json makes the call do nothing. The other static setters behave the
     * same for their keys.
     */
    public static void setAndroidId(String value, JSONObject json) {
        if (json == null) { return; }
        try {
            if (value == null) {
                json.remove("androidId");
            } else {
                json.put("androidId", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setChannel(String value, JSONObject json) {
        if (json == null) { return; }
        try {
            if (value == null) {
                json.remove("channel");
            } else {
                json.put("channel", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setIdfa(String value, JSONObject json) {
        if (json == null) { return; }
        try {
            if (value == null) {
                json.remove("idfa");
            } else {
                json.put("idfa", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setImei(String value, JSONObject json) {
        if (json == null) { return; }
        try {
            if (value == null) {
                json.remove("imei");
            } else {
                json.put("imei", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setMac(String value, JSONObject json) {
        if (json == null) { return; }
        try {
            if (value == null) {
                json.remove("mac");
            } else {
                json.put("mac", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setOaid(String value, JSONObject json) {
        if (json == null) { return; }
        try {
            if (value == null) {
                json.remove("oaid");
            } else {
                json.put("oaid", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Set true by every setter, _setField and merge, and reset to false by convertFrom for any
     * non-null input; _setJSONObject leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for all fields. It stays null until a write, a read through _getAsObject, or a
     * successful convertFrom, and may be shared with the caller's object when no copy is asked
     * for.
     */
    protected JSONObject mObj;
    /**
     * Receives onChanged with the field name after each single-field write, or with null after
     * merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Created only when a first non-null value is stored, because ConcurrentHashMap rejects null
     * values; null is therefore never cached and a missing field is read again from mObj on each
     * getter call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXDeviceInfo() {
    }

    /**
     * convertFrom's result is ignored here, so a null json leaves an empty instance with mObj
     * still null rather than failing.
     */
    public BXDeviceInfo(JSONObject json, boolean confusion) {
        this(json, confusion, false);
    }

    public BXDeviceInfo(JSONObject json, boolean confusion, boolean copyData) {
        this();
        this.convertFrom(json, confusion, copyData);
    }

    public BXDeviceInfo(BaseInterface model) {
        this(model, false);
    }

    public BXDeviceInfo(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXDeviceInfo(BaseInterface model, boolean confusion, boolean copyData) {
        this();
        this.convertFrom(model, confusion, copyData);
    }

    /**
     * Called before mObj is replaced or merged so getters do not return values from the previous
     * JSON.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map, a live view common to all instances, holding
     * the six field names.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copyData) {
        return (JSONObject) this._getAsObject(false, copyData);
    }

    /**
     * _getDefalutField returns null in this class, so this and _getAsString return null before any
     * field is read.
     */
    @Override
    public Number _getAsNumber() {
        String fieldName = this._getDefalutField();
        if (fieldName == null) { return null; }
        try {
            Object obj = this._getField(fieldName);
            return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return this._getAsObject(confusion, false);
    }

    /**
     * Reading through here can create state: with no backing JSON an empty one is made and kept.
     * With confusion true, toConfusionObject returns mObj itself or its clone, the same results as
     * the non-confusion path.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean copyData) {
        // Creating mObj here means callers such as _getAsJsonObject always get a non-null
        // JSONObject.
        if (mObj == null) {
            this.checkAndCreate();
            return (copyData ? mObj.clone() : mObj);
        }
        if (!confusion) {
            return (copyData ? mObj.clone() : mObj);
        }
        return this.toConfusionObject(mObj, copyData);
    }

    @Override
    public String _getAsString() {
        String fieldName = this._getDefalutField();
        if (fieldName == null) { return null; }
        try {
            Object obj = this._getField(fieldName);
            return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the CONFUSION name for a raw field; null for any name outside the six known fields.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String text = mFieldToConfusionMap.get(name);
        if (text != null) { return text; }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads straight from mObj without the value cache or type conversion, so the result is
     * whatever fastjson stored, possibly a non-String.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) { return null; }
        return mObj.get(field);
    }

    /**
     * Gives String.class for each known field and null for a null or unknown field.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) { return null; }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null both when nothing was cached and when the cache was never created, which the
     * getters treat as a miss.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) { return null; }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * The returned object is the live backing JSON; edits made to it do not clear mValueCache, so
     * a getter may keep returning a value cached before the edit.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName; returns null for names outside the six known fields.
     */
    public String _getRawName(String name) {
        checkAndInitial();
        String field = mConfusionToFieldMap.get(name);
        if (field != null) { return field; }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Writes any key, known or not, after converting the value through ConvertUtils using its
     * runtime class. Unlike the typed setters, a null value is stored as an explicit JSON null and
     * the key is kept.
     */
    @Override
    public boolean _setField(String field, Object value) {
        // mChanged is set before the write, so it stays true even when the conversion fails and
        // false is returned.
        mChanged = true;
        checkAndCreate();
        // The cache entry is dropped rather than replaced because the stored form comes from the
        // conversion and may differ from the value passed in; the next getter reads and caches it
        // again.
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put; a JSONException returns false without
        // notification.
        if (mObserver != null) { mObserver.onChanged(field); }
        return true;
    }

    /**
     * Replaces the backing object and holds it without copying. It does not reset mChanged or
     * notify the observer. The value cache is cleared, so the getters read the new object.
     */
    public BXDeviceInfo _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    /**
     * Only one observer is held; a new call replaces the previous one, and null stops
     * notifications.
     */
    public void _setObjectObserver(RpcObjectObserver objectObserver) {
        this.mObserver = objectObserver;
    }

    /**
     * Storing a non-null value creates the cache on demand; null removes the key instead, and
     * never creates the map, since ConcurrentHashMap rejects null values.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) { return; }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Lazily gives the instance an empty backing JSON so writers can put keys without a null
     * check.
     */
    protected void checkAndCreate() {
        if (mObj != null) { return; }
        mObj = new JSONObject();
    }

    /**
     * Builds a new instance through the copying constructor, so the JSON is cloned, but the
     * observer, cache and mChanged are not carried over. If mObj is null the copy also has a null
     * mObj because convertFrom rejects null.
     */
    @Override
    public Object clone() {
        return new BXDeviceInfo(mObj, false, true);
    }

    public BXDeviceInfo cloneThis() {
        return (BXDeviceInfo) this.clone();
    }

    /**
     * With the identity name mapping, turning a CONFUSION object back into raw form only clones it
     * when copyData is true; otherwise the same object is returned.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean copyData) {
        if (json == null) { return json; }
        return (copyData ? (JSONObject) json.clone() : json);
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confusion) {
        return convertFrom(object, confusion, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or a JSON string that starts with "{".
     * Anything else returns false and leaves mObj as it was. mChanged is reset for every non-null
     * input, even one that is then rejected.
     */
    @Override
    public boolean convertFrom(Object object, boolean confusion, boolean copyModel) {
        // A null input returns before mChanged is touched, so the flag keeps its earlier value
        // only in this case.
        if (object == null) { return false; }
        mChanged = false;
        if (object instanceof JSONObject) {
            // The cache is cleared before mObj changes so values from the old JSON are not served
            // for the new one.
            _clearCache();
            JSONObject json = (JSONObject) object;
            if (confusion) {
                json = confusionToRawObject(json, copyModel);
            } else {
                if (copyModel) {
                    json = (JSONObject) json.clone();
                }
            }
            mObj = json;
            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            // The model is asked for its raw form, not its CONFUSION form, and copyModel decides
            // whether it hands over a copy or its own backing object.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, copyModel);
            return true;
        } else if (object instanceof String) {
            String jsonString = (String) object;
            // Only text whose first character is "{" is parsed; leading spaces or a JSON array are
            // rejected with false.
            if (jsonString.startsWith("{")) {
                _clearCache();
                // A parse error from fastjson is not caught here and propagates to the caller;
                // because the cache was already cleared, mObj keeps its old value but cached reads
                // are lost.
                JSONObject json = JSONObject.parseObject((String) object);
                if (confusion) {
                    json = confusionToRawObject(json, copyModel);
                } else {
                    if (copyModel) {
                        json = (JSONObject) json.clone();
                    }
                }
                mObj = json;
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the model's CONFUSION form without copying and loads it back through the confusion
     * path. With a null model the instance reloads from its own JSON; otherwise it ends up sharing
     * the model's backing object.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model) {
        Object json = (model == null ? this : model)._getAsObject(true);
        return this.convertFrom(json, true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return this.convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean copyModel) {
        if (model == null) { return false; }
        // The target receives this instance's backing object, shared unless copyModel is true;
        // with a null mObj the target's convertFrom returns false.
        return model.convertFrom(mObj, false, copyModel);
    }

    /**
     * A cache hit returns at once without reading mObj. On a miss the value is converted from mObj
     * and cached only if non-null. The other five getters follow the same steps for their own
     * keys.
     */
    public String getAndroidId() {
        if (mObj == null) { return null; }
        String value = (String) _getFromCache("androidId");
        if (value != null) { return value; }
        value = getAndroidIdObj(mObj);
        // A null result is passed on too, which removes any stale entry for this key.
        _setToCache("androidId", value);
        if (value != null) { return value; }
        return null;
    }

    public String getChannel() {
        if (mObj == null) { return null; }
        String value = (String) _getFromCache("channel");
        if (value != null) { return value; }
        value = getChannelObj(mObj);
        _setToCache("channel", value);
        if (value != null) { return value; }
        return null;
    }

    public String getIdfa() {
        if (mObj == null) { return null; }
        String value = (String) _getFromCache("idfa");
        if (value != null) { return value; }
        value = getIdfaObj(mObj);
        _setToCache("idfa", value);
        if (value != null) { return value; }
        return null;
    }

    public String getImei() {
        if (mObj == null) { return null; }
        String value = (String) _getFromCache("imei");
        if (value != null) { return value; }
        value = getImeiObj(mObj);
        _setToCache("imei", value);
        if (value != null) { return value; }
        return null;
    }

    public String getMac() {
        if (mObj == null) { return null; }
        String value = (String) _getFromCache("mac");
        if (value != null) { return value; }
        value = getMacObj(mObj);
        _setToCache("mac", value);
        if (value != null) { return value; }
        return null;
    }

    public String getOaid() {
        if (mObj == null) { return null; }
        String value = (String) _getFromCache("oaid");
        if (value != null) { return value; }
        value = getOaidObj(mObj);
        _setToCache("oaid", value);
        if (value != null) { return value; }
        return null;
    }

    /**
     * True after any write since the last non-null convertFrom, even a write that failed or left
     * the value unchanged.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Shallow merge: each key of json overwrites the same key in mObj with the value object as is,
     * with no conversion; keys only in mObj are kept. An empty json still returns true, sets
     * mChanged and notifies.
     */
    public boolean merge(JSONObject json, boolean confusion) {
        if (json == null) { return false; }
        mChanged = true;
        try {
            _clearCache();
            if (confusion) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            // Copying key by key lets mObj keep its identity, so anyone holding the backing JSON
            // sees the merged values.
            Set<String> fields = json.keySet();
            for (String field : fields) {
                mObj.put(field, json.get(field));
            }
            // Null tells the observer that more than one field may have changed.
            if (mObserver != null) { mObserver.onChanged(null); }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) { return false; }
        // Takes the model's raw backing object without a copy, so merged values are shared by
        // reference with that model.
        JSONObject json = (JSONObject) model._getAsObject(false);
        return merge(json, false);
    }

    /**
     * The cache is updated first and then the JSON is written through the static helper, so
     * getAndroidId returns the new value at once. A null value removes both the cache entry and
     * the key. The other five setters follow the same steps for their own keys.
     */
    public void setAndroidId(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("androidId", value);
        setAndroidId(value, mObj);
        if (mObserver != null) { mObserver.onChanged("androidId"); }
    }

    public void setChannel(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("channel", value);
        setChannel(value, mObj);
        if (mObserver != null) { mObserver.onChanged("channel"); }
    }

    public void setIdfa(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("idfa", value);
        setIdfa(value, mObj);
        if (mObserver != null) { mObserver.onChanged("idfa"); }
    }

    public void setImei(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("imei", value);
        setImei(value, mObj);
        if (mObserver != null) { mObserver.onChanged("imei"); }
    }

    public void setMac(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mac", value);
        setMac(value, mObj);
        if (mObserver != null) { mObserver.onChanged("mac"); }
    }

    public void setOaid(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("oaid", value);
        setOaid(value, mObj);
        if (mObserver != null) { mObserver.onChanged("oaid"); }
    }

    /**
     * With the identity name mapping no key is renamed; the input comes back as is, or as a clone
     * when copyData is true.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean copyData) {
        if (json == null) { return json; }
        JSONObject confusionObj = (copyData ? (JSONObject) json.clone() : json);
        return confusionObj;
    }

    /**
     * Gives the same text as toString.
     */
    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // With no backing JSON this prints an empty object without creating one, unlike
        // _getAsObject.
        if (mObj == null) { return "{}"; }
        return mObj.toString();
    }
}
