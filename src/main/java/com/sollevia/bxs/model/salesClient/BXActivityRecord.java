/*
 * Wraps a fastjson JSONObject, held in mObj, as a record of thirteen named fields with typed
 * getters and setters, plus static helpers that read or write the same keys on any JSONObject.
 * Instance getters convert the stored value through ConvertUtils and keep non-null results in a
 * per-instance cache. Setters update mChanged, the cache, the JSON map and then an optional
 * observer. Records are filled from a JSONObject, a JSON string or another BaseInterface through
 * convertFrom, which the argument-taking constructors and every createFrom overload reach. Field
 * name and type tables are static, built once under the class lock on first use and shared by all
 * instances.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXActivityRecord implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
	/**
	 * Keys used in the JSON object for the thirteen fields; the static helpers, the typed
	 * accessors and the name and type tables all use these strings.
	 */
	public static final String FIELD_ACTIVITYDESC = "activityDesc";
	public static final String FIELD_ACTIVITYIMG = "activityImg";
	public static final String FIELD_ACTIVITYNAME = "activityName";
	public static final String FIELD_ACTIVITYRECORDID = "activityRecordId";
	public static final String FIELD_ACTIVITYURL = "activityUrl";
	public static final String FIELD_CID = "cid";
	public static final String FIELD_CREATETIME = "createTime";
	public static final String FIELD_MOBILE = "mobile";
	public static final String FIELD_PARAMJSON = "paramJson";
	public static final String FIELD_SALESID = "salesId";
	public static final String FIELD_UPDTIME = "updTime";
	public static final String FIELD_USERNAME = "userName";
	public static final String FIELD_USERTYPE = "userType";
	/**
	 * Each _CONFUSION constant holds the same string as its plain counterpart, so the two name
	 * maps built in checkAndInitial map every field to itself, and a lookup in either direction
	 * returns its input for known names.
	 */
	public static final String FIELD_ACTIVITYDESC_CONFUSION = "activityDesc";
	public static final String FIELD_ACTIVITYIMG_CONFUSION = "activityImg";
	public static final String FIELD_ACTIVITYNAME_CONFUSION = "activityName";
	public static final String FIELD_ACTIVITYRECORDID_CONFUSION = "activityRecordId";
	public static final String FIELD_ACTIVITYURL_CONFUSION = "activityUrl";
	public static final String FIELD_CID_CONFUSION = "cid";
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	public static final String FIELD_MOBILE_CONFUSION = "mobile";
	public static final String FIELD_PARAMJSON_CONFUSION = "paramJson";
	public static final String FIELD_SALESID_CONFUSION = "salesId";
	public static final String FIELD_UPDTIME_CONFUSION = "updTime";
	public static final String FIELD_USERNAME_CONFUSION = "userName";
	public static final String FIELD_USERTYPE_CONFUSION = "userType";
	/**
	 * Built lazily by checkAndInitial; this map being non-null is the check that all four tables
	 * are already built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Created empty by checkAndInitial and given no entries, so every generic-type lookup on this
	 * class returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * Stays null until a typed setter, _setField, merge, _setJSONObject, an accepted convertFrom
	 * or a read through _getAsObject assigns or creates it.
	 */
	protected JSONObject mObj;
	/**
	 * Set by typed setters, _setField and merge; cleared by convertFrom whenever it gets a
	 * non-null argument.
	 */
	protected boolean mChanged;
	/**
	 * Told the field name after a single-field write and null after a merge; _setJSONObject and
	 * convertFrom do not notify it.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Created on the first non-null value, so an instance that is only read for absent fields
	 * never allocates it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Leaves mObj null, so every instance getter returns null and toString gives "{}" until data
	 * is assigned.
	 */
	public BXActivityRecord() {
		super();
	}

	public BXActivityRecord(final JSONObject obj, boolean toConfusion) {
		this(obj, toConfusion, false);
	}

	/**
	 * The boolean from convertFrom is dropped, so a rejected input such as a null JSONObject
	 * yields an empty record instead of an error.
	 */
	public BXActivityRecord(final JSONObject obj, boolean toConfusion, boolean needClone) {
		this();
		convertFrom(obj, toConfusion, needClone);
	}

	public BXActivityRecord(final BaseInterface obj) {
		this(obj, false, false);
	}

	public BXActivityRecord(final BaseInterface obj, boolean toConfusion) {
		this(obj, toConfusion, false);
	}

	/**
	 * A null obj is rejected by convertFrom and leaves mObj null; a BaseInterface source hands
	 * over its own object unless needClone is true.
	 */
	public BXActivityRecord(final BaseInterface obj, boolean toConfusion, boolean needClone) {
		this();
		convertFrom(obj, toConfusion, needClone);
	}
	/**
	 * Every createFrom overload widens its argument to Object and lands in createFrom(Object,
	 * boolean, boolean); the overloads only supply false for omitted flags.
	 */
	public static BXActivityRecord createFrom(final JSONObject obj, boolean toConfusion) {
		return createFrom((Object) obj, toConfusion, false);
	}

	public static BXActivityRecord createFrom(final JSONObject obj, boolean toConfusion, boolean needClone) {
		return createFrom((Object) obj, toConfusion, needClone);
	}

	public static BXActivityRecord createFrom(final String jsonStr) {
		return createFrom((Object) jsonStr, false, false);
	}

	public static BXActivityRecord createFrom(final String jsonStr, boolean toConfusion) {
		return createFrom((Object) jsonStr, toConfusion, false);
	}

	public static BXActivityRecord createFrom(final String jsonStr, boolean toConfusion, boolean needClone) {
		return createFrom((Object) jsonStr, toConfusion, needClone);
	}

	public static BXActivityRecord createFrom(final BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXActivityRecord createFrom(final BaseInterface obj, boolean toConfusion) {
		return createFrom((Object) obj, toConfusion, false);
	}

	public static BXActivityRecord createFrom(final BaseInterface obj, boolean toConfusion, boolean needClone) {
		return createFrom((Object) obj, toConfusion, needClone);
	}

	/**
	 * Unlike the constructors, returns null when convertFrom rejects the input: createFrom("[1]")
	 * gives null because the string does not start with "{", while a string starting with "{" that
	 * fails to parse throws rather than returning null.
	 */
	public static BXActivityRecord createFrom(final Object obj, boolean toConfusion, boolean needClone) {
		BXActivityRecord ret = new BXActivityRecord();
		if(ret.convertFrom(obj, toConfusion, needClone)) return ret;
		return null;
	}

	/// ----- 静态方法, 用于从RpcObject中获取字段

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 activityDesc 属性
	* @param from  被转型对象
	* @see #getActivityDesc
	*/
	public static String activityDescFrom(RpcConvertInterface from) {
		// Reads the object the source exposes through _getRpcJSONObject, so for another record of
		// this class it goes straight to that record's JSON and skips its value cache.
		if(from == null) return null;
		Object ret = BXActivityRecord.getActivityDescObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 activityImg 属性
	* @param from  被转型对象
	* @see #getActivityImg
	*/
	public static String activityImgFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getActivityImgObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 activityName 属性
	* @param from  被转型对象
	* @see #getActivityName
	*/
	public static String activityNameFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getActivityNameObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 activityRecordId 属性
	* @param from  被转型对象
	* @see #getActivityRecordId
	*/
	public static Long activityRecordIdFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getActivityRecordIdObj(from._getRpcJSONObject());
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 activityUrl 属性
	* @param from  被转型对象
	* @see #getActivityUrl
	*/
	public static String activityUrlFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getActivityUrlObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 cid 属性
	* @param from  被转型对象
	* @see #getCid
	*/
	public static String cidFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getCidObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 createTime 属性
	* @param from  被转型对象
	* @see #getCreateTime
	*/
	public static Long createTimeFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getCreateTimeObj(from._getRpcJSONObject());
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 mobile 属性
	* @param from  被转型对象
	* @see #getMobile
	*/
	public static String mobileFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getMobileObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 paramJson 属性
	* @param from  被转型对象
	* @see #getParamJson
	*/
	public static String paramJsonFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getParamJsonObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 salesId 属性
	* @param from  被转型对象
	* @see #getSalesId
	*/
	public static Long salesIdFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getSalesIdObj(from._getRpcJSONObject());
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 updTime 属性
	* @param from  被转型对象
	* @see #getUpdTime
	*/
	public static Long updTimeFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getUpdTimeObj(from._getRpcJSONObject());
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 userName 属性
	* @param from  被转型对象
	* @see #getUserName
	*/
	public static String userNameFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getUserNameObj(from._getRpcJSONObject());
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 从 {@link RpcConvertInterface} 的 payload 对象中获取 userType 属性
	* @param from  被转型对象
	* @see #getUserType
	*/
	public static Integer userTypeFrom(RpcConvertInterface from) {
		if(from == null) return null;
		Object ret = BXActivityRecord.getUserTypeObj(from._getRpcJSONObject());
		if (ret != null) return (Integer) ret;
		return null;
	}

	/**
	* 从JSONObject中获取 activityDesc 属性
	* @param jsonObj JSONObject对象
	* @see #getActivityDescObj
	*/
	public static String getActivityDesc(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getActivityDescObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getActivityDescObj(JSONObject jsonObj) {
		String ret;
		try {
			// A null jsonObj becomes a null input to the converter rather than an early return,
			// and any failure is printed and mapped to null, so callers cannot tell a missing key
			// from a value that failed to convert.
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_ACTIVITYDESC)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 activityImg 属性
	* @param jsonObj JSONObject对象
	* @see #getActivityImgObj
	*/
	public static String getActivityImg(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getActivityImgObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getActivityImgObj(JSONObject jsonObj) {
		String ret;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_ACTIVITYIMG)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 activityName 属性
	* @param jsonObj JSONObject对象
	* @see #getActivityNameObj
	*/
	public static String getActivityName(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getActivityNameObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getActivityNameObj(JSONObject jsonObj) {
		String ret;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_ACTIVITYNAME)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 activityRecordId 属性
	* @param jsonObj JSONObject对象
	* @see #getActivityRecordIdObj
	*/
	public static Long getActivityRecordId(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getActivityRecordIdObj(jsonObj);
		if (ret != null) return (Long) ret;
		return null;
	}

	public static Long getActivityRecordIdObj(JSONObject jsonObj) {
		Long ret;
		try {
			// The cast sits inside the try, so a converter result that is not a Long raises
			// ClassCastException, which the catch also turns into null.
			ret = (Long) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_ACTIVITYRECORDID)), Long.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 activityUrl 属性
	* @param jsonObj JSONObject对象
	* @see #getActivityUrlObj
	*/
	public static String getActivityUrl(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getActivityUrlObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getActivityUrlObj(JSONObject jsonObj) {
		String ret;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_ACTIVITYURL)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 cid 属性
	* @param jsonObj JSONObject对象
	* @see #getCidObj
	*/
	public static String getCid(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getCidObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getCidObj(JSONObject jsonObj) {
		String ret;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_CID)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 createTime 属性
	* @param jsonObj JSONObject对象
	* @see #getCreateTimeObj
	*/
	public static Long getCreateTime(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getCreateTimeObj(jsonObj);
		if (ret != null) return (Long) ret;
		return null;
	}

	public static Long getCreateTimeObj(JSONObject jsonObj) {
		Long ret;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_CREATETIME)), Long.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 mobile 属性
	* @param jsonObj JSONObject对象
	* @see #getMobileObj
	*/
	public static String getMobile(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getMobileObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getMobileObj(JSONObject jsonObj) {
		String ret;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_MOBILE)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 paramJson 属性
	* @param jsonObj JSONObject对象
	* @see #getParamJsonObj
	*/
	public static String getParamJson(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getParamJsonObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getParamJsonObj(JSONObject jsonObj) {
		String ret;
		try {
			// Requested as String.class, so the value stays a string here; nothing in this class
			// parses it into a nested object.
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_PARAMJSON)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 salesId 属性
	* @param jsonObj JSONObject对象
	* @see #getSalesIdObj
	*/
	public static Long getSalesId(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getSalesIdObj(jsonObj);
		if (ret != null) return (Long) ret;
		return null;
	}

	public static Long getSalesIdObj(JSONObject jsonObj) {
		Long ret;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_SALESID)), Long.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 updTime 属性
	* @param jsonObj JSONObject对象
	* @see #getUpdTimeObj
	*/
	public static Long getUpdTime(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getUpdTimeObj(jsonObj);
		if (ret != null) return (Long) ret;
		return null;
	}

	public static Long getUpdTimeObj(JSONObject jsonObj) {
		Long ret;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_UPDTIME)), Long.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 userName 属性
	* @param jsonObj JSONObject对象
	* @see #getUserNameObj
	*/
	public static String getUserName(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getUserNameObj(jsonObj);
		if (ret != null) return (String) ret;
		return null;
	}

	public static String getUserNameObj(JSONObject jsonObj) {
		String ret;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_USERNAME)), String.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 从JSONObject中获取 userType 属性
	* @param jsonObj JSONObject对象
	* @see #getUserTypeObj
	*/
	public static Integer getUserType(JSONObject jsonObj) {
		Object ret = BXActivityRecord.getUserTypeObj(jsonObj);
		if (ret != null) return (Integer) ret;
		return null;
	}

	public static Integer getUserTypeObj(JSONObject jsonObj) {
		Integer ret;
		try {
			// Same pattern as the other readers but with Integer.class, matching the Integer type
			// registered for userType in checkAndInitial.
			ret = (Integer) ConvertUtils.jsonObjectToObject((jsonObj == null ? null : jsonObj.get(FIELD_USERTYPE)), Integer.class, null, 0, false);
		} catch (Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	* 设置 activityDesc 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setActivityDesc(final String activityDesc, JSONObject obj) {
		// A null target makes this a no-op. A null value removes the key instead of storing a JSON
		// null, so the key then drops out of keySet and of toString output.
		if(obj == null) return;
		try {
			if (activityDesc == null) {
				obj.remove(FIELD_ACTIVITYDESC);
			} else {
				obj.put(FIELD_ACTIVITYDESC, activityDesc == null ? null : activityDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 activityImg 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setActivityImg(final String activityImg, JSONObject obj) {
		if(obj == null) return;
		try {
			if (activityImg == null) {
				obj.remove(FIELD_ACTIVITYIMG);
			} else {
				obj.put(FIELD_ACTIVITYIMG, activityImg == null ? null : activityImg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 activityName 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setActivityName(final String activityName, JSONObject obj) {
		if(obj == null) return;
		try {
			if (activityName == null) {
				obj.remove(FIELD_ACTIVITYNAME);
			} else {
				obj.put(FIELD_ACTIVITYNAME, activityName == null ? null : activityName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 activityRecordId 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setActivityRecordId(final Long activityRecordId, JSONObject obj) {
		if(obj == null) return;
		try {
			if (activityRecordId == null) {
				obj.remove(FIELD_ACTIVITYRECORDID);
			} else {
				// The Long is put as given, with no ConvertUtils step, whereas _setField passes
				// values through ConvertUtils.objectToJSONObject first.
				obj.put(FIELD_ACTIVITYRECORDID, activityRecordId == null ? null : activityRecordId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 activityUrl 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setActivityUrl(final String activityUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (activityUrl == null) {
				obj.remove(FIELD_ACTIVITYURL);
			} else {
				obj.put(FIELD_ACTIVITYURL, activityUrl == null ? null : activityUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 cid 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setCid(final String cid, JSONObject obj) {
		if(obj == null) return;
		try {
			if (cid == null) {
				obj.remove(FIELD_CID);
			} else {
				obj.put(FIELD_CID, cid == null ? null : cid);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 createTime 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setCreateTime(final Long createTime, JSONObject obj) {
		if(obj == null) return;
		try {
			if (createTime == null) {
				obj.remove(FIELD_CREATETIME);
			} else {
				obj.put(FIELD_CREATETIME, createTime == null ? null : createTime);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 mobile 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setMobile(final String mobile, JSONObject obj) {
		if(obj == null) return;
		try {
			if (mobile == null) {
				obj.remove(FIELD_MOBILE);
			} else {
				obj.put(FIELD_MOBILE, mobile == null ? null : mobile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 paramJson 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setParamJson(final String paramJson, JSONObject obj) {
		if(obj == null) return;
		try {
			if (paramJson == null) {
				obj.remove(FIELD_PARAMJSON);
			} else {
				obj.put(FIELD_PARAMJSON, paramJson == null ? null : paramJson);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 salesId 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setSalesId(final Long salesId, JSONObject obj) {
		if(obj == null) return;
		try {
			if (salesId == null) {
				obj.remove(FIELD_SALESID);
			} else {
				obj.put(FIELD_SALESID, salesId == null ? null : salesId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 updTime 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setUpdTime(final Long updTime, JSONObject obj) {
		if(obj == null) return;
		try {
			if (updTime == null) {
				obj.remove(FIELD_UPDTIME);
			} else {
				obj.put(FIELD_UPDTIME, updTime == null ? null : updTime);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 userName 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setUserName(final String userName, JSONObject obj) {
		if(obj == null) return;
		try {
			if (userName == null) {
				obj.remove(FIELD_USERNAME);
			} else {
				obj.put(FIELD_USERNAME, userName == null ? null : userName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* 设置 userType 属性到JSONObject中
	* @param obj JSONObject对象
	*/
	public static void setUserType(final Integer userType, JSONObject obj) {
		if(obj == null) return;
		try {
			if (userType == null) {
				obj.remove(FIELD_USERTYPE);
			} else {
				obj.put(FIELD_USERTYPE, userType == null ? null : userType);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Takes the class lock on every call, not only the first, so a thread that calls this before
	 * reading the tables waits until another thread has finished filling them.
	 */
	private static void checkAndInitial() {
		synchronized (BXActivityRecord.class) {
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ACTIVITYDESC, FIELD_ACTIVITYDESC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ACTIVITYIMG, FIELD_ACTIVITYIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ACTIVITYNAME, FIELD_ACTIVITYNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ACTIVITYRECORDID, FIELD_ACTIVITYRECORDID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ACTIVITYURL, FIELD_ACTIVITYURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CID, FIELD_CID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MOBILE, FIELD_MOBILE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PARAMJSON, FIELD_PARAMJSON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SALESID, FIELD_SALESID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPDTIME, FIELD_UPDTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERTYPE, FIELD_USERTYPE_CONFUSION);
			// Keyed by the plain constants, which equal the _CONFUSION ones, so this is the
			// inverse of the map filled above.
			mConfusionToFieldMap.put(FIELD_ACTIVITYDESC, FIELD_ACTIVITYDESC);
			mConfusionToFieldMap.put(FIELD_ACTIVITYIMG, FIELD_ACTIVITYIMG);
			mConfusionToFieldMap.put(FIELD_ACTIVITYNAME, FIELD_ACTIVITYNAME);
			mConfusionToFieldMap.put(FIELD_ACTIVITYRECORDID, FIELD_ACTIVITYRECORDID);
			mConfusionToFieldMap.put(FIELD_ACTIVITYURL, FIELD_ACTIVITYURL);
			mConfusionToFieldMap.put(FIELD_CID, FIELD_CID);
			mConfusionToFieldMap.put(FIELD_CREATETIME, FIELD_CREATETIME);
			mConfusionToFieldMap.put(FIELD_MOBILE, FIELD_MOBILE);
			mConfusionToFieldMap.put(FIELD_PARAMJSON, FIELD_PARAMJSON);
			mConfusionToFieldMap.put(FIELD_SALESID, FIELD_SALESID);
			mConfusionToFieldMap.put(FIELD_UPDTIME, FIELD_UPDTIME);
			mConfusionToFieldMap.put(FIELD_USERNAME, FIELD_USERNAME);
			mConfusionToFieldMap.put(FIELD_USERTYPE, FIELD_USERTYPE);
			// Long for activityRecordId, createTime, salesId and updTime, Integer for userType and
			// String for the other eight, matching the types the typed getters and setters use.
			mFieldTypeMap.put(FIELD_ACTIVITYDESC, String.class);
			mFieldTypeMap.put(FIELD_ACTIVITYIMG, String.class);
			mFieldTypeMap.put(FIELD_ACTIVITYNAME, String.class);
			mFieldTypeMap.put(FIELD_ACTIVITYRECORDID, Long.class);
			mFieldTypeMap.put(FIELD_ACTIVITYURL, String.class);
			mFieldTypeMap.put(FIELD_CID, String.class);
			mFieldTypeMap.put(FIELD_CREATETIME, Long.class);
			mFieldTypeMap.put(FIELD_MOBILE, String.class);
			mFieldTypeMap.put(FIELD_PARAMJSON, String.class);
			mFieldTypeMap.put(FIELD_SALESID, Long.class);
			mFieldTypeMap.put(FIELD_UPDTIME, Long.class);
			mFieldTypeMap.put(FIELD_USERNAME, String.class);
			mFieldTypeMap.put(FIELD_USERTYPE, Integer.class);
		}
	}
	/**
	 * Static so callers can ask without an instance; the instance method _getGenricFieldType
	 * delegates here, and a null field returns before the tables are built.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * Used when mObj is replaced or merged into, since cached entries would otherwise describe the
	 * old JSON.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key view of the shared static map, not a copy, so removing from it would
		// change the field list for every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean toConfusion) {
		return (JSONObject) _getAsObject(false, toConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this returns null before any conversion
		// unless a subclass overrides that method.
		String field = _getDefalutField();
		if (field == null) return null;
		Number ret;
		try {
			ret = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean toConfusion) {
		return _getAsObject(toConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean toConfusion, boolean needClone) {
		// Reading with a null mObj creates and keeps an empty JSONObject, so a later
		// _getRawJSONObject returns it instead of null and edits the caller makes to it land in
		// this record.
		if (mObj == null) {
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		} else if (!toConfusion) {
			return needClone ? mObj.clone() : mObj;
		} else {
			// toConfusionObject only clones when asked, so this path returns the same keys as the
			// plain one.
			return toConfusionObject(mObj, needClone);
		}
	}

	@Override
	public String _getAsString() {
		// Like _getAsNumber, depends on _getDefalutField, which returns null here.
		String field = _getDefalutField();
		if (field == null) return null;
		String ret;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Unknown names and null return null; each of the thirteen fields returns its own name.
	 */
	public String _getConfusionName(String field) {
		checkAndInitial();
		Object ret = mFieldToConfusionMap.get(field);
		if (ret != null) return (String) ret;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Returns the stored value with no conversion and no cache, for any key including ones
		// outside the thirteen fields.
		if (mObj == null) return null;
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) return null;
		checkAndInitial();
		// For example _getFieldType("cid") is String.class, _getFieldType("salesId") is Long.class
		// and an unknown name gives null.
		return mFieldTypeMap.get(field);
	}

	/**
	 * Returns null both for a missing entry and when the cache map was never created.
	 */
	protected Object _getFromCache(String filed) {
		if(mValueCache == null) return null;
		return mValueCache.get(filed);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionField) {
		checkAndInitial();
		Object ret = mConfusionToFieldMap.get(confusionField);
		if (ret != null) return (String) ret;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object o) {
		// mChanged is set and mObj created before the conversion, so both remain even when the
		// conversion throws and false is returned.
		mChanged = true;
		checkAndCreate();
		// Drops the cached entry rather than caching o, so the typed getter re-reads the stored
		// form on its next call.
		_setToCache(field, null);
		try {
			// A null o is put as a key with a null value, whereas the typed setters remove the key
			// for null.
			Object oForSet = o == null ? null : ConvertUtils.objectToJSONObject(o, o.getClass(), false);
			mObj.put(field, oForSet);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// Reached only after a successful put; the failure path returns before notifying.
		if (mObserver != null) mObserver.onChanged(field);
		return true;
	}

	/**
	 * Adopts obj as given, sharing it with the caller, and neither changes mChanged nor notifies
	 * the observer; a null obj returns the record to its empty state.
	 */
	public BXActivityRecord _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * ConcurrentHashMap rejects null values, so a null means removal, and the map is only created
	 * when there is something to store.
	 */
	protected void _setToCache(String filed, Object value) {
		if(mValueCache == null) {
			if(value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) mValueCache.put(filed, value);
		else mValueCache.remove(filed);
	}

	protected void checkAndCreate() {
		// Typed setters call this first because the static setters do nothing when given a null
		// JSONObject.
		if (mObj == null) mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		// Goes through convertFrom with needClone true, so the copy gets the result of
		// JSONObject.clone, a false mChanged, no observer and an empty cache; a record with null
		// mObj clones to another empty record because convertFrom rejects null.
		return new BXActivityRecord(mObj, false, true);
	}

	public BXActivityRecord cloneThis() {
		// The cast holds for the clone defined above, which always builds a BXActivityRecord.
		return (BXActivityRecord)clone();
	}

	/**
	 * Clones only when asked and leaves key names as they are, consistent with the identity name
	 * maps.
	 */
	public JSONObject confusionToRawObject(JSONObject ret, boolean needClone) {
		if (ret == null) return ret;
		return needClone ? (JSONObject) ret.clone() : ret;
	}

	@Override
	public boolean convertFrom(Object o) {
		return convertFrom(o, false, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean toConfusion) {
		return convertFrom(o, toConfusion, false);
	}

	/**
	 * Returns false for null, for types other than JSONObject, BaseInterface or String, and for
	 * strings that do not start with "{". Leading whitespace counts as not starting with "{".
	 * mChanged is reset to false before the type checks, so even rejected input clears it. A
	 * rejected input leaves mObj and the cache as they were. A string that starts with "{" but
	 * fails to parse throws out of this method, because nothing here catches it.
	 */
	@Override
	public boolean convertFrom(Object o, boolean toConfusion, boolean needClone) {
		if (o == null) return false;
		mChanged = false;

		if (o instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject) o;
			// Without either flag set, mObj becomes the caller's own object, so later outside
			// edits show through in fields not yet cached.
			if (toConfusion) obj = confusionToRawObject(obj, needClone);
			else if (needClone) obj = (JSONObject) obj.clone();
			mObj = obj;
			return true;
		} else if (o instanceof BaseInterface) {
			_clearCache();
			// toConfusion is not passed on in this branch; the source is asked for its plain
			// object, cloned only when needClone is true.
			mObj = (JSONObject) ((BaseInterface)o)._getAsObject(false, needClone);
			return true;
		} else if (o instanceof String) {
			String str = (String)o;
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject(str);
				if (toConfusion) obj = confusionToRawObject(obj, needClone);
				else if (needClone) obj = (JSONObject)obj.clone();
				mObj = obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument makes the record reload its own object: _getAsObject(true) and then
		// convertFrom(..., true) hand back mObj unchanged, so the net effect is a cleared cache
		// and mChanged reset to false.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface o) {
		return convertTo(o, false);
	}

	@Override
	public boolean convertTo(BaseInterface o, boolean toConfusion) {
		// A null target returns false without any conversion; otherwise the result is whatever the
		// target's convertFrom returns.
		if (o == null) return false;
		return o.convertFrom(mObj, false, toConfusion);
	}

	/**
	* 获取 activityDesc 属性.
	* @return activityDesc
	*/
	public String getActivityDesc() {
		// The cache stores only non-null values, so a missing field is re-read from mObj on every
		// call. Edits made to the JSONObject directly, whether through _getRawJSONObject or a
		// shared instance, are not seen for fields that were already read.
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_ACTIVITYDESC);
		if (ret != null) return (String) ret;
		ret = getActivityDescObj(mObj);
		_setToCache(FIELD_ACTIVITYDESC, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 activityImg 属性.
	* @return activityImg
	*/
	public String getActivityImg() {
		// Same flow as getActivityDesc: after setActivityImg("a.png") this returns "a.png"
		// straight from the cache without touching mObj.
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_ACTIVITYIMG);
		if (ret != null) return (String) ret;
		ret = getActivityImgObj(mObj);
		_setToCache(FIELD_ACTIVITYIMG, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 activityName 属性.
	* @return activityName
	*/
	public String getActivityName() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_ACTIVITYNAME);
		if (ret != null) return (String) ret;
		ret = getActivityNameObj(mObj);
		_setToCache(FIELD_ACTIVITYNAME, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 activityRecordId 属性.
	* @return activityRecordId
	*/
	public Long getActivityRecordId() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_ACTIVITYRECORDID);
		if (ret != null) return (Long) ret;
		ret = getActivityRecordIdObj(mObj);
		_setToCache(FIELD_ACTIVITYRECORDID, ret);
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 获取 activityUrl 属性.
	* @return activityUrl
	*/
	public String getActivityUrl() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_ACTIVITYURL);
		if (ret != null) return (String) ret;
		ret = getActivityUrlObj(mObj);
		_setToCache(FIELD_ACTIVITYURL, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 cid 属性.
	* @return cid
	*/
	public String getCid() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_CID);
		if (ret != null) return (String) ret;
		ret = getCidObj(mObj);
		_setToCache(FIELD_CID, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 createTime 属性.
	* @return createTime
	*/
	public Long getCreateTime() {
		// A cached value is dropped only by this field's setter, _setField on this key, merge,
		// _setJSONObject or an accepted convertFrom; each of these clears or replaces the entry.
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_CREATETIME);
		if (ret != null) return (Long) ret;
		ret = getCreateTimeObj(mObj);
		_setToCache(FIELD_CREATETIME, ret);
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 获取 mobile 属性.
	* @return mobile
	*/
	public String getMobile() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_MOBILE);
		if (ret != null) return (String) ret;
		ret = getMobileObj(mObj);
		_setToCache(FIELD_MOBILE, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 paramJson 属性.
	* @return paramJson
	*/
	public String getParamJson() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_PARAMJSON);
		if (ret != null) return (String) ret;
		ret = getParamJsonObj(mObj);
		_setToCache(FIELD_PARAMJSON, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 salesId 属性.
	* @return salesId
	*/
	public Long getSalesId() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_SALESID);
		if (ret != null) return (Long) ret;
		ret = getSalesIdObj(mObj);
		_setToCache(FIELD_SALESID, ret);
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 获取 updTime 属性.
	* @return updTime
	*/
	public Long getUpdTime() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_UPDTIME);
		if (ret != null) return (Long) ret;
		ret = getUpdTimeObj(mObj);
		_setToCache(FIELD_UPDTIME, ret);
		if (ret != null) return (Long) ret;
		return null;
	}

	/**
	* 获取 userName 属性.
	* @return userName
	*/
	public String getUserName() {
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_USERNAME);
		if (ret != null) return (String) ret;
		ret = getUserNameObj(mObj);
		_setToCache(FIELD_USERNAME, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	/**
	* 获取 userType 属性.
	* @return userType
	*/
	public Integer getUserType() {
		// Returns null for an empty record without creating mObj, unlike _getAsObject, which
		// creates an empty object on read.
		if (mObj == null) return null;
		Object ret = _getFromCache(FIELD_USERTYPE);
		if (ret != null) return (Integer) ret;
		ret = getUserTypeObj(mObj);
		_setToCache(FIELD_USERTYPE, ret);
		if (ret != null) return (Integer) ret;
		return null;
	}

	/**
	 * True after any typed setter, _setField or merge, even when the value written equals the old
	 * one; convertFrom with a non-null argument resets it, and _setJSONObject leaves it unchanged.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies top-level keys of additional over mObj, replacing matches and keeping the rest:
	 * {cid:"a",mobile:"1"} merged with {cid:"b"} gives {cid:"b",mobile:"1"}. Values are put as the
	 * same objects.
	 */
	public boolean merge(JSONObject additional, boolean toConfusion) {
		if (additional == null) return false;
		// Set before the loop, so merging an empty object still marks the record changed.
		mChanged = true;
		try {
			// The whole cache goes because any of the fields may be overwritten by the loop below.
			_clearCache();
			if (toConfusion) additional = confusionToRawObject(additional, false);
			checkAndCreate();
			for (String key : additional.keySet()) mObj.put(key, additional.get(key));
			// Null instead of a field name because several fields can change in one merge.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		}catch(JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface additional) {
		if (additional == null) return false;

		boolean toConfusion = false;
		// Asks the other record for its object without cloning, so nested values from it end up
		// shared with this record's mObj.
		JSONObject additionalJSON = (JSONObject) additional._getAsObject(toConfusion);
		return this.merge(additionalJSON, toConfusion);
}

	/**
	* 设置 activityDesc 属性.
	* @param value activityDesc
	*/
	public void setActivityDesc(final String value) {
		// mObj must exist before the static setter, which ignores a null JSONObject, and the
		// observer runs only after both cache and JSON hold the new value; a null value clears the
		// cache entry and removes the key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTIVITYDESC, value);
		BXActivityRecord.setActivityDesc(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ACTIVITYDESC);
	}

	/**
	* 设置 activityImg 属性.
	* @param value activityImg
	*/
	public void setActivityImg(final String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTIVITYIMG, value);
		BXActivityRecord.setActivityImg(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ACTIVITYIMG);
	}

	/**
	* 设置 activityName 属性.
	* @param value activityName
	*/
	public void setActivityName(final String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTIVITYNAME, value);
		BXActivityRecord.setActivityName(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ACTIVITYNAME);
	}

	/**
	* 设置 activityRecordId 属性.
	* @param value activityRecordId
	*/
	public void setActivityRecordId(final Long value) {
		// The Long is cached and stored unconverted, so getActivityRecordId returns this same
		// object until the cache entry is cleared.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTIVITYRECORDID, value);
		BXActivityRecord.setActivityRecordId(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ACTIVITYRECORDID);
	}

	/**
	* 设置 activityUrl 属性.
	* @param value activityUrl
	*/
	public void setActivityUrl(final String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTIVITYURL, value);
		BXActivityRecord.setActivityUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ACTIVITYURL);
	}

	/**
	* 设置 cid 属性.
	* @param value cid
	*/
	public void setCid(final String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CID, value);
		BXActivityRecord.setCid(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_CID);
	}

	/**
	* 设置 createTime 属性.
	* @param value createTime
	*/
	public void setCreateTime(final Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIME, value);
		BXActivityRecord.setCreateTime(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_CREATETIME);
	}

	/**
	* 设置 mobile 属性.
	* @param value mobile
	*/
	public void setMobile(final String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MOBILE, value);
		BXActivityRecord.setMobile(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_MOBILE);
	}

	/**
	* 设置 paramJson 属性.
	* @param value paramJson
	*/
	public void setParamJson(final String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PARAMJSON, value);
		BXActivityRecord.setParamJson(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PARAMJSON);
	}

	/**
	* 设置 salesId 属性.
	* @param value salesId
	*/
	public void setSalesId(final Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SALESID, value);
		BXActivityRecord.setSalesId(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_SALESID);
	}

	/**
	* 设置 updTime 属性.
	* @param value updTime
	*/
	public void setUpdTime(final Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UPDTIME, value);
		BXActivityRecord.setUpdTime(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_UPDTIME);
	}

	/**
	* 设置 userName 属性.
	* @param value userName
	*/
	public void setUserName(final String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERNAME, value);
		BXActivityRecord.setUserName(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_USERNAME);
	}

	/**
	* 设置 userType 属性.
	* @param value userType
	*/
	public void setUserType(final Integer value) {
		// Like the other setters, marks the record changed even when value is null or equal to the
		// current one.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERTYPE, value);
		BXActivityRecord.setUserType(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_USERTYPE);
	}

	/**
	 * Returns the input or a clone of it with keys unchanged; _getAsObject uses it on its
	 * toConfusion path.
	 */
	public JSONObject toConfusionObject(JSONObject ret, boolean needClone) {
		if (ret == null) return ret;
		return needClone ? (JSONObject) ret.clone() : ret;
	}

	/**
	 * Same output as toString, including "{}" for an empty record.
	 */
	public String toJSONString() {
		return this.toString();
	}

	@Override
	public String toString() {
		// An empty record prints "{}" without creating mObj, so printing never changes what
		// _getRawJSONObject returns.
		return mObj == null ? "{}" : mObj.toString();
	}

}
