/*
 * A JSON-backed parameter model with five fields: detailAddress, mobile, receiveArea, receiveName
 * and the Long userHonroMedalId. All values live in the shared JSONObject mObj, which convertFrom
 * fills from a JSONObject, another BaseInterface or a string that starts with "{". The instance
 * getter reads through a per-instance value cache, and each setter writes the cache, then mObj,
 * then tells the observer and sets mChanged. Static maps, built lazily under a class lock, list
 * the field names, their confusion names and their types. Any call that replaces or merges mObj
 * clears the cache first, so cached values never outlive the object they came from.
 */
package com.sollevia.bxs.model.sign;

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

public class BXReceiveHonorMedalParam implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

    /**
     * Static lookup tables shared by every instance; they stay null until checkAndInitial first
     * runs.
     */
    private static HashMap<String,String> mFieldToConfusionMap = null;
    private static HashMap<String,String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static final boolean mHasConfusionField = false;
    /**
     * Holds converted getter results by field name; it is created lazily on the first non-null
     * store and never holds null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Each field constant equals its confusion constant, so raw and confusion names are the same
     * for all five fields.
     */
    public final static String FIELD_DETAILADDRESS = "detailAddress";
    public final static String FIELD_DETAILADDRESS_CONFUSION = "detailAddress";
    public final static String FIELD_MOBILE = "mobile";
    public final static String FIELD_MOBILE_CONFUSION = "mobile";
    public final static String FIELD_RECEIVEAREA = "receiveArea";
    public final static String FIELD_RECEIVEAREA_CONFUSION = "receiveArea";
    public final static String FIELD_RECEIVENAME = "receiveName";
    public final static String FIELD_RECEIVENAME_CONFUSION = "receiveName";
    public final static String FIELD_USERHONROMEDALID = "userHonroMedalId";
    public final static String FIELD_USERHONROMEDALID_CONFUSION = "userHonroMedalId";

    /**
     * Reads the cache first and, on a miss, converts the JSON value to Long and caches it. A
     * missing or unconvertible value gives null, which is not cached, so it is converted again on
     * every call.
     */
    public Long getUserHonroMedalId() {
        if(mObj == null){
              return null;
        }
               Long obj = (Long)_getFromCache("userHonroMedalId");
               if(obj != null){
               return obj;
               }
               obj = getUserHonroMedalIdObj(mObj);
               _setToCache("userHonroMedalId", obj);
               if(obj != null){
               return obj;
               }
        return null;
    }
    /**
     * The backing JSON. It may be shared with the caller or another model when no deep clone was
     * asked for.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set by setters, _setField and merge; convertFrom resets it to false, and _setJSONObject
     * leaves it unchanged.
     */
    protected boolean mChanged;
    public BXReceiveHonorMedalParam(){
    }
    public BXReceiveHonorMedalParam(JSONObject obj, boolean needConfusion){
        this(obj, needConfusion, false);
    }
    public BXReceiveHonorMedalParam(BaseInterface model, boolean needConfusion){
        this(model, needConfusion, false);
    }
    public BXReceiveHonorMedalParam(BaseInterface model){
        this(model, false);
    }
    /**
     * A failed conversion, for example a null obj, leaves mObj null; the constructor does not
     * report this.
     */
    public BXReceiveHonorMedalParam(JSONObject obj, boolean needConfusion, boolean deepClone){
        this();
        convertFrom(obj, needConfusion, deepClone);
    }
    public BXReceiveHonorMedalParam(BaseInterface model, boolean needConfusion, boolean deepClone){
        this();
        convertFrom(model, needConfusion, deepClone);
    }
    /**
     * The null check runs inside the lock, so only the first caller fills the maps and later
     * callers return at once. mFieldTypeMap serves as the initialized flag.
     */
    private static void checkAndInitial(){
        synchronized (BXReceiveHonorMedalParam.class){
            if(mFieldTypeMap != null){
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Every field maps to itself in both directions, so the name lookups return their
            // input for these five names and null for any other.
            mFieldToConfusionMap.put("detailAddress", "detailAddress");
            mFieldToConfusionMap.put("mobile", "mobile");
            mFieldToConfusionMap.put("receiveArea", "receiveArea");
            mFieldToConfusionMap.put("receiveName", "receiveName");
            mFieldToConfusionMap.put("userHonroMedalId", "userHonroMedalId");

            mConfusionToFieldMap.put("detailAddress","detailAddress");
            mConfusionToFieldMap.put("mobile","mobile");
            mConfusionToFieldMap.put("receiveArea","receiveArea");
            mConfusionToFieldMap.put("receiveName","receiveName");
            mConfusionToFieldMap.put("userHonroMedalId","userHonroMedalId");
            mFieldTypeMap.put("detailAddress", String.class);
            mFieldTypeMap.put("mobile", String.class);
            mFieldTypeMap.put("receiveArea", String.class);
            mFieldTypeMap.put("receiveName", String.class);
            mFieldTypeMap.put("userHonroMedalId", Long.class);

        }
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        return (mGenricFieldTypeMap.get(fieldName));
    }

    @Override
    public boolean convertFrom(Object from) {
        return convertFrom(from, false, false);
    }
    @Override
    public boolean convertFrom(Object from, boolean needConfusion) {
        return convertFrom(from, needConfusion, false);
    }
    /**
     * Because names map to themselves, no keys are renamed: the input comes back as is, or as a
     * JSONObject.clone copy when deepClone is true.
     */
    public JSONObject confusionToRawObject(JSONObject oldObj, boolean deepClone){
        if(oldObj == null){
            return oldObj;
        }
        return (deepClone)? (JSONObject) oldObj.clone() : oldObj;
    }
    public JSONObject toConfusionObject(JSONObject oldObj, boolean deepClone){
        if(oldObj == null){
            return oldObj;
        }
        return (deepClone)? (JSONObject) oldObj.clone() : oldObj;
    }
    @Override
    public boolean convertFrom(Object from, boolean needConfusion, boolean deepClone){
        JSONObject tmpObj = null;
        if(from == null){
            return false;
        }
        mChanged = false;
        if(from instanceof JSONObject){
            _clearCache();
            tmpObj = (JSONObject)from;
            if(needConfusion){
               tmpObj = confusionToRawObject(tmpObj, deepClone);
            }else{
               tmpObj = (deepClone) ? (JSONObject)tmpObj.clone() : tmpObj;
            }
            mObj = tmpObj;
            return true;
        }else if(from instanceof BaseInterface){
            _clearCache();
            // Takes the source's raw, non-confusion form; without deepClone both models then share
            // one JSONObject.
            mObj = (JSONObject)((BaseInterface)from)._getAsObject(false, deepClone);
            return true;
        }else if(from instanceof String){
            if(((String)from).startsWith("{")){
                _clearCache();
               // Parsing happens after the cache is cleared. A string such as "{bad" gets past the
               // brace check, and any exception from parseObject is not caught here.
               tmpObj = JSONObject.parseObject((String)from);
                if(needConfusion){
                    tmpObj = confusionToRawObject(tmpObj, deepClone);
                }else{
                    tmpObj = (deepClone) ? (JSONObject)tmpObj.clone() : tmpObj;
                }
                mObj = tmpObj;
                return true;
            }
        }
        return false;
    }
    protected void _clearCache(){
          if(mValueCache != null){
               mValueCache.clear();
          }
    }
    protected Object _getFromCache(String fieldName){
        if(mValueCache == null){
            return null;
        }
        return(mValueCache.get(fieldName));
    }
    /**
     * ConcurrentHashMap rejects null values, so a null store becomes a removal. Storing null
     * before the map exists is a no-op.
     */
    protected void _setToCache(String fieldName, Object obj){
           if(mValueCache == null){
               if(obj == null){
                   return;
               }
               mValueCache = new ConcurrentHashMap<>();
           }
           if(obj != null){
           mValueCache.put(fieldName, obj);
           }else{
          mValueCache.remove(fieldName);
           }
    }
    public String toJSONString(){
        return toString();
    }


    @Override
    public Object _getAsObject() {
            return _getAsObject(false, false);
    }
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean needConfusion){
        return (JSONObject)_getAsObject(false, needConfusion);
    }
    @Override
    public Object _getAsObject(boolean needConfusion){
        return _getAsObject(needConfusion, false);
    }
    @Override
    public Object _getAsObject(boolean needConfusion, boolean deepClone){
        if(mObj  == null){
            checkAndCreate();
            return  deepClone?mObj.clone() : mObj;
        }else{
            if(needConfusion ){
                return toConfusionObject(mObj, deepClone);
            }else{
                return (deepClone)?mObj.clone() : mObj;
            }
        }
    }
    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldname){
        if(mObj == null){
            return  null;
        }
        return mObj.get(fieldname);
    }

    /**
     * Returns the live object, not a copy. Edits made through it bypass the cache and the
     * observer.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }
    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
       return mFieldToConfusionMap.keySet();
    }
    /**
     * A null value clears the field. The cached entry is dropped first so the typed getter
     * re-reads the converted value. The observer hears only about a successful put.
     */
    @Override
    public boolean _setField(String fieldName, Object value){
        // Set before the put, so the model stays marked changed even when the conversion fails.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value is converted by its own runtime class before it is stored. A null value is
            // stored as a JSON null, unlike the typed setters, which remove the key.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Swaps the backing object as given; mChanged and the observer are left as they are. The
     * value cache is cleared, so the getters read the new object.
     */
    public BXReceiveHonorMedalParam _setJSONObject(JSONObject obj){
          _clearCache();
          mObj = obj;
          return this;
    }

    /**
     * Only one observer is kept; a second call replaces the first.
     */
    public void _setObjectObserver(RpcObjectObserver changeObserver) {
         mObserver = changeObserver;

    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String convertedName = mFieldToConfusionMap.get(fieldName);
        if(convertedName != null){
            return convertedName;
        }
        return null;
    }

    public String _getRawName(String fieldName) {
        checkAndInitial();
        String convertedName = mConfusionToFieldMap.get(fieldName);
        if(convertedName != null){
            return convertedName;
        }
        return null;
    }
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        return ((mFieldTypeMap.get(fieldName)));
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic( fieldName);
    }

    @Override
    public boolean merge(BaseInterface from) {
        if(from == null){
            return false;
        }
        return merge((JSONObject)from._getAsObject(false), false);
    }

    /**
     * A shallow merge: top-level keys from fromObj overwrite those in mObj, and keys missing from
     * fromObj are kept. For example, {mobile:a, receiveName:b} merged with {mobile:c} gives
     * {mobile:c, receiveName:b}. The observer receives null, which stands for the whole object.
     */
    public boolean merge(JSONObject fromObj, boolean needConfusion){
        JSONObject tmpObj;
        if(fromObj == null){
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            tmpObj = fromObj;
            if(needConfusion){
                tmpObj = confusionToRawObject(tmpObj, false);
            }
            checkAndCreate();
            for (String str : tmpObj.keySet()) {
                mObj.put(str, tmpObj.get(str));
            }
            if(mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Object clone() {
        BXReceiveHonorMedalParam obj = new BXReceiveHonorMedalParam(mObj, false, true);
        return obj;
    }

    public BXReceiveHonorMedalParam cloneThis() {
        return (BXReceiveHonorMedalParam) clone();
    }
    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }


    public static BXReceiveHonorMedalParam createFrom(BaseInterface model){
        return createFrom(model, false, false);
    }

    public static BXReceiveHonorMedalParam createFrom(BaseInterface model, boolean needConfusion){
        return createFrom(model, needConfusion, false);
    }
    /**
     * Each createFrom variant returns null when convertFrom rejects the input, never a half-built
     * model.
     */
    public static BXReceiveHonorMedalParam createFrom(BaseInterface model, boolean needConfusion, boolean deepClone){
        BXReceiveHonorMedalParam obj = new BXReceiveHonorMedalParam();
        boolean result = obj.convertFrom(model, needConfusion, deepClone);
        return result == false ? null : obj;
    }

    public static BXReceiveHonorMedalParam createFrom(JSONObject model, boolean needConfusion){
        return createFrom(model, needConfusion, false);
    }
    public static BXReceiveHonorMedalParam createFrom(JSONObject model, boolean needConfusion, boolean deepClone){
        BXReceiveHonorMedalParam obj = new BXReceiveHonorMedalParam();
        boolean result = obj.convertFrom(model, needConfusion, deepClone);
        return result == false ? null : obj;
    }
    public static BXReceiveHonorMedalParam createFrom(Object from, boolean needConfusion, boolean deepClone){
        BXReceiveHonorMedalParam obj = new BXReceiveHonorMedalParam();
        boolean result = obj.convertFrom(from, needConfusion, deepClone);
        return result == false ? null : obj;
    }
    public static BXReceiveHonorMedalParam createFrom(String jsonStr){
        return createFrom(jsonStr, false, false);
    }

    public static BXReceiveHonorMedalParam createFrom(String jsonStr, boolean needConfusion){
        return createFrom(jsonStr, needConfusion, false);
    }
    /**
     * A string that does not start with "{" yields null.
     */
    public static BXReceiveHonorMedalParam createFrom(String jsonStr, boolean needConfusion, boolean deepClone){
        BXReceiveHonorMedalParam obj = new BXReceiveHonorMedalParam();
        return obj.convertFrom(jsonStr, needConfusion, deepClone) == false ? null : obj;
    }

    /**
     * Lazily creates the backing object, so setters, merge and _setField work on a fresh model.
     */
    protected void checkAndCreate() {
        if(mObj == null){
        mObj = new JSONObject();
        }
    }

    @Override
    public boolean convertTo(BaseInterface to) {
          return convertTo(to, false);


    }

    @Override
    public boolean convertTo(BaseInterface to, boolean deepClone) {
        if(to == null){
            return false;
        }
        return to.convertFrom(mObj, false, deepClone);

    }


    @Override
    public boolean convertFromSuper(BaseInterface superObj) {
        return convertFrom((superObj == null ? this : superObj)._getAsObject(true), true);
    }
    public boolean hasChanged(){
        return mChanged;
     }

    
    /**
     * The order is: mark changed, ensure the object exists, update the cache, write the JSON, then
     * notify. The cache update happens first, so a null argument drops the cached value before the
     * key is removed.
     */
    public void setUserHonroMedalId(Long args){
        mChanged = true;
        checkAndCreate();
        _setToCache("userHonroMedalId", args);
        setUserHonroMedalId(args, mObj);
        if(mObserver != null) {
            mObserver.onChanged("userHonroMedalId");
        }
    }
    
    /**
     * Reads straight from any RPC object's JSON, bypassing that object's cache; a null argument
     * yields null.
     */
    public static Long userHonroMedalIdFrom(RpcConvertInterface obj){
        Long ret = obj == null ? null : getUserHonroMedalIdObj(obj._getRpcJSONObject());
        if(ret != null){
            return ret;
        }
        return null;
    }
    
    /**
     * A null argument removes the key instead of storing a JSON null. A null target is ignored,
     * and write errors are only printed.
     */
    public static void setUserHonroMedalId(Long args, JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
                 if(args != null) {
             obj.put("userHonroMedalId", args == null ? null : args);
            }else{
                 obj.remove("userHonroMedalId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Behaves the same as getUserHonroMedalIdObj, which returns null for a missing key, a null
     * object or a failed conversion.
     */
    public static Long getUserHonroMedalId(JSONObject obj){
        Long real = getUserHonroMedalIdObj(obj);
        if(real != null) {
            return real;
        }else{
            return null;
            }
    }

    
    /**
     * ConvertUtils gets null when obj is null or the key is missing. Any conversion exception is
     * printed and turned into a null result.
     */
    public static Long getUserHonroMedalIdObj(JSONObject obj){
        Long ret= null;
        try{
            ret = ((Long)ConvertUtils.jsonObjectToObject(obj == null?null : obj.get("userHonroMedalId"), Long.class, null, 0, false));
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Follows the same cache, JSON, then observer order as the medal id setter, using the key
     * receiveArea.
     */
    public void setReceiveArea(String args){
        mChanged = true;
        checkAndCreate();
        _setToCache("receiveArea", args);
        setReceiveArea(args, mObj);
        if(mObserver != null) {
            mObserver.onChanged("receiveArea");
        }
    }
    
    /**
     * A static reader working on another object's RPC JSON; null in, null out.
     */
    public static String receiveAreaFrom(RpcConvertInterface obj){
        String ret = obj == null ? null : getReceiveAreaObj(obj._getRpcJSONObject());
        if(ret != null){
            return ret;
        }
        return null;
    }
    
    /**
     * Null removes receiveArea from the JSON; it does not store a JSON null.
     */
    public static void setReceiveArea(String args, JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
                 if(args != null) {
             obj.put("receiveArea", args == null ? null : args);
            }else{
                 obj.remove("receiveArea");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public static String getReceiveArea(JSONObject obj){
        String real = getReceiveAreaObj(obj);
        if(real != null) {
            return real;
        }else{
            return null;
            }
    }

    
    /**
     * Converts the stored value to String; a conversion failure is printed and gives null.
     */
    public static String getReceiveAreaObj(JSONObject obj){
        String ret= null;
        try{
            ret = ((String)ConvertUtils.jsonObjectToObject(obj == null?null : obj.get("receiveArea"), String.class, null, 0, false));
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Updates the cache and the JSON for detailAddress, then notifies the observer with that field
     * name.
     */
    public void setDetailAddress(String args){
        mChanged = true;
        checkAndCreate();
        _setToCache("detailAddress", args);
        setDetailAddress(args, mObj);
        if(mObserver != null) {
            mObserver.onChanged("detailAddress");
        }
    }
    
    public static String detailAddressFrom(RpcConvertInterface obj){
        String ret = obj == null ? null : getDetailAddressObj(obj._getRpcJSONObject());
        if(ret != null){
            return ret;
        }
        return null;
    }
    
    /**
     * A null target is a no-op, and a null argument removes the key.
     */
    public static void setDetailAddress(String args, JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
                 if(args != null) {
             obj.put("detailAddress", args == null ? null : args);
            }else{
                 obj.remove("detailAddress");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public static String getDetailAddress(JSONObject obj){
        String real = getDetailAddressObj(obj);
        if(real != null) {
            return real;
        }else{
            return null;
            }
    }

    
    /**
     * Returns null for a null object, a missing key or a value ConvertUtils cannot turn into a
     * String.
     */
    public static String getDetailAddressObj(JSONObject obj){
        String ret= null;
        try{
            ret = ((String)ConvertUtils.jsonObjectToObject(obj == null?null : obj.get("detailAddress"), String.class, null, 0, false));
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Marks the model changed even when the new mobile value equals the old one.
     */
    public void setMobile(String args){
        mChanged = true;
        checkAndCreate();
        _setToCache("mobile", args);
        setMobile(args, mObj);
        if(mObserver != null) {
            mObserver.onChanged("mobile");
        }
    }
    
    public static String mobileFrom(RpcConvertInterface obj){
        String ret = obj == null ? null : getMobileObj(obj._getRpcJSONObject());
        if(ret != null){
            return ret;
        }
        return null;
    }
    
    /**
     * A null argument deletes the mobile key, so _getField then returns null for it.
     */
    public static void setMobile(String args, JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
                 if(args != null) {
             obj.put("mobile", args == null ? null : args);
            }else{
                 obj.remove("mobile");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public static String getMobile(JSONObject obj){
        String real = getMobileObj(obj);
        if(real != null) {
            return real;
        }else{
            return null;
            }
    }

    
    /**
     * Converts the raw mobile value to String, swallowing any conversion exception.
     */
    public static String getMobileObj(JSONObject obj){
        String ret= null;
        try{
            ret = ((String)ConvertUtils.jsonObjectToObject(obj == null?null : obj.get("mobile"), String.class, null, 0, false));
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * The last typed setter; it keeps the same order, so the observer sees receiveName only after
     * the JSON is written.
     */
    public void setReceiveName(String args){
        mChanged = true;
        checkAndCreate();
        _setToCache("receiveName", args);
        setReceiveName(args, mObj);
        if(mObserver != null) {
            mObserver.onChanged("receiveName");
        }
    }
    
    public static String receiveNameFrom(RpcConvertInterface obj){
        String ret = obj == null ? null : getReceiveNameObj(obj._getRpcJSONObject());
        if(ret != null){
            return ret;
        }
        return null;
    }
    
    /**
     * Writes only non-null names; null removes the entry.
     */
    public static void setReceiveName(String args, JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
                 if(args != null) {
             obj.put("receiveName", args == null ? null : args);
            }else{
                 obj.remove("receiveName");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public static String getReceiveName(JSONObject obj){
        String real = getReceiveNameObj(obj);
        if(real != null) {
            return real;
        }else{
            return null;
            }
    }

    
    /**
     * Missing keys and failed conversions both give null; exceptions are only printed.
     */
    public static String getReceiveNameObj(JSONObject obj){
        String ret= null;
        try{
            ret = ((String)ConvertUtils.jsonObjectToObject(obj == null?null : obj.get("receiveName"), String.class, null, 0, false));
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    




}
