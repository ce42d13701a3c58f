/*
 * A data model for a certificate record that keeps every field in a fastjson JSONObject (mObj)
 * instead of in Java fields. Typed getters read a key through ConvertUtils and remember the result
 * in a lazily created per-instance cache. Setters write the cache and the JSON, set mChanged and
 * notify the observer. Four static lookup maps of names and types are built once, under a class
 * lock, by checkAndInitial before any lookup. Instances are filled from a JSONObject, another
 * BaseInterface or a JSON string by convertFrom; createFrom returns null when that fails, while
 * the constructors keep the empty instance.
 */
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
 * 公益证书
 */
public class BXPublicWelfareSignCertificate implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{

	/**
	 * 单片拼图的别名
	 */
	public final static String FIELD_PICTURETITLE = "pictureTitle";
	/**
	 * Each _CONFUSION constant equals its plain name, and the tables built in checkAndInitial map
	 * every name to itself, so the wire key and the field name coincide for all seven fields.
	 */
	public final static String FIELD_PICTURETITLE_CONFUSION = "pictureTitle";

	/**
	 * 拼图块数
	 */
	public final static String FIELD_PIECESNUM = "piecesNum";
	public final static String FIELD_PIECESNUM_CONFUSION = "piecesNum";

	/**
	 * 用户的名字
	 */
	public final static String FIELD_USERNAME = "userName";
	public final static String FIELD_USERNAME_CONFUSION = "userName";

	/**
	 * 公益证书ID
	 */
	public final static String FIELD_ID = "id";
	public final static String FIELD_ID_CONFUSION = "id";

	/**
	 * 公益证书是否达成
	 */
	public final static String FIELD_HASACHIEVED = "hasAchieved";
	public final static String FIELD_HASACHIEVED_CONFUSION = "hasAchieved";

	/**
	 * 公益名次
	 */
	public final static String FIELD_RANK = "rank";
	public final static String FIELD_RANK_CONFUSION = "rank";

	/**
	 * 颁发时间
	 */
	public final static String FIELD_ISSUETIME = "issueTime";
	public final static String FIELD_ISSUETIME_CONFUSION = "issueTime";

	/**
	 * Passed as the last argument to every per-field ConvertUtils read below.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Set true by each setter, _setField and merge; reset to false only at the start of
	 * convertFrom; read back by hasChanged.
	 */
	protected boolean mChanged;
	/**
	 * Also serves as the initialization flag: checkAndInitial treats a non-null value as meaning
	 * all four static maps are built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * May stay null until checkAndCreate or a successful convertFrom; while it is null the typed
	 * getters return null, or false for hasAchieved.
	 */
	protected JSONObject mObj;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	protected RpcObjectObserver mObserver;
	/**
	 * Created empty and never given entries, so every generic-type lookup returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Created only when _setToCache first stores a non-null value; ConcurrentHashMap rejects null
	 * values, so a null is stored as a removal.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
	{
		// A null name returns before the maps are built; any other name also yields null because
		// the generic map has no entries.
		if (fieldName == null)
		{
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	private static void checkAndInitial()
	{
		// Locking on the class object stops two first callers from building the maps twice; once
		// mFieldTypeMap is set, later calls return right after the check.
		synchronized (BXPublicWelfareSignCertificate.class)
		{
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put("hasAchieved", "hasAchieved");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("issueTime", "issueTime");
			mFieldToConfusionMap.put("pictureTitle", "pictureTitle");
			mFieldToConfusionMap.put("piecesNum", "piecesNum");
			mFieldToConfusionMap.put("rank", "rank");
			mFieldToConfusionMap.put("userName", "userName");

			mConfusionToFieldMap.put("hasAchieved", "hasAchieved");
			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("issueTime", "issueTime");
			mConfusionToFieldMap.put("pictureTitle", "pictureTitle");
			mConfusionToFieldMap.put("piecesNum", "piecesNum");
			mConfusionToFieldMap.put("rank", "rank");
			mConfusionToFieldMap.put("userName", "userName");

			// hasAchieved is registered as primitive boolean while the other fields use boxed
			// types, matching the primitive return of getHasAchieved.
			mFieldTypeMap.put("hasAchieved", boolean.class);
			mFieldTypeMap.put("id", Long.class);
			mFieldTypeMap.put("issueTime", Long.class);
			mFieldTypeMap.put("pictureTitle", String.class);
			mFieldTypeMap.put("piecesNum", Integer.class);
			mFieldTypeMap.put("rank", Integer.class);
			mFieldTypeMap.put("userName", String.class);

		}
	}

	public static BXPublicWelfareSignCertificate createFrom(JSONObject obj, boolean needConfusion)
	{
		return createFrom((Object) obj, needConfusion, false);
	}
	public static BXPublicWelfareSignCertificate createFrom(JSONObject obj, boolean needConfusion, boolean keepOriginal)
	{
		return createFrom((Object) obj, needConfusion, keepOriginal);
	}
	public static BXPublicWelfareSignCertificate createFrom(BaseInterface model)
	{
		return createFrom((Object) model, false, false);
	}
	public static BXPublicWelfareSignCertificate createFrom(BaseInterface model, boolean needConfusion)
	{
		return createFrom((Object) model, needConfusion, false);
	}
	public static BXPublicWelfareSignCertificate createFrom(BaseInterface model, boolean needConfusion, boolean keepOriginal)
	{
		return createFrom((Object) model, needConfusion, keepOriginal);
	}
	/**
	 * Every createFrom overload ends here; null input, an unsupported type or a string not
	 * starting with "{" makes convertFrom fail, and the caller gets null rather than an empty
	 * model.
	 */
	public static BXPublicWelfareSignCertificate createFrom(Object obj, boolean needConfusion, boolean keepOriginal)
	{
		BXPublicWelfareSignCertificate newObj = new BXPublicWelfareSignCertificate();
		if (newObj.convertFrom(obj, needConfusion, keepOriginal))
		{
			return newObj;
		}
		return null;
	}
	public static BXPublicWelfareSignCertificate createFrom(String jsonStr)
	{
		return createFrom((Object)jsonStr, false, false);
	}
	public static BXPublicWelfareSignCertificate createFrom(String jsonStr, boolean needConfusion)
	{
		return createFrom((Object)jsonStr, needConfusion, false);
	}
	public static BXPublicWelfareSignCertificate createFrom(String jsonStr, boolean needConfusion, boolean keepOriginal)
	{
		return createFrom((Object)jsonStr, needConfusion, keepOriginal);
	}
	/**
	 * Leaves mObj null; the first setter, _setField, merge or _getAsObject creates it.
	 */
	public BXPublicWelfareSignCertificate()
	{

	}

	public BXPublicWelfareSignCertificate(JSONObject obj, boolean needConfusion)
	{
		this(obj, needConfusion, false);
	}

	/**
	 * Unlike createFrom, the result of convertFrom is ignored, so a null argument yields an
	 * instance whose mObj is null and whose getters return null or false.
	 */
	public BXPublicWelfareSignCertificate(JSONObject obj, boolean needConfusion, boolean keepOriginal)
	{
		this();
		this.convertFrom(obj, needConfusion, keepOriginal);
	}

	public BXPublicWelfareSignCertificate(BaseInterface model)
	{
		this(model, false, false);
	}

	public BXPublicWelfareSignCertificate(BaseInterface model, boolean needConfusion)
	{
		this(model, needConfusion, false);
	}

	public BXPublicWelfareSignCertificate(BaseInterface model, boolean needConfusion, boolean keepOriginal)
	{
		this();
		this.convertFrom(model, needConfusion, keepOriginal);
	}

	/** 单片拼图的别名 */
	public String getPictureTitle()
	{
		// Each instance getter checks the cache first, then parses from mObj and caches the
		// result; because _setToCache drops nulls, an absent field is parsed from the JSON again
		// on every call.
		if (mObj == null)
			return null;
		String tmp = (String) this._getFromCache(FIELD_PICTURETITLE);
		if (tmp != null)
			return tmp;
		tmp = getPictureTitleObj(mObj);
		_setToCache(FIELD_PICTURETITLE, tmp);
		if (tmp != null)
		{
			return tmp;
		}
		return null;
	}

	/** 
	 * 拼图块数
	 * */
	public Integer getPiecesNum()
	{
		if (mObj == null)
			return null;
		Integer tmp = (Integer) this._getFromCache(FIELD_PIECESNUM);
		if (tmp != null)
			return tmp;
		tmp = getPiecesNumObj(mObj);
		_setToCache(FIELD_PIECESNUM, tmp);
		if (tmp != null)
		{
			return tmp;
		}
		return null;
	}

	/** 
	 * 用户的名字
	 * */
	public String getUserName()
	{
		if (mObj == null)
			return null;
		String tmp = (String) this._getFromCache(FIELD_USERNAME);
		if (tmp != null)
			return tmp;
		tmp = getUserNameObj(mObj);
		_setToCache(FIELD_USERNAME, tmp);
		if (tmp != null)
		{
			return tmp;
		}
		return null;
	}

	/** 公益证书ID */
	public Long getId()
	{
		if (mObj == null)
			return null;
		Long tmp = (Long) this._getFromCache(FIELD_ID);
		if (tmp != null)
			return tmp;
		tmp = getIdObj(mObj);
		_setToCache(FIELD_ID, tmp);
		if (tmp != null)
		{
			return tmp;
		}
		return null;
	}

	/** 公益证书是否达成 */
	public boolean getHasAchieved()
	{
		// The primitive return turns a null mObj, a missing key or a failed conversion into false,
		// which cannot be told apart from a stored false.
		if (mObj == null)
			return false;
		Boolean tmp = (Boolean) this._getFromCache(FIELD_HASACHIEVED);
		if (tmp != null)
			return tmp;
		tmp = getHasAchievedObj(mObj);
		_setToCache(FIELD_HASACHIEVED, tmp);
		if (tmp != null)
		{
			return tmp;
		}
		return false;
	}

	/** 
	 * 公益名次
	 * */
	public Integer getRank()
	{
		if (mObj == null)
			return null;
		Integer tmp = (Integer) this._getFromCache(FIELD_RANK);
		if (tmp != null)
			return tmp;
		tmp = getRankObj(mObj);
		_setToCache(FIELD_RANK, tmp);
		if (tmp != null)
		{
			return tmp;
		}
		return null;
	}

	/** 
	 * 颁发时间
	 * */
	public Long getIssueTime()
	{
		if (mObj == null)
			return null;
		Long tmp = (Long) this._getFromCache(FIELD_ISSUETIME);
		if (tmp != null)
			return tmp;
		tmp = getIssueTimeObj(mObj);
		_setToCache(FIELD_ISSUETIME, tmp);
		if (tmp != null)
		{
			return tmp;
		}
		return null;
	}

	/** 单片拼图的别名 */
	public static String getPictureTitle(JSONObject obj)
	{
		// The static getters read straight from the given JSONObject and never use an instance
		// cache.
		String ret = getPictureTitleObj(obj);
		if (ret != null)
			return ret;
		return null;
	}

	/** 
	 * 拼图块数
	 * */
	public static Integer getPiecesNum(JSONObject obj)
	{
		Integer ret = getPiecesNumObj(obj);
		if (ret != null)
			return ret;
		return null;
	}

	/** 
	 * 用户的名字
	 * */
	public static String getUserName(JSONObject obj)
	{
		String ret = getUserNameObj(obj);
		if (ret != null)
			return ret;
		return null;
	}

	/** 公益证书ID */
	public static Long getId(JSONObject obj)
	{
		Long ret = getIdObj(obj);
		if (ret != null)
			return ret;
		return null;
	}

	/** 公益证书是否达成 */
	public static boolean getHasAchieved(JSONObject obj)
	{
		// A missing or unconvertible value becomes false here, as in the instance getter.
		Boolean ret = getHasAchievedObj(obj);
		if (ret != null)
			return ret;
		return false;
	}

	/** 
	 * 公益名次
	 * */
	public static Integer getRank(JSONObject obj)
	{
		Integer ret = getRankObj(obj);
		if (ret != null)
			return ret;
		return null;
	}

	/** 
	 * 颁发时间
	 * */
	public static Long getIssueTime(JSONObject obj)
	{
		Long ret = getIssueTimeObj(obj);
		if (ret != null)
			return ret;
		return null;
	}

	/** 单片拼图的别名 */
	public static String getPictureTitleObj(JSONObject obj)
	{
		String tmp;
		try
		{
			// A null obj passes null to ConvertUtils; any exception is printed and turned into
			// null, so a malformed value looks the same as an absent one to callers.
			tmp = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PICTURETITLE), String.class, null, 0, mHasConfusionField);
		} catch (Exception e)
		{
			tmp = null;
			e.printStackTrace();
		}
		return tmp;
	}

	/** 
	 * 拼图块数
	 * */
	public static Integer getPiecesNumObj(JSONObject obj)
	{
		Integer tmp;
		try
		{
			tmp = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PIECESNUM), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e)
		{
			tmp = null;
			e.printStackTrace();
		}
		return tmp;
	}

	/** 
	 * 用户的名字
	 * */
	public static String getUserNameObj(JSONObject obj)
	{
		String tmp;
		try
		{
			tmp = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_USERNAME), String.class, null, 0, mHasConfusionField);
		} catch (Exception e)
		{
			tmp = null;
			e.printStackTrace();
		}
		return tmp;
	}

	/** 公益证书ID */
	public static Long getIdObj(JSONObject obj)
	{
		Long tmp;
		try
		{
			tmp = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, mHasConfusionField);
		} catch (Exception e)
		{
			tmp = null;
			e.printStackTrace();
		}
		return tmp;
	}

	/** 公益证书是否达成 */
	public static Boolean getHasAchievedObj(JSONObject obj)
	{
		Boolean tmp;
		try
		{
			// Converted as Boolean.class, although the type map records boolean.class for this
			// field.
			tmp = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASACHIEVED), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e)
		{
			tmp = null;
			e.printStackTrace();
		}
		return tmp;
	}

	/** 
	 * 公益名次
	 * */
	public static Integer getRankObj(JSONObject obj)
	{
		Integer tmp;
		try
		{
			tmp = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RANK), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e)
		{
			tmp = null;
			e.printStackTrace();
		}
		return tmp;
	}

	/** 
	 * 颁发时间
	 * */
	public static Long getIssueTimeObj(JSONObject obj)
	{
		Long tmp;
		try
		{
			tmp = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISSUETIME), Long.class, null, 0, mHasConfusionField);
		} catch (Exception e)
		{
			tmp = null;
			e.printStackTrace();
		}
		return tmp;
	}

	/** 
	 * 用户的名字
	 * */
	public static String userNameFrom(RpcConvertInterface rpc)
	{
		String tmp;
		// Reads from any RpcConvertInterface through its _getRpcJSONObject, without a cache; for
		// this class that is mObj itself, and a null rpc gives null.
		String ret = rpc == null ? null : getUserNameObj(rpc._getRpcJSONObject());
		if (ret != null)
			tmp = ret;
		else
			tmp = null;
		return tmp;
	}

	/** 公益证书ID */
	public static Long idFrom(RpcConvertInterface rpc)
	{
		Long tmp;
		Long ret = rpc == null ? null : getIdObj(rpc._getRpcJSONObject());
		if (ret != null)
			tmp = ret;
		else
			tmp = null;
		return tmp;
	}

	/** 公益证书是否达成 */
	public static boolean hasAchievedFrom(RpcConvertInterface rpc)
	{
		Boolean tmp;
		// A null rpc or missing value yields false rather than null, because the method returns a
		// primitive.
		Boolean ret = rpc == null ? null : getHasAchievedObj(rpc._getRpcJSONObject());
		if (ret != null)
			tmp = ret;
		else
			tmp = false;
		return tmp;
	}

	/** 
	 * 公益名次
	 * */
	public static Integer rankFrom(RpcConvertInterface rpc)
	{
		Integer tmp;
		Integer ret = rpc == null ? null : getRankObj(rpc._getRpcJSONObject());
		if (ret != null)
			tmp = ret;
		else
			tmp = null;
		return tmp;
	}

	/** 
	 * 颁发时间
	 * */
	public static Long issueTimeFrom(RpcConvertInterface rpc)
	{
		Long tmp;
		Long ret = rpc == null ? null : getIssueTimeObj(rpc._getRpcJSONObject());
		if (ret != null)
			tmp = ret;
		else
			tmp = null;
		return tmp;
	}

	/** 单片拼图的别名 */
	public static String pictureTitleFrom(RpcConvertInterface rpc)
	{
		String tmp;
		String ret = rpc == null ? null : getPictureTitleObj(rpc._getRpcJSONObject());
		if (ret != null)
			tmp = ret;
		else
			tmp = null;
		return tmp;
	}

	/** 
	 * 拼图块数
	 * */
	public static Integer piecesNumFrom(RpcConvertInterface rpc)
	{
		Integer tmp;
		Integer ret = rpc == null ? null : getPiecesNumObj(rpc._getRpcJSONObject());
		if (ret != null)
			tmp = ret;
		else
			tmp = null;
		return tmp;
	}

	/** 
	 * 用户的名字
	 * */
	public static void setUserName(String value, JSONObject obj)
	{
		// Static setters do nothing on a null obj and remove the key when given null, so a later
		// getter returns null rather than parsing a JSON null.
		if (obj == null)
			return;
		try
		{
			if (value == null)
			{
				obj.remove(FIELD_USERNAME);
				return;
			}
			obj.put(FIELD_USERNAME, value);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** 公益证书ID */
	public static void setId(Long value, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (value == null)
			{
				obj.remove(FIELD_ID);
				return;
			}
			// Reached only with a non-null value, so the long value is stored under the id key.
			obj.put(FIELD_ID, value == null ? null : value.longValue());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** 公益证书是否达成 */
	public static void setHasAchieved(boolean value, JSONObject obj)
	{
		// A primitive cannot be null, so this key is always written and never removed.
		if (obj == null)
			return;
		try
		{
			obj.put(FIELD_HASACHIEVED, value);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** 
	 * 公益名次
	 * */
	public static void setRank(Integer value, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (value == null)
			{
				obj.remove(FIELD_RANK);
				return;
			}
			obj.put(FIELD_RANK, value == null ? null : value.intValue());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** 
	 * 颁发时间
	 * */
	public static void setIssueTime(Long value, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (value == null)
			{
				obj.remove(FIELD_ISSUETIME);
				return;
			}
			obj.put(FIELD_ISSUETIME, value == null ? null : value.longValue());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** 单片拼图的别名 */
	public static void setPictureTitle(String value, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (value == null)
			{
				obj.remove(FIELD_PICTURETITLE);
				return;
			}
			obj.put(FIELD_PICTURETITLE, value);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** 
	 * 拼图块数
	 * */
	public static void setPiecesNum(Integer value, JSONObject obj)
	{
		if (obj == null)
			return;
		try
		{
			if (value == null)
			{
				obj.remove(FIELD_PIECESNUM);
				return;
			}
			obj.put(FIELD_PIECESNUM, value == null ? null : value.intValue());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** 
	 * 用户的名字
	 * */
	public void setUserName(String value)
	{
		// The cache is updated before the JSON so the next getter returns the new value; a null
		// value removes both the cache entry and the key, and the observer hears the field name
		// after both writes.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERNAME, value);
		BXPublicWelfareSignCertificate.setUserName(value, mObj);
		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_USERNAME);
		}
	}

	/** 公益证书ID */
	public void setId(Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		BXPublicWelfareSignCertificate.setId(value, mObj);
		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_ID);
		}
	}

	/** 公益证书是否达成 */
	public void setHasAchieved(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		// The primitive is autoboxed to Boolean for the cache, which is what getHasAchieved casts
		// to.
		_setToCache(FIELD_HASACHIEVED, value);
		BXPublicWelfareSignCertificate.setHasAchieved(value, mObj);
		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_HASACHIEVED);
		}
	}

	/** 
	 * 公益名次
	 * */
	public void setRank(Integer value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RANK, value);
		BXPublicWelfareSignCertificate.setRank(value, mObj);
		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_RANK);
		}
	}

	/** 
	 * 颁发时间
	 * */
	public void setIssueTime(Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISSUETIME, value);
		BXPublicWelfareSignCertificate.setIssueTime(value, mObj);
		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_ISSUETIME);
		}
	}

	/** 单片拼图的别名 */
	public void setPictureTitle(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PICTURETITLE, value);
		BXPublicWelfareSignCertificate.setPictureTitle(value, mObj);
		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_PICTURETITLE);
		}
	}

	/** 
	 * 拼图块数
	 * */
	public void setPiecesNum(Integer value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PIECESNUM, value);
		BXPublicWelfareSignCertificate.setPiecesNum(value, mObj);
		if (mObserver != null)
		{
			mObserver.onChanged(FIELD_PIECESNUM);
		}
	}

	/**
	 * Called whenever mObj is replaced or bulk-modified, so that getters do not return typed
	 * values parsed from the previous JSON.
	 */
	protected void _clearCache()
	{
		if (this.mValueCache != null)
		{
			this.mValueCache.clear();
		}
	}

	/**
	 * Returns the key view of the static map, shared by all instances: all seven field names.
	 */
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean keepOriginal)
	{
		return (JSONObject) _getAsObject(false, keepOriginal);
	}

	/**
	 * _getDefalutField returns null in this class, so this method and _getAsString always return
	 * null before reaching ConvertUtils.
	 */
	public Number _getAsNumber()
	{
		Number ret;
		String defField = _getDefalutField();
		if (defField == null)
			return null;
		try
		{
			ret = (Number) ConvertUtils.jsonObjectToObject(this._getField(defField), Number.class, null, 0, false);
		} catch (Exception e)
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}

	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean keepOriginal)
	{
		return _getAsObject(keepOriginal, false);
	}

	/**
	 * Never returns null: a missing mObj is created empty first. Without isClone the caller gets
	 * the live mObj, so its edits bypass the cache and mChanged. Note _getAsJsonObject(k) calls
	 * this with k as isClone, so _getAsJsonObject(true) returns a clone.
	 */
	public Object _getAsObject(boolean keepOriginal, boolean isClone)
	{
		if (this.mObj == null)
		{
			checkAndCreate();
			return isClone ? mObj.clone() : mObj;
		}
		if (!keepOriginal)
		{
			return isClone ? mObj.clone() : mObj;
		}
		// With identity name tables, toConfusionObject only returns mObj or its clone.
		return toConfusionObject(this.mObj, isClone);
	}

	public String _getAsString()
	{
		String ret;
		String defField = _getDefalutField();
		if (defField == null)
			return null;
		try
		{
			ret = (String) ConvertUtils.jsonObjectToObject(this._getField(defField), String.class, null, 0, false);
		} catch (Exception e)
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}

	/**
	 * Returns the same name for the seven known fields and null for any other.
	 */
	public String _getConfusionName(String fieldName)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(fieldName);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public String _getDefalutField()
	{
		return null;
	}

	/**
	 * Returns the raw JSON value without conversion or caching; null when mObj is null or the key
	 * is absent.
	 */
	public Object _getField(String fieldName)
	{
		return mObj == null ? null : mObj.get(fieldName);
	}

	public Class<?> _getFieldType(String fieldName)
	{
		if (fieldName == null)
		{
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String key)
	{
		return this.mValueCache == null ? null : this.mValueCache.get(key);
	}

	public Class<?>[] _getGenricFieldType(String fieldName)
	{
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null)
		{
			return ret;
		}
		return null;
	}

	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * Stores null in the cache for this key, which removes the entry, so the next typed getter
	 * parses the newly written value; mChanged is set and mObj created even when conversion throws
	 * and false is returned.
	 */
	public boolean _setField(String fieldName, Object value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try
		{
			// A null value is passed to put instead of removing the key, unlike the typed setters;
			// other values are converted using their runtime class.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
		{
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	/**
	 * Swaps in the given JSON as is, with no copy, no change to mChanged and no observer call; the
	 * cache is cleared first so getters parse the new object.
	 */
	public BXPublicWelfareSignCertificate _setJSONObject(JSONObject mObj)
	{
		_clearCache();
		this.mObj = mObj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		this.mObserver = observer;
	}

	/**
	 * No map is created just to remove a key; null values turn into removal because
	 * ConcurrentHashMap does not accept them.
	 */
	protected void _setToCache(String key, Object value)
	{
		if (this.mValueCache == null)
		{
			if (value == null)
			{
				return;
			}
			this.mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
		{
			this.mValueCache.put(key, value);
		} else
		{
			this.mValueCache.remove(key);
		}
	}

	protected void checkAndCreate()
	{
		if (this.mObj == null)
			this.mObj = new JSONObject();
	}

	/**
	 * needConfusion false with keepOriginal true makes convertFrom give the copy its own clone of
	 * mObj with an empty cache, mChanged false and no observer; if mObj is null, convertFrom fails
	 * and the copy's mObj stays null.
	 */
	public Object clone()
	{
		return new BXPublicWelfareSignCertificate(mObj, false, true);
	}

	public BXPublicWelfareSignCertificate cloneThis()
	{
		return (BXPublicWelfareSignCertificate) clone();
	}

	/**
	 * Name tables are identity here, so this returns the object itself or, with isClone, a clone.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean isClone)
	{
		if (obj == null)
		{
			return obj;
		}
		return isClone ? (JSONObject) obj.clone() : obj;
	}

	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}

	public boolean convertFrom(Object obj, boolean needConfusion)
	{
		return convertFrom(obj, needConfusion, false);
	}

	/**
	 * mChanged is reset before the type checks, so it is cleared even when the method then returns
	 * false, for example for the string "[1]" or one with leading whitespace.
	 */
	public boolean convertFrom(Object obj, boolean needConfusion, boolean keepOriginal)
	{
		if (obj == null)
		{
			return false;
		}
		this.mChanged = false;
		if (obj instanceof JSONObject)
		{
			_clearCache();
			JSONObject jobj = (JSONObject) obj;
			if (needConfusion)
			{
				jobj = confusionToRawObject(jobj, keepOriginal);
			} else if (keepOriginal)
			{
				jobj = (JSONObject) jobj.clone();
			}
			this.mObj = jobj;
			return true;
		} else if (obj instanceof BaseInterface)
		{
			_clearCache();
			// keepOriginal reaches the source as isClone: true gives this model its own copy,
			// false shares the source's JSONObject so edits show in both. needConfusion is not
			// used on this path.
			this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, keepOriginal);
			return true;
		} else if (obj instanceof String)
		{
			String str = (String) obj;
			if (str.startsWith("{"))
			{
				_clearCache();
				// The leading-brace check only screens the input; malformed JSON makes parseObject
				// throw out of this method after the cache has already been cleared.
				JSONObject jobj = JSONObject.parseObject(str);
				if (needConfusion)
				{
					jobj = confusionToRawObject(jobj, keepOriginal);
				} else if (keepOriginal)
				{
					jobj = (JSONObject) jobj.clone();
				}
				this.mObj = jobj;
				return true;
			}
		}
		return false;
	}

	/**
	 * A null argument converts the model from its own JSON; _getAsObject(true) returns the live
	 * mObj, and confusion conversion without keepOriginal keeps that same object.
	 */
	public boolean convertFromSuper(BaseInterface value)
	{
		if (value == null)
		{
			value = this;
		}
		return convertFrom(value._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface value)
	{
		return convertTo(value, false);
	}

	public boolean convertTo(BaseInterface value, boolean needConfusion)
	{
		if (value == null)
		{
			return false;
		}
		// The flag arrives in the target as keepOriginal: true hands it a copy of mObj, false the
		// live mObj; a null mObj makes a BXPublicWelfareSignCertificate target return false.
		return value.convertFrom(this.mObj, false, needConfusion);
	}

	public boolean hasChanged()
	{
		return this.mChanged;
	}

	public boolean merge(JSONObject obj, boolean needConfusion)
	{
		if (obj == null)
			return false;
		mChanged = true;
		try
		{
			this._clearCache();
			if (needConfusion)
			{
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			// Keys from obj overwrite existing ones and other keys are kept; nested values are
			// copied by reference, so they stay shared with obj.
			for (String key : obj.keySet())
			{
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null)
			{
				// null is passed because any number of fields may have changed in one merge.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return false;
	}

	public boolean merge(BaseInterface obj)
	{
		if (obj == null)
			return false;
		// Merges from the other model's live JSON, with no clone taken first.
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean isClone)
	{
		if (obj == null)
		{
			return obj;
		}
		return isClone ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString()
	{
		return toString();
	}

	public String toString()
	{
		// A model with no JSON prints as an empty object; otherwise fastjson's serialization of
		// mObj.
		return this.mObj == null ? "{}" : this.mObj.toString();
	}

}
