/*
 * Wraps a fastjson JSONObject as a reward record with seven fields (id, imgUrl, isRedirect, name,
 * price, redirectUrl, type), exposing typed getters and setters that read and write straight
 * through to that object. Static getX/setX helpers work on any JSONObject, and the instance
 * accessors call them on mObj while keeping a per-instance value cache and notifying an optional
 * observer on each write. Instances are filled through convertFrom, which every constructor and
 * createFrom overload ends in, from a JSONObject, another BaseInterface, or a JSON string. Lookup
 * tables for field types and the identical raw and "confusion" key names are built lazily and
 * shared by all instances.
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
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXReward implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Keys used in the backing JSONObject; every static and instance accessor reads and writes
	 * under these exact strings.
	 */
	public static final String FIELD_ID = "id";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_ISREDIRECT = "isRedirect";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_PRICE = "price";
	public static final String FIELD_REDIRECTURL = "redirectUrl";
	public static final String FIELD_TYPE = "type";

	/**
	 * 获取ConfusionField,通常在对于一般对象,或者公共对象来说.两个字段实际上是一样的,为了解决字段混淆,用这个字段进行获取值
	 */
	public static final String FIELD_ID_CONFUSION = "id";
	/**
	 * Each confusion key equals its raw key, so both name maps built in checkAndInitial map every
	 * field to itself.
	 */
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_ISREDIRECT_CONFUSION = "isRedirect";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_PRICE_CONFUSION = "price";
	public static final String FIELD_REDIRECTURL_CONFUSION = "redirectUrl";
	public static final String FIELD_TYPE_CONFUSION = "type";

	/**
	 * Passed to another model's _getAsObject when converting from a BaseInterface, so that model
	 * is always asked for raw field names.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Backing store for all field values; it may be null until a setter, merge, _setField or
	 * _getAsObject creates an empty one via checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener told the field name after each setter or _setField, or null after merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set by every write path and reset to false by convertFrom; read through hasChanged.
	 */
	protected boolean mChanged;
	/**
	 * Lazily built, shared type table; it is also the flag checkAndInitial tests to decide whether
	 * the static maps already exist.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Never filled in checkAndInitial, so lookups in it return null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Created on the first non-null value stored and holds the last value each instance getter
	 * read or each setter wrote, keyed by field name.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXReward() {

	}

	/**
	 * Keeps the caller's JSONObject by reference (no copy), so later edits to it show through this
	 * model.
	 */
	public BXReward(JSONObject obj, boolean hasConfusionField) {
		this(obj, hasConfusionField, false);
	}


	/**
	 * With createNewObj true the model works on a clone of obj, and edits on either side stay
	 * apart at the top level.
	 */
	public BXReward(JSONObject obj, boolean hasConfusionField, boolean createNewObj){
		this();
		convertFrom(obj, hasConfusionField, createNewObj);
	}

	/**
	 * Copies no data itself; it takes whatever JSONObject the given model returns from
	 * _getAsObject with both flags false.
	 */
	public BXReward(BaseInterface model)
	{
		this(model, false, false);
	}

	public BXReward(BaseInterface model, boolean hasConfusionField)
	{
		this(model, hasConfusionField, false);
	}


	/**
	 * A null model makes convertFrom return false, leaving mObj null.
	 */
	public BXReward(BaseInterface model, boolean hasConfusionField, boolean createNewObject){
		this();
		convertFrom(model, hasConfusionField, createNewObject);
	}


	/**
	 * Returns null for a null field and, because mGenricFieldTypeMap stays empty, for every other
	 * field as well.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if (field == null)
		{
			return null;
		}
		checkAndInitial();
		return (Class<?>[]) mGenricFieldTypeMap.get(field);
	} 

	/**
	 * Builds the four static maps once under the class lock; every caller that reads them goes
	 * through here first.
	 */
	private static void checkAndInitial(){

		synchronized(BXReward.class){

			// All four maps are created in the same locked block, so a non-null type map means the
			// others exist too.
			if (mFieldTypeMap != null){

				return;
			}


			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISREDIRECT, FIELD_ISREDIRECT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REDIRECTURL, FIELD_REDIRECTURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_ISREDIRECT_CONFUSION, FIELD_ISREDIRECT);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
			mConfusionToFieldMap.put(FIELD_REDIRECTURL_CONFUSION, FIELD_REDIRECTURL);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			// isRedirect is registered as primitive boolean while the other fields use boxed or
			// String types.
			mFieldTypeMap.put(FIELD_ID, java.lang.Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, java.lang.String.class);
			mFieldTypeMap.put(FIELD_ISREDIRECT, boolean.class);
			mFieldTypeMap.put(FIELD_NAME, java.lang.String.class);
			mFieldTypeMap.put(FIELD_PRICE, java.lang.Long.class);
			mFieldTypeMap.put(FIELD_REDIRECTURL, java.lang.String.class);
			mFieldTypeMap.put(FIELD_TYPE, java.lang.String.class);


		}
	}

	/**
	 * Delegates to the Object overload, which returns null instead of an empty model when
	 * conversion fails.
	 */
	public static BXReward createFrom(JSONObject obj, boolean hasConfusionField)
	{
		return (BXReward) createFrom((Object)obj, hasConfusionField, false);
	}


	public static BXReward createFrom(JSONObject obj, boolean hasConfusionField, boolean createNewObj)
	{
		return (BXReward) createFrom((Object)obj, hasConfusionField, createNewObj);
	}

	public static BXReward createFrom(BaseInterface model){
		return (BXReward)createFrom(model, false, false);
	}

	public static BXReward createFrom(BaseInterface model, boolean hasConfusionField){
		return (BXReward)createFrom(model, hasConfusionField, false);
	}

	public static BXReward createFrom(BaseInterface model, boolean hasConfusionField, boolean createNewObject){
		return (BXReward)createFrom((Object)model, hasConfusionField, createNewObject);
	}

	/**
	 * Returns null when convertFrom rejects obj, for example a null input or a string not starting
	 * with "{".
	 */
	public static BXReward createFrom(Object obj, boolean hasConfusionField, boolean createNewObj){
		BXReward model = new BXReward();
		if (model.convertFrom(obj, hasConfusionField, createNewObj)){

			return model;
		}
		return null;
	}

	/**
	 * A string such as "{\"id\":5}" yields a model with id 5; "[1]" or " {...}" with a leading
	 * space yields null.
	 */
	public static BXReward createFrom(String obj)
	{
		return (BXReward) createFrom((Object)obj, false, false);
	}

	public static BXReward createFrom(String obj, boolean hasConfusionField)
	{
		return (BXReward) createFrom((Object)obj, hasConfusionField, false);
	}


	public static BXReward createFrom(String obj, boolean hasConfusionField, boolean createNewObj)
	{
		return (BXReward) createFrom((Object)obj, hasConfusionField, createNewObj);
	}


	/**
	 * Same as getIdObj; the null-check wrapper adds nothing for this boxed type.
	 */
	public static java.lang.Long getId(JSONObject __innerObject){
		java.lang.Long ret = getIdObj(__innerObject);
		if (ret != null){
			return ret;
		} else {return null;}
	}

	/**
	 * Reads the raw value and converts it to Long with ConvertUtils; a null object or a missing
	 * key gives null, and a failed conversion prints its stack trace and also returns null.
	 */
	public static java.lang.Long getIdObj(JSONObject __innerObject){
		java.lang.Long ret = null;
		try{
			ret = (java.lang.Long)ConvertUtils.jsonObjectToObject(__innerObject == null?null:__innerObject.get(FIELD_ID), java.lang.Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	public static java.lang.String getImgUrl(JSONObject __innerObject){
		java.lang.String ret = getImgUrlObj(__innerObject);
		if (ret != null){
			return ret;
		} else {return null;}
	}

	public static java.lang.String getImgUrlObj(JSONObject __innerObject){
		java.lang.String ret = null;
		try{
			ret = (java.lang.String)ConvertUtils.jsonObjectToObject(__innerObject == null?null:__innerObject.get(FIELD_IMGURL), java.lang.String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Unlike the other plain getters, this one maps a missing or unconvertible value to false
	 * instead of null.
	 */
	public static boolean getIsRedirect(JSONObject __innerObject){
		java.lang.Boolean ret = getIsRedirectObj(__innerObject);
		if (ret != null){
			return ret;
		} else {return false;}
	}

	public static java.lang.Boolean getIsRedirectObj(JSONObject __innerObject){
		java.lang.Boolean ret = null;
		try{
			ret = (java.lang.Boolean)ConvertUtils.jsonObjectToObject(__innerObject == null?null:__innerObject.get(FIELD_ISREDIRECT), java.lang.Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	public static java.lang.String getName(JSONObject __innerObject){
		java.lang.String ret = getNameObj(__innerObject);
		if (ret != null){
			return ret;
		} else {return null;}
	}

	public static java.lang.String getNameObj(JSONObject __innerObject){
		java.lang.String ret = null;
		try{
			ret = (java.lang.String)ConvertUtils.jsonObjectToObject(__innerObject == null?null:__innerObject.get(FIELD_NAME), java.lang.String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	public static java.lang.Long getPrice(JSONObject __innerObject){
		java.lang.Long ret = getPriceObj(__innerObject);
		if (ret != null){
			return ret;
		} else {return null;}
	}

	public static java.lang.Long getPriceObj(JSONObject __innerObject){
		java.lang.Long ret = null;
		try{
			ret = (java.lang.Long)ConvertUtils.jsonObjectToObject(__innerObject == null?null:__innerObject.get(FIELD_PRICE), java.lang.Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	public static java.lang.String getRedirectUrl(JSONObject __innerObject){
		java.lang.String ret = getRedirectUrlObj(__innerObject);
		if (ret != null){
			return ret;
		} else {return null;}
	}

	public static java.lang.String getRedirectUrlObj(JSONObject __innerObject){
		java.lang.String ret = null;
		try{
			ret = (java.lang.String)ConvertUtils.jsonObjectToObject(__innerObject == null?null:__innerObject.get(FIELD_REDIRECTURL), java.lang.String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	public static java.lang.String getType(JSONObject __innerObject){
		java.lang.String ret = getTypeObj(__innerObject);
		if (ret != null){
			return ret;
		} else {return null;}
	}

	public static java.lang.String getTypeObj(JSONObject __innerObject){
		java.lang.String ret = null;
		try{
			ret = (java.lang.String)ConvertUtils.jsonObjectToObject(__innerObject == null?null:__innerObject.get(FIELD_TYPE), java.lang.String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Reads the field from whatever JSONObject the given model exposes for RPC; a null model or a
	 * null object gives null.
	 */
	public static java.lang.Long idFrom(RpcConvertInterface __inner){
		java.lang.Long ret = __inner == null?null:getIdObj(__inner._getRpcJSONObject());
		if (ret != null){
			return ret;
		} else {return null;}
	}


	public static java.lang.String imgUrlFrom(RpcConvertInterface __inner){
		java.lang.String ret = __inner == null?null:getImgUrlObj(__inner._getRpcJSONObject());
		if (ret != null){
			return ret;
		} else {return null;}
	}


	/**
	 * Returns false for a null model, a missing key or a conversion failure.
	 */
	public static boolean isRedirectFrom(RpcConvertInterface __inner){
		java.lang.Boolean ret = __inner == null?null:getIsRedirectObj(__inner._getRpcJSONObject());
		if (ret != null){
			return ret;
		} else {return false;}
	}


	public static java.lang.String nameFrom(RpcConvertInterface __inner){
		java.lang.String ret = __inner == null?null:getNameObj(__inner._getRpcJSONObject());
		if (ret != null){
			return ret;
		} else {return null;}
	}


	public static java.lang.Long priceFrom(RpcConvertInterface __inner){
		java.lang.Long ret = __inner == null?null:getPriceObj(__inner._getRpcJSONObject());
		if (ret != null){
			return ret;
		} else {return null;}
	}


	public static java.lang.String redirectUrlFrom(RpcConvertInterface __inner){
		java.lang.String ret = __inner == null?null:getRedirectUrlObj(__inner._getRpcJSONObject());
		if (ret != null){
			return ret;
		} else {return null;}
	}


	public static java.lang.String typeFrom(RpcConvertInterface __inner){
		java.lang.String ret = __inner == null?null:getTypeObj(__inner._getRpcJSONObject());
		if (ret != null){
			return ret;
		} else {return null;}
	}


	/**
	 * Does nothing on a null object; a null value removes the key instead of storing a JSON null.
	 */
	public static void setId(java.lang.Long newValue, JSONObject __innerObject){
		if (__innerObject == null)
		{
			return;
		}
		try{
			if(newValue == null)
			{
				__innerObject.remove(FIELD_ID);
			}
			else
			{
				__innerObject.put(FIELD_ID, newValue);
			}
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}

	public static void setImgUrl(java.lang.String newValue, JSONObject __innerObject){
		if (__innerObject == null)
		{
			return;
		}
		try{
			if(newValue == null)
			{
				__innerObject.remove(FIELD_IMGURL);
			}
			else
			{
				__innerObject.put(FIELD_IMGURL, newValue);
			}
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}

	/**
	 * The primitive argument cannot be null, so this setter always stores the key, autoboxed.
	 */
	public static void setIsRedirect(boolean newValue, JSONObject __innerObject){
		if (__innerObject == null)
		{
			return;
		}
		try{
			__innerObject.put(FIELD_ISREDIRECT, newValue);
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}

	public static void setName(java.lang.String newValue, JSONObject __innerObject){
		if (__innerObject == null)
		{
			return;
		}
		try{
			if(newValue == null)
			{
				__innerObject.remove(FIELD_NAME);
			}
			else
			{
				__innerObject.put(FIELD_NAME, newValue);
			}
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}

	public static void setPrice(java.lang.Long newValue, JSONObject __innerObject){
		if (__innerObject == null)
		{
			return;
		}
		try{
			if(newValue == null)
			{
				__innerObject.remove(FIELD_PRICE);
			}
			else
			{
				__innerObject.put(FIELD_PRICE, newValue);
			}
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}

	public static void setRedirectUrl(java.lang.String newValue, JSONObject __innerObject){
		if (__innerObject == null)
		{
			return;
		}
		try{
			if(newValue == null)
			{
				__innerObject.remove(FIELD_REDIRECTURL);
			}
			else
			{
				__innerObject.put(FIELD_REDIRECTURL, newValue);
			}
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}

	public static void setType(java.lang.String newValue, JSONObject __innerObject){
		if (__innerObject == null)
		{
			return;
		}
		try{
			if(newValue == null)
			{
				__innerObject.remove(FIELD_TYPE);
			}
			else
			{
				__innerObject.put(FIELD_TYPE, newValue);
			}
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}

	/**
	 * Leaves the cache map allocated but empty, so the next getter for each field rereads the
	 * JSONObject.
	 */
	protected void _clearCache()
	{
		if (mValueCache != null)
		{
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key set of the shared static map, so callers see the same set object every time
	 * and all seven raw names.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return (JSONObject)_getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusionField) {
		return (JSONObject)_getAsObject(false, confusionField);
	}

	/**
	 * _getDefalutField returns null here, so this method always returns null.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null){return null;}
		try
		{
			return (java.lang.Number)ConvertUtils.jsonObjectToObject(_getField(field), java.lang.Number.class, null, 0, false);
		}
		catch (java.lang.Exception e)
		{e.printStackTrace();}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusionField) {
		return _getAsObject(isConfusionField, false);
	}

	/**
	 * When mObj is null it is first created empty, so even a read call leaves the model holding an
	 * empty object.
	 */
	@Override
	public Object _getAsObject(boolean isConfusionField, boolean createNewObj) {
		if (mObj == null)
		{
			checkAndCreate();
			return createNewObj?mObj.clone():mObj;
		}
		else
		{
			if (isConfusionField){
				return toConfusionObject(mObj, createNewObj);
			} else {
				return createNewObj?mObj.clone():mObj;
			}
		}
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null){return null;}
		try
		{
			return (java.lang.String)ConvertUtils.jsonObjectToObject(_getField(field), java.lang.String.class, null, 0, false);
		}
		catch (java.lang.Exception e)
		{e.printStackTrace();}
		return null;
	}

	/**
	 * Returns the confusion key for a raw name, which here is the same string, or null for any
	 * name outside the seven fields.
	 */
	public String _getConfusionName(String name){
		checkAndInitial();
		String ret = (String)mFieldToConfusionMap.get(name);
		if (ret != null)
		{
			return ret;
		}
		else
		{
			return null;
		}
	}

	/**
	 * No field is treated as the default, which makes _getAsNumber and _getAsString return null.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the stored JSON value directly, bypassing the cache and any type conversion.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null){
			return null;
		}
		return mObj.get(field);
	}

	/**
	 * Answers from the static type table, so unknown names and null give null.
	 */
	@Override
	public Class<?> _getFieldType(String name){
		if (name == null){return null;}
		checkAndInitial();
		return (Class<?>)mFieldTypeMap.get(name);
	}

	/**
	 * Returns null both when nothing is cached and when no cache exists yet.
	 */
	protected Object _getFromCache(String key){

		if (mValueCache == null){return null;}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Hands out the live object, not a copy; edits made through it skip the value cache, so
	 * instance getters can keep returning an older cached value until the cache is cleared.
	 */
	public JSONObject _getRawJSONObject() { 
		return mObj;
	}

	public String _getRawName(String name){
		checkAndInitial();
		String ret = (String)mConfusionToFieldMap.get(name);
		if (ret != null)
		{
			return ret;
		}
		else
		{
			return null;
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Unlike the typed setters, a null value is stored as a key with a JSON null rather than
	 * removing the key, and the value is first passed through ConvertUtils.objectToJSONObject.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops any cached value for this field so the next getter rereads the converted value
		// from mObj.
		_setToCache(field, null);

		try
		{
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			// On failure mChanged has already been set and the cache entry dropped, but the
			// observer is not called.
			return false;
		}
		if (mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Clears the cache first so no getter returns a value cached from the previous object; the new
	 * object is stored by reference.
	 */
	public BXReward _setJSONObject(JSONObject newValue) {
		_clearCache();
		mObj = newValue;
		return this;
	}

	/**
	 * Only one observer is held; a later call replaces the earlier one, and null turns
	 * notification off.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null obj means remove; with no cache yet a removal is skipped without allocating the map.
	 */
	protected void _setToCache(String key, Object obj){

		if (mValueCache == null){
			if (obj == null){return ;}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (obj != null){
			mValueCache.put(key, obj);
		} else {
			mValueCache.remove(key);
		}

	}

	/**
	 * Makes sure write paths always have an object to put into; existing content is never
	 * replaced.
	 */
	protected void checkAndCreate()
	{
		if (mObj == null)
		{
			mObj = new JSONObject();
		}
	}

	/**
	 * Builds the copy through convertFrom with createNewObj true, so the new model holds a clone
	 * of mObj; with mObj null the copy also has a null object, and the observer, cache and change
	 * flag are not carried over.
	 */
	@Override
	public Object clone(){
		return new BXReward(mObj, false, true);
	}

	public BXReward cloneThis(){
		return (BXReward)clone();
	}

	/**
	 * Since raw and confusion names are the same, this returns the input itself or, when asked, a
	 * clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean createNewObject){
		return confusionObj!=null?(createNewObject?(JSONObject)confusionObj.clone():confusionObj):confusionObj;
	}

	@Override
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean hasConfusionField)
	{
		return convertFrom(obj, hasConfusionField, false);
	}

	/**
	 * Every constructor and createFrom overload funnels into this method; it returns true only
	 * when mObj was replaced.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean hasConfusionField, boolean createNewObj)
	{
		if (obj == null)
		{
			return false;
		}
		// Reset before the type checks, so an unsupported input such as an Integer still clears
		// the change flag while returning false.
		mChanged = false;
		if (obj instanceof JSONObject)
		{
			_clearCache();
			JSONObject tmpObj = ((JSONObject)obj);
			if (hasConfusionField){

				tmpObj = confusionToRawObject(tmpObj, createNewObj);
			}
			else{
				tmpObj = createNewObj?(JSONObject)tmpObj.clone():tmpObj;
			}
			mObj=tmpObj;
			return true;
		}
		else if (obj instanceof BaseInterface)
		{
			_clearCache();
			// The hasConfusionField argument plays no part here; the source model is always asked
			// for raw names, and only createNewObj is passed along.
			mObj = (JSONObject)((BaseInterface) obj)._getAsObject(mHasConfusionField, createNewObj);
			return true;
		}
		else if (obj instanceof String)
		{
			String str = (String)obj;
			// Only text starting exactly with "{" is parsed; anything else returns false and keeps
			// the old object and cache.
			if (str.startsWith("{")){
				_clearCache();
				// Parsing errors from JSONObject.parseObject are not caught here and reach the
				// caller, after the cache has already been cleared.
				JSONObject temp = JSONObject.parseObject(str);
				if (hasConfusionField)
				{
					temp = confusionToRawObject(temp, createNewObj);
				}
				else{
					temp = createNewObj?(JSONObject)temp.clone():temp;
				}
				mObj = temp;
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * With a null model it converts its own object back into itself: _getAsObject(true) returns
	 * mObj uncopied and the confusion mapping is the identity, so the net effect is a cleared
	 * cache and a reset change flag.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface model)
	{
		return convertFrom(model != null?model._getAsObject(true):this._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface model)
	{
		return convertTo(model, false);
	}

	/**
	 * The second argument is forwarded in the createNewObj position of the target's convertFrom,
	 * with hasConfusionField passed as false.
	 */
	@Override
	public boolean convertTo(BaseInterface model, boolean withConfusionField)
	{
		if (model == null)
		{
			return false;
		}
		return model.convertFrom(mObj, false, withConfusionField);
	}

	/**
	 * Returns the cached Long if present; otherwise it reads mObj, caches the result and returns
	 * it, e.g. {"id":7} gives 7 and a second call is answered from the cache.
	 */
	public java.lang.Long getId(){
		if (mObj == null){
			return null;
		}

		Object  cacheObj = _getFromCache(FIELD_ID);
		if (cacheObj instanceof java.lang.Long)
		{
			return (java.lang.Long)cacheObj;
		}

		java.lang.Long ret = getIdObj(mObj); 

		// A null result removes rather than stores, so a missing id is looked up in mObj again on
		// every call.
		_setToCache(FIELD_ID, ret);

		if (ret != null){
			return ret;
		} else {return null;}
	}

	public java.lang.String getImgUrl(){
		if (mObj == null){
			return null;
		}

		Object  cacheObj = _getFromCache(FIELD_IMGURL);
		if (cacheObj instanceof java.lang.String)
		{
			return (java.lang.String)cacheObj;
		}

		java.lang.String ret = getImgUrlObj(mObj); 

		_setToCache(FIELD_IMGURL, ret);

		if (ret != null){
			return ret;
		} else {return null;}
	}

	/**
	 * A null object, a missing key or an unconvertible value all give false; only a real Boolean
	 * is cached.
	 */
	public boolean getIsRedirect(){
		if (mObj == null){
			return false;
		}

		Object  cacheObj = _getFromCache(FIELD_ISREDIRECT);
		if (cacheObj instanceof java.lang.Boolean)
		{
			return (java.lang.Boolean)cacheObj;
		}

		java.lang.Boolean ret = getIsRedirectObj(mObj); 

		_setToCache(FIELD_ISREDIRECT, ret);

		if (ret != null){
			return ret;
		} else {return false;}
	}

	public java.lang.String getName(){
		if (mObj == null){
			return null;
		}

		Object  cacheObj = _getFromCache(FIELD_NAME);
		if (cacheObj instanceof java.lang.String)
		{
			return (java.lang.String)cacheObj;
		}

		java.lang.String ret = getNameObj(mObj); 

		_setToCache(FIELD_NAME, ret);

		if (ret != null){
			return ret;
		} else {return null;}
	}

	/**
	 * Price is read as a Long; a null result means the key is absent or could not be converted.
	 */
	public java.lang.Long getPrice(){
		if (mObj == null){
			return null;
		}

		Object  cacheObj = _getFromCache(FIELD_PRICE);
		if (cacheObj instanceof java.lang.Long)
		{
			return (java.lang.Long)cacheObj;
		}

		java.lang.Long ret = getPriceObj(mObj); 

		_setToCache(FIELD_PRICE, ret);

		if (ret != null){
			return ret;
		} else {return null;}
	}

	public java.lang.String getRedirectUrl(){
		if (mObj == null){
			return null;
		}

		Object  cacheObj = _getFromCache(FIELD_REDIRECTURL);
		if (cacheObj instanceof java.lang.String)
		{
			return (java.lang.String)cacheObj;
		}

		java.lang.String ret = getRedirectUrlObj(mObj); 

		_setToCache(FIELD_REDIRECTURL, ret);

		if (ret != null){
			return ret;
		} else {return null;}
	}

	public java.lang.String getType(){
		if (mObj == null){
			return null;
		}

		Object  cacheObj = _getFromCache(FIELD_TYPE);
		if (cacheObj instanceof java.lang.String)
		{
			return (java.lang.String)cacheObj;
		}

		java.lang.String ret = getTypeObj(mObj); 

		_setToCache(FIELD_TYPE, ret);

		if (ret != null){
			return ret;
		} else {return null;}
	}

	public boolean hasChanged()
	{
		return mChanged;
	}

	/**
	 * Copies every top-level key of mergeObj into mObj, overwriting existing keys, e.g. merging
	 * {"price":20} into {"id":1,"price":10} leaves {"id":1,"price":20}.
	 */
	public boolean merge(JSONObject mergeObj, boolean hasConfusionField)
	{
		boolean result = false;
		if (mergeObj == null){return result;}
		// Marks the model changed before copying, even if mergeObj turns out to be empty.
		mChanged = true;
		try
		{
			_clearCache();
			if (hasConfusionField)
			{
				mergeObj = confusionToRawObject(mergeObj, false);
			}
			checkAndCreate();
			Iterator<String> it = mergeObj.keySet().iterator();
			while (it.hasNext())
			{
				String key = (String)it.next();
				Object value = mergeObj.get(key);
				// Values are copied as they stand, without the ConvertUtils conversion that
				// _setField applies.
				mObj.put(key, value);
			}
			if (mObserver != null){
				// Null tells the observer that any field may have changed, rather than naming one.
				mObserver.onChanged(null);
			}
			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return result;
		}
	}

	/**
	 * Takes the other model's live object without cloning; nested values end up shared between the
	 * two models.
	 */
	@Override
	public boolean merge(BaseInterface model)
	{
		if (model == null)
		{
			return false;
		}
		return merge((JSONObject)model._getAsObject(false), false);
	}

	/**
	 * The cache is updated before the JSON write, so a null value both removes the cache entry and
	 * removes the id key.
	 */
	public void setId(java.lang.Long newValue){
		mChanged = true;
		checkAndCreate();
		// Caching the new value lets the next getId return it without converting from mObj.
		_setToCache(FIELD_ID, newValue);
		setId(newValue, mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_ID);
		}
	}

	public void setImgUrl(java.lang.String newValue){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, newValue);
		setImgUrl(newValue, mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_IMGURL);
		}
	}

	/**
	 * Always caches a Boolean and stores the key, so getIsRedirect then returns this value from
	 * the cache.
	 */
	public void setIsRedirect(boolean newValue){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISREDIRECT, newValue);
		setIsRedirect(newValue, mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_ISREDIRECT);
		}
	}

	public void setName(java.lang.String newValue){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, newValue);
		setName(newValue, mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_NAME);
		}
	}

	public void setPrice(java.lang.Long newValue){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRICE, newValue);
		setPrice(newValue, mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_PRICE);
		}
	}

	public void setRedirectUrl(java.lang.String newValue){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REDIRECTURL, newValue);
		setRedirectUrl(newValue, mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_REDIRECTURL);
		}
	}

	public void setType(java.lang.String newValue){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, newValue);
		setType(newValue, mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	/**
	 * Identity mapping, matching confusionToRawObject: returns innerObj, a clone of it when
	 * requested, or null.
	 */
	public JSONObject toConfusionObject(JSONObject innerObj, boolean createNewObject){
		return innerObj!=null?(createNewObject?(JSONObject)innerObj.clone():innerObj):innerObj;
	}

	public String toJSONString(){
		return toString();
	}

	/**
	 * Gives "{}" for a model that never had an object, otherwise the object's JSON text.
	 */
	@Override
	public String toString() {
		return mObj == null?"{}":mObj.toString();
	}
}
