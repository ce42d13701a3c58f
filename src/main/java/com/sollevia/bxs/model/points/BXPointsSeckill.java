/*
 * Wraps a fastjson JSONObject holding one points seckill record and reads and writes its nine keys
 * through typed accessors. Static getX and setX methods work on any JSONObject and convert values
 * through ConvertUtils. The instance getters call those methods on mObj and keep non-null results
 * in a per-instance ConcurrentHashMap. The instance setters update that cache, write through the
 * static setter, set mChanged and notify the observer. The non-default constructors and every
 * createFrom overload load data through convertFrom, which accepts a JSONObject, another
 * BaseInterface or a JSON string. Static name and type maps shared by all instances are built
 * once, on first use, by checkAndInitial.
 */
package com.sollevia.bxs.model.points;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPointsSeckill implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	/**
	 * Each _CONFUSION constant holds the same key as its plain counterpart, so the name maps built
	 * in checkAndInitial map every key to itself and the confusion flag on the conversion methods
	 * never renames keys.
	 */
	public static final String FIELD_ENDTIMECOUNTDOWN_CONFUSION = "endTimeCountDown";
	public static final String FIELD_ENDTIMECOUNTDOWN = "endTimeCountDown";
	public static final String FIELD_GOODSLIST_CONFUSION = "goodsList";
	public static final String FIELD_GOODSLIST = "goodsList";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_ID = "id";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_SECKILLPAGEURL_CONFUSION = "seckillPageUrl";
	public static final String FIELD_SECKILLPAGEURL = "seckillPageUrl";
	public static final String FIELD_STARTTIME_CONFUSION = "startTime";
	public static final String FIELD_STARTTIME = "startTime";
	public static final String FIELD_STARTTIMECOUNTDOWN_CONFUSION = "startTimeCountDown";
	public static final String FIELD_STARTTIMECOUNTDOWN = "startTimeCountDown";
	public static final String FIELD_STATUS_CONFUSION = "status";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_UUID_CONFUSION = "uuid";
	public static final String FIELD_UUID = "uuid";

	/**
	 * Created by _setToCache on the first non-null entry. Only non-null values are stored, so a
	 * key missing from mObj is decoded again on every get.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Backing object that every instance getter and setter reads and writes. It can be null until
	 * a setter, _setField, merge or _getAsObject creates it via checkAndCreate.
	 */
	protected JSONObject mObj;
	private static final boolean mHasConfusionField = false;
	/**
	 * These static maps are filled once inside checkAndInitial and are then shared by all
	 * instances.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every instance setter, _setField and merge, and reset to false only by
	 * convertFrom, so loading new data marks the instance unchanged.
	 */
	protected boolean mChanged;

	public BXPointsSeckill(){}

	/**
	 * The second flag is passed on as convertFrom's confusion argument, and copy is always false
	 * here.
	 */
	public BXPointsSeckill(JSONObject mObj, boolean onlyCreateReference){
		this(mObj, onlyCreateReference, false);
	}

	/**
	 * If mObj is null, convertFrom returns false and the instance is left with no backing object
	 * instead of throwing.
	 */
	public BXPointsSeckill(JSONObject mObj, boolean confusion, boolean copy){
		this();
		this.convertFrom(mObj, confusion, copy);
	}

	public BXPointsSeckill(BaseInterface mObj){
		this(mObj, false, false);
	}

	public BXPointsSeckill(BaseInterface mObj, boolean onlyCreateReference){
		this(mObj, onlyCreateReference, false);
	}

	public BXPointsSeckill(BaseInterface mObj, boolean confusion, boolean copy){
		this();
		this.convertFrom(mObj, confusion, copy);
	}

	/**
	 * Only goodsList has an entry, {BXPointsSeckillGoods.class}; any other field name gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null)return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * The readiness check and the whole build sit under one lock on the class, so concurrent first
	 * callers build the maps only once. A non-null mFieldTypeMap marks them as ready.
	 */
	private static void checkAndInitial(){
		synchronized(BXPointsSeckill.class){
			if(mFieldTypeMap != null)return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ENDTIMECOUNTDOWN, FIELD_ENDTIMECOUNTDOWN_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GOODSLIST, FIELD_GOODSLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SECKILLPAGEURL, FIELD_SECKILLPAGEURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STARTTIME, FIELD_STARTTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STARTTIMECOUNTDOWN, FIELD_STARTTIMECOUNTDOWN_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UUID, FIELD_UUID_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ENDTIMECOUNTDOWN_CONFUSION, FIELD_ENDTIMECOUNTDOWN);
			mConfusionToFieldMap.put(FIELD_GOODSLIST_CONFUSION, FIELD_GOODSLIST);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_SECKILLPAGEURL_CONFUSION, FIELD_SECKILLPAGEURL);
			mConfusionToFieldMap.put(FIELD_STARTTIME_CONFUSION, FIELD_STARTTIME);
			mConfusionToFieldMap.put(FIELD_STARTTIMECOUNTDOWN_CONFUSION, FIELD_STARTTIMECOUNTDOWN);
			mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, FIELD_STATUS);
			mConfusionToFieldMap.put(FIELD_UUID_CONFUSION, FIELD_UUID);
			mFieldTypeMap.put(FIELD_ENDTIMECOUNTDOWN, java.lang.Integer.class);
			mFieldTypeMap.put(FIELD_GOODSLIST, java.util.List.class);
			mFieldTypeMap.put(FIELD_ID, java.lang.Long.class);
			mFieldTypeMap.put(FIELD_NAME, java.lang.String.class);
			mFieldTypeMap.put(FIELD_SECKILLPAGEURL, java.lang.String.class);
			mFieldTypeMap.put(FIELD_STARTTIME, java.lang.String.class);
			mFieldTypeMap.put(FIELD_STARTTIMECOUNTDOWN, java.lang.Integer.class);
			mFieldTypeMap.put(FIELD_STATUS, java.lang.Integer.class);
			mFieldTypeMap.put(FIELD_UUID, java.lang.String.class);
			// This element type is what the list getters hand to ConvertUtils when they decode
			// goodsList.
			mGenricFieldTypeMap.put(FIELD_GOODSLIST, new Class<?>[]{BXPointsSeckillGoods.class});
		}
	}
	
	public static BXPointsSeckill createFrom(JSONObject o, boolean confusion){
		return createFrom((Object) o, confusion, false);
	}

	public static BXPointsSeckill createFrom(JSONObject o, boolean confusion, boolean copy){
		return createFrom((Object) o, confusion, copy);
	}

	public static BXPointsSeckill createFrom(BaseInterface o){
		return createFrom((Object) o, false, false);
	}

	public static BXPointsSeckill createFrom(BaseInterface o, boolean confusion){
		return createFrom((Object) o, confusion, false);
	}

	public static BXPointsSeckill createFrom(BaseInterface o, boolean confusion, boolean copy){
		return createFrom((Object) o, confusion, copy);
	}

	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input: null, a type
	 * other than JSONObject, BaseInterface or String, or a string not starting with '{'.
	 */
	public static BXPointsSeckill createFrom(Object o, boolean confusion, boolean copy){
		BXPointsSeckill seckill = new BXPointsSeckill();
		if(seckill.convertFrom(o, confusion, copy))return seckill;
		return null;
	}

	public static BXPointsSeckill createFrom(String o){
		return createFrom((Object) o, false, false);
	}

	public static BXPointsSeckill createFrom(String o, boolean confusion){
		return createFrom((Object) o, confusion, false);
	}

	public static BXPointsSeckill createFrom(String o, boolean confusion, boolean copy){
		return createFrom((Object) o, confusion, copy);
	}

	/**
	 * A null o gives null without calling _getRpcJSONObject; otherwise the key is read from the
	 * object's RPC JSON.
	 */
	public static Integer endTimeCountDownFrom(RpcConvertInterface o){
		Integer i =

		(o == null)?(null):

		getEndTimeCountDownObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	/**
	 * Gives the same result as getEndTimeCountDownObj, because the null check returns the value in
	 * both branches.
	 */
	public static Integer getEndTimeCountDown(JSONObject mObj) {

		Integer i = 

		getEndTimeCountDownObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * Passes the raw value, or null when mObj is null, to ConvertUtils.jsonObjectToObject with
	 * Integer as the target. Any exception is printed and null returned, so a bad value looks the
	 * same as a missing key.
	 */
	public static Integer getEndTimeCountDownObj(JSONObject mObj) {

		Integer o = null;
		try{

			o = (Integer)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_ENDTIMECOUNTDOWN)

			, Integer.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	public static List<BXPointsSeckillGoods> getGoodsList(JSONObject mObj) {

		List<BXPointsSeckillGoods> i = 

		getGoodsListObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * The element class from _getGenricFieldTypeStatic is passed so ConvertUtils is told the
	 * entries are BXPointsSeckillGoods. Failures are printed and give null.
	 */
	public static List<BXPointsSeckillGoods> getGoodsListObj(JSONObject mObj) {

		List<BXPointsSeckillGoods> o = null;
		try{

			o = (List)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_GOODSLIST)

			, List.class, _getGenricFieldTypeStatic(FIELD_GOODSLIST), 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	public static Long getId(JSONObject mObj) {

		Long i = 

		getIdObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * Same pattern as the other typed readers, with Long as the target class.
	 */
	public static Long getIdObj(JSONObject mObj) {

		Long o = null;
		try{

			o = (Long)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_ID)

			, Long.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	public static String getName(JSONObject mObj) {

		String i = 

		getNameObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * Same pattern with String as the target class. A missing key or a null mObj gives null.
	 */
	public static String getNameObj(JSONObject mObj) {

		String o = null;
		try{

			o = (String)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_NAME)

			, String.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	public static String getSeckillPageUrl(JSONObject mObj) {

		String i = 

		getSeckillPageUrlObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * Same pattern with String as the target class.
	 */
	public static String getSeckillPageUrlObj(JSONObject mObj) {

		String o = null;
		try{

			o = (String)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_SECKILLPAGEURL)

			, String.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	public static String getStartTime(JSONObject mObj) {

		String i = 

		getStartTimeObj(mObj);
		if(i != null)return i;
		return null;
	}

	public static Integer getStartTimeCountDown(JSONObject mObj) {

		Integer i = 

		getStartTimeCountDownObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * Same pattern with Integer as the target class.
	 */
	public static Integer getStartTimeCountDownObj(JSONObject mObj) {

		Integer o = null;
		try{

			o = (Integer)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_STARTTIMECOUNTDOWN)

			, Integer.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	/**
	 * Same pattern with String as the target class.
	 */
	public static String getStartTimeObj(JSONObject mObj) {

		String o = null;
		try{

			o = (String)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_STARTTIME)

			, String.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	public static Integer getStatus(JSONObject mObj) {

		Integer i = 

		getStatusObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * Same pattern with Integer as the target class. A conversion failure is printed and gives
	 * null.
	 */
	public static Integer getStatusObj(JSONObject mObj) {

		Integer o = null;
		try{

			o = (Integer)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_STATUS)

			, Integer.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	public static String getUuid(JSONObject mObj) {

		String i = 

		getUuidObj(mObj);
		if(i != null)return i;
		return null;
	}

	/**
	 * Same pattern with String as the target class.
	 */
	public static String getUuidObj(JSONObject mObj) {

		String o = null;
		try{

			o = (String)ConvertUtils.jsonObjectToObject(

			(mObj == null)?(null):

			mObj.get(FIELD_UUID)

			, String.class, null, 0, false);

		}catch(Exception e){
			e.printStackTrace();
			
		}
		return o;
	}

	/**
	 * A null o gives null. Otherwise the list is decoded from o's RPC JSON with no caching.
	 */
	public static List<BXPointsSeckillGoods> goodsListFrom(RpcConvertInterface o){
		List<BXPointsSeckillGoods> i = 

		(o == null)?(null):

		getGoodsListObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	public static Long idFrom(RpcConvertInterface o){
		Long i = 

		(o == null)?(null):

		getIdObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	public static String nameFrom(RpcConvertInterface o){
		String i = 

		(o == null)?(null):

		getNameObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	public static String seckillPageUrlFrom(RpcConvertInterface o){
		String i = 

		(o == null)?(null):

		getSeckillPageUrlObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null. A null mObj makes the call a
	 * no-op. A non-null value is stored as an int.
	 */
	public static void setEndTimeCountDown(Integer value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_ENDTIMECOUNTDOWN);
			}else {
			mObj.put(FIELD_ENDTIMECOUNTDOWN, 

			(value == null)?(null):
			value.intValue()

			);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new JSONArray from each item's _getAsObject(false). Null items stay as null
	 * entries, so a list [a, null] becomes a two-element array. An empty list stores an empty
	 * array rather than removing the key.
	 */
	public static void setGoodsList(List<BXPointsSeckillGoods> value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_GOODSLIST);
			}else {
			JSONArray array = (value == null)?(null):new JSONArray();
			if(value != null){
				for(BXPointsSeckillGoods item : value){
					array.add((item == null)?(null):item._getAsObject(false));
				}
			}
			mObj.put(FIELD_GOODSLIST, array);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * A null value removes the key. Otherwise the value is stored as a long.
	 */
	public static void setId(Long value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_ID);
			}else {
			mObj.put(FIELD_ID, 

			(value == null)?(null):
			value.longValue()

			);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The string is stored as given. Null removes the key.
	 */
	public static void setName(String value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_NAME);
			}else {
			mObj.put(FIELD_NAME, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void setSeckillPageUrl(String value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_SECKILLPAGEURL);
			}else {
			mObj.put(FIELD_SECKILLPAGEURL, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void setStartTime(String value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_STARTTIME);
			}else {
			mObj.put(FIELD_STARTTIME, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void setStartTimeCountDown(Integer value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_STARTTIMECOUNTDOWN);
			}else {
			mObj.put(FIELD_STARTTIMECOUNTDOWN, 

			(value == null)?(null):
			value.intValue()

			);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Null removes the key. Otherwise the value is stored as an int.
	 */
	public static void setStatus(Integer value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_STATUS);
			}else {
			mObj.put(FIELD_STATUS, 

			(value == null)?(null):
			value.intValue()

			);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void setUuid(String value, JSONObject mObj) {
		if(mObj == null)return;
		try{
			if(value == null){
				mObj.remove(FIELD_UUID);
			}else {
			mObj.put(FIELD_UUID, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static Integer startTimeCountDownFrom(RpcConvertInterface o){
		Integer i = 

		(o == null)?(null):

		getStartTimeCountDownObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	public static String startTimeFrom(RpcConvertInterface o){
		String i = 

		(o == null)?(null):

		getStartTimeObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	public static Integer statusFrom(RpcConvertInterface o){
		Integer i = 

		(o == null)?(null):

		getStatusObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	public static String uuidFrom(RpcConvertInterface o){
		String i = 

		(o == null)?(null):

		getUuidObj(o._getRpcJSONObject());
		if(i != null)return i;
		return null;
	}

	/**
	 * Empties the cache but keeps the map, so later _setToCache calls reuse it.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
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
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)_getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field == null)return null;
		Object o = _getField(field);
		try {
			return (Number)ConvertUtils.jsonObjectToObject(o, Number.class, null, 0, false);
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
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean copyReference) {
		if(mObj == null){
			checkAndCreate();
			return (copyReference)?(mObj.clone()):mObj;
		}

		if(confusion == false)return (copyReference)?(mObj.clone()):mObj;

		return toConfusionObject(mObj, copyReference);
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if(field == null)return null;
		Object o = _getField(field);
		try {
			return (String)ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Because each confusion name equals its field name, a known key returns itself and an unknown
	 * key returns null.
	 */
	public String _getConfusionName(String realName){
		checkAndInitial();
		String o = mFieldToConfusionMap.get(realName);
		if(o == null)return null;
		return o;
	}

	@Override
	public String _getDefalutField(){
		return null;//for subclass
	}

	@Override
	public Object _getField(String key) {
		if(mObj == null)return null;
		return mObj.get(key);
	}

	@Override
	public Class<?> _getFieldType(String field){
		if(field == null)return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String key){
		if(mValueCache == null)return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * This and _getRpcJSONObject return the live backing object, which may be null. Edits made to
	 * it directly bypass the cache, mChanged and the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Maps a confusion name back to its key; a known name returns itself and an unknown name
	 * returns null.
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String o = mConfusionToFieldMap.get(confusionName);
		if(o == null)return null;
		return o;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object value){
		// mChanged is set and the cached entry dropped before the write, so the next getter
		// decodes the field from mObj again.
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);//clear cache
		try {
			
			// A null value clears the field. Only JSONException is caught; then the field is
			// left as it was, but mChanged is already true and the observer is not told.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			
		} catch (JSONException e) {
			
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	/**
	 * Replaces the backing object without touching mChanged or the observer. The cache is cleared
	 * so getters decode the new object.
	 */
	public BXPointsSeckill _setJSONObject(JSONObject o){
		_clearCache();
		mObj = o;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	/**
	 * The unbraced nested if pairs the else with the inner test. With no map yet, a null value
	 * returns at once and a non-null value creates the map. After that, a non-null value is stored
	 * and null removes the key.
	 */
	protected void _setToCache(String key, Object value){
		if(mValueCache == null)
		if(value == null)return;
		else mValueCache = new ConcurrentHashMap<String, Object>();
		
		if(value != null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		return new BXPointsSeckill(mObj, false, true);
	}

	public BXPointsSeckill cloneThis() {
		return (BXPointsSeckill) clone();
	}

	/**
	 * Returns o unchanged, or its clone when copyReference is true. Keys keep their names because
	 * each confusion name equals its field name.
	 */
	public JSONObject confusionToRawObject(JSONObject o, boolean copyReference){
		if(o == null || o instanceof JSONObject == false)return o;
		return (copyReference)?((JSONObject)((JSONObject)o).clone()):(JSONObject)o;
	}

	@Override
	public boolean convertFrom(Object o) {
		return convertFrom(o, false, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean confusion) {
		return convertFrom(o, confusion, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean confusion, boolean copyReference) {
		if(o == null)return false;

		mChanged = false;
		if(o instanceof JSONObject){
			_clearCache();
			// With copyReference false the instance shares the caller's JSONObject, so later edits
			// on either side are seen by both.
			mObj = (JSONObject) ((confusion)?(confusionToRawObject((JSONObject)o, copyReference)):((copyReference)?((JSONObject)((JSONObject)o).clone()):(JSONObject)o));
			return true;
		}else if(o instanceof BaseInterface){
			_clearCache();
			// A BaseInterface source is always read in plain form; only copyReference is passed
			// through.
			mObj = (JSONObject) ((BaseInterface)o)._getAsObject(false, copyReference);
			return true;
		}else if(o instanceof String){
			String tmp = (String)o;
			if(tmp.startsWith("{")){
				_clearCache();
				mObj = (JSONObject) ((confusion)?(confusionToRawObject(JSONObject.parseObject(tmp), copyReference)):((copyReference)?((JSONObject)JSONObject.parseObject(tmp).clone()):JSONObject.parseObject(tmp)));
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface o) {
		if(o == null)o = this;
		return convertFrom(o._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface o) {
		return convertTo(o, false);
	}

	@Override
	public boolean convertTo(BaseInterface o, boolean copyReference) {
		if(o == null)return false;
		return ((BaseInterface)o).convertFrom(mObj, false, copyReference);
	}

	public Integer getEndTimeCountDown() {
		// Getter pattern used by all nine fields: a cached non-null value comes first. Otherwise
		// the field is decoded from mObj and cached if it is not null. A null mObj returns null
		// without creating one.
		if(mObj == null)return null;
		Integer o = (Integer)_getFromCache(FIELD_ENDTIMECOUNTDOWN);
		if(o != null){
			return o;
		}
		Integer oo = getEndTimeCountDownObj(mObj);
		_setToCache(FIELD_ENDTIMECOUNTDOWN, oo);
		if(oo != null)return oo;
		return null;
	}

	/**
	 * A list given to setGoodsList is cached as is. Adding or removing its items shows up here but
	 * not in mObj, which holds the array built at set time.
	 */
	public List<BXPointsSeckillGoods> getGoodsList() {
		if(mObj == null)return null;
		List<BXPointsSeckillGoods> o = (List)_getFromCache(FIELD_GOODSLIST);
		if(o != null){
			return o;
		}
		List<BXPointsSeckillGoods> oo = getGoodsListObj(mObj);
		_setToCache(FIELD_GOODSLIST, oo);
		if(oo != null)return oo;
		return null;
	}

	public Long getId() {
		if(mObj == null)return null;
		Long o = (Long)_getFromCache(FIELD_ID);
		if(o != null){
			return o;
		}
		Long oo = getIdObj(mObj);
		_setToCache(FIELD_ID, oo);
		if(oo != null)return oo;
		return null;
	}

	public String getName() {
		if(mObj == null)return null;
		String o = (String)_getFromCache(FIELD_NAME);
		if(o != null){
			return o;
		}
		String oo = getNameObj(mObj);
		_setToCache(FIELD_NAME, oo);
		if(oo != null)return oo;
		return null;
	}

	public String getSeckillPageUrl() {
		if(mObj == null)return null;
		String o = (String)_getFromCache(FIELD_SECKILLPAGEURL);
		if(o != null){
			return o;
		}
		String oo = getSeckillPageUrlObj(mObj);
		_setToCache(FIELD_SECKILLPAGEURL, oo);
		if(oo != null)return oo;
		return null;
	}

	public String getStartTime() {
		if(mObj == null)return null;
		String o = (String)_getFromCache(FIELD_STARTTIME);
		if(o != null){
			return o;
		}
		String oo = getStartTimeObj(mObj);
		_setToCache(FIELD_STARTTIME, oo);
		if(oo != null)return oo;
		return null;
	}

	public Integer getStartTimeCountDown() {
		if(mObj == null)return null;
		Integer o = (Integer)_getFromCache(FIELD_STARTTIMECOUNTDOWN);
		if(o != null){
			return o;
		}
		Integer oo = getStartTimeCountDownObj(mObj);
		_setToCache(FIELD_STARTTIMECOUNTDOWN, oo);
		if(oo != null)return oo;
		return null;
	}

	public Integer getStatus() {
		if(mObj == null)return null;
		Integer o = (Integer)_getFromCache(FIELD_STATUS);
		if(o != null){
			return o;
		}
		Integer oo = getStatusObj(mObj);
		_setToCache(FIELD_STATUS, oo);
		if(oo != null)return oo;
		return null;
	}

	public String getUuid() {
		if(mObj == null)return null;
		String o = (String)_getFromCache(FIELD_UUID);
		if(o != null){
			return o;
		}
		String oo = getUuidObj(mObj);
		_setToCache(FIELD_UUID, oo);
		if(oo != null)return oo;
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * The parameter shadows the field, so this.mObj is the target. Each top-level source key
	 * overwrites the same key here, and other keys are kept; merging {"status":2} into
	 * {"id":5,"status":1} gives {"id":5,"status":2}. Source values are put in without conversion.
	 */
	public boolean merge(JSONObject mObj, boolean confusion) {
		if(mObj == null)return false;
		mChanged = true;
		try {
			// The whole cache is dropped because any key may change.
			_clearCache();
			mObj = ((confusion)?(confusionToRawObject(mObj, false)):mObj);
			checkAndCreate();
			Set<String> keys = mObj.keySet();
			for(String key : keys){
				this.mObj.put(key, mObj.get(key));
			}
			if(mObserver != null){
				// Called with a null field name, since the merged keys are not reported one by
				// one.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface o) {
		if(o == null)return false;
		return merge((JSONObject)o._getAsObject(false), false);
	}

	/**
	 * Setter pattern used by all nine fields: the cache takes the new value, or drops the key on
	 * null, before the static setter writes mObj. The observer is told after both.
	 */
	public void setEndTimeCountDown(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ENDTIMECOUNTDOWN, value);
		setEndTimeCountDown(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ENDTIMECOUNTDOWN);
		}
	}

	public void setGoodsList(List<BXPointsSeckillGoods> value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GOODSLIST, value);
		setGoodsList(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GOODSLIST);
		}
	}

	public void setId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		setId(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ID);
		}
	}

	public void setName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, value);
		setName(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NAME);
		}
	}

	public void setSeckillPageUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SECKILLPAGEURL, value);
		setSeckillPageUrl(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SECKILLPAGEURL);
		}
	}

	public void setStartTime(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STARTTIME, value);
		setStartTime(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_STARTTIME);
		}
	}

	public void setStartTimeCountDown(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STARTTIMECOUNTDOWN, value);
		setStartTimeCountDown(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_STARTTIMECOUNTDOWN);
		}
	}

	public void setStatus(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATUS, value);
		setStatus(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_STATUS);
		}
	}

	public void setUuid(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UUID, value);
		setUuid(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_UUID);
		}
	}

	/**
	 * Mirrors confusionToRawObject: returns o or its clone with keys unchanged.
	 */
	public JSONObject toConfusionObject(JSONObject o, boolean copyReference) {
		if(o == null || o instanceof JSONObject == false)return o;
		return (copyReference)?((JSONObject)((JSONObject)o).clone()):(JSONObject)o;
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){
		return (mObj == null)? "{}" : mObj.toString();
	}

}
