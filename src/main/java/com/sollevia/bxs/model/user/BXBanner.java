/*
 * Wraps a banner's JSON record in a typed view. Every getter passes a field name to _get, which
 * returns a cached value or converts the raw JSON entry to the class registered for that name in
 * the shared static type map. Writes go through _setField, which rewrites the JSON entry, drops
 * that field's cached value and tells the observer. convertFrom, merge and clone replace, extend
 * or copy the backing JSON object, and each one clears or skips the cache so getters re-read after
 * the change. The backing object is created lazily on the first write, merge or _getAsObject call.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class BXBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_ACTIONTITLE = "actionTitle";
	public static final String FIELD_BULLETINBOARD = "bulletinBoard";
	public static final String FIELD_BUTTONCONTENT = "buttonContent";
	public static final String FIELD_CID = "cid";
	public static final String FIELD_COMPLETE = "complete";
	public static final String FIELD_CONTENTID = "contentId";
	public static final String FIELD_DENOMINATOR = "denominator";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_ENDTIMESTR = "endTimeStr";
	public static final String FIELD_FIRSTTITLE = "firstTitle";
	public static final String FIELD_HITTYPE = "hitType";
	public static final String FIELD_ID = "id";
	public static final String FIELD_IMAGEURL = "imageUrl";
	public static final String FIELD_JTYPE = "jType";
	public static final String FIELD_NID = "nid";
	public static final String FIELD_NUMERATOR = "numerator";
	public static final String FIELD_NUMERATORDESC = "numeratorDesc";
	public static final String FIELD_PARAMS = "params";
	public static final String FIELD_PARTICIPATIONNUMSTR = "participationNumStr";
	public static final String FIELD_PRICE = "price";
	public static final String FIELD_REMAINSEC = "remainSec";
	public static final String FIELD_SECONDTITLE = "secondTitle";
	public static final String FIELD_SHOWPROGRESSBAR = "showProgressBar";
	public static final String FIELD_SUBTITLE1 = "subTitle1";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_URL = "url";
	public static final String FIELD_VISIBILITY = "visibility";
	/**
	 * Maps each field name to its declared class. All instances share it, checkAndInitial builds
	 * it once on first use, and read uses it as the conversion target.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	protected RpcObjectObserver mObserver;
	/**
	 * The backing JSON record. It may stay null until a write, merge or _getAsObject creates it,
	 * and it may be the very instance the caller passed to convertFrom.
	 */
	protected JSONObject mObj;
	/**
	 * _setField and merge set this to true; a successful convertFrom resets it to false.
	 */
	protected boolean mChanged;
	/**
	 * Converted values keyed by field name. _get creates it lazily and stores only non-null
	 * results; convertFrom and merge discard it whole.
	 */
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		// The null check sits inside the class lock, so concurrent first callers build the map
		// only once and later callers see it already filled.
		synchronized (BXBanner.class) {
			if (mFieldTypeMap != null)
				return;
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_ACTIONTITLE, String.class);
			mFieldTypeMap.put(FIELD_BULLETINBOARD, BXBulletinBoard.class);
			mFieldTypeMap.put(FIELD_BUTTONCONTENT, String.class);
			mFieldTypeMap.put(FIELD_CID, String.class);
			mFieldTypeMap.put(FIELD_COMPLETE, boolean.class);
			mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
			mFieldTypeMap.put(FIELD_DENOMINATOR, double.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
			mFieldTypeMap.put(FIELD_ENDTIMESTR, String.class);
			mFieldTypeMap.put(FIELD_FIRSTTITLE, String.class);
			mFieldTypeMap.put(FIELD_HITTYPE, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMAGEURL, String.class);
			mFieldTypeMap.put(FIELD_JTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_NID, Long.class);
			mFieldTypeMap.put(FIELD_NUMERATOR, double.class);
			mFieldTypeMap.put(FIELD_NUMERATORDESC, String.class);
			mFieldTypeMap.put(FIELD_PARAMS, String.class);
			mFieldTypeMap.put(FIELD_PARTICIPATIONNUMSTR, String.class);
			mFieldTypeMap.put(FIELD_PRICE, String.class);
			mFieldTypeMap.put(FIELD_REMAINSEC, Long.class);
			mFieldTypeMap.put(FIELD_SECONDTITLE, String.class);
			mFieldTypeMap.put(FIELD_SHOWPROGRESSBAR, boolean.class);
			mFieldTypeMap.put(FIELD_SUBTITLE1, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_URL, String.class);
			mFieldTypeMap.put(FIELD_VISIBILITY, String.class);
		}
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// A null backing object yields null with no conversion. Any conversion exception is
			// printed and also yields null, so getters treat a field that fails to convert as
			// absent.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXBanner() {
	}

	public BXBanner(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getActionTitle() {
		return (String) _get(FIELD_ACTIONTITLE);
	}

	public BXBulletinBoard getBulletinBoard() {
		return (BXBulletinBoard) _get(FIELD_BULLETINBOARD);
	}

	public String getButtonContent() {
		return (String) _get(FIELD_BUTTONCONTENT);
	}

	public String getCid() {
		return (String) _get(FIELD_CID);
	}

	public boolean getComplete() {
		// Compares against Boolean.TRUE, so a null result from _get reads as false.
		return Boolean.TRUE.equals((Boolean) _get(FIELD_COMPLETE));
	}

	public Integer getContentId() {
		return (Integer) _get(FIELD_CONTENTID);
	}

	public double getDenominator() {
		Object value = _get(FIELD_DENOMINATOR);
		// When _get returns null, 0 is returned; for example, a record whose denominator is
		// missing or fails to convert gives 0.0.
		return value != null ? (Double) value : 0d;
	}

	public String getDescription() {
		return (String) _get(FIELD_DESCRIPTION);
	}

	public String getEndTimeStr() {
		return (String) _get(FIELD_ENDTIMESTR);
	}

	public String getFirstTitle() {
		return (String) _get(FIELD_FIRSTTITLE);
	}

	public String getHitType() {
		return (String) _get(FIELD_HITTYPE);
	}

	public Long getId() {
		return (Long) _get(FIELD_ID);
	}

	public String getImageUrl() {
		return (String) _get(FIELD_IMAGEURL);
	}

	public Integer getJType() {
		return (Integer) _get(FIELD_JTYPE);
	}

	public Long getNid() {
		return (Long) _get(FIELD_NID);
	}

	public double getNumerator() {
		Object value = _get(FIELD_NUMERATOR);
		return value != null ? (Double) value : 0d;
	}

	public String getNumeratorDesc() {
		return (String) _get(FIELD_NUMERATORDESC);
	}

	public String getParams() {
		return (String) _get(FIELD_PARAMS);
	}

	public String getParticipationNumStr() {
		return (String) _get(FIELD_PARTICIPATIONNUMSTR);
	}

	public String getPrice() {
		return (String) _get(FIELD_PRICE);
	}

	public Long getRemainSec() {
		return (Long) _get(FIELD_REMAINSEC);
	}

	/**
	 * Goes through _setField, so a null value removes the key from the JSON record rather than
	 * storing null.
	 */
	public void setRemainSec(Long value) {
		_setField(FIELD_REMAINSEC, value);
	}

	public String getSecondTitle() {
		return (String) _get(FIELD_SECONDTITLE);
	}

	public boolean getShowProgressBar() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_SHOWPROGRESSBAR));
	}

	public String getSubTitle1() {
		return (String) _get(FIELD_SUBTITLE1);
	}

	public String getTitle() {
		return (String) _get(FIELD_TITLE);
	}

	public String getUrl() {
		return (String) _get(FIELD_URL);
	}

	public String getVisibility() {
		return (String) _get(FIELD_VISIBILITY);
	}

	public void setVisibility(String value) {
		_setField(FIELD_VISIBILITY, value);
	}

	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		// A read happens only on a null cache entry, and only a non-null converted value is
		// cached, so an absent field is looked up in the JSON again on every call.
		if (value == null && (value = read(mObj, key)) != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(key, value);
		}
		return value;
	}

	/**
	 * Writers and _getAsObject call this first so they never act on a null backing object.
	 */
	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		// Without shouldClone the caller gets the live backing object. Edits made through it
		// bypass _setField, so cached values, mChanged and the observer are not updated by them.
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	public String _getAsString() {
		return null;
	}

	public Number _getAsNumber() {
		return null;
	}

	public String _getDefalutField() {
		return null;
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldTypeMap.keySet();
	}

	/**
	 * Returns the raw JSON entry with no type conversion and no caching, unlike _get.
	 */
	public Object _getField(String key) {
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return null;
	}

	/**
	 * Unlike _getAsObject, this does not create the backing object and returns null when none
	 * exists.
	 */
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		// The cached value is dropped before the write so the next getter re-reads the new JSON
		// entry.
		if (mValueCache != null)
			mValueCache.remove(key);
		if (value == null) {
			mObj.remove(key);
		} else {
			// _getGenricFieldType returns null in this class, so a List is converted with the
			// list's own class passed as the type argument.
			Class<?>[] gType = _getGenricFieldType(key);
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		// The observer is told the changed key only after the JSON entry is updated; the method
		// returns true on every path.
		if (mObserver != null)
			mObserver.onChanged(key);
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	public boolean convertFrom(Object in) {
		return convertFrom(in, false, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion) {
		return convertFrom(in, isConfusion, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion, boolean shouldClone) {
		JSONObject obj = null;
		// Input is tried as a JSONObject, then a BaseInterface, then a String starting with '{'.
		// For example, " {}" with a leading space matches none of these, and the method returns
		// false with the current state untouched.
		if (in instanceof JSONObject)
			obj = (JSONObject) in;
		else if (in instanceof BaseInterface)
			obj = (JSONObject) ((BaseInterface) in)._getAsObject(false, shouldClone);
		else if (in instanceof String && ((String) in).startsWith("{"))
			obj = JSONObject.parseObject((String) in);
		if (obj == null)
			return false;
		mChanged = false;
		mValueCache = null;
		// A JSONObject input is adopted as-is unless shouldClone is set. A BaseInterface input was
		// already cloned by its own _getAsObject when shouldClone is set, so it is not cloned here
		// a second time.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument makes the instance re-adopt its own backing object, which clears the
		// cache and mChanged.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		// Returns false for a null target; otherwise it hands the backing object to the target's
		// convertFrom and returns that result.
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		// putAll overwrites keys present in both records and keeps keys that only this record has;
		// the cache was cleared above, so getters re-read the merged values.
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// The new instance adopts a clone of the backing object. When mObj is null, convertFrom
		// returns false and the copy starts empty.
		return new BXBanner(mObj, false, true);
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no backing object prints as "{}".
		return mObj == null ? "{}" : mObj.toString();
	}
}
