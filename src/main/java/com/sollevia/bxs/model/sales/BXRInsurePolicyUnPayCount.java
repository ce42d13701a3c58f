/*
 * Wraps a fastjson JSONObject that holds seven Integer counts under keys such as carUnPayCount,
 * groupUnPayCount and firstIconCount, and exposes them through typed getters and setters. Static
 * get/set helpers read or write one key of any JSONObject, converting through ConvertUtils. The
 * instance methods run those helpers over the held object mObj, keep a per-instance cache of
 * converted values, and tell an optional observer which key changed. Instances are filled from a
 * JSONObject, another BaseInterface or a JSON string through the constructors, createFrom or
 * convertFrom, and are read back with _getAsObject or toString. Each field's confusion name equals
 * its raw name, so the confusion conversions here differ only in whether they clone.
 */
package com.sollevia.bxs.model.sales;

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
 * 保单未交费数量
 */
public class BXRInsurePolicyUnPayCount implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

    /**
     * Passed by clone as the confusion flag, so a clone copies the JSON without any confusion
     * handling.
     */
    private static final boolean mHasConfusionField = false;
    
    /**
     * 车险未交费数量
     */
    public static final String FIELD_CARUNPAYCOUNT = "carUnPayCount";
    
    /**
     * 未交费车险数量(混淆后名称)
     */
    public static final String FIELD_CARUNPAYCOUNT_CONFUSION = "carUnPayCount";
    
    /**
     * 即将过期保单数量
     */
    public static final String FIELD_CAREXPIREDCOUNT = "carExpiredCount";
    
    /**
     * 即将过期保险数量(混淆后名称)
     */
    public static final String FIELD_CAREXPIREDCOUNT_CONFUSION = "carExpiredCount";
    
    /**
     * 非车未交费数量
     */
    public static final String FIELD_INSUREDUNPAYCOUNT = "insuredUnPayCount";
    
    /**
     * 未交费非车险数量(混淆后名称)
     */
    public static final String FIELD_INSUREDUNPAYCOUNT_CONFUSION = "insuredUnPayCount";
    
    /**
     * 团队未交费数量
     */
    public static final String FIELD_GROUPUNPAYCOUNT = "groupUnPayCount";
    
    /**
     * 未交费团队险(混淆后名称)
     */
    public static final String FIELD_GROUPUNPAYCOUNT_CONFUSION = "groupUnPayCount";
    
    
    
    /**
     * 第一个数量
     */
    public static final String FIELD_FIRSTICONCOUNT = "firstIconCount";
    
    /**
     * 第一个数量(混淆后名称)
     */
    public static final String FIELD_FIRSTICONCOUNT_CONFUSION = "firstIconCount";
    
    /**
     * 第二个数量
     */
    public static final String FIELD_SECONDICONCOUNT = "secondIconCount";
    
    /**
     * 第二个数量(混淆后名称)
     */
    public static final String FIELD_SECONDICONCOUNT_CONFUSION = "secondIconCount";
    
    /**
     * 第三个数量
     */
    public static final String FIELD_THIRDICONCOUNT = "thirdIconCount";
    
    /**
     * 第三个数量(混淆后名称)
     */
    public static final String FIELD_THIRDICONCOUNT_CONFUSION = "thirdIconCount";
    
    
    
    
    

    /**
     * Keys are the seven field names, each mapped to itself. Its keySet is what _getAllFields
     * returns. All four static maps are filled once by checkAndInitial and shared by every
     * instance.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * checkAndInitial creates this map but adds no entries, so lookups through it find nothing.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps every field to Integer.class. Its being non-null is the sign, checked in
     * checkAndInitial, that all four maps are built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds converted getter results keyed by field name. It is created only when the first
     * non-null value is stored, and null values are never kept in it.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    /**
     * The backing object. It stays null until checkAndCreate, convertFrom or _setJSONObject sets
     * it, and it is shared with the caller rather than copied unless a copy flag is given.
     */
    protected JSONObject mObj;
    /**
     * Notified with a field name by the typed setters and _setField, and with null by merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set by every setter, _setField and merge, and cleared by convertFrom.
     */
    protected boolean mChanged;
    
    /**
     * Leaves mObj null, so instance getters return null and toString gives "{}" until data is set.
     */
    public BXRInsurePolicyUnPayCount(){ 
            
    }
    public BXRInsurePolicyUnPayCount(BaseInterface cm){
        this(cm,false,false);
    }
    
    public BXRInsurePolicyUnPayCount(BaseInterface cm,boolean confusion){
        this(cm,confusion,false);
    }
 
    /**
     * The boolean from convertFrom is ignored, so null or rejected input leaves an empty instance
     * instead of failing. createFrom returns null in that case.
     */
    public BXRInsurePolicyUnPayCount(BaseInterface cm,boolean confusion,boolean copy){
        this();
        this.convertFrom(cm,confusion,copy);
    }
    
    public BXRInsurePolicyUnPayCount(JSONObject obj,boolean confusion){
        this(obj,confusion,false);
    }
    
    /**
     * With copy false the instance holds the caller's JSONObject itself, so later edits made
     * through either one are seen by both.
     */
    public BXRInsurePolicyUnPayCount(JSONObject obj,boolean confusion,boolean copy){
        this();
        this.convertFrom(obj,confusion,copy);
    }

    
    /**
     * Returns null for a null name. Otherwise it looks the name up in mGenricFieldTypeMap, which
     * holds no entries, so any name also gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    
    /**
     * Reads carExpiredCount from the JSON that ro exposes through _getRpcJSONObject. A null ro, or
     * a missing or unconvertible value, yields null.
     */
    public static Integer carExpiredCountFrom(RpcConvertInterface ro){
        Integer ret = null;
        if (ro == null){
            ret = null;
        }else{
            ret = getCarExpiredCountObj(ro._getRpcJSONObject());
        }
        if (ret != null)
            return ret;
        return null;
    }
                
    /**
     * Same as carExpiredCountFrom, for the carUnPayCount key.
     */
    public static Integer carUnPayCountFrom(RpcConvertInterface ro){
        Integer ret = null;
        if (ro == null){
            ret = null;
        }else{
            ret = getCarUnPayCountObj(ro._getRpcJSONObject());
        }
        if (ret != null)
            return ret;
        return null;
    }
    
    /**
     * The check and the fill both run under the class lock, so a caller that finds mFieldTypeMap
     * non-null sees all four maps already populated. Only the first caller builds them.
     */
    private static void checkAndInitial(){
        synchronized(BXRInsurePolicyUnPayCount.class){
            if(mFieldTypeMap!=null)
                return;
            mConfusionToFieldMap=new HashMap<String, String>();
            mFieldTypeMap=new HashMap<String, Class<?>>();
            mFieldToConfusionMap=new HashMap<String, String>();
            mGenricFieldTypeMap=new HashMap<String, Class<?>[]>();
            mFieldToConfusionMap.put(FIELD_CAREXPIREDCOUNT,FIELD_CAREXPIREDCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CARUNPAYCOUNT,FIELD_CARUNPAYCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FIRSTICONCOUNT,FIELD_FIRSTICONCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_GROUPUNPAYCOUNT,FIELD_GROUPUNPAYCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREDUNPAYCOUNT,FIELD_INSUREDUNPAYCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SECONDICONCOUNT,FIELD_SECONDICONCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_THIRDICONCOUNT,FIELD_THIRDICONCOUNT_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CAREXPIREDCOUNT_CONFUSION,FIELD_CAREXPIREDCOUNT);
            mConfusionToFieldMap.put(FIELD_CARUNPAYCOUNT_CONFUSION,FIELD_CARUNPAYCOUNT);
            mConfusionToFieldMap.put(FIELD_FIRSTICONCOUNT_CONFUSION,FIELD_FIRSTICONCOUNT);
            mConfusionToFieldMap.put(FIELD_GROUPUNPAYCOUNT_CONFUSION,FIELD_GROUPUNPAYCOUNT);
            mConfusionToFieldMap.put(FIELD_INSUREDUNPAYCOUNT_CONFUSION,FIELD_INSUREDUNPAYCOUNT);
            mConfusionToFieldMap.put(FIELD_SECONDICONCOUNT_CONFUSION,FIELD_SECONDICONCOUNT);
            mConfusionToFieldMap.put(FIELD_THIRDICONCOUNT_CONFUSION,FIELD_THIRDICONCOUNT);
            mFieldTypeMap.put(FIELD_CAREXPIREDCOUNT,Integer.class);
            mFieldTypeMap.put(FIELD_CARUNPAYCOUNT,Integer.class);
            mFieldTypeMap.put(FIELD_FIRSTICONCOUNT,Integer.class);
            mFieldTypeMap.put(FIELD_GROUPUNPAYCOUNT,Integer.class);
            mFieldTypeMap.put(FIELD_INSUREDUNPAYCOUNT,Integer.class);
            mFieldTypeMap.put(FIELD_SECONDICONCOUNT,Integer.class);
            mFieldTypeMap.put(FIELD_THIRDICONCOUNT,Integer.class);
            
        }
    }

    /**
     * The (Object) cast selects the general overload below rather than calling this method again,
     * and the same holds for the other createFrom variants.
     */
    public static BXRInsurePolicyUnPayCount createFrom(JSONObject obj,boolean confusion){
        return createFrom((Object)obj,confusion,false);
    }
     
    public static BXRInsurePolicyUnPayCount createFrom(JSONObject obj,boolean confusion, boolean copy){
        return createFrom((Object)obj,confusion,copy);
    }
     
    public static BXRInsurePolicyUnPayCount createFrom(BaseInterface cm){
        return createFrom((Object)cm,false,false);
    }

    public static BXRInsurePolicyUnPayCount createFrom(BaseInterface cm,boolean confusion){
        return createFrom((Object)cm,confusion,false);
    }

    public static BXRInsurePolicyUnPayCount createFrom(BaseInterface cm, boolean confusion,boolean copy){
        return createFrom((Object)cm,confusion,copy);
    }
    
    /**
     * Returns null when convertFrom rejects the input. That happens for null, for a type that is
     * neither JSONObject, BaseInterface nor String, and for a string not starting with '{'.
     */
    public static BXRInsurePolicyUnPayCount createFrom(Object obj,boolean confusion,boolean copy){
        BXRInsurePolicyUnPayCount instance = new BXRInsurePolicyUnPayCount();
        // A fresh instance is filled by convertFrom, and its boolean decides between returning the
        // instance and returning null.
        boolean ret = instance.convertFrom(obj,confusion,copy);
        if (ret){
            return instance;
        }else{
            return null;
        }
    }
    
    /**
     * For example, createFrom("{\"thirdIconCount\":1}") returns an instance. createFrom("[1]") or
     * a string with a leading space before '{' returns null, because the startsWith("{") test in
     * convertFrom fails.
     */
    public static BXRInsurePolicyUnPayCount createFrom(String jsonStr){
        return createFrom((Object)jsonStr,false,false);
    }
    
    public static BXRInsurePolicyUnPayCount createFrom(String jsonStr,boolean confusion){
        return createFrom((Object)jsonStr,confusion,false);
    }

    public static BXRInsurePolicyUnPayCount createFrom(String jsonStr,boolean confusion, boolean copy){
        return createFrom((Object)jsonStr,confusion,copy);
    }
    
    /**
     * Same as carExpiredCountFrom, for the firstIconCount key.
     */
    public static Integer firstIconCountFrom(RpcConvertInterface ro){
        Integer ret = null;
        if (ro == null){
            ret = null;
        }else{
            ret = getFirstIconCountObj(ro._getRpcJSONObject());
        }
        if (ret != null)
            return ret;
        return null;
    }
    /**
     * Forwards to getCarExpiredCountObj, and both branches return the same value. The other
     * getXxx(JSONObject) helpers follow this pattern.
     */
    public static Integer getCarExpiredCount(JSONObject obj){
        Integer value = getCarExpiredCountObj(obj);
        if(value != null)
            return value;
        return null;
    }
    public static Integer getCarExpiredCountObj(JSONObject obj){
        Integer ret = null;
        String name = FIELD_CAREXPIREDCOUNT;
        try {
            // A null obj hands null to ConvertUtils. Any exception from conversion is printed and
            // turned into null, so a bad value and an absent key look the same to callers.
            ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(name), java.lang.Integer.class,null,0,false);
        } catch (Exception e ) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    public static Integer getCarUnPayCount(JSONObject obj){
        Integer value = getCarUnPayCountObj(obj);
        if(value != null)
            return value;
        return null;
    }
    /**
     * Same conversion as getCarExpiredCountObj, for the carUnPayCount key.
     */
    public static Integer getCarUnPayCountObj(JSONObject obj){
        Integer ret = null;
        String name = FIELD_CARUNPAYCOUNT;
        try {
            ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(name), java.lang.Integer.class,null,0,false);
        } catch (Exception e ) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    public static Integer getFirstIconCount(JSONObject obj){
        Integer value = getFirstIconCountObj(obj);
        if(value != null)
            return value;
        return null;
    }
    /**
     * Same conversion as getCarExpiredCountObj, for the firstIconCount key.
     */
    public static Integer getFirstIconCountObj(JSONObject obj){
        Integer ret = null;
        String name = FIELD_FIRSTICONCOUNT;
        try {
            ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(name), java.lang.Integer.class,null,0,false);
        } catch (Exception e ) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    public static Integer getGroupUnPayCount(JSONObject obj){
        Integer value = getGroupUnPayCountObj(obj);
        if(value != null)
            return value;
        return null;
    }
    /**
     * Same conversion as getCarExpiredCountObj, for the groupUnPayCount key.
     */
    public static Integer getGroupUnPayCountObj(JSONObject obj){
        Integer ret = null;
        String name = FIELD_GROUPUNPAYCOUNT;
        try {
            ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(name), java.lang.Integer.class,null,0,false);
        } catch (Exception e ) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    public static Integer getInsuredUnPayCount(JSONObject obj){
        Integer value = getInsuredUnPayCountObj(obj);
        if(value != null)
            return value;
        return null;
    }
    /**
     * Same conversion as getCarExpiredCountObj, for the insuredUnPayCount key.
     */
    public static Integer getInsuredUnPayCountObj(JSONObject obj){
        Integer ret = null;
        String name = FIELD_INSUREDUNPAYCOUNT;
        try {
            ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(name), java.lang.Integer.class,null,0,false);
        } catch (Exception e ) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    public static Integer getSecondIconCount(JSONObject obj){
        Integer value = getSecondIconCountObj(obj);
        if(value != null)
            return value;
        return null;
    }
    /**
     * Same conversion as getCarExpiredCountObj, for the secondIconCount key.
     */
    public static Integer getSecondIconCountObj(JSONObject obj){
        Integer ret = null;
        String name = FIELD_SECONDICONCOUNT;
        try {
            ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(name), java.lang.Integer.class,null,0,false);
        } catch (Exception e ) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    public static Integer getThirdIconCount(JSONObject obj){
        Integer value = getThirdIconCountObj(obj);
        if(value != null)
            return value;
        return null;
    }
    /**
     * Same conversion as getCarExpiredCountObj, for the thirdIconCount key.
     */
    public static Integer getThirdIconCountObj(JSONObject obj){
        Integer ret = null;
        String name = FIELD_THIRDICONCOUNT;
        try {
            ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(name), java.lang.Integer.class,null,0,false);
        } catch (Exception e ) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    /**
     * Same as carExpiredCountFrom, for the groupUnPayCount key.
     */
    public static Integer groupUnPayCountFrom(RpcConvertInterface ro){
        Integer ret = null;
        if (ro == null){
            ret = null;
        }else{
            ret = getGroupUnPayCountObj(ro._getRpcJSONObject());
        }
        if (ret != null)
            return ret;
        return null;
    }
                
    /**
     * Same as carExpiredCountFrom, for the insuredUnPayCount key.
     */
    public static Integer insuredUnPayCountFrom(RpcConvertInterface ro){
        Integer ret = null;
        if (ro == null){
            ret = null;
        }else{
            ret = getInsuredUnPayCountObj(ro._getRpcJSONObject());
        }
        if (ret != null)
            return ret;
        return null;
    }
                
    /**
     * Same as carExpiredCountFrom, for the secondIconCount key.
     */
    public static Integer secondIconCountFrom(RpcConvertInterface ro){
        Integer ret = null;
        if (ro == null){
            ret = null;
        }else{
            ret = getSecondIconCountObj(ro._getRpcJSONObject());
        }
        if (ret != null)
            return ret;
        return null;
    }
                
    /**
     * A null obj makes this a no-op. A null value removes the key instead of storing a JSON null,
     * so the field is then absent. Any exception is printed and swallowed, leaving obj as it was.
     */
    public static void setCarExpiredCount(Integer value,JSONObject obj){
        if (obj == null) {
            return ;
        }
        try {
            String name = FIELD_CAREXPIREDCOUNT;
            if (value == null) {
                obj.remove(name);
                return;
            }
            obj.put(name, (value==null?null:value));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }
    /**
     * Same rules as setCarExpiredCount(Integer, JSONObject), for the carUnPayCount key.
     */
    public static void setCarUnPayCount(Integer value,JSONObject obj){
        if (obj == null) {
            return ;
        }
        try {
            String name = FIELD_CARUNPAYCOUNT;
            if (value == null) {
                obj.remove(name);
                return;
            }
            obj.put(name, (value==null?null:value));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }
    /**
     * Same rules as setCarExpiredCount(Integer, JSONObject), for the firstIconCount key.
     */
    public static void setFirstIconCount(Integer value,JSONObject obj){
        if (obj == null) {
            return ;
        }
        try {
            String name = FIELD_FIRSTICONCOUNT;
            if (value == null) {
                obj.remove(name);
                return;
            }
            obj.put(name, (value==null?null:value));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }
    /**
     * Same rules as setCarExpiredCount(Integer, JSONObject), for the groupUnPayCount key.
     */
    public static void setGroupUnPayCount(Integer value,JSONObject obj){
        if (obj == null) {
            return ;
        }
        try {
            String name = FIELD_GROUPUNPAYCOUNT;
            if (value == null) {
                obj.remove(name);
                return;
            }
            obj.put(name, (value==null?null:value));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }
    /**
     * Same rules as setCarExpiredCount(Integer, JSONObject), for the insuredUnPayCount key.
     */
    public static void setInsuredUnPayCount(Integer value,JSONObject obj){
        if (obj == null) {
            return ;
        }
        try {
            String name = FIELD_INSUREDUNPAYCOUNT;
            if (value == null) {
                obj.remove(name);
                return;
            }
            obj.put(name, (value==null?null:value));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }
    /**
     * Same rules as setCarExpiredCount(Integer, JSONObject), for the secondIconCount key.
     */
    public static void setSecondIconCount(Integer value,JSONObject obj){
        if (obj == null) {
            return ;
        }
        try {
            String name = FIELD_SECONDICONCOUNT;
            if (value == null) {
                obj.remove(name);
                return;
            }
            obj.put(name, (value==null?null:value));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }
    /**
     * Same rules as setCarExpiredCount(Integer, JSONObject), for the thirdIconCount key.
     */
    public static void setThirdIconCount(Integer value,JSONObject obj){
        if (obj == null) {
            return ;
        }
        try {
            String name = FIELD_THIRDICONCOUNT;
            if (value == null) {
                obj.remove(name);
                return;
            }
            obj.put(name, (value==null?null:value));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same as carExpiredCountFrom, for the thirdIconCount key.
     */
    public static Integer thirdIconCountFrom(RpcConvertInterface ro){
        Integer ret = null;
        if (ro == null){
            ret = null;
        }else{
            ret = getThirdIconCountObj(ro._getRpcJSONObject());
        }
        if (ret != null)
            return ret;
        return null;
    }
    
    /**
     * Does nothing when the cache was never created. The map is cleared rather than dropped, so it
     * is reused on the next store.
     */
    protected void _clearCache(){
        if (mValueCache != null)
            mValueCache.clear();
    }
    
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    
    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject)_getAsObject(false, confusion);
    }
    
    @Override
    public Number _getAsNumber() {
         String field = _getDefalutField();
         if (field == null)
             return null;
         Number n;
         try {
            n = (Number)ConvertUtils.jsonObjectToObject(_getField(field), java.lang.Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
         return n;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    
    @Override
    public Object _getAsObject(boolean confusion){
        return _getAsObject(confusion,false);
    }
    
    @Override
    public Object _getAsObject(boolean confusion, boolean copy){
        if (mObj == null) {
            checkAndCreate();
            return (copy?mObj.clone():mObj);
        }
        if (confusion == false) {
            return (copy?mObj.clone():mObj);
        }else{
            return toConfusionObject(mObj, copy);
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        String n;
        try {
            n = (String)ConvertUtils.jsonObjectToObject(_getField(field), java.lang.String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return n;
    }


    /**
     * Gives back the same name for any of the seven fields and null for an unknown one. For
     * example, "groupUnPayCount" maps to "groupUnPayCount", and "x" maps to null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String confusionName=mFieldToConfusionMap.get(name);
        if (confusionName != null)
            return confusionName;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        if (mObj == null)
            return null;
        return mObj.get(name);
    }
    
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key){
        if(mValueCache == null)
            return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }
    
    /**
     * Returns mObj itself. Edits made directly to it bypass the cache, so a getter that already
     * cached a value keeps returning the old one until the cache is cleared.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    /**
     * Reverse of _getConfusionName. Since each name maps to itself, a known field returns
     * unchanged and anything else gives null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name=mConfusionToFieldMap.get(confusionName);
        if (name != null)
            return name;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;
        this.checkAndCreate();
        _setToCache(key, null);
        try {
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(key);
        return true;
    }

    /**
     * Adopts obj without copying and empties the cache, because cached values may belong to the
     * old object. mChanged and the observer are left untouched.
     */
    public BXRInsurePolicyUnPayCount _setJSONObject(JSONObject obj){
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver ob) {
        this.mObserver=ob;
    }

    /**
     * The cache is created only when a non-null value must be stored. A null value removes the
     * key's entry instead.
     */
    protected void _setToCache(String key,Object value){
        if(mValueCache == null){
            if(value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    /**
     * Lazily supplies an empty backing object, so setters and merge can write even on an instance
     * built with the default constructor.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }
    
    @Override
    public Object clone(){
        return new BXRInsurePolicyUnPayCount(mObj, mHasConfusionField, true);
    }
    
    public BXRInsurePolicyUnPayCount cloneThis(){
        return (BXRInsurePolicyUnPayCount)this.clone();
    }
    
    /**
     * No keys are renamed, because every confusion name equals its raw name. It returns obj
     * itself, or a clone when copy is set.
     */
    public JSONObject confusionToRawObject(JSONObject obj,boolean copy){
        if(obj == null)
            return obj;
        return (copy?(JSONObject)obj.clone():obj);
    }
    
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false,false);
    }
    
    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion,false);
    }
    
    @Override
    public boolean convertFrom(Object obj, boolean confusion,boolean copy) {
        if (obj == null)
            return false;
        mChanged = false;
        if(obj instanceof JSONObject){
            _clearCache();
            JSONObject _obj = (JSONObject)obj;
            if(confusion){
                // confusionToRawObject already clones when copy is set, so the else-if keeps each
                // branch from cloning twice.
                _obj = confusionToRawObject(_obj, copy);
            }else if(copy){
                _obj = (JSONObject)_obj.clone();
            }
            this.mObj = _obj;
            return true;
        }else if(obj instanceof BaseInterface){
            _clearCache();
            // The confusion flag plays no part in this branch. The other object's _getAsObject
            // result is cast to JSONObject and adopted, cloned only when copy is set.
            this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,copy);
            return true;
        }else if(obj instanceof String){
            String _jsonStr = (String)obj;
            // A string not starting with '{' falls through to return false without touching the
            // cache. No exception thrown by parseObject on malformed text is caught here.
            if(_jsonStr.startsWith("{")){
                _clearCache();
                JSONObject _obj = JSONObject.parseObject(_jsonStr);
                if (confusion) {
                    _obj = confusionToRawObject(_obj, copy);
                }else if(copy){
                    _obj = (JSONObject)_obj.clone();
                }
                this.mObj = _obj;
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean convertFromSuper(BaseInterface view) {
        // A null view means converting from this instance. _getAsObject(true) then returns mObj
        // uncopied, so convertFrom re-adopts the same object, which resets mChanged and empties
        // the cache.
        BaseInterface cm = (view==null?this:view);
        return convertFrom(cm._getAsObject(true),true);
    }
    
    @Override
    public boolean convertTo(BaseInterface view) {
        return convertTo(view,false);
    }
    
    @Override
    public boolean convertTo(BaseInterface view, boolean confusion) {
        // Returns false for a null view. Otherwise it returns whatever view.convertFrom reports
        // when given the raw mObj, which may itself be null.
        if (view == null)
            return false;
        return view.convertFrom(mObj,false,confusion);
    }
    
    public Integer getCarExpiredCount(){
         // Returns null while there is no backing object. Otherwise it returns the cached value if
         // there is one, or else converts the stored value and caches it. For example, after
         // convertFrom("{\"carExpiredCount\":4}") the first call converts and caches the value,
         // and a second call is answered from the cache.
         if (mObj == null)
             return null;
         String name = FIELD_CAREXPIREDCOUNT;
         Integer _temp = (Integer)_getFromCache(name);
         if(_temp != null)
             return _temp;
         Integer _ret = getCarExpiredCountObj(mObj);
         _setToCache(name, _ret);
         if (_ret != null){
             return _ret;
         }
         return null;
    }
    /**
     * Same cached read as getCarExpiredCount, for carUnPayCount.
     */
    public Integer getCarUnPayCount(){
         if (mObj == null)
             return null;
         String name = FIELD_CARUNPAYCOUNT;
         Integer _temp = (Integer)_getFromCache(name);
         if(_temp != null)
             return _temp;
         Integer _ret = getCarUnPayCountObj(mObj);
         _setToCache(name, _ret);
         if (_ret != null){
             return _ret;
         }
         return null;
    }
    /**
     * Same cached read as getCarExpiredCount, for firstIconCount.
     */
    public Integer getFirstIconCount(){
         if (mObj == null)
             return null;
         String name = FIELD_FIRSTICONCOUNT;
         Integer _temp = (Integer)_getFromCache(name);
         if(_temp != null)
             return _temp;
         Integer _ret = getFirstIconCountObj(mObj);
         _setToCache(name, _ret);
         if (_ret != null){
             return _ret;
         }
         return null;
    }
    /**
     * Same cached read as getCarExpiredCount, for groupUnPayCount.
     */
    public Integer getGroupUnPayCount(){
         if (mObj == null)
             return null;
         String name = FIELD_GROUPUNPAYCOUNT;
         Integer _temp = (Integer)_getFromCache(name);
         if(_temp != null)
             return _temp;
         Integer _ret = getGroupUnPayCountObj(mObj);
         _setToCache(name, _ret);
         if (_ret != null){
             return _ret;
         }
         return null;
    }
    /**
     * Same cached read as getCarExpiredCount, for insuredUnPayCount.
     */
    public Integer getInsuredUnPayCount(){
         if (mObj == null)
             return null;
         String name = FIELD_INSUREDUNPAYCOUNT;
         Integer _temp = (Integer)_getFromCache(name);
         if(_temp != null)
             return _temp;
         Integer _ret = getInsuredUnPayCountObj(mObj);
         _setToCache(name, _ret);
         if (_ret != null){
             return _ret;
         }
         return null;
    }
    /**
     * Same cached read as getCarExpiredCount, for secondIconCount.
     */
    public Integer getSecondIconCount(){
         if (mObj == null)
             return null;
         String name = FIELD_SECONDICONCOUNT;
         Integer _temp = (Integer)_getFromCache(name);
         if(_temp != null)
             return _temp;
         Integer _ret = getSecondIconCountObj(mObj);
         _setToCache(name, _ret);
         if (_ret != null){
             return _ret;
         }
         return null;
    }
    /**
     * Same cached read as getCarExpiredCount, for thirdIconCount.
     */
    public Integer getThirdIconCount(){
         if (mObj == null)
             return null;
         String name = FIELD_THIRDICONCOUNT;
         Integer _temp = (Integer)_getFromCache(name);
         if(_temp != null)
             return _temp;
         Integer _ret = getThirdIconCountObj(mObj);
         _setToCache(name, _ret);
         if (_ret != null){
             return _ret;
         }
         return null;
    }
    
    /**
     * True after any typed setter, _setField or merge, and false again after convertFrom,
     * including each constructor that fills the instance.
     */
    public boolean hasChanged(){
        return mChanged;
    }
    
    /**
     * Overwrites key by key at the top level, and keys absent from obj are kept. For example,
     * {carUnPayCount:1, groupUnPayCount:2} merged with {carUnPayCount:5} gives {carUnPayCount:5,
     * groupUnPayCount:2}. The observer gets a null key because several fields may have changed.
     * mChanged is set even if a JSONException later makes this return false.
     */
    public boolean merge(JSONObject obj,boolean confusion){
        if(obj == null)
            return false;
        mChanged = true;
        try{
            _clearCache();
            if (confusion) {
                    obj = confusionToRawObject(obj,false);
            }
            this.checkAndCreate();
            Set<String> keys = obj.keySet();
            for (String key : keys) {
                this.mObj.put(key, obj.get(key));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        }catch(JSONException e){
            e.printStackTrace();
        }
        return false;
    }
    
    @Override
    public boolean merge(BaseInterface cm){
        if(cm == null)
            return false;
        JSONObject obj = (JSONObject)cm._getAsObject(false);
        return merge(obj,false);
    }
    
    public void setCarExpiredCount(Integer value){
        // The cache is updated before the JSON, and a null value removes both the cache entry and
        // the key. For example, after setCarExpiredCount(7), getCarExpiredCount() returns 7
        // straight from the cache. The observer then receives "carExpiredCount".
        mChanged = true;
        this.checkAndCreate();
        _setToCache("carExpiredCount", value);
        setCarExpiredCount(value,mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CAREXPIREDCOUNT);
    }
    /**
     * Same order as setCarExpiredCount, for carUnPayCount.
     */
    public void setCarUnPayCount(Integer value){
        mChanged = true;
        this.checkAndCreate();
        _setToCache("carUnPayCount", value);
        setCarUnPayCount(value,mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CARUNPAYCOUNT);
    }
    /**
     * Same order as setCarExpiredCount, for firstIconCount.
     */
    public void setFirstIconCount(Integer value){
        mChanged = true;
        this.checkAndCreate();
        _setToCache("firstIconCount", value);
        setFirstIconCount(value,mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FIRSTICONCOUNT);
    }
    /**
     * Same order as setCarExpiredCount, for groupUnPayCount.
     */
    public void setGroupUnPayCount(Integer value){
        mChanged = true;
        this.checkAndCreate();
        _setToCache("groupUnPayCount", value);
        setGroupUnPayCount(value,mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_GROUPUNPAYCOUNT);
    }
    /**
     * Same order as setCarExpiredCount, for insuredUnPayCount.
     */
    public void setInsuredUnPayCount(Integer value){
        mChanged = true;
        this.checkAndCreate();
        _setToCache("insuredUnPayCount", value);
        setInsuredUnPayCount(value,mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_INSUREDUNPAYCOUNT);
    }
    /**
     * Same order as setCarExpiredCount, for secondIconCount.
     */
    public void setSecondIconCount(Integer value){
        mChanged = true;
        this.checkAndCreate();
        _setToCache("secondIconCount", value);
        setSecondIconCount(value,mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_SECONDICONCOUNT);
    }
    /**
     * Same order as setCarExpiredCount, for thirdIconCount.
     */
    public void setThirdIconCount(Integer value){
        mChanged = true;
        this.checkAndCreate();
        _setToCache("thirdIconCount", value);
        setThirdIconCount(value,mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_THIRDICONCOUNT);
    }
            
    /**
     * The counterpart of confusionToRawObject, with the same identity mapping: it returns obj, or
     * a clone when copy is set.
     */
    public JSONObject toConfusionObject(JSONObject obj,boolean copy){
        if(obj == null)
            return obj;
        return (copy?(JSONObject)obj.clone():obj);
    }
    
    /**
     * Gives the same text as toString, including "{}" for an empty instance.
     */
    public String toJSONString(){
        return toString();
    }
    
    @Override
    public String toString(){
        // Returns "{}" without creating mObj, unlike _getAsObject, which stores a new empty
        // object.
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }
}
