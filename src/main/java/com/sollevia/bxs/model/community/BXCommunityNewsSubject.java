/*
 * Holds a community news subject as a fastjson JSONObject with eighteen named fields and gives
 * typed access to them in three ways: instance getters and setters with a per-instance value
 * cache, static readers and writers that work on any JSONObject, and static *From readers that
 * work on another RpcConvertInterface. Data comes in through convertFrom (a JSONObject, another
 * BaseInterface, or a string starting with "{"), merge or _setJSONObject. It leaves through
 * _getAsObject, convertTo, clone or toString. Instance getters call the static get*Obj converters,
 * which pass each raw value through ConvertUtils.jsonObjectToObject and turn any exception into
 * null. Static tables of field types and names are built once, on first use, under a class lock.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model for a community news subject, backed by one fastjson JSONObject (mObj). Getters convert
 * fields on demand and cache the results per instance. Setters update the cache and the JSON
 * together, then notify an optional RpcObjectObserver. Field names are the same in raw and RPC form.
 */
public class BXCommunityNewsSubject implements BaseInterface, RpcConvertInterface,Serializable,Cloneable
{
	/**
	 * Key used in the backing JSON for categoryId. FIELD_CATEGORYID below is the same string, and
	 * every other _CONFUSION/plain constant pair in this class is equal in the same way.
	 */
	public final static String FIELD_CATEGORYID_CONFUSION = "categoryId";

	public final static String FIELD_CATEGORYID = FIELD_CATEGORYID_CONFUSION;

	/**
	 * return the categoryId. 分类id
	 * 
	 * @return Long
	 */
	public Long getCategoryId()
	{
		// With no backing object there is nothing to read, so null is returned without creating
		// mObj or the cache.
		if (mObj == null)
			return null;

		// On a cache hit, the value converted by an earlier call or stored by a setter is returned
		// without reading mObj again. The cache is not refreshed if mObj is edited directly
		// through _getRawJSONObject or _getRpcJSONObject.
		Long temp = (Long) _getFromCache("categoryId");
		if (temp != null)
			return temp;

		temp = getCategoryIdObj(mObj);
		// A null result, such as the one after a conversion failure, is not stored because
		// _setToCache drops nulls, so the JSON is read again on every later call until a value
		// appears.
		_setToCache("categoryId", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_HOTCOMMUNITYNEWS_CONFUSION = "hotCommunityNews";

	public final static String FIELD_HOTCOMMUNITYNEWS = FIELD_HOTCOMMUNITYNEWS_CONFUSION;

	/**
	 * return the hotCommunityNews. 热点
	 * 
	 * @return BXCommunityNews
	 */
	public BXCommunityNews getHotCommunityNews()
	{
		if (mObj == null)
			return null;

		// The cast relies on this key only ever holding what this getter or setHotCommunityNews
		// stored, both BXCommunityNews. _setField only removes entries.
		BXCommunityNews temp = (BXCommunityNews) _getFromCache("hotCommunityNews");
		if (temp != null)
			return temp;

		// Later calls return the same cached instance, so changes made through the returned object
		// are seen by the next getHotCommunityNews call.
		temp = getHotCommunityNewsObj(mObj);
		_setToCache("hotCommunityNews", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_HOTTAG_CONFUSION = "hotTag";

	public final static String FIELD_HOTTAG = FIELD_HOTTAG_CONFUSION;

	/**
	 * return the hotTag. 热点标记
	 * 
	 * @return boolean
	 */
	public boolean getHotTag()
	{
		// false is returned both when mObj is absent and whenever getHotTagObj yields null,
		// including after a conversion failure, so this getter cannot tell false from unset.
		if (mObj == null)
			return false;

		// The cache holds the boxed Boolean, so a cached false counts as a hit and skips the JSON
		// lookup just like true.
		Boolean temp = (Boolean) _getFromCache("hotTag");
		if (temp != null)
			return temp.booleanValue();

		temp = getHotTagObj(mObj);
		_setToCache("hotTag", temp);

		if (temp != null)
			return temp.booleanValue();

		return false;
	}
	public final static String FIELD_ID_CONFUSION = "id";

	public final static String FIELD_ID = FIELD_ID_CONFUSION;

	/**
	 * return the id. id
	 * 
	 * @return Long
	 */
	public Long getId()
	{
		if (mObj == null)
			return null;

		Long temp = (Long) _getFromCache("id");
		if (temp != null)
			return temp;

		temp = getIdObj(mObj);
		_setToCache("id", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_IMGURL_CONFUSION = "imgUrl";

	public final static String FIELD_IMGURL = FIELD_IMGURL_CONFUSION;

	/**
	 * return the imgUrl. 图片地址
	 * 
	 * @return String
	 */
	public String getImgUrl()
	{
		if (mObj == null)
			return null;

		String temp = (String) _getFromCache("imgUrl");
		if (temp != null)
			return temp;

		temp = getImgUrlObj(mObj);
		_setToCache("imgUrl", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_INTERACTLOGOIMGURLLIST_CONFUSION = "interactLogoImgUrlList";

	public final static String FIELD_INTERACTLOGOIMGURLLIST = FIELD_INTERACTLOGOIMGURLLIST_CONFUSION;

	/**
	 * return the interactLogoImgUrlList. 互动头像图片地址列表
	 * 
	 * @return List<String>
	 */
	public List<String> getInteractLogoImgUrlList()
	{
		if (mObj == null)
			return null;

		// Unchecked cast: the cache entry is either the list converted from JSON here or the exact
		// List object that was passed to setInteractLogoImgUrlList.
		List<String> temp = (List<String>) _getFromCache("interactLogoImgUrlList");
		if (temp != null)
			return temp;

		temp = getInteractLogoImgUrlListObj(mObj);
		_setToCache("interactLogoImgUrlList", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_ISDELETED_CONFUSION = "isDeleted";

	public final static String FIELD_ISDELETED = FIELD_ISDELETED_CONFUSION;

	/**
	 * return the isDeleted. 是否删除
	 * 
	 * @return boolean
	 */
	public boolean getIsDeleted()
	{
		if (mObj == null)
			return false;

		// Follows the same false-on-null rule as getHotTag.
		Boolean temp = (Boolean) _getFromCache("isDeleted");
		if (temp != null)
			return temp.booleanValue();

		temp = getIsDeletedObj(mObj);
		_setToCache("isDeleted", temp);

		if (temp != null)
			return temp.booleanValue();

		return false;
	}
	public final static String FIELD_ISHOT_CONFUSION = "isHot";

	public final static String FIELD_ISHOT = FIELD_ISHOT_CONFUSION;

	/**
	 * return the isHot. 是否是热门
	 * 
	 * @return boolean
	 */
	public boolean getIsHot()
	{
		if (mObj == null)
			return false;

		Boolean temp = (Boolean) _getFromCache("isHot");
		if (temp != null)
			return temp.booleanValue();

		temp = getIsHotObj(mObj);
		_setToCache("isHot", temp);

		if (temp != null)
			return temp.booleanValue();

		return false;
	}
	public final static String FIELD_ISRECOMMEND_CONFUSION = "isRecommend";

	public final static String FIELD_ISRECOMMEND = FIELD_ISRECOMMEND_CONFUSION;

	/**
	 * return the isRecommend. 是否推荐
	 * 
	 * @return boolean
	 */
	public boolean getIsRecommend()
	{
		if (mObj == null)
			return false;

		Boolean temp = (Boolean) _getFromCache("isRecommend");
		if (temp != null)
			return temp.booleanValue();

		temp = getIsRecommendObj(mObj);
		_setToCache("isRecommend", temp);

		if (temp != null)
			return temp.booleanValue();

		return false;
	}
	public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public final static String FIELD_JUMPURL = FIELD_JUMPURL_CONFUSION;

	/**
	 * return the jumpUrl. 跳转地址
	 * 
	 * @return String
	 */
	public String getJumpUrl()
	{
		if (mObj == null)
			return null;

		String temp = (String) _getFromCache("jumpUrl");
		if (temp != null)
			return temp;

		temp = getJumpUrlObj(mObj);
		_setToCache("jumpUrl", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_NAME_CONFUSION = "name";

	public final static String FIELD_NAME = FIELD_NAME_CONFUSION;

	/**
	 * return the name. 名称
	 * 
	 * @return String
	 */
	public String getName()
	{
		if (mObj == null)
			return null;

		String temp = (String) _getFromCache("name");
		if (temp != null)
			return temp;

		temp = getNameObj(mObj);
		_setToCache("name", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_NEWSCOUNT_CONFUSION = "newsCount";

	public final static String FIELD_NEWSCOUNT = FIELD_NEWSCOUNT_CONFUSION;

	/**
	 * return the newsCount. 新闻数量
	 * 
	 * @return Long
	 */
	public Long getNewsCount()
	{
		if (mObj == null)
			return null;

		Long temp = (Long) _getFromCache("newsCount");
		if (temp != null)
			return temp;

		// newsCount and newsCountStr are separate keys, and no code here derives one from the
		// other.
		temp = getNewsCountObj(mObj);
		_setToCache("newsCount", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_NEWSCOUNTSTR_CONFUSION = "newsCountStr";

	public final static String FIELD_NEWSCOUNTSTR = FIELD_NEWSCOUNTSTR_CONFUSION;

	/**
	 * return the newsCountStr. 新闻数量字符串
	 * 
	 * @return String
	 */
	public String getNewsCountStr()
	{
		if (mObj == null)
			return null;

		String temp = (String) _getFromCache("newsCountStr");
		if (temp != null)
			return temp;

		// Read as its own key, independent of getNewsCount.
		temp = getNewsCountStrObj(mObj);
		_setToCache("newsCountStr", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_NUMOFPARTICIPANTS_CONFUSION = "numOfParticipants";

	public final static String FIELD_NUMOFPARTICIPANTS = FIELD_NUMOFPARTICIPANTS_CONFUSION;

	/**
	 * return the numOfParticipants. 参与人数
	 * 
	 * @return Long
	 */
	public Long getNumOfParticipants()
	{
		if (mObj == null)
			return null;

		Long temp = (Long) _getFromCache("numOfParticipants");
		if (temp != null)
			return temp;

		// numOfParticipants and numOfParticipantsStr are likewise independent keys.
		temp = getNumOfParticipantsObj(mObj);
		_setToCache("numOfParticipants", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_NUMOFPARTICIPANTSSTR_CONFUSION = "numOfParticipantsStr";

	public final static String FIELD_NUMOFPARTICIPANTSSTR = FIELD_NUMOFPARTICIPANTSSTR_CONFUSION;

	/**
	 * return the numOfParticipantsStr. 参与人数字符串
	 * 
	 * @return String
	 */
	public String getNumOfParticipantsStr()
	{
		if (mObj == null)
			return null;

		String temp = (String) _getFromCache("numOfParticipantsStr");
		if (temp != null)
			return temp;

		temp = getNumOfParticipantsStrObj(mObj);
		_setToCache("numOfParticipantsStr", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_ORDERNUM_CONFUSION = "orderNum";

	public final static String FIELD_ORDERNUM = FIELD_ORDERNUM_CONFUSION;

	/**
	 * return the orderNum. 排序
	 * 
	 * @return Long
	 */
	public Long getOrderNum()
	{
		if (mObj == null)
			return null;

		Long temp = (Long) _getFromCache("orderNum");
		if (temp != null)
			return temp;

		temp = getOrderNumObj(mObj);
		_setToCache("orderNum", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_SHAREINFO_CONFUSION = "shareInfo";

	public final static String FIELD_SHAREINFO = FIELD_SHAREINFO_CONFUSION;

	/**
	 * return the shareInfo. 分享信息
	 * 
	 * @return BXShareInfo
	 */
	public BXShareInfo getShareInfo()
	{
		if (mObj == null)
			return null;

		BXShareInfo temp = (BXShareInfo) _getFromCache("shareInfo");
		if (temp != null)
			return temp;

		temp = getShareInfoObj(mObj);
		_setToCache("shareInfo", temp);

		if (temp != null)
			return temp;

		return null;
	}
	public final static String FIELD_SUBJECTDESC_CONFUSION = "subjectDesc";

	public final static String FIELD_SUBJECTDESC = FIELD_SUBJECTDESC_CONFUSION;

	/**
	 * return the subjectDesc. 描述
	 * 
	 * @return String
	 */
	public String getSubjectDesc()
	{
		if (mObj == null)
			return null;

		String temp = (String) _getFromCache("subjectDesc");
		if (temp != null)
			return temp;

		temp = getSubjectDescObj(mObj);
		_setToCache("subjectDesc", temp);

		if (temp != null)
			return temp;

		return null;
	}


	/**
	 * Reads straight from the parent's _getRpcJSONObject() on each call, skipping any value cache,
	 * so the result reflects direct edits to that object. Nothing is cached on either object.
	 */
	public static Long categoryIdFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		Long temp = getCategoryIdObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static BXCommunityNews hotCommunityNewsFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		BXCommunityNews temp = getHotCommunityNewsObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	/**
	 * As with the other boolean *From readers, a null parent or a null converted value gives
	 * false.
	 */
	public static boolean hotTagFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return false;

		Boolean temp = getHotTagObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static Long idFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		Long temp = getIdObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static String imgUrlFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		String temp = getImgUrlObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	/**
	 * The list is converted again on every call and is never cached on the parent or here.
	 */
	public static List<String> interactLogoImgUrlListFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		List<String> temp = getInteractLogoImgUrlListObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static boolean isDeletedFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return false;

		Boolean temp = getIsDeletedObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static boolean isHotFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return false;

		Boolean temp = getIsHotObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static boolean isRecommendFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return false;

		Boolean temp = getIsRecommendObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static String jumpUrlFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		String temp = getJumpUrlObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static String nameFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		String temp = getNameObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static Long newsCountFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		Long temp = getNewsCountObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static String newsCountStrFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		String temp = getNewsCountStrObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static Long numOfParticipantsFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		Long temp = getNumOfParticipantsObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static String numOfParticipantsStrFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		String temp = getNumOfParticipantsStrObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static Long orderNumFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		Long temp = getOrderNumObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static BXShareInfo shareInfoFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		BXShareInfo temp = getShareInfoObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}

	public static String subjectDescFrom(RpcConvertInterface pParent)
	{
		if (pParent == null)
			return null;

		String temp = getSubjectDescObj(pParent._getRpcJSONObject());
		if (temp != null)
			return temp;

		return null;
	}


	/**
	 * static method for get the categoryId. 分类id
	 * 
	 * @return Long
	 */
	public static Long getCategoryId(final JSONObject pObj)
	{
		// For object-typed fields this wrapper returns exactly what the *Obj reader returns. Only
		// the boolean wrappers differ, by mapping null to false.
		Long temp = getCategoryIdObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	/**
	 * Every get*Obj reader has this shape: look up the key (null when pObj is null), convert with
	 * ConvertUtils.jsonObjectToObject to the field's class, and cast. Any exception, including a
	 * ClassCastException from the cast, is printed and turned into null, so callers never see a
	 * conversion failure.
	 */
	public static Long getCategoryIdObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Long temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("categoryId");
			// Every scalar reader in this class passes the trailing null, 0, false unchanged. Only
			// the list reader supplies a non-null third argument.
			temp = (Long) ConvertUtils.jsonObjectToObject(value, (Class<?>) Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the hotCommunityNews. 热点
	 * 
	 * @return BXCommunityNews
	 */
	public static BXCommunityNews getHotCommunityNews(final JSONObject pObj)
	{
		BXCommunityNews temp = getHotCommunityNewsObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static BXCommunityNews getHotCommunityNewsObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		BXCommunityNews temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("hotCommunityNews");
			// The value stored under the key is converted as a nested model of class
			// BXCommunityNews.
			temp = (BXCommunityNews) ConvertUtils.jsonObjectToObject(value, (Class<?>) BXCommunityNews.class, null, 0,
					false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the hotTag. 热点标记
	 * 
	 * @return boolean
	 */
	public static boolean getHotTag(final JSONObject pObj)
	{
		// Turns a null from getHotTagObj, including one caused by a conversion exception, into
		// false.
		Boolean temp = getHotTagObj(pObj);
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static Boolean getHotTagObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Boolean temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("hotTag");
			temp = (Boolean) ConvertUtils.jsonObjectToObject(value, (Class<?>) Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the id. id
	 * 
	 * @return Long
	 */
	public static Long getId(final JSONObject pObj)
	{
		Long temp = getIdObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static Long getIdObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Long temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("id");
			temp = (Long) ConvertUtils.jsonObjectToObject(value, (Class<?>) Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the imgUrl. 图片地址
	 * 
	 * @return String
	 */
	public static String getImgUrl(final JSONObject pObj)
	{
		String temp = getImgUrlObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static String getImgUrlObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		String temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("imgUrl");
			temp = (String) ConvertUtils.jsonObjectToObject(value, (Class<?>) String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the interactLogoImgUrlList. 互动头像图片地址列表
	 * 
	 * @return List<String>
	 */
	public static List<String> getInteractLogoImgUrlList(final JSONObject pObj)
	{
		List<String> temp = getInteractLogoImgUrlListObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static List<String> getInteractLogoImgUrlListObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		List<String> temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("interactLogoImgUrlList");
			// The element type comes from mGenricFieldTypeMap, which maps interactLogoImgUrlList
			// to {String.class}. Calling _getGenricFieldTypeStatic also runs the one-time static
			// table setup if it has not happened yet.
			temp = (List<String>) ConvertUtils.jsonObjectToObject(value, (Class<?>) List.class,
					_getGenricFieldTypeStatic("interactLogoImgUrlList"), 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the isDeleted. 是否删除
	 * 
	 * @return boolean
	 */
	public static boolean getIsDeleted(final JSONObject pObj)
	{
		Boolean temp = getIsDeletedObj(pObj);
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static Boolean getIsDeletedObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Boolean temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("isDeleted");
			temp = (Boolean) ConvertUtils.jsonObjectToObject(value, (Class<?>) Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the isHot. 是否是热门
	 * 
	 * @return boolean
	 */
	public static boolean getIsHot(final JSONObject pObj)
	{
		Boolean temp = getIsHotObj(pObj);
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static Boolean getIsHotObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Boolean temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("isHot");
			temp = (Boolean) ConvertUtils.jsonObjectToObject(value, (Class<?>) Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the isRecommend. 是否推荐
	 * 
	 * @return boolean
	 */
	public static boolean getIsRecommend(final JSONObject pObj)
	{
		Boolean temp = getIsRecommendObj(pObj);
		if (temp != null)
			return temp.booleanValue();

		return false;
	}

	public static Boolean getIsRecommendObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Boolean temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("isRecommend");
			temp = (Boolean) ConvertUtils.jsonObjectToObject(value, (Class<?>) Boolean.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the jumpUrl. 跳转地址
	 * 
	 * @return String
	 */
	public static String getJumpUrl(final JSONObject pObj)
	{
		String temp = getJumpUrlObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static String getJumpUrlObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		String temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("jumpUrl");
			temp = (String) ConvertUtils.jsonObjectToObject(value, (Class<?>) String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the name. 名称
	 * 
	 * @return String
	 */
	public static String getName(final JSONObject pObj)
	{
		String temp = getNameObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static String getNameObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		String temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("name");
			temp = (String) ConvertUtils.jsonObjectToObject(value, (Class<?>) String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the newsCount. 新闻数量
	 * 
	 * @return Long
	 */
	public static Long getNewsCount(final JSONObject pObj)
	{
		Long temp = getNewsCountObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static Long getNewsCountObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Long temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("newsCount");
			// Long is the target class for all five numeric fields here: categoryId, id,
			// newsCount, numOfParticipants and orderNum.
			temp = (Long) ConvertUtils.jsonObjectToObject(value, (Class<?>) Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the newsCountStr. 新闻数量字符串
	 * 
	 * @return String
	 */
	public static String getNewsCountStr(final JSONObject pObj)
	{
		String temp = getNewsCountStrObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static String getNewsCountStrObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		String temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("newsCountStr");
			temp = (String) ConvertUtils.jsonObjectToObject(value, (Class<?>) String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the numOfParticipants. 参与人数
	 * 
	 * @return Long
	 */
	public static Long getNumOfParticipants(final JSONObject pObj)
	{
		Long temp = getNumOfParticipantsObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static Long getNumOfParticipantsObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Long temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("numOfParticipants");
			temp = (Long) ConvertUtils.jsonObjectToObject(value, (Class<?>) Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the numOfParticipantsStr. 参与人数字符串
	 * 
	 * @return String
	 */
	public static String getNumOfParticipantsStr(final JSONObject pObj)
	{
		String temp = getNumOfParticipantsStrObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static String getNumOfParticipantsStrObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		String temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("numOfParticipantsStr");
			temp = (String) ConvertUtils.jsonObjectToObject(value, (Class<?>) String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the orderNum. 排序
	 * 
	 * @return Long
	 */
	public static Long getOrderNum(final JSONObject pObj)
	{
		Long temp = getOrderNumObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static Long getOrderNumObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		Long temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("orderNum");
			temp = (Long) ConvertUtils.jsonObjectToObject(value, (Class<?>) Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the shareInfo. 分享信息
	 * 
	 * @return BXShareInfo
	 */
	public static BXShareInfo getShareInfo(final JSONObject pObj)
	{
		BXShareInfo temp = getShareInfoObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static BXShareInfo getShareInfoObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		BXShareInfo temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("shareInfo");
			// shareInfo is converted into the BXShareInfo model imported from the common package.
			temp = (BXShareInfo) ConvertUtils.jsonObjectToObject(value, (Class<?>) BXShareInfo.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}

	/**
	 * static method for get the subjectDesc. 描述
	 * 
	 * @return String
	 */
	public static String getSubjectDesc(final JSONObject pObj)
	{
		String temp = getSubjectDescObj(pObj);
		if (temp != null)
			return temp;

		return null;
	}

	public static String getSubjectDescObj(final JSONObject pObj)
	{
		JSONObject obj = pObj;
		String temp = null;

		try
		{
			Object value = null;
			if (obj == null)
				value = null;
			else
				value = obj.get("subjectDesc");
			temp = (String) ConvertUtils.jsonObjectToObject(value, (Class<?>) String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp = null;
		}

		return temp;
	}


	/**
	 * static method for set the categoryId. 分类id
	 */
	public static void setCategoryId(final Long pValue, JSONObject pObj)
	{
		// Writers never create a JSONObject. With a null target the call does nothing, which is
		// why the instance setters call checkAndCreate first.
		if (pObj == null)
			return;

		try
		{
			// A null value removes the key instead of storing a JSON null, so the serialized
			// object leaves categoryId out entirely. _setField, by contrast, stores null under the
			// key.
			if (pValue == null)
			{
				pObj.remove("categoryId");
				return;
			}

			// The value is stored as a boxed long taken from longValue(), so the JSON holds a Long
			// number.
			pObj.put("categoryId", pValue == null ? null : pValue.longValue());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the hotCommunityNews. 热点
	 */
	public static void setHotCommunityNews(final BXCommunityNews pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("hotCommunityNews");
				return;
			}

			// The nested model is stored as whatever its _getAsObject(false) returns. When that
			// method behaves as in this class, returning its mObj itself, later edits to the
			// nested model also change this JSON.
			pObj.put("hotCommunityNews", pValue == null ? null : pValue._getAsObject(false));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the hotTag. 热点标记
	 */
	public static void setHotTag(final boolean pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			// A primitive boolean cannot be null, so this writer always puts the key and has no
			// removal path like the nullable writers.
			pObj.put("hotTag", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the id. id
	 */
	public static void setId(final Long pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("id");
				return;
			}

			pObj.put("id", pValue == null ? null : pValue.longValue());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the imgUrl. 图片地址
	 */
	public static void setImgUrl(final String pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("imgUrl");
				return;
			}

			pObj.put("imgUrl", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the interactLogoImgUrlList. 互动头像图片地址列表
	 */
	public static void setInteractLogoImgUrlList(final List<String> pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("interactLogoImgUrlList");
				return;
			}

			// Copies the list element by element into a new JSONArray, so the stored array is
			// separate from the caller's list and adding to that list later does not change the
			// JSON. Null elements are copied as they are.
			JSONArray temp = pValue == null ? null : new JSONArray();
			if (pValue != null)
			{
				for (String t : pValue)
				{
					temp.add(t);
				}
			}

			pObj.put("interactLogoImgUrlList", temp);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the isDeleted. 是否删除
	 */
	public static void setIsDeleted(final boolean pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			pObj.put("isDeleted", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the isHot. 是否是热门
	 */
	public static void setIsHot(final boolean pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			pObj.put("isHot", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the isRecommend. 是否推荐
	 */
	public static void setIsRecommend(final boolean pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			pObj.put("isRecommend", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the jumpUrl. 跳转地址
	 */
	public static void setJumpUrl(final String pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("jumpUrl");
				return;
			}

			pObj.put("jumpUrl", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the name. 名称
	 */
	public static void setName(final String pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("name");
				return;
			}

			pObj.put("name", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the newsCount. 新闻数量
	 */
	public static void setNewsCount(final Long pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("newsCount");
				return;
			}

			pObj.put("newsCount", pValue == null ? null : pValue.longValue());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the newsCountStr. 新闻数量字符串
	 */
	public static void setNewsCountStr(final String pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("newsCountStr");
				return;
			}

			pObj.put("newsCountStr", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the numOfParticipants. 参与人数
	 */
	public static void setNumOfParticipants(final Long pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("numOfParticipants");
				return;
			}

			pObj.put("numOfParticipants", pValue == null ? null : pValue.longValue());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the numOfParticipantsStr. 参与人数字符串
	 */
	public static void setNumOfParticipantsStr(final String pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("numOfParticipantsStr");
				return;
			}

			pObj.put("numOfParticipantsStr", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the orderNum. 排序
	 */
	public static void setOrderNum(final Long pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("orderNum");
				return;
			}

			pObj.put("orderNum", pValue == null ? null : pValue.longValue());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the shareInfo. 分享信息
	 */
	public static void setShareInfo(final BXShareInfo pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("shareInfo");
				return;
			}

			// Like setHotCommunityNews, this stores the result of the value's _getAsObject(false)
			// rather than the BXShareInfo instance.
			pObj.put("shareInfo", pValue == null ? null : pValue._getAsObject(false));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * static method for set the subjectDesc. 描述
	 */
	public static void setSubjectDesc(final String pValue, JSONObject pObj)
	{
		if (pObj == null)
			return;

		try
		{
			if (pValue == null)
			{
				pObj.remove("subjectDesc");
				return;
			}

			pObj.put("subjectDesc", pValue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * create the backing JSON object if it does not exist yet.
	 */
	protected void checkAndCreate()
	{
		// Called before every write, so setters, _setField and merge work even on an instance
		// created empty or whose convertFrom failed. Of the read paths, only _getAsObject calls
		// it.
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Per-instance cache of converted field values keyed by JSON key. It is created on the first
	 * non-null store and afterwards is only cleared, never set back to null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Empties the cache but keeps the map. It is used whenever mObj is replaced or bulk-edited: in
	 * convertFrom, merge and _setJSONObject.
	 */
	protected void _clearCache()
	{
		if (mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Returns null both for a missing entry and before anything was cached, and the getters treat
	 * both as a miss.
	 */
	protected Object _getFromCache(String pFieldName)
	{
		if (mValueCache == null)
			return null;

		return mValueCache.get(pFieldName);
	}

	/**
	 * ConcurrentHashMap rejects null values, so a null is expressed by removing the entry. A null
	 * also never causes the map to be created.
	 */
	protected void _setToCache(String pFieldName, Object pValue)
	{
		if (mValueCache == null)
		{
			if (pValue == null)
				return;

			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		// Example: _setToCache("id", 5L) followed by _setToCache("id", null) leaves no "id" entry,
		// so the next getId reads mObj again.
		if (pValue != null)
			mValueCache.put(pFieldName, pValue);
		else
			mValueCache.remove(pFieldName);
	}

	private static final boolean mHasConfusionField = false;

	/**
	 * Static lookup tables shared by all instances. checkAndInitial fills them once, and this
	 * class does not write to them again.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;

	/**
	 * Holds type arguments for generic fields. Only interactLogoImgUrlList has an entry, so any
	 * other name gives null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * Maps each field name to its RPC-form name. All 18 entries map a name to itself, and so does
	 * the reverse map below.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;

	private static HashMap<String, String> mConfusionToFieldMap = null;

	/**
	 * Every reader of the static tables calls this first. The whole check-and-fill runs under the
	 * class lock, so a second thread waits until all four maps are filled and then returns at the
	 * null check.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXCommunityNewsSubject.class)
		{
			// A non-null mFieldTypeMap marks setup as done. Because it is assigned inside the same
			// locked block that fills it, no caller that took the lock can see it half-filled.
			if (mFieldTypeMap != null)
				return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("categoryId", "categoryId");
			mFieldToConfusionMap.put("hotCommunityNews", "hotCommunityNews");
			mFieldToConfusionMap.put("hotTag", "hotTag");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("imgUrl", "imgUrl");
			mFieldToConfusionMap.put("interactLogoImgUrlList", "interactLogoImgUrlList");
			mFieldToConfusionMap.put("isDeleted", "isDeleted");
			mFieldToConfusionMap.put("isHot", "isHot");
			mFieldToConfusionMap.put("isRecommend", "isRecommend");
			mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
			mFieldToConfusionMap.put("name", "name");
			mFieldToConfusionMap.put("newsCount", "newsCount");
			mFieldToConfusionMap.put("newsCountStr", "newsCountStr");
			mFieldToConfusionMap.put("numOfParticipants", "numOfParticipants");
			mFieldToConfusionMap.put("numOfParticipantsStr", "numOfParticipantsStr");
			mFieldToConfusionMap.put("orderNum", "orderNum");
			mFieldToConfusionMap.put("shareInfo", "shareInfo");
			mFieldToConfusionMap.put("subjectDesc", "subjectDesc");
			mConfusionToFieldMap.put("categoryId", "categoryId");
			mConfusionToFieldMap.put("hotCommunityNews", "hotCommunityNews");
			mConfusionToFieldMap.put("hotTag", "hotTag");
			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("imgUrl", "imgUrl");
			mConfusionToFieldMap.put("interactLogoImgUrlList", "interactLogoImgUrlList");
			mConfusionToFieldMap.put("isDeleted", "isDeleted");
			mConfusionToFieldMap.put("isHot", "isHot");
			mConfusionToFieldMap.put("isRecommend", "isRecommend");
			mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
			mConfusionToFieldMap.put("name", "name");
			mConfusionToFieldMap.put("newsCount", "newsCount");
			mConfusionToFieldMap.put("newsCountStr", "newsCountStr");
			mConfusionToFieldMap.put("numOfParticipants", "numOfParticipants");
			mConfusionToFieldMap.put("numOfParticipantsStr", "numOfParticipantsStr");
			mConfusionToFieldMap.put("orderNum", "orderNum");
			mConfusionToFieldMap.put("shareInfo", "shareInfo");
			mConfusionToFieldMap.put("subjectDesc", "subjectDesc");
			mFieldTypeMap.put("categoryId", (Class<?>) Long.class);
			mFieldTypeMap.put("hotCommunityNews", (Class<?>) BXCommunityNews.class);
			// Boolean fields are registered as primitive boolean.class to match the primitive
			// setter parameters, while the readers convert to Boolean.class.
			mFieldTypeMap.put("hotTag", (Class<?>) boolean.class);
			mFieldTypeMap.put("id", (Class<?>) Long.class);
			mFieldTypeMap.put("imgUrl", (Class<?>) String.class);
			// Registered with the raw List class. The element type is kept in mGenricFieldTypeMap.
			mFieldTypeMap.put("interactLogoImgUrlList", (Class<?>) List.class);
			mFieldTypeMap.put("isDeleted", (Class<?>) boolean.class);
			mFieldTypeMap.put("isHot", (Class<?>) boolean.class);
			mFieldTypeMap.put("isRecommend", (Class<?>) boolean.class);
			mFieldTypeMap.put("jumpUrl", (Class<?>) String.class);
			mFieldTypeMap.put("name", (Class<?>) String.class);
			mFieldTypeMap.put("newsCount", (Class<?>) Long.class);
			mFieldTypeMap.put("newsCountStr", (Class<?>) String.class);
			mFieldTypeMap.put("numOfParticipants", (Class<?>) Long.class);
			mFieldTypeMap.put("numOfParticipantsStr", (Class<?>) String.class);
			mFieldTypeMap.put("orderNum", (Class<?>) Long.class);
			mFieldTypeMap.put("shareInfo", (Class<?>) BXShareInfo.class);
			mFieldTypeMap.put("subjectDesc", (Class<?>) String.class);
			mGenricFieldTypeMap.put("interactLogoImgUrlList", new Class<?>[]
			{ String.class });

		}
	}

	/**
	 * Optional listener, told of a change after the write: with the field name for a single setter
	 * or _setField, and with null for merge.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Backing JSON. It may be null until a write, a call to _getAsObject or a successful
	 * convertFrom. Unless clone is requested, it holds the object that was passed in rather than a
	 * copy.
	 */
	protected JSONObject mObj;

	/**
	 * Set to true by any setter, _setField or merge. Only convertFrom with a non-null argument
	 * sets it back to false.
	 */
	protected boolean mChanged;

	/**
	 * Starts with no backing object and no cache. Reads return null or false until the first write
	 * creates an empty JSONObject.
	 */
	public BXCommunityNewsSubject()
	{
	}

	public BXCommunityNewsSubject(BaseInterface model)
	{
		this(model, false, false);
	}

	public BXCommunityNewsSubject(BaseInterface model, boolean fromRpc)
	{
		this(model, fromRpc, false);
	}

	/**
	 * The boolean result of convertFrom is ignored, so a null model leaves this instance empty
	 * instead of throwing.
	 */
	public BXCommunityNewsSubject(BaseInterface model, boolean fromRpc, boolean clone)
	{
		this();
		this.convertFrom(model, fromRpc, clone);
	}

	/**
	 * fromRpc goes through confusionToRawObject, which here returns the same object or its clone,
	 * so it does not change the result. With clone false, this instance shares jsonObject with the
	 * caller and its setters change the caller's object.
	 */
	public BXCommunityNewsSubject(JSONObject jsonObject, boolean fromRpc, boolean clone)
	{
		this();
		this.convertFrom(jsonObject, fromRpc, clone);
	}

	public BXCommunityNewsSubject(JSONObject jsonObject, boolean fromRpc)
	{
		this();
		this.convertFrom(jsonObject, fromRpc, false);
	}

	/**
	 * Every createFrom overload casts to Object and passes through to createFrom(Object, boolean,
	 * boolean). The JSONObject and BaseInterface overloads without a clone flag share the caller's
	 * object.
	 */
	public static BXCommunityNewsSubject createFrom(JSONObject jsonObject, boolean fromRpc)
	{
		return createFrom((Object) jsonObject, fromRpc, false);
	}

	public static BXCommunityNewsSubject createFrom(JSONObject jsonObject, boolean fromRpc, boolean clone)
	{
		return createFrom((Object) jsonObject, fromRpc, clone);
	}

	public static BXCommunityNewsSubject createFrom(BaseInterface model)
	{
		return createFrom((Object) model, false, false);
	}

	public static BXCommunityNewsSubject createFrom(BaseInterface model, boolean fromRpc)
	{
		return createFrom((Object) model, fromRpc, false);
	}

	public static BXCommunityNewsSubject createFrom(BaseInterface model, boolean fromRpc, boolean clone)
	{
		return createFrom((Object) model, fromRpc, clone);
	}

	public static BXCommunityNewsSubject createFrom(String json)
	{
		return createFrom((Object) json, false, false);
	}

	public static BXCommunityNewsSubject createFrom(String json, boolean fromRpc)
	{
		return createFrom((Object) json, fromRpc, false);
	}

	public static BXCommunityNewsSubject createFrom(String json, boolean fromRpc, boolean clone)
	{
		return createFrom((Object) json, fromRpc, clone);
	}

	/**
	 * returns null when the source cannot be converted.
	 */
	public static BXCommunityNewsSubject createFrom(Object obj, boolean fromRpc, boolean clone)
	{
		// Unlike the constructors, this reports failure. A null source, a string with a leading
		// space such as " {\"id\":1}", or an Integer each gives null.
		BXCommunityNewsSubject temp = new BXCommunityNewsSubject();
		if (temp.convertFrom(obj, fromRpc, clone))
			return temp;

		return null;
	}

	@Override
	public String _getDefalutField()
	{

		// With no default field, both _getAsNumber and _getAsString return null for every
		// instance.
		return null;
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean pIsFromRpc)
	{
		return (JSONObject) _getAsObject(false, pIsFromRpc);
	}

	@Override
	public Number _getAsNumber()
	{
		// _getDefalutField returns null here, so the method stops at the next check. The
		// conversion below runs only when a field name is returned.
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;

		try
		{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), (Class<?>) Number.class, null, 0,
					false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}

	}

	@Override
	public Object _getAsObject()
	{

		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean pIsFromRpc)
	{
		return _getAsObject(pIsFromRpc, false);
	}

	@Override
	public Object _getAsObject(boolean pIsFromRpc, boolean pClone)
	{
		// Reading the object form creates an empty backing JSONObject when there is none.
		// Afterwards _getRawJSONObject is no longer null, while hasChanged stays false.
		if (mObj == null)
		{
			checkAndCreate();
			return pClone ? mObj.clone() : mObj;
		}

		// Without clone, the caller gets the live backing object, and writes to it go around the
		// value cache and mChanged.
		if (!pIsFromRpc)
			return pClone ? mObj.clone() : mObj;

		// toConfusionObject returns mObj or its clone, so the RPC and raw forms have the same
		// keys.
		return toConfusionObject(mObj, pClone);
	}

	@Override
	public String _getAsString()
	{
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;

		try
		{
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), (Class<?>) String.class, null, 0,
					false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Gives back the same name for each of the 18 known fields, e.g. "jumpUrl" gives "jumpUrl",
	 * and null for any unknown name.
	 */
	public String _getConfusionName(String pOriginName)
	{
		checkAndInitial();
		String temp = mFieldToConfusionMap.get(pOriginName);
		if (temp != null)
			return temp;

		return null;
	}

	/**
	 * Returns the raw value stored in mObj with no conversion or caching, so a nested model comes
	 * back in its stored JSON form rather than as a model object.
	 */
	@Override
	public Object _getField(String pFieldName)
	{
		if (mObj == null)
			return null;

		return mObj.get(pFieldName);
	}

	/**
	 * Returns a live key view of the shared static map, not a copy, so removing a key through it
	 * would change the field list for every instance.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Boolean fields report boolean.class here, not Boolean.class.
	 */
	@Override
	public Class<?> _getFieldType(String pFieldName)
	{
		if (pFieldName == null)
			return null;

		checkAndInitial();
		return mFieldTypeMap.get(pFieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String pFieldName)
	{
		return _getGenricFieldTypeStatic(pFieldName);
	}

	/**
	 * Static so that static readers such as getInteractLogoImgUrlListObj can reach the generic
	 * type table without an instance.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String pFieldName)
	{
		if (pFieldName == null)
			return null;

		checkAndInitial();
		return mGenricFieldTypeMap.get(pFieldName);
	}

	@Override
	public boolean _setField(String pFieldName, Object pFieldValue)
	{
		// The change is marked and this field's cached value is dropped before the write is tried,
		// so even a failed write leaves mChanged true and the cache entry gone.
		mChanged = true;
		checkAndCreate();
		_setToCache(pFieldName, null);

		try
		{
			// The value is converted using its runtime class. null is stored as an explicit JSON
			// null rather than removing the key, as the typed setters do. Only JSONException is
			// caught; other exceptions reach the caller.
			mObj.put(pFieldName, pFieldValue == null ? null : ConvertUtils.objectToJSONObject(pFieldValue, pFieldValue.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}

		// The observer is told about the change only when the write succeeded.
		if (mObserver != null)
			mObserver.onChanged(pFieldName);

		return true;
	}

	/**
	 * Exposes the live backing object. Getters whose values are already cached do not see edits
	 * made to it.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	/**
	 * Inverse of _getConfusionName. The mapping is the same, and unknown names give null.
	 */
	public String _getRawName(String pConfusionName)
	{
		checkAndInitial();
		String temp = mConfusionToFieldMap.get(pConfusionName);
		if (temp != null)
			return temp;

		return null;
	}

	/**
	 * The same object as _getRawJSONObject, because raw and RPC names are the same.
	 */
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	public boolean hasChanged()
	{
		return mChanged;
	}

	public BXCommunityNewsSubject _setJSONObject(JSONObject pObj)
	{
		// mChanged and the observer are left as they were. The value cache is cleared, so the
		// getters read the new object. The given object is held, not copied.
		_clearCache();
		mObj = pObj;
		return this;
	}

	/**
	 * Replaces any earlier observer. Passing null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver pObserver)
	{
		mObserver = pObserver;

	}

	@Override
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromRpc)
	{
		return convertFrom(obj, fromRpc, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromRpc, boolean clone)
	{
		// A null source leaves all state unchanged, including mChanged.
		if (obj == null)
			return false;

		// The reset happens before the type checks, so an unsupported source still clears mChanged
		// even though it returns false and keeps the old mObj.
		mChanged = false;

		if (obj instanceof JSONObject)
		{
			// The cache must be cleared whenever mObj is swapped, or getters would keep returning
			// values from the previous object.
			_clearCache();

			JSONObject temp = (JSONObject) obj;
			temp = fromRpc ? confusionToRawObject(temp, clone)
					: (clone ? (JSONObject) temp.clone() : temp);
			mObj = temp;
			return true;
		}

		if (obj instanceof BaseInterface)
		{
			_clearCache();
			// fromRpc is not used for model sources, and the clone flag is passed on to the model.
			// The result must be a JSONObject; otherwise the cast throws a ClassCastException that
			// is not caught here.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
			return true;
		}

		if (obj instanceof String)
		{
			String temp = (String) obj;
			// Only text whose first character is '{' is parsed. An array or text with leading
			// whitespace falls through to return false without touching the cache.
			if (temp.startsWith("{"))
			{
				_clearCache();
				// Parse errors from JSONObject.parseObject are not caught here. They reach the
				// caller after the cache has already been cleared, while mObj stays as it was.
				JSONObject json = JSONObject.parseObject(temp);
				json = fromRpc ? confusionToRawObject(json, clone)
						: (clone ? (JSONObject) json.clone() : json);
				mObj = json;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface pSuper)
	{
		// With a null argument this reloads its own backing object, creating an empty one if
		// needed, so the only effect is clearing mChanged and the cache.
		return convertFrom((pSuper == null ? this : pSuper)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface pSub)
	{
		return convertTo(pSub, false);
	}

	@Override
	public boolean convertTo(BaseInterface pSub, boolean clone)
	{
		if (pSub == null)
			return false;

		// Without clone, the target ends up sharing this instance's backing JSONObject. A setter
		// on either one then changes the other's JSON, while their caches stay separate. A null
		// mObj is passed on as null.
		return pSub.convertFrom(mObj, false, clone);
	}

	public String toJSONString()
	{
		return toString();
	}

	/**
	 * Field names are the same in both forms, so this conversion and its inverse below only clone
	 * when asked. fastjson's clone copies the top-level map, so nested objects stay shared.
	 */
	public JSONObject toConfusionObject(JSONObject pRaw, boolean clone)
	{
		if (pRaw == null)
			return pRaw;

		return clone ? (JSONObject) pRaw.clone() : pRaw;
	}

	/**
	 * Inverse of toConfusionObject and, in the same way, returns its input unless a clone is asked
	 * for.
	 */
	public JSONObject confusionToRawObject(JSONObject pConfusion, boolean clone)
	{
		if (pConfusion == null)
			return pConfusion;

		return clone ? (JSONObject) pConfusion.clone() : pConfusion;
	}

	/**
	 * Shallow overlay: each top-level key of pObj overwrites the same key in mObj, and keys
	 * missing from pObj are kept. Example: {"id":1,"name":"a"} merged with
	 * {"name":"b","hotTag":true} gives {"id":1,"name":"b","hotTag":true}.
	 */
	public boolean merge(JSONObject pObj, boolean fromRpc)
	{
		if (pObj == null)
			return false;

		// mChanged is set before the copy, so it stays true even if the merge fails with a
		// JSONException.
		mChanged = true;

		try
		{
			// The whole cache is dropped because any field may be overwritten.
			_clearCache();

			JSONObject temp = fromRpc ? confusionToRawObject(pObj, false) : pObj;
			checkAndCreate();
			for (String key : temp.keySet())
			{
				// Values are put by reference, so nested JSON objects end up shared between pObj
				// and mObj. A JSON null in pObj overwrites the existing value.
				mObj.put(key, temp.get(key));
			}

			// A null field name tells the observer that several fields may have changed.
			if (mObserver != null)
				mObserver.onChanged(null);

			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface model)
	{
		if (model == null)
			return false;

		// Merges the model's object form. A model with no backing object gets an empty one from
		// _getAsObject, which then changes nothing here except mChanged and the cache.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * return a clone object.
	 */
	@Override
	public Object clone()
	{
		// The copy starts with mChanged false, an empty cache and no observer. If mObj is null,
		// convertFrom returns false and the clone has no backing object either.
		return new BXCommunityNewsSubject(mObj, false, true);
	}

	public BXCommunityNewsSubject cloneThis()
	{
		return (BXCommunityNewsSubject) clone();
	}

	@Override
	public String toString()
	{
		// Unlike _getAsObject, this does not create mObj; an empty instance prints as "{}".
		return mObj == null ? "{}" : mObj.toString();
	}

	/**
	 * set the categoryId. 分类id
	 */
	public void setCategoryId(final Long pValue)
	{
		// The cache is updated before the JSON, so getters return pValue directly. A null pValue
		// both removes the cache entry and removes the key.
		mChanged = true;
		checkAndCreate();
		_setToCache("categoryId", pValue);

		// Hands off to the static writer, which catches its own exceptions, so the observer below
		// is notified even if the JSON write failed.
		setCategoryId(pValue, mObj);

		// Notification comes last, so the listener sees the cache and the JSON already updated.
		if (mObserver != null)
			mObserver.onChanged("categoryId");
	}
	/**
	 * set the hotCommunityNews. 热点
	 */
	public void setHotCommunityNews(final BXCommunityNews pValue)
	{
		mChanged = true;
		checkAndCreate();
		// Caches the BXCommunityNews instance itself while the JSON gets its object form, so
		// getHotCommunityNews then returns this same instance.
		_setToCache("hotCommunityNews", pValue);

		setHotCommunityNews(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("hotCommunityNews");
	}
	/**
	 * set the hotTag. 热点标记
	 */
	public void setHotTag(final boolean pValue)
	{
		mChanged = true;
		checkAndCreate();
		// The primitive is boxed for the cache, and false is cached just like true.
		_setToCache("hotTag", pValue);

		setHotTag(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("hotTag");
	}
	/**
	 * set the id. id
	 */
	public void setId(final Long pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("id", pValue);

		setId(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("id");
	}
	/**
	 * set the imgUrl. 图片地址
	 */
	public void setImgUrl(final String pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("imgUrl", pValue);

		setImgUrl(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("imgUrl");
	}
	/**
	 * set the interactLogoImgUrlList. 互动头像图片地址列表
	 */
	public void setInteractLogoImgUrlList(final List<String> pValue)
	{
		mChanged = true;
		checkAndCreate();
		// The caller's list is cached as it is while the JSON receives a copied JSONArray. Later
		// changes to that list therefore show through getInteractLogoImgUrlList but not in the
		// serialized JSON.
		_setToCache("interactLogoImgUrlList", pValue);

		setInteractLogoImgUrlList(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("interactLogoImgUrlList");
	}
	/**
	 * set the isDeleted. 是否删除
	 */
	public void setIsDeleted(final boolean pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("isDeleted", pValue);

		setIsDeleted(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("isDeleted");
	}
	/**
	 * set the isHot. 是否是热门
	 */
	public void setIsHot(final boolean pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("isHot", pValue);

		setIsHot(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("isHot");
	}
	/**
	 * set the isRecommend. 是否推荐
	 */
	public void setIsRecommend(final boolean pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("isRecommend", pValue);

		setIsRecommend(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("isRecommend");
	}
	/**
	 * set the jumpUrl. 跳转地址
	 */
	public void setJumpUrl(final String pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("jumpUrl", pValue);

		setJumpUrl(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("jumpUrl");
	}
	/**
	 * set the name. 名称
	 */
	public void setName(final String pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("name", pValue);

		setName(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("name");
	}
	/**
	 * set the newsCount. 新闻数量
	 */
	public void setNewsCount(final Long pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("newsCount", pValue);

		// Sets only newsCount. newsCountStr keeps its old value unless it is set separately.
		setNewsCount(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("newsCount");
	}
	/**
	 * set the newsCountStr. 新闻数量字符串
	 */
	public void setNewsCountStr(final String pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("newsCountStr", pValue);

		setNewsCountStr(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("newsCountStr");
	}
	/**
	 * set the numOfParticipants. 参与人数
	 */
	public void setNumOfParticipants(final Long pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("numOfParticipants", pValue);

		// Sets only numOfParticipants. numOfParticipantsStr is not recomputed.
		setNumOfParticipants(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("numOfParticipants");
	}
	/**
	 * set the numOfParticipantsStr. 参与人数字符串
	 */
	public void setNumOfParticipantsStr(final String pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("numOfParticipantsStr", pValue);

		setNumOfParticipantsStr(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("numOfParticipantsStr");
	}
	/**
	 * set the orderNum. 排序
	 */
	public void setOrderNum(final Long pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("orderNum", pValue);

		setOrderNum(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("orderNum");
	}
	/**
	 * set the shareInfo. 分享信息
	 */
	public void setShareInfo(final BXShareInfo pValue)
	{
		mChanged = true;
		checkAndCreate();
		// As with setHotCommunityNews, the BXShareInfo instance is cached and its object form is
		// written to the JSON.
		_setToCache("shareInfo", pValue);

		setShareInfo(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("shareInfo");
	}
	/**
	 * set the subjectDesc. 描述
	 */
	public void setSubjectDesc(final String pValue)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("subjectDesc", pValue);

		setSubjectDesc(pValue, mObj);

		if (mObserver != null)
			mObserver.onChanged("subjectDesc");
	}

}
