/*
 * Wraps a JSONObject that holds two entries, "relation" and "repeatClientList", and exposes them
 * as a typed BXSalesClientMemberRelation and a List<BXSalesClient>. Instance getters decode values
 * from the backing mObj through static helpers that work on any JSONObject. Decoded values are
 * kept in a per-instance cache that is created on first use and cleared by conversion, merge and
 * _setJSONObject. Setters write both the cache and the JSON, set the changed flag and notify the
 * observer with the field name, or with null after a merge. Field metadata lives in static maps
 * that checkAndInitial fills once before any metadata lookup.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesClientRepeatRelationMember implements BaseInterface,RpcConvertInterface,java.io.Serializable,java.lang.Cloneable{

	   
    /**
     * Each field has a raw name and a "confusion" name. Here both strings are equal, so mapping
     * one to the other gives back the same key.
     */
    public static final String FIELD_RELATION = "relation";
    public static final String FIELD_RELATION_CONFUSION = "relation";
    public static final String FIELD_REPEATCLIENTLIST = "repeatClientList";
    public static final String FIELD_REPEATCLIENTLIST_CONFUSION = "repeatClientList";

    /**
     * These four maps stay null until checkAndInitial fills them, so read them only after calling
     * it. A non-null mFieldTypeMap marks that all four are filled.
     */
    private static HashMap < String, String > mFieldToConfusionMap;
    private static HashMap < String, Class <?>[] > mGenricFieldTypeMap;
    private static HashMap < String, String > mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;
    private static HashMap < String, Class <?> > mFieldTypeMap;
    
    /**
     * Told about each change from the typed setters, _setField and merge. While it is null, no
     * notification is sent.
     */
    protected RpcObjectObserver mObserver;
    /**
     * The backing JSON. It stays null until checkAndCreate or a conversion assigns it. Conversions
     * without needClone store the caller's JSONObject itself, so writes through either reference
     * are seen by both.
     */
    protected JSONObject mObj;
    /**
     * Set to true by every setter and merge. Reset to false at the start of convertFrom for any
     * non-null input, even one that is then rejected.
     */
    protected boolean mChanged;

   
     /**
      * Created only on the first non-null store, so an instance never read through the typed
      * getters carries no map. ConcurrentHashMap rejects null values, which is why _setToCache
      * removes the entry on null instead of putting it.
      */
     private ConcurrentHashMap < String, Object > mValueCache = null;
     
     protected void _clearCache() {
           if(mValueCache != null) {
                 mValueCache.clear();
           }
    }
    protected Object _getFromCache(String field){
           if(mValueCache == null) {
                 return null;
           }
           return mValueCache.get(field);
    }

    /**
     * Storing null removes the entry. When no map exists yet, a null store does nothing rather
     * than allocating one.
     */
    protected void _setToCache(String field,Object value) {
           if(mValueCache == null) {
                 if(value == null) {
                        return;
                 }
                 mValueCache = new ConcurrentHashMap < String, Object >();
           }
           if(value == null) {
                 mValueCache.remove(field);
           }else {
                 mValueCache.put(field, value);
           }
    }

    @Override
    public Object clone() {
        // Builds a new instance from mObj with needClone set, so the copy gets its own JSONObject
        // through JSONObject.clone. The cache and observer are not carried over. If mObj is null,
        // the conversion is rejected and the copy's mObj stays null.
        BXSalesClientRepeatRelationMember _result = new BXSalesClientRepeatRelationMember(this.mObj, false, true);
		return _result;
	}
	public BXSalesClientRepeatRelationMember cloneThis() {
		return (BXSalesClientRepeatRelationMember) clone();
	}

	/**
	 * Because raw and confused names are the same, no keys are renamed. The only effect is an
	 * optional clone, and null is passed through.
	 */
	public JSONObject confusionToRawObject(JSONObject _obj, boolean _clone){
        if(_obj == null) {
            return _obj;
        }
        if(_clone) {
            _obj = (JSONObject)_obj.clone();
        }
        return _obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confused) {
        return convertFrom(obj, confused, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or a String beginning with "{", which is
     * parsed. Anything else, including a string with leading whitespace or one starting with "[",
     * returns false and leaves mObj and the cache unchanged. A malformed string makes
     * JSONObject.parseObject throw, and that exception reaches the caller.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confused, boolean needClone) {
        if(obj == null) {
            return false;
        }
        mChanged = false;
        if(obj instanceof JSONObject) {
            _clearCache();
            JSONObject _obj = (JSONObject) obj;
            if(confused) {
                _obj = confusionToRawObject(_obj,needClone);
            }else if(needClone) {
                _obj = (JSONObject)_obj.clone();
            }
            mObj = _obj;
            return true;
        } else if(obj instanceof BaseInterface) {
            _clearCache();
            // The confused flag is not consulted here; only needClone is passed on. The cast
            // expects the other object's plain form to be a JSONObject.
            mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, needClone);
            return true;
        } else if(obj instanceof String){
            String _str = (String) obj;
            if(_str.startsWith("{")) {
                _clearCache();
                JSONObject _obj = JSONObject.parseObject(_str);
                if(confused) {
                    _obj = confusionToRawObject(_obj,needClone);
                }else if(needClone) {
                    _obj = (JSONObject)_obj.clone();
                }
                mObj = _obj;
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        BaseInterface _param = obj;
        if(_param == null) {
            _param = this;
        }
        Object _json = _param._getAsObject(true);
         return convertFrom(_json, true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean needClone) {
        if(obj == null) {
            return false;
        }
        // The target receives this object's unconfused JSON. Without needClone, both end up
        // sharing one JSONObject instance.
        return obj.convertFrom(mObj,false,needClone);
    }

    @Override
    public Number _getAsNumber() {
        String f = _getDefalutField();
        if(f == null){
            return null;
        }
        try{
            return (Number) ConvertUtils.jsonObjectToObject(_getField(f),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean confused) {
        return _getAsObject(confused, false);
    }

    @Override
    public Object _getAsObject(boolean confused, boolean needClone) {
        Object _obj = mObj;
        if(_obj == null) {
            checkAndCreate();
            _obj = mObj;
            if(needClone) {
                _obj = ((JSONObject)_obj).clone();
            }
            return _obj;
        }
        if(confused) {
            return toConfusionObject(((JSONObject)_obj),needClone);
        }
        if(needClone) {
            return ((JSONObject)_obj).clone();
        }
        return _obj;    
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override 
    public JSONObject _getAsJsonObject(boolean needClone) {
        return (JSONObject) _getAsObject(false, needClone);
    }

    @Override
    public String _getAsString() {
        String f = _getDefalutField(); 
        if(f == null){
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(f),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for any name other than the two known fields.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String _n = mFieldToConfusionMap.get(name);
        if(_n != null) {
            return _n;
        }
        return null;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String _n = mConfusionToFieldMap.get(name);
        if(_n != null) {
            return _n;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Holds the class lock while filling the maps. Calls after the first one return at once
     * because mFieldTypeMap is already set.
     */
    private static void checkAndInitial() {
        synchronized (BXSalesClientRepeatRelationMember.class) {
            if(mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap < String,Class <?>[] >();
            mFieldTypeMap = new HashMap < String, Class <?> >();
            mFieldToConfusionMap = new HashMap < String, String >();
            mConfusionToFieldMap = new HashMap < String, String >();
            mFieldToConfusionMap.put(FIELD_RELATION,FIELD_RELATION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPEATCLIENTLIST,FIELD_REPEATCLIENTLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_RELATION_CONFUSION, FIELD_RELATION);
            mConfusionToFieldMap.put(FIELD_REPEATCLIENTLIST_CONFUSION, FIELD_REPEATCLIENTLIST);
            mFieldTypeMap.put(FIELD_RELATION,BXSalesClientMemberRelation.class);
            mFieldTypeMap.put(FIELD_REPEATCLIENTLIST,List.class);
            // Records the list's element type so ConvertUtils can decode each array entry into a
            // BXSalesClient.
            mGenricFieldTypeMap.put(FIELD_REPEATCLIENTLIST,new Class <?>[]{BXSalesClient.class});
        }
    }

    public BXSalesClientRepeatRelationMember(){
    }

    public BXSalesClientRepeatRelationMember(JSONObject obj, boolean confused) {
        this(obj, confused, false);
    }

    /**
     * The conversion result is ignored, so an unusable input leaves mObj null.
     */
    public BXSalesClientRepeatRelationMember(JSONObject obj, boolean confused, boolean needClone) {
        this();
        convertFrom(obj, confused,needClone);
    }

    public BXSalesClientRepeatRelationMember(BaseInterface obj) {
        this(obj, false);
    }

    public BXSalesClientRepeatRelationMember(BaseInterface obj,boolean confused) {
        this(obj, confused, false);
    }

    /**
     * For a BaseInterface argument, convertFrom ignores confused and uses only needClone.
     */
    public BXSalesClientRepeatRelationMember(BaseInterface obj, boolean confused, boolean needClone) {
        this();
        convertFrom(obj, confused,needClone);
    }


    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Returns "{}" for a null mObj without creating one, unlike _getAsObject.
        if(mObj == null) {
            return "{}";
        }else {
            return mObj.toString();
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }
    public static BXSalesClientMemberRelation getRelation(JSONObject obj) {
        BXSalesClientMemberRelation _result = getRelationObj(obj);
        if(_result != null){
              return _result;
        }
        return null;
    }

    public static BXSalesClientMemberRelation relationFrom(RpcConvertInterface obj) {
        if(obj == null) {
            return null;
        }
        BXSalesClientMemberRelation _result = getRelationObj(obj._getRpcJSONObject());
        if(_result != null){
            return _result;
        }
        return null;
    }

    /**
     * A null object, a missing key or a conversion exception all give null. Exceptions are
     * printed, not thrown.
     */
    public static BXSalesClientMemberRelation getRelationObj(JSONObject obj) {
        try{
            Object _v = (Object) (obj == null ? null:obj.get(FIELD_RELATION));
            Class <BXSalesClientMemberRelation> _clazz = BXSalesClientMemberRelation.class;
            _v = (BXSalesClientMemberRelation)ConvertUtils.jsonObjectToObject(_v,_clazz,null,0,false); 

            if(_v != null){
                  return (BXSalesClientMemberRelation) _v;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null relation deletes the key rather than storing a JSON null, and a null target object is
     * left alone. Otherwise the relation's unconfused object form is stored under "relation".
     */
    public static void setRelation(BXSalesClientMemberRelation obj, JSONObject _obj) {
        try{
            if(_obj == null){
                return;
            }
            if(obj == null) {
                _obj.remove(FIELD_RELATION);
                return;
            }
            Object _o = (Object) (obj == null ? null : (obj)._getAsObject(false));
            _obj.put(FIELD_RELATION,(Object)_o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BXSalesClient> getRepeatClientList(JSONObject obj) {
        List<BXSalesClient> _result = getRepeatClientListObj(obj);
        if(_result != null){
              return _result;
        }
        return null;
    }

    public static List<BXSalesClient> repeatClientListFrom(RpcConvertInterface obj) {
        if(obj == null) {
            return null;
        }
        List<BXSalesClient> _result = getRepeatClientListObj(obj._getRpcJSONObject());
        if(_result != null){
            return _result;
        }
        return null;
    }

    public static List<BXSalesClient> getRepeatClientListObj(JSONObject obj) {
        try{
            Object _v = (Object) (obj == null ? null:obj.get(FIELD_REPEATCLIENTLIST));
            Class <List> _clazz = List.class;
            // The element type from the static map tells ConvertUtils to build BXSalesClient
            // elements, and the unchecked cast on return relies on that.
            _v = (List)ConvertUtils.jsonObjectToObject(_v,_clazz,_getGenricFieldTypeStatic(FIELD_REPEATCLIENTLIST),0,false); 

            if(_v != null){
                  return (List<BXSalesClient>) _v;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setRepeatClientList(List<BXSalesClient> obj, JSONObject _obj) {
        try{
            if(_obj == null){
                return;
            }
            if(obj == null) {
                _obj.remove(FIELD_REPEATCLIENTLIST);
                return;
            }
            // Each element becomes its object form, and null elements stay as null entries so list
            // positions are kept. A null list removes the key instead.
            JSONArray _array = new JSONArray();
            for(BXSalesClient _client : obj) {
                _array.add(_client == null ? null : _client._getAsObject(false));
            }
            _obj.put(FIELD_REPEATCLIENTLIST,(Object)_array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache holds v itself, so a following getRelation returns this same instance instead of
     * decoding mObj. Passing null removes both the cache entry and the JSON key. The observer is
     * told only after both are written.
     */
    public void setRelation(BXSalesClientMemberRelation v) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RELATION, v);
        setRelation(v,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_RELATION);
        }
    }

    /**
     * The cache keeps the caller's list, while mObj gets a new JSONArray built from it. Later
     * edits to that list show up through getRepeatClientList but not in mObj until it is set
     * again.
     */
    public void setRepeatClientList(List<BXSalesClient> v) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPEATCLIENTLIST, v);
        setRepeatClientList(v,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPEATCLIENTLIST);
        }
    }

    @SuppressWarnings("rawtypes")
    public static Class <?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    /**
     * A missing cache entry means "not decoded yet". A field that decodes to null is removed from
     * the cache, so it is decoded again on every call.
     */
    public BXSalesClientMemberRelation getRelation() {
        if(mObj == null) {
            return null;
        }
        Object _cv = _getFromCache(FIELD_RELATION);
        if(_cv != null){
               return (BXSalesClientMemberRelation)_cv;
        }
        BXSalesClientMemberRelation _result = getRelationObj(mObj);
        _setToCache(FIELD_RELATION, _result);
        if(_result != null){
            return _result;
        }
        return null;
    }

    public List<BXSalesClient> getRepeatClientList() {
        if(mObj == null) {
            return null;
        }
        Object _cv = _getFromCache(FIELD_REPEATCLIENTLIST);
        if(_cv != null){
               return (List<BXSalesClient>)_cv;
        }
        List<BXSalesClient> _result = getRepeatClientListObj(mObj);
        _setToCache(FIELD_REPEATCLIENTLIST, _result);
        if(_result != null){
            return _result;
        }
        return null;
    }

    /**
     * Copies each top-level key of obj into mObj by reference, overwriting equal keys and keeping
     * the rest. The cache is cleared first so getters decode the merged JSON. The observer gets
     * null because any number of fields may have changed, and mChanged becomes true even for an
     * empty obj.
     */
    public boolean merge(JSONObject obj, boolean confused) {
        if(obj == null) {
            return false;
        }
        mChanged = true;
        try{
            _clearCache();
            if(confused) {
                obj = confusionToRawObject(obj,false);
            }
            checkAndCreate();
            for(String _key: obj.keySet()) {
                mObj.put(_key,obj.get(_key));
            }
            if(mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if(obj == null) {
            return false;
        }
        // Expects the other object's plain form to be a JSONObject, and merges it without renaming
        // keys.
        JSONObject _obj = (JSONObject) obj._getAsObject(false);
        return merge(_obj,false);
    }

    @Override
    public Set< String > _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class <?> _getFieldType(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class <?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }
    @Override
    public Object _getField(String field) {
        if(mObj == null) {
            return null;
        }
        return mObj.get(field);
    }
    
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        // Drops the cached value so the next typed getter decodes the new JSON. A null value
        // clears the field.
        _setToCache(field, null);
        try {
            // The value is converted using its runtime class. A null value is stored as the key
            // with a null value, whereas the typed setters remove the key. On failure the method
            // returns false with the cache entry already dropped and mChanged set, and the
            // observer is not told.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }
    /**
     * Lazily supplies an empty backing object so setters and merge always have a target.
     */
    protected void checkAndCreate() {
        if(mObj == null) {
            mObj = new JSONObject();
        }            
    }
    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }
    /**
     * Replaces the backing object without cloning it or touching mChanged. The cache is cleared so
     * getters decode the new object, and the method returns this so calls can be chained.
     */
    public BXSalesClientRepeatRelationMember _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }
    
    /**
     * Returns the live backing object, which may be null. Edits made through it skip the cache, so
     * typed getters can return older values until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Mirrors confusionToRawObject: no keys are renamed, the object is cloned only when needClone
     * is set, and null is passed through.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
        if(obj == null) {
            return obj;
        }

        if(needClone) {
            obj = (JSONObject)obj.clone();
        }
        return obj;
    }

    
}
