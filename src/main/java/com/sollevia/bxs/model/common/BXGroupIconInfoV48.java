/*
 * Wraps a fastjson JSONObject holding three icon entries, a list of BXIconInfo and two single
 * BXIconInfo values, and gives typed getters and setters over it. Data comes in through the
 * constructors, createFrom or convertFrom, which accept a JSONObject, another BaseInterface or
 * JSON text starting with "{", and is kept as mObj. Getters convert the stored JSON on first use
 * and keep the result in mValueCache. Setters update both the cache and mObj, set mChanged and
 * notify an optional observer. Static tables, built once under a class lock, give each field's
 * type and its name mapping, which here is the identity, and static helpers read or write the same
 * keys on any JSONObject.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXGroupIconInfoV48 implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{ 

    /**
     * Each field has a raw key and a confusion key; here both hold the same string, so the name a
     * setter reports to the observer equals the key it writes.
     */
    public static final String FIELD_BXICONINFOLIST_CONFUSION = "bxIconInfoList";
    public static final String FIELD_BXICONINFOLIST = "bxIconInfoList";
    
    public static final String FIELD_GROUPINSURANCEICONINFO_CONFUSION = "groupInsuranceIconInfo";
    public static final String FIELD_GROUPINSURANCEICONINFO = "groupInsuranceIconInfo";
    
    public static final String FIELD_YJBJICONINFO_CONFUSION = "yjbjIconInfo";
    public static final String FIELD_YJBJICONINFO = "yjbjIconInfo";
    
    /**
     * Optional listener: the typed setters and _setField pass it the changed field name, while
     * merge passes null.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Converted field values keyed by field name; the map is created on the first non-null store
     * and cleared whenever mObj is replaced or merged into.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    
    /**
     * Stays null until data is loaded or a write calls checkAndCreate; while it is null the
     * getters return null.
     */
    protected JSONObject mObj;

    /**
     * Set by the setters, _setField and merge; convertFrom resets it for any non-null input, even
     * input it then rejects.
     */
    protected boolean mChanged;

    private static final boolean mHasConfusionField = false;

    /**
     * Element classes of generic fields; only bxIconInfoList has an entry, mapping to BXIconInfo.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;

    /**
     * checkAndInitial treats a non-null value here as proof that all four tables are built.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;

    /**
     * Its key set is the field list that _getAllFields returns.
     */
    private static HashMap<String,String> mFieldToConfusionMap;

    private static HashMap<String,String> mConfusionToFieldMap;


    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    public String _getConfusionName(String field) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(field);
        return ret != null ? ret:null;
    }


    public String _getRawName(String confusion) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusion);
        return ret != null ? ret:null;
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Static so the static readers, such as getBxIconInfoListObj, can get the list's element class
     * without an instance.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    public BXGroupIconInfoV48(){

    }

    public BXGroupIconInfoV48(JSONObject obj,boolean confusion) {
        this(obj,confusion,false);
    }

    /**
     * A null obj leaves mObj null, because convertFrom rejects null.
     */
    public BXGroupIconInfoV48(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    public BXGroupIconInfoV48(BaseInterface obj){
        this(obj,false,false);
    }

    public BXGroupIconInfoV48(BaseInterface obj,boolean confusion){
        this(obj,confusion,false);
    }

    public BXGroupIconInfoV48(BaseInterface obj,boolean confusion,boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    /**
     * Returns null whenever convertFrom rejects the input: null, a type other than JSONObject,
     * BaseInterface or String, or a string not starting with "{".
     */
    public static BXGroupIconInfoV48 createFrom(Object obj,boolean confusion,boolean clone){
        BXGroupIconInfoV48 subObj = new BXGroupIconInfoV48();
        boolean ret = subObj.convertFrom(obj,confusion,clone);
        if(ret){
            return subObj;
        }
        return null;
    }

    public static BXGroupIconInfoV48 createFrom(JSONObject obj, boolean clone){
        return (BXGroupIconInfoV48) createFrom((Object)obj,clone,false);
    }

    public static BXGroupIconInfoV48 createFrom(JSONObject obj, boolean confusion, boolean clone){
        return (BXGroupIconInfoV48) createFrom((Object)obj,confusion,clone);
    }

    public static BXGroupIconInfoV48 createFrom(BaseInterface obj){
        return (BXGroupIconInfoV48) createFrom((Object)obj,false,false);
    }

    public static BXGroupIconInfoV48 createFrom(BaseInterface obj, boolean clone){
        return (BXGroupIconInfoV48) createFrom((Object)obj,clone,false);
    }

    public static BXGroupIconInfoV48 createFrom(BaseInterface obj, boolean confusion, boolean clone){
        return (BXGroupIconInfoV48) createFrom((Object)obj,confusion,clone);
    }

    /**
     * Leading whitespace before "{" makes the string fail the prefix check, so the result is null.
     */
    public static BXGroupIconInfoV48 createFrom(String str){
        return (BXGroupIconInfoV48) createFrom((Object)str,false,false);
    }

    public static BXGroupIconInfoV48 createFrom(String str, boolean clone){
        return (BXGroupIconInfoV48) createFrom((Object)str,clone,false);
    }

    public static BXGroupIconInfoV48 createFrom(String str, boolean confusion, boolean clone){
        return (BXGroupIconInfoV48) createFrom((Object)str,confusion,clone);
    }

    /**
     * The check and the build both run under the class lock, so a caller never sees partly filled
     * maps; each reader takes the lock on every call.
     */
    private static void checkAndInitial(){
        synchronized (BXGroupIconInfoV48.class) {
            if(mFieldTypeMap != null){
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("bxIconInfoList", "bxIconInfoList");
            mFieldToConfusionMap.put("groupInsuranceIconInfo", "groupInsuranceIconInfo");
            mFieldToConfusionMap.put("yjbjIconInfo", "yjbjIconInfo");
            mConfusionToFieldMap.put("bxIconInfoList", "bxIconInfoList");
            mConfusionToFieldMap.put("groupInsuranceIconInfo", "groupInsuranceIconInfo");
            mConfusionToFieldMap.put("yjbjIconInfo", "yjbjIconInfo");

            mFieldTypeMap.put("bxIconInfoList", List.class);
            mFieldTypeMap.put("groupInsuranceIconInfo", BXIconInfo.class);
            mFieldTypeMap.put("yjbjIconInfo", BXIconInfo.class);

            // The two single-object fields get no entry, so _getGenricFieldTypeStatic returns null
            // for them.
            mGenricFieldTypeMap.put("bxIconInfoList", new Class[]{BXIconInfo.class});
        }

    }

    @Override
    public boolean convertFrom(Object value){
        return convertFrom(value,false,false);
    }

    @Override
    public boolean convertFrom(Object value, boolean confusion){
        return convertFrom(value,confusion,false);
    }

    @Override
    public boolean convertFrom(Object value, boolean confusion, boolean clone){
        if(value == null){
            return false;
        }
        mChanged = false;
        if(value instanceof JSONObject){
            _clearCache();
            JSONObject obj = (JSONObject) value;
            if(confusion){
                // With confusion set, the clone flag is handled inside confusionToRawObject, so
                // the object is copied at most once.
                obj = confusionToRawObject(obj, clone);
            }else if(clone){
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
            return  true;
        }else if (value instanceof BaseInterface){
            _clearCache();
            // If the source is another BXGroupIconInfoV48 and clone is false, both wrappers end up
            // holding the same JSONObject, so writes through either show in both.
            mObj = (JSONObject) ((BaseInterface)value)._getAsObject(false, clone);
            return true;
        }else if(value instanceof String){
            String str = (String) value;
            // Only object-shaped text is accepted; arrays and other strings fall through to return
            // false. Text that starts with "{" but is malformed makes parseObject throw, after the
            // cache has been cleared.
            if(str.startsWith("{")){
                _clearCache();
                JSONObject obj = JSONObject.parseObject(str);
                if(confusion){
                    obj = confusionToRawObject(obj, clone);
                }else if(clone){
                    obj = (JSONObject) obj.clone();
                }
                mObj = obj;
                return  true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface value){
        if(value == null){
            value = this;
        }
        return convertFrom(value._getAsObject(true),true);
    }
    
    @Override
    public boolean convertTo(BaseInterface model){
        return convertTo(model,false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean clone) {
        if(model == null){
            return false;
        }
        return model.convertFrom(mObj,false,clone);
    }

    /**
     * _getDefalutField returns null in this class, so this method and _getAsNumber return null
     * here.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if(field == null){
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if(field == null){
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean flag) {
        return _getAsObject(flag,false);
    }

    /**
     * An empty wrapper first gets a new empty JSONObject, so the result is never null and a read
     * can create mObj. The confusion form goes through toConfusionObject, which here only copies
     * when asked.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone? mObj.clone() : mObj;
        } else if (!confusion) {
            return clone ? mObj.clone() : mObj;
        } else {
            return toConfusionObject(mObj, clone);
        }
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false,clone);
    }

    /**
     * Unlike _getAsObject, this does not create mObj, so it can return null.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public Object _getField(String name) {
        if(mObj == null){
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public boolean _setField(String name,Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name,null);
        try {
            mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Replaces the backing object as given, leaving the changed flag and the observer
     * untouched. The value cache is cleared, so the getters read the new object.
     */
    public BXGroupIconInfoV48 _setJSONObject(JSONObject obj){
        _clearCache();
        mObj = obj;
        return this;
    }

    @Override
    public String toString(){
        // An empty wrapper prints as "{}" without creating mObj.
        if(mObj == null){
            return "{}";
        }
        return mObj.toString();
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    /**
     * Called before every write, so writes never reach a null mObj.
     */
    protected void checkAndCreate(){
        if(this.mObj == null){
            mObj = new JSONObject();
        }
    }
    
    protected void _clearCache(){
        if(mValueCache!=null){
            mValueCache.clear();
        }
    }
    
    protected Object _getFromCache(String key){
        if(mValueCache==null){
            return null;
        }
        return mValueCache.get(key);
    }
    
    /**
     * A null value removes the key, so a null result is never cached; a getter for an absent field
     * converts again on each call.
     */
    protected void _setToCache(String key,Object value){
        if(mValueCache==null){
            if(value==null){
                return;
            }
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        if(value!=null){
            mValueCache.put(key,value);
        }else{
            mValueCache.remove(key);
        }
    }

    @Override
    public Object clone(){
        return new BXGroupIconInfoV48(mObj,false,true);
    }

    public BXGroupIconInfoV48 cloneThis(){
        return (BXGroupIconInfoV48) clone();
    }

    @Override
    public boolean merge(BaseInterface model) {
        if(model == null){
            return false;
        }
        // Merges the model's raw, non-confusion JSON.
        return merge((JSONObject) model._getAsObject(false),false);
    }

    /**
     * Copies each top-level key into mObj, overwriting values already there; nested values are
     * stored as the same instances. For example, merging {"bxIconInfoList":[...]} into
     * {"yjbjIconInfo":{...}} leaves both keys. The observer gets null because several fields may
     * change.
     */
    public boolean merge(JSONObject obj,boolean confusion) {
        if(obj == null){
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if(confusion){
                obj = confusionToRawObject(obj,false);
            }
            checkAndCreate();
            Iterator<String> keys = obj.keySet().iterator();
            while(keys.hasNext()){
                String key = keys.next();
                mObj.put(key,obj.get(key));
            }
            if(mObserver != null){
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }


    /**
     * Every confusion name equals its raw name here, so no keys are renamed; the method returns
     * the input or, when clone is set, a copy.
     */
    public JSONObject toConfusionObject(JSONObject object, boolean clone) {
        if (object == null) {
            return object;
        }
        return clone ? (JSONObject) object.clone() : object;
    }

    /**
     * Same as toConfusionObject: no renaming, only an optional copy.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean clone) {
        if (object == null) {
            return object;
        }
        return clone ? (JSONObject) object.clone() : object;
    }
    
    public boolean hasChanged() {
        return mChanged;
    }
     
    /* ------------------------------ 可反混淆字段 getter------------------------------ */


    // field bxIconInfoList
    public List<BXIconInfo> getBxIconInfoList() {
        if(mObj == null){
            return null;
        }
        // Once cached, later calls return the same List instance until a setter, merge or
        // convertFrom clears it.
        List<BXIconInfo> PbxIconInfoList = (List<BXIconInfo>) _getFromCache(FIELD_BXICONINFOLIST);
        if(PbxIconInfoList != null){
            return PbxIconInfoList;
        }
        // If conversion fails this is null; null is not cached, so the next call tries again.
        PbxIconInfoList = getBxIconInfoListObj(mObj);
        _setToCache(FIELD_BXICONINFOLIST,PbxIconInfoList);
        return PbxIconInfoList!=null? PbxIconInfoList:null;
    }

    // field groupInsuranceIconInfo
    public BXIconInfo getGroupInsuranceIconInfo() {
        if(mObj == null){
            return null;
        }
        BXIconInfo PgroupInsuranceIconInfo = (BXIconInfo) _getFromCache(FIELD_GROUPINSURANCEICONINFO);
        if(PgroupInsuranceIconInfo != null){
            return PgroupInsuranceIconInfo;
        }
        PgroupInsuranceIconInfo = getGroupInsuranceIconInfoObj(mObj);
        _setToCache(FIELD_GROUPINSURANCEICONINFO,PgroupInsuranceIconInfo);
        return PgroupInsuranceIconInfo!=null? PgroupInsuranceIconInfo:null;
    }

    // field yjbjIconInfo
    public BXIconInfo getYjbjIconInfo() {
        if(mObj == null){
            return null;
        }
        BXIconInfo PyjbjIconInfo = (BXIconInfo) _getFromCache(FIELD_YJBJICONINFO);
        if(PyjbjIconInfo != null){
            return PyjbjIconInfo;
        }
        PyjbjIconInfo = getYjbjIconInfoObj(mObj);
        _setToCache(FIELD_YJBJICONINFO,PyjbjIconInfo);
        return PyjbjIconInfo!=null? PyjbjIconInfo:null;
    }

    /* ------------------------------ 可反混淆字段 setter------------------------------ */

    // field bxIconInfoList
    public void setBxIconInfoList(List<BXIconInfo> bxIconInfoList) {
        // The caller's list is cached as given, so the getter returns that same list, while mObj
        // receives a JSONArray built from each element's JSON at this moment.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BXICONINFOLIST,bxIconInfoList);
        setBxIconInfoList(bxIconInfoList,mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_BXICONINFOLIST_CONFUSION);
        }
    }

    // field groupInsuranceIconInfo
    public void setGroupInsuranceIconInfo(BXIconInfo groupInsuranceIconInfo) {
        mChanged = true;
        checkAndCreate();
        // Same pattern as the list setter: the given object is cached as is and its JSON is
        // written to mObj.
        _setToCache(FIELD_GROUPINSURANCEICONINFO,groupInsuranceIconInfo);
        setGroupInsuranceIconInfo(groupInsuranceIconInfo,mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_GROUPINSURANCEICONINFO_CONFUSION);
        }
    }

    // field yjbjIconInfo
    public void setYjbjIconInfo(BXIconInfo yjbjIconInfo) {
        mChanged = true;
        checkAndCreate();
        // A null argument removes the key from mObj and the entry from the cache.
        _setToCache(FIELD_YJBJICONINFO,yjbjIconInfo);
        setYjbjIconInfo(yjbjIconInfo,mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_YJBJICONINFO_CONFUSION);
        }
    }

/* ------------------------------ static field and method ------------------------------ */

    // static field bxIconInfoList
    public static List<BXIconInfo> bxIconInfoListFrom(RpcConvertInterface obj){
        // Converts from the source's JSON on each call, without using any instance cache.
        if(obj == null){
            return null;
        }
        List<BXIconInfo> FbxIconInfoList = getBxIconInfoListObj(obj._getRpcJSONObject());
        return FbxIconInfoList!=null? FbxIconInfoList:null;
    }

    public static List<BXIconInfo> getBxIconInfoList(JSONObject obj) {
        List<BXIconInfo> FbxIconInfoList = getBxIconInfoListObj(obj);
        return FbxIconInfoList!=null? FbxIconInfoList:null;
    }

    /**
     * A null list removes the key, and null elements become JSON nulls. The array is put only
     * after every element is converted, so an exception partway through leaves obj unchanged;
     * exceptions are printed and swallowed.
     */
    public static void setBxIconInfoList(List<BXIconInfo> bxIconInfoList,JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
            if(bxIconInfoList == null){
                obj.remove(FIELD_BXICONINFOLIST);
                return;
            }
            JSONArray bxIconInfoList_tmp = bxIconInfoList==null ? null : new JSONArray();
            if(bxIconInfoList != null){
                for (BXIconInfo bxIconInfoList_tmp_i : bxIconInfoList) {
                    bxIconInfoList_tmp.add(bxIconInfoList_tmp_i == null ? null : bxIconInfoList_tmp_i._getAsObject(false));
                }
            }
            obj.put(FIELD_BXICONINFOLIST,bxIconInfoList_tmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes BXIconInfo as the element class so ConvertUtils builds the list's elements as that
     * type; any exception is printed and gives null.
     */
    public static List<BXIconInfo> getBxIconInfoListObj(JSONObject obj) {
        try {
            Object value = obj==null ? null : obj.get(FIELD_BXICONINFOLIST);
            Object convertValue = ConvertUtils.jsonObjectToObject(value,List.class,_getGenricFieldTypeStatic(FIELD_BXICONINFOLIST),0,false);
            return (List<BXIconInfo>) convertValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // static field groupInsuranceIconInfo
    public static BXIconInfo groupInsuranceIconInfoFrom(RpcConvertInterface obj){
        if(obj == null){
            return null;
        }
        BXIconInfo FgroupInsuranceIconInfo = getGroupInsuranceIconInfoObj(obj._getRpcJSONObject());
        return FgroupInsuranceIconInfo!=null? FgroupInsuranceIconInfo:null;
    }

    public static BXIconInfo getGroupInsuranceIconInfo(JSONObject obj) {
        BXIconInfo FgroupInsuranceIconInfo = getGroupInsuranceIconInfoObj(obj);
        return FgroupInsuranceIconInfo!=null? FgroupInsuranceIconInfo:null;
    }

    /**
     * A null value removes the key; otherwise the value's non-confusion JSON is stored, and
     * exceptions are printed and swallowed.
     */
    public static void setGroupInsuranceIconInfo(BXIconInfo groupInsuranceIconInfo,JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
            if(groupInsuranceIconInfo == null){
                obj.remove(FIELD_GROUPINSURANCEICONINFO);
                return;
            }
            obj.put(FIELD_GROUPINSURANCEICONINFO,groupInsuranceIconInfo == null ? null : groupInsuranceIconInfo._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a single object, so no element class is passed.
     */
    public static BXIconInfo getGroupInsuranceIconInfoObj(JSONObject obj) {
        try {
            Object value = obj==null ? null : obj.get(FIELD_GROUPINSURANCEICONINFO);
            Object convertValue = ConvertUtils.jsonObjectToObject(value,BXIconInfo.class,null,0,false);
            return (BXIconInfo) convertValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // static field yjbjIconInfo
    public static BXIconInfo yjbjIconInfoFrom(RpcConvertInterface obj){
        if(obj == null){
            return null;
        }
        BXIconInfo FyjbjIconInfo = getYjbjIconInfoObj(obj._getRpcJSONObject());
        return FyjbjIconInfo!=null? FyjbjIconInfo:null;
    }

    public static BXIconInfo getYjbjIconInfo(JSONObject obj) {
        BXIconInfo FyjbjIconInfo = getYjbjIconInfoObj(obj);
        return FyjbjIconInfo!=null? FyjbjIconInfo:null;
    }

    /**
     * Same rule as setGroupInsuranceIconInfo: null removes the key.
     */
    public static void setYjbjIconInfo(BXIconInfo yjbjIconInfo,JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
            if(yjbjIconInfo == null){
                obj.remove(FIELD_YJBJICONINFO);
                return;
            }
            obj.put(FIELD_YJBJICONINFO,yjbjIconInfo == null ? null : yjbjIconInfo._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any conversion exception is printed and gives null.
     */
    public static BXIconInfo getYjbjIconInfoObj(JSONObject obj) {
        try {
            Object value = obj==null ? null : obj.get(FIELD_YJBJICONINFO);
            Object convertValue = ConvertUtils.jsonObjectToObject(value,BXIconInfo.class,null,0,false);
            return (BXIconInfo) convertValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
