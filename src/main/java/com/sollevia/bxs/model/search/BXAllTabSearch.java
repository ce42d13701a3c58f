/*
 * Wraps one JSON object of search results, held in mObj, and exposes its keys as typed properties:
 * a jump URL, a type and a final flag, two single nested objects, and nine lists of model classes.
 * Each property has a static getter and setter that work on any JSONObject, an instance getter
 * that reads mObj through a per-instance value cache, an instance setter that writes both cache
 * and JSON and then notifies an observer, and a ...From helper that reads another model's JSON.
 * Static tables of field types, list element classes and names are built lazily under a class
 * lock. Constructors, createFrom, merge and clone all go through convertFrom or merge, which
 * replace or extend mObj and clear the cache.
 */
package com.sollevia.bxs.model.search;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXAllTabSearch implements BaseInterface, RpcConvertInterface, Serializable,Cloneable
{


/**
 * Backing JSON for every field. It is null until a setter, conversion or merge assigns or creates
 * it. When no copy is requested, it is shared by reference with the object it came from.
 */
protected JSONObject mObj;
/**
 * Single listener. Each typed setter and _setField pass it the field name, and merge passes null.
 */
protected RpcObjectObserver mObserver;
/**
 * Set to true by setters, _setField and merge, and reset to false by convertFrom; read through
 * hasChanged.
 */
protected boolean mChanged;
private static final boolean mHasConfusionField = false;


	/**
	 * Leaves mObj null, so every getter answers null, or false for isFinal, until data is set.
	 */
	public BXAllTabSearch(){
	}

	public BXAllTabSearch(JSONObject object, boolean fromRawName){
		this(object, fromRawName, false);
	}

	/**
	 * needCopy decides whether mObj aliases the given object or holds a clone. A null object is
	 * rejected by convertFrom and leaves mObj null.
	 */
	public BXAllTabSearch(JSONObject object, boolean fromRawName, boolean needCopy){
        this();
		convertFrom(object, fromRawName, needCopy);
	}

	public BXAllTabSearch(BaseInterface other){
		this(other, false);
	}

    public BXAllTabSearch(BaseInterface other, boolean fromRawName){
        this(other, fromRawName, false);
    }

	/**
	 * Takes the other model's JSON through its _getAsObject(false, needCopy), so without needCopy
	 * both models share one JSONObject.
	 */
	public BXAllTabSearch(BaseInterface other, boolean fromRawName, boolean needCopy){
        this();
		convertFrom(other, fromRawName, needCopy);
	}

	/**
	 * The createFrom overloads only fill in defaults (fromRawName false, needCopy false) and end
	 * in the Object overload.
	 */
	public static BXAllTabSearch createFrom(JSONObject object,boolean fromRawName){
		return createFrom(object,fromRawName, false);	
	}

	public static BXAllTabSearch createFrom(JSONObject object,boolean fromRawName, boolean needCopy){
		return createFrom((Object)object,fromRawName, needCopy);
	}

	public static BXAllTabSearch createFrom(BaseInterface other){
		return createFrom(other, false);	
	}

	public static BXAllTabSearch createFrom(BaseInterface other,boolean fromRawName){
		return createFrom(other,fromRawName, false);	
	}

	public static BXAllTabSearch createFrom(BaseInterface other,boolean fromRawName, boolean needCopy){
		return createFrom((Object)other,fromRawName, needCopy);
	}

	/**
	 * Returns null when convertFrom rejects the input. That happens for null, for a type other
	 * than JSONObject, BaseInterface or String, and for a String that does not start with "{".
	 */
	public static BXAllTabSearch createFrom(Object object,boolean fromRawName, boolean needCopy){

		// A fresh instance is converted, so a rejected input yields null rather than an empty
		// model.
		BXAllTabSearch ret = new BXAllTabSearch();

		if(ret.convertFrom(object,fromRawName, needCopy)){

			return ret;

		}

		return null;

	}

	public static BXAllTabSearch createFrom(String string){
		return createFrom(string, false);
	}

	public static BXAllTabSearch createFrom(String string, boolean fromRawName){
		return createFrom(string, fromRawName, false);
	}

    /**
     * Goes through clone, which builds a new instance over a clone of mObj, so setters on the
     * result write to that clone and not to this instance's JSON.
     */
    public BXAllTabSearch cloneThis() {
        return (BXAllTabSearch) clone();
    }

	/**
	 * Text such as {"type":2} is parsed into a new JSONObject. Text that does not start with '{',
	 * including text with leading whitespace, makes createFrom return null.
	 */
	public static BXAllTabSearch createFrom(String string, boolean fromRawName, boolean needCopy){

		return createFrom((Object)string,fromRawName,needCopy);

	}
    /**
    **路由地址
    **/
    public static final String FIELD_JUMPURL = "jumpUrl";
    /**
     * Each _CONFUSION constant holds the same string as its plain constant, so the two name maps
     * built from these pairs map every key to itself.
     */
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    /**
    **是否是最后一条标记
    **/
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    /**
    **wiki列表
    **/
    public static final String FIELD_WIKIINFOLIST = "wikiInfoList";
    public static final String FIELD_WIKIINFOLIST_CONFUSION = "wikiInfoList";
    /**
    **直播课程
    **/
    public static final String FIELD_VIDEOLIVECOURSEINFOLIST = "videoLiveCourseInfoList";
    public static final String FIELD_VIDEOLIVECOURSEINFOLIST_CONFUSION = "videoLiveCourseInfoList";
    /**
    **课程
    **/
    public static final String FIELD_PAYCOURSESLIST = "payCoursesList";
    public static final String FIELD_PAYCOURSESLIST_CONFUSION = "payCoursesList";
    /**
    **用户信息
    **/
    public static final String FIELD_USERINFO = "userInfo";
    public static final String FIELD_USERINFO_CONFUSION = "userInfo";
    /**
    **产品
    **/
    public static final String FIELD_PRODUCTLIST = "productList";
    public static final String FIELD_PRODUCTLIST_CONFUSION = "productList";
    public static final String FIELD_ENTRANCE = "entrance";
    public static final String FIELD_ENTRANCE_CONFUSION = "entrance";
    /**
    **关联策划书
    **/
    public static final String FIELD_PLANBOOKLIST = "planbookList";
    public static final String FIELD_PLANBOOKLIST_CONFUSION = "planbookList";
    /**
    **关联策划书内的产品
    **/
    public static final String FIELD_PLANBOOKRELATEPRODUCT = "planbookRelateProduct";
    public static final String FIELD_PLANBOOKRELATEPRODUCT_CONFUSION = "planbookRelateProduct";
    /**
    **资讯
    **/
    public static final String FIELD_NEWSINFOLIST = "newsInfoList";
    public static final String FIELD_NEWSINFOLIST_CONFUSION = "newsInfoList";
    /**
    **问答
    **/
    public static final String FIELD_ASKSEARCHRESULTLIST = "askSearchResultList";
    public static final String FIELD_ASKSEARCHRESULTLIST_CONFUSION = "askSearchResultList";
    /**
     * This pair is declared in the opposite order to the others; order has no effect, since only
     * the string values are used.
     */
    public static final String FIELD_VIDEOLIVECOURSEINFOLISTV512_CONFUSION = "videoLiveCourseInfoListV512";
    public static final String FIELD_VIDEOLIVECOURSEINFOLISTV512 = "videoLiveCourseInfoListV512";

    /**
     * Static tables shared by all instances. They stay null until checkAndInitial fills them, and
     * only lookups touch them after that.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Element classes for list fields only; non-list fields have no entry, so a lookup for them
     * returns null.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    @Override
    public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String field){

		// A null field returns before the lazy initialization runs.
		if(field==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
    }
	/**
	 * Every call takes the class lock, and mFieldTypeMap doubles as the done flag. All four maps
	 * are created and filled inside the same locked block, so a caller that has returned from this
	 * method sees complete tables.
	 */
	private static void checkAndInitial() {
		synchronized (BXAllTabSearch.class) { 	
			if(mFieldTypeMap==null){
				mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
				mFieldTypeMap = new HashMap<String,Class<?>>();
				mFieldToConfusionMap = new HashMap<String,String>();
				mConfusionToFieldMap = new HashMap<String,String>();

				 mFieldToConfusionMap.put(FIELD_JUMPURL,
				 FIELD_JUMPURL_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_TYPE,
				 FIELD_TYPE_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_ISFINAL,
				 FIELD_ISFINAL_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_WIKIINFOLIST,
				 FIELD_WIKIINFOLIST_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_VIDEOLIVECOURSEINFOLIST,
				 FIELD_VIDEOLIVECOURSEINFOLIST_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_PAYCOURSESLIST,
				 FIELD_PAYCOURSESLIST_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_USERINFO,
				 FIELD_USERINFO_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_PRODUCTLIST,
				 FIELD_PRODUCTLIST_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_ENTRANCE,
				 FIELD_ENTRANCE_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_PLANBOOKLIST,
				 FIELD_PLANBOOKLIST_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_PLANBOOKRELATEPRODUCT,
				 FIELD_PLANBOOKRELATEPRODUCT_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_NEWSINFOLIST,
				 FIELD_NEWSINFOLIST_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_ASKSEARCHRESULTLIST,
				 FIELD_ASKSEARCHRESULTLIST_CONFUSION);
				 mFieldToConfusionMap.put(FIELD_VIDEOLIVECOURSEINFOLISTV512,
				 FIELD_VIDEOLIVECOURSEINFOLISTV512_CONFUSION);

				 mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,
				FIELD_JUMPURL);
				 mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION,
				FIELD_TYPE);
				 mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION,
				FIELD_ISFINAL);
				 mConfusionToFieldMap.put(FIELD_WIKIINFOLIST_CONFUSION,
				FIELD_WIKIINFOLIST);
				 mConfusionToFieldMap.put(FIELD_VIDEOLIVECOURSEINFOLIST_CONFUSION,
				FIELD_VIDEOLIVECOURSEINFOLIST);
				 mConfusionToFieldMap.put(FIELD_PAYCOURSESLIST_CONFUSION,
				FIELD_PAYCOURSESLIST);
				 mConfusionToFieldMap.put(FIELD_USERINFO_CONFUSION,
				FIELD_USERINFO);
				 mConfusionToFieldMap.put(FIELD_PRODUCTLIST_CONFUSION,
				FIELD_PRODUCTLIST);
				 mConfusionToFieldMap.put(FIELD_ENTRANCE_CONFUSION,
				FIELD_ENTRANCE);
				 mConfusionToFieldMap.put(FIELD_PLANBOOKLIST_CONFUSION,
				FIELD_PLANBOOKLIST);
				 mConfusionToFieldMap.put(FIELD_PLANBOOKRELATEPRODUCT_CONFUSION,
				FIELD_PLANBOOKRELATEPRODUCT);
				 mConfusionToFieldMap.put(FIELD_NEWSINFOLIST_CONFUSION,
				FIELD_NEWSINFOLIST);
				 mConfusionToFieldMap.put(FIELD_ASKSEARCHRESULTLIST_CONFUSION,
				FIELD_ASKSEARCHRESULTLIST);
				 mConfusionToFieldMap.put(FIELD_VIDEOLIVECOURSEINFOLISTV512_CONFUSION,
				FIELD_VIDEOLIVECOURSEINFOLISTV512);

				// type maps to boxed Integer while isFinal maps to primitive boolean, matching
				// their getters. Lists map to raw List and take their element class from the
				// generic table below.
				mFieldTypeMap.put(FIELD_JUMPURL,String.class);
				mFieldTypeMap.put(FIELD_TYPE,Integer.class);
				mFieldTypeMap.put(FIELD_ISFINAL,boolean.class);
				mFieldTypeMap.put(FIELD_WIKIINFOLIST,List.class);
				mFieldTypeMap.put(FIELD_VIDEOLIVECOURSEINFOLIST,List.class);
				mFieldTypeMap.put(FIELD_PAYCOURSESLIST,List.class);
				mFieldTypeMap.put(FIELD_USERINFO,List.class);
				mFieldTypeMap.put(FIELD_PRODUCTLIST,List.class);
				// entrance and planbookRelateProduct are single nested objects, not lists.
				mFieldTypeMap.put(FIELD_ENTRANCE,BXInsureProduct.class);
				mFieldTypeMap.put(FIELD_PLANBOOKLIST,List.class);
				mFieldTypeMap.put(FIELD_PLANBOOKRELATEPRODUCT,BXPlanbookRelateProduct.class);
				mFieldTypeMap.put(FIELD_NEWSINFOLIST,List.class);
				mFieldTypeMap.put(FIELD_ASKSEARCHRESULTLIST,List.class);
				mFieldTypeMap.put(FIELD_VIDEOLIVECOURSEINFOLISTV512,List.class);

				// Only list fields get an element class. The list getters pass it to
				// ConvertUtils as the generic type so that array items come back as these
				// model classes.
				mGenricFieldTypeMap.put(FIELD_WIKIINFOLIST,new Class[]{BXWikiInfo.class,  });
				mGenricFieldTypeMap.put(FIELD_VIDEOLIVECOURSEINFOLIST,new Class[]{BXVideoLiveCourseInfo.class,  });
				mGenricFieldTypeMap.put(FIELD_PAYCOURSESLIST,new Class[]{BXExcellentCoursePayCourse.class,  });
				mGenricFieldTypeMap.put(FIELD_USERINFO,new Class[]{BXBigContentHostCard.class,  });
				mGenricFieldTypeMap.put(FIELD_PRODUCTLIST,new Class[]{BXInsureProduct.class,  });
				mGenricFieldTypeMap.put(FIELD_PLANBOOKLIST,new Class[]{BXInsuranceType.class,  });
				mGenricFieldTypeMap.put(FIELD_NEWSINFOLIST,new Class[]{BXLLearningNewsInfo.class,  });
				mGenricFieldTypeMap.put(FIELD_ASKSEARCHRESULTLIST,new Class[]{BXAskSearchResult.class,  });
				mGenricFieldTypeMap.put(FIELD_VIDEOLIVECOURSEINFOLISTV512,new Class[]{BXVideoLiveInfoInteractionInfo.class,  });

			}
		}
	}
	/**
	 * Gives the same result as getTypeObj: null when the key is absent or cannot be converted to
	 * Integer.
	 */
	public static Integer getType(JSONObject obj){

		Integer ret = getTypeObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static Integer getTypeObj(JSONObject obj){

		Integer ret = null;

		try {
			// A null JSON object passes null to the converter. Any exception from the conversion
			// is printed, and the method then returns null instead of throwing.
			ret = (Integer) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_TYPE), Integer.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * The cache is checked first, then the JSON. A null result is not kept, because _setToCache
	 * removes the entry for null, so a missing key is converted again on every call.
	 */
	public Integer getType(){

		if(mObj==null){return null;}

		Integer ret =  (Integer)_getFromCache(FIELD_TYPE);

		if(ret!=null){return ret;}

		ret = getTypeObj(mObj);
		_setToCache(FIELD_TYPE,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null, so a later read finds the key
	 * absent.
	 */
	public static void setType(Integer value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_TYPE);
				return;
			}

			// Stores the unboxed int value.
			obj.put(FIELD_TYPE,value==null?null:value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The changed flag is set, mObj is created if needed, the cache is updated, and then the JSON
	 * is written before the observer runs. This order lets an observer that calls getType inside
	 * onChanged see the new value.
	 */
	public void setType(Integer value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE,value);
		setType(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	/**
	 * Reads the other model's JSON on every call without caching. A model whose JSON is null gives
	 * null, through the null check in getTypeObj.
	 */
	public static Integer typeFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getType(model._getRpcJSONObject());

	}
	/**
	 * Same pattern as getType: null when the key is absent or not convertible to String.
	 */
	public static String getJumpUrl(JSONObject obj){

		String ret = getJumpUrlObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static String getJumpUrlObj(JSONObject obj){

		String ret = null;

		try {
			ret = (String) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_JUMPURL), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * A converted URL is cached, so later calls return the cached string until a setter, merge or
	 * conversion changes or clears it.
	 */
	public String getJumpUrl(){

		if(mObj==null){return null;}

		String ret =  (String)_getFromCache(FIELD_JUMPURL);

		if(ret!=null){return ret;}

		ret = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Any other string, including an empty one, is stored as is.
	 */
	public static void setJumpUrl(String value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_JUMPURL);
				return;
			}

			obj.put(FIELD_JUMPURL,value==null?null:value);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The cache is written before the JSON, so a getter run by the observer returns the new URL
	 * even when the JSON write fails and prints its exception.
	 */
	public void setJumpUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL,value);
		setJumpUrl(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	/**
	 * Reads straight from the other model's JSON, with no cache.
	 */
	public static String jumpUrlFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getJumpUrl(model._getRpcJSONObject());

	}
	/**
	 * Primitive form: an absent key, a null value and a conversion failure all read as false.
	 */
	public static boolean getIsFinal(JSONObject obj){

		Boolean ret = getIsFinalObj(obj);
		if(ret!=null){return ret;}
		return false;

	}

	public static Boolean getIsFinalObj(JSONObject obj){

		Boolean ret = null;

		try {
			ret = (Boolean) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_ISFINAL), Boolean.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * With no JSON the flag reads false. Both true and false are non-null Booleans, so any
	 * converted value is cached.
	 */
	public boolean getIsFinal(){

		if(mObj==null){return false;}

		Boolean ret =  (Boolean)_getFromCache(FIELD_ISFINAL);

		if(ret!=null){return ret;}

		ret = getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL,ret);

		if(ret!=null){return ret;}
		return false;
	}

	/**
	 * There is no null case. The flag is always written, so setting false stores false rather than
	 * removing the key.
	 */
	public static void setIsFinal(boolean value,JSONObject obj){

		if(obj==null){return;}

		try {

			obj.put(FIELD_ISFINAL,value);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setIsFinal(boolean value){
		mChanged = true;
		checkAndCreate();
		// The primitive is autoboxed into the cache, so the next getIsFinal returns it without
		// reading the JSON.
		_setToCache(FIELD_ISFINAL,value);
		setIsFinal(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_ISFINAL);
		}
	}

	/**
	 * A null model gives false, like an absent key.
	 */
	public static boolean isFinalFrom(RpcConvertInterface model){

		if(model==null){return false;}

		return getIsFinal(model._getRpcJSONObject());

	}
	/**
	 * Returns the converted list, or null when the key is absent, not convertible or the
	 * conversion throws.
	 */
	public static List<BXWikiInfo> getWikiInfoList(JSONObject obj){

		List<BXWikiInfo> ret = getWikiInfoListObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXWikiInfo> getWikiInfoListObj(JSONObject obj){

		List<BXWikiInfo> ret = null;

		try {
			// The element class, BXWikiInfo, comes from the generic table, and this lookup also
			// initializes the tables on first use.
			ret = (List<BXWikiInfo>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_WIKIINFOLIST), List.class,_getGenricFieldTypeStatic(FIELD_WIKIINFOLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	public List<BXWikiInfo> getWikiInfoList(){

		if(mObj==null){return null;}

		// On a cache hit, the same list object is returned each time.
		List<BXWikiInfo> ret =  (List<BXWikiInfo>)_getFromCache(FIELD_WIKIINFOLIST);

		if(ret!=null){return ret;}

		ret = getWikiInfoListObj(mObj);
		_setToCache(FIELD_WIKIINFOLIST,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * Each item is written as its _getAsObject(false) form. Null items become null entries, so the
	 * array keeps the list's length and order; for example [a, null, b] is written as a
	 * three-entry array with null in the middle. An empty list writes an empty array, while null
	 * removes the key.
	 */
	public static void setWikiInfoList(List<BXWikiInfo> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_WIKIINFOLIST);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXWikiInfo item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_WIKIINFOLIST,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setWikiInfoList(List<BXWikiInfo> value){
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's list itself. Until the cache is cleared, getWikiInfoList
		// returns that very list, while mObj holds the array built from its contents at this
		// moment.
		_setToCache(FIELD_WIKIINFOLIST,value);
		setWikiInfoList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_WIKIINFOLIST);
		}
	}

	/**
	 * Reads another model's JSON and converts the list again on each call.
	 */
	public static List<BXWikiInfo> wikiInfoListFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getWikiInfoList(model._getRpcJSONObject());

	}
	/**
	 * Same pattern as the wiki list, with BXVideoLiveCourseInfo as the element class taken from
	 * the generic table.
	 */
	public static List<BXVideoLiveCourseInfo> getVideoLiveCourseInfoList(JSONObject obj){

		List<BXVideoLiveCourseInfo> ret = getVideoLiveCourseInfoListObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXVideoLiveCourseInfo> getVideoLiveCourseInfoListObj(JSONObject obj){

		List<BXVideoLiveCourseInfo> ret = null;

		try {
			ret = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_VIDEOLIVECOURSEINFOLIST), List.class,_getGenricFieldTypeStatic(FIELD_VIDEOLIVECOURSEINFOLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * A converted list is cached. A missing or null key is not cached, so it is looked up again on
	 * every call.
	 */
	public List<BXVideoLiveCourseInfo> getVideoLiveCourseInfoList(){

		if(mObj==null){return null;}

		List<BXVideoLiveCourseInfo> ret =  (List<BXVideoLiveCourseInfo>)_getFromCache(FIELD_VIDEOLIVECOURSEINFOLIST);

		if(ret!=null){return ret;}

		ret = getVideoLiveCourseInfoListObj(mObj);
		_setToCache(FIELD_VIDEOLIVECOURSEINFOLIST,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Otherwise each course, or a null entry for a null item, is added to a
	 * new array in list order.
	 */
	public static void setVideoLiveCourseInfoList(List<BXVideoLiveCourseInfo> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_VIDEOLIVECOURSEINFOLIST);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXVideoLiveCourseInfo item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_VIDEOLIVECOURSEINFOLIST,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Caches the caller's list and writes its array form to mObj, then tells the observer the
	 * field name.
	 */
	public void setVideoLiveCourseInfoList(List<BXVideoLiveCourseInfo> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEOLIVECOURSEINFOLIST,value);
		setVideoLiveCourseInfoList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_VIDEOLIVECOURSEINFOLIST);
		}
	}

	public static List<BXVideoLiveCourseInfo> videoLiveCourseInfoListFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getVideoLiveCourseInfoList(model._getRpcJSONObject());

	}
	/**
	 * Converts the payCoursesList array to BXExcellentCoursePayCourse items; any exception in the
	 * conversion is printed and the result is null.
	 */
	public static List<BXExcellentCoursePayCourse> getPayCoursesList(JSONObject obj){

		List<BXExcellentCoursePayCourse> ret = getPayCoursesListObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXExcellentCoursePayCourse> getPayCoursesListObj(JSONObject obj){

		List<BXExcellentCoursePayCourse> ret = null;

		try {
			ret = (List<BXExcellentCoursePayCourse>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_PAYCOURSESLIST), List.class,_getGenricFieldTypeStatic(FIELD_PAYCOURSESLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * The first successful conversion is cached; a null result is not stored.
	 */
	public List<BXExcellentCoursePayCourse> getPayCoursesList(){

		if(mObj==null){return null;}

		List<BXExcellentCoursePayCourse> ret =  (List<BXExcellentCoursePayCourse>)_getFromCache(FIELD_PAYCOURSESLIST);

		if(ret!=null){return ret;}

		ret = getPayCoursesListObj(mObj);
		_setToCache(FIELD_PAYCOURSESLIST,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. An empty list writes an empty array.
	 */
	public static void setPayCoursesList(List<BXExcellentCoursePayCourse> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_PAYCOURSESLIST);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXExcellentCoursePayCourse item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_PAYCOURSESLIST,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The cache is set before the JSON, in the same order as the other setters.
	 */
	public void setPayCoursesList(List<BXExcellentCoursePayCourse> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYCOURSESLIST,value);
		setPayCoursesList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PAYCOURSESLIST);
		}
	}

	public static List<BXExcellentCoursePayCourse> payCoursesListFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getPayCoursesList(model._getRpcJSONObject());

	}
	/**
	 * The userInfo key holds a list of BXBigContentHostCard items, matching List in the type table
	 * and that element class in the generic table.
	 */
	public static List<BXBigContentHostCard> getUserInfo(JSONObject obj){

		List<BXBigContentHostCard> ret = getUserInfoObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXBigContentHostCard> getUserInfoObj(JSONObject obj){

		List<BXBigContentHostCard> ret = null;

		try {
			ret = (List<BXBigContentHostCard>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_USERINFO), List.class,_getGenricFieldTypeStatic(FIELD_USERINFO),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * A null mObj returns null without creating JSON.
	 */
	public List<BXBigContentHostCard> getUserInfo(){

		if(mObj==null){return null;}

		List<BXBigContentHostCard> ret =  (List<BXBigContentHostCard>)_getFromCache(FIELD_USERINFO);

		if(ret!=null){return ret;}

		ret = getUserInfoObj(mObj);
		_setToCache(FIELD_USERINFO,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * Writes each host card's _getAsObject(false) form into a new array, or removes the key when
	 * the value is null.
	 */
	public static void setUserInfo(List<BXBigContentHostCard> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_USERINFO);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXBigContentHostCard item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_USERINFO,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The observer receives the name "userInfo".
	 */
	public void setUserInfo(List<BXBigContentHostCard> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERINFO,value);
		setUserInfo(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_USERINFO);
		}
	}

	public static List<BXBigContentHostCard> userInfoFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getUserInfo(model._getRpcJSONObject());

	}
	/**
	 * Converts the productList array to BXInsureProduct items.
	 */
	public static List<BXInsureProduct> getProductList(JSONObject obj){

		List<BXInsureProduct> ret = getProductListObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXInsureProduct> getProductListObj(JSONObject obj){

		List<BXInsureProduct> ret = null;

		try {
			ret = (List<BXInsureProduct>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_PRODUCTLIST), List.class,_getGenricFieldTypeStatic(FIELD_PRODUCTLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * A cached product list is returned as the same object on each call until the cache is
	 * cleared.
	 */
	public List<BXInsureProduct> getProductList(){

		if(mObj==null){return null;}

		List<BXInsureProduct> ret =  (List<BXInsureProduct>)_getFromCache(FIELD_PRODUCTLIST);

		if(ret!=null){return ret;}

		ret = getProductListObj(mObj);
		_setToCache(FIELD_PRODUCTLIST,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Null items are kept as null entries in the array.
	 */
	public static void setProductList(List<BXInsureProduct> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_PRODUCTLIST);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXInsureProduct item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_PRODUCTLIST,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Caches the caller's list and writes its array form to mObj.
	 */
	public void setProductList(List<BXInsureProduct> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTLIST,value);
		setProductList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PRODUCTLIST);
		}
	}

	public static List<BXInsureProduct> productListFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getProductList(model._getRpcJSONObject());

	}
	/**
	 * A single nested BXInsureProduct, converted with no element class because it is not a list.
	 */
	public static BXInsureProduct getEntrance(JSONObject obj){

		BXInsureProduct ret = getEntranceObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static BXInsureProduct getEntranceObj(JSONObject obj){

		BXInsureProduct ret = null;

		try {
			ret = (BXInsureProduct) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_ENTRANCE), BXInsureProduct.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * The converted product is cached, so repeated calls return the same object.
	 */
	public BXInsureProduct getEntrance(){

		if(mObj==null){return null;}

		BXInsureProduct ret =  (BXInsureProduct)_getFromCache(FIELD_ENTRANCE);

		if(ret!=null){return ret;}

		ret = getEntranceObj(mObj);
		_setToCache(FIELD_ENTRANCE,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Otherwise the product's _getAsObject(false) form is stored under
	 * entrance.
	 */
	public static void setEntrance(BXInsureProduct value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_ENTRANCE);
				return;
			}

			obj.put(FIELD_ENTRANCE,value==null?null:value._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * After this call, getEntrance returns this very product object from the cache.
	 */
	public void setEntrance(BXInsureProduct value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ENTRANCE,value);
		setEntrance(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_ENTRANCE);
		}
	}

	public static BXInsureProduct entranceFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getEntrance(model._getRpcJSONObject());

	}
	/**
	 * planbookList holds BXInsuranceType items, per the generic table.
	 */
	public static List<BXInsuranceType> getPlanbookList(JSONObject obj){

		List<BXInsuranceType> ret = getPlanbookListObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXInsuranceType> getPlanbookListObj(JSONObject obj){

		List<BXInsuranceType> ret = null;

		try {
			ret = (List<BXInsuranceType>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_PLANBOOKLIST), List.class,_getGenricFieldTypeStatic(FIELD_PLANBOOKLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * Cache first, then conversion from mObj; only non-null results are cached.
	 */
	public List<BXInsuranceType> getPlanbookList(){

		if(mObj==null){return null;}

		List<BXInsuranceType> ret =  (List<BXInsuranceType>)_getFromCache(FIELD_PLANBOOKLIST);

		if(ret!=null){return ret;}

		ret = getPlanbookListObj(mObj);
		_setToCache(FIELD_PLANBOOKLIST,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Otherwise each item is written in order, with null items as null
	 * entries.
	 */
	public static void setPlanbookList(List<BXInsuranceType> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_PLANBOOKLIST);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXInsuranceType item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_PLANBOOKLIST,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setPlanbookList(List<BXInsuranceType> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PLANBOOKLIST,value);
		setPlanbookList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PLANBOOKLIST);
		}
	}

	public static List<BXInsuranceType> planbookListFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getPlanbookList(model._getRpcJSONObject());

	}
	/**
	 * BXPlanbookRelateProduct is not imported, so the name resolves to the class in this package.
	 */
	public static BXPlanbookRelateProduct getPlanbookRelateProduct(JSONObject obj){

		BXPlanbookRelateProduct ret = getPlanbookRelateProductObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static BXPlanbookRelateProduct getPlanbookRelateProductObj(JSONObject obj){

		BXPlanbookRelateProduct ret = null;

		try {
			ret = (BXPlanbookRelateProduct) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_PLANBOOKRELATEPRODUCT), BXPlanbookRelateProduct.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * A single object, cached after its first successful conversion.
	 */
	public BXPlanbookRelateProduct getPlanbookRelateProduct(){

		if(mObj==null){return null;}

		BXPlanbookRelateProduct ret =  (BXPlanbookRelateProduct)_getFromCache(FIELD_PLANBOOKRELATEPRODUCT);

		if(ret!=null){return ret;}

		ret = getPlanbookRelateProductObj(mObj);
		_setToCache(FIELD_PLANBOOKRELATEPRODUCT,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Otherwise the object's _getAsObject(false) form is stored.
	 */
	public static void setPlanbookRelateProduct(BXPlanbookRelateProduct value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_PLANBOOKRELATEPRODUCT);
				return;
			}

			obj.put(FIELD_PLANBOOKRELATEPRODUCT,value==null?null:value._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The observer hears "planbookRelateProduct" after both cache and JSON hold the new value.
	 */
	public void setPlanbookRelateProduct(BXPlanbookRelateProduct value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PLANBOOKRELATEPRODUCT,value);
		setPlanbookRelateProduct(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PLANBOOKRELATEPRODUCT);
		}
	}

	public static BXPlanbookRelateProduct planbookRelateProductFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getPlanbookRelateProduct(model._getRpcJSONObject());

	}
	/**
	 * newsInfoList items are converted to BXLLearningNewsInfo.
	 */
	public static List<BXLLearningNewsInfo> getNewsInfoList(JSONObject obj){

		List<BXLLearningNewsInfo> ret = getNewsInfoListObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXLLearningNewsInfo> getNewsInfoListObj(JSONObject obj){

		List<BXLLearningNewsInfo> ret = null;

		try {
			ret = (List<BXLLearningNewsInfo>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_NEWSINFOLIST), List.class,_getGenricFieldTypeStatic(FIELD_NEWSINFOLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * A null mObj returns null. A key that is absent or fails conversion is returned as null and
	 * not cached.
	 */
	public List<BXLLearningNewsInfo> getNewsInfoList(){

		if(mObj==null){return null;}

		List<BXLLearningNewsInfo> ret =  (List<BXLLearningNewsInfo>)_getFromCache(FIELD_NEWSINFOLIST);

		if(ret!=null){return ret;}

		ret = getNewsInfoListObj(mObj);
		_setToCache(FIELD_NEWSINFOLIST,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * An empty list writes an empty array, and null removes the key.
	 */
	public static void setNewsInfoList(List<BXLLearningNewsInfo> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_NEWSINFOLIST);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXLLearningNewsInfo item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_NEWSINFOLIST,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Caches the caller's list, so getNewsInfoList returns that list until the cache is cleared.
	 */
	public void setNewsInfoList(List<BXLLearningNewsInfo> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSINFOLIST,value);
		setNewsInfoList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_NEWSINFOLIST);
		}
	}

	public static List<BXLLearningNewsInfo> newsInfoListFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getNewsInfoList(model._getRpcJSONObject());

	}
	/**
	 * askSearchResultList items are converted to BXAskSearchResult.
	 */
	public static List<BXAskSearchResult> getAskSearchResultList(JSONObject obj){

		List<BXAskSearchResult> ret = getAskSearchResultListObj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXAskSearchResult> getAskSearchResultListObj(JSONObject obj){

		List<BXAskSearchResult> ret = null;

		try {
			ret = (List<BXAskSearchResult>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_ASKSEARCHRESULTLIST), List.class,_getGenricFieldTypeStatic(FIELD_ASKSEARCHRESULTLIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * The same cache-then-convert path as the other list getters.
	 */
	public List<BXAskSearchResult> getAskSearchResultList(){

		if(mObj==null){return null;}

		List<BXAskSearchResult> ret =  (List<BXAskSearchResult>)_getFromCache(FIELD_ASKSEARCHRESULTLIST);

		if(ret!=null){return ret;}

		ret = getAskSearchResultListObj(mObj);
		_setToCache(FIELD_ASKSEARCHRESULTLIST,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Otherwise each result is serialized in list order.
	 */
	public static void setAskSearchResultList(List<BXAskSearchResult> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_ASKSEARCHRESULTLIST);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXAskSearchResult item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_ASKSEARCHRESULTLIST,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Marks the model changed, creates mObj if needed, and notifies after both writes.
	 */
	public void setAskSearchResultList(List<BXAskSearchResult> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ASKSEARCHRESULTLIST,value);
		setAskSearchResultList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_ASKSEARCHRESULTLIST);
		}
	}

	public static List<BXAskSearchResult> askSearchResultListFrom(RpcConvertInterface model){

		if(model==null){return null;}

		return getAskSearchResultList(model._getRpcJSONObject());

	}
	/**
	 * This list sits under its own key with BXVideoLiveInfoInteractionInfo items, so it can
	 * coexist with videoLiveCourseInfoList in the same JSON.
	 */
	public static List<BXVideoLiveInfoInteractionInfo> getVideoLiveCourseInfoListV512(JSONObject obj){

		List<BXVideoLiveInfoInteractionInfo> ret = getVideoLiveCourseInfoListV512Obj(obj);
		if(ret!=null){return ret;}
		return null;

	}

	public static List<BXVideoLiveInfoInteractionInfo> getVideoLiveCourseInfoListV512Obj(JSONObject obj){

		List<BXVideoLiveInfoInteractionInfo> ret = null;

		try {
			ret = (List<BXVideoLiveInfoInteractionInfo>) ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(FIELD_VIDEOLIVECOURSEINFOLISTV512), List.class,_getGenricFieldTypeStatic(FIELD_VIDEOLIVECOURSEINFOLISTV512),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	/**
	 * Caches a converted, non-null list; a missing key is converted again on each call.
	 */
	public List<BXVideoLiveInfoInteractionInfo> getVideoLiveCourseInfoListV512(){

		if(mObj==null){return null;}

		List<BXVideoLiveInfoInteractionInfo> ret =  (List<BXVideoLiveInfoInteractionInfo>)_getFromCache(FIELD_VIDEOLIVECOURSEINFOLISTV512);

		if(ret!=null){return ret;}

		ret = getVideoLiveCourseInfoListV512Obj(mObj);
		_setToCache(FIELD_VIDEOLIVECOURSEINFOLISTV512,ret);

		if(ret!=null){return ret;}
		return null;
	}

	/**
	 * null removes the key. Each item otherwise becomes its _getAsObject(false) form in a new
	 * array.
	 */
	public static void setVideoLiveCourseInfoListV512(List<BXVideoLiveInfoInteractionInfo> value,JSONObject obj){

		if(obj==null){return;}

		try {

			if(value==null){
				obj.remove(FIELD_VIDEOLIVECOURSEINFOLISTV512);
				return;
			}

			JSONArray jsonArray = value == null?null:new JSONArray();
			if(value!=null){
				for(BXVideoLiveInfoInteractionInfo item:value){
					jsonArray.add(item==null?null:item._getAsObject(false));
				}
			}
			obj.put(FIELD_VIDEOLIVECOURSEINFOLISTV512,jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The observer hears "videoLiveCourseInfoListV512".
	 */
	public void setVideoLiveCourseInfoListV512(List<BXVideoLiveInfoInteractionInfo> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEOLIVECOURSEINFOLISTV512,value);
		setVideoLiveCourseInfoListV512(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_VIDEOLIVECOURSEINFOLISTV512);
		}
	}

	public static List<BXVideoLiveInfoInteractionInfo> videoLiveCourseInfoListV512From(RpcConvertInterface model){

		if(model==null){return null;}

		return getVideoLiveCourseInfoListV512(model._getRpcJSONObject());

	}

	/**
	 * Returns mObj itself, possibly null, without creating it. The static ...From helpers read
	 * other models through this call.
	 */
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	/**
	 * Drops every converted value, so the next getters convert from the current mObj.
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}

	/**
	 * Lazily creates the backing JSON, so setters and merge can write without the caller first
	 * supplying an object.
	 */
	protected void checkAndCreate() {
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean toConfusion) {
		return _getAsObject(toConfusion, false);
	}

	/**
	 * With no JSON yet, an empty JSONObject is created and kept, so even this read leaves mObj
	 * non-null. Because raw and alternate names are identical, the toConfusion path returns the
	 * same object, or a clone when needCopy is true.
	 */
	@Override
	public Object _getAsObject(boolean toConfusion, boolean needCopy) {
		if(mObj==null){
			checkAndCreate();
			return needCopy?mObj.clone():mObj;
		}
		if(!toConfusion){
			return needCopy?mObj.clone():mObj;
		}
		return toConfusionObject(mObj,needCopy);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean toConfusion) {
		return (JSONObject)_getAsObject(false, toConfusion);
	}

	/**
	 * The cache entry is dropped rather than filled, so the next getter converts the stored value
	 * again. A null value clears the field.
	 */
	@Override
	public boolean _setField(String field, Object obj) {
		mChanged = true;
		checkAndCreate();
		String key;
		key = field;
		_setToCache(key,null);
		try {
			mObj.put(key,
					obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(field);
		}
		return true;
	}

	@Override
	public Object _getField(String field) {

		// Returns the raw stored JSON value for the key, with no conversion and no cache.
		if(mObj==null){
			return null;
		}

		String key;
		key = field;
		return mObj.get(key);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return
		// null.
		String defField = _getDefalutField();
		if(defField==null){
			return null;
		}else{
			Number temp = null;
			try {
				temp = (Number) ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
				return temp;
		}
	}

	@Override
	public String _getAsString() {
		String defField = _getDefalutField();
		if(defField==null){
			return null;
		}else{
			String temp = null;
			try {
				temp = (String) ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
				return temp;
		}
	}

	/**
	 * No default field is defined, which is what makes the number and string views null.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Adopts the object without copying and leaves mChanged as it is. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXAllTabSearch _setJSONObject(JSONObject object) {
		// The cache is cleared before the new object is adopted, so no value converted from the
		// old object survives.
		_clearCache();
		mObj = object;
		return this;
	}

	/**
	 * Same reference as _getRpcJSONObject, possibly null.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Replaces any previous observer; null detaches it.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * For example, "type" gives Integer.class and "entrance" gives BXInsureProduct.class. An
	 * unknown or null name gives null.
	 */
	@Override
	public Class<?> _getFieldType(String field){
		if(field==null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * Created only on the first non-null put. ConcurrentHashMap rejects null values, which is why
	 * _setToCache removes an entry for null instead of storing it.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	/**
	 * A null value with no cache yet returns without allocating a map.
	 */
	protected void _setToCache(String key,Object obj){
		if(this.mValueCache==null){
			if(obj==null){
				return;
			}
			this.mValueCache= new ConcurrentHashMap<String,Object>();
		}
		if(obj!=null){
			this.mValueCache.put(key, obj);
		}else{
			this.mValueCache.remove(key);
		}
 	}

	/**
	 * Returns null both when the cache does not exist and when the key has no entry.
	 */
	protected Object _getFromCache(String key){
		return this.mValueCache==null?null:
			this.mValueCache.get(key);
	}

 	/**
 	 * Top-level keys of obj overwrite the same keys in mObj, and the values are put by reference;
 	 * nested objects are replaced whole, not merged. For example, {"type":1,"isFinal":true} merged
 	 * with {"type":2} becomes {"type":2,"isFinal":true}.
 	 */
 	public boolean merge(JSONObject obj, boolean fromRawName) {
 	
 		if(obj == null){
 			return false;
 		}

 		mChanged = true;
 		try {
			// The whole cache is cleared first, so every getter converts again from the merged
			// JSON.
			_clearCache();

 			if(fromRawName){
 				// The names are identical, so this returns obj unchanged.
 				obj = confusionToRawObject(obj, false);
 			}

 			checkAndCreate();
	 			
 			for(String key:obj.keySet()){
 	 			mObj.put(key, obj.get(key));
 			}
	 		// null is passed as the field name because several fields may have changed at once.
	 		if(mObserver!=null){
	 			mObserver.onChanged(null);
	 		} 			
 			return true;
		} catch (JSONException e) {
			e.printStackTrace();
 			return false;
		}
 	}	

	@Override
	public boolean merge(BaseInterface other) {

		// The other model's JSON is taken through _getAsObject(false), which creates empty JSON in
		// that model if it had none. Values then go into mObj by reference.
		if(other == null){
			return false;
		}
		return merge(
				(JSONObject) other._getAsObject(false),
				false);
	}

	/**
	 * No key is renamed, so this returns obj, or a clone when needCopy is true; null stays null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean needCopy) {
		if(obj==null){
			return obj;
		}
		return needCopy?(JSONObject)obj.clone():obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromRawName) {
		return convertFrom(obj, fromRawName, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromRawName, boolean needCopy) {
		
		// A null input returns false before mChanged is touched.
		if(obj==null){
			return false;
		}

		// mChanged is reset before the type checks, so an input of an unsupported type returns
		// false with the flag already cleared and mObj unchanged.
		mChanged = false;
		
		if(obj instanceof JSONObject){
			// The cache is cleared so values converted from the previous mObj are not returned for
			// the new one.
			_clearCache();		
			JSONObject jsonObj = (JSONObject)obj;
			if( fromRawName){
				jsonObj = confusionToRawObject(jsonObj,needCopy);
			}else if(needCopy){
				jsonObj = (JSONObject)jsonObj.clone();			
			}			
 			mObj =  jsonObj;
			return true;
		}else if(obj instanceof BaseInterface){		
			_clearCache();			
		 	// Any BaseInterface is accepted, and its JSON is taken copied or shared according to
		 	// needCopy; its keys are not checked against this model's fields.
		 	mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, needCopy);
			return true;
		}else if(obj instanceof String && ((String)obj).startsWith("{")){
			_clearCache();					
			JSONObject jsonObj = JSONObject.parseObject((String)obj); 					
			if(fromRawName){
				jsonObj = confusionToRawObject(jsonObj,needCopy);
			}else if(needCopy){
				jsonObj = (JSONObject)jsonObj.clone();			
			}					
			mObj =  jsonObj;
			return true;
		}
		return false;
	}

	/**
	 * Key names are the same in both forms, so this returns obj or its clone.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean needCopy) {

		if(obj==null){
			return obj;
		}
		return needCopy?(JSONObject)obj.clone():obj;
	
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument means this instance. In that case _getAsObject(true) returns mObj itself
		// and convertFrom stores it back, so the net effect is a cleared cache and mChanged reset
		// to false.
		if(obj==null){
			obj = this;
		}
		return convertFrom(obj._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface other) {
		return convertTo(other, false);
	}

	@Override
	public boolean convertTo(BaseInterface other, boolean toConfusion) {
		
		if(other==null){
			return false;
		}
		
		return other.convertFrom(mObj, false, toConfusion);
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key view of the shared static map, which holds the 14 FIELD_ names.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

    /**
     * 返回字段的混淆命名方式
     * 
     * @param field 字段名称
     * @return 混淆名称
     */
	public String _getConfusionName(String field){
		// For known fields this gives the same name back, for example "jumpUrl" gives "jumpUrl";
		// unknown names give null.
		checkAndInitial();
		String confusion = mFieldToConfusionMap.get(field);
		if(confusion!=null){
			return confusion;
		}
		return null;
	}
    /**
     * 通过混淆名称返回字段的原始名称
     * 
     * @param confusionName 混淆名称 
     * @return 原始名称
     */
	public String _getRawName(String confusionName){
		// Also an identity lookup for known names; unknown names give null.
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if(rawName!=null){
			return rawName;
		}
		return null;
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public String toString(){
		// Prints "{}" for a null mObj without creating it, unlike _getAsObject.
		return mObj==null?"{}":mObj.toString();
	}

    public String toJSONString(){
        return toString();
    }

    @Override
    public Object clone() {
        // Builds a new instance over a clone of mObj, so the copy reports no change and starts
        // with no cache and no observer. A null mObj is rejected by convertFrom, so the copy stays
        // empty.
        return new BXAllTabSearch(mObj, false, true);
    }

}
