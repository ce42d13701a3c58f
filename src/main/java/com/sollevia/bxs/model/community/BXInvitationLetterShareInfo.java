/*
 * Wraps a fastjson JSONObject that carries an invitation letter's file name and share URL under
 * the keys "fileName" and "shareUrl". Instance getters read through a lazily created per-object
 * value cache, and setters update the cache, the JSON, a change flag and an optional observer, in
 * that order. Static helpers read and write the same keys on any JSONObject. convertFrom and the
 * createFrom factories load the JSON from a JSONObject, another BaseInterface or a JSON string.
 * Because mHasConfusionField is false, every confusion name equals its raw name, and the confusion
 * conversions only clone or pass the object through.
 */
package com.sollevia.bxs.model.community;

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
 * 邀请函分享信息
 */

public class BXInvitationLetterShareInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * With this flag false, each *_CONFUSION constant and every entry of the confusion maps holds
     * the raw key, so confusion lookups return the name they are given.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * These static maps are shared by all instances and filled once by checkAndInitial; every
     * reader calls it first.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    
    /**
     * 文件名<br>
     */
    public static final String FIELD_FILENAME = "fileName";
    /**
     * Both branches of the ternary yield "fileName", so the confusion name equals the raw key.
     */
    public static final String FIELD_FILENAME_CONFUSION = mHasConfusionField?"fileName":"fileName";
    /**
     * 分享URL<br>
     */
    public static final String FIELD_SHAREURL = "shareUrl";
    public static final String FIELD_SHAREURL_CONFUSION = mHasConfusionField?"shareUrl":"shareUrl";
    
    
    /**
     * Reads straight from another object's raw JSON and bypasses any instance cache; a null
     * object, a null JSON or a missing key all give null.
     */
    public static String fileNameFrom(RpcConvertInterface object){
        String result = null;
        if(object==null){
            return result;
        }
        result = getFileNameObj(object._getRpcJSONObject());
        if(result!=null){
            return result;
        }
        return null;
    }
    
    public static String getFileName(JSONObject _jsonObj){
        String ret = null;
        ret = getFileNameObj(_jsonObj);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * Conversion failures, including a non-string value failing the String cast, are caught and
     * printed, so callers get null rather than an exception.
     */
    public static String getFileNameObj(JSONObject _jsonObj){
        String ret = null;
        try{
            Object obj = _jsonObj==null ? null : _jsonObj.get(FIELD_FILENAME);
            ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ret;
    }
    
    public static String shareUrlFrom(RpcConvertInterface object){
        String result = null;
        if(object==null){
            return result;
        }
        result = getShareUrlObj(object._getRpcJSONObject());
        if(result!=null){
            return result;
        }
        return null;
    }
    
    public static String getShareUrl(JSONObject _jsonObj){
        String ret = null;
        ret = getShareUrlObj(_jsonObj);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * Same contract as getFileNameObj, applied to the "shareUrl" key.
     */
    public static String getShareUrlObj(JSONObject _jsonObj){
        String ret = null;
        try{
            Object obj = _jsonObj==null ? null : _jsonObj.get(FIELD_SHAREURL);
            ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ret;
    }
    

    public static BXInvitationLetterShareInfo createFrom(JSONObject object, boolean isConfusion)
    {
        return createFrom((Object)object ,isConfusion ,false);
    }
    
    public static BXInvitationLetterShareInfo createFrom(JSONObject object, boolean isConfusion, boolean needClone)
    {
        // The cast selects the Object overload; without it this call would resolve to this same
        // method and recurse without end.
        return createFrom((Object)object ,isConfusion ,needClone);
    }

    public static BXInvitationLetterShareInfo createFrom(BaseInterface object)
    {
        return createFrom(object ,false,false);
    }

    public static BXInvitationLetterShareInfo createFrom(BaseInterface object, boolean isConfusion)
    {
        return createFrom(object ,isConfusion ,false);
    }
    
    public static BXInvitationLetterShareInfo createFrom(BaseInterface object, boolean isConfusion, boolean needClone)
    {
        // The cast is needed for the same reason as in the JSONObject overload: it keeps the call
        // from resolving back to this method.
        return createFrom((Object)object ,isConfusion ,needClone);
    }
    /**
     * Returns null when convertFrom rejects the input: a null, an unsupported type, or a string
     * not starting with "{". For example, createFrom(" {}") gives null because of the leading
     * space.
     */
    public static BXInvitationLetterShareInfo createFrom(Object object ,boolean isConfusion ,boolean needClone){
        BXInvitationLetterShareInfo ret = new BXInvitationLetterShareInfo();
        if(ret.convertFrom(object ,isConfusion ,needClone)){
            return ret;
        }
        return null;
    }
 
    public static BXInvitationLetterShareInfo createFrom(String object){
        return createFrom((Object)object ,false ,false);
    }

    public static BXInvitationLetterShareInfo createFrom(String object ,boolean isConfusion){
        return createFrom((Object)object ,isConfusion ,false);
    }

    public static BXInvitationLetterShareInfo createFrom(String object ,boolean isConfusion ,boolean needClone){
        return createFrom((Object)object ,isConfusion ,needClone);
    }
    
    /**
     * A null value removes the key rather than storing a JSON null, so a later read returns null
     * either way; a null target is ignored.
     */
    public static void setFileName( String fileName ,JSONObject _jsonObj){
        if(_jsonObj==null){
            return;
        }
        try {
            if(fileName==null){
                _jsonObj.remove(FIELD_FILENAME);
            }else{
                _jsonObj.put(FIELD_FILENAME, fileName);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
    

    public static void setShareUrl( String shareUrl ,JSONObject _jsonObj){
        if(_jsonObj==null){
            return;
        }
        try {
            if(shareUrl==null){
                _jsonObj.remove(FIELD_SHAREURL);
            }else{
                _jsonObj.put(FIELD_SHAREURL, shareUrl);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * 获取在泛型中的类型信息<br>
     * @param propertyName 要获取泛型类型的属性名<br>
     * @return Class<?>[] 该属性对应的泛型参数类型<br>
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String propertyName) {
        // mGenricFieldTypeMap is created empty and never filled in checkAndInitial, so every
        // property name yields null.
        Class<?>[] classes = null;
        if(propertyName==null){
            return classes;
        }
        checkAndInitial();
        classes = mGenricFieldTypeMap.get(propertyName);

        return classes;
    }

    /**
     * The class lock serializes initialization. A second thread blocks until the first has filled
     * all four maps, then sees mFieldTypeMap non-null and returns, so no caller reads half-built
     * maps.
     */
    private static void checkAndInitial() {
        synchronized(BXInvitationLetterShareInfo.class){
            if(mFieldTypeMap!=null){
                return;
            }
            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();

            mFieldToConfusionMap.put( FIELD_FILENAME,mHasConfusionField? FIELD_FILENAME_CONFUSION:FIELD_FILENAME);
            mFieldToConfusionMap.put( FIELD_SHAREURL,mHasConfusionField? FIELD_SHAREURL_CONFUSION:FIELD_SHAREURL);
            
            mConfusionToFieldMap.put(FIELD_FILENAME_CONFUSION, FIELD_FILENAME);
            mConfusionToFieldMap.put(FIELD_SHAREURL_CONFUSION, FIELD_SHAREURL);

            mFieldTypeMap.put( FIELD_FILENAME, String.class);
            mFieldTypeMap.put( FIELD_SHAREURL, String.class);
        }
    }
    /**
     * 连接数据对象<br>
     */
    protected JSONObject mObj;
    
    /**
     * 是否有改变<br>
     */
    protected boolean mChanged;
    
    /**
     * 该对象的改变通知类<br>
     */
    protected RpcObjectObserver mObserver;
    
    /**
     * Leaves mObj null: getters return null, and setters create the JSON lazily through
     * checkAndCreate.
     */
    public BXInvitationLetterShareInfo()
    {
    }
    public BXInvitationLetterShareInfo(JSONObject jsonObj,boolean isConfusion)
    {
        this(jsonObj ,isConfusion ,false);
    }
    /**
     * The boolean result of convertFrom is ignored, so a failed conversion leaves an instance
     * whose mObj is null.
     */
    public BXInvitationLetterShareInfo(JSONObject jsonObj,boolean isConfusion,boolean needClone)
    {
        this();
        convertFrom(jsonObj ,isConfusion ,needClone);
    }
    
    public BXInvitationLetterShareInfo(BaseInterface object){
        this(object ,false);
    }

    public BXInvitationLetterShareInfo(BaseInterface object ,boolean isConfusion){
        this(object ,isConfusion ,false);
    }
    public BXInvitationLetterShareInfo(BaseInterface object ,boolean isConfusion ,boolean needClone){
        this();
        convertFrom( object ,isConfusion ,needClone);
    }
    
    /**
     * 清空缓存<br>
     */
    protected void _clearCache(){
        if(mValueCache!=null){
            mValueCache.clear();
        }
    }
    /**
     * 获取该对象的全部属性字段
     * @return Set<String> 该对象的全部属性字段
     */
    @Override
    public Set<String> _getAllFields(){
        // Returns the key set of the shared static map, which holds exactly "fileName" and
        // "shareUrl".
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    
    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }
    
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion){
        return (JSONObject)_getAsObject(false ,isConfusion);
    }
    
    @Override
    public Number _getAsNumber(){
        // _getDefalutField returns null in this class, so this and _getAsString yield null unless
        // a subclass names a default field.
        String valueContainer = _getDefalutField();
        if(valueContainer==null){
            return null;
        }
        try{
            return (Number)ConvertUtils.jsonObjectToObject(_getField(valueContainer), Number.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
    
    @Override
    public Object _getAsObject(){
        return _getAsObject(false ,false);
    }
    
    @Override
    public Object _getAsObject(boolean isConfusion){
        return _getAsObject(isConfusion ,false);
    }
    
    @Override
    public Object _getAsObject(boolean isConfusion ,boolean needClone){
        // A null mObj is replaced by a new empty JSONObject, so even this read leaves the instance
        // holding JSON; isConfusion does not matter on this path.
        if(mObj==null){
            checkAndCreate();
            return needClone?(mObj.clone()):mObj;
        }
        if(!isConfusion){
            return needClone?(mObj.clone()):mObj;
        }
        
        // toConfusionObject renames no keys, so the "confused" result has the same keys as mObj.
        return toConfusionObject( mObj ,needClone );
    }
    
    @Override
    public String _getAsString(){
        String valueContainer = _getDefalutField();
        if(valueContainer==null){
            return null;
        }
        try{
            return (String)ConvertUtils.jsonObjectToObject(_getField(valueContainer), String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
    
    /**
     * 获取fieldName对应的confusionName名称<br>
     * @param fieldName 字段名称<br>
     * @return String fieldName对应的confusionName名称<br>
     */
    public String _getConfusionName(String fieldName){
        checkAndInitial();
        String ret = null;
        // Known field names map to themselves; any other name, including null, gives null.
        ret = mFieldToConfusionMap.get(fieldName);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 获取默认字段名<br>
     * @return String 默认字段名<br>
     */
    @Override
    public String _getDefalutField(){
        return null;
    }

    /**
     * 获取字段对象<br>
     * @param propertyName 字段名称<br>
     * @return Object 字段对象<br>
     */
    @Override
    public Object _getField(String propertyName)
    {
        // Reads the raw JSON directly and skips the value cache.
        return mObj==null ? null : mObj.get(propertyName);
    }
    
    /**
     * 获取字段的类型信息<br>
     * @param fieldName 要获取的字段名<br>
     * @return Class<?> 字段对应的类型信息<br>
     */
    @Override
    public Class<?> _getFieldType(String fieldName){
        Class<?> ret = null;
        if(fieldName==null){
            return ret;
        }
        checkAndInitial();
        ret = mFieldTypeMap.get(fieldName);

        return ret;
    }
    
    /**
     * Per-instance cache of getter results. It is allocated only when the first non-null value is
     * stored and cleared whenever the underlying JSON is replaced or merged.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    
    /**
     * 从缓存中根据key获取值<br>
     * @param key 要获取的key<br>
     * @return Object 该key值对应的缓存对象<br>
     */
    protected Object _getFromCache(String key){
        if(mValueCache==null){
            return null;
        }
        return mValueCache.get(key);
    }
    
    /**
     * 获取在泛型中的类型信息<br>
     * @param fieldName 要获取的字段名<br>
     * @return Class<?>[] 字段对应的泛型类型<br>
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }
    
    /**
     * 获取未经过混淆处理的JSONObject对象。<br>
     * 此方法将不创建新对象，不进行混淆处理。<br>
     * @return JSONObject 未经过混淆处理的JSONObject对象。<br>
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    
    /**
     * 根据confusionName获取rawName<br>
     * @param confusionName 属性名称<br>
     * @return String confusionName对应的rawName名称<br>
     */
    public String _getRawName(String confusionName){
        checkAndInitial();
        String ret = null;
        ret = mConfusionToFieldMap.get(confusionName);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 获取当前对象持有的原始对象。
     * @return JSONObject 当前对象持有的原始对象。
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    
    /**
     * 设置字段对象<br>
     * @param propertyName 属性名<br>
     * @param obj 属性对象<br>
     * @return boolean 设置成败结果<br>
     */
    @Override
    public boolean _setField(String propertyName, Object obj)
    {
        // The flag is set and the cached entry dropped before the write, so a getter cannot return
        // the old value. On JSONException the method returns false with mChanged already true and
        // no observer call.
        mChanged = true;
        checkAndCreate();
        _setToCache(propertyName,null);
        try {
            // Unlike setFileName, a null obj stores an explicit null under the key instead of
            // removing it.
            mObj.put(propertyName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null){
            mObserver.onChanged(propertyName);
        }
        return true;
    }
    
    /**
     * 设置当前对象的原始JSONObject对象<br>
     * @param jsonObject 原始JSONObject对象<br>
     * @return BXInvitationLetterShareInfo 当前对象本身<br>
     */
    public BXInvitationLetterShareInfo _setJSONObject(JSONObject jsonObject )
    {
        // Cached values came from the previous JSON, so they must go before the new object is
        // installed.
        _clearCache();
        this.mObj = jsonObject;
        return this;
    }
    
    /**
     * 设置属性改变对象<br>
     * @param observer 改变观察者对象<br>
     */
    public void _setObjectObserver(RpcObjectObserver observer){
        this.mObserver = observer;
    }
    
    /**
     * 设置缓存值<br>
     * @param key 键值<br>
     * @param obj 缓存对象<br>
     */
    protected void _setToCache(String key,Object obj){
        if(mValueCache==null){
            // Removing from a cache that does not exist yet is a no-op, so no map is allocated
            // just to hold nothing.
            if(obj == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        // ConcurrentHashMap rejects null values, so a null obj means removal; getters then re-read
        // the JSON.
        if(obj!=null){
            mValueCache.put(key, obj);
        }else{
            mValueCache.remove(key);
        }
    }
    
    /**
     * 检测对象并创建新的JSONObject<br>
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    @Override
    public Object clone(){
        // Builds a new instance over a cloned mObj. The observer is not carried over, and the copy
        // reports hasChanged false. If mObj is null, convertFrom fails and the copy's mObj stays
        // null.
        return new BXInvitationLetterShareInfo(this.mObj ,false ,true);
    }
    
    public BXInvitationLetterShareInfo cloneThis(){
        return (BXInvitationLetterShareInfo)clone();
    }
    
    /**
     * 将confusionJsonObj转换成rawJSONOject<br>
     * @param confusionJsonObj 混淆对象<br>
     * @param needClone 是否需要克隆原始混淆对象<br>
     * @return JSONObject 转换后的原始JSONObject<br>
     */
    public JSONObject confusionToRawObject(JSONObject confusionJsonObj,boolean needClone){
        // No key translation happens here; the object is either cloned or returned as given.
        if(confusionJsonObj==null){
            return confusionJsonObj;
        }

        return needClone?(JSONObject)confusionJsonObj.clone():confusionJsonObj;
    }
    
    @Override
    public boolean convertFrom(Object object){
        return convertFrom(object  ,false ,false);
    }
    @Override
    public boolean convertFrom(Object object ,boolean isConfusion){
        return convertFrom(object  ,isConfusion ,false);
    }
    
    @Override
    public boolean convertFrom(Object object ,boolean isConfusion ,boolean needClone){
        // Null is rejected before mChanged is reset, so an earlier change flag survives.
        if(object==null){
            return false;
        }
        // The flag resets for every non-null input, even one that is rejected below as an
        // unsupported type.
        mChanged = false;
        if(object instanceof JSONObject){
            // JSONObject类型处理
            _clearCache();
            JSONObject jsonObj = (JSONObject)object;
            if(isConfusion){
                // 存在混淆对象，进行混淆到原始类型转换
                jsonObj = confusionToRawObject(jsonObj ,needClone);

            }else{
                // 不存在混淆，判断是否克隆对象
                jsonObj = needClone ? (JSONObject)jsonObj.clone() : jsonObj;
            }
            
            mObj = jsonObj;
            return true;
        }else if(object instanceof BaseInterface){
            // Object类型处理
            _clearCache();
            // This branch ignores isConfusion and takes the source's JSON. Without needClone, and
            // when the source returns its held object as this class does, both wrappers share one
            // JSONObject, so edits through one appear in the other.
            mObj = (JSONObject)((BaseInterface)object)._getAsObject(false ,needClone);
            return true;
        }else if(object instanceof String){
            // String类型处理
            String str = (String)object;
            // Only a string whose first character is "{" is parsed, so leading whitespace is
            // rejected. parseObject errors are not caught here; the cache is already cleared when
            // that happens, but mObj is unchanged.
            if(str.startsWith("{")){
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(str);

                if(isConfusion){
                    // 存在混淆对象，进行混淆到原始类型转换
                    jsonObj = confusionToRawObject(jsonObj ,needClone);
                }else{
                    jsonObj = needClone ? (JSONObject)jsonObj.clone() : jsonObj;
                }
                mObj = jsonObj;
                return true;
            }else{
                return false;
            }
        }
        
        return false;
    }
    
    @Override
    public boolean convertFromSuper(BaseInterface model){
        // A null model makes the object reload from its own JSON.
        return convertFrom((model==null? this : model)._getAsObject(true) ,true);
    }
    
    @Override
    public boolean convertTo(BaseInterface model){
        return convertTo( model ,false);
    }
    
    @Override
    public boolean convertTo(BaseInterface model, boolean isConfusion)
    {
        if(model==null){
            return false;
        }

        return model.convertFrom(mObj ,false ,isConfusion);

    }
    
    public String getFileName()
    {
        String result = null;
        if(mObj==null ){
            return result;
        }
        // Only non-null values are cached, so a missing key is re-read from the JSON on each call;
        // a null result at the next step removes any entry.
        result = (String) _getFromCache(FIELD_FILENAME);
        if(result!=null){
            return result;
        }
        result = getFileNameObj(mObj);
        _setToCache(FIELD_FILENAME,result);
        if(result!=null){
            return result;
        }
        return null;
    }
    
    
    /**
     * Same caching path as getFileName, using the "shareUrl" key.
     */
    public String getShareUrl()
    {
        String result = null;
        if(mObj==null ){
            return result;
        }
        result = (String) _getFromCache(FIELD_SHAREURL);
        if(result!=null){
            return result;
        }
        result = getShareUrlObj(mObj);
        _setToCache(FIELD_SHAREURL,result);
        if(result!=null){
            return result;
        }
        return null;
    }
    

    /**
     * True after any setter, _setField or merge, until the next convertFrom with a non-null input.
     */
    public boolean hasChanged(){
        return this.mChanged;
    }
    
    
    /**
     * Performs a shallow key-by-key overwrite. For example, mObj {fileName:"a"} merged with
     * {shareUrl:"u"} becomes {fileName:"a", shareUrl:"u"}; keys absent from the input are kept.
     */
    public boolean merge(JSONObject jsonObj ,boolean isConfusion){

        if(jsonObj==null){
            return false;
        }
        mChanged = true;
        try{
            _clearCache();
            if(isConfusion){
                jsonObj = confusionToRawObject(jsonObj ,false);
            }
            checkAndCreate();
            for(String s: jsonObj.keySet()){
                mObj.put(s, jsonObj.get(s));
            }
            if(mObserver!=null){
                // A null property name tells the observer that more than one field may have
                // changed.
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException ex){
            ex.printStackTrace();
        }
        return false;
    }
    
    @Override
    public boolean merge(BaseInterface model){
        if(model==null){
            return false;
        }

        // The other model's values are put by reference, without cloning its JSON.
        return merge( (JSONObject)model._getAsObject(false) ,false);


    }
    
    /**
     * 设置文件名<br>
     * @param input 要设置的值<br>
     */

    public void setFileName(String input)
    {
        // The cache takes the input before the JSON write, and the observer is told last, so it
        // sees both updated.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FILENAME,input);
        setFileName(input,mObj );
        if(mObserver!=null){
            mObserver.onChanged(FIELD_FILENAME);
        }
    }
    
    /**
     * 设置分享URL<br>
     * @param input 要设置的值<br>
     */

    public void setShareUrl(String input)
    {
        // Same sequence as setFileName, applied to the "shareUrl" key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHAREURL,input);
        setShareUrl(input,mObj );
        if(mObserver!=null){
            mObserver.onChanged(FIELD_SHAREURL);
        }
    }
    
    /**
     * 将JSONObject对象转换成混淆JSONObject<br>
     * @param jsonObject 原始JSONObject对象<br>
     * @param needClone 是否需要克隆原始对象<br>
     * @return 混淆JSONObject<br>
     */
    public JSONObject toConfusionObject(JSONObject jsonObject ,boolean needClone){
        // The mirror of confusionToRawObject: it only clones the object or returns it as given.
        if(jsonObject==null){
            return jsonObject;
        }

        return needClone?(JSONObject)jsonObject.clone():jsonObject;
    }
    
    public String toJSONString(){
        return toString();
    }
    
    /**
     * 将对象转化为JSON格式字符串<br>
     * @return String 对象的JSON格式字符串<br>
     */
    @Override
    public String toString(){
        // Returns "{}" without creating mObj, unlike _getAsObject, which installs an empty object.
        if(mObj==null){
            return "{}";
        }
        return mObj.toString();
    }
}
