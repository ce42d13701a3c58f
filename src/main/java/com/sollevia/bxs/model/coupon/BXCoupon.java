/*
 * Wraps one coupon record held in a fastjson JSONObject and exposes its 29 known keys through
 * typed getters and setters. Data comes in through convertFrom, the constructors, createFrom,
 * merge or _setJSONObject, which either install the backing object mObj or add to it. Without a
 * deep copy, mObj is the caller's own object, so edits show on both sides. Instance getters
 * convert a stored value with ConvertUtils and keep the result in a per-instance value cache;
 * setters update that cache and the bulk loaders clear it. Each mutator raises mChanged and then
 * notifies an optional observer. Static field tables are built once on first use, and in them each
 * raw name equals its confusion name.
 */
package com.sollevia.bxs.model.coupon;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every read and write goes to mObj, and the class holds no typed fields of its own. The JSON
 * object is the single source of truth, and mValueCache only mirrors values converted from it.
 */
public class BXCoupon implements BaseInterface,RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Set to false, which matches the confusion maps below, where each field name is paired with
	 * itself.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Stays empty after initialization because checkAndInitial adds no entries to it, so
	 * generic-type lookups return null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * Maps each of the 29 field names to the boxed class its getter converts to: 15 String, 9
	 * Integer and 5 Long entries. Its being non-null is also how checkAndInitial tells that setup
	 * has already run.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * Forward and reverse name tables. Each of the 29 entries maps a name to itself, so both
	 * lookups return the input for a known field and null for any other name.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Builds all four static maps once, under the class lock. Every caller enters the synchronized
	 * block, so the null check and the fill happen as one step. mFieldTypeMap is assigned before
	 * it is filled, but another caller of this method cannot see it half-built because that caller
	 * waits on the same lock.
	 */
	private static void checkAndInitial() {
		synchronized (BXCoupon.class) {
			// Later calls pay only for taking the lock. Nothing in this class rebuilds or clears
			// the maps afterwards.
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// Identity pairs: each key and its confusion name are the same string, matching the
			// FIELD_*_CONFUSION constants.
			mFieldToConfusionMap.put("cornerMark", "cornerMark");
		mFieldToConfusionMap.put("countDown", "countDown");
		mFieldToConfusionMap.put("couponCode", "couponCode");
		mFieldToConfusionMap.put("couponId", "couponId");
		mFieldToConfusionMap.put("couponName", "couponName");
		mFieldToConfusionMap.put("couponReceiveStatus", "couponReceiveStatus");
		mFieldToConfusionMap.put("couponUseStatus", "couponUseStatus");
		mFieldToConfusionMap.put("couponUserId", "couponUserId");
		mFieldToConfusionMap.put("createTime", "createTime");
		mFieldToConfusionMap.put("descr", "descr");
		mFieldToConfusionMap.put("expenseThreshold", "expenseThreshold");
		mFieldToConfusionMap.put("fitProductNames", "fitProductNames");
		mFieldToConfusionMap.put("jumpType", "jumpType");
		mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
		mFieldToConfusionMap.put("periodEnd", "periodEnd");
		mFieldToConfusionMap.put("periodStart", "periodStart");
		mFieldToConfusionMap.put("pieceThreshold", "pieceThreshold");
		mFieldToConfusionMap.put("status", "status");
		mFieldToConfusionMap.put("subhead", "subhead");
		mFieldToConfusionMap.put("tagType", "tagType");
		mFieldToConfusionMap.put("tagTypeName", "tagTypeName");
		mFieldToConfusionMap.put("tipsName", "tipsName");
		mFieldToConfusionMap.put("typeCode", "typeCode");
		mFieldToConfusionMap.put("typeName", "typeName");
		mFieldToConfusionMap.put("validTime", "validTime");
		mFieldToConfusionMap.put("value", "value");
		mFieldToConfusionMap.put("valueIos", "valueIos");
		mFieldToConfusionMap.put("valueUnit", "valueUnit");
		mFieldToConfusionMap.put("valueUnitIos", "valueUnitIos");
			// Reverse table with the same 29 identity pairs, read by _getRawName.
			mConfusionToFieldMap.put("cornerMark", "cornerMark");
		mConfusionToFieldMap.put("countDown", "countDown");
		mConfusionToFieldMap.put("couponCode", "couponCode");
		mConfusionToFieldMap.put("couponId", "couponId");
		mConfusionToFieldMap.put("couponName", "couponName");
		mConfusionToFieldMap.put("couponReceiveStatus", "couponReceiveStatus");
		mConfusionToFieldMap.put("couponUseStatus", "couponUseStatus");
		mConfusionToFieldMap.put("couponUserId", "couponUserId");
		mConfusionToFieldMap.put("createTime", "createTime");
		mConfusionToFieldMap.put("descr", "descr");
		mConfusionToFieldMap.put("expenseThreshold", "expenseThreshold");
		mConfusionToFieldMap.put("fitProductNames", "fitProductNames");
		mConfusionToFieldMap.put("jumpType", "jumpType");
		mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
		mConfusionToFieldMap.put("periodEnd", "periodEnd");
		mConfusionToFieldMap.put("periodStart", "periodStart");
		mConfusionToFieldMap.put("pieceThreshold", "pieceThreshold");
		mConfusionToFieldMap.put("status", "status");
		mConfusionToFieldMap.put("subhead", "subhead");
		mConfusionToFieldMap.put("tagType", "tagType");
		mConfusionToFieldMap.put("tagTypeName", "tagTypeName");
		mConfusionToFieldMap.put("tipsName", "tipsName");
		mConfusionToFieldMap.put("typeCode", "typeCode");
		mConfusionToFieldMap.put("typeName", "typeName");
		mConfusionToFieldMap.put("validTime", "validTime");
		mConfusionToFieldMap.put("value", "value");
		mConfusionToFieldMap.put("valueIos", "valueIos");
		mConfusionToFieldMap.put("valueUnit", "valueUnit");
		mConfusionToFieldMap.put("valueUnitIos", "valueUnitIos");
				// These classes are what _getFieldType reports, and the getters below cast their
				// ConvertUtils results to the same classes.
				mFieldTypeMap.put("cornerMark", String.class);
		mFieldTypeMap.put("countDown", String.class);
		mFieldTypeMap.put("couponCode", String.class);
		mFieldTypeMap.put("couponId", Long.class);
		mFieldTypeMap.put("couponName", String.class);
		mFieldTypeMap.put("couponReceiveStatus", Integer.class);
		mFieldTypeMap.put("couponUseStatus", Integer.class);
		mFieldTypeMap.put("couponUserId", Long.class);
		mFieldTypeMap.put("createTime", Long.class);
		mFieldTypeMap.put("descr", String.class);
		mFieldTypeMap.put("expenseThreshold", Integer.class);
		mFieldTypeMap.put("fitProductNames", String.class);
		mFieldTypeMap.put("jumpType", Integer.class);
		mFieldTypeMap.put("jumpUrl", String.class);
		mFieldTypeMap.put("periodEnd", Long.class);
		mFieldTypeMap.put("periodStart", Long.class);
		mFieldTypeMap.put("pieceThreshold", Integer.class);
		mFieldTypeMap.put("status", Integer.class);
		mFieldTypeMap.put("subhead", String.class);
		mFieldTypeMap.put("tagType", Integer.class);
		mFieldTypeMap.put("tagTypeName", String.class);
		mFieldTypeMap.put("tipsName", String.class);
		mFieldTypeMap.put("typeCode", String.class);
		mFieldTypeMap.put("typeName", String.class);
		mFieldTypeMap.put("validTime", String.class);
		mFieldTypeMap.put("value", Integer.class);
		mFieldTypeMap.put("valueIos", Integer.class);
		mFieldTypeMap.put("valueUnit", String.class);
		mFieldTypeMap.put("valueUnitIos", String.class);
		}
	}

	/**
	 * Returns null for a null name without building the maps. It also returns null for every other
	 * name, since mGenricFieldTypeMap receives no entries.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String _field) {
		if (_field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(_field);
	}
	/**
	 * These are the JSON keys that every getter and setter below reads and writes. Changing one
	 * changes which payload key that field maps to.
	 */
	public static final String FIELD_CORNERMARK = "cornerMark";public static final String FIELD_COUNTDOWN = "countDown";public static final String FIELD_COUPONCODE = "couponCode";public static final String FIELD_COUPONID = "couponId";public static final String FIELD_COUPONNAME = "couponName";public static final String FIELD_COUPONRECEIVESTATUS = "couponReceiveStatus";public static final String FIELD_COUPONUSESTATUS = "couponUseStatus";public static final String FIELD_COUPONUSERID = "couponUserId";public static final String FIELD_CREATETIME = "createTime";public static final String FIELD_DESCR = "descr";public static final String FIELD_EXPENSETHRESHOLD = "expenseThreshold";public static final String FIELD_FITPRODUCTNAMES = "fitProductNames";public static final String FIELD_JUMPTYPE = "jumpType";public static final String FIELD_JUMPURL = "jumpUrl";public static final String FIELD_PERIODEND = "periodEnd";public static final String FIELD_PERIODSTART = "periodStart";public static final String FIELD_PIECETHRESHOLD = "pieceThreshold";public static final String FIELD_STATUS = "status";public static final String FIELD_SUBHEAD = "subhead";public static final String FIELD_TAGTYPE = "tagType";public static final String FIELD_TAGTYPENAME = "tagTypeName";public static final String FIELD_TIPSNAME = "tipsName";public static final String FIELD_TYPECODE = "typeCode";public static final String FIELD_TYPENAME = "typeName";public static final String FIELD_VALIDTIME = "validTime";public static final String FIELD_VALUE = "value";public static final String FIELD_VALUEIOS = "valueIos";public static final String FIELD_VALUEUNIT = "valueUnit";public static final String FIELD_VALUEUNITIOS = "valueUnitIos";

	/**
	 * Confusion-form names, each equal to its raw counterpart, so payloads in either form use the
	 * same keys.
	 */
	public static final String FIELD_CORNERMARK_CONFUSION = "cornerMark";public static final String FIELD_COUNTDOWN_CONFUSION = "countDown";public static final String FIELD_COUPONCODE_CONFUSION = "couponCode";public static final String FIELD_COUPONID_CONFUSION = "couponId";public static final String FIELD_COUPONNAME_CONFUSION = "couponName";public static final String FIELD_COUPONRECEIVESTATUS_CONFUSION = "couponReceiveStatus";public static final String FIELD_COUPONUSESTATUS_CONFUSION = "couponUseStatus";public static final String FIELD_COUPONUSERID_CONFUSION = "couponUserId";public static final String FIELD_CREATETIME_CONFUSION = "createTime";public static final String FIELD_DESCR_CONFUSION = "descr";public static final String FIELD_EXPENSETHRESHOLD_CONFUSION = "expenseThreshold";public static final String FIELD_FITPRODUCTNAMES_CONFUSION = "fitProductNames";public static final String FIELD_JUMPTYPE_CONFUSION = "jumpType";public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";public static final String FIELD_PERIODEND_CONFUSION = "periodEnd";public static final String FIELD_PERIODSTART_CONFUSION = "periodStart";public static final String FIELD_PIECETHRESHOLD_CONFUSION = "pieceThreshold";public static final String FIELD_STATUS_CONFUSION = "status";public static final String FIELD_SUBHEAD_CONFUSION = "subhead";public static final String FIELD_TAGTYPE_CONFUSION = "tagType";public static final String FIELD_TAGTYPENAME_CONFUSION = "tagTypeName";public static final String FIELD_TIPSNAME_CONFUSION = "tipsName";public static final String FIELD_TYPECODE_CONFUSION = "typeCode";public static final String FIELD_TYPENAME_CONFUSION = "typeName";public static final String FIELD_VALIDTIME_CONFUSION = "validTime";public static final String FIELD_VALUE_CONFUSION = "value";public static final String FIELD_VALUEIOS_CONFUSION = "valueIos";public static final String FIELD_VALUEUNIT_CONFUSION = "valueUnit";public static final String FIELD_VALUEUNITIOS_CONFUSION = "valueUnitIos";
	/**
	 * These are boxed Integer constants, so compare them with equals. Values outside the small
	 * Integer cache, such as 200 and 201 below, need not be the same instance as an Integer read
	 * from the payload.
	 */
	public static final Integer COUPON_RECEIVE_STATUS_GET = 100;
	public static final Integer COUPON_RECEIVE_STATUS_UN_GET = 101;
	/**
	 * Candidate values for couponUseStatus. A call such as
	 * COUPON_USE_STATUS_CAN_USE.equals(getCouponUseStatus()) is null tolerant, because the getter
	 * returns null when the key is absent.
	 */
	public static final Integer COUPON_USE_STATUS_CAN_USE = 200;
	public static final Integer COUPON_USE_STATUS_UN_TIME = 201;
	public static final Integer tagTypeExpired = 1;  //卡券过期，到期失效
	public static final String TYPE_CODE_COUPON = "hb_policy";   //保单优惠券	 typeCode==“hb_policy”
	public static final String TYPE_CODE_EXCELLENT_COURSE_COUPON = "excellent_course";   //精品课优惠券
	/**
	 * Backing object for every field. It stays null until data is loaded or a mutator calls
	 * checkAndCreate. Getters treat null as all fields absent, while _getAsObject creates an empty
	 * object on demand.
	 */
	protected JSONObject mObj;
	/**
	 * Shorthand for a plain import with no copy; the three-argument form lists the accepted input
	 * types.
	 */
	@Override
	public boolean convertFrom(Object _conv) {
		return convertFrom(_conv,false,false);
	}

	/**
	 * Same as the three-argument form without a deep copy, so a JSONObject argument becomes the
	 * backing object itself.
	 */
	@Override
	public boolean convertFrom(Object _conv, boolean _withConfusion) {
		return convertFrom(_conv,_withConfusion,false);
	}

	/**
	 * Accepts a JSONObject, any BaseInterface, or a String whose first character is an opening
	 * brace; null or any other input returns false. Example: the string {"couponId":7} is parsed
	 * and installed. The same text with a leading space, or the string [1], returns false and
	 * leaves mObj as it was.
	 */
	@Override
	public boolean convertFrom(Object _conv, boolean _withConfusion, boolean _deepCopy) {
		// Null input leaves the fields, the cache and the change flag untouched.
		if (_conv == null)
			return false;
		// This reset happens before the type checks, so an unsupported input that returns false
		// still makes hasChanged() report false.
		mChanged = false;
		// Each accepted branch clears the value cache first; without that, getters would keep
		// returning values converted from the previous object.
		if (_conv instanceof JSONObject) {
			_clearCache();

			JSONObject tmp = (JSONObject)_conv;
			// Raw and confusion names are identical, so confusionToRawObject only decides whether
			// to clone; a deep copy gives the same result on either branch.
			if(_withConfusion) {
				tmp = confusionToRawObject(tmp,_deepCopy);
			}else if(_deepCopy){
				tmp = (JSONObject)tmp.clone();
			}
			// With neither flag set, tmp is the caller's object. Later setters write into it, and
			// the caller's own edits show up in uncached reads.
			mObj = tmp;
			return true;
		}
		// For another wrapper the confusion flag is not read; its plain form is requested and cast
		// to JSONObject. An implementation that returns some other type would raise a
		// ClassCastException here.
		if (_conv instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject) ((BaseInterface) _conv)._getAsObject(false,_deepCopy);
			return true;
		}
		// The brace test only picks the branch and does not validate the text.
		// JSONObject.parseObject still reads the whole string, and a syntax error it throws is not
		// caught here; it reaches the caller after the cache has already been cleared.
		if (_conv instanceof String && ((String)_conv).startsWith("{")) {
			_clearCache();
			JSONObject tmp = JSONObject.parseObject((String)_conv);
			if(_withConfusion) {
				tmp = confusionToRawObject(tmp,_deepCopy);
			}else if(_deepCopy){
				tmp = (JSONObject)tmp.clone();
			}
			mObj = tmp;
			return true;
		}		return false;
	}

	/**
	 * Reloads from a wrapper's confusion-form object, or from this instance's own object when the
	 * argument is null. In that self case, mObj is passed back to convertFrom unchanged. The net
	 * effect is to clear the value cache and reset hasChanged() to false, after creating an empty
	 * object if there was none.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface _conv) {
		Object _cobj = (_conv == null ? this:_conv)._getAsObject(true);
		return convertFrom(_cobj,true);
	}

	/**
	 * Exports without copying, so the target receives this instance's own JSONObject.
	 */
	@Override
	public boolean convertTo(BaseInterface _conv) {
		return convertTo(_conv,false);
	}

	/**
	 * Hands mObj to the target's convertFrom in plain form; a null target returns false. mObj is
	 * passed even when it is null, and the result then depends on the target's convertFrom.
	 */
	@Override
	public boolean convertTo(BaseInterface _conv, boolean _deepCopy) {
		if (_conv == null)
			return false;
		return _conv.convertFrom(mObj,false,_deepCopy);
	}

	/**
	 * No default field is defined, so _getAsString and _getAsNumber below always return null.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the key set view of the shared static map, not a copy. Every instance lists the same
	 * 29 names, and removing a name from the view would remove it for all instances.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Reports the declared class from mFieldTypeMap, for example Long for couponId; null and
	 * unknown names give null.
	 */
	@Override
	public Class<?> _getFieldType(String _field) {
		if (_field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(_field);
	}

	/**
	 * With no default field, this returns null before ConvertUtils is reached.
	 */
	@Override
	public String _getAsString() {
		String _field = _getDefalutField();
		if (_field == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(_field),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}	}

	/**
	 * Follows the same path as _getAsString with Number as the target, and likewise returns null.
	 */
	@Override
	public Number _getAsNumber() {
		String _field = _getDefalutField();
		if (_field == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(_field),Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}	}

	/**
	 * Plain form without copying. Like every _getAsObject variant, it creates an empty backing
	 * object if none exists.
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	/**
	 * The cast holds because, with the confusion flag off, the result is mObj or a clone of it.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean _deepCopy) {
		return (JSONObject)_getAsObject(false, _deepCopy);
	}

	@Override
	public Object _getAsObject(boolean _withConfusion) {
		return _getAsObject(_withConfusion,false);
	}

	/**
	 * Central exporter behind the overloads above and behind convertFromSuper. Reading through it
	 * has a side effect: when mObj is null, an empty JSONObject is created and kept, so a later
	 * _getRawJSONObject returns that object instead of null.
	 */
	@Override
	public Object _getAsObject(boolean _withConfusion, boolean _deepCopy) {
		Object _ret = mObj;
		// The null branch skips the confusion mapping; that changes nothing here because both name
		// forms match.
		if (_ret == null) {
			checkAndCreate();
			return _deepCopy ? mObj.clone() : mObj;
		} else if (_withConfusion)
			return toConfusionObject(mObj,_deepCopy);
		// _ret and mObj are the same reference here. A request without a copy returns the live
		// object, so a caller that edits it bypasses mChanged, the observer and the value cache.
		return _deepCopy ? mObj.clone():_ret;
	}

	/**
	 * Returns the live backing object, possibly null, without creating one. The static xxxFrom
	 * readers below use it to reach another wrapper's data.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Returns the raw stored object with no conversion or caching. Its class may differ from what
	 * _getFieldType reports for the same key.
	 */
	@Override
	public Object _getField(String _field) {
		JSONObject _obj = mObj;
		if (_obj == null)
			return null;
		return _obj.get(_field);
	}

	/**
	 * A null value clears the field. The stored form comes from ConvertUtils, not the typed
	 * setters.
	 */
	@Override
	public boolean _setField(String _field, Object _val) {
		// The flag and the cache eviction happen before the put. If the conversion throws
		// JSONException, the method returns false with hasChanged() already true and no observer
		// call.
		mChanged = true;
		checkAndCreate();
		_setToCache(_field,null);
		try {
			// Unlike the typed setters, this passes the value through
			// ConvertUtils.objectToJSONObject using its runtime class. Any key is accepted here,
			// not only the 29 known fields.
			mObj.put(_field, _val == null ? null : ConvertUtils.objectToJSONObject(_val, _val.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is read into a local once, so a concurrent _setObjectObserver(null) between
		// the check and the call cannot turn into a null dereference.
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(_field);
		return true;
	}

	/**
	 * Returns the same live reference as _getRpcJSONObject; it may be null and is never created
	 * here.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Identity lookup: a known field name comes back as is and any other name gives null. The
	 * conditional returns the lookup result in both cases.
	 */
	public String _getConfusionName(String _raw) {
		checkAndInitial();
		String _confusion = mFieldToConfusionMap.get(_raw);
		return _confusion == null ? null : _confusion;
	}

	/**
	 * Reverse of _getConfusionName, over the same identity pairs.
	 */
	public String _getRawName(String _confusion) {
		checkAndInitial();
		String _raw = mConfusionToFieldMap.get(_confusion);
		return _raw == null ? null : _raw;
	}

	/**
	 * Single listener for changes. Typed setters and _setField pass the field key, and merge
	 * passes null. convertFrom, _setJSONObject and clone do not notify it.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Replaces any previous observer, and null turns notifications off. Copies made by clone start
	 * without one.
	 */
	public void _setObjectObserver(RpcObjectObserver _observer) {
		mObserver = _observer;
	}

	/**
	 * Swaps the backing object without touching hasChanged(). The value cache is cleared, so
	 * the getters read the new object.
	 */
	public BXCoupon _setJSONObject(JSONObject _obj) {
		// Returns this, so calls can be chained. The argument becomes mObj without a copy and
		// without an observer call. A null argument is accepted and makes every typed getter
		// return null.
		_clearCache();
		mObj = _obj;
		return this;
	}
	/**
	 * Becomes true after any typed setter, _setField or merge, and false after convertFrom. An
	 * instance built through a converting constructor therefore starts out unchanged.
	 */
	protected boolean mChanged;
	/**
	 * Created by _setToCache only when a first non-null value is stored. Null results are never
	 * stored, so a field that reads as null is converted again on each get.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	/**
	 * Builds the copy through the deep-copy constructor: the new instance gets a clone of mObj, an
	 * empty cache, mChanged false and no observer. If mObj is null, that constructor's convertFrom
	 * returns false and the copy is empty too.
	 */
	@Override
	public Object clone() {
		return new BXCoupon(mObj,false,true);
	}
	/**
	 * Typed shorthand; the cast always holds because clone builds a BXCoupon.
	 */
	public BXCoupon cloneThis() {
		return (BXCoupon)clone();
	}
	/**
	 * Leaves mObj, the cache and the observer null. The first setter or _getAsObject call creates
	 * the JSON object.
	 */
	public BXCoupon() {

	}
	/**
	 * No copy is made, so the given object becomes the backing store. A null argument gives an
	 * empty wrapper rather than an exception.
	 */
	public BXCoupon(JSONObject _obj,boolean _withConfusion) {
		this(_obj,_withConfusion,false);
	}

	/**
	 * Runs convertFrom and ignores its result, so unsupported input leaves the instance empty;
	 * createFrom returns null for that case instead.
	 */
	public BXCoupon(JSONObject _obj,boolean _withConfusion,boolean _deepCopy) {
		this();
		convertFrom(_obj,_withConfusion,_deepCopy);
	}
	/**
	 * Shares the other wrapper's plain-form object unless a deep copy is requested.
	 */
	public BXCoupon(BaseInterface _obj) {
		this(_obj,false,false);
	}

	public BXCoupon(BaseInterface _obj,boolean _withConfusion) {
		this(_obj,_withConfusion,false);
	}

	/**
	 * The confusion flag has no effect for this input type, because convertFrom's BaseInterface
	 * branch does not read it.
	 */
	public BXCoupon(BaseInterface _obj,boolean _withConfusion,boolean _deepCopy) {
		this();
		convertFrom(_obj,_withConfusion,_deepCopy);
	}

	/**
	 * Tracks writes, not differences: setting a field to the value it already holds still reports
	 * true.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Both name forms are identical, so the object is returned as is or cloned, and null comes
	 * back unchanged.
	 */
	public JSONObject confusionToRawObject(JSONObject _obj,boolean _deepCopy) {
		if (_obj == null)
			return _obj;
		return _deepCopy ? (JSONObject) _obj.clone():_obj;
	}

	/**
	 * Counterpart of confusionToRawObject used on export, with the same identity-or-clone result.
	 */
	public JSONObject toConfusionObject(JSONObject _obj,boolean _deepCopy) {
		if (_obj == null)
			return _obj;
		return _deepCopy ? (JSONObject) _obj.clone():_obj;
	}

	/**
	 * Called by every mutator before writing, so the static setters never receive a null target
	 * from this class.
	 */
	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}
	/**
	 * Overlays _obj one level deep: each top-level key in _obj overwrites the same key here, and
	 * keys absent from _obj are kept. Example: mObj {"status":1,"descr":"a"} merged with
	 * {"status":2} becomes {"status":2,"descr":"a"}. Values are copied as references, without
	 * ConvertUtils.
	 */
	public boolean merge(JSONObject _obj,boolean _withConfusion) {
		if (_obj == null)
			return false;
		// Set before anything else, so it stays true even when _obj is empty or the merge fails.
		mChanged = true;
		try {
			// Clears the whole cache rather than single keys, because any field may have been
			// overwritten.
			_clearCache();
			if(_withConfusion) {
				_obj = confusionToRawObject(_obj,false);
			}
			checkAndCreate();
			for (String key : _obj.keySet()) {
				mObj.put(key, _obj.get(key));
			}
			// A null field name tells the observer that several fields may have changed at once.
			RpcObjectObserver _ob = mObserver;
			if (_ob != null)
				_ob.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;	}

	/**
	 * Merges another wrapper's plain-form object through the JSONObject overload; the cast
	 * requires that form to be a JSONObject.
	 */
	@Override
	public boolean merge(BaseInterface _obj) {
		if (_obj == null)
			return false;
		// The source is not copied first, so nested JSON values end up shared by both objects.
		return merge((JSONObject) _obj._getAsObject(false),false);
	}

	/**
	 * Empties the existing map but keeps it allocated; a null cache needs no work.
	 */
	protected void _clearCache() {
		ConcurrentHashMap<String,Object> _cache = mValueCache;
		if (_cache != null)
			_cache.clear();
	}

	/**
	 * A null result means either that no cache exists yet or that nothing is cached for the field;
	 * getters handle both by converting from mObj.
	 */
	protected Object _getFromCache(String _field) {
		ConcurrentHashMap<String,Object> _cache = mValueCache;
		if (_cache == null)
			return null;
		return _cache.get(_field);
	}

	/**
	 * A null value removes the entry instead of storing it, since ConcurrentHashMap rejects null
	 * values. A null value with no cache returns before any map is allocated.
	 */
	protected void _setToCache(String _field,Object _val) {
		ConcurrentHashMap<String,Object> _cache = mValueCache;
		if (_cache == null) {
			if (_val == null)
				return;
			_cache = new ConcurrentHashMap<String,Object>();
			mValueCache = _cache;
		}
		if (_val != null)
			_cache.put(_field, _val);
		else
			_cache.remove(_field);
	}

    /**
     * Instance form of _getGenricFieldTypeStatic, which returns null for every field.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String _field) {
		return _getGenricFieldTypeStatic(_field);
	}

	/*
	 * cornerMark: java.lang.String
	 */
	public static String cornerMarkFrom(RpcConvertInterface _obj) {
		// Reads whatever _getRpcJSONObject returns on the given object, skipping that object's
		// value cache. It returns null for a null argument and for an absent or unconvertible
		// value. The xxxFrom reader of every field below works the same way.
		String ret = _obj == null ? null : getCornerMarkObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Cached read: a hit returns at once, and a miss converts the stored value with
	 * getCornerMarkObj and caches it. Example: on {"cornerMark":"x"} the first call converts and
	 * caches "x"; later calls return "x" without touching the JSON until a loader clears the
	 * cache.
	 */
	public String getCornerMark() {
		if(mObj == null)
			return null;
		// The cache never holds null, so null here only means the field is not cached.
		String val = (String)_getFromCache(FIELD_CORNERMARK);
		if(val != null)
			return (String)val;
		String ret = getCornerMarkObj(mObj);
		// A null result removes any entry rather than caching it, so an absent key is looked up
		// again on each call.
		_setToCache(FIELD_CORNERMARK, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	/**
	 * Variant for a bare JSONObject, with no cache involved; null input gives null.
	 */
	public static String getCornerMark(JSONObject _obj) {
		String ret = getCornerMarkObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	/**
	 * Conversion step shared by all readers of this field. Any exception from ConvertUtils, or
	 * from the cast to String, is printed and swallowed, so a value of an unexpected type reads as
	 * null rather than failing.
	 */
	public static String getCornerMarkObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_CORNERMARK),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * The order matters. The cache gets the new value before the JSON write, and the observer is
	 * notified last, so a listener that calls getCornerMark sees the new value. A null argument
	 * clears both the cache entry and the key.
	 */
	public void setCornerMark(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CORNERMARK,_val);
		setCornerMark(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_CORNERMARK);
	}

	/**
	 * Stores the value as given, without ConvertUtils. For null it removes the key rather than
	 * writing a JSON null. Does nothing when the target object is null.
	 */
	public static void setCornerMark(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_CORNERMARK);
			else
				_obj.put(FIELD_CORNERMARK, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * countDown: java.lang.String
	 */
	public static String countDownFrom(RpcConvertInterface _obj) {
		// Same static read path as cornerMarkFrom, for the countDown key. It reflects the other
		// object's JSON even when that JSON was edited directly.
		String ret = _obj == null ? null : getCountDownObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Once a value is cached, direct edits to a shared JSONObject are not seen here until
	 * convertFrom, merge or _setJSONObject clears the cache.
	 */
	public String getCountDown() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_COUNTDOWN);
		if(val != null)
			return (String)val;
		String ret = getCountDownObj(mObj);
		_setToCache(FIELD_COUNTDOWN, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getCountDown(JSONObject _obj) {
		String ret = getCountDownObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	/**
	 * Declared as String in mFieldTypeMap, so ConvertUtils is asked for a String whatever type the
	 * payload holds.
	 */
	public static String getCountDownObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_COUNTDOWN),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Marks the instance changed even when the new value equals the old one.
	 */
	public void setCountDown(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUNTDOWN,_val);
		setCountDown(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_COUNTDOWN);
	}

	/**
	 * Works on any JSONObject, not only this wrapper's, and involves neither the cache nor the
	 * observer.
	 */
	public static void setCountDown(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_COUNTDOWN);
			else
				_obj.put(FIELD_COUNTDOWN, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * couponCode: java.lang.String
	 */
	public static String couponCodeFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getCouponCodeObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Returns null without creating mObj when it is absent, unlike _getAsObject.
	 */
	public String getCouponCode() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_COUPONCODE);
		if(val != null)
			return (String)val;
		String ret = getCouponCodeObj(mObj);
		_setToCache(FIELD_COUPONCODE, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getCouponCode(JSONObject _obj) {
		String ret = getCouponCodeObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	/**
	 * Exceptions are printed and swallowed, so a malformed value reads the same as an absent key.
	 */
	public static String getCouponCodeObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_COUPONCODE),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setCouponCode(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUPONCODE,_val);
		setCouponCode(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_COUPONCODE);
	}

	/**
	 * Writes the String as is; a value set here is read back through ConvertUtils by
	 * getCouponCodeObj.
	 */
	public static void setCouponCode(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_COUPONCODE);
			else
				_obj.put(FIELD_COUPONCODE, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * couponId: java.lang.Long
	 */
	public static Long couponIdFrom(RpcConvertInterface _obj) {
		// First Long field: the value is requested from ConvertUtils as Long and then cast. Any
		// conversion or cast failure yields null.
		Long ret = _obj == null ? null : getCouponIdObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Long) ret;
		return null;

	}
	
	public Long getCouponId() {
		if(mObj == null)
			return null;
		// The cast holds because only getCouponId and setCouponId store under this key, both with
		// Long values.
		Long val = (Long)_getFromCache(FIELD_COUPONID);
		if(val != null)
			return (Long)val;
		Long ret = getCouponIdObj(mObj);
		_setToCache(FIELD_COUPONID, ret);
		if(ret != null)
			return (Long)ret;
		
		return null;

	}

	public static Long getCouponId(JSONObject _obj) {
		Long ret = getCouponIdObj(_obj);
		if(ret != null)
			return (Long)ret;
		return null;

	}
	public static Long getCouponIdObj(JSONObject _obj) {
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_COUPONID),Long.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setCouponId(Long _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUPONID,_val);
		setCouponId(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_COUPONID);
	}

	/**
	 * Stores the Long as is, whereas _setField with the same key would first pass it through
	 * ConvertUtils.
	 */
	public static void setCouponId(Long _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_COUPONID);
			else
				_obj.put(FIELD_COUPONID, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * couponName: java.lang.String
	 */
	public static String couponNameFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getCouponNameObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Cached like the other getters; after _setField("couponName", ...) the entry is evicted and
	 * reconverted from the stored JSON on the next call.
	 */
	public String getCouponName() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_COUPONNAME);
		if(val != null)
			return (String)val;
		String ret = getCouponNameObj(mObj);
		_setToCache(FIELD_COUPONNAME, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getCouponName(JSONObject _obj) {
		String ret = getCouponNameObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getCouponNameObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_COUPONNAME),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * The observer receives FIELD_COUPONNAME, which is the same string as the JSON key.
	 */
	public void setCouponName(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUPONNAME,_val);
		setCouponName(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_COUPONNAME);
	}

	public static void setCouponName(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_COUPONNAME);
			else
				_obj.put(FIELD_COUPONNAME, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * couponReceiveStatus: java.lang.Integer
	 */
	public static Integer couponReceiveStatusFrom(RpcConvertInterface _obj) {
		// Read as Integer. Compare the result with COUPON_RECEIVE_STATUS_GET or
		// COUPON_RECEIVE_STATUS_UN_GET using equals.
		Integer ret = _obj == null ? null : getCouponReceiveStatusObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	public Integer getCouponReceiveStatus() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_COUPONRECEIVESTATUS);
		if(val != null)
			return (Integer)val;
		Integer ret = getCouponReceiveStatusObj(mObj);
		_setToCache(FIELD_COUPONRECEIVESTATUS, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getCouponReceiveStatus(JSONObject _obj) {
		Integer ret = getCouponReceiveStatusObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getCouponReceiveStatusObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_COUPONRECEIVESTATUS),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Accepts any Integer; no check against the status constants is made.
	 */
	public void setCouponReceiveStatus(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUPONRECEIVESTATUS,_val);
		setCouponReceiveStatus(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_COUPONRECEIVESTATUS);
	}

	public static void setCouponReceiveStatus(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_COUPONRECEIVESTATUS);
			else
				_obj.put(FIELD_COUPONRECEIVESTATUS, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * couponUseStatus: java.lang.Integer
	 */
	public static Integer couponUseStatusFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getCouponUseStatusObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * Returns null rather than a default when the key is absent, so unboxing the result to int
	 * needs a null check first.
	 */
	public Integer getCouponUseStatus() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_COUPONUSESTATUS);
		if(val != null)
			return (Integer)val;
		Integer ret = getCouponUseStatusObj(mObj);
		_setToCache(FIELD_COUPONUSESTATUS, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getCouponUseStatus(JSONObject _obj) {
		Integer ret = getCouponUseStatusObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getCouponUseStatusObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_COUPONUSESTATUS),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Any Integer is stored; the value is not checked against the COUPON_USE_STATUS constants.
	 */
	public void setCouponUseStatus(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUPONUSESTATUS,_val);
		setCouponUseStatus(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_COUPONUSESTATUS);
	}

	public static void setCouponUseStatus(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_COUPONUSESTATUS);
			else
				_obj.put(FIELD_COUPONUSESTATUS, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * couponUserId: java.lang.Long
	 */
	public static Long couponUserIdFrom(RpcConvertInterface _obj) {
		Long ret = _obj == null ? null : getCouponUserIdObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Long) ret;
		return null;

	}
	
	public Long getCouponUserId() {
		if(mObj == null)
			return null;
		Long val = (Long)_getFromCache(FIELD_COUPONUSERID);
		if(val != null)
			return (Long)val;
		Long ret = getCouponUserIdObj(mObj);
		_setToCache(FIELD_COUPONUSERID, ret);
		if(ret != null)
			return (Long)ret;
		
		return null;

	}

	public static Long getCouponUserId(JSONObject _obj) {
		Long ret = getCouponUserIdObj(_obj);
		if(ret != null)
			return (Long)ret;
		return null;

	}
	/**
	 * Converted to Long, matching the Long entry for this key in mFieldTypeMap.
	 */
	public static Long getCouponUserIdObj(JSONObject _obj) {
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_COUPONUSERID),Long.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Cache, JSON and observer are updated in that order, as in every typed setter.
	 */
	public void setCouponUserId(Long _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUPONUSERID,_val);
		setCouponUserId(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_COUPONUSERID);
	}

	public static void setCouponUserId(Long _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_COUPONUSERID);
			else
				_obj.put(FIELD_COUPONUSERID, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * createTime: java.lang.Long
	 */
	public static Long createTimeFrom(RpcConvertInterface _obj) {
		Long ret = _obj == null ? null : getCreateTimeObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Long) ret;
		return null;

	}
	
	/**
	 * Returns the stored number as a Long; no unit or time conversion happens here.
	 */
	public Long getCreateTime() {
		if(mObj == null)
			return null;
		Long val = (Long)_getFromCache(FIELD_CREATETIME);
		if(val != null)
			return (Long)val;
		Long ret = getCreateTimeObj(mObj);
		_setToCache(FIELD_CREATETIME, ret);
		if(ret != null)
			return (Long)ret;
		
		return null;

	}

	public static Long getCreateTime(JSONObject _obj) {
		Long ret = getCreateTimeObj(_obj);
		if(ret != null)
			return (Long)ret;
		return null;

	}
	public static Long getCreateTimeObj(JSONObject _obj) {
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_CREATETIME),Long.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setCreateTime(Long _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIME,_val);
		setCreateTime(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_CREATETIME);
	}

	/**
	 * A null argument removes the key, so the field then reads as null rather than as zero.
	 */
	public static void setCreateTime(Long _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_CREATETIME);
			else
				_obj.put(FIELD_CREATETIME, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * descr: java.lang.String
	 */
	public static String descrFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getDescrObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Reads the descr key, the only description-like field stored under that short name.
	 */
	public String getDescr() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_DESCR);
		if(val != null)
			return (String)val;
		String ret = getDescrObj(mObj);
		_setToCache(FIELD_DESCR, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getDescr(JSONObject _obj) {
		String ret = getDescrObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getDescrObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_DESCR),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setDescr(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCR,_val);
		setDescr(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_DESCR);
	}

	/**
	 * Like every static setter, this ignores a null target and does nothing.
	 */
	public static void setDescr(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_DESCR);
			else
				_obj.put(FIELD_DESCR, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * expenseThreshold: java.lang.Integer
	 */
	public static Integer expenseThresholdFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getExpenseThresholdObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * A null result means absent or unconvertible, not zero.
	 */
	public Integer getExpenseThreshold() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_EXPENSETHRESHOLD);
		if(val != null)
			return (Integer)val;
		Integer ret = getExpenseThresholdObj(mObj);
		_setToCache(FIELD_EXPENSETHRESHOLD, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getExpenseThreshold(JSONObject _obj) {
		Integer ret = getExpenseThresholdObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getExpenseThresholdObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_EXPENSETHRESHOLD),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Any Integer is accepted, including negatives; no bound is enforced here.
	 */
	public void setExpenseThreshold(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EXPENSETHRESHOLD,_val);
		setExpenseThreshold(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_EXPENSETHRESHOLD);
	}

	public static void setExpenseThreshold(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_EXPENSETHRESHOLD);
			else
				_obj.put(FIELD_EXPENSETHRESHOLD, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * fitProductNames: java.lang.String
	 */
	public static String fitProductNamesFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getFitProductNamesObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Returned as a single String; no splitting or list parsing happens in this class.
	 */
	public String getFitProductNames() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_FITPRODUCTNAMES);
		if(val != null)
			return (String)val;
		String ret = getFitProductNamesObj(mObj);
		_setToCache(FIELD_FITPRODUCTNAMES, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getFitProductNames(JSONObject _obj) {
		String ret = getFitProductNamesObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getFitProductNamesObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_FITPRODUCTNAMES),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setFitProductNames(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FITPRODUCTNAMES,_val);
		setFitProductNames(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_FITPRODUCTNAMES);
	}

	/**
	 * Stores the whole String under one key, exactly as passed.
	 */
	public static void setFitProductNames(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_FITPRODUCTNAMES);
			else
				_obj.put(FIELD_FITPRODUCTNAMES, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * jumpType: java.lang.Integer
	 */
	public static Integer jumpTypeFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getJumpTypeObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * Read as Integer; the class defines no constants for the jumpType values.
	 */
	public Integer getJumpType() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_JUMPTYPE);
		if(val != null)
			return (Integer)val;
		Integer ret = getJumpTypeObj(mObj);
		_setToCache(FIELD_JUMPTYPE, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getJumpType(JSONObject _obj) {
		Integer ret = getJumpTypeObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getJumpTypeObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_JUMPTYPE),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * The observer is notified with FIELD_JUMPTYPE after the cache and JSON are updated.
	 */
	public void setJumpType(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPTYPE,_val);
		setJumpType(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_JUMPTYPE);
	}

	public static void setJumpType(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_JUMPTYPE);
			else
				_obj.put(FIELD_JUMPTYPE, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * jumpUrl: java.lang.String
	 */
	public static String jumpUrlFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getJumpUrlObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * The text is returned as stored; no URL parsing or checking is done here.
	 */
	public String getJumpUrl() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_JUMPURL);
		if(val != null)
			return (String)val;
		String ret = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getJumpUrl(JSONObject _obj) {
		String ret = getJumpUrlObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getJumpUrlObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_JUMPURL),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setJumpUrl(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL,_val);
		setJumpUrl(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_JUMPURL);
	}

	/**
	 * The value is stored unchanged, with no encoding applied.
	 */
	public static void setJumpUrl(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_JUMPURL);
			else
				_obj.put(FIELD_JUMPURL, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * periodEnd: java.lang.Long
	 */
	public static Long periodEndFrom(RpcConvertInterface _obj) {
		Long ret = _obj == null ? null : getPeriodEndObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Long) ret;
		return null;

	}
	
	/**
	 * Returned as Long, like createTime and periodStart.
	 */
	public Long getPeriodEnd() {
		if(mObj == null)
			return null;
		Long val = (Long)_getFromCache(FIELD_PERIODEND);
		if(val != null)
			return (Long)val;
		Long ret = getPeriodEndObj(mObj);
		_setToCache(FIELD_PERIODEND, ret);
		if(ret != null)
			return (Long)ret;
		
		return null;

	}

	public static Long getPeriodEnd(JSONObject _obj) {
		Long ret = getPeriodEndObj(_obj);
		if(ret != null)
			return (Long)ret;
		return null;

	}
	public static Long getPeriodEndObj(JSONObject _obj) {
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_PERIODEND),Long.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setPeriodEnd(Long _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PERIODEND,_val);
		setPeriodEnd(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_PERIODEND);
	}

	public static void setPeriodEnd(Long _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_PERIODEND);
			else
				_obj.put(FIELD_PERIODEND, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * periodStart: java.lang.Long
	 */
	public static Long periodStartFrom(RpcConvertInterface _obj) {
		Long ret = _obj == null ? null : getPeriodStartObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Long) ret;
		return null;

	}
	
	/**
	 * periodStart and periodEnd are independent keys, and no ordering between them is checked
	 * here.
	 */
	public Long getPeriodStart() {
		if(mObj == null)
			return null;
		Long val = (Long)_getFromCache(FIELD_PERIODSTART);
		if(val != null)
			return (Long)val;
		Long ret = getPeriodStartObj(mObj);
		_setToCache(FIELD_PERIODSTART, ret);
		if(ret != null)
			return (Long)ret;
		
		return null;

	}

	public static Long getPeriodStart(JSONObject _obj) {
		Long ret = getPeriodStartObj(_obj);
		if(ret != null)
			return (Long)ret;
		return null;

	}
	public static Long getPeriodStartObj(JSONObject _obj) {
		Long ret = null;
		try {
			ret = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_PERIODSTART),Long.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setPeriodStart(Long _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PERIODSTART,_val);
		setPeriodStart(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_PERIODSTART);
	}

	/**
	 * Setting the start does not touch periodEnd; each key is written on its own.
	 */
	public static void setPeriodStart(Long _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_PERIODSTART);
			else
				_obj.put(FIELD_PERIODSTART, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * pieceThreshold: java.lang.Integer
	 */
	public static Integer pieceThresholdFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getPieceThresholdObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * Returns null when absent, like expenseThreshold; the two thresholds are separate keys.
	 */
	public Integer getPieceThreshold() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_PIECETHRESHOLD);
		if(val != null)
			return (Integer)val;
		Integer ret = getPieceThresholdObj(mObj);
		_setToCache(FIELD_PIECETHRESHOLD, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getPieceThreshold(JSONObject _obj) {
		Integer ret = getPieceThresholdObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getPieceThresholdObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_PIECETHRESHOLD),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setPieceThreshold(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PIECETHRESHOLD,_val);
		setPieceThreshold(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_PIECETHRESHOLD);
	}

	public static void setPieceThreshold(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_PIECETHRESHOLD);
			else
				_obj.put(FIELD_PIECETHRESHOLD, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * status: java.lang.Integer
	 */
	public static Integer statusFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getStatusObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * Reads the plain status key, which is separate from couponReceiveStatus and couponUseStatus.
	 */
	public Integer getStatus() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_STATUS);
		if(val != null)
			return (Integer)val;
		Integer ret = getStatusObj(mObj);
		_setToCache(FIELD_STATUS, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getStatus(JSONObject _obj) {
		Integer ret = getStatusObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getStatusObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_STATUS),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Writing status does not change either of the other two status keys.
	 */
	public void setStatus(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATUS,_val);
		setStatus(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_STATUS);
	}

	public static void setStatus(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_STATUS);
			else
				_obj.put(FIELD_STATUS, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * subhead: java.lang.String
	 */
	public static String subheadFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getSubheadObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Reads the subhead key, converted to String like the other text fields.
	 */
	public String getSubhead() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_SUBHEAD);
		if(val != null)
			return (String)val;
		String ret = getSubheadObj(mObj);
		_setToCache(FIELD_SUBHEAD, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getSubhead(JSONObject _obj) {
		String ret = getSubheadObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getSubheadObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_SUBHEAD),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setSubhead(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUBHEAD,_val);
		setSubhead(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_SUBHEAD);
	}

	public static void setSubhead(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_SUBHEAD);
			else
				_obj.put(FIELD_SUBHEAD, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * tagType: java.lang.Integer
	 */
	public static Integer tagTypeFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getTagTypeObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * To test for an expired tag, compare with tagTypeExpired using equals, since this getter may
	 * return null.
	 */
	public Integer getTagType() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_TAGTYPE);
		if(val != null)
			return (Integer)val;
		Integer ret = getTagTypeObj(mObj);
		_setToCache(FIELD_TAGTYPE, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getTagType(JSONObject _obj) {
		Integer ret = getTagTypeObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getTagTypeObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_TAGTYPE),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Only the tagType key changes; tagTypeName is not updated to match.
	 */
	public void setTagType(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TAGTYPE,_val);
		setTagType(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_TAGTYPE);
	}

	public static void setTagType(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_TAGTYPE);
			else
				_obj.put(FIELD_TAGTYPE, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * tagTypeName: java.lang.String
	 */
	public static String tagTypeNameFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getTagTypeNameObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Kept separately from tagType; nothing here derives one from the other.
	 */
	public String getTagTypeName() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_TAGTYPENAME);
		if(val != null)
			return (String)val;
		String ret = getTagTypeNameObj(mObj);
		_setToCache(FIELD_TAGTYPENAME, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getTagTypeName(JSONObject _obj) {
		String ret = getTagTypeNameObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getTagTypeNameObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_TAGTYPENAME),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setTagTypeName(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TAGTYPENAME,_val);
		setTagTypeName(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_TAGTYPENAME);
	}

	public static void setTagTypeName(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_TAGTYPENAME);
			else
				_obj.put(FIELD_TAGTYPENAME, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * tipsName: java.lang.String
	 */
	public static String tipsNameFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getTipsNameObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Converted to String through the same cached path as the other text fields.
	 */
	public String getTipsName() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_TIPSNAME);
		if(val != null)
			return (String)val;
		String ret = getTipsNameObj(mObj);
		_setToCache(FIELD_TIPSNAME, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getTipsName(JSONObject _obj) {
		String ret = getTipsNameObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getTipsNameObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_TIPSNAME),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setTipsName(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIPSNAME,_val);
		setTipsName(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_TIPSNAME);
	}

	public static void setTipsName(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_TIPSNAME);
			else
				_obj.put(FIELD_TIPSNAME, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * typeCode: java.lang.String
	 */
	public static String typeCodeFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getTypeCodeObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Compare with TYPE_CODE_COUPON or TYPE_CODE_EXCELLENT_COURSE_COUPON using equals on the
	 * constant, because this getter may return null.
	 */
	public String getTypeCode() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_TYPECODE);
		if(val != null)
			return (String)val;
		String ret = getTypeCodeObj(mObj);
		_setToCache(FIELD_TYPECODE, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getTypeCode(JSONObject _obj) {
		String ret = getTypeCodeObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getTypeCodeObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_TYPECODE),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Any String is accepted, not only the TYPE_CODE constants.
	 */
	public void setTypeCode(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPECODE,_val);
		setTypeCode(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_TYPECODE);
	}

	public static void setTypeCode(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_TYPECODE);
			else
				_obj.put(FIELD_TYPECODE, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * typeName: java.lang.String
	 */
	public static String typeNameFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getTypeNameObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Separate from typeCode, and nothing here keeps the two consistent.
	 */
	public String getTypeName() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_TYPENAME);
		if(val != null)
			return (String)val;
		String ret = getTypeNameObj(mObj);
		_setToCache(FIELD_TYPENAME, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getTypeName(JSONObject _obj) {
		String ret = getTypeNameObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getTypeNameObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_TYPENAME),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setTypeName(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPENAME,_val);
		setTypeName(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_TYPENAME);
	}

	public static void setTypeName(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_TYPENAME);
			else
				_obj.put(FIELD_TYPENAME, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * validTime: java.lang.String
	 */
	public static String validTimeFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getValidTimeObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Stored as String, unlike createTime and the period fields, which are Long.
	 */
	public String getValidTime() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_VALIDTIME);
		if(val != null)
			return (String)val;
		String ret = getValidTimeObj(mObj);
		_setToCache(FIELD_VALIDTIME, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getValidTime(JSONObject _obj) {
		String ret = getValidTimeObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getValidTimeObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_VALIDTIME),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setValidTime(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALIDTIME,_val);
		setValidTime(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_VALIDTIME);
	}

	public static void setValidTime(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_VALIDTIME);
			else
				_obj.put(FIELD_VALIDTIME, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * value: java.lang.Integer
	 */
	public static Integer valueFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getValueObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * Reads the value key as Integer. valueIos is a separate key, and neither falls back to the
	 * other when absent.
	 */
	public Integer getValue() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_VALUE);
		if(val != null)
			return (Integer)val;
		Integer ret = getValueObj(mObj);
		_setToCache(FIELD_VALUE, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getValue(JSONObject _obj) {
		Integer ret = getValueObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getValueObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_VALUE),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Writes only the value key; valueIos keeps its own stored value.
	 */
	public void setValue(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALUE,_val);
		setValue(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_VALUE);
	}

	public static void setValue(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_VALUE);
			else
				_obj.put(FIELD_VALUE, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * valueIos: java.lang.Integer
	 */
	public static Integer valueIosFrom(RpcConvertInterface _obj) {
		Integer ret = _obj == null ? null : getValueIosObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (Integer) ret;
		return null;

	}
	
	/**
	 * Independent of getValue: an absent valueIos reads as null even when value is set.
	 */
	public Integer getValueIos() {
		if(mObj == null)
			return null;
		Integer val = (Integer)_getFromCache(FIELD_VALUEIOS);
		if(val != null)
			return (Integer)val;
		Integer ret = getValueIosObj(mObj);
		_setToCache(FIELD_VALUEIOS, ret);
		if(ret != null)
			return (Integer)ret;
		
		return null;

	}

	public static Integer getValueIos(JSONObject _obj) {
		Integer ret = getValueIosObj(_obj);
		if(ret != null)
			return (Integer)ret;
		return null;

	}
	public static Integer getValueIosObj(JSONObject _obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_VALUEIOS),Integer.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setValueIos(Integer _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALUEIOS,_val);
		setValueIos(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_VALUEIOS);
	}

	public static void setValueIos(Integer _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_VALUEIOS);
			else
				_obj.put(FIELD_VALUEIOS, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * valueUnit: java.lang.String
	 */
	public static String valueUnitFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getValueUnitObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Read as String. valueUnitIos is a separate key with no fallback between the two.
	 */
	public String getValueUnit() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_VALUEUNIT);
		if(val != null)
			return (String)val;
		String ret = getValueUnitObj(mObj);
		_setToCache(FIELD_VALUEUNIT, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getValueUnit(JSONObject _obj) {
		String ret = getValueUnitObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getValueUnitObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_VALUEUNIT),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setValueUnit(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALUEUNIT,_val);
		setValueUnit(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_VALUEUNIT);
	}

	public static void setValueUnit(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_VALUEUNIT);
			else
				_obj.put(FIELD_VALUEUNIT, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/*
	 * valueUnitIos: java.lang.String
	 */
	public static String valueUnitIosFrom(RpcConvertInterface _obj) {
		String ret = _obj == null ? null : getValueUnitIosObj(_obj._getRpcJSONObject());
		if(ret != null)
			return (String) ret;
		return null;

	}
	
	/**
	 * Independent of getValueUnit: an absent valueUnitIos reads as null even when valueUnit is
	 * set.
	 */
	public String getValueUnitIos() {
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_VALUEUNITIOS);
		if(val != null)
			return (String)val;
		String ret = getValueUnitIosObj(mObj);
		_setToCache(FIELD_VALUEUNITIOS, ret);
		if(ret != null)
			return (String)ret;
		
		return null;

	}

	public static String getValueUnitIos(JSONObject _obj) {
		String ret = getValueUnitIosObj(_obj);
		if(ret != null)
			return (String)ret;
		return null;

	}
	public static String getValueUnitIosObj(JSONObject _obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null:_obj.get(FIELD_VALUEUNITIOS),String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setValueUnitIos(String _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VALUEUNITIOS,_val);
		setValueUnitIos(_val, mObj);
		RpcObjectObserver _ob = mObserver;
		if (_ob != null)
			_ob.onChanged(FIELD_VALUEUNITIOS);
	}

	/**
	 * Last of the static setters, with the same rule: remove the key on null, otherwise store the
	 * raw value.
	 */
	public static void setValueUnitIos(String _val,JSONObject _obj) {
		if(_obj == null)
			return;
		try {
			if(_val == null)
				_obj.remove(FIELD_VALUEUNITIOS);
			else
				_obj.put(FIELD_VALUEUNITIOS, _val);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Never returns null and never creates the backing object. With no mObj it prints {}, and
	 * otherwise it prints fastjson's serialization of mObj; a freshly created empty mObj also
	 * prints {}.
	 */
	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

	/**
	 * Alias for toString, so it produces the same output.
	 */
	public String toJSONString() {
		return toString();
	}

	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input, for example a
	 * string that does not begin with an opening brace.
	 */
	public static BXCoupon createFrom(Object _raw,boolean _withConfusion,boolean _deepCopy) {
		BXCoupon obj = new BXCoupon();
		if(obj.convertFrom(_raw,_withConfusion,_deepCopy))
			return obj;
		return null;
	}

	/**
	 * BaseInterface overload; a null argument gives null, because convertFrom rejects it.
	 */
	public static BXCoupon createFrom(BaseInterface _raw,boolean _withConfusion,boolean _deepCopy) {
        BXCoupon obj = new BXCoupon();
        if(obj.convertFrom(_raw,_withConfusion,_deepCopy))
                return obj;
        return null;
}

	/**
	 * Malformed text after the leading brace makes parseObject throw, and that exception leaves
	 * this method instead of producing null.
	 */
	public static BXCoupon createFrom(String _raw,boolean _withConfusion,boolean _deepCopy) {
			BXCoupon obj = new BXCoupon();
			if(obj.convertFrom(_raw,_withConfusion,_deepCopy))
				return obj;
			return null;
	}

	/**
	 * Without a deep copy, the returned wrapper shares _raw, so writes through either one show in
	 * both.
	 */
	public static BXCoupon createFrom(JSONObject _raw,boolean _withConfusion,boolean _deepCopy) {
		BXCoupon obj = new BXCoupon();
		if(obj.convertFrom(_raw,_withConfusion,_deepCopy))
			return obj;
		return null;
	}

	/**
	 * Shares the source wrapper's plain-form object, because no deep copy is requested.
	 */
	public static BXCoupon createFrom(BaseInterface _raw) {
		return createFrom(_raw,false,false);
	}

	/**
	 * The confusion flag is passed through but not read on the BaseInterface path of convertFrom.
	 */
	public static BXCoupon createFrom(BaseInterface _raw,boolean _withConfusion) {
		return createFrom(_raw,_withConfusion,false);
	}

	/**
	 * The parsed object is new in any case, so the missing deep copy shares nothing with the
	 * caller.
	 */
	public static BXCoupon createFrom(String _raw) {
		return createFrom(_raw,false,false);
	}

	/**
	 * The confusion flag only affects cloning here, because both name forms are identical.
	 */
	public static BXCoupon createFrom(String _raw,boolean _withConfusion) {
		return createFrom(_raw,_withConfusion,false);
	}

	/**
	 * Without a deep copy, the returned wrapper uses _raw itself as its backing object.
	 */
	public static BXCoupon createFrom(JSONObject _raw,boolean _withConfusion) {
		return createFrom(_raw,_withConfusion,false);
	}

}
