/*
 * Holds one insurance product as a fastjson JSONObject and gives typed access to its fields, which
 * cover identity, company, display texts, links, prices, promotion data, counts and two string
 * lists. Each getter goes through _get, which returns a cached value or converts the raw JSON
 * entry with ConvertUtils, using the static type table and, for list fields, the element-type
 * table; checkAndInitial builds both once. Setters, _setField and merge edit the JSONObject in
 * place, invalidate cached values, set mChanged and notify an optional observer. createFrom and
 * convertFrom bind an instance to a JSONObject, another BaseInterface or a JSON text, and they
 * share the source object unless cloning is asked for.
 */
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
	/**
	 * Maps each field key to the Java type that ConvertUtils should produce; the primitive entries
	 * isSoldOut, totalCount and useInfoJsonPattern pair with getters that turn null into false or
	 * 0.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Holds element types for the two list fields only; any other key gives null, and in that case
	 * _setField falls back to the list's own class.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	/**
	 * Both tables are filled inside one lock, and mFieldTypeMap is assigned after the generic
	 * table and is the marker that gets checked, so once it is non-null both maps are complete.
	 */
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
			mFieldTypeMap.put(FIELD_TOTALCOUNT, int.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_USEINFOJSONPATTERN, boolean.class);
			// infoJson and serviceTagList are declared as List with String elements, which matches
			// the casts in getInfoJson and getServiceTagList.
			mGenricFieldTypeMap.put(FIELD_INFOJSON, new Class<?>[] {String.class});
			mGenricFieldTypeMap.put(FIELD_SERVICETAGLIST, new Class<?>[] {String.class});
		}
	}

	public static BXInsureProduct createFrom(Object rpcObj) {
		return createFrom(rpcObj, false, false);
	}

	/**
	 * Returns null instead of an empty product when the input is not a JSONObject, a BaseInterface
	 * or text starting with '{'; for example createFrom("[]") gives null.
	 */
	public static BXInsureProduct createFrom(Object rpcObj, boolean isConfusion, boolean shouldClone) {
		BXInsureProduct obj = new BXInsureProduct();
		return obj.convertFrom(rpcObj, isConfusion, shouldClone) ? obj : null;
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// The element-type entry is passed so that infoJson and serviceTagList are converted
			// with String elements; for scalar keys that entry is null.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), mGenricFieldTypeMap.get(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXInsureProduct() {
	}

	/**
	 * A failed conversion leaves the instance empty instead of throwing; use createFrom when the
	 * caller needs to detect failure.
	 */
	public BXInsureProduct(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getAdsStr() {
		return (String) _get(FIELD_ADSSTR);
	}

	public String getBrandCornerIcon() {
		return (String) _get(FIELD_BRANDCORNERICON);
	}

	public String getBrandTagIcon() {
		return (String) _get(FIELD_BRANDTAGICON);
	}

	public String getClientViewNumStr() {
		return (String) _get(FIELD_CLIENTVIEWNUMSTR);
	}

	/**
	 * companyId is converted to Long and cached after the first read; setCompanyId(null) removes
	 * the key, and the getter then returns null.
	 */
	public Long getCompanyId() {
		return (Long) _get(FIELD_COMPANYID);
	}

	public void setCompanyId(Long value) {
		_setField(FIELD_COMPANYID, value);
	}

	public String getCompanyLogo() {
		return (String) _get(FIELD_COMPANYLOGO);
	}

	public void setCompanyLogo(String value) {
		_setField(FIELD_COMPANYLOGO, value);
	}

	public String getCompanyName() {
		return (String) _get(FIELD_COMPANYNAME);
	}

	public String getCustomTag() {
		return (String) _get(FIELD_CUSTOMTAG);
	}

	public Long getCustomTagCountDown() {
		return (Long) _get(FIELD_CUSTOMTAGCOUNTDOWN);
	}

	public String getDescJson() {
		return (String) _get(FIELD_DESCJSON);
	}

	public String getDescr() {
		return (String) _get(FIELD_DESCR);
	}

	public String getDescribe() {
		return (String) _get(FIELD_DESCRIBE);
	}

	public String getDetailLogo() {
		return (String) _get(FIELD_DETAILLOGO);
	}

	public String getDetailUrl() {
		return (String) _get(FIELD_DETAILURL);
	}

	public void setDetailUrl(String value) {
		_setField(FIELD_DETAILURL, value);
	}

	public String getEarnConpanyLogo() {
		return (String) _get(FIELD_EARNCONPANYLOGO);
	}

	public void setEarnConpanyLogo(String value) {
		_setField(FIELD_EARNCONPANYLOGO, value);
	}

	public String getEarnImgUrl() {
		return (String) _get(FIELD_EARNIMGURL);
	}

	public void setEarnImgUrl(String value) {
		_setField(FIELD_EARNIMGURL, value);
	}

	public Long getEndDatetime() {
		return (Long) _get(FIELD_ENDDATETIME);
	}

	public void setEndDatetime(Long value) {
		_setField(FIELD_ENDDATETIME, value);
	}

	public String getFloatUrl() {
		return (String) _get(FIELD_FLOATURL);
	}

	public String getHitType() {
		return (String) _get(FIELD_HITTYPE);
	}

	public Long getId() {
		return (Long) _get(FIELD_ID);
	}

	public void setId(Long value) {
		_setField(FIELD_ID, value);
	}

	public String getImgUrl() {
		return (String) _get(FIELD_IMGURL);
	}

	/**
	 * This is an unchecked cast, and after the first read the same cached List instance is
	 * returned until the field is set again or the object is reloaded.
	 */
	public List<String> getInfoJson() {
		return (List<String>) _get(FIELD_INFOJSON);
	}

	/**
	 * Stored through ConvertUtils.convertListToJSON with String as the element type, which is
	 * taken from the generic table; a null list removes the key.
	 */
	public void setInfoJson(List<String> value) {
		_setField(FIELD_INFOJSON, value);
	}

	public String getInsureUrl() {
		return (String) _get(FIELD_INSUREURL);
	}

	public void setInsureUrl(String value) {
		_setField(FIELD_INSUREURL, value);
	}

	/**
	 * An absent, null or unconvertible isSoldOut value reads as false.
	 */
	public boolean getIsSoldOut() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISSOLDOUT));
	}

	/**
	 * The boolean is boxed before _setField, so this setter always stores a value and never
	 * removes the key.
	 */
	public void setIsSoldOut(boolean value) {
		_setField(FIELD_ISSOLDOUT, value);
	}

	public String getLimitCountStr() {
		return (String) _get(FIELD_LIMITCOUNTSTR);
	}

	public String getLongInsureAuthInfo() {
		return (String) _get(FIELD_LONGINSUREAUTHINFO);
	}

	public String getLongInsureAuthUrl() {
		return (String) _get(FIELD_LONGINSUREAUTHURL);
	}

	public String getName() {
		return (String) _get(FIELD_NAME);
	}

	public void setName(String value) {
		_setField(FIELD_NAME, value);
	}

	public String getOrderUrl() {
		return (String) _get(FIELD_ORDERURL);
	}

	/**
	 * price is the only Double field; promotionPrice and showPrice are kept as String and are not
	 * derived from it here.
	 */
	public Double getPrice() {
		return (Double) _get(FIELD_PRICE);
	}

	public void setPrice(Double value) {
		_setField(FIELD_PRICE, value);
	}

	public String getPromotionImg() {
		return (String) _get(FIELD_PROMOTIONIMG);
	}

	public String getPromotionImgS() {
		return (String) _get(FIELD_PROMOTIONIMGS);
	}

	public String getPromotionPrice() {
		return (String) _get(FIELD_PROMOTIONPRICE);
	}

	public Integer getPromotionType() {
		return (Integer) _get(FIELD_PROMOTIONTYPE);
	}

	public String getPushMoney() {
		return (String) _get(FIELD_PUSHMONEY);
	}

	public String getPushMoneyShow() {
		return (String) _get(FIELD_PUSHMONEYSHOW);
	}

	public void setPushMoneyShow(String value) {
		_setField(FIELD_PUSHMONEYSHOW, value);
	}

	public String getRecommendDateUrl() {
		return (String) _get(FIELD_RECOMMENDDATEURL);
	}

	public String getRecommendReason() {
		return (String) _get(FIELD_RECOMMENDREASON);
	}

	public String getSalesVolume() {
		return (String) _get(FIELD_SALESVOLUME);
	}

	/**
	 * Integer-typed fields such as sellCount, showType and type return null when absent, unlike
	 * getTotalCount, which maps absence to 0.
	 */
	public Integer getSellCount() {
		return (Integer) _get(FIELD_SELLCOUNT);
	}

	public List<String> getServiceTagList() {
		return (List<String>) _get(FIELD_SERVICETAGLIST);
	}

	public String getShowInfoJson() {
		return (String) _get(FIELD_SHOWINFOJSON);
	}

	public String getShowPrice() {
		return (String) _get(FIELD_SHOWPRICE);
	}

	public void setShowPrice(String value) {
		_setField(FIELD_SHOWPRICE, value);
	}

	public String getShowReward() {
		return (String) _get(FIELD_SHOWREWARD);
	}

	public Integer getShowType() {
		return (Integer) _get(FIELD_SHOWTYPE);
	}

	public Long getStartDatetime() {
		return (Long) _get(FIELD_STARTDATETIME);
	}

	public String getStatusCode() {
		return (String) _get(FIELD_STATUSCODE);
	}

	public String getStoreColor() {
		return (String) _get(FIELD_STORECOLOR);
	}

	public void setStoreColor(String value) {
		_setField(FIELD_STORECOLOR, value);
	}

	public String getStoreName() {
		return (String) _get(FIELD_STORENAME);
	}

	public void setStoreName(String value) {
		_setField(FIELD_STORENAME, value);
	}

	public String getSubInfo() {
		return (String) _get(FIELD_SUBINFO);
	}

	/**
	 * totalCount is typed as primitive int, so {"totalCount":5} gives 5 and {} gives 0.
	 */
	public int getTotalCount() {
		Object value = _get(FIELD_TOTALCOUNT);
		return value != null ? (Integer) value : 0;
	}

	public Integer getType() {
		return (Integer) _get(FIELD_TYPE);
	}

	public void setType(Integer value) {
		_setField(FIELD_TYPE, value);
	}

	/**
	 * Like getIsSoldOut, this returns false whenever the value is absent or fails to convert.
	 */
	public boolean getUseInfoJsonPattern() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_USEINFOJSONPATTERN));
	}

	/**
	 * Cache first, then conversion; a null result is never cached, so a missing field is converted
	 * again on every access.
	 */
	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		if (value == null && (value = read(mObj, key)) != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(key, value);
		}
		return value;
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

	/**
	 * checkAndCreate guarantees a non-null result; unless a clone is requested, the caller
	 * receives the live backing object, and direct edits to it leave stale values in mValueCache.
	 */
	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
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

	/**
	 * The returned set is the key view of the static map shared by all instances, so removing from
	 * it changes field lookups for every product.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldTypeMap.keySet();
	}

	/**
	 * Returns the raw JSON value without type conversion and without touching the cache.
	 */
	public Object _getField(String key) {
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	/**
	 * Returns a one-element array for infoJson and serviceTagList and null for every other key.
	 */
	public Class<?>[] _getGenricFieldType(String key) {
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}

	/**
	 * Unlike _getAsObject, this does not create the object, so it returns null before any data has
	 * been loaded or set.
	 */
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * A null value deletes the key; a List is converted element by element, using the generic
	 * table's type when present; every other value goes through objectToJSONObject with its
	 * runtime class. The result is always true, and the observer receives the changed key.
	 */
	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		if (mValueCache != null)
			mValueCache.remove(key);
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

	/**
	 * State changes only after a usable JSONObject is found, so a rejected input leaves the
	 * instance as it was; malformed text that starts with '{' is not caught here, and the parser's
	 * exception reaches the caller.
	 */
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

	/**
	 * With null, this re-adopts its own JSONObject, which only clears the cache and resets
	 * mChanged; otherwise it shares the other object's live JSONObject without copying it.
	 */
	public boolean convertFromSuper(BaseInterface obj) {
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	/**
	 * The flag is passed as the target's third convertFrom argument, which selects cloning; with
	 * false, the target and this product share one JSONObject.
	 */
	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	/**
	 * A top-level putAll: keys present in both objects take the other's value, and keys found only
	 * here are kept; the observer gets null to signal a whole-object change.
	 */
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

	@Override
	public Object clone() {
		// The copy gets a cloned JSONObject, an empty cache and no observer; if nothing was ever
		// loaded, convertFrom rejects the null input and the copy is empty too.
		return new BXInsureProduct(mObj, false, true);
	}

	@Override
	public String toString() {
		// An instance with no backing object prints as "{}", the same as one holding an empty
		// JSONObject.
		return mObj == null ? "{}" : mObj.toString();
	}
}
