package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model whose state lives in one JSONObject (mObj). Typed getters decode from it through a
 * per-instance value cache, and setters write both the cache and the JSON. Every confusion name
 * equals its raw name, so the confusion-aware conversions here only pass the object through or
 * copy it.
 */
public class BXSignHomePageInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * Backing JSON for all fields. It may stay null until a setter, merge or _getAsObject calls
	 * checkAndCreate. Getters treat null as "every field absent".
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set by setters, _setField and merge. Only convertFrom resets it.
	 */
	protected boolean mChanged;
	/**
	 * The four static maps are built together, exactly once, by checkAndInitial. They are shared
	 * by every instance.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Per-instance cache of decoded field values. It is created lazily and never holds null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	 public static final String FIELD_ADVIMGID = "advImgId";
	 /**
	  * Each confusion name equals its raw name, so the name maps built in checkAndInitial are
	  * identity maps.
	  */
	 public static final String FIELD_ADVIMGID_CONFUSION = "advImgId";
	 public static final String FIELD_ADVIMGURL = "advImgUrl";
	 public static final String FIELD_ADVIMGURL_CONFUSION = "advImgUrl";
	 public static final String FIELD_ADVJUMPURL = "advJumpUrl";
	 public static final String FIELD_ADVJUMPURL_CONFUSION = "advJumpUrl";
	 public static final String FIELD_DONATEBOOKURL = "donateBookUrl";
	 public static final String FIELD_DONATEBOOKURL_CONFUSION = "donateBookUrl";
	 public static final String FIELD_HOVERICONID = "hoverIconId";
	 public static final String FIELD_HOVERICONID_CONFUSION = "hoverIconId";
	 public static final String FIELD_HOVERICONJUMPURL = "hoverIconJumpUrl";
	 public static final String FIELD_HOVERICONJUMPURL_CONFUSION = "hoverIconJumpUrl";
	 public static final String FIELD_HOVERICONURL = "hoverIconUrl";
	 public static final String FIELD_HOVERICONURL_CONFUSION = "hoverIconUrl";
	 public static final String FIELD_MORNINGVOICEJUMPURL = "morningVoiceJumpUrl";
	 public static final String FIELD_MORNINGVOICEJUMPURL_CONFUSION = "morningVoiceJumpUrl";
	 public static final String FIELD_MORNINGVOICETOAST = "morningVoiceToast";
	 public static final String FIELD_MORNINGVOICETOAST_CONFUSION = "morningVoiceToast";
	 public static final String FIELD_SHOWDONATEBOOK = "showDonateBook";
	 public static final String FIELD_SHOWDONATEBOOK_CONFUSION = "showDonateBook";
	 public static final String FIELD_SHOWMORNINGVOICE = "showMorningVoice";
	 public static final String FIELD_SHOWMORNINGVOICE_CONFUSION = "showMorningVoice";
	 public static final String FIELD_SHOWSHORTVIDEO = "showShortVideo";
	 public static final String FIELD_SHOWSHORTVIDEO_CONFUSION = "showShortVideo";
	 public static final String FIELD_WELFAREURL = "welfareUrl";
	 public static final String FIELD_WELFAREURL_CONFUSION = "welfareUrl";
	private static final boolean mHasConfusionField = false;

	//region 模型__子对象 构造方法

	public BXSignHomePageInfo()
	{
	}

	public BXSignHomePageInfo(JSONObject obj, boolean confusion)
	{
		this(obj, confusion, false);
	}

	/**
	 * The result of convertFrom is ignored. A null obj leaves the model with no backing JSON.
	 */
	public BXSignHomePageInfo(JSONObject obj, boolean confusion, boolean clone)
	{
		this();
		convertFrom(obj, confusion, clone);
	}

	public BXSignHomePageInfo(BaseInterface obj)
	{
		this(obj, false, false);
	}

	public BXSignHomePageInfo(BaseInterface obj, boolean confusion)
	{
		this(obj, confusion, false);
	}

	/**
	 * Without clone, the new model shares the source model's JSONObject.
	 */
	public BXSignHomePageInfo(BaseInterface obj, boolean confusion, boolean clone)
	{
		this();
		convertFrom(obj, confusion, clone);
	}
	//endregion

	//region 定义的静态方法

	//region advImgId 广告图ID
	/**
	 * Return the advImgId from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static Long getAdvImgId(JSONObject obj)
	{
		Long result = getAdvImgIdObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the advImgId object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static Long getAdvImgIdObj(JSONObject obj)
	{
		Long result = null;
		try
		{
			// A null obj passes null to the converter. Conversion errors are printed and
			// swallowed, so callers cannot tell an absent key from an unconvertible one: both give
			// null.
			result = (Long)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_ADVIMGID), Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field advImgId
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setAdvImgId(Long val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			// Null removes the key rather than storing JSON null, so readers see the field as
			// absent.
			if (val == null)
			{
				obj.remove(FIELD_ADVIMGID);
				return;
			}
			obj.put(FIELD_ADVIMGID, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field advImgId
	 *
	 * @param val the field value
	 */
	public void setAdvImgId(Long val)
	{
		// Marked changed even when the new value equals the old one.
		mChanged = true;
		// The static setter does nothing on a null object, so the backing JSON must exist first.
		checkAndCreate();
		// A null value removes the cached entry, so the next read goes to the JSON, which no
		// longer has the key.
		_setToCache(FIELD_ADVIMGID, val);
		setAdvImgId(val, mObj);
		// Observers are notified only after both the cache and the JSON hold the new value.
		if (mObserver != null)
			mObserver.onChanged(FIELD_ADVIMGID);
	}

	/**
	 * Get the advImgId from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static Long advImgIdFrom(RpcConvertInterface obj)
	{
		// Reads the object's RPC JSON directly, bypassing any value cache it keeps. A null object
		// gives null.
		Long result = (obj == null)?null:getAdvImgIdObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the advImgId
	 *
	 * @return the value to get
	 */
	public Long getAdvImgId()
	{
		// Checked before the cache. Once the backing JSON is gone, no cached value is returned.
		if (mObj == null)
			return null;
		// Only non-null values are ever cached, so a miss here covers both "not yet read" and
		// "absent".
		Long result = (Long)_getFromCache(FIELD_ADVIMGID);
		if (result != null)
			return result;
		result = getAdvImgIdObj(mObj);
		// Storing null leaves the cache untouched, so an absent field is looked up again on each
		// call.
		_setToCache(FIELD_ADVIMGID, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region advImgUrl 广告图URL
	/**
	 * Return the advImgUrl from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getAdvImgUrl(JSONObject obj)
	{
		// Same read rules as advImgId: absent or unconvertible values give null.
		String result = getAdvImgUrlObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the advImgUrl object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getAdvImgUrlObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_ADVIMGURL), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field advImgUrl
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setAdvImgUrl(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_ADVIMGURL);
				return;
			}
			obj.put(FIELD_ADVIMGURL, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field advImgUrl
	 *
	 * @param val the field value
	 */
	public void setAdvImgUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		// Same write order as setAdvImgId: cache, then JSON, then observer.
		_setToCache(FIELD_ADVIMGURL, val);
		setAdvImgUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ADVIMGURL);
	}

	/**
	 * Get the advImgUrl from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String advImgUrlFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getAdvImgUrlObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the advImgUrl
	 *
	 * @return the value to get
	 */
	public String getAdvImgUrl()
	{
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_ADVIMGURL);
		if (result != null)
			return result;
		result = getAdvImgUrlObj(mObj);
		_setToCache(FIELD_ADVIMGURL, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region advJumpUrl 广告图跳转链接
	/**
	 * Return the advJumpUrl from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getAdvJumpUrl(JSONObject obj)
	{
		String result = getAdvJumpUrlObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the advJumpUrl object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getAdvJumpUrlObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_ADVJUMPURL), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field advJumpUrl
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setAdvJumpUrl(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_ADVJUMPURL);
				return;
			}
			obj.put(FIELD_ADVJUMPURL, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field advJumpUrl
	 *
	 * @param val the field value
	 */
	public void setAdvJumpUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ADVJUMPURL, val);
		setAdvJumpUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ADVJUMPURL);
	}

	/**
	 * Get the advJumpUrl from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String advJumpUrlFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getAdvJumpUrlObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the advJumpUrl
	 *
	 * @return the value to get
	 */
	public String getAdvJumpUrl()
	{
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_ADVJUMPURL);
		if (result != null)
			return result;
		result = getAdvJumpUrlObj(mObj);
		_setToCache(FIELD_ADVJUMPURL, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region donateBookUrl 捐赠图书页地址
	/**
	 * Return the donateBookUrl from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getDonateBookUrl(JSONObject obj)
	{
		String result = getDonateBookUrlObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the donateBookUrl object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getDonateBookUrlObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_DONATEBOOKURL), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field donateBookUrl
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setDonateBookUrl(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_DONATEBOOKURL);
				return;
			}
			obj.put(FIELD_DONATEBOOKURL, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field donateBookUrl
	 *
	 * @param val the field value
	 */
	public void setDonateBookUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DONATEBOOKURL, val);
		setDonateBookUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_DONATEBOOKURL);
	}

	/**
	 * Get the donateBookUrl from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String donateBookUrlFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getDonateBookUrlObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the donateBookUrl
	 *
	 * @return the value to get
	 */
	public String getDonateBookUrl()
	{
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_DONATEBOOKURL);
		if (result != null)
			return result;
		result = getDonateBookUrlObj(mObj);
		_setToCache(FIELD_DONATEBOOKURL, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region hoverIconId 浮标图标ID
	/**
	 * Return the hoverIconId from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static Long getHoverIconId(JSONObject obj)
	{
		Long result = getHoverIconIdObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the hoverIconId object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static Long getHoverIconIdObj(JSONObject obj)
	{
		Long result = null;
		try
		{
			result = (Long)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_HOVERICONID), Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field hoverIconId
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setHoverIconId(Long val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_HOVERICONID);
				return;
			}
			obj.put(FIELD_HOVERICONID, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field hoverIconId
	 *
	 * @param val the field value
	 */
	public void setHoverIconId(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOVERICONID, val);
		setHoverIconId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_HOVERICONID);
	}

	/**
	 * Get the hoverIconId from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static Long hoverIconIdFrom(RpcConvertInterface obj)
	{
		Long result = (obj == null)?null:getHoverIconIdObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the hoverIconId
	 *
	 * @return the value to get
	 */
	public Long getHoverIconId()
	{
		if (mObj == null)
			return null;
		Long result = (Long)_getFromCache(FIELD_HOVERICONID);
		if (result != null)
			return result;
		result = getHoverIconIdObj(mObj);
		_setToCache(FIELD_HOVERICONID, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region hoverIconJumpUrl 浮标图标跳转链接
	/**
	 * Return the hoverIconJumpUrl from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getHoverIconJumpUrl(JSONObject obj)
	{
		String result = getHoverIconJumpUrlObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the hoverIconJumpUrl object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getHoverIconJumpUrlObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_HOVERICONJUMPURL), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field hoverIconJumpUrl
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setHoverIconJumpUrl(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_HOVERICONJUMPURL);
				return;
			}
			obj.put(FIELD_HOVERICONJUMPURL, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field hoverIconJumpUrl
	 *
	 * @param val the field value
	 */
	public void setHoverIconJumpUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOVERICONJUMPURL, val);
		setHoverIconJumpUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_HOVERICONJUMPURL);
	}

	/**
	 * Get the hoverIconJumpUrl from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String hoverIconJumpUrlFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getHoverIconJumpUrlObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the hoverIconJumpUrl
	 *
	 * @return the value to get
	 */
	public String getHoverIconJumpUrl()
	{
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_HOVERICONJUMPURL);
		if (result != null)
			return result;
		result = getHoverIconJumpUrlObj(mObj);
		_setToCache(FIELD_HOVERICONJUMPURL, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region hoverIconUrl 浮标图标URL
	/**
	 * Return the hoverIconUrl from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getHoverIconUrl(JSONObject obj)
	{
		String result = getHoverIconUrlObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the hoverIconUrl object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getHoverIconUrlObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_HOVERICONURL), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field hoverIconUrl
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setHoverIconUrl(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_HOVERICONURL);
				return;
			}
			obj.put(FIELD_HOVERICONURL, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field hoverIconUrl
	 *
	 * @param val the field value
	 */
	public void setHoverIconUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOVERICONURL, val);
		setHoverIconUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_HOVERICONURL);
	}

	/**
	 * Get the hoverIconUrl from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String hoverIconUrlFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getHoverIconUrlObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the hoverIconUrl
	 *
	 * @return the value to get
	 */
	public String getHoverIconUrl()
	{
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_HOVERICONURL);
		if (result != null)
			return result;
		result = getHoverIconUrlObj(mObj);
		_setToCache(FIELD_HOVERICONURL, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region morningVoiceJumpUrl 早安语音点击跳转链接
	/**
	 * Return the morningVoiceJumpUrl from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getMorningVoiceJumpUrl(JSONObject obj)
	{
		String result = getMorningVoiceJumpUrlObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the morningVoiceJumpUrl object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getMorningVoiceJumpUrlObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_MORNINGVOICEJUMPURL), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field morningVoiceJumpUrl
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setMorningVoiceJumpUrl(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_MORNINGVOICEJUMPURL);
				return;
			}
			obj.put(FIELD_MORNINGVOICEJUMPURL, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field morningVoiceJumpUrl
	 *
	 * @param val the field value
	 */
	public void setMorningVoiceJumpUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MORNINGVOICEJUMPURL, val);
		setMorningVoiceJumpUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_MORNINGVOICEJUMPURL);
	}

	/**
	 * Get the morningVoiceJumpUrl from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String morningVoiceJumpUrlFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getMorningVoiceJumpUrlObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the morningVoiceJumpUrl
	 *
	 * @return the value to get
	 */
	public String getMorningVoiceJumpUrl()
	{
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_MORNINGVOICEJUMPURL);
		if (result != null)
			return result;
		result = getMorningVoiceJumpUrlObj(mObj);
		_setToCache(FIELD_MORNINGVOICEJUMPURL, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region morningVoiceToast 早安语音气泡
	/**
	 * Return the morningVoiceToast from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getMorningVoiceToast(JSONObject obj)
	{
		String result = getMorningVoiceToastObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the morningVoiceToast object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getMorningVoiceToastObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_MORNINGVOICETOAST), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field morningVoiceToast
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setMorningVoiceToast(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_MORNINGVOICETOAST);
				return;
			}
			obj.put(FIELD_MORNINGVOICETOAST, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field morningVoiceToast
	 *
	 * @param val the field value
	 */
	public void setMorningVoiceToast(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MORNINGVOICETOAST, val);
		setMorningVoiceToast(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_MORNINGVOICETOAST);
	}

	/**
	 * Get the morningVoiceToast from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String morningVoiceToastFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getMorningVoiceToastObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the morningVoiceToast
	 *
	 * @return the value to get
	 */
	public String getMorningVoiceToast()
	{
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_MORNINGVOICETOAST);
		if (result != null)
			return result;
		result = getMorningVoiceToastObj(mObj);
		_setToCache(FIELD_MORNINGVOICETOAST, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//region showDonateBook 是否展示捐赠图书入口
	/**
	 * Return the showDonateBook from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static boolean getShowDonateBook(JSONObject obj)
	{
		// Absent, null or unconvertible values all read as false.
		Boolean result = getShowDonateBookObj(obj);
		if (result != null)
			return result;
		return false;
	}

	/**
	 * Return the showDonateBook object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static Boolean getShowDonateBookObj(JSONObject obj)
	{
		Boolean result = null;
		try
		{
			result = (Boolean)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_SHOWDONATEBOOK), Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field showDonateBook
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setShowDonateBook(boolean val, JSONObject obj)
	{
		// The parameter is primitive, so this key is never removed. false is stored explicitly.
		if (obj == null) return;
		try
		{
			obj.put(FIELD_SHOWDONATEBOOK, val);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field showDonateBook
	 *
	 * @param val the field value
	 */
	public void setShowDonateBook(boolean val)
	{
		mChanged = true;
		checkAndCreate();
		// The boxed value is never null, so the cache always holds an entry after this setter.
		_setToCache(FIELD_SHOWDONATEBOOK, val);
		setShowDonateBook(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SHOWDONATEBOOK);
	}

	/**
	 * Get the showDonateBook from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static boolean showDonateBookFrom(RpcConvertInterface obj)
	{
		// A null RpcConvertInterface reads as false, the same as an absent key.
		Boolean result = (obj == null)?null:getShowDonateBookObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return false;
	}

	/**
	 * Return the showDonateBook
	 *
	 * @return the value to get
	 */
	public boolean getShowDonateBook()
	{
		// Without backing JSON the flag reads as false.
		if (mObj == null)
			return false;
		Boolean result = (Boolean)_getFromCache(FIELD_SHOWDONATEBOOK);
		if (result != null)
			return result;
		result = getShowDonateBookObj(mObj);
		_setToCache(FIELD_SHOWDONATEBOOK, result);
		if (result != null)
			return result;
		return false;
	}
	//endregion

	//region showMorningVoice 是否展示早安语音入口
	/**
	 * Return the showMorningVoice from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static boolean getShowMorningVoice(JSONObject obj)
	{
		Boolean result = getShowMorningVoiceObj(obj);
		if (result != null)
			return result;
		return false;
	}

	/**
	 * Return the showMorningVoice object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static Boolean getShowMorningVoiceObj(JSONObject obj)
	{
		Boolean result = null;
		try
		{
			result = (Boolean)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_SHOWMORNINGVOICE), Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field showMorningVoice
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setShowMorningVoice(boolean val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			obj.put(FIELD_SHOWMORNINGVOICE, val);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field showMorningVoice
	 *
	 * @param val the field value
	 */
	public void setShowMorningVoice(boolean val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWMORNINGVOICE, val);
		// Always stores an explicit boolean, so after this the key is present with true or false.
		setShowMorningVoice(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SHOWMORNINGVOICE);
	}

	/**
	 * Get the showMorningVoice from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static boolean showMorningVoiceFrom(RpcConvertInterface obj)
	{
		Boolean result = (obj == null)?null:getShowMorningVoiceObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return false;
	}

	/**
	 * Return the showMorningVoice
	 *
	 * @return the value to get
	 */
	public boolean getShowMorningVoice()
	{
		if (mObj == null)
			return false;
		Boolean result = (Boolean)_getFromCache(FIELD_SHOWMORNINGVOICE);
		if (result != null)
			return result;
		// Absent or unconvertible values are not cached and fall through to false.
		result = getShowMorningVoiceObj(mObj);
		_setToCache(FIELD_SHOWMORNINGVOICE, result);
		if (result != null)
			return result;
		return false;
	}
	//endregion

	//region showShortVideo 是否展示短视频入口
	/**
	 * Return the showShortVideo from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static boolean getShowShortVideo(JSONObject obj)
	{
		Boolean result = getShowShortVideoObj(obj);
		if (result != null)
			return result;
		return false;
	}

	/**
	 * Return the showShortVideo object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static Boolean getShowShortVideoObj(JSONObject obj)
	{
		Boolean result = null;
		try
		{
			result = (Boolean)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_SHOWSHORTVIDEO), Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field showShortVideo
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setShowShortVideo(boolean val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			// Always stores an explicit boolean, so after this the key is present with true or
			// false.
			obj.put(FIELD_SHOWSHORTVIDEO, val);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field showShortVideo
	 *
	 * @param val the field value
	 */
	public void setShowShortVideo(boolean val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWSHORTVIDEO, val);
		setShowShortVideo(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SHOWSHORTVIDEO);
	}

	/**
	 * Get the showShortVideo from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static boolean showShortVideoFrom(RpcConvertInterface obj)
	{
		Boolean result = (obj == null)?null:getShowShortVideoObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return false;
	}

	/**
	 * Return the showShortVideo
	 *
	 * @return the value to get
	 */
	public boolean getShowShortVideo()
	{
		if (mObj == null)
			return false;
		Boolean result = (Boolean)_getFromCache(FIELD_SHOWSHORTVIDEO);
		if (result != null)
			return result;
		// Absent or unconvertible values are not cached and fall through to false.
		result = getShowShortVideoObj(mObj);
		_setToCache(FIELD_SHOWSHORTVIDEO, result);
		if (result != null)
			return result;
		return false;
	}
	//endregion

	//region welfareUrl 签到福利icon跳转页面
	/**
	 * Return the welfareUrl from an JSONObject.
	 *
	 * @param obj the JSONObject object
	 * @return the value to get
	 */
	public static String getWelfareUrl(JSONObject obj)
	{
		String result = getWelfareUrlObj(obj);
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the welfareUrl object from an JSONObject without default value.
	 *
	 * @param obj the JSONObject object
	 * @return the Object to get
	 */
	public static String getWelfareUrlObj(JSONObject obj)
	{
		String result = null;
		try
		{
			result = (String)ConvertUtils.jsonObjectToObject(obj== null? null:obj.get(FIELD_WELFAREURL), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the field welfareUrl
	 *
	 * @param val the field value
	 * @param obj the JSONObject object
	 */
	public static void setWelfareUrl(String val, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (val == null)
			{
				obj.remove(FIELD_WELFAREURL);
				return;
			}
			obj.put(FIELD_WELFAREURL, (val == null?null:val));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set the field welfareUrl
	 *
	 * @param val the field value
	 */
	public void setWelfareUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		// Same write order as the other nullable setters. A null value removes both the cache
		// entry and the key.
		_setToCache(FIELD_WELFAREURL, val);
		setWelfareUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_WELFAREURL);
	}

	/**
	 * Get the welfareUrl from RpcConvertInterface.
	 *
	 * @param obj the RpcConvertInterface object
	 * @return the value to get
	 */
	public static String welfareUrlFrom(RpcConvertInterface obj)
	{
		String result = (obj == null)?null:getWelfareUrlObj(obj._getRpcJSONObject());
		if (result != null)
			return result;
		return null;
	}

	/**
	 * Return the welfareUrl
	 *
	 * @return the value to get
	 */
	public String getWelfareUrl()
	{
		// Same cache rules as getAdvImgId: only non-null values are kept.
		if (mObj == null)
			return null;
		String result = (String)_getFromCache(FIELD_WELFAREURL);
		if (result != null)
			return result;
		result = getWelfareUrlObj(mObj);
		_setToCache(FIELD_WELFAREURL, result);
		if (result != null)
			return result;
		return null;
	}
	//endregion

	//endregion

	//region 定义的静态方法 BXSignHomePageInfo

	public static BXSignHomePageInfo createFrom(BaseInterface obj)
	{
		// The Object cast selects the general overload, so this does not call itself.
		return createFrom((Object)obj, false, false);
	}

	public static BXSignHomePageInfo createFrom(BaseInterface obj, boolean confusion)
	{
		return createFrom((Object)obj, confusion, false);
	}

	public static BXSignHomePageInfo createFrom(BaseInterface obj, boolean confusion, boolean clone)
	{
		return createFrom((Object)obj, confusion, clone);
	}

	public static BXSignHomePageInfo createFrom(JSONObject obj, boolean confusion)
	{
		return createFrom((Object)obj, confusion, false);
	}

	public static BXSignHomePageInfo createFrom(JSONObject obj, boolean confusion, boolean clone)
	{
		return createFrom((Object)obj, confusion, clone);
	}

	public static BXSignHomePageInfo createFrom(String jsonString)
	{
		return createFrom((Object)jsonString, false, false);
	}

	public static BXSignHomePageInfo createFrom(String jsonString, boolean confusion)
	{
		return createFrom((Object)jsonString, confusion, false);
	}

	public static BXSignHomePageInfo createFrom(String jsonString, boolean confusion, boolean clone)
	{
		return createFrom((Object)jsonString, confusion, clone);
	}

	/**
	 * Returns null when convertFrom rejects the input: null, an unsupported type, or a string not
	 * starting with "{".
	 */
	public static BXSignHomePageInfo createFrom(Object obj, boolean confusion, boolean clone)
	{
		BXSignHomePageInfo o = new BXSignHomePageInfo();
		if (o.convertFrom(obj, confusion, clone))
			return o;
		return null;
	}

	/**
	 * Every caller takes the class lock here, so maps filled by another thread are fully visible
	 * once this returns. mFieldTypeMap being non-null marks initialisation as done.
	 * mGenricFieldTypeMap is created but never given entries, so generic lookups for these fields
	 * return null.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXSignHomePageInfo.class)
		{
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ADVIMGID, FIELD_ADVIMGID_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_ADVIMGURL, FIELD_ADVIMGURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_ADVJUMPURL, FIELD_ADVJUMPURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_DONATEBOOKURL, FIELD_DONATEBOOKURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_HOVERICONID, FIELD_HOVERICONID_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_HOVERICONJUMPURL, FIELD_HOVERICONJUMPURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_HOVERICONURL, FIELD_HOVERICONURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_MORNINGVOICEJUMPURL, FIELD_MORNINGVOICEJUMPURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_MORNINGVOICETOAST, FIELD_MORNINGVOICETOAST_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_SHOWDONATEBOOK, FIELD_SHOWDONATEBOOK_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_SHOWMORNINGVOICE, FIELD_SHOWMORNINGVOICE_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_SHOWSHORTVIDEO, FIELD_SHOWSHORTVIDEO_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_WELFAREURL, FIELD_WELFAREURL_CONFUSION); 
			mConfusionToFieldMap.put(FIELD_ADVIMGID, FIELD_ADVIMGID); 
			mConfusionToFieldMap.put(FIELD_ADVIMGURL, FIELD_ADVIMGURL); 
			mConfusionToFieldMap.put(FIELD_ADVJUMPURL, FIELD_ADVJUMPURL); 
			mConfusionToFieldMap.put(FIELD_DONATEBOOKURL, FIELD_DONATEBOOKURL); 
			mConfusionToFieldMap.put(FIELD_HOVERICONID, FIELD_HOVERICONID); 
			mConfusionToFieldMap.put(FIELD_HOVERICONJUMPURL, FIELD_HOVERICONJUMPURL); 
			mConfusionToFieldMap.put(FIELD_HOVERICONURL, FIELD_HOVERICONURL); 
			mConfusionToFieldMap.put(FIELD_MORNINGVOICEJUMPURL, FIELD_MORNINGVOICEJUMPURL); 
			mConfusionToFieldMap.put(FIELD_MORNINGVOICETOAST, FIELD_MORNINGVOICETOAST); 
			mConfusionToFieldMap.put(FIELD_SHOWDONATEBOOK, FIELD_SHOWDONATEBOOK); 
			mConfusionToFieldMap.put(FIELD_SHOWMORNINGVOICE, FIELD_SHOWMORNINGVOICE); 
			mConfusionToFieldMap.put(FIELD_SHOWSHORTVIDEO, FIELD_SHOWSHORTVIDEO); 
			mConfusionToFieldMap.put(FIELD_WELFAREURL, FIELD_WELFAREURL); 
			mFieldTypeMap.put(FIELD_ADVIMGID, Long.class); 
			mFieldTypeMap.put(FIELD_ADVIMGURL, String.class); 
			mFieldTypeMap.put(FIELD_ADVJUMPURL, String.class); 
			mFieldTypeMap.put(FIELD_DONATEBOOKURL, String.class); 
			mFieldTypeMap.put(FIELD_HOVERICONID, Long.class); 
			mFieldTypeMap.put(FIELD_HOVERICONJUMPURL, String.class); 
			mFieldTypeMap.put(FIELD_HOVERICONURL, String.class); 
			mFieldTypeMap.put(FIELD_MORNINGVOICEJUMPURL, String.class); 
			mFieldTypeMap.put(FIELD_MORNINGVOICETOAST, String.class); 
			// Registered as primitive boolean, while the getters decode through Boolean.class.
			mFieldTypeMap.put(FIELD_SHOWDONATEBOOK, boolean.class); 
			mFieldTypeMap.put(FIELD_SHOWMORNINGVOICE, boolean.class); 
			mFieldTypeMap.put(FIELD_SHOWSHORTVIDEO, boolean.class); 
			mFieldTypeMap.put(FIELD_WELFAREURL, String.class); 
		}
	}
	//endregion

	//region 定义的实例方法 BXSignHomePageInfo

	public BXSignHomePageInfo cloneThis()
	{
		return (BXSignHomePageInfo)this.clone();
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom.
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if (field == null)
			return null;
		checkAndInitial();
		// The map exists but is never filled, so this returns null for every field.
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Unknown names give null. Because the names are identical, a known name is returned
	 * unchanged.
	 */
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String name = mConfusionToFieldMap.get(confusionName);
		if (name != null)
			return name;
		return null;
	}

	public String _getConfusionName(String field)
	{
		checkAndInitial();
		String name = mFieldToConfusionMap.get(field);
		if (name != null)
			return name;
		return null;
	}

	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	/**
	 * Replaces the backing object by reference. mChanged and the observer are not touched.
	 */
	public BXSignHomePageInfo _setJSONObject(JSONObject obj)
	{
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * This is the key set of a static map shared by all instances. Callers must not modify it.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Reads the raw stored value without the cache or type conversion. A number may therefore come
	 * back as whatever type the JSON holds rather than Long.
	 */
	@Override
	public Object _getField(String field)
	{
		if (mObj == null)
			return null;
		return mObj.get(field);
	}

	@Override
	public boolean _setField(String field, Object o)
	{
		// The flag is set and the cached value dropped before conversion. Both remain that way
		// even when conversion fails and false is returned.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try
		{
			// A null value clears the field. The stored form is the converted one, and the typed
			// getter re-decodes it on the next read.
			mObj.put(field, o == null ? null : ConvertUtils.objectToJSONObject(o, o.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(field);
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	@Override
	public Class<?> _getFieldType(String field)
	{
		if (field == null)
			return null;
		checkAndInitial();
		// Unknown fields give null. The show* flags report primitive boolean.
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * No default field is defined, so _getAsNumber and _getAsString always return null.
	 */
	@Override
	public String _getDefalutField()
	{
		return null;
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion)
	{
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean clone)
	{
		// With no backing JSON an empty one is created and kept. The result is never null, and it
		// is the object later setters write into.
		if (mObj == null)
		{
			checkAndCreate();
			return clone? mObj.clone() : mObj;
		}
		// Without clone this is the live backing object. Edits made through it bypass the value
		// cache, mChanged and the observer.
		if (!confusion)
			return clone? mObj.clone() : mObj;
		return toConfusionObject(mObj, clone);
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion)
	{
		return (JSONObject)_getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber()
	{
		// With no default field this returns null before any conversion is tried.
		String defField = _getDefalutField();
		if (defField == null)
			return null;
		try
		{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString()
	{
		String defField = _getDefalutField();
		if (defField == null)
			return null;
		try
		{
			return (String)ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean convertFrom(Object val)
	{
		return convertFrom(val, false, false);
	}

	@Override
	public boolean convertFrom(Object val, boolean confusion)
	{
		return convertFrom(val, confusion, false);
	}

	/**
	 * @param val The Object to convert from: It can be JSONObject/ConverterModel or String that starts with "{"
	 * @param confusion If true: input val is confused. Else input val raw
	 * @param clone If true: The content will be cloned from original object
	 */
	@Override
	public boolean convertFrom(Object val, boolean confusion, boolean clone)
	{
		if (val == null)
			return false;
		// The changed flag is reset before the input is checked. A String that does not start with
		// "{" still clears it and then returns false.
		mChanged = false;
		if (val instanceof JSONObject)
		{
			JSONObject obj = (JSONObject)val;
			// Cached values were decoded from the previous JSON and would be stale against the new
			// one.
			_clearCache();
			if (confusion)
				mObj = confusionToRawObject(obj, clone);
			else
				mObj = clone? (JSONObject)obj.clone() : obj;
			return true;
		}
		if (val instanceof BaseInterface)
		{
			_clearCache();
			BaseInterface model = (BaseInterface)val;
			// The confusion flag is ignored on this path because the source's raw form is taken.
			// Without clone, this model and the source share one JSONObject, and edits through
			// either are seen by both.
			mObj = (JSONObject)model._getAsObject(false, clone);
			return true;
		}
		if (val instanceof String)
		{
			String jsonString = (String)val;
			// Only text whose first character is "{" is accepted. Leading whitespace or a JSON
			// array makes this return false. A malformed object after "{" makes the fastjson
			// parser throw, and mObj keeps its old value.
			if (jsonString.startsWith("{"))
			{
				_clearCache();
				// The cache has already been cleared at this point, so a parse exception leaves
				// the old JSON with an empty cache.
				JSONObject obj = JSONObject.parseObject(jsonString);
				if (confusion)
					mObj = confusionToRawObject(obj, clone);
				else
					mObj = clone? (JSONObject)obj.clone() : obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj)
	{
		// A null argument makes the model reload from its own confusion form, which here is the
		// same object.
		if (obj == null)
			obj = this;
		Object json = obj._getAsObject(true);
		return convertFrom(json, true);
	}

	@Override
	public boolean convertTo(BaseInterface obj)
	{
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean confusion)
	{
		if (obj == null)
			return false;
		// The target decides how to read the raw backing object. A null target is rejected before
		// any conversion.
		return obj.convertFrom(mObj, false, confusion);
	}

	@Override
	public boolean merge(BaseInterface obj)
	{
		if (obj == null)
			return false;
		// Takes the other model's raw object without cloning. Nested values become shared between
		// both models.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	public boolean merge(JSONObject obj, boolean confused)
	{
		if (obj == null)
			return false;
		// Set before the try block, so it stays true even if the merge fails.
		mChanged = true;
		try
		{
			_clearCache();
			if (confused)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();
			// Shallow merge: keys in obj overwrite existing ones, and keys missing from obj are
			// kept. Nested values are stored by reference, not copied.
			for (String key : obj.keySet())
				mObj.put(key, obj.get(key));
			// A null field name tells the observer that more than one field may have changed.
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Confusion and raw names are identical, so the object only passes through or is copied.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone)
	{
		if (obj == null)
			return obj;
		return clone? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Same identity mapping as confusionToRawObject, in the other direction.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone)
	{
		if (obj == null)
			return obj;
		return clone? (JSONObject)obj.clone() : obj;
	}

	@Override
	public Object clone()
	{
		// The copy starts unchanged and has no observer. It holds a fastjson clone of the
		// top-level map, so nested values are still shared. If mObj is null, convertFrom rejects
		// it and the copy has no backing JSON either.
		return new BXSignHomePageInfo(mObj, false, true);
	}

	@Override
	public String toString()
	{
		// A model with no backing JSON prints as an empty object.
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	public String toJSONString()
	{
		return toString();
	}
	//endregion
	protected void _clearCache()
	{
		// The cache may not exist yet, since it is only allocated on the first non-null store.
		if (mValueCache != null)
			mValueCache.clear();
	}

	protected Object _getFromCache(String field)
	{
		if (mValueCache == null)
			return null;
		return mValueCache.get(field);
	}

	/**
	 * ConcurrentHashMap rejects null values, so a null store removes the entry instead. The map is
	 * only allocated once a non-null value is stored. Absent fields are therefore never cached and
	 * are decoded from the JSON on every read.
	 */
	protected void _setToCache(String field, Object o)
	{
		if (mValueCache == null)
		{
			if (o == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (o != null)
			mValueCache.put(field, o);
		else
			mValueCache.remove(field);
	}

	/**
	 * Lazily creates the backing object so that setters and merge always have a target.
	 */
	protected void checkAndCreate()
	{
		if (mObj == null)
			mObj = new JSONObject();
	}

}
