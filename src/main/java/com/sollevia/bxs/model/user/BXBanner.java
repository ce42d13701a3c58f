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
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXBanner.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_ACTIONTITLE, String.class);
			mFieldTypeMap.put(FIELD_BULLETINBOARD, BXBulletinBoard.class);
			mFieldTypeMap.put(FIELD_BUTTONCONTENT, String.class);
			mFieldTypeMap.put(FIELD_COMPLETE, boolean.class);
			mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
			mFieldTypeMap.put(FIELD_DENOMINATOR, String.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
			mFieldTypeMap.put(FIELD_ENDTIMESTR, String.class);
			mFieldTypeMap.put(FIELD_FIRSTTITLE, String.class);
			mFieldTypeMap.put(FIELD_HITTYPE, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMAGEURL, String.class);
			mFieldTypeMap.put(FIELD_JTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_NUMERATOR, String.class);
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

	public BXBanner() {
	}

	public BXBanner(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getActionTitle() {
		Object value = _getFromCache(FIELD_ACTIONTITLE);
		if (value == null) {
			value = read(mObj, FIELD_ACTIONTITLE);
			_setToCache(FIELD_ACTIONTITLE, value);
		}
		return (String) value;
	}

	public BXBulletinBoard getBulletinBoard() {
		Object value = _getFromCache(FIELD_BULLETINBOARD);
		if (value == null) {
			value = read(mObj, FIELD_BULLETINBOARD);
			_setToCache(FIELD_BULLETINBOARD, value);
		}
		return (BXBulletinBoard) value;
	}

	public String getButtonContent() {
		Object value = _getFromCache(FIELD_BUTTONCONTENT);
		if (value == null) {
			value = read(mObj, FIELD_BUTTONCONTENT);
			_setToCache(FIELD_BUTTONCONTENT, value);
		}
		return (String) value;
	}

	public boolean getComplete() {
		Object value = _getFromCache(FIELD_COMPLETE);
		if (value == null) {
			value = read(mObj, FIELD_COMPLETE);
			_setToCache(FIELD_COMPLETE, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public Integer getContentId() {
		Object value = _getFromCache(FIELD_CONTENTID);
		if (value == null) {
			value = read(mObj, FIELD_CONTENTID);
			_setToCache(FIELD_CONTENTID, value);
		}
		return (Integer) value;
	}

	public String getDenominator() {
		Object value = _getFromCache(FIELD_DENOMINATOR);
		if (value == null) {
			value = read(mObj, FIELD_DENOMINATOR);
			_setToCache(FIELD_DENOMINATOR, value);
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

	public String getEndTimeStr() {
		Object value = _getFromCache(FIELD_ENDTIMESTR);
		if (value == null) {
			value = read(mObj, FIELD_ENDTIMESTR);
			_setToCache(FIELD_ENDTIMESTR, value);
		}
		return (String) value;
	}

	public String getFirstTitle() {
		Object value = _getFromCache(FIELD_FIRSTTITLE);
		if (value == null) {
			value = read(mObj, FIELD_FIRSTTITLE);
			_setToCache(FIELD_FIRSTTITLE, value);
		}
		return (String) value;
	}

	public String getHitType() {
		Object value = _getFromCache(FIELD_HITTYPE);
		if (value == null) {
			value = read(mObj, FIELD_HITTYPE);
			_setToCache(FIELD_HITTYPE, value);
		}
		return (String) value;
	}

	public Long getId() {
		Object value = _getFromCache(FIELD_ID);
		if (value == null) {
			value = read(mObj, FIELD_ID);
			_setToCache(FIELD_ID, value);
		}
		return (Long) value;
	}

	public String getImageUrl() {
		Object value = _getFromCache(FIELD_IMAGEURL);
		if (value == null) {
			value = read(mObj, FIELD_IMAGEURL);
			_setToCache(FIELD_IMAGEURL, value);
		}
		return (String) value;
	}

	public Integer getJType() {
		Object value = _getFromCache(FIELD_JTYPE);
		if (value == null) {
			value = read(mObj, FIELD_JTYPE);
			_setToCache(FIELD_JTYPE, value);
		}
		return (Integer) value;
	}

	public String getNumerator() {
		Object value = _getFromCache(FIELD_NUMERATOR);
		if (value == null) {
			value = read(mObj, FIELD_NUMERATOR);
			_setToCache(FIELD_NUMERATOR, value);
		}
		return (String) value;
	}

	public String getNumeratorDesc() {
		Object value = _getFromCache(FIELD_NUMERATORDESC);
		if (value == null) {
			value = read(mObj, FIELD_NUMERATORDESC);
			_setToCache(FIELD_NUMERATORDESC, value);
		}
		return (String) value;
	}

	public String getParams() {
		Object value = _getFromCache(FIELD_PARAMS);
		if (value == null) {
			value = read(mObj, FIELD_PARAMS);
			_setToCache(FIELD_PARAMS, value);
		}
		return (String) value;
	}

	public String getParticipationNumStr() {
		Object value = _getFromCache(FIELD_PARTICIPATIONNUMSTR);
		if (value == null) {
			value = read(mObj, FIELD_PARTICIPATIONNUMSTR);
			_setToCache(FIELD_PARTICIPATIONNUMSTR, value);
		}
		return (String) value;
	}

	public String getPrice() {
		Object value = _getFromCache(FIELD_PRICE);
		if (value == null) {
			value = read(mObj, FIELD_PRICE);
			_setToCache(FIELD_PRICE, value);
		}
		return (String) value;
	}

	public Long getRemainSec() {
		Object value = _getFromCache(FIELD_REMAINSEC);
		if (value == null) {
			value = read(mObj, FIELD_REMAINSEC);
			_setToCache(FIELD_REMAINSEC, value);
		}
		return (Long) value;
	}

	public String getSecondTitle() {
		Object value = _getFromCache(FIELD_SECONDTITLE);
		if (value == null) {
			value = read(mObj, FIELD_SECONDTITLE);
			_setToCache(FIELD_SECONDTITLE, value);
		}
		return (String) value;
	}

	public boolean getShowProgressBar() {
		Object value = _getFromCache(FIELD_SHOWPROGRESSBAR);
		if (value == null) {
			value = read(mObj, FIELD_SHOWPROGRESSBAR);
			_setToCache(FIELD_SHOWPROGRESSBAR, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public String getSubTitle1() {
		Object value = _getFromCache(FIELD_SUBTITLE1);
		if (value == null) {
			value = read(mObj, FIELD_SUBTITLE1);
			_setToCache(FIELD_SUBTITLE1, value);
		}
		return (String) value;
	}

	public String getTitle() {
		Object value = _getFromCache(FIELD_TITLE);
		if (value == null) {
			value = read(mObj, FIELD_TITLE);
			_setToCache(FIELD_TITLE, value);
		}
		return (String) value;
	}

	public String getUrl() {
		Object value = _getFromCache(FIELD_URL);
		if (value == null) {
			value = read(mObj, FIELD_URL);
			_setToCache(FIELD_URL, value);
		}
		return (String) value;
	}

	public String getVisibility() {
		Object value = _getFromCache(FIELD_VISIBILITY);
		if (value == null) {
			value = read(mObj, FIELD_VISIBILITY);
			_setToCache(FIELD_VISIBILITY, value);
		}
		return (String) value;
	}

	public void setVisibility(String value) {
		_setField(FIELD_VISIBILITY, value);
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
		return new BXBanner(mObj, false, true);
	}

	public BXBanner cloneThis() {
		return (BXBanner) clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
