/*
 * Wraps one sign-in ("打卡") event record held as a fastjson JSONObject with six keys: event,
 * thumbUp, id, logoImg, canThumbUp and time. Data comes in through the constructors, createFrom or
 * convertFrom (a JSONObject, another BaseInterface or JSON text) and is kept in mObj. It goes out
 * through _getAsObject, toString or convertTo. Getters convert stored values with ConvertUtils and
 * keep non-null results in a per-instance cache, which is cleared whenever mObj is replaced or
 * merged into. Setters write both the cache and mObj, mark the instance changed and notify an
 * optional observer. Static name and type tables are built once, on first use, and are shared by
 * all instances.
 */
package com.sollevia.bxs.model.sign;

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
 * Every getter below reads from mObj, so an instance built with the no-argument constructor
 * reports null or false for all six fields until a setter, _setField, merge or convertFrom
 * supplies an object.
 */
public class BXPublicWelfareSignEvent implements BaseInterface, RpcConvertInterface, Serializable, Cloneable  {

    /**
     * 打卡事件
     * <br>完整路径: event
     */
	public static final String FIELD_EVENT = "event";
    /**
     * Each *_CONFUSION constant holds the same string as its plain field constant, so both name
     * tables map every name to itself.
     */
    public static final String FIELD_EVENT_CONFUSION = "event";
    /**
     * <br>完整路径: thumbUp
     */
	public static final String FIELD_THUMBUP = "thumbUp";
    public static final String FIELD_THUMBUP_CONFUSION = "thumbUp";
    /**
     * id
     * <br>完整路径: id
     */
	public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    /**
     * <br>完整路径: logoImg
     */
	public static final String FIELD_LOGOIMG = "logoImg";
    public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
    /**
     * <br>完整路径: canThumbUp
     */
	public static final String FIELD_CANTHUMBUP = "canThumbUp";
    public static final String FIELD_CANTHUMBUP_CONFUSION = "canThumbUp";
    /**
     * 时间
     * <br>完整路径: time
     */
	public static final String FIELD_TIME = "time";
    public static final String FIELD_TIME_CONFUSION = "time";
    

    private static final boolean mHasConfusionField = false;
    /**
     * Besides holding field types, this table serves as the "already initialised" flag that
     * checkAndInitial tests under the class lock.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Nothing is ever put into this table, so _getGenricFieldTypeStatic returns null for every
     * field name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;


    /**
     * Backing store for all fields. It stays null until a write or a conversion supplies one, and
     * it can be the very object a caller passed in, so writes through either side are seen by
     * both.
     */
    protected JSONObject mObj;
    /**
     * Told the field name after each successful single-field write, and null after a merge, which
     * can touch many keys.
     */
    protected RpcObjectObserver mObserver;
    
    /**
     * Set to true by every setter, _setField and merge. Reset to false by convertFrom once its
     * argument is non-null, even when the type is then rejected.
     */
    protected boolean mChanged;

    /**
     * Memoises converted getter results by field name. It is created only when the first non-null
     * value is stored, and it never holds nulls.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    

    public BXPublicWelfareSignEvent() {

    }

    /**
     * Uses the JSONObject directly rather than a copy, because isClone is false here.
     */
    public BXPublicWelfareSignEvent(JSONObject jsonObject, boolean isConfusionField) {
        this(jsonObject, isConfusionField, false);
    }
    
    public BXPublicWelfareSignEvent(JSONObject jsonObject, boolean isConfusionField, boolean isClone) {
    	this();
    	convertFrom(jsonObject, isConfusionField, isClone);
    }
    
    public BXPublicWelfareSignEvent(BaseInterface other) {
        this(other, false, false);
    }

    public BXPublicWelfareSignEvent(BaseInterface other, boolean isConfusionField) {
        this(other, isConfusionField, false);
    }

    /**
     * If convertFrom rejects the input (for example, null), the instance is left with mObj null
     * rather than failing.
     */
    public BXPublicWelfareSignEvent(BaseInterface other, boolean isConfusionField, boolean isClone) {
    	this();
    	convertFrom(other, isConfusionField, isClone);
    }

    /**
     * Returns null instead of a half-built model when convertFrom fails: for null input, for text
     * that does not start with "{", or for any type other than JSONObject, BaseInterface or
     * String.
     */
    public static BXPublicWelfareSignEvent createFrom(Object obj, boolean isConfusionField, boolean isClone) {
        BXPublicWelfareSignEvent model = new BXPublicWelfareSignEvent();
        boolean result = model.convertFrom(obj, isConfusionField, isClone);
        if (result) {
            return model;
        } else {
            return null;
        }
    }

    public static BXPublicWelfareSignEvent createFrom(JSONObject jsonObject, boolean isConfusionField) {
        return createFrom((Object) jsonObject, isConfusionField, false);
    }

    public static BXPublicWelfareSignEvent createFrom(JSONObject jsonObject, boolean isConfusionField, boolean isClone) {
        return createFrom((Object) jsonObject, isConfusionField, isClone);
    }

    public static BXPublicWelfareSignEvent createFrom(BaseInterface other) {
        return createFrom((Object) other, false, false);
    }

    public static BXPublicWelfareSignEvent createFrom(BaseInterface other, boolean isConfusionField) {
        return createFrom((Object) other, isConfusionField, false);
    }

    public static BXPublicWelfareSignEvent createFrom(BaseInterface other, boolean isConfusionField, boolean isClone) {
        return createFrom((Object) other, isConfusionField, isClone);
    }

    /**
     * The text must begin exactly with "{". Leading whitespace or a JSON array is rejected, and
     * createFrom then returns null.
     */
    public static BXPublicWelfareSignEvent createFrom(String text) {
        return createFrom((Object) text, false, false);
    }

    public static BXPublicWelfareSignEvent createFrom(String text, boolean isConfusionField) {
        return createFrom((Object) text, isConfusionField, false);
    }

    public static BXPublicWelfareSignEvent createFrom(String text, boolean isConfusionField, boolean isClone) {
        return createFrom((Object) text, isConfusionField, isClone);
    }
    
    // Lazily builds the field name and field type tables
    private static void checkAndInitial() {
        // The whole build runs inside the class lock. Every reader reaches the tables through this
        // method, so no caller sees a partly filled table.
        synchronized (BXPublicWelfareSignEvent.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            
            mFieldToConfusionMap.put(FIELD_CANTHUMBUP,FIELD_CANTHUMBUP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EVENT,FIELD_EVENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LOGOIMG,FIELD_LOGOIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_THUMBUP,FIELD_THUMBUP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TIME,FIELD_TIME_CONFUSION);
    
            mConfusionToFieldMap.put(FIELD_CANTHUMBUP_CONFUSION,FIELD_CANTHUMBUP);
            mConfusionToFieldMap.put(FIELD_EVENT_CONFUSION,FIELD_EVENT);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
            mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION,FIELD_LOGOIMG);
            mConfusionToFieldMap.put(FIELD_THUMBUP_CONFUSION,FIELD_THUMBUP);
            mConfusionToFieldMap.put(FIELD_TIME_CONFUSION,FIELD_TIME);

            // The two flags are registered with the primitive boolean class, matching their
            // primitive getters. id uses the Long wrapper because its getter can return null.
            mFieldTypeMap.put(FIELD_CANTHUMBUP,boolean.class);
            mFieldTypeMap.put(FIELD_EVENT,String.class);
            mFieldTypeMap.put(FIELD_ID,Long.class);
            mFieldTypeMap.put(FIELD_LOGOIMG,String.class);
            mFieldTypeMap.put(FIELD_THUMBUP,boolean.class);
            mFieldTypeMap.put(FIELD_TIME,String.class);
    
        }
    }

    /**
     * Lazily creates an empty object so that writes never hit a null mObj. Reads do not call this,
     * so they return defaults instead of allocating.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live object, not a copy. The static *From helpers read fields through this
        // call.
        return mObj;
    }

    @SuppressWarnings("unchecked")
	@Override
    public boolean _setField(String fieldName, Object object) {
        // mChanged is set and the cached value dropped before conversion, so both stay that way
        // even when conversion fails and false is returned. A null value clears the field.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName,null);
        try {
            // The value is normalised by ConvertUtils according to its own runtime class before it
            // is stored. Only a JSONException from that conversion or the put is caught; the
            // observer is not told on that path.
            object = object == null ? null : (Object) ConvertUtils.objectToJSONObject(object,
                    object.getClass(), false);
            mObj.put(fieldName,object);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }
    
    /**
     * Returns the raw stored value with no type conversion and no cache lookup. Returns null both
     * for a missing key and when no object exists yet.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }
   
    /**
     * A null field name returns null before the tables are built. Any other name also gets null,
     * because the generic-type table stays empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    
    /**
     * Edits made directly on the returned object skip the value cache, so a getter may keep
     * returning a value cached earlier. Change fields through the setters, or pass a replacement
     * object to _setJSONObject.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXPublicWelfareSignEvent _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        // Answers only for the six known fields, with boolean.class, String.class or Long.class.
        // Unknown or null names give null.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Because each confusion name equals its raw name, a known field comes back unchanged (for
     * example, "thumbUp" gives "thumbUp"). Unknown names give null, as does _getRawName.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
        if (name != null) {
            return name;
        }
        return null;
    }
    
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        if (name != null) {
            return name;
        }
        return null;
    }
    
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusionField) {
        return (JSONObject) _getAsObject(false, isConfusionField);
    }

    @Override
    public String _getAsString() {
        // _getDefalutField in this class always returns null, so this method and _getAsNumber
        // return null without reading any field.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(
                    _getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(
                    _getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

  
    @Override
    public Object _getAsObject(boolean isConfusionField) {
        return _getAsObject(isConfusionField, false);
    }

    /**
     * Reading through here when no object exists creates and stores an empty one, so a read can
     * change mObj from null to {}. In that branch the confusion flag is not consulted.
     */
    @Override
    public Object _getAsObject(boolean isConfusionField, boolean isClone) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            obj = mObj;
            if (isClone) {
                obj = ((JSONObject) obj).clone();
            }
            return obj;
        }

        // Without a confusion request, the caller gets the backing object itself unless isClone
        // asks for a copy.
        if (!isConfusionField) {
            if (isClone) {
                return ((JSONObject) obj).clone();
            }
            return obj;
        }
        
        // toConfusionObject only copies when asked, since the name tables are identity maps.
        return toConfusionObject((JSONObject)obj, isClone);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * With a null argument the instance converts from its own confusion-form object. That result
     * is mObj itself, so nothing is copied, but the cache is cleared and mChanged is reset.
     */
    @Override
    public boolean convertFromSuper(BaseInterface other) {
        if(other == null) {
            other = this;
        }
        return convertFrom(other._getAsObject(true),true);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Returns a key-set view of the shared static table rather than a copy, listing the six field
     * names.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public boolean convertFrom(Object other) {
        return convertFrom(other, false, false);
    }

    @Override
    public boolean convertFrom(Object other, boolean isConfusionField) {
        return convertFrom(other, isConfusionField, false);
    }

    /**
     * Accepts exactly three input kinds and returns false for anything else. mObj is replaced only
     * on success, and the previous object is dropped, not merged into.
     */
    @Override
    public boolean convertFrom(Object other, boolean isConfusionField, boolean isClone) {
        if (other == null) {
            return false;
        }
        mChanged = false;

        JSONObject thisObj = null;
        // A JSONObject is adopted by reference unless isClone is true. After conversion, writes
        // through this instance also change the caller's object.
        if (other instanceof JSONObject) {
            _clearCache();
            thisObj = (JSONObject) other;
        	if (isConfusionField) {
            	thisObj = confusionToRawObject(thisObj, isClone);
            } else {
            	if (isClone) {
                    thisObj = (JSONObject) thisObj.clone();
                }
            }
            mObj = thisObj;
            return true;
        }
        // Another model hands over its plain (non-confusion) object, copied when isClone is set.
        // The isConfusionField argument is not used on this path.
        if (other instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) other)._getAsObject(false,
                    isClone);
            return true;
        }
        if (other instanceof String) {
            String str = (String) other;
            // Only text starting with "{" is parsed. Any other string returns false before the
            // cache is cleared, so the current object and cached values survive.
            if (str.startsWith("{")) {
                _clearCache();
                thisObj = JSONObject.parseObject(str);
            } else {
                return false;
            }
        	if (isConfusionField) {
            	thisObj = confusionToRawObject(thisObj, isClone);
            } else {
            	if (isClone) {
                    thisObj = (JSONObject) thisObj.clone();
                }
            }
            mObj = thisObj;
            return true;
        }
        return false;
    }

    /**
     * Because raw and confusion names are identical, the conversion only optionally copies. A null
     * object is passed through as null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isClone) {
    	if (obj == null) {
    		return obj;
    	}
    	if (isClone) {
    		return (JSONObject) obj.clone();
    	}
    	return obj;
    }
    
    public JSONObject toConfusionObject(JSONObject obj, boolean isClone) {
    	if (obj == null) {
    		return obj;
    	}
    	if (isClone) {
    		return (JSONObject) obj.clone();
    	}
    	return obj;
    }
    
    @Override
    public boolean convertTo(BaseInterface other) {
        return convertTo(other, false);
    }

    @Override
    public boolean convertTo(BaseInterface other, boolean isClone) {
        if (other == null) {
            return false;
        }
        // The target adopts this instance's plain object. With isClone false, both models then
        // share one JSONObject, and a write through either one is seen by the other.
        return other.convertFrom(mObj, false, isClone);
    }

    @Override
    public boolean merge(BaseInterface other) {
        if (other == null) {
            return false;
        }
        // Takes the other model's plain object without copying and copies its top-level entries
        // into this one.
        return merge((JSONObject) other._getAsObject(false), false);
    }

    /**
     * Performs a shallow, key-by-key overlay. Keys present in obj overwrite ours, keys missing
     * from obj are kept, and nested values are shared, not copied. Example: {id:1,time:"a"} merged
     * with {id:2} gives {id:2,time:"a"}.
     */
    public boolean merge(JSONObject obj, boolean isConfusionField) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The cache is cleared before any value is copied in, so no getter can return a value
            // from before the overlay.
            _clearCache();
            
        	if (isConfusionField) {
            	obj = confusionToRawObject(obj, false);
            }
            
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            // A null field name tells the observer that any number of fields may have changed.
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * The copy gets a cloned JSONObject but none of this instance's cache, observer or changed
     * flag. If mObj is null, the copy's mObj is also null.
     */
    @Override
    public Object clone() {
        return new BXPublicWelfareSignEvent(mObj, false, true);
    }
    
    public BXPublicWelfareSignEvent cloneThis() {
    	return (BXPublicWelfareSignEvent) clone();
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    
    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }
    
    /**
     * ConcurrentHashMap rejects null values, so a null value removes the entry instead. A null
     * value never causes the map to be created.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }
    /**
     * 打卡事件<field name="event" type="string"></field>
     */
    public String getEvent() {
        if (mObj == null) {
            return null;
        }
        // A cache hit skips conversion. Misses that convert to null are not cached, so an absent
        // field is converted again on each call.
        String obj = (String) _getFromCache(FIELD_EVENT);
        if (obj != null) {
            return obj;
        }

        // The converted value is cached on first read, so later reads return the same String
        // object until a setter, merge or replacement clears it.
        obj = getEventObj(mObj);
        _setToCache(FIELD_EVENT, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }
    /**
     * Works on any JSONObject without an instance or cache. A missing or unconvertible value gives
     * null.
     */
    public static String getEvent(JSONObject obj) {
        String rObj = getEventObj(obj);
        if (rObj != null) {
            return rObj;
        }
        return null;
    }
    /**
     * Conversion errors are printed and turned into null, so callers cannot tell a bad value from
     * a missing key.
     */
    public static String getEventObj(JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
            		obj == null ? null : obj.get(FIELD_EVENT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Reads straight from another model's backing object and bypasses that model's cache.
     */
    public static String eventFrom(RpcConvertInterface rpcObject) {
        String obj = rpcObject == null ? null : getEventObj(rpcObject._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }
    
    /**
     * A null value removes the key, so the object never holds an explicit JSON null for this
     * field. A null object is ignored.
     */
    public static void setEvent(String event, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (event == null) {
                obj.remove(FIELD_EVENT);
                return;
            }
            obj.put(FIELD_EVENT, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setEvent(String event) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the object, and a null value drops the cached entry, so the
        // next getEvent reads the now-missing key and returns null.
        _setToCache(FIELD_EVENT, event);
        setEvent(event, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_EVENT);
        }
    }
    
    /**
     * <field name="thumbUp" type="boolean"></field>
     */
    public boolean getThumbUp() {
        // Returns false both when the flag is absent and when it is stored as false. Use
        // getThumbUpObj to tell these cases apart.
        if (mObj == null) {
            return false;
        }
        Boolean obj = (Boolean) _getFromCache(FIELD_THUMBUP);
        if (obj != null) {
            return obj;
        }

        obj = getThumbUpObj(mObj);
        _setToCache(FIELD_THUMBUP, obj);
        
        // Only a non-null Boolean is cached. Absent or unconvertible flags fall through to false
        // and are converted again on the next call.
        if (obj != null) {
            return obj;
        }
        return false;
    }
    public static boolean getThumbUp(JSONObject obj) {
        Boolean rObj = getThumbUpObj(obj);
        if (rObj != null) {
            return rObj;
        }
        return false;
    }
    /**
     * Returns null, not false, for a missing or unconvertible value. This is the one way to detect
     * that the key is absent.
     */
    public static Boolean getThumbUpObj(JSONObject obj) {
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject(
            		obj == null ? null : obj.get(FIELD_THUMBUP), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static boolean thumbUpFrom(RpcConvertInterface rpcObject) {
        Boolean obj = rpcObject == null ? null : getThumbUpObj(rpcObject._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return false;
    }
    
    /**
     * Unlike the String and Long setters, this always writes the key, because a primitive boolean
     * cannot be null.
     */
    public static void setThumbUp(boolean thumbUp, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_THUMBUP, thumbUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setThumbUp(boolean thumbUp) {
        mChanged = true;
        checkAndCreate();
        // The primitive is boxed into the cache, so the next getThumbUp is answered from the cache
        // without reading mObj.
        _setToCache(FIELD_THUMBUP, thumbUp);
        setThumbUp(thumbUp, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_THUMBUP);
        }
    }
    
    /**
     * id<field name="id" type="long"></field>
     */
    public Long getId() {
        // Stays null when no id is stored, so callers must not unbox the result without checking
        // it.
        if (mObj == null) {
            return null;
        }
        Long obj = (Long) _getFromCache(FIELD_ID);
        if (obj != null) {
            return obj;
        }

        obj = getIdObj(mObj);
        _setToCache(FIELD_ID, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }
    public static Long getId(JSONObject obj) {
        Long rObj = getIdObj(obj);
        if (rObj != null) {
            return rObj;
        }
        return null;
    }
    /**
     * The stored value is run through ConvertUtils with Long as the target type. Any exception is
     * printed and gives null.
     */
    public static Long getIdObj(JSONObject obj) {
        try {
            return (Long) ConvertUtils.jsonObjectToObject(
            		obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static Long idFrom(RpcConvertInterface rpcObject) {
        Long obj = rpcObject == null ? null : getIdObj(rpcObject._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }
    
    /**
     * A null id removes the key instead of storing a JSON null.
     */
    public static void setId(Long id, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (id == null) {
                obj.remove(FIELD_ID);
                return;
            }
            obj.put(FIELD_ID, id != null ? id : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets mChanged and notifies the observer even when the id is null and the key is only
     * removed.
     */
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, id);
        setId(id, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }
    
    /**
     * <field name="logoImg" type="string"></field>
     */
    public String getLogoImg() {
        // Follows the same cache-then-convert path as getEvent. A missing image value is not
        // cached and yields null.
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_LOGOIMG);
        if (obj != null) {
            return obj;
        }

        obj = getLogoImgObj(mObj);
        _setToCache(FIELD_LOGOIMG, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }
    public static String getLogoImg(JSONObject obj) {
        String rObj = getLogoImgObj(obj);
        if (rObj != null) {
            return rObj;
        }
        return null;
    }
    public static String getLogoImgObj(JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
            		obj == null ? null : obj.get(FIELD_LOGOIMG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String logoImgFrom(RpcConvertInterface rpcObject) {
        String obj = rpcObject == null ? null : getLogoImgObj(rpcObject._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }
    
    /**
     * A null value deletes the key. A null target object makes the call do nothing.
     */
    public static void setLogoImg(String logoImg, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (logoImg == null) {
                obj.remove(FIELD_LOGOIMG);
                return;
            }
            obj.put(FIELD_LOGOIMG, logoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Creates the backing object first if needed, so setting a logo on an empty model leaves a
     * one-key object behind.
     */
    public void setLogoImg(String logoImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMG, logoImg);
        setLogoImg(logoImg, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_LOGOIMG);
        }
    }
    
    /**
     * <field name="canThumbUp" type="boolean"></field>
     */
    public boolean getCanThumbUp() {
        // Returns false when the key is missing, so a record with no such flag reads the same as
        // one that forbids it.
        if (mObj == null) {
            return false;
        }
        Boolean obj = (Boolean) _getFromCache(FIELD_CANTHUMBUP);
        if (obj != null) {
            return obj;
        }

        obj = getCanThumbUpObj(mObj);
        _setToCache(FIELD_CANTHUMBUP, obj);
        
        if (obj != null) {
            return obj;
        }
        return false;
    }
    public static boolean getCanThumbUp(JSONObject obj) {
        Boolean rObj = getCanThumbUpObj(obj);
        if (rObj != null) {
            return rObj;
        }
        return false;
    }
    public static Boolean getCanThumbUpObj(JSONObject obj) {
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject(
            		obj == null ? null : obj.get(FIELD_CANTHUMBUP), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * A null model, a model with no object, or a missing key all give false.
     */
    public static boolean canThumbUpFrom(RpcConvertInterface rpcObject) {
        Boolean obj = rpcObject == null ? null : getCanThumbUpObj(rpcObject._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return false;
    }
    
    /**
     * Always writes the key, so after this call the flag is present even if its value is false.
     */
    public static void setCanThumbUp(boolean canThumbUp, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_CANTHUMBUP, canThumbUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Updates the cache, then the object, then notifies the observer, matching the order used by
     * the other setters.
     */
    public void setCanThumbUp(boolean canThumbUp) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CANTHUMBUP, canThumbUp);
        setCanThumbUp(canThumbUp, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_CANTHUMBUP);
        }
    }
    
    /**
     * 时间<field name="time" type="string"></field>
     */
    public String getTime() {
        // The time is returned as stored text after String conversion. No date parsing or format
        // check happens here.
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_TIME);
        if (obj != null) {
            return obj;
        }

        obj = getTimeObj(mObj);
        _setToCache(FIELD_TIME, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }
    public static String getTime(JSONObject obj) {
        String rObj = getTimeObj(obj);
        if (rObj != null) {
            return rObj;
        }
        return null;
    }
    public static String getTimeObj(JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(
            		obj == null ? null : obj.get(FIELD_TIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String timeFrom(RpcConvertInterface rpcObject) {
        String obj = rpcObject == null ? null : getTimeObj(rpcObject._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }
    
    /**
     * A null time removes the key. Any other string is stored unchanged.
     */
    public static void setTime(String time, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (time == null) {
                obj.remove(FIELD_TIME);
                return;
            }
            obj.put(FIELD_TIME, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Marks the instance changed and notifies the observer even when the new time equals the
     * current one, because no comparison is made.
     */
    public void setTime(String time) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TIME, time);
        setTime(time, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TIME);
        }
    }
    

}
