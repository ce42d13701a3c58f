/*
 * Wraps a JSON object as a model with two fields: a Long points value and a list of
 * BXVideoLiveRechargeInfo entries. Data enters through the constructors, createFrom or
 * convertFrom, from a JSONObject, another BaseInterface or a string that begins with "{", and
 * lands in mObj. Typed getters convert the raw JSON on demand and keep the results in mValueCache.
 * Setters write to the cache and to mObj, set mChanged and notify any observer. Static field-name
 * and type maps are built lazily in checkAndInitial, and the confusion name maps pair each name
 * with itself, so confusion conversions only pass the object through or copy it.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveRecharge implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_POINTSVAL = "pointsVal";
	/**
	 * Equals the raw name, matching the identity pairs registered in checkAndInitial.
	 */
	public static final String FIELD_POINTSVAL_CONFUSION = "pointsVal";
	public static final String FIELD_RECHARGEINFOLIST = "rechargeInfoList";
	public static final String FIELD_RECHARGEINFOLIST_CONFUSION = "rechargeInfoList";

	/**
	 * Set to true by every setter and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Backing JSON, which may stay null until checkAndCreate runs; it is shared with callers
	 * unless forceCopy is requested.
	 */
	protected JSONObject mObj;

	protected RpcObjectObserver mObserver;
	/**
	 * Allocated only on the first non-null cache write; holds converted getter results keyed by
	 * raw field name.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * These four maps stay null until checkAndInitial fills them on first lookup.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap; 

	//该类字段是否被混淆过
	private static final boolean mHasConfusionField = false;
	
	public BXVideoLiveRecharge()
	{
	}

	public BXVideoLiveRecharge(JSONObject obj, boolean fromConfusion){
		this(obj,fromConfusion,false);
	}

	/**
	 * If the conversion fails, mObj simply stays null with no signal to the caller; createFrom
	 * reports such a failure as null instead.
	 */
	public BXVideoLiveRecharge(JSONObject obj, boolean fromConfusion, boolean forceCopy) {
		this();
		convertFrom(obj, fromConfusion, forceCopy);
	}

	
	public BXVideoLiveRecharge(BaseInterface model)
	{
		this(model,false);
	}

	public BXVideoLiveRecharge(BaseInterface model,boolean fromConfusion)
	{
		this(model,fromConfusion,false);
	}

	public BXVideoLiveRecharge(BaseInterface model, boolean fromConfusion, boolean forceCopy) {
		this();
		convertFrom(model, fromConfusion,forceCopy);
	}

	/**
	 * 根据Json对象创建BXVideoLiveRecharge对象
	 * @param obj 待转换的对象
	 * @param fromConfusion 指明传入的JsonObject是否是混淆后的
	 * @return 原始BXVideoLiveRecharge对象, 若转换失败,则返回null
	 */
	public static BXVideoLiveRecharge createFrom(JSONObject obj, boolean fromConfusion)
	{
		return createFrom(obj, fromConfusion,false);
	}

	public static BXVideoLiveRecharge createFrom(JSONObject obj, boolean fromConfusion, boolean forceCopy){
		return createFrom((Object)obj,fromConfusion,forceCopy);
	}

	/**
	 * 根据一个ConvertibleModel对象创建BXVideoLiveRecharge对象
	 * @param model 待转换的对象
	 * @return 原始BXVideoLiveRecharge对象, 若转换失败,则返回null
	 */
	public static BXVideoLiveRecharge createFrom(BaseInterface model)
	{
		return createFrom(model,false);
	}

	/**
	 * 根据一个ConvertibleModel对象创建BXVideoLiveRecharge对象
	 * @param model 待转换的对象
	 * @return 原始BXVideoLiveRecharge对象, 若转换失败,则返回null
	 */
	public static BXVideoLiveRecharge createFrom(BaseInterface model, boolean fromConfusion)
	{
		return createFrom(model,fromConfusion,false);
	}

	public static BXVideoLiveRecharge createFrom(BaseInterface model, boolean fromConfusion, boolean forceCopy){
		return createFrom((Object)model,fromConfusion,forceCopy);
	}

	/**
	 * Returns null for null input, an unsupported type, or a string that does not start with "{".
	 */
	public static BXVideoLiveRecharge createFrom(Object obj,boolean fromConfusion, boolean forceCopy)
	{
		BXVideoLiveRecharge ret = new BXVideoLiveRecharge();

		if(ret.convertFrom(obj, fromConfusion,forceCopy))
			return ret;
		else
			return null;
	}

	public static BXVideoLiveRecharge createFrom(String str)
	{
		return createFrom(str,false);
	}

	public static BXVideoLiveRecharge createFrom(String str, boolean fromConfusion)
	{
		return createFrom(str, fromConfusion,false);
	}

	public static BXVideoLiveRecharge createFrom(String str, boolean fromConfusion, boolean forceCopy){
		return createFrom((Object)str,fromConfusion,forceCopy);
	}

		
	/**
	 * Must run whenever mObj is replaced, otherwise the getters would keep returning values read
	 * from the previous object.
	 */
	protected void _clearCache()
	{
		if (mValueCache != null)
		{
			mValueCache.clear();
		}
	}


	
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
	public JSONObject _getAsJsonObject(boolean forceCopy){
		return (JSONObject)_getAsObject(false,forceCopy);
	}

	/**
	 * _getDefalutField returns null in this class, so this method and _getAsString always return
	 * null here.
	 */
	@Override
	public Number _getAsNumber() {
		String strDefalut = _getDefalutField();
		if(strDefalut == null)
			return null;

		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(strDefalut), Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	
	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean dstConfusion){
		return _getAsObject(dstConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean dstConfusion, boolean forceCopy)
	{
		// When mObj is null, an empty object is created and stored in this instance, so the method
		// never returns null; dstConfusion is not consulted on that path.
		Object ret = mObj;
		
		if (ret == null) {
			checkAndCreate();
			ret = mObj;
			if(forceCopy)
				return ((JSONObject)ret).clone();
			else
				return ret;
		}

		// toConfusionObject only copies or passes through, so dstConfusion changes the result only
		// by way of forceCopy.
		if (dstConfusion) {
			return toConfusionObject((JSONObject)ret,forceCopy);
		} else {
			if(forceCopy)
				return ((JSONObject)ret).clone();
			else
				return ret;
		}
	}

	@Override
	public String _getAsString() {
		String strDefalut = _getDefalutField();
		if(strDefalut == null)
			return null;

		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(strDefalut), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns null for a name that is not one of the two registered fields.
	 */
	public String _getConfusionName(String strRawName) {
		checkAndInitial();
		
		String ret = mFieldToConfusionMap.get(strRawName);
		if(ret != null)
			return ret;
		else
			return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String strName) {
		if(mObj == null)
			return null;
		return mObj.get(strName);
	}

	@Override
	public Class<?> _getFieldType(String strFieldName) {
		if(strFieldName==null)
			return null;
		
		checkAndInitial();
		return mFieldTypeMap.get(strFieldName);
	}

	protected Object _getFromCache(String strKey)
	{
		if (mValueCache == null)
			return null;
		else
			return mValueCache.get(strKey);
	}

	/**
	 * 类方法,省去了实例化混淆类的过程
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String strFieldName){
		if(strFieldName==null)
			return null;

		checkAndInitial();
		return mGenricFieldTypeMap.get(strFieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String strFieldName) {
		return _getGenricFieldTypeStatic(strFieldName);
	}

	/**
	 * Hands out the internal object itself, so edits made through it skip the cache, mChanged and
	 * the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String strConfusionName) {
		checkAndInitial();
		
		String ret = mConfusionToFieldMap.get(strConfusionName);
		if(ret != null)
			return ret;
		else
			return null;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	@Override
	public boolean _setField(String strName, Object value) {
		// mChanged is set even if the write below fails.
		mChanged = true;

		checkAndCreate();

		// Drops any cached typed value so the next getter re-reads the new JSON.
		_setToCache(strName, null);

		try {
			// A null value clears the field.
			mObj.put(strName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// The observer is reached only after a successful write.
		if (mObserver != null) {
			mObserver.onChanged(strName);
		}

		return true;
	}

	/**
	 * Does not touch mChanged and does not notify the observer.
	 */
	public BXVideoLiveRecharge _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;

		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	/**
	 * A null value removes the entry. For example, caching a missing pointsVal on a fresh instance
	 * allocates no map at all.
	 */
	protected void _setToCache(String strKey, Object value)
	{
		if (mValueCache == null)
		{
			if (value == null)
				return;

			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (value != null)
		{
			mValueCache.put(strKey, value);
		}
		else
		{
			mValueCache.remove(strKey);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		BXVideoLiveRecharge ret = new BXVideoLiveRecharge(mObj,false, true);
		return ret;
	}
	
	public BXVideoLiveRecharge cloneThis(){
		return (BXVideoLiveRecharge)clone();
	}
	

	/**
	 * Because the name maps are identity pairs, this only copies when forceCopy is set.
	 */
	public JSONObject confusionToRawObject(JSONObject objConfusion,
                                           boolean forceCopy) {
		if(objConfusion==null)
			return objConfusion;
		
		return forceCopy ? (JSONObject)objConfusion.clone() : objConfusion;
		
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromConfusion) {
		return convertFrom(obj,fromConfusion,false);
	}

	
	@Override
	public boolean convertFrom(Object obj, boolean fromConfusion, boolean forceCopy) {
		if (obj == null) {
			return false;
		}
		mChanged = false;
		JSONObject objNew = null;

		if (obj instanceof JSONObject) {
			_clearCache();

			objNew = (JSONObject)obj;

			if(fromConfusion){
				objNew = confusionToRawObject(objNew,forceCopy);
			}else if(forceCopy){
				objNew = (JSONObject)objNew.clone();
			}

			mObj = objNew;

			return true;
		} else if (obj instanceof BaseInterface) {
			// fromConfusion is ignored here; the source model supplies its plain object, copied
			// only if forceCopy is set.
			_clearCache();

			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,forceCopy);
			return true;
		} else if (obj instanceof String) {
			String strObj = (String)obj;
			if (strObj.startsWith("{")) {
				_clearCache();

				// Malformed JSON makes parseObject throw out of this method, after the cache has
				// already been cleared and while the old mObj is still in place.
				objNew = JSONObject.parseObject(strObj);

				if(fromConfusion){
					objNew = confusionToRawObject(objNew,forceCopy);
				}else if(forceCopy){
					objNew = (JSONObject)objNew.clone();
				}
				
				mObj = objNew;

				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface modelSuper) {
		// With a null argument the model re-converts its own object. Because conversion is an
		// identity mapping here, that effectively reassigns the same mObj and clears the cache.
		if(modelSuper==null)
			modelSuper = this;
		
		return convertFrom(modelSuper._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface copy) {
		return convertTo(copy,false);
	}

	@Override
	public boolean convertTo(BaseInterface copy,boolean forceCopy) {
		if(copy==null)
			return false;

		// Without forceCopy the target ends up sharing this same JSONObject, so later writes
		// through either model are seen by both. A null mObj makes the target's convertFrom return
		// false.
		return copy.convertFrom(mObj,false,forceCopy);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Shallow merge that overwrites top-level keys. For example, {pointsVal:5,
	 * rechargeInfoList:[...]} merged with {pointsVal:7} gives pointsVal 7 and keeps the list.
	 * mChanged is set even for an empty input.
	 */
	public boolean merge(JSONObject obj, boolean fromConfusion) {
		if (obj == null)
			return false;

		mChanged = true;

		try {
			_clearCache();

			if (fromConfusion) {
				obj = confusionToRawObject(obj, false);
			}

			checkAndCreate();

			for (String strKey : obj.keySet()) {
				mObj.put(strKey, obj.get(strKey));
			}

			if (mObserver != null) {
				// A null field name tells the observer that any number of fields may have changed.
				mObserver.onChanged(null);
			}

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;

		// Values are taken from the other model's object without copying, so nested values end up
		// shared.
		return merge((JSONObject)model._getAsObject(false), false);
	}

	

	public static Long getPointsValObj(JSONObject json){
		Long ret = null;
		try {
			 // A null json or a missing key passes null to the converter; conversion exceptions
			 // are printed and null is returned.
			 ret = (Long)ConvertUtils.jsonObjectToObject((json==null?null:(json.get("pointsVal"))), Long.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	

	public static Long getPointsVal(JSONObject json){
		Long ret = getPointsValObj(json);
		return ret==null ? null : ret;
	}

	
	public Long getPointsVal(){
		if(mObj==null)
			return null;
		
		// A null result is never cached, because _setToCache removes on null, so a missing field
		// is converted again on every call.
		Long ret = (Long)_getFromCache("pointsVal");
		if(ret!=null)
			return ret;
		
		Long valueNew = getPointsValObj(mObj);
		_setToCache("pointsVal",valueNew);
		return valueNew==null ? null : valueNew;
	}
	

	public static Long pointsValFrom(RpcConvertInterface rpcObj){
		Long ret = null;
		if(rpcObj == null)
			ret = null;
		else
			ret = getPointsValObj(rpcObj._getRpcJSONObject());

		return ret==null ? null : ret;
	}
	

	public static List<BXVideoLiveRechargeInfo> getRechargeInfoListObj(JSONObject json){
		List<BXVideoLiveRechargeInfo> ret = null;
		try {
			// The element type comes from the static generic map, so each array entry is converted
			// to a BXVideoLiveRechargeInfo.
			ret = (List<BXVideoLiveRechargeInfo>)ConvertUtils.jsonObjectToObject((json==null?null:(json.get("rechargeInfoList"))), List.class, _getGenricFieldTypeStatic("rechargeInfoList"),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	

	public static List<BXVideoLiveRechargeInfo> getRechargeInfoList(JSONObject json){
		List<BXVideoLiveRechargeInfo> ret = getRechargeInfoListObj(json);
		return ret==null ? null : ret;
	}

	
	public List<BXVideoLiveRechargeInfo> getRechargeInfoList(){
		if(mObj==null)
			return null;
		
		// The cached list is returned as the same instance each time, and changing it does not
		// update mObj.
		List<BXVideoLiveRechargeInfo> ret = (List<BXVideoLiveRechargeInfo>)_getFromCache("rechargeInfoList");
		if(ret!=null)
			return ret;
		
		List<BXVideoLiveRechargeInfo> valueNew = getRechargeInfoListObj(mObj);
		_setToCache("rechargeInfoList",valueNew);
		return valueNew==null ? null : valueNew;
	}
	

	public static List<BXVideoLiveRechargeInfo> rechargeInfoListFrom(RpcConvertInterface rpcObj){
		List<BXVideoLiveRechargeInfo> ret = null;
		if(rpcObj == null)
			ret = null;
		else
			ret = getRechargeInfoListObj(rpcObj._getRpcJSONObject());

		return ret==null ? null : ret;
	}


	
	public static void setPointsVal(Long value, JSONObject json){
		if(json==null)
			return;
			
		try {
			if(value==null){
				// Null removes the key, whereas _setField stores an explicit null.
				json.remove("pointsVal");
			}
			else
			{
				json.put("pointsVal", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	
	public void setPointsVal(Long value){
		mChanged = true;

		checkAndCreate();

		// The cache is updated before the JSON write, so a failed write still leaves the new value
		// visible through getPointsVal.
		_setToCache("pointsVal", value);

		setPointsVal(value,mObj);

		if (mObserver != null)
			mObserver.onChanged("pointsVal");
	}
	

	public static void setRechargeInfoList(List<BXVideoLiveRechargeInfo> value, JSONObject json){
		if(json==null)
			return;
			
		try {
			if(value==null){
				json.remove("rechargeInfoList");
			}
			else
			{
				JSONArray array = new JSONArray();
				for (BXVideoLiveRechargeInfo info : value) {
					// Null elements stay null in the array; every other element contributes the
					// object from its own _getAsObject(false).
					array.add(info == null ? null : info._getAsObject(false));
				}
				json.put("rechargeInfoList", array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	
	public void setRechargeInfoList(List<BXVideoLiveRechargeInfo> value){
		mChanged = true;

		checkAndCreate();

		// Caches the caller's own list, so later changes to that list show through
		// getRechargeInfoList but not in mObj.
		_setToCache("rechargeInfoList", value);

		setRechargeInfoList(value,mObj);

		if (mObserver != null)
			mObserver.onChanged("rechargeInfoList");
	}
	

	
	private static void checkAndInitial() {
		// Every map lookup goes through this lock, so no reader can see the maps before all of
		// them are filled; mFieldTypeMap being non-null marks initialisation as done.
		synchronized (BXVideoLiveRecharge.class) {
			if(mFieldTypeMap!=null)
				return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put("pointsVal", "pointsVal");
			mFieldToConfusionMap.put("rechargeInfoList", "rechargeInfoList");
			mConfusionToFieldMap.put("pointsVal", "pointsVal");
			mConfusionToFieldMap.put("rechargeInfoList", "rechargeInfoList");
			mFieldTypeMap.put("pointsVal", Long.class);mFieldTypeMap.put("rechargeInfoList", List.class);mGenricFieldTypeMap.put("rechargeInfoList", new Class<?>[]{BXVideoLiveRechargeInfo.class});
		}
	}

	/**
	 * Identity mapping: returns the same object, or a clone of it when forceCopy is set.
	 */
	public JSONObject toConfusionObject(
			JSONObject objRaw,boolean forceCopy) {
		if(objRaw==null)
			return objRaw;

		objRaw = forceCopy ? (JSONObject)objRaw.clone() : objRaw;

		return objRaw;
	}

	public String toJSONString(){
		
		return toString();
	}

	@Override
	public String toString(){
		// Prints "{}" for a null mObj without creating one, unlike _getAsObject.
		return mObj==null?"{}":mObj.toString();
	}

}
