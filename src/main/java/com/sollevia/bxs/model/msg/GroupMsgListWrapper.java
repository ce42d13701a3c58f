/*
 * Wraps a fastjson JSONObject (mObj) and exposes three typed fields over it: the boolean finalFlag
 * and the lists groupMsgList and pickedActivityMsgBannerList. Static getters and setters read and
 * write those keys on any JSONObject. The instance getters and setters go through them on mObj,
 * and the getters keep the converted values in a lazily created per-instance cache. Every instance
 * mutator sets mChanged, creates mObj on demand and notifies the optional observer, while
 * convertFrom, the constructors and the createFrom factories replace mObj wholesale and reset
 * mChanged. The field-name and type tables are static, shared by all instances and built once by
 * checkAndInitial.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance owns one backing JSONObject. The value cache only mirrors it and is dropped
 * whenever mObj is replaced, merged into or written through _setField.
 */
public class GroupMsgListWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
	/**
	 * This table and the three below stay null until checkAndInitial fills them, so every reader
	 * calls checkAndInitial before touching them.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	public static final String FIELD_FINALFLAG = "finalFlag";
	public static final String FIELD_FINALFLAG_CONFUSION = "finalFlag" ;
	public static final String FIELD_GROUPMSGLIST = "groupMsgList";
	public static final String FIELD_GROUPMSGLIST_CONFUSION = "groupMsgList" ;
	public static final String FIELD_PICKEDACTIVITYMSGBANNERLIST = "pickedActivityMsgBannerList";
	public static final String FIELD_PICKEDACTIVITYMSGBANNERLIST_CONFUSION = "pickedActivityMsgBannerList" ;
	/**
	 * Stays null until a setter, merge, _setField or _getAsObject creates it, or until a
	 * conversion assigns it. The getters treat null as "no data".
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every mutator, including a merge of an empty object. Only convertFrom resets
	 * it to false.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * A ConcurrentHashMap cannot hold null values, so _setToCache removes the entry instead of
	 * storing null. Absent values are therefore never cached and are re-read from mObj each time.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	public GroupMsgListWrapper() {
	}
	public GroupMsgListWrapper(JSONObject obj,boolean isConfusion) {
		this(obj,isConfusion,false);
	}
	/**
	 * The boolean result of convertFrom is ignored here. A source it rejects, such as a String not
	 * starting with "{", leaves mObj null rather than failing construction.
	 */
	public GroupMsgListWrapper(JSONObject obj,boolean isConfusion,boolean needClone) {
		this();
		convertFrom(obj,isConfusion,needClone);
	}
	public GroupMsgListWrapper(BaseInterface obj) {
		this(obj,false,false);
	}
	public GroupMsgListWrapper(BaseInterface obj,boolean isConfusion) {
		this(obj,isConfusion,false);
	}
	public GroupMsgListWrapper(BaseInterface obj,boolean isConfusion,boolean needClone) {
		this();
		convertFrom(obj,isConfusion,needClone);
	}
	/**
	 * Only the two list fields have an entry, so this returns null for "finalFlag" and for unknown
	 * names.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String rawFieldName) {
		if (rawFieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(rawFieldName);
	}
	/**
	 * The whole check-and-build runs under the class lock, and mFieldTypeMap is the flag. Because
	 * the other maps are built in the same block, a caller that sees mFieldTypeMap non-null also
	 * sees the complete tables.
	 */
	private static void checkAndInitial() {
		synchronized(GroupMsgListWrapper.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap  = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			// Each name maps to itself in both directions, so confusion and raw names are
			// identical for all three fields.
			mFieldToConfusionMap.put("finalFlag","finalFlag");
			mFieldToConfusionMap.put("groupMsgList","groupMsgList");
			mFieldToConfusionMap.put("pickedActivityMsgBannerList","pickedActivityMsgBannerList");
			mConfusionToFieldMap.put("finalFlag","finalFlag");
			mConfusionToFieldMap.put("groupMsgList","groupMsgList");
			mConfusionToFieldMap.put("pickedActivityMsgBannerList","pickedActivityMsgBannerList");
			mFieldTypeMap.put("finalFlag",boolean.class);
			mFieldTypeMap.put("groupMsgList",List.class);
			mFieldTypeMap.put("pickedActivityMsgBannerList",List.class);
			mGenricFieldTypeMap.put("groupMsgList",new Class<?>[]{GroupMsg.class});
			mGenricFieldTypeMap.put("pickedActivityMsgBannerList",new Class<?>[]{PickedActivityMsgBanner.class});
		}
	}
	public static GroupMsgListWrapper createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom((Object)obj, isConfusion,false);
	}
	public static GroupMsgListWrapper createFrom(JSONObject obj, boolean isConfusion, boolean needClone) {
		return createFrom((Object)obj, isConfusion, needClone);
	}
	public static GroupMsgListWrapper createFrom(BaseInterface obj) {
		return createFrom((Object)obj, false,false);
	}
	public static GroupMsgListWrapper createFrom(BaseInterface obj, boolean isConfusion) {
		return createFrom((Object)obj, isConfusion,false);
	}
	public static GroupMsgListWrapper createFrom(BaseInterface obj, boolean isConfusion, boolean needClone) {
		return createFrom((Object)obj, isConfusion, needClone);
	}
	/**
	 * Returns null instead of an empty wrapper when convertFrom rejects the source. For example,
	 * createFrom("[1]") and createFrom((Object)null) both yield null.
	 */
	public static GroupMsgListWrapper createFrom(Object obj, boolean isConfusion, boolean needClone) {
		GroupMsgListWrapper tmp = new GroupMsgListWrapper();
		if (tmp.convertFrom(obj, isConfusion, needClone)) {
			return tmp;
		}
		return null;
	}
	public static GroupMsgListWrapper createFrom(String json) {
		return createFrom((Object)json, false, false);
	}
	public static GroupMsgListWrapper createFrom(String json, boolean isConfusion) {
		return createFrom((Object)json, isConfusion,false);
	}
	public static GroupMsgListWrapper createFrom(String json, boolean isConfusion, boolean needClone) {
		return createFrom((Object)json, isConfusion, needClone);
	}
	/**
	 * A null obj, a missing key or a failed conversion all collapse to false, so the caller cannot
	 * tell them apart from a stored false.
	 */
	public static boolean finalFlagFrom(RpcConvertInterface obj) {
		Boolean finalFlag = obj == null ? null:getFinalFlagObj(obj._getRpcJSONObject());
		if (finalFlag != null)  {
			return finalFlag;
		}
		return false;
	}
	public static boolean getFinalFlag(JSONObject obj) {
		Boolean finalFlag = getFinalFlagObj(obj);
		if (finalFlag != null)  {
			return finalFlag;
		}
		return false;
	}
	/**
	 * Conversion errors are printed and turned into null, the same result as a missing key or a
	 * null obj.
	 */
	public static Boolean getFinalFlagObj(JSONObject obj) {
		try {
			JSONObject valueObj = obj == null ? null : obj;
			Object tmp= ConvertUtils.jsonObjectToObject(valueObj == null ? null : valueObj.get("finalFlag"), Boolean.class,null, 0, false);
			return tmp == null ? null : (Boolean)tmp;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static List<GroupMsg> getGroupMsgList(JSONObject obj) {
		List<GroupMsg> groupMsgList = getGroupMsgListObj(obj);
		if (groupMsgList != null)  {
			return groupMsgList;
		}
		return null;
	}
	public static List<GroupMsg> getGroupMsgListObj(JSONObject obj) {
		try {
			JSONObject valueObj = obj == null ? null : obj;
			// The element class GroupMsg comes from the generic type table, so the conversion is
			// told what type the list items are.
			Object tmp= ConvertUtils.jsonObjectToObject(valueObj == null ? null : valueObj.get("groupMsgList"), List.class, _getGenricFieldTypeStatic("groupMsgList"), 0, false);
			return tmp == null ? null : (List<GroupMsg>)tmp;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static List<PickedActivityMsgBanner> getPickedActivityMsgBannerList(JSONObject obj) {
		List<PickedActivityMsgBanner> pickedActivityMsgBannerList = getPickedActivityMsgBannerListObj(obj);
		if (pickedActivityMsgBannerList != null)  {
			return pickedActivityMsgBannerList;
		}
		return null;
	}
	public static List<PickedActivityMsgBanner> getPickedActivityMsgBannerListObj(JSONObject obj) {
		try {
			JSONObject valueObj = obj == null ? null : obj;
			Object tmp= ConvertUtils.jsonObjectToObject(valueObj == null ? null : valueObj.get("pickedActivityMsgBannerList"), List.class, _getGenricFieldTypeStatic("pickedActivityMsgBannerList"), 0, false);
			return tmp == null ? null : (List<PickedActivityMsgBanner>)tmp;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static List<GroupMsg> groupMsgListFrom(RpcConvertInterface obj) {
		List<GroupMsg> groupMsgList = obj == null ? null:getGroupMsgListObj(obj._getRpcJSONObject());
		if (groupMsgList != null)  {
			return groupMsgList;
		}
		return null;
	}
	public static List<PickedActivityMsgBanner> pickedActivityMsgBannerListFrom(RpcConvertInterface obj) {
		List<PickedActivityMsgBanner> pickedActivityMsgBannerList = obj == null ? null:getPickedActivityMsgBannerListObj(obj._getRpcJSONObject());
		if (pickedActivityMsgBannerList != null)  {
			return pickedActivityMsgBannerList;
		}
		return null;
	}
	/**
	 * A null destination is a silent no-op. Otherwise the key is always written, even when the
	 * value is false.
	 */
	public static void setFinalFlag(boolean finalFlag, JSONObject dstObj) {
		if(dstObj == null) {
			return;
		}
		try {
			dstObj.put("finalFlag", finalFlag);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * A null list removes the key instead of storing JSON null. Otherwise each element is stored
	 * as its _getAsObject(false) form, and null elements stay null, so [a, null] becomes [aJson,
	 * null].
	 */
	public static void setGroupMsgList(List<GroupMsg> groupMsgList, JSONObject dstObj) {
		if(dstObj == null) {
			return;
		}
		try {
			if (groupMsgList == null) {
				dstObj.remove("groupMsgList");
			} else {
				JSONArray tmpArray = groupMsgList == null ? null: new JSONArray();
				if (groupMsgList != null) {
					for(GroupMsg tmp : groupMsgList) {
						tmpArray.add(tmp == null ? null:tmp._getAsObject(false));
					}
				}
				dstObj.put("groupMsgList", tmpArray);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Follows the same rules as setGroupMsgList: a null list removes the key and null elements are
	 * kept as null entries.
	 */
	public static void setPickedActivityMsgBannerList(List<PickedActivityMsgBanner> pickedActivityMsgBannerList, JSONObject dstObj) {
		if(dstObj == null) {
			return;
		}
		try {
			if (pickedActivityMsgBannerList == null) {
				dstObj.remove("pickedActivityMsgBannerList");
			} else {
				JSONArray tmpArray = pickedActivityMsgBannerList == null ? null: new JSONArray();
				if (pickedActivityMsgBannerList != null) {
					for(PickedActivityMsgBanner tmp : pickedActivityMsgBannerList) {
						tmpArray.add(tmp == null ? null:tmp._getAsObject(false));
					}
				}
				dstObj.put("pickedActivityMsgBannerList", tmpArray);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	/**
	 * Returns the key set of the shared static map, so the result reflects all three field names
	 * and must not be modified.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject)_getAsObject(false, isConfusion);
	}
	/**
	 * Since _getDefalutField returns null in this class, this returns null unless a subclass names
	 * a default field.
	 */
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion,false);
	}
	/**
	 * When mObj is null, an empty object is created first, so this never returns null. Without
	 * needClone the caller gets the live backing object, and edits made through it bypass
	 * mChanged, the cache and the observer.
	 */
	public Object _getAsObject(boolean isConfusion,boolean needClone) {
		Object tmp = mObj;
		if (tmp == null) {
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		}
		if (!isConfusion) {
			return needClone ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj,needClone);
	}
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns the same name for the three known fields and null for anything else.
	 */
	public String _getConfusionName(String rawFieldName) {
		checkAndInitial();
		String tmp = mFieldToConfusionMap.get(rawFieldName);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	public String _getDefalutField() {
		return null;
	}
	/**
	 * Reads mObj directly and bypasses the value cache, so it returns the stored JSON form rather
	 * than a converted value.
	 */
	public Object _getField(String rawFieldName) {
		JSONObject tmp = mObj;
		return tmp == null ? null:tmp.get(rawFieldName);
	}
	public Class<?> _getFieldType(String rawFieldName) {
		if (rawFieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(rawFieldName);
	}
	protected Object _getFromCache(String rawFieldName) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(rawFieldName);
	}
	public Class<?>[] _getGenricFieldType(String rawFieldName) {
		return _getGenricFieldTypeStatic(rawFieldName);
	}
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String tmp = mConfusionToFieldMap.get(confusionName);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	/**
	 * The cache entry is dropped before writing, so the typed getters re-read and convert the new
	 * value. If put throws a JSONException, the method returns false without notifying the
	 * observer, but mChanged has already been set.
	 */
	public boolean _setField(String rawFieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(rawFieldName, null);
		try {
			mObj.put(rawFieldName,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(rawFieldName);
		}
		return true;
	}
	/**
	 * mChanged is left as it is. The value cache is cleared, so the getters read the new object.
	 */
	public GroupMsgListWrapper _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this; 
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	/**
	 * The cache map is created only when the first non-null value arrives. A null value on a
	 * missing cache does nothing.
	 */
	protected void _setToCache(String rawFieldName, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if (value != null) {
			mValueCache.put(rawFieldName, value);
		}else{
			mValueCache.remove(rawFieldName);
		}
	}
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	/**
	 * The copy starts with mChanged false, no observer and an empty cache. If mObj is null,
	 * convertFrom rejects the null source and the copy's mObj stays null too.
	 */
	public Object clone() {
		return new GroupMsgListWrapper(mObj,false,true);
	}
	public GroupMsgListWrapper cloneThis() {
		return (GroupMsgListWrapper)clone();
	}
	/**
	 * Because every name maps to itself, only the needClone choice changes the result.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean needClone) {
		if (obj == null) {
			return obj;
		}
		return needClone ? (JSONObject) obj.clone() : obj;
	}
	public boolean convertFrom(Object src) {
		return convertFrom(src,false,false);
	}
	public boolean convertFrom(Object src,boolean isConfusion) {
		return convertFrom(src,isConfusion,false);
	}
	/**
	 * A null source returns false before mChanged is touched. Any other source resets mChanged
	 * first, even if it is then rejected. The cache is cleared only on the paths that replace
	 * mObj. A BaseInterface source ignores isConfusion. Strings must start with "{" exactly, so "
	 * {}" with a leading space is rejected.
	 */
	public boolean convertFrom(Object src,boolean isConfusion,boolean needClone) {
		if (src == null) {
			return false;
		}
		mChanged = false;
		if (src instanceof JSONObject) {
			_clearCache();
			JSONObject tmpObj = (JSONObject)src;
			tmpObj = isConfusion ? confusionToRawObject(tmpObj,needClone) : (needClone ?(JSONObject) tmpObj.clone() : tmpObj);
			mObj = tmpObj;
			return true;
		}else if (src instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject)((BaseInterface)src)._getAsObject(false,needClone);
			return true;
		}else if (src instanceof String) {
			String json = (String)src;
			if (json.startsWith("{")) {
				_clearCache();
				JSONObject tmpObj = JSONObject.parseObject(json);
				tmpObj = isConfusion ? confusionToRawObject(tmpObj,needClone) : (needClone ?(JSONObject) tmpObj.clone() : tmpObj);
				mObj = tmpObj;
				return true;
			}
		}
		return false;
	}
	/**
	 * With a null src, the wrapper converts its own object. _getAsObject(true) returns mObj,
	 * created empty if it was null, and converting it back leaves the same object in place. The
	 * net effect is a cleared cache and mChanged reset to false.
	 */
	public boolean convertFromSuper(BaseInterface src) {
		BaseInterface tmp = src == null ? this : src; 
		return convertFrom(tmp._getAsObject(true),true);
	}
	public boolean convertTo(BaseInterface dst) {
		return convertTo(dst,false);
	}
	/**
	 * A null dst returns false. Otherwise dst receives this wrapper's mObj, which may be null, and
	 * dst.convertFrom then decides the result.
	 */
	public boolean convertTo(BaseInterface dst, boolean isConfusion) {
		if (dst == null) {
			return false;
		}
		return dst.convertFrom(mObj,false,isConfusion);
	}
	/**
	 * A stored false is cached like true, so only a missing or unconvertible value causes a fresh
	 * read of mObj on every call.
	 */
	public boolean getFinalFlag() {
		if (mObj == null) {
			return false;
		}
		Boolean finalFlag = (Boolean)_getFromCache("finalFlag");
		if (finalFlag != null)  {
			return finalFlag;
		}
		finalFlag = getFinalFlagObj(mObj);
		_setToCache("finalFlag",finalFlag);
		if(finalFlag != null)  {
			return finalFlag;
		}
		return false;
	}
	/**
	 * The cached list is the same instance on every call. Mutating it changes what later calls
	 * return but not mObj, until setGroupMsgList writes it back.
	 */
	public List<GroupMsg> getGroupMsgList() {
		if (mObj == null) {
			return null;
		}
		List<GroupMsg> groupMsgList = (List<GroupMsg>)_getFromCache("groupMsgList");
		if (groupMsgList != null)  {
			return groupMsgList;
		}
		groupMsgList = getGroupMsgListObj(mObj);
		_setToCache("groupMsgList",groupMsgList);
		if(groupMsgList != null)  {
			return groupMsgList;
		}
		return null;
	}
	/**
	 * Follows the same caching rules as getGroupMsgList: a null result is not cached, and the
	 * returned list is shared between calls.
	 */
	public List<PickedActivityMsgBanner> getPickedActivityMsgBannerList() {
		if (mObj == null) {
			return null;
		}
		List<PickedActivityMsgBanner> pickedActivityMsgBannerList = (List<PickedActivityMsgBanner>)_getFromCache("pickedActivityMsgBannerList");
		if (pickedActivityMsgBannerList != null)  {
			return pickedActivityMsgBannerList;
		}
		pickedActivityMsgBannerList = getPickedActivityMsgBannerListObj(mObj);
		_setToCache("pickedActivityMsgBannerList",pickedActivityMsgBannerList);
		if(pickedActivityMsgBannerList != null)  {
			return pickedActivityMsgBannerList;
		}
		return null;
	}
	public boolean hasChanged() {
		return mChanged;
	}
	/**
	 * This is a shallow, top-level overwrite. For example, merging {groupMsgList:[]} into
	 * {finalFlag:true} yields both keys. The observer receives null instead of a field name
	 * because any number of keys may have changed.
	 */
	public boolean merge(JSONObject src, boolean isConfusion) {
		if (src == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			src = isConfusion ? confusionToRawObject(src,false) : src;
			checkAndCreate();
			for(String key : src.keySet()) { 
				mObj.put(key, src.get(key));
			}
			if(mObserver != null)  {
				mObserver.onChanged(null);
			}
		}catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * A null src returns false. Otherwise the source's uncloned object is merged key by key,
	 * without the isConfusion mapping.
	 */
	public boolean merge(BaseInterface src) {
		if (src == null) {
			return false;
		}
		return merge((JSONObject)src._getAsObject(false),false);
	}
	/**
	 * The cache is set before the JSON write, so getFinalFlag returns the new value without
	 * reading mObj.
	 */
	public void setFinalFlag(boolean finalFlag) {
		mChanged = true;
		checkAndCreate();
		_setToCache("finalFlag",finalFlag);
		setFinalFlag(finalFlag,mObj);
		if(mObserver != null)  {
			mObserver.onChanged(FIELD_FINALFLAG);
		}
	}
	/**
	 * The caller's own list is cached, so getGroupMsgList returns that instance, while mObj gets a
	 * JSONArray built from the list's elements at this moment.
	 */
	public void setGroupMsgList(List<GroupMsg> groupMsgList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("groupMsgList",groupMsgList);
		setGroupMsgList(groupMsgList,mObj);
		if(mObserver != null)  {
			mObserver.onChanged(FIELD_GROUPMSGLIST);
		}
	}
	public void setPickedActivityMsgBannerList(List<PickedActivityMsgBanner> pickedActivityMsgBannerList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("pickedActivityMsgBannerList",pickedActivityMsgBannerList);
		setPickedActivityMsgBannerList(pickedActivityMsgBannerList,mObj);
		if(mObserver != null)  {
			mObserver.onChanged(FIELD_PICKEDACTIVITYMSGBANNERLIST);
		}
	}
	/**
	 * Since names map to themselves, this only chooses between returning obj itself and returning
	 * a clone.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean needClone) {
		if (obj == null) {
			return obj;
		}
		return needClone ? (JSONObject) obj.clone() : obj;
	}
	public String toJSONString() {
		return toString();
	}
	/**
	 * Returns "{}" when mObj is null, without creating it, unlike _getAsObject.
	 */
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
