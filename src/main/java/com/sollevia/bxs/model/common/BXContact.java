/*
 * Wraps a fastjson JSONObject that holds four string contact fields (mail, mobile, qq, wechat) and
 * gives typed getters and setters over it. The converting constructors and createFrom pass their
 * input (a JSONObject, another BaseInterface or a JSON string) through convertFrom into the
 * backing mObj. Instance getters read mObj through ConvertUtils and keep non-null results in a
 * lazily created per-instance cache. Setters, _setField and merge write mObj, mark the object
 * changed, keep the cache in step and then notify the observer. Static getters and setters do the
 * same reads and writes on any JSONObject, and all instances share the lazily built static field
 * tables.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 联系方式
 */

public class BXContact
		implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	public static final String FIELD_MAIL = "mail"; // 电子邮箱
	public static final String FIELD_MOBILE = "mobile"; // 手机
	public static final String FIELD_QQ = "qq"; // qq
	public static final String FIELD_WECHAT = "wechat"; // 微信

	private static final boolean mHasConfusionField = false;
	/**
	 * Each confusion name has the same value as its field name, so both lookup tables built in
	 * checkAndInitial map every field to itself, e.g. "mail" -> "mail".
	 */
	public static final String FIELD_MAIL_CONFUSION = "mail"; // electronic mail confusion name, 电子邮箱的混淆字段名

	public static final String FIELD_MOBILE_CONFUSION = "mobile"; // mobile confusion name, 手机的混淆字段名

	public static final String FIELD_QQ_CONFUSION = "qq"; // qq confusion name, qq的混淆字段名

	public static final String FIELD_WECHAT_CONFUSION = "wechat"; // 微信

	/**
	 * Set to true by the setters, _setField and merge, and reset to false by convertFrom on any
	 * non-null input, even one it then rejects.
	 */
	protected boolean mChanged;// changed flag,改变标记

	/**
	 * Stays null until checkAndCreate, convertFrom or _setJSONObject gives it a value, and the
	 * instance getters return null while it is null.
	 */
	protected JSONObject mObj;// the java object represent row data, 表示行数据的java对象

	protected RpcObjectObserver mObserver;// data observer,数据观察者

	// field->confusion name mapping table (0)
	private static HashMap<String, String> mFieldToConfusionMap;

	// confusion name->field mapping table (1)
	private static HashMap<String, String> mConfusionToFieldMap;

	// field->class mapping table (2)
	private static HashMap<String, Class<?>> mFieldTypeMap;

	// field->generic class array mapping table (3)
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	// value cache
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXContact()
	{
		super();

	}

	/**
	 * Builds from a JSONObject without cloning it, so later edits to the caller's object show
	 * through this instance.
	 */
	public BXContact(JSONObject jobj, boolean isConfusion)
	{
		this(jobj, isConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored here, so a null or rejected input leaves an empty
	 * instance with mObj still null.
	 */
	public BXContact(JSONObject jobj, boolean isConfusion, boolean isDeep)
	{
		this();

		convertFrom(jobj, isConfusion, isDeep);

	}

	public BXContact(BaseInterface obj)
	{
		this(obj, false, false);
	}

	public BXContact(BaseInterface obj, boolean isConfusion)
	{
		this(obj, isConfusion, false);
	}

	public BXContact(BaseInterface obj, boolean isConfusion, boolean isDeep)
	{
		this();

		convertFrom(obj, isConfusion, isDeep);
	}

	/**
	 * get class of generic field type with confusion name automatically
	 *
	 * @param field
	 * @return static method return generic type
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if (field == null)
		{
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Builds all four static tables at most once. The null check on mFieldTypeMap and the fills
	 * both run under the class lock, so a second caller waits and then returns early instead of
	 * building the tables again.
	 */
	private static void checkAndInitial()
	{
		synchronized(BXContact.class)
		{
			if (mFieldTypeMap != null)
			{
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_MAIL, FIELD_MAIL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MOBILE, FIELD_MOBILE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_QQ, FIELD_QQ_CONFUSION);
			mFieldToConfusionMap.put(FIELD_WECHAT, FIELD_WECHAT_CONFUSION);
			mConfusionToFieldMap.put(FIELD_MAIL_CONFUSION, FIELD_MAIL);
			mConfusionToFieldMap.put(FIELD_MOBILE_CONFUSION, FIELD_MOBILE);
			mConfusionToFieldMap.put(FIELD_QQ_CONFUSION, FIELD_QQ);
			mConfusionToFieldMap.put(FIELD_WECHAT_CONFUSION, FIELD_WECHAT);
			mFieldTypeMap.put(FIELD_MAIL, String.class);
			mFieldTypeMap.put(FIELD_MOBILE, String.class);
			mFieldTypeMap.put(FIELD_QQ, String.class);
			mFieldTypeMap.put(FIELD_WECHAT, String.class);
		}
	}

	public static BXContact createFrom(JSONObject jobj, boolean isConfusion)
	{
		return createFrom(jobj, isConfusion, false);
	}

	public static BXContact createFrom(JSONObject jobj, boolean isConfusion,
			boolean isDeep)
	{
		return createFrom((Object) jobj, isConfusion, isDeep);
	}

	public static BXContact createFrom(BaseInterface obj)
	{
		return createFrom(obj, false, false);
	}

	public static BXContact createFrom(BaseInterface rpcObj, boolean isConfusion)
	{
		return createFrom(rpcObj, isConfusion, false);
	}

	public static BXContact createFrom(BaseInterface rpcObj, boolean isConfusion,
			boolean isDeep)
	{
		return createFrom((Object) rpcObj, isConfusion, isDeep);
	}

	/**
	 * Returns null instead of a half-built object when convertFrom rejects the input: null, a
	 * string not starting with "{", or any other type.
	 */
	public static BXContact createFrom(Object obj, boolean isConfusion,
			boolean isDeep)
	{
		BXContact ret = new BXContact();
		if (!ret.convertFrom(obj, isConfusion, isDeep))
		{
			return null;
		}
		return ret;
	}

	public static BXContact createFrom(String json)
	{
		return createFrom(json, false, false);
	}

	public static BXContact createFrom(String json, boolean isConfusion)
	{
		return createFrom(json, isConfusion, false);
	}

	public static BXContact createFrom(String json, boolean isConfusion,
			boolean isDeep)
	{
		return createFrom((Object) json, isConfusion, isDeep);
	}

	public static String getMail(JSONObject jobject)
	{
		String ret = getMailObj(jobject);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	/**
	 * Reads the raw value under "mail" and converts it to String through ConvertUtils. A null
	 * jobject or a missing key passes null to the converter, and any conversion exception is
	 * printed and gives null, e.g. {"mail":"a@b"} gives "a@b".
	 */
	public static String getMailObj(JSONObject jobject)
	{
		String ret = null;
		try
		{
			ret = (String) ConvertUtils.jsonObjectToObject(
					jobject == null ? null : jobject.get(FIELD_MAIL),
					String.class, null, 0, false);

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
		return ret;
	}

	public static String getMobile(JSONObject jobject)
	{
		String ret = getMobileObj(jobject);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static String getMobileObj(JSONObject jobject)
	{
		String ret = null;
		try
		{
			ret = (String) ConvertUtils.jsonObjectToObject(
					jobject == null ? null : jobject.get(FIELD_MOBILE),
					String.class, null, 0, false);

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
		return ret;
	}

	public static String getQq(JSONObject jobject)
	{
		String ret = getQqObj(jobject);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static String getQqObj(JSONObject jobject)
	{
		String ret = null;
		try
		{
			ret = (String) ConvertUtils.jsonObjectToObject(
					jobject == null ? null : jobject.get(FIELD_QQ),
					String.class, null, 0, false);

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
		return ret;
	}

	public static String getWechat(JSONObject jobject)
	{
		String ret = getWechatObj(jobject);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static String getWechatObj(JSONObject jobject)
	{
		String ret = null;
		try
		{
			ret = (String) ConvertUtils.jsonObjectToObject(
					jobject == null ? null : jobject.get(FIELD_WECHAT),
					String.class, null, 0, false);

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
		return ret;
	}

	public static String mailFrom(RpcConvertInterface caller)
	{
		String ret = (caller == null ? null : getMailObj(caller
				._getRpcJSONObject()));
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static String mobileFrom(RpcConvertInterface caller)
	{
		String ret = (caller == null ? null : getMobileObj(caller
				._getRpcJSONObject()));
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public static String qqFrom(RpcConvertInterface caller)
	{
		String ret = (caller == null ? null : getQqObj(caller
				._getRpcJSONObject()));
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null, so setMail(null, {"mail":"x"})
	 * leaves {} behind.
	 */
	public static void setMail(String mail, JSONObject jobject)
	{
		if (jobject == null)
		{
			return;
		}
		try
		{
			if (mail != null)
			{
				jobject.put(FIELD_MAIL, mail);
			} else
			{
				jobject.remove(FIELD_MAIL);
			}

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
	}

	public static void setMobile(String mobile, JSONObject jobject)
	{
		if (jobject == null)
		{
			return;
		}
		try
		{
			if (mobile != null)
			{
				jobject.put(FIELD_MOBILE, mobile);
			} else
			{
				jobject.remove(FIELD_MOBILE);
			}

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
	}

	public static void setQq(String qq, JSONObject jobject)
	{
		if (jobject == null)
		{
			return;
		}
		try
		{
			if (qq != null)
			{
				jobject.put(FIELD_QQ, qq);
			} else
			{
				jobject.remove(FIELD_QQ);
			}

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
	}

	public static void setWechat(String wechat, JSONObject jobject)
	{
		if (jobject == null)
		{
			return;
		}
		try
		{
			if (wechat != null)
			{
				jobject.put(FIELD_WECHAT, wechat);
			} else
			{
				jobject.remove(FIELD_WECHAT);
			}

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
	}

	public static String wechatFrom(RpcConvertInterface caller)
	{
		String ret = (caller == null ? null : getWechatObj(caller
				._getRpcJSONObject()));
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	/**
	 * Called before mObj is replaced or bulk-merged so that getters do not return values read from
	 * the old object.
	 */
	protected void _clearCache()
	{
		if (mValueCache != null)
		{
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key set of the shared static table, which holds the four field names, not the
	 * keys actually present in mObj.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion)
	{
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	@Override
	public Number _getAsNumber()
	{
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// here.
		String defalutField = _getDefalutField();
		if (defalutField == null)
		{
			return null;
		}
		try
		{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField),
					Number.class, null, 0, false);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion)
	{
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean isDeep)
	{
		Object toReturn = mObj;

		if (toReturn == null)
		{
			checkAndCreate();
			return isDeep ? mObj.clone() : mObj;
		} else if (!isConfusion)
		{
			return isDeep ? mObj.clone() : toReturn;
		} else
		{
			// toConfusionObject returns mObj or its clone unchanged, because confusion names equal
			// field names.
			return toConfusionObject(mObj, isDeep);
		}
	}

	@Override
	public String _getAsString()
	{
		String defalutField = _getDefalutField();
		if (defalutField == null)
		{
			return null;
		}
		try
		{
			return (String) ConvertUtils.jsonObjectToObject(_getField(defalutField),
					String.class, null, 0, false);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String realName)
	{
		checkAndInitial();
		String ret = (String) mFieldToConfusionMap.get(realName);

		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	@Override
	public String _getDefalutField()
	{
		return null;
	}

	/**
	 * get value of a field<br>
	 * 字段取值函数
	 *
	 * @param field
	 * @return ​<br/>
	 */
	@Override
	public Object _getField(String field)
	{

		// Reads mObj directly and bypasses the value cache, returning the stored JSON value
		// without conversion.
		if (mObj == null)
		{
			return null;
		}
		return mObj.get(field);
	}

	/**
	 * get class of field type with confusion name automatically
	 *
	 * @param field
	 * @return
	 */
	@Override
	public Class<?> _getFieldType(String field)
	{
		if (field == null)
		{
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String fieldName)
	{
		if (mValueCache == null)
		{
			return null;
		}
		return mValueCache.get(fieldName);
	}

	/**
	 * get class of generic field type with confusion name dynamically
	 *
	 * @param field
	 * @return dynamic method return generic type
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * get raw JSONObject<br>
	 * 获取原始的JSON对象
	 *
	 * @return ​<br/>
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String ret = (String) mConfusionToFieldMap.get(confusionName);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * set value of a field<br>
	 * 字段定义函数
	 *
	 * @param field
	 * @param object
	 * @return ​true-success, false-failed
	 */
	@Override
	public boolean _setField(String field, Object object)
	{

		// The changed flag and the removal of the cached entry happen before the put, so they
		// remain in effect even when the put fails and false is returned.
		mChanged = true;

		checkAndCreate();
		_setToCache(field, null);
		try
		{
			// The value is converted by ConvertUtils using its runtime class. A null object stores
			// a JSON null under the key instead of removing it, unlike the typed setters.
			mObj.put(field,
					object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		} catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
		{
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXContact _setJSONObject(JSONObject jobj)
	{
		_clearCache();
		mObj = jobj;

		return this;
	}

	/**
	 * set data observer<br>
	 * 设置数据观察者
	 *
	 * @param observer
	 *            ​<br/>
	 */
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	/**
	 * The map is created only on the first non-null value. A null value removes the entry, so a
	 * stored null is never cached and the getters read mObj again.
	 */
	protected void _setToCache(String fieldName, Object value)
	{
		if (mValueCache == null)
		{
			if (value == null)
			{
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (value != null)
		{
			mValueCache.put(fieldName, value);
		} else
		{
			mValueCache.remove(fieldName);
		}
	}

	protected void checkAndCreate()
	{
		if (mObj == null)
		{
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone()
	{
		// Deep-copies mObj through JSONObject.clone. The observer, cache and changed flag are not
		// carried over, and a null mObj yields an empty instance.
		return new BXContact(mObj, false, true);
	}

	/**
	 * clone self<br>
	 * 克隆自己
	 *
	 * @return ​<br/>
	 */
	public BXContact cloneThis()
	{
		return (BXContact) clone();
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean cloneit)
	{
		if (obj == null)
		{
			return obj;
		}

		// Returns the input as is, since raw and confusion names are the same. The copy is made
		// only when cloneit is true.
		return cloneit ? (JSONObject) obj.clone() : obj;
	}

	/**
	 * convert from JSONObject or its string<br>
	 * 从JSON对象或其字符串转换
	 *
	 * @param obj
	 * @return true-success, false-failed ​
	 */
	@Override
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion)
	{
		return convertFrom(obj, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean isConfusion, boolean isDeep)
	{
		// Returns false before resetting mChanged, so a null input leaves the instance untouched.
		if (o == null)
		{
			return false;
		}

		mChanged = false;
		if (o instanceof JSONObject)
		{
			_clearCache();
			JSONObject jobj = (JSONObject) o;
			if (isConfusion)
			{
				jobj = confusionToRawObject(jobj, isDeep);
			} else if (isDeep)
			{
				jobj = (JSONObject) jobj.clone();
			}
			mObj = jobj;

			return true;
		} else if (o instanceof BaseInterface)
		{
			_clearCache();
			// Takes the other object's data with isConfusion false and the isConfusion argument
			// ignored. Without isDeep, both instances share one JSONObject.
			mObj = (JSONObject) ((BaseInterface) o)._getAsObject(false, isDeep);

			return true;
		} else if (o instanceof String)
		{
			String json = (String) o;
			// Only text starting with "{" is parsed. Leading whitespace or a JSON array returns
			// false and leaves mObj as it was.
			if (json.startsWith("{"))
			{
				_clearCache();
				JSONObject jobj = JSONObject.parseObject(json);
				if (isConfusion)
				{
					jobj = confusionToRawObject(jobj, isDeep);
				} else if (isDeep)
				{
					jobj = (JSONObject) jobj.clone();
				}
				mObj = jobj;
				return true;
			}
		}

		return false;
	}

	/**
	 * Convert from object data excluding its subobject, but including object's
	 * subobject, suitable for superclass
	 * 从对象中转换除对象子对象外的内容，但包含对象的子对象，适合于超类
	 *
	 * @param obj
	 * @return
	 */
	@Override
	public boolean convertFromSuper(BaseInterface obj)
	{
		// A null argument converts from this instance's own data. The confusion-named form from
		// _getAsObject(true) is read back with isConfusion true, so names round-trip.
		return convertFrom((obj == null ? this : obj)._getAsObject(true),
				true);
	}

	@Override
	public boolean convertTo(BaseInterface obj)
	{
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean isDeep)
	{
		if (obj == null)
		{
			return false;
		}
		// The target receives this backing object without cloning unless isDeep is set, so the two
		// instances may share it.
		return obj.convertFrom(mObj, false, isDeep);
	}

	public String getMail()
	{
		if (mObj == null)
		{
			return null;
		}
		// Only a non-null value is cached, so a missing field is converted from mObj again on each
		// call.
		String ret = (String) _getFromCache(FIELD_MAIL);
		if (ret != null)
		{
			return ret;
		}
		ret = getMailObj(mObj);

		_setToCache(FIELD_MAIL, ret);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public String getMobile()
	{
		if (mObj == null)
		{
			return null;
		}
		String ret = (String) _getFromCache(FIELD_MOBILE);
		if (ret != null)
		{
			return ret;
		}
		ret = getMobileObj(mObj);

		_setToCache(FIELD_MOBILE, ret);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public String getQq()
	{
		if (mObj == null)
		{
			return null;
		}
		String ret = (String) _getFromCache(FIELD_QQ);
		if (ret != null)
		{
			return ret;
		}
		ret = getQqObj(mObj);

		_setToCache(FIELD_QQ, ret);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public String getWechat()
	{
		if (mObj == null)
		{
			return null;
		}
		String ret = (String) _getFromCache(FIELD_WECHAT);
		if (ret != null)
		{
			return ret;
		}
		ret = getWechatObj(mObj);

		_setToCache(FIELD_WECHAT, ret);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public boolean hasChanged()
	{
		return mChanged;
	}

	/**
	 * Copies each top-level key of jobj into mObj, overwriting existing ones, e.g. merging
	 * {"qq":"1"} into {"mail":"a"} gives {"mail":"a","qq":"1"}. Values are put as they are, not
	 * cloned, and the observer gets null as the field to signal a whole-object change.
	 */
	public boolean merge(JSONObject jobj, boolean isConfusion)
	{
		if (jobj == null)
		{
			return false;
		}
		// The changed flag is set before the try, so it stays true even when a JSONException makes
		// the method return false.
		mChanged = true;
		try
		{
			_clearCache();
			if (isConfusion)
			{
				jobj = confusionToRawObject(jobj, false);
			}
			checkAndCreate();
			Set<String> keys = jobj.keySet();
			for (String key : keys)
			{
				mObj.put(key, jobj.get(key));
			}
			if (mObserver != null)
			{
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface obj)
	{
		if (obj == null)
		{
			return false;
		}
		// Takes the other object's backing data without a deep copy, so merged nested values are
		// shared between the two instances.
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	public void setMail(String mail)
	{
		// The order is: mark changed, make sure mObj exists, update the cache, write the JSON,
		// then notify. The observer therefore sees the new value from either the getter or mObj.
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_MAIL, mail);

		setMail(mail, mObj);

		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_MAIL);
		}
	}

	public void setMobile(String mobile)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_MOBILE, mobile);

		setMobile(mobile, mObj);

		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_MOBILE);
		}
	}

	public void setQq(String qq)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_QQ, qq);

		setQq(qq, mObj);

		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_QQ);
		}
	}

	public void setWechat(String wechat)
	{
		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_WECHAT, wechat);

		setWechat(wechat, mObj);

		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_WECHAT);
		}
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean cloneit)
	{
		if (obj == null)
		{
			return obj;
		}
		return cloneit ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString()
	{
		return toString();
	}

	@Override
	public String toString()
	{
		// An instance with no backing object prints as "{}" without creating one, unlike
		// _getAsObject.
		if (mObj == null)
		{
			return "{}";
		}
		return mObj.toString();
	}

}
