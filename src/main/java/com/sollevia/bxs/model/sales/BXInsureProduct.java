package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXInsureProduct implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_ADSSTR = "adsStr";
	public static final String FIELD_BRANDCORNERICON = "brandCornerIcon";
	public static final String FIELD_BRANDTAGICON = "brandTagIcon";
	public static final String FIELD_CLIENTVIEWNUMSTR = "clientViewNumStr";
	public static final String FIELD_COMPANYID = "companyId";
	public static final String FIELD_COMPANYLOGO = "companyLogo";
	public static final String FIELD_COMPANYNAME = "companyName";
	public static final String FIELD_CUSTOMTAG = "customTag";
	public static final String FIELD_CUSTOMTAGCOUNTDOWN = "customTagCountDown";
	public static final String FIELD_DESCJSON = "descJson";
	public static final String FIELD_DESCR = "descr";
	public static final String FIELD_DESCRIBE = "describe";
	public static final String FIELD_DETAILLOGO = "detailLogo";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_EARNCONPANYLOGO = "earnConpanyLogo";
	public static final String FIELD_EARNIMGURL = "earnImgUrl";
	public static final String FIELD_ENDDATETIME = "endDatetime";
	public static final String FIELD_FLOATURL = "floatUrl";
	public static final String FIELD_HITTYPE = "hitType";
	public static final String FIELD_ID = "id";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_INFOJSON = "infoJson";
	public static final String FIELD_INSUREURL = "insureUrl";
	public static final String FIELD_ISSOLDOUT = "isSoldOut";
	public static final String FIELD_LIMITCOUNTSTR = "limitCountStr";
	public static final String FIELD_LONGINSUREAUTHINFO = "longInsureAuthInfo";
	public static final String FIELD_LONGINSUREAUTHURL = "longInsureAuthUrl";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_ORDERURL = "orderUrl";
	public static final String FIELD_PRICE = "price";
	public static final String FIELD_PROMOTIONIMG = "promotionImg";
	public static final String FIELD_PROMOTIONIMGS = "promotionImgS";
	public static final String FIELD_PROMOTIONPRICE = "promotionPrice";
	public static final String FIELD_PROMOTIONTYPE = "promotionType";
	public static final String FIELD_PUSHMONEY = "pushMoney";
	public static final String FIELD_PUSHMONEYSHOW = "pushMoneyShow";
	public static final String FIELD_RECOMMENDDATEURL = "recommendDateUrl";
	public static final String FIELD_RECOMMENDREASON = "recommendReason";
	public static final String FIELD_SALESVOLUME = "salesVolume";
	public static final String FIELD_SELLCOUNT = "sellCount";
	public static final String FIELD_SERVICETAGLIST = "serviceTagList";
	public static final String FIELD_SHOWINFOJSON = "showInfoJson";
	public static final String FIELD_SHOWPRICE = "showPrice";
	public static final String FIELD_SHOWREWARD = "showReward";
	public static final String FIELD_SHOWTYPE = "showType";
	public static final String FIELD_STARTDATETIME = "startDatetime";
	public static final String FIELD_STATUSCODE = "statusCode";
	public static final String FIELD_STORECOLOR = "storeColor";
	public static final String FIELD_STORENAME = "storeName";
	public static final String FIELD_SUBINFO = "subInfo";
	public static final String FIELD_TOTALCOUNT = "totalCount";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_USEINFOJSONPATTERN = "useInfoJsonPattern";
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXInsureProduct.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_ADSSTR, String.class);
			mFieldTypeMap.put(FIELD_BRANDCORNERICON, String.class);
			mFieldTypeMap.put(FIELD_BRANDTAGICON, String.class);
			mFieldTypeMap.put(FIELD_CLIENTVIEWNUMSTR, String.class);
			mFieldTypeMap.put(FIELD_COMPANYID, Long.class);
			mFieldTypeMap.put(FIELD_COMPANYLOGO, String.class);
			mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMTAG, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMTAGCOUNTDOWN, Long.class);
			mFieldTypeMap.put(FIELD_DESCJSON, String.class);
			mFieldTypeMap.put(FIELD_DESCR, String.class);
			mFieldTypeMap.put(FIELD_DESCRIBE, String.class);
			mFieldTypeMap.put(FIELD_DETAILLOGO, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_EARNCONPANYLOGO, String.class);
			mFieldTypeMap.put(FIELD_EARNIMGURL, String.class);
			mFieldTypeMap.put(FIELD_ENDDATETIME, Long.class);
			mFieldTypeMap.put(FIELD_FLOATURL, String.class);
			mFieldTypeMap.put(FIELD_HITTYPE, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_INFOJSON, List.class);
			mFieldTypeMap.put(FIELD_INSUREURL, String.class);
			mFieldTypeMap.put(FIELD_ISSOLDOUT, boolean.class);
			mFieldTypeMap.put(FIELD_LIMITCOUNTSTR, String.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHINFO, String.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHURL, String.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_ORDERURL, String.class);
			mFieldTypeMap.put(FIELD_PRICE, Double.class);
			mFieldTypeMap.put(FIELD_PROMOTIONIMG, String.class);
			mFieldTypeMap.put(FIELD_PROMOTIONIMGS, String.class);
			mFieldTypeMap.put(FIELD_PROMOTIONPRICE, String.class);
			mFieldTypeMap.put(FIELD_PROMOTIONTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_PUSHMONEY, String.class);
			mFieldTypeMap.put(FIELD_PUSHMONEYSHOW, String.class);
			mFieldTypeMap.put(FIELD_RECOMMENDDATEURL, String.class);
			mFieldTypeMap.put(FIELD_RECOMMENDREASON, String.class);
			mFieldTypeMap.put(FIELD_SALESVOLUME, String.class);
			mFieldTypeMap.put(FIELD_SELLCOUNT, Integer.class);
			mFieldTypeMap.put(FIELD_SERVICETAGLIST, List.class);
			mFieldTypeMap.put(FIELD_SHOWINFOJSON, String.class);
			mFieldTypeMap.put(FIELD_SHOWPRICE, String.class);
			mFieldTypeMap.put(FIELD_SHOWREWARD, String.class);
			mFieldTypeMap.put(FIELD_SHOWTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_STARTDATETIME, Long.class);
			mFieldTypeMap.put(FIELD_STATUSCODE, String.class);
			mFieldTypeMap.put(FIELD_STORECOLOR, String.class);
			mFieldTypeMap.put(FIELD_STORENAME, String.class);
			mFieldTypeMap.put(FIELD_SUBINFO, String.class);
			mFieldTypeMap.put(FIELD_TOTALCOUNT, long.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_USEINFOJSONPATTERN, boolean.class);
			mGenricFieldTypeMap.put(FIELD_INFOJSON, new Class<?>[] {String.class});
			mGenricFieldTypeMap.put(FIELD_SERVICETAGLIST, new Class<?>[] {String.class});
		}
	}

	public static BXInsureProduct createFrom(Object rpcObj) {
		return createFrom(rpcObj, false, false);
	}

	public static BXInsureProduct createFrom(Object rpcObj, boolean isConfusion, boolean shouldClone) {
		BXInsureProduct obj = new BXInsureProduct();
		return obj.convertFrom(rpcObj, isConfusion, shouldClone) ? obj : null;
	}

	private static Object read(JSONObject obj, String key) {
		try {
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), _getFieldTypeStatic(key), _getGenricFieldTypeStatic(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Class<?> _getFieldTypeStatic(String key) {
		checkAndInitial();
		return key == null ? null : mFieldTypeMap.get(key);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		checkAndInitial();
		return key == null ? null : mGenricFieldTypeMap.get(key);
	}

	public BXInsureProduct() {
	}

	public BXInsureProduct(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getAdsStr() {
		Object value = _getFromCache(FIELD_ADSSTR);
		if (value == null) {
			value = read(mObj, FIELD_ADSSTR);
			_setToCache(FIELD_ADSSTR, value);
		}
		return (String) value;
	}

	public String getBrandCornerIcon() {
		Object value = _getFromCache(FIELD_BRANDCORNERICON);
		if (value == null) {
			value = read(mObj, FIELD_BRANDCORNERICON);
			_setToCache(FIELD_BRANDCORNERICON, value);
		}
		return (String) value;
	}

	public String getBrandTagIcon() {
		Object value = _getFromCache(FIELD_BRANDTAGICON);
		if (value == null) {
			value = read(mObj, FIELD_BRANDTAGICON);
			_setToCache(FIELD_BRANDTAGICON, value);
		}
		return (String) value;
	}

	public String getClientViewNumStr() {
		Object value = _getFromCache(FIELD_CLIENTVIEWNUMSTR);
		if (value == null) {
			value = read(mObj, FIELD_CLIENTVIEWNUMSTR);
			_setToCache(FIELD_CLIENTVIEWNUMSTR, value);
		}
		return (String) value;
	}

	public Long getCompanyId() {
		Object value = _getFromCache(FIELD_COMPANYID);
		if (value == null) {
			value = read(mObj, FIELD_COMPANYID);
			_setToCache(FIELD_COMPANYID, value);
		}
		return (Long) value;
	}

	public void setCompanyId(Long value) {
		_setField(FIELD_COMPANYID, value);
	}

	public String getCompanyLogo() {
		Object value = _getFromCache(FIELD_COMPANYLOGO);
		if (value == null) {
			value = read(mObj, FIELD_COMPANYLOGO);
			_setToCache(FIELD_COMPANYLOGO, value);
		}
		return (String) value;
	}

	public void setCompanyLogo(String value) {
		_setField(FIELD_COMPANYLOGO, value);
	}

	public String getCompanyName() {
		Object value = _getFromCache(FIELD_COMPANYNAME);
		if (value == null) {
			value = read(mObj, FIELD_COMPANYNAME);
			_setToCache(FIELD_COMPANYNAME, value);
		}
		return (String) value;
	}

	public String getCustomTag() {
		Object value = _getFromCache(FIELD_CUSTOMTAG);
		if (value == null) {
			value = read(mObj, FIELD_CUSTOMTAG);
			_setToCache(FIELD_CUSTOMTAG, value);
		}
		return (String) value;
	}

	public Long getCustomTagCountDown() {
		Object value = _getFromCache(FIELD_CUSTOMTAGCOUNTDOWN);
		if (value == null) {
			value = read(mObj, FIELD_CUSTOMTAGCOUNTDOWN);
			_setToCache(FIELD_CUSTOMTAGCOUNTDOWN, value);
		}
		return (Long) value;
	}

	public String getDescJson() {
		Object value = _getFromCache(FIELD_DESCJSON);
		if (value == null) {
			value = read(mObj, FIELD_DESCJSON);
			_setToCache(FIELD_DESCJSON, value);
		}
		return (String) value;
	}

	public String getDescr() {
		Object value = _getFromCache(FIELD_DESCR);
		if (value == null) {
			value = read(mObj, FIELD_DESCR);
			_setToCache(FIELD_DESCR, value);
		}
		return (String) value;
	}

	public String getDescribe() {
		Object value = _getFromCache(FIELD_DESCRIBE);
		if (value == null) {
			value = read(mObj, FIELD_DESCRIBE);
			_setToCache(FIELD_DESCRIBE, value);
		}
		return (String) value;
	}

	public String getDetailLogo() {
		Object value = _getFromCache(FIELD_DETAILLOGO);
		if (value == null) {
			value = read(mObj, FIELD_DETAILLOGO);
			_setToCache(FIELD_DETAILLOGO, value);
		}
		return (String) value;
	}

	public String getDetailUrl() {
		Object value = _getFromCache(FIELD_DETAILURL);
		if (value == null) {
			value = read(mObj, FIELD_DETAILURL);
			_setToCache(FIELD_DETAILURL, value);
		}
		return (String) value;
	}

	public void setDetailUrl(String value) {
		_setField(FIELD_DETAILURL, value);
	}

	public String getEarnConpanyLogo() {
		Object value = _getFromCache(FIELD_EARNCONPANYLOGO);
		if (value == null) {
			value = read(mObj, FIELD_EARNCONPANYLOGO);
			_setToCache(FIELD_EARNCONPANYLOGO, value);
		}
		return (String) value;
	}

	public void setEarnConpanyLogo(String value) {
		_setField(FIELD_EARNCONPANYLOGO, value);
	}

	public String getEarnImgUrl() {
		Object value = _getFromCache(FIELD_EARNIMGURL);
		if (value == null) {
			value = read(mObj, FIELD_EARNIMGURL);
			_setToCache(FIELD_EARNIMGURL, value);
		}
		return (String) value;
	}

	public void setEarnImgUrl(String value) {
		_setField(FIELD_EARNIMGURL, value);
	}

	public Long getEndDatetime() {
		Object value = _getFromCache(FIELD_ENDDATETIME);
		if (value == null) {
			value = read(mObj, FIELD_ENDDATETIME);
			_setToCache(FIELD_ENDDATETIME, value);
		}
		return (Long) value;
	}

	public void setEndDatetime(Long value) {
		_setField(FIELD_ENDDATETIME, value);
	}

	public String getFloatUrl() {
		Object value = _getFromCache(FIELD_FLOATURL);
		if (value == null) {
			value = read(mObj, FIELD_FLOATURL);
			_setToCache(FIELD_FLOATURL, value);
		}
		return (String) value;
	}

	public String getHitType() {
		Object value = _getFromCache(FIELD_HITTYPE);
		if (value == null) {
			value = read(mObj, FIELD_HITTYPE);
			_setToCache(FIELD_HITTYPE, value);
		}
		return (String) value;
	}

	public Long getId() {
		Object value = _getFromCache(FIELD_ID);
		if (value == null) {
			value = read(mObj, FIELD_ID);
			_setToCache(FIELD_ID, value);
		}
		return (Long) value;
	}

	public void setId(Long value) {
		_setField(FIELD_ID, value);
	}

	public String getImgUrl() {
		Object value = _getFromCache(FIELD_IMGURL);
		if (value == null) {
			value = read(mObj, FIELD_IMGURL);
			_setToCache(FIELD_IMGURL, value);
		}
		return (String) value;
	}

	public List<String> getInfoJson() {
		Object value = _getFromCache(FIELD_INFOJSON);
		if (value == null) {
			value = read(mObj, FIELD_INFOJSON);
			_setToCache(FIELD_INFOJSON, value);
		}
		return (List<String>) value;
	}

	public void setInfoJson(List<String> value) {
		_setField(FIELD_INFOJSON, value);
	}

	public String getInsureUrl() {
		Object value = _getFromCache(FIELD_INSUREURL);
		if (value == null) {
			value = read(mObj, FIELD_INSUREURL);
			_setToCache(FIELD_INSUREURL, value);
		}
		return (String) value;
	}

	public void setInsureUrl(String value) {
		_setField(FIELD_INSUREURL, value);
	}

	public boolean getIsSoldOut() {
		Object value = _getFromCache(FIELD_ISSOLDOUT);
		if (value == null) {
			value = read(mObj, FIELD_ISSOLDOUT);
			_setToCache(FIELD_ISSOLDOUT, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public void setIsSoldOut(boolean value) {
		_setField(FIELD_ISSOLDOUT, value);
	}

	public String getLimitCountStr() {
		Object value = _getFromCache(FIELD_LIMITCOUNTSTR);
		if (value == null) {
			value = read(mObj, FIELD_LIMITCOUNTSTR);
			_setToCache(FIELD_LIMITCOUNTSTR, value);
		}
		return (String) value;
	}

	public String getLongInsureAuthInfo() {
		Object value = _getFromCache(FIELD_LONGINSUREAUTHINFO);
		if (value == null) {
			value = read(mObj, FIELD_LONGINSUREAUTHINFO);
			_setToCache(FIELD_LONGINSUREAUTHINFO, value);
		}
		return (String) value;
	}

	public String getLongInsureAuthUrl() {
		Object value = _getFromCache(FIELD_LONGINSUREAUTHURL);
		if (value == null) {
			value = read(mObj, FIELD_LONGINSUREAUTHURL);
			_setToCache(FIELD_LONGINSUREAUTHURL, value);
		}
		return (String) value;
	}

	public String getName() {
		Object value = _getFromCache(FIELD_NAME);
		if (value == null) {
			value = read(mObj, FIELD_NAME);
			_setToCache(FIELD_NAME, value);
		}
		return (String) value;
	}

	public void setName(String value) {
		_setField(FIELD_NAME, value);
	}

	public String getOrderUrl() {
		Object value = _getFromCache(FIELD_ORDERURL);
		if (value == null) {
			value = read(mObj, FIELD_ORDERURL);
			_setToCache(FIELD_ORDERURL, value);
		}
		return (String) value;
	}

	public Double getPrice() {
		Object value = _getFromCache(FIELD_PRICE);
		if (value == null) {
			value = read(mObj, FIELD_PRICE);
			_setToCache(FIELD_PRICE, value);
		}
		return (Double) value;
	}

	public void setPrice(Double value) {
		_setField(FIELD_PRICE, value);
	}

	public String getPromotionImg() {
		Object value = _getFromCache(FIELD_PROMOTIONIMG);
		if (value == null) {
			value = read(mObj, FIELD_PROMOTIONIMG);
			_setToCache(FIELD_PROMOTIONIMG, value);
		}
		return (String) value;
	}

	public String getPromotionImgS() {
		Object value = _getFromCache(FIELD_PROMOTIONIMGS);
		if (value == null) {
			value = read(mObj, FIELD_PROMOTIONIMGS);
			_setToCache(FIELD_PROMOTIONIMGS, value);
		}
		return (String) value;
	}

	public String getPromotionPrice() {
		Object value = _getFromCache(FIELD_PROMOTIONPRICE);
		if (value == null) {
			value = read(mObj, FIELD_PROMOTIONPRICE);
			_setToCache(FIELD_PROMOTIONPRICE, value);
		}
		return (String) value;
	}

	public Integer getPromotionType() {
		Object value = _getFromCache(FIELD_PROMOTIONTYPE);
		if (value == null) {
			value = read(mObj, FIELD_PROMOTIONTYPE);
			_setToCache(FIELD_PROMOTIONTYPE, value);
		}
		return (Integer) value;
	}

	public String getPushMoney() {
		Object value = _getFromCache(FIELD_PUSHMONEY);
		if (value == null) {
			value = read(mObj, FIELD_PUSHMONEY);
			_setToCache(FIELD_PUSHMONEY, value);
		}
		return (String) value;
	}

	public String getPushMoneyShow() {
		Object value = _getFromCache(FIELD_PUSHMONEYSHOW);
		if (value == null) {
			value = read(mObj, FIELD_PUSHMONEYSHOW);
			_setToCache(FIELD_PUSHMONEYSHOW, value);
		}
		return (String) value;
	}

	public void setPushMoneyShow(String value) {
		_setField(FIELD_PUSHMONEYSHOW, value);
	}

	public String getRecommendDateUrl() {
		Object value = _getFromCache(FIELD_RECOMMENDDATEURL);
		if (value == null) {
			value = read(mObj, FIELD_RECOMMENDDATEURL);
			_setToCache(FIELD_RECOMMENDDATEURL, value);
		}
		return (String) value;
	}

	public String getRecommendReason() {
		Object value = _getFromCache(FIELD_RECOMMENDREASON);
		if (value == null) {
			value = read(mObj, FIELD_RECOMMENDREASON);
			_setToCache(FIELD_RECOMMENDREASON, value);
		}
		return (String) value;
	}

	public String getSalesVolume() {
		Object value = _getFromCache(FIELD_SALESVOLUME);
		if (value == null) {
			value = read(mObj, FIELD_SALESVOLUME);
			_setToCache(FIELD_SALESVOLUME, value);
		}
		return (String) value;
	}

	public Integer getSellCount() {
		Object value = _getFromCache(FIELD_SELLCOUNT);
		if (value == null) {
			value = read(mObj, FIELD_SELLCOUNT);
			_setToCache(FIELD_SELLCOUNT, value);
		}
		return (Integer) value;
	}

	public List<String> getServiceTagList() {
		Object value = _getFromCache(FIELD_SERVICETAGLIST);
		if (value == null) {
			value = read(mObj, FIELD_SERVICETAGLIST);
			_setToCache(FIELD_SERVICETAGLIST, value);
		}
		return (List<String>) value;
	}

	public String getShowInfoJson() {
		Object value = _getFromCache(FIELD_SHOWINFOJSON);
		if (value == null) {
			value = read(mObj, FIELD_SHOWINFOJSON);
			_setToCache(FIELD_SHOWINFOJSON, value);
		}
		return (String) value;
	}

	public String getShowPrice() {
		Object value = _getFromCache(FIELD_SHOWPRICE);
		if (value == null) {
			value = read(mObj, FIELD_SHOWPRICE);
			_setToCache(FIELD_SHOWPRICE, value);
		}
		return (String) value;
	}

	public void setShowPrice(String value) {
		_setField(FIELD_SHOWPRICE, value);
	}

	public String getShowReward() {
		Object value = _getFromCache(FIELD_SHOWREWARD);
		if (value == null) {
			value = read(mObj, FIELD_SHOWREWARD);
			_setToCache(FIELD_SHOWREWARD, value);
		}
		return (String) value;
	}

	public Integer getShowType() {
		Object value = _getFromCache(FIELD_SHOWTYPE);
		if (value == null) {
			value = read(mObj, FIELD_SHOWTYPE);
			_setToCache(FIELD_SHOWTYPE, value);
		}
		return (Integer) value;
	}

	public Long getStartDatetime() {
		Object value = _getFromCache(FIELD_STARTDATETIME);
		if (value == null) {
			value = read(mObj, FIELD_STARTDATETIME);
			_setToCache(FIELD_STARTDATETIME, value);
		}
		return (Long) value;
	}

	public String getStatusCode() {
		Object value = _getFromCache(FIELD_STATUSCODE);
		if (value == null) {
			value = read(mObj, FIELD_STATUSCODE);
			_setToCache(FIELD_STATUSCODE, value);
		}
		return (String) value;
	}

	public String getStoreColor() {
		Object value = _getFromCache(FIELD_STORECOLOR);
		if (value == null) {
			value = read(mObj, FIELD_STORECOLOR);
			_setToCache(FIELD_STORECOLOR, value);
		}
		return (String) value;
	}

	public void setStoreColor(String value) {
		_setField(FIELD_STORECOLOR, value);
	}

	public String getStoreName() {
		Object value = _getFromCache(FIELD_STORENAME);
		if (value == null) {
			value = read(mObj, FIELD_STORENAME);
			_setToCache(FIELD_STORENAME, value);
		}
		return (String) value;
	}

	public void setStoreName(String value) {
		_setField(FIELD_STORENAME, value);
	}

	public String getSubInfo() {
		Object value = _getFromCache(FIELD_SUBINFO);
		if (value == null) {
			value = read(mObj, FIELD_SUBINFO);
			_setToCache(FIELD_SUBINFO, value);
		}
		return (String) value;
	}

	public long getTotalCount() {
		Object value = _getFromCache(FIELD_TOTALCOUNT);
		if (value == null) {
			value = read(mObj, FIELD_TOTALCOUNT);
			_setToCache(FIELD_TOTALCOUNT, value);
		}
		return value != null ? (Long) value : 0L;
	}

	public Integer getType() {
		Object value = _getFromCache(FIELD_TYPE);
		if (value == null) {
			value = read(mObj, FIELD_TYPE);
			_setToCache(FIELD_TYPE, value);
		}
		return (Integer) value;
	}

	public void setType(Integer value) {
		_setField(FIELD_TYPE, value);
	}

	public boolean getUseInfoJsonPattern() {
		Object value = _getFromCache(FIELD_USEINFOJSONPATTERN);
		if (value == null) {
			value = read(mObj, FIELD_USEINFOJSONPATTERN);
			_setToCache(FIELD_USEINFOJSONPATTERN, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new HashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(isConfusion, false);
	}

	public String _getAsString() {
		return null;
	}

	public Number _getAsNumber() {
		return null;
	}

	public String _getDefalutField() {
		return null;
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		return _getFieldTypeStatic(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(key, null);
		if (value == null) {
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		if (mObserver != null)
			mObserver.onChanged(key);
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	public boolean convertFrom(Object in) {
		return convertFrom(in, false, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion) {
		return convertFrom(in, isConfusion, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion, boolean shouldClone) {
		JSONObject obj = null;
		if (in instanceof JSONObject)
			obj = (JSONObject) in;
		else if (in instanceof BaseInterface)
			obj = (JSONObject) ((BaseInterface) in)._getAsObject(false, shouldClone);
		else if (in instanceof String && ((String) in).startsWith("{"))
			obj = JSONObject.parseObject((String) in);
		if (obj == null)
			return false;
		mChanged = false;
		mValueCache = null;
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public Object clone() {
		return new BXInsureProduct(mObj, false, true);
	}

	public BXInsureProduct cloneThis() {
		return (BXInsureProduct) clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
