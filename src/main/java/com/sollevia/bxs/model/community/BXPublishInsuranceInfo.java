/*
 * Wraps a fastjson JSONObject holding two fields, jumpUrl as a String and newsId as a Long, so it
 * can be used as a BaseInterface / RpcConvertInterface model. Each instance keeps its JSON in
 * mObj. The constructors and all createFrom overloads funnel into convertFrom, which accepts a
 * JSONObject, another BaseInterface, or a String starting with "{". Typed getters read through the
 * static get...Obj helpers, which convert values via ConvertUtils, and store non-null results in
 * mValueCache. Setters write mObj, update the cache, set mChanged and notify mObserver. The static
 * name and type tables are built lazily under the class lock by checkAndInitial before any lookup.
 */
package com.sollevia.bxs.model.community;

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

/**
 * 发布资讯相关Model
 */
public class BXPublishInsuranceInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

     /**
      * Keys used inside mObj. Each _CONFUSION constant holds the same string as its raw name, so
      * translating between the two leaves keys unchanged.
      */
     public static final String FIELD_JUMPURL = "jumpUrl";
     public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
     public static final String FIELD_NEWSID = "newsId";
     public static final String FIELD_NEWSID_CONFUSION = "newsId";
    private static final boolean mHasConfusionField =  false;
    /**
     * These static tables stay null until checkAndInitial runs, so every reader must call that
     * method first instead of touching the fields directly.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Receives onChanged with the field name after a setter or _setField, and with null after
     * merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by the setters, _setField and merge. Reset to false by convertFrom for any non-null
     * input. Read by hasChanged.
     */
    protected boolean mChanged;
    /**
     * Backing JSON. It may be null until a setter, merge or checkAndCreate creates an empty one.
     * Unless clone is requested, it is shared by reference with whoever supplied it.
     */
    protected JSONObject mObj;
    /**
     * Created only when the first non-null value is cached. It is cleared whenever mObj is
     * replaced or merged into.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXPublishInsuranceInfo(){

    }

    /**
     * Passes clone false, so this instance keeps the caller's JSONObject itself, and later edits
     * on either side are visible to both.
     */
    public BXPublishInsuranceInfo(JSONObject json,boolean confused){
        this(json,confused,false);
    }

    /**
     * The boolean result of convertFrom is dropped. A null json leaves mObj null instead of
     * failing.
     */
    public  BXPublishInsuranceInfo(JSONObject json,boolean confused,boolean clone){
        this();
        convertFrom(json,confused,clone);
    }

    public  BXPublishInsuranceInfo(BaseInterface obj){
        this(obj,false,false);
    }

    public  BXPublishInsuranceInfo(BaseInterface obj,boolean confused){
        this(obj,confused,false);
    }

    public BXPublishInsuranceInfo(BaseInterface obj,boolean confused,boolean clone){
        this();
        convertFrom(obj,confused,clone);
    }

    /**
     * checkAndInitial creates mGenricFieldTypeMap but adds no entries, so lookups for jumpUrl or
     * newsId get null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if (field == null) {
            return null;
        }
         checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * The null check runs inside the class lock, so concurrent first callers build the maps
     * exactly once. Later calls still take the lock briefly.
     */
    private static void checkAndInitial(){

        synchronized (BXPublishInsuranceInfo.class) {

            if (mFieldTypeMap == null) {

                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();

                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();

                mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_NEWSID, FIELD_NEWSID_CONFUSION);
                mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
                mConfusionToFieldMap.put(FIELD_NEWSID_CONFUSION, FIELD_NEWSID);
                // Consulted by _getFieldType. newsId is declared Long, matching the cast in
                // getNewsIdObj.
                mFieldTypeMap.put(FIELD_JUMPURL, String.class);
                mFieldTypeMap.put(FIELD_NEWSID, Long.class);

            }
        }
    }

    public static BXPublishInsuranceInfo createFrom(JSONObject json,boolean confused ){

        return (BXPublishInsuranceInfo) createFrom((Object) json, confused,false);

    }

    public static BXPublishInsuranceInfo createFrom(JSONObject json,boolean confused , boolean clone){

        return (BXPublishInsuranceInfo) createFrom((Object) json, confused,clone);

    }
   public static BXPublishInsuranceInfo createFrom(BaseInterface obj){

        return (BXPublishInsuranceInfo) createFrom((Object) obj, false,false);

    }

    public static BXPublishInsuranceInfo createFrom(BaseInterface obj,boolean confused){

        return (BXPublishInsuranceInfo) createFrom((Object) obj, confused,false);

    }

    public static BXPublishInsuranceInfo createFrom(BaseInterface obj,boolean confused ,boolean clone){

        return (BXPublishInsuranceInfo) createFrom((Object) obj, confused,clone);

    }



   /**
    * Every createFrom overload lands here. It returns null when convertFrom rejects the input, for
    * example null, the string "abc", or an Integer.
    */
   public static BXPublishInsuranceInfo createFrom(Object obj, boolean confused , boolean clone){

        BXPublishInsuranceInfo ret = new BXPublishInsuranceInfo();
        if (ret.convertFrom(obj, confused, clone)) {
            return ret;
        }

        return null;


    }

   /**
    * Text is parsed only if its first character is "{". An input such as " {}" with a leading
    * space therefore yields null.
    */
   public static BXPublishInsuranceInfo createFrom(String json){

        return (BXPublishInsuranceInfo) createFrom((Object) json, false,false);

    }

    public static BXPublishInsuranceInfo createFrom(String json,boolean confused){

        return (BXPublishInsuranceInfo) createFrom((Object) json, confused,false);

    }

    public static BXPublishInsuranceInfo createFrom(String json,boolean confused ,boolean clone){

        return (BXPublishInsuranceInfo) createFrom((Object) json, confused,clone);

    }




    public static String getJumpUrl(JSONObject json){

        String ret = getJumpUrlObj(json);

        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * Any exception from reading or converting is printed and swallowed, so a value of the wrong
     * shape yields null exactly like a missing key.
     */
    public static  String getJumpUrlObj(JSONObject json){

        String ret = null;
        try {

            Object pro = null;
            pro = json == null ? null : json.get(FIELD_JUMPURL);
            ret = (String) ConvertUtils.jsonObjectToObject(pro, String.class, null, 0, false);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static Long getNewsId(JSONObject json){

        Long ret = getNewsIdObj(json);

        if (ret != null) {
            return ret;
        }
        return null;

    }

    /**
     * If the conversion or the cast to Long throws, the exception is printed and null is returned.
     */
    public static  Long getNewsIdObj(JSONObject json){

        Long ret = null;
        try {

            Object pro = null;
            pro = json == null ? null : json.get(FIELD_NEWSID);
            ret = (Long) ConvertUtils.jsonObjectToObject(pro, Long.class, null, 0, false);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * Reads the other object's RPC JSON, so it works on any RpcConvertInterface that carries a
     * jumpUrl key.
     */
    public static  String jumpUrlFrom(RpcConvertInterface obj){

        String ret = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());

        if (ret != null) {
           return ret ;
        }
        return null;

    }
    public static  Long newsIdFrom(RpcConvertInterface obj){

        Long ret = obj == null ? null : getNewsIdObj(obj._getRpcJSONObject());

        if (ret != null) {
           return ret ;
        }
        return null;

    }



    /**
     * A null json is ignored. A null url removes the key instead of storing a JSON null, so the
     * key disappears from serialized output.
     */
    public static void setJumpUrl(String url,JSONObject json ){

        if (json == null) {
            return ;
        }
        try {
            if (url == null) {
                json.remove(FIELD_JUMPURL);
                return;
            }
            json.put(FIELD_JUMPURL,url);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Same rule as setJumpUrl: a null id removes newsId from json, and a null json does nothing.
     */
    public static void setNewsId(Long id,JSONObject json ){

        if (json == null) {
            return ;
        }
        try {
            if (id == null) {
                json.remove(FIELD_NEWSID);
                return;
            }
            json.put(FIELD_NEWSID,id == null? null : id);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Called wherever mObj is replaced or bulk-edited, so cached getter values never outlive the
     * JSON they were read from.
     */
    protected void _clearCache()
    {
        if(mValueCache != null)
        {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the static map shared by every instance. That set is a live view, so
     * removing from it alters the map itself.
     */
    @Override
    public Set<String> _getAllFields(){
         checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * convert self to JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject _getAsJsonObject(){
       return  _getAsJsonObject(false);
    }

    /**
     * convert self to JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confused){
        // Uses clone false, so the result is mObj itself, created empty if it was null. Editing it
        // changes this model without clearing the value cache.
        return (JSONObject) _getAsObject(false, confused);
    }

    /**
     * cast format method for all generic model
     * @return Number
     */
    @Override
    public Number _getAsNumber(){
        // _getDefalutField returns null in this class, so this method returns null before any
        // conversion. _getAsString behaves the same way.
        Number obj = null;
        String def = _getDefalutField();
        if (def == null) {
            return obj;
        }
        try {
            obj = (Number) ConvertUtils.jsonObjectToObject(_getField(def), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;

    }

    /**
     * convert self to JSONObject or JSONArray or Entry or Primary Object
     * @return  json object
     */
    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);

    }

    /**
     * convert self to JSONObject or JSONArray or Entry or Primary Object
     * @param fieldConfuse 是否混淆字段名 默认false
     * @return  json object
     */
    @Override
    public Object _getAsObject(boolean fieldConfuse){
        return _getAsObject(fieldConfuse, false);
    }
    /**
     * convert self to JSONObject or JSONArray or Entry or Primary Object
     * @param fieldConfuse 是否混淆字段名 默认false
     * @param clone,是否复制一份拷贝
     * @return  json object
     */
    @Override
    public Object _getAsObject(boolean fieldConfuse,boolean clone){

        // When mObj is null, checkAndCreate installs an empty JSONObject as a side effect.
        // Afterwards the getters see an empty object instead of returning early.
        Object obj = mObj;

        if (obj == null) {

            checkAndCreate();
            obj = mObj;
           return clone ?  mObj.clone() : obj;
        }
        if (fieldConfuse) {

            // toConfusionObject returns mObj or its copy with keys unchanged, so the confused and
            // plain paths give the same keys.
            return toConfusionObject(mObj, clone);
        }
        return  clone? mObj.clone() : obj;
    }

    @Override
    public String _getAsString(){
           String ret = null;

            String k = _getDefalutField();

            if (k == null) {
                return ret;
            }
            try {

                Object obj = _getField(k);
                ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
    }
    /**
     * For the two known fields this returns the same name it was given. For any other name it
     * returns null.
     */
    public  String _getConfusionName(String field){

        checkAndInitial();
        String ret = mFieldToConfusionMap.get(field);
        if (ret != null) {
            return  ret;
        }
        return null;

    }

    /**
     * get model's default field when cast to Number  .
     * @return null if none
     */
    @Override
    public String _getDefalutField(){

    return null ;

    }

    @Override
    public Object _getField(String field){

        // Returns the raw stored value, without conversion or caching. A newsId parsed from text
        // such as {"newsId":5} comes back as whatever numeric type the parser chose, while
        // getNewsId converts it to Long.
        return this.mObj == null? null : this.mObj.get(field);

    }
    @Override
    public Class<?> _getFieldType(String field){

        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);

    }

    /**
     * Reads the field once into a local, so a concurrent creation of the map between the null
     * check and get cannot matter.
     */
    protected Object _getFromCache(String key){

       ConcurrentHashMap<String, Object> valueCache = mValueCache;
        if (valueCache == null) {
            return null;
        }
        return valueCache.get(key);

    }

    @Override
    public Class<?>[] _getGenricFieldType(String field){

        return _getGenricFieldTypeStatic(field);

    }

    /**
     * Returns the live backing object, the same one _getRpcJSONObject gives.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(String confusionName){
           checkAndInitial();
           String ret = mConfusionToFieldMap.get(confusionName);
           if (ret != null) {
               return ret;
           }
            return null;
    }

    /**
     * get self's JSONObject representation ,null if not exists
     * @return
     */
    @Override
    public JSONObject _getRpcJSONObject(){

        return mObj;

    }

    /**
     * Order matters here. The cache entry for k is dropped before the write, so the next getter
     * re-reads mObj. The value is converted by its runtime class, and a null v is stored as an
     * explicit JSON null, unlike the typed setters, which remove the key. On JSONException the
     * method returns false, mChanged stays true and the observer is not called.
     */
    @Override
    public boolean _setField(String k,Object v){

        mChanged = true;
        checkAndCreate();
        _setToCache(k,null);
        try {

            mObj.put(k, v == null ? null : ConvertUtils.objectToJSONObject(v, v.getClass(), false));

        } catch (JSONException e) {

            e.printStackTrace();
            return false;
        }

        //如果有观察者，则通知观察者
        if (mObserver != null) {
            mObserver.onChanged(k);
        }
        return true;
    }

     /**
      * The value cache is cleared, so the getters read the new object.
      */
     public BXPublishInsuranceInfo _setJSONObject(JSONObject obj){
             // Does not touch mChanged or notify the observer. A null obj simply empties the
             // model.
             _clearCache();
             mObj = obj;
           return this;
      }

    /**
     * set object execute when filed's value changed .
     * @param observer
     */
    public void _setObjectObserver(RpcObjectObserver observer){

        mObserver = observer;

    }

    /**
     * A null value removes the key, and nothing is created for it. Because nulls are never cached,
     * a field missing from mObj is re-read and converted on every getter call.
     */
    protected void _setToCache(String key,Object value){

        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }

    }

    protected void checkAndCreate(){

       if (mObj == null) {
           mObj = new JSONObject();
       }

    }

    /**
     * clone self to another instance .
     */
    @Override
    public Object clone(){
        // Builds the copy through the clone constructor, so it gets mObj.clone(). The observer and
        // the value cache are not carried over. If mObj is null, the copy also has a null mObj.
        return new BXPublishInsuranceInfo(mObj,false,true);
    }

    public  BXPublishInsuranceInfo cloneThis(){
        return (BXPublishInsuranceInfo)clone();
    }

     /**
      * Returns the input, or its clone, with its keys unchanged, which is consistent with the
      * identical name constants.
      */
     public JSONObject confusionToRawObject(JSONObject json,boolean clone){

             if (json == null) {
                 return json;
             }

            return clone?(JSONObject)json.clone():json;

    }

    /**
     * create from Object
     *
     * @param obj
     * @return converted or not
     */
    @Override
    public boolean convertFrom(Object obj){
       return convertFrom(obj,false);
    }

    /**
     * create from Object
     *
     * @param obj
     * @param fieldConfused 是否是混淆后的JSONObject
     * @return converted or not
     */
    @Override
    public boolean convertFrom(Object obj,boolean fieldConfused){
        return convertFrom(obj,fieldConfused,false);
    }

    /**
     * create from Object
     *
     * @param obj
     * @param fieldConfused 是否是混淆后的JSONObject
     * @param clone,是否复制一份拷贝
     * @return converted or not
     */
    @Override
    public boolean convertFrom(Object obj,boolean fieldConfused,boolean clone){

        // Null input returns false without touching mChanged, the cache or mObj.
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) obj;
            if (fieldConfused) {
                json = confusionToRawObject(json, clone);
            } else {
                json = clone? (JSONObject)json.clone():json;
            }
            mObj = json;
            return true;

        }

        if (obj instanceof BaseInterface) {

            _clearCache();
            BaseInterface model = (BaseInterface) obj;
            // The cast assumes the other model's _getAsObject yields a JSONObject. If that model
            // is empty, this call creates its empty JSON first.
            mObj = (JSONObject) model._getAsObject(false,clone);
            return  true;

        }
        if (obj instanceof String) {
            String str = (String) obj;
            if (str.startsWith("{")) {
                // The cache is cleared before parsing. If parseObject throws on text such as
                // "{bad", the exception propagates to the caller, mObj is unchanged and mChanged
                // is already false.
                _clearCache();
                JSONObject temp = JSONObject.parseObject(str);
                if (fieldConfused) {
                    temp = confusionToRawObject(temp, clone);
                } else {
                    temp = clone? (JSONObject)temp.clone():temp;
                }
                mObj = temp;
                return true;
            }
        }

        // Unsupported input, including a string not starting with "{", leaves mObj and the cache
        // as they were but has still reset mChanged to false.
        return false;
    }

    /**
     * 转换父类后同步更新当前 Model
     */
    @Override
    public boolean convertFromSuper(BaseInterface superModel){
        // With a null superModel, this model is converted from its own JSON. mObj stays the same
        // object, but the cache is cleared and mChanged becomes false.
        BaseInterface temp = superModel;
        if (temp == null) {
            temp = (BaseInterface) this;
        }
        Object obj = temp._getAsObject(true);
        return convertFrom(obj,true);
    }

    /**
     * copy self to another instance .
     * @param obj dest instance . if is null, just return false
     * @return converted or not
     */
    @Override
    public boolean convertTo(BaseInterface obj){

        return convertTo(obj,false);

    }

    /**
     * copy self to another instance .
     * @param obj dest instance . if is null, just return false
     * @clone 是否复制一份再转换,默认为false
     * @return converted or not
     */
    @Override
    public boolean convertTo(BaseInterface obj,boolean clone){

        if (obj == null) {
            return false;
        }

        // Unless clone is true, the target receives this model's mObj directly, and both models
        // then share one JSONObject.
        return obj.convertFrom(mObj, false, clone);

    }

    /**
     * A null mObj returns null without creating it. Only non-null results are cached, so later
     * reads of a present jumpUrl skip conversion until a setter, merge or reload clears the entry.
     */
    public String getJumpUrl(){
     if (mObj == null) {
         return  null;
     }
        String ret =(String)_getFromCache(FIELD_JUMPURL);
        if (ret != null) {
           return ret;
        }
         ret = getJumpUrlObj(mObj);
         _setToCache(FIELD_JUMPURL, ret);

        if (ret != null) {

            return ret;
        }
        return null;


    }
    /**
     * Works like getJumpUrl, but the cached value and the conversion target are Long.
     */
    public Long getNewsId(){
     if (mObj == null) {
         return  null;
     }
        Long ret =(Long)_getFromCache(FIELD_NEWSID);
        if (ret != null) {
           return ret;
        }
         ret = getNewsIdObj(mObj);
         _setToCache(FIELD_NEWSID, ret);

        if (ret != null) {

            return ret;
        }
        return null;


    }
    public boolean hasChanged(){

        return mChanged;

    }

    /**
     * merge dest json to self's json
     *
     * @param obj  dest json
     * @param fieldConfused  dest Object is confused or not
     * @return  merged or not
     */
    public boolean merge(JSONObject obj,boolean fieldConfused){

       // Copies top-level keys, overwriting keys that already exist and keeping keys absent from
       // obj. For example, {"newsId":1} merged with {"jumpUrl":"a"} gives
       // {"newsId":1,"jumpUrl":"a"}. mChanged becomes true even for an empty obj, and the observer
       // gets null because several fields may have changed.
       if (obj == null) {
           return false;
       }
        mChanged = true;
        try {
            _clearCache();
            if (fieldConfused) {
                obj = confusionToRawObject(obj,false);
            }
            checkAndCreate();
            for (String key:obj.keySet()) {
                mObj.put(key,obj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return false;
    }

    /**
     * merge dest json to self's json
     *
     * @param obj  dest json
     * @return  merged or not
     */
    @Override
    public boolean merge(BaseInterface obj){

        if (obj == null) {
            return false;
        }
        // Takes the other model's backing object without cloning, so nested values are copied by
        // reference.
        return merge((JSONObject) obj._getAsObject(false), false);

    }

    /**
     * 设置 跳转地址
     * @param jumpUrl
     */
    
    public void setJumpUrl(String jumpUrl){
        // The cache is updated before the JSON write. A null jumpUrl removes both the cache entry
        // and the JSON key, then the observer is told jumpUrl changed.
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_JUMPURL, jumpUrl);
        setJumpUrl(jumpUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }

        
    }

    /**
     * 设置 资讯id
     * @param newsId
     */
    
    public void setNewsId(Long newsId){
        // Same sequence as setJumpUrl for newsId: flag, create mObj, update cache, write or remove
        // the key, then notify.
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_NEWSID, newsId);
        setNewsId(newsId,mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_NEWSID);
        }

        
    }


    /**
     * Returns json, or its clone, with keys unchanged. _getAsObject relies on this for its
     * fieldConfuse path.
     */
    public JSONObject toConfusionObject(JSONObject json,boolean clone){

        if (json == null) {
            return json;
        }

        return clone?(JSONObject)json.clone():json;

    }

    public String toJSONString(){
        return toString();
    }

    /**
     * Returns "{}" when mObj is null, without creating it, unlike _getAsObject.
     */
    @Override
    public String toString(){

        String ret = "{}";
        if (mObj == null) {
            return ret;
        }
        return mObj.toString();

    }
}
