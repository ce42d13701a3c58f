/*
 * Wraps one fastjson JSONObject as a typed record of fifteen learning-section fields, and reads
 * and writes each field directly in that object. Static get…Obj and set… helpers convert values on
 * any JSONObject, and the instance getters and setters route through them on mObj, with a
 * per-instance value cache placed in front of the reads. Each instance setter marks the record
 * changed, refreshes the cache, writes the JSON and then notifies an optional observer with the
 * field name. Instances are filled by convertFrom from a JSONObject, another BaseInterface or JSON
 * text, and either share that input or hold a clone of it. A table built once under a class lock
 * supplies field types, the element types of the two list fields, and a confusion-name mapping in
 * which every name maps to itself.
 */
package com.sollevia.bxs.model.learning.newVersion;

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

/**
* 学习模块
*/
public class BXLLearningSection implements BaseInterface, RpcConvertInterface, Serializable,Cloneable {
	/** 广告information */
	public static final String FIELD_ADVINFO = "advInfo";
	/** 广告information */
	public static final String FIELD_ADVINFO_CONFUSION = "advInfo";
	/** 类别ID */
	public static final String FIELD_CATEGORYID = "categoryId";
	/** 类别ID */
	public static final String FIELD_CATEGORYID_CONFUSION = "categoryId";
	/** 内容ID */
	public static final String FIELD_CONTENTID = "contentId";
	/** 内容ID */
	public static final String FIELD_CONTENTID_CONFUSION = "contentId";
	/** 内容类型 */
	public static final String FIELD_CONTENTTYPE = "contentType";
	/** 内容类型 */
	public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";
	/** 创建时间 */
	public static final String FIELD_CREATETIME = "createTime";
	/** 创建时间 */
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	/** 是否最后一个区块 */
	public static final String FIELD_ISFINAL = "isFinal";
	/** 是否最后一个区块 */
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	/** 展示风格 */
	public static final String FIELD_LAYOUTTYPE = "layoutType";
	/** 展示风格 */
	public static final String FIELD_LAYOUTTYPE_CONFUSION = "layoutType";
	/** 对应学习分类ID */
	public static final String FIELD_LTYPE = "ltype";
	/** 对应学习分类ID */
	public static final String FIELD_LTYPE_CONFUSION = "ltype";
	/** 模塊名稱 */
	public static final String FIELD_NAME = "name";
	/** 模塊名稱 */
	public static final String FIELD_NAME_CONFUSION = "name";
	/** 是否需要類別過濾 */
	public static final String FIELD_NEEDFILTER = "needFilter";
	/** 是否需要類別過濾 */
	public static final String FIELD_NEEDFILTER_CONFUSION = "needFilter";
	/** 新闻列表 */
	public static final String FIELD_NEWSINFOLIST = "newsInfoList";
	/** 新闻列表 */
	public static final String FIELD_NEWSINFOLIST_CONFUSION = "newsInfoList";
	/** 模块ID */
	public static final String FIELD_SECTIONID = "sectionId";
	/** 模块ID */
	public static final String FIELD_SECTIONID_CONFUSION = "sectionId";
	/** 展示数量 */
	public static final String FIELD_SHOWNUM = "showNum";
	/** 展示数量 */
	public static final String FIELD_SHOWNUM_CONFUSION = "showNum";
	/** 缩略图 url列表 */
	public static final String FIELD_THUMBNAILS = "thumbnails";
	/** 缩略图 url列表 */
	public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";
	/** 最后修改時間 */
	public static final String FIELD_UPDATETIME = "updateTime";
	/** 最后修改時間 */
	public static final String FIELD_UPDATETIME_CONFUSION = "updateTime";
	/**
	 * False here, which matches the tables below, where each confusion name equals its plain field
	 * name.
	 */
	static private final boolean mHasConfusionField = false;
	/**
	 * Maps each plain field name to its confusion name. It is built lazily by checkAndInitial and
	 * shared by all instances, and every entry maps a name to itself.
	 */
	static private HashMap<String, String> mFieldToConfusionMap = null;
	static private HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Holds the declared type for each plain field name. checkAndInitial treats a null value here
	 * as the sign that none of the four tables has been built yet.
	 */
	static private HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * Holds element types for the two list fields only. A lookup for any other key returns null,
	 * which the converter then receives as its generic-type argument.
	 */
	static private HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * Set true by every setter, by _setField and by merge. convertFrom resets it to false, so it
	 * reports edits made since the last load.
	 */
	protected boolean mChanged = false;
	/**
	 * Null until a load or the first write. While it is null, the getters return null, or false
	 * for isFinal.
	 */
	protected JSONObject mObj = null;
	/**
	 * Called after each write with the changed field name, or with null after a merge.
	 */
	protected RpcObjectObserver mObserver = null;

	/**
	 * Static so that the static list readers can pass element types to the converter without an
	 * instance. A null key returns null without building the tables.
	 */
	static public Class<?>[] _getGenricFieldTypeStatic(String key) {
		if (key == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}

	/**
	 * Reads advInfo from another object's RPC JSON, bypassing that object's value cache; a null
	 * source gives null. The other *From readers follow the same pattern.
	 */
	public static BXLLearningNewsInfo advInfoFrom(RpcConvertInterface rpcObject)
	{
		BXLLearningNewsInfo ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getAdvInfoObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer categoryIdFrom(RpcConvertInterface rpcObject)
	{
		Integer ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getCategoryIdObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Builds all four static tables exactly once. The null check sits inside the class lock, so
	 * racing callers wait and then find the tables filled. Every table reader calls this first.
	 */
	private static void checkAndInitial() {
		synchronized (BXLLearningSection.class) {
			// mFieldTypeMap is assigned before it is filled, but every other caller blocks on the
			// same lock until filling ends, so none of them sees a half-built table.
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			// Plain-to-confusion pairs. Each pair is identical, so translating a name in either
			// direction returns it unchanged.
			mFieldToConfusionMap.put(FIELD_ADVINFO, FIELD_ADVINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CATEGORYID, FIELD_CATEGORYID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LAYOUTTYPE, FIELD_LAYOUTTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LTYPE, FIELD_LTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEEDFILTER, FIELD_NEEDFILTER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWSINFOLIST, FIELD_NEWSINFOLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SECTIONID, FIELD_SECTIONID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHOWNUM, FIELD_SHOWNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPDATETIME, FIELD_UPDATETIME_CONFUSION);
			// Reverse table keyed by confusion name; it is also an identity mapping here.
			mConfusionToFieldMap.put(FIELD_ADVINFO, FIELD_ADVINFO);
			mConfusionToFieldMap.put(FIELD_CATEGORYID, FIELD_CATEGORYID);
			mConfusionToFieldMap.put(FIELD_CONTENTID, FIELD_CONTENTID);
			mConfusionToFieldMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE);
			mConfusionToFieldMap.put(FIELD_CREATETIME, FIELD_CREATETIME);
			mConfusionToFieldMap.put(FIELD_ISFINAL, FIELD_ISFINAL);
			mConfusionToFieldMap.put(FIELD_LAYOUTTYPE, FIELD_LAYOUTTYPE);
			mConfusionToFieldMap.put(FIELD_LTYPE, FIELD_LTYPE);
			mConfusionToFieldMap.put(FIELD_NAME, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_NEEDFILTER, FIELD_NEEDFILTER);
			mConfusionToFieldMap.put(FIELD_NEWSINFOLIST, FIELD_NEWSINFOLIST);
			mConfusionToFieldMap.put(FIELD_SECTIONID, FIELD_SECTIONID);
			mConfusionToFieldMap.put(FIELD_SHOWNUM, FIELD_SHOWNUM);
			mConfusionToFieldMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS);
			mConfusionToFieldMap.put(FIELD_UPDATETIME, FIELD_UPDATETIME);
			// isFinal is recorded as primitive boolean, while the other scalar fields use wrapper
			// classes. The two list fields record only List, and their element types are held
			// separately below.
			mFieldTypeMap.put(FIELD_ADVINFO, BXLLearningNewsInfo.class);
			mFieldTypeMap.put(FIELD_CATEGORYID, Integer.class);
			mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
			mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_CREATETIME, String.class);
			mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
			mFieldTypeMap.put(FIELD_LAYOUTTYPE, String.class);
			mFieldTypeMap.put(FIELD_LTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_NEEDFILTER, Integer.class);
			mFieldTypeMap.put(FIELD_NEWSINFOLIST, java.util.List.class);
			mFieldTypeMap.put(FIELD_SECTIONID, Integer.class);
			mFieldTypeMap.put(FIELD_SHOWNUM, Integer.class);
			mFieldTypeMap.put(FIELD_THUMBNAILS, java.util.List.class);
			mFieldTypeMap.put(FIELD_UPDATETIME, String.class);
			// getNewsInfoListObj and getThumbnailsObj read these so that each JSON array item is
			// converted to BXLLearningNewsInfo or String.
			mGenricFieldTypeMap.put(FIELD_NEWSINFOLIST, new Class<?>[] { BXLLearningNewsInfo.class });
			mGenricFieldTypeMap.put(FIELD_THUMBNAILS, new Class<?>[] { String.class });
		}
	}

	public static Integer contentIdFrom(RpcConvertInterface rpcObject)
	{
		Integer ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getContentIdObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer contentTypeFrom(RpcConvertInterface rpcObject)
	{
		Integer ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getContentTypeObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * The JSONObject overloads forward to the Object form. Without bClone, the new instance shares
	 * the given object, so edits made through either one are seen by both.
	 */
	public static BXLLearningSection createFrom(JSONObject obj, boolean isSetObserver) {
		return createFrom(obj, isSetObserver, false);
	}

	public static BXLLearningSection createFrom(JSONObject obj, boolean isSetObserver, boolean bClone) {
		return createFrom((Object) obj, isSetObserver, bClone);
	}
	public static BXLLearningSection createFrom(BaseInterface obj) {
		return createFrom(obj, false, false);
	}

	public static BXLLearningSection createFrom(BaseInterface obj, boolean isSetObserver) {
		return createFrom(obj, isSetObserver, false);
	}

	public static BXLLearningSection createFrom(BaseInterface obj, boolean isSetObserver, boolean bClone) {
		return createFrom((Object) obj, isSetObserver, bClone);
	}

	/**
	 * Every factory ends here. It returns the fresh instance only when convertFrom accepts the
	 * input; a null input or an unsupported one gives null.
	 */
	public static BXLLearningSection createFrom(Object obj, boolean isSetObserver, boolean bClone) {
		BXLLearningSection t = new BXLLearningSection();
		if (t.convertFrom(obj, isSetObserver, bClone)) {
			return t;
		}
		return null;
	}

	/**
	 * Text is parsed only when it starts with '{'. For example, " {…}" with a leading space, or a
	 * JSON array, yields null.
	 */
	public static BXLLearningSection createFrom(String json) {
		return createFrom(json, false, false);
	}

	public static BXLLearningSection createFrom(String json, boolean isSetObserver) {
		return createFrom(json, isSetObserver, false);
	}

	public static BXLLearningSection createFrom(String json, boolean isSetObserver, boolean bClone) {
		return createFrom((Object) json, isSetObserver, bClone);
	}

	public static String createTimeFrom(RpcConvertInterface rpcObject)
	{
		String ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getCreateTimeObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Returns exactly what getAdvInfoObj returns, null included. The other plain static getters
	 * with wrapper results behave the same way.
	 */
	public static BXLLearningNewsInfo getAdvInfo(JSONObject _jsobj) {
		BXLLearningNewsInfo ret = getAdvInfoObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Converts the raw advInfo value into a BXLLearningNewsInfo through ConvertUtils. Any
	 * exception is printed and becomes null, so a malformed value reads the same as a missing one.
	 */
	public static BXLLearningNewsInfo getAdvInfoObj(JSONObject _jsobj) {
		try {
			// A null _jsobj is passed on to the converter as a null value rather than failing
			// here.
			BXLLearningNewsInfo tmpValue = (BXLLearningNewsInfo) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("advInfo"), BXLLearningNewsInfo.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getCategoryId(JSONObject _jsobj) {
		Integer ret = getCategoryIdObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer getCategoryIdObj(JSONObject _jsobj) {
		try {
			Integer tmpValue = (Integer) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("categoryId"), Integer.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getContentId(JSONObject _jsobj) {
		Integer ret = getContentIdObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer getContentIdObj(JSONObject _jsobj) {
		try {
			Integer tmpValue = (Integer) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("contentId"), Integer.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getContentType(JSONObject _jsobj) {
		Integer ret = getContentTypeObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer getContentTypeObj(JSONObject _jsobj) {
		try {
			Integer tmpValue = (Integer) ConvertUtils.jsonObjectToObject(
					(_jsobj == null) ? null : _jsobj.get("contentType"), Integer.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCreateTime(JSONObject _jsobj) {
		String ret = getCreateTimeObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static String getCreateTimeObj(JSONObject _jsobj) {
		try {
			String tmpValue = (String) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("createTime"), String.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unlike the other static getters, this one has a primitive result, so a missing or
	 * unconvertible isFinal reads as false.
	 */
	public static boolean getIsFinal(JSONObject _jsobj) {
		Boolean ret = getIsFinalObj(_jsobj);
		if (ret != null)
			return ret;
		return false;
	}

	public static Boolean getIsFinalObj(JSONObject _jsobj) {
		try {
			// Converting to the Boolean wrapper keeps absence distinguishable from false until
			// getIsFinal collapses the two.
			Boolean tmpValue = (Boolean) ConvertUtils.jsonObjectToObject(
					(_jsobj == null) ? null : _jsobj.get("isFinal"), Boolean.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getLayoutType(JSONObject _jsobj) {
		String ret = getLayoutTypeObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static String getLayoutTypeObj(JSONObject _jsobj) {
		try {
			String tmpValue = (String) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("layoutType"), String.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getLtype(JSONObject _jsobj) {
		Integer ret = getLtypeObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer getLtypeObj(JSONObject _jsobj) {
		try {
			Integer tmpValue = (Integer) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("ltype"), Integer.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getName(JSONObject _jsobj) {
		String ret = getNameObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static String getNameObj(JSONObject _jsobj) {
		try {
			String tmpValue = (String) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("name"), String.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getNeedFilter(JSONObject _jsobj) {
		Integer ret = getNeedFilterObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer getNeedFilterObj(JSONObject _jsobj) {
		try {
			Integer tmpValue = (Integer) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("needFilter"), Integer.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static java.util.List<BXLLearningNewsInfo> getNewsInfoList(JSONObject _jsobj) {
		java.util.List<BXLLearningNewsInfo> ret = getNewsInfoListObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	@SuppressWarnings("unchecked")
	public static java.util.List<BXLLearningNewsInfo> getNewsInfoListObj(JSONObject _jsobj) {
		try {
			java.util.List<BXLLearningNewsInfo> tmpValue = (java.util.List<BXLLearningNewsInfo>) ConvertUtils.jsonObjectToObject(
					(_jsobj == null) ? null : _jsobj.get("newsInfoList"), java.util.List.class, BXLLearningSection._getGenricFieldTypeStatic(FIELD_NEWSINFOLIST), 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getSectionId(JSONObject _jsobj) {
		Integer ret = getSectionIdObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer getSectionIdObj(JSONObject _jsobj) {
		try {
			Integer tmpValue = (Integer) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("sectionId"), Integer.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer getShowNum(JSONObject _jsobj) {
		Integer ret = getShowNumObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer getShowNumObj(JSONObject _jsobj) {
		try {
			Integer tmpValue = (Integer) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("showNum"), Integer.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static java.util.List<String> getThumbnails(JSONObject _jsobj) {
		java.util.List<String> ret = getThumbnailsObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	@SuppressWarnings("unchecked")
	public static java.util.List<String> getThumbnailsObj(JSONObject _jsobj) {
		try {
			java.util.List<String> tmpValue = (java.util.List<String>) ConvertUtils.jsonObjectToObject(
					(_jsobj == null) ? null : _jsobj.get("thumbnails"), java.util.List.class, BXLLearningSection._getGenricFieldTypeStatic(FIELD_THUMBNAILS), 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getUpdateTime(JSONObject _jsobj) {
		String ret = getUpdateTimeObj(_jsobj);
		if (ret != null)
			return ret;
		return null;
	}

	public static String getUpdateTimeObj(JSONObject _jsobj) {
		try {
			String tmpValue = (String) ConvertUtils.jsonObjectToObject((_jsobj == null) ? null : _jsobj.get("updateTime"), String.class, null, 0, false);
			return tmpValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The only *From reader with a primitive result, so both a null source and a missing field
	 * give false.
	 */
	public static boolean isFinalFrom(RpcConvertInterface rpcObject)
	{
		Boolean ret = null;
		if (rpcObject == null)
		{
			return false;
		}
		else
		{
			ret =  getIsFinalObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return false;
	}

	public static String layoutTypeFrom(RpcConvertInterface rpcObject)
	{
		String ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getLayoutTypeObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer ltypeFrom(RpcConvertInterface rpcObject)
	{
		Integer ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getLtypeObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static String nameFrom(RpcConvertInterface rpcObject)
	{
		String ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getNameObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer needFilterFrom(RpcConvertInterface rpcObject)
	{
		Integer ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getNeedFilterObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static java.util.List<BXLLearningNewsInfo> newsInfoListFrom(RpcConvertInterface rpcObject)
	{
		java.util.List<BXLLearningNewsInfo> ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getNewsInfoListObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static Integer sectionIdFrom(RpcConvertInterface rpcObject)
	{
		Integer ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getSectionIdObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * The static setters write into any JSONObject. A null target is ignored, and a null value
	 * removes the key instead of storing a JSON null.
	 */
	public static void setAdvInfo(BXLLearningNewsInfo _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("advInfo");
				return;
			}
			// The nested record is stored as the value its _getAsObject(false) returns, not as the
			// BXLLearningNewsInfo itself.
			_jsobj.put("advInfo", (_value == null) ? null : _value._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCategoryId(Integer _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("categoryId");
				return;
			}
			_jsobj.put("categoryId", (_value == null) ? null : _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setContentId(Integer _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("contentId");
				return;
			}
			_jsobj.put("contentId", (_value == null) ? null : _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setContentType(Integer _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("contentType");
				return;
			}
			_jsobj.put("contentType", (_value == null) ? null : _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCreateTime(String _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("createTime");
				return;
			}
			_jsobj.put("createTime", _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * There is no removal branch because a primitive cannot be null, so isFinal is always written,
	 * false included.
	 */
	public static void setIsFinal(boolean _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			_jsobj.put("isFinal", _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLayoutType(String _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("layoutType");
				return;
			}
			_jsobj.put("layoutType", _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLtype(Integer _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("ltype");
				return;
			}
			_jsobj.put("ltype", (_value == null) ? null : _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setName(String _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("name");
				return;
			}
			_jsobj.put("name", _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setNeedFilter(Integer _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("needFilter");
				return;
			}
			_jsobj.put("needFilter", (_value == null) ? null : _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new array on each call. An empty list stores an empty array, null items become null
	 * entries, and every other item is stored via its _getAsObject(false).
	 */
	public static void setNewsInfoList(java.util.List<BXLLearningNewsInfo> _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("newsInfoList");
				return;
			}
			JSONArray array = new JSONArray();
			for (BXLLearningNewsInfo item : _value) {
				array.add((item == null) ? null : item._getAsObject(false));
			}
			_jsobj.put("newsInfoList", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSectionId(Integer _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("sectionId");
				return;
			}
			_jsobj.put("sectionId", (_value == null) ? null : _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setShowNum(Integer _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("showNum");
				return;
			}
			_jsobj.put("showNum", (_value == null) ? null : _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setThumbnails(java.util.List<String> _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("thumbnails");
				return;
			}
			// Items are copied into a new JSONArray, so the stored array does not follow later
			// changes to the caller's list.
			JSONArray array = new JSONArray();
			for (String item : _value) {
				array.add(item);
			}
			_jsobj.put("thumbnails", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUpdateTime(String _value, JSONObject _jsobj) {
		if (_jsobj == null)
			return;
		try {
			if (_value == null)
			{
				_jsobj.remove("updateTime");
				return;
			}
			_jsobj.put("updateTime", _value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the source's live RPC JSON directly and never consults or fills a value cache.
	 */
	public static Integer showNumFrom(RpcConvertInterface rpcObject)
	{
		Integer ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getShowNumObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static java.util.List<String> thumbnailsFrom(RpcConvertInterface rpcObject)
	{
		java.util.List<String> ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getThumbnailsObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	public static String updateTimeFrom(RpcConvertInterface rpcObject)
	{
		String ret = null;
		if (rpcObject == null)
		{
			return null;
		}
		else
		{
			ret =  getUpdateTimeObj(rpcObject._getRpcJSONObject());
		}
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * A new instance starts with no JSON; getters return null until a load or a setter creates it.
	 */
	public BXLLearningSection() {
	}

	public BXLLearningSection(JSONObject obj, boolean isSetObserver) {
		this(obj, isSetObserver, false);
	}

	/**
	 * The result of convertFrom is ignored, so an unusable input leaves mObj null instead of
	 * failing construction.
	 */
	public BXLLearningSection(JSONObject obj, boolean isSetObserver, boolean bClone) {
		this();
		convertFrom(obj, isSetObserver, bClone);
	}

	public BXLLearningSection(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXLLearningSection(BaseInterface obj, boolean isSetObserver) {
		this(obj, isSetObserver, false);
	}

	public BXLLearningSection(BaseInterface obj, boolean isSetObserver, boolean bClone) {
		this();
		convertFrom(obj, isSetObserver, bClone);
	}

	/**
	 * Holds converted field values keyed by plain field name. It is created on the first non-null
	 * put and only ever holds non-null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Empties the map but keeps it for reuse.
	 */
	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key set of the shared static map, which is a live view of the fifteen plain
		// names rather than a copy.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber() {
		// Because _getDefalutField returns null here, this returns null without reading any field.
		String key = _getDefalutField();
		if (key == null)
			return null;

		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * When there is no JSON yet, an empty one is created and kept first, so this call changes the
	 * instance. In that branch the confusion flag is not consulted.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean bClone) {
		if (mObj == null) {
			checkAndCreate();
			if (bClone) {
				return mObj.clone();
			} else {
				return mObj;
			}
		} else {
			if (confusion) {
				// toConfusionObject returns the same object, or a clone of it per bClone, so the
				// result matches the non-confusion branch.
				return toConfusionObject(mObj, bClone);
			} else {
				if (bClone) {
					return mObj.clone();
				} else {
					return mObj;
				}
			}
		}
	}

	@Override
	public String _getAsString() {
		// Returns null here by the same short-circuit as _getAsNumber.
		String key = _getDefalutField();
		if (key == null)
			return null;

		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for any name outside the fifteen fields.
	 */
	public String _getConfusionName(String normalName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(normalName);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw stored value, skipping both conversion and the value cache.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null)
			return null;
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String key) {
		if (key == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	/**
	 * A null result means either the key is not cached or no cache exists yet, since null values
	 * are never stored.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	/**
	 * Returns the live backing object, not a copy. Writing to it directly bypasses the value
	 * cache, so a getter that already cached that field keeps returning the old value until the
	 * cache is cleared.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Returns the same live object; the static *From readers read through this.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * A null value clears the field.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		// The JSON is ensured first, then the cached entry is dropped, so the next getter
		// reconverts from the JSON instead of returning the earlier value.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// A non-null value is converted according to its runtime class before it is stored. A
			// null value is put as a JSON null, so the key stays present in mObj.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			// On a conversion error, mChanged stays true and the cache entry stays dropped, but
			// the observer is not called.
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Swaps in a new backing object and drops cached values. mChanged and the observer are left as
	 * they are, and no notification is sent.
	 */
	public BXLLearningSection _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the key. The map itself is created only for the first non-null value,
	 * so reads on a fresh instance allocate nothing.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	/**
	 * Every setter, merge and _setField calls this before writing.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// The copy gets a clone of the JSON because bClone is true. The observer, the cache and
		// the changed flag are not carried over, and a null mObj gives a copy whose mObj is also
		// null, because convertFrom rejects null.
		BXLLearningSection t = new BXLLearningSection(mObj, false, true);
		return t;
	}

	public BXLLearningSection cloneThis() {
		BXLLearningSection t = (BXLLearningSection) this.clone();
		return t;
	}

	/**
	 * Because names map to themselves, no renaming happens: the result is the input or its clone.
	 */
	public JSONObject confusionToRawObject(JSONObject oldObject, boolean bClone) {
		if (oldObject == null)
			return oldObject;
		if (bClone) {
			return (JSONObject) oldObject.clone();
		} else {
			return oldObject;
		}
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isSetObserver) {
		return convertFrom(obj, isSetObserver, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isSetObserver, boolean bClone) {
		// A null input leaves the instance, including mChanged, untouched.
		if (obj == null) {
			return false;
		}

		// The flag is reset before the type checks, so even an unsupported input that returns
		// false clears it.
		this.mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject inputObj = (JSONObject) obj;
			if (isSetObserver) {
				// Despite its name, isSetObserver attaches no observer here. It only routes the
				// input through confusionToRawObject, which gives the same result as the bClone
				// branch below.
				inputObj = confusionToRawObject(inputObj, bClone);
			} else {
				if (bClone) {
					inputObj = (JSONObject) inputObj.clone();
				}
			}
			this.mObj = inputObj;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// Takes the other object's JSON, shared or cloned per bClone. The cast requires that
			// object's _getAsObject to yield a JSONObject.
			this.mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, bClone);
			return true;
		} else if (obj instanceof String) {
			String inputString = (String) obj;
			// Only text that begins with '{' is parsed. Anything else falls through to false, and
			// the old JSON and cache are kept.
			if (inputString.startsWith("{")) {
				_clearCache();
				// A parse error from parseObject is not caught here and reaches the caller, after
				// the cache has already been cleared.
				JSONObject inputObj = JSONObject.parseObject(inputString);
				if (isSetObserver) {
					inputObj = confusionToRawObject(inputObj, bClone);
				} else {
					if (bClone) {
						inputObj = (JSONObject) inputObj.clone();
					}
				}
				this.mObj = inputObj;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface supperObj) {
		// Passing null reloads this instance from itself.
		if (supperObj == null)
			supperObj = this;
		BaseInterface s = supperObj;

		// Loads the source's confusion-form object without cloning, so afterwards both objects
		// share one JSONObject.
		return convertFrom(s._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface newObj) {
		return convertTo(newObj, false);
	}

	@Override
	public boolean convertTo(BaseInterface newObj, boolean isSetObserver) {
		if (newObj == null)
			return false;

		// The caller's isSetObserver is passed in the target's bClone position, and the target's
		// own isSetObserver is false. So true gives the target a clone, and false lets it share
		// mObj.
		return newObj.convertFrom(mObj, false, isSetObserver);
	}

	/**
	 * A non-null cached value wins. Otherwise the field is converted from mObj and cached. Null
	 * results are not cached, so a missing field is reconverted on every call.
	 */
	public BXLLearningNewsInfo getAdvInfo() {
		if (mObj == null)
			return null;
		BXLLearningNewsInfo ret = (BXLLearningNewsInfo) _getFromCache(FIELD_ADVINFO);
		if (ret != null) {
			return ret;
		}
		ret = getAdvInfoObj(mObj);
		_setToCache(FIELD_ADVINFO, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Uses the same cached-read pattern as getAdvInfo; every instance getter below repeats it.
	 */
	public Integer getCategoryId() {
		if (mObj == null)
			return null;
		Integer ret = (Integer) _getFromCache(FIELD_CATEGORYID);
		if (ret != null) {
			return ret;
		}
		ret = getCategoryIdObj(mObj);
		_setToCache(FIELD_CATEGORYID, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public Integer getContentId() {
		if (mObj == null)
			return null;
		Integer ret = (Integer) _getFromCache(FIELD_CONTENTID);
		if (ret != null) {
			return ret;
		}
		ret = getContentIdObj(mObj);
		_setToCache(FIELD_CONTENTID, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public Integer getContentType() {
		if (mObj == null)
			return null;
		Integer ret = (Integer) _getFromCache(FIELD_CONTENTTYPE);
		if (ret != null) {
			return ret;
		}
		ret = getContentTypeObj(mObj);
		_setToCache(FIELD_CONTENTTYPE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getCreateTime() {
		if (mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_CREATETIME);
		if (ret != null) {
			return ret;
		}
		ret = getCreateTimeObj(mObj);
		_setToCache(FIELD_CREATETIME, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * A missing JSON and a missing field both read as false. A cached true or false returns at
	 * once, since the boxed value is never null.
	 */
	public boolean getIsFinal() {
		if (mObj == null)
			return false;
		Boolean ret = (Boolean) _getFromCache(FIELD_ISFINAL);
		if (ret != null) {
			return ret;
		}
		ret = getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL, ret);
		if (ret != null) {
			return ret;
		}
		return false;
	}

	public String getLayoutType() {
		if (mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_LAYOUTTYPE);
		if (ret != null) {
			return ret;
		}
		ret = getLayoutTypeObj(mObj);
		_setToCache(FIELD_LAYOUTTYPE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public Integer getLtype() {
		if (mObj == null)
			return null;
		Integer ret = (Integer) _getFromCache(FIELD_LTYPE);
		if (ret != null) {
			return ret;
		}
		ret = getLtypeObj(mObj);
		_setToCache(FIELD_LTYPE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getName() {
		if (mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_NAME);
		if (ret != null) {
			return ret;
		}
		ret = getNameObj(mObj);
		_setToCache(FIELD_NAME, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public Integer getNeedFilter() {
		if (mObj == null)
			return null;
		Integer ret = (Integer) _getFromCache(FIELD_NEEDFILTER);
		if (ret != null) {
			return ret;
		}
		ret = getNeedFilterObj(mObj);
		_setToCache(FIELD_NEEDFILTER, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public java.util.List<BXLLearningNewsInfo> getNewsInfoList() {
		if (mObj == null)
			return null;
		// While the list stays cached, repeated calls return the same list instance.
		java.util.List<BXLLearningNewsInfo> ret = (java.util.List<BXLLearningNewsInfo>) _getFromCache(FIELD_NEWSINFOLIST);
		if (ret != null) {
			return ret;
		}
		ret = getNewsInfoListObj(mObj);
		_setToCache(FIELD_NEWSINFOLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public Integer getSectionId() {
		if (mObj == null)
			return null;
		Integer ret = (Integer) _getFromCache(FIELD_SECTIONID);
		if (ret != null) {
			return ret;
		}
		ret = getSectionIdObj(mObj);
		_setToCache(FIELD_SECTIONID, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public Integer getShowNum() {
		if (mObj == null)
			return null;
		Integer ret = (Integer) _getFromCache(FIELD_SHOWNUM);
		if (ret != null) {
			return ret;
		}
		ret = getShowNumObj(mObj);
		_setToCache(FIELD_SHOWNUM, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public java.util.List<String> getThumbnails() {
		if (mObj == null)
			return null;
		java.util.List<String> ret = (java.util.List<String>) _getFromCache(FIELD_THUMBNAILS);
		if (ret != null) {
			return ret;
		}
		ret = getThumbnailsObj(mObj);
		_setToCache(FIELD_THUMBNAILS, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getUpdateTime() {
		if (mObj == null)
			return null;
		String ret = (String) _getFromCache(FIELD_UPDATETIME);
		if (ret != null) {
			return ret;
		}
		ret = getUpdateTimeObj(mObj);
		_setToCache(FIELD_UPDATETIME, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Becomes false again only on a successful or rejected non-null convertFrom; hasChanged itself
	 * never resets it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Shallow merge: each top-level input key overwrites the same key in mObj, and keys absent
	 * from the input are kept. For example, {name:"a", showNum:3} merged with {showNum:5} gives
	 * {name:"a", showNum:5}.
	 */
	public boolean merge(JSONObject newMObj, boolean isSetObserver) {
		if (newMObj == null) {
			return false;
		}
		mChanged = true;
		try {
			// The whole cache is dropped because the merge may touch any field.
			_clearCache();
			JSONObject inputObj = newMObj;
			if (isSetObserver) {
				inputObj = confusionToRawObject(inputObj, false);
			}
			checkAndCreate();
			for (String key : inputObj.keySet()) {
				mObj.put(key, inputObj.get(key));
			}
			if (mObserver != null) {
				// The observer receives null instead of one field name, since any number of keys
				// may have been replaced.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface newObj) {
		if (newObj == null) {
			return false;
		}
		// Reads the other object's JSON without cloning. A BXLLearningSection source with no JSON
		// gets an empty one created, and the merge then adds nothing.
		return merge((JSONObject) newObj._getAsObject(false), false);
	}

	/**
	 * Steps run in order: mark changed, ensure the JSON exists, cache the value, write the JSON,
	 * then notify, so an observer reading the field sees the new value. A null value drops both
	 * the cache entry and the key.
	 */
	public void setAdvInfo(BXLLearningNewsInfo _value) {
		mChanged = true;
		checkAndCreate();
		// The caller's object itself is cached, while the JSON receives its converted form.
		_setToCache(FIELD_ADVINFO, _value);
		setAdvInfo(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ADVINFO);
		}
	}

	/**
	 * Same ordered write as setAdvInfo. A null id removes categoryId from both the cache and the
	 * JSON.
	 */
	public void setCategoryId(Integer _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CATEGORYID, _value);
		setCategoryId(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CATEGORYID);
		}
	}

	public void setContentId(Integer _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTID, _value);
		setContentId(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CONTENTID);
		}
	}

	public void setContentType(Integer _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTTYPE, _value);
		setContentType(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CONTENTTYPE);
		}
	}

	public void setCreateTime(String _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIME, _value);
		setCreateTime(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CREATETIME);
		}
	}

	public void setIsFinal(boolean _value) {
		mChanged = true;
		checkAndCreate();
		// The boolean is boxed, so after this call the cache always holds an isFinal entry.
		_setToCache(FIELD_ISFINAL, _value);
		setIsFinal(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISFINAL);
		}
	}

	public void setLayoutType(String _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LAYOUTTYPE, _value);
		setLayoutType(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_LAYOUTTYPE);
		}
	}

	public void setLtype(Integer _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LTYPE, _value);
		setLtype(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_LTYPE);
		}
	}

	public void setName(String _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, _value);
		setName(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NAME);
		}
	}

	public void setNeedFilter(Integer _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEEDFILTER, _value);
		setNeedFilter(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NEEDFILTER);
		}
	}

	public void setNewsInfoList(java.util.List<BXLLearningNewsInfo> _value) {
		mChanged = true;
		checkAndCreate();
		// The caller's list is cached as is, while the JSON gets a rebuilt array. Later changes to
		// that list therefore show through getNewsInfoList but not in mObj or toString.
		_setToCache(FIELD_NEWSINFOLIST, _value);
		setNewsInfoList(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NEWSINFOLIST);
		}
	}

	public void setSectionId(Integer _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SECTIONID, _value);
		setSectionId(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SECTIONID);
		}
	}

	public void setShowNum(Integer _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWNUM, _value);
		setShowNum(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SHOWNUM);
		}
	}

	public void setThumbnails(java.util.List<String> _value) {
		mChanged = true;
		checkAndCreate();
		// Same split as setNewsInfoList: the cache holds the caller's list, and the JSON holds a
		// copy of its items.
		_setToCache(FIELD_THUMBNAILS, _value);
		setThumbnails(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_THUMBNAILS);
		}
	}

	public void setUpdateTime(String _value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UPDATETIME, _value);
		setUpdateTime(_value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_UPDATETIME);
		}
	}

	/**
	 * Identity mapping here: returns the input, or its clone when bClone is true; a null input
	 * stays null.
	 */
	public JSONObject toConfusionObject(JSONObject oldObject, boolean bClone) {
		if (oldObject == null)
			return oldObject;
		if (bClone) {
			return (JSONObject) oldObject.clone();
		} else {
			return oldObject;
		}
	}

	/**
	 * Produces the same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A missing JSON prints as "{}" without creating one, unlike _getAsObject.
		if (mObj == null) {
			return "{}";
		}
		// fastjson's JSONObject.toString gives the JSON text of the fields currently in mObj.
		return mObj.toString();
	}
}
