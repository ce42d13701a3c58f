/*
 * Wraps a fastjson JSONObject that holds six keys (cost, descr, iosCost, iosDescr, iosProductId,
 * rechargeId) and gives typed access to them. Static get/set helpers read or write one key of any
 * JSONObject. The instance getters and setters route through those helpers against the backing
 * object mObj, which is created lazily on the first write. Instance getters keep non-null results
 * in a per-instance cache; setters refresh that cache, and convertFrom, merge and _setJSONObject
 * clear it. Writes set a changed flag and notify an optional observer, while constructors,
 * createFrom and convertFrom load the backing object from a JSONObject, another BaseInterface or a
 * JSON string.
 */
package com.sollevia.bxs.model.videoLive;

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

/**
 * 直播间购买信息
 */
public class BXVideoLiveRechargeInfo implements BaseInterface, RpcConvertInterface,Serializable,Cloneable {
	private static final boolean mHasConfusionField = false;
	/**
	 * Name maps built once by checkAndInitial. In both directions every entry maps a name to the
	 * same string, because each _CONFUSION constant equals its plain name.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Declared Java type for each key, read by _getFieldType: rechargeId is Long and the other
	 * five are String.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Allocated by checkAndInitial but given no entries, so every lookup through it returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Key names used in the JSON object. Each *_CONFUSION constant has the same text as its plain
	 * counterpart, so both forms address the same key.
	 */
	public final static String FIELD_COST = "cost";
	public final static String FIELD_COST_CONFUSION = "cost";
	public final static String FIELD_DESCR = "descr";
	public final static String FIELD_DESCR_CONFUSION = "descr";
	public final static String FIELD_IOSCOST = "iosCost";
	public final static String FIELD_IOSCOST_CONFUSION = "iosCost";
	public final static String FIELD_IOSDESCR = "iosDescr";
	public final static String FIELD_IOSDESCR_CONFUSION = "iosDescr";
	public final static String FIELD_IOSPRODUCTID = "iosProductId";
	public final static String FIELD_IOSPRODUCTID_CONFUSION = "iosProductId";
	public final static String FIELD_RECHARGEID = "rechargeId";
	public final static String FIELD_RECHARGEID_CONFUSION = "rechargeId";

	/**
	 * Backing JSON object, which may stay null until a setter, merge, _setField or _getAsObject
	 * calls checkAndCreate. It is shared with callers that pass it in without needClone or fetch
	 * it through _getRawJSONObject, so their edits show through here.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener. It receives the key name after each typed setter or successful _setField,
	 * and null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every write path. convertFrom resets it to false for any non-null input,
	 * including input it then rejects.
	 */
	protected boolean mChanged;
	/**
	 * Created only when a non-null value is first cached, so an instance never read or written
	 * through the typed accessors carries no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache=null;

	/**
	 * Leaves mObj null: getters then return null and toString gives "{}" until something is
	 * written.
	 */
	public BXVideoLiveRechargeInfo() {
	}

	public BXVideoLiveRechargeInfo(JSONObject jsonObj, boolean isConfusionField) {
		this(jsonObj, isConfusionField, false);
	}

	/**
	 * needClone copies the incoming object, so later edits to the caller's JSONObject do not reach
	 * this instance. A null jsonObj leaves mObj null.
	 */
	public BXVideoLiveRechargeInfo(JSONObject jsonObj, boolean isConfusionField, boolean needClone) {
		this();
		convertFrom(jsonObj, isConfusionField, needClone);
	}

	public BXVideoLiveRechargeInfo(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXVideoLiveRechargeInfo(BaseInterface obj, boolean isConfusionField) {
		this(obj, isConfusionField, false);
	}

	/**
	 * Takes the other model's object in plain form; without needClone both instances then share
	 * one JSONObject.
	 */
	public BXVideoLiveRechargeInfo(BaseInterface obj, boolean isConfusionField, boolean needClone) {
		this();
		convertFrom(obj, isConfusionField, needClone);
	}

	/**
	 * Reads only mGenricFieldTypeMap, which checkAndInitial leaves empty, so the result is null
	 * for any name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * One-time lazy setup under the class lock. A non-null mFieldTypeMap marks completion, and
	 * because the check sits inside the lock, two threads cannot both build the maps.
	 */
	private static void checkAndInitial() {
		synchronized (BXVideoLiveRechargeInfo.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put(FIELD_COST, FIELD_COST);
			mFieldToConfusionMap.put(FIELD_DESCR, FIELD_DESCR);
			mFieldToConfusionMap.put(FIELD_IOSCOST, FIELD_IOSCOST);
			mFieldToConfusionMap.put(FIELD_IOSDESCR, FIELD_IOSDESCR);
			mFieldToConfusionMap.put(FIELD_IOSPRODUCTID, FIELD_IOSPRODUCTID);
			mFieldToConfusionMap.put(FIELD_RECHARGEID, FIELD_RECHARGEID);

			mConfusionToFieldMap.put(FIELD_COST, FIELD_COST);
			mConfusionToFieldMap.put(FIELD_DESCR, FIELD_DESCR);
			mConfusionToFieldMap.put(FIELD_IOSCOST, FIELD_IOSCOST);
			mConfusionToFieldMap.put(FIELD_IOSDESCR, FIELD_IOSDESCR);
			mConfusionToFieldMap.put(FIELD_IOSPRODUCTID, FIELD_IOSPRODUCTID);
			mConfusionToFieldMap.put(FIELD_RECHARGEID, FIELD_RECHARGEID);

			mFieldTypeMap.put(FIELD_COST, String.class);
			mFieldTypeMap.put(FIELD_DESCR, String.class);
			mFieldTypeMap.put(FIELD_IOSCOST, String.class);
			mFieldTypeMap.put(FIELD_IOSDESCR, String.class);
			mFieldTypeMap.put(FIELD_IOSPRODUCTID, String.class);
			mFieldTypeMap.put(FIELD_RECHARGEID, Long.class);

		}
	}

	/**
	 * Reads cost straight from the model's RPC JSON object, bypassing that model's value cache. A
	 * null model, or a missing or unconvertible value, yields null.
	 */
	public static String costFrom(RpcConvertInterface baseModel){
		String costObj=null;
		if(baseModel==null )
			costObj=null;
		else
			costObj=getCostObj(baseModel._getRpcJSONObject());
		if(costObj!=null )
			return costObj;
		return null;
	}

	public static BXVideoLiveRechargeInfo createFrom(JSONObject obj, boolean isConfusionField) {
		return createFrom((Object)obj, isConfusionField, false);
	}

	public static BXVideoLiveRechargeInfo createFrom(JSONObject obj, boolean isConfusionField, boolean needClone) {
		return createFrom((Object)obj, isConfusionField, needClone);
	}

	public static BXVideoLiveRechargeInfo createFrom(BaseInterface obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXVideoLiveRechargeInfo createFrom(BaseInterface obj, boolean isConfusionField) {
		return createFrom((Object)obj, isConfusionField, false);
	}

	public static BXVideoLiveRechargeInfo createFrom(BaseInterface obj, boolean isConfusionField, boolean needClone) {
		return createFrom((Object)obj, isConfusionField, needClone);
	}

	/**
	 * Central factory: it builds an empty instance and returns it only when convertFrom accepts
	 * the input. For example, the strings "[1]" and " {}" (with a leading space) fail the
	 * startsWith("{") check and give null, as do null and objects of any other type.
	 */
	public static BXVideoLiveRechargeInfo createFrom(Object obj, boolean isConfusionField, boolean needClone) {
		BXVideoLiveRechargeInfo newObj = new BXVideoLiveRechargeInfo();
		boolean result = newObj.convertFrom(obj, isConfusionField, needClone);
		if (result)
			return newObj;
		else
			return null;
	}

	/**
	 * String input must be JSON object text beginning with "{"; malformed text after that brace
	 * makes the parser throw out of this call.
	 */
	public static BXVideoLiveRechargeInfo createFrom(String obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXVideoLiveRechargeInfo createFrom(String obj, boolean isConfusionField) {
		return createFrom((Object)obj, isConfusionField, false);
	}

	public static BXVideoLiveRechargeInfo createFrom(String obj, boolean isConfusionField, boolean needClone) {
		return createFrom((Object)obj, isConfusionField, needClone);
	}

	/**
	 * Same shape as costFrom for the descr key; the iOS *From helpers below repeat it for their
	 * keys.
	 */
	public static String descrFrom(RpcConvertInterface baseModel){
		String descrObj=null;
		if(baseModel==null )
			descrObj=null;
		else
			descrObj=getDescrObj(baseModel._getRpcJSONObject());
		if(descrObj!=null )
			return descrObj;
		return null;
	}

	/**
	 * Returns exactly what getCostObj returns, null included.
	 */
	public static String getCost(JSONObject obj) {
		String costObj = getCostObj(obj);
		if (costObj != null)
			return costObj;
		return null;
	}

	/**
	 * A null obj or an absent key passes null to the converter. Any exception, including a
	 * ClassCastException when the converted value is not a String, is printed and turned into
	 * null, so callers cannot tell a missing key from a bad one.
	 */
	public static String getCostObj(JSONObject obj) {
		String retObj;
		try{
			retObj=(String) ConvertUtils.jsonObjectToObject((obj==null?null:obj.get(FIELD_COST)),String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			retObj=null;
		}
		return retObj;
	}

	public static String getDescr(JSONObject obj) {
		String descrObj = getDescrObj(obj);
		if (descrObj != null)
			return descrObj;
		return null;
	}

	public static String getDescrObj(JSONObject obj) {
		String retObj;
		try{
			retObj=(String) ConvertUtils.jsonObjectToObject((obj==null?null:obj.get(FIELD_DESCR)),String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			retObj=null;
		}
		return retObj;
	}

	public static String getIosCost(JSONObject obj) {
		String iosCostObj = getIosCostObj(obj);
		if (iosCostObj != null)
			return iosCostObj;
		return null;
	}

	public static String getIosCostObj(JSONObject obj) {
		String retObj;
		try{
			retObj=(String) ConvertUtils.jsonObjectToObject((obj==null?null:obj.get(FIELD_IOSCOST)),String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			retObj=null;
		}
		return retObj;
	}

	public static String getIosDescr(JSONObject obj) {
		String iosDescrObj = getIosDescrObj(obj);
		if (iosDescrObj != null)
			return iosDescrObj;
		return null;
	}

	public static String getIosDescrObj(JSONObject obj) {
		String retObj;
		try{
			retObj=(String) ConvertUtils.jsonObjectToObject((obj==null?null:obj.get(FIELD_IOSDESCR)),String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			retObj=null;
		}
		return retObj;
	}

	public static String getIosProductId(JSONObject obj) {
		String iosProductIdObj = getIosProductIdObj(obj);
		if (iosProductIdObj != null)
			return iosProductIdObj;
		return null;
	}

	public static String getIosProductIdObj(JSONObject obj) {
		String retObj;
		try{
			retObj=(String) ConvertUtils.jsonObjectToObject((obj==null?null:obj.get(FIELD_IOSPRODUCTID)),String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			retObj=null;
		}
		return retObj;
	}

	public static Long getRechargeId(JSONObject obj) {
		Long rechargeIdObj = getRechargeIdObj(obj);
		if (rechargeIdObj != null)
			return rechargeIdObj;
		return null;
	}

	/**
	 * Same pattern as getCostObj but targeting Long. The cast sits inside the try, so a value the
	 * converter cannot turn into a Long comes back as null instead of throwing.
	 */
	public static Long getRechargeIdObj(JSONObject obj) {
		Long retObj;
		try{
			retObj=(Long) ConvertUtils.jsonObjectToObject((obj==null?null:obj.get(FIELD_RECHARGEID)),Long.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			retObj=null;
		}
		return retObj;
	}

	public static String iosCostFrom(RpcConvertInterface baseModel){
		String iosCostObj=null;
		if(baseModel==null )
			iosCostObj=null;
		else
			iosCostObj=getIosCostObj(baseModel._getRpcJSONObject());
		if(iosCostObj!=null )
			return iosCostObj;
		return null;
	}

	public static String iosDescrFrom(RpcConvertInterface baseModel){
		String iosDescrObj=null;
		if(baseModel==null )
			iosDescrObj=null;
		else
			iosDescrObj=getIosDescrObj(baseModel._getRpcJSONObject());
		if(iosDescrObj!=null )
			return iosDescrObj;
		return null;
	}

	public static String iosProductIdFrom(RpcConvertInterface baseModel){
		String iosProductIdObj=null;
		if(baseModel==null )
			iosProductIdObj=null;
		else
			iosProductIdObj=getIosProductIdObj(baseModel._getRpcJSONObject());
		if(iosProductIdObj!=null )
			return iosProductIdObj;
		return null;
	}

	/**
	 * Reads rechargeId from the model's RPC JSON rather than its cache, so a value cached on that
	 * model is not consulted.
	 */
	public static Long rechargeIdFrom(RpcConvertInterface baseModel){
		Long rechargeIdObj=null;
		if(baseModel==null )
			rechargeIdObj=null;
		else
			rechargeIdObj=getRechargeIdObj(baseModel._getRpcJSONObject());
		if(rechargeIdObj!=null )
			return rechargeIdObj;
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null, so after setCost(null, o) the
	 * key is absent from o. A null target is ignored.
	 */
	public static void setCost(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_COST);
			else
				obj.put(FIELD_COST, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setDescr(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_DESCR);
			else
				obj.put(FIELD_DESCR, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIosCost(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_IOSCOST);
			else
				obj.put(FIELD_IOSCOST, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIosDescr(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_IOSDESCR);
			else
				obj.put(FIELD_IOSDESCR, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIosProductId(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_IOSPRODUCTID);
			else
				obj.put(FIELD_IOSPRODUCTID, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the unboxed long, so the JSON value is a Long; null removes the key, as in the other
	 * static setters.
	 */
	public static void setRechargeId(Long value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_RECHARGEID);
			else
				obj.put(FIELD_RECHARGEID, value==null?null:value.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drops every cached getter value; called whenever the backing object is replaced or
	 * bulk-edited.
	 */
	protected void _clearCache() {
		if(mValueCache != null) 
			mValueCache.clear();
	}

	/**
	 * Returns the key-set view of the shared static map, not a copy; it holds the six field names.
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

	/**
	 * Passes isConfusionField false, so the result is the plain backing object or its clone.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean needClone) {
		return (JSONObject)_getAsObject(false, needClone);
	}

	/**
	 * _getDefalutField returns null in this class, so this yields null unless that method is
	 * overridden.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) 
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean isConfusionField) {
		return _getAsObject(isConfusionField, false);
	}

	/**
	 * When mObj is null, this creates an empty JSONObject and stores it, so even a read leaves the
	 * instance with a backing object. With isConfusionField, toConfusionObject returns the same
	 * object or its clone, matching the plain branch.
	 */
	@Override
	public Object _getAsObject(boolean isConfusionField, boolean needClone) {
		if (mObj == null) {
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		} else if (!isConfusionField) {
			return needClone ? mObj.clone() : mObj;
		} else
			return toConfusionObject(mObj, needClone);
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Known names map to themselves; any other name, including null, gives null.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String name = (String) mFieldToConfusionMap.get(fieldName);
		if (name != null)
			return name;
		else
			return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Raw stored value, with no type conversion and no cache lookup; null when there is no backing
	 * object.
	 */
	@Override
	public Object _getField(String name) {
		if (mObj == null)
			return null;
		return mObj.get(name);
	}

	/**
	 * rechargeId gives Long.class, the other five keys give String.class, and anything else gives
	 * null.
	 */
	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null)
			return null;
		checkAndInitial();
		return (Class<?>) mFieldTypeMap.get(name);
	}

	/**
	 * Returns null both when nothing is cached for the name and when the cache map was never
	 * created.
	 */
	protected Object _getFromCache(String name) {
		if(mValueCache==null)
			return null;
		return  mValueCache.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	//取得原始的JSON对象
	public JSONObject _getRawJSONObject() {
		// Returns the live backing object, possibly null. Edits made through it bypass mChanged,
		// the cache and the observer.
		return mObj;
	}

	/**
	 * Reverse lookup of _getConfusionName; with the identity maps a known name returns itself and
	 * anything else returns null.
	 */
	public String _getRawName(String fieldName) {
		checkAndInitial();
		String name = (String) mConfusionToFieldMap.get(fieldName);
		if (name != null)
			return name;
		else
			return null;
	}


	/**
	 * Same object as _getRawJSONObject; the static *From helpers read other models through this
	 * method.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Clears this name's cache entry before the write so the next typed getter re-reads and
	 * re-converts the stored value. The value is passed through ConvertUtils.objectToJSONObject
	 * using its runtime class. A null value is stored as JSON null instead of removing the key,
	 * unlike the typed setters. mChanged becomes true even when the put fails and false is
	 * returned, and the observer is notified only on success.
	 */
	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(name);

		return true;
	}

	/**
	 * Unlike convertFrom, this swaps the backing object without resetting mChanged. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public BXVideoLiveRechargeInfo _setJSONObject(JSONObject rawObj) {
		_clearCache();
		mObj=rawObj;
		return this;
	}

	/**
	 * Holds one observer: a new call replaces the previous one, and null turns notification off.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the entry rather than storing it, since ConcurrentHashMap rejects null
	 * values. The map is allocated only when a non-null value first arrives.
	 */
	protected void _setToCache(String name, Object value) {
		if(mValueCache==null){
			if(value==null)
				return ;
			mValueCache=new ConcurrentHashMap<>();
		}
		if(value!=null)
			mValueCache.put(name, value);
		else
			mValueCache.remove(name);
	}

	/**
	 * Gives write paths a target to put keys into; an existing object is never replaced.
	 */
	protected void checkAndCreate() {
		if ( mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Builds a new instance over a clone of mObj, so the copy has no observer, an empty cache and
	 * mChanged false. If mObj is null, convertFrom rejects it and the copy also has a null mObj.
	 */
	@Override
	public Object clone() {
		return new BXVideoLiveRechargeInfo(mObj, false, true);
	}

	public BXVideoLiveRechargeInfo cloneThis() {
		return (BXVideoLiveRechargeInfo) clone();
	}

	/**
	 * Returns the input itself or its clone without renaming keys, which matches the identity name
	 * maps.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
		if (obj == null)
			return obj;
		JSONObject jsonObject = obj;
		if (needClone)
			jsonObject = (JSONObject) obj.clone();

		return jsonObject;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusionField) {
		return convertFrom(obj, isConfusionField, false);
	}

	/**
	 * Check order matters: a JSONObject is handled before BaseInterface, and a String is parsed
	 * only when it starts with "{". mChanged is reset before the type checks, so rejected non-null
	 * input still clears it, while the cache is cleared and mObj replaced only on success. For a
	 * BaseInterface source, needClone is handed to that object's _getAsObject, so without it both
	 * instances share one JSONObject.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean isConfusionField, boolean needClone) {
		if (obj == null)
			return false;
		mChanged = false;
		if ((obj instanceof JSONObject) ) {
			_clearCache();
			JSONObject jsonObject = (JSONObject) obj;
			if (isConfusionField)
				jsonObject = confusionToRawObject(jsonObject, needClone);
            else if(needClone)
                jsonObject = (JSONObject) jsonObject.clone();
			mObj = jsonObject;
			return true;
		} else if (obj instanceof BaseInterface)  {
			_clearCache();
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);
			return true;
		}
		// An exception from JSONObject.parseObject on malformed text is not caught here and
		// propagates to the caller.
		if ((obj instanceof String) ) {
            JSONObject jsonObject;
            String jsonStr = (String) obj;
            if (jsonStr.startsWith("{") ) {
                _clearCache();
                jsonObject = JSONObject.parseObject(jsonStr);
                if (isConfusionField)
                    jsonObject = confusionToRawObject(jsonObject, needClone);
                else if(needClone)
                    jsonObject=(JSONObject) jsonObject.clone();
                mObj = jsonObject;
                return true;
            }
        }
		return false;
	}

	/**
	 * A null argument makes the instance reload from itself. The source is read in confusion form
	 * and converted back with isConfusionField true; with the identity name maps, this leaves that
	 * same JSONObject in mObj without a clone.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		if (superObj == null)
			superObj = this;
		Object jsonObj = superObj._getAsObject(true);
		return convertFrom(jsonObj, true);
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	/**
	 * Returns false for a null target; otherwise the target's convertFrom decides the result, and
	 * mObj is passed as is rather than copied here.
	 */
	@Override
	public boolean convertTo(BaseInterface target, boolean isConfusionField) {
		if (target == null)
			return false;
		return target.convertFrom(mObj, false, isConfusionField);
	}

	public String getCost() {
		if (mObj == null)
			return null;
		// The cache is consulted first, so a value written straight into the raw JSON after a read
		// is not seen until the cache is cleared. For example, after setCost("6") then
		// raw.put("cost","9"), getCost() still returns "6". A null result is not cached, so a
		// missing key is re-read on every call.
		String costObj = (String) _getFromCache(FIELD_COST);
		if (costObj != null)
			return costObj;
		costObj = getCostObj(mObj);
		_setToCache(FIELD_COST, costObj);
		if (costObj != null)
			return costObj;
		return null;
	}

	public String getDescr() {
		if (mObj == null)
			return null;
		String descrObj = (String) _getFromCache(FIELD_DESCR);
		if (descrObj != null)
			return descrObj;
		descrObj = getDescrObj(mObj);
		_setToCache(FIELD_DESCR, descrObj);
		if (descrObj != null)
			return descrObj;
		return null;
	}

	public String getIosCost() {
		if (mObj == null)
			return null;
		String iosCostObj = (String) _getFromCache(FIELD_IOSCOST);
		if (iosCostObj != null)
			return iosCostObj;
		iosCostObj = getIosCostObj(mObj);
		_setToCache(FIELD_IOSCOST, iosCostObj);
		if (iosCostObj != null)
			return iosCostObj;
		return null;
	}

	public String getIosDescr() {
		if (mObj == null)
			return null;
		String iosDescrObj = (String) _getFromCache(FIELD_IOSDESCR);
		if (iosDescrObj != null)
			return iosDescrObj;
		iosDescrObj = getIosDescrObj(mObj);
		_setToCache(FIELD_IOSDESCR, iosDescrObj);
		if (iosDescrObj != null)
			return iosDescrObj;
		return null;
	}

	public String getIosProductId() {
		if (mObj == null)
			return null;
		String iosProductIdObj = (String) _getFromCache(FIELD_IOSPRODUCTID);
		if (iosProductIdObj != null)
			return iosProductIdObj;
		iosProductIdObj = getIosProductIdObj(mObj);
		_setToCache(FIELD_IOSPRODUCTID, iosProductIdObj);
		if (iosProductIdObj != null)
			return iosProductIdObj;
		return null;
	}

	/**
	 * Same cache-then-JSON order as getCost. The first call runs getRechargeIdObj on mObj and
	 * caches a non-null Long, and later calls return that cached object without converting again.
	 */
	public Long getRechargeId() {
		if (mObj == null)
			return null;
		Long rechargeIdObj = (Long) _getFromCache(FIELD_RECHARGEID);
		if (rechargeIdObj != null)
			return rechargeIdObj;
		rechargeIdObj = getRechargeIdObj(mObj);
		_setToCache(FIELD_RECHARGEID, rechargeIdObj);
		if (rechargeIdObj != null)
			return rechargeIdObj;
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Shallow merge: each top-level key of the input overwrites the same key in mObj, keys absent
	 * from the input are kept, and nested values are stored by reference. For example, merging
	 * {"cost":"3"} into {"cost":"1","descr":"a"} gives {"cost":"3","descr":"a"}. The whole cache
	 * is cleared first, and the observer is called once with null rather than once per key.
	 */
	public boolean merge(JSONObject jsonObject, boolean isConfusionField) {
		if (jsonObject == null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			if (isConfusionField)
				jsonObject = confusionToRawObject(jsonObject, false);
			checkAndCreate();
			for (String key : jsonObject.keySet()) {
				mObj.put(key, jsonObject.get(key));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Merges the other model's plain object without cloning it, so its nested values end up shared
	 * with this instance.
	 */
	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		JSONObject jsonObject = (JSONObject) obj._getAsObject(false);
		return merge(jsonObject, false);
	}

	/**
	 * Order: mark changed, ensure mObj exists, update the cache, write the JSON, then notify, so
	 * an observer that calls getCost sees the new value. A null value removes both the cache entry
	 * and the JSON key.
	 */
	public void setCost(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COST, value);
		setCost(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COST);
	}

	public void setDescr(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCR, value);
		setDescr(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_DESCR);
	}

	public void setIosCost(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IOSCOST, value);
		setIosCost(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_IOSCOST);
	}

	public void setIosDescr(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IOSDESCR, value);
		setIosDescr(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_IOSDESCR);
	}

	public void setIosProductId(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IOSPRODUCTID, value);
		setIosProductId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_IOSPRODUCTID);
	}

	/**
	 * Same sequence as setCost: the boxed Long goes into the cache and its long value into the
	 * JSON.
	 */
	public void setRechargeId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RECHARGEID, value);
		setRechargeId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RECHARGEID);
	}

	/**
	 * Mirror of confusionToRawObject: returns the input or its clone without renaming any key.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
		if (obj == null)
			return obj;
		JSONObject jsonObject = obj;
		if (needClone)
			jsonObject = (JSONObject) obj.clone();

		return jsonObject;
	}

	/**
	 * Alias of toString, so a missing backing object also gives "{}" here.
	 */
	public String toJSONString() {
		return toString();
	}

	/**
	 * Returns "{}" when there is no backing object and, unlike _getAsObject, does not create one.
	 */
	@Override
	public String toString() {
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}
}
