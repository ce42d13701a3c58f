/*
 * Wraps a fastjson JSONObject that holds three fields and gives typed access to them: the strings
 * rewardContent and rewardId, and tagList as a list of BXCustomerServiceEvaluateTag. Static
 * getters and setters read and write any given JSONObject, and the instance getters and setters
 * run them on mObj. A per-instance value cache keeps decoded values so that repeated reads skip
 * ConvertUtils. Data comes in through the constructors, createFrom or convertFrom (from a
 * JSONObject, another BaseInterface or a JSON string) and goes out through _getAsObject, toString
 * or convertTo. Setters, _setField and merge set mChanged and notify an optional
 * RpcObjectObserver, while convertFrom and _setJSONObject clear the cache before they swap mObj.
 */
package com.sollevia.bxs.model.customer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state lives in mObj. Cloneable is met by clone building a new instance through the copying
 * constructor, not by calling super.clone.
 */
public class BXCustomerServiceEvaluateInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {

	/**
	 * Each FIELD_X_CONFUSION constant holds the same string as its FIELD_X, so the two name maps
	 * built in checkAndInitial map every field name to itself.
	 */
	public static final String FIELD_REWARDCONTENT = "rewardContent"; 
	public static final String FIELD_REWARDCONTENT_CONFUSION = "rewardContent"; 

	public static final String FIELD_REWARDID = "rewardId"; 
	public static final String FIELD_REWARDID_CONFUSION = "rewardId"; 

	public static final String FIELD_TAGLIST = "tagList"; 
	public static final String FIELD_TAGLIST_CONFUSION = "tagList"; 

	/**
	 * Null until convertFrom, _setJSONObject or checkAndCreate assigns it; while it is null the
	 * instance getters return null.
	 */
	protected JSONObject mObj;
	/**
	 * Setters, _setField and merge set this to true. convertFrom resets it to false for any
	 * non-null input, even one it then rejects with false.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Created lazily on the first non-null store and keyed by field name. ConcurrentHashMap cannot
	 * hold null values, so a null is stored by removing the key.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	private final static boolean mHasConfusionField = false;
	/**
	 * The four static maps stay null until checkAndInitial runs; a non-null mFieldTypeMap is its
	 * sign that they are built.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

	public BXCustomerServiceEvaluateInfo() {
		super();
	}

	public BXCustomerServiceEvaluateInfo(JSONObject jsonObject,boolean isConfusion) {
		this(jsonObject,isConfusion,false);
	}
	
	/**
	 * With copy true the instance keeps a clone instead of sharing the caller's object. The
	 * boolean from convertFrom is dropped, so a null input just leaves mObj null.
	 */
	public BXCustomerServiceEvaluateInfo(JSONObject jsonObject,boolean isConfusion,boolean copy) {
		this();
		convertFrom(jsonObject, isConfusion, copy);
	}
	
	/**
	 * The BaseInterface constructors take the model's own JSON object through _getAsObject(false,
	 * copy), so without copy both models share one JSONObject.
	 */
	public BXCustomerServiceEvaluateInfo(BaseInterface model) {
		this(model,false,false);
	}
	
	public BXCustomerServiceEvaluateInfo(BaseInterface model,boolean isConfusion) {
		this(model,isConfusion,false);
	}
	
	public BXCustomerServiceEvaluateInfo(BaseInterface model,boolean isConfusion,boolean copy) {
		this();
		convertFrom(model, isConfusion, copy);
	}
	
	/**
	 * Every createFrom overload funnels into createFrom(Object, boolean, boolean) with missing
	 * flags set to false.
	 */
	public static BXCustomerServiceEvaluateInfo createFrom(JSONObject jsonObject, boolean isConfusion) {
		return createFrom(jsonObject, isConfusion, false);
	}
	
	public static BXCustomerServiceEvaluateInfo createFrom(JSONObject jsonObject, boolean isConfusion, boolean copy) {
		return createFrom((Object)jsonObject,isConfusion,copy);
	}
	
	public static BXCustomerServiceEvaluateInfo createFrom(BaseInterface model) {
		return createFrom((Object)model,false,false);
	}
	
	public static BXCustomerServiceEvaluateInfo createFrom(BaseInterface model,boolean isConfusion) {
		return createFrom((Object)model,isConfusion,false);
	}
	
	public static BXCustomerServiceEvaluateInfo createFrom(BaseInterface model,boolean isConfusion,boolean copy) {
		return createFrom((Object)model,isConfusion,copy);
	}
	
	public static BXCustomerServiceEvaluateInfo createFrom(String jsonString) {
		return createFrom((Object)jsonString,false,false);
	}
	
	public static BXCustomerServiceEvaluateInfo createFrom(String jsonString, boolean isConfusion) {
		return createFrom((Object)jsonString,isConfusion,false);
	}
	
	public static BXCustomerServiceEvaluateInfo createFrom(String jsonString, boolean isConfusion, boolean copy) {
		return createFrom((Object)jsonString,isConfusion,copy);
	}
	
	/**
	 * Returns null when conversion fails: for a null input, a String not starting with "{", or any
	 * type other than JSONObject, BaseInterface or String.
	 */
	public static BXCustomerServiceEvaluateInfo createFrom(Object obj, boolean isConfusion, boolean copy) {
		BXCustomerServiceEvaluateInfo obj2 = new BXCustomerServiceEvaluateInfo();
		if (obj2.convertFrom(obj, isConfusion, copy)) {
			return obj2;
		}
		return null;
	}
	
	public BXCustomerServiceEvaluateInfo cloneThis() {
		return (BXCustomerServiceEvaluateInfo)clone();
	}
	
	@Override
	public Object clone() {
		// Because it goes through the constructor, the clone gets mObj's JSON but not mObserver,
		// mChanged or the cache. If mObj is null, convertFrom gets null and the clone's mObj also
		// stays null.
		BXCustomerServiceEvaluateInfo obj = new BXCustomerServiceEvaluateInfo(mObj,false,true);
		return obj;
	}
	
	/**
	 * Takes the class lock on every call and returns at once after the first build, so the maps
	 * are filled exactly once even with concurrent callers.
	 */
	private static void checkAndInitial() {
		synchronized(BXCustomerServiceEvaluateInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_REWARDCONTENT, FIELD_REWARDCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REWARDID, FIELD_REWARDID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAGLIST, FIELD_TAGLIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_REWARDCONTENT_CONFUSION, FIELD_REWARDCONTENT);
			mConfusionToFieldMap.put(FIELD_REWARDID_CONFUSION, FIELD_REWARDID);
			mConfusionToFieldMap.put(FIELD_TAGLIST_CONFUSION, FIELD_TAGLIST);
			// _getFieldType reads these types; tagList is registered as a raw List, and its
			// element type is kept in the generic map.
			mFieldTypeMap.put(FIELD_REWARDCONTENT, String.class);
			mFieldTypeMap.put(FIELD_REWARDID, String.class);
			mFieldTypeMap.put(FIELD_TAGLIST, List.class);
			// Element type for tagList. getTagListObj passes it to ConvertUtils so list items
			// come back as BXCustomerServiceEvaluateTag, not raw JSON objects.
			mGenricFieldTypeMap.put(FIELD_TAGLIST, new Class<?>[]{BXCustomerServiceEvaluateTag.class});
		}
	}
	
	/**
	 * Gets the reward content.
	 *
	 * @param jsonObject the json object
	 * @return the reward content
	 */
	public static String getRewardContent(JSONObject jsonObject) {
		String ret = getRewardContentObj(jsonObject);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Gets the reward content obj.
	 *
	 * @param jsonObject the json object
	 * @return the reward content obj
	 */
	public static String getRewardContentObj(JSONObject jsonObject) {
		String ret = null;
		try {
			// A missing key gives a null value to convert. Any exception is printed and turned
			// into null, so a caller cannot tell an absent field from a failed conversion.
			ret = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get(FIELD_REWARDCONTENT), String.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Gets the reward id.
	 *
	 * @param jsonObject the json object
	 * @return the reward id
	 */
	public static String getRewardId(JSONObject jsonObject) {
		String ret = getRewardIdObj(jsonObject);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Gets the reward id obj.
	 *
	 * @param jsonObject the json object
	 * @return the reward id obj
	 */
	public static String getRewardIdObj(JSONObject jsonObject) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get(FIELD_REWARDID), String.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Gets the tag list.
	 *
	 * @param jsonObject the json object
	 * @return the tag list
	 */
	public static List<BXCustomerServiceEvaluateTag> getTagList(JSONObject jsonObject) {
		List<BXCustomerServiceEvaluateTag> ret = getTagListObj(jsonObject);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Gets the tag list obj.
	 *
	 * @param jsonObject the json object
	 * @return the tag list obj
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static List<BXCustomerServiceEvaluateTag> getTagListObj(JSONObject jsonObject) {
		List<BXCustomerServiceEvaluateTag> ret = null;
		try {
			// The same null-on-exception rule holds as for the string fields; the element type
			// array comes from the generic map.
			ret = (List)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get(FIELD_TAGLIST), List.class, _getGenricFieldTypeStatic(FIELD_TAGLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Sets the reward content.
	 *
	 * @param rewardContent the reward content
	 * @param jsonObject the json object
	 */
	public static void setRewardContent(String rewardContent, JSONObject jsonObject) {
		// A null target is ignored silently. A null value removes the key instead of storing a
		// JSON null, so the getter then sees an absent field.
		if(jsonObject==null){
			return;
		}
		try {
			if (rewardContent == null) {
				jsonObject.remove(FIELD_REWARDCONTENT);
				return;
			}
			jsonObject.put(FIELD_REWARDCONTENT, rewardContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the reward id.
	 *
	 * @param rewardId the reward id
	 * @param jsonObject the json object
	 */
	public static void setRewardId(String rewardId, JSONObject jsonObject) {
		if(jsonObject==null){
			return;
		}
		try {
			if (rewardId == null) {
				jsonObject.remove(FIELD_REWARDID);
				return;
			}
			jsonObject.put(FIELD_REWARDID, rewardId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the tag list.
	 *
	 * @param tagList the tag list
	 * @param jsonObject the json object
	 */
	public static void setTagList(List<BXCustomerServiceEvaluateTag> tagList, JSONObject jsonObject) {
		if(jsonObject==null){
			return;
		}
		try {
			if (tagList == null) {
				jsonObject.remove(FIELD_TAGLIST);
				return;
			}
			// Each tag is stored as whatever its _getAsObject(false) returns, and null entries
			// stay null, so a list [t1, null] becomes a two-element array.
			JSONArray json = tagList==null?null:new JSONArray();
			if (tagList != null) {
				for (BXCustomerServiceEvaluateTag item : tagList) {
					json.add(item == null ? null : item._getAsObject(false));
				}
			}
			jsonObject.put(FIELD_TAGLIST, json);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tag list from.
	 *
	 * @param jsonObject the json object
	 * @return the list
	 */
	public static List<BXCustomerServiceEvaluateTag> tagListFrom(RpcConvertInterface jsonObject) {
		// Reads from any RpcConvertInterface through its _getRpcJSONObject; a null wrapper gives
		// null without a lookup.
		List<BXCustomerServiceEvaluateTag> ret = jsonObject == null ? null : getTagListObj(jsonObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Reward id from.
	 *
	 * @param jsonObject the json object
	 * @return the string
	 */
	public static String rewardIdFrom(RpcConvertInterface jsonObject) {
		String ret = jsonObject == null ? null : getRewardIdObj(jsonObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Reward content from.
	 *
	 * @param jsonObject the json object
	 * @return the string
	 */
	public static String rewardContentFrom(RpcConvertInterface jsonObject) {
		String ret = jsonObject == null ? null : getRewardContentObj(jsonObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj,isConfusion,false);
	}
	
	/**
	 * Neither this nor toConfusionObject renames keys. Each only clones when copy is true, which
	 * matches the identity name maps.
	 */
	public JSONObject confusionToRawObject(JSONObject src, boolean copy) {
		if (src == null) {
			return src;
		}
		if (copy) {
			return (JSONObject)src.clone();
		}
		return src;
	}

	public JSONObject toConfusionObject(JSONObject src,boolean copy) {
		if (src == null) {
			return src;
		}
		if (copy) {
			return (JSONObject)src.clone();
		}
		return src;
	}
	
	/**
	 * Unknown names give null: _getConfusionName("rewardId") returns "rewardId", while
	 * _getConfusionName("x") returns null. _getRawName works the same way in reverse.
	 */
	public String _getConfusionName(String field) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(field);
		if (confusionName != null) {
			return confusionName;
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
	public boolean convertFrom(Object obj,boolean isConfusion,boolean copy) {
		if (obj == null) {
			return false;
		}
		// Cleared before the type checks, so a String not starting with "{" or an unsupported type
		// still resets the flag before false comes back.
		mChanged = false;
		if (obj instanceof JSONObject) {
			// The cache is emptied before mObj is replaced, so typed getters decode from the new
			// object instead of returning old values.
			_clearCache();
			JSONObject temp = (JSONObject)obj;
			if (isConfusion) {
				temp = confusionToRawObject(temp, copy);
			} else if (copy) {
				temp = (JSONObject)temp.clone();
			}
			mObj = temp;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// For a BaseInterface source isConfusion is not used; mObj takes the model's plain
			// object, cloned only when copy is true.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,copy);
			return true;
		} else if (obj instanceof String) {
			String temp = (String)obj;
			// Only strings whose first character is "{" are parsed. Leading whitespace or a "["
			// gives false and leaves mObj and the cache untouched.
			if (temp.startsWith("{")) {
				_clearCache();
				// Malformed text after the "{" makes fastjson throw, and nothing here catches it,
				// so the exception reaches the caller after the cache has already been cleared.
				JSONObject ret = (JSONObject)JSONObject.parseObject(temp);
				if (isConfusion) {
					ret = confusionToRawObject(ret, copy);
				} else if (copy) {
					ret = (JSONObject)ret.clone();
				}
				mObj = ret;
				return true;
			}
		}
		return false;
	}
 
	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With a null model the instance converts its own object: _getAsObject(true) returns mObj,
		// or a new empty one if it was null, and convertFrom puts that same object back. The net
		// effect is a cleared cache and mChanged set to false.
		return convertFrom((model == null ? this : model)._getAsObject(true),true);
	}
	
	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);		
	}
	
	@Override
	public boolean convertTo(BaseInterface model,boolean copy) {
		if (model == null) {
			return false;
		}
		// With copy false the target is handed mObj itself, so both models then read and write the
		// same JSONObject.
		return model.convertFrom(mObj,false,copy);
	}
	
	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) {
			return false;
		}
		// Takes the model's plain object without copying; merge(JSONObject, boolean) then copies
		// its top-level entries by reference.
		JSONObject obj = (JSONObject)model._getAsObject(false);
		return merge(obj,false);
	}
	
	public boolean merge(JSONObject obj,boolean isConfusion) {
		if (obj == null) {
			return false;
		}
		// Keys present in obj overwrite, others stay. For example, {rewardId:"a",
		// rewardContent:"x"} merged with {rewardId:"b"} gives {rewardId:"b", rewardContent:"x"}.
		// The observer gets null instead of a field name.
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				obj = confusionToRawObject(obj,false);
			}
			checkAndCreate();
			Set<String> s = obj.keySet();
			for (String key : s) {
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public String toJSONString() {
		return toString();
	}
 
	@Override
	public String toString() {
		// Gives "{}" for a null mObj without creating one, unlike _getAsObject.
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject)_getAsObject(false,copy);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so _getAsNumber and _getAsString return
		// null unless a subclass overrides it.
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion,false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusion,boolean copy) {		
		// A read on an empty instance creates and keeps an empty JSONObject. isConfusion makes no
		// difference in that branch, since toConfusionObject would return the same object.
		if (mObj == null) {
			checkAndCreate();
			return copy?(JSONObject)mObj.clone():mObj;
		} else {
			if (!isConfusion){
				return copy?(JSONObject)mObj.clone():mObj;
			}else {
				return toConfusionObject(mObj, copy);
			}
		}
	}
	
	@Override
	public String _getAsString() {
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(field);
	} 
	
	@Override
	public boolean _setField(String field, Object value) {
		// The flag is set and the cached value dropped before the write, so the next typed getter
		// decodes again from JSON. Unlike the setters, a null value is put as an explicit null
		// entry instead of being removed. On JSONException it returns false without notifying,
		// with mChanged already true.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the static map that all instances share, holding the three field
		// names.
		return mFieldToConfusionMap.keySet();
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	
	/**
	 * A null field gives null without starting initialization; only tagList has an entry, so the
	 * other names also give null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field != null) {
			checkAndInitial();
			return mGenricFieldTypeMap.get(field);
		}
		return null;
	}
	
	@Override
	public Class<?> _getFieldType(String field) {
		if (field != null) {
			checkAndInitial();
			return mFieldTypeMap.get(field);
		}
		return null;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	protected Object _getFromCache(String field) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(field);
	}
	
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			// Storing null when no cache exists is a no-op. For example, _setToCache("rewardId",
			// null) on a fresh instance neither creates the map nor fails.
			if (value == null) {
				return;
			}else {
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if (value != null) {
			mValueCache.put(field, value);
		}else {
			mValueCache.remove(field);
		}
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Gives mObj itself, possibly null, and never creates it; _getRpcJSONObject behaves the same
	 * way.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	/**
	 * Unlike convertFrom, this does not touch mChanged or the observer. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXCustomerServiceEvaluateInfo _setJSONObject(JSONObject object) {
		_clearCache();
		mObj = object;
		return this;
	}

	/**
	 * Gets the reward content.
	 *
	 * @return the reward content
	 */
	public String getRewardContent() {
		// Returns null without touching the cache while no backing object exists.
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_REWARDCONTENT);
		if (ret != null) {
			return ret;
		}
		// Only on a cache miss: the value is decoded and cached. A null result removes the key
		// instead of caching, so an absent field is decoded again on every call.
		ret = getRewardContentObj(mObj);
		_setToCache(FIELD_REWARDCONTENT, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Sets the reward content.
	 *
	 * @param rewardContent the reward content
	 */
	public void setRewardContent(String rewardContent) {
		mChanged = true;
		checkAndCreate();
		// The cache is set to the exact String passed in before the JSON is written, so the getter
		// returns that instance; the observer is then told the field name.
		_setToCache(FIELD_REWARDCONTENT, rewardContent);
		setRewardContent(rewardContent, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_REWARDCONTENT);
		}
	}

	/**
	 * Gets the reward id.
	 *
	 * @return the reward id
	 */
	public String getRewardId() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_REWARDID);
		if (ret != null) {
			return ret;
		}
		ret = getRewardIdObj(mObj);
		_setToCache(FIELD_REWARDID, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Sets the reward id.
	 *
	 * @param rewardId the reward id
	 */
	public void setRewardId(String rewardId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REWARDID, rewardId);
		setRewardId(rewardId, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_REWARDID);
		}
	}

	/**
	 * Gets the tag list.
	 *
	 * @return the tag list
	 */
	@SuppressWarnings("unchecked")
	public List<BXCustomerServiceEvaluateTag> getTagList() {
		if (mObj == null) {
			return null;
		}
		// The same List instance comes back on each call until the cache is cleared. After
		// setTagList(list) it is the caller's list itself, while mObj holds a separate JSONArray
		// built from it. Later edits to that list therefore show in this getter but not in the
		// JSON.
		List<BXCustomerServiceEvaluateTag> ret = (List<BXCustomerServiceEvaluateTag>) _getFromCache(FIELD_TAGLIST);
		if (ret != null) {
			return ret;
		}
		ret = getTagListObj(mObj);
		_setToCache(FIELD_TAGLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Sets the tag list.
	 *
	 * @param tagList the tag list
	 */
	public void setTagList(List<BXCustomerServiceEvaluateTag> tagList) {
		mChanged = true;
		checkAndCreate();
		// Both the cache and the JSON are updated, and with a null list both drop the entry, so
		// getTagList then returns null.
		_setToCache(FIELD_TAGLIST, tagList);
		setTagList(tagList, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TAGLIST);
		}
	}


}
