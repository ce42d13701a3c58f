/*
 * Wraps a fastjson JSONObject as a typed record of nine fields (jumpUrl, three rank models,
 * processDays, rankType, stars, totalCase, totalCaseStr) for the RPC layer's BaseInterface and
 * RpcConvertInterface. Data enters through the constructors, createFrom or convertFrom, which
 * adopt or clone a JSONObject, another BaseInterface's object, or a string starting with "{".
 * Every getter and setter then works on that single backing object. Instance getters convert raw
 * values through ConvertUtils and keep the results in a per-instance cache, which setters refill
 * and which conversion, merge and _setJSONObject clear. Setters mark the card changed and notify
 * an optional observer, and static per-field helpers read and write any JSONObject without a
 * wrapper.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyMemberRank;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRank;
import com.sollevia.bxs.model.earnmoney.BXMobileHeroRank;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each _CONFUSION constant holds the same string as its raw counterpart, so both name maps built
 * in checkAndInitial map every field to itself.
 */
public class BXSatisfactionCard implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	private static final boolean mHasConfusionField=false;
	/**
	 * Backing store for all fields. It stays null until a conversion succeeds or until a setter,
	 * _setField, merge or _getAsObject calls checkAndCreate, and the getters treat null as every
	 * field being absent.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by every instance setter, _setField and merge. convertFrom resets it to false once
	 * its argument is non-null, even when the argument's type is then rejected.
	 */
	protected boolean mChanged;
	public static final String FIELD_JUMPURL="jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION="jumpUrl";
	public static final String FIELD_MEMBERRANK="memberRank";
	public static final String FIELD_MEMBERRANK_CONFUSION="memberRank";
	public static final String FIELD_MOBILEHERORANK="mobileHeroRank";
	public static final String FIELD_MOBILEHERORANK_CONFUSION="mobileHeroRank";
	public static final String FIELD_PERSONALRANK="personalRank";
	public static final String FIELD_PERSONALRANK_CONFUSION="personalRank";
	public static final String FIELD_PROCESSDAYS="processDays";
	public static final String FIELD_PROCESSDAYS_CONFUSION="processDays";
	public static final String FIELD_RANKTYPE="rankType";
	public static final String FIELD_RANKTYPE_CONFUSION="rankType";
	public static final String FIELD_STARS="stars";
	public static final String FIELD_STARS_CONFUSION="stars";
	public static final String FIELD_TOTALCASE="totalCase";
	public static final String FIELD_TOTALCASE_CONFUSION="totalCase";
	public static final String FIELD_TOTALCASESTR="totalCaseStr";
	public static final String FIELD_TOTALCASESTR_CONFUSION="totalCaseStr";
	/**
	 * Created only when the first non-null value is cached and keyed by raw field name. Caching
	 * null removes the key instead, which also keeps nulls out of the ConcurrentHashMap, where
	 * they are not allowed.
	 */
	private ConcurrentHashMap<String, Object> mValueCache=null;
	/**
	 * Optional listener told after each instance setter, a successful _setField and merge; it is
	 * not copied by clone.
	 */
	protected RpcObjectObserver mObserver;

	public BXSatisfactionCard(){
	}

	public BXSatisfactionCard(JSONObject obj,boolean fromRpc){
		this(obj,fromRpc,false);
	}

	/**
	 * mayUseByPerfmance is passed on as convertFrom's needClone flag, so true makes the card hold
	 * a clone of the input. The boolean result is dropped, so a null or rejected input leaves a
	 * card with a null mObj.
	 */
	public BXSatisfactionCard(JSONObject obj,boolean fromRpc,boolean mayUseByPerfmance){
		this();
		convertFrom(obj,fromRpc,mayUseByPerfmance);
	}

	public BXSatisfactionCard(BaseInterface obj){
		this(obj,false,false);
	}

	public BXSatisfactionCard(BaseInterface obj,boolean fromRpc){
		this(obj,fromRpc,false);
	}

	public BXSatisfactionCard(BaseInterface obj,boolean fromRpc,boolean mayUseByPerfmance){
		this();
		convertFrom(obj,fromRpc,mayUseByPerfmance);
	}

	public static BXSatisfactionCard createFrom(JSONObject obj,boolean fromRpc){
		return createFrom(obj,fromRpc,false);
	}

	public static BXSatisfactionCard createFrom(JSONObject obj,boolean fromRpc,boolean mayUseByPerfmance){
		return createFrom((Object)obj,fromRpc,mayUseByPerfmance);
	}

	public static BXSatisfactionCard createFrom(String str){
		return createFrom(str,false,false);
	}

	public static BXSatisfactionCard createFrom(String str,boolean fromRpc){
		return createFrom(str,fromRpc,false);
	}

	public static BXSatisfactionCard createFrom(BaseInterface model){
		return createFrom(model,false,false);
	}

	public static BXSatisfactionCard createFrom(BaseInterface model,boolean fromRpc){
		return createFrom(model,fromRpc,false);
	}

	public static BXSatisfactionCard createFrom(String str,boolean fromRpc,boolean mayUseByPerfmance){
		return createFrom((Object)str,fromRpc,mayUseByPerfmance);
	}

	public static BXSatisfactionCard createFrom(BaseInterface model,boolean fromRpc,boolean mayUseByPerfmance){
		return createFrom((Object)model,fromRpc,mayUseByPerfmance);
	}

	/**
	 * Unlike the constructors, this returns null when convertFrom rejects the input. Examples are
	 * null, a string not starting with "{", or an object that is neither a JSONObject, a
	 * BaseInterface nor a String.
	 */
	public static BXSatisfactionCard createFrom(Object obj,boolean fromRpc,boolean mayUseByPerfmance){
		BXSatisfactionCard model=new BXSatisfactionCard();
		if(model.convertFrom(obj,fromRpc,mayUseByPerfmance)){
			return model;
		}
		return null;
	}
	/**
	 * Builds the static tables once under the class lock. A non-null mFieldTypeMap marks the work
	 * as done, and the check sits inside the synchronized block, so callers that come through here
	 * never see half-filled maps. mGenricFieldTypeMap is created but left empty.
	 */
	private static void checkAndInitial(){
		synchronized(BXSatisfactionCard.class){
			if(mFieldTypeMap!=null){
				return;
			}
			mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
			mFieldTypeMap=new HashMap<String,Class<?>>();
			mFieldToConfusionMap=new HashMap<String,String>();
			mConfusionToFieldMap=new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MEMBERRANK,FIELD_MEMBERRANK_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MOBILEHERORANK,FIELD_MOBILEHERORANK_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PERSONALRANK,FIELD_PERSONALRANK_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROCESSDAYS,FIELD_PROCESSDAYS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RANKTYPE,FIELD_RANKTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STARS,FIELD_STARS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALCASE,FIELD_TOTALCASE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALCASESTR,FIELD_TOTALCASESTR_CONFUSION);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_MEMBERRANK_CONFUSION,FIELD_MEMBERRANK);
			mConfusionToFieldMap.put(FIELD_MOBILEHERORANK_CONFUSION,FIELD_MOBILEHERORANK);
			mConfusionToFieldMap.put(FIELD_PERSONALRANK_CONFUSION,FIELD_PERSONALRANK);
			mConfusionToFieldMap.put(FIELD_PROCESSDAYS_CONFUSION,FIELD_PROCESSDAYS);
			mConfusionToFieldMap.put(FIELD_RANKTYPE_CONFUSION,FIELD_RANKTYPE);
			mConfusionToFieldMap.put(FIELD_STARS_CONFUSION,FIELD_STARS);
			mConfusionToFieldMap.put(FIELD_TOTALCASE_CONFUSION,FIELD_TOTALCASE);
			mConfusionToFieldMap.put(FIELD_TOTALCASESTR_CONFUSION,FIELD_TOTALCASESTR);
			mFieldTypeMap.put(FIELD_JUMPURL,String.class);
			mFieldTypeMap.put(FIELD_MEMBERRANK,BXEarnMoneyMemberRank.class);
			mFieldTypeMap.put(FIELD_MOBILEHERORANK,BXMobileHeroRank.class);
			mFieldTypeMap.put(FIELD_PERSONALRANK,BXEarnMoneyRank.class);
			// Numeric fields are registered with primitive classes, so _getFieldType("stars")
			// yields double.class, while the getters convert to the boxed Double.
			mFieldTypeMap.put(FIELD_PROCESSDAYS,double.class);
			mFieldTypeMap.put(FIELD_RANKTYPE,int.class);
			mFieldTypeMap.put(FIELD_STARS,double.class);
			mFieldTypeMap.put(FIELD_TOTALCASE,int.class);
			mFieldTypeMap.put(FIELD_TOTALCASESTR,String.class);
		}
	}

	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String,Class<?>>mFieldTypeMap;
	private static HashMap<String,String>mFieldToConfusionMap;
	private static HashMap<String,String>mConfusionToFieldMap;
	/**
	 * Empties the cache but keeps the map, so the next getter of each field re-reads mObj.
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	@Override
	public Set<String>_getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean needClone){
		return (JSONObject)_getAsObject(false,needClone);
	}
	@Override
	public Number _getAsNumber(){
		String fieldName=_getDefalutField();
		if(fieldName==null){
			return null;
		}
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName),Number.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion,false);
	}
	@Override
	public Object _getAsObject(boolean confusion,boolean needClone){
		if(mObj==null){
			checkAndCreate();
			return needClone?mObj.clone():mObj;
		}else if(!confusion){
			return needClone?mObj.clone():mObj;
		}else{
			return toConfusionObject(mObj,needClone);
		}
	}
	@Override
	public String _getAsString(){
		String fieldName=_getDefalutField();
		if(fieldName==null){
			return null;
		}
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName),String.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	/**
	 * Returns null for any name outside the nine fields.
	 */
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		String ret=mFieldToConfusionMap.get(fieldName);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	@Override
	public String _getDefalutField(){
		return null;
	}
	@Override
	public Object _getField(String fieldName){
		if(mObj==null){
			return null;
		}
		return mObj.get(fieldName);
	}
	@Override
	public Class<?>_getFieldType(String fieldName){
		if(fieldName==null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	protected Object _getFromCache(String fieldName){
		if(mValueCache==null){
			return null;
		}
		return mValueCache.get(fieldName);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}
	/**
	 * Because mGenricFieldTypeMap is never filled, this returns null for every name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	/**
	 * Hands out the backing object itself. Writes made into it skip mChanged, the observer and the
	 * cache, so a getter that has already cached a field keeps returning the old value until the
	 * cache is cleared.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public String _getRawName(String fieldName){
		checkAndInitial();
		String ret=mConfusionToFieldMap.get(fieldName);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	@Override
	public boolean _setField(String fieldName,Object value){
		mChanged=true;
		checkAndCreate();
		_setToCache(fieldName,null);
		try{
			mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		}catch(JSONException ex){
			ex.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	/**
	 * Only the backing object is replaced; mChanged and the observer stay as they were. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public BXSatisfactionCard _setJSONObject(JSONObject jo){
		_clearCache();
		mObj=jo;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer){
		this.mObserver=observer;
	}
	/**
	 * Null means remove, so absent fields are never cached and each getter call for them re-reads
	 * mObj. For example, caching 4.5 for "stars" creates the map and stores it, and a later null
	 * for "stars" deletes that entry.
	 */
	protected void _setToCache(String fieldName,Object obj){
		if(mValueCache==null){
			if(obj==null){
				return;
			}
			mValueCache=new ConcurrentHashMap<String,Object>();
		}
		if(obj!=null){
			mValueCache.put(fieldName,obj);
		}else{
			mValueCache.remove(fieldName);
		}
	}
	/**
	 * Makes sure mObj exists before a write; the static setters return early on a null object and
	 * would otherwise store nothing.
	 */
	protected void checkAndCreate(){
		if(mObj==null){
			mObj=new JSONObject();
		}
	}
	@Override
	public Object clone(){
		return new BXSatisfactionCard(mObj,false,true);
	}
	public BXSatisfactionCard cloneThis(){
		return (BXSatisfactionCard)clone();
	}
	/**
	 * Field names equal their _CONFUSION forms, so no keys are renamed. The object is returned as
	 * is or cloned, and null stays null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean needClone){
		if(obj==null){
			return obj;
		}
		return needClone?(JSONObject)obj.clone():obj;
	}
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj,false,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean fromRpc){
		return convertFrom(obj,fromRpc,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean fromRpc,boolean needClone){
		if(obj==null){
			return false;
		}
		mChanged=false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject jo=(JSONObject)obj;
			// With fromRpc set, cloning is left to confusionToRawObject, so needClone is honoured
			// on both paths.
			if(fromRpc){
				jo=confusionToRawObject(jo,needClone);
			}else if(needClone){
				jo=(JSONObject)jo.clone();
			}
			mObj=jo;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			// Without needClone both objects share one JSONObject, so later writes through either
			// one reach the other.
			mObj=(JSONObject)((BaseInterface)obj)._getAsObject(false,needClone);
			return true;
		}else if(obj instanceof String){
			String str=(String)obj;
			if(str.startsWith("{")){
				_clearCache();
				// The cache is cleared before parsing, so if parseObject throws on malformed text
				// the cache is already empty while mObj keeps its old value.
				JSONObject jo=JSONObject.parseObject(str);
				if(fromRpc){
					jo=confusionToRawObject(jo,needClone);
				}else if(needClone){
					jo=(JSONObject)jo.clone();
				}
				mObj=jo;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface obj){
		if(obj==null){
			obj=this;
		}
		return convertFrom(obj._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface target){
		return convertTo(target,false);
	}
	@Override
	public boolean convertTo(BaseInterface target,boolean needClone){
		if(target==null){
			return false;
		}
		return target.convertFrom(mObj,false,needClone);
	}
	public String getJumpUrl(){
		// Looks in the cache first, then converts from mObj and caches the result. A null result
		// is not cached, so an absent jumpUrl is looked up again on every call; the other instance
		// getters below follow the same pattern.
		if(mObj==null){
			return null;
		}
		String ret=(String)_getFromCache("jumpUrl");
		if(ret!=null){
			return ret;
		}
		ret=getJumpUrlObj(mObj);
		_setToCache("jumpUrl",ret);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static String getJumpUrl(JSONObject obj){
		String ret=getJumpUrlObj(obj);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	/**
	 * A null obj is handed to ConvertUtils as a null value rather than dereferenced, and any
	 * conversion exception is printed and turned into null.
	 */
	public static String getJumpUrlObj(JSONObject obj){
		String ret=null;
		try{
			ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_JUMPURL),String.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	public BXEarnMoneyMemberRank getMemberRank(){
		if(mObj==null){
			return null;
		}
		// A cached model is returned as the same instance on each call until the cache is cleared,
		// so changes made to it are seen by later callers of this getter.
		BXEarnMoneyMemberRank ret=(BXEarnMoneyMemberRank)_getFromCache("memberRank");
		if(ret!=null){
			return ret;
		}
		ret=getMemberRankObj(mObj);
		_setToCache("memberRank",ret);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXEarnMoneyMemberRank getMemberRank(JSONObject obj){
		BXEarnMoneyMemberRank ret=getMemberRankObj(obj);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXEarnMoneyMemberRank getMemberRankObj(JSONObject obj){
		BXEarnMoneyMemberRank ret=null;
		try{
			ret=(BXEarnMoneyMemberRank)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_MEMBERRANK),BXEarnMoneyMemberRank.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	public BXMobileHeroRank getMobileHeroRank(){
		if(mObj==null){
			return null;
		}
		BXMobileHeroRank ret=(BXMobileHeroRank)_getFromCache("mobileHeroRank");
		if(ret!=null){
			return ret;
		}
		ret=getMobileHeroRankObj(mObj);
		_setToCache("mobileHeroRank",ret);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXMobileHeroRank getMobileHeroRank(JSONObject obj){
		BXMobileHeroRank ret=getMobileHeroRankObj(obj);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXMobileHeroRank getMobileHeroRankObj(JSONObject obj){
		BXMobileHeroRank ret=null;
		try{
			ret=(BXMobileHeroRank)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_MOBILEHERORANK),BXMobileHeroRank.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	public BXEarnMoneyRank getPersonalRank(){
		if(mObj==null){
			return null;
		}
		BXEarnMoneyRank ret=(BXEarnMoneyRank)_getFromCache("personalRank");
		if(ret!=null){
			return ret;
		}
		ret=getPersonalRankObj(mObj);
		_setToCache("personalRank",ret);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXEarnMoneyRank getPersonalRank(JSONObject obj){
		BXEarnMoneyRank ret=getPersonalRankObj(obj);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXEarnMoneyRank getPersonalRankObj(JSONObject obj){
		BXEarnMoneyRank ret=null;
		try{
			ret=(BXEarnMoneyRank)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PERSONALRANK),BXEarnMoneyRank.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	public double getProcessDays(){
		// Returns 0 when the card has no object and when the field is absent or fails to convert,
		// so a stored 0 cannot be told apart from a missing value; getProcessDaysObj on the raw
		// object keeps that null.
		if(mObj==null){
			return 0;
		}
		// Cache entries come from this getter or from setProcessDays, whose double argument is
		// boxed to Double, so the cast holds.
		Double ret=(Double)_getFromCache("processDays");
		if(ret!=null){
			return ret;
		}
		ret=getProcessDaysObj(mObj);
		_setToCache("processDays",ret);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static double getProcessDays(JSONObject obj){
		Double ret=getProcessDaysObj(obj);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static Double getProcessDaysObj(JSONObject obj){
		Double ret=null;
		try{
			ret=(Double)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PROCESSDAYS),Double.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	public int getRankType(){
		if(mObj==null){
			return 0;
		}
		// The cached value is either this getter's Integer or the boxed int from setRankType, so
		// the cast holds. An absent or unconvertible field gives 0.
		Integer ret=(Integer)_getFromCache("rankType");
		if(ret!=null){
			return ret;
		}
		ret=getRankTypeObj(mObj);
		_setToCache("rankType",ret);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static int getRankType(JSONObject obj){
		Integer ret=getRankTypeObj(obj);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static Integer getRankTypeObj(JSONObject obj){
		Integer ret=null;
		try{
			ret=(Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_RANKTYPE),Integer.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	public double getStars(){
		if(mObj==null){
			return 0;
		}
		Double ret=(Double)_getFromCache("stars");
		if(ret!=null){
			return ret;
		}
		ret=getStarsObj(mObj);
		_setToCache("stars",ret);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static double getStars(JSONObject obj){
		Double ret=getStarsObj(obj);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static Double getStarsObj(JSONObject obj){
		Double ret=null;
		try{
			ret=(Double)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_STARS),Double.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	/**
	 * Like getRankType, this returns 0 both for a missing card object and for an absent or
	 * unconvertible totalCase.
	 */
	public int getTotalCase(){
		if(mObj==null){
			return 0;
		}
		Integer ret=(Integer)_getFromCache("totalCase");
		if(ret!=null){
			return ret;
		}
		ret=getTotalCaseObj(mObj);
		_setToCache("totalCase",ret);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static int getTotalCase(JSONObject obj){
		Integer ret=getTotalCaseObj(obj);
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static Integer getTotalCaseObj(JSONObject obj){
		Integer ret=null;
		try{
			ret=(Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TOTALCASE),Integer.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	public String getTotalCaseStr(){
		if(mObj==null){
			return null;
		}
		String ret=(String)_getFromCache("totalCaseStr");
		if(ret!=null){
			return ret;
		}
		ret=getTotalCaseStrObj(mObj);
		_setToCache("totalCaseStr",ret);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static String getTotalCaseStr(JSONObject obj){
		String ret=getTotalCaseStrObj(obj);
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static String getTotalCaseStrObj(JSONObject obj){
		String ret=null;
		try{
			ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TOTALCASESTR),String.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return ret;
	}
	/**
	 * True after any instance setter, _setField or merge since the last non-null convertFrom;
	 * _setJSONObject does not touch it, and a clone starts false.
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * Copies the top-level keys of obj into mObj, overwriting keys with the same name and keeping
	 * the rest, and the values are put by reference. For example, merging {"stars":4.5} into
	 * {"stars":3,"rankType":1} gives {"stars":4.5,"rankType":1}. The whole cache is cleared, and
	 * the observer gets null as the field name rather than one call per key.
	 */
	public boolean merge(JSONObject obj,boolean fromRpc){
		if(obj==null){
			return false;
		}
		mChanged=true;
		try{
			_clearCache();
			if(fromRpc){
				obj=confusionToRawObject(obj,false);
			}
			checkAndCreate();
			for(String key:obj.keySet()){
				mObj.put(key,obj.get(key));
			}
			if(mObserver!=null){
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException ex){
			ex.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean merge(BaseInterface obj){
		if(obj==null){
			return false;
		}
		// Takes the source's object without cloning, so any nested values copied in are shared
		// with the source.
		return merge((JSONObject)obj._getAsObject(false),false);
	}
	public void setJumpUrl(String obj){
		// Marks the card changed and ensures mObj exists so the static setter does not skip the
		// write. It then caches the new value, writes it and notifies, so an observer reading the
		// field gets the new value. A null argument removes both the cache entry and the JSON key.
		mChanged=true;
		checkAndCreate();
		_setToCache("jumpUrl",obj);
		setJumpUrl(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("jumpUrl");
		}
	}
	/**
	 * A null jo is ignored, and a null value removes the key instead of storing JSON null.
	 */
	public static void setJumpUrl(String obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			if(obj==null){
				jo.remove(FIELD_JUMPURL);
				return;
			}
			jo.put(FIELD_JUMPURL,obj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void setMemberRank(BXEarnMoneyMemberRank obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("memberRank",obj);
		setMemberRank(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("memberRank");
		}
	}
	/**
	 * Stores the model's own object from _getAsObject(false), not a copy, so later changes to that
	 * model show in this card's JSON. The instance setter caches the model instance it was given.
	 */
	public static void setMemberRank(BXEarnMoneyMemberRank obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			if(obj==null){
				jo.remove(FIELD_MEMBERRANK);
				return;
			}
			jo.put(FIELD_MEMBERRANK,obj==null?null:obj._getAsObject(false));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void setMobileHeroRank(BXMobileHeroRank obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("mobileHeroRank",obj);
		setMobileHeroRank(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("mobileHeroRank");
		}
	}
	public static void setMobileHeroRank(BXMobileHeroRank obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			if(obj==null){
				jo.remove(FIELD_MOBILEHERORANK);
				return;
			}
			jo.put(FIELD_MOBILEHERORANK,obj==null?null:obj._getAsObject(false));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void setPersonalRank(BXEarnMoneyRank obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("personalRank",obj);
		setPersonalRank(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("personalRank");
		}
	}
	public static void setPersonalRank(BXEarnMoneyRank obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			if(obj==null){
				jo.remove(FIELD_PERSONALRANK);
				return;
			}
			jo.put(FIELD_PERSONALRANK,obj==null?null:obj._getAsObject(false));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Primitive setters always store a number. processDays, rankType, stars and totalCase are
	 * never removed this way, so setting 0 leaves a key holding 0.
	 */
	public void setProcessDays(double obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("processDays",obj);
		setProcessDays(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("processDays");
		}
	}
	public static void setProcessDays(double obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			jo.put(FIELD_PROCESSDAYS,obj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void setRankType(int obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("rankType",obj);
		setRankType(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("rankType");
		}
	}
	public static void setRankType(int obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			jo.put(FIELD_RANKTYPE,obj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void setStars(double obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("stars",obj);
		setStars(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("stars");
		}
	}
	public static void setStars(double obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			jo.put(FIELD_STARS,obj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void setTotalCase(int obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("totalCase",obj);
		setTotalCase(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("totalCase");
		}
	}
	public static void setTotalCase(int obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			jo.put(FIELD_TOTALCASE,obj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Same order as setJumpUrl: mark changed, ensure the object, cache, write, then notify with
	 * the raw field name.
	 */
	public void setTotalCaseStr(String obj){
		mChanged=true;
		checkAndCreate();
		_setToCache("totalCaseStr",obj);
		setTotalCaseStr(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged("totalCaseStr");
		}
	}
	public static void setTotalCaseStr(String obj,JSONObject jo){
		if(jo==null){
			return;
		}
		try{
			if(obj==null){
				jo.remove(FIELD_TOTALCASESTR);
				return;
			}
			jo.put(FIELD_TOTALCASESTR,obj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Counterpart of confusionToRawObject; since the names match, only the optional clone happens.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean needClone){
		if(obj==null){
			return obj;
		}
		return needClone?(JSONObject)obj.clone():obj;
	}
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString(){
		// An empty card prints as "{}" without creating an object, unlike _getAsObject.
		if(mObj==null){
			return "{}";
		}
		return mObj.toString();
	}
	/**
	 * Reads from any RpcConvertInterface through its _getRpcJSONObject, skipping that object's own
	 * cache. A null obj yields null here and 0 in the numeric variants below.
	 */
	public static String jumpUrlFrom(RpcConvertInterface obj){
		String ret=null;
		ret=obj==null?null:getJumpUrlObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXEarnMoneyMemberRank memberRankFrom(RpcConvertInterface obj){
		BXEarnMoneyMemberRank ret=null;
		ret=obj==null?null:getMemberRankObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXMobileHeroRank mobileHeroRankFrom(RpcConvertInterface obj){
		BXMobileHeroRank ret=null;
		ret=obj==null?null:getMobileHeroRankObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public static BXEarnMoneyRank personalRankFrom(RpcConvertInterface obj){
		BXEarnMoneyRank ret=null;
		ret=obj==null?null:getPersonalRankObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return null;
	}
	/**
	 * Returns 0 for a null obj, a missing field or a failed conversion, just like the static
	 * getProcessDays.
	 */
	public static double processDaysFrom(RpcConvertInterface obj){
		Double ret=null;
		ret=obj==null?null:getProcessDaysObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static int rankTypeFrom(RpcConvertInterface obj){
		Integer ret=null;
		ret=obj==null?null:getRankTypeObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static double starsFrom(RpcConvertInterface obj){
		Double ret=null;
		ret=obj==null?null:getStarsObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static int totalCaseFrom(RpcConvertInterface obj){
		Integer ret=null;
		ret=obj==null?null:getTotalCaseObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public static String totalCaseStrFrom(RpcConvertInterface obj){
		String ret=null;
		ret=obj==null?null:getTotalCaseStrObj(obj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}
		return null;
	}
}
