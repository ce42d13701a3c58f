/*
 * Wraps a fastjson JSONObject that holds two values, a string under "pic" and a double under
 * "picRatio", and gives typed getters and setters over it. Static helpers read and write those
 * keys on any JSONObject; the instance methods route through them while keeping a per-field cache
 * of decoded values, a changed flag and an optional observer that is told after each write.
 * Instances are filled by convertFrom, the constructors or createFrom from a JSONObject, a JSON
 * string or another BaseInterface, and by default share the given object rather than copying it.
 * Static name and type tables are built once, on first use, under a class lock.
 */
package com.sollevia.bxs.model.trainingCamp;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.Set;

public class BXTrainingCampCoursePic implements BaseInterface, RpcConvertInterface, java.io.Serializable,Cloneable
{
    /**
     * Also serves as the "already initialised" marker: once it is non-null, all four tables have
     * been filled.
     */
    private static java.util.HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Nothing is ever put here, so generic type lookups return null for every field.
     */
    private static java.util.HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
     * Each confusion name equals its raw name, so this map and the reverse map are both identity
     * mappings.
     */
    private static java.util.HashMap<String,String> mFieldToConfusionMap;
    private static java.util.HashMap<String,String> mConfusionToFieldMap;
    /**
     * Created only when the first non-null value is cached; keys are field names and values are
     * already-decoded results.
     */
    private java.util.concurrent.ConcurrentHashMap<String,Object> mValueCache=null;

    protected RpcObjectObserver mObserver;
    public static final String FIELD_PIC_CONFUSION="pic";
    public static final String FIELD_PIC="pic";
    public static final String FIELD_PICRATIO_CONFUSION="picRatio";
    public static final String FIELD_PICRATIO="picRatio";

    private static final boolean mHasConfusionField=false;
    /**
     * Set true by the setters, merge and _setField; only convertFrom with a non-null argument
     * resets it to false.
     */
    protected boolean mChanged;
    /**
     * May be the caller's own object unless a copy was requested, so outside edits to it show
     * through here; null until a conversion or the first write.
     */
    protected com.alibaba.fastjson.JSONObject mObj;


    public BXTrainingCampCoursePic(){}
    public BXTrainingCampCoursePic(com.alibaba.fastjson.JSONObject obj, boolean isConfusion ) { this(obj,isConfusion,false); }
    /**
     * A failed conversion is not reported: the instance is still built, with mObj left null.
     * createFrom returns null in that case instead.
     */
    public BXTrainingCampCoursePic(com.alibaba.fastjson.JSONObject obj, boolean isConfusion, boolean toCopy)
    {
        this();
        convertFrom(obj,isConfusion,toCopy);
    }
    public BXTrainingCampCoursePic(BaseInterface source){ this(source,false,false); }
    public BXTrainingCampCoursePic(BaseInterface source, boolean isConfusion ) { this(source,isConfusion,false); }
    public BXTrainingCampCoursePic(BaseInterface source, boolean isConfusion, boolean toCopy)
    {
        this();
        convertFrom(source,isConfusion,toCopy);
    }

    // Lazily builds the field name and field type lookup tables.
    private static void checkAndInitial()
    {
        // The null check sits inside the lock, so concurrent first callers build the tables once;
        // every reader goes through this method before touching the maps.
        synchronized (BXTrainingCampCoursePic.class) {
            if(mFieldTypeMap !=null) return;
            mGenricFieldTypeMap =new java.util.HashMap<String,Class<?>[]>();
            mFieldTypeMap =new java.util.HashMap<String,Class<?>>();
            mFieldToConfusionMap=new java.util.HashMap<String,String>();
            mConfusionToFieldMap=new java.util.HashMap<String,String>();
            mFieldToConfusionMap.put(FIELD_PIC_CONFUSION ,FIELD_PIC);
            mFieldToConfusionMap.put(FIELD_PICRATIO_CONFUSION ,FIELD_PICRATIO);

            mConfusionToFieldMap.put(FIELD_PIC_CONFUSION,FIELD_PIC);
            mConfusionToFieldMap.put(FIELD_PICRATIO_CONFUSION,FIELD_PICRATIO);

            mFieldTypeMap.put(FIELD_PIC,String.class);
            mFieldTypeMap.put(FIELD_PICRATIO,double.class);

        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface source)
    {
        // With a null source it re-reads its own object; because names need no mapping, the net
        // effect is a cleared cache and mChanged reset to false.
        return convertFrom((source==null?this:source)._getAsObject(true),true);
    }

    @Override
    public boolean merge(BaseInterface source) {
        if(source==null) return false;
        // Copies the top-level keys of the source's backing object without cloning it.
        return merge(((com.alibaba.fastjson.JSONObject)source._getAsObject(false)),false);
    }

    public boolean merge(com.alibaba.fastjson.JSONObject source, boolean isConfusion ) {
        if(source==null) return false;
        // Set before the try, so the flag stays true even when the merge fails.
        mChanged=true;
        try {
            _clearCache();
            if(isConfusion) source=confusionToRawObject(source,false);
            checkAndCreate();
            for(String key: source.keySet())
            {
                // Shallow merge: keys in the source overwrite ours, keys only we have are kept,
                // and nested values are shared with the source.
                mObj.put(key,source.get(key));
            }
            // Passes null instead of a field name because any number of fields may have changed.
            if(mObserver!=null) mObserver.onChanged(null);
            return true;
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
        }

    }


    public static BXTrainingCampCoursePic createFrom(com.alibaba.fastjson.JSONObject obj, boolean ifConfusion ) { return createFrom((Object)obj,ifConfusion,false); }


    public static BXTrainingCampCoursePic createFrom(com.alibaba.fastjson.JSONObject obj, boolean ifConfusion, boolean ifCopy) {
        return createFrom((Object)obj,ifConfusion,ifCopy);
    }

    public static BXTrainingCampCoursePic createFrom(BaseInterface source){ return createFrom((Object)source,false,false); }


    public static BXTrainingCampCoursePic createFrom(BaseInterface source, boolean ifConfusion ) { return createFrom((Object)source,ifConfusion,false); }


    public static BXTrainingCampCoursePic createFrom(BaseInterface source, boolean ifConfusion, boolean ifCopy) {
        return createFrom((Object)source,ifConfusion,ifCopy);
    }

    /**
     * Returns null when conversion fails, for example on a null argument, an unsupported type or a
     * string that does not start with "{".
     */
    public static BXTrainingCampCoursePic createFrom(Object objOrJSONStr, boolean isConfusion, boolean toCopy)
    {

        BXTrainingCampCoursePic ret=new BXTrainingCampCoursePic();
        if(ret.convertFrom(objOrJSONStr,isConfusion,toCopy)) return ret;
        return null;

    }


    public static BXTrainingCampCoursePic createFrom(String objOrJSONStr ){return createFrom((Object)objOrJSONStr,false,false);}


    public static BXTrainingCampCoursePic createFrom(String objOrJsonStr, boolean isConfusion ) { return createFrom((Object)objOrJsonStr,isConfusion,false); }


    public static BXTrainingCampCoursePic createFrom(String objOrJsonStr, boolean isConfusion, boolean toCopy ) {
        return createFrom((Object)objOrJsonStr,isConfusion,toCopy);
    }

    public static double picRatioFrom(RpcConvertInterface rpcObj){
        // A null object, a missing key and a failed conversion all end as 0, so 0 cannot be told
        // apart from an absent ratio.
        Object tmp = rpcObj==null ? null : getPicRatioObj(rpcObj._getRpcJSONObject());
        if(tmp!=null) return (Double)tmp;
        return  0;
    }
    public static Double getPicRatioObj(com.alibaba.fastjson.JSONObject obj){

        try {
            // Conversion errors are caught and logged, and the method returns null instead of
            // throwing.
            return (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PICRATIO), Double.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static double getPicRatio(com.alibaba.fastjson.JSONObject obj){
        Object tmp= getPicRatioObj(obj);
        if(tmp!=null) return (Double)tmp;
        return  0;
    }
    public static void setPicRatio(double val, com.alibaba.fastjson.JSONObject obj){
        if(obj==null) return ;
        try {
            obj.put(FIELD_PICRATIO,val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String picFrom(RpcConvertInterface rpcObj){
        Object tmp = rpcObj==null ? null : getPicObj(rpcObj._getRpcJSONObject());
        if(tmp!=null) return (String)tmp;
        return  null;
    }
    public static String getPicObj(com.alibaba.fastjson.JSONObject obj){

        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PIC), String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getPic(com.alibaba.fastjson.JSONObject obj){
        Object tmp= getPicObj(obj);
        if(tmp!=null) return (String)tmp;
        return  null;
    }
    public static void setPic(String val, com.alibaba.fastjson.JSONObject obj){
        if(obj==null) return ;
        try {
            // A null removes the key instead of storing a JSON null, so a later getPic returns
            // null.
            if(val==null) obj.remove(FIELD_PIC);
            else obj.put(FIELD_PIC,val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPic( String val ) {
        mChanged=true;
        checkAndCreate();
        // The cache is written before the JSON; a null val removes the cache entry, so the next
        // getPic reads mObj again.
        _setToCache(FIELD_PIC, val);
        setPic(val,mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_PIC);
    }

    public String getPic( ){
        // Getters never create the backing object; with none present they return the default.
        if(mObj==null) return null;
        String ret=(String)_getFromCache(FIELD_PIC);
        // Null results are never cached (_setToCache drops them), so a missing pic is looked up in
        // mObj on every call.
        if(ret!=null) return ret;
        ret=getPicObj(mObj);
        _setToCache(FIELD_PIC, ret);
        if(ret!=null) return (String)ret;
        return  null;
    }

    public void setPicRatio( double val ) {
        mChanged=true;
        checkAndCreate();
        // Example: after setPicRatio(1.5) the cache holds 1.5, and getPicRatio returns it without
        // reading mObj.
        _setToCache(FIELD_PICRATIO, val);
        setPicRatio(val,mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_PICRATIO);
    }

    public double getPicRatio( ){
        if(mObj==null) return 0;
        Double ret=(Double)_getFromCache(FIELD_PICRATIO);
        if(ret!=null) return (Double)ret;
        ret=getPicRatioObj(mObj);
        _setToCache(FIELD_PICRATIO, ret);
        if(ret!=null) return (Double)ret;
        return  0;
    }


    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver=observer;
    }


    @Override
    public boolean convertFrom(Object obj) { return convertFrom(obj,false,false); }


    @Override
    public boolean convertFrom( Object obj, boolean isConfusion) { return convertFrom(obj,isConfusion,false); }


    @Override
    public boolean convertFrom( Object obj, boolean isConfusion, boolean toCopy) {
        // A null argument returns false and leaves the flag, the cache and mObj as they were.
        if(obj==null) return false;
        // Reset even when the argument's type turns out to be unsupported and false is returned.
        mChanged=false;
        if(obj instanceof com.alibaba.fastjson.JSONObject)
        {
            _clearCache();
            com.alibaba.fastjson.JSONObject jsonObj=(com.alibaba.fastjson.JSONObject)obj;
            // The confusion path only clones when toCopy is set, because no keys need renaming.
            if(isConfusion) jsonObj=confusionToRawObject(jsonObj,toCopy);
            else if(toCopy) jsonObj=(com.alibaba.fastjson.JSONObject)jsonObj.clone();
            mObj= jsonObj;
            return true;
        }else if(obj instanceof BaseInterface){
            _clearCache();
            // Takes the source's raw form, copied only when toCopy is set; isConfusion has no
            // effect on this branch.
            com.alibaba.fastjson.JSONObject jsonObj=(com.alibaba.fastjson.JSONObject)((BaseInterface)obj)._getAsObject(false,toCopy);
            mObj=(com.alibaba.fastjson.JSONObject)jsonObj;
            return true;
        } else if(obj instanceof java.lang.String){
            java.lang.String jsonStr=(java.lang.String)obj;
            // Only text beginning with "{" is parsed; anything else, including leading whitespace,
            // returns false and keeps the old cache. A parse error from fastjson is not caught
            // here.
            if(jsonStr.startsWith("{")){
                _clearCache();
                com.alibaba.fastjson.JSONObject jsonObj=com.alibaba.fastjson.JSONObject.parseObject(jsonStr);
                if(isConfusion)jsonObj=confusionToRawObject(jsonObj,toCopy);
                else if(toCopy)jsonObj=(com.alibaba.fastjson.JSONObject)jsonObj.clone();
                mObj=jsonObj;
                return true;
            }
        }
        return  false;
    }


    /**
     * Keys are not renamed because confusion and raw names are the same; the result is the input
     * itself or a shallow clone.
     */
    public  JSONObject confusionToRawObject(JSONObject copyFrom, boolean toCopy)
    {
        if(copyFrom==null) return copyFrom;
        copyFrom=(toCopy?((com.alibaba.fastjson.JSONObject)copyFrom.clone()):copyFrom);
        return copyFrom;
    }
    public  JSONObject toConfusionObject(JSONObject copyFrom, boolean toCopy)
    {
        if(copyFrom==null) return copyFrom;
        JSONObject newJSON=(toCopy?(JSONObject)copyFrom.clone(): copyFrom);
        return newJSON;
    }

    @Override
    public boolean convertTo(BaseInterface collectionMapModule){ return  convertTo(collectionMapModule,false); }


    @Override
    public boolean convertTo(BaseInterface collectionMapModule, boolean ifConfusion ) {
        if (collectionMapModule==null) return false;
        // Hands the backing object, shared and not copied, to the target's convertFrom.
        return collectionMapModule.convertFrom(mObj,false,ifConfusion);
    }


    @Override
    public Object _getField(String name){ return mObj==null?null:mObj.get(name); }


    /**
     * With no default field, _getAsString and _getAsNumber return null right away.
     */
    @Override
    public String _getDefalutField(){ return  null; }


    @Override
    public Set<String> _getAllFields(){
        // Returns the key set of the shared static map, which holds the field names "pic" and
        // "picRatio".
        checkAndInitial(); return mFieldToConfusionMap.keySet();
    }


    public String _getConfusionName(String oldName){
        checkAndInitial();
        String ret;
        // Unknown and null names give null; both known names map to themselves.
        if(oldName!=null&&((ret=mFieldToConfusionMap.get(oldName))!=null))
            return ret;
        return  null;
    }


    public String _getRawName(String confusionName){
        checkAndInitial();
        String ret;
        if(confusionName!=null&&((ret=mConfusionToFieldMap.get(confusionName))!=null))
            return ret;
        return  null;
    }


    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName==null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }


    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){ return _getGenricFieldTypeStatic(fieldName); }


    @Override
    public  Class<?> _getFieldType(String fieldName) {
        if(fieldName==null) return null;
        checkAndInitial();
        // Example: "picRatio" gives the primitive double.class, and an unknown name gives null.
        return mFieldTypeMap.get(fieldName);
    }


    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(){
        return  _getAsJsonObject(false);
    }


    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject( boolean ifConfusion ){
        return (com.alibaba.fastjson.JSONObject) _getAsObject(false,ifConfusion);
    }


    @Override
    public Object _getAsObject(){
        return  _getAsObject(false,false);
    }


    @Override
    public Object _getAsObject(boolean ifConfusion ){
        return _getAsObject(ifConfusion,false);
    }


    @Override
    public Object _getAsObject(boolean ifConfusion, boolean ifCopy ){
        // Even a read can allocate: with no backing object an empty one is created and kept, and
        // ifConfusion plays no part in that branch.
        if(mObj==null)
        {
            checkAndCreate();
            return ifCopy?mObj.clone():mObj;
        }else if(!ifConfusion){
            return ifCopy?mObj.clone():mObj;
        }else{
            return toConfusionObject(mObj,ifCopy);
        }
    }


    @Override
    public java.lang.String _getAsString(){
        String defaultField=_getDefalutField();
        if(defaultField==null) return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public java.lang.Number _getAsNumber(){
        String defaultField=_getDefalutField();
        if(defaultField==null) return null;

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    public boolean hasChanged(){ return  mChanged; }


    @Override
    public boolean _setField(String name, Object value){
        // Marked as changed before the put, so the flag stays true even if the write fails.
        mChanged=true;
        checkAndCreate();
        // Only this field's cache entry is dropped, so its typed getter decodes again from mObj
        // while other cached fields stay.
        _setToCache(name,null);
        try {
            // A null value clears the field. Only JSONException is caught.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return  false;
        }
        if(mObserver!=null) mObserver.onChanged(name);
        return true;
    }
    protected void checkAndCreate(){
        if(mObj ==null){
            mObj =new com.alibaba.fastjson.JSONObject();
        }
    }


    @Override
    public JSONObject _getRpcJSONObject(){ return mObj; }


    /**
     * Adopts the object without copying it; mChanged is not touched and the observer is not
     * notified. Returns this so calls can be chained.
     */
    public BXTrainingCampCoursePic _setJSONObject(com.alibaba.fastjson.JSONObject realObj )
    {
        _clearCache();
        this.mObj =realObj;
        return this;
    }
    protected void _clearCache(){ if(mValueCache!=null){ mValueCache.clear(); }  }
    /**
     * A null value removes the entry instead of storing it, and a null never causes the map to be
     * created.
     */
    protected void _setToCache(String fieldName , Object val){
        if(mValueCache==null) {
            if (val == null) return;
            mValueCache=new java.util.concurrent.ConcurrentHashMap<String,Object>(); }
        if(val!=null) mValueCache.put(fieldName,val);
        else mValueCache.remove(fieldName);
    }
    protected Object _getFromCache(String fieldName){
        return mValueCache==null?null:mValueCache.get(fieldName);
    }


    public com.alibaba.fastjson.JSONObject _getRawJSONObject(){ return mObj; }

    public BXTrainingCampCoursePic cloneThis(){
        return (BXTrainingCampCoursePic)clone();
    }

    @Override
    public String toString(){ return mObj ==null?"{}":mObj.toString(); }

    /**
     * Builds a new instance over a shallow clone of mObj; the observer and cache are not carried
     * over, and the copy starts with mChanged false. With a null mObj the copy also has none.
     */
    @Override
    public Object clone(){ return new BXTrainingCampCoursePic(mObj,false,true);  }

    /**
     * Gives the same text as toString, so an empty instance yields "{}".
     */
    public String toJSONString(){
        return  toString();
    }
}
