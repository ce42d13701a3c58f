/*
 * Holds one group message as a fastjson JSONObject and gives typed access to its thirteen keys,
 * from id and msgType to isShake and readed. Each instance getter reads mObj through a static Obj
 * helper that converts the raw value with ConvertUtils, then keeps the result in a per-instance
 * value cache. Each typed setter writes the cache first and then the JSON, marks the object
 * changed and tells the observer. convertFrom, the constructors and createFrom adopt a JSONObject,
 * another BaseInterface or a JSON string, and share the source object unless copy is set. The
 * static name and type tables are built once, under the class lock, on first use, and every
 * confusion name equals its raw name.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements BaseInterface and RpcConvertInterface over a single mutable backing object; no
 * instance method is synchronized, and only the value cache is a concurrent map.
 */
public class GroupMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Set to true by every typed setter, by _setField and by merge, and reset to false by
	 * convertFrom as soon as it gets a non-null argument; _setJSONObject does not touch it.
	 */
	protected boolean mChanged;
	/**
	 * Backing JSON object, null until something creates or adopts one. It may be the very object a
	 * caller passed in, so changes made through either reference are seen by both, unless a cached
	 * value hides them.
	 */
	protected JSONObject mObj;
	/**
	 * Each FIELD_ constant is the JSON key for one property, and its _CONFUSION twin holds the
	 * same string, so the name tables below map every name to itself.
	 */
	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_MSGCONTENT = "msgContent";
	public static final String FIELD_MSGCONTENT_CONFUSION = "msgContent";
	public static final String FIELD_ICONURL = "iconUrl";
	public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
	public static final String FIELD_MSGTIME = "msgTime";
	public static final String FIELD_MSGTIME_CONFUSION = "msgTime";
	public static final String FIELD_MSGTYPE = "msgType";
	public static final String FIELD_MSGTYPE_CONFUSION = "msgType";
	public static final String FIELD_MSGTITLE = "msgTitle";
	public static final String FIELD_MSGTITLE_CONFUSION = "msgTitle";
	public static final String FIELD_ISSHAKE = "isShake";
	public static final String FIELD_ISSHAKE_CONFUSION = "isShake";
	public static final String FIELD_MSGBRIEF = "msgBrief";
	public static final String FIELD_MSGBRIEF_CONFUSION = "msgBrief";
	public static final String FIELD_BANNERURL = "bannerUrl";
	public static final String FIELD_BANNERURL_CONFUSION = "bannerUrl";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_CREATETIME = "createTime";
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	public static final String FIELD_FINISHTIME = "finishTime";
	public static final String FIELD_FINISHTIME_CONFUSION = "finishTime";
	public static final String FIELD_READED = "readed";
	public static final String FIELD_READED_CONFUSION = "readed";

	/**
	 * False, which matches the identical raw and confusion names.
	 */
	private final static boolean mHasConfusionField = false;

	/**
	 * Static tables shared by all instances and filled only by checkAndInitial; the generic-type
	 * table is created there without entries, so lookups in it give null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Per-instance cache of converted getter results, keyed by field name. _setToCache creates it
	 * on the first non-null value, and it never holds null because ConcurrentHashMap rejects null
	 * values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;


	/**
	 * Optional listener that gets the field name after each typed setter or successful _setField,
	 * and null after merge; clone does not carry it over.
	 */
	protected RpcObjectObserver mObserver;


    
    /**
     * Builds the four static tables once. The null test on mFieldTypeMap runs inside the class
     * lock, so a second thread waits until the first has filled every map, and callers that read
     * the maps after this returns see the finished tables.
     */
    private static void checkAndInitial() {
    	synchronized (GroupMsg.class) {
            if (null != mFieldTypeMap) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // These are plain HashMaps, so the order of the puts has no effect, and _getAllFields
            // returns the keys in hash order.
            mFieldToConfusionMap.put(FIELD_BANNERURL, FIELD_BANNERURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FINISHTIME, FIELD_FINISHTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ICONURL, FIELD_ICONURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISSHAKE, FIELD_ISSHAKE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSGBRIEF, FIELD_MSGBRIEF_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSGCONTENT, FIELD_MSGCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSGTIME, FIELD_MSGTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSGTITLE, FIELD_MSGTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSGTYPE, FIELD_MSGTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_READED, FIELD_READED_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BANNERURL, FIELD_BANNERURL);
			mConfusionToFieldMap.put(FIELD_CREATETIME, FIELD_CREATETIME);
			mConfusionToFieldMap.put(FIELD_FINISHTIME, FIELD_FINISHTIME);
			mConfusionToFieldMap.put(FIELD_ICONURL, FIELD_ICONURL);
			mConfusionToFieldMap.put(FIELD_ID, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_ISSHAKE, FIELD_ISSHAKE);
			mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_MSGBRIEF, FIELD_MSGBRIEF);
			mConfusionToFieldMap.put(FIELD_MSGCONTENT, FIELD_MSGCONTENT);
			mConfusionToFieldMap.put(FIELD_MSGTIME, FIELD_MSGTIME);
			mConfusionToFieldMap.put(FIELD_MSGTITLE, FIELD_MSGTITLE);
			mConfusionToFieldMap.put(FIELD_MSGTYPE, FIELD_MSGTYPE);
			mConfusionToFieldMap.put(FIELD_READED, FIELD_READED);
			// _getFieldType reports the types recorded here; isShake and readed are registered as
			// primitive boolean, while their getters convert through Boolean.class.
			mFieldTypeMap.put(FIELD_BANNERURL, String.class);
			mFieldTypeMap.put(FIELD_CREATETIME, Long.class);
			mFieldTypeMap.put(FIELD_FINISHTIME, Long.class);
			mFieldTypeMap.put(FIELD_ICONURL, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_ISSHAKE, boolean.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_MSGBRIEF, String.class);
			mFieldTypeMap.put(FIELD_MSGCONTENT, String.class);
			mFieldTypeMap.put(FIELD_MSGTIME, String.class);
			mFieldTypeMap.put(FIELD_MSGTITLE, String.class);
			mFieldTypeMap.put(FIELD_MSGTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_READED, boolean.class);
		}
    }

	/**
	 * A null name returns null before the tables are touched; any other name is looked up in the
	 * generic-type table, which has no entries, so every field gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (null == fieldName) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    
   // default constructor
    public GroupMsg() {
    }

    // JSONObject.
    public GroupMsg(JSONObject json, boolean confusion) {
    	// With copy false, the new instance adopts json itself rather than a clone.
    	this(json, confusion, false);
    }
    
    // JSONObject.
    public GroupMsg(JSONObject json, boolean confusion, boolean copy) {
        // Ignores the boolean from convertFrom, so a null json yields an instance with no backing
        // object instead of an error.
        this();
        convertFrom(json, confusion, copy);
    }
    
    // BaseInterface
    public GroupMsg(BaseInterface model) {
        // Defaults to no confusion and no copy, so the instance shares the backing JSON object of
        // model.
        this(model, false, false);
    }
    
    // BaseInterface
    public GroupMsg(BaseInterface model, boolean confusion) {
    	this(model, confusion, false);
    }
    
    // BaseInterface
    public GroupMsg(BaseInterface model, boolean confusion, boolean copy) {
        this();
        // As with the JSON constructor, a null model leaves mObj null.
        convertFrom(model, confusion, copy);
    }
    
    /**
     * The String overloads accept only text whose first character is '{'; anything else, including
     * leading spaces, makes createFrom return null.
     */
    public static GroupMsg createFrom(String json) {
		return createFrom(json, false, false);
	}

	public static GroupMsg createFrom(String json, boolean confusion) {
		return createFrom(json, confusion, false);
	}
	
	public static GroupMsg createFrom(String json, boolean confusion, boolean copy) {
		// The cast to Object picks the general overload below instead of recursing into this one.
		return createFrom((Object)json, confusion, copy);
	}

	public static GroupMsg createFrom(BaseInterface model) {
		return createFrom(model, false, false);
	}

	public static GroupMsg createFrom(BaseInterface model, boolean confusion) {
		return createFrom(model, confusion, false);
	}

	public static GroupMsg createFrom(BaseInterface model, boolean confusion, boolean copy) {
		return createFrom((Object)model, confusion, copy);
	}

	public static GroupMsg createFrom(JSONObject json, boolean confusion) {
		return createFrom(json, confusion, false);
	}

	public static GroupMsg createFrom(JSONObject json, boolean confusion, boolean copy) {
		return createFrom((Object)json, confusion, copy);
	}

	/**
	 * Unlike the constructors, this returns null when convertFrom rejects the input; for example,
	 * createFrom("[1]") fails the '{' test and gives null.
	 */
	public static GroupMsg createFrom(Object obj, boolean confusion, boolean copy) {
        GroupMsg msg = new GroupMsg();
        if (msg.convertFrom(obj, confusion, copy)) {
			return msg;
		}
		return null;
	}
    @Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		// _getAsObject never returns null, because it creates an empty backing object when there
		// is none, so the result is always a JSONObject.
		return (JSONObject)_getAsObject(false, confusion);
	}

	@Override
    public Number _getAsNumber() {
    	// _getAsNumber and _getAsString both depend on _getDefalutField. While it returns null, as
    	// it does in this class, both return null without reading mObj.
    	String defaultField = _getDefalutField();
    	if (null == defaultField) {
    		return null;
    	}
    	try {
			Object value = _getField(defaultField);
			// A failure inside ConvertUtils is printed and turned into a null result.
			return (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		// With no backing object, this creates and keeps an empty one, so the call makes mObj
		// non-null as a side effect; the confusion flag is not consulted on this branch.
		if (null == mObj) {
			checkAndCreate();
			if (copy) {
				return mObj.clone();
			} else {
				return mObj;
			}
		} else if (!confusion) {
			if (copy) {
				return mObj.clone();
			} else {
				return mObj;
			}
		} else {
			// Because raw and confusion names are identical, toConfusionObject returns mObj or its
			// clone, the same result the branch above gives.
			return toConfusionObject(mObj, copy);
    	}
	}

	@Override
    public String _getAsString() {
    	String defaultField = _getDefalutField();
    	if (null == defaultField) {
    		return null;
    	}
    	try {
			Object value = _getField(defaultField);
			return (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

    /**
     * Returns the name registered for rawName, or null for anything outside the thirteen keys; for
     * example, "msgTime" maps to "msgTime".
     */
    public String _getConfusionName(String rawName) {
    	checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(rawName);
        if (null != confusionName) {
            return confusionName;
        }
    	return null;
    }

	@Override
    public String _getDefalutField() {
        return null;
    }

	@Override
    public Object _getField(String confusionOrRawName) {
        // Reads the key exactly as given, with no conversion and no cache; a missing backing
        // object and a missing key both give null.
        if (null == mObj) {
            return null;
        }
        return mObj.get(confusionOrRawName);
    }

	@Override
    public Class<?> _getFieldType(String fieldName) {
    	if (null == fieldName) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

	/**
	 * Returns null both when no cache exists yet and when the field has no entry, so callers treat
	 * null as a miss.
	 */
	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null) {
			return null;
		} else {
			return mValueCache.get(fieldName);
		}
	}

	@Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

	@Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
    	return _getGenricFieldTypeStatic(fieldName);
    }

	/**
	 * Returns the backing object itself, which may be null. Writing into it bypasses the value
	 * cache, so a getter that already cached that field keeps returning the old value until the
	 * cache is cleared.
	 */
	public JSONObject _getRawJSONObject() {
    	return mObj;
    }

    public String _getRawName(String confusionName) {
    	checkAndInitial();
        // Inverse of _getConfusionName; unknown names give null.
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (null != rawName) {
            return rawName;
        }
    	return null;
    }

	@Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

	@Override
    public boolean _setField(String fieldName, Object value) {
        // mChanged is set and the cache entry dropped before the conversion is tried, so a
        // JSONException still leaves the object marked as changed; the observer is told only on
        // success.
        mChanged = true;
        checkAndCreate();
        // Storing null removes the cached entry, so the next getter reads the newly written JSON
        // instead of an older value.
        _setToCache(fieldName, null);
        try {
            // A null value is stored as an explicit null under the key, whereas the typed setters
            // remove the key.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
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
     * Replaces the backing object as is. The value cache is cleared, so the getters read the
     * new object.
     */
    public GroupMsg _setJSONObject(JSONObject json) {
    	_clearCache();
    	mObj = json;
		return this;
	}

    public void _setObjectObserver(RpcObjectObserver observer) {
    	// Replaces any earlier observer; passing null stops notifications.
    	mObserver = observer;
    }


    /**
     * Creates the cache only for a non-null value, so clearing a field on an instance without a
     * cache allocates nothing. A null value removes the entry because ConcurrentHashMap cannot
     * hold null.
     */
    protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			} else {
				mValueCache = new ConcurrentHashMap<>();
			}
		}
		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

    protected void _clearCache() {
		// Empties the map but keeps it, so later cached values reuse it.
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
    
    /**
     * Called before every write so that setters, _setField and merge work on a fresh instance.
     * Among the reads, only _getAsObject calls it; the getters check for null instead and never
     * create mObj.
     */
    protected void checkAndCreate() {
    	if (null == mObj) {
    		mObj = new JSONObject();
		}
    }
    
    @Override
    public Object clone() {
    	// The copy flag gives the clone its own clone of the backing object, an empty cache, no
    	// observer and mChanged false. If mObj is null, convertFrom rejects it and the clone also
    	// has no backing object.
    	return new GroupMsg(mObj, false, true);
    }
    
    public GroupMsg cloneThis() {
        return (GroupMsg)clone();
    }
    
    /**
     * No keys are renamed because raw and confusion names are the same: null comes back as null,
     * and otherwise json itself, or its clone when copy is set.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean copy) {
		if (null == json) {
			return json;
		}
		if (copy) {
			return (JSONObject)json.clone();
		} else {
			return json;
		}
    }
    
    @Override
    public boolean convertFrom(Object obj) {
    	return convertFrom(obj, false, false);
    }
    
	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
		// A null input returns false before any state changes.
		if (null == obj) {
			return false;
		}
		// mChanged is reset before the type checks, so even a rejected argument, such as an
		// Integer or a string not starting with '{', clears it.
		mChanged = false;
		if (obj instanceof JSONObject) {
            // Each accepted branch clears the cache before mObj is replaced, so no getter returns
            // a value taken from the previous object.
            _clearCache();
			JSONObject json = (JSONObject)obj;
			if (confusion) {
				// confusionToRawObject already applies copy, so the copy flag is not applied a
				// second time on this branch.
				json = confusionToRawObject(json, copy);
			} else if (copy) {
				json = (JSONObject)json.clone();
			}
			mObj = json;
			return true;
		} else if (obj instanceof BaseInterface) {
            _clearCache();
			// Takes the source's raw object with confusion off, so the confusion argument has no
			// effect here, and without copy both models share one JSONObject. A GroupMsg source
			// with no backing object creates an empty one through _getAsObject.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, copy);
			return true;
		} else if (obj instanceof String) {
			String jsonStr = (String)obj;
			// Only text whose first character is '{' is parsed; a malformed body after that makes
			// parseObject throw, and this method does not catch it.
			if (jsonStr.startsWith("{")) {
                _clearCache();
				JSONObject json = JSONObject.parseObject(jsonStr);
				if (confusion) {
					json = confusionToRawObject(json, copy);
				} else if (copy) {
					json = (JSONObject)json.clone();
				}
				mObj = json;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface clz) {
		// With clz null, the instance re-adopts its own backing object: _getAsObject(true) returns
		// mObj, and convertFrom then clears the cache and resets mChanged.
		return convertFrom((clz == null ? this : clz)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface clz) {
		return convertTo(clz, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface clz, boolean confusion) {
		if (null == clz) {
			return false;
		}
		// Hands over mObj with confusion off and the flag in the copy position, so true gives the
		// target a clone and false lets both models share one object; a null mObj makes a GroupMsg
		// target return false.
		return clz.convertFrom(mObj, false, confusion);
	}

    /**
     * Every instance getter follows one pattern: no backing object gives null, a cached value
     * wins, and otherwise the static Obj helper converts the JSON value and the result is cached.
     * Null results are not cached, so a missing key is read again on each call.
     */
    public String getBannerUrl(){
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_BANNERURL);
        if (value != null) {
            return value;
        }
        value = getBannerUrlObj(mObj);
        _setToCache(FIELD_BANNERURL, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public Long getCreateTime(){
        if (mObj == null) {
            return null;
        }
        Long value = (Long)_getFromCache(FIELD_CREATETIME);
        if (value != null) {
            return value;
        }
        value = getCreateTimeObj(mObj);
        _setToCache(FIELD_CREATETIME, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public Long getFinishTime(){
        if (mObj == null) {
            return null;
        }
        Long value = (Long)_getFromCache(FIELD_FINISHTIME);
        if (value != null) {
            return value;
        }
        value = getFinishTimeObj(mObj);
        _setToCache(FIELD_FINISHTIME, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public String getIconUrl(){
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_ICONURL);
        if (value != null) {
            return value;
        }
        value = getIconUrlObj(mObj);
        _setToCache(FIELD_ICONURL, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public Long getId(){
        if (mObj == null) {
            return null;
        }
        Long value = (Long)_getFromCache(FIELD_ID);
        if (value != null) {
            return value;
        }
        value = getIdObj(mObj);
        _setToCache(FIELD_ID, value);
        if (value != null){
            return value;
        }
        return null;
    }
    /**
     * The boolean getters return false both when there is no backing object and when the key is
     * missing or cannot be converted, so false and absent look the same here.
     */
    public boolean getIsShake(){
        if (mObj == null) {
            return false;
        }
        Boolean value = (Boolean)_getFromCache(FIELD_ISSHAKE);
        if (value != null) {
            return value;
        }
        value = getIsShakeObj(mObj);
        _setToCache(FIELD_ISSHAKE, value);
        if (value != null){
            return value;
        }
        return false;
    }
    public String getJumpUrl(){
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_JUMPURL);
        if (value != null) {
            return value;
        }
        value = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public String getMsgBrief(){
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_MSGBRIEF);
        if (value != null) {
            return value;
        }
        value = getMsgBriefObj(mObj);
        _setToCache(FIELD_MSGBRIEF, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public String getMsgContent(){
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_MSGCONTENT);
        if (value != null) {
            return value;
        }
        value = getMsgContentObj(mObj);
        _setToCache(FIELD_MSGCONTENT, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public String getMsgTime(){
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_MSGTIME);
        if (value != null) {
            return value;
        }
        value = getMsgTimeObj(mObj);
        _setToCache(FIELD_MSGTIME, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public String getMsgTitle(){
        if (mObj == null) {
            return null;
        }
        String value = (String)_getFromCache(FIELD_MSGTITLE);
        if (value != null) {
            return value;
        }
        value = getMsgTitleObj(mObj);
        _setToCache(FIELD_MSGTITLE, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public Integer getMsgType(){
        if (mObj == null) {
            return null;
        }
        Integer value = (Integer)_getFromCache(FIELD_MSGTYPE);
        if (value != null) {
            return value;
        }
        value = getMsgTypeObj(mObj);
        _setToCache(FIELD_MSGTYPE, value);
        if (value != null){
            return value;
        }
        return null;
    }
    public boolean getReaded(){
        if (mObj == null) {
            return false;
        }
        Boolean value = (Boolean)_getFromCache(FIELD_READED);
        if (value != null) {
            return value;
        }
        value = getReadedObj(mObj);
        _setToCache(FIELD_READED, value);
        if (value != null){
            return value;
        }
        return false;
    }
    /**
     * True after any local write since the last convertFrom; it does not show whether any value
     * actually differs.
     */
    public boolean hasChanged() {
    	return mChanged;
    }
    
    /**
     * Shallow merge: each top-level key of json overwrites the same key in mObj, keys absent from
     * json are kept, and nested objects are shared with json.
     */
    public boolean merge(JSONObject json, boolean confusion) {
    	if (null == json) {
    		return false;
    	}
    	// The object is marked changed and the cache cleared before the loop, even for an empty
    	// json, which still notifies the observer.
    	mChanged = true;
    	try {
            _clearCache();
    		if (confusion) {
				json = confusionToRawObject(json, false);
			}
            checkAndCreate();
    		Iterator<String> iterator = json.keySet().iterator();
			while(iterator.hasNext()) {
				String key = iterator.next();
				// Values are put by reference, not converted through ConvertUtils.
				mObj.put(key, json.get(key));
			}
			if (null != mObserver) {
				// A null field name tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}
			return true;
    	} catch(JSONException e) {
    		e.printStackTrace();
    		return false;
    	}
    }
    
    @Override
    public boolean merge(BaseInterface cObj) {
    	if (null == cObj) {
    		return false;
    	}
    	// Reads the other model's raw object without copying, so its values go into mObj by
    	// reference; a GroupMsg with no backing object contributes an empty one.
    	return merge((JSONObject)cObj._getAsObject(false), false);
    }

    /**
     * Each typed setter writes the cache before the JSON, so the getter returns the new value at
     * once. A null value removes both the cache entry and the key, and the observer hears of the
     * field only after the write.
     */
    public void setBannerUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANNERURL, value);
        setBannerUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BANNERURL);
        }
    }
        
    public void setCreateTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CREATETIME, value);
        setCreateTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CREATETIME);
        }
    }

    public void setFinishTime(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FINISHTIME, value);
        setFinishTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FINISHTIME);
        }
    }

    public void setIconUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ICONURL, value);
        setIconUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ICONURL);
        }
    }

    public void setId(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, value);
        setId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    /**
     * The boolean is boxed for the cache; unlike the object setters, false is written under the
     * key rather than removing it.
     */
    public void setIsShake(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISSHAKE, value);
        setIsShake(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISSHAKE);
        }
    }

    public void setJumpUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, value);
        setJumpUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public void setMsgBrief(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGBRIEF, value);
        setMsgBrief(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGBRIEF);
        }
    }

    public void setMsgContent(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGCONTENT, value);
        setMsgContent(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGCONTENT);
        }
    }

    public void setMsgTime(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGTIME, value);
        setMsgTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGTIME);
        }
    }

    public void setMsgTitle(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGTITLE, value);
        setMsgTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGTITLE);
        }
    }

    public void setMsgType(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGTYPE, value);
        setMsgType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGTYPE);
        }
    }

    public void setReaded(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_READED, value);
        setReaded(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_READED);
        }
    }

	/**
	 * The static From readers work on any RpcConvertInterface through its raw JSON object and
	 * bypass any instance cache; a null obj gives null.
	 */
	public static String bannerUrlFrom(RpcConvertInterface obj) {
        String value = null;
	    if (obj == null) {
            return value;
        }
        value = getBannerUrlObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static Long createTimeFrom(RpcConvertInterface obj) {
        Long value = null;
	    if (obj == null) {
            return value;
        }
        value = getCreateTimeObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static Long finishTimeFrom(RpcConvertInterface obj) {
        Long value = null;
	    if (obj == null) {
            return value;
        }
        value = getFinishTimeObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static String iconUrlFrom(RpcConvertInterface obj) {
        String value = null;
	    if (obj == null) {
            return value;
        }
        value = getIconUrlObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static Long idFrom(RpcConvertInterface obj) {
        Long value = null;
	    if (obj == null) {
            return value;
        }
        value = getIdObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	/**
	 * The boolean variants turn both a null obj and a missing value into false.
	 */
	public static boolean isShakeFrom(RpcConvertInterface obj) {
        Boolean value = null;
	    if (obj == null) {
            return false;
        }
        value = getIsShakeObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return false;
	}

	public static String jumpUrlFrom(RpcConvertInterface obj) {
        String value = null;
	    if (obj == null) {
            return value;
        }
        value = getJumpUrlObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static String msgBriefFrom(RpcConvertInterface obj) {
        String value = null;
	    if (obj == null) {
            return value;
        }
        value = getMsgBriefObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static String msgContentFrom(RpcConvertInterface obj) {
        String value = null;
	    if (obj == null) {
            return value;
        }
        value = getMsgContentObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static String msgTimeFrom(RpcConvertInterface obj) {
        String value = null;
	    if (obj == null) {
            return value;
        }
        value = getMsgTimeObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static String msgTitleFrom(RpcConvertInterface obj) {
        String value = null;
	    if (obj == null) {
            return value;
        }
        value = getMsgTitleObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static Integer msgTypeFrom(RpcConvertInterface obj) {
        Integer value = null;
	    if (obj == null) {
            return value;
        }
        value = getMsgTypeObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return null;
	}

	public static boolean readedFrom(RpcConvertInterface obj) {
        Boolean value = null;
	    if (obj == null) {
            return false;
        }
        value = getReadedObj(obj._getRpcJSONObject());
        if (value != null){
            return value;
        }
        return false;
	}

	/**
	 * Static getters on a bare JSONObject: the object-typed ones return exactly what the Obj
	 * helper gives, while the boolean ones replace null with false.
	 */
	public static String getBannerUrl(JSONObject json) {
		String value = getBannerUrlObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static Long getCreateTime(JSONObject json) {
		Long value = getCreateTimeObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static Long getFinishTime(JSONObject json) {
		Long value = getFinishTimeObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static String getIconUrl(JSONObject json) {
		String value = getIconUrlObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static Long getId(JSONObject json) {
		Long value = getIdObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static boolean getIsShake(JSONObject json) {
		Boolean value = getIsShakeObj(json);
		if (value != null){
			return value;
		}
		return false;
	}

	public static String getJumpUrl(JSONObject json) {
		String value = getJumpUrlObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static String getMsgBrief(JSONObject json) {
		String value = getMsgBriefObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static String getMsgContent(JSONObject json) {
		String value = getMsgContentObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static String getMsgTime(JSONObject json) {
		String value = getMsgTimeObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static String getMsgTitle(JSONObject json) {
		String value = getMsgTitleObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static Integer getMsgType(JSONObject json) {
		Integer value = getMsgTypeObj(json);
		if (value != null){
			return value;
		}
		return null;
	}

	public static boolean getReaded(JSONObject json) {
		Boolean value =getReadedObj(json);
		if (value != null){
			return value;
		}
		return false;
	}

	/**
	 * The static setters write straight into json. A null json does nothing, a null value removes
	 * the key, and any exception is printed and swallowed, so callers cannot detect a failed
	 * write.
	 */
	public static void setBannerUrl(String value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_BANNERURL);
    		} else {
    			json.put(FIELD_BANNERURL, value);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setCreateTime(Long value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_CREATETIME);
    		} else {
    			// The ternary boxes the long back into a Long, so for 1500L the map holds the Long
    			// 1500, which getCreateTimeObj reads through Long.class.
    			json.put(FIELD_CREATETIME, null != value ? value.longValue() : null);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setFinishTime(Long value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_FINISHTIME);
    		} else {
    			json.put(FIELD_FINISHTIME, null != value ? value.longValue() : null);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setIconUrl(String value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_ICONURL);
    		} else {
    			json.put(FIELD_ICONURL, value);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setId(Long value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_ID);
    		} else {
    			json.put(FIELD_ID, null != value ? value.longValue() : null);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setIsShake(boolean value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		// Always writes the key, so false is stored explicitly and never removes isShake.
    		json.put(FIELD_ISSHAKE, value);
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setJumpUrl(String value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_JUMPURL);
    		} else {
    			json.put(FIELD_JUMPURL, value);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setMsgBrief(String value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_MSGBRIEF);
    		} else {
    			json.put(FIELD_MSGBRIEF, value);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setMsgContent(String value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_MSGCONTENT);
    		} else {
    			json.put(FIELD_MSGCONTENT, value);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setMsgTime(String value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_MSGTIME);
    		} else {
    			json.put(FIELD_MSGTIME, value);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setMsgTitle(String value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_MSGTITLE);
    		} else {
    			json.put(FIELD_MSGTITLE, value);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setMsgType(Integer value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		if (null == value) {
    			json.remove(FIELD_MSGTYPE);
    		} else {
    			// Stored as a plain int. Reads convert it back through ConvertUtils with
    			// Integer.class.
    			json.put(FIELD_MSGTYPE, null != value ? value.intValue() : null);
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	public static void setReaded(boolean value, JSONObject json) {
        	if (null == json) {
    		return;
		}
    	try {
    		json.put(FIELD_READED, value);
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

	/**
	 * Each Obj helper passes ConvertUtils the raw value, or null when json is null or lacks the
	 * key, together with the target class. Any exception is printed and null returned, so a value
	 * that cannot be converted reads the same as a missing one.
	 */
	public static String getBannerUrlObj(JSONObject json) {
	    String value = null;
        try {
        	value = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_BANNERURL), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static Long getCreateTimeObj(JSONObject json) {
	    Long value = null;
        try {
        	value = (Long)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_CREATETIME), Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static Long getFinishTimeObj(JSONObject json) {
	    Long value = null;
        try {
        	value = (Long)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_FINISHTIME), Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static String getIconUrlObj(JSONObject json) {
	    String value = null;
        try {
        	value = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_ICONURL), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static Long getIdObj(JSONObject json) {
	    Long value = null;
        try {
        	value = (Long)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_ID), Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	/**
	 * Converts with the boxed Boolean.class, so this can return null where the instance getter and
	 * getIsShake substitute false.
	 */
	public static Boolean getIsShakeObj(JSONObject json) {
	    Boolean value = null;
        try {
        	value = (Boolean)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_ISSHAKE), Boolean.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static String getJumpUrlObj(JSONObject json) {
	    String value = null;
        try {
        	value = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static String getMsgBriefObj(JSONObject json) {
	    String value = null;
        try {
        	value = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_MSGBRIEF), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static String getMsgContentObj(JSONObject json) {
	    String value = null;
        try {
        	value = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_MSGCONTENT), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static String getMsgTimeObj(JSONObject json) {
	    String value = null;
        try {
        	value = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_MSGTIME), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static String getMsgTitleObj(JSONObject json) {
	    String value = null;
        try {
        	value = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_MSGTITLE), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static Integer getMsgTypeObj(JSONObject json) {
	    Integer value = null;
        try {
        	value = (Integer)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_MSGTYPE), Integer.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

	public static Boolean getReadedObj(JSONObject json) {
	    Boolean value = null;
        try {
        	value = (Boolean)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_READED), Boolean.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (value != null){
            return value;
        }
        return null;
    }

    /**
     * Counterpart of confusionToRawObject with the same behaviour; _getAsObject uses it when
     * confusion is requested.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean copy) {
		if (null == json) {
			return json;
		}
		if (copy) {
			return (JSONObject)json.clone();
		} else {
			return json;
		}
    }
    
    public String toJSONString() {
    	// Gives the same text as toString, including "{}" for an instance with no backing object.
    	return toString();
    }
    
    @Override
    public String toString() {
        // An instance with no backing object prints as "{}" without creating one, so toString
        // changes no state.
        if (null == mObj) {
            return "{}";
        }
        // Serialises the current map, which may hold keys outside the thirteen known fields after
        // merge or convertFrom.
        return mObj.toString();
    }
}
