/*
 * Wraps a fastjson JSONObject with forty known keys and gives typed access to them that tolerates
 * nulls, including two lists of nested models and several single nested models. Data comes in
 * through the constructors, createFrom, convertFrom or merge, which accept a JSONObject, another
 * BaseInterface model or JSON text. It goes out through _getAsObject, toString or convertTo.
 * Lookup tables for field types, list element types and raw-to-alternate names are built once, on
 * first use, under the class lock, and all instances share them. Each alternate name equals its
 * raw name, so the confusion paths pass objects through unchanged or cloned. No call order is
 * required, because the instance setters, _setField, merge and _getAsObject create an empty
 * backing object when none exists.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model backed by a single fastjson JSONObject, mObj, with fields stored under the FIELD_ keys.
 * Typed getters convert on demand and cache the results in mValueCache. Setters update both the
 * cache and the JSON, set mChanged and notify mObserver. The static get and set methods do the
 * same conversions on any JSONObject without a cache, and the From methods read from another
 * RpcConvertInterface.
 */
public class BXExcellentCoursePayCourseAndPayLesson implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Null until a conversion, _setJSONObject or the first write. Instance getters return null or
	 * false while it is null. _getRpcJSONObject and _getRawJSONObject hand out this same object,
	 * so writes made through those references skip mChanged, the observer and the value cache.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every instance setter, by _setField and by merge. Only convertFrom resets it
	 * to false, and the JSON and model constructors reach convertFrom. _setJSONObject leaves it as
	 * it is.
	 */
	protected boolean mChanged;
	/**
	 * A single listener, told after each instance write. Setters and _setField pass the field key,
	 * and merge passes null. When this is null, nobody is told.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Created lazily by _setToCache on the first non-null value. A ConcurrentHashMap rejects null
	 * values, so a field whose JSON is absent is never cached and is read and converted again on
	 * every getter call.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * These strings are the keys in the backing JSONObject. Every getter, setter and lookup table
	 * is keyed by them, so renaming one changes the JSON the model reads and writes.
	 */
	public static final  String FIELD_AUTHORINTRODUCTION = "authorIntroduction";
	public static final  String FIELD_BUYURL = "buyUrl";
	public static final  String FIELD_BUYERNUM = "buyerNum";
	public static final  String FIELD_BXPAYCOURSERECEIVECOURSECARD = "bxPayCourseReceiveCourseCard";
	public static final  String FIELD_COMMENTCOUNT = "commentCount";
	public static final  String FIELD_COMMENTCOURSENAME = "commentCourseName";
	public static final  String FIELD_COMMUNITYUSERINFO = "communityUserInfo";
	public static final  String FIELD_COURSENAME = "courseName";
	public static final  String FIELD_COVERPIC = "coverPic";
	public static final  String FIELD_FREEURL = "freeUrl";
	public static final  String FIELD_ISCOMMENT = "isComment";
	public static final  String FIELD_ISCOMMUNITYUSER = "isCommunityUser";
	public static final  String FIELD_ISFOLLOW = "isFollow";
	public static final  String FIELD_ISTEACHER = "isTeacher";
	public static final  String FIELD_LISTPIC = "listPic";
	public static final  String FIELD_ORIGINALPOINT = "originalPoint";
	public static final  String FIELD_ORIGINALPRICE = "originalPrice";
	public static final  String FIELD_ORIGINALPRICEINSHOW = "originalPriceInShow";
	public static final  String FIELD_PAYCOURSEID = "payCourseId";
	public static final  String FIELD_PAYCOURSERESLIST = "payCourseResList";
	public static final  String FIELD_PAYCOURSESHARE = "payCourseShare";
	public static final  String FIELD_PAYLESSONLIST = "payLessonList";
	public static final  String FIELD_POINTCOUPON = "pointCoupon";
	public static final  String FIELD_POINTPRICE = "pointPrice";
	public static final  String FIELD_POINTPRICEWITH = "pointPriceWith";
	public static final  String FIELD_POINTPRICEWITHOUTUNIT = "pointPriceWithoutUnit";
	public static final  String FIELD_PRICE = "price";
	public static final  String FIELD_PRICEWITHOUTUNIT = "priceWithoutUnit";
	public static final  String FIELD_QRCODE = "qrCode";
	public static final  String FIELD_RMBCOUPON = "rmbCoupon";
	public static final  String FIELD_SCORE = "score";
	public static final  String FIELD_SHAREINFO = "shareInfo";
	public static final  String FIELD_STUDYNUM = "studyNum";
	public static final  String FIELD_STUDYPROCESSCARD = "studyProcessCard";
	public static final  String FIELD_TEACHERID = "teacherId";
	public static final  String FIELD_TYPE = "type";
	public static final  String FIELD_UPDATEINFO = "updateInfo";
	public static final  String FIELD_UPDATELESSONINFO = "updateLessonInfo";
	public static final  String FIELD_VIPMEMBERINTRODUCEURL = "vipMemberIntroduceUrl";
	public static final  String FIELD_WECHATNUMBER = "wechatNumber";

	private static final boolean mHasConfusionField = false;
	/**
	 * Each _CONFUSION constant holds the same string as its raw counterpart, so both name tables
	 * map each of the forty keys to itself.
	 */
	public static final String FIELD_AUTHORINTRODUCTION_CONFUSION = "authorIntroduction";
	public static final String FIELD_BUYURL_CONFUSION = "buyUrl";
	public static final String FIELD_BUYERNUM_CONFUSION = "buyerNum";
	public static final String FIELD_BXPAYCOURSERECEIVECOURSECARD_CONFUSION = "bxPayCourseReceiveCourseCard";
	public static final String FIELD_COMMENTCOUNT_CONFUSION = "commentCount";
	public static final String FIELD_COMMENTCOURSENAME_CONFUSION = "commentCourseName";
	public static final String FIELD_COMMUNITYUSERINFO_CONFUSION = "communityUserInfo";
	public static final String FIELD_COURSENAME_CONFUSION = "courseName";
	public static final String FIELD_COVERPIC_CONFUSION = "coverPic";
	public static final String FIELD_FREEURL_CONFUSION = "freeUrl";
	public static final String FIELD_ISCOMMENT_CONFUSION = "isComment";
	public static final String FIELD_ISCOMMUNITYUSER_CONFUSION = "isCommunityUser";
	public static final String FIELD_ISFOLLOW_CONFUSION = "isFollow";
	public static final String FIELD_ISTEACHER_CONFUSION = "isTeacher";
	public static final String FIELD_LISTPIC_CONFUSION = "listPic";
	public static final String FIELD_ORIGINALPOINT_CONFUSION = "originalPoint";
	public static final String FIELD_ORIGINALPRICE_CONFUSION = "originalPrice";
	public static final String FIELD_ORIGINALPRICEINSHOW_CONFUSION = "originalPriceInShow";
	public static final String FIELD_PAYCOURSEID_CONFUSION = "payCourseId";
	public static final String FIELD_PAYCOURSERESLIST_CONFUSION = "payCourseResList";
	public static final String FIELD_PAYCOURSESHARE_CONFUSION = "payCourseShare";
	public static final String FIELD_PAYLESSONLIST_CONFUSION = "payLessonList";
	public static final String FIELD_POINTCOUPON_CONFUSION = "pointCoupon";
	public static final String FIELD_POINTPRICE_CONFUSION = "pointPrice";
	public static final String FIELD_POINTPRICEWITH_CONFUSION = "pointPriceWith";
	public static final String FIELD_POINTPRICEWITHOUTUNIT_CONFUSION = "pointPriceWithoutUnit";
	public static final String FIELD_PRICE_CONFUSION = "price";
	public static final String FIELD_PRICEWITHOUTUNIT_CONFUSION = "priceWithoutUnit";
	public static final String FIELD_QRCODE_CONFUSION = "qrCode";
	public static final String FIELD_RMBCOUPON_CONFUSION = "rmbCoupon";
	public static final String FIELD_SCORE_CONFUSION = "score";
	public static final String FIELD_SHAREINFO_CONFUSION = "shareInfo";
	public static final String FIELD_STUDYNUM_CONFUSION = "studyNum";
	public static final String FIELD_STUDYPROCESSCARD_CONFUSION = "studyProcessCard";
	public static final String FIELD_TEACHERID_CONFUSION = "teacherId";
	public static final String FIELD_TYPE_CONFUSION = "type";
	public static final String FIELD_UPDATEINFO_CONFUSION = "updateInfo";
	public static final String FIELD_UPDATELESSONINFO_CONFUSION = "updateLessonInfo";
	public static final String FIELD_VIPMEMBERINTRODUCEURL_CONFUSION = "vipMemberIntroduceUrl";
	public static final String FIELD_WECHATNUMBER_CONFUSION = "wechatNumber";

	/**
	 * Shared by all instances and null until checkAndInitial fills all four inside one locked
	 * block. Every reader calls checkAndInitial first.
	 */
	private static HashMap<String, Class<?>[]>mGenricFieldTypeMap;
	private static HashMap<String, Class<?>>mFieldTypeMap;
	private static HashMap<String, String>mFieldToConfusionMap;
	private static HashMap<String, String>mConfusionToFieldMap;
	/**
	 * Returns the element types for a list field, for example { BXExcellentCoursePayLesson.class }
	 * for payLessonList. Any other key, known or not, gives null, and so does a null key. The
	 * static list getters pass this array to ConvertUtils so that each JSON array item is built as
	 * that model class.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * Every call takes the class lock before it checks, so no caller can see a half-filled table.
	 * The first caller fills all four maps, and later callers leave at the null check.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXExcellentCoursePayCourseAndPayLesson.class) {
			// mFieldTypeMap being non-null marks the tables as filled. Because the check runs
			// inside the lock, the last table written is complete by the time any caller gets past
			// this point.
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Forward name table with one entry per FIELD_ key. Its key set is what _getAllFields
			// returns.
			mFieldToConfusionMap.put(FIELD_AUTHORINTRODUCTION, FIELD_AUTHORINTRODUCTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BUYURL, FIELD_BUYURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BUYERNUM, FIELD_BUYERNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BXPAYCOURSERECEIVECOURSECARD, FIELD_BXPAYCOURSERECEIVECOURSECARD_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTCOUNT, FIELD_COMMENTCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTCOURSENAME, FIELD_COMMENTCOURSENAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMUNITYUSERINFO, FIELD_COMMUNITYUSERINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COVERPIC, FIELD_COVERPIC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FREEURL, FIELD_FREEURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISCOMMENT, FIELD_ISCOMMENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISCOMMUNITYUSER, FIELD_ISCOMMUNITYUSER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISFOLLOW, FIELD_ISFOLLOW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISTEACHER, FIELD_ISTEACHER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LISTPIC, FIELD_LISTPIC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORIGINALPOINT, FIELD_ORIGINALPOINT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORIGINALPRICE, FIELD_ORIGINALPRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORIGINALPRICEINSHOW, FIELD_ORIGINALPRICEINSHOW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYCOURSEID, FIELD_PAYCOURSEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYCOURSERESLIST, FIELD_PAYCOURSERESLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYCOURSESHARE, FIELD_PAYCOURSESHARE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYLESSONLIST, FIELD_PAYLESSONLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTCOUPON, FIELD_POINTCOUPON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTPRICE, FIELD_POINTPRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTPRICEWITH, FIELD_POINTPRICEWITH_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTPRICEWITHOUTUNIT, FIELD_POINTPRICEWITHOUTUNIT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRICEWITHOUTUNIT, FIELD_PRICEWITHOUTUNIT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_QRCODE, FIELD_QRCODE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RMBCOUPON, FIELD_RMBCOUPON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SCORE, FIELD_SCORE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHAREINFO, FIELD_SHAREINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STUDYNUM, FIELD_STUDYNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STUDYPROCESSCARD, FIELD_STUDYPROCESSCARD_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TEACHERID, FIELD_TEACHERID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPDATEINFO, FIELD_UPDATEINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPDATELESSONINFO, FIELD_UPDATELESSONINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIPMEMBERINTRODUCEURL, FIELD_VIPMEMBERINTRODUCEURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_WECHATNUMBER, FIELD_WECHATNUMBER_CONFUSION);

			// Mirror of the forward table. _getRawName looks names up here, and because the names
			// are identical every lookup of a known key returns the key unchanged.
			mConfusionToFieldMap.put(FIELD_AUTHORINTRODUCTION_CONFUSION, FIELD_AUTHORINTRODUCTION);
			mConfusionToFieldMap.put(FIELD_BUYURL_CONFUSION, FIELD_BUYURL);
			mConfusionToFieldMap.put(FIELD_BUYERNUM_CONFUSION, FIELD_BUYERNUM);
			mConfusionToFieldMap.put(FIELD_BXPAYCOURSERECEIVECOURSECARD_CONFUSION, FIELD_BXPAYCOURSERECEIVECOURSECARD);
			mConfusionToFieldMap.put(FIELD_COMMENTCOUNT_CONFUSION, FIELD_COMMENTCOUNT);
			mConfusionToFieldMap.put(FIELD_COMMENTCOURSENAME_CONFUSION, FIELD_COMMENTCOURSENAME);
			mConfusionToFieldMap.put(FIELD_COMMUNITYUSERINFO_CONFUSION, FIELD_COMMUNITYUSERINFO);
			mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION, FIELD_COURSENAME);
			mConfusionToFieldMap.put(FIELD_COVERPIC_CONFUSION, FIELD_COVERPIC);
			mConfusionToFieldMap.put(FIELD_FREEURL_CONFUSION, FIELD_FREEURL);
			mConfusionToFieldMap.put(FIELD_ISCOMMENT_CONFUSION, FIELD_ISCOMMENT);
			mConfusionToFieldMap.put(FIELD_ISCOMMUNITYUSER_CONFUSION, FIELD_ISCOMMUNITYUSER);
			mConfusionToFieldMap.put(FIELD_ISFOLLOW_CONFUSION, FIELD_ISFOLLOW);
			mConfusionToFieldMap.put(FIELD_ISTEACHER_CONFUSION, FIELD_ISTEACHER);
			mConfusionToFieldMap.put(FIELD_LISTPIC_CONFUSION, FIELD_LISTPIC);
			mConfusionToFieldMap.put(FIELD_ORIGINALPOINT_CONFUSION, FIELD_ORIGINALPOINT);
			mConfusionToFieldMap.put(FIELD_ORIGINALPRICE_CONFUSION, FIELD_ORIGINALPRICE);
			mConfusionToFieldMap.put(FIELD_ORIGINALPRICEINSHOW_CONFUSION, FIELD_ORIGINALPRICEINSHOW);
			mConfusionToFieldMap.put(FIELD_PAYCOURSEID_CONFUSION, FIELD_PAYCOURSEID);
			mConfusionToFieldMap.put(FIELD_PAYCOURSERESLIST_CONFUSION, FIELD_PAYCOURSERESLIST);
			mConfusionToFieldMap.put(FIELD_PAYCOURSESHARE_CONFUSION, FIELD_PAYCOURSESHARE);
			mConfusionToFieldMap.put(FIELD_PAYLESSONLIST_CONFUSION, FIELD_PAYLESSONLIST);
			mConfusionToFieldMap.put(FIELD_POINTCOUPON_CONFUSION, FIELD_POINTCOUPON);
			mConfusionToFieldMap.put(FIELD_POINTPRICE_CONFUSION, FIELD_POINTPRICE);
			mConfusionToFieldMap.put(FIELD_POINTPRICEWITH_CONFUSION, FIELD_POINTPRICEWITH);
			mConfusionToFieldMap.put(FIELD_POINTPRICEWITHOUTUNIT_CONFUSION, FIELD_POINTPRICEWITHOUTUNIT);
			mConfusionToFieldMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
			mConfusionToFieldMap.put(FIELD_PRICEWITHOUTUNIT_CONFUSION, FIELD_PRICEWITHOUTUNIT);
			mConfusionToFieldMap.put(FIELD_QRCODE_CONFUSION, FIELD_QRCODE);
			mConfusionToFieldMap.put(FIELD_RMBCOUPON_CONFUSION, FIELD_RMBCOUPON);
			mConfusionToFieldMap.put(FIELD_SCORE_CONFUSION, FIELD_SCORE);
			mConfusionToFieldMap.put(FIELD_SHAREINFO_CONFUSION, FIELD_SHAREINFO);
			mConfusionToFieldMap.put(FIELD_STUDYNUM_CONFUSION, FIELD_STUDYNUM);
			mConfusionToFieldMap.put(FIELD_STUDYPROCESSCARD_CONFUSION, FIELD_STUDYPROCESSCARD);
			mConfusionToFieldMap.put(FIELD_TEACHERID_CONFUSION, FIELD_TEACHERID);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_UPDATEINFO_CONFUSION, FIELD_UPDATEINFO);
			mConfusionToFieldMap.put(FIELD_UPDATELESSONINFO_CONFUSION, FIELD_UPDATELESSONINFO);
			mConfusionToFieldMap.put(FIELD_VIPMEMBERINTRODUCEURL_CONFUSION, FIELD_VIPMEMBERINTRODUCEURL);
			mConfusionToFieldMap.put(FIELD_WECHATNUMBER_CONFUSION, FIELD_WECHATNUMBER);

			// Declared type per key. Numbers and text use boxed or reference classes, the list
			// fields register only List.class and the nested models register their own classes.
			mFieldTypeMap.put(FIELD_AUTHORINTRODUCTION, String.class);
			mFieldTypeMap.put(FIELD_BUYURL, String.class);
			mFieldTypeMap.put(FIELD_BUYERNUM, String.class);
			mFieldTypeMap.put(FIELD_BXPAYCOURSERECEIVECOURSECARD, BXPayCourseReceiveCourseCard.class);
			mFieldTypeMap.put(FIELD_COMMENTCOUNT, Long.class);
			mFieldTypeMap.put(FIELD_COMMENTCOURSENAME, String.class);
			mFieldTypeMap.put(FIELD_COMMUNITYUSERINFO, BXCommunityUserInfo.class);
			mFieldTypeMap.put(FIELD_COURSENAME, String.class);
			mFieldTypeMap.put(FIELD_COVERPIC, String.class);
			mFieldTypeMap.put(FIELD_FREEURL, String.class);
			// The four flag fields are registered as primitive boolean.class, which matches their
			// instance getters returning false rather than null.
			mFieldTypeMap.put(FIELD_ISCOMMENT, boolean.class);
			mFieldTypeMap.put(FIELD_ISCOMMUNITYUSER, boolean.class);
			mFieldTypeMap.put(FIELD_ISFOLLOW, boolean.class);
			mFieldTypeMap.put(FIELD_ISTEACHER, boolean.class);
			mFieldTypeMap.put(FIELD_LISTPIC, String.class);
			mFieldTypeMap.put(FIELD_ORIGINALPOINT, String.class);
			mFieldTypeMap.put(FIELD_ORIGINALPRICE, String.class);
			mFieldTypeMap.put(FIELD_ORIGINALPRICEINSHOW, String.class);
			mFieldTypeMap.put(FIELD_PAYCOURSEID, Long.class);
			mFieldTypeMap.put(FIELD_PAYCOURSERESLIST, List.class);
			mFieldTypeMap.put(FIELD_PAYCOURSESHARE, BXExcellentCoursePayCourseShare.class);
			mFieldTypeMap.put(FIELD_PAYLESSONLIST, List.class);
			mFieldTypeMap.put(FIELD_POINTCOUPON, String.class);
			mFieldTypeMap.put(FIELD_POINTPRICE, String.class);
			mFieldTypeMap.put(FIELD_POINTPRICEWITH, String.class);
			mFieldTypeMap.put(FIELD_POINTPRICEWITHOUTUNIT, Long.class);
			mFieldTypeMap.put(FIELD_PRICE, String.class);
			mFieldTypeMap.put(FIELD_PRICEWITHOUTUNIT, Double.class);
			mFieldTypeMap.put(FIELD_QRCODE, String.class);
			mFieldTypeMap.put(FIELD_RMBCOUPON, String.class);
			mFieldTypeMap.put(FIELD_SCORE, Double.class);
			mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);
			mFieldTypeMap.put(FIELD_STUDYNUM, String.class);
			mFieldTypeMap.put(FIELD_STUDYPROCESSCARD, BXPayCourseStudyProcessCard.class);
			mFieldTypeMap.put(FIELD_TEACHERID, Long.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_UPDATEINFO, String.class);
			mFieldTypeMap.put(FIELD_UPDATELESSONINFO, String.class);
			mFieldTypeMap.put(FIELD_VIPMEMBERINTRODUCEURL, String.class);
			mFieldTypeMap.put(FIELD_WECHATNUMBER, String.class);

			// Only the two list fields have element types. A list field added to mFieldTypeMap
			// also needs an entry here, or _getGenricFieldTypeStatic returns null for it.
			mGenricFieldTypeMap.put(FIELD_PAYCOURSERESLIST, new Class<?>[] { BXExcellentCoursePayCourseRes.class });
			mGenricFieldTypeMap.put(FIELD_PAYLESSONLIST, new Class<?>[] { BXExcellentCoursePayLesson.class });
		}
	}

	/**
	 * Instance form of the static lookup, so callers holding only the interface can ask for list
	 * element types.
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Leaves mObj, the cache and the observer null. The first setter, _setField, merge or
	 * _getAsObject call creates an empty JSONObject.
	 */
	public BXExcellentCoursePayCourseAndPayLesson()
	{
	}

	/**
	 * With duplicate false, both the plain path and the confusion path keep the caller's
	 * JSONObject itself, so later writes through this model show up in the caller's object.
	 */
	public BXExcellentCoursePayCourseAndPayLesson(JSONObject obj, boolean confusion)
	{
		this(obj, confusion, false);
	}
	/**
	 * With duplicate true the model gets its own JSONObject.clone() of the input.
	 */
	public BXExcellentCoursePayCourseAndPayLesson(JSONObject obj, boolean confusion,boolean duplicate)
	{
		this();
		// The result of convertFrom is not checked. A null obj therefore produces a model whose
		// mObj is null and whose mChanged is false, rather than an error.
		convertFrom(obj,confusion,duplicate);
	}
	/**
	 * For model input, mObj becomes whatever the source returns from _getAsObject(false,
	 * duplicate). When the source is this class and duplicate is false, the two models share one
	 * JSONObject.
	 */
	public BXExcellentCoursePayCourseAndPayLesson(BaseInterface model)
	{
		this(model, false,false);
	}
	public BXExcellentCoursePayCourseAndPayLesson(BaseInterface model, boolean confusion)
	{
		this(model, confusion,false);
	}
	/**
	 * The confusion flag has no effect on the BaseInterface branch of convertFrom, so this
	 * overload behaves the same for either value.
	 */
	public BXExcellentCoursePayCourseAndPayLesson(BaseInterface model, boolean confusion,boolean duplicate)
	{
		this();
		convertFrom(model,confusion,duplicate);
	}

	/**
	 * Each From method reads the other model's RPC JSONObject directly through the static getter,
	 * not through that model's instance getter or value cache. A null model gives null.
	 */
	public static  String authorIntroductionFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getAuthorIntroductionObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String buyUrlFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getBuyUrlObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String buyerNumFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getBuyerNumObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Nested models are read the same way, with the model class as the conversion target. Any
	 * conversion error is printed inside the static getter and appears here as null.
	 */
	public static  BXPayCourseReceiveCourseCard bxPayCourseReceiveCourseCardFrom(RpcConvertInterface obj)
	{
		BXPayCourseReceiveCourseCard rst = (obj ==null)?null:getBxPayCourseReceiveCourseCardObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Numeric fields come back boxed, so an absent key, a null model or a failed conversion all
	 * give null, never 0.
	 */
	public static  Long commentCountFrom(RpcConvertInterface obj)
	{
		Long rst = (obj ==null)?null:getCommentCountObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String commentCourseNameFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getCommentCourseNameObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  BXCommunityUserInfo communityUserInfoFrom(RpcConvertInterface obj)
	{
		BXCommunityUserInfo rst = (obj ==null)?null:getCommunityUserInfoObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String courseNameFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getCourseNameObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String coverPicFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getCoverPicObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Every createFrom overload ends in the Object version, which checks the convertFrom result.
	 */
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(JSONObject obj, boolean confusion)
	{
		return createFrom((Object) obj, confusion,false);
	}
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(JSONObject obj, boolean confusion,boolean duplicate)
	{
		// The cast to Object is needed. Without it this call would resolve to this same overload
		// and recurse without end.
		return createFrom((Object) obj, confusion,duplicate);
	}
	/**
	 * Goes through the three-argument BaseInterface overload, which casts to reach the Object
	 * version.
	 */
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(BaseInterface model)
	{
		return createFrom( model, false,false);
	}
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(BaseInterface model, boolean confusion)
	{
		return createFrom((Object) model, confusion,false);
	}
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(BaseInterface model, boolean confusion,boolean duplicate)
	{
		// As with the JSONObject overload, dropping the cast would make this method call itself.
		return createFrom((Object) model, confusion,duplicate);
	}
	/**
	 * Returns null instead of an empty model when convertFrom rejects the input. That happens for
	 * null, for a type other than JSONObject, BaseInterface or String, and for text not starting
	 * with '{'. For example, createFrom("[1,2]") gives null, and createFrom(" {}") also gives null
	 * because of the leading space.
	 */
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(Object obj, boolean confusion,boolean duplicate)
	{
		BXExcellentCoursePayCourseAndPayLesson newobj = new BXExcellentCoursePayCourseAndPayLesson();
		if (newobj.convertFrom(obj,confusion,duplicate))	return newobj;
		return null;
	}
	/**
	 * Malformed text that does start with '{' makes JSONObject.parseObject throw, and nothing on
	 * this path catches the exception.
	 */
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(String obj)
	{
		return createFrom( obj, false,false);
	}
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(String obj, boolean confusion)
	{
		return createFrom((Object) obj, confusion,false);
	}
	public static  BXExcellentCoursePayCourseAndPayLesson createFrom(String obj, boolean confusion,boolean duplicate)
	{
		// The cast keeps this call from resolving back to itself.
		return createFrom((Object) obj, confusion,duplicate);
	}

	/**
	 * A null model, an absent key or a failed conversion all give null. The model's cache, if it
	 * has one, plays no part.
	 */
	public static  String freeUrlFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getFreeUrlObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Static read with no cache. Each static getX method delegates to getXObj and passes its
	 * result through unchanged, null included.
	 */
	public static String getAuthorIntroduction(JSONObject obj)
	{
		String rst = getAuthorIntroductionObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Pattern shared by every static getter: the raw value under the key goes through
	 * ConvertUtils.jsonObjectToObject with the target class. The cast sits inside the try block,
	 * so any exception from either the conversion or the cast is printed and the method returns
	 * null instead of throwing. A null obj skips the map lookup and converts a null value.
	 */
	public static String getAuthorIntroductionObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_AUTHORINTRODUCTION); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getBuyUrl(JSONObject obj)
	{
		String rst = getBuyUrlObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getBuyUrlObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_BUYURL); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getBuyerNum(JSONObject obj)
	{
		String rst = getBuyerNumObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getBuyerNumObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_BUYERNUM); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static BXPayCourseReceiveCourseCard getBxPayCourseReceiveCourseCard(JSONObject obj)
	{
		BXPayCourseReceiveCourseCard rst = getBxPayCourseReceiveCourseCardObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * A nested model is read with its own class as the conversion target. The instance getter
	 * caches what this returns, so repeated instance reads give back the same object until the
	 * cache is cleared.
	 */
	public static BXPayCourseReceiveCourseCard getBxPayCourseReceiveCourseCardObj(JSONObject obj)
	{
		BXPayCourseReceiveCourseCard value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_BXPAYCOURSERECEIVECOURSECARD); value = (BXPayCourseReceiveCourseCard) ConvertUtils.jsonObjectToObject(o, BXPayCourseReceiveCourseCard.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static Long getCommentCount(JSONObject obj)
	{
		Long rst = getCommentCountObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * A conversion that fails, for example because the stored value cannot become a Long, is
	 * printed and yields null, the same result as an absent key.
	 */
	public static Long getCommentCountObj(JSONObject obj)
	{
		Long value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_COMMENTCOUNT); value = (Long) ConvertUtils.jsonObjectToObject(o, Long.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getCommentCourseName(JSONObject obj)
	{
		String rst = getCommentCourseNameObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getCommentCourseNameObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_COMMENTCOURSENAME); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static BXCommunityUserInfo getCommunityUserInfo(JSONObject obj)
	{
		BXCommunityUserInfo rst = getCommunityUserInfoObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static BXCommunityUserInfo getCommunityUserInfoObj(JSONObject obj)
	{
		BXCommunityUserInfo value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_COMMUNITYUSERINFO); value = (BXCommunityUserInfo) ConvertUtils.jsonObjectToObject(o, BXCommunityUserInfo.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getCourseName(JSONObject obj)
	{
		String rst = getCourseNameObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getCourseNameObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_COURSENAME); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getCoverPic(JSONObject obj)
	{
		String rst = getCoverPicObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getCoverPicObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_COVERPIC); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getFreeUrl(JSONObject obj)
	{
		String rst = getFreeUrlObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getFreeUrlObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_FREEURL); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	/**
	 * Flags are the only fields with a non-null fallback. A missing key, a JSON null or a failed
	 * conversion all read as false, so false and absent look the same here. getIsCommentObj keeps
	 * them apart by returning null.
	 */
	public static boolean getIsComment(JSONObject obj)
	{
		Boolean rst = getIsCommentObj(obj);
		if (rst!= null)	return rst;
		return false;
	}

	/**
	 * Converts to the boxed Boolean class so that an absent value can come back as null.
	 */
	public static Boolean getIsCommentObj(JSONObject obj)
	{
		Boolean value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_ISCOMMENT); value = (Boolean) ConvertUtils.jsonObjectToObject(o, Boolean.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static boolean getIsCommunityUser(JSONObject obj)
	{
		Boolean rst = getIsCommunityUserObj(obj);
		if (rst!= null)	return rst;
		return false;
	}

	public static Boolean getIsCommunityUserObj(JSONObject obj)
	{
		Boolean value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_ISCOMMUNITYUSER); value = (Boolean) ConvertUtils.jsonObjectToObject(o, Boolean.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static boolean getIsFollow(JSONObject obj)
	{
		Boolean rst = getIsFollowObj(obj);
		if (rst!= null)	return rst;
		return false;
	}

	public static Boolean getIsFollowObj(JSONObject obj)
	{
		Boolean value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_ISFOLLOW); value = (Boolean) ConvertUtils.jsonObjectToObject(o, Boolean.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static boolean getIsTeacher(JSONObject obj)
	{
		Boolean rst = getIsTeacherObj(obj);
		if (rst!= null)	return rst;
		return false;
	}

	public static Boolean getIsTeacherObj(JSONObject obj)
	{
		Boolean value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_ISTEACHER); value = (Boolean) ConvertUtils.jsonObjectToObject(o, Boolean.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getListPic(JSONObject obj)
	{
		String rst = getListPicObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getListPicObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_LISTPIC); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getOriginalPoint(JSONObject obj)
	{
		String rst = getOriginalPointObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getOriginalPointObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_ORIGINALPOINT); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getOriginalPrice(JSONObject obj)
	{
		String rst = getOriginalPriceObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getOriginalPriceInShow(JSONObject obj)
	{
		String rst = getOriginalPriceInShowObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getOriginalPriceInShowObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_ORIGINALPRICEINSHOW); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getOriginalPriceObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_ORIGINALPRICE); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static Long getPayCourseId(JSONObject obj)
	{
		Long rst = getPayCourseIdObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * The id is boxed, so a record without one reads as null rather than 0.
	 */
	public static Long getPayCourseIdObj(JSONObject obj)
	{
		Long value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_PAYCOURSEID); value = (Long) ConvertUtils.jsonObjectToObject(o, Long.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static List<BXExcellentCoursePayCourseRes> getPayCourseResList(JSONObject obj)
	{
		List<BXExcellentCoursePayCourseRes> rst = getPayCourseResListObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * The element types from mGenricFieldTypeMap go to ConvertUtils, so each JSON array item is
	 * requested as a BXExcellentCoursePayCourseRes. The unchecked cast accepts whatever list
	 * ConvertUtils returns.
	 */
	public static List<BXExcellentCoursePayCourseRes> getPayCourseResListObj(JSONObject obj)
	{
		List<BXExcellentCoursePayCourseRes> value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_PAYCOURSERESLIST); value = (List<BXExcellentCoursePayCourseRes>) ConvertUtils.jsonObjectToObject(o, List.class, _getGenricFieldTypeStatic(FIELD_PAYCOURSERESLIST), 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static BXExcellentCoursePayCourseShare getPayCourseShare(JSONObject obj)
	{
		BXExcellentCoursePayCourseShare rst = getPayCourseShareObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static BXExcellentCoursePayCourseShare getPayCourseShareObj(JSONObject obj)
	{
		BXExcellentCoursePayCourseShare value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_PAYCOURSESHARE); value = (BXExcellentCoursePayCourseShare) ConvertUtils.jsonObjectToObject(o, BXExcellentCoursePayCourseShare.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static List<BXExcellentCoursePayLesson> getPayLessonList(JSONObject obj)
	{
		List<BXExcellentCoursePayLesson> rst = getPayLessonListObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static List<BXExcellentCoursePayLesson> getPayLessonListObj(JSONObject obj)
	{
		List<BXExcellentCoursePayLesson> value = null;
		// Same list conversion as for the resource list, with BXExcellentCoursePayLesson as the
		// element type registered for payLessonList.
		try { Object o = (obj == null) ? null : obj.get(FIELD_PAYLESSONLIST); value = (List<BXExcellentCoursePayLesson>) ConvertUtils.jsonObjectToObject(o, List.class, _getGenricFieldTypeStatic(FIELD_PAYLESSONLIST), 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getPointCoupon(JSONObject obj)
	{
		String rst = getPointCouponObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getPointCouponObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_POINTCOUPON); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getPointPrice(JSONObject obj)
	{
		String rst = getPointPriceObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getPointPriceObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_POINTPRICE); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getPointPriceWith(JSONObject obj)
	{
		String rst = getPointPriceWithObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getPointPriceWithObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_POINTPRICEWITH); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static Long getPointPriceWithoutUnit(JSONObject obj)
	{
		Long rst = getPointPriceWithoutUnitObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * This field is registered as a Long, while priceWithoutUnit is registered as a Double, so the
	 * two are converted to different numeric types.
	 */
	public static Long getPointPriceWithoutUnitObj(JSONObject obj)
	{
		Long value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_POINTPRICEWITHOUTUNIT); value = (Long) ConvertUtils.jsonObjectToObject(o, Long.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getPrice(JSONObject obj)
	{
		String rst = getPriceObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getPriceObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_PRICE); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static Double getPriceWithoutUnit(JSONObject obj)
	{
		Double rst = getPriceWithoutUnitObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Read as a Double, matching its entry in mFieldTypeMap. An absent key gives null.
	 */
	public static Double getPriceWithoutUnitObj(JSONObject obj)
	{
		Double value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_PRICEWITHOUTUNIT); value = (Double) ConvertUtils.jsonObjectToObject(o, Double.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getQrCode(JSONObject obj)
	{
		String rst = getQrCodeObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getQrCodeObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_QRCODE); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getRmbCoupon(JSONObject obj)
	{
		String rst = getRmbCouponObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getRmbCouponObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_RMBCOUPON); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static Double getScore(JSONObject obj)
	{
		Double rst = getScoreObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Read as a Double. Conversion errors are printed and give null, the same as an absent score.
	 */
	public static Double getScoreObj(JSONObject obj)
	{
		Double value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_SCORE); value = (Double) ConvertUtils.jsonObjectToObject(o, Double.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static BXShareInfo getShareInfo(JSONObject obj)
	{
		BXShareInfo rst = getShareInfoObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static BXShareInfo getShareInfoObj(JSONObject obj)
	{
		BXShareInfo value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_SHAREINFO); value = (BXShareInfo) ConvertUtils.jsonObjectToObject(o, BXShareInfo.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getStudyNum(JSONObject obj)
	{
		String rst = getStudyNumObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getStudyNumObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_STUDYNUM); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static BXPayCourseStudyProcessCard getStudyProcessCard(JSONObject obj)
	{
		BXPayCourseStudyProcessCard rst = getStudyProcessCardObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static BXPayCourseStudyProcessCard getStudyProcessCardObj(JSONObject obj)
	{
		BXPayCourseStudyProcessCard value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_STUDYPROCESSCARD); value = (BXPayCourseStudyProcessCard) ConvertUtils.jsonObjectToObject(o, BXPayCourseStudyProcessCard.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static Long getTeacherId(JSONObject obj)
	{
		Long rst = getTeacherIdObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static Long getTeacherIdObj(JSONObject obj)
	{
		Long value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_TEACHERID); value = (Long) ConvertUtils.jsonObjectToObject(o, Long.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static Integer getType(JSONObject obj)
	{
		Integer rst = getTypeObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * The type code is an Integer. Absent or unconvertible values give null, not 0.
	 */
	public static Integer getTypeObj(JSONObject obj)
	{
		Integer value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_TYPE); value = (Integer) ConvertUtils.jsonObjectToObject(o, Integer.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getUpdateInfo(JSONObject obj)
	{
		String rst = getUpdateInfoObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getUpdateInfoObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_UPDATEINFO); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getUpdateLessonInfo(JSONObject obj)
	{
		String rst = getUpdateLessonInfoObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getUpdateLessonInfoObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_UPDATELESSONINFO); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getVipMemberIntroduceUrl(JSONObject obj)
	{
		String rst = getVipMemberIntroduceUrlObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getVipMemberIntroduceUrlObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_VIPMEMBERINTRODUCEURL); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	public static String getWechatNumber(JSONObject obj)
	{
		String rst = getWechatNumberObj(obj);
		if (rst!= null)	return rst;
		return null;
	}

	public static String getWechatNumberObj(JSONObject obj)
	{
		String value = null;
		try { Object o = (obj == null) ? null : obj.get(FIELD_WECHATNUMBER); value = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false); }
		catch (Exception e) { e.printStackTrace();	}
		return value;
	}

	/**
	 * Returns false for a null model, a missing key, a JSON null or a failed conversion.
	 */
	public static  boolean isCommentFrom(RpcConvertInterface obj)
	{
		Boolean rst = (obj ==null)?null:getIsCommentObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return false;
	}

	public static  boolean isCommunityUserFrom(RpcConvertInterface obj)
	{
		Boolean rst = (obj ==null)?null:getIsCommunityUserObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return false;
	}

	public static  boolean isFollowFrom(RpcConvertInterface obj)
	{
		Boolean rst = (obj ==null)?null:getIsFollowObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return false;
	}

	public static  boolean isTeacherFrom(RpcConvertInterface obj)
	{
		Boolean rst = (obj ==null)?null:getIsTeacherObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return false;
	}

	public static  String listPicFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getListPicObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String originalPointFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getOriginalPointObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String originalPriceFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getOriginalPriceObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String originalPriceInShowFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getOriginalPriceInShowObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Reads from the other model's JSON, so an id that model holds only in its value cache is not
	 * seen here.
	 */
	public static  Long payCourseIdFrom(RpcConvertInterface obj)
	{
		Long rst = (obj ==null)?null:getPayCourseIdObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Converts the other model's JSON array with the registered element type. A null model or
	 * absent key gives null, not an empty list.
	 */
	public static  List<BXExcellentCoursePayCourseRes> payCourseResListFrom(RpcConvertInterface obj)
	{
		List<BXExcellentCoursePayCourseRes> rst = (obj ==null)?null:getPayCourseResListObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  BXExcellentCoursePayCourseShare payCourseShareFrom(RpcConvertInterface obj)
	{
		BXExcellentCoursePayCourseShare rst = (obj ==null)?null:getPayCourseShareObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  List<BXExcellentCoursePayLesson> payLessonListFrom(RpcConvertInterface obj)
	{
		List<BXExcellentCoursePayLesson> rst = (obj ==null)?null:getPayLessonListObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String pointCouponFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getPointCouponObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String pointPriceFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getPointPriceObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String pointPriceWithFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getPointPriceWithObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  Long pointPriceWithoutUnitFrom(RpcConvertInterface obj)
	{
		Long rst = (obj ==null)?null:getPointPriceWithoutUnitObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String priceFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getPriceObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  Double priceWithoutUnitFrom(RpcConvertInterface obj)
	{
		Double rst = (obj ==null)?null:getPriceWithoutUnitObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String qrCodeFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getQrCodeObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String rmbCouponFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getRmbCouponObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  Double scoreFrom(RpcConvertInterface obj)
	{
		Double rst = (obj ==null)?null:getScoreObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Pattern shared by the static setters: a null target is ignored, a null value removes the key
	 * rather than storing a JSON null, and any exception from the JSONObject is printed and
	 * swallowed.
	 */
	public static void setAuthorIntroduction(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_AUTHORINTRODUCTION); return;} obj.put(FIELD_AUTHORINTRODUCTION, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setBuyUrl(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_BUYURL); return;} obj.put(FIELD_BUYURL, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setBuyerNum(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_BUYERNUM); return;} obj.put(FIELD_BUYERNUM, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setBxPayCourseReceiveCourseCard(BXPayCourseReceiveCourseCard value, JSONObject obj)
	{
		if (obj == null) return;
		// A nested model is stored as its _getAsObject(false) result, which is its JSON form, not
		// as the model instance itself.
		try { if (value == null) { obj.remove(FIELD_BXPAYCOURSERECEIVECOURSECARD); return;} obj.put(FIELD_BXPAYCOURSERECEIVECOURSECARD, value == null?null:value._getAsObject(false)); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setCommentCount(Long value, JSONObject obj)
	{
		if (obj == null) return;
		// Numbers are put as the boxed object they arrive as.
		try { if (value == null) { obj.remove(FIELD_COMMENTCOUNT); return;} obj.put(FIELD_COMMENTCOUNT, value == null?null:value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setCommentCourseName(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_COMMENTCOURSENAME); return;} obj.put(FIELD_COMMENTCOURSENAME, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setCommunityUserInfo(BXCommunityUserInfo value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_COMMUNITYUSERINFO); return;} obj.put(FIELD_COMMUNITYUSERINFO, value == null?null:value._getAsObject(false)); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setCourseName(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_COURSENAME); return;} obj.put(FIELD_COURSENAME, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setCoverPic(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_COVERPIC); return;} obj.put(FIELD_COVERPIC, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setFreeUrl(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_FREEURL); return;} obj.put(FIELD_FREEURL, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * A primitive flag cannot be null, so, unlike the other setters, this one never removes the
	 * key. false is written as an explicit false.
	 */
	public static void setIsComment(boolean value, JSONObject obj)
	{
		if (obj == null) return;
		try {  obj.put(FIELD_ISCOMMENT, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setIsCommunityUser(boolean value, JSONObject obj)
	{
		if (obj == null) return;
		try {  obj.put(FIELD_ISCOMMUNITYUSER, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setIsFollow(boolean value, JSONObject obj)
	{
		if (obj == null) return;
		try {  obj.put(FIELD_ISFOLLOW, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setIsTeacher(boolean value, JSONObject obj)
	{
		if (obj == null) return;
		try {  obj.put(FIELD_ISTEACHER, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setListPic(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_LISTPIC); return;} obj.put(FIELD_LISTPIC, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setOriginalPoint(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_ORIGINALPOINT); return;} obj.put(FIELD_ORIGINALPOINT, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setOriginalPrice(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_ORIGINALPRICE); return;} obj.put(FIELD_ORIGINALPRICE, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setOriginalPriceInShow(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_ORIGINALPRICEINSHOW); return;} obj.put(FIELD_ORIGINALPRICEINSHOW, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setPayCourseId(Long value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_PAYCOURSEID); return;} obj.put(FIELD_PAYCOURSEID, value == null?null:value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Builds a fresh JSONArray holding each item's _getAsObject(false) form, in list order.
	 */
	public static void setPayCourseResList(List<BXExcellentCoursePayCourseRes> value, JSONObject obj)
	{
		if (obj == null) return;
		try {
			if (value == null) { obj.remove(FIELD_PAYCOURSERESLIST); return;}
			JSONArray array = value == null ? null : new JSONArray();
			// Null items stay as null entries, and an empty list stores an empty array instead of
			// removing the key. For example, [a, null, b] is stored as [a's JSON, null, b's JSON].
			if (value != null) for (BXExcellentCoursePayCourseRes item : value) array.add(item == null ? null : item._getAsObject(false));
			obj.put(FIELD_PAYCOURSERESLIST, array);
		}
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setPayCourseShare(BXExcellentCoursePayCourseShare value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_PAYCOURSESHARE); return;} obj.put(FIELD_PAYCOURSESHARE, value == null?null:value._getAsObject(false)); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Same array building as for the resource list. Only a null list removes the key, so an empty
	 * list stores an empty array.
	 */
	public static void setPayLessonList(List<BXExcellentCoursePayLesson> value, JSONObject obj)
	{
		if (obj == null) return;
		try {
			if (value == null) { obj.remove(FIELD_PAYLESSONLIST); return;}
			JSONArray array = value == null ? null : new JSONArray();
			if (value != null) for (BXExcellentCoursePayLesson item : value) array.add(item == null ? null : item._getAsObject(false));
			obj.put(FIELD_PAYLESSONLIST, array);
		}
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setPointCoupon(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_POINTCOUPON); return;} obj.put(FIELD_POINTCOUPON, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setPointPrice(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_POINTPRICE); return;} obj.put(FIELD_POINTPRICE, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setPointPriceWith(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_POINTPRICEWITH); return;} obj.put(FIELD_POINTPRICEWITH, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * The Long is stored as it is. A null value removes the key.
	 */
	public static void setPointPriceWithoutUnit(Long value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_POINTPRICEWITHOUTUNIT); return;} obj.put(FIELD_POINTPRICEWITHOUTUNIT, value == null?null:value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setPrice(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_PRICE); return;} obj.put(FIELD_PRICE, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setPriceWithoutUnit(Double value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_PRICEWITHOUTUNIT); return;} obj.put(FIELD_PRICEWITHOUTUNIT, value == null?null:value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setQrCode(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_QRCODE); return;} obj.put(FIELD_QRCODE, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setRmbCoupon(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_RMBCOUPON); return;} obj.put(FIELD_RMBCOUPON, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setScore(Double value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_SCORE); return;} obj.put(FIELD_SCORE, value == null?null:value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * The share model is stored in its JSON form from _getAsObject(false). A null value removes
	 * the key.
	 */
	public static void setShareInfo(BXShareInfo value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_SHAREINFO); return;} obj.put(FIELD_SHAREINFO, value == null?null:value._getAsObject(false)); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setStudyNum(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_STUDYNUM); return;} obj.put(FIELD_STUDYNUM, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setStudyProcessCard(BXPayCourseStudyProcessCard value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_STUDYPROCESSCARD); return;} obj.put(FIELD_STUDYPROCESSCARD, value == null?null:value._getAsObject(false)); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setTeacherId(Long value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_TEACHERID); return;} obj.put(FIELD_TEACHERID, value == null?null:value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * The Integer is stored as it is. A null value removes the key rather than writing 0.
	 */
	public static void setType(Integer value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_TYPE); return;} obj.put(FIELD_TYPE, value == null?null:value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setUpdateInfo(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_UPDATEINFO); return;} obj.put(FIELD_UPDATEINFO, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setUpdateLessonInfo(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_UPDATELESSONINFO); return;} obj.put(FIELD_UPDATELESSONINFO, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setVipMemberIntroduceUrl(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_VIPMEMBERINTRODUCEURL); return;} obj.put(FIELD_VIPMEMBERINTRODUCEURL, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	public static void setWechatNumber(String value, JSONObject obj)
	{
		if (obj == null) return;
		try { if (value == null) { obj.remove(FIELD_WECHATNUMBER); return;} obj.put(FIELD_WECHATNUMBER, value); } 
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Reads the other model's JSON and converts it to a BXShareInfo. A null model gives null.
	 */
	public static  BXShareInfo shareInfoFrom(RpcConvertInterface obj)
	{
		BXShareInfo rst = (obj ==null)?null:getShareInfoObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String studyNumFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getStudyNumObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  BXPayCourseStudyProcessCard studyProcessCardFrom(RpcConvertInterface obj)
	{
		BXPayCourseStudyProcessCard rst = (obj ==null)?null:getStudyProcessCardObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  Long teacherIdFrom(RpcConvertInterface obj)
	{
		Long rst = (obj ==null)?null:getTeacherIdObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * A null model or an absent key gives null, not 0.
	 */
	public static  Integer typeFrom(RpcConvertInterface obj)
	{
		Integer rst = (obj ==null)?null:getTypeObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String updateInfoFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getUpdateInfoObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String updateLessonInfoFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getUpdateLessonInfoObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	public static  String vipMemberIntroduceUrlFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getVipMemberIntroduceUrlObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * The last of the From readers. Like the others, it sees only what is in the other model's
	 * JSON.
	 */
	public static  String wechatNumberFrom(RpcConvertInterface obj)
	{
		String rst = (obj ==null)?null:getWechatNumberObj(obj._getRpcJSONObject());
		if (rst!= null)	return rst;
		return null;
	}

	/**
	 * Drops every cached value but keeps the map. It runs before mObj is replaced or merged into,
	 * so getters do not serve values that came from the old object.
	 */
	protected void _clearCache()
	{
		if (mValueCache == null) return;
		mValueCache.clear();
	}
	/**
	 * Returns the key view of the shared static table, not a copy, with the forty raw names in no
	 * fixed order. Removing from this set would remove entries from the name table for every
	 * instance.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusion)
	{
		return (JSONObject) _getAsObject(false, confusion);
	}

	/**
	 * Depends on _getDefalutField, which returns null in this class, so this method returns null
	 * before any conversion.
	 */
	@Override
	public Number _getAsNumber()
	{
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean confusion)
	{
		return _getAsObject(confusion,false);
	}

	/**
	 * When nothing has been set yet, this read creates an empty JSONObject and keeps it, so the
	 * model has a backing object afterwards. With duplicate false the caller gets mObj itself, and
	 * writes to it skip the cache, mChanged and the observer.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean duplicate)
	{
		Object rst = null;
		if (mObj == null)
		{
			// The confusion flag is not consulted on this branch. It would make no difference,
			// because toConfusionObject passes the object through.
			checkAndCreate();
			rst = mObj;
			// The clone goes to the caller while the newly created empty object stays in mObj.
			if (duplicate) rst = ((JSONObject)rst).clone();
		}
		else if (!confusion)
		{
			rst = mObj;
			if (duplicate) rst = ((JSONObject)rst).clone();
		}
		else
		{
			// toConfusionObject only clones or passes through, so this branch returns the same
			// content as the plain one.
			rst = toConfusionObject(mObj,duplicate);
		}
		return rst;
	}

	/**
	 * Returns null for the same reason as _getAsNumber: no default field is defined here.
	 */
	@Override
	public String _getAsString()
	{
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * For any of the forty keys this returns the same string. Unknown names and null give null.
	 */
	public String _getConfusionName(String raw) {
		checkAndInitial();
		String confusion =  mFieldToConfusionMap.get(raw);
		if (confusion != null) return confusion;
		return null;
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	/**
	 * Returns the raw JSON value with no conversion and no cache lookup, so a nested model comes
	 * back in its JSON form. An absent key, or a null mObj, gives null.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null) return null;
		return mObj.get(field);
	}

	/**
	 * The flags report boolean.class and the lists report List.class. Use _getGenricFieldType to
	 * learn a list's element type. Unknown keys give null.
	 */
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * Returns null both when the cache was never created and when the field has no entry.
	 */
	protected Object _getFromCache(String field) {
		if (mValueCache == null) return null;
		return mValueCache.get(field);
	}
	/**
	 * Returns the live backing object, which may be null. Unlike _getAsObject, it never creates
	 * one.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	public String _getRawName(String confusion) {
		checkAndInitial();
		String raw =  mConfusionToFieldMap.get(confusion);
		if (raw != null) return raw;
		return null;
	}

	/**
	 * The static From methods read this object, so they see the JSON itself and never the cache.
	 */
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * A null value clears the field. mChanged is set before the conversion, so a failed conversion
	 * still counts as a change. The observer is told only on success.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops any cached typed value, so the next typed getter reads and converts the new JSON
		// value instead of returning the old one.
		_setToCache(field, null);
		try {
			// Only JSONException is caught, and any other exception from the conversion is thrown
			// to the caller. The key is not checked against the forty known fields, so any name
			// can be written.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(field);
		return true;
	}

	/**
	 * Swaps the backing object without touching mChanged or the observer. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXExcellentCoursePayCourseAndPayLesson _setJSONObject(JSONObject obj)
	{
		_clearCache();
		// A null obj is accepted. Reads then return null or false until a write creates a new
		// object.
		mObj = obj;
		return this;
	}


	/**
	 * Only one observer is kept. A new one replaces the old, and null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	/**
	 * The map is created only when there is something to store, so storing null before any cache
	 * exists does nothing. For example, setCourseName(null) on a fresh model leaves mValueCache
	 * null, and setCourseName("A") then creates it.
	 */
	protected void _setToCache(String field,Object obj) {
		if (mValueCache == null){
			if (obj == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null) mValueCache.put(field, obj);
		else mValueCache.remove(field);
	}

	/**
	 * Each instance write calls this first, because the static setters silently ignore a null
	 * target.
	 */
	protected void checkAndCreate() {
		if (mObj == null) mObj = new JSONObject();
	}

	/**
	 * Builds a new model through the JSON constructor with duplicate true, so the copy gets its
	 * own JSONObject.clone() of mObj, an empty cache, no observer and mChanged false. When mObj is
	 * null, convertFrom rejects it and the copy's mObj stays null too.
	 */
	@Override
	public Object clone()
	{
		return new BXExcellentCoursePayCourseAndPayLesson(mObj,false,true);
	}

	public BXExcellentCoursePayCourseAndPayLesson cloneThis()
	{
		return (BXExcellentCoursePayCourseAndPayLesson)this.clone();
	}

	/**
	 * Because alternate names equal raw names there is nothing to rename. duplicate only decides
	 * whether the caller gets the same object or a JSONObject.clone().
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean duplicate)
	{
		if (obj == null) return obj;
		return (duplicate)?(JSONObject) obj.clone():obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion,boolean duplicate)
	{
		// A null input is rejected before mChanged is touched, so the model keeps both its data
		// and its changed flag.
		if (obj == null) return false;
		// Any non-null input resets the flag, even input that is then rejected, such as an Integer
		// or text that is not a JSON object.
		mChanged = false;
		if (obj instanceof JSONObject)
		{
			// The cache is cleared only on the branches that replace mObj. A rejected input leaves
			// both the cache and mObj as they were.
			_clearCache();
			if (confusion) obj = confusionToRawObject((JSONObject)obj,duplicate);
			else if (duplicate) obj = ((JSONObject)obj).clone();
			mObj = (JSONObject)obj;
			return true;
		}
		if (obj instanceof BaseInterface)
		{
			_clearCache();
			// The cast assumes the source's _getAsObject returns a JSONObject. duplicate is passed
			// through, so the source decides whether to hand out a clone.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,duplicate);
			return true;
		}
		if (obj instanceof String)
		{
			String strObj = (String)obj;
			// Only text whose first character is '{' is parsed. Text with leading spaces, or a
			// JSON array, is rejected with false and mObj is kept.
			if (strObj.startsWith("{"))
			{
				// The cache is cleared before parsing. If parseObject throws, mObj is kept but
				// every cached value is already gone.
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(strObj);
				// A freshly parsed object is not shared with anyone, so duplicate here only adds
				// one more copy of it.
				if (confusion) jsonObj = confusionToRawObject(jsonObj,duplicate);
				else if(duplicate) jsonObj = (JSONObject) jsonObj.clone();
				mObj = jsonObj;
				return true;
			}
		}
		return false;
	}

	/**
	 * With null this reloads from the model itself: mObj is set to its own object again, the cache
	 * is cleared and mChanged becomes false. With another model, mObj becomes that model's
	 * _getAsObject(true) result, without a clone.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface obj)
	{
		if (obj == null) obj = this;
		return convertFrom(obj._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	/**
	 * Pushes mObj into the target through its convertFrom with confusion false. Without duplicate,
	 * a target of this class ends up sharing this model's JSONObject. A null mObj sends null,
	 * which this class's convertFrom rejects with false.
	 */
	@Override
	public boolean convertTo(BaseInterface obj, boolean duplicate) {
		if (obj == null) return false;
		return obj.convertFrom(mObj, false,duplicate);
	}

	/**
	 * Pattern shared by the typed instance getters: cache first, then a read of the JSON whose
	 * result is cached only when it is non-null. For example, with {"authorIntroduction":"x"} the
	 * first call converts and caches "x". Later calls return "x" even if mObj is edited through
	 * _getRawJSONObject, until _clearCache, _setJSONObject, convertFrom or merge clears the cache.
	 */
	public String getAuthorIntroduction()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_AUTHORINTRODUCTION);
		if (rst!= null) return rst;
		rst = getAuthorIntroductionObj(mObj);
		_setToCache(FIELD_AUTHORINTRODUCTION, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getBuyUrl()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_BUYURL);
		if (rst!= null) return rst;
		rst = getBuyUrlObj(mObj);
		_setToCache(FIELD_BUYURL, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getBuyerNum()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_BUYERNUM);
		if (rst!= null) return rst;
		rst = getBuyerNumObj(mObj);
		_setToCache(FIELD_BUYERNUM, rst);
		if (rst!= null) return rst;
		return null;
	}

	public BXPayCourseReceiveCourseCard getBxPayCourseReceiveCourseCard()
	{
		if (mObj ==null) return null;
		BXPayCourseReceiveCourseCard rst = (BXPayCourseReceiveCourseCard) _getFromCache(FIELD_BXPAYCOURSERECEIVECOURSECARD);
		if (rst!= null) return rst;
		rst = getBxPayCourseReceiveCourseCardObj(mObj);
		_setToCache(FIELD_BXPAYCOURSERECEIVECOURSECARD, rst);
		if (rst!= null) return rst;
		return null;
	}

	/**
	 * A count that is absent from the JSON is never cached, so each call converts again and
	 * returns null.
	 */
	public Long getCommentCount()
	{
		if (mObj ==null) return null;
		Long rst = (Long) _getFromCache(FIELD_COMMENTCOUNT);
		if (rst!= null) return rst;
		rst = getCommentCountObj(mObj);
		_setToCache(FIELD_COMMENTCOUNT, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getCommentCourseName()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_COMMENTCOURSENAME);
		if (rst!= null) return rst;
		rst = getCommentCourseNameObj(mObj);
		_setToCache(FIELD_COMMENTCOURSENAME, rst);
		if (rst!= null) return rst;
		return null;
	}

	public BXCommunityUserInfo getCommunityUserInfo()
	{
		if (mObj ==null) return null;
		BXCommunityUserInfo rst = (BXCommunityUserInfo) _getFromCache(FIELD_COMMUNITYUSERINFO);
		if (rst!= null) return rst;
		rst = getCommunityUserInfoObj(mObj);
		_setToCache(FIELD_COMMUNITYUSERINFO, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getCourseName()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_COURSENAME);
		if (rst!= null) return rst;
		rst = getCourseNameObj(mObj);
		_setToCache(FIELD_COURSENAME, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getCoverPic()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_COVERPIC);
		if (rst!= null) return rst;
		rst = getCoverPicObj(mObj);
		_setToCache(FIELD_COVERPIC, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getFreeUrl()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_FREEURL);
		if (rst!= null) return rst;
		rst = getFreeUrlObj(mObj);
		_setToCache(FIELD_FREEURL, rst);
		if (rst!= null) return rst;
		return null;
	}

	/**
	 * A cached false is a non-null Boolean, so it is returned from the cache. Only a value absent
	 * from both the cache and the JSON falls through to false, and then each call reads the JSON
	 * again.
	 */
	public boolean getIsComment()
	{
		if (mObj ==null) return false;
		Boolean rst = (Boolean) _getFromCache(FIELD_ISCOMMENT);
		if (rst!= null) return rst;
		rst = getIsCommentObj(mObj);
		_setToCache(FIELD_ISCOMMENT, rst);
		if (rst!= null) return rst;
		return false;
	}

	public boolean getIsCommunityUser()
	{
		if (mObj ==null) return false;
		Boolean rst = (Boolean) _getFromCache(FIELD_ISCOMMUNITYUSER);
		if (rst!= null) return rst;
		rst = getIsCommunityUserObj(mObj);
		_setToCache(FIELD_ISCOMMUNITYUSER, rst);
		if (rst!= null) return rst;
		return false;
	}

	public boolean getIsFollow()
	{
		if (mObj ==null) return false;
		Boolean rst = (Boolean) _getFromCache(FIELD_ISFOLLOW);
		if (rst!= null) return rst;
		rst = getIsFollowObj(mObj);
		_setToCache(FIELD_ISFOLLOW, rst);
		if (rst!= null) return rst;
		return false;
	}

	public boolean getIsTeacher()
	{
		if (mObj ==null) return false;
		Boolean rst = (Boolean) _getFromCache(FIELD_ISTEACHER);
		if (rst!= null) return rst;
		rst = getIsTeacherObj(mObj);
		_setToCache(FIELD_ISTEACHER, rst);
		if (rst!= null) return rst;
		return false;
	}

	public String getListPic()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_LISTPIC);
		if (rst!= null) return rst;
		rst = getListPicObj(mObj);
		_setToCache(FIELD_LISTPIC, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getOriginalPoint()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_ORIGINALPOINT);
		if (rst!= null) return rst;
		rst = getOriginalPointObj(mObj);
		_setToCache(FIELD_ORIGINALPOINT, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getOriginalPrice()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_ORIGINALPRICE);
		if (rst!= null) return rst;
		rst = getOriginalPriceObj(mObj);
		_setToCache(FIELD_ORIGINALPRICE, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getOriginalPriceInShow()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_ORIGINALPRICEINSHOW);
		if (rst!= null) return rst;
		rst = getOriginalPriceInShowObj(mObj);
		_setToCache(FIELD_ORIGINALPRICEINSHOW, rst);
		if (rst!= null) return rst;
		return null;
	}

	public Long getPayCourseId()
	{
		if (mObj ==null) return null;
		Long rst = (Long) _getFromCache(FIELD_PAYCOURSEID);
		if (rst!= null) return rst;
		rst = getPayCourseIdObj(mObj);
		_setToCache(FIELD_PAYCOURSEID, rst);
		if (rst!= null) return rst;
		return null;
	}

	/**
	 * After setPayCourseResList(list), this returns that same list instance from the cache, while
	 * the JSON holds a separate array built at set time. Items added to the list afterwards
	 * therefore appear here but not in the JSON or in toString.
	 */
	public List<BXExcellentCoursePayCourseRes> getPayCourseResList()
	{
		if (mObj ==null) return null;
		List<BXExcellentCoursePayCourseRes> rst = (List<BXExcellentCoursePayCourseRes>) _getFromCache(FIELD_PAYCOURSERESLIST);
		if (rst!= null) return rst;
		rst = getPayCourseResListObj(mObj);
		_setToCache(FIELD_PAYCOURSERESLIST, rst);
		if (rst!= null) return rst;
		return null;
	}

	/**
	 * Returns the cached share object when there is one. Otherwise it converts the JSON value and
	 * caches the result if it is not null.
	 */
	public BXExcellentCoursePayCourseShare getPayCourseShare()
	{
		if (mObj ==null) return null;
		BXExcellentCoursePayCourseShare rst = (BXExcellentCoursePayCourseShare) _getFromCache(FIELD_PAYCOURSESHARE);
		if (rst!= null) return rst;
		rst = getPayCourseShareObj(mObj);
		_setToCache(FIELD_PAYCOURSESHARE, rst);
		if (rst!= null) return rst;
		return null;
	}

	public List<BXExcellentCoursePayLesson> getPayLessonList()
	{
		if (mObj ==null) return null;
		List<BXExcellentCoursePayLesson> rst = (List<BXExcellentCoursePayLesson>) _getFromCache(FIELD_PAYLESSONLIST);
		if (rst!= null) return rst;
		rst = getPayLessonListObj(mObj);
		_setToCache(FIELD_PAYLESSONLIST, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getPointCoupon()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_POINTCOUPON);
		if (rst!= null) return rst;
		rst = getPointCouponObj(mObj);
		_setToCache(FIELD_POINTCOUPON, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getPointPrice()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_POINTPRICE);
		if (rst!= null) return rst;
		rst = getPointPriceObj(mObj);
		_setToCache(FIELD_POINTPRICE, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getPointPriceWith()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_POINTPRICEWITH);
		if (rst!= null) return rst;
		rst = getPointPriceWithObj(mObj);
		_setToCache(FIELD_POINTPRICEWITH, rst);
		if (rst!= null) return rst;
		return null;
	}

	public Long getPointPriceWithoutUnit()
	{
		if (mObj ==null) return null;
		Long rst = (Long) _getFromCache(FIELD_POINTPRICEWITHOUTUNIT);
		if (rst!= null) return rst;
		rst = getPointPriceWithoutUnitObj(mObj);
		_setToCache(FIELD_POINTPRICEWITHOUTUNIT, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getPrice()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_PRICE);
		if (rst!= null) return rst;
		rst = getPriceObj(mObj);
		_setToCache(FIELD_PRICE, rst);
		if (rst!= null) return rst;
		return null;
	}

	public Double getPriceWithoutUnit()
	{
		if (mObj ==null) return null;
		Double rst = (Double) _getFromCache(FIELD_PRICEWITHOUTUNIT);
		if (rst!= null) return rst;
		rst = getPriceWithoutUnitObj(mObj);
		_setToCache(FIELD_PRICEWITHOUTUNIT, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getQrCode()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_QRCODE);
		if (rst!= null) return rst;
		rst = getQrCodeObj(mObj);
		_setToCache(FIELD_QRCODE, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getRmbCoupon()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_RMBCOUPON);
		if (rst!= null) return rst;
		rst = getRmbCouponObj(mObj);
		_setToCache(FIELD_RMBCOUPON, rst);
		if (rst!= null) return rst;
		return null;
	}

	/**
	 * A score set through setScore is returned from the cache as the same Double instance. A score
	 * merged in through merge is converted again from the JSON, because merge clears the cache.
	 */
	public Double getScore()
	{
		if (mObj ==null) return null;
		Double rst = (Double) _getFromCache(FIELD_SCORE);
		if (rst!= null) return rst;
		rst = getScoreObj(mObj);
		_setToCache(FIELD_SCORE, rst);
		if (rst!= null) return rst;
		return null;
	}

	public BXShareInfo getShareInfo()
	{
		if (mObj ==null) return null;
		BXShareInfo rst = (BXShareInfo) _getFromCache(FIELD_SHAREINFO);
		if (rst!= null) return rst;
		rst = getShareInfoObj(mObj);
		_setToCache(FIELD_SHAREINFO, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getStudyNum()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_STUDYNUM);
		if (rst!= null) return rst;
		rst = getStudyNumObj(mObj);
		_setToCache(FIELD_STUDYNUM, rst);
		if (rst!= null) return rst;
		return null;
	}

	public BXPayCourseStudyProcessCard getStudyProcessCard()
	{
		if (mObj ==null) return null;
		BXPayCourseStudyProcessCard rst = (BXPayCourseStudyProcessCard) _getFromCache(FIELD_STUDYPROCESSCARD);
		if (rst!= null) return rst;
		rst = getStudyProcessCardObj(mObj);
		_setToCache(FIELD_STUDYPROCESSCARD, rst);
		if (rst!= null) return rst;
		return null;
	}

	public Long getTeacherId()
	{
		if (mObj ==null) return null;
		Long rst = (Long) _getFromCache(FIELD_TEACHERID);
		if (rst!= null) return rst;
		rst = getTeacherIdObj(mObj);
		_setToCache(FIELD_TEACHERID, rst);
		if (rst!= null) return rst;
		return null;
	}

	/**
	 * The type code is cached once read. Writing it through _setField drops the cached value, so
	 * the next call converts the new JSON value.
	 */
	public Integer getType()
	{
		if (mObj ==null) return null;
		Integer rst = (Integer) _getFromCache(FIELD_TYPE);
		if (rst!= null) return rst;
		rst = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getUpdateInfo()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_UPDATEINFO);
		if (rst!= null) return rst;
		rst = getUpdateInfoObj(mObj);
		_setToCache(FIELD_UPDATEINFO, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getUpdateLessonInfo()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_UPDATELESSONINFO);
		if (rst!= null) return rst;
		rst = getUpdateLessonInfoObj(mObj);
		_setToCache(FIELD_UPDATELESSONINFO, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getVipMemberIntroduceUrl()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_VIPMEMBERINTRODUCEURL);
		if (rst!= null) return rst;
		rst = getVipMemberIntroduceUrlObj(mObj);
		_setToCache(FIELD_VIPMEMBERINTRODUCEURL, rst);
		if (rst!= null) return rst;
		return null;
	}

	public String getWechatNumber()
	{
		if (mObj ==null) return null;
		String rst = (String) _getFromCache(FIELD_WECHATNUMBER);
		if (rst!= null) return rst;
		rst = getWechatNumberObj(mObj);
		_setToCache(FIELD_WECHATNUMBER, rst);
		if (rst!= null) return rst;
		return null;
	}

	/**
	 * True after any instance setter, _setField or merge, even when the new value equals the old
	 * one. Only convertFrom clears it.
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean confusion)
	{
		if (obj == null) return false;
		// The flag is set before the copy and stays set even when obj is empty or the copy fails.
		mChanged = true;
		try
		{
			_clearCache();
			// Passes the input through without a clone, since alternate names equal raw names.
			if (confusion) obj = confusionToRawObject(obj,false);
			checkAndCreate();
			// A top-level copy: each key in obj replaces the whole value in mObj, nested objects
			// included, and keys found only in mObj stay. For example, {price:"1", type:2} merged
			// with {price:"3"} gives {price:"3", type:2}.
			for(String key:obj.keySet()) mObj.put(key,obj.get(key));
			// The observer receives null as the field, meaning that any number of fields may have
			// changed.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Uses the source's object without a clone. Keys are copied one by one, so the two models
	 * still hold separate top-level objects. A source of this class with no data gets an empty
	 * object created by _getAsObject, and the merge adds nothing.
	 */
	@Override
	public boolean merge(BaseInterface obj)
	{
		if (obj == null)return false;
		return merge((JSONObject)obj._getAsObject(false),false);
	}

	/**
	 * Pattern shared by the instance setters. checkAndCreate runs first so the static setter has a
	 * target, then the cache is updated, then the JSON, then the observer, so an observer that
	 * reads the field back sees the new value. A null value removes both the cache entry and the
	 * JSON key. If the JSON write throws, the static setter prints the error, but the cache still
	 * holds the value and the observer is still told.
	 */
	public void setAuthorIntroduction(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_AUTHORINTRODUCTION, value);
		setAuthorIntroduction(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_AUTHORINTRODUCTION);
	}

	public void setBuyUrl(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BUYURL, value);
		setBuyUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_BUYURL);
	}

	public void setBuyerNum(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BUYERNUM, value);
		setBuyerNum(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_BUYERNUM);
	}

	public void setBxPayCourseReceiveCourseCard(BXPayCourseReceiveCourseCard value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXPAYCOURSERECEIVECOURSECARD, value);
		setBxPayCourseReceiveCourseCard(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_BXPAYCOURSERECEIVECOURSECARD);
	}

	public void setCommentCount(Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTCOUNT, value);
		setCommentCount(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_COMMENTCOUNT);
	}

	public void setCommentCourseName(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTCOURSENAME, value);
		setCommentCourseName(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_COMMENTCOURSENAME);
	}

	public void setCommunityUserInfo(BXCommunityUserInfo value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYUSERINFO, value);
		setCommunityUserInfo(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_COMMUNITYUSERINFO);
	}

	public void setCourseName(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COURSENAME, value);
		setCourseName(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_COURSENAME);
	}

	public void setCoverPic(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COVERPIC, value);
		setCoverPic(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_COVERPIC);
	}

	public void setFreeUrl(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FREEURL, value);
		setFreeUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_FREEURL);
	}

	/**
	 * The flag is boxed into the cache, so getIsComment returns it from there. The JSON always
	 * gets an explicit true or false.
	 */
	public void setIsComment(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISCOMMENT, value);
		setIsComment(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ISCOMMENT);
	}

	public void setIsCommunityUser(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISCOMMUNITYUSER, value);
		setIsCommunityUser(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ISCOMMUNITYUSER);
	}

	public void setIsFollow(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISFOLLOW, value);
		setIsFollow(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ISFOLLOW);
	}

	public void setIsTeacher(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISTEACHER, value);
		setIsTeacher(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ISTEACHER);
	}

	public void setListPic(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LISTPIC, value);
		setListPic(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_LISTPIC);
	}

	public void setOriginalPoint(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ORIGINALPOINT, value);
		setOriginalPoint(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ORIGINALPOINT);
	}

	public void setOriginalPrice(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ORIGINALPRICE, value);
		setOriginalPrice(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ORIGINALPRICE);
	}

	public void setOriginalPriceInShow(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ORIGINALPRICEINSHOW, value);
		setOriginalPriceInShow(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ORIGINALPRICEINSHOW);
	}

	public void setPayCourseId(Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYCOURSEID, value);
		setPayCourseId(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PAYCOURSEID);
	}

	/**
	 * The cache keeps the caller's list while the JSON gets a separate array of each item's JSON
	 * form, built by the static setter.
	 */
	public void setPayCourseResList(List<BXExcellentCoursePayCourseRes> value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYCOURSERESLIST, value);
		setPayCourseResList(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PAYCOURSERESLIST);
	}

	public void setPayCourseShare(BXExcellentCoursePayCourseShare value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYCOURSESHARE, value);
		setPayCourseShare(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PAYCOURSESHARE);
	}

	public void setPayLessonList(List<BXExcellentCoursePayLesson> value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYLESSONLIST, value);
		setPayLessonList(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PAYLESSONLIST);
	}

	public void setPointCoupon(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POINTCOUPON, value);
		setPointCoupon(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_POINTCOUPON);
	}

	public void setPointPrice(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POINTPRICE, value);
		setPointPrice(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_POINTPRICE);
	}

	public void setPointPriceWith(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POINTPRICEWITH, value);
		setPointPriceWith(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_POINTPRICEWITH);
	}

	public void setPointPriceWithoutUnit(Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POINTPRICEWITHOUTUNIT, value);
		setPointPriceWithoutUnit(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_POINTPRICEWITHOUTUNIT);
	}

	public void setPrice(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRICE, value);
		setPrice(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PRICE);
	}

	public void setPriceWithoutUnit(Double value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRICEWITHOUTUNIT, value);
		setPriceWithoutUnit(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_PRICEWITHOUTUNIT);
	}

	public void setQrCode(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_QRCODE, value);
		setQrCode(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_QRCODE);
	}

	public void setRmbCoupon(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RMBCOUPON, value);
		setRmbCoupon(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_RMBCOUPON);
	}

	/**
	 * A null score removes both the cached Double and the JSON key, so getScore then returns null.
	 */
	public void setScore(Double value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SCORE, value);
		setScore(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_SCORE);
	}

	public void setShareInfo(BXShareInfo value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREINFO, value);
		setShareInfo(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_SHAREINFO);
	}

	public void setStudyNum(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STUDYNUM, value);
		setStudyNum(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_STUDYNUM);
	}

	public void setStudyProcessCard(BXPayCourseStudyProcessCard value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STUDYPROCESSCARD, value);
		setStudyProcessCard(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_STUDYPROCESSCARD);
	}

	public void setTeacherId(Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TEACHERID, value);
		setTeacherId(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_TEACHERID);
	}

	/**
	 * The boxed Integer goes into the cache as it is, and the static setter writes it to the JSON
	 * or removes the key when it is null.
	 */
	public void setType(Integer value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, value);
		setType(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_TYPE);
	}

	public void setUpdateInfo(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UPDATEINFO, value);
		setUpdateInfo(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_UPDATEINFO);
	}

	public void setUpdateLessonInfo(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UPDATELESSONINFO, value);
		setUpdateLessonInfo(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_UPDATELESSONINFO);
	}

	public void setVipMemberIntroduceUrl(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIPMEMBERINTRODUCEURL, value);
		setVipMemberIntroduceUrl(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_VIPMEMBERINTRODUCEURL);
	}

	/**
	 * Last of the instance setters, with the same order as the others: flag, backing object,
	 * cache, JSON, observer.
	 */
	public void setWechatNumber(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WECHATNUMBER, value);
		setWechatNumber(value, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_WECHATNUMBER);
	}

	/**
	 * Mirror of confusionToRawObject: no renaming takes place, and duplicate only chooses between
	 * the same object and a JSONObject.clone().
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean duplicate)
	{
		if (obj == null) return obj;
		return (duplicate)?(JSONObject) obj.clone():obj;
	}

	/**
	 * Gives the same text as toString, which is "{}" for a model with no backing object.
	 */
	public String toJSONString()
	{
		return toString();
	}

	/**
	 * Uses fastjson's JSONObject.toString, which renders the object as JSON text. The cache plays
	 * no part, so only what has reached mObj is shown.
	 */
	@Override
	public String toString()
	{
		return mObj == null?"{}":mObj.toString();
	}

}
