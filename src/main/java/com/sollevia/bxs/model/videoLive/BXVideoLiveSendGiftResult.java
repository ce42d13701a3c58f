/*
 * Wraps a fastjson JSONObject that holds two Long values, currencyVal and totalPoints, and exposes
 * them through typed getters and setters as well as the generic BaseInterface and
 * RpcConvertInterface operations. Data comes in through createFrom, the constructors, convertFrom,
 * merge or _setJSONObject, which assign or update mObj. It goes out through _getAsObject,
 * convertTo or toString. Instance getters read through a per-instance value cache, which
 * convertFrom, merge and _setJSONObject clear. Setters update the cache and the JSON together, set
 * mChanged and notify an attached observer. Static field metadata is built lazily, once, under the
 * class lock, and the confusion name maps are identity maps, so the confusion conversions only
 * copy or pass the object through.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveSendGiftResult implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Key under which both the JSON object and the value cache hold the currency value; setters
     * also pass it to the observer as the changed field name.
     */
    public static final String FIELD_CURRENCYVAL = "currencyVal";

    public static final String FIELD_TOTALPOINTS = "totalPoints";

    /**
     * The confusion names equal the raw names, which is why checkAndInitial builds confusion maps
     * that send each key to itself.
     */
    public static final String FIELD_CURRENCYVAL_CONFUSION = "currencyVal";
    
    public static final String FIELD_TOTALPOINTS_CONFUSION = "totalPoints";
    
    /**
     * Builds the four shared static maps at most once. Every reader calls this first, and the null
     * check on mFieldTypeMap inside the class lock means concurrent first calls still build them
     * only once. mGenricFieldTypeMap is left empty, so every generic type lookup returns null.
     */
    private static void checkAndInitial() {
        synchronized (BXVideoLiveSendGiftResult.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            {
                // init confusion fields map
                
                mFieldToConfusionMap.put("currencyVal", "currencyVal");
                mFieldToConfusionMap.put("totalPoints", "totalPoints");
                
                
                mConfusionToFieldMap.put("currencyVal", "currencyVal");
                mConfusionToFieldMap.put("totalPoints", "totalPoints");
                
            }
                                    
            {
                // Both fields are registered as Long, so _getFieldType gives Long.class for either
                // name and null for any other name.
                mFieldTypeMap.put("currencyVal", Long.class);
            }
                                    
            {
                mFieldTypeMap.put("totalPoints", Long.class);
            }
        }
    }
    
    /**
     * The createFrom overloads fill in false for fromConfusion and deepCopy and all end in
     * createFrom(Object, boolean, boolean), so a rejected input yields null from every one of
     * them.
     */
    public static BXVideoLiveSendGiftResult createFrom(BaseInterface model) {
        return createFrom(model, false);
    }

    public static BXVideoLiveSendGiftResult createFrom(String objString) {
        return createFrom(objString, false);
    }

    public static BXVideoLiveSendGiftResult createFrom(JSONObject obj, boolean fromConfusion) {
        return createFrom(obj, fromConfusion, false);
    }

    public static BXVideoLiveSendGiftResult createFrom(BaseInterface model, boolean fromConfusion) {
        return createFrom(model, fromConfusion, false);
    }

    public static BXVideoLiveSendGiftResult createFrom(String objString, boolean fromConfusion) {
        return createFrom(objString, fromConfusion, false);
    }

    public static BXVideoLiveSendGiftResult createFrom(JSONObject obj, boolean fromConfusion, boolean deepCopy) {
        return createFrom((Object) obj, fromConfusion, deepCopy);
    }

    public static BXVideoLiveSendGiftResult createFrom(BaseInterface model, boolean fromConfusion, boolean deepCopy) {
        return createFrom((Object) model, fromConfusion, deepCopy);
    }

    public static BXVideoLiveSendGiftResult createFrom(String objString, boolean fromConfusion, boolean deepCopy) {
        return createFrom((Object) objString, fromConfusion, deepCopy);
    }

    /**
     * Returns null instead of an instance when convertFrom rejects the input. That happens for
     * null, a String not starting with "{", or any type other than JSONObject or BaseInterface.
     */
    public static BXVideoLiveSendGiftResult createFrom(Object from, boolean fromConfusion, boolean deepCopy) {
        // A fresh instance is handed out only when convertFrom accepted the input. Parse errors
        // from a malformed String that starts with "{" are not caught there and propagate to the
        // caller.
        BXVideoLiveSendGiftResult ret = new BXVideoLiveSendGiftResult();
        if (ret.convertFrom(from, fromConfusion, deepCopy)) {
            return ret;
        }

        return null;
    }
    
    /**
     * Backing JSON object, null until a conversion, setter, merge or _getAsObject assigns or
     * creates one. _getRawJSONObject and _getRpcJSONObject return this same reference, not a copy.
     */
    protected JSONObject mObj;
    /**
     * Set to true by setters, merge and _setField, and reset to false by convertFrom whenever its
     * input is non-null.
     */
    protected boolean mChanged;
    /**
     * Notified with a field name after single-field writes and with null after a merge.
     */
    protected RpcObjectObserver mObserver;
    private static final boolean mHasConfusionField = false;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Created on the first non-null write. ConcurrentHashMap rejects null values, so _setToCache
     * removes the key instead of storing null. A null field is therefore never cached and is
     * re-read from the JSON on every getter call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        
        return mValueCache.get(fieldName);
    }
    
    protected void _setToCache(String fieldName, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            } else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }
        
        if (value != null) {
            mValueCache.put(fieldName, value);
        } else {
            mValueCache.remove(fieldName);
        }
    }
    
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    
    public BXVideoLiveSendGiftResult() {}

    public BXVideoLiveSendGiftResult(BaseInterface model) {
        this(model, false);
    }

    public BXVideoLiveSendGiftResult(JSONObject obj, boolean fromConfusion) {
        this(obj, fromConfusion, false);
    }

    public BXVideoLiveSendGiftResult(BaseInterface model, boolean fromConfusion) {
        this(model, fromConfusion, false);
    }

    /**
     * Unlike createFrom, the constructors keep the instance even when convertFrom rejects the
     * input, which leaves mObj null.
     */
    public BXVideoLiveSendGiftResult(JSONObject obj, boolean fromConfusion, boolean deepCopy) {
        this();
        convertFrom(obj, fromConfusion, deepCopy);
    }
    
    public BXVideoLiveSendGiftResult(BaseInterface model, boolean fromConfusion, boolean deepCopy) {
        this();
        convertFrom(model, fromConfusion, deepCopy);
    }

    public BXVideoLiveSendGiftResult cloneThis() {
        return (BXVideoLiveSendGiftResult) clone();
    }

    @Override
    public Object clone() {
        // Deep-copies the JSON through the constructor, but the cache and observer are not carried
        // over. An instance whose mObj is null yields a clone with null mObj, because convertFrom
        // rejects null.
        return new BXVideoLiveSendGiftResult(this.mObj, false, true);
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    public boolean merge(JSONObject obj, boolean fromConfusion) {
        if (obj == null) {
            return false;
        }
        
        // mChanged is set before the try block, so it stays true even when the merge then fails.
        this.mChanged = true;
        
        try {
            _clearCache();
            
            if (fromConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            
            checkAndCreate();
            
            // Shallow merge: each top-level key of the input overwrites the same key here and
            // keeps the input's value reference, while keys absent from the input stay as they
            // were. Example: {currencyVal:5} merged into {currencyVal:1,totalPoints:9} gives
            // {currencyVal:5,totalPoints:9}.
            for(String key : obj.keySet()) {
                this.mObj.put(key, obj.get(key));
            }
            
            if (mObserver != null) {
                // A null field name tells the observer that any field may have changed.
                mObserver.onChanged(null);
            }
            
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }

        // Takes the model's non-confusion view without copying it and casts that view to
        // JSONObject before merging.
        return merge((JSONObject) model._getAsObject(false), false);
    }
    
    @Override
    public boolean convertFromSuper(BaseInterface parent) {
        if (parent == null) {
            // With no parent the object converts from itself. The confusion conversions return the
            // same object when not copying, so mObj is kept, except that _getAsObject first
            // creates an empty one if it was null.
            parent = this;
        }
        
        return convertFrom(parent._getAsObject(true), true);
    }

    @Override
    public boolean convertFrom(Object from) {
        return convertFrom(from, false);
    }

    @Override
    public boolean convertFrom(Object from, boolean fromConfusion) {
        return convertFrom(from, fromConfusion, false);
    }

    @Override
    public boolean convertFrom(Object from, boolean fromConfusion, boolean deepCopy) {
        if (from == null) {
            return false;
        }
        
        // Cleared before the type checks, so mChanged is also cleared when the input is then
        // rejected.
        this.mChanged = false;
        
        if (from instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject)from;
            
            if (fromConfusion) {
                jsonObject = confusionToRawObject(jsonObject, deepCopy);
            } else if (deepCopy) {
                jsonObject = (JSONObject)jsonObject.clone();
            }
            
            this.mObj = jsonObject;
            
            return true;
        } else if (from instanceof BaseInterface) {
            _clearCache();
            // fromConfusion is not applied in this branch. The source is asked for its raw form,
            // which it copies only when deepCopy is set.
            this.mObj = (JSONObject) ((BaseInterface) from)._getAsObject(false, deepCopy);
            
            return true;
        } else if (from instanceof String && ((String) from).startsWith("{")) {
            {
                // Only strings starting with "{" reach this branch. Parsing already produces a new
                // object, so deepCopy clones it a second time.
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject((String) from);
                
                if (fromConfusion) {
                    jsonObject = confusionToRawObject(jsonObject, deepCopy);
                } else if (deepCopy) {
                    jsonObject = (JSONObject)jsonObject.clone();
                }
                
                this.mObj = jsonObject;
                
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertTo(BaseInterface to) {
        return convertTo(to, false);
    }

    @Override
    public boolean convertTo(BaseInterface to, boolean deepCopy) {
        if (to == null) {
            return false;
        }
        
        // The target receives this object's raw JSON. For a target of this same class, a null mObj
        // is rejected and false is returned.
        return to.convertFrom(this.mObj, false, deepCopy);
    }

    public Long getCurrencyVal() {
        if(this.mObj == null) {
            return null;
        }

        // A cache hit skips JSON conversion. Because the cached value wins, direct edits to the
        // object returned by _getRawJSONObject are not seen for a field that was already read,
        // until something clears the cache.
        Long _retObj = (Long) _getFromCache(FIELD_CURRENCYVAL);
        if(_retObj != null) {
            return _retObj;
        }

        Long retObj = getCurrencyValObj(this.mObj);
        
        _setToCache(FIELD_CURRENCYVAL, retObj);
        
        if (retObj != null) {
            return retObj;
        }

        return null;
    }
                                    
    public Long getTotalPoints() {
        if(this.mObj == null) {
            return null;
        }

        Long _retObj = (Long) _getFromCache(FIELD_TOTALPOINTS);
        if(_retObj != null) {
            return _retObj;
        }

        Long retObj = getTotalPointsObj(this.mObj);
        
        _setToCache(FIELD_TOTALPOINTS, retObj);
        
        if (retObj != null) {
            return retObj;
        }

        return null;
    }
                            
    
    public void setTotalPoints(Long val) {
        this.mChanged = true;
        checkAndCreate();
        
        // The cache is updated before the JSON, so the next getter returns val directly. A null
        // val removes both the cache entry and the JSON key.
        _setToCache(FIELD_TOTALPOINTS, val);
            // bypass checking, no error will be thrown
        setTotalPoints(val, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TOTALPOINTS);
        }

    }                                    
    
    
    public void setCurrencyVal(Long val) {
        this.mChanged = true;
        checkAndCreate();
        
        // Same order as setTotalPoints: cache first, then the JSON, then the observer with
        // FIELD_CURRENCYVAL.
        _setToCache(FIELD_CURRENCYVAL, val);
            // bypass checking, no error will be thrown
        setCurrencyVal(val, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_CURRENCYVAL);
        }

    }                                    
    
                                    
    /**
     * Returns exactly what getCurrencyValObj returns, null included; the fallback branch adds no
     * default.
     */
    public static Long getCurrencyVal(JSONObject obj) {
        Long _retObj = getCurrencyValObj(obj);
        if(_retObj != null) {
            return _retObj;
        }

        Long retObj = null;

        return retObj;
    }
                                    
    public static Long getCurrencyValObj(JSONObject obj) {
        {
            Long retObj = null;
            
            try {
                
                Object objRet = null;

                // A null object gives a null raw value, which is still handed to ConvertUtils for
                // conversion.
                objRet = obj == null ? null : obj.get("currencyVal");
                retObj = (Long) ConvertUtils.jsonObjectToObject(objRet, Long.class, null, 0, false);
                
                return retObj;
            } catch (Exception e) {
                // Any failure, including a conversion result that is not a Long and so fails the
                // cast, is printed and returned as null. Callers therefore cannot tell a bad value
                // from a missing one.
                e.printStackTrace();
                return null;
            }
            
        }
    }                                    
                                    
    public static Long getTotalPoints(JSONObject obj) {
        Long _retObj = getTotalPointsObj(obj);
        if(_retObj != null) {
            return _retObj;
        }

        Long retObj = null;

        return retObj;
    }
                                    
    public static Long getTotalPointsObj(JSONObject obj) {
        {
            Long retObj = null;
            
            try {
                
                Object objRet = null;

                // Reads the literal key, which matches FIELD_TOTALPOINTS and the key written by
                // setTotalPoints.
                objRet = obj == null ? null : obj.get("totalPoints");
                retObj = (Long) ConvertUtils.jsonObjectToObject(objRet, Long.class, null, 0, false);
                
                return retObj;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            
        }
    }                                    
                                    
    public static void setTotalPoints(Long totalPoints, JSONObject obj) {
        if (obj == null) {
            return;
        }
        
        try {
            // A null value deletes the key rather than storing a JSON null, so the field
            // afterwards reads as absent.
            if (totalPoints == null) {
                obj.remove("totalPoints");
                return;
            }

            obj.put("totalPoints", totalPoints == null ? null : totalPoints.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }                                    
                                    
    public static void setCurrencyVal(Long currencyVal, JSONObject obj) {
        if (obj == null) {
            return;
        }
        
        try {
            if (currencyVal == null) {
                obj.remove("currencyVal");
                return;
            }

            obj.put("currencyVal", currencyVal == null ? null : currencyVal.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }                                    
                                    
    /**
     * Works on the RPC JSON object of any RpcConvertInterface, not only this class. A null source,
     * or a missing or unconvertible value, gives null.
     */
    public static Long totalPointsFrom(RpcConvertInterface obj) {
        Long objRet = null;
        
        if (obj == null) {
            objRet = null;
        } else {
            objRet = getTotalPointsObj(obj._getRpcJSONObject());
        }
        
        if (objRet != null) {
            return objRet;
        } else {
            return null;
        }
    }                                    
                                    
    public static Long currencyValFrom(RpcConvertInterface obj) {
        Long objRet = null;
        
        if (obj == null) {
            objRet = null;
        } else {
            objRet = getCurrencyValObj(obj._getRpcJSONObject());
        }
        
        if (objRet != null) {
            return objRet;
        } else {
            return null;
        }
    }                                    
                            
    
    /**
     * Raw and confusion names are identical, so the only work is an optional clone; without
     * deepCopy the very same object comes back.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean deepCopy) {
        if (object == null) {
            return object;
        }
        
        return deepCopy ? (JSONObject) object.clone() : object;
    }

    public JSONObject toConfusionObject(JSONObject object, boolean deepCopy) {
        if (object == null) {
            return object;
        }
        
        return deepCopy ? (JSONObject) object.clone() : object;
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean mayConfusion) {
        return this._getAsObject(mayConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean mayConfusion, boolean deepCopy) {
        Object retObj = this.mObj;
        
        if (retObj == null) {
            // Reading an empty instance creates and stores an empty JSONObject. When deepCopy is
            // false, later writes to the returned object therefore land in this instance.
            checkAndCreate();
            
            retObj = deepCopy ? this.mObj.clone() : this.mObj; 
        } else {
            if (mayConfusion) {
                retObj = toConfusionObject(this.mObj, deepCopy);
            } else {
                retObj = deepCopy ? ((JSONObject)retObj).clone() : retObj;
            }
        }
        
        return retObj;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean mayConfusion) {
        // The argument is passed as deepCopy, with mayConfusion fixed to false. So
        // _getAsJsonObject(true) returns a clone of the raw object, while _getAsJsonObject(false)
        // returns the live one.
        return (JSONObject) _getAsObject(false, mayConfusion);
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this method and _getAsNumber both return
        // null without reading any field.
        String fieldVal = _getDefalutField();
        if (fieldVal == null) {
            return null;
        }
        
        try {
            Object objRet = _getField(fieldVal);
            return (String) ConvertUtils.jsonObjectToObject(objRet, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        String fieldVal = _getDefalutField();
        if (fieldVal == null) {
            return null;
        }
        
        try {
            Object objRet = _getField(fieldVal);
            return (Number) ConvertUtils.jsonObjectToObject(objRet, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String fieldname, Object value) {
        this.mChanged = true;
        
        checkAndCreate();
        // Passing null drops the cached value for this name, so the next typed getter re-reads and
        // converts the new JSON value.
        _setToCache(fieldname, null);
        
        try {
            // The value is converted by its runtime class before storing. If conversion throws,
            // false is returned, but mChanged is already true and mObj may already have been
            // created.
            mObj.put(fieldname, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        
        if (mObserver != null) {
            mObserver.onChanged(fieldname);
        }
        
        return true;
    }

    @Override
    public Object _getField(String fieldname) {
        if (this.mObj == null) {
            return null;
        }
        
        // Returns the raw JSON value without type conversion and without consulting the cache.
        return this.mObj.get(fieldname);
    }
    
    protected void checkAndCreate() {
        if (this.mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Class<?> _getFieldType(String fieldname) {
        if (fieldname == null) {
            return null;
        }
        
        checkAndInitial();
        
        return mFieldTypeMap.get(fieldname);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldname) {
        return _getGenricFieldTypeStatic(fieldname);
    }
    
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldname) {
        if (fieldname == null) {
            return null;
        }
        
        checkAndInitial();
        
        return mGenricFieldTypeMap.get(fieldname);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        
        // Returns a view of the shared static map's keys, currencyVal and totalPoints, rather than
        // a copy.
        return mFieldToConfusionMap.keySet();
    }

    public String _getConfusionName(String fieldname) {
        checkAndInitial();
        
        // Unknown names give null. Since the maps are identity maps, known names come back
        // unchanged.
        String retVal = mFieldToConfusionMap.get(fieldname);
        
        return retVal != null ? retVal : null;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        
        String retVal = mConfusionToFieldMap.get(confusionName);
        
        return retVal != null ? retVal : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    @Override
    public String toString() {
        // An empty instance prints as {} without creating mObj, unlike _getAsObject.
        if (this.mObj == null) {
            return "{}";
        }
        
        return this.mObj.toString();
    }

    public String toJSONString() {
        return toString();
    }

    public BXVideoLiveSendGiftResult _setJSONObject(JSONObject rpcObject) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        // The given object is used as is, not copied. mChanged and the observer are left
        // untouched, and passing null empties the instance.
        this.mObj = rpcObject;
        return this;
    }
}
