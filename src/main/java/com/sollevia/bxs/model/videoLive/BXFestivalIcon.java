/*
 * Wraps a fastjson JSONObject that holds fifteen festival icon settings, fourteen strings and one
 * boolean flag, and exposes them through typed getters and setters. Values live only in the
 * backing object mObj. Instance getters convert a field once through ConvertUtils and keep the
 * result in a per-instance cache. Instance setters update the cache and the object together, set
 * mChanged and notify an optional observer. Static get and set helpers work on any JSONObject, and
 * the instance accessors delegate to them. The convertFrom family and the createFrom factories
 * fill mObj from a JSONObject, a JSON string or another BaseInterface, while lazily built static
 * maps answer name and type queries.
 */
package com.sollevia.bxs.model.videoLive;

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
 * Cloneable is served by clone() below, which builds a new instance over a cloned backing object.
 */
public class BXFestivalIcon implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	// properties define:
	public final static String FIELD_ASKICONSUPERSCRIPT = "askIconSuperscript";
	/**
	 * Each field name has a _CONFUSION twin holding the identical string, matching the identity
	 * entries in the two name maps, so confused and raw names coincide for every field.
	 */
	public final static String FIELD_ASKICONSUPERSCRIPT_CONFUSION = "askIconSuperscript";
	public final static String FIELD_ASKICONURL = "askIconUrl";
	public final static String FIELD_ASKICONURL_CONFUSION = "askIconUrl";
	public final static String FIELD_CARINSUREICONURL = "carInsureIconUrl";
	public final static String FIELD_CARINSUREICONURL_CONFUSION = "carInsureIconUrl";
	public final static String FIELD_EMALLICONURL = "emallIconUrl";
	public final static String FIELD_EMALLICONURL_CONFUSION = "emallIconUrl";
	public final static String FIELD_EXCELLENTCOURSEICONURL = "excellentCourseIconUrl";
	public final static String FIELD_EXCELLENTCOURSEICONURL_CONFUSION = "excellentCourseIconUrl";
	public final static String FIELD_EXHIBITIONICONURL = "exhibitionIconUrl";
	public final static String FIELD_EXHIBITIONICONURL_CONFUSION = "exhibitionIconUrl";
	public final static String FIELD_FREEINSUREICONURL = "freeInsureIconUrl";
	public final static String FIELD_FREEINSUREICONURL_CONFUSION = "freeInsureIconUrl";
	public final static String FIELD_GETMONEYICONURL = "getMoneyIconUrl";
	public final static String FIELD_GETMONEYICONURL_CONFUSION = "getMoneyIconUrl";
	public final static String FIELD_GROUPINSUREICONURL = "groupInsureIconUrl";
	public final static String FIELD_GROUPINSUREICONURL_CONFUSION = "groupInsureIconUrl";
	public final static String FIELD_PLANBOOKICONURL = "planBookIconUrl";
	public final static String FIELD_PLANBOOKICONURL_CONFUSION = "planBookIconUrl";
	public final static String FIELD_POINTSICONURL = "pointsIconUrl";
	public final static String FIELD_POINTSICONURL_CONFUSION = "pointsIconUrl";
	public final static String FIELD_PROJECTICONURL = "projectIconUrl";
	public final static String FIELD_PROJECTICONURL_CONFUSION = "projectIconUrl";
	public final static String FIELD_ROOKIECOLLEGEICONURL = "rookieCollegeIconUrl";
	public final static String FIELD_ROOKIECOLLEGEICONURL_CONFUSION = "rookieCollegeIconUrl";
	public final static String FIELD_VIDEOLIVEICONISSHOW = "videoLiveIconIsShow";
	public final static String FIELD_VIDEOLIVEICONISSHOW_CONFUSION = "videoLiveIconIsShow";
	public final static String FIELD_VIDEOLIVEICONURL = "videoLiveIconUrl";
	public final static String FIELD_VIDEOLIVEICONURL_CONFUSION = "videoLiveIconUrl";

	private static final boolean mHasConfusionField = false;
	/**
	 * Four static lookup maps are shared by every instance and stay null until checkAndInitial
	 * fills them under the class lock, so every reader calls checkAndInitial first.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * Created empty in checkAndInitial, so generic type lookups answer null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * Raw name to confused name and back; both hold identity pairs for the same fifteen names.
	 */
	private static HashMap<String, String > mFieldToConfusionMap = null;
	private static HashMap<String, String > mConfusionToFieldMap = null;
	/**
	 * Per-instance cache of converted field values, keyed by raw field name. It is created on the
	 * first non-null store and never holds null, so a missing entry means either not yet read or
	 * absent from mObj.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Backing JSON object that holds every field value. It stays null until a conversion, merge,
	 * setter or checkAndCreate supplies one, and without a full copy it is the very object the
	 * caller passed in, so changes through either reference are shared. Direct edits to it do not
	 * touch mValueCache, so a cached getter value can then differ from the object.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener told after each typed setter, _setField and merge; null means no
	 * notification.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every typed setter, _setField and merge, and reset to false by convertFrom; read
	 * through hasChanged.
	 */
	protected boolean mChanged;

	/**
	 * Leaves mObj null; getters then return null or false until the first setter creates an empty
	 * backing object.
	 */
	public BXFestivalIcon() {
	}

	/**
	 * Every BaseInterface and JSONObject constructor funnels into convertFrom and ignores its
	 * result, so a null source yields an instance with no backing object instead of failing.
	 */
	public BXFestivalIcon(BaseInterface srcObj) {
		this(srcObj, false, false);
	}

	public BXFestivalIcon(BaseInterface srcObj, boolean confusion) {
		this(srcObj, confusion, false);
	}

	public BXFestivalIcon(BaseInterface srcObj, boolean confusion, boolean fullCopy) {
		this();
		convertFrom(srcObj, confusion, fullCopy);
	}

	public BXFestivalIcon(JSONObject srcObj, boolean confusion) {
		this(srcObj, confusion, false);
	}

	/**
	 * With fullCopy false the instance wraps srcObj itself, not a copy, whatever confusion is.
	 */
	public BXFestivalIcon(JSONObject srcObj, boolean confusion, boolean fullCopy) {
		this();
		convertFrom(srcObj, confusion, fullCopy);
	}

	/**
	 * Null input is rejected before the map is touched, and since the generic type map is built
	 * empty, every other name also gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) return null;
		checkAndInitial();
		Class<?>[] resClz = mGenricFieldTypeMap.get(fieldName);
		return resClz;
	}

	/**
	 * The null test on mFieldTypeMap runs inside the class lock, so concurrent first calls either
	 * build all four maps or wait and find them built. A new field needs entries in both name maps
	 * and the type map here, plus its FIELD constants.
	 */
	private static void checkAndInitial() {
		synchronized (BXFestivalIcon.class) {
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put("askIconSuperscript", "askIconSuperscript");
			mFieldToConfusionMap.put("askIconUrl", "askIconUrl");
			mFieldToConfusionMap.put("carInsureIconUrl", "carInsureIconUrl");
			mFieldToConfusionMap.put("emallIconUrl", "emallIconUrl");
			mFieldToConfusionMap.put("excellentCourseIconUrl", "excellentCourseIconUrl");
			mFieldToConfusionMap.put("exhibitionIconUrl", "exhibitionIconUrl");
			mFieldToConfusionMap.put("freeInsureIconUrl", "freeInsureIconUrl");
			mFieldToConfusionMap.put("getMoneyIconUrl", "getMoneyIconUrl");
			mFieldToConfusionMap.put("groupInsureIconUrl", "groupInsureIconUrl");
			mFieldToConfusionMap.put("planBookIconUrl", "planBookIconUrl");
			mFieldToConfusionMap.put("pointsIconUrl", "pointsIconUrl");
			mFieldToConfusionMap.put("projectIconUrl", "projectIconUrl");
			mFieldToConfusionMap.put("rookieCollegeIconUrl", "rookieCollegeIconUrl");
			mFieldToConfusionMap.put("videoLiveIconIsShow", "videoLiveIconIsShow");
			mFieldToConfusionMap.put("videoLiveIconUrl", "videoLiveIconUrl");
			mConfusionToFieldMap.put("askIconSuperscript", "askIconSuperscript");
			mConfusionToFieldMap.put("askIconUrl", "askIconUrl");
			mConfusionToFieldMap.put("carInsureIconUrl", "carInsureIconUrl");
			mConfusionToFieldMap.put("emallIconUrl", "emallIconUrl");
			mConfusionToFieldMap.put("excellentCourseIconUrl", "excellentCourseIconUrl");
			mConfusionToFieldMap.put("exhibitionIconUrl", "exhibitionIconUrl");
			mConfusionToFieldMap.put("freeInsureIconUrl", "freeInsureIconUrl");
			mConfusionToFieldMap.put("getMoneyIconUrl", "getMoneyIconUrl");
			mConfusionToFieldMap.put("groupInsureIconUrl", "groupInsureIconUrl");
			mConfusionToFieldMap.put("planBookIconUrl", "planBookIconUrl");
			mConfusionToFieldMap.put("pointsIconUrl", "pointsIconUrl");
			mConfusionToFieldMap.put("projectIconUrl", "projectIconUrl");
			mConfusionToFieldMap.put("rookieCollegeIconUrl", "rookieCollegeIconUrl");
			mConfusionToFieldMap.put("videoLiveIconIsShow", "videoLiveIconIsShow");
			mConfusionToFieldMap.put("videoLiveIconUrl", "videoLiveIconUrl");
			mFieldTypeMap.put("askIconSuperscript", String.class);
			mFieldTypeMap.put("askIconUrl", String.class);
			mFieldTypeMap.put("carInsureIconUrl", String.class);
			mFieldTypeMap.put("emallIconUrl", String.class);
			mFieldTypeMap.put("excellentCourseIconUrl", String.class);
			mFieldTypeMap.put("exhibitionIconUrl", String.class);
			mFieldTypeMap.put("freeInsureIconUrl", String.class);
			mFieldTypeMap.put("getMoneyIconUrl", String.class);
			mFieldTypeMap.put("groupInsureIconUrl", String.class);
			mFieldTypeMap.put("planBookIconUrl", String.class);
			mFieldTypeMap.put("pointsIconUrl", String.class);
			mFieldTypeMap.put("projectIconUrl", String.class);
			mFieldTypeMap.put("rookieCollegeIconUrl", String.class);
			// The only non-String entry; boolean.class matches the primitive getter and setter for
			// this flag.
			mFieldTypeMap.put("videoLiveIconIsShow", boolean.class);
			mFieldTypeMap.put("videoLiveIconUrl", String.class);
		}
	}

	/**
	 * Every createFrom overload casts to Object and ends in the three-argument Object version, so
	 * the overload only picks defaults for confusion and fullCopy.
	 */
	public static BXFestivalIcon createFrom(BaseInterface srcObj, boolean confusion) {
		return createFrom((Object) srcObj, confusion, false);
	}

	public static BXFestivalIcon createFrom(BaseInterface srcObj, boolean confusion, boolean fullCopy) {
		return createFrom((Object) srcObj, confusion, fullCopy);
	}

	/**
	 * Unlike the constructors, returns null when convertFrom rejects the source: a null, a string
	 * not starting with "{", or a type that is neither JSONObject, BaseInterface nor String.
	 * Example: createFrom("[1]") yields null.
	 */
	public static BXFestivalIcon createFrom(Object srcObj, boolean confusion, boolean fullCopy) {
		BXFestivalIcon res = new BXFestivalIcon();
		if (res.convertFrom(srcObj, confusion, fullCopy)) return res;
		return null;
	}

	public static BXFestivalIcon createFrom(JSONObject srcObj, boolean confusion) {
		return createFrom((Object) srcObj, confusion, false);
	}

	public static BXFestivalIcon createFrom(JSONObject srcObj, boolean confusion, boolean fullCopy) {
		return createFrom((Object) srcObj, confusion, fullCopy);
	}

	public static BXFestivalIcon createFrom(BaseInterface srcObj) {
		return createFrom((Object) srcObj, false, false);
	}

	/**
	 * The text must begin with "{" with no leading whitespace to be parsed; see convertFrom.
	 */
	public static BXFestivalIcon createFrom(String src) {
		return createFrom((Object) src, false, false);
	}

	public static BXFestivalIcon createFrom(String src, boolean confusion) {
		return createFrom((Object) src, confusion, false);
	}

	public static BXFestivalIcon createFrom(String src, boolean confusion, boolean fullCopy) {
		return createFrom((Object) src, confusion, fullCopy);
	}

	/**
	 * Same value as the Obj variant; for String fields both give null when the key is absent, the
	 * object is null or conversion fails.
	 */
	public static String getAskIconSuperscript(JSONObject jsonObject) {
		String result = null;
		result = getAskIconSuperscriptObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	/**
	 * Converts the raw value to String with ConvertUtils.jsonObjectToObject; a null jsonObject
	 * still sends a null raw value to the converter. Any exception is printed and mapped to null,
	 * so callers cannot tell a failed conversion from a missing key.
	 */
	public static String getAskIconSuperscriptObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("askIconSuperscript");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getAskIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getAskIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getAskIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("askIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getCarInsureIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getCarInsureIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getCarInsureIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("carInsureIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getEmallIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getEmallIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getEmallIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("emallIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getExcellentCourseIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getExcellentCourseIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getExcellentCourseIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("excellentCourseIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getExhibitionIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getExhibitionIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getExhibitionIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("exhibitionIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getFreeInsureIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getFreeInsureIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getFreeInsureIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("freeInsureIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getGetMoneyIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getGetMoneyIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getGetMoneyIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("getMoneyIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getGroupInsureIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getGroupInsureIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getGroupInsureIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("groupInsureIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getPlanBookIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getPlanBookIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getPlanBookIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("planBookIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getPointsIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getPointsIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getPointsIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("pointsIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getProjectIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getProjectIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getProjectIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("projectIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getRookieCollegeIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getRookieCollegeIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getRookieCollegeIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("rookieCollegeIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	/**
	 * Unboxes the Obj result and falls back to false for a missing key, a null object or a failed
	 * conversion; use getVideoLiveIconIsShowObj to tell those cases apart from a stored false.
	 */
	public static boolean getVideoLiveIconIsShow(JSONObject jsonObject) {
		Boolean result = null;
		result = getVideoLiveIconIsShowObj(jsonObject);
		if (result != null) return result;
		return false;
	}

	/**
	 * Converts to Boolean rather than boolean so that absence can be reported as null.
	 */
	public static Boolean getVideoLiveIconIsShowObj(JSONObject jsonObject) {
		Boolean _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("videoLiveIconIsShow");
			_res = (Boolean) ConvertUtils.jsonObjectToObject(inJsonObj, Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	public static String getVideoLiveIconUrl(JSONObject jsonObject) {
		String result = null;
		result = getVideoLiveIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getVideoLiveIconUrlObj(JSONObject jsonObject) {
		String _res = null;
		try {
			Object inJsonObj = jsonObject == null ? null : jsonObject.get("videoLiveIconUrl");
			_res = (String) ConvertUtils.jsonObjectToObject(inJsonObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			_res = null;
		}
		return _res;
	}

	/**
	 * A null value removes the key instead of storing JSON null, so a later read sees the field as
	 * absent, and a null jsonObject makes the call a no-op. The other String setters below follow
	 * the same pattern.
	 */
	public static void setAskIconSuperscript(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("askIconSuperscript");
			} else {
				jsonObject.put("askIconSuperscript", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAskIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("askIconUrl");
			} else {
				jsonObject.put("askIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCarInsureIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("carInsureIconUrl");
			} else {
				jsonObject.put("carInsureIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setEmallIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("emallIconUrl");
			} else {
				jsonObject.put("emallIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setExcellentCourseIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("excellentCourseIconUrl");
			} else {
				jsonObject.put("excellentCourseIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setExhibitionIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("exhibitionIconUrl");
			} else {
				jsonObject.put("exhibitionIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setFreeInsureIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("freeInsureIconUrl");
			} else {
				jsonObject.put("freeInsureIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setGetMoneyIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("getMoneyIconUrl");
			} else {
				jsonObject.put("getMoneyIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setGroupInsureIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("groupInsureIconUrl");
			} else {
				jsonObject.put("groupInsureIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPlanBookIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("planBookIconUrl");
			} else {
				jsonObject.put("planBookIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPointsIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("pointsIconUrl");
			} else {
				jsonObject.put("pointsIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setProjectIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("projectIconUrl");
			} else {
				jsonObject.put("projectIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRookieCollegeIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("rookieCollegeIconUrl");
			} else {
				jsonObject.put("rookieCollegeIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The primitive is always stored, so this helper writes true or false and never removes the
	 * key.
	 */
	public static void setVideoLiveIconIsShow(boolean value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			jsonObject.put("videoLiveIconIsShow", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setVideoLiveIconUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) return;
		try {
			if (value == null) {
				jsonObject.remove("videoLiveIconUrl");
			} else {
				jsonObject.put("videoLiveIconUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the source's JSON through _getRpcJSONObject rather than its getters, so any
	 * RpcConvertInterface works; a null source, or one returning no object, gives null.
	 */
	public static String askIconSuperscriptFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getAskIconSuperscriptObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String askIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getAskIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String carInsureIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getCarInsureIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String emallIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getEmallIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String excellentCourseIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getExcellentCourseIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String exhibitionIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getExhibitionIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String freeInsureIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getFreeInsureIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String getMoneyIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getGetMoneyIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String groupInsureIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getGroupInsureIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String planBookIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getPlanBookIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String pointsIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getPointsIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String projectIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getProjectIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	public static String rookieCollegeIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getRookieCollegeIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	/**
	 * Gives false for a null source, a missing key or a failed conversion, matching
	 * getVideoLiveIconIsShow.
	 */
	public static boolean videoLiveIconIsShowFrom(RpcConvertInterface srcObj) {
		Boolean result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getVideoLiveIconIsShowObj(jsonObject);
		if (result != null) return result;
		return false;
	}

	public static String videoLiveIconUrlFrom(RpcConvertInterface srcObj) {
		String result = null;
		JSONObject jsonObject = srcObj == null ? null : srcObj._getRpcJSONObject();
		result = getVideoLiveIconUrlObj(jsonObject);
		if (result != null) return result;
		return null;
	}

	/**
	 * Empties the cache but keeps the map. Paths that replace or bulk-change mObj call this so
	 * getters cannot return values read from the previous object.
	 */
	protected void _clearCache() {
		ConcurrentHashMap<String, Object> valueCache = mValueCache;
		if (valueCache != null) valueCache.clear();
	}

	@Override
	public Set<String > _getAllFields() {
		// Returns the key set view of the shared static map, not a copy, so removing from it would
		// drop the name for every instance and from _getConfusionName.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusedField) {
		// The argument arrives as fullCopy, with confusedField fixed to false. Since raw and
		// confused names match, true yields a cloned object and false the live backing object.
		return (JSONObject) _getAsObject(false, confusedField);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null, so this and _getAsString always return null here.
		String fieldName = _getDefalutField();
		if (fieldName == null) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusedField) {
		return _getAsObject(confusedField, false);
	}

	@Override
	public Object _getAsObject(boolean confusedField, boolean fullCopy) {
		JSONObject retObj = mObj;
		if (retObj == null) {
			checkAndCreate();
			retObj = mObj;
			if (fullCopy) return retObj.clone();
			return retObj;
		}
		if (!confusedField) {
			if (fullCopy) return retObj.clone();
			return retObj;
		}
		return toConfusionObject(retObj, fullCopy);
	}

	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if (fieldName == null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Identity lookup for the fifteen known names; any other name, including null, gives null.
	 */
	public String _getConfusionName(String realName) {
		checkAndInitial();
		String _res = mFieldToConfusionMap.get(realName);
		if (_res != null) return _res;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		if (mObj == null) return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) return null;
		checkAndInitial();
		Class<?> resClz = mFieldTypeMap.get(fieldName);
		return resClz;
	}

	/**
	 * Null means a miss whether the cache map or the entry is missing, and the getters then
	 * reconvert from mObj.
	 */
	protected Object _getFromCache(String key) {
		ConcurrentHashMap<String, Object> valueCache = mValueCache;
		if (valueCache == null) return null;
		return valueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * This and _getRpcJSONObject both return the live backing object, possibly null, without
	 * creating one.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Inverse of _getConfusionName; with identity pairs both return their input for known names
	 * and null otherwise.
	 */
	public String _getRawName(String confusedName) {
		checkAndInitial();
		String _res = mConfusionToFieldMap.get(confusedName);
		if (_res != null) return _res;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object object) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		} catch (JSONException ex) {
			ex.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Rebinds the backing object as given. mChanged and the observer are left untouched. The
	 * value cache is cleared, so the getters read the new object.
	 */
	public BXFestivalIcon _setJSONObject(JSONObject srcObj) {
		_clearCache();
		mObj = srcObj;
		return this;
	}

	/**
	 * Replaces any earlier observer; passing null turns notification off.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * Storing null removes the key, and the map is only created for a non-null value, so null
	 * results are never cached. Example: a getter that finds no key stores null, which leaves no
	 * entry, so the next call reads mObj again.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null) mValueCache.put(key, value);
		else mValueCache.remove(key);
	}

	/**
	 * Gives setters, _setField and merge an empty object to write into; an existing object is
	 * never replaced.
	 */
	protected void checkAndCreate() {
		if (mObj == null) mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		BXFestivalIcon _res = new BXFestivalIcon(mObj, false, true);
		return _res;
	}

	public BXFestivalIcon cloneThis() {
		return (BXFestivalIcon) clone();
	}

	/**
	 * Raw and confused names are identical here, so this only clones when fullCopy is set and
	 * passes null through; toConfusionObject mirrors it.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean fullCopy) {
		if (obj == null) return obj;
		if (fullCopy) return (JSONObject) obj.clone();
		return obj;
	}

	@Override
	public boolean convertFrom(Object srcObj) {
		return convertFrom(srcObj, false, false);
	}

	@Override
	public boolean convertFrom(Object srcObj, boolean confusedField) {
		return convertFrom(srcObj, confusedField, false);
	}

	@Override
	public boolean convertFrom(Object srcObj, boolean confusedField, boolean fullCopy) {
		if (srcObj == null) return false;
		mChanged = false;
		if (srcObj instanceof JSONObject) {
			_clearCache();
			JSONObject _tobj = (JSONObject) srcObj;
			if (confusedField) _tobj = confusionToRawObject(_tobj, fullCopy);
			else if (fullCopy) _tobj = (JSONObject) _tobj.clone();
			mObj = _tobj;
			return true;
		} else if (srcObj instanceof BaseInterface) {
			_clearCache();
			// Takes the source's raw object and does not use confusedField in this branch. Without
			// fullCopy, a BXFestivalIcon source and this instance end up sharing one JSONObject.
			JSONObject _tObj = (JSONObject) ((BaseInterface) srcObj)._getAsObject(false, fullCopy);
			mObj = _tObj;
			return true;
		} else if (srcObj instanceof String) {
			String jsonStr = ((String) srcObj).toString();
			// Only text starting with "{" is parsed; anything else, including leading whitespace
			// or an array, falls through to false. The parse has no try block, so whatever
			// parseObject throws reaches the caller after the cache has already been cleared.
			if (jsonStr.startsWith("{")) {
				_clearCache();
				JSONObject _tobj = JSONObject.parseObject(jsonStr);
				if (confusedField) _tobj = confusionToRawObject(_tobj, fullCopy);
				else if (fullCopy) _tobj = (JSONObject) _tobj.clone();
				mObj = _tobj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface spObj) {
		// With a null argument it converts from itself, and the confused view of mObj is that same
		// object. The net effect is a cleared cache and mChanged reset to false, with mObj kept,
		// or created empty if it was null.
		if (spObj == null) spObj = this;
		return convertFrom(spObj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface targetObject) {
		return convertTo(targetObject, false);
	}

	@Override
	public boolean convertTo(BaseInterface targetObject, boolean confusedField) {
		// Returns false for a null target, otherwise the target's convertFrom result. The target
		// gets mObj with false as the second argument and this method's confusedField as the
		// third; for a target of this class, a null mObj makes that convertFrom return false.
		if (targetObject == null) return false;
		return targetObject.convertFrom(mObj, false, confusedField);
	}

	/**
	 * Checks the cache first, then reads mObj through the static helper. A non-null result stays
	 * cached until this field's setter, _setField, merge, convertFrom or _setJSONObject replaces
	 * or clears it. A null mObj returns null without creating an object or touching the cache.
	 */
	public String getAskIconSuperscript() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("askIconSuperscript");
		if (_res != null) return _res;
		_res = getAskIconSuperscriptObj(mObj);
		_setToCache("askIconSuperscript", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getAskIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("askIconUrl");
		if (_res != null) return _res;
		_res = getAskIconUrlObj(mObj);
		_setToCache("askIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getCarInsureIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("carInsureIconUrl");
		if (_res != null) return _res;
		_res = getCarInsureIconUrlObj(mObj);
		_setToCache("carInsureIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getEmallIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("emallIconUrl");
		if (_res != null) return _res;
		_res = getEmallIconUrlObj(mObj);
		_setToCache("emallIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getExcellentCourseIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("excellentCourseIconUrl");
		if (_res != null) return _res;
		_res = getExcellentCourseIconUrlObj(mObj);
		_setToCache("excellentCourseIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getExhibitionIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("exhibitionIconUrl");
		if (_res != null) return _res;
		_res = getExhibitionIconUrlObj(mObj);
		_setToCache("exhibitionIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getFreeInsureIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("freeInsureIconUrl");
		if (_res != null) return _res;
		_res = getFreeInsureIconUrlObj(mObj);
		_setToCache("freeInsureIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getGetMoneyIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("getMoneyIconUrl");
		if (_res != null) return _res;
		_res = getGetMoneyIconUrlObj(mObj);
		_setToCache("getMoneyIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getGroupInsureIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("groupInsureIconUrl");
		if (_res != null) return _res;
		_res = getGroupInsureIconUrlObj(mObj);
		_setToCache("groupInsureIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getPlanBookIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("planBookIconUrl");
		if (_res != null) return _res;
		_res = getPlanBookIconUrlObj(mObj);
		_setToCache("planBookIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getPointsIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("pointsIconUrl");
		if (_res != null) return _res;
		_res = getPointsIconUrlObj(mObj);
		_setToCache("pointsIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getProjectIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("projectIconUrl");
		if (_res != null) return _res;
		_res = getProjectIconUrlObj(mObj);
		_setToCache("projectIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	public String getRookieCollegeIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("rookieCollegeIconUrl");
		if (_res != null) return _res;
		_res = getRookieCollegeIconUrlObj(mObj);
		_setToCache("rookieCollegeIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	/**
	 * A stored true or false is cached as a Boolean and answered from the cache afterwards. A
	 * missing or unconvertible value is not cached and yields false on every call, each time
	 * rereading mObj.
	 */
	public boolean getVideoLiveIconIsShow() {
		if (mObj == null) return false;
		Boolean _res = null;
		_res = (Boolean) _getFromCache("videoLiveIconIsShow");
		if (_res != null) return _res;
		_res = getVideoLiveIconIsShowObj(mObj);
		_setToCache("videoLiveIconIsShow", _res);
		if (_res != null) return _res;
		return false;
	}

	public String getVideoLiveIconUrl() {
		if (mObj == null) return null;
		String _res = null;
		_res = (String) _getFromCache("videoLiveIconUrl");
		if (_res != null) return _res;
		_res = getVideoLiveIconUrlObj(mObj);
		_setToCache("videoLiveIconUrl", _res);
		if (_res != null) return _res;
		return null;
	}

	/**
	 * True after any typed setter, _setField or merge since the last convertFrom; instances built
	 * through convertFrom start with false.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies each top-level key of jmobj into mObj, overwriting matching keys and keeping the
	 * rest, and puts the same value objects rather than copies. Example: {a:1,b:2} merged with
	 * {b:3,c:4} becomes {a:1,b:3,c:4}. The observer is told with a null field name, and mChanged
	 * is set even when jmobj is empty.
	 */
	public boolean merge(JSONObject jmobj, boolean confusedField) {
		if (jmobj == null) return false;
		mChanged = true;
		try {
			_clearCache();
			JSONObject srcObj = jmobj;
			if (confusedField) srcObj = confusionToRawObject(srcObj, false);
			checkAndCreate();
			for (String key : srcObj.keySet()) mObj.put(key, srcObj.get(key));
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface cmObj) {
		if (cmObj == null) return false;
		return merge((JSONObject) cmObj._getAsObject(false), false);
	}

	/**
	 * The cache is updated before mObj is written, so the getter returns the new value without
	 * reconverting. For null, both the cache entry and the JSON key are removed, and the observer
	 * receives the FIELD constant, which equals the JSON key.
	 */
	public void setAskIconSuperscript(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("askIconSuperscript", value);
		setAskIconSuperscript(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ASKICONSUPERSCRIPT);
	}

	public void setAskIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("askIconUrl", value);
		setAskIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ASKICONURL);
	}

	public void setCarInsureIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("carInsureIconUrl", value);
		setCarInsureIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_CARINSUREICONURL);
	}

	public void setEmallIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("emallIconUrl", value);
		setEmallIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_EMALLICONURL);
	}

	public void setExcellentCourseIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("excellentCourseIconUrl", value);
		setExcellentCourseIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_EXCELLENTCOURSEICONURL);
	}

	public void setExhibitionIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("exhibitionIconUrl", value);
		setExhibitionIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_EXHIBITIONICONURL);
	}

	public void setFreeInsureIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("freeInsureIconUrl", value);
		setFreeInsureIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_FREEINSUREICONURL);
	}

	public void setGetMoneyIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("getMoneyIconUrl", value);
		setGetMoneyIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_GETMONEYICONURL);
	}

	public void setGroupInsureIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("groupInsureIconUrl", value);
		setGroupInsureIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_GROUPINSUREICONURL);
	}

	public void setPlanBookIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("planBookIconUrl", value);
		setPlanBookIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PLANBOOKICONURL);
	}

	public void setPointsIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("pointsIconUrl", value);
		setPointsIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_POINTSICONURL);
	}

	public void setProjectIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("projectIconUrl", value);
		setProjectIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PROJECTICONURL);
	}

	public void setRookieCollegeIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("rookieCollegeIconUrl", value);
		setRookieCollegeIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ROOKIECOLLEGEICONURL);
	}

	/**
	 * The boolean is autoboxed into the cache, so getVideoLiveIconIsShow answers from the cache
	 * right after this call.
	 */
	public void setVideoLiveIconIsShow(boolean value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("videoLiveIconIsShow", value);
		setVideoLiveIconIsShow(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_VIDEOLIVEICONISSHOW);
	}

	public void setVideoLiveIconUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("videoLiveIconUrl", value);
		setVideoLiveIconUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_VIDEOLIVEICONURL);
	}

	/**
	 * Returns obj itself or, with fullCopy, a clone, because confused names equal raw names; null
	 * passes through.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean fullCopy) {
		if (obj == null) return obj;
		if (fullCopy) return (JSONObject) obj.clone();
		return obj;
	}

	/**
	 * Same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no backing object prints as an empty JSON object instead of throwing,
		// and no object is created.
		if (mObj == null) return "{}";
		return mObj.toString();
	}

}
