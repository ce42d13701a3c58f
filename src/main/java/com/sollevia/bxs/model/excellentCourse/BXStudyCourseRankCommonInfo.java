/*
 * Wraps a fastjson JSONObject holding five string settings: a month rank title, a total rank title
 * and three join-training-camp entries. Static helpers read or write one key on any JSONObject,
 * and the instance getters and setters run through them against the wrapped object mObj while
 * keeping a per-instance value cache in step. An instance is filled from a JSONObject, another
 * BaseInterface model or a JSON string through createFrom, the constructors or convertFrom, which
 * either share the source object or clone it depending on processAsReference. Field name and type
 * tables are built lazily, once per class, under the class lock. Every mutation sets mChanged and
 * notifies an optional observer.
 */
package com.sollevia.bxs.model.excellentCourse;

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
 * 公共排行相关配置数据
 *
 * **/
public class BXStudyCourseRankCommonInfo implements BaseInterface,RpcConvertInterface, Serializable ,Cloneable{

    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart, so both sets name
     * the same JSON keys.
     */
    public static final String FIELD_JOINTRAININGCAMPDAYSSTR="joinTrainingCampDaysStr";
    public static final String FIELD_JOINTRAININGCAMPQRCODEURL="joinTrainingCampQrcodeUrl";
    public static final String FIELD_JOINTRAININGCAMPSTEPSSTR="joinTrainingCampStepsStr";
    public static final String FIELD_MONTHRANKTITLE="monthRankTitle";
    public static final String FIELD_TOTALRANKTITLE="totalRankTitle";
    public static final String FIELD_JOINTRAININGCAMPDAYSSTR_CONFUSION="joinTrainingCampDaysStr";
    public static final String FIELD_JOINTRAININGCAMPQRCODEURL_CONFUSION="joinTrainingCampQrcodeUrl";
    public static final String FIELD_JOINTRAININGCAMPSTEPSSTR_CONFUSION="joinTrainingCampStepsStr";
    public static final String FIELD_MONTHRANKTITLE_CONFUSION="monthRankTitle";
    public static final String FIELD_TOTALRANKTITLE_CONFUSION="totalRankTitle";
    private static final boolean mHasConfusionField=false;
    /**
     * Filled by checkAndInitial and null until the first call that needs field metadata.
     */
    private static HashMap<String,String> mFieldToConfusionMap = null;
    private static HashMap<String,String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * checkAndInitial creates this map but puts nothing in it, so generic-type lookups return null
     * for all five fields.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Caches decoded field values by JSON key. It is created only when a non-null value is first
     * stored.
     */
    private ConcurrentHashMap<String,Object> mValueCache=null;
    /**
     * Set to true by each setter, by _setField and by merge, and reset to false by convertFrom.
     * _setJSONObject leaves it unchanged.
     */
    protected boolean mChanged;

    /**
     * Stays null until a conversion sets it or checkAndCreate creates it. When loaded without
     * cloning it is the caller's own object, so changes show on both sides.
     */
    protected JSONObject mObj;

    /**
     * Told the changed field name after each setter and _setField, and told null after merge. A
     * null observer means no notification.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Returns null for a null name. For any other name the generic-type table is empty, so the
     * result is also null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName==null)return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * The null test on mFieldTypeMap and the filling of all four maps run under the class lock. A
     * second caller therefore either builds nothing or waits until every map is complete, and
     * never sees a half-filled table.
     */
    private static void checkAndInitial()
    {
        synchronized(BXStudyCourseRankCommonInfo.class) {
            if (mFieldTypeMap!=null)return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Every name maps to itself in both directions, so _getConfusionName and _getRawName
            // return a known name unchanged and return null for any other name.
            mFieldToConfusionMap.put("joinTrainingCampDaysStr", "joinTrainingCampDaysStr");
            mFieldToConfusionMap.put("joinTrainingCampQrcodeUrl", "joinTrainingCampQrcodeUrl");
            mFieldToConfusionMap.put("joinTrainingCampStepsStr", "joinTrainingCampStepsStr");
            mFieldToConfusionMap.put("monthRankTitle", "monthRankTitle");
            mFieldToConfusionMap.put("totalRankTitle", "totalRankTitle");
            mConfusionToFieldMap.put("joinTrainingCampDaysStr", "joinTrainingCampDaysStr");
            mConfusionToFieldMap.put("joinTrainingCampQrcodeUrl", "joinTrainingCampQrcodeUrl");
            mConfusionToFieldMap.put("joinTrainingCampStepsStr", "joinTrainingCampStepsStr");
            mConfusionToFieldMap.put("monthRankTitle", "monthRankTitle");
            mConfusionToFieldMap.put("totalRankTitle", "totalRankTitle");
            // All five fields are typed String. _getFieldType reads this table.
            mFieldTypeMap.put("joinTrainingCampDaysStr", String.class);
            mFieldTypeMap.put("joinTrainingCampQrcodeUrl", String.class);
            mFieldTypeMap.put("joinTrainingCampStepsStr", String.class);
            mFieldTypeMap.put("monthRankTitle", String.class);
            mFieldTypeMap.put("totalRankTitle", String.class);

        }
    }

    /**
     * Every createFrom overload funnels into the Object version below. Overloads without flags
     * pass false for confusion and processAsReference.
     */
    public static BXStudyCourseRankCommonInfo createFrom(JSONObject obj,boolean confusion){
        return createFrom((Object)obj, confusion,false);
    }

    public static BXStudyCourseRankCommonInfo createFrom(JSONObject obj,boolean confusion,boolean processAsReference){
        return createFrom((Object)obj, confusion,processAsReference);
    }

    public static BXStudyCourseRankCommonInfo createFrom(BaseInterface obj){
        return createFrom((Object)obj, false,false);
    }

    public static BXStudyCourseRankCommonInfo createFrom(BaseInterface obj,boolean confusion){
        return createFrom((Object)obj, confusion,false);
    }

    public static BXStudyCourseRankCommonInfo createFrom(BaseInterface obj,boolean confusion,boolean processAsReference){
        return createFrom((Object)obj, confusion,processAsReference);
    }

    /**
     * Returns null rather than an empty instance whenever convertFrom rejects the input, for
     * example null, an Integer, or a string such as "[1]" that does not start with '{'.
     */
    public static BXStudyCourseRankCommonInfo createFrom(Object obj,boolean confusion, boolean processAsReference){
        BXStudyCourseRankCommonInfo result = new BXStudyCourseRankCommonInfo();
        if(result.convertFrom(obj,confusion,processAsReference))return result;
        return null;
    }

    /**
     * A string starting with '{' is parsed with JSONObject.parseObject. A parse failure
     * propagates, because convertFrom does not catch it.
     */
    public static BXStudyCourseRankCommonInfo createFrom(String objString){
        return createFrom((Object)objString,false,false);
    }

    public static BXStudyCourseRankCommonInfo createFrom(String objString,boolean confusion){
        return createFrom((Object)objString,confusion,false);
    }

    public static BXStudyCourseRankCommonInfo createFrom(String objString, boolean confusion, boolean processAsReference){
        return createFrom((Object)objString,confusion,processAsReference);
    }

    /**
     * The null check hands back the same value either way, so this returns exactly what
     * getJoinTrainingCampDaysStrObj returns. The other plain static getters follow the same
     * pattern.
     */
    public static String getJoinTrainingCampDaysStr(JSONObject jsonObject)
    {
        String resultObj = getJoinTrainingCampDaysStrObj(jsonObject);
        if(resultObj==null)return null;
        return resultObj;

    }
    /**
     * ConvertUtils converts the raw value to String. A null jsonObject passes a null value in. Any
     * exception is printed and swallowed, so null can mean a missing key, a JSON null or a failed
     * conversion.
     */
    public static String getJoinTrainingCampDaysStrObj(JSONObject jsonObject)
    {
        String resultObj =null;
        try{
            resultObj = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("joinTrainingCampDaysStr"), String.class,null,0,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultObj;

    }
    /**
     * Same result as getJoinTrainingCampQrcodeUrlObj.
     */
    public static String getJoinTrainingCampQrcodeUrl(JSONObject jsonObject)
    {
        String resultObj = getJoinTrainingCampQrcodeUrlObj(jsonObject);
        if(resultObj==null)return null;
        return resultObj;

    }
    /**
     * Same read-and-swallow pattern as getJoinTrainingCampDaysStrObj, using the key
     * joinTrainingCampQrcodeUrl.
     */
    public static String getJoinTrainingCampQrcodeUrlObj(JSONObject jsonObject)
    {
        String resultObj =null;
        try{
            resultObj = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("joinTrainingCampQrcodeUrl"), String.class,null,0,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultObj;

    }
    public static String getJoinTrainingCampStepsStr(JSONObject jsonObject)
    {
        String resultObj = getJoinTrainingCampStepsStrObj(jsonObject);
        if(resultObj==null)return null;
        return resultObj;

    }
    /**
     * Same read-and-swallow pattern, using the key joinTrainingCampStepsStr.
     */
    public static String getJoinTrainingCampStepsStrObj(JSONObject jsonObject)
    {
        String resultObj =null;
        try{
            resultObj = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("joinTrainingCampStepsStr"), String.class,null,0,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultObj;

    }
    public static String getMonthRankTitle(JSONObject jsonObject)
    {
        String resultObj = getMonthRankTitleObj(jsonObject);
        if(resultObj==null)return null;
        return resultObj;

    }
    /**
     * Same read-and-swallow pattern, using the key monthRankTitle.
     */
    public static String getMonthRankTitleObj(JSONObject jsonObject)
    {
        String resultObj =null;
        try{
            resultObj = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("monthRankTitle"), String.class,null,0,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultObj;

    }
    public static String getTotalRankTitle(JSONObject jsonObject)
    {
        String resultObj = getTotalRankTitleObj(jsonObject);
        if(resultObj==null)return null;
        return resultObj;

    }
    /**
     * Same read-and-swallow pattern, using the key totalRankTitle.
     */
    public static String getTotalRankTitleObj(JSONObject jsonObject)
    {
        String resultObj =null;
        try{
            resultObj = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("totalRankTitle"), String.class,null,0,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultObj;

    }
    /**
     * A null rpcObject gives null. Otherwise the value is read from the object's RPC JSON with the
     * same conversion rules as the static getter.
     */
    public static String joinTrainingCampDaysStrFrom(RpcConvertInterface rpcObject)
    {
        String resultObj = null;
        if(rpcObject==null)resultObj= null;
        else
            resultObj = getJoinTrainingCampDaysStrObj(rpcObject._getRpcJSONObject());
        if(resultObj==null)return null;
        return resultObj;

    }
    public static String joinTrainingCampQrcodeUrlFrom(RpcConvertInterface rpcObject)
    {
        String resultObj = null;
        if(rpcObject==null)resultObj= null;
        else
            resultObj = getJoinTrainingCampQrcodeUrlObj(rpcObject._getRpcJSONObject());
        if(resultObj==null)return null;
        return resultObj;

    }
    public static String joinTrainingCampStepsStrFrom(RpcConvertInterface rpcObject)
    {
        String resultObj = null;
        if(rpcObject==null)resultObj= null;
        else
            resultObj = getJoinTrainingCampStepsStrObj(rpcObject._getRpcJSONObject());
        if(resultObj==null)return null;
        return resultObj;

    }
    public static String monthRankTitleFrom(RpcConvertInterface rpcObject)
    {
        String resultObj = null;
        if(rpcObject==null)resultObj= null;
        else
            resultObj = getMonthRankTitleObj(rpcObject._getRpcJSONObject());
        if(resultObj==null)return null;
        return resultObj;

    }
    /**
     * A null target is ignored. A null value removes the key instead of storing a JSON null, so
     * toString then leaves the key out. Exceptions are printed and swallowed.
     */
    public static void setJoinTrainingCampDaysStr(String jointrainingcampdaysstr,JSONObject jsonObject)
    {
        if(jsonObject==null)return ;
        try{
            if(jointrainingcampdaysstr==null){
                jsonObject.remove("joinTrainingCampDaysStr");
                return;
            }
            jsonObject.put("joinTrainingCampDaysStr",jointrainingcampdaysstr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void setJoinTrainingCampQrcodeUrl(String jointrainingcampqrcodeurl,JSONObject jsonObject)
    {
        if(jsonObject==null)return ;
        try{
            if(jointrainingcampqrcodeurl==null){
                jsonObject.remove("joinTrainingCampQrcodeUrl");
                return;
            }
            jsonObject.put("joinTrainingCampQrcodeUrl",jointrainingcampqrcodeurl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void setJoinTrainingCampStepsStr(String jointrainingcampstepsstr,JSONObject jsonObject)
    {
        if(jsonObject==null)return ;
        try{
            if(jointrainingcampstepsstr==null){
                jsonObject.remove("joinTrainingCampStepsStr");
                return;
            }
            jsonObject.put("joinTrainingCampStepsStr",jointrainingcampstepsstr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void setMonthRankTitle(String monthranktitle,JSONObject jsonObject)
    {
        if(jsonObject==null)return ;
        try{
            if(monthranktitle==null){
                jsonObject.remove("monthRankTitle");
                return;
            }
            jsonObject.put("monthRankTitle",monthranktitle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void setTotalRankTitle(String totalranktitle,JSONObject jsonObject)
    {
        if(jsonObject==null)return ;
        try{
            if(totalranktitle==null){
                jsonObject.remove("totalRankTitle");
                return;
            }
            jsonObject.put("totalRankTitle",totalranktitle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * A null rpcObject gives null. Otherwise totalRankTitle is read from the object's RPC JSON.
     */
    public static String totalRankTitleFrom(RpcConvertInterface rpcObject)
    {
        String resultObj = null;
        if(rpcObject==null)resultObj= null;
        else
            resultObj = getTotalRankTitleObj(rpcObject._getRpcJSONObject());
        if(resultObj==null)return null;
        return resultObj;

    }

    /**
     * Leaves mObj null. It is created by the first write or by _getAsObject.
     */
    public BXStudyCourseRankCommonInfo(){
    }

    public BXStudyCourseRankCommonInfo(JSONObject obj,boolean confusion){
        this(obj,confusion,false);
    }

    /**
     * The result of convertFrom is ignored, so a null or rejected source yields an empty instance
     * instead of an error.
     */
    public BXStudyCourseRankCommonInfo(JSONObject obj, boolean confusion, boolean processAsReference){
        this();
        convertFrom(obj,confusion,processAsReference);
    }

    public BXStudyCourseRankCommonInfo(BaseInterface model){
        this(model, false,false);
    }

    public BXStudyCourseRankCommonInfo(BaseInterface model, boolean confusion){
    this(model,confusion,false);
    }

    /**
     * With processAsReference false, this instance shares the model's JSONObject.
     */
    public BXStudyCourseRankCommonInfo(BaseInterface model, boolean confusion, boolean processAsReference){
        this();
        convertFrom(model,confusion,processAsReference);
    }

    /**
     * Must run whenever mObj is replaced or bulk-edited. Otherwise the getters would return values
     * cached from the earlier data.
     */
    protected void _clearCache(){
        if(mValueCache!=null)
        mValueCache.clear();
    }
    /**
     * Returns the key set of the shared static map, which holds the five field names.
     */
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    /**
     * The flag is passed as processAsReference with useConfusion false. So true returns a clone of
     * mObj and false returns mObj itself.
     */
    public JSONObject _getAsJsonObject(boolean useConfusion)
    {
        return (JSONObject) _getAsObject(false,useConfusion);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null without reading any
     * field. _getAsString behaves the same way.
     */
    public Number _getAsNumber(){
        String fieldName = _getDefalutField();
        if(fieldName ==null) return null;
        else
            try{
                return (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0,false);
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
    }

    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    public Object _getAsObject(boolean useConfusion){
        return _getAsObject(useConfusion,false);
    }

    /**
     * When mObj is null, an empty object is created and attached first, so the result is never
     * null. Since toConfusionObject also returns the same object or a clone, every path yields
     * mObj or a clone of it.
     */
    public Object _getAsObject(boolean useConfusion, boolean processAsReference){
        if(mObj==null){
            checkAndCreate();
            return processAsReference?mObj.clone():mObj;
        }
        if(useConfusion)
            return toConfusionObject(mObj,processAsReference);
        return processAsReference? mObj.clone():mObj;
    }

    public String _getAsString(){
        String fieldName = _getDefalutField();
        if(fieldName ==null) return null;
        else
            try{
                return (String) ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0,false);
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
    }

    /**
     * Returns null for any name outside the five fields.
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String result = mFieldToConfusionMap.get(rawName);
        if(result!=null)return result;
        return null;
    }

    public String _getDefalutField(){return null;}

    /**
     * Returns the raw JSON value, with no conversion and no cache use.
     */
    public Object _getField(String fieldName){
        if(mObj==null)
            return null;
        return mObj.get(fieldName);
    }

    public Class<?> _getFieldType(String fieldName){
        if(fieldName==null)return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String fieldName){
        if(mValueCache==null)return null;
        return mValueCache.get(fieldName);
    }

    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Like _getRpcJSONObject, this returns the live mObj. Edits made through it skip the cache,
     * mChanged and the observer.
     */
    public JSONObject _getRawJSONObject(){ return mObj;}
    public String _getRawName(String confusionName){
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if(result!=null) return result;
        return null;
    }

    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    /**
     * The cached entry is dropped before the write so the typed getters read the new value again.
     * The value is converted by its runtime class. A null value is stored as a JSON null key,
     * while the typed setters remove the key instead. On a JSONException this returns false
     * without notifying, but mChanged is already true.
     */
    public boolean _setField(String fieldName, Object value){
        mChanged=true;
        checkAndCreate();
        _setToCache(fieldName,null);
        try{
            mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
        }catch (JSONException e){
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Attaches obj without cloning and clears the cache so stale values are not served. It does
     * not reset mChanged or notify the observer, and returns this for chaining.
     */
    public BXStudyCourseRankCommonInfo _setJSONObject(JSONObject obj){
        _clearCache();
        mObj=obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver=observer;
    }

    /**
     * A null value removes the entry. The map is created only when a non-null value must be
     * stored, so storing null on a fresh instance does nothing.
     */
    protected void _setToCache(String fieldName, Object value){
        if(mValueCache==null)
        {
            if(value==null)return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if(value!=null)
        mValueCache.put(fieldName,value);
        else
            mValueCache.remove(fieldName);
    }

    /**
     * Lazily supplies the empty object that every write path needs before it puts a key.
     */
    protected void checkAndCreate(){
        if(mObj==null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Loads with processAsReference true, so the copy gets a fastjson clone of mObj rather than
     * mObj itself. If mObj is null, convertFrom rejects it and the copy stays empty. The observer
     * and the cache are not copied.
     */
    public Object clone(){
        return new BXStudyCourseRankCommonInfo(mObj,false,true);
    }

    public BXStudyCourseRankCommonInfo cloneThis()
    {
        return  (BXStudyCourseRankCommonInfo) this.clone();
    }

    /**
     * Returns src or its clone with the keys unchanged, which matches the identity name maps.
     */
    public JSONObject confusionToRawObject(JSONObject src, boolean processAsReference){
        if(src==null)return src;
        return processAsReference?(JSONObject)src.clone():src;
    }

    public boolean convertFrom(Object obj){
        return convertFrom(obj, false,false);
    }

    public boolean convertFrom(Object obj, boolean confusion){
        return convertFrom(obj,confusion,false);
    }

    /**
     * A null input returns false and leaves all state alone. mChanged is reset before the type
     * checks, so even a rejected string or an unknown type clears it. Only accepted inputs clear
     * the cache and replace mObj.
     */
    public boolean convertFrom(Object obj, boolean confusion, boolean processAsReference){
        if(obj==null)return false;
        mChanged=false;
        if(obj instanceof JSONObject){
    _clearCache();
            JSONObject src = (JSONObject)obj;
            if(confusion)
                mObj=confusionToRawObject(src,processAsReference);
            else
                mObj=processAsReference? (JSONObject) src.clone(): src;
            return true;
        }else if (obj instanceof BaseInterface){
    _clearCache();
            // Takes the other model's object. With processAsReference false, both models share one
            // JSONObject, so writes through either are visible in the other.
            mObj= (JSONObject) ((BaseInterface)obj)._getAsObject(false,processAsReference);
            return true;
        }else if(obj instanceof String){
            String objString = (String)obj;
            // Only the first character is checked. A string with leading spaces, such as " {}",
            // returns false.
            if(objString.startsWith("{")){
    _clearCache();
                JSONObject src = JSONObject.parseObject(objString);
                if(confusion)
                    mObj=confusionToRawObject(src,processAsReference);
                else
                    mObj=processAsReference? (JSONObject) src.clone(): src;
                return true;
            }
        }return false;
    }

    public boolean convertFromSuper(BaseInterface model) {
        // A null model uses this instance. Here _getAsObject(true) returns mObj itself and
        // confusion loading keeps it, so the net effect is a cleared cache and mChanged reset to
        // false.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface model){
        return convertTo(model, false);
    }

    /**
     * Pushes mObj into the model without confusion handling. With processAsReference false, the
     * model then shares this object.
     */
    public boolean convertTo(BaseInterface model, boolean processAsReference){
        if(model==null)return false;
        return model.convertFrom(mObj,false,processAsReference);
    }

    /**
     * A cached non-null value is returned without reading mObj. On a miss the value is read and
     * cached. A null result is not cached, so a missing key is read again on every call. A null
     * mObj returns null before the cache is consulted.
     */
    public String getJoinTrainingCampDaysStr()
    {
        if(mObj==null)return null;
        String value = (String)_getFromCache("joinTrainingCampDaysStr");
        if(value!=null){
            return value;
        }else{
            String joinTrainingCampDaysStr;
            joinTrainingCampDaysStr = getJoinTrainingCampDaysStrObj(mObj);
        _setToCache("joinTrainingCampDaysStr",joinTrainingCampDaysStr);
        if(joinTrainingCampDaysStr!=null) return joinTrainingCampDaysStr;
        return null;
        }
    }

    /**
     * Same cache-first read as getJoinTrainingCampDaysStr, using joinTrainingCampQrcodeUrl.
     */
    public String getJoinTrainingCampQrcodeUrl()
    {
        if(mObj==null)return null;
        String value = (String)_getFromCache("joinTrainingCampQrcodeUrl");
        if(value!=null){
            return value;
        }else{
            String joinTrainingCampQrcodeUrl;
            joinTrainingCampQrcodeUrl = getJoinTrainingCampQrcodeUrlObj(mObj);
        _setToCache("joinTrainingCampQrcodeUrl",joinTrainingCampQrcodeUrl);
        if(joinTrainingCampQrcodeUrl!=null) return joinTrainingCampQrcodeUrl;
        return null;
        }
    }

    /**
     * Same cache-first read, using joinTrainingCampStepsStr.
     */
    public String getJoinTrainingCampStepsStr()
    {
        if(mObj==null)return null;
        String value = (String)_getFromCache("joinTrainingCampStepsStr");
        if(value!=null){
            return value;
        }else{
            String joinTrainingCampStepsStr;
            joinTrainingCampStepsStr = getJoinTrainingCampStepsStrObj(mObj);
        _setToCache("joinTrainingCampStepsStr",joinTrainingCampStepsStr);
        if(joinTrainingCampStepsStr!=null) return joinTrainingCampStepsStr;
        return null;
        }
    }

    /**
     * Same cache-first read, using monthRankTitle.
     */
    public String getMonthRankTitle()
    {
        if(mObj==null)return null;
        String value = (String)_getFromCache("monthRankTitle");
        if(value!=null){
            return value;
        }else{
            String monthRankTitle;
            monthRankTitle = getMonthRankTitleObj(mObj);
        _setToCache("monthRankTitle",monthRankTitle);
        if(monthRankTitle!=null) return monthRankTitle;
        return null;
        }
    }

    /**
     * Same cache-first read, using totalRankTitle.
     */
    public String getTotalRankTitle()
    {
        if(mObj==null)return null;
        String value = (String)_getFromCache("totalRankTitle");
        if(value!=null){
            return value;
        }else{
            String totalRankTitle;
            totalRankTitle = getTotalRankTitleObj(mObj);
        _setToCache("totalRankTitle",totalRankTitle);
        if(totalRankTitle!=null) return totalRankTitle;
        return null;
        }
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom. Edits made directly on
     * the raw object are not counted.
     */
    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * Copies the top-level keys of src over mObj, replacing matching keys and keeping the rest.
     * For example, {monthRankTitle:"A", totalRankTitle:"B"} merged with {monthRankTitle:"C"} gives
     * {monthRankTitle:"C", totalRankTitle:"B"}. Values are put by reference, and the observer is
     * told null to mean many fields changed.
     */
    public boolean merge(JSONObject src,boolean confusion){
        if(src==null)return false;
        mChanged = true;
        JSONObject srcTmp =null;
        try{
            _clearCache();
            srcTmp=src;
            if(confusion)
            {
                srcTmp= confusionToRawObject(src,false);
            }
            checkAndCreate();
            Set<String> fieldNames = srcTmp.keySet();
            for(String fieldName : fieldNames){
                mObj.put(fieldName,srcTmp.get(fieldName));
            }
            if(mObserver!=null)mObserver.onChanged(null);
            return true;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads src's object with useConfusion false and merges it without confusion handling. A null
     * src returns false.
     */
    public boolean merge(BaseInterface src){
        if(src==null)return false;
        return merge((JSONObject) src._getAsObject(false),false);
    }

    /**
     * The cache is updated before the JSON write so the getter sees the new value at once. A null
     * value clears both the cache entry and the key. The other four setters follow the same order.
     */
    public void setJoinTrainingCampDaysStr(String joinTrainingCampDaysStr)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("joinTrainingCampDaysStr",joinTrainingCampDaysStr);
        setJoinTrainingCampDaysStr(joinTrainingCampDaysStr,mObj);
        if(mObserver!=null) mObserver.onChanged("joinTrainingCampDaysStr");
    }
    public void setJoinTrainingCampQrcodeUrl(String joinTrainingCampQrcodeUrl)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("joinTrainingCampQrcodeUrl",joinTrainingCampQrcodeUrl);
        setJoinTrainingCampQrcodeUrl(joinTrainingCampQrcodeUrl,mObj);
        if(mObserver!=null) mObserver.onChanged("joinTrainingCampQrcodeUrl");
    }
    public void setJoinTrainingCampStepsStr(String joinTrainingCampStepsStr)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("joinTrainingCampStepsStr",joinTrainingCampStepsStr);
        setJoinTrainingCampStepsStr(joinTrainingCampStepsStr,mObj);
        if(mObserver!=null) mObserver.onChanged("joinTrainingCampStepsStr");
    }
    public void setMonthRankTitle(String monthRankTitle)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("monthRankTitle",monthRankTitle);
        setMonthRankTitle(monthRankTitle,mObj);
        if(mObserver!=null) mObserver.onChanged("monthRankTitle");
    }
    public void setTotalRankTitle(String totalRankTitle)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("totalRankTitle",totalRankTitle);
        setTotalRankTitle(totalRankTitle,mObj);
        if(mObserver!=null) mObserver.onChanged("totalRankTitle");
    }

    /**
     * Returns src or its clone with the keys unchanged, which mirrors confusionToRawObject.
     */
    public JSONObject toConfusionObject(JSONObject src, boolean processAsReference){
        if(src==null)return src;
        return  processAsReference?(JSONObject)src.clone():src;
    }

    /**
     * Same text as toString.
     */
    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString(){
        if(mObj==null)return "{}";
        return mObj.toString();
    }
}
