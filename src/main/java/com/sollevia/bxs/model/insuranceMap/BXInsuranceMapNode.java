package com.sollevia.bxs.model.insuranceMap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cloneable is served by clone(), which builds a new node over a copy of the backing object
 * instead of calling Object.clone.
 */
public class BXInsuranceMapNode implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Element classes for list fields, keyed by java field name; only contentList and sonNodeList
	 * get entries, so any other name yields null. All four static tables stay null until
	 * checkAndInitial runs, and every shown reader calls it first.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;//java Field name 转换为 json field的map
	private static HashMap<String,String> mConfusionToFieldMap = null;//json field转换为 java field name map

	private static final boolean mHasConfusionField = false;

	//java名字
	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_CONTENTID = "contentId";
	public static final String FIELD_CONTENTLIST = "contentList";
	public static final String FIELD_CONTENTORDERNUM = "contentOrderNum";
	public static final String FIELD_ID = "id";
	public static final String FIELD_ISDELETED = "isDeleted";
	public static final String FIELD_LEVEL = "level";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_PARENTNODEID = "parentNodeId";
	public static final String FIELD_SHOWNAME = "showName";
	public static final String FIELD_SONNODELIST = "sonNodeList";
	public static final String FIELD_TYPE = "type";

	//json field混淆后名字
	public static final String FIELD_CONTENT_CONFUSION = "content";
	/**
	 * Every confusion name equals its java name, so the two name tables built in checkAndInitial
	 * map each key to itself and JSON keys are the same in both directions.
	 */
	public static final String FIELD_CONTENTID_CONFUSION = "contentId";
	public static final String FIELD_CONTENTLIST_CONFUSION = "contentList";
	public static final String FIELD_CONTENTORDERNUM_CONFUSION = "contentOrderNum";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_ISDELETED_CONFUSION = "isDeleted";
	public static final String FIELD_LEVEL_CONFUSION = "level";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_PARENTNODEID_CONFUSION = "parentNodeId";
	public static final String FIELD_SHOWNAME_CONFUSION = "showName";
	public static final String FIELD_SONNODELIST_CONFUSION = "sonNodeList";
	public static final String FIELD_TYPE_CONFUSION = "type";

	/**
	 * Set to true by each typed setter, by _setField and by merge(JSONObject); only convertFrom
	 * resets it to false, and _setJSONObject leaves it as it was.
	 */
	protected boolean mChanged;
	/**
	 * Single listener told after each write: with the field's java name from the setters and
	 * _setField, and with null from merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Holds every field value. It stays null until a setter, _getAsObject or a conversion supplies
	 * one, and after a conversion without copying it may be the same instance another holder uses.
	 */
	protected JSONObject mObj;
	/**
	 * Decoded getter results by java field name. Created only when the first non-null value is
	 * stored, so a node that is never read allocates no map; null results are never kept.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXInsuranceMapNode() {
		super();
	}

	public BXInsuranceMapNode(BaseInterface obj) {
		this(obj, false, false);
	}


	public BXInsuranceMapNode(BaseInterface obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * A failed convertFrom is not reported here: a null or unsupported source leaves mObj null.
	 * The confusion flag has no effect when the source is a BaseInterface.
	 */
	public BXInsuranceMapNode(BaseInterface obj, boolean confusion, boolean copy) {
		this();
		this.convertFrom(obj, confusion, copy);
	}


	public BXInsuranceMapNode(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	public BXInsuranceMapNode(JSONObject obj, boolean confusion, boolean copy) {
		this();
		this.convertFrom(obj, confusion, copy);
	}


	/**
	 * Returns the element class array for a list field, for example {BXInsuranceMapNode.class} for
	 * sonNodeList, or null for a null, scalar or unknown name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName==null){
			return null;
		}
		checkAndInitial();
		Class<?>[] cs = mGenricFieldTypeMap.get(fieldName);
		return cs;
	}



	/**
	 * Builds all four tables once under the class lock; a non-null mFieldTypeMap marks the work
	 * done, so later calls only take the lock and return.
	 */
	private static void  checkAndInitial(){
		synchronized (BXInsuranceMapNode.class) {
			if(mFieldTypeMap!=null){
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTLIST, FIELD_CONTENTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTORDERNUM, FIELD_CONTENTORDERNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISDELETED, FIELD_ISDELETED_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LEVEL, FIELD_LEVEL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PARENTNODEID, FIELD_PARENTNODEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHOWNAME, FIELD_SHOWNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SONNODELIST, FIELD_SONNODELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);


			mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
			mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION, FIELD_CONTENTID);
			mConfusionToFieldMap.put(FIELD_CONTENTLIST_CONFUSION, FIELD_CONTENTLIST);
			mConfusionToFieldMap.put(FIELD_CONTENTORDERNUM_CONFUSION, FIELD_CONTENTORDERNUM);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_ISDELETED_CONFUSION, FIELD_ISDELETED);
			mConfusionToFieldMap.put(FIELD_LEVEL_CONFUSION, FIELD_LEVEL);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_PARENTNODEID_CONFUSION, FIELD_PARENTNODEID);
			mConfusionToFieldMap.put(FIELD_SHOWNAME_CONFUSION, FIELD_SHOWNAME);
			mConfusionToFieldMap.put(FIELD_SONNODELIST_CONFUSION, FIELD_SONNODELIST);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);


			// _getFieldType reports the primitive boolean class for isDeleted and boxed classes
			// for the other scalar fields.
			mFieldTypeMap.put(FIELD_CONTENT, BXLLearningNewsInfo.class);
			mFieldTypeMap.put(FIELD_CONTENTID, Long.class);
			mFieldTypeMap.put(FIELD_CONTENTLIST, List.class);
			mFieldTypeMap.put(FIELD_CONTENTORDERNUM, Long.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_ISDELETED, boolean.class);
			mFieldTypeMap.put(FIELD_LEVEL, Integer.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_PARENTNODEID, Long.class);
			mFieldTypeMap.put(FIELD_SHOWNAME, String.class);
			mFieldTypeMap.put(FIELD_SONNODELIST, List.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);

			// The element class passed to ConvertUtils when decoding a list; without it list
			// entries would not come back as typed objects.
			mGenricFieldTypeMap.put(FIELD_CONTENTLIST, new Class<?>[]{
					BXLLearningNewsInfo.class
			});
			mGenricFieldTypeMap.put(FIELD_SONNODELIST, new Class<?>[]{
					BXInsuranceMapNode.class
			});

		}
	}

	/**
	 * Reads the raw JSON of any RpcConvertInterface, so for a BXInsuranceMapNode the instance
	 * cache is bypassed; a null rpcObj gives null. The other *From methods follow the same shape.
	 */
	public static BXLLearningNewsInfo contentFrom(RpcConvertInterface rpcObj){
		BXLLearningNewsInfo ret =rpcObj==null?null:getContentObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Long contentIdFrom(RpcConvertInterface rpcObj){
		Long ret =rpcObj==null?null:getContentIdObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static List<BXLLearningNewsInfo> contentListFrom(RpcConvertInterface rpcObj){
		List<BXLLearningNewsInfo> ret =rpcObj==null?null:getContentListObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Long contentOrderNumFrom(RpcConvertInterface rpcObj){
		Long ret =rpcObj==null?null:getContentOrderNumObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static BXInsuranceMapNode createFrom(JSONObject obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static BXInsuranceMapNode createFrom(JSONObject obj, boolean confusion, boolean copy) {
		return createFrom((Object) obj, confusion, copy);
	}

	public static BXInsuranceMapNode createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXInsuranceMapNode createFrom(BaseInterface obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static BXInsuranceMapNode createFrom(BaseInterface obj, boolean confusion, boolean copy) {
		return createFrom((Object) obj, confusion, copy);
	}

	/**
	 * Every createFrom overload ends here, and the result is null whenever convertFrom reports
	 * false: createFrom("[1,2]") returns null because the string does not start with '{', and
	 * createFrom((Object) 5, false, false) returns null because Integer matches no branch.
	 */
	public static BXInsuranceMapNode createFrom(Object json, boolean confusion, boolean copy) {
		BXInsuranceMapNode ret = new BXInsuranceMapNode();
		if(!ret.convertFrom(json, confusion, copy)){
			//没有成功转入
			return null;
		}
		return ret;
	}

	public static BXInsuranceMapNode createFrom(String jsonString){
		return createFrom((Object) jsonString, false, false);
	}

	public static BXInsuranceMapNode createFrom(String jsonString, boolean confusion){
		return createFrom((Object) jsonString, confusion, false);
	}

	public static BXInsuranceMapNode createFrom(String jsonString, boolean confusion, boolean copy){
		return createFrom((Object) jsonString, confusion, copy);
	}

	/**
	 * Both branches return ret, so the result always equals getContentObj(obj); the other plain
	 * static getters behave the same way except getIsDeleted.
	 */
	public static BXLLearningNewsInfo getContent(JSONObject obj){
		BXLLearningNewsInfo ret =getContentObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Long getContentId(JSONObject obj){
		Long ret =getContentIdObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * Pattern shared by every static get*Obj: a missing key, a null obj or a value ConvertUtils
	 * cannot convert all come back as null, the exception only being printed. A malformed value
	 * therefore reads the same as an absent one.
	 */
	public static Long getContentIdObj(JSONObject obj){
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CONTENTID), Long.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static List<BXLLearningNewsInfo> getContentList(JSONObject obj){
		List<BXLLearningNewsInfo> ret =getContentListObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * The element class array lets ConvertUtils decode each array entry as a BXLLearningNewsInfo;
	 * if conversion throws for any entry, the whole list comes back null through the catch.
	 */
	public static List<BXLLearningNewsInfo> getContentListObj(JSONObject obj){
		List<BXLLearningNewsInfo> ret = null;
		try {
			ret = (List<BXLLearningNewsInfo>) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CONTENTLIST), List.class,_getGenricFieldTypeStatic(FIELD_CONTENTLIST),0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static BXLLearningNewsInfo getContentObj(JSONObject obj){
		BXLLearningNewsInfo ret = null;
		try {
			ret = (BXLLearningNewsInfo) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CONTENT), BXLLearningNewsInfo.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static Long getContentOrderNum(JSONObject obj){
		Long ret =getContentOrderNumObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Long getContentOrderNumObj(JSONObject obj){
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CONTENTORDERNUM), Long.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static Long getId(JSONObject obj){
		Long ret =getIdObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Long getIdObj(JSONObject obj){
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ID), Long.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	/**
	 * Maps an absent, null or unconvertible value to false, so callers cannot tell it from a
	 * stored false; getIsDeletedObj keeps that distinction by returning null.
	 */
	public static boolean getIsDeleted(JSONObject obj){
		Boolean ret =getIsDeletedObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return false;
		}
	}

	public static Boolean getIsDeletedObj(JSONObject obj){
		Boolean ret = null;
		try {
			ret = (Boolean) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ISDELETED), Boolean.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static Integer getLevel(JSONObject obj){
		Integer ret =getLevelObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Integer getLevelObj(JSONObject obj){
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LEVEL), Integer.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static String getName(JSONObject obj){
		String ret =getNameObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static String getNameObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NAME), String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static Long getParentNodeId(JSONObject obj){
		Long ret =getParentNodeIdObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Long getParentNodeIdObj(JSONObject obj){
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PARENTNODEID), Long.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static String getShowName(JSONObject obj){
		String ret =getShowNameObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static String getShowNameObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SHOWNAME), String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static List<BXInsuranceMapNode> getSonNodeList(JSONObject obj){
		List<BXInsuranceMapNode> ret =getSonNodeListObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * Entries are decoded with BXInsuranceMapNode as the element class from the generic table, so
	 * each child comes back as a node with its own accessors.
	 */
	public static List<BXInsuranceMapNode> getSonNodeListObj(JSONObject obj){
		List<BXInsuranceMapNode> ret = null;
		try {
			ret = (List<BXInsuranceMapNode>) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SONNODELIST), List.class,_getGenricFieldTypeStatic(FIELD_SONNODELIST),0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static Integer getType(JSONObject obj){
		Integer ret =getTypeObj(obj);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Integer getTypeObj(JSONObject obj){
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TYPE), Integer.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}
		return  ret;
	}

	public static Long idFrom(RpcConvertInterface rpcObj){
		Long ret =rpcObj==null?null:getIdObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * Unlike the other *From methods this returns a primitive, so a null rpcObj or a missing key
	 * yields false.
	 */
	public static boolean isDeletedFrom(RpcConvertInterface rpcObj){
		Boolean ret =rpcObj==null?null:getIsDeletedObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return false;
		}
	}

	public static Integer levelFrom(RpcConvertInterface rpcObj){
		Integer ret =rpcObj==null?null:getLevelObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static String nameFrom(RpcConvertInterface rpcObj){
		String ret =rpcObj==null?null:getNameObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Long parentNodeIdFrom(RpcConvertInterface rpcObj){
		Long ret =rpcObj==null?null:getParentNodeIdObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * A null content removes the key rather than storing JSON null, so {"content":{...},"id":1}
	 * becomes {"id":1}; the other nullable static setters do the same. A non-null value is stored
	 * as whatever content._getAsObject(false) returns, and any exception is printed and swallowed.
	 */
	public static void setContent(BXLLearningNewsInfo content, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(content==null){obj.remove(FIELD_CONTENT);return;};
			obj.put(FIELD_CONTENT, content==null?null: content._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setContentId(Long contentId, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(contentId==null){obj.remove(FIELD_CONTENTID);return;};
			obj.put(FIELD_CONTENTID, contentId==null?null: contentId.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setContentList(List<BXLLearningNewsInfo> contentList, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(contentList==null){obj.remove(FIELD_CONTENTLIST);return;};
			// A null element becomes a null array slot, keeping positions; an empty list writes an
			// empty array, which differs from the key removal a null list causes.
			JSONArray contentList_array = contentList==null?null:new JSONArray();
			if(contentList!=null){
				for(BXLLearningNewsInfo contentList_ele:contentList){
					contentList_array.add(contentList_ele==null?null: contentList_ele._getAsObject(false));
				}
			}
			obj.put(FIELD_CONTENTLIST, contentList_array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setContentOrderNum(Long contentOrderNum, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(contentOrderNum==null){obj.remove(FIELD_CONTENTORDERNUM);return;};
			obj.put(FIELD_CONTENTORDERNUM, contentOrderNum==null?null: contentOrderNum.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setId(Long id, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(id==null){obj.remove(FIELD_ID);return;};
			obj.put(FIELD_ID, id==null?null: id.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Takes a primitive, so it always writes the key; unlike the other static setters it never
	 * removes it.
	 */
	public static void setIsDeleted(boolean isDeleted, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			obj.put(FIELD_ISDELETED, Boolean.valueOf(isDeleted));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLevel(Integer level, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(level==null){obj.remove(FIELD_LEVEL);return;};
			obj.put(FIELD_LEVEL, level==null?null: level.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setName(String name, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(name==null){obj.remove(FIELD_NAME);return;};
			obj.put(FIELD_NAME, name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setParentNodeId(Long parentNodeId, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(parentNodeId==null){obj.remove(FIELD_PARENTNODEID);return;};
			obj.put(FIELD_PARENTNODEID, parentNodeId==null?null: parentNodeId.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setShowName(String showName, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(showName==null){obj.remove(FIELD_SHOWNAME);return;};
			obj.put(FIELD_SHOWNAME, showName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each child contributes the result of its _getAsObject(false), which for a BXInsuranceMapNode
	 * is its own backing object, created empty if it had none. The parent's array then holds those
	 * same objects, so later setter calls on a child also change the parent's JSON.
	 */
	public static void setSonNodeList(List<BXInsuranceMapNode> sonNodeList, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(sonNodeList==null){obj.remove(FIELD_SONNODELIST);return;};
			JSONArray sonNodeList_array = sonNodeList==null?null:new JSONArray();
			if(sonNodeList!=null){
				for(BXInsuranceMapNode sonNodeList_ele:sonNodeList){
					sonNodeList_array.add(sonNodeList_ele==null?null: sonNodeList_ele._getAsObject(false));
				}
			}
			obj.put(FIELD_SONNODELIST, sonNodeList_array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setType(Integer type, JSONObject obj){
		if(obj==null){
			return;
		}

		try {
			if(type==null){obj.remove(FIELD_TYPE);return;};
			obj.put(FIELD_TYPE, type==null?null: type.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String showNameFrom(RpcConvertInterface rpcObj){
		String ret =rpcObj==null?null:getShowNameObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static List<BXInsuranceMapNode> sonNodeListFrom(RpcConvertInterface rpcObj){
		List<BXInsuranceMapNode> ret =rpcObj==null?null:getSonNodeListObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public static Integer typeFrom(RpcConvertInterface rpcObj){
		Integer ret =rpcObj==null?null:getTypeObj(rpcObj._getRpcJSONObject());
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * Called before the backing object is replaced or merged so getters do not return values
	 * decoded from the old contents.
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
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
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject) _getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber(){
		String field = _getDefalutField();
		if(field == null){
			return null;
		}

		Number ret = null;
		try {
			ret =  (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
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
	public Object _getAsObject(boolean confusion, boolean clone) {
		Object ret = mObj;
		if(ret == null){
			checkAndCreate();
			ret = mObj;
			if(clone){
				ret = ((JSONObject)ret).clone();
			}
			return ret;
		}else if(!confusion){
			if(clone){
				ret = ((JSONObject)ret).clone();
			}
			return ret;
		}else{//需要混淆json字段
			return toConfusionObject(mObj, clone);
		}
	}


	@Override
	public String _getAsString() {
		// Same path as _getAsNumber with String as the target type, so it too returns null while
		// _getDefalutField returns null.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}

		String ret = null;
		try {
			ret =  (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Looks up a java field name; unknown names, including null, give null. For the twelve fields
	 * the result equals the input.
	 */
	public String _getConfusionName(String fieldName){
		String _ret;
		checkAndInitial();
		_ret = mFieldToConfusionMap.get(fieldName);
		if(_ret!=null){
			return _ret;
		}
		return null;
	}

	//默认 调用_getAsNumber和_getAsString所需要的字段
	//如果 默认key 需要混淆，请返回混淆后的key
	@Override
	public String _getDefalutField() {

		// Returning null here is what makes _getAsNumber and _getAsString return null.
		return null;
	}

	@Override
	public Object _getField(String fieldName){
		if(mObj==null){
			return null;
		}
		Object ret = null;
		ret = mObj.get(fieldName);
		return ret;
	}

	@Override
	public Class<?> _getFieldType(String fieldName){
		if(fieldName==null){
			return null;
		}
		checkAndInitial();
		Class<?> cs = mFieldTypeMap.get(fieldName);
		return cs;
	}



	/**
	 * Returns null both on a miss and when no cache exists yet; the getters treat either as a
	 * reason to decode from mObj.
	 */
	protected Object _getFromCache(String field){
		if(mValueCache == null){
			return null;
		}else{
			return mValueCache.get(field);
		}
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		Class<?>[] ret = _getGenricFieldTypeStatic(fieldName);
		return ret;
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public String _getRawName(String confusionFieldName){
		String _ret;
		checkAndInitial();
		_ret = mConfusionToFieldMap.get(confusionFieldName);
		if(_ret!=null){
			return _ret;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);

		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	/**
	 * Replaces the backing object. The value cache is cleared, so the getters read the new object.
	 */
	public BXInsuranceMapNode _setJSONObject(JSONObject obj){
		_clearCache();
		this.mObj = obj;
		return this;
	}

	/**
	 * Holds one observer; setting another replaces the first, and null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver objectObserver){
		mObserver = objectObserver;
	}

	/**
	 * A null value removes the entry, and when no cache exists it returns without creating one.
	 * For example, setName(null) on a fresh node leaves mValueCache null, while setName("a")
	 * creates the map and stores "a".
	 */
	protected void _setToCache(String field, Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}else{
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if(value != null){
			mValueCache.put(field, value);
		}else{//之前有值，现在为null
			mValueCache.remove(field);
		}
	}

	/**
	 * Lets the setters, _setField and merge write into a node that never had a backing object.
	 */
	protected void checkAndCreate(){
		if(mObj==null){
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		return new BXInsuranceMapNode(mObj, false, true);
	}


	public BXInsuranceMapNode cloneThis(){
		return (BXInsuranceMapNode)clone();
	}


	/**
	 * Because confusion names equal java names, no keys are rewritten: it returns the input, or
	 * its clone when asked, and a null input comes back as null.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionJSONObject, boolean clone){
		JSONObject ret = confusionJSONObject;
		if(confusionJSONObject==null){
			return confusionJSONObject;
		}

		if(clone){
			ret = (JSONObject) confusionJSONObject.clone();
		}

		return ret;
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}


	@Override
	public boolean convertFrom(Object obj, boolean confusion){
		return convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
		JSONObject jsonObj = null;
		boolean ret = false;

		if (obj == null) {
			ret = false;
			return ret;
		}


		// The reset happens before the type checks, so a source of an unsupported type, or a
		// string not starting with '{', returns false but still clears mChanged.
		mChanged = false;


		if (obj instanceof JSONObject) {
			_clearCache();
			jsonObj = (JSONObject) obj;
			if (confusion) {
				jsonObj = confusionToRawObject(jsonObj, clone);
			} else if (clone) {
				jsonObj = (JSONObject) jsonObj.clone();
			}
			mObj = jsonObj;
			ret = true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			BaseInterface cm = (BaseInterface) obj;
			// The confusion flag is not used on this path. With clone false and a
			// BXInsuranceMapNode source, both nodes share one JSONObject, so a write through
			// either shows in the other's JSON, though each keeps its own cache.
			jsonObj = (JSONObject) cm._getAsObject(false,clone);
			mObj = jsonObj;
			ret = true;
		} else if (obj instanceof String) {
			String str = (String) obj;
			// Only text whose first character is '{' is parsed: " {}" with a leading space or
			// "[1]" is rejected, leaving the cache and mObj untouched. A parse exception from
			// JSONObject.parseObject is not caught here and reaches the caller, createFrom
			// included.
			if (str.startsWith("{")) {
				_clearCache();
				jsonObj = JSONObject.parseObject(str);

				if (confusion) {
					jsonObj = confusionToRawObject(jsonObj, clone);
				} else if (clone) {
					jsonObj = (JSONObject) jsonObj.clone();
				}
				mObj = jsonObj;
				ret = true;
			}
		} else {
			ret = false;
		}
		return ret;
	}


	@Override
	public boolean convertFromSuper(BaseInterface cmobj){
		boolean ret = false;
		if(cmobj==null){
			ret =  convertFrom(this._getAsObject(true), true);
		}else{
			ret =  convertFrom(cmobj._getAsObject(true), true);
		}
		return ret;
	}

	@Override
	public boolean convertTo(BaseInterface cmobj){
		return convertTo(cmobj, false);
	}

	@Override
	public boolean convertTo(BaseInterface cmobj, boolean clone) {
		boolean ret = false;
		if (cmobj == null) {
			ret = false;
			return ret;
		}

		ret = cmobj.convertFrom(mObj, false,clone);

		return ret;
	}


	/**
	 * Cache first, then decode from mObj and remember the result. An absent field gives null and
	 * is not cached, so each call decodes again until a value appears. The other instance getters
	 * work the same way.
	 */
	public BXLLearningNewsInfo getContent(){
		if(mObj == null){
			return null;
		}
		BXLLearningNewsInfo ret;
		ret = (BXLLearningNewsInfo) _getFromCache(FIELD_CONTENT);
		if(ret != null){
			return ret;
		}
		ret = getContentObj(mObj);
		_setToCache(FIELD_CONTENT, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public Long getContentId(){
		if(mObj == null){
			return null;
		}
		Long ret;
		ret = (Long) _getFromCache(FIELD_CONTENTID);
		if(ret != null){
			return ret;
		}
		ret = getContentIdObj(mObj);
		_setToCache(FIELD_CONTENTID, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public List<BXLLearningNewsInfo> getContentList(){
		if(mObj == null){
			return null;
		}
		List<BXLLearningNewsInfo> ret;
		ret = (List<BXLLearningNewsInfo>) _getFromCache(FIELD_CONTENTLIST);
		if(ret != null){
			return ret;
		}
		ret = getContentListObj(mObj);
		_setToCache(FIELD_CONTENTLIST, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public Long getContentOrderNum(){
		if(mObj == null){
			return null;
		}
		Long ret;
		ret = (Long) _getFromCache(FIELD_CONTENTORDERNUM);
		if(ret != null){
			return ret;
		}
		ret = getContentOrderNumObj(mObj);
		_setToCache(FIELD_CONTENTORDERNUM, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public Long getId(){
		if(mObj == null){
			return null;
		}
		Long ret;
		ret = (Long) _getFromCache(FIELD_ID);
		if(ret != null){
			return ret;
		}
		ret = getIdObj(mObj);
		_setToCache(FIELD_ID, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * A stored false is a non-null Boolean and is cached like any value; an absent key returns
	 * false on every call without caching.
	 */
	public boolean getIsDeleted(){
		if(mObj == null){
			return false;
		}
		Boolean ret;
		ret = (Boolean) _getFromCache(FIELD_ISDELETED);
		if(ret != null){
			return ret;
		}
		ret = getIsDeletedObj(mObj);
		_setToCache(FIELD_ISDELETED, ret);
		if(ret!=null){
			return ret;
		}else{
			return false;
		}
	}

	public Integer getLevel(){
		if(mObj == null){
			return null;
		}
		Integer ret;
		ret = (Integer) _getFromCache(FIELD_LEVEL);
		if(ret != null){
			return ret;
		}
		ret = getLevelObj(mObj);
		_setToCache(FIELD_LEVEL, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public String getName(){
		if(mObj == null){
			return null;
		}
		String ret;
		ret = (String) _getFromCache(FIELD_NAME);
		if(ret != null){
			return ret;
		}
		ret = getNameObj(mObj);
		_setToCache(FIELD_NAME, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public Long getParentNodeId(){
		if(mObj == null){
			return null;
		}
		Long ret;
		ret = (Long) _getFromCache(FIELD_PARENTNODEID);
		if(ret != null){
			return ret;
		}
		ret = getParentNodeIdObj(mObj);
		_setToCache(FIELD_PARENTNODEID, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public String getShowName(){
		if(mObj == null){
			return null;
		}
		String ret;
		ret = (String) _getFromCache(FIELD_SHOWNAME);
		if(ret != null){
			return ret;
		}
		ret = getShowNameObj(mObj);
		_setToCache(FIELD_SHOWNAME, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	/**
	 * For a list passed to setSonNodeList, later additions or removals in it are not written to
	 * mObj, since the setter copied its elements into a new JSONArray, yet this getter keeps
	 * returning that list from the cache.
	 */
	public List<BXInsuranceMapNode> getSonNodeList(){
		if(mObj == null){
			return null;
		}
		List<BXInsuranceMapNode> ret;
		ret = (List<BXInsuranceMapNode>) _getFromCache(FIELD_SONNODELIST);
		if(ret != null){
			return ret;
		}
		ret = getSonNodeListObj(mObj);
		_setToCache(FIELD_SONNODELIST, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public Integer getType(){
		if(mObj == null){
			return null;
		}
		Integer ret;
		ret = (Integer) _getFromCache(FIELD_TYPE);
		if(ret != null){
			return ret;
		}
		ret = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, ret);
		if(ret!=null){
			return ret;
		}else{
			return null;
		}
	}

	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Copies every top-level key of the other object into mObj, overwriting equal keys and keeping
	 * the rest: merging {"name":"b","level":2} into {"id":1,"name":"a"} gives
	 * {"id":1,"name":"b","level":2}. Values are put as they are, nulls included, without
	 * conversion. A null argument returns false without touching mChanged.
	 */
	public boolean merge(JSONObject otherConveriableModel, boolean confusion) {

		if(otherConveriableModel==null) return false;
		mChanged = true;
		try {
			_clearCache();

			if (confusion) {
				otherConveriableModel = confusionToRawObject(otherConveriableModel, false);
			}

			checkAndCreate();
			for (String key : otherConveriableModel.keySet() ) {
				mObj.put(key, otherConveriableModel.get(key));
			}
			// One notification covers the whole merge, with null passed in place of a field name.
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
	public boolean merge(BaseInterface otherConveriableModel) {
		if (otherConveriableModel == null) {
			return false;
		}else{
			// Takes the other model's object with clone false, so its values are put into mObj as
			// they are, without copying.
			return merge((JSONObject) otherConveriableModel._getAsObject(false), false);
		}
	}

	/**
	 * The cache takes the new value before the JSON write; if that write throws, the exception is
	 * swallowed and the getter still returns the new value from the cache. Every instance setter
	 * follows this order, then notifies the observer with the field's java name.
	 */
	public void setContent(BXLLearningNewsInfo content){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENT, content);
		setContent(content, mObj);
		if(mObserver!=null){
			mObserver.onChanged("content");
		}
	}

	public void setContentId(Long contentId){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTID, contentId);
		setContentId(contentId, mObj);
		if(mObserver!=null){
			mObserver.onChanged("contentId");
		}
	}

	public void setContentList(List<BXLLearningNewsInfo> contentList){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTLIST, contentList);
		setContentList(contentList, mObj);
		if(mObserver!=null){
			mObserver.onChanged("contentList");
		}
	}

	public void setContentOrderNum(Long contentOrderNum){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTORDERNUM, contentOrderNum);
		setContentOrderNum(contentOrderNum, mObj);
		if(mObserver!=null){
			mObserver.onChanged("contentOrderNum");
		}
	}

	public void setId(Long id){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if(mObserver!=null){
			mObserver.onChanged("id");
		}
	}

	public void setIsDeleted(boolean isDeleted){
		mChanged = true;
		checkAndCreate();
		// The primitive is boxed for the cache, so a later getIsDeleted returns it without
		// decoding.
		_setToCache(FIELD_ISDELETED, isDeleted);
		setIsDeleted(isDeleted, mObj);
		if(mObserver!=null){
			mObserver.onChanged("isDeleted");
		}
	}

	public void setLevel(Integer level){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LEVEL, level);
		setLevel(level, mObj);
		if(mObserver!=null){
			mObserver.onChanged("level");
		}
	}

	public void setName(String name){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, name);
		setName(name, mObj);
		if(mObserver!=null){
			mObserver.onChanged("name");
		}
	}

	public void setParentNodeId(Long parentNodeId){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PARENTNODEID, parentNodeId);
		setParentNodeId(parentNodeId, mObj);
		if(mObserver!=null){
			mObserver.onChanged("parentNodeId");
		}
	}

	public void setShowName(String showName){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWNAME, showName);
		setShowName(showName, mObj);
		if(mObserver!=null){
			mObserver.onChanged("showName");
		}
	}

	public void setSonNodeList(List<BXInsuranceMapNode> sonNodeList){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SONNODELIST, sonNodeList);
		setSonNodeList(sonNodeList, mObj);
		if(mObserver!=null){
			mObserver.onChanged("sonNodeList");
		}
	}

	public void setType(Integer type){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, type);
		setType(type, mObj);
		if(mObserver!=null){
			mObserver.onChanged("type");
		}
	}

	/**
	 * Mirror of confusionToRawObject: no keys are renamed, it returns the input or its clone, and
	 * null stays null.
	 */
	public JSONObject toConfusionObject(JSONObject rawJSONObject, boolean clone){
		JSONObject ret = rawJSONObject;
		if(rawJSONObject==null){
			return rawJSONObject;
		}

		if(clone){
			ret = (JSONObject) rawJSONObject.clone();
		}

		return ret;
	}
	/**
	 * Same text as toString, so an empty node gives "{}".
	 */
	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){

		if(mObj == null){
			return "{}";
		}else{
			return mObj.toString();
		}
	}

}
