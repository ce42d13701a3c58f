/*
 * Wraps a fastjson JSONObject that holds a goods list under "pointsStoreGoodsList" and a name
 * under "tagName", and gives typed getters and setters for those two keys. The constructors and
 * createFrom factories all load data through convertFrom, which accepts a JSONObject, another
 * BaseInterface, or a JSON string that starts with "{". Typed reads decode the raw value through
 * ConvertUtils and keep the result in a per-instance cache, which is cleared whenever the backing
 * object is replaced or a field is written. Setters and merges mark the wrapper as changed and
 * notify an optional observer with the field name, or with null for a merge. The field name and
 * type maps are static, built once on first use, and shared by all instances.
 */
package com.sollevia.bxs.model.points;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPointsStoreTagGoodsWrap
		implements BaseInterface, RpcConvertInterface, java.io.Serializable, Cloneable{
	// 是否有混淆的名字，用于key
	private static final boolean mHasConfusionField = false;
	/**
	 * Each *_CONFUSION constant holds the same text as its plain name, so a key lookup uses the
	 * same key whether or not the confusion flag is set.
	 */
	public static final String FIELD_POINTSSTOREGOODSLIST =
			"pointsStoreGoodsList";
	public static final String FIELD_POINTSSTOREGOODSLIST_CONFUSION =
			"pointsStoreGoodsList";
	public static final String FIELD_TAGNAME =
			"tagName";
	public static final String FIELD_TAGNAME_CONFUSION =
			"tagName";
	protected RpcObjectObserver mObserver;
	/**
	 * Reset to false by convertFrom for any non-null input, and set to true by the setters,
	 * _setField and merge.
	 */
	protected boolean mChanged;
	/**
	 * May stay null until a setter, a merge or _getAsObject creates an empty object. When no
	 * cloning is requested, this is the caller's own JSONObject, so writes through this wrapper
	 * appear in it.
	 */
	protected JSONObject mObj;
	
	public BXPointsStoreTagGoodsWrap(){
	}
	
	public BXPointsStoreTagGoodsWrap(JSONObject obj, boolean hasConfusionField){
		this();
		convertFrom(obj, hasConfusionField, false);
	}
	
	public BXPointsStoreTagGoodsWrap(JSONObject obj, boolean hasConfusionField, boolean cloneAllField){
		this();
		convertFrom(obj, hasConfusionField, cloneAllField);
	}
	
	public BXPointsStoreTagGoodsWrap(BaseInterface objectWrap){
		this(objectWrap, mHasConfusionField, false);
	}
	
	public BXPointsStoreTagGoodsWrap(BaseInterface objectWrap, boolean hasConfusionField){
		this(objectWrap, hasConfusionField, false);
	}
	
	public BXPointsStoreTagGoodsWrap(BaseInterface objectWrap, boolean hasConfusionField, boolean cloneAllField){
		this();
		convertFrom(objectWrap, hasConfusionField, cloneAllField);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(JSONObject jo, boolean hasConfusionField){
		return createFrom(jo, hasConfusionField, false);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(JSONObject jo, boolean hasConfusionField, boolean cloneAll){
		return createFrom((Object)jo, hasConfusionField, cloneAll);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(BaseInterface ow){
		return createFrom(ow, mHasConfusionField, false);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(BaseInterface ow, boolean hasConfusionField){
		return createFrom(ow, hasConfusionField, false);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(BaseInterface ow, boolean hasConfusionField, boolean cloneAll){
		return createFrom((Object)ow, hasConfusionField, cloneAll);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(String s){
		return createFrom(s, mHasConfusionField, false);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(String s, boolean hasConfusionField){
		return createFrom(s, hasConfusionField, false);
	}
	
	public static BXPointsStoreTagGoodsWrap createFrom(String s, boolean hasConfusionField, boolean cloneAll){
		return createFrom((Object)s, hasConfusionField, cloneAll);
	}
	
	/**
	 * Returns null instead of an empty wrapper when the input is null or is not a JSON object,
	 * BaseInterface or "{"-prefixed string.
	 */
	public static BXPointsStoreTagGoodsWrap createFrom(Object objectModel, boolean hasConfusionField, boolean cloneAll){
		BXPointsStoreTagGoodsWrap wrap = new BXPointsStoreTagGoodsWrap();
		// A fresh wrapper is used, so a failed conversion never hands back a partly filled
		// instance.
		if(wrap.convertFrom(objectModel, hasConfusionField, cloneAll)){
			return wrap;
		}
		return null;
	}
	
	@Override
	public boolean convertFrom(Object objectModel){
		return convertFrom(objectModel, mHasConfusionField, false);
	}
	
	@Override
	public boolean convertFrom(Object objectModel, boolean hasConfusionField){
		return convertFrom(objectModel, hasConfusionField, false);
	}
	
	@Override
	public boolean convertFrom(Object objectModel, boolean hasConfusionField, boolean cloneAllField){
		// Null input returns before mChanged is reset, so the wrapper keeps its data, cache and
		// flag.
		if(objectModel == null){
			return false;
		}
		// This is reset for every non-null input, including types that end in false below; in
		// those cases mObj and the cache stay as they were.
		mChanged = false;
		JSONObject obj;
		if(objectModel instanceof JSONObject){
			_clearCache();
			obj = (JSONObject)objectModel;
			// Field names map to themselves, so confusionToRawObject only clones when asked to.
			// Without cloneAllField the wrapper shares the caller's object.
			if(hasConfusionField){
				obj = confusionToRawObject(obj, cloneAllField);
			}else{
				if(cloneAllField){
					obj = (JSONObject)obj.clone();
				}
			}
			mObj = obj;
			return true;
		}else if(objectModel instanceof BaseInterface){
			_clearCache();
			// The source is asked for its object without the confusion flag, so hasConfusionField
			// is ignored here. A result that is not a JSONObject fails the cast with
			// ClassCastException.
			obj = (JSONObject)((BaseInterface)objectModel)._getAsObject(false, cloneAllField);
			mObj = obj;
			return true;
		}else if(objectModel instanceof String){
			String str = (String)objectModel;
			// Only text that begins exactly with "{" is parsed, so " {}" with a leading space, or
			// "[]", falls through to false. Malformed text after the brace makes fastjson's
			// parseObject throw instead of returning false.
			if(str.startsWith("{")){
				_clearCache();
				obj = JSONObject.parseObject(str);
				if(hasConfusionField){
					obj = confusionToRawObject(obj, cloneAllField);
				}else{
					if(cloneAllField){
						obj = (JSONObject)obj.clone();
					}
				}
				mObj = obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface objectModel){
		// With null the wrapper converts itself: _getAsObject(true) returns mObj, creating an
		// empty one if needed, and converting it back keeps that same object while clearing the
		// cache and resetting mChanged.
		if(objectModel == null){
			objectModel = this;
		}
		Object jo = objectModel._getAsObject(true);
		return convertFrom(jo, true);
	}

	@Override
	public boolean convertTo(BaseInterface objectModel){
		return convertTo(objectModel, false);
	}

	@Override
	public boolean convertTo(BaseInterface objectModel, boolean cloneAllField){
		if(objectModel == null){
			return false;
		}
		// The target receives mObj without the confusion flag. If the target is of this class and
		// cloneAllField is false, both wrappers then share one JSONObject.
		return objectModel.convertFrom(mObj, false, cloneAllField);
	}
	
	@Override
	public String toString(){
		// A wrapper that never received data prints as an empty object rather than as null.
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
	public String toJSONString(){
		return this.toString();
	}
	public boolean hasChanged(){
		return mChanged;
	}
	
	public boolean merge(JSONObject jo, boolean hasConfusionField){
		if(jo == null){
			return false;
		}
		// The flag is set before the work, so it stays true even when a JSONException makes the
		// merge return false.
		mChanged = true;
		try{
			_clearCache();
			if(hasConfusionField){
				jo = confusionToRawObject(jo, false);
			}
			checkAndCreate();
			// The merge is shallow: each top-level key of jo replaces the same key here. For
			// example, merging {"tagName":"b"} into an object with a tagName and a list keeps the
			// list and changes only the name.
			for(String key : jo.keySet()){
				mObj.put(key, jo.get(key));
			}
			if(mObserver != null){
				// A null argument tells the observer that several fields may have changed at once.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean merge(BaseInterface cvt){
		if(cvt == null){
			return false;
		}
		// The cast requires the other object to expose its content as a JSONObject.
		JSONObject jo = (JSONObject)cvt._getAsObject(false);
		return merge(jo, false);
	}
	
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	/**
	 * Replaces the backing object without cloning it, and without touching mChanged or notifying
	 * the observer.
	 */
	public BXPointsStoreTagGoodsWrap _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	@Override
	public Object clone(){
		// The copy gets a cloned JSONObject but no observer and no cache. If mObj is null, the
		// copy's convertFrom returns false and the copy's mObj stays null too.
		BXPointsStoreTagGoodsWrap ow = new BXPointsStoreTagGoodsWrap(mObj, mHasConfusionField, true);
		return ow;
	}
	
	public BXPointsStoreTagGoodsWrap cloneThis(){
		return (BXPointsStoreTagGoodsWrap)clone();
	}
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean hasConfusionField){
		return _getAsObject(hasConfusionField, false);
	}
	
	@Override
	public Object _getAsObject(boolean hasConfusionField, boolean cloneAll){
		Object obj = mObj;
		// Reading an empty wrapper creates and keeps an empty JSONObject, so this getter can
		// change mObj from null to an object.
		if(obj == null){
			checkAndCreate();
			obj = mObj;
			if(cloneAll){
				return mObj.clone();
			}
			return obj;
		}
		// Field names map to themselves, so toConfusionObject here only clones when asked to.
		if(hasConfusionField){
			obj = toConfusionObject(mObj, cloneAll);
		}else{
			if(cloneAll){
				obj = mObj.clone();
			}
		}
		return obj;
	}
	
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean cloneAll) {
		JSONObject json = (JSONObject)_getAsObject(false, cloneAll);
		return json;
	}
	
	@Override
	public Number _getAsNumber(){
		// _getDefalutField always returns null in this class, so both this method and _getAsString
		// return null without reading any field.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String _getAsString(){
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		// Names map to themselves: "tagName" gives "tagName", and any name outside the two fields
		// gives null.
		String mHasConfusionField = mFieldToConfusionMap.get(fieldName);
		return mHasConfusionField == null ? null : mHasConfusionField;
	}

	@Override
	public String _getDefalutField(){
		return null;
	}
	
	@Override
	public Object _getField(String field){
		if(mObj == null){
			return null;
		}
		return mObj.get(field);
	}
	
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// The returned set is the key view of a static map shared by all instances, and it holds
		// the two field names.
		return mFieldToConfusionMap.keySet();
	}

	private static void checkAndInitial(){
		// The class lock makes the first-time build happen only once. mFieldTypeMap serves as the
		// marker, and because every reader passes through this block, all four maps are filled
		// before any lookup.
		synchronized(BXPointsStoreTagGoodsWrap.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("pointsStoreGoodsList", "pointsStoreGoodsList");
			mFieldToConfusionMap.put("tagName", "tagName");
			mConfusionToFieldMap.put("pointsStoreGoodsList", "pointsStoreGoodsList");
			mConfusionToFieldMap.put("tagName", "tagName");
			mFieldTypeMap.put(FIELD_POINTSSTOREGOODSLIST, List.class);
			mFieldTypeMap.put(FIELD_TAGNAME, String.class);
			// The element type for the list is passed to ConvertUtils, so list entries decode as
			// BXPointsStoreGoods.
			mGenricFieldTypeMap.put(FIELD_POINTSSTOREGOODSLIST, new Class[]{BXPointsStoreGoods.class});
			
		}
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?> _getFieldType(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	@Override
	public boolean _setField(String field, Object value){
		// The flag is set before conversion, so it stays true even when the method returns false.
		mChanged = true;
		checkAndCreate();
		// Drops the cached typed value, so the next typed getter decodes the newly stored value.
		_setToCache(field, null);
		try{
			// A non-null value is converted by ConvertUtils according to its runtime class. Null
			// is stored as an explicit null under the key, whereas the typed setters remove the
			// key.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
		
	
	}
	/**
	 * These maps are filled by checkAndInitial and read only after it has run.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	
	/**
	 * Empties the map but keeps it. It is called whenever mObj is replaced or merged into.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	
	protected Object _getFromCache(String field){
		
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(field);
	}
	
	protected void _setToCache(String field, Object value){
		// ConcurrentHashMap rejects null values, so a null value removes the entry instead. The
		// map is only created once a non-null value has to be stored.
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}
	
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	public JSONObject confusionToRawObject(JSONObject proxyObject, boolean cloneObj){
		// Field names map to themselves, so conversion is only the optional clone, and null input
		// comes back as null.
		if(proxyObject == null){
			return proxyObject;
		}
		if(cloneObj){
			return (JSONObject)proxyObject.clone();
		}
		return proxyObject;
	}
	
	public JSONObject toConfusionObject(JSONObject realObject, boolean cloneObj){
		// As in confusionToRawObject, the only possible change is a clone.
		if(realObject == null){
			return realObject;
		}
		if(cloneObj){
			return (JSONObject)realObject.clone();
		}
		return realObject;
	}
	
	@Override
	public JSONObject _getRpcJSONObject(){
		// Returns the live backing object, which may be null; unlike _getAsObject, it never
		// creates one.
		return mObj;
	}

	public String _getRawName(String confusionName){
		checkAndInitial();
		String realName = mConfusionToFieldMap.get(confusionName);
		return realName == null ? null : realName;
	}
	
	public static List<BXPointsStoreGoods> pointsStoreGoodsListFrom(RpcConvertInterface ro){
		// Decodes straight from the other object's RPC JSON, without using that object's value
		// cache.
		List<BXPointsStoreGoods> ret = ro == null ? null : getPointsStoreGoodsListObj(ro._getRpcJSONObject());
		return ret != null ? ret : null;
	}
	
	public static List<BXPointsStoreGoods> getPointsStoreGoodsList(JSONObject jo){
		List<BXPointsStoreGoods> ret = getPointsStoreGoodsListObj(jo);
		return ret != null ? ret : null;
	}
	
	public static List<BXPointsStoreGoods> getPointsStoreGoodsListObj(JSONObject jo){
		List<BXPointsStoreGoods> ret = null;
		try{
			// Any exception thrown while decoding is printed, and the method then returns null.
			ret = (List<BXPointsStoreGoods>)(ConvertUtils.jsonObjectToObject((jo == null ? null : jo.get("pointsStoreGoodsList")), List.class,_getGenricFieldTypeStatic("pointsStoreGoodsList"),0, false));
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	
	public List<BXPointsStoreGoods> getPointsStoreGoodsList(){
		if(mObj == null){
			return null;
		}
		// A null result is never cached, because _setToCache removes the entry on null, so a
		// missing list is decoded again on every call.
		List<BXPointsStoreGoods> ret = (List<BXPointsStoreGoods>)_getFromCache("pointsStoreGoodsList");
		if(ret != null){
			return ret;
		}
		ret = getPointsStoreGoodsListObj(mObj);
		_setToCache("pointsStoreGoodsList", ret);
		return ret != null ? ret : null;
	}
	
	public static void setPointsStoreGoodsList(List<BXPointsStoreGoods> value, JSONObject jo){
		if(jo == null){
			return;
		}
		try{
			// Null removes the key, while an empty list is stored as an empty JSON array.
			if(value == null){
				jo.remove("pointsStoreGoodsList");
				return;
			}
			JSONArray vjo = (value == null ? null : new JSONArray());
			// Each element is stored as its _getAsObject(false) result, and null elements stay
			// null. For example, [a, null] becomes a two-entry array whose second entry is null.
			if(value != null)for(BXPointsStoreGoods vv : value){
				vjo.add(vv == null ? null : vv._getAsObject(false));
			}
			jo.put("pointsStoreGoodsList", vjo);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setPointsStoreGoodsList(List<BXPointsStoreGoods> value){
		mChanged = true;
		checkAndCreate();
		// The caller's list itself is cached, so the getter returns this same instance until the
		// cache is cleared.
		_setToCache("pointsStoreGoodsList", value);
		setPointsStoreGoodsList(value, mObj);
		if(mObserver != null){
			mObserver.onChanged("pointsStoreGoodsList");
		}
	}
	

	
	public static String tagNameFrom(RpcConvertInterface ro){
		String ret = ro == null ? null : getTagNameObj(ro._getRpcJSONObject());
		return ret != null ? ret : null;
	}
	
	public static String getTagName(JSONObject jo){
		String ret = getTagNameObj(jo);
		return ret != null ? ret : null;
	}
	
	public static String getTagNameObj(JSONObject jo){
		String ret = null;
		try{
			ret = (String)(ConvertUtils.jsonObjectToObject((jo == null ? null : jo.get("tagName")), String.class,null,0, false));
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	
	public String getTagName(){
		if(mObj == null){
			return null;
		}
		// Uses the same cache as the list: a cached name is returned without decoding.
		String ret = (String)_getFromCache("tagName");
		if(ret != null){
			return ret;
		}
		ret = getTagNameObj(mObj);
		_setToCache("tagName", ret);
		return ret != null ? ret : null;
	}
	
	public static void setTagName(String value, JSONObject jo){
		if(jo == null){
			return;
		}
		try{
			// Null removes the key rather than storing null. getTagName then returns null, and
			// because null is not cached, it reads mObj again on each call.
			if(value == null){
				jo.remove("tagName");
				return;
			}
			jo.put("tagName", value);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setTagName(String value){
		mChanged = true;
		checkAndCreate();
		// The value is cached before it is written, so getTagName returns it without decoding. A
		// null value removes the cache entry instead.
		_setToCache("tagName", value);
		setTagName(value, mObj);
		if(mObserver != null){
			mObserver.onChanged("tagName");
		}
	}
	

}
