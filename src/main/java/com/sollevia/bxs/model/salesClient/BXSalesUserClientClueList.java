/*
 * Wraps a JSON object that holds a list of client clues and an end-of-list flag, and exposes both
 * as typed Java values. Static helpers read and write the two fields on any JSONObject through
 * ConvertUtils. The instance getters call those helpers on the wrapped mObj and keep their results
 * in a per-instance cache that is created on demand. The setters update the cache, then the JSON,
 * then notify an optional observer. Field metadata lives in static maps that checkAndInitial fills
 * once under a class lock, and every constructor and createFrom path ends in convertFrom.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 销售用户客户线索列表
 */
public class BXSalesUserClientClueList  implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {

    //线索列表

    public static final String FIELD_CLIENTCLUELIST = "clientClueList"; //线索列表
    /**
     * The confusion name equals the raw name for both fields, so the name maps are identity
     * mappings and the confusion conversions below can only clone.
     */
    public static final String FIELD_CLIENTCLUELIST_CONFUSION = "clientClueList"; //线索列表

    //是否结束

    public static final String FIELD_ISFINAL = "isFinal"; //是否结束
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal"; //是否结束

    private static final boolean mHasConfusionField = false;
    /**
     * These static maps are shared by all instances and stay null until checkAndInitial runs; read
     * them only after calling it.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static HashMap<String,String> mConfusionToFieldMap;

    /**
     * A null observer means changes go unreported; setters and merge call it only after the JSON
     * has been updated.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Setters, _setField and merge set this to true, and convertFrom sets it back to false;
     * _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;

    public BXSalesUserClientClueList () {
    }
    

    public BXSalesUserClientClueList (JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The boolean result of convertFrom is ignored here, so a null or unsupported input leaves
     * mObj null instead of failing.
     */
    public BXSalesUserClientClueList (JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj,confusion,copy);
    }

    public BXSalesUserClientClueList (BaseInterface cbj) {
        this(cbj,false,false);
    }

    public BXSalesUserClientClueList (BaseInterface cbj, boolean confusion) {
        this(cbj,confusion,false);
    }

    public BXSalesUserClientClueList (BaseInterface cbj, boolean confusion, boolean copy) {
        this();
        convertFrom(cbj,confusion,copy);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if(field == null){
            return null;
        }

        checkAndInitial();

        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Testing mFieldTypeMap alone is enough because all four maps are built in the same locked
     * block.
     */
    private static void checkAndInitial(){
        synchronized(BXSalesUserClientClueList.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
                mFieldTypeMap = new HashMap<String,Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();
                
                mFieldToConfusionMap.put("clientClueList","clientClueList");
                mFieldToConfusionMap.put("isFinal","isFinal");
                
                mConfusionToFieldMap.put("clientClueList","clientClueList");
                mConfusionToFieldMap.put("isFinal","isFinal");

                mFieldTypeMap.put("clientClueList",List.class);
                mFieldTypeMap.put("isFinal",boolean.class);

                // Only the list field needs an element type. ConvertUtils uses it to turn each
                // array entry into a BXSalesUserClientClue.
                mGenricFieldTypeMap.put("clientClueList",new Class[]{BXSalesUserClientClue.class});
            }
         }
    }

    /**
     * A null argument returns null without calling the converter; otherwise the value is read from
     * the argument's live JSON.
     */
    public static List<BXSalesUserClientClue> clientClueListFrom(RpcConvertInterface obj){
        // A null RpcConvertInterface gives null without touching the converter.
        List<BXSalesUserClientClue> __ret = (obj == null)?null:getClientClueListObj(obj._getRpcJSONObject());
        return __ret == null?null:__ret;
    }

    /**
     * Creates a new BXSalesUserClientClueList instance from a JSON data object.
     * @param obj A JSON data object containing all the fields and subfields of this instance.
     * @param confusion Are field names used in the JSON data object already confused?
     * @return The instance that is created. Returns null if creation fails.
     */
    public static BXSalesUserClientClueList createFrom(JSONObject obj, boolean confusion) {
        return (BXSalesUserClientClueList)createFrom(obj,confusion, false);
    }

    public static BXSalesUserClientClueList createFrom(JSONObject obj, boolean confusion,boolean copy) {
        return (BXSalesUserClientClueList)createFrom((Object)obj,confusion, copy);
    }

    public static BXSalesUserClientClueList createFrom(BaseInterface cbj) {
        return (BXSalesUserClientClueList)createFrom(cbj,false, false);
    }

    public static BXSalesUserClientClueList createFrom(BaseInterface cbj, boolean confusion) {
        return (BXSalesUserClientClueList)createFrom(cbj,confusion, false);
    }

    public static BXSalesUserClientClueList createFrom(BaseInterface cbj, boolean confusion,boolean copy) {
        return (BXSalesUserClientClueList)createFrom((Object)cbj,confusion, copy);
    }

    /**
     * Every createFrom overload ends here and returns null when convertFrom rejects the input, for
     * example null or a string that does not start with "{".
     */
    public static BXSalesUserClientClueList createFrom(Object obj, boolean confusion,boolean copy) {
        BXSalesUserClientClueList ret = new BXSalesUserClientClueList();
        if(ret.convertFrom(obj,confusion,copy)) {
            return ret;
        }else
            return null;
    }

    /**
     * The string must begin exactly with "{", so " {}" with a leading space yields null.
     */
    public static BXSalesUserClientClueList createFrom(String jsonObj) {
        return createFrom(jsonObj,false, false);
    }

    public static BXSalesUserClientClueList createFrom(String jsonObj, boolean confusion) {
        return (BXSalesUserClientClueList)createFrom((Object)jsonObj,confusion, false);
    }

    public static BXSalesUserClientClueList createFrom(String jsonObj, boolean confusion,boolean copy) {
        return (BXSalesUserClientClueList)createFrom((Object)jsonObj,confusion, copy);
    }

    
    public static List<BXSalesUserClientClue> getClientClueList(JSONObject obj){
        List<BXSalesUserClientClue> __ret = getClientClueListObj(obj);
        return __ret == null?null:__ret;
    }

    /**
     * A missing key passes null to ConvertUtils, and the generic type entry tells it to build
     * BXSalesUserClientClue elements. Any exception is printed and turned into null, so callers
     * cannot tell a missing list from a failed conversion.
     */
    public static List<BXSalesUserClientClue> getClientClueListObj(JSONObject obj){
        List<BXSalesUserClientClue> __ret;
        try {
            __ret = (List<BXSalesUserClientClue>)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_CLIENTCLUELIST),List.class,_getGenricFieldTypeStatic(FIELD_CLIENTCLUELIST),0,false);
        } catch (Exception e) {
            e.printStackTrace();
            __ret = null;
        }

        return __ret;
    }

    
    /**
     * A missing or unconvertible isFinal reads as false.
     */
    public static boolean getIsFinal(JSONObject obj){
        Boolean __ret = getIsFinalObj(obj);
        return __ret == null?false:__ret;
    }

    public static Boolean getIsFinalObj(JSONObject obj){
        Boolean __ret;
        try {
            __ret = (Boolean)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_ISFINAL),Boolean.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            __ret = null;
        }

        return __ret;
    }

    public static boolean isFinalFrom(RpcConvertInterface obj){
        Boolean __ret = (obj == null)?null:getIsFinalObj(obj._getRpcJSONObject());
        return __ret == null?false:__ret;
    }

    /**
     * A null list removes the key rather than storing JSON null. Each element is written as its
     * own JSON object via _getAsObject(false), and null elements stay null, so [clueA, null]
     * becomes [{...}, null].
     */
    public static void setClientClueList(List<BXSalesUserClientClue> value, JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
            if(value != null) {
                JSONArray arr = value == null ? null : new JSONArray();
                if (value != null) {
                    Iterator<BXSalesUserClientClue> ite = value.iterator();
                    while (ite.hasNext()) {
                        BXSalesUserClientClue v = ite.next();
                        arr.add(v == null ? null : v._getAsObject(false));
                    }
                }

                obj.put(FIELD_CLIENTCLUELIST, arr);
            }else{
                obj.remove(FIELD_CLIENTCLUELIST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsFinal(boolean value, JSONObject obj) {
        if(obj == null){
            return;
        }
        try {

            obj.put(FIELD_ISFINAL,value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * 清除缓存
     */
    protected  void _clearCache(){
        // The cache may still be null if nothing non-null was ever cached.
        if(mValueCache != null){
            mValueCache.clear();
        }
    }
    
    /**
     * Returns the key view of the shared static map, not a copy.
     */
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject)_getAsObject(false,copy);
    }

    /**
     * Because _getDefalutField returns null in this class, this returns null unless a subclass
     * supplies a default field.
     */
    public Number _getAsNumber(){
        String field= _getDefalutField();
        if(field == null){
            return null;
        }

        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object _getAsObject() {
        return _getAsObject(false,false);
    }
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion,false);
    }
    /**
     * When mObj is null, an empty JSONObject is created first, so this call has the side effect of
     * giving the instance a backing object. Without copy the caller gets the live object, and
     * edits made to it bypass the cache and mChanged.
     */
    public Object _getAsObject(boolean confusion,boolean copy) {
        if(mObj == null){
            checkAndCreate();
            return copy?mObj.clone():mObj;
        }

        if(confusion) {
            return toConfusionObject(mObj, copy);
        }else{
            return copy?mObj.clone():mObj;
        }
    }

    public String _getAsString(){
        String field= _getDefalutField();
        if(field == null){
            return null;
        }

        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public String _getConfusionName(String name){
        checkAndInitial();
        String __ret = mFieldToConfusionMap.get(name);
        return __ret == null?null:__ret;
    }
    
    public String _getDefalutField(){
        return null;
    }

    /**
     * Returns the raw JSON value, not the converted typed value, and does not read or fill the
     * cache.
     */
    public Object _getField(String field){
        if(mObj == null){
            return null;
        }

        return mObj.get(field);
    }

    public Class<?> _getFieldType(String field){
        if(field == null){
            return null;
        }

        checkAndInitial();

        return mFieldTypeMap.get(field);
    }
    
    
    protected Object _getFromCache(String name){
        if(mValueCache == null){
            return null;
        }

        return mValueCache.get(name);
    }          

     public Class<?>[] _getGenricFieldType(String field){
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    
    public String _getRawName(String name){
        checkAndInitial();
        String __ret = mConfusionToFieldMap.get(name);
        return __ret == null?null:__ret;
    }

    /**
     * Returns the same live object as _getRawJSONObject; the static xxxFrom helpers read through
     * this method.
     */
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }
    
    
    /**
     * The cache entry is dropped first so the next getter converts again from JSON. On a
     * JSONException it returns false with mChanged already set and no observer call.
     */
    public boolean _setField(String field,Object value){
        mChanged = true;

        checkAndCreate();
        _setToCache(field,null);

        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(), false));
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
     * Stores the given object without copying it, and neither resets mChanged nor notifies the
     * observer.
     */
    public BXSalesUserClientClueList _setJSONObject(JSONObject obj){
        _clearCache();
        mObj = obj;
        return this;
    }
    
    public void _setObjectObserver( RpcObjectObserver observer){
        mObserver = observer;
    }
    
    /**
     * A null value only removes an entry, and no map is created just to remove from it.
     */
    protected void _setToCache(String name, Object value){
        if(mValueCache == null){
            if(value == null){ // don't need create cache
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if(value != null) {
            mValueCache.put(name, value);
        }else {
            mValueCache.remove(name);
        }
    }
    
    
    // connections between raw object and Java object
    protected JSONObject mObj;

    /**
     * ConcurrentHashMap does not accept null values, which is why _setToCache removes the entry
     * instead of storing null.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    
    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }
    }            
    
    @Override
    public Object clone(){
        // The clone goes through convertFrom with copy set, so it gets a cloned JSONObject, a
        // fresh cache and no observer. If mObj is null, convertFrom rejects it and the clone has
        // no backing object.
        return new BXSalesUserClientClueList(this.mObj,false,true);
    }
        
    public BXSalesUserClientClueList cloneThis() {
        return (BXSalesUserClientClueList)clone();
    }
    
    
    /**
     * Because the field names are identity-mapped, the only possible change is a clone when copy
     * is true.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy){
        if(obj == null){
            return obj;
        }

        if(copy){
            obj = (JSONObject)obj.clone();
        }

        return obj;
    }
    
    @Override
    public boolean convertFrom(Object objData){
        return convertFrom(objData,false,false);
    }

    @Override
    public boolean convertFrom(Object objData, boolean confusion){
        return convertFrom(objData,confusion,false);
    }

    @Override
    public boolean convertFrom(Object objData, boolean confusion, boolean copy) {
        if(objData == null){
            return false;
        }

        // This reset happens even when the input is then rejected, so an unsupported non-null
        // object returns false with mChanged cleared and mObj kept.
        mChanged = false;
        if(objData instanceof JSONObject) {
            JSONObject obj = null;
            // Clearing the cache in each accepted branch keeps typed values from the old object
            // from being returned for the new one.
            _clearCache();

            obj = (JSONObject) objData;

            if (confusion) {
                obj = confusionToRawObject(obj, copy);
            } else {
                if (copy) {
                    obj = (JSONObject) obj.clone();
                }
            }
            mObj = obj;

            return true;
        }else{
            if(objData instanceof BaseInterface){
                _clearCache();

                // Takes the other object's raw form as a JSONObject, with copying left to that
                // object's _getAsObject.
                mObj = (JSONObject)((BaseInterface)objData)._getAsObject(false,copy);
                return true;
            }else {
                if(objData instanceof String){
                    String str = (String)objData;
                    if(str.startsWith("{")){
                        _clearCache();

                        JSONObject obj = JSONObject.parseObject(str);
                        if (confusion) {
                            obj = confusionToRawObject(obj, copy);
                        } else {
                            if (copy) {
                                obj = (JSONObject) obj.clone();
                            }
                        }
                        mObj = obj;

                        return true;
                    }
                }

                return false;
            }
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface cbj){
        // A null argument falls back to this, re-reading its own object with confusion on. With
        // identity names and copy off, this keeps the same JSONObject but clears the cache and
        // mChanged.
        cbj = cbj == null?this:cbj;
        return convertFrom(cbj._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface cbj){
        return convertTo(cbj,false);
    }

    @Override
    public boolean convertTo(BaseInterface cbj, boolean copy) {
        if(cbj == null){
            return false;
        }

        // Hands over the live mObj unless copy is set. A null mObj reaches the target's
        // convertFrom as null.
        return cbj.convertFrom(mObj,false,copy);
    }

    
    
    public List<BXSalesUserClientClue> getClientClueList(){
        if(mObj == null){
            return null;
        }

        List<BXSalesUserClientClue> __ret;
        // Null results are never cached, so a missing list is converted again on each call. A list
        // given to the setter comes back as that same object, so later edits to it show here but
        // not in the JSON.
        __ret = (List<BXSalesUserClientClue>)_getFromCache(FIELD_CLIENTCLUELIST);
        if(__ret != null){
            return __ret;
        } else {
            __ret = getClientClueListObj(mObj);
            _setToCache(FIELD_CLIENTCLUELIST,__ret);
            return __ret == null?null:__ret;
        }
    }
     
    /**
     * Returns false when there is no backing object, matching the static reader's default.
     */
    public boolean getIsFinal(){
        if(mObj == null){
            return false;
        }

        Boolean __ret;
        __ret = (Boolean)_getFromCache(FIELD_ISFINAL);
        if(__ret != null){
            return __ret;
        } else {
            __ret = getIsFinalObj(mObj);
            _setToCache(FIELD_ISFINAL,__ret);
            return __ret == null?false:__ret;
        }
    }


    public boolean hasChanged() {
        return mChanged;
    }
    
    
    /**
     * A shallow key-by-key overwrite: keys absent from objData are kept, values are stored without
     * conversion, and the whole cache is cleared. The observer receives null to signal that
     * several fields may have changed.
     */
    public boolean merge(JSONObject objData, boolean confusion){
        if(objData == null){
            return false;
        }

        mChanged = true;
        try {
            _clearCache();

            JSONObject obj = objData;
            if(confusion){
                obj = confusionToRawObject(obj,false);
            }

            checkAndCreate();
            for (String key: obj.keySet()) {
                mObj.put(key, obj.get(key));
            }

            if(mObserver != null){
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }
    
    @Override
    public boolean merge(BaseInterface objData){
        if(objData == null){
            return false;
        }

        // Uses the other object's live JSON, so merged values are shared rather than converted.
        JSONObject obj = (JSONObject)objData._getAsObject(false);
        return merge(obj,false);
    }
    
    
    
    /**
     * The order is cache, then JSON, then observer. A null value both drops the cache entry and
     * removes the key from the JSON.
     */
    public void setClientClueList(List<BXSalesUserClientClue> value){
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_CLIENTCLUELIST, value);
        setClientClueList(value,mObj);

        if(mObserver != null){
            mObserver.onChanged(FIELD_CLIENTCLUELIST);
        }
    }
    
    /**
     * The boxed value is cached, so the next getIsFinal returns it without converting.
     */
    public void setIsFinal(boolean value){
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_ISFINAL, value);
        setIsFinal(value,mObj);

        if(mObserver != null){
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }
    
    public JSONObject toConfusionObject(JSONObject obj, boolean copy){
        if(obj == null){
            return obj;
        }

        if(copy){
            obj = (JSONObject)obj.clone();
        }

        return obj;
    }
    
    public String toJSONString(){
        return toString();
    }        

    /**
     * A null mObj prints as "{}" without creating a backing object.
     */
    public String toString(){
        if(this.mObj == null){
             return "{}";
        }

        return this.mObj.toString();
    }
}
