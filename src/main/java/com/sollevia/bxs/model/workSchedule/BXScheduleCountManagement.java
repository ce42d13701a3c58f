/*
 * Wraps a fastjson JSONObject that holds four integer fields and a list of BXScheduleCountItem
 * entries, and gives typed getters and setters over it. Static helpers read or write one field on
 * any JSONObject. The instance methods apply those helpers to the held object mObj, keep decoded
 * values in a per-instance cache and report each write to an optional observer. Data comes in
 * through the constructors, createFrom or convertFrom, from a JSONObject, another BaseInterface or
 * JSON text, and goes out through _getAsObject, toString or convertTo. Static maps, built lazily
 * and shared by all instances, give each field's type, the list's element type and its alternate
 * name.
 */
package com.sollevia.bxs.model.workSchedule;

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

public  class  BXScheduleCountManagement implements BaseInterface , RpcConvertInterface  , Serializable , Cloneable  {

	private static final boolean mHasConfusionField = false;

			

	//---------------- bean model class -------------------//

	
	public static final String FIELD_ACTIVENUMBER = "activeNumber";

	
	public static final String FIELD_COUNTITEMLIST = "countItemList";

	
	public static final String FIELD_TOTALCOMPLETEVISITNUMBER = "totalCompleteVisitNumber";

	
	public static final String FIELD_TOTALCRMNUMBER = "totalCrmNumber";

	
	public static final String FIELD_TOTALNUMBER = "totalNumber";

	
	
	//---------------- confusion field name -------------------//
	public static final String FIELD_ACTIVENUMBER_CONFUSION = "activeNumber";

	
	/**
	 * Each _CONFUSION name equals its plain name, so the two name maps built in checkAndInitial
	 * map every name to the same string and no key is renamed on conversion.
	 */
	public static final String FIELD_COUNTITEMLIST_CONFUSION = "countItemList";

	
	public static final String FIELD_TOTALCOMPLETEVISITNUMBER_CONFUSION = "totalCompleteVisitNumber";

	
	public static final String FIELD_TOTALCRMNUMBER_CONFUSION = "totalCrmNumber";

	
	public static final String FIELD_TOTALNUMBER_CONFUSION = "totalNumber";

	
	/**
	 * Static and shared by every instance; null until the first checkAndInitial call, and that
	 * null check is what tells whether all four static maps have been filled.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;

	/** Support for generic type, to convert field attribute. */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * The backing JSON. It stays null until a conversion, setter, _setField, merge or _getAsObject
	 * sets it, and the instance getters treat null as every field being absent.
	 */
	protected JSONObject mObj = null;
	/**
	 * Called after each instance setter, _setField and merge; merge passes null as the key because
	 * several keys may change at once.
	 */
	protected RpcObjectObserver mObserver = null;

	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;

	/**
	 * Created only when a non-null value is first stored; it holds decoded values keyed by the
	 * plain field name. Edits made straight to the JSONObject returned by _getRawJSONObject or
	 * _getAsObject do not clear it, so a cached field can then disagree with the JSON.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Set true by every instance setter, _setField and merge, and reset to false by convertFrom
	 * for any non-null input.
	 */
	protected boolean mChanged = false;

	public BXScheduleCountManagement() {

	}

	public BXScheduleCountManagement(JSONObject obj, boolean fromConfusion){
		this(obj, fromConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored here, so refused input such as non-"{" text leaves an
	 * instance whose mObj is null; createFrom returns null in that case instead.
	 */
	public BXScheduleCountManagement(JSONObject obj, boolean fromConfusion, boolean copyDirect){
	    this();
		convertFrom(obj, fromConfusion, copyDirect);
	}

	public BXScheduleCountManagement(BaseInterface obj){
		this(obj, false, false);
	}

	public BXScheduleCountManagement(BaseInterface obj, boolean fromConfusion){
		this(obj, fromConfusion, false);
	}

	public BXScheduleCountManagement(BaseInterface obj, boolean fromConfusion, boolean copyDirect){
	    this();
		convertFrom(obj, fromConfusion, copyDirect);
	}

	/** Return the mapped class for generic field type.
	 * If the field not exists, null will be returned.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {

		// Checked before the maps are touched, so a null name never reaches the lookup.
		if(field == null) {
			return null;
		}

		checkAndInitial();

		Class<?>[] out =  mGenricFieldTypeMap.get(field);

		return out;

	}

	
	
	/**
	 * Get field "activeNumber". 活跃量
	 *
	 * @param object
	 *            the object of type RpcConvertInterface.
	 * @return the value of field
	 */
	public static int activeNumberFrom(RpcConvertInterface object) {
		// Each int variant gives 0 when the object is null, the field is absent or conversion
		// fails; read getActiveNumberObj on the JSON to tell a stored 0 from a missing field.
		Integer result = (object == null) ? null : getActiveNumberObj(object._getRpcJSONObject());
		return result != null ? result : 0;
	}

	private static void checkAndInitial(){

		// Locks on the class on every call, not only the first, so callers that run this before
		// reading the maps also see them fully filled; the early return keeps later calls from
		// rebuilding them.
		synchronized (BXScheduleCountManagement.class) {

			if(mFieldTypeMap != null) {
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_ACTIVENUMBER, FIELD_ACTIVENUMBER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COUNTITEMLIST, FIELD_COUNTITEMLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALCOMPLETEVISITNUMBER, FIELD_TOTALCOMPLETEVISITNUMBER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALCRMNUMBER, FIELD_TOTALCRMNUMBER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALNUMBER, FIELD_TOTALNUMBER_CONFUSION);

			mConfusionToFieldMap.put(FIELD_ACTIVENUMBER_CONFUSION, FIELD_ACTIVENUMBER);
			mConfusionToFieldMap.put(FIELD_COUNTITEMLIST_CONFUSION, FIELD_COUNTITEMLIST);
			mConfusionToFieldMap.put(FIELD_TOTALCOMPLETEVISITNUMBER_CONFUSION, FIELD_TOTALCOMPLETEVISITNUMBER);
			mConfusionToFieldMap.put(FIELD_TOTALCRMNUMBER_CONFUSION, FIELD_TOTALCRMNUMBER);
			mConfusionToFieldMap.put(FIELD_TOTALNUMBER_CONFUSION, FIELD_TOTALNUMBER);

			mFieldTypeMap.put(FIELD_ACTIVENUMBER, int.class);
			mFieldTypeMap.put(FIELD_COUNTITEMLIST, List.class);
			mFieldTypeMap.put(FIELD_TOTALCOMPLETEVISITNUMBER, int.class);
			mFieldTypeMap.put(FIELD_TOTALCRMNUMBER, int.class);
			mFieldTypeMap.put(FIELD_TOTALNUMBER, int.class);

				
			// Only the list field has an element type; getCountItemListObj passes this array to
			// the converter as the list's generic type.
			mGenricFieldTypeMap.put(FIELD_COUNTITEMLIST, new Class<?>[] { BXScheduleCountItem.class });
			
		}

	}


	
	
	/**
	 * Get field "countItemList". 明细记录列表
	 *
	 * @param object
	 *            the object of type RpcConvertInterface.
	 * @return the value of field
	 */
	public static List<BXScheduleCountItem> countItemListFrom(RpcConvertInterface object) {
		List<BXScheduleCountItem> result = (object == null)
			? null
			: getCountItemListObj(object._getRpcJSONObject());
		// Returns null when the object is null or the field is absent or fails to convert; no
		// empty list is put in its place.
		return result != null ? result : null;
	}

	public static BXScheduleCountManagement createFrom(JSONObject obj, boolean fromConfusion){
		return (BXScheduleCountManagement) createFrom((Object) obj, fromConfusion, false);
	}

	public static BXScheduleCountManagement createFrom(JSONObject obj, boolean fromConfusion, boolean copyDirect){
		return (BXScheduleCountManagement) createFrom((Object) obj, fromConfusion, copyDirect);
	}

	public static BXScheduleCountManagement createFrom(BaseInterface obj){
		return (BXScheduleCountManagement) createFrom((Object) obj, false, false);
	}

	public static BXScheduleCountManagement createFrom(BaseInterface obj, boolean fromConfusion){
		return (BXScheduleCountManagement) createFrom((Object) obj, fromConfusion, false);
	}

	public static BXScheduleCountManagement createFrom(BaseInterface obj, boolean fromConfusion, boolean copyDirect){
		return (BXScheduleCountManagement)createFrom((Object) obj, fromConfusion, copyDirect);
	}

	/**
	 * Returns null when convertFrom refuses the input: null, a String not starting with "{", or a
	 * type other than JSONObject, BaseInterface or String.
	 */
	public static BXScheduleCountManagement createFrom(Object obj, boolean fromConfusion, boolean copyDirect){

		BXScheduleCountManagement out = new BXScheduleCountManagement();
		// convertFrom keeps an input JSONObject by reference unless copyDirect is true, so by
		// default the returned model and the caller share later edits.
		if(out.convertFrom(obj, fromConfusion, copyDirect)) {
			return out;
		} else {
			return null;
		}

	}

	/**
	 * Only text whose first character is "{" is parsed; "  {}" with a leading space, or "[]",
	 * gives null.
	 */
	public static BXScheduleCountManagement createFrom(String jsonStringObject){
		return createFrom((Object) jsonStringObject, false, false);
	}

	public static BXScheduleCountManagement createFrom(String jsonStringObject, boolean fromConfusion){
		return createFrom((Object) jsonStringObject, fromConfusion, false);
	}

	public static BXScheduleCountManagement createFrom(String jsonStringObject, boolean fromConfusion, boolean copyDirect){
		return createFrom((Object) jsonStringObject, fromConfusion, copyDirect);
	}

	/** Return field activeNumber in this object. */
	public static int getActiveNumber(JSONObject obj){
		Integer out = getActiveNumberObj(obj);
		return out != null ? out : 0;
	}
	
	/** Return field activeNumber in this object. */
	public static Integer getActiveNumberObj(JSONObject obj){

		// Looks up the plain field name; a null obj makes value null, which is still handed to the
		// converter.
		Object value = obj == null ? null : obj.get(FIELD_ACTIVENUMBER);

		Integer out = null;

		try {
			// Any exception from conversion is printed and swallowed, leaving out null, so a value
			// that fails to convert looks the same to callers as a missing field.
			out = (Integer) ConvertUtils.jsonObjectToObject(value, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return out;

	}
	

	/** Return field countItemList in this object. */
	public static List<BXScheduleCountItem> getCountItemList(JSONObject obj){
		List<BXScheduleCountItem> out = getCountItemListObj(obj);
		return out != null ? out : null;
	}
	
	/** Return field countItemList in this object. */
	@SuppressWarnings("unchecked")
	public static List<BXScheduleCountItem> getCountItemListObj(JSONObject obj){

		Object value = obj == null ? null : obj.get(FIELD_COUNTITEMLIST);

		List<BXScheduleCountItem> out = null;

		try {
			// The element class from the generic map goes to the converter so the items are read
			// as BXScheduleCountItem.
			out = (List<BXScheduleCountItem>) ConvertUtils.jsonObjectToObject(value, List.class, _getGenricFieldTypeStatic(FIELD_COUNTITEMLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return out;

	}
	

	/** Return field totalCompleteVisitNumber in this object. */
	public static int getTotalCompleteVisitNumber(JSONObject obj){
		Integer out = getTotalCompleteVisitNumberObj(obj);
		return out != null ? out : 0;
	}
	
	/** Return field totalCompleteVisitNumber in this object. */
	public static Integer getTotalCompleteVisitNumberObj(JSONObject obj){

		Object value = obj == null ? null : obj.get(FIELD_TOTALCOMPLETEVISITNUMBER);

		Integer out = null;

		try {
			out = (Integer) ConvertUtils.jsonObjectToObject(value, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return out;

	}
	

	/** Return field totalCrmNumber in this object. */
	public static int getTotalCrmNumber(JSONObject obj){
		Integer out = getTotalCrmNumberObj(obj);
		return out != null ? out : 0;
	}
	
	/** Return field totalCrmNumber in this object. */
	public static Integer getTotalCrmNumberObj(JSONObject obj){

		Object value = obj == null ? null : obj.get(FIELD_TOTALCRMNUMBER);

		Integer out = null;

		try {
			out = (Integer) ConvertUtils.jsonObjectToObject(value, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return out;

	}
	

	/** Return field totalNumber in this object. */
	public static int getTotalNumber(JSONObject obj){
		Integer out = getTotalNumberObj(obj);
		return out != null ? out : 0;
	}
	
	/** Return field totalNumber in this object. */
	public static Integer getTotalNumberObj(JSONObject obj){

		Object value = obj == null ? null : obj.get(FIELD_TOTALNUMBER);

		Integer out = null;

		try {
			out = (Integer) ConvertUtils.jsonObjectToObject(value, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return out;

	}
	

	/** Set field activeNumber of this object. */
	public static void setActiveNumber(int object, JSONObject obj){
		// A null target is ignored without error; the int is boxed, so later reads find an Integer
		// under the plain name.
		if(obj == null) {
			return;
		}
		try{
			obj.put(FIELD_ACTIVENUMBER, object);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Set field countItemList of this object. */
	public static void setCountItemList(List<BXScheduleCountItem> object, JSONObject obj){
		if(obj == null) {
			return;
		}
		try{

			// A null list removes the key instead of storing JSON null, so after setting null the
			// field is absent and the getters return null.
			if(object == null){

				obj.remove(FIELD_COUNTITEMLIST);

			} else {

				JSONArray wrapper = object == null ? null : new JSONArray();

				if(object != null){

					for(BXScheduleCountItem bean : object){
						// Each element is stored as its _getAsObject(false) result and null
						// elements stay null, so a list [a, null] becomes a two-entry JSONArray
						// whose second entry is null.
						wrapper.add(bean == null ? null : bean._getAsObject(false));
					}

				}

				// The new array replaces any earlier value whole; old and new elements are not
				// merged.
				obj.put(FIELD_COUNTITEMLIST, wrapper);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Set field totalCompleteVisitNumber of this object. */
	public static void setTotalCompleteVisitNumber(int object, JSONObject obj){
		if(obj == null) {
			return;
		}
		try{
			obj.put(FIELD_TOTALCOMPLETEVISITNUMBER, object);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Set field totalCrmNumber of this object. */
	public static void setTotalCrmNumber(int object, JSONObject obj){
		if(obj == null) {
			return;
		}
		try{
			obj.put(FIELD_TOTALCRMNUMBER, object);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Set field totalNumber of this object. */
	public static void setTotalNumber(int object, JSONObject obj){
		if(obj == null) {
			return;
		}
		try{
			obj.put(FIELD_TOTALNUMBER, object);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	
	/**
	 * Get field "totalCompleteVisitNumber". 总的完成拜访量
	 *
	 * @param object
	 *            the object of type RpcConvertInterface.
	 * @return the value of field
	 */
	public static int totalCompleteVisitNumberFrom(RpcConvertInterface object) {
		Integer result = (object == null) ? null : getTotalCompleteVisitNumberObj(object._getRpcJSONObject());
		return result != null ? result : 0;
	}

	
	
	/**
	 * Get field "totalCrmNumber". 总的crm数
	 *
	 * @param object
	 *            the object of type RpcConvertInterface.
	 * @return the value of field
	 */
	public static int totalCrmNumberFrom(RpcConvertInterface object) {
		Integer result = (object == null) ? null : getTotalCrmNumberObj(object._getRpcJSONObject());
		return result != null ? result : 0;
	}

	
	
	/**
	 * Get field "totalNumber". 总的日程数
	 *
	 * @param object
	 *            the object of type RpcConvertInterface.
	 * @return the value of field
	 */
	public static int totalNumberFrom(RpcConvertInterface object) {
		Integer result = (object == null) ? null : getTotalNumberObj(object._getRpcJSONObject());
		return result != null ? result : 0;
	}

	/**
	 * Run before mObj is replaced or merged into, so values cached from the old JSON are not
	 * served afterward.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the key set of the shared static map, which is a view of that map rather than a
		// copy; it holds the five plain field names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return (JSONObject) _getAsObject(false, false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copyDirect){
		return (JSONObject) _getAsObject(false, copyDirect);
	}

	/**
	 * Return the number field value of this object, more likely returns null if
	 * the target field is not a number type.
	 */
	@Override
	public Number _getAsNumber() {

		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// unless a subclass overrides it with a field name.
		String defaultField = _getDefalutField();

		if(defaultField == null) {
			return null;
		}

		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean fromConfusion) {
		return _getAsObject(fromConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean fromConfusion, boolean copyDirect) {

		// With no JSON yet, this creates an empty JSONObject and stores it in mObj, so even a read
		// leaves the model holding JSON; fromConfusion is not applied on this path.
		if(mObj == null) {
			checkAndCreate();

			JSONObject result = mObj;

			if(copyDirect)
				result = (JSONObject) mObj.clone();

			return result;

		} else if(fromConfusion){
			// toConfusionObject leaves every key as it is and only clones when copyDirect is true.
			return toConfusionObject(mObj, copyDirect);
		} else {

			if(copyDirect){
				return mObj.clone();
			} else {
				// Without copyDirect the caller gets mObj itself; edits through it change this
				// model without setting mChanged, clearing the cache or calling the observer.
				return mObj;
			}

		}

	}

	/**
	 * Return the string field value of this object, more likely returns null if
	 * the target field is not a string type.
	 */
	@Override
	public String _getAsString() {

		String defaultField = _getDefalutField();

		if(defaultField == null) {
			return null;
		}

		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/** Return the mapped confusion field name for the java field, or null if not exists. */
	public String _getConfusionName(String javaFieldName){

		checkAndInitial();

		String out = mFieldToConfusionMap.get(javaFieldName);

		// Since the maps are identities, "totalNumber" gives "totalNumber", and an unknown name
		// such as "foo" gives null.
		return out != null ? out : null;

	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Get value for the field
	 *
	 * @param field
	 *            the name of the target field
	 * @return the value
	 */
	@Override
	public Object _getField(String field) {
		// Reads the raw JSON value directly, skipping both the cache and type conversion.
		return mObj == null ? null : mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {

		if(field == null) {
			return null;
		}

		checkAndInitial();

		// "countItemList" gives List.class and the other four field names give int.class; any
		// other name gives null.
		Class<?> out =  mFieldTypeMap.get(field);

		return out;

	}

	protected Object _getFromCache(String key){
		return mValueCache == null ? null : mValueCache.get(key);
	}

	/** Get class of generic type for field of type collection or array or map. */
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		// Non-null only for "countItemList", whose array holds BXScheduleCountItem.class.
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Return root elements object for RPC model.
	 */
	public JSONObject _getRawJSONObject() {
		// Returns mObj itself, not a copy, and may be null.
		return mObj;
	}

	/** Return the mapped raw field name for the confusion field, or null if not exists. */
	@SuppressWarnings("unused")
	public String _getRawName(String confusionFieldName){

		checkAndInitial();

		String out = mConfusionToFieldMap.get(confusionFieldName);

		return out != null ? out : null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	/**
	 * Set a field with an object.
	 *
	 * @param key
	 *            the name of the field
	 * @param value
	 *            the value of the field
	 * @return whether the set is done
	 */
	@Override
	public boolean _setField(String key, Object value) {

		// The flag and the JSON object are set before conversion, so a JSONException still leaves
		// mChanged true and mObj created.
		mChanged = true;
		checkAndCreate();

		// clear cache.
		_setToCache(key, null);

		try {
			// The value is converted using its runtime class; a null value is stored as an
			// explicit null entry, unlike setCountItemList(null), which removes the key.
			mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// Reached only after a successful put, so a failed conversion does not notify the
		// observer.
		if (mObserver != null)
			mObserver.onChanged(key);

		return true;
	}

	public BXScheduleCountManagement _setJSONObject(JSONObject obj){
		_clearCache();
		// Swaps in the given object without copying it; mChanged is left as it was and the
		// observer is not told.
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value){

		// Storing null before the cache exists does nothing, so the map appears only once a real
		// value arrives.
		if(mValueCache == null) {
			if(value == null) {
				return;
			} else {
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}

		if(value != null) {
			mValueCache.put(key, value);
		} else {
			// A null value removes the entry; _setField and getters whose field is absent use this
			// to drop stale values.
			mValueCache.remove(key);
		}

	}

	protected void checkAndCreate(){
		if(mObj == null)
			mObj = new JSONObject();
	}

	@Override
	public Object clone(){
		// Builds a new model from a clone of mObj; the observer, cache and mChanged are not
		// carried over. With mObj null, convertFrom refuses the input and the clone holds no JSON.
		return new BXScheduleCountManagement(mObj, false, true);
	}

	public BXScheduleCountManagement cloneThis(){
		return (BXScheduleCountManagement) clone();
	}

	/** Convert from confusion name to raw name. */
	public JSONObject confusionToRawObject(JSONObject src, boolean copyDirect){
		if(src == null) {
			return src;
		}
		// Keys come back unchanged because raw and alternate names coincide; copyDirect only
		// decides whether a clone is returned.
		return copyDirect ? (JSONObject) src.clone() : src;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromConfusion) {
		return convertFrom(obj, fromConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromConfusion, boolean copyDirect) {

		if(obj == null) {
			return false;
		}

		// The flag is reset before the type checks, so non-null input that is then refused still
		// clears it.
		mChanged = false;

		// The cache is cleared so values from the previous JSON are not served for the new one.
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject inObj = (JSONObject) obj;
			if(fromConfusion){
				inObj = confusionToRawObject(inObj, copyDirect);
			} else {
				if(copyDirect){
					inObj = (JSONObject) inObj.clone();
				}
			}
			mObj = inObj;
			return true;
		} else if(obj instanceof BaseInterface) {
			_clearCache();
			// For a BaseInterface source, fromConfusion is ignored and mObj becomes whatever the
			// source's _getAsObject(false, copyDirect) returns; a source of this class with no
			// JSON creates an empty object in itself first.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copyDirect);
			return true;
		} else if(obj instanceof String){
			String value = (String) obj;
			// The text must begin exactly with "{"; nothing is trimmed, so leading whitespace is
			// refused and mObj stays as it was.
			if(value.startsWith("{")){
				_clearCache();
				// Nothing here catches a parse failure from parseObject, so it leaves this method,
				// with the cache already cleared but mObj unchanged.
				JSONObject inObj =  JSONObject.parseObject(value);
				if(fromConfusion){
					inObj = confusionToRawObject(inObj, copyDirect);
				} else {
					if(copyDirect){
						inObj = (JSONObject) inObj.clone();
					}
				}
				mObj = inObj;
				return true;
			}
		}

		// Any other input type, such as an Integer, is refused and mObj stays as it was.
		return false;

	}

	@Override
	public boolean convertFromSuper(BaseInterface superObject){
		// With null the model reloads its own JSON: _getAsObject(true) returns mObj, or a new
		// empty object, and convertFrom with fromConfusion keeps that same object, so the net
		// effect is a cleared cache and mChanged reset to false.
		BaseInterface useObject = superObject == null ? this : superObject;
		Object obj = useObject._getAsObject(true);
		return convertFrom(obj, true);
	}

	@Override
	public boolean convertTo(BaseInterface targetToSet) {
		return convertTo(targetToSet, false);
	}

	@Override
	public boolean convertTo(BaseInterface targetToSet, boolean copyDirect) {

		if(targetToSet == null) {
			return false;
		}

		// Hands over mObj itself, cloned only if the target's convertFrom honours copyDirect; a
		// null mObj is passed as null, which this class's convertFrom refuses with false.
		JSONObject container = mObj;

		return targetToSet.convertFrom(container, false, copyDirect);

	}

	/** Return field activeNumber in this object. */
	public int getActiveNumber(){

		if(mObj == null) {
			return 0;
		}

		// The cache is checked first, so a hit skips the JSON entirely, even if the JSON was
		// edited directly after the value was cached.
		Integer out = (Integer) _getFromCache(FIELD_ACTIVENUMBER);

		if(out != null) {
			return out;
		}

		out = getActiveNumberObj(mObj);

        // A null result, from an absent or unconvertible field, removes the entry instead of
        // caching it, so such a field is reread on every call and returns 0.
        _setToCache(FIELD_ACTIVENUMBER, out);

        return out != null ? out : 0;

	}
	

	/** Return field countItemList in this object. */
	@SuppressWarnings("unchecked")
	public List<BXScheduleCountItem> getCountItemList(){

		if(mObj == null) {
			return null;
		}

		// A hit returns the cached List instance itself, so changes a caller makes to the list are
		// seen by later calls.
		List<BXScheduleCountItem> out = (List<BXScheduleCountItem>) _getFromCache(FIELD_COUNTITEMLIST);

		if(out != null) {
			return out;
		}

		out = getCountItemListObj(mObj);

        _setToCache(FIELD_COUNTITEMLIST, out);

        return out != null ? out : null;

	}
	

	/** Return field totalCompleteVisitNumber in this object. */
	public int getTotalCompleteVisitNumber(){

		if(mObj == null) {
			return 0;
		}

		Integer out = (Integer) _getFromCache(FIELD_TOTALCOMPLETEVISITNUMBER);

		if(out != null) {
			return out;
		}

		out = getTotalCompleteVisitNumberObj(mObj);

        _setToCache(FIELD_TOTALCOMPLETEVISITNUMBER, out);

        return out != null ? out : 0;

	}
	

	/** Return field totalCrmNumber in this object. */
	public int getTotalCrmNumber(){

		if(mObj == null) {
			return 0;
		}

		Integer out = (Integer) _getFromCache(FIELD_TOTALCRMNUMBER);

		if(out != null) {
			return out;
		}

		out = getTotalCrmNumberObj(mObj);

        _setToCache(FIELD_TOTALCRMNUMBER, out);

        return out != null ? out : 0;

	}
	

	/** Return field totalNumber in this object. */
	public int getTotalNumber(){

		if(mObj == null) {
			return 0;
		}

		Integer out = (Integer) _getFromCache(FIELD_TOTALNUMBER);

		if(out != null) {
			return out;
		}

		out = getTotalNumberObj(mObj);

        _setToCache(FIELD_TOTALNUMBER, out);

        return out != null ? out : 0;

	}
	

	/**
	 * True after any instance setter, _setField or merge since the last convertFrom with non-null
	 * input.
	 */
	public boolean hasChanged(){
		return mChanged;
	}

	public boolean merge(JSONObject src, boolean fromConfusion) {

		if(src == null){
			return false;
		}

		// Set before any work, so a merge that fails with a JSONException still reports a change.
		mChanged = true;

		try {

			_clearCache();

			JSONObject inObj = src;

			if(fromConfusion){
				inObj = confusionToRawObject(inObj, false);
			}

			checkAndCreate();

			// Copies top-level keys only: each key in src overwrites the same key here and other
			// keys stay, so {totalNumber:3, activeNumber:1} merged with {totalNumber:5} gives
			// {totalNumber:5, activeNumber:1}; countItemList is replaced whole.
			for(String key : inObj.keySet()) {
				mObj.put(key, inObj.get(key));
			}

			// Null as the key tells the observer that more than one field may have changed.
			if(mObserver != null)
				mObserver.onChanged(null);

			return true;

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;

	}

	@Override
	public boolean merge(BaseInterface src) {
		if(src == null){
			return false;
		} else {
			// Uses src's plain JSON without copying; for a source of this class with no JSON, that
			// call creates an empty object, and merging it changes no key but still sets mChanged
			// and notifies the observer.
			JSONObject srcObj = (JSONObject) src._getAsObject(false);
			return merge(srcObj, false);
		}
	}

	
	/** Set field activeNumber of this object. */
	public void setActiveNumber(int object){
		mChanged = true;
		checkAndCreate();
		// The cache is written before the JSON, so the getter returns the new value even if the
		// put fails and its exception is only printed.
		_setToCache(FIELD_ACTIVENUMBER, object);
		setActiveNumber(object, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_ACTIVENUMBER);
		}
	}

	/** Set field countItemList of this object. */
	public void setCountItemList(List<BXScheduleCountItem> object){
		mChanged = true;
		checkAndCreate();
		// A null list removes both the cache entry and the JSON key. A non-null list is cached as
		// the caller's own instance, so elements added or removed later show in getCountItemList
		// but not in the JSONArray stored here.
		_setToCache(FIELD_COUNTITEMLIST, object);
		setCountItemList(object, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_COUNTITEMLIST);
		}
	}

	/** Set field totalCompleteVisitNumber of this object. */
	public void setTotalCompleteVisitNumber(int object){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALCOMPLETEVISITNUMBER, object);
		setTotalCompleteVisitNumber(object, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_TOTALCOMPLETEVISITNUMBER);
		}
	}

	/** Set field totalCrmNumber of this object. */
	public void setTotalCrmNumber(int object){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALCRMNUMBER, object);
		setTotalCrmNumber(object, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_TOTALCRMNUMBER);
		}
	}

	/** Set field totalNumber of this object. */
	public void setTotalNumber(int object){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALNUMBER, object);
		setTotalNumber(object, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_TOTALNUMBER);
		}
	}

	/** Convert from raw name to confusion name. */
	public JSONObject toConfusionObject(JSONObject src, boolean copyDirect){
		if(src == null) {
			return src;
		}
		// As with confusionToRawObject, keys are left unchanged and only copyDirect decides
		// whether a clone is returned.
		return copyDirect ? (JSONObject) src.clone() : src;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString(){
		// A model with no JSON prints as "{}" without creating mObj, unlike _getAsObject, which
		// creates it.
		if(mObj == null) {
			return "{}";
		} else {
			return mObj.toString();
		}
	}

}
