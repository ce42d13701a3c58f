/*
 * Wraps a fastjson JSONObject that holds a set of banners: one daily-draw BXBanner, three single
 * BXBanner promotions, three lists of BXBanner and a title string. Static getXxxObj and setXxx
 * helpers decode and write each key on any JSONObject through ConvertUtils. The instance getters
 * first look in a per-instance value cache and fill it from those helpers. The instance setters
 * mark the object changed, create the backing object if it is missing, update the cache, write the
 * JSON and then notify the observer. Every constructor and createFrom overload ends in
 * convertFrom, which replaces the backing object and clears the cache.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * 各项活动banner
 *
 */
 public class BXPromotionBannerInfo implements  BaseInterface , RpcConvertInterface , java.io.Serializable, Cloneable{
	/**
	 * Backing JSON for all fields. It stays null after the no-arg constructor or a failed
	 * conversion until checkAndCreate or convertFrom sets it. Unless copyIt is requested, it is
	 * the caller's own object and not a copy.
	 */
	protected com.alibaba.fastjson.JSONObject mObj;
	/**
	 * Decoded typed values keyed by field name. The map is created on the first non-null insert,
	 * and null values are never stored in it. It must be cleared whenever mObj is replaced, or the
	 * getters would return values decoded from the old object.
	 */
	private java.util.concurrent.ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Single listener that is told about each write by the setters, _setField and merge. When it
	 * is null, no notification is sent.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter, _setField and merge. convertFrom resets it to false for any
	 * non-null input, even when the conversion then fails.
	 */
	protected boolean mChanged;
		
	/**
	 * JSON keys that the getters and setters read and write.
	 */
	public static final String FIELD_DAILYDRAWBANNER = "dailyDrawBanner" ;
	public static final String FIELD_PROMOTION1 = "promotion1" ;
	public static final String FIELD_PROMOTION2 = "promotion2" ;
	public static final String FIELD_PROMOTION3 = "promotion3" ;
	public static final String FIELD_PROMOTION4 = "promotion4" ;
	public static final String FIELD_PROMOTION5 = "promotion5" ;
	public static final String FIELD_PROMOTION6 = "promotion6" ;
	public static final String FIELD_TITLE = "title" ;
	/**
	 * Each _CONFUSION constant holds the same string as its FIELD_ counterpart, so both name maps
	 * map each field name to itself.
	 */
	public static final String FIELD_DAILYDRAWBANNER_CONFUSION = "dailyDrawBanner" ;
	public static final String FIELD_PROMOTION1_CONFUSION = "promotion1" ;
	public static final String FIELD_PROMOTION2_CONFUSION = "promotion2" ;
	public static final String FIELD_PROMOTION3_CONFUSION = "promotion3" ;
	public static final String FIELD_PROMOTION4_CONFUSION = "promotion4" ;
	public static final String FIELD_PROMOTION5_CONFUSION = "promotion5" ;
	public static final String FIELD_PROMOTION6_CONFUSION = "promotion6" ;
	public static final String FIELD_TITLE_CONFUSION = "title" ;
	private static final boolean mHasConfusionField = false;
	/**
	 * Static tables that stay null until checkAndInitial fills them once for the whole class.
	 */
	private static java.util.HashMap<String, String> mFieldToConfusionMap;
	private static java.util.HashMap<String, String> mConfusionToFieldMap;
	private static java.util.HashMap<String,Class<?>> mFieldTypeMap ;
	/**
	 * Holds entries only for the list fields, giving BXBanner as the element type that the list
	 * decoders pass to ConvertUtils.
	 */
	private static java.util.HashMap<String,Class<?>[]> mGenricFieldTypeMap ;
	
	/**
	 * Returns {BXBanner.class} for promotion4, promotion5 and promotion6. It returns null for the
	 * other fields, for unknown names and for a null name, and it builds the tables on first use.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	
	/**
	 * Leaves mObj null: the instance getters return null and the first setter creates an empty
	 * JSONObject.
	 */
	public BXPromotionBannerInfo(){
		
	}
	
	public BXPromotionBannerInfo(com.alibaba.fastjson.JSONObject obj, boolean fromConfusion){
		this(obj, fromConfusion, false);
	}
	
	/**
	 * The boolean result of convertFrom is ignored, so unsupported input gives an instance whose
	 * mObj is null instead of an exception.
	 */
	public BXPromotionBannerInfo(com.alibaba.fastjson.JSONObject obj, boolean fromConfusion, boolean copyIt){
		this();
		this.convertFrom(obj, fromConfusion, copyIt);
	}
	
	public BXPromotionBannerInfo(BaseInterface obj){
		this(obj, false, false);
	}
	
	public BXPromotionBannerInfo(BaseInterface obj, boolean fromConfusion){
		this(obj, fromConfusion, false);
	}
	
	/**
	 * With copyIt false, this object and the source share the source's backing JSONObject.
	 */
	public BXPromotionBannerInfo(BaseInterface obj, boolean fromConfusion, boolean copyIt){
		this();
		this.convertFrom(obj, fromConfusion, copyIt);
	}
	
 	public static BXPromotionBannerInfo createFrom(java.lang.String jsonStr){
		return createFrom(jsonStr, false, false);
	}
	
	public static BXPromotionBannerInfo createFrom(java.lang.String jsonStr, boolean fromConfusion){
		return createFrom(jsonStr, fromConfusion, false);
	}
		
	public static BXPromotionBannerInfo createFrom(java.lang.String jsonStr, boolean fromConfusion, boolean copyIt){
		// The cast to Object selects the general overload. Without it, this call would resolve to
		// this same method and recurse without end.
		return createFrom((Object)jsonStr, fromConfusion, copyIt);
	}

	public static BXPromotionBannerInfo createFrom(com.alibaba.fastjson.JSONObject obj, boolean fromConfusion){
		return createFrom((Object)obj, fromConfusion, false);
	}
		
	public static BXPromotionBannerInfo createFrom(com.alibaba.fastjson.JSONObject obj, boolean fromConfusion, boolean copyIt){
		return createFrom((Object)obj, fromConfusion, copyIt);
	}

 	public static BXPromotionBannerInfo createFrom(BaseInterface obj){
		return createFrom(obj, false, false);
	}
	
	public static BXPromotionBannerInfo createFrom(BaseInterface obj, boolean fromConfusion){
		return createFrom(obj, fromConfusion, false);
	}
		
	public static BXPromotionBannerInfo createFrom(BaseInterface obj, boolean fromConfusion, boolean copyIt){
		return createFrom((Object)obj, fromConfusion, copyIt);
	}

	/**
	 * Returns null for null input, for a string not starting with "{" and for any type other than
	 * JSONObject, BaseInterface or String.
	 */
	public static BXPromotionBannerInfo createFrom(Object obj, boolean fromConfusion, boolean copyIt){
		// A fresh instance is built for each call and dropped when convertFrom rejects the input.
		BXPromotionBannerInfo value = new BXPromotionBannerInfo();
		if(value.convertFrom(obj, fromConfusion, copyIt)){
			return value;
		}
		return null;
	}

	// Lazily builds the field name and type tables.
	private static void checkAndInitial(){
		// Every call takes the class lock, including calls after the tables are built. A second
		// caller waits until the first has filled all four maps, so the mFieldTypeMap guard never
		// exposes half-built tables.
		synchronized(BXPromotionBannerInfo.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new java.util.HashMap<String, Class<?>[]>();
			mFieldTypeMap = new java.util.HashMap<String,Class<?>>();
			mFieldToConfusionMap = new java.util.HashMap<String, String>();
			mConfusionToFieldMap = new java.util.HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_DAILYDRAWBANNER, FIELD_DAILYDRAWBANNER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROMOTION1, FIELD_PROMOTION1_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROMOTION2, FIELD_PROMOTION2_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROMOTION3, FIELD_PROMOTION3_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROMOTION4, FIELD_PROMOTION4_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROMOTION5, FIELD_PROMOTION5_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROMOTION6, FIELD_PROMOTION6_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			// Keys and values are the raw field names. Because they equal the _CONFUSION strings,
			// _getRawName returns its input for each known field.
			mConfusionToFieldMap.put(FIELD_DAILYDRAWBANNER, FIELD_DAILYDRAWBANNER_CONFUSION);
			mConfusionToFieldMap.put(FIELD_PROMOTION1, FIELD_PROMOTION1_CONFUSION);
			mConfusionToFieldMap.put(FIELD_PROMOTION2, FIELD_PROMOTION2_CONFUSION);
			mConfusionToFieldMap.put(FIELD_PROMOTION3, FIELD_PROMOTION3_CONFUSION);
			mConfusionToFieldMap.put(FIELD_PROMOTION4, FIELD_PROMOTION4_CONFUSION);
			mConfusionToFieldMap.put(FIELD_PROMOTION5, FIELD_PROMOTION5_CONFUSION);
			mConfusionToFieldMap.put(FIELD_PROMOTION6, FIELD_PROMOTION6_CONFUSION);
			mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mFieldTypeMap.put(FIELD_DAILYDRAWBANNER, com.sollevia.bxs.model.user.BXBanner.class);
			mFieldTypeMap.put(FIELD_PROMOTION1, com.sollevia.bxs.model.user.BXBanner.class);
			mFieldTypeMap.put(FIELD_PROMOTION2, com.sollevia.bxs.model.user.BXBanner.class);
			mFieldTypeMap.put(FIELD_PROMOTION3, com.sollevia.bxs.model.user.BXBanner.class);
			// The list fields are registered as plain List, and their element type is kept
			// separately in mGenricFieldTypeMap.
			mFieldTypeMap.put(FIELD_PROMOTION4, java.util.List.class);
			mFieldTypeMap.put(FIELD_PROMOTION5, java.util.List.class);
			mFieldTypeMap.put(FIELD_PROMOTION6, java.util.List.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mGenricFieldTypeMap.put(FIELD_PROMOTION4, new Class<?>[]{com.sollevia.bxs.model.user.BXBanner.class});			mGenricFieldTypeMap.put(FIELD_PROMOTION5, new Class<?>[]{com.sollevia.bxs.model.user.BXBanner.class});			mGenricFieldTypeMap.put(FIELD_PROMOTION6, new Class<?>[]{com.sollevia.bxs.model.user.BXBanner.class});		}
	}
	
 	/**
 	 * Replaces the backing object without setting mChanged. The value cache is cleared, so the
 	 * getters read the new object.
 	 */
 	public BXPromotionBannerInfo _setJSONObject(com.alibaba.fastjson.JSONObject object){
		_clearCache();
		this.mObj = object;
		return this;
	}
	
	/**
	 * Does nothing when mObj is null. A null banner removes the key instead of storing a JSON
	 * null, and a non-null banner is stored as whatever its _getAsObject(false) returns.
	 * Exceptions are printed and swallowed, so a failed write leaves the key unchanged.
	 */
	public static void setDailyDrawBanner(com.sollevia.bxs.model.user.BXBanner  dailyDrawBanner, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(dailyDrawBanner == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_DAILYDRAWBANNER);
			}else{
				mObj.put(BXPromotionBannerInfo.FIELD_DAILYDRAWBANNER, dailyDrawBanner == null ? null :dailyDrawBanner._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Gives the same result as getDailyDrawBannerObj: null when the key is missing, mObj is null
	 * or decoding fails.
	 */
	public static com.sollevia.bxs.model.user.BXBanner getDailyDrawBanner(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = getDailyDrawBannerObj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * A null mObj passes a null value to ConvertUtils instead of returning early. Any exception
	 * from decoding is printed and gives null.
	 */
	public static com.sollevia.bxs.model.user.BXBanner getDailyDrawBannerObj(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = null;
		try {
			value = (com.sollevia.bxs.model.user.BXBanner)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_DAILYDRAWBANNER), com.sollevia.bxs.model.user.BXBanner.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}
		
	/**
	 * Same contract as setDailyDrawBanner, for the promotion1 key.
	 */
	public static void setPromotion1(com.sollevia.bxs.model.user.BXBanner  promotion1, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(promotion1 == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_PROMOTION1);
			}else{
				mObj.put(BXPromotionBannerInfo.FIELD_PROMOTION1, promotion1 == null ? null :promotion1._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static com.sollevia.bxs.model.user.BXBanner getPromotion1(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = getPromotion1Obj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Decodes the promotion1 value into a BXBanner. Missing keys and decode failures give null.
	 */
	public static com.sollevia.bxs.model.user.BXBanner getPromotion1Obj(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = null;
		try {
			value = (com.sollevia.bxs.model.user.BXBanner)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_PROMOTION1), com.sollevia.bxs.model.user.BXBanner.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}
		
	/**
	 * Same contract as setDailyDrawBanner, for the promotion2 key.
	 */
	public static void setPromotion2(com.sollevia.bxs.model.user.BXBanner  promotion2, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(promotion2 == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_PROMOTION2);
			}else{
				mObj.put(BXPromotionBannerInfo.FIELD_PROMOTION2, promotion2 == null ? null :promotion2._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static com.sollevia.bxs.model.user.BXBanner getPromotion2(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = getPromotion2Obj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Decodes promotion2. A missing key or any exception gives null.
	 */
	public static com.sollevia.bxs.model.user.BXBanner getPromotion2Obj(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = null;
		try {
			value = (com.sollevia.bxs.model.user.BXBanner)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_PROMOTION2), com.sollevia.bxs.model.user.BXBanner.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}
		
	/**
	 * Same contract as setDailyDrawBanner, for the promotion3 key.
	 */
	public static void setPromotion3(com.sollevia.bxs.model.user.BXBanner  promotion3, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(promotion3 == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_PROMOTION3);
			}else{
				mObj.put(BXPromotionBannerInfo.FIELD_PROMOTION3, promotion3 == null ? null :promotion3._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static com.sollevia.bxs.model.user.BXBanner getPromotion3(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = getPromotion3Obj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Decodes promotion3. A missing key or any exception gives null.
	 */
	public static com.sollevia.bxs.model.user.BXBanner getPromotion3Obj(com.alibaba.fastjson.JSONObject mObj){
		com.sollevia.bxs.model.user.BXBanner value = null;
		try {
			value = (com.sollevia.bxs.model.user.BXBanner)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_PROMOTION3), com.sollevia.bxs.model.user.BXBanner.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}
		
	/**
	 * A null list removes the key. A non-null list is rebuilt as a new JSONArray of each banner's
	 * _getAsObject(false), keeping null elements in place. For example, [b1, null] is stored as
	 * [b1's object, null], and an empty list stores an empty array instead of removing the key.
	 */
	public static void setPromotion4(java.util.List<com.sollevia.bxs.model.user.BXBanner>  promotion4, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(promotion4 == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_PROMOTION4);
			}else{
									com.alibaba.fastjson.JSONArray array = promotion4 == null ? null : new com.alibaba.fastjson.JSONArray();
					if(promotion4 != null){
						for(com.sollevia.bxs.model.user.BXBanner obj : promotion4){
							array.add(obj == null ? null :obj._getAsObject(false));
						}
					}
					mObj.put(BXPromotionBannerInfo.FIELD_PROMOTION4, array);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static java.util.List<com.sollevia.bxs.model.user.BXBanner> getPromotion4(com.alibaba.fastjson.JSONObject mObj){
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = getPromotion4Obj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Decodes the array element by element into BXBanner, using the element type from the generic
	 * table. The cast to List<BXBanner> is unchecked.
	 */
	public static java.util.List<com.sollevia.bxs.model.user.BXBanner> getPromotion4Obj(com.alibaba.fastjson.JSONObject mObj){
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = null;
		try {
			value = (java.util.List<com.sollevia.bxs.model.user.BXBanner>)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_PROMOTION4), java.util.List.class, _getGenricFieldTypeStatic(FIELD_PROMOTION4), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}
		
	/**
	 * Same array-building rules as setPromotion4, for the promotion5 key.
	 */
	public static void setPromotion5(java.util.List<com.sollevia.bxs.model.user.BXBanner>  promotion5, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(promotion5 == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_PROMOTION5);
			}else{
									com.alibaba.fastjson.JSONArray array = promotion5 == null ? null : new com.alibaba.fastjson.JSONArray();
					if(promotion5 != null){
						for(com.sollevia.bxs.model.user.BXBanner obj : promotion5){
							array.add(obj == null ? null :obj._getAsObject(false));
						}
					}
					mObj.put(BXPromotionBannerInfo.FIELD_PROMOTION5, array);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static java.util.List<com.sollevia.bxs.model.user.BXBanner> getPromotion5(com.alibaba.fastjson.JSONObject mObj){
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = getPromotion5Obj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Decodes promotion5 as a List of BXBanner. A missing key or any exception gives null.
	 */
	public static java.util.List<com.sollevia.bxs.model.user.BXBanner> getPromotion5Obj(com.alibaba.fastjson.JSONObject mObj){
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = null;
		try {
			value = (java.util.List<com.sollevia.bxs.model.user.BXBanner>)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_PROMOTION5), java.util.List.class, _getGenricFieldTypeStatic(FIELD_PROMOTION5), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}
		
	/**
	 * Same array-building rules as setPromotion4, for the promotion6 key.
	 */
	public static void setPromotion6(java.util.List<com.sollevia.bxs.model.user.BXBanner>  promotion6, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(promotion6 == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_PROMOTION6);
			}else{
									com.alibaba.fastjson.JSONArray array = promotion6 == null ? null : new com.alibaba.fastjson.JSONArray();
					if(promotion6 != null){
						for(com.sollevia.bxs.model.user.BXBanner obj : promotion6){
							array.add(obj == null ? null :obj._getAsObject(false));
						}
					}
					mObj.put(BXPromotionBannerInfo.FIELD_PROMOTION6, array);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static java.util.List<com.sollevia.bxs.model.user.BXBanner> getPromotion6(com.alibaba.fastjson.JSONObject mObj){
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = getPromotion6Obj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Decodes promotion6 as a List of BXBanner. A missing key or any exception gives null.
	 */
	public static java.util.List<com.sollevia.bxs.model.user.BXBanner> getPromotion6Obj(com.alibaba.fastjson.JSONObject mObj){
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = null;
		try {
			value = (java.util.List<com.sollevia.bxs.model.user.BXBanner>)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_PROMOTION6), java.util.List.class, _getGenricFieldTypeStatic(FIELD_PROMOTION6), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}
		
	/**
	 * Stores the string as it is. A null title removes the key.
	 */
	public static void setTitle(String  title, com.alibaba.fastjson.JSONObject mObj){
		if(mObj == null){
			return ;
		}
		try {
			if(title == null){
				mObj.remove(BXPromotionBannerInfo.FIELD_TITLE);
			}else{
				mObj.put(BXPromotionBannerInfo.FIELD_TITLE, title);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getTitle(com.alibaba.fastjson.JSONObject mObj){
		String value = getTitleObj(mObj);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * The stored value goes through ConvertUtils with String.class, so the result depends on that
	 * conversion when the value is not already a string.
	 */
	public static String getTitleObj(com.alibaba.fastjson.JSONObject mObj){
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null :mObj.get(BXPromotionBannerInfo.FIELD_TITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}

	@Override
	public Class<?>[] _getGenricFieldType(java.lang.String  name) {
		return _getGenricFieldTypeStatic(name);
	}
	
	@Override
	public  boolean _setField(java.lang.String key, java.lang.Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(key, null);
		try {
			// A null value clears the field. The cache entry was dropped first so the next typed
			// getter decodes the new JSON. The observer hears only about writes that succeed, but
			// mChanged is already true when the conversion fails.
			mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) {
			mObserver.onChanged(key);
		}
		return true;
	}
		
    @Override
    public java.util.Set<java.lang.String>  _getAllFields() {
	    checkAndInitial();
	    return mFieldToConfusionMap.keySet();
    }
    
	@Override
	public  java.lang.Object _getField(java.lang.String key){
    	if(mObj == null){
    		return null;
		}
		return mObj.get(key);
	}

 	/**
 	 * Only one observer is held, and setting a new one replaces the previous one.
 	 */
 	public  void _setObjectObserver(RpcObjectObserver observer){
 		this.mObserver = observer;
	}
	
	@Override
	public  Class<?>  _getFieldType(java.lang.String name){
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	
    /**
     * Returns the input for each of the eight known names and null for anything else.
     */
    public  java.lang.String  _getConfusionName(java.lang.String key) {
    	checkAndInitial();
		String name = mFieldToConfusionMap.get(key);
		if(name != null){
			return name;
        }
        return null;
    }
    /**
     * Returns the input for each known name and null for anything else.
     */
    public  java.lang.String  _getRawName(java.lang.String key) {
    	checkAndInitial();
		String name = mConfusionToFieldMap.get(key);
		if(name != null){
			return name;
        }
        return null;      
    }
			
	@Override
	public  java.lang.String _getDefalutField(){
		return null;
	}
			
	@Override
	public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean isConfusionName) {
		return (com.alibaba.fastjson.JSONObject)_getAsObject(false, isConfusionName);
	}
	
	@Override
	public java.lang.String _getAsString(){
		java.lang.String defaultStr = _getDefalutField();
		if(defaultStr == null){
			return null;
		}
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(_getField(defaultStr), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public java.lang.Number _getAsNumber(){
		java.lang.String defaultStr = _getDefalutField();
		if(defaultStr == null){
			return null;
		}
		try {
			return (java.lang.Number)ConvertUtils.jsonObjectToObject(_getField(defaultStr), java.lang.Number.class, null, 0, false);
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
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean copyIt) {
		if(mObj == null){
			checkAndCreate();
			return copyIt ? mObj.clone() : mObj;
		}
		if(!isConfusion){
			return copyIt ? mObj.clone() :mObj;
		}
		return toConfusionObject(mObj, copyIt);
	}

	/**
	 * The name maps are identities, so no keys are renamed. The result is the input or a clone,
	 * and null stays null.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean copyIt) {
		if(obj == null){
			return obj;
		}
		return copyIt ? (JSONObject)obj.clone() : obj;
	}
	/**
	 * Works like toConfusionObject in the other direction: the input or a clone, with no keys
	 * renamed.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean copyIt) {
		if(obj == null){
			return obj;
		}
		return copyIt ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Returns the live backing object, which may be null. Writes to it bypass the cache, mChanged
	 * and the observer.
	 */
	public com.alibaba.fastjson.JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Goes through clone, so the copy gets its own cloned backing object.
	 */
	public BXPromotionBannerInfo cloneThis(){
		return (BXPromotionBannerInfo)clone();
	}
	
	/**
	 * Does nothing before the first value has been cached.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	/**
	 * A null value removes the entry. The map is created only when a non-null value arrives, so
	 * clearing a field on a fresh instance allocates nothing.
	 */
	protected void _setToCache(String key,Object value){
		if(mValueCache == null) {
			if(value == null){
				return ;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}
	
	protected Object _getFromCache(String key){
		if(mValueCache == null) {
			return null;
		}
		else{
			return mValueCache.get(key);
		}
	}
	
	/**
	 * Called before every write so the static setters never see a null target.
	 */
	protected void checkAndCreate(){
		if(this.mObj == null){
			this.mObj = new com.alibaba.fastjson.JSONObject();
		}
	}
	
    @Override
    public boolean convertFromSuper(BaseInterface objSuper){
		return convertFrom((objSuper == null ? this : objSuper)._getAsObject(true), true);
	}
  
    @Override
    public boolean convertFrom(java.lang.Object objectValue, boolean fromConfusion, boolean copyIt) {
		if(objectValue == null){
			return false;
        }
		// This reset runs before the type checks, so it also applies to input that is then
		// rejected.
		mChanged = false;
		if(objectValue instanceof JSONObject){
			// Cleared before mObj is swapped, so no typed value decoded from the old JSON
			// survives.
			_clearCache();
			JSONObject innerObj = (JSONObject)objectValue;
			if(fromConfusion){
				innerObj = confusionToRawObject(innerObj, copyIt);
			}else{
				innerObj = copyIt ? (JSONObject)innerObj.clone() : innerObj;
			}
			this.mObj = innerObj;
			return true;
		}
		if(objectValue instanceof BaseInterface){
			_clearCache();
			// fromConfusion is ignored on this branch. The cast throws ClassCastException if the
			// other object's _getAsObject does not return a JSONObject.
			this.mObj = (JSONObject)((BaseInterface)objectValue)._getAsObject(false, copyIt);
			return true;
		}
		if(objectValue instanceof java.lang.String){
			String str = (String)objectValue;
			// Only text that begins exactly with "{" is parsed, so leading whitespace or a JSON
			// array returns false. A parse error from fastjson is not caught and reaches the
			// caller after the cache has already been cleared.
			if(str.startsWith("{")){
				_clearCache();
				JSONObject innerObj = JSONObject.parseObject((String)objectValue);
				if(fromConfusion){
					innerObj = confusionToRawObject(innerObj, copyIt);
				}else{
					innerObj = copyIt ? (JSONObject)innerObj.clone() : innerObj;
				}
				this.mObj = innerObj;
				return true;
			}
			
		
		}
		
		// Any other type returns false and leaves mObj and the cache as they were.
		return false;
		
	}

	@Override
	public boolean convertFrom(java.lang.Object objectValue){
		return convertFrom(objectValue, false, false);
	}

	@Override
	public boolean convertFrom(java.lang.Object objectValue, boolean fromConfusion){
		return convertFrom(objectValue, fromConfusion, false);
	}

	@Override
	public boolean convertTo(BaseInterface to, boolean fromConfusion) {
		if(to == null){
			return false;
		}
		return to.convertFrom(this.mObj, false, fromConfusion);
	}

    @Override
    public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}

	@Override
	public boolean merge(BaseInterface value) {
		if(value == null){
			return false;
		}	
		return merge((JSONObject)value._getAsObject(false), false);
	}

	/**
	 * Overwrites top-level keys and keeps keys the input lacks, storing values by reference
	 * without a deep merge. For example, {title:"A", promotion1:{...}} merged with {title:"B"}
	 * gives {title:"B", promotion1:{...}}. mChanged becomes true even for an empty input, and the
	 * observer receives null as the key.
	 */
	public boolean merge(JSONObject value, boolean fromConfusion) {
		if(value == null){
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
            JSONObject innerObj = value;
            if(fromConfusion){
                innerObj = confusionToRawObject(innerObj, false);
            }
			// Creates the backing object if needed, so merging into a fresh instance simply takes
			// over the input's keys.
			this.checkAndCreate();
			for(String key : innerObj.keySet()){
				this.mObj.put(key, innerObj.get(key));
			}
			if(mObserver != null){
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean hasChanged() {
		return this.mChanged;
	}

	@Override
	public Object clone(){
		return new BXPromotionBannerInfo(mObj,false,true);
	}
	
	@Override
	public java.lang.String toString(){
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

	public java.lang.String toJSONString(){
		return toString();
	}
        	
 	/**
 	 * A cached value is returned as the same instance each time. Null results are not cached, so a
 	 * missing key is decoded again on every call. Returns null when mObj is null, without creating
 	 * it.
 	 */
 	public BXBanner getDailyDrawBanner(){
		if(mObj == null) {
    		return null;
		}
		com.sollevia.bxs.model.user.BXBanner value = (com.sollevia.bxs.model.user.BXBanner)_getFromCache(FIELD_DAILYDRAWBANNER);
		if(value != null) {
			return value;
		}
		value = getDailyDrawBannerObj(mObj);
		_setToCache(FIELD_DAILYDRAWBANNER, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Caches the caller's own instance, so the next getter returns that object rather than a
	 * decoded copy. A null value drops both the cache entry and the JSON key.
	 */
	public  void setDailyDrawBanner(com.sollevia.bxs.model.user.BXBanner value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DAILYDRAWBANNER, value);
		setDailyDrawBanner(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_DAILYDRAWBANNER);}
	}
		
 	/**
 	 * Same cache-then-decode order as getDailyDrawBanner, for promotion1.
 	 */
 	public BXBanner getPromotion1(){
		if(mObj == null) {
    		return null;
		}
		com.sollevia.bxs.model.user.BXBanner value = (com.sollevia.bxs.model.user.BXBanner)_getFromCache(FIELD_PROMOTION1);
		if(value != null) {
			return value;
		}
		value = getPromotion1Obj(mObj);
		_setToCache(FIELD_PROMOTION1, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Same write order as setDailyDrawBanner: mark changed, create, cache, write, notify.
	 */
	public  void setPromotion1(com.sollevia.bxs.model.user.BXBanner value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROMOTION1, value);
		setPromotion1(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_PROMOTION1);}
	}
		
 	/**
 	 * Same cache-then-decode order as getDailyDrawBanner, for promotion2.
 	 */
 	public BXBanner getPromotion2(){
		if(mObj == null) {
    		return null;
		}
		com.sollevia.bxs.model.user.BXBanner value = (com.sollevia.bxs.model.user.BXBanner)_getFromCache(FIELD_PROMOTION2);
		if(value != null) {
			return value;
		}
		value = getPromotion2Obj(mObj);
		_setToCache(FIELD_PROMOTION2, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Same write order as setDailyDrawBanner, for promotion2.
	 */
	public  void setPromotion2(com.sollevia.bxs.model.user.BXBanner value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROMOTION2, value);
		setPromotion2(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_PROMOTION2);}
	}
		
 	/**
 	 * Same cache-then-decode order as getDailyDrawBanner, for promotion3.
 	 */
 	public BXBanner getPromotion3(){
		if(mObj == null) {
    		return null;
		}
		com.sollevia.bxs.model.user.BXBanner value = (com.sollevia.bxs.model.user.BXBanner)_getFromCache(FIELD_PROMOTION3);
		if(value != null) {
			return value;
		}
		value = getPromotion3Obj(mObj);
		_setToCache(FIELD_PROMOTION3, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Same write order as setDailyDrawBanner, for promotion3.
	 */
	public  void setPromotion3(com.sollevia.bxs.model.user.BXBanner value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROMOTION3, value);
		setPromotion3(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_PROMOTION3);}
	}
		
 	/**
 	 * The cached list is the caller's or the decoded instance. Changing its elements does not
 	 * update the JSON until a setter writes the list again.
 	 */
 	public java.util.List<BXBanner> getPromotion4(){
		if(mObj == null) {
    		return null;
		}
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = (java.util.List<com.sollevia.bxs.model.user.BXBanner>)_getFromCache(FIELD_PROMOTION4);
		if(value != null) {
			return value;
		}
		value = getPromotion4Obj(mObj);
		_setToCache(FIELD_PROMOTION4, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Caches the caller's list and writes a freshly built JSONArray, so later changes to the
	 * caller's list show up in the getter but not in the JSON.
	 */
	public  void setPromotion4(java.util.List<com.sollevia.bxs.model.user.BXBanner> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROMOTION4, value);
		setPromotion4(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_PROMOTION4);}
	}
		
 	/**
 	 * Same cache-then-decode order as getPromotion4, for promotion5.
 	 */
 	public java.util.List<BXBanner> getPromotion5(){
		if(mObj == null) {
    		return null;
		}
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = (java.util.List<com.sollevia.bxs.model.user.BXBanner>)_getFromCache(FIELD_PROMOTION5);
		if(value != null) {
			return value;
		}
		value = getPromotion5Obj(mObj);
		_setToCache(FIELD_PROMOTION5, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Same caching and array rebuild as setPromotion4, for promotion5.
	 */
	public  void setPromotion5(java.util.List<com.sollevia.bxs.model.user.BXBanner> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROMOTION5, value);
		setPromotion5(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_PROMOTION5);}
	}
		
 	/**
 	 * Same cache-then-decode order as getPromotion4, for promotion6.
 	 */
 	public java.util.List<BXBanner> getPromotion6(){
		if(mObj == null) {
    		return null;
		}
		java.util.List<com.sollevia.bxs.model.user.BXBanner> value = (java.util.List<com.sollevia.bxs.model.user.BXBanner>)_getFromCache(FIELD_PROMOTION6);
		if(value != null) {
			return value;
		}
		value = getPromotion6Obj(mObj);
		_setToCache(FIELD_PROMOTION6, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * Same caching and array rebuild as setPromotion4, for promotion6.
	 */
	public  void setPromotion6(java.util.List<com.sollevia.bxs.model.user.BXBanner> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROMOTION6, value);
		setPromotion6(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_PROMOTION6);}
	}
		
 	/**
 	 * Reads the cached title first, and otherwise converts the stored value to a String and caches
 	 * any non-null result.
 	 */
 	public String getTitle(){
		if(mObj == null) {
    		return null;
		}
		String value = (String)_getFromCache(FIELD_TITLE);
		if(value != null) {
			return value;
		}
		value = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, value);
		if(value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * A null title removes the key and the cache entry, then the observer still receives
	 * FIELD_TITLE.
	 */
	public  void setTitle(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if(mObserver != null){mObserver.onChanged(FIELD_TITLE);}
	}
	
	/**
	 * Reads the field from any RpcConvertInterface's RPC JSON, with no instance cache involved. A
	 * null rpcObj gives null.
	 */
	public static BXBanner dailyDrawBannerFrom(RpcConvertInterface rpcObj){
		BXBanner returnObj = null;
		BXBanner value = (rpcObj == null) ? null : getDailyDrawBannerObj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
	/**
	 * Same as dailyDrawBannerFrom, for promotion1.
	 */
	public static BXBanner promotion1From(RpcConvertInterface rpcObj){
		BXBanner returnObj = null;
		BXBanner value = (rpcObj == null) ? null : getPromotion1Obj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
	/**
	 * Same as dailyDrawBannerFrom, for promotion2.
	 */
	public static BXBanner promotion2From(RpcConvertInterface rpcObj){
		BXBanner returnObj = null;
		BXBanner value = (rpcObj == null) ? null : getPromotion2Obj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
	/**
	 * Same as dailyDrawBannerFrom, for promotion3.
	 */
	public static BXBanner promotion3From(RpcConvertInterface rpcObj){
		BXBanner returnObj = null;
		BXBanner value = (rpcObj == null) ? null : getPromotion3Obj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
	/**
	 * Decodes the list freshly on each call, so each call returns a separate list.
	 */
	public static java.util.List<BXBanner> promotion4From(RpcConvertInterface rpcObj){
		java.util.List<BXBanner> returnObj = null;
		java.util.List<BXBanner> value = (rpcObj == null) ? null : getPromotion4Obj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
	/**
	 * Same as promotion4From, for promotion5.
	 */
	public static java.util.List<BXBanner> promotion5From(RpcConvertInterface rpcObj){
		java.util.List<BXBanner> returnObj = null;
		java.util.List<BXBanner> value = (rpcObj == null) ? null : getPromotion5Obj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
	/**
	 * Same as promotion4From, for promotion6.
	 */
	public static java.util.List<BXBanner> promotion6From(RpcConvertInterface rpcObj){
		java.util.List<BXBanner> returnObj = null;
		java.util.List<BXBanner> value = (rpcObj == null) ? null : getPromotion6Obj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
	/**
	 * Reads the title from another object's RPC JSON. A null rpcObj or a missing key gives null.
	 */
	public static String titleFrom(RpcConvertInterface rpcObj){
		String returnObj = null;
		String value = (rpcObj == null) ? null : getTitleObj(rpcObj._getRpcJSONObject());
		if(value != null) {
			return value;
		}
		return returnObj;
	}
	
}
