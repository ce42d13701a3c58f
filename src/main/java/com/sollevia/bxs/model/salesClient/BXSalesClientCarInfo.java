/*
 * Wraps one fastjson JSONObject holding a sales vehicle-policy record and gives typed access to
 * its seventeen keys, from plate and engine numbers through owner contact details, transfer and
 * registration dates, offer channel and links. Static getters and setters read or write one key on
 * any JSONObject, converting through ConvertUtils and printing, not throwing, on errors; the
 * instance getters and setters run those same statics against the wrapped mObj while keeping a
 * per-instance value cache in step. Static maps of field names and field types are built once,
 * lazily, under the class lock in checkAndInitial. Instances get their data from the constructors,
 * createFrom or convertFrom, which adopt, clone or parse the input; setters, _setField and merge
 * then mark the instance changed and notify an optional observer.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 *销售 车险车辆保单信息
 *
 */
public class BXSalesClientCarInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**常量*/
	//车牌号
	public static final String FIELD_LICENSEPLATE_CONFUSION = "licensePlate"; 
	//车辆识别码
	public static final String FIELD_VEHICLEIDENTIFYNO_CONFUSION = "vehicleIdentifyNo"; 
	//车型
	public static final String FIELD_VEHICLEMODEL_CONFUSION = "vehicleModel"; 
	//发动机号
	public static final String FIELD_VEHICLEENGINENO_CONFUSION = "vehicleEngineNo"; 
	//车辆登记时间
	public static final String FIELD_VEHICLERECORDDATE_CONFUSION = "vehicleRecordDate"; 
	
	/**
	 * Key for the transfer flag; like each *_CONFUSION constant it holds the same string as its
	 * plain FIELD_ twin, since the name maps built in checkAndInitial map every field to itself.
	 */
	public static final String FIELD_ISTRANSFER_CONFUSION = "isTransfer"; 
	
	/**
	 * Key for the transfer date, read and written as a Long.
	 */
	public static final String FIELD_TRANSFERDATE_CONFUSION = "transferDate"; 
	
	/**
	 * Key for the owner's name, stored as a String.
	 */
	public static final String FIELD_CAROWNER_CONFUSION = "carOwner"; 
	
	/**
	 * Key for the owner's mail address, stored as a String.
	 */
	public static final String FIELD_CAROWNERMAIL_CONFUSION = "carOwnerMail"; 
	
	/**
	 * Key for the owner's card number, stored as a String.
	 */
	public static final String FIELD_CAROWNERCARDNO_CONFUSION = "carOwnerCardNo"; 
	
	/**
	 * Key for the owner's card type, stored as an Integer.
	 */
	public static final String FIELD_CAROWNERCARDTYPE_CONFUSION = "carOwnerCardType"; 
	//车主联系信息-姓名
	public static final String FIELD_CARCONTACTS_CONFUSION = "carContacts"; 
	//车主联系信息-电话
	public static final String FIELD_CARCONTACTSMOBILE_CONFUSION = "carContactsMobile"; 
	
	/**
	 * Key for the offer link, stored as a String.
	 */
	public static final String FIELD_CAROFFERURL_CONFUSION = "carOfferUrl"; 
	
	/**
	 * Key for the detail link, stored as a String.
	 */
	public static final String FIELD_CARDETAILURL_CONFUSION = "carDetailUrl"; 
	
	/**
	 * Key for the offer channel, stored as an Integer; the CAR_OFFER_CHANNEL_ constants define 0
	 * and 1, but the setters accept any Integer.
	 */
	public static final String FIELD_CAROFFERCHANNEL_CONFUSION = "carOfferChannel"; 
	
	/**
	 * Key for the car id, stored as a Long.
	 */
	public static final String FIELD_CARID_CONFUSION = "carId"; 
	
	/**是否存在混淆字段*/
	private static final boolean mHasConfusionField = false;
	/**车辆报价渠道 0:普通渠道 1:ANT渠道*/
	public static final Integer CAR_OFFER_CHANNEL_ANT  = 1;
	/**
	 * Neither channel constant is checked by setCarOfferChannel, which writes whatever Integer it
	 * is given.
	 */
	public static final Integer CAR_OFFER_CHANNEL_COMMON  = 0;
	/**
	 * Plain keys used by every static accessor; the maps in checkAndInitial list exactly these 17
	 * names, so adding a field means adding it there too.
	 */
	public static final String FIELD_CARCONTACTS = "carContacts";	
	public static final String FIELD_CARCONTACTSMOBILE = "carContactsMobile";	
	public static final String FIELD_CARDETAILURL = "carDetailUrl";	
	public static final String FIELD_CARID = "carId";	
	public static final String FIELD_CAROFFERCHANNEL = "carOfferChannel";	
	public static final String FIELD_CAROFFERURL = "carOfferUrl";	
	public static final String FIELD_CAROWNER = "carOwner";	
	public static final String FIELD_CAROWNERCARDNO = "carOwnerCardNo";	
	public static final String FIELD_CAROWNERCARDTYPE = "carOwnerCardType";	
	public static final String FIELD_CAROWNERMAIL = "carOwnerMail";	
	public static final String FIELD_ISTRANSFER = "isTransfer";	
	public static final String FIELD_LICENSEPLATE = "licensePlate";	
	public static final String FIELD_TRANSFERDATE = "transferDate";	
	public static final String FIELD_VEHICLEENGINENO = "vehicleEngineNo";	
	public static final String FIELD_VEHICLEIDENTIFYNO = "vehicleIdentifyNo";	
	public static final String FIELD_VEHICLEMODEL = "vehicleModel";	
	public static final String FIELD_VEHICLERECORDDATE = "vehicleRecordDate";	
	
	
	/*************************************************************************************
	* 字段
	************************************************************************************/
	/**内部保存的JSONObject对象*/
	protected JSONObject mObj;
	/**对象监听*/
	protected RpcObjectObserver mObserver;
	/**是否在外部调用过set方法，只要调用过一次，就算改变*/
	protected boolean mChanged;
	/**缓存的值*/
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * Generic element types per field; checkAndInitial creates it empty and nothing in this class
	 * puts into it, so each lookup returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**保存字段类型信息*/
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	/**保存字符串和混淆字符串之间的映射字段*/
	private static HashMap<String,String> mFieldToConfusionMap = null;   
	/**保存混淆字符串到字段的映射*/
	private static HashMap<String,String> mConfusionToFieldMap = null;
	
	/**
	 * 检查加载对象类信息
	 */
	private static void checkAndInitial(){
		// Class-level lock so that threads arriving together build the maps only once.
		synchronized (BXSalesClientCarInfo.class) {
			// mFieldTypeMap doubles as the initialised flag; it is tested inside the lock, so
			// later calls only pay for taking the lock.
			if(mFieldTypeMap == null){
				/*-----------初始化模型信息-----------*/
				//模型类信息
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				// The flag map is assigned here and filled further down, all while the lock is
				// held.
				mFieldTypeMap = new HashMap<String,Class<?>>();
				mFieldToConfusionMap = new HashMap<String,String>();
				mConfusionToFieldMap = new HashMap<String,String>();
				// Each field maps to itself, so _getConfusionName returns its argument for the 17
				// known names and null for anything else.
				mFieldToConfusionMap.put("carContacts","carContacts");
				mFieldToConfusionMap.put("carContactsMobile","carContactsMobile");
				mFieldToConfusionMap.put("carDetailUrl","carDetailUrl");
				mFieldToConfusionMap.put("carId","carId");
				mFieldToConfusionMap.put("carOfferChannel","carOfferChannel");
				mFieldToConfusionMap.put("carOfferUrl","carOfferUrl");
				mFieldToConfusionMap.put("carOwner","carOwner");
				mFieldToConfusionMap.put("carOwnerCardNo","carOwnerCardNo");
				mFieldToConfusionMap.put("carOwnerCardType","carOwnerCardType");
				mFieldToConfusionMap.put("carOwnerMail","carOwnerMail");
				mFieldToConfusionMap.put("isTransfer","isTransfer");
				mFieldToConfusionMap.put("licensePlate","licensePlate");
				mFieldToConfusionMap.put("transferDate","transferDate");
				mFieldToConfusionMap.put("vehicleEngineNo","vehicleEngineNo");
				mFieldToConfusionMap.put("vehicleIdentifyNo","vehicleIdentifyNo");
				mFieldToConfusionMap.put("vehicleModel","vehicleModel");
				mFieldToConfusionMap.put("vehicleRecordDate","vehicleRecordDate");
				// Reverse map, kept identical to the forward one; a new field needs an entry in
				// both maps and in mFieldTypeMap.
				mConfusionToFieldMap.put("carContacts","carContacts");
				mConfusionToFieldMap.put("carContactsMobile","carContactsMobile");
				mConfusionToFieldMap.put("carDetailUrl","carDetailUrl");
				mConfusionToFieldMap.put("carId","carId");
				mConfusionToFieldMap.put("carOfferChannel","carOfferChannel");
				mConfusionToFieldMap.put("carOfferUrl","carOfferUrl");
				mConfusionToFieldMap.put("carOwner","carOwner");
				mConfusionToFieldMap.put("carOwnerCardNo","carOwnerCardNo");
				mConfusionToFieldMap.put("carOwnerCardType","carOwnerCardType");
				mConfusionToFieldMap.put("carOwnerMail","carOwnerMail");
				mConfusionToFieldMap.put("isTransfer","isTransfer");
				mConfusionToFieldMap.put("licensePlate","licensePlate");
				mConfusionToFieldMap.put("transferDate","transferDate");
				mConfusionToFieldMap.put("vehicleEngineNo","vehicleEngineNo");
				mConfusionToFieldMap.put("vehicleIdentifyNo","vehicleIdentifyNo");
				mConfusionToFieldMap.put("vehicleModel","vehicleModel");
				mConfusionToFieldMap.put("vehicleRecordDate","vehicleRecordDate");				
				//字段类型映射
				mFieldTypeMap.put("carContacts", String.class);
				mFieldTypeMap.put("carContactsMobile", String.class);
				mFieldTypeMap.put("carDetailUrl", String.class);
				mFieldTypeMap.put("carId", Long.class);
				mFieldTypeMap.put("carOfferChannel", Integer.class);
				mFieldTypeMap.put("carOfferUrl", String.class);
				mFieldTypeMap.put("carOwner", String.class);
				mFieldTypeMap.put("carOwnerCardNo", String.class);
				mFieldTypeMap.put("carOwnerCardType", Integer.class);
				mFieldTypeMap.put("carOwnerMail", String.class);
				// Recorded as boolean.class to match the primitive getter and setter, although
				// getIsTransferObj converts through Boolean.class.
				mFieldTypeMap.put("isTransfer", boolean.class);
				mFieldTypeMap.put("licensePlate", String.class);
				mFieldTypeMap.put("transferDate", Long.class);
				mFieldTypeMap.put("vehicleEngineNo", String.class);
				mFieldTypeMap.put("vehicleIdentifyNo", String.class);
				mFieldTypeMap.put("vehicleModel", String.class);
				mFieldTypeMap.put("vehicleRecordDate", Long.class);				
			}
		}
	}

	/*************************************************************************************
	 * 方法
	 ************************************************************************************/
	public BXSalesClientCarInfo() {
		// No JSONObject is made here; mObj stays null until convertFrom, _setJSONObject or the
		// first write creates or supplies one.
		super();
	}
	
	public BXSalesClientCarInfo(JSONObject newObj, boolean isNewFromConfusion) {
		this(newObj, isNewFromConfusion, false);
	}
	
	@SuppressWarnings("unchecked")
	public BXSalesClientCarInfo(JSONObject newObj, boolean isNewFromConfusion, boolean forceCopyJSONObject) {
		this();
		// The boolean result of convertFrom is dropped, so a null or unparsable argument still
		// yields an instance, with mObj left null.
		this.convertFrom(newObj, isNewFromConfusion, forceCopyJSONObject);
	}
	
	public BXSalesClientCarInfo(BaseInterface newObj) {
		this(newObj, false, false);
	}
	
	public BXSalesClientCarInfo(BaseInterface newObj, boolean isNewFromConfusion) {
		this(newObj, isNewFromConfusion, false);
	}
	
	public BXSalesClientCarInfo(BaseInterface newObj, boolean isNewFromConfusion, boolean forceCopyplJSONObject) {
		this();
		// With forceCopy false the new instance shares the source's JSONObject, so writes through
		// either wrapper show in the other, while the other's value cache is not cleared.
		this.convertFrom(newObj, isNewFromConfusion, forceCopyplJSONObject);
	}
	
	@SuppressWarnings("unchecked")
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		// A null name returns before the maps are initialised.
		if(field == null){
			return null;
		}
		checkAndInitial();
		// Returns null for every field, since this map is left empty.
		return mGenricFieldTypeMap.get(field);
	}


	@SuppressWarnings("unchecked")
	public static BXSalesClientCarInfo createFrom(JSONObject newObj, boolean isNewFromConfusion) {
		// The cast to Object sends the call to the general createFrom; without it the call would
		// resolve to the JSONObject overloads in this group.
		return createFrom((Object)newObj, isNewFromConfusion, false);
	}
	
	@SuppressWarnings("unchecked")
	public static BXSalesClientCarInfo createFrom(JSONObject newObj, boolean isNewFromConfusion, boolean forceCopyJSONObject){
		return  (BXSalesClientCarInfo) createFrom((Object)newObj, isNewFromConfusion, forceCopyJSONObject);
	}
	
	@SuppressWarnings("unchecked")
	public static BXSalesClientCarInfo createFrom(BaseInterface newObj) {
		return (BXSalesClientCarInfo) createFrom((Object)newObj, false, false);
	}

	@SuppressWarnings("unchecked")
	public static BXSalesClientCarInfo createFrom (BaseInterface newObj, boolean isNewFromConfusion){
		return (BXSalesClientCarInfo) createFrom((Object)newObj, isNewFromConfusion, false);
	}
	
	@SuppressWarnings("unchecked")
	public static BXSalesClientCarInfo createFrom(BaseInterface newObj, boolean isNewFromConfusion, boolean forceCopyObject) {
		return (BXSalesClientCarInfo) createFrom((Object)newObj, isNewFromConfusion, forceCopyObject);
	}
	
	@SuppressWarnings("unchecked")
	public static BXSalesClientCarInfo createFrom(String newObj){
		// Example: createFrom("abc") gives null because only text starting with '{' is accepted; "
		// {}" with a leading space also gives null.
		return createFrom((Object)newObj, false, false);
	}

	@SuppressWarnings("unchecked")
	public static BXSalesClientCarInfo createFrom(String newObj, boolean isNewFromConfusion) {
		return (BXSalesClientCarInfo) createFrom((Object)newObj, isNewFromConfusion, false);
	}

	public static BXSalesClientCarInfo createFrom(String newObj, boolean isNewFromConfusion, boolean forceCopyObject) {
		return createFrom((Object)newObj, isNewFromConfusion, forceCopyObject);
	}
	
	public static BXSalesClientCarInfo createFrom(Object newObj, boolean isNewFromConfusion, boolean forceCopyJSONObject) {
		// The new instance is returned only when convertFrom succeeds; null input, unsupported
		// types and non-object strings yield null rather than an empty instance.
		BXSalesClientCarInfo r = new BXSalesClientCarInfo();
		// Text starting with '{' that fastjson cannot parse throws from parseObject; convertFrom
		// does not catch that, so it reaches the caller of createFrom.
		if(r.convertFrom(newObj, isNewFromConfusion, forceCopyJSONObject)){
			return r;
		} else {
			return null;
		}
	}
	
	/**
	 * 车辆联系人
	 */
	public static String getCarContacts(JSONObject _baseModel){
		// Returns exactly what getCarContactsObj returns: the string, or null when the key is
		// missing, unconvertible or the model is null.
		String result = getCarContactsObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆联系人
	 */
	public static String getCarContactsObj(JSONObject _baseModel)  {
		String t = null;
		try{
			// A null model is handled like a missing key instead of throwing.
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CARCONTACTS);
			// Any exception from the conversion or from the cast, including a ClassCastException,
			// is printed and leaves t null.
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆联系人对应手机号
	 */
	public static String getCarContactsMobile(JSONObject _baseModel){
		// Same pass-through shape as getCarContacts; null covers both a missing and a bad value.
		String result = getCarContactsMobileObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆联系人对应手机号
	 */
	public static String getCarContactsMobileObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CARCONTACTSMOBILE);
			// The value read from the map goes through ConvertUtils, so stored values are not
			// simply cast to String.
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆查询链接地址
	 */
	public static String getCarDetailUrl(JSONObject _baseModel){
		String result = getCarDetailUrlObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆查询链接地址
	 */
	public static String getCarDetailUrlObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CARDETAILURL);
			// Failures are printed to stderr, not rethrown, so a caller sees only null.
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆ID
	 */
	public static Long getCarId(JSONObject _baseModel){
		Long result = getCarIdObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆ID
	 */
	public static Long getCarIdObj(JSONObject _baseModel)  {
		Long t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CARID);
			// Converted to Long; a failure leaves t null, so callers cannot tell a bad value from
			// a missing key.
			t = (Long)ConvertUtils.jsonObjectToObject(o, Long.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆报价渠道
	 */
	public static Integer getCarOfferChannel(JSONObject _baseModel){
		Integer result = getCarOfferChannelObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆报价渠道
	 */
	public static Integer getCarOfferChannelObj(JSONObject _baseModel)  {
		Integer t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CAROFFERCHANNEL);
			// Converted to Integer with the same print-and-return-null handling of failures.
			t = (Integer)ConvertUtils.jsonObjectToObject(o, Integer.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆报价链接地址
	 */
	public static String getCarOfferUrl(JSONObject _baseModel){
		String result = getCarOfferUrlObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆报价链接地址
	 */
	public static String getCarOfferUrlObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CAROFFERURL);
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆所有人
	 */
	public static String getCarOwner(JSONObject _baseModel){
		String result = getCarOwnerObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆所有人
	 */
	public static String getCarOwnerObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CAROWNER);
			// Same lookup pattern: read the raw value by key, convert, fall back to null.
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车主证件号
	 */
	public static String getCarOwnerCardNo(JSONObject _baseModel){
		String result = getCarOwnerCardNoObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车主证件号
	 */
	public static String getCarOwnerCardNoObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CAROWNERCARDNO);
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车主证件类型
	 */
	public static Integer getCarOwnerCardType(JSONObject _baseModel){
		Integer result = getCarOwnerCardTypeObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车主证件类型
	 */
	public static Integer getCarOwnerCardTypeObj(JSONObject _baseModel)  {
		Integer t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CAROWNERCARDTYPE);
			// Card type is converted to Integer like the offer channel.
			t = (Integer)ConvertUtils.jsonObjectToObject(o, Integer.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车主邮件
	 */
	public static String getCarOwnerMail(JSONObject _baseModel){
		String result = getCarOwnerMailObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车主邮件
	 */
	public static String getCarOwnerMailObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_CAROWNERMAIL);
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆是否过户
	 */
	public static boolean getIsTransfer(JSONObject _baseModel){
		// Unlike the other wrappers this one unboxes, so a missing, null or unconvertible flag
		// reads as false.
		Boolean result = getIsTransferObj(_baseModel);
		if(result != null){
			return result;
		}		
		return false;
	}
	/**
	 * 车辆是否过户
	 */
	public static Boolean getIsTransferObj(JSONObject _baseModel)  {
		Boolean t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_ISTRANSFER);
			// Converted as Boolean.class even though the type map records boolean.class for this
			// field.
			t = (Boolean)ConvertUtils.jsonObjectToObject(o, Boolean.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车牌号
	 */
	public static String getLicensePlate(JSONObject _baseModel){
		String result = getLicensePlateObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车牌号
	 */
	public static String getLicensePlateObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_LICENSEPLATE);
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆过户日期
	 */
	public static Long getTransferDate(JSONObject _baseModel){
		Long result = getTransferDateObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆过户日期
	 */
	public static Long getTransferDateObj(JSONObject _baseModel)  {
		Long t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_TRANSFERDATE);
			// Converted to Long like carId and vehicleRecordDate.
			t = (Long)ConvertUtils.jsonObjectToObject(o, Long.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆发动机号
	 */
	public static String getVehicleEngineNo(JSONObject _baseModel){
		String result = getVehicleEngineNoObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆发动机号
	 */
	public static String getVehicleEngineNoObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_VEHICLEENGINENO);
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆识别码/车架号
	 */
	public static String getVehicleIdentifyNo(JSONObject _baseModel){
		String result = getVehicleIdentifyNoObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆识别码/车架号
	 */
	public static String getVehicleIdentifyNoObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_VEHICLEIDENTIFYNO);
			// Same String lookup as the other text fields.
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车型
	 */
	public static String getVehicleModel(JSONObject _baseModel){
		String result = getVehicleModelObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车型
	 */
	public static String getVehicleModelObj(JSONObject _baseModel)  {
		String t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_VEHICLEMODEL);
			t = (String)ConvertUtils.jsonObjectToObject(o, String.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	/**
	 * 车辆登记时间
	 */
	public static Long getVehicleRecordDate(JSONObject _baseModel){
		Long result = getVehicleRecordDateObj(_baseModel);
		if(result != null){
			return result;
		}		
		return null;
	}
	/**
	 * 车辆登记时间
	 */
	public static Long getVehicleRecordDateObj(JSONObject _baseModel)  {
		Long t = null;
		try{
			Object o = _baseModel == null ? null : _baseModel.get(FIELD_VEHICLERECORDDATE);
			// Converted to Long; a failure or absence gives null.
			t = (Long)ConvertUtils.jsonObjectToObject(o, Long.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}	
	
	

	/**
	 * 车辆联系人
	 */
	public static void setCarContacts(String carContacts, JSONObject _baseModel) {
		// A null model turns each static setter into a silent no-op.
		if(_baseModel ==null){
			return;
		}
		try{
			// Null removes the key instead of storing a JSON null, so the field becomes absent and
			// reads back as null.
			if(carContacts==null) {
				_baseModel.remove(FIELD_CARCONTACTS);
			} else {
				// Strings are stored as given, without going through ConvertUtils.
				_baseModel.put(FIELD_CARCONTACTS, carContacts);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆联系人对应手机号
	 */
	public static void setCarContactsMobile(String carContactsMobile, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carContactsMobile==null) {
				_baseModel.remove(FIELD_CARCONTACTSMOBILE);
			} else {
				_baseModel.put(FIELD_CARCONTACTSMOBILE, carContactsMobile);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆查询链接地址
	 */
	public static void setCarDetailUrl(String carDetailUrl, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carDetailUrl==null) {
				_baseModel.remove(FIELD_CARDETAILURL);
			} else {
				_baseModel.put(FIELD_CARDETAILURL, carDetailUrl);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆ID
	 */
	public static void setCarId(Long carId, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carId==null) {
				// Removing on null keeps the stored object free of explicit nulls for this key.
				_baseModel.remove(FIELD_CARID);
			} else {
				// The value is unboxed to a primitive long and boxed again by put, so the JSON
				// holds a plain number.
				_baseModel.put(FIELD_CARID, carId == null ? null : carId.longValue());
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆报价渠道
	 */
	public static void setCarOfferChannel(Integer carOfferChannel, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carOfferChannel==null) {
				_baseModel.remove(FIELD_CAROFFERCHANNEL);
			} else {
				// Stored as an int value in the same way the Long setters store a long.
				_baseModel.put(FIELD_CAROFFERCHANNEL, carOfferChannel == null ? null : carOfferChannel.intValue());
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆报价链接地址
	 */
	public static void setCarOfferUrl(String carOfferUrl, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carOfferUrl==null) {
				_baseModel.remove(FIELD_CAROFFERURL);
			} else {
				_baseModel.put(FIELD_CAROFFERURL, carOfferUrl);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆所有人
	 */
	public static void setCarOwner(String carOwner, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carOwner==null) {
				_baseModel.remove(FIELD_CAROWNER);
			} else {
				_baseModel.put(FIELD_CAROWNER, carOwner);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车主证件号
	 */
	public static void setCarOwnerCardNo(String carOwnerCardNo, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carOwnerCardNo==null) {
				_baseModel.remove(FIELD_CAROWNERCARDNO);
			} else {
				_baseModel.put(FIELD_CAROWNERCARDNO, carOwnerCardNo);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车主证件类型
	 */
	public static void setCarOwnerCardType(Integer carOwnerCardType, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carOwnerCardType==null) {
				_baseModel.remove(FIELD_CAROWNERCARDTYPE);
			} else {
				// Card type is stored as an int value, mirroring setCarOfferChannel.
				_baseModel.put(FIELD_CAROWNERCARDTYPE, carOwnerCardType == null ? null : carOwnerCardType.intValue());
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车主邮件
	 */
	public static void setCarOwnerMail(String carOwnerMail, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(carOwnerMail==null) {
				_baseModel.remove(FIELD_CAROWNERMAIL);
			} else {
				_baseModel.put(FIELD_CAROWNERMAIL, carOwnerMail);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆是否过户
	 */
	public static void setIsTransfer(boolean isTransfer, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			// The primitive flag can never be null, so this setter always writes the key, storing
			// false explicitly rather than removing it.
			_baseModel.put(FIELD_ISTRANSFER, isTransfer);		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车牌号
	 */
	public static void setLicensePlate(String licensePlate, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(licensePlate==null) {
				_baseModel.remove(FIELD_LICENSEPLATE);
			} else {
				_baseModel.put(FIELD_LICENSEPLATE, licensePlate);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆过户日期
	 */
	public static void setTransferDate(Long transferDate, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(transferDate==null) {
				_baseModel.remove(FIELD_TRANSFERDATE);
			} else {
				// Stored as a plain long value; null was handled by the removal branch above.
				_baseModel.put(FIELD_TRANSFERDATE, transferDate == null ? null : transferDate.longValue());
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆发动机号
	 */
	public static void setVehicleEngineNo(String vehicleEngineNo, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(vehicleEngineNo==null) {
				_baseModel.remove(FIELD_VEHICLEENGINENO);
			} else {
				_baseModel.put(FIELD_VEHICLEENGINENO, vehicleEngineNo);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆识别码/车架号
	 */
	public static void setVehicleIdentifyNo(String vehicleIdentifyNo, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(vehicleIdentifyNo==null) {
				_baseModel.remove(FIELD_VEHICLEIDENTIFYNO);
			} else {
				_baseModel.put(FIELD_VEHICLEIDENTIFYNO, vehicleIdentifyNo);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车型
	 */
	public static void setVehicleModel(String vehicleModel, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(vehicleModel==null) {
				_baseModel.remove(FIELD_VEHICLEMODEL);
			} else {
				_baseModel.put(FIELD_VEHICLEMODEL, vehicleModel);
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * 车辆登记时间
	 */
	public static void setVehicleRecordDate(Long vehicleRecordDate, JSONObject _baseModel) {
		if(_baseModel ==null){
			return;
		}
		try{
			if(vehicleRecordDate==null) {
				_baseModel.remove(FIELD_VEHICLERECORDDATE);
			} else {
				// Stored as a plain long value, like the other two Long fields.
				_baseModel.put(FIELD_VEHICLERECORDDATE, vehicleRecordDate == null ? null : vehicleRecordDate.longValue());
			}		
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	public static String carContactsFrom(RpcConvertInterface _baseModel)  {
		// A null wrapper and a wrapper whose _getRpcJSONObject is null both give null, through the
		// null-model path of the static getter.
		String t = getCarContactsObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String carContactsMobileFrom(RpcConvertInterface _baseModel)  {
		String t = getCarContactsMobileObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String carDetailUrlFrom(RpcConvertInterface _baseModel)  {
		String t = getCarDetailUrlObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static Long carIdFrom(RpcConvertInterface _baseModel)  {
		// Reads the wrapper's live object without touching its value cache.
		Long t = getCarIdObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static Integer carOfferChannelFrom(RpcConvertInterface _baseModel)  {
		Integer t = getCarOfferChannelObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String carOfferUrlFrom(RpcConvertInterface _baseModel)  {
		String t = getCarOfferUrlObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String carOwnerFrom(RpcConvertInterface _baseModel)  {
		String t = getCarOwnerObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String carOwnerCardNoFrom(RpcConvertInterface _baseModel)  {
		String t = getCarOwnerCardNoObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static Integer carOwnerCardTypeFrom(RpcConvertInterface _baseModel)  {
		Integer t = getCarOwnerCardTypeObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String carOwnerMailFrom(RpcConvertInterface _baseModel)  {
		String t = getCarOwnerMailObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static boolean isTransferFrom(RpcConvertInterface _baseModel)  {
		// A missing or unconvertible flag reads as false, matching getIsTransfer.
		Boolean t = getIsTransferObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return false;
	}	
	
	
	public static String licensePlateFrom(RpcConvertInterface _baseModel)  {
		String t = getLicensePlateObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static Long transferDateFrom(RpcConvertInterface _baseModel)  {
		Long t = getTransferDateObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String vehicleEngineNoFrom(RpcConvertInterface _baseModel)  {
		String t = getVehicleEngineNoObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String vehicleIdentifyNoFrom(RpcConvertInterface _baseModel)  {
		String t = getVehicleIdentifyNoObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static String vehicleModelFrom(RpcConvertInterface _baseModel)  {
		String t = getVehicleModelObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	public static Long vehicleRecordDateFrom(RpcConvertInterface _baseModel)  {
		// Same delegation as the other *From helpers; null when absent.
		Long t = getVehicleRecordDateObj(_baseModel == null ? null : _baseModel._getRpcJSONObject());
		if(t != null){
			return t;
		}
		return null;
	}	
	

	
	/**
	 * 清空缓存数据
	 */
	protected void _clearCache() {
		// The cache is created lazily by _setToCache, so there may be nothing to clear.
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	/**
	 * 返回定义的所有字段，字段非映射字段
	 * @return 字段列表 Set
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the key set of the shared static map, a live view; removing from it would change
		// the field list for every instance.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		// Delegates with isConfusionField false.
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionField) {
		return (JSONObject)_getAsObject(false, isConfusionField);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method returns null unless a
		// subclass names a default field.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}else{
			try{
				// A failed conversion to Number is printed and turns into null.
				return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class,null, 0, false);
			}catch(Exception e){
				e.printStackTrace();
				return null;
			}
		}
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusionField) {
		return this._getAsObject(isConfusionField, false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusionField, boolean forceCopyJSONObject) {
		if(mObj == null){
			// Asking an empty instance for its data gives it an empty JSONObject that it then
			// keeps; the isConfusionField flag has no effect on this path.
			checkAndCreate();
			return forceCopyJSONObject ? mObj.clone() : mObj;
		}else if(isConfusionField){
			// toConfusionObject returns mObj itself or a clone, since field names need no mapping.
			return this.toConfusionObject(mObj, forceCopyJSONObject);
		}else{
			// Without a copy the caller holds the live object; edits to it bypass mChanged, the
			// observer and the value cache.
			return forceCopyJSONObject ? mObj.clone() : mObj;
		}
	}
	
	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if(field == null){
			return null;
		}else{
			try{
				// Would convert the default field to a String; unreachable with a null default
				// field, as in _getAsNumber.
				return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class,null, 0, false);
			}catch(Exception e){
				e.printStackTrace();
				return null;
			}
		}
	}
	
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		// Example: _getConfusionName("carId") gives "carId", while an unknown name gives null.
		String confusionName = mFieldToConfusionMap.get(fieldName);
		if(confusionName != null){
			return confusionName;
		}
		return null;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Object _getField(String field) {
		// Returns the raw stored value with no conversion or caching, and does not create an
		// object when none exists.
		if(mObj == null){
			return null;
		}else{
			return mObj.get(field);
		}
	}
	
	/**
	 * 根据字段获得模型类型信息
	 * @param field
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null){
			return null;
		}
		checkAndInitial();
		// Example: "carId" gives Long.class, "isTransfer" gives boolean.class, an unknown name
		// gives null.
		return mFieldTypeMap.get(field);
	}
	
	@SuppressWarnings("unchecked")
	protected Object _getFromCache(String key) {
		// Without a cache map every lookup misses and the getter reads the JSON.
		if (mValueCache == null) return null;
		return (Object) mValueCache.get(key);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	
	/**
	 * 获得原始的JSONObject数据
	 * @return
	 */
	public JSONObject _getRawJSONObject() {
		// The live object, possibly null; edits made directly to it skip the value cache, so a
		// getter can keep answering from an older cached value.
		return this.mObj;
	}
	public String _getRawName(String confusionName){
		checkAndInitial();
		// Example: _getRawName("licensePlate") gives "licensePlate"; a name missing from the map
		// gives null.
		String rawName = mConfusionToFieldMap.get(confusionName);
		if(rawName != null){
			return rawName;
		}
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		// Same object as _getRawJSONObject; the static *From helpers read data through this
		// method.
		return this.mObj;
	}
	@Override
	public boolean _setField(String field, Object value) {
		// Marked changed before the write, so a failed conversion still leaves hasChanged true.
		mChanged = true;
		// The first write creates the backing object.
		checkAndCreate();
		//删除缓存数据
		this._setToCache(field, null);
		// Dropping the cache entry first makes the next typed getter reconvert from the value
		// stored below.
		try{
			// A null value is stored as an explicit JSON null, unlike the typed setters, which
			// remove the key; other values are converted using their runtime class.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			// On failure the observer is not told and false is returned, though mChanged is set
			// and the cache entry is already gone.
			return false;
		}
		// The observer receives the exact key that was written.
		if(mObserver != null) mObserver.onChanged(field);
		return true;
	}
	
	/**
	 * 设置内部保存的JSONObject对象
	 * @param newObj
	 * @return 当前对象
	 */
	public BXSalesClientCarInfo _setJSONObject(JSONObject newObj) {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		// The object is adopted without copying and mChanged keeps its value; passing null empties
		// the instance so getters return null or false.
		this.mObj = newObj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		// Holds one observer at most; a new one replaces the old, and null turns notifications
		// off.
		this.mObserver = observer;
	}
	
	protected void _setToCache(String key, Object value) {
		// ConcurrentHashMap rejects null values, so null means removal, and a null with no map yet
		// needs no work.
		if (mValueCache == null){
			if(value == null){
				return;
			}else{
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if (value != null){
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}
	protected void checkAndCreate() {
		// An existing object is kept; only a null one is replaced by an empty JSONObject.
		mObj = (mObj == null ? new JSONObject() : mObj);
	}
	@Override
	public Object clone(){
		// The copy gets a clone of mObj through forceCopyJSONObject but no observer, cache or
		// changed flag; with mObj null the copy's mObj stays null.
		return new BXSalesClientCarInfo(mObj, false, true);
	}
	
	@SuppressWarnings("unchecked")
	public BXSalesClientCarInfo cloneThis(){
		// Typed shortcut around clone.
		return (BXSalesClientCarInfo)this.clone();
	}
	
	/**
	 * 传入的JSONObject是自身的，所以不用转换
	 * @param confusionObj
	 * @param forcecopy
	 * @return
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean forcecopy){
		if(confusionObj == null){
			// Null passes straight through.
			return confusionObj;
		}
		// Field names are stored unmapped, so the only work is an optional clone.
		return forcecopy ? (JSONObject)confusionObj.clone() : confusionObj;
	}
	
	/**
	 * 从传入的对象转换数据
	 * @param obj 获得对象
	 * @return 成功则返回true， 失败则返回false
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean convertFrom(Object obj){
		// Defaults: not from confusion names, no copy.
		return convertFrom(obj, false, false);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public boolean convertFrom(Object obj, boolean isNewObjFromConfusion) {
		return convertFrom(obj, isNewObjFromConfusion, false);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public boolean convertFrom(Object obj, boolean isNewObjFromConfusion, boolean forceCopyJSONObject) {	
		// Null input fails without touching mChanged, mObj or the cache.
		if(obj == null){
			return false;
		}else{
			// The flag is reset before the type checks, so an unsupported input or a non-object
			// string also clears hasChanged while mObj stays as it was.
			mChanged = false;
			if(obj instanceof JSONObject){
				_clearCache();
				JSONObject tmp = (JSONObject)obj;
				// Either branch may clone; with both flags false the caller's JSONObject itself is
				// adopted and later shared.
				if(isNewObjFromConfusion){
		            tmp = this.confusionToRawObject(tmp, forceCopyJSONObject);
		        }else if(forceCopyJSONObject){
		            tmp = (JSONObject)tmp.clone();
		        }
		        this.mObj = tmp;
		        return true;
			}else if(obj instanceof BaseInterface){
				_clearCache();
				// The source's object is taken with the given copy flag; a source whose
				// _getAsObject returns something other than a JSONObject throws ClassCastException
				// here.
				this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, forceCopyJSONObject);
				return true;
	        }else if(obj instanceof String){
	            String s = (String)obj;
	            // Only text whose first character is '{' is parsed; "[1]" or " {}" with a leading
	            // space returns false and keeps the cache.
	            if (s.startsWith("{")) {
	            	_clearCache();	            		
					// A parse failure is not caught in this method and propagates to the caller.
					JSONObject tmp = JSONObject.parseObject(s);
					if(isNewObjFromConfusion){
			            tmp = this.confusionToRawObject(tmp, forceCopyJSONObject);
			        }else if(forceCopyJSONObject){
			            tmp = (JSONObject)tmp.clone();
			        }
			        this.mObj = tmp;
			        return true;
				}else{
					return false;				
				}
	        }
			// Any other type, such as a Map or a number, is rejected.
			return false;
		}
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface _baseModel){
		// With null the instance re-reads its own object.
		if(_baseModel == null) _baseModel = this;
		// For this class both name conversions are identity mappings, so the result is the same
		// object re-adopted, a cleared cache and hasChanged false.
		return convertFrom(_baseModel._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface _baseModel) {
		return convertTo(_baseModel, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface _baseModel, boolean isConfusionField) {
		if(_baseModel == null){
			return false;
		}else{
			// The target's convertFrom decides whether to adopt or copy mObj; when the target is
			// this class, a null mObj makes it return false.
			return _baseModel.convertFrom(this.mObj, false, isConfusionField);
		}
	}
	
	/**
	 * 车辆联系人
	 */
	public String getCarContacts(){
		// Without an object the getter returns null and neither reads nor fills the cache.
		if(mObj == null){
			return null;
		}
		// Cached values are returned as is; null results are never cached, so a missing key is
		// re-read on every call.
		String t = (String)_getFromCache(FIELD_CARCONTACTS);
		if(t != null){
			return t;
		}
		// Trace: with {"carContacts":"A"} the first call misses the cache, converts "A" and caches
		// it; a second call returns "A" from the cache without converting.
		t = BXSalesClientCarInfo.getCarContactsObj(mObj);
		_setToCache(FIELD_CARCONTACTS, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆联系人对应手机号
	 */
	public String getCarContactsMobile(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_CARCONTACTSMOBILE);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarContactsMobileObj(mObj);
		_setToCache(FIELD_CARCONTACTSMOBILE, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆查询链接地址
	 */
	public String getCarDetailUrl(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_CARDETAILURL);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarDetailUrlObj(mObj);
		_setToCache(FIELD_CARDETAILURL, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆ID
	 */
	public Long getCarId(){
		if(mObj == null){
			return null;
		}
		// Same cache-then-convert pattern, keyed by FIELD_CARID.
		Long t = (Long)_getFromCache(FIELD_CARID);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarIdObj(mObj);
		_setToCache(FIELD_CARID, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆报价渠道
	 */
	public Integer getCarOfferChannel(){
		if(mObj == null){
			return null;
		}
		// Cached Integer values are returned without reconversion.
		Integer t = (Integer)_getFromCache(FIELD_CAROFFERCHANNEL);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarOfferChannelObj(mObj);
		_setToCache(FIELD_CAROFFERCHANNEL, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆报价链接地址
	 */
	public String getCarOfferUrl(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_CAROFFERURL);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarOfferUrlObj(mObj);
		_setToCache(FIELD_CAROFFERURL, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆所有人
	 */
	public String getCarOwner(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_CAROWNER);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarOwnerObj(mObj);
		_setToCache(FIELD_CAROWNER, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车主证件号
	 */
	public String getCarOwnerCardNo(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_CAROWNERCARDNO);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarOwnerCardNoObj(mObj);
		_setToCache(FIELD_CAROWNERCARDNO, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车主证件类型
	 */
	public Integer getCarOwnerCardType(){
		if(mObj == null){
			return null;
		}
		Integer t = (Integer)_getFromCache(FIELD_CAROWNERCARDTYPE);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarOwnerCardTypeObj(mObj);
		_setToCache(FIELD_CAROWNERCARDTYPE, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车主邮件
	 */
	public String getCarOwnerMail(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_CAROWNERMAIL);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getCarOwnerMailObj(mObj);
		_setToCache(FIELD_CAROWNERMAIL, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆是否过户
	 */
	public boolean getIsTransfer(){
		if(mObj == null){
			return false;
		}
		// Boolean results, false included, are non-null, so they are cached; only a missing flag
		// is re-read each time.
		Boolean t = (Boolean)_getFromCache(FIELD_ISTRANSFER);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getIsTransferObj(mObj);
		_setToCache(FIELD_ISTRANSFER, t);
		if(t != null){
			return t;
		}
		// A missing or unconvertible flag reads as false.
		return false;
	}	
	
	
	/**
	 * 车牌号
	 */
	public String getLicensePlate(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_LICENSEPLATE);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getLicensePlateObj(mObj);
		_setToCache(FIELD_LICENSEPLATE, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆过户日期
	 */
	public Long getTransferDate(){
		if(mObj == null){
			return null;
		}
		Long t = (Long)_getFromCache(FIELD_TRANSFERDATE);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getTransferDateObj(mObj);
		_setToCache(FIELD_TRANSFERDATE, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆发动机号
	 */
	public String getVehicleEngineNo(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_VEHICLEENGINENO);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getVehicleEngineNoObj(mObj);
		_setToCache(FIELD_VEHICLEENGINENO, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆识别码/车架号
	 */
	public String getVehicleIdentifyNo(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_VEHICLEIDENTIFYNO);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getVehicleIdentifyNoObj(mObj);
		_setToCache(FIELD_VEHICLEIDENTIFYNO, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车型
	 */
	public String getVehicleModel(){
		if(mObj == null){
			return null;
		}
		String t = (String)_getFromCache(FIELD_VEHICLEMODEL);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getVehicleModelObj(mObj);
		_setToCache(FIELD_VEHICLEMODEL, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	
	/**
	 * 车辆登记时间
	 */
	public Long getVehicleRecordDate(){
		if(mObj == null){
			return null;
		}
		// Same cache pattern, keyed by FIELD_VEHICLERECORDDATE.
		Long t = (Long)_getFromCache(FIELD_VEHICLERECORDDATE);
		if(t != null){
			return t;
		}
		t = BXSalesClientCarInfo.getVehicleRecordDateObj(mObj);
		_setToCache(FIELD_VEHICLERECORDDATE, t);
		if(t != null){
			return t;
		}
		return null;
	}	
	
	

	public boolean hasChanged(){
		// True after any setter, _setField or merge; only convertFrom with non-null input resets
		// it, and _setJSONObject leaves it alone.
		return mChanged;
	}
	
	/**
	 * 合并对象到当前模型里面
	 * @param obj 需要合并的对象 
	 * @param isFromConfusion 传进来的对象是否使用的是混淆字段
	 * @return 成功则返回true， 失败返回false
	 */
	public boolean merge(JSONObject obj, boolean isFromConfusion) {
		// Null input returns false without marking the instance changed.
		if(obj == null) return false;
		// Set before the copy, so a failure part way still counts as a change.
		mChanged = true;
		try{
			this._clearCache();
			// An identity conversion here, so the caller's object is read directly.
			obj = isFromConfusion ? this.confusionToRawObject(obj, false) : obj;
			checkAndCreate();
			// Each incoming key overwrites, explicit nulls included, and keys only in mObj are
			// kept; example: {carId:1, carOwner:"A"} merged with {carOwner:"B"} becomes {carId:1,
			// carOwner:"B"}.
			for (String key : obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			// Null tells the observer that several fields may have changed at once.
			if(mObserver != null) mObserver.onChanged(null);
			return true;
		}catch (JSONException e){
			e.printStackTrace();
			return false;
		}
	}
	
	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null) return false;
		// Reads the source's live object without copying; its top-level entries are copied in one
		// by one, so later key changes in the source do not reach this instance.
		return merge((JSONObject)obj._getAsObject(false), false);
	}
	

	/**
	 * 车辆联系人
	 */
	public void setCarContacts(String carContacts) {
		// Order: mark changed, make sure an object exists, update the cache, write the JSON, then
		// notify, so an observer calling the getter sees the new value.
		mChanged = true;
		checkAndCreate();
		// Null removes the cache entry here and the key in the static setter below.
		_setToCache(FIELD_CARCONTACTS, carContacts);
		BXSalesClientCarInfo.setCarContacts(carContacts, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CARCONTACTS);
	}

	
	/**
	 * 车辆联系人对应手机号
	 */
	public void setCarContactsMobile(String carContactsMobile) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CARCONTACTSMOBILE, carContactsMobile);
		BXSalesClientCarInfo.setCarContactsMobile(carContactsMobile, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CARCONTACTSMOBILE);
	}

	
	/**
	 * 车辆查询链接地址
	 */
	public void setCarDetailUrl(String carDetailUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CARDETAILURL, carDetailUrl);
		BXSalesClientCarInfo.setCarDetailUrl(carDetailUrl, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CARDETAILURL);
	}

	
	/**
	 * 车辆ID
	 */
	public void setCarId(Long carId) {
		mChanged = true;
		checkAndCreate();
		// The cache holds the boxed Long, so the next getCarId returns it without conversion.
		_setToCache(FIELD_CARID, carId);
		BXSalesClientCarInfo.setCarId(carId, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CARID);
	}

	
	/**
	 * 车辆报价渠道
	 */
	public void setCarOfferChannel(Integer carOfferChannel) {
		mChanged = true;
		checkAndCreate();
		// The Integer is cached as given; the JSON receives its int value.
		_setToCache(FIELD_CAROFFERCHANNEL, carOfferChannel);
		BXSalesClientCarInfo.setCarOfferChannel(carOfferChannel, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CAROFFERCHANNEL);
	}

	
	/**
	 * 车辆报价链接地址
	 */
	public void setCarOfferUrl(String carOfferUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CAROFFERURL, carOfferUrl);
		BXSalesClientCarInfo.setCarOfferUrl(carOfferUrl, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CAROFFERURL);
	}

	
	/**
	 * 车辆所有人
	 */
	public void setCarOwner(String carOwner) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CAROWNER, carOwner);
		BXSalesClientCarInfo.setCarOwner(carOwner, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CAROWNER);
	}

	
	/**
	 * 车主证件号
	 */
	public void setCarOwnerCardNo(String carOwnerCardNo) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CAROWNERCARDNO, carOwnerCardNo);
		BXSalesClientCarInfo.setCarOwnerCardNo(carOwnerCardNo, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CAROWNERCARDNO);
	}

	
	/**
	 * 车主证件类型
	 */
	public void setCarOwnerCardType(Integer carOwnerCardType) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CAROWNERCARDTYPE, carOwnerCardType);
		BXSalesClientCarInfo.setCarOwnerCardType(carOwnerCardType, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CAROWNERCARDTYPE);
	}

	
	/**
	 * 车主邮件
	 */
	public void setCarOwnerMail(String carOwnerMail) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CAROWNERMAIL, carOwnerMail);
		BXSalesClientCarInfo.setCarOwnerMail(carOwnerMail, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CAROWNERMAIL);
	}

	
	/**
	 * 车辆是否过户
	 */
	public void setIsTransfer(boolean isTransfer) {
		mChanged = true;
		checkAndCreate();
		// The flag is autoboxed; false is cached like true.
		_setToCache(FIELD_ISTRANSFER, isTransfer);
		BXSalesClientCarInfo.setIsTransfer(isTransfer, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_ISTRANSFER);
	}

	
	/**
	 * 车牌号
	 */
	public void setLicensePlate(String licensePlate) {
		mChanged = true;
		checkAndCreate();
		// Writing the cache before the JSON keeps getter and stored value matched once the call
		// returns.
		_setToCache(FIELD_LICENSEPLATE, licensePlate);
		BXSalesClientCarInfo.setLicensePlate(licensePlate, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_LICENSEPLATE);
	}

	
	/**
	 * 车辆过户日期
	 */
	public void setTransferDate(Long transferDate) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TRANSFERDATE, transferDate);
		BXSalesClientCarInfo.setTransferDate(transferDate, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_TRANSFERDATE);
	}

	
	/**
	 * 车辆发动机号
	 */
	public void setVehicleEngineNo(String vehicleEngineNo) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VEHICLEENGINENO, vehicleEngineNo);
		BXSalesClientCarInfo.setVehicleEngineNo(vehicleEngineNo, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_VEHICLEENGINENO);
	}

	
	/**
	 * 车辆识别码/车架号
	 */
	public void setVehicleIdentifyNo(String vehicleIdentifyNo) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VEHICLEIDENTIFYNO, vehicleIdentifyNo);
		BXSalesClientCarInfo.setVehicleIdentifyNo(vehicleIdentifyNo, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_VEHICLEIDENTIFYNO);
	}

	
	/**
	 * 车型
	 */
	public void setVehicleModel(String vehicleModel) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VEHICLEMODEL, vehicleModel);
		BXSalesClientCarInfo.setVehicleModel(vehicleModel, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_VEHICLEMODEL);
	}

	
	/**
	 * 车辆登记时间
	 */
	public void setVehicleRecordDate(Long vehicleRecordDate) {
		mChanged = true;
		checkAndCreate();
		// Null clears both the cache entry and the key, so getVehicleRecordDate then returns null.
		_setToCache(FIELD_VEHICLERECORDDATE, vehicleRecordDate);
		BXSalesClientCarInfo.setVehicleRecordDate(vehicleRecordDate, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_VEHICLERECORDDATE);
	}

	
	@SuppressWarnings("all")
	public JSONObject toConfusionObject(JSONObject obj, boolean forceCopy){
		// Null passes straight through.
		if(obj == null){
			return obj;
		}
		// Field names need no mapping, so this returns the object itself or a clone.
		return forceCopy ? (JSONObject)obj.clone() : obj;
	}

	
	public String toJSONString() {
		// Returns the same text as toString.
		return this.toString();
	}
	
	@Override
	public String toString() {
		// An instance with no object prints "{}" instead of throwing or printing null.
		return this.mObj == null ? "{}" : this.mObj.toString();
	}
}
