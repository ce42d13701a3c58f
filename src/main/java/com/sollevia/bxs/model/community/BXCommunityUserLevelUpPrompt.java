/*
 * Wraps a fastjson JSONObject holding a level-up prompt with four fields (imgUrl, info, jumpUrl
 * and int upgradeType) and reads and writes those fields straight in that object. Data enters
 * through the createFrom factories, the constructors, convertFrom, merge or _setJSONObject, all of
 * which end up assigning mObj. Typed getters convert the stored value on first read and keep the
 * result in a per-instance cache. Setters update that cache, write the JSON, set mChanged and
 * notify the observer. The static field maps are built lazily, once per class, by checkAndInitial,
 * and every lookup method calls it first.
 */
package com.sollevia.bxs.model.community;

import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityUserLevelUpPrompt implements com.obbelix.generic.rpc.common.BaseInterface, com.obbelix.generic.rpc.common.RpcConvertInterface, java.io.Serializable, Cloneable{

        /**
         * Static lookup tables shared by all instances; null until the first checkAndInitial call,
         * then filled once under the class lock.
         */
        private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Created empty by checkAndInitial and never filled, so every generic-type lookup returns
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_INFO = "info";
    public static final String FIELD_INFO_CONFUSION = "info";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_UPGRADETYPE = "upgradeType";
    public static final String FIELD_UPGRADETYPE_CONFUSION = "upgradeType";
    /**
     * Backing store for all field values; may stay null until a setter, merge or _getAsObject
     * creates an empty object through checkAndCreate.
     */
    protected com.alibaba.fastjson.JSONObject mObj;
    /**
     * Set true by setters, _setField and merge; reset to false at the start of every convertFrom
     * call, including ones that then return false.
     */
    protected boolean mChanged;
    protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
    /**
     * Per-field converted values, created only when the first non-null value is stored, so objects
     * that are never read carry no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * mFieldTypeMap doubles as the done flag: it is assigned first inside the lock, and the
     * synchronized block makes later callers see the fully filled maps. Each of the four names
     * maps to itself in both name maps.
     */
    private static void checkAndInitial(){
        synchronized(BXCommunityUserLevelUpPrompt.class){
            if(null != mFieldTypeMap){
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            
            mFieldToConfusionMap.put("imgUrl", "imgUrl");
            mFieldToConfusionMap.put("info", "info");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("upgradeType", "upgradeType");

            mConfusionToFieldMap.put("imgUrl", "imgUrl");
            mConfusionToFieldMap.put("info", "info");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("upgradeType", "upgradeType");

            mFieldTypeMap.put("imgUrl", java.lang.String.class);
            mFieldTypeMap.put("info", java.lang.String.class);
            mFieldTypeMap.put("jumpUrl", java.lang.String.class);
            mFieldTypeMap.put("upgradeType", int.class);
        }
    }
    public static BXCommunityUserLevelUpPrompt createFrom(com.alibaba.fastjson.JSONObject jsonObj, boolean confusionJSONObject){
        return (BXCommunityUserLevelUpPrompt)createFrom((Object)jsonObj, confusionJSONObject, false);
    }
    public static BXCommunityUserLevelUpPrompt createFrom(com.alibaba.fastjson.JSONObject jsonObj, boolean confusionJSONObject, boolean clone){
        return (BXCommunityUserLevelUpPrompt)createFrom((Object)jsonObj, confusionJSONObject, clone);
    }
    public static BXCommunityUserLevelUpPrompt createFrom(com.obbelix.generic.rpc.common.BaseInterface model){
        return createFrom((Object)model, false, false);
    }
    public static BXCommunityUserLevelUpPrompt createFrom(com.obbelix.generic.rpc.common.BaseInterface model, boolean confusionVal){
        return (BXCommunityUserLevelUpPrompt)createFrom((Object)model, confusionVal, false);
    }
    public static BXCommunityUserLevelUpPrompt createFrom(com.obbelix.generic.rpc.common.BaseInterface model, boolean confusionVal, boolean clone) {
        return (BXCommunityUserLevelUpPrompt)createFrom((Object)model, confusionVal, clone);
    }
    /**
     * Every factory funnels here; a fresh instance is returned only when convertFrom accepts the
     * input, otherwise null, e.g. a null argument or a string not starting with "{".
     */
    public static BXCommunityUserLevelUpPrompt createFrom(Object obj, boolean confusionVal, boolean clone){
        BXCommunityUserLevelUpPrompt rObject = new BXCommunityUserLevelUpPrompt();
        if(rObject.convertFrom(obj, confusionVal, clone)){
            return rObject;
        }else{
            return null;
        }
    }
    public static BXCommunityUserLevelUpPrompt createFrom(String jsonStr){
        return (BXCommunityUserLevelUpPrompt)createFrom((Object)jsonStr, false, false);
    }
    public static BXCommunityUserLevelUpPrompt createFrom(String jsonStr, boolean confusionValString){
        return (BXCommunityUserLevelUpPrompt)createFrom((Object)jsonStr, confusionValString, false);
    }
    public static BXCommunityUserLevelUpPrompt createFrom(String jsonStr, boolean confusionValString, boolean clone) {
        return (BXCommunityUserLevelUpPrompt)createFrom((Object)jsonStr, confusionValString, clone);
    }
    @Override
        public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface rawSuperObject){
        // A null argument makes the object convert from its own JSON form, taken with the
        // confusion flag set; the result is passed back with confusionVal true and clone false.
        return convertFrom(((rawSuperObject == null)?this:rawSuperObject)._getAsObject(true),true);
    }
    public BXCommunityUserLevelUpPrompt(){
    }
    public BXCommunityUserLevelUpPrompt(com.alibaba.fastjson.JSONObject jsonValue, boolean confusionValString){
        this(jsonValue,confusionValString,false);
    }
    /**
     * Unlike createFrom, the constructors ignore convertFrom's result, so an unaccepted input
     * leaves a usable instance with a null mObj.
     */
    public BXCommunityUserLevelUpPrompt(com.alibaba.fastjson.JSONObject jsonValue, boolean confusionValString, boolean clone){
        this();
        convertFrom(jsonValue, confusionValString, clone);
    }
    public BXCommunityUserLevelUpPrompt(com.obbelix.generic.rpc.common.BaseInterface model){
        this(model, false, false);
    }
    public BXCommunityUserLevelUpPrompt(com.obbelix.generic.rpc.common.BaseInterface model, boolean confusionValString){
        this(model, confusionValString, false);
    }
    public BXCommunityUserLevelUpPrompt(com.obbelix.generic.rpc.common.BaseInterface model, boolean confusionValString, boolean clone){
        this();
        convertFrom(model, confusionValString, clone);
    }
    /**
     * Adopts the given object as is, without copying it, and drops cached values so getters
     * re-read from it; mChanged and the observer are left untouched.
     */
    public BXCommunityUserLevelUpPrompt _setJSONObject(com.alibaba.fastjson.JSONObject jsonArg){
        _clearCache();
        mObj = jsonArg;
        return this;
    }
    @Override
        public com.alibaba.fastjson.JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean clone){
        return (com.alibaba.fastjson.JSONObject)_getAsObject(false, clone);
    }
    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }
    @Override
    public Object _getAsObject(boolean confusionVal){
        return _getAsObject(confusionVal,false);
    }
    /**
     * With a null mObj every branch ends with a freshly created empty object stored in mObj, so
     * even a read call changes the instance. Without clone the caller receives the live backing
     * object, and edits to it bypass the value cache.
     */
    @Override
    public Object _getAsObject(boolean confusionVal,boolean clone) {
        Object value = mObj;
        if (value == null){
           checkAndCreate();
           value = (clone)?mObj.clone():mObj;
        }else if (confusionVal) {
            value = toConfusionObject(mObj,clone);
        }else{
            value =(clone)?mObj.clone():mObj;
        }
        return value;
    }
    @Override
    public String _getAsString(){
        // _getDefalutField always returns null in this class, so this method and _getAsNumber
        // return null before any conversion is tried.
        Object obj = null;
        String jsonName = _getDefalutField();
        if(jsonName == null){
            return null;
        }
        try{
             obj = _getField(jsonName);
             return (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        }catch(java.lang.Exception e){
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public Number _getAsNumber(){
        Object obj = null;
        String jsonName = _getDefalutField();
        if(jsonName == null){
            return null;
        }
        try{
            obj = _getField(jsonName);
            return (Number)ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
        }catch(java.lang.Exception e){
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public boolean convertFrom(Object obj){
        return convertFrom(obj, false,false);
    }
    @Override
    public boolean convertFrom(Object obj,boolean confusionVal){
        return convertFrom(obj,confusionVal,false);
    }
    @Override
    public boolean convertFrom(Object obj, boolean confusionVal,boolean clone) {
        if(obj == null){
            return false;
        }
        mChanged = false;
        if(obj instanceof com.alibaba.fastjson.JSONObject){
            _clearCache();
            com.alibaba.fastjson.JSONObject jsonObject;
            com.alibaba.fastjson.JSONObject jsonObj = (com.alibaba.fastjson.JSONObject)obj;
            if (!confusionVal) {
            jsonObject = (clone)?(com.alibaba.fastjson.JSONObject)jsonObj.clone():jsonObj;
            }else{
            // confusionToRawObject only copies when clone is true, so with clone false the passed
            // object itself becomes the backing store.
            jsonObject = (confusionVal && jsonObj != null)?confusionToRawObject(jsonObj, clone):jsonObj;
            }
            mObj = jsonObject;
            return true;
        }else if(obj instanceof com.obbelix.generic.rpc.common.BaseInterface){
            _clearCache();
            com.alibaba.fastjson.JSONObject jsonObject;
            com.obbelix.generic.rpc.common.BaseInterface rObject = (com.obbelix.generic.rpc.common.BaseInterface)obj;
            // The confusion flag is always dropped for model input, so the source's plain JSON
            // form is requested, copied only when clone is true.
            if(confusionVal){
                confusionVal = false;
            }
            jsonObject = (com.alibaba.fastjson.JSONObject)rObject._getAsObject(confusionVal, clone);
            mObj = jsonObject;
            return true;
        }else if(obj instanceof String){
            String str = (String)obj;
            if(str.startsWith("{")){
                _clearCache();
                // A malformed string that still starts with "{" is not caught here, so the
                // parser's exception reaches the caller after the cache was already cleared.
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(str);
                if (!confusionVal) {
                jsonObject = (clone)?(com.alibaba.fastjson.JSONObject)jsonObject.clone():jsonObject;
                }else{
                jsonObject = (confusionVal && jsonObject != null)?confusionToRawObject(jsonObject, clone):jsonObject;
                }
                mObj = jsonObject;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface model){
        return convertTo(model, false);
    }
    @Override
    public boolean convertTo(BaseInterface model, boolean clone){
        if(model==null){
            return false;
        }
        return model.convertFrom(mObj,false,clone);
    }
    @Override
    public boolean merge(BaseInterface model){
        if(model == null){
            return false;
        }
        // Takes the model's plain JSON form without copying and merges it with the confusion flag
        // off.
        return merge((com.alibaba.fastjson.JSONObject)model._getAsObject(false), false);
    }
    /**
     * Copies each top-level key of the argument into mObj, overwriting existing keys and keeping
     * keys the argument lacks. For example, merging {"info":"b"} into {"info":"a","upgradeType":2}
     * gives {"info":"b","upgradeType":2}. mChanged is set before the try block, so it stays true
     * even if the merge then fails. The whole cache is cleared, and the observer gets null since
     * any field may have changed.
     */
    public boolean merge(com.alibaba.fastjson.JSONObject jsonObj, boolean confusionVal){
        if (jsonObj == null){
            return false;
        }
        mChanged = true;
        try{
            _clearCache();
            com.alibaba.fastjson.JSONObject obj = (confusionVal)?confusionToRawObject(jsonObj, false):jsonObj;
            checkAndCreate();
            Set<String> jsonNames = obj.keySet();
            for(String jsonName:jsonNames){
                mObj.put(jsonName, obj.get(jsonName));
            }
            if(mObserver != null){
                mObserver.onChanged(null);
            }
            
        }catch(com.alibaba.fastjson.JSONException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
    protected void _clearCache(){
        if(mValueCache != null){
            mValueCache.clear();
        }
    }
    protected Object _getFromCache(String jsonName){
        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(jsonName);
    }
    /**
     * A null value removes the entry instead of storing it, because ConcurrentHashMap rejects null
     * values; storing null before the map exists is a no-op.
     */
    protected void _setToCache(String jsonName, Object value){
        if(mValueCache == null){
            if(value == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if(value != null){
            mValueCache.put(jsonName, value);
        }else{
            mValueCache.remove(jsonName);
        }
    }

    protected void checkAndCreate() {
        if(mObj == null){
            mObj = new com.alibaba.fastjson.JSONObject();
        }
    }
    public boolean hasChanged(){
        return mChanged;
    }
    @Override
    public boolean _setField(String fieldName, Object value){
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try{
            Class<?> valueClazz = value == null ? null : value.getClass();
            mObj.put(fieldName, ConvertUtils.objectToJSONObject(value, valueClazz, false));
        }catch(com.alibaba.fastjson.JSONException e){
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }
    @Override
    public Object _getField(String fieldName){
        if(mObj == null){
            return null;
        }
        return mObj.get(fieldName);
    }
    @Override
    public Class<?> _getFieldType(String fieldName){
        // Returns String.class for the three text fields, int.class for upgradeType, and null for
        // any other name.
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }
    @Override
    public String _getDefalutField(){
        return null;
    }
    /**
     * Returns null for a name outside the four known fields; each known name maps to itself.
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String n = mFieldToConfusionMap.get(rawName);
        if(n!=null){
            return n;
        }
        return null;
    }
    
    public String _getRawName(String confusionName){
        checkAndInitial();
        String n = mConfusionToFieldMap.get(confusionName);
        if(n!=null){
            return n;
        }
        return null;
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        
        return mGenricFieldTypeMap.get(fieldName);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    /**
     * Both accessors return the backing object itself, possibly null; writing to it directly
     * leaves any cached getter values unchanged.
     */
    public com.alibaba.fastjson.JSONObject _getRawJSONObject() {
        return mObj;
    }
    @Override
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject(){
        return mObj;
    }
    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }
    /**
     * Conversion errors are caught and printed, so a missing key, a null mObj or an unconvertible
     * value all yield null.
     */
    public static String getImgUrlObj(com.alibaba.fastjson.JSONObject mObj){
        Object obj = null;
        String value = null;
        try{
        obj = mObj == null ? null : mObj.get("imgUrl");
            value = (String)(ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false));
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
        return value;
    }
    public static String imgUrlFrom(RpcConvertInterface _rObject){
        String value = (_rObject == null)?null:getImgUrlObj(_rObject._getRpcJSONObject());
        // Reads through the other object's RPC JSON form, so it works for any RpcConvertInterface
        // that stores an imgUrl key, not only this class.
        return value == null?null:value;
    }
    /**
     * A null value removes the key rather than storing a JSON null, so later reads see the field
     * as absent; a null mObj makes the call a no-op.
     */
    public static void setImgUrl(String value, com.alibaba.fastjson.JSONObject mObj){
        if(mObj == null){
            return;
        }
        try{
        if(value != null){
            mObj.put("imgUrl", value);
        }else{
            mObj.remove("imgUrl");
        }
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
    }
    public static String getImgUrl(com.alibaba.fastjson.JSONObject mObj){
        String value = getImgUrlObj(mObj);
        return value == null? null:value;
    }
    /**
     * A non-null cached value is returned without touching mObj. A null result is not cached, so
     * an absent field is converted again on every call.
     */
    public String getImgUrl(){
        if(mObj == null){
            return null;
        }
        String value = (String)_getFromCache("imgUrl");
        if(value != null){
            return value;
        }
        value = getImgUrlObj(mObj);
        _setToCache("imgUrl",value);
        return value == null?null:value;
    }
    /**
     * The cache is written before the JSON so the next getImgUrl returns val without conversion;
     * setting null both removes the cache entry and the key. The observer is called after both
     * updates.
     */
    public void setImgUrl(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("imgUrl",val);
        setImgUrl(val, mObj);
        if(mObserver != null){
            mObserver.onChanged("imgUrl");
        }
    }
    /**
     * Same pattern as the imgUrl accessors: errors are printed and turned into null.
     */
    public static String getInfoObj(com.alibaba.fastjson.JSONObject mObj){
        Object obj = null;
        String value = null;
        try{
        obj = mObj == null ? null : mObj.get("info");
            value = (String)(ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false));
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
        return value;
    }
    public static String infoFrom(RpcConvertInterface _rObject){
        String value = (_rObject == null)?null:getInfoObj(_rObject._getRpcJSONObject());
        return value == null?null:value;
    }
    /**
     * A null value removes the "info" key; a null mObj skips the write.
     */
    public static void setInfo(String value, com.alibaba.fastjson.JSONObject mObj){
        if(mObj == null){
            return;
        }
        try{
        if(value != null){
            mObj.put("info", value);
        }else{
            mObj.remove("info");
        }
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
    }
    public static String getInfo(com.alibaba.fastjson.JSONObject mObj){
        String value = getInfoObj(mObj);
        return value == null? null:value;
    }
    /**
     * Returns null both for a null mObj and for an absent key; only non-null results are cached.
     */
    public String getInfo(){
        if(mObj == null){
            return null;
        }
        String value = (String)_getFromCache("info");
        if(value != null){
            return value;
        }
        value = getInfoObj(mObj);
        _setToCache("info",value);
        return value == null?null:value;
    }
    /**
     * mChanged is set and mObj is created before writing, so setting info on an empty instance
     * yields {"info":val}.
     */
    public void setInfo(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("info",val);
        setInfo(val, mObj);
        if(mObserver != null){
            mObserver.onChanged("info");
        }
    }
    /**
     * Reads "jumpUrl" and converts it to String, printing and swallowing any conversion error.
     */
    public static String getJumpUrlObj(com.alibaba.fastjson.JSONObject mObj){
        Object obj = null;
        String value = null;
        try{
        obj = mObj == null ? null : mObj.get("jumpUrl");
            value = (String)(ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false));
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
        return value;
    }
    public static String jumpUrlFrom(RpcConvertInterface _rObject){
        String value = (_rObject == null)?null:getJumpUrlObj(_rObject._getRpcJSONObject());
        return value == null?null:value;
    }
    /**
     * A null value removes "jumpUrl"; a null mObj skips the write.
     */
    public static void setJumpUrl(String value, com.alibaba.fastjson.JSONObject mObj){
        if(mObj == null){
            return;
        }
        try{
        if(value != null){
            mObj.put("jumpUrl", value);
        }else{
            mObj.remove("jumpUrl");
        }
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
    }
    public static String getJumpUrl(com.alibaba.fastjson.JSONObject mObj){
        String value = getJumpUrlObj(mObj);
        return value == null? null:value;
    }
    /**
     * Cached value first, then conversion from mObj; a null result is not stored.
     */
    public String getJumpUrl(){
        if(mObj == null){
            return null;
        }
        String value = (String)_getFromCache("jumpUrl");
        if(value != null){
            return value;
        }
        value = getJumpUrlObj(mObj);
        _setToCache("jumpUrl",value);
        return value == null?null:value;
    }
    /**
     * Updates the cache, then the JSON, then notifies with the field name "jumpUrl".
     */
    public void setJumpUrl(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl",val);
        setJumpUrl(val, mObj);
        if(mObserver != null){
            mObserver.onChanged("jumpUrl");
        }
    }
    /**
     * Returns Integer so that an absent or unconvertible value can be told apart from zero;
     * callers below map null to 0.
     */
    public static Integer getUpgradeTypeObj(com.alibaba.fastjson.JSONObject mObj){
        Object obj = null;
        Integer value = null;
        try{
        obj = mObj == null ? null : mObj.get("upgradeType");
            value = (Integer)(ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0, false));
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
        return value;
    }
    /**
     * A null argument, an absent key or a failed conversion all give 0, so 0 cannot be told apart
     * from a missing upgradeType here.
     */
    public static int upgradeTypeFrom(RpcConvertInterface _rObject){
        Integer value = (_rObject == null)?null:getUpgradeTypeObj(_rObject._getRpcJSONObject());
        return value == null?0:value;
    }
    /**
     * The int is always written, since a primitive cannot be null, so this field is never removed
     * by a setter.
     */
    public static void setUpgradeType(int value, com.alibaba.fastjson.JSONObject mObj){
        if(mObj == null){
            return;
        }
        try{
        mObj.put("upgradeType", value);
        }catch(java.lang.Exception e){
            e.printStackTrace();
        }
    }
    public static int getUpgradeType(com.alibaba.fastjson.JSONObject mObj){
        Integer value = getUpgradeTypeObj(mObj);
        return value == null? 0:value;
    }
    /**
     * A null mObj returns 0 without creating an object; a present value is boxed once and cached
     * for later calls.
     */
    public int getUpgradeType(){
        if(mObj == null){
            return 0;
        }
        Integer value = (Integer)_getFromCache("upgradeType");
        if(value != null){
            return value;
        }
        value = getUpgradeTypeObj(mObj);
        _setToCache("upgradeType",value);
        return value == null?0:value;
    }
    /**
     * The int is boxed into the cache before the write, so a following getUpgradeType returns val
     * without converting.
     */
    public void setUpgradeType(int val){
        mChanged = true;
        checkAndCreate();
        _setToCache("upgradeType",val);
        setUpgradeType(val, mObj);
        if(mObserver != null){
            mObserver.onChanged("upgradeType");
        }
    }
    @Override
    public Object clone(){
        return new BXCommunityUserLevelUpPrompt(mObj,false,true);
    }
    public BXCommunityUserLevelUpPrompt cloneThis(){
        return (BXCommunityUserLevelUpPrompt)clone();
    }
    /**
     * Only copies the argument when clone is true, with no renaming of keys, matching the identity
     * name maps built in checkAndInitial.
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject jsonArg, boolean clone){
        com.alibaba.fastjson.JSONObject obj =jsonArg;
        if (jsonArg == null) {
            return obj;
        }
        obj = (clone)?(com.alibaba.fastjson.JSONObject)jsonArg.clone():jsonArg;
        return obj;
    }
    /**
     * Mirrors confusionToRawObject: returns the same object, or a copy when clone is true, and
     * passes null through.
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject jsonArg, boolean clone){
        com.alibaba.fastjson.JSONObject obj = jsonArg;
        if (jsonArg == null) {
            return obj;
        }
        obj = (clone)?(com.alibaba.fastjson.JSONObject)jsonArg.clone():jsonArg;
        return obj;
    }
    @Override
    public String toString(){
        if(mObj == null){
            return "{}";
        }
        return  mObj.toString();
    }

        public String toJSONString(){
        return  toString();
    }
}
