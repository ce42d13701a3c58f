/*
 * Wraps a fastjson JSONObject (mObj) as a typed model of one signing picture page: two share
 * logos, a donation total text and a list of BXPublicWelfareSignPicture entries. Constructors and
 * convertFrom load mObj from a JSONObject, another BaseInterface or a JSON string. Instance
 * getters read through a per-instance value cache that is filled lazily from mObj. Setters write
 * the cache and the JSON together, mark mChanged and notify the observer. Static getters and
 * setters work on any JSONObject, and the static name maps, built once in checkAndInitial, map
 * each field name to itself, so the confusion conversions only clone or pass through.
 */
package com.sollevia.bxs.model.sign;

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
 * Instances are serializable and cloneable; clone() builds a new wrapper over a copy of mObj
 * rather than copying fields.
 */
public class BXPublicWelfareSignPictureWrap implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {	
	
	
	/**
	 * Leaves mObj null, so every instance getter returns null until a setter, merge or convertFrom
	 * creates or assigns the JSON.
	 */
	public BXPublicWelfareSignPictureWrap(){
		
	}
	/**
	 * No clone is made here, so the wrapper shares the caller's JSONObject and later setters also
	 * change that object.
	 */
	public BXPublicWelfareSignPictureWrap(JSONObject $obj, boolean confusion) {
		this($obj, confusion, false);
	}
	
	/**
	 * The boolean result of convertFrom is dropped; with a null or unusable source the wrapper
	 * simply stays empty.
	 */
	public BXPublicWelfareSignPictureWrap(JSONObject $obj, boolean confusion, boolean $needClone) {
		this();
		convertFrom($obj, confusion, $needClone);
	}
	
	public BXPublicWelfareSignPictureWrap( BaseInterface $model){
		this($model,	false,false);
	}
	
	public BXPublicWelfareSignPictureWrap( BaseInterface $model, boolean confusion){
		this($model,	confusion,false);
	}
	
	/**
	 * Takes the other model's JSON through its _getAsObject(false, $needClone), so whether the
	 * data is shared depends on $needClone.
	 */
	public BXPublicWelfareSignPictureWrap( BaseInterface $model, boolean confusion, boolean $needClone){
		this();
		convertFrom($model,confusion, $needClone);
	}
	// ++++-----convertto methods---------+++++
	
	@Override
	public boolean convertTo( BaseInterface $model){
		return convertTo($model, false);
	}
	
	@Override
	public boolean convertTo( BaseInterface $model, boolean confusion){
		// A null target yields false; otherwise the result is whatever the target's convertFrom
		// reports for this wrapper's live mObj.
		if ($model == null)
			return false;
		return $model.convertFrom(mObj, false, confusion);
	}
	
	// ++++-----convertfrom methods---------+++++	
	@Override
	public boolean convertFrom(Object $src){
		return convertFrom($src,	false, false);
	}
	
	@Override
	public boolean convertFrom(Object $src, boolean confusion){
		return convertFrom($src,confusion, false);
	}

	@Override
	public boolean convertFrom(Object $src, boolean confusion, boolean $needClone){
		if($src == null)
			return false;
		// mChanged is reset before the type check, so even an unsupported source that returns
		// false still clears the change flag; a null source returns earlier and keeps it.
		mChanged = false;
		if ($src instanceof JSONObject) {
			// The cache is cleared before mObj is swapped so that no getter returns a value
			// converted from the previous JSON.
			_clearCache();
			JSONObject obj = (JSONObject) $src;
			if (confusion) {
				obj = this.confusionToRawObject(obj, $needClone);
			} else {
				if ($needClone == true) {
					obj = (JSONObject) obj.clone();
				}
			}
			mObj = obj;
			return true;
		} else if ($src instanceof BaseInterface) {
			_clearCache();
			// The confusion flag is ignored for model sources; cloning is left to the source's own
			// _getAsObject.
			mObj = (JSONObject)(((BaseInterface) $src)._getAsObject(false, $needClone));
			return true;
		} else if ($src instanceof String) {
			String str = (String)$src;
			// Only text whose very first character is '{' is accepted, e.g. " {}" with a leading
			// space returns false and keeps the old mObj.
			if (!str.startsWith("{")) {
				return false;
			}
			_clearCache();
			// The cache has already been cleared, so if parsing throws, the exception reaches the
			// caller with the old mObj kept but its cached values gone.
			JSONObject obj = JSONObject.parseObject(str);
			if (confusion) {
				obj = this.confusionToRawObject(obj, $needClone);
			} else {
				if ($needClone == true) {
					obj = (JSONObject) obj.clone();
				}
			}
			mObj = obj;
			return true;
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface $rawModel){
		// With a null argument the wrapper re-reads its own JSON in send form; here that is mObj
		// itself, so the net effect is a cleared cache and mChanged reset to false.
		BaseInterface model = $rawModel != null ? $rawModel : this;
		Object obj = model._getAsObject(true);
		return convertFrom(obj,true);
	}
	
	// +++++--------------methods for mobj--------+++++++
	
	
	/**
	 * 获取分享的logo
	 * @param $jsonObj
	 * @return
	 */
	public  static String getShareLogo1(JSONObject $jsonObj){
		// Returns exactly what getShareLogo1Obj returns; the null check changes nothing.
		String ret = getShareLogo1Obj($jsonObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 获取分享的logo
	 * @param $jsonObj
	 * @return
	 */
	public  static String getShareLogo1Obj(JSONObject $jsonObj){
		String retStr = null;
		try {
			// Any exception from the conversion is printed and turned into null, so a caller
			// cannot tell a missing key from a value that failed to convert.
			retStr = (String)ConvertUtils.jsonObjectToObject($jsonObj == null ? null : $jsonObj.get(FIELD_SHARELOGO1_CONFUSION), String.class,	null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return retStr;
	}
	/**
	 * 分享logo信息
	 * @return
	 */
	public String getShareLogo1() {
		if(mObj == null)
			return null;
		// Null values are never cached (see _setToCache), so a missing field is converted from
		// mObj again on every call.
		String ret = (String) _getFromCache(FIELD_SHARELOGO1);
		if(ret != null)
			return ret;
		
		ret = getShareLogo1Obj(mObj);
		_setToCache(FIELD_SHARELOGO1, ret);
		
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 设置分享的logo
	 * @param $fieldValue
	 * @param $jsonObj
	 */
	public  static void setShareLogo1(String $fieldValue, JSONObject $jsonObj){
		if($jsonObj == null)
			return;
		try {
			if ($fieldValue == null) {
				$jsonObj.remove(FIELD_SHARELOGO1_CONFUSION);
				return;
			}
			$jsonObj.put(FIELD_SHARELOGO1_CONFUSION, $fieldValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 分享logo信息
	 */
	public  void setShareLogo1(String $fieldValue) {
		// The order is: mark changed, make sure mObj exists, update the cache, write the JSON,
		// then notify the observer with this field's name; a null value removes both the cache
		// entry and the JSON key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHARELOGO1, $fieldValue);
		setShareLogo1($fieldValue, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SHARELOGO1);
	}
	
	/**
	 * 获取shareLogo1字段值,不使用缓存
	 * @param model
	 * @return
	 */
	public  static String shareLogo1From(RpcConvertInterface model){
		// Reads the model's raw JSON directly and skips any value cache, so it sees the JSON as it
		// stands even if the model's cache holds something else.
		String ret = model == null ? null : getShareLogo1Obj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * Both constants hold the same key; the _CONFUSION one names the JSON key, the plain one keys
	 * the value cache and observer events.
	 */
	public  static final String FIELD_SHARELOGO1_CONFUSION = "shareLogo1";
	
	
	public  static final String FIELD_SHARELOGO1 = "shareLogo1";
	
	
	
    /**
    *  获取分享的logo
    *  @param $jsonObj
    *  @return
    */
    public  static String getShareLogo2(JSONObject $jsonObj){
		String ret = getShareLogo2Obj($jsonObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 获取分享的logo
	 * @param $jsonObj
	 * @return
	 */
	public  static String getShareLogo2Obj(JSONObject $jsonObj){
		String retStr = null;
		try {
			retStr = (String)ConvertUtils.jsonObjectToObject($jsonObj == null ? null : $jsonObj.get(FIELD_SHARELOGO2_CONFUSION), String.class,	null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return retStr;
	}
	
	/**
	*  分享logo信息
	*  @return
	*/
	public String getShareLogo2() {
		if(mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_SHARELOGO2);
		if(ret != null)
			return ret;
		
		ret = getShareLogo2Obj(mObj);
		_setToCache(FIELD_SHARELOGO2, ret);
		
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 设置分享的logo
	 * @param $fieldValue
	 * @param $jsonObj
	 */
	public  static void setShareLogo2(String $fieldValue, JSONObject $jsonObj){
		if($jsonObj == null)
			return;
		try {
			if ($fieldValue == null) {
				$jsonObj.remove(FIELD_SHARELOGO2_CONFUSION);
				return;
			}
			$jsonObj.put(FIELD_SHARELOGO2_CONFUSION, $fieldValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 分享logo信息
	 */
	public  void setShareLogo2(String $fieldValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHARELOGO2, $fieldValue);
		setShareLogo2($fieldValue, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SHARELOGO2);
	}
	
	/**
	 * 获取shareLogo2字段值,不使用缓存
	 * @param model
	 * @return
	 */
	public  static String shareLogo2From(RpcConvertInterface model){
		String ret = model == null ? null : getShareLogo2Obj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public  static final String FIELD_SHARELOGO2_CONFUSION = "shareLogo2";
	
	
	public  static final String FIELD_SHARELOGO2 = "shareLogo2";
	
	
    /**
    *  获取我的图片
    *  @param $jsonObj
    *  @return
    */
    public  static List<BXPublicWelfareSignPicture> getMyPictures(JSONObject $jsonObj){
		List<BXPublicWelfareSignPicture> ret = getMyPicturesObj($jsonObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 获取我的图片
	 * @param $jsonObj
	 * @return
	 */
	public  static List<BXPublicWelfareSignPicture> getMyPicturesObj(JSONObject $jsonObj){
		List<BXPublicWelfareSignPicture> retList = null;
		try {
			// The element type for the list comes from the generic type map, which also triggers
			// checkAndInitial on first use.
			retList = (List<BXPublicWelfareSignPicture>)ConvertUtils.jsonObjectToObject($jsonObj == null ? null : $jsonObj.get(FIELD_MYPICTURES_CONFUSION),	List.class,	_getGenricFieldTypeStatic(FIELD_MYPICTURES), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return retList;
	}
	
	/**
	*  我的图片
	*  @return
	*/
	public List<BXPublicWelfareSignPicture> getMyPictures() {
		if(mObj == null)
			return null;
		// After setMyPictures the cache holds the caller's own list while mObj holds a JSONArray
		// built at set time, so adding or removing elements in that list later shows up here but
		// not in mObj.
		List<BXPublicWelfareSignPicture> ret = (List<BXPublicWelfareSignPicture>) _getFromCache(FIELD_MYPICTURES);
		if(ret != null)
			return ret;
		
		ret = getMyPicturesObj(mObj);
		_setToCache(FIELD_MYPICTURES, ret);
		
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 设置我的图片
	 * @param $fieldValue
	 * @param $jsonObj
	 */
	public  static void setMyPictures(List<BXPublicWelfareSignPicture> $fieldValue, JSONObject $jsonObj){
		if($jsonObj == null)
			return;
		try {
			if ($fieldValue == null) {
				$jsonObj.remove(FIELD_MYPICTURES_CONFUSION);
				return;
			}
			// Each element is stored as its _getAsObject(false) form; null elements stay as null
			// entries, so list positions are kept.
			JSONArray jsonArray = $fieldValue == null ? null : new JSONArray();
			if ($fieldValue != null) {
				for (BXPublicWelfareSignPicture tempModel : $fieldValue) {
					jsonArray.add(tempModel == null ? null : tempModel._getAsObject(false));
				}
			}
			$jsonObj.put(FIELD_MYPICTURES_CONFUSION, jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 我的图片
	 */
	public  void setMyPictures(List<BXPublicWelfareSignPicture> $fieldValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MYPICTURES, $fieldValue);
		setMyPictures($fieldValue, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_MYPICTURES);
	}
	
	/**
	 * 获取myPictures字段值,不使用缓存
	 * @param model
	 * @return
	 */
	public  static List<BXPublicWelfareSignPicture> myPicturesFrom(RpcConvertInterface model){
		List<BXPublicWelfareSignPicture> ret = model == null ? null : getMyPicturesObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public  static final String FIELD_MYPICTURES_CONFUSION = "myPictures";
	
	
	public  static final String FIELD_MYPICTURES = "myPictures";
	
	
    /**
    *  获取捐赠总金额文案
    *  @param $jsonObj
    *  @return
    */
    public  static String getTotalDonateMoneyText(JSONObject $jsonObj){
		String ret = getTotalDonateMoneyTextObj($jsonObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 获取捐赠总金额文案
	 * @param $jsonObj
	 * @return
	 */
	public  static String getTotalDonateMoneyTextObj(JSONObject $jsonObj){
		String retStr = null;
		try {
			retStr = (String)ConvertUtils.jsonObjectToObject($jsonObj == null ? null : $jsonObj.get(FIELD_TOTALDONATEMONEYTEXT_CONFUSION), String.class,	null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return retStr;
	}
	
	/**
	*  捐赠总金额文案
	*  @return
	*/
	public String getTotalDonateMoneyText() {
		if(mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_TOTALDONATEMONEYTEXT);
		if(ret != null)
			return ret;
		
		ret = getTotalDonateMoneyTextObj(mObj);
		_setToCache(FIELD_TOTALDONATEMONEYTEXT, ret);
		
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * 设置捐赠总金额文案
	 * @param $fieldValue
	 * @param $jsonObj
	 */
	public  static void setTotalDonateMoneyText(String $fieldValue, JSONObject $jsonObj){
		if($jsonObj == null)
			return;
		try {
			if ($fieldValue == null) {
				$jsonObj.remove(FIELD_TOTALDONATEMONEYTEXT_CONFUSION);
				return;
			}
			$jsonObj.put(FIELD_TOTALDONATEMONEYTEXT_CONFUSION, $fieldValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 捐赠总金额文案
	 */
	public  void setTotalDonateMoneyText(String $fieldValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALDONATEMONEYTEXT, $fieldValue);
		setTotalDonateMoneyText($fieldValue, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_TOTALDONATEMONEYTEXT);
	}
	
	/**
	 * 获取totalDonateMoneyText字段值,不使用缓存
	 * @param model
	 * @return
	 */
	public  static String totalDonateMoneyTextFrom(RpcConvertInterface model){
		String ret = model == null ? null : getTotalDonateMoneyTextObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public  static final String FIELD_TOTALDONATEMONEYTEXT_CONFUSION = "totalDonateMoneyText";
	
	
	public  static final String FIELD_TOTALDONATEMONEYTEXT = "totalDonateMoneyText";
	
	
	@Override
	public boolean merge(BaseInterface $model) {
		if($model == null)
			return false;
		// The other model's JSON is taken without cloning, so its nested values end up shared with
		// this wrapper.
		return merge((JSONObject) $model._getAsObject(false),	false);
	}
	
	/**
	 * Shallow merge: each top-level key of obj overwrites the one in mObj, and keys absent from
	 * obj are kept. Example: mObj {shareLogo1:"a", myPictures:[...]} merged with {shareLogo1:"b"}
	 * gives shareLogo1 "b" with myPictures unchanged. mChanged becomes true even for an empty obj,
	 * and the observer receives null because any field may have changed.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if(obj == null)
			return false;
		mChanged = true;
		try {
			// The cache is dropped before copying so that getters convert the merged values again.
			_clearCache();
			if(isConfusion == true)
				obj = this.confusionToRawObject(obj, false);
			
			checkAndCreate();
			
			for(String key : obj.keySet())
				mObj.put(key, obj.get(key));
			
			if(mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A wrapper with no JSON prints as "{}" without creating mObj.
		return mObj == null ? "{}" : mObj.toString();
	}
	
	// ++++++-----------------protected----------------------

	protected void checkAndCreate(){
		if(mObj == null)
			mObj = new JSONObject();
	}
	
	/**
	 * Because every JSON key equals its field name, this conversion is the identity apart from the
	 * optional clone; toConfusionObject below behaves the same way.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, final boolean isNeedClone) {
		if (obj == null)
			return obj;
		
		return isNeedClone ? (JSONObject) obj.clone() : obj;
	}
	
	public JSONObject toConfusionObject(JSONObject obj, final boolean isNeedClone) {
		if (obj == null)
			return obj;
		
		return isNeedClone ? (JSONObject) obj.clone() : obj;
	}
	// +++++++++-------------check fields init------------++++++++++++
	
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private final static boolean mHasConfusionField = false;
	
	
	/**
	 * Returns null both for a missing entry and before the cache map exists.
	 */
	protected Object _getFromCache(String fieldName) {
		if(mValueCache == null)
			return null;
		return mValueCache.get(fieldName);
	}
	
	/**
	 * The map is created only when a non-null value must be stored; storing null removes the
	 * entry, so "cached as null" and "not cached" are the same state.
	 */
	protected void _setToCache(String fieldName, Object fieldValue) {
		if(mValueCache == null) {
			if(fieldValue == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if(fieldValue != null)
			mValueCache.put(fieldName, fieldValue);
		else
			mValueCache.remove(fieldName);
	}
	
	protected void _clearCache() {
		if(mValueCache != null)
			mValueCache.clear();
	}
	
	/**
	 * Builds the four static maps once under the class lock; a non-null mFieldTypeMap is the
	 * marker that initialization has already run. Every static lookup below calls this first.
	 */
	private static void checkAndInitial() {
		synchronized(BXPublicWelfareSignPictureWrap.class) {
			if(mFieldTypeMap == null)
			{
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				
				
				mFieldToConfusionMap.put(FIELD_MYPICTURES, FIELD_MYPICTURES);
				mFieldToConfusionMap.put(FIELD_SHARELOGO1, FIELD_SHARELOGO1);
				mFieldToConfusionMap.put(FIELD_SHARELOGO2, FIELD_SHARELOGO2);
				mFieldToConfusionMap.put(FIELD_TOTALDONATEMONEYTEXT, FIELD_TOTALDONATEMONEYTEXT);
				
				mConfusionToFieldMap.put(FIELD_MYPICTURES, FIELD_MYPICTURES);
				mConfusionToFieldMap.put(FIELD_SHARELOGO1, FIELD_SHARELOGO1);
				mConfusionToFieldMap.put(FIELD_SHARELOGO2, FIELD_SHARELOGO2);
				mConfusionToFieldMap.put(FIELD_TOTALDONATEMONEYTEXT, FIELD_TOTALDONATEMONEYTEXT);
				
				mFieldTypeMap.put(FIELD_MYPICTURES, List.class);
				mFieldTypeMap.put(FIELD_SHARELOGO1, String.class);
				mFieldTypeMap.put(FIELD_SHARELOGO2, String.class);
				mFieldTypeMap.put(FIELD_TOTALDONATEMONEYTEXT, String.class);
				mGenricFieldTypeMap.put(FIELD_MYPICTURES, new Class[]{BXPublicWelfareSignPicture.class});
			}
		}
	}
	
	@Override 
	public Object clone() {
		// Goes through the cloning constructor, so the copy gets its own JSONObject, an empty
		// cache, mChanged false and no observer; when mObj is null the copy stays empty.
		return new BXPublicWelfareSignPictureWrap(mObj, false, true);
	}
	
	public BXPublicWelfareSignPictureWrap cloneThis() {
		return (BXPublicWelfareSignPictureWrap)clone();
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	// -----------------------RpcConvertInterface methods-------------------------------------
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		
		// Returns the key set of the shared static map, not a copy.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Class<?> _getFieldType(String $fieldName) {
		if($fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get($fieldName);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String $fieldName) {
		
		if($fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get($fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String $fieldName) {
		return _getGenricFieldTypeStatic($fieldName);
	}

	@Override
	public Object _getField(String $fieldName) {
		// Reads the raw JSON value under the given key, bypassing both the cache and any type
		// conversion.
		if(mObj == null)
			return null;
		return mObj.get($fieldName);
	}

	@Override
	public boolean _setField(String $fieldName, Object $fieldValue) {
		// mChanged is set and the cache entry dropped before the write, so a JSONException leaves
		// them in that state while returning false; the observer is told only after a successful
		// write.
		mChanged = true;
		checkAndCreate();	
		_setToCache($fieldName, null);
		try {
			// A null value clears the field. The cache entry was dropped above so that the next
			// getter converts the new JSON value again.
			mObj.put($fieldName, $fieldValue == null ? null : ConvertUtils.objectToJSONObject($fieldValue, $fieldValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if(mObserver != null)
			mObserver.onChanged($fieldName);
		return true;
	}

	/**
	 * mChanged is left as it is. The value cache is cleared, so the getters read the new object.
	 */
	public BXPublicWelfareSignPictureWrap _setJSONObject(JSONObject $jsonObject) {
		_clearCache();
		mObj = $jsonObject;
		return this;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean $needClone) {
		return (JSONObject)_getAsObject(false, $needClone);
	}
	@Override
	public Object _getAsObject(boolean $isSend, boolean $needClone) {
		// A read on an empty wrapper creates an empty JSONObject as a side effect, so mObj is
		// never null afterwards.
		if(mObj == null){
			checkAndCreate();
			return $needClone ? mObj.clone() : mObj;
		}else{
			// In send form the object passes through toConfusionObject, which for this class only
			// decides whether to clone.
			return $isSend ? toConfusionObject(mObj, $needClone) : $needClone ? mObj.clone() : mObj;
		}
	}

	@Override
	public Object _getAsObject(boolean $isSend) {
		return _getAsObject($isSend, false);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public String _getAsString() {
		// The default field is always null here, so this method and _getAsNumber always return
		// null for this class.
		String defalutField = _getDefalutField();
		if(defalutField == null)
			return null;
		
		try {
			String ret = (String)ConvertUtils.jsonObjectToObject(this._getField(defalutField), String.class, null, 0, false);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String defalutField = _getDefalutField();
		if(defalutField == null)
			return null;
		
		try {
			Number ret = (Number)ConvertUtils.jsonObjectToObject(this._getField(defalutField), Number.class, null, 0, false);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Per-instance cache of converted field values keyed by the plain FIELD_ names; cleared
	 * whenever mObj is replaced or merged.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	// ----------------------- end RpcConvertInterface methods-------------------------------------

	@Override
	public JSONObject _getRpcJSONObject() {
		// Returns the live mObj, which may be null, unlike _getAsObject, which creates it; the
		// static ...From helpers read through this.
		return mObj;
	}

	public void _setObjectObserver(RpcObjectObserver $observer) {
		mObserver = $observer;
	}

	public String _getConfusionName(String $fieldName) {
		checkAndInitial();
		// Since the map is the identity on known fields, known names come back unchanged and
		// unknown names give null.
		String confu = mFieldToConfusionMap.get($fieldName);
		return confu == null ? null : confu;
	}

	public String _getRawName(String $fieldName) {
		checkAndInitial();
		String confu = mConfusionToFieldMap.get($fieldName);
		return confu == null ? null : confu;
	}
	
	// +++++++++++++++++++++++++-data fields-+++++++++++++++++++++++++++++++++
	protected JSONObject mObj;
	/**
	 * Set by setters, merge and _setField; cleared only by convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * A single listener, replaced by _setObjectObserver and notified after each write with the
	 * field name, or with null after merge.
	 */
	protected RpcObjectObserver mObserver;
	// +++++++++++++++++++++++++-end data fields-+++++++++++++++++++++++++++++++++

}
