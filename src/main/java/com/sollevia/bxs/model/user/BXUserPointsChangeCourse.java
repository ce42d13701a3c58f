/*
 * Wraps a fastjson JSONObject as a typed record of eleven keyed fields: eight strings and three
 * longs. Static helpers read or write one key on any JSONObject, converting through ConvertUtils
 * and printing and swallowing errors, so a failed read gives null. Instance getters call those
 * helpers and keep non-null results in a lazily created ConcurrentHashMap. Instance setters update
 * that cache and the JSON object together, then notify an optional RpcObjectObserver. convertFrom
 * fills instances from a JSONObject, another BaseInterface or JSON text, and the static name and
 * type maps are built once, under a class lock, on first use.
 */
package com.sollevia.bxs.model.user;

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
 * Implementing BaseInterface and RpcConvertInterface lets generic RPC code convert, merge and
 * inspect this model by field name; Cloneable is honoured by clone, which builds a new instance
 * over a copied JSON object.
 */
public class BXUserPointsChangeCourse implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * JSON keys for each field; the static readers and writers, the instance cache and the
	 * observer notifications all use these same strings.
	 */
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_ID = "id";
	public static final String FIELD_VALUE = "value";
	public static final String FIELD_MSG = "msg";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_VALUESTR = "valueStr";
	public static final String FIELD_VALUECOLOR = "valueColor";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_DATETIME = "datetime";
	public static final String FIELD_DATETIMESTR = "dateTimeStr";

	/**
	 * 是否有混淆字段
	 */
	private static final boolean mHasConfusionField = false;

		/**
		 * Second name for each field, used only by the two name maps built in checkAndInitial;
		 * each holds the same string as its plain counterpart, so both maps pair every key with
		 * itself.
		 */
		public static final String FIELD_TYPE_CONFUSION = "type";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_VALUE_CONFUSION = "value";
	public static final String FIELD_MSG_CONFUSION = "msg";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_VALUESTR_CONFUSION = "valueStr";
	public static final String FIELD_VALUECOLOR_CONFUSION = "valueColor";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_DATETIME_CONFUSION = "datetime";
	public static final String FIELD_DATETIMESTR_CONFUSION = "dateTimeStr";

	/**
	 * All four tables stay null until checkAndInitial fills them, and every method that reads them
	 * calls checkAndInitial first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial creates this map but never adds entries, so every generic type lookup
	 * returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

		/**
	 * 原始JSONObject对象
	 */
		protected JSONObject mObj;
	/**
	 * Converted field values per instance, created on the first non-null store by _setToCache; it
	 * never holds nulls, because ConcurrentHashMap rejects them and _setToCache removes the key
	 * instead.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * 是否已修改标志
	 */
	protected boolean mChanged;
	/**
	 * Optional listener: setters and _setField pass it the changed key, while merge(JSONObject,
	 * boolean) passes null.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Leaves mObj null, so typed getters return null until a setter creates an empty JSONObject
	 * through checkAndCreate.
	 */
	public BXUserPointsChangeCourse() {
	}

		public BXUserPointsChangeCourse(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

		/**
		 * needCopy decides whether obj is shared or cloned; a null obj makes convertFrom return
		 * false, leaving mObj null.
		 */
		public BXUserPointsChangeCourse(JSONObject obj, boolean isConfusion, boolean needCopy) {
		this();
		this.convertFrom(obj, isConfusion, needCopy);
	}

		public BXUserPointsChangeCourse(BaseInterface obj) {
		this(obj, false, false);
	}

		public BXUserPointsChangeCourse(BaseInterface obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

		/**
		 * On the BaseInterface path convertFrom takes the source's plain object and does not use
		 * isConfusion; needCopy still asks the source for a clone.
		 */
		public BXUserPointsChangeCourse(BaseInterface obj, boolean isConfusion, boolean needCopy) {
		this();
		this.convertFrom(obj, isConfusion, needCopy);
	}

		/**
		 * A null field returns null before the maps are built; any other name also gets null,
		 * since the generic map stays empty.
		 */
		public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Takes the class lock on every call and builds all four maps only once, using a non-null
	 * mFieldTypeMap as the done marker. A caller continues only after the lock is released, so it
	 * sees the maps fully filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXUserPointsChangeCourse.class) {
			if (mFieldTypeMap != null)
				return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Both name maps list all eleven keys, so _getAllFields returns every field.
			mFieldToConfusionMap.put(FIELD_DATETIMESTR, FIELD_DATETIMESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DATETIME, FIELD_DATETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSG, FIELD_MSG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VALUE, FIELD_VALUE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VALUECOLOR, FIELD_VALUECOLOR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VALUESTR, FIELD_VALUESTR_CONFUSION);
			mConfusionToFieldMap.put(FIELD_DATETIMESTR_CONFUSION, FIELD_DATETIMESTR);
			mConfusionToFieldMap.put(FIELD_DATETIME_CONFUSION, FIELD_DATETIME);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_MSG_CONFUSION, FIELD_MSG);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_VALUE_CONFUSION, FIELD_VALUE);
			mConfusionToFieldMap.put(FIELD_VALUECOLOR_CONFUSION, FIELD_VALUECOLOR);
			mConfusionToFieldMap.put(FIELD_VALUESTR_CONFUSION, FIELD_VALUESTR);

			// Three keys (datetime, id, value) are declared Long and the other eight String,
			// matching the types the static readers convert to.
			mFieldTypeMap.put(FIELD_DATETIMESTR, String.class);
			mFieldTypeMap.put(FIELD_DATETIME, Long.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_MSG, String.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_TYPE, String.class);
			mFieldTypeMap.put(FIELD_VALUE, Long.class);
			mFieldTypeMap.put(FIELD_VALUECOLOR, String.class);
			mFieldTypeMap.put(FIELD_VALUESTR, String.class);
		}
	}

		public static BXUserPointsChangeCourse createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom((Object) obj, isConfusion, false);
	}

		public static BXUserPointsChangeCourse createFrom(JSONObject obj, boolean isConfusion, boolean needCopy) {
		return createFrom((Object) obj, isConfusion, needCopy);
	}

		public static BXUserPointsChangeCourse createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

		public static BXUserPointsChangeCourse createFrom(BaseInterface obj, boolean isConfusion) {
		return createFrom((Object) obj, isConfusion, false);
	}

		public static BXUserPointsChangeCourse createFrom(BaseInterface obj, boolean isConfusion, boolean needCopy) {
		return createFrom((Object) obj, isConfusion, needCopy);
	}

		/**
		 * Every createFrom overload ends here. A String source must begin with "{" to be parsed,
		 * so text with leading whitespace or a JSON array is rejected. Malformed text that does
		 * begin with "{" makes JSONObject.parseObject throw inside convertFrom, and nothing here
		 * catches that.
		 */
		public static BXUserPointsChangeCourse createFrom(Object obj, boolean isConfusion, boolean needCopy) {
		BXUserPointsChangeCourse m = new BXUserPointsChangeCourse();
		// Returns null instead of an empty instance when convertFrom rejects the input: null, or
		// an object that is not a JSONObject, BaseInterface or String starting with "{".
		if (m.convertFrom(obj, isConfusion ? true : false, needCopy))
			return m;
		else
			return null;
	}

		public static BXUserPointsChangeCourse createFrom(String json) {
		return createFrom((Object) json, false, false);
	}

		public static BXUserPointsChangeCourse createFrom(String json, boolean isConfusion) {
		return createFrom((Object) json, isConfusion, false);
	}

		public static BXUserPointsChangeCourse createFrom(String json, boolean isConfusion, boolean needCopy) {
		return createFrom((Object) json, isConfusion, needCopy);
	}

		/**
		 * Reads by this class's field names from any RpcConvertInterface's JSON, so it works on other models
		 * that share the key. A null object or JSON gives null.
		 */
		public static String dateTimeStrFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getDateTimeStrObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		/**
		 * Works like dateTimeStrFrom but reads the datetime key as a Long through getDatetimeObj.
		 */
		public static Long datetimeFrom(RpcConvertInterface obj) {
		Long ret = obj == null ? null : getDatetimeObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		/**
		 * Thin wrapper over getDateTimeStrObj; each plain and Obj reader pair returns the same
		 * value.
		 */
		public static String getDateTimeStr(JSONObject obj) {
		String ret = getDateTimeStrObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		/**
		 * Fetches the raw value under the key and converts it to String with ConvertUtils; a null
		 * JSONObject passes null to the converter instead of failing here. Any exception,
		 * including a failed cast, is printed and swallowed, so an unconvertible value reads as
		 * null just like an absent key.
		 */
		public static String getDateTimeStrObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_DATETIMESTR)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static Long getDatetime(JSONObject obj) {
		Long ret = getDatetimeObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		/**
		 * Same contract as the String readers, converting the stored value to Long through
		 * ConvertUtils.
		 */
		public static Long getDatetimeObj(JSONObject obj) {
		Long ret = null;
		try {
			// The (Long) cast sits inside the try, so a converter result that is not a Long raises
			// ClassCastException, which is caught, and the method returns null.
			ret = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_DATETIME)), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		/**
		 * Wrapper over getIdObj, which reads the id key as a Long.
		 */
		public static Long getId(JSONObject obj) {
		Long ret = getIdObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static Long getIdObj(JSONObject obj) {
		Long ret = null;
		try {
			// fastjson may have stored a small number as an Integer; the value goes through
			// ConvertUtils before the Long cast, and any failure yields null.
			ret = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_ID)), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static String getImgUrl(JSONObject obj) {
		String ret = getImgUrlObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getImgUrlObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_IMGURL)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static String getMsg(JSONObject obj) {
		String ret = getMsgObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getMsgObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_MSG)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static String getName(JSONObject obj) {
		String ret = getNameObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getNameObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_NAME)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static String getTitle(JSONObject obj) {
		String ret = getTitleObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getTitleObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_TITLE)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static String getType(JSONObject obj) {
		String ret = getTypeObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getTypeObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_TYPE)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static Long getValue(JSONObject obj) {
		Long ret = getValueObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getValueColor(JSONObject obj) {
		String ret = getValueColorObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getValueColorObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_VALUECOLOR)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static Long getValueObj(JSONObject obj) {
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_VALUE)), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		public static String getValueStr(JSONObject obj) {
		String ret = getValueStrObj(obj);
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String getValueStrObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_VALUESTR)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

		/**
		 * Reads the other object's RPC JSON, so any model that keeps an id under the same key
		 * works; a null object or a null JSON gives null.
		 */
		public static Long idFrom(RpcConvertInterface obj) {
		Long ret = obj == null ? null : getIdObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String imgUrlFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getImgUrlObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String msgFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getMsgObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String nameFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getNameObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		/**
		 * A null newValue removes the key instead of storing a JSON null, so a later read sees it
		 * as absent; a null target object is ignored. A write error is printed and not rethrown.
		 */
		public static void setDateTimeStr(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_DATETIMESTR);
			else
				obj.put(FIELD_DATETIMESTR, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		/**
		 * Puts newValue.longValue(), which put boxes back to a Long, so the JSON holds a Long
		 * under datetime.
		 */
		public static void setDatetime(Long newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_DATETIME);
			else
				obj.put(FIELD_DATETIME, newValue == null ? null : newValue.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		/**
		 * Same remove-or-put rule as the other writers, storing id as a Long.
		 */
		public static void setId(Long newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_ID);
			else
				obj.put(FIELD_ID, newValue == null ? null : newValue.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		public static void setImgUrl(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_IMGURL);
			else
				obj.put(FIELD_IMGURL, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		public static void setMsg(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_MSG);
			else
				obj.put(FIELD_MSG, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		public static void setName(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_NAME);
			else
				obj.put(FIELD_NAME, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		public static void setTitle(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_TITLE);
			else
				obj.put(FIELD_TITLE, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		public static void setType(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_TYPE);
			else
				obj.put(FIELD_TYPE, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		/**
		 * Stores value as a Long, or removes the key for null; a null target is ignored.
		 */
		public static void setValue(Long newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_VALUE);
			else
				obj.put(FIELD_VALUE, newValue == null ? null : newValue.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		public static void setValueColor(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_VALUECOLOR);
			else
				obj.put(FIELD_VALUECOLOR, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		/**
		 * Same remove-or-put rule, for the valueStr key.
		 */
		public static void setValueStr(String newValue, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (newValue == null)
				obj.remove(FIELD_VALUESTR);
			else
				obj.put(FIELD_VALUESTR, newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		/**
		 * Null object, null JSON, absent key and conversion failure all give null.
		 */
		public static String titleFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String typeFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getTypeObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String valueColorFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getValueColorObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		/**
		 * Reads value from any model's RPC JSON as a Long; for example, a stored 150 comes back as
		 * Long 150.
		 */
		public static Long valueFrom(RpcConvertInterface obj) {
		Long ret = obj == null ? null : getValueObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

		public static String valueStrFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getValueStrObj(obj._getRpcJSONObject());
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 清除内部缓存,
	 * 当pojo的container发生改变时,必须调用 此方法, 以清除值缓存
	 */
	protected void _clearCache() {
		// Called whenever mObj is replaced, bulk-merged or reloaded, so getters cannot return
		// values converted from the old contents; a cache that was never created needs no work.
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key-set view of the shared static map rather than a copy, so removing from
		// it would change the map for every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject) _getAsObject(false, copy);
	}

	/**
	 * Here _getDefalutField returns null, so this returns null without reading a field; the
	 * conversion branch runs only if an override names a field.
	 */
	@Override
	public Number _getAsNumber() {
		String def = _getDefalutField();
		if (def == null)
			return null;
		else {
			Number n1 = null;
			try {
				n1 = (Number) ConvertUtils.jsonObjectToObject(_getField(def), Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return n1;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	/**
	 * With no JSON object yet, this creates an empty one and returns it, or a clone of it, so
	 * callers never get null; as a side effect mObj stays non-null afterwards. With isConfusion
	 * set, the object goes through toConfusionObject, which gives the same object or clone as the
	 * plain branch.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean copy) {
		Object obj = mObj;
		if (obj == null) {
			checkAndCreate();
			return copy ? (JSONObject) mObj.clone() : mObj;
		}
		if (!isConfusion)
			return copy ? (JSONObject) ((JSONObject) obj).clone() : obj;
		else
			return toConfusionObject((JSONObject) obj, copy);
	}

	/**
	 * Same default-field rule as _getAsNumber; with no default field it returns null.
	 */
	@Override
	public String _getAsString() {
		String def = _getDefalutField();
		if (def == null)
			return null;
		else {
			String n1 = null;
			try {
				n1 = (String) ConvertUtils.jsonObjectToObject(_getField(def), String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return n1;
		}
	}

	/**
	 * Maps a plain key to its second name; unknown or null keys give null.
	 */
	public String _getConfusionName(String field) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(field);
		if (confusionName != null)
			return confusionName;
		else
			return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw stored value with no conversion and no use of the cache, so a numeric field
	 * may come back as whatever type fastjson stored.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null)
			return null;
		else
			return mObj.get(field);
	}

	/**
	 * Gives the declared Java type from mFieldTypeMap, and null for null or unknown names.
	 */
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * 从cache中获取值
	 *
	 * @return null 为未命中
	 */
	protected Object _getFromCache(String field) {
		return mValueCache == null ? null : mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the live object, not a copy; changing it directly bypasses mChanged, the observer
	 * and the value cache.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null)
			return rawName;
		else
			return null;
	}

	/**
	 * Same live object as _getRawJSONObject; the static xxxFrom helpers read fields through this.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Generic setter: converts value through ConvertUtils and stores the result, and a null value
	 * stores a JSON null instead of removing the key as the typed setters do. mChanged is set
	 * before the attempt, so it stays true even when a JSONException makes this return false; the
	 * observer is told only on success.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Dropping the cached entry first makes the next typed getter reconvert from the JSON
		// rather than return the old value.
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXUserPointsChangeCourse _setJSONObject(JSONObject obj) {
		_clearCache();
		// The object is shared, not copied; mChanged and the observer are left untouched by this
		// replacement.
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * 添加缓存,value == null表示删除缓存
	 */
	protected void _setToCache(String field, Object value) {
		// Creates the map only when there is something to store, so removing from a cache that was
		// never created returns at once. Nulls must take the remove branch because
		// ConcurrentHashMap.put rejects null values.
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}

	/**
	 * Ensures a JSON object exists before any write; typed getters never call this, so reading
	 * does not create one.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// needCopy true makes convertFrom clone mObj; fastjson's clone copies the top-level map,
		// so nested values stay shared. The copy starts with an empty cache, no observer and
		// mChanged false, and a null mObj gives a clone with no JSON object.
		return new BXUserPointsChangeCourse(mObj, false, true);
	}

	public BXUserPointsChangeCourse cloneThis() {
		return (BXUserPointsChangeCourse) clone();
	}

	/**
	 * No keys are renamed: returns the object itself, or a clone when needCopy is set, and passes
	 * null through.
	 */
	public JSONObject confusionToRawObject(JSONObject object,
										   boolean needCopy) {
		if (object == null)
			return object;
		return needCopy ? (JSONObject) object.clone() : object;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}

	/**
	 * Replaces mObj from one of three source kinds and returns false for null or any other kind.
	 * mChanged is reset after the null check but before the type checks, so an unsupported
	 * non-null input, such as an Integer, still clears it while leaving mObj as it was.
	 */
	@Override
	public boolean convertFrom(Object object, boolean isConfusion, boolean needCopy) {
		if (object == null)
			return false;
		mChanged = false;
		if (object instanceof JSONObject) {
			_clearCache();
			if (isConfusion) {
				object = confusionToRawObject((JSONObject) object, needCopy);
			} else if (needCopy) {
				object = (JSONObject) ((JSONObject) object).clone();
			}
			mObj = (JSONObject) object;
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// With needCopy false, both models then share and change the same JSONObject.
			mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, needCopy);
			return true;
		} else if (object instanceof String && ((String) object).startsWith("{")) {
			_clearCache();
			// fastjson's parseObject throws a JSONException on malformed text, which propagates
			// out of convertFrom after the cache has already been cleared.
			object = JSONObject.parseObject((String) object);
			if (isConfusion) {
				object = confusionToRawObject((JSONObject) object, needCopy);
			} else if (needCopy) {
				object = (JSONObject) ((JSONObject) object).clone();
			}
			mObj = (JSONObject) object;
			return true;
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObject) {
		// For a null superObject this reloads its own object through the isConfusion path, which
		// keeps the same JSONObject but empties the cache and resets mChanged.
		return convertFrom((superObject == null ? this : superObject)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface targetObject) {
		return convertTo(targetObject, false);
	}

	@Override
	public boolean convertTo(BaseInterface targetObject, boolean isConfusion) {
		// Passes the live mObj to the target's three-argument convertFrom; a null target returns
		// false.
		if (targetObject == null)
			return false;
		return targetObject.convertFrom(mObj, false, isConfusion);
	}

	/**
	 * A null mObj returns null before the cache is looked at.
	 */
	public String getDateTimeStr() {
		if (mObj == null)
			return null;
				// Cache first, then JSON. Because nulls are never cached, an absent or
				// unconvertible field is converted again on every call. A cached non-null value
				// wins even if mObj was changed directly (through _getRawJSONObject or a shared
				// object), so such changes need _clearCache first.
				String ret = (String) _getFromCache(FIELD_DATETIMESTR);
		if (ret != null)
			return ret;

		ret = getDateTimeStrObj(mObj);
		_setToCache(FIELD_DATETIMESTR, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * Same cache-then-JSON steps as getDateTimeStr, for the Long datetime key.
	 */
	public Long getDatetime() {
		if (mObj == null)
			return null;
				Long ret = (Long) _getFromCache(FIELD_DATETIME);
		if (ret != null)
			return ret;

		ret = getDatetimeObj(mObj);
		_setToCache(FIELD_DATETIME, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 流水ID
	 */
	public Long getId() {
		// Example: the first call reads a stored 42, caches Long 42 under id, and later calls
		// return it without converting again.
		if (mObj == null)
			return null;
				Long ret = (Long) _getFromCache(FIELD_ID);
		if (ret != null)
			return ret;

		ret = getIdObj(mObj);
		_setToCache(FIELD_ID, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 图标地址
	 */
	public String getImgUrl() {
		// Same cache-then-JSON steps for imgUrl; an absent key is read from the JSON again on
		// every call.
		if (mObj == null)
			return null;
				String ret = (String) _getFromCache(FIELD_IMGURL);
		if (ret != null)
			return ret;

		ret = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 流水说明
	 */
	public String getMsg() {
		if (mObj == null)
			return null;
				String ret = (String) _getFromCache(FIELD_MSG);
		if (ret != null)
			return ret;

		ret = getMsgObj(mObj);
		_setToCache(FIELD_MSG, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * Same cache-then-JSON steps for the name key.
	 */
	public String getName() {
		if (mObj == null)
			return null;
				String ret = (String) _getFromCache(FIELD_NAME);
		if (ret != null)
			return ret;

		ret = getNameObj(mObj);
		_setToCache(FIELD_NAME, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 流水标题
	 */
	public String getTitle() {
		if (mObj == null)
			return null;
				String ret = (String) _getFromCache(FIELD_TITLE);
		if (ret != null)
			return ret;

		ret = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 流水类型
	 */
	public String getType() {
		// Same cache-then-JSON steps for the type key.
		if (mObj == null)
			return null;
				String ret = (String) _getFromCache(FIELD_TYPE);
		if (ret != null)
			return ret;

		ret = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 流水值
	 */
	public Long getValue() {
		// Same cache-then-JSON steps, converting value to Long.
		if (mObj == null)
			return null;
				Long ret = (Long) _getFromCache(FIELD_VALUE);
		if (ret != null)
			return ret;

		ret = getValueObj(mObj);
		_setToCache(FIELD_VALUE, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 字符串颜色格式
	 */
	public String getValueColor() {
		if (mObj == null)
			return null;
				String ret = (String) _getFromCache(FIELD_VALUECOLOR);
		if (ret != null)
			return ret;

		ret = getValueColorObj(mObj);
		_setToCache(FIELD_VALUECOLOR, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 字符串值
	 */
	public String getValueStr() {
		// Same cache-then-JSON steps for valueStr.
		if (mObj == null)
			return null;
				String ret = (String) _getFromCache(FIELD_VALUESTR);
		if (ret != null)
			return ret;

		ret = getValueStrObj(mObj);
		_setToCache(FIELD_VALUESTR, ret);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * 是否已修改
	 */
	public boolean hasChanged() {
		// Becomes true after any setter, _setField or merge call, and false again only after a
		// convertFrom with non-null input.
		return mChanged;
	}

	/**
	 * Copies every top-level key of obj into this object, overwriting keys that match and keeping
	 * the rest. For example, {"id":1,"msg":"a"} merged with {"msg":"b"} gives {"id":1,"msg":"b"}.
	 * The merged values are shared, not copied, and the observer is told with a null field name.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null)
			return false;
		mChanged = true;
		try {
			// The whole cache is emptied because any field may change, so no getter can return a
			// value from before the merge.
			_clearCache();
			if (isConfusion) {
				obj = confusionToRawObject((JSONObject) obj, false);
			}
			checkAndCreate();
			for (String key : obj.keySet()) {
								mObj.put(key, (obj).get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;

		// Merges the other model's live plain object as returned by its _getAsObject(false).
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	/**
	 * Writes the cache and the JSON together, so the next getter returns value without converting.
	 * A null value removes both the cache entry and the JSON key, and the observer is still
	 * notified.
	 */
	public void setDateTimeStr(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DATETIMESTR, value);
		setDateTimeStr(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DATETIMESTR);
		}
	}

	/**
	 * Same steps for datetime, keeping a Long in both the cache and the JSON.
	 */
	public void setDatetime(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DATETIME, value);
		setDatetime(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DATETIME);
		}
	}

	/**
	 * 设置流水ID
	 */
	public void setId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		setId(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ID);
		}
	}

	/**
	 * 设置图标地址
	 */
	public void setImgUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, value);
		setImgUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_IMGURL);
		}
	}

	/**
	 * 设置流水说明
	 */
	public void setMsg(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MSG, value);
		setMsg(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MSG);
		}
	}

	/**
	 * Same steps for the name key.
	 */
	public void setName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, value);
		setName(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NAME);
		}
	}

	/**
	 * 设置流水标题
	 */
	public void setTitle(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	/**
	 * 设置流水类型
	 */
	public void setType(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, value);
		setType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	/**
	 * 设置流水值
	 */
	public void setValue(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALUE, value);
		setValue(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_VALUE);
		}
	}

	/**
	 * 设置字符串颜色格式
	 */
	public void setValueColor(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALUECOLOR, value);
		setValueColor(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_VALUECOLOR);
		}
	}

	/**
	 * 设置字符串值
	 */
	public void setValueStr(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALUESTR, value);
		setValueStr(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_VALUESTR);
		}
	}

	/**
	 * Like confusionToRawObject, returns the object itself or a clone, with no key renaming.
	 */
	public JSONObject toConfusionObject(JSONObject object, boolean needCopy) {
		if (object == null)
			return object;
		return needCopy ? (JSONObject) object.clone() : object;
	}

	/**
	 * Returns the same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// With no JSON object yet this returns "{}" without creating one, unlike _getAsObject;
		// otherwise it returns fastjson's JSON text of mObj.
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

}
