/*
 * Wraps a fastjson JSONObject as the backing store for two Long fields, earnLastTime and
 * studyLastTime, and converts it to and from other RPC model objects and JSON strings. Typed
 * getters read a key through ConvertUtils and keep the converted value in a per-instance cache.
 * Setters update that cache and the JSON, set the changed flag and notify an optional observer.
 * Static lookup tables describing the fields are built once, on first use, by checkAndInitial.
 * Each confusion name equals its raw name, so conversions in confusion form only copy the object
 * or hand it back unchanged.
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

public class BXLastTime implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /** 
     * 赚一赚更新时间 field
     */
    public static final String FIELD_EARNLASTTIME = "earnLastTime";
    /** 
     * 赚一赚更新时间 混淆后field
     */
    public static final String FIELD_EARNLASTTIME_CONFUSION = "earnLastTime";

    /** 
     * 学一学更新时间 field
     */
    public static final String FIELD_STUDYLASTTIME = "studyLastTime";
    /** 
     * 学一学更新时间 混淆后field
     */
    public static final String FIELD_STUDYLASTTIME_CONFUSION = "studyLastTime";

    /**
     * Raw-name to confusion-name table; both names are the same string for each field, so lookups
     * return the name passed in.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared type of each field, Long for both; a non-null value here also marks the tables as
     * built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Never filled, so generic type lookups return null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Synchronized so concurrent first calls build the tables once; later calls return at the null
     * check.
     */
    private static synchronized void checkAndInitial(){
        if (mFieldTypeMap != null) {
            return ;
        }
        mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
        mFieldTypeMap = new HashMap<String, Class<?>>();
        mFieldToConfusionMap = new HashMap<String, String>();
        mConfusionToFieldMap = new HashMap<String, String>();

        mFieldToConfusionMap.put(FIELD_EARNLASTTIME, FIELD_EARNLASTTIME_CONFUSION);
        mFieldToConfusionMap.put(FIELD_STUDYLASTTIME, FIELD_STUDYLASTTIME_CONFUSION);

        // Keyed by the raw constants, which equal the confusion constants, so either name
        // resolves.
        mConfusionToFieldMap.put(FIELD_EARNLASTTIME, FIELD_EARNLASTTIME);
        mConfusionToFieldMap.put(FIELD_STUDYLASTTIME, FIELD_STUDYLASTTIME);

        mFieldTypeMap.put(FIELD_EARNLASTTIME, Long.class);
        mFieldTypeMap.put(FIELD_STUDYLASTTIME, Long.class);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input: a null
     * argument, a type other than JSONObject, BaseInterface or String, or a String that does
     * not start with "{". Leading whitespace is enough to fail.
     */
    public static BXLastTime createFrom(final Object param, final boolean confusion, final boolean dataCopy){
        // A new instance is built each time and returned only if convertFrom accepts the input.
        final BXLastTime ret_obj = new BXLastTime();
        if(ret_obj.convertFrom(param, confusion, dataCopy)){
            return ret_obj;
        }
        return null;
    }

    public static BXLastTime createFrom(final JSONObject jsonObj, final boolean confusion){
        return createFrom((Object)jsonObj, confusion, false);
    }

    public static BXLastTime createFrom(final BaseInterface obj){
        return createFrom(obj, false, false);
    }

    public static BXLastTime createFrom(final BaseInterface obj, final boolean confusion){
        return createFrom(obj, confusion, false);
    }

    public static BXLastTime createFrom(final BaseInterface obj, final boolean confusion, final boolean dataCopy){
        return createFrom((Object)obj, confusion, dataCopy);
    }

    public static BXLastTime createFrom(final String jsonObj, final boolean confusion){
        return createFrom((Object)jsonObj, confusion, false);
    }

    public static BXLastTime createFrom(final String jsonObj){
        return createFrom((Object)jsonObj, false, false);
    }

    public static BXLastTime createFrom(final String jsonObj, final boolean confusion, final boolean dataCopy){
        return createFrom((Object)jsonObj, confusion, dataCopy);
    }

    public static BXLastTime createFrom(final JSONObject jsonObj, final boolean confusion, final boolean dataCopy){
        return createFrom((Object)jsonObj, confusion, dataCopy);
    }

    private static final boolean mHasConfusionField = false;

    /**
     * Created lazily by _setToCache the first time a non-null value is stored, so a fresh instance
     * holds no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected RpcObjectObserver mObserver;
    /**
     * Reset to false by convertFrom on any non-null input; set to true by the setters, _setField
     * and merge.
     */
    protected boolean mChanged;
    protected JSONObject mObj;

    public static Class<?>[] _getGenricFieldTypeStatic(final String field){
        if(field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field); 
    }

    /**
     * Reads from any RpcConvertInterface's backing JSON without using an instance cache; a null
     * obj, an absent key or an unconvertible value all give null.
     */
    public static Long earnLastTimeFrom(final RpcConvertInterface obj){
        final Long ret = obj == null ? null : getEarnLastTimeObj(obj._getRpcJSONObject());
        if(ret != null){
            return ret;
        }
        return null;
    }

    public static Long getEarnLastTime(final JSONObject jsonObj){
        final Long ret = getEarnLastTimeObj(jsonObj);
        if(ret != null){
            return ret;
        }
        return null;
    }

    /**
     * Conversion errors are printed and swallowed, so a value that cannot become a Long reads as
     * null, the same as an absent key.
     */
    public static Long getEarnLastTimeObj(final JSONObject jsonObj){
        Long ret = null;
        try {
            ret = (Long)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_EARNLASTTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Long getStudyLastTime(final JSONObject jsonObj){
        final Long ret = getStudyLastTimeObj(jsonObj);
        if(ret != null){
            return ret;
        }
        return null;
    }

    public static Long getStudyLastTimeObj(final JSONObject jsonObj){
        Long ret = null;
        try {
            ret = (Long)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_STUDYLASTTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A null value removes the key instead of storing null, so readers see an absent key either
     * way; a null target object is ignored.
     */
    public static void setEarnLastTime(final Long val, final JSONObject obj){
        if(obj == null) return ;
        try {
            if(val == null){
                obj.remove(FIELD_EARNLASTTIME);
            }else{
                obj.put(FIELD_EARNLASTTIME, val == null?val: val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    public static void setStudyLastTime(final Long val, final JSONObject obj){
        if(obj == null) return ;
        try {
            if(val == null){
                obj.remove(FIELD_STUDYLASTTIME);
            }else{
                obj.put(FIELD_STUDYLASTTIME, val == null?val: val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    public static Long studyLastTimeFrom(final RpcConvertInterface obj){
        final Long ret = obj == null ? null : getStudyLastTimeObj(obj._getRpcJSONObject());
        if(ret != null){
            return ret;
        }
        return null;
    }

    /**
     * Starts with no backing object; mObj stays null until a setter, _setField, merge or a
     * successful convertFrom supplies one.
     */
    public BXLastTime(){
    }

    public BXLastTime(final JSONObject obj, final boolean confusion){
        this(obj, confusion, false);
    }

    /**
     * The result of convertFrom is ignored, so null or rejected input leaves an empty instance
     * instead of failing.
     */
    public BXLastTime(final JSONObject obj, final boolean confusion, final boolean dataCopy){
        this();
        convertFrom(obj, confusion, dataCopy);
    }

    public BXLastTime(final BaseInterface obj){
        this(obj, false, false);
    }

    public BXLastTime(final BaseInterface obj, final boolean confusion){
        this(obj, confusion, false);
    }

    public BXLastTime(final BaseInterface obj, final boolean confusion, final boolean dataCopy){
        this();
        convertFrom(obj, confusion, dataCopy);
    }

    protected void _clearCache(){
        if(mValueCache != null) mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(final boolean confusion){
        return (JSONObject)_getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber(){
        final String field = _getDefalutField();
        // _getDefalutField always returns null here, so this method always returns null.
        if(field == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(final boolean confusion){
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(final boolean confusion, final boolean dataCopy){
        final Object ret;
        // With no backing object yet, an empty one is created and kept, so callers always get a
        // non-null result and the instance now owns that object.
        if(mObj == null){
            checkAndCreate();
            ret = dataCopy ? mObj.clone() : mObj;
        }else{
            if(!confusion){
                ret = dataCopy ? mObj.clone() : mObj;
            }else{
                // toConfusionObject only copies or returns the object, because the names are
                // identical.
                ret = toConfusionObject(mObj, dataCopy);
            }
        }
        return ret;
    }

    @Override
    public String _getAsString(){
        final String field = _getDefalutField();
        if(field == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(final String field){
        checkAndInitial();
        String name = mFieldToConfusionMap.get(field);
        if(name != null){
            return name;
        }
        return null;
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public Object _getField(final String field){
        // Reads the raw stored value with no cache lookup or type conversion.
        return mObj == null ? null : mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(final String field){
        if(field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(final String key){
        if(mValueCache == null) return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(final String field){
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(final String confusion){
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusion);
        if(name != null){
            return name;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    @Override
    public boolean _setField(final String field, final Object obj){
        // The flag is set before the write, so it stays true even when the put fails and false is
        // returned.
        mChanged = true;
        checkAndCreate();
        // Drops any cached typed value, so the next typed getter re-converts what is stored here.
        _setToCache(field, null);
        try {
            // The value is converted with its runtime class before storing; null is stored as an
            // explicit null key, unlike the typed setters, which remove the key.
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){ 
            mObserver.onChanged(field); 
        }
        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXLastTime _setJSONObject(final JSONObject obj){
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(final RpcObjectObserver observer){
        mObserver = observer;
    }

    /**
     * A null object removes the entry, and no map is created just to remove something.
     */
    protected void _setToCache(final String key, final Object object){
        if(mValueCache == null){
            if(object == null) return ;
            mValueCache = new ConcurrentHashMap<String, Object>(); 
        }
        if(null != object){
            mValueCache.put(key, object);
        }else{
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone(){
        // Builds the copy from the backing object with dataCopy set, so it gets its own
        // JSONObject; the observer, cache and changed flag are not carried over, and a null mObj
        // gives an empty clone.
        return new BXLastTime(mObj, false, true);
    }

    public BXLastTime cloneThis(){
        return (BXLastTime)clone();
    }

    /**
     * No renaming is needed because confusion and raw names match; only the optional copy applies.
     */
    public JSONObject confusionToRawObject(final JSONObject obj, final boolean dataCopy){
        if(obj == null) return obj;
        return (dataCopy? (JSONObject)obj.clone() : obj);
    }

    @Override
    public boolean convertFrom(final Object object){
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(final Object object, final boolean confusion){
        return convertFrom(object, confusion, false);
    }

    @Override
    public boolean convertFrom(final Object object, final boolean confusion, final boolean dataCopy){
        // Null input returns false before any state changes, so mChanged keeps its old value.
        if(object == null) return false;
        // Reset before the type checks, so even rejected input, for example an Integer 42, clears
        // the flag while returning false.
        mChanged = false;
        if(object instanceof JSONObject){
            _clearCache();
            JSONObject obj = (JSONObject)object;
            if(confusion){
                mObj = confusionToRawObject(obj, dataCopy);
            }else{
                mObj = (dataCopy ? (JSONObject)obj.clone() : obj);
            }
            return true;
        }else if(object instanceof BaseInterface){
            _clearCache();
            // Takes the source's raw object and ignores confusion; with dataCopy false both models
            // share one JSONObject, so a write through either shows in the other.
            mObj = (JSONObject)((BaseInterface)object)._getAsObject(false, dataCopy);
            return true;
        }else if(object instanceof String){
            String jsonString = (String)object;
            // Strict prefix check: " {" or "[...]" fall through to false with the cache and mObj
            // left as they were.
            if(jsonString.startsWith("{")){
                _clearCache();
                // fastjson throws JSONException on malformed text after the brace; it is not
                // caught here and reaches the caller, after the cache has been cleared.
                JSONObject obj = JSONObject.parseObject(jsonString);
                if(confusion){
                    mObj = confusionToRawObject(obj, dataCopy);
                }else{
                    mObj = (dataCopy ? (JSONObject)obj.clone() : obj);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(final BaseInterface obj){
        // With a null argument the instance re-reads its own object, which in effect creates mObj
        // if missing, clears the cache and resets mChanged.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(final BaseInterface obj){
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(final BaseInterface obj, final boolean dataCopy){
        if(obj == null) return false;
        // Hands over the raw backing object; with dataCopy false the target shares it with this
        // instance.
        return obj.convertFrom(mObj, false, dataCopy);
    }

    public Long getEarnLastTime(){
        if(mObj == null) return null;
        final Long ret;
        // A cache hit skips conversion; null results are never cached, so a missing field is
        // converted again on every call.
        if((ret = (Long)_getFromCache(FIELD_EARNLASTTIME)) != null){
            return ret;
        }

        final Long obj = getEarnLastTimeObj(mObj);
        // Stores the converted Long so later calls return the same instance until a setter or
        // reload clears it.
        _setToCache(FIELD_EARNLASTTIME, obj);
        if(obj != null){
            return obj;
        }
        return null;
    }

    public Long getStudyLastTime(){
        if(mObj == null) return null;
        final Long ret;
        if((ret = (Long)_getFromCache(FIELD_STUDYLASTTIME)) != null){
            return ret;
        }

        final Long obj = getStudyLastTimeObj(mObj);
        _setToCache(FIELD_STUDYLASTTIME, obj);
        if(obj != null){
            return obj;
        }
        return null;
    }

    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * Shallow merge of top-level keys: each incoming key overwrites the stored one and other keys
     * stay. For example, {earnLastTime:1, studyLastTime:2} merged with {earnLastTime:5} gives
     * {earnLastTime:5, studyLastTime:2}.
     */
    public boolean merge(final JSONObject obj, final boolean confusion){
        if(obj == null) return false;
        mChanged = true;
        try{
            _clearCache();
            // confusionToRawObject is called with no copy, so the incoming object itself is
            // iterated, and its values are stored by reference.
            final JSONObject rawObj = confusion ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            for(String key : rawObj.keySet()){
                mObj.put(key, rawObj.get(key));
            }
            // The observer is called with null instead of a field name, since any number of keys
            // may have changed.
            if(mObserver != null){ mObserver.onChanged(null); }
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(final BaseInterface model){
        if(model == null) return false;
        // Uses the model's raw object without copying it; a model with no backing object yet gets
        // an empty one created by _getAsObject.
        return merge((JSONObject)model._getAsObject(false), false);
    }

    public void setEarnLastTime(final Long earnLastTime){
        mChanged = true;
        checkAndCreate();
        // The cache is filled before the JSON write, so getEarnLastTime returns the same Long that
        // was passed in; passing null removes both the cache entry and the key.
        _setToCache(FIELD_EARNLASTTIME, earnLastTime);
        setEarnLastTime(earnLastTime, mObj);
        
        if(mObserver != null){ 
            mObserver.onChanged(FIELD_EARNLASTTIME); 
        }
    }

    public void setStudyLastTime(final Long studyLastTime){
        mChanged = true;
        checkAndCreate();
        // Same order as setEarnLastTime: cache first, then the JSON write, then the observer call
        // with this field's name.
        _setToCache(FIELD_STUDYLASTTIME, studyLastTime);
        setStudyLastTime(studyLastTime, mObj);
        
        if(mObserver != null){ 
            mObserver.onChanged(FIELD_STUDYLASTTIME); 
        }
    }

    public JSONObject toConfusionObject(final JSONObject obj, final boolean dataCopy){
        if(obj == null) return obj;
        return (dataCopy? (JSONObject)obj.clone() : obj);
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString(){
        // Returns "{}" for an empty instance without creating a backing object.
        return (mObj == null ? "{}" : mObj.toString());
    }
}
