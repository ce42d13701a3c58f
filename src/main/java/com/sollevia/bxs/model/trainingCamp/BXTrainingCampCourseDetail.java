/*
 * Wraps one JSONObject (mObj) that holds a training-camp course record: purchase and pay-by-point
 * flags, point and money prices with their display strings, course id, name, cover, counts, nested
 * pay/unpay details and share info. Static get/set pairs read or write a single key of any
 * JSONObject through ConvertUtils, and each prints and swallows its exceptions. The instance
 * getters and setters add a per-instance value cache and change tracking (mChanged plus an
 * optional RpcObjectObserver) on top of those statics. The argument-taking constructors and every
 * createFrom overload go through convertFrom. The static field-type and name maps are built
 * lazily, under the class lock, on first lookup.
 */
package com.sollevia.bxs.model.trainingCamp;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXTrainingCampCourseDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * Backing object for every instance accessor; it stays null until a setter, _setField, merge,
	 * _getAsObject or a successful convertFrom or _setJSONObject supplies one. While it is null,
	 * the instance getters return null or false without touching the cache.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every instance setter, _setField and merge. It is reset to false only inside
	 * convertFrom for a non-null input, so _setJSONObject and direct edits of mObj leave it as it
	 * was.
	 */
	protected boolean mChanged;
	/**
	 * Created empty in checkAndInitial, and no entries are put into it there, so lookups through
	 * _getGenricFieldTypeStatic come back null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * The four static maps are shared by all instances and assigned in one locked block. A
	 * non-null mFieldTypeMap is what marks them as built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	protected RpcObjectObserver mObserver;
	
	/**
	 * Holds already-converted typed values keyed by raw field name, so repeated getter calls skip
	 * ConvertUtils. It is created only when a non-null value is first stored. It is a
	 * ConcurrentHashMap, which rejects null values, so absent values are represented by missing
	 * entries.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * Writers call this before putting into mObj, so writes work on a model built with the no-arg
	 * constructor.
	 */
	protected void checkAndCreate()
	{
		if(mObj == null)
			mObj = new JSONObject();
	}
	
	private static final boolean mHasConfusionField = false;
	
	/**
	 * JSON keys of the record; the instance getters and setters use the same strings as literal
	 * cache keys and observer field names.
	 */
	public final static String FIELD_ISBUY = "isBuy";
	public final static String FIELD_POINTPRICE = "pointPrice";
	public final static String FIELD_POINTPRICESHOW = "pointPriceShow";
	public final static String FIELD_RMBPRICE = "rmbPrice";
	public final static String FIELD_RMBPRICESHOW = "rmbPriceShow";
	public final static String FIELD_PAYBYPOINT = "payByPoint";
	public final static String FIELD_COURSEID = "courseId";
	public final static String FIELD_COURSENAME = "courseName";
	public final static String FIELD_COVERPIC = "coverPic";
	public final static String FIELD_CLASSNUMBER = "classNumber";
	public final static String FIELD_BUYERNUM = "buyerNum";
	public final static String FIELD_COURSEINTRODUCTION = "courseIntroduction";
	public final static String FIELD_PAYDETAIL = "payDetail";
	public final static String FIELD_UNPAYDETAIL = "unPayDetail";
	public final static String FIELD_SHAREINFO = "shareInfo";
	
	/**
	 * Each confusion name is the same string as its raw name, so both name maps in checkAndInitial
	 * send every field to itself and the confusion flag renames no keys anywhere in this class.
	 */
	public final static String FIELD_ISBUY_CONFUSION = FIELD_ISBUY;
	public final static String FIELD_POINTPRICE_CONFUSION = FIELD_POINTPRICE;
	public final static String FIELD_POINTPRICESHOW_CONFUSION = FIELD_POINTPRICESHOW;
	public final static String FIELD_RMBPRICE_CONFUSION = FIELD_RMBPRICE;
	public final static String FIELD_RMBPRICESHOW_CONFUSION = FIELD_RMBPRICESHOW;
	public final static String FIELD_PAYBYPOINT_CONFUSION = FIELD_PAYBYPOINT;
	public final static String FIELD_COURSEID_CONFUSION = FIELD_COURSEID;
	public final static String FIELD_COURSENAME_CONFUSION = FIELD_COURSENAME;
	public final static String FIELD_COVERPIC_CONFUSION = FIELD_COVERPIC;
	public final static String FIELD_CLASSNUMBER_CONFUSION = FIELD_CLASSNUMBER;
	public final static String FIELD_BUYERNUM_CONFUSION = FIELD_BUYERNUM;
	public final static String FIELD_COURSEINTRODUCTION_CONFUSION = FIELD_COURSEINTRODUCTION;
	public final static String FIELD_PAYDETAIL_CONFUSION = FIELD_PAYDETAIL;
	public final static String FIELD_UNPAYDETAIL_CONFUSION = FIELD_UNPAYDETAIL;
	public final static String FIELD_SHAREINFO_CONFUSION = FIELD_SHAREINFO;
	
	/**
	 * Leaves mObj null; getters answer null or false until data is attached.
	 */
	public BXTrainingCampCourseDetail()
	{}
	
	/**
	 * With copy false the model adopts obj itself, so later edits through the model and through
	 * the caller's reference affect the same JSON.
	 */
	public BXTrainingCampCourseDetail(JSONObject obj, boolean confusion)
	{
		this(obj, confusion, false);
	}
	
	/**
	 * A null obj makes convertFrom return false; the constructor ignores that and yields an empty
	 * model rather than failing.
	 */
	public BXTrainingCampCourseDetail(JSONObject obj, boolean confusion, boolean copy)
	{
		this();
		convertFrom(obj, confusion, copy);
	}
	
	/**
	 * mObj becomes whatever model._getAsObject(false, false) returns; for another instance of this
	 * class that is its own backing object, so both models then share one JSONObject.
	 */
	public BXTrainingCampCourseDetail(BaseInterface model)
	{
		this(model, false, false);
	}
	
	public BXTrainingCampCourseDetail(BaseInterface model, boolean confusion)
	{
		this(model, confusion, false);
	}
	
	public BXTrainingCampCourseDetail(BaseInterface model, boolean confusion, boolean copy)
	{
		this();
		convertFrom(model, confusion, copy);
	}
	
	/**
	 * Null field gives null; every other field also yields null here, because the generic-type map
	 * has no entries.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)
			return null;
		
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	/**
	 * The whole check-and-build runs under the class lock, and every reader calls this first. A
	 * reader therefore never sees a map that is assigned but still being filled.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXTrainingCampCourseDetail.class)
		{
			// Every map is assigned and filled before the block exits, so later calls return at
			// once.
			if(mFieldTypeMap != null)
				return;
			
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			
			mFieldToConfusionMap.put(FIELD_BUYERNUM, FIELD_BUYERNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CLASSNUMBER, FIELD_CLASSNUMBER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COURSEID, FIELD_COURSEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COURSEINTRODUCTION, FIELD_COURSEINTRODUCTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COVERPIC, FIELD_COVERPIC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISBUY, FIELD_ISBUY_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYBYPOINT, FIELD_PAYBYPOINT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYDETAIL, FIELD_PAYDETAIL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTPRICE, FIELD_POINTPRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTPRICESHOW, FIELD_POINTPRICESHOW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RMBPRICE, FIELD_RMBPRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RMBPRICESHOW, FIELD_RMBPRICESHOW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHAREINFO, FIELD_SHAREINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UNPAYDETAIL, FIELD_UNPAYDETAIL_CONFUSION);
			
			mConfusionToFieldMap.put(FIELD_BUYERNUM_CONFUSION, FIELD_BUYERNUM);
			mConfusionToFieldMap.put(FIELD_CLASSNUMBER_CONFUSION, FIELD_CLASSNUMBER);
			mConfusionToFieldMap.put(FIELD_COURSEID_CONFUSION, FIELD_COURSEID);
			mConfusionToFieldMap.put(FIELD_COURSEINTRODUCTION_CONFUSION, FIELD_COURSEINTRODUCTION);
			mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION, FIELD_COURSENAME);
			mConfusionToFieldMap.put(FIELD_COVERPIC_CONFUSION, FIELD_COVERPIC);
			mConfusionToFieldMap.put(FIELD_ISBUY_CONFUSION, FIELD_ISBUY);
			mConfusionToFieldMap.put(FIELD_PAYBYPOINT_CONFUSION, FIELD_PAYBYPOINT);
			mConfusionToFieldMap.put(FIELD_PAYDETAIL_CONFUSION, FIELD_PAYDETAIL);
			mConfusionToFieldMap.put(FIELD_POINTPRICE_CONFUSION, FIELD_POINTPRICE);
			mConfusionToFieldMap.put(FIELD_POINTPRICESHOW_CONFUSION, FIELD_POINTPRICESHOW);
			mConfusionToFieldMap.put(FIELD_RMBPRICE_CONFUSION, FIELD_RMBPRICE);
			mConfusionToFieldMap.put(FIELD_RMBPRICESHOW_CONFUSION, FIELD_RMBPRICESHOW);
			mConfusionToFieldMap.put(FIELD_SHAREINFO_CONFUSION, FIELD_SHAREINFO);
			mConfusionToFieldMap.put(FIELD_UNPAYDETAIL_CONFUSION, FIELD_UNPAYDETAIL);
			
			// isBuy and payByPoint are registered as primitive boolean.class, while the other
			// scalar fields use boxed classes; the three nested fields map to their model classes.
			mFieldTypeMap.put(FIELD_BUYERNUM, String.class);
			mFieldTypeMap.put(FIELD_CLASSNUMBER, Integer.class);
			mFieldTypeMap.put(FIELD_COURSEID, Long.class);
			mFieldTypeMap.put(FIELD_COURSEINTRODUCTION, String.class);
			mFieldTypeMap.put(FIELD_COURSENAME, String.class);
			mFieldTypeMap.put(FIELD_COVERPIC, String.class);
			mFieldTypeMap.put(FIELD_ISBUY, boolean.class);
			mFieldTypeMap.put(FIELD_PAYBYPOINT, boolean.class);
			mFieldTypeMap.put(FIELD_PAYDETAIL, BXTrainingCampCoursePayDetail.class);
			mFieldTypeMap.put(FIELD_POINTPRICE, Long.class);
			mFieldTypeMap.put(FIELD_POINTPRICESHOW, String.class);
			mFieldTypeMap.put(FIELD_RMBPRICE, Double.class);
			mFieldTypeMap.put(FIELD_RMBPRICESHOW, String.class);
			mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);
			mFieldTypeMap.put(FIELD_UNPAYDETAIL, BXTrainingCampCourseUnPayDetail.class);
		}
	}
	
	/**
	 * Folds a missing or unconvertible value into false, so absent and false cannot be told apart
	 * here; getIsBuyObj keeps the distinction by returning null.
	 */
	public static boolean getIsBuy(JSONObject obj)
	{
		Boolean BXTrainingCampCourseDetailisBuy = getIsBuyObj(obj);
		if(BXTrainingCampCourseDetailisBuy != null)
			return BXTrainingCampCourseDetailisBuy;
		return false;
	}
	
	/**
	 * Returns null for a null obj, a missing key, or a value ConvertUtils cannot turn into a
	 * Boolean. The conversion exception is printed and swallowed.
	 */
	public static Boolean getIsBuyObj(JSONObject obj)
	{
		Boolean BXTrainingCampCourseDetailisBuy;
		try {
			BXTrainingCampCourseDetailisBuy = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISBUY), Boolean.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailisBuy = null;
		}
		return BXTrainingCampCourseDetailisBuy;
	}
	
	/**
	 * The value is primitive, so there is no removal case: the key is always written when obj is
	 * non-null.
	 */
	public static void setIsBuy(boolean val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			obj.put(FIELD_ISBUY, val ? val : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same result as getPointPriceObj; a missing key yields null, not zero.
	 */
	public static Long getPointPrice(JSONObject obj)
	{
		Long BXTrainingCampCourseDetailpointPrice = getPointPriceObj(obj);
		if(BXTrainingCampCourseDetailpointPrice != null)
			return BXTrainingCampCourseDetailpointPrice;
		return null;
	}
	
	/**
	 * The cast to Long sits inside the try, so a ClassCastException from an unexpected converted
	 * type is printed and turned into null like any conversion failure.
	 */
	public static Long getPointPriceObj(JSONObject obj)
	{
		Long BXTrainingCampCourseDetailpointPrice;
		try {
			BXTrainingCampCourseDetailpointPrice = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POINTPRICE), Long.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailpointPrice = null;
		}
		return BXTrainingCampCourseDetailpointPrice;
	}
	
	/**
	 * A null val deletes the key instead of storing JSON null, so afterwards obj no longer
	 * contains pointPrice at all.
	 */
	public static void setPointPrice(Long val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_POINTPRICE);
				return;
			}
			obj.put(FIELD_POINTPRICE, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getPointPriceShow(JSONObject obj)
	{
		String BXTrainingCampCourseDetailpointPriceShow = getPointPriceShowObj(obj);
		if(BXTrainingCampCourseDetailpointPriceShow != null)
			return BXTrainingCampCourseDetailpointPriceShow;
		return null;
	}
	
	public static String getPointPriceShowObj(JSONObject obj)
	{
		String BXTrainingCampCourseDetailpointPriceShow;
		try {
			BXTrainingCampCourseDetailpointPriceShow = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POINTPRICESHOW), String.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailpointPriceShow = null;
		}
		return BXTrainingCampCourseDetailpointPriceShow;
	}
	
	/**
	 * Display text is stored separately from the numeric pointPrice; neither setter updates the
	 * other.
	 */
	public static void setPointPriceShow(String val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_POINTPRICESHOW);
				return;
			}
			obj.put(FIELD_POINTPRICESHOW, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Double getRmbPrice(JSONObject obj)
	{
		Double BXTrainingCampCourseDetailrmbPrice = getRmbPriceObj(obj);
		if(BXTrainingCampCourseDetailrmbPrice != null)
			return BXTrainingCampCourseDetailrmbPrice;
		return null;
	}
	
	public static Double getRmbPriceObj(JSONObject obj)
	{
		Double BXTrainingCampCourseDetailrmbPrice;
		try {
			BXTrainingCampCourseDetailrmbPrice = (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RMBPRICE), Double.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailrmbPrice = null;
		}
		return BXTrainingCampCourseDetailrmbPrice;
	}
	
	/**
	 * Same rule as the other nullable setters: null removes rmbPrice, any other Double is stored
	 * as given.
	 */
	public static void setRmbPrice(Double val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_RMBPRICE);
				return;
			}
			obj.put(FIELD_RMBPRICE, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getRmbPriceShow(JSONObject obj)
	{
		String BXTrainingCampCourseDetailrmbPriceShow = getRmbPriceShowObj(obj);
		if(BXTrainingCampCourseDetailrmbPriceShow != null)
			return BXTrainingCampCourseDetailrmbPriceShow;
		return null;
	}
	
	public static String getRmbPriceShowObj(JSONObject obj)
	{
		String BXTrainingCampCourseDetailrmbPriceShow;
		try {
			BXTrainingCampCourseDetailrmbPriceShow = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RMBPRICESHOW), String.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailrmbPriceShow = null;
		}
		return BXTrainingCampCourseDetailrmbPriceShow;
	}
	
	public static void setRmbPriceShow(String val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_RMBPRICESHOW);
				return;
			}
			obj.put(FIELD_RMBPRICESHOW, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Missing or unconvertible payByPoint reads as false, exactly like getIsBuy.
	 */
	public static boolean getPayByPoint(JSONObject obj)
	{
		Boolean BXTrainingCampCourseDetailpayByPoint = getPayByPointObj(obj);
		if(BXTrainingCampCourseDetailpayByPoint != null)
			return BXTrainingCampCourseDetailpayByPoint;
		return false;
	}
	
	public static Boolean getPayByPointObj(JSONObject obj)
	{
		Boolean BXTrainingCampCourseDetailpayByPoint;
		try {
			BXTrainingCampCourseDetailpayByPoint = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYBYPOINT), Boolean.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailpayByPoint = null;
		}
		return BXTrainingCampCourseDetailpayByPoint;
	}
	
	public static void setPayByPoint(boolean val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			obj.put(FIELD_PAYBYPOINT, val ? val : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the boxed id so a record without courseId gives null rather than 0.
	 */
	public static Long getCourseId(JSONObject obj)
	{
		Long BXTrainingCampCourseDetailcourseId = getCourseIdObj(obj);
		if(BXTrainingCampCourseDetailcourseId != null)
			return BXTrainingCampCourseDetailcourseId;
		return null;
	}
	
	public static Long getCourseIdObj(JSONObject obj)
	{
		Long BXTrainingCampCourseDetailcourseId;
		try {
			BXTrainingCampCourseDetailcourseId = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSEID), Long.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailcourseId = null;
		}
		return BXTrainingCampCourseDetailcourseId;
	}
	
	public static void setCourseId(Long val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_COURSEID);
				return;
			}
			obj.put(FIELD_COURSEID, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCourseName(JSONObject obj)
	{
		String BXTrainingCampCourseDetailcourseName = getCourseNameObj(obj);
		if(BXTrainingCampCourseDetailcourseName != null)
			return BXTrainingCampCourseDetailcourseName;
		return null;
	}
	
	public static String getCourseNameObj(JSONObject obj)
	{
		String BXTrainingCampCourseDetailcourseName;
		try {
			BXTrainingCampCourseDetailcourseName = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSENAME), String.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailcourseName = null;
		}
		return BXTrainingCampCourseDetailcourseName;
	}
	
	public static void setCourseName(String val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_COURSENAME);
				return;
			}
			obj.put(FIELD_COURSENAME, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCoverPic(JSONObject obj)
	{
		String BXTrainingCampCourseDetailcoverPic = getCoverPicObj(obj);
		if(BXTrainingCampCourseDetailcoverPic != null)
			return BXTrainingCampCourseDetailcoverPic;
		return null;
	}
	
	public static String getCoverPicObj(JSONObject obj)
	{
		String BXTrainingCampCourseDetailcoverPic;
		try {
			BXTrainingCampCourseDetailcoverPic = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COVERPIC), String.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailcoverPic = null;
		}
		return BXTrainingCampCourseDetailcoverPic;
	}
	
	public static void setCoverPic(String val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_COVERPIC);
				return;
			}
			obj.put(FIELD_COVERPIC, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * classNumber is typed Integer, so a stored value ConvertUtils cannot turn into an Integer
	 * comes back as null.
	 */
	public static Integer getClassNumber(JSONObject obj)
	{
		Integer BXTrainingCampCourseDetailclassNumber = getClassNumberObj(obj);
		if(BXTrainingCampCourseDetailclassNumber != null)
			return BXTrainingCampCourseDetailclassNumber;
		return null;
	}
	
	public static Integer getClassNumberObj(JSONObject obj)
	{
		Integer BXTrainingCampCourseDetailclassNumber;
		try {
			BXTrainingCampCourseDetailclassNumber = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLASSNUMBER), Integer.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailclassNumber = null;
		}
		return BXTrainingCampCourseDetailclassNumber;
	}
	
	public static void setClassNumber(Integer val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_CLASSNUMBER);
				return;
			}
			obj.put(FIELD_CLASSNUMBER, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * buyerNum is registered as String, not a number, in mFieldTypeMap and is read through the
	 * String conversion.
	 */
	public static String getBuyerNum(JSONObject obj)
	{
		String BXTrainingCampCourseDetailbuyerNum = getBuyerNumObj(obj);
		if(BXTrainingCampCourseDetailbuyerNum != null)
			return BXTrainingCampCourseDetailbuyerNum;
		return null;
	}
	
	public static String getBuyerNumObj(JSONObject obj)
	{
		String BXTrainingCampCourseDetailbuyerNum;
		try {
			BXTrainingCampCourseDetailbuyerNum = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BUYERNUM), String.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailbuyerNum = null;
		}
		return BXTrainingCampCourseDetailbuyerNum;
	}
	
	public static void setBuyerNum(String val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_BUYERNUM);
				return;
			}
			obj.put(FIELD_BUYERNUM, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCourseIntroduction(JSONObject obj)
	{
		String BXTrainingCampCourseDetailcourseIntroduction = getCourseIntroductionObj(obj);
		if(BXTrainingCampCourseDetailcourseIntroduction != null)
			return BXTrainingCampCourseDetailcourseIntroduction;
		return null;
	}
	
	public static String getCourseIntroductionObj(JSONObject obj)
	{
		String BXTrainingCampCourseDetailcourseIntroduction;
		try {
			BXTrainingCampCourseDetailcourseIntroduction = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSEINTRODUCTION), String.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailcourseIntroduction = null;
		}
		return BXTrainingCampCourseDetailcourseIntroduction;
	}
	
	public static void setCourseIntroduction(String val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_COURSEINTRODUCTION);
				return;
			}
			obj.put(FIELD_COURSEINTRODUCTION, val == null ? null : val == null ? null : val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * ConvertUtils builds the nested model from the value stored under payDetail; null when the
	 * key is missing or conversion throws.
	 */
	public static BXTrainingCampCoursePayDetail getPayDetail(JSONObject obj)
	{
		BXTrainingCampCoursePayDetail BXTrainingCampCourseDetailpayDetail = getPayDetailObj(obj);
		if(BXTrainingCampCourseDetailpayDetail != null)
			return BXTrainingCampCourseDetailpayDetail;
		return null;
	}
	
	public static BXTrainingCampCoursePayDetail getPayDetailObj(JSONObject obj)
	{
		BXTrainingCampCoursePayDetail BXTrainingCampCourseDetailpayDetail;
		try {
			BXTrainingCampCourseDetailpayDetail = (BXTrainingCampCoursePayDetail) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYDETAIL), BXTrainingCampCoursePayDetail.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailpayDetail = null;
		}
		return BXTrainingCampCourseDetailpayDetail;
	}
	
	/**
	 * The key receives val._getAsObject(false), not val itself. If that result is val's backing
	 * object, later edits to val also show up inside obj.
	 */
	public static void setPayDetail(BXTrainingCampCoursePayDetail val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_PAYDETAIL);
				return;
			}
			obj.put(FIELD_PAYDETAIL, val == null ? null : val == null ? null : val._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static BXTrainingCampCourseUnPayDetail getUnPayDetail(JSONObject obj)
	{
		BXTrainingCampCourseUnPayDetail BXTrainingCampCourseDetailunPayDetail = getUnPayDetailObj(obj);
		if(BXTrainingCampCourseDetailunPayDetail != null)
			return BXTrainingCampCourseDetailunPayDetail;
		return null;
	}
	
	public static BXTrainingCampCourseUnPayDetail getUnPayDetailObj(JSONObject obj)
	{
		BXTrainingCampCourseUnPayDetail BXTrainingCampCourseDetailunPayDetail;
		try {
			BXTrainingCampCourseDetailunPayDetail = (BXTrainingCampCourseUnPayDetail) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_UNPAYDETAIL), BXTrainingCampCourseUnPayDetail.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailunPayDetail = null;
		}
		return BXTrainingCampCourseDetailunPayDetail;
	}
	
	/**
	 * Nullable nested value: null removes unPayDetail, otherwise the nested model's object form is
	 * stored.
	 */
	public static void setUnPayDetail(BXTrainingCampCourseUnPayDetail val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_UNPAYDETAIL);
				return;
			}
			obj.put(FIELD_UNPAYDETAIL, val == null ? null : val == null ? null : val._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static BXShareInfo getShareInfo(JSONObject obj)
	{
		BXShareInfo BXTrainingCampCourseDetailshareInfo = getShareInfoObj(obj);
		if(BXTrainingCampCourseDetailshareInfo != null)
			return BXTrainingCampCourseDetailshareInfo;
		return null;
	}
	
	public static BXShareInfo getShareInfoObj(JSONObject obj)
	{
		BXShareInfo BXTrainingCampCourseDetailshareInfo;
		try {
			BXTrainingCampCourseDetailshareInfo = (BXShareInfo) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SHAREINFO), BXShareInfo.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
			BXTrainingCampCourseDetailshareInfo = null;
		}
		return BXTrainingCampCourseDetailshareInfo;
	}
	
	/**
	 * Same rule as setPayDetail, applied to the shareInfo key.
	 */
	public static void setShareInfo(BXShareInfo val, JSONObject obj)
	{	
		if(obj == null)
			return;
		
		try {
			if(val == null)
			{
				obj.remove(FIELD_SHAREINFO);
				return;
			}
			obj.put(FIELD_SHAREINFO, val == null ? null : val == null ? null : val._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Each createFrom overload ends in createFrom(Object, boolean, boolean), which returns null
	 * when convertFrom rejects the input.
	 */
	public static BXTrainingCampCourseDetail createFrom(JSONObject jsonObject, boolean confusion)
	{
		return (BXTrainingCampCourseDetail) createFrom(jsonObject, confusion, false);
	}
	
	public static BXTrainingCampCourseDetail createFrom(JSONObject jsonObject, boolean confusion, boolean copy)
	{
		return (BXTrainingCampCourseDetail) createFrom((Object)jsonObject, confusion, copy);
	}
	
	public static BXTrainingCampCourseDetail createFrom(BaseInterface obj)
	{
		return createFrom((Object)obj, false, false);
	}
	
	public static BXTrainingCampCourseDetail createFrom(BaseInterface obj, boolean confusion)
	{
		return (BXTrainingCampCourseDetail) createFrom(obj, confusion, false);
	}
	
	public static BXTrainingCampCourseDetail createFrom(BaseInterface obj, boolean confusion, boolean copy)
	{
		return (BXTrainingCampCourseDetail) createFrom((Object)obj, confusion, copy);
	}
	
	/**
	 * Returns null instead of an empty model when convertFrom rejects the input. That covers a
	 * null input, a String not starting with "{", and any type that is neither a JSONObject nor a
	 * BaseInterface.
	 */
	public static BXTrainingCampCourseDetail createFrom(Object json, boolean confusion, boolean copy)
	{
		// mObj is assigned only on a successful conversion, so a rejected input leaves this fresh
		// instance empty and it is simply discarded.
		BXTrainingCampCourseDetail ret = new BXTrainingCampCourseDetail();
		if(ret.convertFrom(json, confusion, copy))
			return ret;
		
		return null;
	}
	
	/**
	 * The text must begin with "{" exactly, so leading whitespace or a JSON array is rejected with
	 * null. A string that starts with "{" but that fastjson cannot parse throws out of this call,
	 * because convertFrom does not catch the parse error.
	 */
	public static BXTrainingCampCourseDetail createFrom(String jsonForm)
	{
		return (BXTrainingCampCourseDetail) createFrom(jsonForm, false);
	}
	
	public static BXTrainingCampCourseDetail createFrom(String jsonForm, boolean confusion)
	{
		return (BXTrainingCampCourseDetail) createFrom(jsonForm, confusion, false);
	}
	
	public static BXTrainingCampCourseDetail createFrom(String jsonForm, boolean confusion, boolean copy)
	{
		return (BXTrainingCampCourseDetail) createFrom((Object)jsonForm, confusion, copy);
	}
		
	/* **************** 以下为转换方法 ****************** */
		
	@Override
	public JSONObject _getAsJsonObject()
	{
		// Returns the live backing object, creating an empty one if needed. Edits to the result
		// change this model without setting mChanged, clearing the cache or notifying the
		// observer.
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean confusion)
	{
		return (JSONObject) _getAsObject(false, confusion);
	}
			
	@Override
	public String _getAsString()
	{
		// In this class _getDefalutField returns null, so this and _getAsNumber return null unless
		// a subclass names a default field.
		String field = _getDefalutField();
		if(field == null)
			return null;
		
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Number _getAsNumber()
	{
		String field = _getDefalutField();
		if(field == null)
			return null;
		
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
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
	public Object _getAsObject(boolean confusion)
	{
		return _getAsObject(confusion, false);
	}
	
	@Override
	public Object _getAsObject(boolean confusion, boolean copy)
	{
		// Three paths: with no backing object one is created, so the result is never null. Without
		// confusion, mObj is returned or cloned. With confusion, toConfusionObject returns the
		// same object or a clone, since no keys are renamed.
		Object ret = mObj;
		if(ret == null)
		{
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}
		
		if(!confusion)
			return copy ? mObj.clone() : mObj;
		
		return toConfusionObject(mObj, copy);
	}
	
	@Override
	public Object _getField(String name)
	{
		// Returns the raw stored value with no conversion and no cache lookup; null for a missing
		// key or a model without backing object.
		JSONObject obj = mObj;
		if(obj == null)
			return null;
		return (Object) obj.get(name);
	}
	
	@Override
	public String _getDefalutField()
	{
		// No default field is defined for this record.
		return null;
	}
	
	@Override
	public Class<?> _getFieldType(String name)
	{
		// Looks up the registered class, e.g. "courseId" gives Long.class and "isBuy" gives
		// boolean.class; unknown names give null.
		if(name == null)
			return null;
		
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	
	@Override
	public Set<String> _getAllFields()
	{
		// The set is the key view of a static map, shared by every instance; it lists the 15 field
		// names.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	/**
	 * Clears the cached value for fieldName before writing, so the next typed getter parses the
	 * new JSON value instead of returning the old one. A null value clears the field. mChanged is
	 * set even when the conversion fails, but the observer is told only after a successful put.
	 */
	@Override
	public boolean _setField(String fieldName, Object value)
	{
		mChanged = true;
		
		checkAndCreate();
		_setToCache(fieldName, null);
		
		try {
			// The value is converted with its runtime class. Unlike the typed setters, a null
			// value is put as an explicit null entry rather than removing the key. Only
			// JSONException is caught here; other exceptions from the conversion propagate to the
			// caller.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		RpcObjectObserver o = mObserver;
		if(o != null)
			o.onChanged(fieldName);
		return true;
	}	
	
	/**
	 * True after any write through this model since the last accepted convertFrom.
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}
		
	public boolean merge(JSONObject newObj, boolean confusion)
	{
		if(newObj == null)
			return false;
		
		// mChanged is set before the copy, so it stays true even if the merge fails partway. Keys
		// in newObj overwrite, keys only in mObj survive: {courseId:1, courseName:"A"} merged with
		// {courseName:"B", isBuy:true} gives {courseId:1, courseName:"B", isBuy:true}. Values are
		// put as they are, so nested objects are shared with newObj.
		mChanged = true;
		try
		{
			// Cleared before the copy so no getter returns a value cached from before the merge.
			_clearCache();
			
			// With copy false and identical names this returns newObj itself, so the loop reads
			// the caller's object directly.
			if(confusion)
				newObj = confusionToRawObject(newObj, false);
			checkAndCreate();
			
			Set<String> keys = newObj.keySet();
			for(String k : keys)
				mObj.put(k, newObj.get(k));
			
			// A null field name tells the observer that any number of fields may have changed.
			RpcObjectObserver o = mObserver;
			if(o != null)
				o.onChanged(null);
			
			return true;
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		return false;
	}
	
	@Override
	public boolean merge(BaseInterface model)
	{
		// Takes the other model's object form; for an instance of this class that is its backing
		// object, created empty if it had none.
		if(model == null)
			return false;
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * Unlike _getAsJsonObject, this may return null and never creates a backing object.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	/**
	 * Known names map to themselves, e.g. "coverPic" gives "coverPic"; any name outside the 15
	 * fields gives null.
	 */
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		return ret != null ? ret : null;
	}
	
	public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		return ret != null ? ret : null;
	}
	
	/**
	 * Replaces the backing object without setting mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXTrainingCampCourseDetail _setJSONObject(JSONObject obj)
	{
		_clearCache();
		// A null obj returns the model to its empty state; returning this allows call chaining.
		mObj = obj;
		return this;
	}
	
	/**
	 * No keys differ between the two name forms, so the input comes back as it is, or as a clone
	 * when copy is set.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionJsonObj, boolean copy)
	{
		if(confusionJsonObj == null)
			return confusionJsonObj;
		
		return copy ? (JSONObject)confusionJsonObj.clone() : confusionJsonObj;
	}
	
	/**
	 * Mirror of confusionToRawObject: same object or its clone, with keys unchanged.
	 */
	public JSONObject toConfusionObject(JSONObject rawJsonObj, boolean copy)
	{
		if(rawJsonObj == null)
			return rawJsonObj;
		
		return copy ? (JSONObject)rawJsonObj.clone() : rawJsonObj;
	}

	public String toJSONString()
	{
		return toString();
	}
	
	@Override
	public String toString()
	{
		// A model with no backing object and one with an empty object both print as "{}".
		JSONObject obj = mObj;
		if(obj == null)
			return "{}";
		return obj.toString();
	}
	
	@Override
	public Object clone()
	{
		// Goes through convertFrom with copy true, so the clone gets its own clone of mObj, an
		// empty cache, mChanged false and no observer. If mObj is null, convertFrom rejects it and
		// the clone is simply empty.
		return new BXTrainingCampCourseDetail(mObj, false, true);
	}
	
	public BXTrainingCampCourseDetail cloneThis()
	{
		return (BXTrainingCampCourseDetail) clone();
	}
	
	/**
	 * Only one observer is held; a new call replaces the previous one and null stops
	 * notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver o)
	{
		mObserver = o;
	}

	@Override
	public boolean convertFrom(Object newObj)
	{
		return convertFrom(newObj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object newObj, boolean confusion)
	{
		return convertFrom(newObj, confusion, false);
	}
	
	@Override
	public boolean convertFrom(Object newObj, boolean confusion, boolean copy)
	{
		if(newObj == null)
			return false;
		else
		{
			// Reset before the type checks, so a rejected String or an unsupported type still
			// clears mChanged even though mObj is kept.
			mChanged = false;
			if(newObj instanceof JSONObject)
			{
				// The cache is cleared on each accepted path before mObj is replaced, so getters
				// never mix values from the old and the new object.
				_clearCache();
				
				JSONObject o = (JSONObject) newObj;
				if(confusion)
					o = confusionToRawObject(o, copy);
				else if(copy)
					o = (JSONObject) o.clone();
				
				mObj = o;
				return true;
			}
			else if(newObj instanceof BaseInterface)
			{
				_clearCache();
				
				// The other model's object form is cast to JSONObject, so a BaseInterface whose
				// _getAsObject returns anything else throws ClassCastException here.
				mObj = (JSONObject) ((BaseInterface)newObj)._getAsObject(false, copy);
				return true;
			}
			else if(newObj instanceof String)
			{
				String str = (String)newObj;
				if(str.startsWith("{"))
				{
					// The cache is cleared before parsing, so a parse error leaves mObj as it was
					// but with an empty cache.
					_clearCache();
					
					JSONObject json = (JSONObject)JSONObject.parseObject(str);
					if(confusion)
						json = confusionToRawObject(json, copy);
					else if(copy)
						json = (JSONObject) json.clone();
					
					mObj = json;
					return true;
				}
				else
					return false;
			}
			else
				return false;
		}		
	}
	
	/**
	 * Keeps the map instance and only empties it.
	 */
	protected void _clearCache()
	{
		if(mValueCache != null)
			mValueCache.clear();
	}
	
	/**
	 * A null value never allocates the map: _setToCache("courseId", null) on a fresh model does
	 * nothing, while a non-null value creates the map and stores it.
	 */
	protected void _setToCache(String key, Object obj)
	{
		if(mValueCache == null)
		{
			if(obj == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
			
		if(obj != null)
			mValueCache.put(key, obj);
		else
			mValueCache.remove(key);
	}
	
	protected Object _getFromCache(String key)
	{
		// Read into a local once so the null check and the lookup use the same map reference.
		ConcurrentHashMap<String, Object> cache = mValueCache;
		if(cache == null)
			return null;
		return cache.get(key);
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface newObj)
	{
		// With null this reloads its own data: _getAsObject(true) returns mObj, the confusion
		// conversion returns it unchanged, and convertFrom reassigns it. The net effect is an
		// emptied cache and mChanged reset to false.
		if(newObj == null)
			newObj = this;
		return convertFrom(newObj._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface newObj)
	{
		return convertTo(newObj, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface newObj, boolean deepCopy)
	{
		// mObj may be null, in which case a target of this class rejects it and false is returned.
		// deepCopy is passed as the copy flag, so a target of this class then gets a clone rather
		// than sharing mObj.
		if(newObj == null)
			return false;
		return newObj.convertFrom(mObj, false, deepCopy);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}
	
	/**
	 * These helpers read from the object's RPC JSON form through the static getters, so they never
	 * consult a model's value cache; a null rpcObject gives null.
	 */
	public static String buyerNumFrom(RpcConvertInterface rpcObject) {
		String buyerNum = rpcObject == null ? null : getBuyerNumObj(rpcObject._getRpcJSONObject());
		if (buyerNum != null) return buyerNum;
		return null;
	}

	public static Integer classNumberFrom(RpcConvertInterface rpcObject) {
		Integer classNumber = rpcObject == null ? null : getClassNumberObj(rpcObject._getRpcJSONObject());
		if (classNumber != null) return classNumber;
		return null;
	}

	public static Long courseIdFrom(RpcConvertInterface rpcObject) {
		Long courseId = rpcObject == null ? null : getCourseIdObj(rpcObject._getRpcJSONObject());
		if (courseId != null) return courseId;
		return null;
	}

	public static String courseIntroductionFrom(RpcConvertInterface rpcObject) {
		String courseIntroduction = rpcObject == null ? null : getCourseIntroductionObj(rpcObject._getRpcJSONObject());
		if (courseIntroduction != null) return courseIntroduction;
		return null;
	}

	public static String courseNameFrom(RpcConvertInterface rpcObject) {
		String courseName = rpcObject == null ? null : getCourseNameObj(rpcObject._getRpcJSONObject());
		if (courseName != null) return courseName;
		return null;
	}

	public static String coverPicFrom(RpcConvertInterface rpcObject) {
		String coverPic = rpcObject == null ? null : getCoverPicObj(rpcObject._getRpcJSONObject());
		if (coverPic != null) return coverPic;
		return null;
	}

	/**
	 * Boolean fields follow the same rule as getIsBuy: a null rpcObject, a missing key or a failed
	 * conversion all give false.
	 */
	public static boolean isBuyFrom(RpcConvertInterface rpcObject) {
		Boolean isBuy = rpcObject == null ? null : getIsBuyObj(rpcObject._getRpcJSONObject());
		if (isBuy != null) return isBuy;
		return false;
	}

	public static boolean payByPointFrom(RpcConvertInterface rpcObject) {
		Boolean payByPoint = rpcObject == null ? null : getPayByPointObj(rpcObject._getRpcJSONObject());
		if (payByPoint != null) return payByPoint;
		return false;
	}

	/**
	 * A new conversion happens on every call, unlike the cached instance getter getPayDetail.
	 */
	public static BXTrainingCampCoursePayDetail payDetailFrom(RpcConvertInterface rpcObject) {
		BXTrainingCampCoursePayDetail payDetail = rpcObject == null ? null : getPayDetailObj(rpcObject._getRpcJSONObject());
		if (payDetail != null) return payDetail;
		return null;
	}

	public static Long pointPriceFrom(RpcConvertInterface rpcObject) {
		Long pointPrice = rpcObject == null ? null : getPointPriceObj(rpcObject._getRpcJSONObject());
		if (pointPrice != null) return pointPrice;
		return null;
	}

	public static String pointPriceShowFrom(RpcConvertInterface rpcObject) {
		String pointPriceShow = rpcObject == null ? null : getPointPriceShowObj(rpcObject._getRpcJSONObject());
		if (pointPriceShow != null) return pointPriceShow;
		return null;
	}

	public static Double rmbPriceFrom(RpcConvertInterface rpcObject) {
		Double rmbPrice = rpcObject == null ? null : getRmbPriceObj(rpcObject._getRpcJSONObject());
		if (rmbPrice != null) return rmbPrice;
		return null;
	}

	public static String rmbPriceShowFrom(RpcConvertInterface rpcObject) {
		String rmbPriceShow = rpcObject == null ? null : getRmbPriceShowObj(rpcObject._getRpcJSONObject());
		if (rmbPriceShow != null) return rmbPriceShow;
		return null;
	}

	public static BXShareInfo shareInfoFrom(RpcConvertInterface rpcObject) {
		BXShareInfo shareInfo = rpcObject == null ? null : getShareInfoObj(rpcObject._getRpcJSONObject());
		if (shareInfo != null) return shareInfo;
		return null;
	}

	public static BXTrainingCampCourseUnPayDetail unPayDetailFrom(RpcConvertInterface rpcObject) {
		BXTrainingCampCourseUnPayDetail unPayDetail = rpcObject == null ? null : getUnPayDetailObj(rpcObject._getRpcJSONObject());
		if (unPayDetail != null) return unPayDetail;
		return null;
	}

	/**
	 * Cache first, then parse. Only a non-null parse result is stored, so a missing key is parsed
	 * again on every call. A cache hit is returned even if mObj was edited directly since, because
	 * only the setters, _setField, merge and convertFrom update or clear the cache.
	 */
	public String getBuyerNum() {
		if (mObj == null) return null;

		String buyerNum = (String) _getFromCache("buyerNum");
		if (buyerNum != null) return (String) buyerNum;

		buyerNum = getBuyerNumObj(mObj);
		_setToCache("buyerNum", buyerNum);
		if (buyerNum != null) return buyerNum;

		return null;
	}

	/**
	 * Same cache-then-parse path as getBuyerNum, for the Integer field.
	 */
	public Integer getClassNumber() {
		if (mObj == null) return null;

		Integer classNumber = (Integer) _getFromCache("classNumber");
		if (classNumber != null) return (Integer) classNumber;

		classNumber = getClassNumberObj(mObj);
		_setToCache("classNumber", classNumber);
		if (classNumber != null) return classNumber;

		return null;
	}

	/**
	 * Same cache-then-parse path; a missing courseId is never cached and is re-read each call.
	 */
	public Long getCourseId() {
		if (mObj == null) return null;

		Long courseId = (Long) _getFromCache("courseId");
		if (courseId != null) return (Long) courseId;

		courseId = getCourseIdObj(mObj);
		_setToCache("courseId", courseId);
		if (courseId != null) return courseId;

		return null;
	}

	public String getCourseIntroduction() {
		if (mObj == null) return null;

		String courseIntroduction = (String) _getFromCache("courseIntroduction");
		if (courseIntroduction != null) return (String) courseIntroduction;

		courseIntroduction = getCourseIntroductionObj(mObj);
		_setToCache("courseIntroduction", courseIntroduction);
		if (courseIntroduction != null) return courseIntroduction;

		return null;
	}

	public String getCourseName() {
		if (mObj == null) return null;

		String courseName = (String) _getFromCache("courseName");
		if (courseName != null) return (String) courseName;

		courseName = getCourseNameObj(mObj);
		_setToCache("courseName", courseName);
		if (courseName != null) return courseName;

		return null;
	}

	public String getCoverPic() {
		if (mObj == null) return null;

		String coverPic = (String) _getFromCache("coverPic");
		if (coverPic != null) return (String) coverPic;

		coverPic = getCoverPicObj(mObj);
		_setToCache("coverPic", coverPic);
		if (coverPic != null) return coverPic;

		return null;
	}

	/**
	 * The cache holds a Boolean, so a cached false is returned without parsing. Only an absent or
	 * unconvertible value leads to a parse on each call, ending in false.
	 */
	public boolean getIsBuy() {
		if (mObj == null) return false;

		Boolean isBuy = (Boolean) _getFromCache("isBuy");
		if (isBuy != null) return (boolean) isBuy;

		isBuy = getIsBuyObj(mObj);
		_setToCache("isBuy", isBuy);
		if (isBuy != null) return isBuy;

		return false;
	}

	public boolean getPayByPoint() {
		if (mObj == null) return false;

		Boolean payByPoint = (Boolean) _getFromCache("payByPoint");
		if (payByPoint != null) return (boolean) payByPoint;

		payByPoint = getPayByPointObj(mObj);
		_setToCache("payByPoint", payByPoint);
		if (payByPoint != null) return payByPoint;

		return false;
	}

	/**
	 * A cached nested model is returned as the same instance on each call until the entry is
	 * cleared or replaced.
	 */
	public BXTrainingCampCoursePayDetail getPayDetail() {
		if (mObj == null) return null;

		BXTrainingCampCoursePayDetail payDetail = (BXTrainingCampCoursePayDetail) _getFromCache("payDetail");
		if (payDetail != null) return (BXTrainingCampCoursePayDetail) payDetail;

		payDetail = getPayDetailObj(mObj);
		_setToCache("payDetail", payDetail);
		if (payDetail != null) return payDetail;

		return null;
	}

	public Long getPointPrice() {
		if (mObj == null) return null;

		Long pointPrice = (Long) _getFromCache("pointPrice");
		if (pointPrice != null) return (Long) pointPrice;

		pointPrice = getPointPriceObj(mObj);
		_setToCache("pointPrice", pointPrice);
		if (pointPrice != null) return pointPrice;

		return null;
	}

	public String getPointPriceShow() {
		if (mObj == null) return null;

		String pointPriceShow = (String) _getFromCache("pointPriceShow");
		if (pointPriceShow != null) return (String) pointPriceShow;

		pointPriceShow = getPointPriceShowObj(mObj);
		_setToCache("pointPriceShow", pointPriceShow);
		if (pointPriceShow != null) return pointPriceShow;

		return null;
	}

	/**
	 * Same cache-then-parse path, for the Double field.
	 */
	public Double getRmbPrice() {
		if (mObj == null) return null;

		Double rmbPrice = (Double) _getFromCache("rmbPrice");
		if (rmbPrice != null) return (Double) rmbPrice;

		rmbPrice = getRmbPriceObj(mObj);
		_setToCache("rmbPrice", rmbPrice);
		if (rmbPrice != null) return rmbPrice;

		return null;
	}

	public String getRmbPriceShow() {
		if (mObj == null) return null;

		String rmbPriceShow = (String) _getFromCache("rmbPriceShow");
		if (rmbPriceShow != null) return (String) rmbPriceShow;

		rmbPriceShow = getRmbPriceShowObj(mObj);
		_setToCache("rmbPriceShow", rmbPriceShow);
		if (rmbPriceShow != null) return rmbPriceShow;

		return null;
	}

	public BXShareInfo getShareInfo() {
		if (mObj == null) return null;

		BXShareInfo shareInfo = (BXShareInfo) _getFromCache("shareInfo");
		if (shareInfo != null) return (BXShareInfo) shareInfo;

		shareInfo = getShareInfoObj(mObj);
		_setToCache("shareInfo", shareInfo);
		if (shareInfo != null) return shareInfo;

		return null;
	}

	/**
	 * Last of the cached getters; same rules as getPayDetail.
	 */
	public BXTrainingCampCourseUnPayDetail getUnPayDetail() {
		if (mObj == null) return null;

		BXTrainingCampCourseUnPayDetail unPayDetail = (BXTrainingCampCourseUnPayDetail) _getFromCache("unPayDetail");
		if (unPayDetail != null) return (BXTrainingCampCourseUnPayDetail) unPayDetail;

		unPayDetail = getUnPayDetailObj(mObj);
		_setToCache("unPayDetail", unPayDetail);
		if (unPayDetail != null) return unPayDetail;

		return null;
	}

	/**
	 * Order matters: mark changed, ensure a backing object, update the cache, write the JSON, then
	 * notify. With null, the cache entry and the JSON key are both removed.
	 */
	public void setBuyerNum(String buyerNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache("buyerNum", buyerNum);
		setBuyerNum(buyerNum, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("buyerNum");
	}

	public void setClassNumber(Integer classNumber) {
		mChanged = true;
		checkAndCreate();
		_setToCache("classNumber", classNumber);
		setClassNumber(classNumber, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("classNumber");
	}

	public void setCourseId(Long courseId) {
		mChanged = true;
		checkAndCreate();
		_setToCache("courseId", courseId);
		setCourseId(courseId, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("courseId");
	}

	public void setCourseIntroduction(String courseIntroduction) {
		mChanged = true;
		checkAndCreate();
		_setToCache("courseIntroduction", courseIntroduction);
		setCourseIntroduction(courseIntroduction, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("courseIntroduction");
	}

	public void setCourseName(String courseName) {
		mChanged = true;
		checkAndCreate();
		_setToCache("courseName", courseName);
		setCourseName(courseName, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("courseName");
	}

	public void setCoverPic(String coverPic) {
		mChanged = true;
		checkAndCreate();
		_setToCache("coverPic", coverPic);
		setCoverPic(coverPic, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("coverPic");
	}

	/**
	 * The primitive is boxed into the cache, so the next getIsBuy returns it without reading mObj.
	 */
	public void setIsBuy(boolean isBuy) {
		mChanged = true;
		checkAndCreate();
		_setToCache("isBuy", isBuy);
		setIsBuy(isBuy, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("isBuy");
	}

	public void setPayByPoint(boolean payByPoint) {
		mChanged = true;
		checkAndCreate();
		_setToCache("payByPoint", payByPoint);
		setPayByPoint(payByPoint, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("payByPoint");
	}

	/**
	 * The cache keeps the passed instance itself, while the JSON receives its object form. So
	 * getPayDetail afterwards returns this same instance, not a reparsed one.
	 */
	public void setPayDetail(BXTrainingCampCoursePayDetail payDetail) {
		mChanged = true;
		checkAndCreate();
		_setToCache("payDetail", payDetail);
		setPayDetail(payDetail, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("payDetail");
	}

	/**
	 * null removes both the cached and the stored pointPrice; any other value updates both before
	 * the observer is told.
	 */
	public void setPointPrice(Long pointPrice) {
		mChanged = true;
		checkAndCreate();
		_setToCache("pointPrice", pointPrice);
		setPointPrice(pointPrice, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("pointPrice");
	}

	public void setPointPriceShow(String pointPriceShow) {
		mChanged = true;
		checkAndCreate();
		_setToCache("pointPriceShow", pointPriceShow);
		setPointPriceShow(pointPriceShow, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("pointPriceShow");
	}

	/**
	 * Same sequence as setPointPrice, for the Double field.
	 */
	public void setRmbPrice(Double rmbPrice) {
		mChanged = true;
		checkAndCreate();
		_setToCache("rmbPrice", rmbPrice);
		setRmbPrice(rmbPrice, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("rmbPrice");
	}

	public void setRmbPriceShow(String rmbPriceShow) {
		mChanged = true;
		checkAndCreate();
		_setToCache("rmbPriceShow", rmbPriceShow);
		setRmbPriceShow(rmbPriceShow, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("rmbPriceShow");
	}

	/**
	 * Like setPayDetail: the cache holds the given BXShareInfo, and the JSON holds its object
	 * form.
	 */
	public void setShareInfo(BXShareInfo shareInfo) {
		mChanged = true;
		checkAndCreate();
		_setToCache("shareInfo", shareInfo);
		setShareInfo(shareInfo, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("shareInfo");
	}

	/**
	 * Like setPayDetail: the cache holds the given instance, and the observer is told
	 * "unPayDetail" after the JSON write.
	 */
	public void setUnPayDetail(BXTrainingCampCourseUnPayDetail unPayDetail) {
		mChanged = true;
		checkAndCreate();
		_setToCache("unPayDetail", unPayDetail);
		setUnPayDetail(unPayDetail, mObj);
		RpcObjectObserver o = mObserver;
		if (o != null) o.onChanged("unPayDetail");
	}

}
