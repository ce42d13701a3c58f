/*
 * Wraps a fastjson JSONObject that holds one daily reading card and gives typed get and set access
 * to its eleven keys. An instance is filled through convertFrom, the constructors or createFrom,
 * which accept a JSONObject, another BaseInterface or a JSON string. Setters write straight into
 * that backing object, mark the instance changed and notify an optional observer. Getters convert
 * a key's value through ConvertUtils and keep non-null results in a per-instance cache, which each
 * bulk replacement clears. Static tables, built lazily under a class lock, map each field name to
 * its JSON key and Java type, and static helpers give the same typed access to any bare
 * JSONObject.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 日读卡片
 */
public class BXBigContentDailyReadingCardItem implements BaseInterface, Serializable, RpcConvertInterface, Cloneable {

	/**
	 * Backing JSON that the getters read and the setters write. It can stay null until a setter,
	 * _setField, merge or _getAsObject creates an empty one. When it is filled without fetchFirst
	 * it is the caller's own object, so each side sees the other's changes.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by each setter, _setField and merge. Reset to false by convertFrom whenever its
	 * argument is non-null, and false in a new instance or a clone.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener that receives the field name after each single-field change and null after
	 * merge.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Created on the first non-null put. It holds converted getter results and setter arguments by
	 * field name. Only non-null values are stored, because ConcurrentHashMap rejects null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * checkAndInitial creates this empty and nothing in this class adds to it, so generic-type
	 * lookups return null for every key.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Maps field name to Java type, and is also the marker checkAndInitial tests to know the
	 * tables are built. Example: "type" maps to Integer.class, while the two flags map to
	 * primitive boolean.class.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * These two tables pair each of the eleven field names with its JSON key and back. In this
	 * class every pair is identical, so both lookups return the name given, or null for an unknown
	 * one.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Checked by toConfusionObject and confusionToRawObject. Both branches there do the same
	 * thing, so key names pass through unchanged whatever its value.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * field name Of cardId in Java
	 */
	public final static String FIELD_CARDID = "cardId";

	/**
	 * field name Of cardId in Json
	 */
	public final static String FIELD_CARDID_CONFUSION = "cardId";

	/**
	 * field name Of enableCarefullySelected in Java
	 */
	public final static String FIELD_ENABLECAREFULLYSELECTED = "enableCarefullySelected";

	/**
	 * field name Of enableCarefullySelected in Json
	 */
	public final static String FIELD_ENABLECAREFULLYSELECTED_CONFUSION = "enableCarefullySelected";

	/**
	 * field name Of id in Java
	 */
	public final static String FIELD_ID = "id";

	/**
	 * field name Of id in Json
	 */
	public final static String FIELD_ID_CONFUSION = "id";

	/**
	 * field name Of imgUrl in Java
	 */
	public final static String FIELD_IMGURL = "imgUrl";

	/**
	 * field name Of imgUrl in Json
	 */
	public final static String FIELD_IMGURL_CONFUSION = "imgUrl";

	/**
	 * field name Of isDeleted in Java
	 */
	public final static String FIELD_ISDELETED = "isDeleted";

	/**
	 * field name Of isDeleted in Json
	 */
	public final static String FIELD_ISDELETED_CONFUSION = "isDeleted";

	/**
	 * field name Of jumpUrl in Java
	 */
	public final static String FIELD_JUMPURL = "jumpUrl";

	/**
	 * field name Of jumpUrl in Json
	 */
	public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	/**
	 * field name Of shortVideoInfo in Java
	 */
	public final static String FIELD_SHORTVIDEOINFO = "shortVideoInfo";

	/**
	 * field name Of shortVideoInfo in Json
	 */
	public final static String FIELD_SHORTVIDEOINFO_CONFUSION = "shortVideoInfo";

	/**
	 * field name Of sourceId in Java
	 */
	public final static String FIELD_SOURCEID = "sourceId";

	/**
	 * field name Of sourceId in Json
	 */
	public final static String FIELD_SOURCEID_CONFUSION = "sourceId";

	/**
	 * field name Of subjectTitle in Java
	 */
	public final static String FIELD_SUBJECTTITLE = "subjectTitle";

	/**
	 * field name Of subjectTitle in Json
	 */
	public final static String FIELD_SUBJECTTITLE_CONFUSION = "subjectTitle";

	/**
	 * field name Of type in Java
	 */
	public final static String FIELD_TYPE = "type";

	/**
	 * field name Of type in Json
	 */
	public final static String FIELD_TYPE_CONFUSION = "type";

	/**
	 * field name Of videoAlbumName in Java
	 */
	public final static String FIELD_VIDEOALBUMNAME = "videoAlbumName";

	/**
	 * field name Of videoAlbumName in Json
	 */
	public final static String FIELD_VIDEOALBUMNAME_CONFUSION = "videoAlbumName";

	/**
	 * 日读卡片
	 */
	public BXBigContentDailyReadingCardItem(){

	}

	/**
	 * @param fetchFirst            set true to keep a copy of the source JSONObject instead of the source itself
	 */
	@Override
	public boolean convertFrom(Object obj, boolean mayConfusion, boolean fetchFirst){
		// A null source returns false without touching any state. Past this check mChanged is
		// reset, even when the type turns out to be unsupported and false is returned.
		if (obj == null)
			return false;
		mChanged = false;

		// A JSONObject is adopted directly unless fetchFirst asks for a copy. confusionToRawObject
		// already returns a clone when fetchFirst is set, so the two paths never clone twice.
		if (obj instanceof JSONObject) {
			// The cache is cleared before mObj is replaced, so no getter can return a value cached
			// from the previous object.
			_clearCache();
			JSONObject jObj = (JSONObject) obj;
			if (mayConfusion) {
				jObj = confusionToRawObject(jObj, fetchFirst);
			} else {
				if (fetchFirst)
					jObj = (JSONObject) jObj.clone();
			}
			mObj = jObj;

			return true;
		} else if (obj instanceof BaseInterface){
			_clearCache();
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, fetchFirst);

			return true;
		} else if (obj instanceof String) {
			String jStr = (String) obj;
			// Only a string whose first character is '{' is parsed. Anything else, including text
			// with leading whitespace or a JSON array, falls through to return false and leaves
			// mObj unchanged.
			if (jStr.startsWith("{")) {
				_clearCache();

				// Parsing happens after the cache is cleared. If parseObject throws on malformed
				// text, the exception reaches the caller with the cache empty, mChanged false and
				// mObj unchanged.
				JSONObject jObj = JSONObject.parseObject(jStr);
				if (mayConfusion) {
					jObj = confusionToRawObject(jObj, fetchFirst);
				} else {
					if (fetchFirst)
						jObj = (JSONObject) jObj.clone();
				}
				mObj = jObj;

				return true;
			}
		}
		return false;
	}

	public BXBigContentDailyReadingCardItem(JSONObject obj, boolean mayConfusion){
		this(obj, mayConfusion, false);
	}

	public BXBigContentDailyReadingCardItem(JSONObject obj, boolean mayConfusion, boolean fetchFirst){
		this();
		// The constructors ignore convertFrom's result. A null or rejected source therefore leaves
		// an instance whose mObj is null, so getters return null or false.
		convertFrom(obj, mayConfusion, fetchFirst);
	}

	public BXBigContentDailyReadingCardItem(BaseInterface obj){
		this(obj, false, false);
	}

	public BXBigContentDailyReadingCardItem(BaseInterface obj, boolean mayConfusion){
		this(obj, mayConfusion, false);
	}

	public BXBigContentDailyReadingCardItem(BaseInterface obj, boolean mayConfusion, boolean fetchFirst){
		this();
		convertFrom(obj, mayConfusion, fetchFirst);
	}

	/**
	 * Unlike the constructors, the factories return null when convertFrom rejects the source:
	 * null, an unsupported type, or a string not starting with '{'. Example: createFrom("[1]")
	 * returns null.
	 */
	public static BXBigContentDailyReadingCardItem createFrom(Object obj, boolean mayConfusion, boolean fetchFirst){
		BXBigContentDailyReadingCardItem item = new BXBigContentDailyReadingCardItem();
		if (item.convertFrom(obj, mayConfusion, fetchFirst))
			return item;
		return null;
	}

	public static BXBigContentDailyReadingCardItem createFrom(JSONObject obj, boolean mayConfusion){
		return createFrom((Object) obj, mayConfusion, false);
	}

	public static BXBigContentDailyReadingCardItem createFrom(JSONObject obj, boolean mayConfusion, boolean fetchFirst){
		return createFrom((Object) obj, mayConfusion, fetchFirst);
	}

	public static BXBigContentDailyReadingCardItem createFrom(BaseInterface obj){
		return createFrom((Object) obj, false, false);
	}

	public static BXBigContentDailyReadingCardItem createFrom(BaseInterface obj, boolean mayConfusion){
		return createFrom((Object) obj, mayConfusion, false);
	}

	public static BXBigContentDailyReadingCardItem createFrom(BaseInterface obj, boolean mayConfusion, boolean fetchFirst){
		return createFrom((Object) obj, mayConfusion, fetchFirst);
	}

	public static BXBigContentDailyReadingCardItem createFrom(String str){
		return createFrom((Object) str, false, false);
	}

	public static BXBigContentDailyReadingCardItem createFrom(String str, boolean mayConfusion){
		return createFrom((Object) str, mayConfusion, false);
	}

	public static BXBigContentDailyReadingCardItem createFrom(String str, boolean mayConfusion, boolean fetchFirst){
		return createFrom((Object) str, mayConfusion, fetchFirst);
	}

	@Override
	public boolean convertTo(BaseInterface ca){
		return convertTo(ca, false);
	}

	/**
	 * Hands this object's raw JSON to the target's convertFrom with mayConfusion false. mObj is
	 * passed as it is, even when null. Without fetchFirst the target then holds the same
	 * JSONObject as this instance.
	 */
	@Override
	public boolean convertTo(BaseInterface ca, boolean fetchFirst){
		if(ca == null)
			return false;
		return ca.convertFrom(mObj, false, fetchFirst);
	}

	/**
	 * The boolean is passed on as mayConfusion, and fetchFirst is false.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean set){
		return convertFrom(obj, set, false);
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}

	/**
	 * Reads the source's JSON with mayConfusion true and loads it back with mayConfusion true and
	 * no copy. With a null argument this instance reloads its own object: the cache is cleared and
	 * mChanged reset, while mObj stays the same object, or becomes an empty one created by
	 * _getAsObject.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface obj){
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	/**
	 * The flag is passed as fetchFirst, so true returns a clone.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean set){
		return (JSONObject) _getAsObject(false, set);
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean mayConfusion){
		return _getAsObject(mayConfusion, false);
	}

	/**
	 * When mObj is null, mayConfusion is not applied. An empty JSONObject is created and stored
	 * first, so even this read leaves the instance with a non-null backing object.
	 */
	@Override
	public Object _getAsObject(boolean mayConfusion, boolean fetchFirst){
		if (mObj == null) {
			checkAndCreate();
			return fetchFirst ? mObj.clone() : mObj;
		} else if (!mayConfusion) {
			return fetchFirst ? mObj.clone() : mObj;
		} else {
			return toConfusionObject(mObj, fetchFirst);
		}
	}

	@Override
	public String _getAsString(){
		// Because _getDefalutField returns null, this returns null before any conversion is tried.
		String field = _getDefalutField();
		if (field == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public Number _getAsNumber(){
		// As with _getAsString, the null default field makes this return null.
		String field = _getDefalutField();
		if (field == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getField(String name){
		// Raw lookup that bypasses both the cache and ConvertUtils. A missing key or a null mObj
		// gives null.
		return mObj == null ? null : mObj.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String key){
		return _getGenricFieldTypeStatic(key);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String key){
		if(key == null)
			return null;
		// Each call takes the class lock inside checkAndInitial, even after the tables exist.
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}

	@Override
	public Class<?> _getFieldType(String key) {
		if(key == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	/**
	 * Both raw accessors return the live backing object, not a copy, and may return null. Writing
	 * to it directly skips mChanged, the observer and the cache, so a getter that has already
	 * cached a key keeps returning the old value.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public BXBigContentDailyReadingCardItem _setJSONObject(JSONObject obj) {
		// Only the backing object is replaced. mChanged and the observer are left as they were.
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		// A null obj is accepted. Getters then return null or false, and the next setter creates a
		// fresh object.
		mObj = obj;
		return this;
	}

	@Override
	public boolean _setField(String key, Object obj){
		// A null value clears the field.
		mChanged = true;
		// checkAndCreate runs before the write, so a first _setField on an empty instance has
		// somewhere to put the value. mChanged is already true even if the conversion then fails.
		checkAndCreate();
		// The cached entry is dropped rather than replaced, so the next getter re-reads the value
		// in the form ConvertUtils stored it.
		_setToCache(key, null);
		try {
			// Unlike the typed setters, which remove the key, a null value here is put under the
			// key as a null entry.
			mObj.put(key, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only on success. A JSONException returns false with mChanged
		// already true.
		if (mObserver != null) {
			mObserver.onChanged(key);
		}
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	/**
	 * Copies each top-level key of obj onto mObj, replacing values under the same key and keeping
	 * the others. Nested objects are put as they are, not merged key by key. Example: mObj
	 * {"id":1,"type":2} merged with {"type":3} gives {"id":1,"type":3}.
	 */
	public boolean merge(JSONObject obj, boolean mayConfusion){
		if (obj == null) {
			return false;
		}

		mChanged = true;

		try {
			// The whole cache is cleared up front because any key may be overwritten. Note that
			// mChanged is set to true even when obj is empty.
			_clearCache();
			if (mayConfusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();

			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}

			if (mObserver != null) {
				// Passes null instead of a field name, since any set of keys may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface obj){
		if (obj == null)
			return false;
		// Merges whatever the source returns from _getAsObject(false) without copying it first, so
		// nested values are put by reference.
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	protected void _clearCache(){
		if (mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Null means remove. With no map yet nothing happens; otherwise the key is deleted. This keeps
	 * the map lazily allocated and avoids ConcurrentHashMap's rejection of null values.
	 */
	protected void _setToCache(String key, Object obj){
		if (mValueCache == null) {
			if (obj == null)
				return;
			mValueCache = new ConcurrentHashMap<>();
		}
		if (obj != null)
			mValueCache.put(key, obj);
		else {
			mValueCache.remove(key);
		}
	}

	protected Object _getFromCache(String key){
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the key set of the shared static table, a live view of class-wide state holding
		// eleven names. A change to it would affect every instance.
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Called by each mutating path before writing. Of the readers, only _getAsObject calls it, so
	 * other getters and toString on an empty instance leave mObj null.
	 */
	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * get raw name of a field name
	 *
	 * @param name field name
	 * @return raw field name
	 */
	public String _getRawName(String name) {
		// Returns the field name for a JSON key, or null for an unknown key. Here the pairs are
		// identical: "jumpUrl" gives "jumpUrl" and "title" gives null.
		checkAndInitial();
		String realName = null;
		realName = mConfusionToFieldMap.get(name);
		if (realName != null)
			return realName;
		return null;
	}

	/**
	 * get confusion name of a field name
	 *
	 * @param name field name
	 * @return confused field name
	 */
	public String _getConfusionName(String name) {
		// Same lookup in the other direction, with the same null result for names outside the
		// eleven fields.
		checkAndInitial();
		String confusionName = null;
		confusionName = mFieldToConfusionMap.get(name);
		if (confusionName != null)
			return confusionName;
		return null;
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){
		// An empty instance prints as "{}" without creating a backing object.
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	/**
	 * 转换成混淆对象
	 * @param obj 原始对象
	 * @param fetchFirst 是否返回副本
	 * @return 混淆后对象
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean fetchFirst){
		// Key names are left untouched on both branches; only fetchFirst matters, returning a
		// clone instead of the same object. A null obj is returned as null.
		if(obj == null)
			return obj;
		if (mHasConfusionField)
			return fetchFirst ? (JSONObject) obj.clone() : obj;
		else {
			return fetchFirst ? (JSONObject) obj.clone() : obj;
		}
	}

	/**
	 * 解除混淆
	 * @param obj 混淆对象
	 * @param fetchFirst 是否返回副本
	 * @return 原始对象
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean fetchFirst){
		// Mirrors toConfusionObject. convertFrom and merge rely on it returning a clone exactly
		// when fetchFirst is true, which is why convertFrom does not clone again on this path.
		if(obj == null)
			return obj;
		if (mHasConfusionField)
			return fetchFirst ? (JSONObject) obj.clone() : obj;
		else {
			return fetchFirst ? (JSONObject) obj.clone() : obj;
		}
	}

	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * mFieldTypeMap is tested inside the lock and all four tables are filled before the lock is
	 * released. Since every reader goes through this method, none can see a half-built table.
	 */
	private static void checkAndInitial() {
		synchronized (BXBigContentDailyReadingCardItem.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put(FIELD_CARDID, FIELD_CARDID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ENABLECAREFULLYSELECTED, FIELD_ENABLECAREFULLYSELECTED_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISDELETED, FIELD_ISDELETED_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHORTVIDEOINFO, FIELD_SHORTVIDEOINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SOURCEID, FIELD_SOURCEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUBJECTTITLE, FIELD_SUBJECTTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEOALBUMNAME, FIELD_VIDEOALBUMNAME_CONFUSION);

			mConfusionToFieldMap.put(FIELD_CARDID_CONFUSION, FIELD_CARDID);
			mConfusionToFieldMap.put(FIELD_ENABLECAREFULLYSELECTED_CONFUSION, FIELD_ENABLECAREFULLYSELECTED);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_ISDELETED_CONFUSION, FIELD_ISDELETED);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_SHORTVIDEOINFO_CONFUSION, FIELD_SHORTVIDEOINFO);
			mConfusionToFieldMap.put(FIELD_SOURCEID_CONFUSION, FIELD_SOURCEID);
			mConfusionToFieldMap.put(FIELD_SUBJECTTITLE_CONFUSION, FIELD_SUBJECTTITLE);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_VIDEOALBUMNAME_CONFUSION, FIELD_VIDEOALBUMNAME);

			// Flags are registered as primitive boolean.class, matching their getters' primitive
			// returns. The ids use Long.class and type uses Integer.class.
			mFieldTypeMap.put(FIELD_CARDID, Long.class);
			mFieldTypeMap.put(FIELD_ENABLECAREFULLYSELECTED, boolean.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_ISDELETED, boolean.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_SHORTVIDEOINFO, BXShortVideoInfo.class);
			mFieldTypeMap.put(FIELD_SOURCEID, Long.class);
			mFieldTypeMap.put(FIELD_SUBJECTTITLE, String.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_VIDEOALBUMNAME, String.class);

		}
	}

	@Override
	public Object clone() {
		// The copy gets a clone of the backing object through fetchFirst, an empty cache, no
		// observer and mChanged false. If mObj is null, the copy is empty too.
		return new BXBigContentDailyReadingCardItem(mObj, false, true);
	}

	public BXBigContentDailyReadingCardItem cloneThis() {
		return (BXBigContentDailyReadingCardItem) clone();
	}

	public Long getCardId() {
		// Every getter follows this pattern: return null without creating mObj, serve a cached
		// value, or else convert from mObj and cache it. A missing key converts to null, which
		// _setToCache does not store, so each later call converts again until a value appears.
		if (mObj == null)
			return null;
		Long __cardId = (Long) _getFromCache(FIELD_CARDID);
		if (__cardId != null)
			return __cardId;
		__cardId = getCardIdObj(mObj);
		_setToCache(FIELD_CARDID, __cardId);
		if (__cardId != null)
			return __cardId;
		return null;
	}

	public static Long getCardIdObj(JSONObject obj) {
		Long _obj = null;
		// Conversion failures are printed and swallowed, so a value ConvertUtils cannot turn into
		// a Long gives null instead of an exception. The other ...Obj helpers behave the same way.
		try {
			_obj = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_CARDID), Long.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static Long getCardId(JSONObject obj) {
		Long _val = getCardIdObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	/**
	 * A null RpcConvertInterface yields null. The other From helpers do the same, returning false for the
	 * boolean fields.
	 */
	public static Long cardIdFrom(RpcConvertInterface ca) {
		Long _val = ca == null ? null : getCardIdObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}

	public void setCardId(Long cardId) {
		// Order matters: checkAndCreate first so the static setter has a target, then the cache so
		// a following getter sees the new value without conversion, and the observer last.
		// Example: setCardId(7L) caches 7 and writes 7; setCardId(null) drops both the cache entry
		// and the key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CARDID, cardId);
		setCardId(cardId, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_CARDID);
	}

	public static void setCardId(Long _m_cardId, JSONObject obj) {
		// A null target is ignored. A null value removes the key rather than storing null, so the
		// key disappears from the JSON text.
		if(obj == null)
			return;
		try {
			if (_m_cardId == null) {
				obj.remove(FIELD_CARDID);
				return;
			}
			obj.put(FIELD_CARDID, _m_cardId == null ? null
: _m_cardId.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 是否精选card
	 */
	public boolean getEnableCarefullySelected() {
		// Boolean fields default to false: a missing or unconvertible value and a null mObj all
		// read as false, so a false result cannot tell an absent key from a stored false. A stored
		// false is cached as Boolean.FALSE, since it is non-null.
		if (mObj == null)
			return false;
		Boolean __enableCarefullySelected = (Boolean) _getFromCache(FIELD_ENABLECAREFULLYSELECTED);
		if (__enableCarefullySelected != null)
			return __enableCarefullySelected;
		__enableCarefullySelected = getEnableCarefullySelectedObj(mObj);
		_setToCache(FIELD_ENABLECAREFULLYSELECTED, __enableCarefullySelected);
		if (__enableCarefullySelected != null)
			return __enableCarefullySelected;
		return false;
	}

	public static Boolean getEnableCarefullySelectedObj(JSONObject obj) {
		Boolean _obj = null;
		try {
			_obj = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_ENABLECAREFULLYSELECTED), Boolean.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static boolean getEnableCarefullySelected(JSONObject obj) {
		Boolean _val = getEnableCarefullySelectedObj(obj);
		if (_val != null)
			return _val;
		return false;
	}
	public static boolean enableCarefullySelectedFrom(RpcConvertInterface ca) {
		// Reads the wrapper's raw JSON through _getRpcJSONObject, skipping its cache. A value
		// written directly into that JSON is seen here even if the wrapper's own getter still
		// holds an older cached one.
		Boolean _val = ca == null ? null : getEnableCarefullySelectedObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return false;
	}
	/**
	 * 是否精选card
	 */
	public void setEnableCarefullySelected(boolean enableCarefullySelected) {
		mChanged = true;
		checkAndCreate();
		// The primitive is boxed for the cache, so the flag is cached even when false.
		_setToCache(FIELD_ENABLECAREFULLYSELECTED, enableCarefullySelected);
		setEnableCarefullySelected(enableCarefullySelected, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ENABLECAREFULLYSELECTED);
	}

	public static void setEnableCarefullySelected(boolean _m_enableCarefullySelected, JSONObject obj) {
		if(obj == null)
			return;
		try {
			// Boolean setters always write the key; unlike the nullable fields, they have no
			// removal path.
			obj.put(FIELD_ENABLECAREFULLYSELECTED, _m_enableCarefullySelected);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Long getId() {
		if (mObj == null)
			return null;
		// This cast and the others like it assume the cache holds the field's own type under its
		// key. That holds because only the matching setter and getter store entries, while
		// _setField and bulk loads only remove them.
		Long __id = (Long) _getFromCache(FIELD_ID);
		if (__id != null)
			return __id;
		__id = getIdObj(mObj);
		_setToCache(FIELD_ID, __id);
		if (__id != null)
			return __id;
		return null;
	}

	public static Long getIdObj(JSONObject obj) {
		Long _obj = null;
		try {
			_obj = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_ID), Long.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static Long getId(JSONObject obj) {
		Long _val = getIdObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static Long idFrom(RpcConvertInterface ca) {
		Long _val = ca == null ? null : getIdObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}

	public void setId(Long id) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ID);
	}

	public static void setId(Long _m_id, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_id == null) {
				obj.remove(FIELD_ID);
				return;
			}
			// id, cardId and sourceId are written as plain long values. Null never reaches this
			// put, because it returns after removing the key.
			obj.put(FIELD_ID, _m_id == null ? null
: _m_id.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 图片url
	 */
	public String getImgUrl() {
		if (mObj == null)
			return null;
		String __imgUrl = (String) _getFromCache(FIELD_IMGURL);
		// A cached empty string counts as a hit; only null misses and falls through to conversion.
		if (__imgUrl != null)
			return __imgUrl;
		__imgUrl = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, __imgUrl);
		if (__imgUrl != null)
			return __imgUrl;
		return null;
	}

	public static String getImgUrlObj(JSONObject obj) {
		String _obj = null;
		try {
			_obj = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_IMGURL), String.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static String getImgUrl(JSONObject obj) {
		String _val = getImgUrlObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static String imgUrlFrom(RpcConvertInterface ca) {
		String _val = ca == null ? null : getImgUrlObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}
	/**
	 * 图片url
	 */
	public void setImgUrl(String imgUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, imgUrl);
		setImgUrl(imgUrl, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_IMGURL);
	}

	public static void setImgUrl(String _m_imgUrl, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_imgUrl == null) {
				obj.remove(FIELD_IMGURL);
				return;
			}
			// String fields are stored as given, with no trimming or length check.
			obj.put(FIELD_IMGURL, _m_imgUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 是否删除
	 */
	public boolean getIsDeleted() {
		if (mObj == null)
			return false;
		// A cached Boolean.TRUE or FALSE is returned without reading mObj again until the cache is
		// cleared or the key removed.
		Boolean __isDeleted = (Boolean) _getFromCache(FIELD_ISDELETED);
		if (__isDeleted != null)
			return __isDeleted;
		__isDeleted = getIsDeletedObj(mObj);
		_setToCache(FIELD_ISDELETED, __isDeleted);
		if (__isDeleted != null)
			return __isDeleted;
		return false;
	}

	public static Boolean getIsDeletedObj(JSONObject obj) {
		Boolean _obj = null;
		try {
			_obj = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_ISDELETED), Boolean.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static boolean getIsDeleted(JSONObject obj) {
		Boolean _val = getIsDeletedObj(obj);
		if (_val != null)
			return _val;
		return false;
	}
	public static boolean isDeletedFrom(RpcConvertInterface ca) {
		Boolean _val = ca == null ? null : getIsDeletedObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return false;
	}
	/**
	 * 是否删除
	 */
	public void setIsDeleted(boolean isDeleted) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISDELETED, isDeleted);
		setIsDeleted(isDeleted, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ISDELETED);
	}

	public static void setIsDeleted(boolean _m_isDeleted, JSONObject obj) {
		if(obj == null)
			return;
		try {
			// Always writes the key, so after setIsDeleted(false) the JSON holds "isDeleted":false
			// rather than lacking the key.
			obj.put(FIELD_ISDELETED, _m_isDeleted);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳转链接
	 */
	public String getJumpUrl() {
		if (mObj == null)
			return null;
		String __jumpUrl = (String) _getFromCache(FIELD_JUMPURL);
		if (__jumpUrl != null)
			return __jumpUrl;
		__jumpUrl = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, __jumpUrl);
		if (__jumpUrl != null)
			return __jumpUrl;
		return null;
	}

	public static String getJumpUrlObj(JSONObject obj) {
		String _obj = null;
		try {
			_obj = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_JUMPURL), String.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static String getJumpUrl(JSONObject obj) {
		String _val = getJumpUrlObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static String jumpUrlFrom(RpcConvertInterface ca) {
		String _val = ca == null ? null : getJumpUrlObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}
	/**
	 * 跳转链接
	 */
	public void setJumpUrl(String jumpUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, jumpUrl);
		setJumpUrl(jumpUrl, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_JUMPURL);
	}

	public static void setJumpUrl(String _m_jumpUrl, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_jumpUrl == null) {
				obj.remove(FIELD_JUMPURL);
				return;
			}
			obj.put(FIELD_JUMPURL, _m_jumpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 短视频信息
	 */
	public BXShortVideoInfo getShortVideoInfo() {
		if (mObj == null)
			return null;
		// The cache keeps the converted BXShortVideoInfo instance, so repeated calls return the
		// same object until the cache is cleared or the key is reset.
		BXShortVideoInfo __shortVideoInfo = (BXShortVideoInfo) _getFromCache(FIELD_SHORTVIDEOINFO);
		if (__shortVideoInfo != null)
			return __shortVideoInfo;
		__shortVideoInfo = getShortVideoInfoObj(mObj);
		_setToCache(FIELD_SHORTVIDEOINFO, __shortVideoInfo);
		if (__shortVideoInfo != null)
			return __shortVideoInfo;
		return null;
	}

	public static BXShortVideoInfo getShortVideoInfoObj(JSONObject obj) {
		BXShortVideoInfo _obj = null;
		try {
			_obj = (BXShortVideoInfo) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_SHORTVIDEOINFO), BXShortVideoInfo.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static BXShortVideoInfo getShortVideoInfo(JSONObject obj) {
		BXShortVideoInfo _val = getShortVideoInfoObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static BXShortVideoInfo shortVideoInfoFrom(RpcConvertInterface ca) {
		BXShortVideoInfo _val = ca == null ? null : getShortVideoInfoObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}
	/**
	 * 短视频信息
	 */
	public void setShortVideoInfo(BXShortVideoInfo shortVideoInfo) {
		mChanged = true;
		checkAndCreate();
		// The cache holds the caller's instance itself, so getShortVideoInfo returns that same
		// instance afterwards.
		_setToCache(FIELD_SHORTVIDEOINFO, shortVideoInfo);
		setShortVideoInfo(shortVideoInfo, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SHORTVIDEOINFO);
	}

	public static void setShortVideoInfo(BXShortVideoInfo _m_shortVideoInfo, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_shortVideoInfo == null) {
				obj.remove(FIELD_SHORTVIDEOINFO);
				return;
			}
			// The nested value is stored as the JSON form returned by its _getAsObject(false), not
			// as the wrapper, so mObj holds only JSON values.
			obj.put(FIELD_SHORTVIDEOINFO, _m_shortVideoInfo == null ? null
: _m_shortVideoInfo._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Long getSourceId() {
		if (mObj == null)
			return null;
		Long __sourceId = (Long) _getFromCache(FIELD_SOURCEID);
		if (__sourceId != null)
			return __sourceId;
		__sourceId = getSourceIdObj(mObj);
		_setToCache(FIELD_SOURCEID, __sourceId);
		if (__sourceId != null)
			return __sourceId;
		return null;
	}

	public static Long getSourceIdObj(JSONObject obj) {
		Long _obj = null;
		try {
			_obj = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_SOURCEID), Long.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static Long getSourceId(JSONObject obj) {
		Long _val = getSourceIdObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static Long sourceIdFrom(RpcConvertInterface ca) {
		Long _val = ca == null ? null : getSourceIdObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}

	public void setSourceId(Long sourceId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SOURCEID, sourceId);
		setSourceId(sourceId, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SOURCEID);
	}

	public static void setSourceId(Long _m_sourceId, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_sourceId == null) {
				obj.remove(FIELD_SOURCEID);
				return;
			}
			// Written as a long, so setSourceId(42L) stores "sourceId":42.
			obj.put(FIELD_SOURCEID, _m_sourceId == null ? null
: _m_sourceId.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 主题标题
	 */
	public String getSubjectTitle() {
		if (mObj == null)
			return null;
		String __subjectTitle = (String) _getFromCache(FIELD_SUBJECTTITLE);
		if (__subjectTitle != null)
			return __subjectTitle;
		__subjectTitle = getSubjectTitleObj(mObj);
		// A null title is not cached, so each call on a card without one converts again.
		_setToCache(FIELD_SUBJECTTITLE, __subjectTitle);
		if (__subjectTitle != null)
			return __subjectTitle;
		return null;
	}

	public static String getSubjectTitleObj(JSONObject obj) {
		String _obj = null;
		try {
			_obj = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_SUBJECTTITLE), String.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static String getSubjectTitle(JSONObject obj) {
		String _val = getSubjectTitleObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static String subjectTitleFrom(RpcConvertInterface ca) {
		String _val = ca == null ? null : getSubjectTitleObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}
	/**
	 * 主题标题
	 */
	public void setSubjectTitle(String subjectTitle) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUBJECTTITLE, subjectTitle);
		setSubjectTitle(subjectTitle, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SUBJECTTITLE);
	}

	public static void setSubjectTitle(String _m_subjectTitle, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_subjectTitle == null) {
				obj.remove(FIELD_SUBJECTTITLE);
				return;
			}
			obj.put(FIELD_SUBJECTTITLE, _m_subjectTitle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Integer getType() {
		if (mObj == null)
			return null;
		Integer __type = (Integer) _getFromCache(FIELD_TYPE);
		if (__type != null)
			return __type;
		__type = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, __type);
		if (__type != null)
			return __type;
		return null;
	}

	public static Integer getTypeObj(JSONObject obj) {
		Integer _obj = null;
		try {
			_obj = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_TYPE), Integer.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static Integer getType(JSONObject obj) {
		Integer _val = getTypeObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static Integer typeFrom(RpcConvertInterface ca) {
		Integer _val = ca == null ? null : getTypeObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}

	public void setType(Integer type) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, type);
		setType(type, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TYPE);
	}

	public static void setType(Integer _m_type, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_type == null) {
				obj.remove(FIELD_TYPE);
				return;
			}
			// intValue stores a plain int; for example setType(3) writes "type":3 and caches
			// Integer 3.
			obj.put(FIELD_TYPE, _m_type == null ? null
: _m_type.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getVideoAlbumName() {
		if (mObj == null)
			return null;
		String __videoAlbumName = (String) _getFromCache(FIELD_VIDEOALBUMNAME);
		if (__videoAlbumName != null)
			return __videoAlbumName;
		__videoAlbumName = getVideoAlbumNameObj(mObj);
		// Cached after the first successful read; later direct edits to mObj under this key are
		// not seen until the cache is cleared.
		_setToCache(FIELD_VIDEOALBUMNAME, __videoAlbumName);
		if (__videoAlbumName != null)
			return __videoAlbumName;
		return null;
	}

	public static String getVideoAlbumNameObj(JSONObject obj) {
		String _obj = null;
		try {
			_obj = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj
							.get(FIELD_VIDEOALBUMNAME), String.class,
					null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}
	public static String getVideoAlbumName(JSONObject obj) {
		String _val = getVideoAlbumNameObj(obj);
		if (_val != null)
			return _val;
		return null;
	}
	public static String videoAlbumNameFrom(RpcConvertInterface ca) {
		String _val = ca == null ? null : getVideoAlbumNameObj(ca._getRpcJSONObject());
		if (_val != null)
			return _val;
		return null;
	}

	public void setVideoAlbumName(String videoAlbumName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEOALBUMNAME, videoAlbumName);
		setVideoAlbumName(videoAlbumName, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_VIDEOALBUMNAME);
	}

	public static void setVideoAlbumName(String _m_videoAlbumName, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (_m_videoAlbumName == null) {
				obj.remove(FIELD_VIDEOALBUMNAME);
				return;
			}
			// Null was handled by removal above, so only non-null album names are stored.
			obj.put(FIELD_VIDEOALBUMNAME, _m_videoAlbumName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
