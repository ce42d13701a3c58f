/*
 * Wraps a fastjson JSONObject that holds two lists of BXCommunityGroup under the keys
 * "followGroupList" and "recommentGroupList", and converts between those JSON arrays and typed
 * lists. Typed getters read through a per-instance cache of converted lists; setters, reloads and
 * merges clear or replace cache entries so later reads see the JSON. Writes set the changed flag
 * and notify an optional observer. Static maps of field names, declared types and list element
 * types are built once, lazily, under a class lock and are read by the conversion helpers. The
 * raw-to-"confusion" name mapping is the identity here, so the useConfusion paths only decide
 * whether a JSONObject is cloned.
 */
package com.sollevia.bxs.model.community;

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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityGroupList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{

    /**
     * Every raw name maps to an identical confusion name below.
     */
    private static final boolean mHasConfusionField = false; 
    /**
     * Created on the first non-null put. ConcurrentHashMap rejects null values, so a missing entry
     * means "not cached" and null results are never stored.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    public static final String FIELD_FOLLOWGROUPLIST = "followGroupList";
    public static final String FIELD_FOLLOWGROUPLIST_CONFUSION = "followGroupList";
    public static final String FIELD_RECOMMENTGROUPLIST = "recommentGroupList";
    public static final String FIELD_RECOMMENTGROUPLIST_CONFUSION = "recommentGroupList";



    // security check and initial method (use for after object's attributes create completly)
    private static void checkAndInitial() {
        // The null test on mFieldTypeMap runs inside the class lock, so concurrent first calls
        // build the four maps only once.
        synchronized (BXCommunityGroupList.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                        mFieldToConfusionMap = new HashMap<String, String>();
        mConfusionToFieldMap = new HashMap<String, String>();
        mFieldToConfusionMap.put(FIELD_FOLLOWGROUPLIST, FIELD_FOLLOWGROUPLIST_CONFUSION);mFieldToConfusionMap.put(FIELD_RECOMMENTGROUPLIST, FIELD_RECOMMENTGROUPLIST_CONFUSION);
        mConfusionToFieldMap.put(FIELD_FOLLOWGROUPLIST_CONFUSION, FIELD_FOLLOWGROUPLIST);mConfusionToFieldMap.put(FIELD_RECOMMENTGROUPLIST_CONFUSION, FIELD_RECOMMENTGROUPLIST);
        // Both fields are declared as raw List; the element class comes from mGenricFieldTypeMap.
        mFieldTypeMap.put(FIELD_FOLLOWGROUPLIST, java.util.List.class);mFieldTypeMap.put(FIELD_RECOMMENTGROUPLIST, java.util.List.class);
        // BXCommunityGroup is the element class ConvertUtils uses to turn each JSON array into a
        // list.
        mGenricFieldTypeMap.put(FIELD_FOLLOWGROUPLIST, new Class<?>[] { com.sollevia.bxs.model.community.BXCommunityGroup.class });mGenricFieldTypeMap.put(FIELD_RECOMMENTGROUPLIST, new Class<?>[] { com.sollevia.bxs.model.community.BXCommunityGroup.class });

                        }
        }
    }

    // static generic type field
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
        
    // static all rpc type field
    private static HashMap<String, Class<?>> mFieldTypeMap;
    
    /**
     * Its key set also serves as the list of all fields that _getAllFields returns.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
     
    // raw json object
    protected JSONObject mObj;
    
    // changed flag
    protected boolean mChanged=false;
    
    // change observer
    protected RpcObjectObserver mObserver;

     
    /**
     * Leaves mObj null; checkAndCreate allocates it on the first write.
     */
    public BXCommunityGroupList() {
                          }
        
    public BXCommunityGroupList(JSONObject obj, boolean useConfusion) {
        this(obj, useConfusion, false);
    }


    /**
     * The result of convertFrom is ignored, so null or unusable input leaves mObj null instead of
     * throwing.
     */
    public BXCommunityGroupList(JSONObject obj, boolean useConfusion, boolean copy) {
        this();                convertFrom(obj, useConfusion, copy);
    }

    
    public BXCommunityGroupList(BaseInterface obj) {
        this(obj, false);
    }
    
    public BXCommunityGroupList(BaseInterface obj, boolean copy) {
        this(obj, copy, false);
    }

    /**
     * For a BaseInterface source, convertFrom ignores its second argument, so copy has no effect
     * here; deepCopy decides whether the source's JSON is cloned.
     */
    public BXCommunityGroupList(BaseInterface obj, boolean copy, boolean deepCopy) {
        this();                convertFrom(obj, copy, deepCopy);
    }



    public static BXCommunityGroupList createFrom(JSONObject obj, boolean useConfusion) {
        return createFrom(obj,useConfusion, false);
    }

    public static BXCommunityGroupList createFrom(JSONObject obj, boolean useConfusion, boolean copy) {
        // The cast to Object selects the general overload; without it this call would resolve back
        // to this method.
        return createFrom((Object)obj,useConfusion, copy);
    }
      
    public static BXCommunityGroupList createFrom(BaseInterface obj) {
        return createFrom(obj, false);
    }
    
    public static BXCommunityGroupList createFrom(BaseInterface obj, boolean copy) {
        return createFrom(obj, copy, false);
    }

    public static BXCommunityGroupList createFrom(BaseInterface obj, boolean copy, boolean deepCopy) {
        return createFrom((Object)obj, copy, deepCopy);
    }

    public static BXCommunityGroupList createFrom(String jsonString) {
        return createFrom(jsonString, false);
    }
    
    public static BXCommunityGroupList createFrom(String jsonString, boolean useConfusion) {
        return createFrom(jsonString, useConfusion, false);
    }

    public static BXCommunityGroupList createFrom(String jsonString, boolean useConfusion, boolean copy) {
        return createFrom((Object)jsonString, useConfusion, copy);
    }

    /**
     * Returns null rather than an instance when convertFrom rejects the input, e.g. null, a String
     * not starting with "{", or an unsupported type.
     */
    public static BXCommunityGroupList createFrom(Object obj, boolean useConfusion, boolean copy) {
        
        BXCommunityGroupList ret = new BXCommunityGroupList();
        boolean ok = ret.convertFrom(obj, useConfusion, copy);
        return ok? ret: null;
        
    }

    /**
     * Returns the live backing object, possibly null, not a copy.
     */
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    public String _getConfusionName(String fieldName) {
        
        checkAndInitial();
        
        String ret = null;
        
        // Because the mapping is identity, a known field name comes back unchanged and any other
        // name gives null.
        if ((ret = mFieldToConfusionMap.get(fieldName)) != null) return ret;
        
        return null;
    }
    
    public String _getRawName(String confusionName) {
        
        checkAndInitial();
        
        String ret = null;
        
        if ((ret = mConfusionToFieldMap.get(confusionName)) != null) return ret;
        
        return null;
    }

    
    
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    
    /**
     * Static so the static list getters can look up element types without an instance.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {

        if (field == null) return null;

        checkAndInitial();
        
        // For example "followGroupList" yields {BXCommunityGroup.class}; an unknown field yields
        // null.
        return (Class<?>[])mGenricFieldTypeMap.get(field);
        
    }
    
    
    public Class<?> _getFieldType(String field) {
        if (field == null) return null;

        checkAndInitial();
        
        return (Class<?>)mFieldTypeMap.get(field);
    }

    
    public Set<String> _getAllFields() {
        checkAndInitial();
        // The key set of a shared static map, so it holds exactly the two field names.
        return mFieldToConfusionMap.keySet();
    }
    
    public void _setObjectObserver(RpcObjectObserver changeObserver) {
        mObserver = changeObserver;
    }
    
    
    public boolean _setField(String fieldName, Object value) {
        
        boolean ret = false;
        
        // mChanged is set before the conversion, so a failed put still leaves hasChanged true.
        // A null value clears the field.
        mChanged = true;
        checkAndCreate();
        // Drops any cached list so the next typed getter converts again from mObj.
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
            ret = true;
        } catch (JSONException e) {
            e.printStackTrace();
            ret = false;
            
        }

        if (ret) {
            // The observer is notified only when the put succeeded.
            if (mObserver != null) mObserver.onChanged(fieldName);
        }
         
        return ret;
        
    }
    
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }
    
    protected void _setToCache(String fieldName, Object objVal) {
        if (mValueCache == null) {
            // Nothing to remove when no cache exists, so the map is not created just for a
            // removal.
            if (objVal == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }
        
        if (objVal != null) mValueCache.put(fieldName, objVal);
        else mValueCache.remove(fieldName);
    }
    
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) return null;
        
        return mValueCache.get(fieldName);
    }
    
    /**
     * Adopts obj by reference without touching mChanged or the observer; only the cache is cleared
     * so getters convert from the new object.
     */
    public BXCommunityGroupList _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }


    /**
     * Passes copy as the deepCopy argument with copy false, so copy=true returns mObj.clone() and
     * copy=false returns mObj itself.
     */
    public JSONObject _getAsJsonObject(boolean copy) {
       return (JSONObject)_getAsObject(false, copy);
    }
    
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean copy) {
        return _getAsObject(copy, false);
    }

    public Object _getAsObject(boolean copy, boolean deepCopy) {
        // With no backing object an empty one is created, so callers never receive null from this
        // method.
        if (mObj == null) {
            checkAndCreate();
            return deepCopy? mObj.clone(): mObj;
        }

        else if (copy) return toConfusionObject(mObj, deepCopy);
        else return deepCopy? mObj.clone(): mObj;
    }
    
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    
    public Object _getField(String field) {
        if (mObj == null) return null;
        
        return mObj.get(field);
    }
    
    /**
     * _getDefalutField returns null in this class, so this method and _getAsString return null
     * before reaching any conversion.
     */
    public Number _getAsNumber() {
        Object obj = null;
        String defField =  _getDefalutField();
        if (defField == null) return null;

        obj = _getField(defField);

        try {
            return (Number)ConvertUtils.jsonObjectToObject(obj, java.lang.Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return null;        
    }

    public String _getAsString() {
        Object obj = null;
        String defField =  _getDefalutField();
        if (defField == null) return null;

        obj = _getField(defField);

        try {
            return (String)ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return null;        
    }

    public String _getDefalutField() {
        return null;
    }

    
    /**
     * Static helpers let callers read the lists from any RpcConvertInterface's JSON without
     * wrapping it in this class.
     */
    public static java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> followGroupListFrom(RpcConvertInterface obj) {
        
        return ( obj == null)? null:getFollowGroupListObj(obj._getRpcJSONObject());
        
    }
    
    public static java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> getFollowGroupList(JSONObject obj) {
        return getFollowGroupListObj(obj);
    }
    public static java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> getFollowGroupListObj(JSONObject obj) {
        
        Object value = (obj == null)? null:obj.get("followGroupList");   

                
        try {
            // ConvertUtils gets List.class plus the element class; a conversion failure is printed
            // and null returned, so null means either absent or unconvertible.
            java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> tempValue = (java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup>)ConvertUtils.jsonObjectToObject(value, java.util.List.class, _getGenricFieldTypeStatic("followGroupList"), 0, false);
            return tempValue;
        } catch (Exception e) {
            e.printStackTrace();
        }

        
        return null;
    }

    

    public static java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> recommentGroupListFrom(RpcConvertInterface obj) {
        
        return ( obj == null)? null:getRecommentGroupListObj(obj._getRpcJSONObject());
        
    }
    
    public static java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> getRecommentGroupList(JSONObject obj) {
        return getRecommentGroupListObj(obj);
    }
    public static java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> getRecommentGroupListObj(JSONObject obj) {
        
        Object value = (obj == null)? null:obj.get("recommentGroupList");   

                
        try {
            java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> tempValue = (java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup>)ConvertUtils.jsonObjectToObject(value, java.util.List.class, _getGenricFieldTypeStatic("recommentGroupList"), 0, false);
            return tempValue;
        } catch (Exception e) {
            e.printStackTrace();
        }

        
        return null;
    }

    

    @SuppressWarnings("unchecked")
    public java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> getFollowGroupList() {
        if (mObj == null) {
            return null;
        }
        // A null result is never cached, so an absent field is converted again on every call.
        java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> cacheValue = (java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup>) _getFromCache(FIELD_FOLLOWGROUPLIST);
        if (cacheValue != null) {
            return cacheValue;
        }
        java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> result = getFollowGroupListObj(mObj);
        // Later calls return this same list instance until the cache is cleared or the field is
        // set.
        _setToCache(FIELD_FOLLOWGROUPLIST, result);
        return result;
    }

    @SuppressWarnings("unchecked")
    public java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> getRecommentGroupList() {
        if (mObj == null) {
            return null;
        }
        java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> cacheValue = (java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup>) _getFromCache(FIELD_RECOMMENTGROUPLIST);
        if (cacheValue != null) {
            return cacheValue;
        }
        java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> result = getRecommentGroupListObj(mObj);
        _setToCache(FIELD_RECOMMENTGROUPLIST, result);
        return result;
    }

    /**
     * The caller's list is cached by reference before it is written to JSON, so the getter returns
     * that very list afterwards.
     */
    public void setFollowGroupList(java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> followGroupList)  {
        mChanged = true;
        checkAndCreate();
        _setToCache("followGroupList", followGroupList);
        setFollowGroupList(followGroupList, mObj);
        if (mObserver != null) mObserver.onChanged("followGroupList");
    }

    public static void setFollowGroupList(java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> followGroupList, JSONObject obj)  {
        

        // With no target object the static setter does nothing.
        if (obj == null) return ;

        Object value = followGroupList;    

        try {
            // A null list removes the key entirely, unlike _setField, which stores a null value.
            if (followGroupList == null)
        {
            obj.remove("followGroupList"); return;
        }
        
        Object objForSet = null;
        // value equals followGroupList, which is non-null past the early return, so objForSet is a
        // new JSONArray.
        if (value == null)
        {
            objForSet = null;
        }
        else
        {
            objForSet = new JSONArray();
        }

        
        if (value != null)
        {
            java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> srcArray = (java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup>)value;
            Iterator<com.sollevia.bxs.model.community.BXCommunityGroup> rpcIterator = srcArray.iterator();
            JSONArray jsonArray = (JSONArray)objForSet;
            while(rpcIterator.hasNext()) {
            com.sollevia.bxs.model.community.BXCommunityGroup rpcObj = rpcIterator.next();
    
                // Each element is stored as its own JSON via _getAsObject(false); null elements
                // stay as nulls so positions line up, e.g. [g1, null, g2] becomes a three-entry
                // array.
                jsonArray.add((rpcObj == null)?null:rpcObj._getAsObject(false));
            }

        }

        value = objForSet;
            obj.put("followGroupList", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        

    }

    

    /**
     * Same order as setFollowGroupList: mark changed, ensure mObj, cache the caller's list, write
     * JSON, then notify.
     */
    public void setRecommentGroupList(java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> recommentGroupList)  {
        mChanged = true;
        checkAndCreate();
        _setToCache("recommentGroupList", recommentGroupList);
        setRecommentGroupList(recommentGroupList, mObj);
        if (mObserver != null) mObserver.onChanged("recommentGroupList");
    }

    public static void setRecommentGroupList(java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> recommentGroupList, JSONObject obj)  {
        

        // With no target object the static setter does nothing.
        if (obj == null) return ;

        Object value = recommentGroupList;    

        try {
            // A null list removes the key rather than storing null.
            if (recommentGroupList == null)
        {
            obj.remove("recommentGroupList"); return;
        }
        
        Object objForSet = null;
        if (value == null)
        {
            objForSet = null;
        }
        else
        {
            objForSet = new JSONArray();
        }

        
        if (value != null)
        {
            java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup> srcArray = (java.util.List<com.sollevia.bxs.model.community.BXCommunityGroup>)value;
            Iterator<com.sollevia.bxs.model.community.BXCommunityGroup> rpcIterator = srcArray.iterator();
            JSONArray jsonArray = (JSONArray)objForSet;
            while(rpcIterator.hasNext()) {
            com.sollevia.bxs.model.community.BXCommunityGroup rpcObj = rpcIterator.next();
    
                // Null elements are kept as nulls to preserve positions.
                jsonArray.add((rpcObj == null)?null:rpcObj._getAsObject(false));
            }

        }

        value = objForSet;
            obj.put("recommentGroupList", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        

    }

    
    /**
     * Lazily allocates the backing object; setters and merge call it before writing.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Returns "{}" for a missing backing object without creating one.
     */
    public String toString() {
        return mObj == null?"{}":mObj.toString();
    }

    public String toJSONString() {
        return toString();
    }

    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    public boolean convertFrom(Object obj, boolean useConfusion) {
        return convertFrom(obj, useConfusion, false);
    }

    public boolean convertFrom(Object obj, boolean useConfusion, boolean copy) {
        JSONObject srcObj = null;
        
        
        // Null input returns false before the changed flag or cache is touched.
        if (obj == null) return false;
        
        // A successful or failed load of non-null input resets the changed flag.
        mChanged = false;
        
        if (obj instanceof JSONObject) {
            _clearCache();
            srcObj = (JSONObject)obj;
            // Without copy, this instance shares the caller's JSONObject, so later writes on
            // either side are seen by both.
            if (useConfusion) srcObj = confusionToRawObject(srcObj, copy);
            else if (copy) srcObj = (JSONObject)srcObj.clone();
            
            mObj = srcObj;
            
            return true;
        }
        else if (obj instanceof BaseInterface) {
            _clearCache();
            BaseInterface model = (BaseInterface)obj;
            // useConfusion is ignored for model sources; copy is passed as the source's deepCopy
            // flag.
            mObj = (JSONObject)model._getAsObject(false, copy);
            return true;
        }
        else if (obj instanceof java.lang.String) {
            String strObj = (java.lang.String)obj;
            // The text must begin exactly with "{"; " {}" with leading whitespace or "[...]"
            // returns false and leaves mObj and the cache unchanged.
            if (strObj.startsWith("{")) {
                _clearCache();
                srcObj = strObj != null?com.alibaba.fastjson.JSONObject.parseObject(strObj):null;
                if (useConfusion) srcObj = confusionToRawObject(srcObj, copy);
                else if (copy) srcObj = (JSONObject)srcObj.clone();
                mObj = srcObj;
                
                return true;
            } 
            
            return false;
        }
        
        // Any other input type is rejected without changing mObj.
        return false;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Identity transform: both conversion helpers only clone when asked.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean copy) {
        if (rawObj == null) return rawObj;
        
        return copy? (JSONObject)rawObj.clone(): rawObj;
        
    }

    public JSONObject confusionToRawObject(JSONObject confusedObj, boolean copy) {
        if (confusedObj == null) return confusedObj;
        
        return copy? (JSONObject)confusedObj.clone(): confusedObj;
        
    }

    /**
      * @see com.obbelix.generic.rpc.common.ConvertibleModel#convertFromSuper(com.obbelix.generic.rpc.common.ConvertibleModel)
      */
    public boolean convertFromSuper(BaseInterface obj) {
        
        // With null, the instance reloads from itself: _getAsObject(true) returns mObj,
        // convertFrom keeps the same object, clears the cache and resets mChanged.
        if (obj == null) obj = this;
        return convertFrom(obj._getAsObject(true), true);
    }

    public boolean merge(BaseInterface obj) {
        
        if (obj == null) return false;
        
        // The source's JSON is passed without copying, and values are then copied by reference key
        // by key.
        return merge((JSONObject)obj._getAsObject(false), false);
    }

    public boolean merge(JSONObject obj, boolean useConfusion) {
        
        if (obj == null) return false;
        
        // Set before the loop, so it stays true even if merging throws.
        mChanged = true;
        
        try {
            _clearCache();
            if (useConfusion) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            Set<String> keys = obj.keySet();
            Iterator<String> keysIterator = keys.iterator();
            
            while(keysIterator.hasNext()) {
                String key = (String)keysIterator.next();    
                // Keys in obj overwrite existing ones and other keys are kept; e.g.
                // {followGroupList:A} merged with {recommentGroupList:B} holds both.
                mObj.put(key, obj.get(key));
            }
            
            // A null field name tells the observer that any field may have changed.
            if (mObserver != null) mObserver.onChanged(null);
            
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
         
        
    }

    

    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    public boolean convertTo(BaseInterface obj, boolean copy) {
        if (obj == null) return false;
        // Passes this instance's mObj, which may be null, in which case the target's convertFrom
        // returns false.
        return obj.convertFrom(mObj, false, copy);
    }

    @Override
    public Object clone() {

        // The clone gets a clone of mObj, a fresh cache, no observer and mChanged false; with a
        // null mObj the clone's mObj stays null.
        return new BXCommunityGroupList(mObj, false, true);

    }

    public BXCommunityGroupList cloneThis() {

        return (BXCommunityGroupList)this.clone();
    }

    
     
}
