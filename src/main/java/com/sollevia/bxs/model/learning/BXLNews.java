/*
 * Wraps a fastjson JSONObject (mObj) as a news record with seventeen keys, from artCont to vUrl.
 * Static readers and writers work on any JSONObject, while the instance getters and setters work
 * on mObj. Instance getters convert the raw value through ConvertUtils and keep any non-null
 * result in a per-instance cache. Setters write both the cache and mObj, set mChanged and notify
 * the observer. convertFrom, the constructors and createFrom load mObj from a JSONObject, a
 * BaseInterface or a JSON String, optionally cloning it. Static maps, filled once under a class
 * lock, give each field's type, its list element type and its confusion name, which here always
 * equals the raw name.
 */
package com.sollevia.bxs.model.learning;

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

public class BXLNews implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	private static final boolean mHasConfusionField = false;
	
	/**
	 * Each FIELD_ constant is the key used in mObj, in the static maps and in mValueCache, so
	 * renaming one changes the stored JSON key and the cache key together.
	 */
	public static final String FIELD_ARTCONT = "artCont";
	
	public static final String FIELD_BANNERIMG = "bannerImg";
	
	public static final String FIELD_CATEGORY = "category";
	
	public static final String FIELD_HOTTYPE = "hotType";
	
	public static final String FIELD_ISCOLLECT = "isCollect";
	
	public static final String FIELD_ISSHOW = "isShow";
	
	public static final String FIELD_LTYPE = "ltype";
	
	public static final String FIELD_NEWSDESC = "newsDesc";
	
	public static final String FIELD_NID = "nid";
	
	public static final String FIELD_PHOTOCONT = "photoCont";
	
	public static final String FIELD_READCOUNT = "readCount";
	
	public static final String FIELD_SOURCE = "source";
	
	public static final String FIELD_THUMBNAILS = "thumbnails";
	
	public static final String FIELD_TIME = "time";
	
	public static final String FIELD_TITLE = "title";
	
	public static final String FIELD_VTYPE = "vType";
	
	public static final String FIELD_VURL = "vUrl";
	
	
	//--- confusion 
	public static final String FIELD_ARTCONT_CONFUSION = "artCont";
	/**
	 * Every _CONFUSION name is the same string as its raw name, so the confusion maps built in
	 * checkAndInitial map each key to itself.
	 */
	public static final String FIELD_BANNERIMG_CONFUSION = "bannerImg";
	public static final String FIELD_CATEGORY_CONFUSION = "category";
	public static final String FIELD_HOTTYPE_CONFUSION = "hotType";
	public static final String FIELD_ISCOLLECT_CONFUSION = "isCollect";
	public static final String FIELD_ISSHOW_CONFUSION = "isShow";
	public static final String FIELD_LTYPE_CONFUSION = "ltype";
	public static final String FIELD_NEWSDESC_CONFUSION = "newsDesc";
	public static final String FIELD_NID_CONFUSION = "nid";
	public static final String FIELD_PHOTOCONT_CONFUSION = "photoCont";
	public static final String FIELD_READCOUNT_CONFUSION = "readCount";
	public static final String FIELD_SOURCE_CONFUSION = "source";
	public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";
	public static final String FIELD_TIME_CONFUSION = "time";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_VTYPE_CONFUSION = "vType";
	public static final String FIELD_VURL_CONFUSION = "vUrl";
	/**
	 * Static lookup tables shared by all instances. They stay null until checkAndInitial fills
	 * them, so every method that reads one calls checkAndInitial first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
					
	private static HashMap<String, String> mConfusionToFieldMap = null;

	/**
	 * Declared type per field. The two list fields map to List.class, and their element types live
	 * in mGenricFieldTypeMap.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	
	/**
	 * Holds element types only for photoCont and thumbnails, so a lookup for any other field gives
	 * null.
	 */
	private static HashMap<String ,Class<?>[]> mGenricFieldTypeMap = null;
	//-- end

	
	protected JSONObject mObj;
	
	/**
	 * Optional listener. Each instance setter, _setField and merge call onChanged on it after
	 * writing.
	 */
	protected RpcObjectObserver mObserver;
	
	/**
	 * Set true by every instance setter, _setField and merge. convertFrom resets it to false for
	 * any non-null input, even input it then rejects.
	 */
	protected boolean mChanged;

	/**
	 * Per-instance cache of converted field values, created on the first non-null put. It must be
	 * cleared whenever mObj is replaced or bulk-edited, or the getters keep returning values from
	 * the old content.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	
	/**
	 * Leaves mObj null. The first setter or _getAsObject call creates an empty JSONObject.
	 */
	public BXLNews() {
		super();
	}
	public BXLNews(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}
	/**
	 * The boolean result of convertFrom is ignored, so a null obj yields an instance whose mObj is
	 * still null instead of an error.
	 */
	public BXLNews(JSONObject obj, boolean isConfusion, boolean clone) {
		this();
		this.convertFrom(obj, isConfusion, clone);
	}
	public BXLNews(BaseInterface model) {
		this(model, false);
	} 
	
	public BXLNews(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	} 
	
	/**
	 * A null model leaves mObj null, since convertFrom returns false for null.
	 */
	public BXLNews(BaseInterface model, boolean isConfusion, boolean clone) {
		this();
		this.convertFrom(model, isConfusion, clone);
	}
	
	/**
	 * Lazily builds the static maps, then returns the element types for a list field. For example,
	 * photoCont gives {BXLNewsContent.class}, thumbnails gives {String.class} and title gives
	 * null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	} 
	
	/**
	 * A null model gives null, because convertFrom rejects null.
	 */
	public static BXLNews createFrom(BaseInterface model) {
		return createFrom(model, false);
	}
	
	public static BXLNews createFrom(BaseInterface model, boolean isConfusion) {
		return createFrom(model, isConfusion, false);
	}
	
	public static BXLNews createFrom(BaseInterface model, boolean isConfusion, boolean clone) {
		return createFrom((Object)model, isConfusion, clone);
	}
	
	/**
	 * With clone false, the returned instance wraps obj itself, so later edits to obj show through
	 * mObj, though not through values already held in the cache.
	 */
	public static BXLNews createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom(obj, isConfusion, false);
	}
	
	public static BXLNews createFrom(JSONObject obj, boolean isConfusion, boolean clone) {
		return createFrom((Object)obj, isConfusion, clone);
	}
	
	/**
	 * Unlike the constructors, this reports failure by returning null when convertFrom rejects the
	 * input. Examples are a null object, a String not starting with '{' such as "[1]", or an
	 * object that is neither JSONObject, BaseInterface nor String.
	 */
	public static BXLNews createFrom(Object obj, boolean isConfusion, boolean clone) {
		BXLNews targetObj = new BXLNews();
		if (targetObj.convertFrom(obj, isConfusion, clone)) {
			return targetObj;
		} else {
			return null;
		}
	}
	
	/**
	 * Uses isConfusion and clone both false. The String branch of convertFrom decides which text
	 * is accepted.
	 */
	public static BXLNews createFrom(String json) {
		return createFrom(json, false);
	}
	
	public static BXLNews createFrom(String json, boolean isConfusion) {
		return createFrom(json, isConfusion, false);
	}
	
	/**
	 * A malformed String that does start with '{' makes JSONObject.parseObject throw inside
	 * convertFrom, and nothing on this path catches it.
	 */
	public static BXLNews createFrom(String json, boolean isConfusion, boolean clone) {
		return createFrom((Object)json, isConfusion, clone);
	}
	
	/**
	 * A null rpcObj gives null. Any RpcConvertInterface is read with this class's field name, whatever its
	 * actual type.
	 */
	public static String artContFrom(RpcConvertInterface rpcObj) {
		String result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getArtContObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * If the rpc object's _getRpcJSONObject returns null, getBannerImgObj is handed null and
	 * converts a null value.
	 */
	public static String bannerImgFrom(RpcConvertInterface rpcObj) {
		String result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getBannerImgObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static Integer categoryFrom(RpcConvertInterface rpcObj) {
		Integer result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getCategoryObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Runs under the class lock on every call, so the maps are built exactly once. Later calls
	 * cost only the lock and the null test on mFieldTypeMap, which acts as the guard.
	 */
	private static void checkAndInitial() {
		synchronized(BXLNews.class) {
			if (mFieldTypeMap != null) {
				return;
			} 
			// All four maps are filled before the lock is released. Because every reader first
			// passes through this synchronized block, none of them sees a half-filled map.
			mGenricFieldTypeMap = new HashMap<String ,Class<?>[]>();

			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_ARTCONT, FIELD_ARTCONT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BANNERIMG, FIELD_BANNERIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CATEGORY, FIELD_CATEGORY_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HOTTYPE, FIELD_HOTTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISCOLLECT, FIELD_ISCOLLECT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISSHOW, FIELD_ISSHOW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LTYPE, FIELD_LTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWSDESC, FIELD_NEWSDESC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NID, FIELD_NID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PHOTOCONT, FIELD_PHOTOCONT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_READCOUNT, FIELD_READCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SOURCE, FIELD_SOURCE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TIME, FIELD_TIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VTYPE, FIELD_VTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VURL, FIELD_VURL_CONFUSION);
			// Keys and values here are both the raw names, which are the same strings as the
			// _CONFUSION constants.
			mConfusionToFieldMap.put(FIELD_ARTCONT, FIELD_ARTCONT);
			mConfusionToFieldMap.put(FIELD_BANNERIMG, FIELD_BANNERIMG);
			mConfusionToFieldMap.put(FIELD_CATEGORY, FIELD_CATEGORY);
			mConfusionToFieldMap.put(FIELD_HOTTYPE, FIELD_HOTTYPE);
			mConfusionToFieldMap.put(FIELD_ISCOLLECT, FIELD_ISCOLLECT);
			mConfusionToFieldMap.put(FIELD_ISSHOW, FIELD_ISSHOW);
			mConfusionToFieldMap.put(FIELD_LTYPE, FIELD_LTYPE);
			mConfusionToFieldMap.put(FIELD_NEWSDESC, FIELD_NEWSDESC);
			mConfusionToFieldMap.put(FIELD_NID, FIELD_NID);
			mConfusionToFieldMap.put(FIELD_PHOTOCONT, FIELD_PHOTOCONT);
			mConfusionToFieldMap.put(FIELD_READCOUNT, FIELD_READCOUNT);
			mConfusionToFieldMap.put(FIELD_SOURCE, FIELD_SOURCE);
			mConfusionToFieldMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS);
			mConfusionToFieldMap.put(FIELD_TIME, FIELD_TIME);
			mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_VTYPE, FIELD_VTYPE);
			mConfusionToFieldMap.put(FIELD_VURL, FIELD_VURL);

			mFieldTypeMap.put(FIELD_ARTCONT, String.class);
			mFieldTypeMap.put(FIELD_BANNERIMG, String.class);
			mFieldTypeMap.put(FIELD_CATEGORY, Integer.class);
			mFieldTypeMap.put(FIELD_HOTTYPE, Integer.class);
			// isCollect and isShow are registered as primitive boolean.class, while their readers
			// convert with Boolean.class.
			mFieldTypeMap.put(FIELD_ISCOLLECT, boolean.class);
			mFieldTypeMap.put(FIELD_ISSHOW, boolean.class);
			mFieldTypeMap.put(FIELD_LTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_NEWSDESC, String.class);
			mFieldTypeMap.put(FIELD_NID, Long.class);
			mFieldTypeMap.put(FIELD_PHOTOCONT, List.class);
			mFieldTypeMap.put(FIELD_READCOUNT, Long.class);
			mFieldTypeMap.put(FIELD_SOURCE, String.class);
			mFieldTypeMap.put(FIELD_THUMBNAILS, List.class);
			mFieldTypeMap.put(FIELD_TIME, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_VTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_VURL, String.class);
			 
			
			// Element types handed to ConvertUtils when the two JSON arrays are read back as typed
			// lists.
			mGenricFieldTypeMap.put(FIELD_PHOTOCONT, new Class<?>[]{BXLNewsContent.class});
			mGenricFieldTypeMap.put(FIELD_THUMBNAILS, new Class<?>[]{String.class});
		}
	}
	
	/**
	 * Returns exactly what getArtContObj returns, null included. Only the boolean readers, such as
	 * getIsCollect, replace null with a default.
	 */
	public static String getArtCont(JSONObject obj) {
		String result = getArtContObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Any exception from the conversion or from the cast is printed and swallowed, so a value of
	 * the wrong type reads as null instead of failing. A null obj is passed on as a null value.
	 */
	public static String getArtContObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_ARTCONT), 
				String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getBannerImg(JSONObject obj) {
		String result = getBannerImgObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String getBannerImgObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_BANNERIMG), 
				String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Integer getCategory(JSONObject obj) {
		Integer result = getCategoryObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * The cast to Integer sits inside the try, so a stored value that converts to another type
	 * lands in the catch block and yields null.
	 */
	public static Integer getCategoryObj(JSONObject obj) {
		Integer result = null;
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_CATEGORY), 
				Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Integer getHotType(JSONObject obj) {
		Integer result = getHotTypeObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static Integer getHotTypeObj(JSONObject obj) {
		Integer result = null;
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_HOTTYPE), 
				Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Maps both a missing key and a failed conversion to false, so a caller cannot tell an absent
	 * field from a stored false. Use getIsCollectObj when the difference matters.
	 */
	public static boolean getIsCollect(JSONObject obj) {
		Boolean result = getIsCollectObj(obj);
		if (result != null) {
			return result;
		} else {
			return false;
		}
	}
	
	public static Boolean getIsCollectObj(JSONObject obj) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_ISCOLLECT), 
				Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Same defaulting as getIsCollect: an absent or unconvertible isShow reads as false.
	 */
	public static boolean getIsShow(JSONObject obj) {
		Boolean result = getIsShowObj(obj);
		if (result != null) {
			return result;
		} else {
			return false;
		}
	}
	
	public static Boolean getIsShowObj(JSONObject obj) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_ISSHOW), 
				Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Integer getLtype(JSONObject obj) {
		Integer result = getLtypeObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static Integer getLtypeObj(JSONObject obj) {
		Integer result = null;
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_LTYPE), 
				Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getNewsDesc(JSONObject obj) {
		String result = getNewsDescObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String getNewsDescObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_NEWSDESC), 
				String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Long getNid(JSONObject obj) {
		Long result = getNidObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * A ClassCastException from the Long cast is caught like any other exception and gives null.
	 */
	public static Long getNidObj(JSONObject obj) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_NID), 
				Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static List<BXLNewsContent> getPhotoCont(JSONObject obj) {
		List<BXLNewsContent> result = getPhotoContObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Passes List.class plus the element type {BXLNewsContent.class} from the generic map. Because
	 * of type erasure, the cast to List<BXLNewsContent> checks only that the result is a List, not
	 * its elements.
	 */
	public static List<BXLNewsContent> getPhotoContObj(JSONObject obj) {
		List<BXLNewsContent> result = null;
		try {
			result = (List<BXLNewsContent>) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_PHOTOCONT), 
				List.class, 
				_getGenricFieldTypeStatic(FIELD_PHOTOCONT), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Long getReadCount(JSONObject obj) {
		Long result = getReadCountObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static Long getReadCountObj(JSONObject obj) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_READCOUNT), 
				Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getSource(JSONObject obj) {
		String result = getSourceObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String getSourceObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_SOURCE), 
				String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static List<String> getThumbnails(JSONObject obj) {
		List<String> result = getThumbnailsObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Same list path as getPhotoContObj, with String as the element type.
	 */
	public static List<String> getThumbnailsObj(JSONObject obj) {
		List<String> result = null;
		try {
			result = (List<String>) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_THUMBNAILS), 
				List.class, 
				_getGenricFieldTypeStatic(FIELD_THUMBNAILS), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getTime(JSONObject obj) {
		String result = getTimeObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String getTimeObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_TIME), 
				String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getTitle(JSONObject obj) {
		String result = getTitleObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String getTitleObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_TITLE), 
				String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Integer getVType(JSONObject obj) {
		Integer result = getVTypeObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static Integer getVTypeObj(JSONObject obj) {
		Integer result = null;
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_VTYPE), 
				Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getVUrl(JSONObject obj) {
		String result = getVUrlObj(obj);
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String getVUrlObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
				(obj == null) ? null : obj.get(FIELD_VURL), 
				String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Integer hotTypeFrom(RpcConvertInterface rpcObj) {
		Integer result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getHotTypeObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * A null rpcObj and a missing value both give false here, while the object-typed xxxFrom
	 * helpers give null.
	 */
	public static boolean isCollectFrom(RpcConvertInterface rpcObj) {
		Boolean result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getIsCollectObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return false;
		}
	}
	
	/**
	 * Defaults to false in the same way as isCollectFrom.
	 */
	public static boolean isShowFrom(RpcConvertInterface rpcObj) {
		Boolean result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getIsShowObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return false;
		}
	}
	
	public static Integer ltypeFrom(RpcConvertInterface rpcObj) {
		Integer result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getLtypeObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String newsDescFrom(RpcConvertInterface rpcObj) {
		String result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getNewsDescObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * A null rpcObj, or a nid that fails conversion to Long, gives null.
	 */
	public static Long nidFrom(RpcConvertInterface rpcObj) {
		Long result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getNidObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Converts the array again on each call, because unlike the instance getter there is no cache
	 * on this path.
	 */
	public static List<BXLNewsContent> photoContFrom(RpcConvertInterface rpcObj) {
		List<BXLNewsContent> result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getPhotoContObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static Long readCountFrom(RpcConvertInterface rpcObj) {
		Long result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getReadCountObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Does nothing for a null obj. A null value removes the key instead of storing a JSON null, so
	 * the field disappears from toString output.
	 */
	public static void setArtCont(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_ARTCONT);
			} else {
				obj.put(FIELD_ARTCONT, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setBannerImg(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_BANNERIMG);
			} else {
				obj.put(FIELD_BANNERIMG, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setCategory(Integer value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_CATEGORY);
			} else {
				// Stores the value unboxed to a primitive int.
				obj.put(FIELD_CATEGORY, (value == null) ? null : (int)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setHotType(Integer value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_HOTTYPE);
			} else {
				obj.put(FIELD_HOTTYPE, (value == null) ? null : (int)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A primitive boolean cannot be null, so this always writes the key. No static or instance
	 * setter can remove isCollect.
	 */
	public static void setIsCollect(boolean value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			obj.put(FIELD_ISCOLLECT, (boolean)value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setIsShow(boolean value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			obj.put(FIELD_ISSHOW, (boolean)value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setLtype(Integer value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_LTYPE);
			} else {
				obj.put(FIELD_LTYPE, (value == null) ? null : (int)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setNewsDesc(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_NEWSDESC);
			} else {
				obj.put(FIELD_NEWSDESC, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores the value unboxed to a primitive long. A null value removes the nid key.
	 */
	public static void setNid(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_NID);
			} else {
				obj.put(FIELD_NID, (value == null) ? null : (long)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a fresh JSONArray from each element's _getAsObject(false). A null element becomes a
	 * JSON null, so positions are kept: [a, null] becomes a two-entry array holding a's object and
	 * null.
	 */
	public static void setPhotoCont(List<BXLNewsContent> value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_PHOTOCONT);
			} else {
				JSONArray _sarray_ = null;
				_sarray_ = (value == null) ? null : (new JSONArray());
				if (value != null) {
					for (BXLNewsContent inst : value) {
						_sarray_.add((inst == null) ? null : inst._getAsObject(false));
					}
				}
				obj.put(FIELD_PHOTOCONT, _sarray_);
	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setReadCount(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_READCOUNT);
			} else {
				obj.put(FIELD_READCOUNT, (value == null) ? null : (long)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setSource(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_SOURCE);
			} else {
				obj.put(FIELD_SOURCE, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies the strings one by one into a new JSONArray, so later changes to the caller's list do
	 * not reach obj.
	 */
	public static void setThumbnails(List<String> value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_THUMBNAILS);
			} else {
				JSONArray _sarray_ = null;
				_sarray_ = (value == null) ? null : (new JSONArray());
				if (value != null) {
					for (String inst : value) {
						_sarray_.add(inst);
					}
				}
				obj.put(FIELD_THUMBNAILS, _sarray_);
	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setTime(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_TIME);
			} else {
				obj.put(FIELD_TIME, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setTitle(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_TITLE);
			} else {
				obj.put(FIELD_TITLE, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setVType(Integer value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_VTYPE);
			} else {
				obj.put(FIELD_VTYPE, (value == null) ? null : (int)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setVUrl(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (value == null) {
				obj.remove(FIELD_VURL);
			} else {
				obj.put(FIELD_VURL, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String sourceFrom(RpcConvertInterface rpcObj) {
		String result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getSourceObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Converts the thumbnails array again on each call, without any cache.
	 */
	public static List<String> thumbnailsFrom(RpcConvertInterface rpcObj) {
		List<String> result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getThumbnailsObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String timeFrom(RpcConvertInterface rpcObj) {
		String result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getTimeObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static String titleFrom(RpcConvertInterface rpcObj) {
		String result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getTitleObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public static Integer vTypeFrom(RpcConvertInterface rpcObj) {
		Integer result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getVTypeObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Returns null for a null rpcObj or an absent vUrl, like the other String helpers.
	 */
	public static String vUrlFrom(RpcConvertInterface rpcObj) {
		String result = null;
		if(rpcObj == null) {
			result = null;
		} else {
			result = getVUrlObj(rpcObj._getRpcJSONObject());
		}
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Empties the cache but keeps the map. It runs before mObj is replaced or merged into, so that
	 * getters read the new content.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	 /**
	  * Returns the key set of the shared static map, a live view of the 17 raw field names.
	  * Removing an entry from it removes it from that map for every instance.
	  */
	 public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	 /**
	  * The argument goes into the clone position of _getAsObject, with isConfusion fixed to false.
	  * So true returns a clone of mObj and false returns the live object.
	  */
	 public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}
	
	 /**
	  * _getDefalutField returns null in this class, so this returns null unless a subclass
	  * overrides that method.
	  */
	 public Number _getAsNumber() {
		String name = _getDefalutField();
		if (name == null) {
			return null;
		}
		
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	 public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	 public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}
	
	 /**
	  * A null mObj is first replaced by an empty JSONObject, so even a read call leaves the
	  * instance with a backing object; isConfusion is ignored in that branch. Otherwise,
	  * isConfusion true goes through toConfusionObject, which returns the same keys because
	  * confusion names equal raw names.
	  */
	 public Object _getAsObject(boolean isConfusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		} else {
			return !isConfusion ? ( clone ? this.mObj.clone() :  mObj) :  toConfusionObject(this.mObj, clone);		
		}
	}
	
	 /**
	  * Follows the same default-field path as _getAsNumber, converting to String instead.
	  */
	 public String _getAsString() {
		String name = _getDefalutField();
		if (name == null) {
			return null;
		}
		
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns null for any name that is not one of the 17 fields. For a known name the result
	 * equals the input, so "nid" gives "nid".
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		
		String confusionName = mFieldToConfusionMap.get(rawName);
		if (confusionName != null) {
			return confusionName;
		} else {
			return null;
		}
	}

	 public String _getDefalutField() {
		return null;
	}
	
	 /**
	  * Reads straight from mObj, without the value cache or any conversion. Returns null when mObj
	  * is null or the key is absent.
	  */
	 public Object _getField(String name) {
		if (mObj == null) {
			return null;
		}
		return  mObj.get(name);
	}
	
	 /**
	  * Returns boolean.class for isCollect and isShow, and null for an unknown name.
	  */
	 public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	
	/**
	 * Returns null until the first value has been cached, and the getters treat null as a cache
	 * miss.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		
		return mValueCache.get(key);
	}
	
	 /**
	  * Instance form of _getGenricFieldTypeStatic, so non-list fields give null.
	  */
	 public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	
    /**
     * Returns the live backing object, which may be null. Writes made to it bypass mValueCache, so
     * a getter that already cached a field keeps returning the old value until _clearCache or a
     * setter for that field runs.
     */
    public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Inverse of _getConfusionName. An unknown name gives null, and a known one comes back
	 * unchanged.
	 */
	public String _getRawName(String confusionName) {
		 checkAndInitial();
		 String rawName = mConfusionToFieldMap.get(confusionName);
		 if (rawName != null) {
			 return rawName;
		 } else {
			 return null;
		 }
	}
	 /**
	  * This is the same live object as _getRawJSONObject. The static xxxFrom(RpcConvertInterface) helpers
	  * read through it.
	  */
	 public JSONObject _getRpcJSONObject() {
		 return this.mObj;
	 }
	 
	 /**
	  * A null value clears the field. The observer is notified only when the put succeeds. A
	  * JSONException returns false, but mChanged stays true.
	  */
	 public boolean _setField(String name, Object fieldValue) {
		 mChanged = true;
		 checkAndCreate();
		 // Drops any cached value for the key first, so the next getter re-reads mObj and sees the
		 // value written below.
		 this._setToCache(name, null);
		 try {
			// The value is converted using its runtime class before being put.
			mObj.put(name, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
		    mObserver.onChanged(name);
		}
		return true;
	}
	 
	 /**
	  * This swaps the backing object without touching mChanged. The value cache is cleared, so
	  * the getters read the new object.
	  */
	 public BXLNews _setJSONObject(JSONObject obj) {
		 _clearCache();
		 mObj = obj;
		 return this;
	 }
	 
	 /**
	  * Replaces any earlier observer, and passing null stops notifications.
	  */
	 public void _setObjectObserver(RpcObjectObserver observer) {
		 this.mObserver = observer; 
	 }
	 
	 /**
	  * A null value removes the key, since ConcurrentHashMap does not accept null values. The map
	  * is only created once there is something to store.
	  */
	 protected void _setToCache(String key, Object value) {
		 if (mValueCache == null) {
			 if (value == null) {
				 return;
			 }
			 mValueCache = new ConcurrentHashMap<String ,Object>();
		 }
		 
		 if (value != null) {
			 mValueCache.put(key, value);
		 } else {
			 mValueCache.remove(key);
		 }
	}
	 
	 /**
	  * Every instance setter, _setField and merge call this before writing, because the static
	  * writers return without effect on a null object.
	  */
	 protected void checkAndCreate() {
		if (mObj == null) { 
			mObj = new JSONObject();
		}
	}
	 
	/**
	 * Builds the copy through the JSONObject constructor with clone true. The new instance gets a
	 * clone of mObj but not this instance's cache or observer, and its mChanged starts false. A
	 * null mObj gives a copy whose mObj is also null.
	 */
	@Override public Object clone() {
		return new BXLNews(mObj, false, true);
	}
	
	/**
	 * The cast holds because clone always returns a new BXLNews.
	 */
	public BXLNews cloneThis() {
		return (BXLNews) clone();
	}
	
	/**
	 * Returns obj or its clone with the same keys, since every confusion name here equals its raw
	 * name.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if (obj == null) {
			return obj;
		}
		
		return clone ? (JSONObject) obj.clone() : obj;
	}
	
	 public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}
	
	 public boolean convertFrom(Object object, boolean isConfusion) {
		return convertFrom(object, isConfusion, false);
	}
	
	 /**
	  * Resets mChanged before checking the type, so rejected non-null input still clears it. A
	  * JSONObject is kept by reference unless clone is true, and a BaseInterface is read through
	  * its _getAsObject(false, clone) with isConfusion ignored. A String is parsed only if it
	  * starts with '{', so " {}" or "[1]" returns false and leaves mObj and the cache as they
	  * were.
	  */
	 public boolean convertFrom(Object object, boolean isConfusion, boolean clone) {
		if (object == null) {
			 return false;
		 }
		 mChanged = false;
		if (object instanceof JSONObject) {		
			_clearCache();
			JSONObject json = (JSONObject) object;
			mObj =  !isConfusion ? (clone ? (JSONObject) json.clone() : json) : confusionToRawObject(json, clone);
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// The cast requires the model's _getAsObject to return a JSONObject; any other type
			// throws ClassCastException to the caller.
			mObj = (JSONObject) ((BaseInterface)object)._getAsObject(false, clone);
			return true;
		} else if (object instanceof String) {
			String cont = (String) object;
			if (cont.startsWith("{")) { 
				_clearCache();
				JSONObject json = JSONObject.parseObject(cont);
				mObj =  !isConfusion ? (clone ? (JSONObject) json.clone() : json) : confusionToRawObject(json, clone);
				return true;
			}
		}
		return false;
	}
	
	 /**
	  * With a null model, the instance converts from its own confusion form. For these identical
	  * names that keeps the same mObj, clears the cache and resets mChanged. If mObj was null,
	  * _getAsObject first creates an empty one.
	  */
	 public boolean convertFromSuper(BaseInterface model) {
		 if (model == null) {
			 model = this; 
		 }
		return convertFrom(model._getAsObject(true), true);
	}
	
	 public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}
	
	 /**
	  * Hands over the live mObj unless clone is true. When the target is a BXLNews and clone is
	  * false, both instances then share one JSONObject.
	  */
	 public boolean convertTo(BaseInterface to, boolean clone) {
		if (to == null) {
			return false;
		}
		return to.convertFrom(mObj, false, clone);
	}
	
	/**
	 * Only non-null results are cached, so a missing field is looked up and converted again on
	 * every call. A null mObj returns null without creating one.
	 */
	public String getArtCont() {
		if (mObj == null) {
			return null;
		} 
		
		String result = (String)_getFromCache(FIELD_ARTCONT);
		if (result != null) {
			return result;
		}
		
		result = getArtContObj(mObj);
		_setToCache(FIELD_ARTCONT, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public String getBannerImg() {
		if (mObj == null) {
			return null;
		} 
		
		String result = (String)_getFromCache(FIELD_BANNERIMG);
		if (result != null) {
			return result;
		}
		
		result = getBannerImgObj(mObj);
		_setToCache(FIELD_BANNERIMG, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public Integer getCategory() {
		if (mObj == null) {
			return null;
		} 
		
		Integer result = (Integer)_getFromCache(FIELD_CATEGORY);
		if (result != null) {
			return result;
		}
		
		result = getCategoryObj(mObj);
		_setToCache(FIELD_CATEGORY, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public Integer getHotType() {
		if (mObj == null) {
			return null;
		} 
		
		Integer result = (Integer)_getFromCache(FIELD_HOTTYPE);
		if (result != null) {
			return result;
		}
		
		result = getHotTypeObj(mObj);
		_setToCache(FIELD_HOTTYPE, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Returns false both when mObj is null and when the key is missing. A cached Boolean is
	 * unboxed directly, without reading mObj.
	 */
	public boolean getIsCollect() {
		if (mObj == null) {
			return false;
		} 
		
		Boolean result = (Boolean)_getFromCache(FIELD_ISCOLLECT);
		if (result != null) {
			return result;
		}
		
		result = getIsCollectObj(mObj);
		_setToCache(FIELD_ISCOLLECT, result);
		
		if (result != null) {
			return result;
		} else {
			return false;
		}
	}
	
	public boolean getIsShow() {
		if (mObj == null) {
			return false;
		} 
		
		Boolean result = (Boolean)_getFromCache(FIELD_ISSHOW);
		if (result != null) {
			return result;
		}
		
		result = getIsShowObj(mObj);
		_setToCache(FIELD_ISSHOW, result);
		
		if (result != null) {
			return result;
		} else {
			return false;
		}
	}
	
	public Integer getLtype() {
		if (mObj == null) {
			return null;
		} 
		
		Integer result = (Integer)_getFromCache(FIELD_LTYPE);
		if (result != null) {
			return result;
		}
		
		result = getLtypeObj(mObj);
		_setToCache(FIELD_LTYPE, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public String getNewsDesc() {
		if (mObj == null) {
			return null;
		} 
		
		String result = (String)_getFromCache(FIELD_NEWSDESC);
		if (result != null) {
			return result;
		}
		
		result = getNewsDescObj(mObj);
		_setToCache(FIELD_NEWSDESC, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public Long getNid() {
		if (mObj == null) {
			return null;
		} 
		
		Long result = (Long)_getFromCache(FIELD_NID);
		if (result != null) {
			return result;
		}
		
		result = getNidObj(mObj);
		_setToCache(FIELD_NID, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * The first successful read caches the converted list, so later calls return that same List
	 * instance until the cache entry is cleared.
	 */
	public List<BXLNewsContent> getPhotoCont() {
		if (mObj == null) {
			return null;
		} 
		
		List<BXLNewsContent> result = (List<BXLNewsContent>)_getFromCache(FIELD_PHOTOCONT);
		if (result != null) {
			return result;
		}
		
		result = getPhotoContObj(mObj);
		_setToCache(FIELD_PHOTOCONT, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public Long getReadCount() {
		if (mObj == null) {
			return null;
		} 
		
		Long result = (Long)_getFromCache(FIELD_READCOUNT);
		if (result != null) {
			return result;
		}
		
		result = getReadCountObj(mObj);
		_setToCache(FIELD_READCOUNT, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public String getSource() {
		if (mObj == null) {
			return null;
		} 
		
		String result = (String)_getFromCache(FIELD_SOURCE);
		if (result != null) {
			return result;
		}
		
		result = getSourceObj(mObj);
		_setToCache(FIELD_SOURCE, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public List<String> getThumbnails() {
		if (mObj == null) {
			return null;
		} 
		
		List<String> result = (List<String>)_getFromCache(FIELD_THUMBNAILS);
		if (result != null) {
			return result;
		}
		
		result = getThumbnailsObj(mObj);
		_setToCache(FIELD_THUMBNAILS, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public String getTime() {
		if (mObj == null) {
			return null;
		} 
		
		String result = (String)_getFromCache(FIELD_TIME);
		if (result != null) {
			return result;
		}
		
		result = getTimeObj(mObj);
		_setToCache(FIELD_TIME, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public String getTitle() {
		if (mObj == null) {
			return null;
		} 
		
		String result = (String)_getFromCache(FIELD_TITLE);
		if (result != null) {
			return result;
		}
		
		result = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public Integer getVType() {
		if (mObj == null) {
			return null;
		} 
		
		Integer result = (Integer)_getFromCache(FIELD_VTYPE);
		if (result != null) {
			return result;
		}
		
		result = getVTypeObj(mObj);
		_setToCache(FIELD_VTYPE, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	public String getVUrl() {
		if (mObj == null) {
			return null;
		} 
		
		String result = (String)_getFromCache(FIELD_VURL);
		if (result != null) {
			return result;
		}
		
		result = getVUrlObj(mObj);
		_setToCache(FIELD_VURL, result);
		
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}
	
	 /**
	  * True after any instance setter, _setField or merge, until the next convertFrom with
	  * non-null input.
	  */
	 public boolean hasChanged() { return mChanged;}
	
	/**
	 * Copies each top-level key of obj into mObj, replacing existing values and keeping keys that
	 * obj lacks. mChanged is set and the cache cleared before copying, even for an empty obj. The
	 * observer gets onChanged(null), because several fields may have changed at once.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			
			_clearCache();
			if (isConfusion) {
				// With clone false, confusionToRawObject returns obj itself, so no copy is made
				// here.
				obj = confusionToRawObject(obj, false);
			}
			
			checkAndCreate();
			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	 /**
	  * A null model returns false without touching mChanged.
	  */
	 public boolean merge(BaseInterface model) {
		if(model == null) {
			return false;
		} else {
			return merge((JSONObject) model._getAsObject(false), false);
		}
	}
	
	/**
	 * checkAndCreate must come before the static setter, which would otherwise return silently on
	 * a null mObj. The cache gets the same value, so a null value both removes the cache entry and
	 * removes the key.
	 */
	public void setArtCont(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ARTCONT, value);
		setArtCont(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ARTCONT);
		}
	}
	
	public void setBannerImg(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANNERIMG, value);
		setBannerImg(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BANNERIMG);
		}
	}
	
	public void setCategory(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CATEGORY, value);
		setCategory(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CATEGORY);
		}
	}
	
	public void setHotType(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOTTYPE, value);
		setHotType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_HOTTYPE);
		}
	}
	
	/**
	 * The value is autoboxed into the cache, so getIsCollect then returns it without reading mObj.
	 */
	public void setIsCollect(boolean value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISCOLLECT, value);
		setIsCollect(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISCOLLECT);
		}
	}
	
	public void setIsShow(boolean value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISSHOW, value);
		setIsShow(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISSHOW);
		}
	}
	
	public void setLtype(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LTYPE, value);
		setLtype(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_LTYPE);
		}
	}
	
	public void setNewsDesc(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSDESC, value);
		setNewsDesc(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NEWSDESC);
		}
	}
	
	/**
	 * A null value removes both the cached entry and the nid key, and getNid then returns null.
	 */
	public void setNid(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NID, value);
		setNid(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NID);
		}
	}
	
	/**
	 * The cache keeps the caller's list object, while mObj gets a JSONArray built from it at this
	 * moment. getPhotoCont returns that same list until the cache is cleared.
	 */
	public void setPhotoCont(List<BXLNewsContent> value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PHOTOCONT, value);
		setPhotoCont(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PHOTOCONT);
		}
	}
	
	public void setReadCount(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_READCOUNT, value);
		setReadCount(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_READCOUNT);
		}
	}
	
	public void setSource(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SOURCE, value);
		setSource(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SOURCE);
		}
	}
	
	/**
	 * Same split as setPhotoCont: the cache holds the caller's list, and mObj holds a new
	 * JSONArray of its strings.
	 */
	public void setThumbnails(List<String> value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_THUMBNAILS, value);
		setThumbnails(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_THUMBNAILS);
		}
	}
	
	public void setTime(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIME, value);
		setTime(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TIME);
		}
	}
	
	public void setTitle(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}
	
	public void setVType(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VTYPE, value);
		setVType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_VTYPE);
		}
	}
	
	/**
	 * The observer is told the raw name "vUrl". It fires even when the value was null and the key
	 * was only removed.
	 */
	public void setVUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VURL, value);
		setVUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_VURL);
		}
	}
	
	/**
	 * Counterpart of confusionToRawObject, called from _getAsObject when isConfusion is true. With
	 * identical names it returns obj, or a clone of it, with the same keys.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if (obj == null) {
			return obj;
		}
		
		return clone ? (JSONObject) obj.clone() : obj;
	}
	
	/**
	 * Produces the same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}
	
	/**
	 * An instance with no backing object prints "{}". Otherwise the fastjson JSONObject renders
	 * its own JSON text.
	 */
	@Override 
	public String toString() {
	    if (mObj == null) {
	    	return "{}";
	    } else {
	    	return mObj.toString();
	    }
	}
}
