/*
 * Models one prize-draw goods record as a JSON-backed object with seven fields: currency type,
 * image, name, uuid, original price, price and detail-page link. All data lives in the single
 * JSONObject mObj. Typed instance getters read a field through the static converters and keep any
 * non-null result in a lazily created ConcurrentHashMap cache. Setters update that cache and the
 * JSON, set mChanged and notify the observer. convertFrom loads mObj from a JSONObject, another
 * BaseInterface or a JSON string, clearing the cache first. The static name and type maps are
 * built once, under a class lock, on first need.
 */
package com.sollevia.bxs.model.points;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPointsPrizeDrawGoods implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;

	/**
	 * Receives the field name after each instance setter and successful _setField, and null after
	 * merge, which may touch many keys at once.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by setters, _setField and merge, and reset to false by convertFrom for any
	 * non-null input; read only through hasChanged.
	 */
	protected boolean mChanged;

	/**
	 * These four maps stay null until checkAndInitial runs, and a null mFieldTypeMap is what
	 * triggers that run.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * 货币类型
	 */
	public static final String FIELD_CURRENCYTYPE = "currencyType";
	/**
	 * Each *_CONFUSION constant equals its raw field name, so both name maps built in
	 * checkAndInitial map every name to itself.
	 */
	public static final String FIELD_CURRENCYTYPE_CONFUSION = "currencyType";

	/**
	 * 商品图片
	 */
	public static final String FIELD_GOODSIMG = "goodsImg";
	public static final String FIELD_GOODSIMG_CONFUSION = "goodsImg";

	/**
	 * 商品名称
	 */
	public static final String FIELD_GOODSNAME = "goodsName";
	public static final String FIELD_GOODSNAME_CONFUSION = "goodsName";

	/**
	 * 商品uuid
	 */
	public static final String FIELD_GOODSUUID = "goodsUuid";
	public static final String FIELD_GOODSUUID_CONFUSION = "goodsUuid";

	/**
	 * 原价
	 */
	public static final String FIELD_ORIGINALPRICE = "originalPrice";
	public static final String FIELD_ORIGINALPRICE_CONFUSION = "originalPrice";

	/**
	 * 价格
	 */
	public static final String FIELD_PRICE = "price";
	public static final String FIELD_PRICE_CONFUSION = "price";

	/**
	 * 抽奖详情页面的链接地址
	 */
	public static final String FIELD_PRIZEDRAWDETAILPAGE = "prizeDrawDetailPage";
	public static final String FIELD_PRIZEDRAWDETAILPAGE_CONFUSION = "prizeDrawDetailPage";

	/**
	 * 原始json对象
	 */
	protected JSONObject mObj;
	/**
	 * 缓存
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * convertFrom's result is ignored here, so input it rejects leaves an instance whose mObj is
	 * null.
	 */
	public BXPointsPrizeDrawGoods(JSONObject pObj, boolean isConfusion) {
		this(pObj, isConfusion, false);
	}

	public BXPointsPrizeDrawGoods(JSONObject pObj, boolean isConfusion, boolean isCopy) {
		this();
		convertFrom(pObj, isConfusion, isCopy);
	}

	public BXPointsPrizeDrawGoods(BaseInterface pObj) {
		this(pObj, false, false);
	}

	public BXPointsPrizeDrawGoods(BaseInterface pObj, boolean isConfusion) {
		this(pObj, isConfusion, false);
	}

	public BXPointsPrizeDrawGoods(BaseInterface pObj, boolean isConfusion, boolean isCopy) {
		this();
		convertFrom(pObj, isConfusion, isCopy);
	}
	
	/**
	 * mObj starts null, so every instance getter returns null until data is loaded or
	 * checkAndCreate supplies an empty object.
	 */
	public BXPointsPrizeDrawGoods() {
	}
	/**
	* 从源对象创建
	*/
	public static BXPointsPrizeDrawGoods createFrom(JSONObject pObj, boolean isConfusion) {
		return createFrom((Object)pObj, isConfusion, false);
	}
	public static BXPointsPrizeDrawGoods createFrom(JSONObject pObj, boolean isConfusion, boolean isCopy) {
		return createFrom((Object)pObj, isConfusion, isCopy);
	}
	public static BXPointsPrizeDrawGoods createFrom(BaseInterface pObj) {
		return createFrom((Object)pObj, false, false);
	}
	public static BXPointsPrizeDrawGoods createFrom(BaseInterface pObj, boolean isConfusion) {
		return createFrom((Object)pObj, isConfusion, false);
	}
	public static BXPointsPrizeDrawGoods createFrom(BaseInterface pObj, boolean isConfusion, boolean isCopy) {
		return createFrom((Object)pObj, isConfusion, isCopy);
	}
	/**
	* 从源对象创建
	*/
	public static BXPointsPrizeDrawGoods createFrom(Object pObj, boolean isConfusion, boolean isCopy) {
		BXPointsPrizeDrawGoods object = new BXPointsPrizeDrawGoods();
		// Returns null instead of an empty instance when convertFrom rejects the input; for
		// example, createFrom("abc") gives null while createFrom("{}") gives an object wrapping an
		// empty JSONObject.
		return object.convertFrom(pObj, isConfusion, isCopy) ? object : null;
	}
	/**
	 * The String overloads are cast to Object so that convertFrom reaches its String-parsing
	 * branch.
	 */
	public static BXPointsPrizeDrawGoods createFrom(String pObj) {
		return createFrom((Object)pObj, false, false);
	}
	public static BXPointsPrizeDrawGoods createFrom(String pObj, boolean isConfusion) {
		return createFrom((Object)pObj, isConfusion, false);
	}
	public static BXPointsPrizeDrawGoods createFrom(String pObj, boolean isConfusion, boolean isCopy) {
		return createFrom((Object)pObj, isConfusion, isCopy);
	}

	/**
	 * 使用key做缓存
	 */
	protected Object _getFromCache(String key) {
		// Reading before anything has been cached returns null without allocating the map.
		return this.mValueCache == null ? null : this.mValueCache.get(key);
	}


	protected void _setToCache(String key, Object value) {
		// Storing null while no cache exists does nothing, so a removal never allocates a map.
		if (this.mValueCache == null) {
			if (value == null) {
				return;
			} else {
				this.mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		
		// A null value removes the entry, so the next getter call reads the JSON again instead of
		// returning a stale value.
		if (value != null) {
			this.mValueCache.put(key, value);
		} else {
			this.mValueCache.remove(key);
		}
	}

	/**
	 * 清除缓存
	 */
	protected void _clearCache() {
		if (this.mValueCache != null) {
			this.mValueCache.clear();
		}
	}
	
	
	/**
	 * Gives exactly what getCurrencyTypeObj gives, including null for a missing key or a value
	 * that fails conversion.
	 */
	public static Integer getCurrencyType(JSONObject pObj) {
		Integer retObj = getCurrencyTypeObj(pObj);
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static Integer getCurrencyTypeObj(JSONObject pObj) {
		Integer ret = null;
		try {
			// A null pObj passes a null value to the converter, and any exception during
			// conversion is printed and turned into a null result rather than propagated.
			ret = (Integer) ConvertUtils.jsonObjectToObject(pObj == null ? null : pObj.get(FIELD_CURRENCYTYPE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getGoodsImg(JSONObject pObj) {
		String retObj = getGoodsImgObj(pObj);
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static String getGoodsImgObj(JSONObject pObj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(pObj == null ? null : pObj.get(FIELD_GOODSIMG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getGoodsName(JSONObject pObj) {
		String retObj = getGoodsNameObj(pObj);
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static String getGoodsNameObj(JSONObject pObj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(pObj == null ? null : pObj.get(FIELD_GOODSNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getGoodsUuid(JSONObject pObj) {
		String retObj = getGoodsUuidObj(pObj);
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static String getGoodsUuidObj(JSONObject pObj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(pObj == null ? null : pObj.get(FIELD_GOODSUUID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getOriginalPrice(JSONObject pObj) {
		String retObj = getOriginalPriceObj(pObj);
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static String getOriginalPriceObj(JSONObject pObj) {
		String ret = null;
		try {
			// originalPrice is converted to String while price is converted to Integer;
			// mFieldTypeMap records the same two types.
			ret = (String) ConvertUtils.jsonObjectToObject(pObj == null ? null : pObj.get(FIELD_ORIGINALPRICE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Integer getPrice(JSONObject pObj) {
		Integer retObj = getPriceObj(pObj);
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static Integer getPriceObj(JSONObject pObj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(pObj == null ? null : pObj.get(FIELD_PRICE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getPrizeDrawDetailPage(JSONObject pObj) {
		String retObj = getPrizeDrawDetailPageObj(pObj);
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static String getPrizeDrawDetailPageObj(JSONObject pObj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(pObj == null ? null : pObj.get(FIELD_PRIZEDRAWDETAILPAGE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	

	/**
	 * Reads the other object's _getRpcJSONObject directly, so for an instance of this class it
	 * bypasses that instance's value cache.
	 */
	public static Integer currencyTypeFrom(RpcConvertInterface pObj) {
		if (pObj == null) {
			return null;
		}
		Integer retObj = getCurrencyTypeObj(pObj._getRpcJSONObject());
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static void setCurrencyType(Integer pObj, JSONObject pJson) {
		
		// A null target JSON is ignored silently.
		if (pJson == null) {
			return;
		}
		
		try {
			// A null value removes the key rather than storing a JSON null, so the field vanishes
			// from toString output and later reads give null.
			if (pObj == null) {
				pJson.remove(FIELD_CURRENCYTYPE);
				return;
			}
			
			pJson.put(FIELD_CURRENCYTYPE, pObj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static String goodsImgFrom(RpcConvertInterface pObj) {
		if (pObj == null) {
			return null;
		}
		String retObj = getGoodsImgObj(pObj._getRpcJSONObject());
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static void setGoodsImg(String pObj, JSONObject pJson) {
		
		if (pJson == null) {
			return;
		}
		
		try {
			if (pObj == null) {
				pJson.remove(FIELD_GOODSIMG);
				return;
			}
			
			pJson.put(FIELD_GOODSIMG, pObj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static String goodsNameFrom(RpcConvertInterface pObj) {
		if (pObj == null) {
			return null;
		}
		String retObj = getGoodsNameObj(pObj._getRpcJSONObject());
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static void setGoodsName(String pObj, JSONObject pJson) {
		
		if (pJson == null) {
			return;
		}
		
		try {
			if (pObj == null) {
				pJson.remove(FIELD_GOODSNAME);
				return;
			}
			
			pJson.put(FIELD_GOODSNAME, pObj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static String goodsUuidFrom(RpcConvertInterface pObj) {
		if (pObj == null) {
			return null;
		}
		String retObj = getGoodsUuidObj(pObj._getRpcJSONObject());
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static void setGoodsUuid(String pObj, JSONObject pJson) {
		
		if (pJson == null) {
			return;
		}
		
		try {
			if (pObj == null) {
				pJson.remove(FIELD_GOODSUUID);
				return;
			}
			
			pJson.put(FIELD_GOODSUUID, pObj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static String originalPriceFrom(RpcConvertInterface pObj) {
		if (pObj == null) {
			return null;
		}
		String retObj = getOriginalPriceObj(pObj._getRpcJSONObject());
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static void setOriginalPrice(String pObj, JSONObject pJson) {
		
		if (pJson == null) {
			return;
		}
		
		try {
			if (pObj == null) {
				pJson.remove(FIELD_ORIGINALPRICE);
				return;
			}
			
			pJson.put(FIELD_ORIGINALPRICE, pObj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static Integer priceFrom(RpcConvertInterface pObj) {
		if (pObj == null) {
			return null;
		}
		Integer retObj = getPriceObj(pObj._getRpcJSONObject());
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static void setPrice(Integer pObj, JSONObject pJson) {
		
		if (pJson == null) {
			return;
		}
		
		try {
			if (pObj == null) {
				pJson.remove(FIELD_PRICE);
				return;
			}
			
			pJson.put(FIELD_PRICE, pObj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static String prizeDrawDetailPageFrom(RpcConvertInterface pObj) {
		if (pObj == null) {
			return null;
		}
		String retObj = getPrizeDrawDetailPageObj(pObj._getRpcJSONObject());
		if (retObj != null) {
			return retObj;
		}
		return null;
	}

	public static void setPrizeDrawDetailPage(String pObj, JSONObject pJson) {
		
		if (pJson == null) {
			return;
		}
		
		try {
			if (pObj == null) {
				pJson.remove(FIELD_PRIZEDRAWDETAILPAGE);
				return;
			}
			
			pJson.put(FIELD_PRIZEDRAWDETAILPAGE, pObj);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 从源对象转换
	 */
	@Override
	public boolean convertFrom(Object pObj) {
		return convertFrom(pObj, false, false);
	}
	@Override
	public boolean convertFrom(Object pObj, boolean isConfusion) {
		return convertFrom(pObj, isConfusion, false);
	}
	@Override
	public boolean convertFrom(Object pObj, boolean isConfusion, boolean isCopy) {
		// A null source returns false before mChanged or the cache is touched.
		if (pObj == null) return false;
		this.mChanged = false;
		
		if (pObj instanceof JSONObject) {
			// The cache is cleared before mObj is replaced, so values read from the previous
			// object are not served for the new one.
			_clearCache();
			
			JSONObject obj = (JSONObject)pObj;
			// With isConfusion, copying is left to confusionToRawObject; otherwise isCopy alone
			// decides. With neither flag the instance shares the caller's JSONObject, so edits on
			// either side show on the other.
			if (isConfusion) {
				obj = confusionToRawObject(obj, isCopy);
			} else if (isCopy) {
				obj = (JSONObject)obj.clone();
			}
			this.mObj = obj;
			
		} else if (pObj instanceof BaseInterface) {
			// isConfusion is not consulted in this branch, and the source's _getAsObject result is
			// cast to JSONObject.
			_clearCache();
			
			//始终生成非混淆对象
			this.mObj = (JSONObject)((BaseInterface)pObj)._getAsObject(false, isCopy);
		} else if (pObj instanceof String) {
			String str = ((String)pObj);
			// Only text whose first character is '{' is parsed; for example " {}" or "[]" returns
			// false with mObj and the cache unchanged, though mChanged has already been reset.
			// Anything parseObject throws on malformed text is not caught here.
			if (str.startsWith("{")) {
				_clearCache();
				
				JSONObject obj = JSONObject.parseObject(str);
				if (isConfusion) {
					obj = confusionToRawObject(obj, isCopy);
				} else if (isCopy) {
					obj = (JSONObject)obj.clone();
				}
				this.mObj = obj;
			} else {
				return false;
			}
		} else {
			return false;
		}
		
		return true;
	}
	
	/**
	 * 转换来自父类对象
	 */
	@Override
	public boolean convertFromSuper(BaseInterface pObj) {
		// A null argument reloads this instance from its own _getAsObject(true) output, with
		// isConfusion true and no copy.
		if (pObj == null) pObj = this;
		return convertFrom(pObj._getAsObject(true), true);
	}
	
	/**
	 * 转换为目标格式
	 */
	@Override
	public boolean convertTo(BaseInterface toObj) {
		return convertTo(toObj, false);
	}
	@Override
	public boolean convertTo(BaseInterface toObj, boolean isConfusion) {
		if (toObj == null) return false;
		// mObj goes to toObj.convertFrom with false in its confusion slot and this method's
		// isConfusion in its copy slot, so for a target of this class, true makes the target clone
		// rather than share mObj.
		return toObj.convertFrom(this.mObj, false, isConfusion);
	}
	
	/**
	 * 混淆对象转普通对象
	 * 有可能会返回原来pObj的对象，不做克隆
	 */
	public JSONObject confusionToRawObject(JSONObject pObj, boolean isCopy) {
		if (pObj == null) {
			return pObj;
		}
		
		// Since raw and confusion names are identical, the only work is the optional clone; null
		// input returns null.
		return isCopy ? (JSONObject)pObj.clone() : pObj;
	}
	/**
	 * 普通对象转混淆对象
	 * 有可能会返回原来pObj的对象，不做克隆
	 */
	public JSONObject toConfusionObject(JSONObject pObj, boolean isCopy) {
		if (pObj == null) {
			return pObj;
		}
		
		return isCopy ? (JSONObject)pObj.clone() : pObj;
	}

	/**
	 * 获取数据对象
	 */
	public JSONObject _getRawJSONObject() {
		// Returns the live mObj; edits made through it bypass the cache, mChanged and the
		// observer.
		return this.mObj;
	}
	
	/**
	 * 获取混淆属性名
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		
		// Gives null for any name outside the seven fields.
		String ret = mFieldToConfusionMap.get(fieldName);
		if (ret == null) return null;
		
		return ret;
	}
	/**
	 * 获取真实属性名
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret == null) return null;
		
		return ret;
	}
	/**
	 * 设置Json对象
	 */
	public BXPointsPrizeDrawGoods _setJSONObject(JSONObject _obj) {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		// mChanged is left as is and the observer is not notified.
		this.mObj = _obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver pObserver) {
		this.mObserver = pObserver;
	}
	
	/**
	 * 设置属性值
	 * @return 成功与否
	 */
	@Override
	public boolean _setField(String pName, Object pValue) {
		this.mChanged = true;
		// The key is not checked against the seven known fields, so any name can be stored. The
		// cached entry is dropped first so that the typed getter re-reads the converted value.
		checkAndCreate();
		
		_setToCache(pName, (Object)null);
		
		try {
			// A null value clears the field. Only JSONException is caught. mChanged is already
			// true and the cache entry already dropped when the put fails.
			this.mObj.put(pName, pValue == null ? null : ConvertUtils.objectToJSONObject(pValue, pValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		// The observer is reached only after a successful put.
		if (this.mObserver != null) {
			this.mObserver.onChanged(pName);
		}
		
		return true;
	}
	/**
	 * 获取属性类型
	 */
	@Override
	public Class<?> _getFieldType(String pName) {
		if (pName  == null) return null;
		checkAndInitial();
		
		// Gives null for names outside the seven fields.
		return mFieldTypeMap.get(pName);
	}
	/**
	 * 获取属性数值
	 */
	@Override
	public Object _getField(String pName) {
		if (this.mObj == null) {
			return null;
		}
		
		// Returns the raw JSON value with no cache lookup and no type conversion.
		return this.mObj.get(pName);
	}
	
	/**
	 * 返回object的字段名
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		
		// Returns the key view of the shared static map, so it holds the same seven names for
		// every instance.
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * 获取泛型字段
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String pName) {
		return _getGenricFieldTypeStatic(pName);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String pName) {
		if (pName  == null) {
			return null;
		}
		checkAndInitial();
		
		// Nothing is ever put into this map, so the result is null for every name.
		return mGenricFieldTypeMap.get(pName);
	}

	
	/**
	 * 获取缺省字段
	 */
	@Override
	public String _getDefalutField() {
		// With no default field, _getAsNumber and _getAsString always return null.
		return null;
	}
	/**
	 * 获取JSON格式数据
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		// isConfusion is passed as the copy argument, so true returns a clone of mObj and false
		// returns the live object.
		return (JSONObject)_getAsObject(false, isConfusion);
	}
	/**
	 * 获取JSON字符串
	 */
	public String toJSONString() {
		return toString();
	}
	
	/**
	 * 获取数据对象，需要时转换为混淆对象
	 */
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	@Override
	public Object _getAsObject(boolean isConfuse) {
		return _getAsObject(isConfuse, false);
	}
	@Override
	public Object _getAsObject(boolean isConfuse, boolean isCopy) {
		JSONObject obj = null;
		// Asking for output from an empty instance creates an empty mObj as a side effect.
		// Afterward the getters no longer stop at the null check; they return null because the
		// keys are absent.
		if (this.mObj == null) {
			checkAndCreate();
			obj = this.mObj;
			return isCopy ? obj.clone() : obj;
		} else if (isConfuse) {
			// Here toConfusionObject only clones when asked, because names need no mapping.
			return toConfusionObject(this.mObj, isCopy);
		} else {
			// Without isCopy the caller receives the live mObj, and edits to it skip the cache.
			return isCopy ? this.mObj.clone() : this.mObj;
		}
	}
	/**
	 * 获取默认类型的数据
	 */
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null, so this returns at once.
		String defaultFieldName = _getDefalutField();
		if (defaultFieldName == null) {
			return null;
		}		
		try {
			return (Number) ConvertUtils.jsonObjectToObject(this._getField(defaultFieldName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public String _getAsString() {
		String defaultFieldName = _getDefalutField();
		if (defaultFieldName == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(this._getField(defaultFieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取RpcJSONObject
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		// Same live object as _getRawJSONObject; the static *From helpers read through this
		// method.
		return this.mObj;
	}
	
	/**
	 * 合并对象
	 */
	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) return false;
		// The source's raw, uncopied JSON is merged, and values are put by reference, so nested
		// JSON objects and arrays end up shared.
		return merge((JSONObject)obj._getAsObject(false), false);
	}
	public boolean merge(JSONObject obj, boolean isConfuse) {
		if (obj == null) return false;
		// mChanged becomes true even when obj has no keys.
		this.mChanged = true;
		
		try {
			// The whole cache is cleared because any key may be overwritten.
			_clearCache();
			
			if (isConfuse) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			
			// Matching keys are overwritten and other keys are kept; for example, {price:5,
			// goodsName:"a"} merged with {price:7} becomes {price:7, goodsName:"a"}.
			for (String key: obj.keySet()) {
				this.mObj.put(key, obj.get(key));
			}
			
			if (this.mObserver != null) {
				// null tells the observer that several fields may have changed.
				this.mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	/**
	 * 数据对象不存在时创建
	 */
	protected void checkAndCreate() {
		// Lets setters and merge work on an instance built without data.
		if  (this.mObj == null) {
			this.mObj = new JSONObject();
		}
	}
	/**
	 * 初始化字段映射
	 */
	private static void checkAndInitial() {
		// Every caller takes the class lock, so a second thread waits until all four maps are
		// filled; the null check on mFieldTypeMap then returns at once on later calls.
		synchronized (BXPointsPrizeDrawGoods.class) {
			if  (mFieldTypeMap != null) {
				return;
			}
			
			// This map is created empty and nothing is ever added to it.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_CURRENCYTYPE_CONFUSION, FIELD_CURRENCYTYPE);
			mFieldToConfusionMap.put(FIELD_GOODSIMG_CONFUSION, FIELD_GOODSIMG);
			mFieldToConfusionMap.put(FIELD_GOODSNAME_CONFUSION, FIELD_GOODSNAME);
			mFieldToConfusionMap.put(FIELD_GOODSUUID_CONFUSION, FIELD_GOODSUUID);
			mFieldToConfusionMap.put(FIELD_ORIGINALPRICE_CONFUSION, FIELD_ORIGINALPRICE);
			mFieldToConfusionMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
			mFieldToConfusionMap.put(FIELD_PRIZEDRAWDETAILPAGE_CONFUSION, FIELD_PRIZEDRAWDETAILPAGE);

			mConfusionToFieldMap.put(FIELD_CURRENCYTYPE_CONFUSION, FIELD_CURRENCYTYPE);
			mConfusionToFieldMap.put(FIELD_GOODSIMG_CONFUSION, FIELD_GOODSIMG);
			mConfusionToFieldMap.put(FIELD_GOODSNAME_CONFUSION, FIELD_GOODSNAME);
			mConfusionToFieldMap.put(FIELD_GOODSUUID_CONFUSION, FIELD_GOODSUUID);
			mConfusionToFieldMap.put(FIELD_ORIGINALPRICE_CONFUSION, FIELD_ORIGINALPRICE);
			mConfusionToFieldMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
			mConfusionToFieldMap.put(FIELD_PRIZEDRAWDETAILPAGE_CONFUSION, FIELD_PRIZEDRAWDETAILPAGE);
			
			// These types match the converters the static getters use: Integer for currency type
			// and price, String for the rest.
			mFieldTypeMap.put(FIELD_CURRENCYTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_GOODSIMG, String.class);
			mFieldTypeMap.put(FIELD_GOODSNAME, String.class);
			mFieldTypeMap.put(FIELD_GOODSUUID, String.class);
			mFieldTypeMap.put(FIELD_ORIGINALPRICE, String.class);
			mFieldTypeMap.put(FIELD_PRICE, Integer.class);
			mFieldTypeMap.put(FIELD_PRIZEDRAWDETAILPAGE, String.class);
		}
	}

	/**
	 * 克隆一个对象
	 */
	@Override
	public Object clone() {
		// Builds the copy through the constructor with isCopy true, so mObj is cloned while the
		// observer and cache are not carried over and mChanged starts false. A null mObj gives a
		// clone whose mObj is also null.
		return new BXPointsPrizeDrawGoods(this.mObj, false, true);
	}
	public BXPointsPrizeDrawGoods cloneThis() {
		return (BXPointsPrizeDrawGoods)clone();
	}

	/**
	 * 获取JSON字符串
	 */
	@Override
	public String toString() {
		// Prints "{}" for a null mObj without creating one, unlike _getAsObject.
		return (this.mObj == null ? "{}" : this.mObj.toString());
	}

	/**
	 * 对象是否被改变
	 */
	public boolean hasChanged() {
		return this.mChanged;
	}

	/**
	 * A null mObj returns null before the cache is consulted.
	 */
	public Integer getCurrencyType() {
		if (this.mObj == null) {
			return null;
		}
		
		// A cached value wins even if mObj was changed through _getRawJSONObject since it was
		// cached.
		Integer retObj = (Integer)_getFromCache(FIELD_CURRENCYTYPE);
		if (retObj != null) {
			return retObj;
		}
		{
			retObj = getCurrencyTypeObj(this.mObj);
			// Null results are not cached, so a missing or unconvertible key is re-read on every
			// call.
			if (retObj != null) {
				_setToCache(FIELD_CURRENCYTYPE, retObj);
				return retObj;
			}
		}
		
		return null;
	}

	/**
	 * The order is to mark the change, ensure mObj exists, update the cache, write the JSON and
	 * then notify; a null pObj removes both the cache entry and the key.
	 */
	public void setCurrencyType(Integer pObj) {
		this.mChanged = true;
		
		checkAndCreate();
		
		_setToCache(FIELD_CURRENCYTYPE, pObj);
		setCurrencyType(pObj, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_CURRENCYTYPE);
		}
	}
	/**
	 * Follows the same lookup as getCurrencyType: the cache first, then the JSON, caching only
	 * non-null results.
	 */
	public String getGoodsImg() {
		if (this.mObj == null) {
			return null;
		}
		
		String retObj = (String)_getFromCache(FIELD_GOODSIMG);
		if (retObj != null) {
			return retObj;
		}
		{
			retObj = getGoodsImgObj(this.mObj);
			if (retObj != null) {
				_setToCache(FIELD_GOODSIMG, retObj);
				return retObj;
			}
		}
		
		return null;
	}

	/**
	 * Follows the same order as setCurrencyType; the observer is told FIELD_GOODSIMG.
	 */
	public void setGoodsImg(String pObj) {
		this.mChanged = true;
		
		checkAndCreate();
		
		_setToCache(FIELD_GOODSIMG, pObj);
		setGoodsImg(pObj, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_GOODSIMG);
		}
	}
	public String getGoodsName() {
		if (this.mObj == null) {
			return null;
		}
		
		String retObj = (String)_getFromCache(FIELD_GOODSNAME);
		if (retObj != null) {
			return retObj;
		}
		{
			retObj = getGoodsNameObj(this.mObj);
			if (retObj != null) {
				_setToCache(FIELD_GOODSNAME, retObj);
				return retObj;
			}
		}
		
		return null;
	}

	public void setGoodsName(String pObj) {
		this.mChanged = true;
		
		checkAndCreate();
		
		_setToCache(FIELD_GOODSNAME, pObj);
		setGoodsName(pObj, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_GOODSNAME);
		}
	}
	public String getGoodsUuid() {
		if (this.mObj == null) {
			return null;
		}
		
		String retObj = (String)_getFromCache(FIELD_GOODSUUID);
		if (retObj != null) {
			return retObj;
		}
		{
			retObj = getGoodsUuidObj(this.mObj);
			if (retObj != null) {
				_setToCache(FIELD_GOODSUUID, retObj);
				return retObj;
			}
		}
		
		return null;
	}

	public void setGoodsUuid(String pObj) {
		this.mChanged = true;
		
		checkAndCreate();
		
		_setToCache(FIELD_GOODSUUID, pObj);
		setGoodsUuid(pObj, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_GOODSUUID);
		}
	}
	/**
	 * The value is returned and cached as a String, unlike price.
	 */
	public String getOriginalPrice() {
		if (this.mObj == null) {
			return null;
		}
		
		String retObj = (String)_getFromCache(FIELD_ORIGINALPRICE);
		if (retObj != null) {
			return retObj;
		}
		{
			retObj = getOriginalPriceObj(this.mObj);
			if (retObj != null) {
				_setToCache(FIELD_ORIGINALPRICE, retObj);
				return retObj;
			}
		}
		
		return null;
	}

	/**
	 * A null pObj deletes the originalPrice key rather than storing null.
	 */
	public void setOriginalPrice(String pObj) {
		this.mChanged = true;
		
		checkAndCreate();
		
		_setToCache(FIELD_ORIGINALPRICE, pObj);
		setOriginalPrice(pObj, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_ORIGINALPRICE);
		}
	}
	/**
	 * The value is returned and cached as an Integer.
	 */
	public Integer getPrice() {
		if (this.mObj == null) {
			return null;
		}
		
		Integer retObj = (Integer)_getFromCache(FIELD_PRICE);
		if (retObj != null) {
			return retObj;
		}
		{
			retObj = getPriceObj(this.mObj);
			if (retObj != null) {
				_setToCache(FIELD_PRICE, retObj);
				return retObj;
			}
		}
		
		return null;
	}

	/**
	 * The cache receives pObj before the JSON is written, so a following getPrice returns pObj
	 * from the cache.
	 */
	public void setPrice(Integer pObj) {
		this.mChanged = true;
		
		checkAndCreate();
		
		_setToCache(FIELD_PRICE, pObj);
		setPrice(pObj, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_PRICE);
		}
	}
	/**
	 * Returns null when the link key is absent, and that null is not cached.
	 */
	public String getPrizeDrawDetailPage() {
		if (this.mObj == null) {
			return null;
		}
		
		String retObj = (String)_getFromCache(FIELD_PRIZEDRAWDETAILPAGE);
		if (retObj != null) {
			return retObj;
		}
		{
			retObj = getPrizeDrawDetailPageObj(this.mObj);
			if (retObj != null) {
				_setToCache(FIELD_PRIZEDRAWDETAILPAGE, retObj);
				return retObj;
			}
		}
		
		return null;
	}

	/**
	 * Same order as the other setters; the observer is told FIELD_PRIZEDRAWDETAILPAGE.
	 */
	public void setPrizeDrawDetailPage(String pObj) {
		this.mChanged = true;
		
		checkAndCreate();
		
		_setToCache(FIELD_PRIZEDRAWDETAILPAGE, pObj);
		setPrizeDrawDetailPage(pObj, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_PRIZEDRAWDETAILPAGE);
		}
	}
}
