/*
 * Holds one points-calendar entry (points count, date, today flag, status, honor medal) as a
 * fastjson JSONObject and gives typed access to it. Data comes in through the constructors, the
 * createFrom factories or convertFrom, which install mObj from a JSONObject, another BaseInterface
 * model or a JSON string. It goes out through _getAsObject, toString or convertTo. Instance
 * getters read mObj through a per-instance value cache keyed by field name, while instance setters
 * update the cache and mObj together, mark the model changed and notify an optional observer.
 * Static helpers do the same reads and writes on any bare JSONObject. Every confusion name equals
 * its raw name, so the confusion paths only clone or pass the object through.
 */
package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * mObj may stay null until a setter, merge, _setField or _getAsObject calls checkAndCreate, so
 * every reader must treat a null mObj as all-defaults.
 */
public class BXPointsCalendar implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Gets onChanged with the field name after each instance setter and _setField, and with null
	 * after merge; it is set only through _setObjectObserver.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by setters, _setField and merge, and reset to false by every convertFrom call with
	 * non-null input.
	 */
	protected boolean mChanged;
	/**
	 * Backing object for every getter, setter and conversion; _getRawJSONObject and
	 * _getRpcJSONObject return this same reference.
	 */
	protected JSONObject mObj;
	/**
	 * Created lazily by _setToCache on the first non-null value, so a model that is only passed
	 * through never allocates it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Leaves mObj null; the first setter or _getAsObject call installs an empty object.
	 */
	public BXPointsCalendar() {}
	public BXPointsCalendar(JSONObject obj, boolean isConfusion){
		this(obj, isConfusion, false);
	}
	/**
	 * A failed conversion is not reported here: with a null obj the instance simply keeps a null
	 * mObj. Use createFrom to get null on failure instead.
	 */
	public BXPointsCalendar(JSONObject obj, boolean isConfusion, boolean needClone) {
		this();
		convertFrom(obj, isConfusion, needClone);
	}
	public BXPointsCalendar(BaseInterface model){
		this(model, false);
	}
	public BXPointsCalendar(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}
	/**
	 * The source's _getAsObject(false, needClone) result becomes mObj. With a BXPointsCalendar
	 * source and needClone false, both models then share one JSON object, so a setter on either
	 * changes the other's JSON, though not the other's cached values.
	 */
	public BXPointsCalendar(BaseInterface model, boolean isConfusion, boolean needClone) {
		this();
		convertFrom(model, isConfusion, needClone);
	}
	/**
	 * 对象转换 (JSONObject -> BXPointsCalendar)
	 * @param obj JSONObject对象
	 * @param isConfusion 是否转换混淆字段
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(JSONObject obj, boolean isConfusion){
		return createFrom((Object)obj, isConfusion, false);
	}
	/**
	 * 对象转换 (JSONObject -> BXPointsCalendar)
	 * @param obj JSONObject对象
	 * @param isConfusion 是否转换混淆字段
	 * @param needClone 是否需要复制对象
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(JSONObject obj, boolean isConfusion, boolean needClone){
		return createFrom((Object)obj, isConfusion, needClone);
	}
	/**
	 * 对象转换 (BaseInterface -> BXPointsCalendar)
	 * @param model ConvertibleModel对象
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(BaseInterface model){
		return createFrom((Object)model, false, false);
	}
	/**
	 * 对象转换 (BaseInterface -> BXPointsCalendar)
	 * @param model ConvertibleModel对象
	 * @param isConfusion 是否转换混淆字段
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(BaseInterface model, boolean isConfusion){
		return createFrom((Object)model, isConfusion, false);
	}
	/**
	 * 对象转换 (BaseInterface -> BXPointsCalendar)
	 * @param model ConvertibleModel对象
	 * @param isConfusion 是否转换混淆字段
	 * @param needClone 是否需要复制对象
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(BaseInterface model, boolean isConfusion, boolean needClone){
		return createFrom((Object)model, isConfusion, needClone);
	}
	/**
	 * 对象转换 (Object -> BXPointsCalendar)
	 * @param obj Object对象
	 * @param isConfusion 是否转换混淆字段
	 * @param needClone 是否需要复制对象
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(Object obj, boolean isConfusion, boolean needClone){
		// Builds a fresh instance and discards it when convertFrom rejects the input, e.g. null, a
		// String not starting with '{', or an Integer.
		BXPointsCalendar result = new BXPointsCalendar();
		if(result.convertFrom(obj, isConfusion, needClone))
			return result;
		else
			return null;
	}
	/**
	 * 对象转换 (String -> BXPointsCalendar)
	 * @param json json字符串
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(String json){
		return createFrom((Object)json, false, false);
	}
	/**
	 * 对象转换 (String -> BXPointsCalendar)
	 * @param json json字符串
	 * @param isConfusion 是否转换混淆字段
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(String json, boolean isConfusion){
		return createFrom((Object)json, isConfusion, false);
	}
	/**
	 * 对象转换 (String -> BXPointsCalendar)
	 * @param json json字符串
	 * @param isConfusion 是否转换混淆字段
	 * @param needClone 是否需要复制对象
	 * @return 转换失败返回null
	 */
	public static BXPointsCalendar createFrom(String json, boolean isConfusion, boolean needClone){
		return createFrom((Object)json, isConfusion, needClone);
	}
	/**
	 * Must run whenever mObj is replaced; otherwise getters would keep returning values cached
	 * from the previous object.
	 */
	protected void _clearCache(){
		if(mValueCache!=null)
			mValueCache.clear();
	}

	/**
	 * 缓存中获取数据
	 * @param methodName 方法名
	 * @return 获取到的值
	 */
	protected Object _getFromCache(String methodName){
		if(mValueCache==null) return null;
		return mValueCache.get(methodName);
	}

	/**
	 * 设置缓存的数据
	 * @param methodName 方法名
	 * @param value 需要设置的值
	 */
	protected void _setToCache(String methodName, Object value){
		// ConcurrentHashMap rejects null values, so a null value is recorded by removing the key,
		// and getters then treat the missing entry as a miss and reread mObj. A null value before
		// the map exists needs no map at all.
		if(mValueCache==null){
			if(value==null) return;
			mValueCache = new ConcurrentHashMap<>();
		}
		if(value!=null)mValueCache.put(methodName, value);
		else mValueCache.remove(methodName);
	}

	/** 将混淆数据转换为原始数据 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean needClone){
		// Every confusion key equals its raw key, so no key is renamed; the result is obj itself
		// or its clone.
		if(obj==null) return obj;
		return needClone?(JSONObject) obj.clone() : obj;
	}
	/** 将原始数据转换为混淆数据 */
	public JSONObject toConfusionObject(JSONObject obj, boolean needClone){
		if(obj==null) return obj;
		return needClone?(JSONObject) obj.clone() : obj;
	}

	/**
	 * 对象转换
	 * @param obj 需要转换的对象
	 * @return 转换成功返回true, 参数为意义错误返回false
	 */
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	/**
	 * 对象转换
	 * @param obj 需要转换的对象
	 * @param isConfusion 是否为混淆对象
	 * @return 转换成功返回true, 参数为意义错误返回false
	 */
	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}
	/**
	 * 对象转换
	 * @param obj 需要转换的对象
	 * @param isConfusion 是否为混淆对象
	 * @param needClone 是否需要复制对象
	 * @return 转换成功返回true, 参数为意义错误返回false
	 */
	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone) {
		// Null is rejected before mChanged is touched; any other input resets mChanged, even input
		// that is then rejected.
		if(obj==null) return false;
		mChanged = false;
		if(obj instanceof JSONObject){
			// The cache is cleared only on the accepting branches, so a rejected input leaves both
			// mObj and the cache as they were.
			_clearCache();
			JSONObject result = (JSONObject) obj;
			// With isConfusion, confusionToRawObject applies needClone itself; otherwise the clone
			// is taken here.
			if(isConfusion)result = confusionToRawObject(result, needClone);
			else if(needClone)result = (JSONObject) result.clone();
			mObj = result;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			// Always requests the raw form, whatever isConfusion says.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, needClone);
			return true;
		}else if(obj instanceof String){
			String json = (String) obj;
			// Only text whose first character is '{' is parsed; leading whitespace or a JSON array
			// gives false. Nothing here catches a parse error, so malformed text that starts with
			// '{' fails by exception rather than by false.
			if(json.startsWith("{")){
				_clearCache();
				JSONObject result = JSONObject.parseObject(json);
				if(isConfusion)result = confusionToRawObject(result, needClone);
				else if(needClone)result = (JSONObject) result.clone();
				mObj = result;
				return true;
			}else return false;
		}else return false;
	}
	/**
	 * 从对象(为null时为自身)的混淆表示转换
	 * @param model 源对象
	 * @return 转换成功返回true, 参数为意义错误返回false
	 */
	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With null this round-trips the model through its own confusion form: _getAsObject(true)
		// returns mObj (creating an empty one if needed), and convertFrom installs that same
		// object again, clearing the cache and resetting mChanged.
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}
	/**
	 * 对象转换
	 * @param obj 目标(取得源)
	 * @return 转换成功返回true, 参数为意义错误返回false
	 */
	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}
	/**
	 * 对象转换
	 * @param obj 目标(取得源)
	 * @param needClone 是否需要克隆
	 * @return 转换成功返回true, 参数为意义错误返回false
	 */
	@Override
	public boolean convertTo(BaseInterface obj, boolean needClone) {
		// By default the target receives mObj itself, so both models share it unless needClone is
		// true. While mObj is still null the target gets null, which convertFrom in this class
		// rejects with false.
		if(obj==null) return false;
		else return obj.convertFrom(mObj, false, needClone);
	}
	/**
	 * 取得对象的json表示
	 * @return json 表示，以类似java map的类实现，方便做json到java值的转换
	 */
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	/**
	 * 从Rpc对象中获取指定的属性值
	 * @param obj RpcObject对象
	 * @return 属性值
	 */
	public static boolean isTodayFrom(RpcConvertInterface obj) {
		// Reads the JSON of obj directly, without any instance cache; a null obj, a null JSON, a
		// missing key or a conversion that throws all give false.
		Boolean result = obj==null? null: getIsTodayObj(obj._getRpcJSONObject());

		if (result != null) {
			return result;
		} else {
			return false;
		}

	}

	/**
	 * 从Rpc对象中获取指定的属性值
	 * @param obj RpcObject对象
	 * @return 属性值
	 */
	public static int pointsNumFrom(RpcConvertInterface obj) {
		// Same pattern as isTodayFrom with 0 as the fallback, so a stored 0 and an absent count
		// look alike here; getPointsNumObj keeps them apart.
		Integer result = obj==null? null: getPointsNumObj(obj._getRpcJSONObject());

		if (result != null) {
			return result;
		} else {
			return 0;
		}

	}

	/**
	 * 从Rpc对象中获取指定的属性值
	 * @param obj RpcObject对象
	 * @return 属性值
	 */
	public static String dateFrom(RpcConvertInterface obj) {
		// The nullable fields (date, status, medal) have no fallback value, so their readers
		// return null for a null obj as well as for a missing or unconvertible value.
		String result = obj==null? null: getDateObj(obj._getRpcJSONObject());

		if (result != null) {
			return result;
		} else {
			return null;
		}

	}

	/**
	 * 从Rpc对象中获取指定的属性值
	 * @param obj RpcObject对象
	 * @return 属性值
	 */
	public static Integer statusFrom(RpcConvertInterface obj) {
		Integer result = obj==null? null: getStatusObj(obj._getRpcJSONObject());

		if (result != null) {
			return result;
		} else {
			return null;
		}

	}

	/**
	 * 从Rpc对象中获取指定的属性值
	 * @param obj RpcObject对象
	 * @return 属性值
	 */
	public static BXHonorMedalInfo bxUserHonorMedalFrom(RpcConvertInterface obj) {
		BXHonorMedalInfo result = obj==null? null: getBxUserHonorMedalObj(obj._getRpcJSONObject());

		if (result != null) {
			return result;
		} else {
			return null;
		}

	}
	/**取得对象的可序列化的键值表示
	 * @return 一般为JSONObject
	 */
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}
	/**取得对象的可序列化的键值表示
	 * @param isConfusion true: 混淆输出
	 * @return 参考{@link #_getAsObject()}
	 */
	@Override
	public Object _getAsObject(boolean isConfusion){
		return _getAsObject(isConfusion, false);
	}
	/**取得对象的可序列化的键值表示
	 * @param isConfusion true: 混淆输出
	 * @param needClone true: 对象克隆
	 * @return 参考{@link #_getAsObject()}
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean needClone){
		// Calling this on a model with no data installs an empty JSONObject, so the result is
		// never null and later setters work on that same object.
		Object result = mObj;
		if(result==null) {
			checkAndCreate();
			return needClone? mObj.clone() : mObj;
		}
		if(!isConfusion) return needClone? mObj.clone() : result;
		return toConfusionObject(mObj, needClone);
	}
	/**取得对象的可直接序列化的JSONObject表示
	 * @return 参考{@link #_getAsObject()}
	 */
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	/**取得对象的可直接序列化的JSONObject表示
	 * @param needClone true: 对象克隆  false: 不需要对象克隆
	 * @return 参考{@link #_getAsObject()}
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean needClone){
		// The cast holds because _getAsObject yields mObj, a clone of it or toConfusionObject's
		// result, all JSONObjects.
		return (JSONObject) _getAsObject(false, needClone);
	}
	/**
	 * 设置PointsNum
	 *
	 * @param pointsNum 需要写入json的值
	 * @param rpcobj 赋值的目标json (需要可设置值,: {@link com.obbelix.generic.rpc.core.RpcObject#_getRpcJSONObject()})
	 */
	public static void setPointsNum(int pointsNum,JSONObject rpcobj) {
		// Writes into any JSONObject and touches no cache or observer; calling it on a model's raw
		// object leaves that model's getters returning any previously cached value.
		if (rpcobj == null) {
			return;
		}
		try {
			rpcobj.put(FIELD_POINTSNUM, pointsNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置Date
	 *
	 * @param date 需要写入json的值
	 * @param rpcobj 赋值的目标json (需要可设置值,: {@link com.obbelix.generic.rpc.core.RpcObject#_getRpcJSONObject()})
	 */
	public static void setDate(String date,JSONObject rpcobj) {
		if (rpcobj == null) {
			return;
		}
		try {
			// A null date removes the key instead of storing a JSON null, so readers later see the
			// field as absent.
			if(date==null) {
				rpcobj.remove(FIELD_DATE);
				return;
			}
			rpcobj.put(FIELD_DATE, date);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置IsToday
	 *
	 * @param isToday 需要写入json的值
	 * @param rpcobj 赋值的目标json (需要可设置值,: {@link com.obbelix.generic.rpc.core.RpcObject#_getRpcJSONObject()})
	 */
	public static void setIsToday(boolean isToday,JSONObject rpcobj) {
		if (rpcobj == null) {
			return;
		}
		try {
			rpcobj.put(FIELD_ISTODAY, isToday);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置Status
	 *
	 * @param status 需要写入json的值
	 * @param rpcobj 赋值的目标json (需要可设置值,: {@link com.obbelix.generic.rpc.core.RpcObject#_getRpcJSONObject()})
	 */
	public static void setStatus(Integer status,JSONObject rpcobj) {
		if (rpcobj == null) {
			return;
		}
		try {
			// Same removal rule as setDate for a null status.
			if(status==null) {
				rpcobj.remove(FIELD_STATUS);
				return;
			}
			rpcobj.put(FIELD_STATUS, status);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置BxUserHonorMedal
	 *
	 * @param bxUserHonorMedal 需要写入json的值
	 * @param rpcobj 赋值的目标json (需要可设置值,: {@link com.obbelix.generic.rpc.core.RpcObject#_getRpcJSONObject()})
	 */
	public static void setBxUserHonorMedal(BXHonorMedalInfo bxUserHonorMedal,JSONObject rpcobj) {
		if (rpcobj == null) {
			return;
		}
		try {
			if(bxUserHonorMedal==null) {
				rpcobj.remove(FIELD_BXUSERHONORMEDAL);
				return;
			}
			// The stored value is the medal's _getAsObject(false) form, not the model object
			// itself.
			rpcobj.put(FIELD_BXUSERHONORMEDAL, bxUserHonorMedal==null?null:bxUserHonorMedal._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置PointsNum
	 * @param pointsNum 需要写入json的值
	 */
	public void setPointsNum(int pointsNum) {
		// checkAndCreate must come before the static setter, which returns silently on a null
		// target and would drop the write while the cache already held the new value.
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_POINTSNUM, pointsNum);
		setPointsNum(pointsNum, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_POINTSNUM);
		}
	}
	/**
	 * 取得PointsNum
	 * @return pointsNum
	 */
	public int getPointsNum() {
		// Returns 0 without touching the cache while no object exists. Example: after
		// setPointsNum(7) the cache holds 7; if 9 is then put into the raw object directly, this
		// still returns 7 until the cache is cleared.
		if(mObj==null) return (int)0;
		Integer result = (Integer)_getFromCache(FIELD_POINTSNUM);
		if(result!=null) return result;
		Integer tmp = getPointsNumObj(mObj);
		// On a miss the converted value is cached, or, when it is null, no entry is kept, so the
		// next call reads mObj again.
		_setToCache(FIELD_POINTSNUM, tmp);
		if(tmp!=null) return tmp;
		return 0;
	}


	/**
	 * Cache-free counterpart: a missing or unconvertible value becomes 0.
	 */
	public static int getPointsNum(JSONObject mmobj) {
		Integer result = getPointsNumObj(mmobj);
		if(result!=null) return result;
		return 0;
	}

	/**
	 * Conversion is delegated to ConvertUtils; any exception it throws is printed and turns into a
	 * null result, so callers can tell a failed or absent count from 0.
	 */
	public static Integer getPointsNumObj(JSONObject mmobj) {
		Integer result = null;
		try {
			Object obj = (mmobj==null) ? null : mmobj.get(FIELD_POINTSNUM);
			result = (Integer) ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 设置Date
	 * @param date 需要写入json的值
	 */
	public void setDate(String date) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_DATE, date);
		setDate(date, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DATE);
		}
	}
	/**
	 * 取得Date
	 * @return date
	 */
	public String getDate() {
		// Unlike getPointsNum, no default is substituted; an absent date stays null.
		if(mObj==null) return null;
		String result = (String)_getFromCache(FIELD_DATE);
		if(result!=null) return result;
		String tmp = getDate(mObj);
		_setToCache(FIELD_DATE, tmp);
		return tmp;
	}


	public static String getDate(JSONObject mmobj) {
		String result = getDateObj(mmobj);
		if(result!=null) return result;
		return null;
	}

	public static String getDateObj(JSONObject mmobj) {
		String result = null;
		try {
			Object obj = (mmobj==null) ? null : mmobj.get(FIELD_DATE);
			result = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 设置IsToday
	 * @param isToday 需要写入json的值
	 */
	public void setIsToday(boolean isToday) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_ISTODAY, isToday);
		setIsToday(isToday, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISTODAY);
		}
	}
	/**
	 * 取得IsToday
	 * @return isToday
	 */
	public boolean getIsToday() {
		if(mObj==null) return (boolean)false;
		Boolean result = (Boolean)_getFromCache(FIELD_ISTODAY);
		if(result!=null) return result;
		// A stored false is cached as Boolean.FALSE and counts as a hit; only a null result leaves
		// no cache entry.
		Boolean tmp = getIsTodayObj(mObj);
		_setToCache(FIELD_ISTODAY, tmp);
		if(tmp!=null) return tmp;
		return false;
	}


	public static boolean getIsToday(JSONObject mmobj) {
		Boolean result = getIsTodayObj(mmobj);
		if(result!=null) return result;
		return false;
	}

	public static Boolean getIsTodayObj(JSONObject mmobj) {
		Boolean result = null;
		try {
			Object obj = (mmobj==null) ? null : mmobj.get(FIELD_ISTODAY);
			// Used both by the static RpcConvertInterface readers and by the cached instance getter, so all
			// of them share the same conversion and failure handling.
			result = (Boolean) ConvertUtils.jsonObjectToObject(obj, Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 设置Status
	 * @param status 需要写入json的值
	 */
	public void setStatus(Integer status) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_STATUS, status);
		setStatus(status, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_STATUS);
		}
	}
	/**
	 * 取得Status
	 * @return status
	 */
	public Integer getStatus() {
		// Status keeps its Integer type so that an absent status (null) differs from every number,
		// including 0.
		if(mObj==null) return (Integer)null;
		Integer result = (Integer)_getFromCache(FIELD_STATUS);
		if(result!=null) return result;
		Integer tmp = getStatus(mObj);
		_setToCache(FIELD_STATUS, tmp);
		return tmp;
	}


	public static Integer getStatus(JSONObject mmobj) {
		Integer result = getStatusObj(mmobj);
		if(result!=null) return result;
		return null;
	}

	public static Integer getStatusObj(JSONObject mmobj) {
		Integer result = null;
		try {
			Object obj = (mmobj==null) ? null : mmobj.get(FIELD_STATUS);
			result = (Integer) ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 设置BxUserHonorMedal
	 * @param bxUserHonorMedal 需要写入json的值
	 */
	public void setBxUserHonorMedal(BXHonorMedalInfo bxUserHonorMedal) {
		mChanged=true;
		checkAndCreate();
		// The cache holds the instance passed in while mObj receives its converted form, so a
		// getter hit returns that same instance rather than a conversion of mObj.
		_setToCache(FIELD_BXUSERHONORMEDAL, bxUserHonorMedal);
		setBxUserHonorMedal(bxUserHonorMedal, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BXUSERHONORMEDAL);
		}
	}
	/**
	 * 取得BxUserHonorMedal
	 * @return bxUserHonorMedal
	 */
	public BXHonorMedalInfo getBxUserHonorMedal() {
		if(mObj==null) return null;
		BXHonorMedalInfo result = (BXHonorMedalInfo)_getFromCache(FIELD_BXUSERHONORMEDAL);
		if(result!=null) return result;
		// On a miss, ConvertUtils builds a BXHonorMedalInfo from the JSON value and that result is
		// cached for later calls.
		BXHonorMedalInfo tmp = getBxUserHonorMedal(mObj);
		_setToCache(FIELD_BXUSERHONORMEDAL, tmp);
		return tmp;
	}


	public static BXHonorMedalInfo getBxUserHonorMedal(JSONObject mmobj) {
		BXHonorMedalInfo result = getBxUserHonorMedalObj(mmobj);
		if(result!=null) return result;
		return null;
	}

	public static BXHonorMedalInfo getBxUserHonorMedalObj(JSONObject mmobj) {
		BXHonorMedalInfo result = null;
		try {
			Object obj = (mmobj==null) ? null : mmobj.get(FIELD_BXUSERHONORMEDAL);
			result = (BXHonorMedalInfo) ConvertUtils.jsonObjectToObject(obj, BXHonorMedalInfo.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Direct writes to the returned object skip the cache, mChanged and the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	/**
	 * Replaces the backing object and leaves the change flag and the observer as they are. The
	 * value cache is cleared, so the getters read the new object.
	 */
	public BXPointsCalendar _setJSONObject(JSONObject jsonObj) {
		_clearCache();
		mObj = jsonObj;
		return this;
	}
	private static final boolean mHasConfusionField = false;
	/**
	 * These raw keys are also the value-cache keys; each confusion constant carries the same text,
	 * which is why the confusion conversions never rename anything.
	 */
	public static final  String FIELD_POINTSNUM = "pointsNum";
	public static final  String FIELD_POINTSNUM_CONFUSION = "pointsNum";

	public static final  String FIELD_DATE = "date";
	public static final  String FIELD_DATE_CONFUSION = "date";

	public static final  String FIELD_ISTODAY = "isToday";
	public static final  String FIELD_ISTODAY_CONFUSION = "isToday";

	public static final  String FIELD_STATUS = "status";
	public static final  String FIELD_STATUS_CONFUSION = "status";

	public static final  String FIELD_BXUSERHONORMEDAL = "bxUserHonorMedal";
	public static final  String FIELD_BXUSERHONORMEDAL_CONFUSION = "bxUserHonorMedal";

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * One-time setup of the shared static tables under the class lock. mFieldTypeMap serves as the
	 * done flag and is tested only inside the lock, so no caller proceeds while the other maps are
	 * still being filled.
	 */
	private static void checkAndInitial(){
		synchronized (BXPointsCalendar.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			// The generic-type map gets no entries, so _getGenricFieldTypeStatic returns null for
			// every field.
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			//setup map -> field->Confusion
			mFieldToConfusionMap.put(FIELD_BXUSERHONORMEDAL, FIELD_BXUSERHONORMEDAL);
			mFieldToConfusionMap.put(FIELD_DATE, FIELD_DATE);
			mFieldToConfusionMap.put(FIELD_ISTODAY, FIELD_ISTODAY);
			mFieldToConfusionMap.put(FIELD_POINTSNUM, FIELD_POINTSNUM);
			mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS);
			//setup map -> Confusion->field
			mConfusionToFieldMap.put(FIELD_BXUSERHONORMEDAL, FIELD_BXUSERHONORMEDAL);
			mConfusionToFieldMap.put(FIELD_DATE, FIELD_DATE);
			mConfusionToFieldMap.put(FIELD_ISTODAY, FIELD_ISTODAY);
			mConfusionToFieldMap.put(FIELD_POINTSNUM, FIELD_POINTSNUM);
			mConfusionToFieldMap.put(FIELD_STATUS, FIELD_STATUS);
			//setup fieldType map
			mFieldTypeMap.put(FIELD_BXUSERHONORMEDAL, BXHonorMedalInfo.class);
			mFieldTypeMap.put(FIELD_DATE, String.class);
			// Primitive classes record the getter types of isToday and pointsNum, while status is
			// recorded as Integer because it may be null.
			mFieldTypeMap.put(FIELD_ISTODAY, boolean.class);
			mFieldTypeMap.put(FIELD_POINTSNUM, int.class);
			mFieldTypeMap.put(FIELD_STATUS, Integer.class);
		}
	}
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName==null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map itself, so changing it would change the
		// field list seen by every instance.
		return mFieldToConfusionMap.keySet();
	}
	/**
	 * Gives null for an unknown name; for each known name the result equals the input.
	 */
	public String _getConfusionName(String rawFieldName) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawFieldName);
		if(confusionName!=null) return confusionName;
		return null;
	}
	public String _getRawName(String confusionFieldName) {
		checkAndInitial();
		String confusionName = mConfusionToFieldMap.get(confusionFieldName);
		if(confusionName!=null) return confusionName;
		return null;
	}
	@Override
	public Object _getField(String fieldName) {
		// Reads the raw JSON value with no type conversion and no cache.
		if(mObj==null) return null;
		return mObj.get(fieldName);
	}
	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged=true;
		checkAndCreate();
		// Drops any cached typed value under this name so the next getter reconverts from mObj;
		// this lines up with the getters only when fieldName is one of the FIELD_* keys.
		_setToCache(fieldName, null);
		try {
			// A null value is stored as an explicit JSON null, unlike the static setters, which
			// remove the key; other values are first turned into their JSON form by ConvertUtils.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	@Override
	public String _getDefalutField() {
		// With no default field, _getAsString and _getAsNumber below return null before converting
		// anything.
		return null;
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField==null ) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0,
					false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if(defaultField==null ) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0,
					false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**json 的字符串表示
	 * @return json 字符串
	 */
	@Override
	public String toString(){
		// A model with no backing object prints as an empty JSON object.
		return mObj==null ? "{}" : mObj.toString();
	}
	/**json 的字符串表示
	 * @return 参考{@link #toString()}
	 */
	public String toJSONString(){
		return toString();
	}
	/**
	 * 克隆对象
	 * @return 复制对象
	 */
	@Override
	public Object clone(){
		// The copy gets a clone of mObj, an empty cache, no observer and mChanged false. With a
		// null mObj the copy's conversion fails silently and the copy also has a null mObj.
		BXPointsCalendar copy = new BXPointsCalendar(mObj, false, true);
		return copy;
	}
	public BXPointsCalendar cloneThis(){
		return (BXPointsCalendar)this.clone();
	}
	/**
	 * 该model是否改变
	 * @return 在对该Model有改变操作的情况下返回true
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * 合并多个新对象
	 * @param obj 需要合并的对象
	 * @param isConfusion 是否被合并对象为混淆对象
	 * @return 合并成功返回true, 参数非法或合并异常等原因返回false
	 */
	public boolean merge(JSONObject obj, boolean isConfusion){
		// Null is rejected before mChanged is set; any other input marks the model changed even if
		// the merge then fails.
		if(obj==null) return false;
		mChanged=true;
		try {
			_clearCache();
			// Name conversion is the identity here, and no clone is needed because keys are copied
			// out one by one.
			if(isConfusion) obj = confusionToRawObject(obj, false);
			checkAndCreate();
			// Key-by-key overwrite: keys in obj replace the same keys in mObj and keys only in
			// mObj are kept. Example: {pointsNum:3, status:1} merged with {pointsNum:5} gives
			// {pointsNum:5, status:1}.
			for(String key : obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null) {
				// Null tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean merge(BaseInterface model){
		if(model==null) return false;
		// For a BXPointsCalendar source this reads its mObj and installs an empty one there if it
		// had none.
		return merge((JSONObject)model._getAsObject(false), false);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName==null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}
	/**
	 * Called before every write so a value is never stored into a null mObj; reads instead treat
	 * null as all-defaults.
	 */
	protected void checkAndCreate(){
		if(mObj==null) mObj = new JSONObject();
	}
}
