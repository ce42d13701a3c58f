/*
 * Wraps a fastjson JSONObject as a typed record of twenty-six fields, including a list of strings
 * and a nested BXShareInfo; the map in mObj is the only stored data. Reads go through _get, which
 * converts the raw value using the static type map and caches it. For list fields it also uses the
 * element type from the generic map. Three setters and merge write back into the map, through
 * _setField or putAll, clearing the cache, while convertFrom replaces the map wholesale. The
 * observer, when set, hears the key written, or null for a merge.
 */
package com.sollevia.bxs.model.friendCircleAssist;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXFriendCircleAssist implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_ARTICLEID = "articleId";
	public static final String FIELD_AUTHORIMG = "authorImg";
	public static final String FIELD_AUTHORNAME = "authorName";
	public static final String FIELD_AUTHORUUID = "authorUUID";
	public static final String FIELD_CHANGECUSTOMIZEDPOPUP = "changeCustomizedPopUp";
	public static final String FIELD_COMPOSITEPICTURE = "compositePicture";
	public static final String FIELD_COMPOSITEPICTUREHEIGHT = "compositePictureHeight";
	public static final String FIELD_COMPOSITEPICTUREWIDTH = "compositePictureWidth";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_HEIGHT = "height";
	public static final String FIELD_ID = "id";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_MSGLINK = "msgLink";
	public static final String FIELD_MSGPHOTO = "msgPhoto";
	public static final String FIELD_MSGTITLE = "msgTitle";
	public static final String FIELD_PASSEDTIME = "passedTime";
	public static final String FIELD_PHOTOURLLIST = "photoUrlList";
	public static final String FIELD_SHARECOUNT = "shareCount";
	public static final String FIELD_SHARECOUNTSTR = "shareCountStr";
	public static final String FIELD_SHAREINFO = "shareInfo";
	public static final String FIELD_SHAREUSERINFO = "shareUserInfo";
	public static final String FIELD_SUBJECT = "subject";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_VIDEO = "video";
	public static final String FIELD_VIDEOSTATICPIC = "videoStaticPic";
	public static final String FIELD_WIDTH = "width";
	/**
	 * Declared types drive conversion: width is read as a String while height is read as a Double,
	 * and changeCustomizedPopUp and subject use the primitive boolean class.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element types for list fields. Only photoUrlList has an entry, so its items are converted as
	 * String.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	/**
	 * Both maps are built inside one class lock. Every reader shown here calls this first, so no
	 * caller sees a half-filled map.
	 */
	private static void checkAndInitial() {
		synchronized (BXFriendCircleAssist.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_ARTICLEID, Long.class);
			mFieldTypeMap.put(FIELD_AUTHORIMG, String.class);
			mFieldTypeMap.put(FIELD_AUTHORNAME, String.class);
			mFieldTypeMap.put(FIELD_AUTHORUUID, String.class);
			mFieldTypeMap.put(FIELD_CHANGECUSTOMIZEDPOPUP, boolean.class);
			mFieldTypeMap.put(FIELD_COMPOSITEPICTURE, String.class);
			mFieldTypeMap.put(FIELD_COMPOSITEPICTUREHEIGHT, Integer.class);
			mFieldTypeMap.put(FIELD_COMPOSITEPICTUREWIDTH, Integer.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
			mFieldTypeMap.put(FIELD_HEIGHT, Double.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_MSGLINK, String.class);
			mFieldTypeMap.put(FIELD_MSGPHOTO, String.class);
			mFieldTypeMap.put(FIELD_MSGTITLE, String.class);
			mFieldTypeMap.put(FIELD_PASSEDTIME, String.class);
			mFieldTypeMap.put(FIELD_PHOTOURLLIST, List.class);
			mFieldTypeMap.put(FIELD_SHARECOUNT, Long.class);
			mFieldTypeMap.put(FIELD_SHARECOUNTSTR, String.class);
			mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);
			mFieldTypeMap.put(FIELD_SHAREUSERINFO, String.class);
			mFieldTypeMap.put(FIELD_SUBJECT, boolean.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_VIDEO, String.class);
			mFieldTypeMap.put(FIELD_VIDEOSTATICPIC, String.class);
			mFieldTypeMap.put(FIELD_WIDTH, String.class);
			mGenricFieldTypeMap.put(FIELD_PHOTOURLLIST, new Class<?>[] {String.class});
		}
	}

	/**
	 * Passes the element type for list keys so ConvertUtils can build typed items. Any exception
	 * is printed and becomes null.
	 */
	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), mGenricFieldTypeMap.get(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXFriendCircleAssist() {
	}

	public BXFriendCircleAssist(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public Long getArticleId() {
		return (Long) _get(FIELD_ARTICLEID);
	}

	public String getAuthorImg() {
		return (String) _get(FIELD_AUTHORIMG);
	}

	public String getAuthorName() {
		return (String) _get(FIELD_AUTHORNAME);
	}

	public String getAuthorUUID() {
		return (String) _get(FIELD_AUTHORUUID);
	}

	/**
	 * Boolean.TRUE.equals maps a missing key, a JSON null or a failed conversion to false instead
	 * of failing on unboxing.
	 */
	public boolean getChangeCustomizedPopUp() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_CHANGECUSTOMIZEDPOPUP));
	}

	public String getCompositePicture() {
		return (String) _get(FIELD_COMPOSITEPICTURE);
	}

	public Integer getCompositePictureHeight() {
		return (Integer) _get(FIELD_COMPOSITEPICTUREHEIGHT);
	}

	public Integer getCompositePictureWidth() {
		return (Integer) _get(FIELD_COMPOSITEPICTUREWIDTH);
	}

	public String getDescription() {
		return (String) _get(FIELD_DESCRIPTION);
	}

	public Double getHeight() {
		return (Double) _get(FIELD_HEIGHT);
	}

	public Long getId() {
		return (Long) _get(FIELD_ID);
	}

	public String getJumpUrl() {
		return (String) _get(FIELD_JUMPURL);
	}

	public String getMsgLink() {
		return (String) _get(FIELD_MSGLINK);
	}

	public String getMsgPhoto() {
		return (String) _get(FIELD_MSGPHOTO);
	}

	public String getMsgTitle() {
		return (String) _get(FIELD_MSGTITLE);
	}

	public String getPassedTime() {
		return (String) _get(FIELD_PASSEDTIME);
	}

	public void setPassedTime(String value) {
		_setField(FIELD_PASSEDTIME, value);
	}

	public List<String> getPhotoUrlList() {
		return (List<String>) _get(FIELD_PHOTOURLLIST);
	}

	public Long getShareCount() {
		return (Long) _get(FIELD_SHARECOUNT);
	}

	/**
	 * Null removes shareCount from the map rather than storing a JSON null. A value is written
	 * through objectToJSONObject with its runtime class, Long.
	 */
	public void setShareCount(Long value) {
		_setField(FIELD_SHARECOUNT, value);
	}

	public String getShareCountStr() {
		return (String) _get(FIELD_SHARECOUNTSTR);
	}

	public BXShareInfo getShareInfo() {
		return (BXShareInfo) _get(FIELD_SHAREINFO);
	}

	public String getShareUserInfo() {
		return (String) _get(FIELD_SHAREUSERINFO);
	}

	public void setShareUserInfo(String value) {
		_setField(FIELD_SHAREUSERINFO, value);
	}

	public boolean getSubject() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_SUBJECT));
	}

	public Integer getType() {
		return (Integer) _get(FIELD_TYPE);
	}

	public String getVideo() {
		return (String) _get(FIELD_VIDEO);
	}

	public String getVideoStaticPic() {
		return (String) _get(FIELD_VIDEOSTATICPIC);
	}

	public String getWidth() {
		return (String) _get(FIELD_WIDTH);
	}

	/**
	 * A non-null result is stored per key and returned on later calls. A null one is not stored,
	 * so a missing field is converted on every read.
	 */
	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		if (value == null && (value = read(mObj, key)) != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(key, value);
		}
		return value;
	}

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

	/**
	 * Creates an empty map when none exists, so callers such as merge on another object always get
	 * a JSONObject back.
	 */
	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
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

	/**
	 * Returns the key view of the shared static map. The set is the same object for every instance
	 * and lists all twenty-six keys, whether or not they are present in mObj.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldTypeMap.keySet();
	}

	/**
	 * Skips conversion and the cache, so the value may differ in type from the matching getter's
	 * result.
	 */
	public Object _getField(String key) {
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * For example, writing photoUrlList with a list of strings finds the element type String in
	 * the generic map and stores the output of convertListToJSON. A list under a key with no
	 * generic entry falls back to the list's own class. Returns true in every path.
	 */
	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		// The cache entry is removed before the write so the next getter reconverts from the new
		// JSON instead of returning the old value.
		if (mValueCache != null)
			mValueCache.remove(key);
		if (value == null) {
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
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

	/**
	 * A BaseInterface input is read through its _getAsObject with the same shouldClone flag, so
	 * without cloning both objects share one map. A string is parsed only if its first character
	 * is an opening brace; other strings and null return false with no state change.
	 */
	public boolean convertFrom(Object in, boolean isConfusion, boolean shouldClone) {
		JSONObject obj = null;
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
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	/**
	 * Returns false for a null target. Otherwise it returns the target's own convertFrom result
	 * for this object's map; for a null mObj that is false in the convertFrom shown here.
	 */
	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	/**
	 * Keys from obj overwrite same-named keys here and other keys stay. The whole cache is cleared
	 * because any field may have changed, and the observer receives null rather than a key.
	 */
	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// The copy gets a cloned map, no observer and a cleared change flag. With a null mObj the
		// copy also has no map.
		return new BXFriendCircleAssist(mObj, false, true);
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
