/*
 * A data model whose two string fields, logo and name, live in a backing fastjson JSONObject
 * (mObj) rather than in Java fields. Every factory method and converting constructor ends in
 * convertFrom, which adopts a JSONObject, another BaseInterface's object, or a string starting
 * with "{" as that backing store, cloning it when copy is set. Instance getters read through a
 * per-instance value cache filled lazily, while setters write both the cache and the JSONObject,
 * set the changed flag and notify an optional observer. Static helpers read and write the same
 * keys on any JSONObject, and static maps built once on first use describe field types and name
 * mappings.
 */
package com.sollevia.bxs.model.sales;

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
 * 项目合作机构
 */
public class BXEarnCarInsurePartnerLogo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * 字段类型映射
	 */
	private static volatile HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Nothing is ever put into this map, so _getGenricFieldTypeStatic returns null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * 是否具有混淆字段信息
	 */
	private static final boolean mHasConfusionField = false;


	/**
	 * Each confusion name equals its field name, so the name maps are identities and confusion
	 * conversion only decides whether to copy.
	 */
	public static final String FIELD_LOGO_CONFUSION = "logo";

	public static final String FIELD_LOGO = "logo";
	public static final String FIELD_NAME_CONFUSION = "name";

	public static final String FIELD_NAME = "name";

	/**
	 * 全部字段名称与混淆字段名称映射
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * 全部混淆字段名称与字段名称映射
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * mObj 表示当前对象的值存储在此JSONObject对象中
	 */
	protected JSONObject mObj;
	/**
	 * mObserver 对象内容监听，通知对象更新
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * mChanged 标志是否进行了值更改
	 */
	protected boolean mChanged;
	/**
	 * mValueCache 保存当前对象值以加快获取速度
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * 从JSONObject中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(JSONObject source, boolean confusion) {
		return createFrom(source, confusion, false);
	}

	/**
	 * 从JSONObject中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(JSONObject source, boolean confusion, boolean copy) {
		return createFrom((Object)source, confusion, copy);
	}

	/**
	 * 从JSONModel中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(BaseInterface source) {
		return createFrom(source, false, false);
	}

	/**
	 * 从JSONModel中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(BaseInterface source, boolean confusion) {
		return createFrom(source, confusion, false);
	}

	/**
	 * 从JSONModel中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(BaseInterface source, boolean confusion, boolean copy) {
		return createFrom((Object)source, confusion, copy);
	}

	/**
	 * 从JSON字符串中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(String source) {
		return createFrom((Object)source, false, false);
	}

	/**
	 * 从JSON字符串中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(String source, boolean confusion) {
		return createFrom((Object)source, confusion, false);
	}

	/**
	 * 从JSON字符串中组装对象
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(String source, boolean confusion, boolean copy) {
		return createFrom((Object)source, confusion, copy);
	}

	/**
	 * 构造BXEarnCarInsurePartnerLogo对象实例
	 */
	public static BXEarnCarInsurePartnerLogo createFrom(Object source, boolean confusion, boolean copy) {
		// Null is returned when convertFrom rejects the source: a null source, an unsupported
		// type, or a string not starting with "{".
		BXEarnCarInsurePartnerLogo instance = new BXEarnCarInsurePartnerLogo();
		if (instance.convertFrom(source, confusion, copy)) {
			return instance;
		}

		return null;
	}

	/**
	 * 复制BXEarnCarInsurePartnerLogo对象内部数据
	 */
	public BXEarnCarInsurePartnerLogo cloneThis() {
		// The result is built from a copy of mObj, so editing the clone leaves this object
		// untouched; the cache and observer are not carried over.
		return (BXEarnCarInsurePartnerLogo) this.clone();
	}

	/**
	 * 获取logo
	 */
	public static String logoFrom(RpcConvertInterface object) {
		if (object == null) {
			return null;
		}

		// The source's backing JSONObject is read directly, so any value cache on that source is
		// bypassed.
		String rt = getLogoObj(object._getRpcJSONObject());

		if (rt != null) {
			return rt;
		} else {
			return null;
		}
	}

	/**
	 * 获取name
	 */
	public static String nameFrom(RpcConvertInterface object) {
		if (object == null) {
			return null;
		}

		String rt = getNameObj(object._getRpcJSONObject());

		if (rt != null) {
			return rt;
		} else {
			return null;
		}
	}

	/**
	 * 获取原始对象
	 */
	public static String getLogo(JSONObject _obj) {
		String rt = getLogoObj(_obj);
		if (rt != null) {
			return rt;
		}

		return null;
	}

	/**
	 * 获取原始对象
	 */
    public static String getLogoObj(JSONObject _obj) {
		String rt = null;
		try {
			Object value = null;
			if (_obj != null) {
				value = _obj.get(FIELD_LOGO);
			}
			// Any exception thrown by the conversion is printed and swallowed, leaving rt null, so
			// an unconvertible value reads the same as a missing key.
			rt = (String)ConvertUtils.jsonObjectToObject(value, java.lang.String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rt;
	}

	/**
	 * 获取原始对象
	 */
	public static String getName(JSONObject _obj) {
		String rt = getNameObj(_obj);
		if (rt != null) {
			return rt;
		}

		return null;
	}

	/**
	 * 获取原始对象
	 */
    public static String getNameObj(JSONObject _obj) {
		String rt = null;
		try {
			Object value = null;
			if (_obj != null) {
				value = _obj.get(FIELD_NAME);
			}
			rt = (String)ConvertUtils.jsonObjectToObject(value, java.lang.String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rt;
	}

	/**
	 * 设置logo
	 */
	public static void setLogo(String value, JSONObject _obj) {
		if (_obj == null) return;

		try {
			if (value != null) {
				// A null value removes the key instead of storing JSON null, so later reads find
				// the key absent.
				_obj.put(FIELD_LOGO, value);
			} else {
				_obj.remove(FIELD_LOGO);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置name
	 */
	public static void setName(String value, JSONObject _obj) {
		if (_obj == null) return;

		try {
			if (value != null) {
				_obj.put(FIELD_NAME, value);
			} else {
				_obj.remove(FIELD_NAME);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化映射集合
	 */
	private static void checkAndInitial() {
		// Double-checked locking: mFieldTypeMap is volatile and assigned last, after every other
		// map is filled, so a thread that sees it non-null also sees the finished mapping maps.
		if (mFieldTypeMap == null) {
			synchronized (BXEarnCarInsurePartnerLogo.class) {
				if (mFieldTypeMap == null) {
					mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
					HashMap<String, Class<?>> fieldTypeMap = new HashMap<String, Class<?>>();
					mFieldToConfusionMap = new HashMap<String, String>();
					mConfusionToFieldMap = new HashMap<String, String>();
					
					mFieldToConfusionMap.put(FIELD_LOGO, FIELD_LOGO_CONFUSION);
					mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
					mConfusionToFieldMap.put(FIELD_LOGO_CONFUSION, FIELD_LOGO);
					mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
					fieldTypeMap.put(FIELD_LOGO, String.class);
					fieldTypeMap.put(FIELD_NAME, String.class);
					mFieldTypeMap = fieldTypeMap;
				}
			}
		}
	}

	/**
	 * 无参构造器
	 */
	public BXEarnCarInsurePartnerLogo() {
	}

	/**
	 * 构造BXEarnCarInsurePartnerLogo对象实例
	 */
	public BXEarnCarInsurePartnerLogo(BaseInterface model) {
		this(model, false, false);
	}

	/**
	 * 构造BXEarnCarInsurePartnerLogo对象实例
	 */
	public BXEarnCarInsurePartnerLogo(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}

	/**
	 * 构造BXEarnCarInsurePartnerLogo对象实例
	 */
	public BXEarnCarInsurePartnerLogo(BaseInterface model, boolean confusion, boolean copy) {
		this();
		// The result of convertFrom is ignored; on a rejected source mObj stays null, getters
		// return null and the first setter creates an empty object.
		convertFrom(model, confusion, copy);
	}

	/**
	 * 构造BXEarnCarInsurePartnerLogo对象实例
	 */
	public BXEarnCarInsurePartnerLogo(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * 构造BXEarnCarInsurePartnerLogo对象实例
	 */
	public BXEarnCarInsurePartnerLogo(JSONObject obj, boolean confusion, boolean copy) {
		this();
		this.convertFrom(obj, confusion, copy);
	}

	/**
	 * 获取内部数据复制对象
	 */
	@Override
	public Object clone() {
		// Copy is true so the new instance owns a clone; passing false here would make both
		// instances share one JSONObject.
		BXEarnCarInsurePartnerLogo object = new BXEarnCarInsurePartnerLogo(mObj, false, true);
		return object;
	}

	/**
	 * 将src数据合并至当前对象中
	 */
	public boolean merge(JSONObject src, boolean confusion) {
		if (src == null) {
			return false;
		}

		// The flag is set before any work, so a merge that fails with a JSONException still marks
		// the object changed.
		mChanged = true;

		boolean result = true;
		try {
			// Cleared first so the getters re-read the merged values instead of returning stale
			// cached ones.
			_clearCache();
			if (confusion) {
				src = confusionToRawObject(src, false);
			}

			checkAndCreate();

			Set<String> keys = src.keySet();
			// Keys in src overwrite the same keys in mObj and keys only in mObj are kept; merging
			// {name:"c"} into {logo:"a", name:"b"} gives {logo:"a", name:"c"}.
			for (String key : keys) {
				mObj.put(key, src.get(key));
			}

			if (mObserver != null) {
				// The observer gets null rather than a field name, since any number of fields may
				// have changed.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			result = false;
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public boolean convertFrom(Object source) {
		return convertFrom(source, false, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean confusion) {
		return convertFrom(source, confusion, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean confusion, boolean copy) {
		if (source == null) return false;

		// The flag is cleared before the type is checked, so a rejected non-null source still
		// resets it.
		mChanged = false;

		if (source instanceof JSONObject) {
			_clearCache();

			JSONObject src = (JSONObject) source;
            if (confusion) {
                src = confusionToRawObject(src, copy);
            } else if (copy) {
                // Without copy the instance shares the caller's JSONObject, so later changes made
                // through either side are visible to both.
                src = (JSONObject) src.clone();
            }

			mObj = src;
			return true;
		} else if (source instanceof BaseInterface) {
			_clearCache();

			// For a model source the confusion flag is not applied; the other model is asked for
			// its raw form, and copy decides whether it is shared or cloned.
			JSONObject obj = (JSONObject) ((BaseInterface) source)._getAsObject(false, copy);
			mObj = obj;
			return true;
		} else if (source instanceof String) {
			String src = (String)source;
			// Only a string whose first character is "{" is parsed; leading whitespace or a JSON
			// array returns false and leaves mObj and the cache as they were, and malformed JSON
			// makes parseObject throw.
			if (src.startsWith("{")) { // 应该是json字符串
				_clearCache();

				JSONObject obj = JSONObject.parseObject(src);
                if (confusion) {
                    obj = confusionToRawObject(obj, copy);
                } else if (copy) {
					obj = (JSONObject) obj.clone();
				}

				mObj = obj;

				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObject) {
        // With a null argument the instance re-adopts its own object; since the name maps are
        // identities, the net effect is a cleared cache and a reset changed flag.
        return convertFrom((superObject == null ? this : superObject)._getAsObject(true), true);
    }

	@Override
	public boolean convertTo(BaseInterface targetModel) {
		return convertTo(targetModel, false);
	}
	@Override
	public boolean convertTo(BaseInterface targetModel, boolean copy) {
		if (targetModel == null) return false;
		
		// By default the target receives this mObj uncopied, so both models then share one
		// JSONObject.
		return targetModel.convertFrom(mObj, false, copy);
	}
	@Override
	public boolean merge(BaseInterface src) {
		if (src == null) return false;
		// The source's raw object is fetched without copying; merge then copies its entries into
		// mObj one key at a time.
		JSONObject srcObj = (JSONObject)src._getAsObject(false);
		return merge(srcObj, false);
	}
	
	/**
	 * 以JSONObject类型本地对象用于RPC
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * 获取logo
	 */
	public String getLogo() {
		if (mObj == null) {
			return null;
		}

		// 尝试从缓存中获取
		String rt = (String)_getFromCache(FIELD_LOGO);
		if (rt != null) {
			return rt;
		}

		rt = getLogoObj(mObj);
		// A null result removes any cache entry rather than storing null.
		_setToCache(FIELD_LOGO, rt);
		if (rt != null) {
			return rt;
		}

		return null;
	}

	/**
	 * 获取name
	 */
	public String getName() {
		if (mObj == null) {
			return null;
		}

		// 尝试从缓存中获取
		String rt = (String)_getFromCache(FIELD_NAME);
		if (rt != null) {
			return rt;
		}

		rt = getNameObj(mObj);
		_setToCache(FIELD_NAME, rt);
		if (rt != null) {
			return rt;
		}

		return null;
	}

	/**
	 * 设置logo
	 */
	public void setLogo(String value) {
		mChanged = true;
		// Creating the object first lets setters work on a fresh instance that has no backing
		// JSONObject yet.
		checkAndCreate();
		// A null value drops the cache entry and, in the static setter, removes the key from mObj.
		_setToCache(FIELD_LOGO, value);
		setLogo(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_LOGO);
		}
	}

	/**
	 * 设置name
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
	 * 获取所有存储的字段名称
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The set holds "logo" and "name" and is the key view of the shared static map.
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * 获取内部JSONObject对象
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * 获取内部JSONObject对象
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean keepConfusion) {
		return (JSONObject) _getAsObject(false, keepConfusion);
	}

	/**
	 * 获取内部Number类型对象，目前不支持
	 */
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null here, so this method, like _getAsString, always returns
		// null.
		String defaultKey = _getDefalutField();
		if (defaultKey == null) return null;
		
		Number rt = null;
		
		try {
			rt = (Number)ConvertUtils.jsonObjectToObject(_getField(defaultKey), Number.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rt;
	}

	/**
	 * 获取内部JSONObject对象
	 */
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	/**
	 * 获取内部JSONObject对象
	 */
	@Override
	public Object _getAsObject(boolean keepConfusion) {
		return _getAsObject(keepConfusion, false);
	}

	/**
	 * 获取内部JSONObject对象
	 */
	@Override
	public Object _getAsObject(boolean keepConfusion, boolean copy) {
		if (mObj == null) {
			// Reading an empty instance gives it a backing object as a side effect; with copy the
			// caller gets a separate empty clone.
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}

		if (!keepConfusion) {
			return copy ? ((JSONObject)mObj).clone() : mObj;
		} else {
			// With identity name maps this returns mObj itself, or its clone when copy is set.
			return toConfusionObject(mObj, copy);
		}
	}

	/**
	 * 获取内部String类型对象，目前不支持
	 */
	@Override
	public String _getAsString() {
		String defaultKey = _getDefalutField();
		if (defaultKey == null) return null;
		
		String rt = null;
		
		try {
			rt = (String)ConvertUtils.jsonObjectToObject(_getField(defaultKey), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rt;
	}

	/**
	 * 获取指定字符串的混淆名
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		
		// Null is returned for any name other than the two declared fields.
		String confusionName = mFieldToConfusionMap.get(name);
		if (confusionName != null) {
			return confusionName;
		}

		return null;
	}

	/**
	 * 获取内部String类型对象的默认Key，目前不支持
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		if (mObj == null) {
			return null;
		} else {
			// The raw stored value is returned, with no conversion and no use of the cache.
			return mObj.get(name);
		}
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) return null;

		checkAndInitial();
		// Only "logo" and "name" have entries, both String; any other name gives null.
		return mFieldTypeMap.get(name);
	}
	
	protected Object _getFromCache(String key) {
		if (mValueCache == null) return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * 某些动态方法，谨慎使用
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) return null;

		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * 获取原生未转换字段名称
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		
		String name = mConfusionToFieldMap.get(confusionName);
		if (name != null) {
			return name;
		}

		return null;
	}
	/**
	 * 获取原生未转换对象
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	/**
	 * 清空缓存
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public boolean _setField(String name, Object object) {
		mChanged = true;
		checkAndCreate();
		
		// The cache entry is dropped so the next getter converts the newly stored value.
		_setToCache(name, null);
		
		try {
			// A null object is stored as a null value under the key, unlike setLogo and setName,
			// which remove the key.
			mObj.put(name, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		
		return true;
	}

	/**
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXEarnCarInsurePartnerLogo _setJSONObject(JSONObject obj) {
		// 注意：此方法不会执行空检等初始化过程，请谨慎使用
		_clearCache();
		// Obj may be null; getters then return null and the next setter creates a new empty
		// object.
		mObj = obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			// The cache map is created only when a non-null value arrives, so removing from a
			// cache that does not exist yet is a no-op.
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}
	
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	public JSONObject confusionToRawObject(JSONObject rawObject, boolean copy) {
		if (rawObject != null) {
			// No keys are renamed because each confusion name equals its field name; copy only
			// decides whether a clone is returned.
			return copy ? (JSONObject)rawObject.clone() : rawObject;
		}
		
		return rawObject;
	}
	/**
	 * 将原生JSONObject对象转换为混淆名称对象，未设置混淆时直接返回原值
	 */
	public JSONObject toConfusionObject(JSONObject confusionObject, boolean copy) {
		if (confusionObject != null) {
			return copy ? (JSONObject)confusionObject.clone() : confusionObject;
		}
		return confusionObject;
	}

	/**
	 * 对象是否已经修改
	 */
	public boolean hasChanged() {
		// Set by setters, merge and _setField, and cleared by convertFrom; reads never change it.
		return mChanged;
	}

	public String toJSONString() { // 对象输出JSON字符串
		return toString();
	}
	
	@Override
	public String toString() {
		// An empty instance prints as "{}" without creating a backing object.
		return mObj == null ? "{}" : mObj.toString();
	}
}
