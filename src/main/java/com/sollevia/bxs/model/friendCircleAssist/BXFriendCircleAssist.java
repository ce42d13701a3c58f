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
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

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
			mFieldTypeMap.put(FIELD_COMPOSITEPICTUREHEIGHT, String.class);
			mFieldTypeMap.put(FIELD_COMPOSITEPICTUREWIDTH, String.class);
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
			mFieldTypeMap.put(FIELD_TYPE, String.class);
			mFieldTypeMap.put(FIELD_VIDEO, String.class);
			mFieldTypeMap.put(FIELD_VIDEOSTATICPIC, String.class);
			mFieldTypeMap.put(FIELD_WIDTH, String.class);
			mGenricFieldTypeMap.put(FIELD_PHOTOURLLIST, new Class<?>[] {String.class});
		}
	}

	private static Object read(JSONObject obj, String key) {
		try {
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), _getFieldTypeStatic(key), _getGenricFieldTypeStatic(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Class<?> _getFieldTypeStatic(String key) {
		checkAndInitial();
		return key == null ? null : mFieldTypeMap.get(key);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		checkAndInitial();
		return key == null ? null : mGenricFieldTypeMap.get(key);
	}

	public BXFriendCircleAssist() {
	}

	public BXFriendCircleAssist(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public Long getArticleId() {
		Object value = _getFromCache(FIELD_ARTICLEID);
		if (value == null) {
			value = read(mObj, FIELD_ARTICLEID);
			_setToCache(FIELD_ARTICLEID, value);
		}
		return (Long) value;
	}

	public String getAuthorImg() {
		Object value = _getFromCache(FIELD_AUTHORIMG);
		if (value == null) {
			value = read(mObj, FIELD_AUTHORIMG);
			_setToCache(FIELD_AUTHORIMG, value);
		}
		return (String) value;
	}

	public String getAuthorName() {
		Object value = _getFromCache(FIELD_AUTHORNAME);
		if (value == null) {
			value = read(mObj, FIELD_AUTHORNAME);
			_setToCache(FIELD_AUTHORNAME, value);
		}
		return (String) value;
	}

	public String getAuthorUUID() {
		Object value = _getFromCache(FIELD_AUTHORUUID);
		if (value == null) {
			value = read(mObj, FIELD_AUTHORUUID);
			_setToCache(FIELD_AUTHORUUID, value);
		}
		return (String) value;
	}

	public boolean getChangeCustomizedPopUp() {
		Object value = _getFromCache(FIELD_CHANGECUSTOMIZEDPOPUP);
		if (value == null) {
			value = read(mObj, FIELD_CHANGECUSTOMIZEDPOPUP);
			_setToCache(FIELD_CHANGECUSTOMIZEDPOPUP, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public String getCompositePicture() {
		Object value = _getFromCache(FIELD_COMPOSITEPICTURE);
		if (value == null) {
			value = read(mObj, FIELD_COMPOSITEPICTURE);
			_setToCache(FIELD_COMPOSITEPICTURE, value);
		}
		return (String) value;
	}

	public String getCompositePictureHeight() {
		Object value = _getFromCache(FIELD_COMPOSITEPICTUREHEIGHT);
		if (value == null) {
			value = read(mObj, FIELD_COMPOSITEPICTUREHEIGHT);
			_setToCache(FIELD_COMPOSITEPICTUREHEIGHT, value);
		}
		return (String) value;
	}

	public String getCompositePictureWidth() {
		Object value = _getFromCache(FIELD_COMPOSITEPICTUREWIDTH);
		if (value == null) {
			value = read(mObj, FIELD_COMPOSITEPICTUREWIDTH);
			_setToCache(FIELD_COMPOSITEPICTUREWIDTH, value);
		}
		return (String) value;
	}

	public String getDescription() {
		Object value = _getFromCache(FIELD_DESCRIPTION);
		if (value == null) {
			value = read(mObj, FIELD_DESCRIPTION);
			_setToCache(FIELD_DESCRIPTION, value);
		}
		return (String) value;
	}

	public Double getHeight() {
		Object value = _getFromCache(FIELD_HEIGHT);
		if (value == null) {
			value = read(mObj, FIELD_HEIGHT);
			_setToCache(FIELD_HEIGHT, value);
		}
		return (Double) value;
	}

	public Long getId() {
		Object value = _getFromCache(FIELD_ID);
		if (value == null) {
			value = read(mObj, FIELD_ID);
			_setToCache(FIELD_ID, value);
		}
		return (Long) value;
	}

	public String getJumpUrl() {
		Object value = _getFromCache(FIELD_JUMPURL);
		if (value == null) {
			value = read(mObj, FIELD_JUMPURL);
			_setToCache(FIELD_JUMPURL, value);
		}
		return (String) value;
	}

	public String getMsgLink() {
		Object value = _getFromCache(FIELD_MSGLINK);
		if (value == null) {
			value = read(mObj, FIELD_MSGLINK);
			_setToCache(FIELD_MSGLINK, value);
		}
		return (String) value;
	}

	public String getMsgPhoto() {
		Object value = _getFromCache(FIELD_MSGPHOTO);
		if (value == null) {
			value = read(mObj, FIELD_MSGPHOTO);
			_setToCache(FIELD_MSGPHOTO, value);
		}
		return (String) value;
	}

	public String getMsgTitle() {
		Object value = _getFromCache(FIELD_MSGTITLE);
		if (value == null) {
			value = read(mObj, FIELD_MSGTITLE);
			_setToCache(FIELD_MSGTITLE, value);
		}
		return (String) value;
	}

	public String getPassedTime() {
		Object value = _getFromCache(FIELD_PASSEDTIME);
		if (value == null) {
			value = read(mObj, FIELD_PASSEDTIME);
			_setToCache(FIELD_PASSEDTIME, value);
		}
		return (String) value;
	}

	public void setPassedTime(String value) {
		_setField(FIELD_PASSEDTIME, value);
	}

	public List<String> getPhotoUrlList() {
		Object value = _getFromCache(FIELD_PHOTOURLLIST);
		if (value == null) {
			value = read(mObj, FIELD_PHOTOURLLIST);
			_setToCache(FIELD_PHOTOURLLIST, value);
		}
		return (List<String>) value;
	}

	public Long getShareCount() {
		Object value = _getFromCache(FIELD_SHARECOUNT);
		if (value == null) {
			value = read(mObj, FIELD_SHARECOUNT);
			_setToCache(FIELD_SHARECOUNT, value);
		}
		return (Long) value;
	}

	public void setShareCount(Long value) {
		_setField(FIELD_SHARECOUNT, value);
	}

	public String getShareCountStr() {
		Object value = _getFromCache(FIELD_SHARECOUNTSTR);
		if (value == null) {
			value = read(mObj, FIELD_SHARECOUNTSTR);
			_setToCache(FIELD_SHARECOUNTSTR, value);
		}
		return (String) value;
	}

	public BXShareInfo getShareInfo() {
		Object value = _getFromCache(FIELD_SHAREINFO);
		if (value == null) {
			value = read(mObj, FIELD_SHAREINFO);
			_setToCache(FIELD_SHAREINFO, value);
		}
		return (BXShareInfo) value;
	}

	public String getShareUserInfo() {
		Object value = _getFromCache(FIELD_SHAREUSERINFO);
		if (value == null) {
			value = read(mObj, FIELD_SHAREUSERINFO);
			_setToCache(FIELD_SHAREUSERINFO, value);
		}
		return (String) value;
	}

	public void setShareUserInfo(String value) {
		_setField(FIELD_SHAREUSERINFO, value);
	}

	public boolean getSubject() {
		Object value = _getFromCache(FIELD_SUBJECT);
		if (value == null) {
			value = read(mObj, FIELD_SUBJECT);
			_setToCache(FIELD_SUBJECT, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public String getType() {
		Object value = _getFromCache(FIELD_TYPE);
		if (value == null) {
			value = read(mObj, FIELD_TYPE);
			_setToCache(FIELD_TYPE, value);
		}
		return (String) value;
	}

	public String getVideo() {
		Object value = _getFromCache(FIELD_VIDEO);
		if (value == null) {
			value = read(mObj, FIELD_VIDEO);
			_setToCache(FIELD_VIDEO, value);
		}
		return (String) value;
	}

	public String getVideoStaticPic() {
		Object value = _getFromCache(FIELD_VIDEOSTATICPIC);
		if (value == null) {
			value = read(mObj, FIELD_VIDEOSTATICPIC);
			_setToCache(FIELD_VIDEOSTATICPIC, value);
		}
		return (String) value;
	}

	public String getWidth() {
		Object value = _getFromCache(FIELD_WIDTH);
		if (value == null) {
			value = read(mObj, FIELD_WIDTH);
			_setToCache(FIELD_WIDTH, value);
		}
		return (String) value;
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new HashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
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

	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(isConfusion, false);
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

	public Object _getField(String key) {
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		return _getFieldTypeStatic(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(key, null);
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

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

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

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public Object clone() {
		return new BXFriendCircleAssist(mObj, false, true);
	}

	public BXFriendCircleAssist cloneThis() {
		return (BXFriendCircleAssist) clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
