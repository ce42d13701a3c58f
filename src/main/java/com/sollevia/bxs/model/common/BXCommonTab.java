/*
 * Wraps a JSON object that holds a tab record with three fields: cornerMark and tabName as
 * strings, and id as a long. It exposes typed getters and setters plus generic field access over
 * that object. Every instance read and write goes through the backing JSONObject mObj, and the
 * typed getters keep decoded values in a per-instance cache that setters, merge, convertFrom and
 * _setJSONObject update or clear. Constructors and the createFrom overloads all end in
 * convertFrom, which accepts a JSONObject, another BaseInterface model or a JSON string starting
 * with "{". Static getX/setX helpers work on any JSONObject and back the instance accessors, and a
 * registered observer hears the field name after each instance write.
 */
package com.sollevia.bxs.model.common;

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

public class BXCommonTab implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Static lookup tables, all null until checkAndInitial builds them together under the class
     * lock; mFieldTypeMap being non-null is the signal that all four exist.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * No field is ever registered here, so generic type lookups return null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Constant false, so the default-argument overloads treat input as raw names, and _getAsObject
     * hands back mObj or its clone unless forceRaw is set.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Set by every setter, _setField and merge; reset only by convertFrom; read through
     * hasChanged.
     */
    protected boolean mChanged;
    /**
     * The backing data; null until a conversion, _setJSONObject or checkAndCreate supplies one,
     * and it is held by reference unless doClone is requested.
     */
    protected JSONObject mObj;
    /**
     * Per-instance decoded values keyed by field name, created lazily by _setToCache.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected RpcObjectObserver mObserver;
    
    
    /**
     * Both constants of each pair hold the same string, so the name tables map every field to
     * itself.
     */
    public static final String FIELD_CORNERMARK_CONFUSION="cornerMark";
    public static final String FIELD_CORNERMARK="cornerMark";
    public static final String FIELD_ID_CONFUSION="id";
    public static final String FIELD_ID="id";
    public static final String FIELD_TABNAME_CONFUSION="tabName";
    public static final String FIELD_TABNAME="tabName";
    public BXCommonTab(){
        
    }

    public BXCommonTab(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }
    
    /**
     * The boolean returned by convertFrom is dropped here; on null or rejected input the instance
     * stays empty with mObj null.
     */
    public BXCommonTab(JSONObject obj, boolean isConfusion, boolean doClone){
        this();
        convertFrom(obj, isConfusion, doClone);
    }
    
    public BXCommonTab(BaseInterface model){
        // Passes mHasConfusionField, which is false, as the isConfusion default.
        this(model, mHasConfusionField);
    }
    
    public BXCommonTab(BaseInterface model, boolean isConfusion){
        this(model, isConfusion, false);
    }
    
    public BXCommonTab(BaseInterface model, boolean isConfusion, boolean doClone) {
        this();
        convertFrom(model, isConfusion, doClone);
    }
    
    public static BXCommonTab createFrom(String mJsonString) {
        return createFrom(mJsonString, mHasConfusionField);
    }
    
    public static BXCommonTab createFrom(BaseInterface model) {
        return createFrom(model,mHasConfusionField);
    }
    
    public static BXCommonTab createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }
    
    public static BXCommonTab createFrom(String mJsonString, boolean isConfusion) {
        return createFrom(mJsonString, isConfusion, false);
    }
    
    public static BXCommonTab createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom(model, isConfusion, false);
    }
    
    public static BXCommonTab createFrom(JSONObject obj, boolean isConfusion, boolean doClone) {
        return (BXCommonTab)createFrom((Object)obj, isConfusion, doClone);
    }
    
    public static BXCommonTab createFrom(String mJsonString, boolean isConfusion, boolean doClone) {
        return (BXCommonTab)createFrom((Object)mJsonString, isConfusion, doClone);
    }
    
    public static BXCommonTab createFrom(BaseInterface model, boolean isConfusion, boolean doClone) {
        return (BXCommonTab)createFrom((Object)model, isConfusion, doClone);
    }

    // Returns null when the source could not be converted.
    public static BXCommonTab createFrom(Object source, boolean isConfusion, boolean doClone) {
        BXCommonTab tab = new BXCommonTab();
        // A string that does not begin with "{", or any unsupported type, makes convertFrom return
        // false, so the caller gets null; a string starting with "{" that is not valid JSON throws
        // from the parser instead.
        if(tab.convertFrom(source, isConfusion, doClone)) return tab;
        return null;
    }


    // Lazily builds the field name and field type lookup tables.
    private static void checkAndInitial(){
        // The null check sits inside the lock so that concurrent first callers build the tables
        // only once.
        synchronized(BXCommonTab.class){
            if(mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap=new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            mFieldToConfusionMap.put(FIELD_CORNERMARK,FIELD_CORNERMARK_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TABNAME,FIELD_TABNAME_CONFUSION);
            
            mConfusionToFieldMap.put(FIELD_CORNERMARK_CONFUSION, FIELD_CORNERMARK);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_TABNAME_CONFUSION, FIELD_TABNAME);
            
            mFieldTypeMap.put(FIELD_CORNERMARK,String.class);
            mFieldTypeMap.put(FIELD_ID,Long.class);
            mFieldTypeMap.put(FIELD_TABNAME,String.class);
        }
    }


    protected void _clearCache(){
        // Empties the map but keeps it, so later cache writes reuse the same instance.
        if(mValueCache != null) mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // Returns a live key set view of the shared static table: cornerMark, id and tabName.
        return mFieldToConfusionMap.keySet();
    }


    @Override
    public boolean _setField(String mFieldName, Object mFieldValue){
        // mChanged is set before the write, so it stays true even when the conversion fails.
        mChanged = true;
        checkAndCreate();
        // The cached entry is dropped before writing, so the next typed getter decodes the new
        // value from mObj.
        _setToCache(mFieldName, null);
        try {
            // The value is converted by its runtime class and a null value is stored as a JSON
            // null; names outside the field table are accepted and stored too.
            mObj.put(mFieldName, mFieldValue == null ? null : ConvertUtils.objectToJSONObject(mFieldValue, mFieldValue.getClass(), false));
        } catch(JSONException e) {
            e.printStackTrace();
            // On failure the observer is not notified.
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(mFieldName);
        }
        return true;
    }
    

    @Override
    public Class<?> _getFieldType(String mFieldName){
        if(mFieldName == null) return null;
        checkAndInitial();
        // Gives String.class or Long.class for the three known fields and null for any other name.
        return mFieldTypeMap.get(mFieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String mFieldName) {
        return _getGenricFieldTypeStatic(mFieldName);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String mFieldName) {
        if(mFieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(mFieldName);
    }

    @Override
    public Object _getField(String mFieldName){
        if(mObj == null) return null;
        // Returns the stored value as is, with no type conversion and no caching.
        return mObj.get(mFieldName);
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }
    
    @Override
    public Object _getAsObject(boolean forceRaw){
        return _getAsObject(forceRaw, false);
    }

    @Override
    public Object _getAsObject(boolean forceRaw, boolean doClone){
        // With no backing object, an empty one is created first, so this never returns null.
        if(mObj == null){
            checkAndCreate();
            return doClone ? mObj.clone() : mObj;
        }
        if(!forceRaw && !mHasConfusionField)  return doClone ? mObj.clone() : mObj;
        // Reached only when forceRaw is true; toConfusionObject likewise returns the object or its
        // clone.
        return toConfusionObject(mObj, doClone);
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean doClone){
        return (JSONObject)_getAsObject(false, doClone);
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public Number _getAsNumber(){
        String mDefaultField = _getDefalutField();
        if(mDefaultField == null) return null;
        try {
            // Conversion errors are printed and turned into null.
            return (Number)ConvertUtils.jsonObjectToObject(_getField(mDefaultField),Number.class,null,0,mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString(){
        String mDefaultField = _getDefalutField();
        if(mDefaultField == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(mDefaultField),String.class,null,0,mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String tabNameFrom(RpcConvertInterface obj){
        // Reads from the RPC JSON of any convertible object; a null object yields null.
        String res = obj == null ? null : BXCommonTab.getTabName(obj._getRpcJSONObject());
        return res != null ? res : null;
    }

    public static String cornerMarkFrom(RpcConvertInterface obj){
        String res = obj == null ? null : BXCommonTab.getCornerMark(obj._getRpcJSONObject());
        return res != null ? res : null;
    }

    public String getCornerMark(){
        String res;
        if(mObj == null) {
            return null;
        }
        // Null results are never cached because _setToCache removes on null, so a missing field is
        // decoded again on every call.
        res = (String)_getFromCache("cornerMark");
        if(res != null) return res;
        res = BXCommonTab.getCornerMark(mObj);
        _setToCache("cornerMark", res);
        return res != null ? res : null;
    }
    
    public static String getCornerMark(JSONObject obj){
        String res = getCornerMarkObj(obj);
        return res != null ? res : null;
    }
    
    public static String getCornerMarkObj(JSONObject obj){
        String res;
        try{
            // Decoding goes through ConvertUtils to String; any exception is printed and yields
            // null.
            res = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CORNERMARK),String.class, null, 0,mHasConfusionField);
        } catch(Exception e) {
            e.printStackTrace();
            res = null;
        }
        return res;
    }
    
    /**
     * A null value removes the key instead of storing a JSON null; a null target object makes this
     * a no-op.
     */
    public static void setCornerMark(String cornerMark, JSONObject obj){
        if(obj == null) {  return; }
        try{
            if(cornerMark == null) {
                obj.remove(FIELD_CORNERMARK);
                return;
            }
            obj.put(FIELD_CORNERMARK,cornerMark);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public BXCommonTab cloneThis(){
        return (BXCommonTab)clone();
    }

    @Override
    public Object clone(){
        // Passes doClone true so the copy gets its own JSONObject; the observer, cache and
        // mChanged flag are not carried over, and with mObj null the copy is empty.
        return new BXCommonTab(mObj, mHasConfusionField, true);
    }
    
    public String getTabName(){
        String res;
        if(mObj == null) {
            return null;
        }
        // Same caching path as getCornerMark: a cache hit skips decoding, and a miss decodes and
        // stores non-null results.
        res = (String)_getFromCache("tabName");
        if(res != null) return res;
        res = BXCommonTab.getTabName(mObj);
        _setToCache("tabName", res);
        return res != null ? res : null;
    }
    
    public static String getTabName(JSONObject obj){
        String res = getTabNameObj(obj);
        return res != null ? res : null;
    }
    
    public static String getTabNameObj(JSONObject obj){
        String res;
        try{
            res = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TABNAME),String.class, null, 0,mHasConfusionField);
        } catch(Exception e) {
            e.printStackTrace();
            res = null;
        }
        return res;
    }
    
    public static void setTabName(String tabName, JSONObject obj){
        if(obj == null) {  return; }
        try{
            if(tabName == null) {
                obj.remove(FIELD_TABNAME);
                return;
            }
            obj.put(FIELD_TABNAME,tabName);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static Long idFrom(RpcConvertInterface obj){
        // A null object or an absent or unconvertible id gives null.
        Long res = obj == null ? null : BXCommonTab.getId(obj._getRpcJSONObject());
        return res != null ? res : null;
    }

    public Long getId(){
        Long res;
        if(mObj == null) {
            return null;
        }
        res = (Long)_getFromCache("id");
        if(res != null) return res;
        res = BXCommonTab.getId(mObj);
        _setToCache("id", res);
        return res != null ? res : null;
    }
    
    public static Long getId(JSONObject obj){
        Long res = getIdObj(obj);
        return res != null ? res : null;
    }
    
    public static Long getIdObj(JSONObject obj){
        Long res;
        try{
            // Decoding goes through ConvertUtils to Long; failures are printed and return null.
            res = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID),Long.class, null, 0,mHasConfusionField);
        } catch(Exception e) {
            e.printStackTrace();
            res = null;
        }
        return res;
    }
    
    /**
     * Null removes the id key from obj; a null obj does nothing.
     */
    public static void setId(Long id, JSONObject obj){
        if(obj == null) {  return; }
        try{
            if(id == null) {
                obj.remove(FIELD_ID);
                return;
            }
            obj.put(FIELD_ID,id == null ? null : id);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public void _setObjectObserver(RpcObjectObserver observer){
        // Only one observer is held, so setting another replaces it, and passing null stops
        // notifications.
        mObserver = observer;
    }
    
    public void setCornerMark(String cornerMark){
        mChanged=true;
        checkAndCreate();
        // The cache is updated before the JSON write so the next getId returns this value without
        // decoding; a null value clears both the cache entry and the JSON key.
        _setToCache("cornerMark", cornerMark);
        BXCommonTab.setCornerMark(cornerMark, mObj);
        if(mObserver != null){
            // Observers receive the field name after the write has completed.
            mObserver.onChanged("cornerMark");
        }
    }
    
    public void setId(Long id){
        mChanged=true;
        checkAndCreate();
        _setToCache("id", id);
        BXCommonTab.setId(id, mObj);
        if(mObserver != null){
            mObserver.onChanged("id");
        }
    }
    
    public void setTabName(String tabName){
        mChanged=true;
        checkAndCreate();
        _setToCache("tabName", tabName);
        BXCommonTab.setTabName(tabName, mObj);
        if(mObserver != null){
            mObserver.onChanged("tabName");
        }
    }
    
    public BXCommonTab _setJSONObject(JSONObject obj){
        // The cache is cleared so getters do not serve values from the previous object; mChanged
        // is left as it was, and obj is adopted by reference and may be null.
        _clearCache();
        mObj = obj;
        return this;
    }
    
    protected Object _getFromCache(String key){
        if(mValueCache == null) return null;
        return mValueCache.get(key);
    }
    
    // A null value removes the cached entry; the cache is only created once a value is stored.
    protected void _setToCache(String key, Object value){
        if(mValueCache == null){
            if(value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null){
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }
    
    protected void checkAndCreate(){
        // Called before every instance write so that setters and merge never see a null mObj.
        if(mObj == null) mObj = new JSONObject();
    }

    public String toJSONString() {
        // Yields "{}" when there is no backing object.
        return this.toString();
    }

    public JSONObject toConfusionObject(JSONObject pObj, boolean doClone){
        if(pObj == null) return pObj;
        // Every field name maps to itself, so this only returns the object or a clone of it.
        return doClone ? (JSONObject)pObj.clone() : pObj;
    }



    public JSONObject confusionToRawObject(JSONObject pObj, boolean doClone){
        if(pObj == null) return pObj;
        // Mirror of toConfusionObject with the same pass-through behavior.
        return doClone ? (JSONObject)pObj.clone() : pObj;
    }
    

    
    public String _getConfusionName(String rawName){
        checkAndInitial();
        // For example "id" maps to "id" and an unknown name such as "foo" maps to null.
        String res = mFieldToConfusionMap.get(rawName);
        return res != null ? res : null;
    }
    
    public String _getRawName(String confusionName){
        checkAndInitial();
        String res = mConfusionToFieldMap.get(confusionName);
        return res != null ? res : null;
    }
    
    @Override
    public boolean convertFrom(Object mObj){
        return convertFrom(mObj, mHasConfusionField);
    }
    
    @Override
    public boolean convertFrom(Object mObj, boolean isConfusion){
        return convertFrom(mObj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object mObj, boolean isConfusion, boolean doClone){
        // A null source returns false and leaves all state, including mChanged, untouched.
        if(mObj == null) return false;
        // Any non-null source resets mChanged, even one that is rejected further down.
        mChanged = false;
        if(mObj instanceof JSONObject){
            _clearCache();
            this.mObj = ((JSONObject)mObj);
            if(isConfusion) this.mObj = confusionToRawObject(this.mObj, doClone);
            else this.mObj = doClone ? (JSONObject)this.mObj.clone() : this.mObj;
            return true;
        }
        else if(mObj instanceof BaseInterface){
            _clearCache();
            BaseInterface obj = (BaseInterface)mObj;
            // Takes the model's non-raw object, cloned when requested; the cast assumes the model
            // returns a JSONObject.
            this.mObj = (JSONObject)obj._getAsObject(false, doClone);
            return true;
        }
        else if(mObj instanceof String){
            String mTmp = (String)mObj;
            // Only text beginning exactly with "{" is parsed; for example " {}" with leading space
            // or "[1]" falls through and returns false.
            if(mTmp.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(mTmp);
                if(isConfusion) this.mObj =confusionToRawObject(obj, doClone);
                else this.mObj = doClone ? (JSONObject)obj.clone() : obj;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean convertFromSuper(BaseInterface pObj) {
        // With a null argument the instance re-adopts its own data.
        BaseInterface nObj = pObj == null ? this : pObj;
        // The raw object is re-adopted with isConfusion true, so it passes through
        // confusionToRawObject without cloning.
        return convertFrom(nObj._getAsObject(true),true);
    }
    
    @Override
    public boolean convertTo(BaseInterface pObj){
        return convertTo(pObj, mHasConfusionField);
    }

    @Override
    public boolean convertTo(BaseInterface pObj, boolean isConfusion){
        // Returns false for a null target; otherwise the target's convertFrom decides the result.
        if(pObj == null) return false;
        return pObj.convertFrom(mObj, false, isConfusion);
    }
    
    @Override
    public String toString(){
        // An empty backing object prints as "{}" rather than the text "null".
        if(mObj == null) return "{}";
        return mObj.toString();
    }
    
    public boolean hasChanged(){
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean isConfusion) {
        // mChanged is set even when obj has no keys, and the observer still fires.
        if(obj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if(isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // Top-level keys overwrite and other keys stay; for example {id:1, tabName:"a"} merged
            // with {tabName:"b"} becomes {id:1, tabName:"b"}.
            for(String key : obj.keySet()){
                mObj.put(key, obj.get(key));
            }
            if(mObserver != null){
                // A null field name is passed to signal that the whole object may have changed.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface model){
        if(model == null) return false;
        // Uses the model's live object without cloning, so nested values end up shared by
        // reference.
        return merge((JSONObject)model._getAsObject(false), false);
    }


    @Override
    public JSONObject _getRpcJSONObject() {
        // Both accessors return the live backing object, which may be null; edits made through it
        // bypass the cache and the observer.
        return mObj;
    }
    
    public JSONObject _getRawJSONObject(){
        return mObj;
    }
}
