/*
 * Wraps a fastjson JSONObject (mObj) holding nine named fields of an earn-money ranking payload
 * and gives typed get and set access to it. Static setX and getXObj helpers read or write one key
 * on any JSONObject. The instance getters call them on mObj and keep each non-null decoded value
 * in a per-instance cache, while the instance setters update the cache, write mObj and notify an
 * optional observer. The convertFrom overloads and createFrom factories load mObj from a
 * JSONObject, another BaseInterface model or a JSON string, and every load clears the cache so
 * getters never return values decoded from a replaced object. Static name and type maps are built
 * lazily once per class and are read by the name-based _getFieldType style methods.
 */
package com.sollevia.bxs.model.earnmoney;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXEarnMoneyRankV47 implements BaseInterface, RpcConvertInterface, Serializable,Cloneable{

	/**
	 * Set true by every instance setter, by _setField and by merge. It is reset to false at the
	 * start of convertFrom for any non-null input, even when that input is then rejected.
	 */
	protected boolean mChanged;

	/**
	 * Backing store for all field values. It stays null until a load succeeds, _setJSONObject
	 * supplies one, or a setter, merge, _setField or _getAsObject creates an empty object through
	 * checkAndCreate.
	 */
	protected JSONObject mObj;

	/**
	 * Optional listener. Setters report the changed key name and merge reports null; it is set
	 * only through _setObjectObserver and is not carried over by clone.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Static lookup maps shared by all instances and filled only inside checkAndInitial. Every
	 * stored name maps to an identical string, so the FIELD_ and _CONFUSION names coincide for all
	 * nine fields.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;

	/**
	 * Inverse of mFieldToConfusionMap, read only by _getRawName.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Element classes for the three List fields, passed to ConvertUtils as the element type when
	 * those lists are decoded.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Declared class of each field. Its being non-null is also the guard that tells
	 * checkAndInitial the maps are already built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;

	private static final boolean mHasConfusionField = false;

	/**
	 * Each FIELD_ constant is the JSON key used in mObj, and its _CONFUSION twin holds the same
	 * text, so both select the same key.
	 */
	public static final String FIELD_BANNER="banner";

	public static final String FIELD_BANNER_CONFUSION="banner";

	public static final String FIELD_JUMPURL="jumpUrl";

	public static final String FIELD_JUMPURL_CONFUSION="jumpUrl";

	public static final String FIELD_LASTPERIODMOBILERANK="lastPeriodMobileRank";

	public static final String FIELD_LASTPERIODMOBILERANK_CONFUSION="lastPeriodMobileRank";

	public static final String FIELD_MEMBERRANKLIST="memberRankList";

	public static final String FIELD_MEMBERRANKLIST_CONFUSION="memberRankList";

	public static final String FIELD_MOBILEACTIVITY="mobileActivity";

	public static final String FIELD_MOBILEACTIVITY_CONFUSION="mobileActivity";

	public static final String FIELD_NAMEVALUELIST="nameValueList";

	public static final String FIELD_NAMEVALUELIST_CONFUSION="nameValueList";

	public static final String FIELD_PREMIUMRANKLIST="premiumRankList";

	public static final String FIELD_PREMIUMRANKLIST_CONFUSION="premiumRankList";

	public static final String FIELD_RANKTYPE="rankType";

	public static final String FIELD_RANKTYPE_CONFUSION="rankType";

	public static final String FIELD_SELFRANK="selfRank";

	public static final String FIELD_SELFRANK_CONFUSION="selfRank";

	/**
	 * Produces an empty model: mObj stays null until a load or a write creates it, and getters
	 * return null or 0 meanwhile.
	 */
	public BXEarnMoneyRankV47(){
		mChanged = false;
		mObj = null;
		mObserver = null;
	}

	/**
	 * These delegating constructors load at once, but a rejected input (null, or a string not
	 * starting with "{") is not reported and leaves an empty model, whereas createFrom returns
	 * null in that case.
	 */
	public BXEarnMoneyRankV47(JSONObject object, boolean confusion){
		this();
		convertFrom(object, confusion);
	}

	public BXEarnMoneyRankV47(JSONObject object, boolean confusion, boolean copy){
		this();
		convertFrom(object, confusion, copy);
	}

	public BXEarnMoneyRankV47(BaseInterface model){
		this();
		convertFrom(model);
	}

	public BXEarnMoneyRankV47(BaseInterface model, boolean confusion){
		this();
		convertFrom(model, confusion);
	}

	public BXEarnMoneyRankV47(BaseInterface model, boolean confusion, boolean copy){
		this();
		convertFrom(model, confusion, copy);
	}

	public static BXEarnMoneyRankV47 createFrom(JSONObject object, boolean confusion){
		return createFrom((Object)object, confusion, false);
	}

	public static BXEarnMoneyRankV47 createFrom(JSONObject object, boolean confusion, boolean copy){
		return createFrom((Object)object, confusion, copy);
	}

	public static BXEarnMoneyRankV47 createFrom(BaseInterface model){
		return createFrom((Object)model, false, false);
	}

	public static BXEarnMoneyRankV47 createFrom(BaseInterface model, boolean confusion){
		return createFrom((Object)model, confusion, false);
	}

	public static BXEarnMoneyRankV47 createFrom(BaseInterface model, boolean confusion, boolean copy){
		return createFrom((Object)model, confusion, copy);
	}

	/**
	 * Common target of all createFrom overloads. It returns a loaded instance, or null when
	 * convertFrom rejects the input: a null, an object that is neither JSONObject, BaseInterface
	 * nor String, or a string such as "[1,2]" or " {}" whose first character is not "{".
	 */
	public static BXEarnMoneyRankV47 createFrom(Object obj, boolean confusion, boolean copy){
		BXEarnMoneyRankV47 resultModel = new BXEarnMoneyRankV47();
		if (resultModel.convertFrom(obj, confusion, copy)) {
			return resultModel;
		}
		return null;
	}

	public static BXEarnMoneyRankV47 createFrom(String it_string){
		return createFrom((Object)it_string, false, false);
	}

	public static BXEarnMoneyRankV47 createFrom(String it_string, boolean confusion){
		return createFrom((Object)it_string, confusion, false);
	}

	public static BXEarnMoneyRankV47 createFrom(String it_string, boolean confusion, boolean copy){
		return createFrom((Object)it_string, confusion, copy);
	}

	/**
	 * Builds the four static maps once. Every call takes the class lock before testing
	 * mFieldTypeMap, not only the first call, so a caller proceeds only after all maps are fully
	 * filled.
	 */
	private static void checkAndInitial(){
		synchronized(BXEarnMoneyRankV47.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_BANNER, FIELD_BANNER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LASTPERIODMOBILERANK, FIELD_LASTPERIODMOBILERANK_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MEMBERRANKLIST, FIELD_MEMBERRANKLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MOBILEACTIVITY, FIELD_MOBILEACTIVITY_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAMEVALUELIST, FIELD_NAMEVALUELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PREMIUMRANKLIST, FIELD_PREMIUMRANKLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RANKTYPE, FIELD_RANKTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SELFRANK, FIELD_SELFRANK_CONFUSION);
			
			mConfusionToFieldMap.put(FIELD_BANNER_CONFUSION, FIELD_BANNER);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_LASTPERIODMOBILERANK_CONFUSION, FIELD_LASTPERIODMOBILERANK);
			mConfusionToFieldMap.put(FIELD_MEMBERRANKLIST_CONFUSION, FIELD_MEMBERRANKLIST);
			mConfusionToFieldMap.put(FIELD_MOBILEACTIVITY_CONFUSION, FIELD_MOBILEACTIVITY);
			mConfusionToFieldMap.put(FIELD_NAMEVALUELIST_CONFUSION, FIELD_NAMEVALUELIST);
			mConfusionToFieldMap.put(FIELD_PREMIUMRANKLIST_CONFUSION, FIELD_PREMIUMRANKLIST);
			mConfusionToFieldMap.put(FIELD_RANKTYPE_CONFUSION, FIELD_RANKTYPE);
			mConfusionToFieldMap.put(FIELD_SELFRANK_CONFUSION, FIELD_SELFRANK);
			
			mFieldTypeMap.put(FIELD_BANNER, BXBanner.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_LASTPERIODMOBILERANK, BXMobileHeroRank.class);
			mFieldTypeMap.put(FIELD_MEMBERRANKLIST, List.class);
			mFieldTypeMap.put(FIELD_MOBILEACTIVITY, BXMobileHeroRank.class);
			mFieldTypeMap.put(FIELD_NAMEVALUELIST, List.class);
			mFieldTypeMap.put(FIELD_PREMIUMRANKLIST, List.class);
			mFieldTypeMap.put(FIELD_RANKTYPE, int.class);
			mFieldTypeMap.put(FIELD_SELFRANK, BXEarnMoneyRankInfo.class);
			// Only the three list fields get element types, so any other name returns null from
			// _getGenricFieldTypeStatic.
			mGenricFieldTypeMap.put(FIELD_MEMBERRANKLIST, new Class[]{
            BXEarnMoneyPersonalRank.class});
			mGenricFieldTypeMap.put(FIELD_NAMEVALUELIST, new Class[]{
            BXCommonNameValue.class});
			mGenricFieldTypeMap.put(FIELD_PREMIUMRANKLIST, new Class[]{
            BXEarnMoneyPersonalRank.class});

		}
	}

	/**
	 * Returns null for a null or unknown name. The list getters pass its result to ConvertUtils as
	 * the element class.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Per-instance decoded values keyed by field name, created on the first non-null value.
	 * ConcurrentHashMap rejects null values, which is why _setToCache turns a null into a removal.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	/**
	 * A null value never creates the map and otherwise deletes the entry. "No value" and "not yet
	 * read" therefore look the same, and a missing field is decoded again on every get.
	 */
	protected void _setToCache(String field, Object value){
		if(mValueCache == null){

			if(value == null){
				return;

			}
			else{
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if(value == null){
			mValueCache.remove(field);
		}
		else{
			mValueCache.put(field,value);
		}
	}

	protected Object _getFromCache(String field){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(field);
	}

	@Override
	public Object clone(){
		// Copies through convertFrom with copy true, so the clone holds a clone() of mObj, an
		// empty cache, no observer and mChanged false. With a null mObj that load is rejected and
		// the clone is simply empty.
		return new BXEarnMoneyRankV47(mObj,false,true);
	}

	public BXEarnMoneyRankV47 cloneThis(){
		return (BXEarnMoneyRankV47)clone();
	}

	/**
	 * Returns the object itself, or its clone when copy is set, without renaming any key, which
	 * matches the identical name maps. toConfusionObject does the same in the other direction.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy){
		if(obj == null){
			return obj;
		}
		return  copy?(JSONObject)(obj.clone()):obj;

	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false ,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion){
		return convertFrom(obj, confusion ,false);
	}

	/**
	 * Handles three input kinds. A JSONObject is adopted as is, or cloned when copy is true. A
	 * BaseInterface hands over its own _getAsObject(false, copy) result. A String is parsed only
	 * when it begins with "{". Any rejected input returns false and keeps the previous mObj and
	 * cache.
	 */
	@Override
	public boolean convertFrom(Object it_obj, boolean confusion, boolean copy){
		if(it_obj == null){
			return false;
		}
		// The reset comes before the type checks, so even a rejected non-null input clears the
		// changed flag.
		mChanged = false;
		if(it_obj instanceof JSONObject){
			_clearCache();
			JSONObject tmpObj = (JSONObject)it_obj;
			if(confusion){
				tmpObj = confusionToRawObject(tmpObj, copy);
			}
			else{
				if(copy){
					tmpObj = (JSONObject)tmpObj.clone();
				}
			}
			mObj = tmpObj;
			return  true;
		}
		else if(it_obj instanceof BaseInterface ){
			_clearCache();
			// The confusion flag is not consulted on this path; the other model decides what
			// object it hands back.
			mObj = (JSONObject)((BaseInterface) it_obj)._getAsObject(false, copy);
			return true;
		}
		else if(it_obj instanceof String){
			String str = (String)it_obj;
			// A JSON array or text with leading whitespace fails this test and falls through to
			// return false. JSONObject.parseObject throws on malformed text after the brace, and
			// nothing in this method catches it.
			if(str.startsWith("{")){
				_clearCache();
				JSONObject tmpObj = JSONObject.parseObject(str);
				if(confusion){
					tmpObj = confusionToRawObject(tmpObj, copy);
				}
				else{
					if(copy){
						tmpObj = (JSONObject)tmpObj.clone();
					}
				}
				mObj = tmpObj;
				return  true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj){
		// A null argument reloads from this model itself. Because no key is renamed, that
		// re-adopts the same mObj, clears the cache and resets mChanged to false.
		if(obj == null){
			obj = this;
		}
		return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean confusion){
		if(obj == null){
			return false;
		}
		return obj.convertFrom(mObj, false, confusion);
	}

	/**
	 * In the static setters for object fields, null removes the key and anything else stores the
	 * value's _getAsObject(false) result. A null target object makes the call a no-op, and
	 * exceptions are printed rather than thrown.
	 */
	public static void setBanner(BXBanner it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_BANNER);
			}
			else{
				it_jsonObj.put(FIELD_BANNER, it_value==null?null:it_value._getAsObject(false));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Decoding is delegated to ConvertUtils.jsonObjectToObject with the field's class. A null
	 * object, a missing key or a conversion failure all end in null, the last after the stack
	 * trace is printed.
	 */
	public static BXBanner getBannerObj(JSONObject jsonObj){
		BXBanner result = null;
		try{
			result = (BXBanner) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_BANNER), BXBanner.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Gives the same result as getBannerObj; the same pairing repeats for every object field.
	 */
	public static BXBanner getBanner(JSONObject jsonObj){
		BXBanner result = null;
		if((result =  getBannerObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	/**
	 * The instance getters share one pattern: null when mObj is null, otherwise the cached value
	 * if present, else a fresh decode that is cached only when non-null. Repeated calls return the
	 * same decoded instance until a load, a merge, _setJSONObject or a write to this field
	 * replaces it.
	 */
	public  BXBanner 	getBanner(){
		if(mObj == null){
			return null;
		}
		BXBanner result = null;
		if((result = (BXBanner) _getFromCache(FIELD_BANNER))!= null){
			return result;
		}
		result = getBannerObj(mObj);
		_setToCache(FIELD_BANNER, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	/**
	 * Reads from another model's RPC JSONObject without touching this instance or its cache; a
	 * null model gives null.
	 */
	public static BXBanner bannerFrom(RpcConvertInterface rpcObj){
		BXBanner result = null;
		result = rpcObj == null ? null : getBannerObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	/**
	 * The instance setters follow one order: mark changed, make sure mObj exists (the static
	 * setter silently ignores a null object), cache the value, write it, then notify. Because the
	 * cache is filled before the write, the getter returns the value passed here even if the write
	 * prints an exception.
	 */
	public void		setBanner(BXBanner it_value){
		mChanged = true;
		checkAndCreate();
		// Caches the caller's object itself, not a decoded copy, so getBanner hands back the very
		// instance passed in.
		_setToCache(FIELD_BANNER, it_value);
		setBanner(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_BANNER);
		}
	}

	/**
	 * Strings are stored as given, and a null removes the key.
	 */
	public static void setJumpUrl(String it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_JUMPURL);
			}
			else{
				it_jsonObj.put(FIELD_JUMPURL, it_value);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String getJumpUrlObj(JSONObject jsonObj){
		String result = null;
		try{
			result = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_JUMPURL), String.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static String getJumpUrl(JSONObject jsonObj){
		String result = null;
		if((result =  getJumpUrlObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	public  String 	getJumpUrl(){
		if(mObj == null){
			return null;
		}
		String result = null;
		if((result = (String) _getFromCache(FIELD_JUMPURL))!= null){
			return result;
		}
		result = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	public static String jumpUrlFrom(RpcConvertInterface rpcObj){
		String result = null;
		result = rpcObj == null ? null : getJumpUrlObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	public void		setJumpUrl(String it_value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, it_value);
		setJumpUrl(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	public static void setLastPeriodMobileRank(BXMobileHeroRank it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_LASTPERIODMOBILERANK);
			}
			else{
				it_jsonObj.put(FIELD_LASTPERIODMOBILERANK, it_value==null?null:it_value._getAsObject(false));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static BXMobileHeroRank getLastPeriodMobileRankObj(JSONObject jsonObj){
		BXMobileHeroRank result = null;
		try{
			result = (BXMobileHeroRank) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LASTPERIODMOBILERANK), BXMobileHeroRank.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static BXMobileHeroRank getLastPeriodMobileRank(JSONObject jsonObj){
		BXMobileHeroRank result = null;
		if((result =  getLastPeriodMobileRankObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	public  BXMobileHeroRank 	getLastPeriodMobileRank(){
		if(mObj == null){
			return null;
		}
		BXMobileHeroRank result = null;
		if((result = (BXMobileHeroRank) _getFromCache(FIELD_LASTPERIODMOBILERANK))!= null){
			return result;
		}
		result = getLastPeriodMobileRankObj(mObj);
		_setToCache(FIELD_LASTPERIODMOBILERANK, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	public static BXMobileHeroRank lastPeriodMobileRankFrom(RpcConvertInterface rpcObj){
		BXMobileHeroRank result = null;
		result = rpcObj == null ? null : getLastPeriodMobileRankObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	public void		setLastPeriodMobileRank(BXMobileHeroRank it_value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LASTPERIODMOBILERANK, it_value);
		setLastPeriodMobileRank(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_LASTPERIODMOBILERANK);
		}
	}

	/**
	 * Builds a new JSONArray in list order. For example, [a, null, b] becomes [a's JSON, null, b's
	 * JSON]: a null element stays as a null entry rather than being skipped. A null list removes
	 * the key.
	 */
	public static void setMemberRankList(List<BXEarnMoneyPersonalRank> it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_MEMBERRANKLIST);
			}
			else{
				JSONArray result0 = it_value==null?null:new JSONArray();
				if(it_value != null){
					Iterator<BXEarnMoneyPersonalRank> it_BXEarnMoneyPersonalRank_result0 = it_value.iterator();
					while(it_BXEarnMoneyPersonalRank_result0.hasNext()){
						BXEarnMoneyPersonalRank target = it_BXEarnMoneyPersonalRank_result0.next();
						result0.add(target==null?null:target._getAsObject(false));
					}
				}
				it_jsonObj.put(FIELD_MEMBERRANKLIST, result0);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static List<BXEarnMoneyPersonalRank> getMemberRankListObj(JSONObject jsonObj){
		List<BXEarnMoneyPersonalRank> result = null;
		try{
			// The class from the generic map is passed as the element type, so entries are
			// requested as BXEarnMoneyPersonalRank.
			result = (List<BXEarnMoneyPersonalRank>) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_MEMBERRANKLIST), List.class, _getGenricFieldTypeStatic(FIELD_MEMBERRANKLIST), 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static List<BXEarnMoneyPersonalRank> getMemberRankList(JSONObject jsonObj){
		List<BXEarnMoneyPersonalRank> result = null;
		if((result =  getMemberRankListObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	public  List<BXEarnMoneyPersonalRank> 	getMemberRankList(){
		if(mObj == null){
			return null;
		}
		List<BXEarnMoneyPersonalRank> result = null;
		if((result = (List<BXEarnMoneyPersonalRank>) _getFromCache(FIELD_MEMBERRANKLIST))!= null){
			return result;
		}
		result = getMemberRankListObj(mObj);
		_setToCache(FIELD_MEMBERRANKLIST, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	public static List<BXEarnMoneyPersonalRank> memberRankListFrom(RpcConvertInterface rpcObj){
		List<BXEarnMoneyPersonalRank> result = null;
		result = rpcObj == null ? null : getMemberRankListObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	public void		setMemberRankList(List<BXEarnMoneyPersonalRank> it_value){
		mChanged = true;
		checkAndCreate();
		// The caller's list itself is cached, while mObj receives the separate JSONArray built
		// from it. Entries added to or removed from that list afterwards therefore show in
		// getMemberRankList but not in mObj or toString.
		_setToCache(FIELD_MEMBERRANKLIST, it_value);
		setMemberRankList(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_MEMBERRANKLIST);
		}
	}

	public static void setMobileActivity(BXMobileHeroRank it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_MOBILEACTIVITY);
			}
			else{
				it_jsonObj.put(FIELD_MOBILEACTIVITY, it_value==null?null:it_value._getAsObject(false));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static BXMobileHeroRank getMobileActivityObj(JSONObject jsonObj){
		BXMobileHeroRank result = null;
		try{
			result = (BXMobileHeroRank) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_MOBILEACTIVITY), BXMobileHeroRank.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static BXMobileHeroRank getMobileActivity(JSONObject jsonObj){
		BXMobileHeroRank result = null;
		if((result =  getMobileActivityObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	public  BXMobileHeroRank 	getMobileActivity(){
		if(mObj == null){
			return null;
		}
		BXMobileHeroRank result = null;
		if((result = (BXMobileHeroRank) _getFromCache(FIELD_MOBILEACTIVITY))!= null){
			return result;
		}
		result = getMobileActivityObj(mObj);
		_setToCache(FIELD_MOBILEACTIVITY, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	public static BXMobileHeroRank mobileActivityFrom(RpcConvertInterface rpcObj){
		BXMobileHeroRank result = null;
		result = rpcObj == null ? null : getMobileActivityObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	public void		setMobileActivity(BXMobileHeroRank it_value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MOBILEACTIVITY, it_value);
		setMobileActivity(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_MOBILEACTIVITY);
		}
	}

	/**
	 * Same array building as setMemberRankList, with BXCommonNameValue elements each stored
	 * through _getAsObject(false).
	 */
	public static void setNameValueList(List<BXCommonNameValue> it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_NAMEVALUELIST);
			}
			else{
				JSONArray result0 = it_value==null?null:new JSONArray();
				if(it_value != null){
					Iterator<BXCommonNameValue> it_BXCommonNameValue_result0 = it_value.iterator();
					while(it_BXCommonNameValue_result0.hasNext()){
						BXCommonNameValue target = it_BXCommonNameValue_result0.next();
						result0.add(target==null?null:target._getAsObject(false));
					}
				}
				it_jsonObj.put(FIELD_NAMEVALUELIST, result0);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static List<BXCommonNameValue> getNameValueListObj(JSONObject jsonObj){
		List<BXCommonNameValue> result = null;
		try{
			result = (List<BXCommonNameValue>) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_NAMEVALUELIST), List.class, _getGenricFieldTypeStatic(FIELD_NAMEVALUELIST), 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static List<BXCommonNameValue> getNameValueList(JSONObject jsonObj){
		List<BXCommonNameValue> result = null;
		if((result =  getNameValueListObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	public  List<BXCommonNameValue> 	getNameValueList(){
		if(mObj == null){
			return null;
		}
		List<BXCommonNameValue> result = null;
		if((result = (List<BXCommonNameValue>) _getFromCache(FIELD_NAMEVALUELIST))!= null){
			return result;
		}
		result = getNameValueListObj(mObj);
		_setToCache(FIELD_NAMEVALUELIST, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	public static List<BXCommonNameValue> nameValueListFrom(RpcConvertInterface rpcObj){
		List<BXCommonNameValue> result = null;
		result = rpcObj == null ? null : getNameValueListObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	public void		setNameValueList(List<BXCommonNameValue> it_value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAMEVALUELIST, it_value);
		setNameValueList(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NAMEVALUELIST);
		}
	}

	public static void setPremiumRankList(List<BXEarnMoneyPersonalRank> it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_PREMIUMRANKLIST);
			}
			else{
				JSONArray result0 = it_value==null?null:new JSONArray();
				if(it_value != null){
					Iterator<BXEarnMoneyPersonalRank> it_BXEarnMoneyPersonalRank_result0 = it_value.iterator();
					while(it_BXEarnMoneyPersonalRank_result0.hasNext()){
						BXEarnMoneyPersonalRank target = it_BXEarnMoneyPersonalRank_result0.next();
						result0.add(target==null?null:target._getAsObject(false));
					}
				}
				it_jsonObj.put(FIELD_PREMIUMRANKLIST, result0);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static List<BXEarnMoneyPersonalRank> getPremiumRankListObj(JSONObject jsonObj){
		List<BXEarnMoneyPersonalRank> result = null;
		try{
			result = (List<BXEarnMoneyPersonalRank>) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PREMIUMRANKLIST), List.class, _getGenricFieldTypeStatic(FIELD_PREMIUMRANKLIST), 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static List<BXEarnMoneyPersonalRank> getPremiumRankList(JSONObject jsonObj){
		List<BXEarnMoneyPersonalRank> result = null;
		if((result =  getPremiumRankListObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	public  List<BXEarnMoneyPersonalRank> 	getPremiumRankList(){
		if(mObj == null){
			return null;
		}
		List<BXEarnMoneyPersonalRank> result = null;
		if((result = (List<BXEarnMoneyPersonalRank>) _getFromCache(FIELD_PREMIUMRANKLIST))!= null){
			return result;
		}
		result = getPremiumRankListObj(mObj);
		_setToCache(FIELD_PREMIUMRANKLIST, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	public static List<BXEarnMoneyPersonalRank> premiumRankListFrom(RpcConvertInterface rpcObj){
		List<BXEarnMoneyPersonalRank> result = null;
		result = rpcObj == null ? null : getPremiumRankListObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	public void		setPremiumRankList(List<BXEarnMoneyPersonalRank> it_value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PREMIUMRANKLIST, it_value);
		setPremiumRankList(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PREMIUMRANKLIST);
		}
	}

	/**
	 * The int field has no removal path: every call stores the number, so the key is present after
	 * any setRankType, including one with 0.
	 */
	public static void setRankType(int it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			it_jsonObj.put(FIELD_RANKTYPE, it_value);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Decodes as Integer so that an absent or unconvertible value stays null before the int
	 * getters turn it into 0.
	 */
	public static Integer getRankTypeObj(JSONObject jsonObj){
		Integer result = null;
		try{
			result = (Integer) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_RANKTYPE), Integer.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static int getRankType(JSONObject jsonObj){
		Integer result = null;
		if((result =  getRankTypeObj(jsonObj)) !=null){
			return result;
		}
		return 0;
	}

	/**
	 * Returns 0 when mObj is null, the key is absent or decoding fails. To callers, a stored 0 and
	 * no value look alike; only getRankTypeObj keeps them apart.
	 */
	public  int 	getRankType(){
		if(mObj == null){
			return 0;
		}
		Integer result = null;
		if((result = (Integer) _getFromCache(FIELD_RANKTYPE))!= null){
			return result;
		}
		result = getRankTypeObj(mObj);
		_setToCache(FIELD_RANKTYPE, result);
		if(result!=null){
			return result;
		}
		return 0;
	}

	public static int rankTypeFrom(RpcConvertInterface rpcObj){
		Integer result = null;
		result = rpcObj == null ? null : getRankTypeObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return 0;
	}

	public void		setRankType(int it_value){
		mChanged = true;
		checkAndCreate();
		// Autoboxing puts an Integer in the cache, which matches the cast in getRankType.
		_setToCache(FIELD_RANKTYPE, it_value);
		setRankType(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_RANKTYPE);
		}
	}

	public static void setSelfRank(BXEarnMoneyRankInfo it_value, JSONObject it_jsonObj){
		if(it_jsonObj == null){
			return;
		}
		try{
			if(it_value == null){
				it_jsonObj.remove(FIELD_SELFRANK);
			}
			else{
				it_jsonObj.put(FIELD_SELFRANK, it_value==null?null:it_value._getAsObject(false));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static BXEarnMoneyRankInfo getSelfRankObj(JSONObject jsonObj){
		BXEarnMoneyRankInfo result = null;
		try{
			result = (BXEarnMoneyRankInfo) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_SELFRANK), BXEarnMoneyRankInfo.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public static BXEarnMoneyRankInfo getSelfRank(JSONObject jsonObj){
		BXEarnMoneyRankInfo result = null;
		if((result =  getSelfRankObj(jsonObj)) !=null){
			return result;
		}
		return null;
	}

	public  BXEarnMoneyRankInfo 	getSelfRank(){
		if(mObj == null){
			return null;
		}
		BXEarnMoneyRankInfo result = null;
		if((result = (BXEarnMoneyRankInfo) _getFromCache(FIELD_SELFRANK))!= null){
			return result;
		}
		result = getSelfRankObj(mObj);
		_setToCache(FIELD_SELFRANK, result);
		if(result!=null){
			return result;
		}
		return null;
	}

	public static BXEarnMoneyRankInfo selfRankFrom(RpcConvertInterface rpcObj){
		BXEarnMoneyRankInfo result = null;
		result = rpcObj == null ? null : getSelfRankObj(rpcObj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}

	public void		setSelfRank(BXEarnMoneyRankInfo it_value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SELFRANK, it_value);
		setSelfRank(it_value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SELFRANK);
		}
	}

	/**
	 * True after any write since the last convertFrom call that received a non-null input.
	 */
	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Overwrites key by key: keys in obj replace the same keys in mObj, and keys only in mObj
	 * stay. For example, merging {"rankType":2} into {"rankType":1,"jumpUrl":"x"} gives
	 * {"rankType":2,"jumpUrl":"x"}. Values are put as they are, not copied.
	 */
	public boolean merge(JSONObject obj, boolean confusion){
		if(obj == null){
			return false;
		}
		mChanged = true;

		try{
			// The whole cache is dropped because the merge may replace any of the nine keys.
			_clearCache();
			if(confusion){
				obj = confusionToRawObject(obj, false);

			}
			checkAndCreate();
			for(String key : obj.keySet()){
				mObj.put(key,obj.get(key));
			}
			if(mObserver != null){
				// The observer receives null instead of a field name, since the merge may touch
				// any number of keys.
				mObserver.onChanged(null);
			}

			return  true;
		}
		catch(JSONException e){
			e.printStackTrace();
			return  false;
		}
	}

	@Override
	public boolean merge(BaseInterface obj){
		if(obj == null){
			return false;
		}
		// Merges the other model's JSON under the plain key names, with confusion off.
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy){
		return (JSONObject)_getAsObject(false,copy);
	}

	/**
	 * _getDefalutField always returns null here, so this method and _getAsString always return
	 * null for this model.
	 */
	@Override
	public Number _getAsNumber(){
		String filed;
		if((filed = _getDefalutField()) == null){
			return null;
		}
		Number result = null;
		try{
			result = (Number) ConvertUtils.jsonObjectToObject(_getField(filed), Number.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
			return  null;
		}

		return result;
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion, false);
	}

	/**
	 * Never returns null, because a missing mObj is created empty first. With confusion on, the
	 * call goes through toConfusionObject, which clones only when copy is set. Without copy,
	 * callers receive the live mObj, and writes to it bypass the cache and the observer.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean copy){
		Object resultObj = mObj;
		if(resultObj == null){
			checkAndCreate();
			resultObj = copy?mObj.clone():mObj;
			return  resultObj;
		}
		if(confusion == false){
			return  copy?mObj.clone():mObj ;
		}
		resultObj = toConfusionObject(mObj, copy);
		return  resultObj;
	}

	@Override
	public String _getAsString(){
		String filed;
		if((filed = _getDefalutField()) == null){
			return null;
		}
		String result = null;
		try{
			result = (String) ConvertUtils.jsonObjectToObject(_getField(filed), String.class, null, 0,false);
		}
		catch(Exception e){
			e.printStackTrace();
			return  null;
		}

		return result;
	}

	/**
	 * Returns the same name for the nine known fields and null for any other.
	 */
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		String result = null;
		if((result = mFieldToConfusionMap.get(fieldName)) != null){
			return  result;
		}
		return  null;
	}

	@Override
	public String _getDefalutField(){

		return null;
	}

	@Override
	public Object _getField(String fieldName){
		// Returns the value as stored in mObj, not a decoded model, and never consults the cache.
		// After setMemberRankList, for example, it is the JSONArray built there.
		if(mObj == null){
			return  null;
		}
		Object result = null;

		result = mObj.get(fieldName);
		return  result;
	}

	/**
	 * The returned set is a key-set view backed by the shared static map, so it is the same for
	 * every instance.
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Answers from the static type map: List.class for the three list fields, int.class for
	 * rankType and null for unknown names.
	 */
	@Override
	public Class<?> _getFieldType(String fieldName){
		if(fieldName == null){
			return  null;
		}
		checkAndInitial();
		Class<?> result = null;
		if((result = mFieldTypeMap.get(fieldName)) != null){
			return result;

		}
		return null;
	}

	@Override
	public Class<?>[]  _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Like _getRpcJSONObject, this returns the live mObj without copying, and may return null
	 * before anything was loaded or written.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public String _getRawName(String fieldName){
		checkAndInitial();
		String result = null;
		if((result = mConfusionToFieldMap.get(fieldName)) != null){

			return  result;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return  mObj;
	}

	/**
	 * Lazily creates mObj; the setters, merge, _setField and _getAsObject call this before writing
	 * or returning it.
	 */
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	/**
	 * Writes a field by name. It clears only that field's cache entry so the next typed getter
	 * decodes it again, and converts the value with ConvertUtils.objectToJSONObject using its
	 * runtime class. A null value stores a JSON null rather than removing the key, and unknown
	 * names are accepted as new keys.
	 */
	@Override
	public boolean _setField(String fieldName, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try{
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch(JSONException e){
			e.printStackTrace();
			// On a JSONException, false is returned and the observer is not notified, although
			// mChanged has already been set.
			return  false;
		}
		if(mObserver != null){
			mObserver.onChanged(fieldName);
		}

		return true;
	}

	/**
	 * This replaces mObj as given. mChanged and the observer are untouched. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXEarnMoneyRankV47 _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Replaces any earlier observer; passing null removes it.
	 */
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean copy){
		if(obj == null){
			return  obj;

		}
		return  copy?(JSONObject)(obj.clone()):obj;

	}

	public String toJSONString()	{
		return toString();
	}

	@Override
	public String toString(){
		// An empty model prints as "{}" without creating mObj, unlike _getAsObject; toJSONString
		// returns this same text.
		return  mObj==null?"{}":mObj.toString();
	}
}
