/*
 * Holds one level-up required-course record in a fastjson JSONObject, mObj, and exposes its nine
 * fields through typed getters and setters. Getters read from mObj through ConvertUtils and keep
 * non-null results in a per-instance ConcurrentHashMap cache. Setters update that cache and mObj,
 * set mChanged and then notify an optional RpcObserver. Static helpers apply the same per-field
 * read and write logic to any JSONObject. Lazily built static maps supply field types and map each
 * field name to its _CONFUSION counterpart; here both names are the same string.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 升级必修课信息
 */
public class BXLevelUpMustReadInfo implements BaseInterface,RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Each field has a key constant and a _CONFUSION constant holding the same string, so both
	 * spellings address the same JSON key.
	 */
	public static final String FIELD_CERTID = "certId";
	public static final String FIELD_CERTID_CONFUSION = "certId";
	/**
	 * 完成百分比
	 */
	public static final String FIELD_FINISHPERCENT = "finishPercent";
	public static final String FIELD_FINISHPERCENT_CONFUSION = "finishPercent";
	/**
	 * 简介跳转链接
	 */
	public static final String FIELD_INTRODUCEJUMPURL = "introduceJumpUrl";
	public static final String FIELD_INTRODUCEJUMPURL_CONFUSION = "introduceJumpUrl";
	public static final String FIELD_LEVEL = "level";
	public static final String FIELD_LEVEL_CONFUSION = "level";
	public static final String FIELD_LEVELTYPE = "levelType";
	public static final String FIELD_LEVELTYPE_CONFUSION = "levelType";
	/**
	 * 课程列表
	 */
	public static final String FIELD_LEVELUPLESSONINFOLIST = "levelUpLessonInfoList";
	public static final String FIELD_LEVELUPLESSONINFOLIST_CONFUSION = "levelUpLessonInfoList";
	/**
	 * 更多跳转链接
	 */
	public static final String FIELD_MOREJUMPURL = "moreJumpUrl";
	public static final String FIELD_MOREJUMPURL_CONFUSION = "moreJumpUrl";
	/**
	 * 标题
	 */
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";
	/**
	 * 总课程数目
	 */
	public static final String FIELD_TOTALLESSONNUM = "totalLessonNum";
	public static final String FIELD_TOTALLESSONNUM_CONFUSION = "totalLessonNum";

	/**
	 * Leaves mObj null. Instance getters return null until a setter, _setField, merge or a
	 * successful convertFrom supplies a backing object.
	 */
	public BXLevelUpMustReadInfo() {

	}

	/**
	 * With copy false, the instance keeps the caller's JSONObject itself, so setters on this
	 * instance also change that object.
	 */
	public BXLevelUpMustReadInfo(JSONObject source, boolean confusion) {
		this(source, confusion, false);
	}

	/**
	 * The boolean from convertFrom is ignored, so a null source yields an instance whose mObj
	 * stays null.
	 */
	public BXLevelUpMustReadInfo(JSONObject source, boolean confusion, boolean copy) {
		this();
		convertFrom(source, confusion, copy);
	}

	public BXLevelUpMustReadInfo(BaseInterface source) {
		this(source, false, false);
	}

	public BXLevelUpMustReadInfo(BaseInterface source, boolean confusion) {
		this(source, confusion, false);
	}

	/**
	 * Takes whatever source._getAsObject(false, copy) returns as the backing object; the confusion
	 * flag plays no part on this path.
	 */
	public BXLevelUpMustReadInfo(BaseInterface source, boolean confusion, boolean copy) {
		this();
		convertFrom(source, confusion, copy);
	}

	/**
	 * The single store of field values; created empty by checkAndCreate on first write, and shared
	 * with callers when no clone is requested.
	 */
	protected JSONObject mObj;

	/**
	 * Set to true by every instance setter, _setField and merge; reset to false by convertFrom
	 * whenever its argument is non-null, even when conversion then fails. _setJSONObject leaves it
	 * as is.
	 */
	protected boolean mChanged;

	/**
	 * Receives the field name after a setter or _setField, and null after merge.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Only levelUpLessonInfoList has an entry, so any other name, or null, yields null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Reads the field from another object's RPC JSON; a null obj, or a missing or unconvertible
	 * value, yields null.
	 */
	public static Long certIdFrom(RpcConvertInterface obj){
		Long valObj = null;
		valObj = obj == null ? null : getCertIdObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	/**
	 * Builds the four static maps once, under the class lock. A non-null mFieldTypeMap marks the
	 * work as done. The check and the filling both run inside the lock, so a second caller waits
	 * until every map is complete. All static and instance lookups call this first.
	 */
	private static void checkAndInitial() {
		synchronized (BXLevelUpMustReadInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// Field-to-confusion and confusion-to-field entries are identity pairs, so
			// _getConfusionName and _getRawName return their argument for the nine known names and
			// null otherwise.
			mFieldToConfusionMap.put("certId", "certId");
			mFieldToConfusionMap.put("finishPercent", "finishPercent");
			mFieldToConfusionMap.put("introduceJumpUrl", "introduceJumpUrl");
			mFieldToConfusionMap.put("level", "level");
			mFieldToConfusionMap.put("levelType", "levelType");
			mFieldToConfusionMap.put("levelUpLessonInfoList", "levelUpLessonInfoList");
			mFieldToConfusionMap.put("moreJumpUrl", "moreJumpUrl");
			mFieldToConfusionMap.put("title", "title");
			mFieldToConfusionMap.put("totalLessonNum", "totalLessonNum");
			mConfusionToFieldMap.put("certId", "certId");
			mConfusionToFieldMap.put("finishPercent", "finishPercent");
			mConfusionToFieldMap.put("introduceJumpUrl", "introduceJumpUrl");
			mConfusionToFieldMap.put("level", "level");
			mConfusionToFieldMap.put("levelType", "levelType");
			mConfusionToFieldMap.put("levelUpLessonInfoList", "levelUpLessonInfoList");
			mConfusionToFieldMap.put("moreJumpUrl", "moreJumpUrl");
			mConfusionToFieldMap.put("title", "title");
			mConfusionToFieldMap.put("totalLessonNum", "totalLessonNum");
			// Declared value types: certId is Long; finishPercent, levelType and totalLessonNum
			// are Integer; the list field is List, and its element type is kept separately below.
			mFieldTypeMap.put("certId", Long.class);
			mFieldTypeMap.put("finishPercent", Integer.class);
			mFieldTypeMap.put("introduceJumpUrl", String.class);
			mFieldTypeMap.put("level", String.class);
			mFieldTypeMap.put("levelType", Integer.class);
			mFieldTypeMap.put("levelUpLessonInfoList", List.class);
			mFieldTypeMap.put("moreJumpUrl", String.class);
			mFieldTypeMap.put("title", String.class);
			mFieldTypeMap.put("totalLessonNum", Integer.class);
			// Element type for the list field. getLevelUpLessonInfoListObj hands it to
			// ConvertUtils so the list is filled with BXLevelUpLessonInfo items rather than raw
			// JSON.
			mGenricFieldTypeMap.put("levelUpLessonInfoList", new Class<?>[] {BXLevelUpLessonInfo.class});
		}
	}

	/**
	 * Every createFrom overload casts to Object and funnels into the three-argument Object
	 * version.
	 */
	public static BXLevelUpMustReadInfo createFrom(JSONObject obj, boolean confusionField) {
		return createFrom((Object)obj, confusionField, false);
	}

	public static BXLevelUpMustReadInfo createFrom(JSONObject obj, boolean confusionField, boolean doClone) {
		return createFrom((Object)obj, confusionField, doClone);
	}

	public static BXLevelUpMustReadInfo createFrom(BaseInterface obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXLevelUpMustReadInfo createFrom(BaseInterface obj, boolean confusionField) {
		return createFrom((Object)obj, confusionField, false);
	}

	public static BXLevelUpMustReadInfo createFrom(BaseInterface obj, boolean confusionField, boolean doClone) {
		return createFrom((Object)obj, confusionField, doClone);
	}

	/**
	 * Returns null when conversion fails. That happens for null input, or a type that is neither
	 * JSONObject, BaseInterface nor a string starting with "{".
	 */
	public static BXLevelUpMustReadInfo createFrom(Object obj, boolean confusionField, boolean doClone) {
		// A fresh instance is built first, so a failed conversion leaves nothing behind and the
		// caller simply gets null.
		BXLevelUpMustReadInfo target = new BXLevelUpMustReadInfo();
		if (!target.convertFrom(obj, confusionField, doClone)) {
			return null;
		}
		return target;
	}

	/**
	 * Only text whose first character is "{" is accepted; for example " {...}" with a leading
	 * space yields null. Malformed text after "{" goes to JSONObject.parseObject, whose exceptions
	 * are not caught in convertFrom.
	 */
	public static BXLevelUpMustReadInfo createFrom(String obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXLevelUpMustReadInfo createFrom(String obj, boolean confusionField) {
		return createFrom((Object)obj, confusionField, false);
	}

	public static BXLevelUpMustReadInfo createFrom(String obj, boolean confusionField, boolean doClone) {
		return createFrom((Object)obj, confusionField, doClone);
	}

	/**
	 * Same pattern as certIdFrom: null obj or an unconvertible value gives null.
	 */
	public static Integer finishPercentFrom(RpcConvertInterface obj){
		Integer valObj = null;
		valObj = obj == null ? null : getFinishPercentObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	/**
	 * Plain wrapper around getCertIdObj; the two return the same value.
	 */
	public static Long getCertId(JSONObject obj) {
		Long valObj = null;
		valObj = getCertIdObj(obj);
		return valObj == null ? null : valObj;
	}

	/**
	 * Fetches the raw value and converts it with ConvertUtils to Long, with no generic types. Any
	 * exception is printed and swallowed, so the caller sees null. A null obj passes null to the
	 * converter.
	 */
	public static Long getCertIdObj(JSONObject obj) {
		Long valObj = null;
		String fieldName = "certId";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (Long) ConvertUtils.jsonObjectToObject(temp, Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static Integer getFinishPercent(JSONObject obj) {
		Integer valObj = null;
		valObj = getFinishPercentObj(obj);
		return valObj == null ? null : valObj;
	}

	/**
	 * Same read-and-convert pattern with Integer as the target; conversion failures end as null
	 * rather than propagating.
	 */
	public static Integer getFinishPercentObj(JSONObject obj) {
		Integer valObj = null;
		String fieldName = "finishPercent";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (Integer) ConvertUtils.jsonObjectToObject(temp, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static String getIntroduceJumpUrl(JSONObject obj) {
		String valObj = null;
		valObj = getIntroduceJumpUrlObj(obj);
		return valObj == null ? null : valObj;
	}

	public static String getIntroduceJumpUrlObj(JSONObject obj) {
		String valObj = null;
		String fieldName = "introduceJumpUrl";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (String) ConvertUtils.jsonObjectToObject(temp, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static String getLevel(JSONObject obj) {
		String valObj = null;
		valObj = getLevelObj(obj);
		return valObj == null ? null : valObj;
	}

	public static String getLevelObj(JSONObject obj) {
		String valObj = null;
		String fieldName = "level";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (String) ConvertUtils.jsonObjectToObject(temp, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static Integer getLevelType(JSONObject obj) {
		Integer valObj = null;
		valObj = getLevelTypeObj(obj);
		return valObj == null ? null : valObj;
	}

	public static Integer getLevelTypeObj(JSONObject obj) {
		Integer valObj = null;
		String fieldName = "levelType";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (Integer) ConvertUtils.jsonObjectToObject(temp, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static List<BXLevelUpLessonInfo> getLevelUpLessonInfoList(JSONObject obj) {
		List<BXLevelUpLessonInfo> valObj = null;
		valObj = getLevelUpLessonInfoListObj(obj);
		return valObj == null ? null : valObj;
	}

	/**
	 * The element class from _getGenricFieldTypeStatic is what lets ConvertUtils build
	 * BXLevelUpLessonInfo items; the cast to the generic List is unchecked.
	 */
	public static List<BXLevelUpLessonInfo> getLevelUpLessonInfoListObj(JSONObject obj) {
		List<BXLevelUpLessonInfo> valObj = null;
		String fieldName = "levelUpLessonInfoList";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			// The generic element type from the static map lets ConvertUtils turn each array
			// entry into a BXLevelUpLessonInfo.
			valObj = (List<BXLevelUpLessonInfo>) ConvertUtils.jsonObjectToObject(temp, List.class, _getGenricFieldTypeStatic(fieldName), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static String getMoreJumpUrl(JSONObject obj) {
		String valObj = null;
		valObj = getMoreJumpUrlObj(obj);
		return valObj == null ? null : valObj;
	}

	public static String getMoreJumpUrlObj(JSONObject obj) {
		String valObj = null;
		String fieldName = "moreJumpUrl";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (String) ConvertUtils.jsonObjectToObject(temp, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static String getTitle(JSONObject obj) {
		String valObj = null;
		valObj = getTitleObj(obj);
		return valObj == null ? null : valObj;
	}

	public static String getTitleObj(JSONObject obj) {
		String valObj = null;
		String fieldName = "title";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (String) ConvertUtils.jsonObjectToObject(temp, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static Integer getTotalLessonNum(JSONObject obj) {
		Integer valObj = null;
		valObj = getTotalLessonNumObj(obj);
		return valObj == null ? null : valObj;
	}

	public static Integer getTotalLessonNumObj(JSONObject obj) {
		Integer valObj = null;
		String fieldName = "totalLessonNum";
		try {
			Object temp = obj == null ? null : obj.get(fieldName);
			valObj = (Integer) ConvertUtils.jsonObjectToObject(temp, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return valObj == null ? null : valObj;
	}

	public static String introduceJumpUrlFrom(RpcConvertInterface obj){
		String valObj = null;
		valObj = obj == null ? null : getIntroduceJumpUrlObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	public static String levelFrom(RpcConvertInterface obj){
		String valObj = null;
		valObj = obj == null ? null : getLevelObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	public static Integer levelTypeFrom(RpcConvertInterface obj){
		Integer valObj = null;
		valObj = obj == null ? null : getLevelTypeObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	public static List<BXLevelUpLessonInfo> levelUpLessonInfoListFrom(RpcConvertInterface obj){
		List<BXLevelUpLessonInfo> valObj = null;
		valObj = obj == null ? null : getLevelUpLessonInfoListObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	public static String moreJumpUrlFrom(RpcConvertInterface obj){
		String valObj = null;
		valObj = obj == null ? null : getMoreJumpUrlObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	/**
	 * A null obj makes this a no-op. A null val removes the key instead of storing a JSON null, so
	 * a later read returns null and the key is absent from toString output.
	 */
	public static void setCertId(Long val, JSONObject obj) {
		Object temp = null;
		String fieldName = "certId";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setFinishPercent(Integer val, JSONObject obj) {
		Object temp = null;
		String fieldName = "finishPercent";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIntroduceJumpUrl(String val, JSONObject obj) {
		Object temp = null;
		String fieldName = "introduceJumpUrl";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLevel(String val, JSONObject obj) {
		Object temp = null;
		String fieldName = "level";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLevelType(Integer val, JSONObject obj) {
		Object temp = null;
		String fieldName = "levelType";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new JSONArray. Each non-null element contributes what its _getAsObject(false)
	 * returns, and a null element stays a null entry, so the array length equals the list size.
	 * Example: a list of [a, null] becomes a two-entry array whose second entry is null.
	 */
	public static void setLevelUpLessonInfoList(List<BXLevelUpLessonInfo> val, JSONObject obj) {
		Object temp = null;
		String fieldName = "levelUpLessonInfoList";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				JSONArray tempObj = null;
				tempObj = val == null ? null : new JSONArray();
				if (val != null) {
					for (BXLevelUpLessonInfo subObj : val) {
						tempObj.add(subObj == null ? null : subObj._getAsObject(false));
					}
				}
				temp = tempObj;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMoreJumpUrl(String val, JSONObject obj) {
		Object temp = null;
		String fieldName = "moreJumpUrl";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTitle(String val, JSONObject obj) {
		Object temp = null;
		String fieldName = "title";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTotalLessonNum(Integer val, JSONObject obj) {
		Object temp = null;
		String fieldName = "totalLessonNum";
		if (obj == null) {
			return;
		}
		try {
			if (val == null) {
				obj.remove(fieldName);
			} else {
				temp = null;
				temp = val == null ? null : val;
				obj.put(fieldName, temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null obj or an unconvertible value gives null.
	 */
	public static String titleFrom(RpcConvertInterface obj){
		String valObj = null;
		valObj = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	public static Integer totalLessonNumFrom(RpcConvertInterface obj){
		Integer valObj = null;
		valObj = obj == null ? null : getTotalLessonNumObj(obj._getRpcJSONObject());
		if (valObj != null) {
			return valObj;
		}
		return null;
	}

	/**
	 * Created on the first non-null cache write. ConcurrentHashMap rejects null values, which is
	 * why _setToCache removes entries for null instead of storing them.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key set of the shared static map (the nine field names), not a per-instance
	 * copy.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	/**
	 * _getDefalutField returns null in this class, so this returns null unless a subclass
	 * overrides it.
	 */
	@Override
	public Number _getAsNumber() {
		String defalutFieldName = _getDefalutField();
		if (defalutFieldName == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutFieldName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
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
	 * A null mObj is first replaced by an empty JSONObject, so this never returns null and it
	 * changes the instance's state. Without a clone request, callers get the live backing object,
	 * and their edits bypass the value cache and mChanged.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean doClone) {
		if (mObj == null) {
			checkAndCreate();
			return (JSONObject) (doClone ? mObj.clone() : mObj);
		}
		if (!isConfusion) {
			return doClone ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj, doClone);
	}

	@Override
	public String _getAsString() {
		String defalutFieldName = _getDefalutField();
		if (defalutFieldName == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defalutFieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unknown or null names give null.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String temp = mFieldToConfusionMap.get(fieldName);
		if (temp != null) {
			return temp;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the stored value without type conversion and without consulting the cache.
	 */
	@Override
	public Object _getField(String fieldName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Returns null both when nothing is cached and when the cache was never created.
	 */
	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String temp = mConfusionToFieldMap.get(confusionName);
		if (temp != null) {
			return temp;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Drops the cached value for the field first, so the typed getter re-reads the new JSON.
	 * Unlike the typed setters, a null val is stored as an explicit JSON null rather than removing
	 * the key. Only JSONException is caught; it returns false with mChanged already true and no
	 * observer call.
	 */
	@Override
	public boolean _setField(String fieldName, Object val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	public BXLevelUpMustReadInfo _setJSONObject(JSONObject jsonObject) {
		// Swaps the backing object without touching mChanged. The value cache is cleared, so the
		// getters read the new object.
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null val removes the entry. When the cache does not exist yet, a null val allocates
	 * nothing.
	 */
	protected void _setToCache(String fieldName, Object val) {
		if (mValueCache == null) {
			if (val == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (val != null) {
			mValueCache.put(fieldName, val);
		} else {
			mValueCache.remove(fieldName);
		}
	}

	/**
	 * Lazily gives the instance a backing object so writes always have a target.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		return new BXLevelUpMustReadInfo(mObj, false, true);
	}

	public BXLevelUpMustReadInfo cloneThis() {
		return (BXLevelUpMustReadInfo) clone();
	}

	/**
	 * Names are identical in both forms, so no keys are renamed; a null source comes back as null,
	 * otherwise the object or its clone is returned.
	 */
	public JSONObject confusionToRawObject(JSONObject source, boolean doClone) {
		JSONObject dest = source;
		if (dest == null) {
			return dest;
		}
		return doClone ? (JSONObject) dest.clone() : dest;
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean isConfusion) {
		return convertFrom(object, isConfusion, false);
	}

	/**
	 * Null input returns false before anything changes. Any other input resets mChanged first, so
	 * an unsupported type such as an Integer returns false with mChanged cleared but mObj and the
	 * cache untouched. JSONObject is tested before BaseInterface and String; each successful
	 * branch clears the cache before swapping mObj.
	 */
	@Override
	public boolean convertFrom(Object object, boolean isConfusion, boolean useClone) {
		if (object == null) {
			return false;
		}
		mChanged = false;
		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject) object;
			if (isConfusion) {
				obj = confusionToRawObject(obj, useClone);
			} else if (useClone) {
				obj = (JSONObject) obj.clone();
			}
			mObj = obj;
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// The isConfusion flag is ignored here; only the clone flag is passed to the source.
			mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, useClone);
			return true;
		} else if (object instanceof String && ((String) object).startsWith("{")) {
			_clearCache();
			// Parsed text is a new object, so the clone below only adds a second copy.
			JSONObject obj = JSONObject.parseObject((String) object);
			if (isConfusion) {
				obj = confusionToRawObject(obj, useClone);
			} else if (useClone) {
				obj = (JSONObject) obj.clone();
			}
			mObj = obj;
			return true;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface object) {
		return convertFrom((object == null ? this : object)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface object) {
		return convertTo(object, false);
	}

	/**
	 * A null target yields false. Otherwise the result is whatever the target's convertFrom
	 * reports for this instance's backing object, which may be null.
	 */
	@Override
	public boolean convertTo(BaseInterface object, boolean toConfusion) {
		if (object == null) {
			return false;
		}
		return object.convertFrom(mObj, false, toConfusion);
	}

	/**
	 * Checks the cache before converting. Only non-null results are cached, so a missing certId is
	 * looked up and converted again on every call. Example: with {"certId":5}, the first call
	 * converts 5 to 5L and caches it, and the second call returns the cached 5L.
	 */
	public Long getCertId() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "certId";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (Long) temp;
		}
		Long valObj = null;
		valObj = getCertIdObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	public Integer getFinishPercent() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "finishPercent";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (Integer) temp;
		}
		Integer valObj = null;
		valObj = getFinishPercentObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	public String getIntroduceJumpUrl() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "introduceJumpUrl";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (String) temp;
		}
		String valObj = null;
		valObj = getIntroduceJumpUrlObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	public String getLevel() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "level";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (String) temp;
		}
		String valObj = null;
		valObj = getLevelObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	public Integer getLevelType() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "levelType";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (Integer) temp;
		}
		Integer valObj = null;
		valObj = getLevelTypeObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	/**
	 * After the first conversion, the same list object comes back from the cache until a setter,
	 * merge, _setJSONObject or convertFrom clears or replaces it.
	 */
	public List<BXLevelUpLessonInfo> getLevelUpLessonInfoList() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "levelUpLessonInfoList";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (List<BXLevelUpLessonInfo>) temp;
		}
		List<BXLevelUpLessonInfo> valObj = null;
		valObj = getLevelUpLessonInfoListObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	public String getMoreJumpUrl() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "moreJumpUrl";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (String) temp;
		}
		String valObj = null;
		valObj = getMoreJumpUrlObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	public String getTitle() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "title";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (String) temp;
		}
		String valObj = null;
		valObj = getTitleObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	public Integer getTotalLessonNum() {
		if (mObj == null) {
			return null;
		}
		String fieldName = "totalLessonNum";
		Object temp = _getFromCache(fieldName);
		if (temp != null) {
			return (Integer) temp;
		}
		Integer valObj = null;
		valObj = getTotalLessonNumObj(mObj);
		_setToCache(fieldName, valObj);
		return valObj == null ? null : valObj;
	}

	/**
	 * Reports writes since the last convertFrom with a non-null argument; it is never reset by
	 * reads.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies each top-level key of obj into mObj, overwriting keys that already exist and copying
	 * null values as nulls; keys missing from obj are kept. mChanged becomes true even for an
	 * empty obj. The whole cache is dropped because any field may have changed, and the observer
	 * receives null instead of a field name.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			JSONObject source = obj;
			if (isConfusion) {
				source = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String fieldName : source.keySet()) {
				mObj.put(fieldName, source.get(fieldName));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface object) {
		if (object == null) {
			return false;
		}
		// Merges the other object's plain form; a null argument returns false and leaves mChanged
		// alone.
		return merge((JSONObject) object._getAsObject(false), false);
	}

	/**
	 * Cache and JSON are written before the observer runs, so a listener that reads certId sees
	 * the new value. A null val removes the field from both.
	 */
	public void setCertId(Long val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "certId";
		_setToCache(fieldName, val);
		setCertId(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	public void setFinishPercent(Integer val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "finishPercent";
		_setToCache(fieldName, val);
		setFinishPercent(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	public void setIntroduceJumpUrl(String val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "introduceJumpUrl";
		_setToCache(fieldName, val);
		setIntroduceJumpUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	public void setLevel(String val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "level";
		_setToCache(fieldName, val);
		setLevel(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	public void setLevelType(Integer val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "levelType";
		_setToCache(fieldName, val);
		setLevelType(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	/**
	 * The cache keeps the caller's own list object, while mObj receives a converted JSONArray. A
	 * getter call right after this returns the caller's list rather than one rebuilt from JSON.
	 */
	public void setLevelUpLessonInfoList(List<BXLevelUpLessonInfo> val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "levelUpLessonInfoList";
		_setToCache(fieldName, val);
		setLevelUpLessonInfoList(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	public void setMoreJumpUrl(String val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "moreJumpUrl";
		_setToCache(fieldName, val);
		setMoreJumpUrl(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	public void setTitle(String val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "title";
		_setToCache(fieldName, val);
		setTitle(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	public void setTotalLessonNum(Integer val) {
		mChanged = true;
		checkAndCreate();
		String fieldName = "totalLessonNum";
		_setToCache(fieldName, val);
		setTotalLessonNum(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
	}

	/**
	 * Returns the object, or its clone, without renaming keys; null passes through.
	 */
	public JSONObject toConfusionObject(JSONObject internalObj, boolean doClone) {
		JSONObject source = internalObj;
		if (source == null) {
			return source;
		}
		return doClone ? (JSONObject) source.clone() : source;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * A null mObj prints as "{}" without creating a backing object, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	/**
	 * Static lookup tables; null until the first checkAndInitial call, then shared by all
	 * instances.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private static HashMap<String, Class<?>> mFieldTypeMap;

	private static HashMap<String, String> mFieldToConfusionMap;

	private static HashMap<String, String> mConfusionToFieldMap;

	private static final boolean mHasConfusionField = false;
}
