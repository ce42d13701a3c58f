/*
 * Holds one course live-broadcast entry as a fastjson JSONObject (mObj) and gives typed access to
 * ten keys in it. Static get*Obj and set* helpers read or write one key on any JSONObject through
 * ConvertUtils. The instance getters call those helpers and memoize the results in a per-instance
 * ConcurrentHashMap. The instance setters update that cache, then the JSON, then an optional
 * observer. Instances are built by the constructors, createFrom or convertFrom from a JSONObject,
 * another BaseInterface model or a JSON string, while static name and type maps are filled lazily
 * once under a class lock.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 精品课直播
 */
public class BXExcellentCourseVideoLive implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Maps each of the ten field names to its confusion name. It stays null until checkAndInitial
	 * runs, so members that read it call checkAndInitial first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Each FIELD_ constant is the JSON key the accessors read and write. Its _CONFUSION twin holds
	 * the same text, so lookups in either direction hand back the name they were given.
	 */
	public static final String FIELD_COURSEDESCRIPTION = "courseDescription";
	public static final String FIELD_COURSEDESCRIPTION_CONFUSION = "courseDescription";
	public static final String FIELD_COURSENAME = "courseName";
	public static final String FIELD_COURSENAME_CONFUSION = "courseName";
	public static final String FIELD_IMAGEURL = "imageUrl";
	public static final String FIELD_IMAGEURL_CONFUSION = "imageUrl";
	public static final String FIELD_ISLIVING = "isLiving";
	public static final String FIELD_ISLIVING_CONFUSION = "isLiving";
	public static final String FIELD_JOINNUM = "joinNum";
	public static final String FIELD_JOINNUM_CONFUSION = "joinNum";
	public static final String FIELD_JOINNUMSTR = "joinNumStr";
	public static final String FIELD_JOINNUMSTR_CONFUSION = "joinNumStr";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_REMAINSEC = "remainSec";
	public static final String FIELD_REMAINSEC_CONFUSION = "remainSec";
	public static final String FIELD_ROOMINFO = "roomInfo";
	public static final String FIELD_ROOMINFO_CONFUSION = "roomInfo";
	public static final String FIELD_STARTTIME = "startTime";
	public static final String FIELD_STARTTIME_CONFUSION = "startTime";

	// generic field type map 
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null; 

	// real field type map 
	private static HashMap<String, Class<?>> mFieldTypeMap = null; 

	// confuision to field map 
	private static HashMap<String, String> mConfusionToFieldMap = null; 

	//  is confuision field exists? 
	private static final boolean mHasConfusionField = false;

	// inner json 
	protected JSONObject mObj = null; 

	// changed flag 
	protected boolean mChanged = false; 

	/**
	 * Optional listener set through _setObjectObserver. The typed setters and _setField notify it
	 * with the changed field name, and merge notifies it with null; while it is null no
	 * notification is made.
	 */
	protected RpcObjectObserver mObserver = null; 

	// default constructors 
	public BXExcellentCourseVideoLive () { 
	} 

	/**
	 * fromRawData is passed on as convertFrom's fromRawFields, and clone defaults to false. The
	 * new model therefore shares the caller's JSONObject, and its setters write into that same
	 * object.
	 */
	public BXExcellentCourseVideoLive (JSONObject json, boolean fromRawData) { 
		this(json, fromRawData, false); 
	}

	/**
	 * The boolean result of convertFrom is dropped. A null or unsupported input leaves mObj null,
	 * so the getters return null, or false for isLiving, until data is set.
	 */
	public BXExcellentCourseVideoLive (JSONObject json, boolean fromRawData, boolean clone) { 
		this();
		convertFrom(json, fromRawData, clone); 
	}

	public BXExcellentCourseVideoLive (BaseInterface obj) { 
		this(obj, false, false); 
	}

	public BXExcellentCourseVideoLive (BaseInterface obj, boolean fromSuper) { 
		this(obj, fromSuper, false); 
	}

	/**
	 * For a BaseInterface source, convertFrom takes the other model's JSON from
	 * _getAsObject(false, clone). With clone false, both models then read and write one
	 * JSONObject.
	 */
	public BXExcellentCourseVideoLive (BaseInterface obj, boolean fromSuper, boolean clone) { 
		this();
		convertFrom(obj, fromSuper, clone); 
	}

	/**
	 * A null name returns null before any initialization. checkAndInitial creates
	 * mGenricFieldTypeMap empty and nothing in this class adds entries, so lookups here return
	 * null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) { 
		if (fieldName == null) {
			return null; 
		}

		checkAndInitial(); 
		return mGenricFieldTypeMap.get(fieldName); 
	} 

	/**
	 * mFieldTypeMap serves as the initialized flag. The check and the filling of all four maps run
	 * inside one synchronized block, so a second caller waits and then returns early rather than
	 * seeing half-filled maps.
	 */
	private static void checkAndInitial() { 
		synchronized (BXExcellentCourseVideoLive.class) { 
			if (mFieldTypeMap != null) {
				return; 
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>(); 
			mFieldTypeMap = new HashMap<String, Class<?>>(); 
			mFieldToConfusionMap = new HashMap<String, String>(); 
			mConfusionToFieldMap = new HashMap<String, String>(); 

			mFieldToConfusionMap.put(FIELD_COURSEDESCRIPTION, FIELD_COURSEDESCRIPTION_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_IMAGEURL, FIELD_IMAGEURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_ISLIVING, FIELD_ISLIVING_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_JOINNUM, FIELD_JOINNUM_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_JOINNUMSTR, FIELD_JOINNUMSTR_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_REMAINSEC, FIELD_REMAINSEC_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_ROOMINFO, FIELD_ROOMINFO_CONFUSION); 
			mFieldToConfusionMap.put(FIELD_STARTTIME, FIELD_STARTTIME_CONFUSION); 

			mConfusionToFieldMap.put(FIELD_COURSEDESCRIPTION, FIELD_COURSEDESCRIPTION); 
			mConfusionToFieldMap.put(FIELD_COURSENAME, FIELD_COURSENAME); 
			mConfusionToFieldMap.put(FIELD_IMAGEURL, FIELD_IMAGEURL); 
			mConfusionToFieldMap.put(FIELD_ISLIVING, FIELD_ISLIVING); 
			mConfusionToFieldMap.put(FIELD_JOINNUM, FIELD_JOINNUM); 
			mConfusionToFieldMap.put(FIELD_JOINNUMSTR, FIELD_JOINNUMSTR); 
			mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL); 
			mConfusionToFieldMap.put(FIELD_REMAINSEC, FIELD_REMAINSEC); 
			mConfusionToFieldMap.put(FIELD_ROOMINFO, FIELD_ROOMINFO); 
			mConfusionToFieldMap.put(FIELD_STARTTIME, FIELD_STARTTIME); 

			// Each field's Java type is registered here for _getFieldType. isLiving is recorded as
			// primitive boolean.class, matching its getter, which returns false rather than null;
			// the numeric fields use wrapper types because their getters can return null.
			mFieldTypeMap.put(FIELD_COURSEDESCRIPTION, String.class); 
			mFieldTypeMap.put(FIELD_COURSENAME, String.class); 
			mFieldTypeMap.put(FIELD_IMAGEURL, String.class); 
			mFieldTypeMap.put(FIELD_ISLIVING, boolean.class); 
			mFieldTypeMap.put(FIELD_JOINNUM, Integer.class); 
			mFieldTypeMap.put(FIELD_JOINNUMSTR, String.class); 
			mFieldTypeMap.put(FIELD_JUMPURL, String.class); 
			mFieldTypeMap.put(FIELD_REMAINSEC, Long.class); 
			mFieldTypeMap.put(FIELD_ROOMINFO, BXVideoLiveRoomInfo.class); 
			mFieldTypeMap.put(FIELD_STARTTIME, Long.class); 
		}
	}

	@SuppressWarnings("unchecked")
	public static String courseDescriptionFrom(RpcConvertInterface object) { 
		// Reads the course description from another model's RPC JSON. A null model, a missing key
		// or a failed conversion all give null.
		String ret = object == null ? null : getCourseDescriptionObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (String)ret; 
		}

		return null; 
	} 

	@SuppressWarnings("unchecked")
	public static String courseNameFrom(RpcConvertInterface object) { 
		String ret = object == null ? null : getCourseNameObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (String)ret; 
		}

		return null; 
	} 

	/**
	 * Each typed overload casts its argument to Object. That cast makes Java pick the
	 * createFrom(Object, boolean, boolean) overload instead of calling itself again.
	 */
	public static BXExcellentCourseVideoLive createFrom(JSONObject json, boolean fromRawFields) { 
		return createFrom((Object)json, fromRawFields, false); 
	}

	public static BXExcellentCourseVideoLive createFrom(JSONObject json, boolean fromRawFields, boolean clone) { 
		return createFrom((Object)json, fromRawFields, clone); 
	}

	public static BXExcellentCourseVideoLive createFrom(BaseInterface obj) { 
		return createFrom((Object)obj, false, false); 
	}

	public static BXExcellentCourseVideoLive createFrom(BaseInterface obj, boolean fromSuper) { 
		return createFrom((Object)obj, fromSuper, false); 
	}

	public static BXExcellentCourseVideoLive createFrom(BaseInterface obj, boolean fromSuper, boolean clone) { 
		return createFrom((Object)obj, fromSuper, clone); 
	}

	/**
	 * Returns null when convertFrom rejects the input. For example, createFrom("[1]") returns null
	 * because the text does not start with "{", while createFrom("{\"courseName\":\"A\"}") returns
	 * a model whose getCourseName() is "A".
	 */
	public static BXExcellentCourseVideoLive createFrom(Object obj, boolean fromRawFields, boolean clone) { 
		BXExcellentCourseVideoLive ret = null; 
		ret = new BXExcellentCourseVideoLive(); 
		if (ret.convertFrom(obj, fromRawFields, clone)) { 
			return ret; 
		} 
		return null; 
	}

	public static BXExcellentCourseVideoLive createFrom(String json) { 
		return createFrom((Object)json, false, false); 
	}

	public static BXExcellentCourseVideoLive createFrom(String json, boolean fromRawFields) { 
		return createFrom((Object)json, fromRawFields, false); 
	}

	public static BXExcellentCourseVideoLive createFrom(String json, boolean fromRawFields, boolean clone) { 
		return createFrom((Object)json, fromRawFields, clone); 
	}

	/**
	 * Delegates to getCourseDescriptionObj; the non-null check and cast do not change the result.
	 */
	@SuppressWarnings("unchecked")
	public static String getCourseDescription(JSONObject obj) { 
		String ret = getCourseDescriptionObj(obj); 

		if (ret != null) return (String)ret; 
		return null; 
	} 

	/**
	 * All of the *Obj helpers follow this pattern. A null obj passes null into ConvertUtils, and
	 * any exception is printed and turned into null. A caller therefore cannot tell a missing key
	 * from a value that failed to convert.
	 */
	public static String getCourseDescriptionObj(JSONObject obj) { 
		String ret = null; 
		try { 
			ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("courseDescription"), String.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static String getCourseName(JSONObject obj) { 
		String ret = getCourseNameObj(obj); 

		if (ret != null) return (String)ret; 
		return null; 
	} 

	public static String getCourseNameObj(JSONObject obj) { 
		String ret = null; 
		try { 
			ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("courseName"), String.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static String getImageUrl(JSONObject obj) { 
		String ret = getImageUrlObj(obj); 

		if (ret != null) return (String)ret; 
		return null; 
	} 

	public static String getImageUrlObj(JSONObject obj) { 
		String ret = null; 
		try { 
			ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("imageUrl"), String.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static boolean getIsLiving(JSONObject obj) { 
		Boolean ret = getIsLivingObj(obj); 

		if (ret != null) return ret.booleanValue(); 
		return false; 
	} 

	public static Boolean getIsLivingObj(JSONObject obj) { 
		Boolean ret = null; 
		try { 
			ret = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("isLiving"), Boolean.class, null, 0 , false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static Integer getJoinNum(JSONObject obj) { 
		Integer ret = getJoinNumObj(obj); 

		if (ret != null) return (Integer)ret; 
		return null; 
	} 

	public static Integer getJoinNumObj(JSONObject obj) { 
		Integer ret = null; 
		try { 
			ret = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("joinNum"), Integer.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static String getJoinNumStr(JSONObject obj) { 
		String ret = getJoinNumStrObj(obj); 

		if (ret != null) return (String)ret; 
		return null; 
	} 

	public static String getJoinNumStrObj(JSONObject obj) { 
		String ret = null; 
		try { 
			ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("joinNumStr"), String.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static String getJumpUrl(JSONObject obj) { 
		String ret = getJumpUrlObj(obj); 

		if (ret != null) return (String)ret; 
		return null; 
	} 

	public static String getJumpUrlObj(JSONObject obj) { 
		String ret = null; 
		try { 
			ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("jumpUrl"), String.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static Long getRemainSec(JSONObject obj) { 
		Long ret = getRemainSecObj(obj); 

		if (ret != null) return (Long)ret; 
		return null; 
	} 

	public static Long getRemainSecObj(JSONObject obj) { 
		Long ret = null; 
		try { 
			ret = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("remainSec"), Long.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static BXVideoLiveRoomInfo getRoomInfo(JSONObject obj) { 
		BXVideoLiveRoomInfo ret = getRoomInfoObj(obj); 

		if (ret != null) return (BXVideoLiveRoomInfo)ret; 
		return null; 
	} 

	public static BXVideoLiveRoomInfo getRoomInfoObj(JSONObject obj) { 
		BXVideoLiveRoomInfo ret = null; 
		try { 
			// The nested roomInfo value is converted into a BXVideoLiveRoomInfo by ConvertUtils.
			// The instance getter caches this result, so repeated reads on one model reuse the
			// same converted object.
			ret = (BXVideoLiveRoomInfo)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("roomInfo"), BXVideoLiveRoomInfo.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static Long getStartTime(JSONObject obj) { 
		Long ret = getStartTimeObj(obj); 

		if (ret != null) return (Long)ret; 
		return null; 
	} 

	public static Long getStartTimeObj(JSONObject obj) { 
		Long ret = null; 
		try { 
			ret = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("startTime"), Long.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 

		return ret; 
	}

	@SuppressWarnings("unchecked")
	public static String imageUrlFrom(RpcConvertInterface object) { 
		String ret = object == null ? null : getImageUrlObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (String)ret; 
		}

		return null; 
	} 

	@SuppressWarnings("unchecked")
	public static boolean isLivingFrom(RpcConvertInterface object) { 
		Boolean ret = object == null ? null : getIsLivingObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return ret.booleanValue(); 
		}

		return false; 
	} 

	@SuppressWarnings("unchecked")
	public static Integer joinNumFrom(RpcConvertInterface object) { 
		Integer ret = object == null ? null : getJoinNumObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (Integer)ret; 
		}

		return null; 
	} 

	@SuppressWarnings("unchecked")
	public static String joinNumStrFrom(RpcConvertInterface object) { 
		String ret = object == null ? null : getJoinNumStrObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (String)ret; 
		}

		return null; 
	} 

	@SuppressWarnings("unchecked")
	public static String jumpUrlFrom(RpcConvertInterface object) { 
		String ret = object == null ? null : getJumpUrlObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (String)ret; 
		}

		return null; 
	} 

	@SuppressWarnings("unchecked")
	public static Long remainSecFrom(RpcConvertInterface object) { 
		Long ret = object == null ? null : getRemainSecObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (Long)ret; 
		}

		return null; 
	} 

	@SuppressWarnings("unchecked")
	public static BXVideoLiveRoomInfo roomInfoFrom(RpcConvertInterface object) { 
		BXVideoLiveRoomInfo ret = object == null ? null : getRoomInfoObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (BXVideoLiveRoomInfo)ret; 
		}

		return null; 
	} 

	/**
	 * A null obj makes the setter a no-op. A null arg removes the key instead of storing a JSON
	 * null, so an absent key is how an unset field is represented.
	 */
	public static void setCourseDescription(String arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_COURSEDESCRIPTION); 
				return; 
			}

			obj.put(FIELD_COURSEDESCRIPTION, arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setCourseName(String arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_COURSENAME); 
				return; 
			}

			obj.put(FIELD_COURSENAME, arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setImageUrl(String arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_IMAGEURL); 
				return; 
			}

			obj.put(FIELD_IMAGEURL, arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	/**
	 * There is no remove branch because a primitive boolean cannot be null, so this setter writes
	 * true or false whenever obj is non-null.
	 */
	public static void setIsLiving(boolean arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			obj.put(FIELD_ISLIVING, arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setJoinNum(Integer arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_JOINNUM); 
				return; 
			}

			obj.put(FIELD_JOINNUM, arg == null ? null : arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setJoinNumStr(String arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_JOINNUMSTR); 
				return; 
			}

			obj.put(FIELD_JOINNUMSTR, arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setJumpUrl(String arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_JUMPURL); 
				return; 
			}

			obj.put(FIELD_JUMPURL, arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setRemainSec(Long arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_REMAINSEC); 
				return; 
			}

			obj.put(FIELD_REMAINSEC, arg == null ? null : arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setRoomInfo(BXVideoLiveRoomInfo arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_ROOMINFO); 
				return; 
			}

			// Stores the value returned by the room model's _getAsObject(false), not the model
			// itself. The parent JSON therefore holds JSON data, and whether that data is shared
			// with the room model depends on BXVideoLiveRoomInfo.
			obj.put(FIELD_ROOMINFO, arg == null ? null : arg._getAsObject(false)); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	public static void setStartTime(Long arg, JSONObject obj) { 
		if (obj == null) {
			return; 
		}

		try {
			if (arg == null) { 
				obj.remove(FIELD_STARTTIME); 
				return; 
			}

			obj.put(FIELD_STARTTIME, arg == null ? null : arg); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	} 

	@SuppressWarnings("unchecked")
	public static Long startTimeFrom(RpcConvertInterface object) { 
		Long ret = object == null ? null : getStartTimeObj(object._getRpcJSONObject()); 

		if (ret != null) { 
			return (Long)ret; 
		}

		return null; 
	} 

	/**
	 * Per-instance cache of converted getter results, keyed by field name. It is created on the
	 * first non-null put, and it never holds null values, so an absent field is re-read from mObj
	 * on every get.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null; 

	/**
	 * Must run whenever mObj is replaced or changed in bulk. Otherwise the getters would keep
	 * returning values cached from the old JSON.
	 */
	protected void _clearCache() { 
		if (mValueCache != null) { 
			mValueCache.clear(); 
		} 
	} 

	@Override
	public Set<String> _getAllFields() { 
		checkAndInitial(); 
		// Returns the key set of the shared static map, which holds the ten field names.
		return mFieldToConfusionMap.keySet(); 
	} 

	@Override
	public JSONObject _getAsJsonObject() { 
		return _getAsJsonObject(false); 
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy) { 
		return (JSONObject)_getAsObject(false, copy);
	}

	@Override
	public Number _getAsNumber() { 
		// _getDefalutField returns null in this class, so _getAsNumber returns null before any
		// conversion; _getAsString below behaves the same way.
		String field = _getDefalutField(); 
		if (field == null) return null; 

		Number ret = null; 
		try { 
			ret = (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
		return ret; 
	}

	@Override
	public Object _getAsObject() { 
		return _getAsObject(false, false); 
	}

	@Override
	public Object _getAsObject(boolean fromSuper) { 
		return _getAsObject(fromSuper, false); 
	}

	@Override
	public Object _getAsObject(boolean fromSuper, boolean clone) { 
		// When mObj is null, an empty JSONObject is created and kept, so callers get a non-null
		// result and the model now has JSON. fromSuper true routes through toConfusionObject,
		// which here only optionally clones.
		Object ret = mObj; 
		if (ret == null) { 
			checkAndCreate(); 
			return clone ? mObj.clone() : mObj; 
		} 

		if (!fromSuper) {
			return clone ? mObj.clone() : ret; 
		}

		return toConfusionObject(mObj, clone); 
	}

	@Override
	public String _getAsString() { 
		String field = _getDefalutField(); 
		if (field == null) return null; 

		String ret = null; 
		try { 
			ret = (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false); 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
		return ret; 
	}

	/**
	 * Returns null for names outside the ten fields. For a known field it returns the same string,
	 * because both names are equal.
	 */
	public String _getConfusionName(String realName) { 
		checkAndInitial(); 
		String ret = mFieldToConfusionMap.get(realName); 
		if (ret != null) return ret; 
		return null; 
	} 

	@Override
	public String _getDefalutField() { 
		return null; 
	}

	@Override
	public Object _getField(String field) { 
		// Returns the raw stored value with no conversion and no cache lookup, or null when there
		// is no JSON yet.
		if (mObj == null) return null; 
		return mObj.get(field); 
	} 

	@Override
	public Class<?> _getFieldType(String field) { 
		if (field == null) return null; 
		checkAndInitial(); 
		return mFieldTypeMap.get(field); 
	} 

	protected Object _getFromCache(String field) { 
		if (mValueCache == null) return null; 
		else return mValueCache.get(field); 
	} 

	@Override
	public Class<?>[] _getGenricFieldType(String field) { 
		return _getGenricFieldTypeStatic(field); 
	}

	/**
	 * Both this and _getRpcJSONObject return the live mObj, which may be null. Edits made through
	 * the returned object bypass the value cache, mChanged and the observer.
	 */
	public JSONObject _getRawJSONObject() { 
		return mObj; 
	} 

	public String _getRawName(String confusionName) { 
		checkAndInitial(); 
		String ret = mConfusionToFieldMap.get(confusionName); 
		if (ret != null) return ret; 
		return null; 
	} 

	@Override
	public JSONObject _getRpcJSONObject() { 
		return mObj; 
	}

	@Override
	public boolean _setField(String field, Object val) { 
		mChanged = true; 
		checkAndCreate(); 
		// The cached entry is dropped so the getter re-reads the converted value from mObj. A
		// null value clears the field. mChanged stays true even if the put fails.
		_setToCache(field, null); 
		try { 
			mObj.put(field, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false)); 
		} 
		catch (JSONException e) { 
			e.printStackTrace(); 
			return false; 
		} 

		if (mObserver != null) { 
			mObserver.onChanged(field); 
		} 
		return true; 
	} 

	/**
	 * Replaces the JSON without changing mChanged. The value cache is cleared, so the getters
	 * read the new object.
	 */
	public BXExcellentCourseVideoLive _setJSONObject(JSONObject obj) { 
		_clearCache();
		mObj = obj; 
		return this; 
	} 

	public void _setObjectObserver(RpcObjectObserver observer) { 
		mObserver = observer; 
	} 

	/**
	 * A null val with no cache yet returns without creating a map. Otherwise a null val removes
	 * the entry and a non-null val stores it. For example, _setToCache("joinNum", 5) creates the
	 * map and stores 5, and a later _setToCache("joinNum", null) removes it.
	 */
	protected void _setToCache(String field, Object val) { 
		if (mValueCache == null) { 
			if (val == null) return; 
			else mValueCache = new ConcurrentHashMap<String, Object>(); 
		} 

		if (val != null) mValueCache.put(field, val); 
		else mValueCache.remove(field); 
	} 

	/**
	 * Lazily creates the backing JSON. Setters and merge call this before writing so they never
	 * write into a null mObj.
	 */
	protected void checkAndCreate() {
		if (mObj == null) { 
			mObj = new JSONObject(); 
		} 
	}

	@Override
	public Object clone() {
		// Builds a new model through the constructor with clone true, so it gets mObj.clone()
		// rather than the same object. The cache and observer are not carried over, and the copy
		// starts with mChanged false. A null mObj leaves the copy's mObj null as well.
		return new BXExcellentCourseVideoLive(mObj, false, true);
	}

	public BXExcellentCourseVideoLive cloneThis() {
		return (BXExcellentCourseVideoLive)clone();
	}

	/**
	 * Field and confusion names are identical, so no key renaming happens; the object is only
	 * cloned when clone is true.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) { 
		if (obj == null) {
			return obj; 
		}

		return clone ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj) { 
		return convertFrom(obj, false, false); 
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromRawFields) { 
		return convertFrom(obj, fromRawFields, false); 
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromRawFields, boolean clone) { 
		if (obj == null) {
			return false; 
		}

		// mChanged is cleared before the type checks, so even an input that is later rejected,
		// such as a string not starting with "{", leaves it false.
		mChanged = false; 

		// json object
		if (obj instanceof JSONObject) { 
			// The cache is cleared before mObj is swapped so no getter serves values read from the
			// previous JSON.
			_clearCache(); 
			JSONObject objTmp = (JSONObject)obj; 
			if (fromRawFields) { 
				objTmp = confusionToRawObject(objTmp, clone); 
			} else if (clone) { 
				objTmp = (JSONObject)objTmp.clone(); 
			} 

			mObj = objTmp; 
			return true; 
		} 
		// convertablemodel
		else if (obj instanceof BaseInterface) { 
			_clearCache(); 
			// fromRawFields is not used on this branch. The other model's JSON is taken as-is, and
			// it is cloned only when clone is true.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			return true; 
		} 
		// json string
		else if (obj instanceof String) {
			String str = (String)obj; 
			// Only text whose first character is "{" is parsed. " {}" with a leading space is
			// rejected, and the method returns false without touching mObj or the cache.
			if (!str.startsWith("{")) { 
				return false; 
			} 

			_clearCache(); 
			// No catch surrounds the parse. Text that starts with "{" but is not valid JSON makes
			// the fastjson parse throw out of convertFrom and out of any createFrom that called
			// it.
			JSONObject objTmp = JSONObject.parseObject(str); 
			if (fromRawFields) { 
				objTmp = confusionToRawObject(objTmp, clone); 
			} else if (clone) { 
				objTmp = (JSONObject)objTmp.clone(); 
			} 
			mObj = objTmp; 
			return true; 
		} 

		// Any other type, for example a JSONArray or a Map, returns false and leaves mObj
		// unchanged.
		return false; 
	}

	@Override
	public boolean convertFromSuper(BaseInterface toObject) { 
		// A null argument makes the model re-read its own confusion-form JSON. The object is
		// passed with fromRawFields true and no clone.
		return convertFrom((toObject == null ? this : toObject)._getAsObject(true), true); 
	}

	@Override
	public boolean convertTo(BaseInterface obj) { 
		return convertTo(obj, false); 
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean fromSuper) { 
		if (obj == null) { 
			return false; 
		} 

		// fromSuper lands in convertFrom's third, clone, position. For a target implemented like
		// this class, true gives it a copy of mObj and false makes it share mObj; a null mObj
		// makes it return false.
		return obj.convertFrom(mObj, false, fromSuper); 
	}

	/**
	 * All instance getters follow this pattern. A null mObj returns null without caching, and a
	 * cache hit is returned directly. Otherwise the value is read from mObj, cached if non-null,
	 * and returned, so an absent key is looked up again on every call.
	 */
	public String getCourseDescription() {
		if (mObj == null) { 
			return null; 
		} 

		String ret = (String)_getFromCache(FIELD_COURSEDESCRIPTION); 
		if (ret != null) return ret; 

		ret = getCourseDescriptionObj(mObj); 
		_setToCache(FIELD_COURSEDESCRIPTION, ret); 
		if (ret != null) return ret; 
		return null;
	}

	public String getCourseName() {
		if (mObj == null) { 
			return null; 
		} 

		String ret = (String)_getFromCache(FIELD_COURSENAME); 
		if (ret != null) return ret; 

		ret = getCourseNameObj(mObj); 
		_setToCache(FIELD_COURSENAME, ret); 
		if (ret != null) return String.valueOf(ret); 
		return null;
	}

	public String getImageUrl() {
		if (mObj == null) { 
			return null; 
		} 

		String ret = (String)_getFromCache(FIELD_IMAGEURL); 
		if (ret != null) return ret; 

		ret = getImageUrlObj(mObj); 
		_setToCache(FIELD_IMAGEURL, ret); 
		if (ret != null) return String.valueOf(ret); 
		return null;
	}

	/**
	 * Returns false when there is no JSON, when the key is absent, or when its value cannot be
	 * converted to Boolean.
	 */
	public boolean getIsLiving() {
		if (mObj == null) { 
			return false; 
		} 

		Boolean ret = (Boolean)_getFromCache(FIELD_ISLIVING); 
		if (ret != null) return ret; 

		ret = getIsLivingObj(mObj); 
		_setToCache(FIELD_ISLIVING, ret); 
		if (ret != null) return ret.booleanValue(); 
		return false;
	}

	public Integer getJoinNum() {
		if (mObj == null) { 
			return null; 
		} 

		Integer ret = (Integer)_getFromCache(FIELD_JOINNUM); 
		if (ret != null) return ret; 

		ret = getJoinNumObj(mObj); 
		_setToCache(FIELD_JOINNUM, ret); 
		if (ret != null) return ret.intValue(); 
		return null;
	}

	public String getJoinNumStr() {
		if (mObj == null) { 
			return null; 
		} 

		String ret = (String)_getFromCache(FIELD_JOINNUMSTR); 
		if (ret != null) return ret; 

		ret = getJoinNumStrObj(mObj); 
		_setToCache(FIELD_JOINNUMSTR, ret); 
		if (ret != null) return String.valueOf(ret); 
		return null;
	}

	public String getJumpUrl() {
		if (mObj == null) { 
			return null; 
		} 

		String ret = (String)_getFromCache(FIELD_JUMPURL); 
		if (ret != null) return ret; 

		ret = getJumpUrlObj(mObj); 
		_setToCache(FIELD_JUMPURL, ret); 
		if (ret != null) return String.valueOf(ret); 
		return null;
	}

	public Long getRemainSec() {
		if (mObj == null) { 
			return null; 
		} 

		Long ret = (Long)_getFromCache(FIELD_REMAINSEC); 
		if (ret != null) return ret; 

		ret = getRemainSecObj(mObj); 
		_setToCache(FIELD_REMAINSEC, ret); 
		if (ret != null) return ret.longValue(); 
		return null;
	}

	public BXVideoLiveRoomInfo getRoomInfo() {
		if (mObj == null) { 
			return null; 
		} 

		BXVideoLiveRoomInfo ret = (BXVideoLiveRoomInfo)_getFromCache(FIELD_ROOMINFO); 
		if (ret != null) return ret; 

		ret = getRoomInfoObj(mObj); 
		_setToCache(FIELD_ROOMINFO, ret); 
		if (ret != null) return ret; 
		return null;
	}

	public Long getStartTime() {
		if (mObj == null) { 
			return null; 
		} 

		Long ret = (Long)_getFromCache(FIELD_STARTTIME); 
		if (ret != null) return ret; 

		ret = getStartTimeObj(mObj); 
		_setToCache(FIELD_STARTTIME, ret); 
		if (ret != null) return ret.longValue(); 
		return null;
	}

	public boolean hasChanged() { 
		return mChanged; 
	} 

	/**
	 * Overwrites key by key, and keys present only in mObj are kept. For example, {courseName:"A",
	 * joinNum:3} merged with {joinNum:5, isLiving:true} becomes {courseName:"A", joinNum:5,
	 * isLiving:true}. Values are copied by reference without conversion, and mChanged becomes true
	 * even when updating is empty.
	 */
	public boolean merge(JSONObject updating, boolean fromRawFields) { 
		if (updating == null) { 
			return false; 
		} 
		JSONObject objTmp = updating; 

		try { 
			mChanged = true; 
			_clearCache(); 
			if (fromRawFields) {
				objTmp = confusionToRawObject(objTmp, false); 
			} 

			checkAndCreate(); 
			for (String key : objTmp.keySet()) { 
				mObj.put(key, objTmp.get(key)); 
			} 

			if (mObserver != null) { 
				// The observer receives null rather than one field name, because any number of
				// keys may have changed.
				mObserver.onChanged(null); 
			} 
			return true; 
		} 
		catch (JSONException e) { 
			e.printStackTrace(); 
			return false; 
		} 
	} 

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) { 
			return false; 
		} 

		// Merges the other model's JSON from _getAsObject(false), which creates empty JSON on that
		// model if it had none.
		return merge((JSONObject)model._getAsObject(false), false); 
	}

	/**
	 * Each typed setter runs the same steps: mark the model changed, ensure mObj exists, and put
	 * the new value into the cache, where null removes the entry. It then writes the JSON through
	 * the static setter and notifies the observer. The cache holds the argument itself, so the
	 * next getter returns exactly what was passed in.
	 */
	public void setCourseDescription(String arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_COURSEDESCRIPTION, arg); 
		setCourseDescription(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_COURSEDESCRIPTION); 
		} 
	}

	public void setCourseName(String arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_COURSENAME, arg); 
		setCourseName(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_COURSENAME); 
		} 
	}

	public void setImageUrl(String arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_IMAGEURL, arg); 
		setImageUrl(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_IMAGEURL); 
		} 
	}

	public void setIsLiving(boolean arg) {
		mChanged = true; 
		checkAndCreate(); 
		// The primitive is boxed into a Boolean for the cache, so getIsLiving then returns it
		// without touching the JSON.
		_setToCache(FIELD_ISLIVING, arg); 
		setIsLiving(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_ISLIVING); 
		} 
	}

	public void setJoinNum(Integer arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_JOINNUM, arg); 
		setJoinNum(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_JOINNUM); 
		} 
	}

	public void setJoinNumStr(String arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_JOINNUMSTR, arg); 
		setJoinNumStr(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_JOINNUMSTR); 
		} 
	}

	public void setJumpUrl(String arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_JUMPURL, arg); 
		setJumpUrl(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_JUMPURL); 
		} 
	}

	public void setRemainSec(Long arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_REMAINSEC, arg); 
		setRemainSec(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_REMAINSEC); 
		} 
	}

	public void setRoomInfo(BXVideoLiveRoomInfo arg) {
		mChanged = true; 
		checkAndCreate(); 
		// The cache keeps the room model instance, so getRoomInfo returns that same object. The
		// JSON stores its _getAsObject(false) form instead.
		_setToCache(FIELD_ROOMINFO, arg); 
		setRoomInfo(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_ROOMINFO); 
		} 
	}

	public void setStartTime(Long arg) {
		mChanged = true; 
		checkAndCreate(); 
		_setToCache(FIELD_STARTTIME, arg); 
		setStartTime(arg, mObj); 
		if (mObserver != null) { 
			mObserver.onChanged(FIELD_STARTTIME); 
		} 
	}

	/**
	 * Identical to confusionToRawObject because field and confusion names match; it returns obj
	 * itself or its clone.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) { 
		if (obj == null) {
			return obj; 
		}

		return clone ? (JSONObject)obj.clone() : obj;
	}

	public String toJSONString() {
		return toString(); 
	} 

	@Override
	public String toString() { 
		// Returns "{}" when no JSON exists yet, without creating mObj; otherwise it returns
		// fastjson's serialization of mObj.
		return mObj == null ? "{}" : mObj.toString(); 
	} 

}
