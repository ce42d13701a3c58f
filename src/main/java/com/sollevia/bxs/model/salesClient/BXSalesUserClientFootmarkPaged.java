/*
 * A JSON-backed model for one page of client footmark data: cid, clientUuid, cname, mobile, tips,
 * wechatHeadImg and wechatName strings, a "last" flag, a list of BXSalesUserClientFootmark entries
 * and a BXClientFootmarkRecommend. All state lives in one JSONObject, mObj. Static
 * getX/setX(JSONObject) methods read and write its keys directly. Instance getters wrap them with
 * a per-instance value cache, and instance setters update that cache and the JSON, set mChanged
 * and notify the observer. convertFrom and the createFrom factories adopt data from a JSONObject,
 * a BaseInterface or a JSON string, while the field-name and type tables are static and built
 * lazily once.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXSalesUserClientFootmarkPaged implements Serializable, BaseInterface, RpcConvertInterface, Cloneable {
	/**
	 * The FIELD_ names are used as cache keys and as keys of the static tables, but the static
	 * JSON accessors spell the same strings as literals, so renaming a constant here does not
	 * rename the JSON key.
	 */
	public static final String FIELD_CID="cid";
	public static final String FIELD_CLIENTUUID="clientUuid";
	public static final String FIELD_CNAME="cname";
	public static final String FIELD_LAST="last";
	public static final String FIELD_LIST="list";
	public static final String FIELD_MOBILE="mobile";
	public static final String FIELD_RECOMMEND="recommend";
	public static final String FIELD_TIPS="tips";
	public static final String FIELD_WECHATHEADIMG="wechatHeadImg";
	public static final String FIELD_WECHATNAME="wechatName";
	/**
	 * Each _CONFUSION constant holds the same string as its plain counterpart, so the two name
	 * tables built in checkAndInitial map every field name to itself.
	 */
	public static final String FIELD_CID_CONFUSION="cid";
	public static final String FIELD_CLIENTUUID_CONFUSION="clientUuid";
	public static final String FIELD_CNAME_CONFUSION="cname";
	public static final String FIELD_LAST_CONFUSION="last";
	public static final String FIELD_LIST_CONFUSION="list";
	public static final String FIELD_MOBILE_CONFUSION="mobile";
	public static final String FIELD_RECOMMEND_CONFUSION="recommend";
	public static final String FIELD_TIPS_CONFUSION="tips";
	public static final String FIELD_WECHATHEADIMG_CONFUSION="wechatHeadImg";
	public static final String FIELD_WECHATNAME_CONFUSION="wechatName";
	/**
	 * Passed as false when nested values are serialized in setList and setRecommend, and as the
	 * isConfusionObj flag in clone and the one-argument convertFrom.
	 */
	private static final boolean mHasConfusionField=false;
	/**
	 * These tables are static and shared by all instances; they stay null until checkAndInitial
	 * fills them, which is why every reader calls that method first.
	 */
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Set true by the setters, _setField and merge; reset to false by convertFrom for any non-null
	 * input; not touched by _setJSONObject.
	 */
	protected boolean mChanged;
	/**
	 * The single store of all field values. It may be null until a setter, _setField, merge or
	 * _getAsObject creates it, and it may be shared with the object it was adopted from when no
	 * copy was requested.
	 */
	protected JSONObject mObj;
	/**
	 * At most one observer; it receives the field name after each setter or _setField, and null
	 * after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Created only when the first non-null value is stored, so an instance that is never read or
	 * written holds no map.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Leaves mObj null: the getters return null or false and toString gives "{}" until something
	 * creates the JSON object.
	 */
	public BXSalesUserClientFootmarkPaged(){
		super();
	}
	public BXSalesUserClientFootmarkPaged(JSONObject obj,boolean isConfusionObj){
		this(obj,isConfusionObj,false);
	}
	/**
	 * The boolean result of convertFrom is discarded, so a null or unsupported input yields an
	 * instance with mObj null; createFrom returns null for the same input instead.
	 */
	public BXSalesUserClientFootmarkPaged(JSONObject obj,boolean isConfusionObj,boolean makeCopy){
		this();
		convertFrom(obj,isConfusionObj,makeCopy);
	}
	/**
	 * makeCopy is false, so the source's _getAsObject(false,false) result is adopted as it is
	 * rather than copied.
	 */
	public BXSalesUserClientFootmarkPaged(BaseInterface obj){
		this(obj,false,false);
	}
	public BXSalesUserClientFootmarkPaged(BaseInterface obj,boolean isConfusionObj){
		this(obj,isConfusionObj,false);
	}
	public BXSalesUserClientFootmarkPaged(BaseInterface obj,boolean isConfusionObj,boolean makeCopy){
		this();
		convertFrom(obj,isConfusionObj,makeCopy);
	}
	/**
	 * A null RpcConvertInterface or a missing field gives null; the static xFrom helpers read the RPC
	 * object's JSON directly and bypass any value cache.
	 */
	public static String cidFrom(RpcConvertInterface obj){
			String cid=obj==null?null:getCidObj(obj._getRpcJSONObject());
			if (cid!=null) return cid;
		return null;
	}
	public static String clientUuidFrom(RpcConvertInterface obj){
			String clientUuid=obj==null?null:getClientUuidObj(obj._getRpcJSONObject());
			if (clientUuid!=null) return clientUuid;
		return null;
	}
	public static String cnameFrom(RpcConvertInterface obj){
			String cname=obj==null?null:getCnameObj(obj._getRpcJSONObject());
			if (cname!=null) return cname;
		return null;
	}
	public static BXSalesUserClientFootmarkPaged createFrom(JSONObject obj,boolean isConfusionObj){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,isConfusionObj,false);
	}
	public static BXSalesUserClientFootmarkPaged createFrom(JSONObject obj,boolean isConfusionObj,boolean makeCopy){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,isConfusionObj,makeCopy);
	}
	public static BXSalesUserClientFootmarkPaged createFrom(BaseInterface obj){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,false,false);
	}
	public static BXSalesUserClientFootmarkPaged createFrom(BaseInterface obj,boolean isConfusionObj){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,isConfusionObj,false);
	}
	public static BXSalesUserClientFootmarkPaged createFrom(BaseInterface obj,boolean isConfusionObj,boolean makeCopy){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,isConfusionObj,makeCopy);
	}
	/**
	 * Returns null whenever convertFrom refuses the input: a null, a String not starting with '{',
	 * or any type other than JSONObject, BaseInterface or String. For example, createFrom("[1]")
	 * gives null, while createFrom("{\"cid\":\"a\"}") gives an instance whose getCid() returns
	 * "a".
	 */
	public static BXSalesUserClientFootmarkPaged createFrom(Object obj,boolean isConfusionObj,boolean makeCopy){
		BXSalesUserClientFootmarkPaged newObj=new BXSalesUserClientFootmarkPaged();
		if (newObj.convertFrom(obj,isConfusionObj,makeCopy)){
			return newObj;
		}
		return null;
	}
	public static BXSalesUserClientFootmarkPaged createFrom(String obj){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,false,false);
	}
	public static BXSalesUserClientFootmarkPaged createFrom(String obj,boolean isConfusionObj){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,isConfusionObj,false);
	}
	public static BXSalesUserClientFootmarkPaged createFrom(String obj,boolean isConfusionObj,boolean makeCopy){
		return (BXSalesUserClientFootmarkPaged)createFrom((Object) obj,isConfusionObj,makeCopy);
	}
	/**
	 * The getX(JSONObject) and getXObj pairs return the same value except for last, where getLast
	 * turns a missing or unconvertible value into false while getLastObj returns null.
	 */
	public static String getCid(JSONObject obj){
		String cid=getCidObj(obj);
		if (cid!=null) return cid;
		return null;
	}
	public static String getCidObj(JSONObject obj){
		try{
			// A null JSON object becomes a null value for the converter instead of a
			// NullPointerException; any exception from the conversion is printed and mapped to
			// null, so callers cannot tell a bad value from a missing key.
			String cid=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("cid"),String.class,null,0,false);
			return cid;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getClientUuid(JSONObject obj){
		String clientUuid=getClientUuidObj(obj);
		if (clientUuid!=null) return clientUuid;
		return null;
	}
	public static String getClientUuidObj(JSONObject obj){
		try{
			String clientUuid=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("clientUuid"),String.class,null,0,false);
			return clientUuid;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getCname(JSONObject obj){
		String cname=getCnameObj(obj);
		if (cname!=null) return cname;
		return null;
	}
	public static String getCnameObj(JSONObject obj){
		try{
			String cname=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("cname"),String.class,null,0,false);
			return cname;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static boolean getLast(JSONObject obj){
		Boolean last=getLastObj(obj);
		if (last!=null) return last;
		return false;
	}
	public static Boolean getLastObj(JSONObject obj){
		try{
			Boolean last=(Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("last"),Boolean.class,null,0,false);
			return last;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static List<BXSalesUserClientFootmark> getList(JSONObject obj){
		List<BXSalesUserClientFootmark> list=getListObj(obj);
		if (list!=null) return list;
		return null;
	}
	public static List<BXSalesUserClientFootmark> getListObj(JSONObject obj){
		try{
			// The element class comes from the generic table, which holds
			// BXSalesUserClientFootmark for "list"; that lookup is why this static call also
			// triggers checkAndInitial.
			List<BXSalesUserClientFootmark> list=(List<BXSalesUserClientFootmark>)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("list"),List.class,_getGenricFieldTypeStatic("list"),0,false);
			return list;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getMobile(JSONObject obj){
		String mobile=getMobileObj(obj);
		if (mobile!=null) return mobile;
		return null;
	}
	public static String getMobileObj(JSONObject obj){
		try{
			String mobile=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("mobile"),String.class,null,0,false);
			return mobile;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static BXClientFootmarkRecommend getRecommend(JSONObject obj){
		BXClientFootmarkRecommend recommend=getRecommendObj(obj);
		if (recommend!=null) return recommend;
		return null;
	}
	public static BXClientFootmarkRecommend getRecommendObj(JSONObject obj){
		try{
			BXClientFootmarkRecommend recommend=(BXClientFootmarkRecommend)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("recommend"),BXClientFootmarkRecommend.class,null,0,false);
			return recommend;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getTips(JSONObject obj){
		String tips=getTipsObj(obj);
		if (tips!=null) return tips;
		return null;
	}
	public static String getTipsObj(JSONObject obj){
		try{
			String tips=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("tips"),String.class,null,0,false);
			return tips;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getWechatHeadImg(JSONObject obj){
		String wechatHeadImg=getWechatHeadImgObj(obj);
		if (wechatHeadImg!=null) return wechatHeadImg;
		return null;
	}
	public static String getWechatHeadImgObj(JSONObject obj){
		try{
			String wechatHeadImg=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("wechatHeadImg"),String.class,null,0,false);
			return wechatHeadImg;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getWechatName(JSONObject obj){
		String wechatName=getWechatNameObj(obj);
		if (wechatName!=null) return wechatName;
		return null;
	}
	public static String getWechatNameObj(JSONObject obj){
		try{
			String wechatName=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("wechatName"),String.class,null,0,false);
			return wechatName;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * A null RpcConvertInterface or a missing field reads as false.
	 */
	public static boolean lastFrom(RpcConvertInterface obj){
			Boolean last=obj==null?null:getLastObj(obj._getRpcJSONObject());
			if (last!=null) return last;
		return false;
	}
	public static List<BXSalesUserClientFootmark> listFrom(RpcConvertInterface obj){
			List<BXSalesUserClientFootmark> list=obj==null?null:getListObj(obj._getRpcJSONObject());
			if (list!=null) return list;
		return null;
	}
	public static String mobileFrom(RpcConvertInterface obj){
			String mobile=obj==null?null:getMobileObj(obj._getRpcJSONObject());
			if (mobile!=null) return mobile;
		return null;
	}
	public static BXClientFootmarkRecommend recommendFrom(RpcConvertInterface obj){
			BXClientFootmarkRecommend recommend=obj==null?null:getRecommendObj(obj._getRpcJSONObject());
			if (recommend!=null) return recommend;
		return null;
	}
	/**
	 * A null target is ignored. A null value removes the key instead of storing a JSON null, so a
	 * later read treats it as missing.
	 */
	public static void setCid(String values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("cid");
			}else{
				obj.put("cid",values);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setClientUuid(String values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("clientUuid");
			}else{
				obj.put("clientUuid",values);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setCname(String values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("cname");
			}else{
				obj.put("cname",values);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * The value is a primitive, so there is no removal branch and the key is always written.
	 */
	public static void setLast(boolean values,JSONObject obj){
		if (obj==null) return;
		try{
				obj.put("last",values);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setList(List<BXSalesUserClientFootmark> values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("list");
			}else{
				// Each element is replaced by its _getAsObject(false) form and null elements stay
				// null, so a two-item list becomes a two-entry JSONArray. The array is built at
				// call time, so later additions to the Java list do not reach the JSON.
				JSONArray array=values==null?null:(new JSONArray());
				if (values!=null){
					for(BXSalesUserClientFootmark o:values){array.add(o==null?null:o._getAsObject(mHasConfusionField));}
				}
				obj.put("list",array);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setMobile(String values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("mobile");
			}else{
				obj.put("mobile",values);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setRecommend(BXClientFootmarkRecommend values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("recommend");
			}else{
				// The JSON holds whatever the recommend object's _getAsObject(false) returns, not
				// the Java object itself.
				obj.put("recommend",values==null?null:values._getAsObject(mHasConfusionField));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setTips(String values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("tips");
			}else{
				obj.put("tips",values);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setWechatHeadImg(String values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("wechatHeadImg");
			}else{
				obj.put("wechatHeadImg",values);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setWechatName(String values,JSONObject obj){
		if (obj==null) return;
		try{
			if (values==null){
				obj.remove("wechatName");
			}else{
				obj.put("wechatName",values);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static String tipsFrom(RpcConvertInterface obj){
			String tips=obj==null?null:getTipsObj(obj._getRpcJSONObject());
			if (tips!=null) return tips;
		return null;
	}
	public static String wechatHeadImgFrom(RpcConvertInterface obj){
			String wechatHeadImg=obj==null?null:getWechatHeadImgObj(obj._getRpcJSONObject());
			if (wechatHeadImg!=null) return wechatHeadImg;
		return null;
	}
	public static String wechatNameFrom(RpcConvertInterface obj){
			String wechatName=obj==null?null:getWechatNameObj(obj._getRpcJSONObject());
			if (wechatName!=null) return wechatName;
		return null;
	}
	/**
	 * Called whenever mObj is replaced or bulk-edited, so no getter returns a value read from an
	 * earlier object.
	 */
	protected void _clearCache(){
		if (mValueCache!=null) mValueCache.clear();
	}
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean cloneIt){
		return (JSONObject)_getAsObject(false,cloneIt);
	}
	@Override
	public Number _getAsNumber(){
		// With this class's _getDefalutField, which returns null, this returns null before any
		// conversion; _getAsString behaves the same way.
		String field=_getDefalutField();
		if (field==null) return null;
		try{
			Number d=(Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
			return d;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean forConfusionObj){
		return _getAsObject(forConfusionObj,false);
	}
	// Returns the backing JSON object, optionally in confusion form and/or as a copy; creates it when missing.
	@Override
	public Object _getAsObject(boolean forConfusionObj,boolean cloneIt){
		// A read can create state: on a fresh instance, _getAsObject(true,true) creates an empty
		// mObj without setting mChanged and returns a clone of it, skipping toConfusionObject.
		Object obj=mObj;
		if (obj==null){
			checkAndCreate();
			return cloneIt?mObj.clone():mObj;
		}
		if (forConfusionObj) return toConfusionObject(mObj,cloneIt);
		return cloneIt?mObj.clone():obj;
	}
	@Override
	public String _getAsString(){
		String field=_getDefalutField();
		if (field==null) return null;
		try{
			String val=(String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
			return val;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Because both name tables map each name to itself, _getConfusionName("cid") and
	 * _getRawName("cid") both return "cid", while an unknown name such as "foo" gives null.
	 */
	public String _getConfusionName(String name){
		String confusionName;
		checkAndInitial();
		if ((confusionName=mFieldToConfusionMap.get(name))!=null) return confusionName;
		return null;
	}
	@Override
	public String _getDefalutField(){
		return null;
	}
	@Override
	public Object _getField(String field){
		// Returns the raw JSON value with no type conversion and no cache lookup.
		if (mObj==null) return null;
		return mObj.get(field);
	}
	@Override
	public Class<?> _getFieldType(String name){
		// "last" maps to the primitive Boolean.TYPE, although getLastObj converts it with
		// Boolean.class.
		if (name==null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	protected Object _getFromCache(String key){
		return mValueCache==null?null:mValueCache.get(key);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name==null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	/**
	 * Both this and _getRpcJSONObject return mObj itself, possibly null, so edits made through the
	 * result bypass the cache, mChanged and the observer.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public String _getRawName(String confusionName){
		String name;
		checkAndInitial();
		if ((name=mConfusionToFieldMap.get(confusionName))!=null) return name;
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	@Override
	public boolean _setField(String field,Object obj){
		// The cache entry is dropped rather than set, because what gets stored is the converted
		// JSON form; the next typed getter reads it back and converts it again. The conversion is
		// driven by the value's runtime class.
		mChanged=true;
		checkAndCreate();
		_setToCache(field,null);
		try{
			mObj.put(field,obj == null ? null : ConvertUtils.objectToJSONObject(obj,obj.getClass(),false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if (mObserver!=null) mObserver.onChanged(field);
		return true;
	}
	/**
	 * Swaps the backing object without resetting mChanged or notifying the observer. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public BXSalesUserClientFootmarkPaged _setJSONObject(JSONObject obj){
		_clearCache();
		mObj=obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver=observer;
	}
	protected void _setToCache(String key,Object value){
		// ConcurrentHashMap rejects null values, so null means removal, and the map is not created
		// just to remove a key.
		if (mValueCache==null){
			if (value==null) return;
			mValueCache=new ConcurrentHashMap<String,Object>();
		}
		if (value!=null) mValueCache.put(key,value); else mValueCache.remove(key);
	}
	/**
	 * Lets the setters and merge write into a fresh object; the static setters would otherwise
	 * return early on a null target.
	 */
	protected void checkAndCreate(){
		if (mObj==null) mObj=new JSONObject();
	}
	@Override
	public Object clone(){
		// Goes through the copying constructor, so the clone gets its own JSON object, an empty
		// cache and mChanged false. When mObj is null, convertFrom refuses it and the clone keeps
		// mObj null as well.
		return new BXSalesUserClientFootmarkPaged(mObj,mHasConfusionField,true);
	}
	public BXSalesUserClientFootmarkPaged cloneThis(){
		return (BXSalesUserClientFootmarkPaged)clone();
	}
	/**
	 * Returns the input unchanged or cloned, with no key renaming, which matches the identical
	 * name tables.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj,boolean makeCopy){
		if (confusionObj==null) return confusionObj;
		return makeCopy?(JSONObject)confusionObj.clone():confusionObj;
	}
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj,mHasConfusionField,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean isConfusionObj){
		return convertFrom(obj,isConfusionObj,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean isConfusionObj,boolean makeCopy){
		// A null input returns false before anything changes; any other input resets mChanged,
		// even one that is then rejected.
		if (obj==null) return false;
		mChanged=false;
		if (obj instanceof JSONObject){
			_clearCache();
			JSONObject confusionObj=(JSONObject)obj;
			if (isConfusionObj){
				mObj=confusionToRawObject(confusionObj,makeCopy);
			}else if (makeCopy){
				mObj=(JSONObject)confusionObj.clone();
			}else{
				mObj=confusionObj;
			}
			return true;
		}
		if (obj instanceof BaseInterface){
			_clearCache();
			BaseInterface convertible=(BaseInterface)obj;
			// With makeCopy false, this instance and the source share one JSON object while
			// keeping separate caches, so a set on one leaves the other's cached value in place.
			mObj=(JSONObject)convertible._getAsObject(false,makeCopy);
			return true;
		}
		if (obj instanceof String){
			String jsonStr=(String)obj;
			// Only text starting with '{' is parsed. Leading whitespace or a JSON array gives
			// false and leaves mObj and the cache as they were, and a parse failure is not caught
			// here but reaches the caller.
			if (jsonStr.startsWith("{")){
				_clearCache();
				JSONObject confusionObj=JSONObject.parseObject(jsonStr);
				if (isConfusionObj){
					mObj=confusionToRawObject(confusionObj,makeCopy);
				}else if (makeCopy){
					mObj=(JSONObject)confusionObj.clone();
				}else{
					mObj=confusionObj;
				}
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface clsObj){
		// With a null argument this re-adopts its own object: _getAsObject(true) returns mObj,
		// convertFrom(mObj,true) sets it back, and the only effects are a cleared cache and
		// mChanged reset to false. A null mObj is first created as an empty object by
		// _getAsObject.
		if (clsObj==null) clsObj=this;
		return convertFrom(clsObj._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface clsObj){
		return convertTo(clsObj,false);
	}
	@Override
	public boolean convertTo(BaseInterface clsObj,boolean makeCopy){
		if (clsObj==null) return false;
		// Without a copy the target ends up holding this instance's mObj. If mObj is null, a
		// target of this class rejects it and the call returns false.
		return clsObj.convertFrom(mObj,false,makeCopy);
	}
	public String getCid(){
		// Reads go through the cache first. A miss converts from mObj and caches the result, but a
		// null result is not stored, so a missing key is looked up and converted again on every
		// call; the other getters follow the same path.
		if (mObj==null) return null;
		String cid;
		if ((cid=(String)_getFromCache(FIELD_CID))!=null) return cid;
		cid=getCidObj(mObj);
		_setToCache(FIELD_CID,cid);
		if (cid!=null) return cid;
		return null;
	}
	public String getClientUuid(){
		if (mObj==null) return null;
		String clientUuid;
		if ((clientUuid=(String)_getFromCache(FIELD_CLIENTUUID))!=null) return clientUuid;
		clientUuid=getClientUuidObj(mObj);
		_setToCache(FIELD_CLIENTUUID,clientUuid);
		if (clientUuid!=null) return clientUuid;
		return null;
	}
	public String getCname(){
		if (mObj==null) return null;
		String cname;
		if ((cname=(String)_getFromCache(FIELD_CNAME))!=null) return cname;
		cname=getCnameObj(mObj);
		_setToCache(FIELD_CNAME,cname);
		if (cname!=null) return cname;
		return null;
	}
	public boolean getLast(){
		// A missing key reads as false and is not cached; a stored false is cached as
		// Boolean.FALSE and returned from the cache afterwards.
		if (mObj==null) return false;
		Boolean last;
		if ((last=(Boolean)_getFromCache(FIELD_LAST))!=null) return last;
		last=getLastObj(mObj);
		_setToCache(FIELD_LAST,last);
		if (last!=null) return last;
		return false;
	}
	public List<BXSalesUserClientFootmark> getList(){
		// A hit returns the same List instance that setList cached or that the first read
		// produced, so all callers share one list until the cache entry is replaced or cleared.
		if (mObj==null) return null;
		List<BXSalesUserClientFootmark> list;
		if ((list=(List<BXSalesUserClientFootmark>)_getFromCache(FIELD_LIST))!=null) return list;
		list=getListObj(mObj);
		_setToCache(FIELD_LIST,list);
		if (list!=null) return list;
		return null;
	}
	public String getMobile(){
		if (mObj==null) return null;
		String mobile;
		if ((mobile=(String)_getFromCache(FIELD_MOBILE))!=null) return mobile;
		mobile=getMobileObj(mObj);
		_setToCache(FIELD_MOBILE,mobile);
		if (mobile!=null) return mobile;
		return null;
	}
	public BXClientFootmarkRecommend getRecommend(){
		if (mObj==null) return null;
		BXClientFootmarkRecommend recommend;
		if ((recommend=(BXClientFootmarkRecommend)_getFromCache(FIELD_RECOMMEND))!=null) return recommend;
		recommend=getRecommendObj(mObj);
		_setToCache(FIELD_RECOMMEND,recommend);
		if (recommend!=null) return recommend;
		return null;
	}
	public String getTips(){
		if (mObj==null) return null;
		String tips;
		if ((tips=(String)_getFromCache(FIELD_TIPS))!=null) return tips;
		tips=getTipsObj(mObj);
		_setToCache(FIELD_TIPS,tips);
		if (tips!=null) return tips;
		return null;
	}
	public String getWechatHeadImg(){
		if (mObj==null) return null;
		String wechatHeadImg;
		if ((wechatHeadImg=(String)_getFromCache(FIELD_WECHATHEADIMG))!=null) return wechatHeadImg;
		wechatHeadImg=getWechatHeadImgObj(mObj);
		_setToCache(FIELD_WECHATHEADIMG,wechatHeadImg);
		if (wechatHeadImg!=null) return wechatHeadImg;
		return null;
	}
	public String getWechatName(){
		if (mObj==null) return null;
		String wechatName;
		if ((wechatName=(String)_getFromCache(FIELD_WECHATNAME))!=null) return wechatName;
		wechatName=getWechatNameObj(mObj);
		_setToCache(FIELD_WECHATNAME,wechatName);
		if (wechatName!=null) return wechatName;
		return null;
	}
	/**
	 * Reports only changes made through this class's setters, _setField or merge since the last
	 * convertFrom; direct edits to the raw JSON object are not seen.
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	// Lazily builds the shared field name and type tables.
	private static synchronized void checkAndInitial(){
		// mFieldTypeMap is the guard, and the method is synchronized, so concurrent first callers
		// wait for one build. The tables are filled from the FIELD_ constants, so a new field
		// needs entries here as well as its own accessors.
		if (mFieldTypeMap!=null) return;
		mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
		mFieldTypeMap=new HashMap<String,Class<?>>();
		mFieldToConfusionMap=new HashMap<String,String>();
		mConfusionToFieldMap=new HashMap<String,String>();
		mFieldToConfusionMap.put(FIELD_CID,FIELD_CID_CONFUSION);
		mFieldToConfusionMap.put(FIELD_CLIENTUUID,FIELD_CLIENTUUID_CONFUSION);
		mFieldToConfusionMap.put(FIELD_CNAME,FIELD_CNAME_CONFUSION);
		mFieldToConfusionMap.put(FIELD_LAST,FIELD_LAST_CONFUSION);
		mFieldToConfusionMap.put(FIELD_LIST,FIELD_LIST_CONFUSION);
		mFieldToConfusionMap.put(FIELD_MOBILE,FIELD_MOBILE_CONFUSION);
		mFieldToConfusionMap.put(FIELD_RECOMMEND,FIELD_RECOMMEND_CONFUSION);
		mFieldToConfusionMap.put(FIELD_TIPS,FIELD_TIPS_CONFUSION);
		mFieldToConfusionMap.put(FIELD_WECHATHEADIMG,FIELD_WECHATHEADIMG_CONFUSION);
		mFieldToConfusionMap.put(FIELD_WECHATNAME,FIELD_WECHATNAME_CONFUSION);
		mConfusionToFieldMap.put(FIELD_CID_CONFUSION,FIELD_CID);
		mConfusionToFieldMap.put(FIELD_CLIENTUUID_CONFUSION,FIELD_CLIENTUUID);
		mConfusionToFieldMap.put(FIELD_CNAME_CONFUSION,FIELD_CNAME);
		mConfusionToFieldMap.put(FIELD_LAST_CONFUSION,FIELD_LAST);
		mConfusionToFieldMap.put(FIELD_LIST_CONFUSION,FIELD_LIST);
		mConfusionToFieldMap.put(FIELD_MOBILE_CONFUSION,FIELD_MOBILE);
		mConfusionToFieldMap.put(FIELD_RECOMMEND_CONFUSION,FIELD_RECOMMEND);
		mConfusionToFieldMap.put(FIELD_TIPS_CONFUSION,FIELD_TIPS);
		mConfusionToFieldMap.put(FIELD_WECHATHEADIMG_CONFUSION,FIELD_WECHATHEADIMG);
		mConfusionToFieldMap.put(FIELD_WECHATNAME_CONFUSION,FIELD_WECHATNAME);
		mFieldTypeMap.put(FIELD_CID,String.class);
		mFieldTypeMap.put(FIELD_CLIENTUUID,String.class);
		mFieldTypeMap.put(FIELD_CNAME,String.class);
		mFieldTypeMap.put(FIELD_LAST,Boolean.TYPE);
		mFieldTypeMap.put(FIELD_LIST,List.class);
		mFieldTypeMap.put(FIELD_MOBILE,String.class);
		mFieldTypeMap.put(FIELD_RECOMMEND,BXClientFootmarkRecommend.class);
		mFieldTypeMap.put(FIELD_TIPS,String.class);
		mFieldTypeMap.put(FIELD_WECHATHEADIMG,String.class);
		mFieldTypeMap.put(FIELD_WECHATNAME,String.class);
		// Only "list" has a generic entry; every other field has null in this table.
		Class<?>[] paramArray_LIST=new Class[1];
		paramArray_LIST[0]=BXSalesUserClientFootmark.class;
		mGenricFieldTypeMap.put(FIELD_LIST,paramArray_LIST);
	}
	public boolean merge(JSONObject obj,boolean isConfusionObj){
		if (obj==null) return false;
		// mChanged is set before the copy, so it stays true even when a JSONException returns
		// false part way through.
		mChanged=true;
		try{
			_clearCache();
			JSONObject confusionObj=isConfusionObj?confusionToRawObject(obj,false):obj;
			checkAndCreate();
			// Only top-level keys are copied, and existing keys not in the input are kept: merging
			// {"cid":"b"} into {"cid":"a","tips":"t"} gives {"cid":"b","tips":"t"}. Values are put
			// as they are, not converted.
			for(String key:confusionObj.keySet()) mObj.put(key,confusionObj.get(key));
			// Several fields may change at once, so the observer gets null instead of a field
			// name.
			if (mObserver!=null) mObserver.onChanged(null);
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean merge(BaseInterface clsObj){
		if (clsObj==null) return false;
		// Passes the source's own JSON form, so its top-level values end up in both objects.
		return merge((JSONObject)clsObj._getAsObject(false),false);
	}
	public void setCid(String values){
		// The order matters: the cache is updated before the JSON so the getter returns exactly
		// the passed value, and a null value clears both the cache entry and the JSON key. The
		// observer runs last, when both already hold the new value.
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CID,values);
		setCid(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_CID);
	}
	public void setClientUuid(String values){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTUUID,values);
		setClientUuid(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_CLIENTUUID);
	}
	public void setCname(String values){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CNAME,values);
		setCname(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_CNAME);
	}
	public void setLast(boolean values){
		// The primitive is boxed, so the cache always holds a non-null Boolean for this key after
		// the call.
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_LAST,values);
		setLast(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_LAST);
	}
	public void setList(List<BXSalesUserClientFootmark> values){
		// The cache keeps the passed list instance itself, so getList returns it, including later
		// changes to it that the JSON array built by setList(values,mObj) does not contain.
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_LIST,values);
		setList(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_LIST);
	}
	public void setMobile(String values){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_MOBILE,values);
		setMobile(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_MOBILE);
	}
	public void setRecommend(BXClientFootmarkRecommend values){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_RECOMMEND,values);
		setRecommend(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_RECOMMEND);
	}
	public void setTips(String values){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_TIPS,values);
		setTips(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_TIPS);
	}
	public void setWechatHeadImg(String values){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_WECHATHEADIMG,values);
		setWechatHeadImg(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_WECHATHEADIMG);
	}
	public void setWechatName(String values){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_WECHATNAME,values);
		setWechatName(values,mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_WECHATNAME);
	}
	/**
	 * Returns the input unchanged or cloned, the reverse of confusionToRawObject and equally free
	 * of key renaming.
	 */
	public JSONObject toConfusionObject(JSONObject rawObj,boolean makeCopy){
			if (rawObj==null) return rawObj;
			return makeCopy?(JSONObject)rawObj.clone():rawObj;
	}
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString(){
		// Does not create mObj, unlike _getAsObject, so printing an empty instance leaves it
		// empty.
		if (mObj==null) return "{}";
		return mObj.toString();
	}
}
