/*
 * Holds one sales-client record as a fastjson JSONObject (mObj) and gives typed access to its
 * keys, along with static helpers that read or write the same keys on any JSONObject. An instance
 * getter first checks a per-instance value cache. On a miss it converts the raw JSON value through
 * the matching static getXxxObj helper and caches the result if it is not null. An instance setter
 * marks the object changed, creates mObj if needed, updates the cache, writes through the static
 * setter and then notifies an optional observer. convertFrom, merge and _setJSONObject replace or
 * fold in backing data and clear the cache, so later reads come from the new JSON. checkAndInitial
 * builds the static name and type tables once; in them each confusion name equals its raw field
 * name.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements BaseInterface and RpcConvertInterface, so generic code can read fields by name
 * (_getField, _getFieldType), move data between wrappers (convertFrom, convertTo, merge) and reach
 * the backing JSON. Cloneable is served by clone, which copies the JSON but not the observer, the
 * cache or the changed flag.
 */
public class BXSalesClient implements BaseInterface, RpcConvertInterface, Serializable , Cloneable{

	/**
	 * Each FIELD_ constant is the JSON key its field is stored under, and each _CONFUSION twin
	 * holds exactly the same string. An object keyed by confusion names is therefore identical to
	 * one keyed by raw names. The static getXxxObj and setXxx(value, JSONObject) helpers below
	 * read and write these keys.
	 */
	public static final String FIELD_ACTIVITYNUM = "activityNum";
	public static final String FIELD_ACTIVITYNUM_CONFUSION = "activityNum";
	public static final String FIELD_ACTIVITYRECORDLIST = "activityRecordList";
	public static final String FIELD_ACTIVITYRECORDLIST_CONFUSION = "activityRecordList";
	public static final String FIELD_ACTSOURCE = "actSource";
	public static final String FIELD_ACTSOURCE_CONFUSION = "actSource";
	public static final String FIELD_ADDCHANNELCODE = "addChannelCode";
	public static final String FIELD_ADDCHANNELCODE_CONFUSION = "addChannelCode";
	public static final String FIELD_ADDRESS = "address";
	public static final String FIELD_ADDRESSINFOLIST = "addressInfoList";
	public static final String FIELD_ADDRESSINFOLIST_CONFUSION = "addressInfoList";
	public static final String FIELD_ADDRESS_CONFUSION = "address";
	public static final String FIELD_ADDTYPE = "addType";
	public static final String FIELD_ADDTYPE_CONFUSION = "addType";
	public static final String FIELD_ANNUALINCOME = "annualIncome";
	public static final String FIELD_ANNUALINCOME_CONFUSION = "annualIncome";
	public static final String FIELD_BIRTHDAY = "birthday";
	public static final String FIELD_BIRTHDAYTEXT = "birthDayText";
	public static final String FIELD_BIRTHDAYTEXT_CONFUSION = "birthDayText";
	public static final String FIELD_BIRTHDAY_CONFUSION = "birthday";
	public static final String FIELD_BXPHONECLIENTTAG = "bxPhoneClientTag";
	public static final String FIELD_BXPHONECLIENTTAG_CONFUSION = "bxPhoneClientTag";
	public static final String FIELD_CARADDURL = "carAddUrl";
	public static final String FIELD_CARADDURL_CONFUSION = "carAddUrl";
	public static final String FIELD_CARDINFOLIST = "cardInfoList";
	public static final String FIELD_CARDINFOLIST_CONFUSION = "cardInfoList";
	public static final String FIELD_CARDNO = "cardNo";
	public static final String FIELD_CARDNO_CONFUSION = "cardNo";
	public static final String FIELD_CARDTYPE = "cardType";
	public static final String FIELD_CARDTYPE_CONFUSION = "cardType";
	public static final String FIELD_CARINFOLIST = "carInfoList";
	public static final String FIELD_CARINFOLIST_CONFUSION = "carInfoList";
	public static final String FIELD_CID = "cid";
	public static final String FIELD_CID_CONFUSION = "cid";
	public static final String FIELD_CITY = "city";
	public static final String FIELD_CITY_CONFUSION = "city";
	public static final String FIELD_CLIENTACCOUNTNUMBERLIST = "clientAccountNumberList";
	public static final String FIELD_CLIENTACCOUNTNUMBERLIST_CONFUSION = "clientAccountNumberList";
	public static final String FIELD_CLIENTANALYSIS = "clientAnalysis";
	public static final String FIELD_CLIENTANALYSISURL = "clientAnalysisUrl";
	public static final String FIELD_CLIENTANALYSISURL_CONFUSION = "clientAnalysisUrl";
	public static final String FIELD_CLIENTANALYSIS_CONFUSION = "clientAnalysis";
	public static final String FIELD_COUNTY = "county";
	public static final String FIELD_COUNTY_CONFUSION = "county";
	public static final String FIELD_EMAILLIST = "emailList";
	public static final String FIELD_EMAILLIST_CONFUSION = "emailList";
	public static final String FIELD_HASBEENRELATED = "hasBeenRelated";
	public static final String FIELD_HASBEENRELATED_CONFUSION = "hasBeenRelated";
	public static final String FIELD_HEIGHT = "height";
	public static final String FIELD_HEIGHT_CONFUSION = "height";
	public static final String FIELD_LOGOIMG = "logoImg";
	public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
	public static final String FIELD_MAIL = "mail";
	public static final String FIELD_MAIL_CONFUSION = "mail";
	public static final String FIELD_MAJORINFO = "majorInfo";
	public static final String FIELD_MAJORINFO_CONFUSION = "majorInfo";
	public static final String FIELD_MCOUNT = "mCount";
	public static final String FIELD_MCOUNT_CONFUSION = "mCount";
	public static final String FIELD_MOBILE = "mobile";
	public static final String FIELD_MOBILELIST = "mobileList";
	public static final String FIELD_MOBILELIST_CONFUSION = "mobileList";
	public static final String FIELD_MOBILE_CONFUSION = "mobile";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_NEWUSERTAG = "newUserTag";
	public static final String FIELD_NEWUSERTAG_CONFUSION = "newUserTag";
	public static final String FIELD_PLANBOOKLIST = "planbookList";
	public static final String FIELD_PLANBOOKLIST_CONFUSION = "planbookList";
	public static final String FIELD_PLANBOOKNUM = "planbookNum";
	public static final String FIELD_PLANBOOKNUM_CONFUSION = "planbookNum";
	public static final String FIELD_POLICYCLEARUPURL = "policyClearUpUrl";
	public static final String FIELD_POLICYCLEARUPURL_CONFUSION = "policyClearUpUrl";
	public static final String FIELD_POLICYLIST = "policyList";
	public static final String FIELD_POLICYLIST_CONFUSION = "policyList";
	public static final String FIELD_POLICYNAME = "policyName";
	public static final String FIELD_POLICYNAME_CONFUSION = "policyName";
	public static final String FIELD_POLICYNUM = "policyNum";
	public static final String FIELD_POLICYNUMBERTEXT = "policyNumberText";
	public static final String FIELD_POLICYNUMBERTEXT_CONFUSION = "policyNumberText";
	public static final String FIELD_POLICYNUM_CONFUSION = "policyNum";
	public static final String FIELD_PROVINCE = "province";
	public static final String FIELD_PROVINCE_CONFUSION = "province";
	public static final String FIELD_RECORDINFOLIST = "recordInfoList";
	public static final String FIELD_RECORDINFOLIST_CONFUSION = "recordInfoList";
	public static final String FIELD_REMARKS = "remarks";
	public static final String FIELD_REMARKS_CONFUSION = "remarks";
	public static final String FIELD_SALESID = "salesId";
	public static final String FIELD_SALESID_CONFUSION = "salesId";
	public static final String FIELD_SEX = "sex";
	public static final String FIELD_SEX_CONFUSION = "sex";
	public static final String FIELD_SMOKEFLAG = "smokeFlag";
	public static final String FIELD_SMOKEFLAG_CONFUSION = "smokeFlag";
	public static final String FIELD_SOCIALINSURANCEFLAG = "socialInsuranceFlag";
	public static final String FIELD_SOCIALINSURANCEFLAG_CONFUSION = "socialInsuranceFlag";
	public static final String FIELD_USERTYPE = "userType";
	public static final String FIELD_USERTYPE_CONFUSION = "userType";
	public static final String FIELD_VALIDTIME = "validTime";
	public static final String FIELD_VALIDTIME_CONFUSION = "validTime";
	public static final String FIELD_WECHATNAME = "wechatName";
	public static final String FIELD_WECHATNAME_CONFUSION = "wechatName";
	public static final String FIELD_WEIGHT = "weight";
	public static final String FIELD_WEIGHT_CONFUSION = "weight";

	/**
	 * Reverse lookup from confusion name to raw field name, used by _getRawName. It stays null
	 * until checkAndInitial fills all four tables.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Raw field name to confusion name. Its key set is what _getAllFields returns, so it also
	 * defines the list of known fields.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Declared class of each field, returned by _getFieldType. hasBeenRelated maps to the
	 * primitive boolean.class, while the other fields map to boxed numbers, String,
	 * BXPhoneClientTag or List.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element class for list-valued fields, handed to ConvertUtils so that array items are
	 * converted to that type. Non-list fields have no entry, so lookups for them yield null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * The backing JSON that instance getters read and instance setters write. It is null until a
	 * setter, _setField, merge, _getAsObject or convertFrom provides one. When no clone is
	 * requested it can be the caller's own object, so outside edits to it show through getters on
	 * a cache miss.
	 */
	protected JSONObject mObj;
	/**
	 * Dirty flag. Typed setters, _setField and merge set it to true. convertFrom resets it to
	 * false as soon as it gets a non-null argument, even when it then rejects that argument's
	 * type.
	 */
	protected boolean mChanged;
	/**
	 * Single listener told after each write. It receives the field name from typed setters and
	 * _setField, and null from merge, where any number of keys may have changed.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Converted getter results keyed by field name. The map is allocated only when the first
	 * non-null value is cached. ConcurrentHashMap rejects null values, which is why _setToCache
	 * removes the entry instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	private static final boolean mHasConfusionField = false || (false);

	/**
	 * Leaves mObj null. Getters then return null (false for hasBeenRelated) and toString gives
	 * "{}" until data arrives through a setter, _setField, merge or convertFrom.
	 */
	public BXSalesClient() {
	}

	/**
	 * Wraps obj without copying it, since clone is false here, so this instance and the caller
	 * share one JSONObject.
	 */
	public BXSalesClient(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * Delegates to convertFrom. A null obj makes convertFrom return false, which leaves mObj null
	 * rather than failing the constructor.
	 */
	public BXSalesClient(JSONObject obj, boolean confusion, boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}

	/**
	 * Reads the source's raw JSON form with clone off, so the new wrapper and the source share the
	 * same JSONObject.
	 */
	public BXSalesClient(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXSalesClient(BaseInterface obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * The confusion flag has no effect for a BaseInterface source, because convertFrom takes
	 * its raw form.
	 */
	public BXSalesClient(BaseInterface obj, boolean confusion, boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}

	/**
	 * Called whenever mObj is replaced or bulk-edited. Without it, getters would keep returning
	 * values converted from the previous JSON.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Initialises the static tables if needed, then returns the key view of mFieldToConfusionMap:
	 * one entry per known field, regardless of which keys this instance's JSON holds.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * Raw form with optional copy. A null mObj is first replaced by a new empty JSONObject, so
	 * this never returns null.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	/**
	 * _getDefalutField returns null in this class, so this returns null at the first check and
	 * never reaches the conversion.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * Shared by all the _getAsObject and _getAsJsonObject overloads. Asking for the object form
	 * when mObj is null creates an empty mObj as a side effect. Later setters then write into that
	 * same object, and a caller holding the uncloned result sees their writes.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		// Without confusion the backing object itself is returned unless clone is set. Edits made
		// directly to that returned JSONObject skip both the value cache and the observer.
		if (!confusion) {
			return clone ? mObj.clone() : mObj;
		}
		// toConfusionObject renames nothing, because the tables map every field to itself; it only
		// applies the clone flag.
		return toConfusionObject(mObj, clone);
	}

	/**
	 * Same gate as _getAsNumber. With no default field it returns null without reading mObj.
	 */
	@Override
	public String _getAsString() {
		String mDefaultField = _getDefalutField();
		if (mDefaultField == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(mDefaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Looks the name up in mFieldToConfusionMap. An unknown name such as "foo" gives null, and a
	 * known one such as "mobile" comes back unchanged as "mobile".
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawName);
		if (confusionName != null) {
			return confusionName;
		}
		return null;
	}

	/**
	 * Static reader over any JSONObject. Unlike the instance getActSource it never touches a value
	 * cache, so it always converts from the JSON.
	 */
	public static String getActSource(JSONObject obj) {
		String value = (String) BXSalesClient.getActSourceObj(obj);
		if (value != null) {
			return value;
		}

		return (null);
	}

	/**
	 * No default field is defined, which disables _getAsNumber and _getAsString for this type.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the stored value for any key with no conversion and no caching. List fields written
	 * by the setters come back as the JSONArray that was stored, not as typed wrapper lists.
	 */
	@Override
	public Object _getField(String name) {
		return mObj == null ? null : mObj.get(name);
	}

	/**
	 * Works on any RpcConvertInterface, not only this class, because it reads the key from the
	 * source's _getRpcJSONObject. A null source, null JSON or missing key all give null.
	 */
	public static Integer mCountFrom(RpcConvertInterface from) {
    	Integer res = from == null ? (Integer) null : BXSalesClient.getMCountObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * A null name returns null without initialising the tables. A name not in the table, including
	 * one differing only in case such as "Name", also gives null.
	 */
	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	/**
	 * A hit returns the very object an earlier getter or setter placed here. Mutating a returned
	 * list therefore changes what later calls see without changing mObj.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	/**
	 * Same lookup as _getGenricFieldTypeStatic. For example, "policyList" gives an array holding
	 * BXInsurePolicy.class and "name" gives null.
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * Returns mObj as is, possibly null. This differs from _getAsObject, which would create an
	 * empty object first.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Reverse of _getConfusionName. Because both tables hold identical pairs, a known name maps to
	 * itself and an unknown one gives null.
	 */
	public String _getRawName(String name) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(name);
		if (rawName != null) {
			return rawName;
		}
		return null;
	}

	/**
	 * Entry point used by the static xxxFrom helpers. It returns null when nothing has been set,
	 * which those helpers turn into a null or false result.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Generic write by key. The value is converted by ConvertUtils.objectToJSONObject using its
	 * runtime class. A null value stores an explicit null under the key, whereas the typed setters
	 * remove the key for null. The method returns false when the put throws JSONException, by
	 * which point mChanged is already true.
	 */
	@Override
	public boolean _setField(String name, Object obj) {
		mChanged = true;
		checkAndCreate();
		// Drops the converted copy for this key, so the typed getter converts afresh from the
		// newly stored JSON on its next call.
		_setToCache(name, null);
		try {
			mObj.put(name, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only after a successful put, so it never hears about a name whose
		// write failed.
		if (mObserver != null) mObserver.onChanged(name);
		return true;
	}

	/**
	 * Swaps the backing object without resetting mChanged or notifying the observer. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public BXSalesClient _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Only one observer is kept. A later call replaces the earlier one, and passing null stops
	 * notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the key, and the map is created only for a non-null value. For example,
	 * setName(null) on a fresh object returns at the early check without allocating, while
	 * setName("A") then allocates the map and stores "A".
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
	 * Gives setters, _setField and merge an object to write into. An existing mObj, shared or not,
	 * is kept.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Builds a new wrapper around a JSONObject.clone copy of mObj. The observer, value cache and
	 * mChanged flag are not carried over. A null mObj makes convertFrom reject the argument, so
	 * the clone has a null mObj as well.
	 */
	@Override
	public Object clone() {
		return new BXSalesClient(mObj, false, true);
	}

	/**
	 * Typed shorthand for clone. The cast always holds because clone constructs a BXSalesClient.
	 */
	public BXSalesClient cloneThis() {
		return (BXSalesClient) clone();
	}

	/**
	 * Since every confusion name equals its raw name, conversion is only an optional copy. A null
	 * input is returned as null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if (obj == null) {
			return obj;
		}
		return clone ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Pattern shared by the static getXxxObj helpers. Read the key (a null JSON gives null),
	 * convert the value with ConvertUtils to the target class, and on any exception print the
	 * stack trace and return null.
	 */
	public static String getActSourceObj(JSONObject obj){
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ACTSOURCE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	/**
	 * Accepts three source kinds: a JSONObject, a BaseInterface, or a String that starts with "{".
	 * Each accepted branch clears the cache before replacing mObj. A null argument returns false
	 * before mChanged is touched.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
		if (obj == null) {
			return false;
		}
		// Reset before the type checks, so even an input rejected further down leaves the object
		// marked unchanged.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();

			// With confusion, confusionToRawObject only applies the clone flag. Without clone, the
			// caller's JSONObject becomes mObj, so later setters edit the caller's object too.
			mObj = (confusion ? confusionToRawObject((JSONObject)obj, clone) : (clone ? (JSONObject) ((JSONObject)obj).clone() : (JSONObject)obj));
			return true;
		}
		if (obj instanceof BaseInterface) {
			_clearCache();

			// The confusion flag plays no part here, and the cast assumes the source's raw object
			// form is a JSONObject. For a BXSalesClient source that has no data, this call creates
			// an empty JSONObject inside the source, which both wrappers then share unless clone
			// is set.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			return true;
		}
		if (obj instanceof String) {
			String value = (String) obj;
			// Only the first character is checked. A string such as "[1]" or one with leading
			// spaces falls through to the false result, and a parse error from
			// JSONObject.parseObject propagates out of this method.
			if (value.startsWith("{")) {
				_clearCache();

				JSONObject o = JSONObject.parseObject(value);
				// The freshly parsed object belongs to no one else, so the clone flag only adds a
				// second copy here.
				mObj = (confusion ? confusionToRawObject(o, clone) : (clone ? (JSONObject) o.clone() : o));
				return true;
			}
		}
		// Reached for other types, such as a Number or a plain Map, and for strings not starting
		// with "{". mObj and the cache keep their previous contents.
		return false;
	}

	/**
	 * With a null argument this object re-reads its own confusion form. With the identity name
	 * tables that keeps the same mObj, clears the cache and resets mChanged.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	/**
	 * Hands mObj to the target's convertFrom with isFull as the clone flag. false therefore shares
	 * this object's JSON with the target, while true gives the target its own copy. A null target
	 * returns false.
	 */
	@Override
	public boolean convertTo(BaseInterface obj, boolean isFull) {
		if (obj == null) {
			return false;
		}
		return obj.convertFrom(mObj, false, isFull);
	}

	/**
	 * Shape shared by the instance getters. A null mObj gives null; a cached value wins; otherwise
	 * the static helper converts the JSON value and a non-null result is cached.
	 */
	public String getActSource() {
		if (mObj == null) {
			return null;
		}
		// Because the cache is checked first, a value set through setActSource is returned exactly
		// as it was passed in, without reconversion.
		String obj = (String) _getFromCache("actSource");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getActSourceObj(mObj);
		// A null result removes any entry instead of storing it. A missing key is therefore looked
		// up and converted again on every call.
		_setToCache("actSource", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer field converted with Integer.class. When the key is absent or conversion throws, the
	 * helper yields null and nothing is cached.
	 */
	public Integer getActivityNum() {
		if (mObj == null) {
			return null;
		}
		Integer obj = (Integer) _getFromCache("activityNum");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getActivityNumObj(mObj);
		_setToCache("activityNum", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * List getter. The static helper converts the stored array using BXActivityRecord as the
	 * element class from mGenricFieldTypeMap. The converted list is cached, so repeated calls
	 * return the same List, and changes made to it are not written back to mObj unless it is
	 * passed to setActivityRecordList.
	 */
	@SuppressWarnings("unchecked")
	public List<BXActivityRecord> getActivityRecordList() {
		if (mObj == null) {
			return null;
		}
		List<BXActivityRecord> obj = (List<BXActivityRecord>) _getFromCache("activityRecordList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXActivityRecord>) BXSalesClient.getActivityRecordListObj(mObj);
		_setToCache("activityRecordList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer read from "addChannelCode". The cast on the early return only fixes the type of the
	 * null.
	 */
	public Integer getAddChannelCode() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("addChannelCode");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getAddChannelCodeObj(mObj);
		_setToCache("addChannelCode", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer read from "addType", cached under the same name used as its JSON key.
	 */
	public Integer getAddType() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("addType");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getAddTypeObj(mObj);
		_setToCache("addType", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Plain string field. A stored value is converted to String by ConvertUtils before it is
	 * cached.
	 */
	public String getAddress() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("address");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getAddressObj(mObj);
		_setToCache("address", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Elements are converted to BXClientExtendAddressInfo. An empty JSON array yields whatever
	 * ConvertUtils produces for it, and that result is cached only when it is not null.
	 */
	@SuppressWarnings("unchecked")
	public List<BXClientExtendAddressInfo> getAddressInfoList() {
		if (mObj == null) {
			return null;
		}
		List<BXClientExtendAddressInfo> obj = (List<BXClientExtendAddressInfo>) _getFromCache("addressInfoList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXClientExtendAddressInfo>) BXSalesClient.getAddressInfoListObj(mObj);
		_setToCache("addressInfoList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Read as a Double through ConvertUtils. The same Double instance is returned from the cache
	 * until a setter or conversion replaces it.
	 */
	public Double getAnnualIncome() {
		if (mObj == null) {
			return (Double)null;
		}
		Double obj = (Double) _getFromCache("annualIncome");
		if (obj != null) {
			return obj;
		}
		obj = (Double) BXSalesClient.getAnnualIncomeObj(mObj);
		_setToCache("annualIncome", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Text form of the birthday, stored under its own key, "birthDayText". No code here keeps it
	 * in step with the numeric birthday field.
	 */
	public String getBirthDayText() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("birthDayText");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getBirthDayTextObj(mObj);
		_setToCache("birthDayText", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Long read from "birthday". setBirthday writes only this key, leaving birthDayText as it was.
	 */
	public Long getBirthday() {
		if (mObj == null) {
			return (Long)null;
		}
		Long obj = (Long) _getFromCache("birthday");
		if (obj != null) {
			return obj;
		}
		obj = (Long) BXSalesClient.getBirthdayObj(mObj);
		_setToCache("birthday", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Nested object field. The stored JSON is converted into a BXPhoneClientTag instance and that
	 * instance is cached, so later calls return the same wrapper object.
	 */
	public BXPhoneClientTag getBxPhoneClientTag() {
		if (mObj == null) {
			return (BXPhoneClientTag)null;
		}
		BXPhoneClientTag obj = (BXPhoneClientTag) _getFromCache("bxPhoneClientTag");
		if (obj != null) {
			return obj;
		}
		obj = (BXPhoneClientTag) BXSalesClient.getBxPhoneClientTagObj(mObj);
		_setToCache("bxPhoneClientTag", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getCarAddUrl() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("carAddUrl");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getCarAddUrlObj(mObj);
		_setToCache("carAddUrl", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Elements are converted to BXSalesClientCarInfo. Like the other list getters, the cached list
	 * is not linked to the JSON array in mObj.
	 */
	@SuppressWarnings("unchecked")
	public List<BXSalesClientCarInfo> getCarInfoList() {
		if (mObj == null) {
			return null;
		}
		List<BXSalesClientCarInfo> obj = (List<BXSalesClientCarInfo>) _getFromCache("carInfoList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXSalesClientCarInfo>) BXSalesClient.getCarInfoListObj(mObj);
		_setToCache("carInfoList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Elements are converted to BXClientExtendCardInfo using the generic type table entry for
	 * "cardInfoList".
	 */
	@SuppressWarnings("unchecked")
	public List<BXClientExtendCardInfo> getCardInfoList() {
		if (mObj == null) {
			return null;
		}
		List<BXClientExtendCardInfo> obj = (List<BXClientExtendCardInfo>) _getFromCache("cardInfoList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXClientExtendCardInfo>) BXSalesClient.getCardInfoListObj(mObj);
		_setToCache("cardInfoList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getCardNo() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("cardNo");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getCardNoObj(mObj);
		_setToCache("cardNo", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer read from "cardType". Its meaning is not defined by this code, only its storage and
	 * conversion.
	 */
	public Integer getCardType() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("cardType");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getCardTypeObj(mObj);
		_setToCache("cardType", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getCid() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("cid");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getCidObj(mObj);
		_setToCache("cid", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Long read from "city". The county and province getters work the same way on their own keys.
	 */
	public Long getCity() {
		if (mObj == null) {
			return (Long)null;
		}
		Long obj = (Long) _getFromCache("city");
		if (obj != null) {
			return obj;
		}
		obj = (Long) BXSalesClient.getCityObj(mObj);
		_setToCache("city", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Elements are converted to BXSalesUserClientAccountNumber. A conversion failure prints a
	 * stack trace and gives null instead of throwing to the caller.
	 */
	@SuppressWarnings("unchecked")
	public List<BXSalesUserClientAccountNumber> getClientAccountNumberList() {
		if (mObj == null) {
			return null;
		}
		List<BXSalesUserClientAccountNumber> obj = (List<BXSalesUserClientAccountNumber>) _getFromCache("clientAccountNumberList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXSalesUserClientAccountNumber>) BXSalesClient.getClientAccountNumberListObj(mObj);
		_setToCache("clientAccountNumberList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer read from "clientAnalysis", which is independent of the string stored under
	 * "clientAnalysisUrl".
	 */
	public Integer getClientAnalysis() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("clientAnalysis");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getClientAnalysisObj(mObj);
		_setToCache("clientAnalysis", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getClientAnalysisUrl() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("clientAnalysisUrl");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getClientAnalysisUrlObj(mObj);
		_setToCache("clientAnalysisUrl", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Long getCounty() {
		if (mObj == null) {
			return (Long)null;
		}
		Long obj = (Long) _getFromCache("county");
		if (obj != null) {
			return obj;
		}
		obj = (Long) BXSalesClient.getCountyObj(mObj);
		_setToCache("county", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * A list of plain strings, converted with String.class as the element type.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getEmailList() {
		if (mObj == null) {
			return null;
		}
		List<String> obj = (List<String>) _getFromCache("emailList");
		if (obj != null) {
			return obj;
		}
		obj = (List<String>) BXSalesClient.getEmailListObj(mObj);
		_setToCache("emailList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Primitive return. A null mObj, a missing key or a failed conversion all give false, so false
	 * alone does not show whether the key was stored. A cached Boolean is unboxed on return.
	 */
	public boolean getHasBeenRelated() {
		if (mObj == null) {
			return false;
		}
		Boolean obj = (Boolean) _getFromCache("hasBeenRelated");
		if (obj != null) {
			return obj;
		}
		obj = (Boolean) BXSalesClient.getHasBeenRelatedObj(mObj);
		_setToCache("hasBeenRelated", obj);
		if (obj != null) {
			return obj;
		}
		return false;
	}

	/**
	 * Double read from "height". Setters cache the exact Double passed in, so the next read
	 * returns it without conversion.
	 */
	public Double getHeight() {
		if (mObj == null) {
			return (Double)null;
		}
		Double obj = (Double) _getFromCache("height");
		if (obj != null) {
			return obj;
		}
		obj = (Double) BXSalesClient.getHeightObj(mObj);
		_setToCache("height", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getLogoImg() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("logoImg");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getLogoImgObj(mObj);
		_setToCache("logoImg", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer read from the "mCount" key. The capital M in the method name matches the key's
	 * second letter.
	 */
	public Integer getMCount() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("mCount");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getMCountObj(mObj);
		_setToCache("mCount", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getMail() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("mail");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getMailObj(mObj);
		_setToCache("mail", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getMajorInfo() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("majorInfo");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getMajorInfoObj(mObj);
		_setToCache("majorInfo", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getMobile() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("mobile");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getMobileObj(mObj);
		_setToCache("mobile", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * String list read from "mobileList", kept apart from the single "mobile" string field.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getMobileList() {
		if (mObj == null) {
			return null;
		}
		List<String> obj = (List<String>) _getFromCache("mobileList");
		if (obj != null) {
			return obj;
		}
		obj = (List<String>) BXSalesClient.getMobileListObj(mObj);
		_setToCache("mobileList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getName() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("name");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getNameObj(mObj);
		_setToCache("name", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Integer getNewUserTag() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("newUserTag");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getNewUserTagObj(mObj);
		_setToCache("newUserTag", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Elements are converted to BXPlanbookResult, a type from the planbook package.
	 */
	@SuppressWarnings("unchecked")
	public List<BXPlanbookResult> getPlanbookList() {
		if (mObj == null) {
			return null;
		}
		List<BXPlanbookResult> obj = (List<BXPlanbookResult>) _getFromCache("planbookList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXPlanbookResult>) BXSalesClient.getPlanbookListObj(mObj);
		_setToCache("planbookList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer read from "planbookNum". Nothing here ties it to the size of planbookList.
	 */
	public Integer getPlanbookNum() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("planbookNum");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getPlanbookNumObj(mObj);
		_setToCache("planbookNum", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getPolicyClearUpUrl() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("policyClearUpUrl");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getPolicyClearUpUrlObj(mObj);
		_setToCache("policyClearUpUrl", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Elements are converted to BXInsurePolicy, a type from the sales package.
	 */
	@SuppressWarnings("unchecked")
	public List<BXInsurePolicy> getPolicyList() {
		if (mObj == null) {
			return null;
		}
		List<BXInsurePolicy> obj = (List<BXInsurePolicy>) _getFromCache("policyList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXInsurePolicy>) BXSalesClient.getPolicyListObj(mObj);
		_setToCache("policyList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getPolicyName() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("policyName");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getPolicyNameObj(mObj);
		_setToCache("policyName", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer read from "policyNum". Its string counterpart "policyNumberText" is a separate key
	 * read by getPolicyNumberText.
	 */
	public Integer getPolicyNum() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("policyNum");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getPolicyNumObj(mObj);
		_setToCache("policyNum", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getPolicyNumberText() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("policyNumberText");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getPolicyNumberTextObj(mObj);
		_setToCache("policyNumberText", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Long getProvince() {
		if (mObj == null) {
			return (Long)null;
		}
		Long obj = (Long) _getFromCache("province");
		if (obj != null) {
			return obj;
		}
		obj = (Long) BXSalesClient.getProvinceObj(mObj);
		_setToCache("province", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Elements are converted to BXSalesClientRecordInfo via the "recordInfoList" entry in the
	 * generic type table.
	 */
	@SuppressWarnings("unchecked")
	public List<BXSalesClientRecordInfo> getRecordInfoList() {
		if (mObj == null) {
			return null;
		}
		List<BXSalesClientRecordInfo> obj = (List<BXSalesClientRecordInfo>) _getFromCache("recordInfoList");
		if (obj != null) {
			return obj;
		}
		obj = (List<BXSalesClientRecordInfo>) BXSalesClient.getRecordInfoListObj(mObj);
		_setToCache("recordInfoList", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getRemarks() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("remarks");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getRemarksObj(mObj);
		_setToCache("remarks", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Long read from "salesId", converted with Long.class.
	 */
	public Long getSalesId() {
		if (mObj == null) {
			return (Long)null;
		}
		Long obj = (Long) _getFromCache("salesId");
		if (obj != null) {
			return obj;
		}
		obj = (Long) BXSalesClient.getSalesIdObj(mObj);
		_setToCache("salesId", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Integer getSex() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("sex");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getSexObj(mObj);
		_setToCache("sex", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Integer getSmokeFlag() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("smokeFlag");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getSmokeFlagObj(mObj);
		_setToCache("smokeFlag", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Integer getSocialInsuranceFlag() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("socialInsuranceFlag");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getSocialInsuranceFlagObj(mObj);
		_setToCache("socialInsuranceFlag", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Integer getUserType() {
		if (mObj == null) {
			return (Integer)null;
		}
		Integer obj = (Integer) _getFromCache("userType");
		if (obj != null) {
			return obj;
		}
		obj = (Integer) BXSalesClient.getUserTypeObj(mObj);
		_setToCache("userType", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Long read from "validTime". No unit or epoch is defined by this code.
	 */
	public Long getValidTime() {
		if (mObj == null) {
			return (Long)null;
		}
		Long obj = (Long) _getFromCache("validTime");
		if (obj != null) {
			return obj;
		}
		obj = (Long) BXSalesClient.getValidTimeObj(mObj);
		_setToCache("validTime", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getWechatName() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache("wechatName");
		if (obj != null) {
			return obj;
		}
		obj = (String) BXSalesClient.getWechatNameObj(mObj);
		_setToCache("wechatName", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Double read from "weight", the last of the cached instance getters.
	 */
	public Double getWeight() {
		if (mObj == null) {
			return (Double)null;
		}
		Double obj = (Double) _getFromCache("weight");
		if (obj != null) {
			return obj;
		}
		obj = (Double) BXSalesClient.getWeightObj(mObj);
		_setToCache("weight", obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * True after any typed setter, _setField or merge since the last convertFrom. _setJSONObject
	 * and direct edits to the backing JSONObject do not change it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Shallow merge into mObj. Each top-level key of obj overwrites the same key, keys absent from
	 * obj stay, and values are put by reference. For example, {"name":"A","sex":1} merged with
	 * {"sex":2,"mobile":"x"} gives {"name":"A","sex":2,"mobile":"x"}. A null value in obj stores
	 * null under its key.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {
		if (obj == null) {
			return false;
		}
		// Set before the loop, so it stays true even if a put throws and the method returns false.
		mChanged = true;
		try {
			// Cleared up front because any key may change. Every getter converts again afterwards.
			_clearCache();
			// With confusion, the input is mapped to raw names first. Since the mapping is
			// identity, obj itself is read below.
			if (confusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			// The observer gets null rather than a field name, because any number of keys may have
			// been replaced.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Merges the source's raw object form without cloning, so nested values are shared with the
	 * source.
	 */
	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) {
			return false;
		}
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	/**
	 * Order shared by the typed setters: mark changed, ensure mObj exists, update the cache, write
	 * the JSON through the static helper, then notify. The cache write comes first, so the getter
	 * returns the exact value passed in, including null, which removes both the cached entry and
	 * the JSON key.
	 */
	public void setActSource(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("actSource", obj);
		// Resolves to the static overload taking a JSONObject, which does the actual write or
		// removal.
		setActSource(obj, mObj);
		// Fires after the JSON is written, so an observer reading mObj sees the new value.
		if (mObserver != null) mObserver.onChanged("actSource");
	}

	/**
	 * Stores the Integer in the cache and under "activityNum". Passing null removes the key rather
	 * than storing a JSON null.
	 */
	public void setActivityNum(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("activityNum", obj);
		setActivityNum(obj, mObj);
		if (mObserver != null) mObserver.onChanged("activityNum");
	}

	/**
	 * The cache keeps the caller's List object, while mObj gets a new JSONArray holding each
	 * item's raw JSON. getActivityRecordList therefore returns the same list instance that was
	 * passed in.
	 */
	public void setActivityRecordList(List<BXActivityRecord> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("activityRecordList", obj);
		setActivityRecordList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("activityRecordList");
	}

	public void setAddChannelCode(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("addChannelCode", obj);
		setAddChannelCode(obj, mObj);
		if (mObserver != null) mObserver.onChanged("addChannelCode");
	}

	public void setAddType(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("addType", obj);
		setAddType(obj, mObj);
		if (mObserver != null) mObserver.onChanged("addType");
	}

	/**
	 * Plain string setter. A null value removes "address" from mObj and from the cache.
	 */
	public void setAddress(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("address", obj);
		setAddress(obj, mObj);
		if (mObserver != null) mObserver.onChanged("address");
	}

	/**
	 * Same split as the other list setters: the cached value is the caller's list, and the JSON
	 * value is an array built from the items at the time of the call.
	 */
	public void setAddressInfoList(List<BXClientExtendAddressInfo> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("addressInfoList", obj);
		setAddressInfoList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("addressInfoList");
	}

	public void setAnnualIncome(Double obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("annualIncome", obj);
		setAnnualIncome(obj, mObj);
		if (mObserver != null) mObserver.onChanged("annualIncome");
	}

	public void setBirthDayText(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("birthDayText", obj);
		setBirthDayText(obj, mObj);
		if (mObserver != null) mObserver.onChanged("birthDayText");
	}

	/**
	 * Writes only "birthday". birthDayText keeps whatever it held before.
	 */
	public void setBirthday(Long obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("birthday", obj);
		setBirthday(obj, mObj);
		if (mObserver != null) mObserver.onChanged("birthday");
	}

	/**
	 * The cache holds the tag wrapper itself, while mObj receives the tag's raw JSON form from
	 * _getAsObject(false).
	 */
	public void setBxPhoneClientTag(BXPhoneClientTag obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("bxPhoneClientTag", obj);
		setBxPhoneClientTag(obj, mObj);
		if (mObserver != null) mObserver.onChanged("bxPhoneClientTag");
	}

	public void setCarAddUrl(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("carAddUrl", obj);
		setCarAddUrl(obj, mObj);
		if (mObserver != null) mObserver.onChanged("carAddUrl");
	}

	/**
	 * Converts each BXSalesClientCarInfo item to its raw JSON. Later edits to an item are not
	 * reflected in mObj unless this setter is called again.
	 */
	public void setCarInfoList(List<BXSalesClientCarInfo> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("carInfoList", obj);
		setCarInfoList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("carInfoList");
	}

	public void setCardInfoList(List<BXClientExtendCardInfo> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("cardInfoList", obj);
		setCardInfoList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("cardInfoList");
	}

	public void setCardNo(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("cardNo", obj);
		setCardNo(obj, mObj);
		if (mObserver != null) mObserver.onChanged("cardNo");
	}

	public void setCardType(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("cardType", obj);
		setCardType(obj, mObj);
		if (mObserver != null) mObserver.onChanged("cardType");
	}

	public void setCid(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("cid", obj);
		setCid(obj, mObj);
		if (mObserver != null) mObserver.onChanged("cid");
	}

	public void setCity(Long obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("city", obj);
		setCity(obj, mObj);
		if (mObserver != null) mObserver.onChanged("city");
	}

	/**
	 * List of BXSalesUserClientAccountNumber items, stored as an array of their raw JSON forms.
	 */
	public void setClientAccountNumberList(List<BXSalesUserClientAccountNumber> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("clientAccountNumberList", obj);
		setClientAccountNumberList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("clientAccountNumberList");
	}

	public void setClientAnalysis(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("clientAnalysis", obj);
		setClientAnalysis(obj, mObj);
		if (mObserver != null) mObserver.onChanged("clientAnalysis");
	}

	public void setClientAnalysisUrl(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("clientAnalysisUrl", obj);
		setClientAnalysisUrl(obj, mObj);
		if (mObserver != null) mObserver.onChanged("clientAnalysisUrl");
	}

	public void setCounty(Long obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("county", obj);
		setCounty(obj, mObj);
		if (mObserver != null) mObserver.onChanged("county");
	}

	/**
	 * String items are copied into a new JSONArray in order. The cached list is still the caller's
	 * instance.
	 */
	public void setEmailList(List<String> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("emailList", obj);
		setEmailList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("emailList");
	}

	/**
	 * Primitive parameter, so the key is always written and never removed. Autoboxing puts a
	 * Boolean into the cache.
	 */
	public void setHasBeenRelated(boolean obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("hasBeenRelated", obj);
		setHasBeenRelated(obj, mObj);
		if (mObserver != null) mObserver.onChanged("hasBeenRelated");
	}

	public void setHeight(Double obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("height", obj);
		setHeight(obj, mObj);
		if (mObserver != null) mObserver.onChanged("height");
	}

	public void setLogoImg(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("logoImg", obj);
		setLogoImg(obj, mObj);
		if (mObserver != null) mObserver.onChanged("logoImg");
	}

	/**
	 * Writes the "mCount" key and notifies observers with that name.
	 */
	public void setMCount(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("mCount", obj);
		setMCount(obj, mObj);
		if (mObserver != null) mObserver.onChanged("mCount");
	}

	public void setMail(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("mail", obj);
		setMail(obj, mObj);
		if (mObserver != null) mObserver.onChanged("mail");
	}

	public void setMajorInfo(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("majorInfo", obj);
		setMajorInfo(obj, mObj);
		if (mObserver != null) mObserver.onChanged("majorInfo");
	}

	public void setMobile(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("mobile", obj);
		setMobile(obj, mObj);
		if (mObserver != null) mObserver.onChanged("mobile");
	}

	public void setMobileList(List<String> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("mobileList", obj);
		setMobileList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("mobileList");
	}

	public void setName(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("name", obj);
		setName(obj, mObj);
		if (mObserver != null) mObserver.onChanged("name");
	}

	public void setNewUserTag(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("newUserTag", obj);
		setNewUserTag(obj, mObj);
		if (mObserver != null) mObserver.onChanged("newUserTag");
	}

	/**
	 * Stores BXPlanbookResult items as their raw JSON forms in a new array.
	 */
	public void setPlanbookList(List<BXPlanbookResult> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("planbookList", obj);
		setPlanbookList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("planbookList");
	}

	public void setPlanbookNum(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("planbookNum", obj);
		setPlanbookNum(obj, mObj);
		if (mObserver != null) mObserver.onChanged("planbookNum");
	}

	public void setPolicyClearUpUrl(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("policyClearUpUrl", obj);
		setPolicyClearUpUrl(obj, mObj);
		if (mObserver != null) mObserver.onChanged("policyClearUpUrl");
	}

	/**
	 * Stores BXInsurePolicy items as their raw JSON forms. A null list removes "policyList".
	 */
	public void setPolicyList(List<BXInsurePolicy> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("policyList", obj);
		setPolicyList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("policyList");
	}

	public void setPolicyName(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("policyName", obj);
		setPolicyName(obj, mObj);
		if (mObserver != null) mObserver.onChanged("policyName");
	}

	public void setPolicyNum(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("policyNum", obj);
		setPolicyNum(obj, mObj);
		if (mObserver != null) mObserver.onChanged("policyNum");
	}

	public void setPolicyNumberText(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("policyNumberText", obj);
		setPolicyNumberText(obj, mObj);
		if (mObserver != null) mObserver.onChanged("policyNumberText");
	}

	public void setProvince(Long obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("province", obj);
		setProvince(obj, mObj);
		if (mObserver != null) mObserver.onChanged("province");
	}

	/**
	 * Stores BXSalesClientRecordInfo items as their raw JSON forms in a new array.
	 */
	public void setRecordInfoList(List<BXSalesClientRecordInfo> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("recordInfoList", obj);
		setRecordInfoList(obj, mObj);
		if (mObserver != null) mObserver.onChanged("recordInfoList");
	}

	public void setRemarks(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("remarks", obj);
		setRemarks(obj, mObj);
		if (mObserver != null) mObserver.onChanged("remarks");
	}

	/**
	 * Long setter for "salesId". A null value removes the key.
	 */
	public void setSalesId(Long obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("salesId", obj);
		setSalesId(obj, mObj);
		if (mObserver != null) mObserver.onChanged("salesId");
	}

	public void setSex(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("sex", obj);
		setSex(obj, mObj);
		if (mObserver != null) mObserver.onChanged("sex");
	}

	public void setSmokeFlag(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("smokeFlag", obj);
		setSmokeFlag(obj, mObj);
		if (mObserver != null) mObserver.onChanged("smokeFlag");
	}

	public void setSocialInsuranceFlag(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("socialInsuranceFlag", obj);
		setSocialInsuranceFlag(obj, mObj);
		if (mObserver != null) mObserver.onChanged("socialInsuranceFlag");
	}

	public void setUserType(Integer obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("userType", obj);
		setUserType(obj, mObj);
		if (mObserver != null) mObserver.onChanged("userType");
	}

	public void setValidTime(Long obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("validTime", obj);
		setValidTime(obj, mObj);
		if (mObserver != null) mObserver.onChanged("validTime");
	}

	public void setWechatName(String obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("wechatName", obj);
		setWechatName(obj, mObj);
		if (mObserver != null) mObserver.onChanged("wechatName");
	}

	/**
	 * Double setter for "weight", the last of the typed instance setters.
	 */
	public void setWeight(Double obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("weight", obj);
		setWeight(obj, mObj);
		if (mObserver != null) mObserver.onChanged("weight");
	}

	/**
	 * Reads "birthday" as a Long. The null-JSON check makes a null object give null without an
	 * exception.
	 */
	public static Long getBirthdayObj(JSONObject obj){
		try {
			return (Long) ConvertUtils.jsonObjectToObject(obj == null ? (Long) null : obj.get(FIELD_BIRTHDAY), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	/**
	 * Reads "annualIncome" directly from the source's RPC JSON, bypassing any wrapper cache, so a
	 * value cached in the source but not in its JSON is not seen.
	 */
	public static Double annualIncomeFrom(RpcConvertInterface from) {
    	Double res = from == null ? (Double) null : BXSalesClient.getAnnualIncomeObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * Reads "policyNumberText" from any RpcConvertInterface whose JSON carries that key.
	 */
	public static String policyNumberTextFrom(RpcConvertInterface from) {
    	String res = from == null ? (String) null : BXSalesClient.getPolicyNumberTextObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static Long validTimeFrom(RpcConvertInterface from) {
    	Long res = from == null ? (Long) null : BXSalesClient.getValidTimeObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * Converts "mobileList" with String elements from the source's RPC JSON. Each call produces a
	 * new conversion because no cache is involved.
	 */
	public static List<String> mobileListFrom(RpcConvertInterface from) {
    	List<String> res = from == null ? (List<String>) null : BXSalesClient.getMobileListObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static Double heightFrom(RpcConvertInterface from) {
    	Double res = from == null ? (Double) null : BXSalesClient.getHeightObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static Long birthdayFrom(RpcConvertInterface from) {
    	Long res = from == null ? (Long) null : BXSalesClient.getBirthdayObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * Parses a JSON object string without confusion or cloning. Null, or text not starting with
	 * "{", gives null.
	 */
	public static BXSalesClient createFrom(String jsonStr) {
		return createFrom(jsonStr, false, false);
	 }

	public static BXSalesClient createFrom(String jsonStr, boolean confusion) {
		return createFrom((Object)jsonStr, confusion, false);
	}

	/**
	 * A null source, null JSON, missing key or failed conversion all give false, matching the
	 * primitive return of getHasBeenRelated.
	 */
	public static boolean hasBeenRelatedFrom(RpcConvertInterface from) {
    	Boolean res = from == null ? (Boolean) null : BXSalesClient.getHasBeenRelatedObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (false);
	 }

	public static Integer policyNumFrom(RpcConvertInterface from) {
    	Integer res = from == null ? (Integer) null : BXSalesClient.getPolicyNumObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static List<BXPlanbookResult> planbookListFrom(RpcConvertInterface from) {
    	List<BXPlanbookResult> res = from == null ? (List<BXPlanbookResult>) null : BXSalesClient.getPlanbookListObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * Wraps the source's raw JSON without copying it, so the new bean and the source share data.
	 */
	public static BXSalesClient createFrom(BaseInterface jsonBean) {
		return createFrom((Object)jsonBean, false, false);
	}

	public static BXSalesClient createFrom(BaseInterface jsonBean, boolean confusion) {
		return createFrom((Object)jsonBean, confusion, false);
	}

	/**
	 * Forwards to the Object overload. clone decides whether the source's raw JSON is copied.
	 */
	public static BXSalesClient createFrom(BaseInterface jsonBean, boolean confusion, boolean clone) {
		return createFrom((Object)jsonBean, confusion, clone);
	}

	public static BXSalesClient createFrom(JSONObject jsonObj, boolean confusion) {
		return createFrom((Object)jsonObj, confusion, false);
	}

	/**
	 * With clone false, the returned bean writes into the caller's JSONObject.
	 */
	public static BXSalesClient createFrom(JSONObject jsonObj, boolean confusion, boolean clone) {
		return createFrom((Object)jsonObj, confusion, clone);
	}

	public static BXSalesClient createFrom(String jsonStr, boolean confusion, boolean clone) {
		return createFrom((Object)jsonStr, confusion, clone);
	}

	/**
	 * Central factory for the createFrom overloads. It returns null instead of an empty bean when
	 * convertFrom rejects the input, for example null, a Number, or "abc".
	 */
	public static BXSalesClient createFrom(Object obj, boolean confusion, boolean clone) {
		BXSalesClient bean = new BXSalesClient();
		return (bean.convertFrom(obj, confusion, clone) ? bean : null);
	}

	public static String birthDayTextFrom(RpcConvertInterface from) {
    	String res = from == null ? (String) null : BXSalesClient.getBirthDayTextObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * Converts the nested "bxPhoneClientTag" JSON into a new BXPhoneClientTag on each call.
	 */
	public static BXPhoneClientTag bxPhoneClientTagFrom(RpcConvertInterface from) {
    	BXPhoneClientTag res = from == null ? (BXPhoneClientTag) null : BXSalesClient.getBxPhoneClientTagObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static String policyClearUpUrlFrom(RpcConvertInterface from) {
    	String res = from == null ? (String) null : BXSalesClient.getPolicyClearUpUrlObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * Converts "clientAccountNumberList" with BXSalesUserClientAccountNumber elements from the
	 * source's RPC JSON.
	 */
	public static List<BXSalesUserClientAccountNumber> clientAccountNumberListFrom(RpcConvertInterface from) {
    	List<BXSalesUserClientAccountNumber> res = from == null ? (List<BXSalesUserClientAccountNumber>) null : BXSalesClient.getClientAccountNumberListObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static Long cityFrom(RpcConvertInterface from) {
    	Long res = from == null ? (Long) null : BXSalesClient.getCityObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static List<BXClientExtendCardInfo> cardInfoListFrom(RpcConvertInterface from) {
    	List<BXClientExtendCardInfo> res = from == null ? (List<BXClientExtendCardInfo>) null : BXSalesClient.getCardInfoListObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static List<BXInsurePolicy> policyListFrom(RpcConvertInterface from) {
    	List<BXInsurePolicy> res = from == null ? (List<BXInsurePolicy>) null : BXSalesClient.getPolicyListObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static List<String> emailListFrom(RpcConvertInterface from) {
    	List<String> res = from == null ? (List<String>) null : BXSalesClient.getEmailListObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static Long salesIdFrom(RpcConvertInterface from) {
    	Long res = from == null ? (Long) null : BXSalesClient.getSalesIdObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static Integer sexFrom(RpcConvertInterface from) {
    	Integer res = from == null ? (Integer) null : BXSalesClient.getSexObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static List<BXSalesClientCarInfo> carInfoListFrom(RpcConvertInterface from) {
    	List<BXSalesClientCarInfo> res = from == null ? (List<BXSalesClientCarInfo>) null : BXSalesClient.getCarInfoListObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static String wechatNameFrom(RpcConvertInterface from) {
    	String res = from == null ? (String) null : BXSalesClient.getWechatNameObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	public static Double weightFrom(RpcConvertInterface from) {
    	Double res = from == null ? (Double) null : BXSalesClient.getWeightObj(from._getRpcJSONObject());
    	if (res != null) {
    		return (res);
    	}

		return (null);
	 }

	/**
	 * Same shape as the other xxxFrom helpers: a null source short-circuits to null, otherwise the
	 * static getXxxObj reads the source's RPC JSON.
	 */
	public static String actSourceFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getActSourceObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer activityNumFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getActivityNumObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static List<BXActivityRecord> activityRecordListFrom(RpcConvertInterface from) {
		List<BXActivityRecord> res = from == null ? (List<BXActivityRecord>) null : BXSalesClient.getActivityRecordListObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer addChannelCodeFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getAddChannelCodeObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer addTypeFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getAddTypeObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String addressFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getAddressObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	/**
	 * Converts "addressInfoList" with BXClientExtendAddressInfo elements. A null source gives null
	 * without touching the tables.
	 */
	public static List<BXClientExtendAddressInfo> addressInfoListFrom(RpcConvertInterface from) {
		List<BXClientExtendAddressInfo> res = from == null ? (List<BXClientExtendAddressInfo>) null : BXSalesClient.getAddressInfoListObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String carAddUrlFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getCarAddUrlObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String cardNoFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getCardNoObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer cardTypeFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getCardTypeObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String cidFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getCidObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer clientAnalysisFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getClientAnalysisObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String clientAnalysisUrlFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getClientAnalysisUrlObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Long countyFrom(RpcConvertInterface from) {
		Long res = from == null ? (Long) null : BXSalesClient.getCountyObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String logoImgFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getLogoImgObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String mailFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getMailObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String majorInfoFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getMajorInfoObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String mobileFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getMobileObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String nameFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getNameObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer newUserTagFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getNewUserTagObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer planbookNumFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getPlanbookNumObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String policyNameFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getPolicyNameObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Long provinceFrom(RpcConvertInterface from) {
		Long res = from == null ? (Long) null : BXSalesClient.getProvinceObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	/**
	 * Converts "recordInfoList" with BXSalesClientRecordInfo elements from the source's RPC JSON.
	 */
	public static List<BXSalesClientRecordInfo> recordInfoListFrom(RpcConvertInterface from) {
		List<BXSalesClientRecordInfo> res = from == null ? (List<BXSalesClientRecordInfo>) null : BXSalesClient.getRecordInfoListObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static String remarksFrom(RpcConvertInterface from) {
		String res = from == null ? (String) null : BXSalesClient.getRemarksObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer smokeFlagFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getSmokeFlagObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer socialInsuranceFlagFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getSocialInsuranceFlagObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	public static Integer userTypeFrom(RpcConvertInterface from) {
		Integer res = from == null ? (Integer) null : BXSalesClient.getUserTypeObj(from._getRpcJSONObject());
		if (res != null) {
			return (res);
		}

		return (null);
	}

	/**
	 * Static writer shared by the scalar fields. A null target does nothing, a null value removes
	 * the key, and any other value is put as is. Exceptions are printed and swallowed, so the
	 * caller gets no failure signal.
	 */
	public static void setActSource(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ACTSOURCE);
				return;
			}
			jsonObj.put(FIELD_ACTSOURCE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setActivityNum(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ACTIVITYNUM);
				return;
			}
			jsonObj.put(FIELD_ACTIVITYNUM, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a fresh JSONArray with one entry per item, in list order, holding each item's raw
	 * _getAsObject(false) form. Null items stay as null entries. An empty list stores an empty
	 * array, whereas a null list removes the key.
	 */
	public static void setActivityRecordList(List<BXActivityRecord> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ACTIVITYRECORDLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXActivityRecord item : obj) {
				// The raw form is taken without cloning, so the array entry and the item may share
				// one JSON object.
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_ACTIVITYRECORDLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAddChannelCode(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ADDCHANNELCODE);
				return;
			}
			jsonObj.put(FIELD_ADDCHANNELCODE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAddType(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ADDTYPE);
				return;
			}
			jsonObj.put(FIELD_ADDTYPE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAddress(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ADDRESS);
				return;
			}
			jsonObj.put(FIELD_ADDRESS, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAddressInfoList(List<BXClientExtendAddressInfo> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ADDRESSINFOLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXClientExtendAddressInfo item : obj) {
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_ADDRESSINFOLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAnnualIncome(Double obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_ANNUALINCOME);
				return;
			}
			jsonObj.put(FIELD_ANNUALINCOME, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBirthDayText(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_BIRTHDAYTEXT);
				return;
			}
			jsonObj.put(FIELD_BIRTHDAYTEXT, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBirthday(Long obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_BIRTHDAY);
				return;
			}
			jsonObj.put(FIELD_BIRTHDAY, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the tag's raw object form rather than the wrapper, so the JSON holds plain maps and
	 * values only.
	 */
	public static void setBxPhoneClientTag(BXPhoneClientTag obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_BXPHONECLIENTTAG);
				return;
			}
			jsonObj.put(FIELD_BXPHONECLIENTTAG, obj._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCarAddUrl(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CARADDURL);
				return;
			}
			jsonObj.put(FIELD_CARADDURL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCarInfoList(List<BXSalesClientCarInfo> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CARINFOLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXSalesClientCarInfo item : obj) {
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_CARINFOLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCardInfoList(List<BXClientExtendCardInfo> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CARDINFOLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXClientExtendCardInfo item : obj) {
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_CARDINFOLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCardNo(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CARDNO);
				return;
			}
			jsonObj.put(FIELD_CARDNO, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCardType(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CARDTYPE);
				return;
			}
			jsonObj.put(FIELD_CARDTYPE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCid(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CID);
				return;
			}
			jsonObj.put(FIELD_CID, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCity(Long obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CITY);
				return;
			}
			jsonObj.put(FIELD_CITY, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setClientAccountNumberList(List<BXSalesUserClientAccountNumber> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CLIENTACCOUNTNUMBERLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXSalesUserClientAccountNumber item : obj) {
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_CLIENTACCOUNTNUMBERLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setClientAnalysis(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CLIENTANALYSIS);
				return;
			}
			jsonObj.put(FIELD_CLIENTANALYSIS, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setClientAnalysisUrl(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_CLIENTANALYSISURL);
				return;
			}
			jsonObj.put(FIELD_CLIENTANALYSISURL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCounty(Long obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_COUNTY);
				return;
			}
			jsonObj.put(FIELD_COUNTY, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * String items are added unchanged. A null item becomes a null array entry, and a null list
	 * removes "emailList".
	 */
	public static void setEmailList(List<String> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_EMAILLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (String item : obj) {
				array.add(item);
			}
			jsonObj.put(FIELD_EMAILLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * No null branch exists because the parameter is primitive. Boolean.valueOf supplies the
	 * stored value.
	 */
	public static void setHasBeenRelated(boolean obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			jsonObj.put(FIELD_HASBEENRELATED, Boolean.valueOf(obj));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHeight(Double obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_HEIGHT);
				return;
			}
			jsonObj.put(FIELD_HEIGHT, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLogoImg(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_LOGOIMG);
				return;
			}
			jsonObj.put(FIELD_LOGOIMG, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMCount(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_MCOUNT);
				return;
			}
			jsonObj.put(FIELD_MCOUNT, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMail(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_MAIL);
				return;
			}
			jsonObj.put(FIELD_MAIL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMajorInfo(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_MAJORINFO);
				return;
			}
			jsonObj.put(FIELD_MAJORINFO, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMobile(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_MOBILE);
				return;
			}
			jsonObj.put(FIELD_MOBILE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as setEmailList but for "mobileList". An empty list stores [] rather than removing the
	 * key.
	 */
	public static void setMobileList(List<String> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_MOBILELIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (String item : obj) {
				array.add(item);
			}
			jsonObj.put(FIELD_MOBILELIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setName(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_NAME);
				return;
			}
			jsonObj.put(FIELD_NAME, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setNewUserTag(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_NEWUSERTAG);
				return;
			}
			jsonObj.put(FIELD_NEWUSERTAG, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Array of BXPlanbookResult raw forms. Items are read once here, so later changes to them need
	 * another call.
	 */
	public static void setPlanbookList(List<BXPlanbookResult> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_PLANBOOKLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXPlanbookResult item : obj) {
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_PLANBOOKLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPlanbookNum(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_PLANBOOKNUM);
				return;
			}
			jsonObj.put(FIELD_PLANBOOKNUM, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPolicyClearUpUrl(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_POLICYCLEARUPURL);
				return;
			}
			jsonObj.put(FIELD_POLICYCLEARUPURL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Array of BXInsurePolicy raw forms. A failure while building the array is printed, and the
	 * key then keeps its previous value.
	 */
	public static void setPolicyList(List<BXInsurePolicy> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_POLICYLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXInsurePolicy item : obj) {
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_POLICYLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPolicyName(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_POLICYNAME);
				return;
			}
			jsonObj.put(FIELD_POLICYNAME, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPolicyNum(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_POLICYNUM);
				return;
			}
			jsonObj.put(FIELD_POLICYNUM, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPolicyNumberText(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_POLICYNUMBERTEXT);
				return;
			}
			jsonObj.put(FIELD_POLICYNUMBERTEXT, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setProvince(Long obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_PROVINCE);
				return;
			}
			jsonObj.put(FIELD_PROVINCE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Array of BXSalesClientRecordInfo raw forms stored under "recordInfoList".
	 */
	public static void setRecordInfoList(List<BXSalesClientRecordInfo> obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_RECORDINFOLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for (BXSalesClientRecordInfo item : obj) {
				array.add(item == null ? null : item._getAsObject(false));
			}
			jsonObj.put(FIELD_RECORDINFOLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRemarks(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_REMARKS);
				return;
			}
			jsonObj.put(FIELD_REMARKS, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSalesId(Long obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_SALESID);
				return;
			}
			jsonObj.put(FIELD_SALESID, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSex(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_SEX);
				return;
			}
			jsonObj.put(FIELD_SEX, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSmokeFlag(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_SMOKEFLAG);
				return;
			}
			jsonObj.put(FIELD_SMOKEFLAG, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSocialInsuranceFlag(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_SOCIALINSURANCEFLAG);
				return;
			}
			jsonObj.put(FIELD_SOCIALINSURANCEFLAG, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserType(Integer obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_USERTYPE);
				return;
			}
			jsonObj.put(FIELD_USERTYPE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setValidTime(Long obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_VALIDTIME);
				return;
			}
			jsonObj.put(FIELD_VALIDTIME, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setWechatName(String obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_WECHATNAME);
				return;
			}
			jsonObj.put(FIELD_WECHATNAME, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setWeight(Double obj, JSONObject jsonObj) {
		if(jsonObj == null)return;
		try {
			if(obj == null){
				jsonObj.remove(FIELD_WEIGHT);
				return;
			}
			jsonObj.put(FIELD_WEIGHT, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns whatever getActivityNumObj yields, null included. No default value is substituted.
	 */
	public static Integer getActivityNum(JSONObject obj) {
		Integer value = BXSalesClient.getActivityNumObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts the "activityNum" value with Integer.class. Any exception from ConvertUtils is
	 * printed and returned as null.
	 */
	public static Integer getActivityNumObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ACTIVITYNUM), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<BXActivityRecord> getActivityRecordList(JSONObject obj) {
		List<BXActivityRecord> value = BXSalesClient.getActivityRecordListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Passes List.class plus the element class from the generic type table. The result is cast
	 * unchecked to the typed list.
	 */
	@SuppressWarnings("unchecked")
	public static List<BXActivityRecord> getActivityRecordListObj(JSONObject obj) {
		try {
			return (List<BXActivityRecord>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ACTIVITYRECORDLIST), List.class, _getGenricFieldTypeStatic(FIELD_ACTIVITYRECORDLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getAddChannelCode(JSONObject obj) {
		Integer value = BXSalesClient.getAddChannelCodeObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "addChannelCode" with Integer.class. A null JSON object is treated the same as a
	 * missing key.
	 */
	public static Integer getAddChannelCodeObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ADDCHANNELCODE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getAddType(JSONObject obj) {
		Integer value = BXSalesClient.getAddTypeObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getAddTypeObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ADDTYPE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getAddress(JSONObject obj) {
		String value = BXSalesClient.getAddressObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static List<BXClientExtendAddressInfo> getAddressInfoList(JSONObject obj) {
		List<BXClientExtendAddressInfo> value = BXSalesClient.getAddressInfoListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	@SuppressWarnings("unchecked")
	public static List<BXClientExtendAddressInfo> getAddressInfoListObj(JSONObject obj) {
		try {
			return (List<BXClientExtendAddressInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ADDRESSINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_ADDRESSINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	/**
	 * Converts "address" with String.class. A missing key passes null to ConvertUtils.
	 */
	public static String getAddressObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ADDRESS), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Double getAnnualIncome(JSONObject obj) {
		Double value = BXSalesClient.getAnnualIncomeObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "annualIncome" with Double.class, returning null on any exception.
	 */
	public static Double getAnnualIncomeObj(JSONObject obj) {
		try {
			return (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ANNUALINCOME), Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getBirthDayText(JSONObject obj) {
		String value = BXSalesClient.getBirthDayTextObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getBirthDayTextObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BIRTHDAYTEXT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Long getBirthday(JSONObject obj) {
		Long value = BXSalesClient.getBirthdayObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static BXPhoneClientTag getBxPhoneClientTag(JSONObject obj) {
		BXPhoneClientTag value = BXSalesClient.getBxPhoneClientTagObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts the nested JSON under "bxPhoneClientTag" to BXPhoneClientTag.class with no generic
	 * element types.
	 */
	public static BXPhoneClientTag getBxPhoneClientTagObj(JSONObject obj) {
		try {
			return (BXPhoneClientTag) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BXPHONECLIENTTAG), BXPhoneClientTag.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getCarAddUrl(JSONObject obj) {
		String value = BXSalesClient.getCarAddUrlObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getCarAddUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CARADDURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<BXSalesClientCarInfo> getCarInfoList(JSONObject obj) {
		List<BXSalesClientCarInfo> value = BXSalesClient.getCarInfoListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	@SuppressWarnings("unchecked")
	public static List<BXSalesClientCarInfo> getCarInfoListObj(JSONObject obj) {
		try {
			return (List<BXSalesClientCarInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CARINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_CARINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<BXClientExtendCardInfo> getCardInfoList(JSONObject obj) {
		List<BXClientExtendCardInfo> value = BXSalesClient.getCardInfoListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * List conversion using the element class registered for "cardInfoList".
	 */
	@SuppressWarnings("unchecked")
	public static List<BXClientExtendCardInfo> getCardInfoListObj(JSONObject obj) {
		try {
			return (List<BXClientExtendCardInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CARDINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_CARDINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getCardNo(JSONObject obj) {
		String value = BXSalesClient.getCardNoObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getCardNoObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CARDNO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getCardType(JSONObject obj) {
		Integer value = BXSalesClient.getCardTypeObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getCardTypeObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CARDTYPE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getCid(JSONObject obj) {
		String value = BXSalesClient.getCidObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getCidObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Long getCity(JSONObject obj) {
		Long value = BXSalesClient.getCityObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "city" with Long.class. County and province use the same call on their own keys.
	 */
	public static Long getCityObj(JSONObject obj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CITY), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<BXSalesUserClientAccountNumber> getClientAccountNumberList(JSONObject obj) {
		List<BXSalesUserClientAccountNumber> value = BXSalesClient.getClientAccountNumberListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	@SuppressWarnings("unchecked")
	public static List<BXSalesUserClientAccountNumber> getClientAccountNumberListObj(JSONObject obj) {
		try {
			return (List<BXSalesUserClientAccountNumber>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLIENTACCOUNTNUMBERLIST), List.class, _getGenricFieldTypeStatic(FIELD_CLIENTACCOUNTNUMBERLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getClientAnalysis(JSONObject obj) {
		Integer value = BXSalesClient.getClientAnalysisObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getClientAnalysisObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLIENTANALYSIS), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getClientAnalysisUrl(JSONObject obj) {
		String value = BXSalesClient.getClientAnalysisUrlObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getClientAnalysisUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLIENTANALYSISURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Long getCounty(JSONObject obj) {
		Long value = BXSalesClient.getCountyObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Long getCountyObj(JSONObject obj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COUNTY), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<String> getEmailList(JSONObject obj) {
		List<String> value = BXSalesClient.getEmailListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * String list conversion. The element class comes from the generic type table, so the table
	 * must be initialised first, which _getGenricFieldTypeStatic does.
	 */
	@SuppressWarnings("unchecked")
	public static List<String> getEmailListObj(JSONObject obj) {
		try {
			return (List<String>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_EMAILLIST), List.class, _getGenricFieldTypeStatic(FIELD_EMAILLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	/**
	 * Substitutes false when the helper gives null, so a missing key and a stored false return the
	 * same result.
	 */
	public static boolean getHasBeenRelated(JSONObject obj) {
		Boolean value = BXSalesClient.getHasBeenRelatedObj(obj);
		if (value != null) {
			return value;
		}
		return (false);
	}

	/**
	 * Converts "hasBeenRelated" with Boolean.class. The null result on failure is what the
	 * wrappers above map to false.
	 */
	public static Boolean getHasBeenRelatedObj(JSONObject obj) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASBEENRELATED), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Double getHeight(JSONObject obj) {
		Double value = BXSalesClient.getHeightObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Double getHeightObj(JSONObject obj) {
		try {
			return (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HEIGHT), Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getLogoImg(JSONObject obj) {
		String value = BXSalesClient.getLogoImgObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getLogoImgObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LOGOIMG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getMCount(JSONObject obj) {
		Integer value = BXSalesClient.getMCountObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "mCount" with Integer.class. The key keeps its lower-case first letter.
	 */
	public static Integer getMCountObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MCOUNT), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getMail(JSONObject obj) {
		String value = BXSalesClient.getMailObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getMailObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MAIL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getMajorInfo(JSONObject obj) {
		String value = BXSalesClient.getMajorInfoObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getMajorInfoObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MAJORINFO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getMobile(JSONObject obj) {
		String value = BXSalesClient.getMobileObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static List<String> getMobileList(JSONObject obj) {
		List<String> value = BXSalesClient.getMobileListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "mobileList" as a String list via the generic type table.
	 */
	@SuppressWarnings("unchecked")
	public static List<String> getMobileListObj(JSONObject obj) {
		try {
			return (List<String>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MOBILELIST), List.class, _getGenricFieldTypeStatic(FIELD_MOBILELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getMobileObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MOBILE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getName(JSONObject obj) {
		String value = BXSalesClient.getNameObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getNameObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getNewUserTag(JSONObject obj) {
		Integer value = BXSalesClient.getNewUserTagObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getNewUserTagObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NEWUSERTAG), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<BXPlanbookResult> getPlanbookList(JSONObject obj) {
		List<BXPlanbookResult> value = BXSalesClient.getPlanbookListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "planbookList" with BXPlanbookResult elements from the generic type table.
	 */
	@SuppressWarnings("unchecked")
	public static List<BXPlanbookResult> getPlanbookListObj(JSONObject obj) {
		try {
			return (List<BXPlanbookResult>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PLANBOOKLIST), List.class, _getGenricFieldTypeStatic(FIELD_PLANBOOKLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getPlanbookNum(JSONObject obj) {
		Integer value = BXSalesClient.getPlanbookNumObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getPlanbookNumObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PLANBOOKNUM), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getPolicyClearUpUrl(JSONObject obj) {
		String value = BXSalesClient.getPolicyClearUpUrlObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getPolicyClearUpUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POLICYCLEARUPURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<BXInsurePolicy> getPolicyList(JSONObject obj) {
		List<BXInsurePolicy> value = BXSalesClient.getPolicyListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "policyList" with BXInsurePolicy elements from the generic type table.
	 */
	@SuppressWarnings("unchecked")
	public static List<BXInsurePolicy> getPolicyListObj(JSONObject obj) {
		try {
			return (List<BXInsurePolicy>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POLICYLIST), List.class, _getGenricFieldTypeStatic(FIELD_POLICYLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getPolicyName(JSONObject obj) {
		String value = BXSalesClient.getPolicyNameObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getPolicyNameObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POLICYNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getPolicyNum(JSONObject obj) {
		Integer value = BXSalesClient.getPolicyNumObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getPolicyNumObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POLICYNUM), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getPolicyNumberText(JSONObject obj) {
		String value = BXSalesClient.getPolicyNumberTextObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getPolicyNumberTextObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POLICYNUMBERTEXT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Long getProvince(JSONObject obj) {
		Long value = BXSalesClient.getProvinceObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Long getProvinceObj(JSONObject obj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PROVINCE), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static List<BXSalesClientRecordInfo> getRecordInfoList(JSONObject obj) {
		List<BXSalesClientRecordInfo> value = BXSalesClient.getRecordInfoListObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "recordInfoList" with BXSalesClientRecordInfo elements from the generic type table.
	 */
	@SuppressWarnings("unchecked")
	public static List<BXSalesClientRecordInfo> getRecordInfoListObj(JSONObject obj) {
		try {
			return (List<BXSalesClientRecordInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RECORDINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_RECORDINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getRemarks(JSONObject obj) {
		String value = BXSalesClient.getRemarksObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getRemarksObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REMARKS), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Long getSalesId(JSONObject obj) {
		Long value = BXSalesClient.getSalesIdObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "salesId" with Long.class, returning null on any exception.
	 */
	public static Long getSalesIdObj(JSONObject obj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SALESID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getSex(JSONObject obj) {
		Integer value = BXSalesClient.getSexObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getSexObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SEX), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getSmokeFlag(JSONObject obj) {
		Integer value = BXSalesClient.getSmokeFlagObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getSmokeFlagObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SMOKEFLAG), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getSocialInsuranceFlag(JSONObject obj) {
		Integer value = BXSalesClient.getSocialInsuranceFlagObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Integer getSocialInsuranceFlagObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SOCIALINSURANCEFLAG), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Integer getUserType(JSONObject obj) {
		Integer value = BXSalesClient.getUserTypeObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "userType" with Integer.class. A null JSON object gives null.
	 */
	public static Integer getUserTypeObj(JSONObject obj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_USERTYPE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Long getValidTime(JSONObject obj) {
		Long value = BXSalesClient.getValidTimeObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static Long getValidTimeObj(JSONObject obj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_VALIDTIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static String getWechatName(JSONObject obj) {
		String value = BXSalesClient.getWechatNameObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	public static String getWechatNameObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_WECHATNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	public static Double getWeight(JSONObject obj) {
		Double value = BXSalesClient.getWeightObj(obj);
		if (value != null) {
			return value;
		}
		return (null);
	}

	/**
	 * Converts "weight" with Double.class. This is the last of the static readers and follows the
	 * same null and exception handling.
	 */
	public static Double getWeightObj(JSONObject obj) {
		try {
			return (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_WEIGHT), Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (null);
	}

	/**
	 * Lookup used by every list reader. A null name returns null without locking, and other names
	 * trigger the one-time table setup first.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	// Lazily fills the field name, confusion name and field type tables once per class.
	private static void checkAndInitial() {
		// Every caller goes through this class lock, so a second thread waits until all four
		// tables are filled. It cannot see the partly filled mFieldTypeMap that is assigned below
		// before its entries are added.
		synchronized (BXSalesClient.class) {
			// mFieldTypeMap doubles as the done marker. Once it is non-null, later calls return
			// immediately.
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			// Every entry maps a field to itself, which is why the confusion conversions in this
			// class only copy or return the object.
			mFieldToConfusionMap.put("actSource", "actSource");
			mFieldToConfusionMap.put("activityNum", "activityNum");
			mFieldToConfusionMap.put("activityRecordList", "activityRecordList");
			mFieldToConfusionMap.put("addChannelCode", "addChannelCode");
			mFieldToConfusionMap.put("addType", "addType");
			mFieldToConfusionMap.put("address", "address");
			mFieldToConfusionMap.put("addressInfoList", "addressInfoList");
			mFieldToConfusionMap.put("annualIncome", "annualIncome");
			mFieldToConfusionMap.put("birthDayText", "birthDayText");
			mFieldToConfusionMap.put("birthday", "birthday");
			mFieldToConfusionMap.put("bxPhoneClientTag", "bxPhoneClientTag");
			mFieldToConfusionMap.put("carAddUrl", "carAddUrl");
			mFieldToConfusionMap.put("carInfoList", "carInfoList");
			mFieldToConfusionMap.put("cardInfoList", "cardInfoList");
			mFieldToConfusionMap.put("cardNo", "cardNo");
			mFieldToConfusionMap.put("cardType", "cardType");
			mFieldToConfusionMap.put("cid", "cid");
			mFieldToConfusionMap.put("city", "city");
			mFieldToConfusionMap.put("clientAccountNumberList", "clientAccountNumberList");
			mFieldToConfusionMap.put("clientAnalysis", "clientAnalysis");
			mFieldToConfusionMap.put("clientAnalysisUrl", "clientAnalysisUrl");
			mFieldToConfusionMap.put("county", "county");
			mFieldToConfusionMap.put("emailList", "emailList");
			mFieldToConfusionMap.put("hasBeenRelated", "hasBeenRelated");
			mFieldToConfusionMap.put("height", "height");
			mFieldToConfusionMap.put("logoImg", "logoImg");
			mFieldToConfusionMap.put("mCount", "mCount");
			mFieldToConfusionMap.put("mail", "mail");
			mFieldToConfusionMap.put("majorInfo", "majorInfo");
			mFieldToConfusionMap.put("mobile", "mobile");
			mFieldToConfusionMap.put("mobileList", "mobileList");
			mFieldToConfusionMap.put("name", "name");
			mFieldToConfusionMap.put("newUserTag", "newUserTag");
			mFieldToConfusionMap.put("planbookList", "planbookList");
			mFieldToConfusionMap.put("planbookNum", "planbookNum");
			mFieldToConfusionMap.put("policyClearUpUrl", "policyClearUpUrl");
			mFieldToConfusionMap.put("policyList", "policyList");
			mFieldToConfusionMap.put("policyName", "policyName");
			mFieldToConfusionMap.put("policyNum", "policyNum");
			mFieldToConfusionMap.put("policyNumberText", "policyNumberText");
			mFieldToConfusionMap.put("province", "province");
			mFieldToConfusionMap.put("recordInfoList", "recordInfoList");
			mFieldToConfusionMap.put("remarks", "remarks");
			mFieldToConfusionMap.put("salesId", "salesId");
			mFieldToConfusionMap.put("sex", "sex");
			mFieldToConfusionMap.put("smokeFlag", "smokeFlag");
			mFieldToConfusionMap.put("socialInsuranceFlag", "socialInsuranceFlag");
			mFieldToConfusionMap.put("userType", "userType");
			mFieldToConfusionMap.put("validTime", "validTime");
			mFieldToConfusionMap.put("wechatName", "wechatName");
			mFieldToConfusionMap.put("weight", "weight");
			// Mirror of the table above. Reading either table with a known name gives back that
			// same name.
			mConfusionToFieldMap.put("actSource", "actSource");
			mConfusionToFieldMap.put("activityNum", "activityNum");
			mConfusionToFieldMap.put("activityRecordList", "activityRecordList");
			mConfusionToFieldMap.put("addChannelCode", "addChannelCode");
			mConfusionToFieldMap.put("addType", "addType");
			mConfusionToFieldMap.put("address", "address");
			mConfusionToFieldMap.put("addressInfoList", "addressInfoList");
			mConfusionToFieldMap.put("annualIncome", "annualIncome");
			mConfusionToFieldMap.put("birthDayText", "birthDayText");
			mConfusionToFieldMap.put("birthday", "birthday");
			mConfusionToFieldMap.put("bxPhoneClientTag", "bxPhoneClientTag");
			mConfusionToFieldMap.put("carAddUrl", "carAddUrl");
			mConfusionToFieldMap.put("carInfoList", "carInfoList");
			mConfusionToFieldMap.put("cardInfoList", "cardInfoList");
			mConfusionToFieldMap.put("cardNo", "cardNo");
			mConfusionToFieldMap.put("cardType", "cardType");
			mConfusionToFieldMap.put("cid", "cid");
			mConfusionToFieldMap.put("city", "city");
			mConfusionToFieldMap.put("clientAccountNumberList", "clientAccountNumberList");
			mConfusionToFieldMap.put("clientAnalysis", "clientAnalysis");
			mConfusionToFieldMap.put("clientAnalysisUrl", "clientAnalysisUrl");
			mConfusionToFieldMap.put("county", "county");
			mConfusionToFieldMap.put("emailList", "emailList");
			mConfusionToFieldMap.put("hasBeenRelated", "hasBeenRelated");
			mConfusionToFieldMap.put("height", "height");
			mConfusionToFieldMap.put("logoImg", "logoImg");
			mConfusionToFieldMap.put("mCount", "mCount");
			mConfusionToFieldMap.put("mail", "mail");
			mConfusionToFieldMap.put("majorInfo", "majorInfo");
			mConfusionToFieldMap.put("mobile", "mobile");
			mConfusionToFieldMap.put("mobileList", "mobileList");
			mConfusionToFieldMap.put("name", "name");
			mConfusionToFieldMap.put("newUserTag", "newUserTag");
			mConfusionToFieldMap.put("planbookList", "planbookList");
			mConfusionToFieldMap.put("planbookNum", "planbookNum");
			mConfusionToFieldMap.put("policyClearUpUrl", "policyClearUpUrl");
			mConfusionToFieldMap.put("policyList", "policyList");
			mConfusionToFieldMap.put("policyName", "policyName");
			mConfusionToFieldMap.put("policyNum", "policyNum");
			mConfusionToFieldMap.put("policyNumberText", "policyNumberText");
			mConfusionToFieldMap.put("province", "province");
			mConfusionToFieldMap.put("recordInfoList", "recordInfoList");
			mConfusionToFieldMap.put("remarks", "remarks");
			mConfusionToFieldMap.put("salesId", "salesId");
			mConfusionToFieldMap.put("sex", "sex");
			mConfusionToFieldMap.put("smokeFlag", "smokeFlag");
			mConfusionToFieldMap.put("socialInsuranceFlag", "socialInsuranceFlag");
			mConfusionToFieldMap.put("userType", "userType");
			mConfusionToFieldMap.put("validTime", "validTime");
			mConfusionToFieldMap.put("wechatName", "wechatName");
			mConfusionToFieldMap.put("weight", "weight");
			// Declared field classes, one per key in the name tables, returned by _getFieldType.
			mFieldTypeMap.put("actSource", String.class);
			mFieldTypeMap.put("activityNum", Integer.class);
			mFieldTypeMap.put("activityRecordList", List.class);
			mFieldTypeMap.put("addChannelCode", Integer.class);
			mFieldTypeMap.put("addType", Integer.class);
			mFieldTypeMap.put("address", String.class);
			mFieldTypeMap.put("addressInfoList", List.class);
			mFieldTypeMap.put("annualIncome", Double.class);
			mFieldTypeMap.put("birthDayText", String.class);
			mFieldTypeMap.put("birthday", Long.class);
			mFieldTypeMap.put("bxPhoneClientTag", BXPhoneClientTag.class);
			mFieldTypeMap.put("carAddUrl", String.class);
			mFieldTypeMap.put("carInfoList", List.class);
			mFieldTypeMap.put("cardInfoList", List.class);
			mFieldTypeMap.put("cardNo", String.class);
			mFieldTypeMap.put("cardType", Integer.class);
			mFieldTypeMap.put("cid", String.class);
			mFieldTypeMap.put("city", Long.class);
			mFieldTypeMap.put("clientAccountNumberList", List.class);
			mFieldTypeMap.put("clientAnalysis", Integer.class);
			mFieldTypeMap.put("clientAnalysisUrl", String.class);
			mFieldTypeMap.put("county", Long.class);
			mFieldTypeMap.put("emailList", List.class);
			// Primitive boolean.class matches the primitive type used by the hasBeenRelated
			// getters and setters.
			mFieldTypeMap.put("hasBeenRelated", boolean.class);
			mFieldTypeMap.put("height", Double.class);
			mFieldTypeMap.put("logoImg", String.class);
			mFieldTypeMap.put("mCount", Integer.class);
			mFieldTypeMap.put("mail", String.class);
			mFieldTypeMap.put("majorInfo", String.class);
			mFieldTypeMap.put("mobile", String.class);
			mFieldTypeMap.put("mobileList", List.class);
			mFieldTypeMap.put("name", String.class);
			mFieldTypeMap.put("newUserTag", Integer.class);
			mFieldTypeMap.put("planbookList", List.class);
			mFieldTypeMap.put("planbookNum", Integer.class);
			mFieldTypeMap.put("policyClearUpUrl", String.class);
			mFieldTypeMap.put("policyList", List.class);
			mFieldTypeMap.put("policyName", String.class);
			mFieldTypeMap.put("policyNum", Integer.class);
			mFieldTypeMap.put("policyNumberText", String.class);
			mFieldTypeMap.put("province", Long.class);
			mFieldTypeMap.put("recordInfoList", List.class);
			mFieldTypeMap.put("remarks", String.class);
			mFieldTypeMap.put("salesId", Long.class);
			mFieldTypeMap.put("sex", Integer.class);
			mFieldTypeMap.put("smokeFlag", Integer.class);
			mFieldTypeMap.put("socialInsuranceFlag", Integer.class);
			mFieldTypeMap.put("userType", Integer.class);
			mFieldTypeMap.put("validTime", Long.class);
			mFieldTypeMap.put("wechatName", String.class);
			mFieldTypeMap.put("weight", Double.class);
			// Only list fields get an entry here, each with a one-element array naming the item
			// class that ConvertUtils converts array entries to.
			mGenricFieldTypeMap.put("activityRecordList", new Class<?>[]{BXActivityRecord.class});
			mGenricFieldTypeMap.put("addressInfoList", new Class<?>[]{BXClientExtendAddressInfo.class});
			mGenricFieldTypeMap.put("carInfoList", new Class<?>[]{BXSalesClientCarInfo.class});
			mGenricFieldTypeMap.put("cardInfoList", new Class<?>[]{BXClientExtendCardInfo.class});
			mGenricFieldTypeMap.put("clientAccountNumberList", new Class<?>[]{BXSalesUserClientAccountNumber.class});
			mGenricFieldTypeMap.put("emailList", new Class<?>[]{String.class});
			mGenricFieldTypeMap.put("mobileList", new Class<?>[]{String.class});
			mGenricFieldTypeMap.put("planbookList", new Class<?>[]{BXPlanbookResult.class});
			mGenricFieldTypeMap.put("policyList", new Class<?>[]{BXInsurePolicy.class});
			mGenricFieldTypeMap.put("recordInfoList", new Class<?>[]{BXSalesClientRecordInfo.class});
		}
	}

	/**
	 * Counterpart of confusionToRawObject. With identity names it returns obj itself or a
	 * JSONObject.clone copy of it.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if (obj == null) {
			return obj;
		}
		return clone ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}

	/**
	 * A null mObj gives "{}", so a fresh wrapper and one backed by an empty JSONObject print the
	 * same text. Otherwise the result is the JSON text of mObj.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

}
