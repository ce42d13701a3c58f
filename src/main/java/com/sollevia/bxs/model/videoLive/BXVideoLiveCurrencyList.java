/*
 * Wraps a fastjson JSONObject holding two fields, giftAmount as an Integer and giftImg as a
 * String, and exposes typed getters and setters over it. Every constructor and createFrom overload
 * ends in convertFrom, which accepts a JSONObject, another BaseInterface, or a JSON string
 * starting with "{". Instance getters check a per-instance ConcurrentHashMap cache first and only
 * then read the backing object through the static helpers. Setters update that cache before the
 * JSON, set the changed flag and notify an optional observer. Field metadata lives in static maps
 * that are filled once, on first use, under a class lock.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveCurrencyList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    private static final boolean mHasConfusionField = false;
    /**
     * Backing object, null until a conversion succeeds or checkAndCreate makes an empty one;
     * _getRawJSONObject and _getRpcJSONObject hand out this same instance.
     */
    protected JSONObject mObj;
    /**
     * Set to true by the setters, _setField and merge; convertFrom resets it to false, while
     * _setJSONObject leaves it as is.
     */
    protected boolean mChanged;
    /**
     * Receives the field name after each typed setter or _setField call, and null after a merge.
     */
    protected RpcObjectObserver mObserver;
    public BXVideoLiveCurrencyList() {
    }
    public BXVideoLiveCurrencyList(JSONObject value, boolean isConfusion) {
        this(value, isConfusion, false);
    }
    /**
     * Conversion failure is not reported here: a null value, for example, leaves mObj null and
     * gives an empty instance rather than an error.
     */
    public BXVideoLiveCurrencyList(JSONObject value, boolean isConfusion, boolean cloneValue) {
        this();
        convertFrom(value, isConfusion, cloneValue);
    }
    public BXVideoLiveCurrencyList(BaseInterface value) {
        this(value, false, false);
    }
    public BXVideoLiveCurrencyList(BaseInterface value, boolean isConfusion) {
        this(value, isConfusion, false);
    }
    public BXVideoLiveCurrencyList(BaseInterface value, boolean isConfusion, boolean cloneValue) {
        this();
        convertFrom(value, isConfusion, cloneValue);
    }
    @Override
    public Object clone() {
        // The copy gets a cloned JSONObject but no cache entries; when mObj is null, convertFrom
        // rejects it and the copy starts empty.
        return new BXVideoLiveCurrencyList(mObj, false, true);
    }
    public BXVideoLiveCurrencyList cloneThis(){
        return (BXVideoLiveCurrencyList)clone();
    }
    public static BXVideoLiveCurrencyList createFrom(JSONObject value, boolean isConfusion) {
        return createFrom(value, isConfusion, false);
    }
    public static BXVideoLiveCurrencyList createFrom(JSONObject value, boolean isConfusion, boolean cloneValue) {
        return createFrom((Object)value, isConfusion, cloneValue);
    }
    public static BXVideoLiveCurrencyList createFrom(BaseInterface value) {
        return createFrom(value, false, false);
    }
    public static BXVideoLiveCurrencyList createFrom(BaseInterface value, boolean isConfusion) {
        return createFrom(value, isConfusion, false);
    }
    public static BXVideoLiveCurrencyList createFrom(BaseInterface value, boolean isConfusion, boolean cloneValue) {
        return createFrom((Object)value, isConfusion, cloneValue);
    }
    /**
     * Every createFrom overload ends here; null comes back when convertFrom rejects the value,
     * such as null, an Integer, or a string like "[1,2]" that does not start with "{".
     */
    public static BXVideoLiveCurrencyList createFrom(Object value, boolean isConfusion, boolean cloneValue) {
        BXVideoLiveCurrencyList result = new BXVideoLiveCurrencyList();
        if (result.convertFrom(value, isConfusion, cloneValue)) {
            return result;
        } else {
            return null;
        }
    }
    public static BXVideoLiveCurrencyList createFrom(String jsonString) {
        return createFrom(jsonString, false, false);
    }
    public static BXVideoLiveCurrencyList createFrom(String jsonString, boolean isConfusion) {
        return createFrom(jsonString, isConfusion, false);
    }
    public static BXVideoLiveCurrencyList createFrom(String jsonString, boolean isConfusion, boolean cloneValue) {
        return createFrom((Object)jsonString, isConfusion, cloneValue);
    }

    /**
     * Each confusion name equals its raw name, so the conversions between the two forms only
     * optionally clone and never rename keys.
     */
    public static final String FIELD_GIFTAMOUNT = "giftAmount";
    public static final String FIELD_GIFTIMG = "giftImg";
    public static final String FIELD_GIFTAMOUNT_CONFUSION = "giftAmount";
    public static final String FIELD_GIFTIMG_CONFUSION = "giftImg";

    /**
     * Filled by checkAndInitial; no entries are ever put in the generic map, so
     * _getGenricFieldTypeStatic returns null for both fields.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Created lazily on the first non-null value stored, so an instance that only reads nulls
     * never allocates it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;
        checkAndInitial();
        return (Class<?>[])mGenricFieldTypeMap.get(field);
    }
    /**
     * Gives the same result as getGiftAmountObj: null when the object is null, the key is absent,
     * or conversion throws.
     */
    public static Integer getGiftAmount(JSONObject jsonObject) {
        Integer code = getGiftAmountObj(jsonObject);
        if (code != null) {
            return code;
        }
        
        return null;
    }
    public static Integer getGiftAmountObj(JSONObject jsonObject) {

        Integer result = null;
        try{
            // Any exception from the conversion or the cast is printed and swallowed, so the
            // caller sees null instead of a failure.
            Object obj = ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_GIFTAMOUNT), Integer.class, null, 0, false);
            result = (Integer)obj;
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }
    public static String getGiftImg(JSONObject jsonObject) {
        String code = getGiftImgObj(jsonObject);
        if (code != null) {
            return code;
        }
        
        return null;
    }
    public static String getGiftImgObj(JSONObject jsonObject) {

        String result = null;
        try{
            Object obj = ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_GIFTIMG), String.class, null, 0, false);
            result = (String)obj;
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Reads through the RPC object's JSON; a null rpcObject, or one whose JSON is null, gives
     * null.
     */
    public static Integer giftAmountFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null) return null;
        Integer code = getGiftAmountObj(rpcObject._getRpcJSONObject());
        if (code != null) {
            return code;
        }
        
        return null;
    }
    public static String giftImgFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null) return null;
        String code = getGiftImgObj(rpcObject._getRpcJSONObject());
        if (code != null) {
            return code;
        }
        
        return null;
    }
    /**
     * A null value removes the key instead of storing a JSON null, so later reads treat the field
     * as absent; a null target object is ignored.
     */
    public static void setGiftAmount(Integer data, JSONObject jsonObject)  {

        if (jsonObject == null) {
			return;
		}
        try{
            if (data == null) {
                jsonObject.remove(FIELD_GIFTAMOUNT);
            } else {
                jsonObject.put(FIELD_GIFTAMOUNT, (data == null ? null : data.intValue()));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void setGiftImg(String data, JSONObject jsonObject)  {

        if (jsonObject == null) {
			return;
		}
        try{
            if (data == null) {
                jsonObject.remove(FIELD_GIFTIMG);
            } else {
                jsonObject.put(FIELD_GIFTIMG, data);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Empties the map but keeps the instance for reuse.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean cloneObject) {
        return (JSONObject)_getAsObject(false, cloneObject);
    }
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }
    /**
     * With no backing object, one is created first, so even a read call leaves mObj non-null
     * afterwards.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean cloneObject) {
        Object result = mObj;
        if (mObj == null) {
            checkAndCreate();
            return cloneObject ? mObj.clone() : mObj;
        }
        if (isConfusion) result = toConfusionObject(mObj, cloneObject);
        else result = cloneObject ? mObj.clone() : mObj;
        return result;
    }
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Returns the same name for giftAmount and giftImg, and null for any other name.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        Object result = mFieldToConfusionMap.get(rawName);
        if (result != null) return (String)result;
        return null;
    }
    @Override
    public String _getDefalutField() {
        return null;
    }
    @Override
    public Object _getField(String field) {
        // Reads the backing object directly and bypasses the value cache.
        if (mObj == null) return null;
        return mObj.get(field);
    }
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }
    protected Object _getFromCache(String field) {
        if (mValueCache == null) return null;
        return mValueCache.get(field);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }
    /**
     * Changes made directly to the returned object are not seen by a getter that has already
     * cached that field until the cache is cleared, for example by _setJSONObject or convertFrom.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    public String _getRawName(String confusionName) {
        checkAndInitial();
        Object result = mConfusionToFieldMap.get(confusionName);
        if (result != null) return (String)result;
        return null;
    }
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
            mObserver.onChanged(field);
        return true;
    }
    /**
     * This replaces the backing object without setting mChanged. The value cache is cleared, so
     * the getters read the new object.
     */
    public BXVideoLiveCurrencyList _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }
    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }
    /**
     * ConcurrentHashMap rejects null values, so storing null means removing the entry, and no map
     * is allocated just to remove one.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    /**
     * Each static accessor calls this first; the lock makes the first caller fill all four maps
     * before any other caller returns, and a non-null mFieldTypeMap marks the work as done.
     */
    private static void checkAndInitial() {
        synchronized(BXVideoLiveCurrencyList.class) {
            if (mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            
            mFieldToConfusionMap.put(FIELD_GIFTAMOUNT, FIELD_GIFTAMOUNT);
            mFieldToConfusionMap.put(FIELD_GIFTIMG, FIELD_GIFTIMG);

            mConfusionToFieldMap.put(FIELD_GIFTAMOUNT, FIELD_GIFTAMOUNT);
            mConfusionToFieldMap.put(FIELD_GIFTIMG, FIELD_GIFTIMG);


            mFieldTypeMap.put(FIELD_GIFTAMOUNT, Integer.class);
            mFieldTypeMap.put(FIELD_GIFTIMG, String.class);


        }
    }
    /**
     * Because the names match, this only clones when asked; null is passed through.
     */
    public JSONObject confusionToRawObject(JSONObject value, boolean needClone) {
        if(value == null) return value;
        JSONObject result = value;
        return needClone ? (JSONObject)result.clone() : result;
    }
    @Override
    public boolean convertFrom(Object value) {
        return convertFrom(value, false, false);
    }
    @Override
    public boolean convertFrom(Object value, boolean isConfusion) {
        return convertFrom(value, isConfusion, false);
    }
    @Override
    public boolean convertFrom(Object value, boolean isConfusion, boolean cloneValue) {
        if(value == null) return false;
        mChanged = false;
        if (value instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) value;
            if (isConfusion) obj = confusionToRawObject(obj, cloneValue);
            else if (cloneValue) obj = (JSONObject) obj.clone();
            mObj = obj;
            return true;
        }
        if (value instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject)((BaseInterface)value)._getAsObject(false, cloneValue);
            return true;
        }
        if (value instanceof String) {
            String str = (String)value;
            // No leading whitespace is allowed: " {}" returns false and keeps the old mObj. If
            // malformed text follows "{", parseObject throws out of this method after the cache
            // has been cleared.
            if (str.startsWith("{")) {
            _clearCache();
                JSONObject obj = JSONObject.parseObject(str);
                if (isConfusion) obj = confusionToRawObject(obj, cloneValue);
                else if (cloneValue) obj = (JSONObject) obj.clone();
                mObj = obj;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean convertFromSuper(BaseInterface super1) {
        if(super1 == null) super1 = this;
        Object value = super1._getAsObject(true);
        return convertFrom(value, true);
    }
    @Override
    public boolean convertTo(BaseInterface value) {
        return convertTo(value, false);
    }
    @Override
    public boolean convertTo(BaseInterface value, boolean cloneValue) {
        if(value == null) return false;
        return value.convertFrom(mObj, false, cloneValue);
    }
    /**
     * A cache hit skips the JSON entirely, so after setGiftAmount(5) this returns 5 without
     * reading mObj. A null result is never cached, so a missing field is reread on every call.
     */
    public Integer getGiftAmount() {

        if (mObj == null) return null;

        Integer result = null;

        result = (Integer) _getFromCache(FIELD_GIFTAMOUNT);
        if (result != null) return result;

        result = getGiftAmountObj(mObj);
        _setToCache(FIELD_GIFTAMOUNT, result);
        if (result != null) return result;
        return null;


    }
    /**
     * Follows the same cache-then-JSON path as getGiftAmount, with String values.
     */
    public String getGiftImg() {

        if (mObj == null) return null;

        String result = null;

        result = (String) _getFromCache(FIELD_GIFTIMG);
        if (result != null) return result;

        result = getGiftImgObj(mObj);
        _setToCache(FIELD_GIFTIMG, result);
        if (result != null) return result;
        return null;


    }
    public boolean hasChanged() {
        return mChanged;
    }
    /**
     * Top-level keys are copied one by one, overwriting existing ones, and the values are put in
     * by reference rather than copied. An empty value still marks the instance changed and
     * notifies the observer with null, meaning no single field.
     */
    public boolean merge(JSONObject value, boolean isConfusion) {
        if (value == null) return false;
    mChanged = true;
        try {
            _clearCache();
            if (isConfusion) value = confusionToRawObject(value, false);
            checkAndCreate();
            for (String key : value.keySet()) {
                mObj.put(key, value.get(key));
            }
if(mObserver != null)
mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public boolean merge(BaseInterface value) {
        // A source of this class with no object creates an empty one here, so the merge still
        // succeeds and marks this instance changed.
        if (value == null) return false;
        Object jsonObject = value._getAsObject(false);
        return merge((JSONObject)jsonObject, false);
    }
    /**
     * The cache is updated before the JSON and the observer is called last, so an observer that
     * calls getGiftAmount sees the new value. A null value drops both the cache entry and the key.
     */
    public void setGiftAmount(Integer data) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_GIFTAMOUNT, data);
        setGiftAmount(data, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_GIFTAMOUNT);



    }
    public void setGiftImg(String data) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_GIFTIMG, data);
        setGiftImg(data, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_GIFTIMG);



    }
    /**
     * Like confusionToRawObject, this only optionally clones, since confusion and raw names are
     * the same.
     */
    public JSONObject toConfusionObject(JSONObject value, boolean needClone) {
        if(value == null) return value;
        JSONObject result = value;
        return needClone ? (JSONObject)result.clone() : result;
    }
    public String toJSONString() {
        return toString();
    }
    /**
     * Returns "{}" without creating a backing object, unlike _getAsObject.
     */
    @Override
    public String toString() {
        if (mObj == null) return "{}";
        return mObj.toString();
    }



}
