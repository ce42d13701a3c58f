/*
 * Wraps a fastjson JSONObject holding five live-video currency fields and gives typed access to
 * them. Static get and set methods read or write one field on any JSONObject, converting through
 * ConvertUtils, printing and swallowing any exception and returning null or false instead. The
 * instance getters call those statics on the backing mObj and keep non-null results in a
 * per-instance value cache. The instance setters update cache, JSON and observer in that order.
 * Constructors, createFrom and convertFrom load mObj from a JSONObject, another BaseInterface
 * model or a JSON string, and clear the cache whenever they replace mObj.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instance state is the backing mObj, a changed flag, an optional observer and the value cache.
 * mChanged becomes true in every setter, _setField and merge, and false in each convertFrom call
 * with non-null input, even one that then returns false.
 */
public class BXVideoLiveCurrencyInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
	public final static String FIELD_CURRENCY = "currency";
	public final static String FIELD_CURRENCYLIST = "currencyList";
	public final static String FIELD_HASTICKET = "hasTicket";
	public final static String FIELD_TICKETCUR = "ticketCur";
	public final static String FIELD_TICKETIMG = "ticketImg";
	/**
	 * Each _CONFUSION constant holds the same string as its plain name, so the field and confusion
	 * maps built below return every known name unchanged.
	 */
	public final static String FIELD_CURRENCY_CONFUSION = "currency";
	public final static String FIELD_CURRENCYLIST_CONFUSION = "currencyList";
	public final static String FIELD_HASTICKET_CONFUSION = "hasTicket";
	public final static String FIELD_TICKETCUR_CONFUSION = "ticketCur";
	public final static String FIELD_TICKETIMG_CONFUSION = "ticketImg";
	/**
	 * These four static maps stay null until checkAndInitial fills them; every reader calls
	 * checkAndInitial first.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Being false, it lets _getAsObject hand back mObj directly whenever the caller does not ask
	 * for the confusion form.
	 */
	private static final boolean mHasConfusionField = false;
	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Created only when a first non-null value is cached. ConcurrentHashMap rejects null values,
	 * so a null means "remove the entry" throughout.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	public BXVideoLiveCurrencyInfo(){
	}

	public BXVideoLiveCurrencyInfo(JSONObject aObj,boolean aIsConfusion){
		this(aObj,aIsConfusion,false);
	}

	/**
	 * The result of convertFrom is ignored here, so a null aObj leaves mObj null. Without aCopy
	 * the instance shares the caller's JSONObject, and writes through either side show in both.
	 */
	public BXVideoLiveCurrencyInfo(JSONObject aObj,boolean aIsConfusion,boolean aCopy){
		this();
		convertFrom(aObj,aIsConfusion,aCopy);
	}

	public BXVideoLiveCurrencyInfo(BaseInterface aModel){
		this(aModel,false,false);
	}

	public BXVideoLiveCurrencyInfo(BaseInterface aModel,boolean aIsConfusion){
		this(aModel,aIsConfusion,false);
	}

	/**
	 * For a model, aIsConfusion has no effect: mObj becomes whatever aModel._getAsObject(false,
	 * aCopy) returns, cast to JSONObject.
	 */
	public BXVideoLiveCurrencyInfo(BaseInterface aModel,boolean aIsConfusion,boolean aCopy){
		this();
		convertFrom(aModel,aIsConfusion,aCopy);
	}

	/**
	 * A null field gives null. Only currencyList has an entry, its element class. Every other
	 * field, and any unknown name, gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String aField){
		if (aField == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(aField);
	}

	/**
	 * The null check on mFieldTypeMap inside the class lock means the maps are built once. Later
	 * calls only take the lock and return.
	 */
	private static void checkAndInitial(){
		synchronized(BXVideoLiveCurrencyInfo.class){
			if (mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_CURRENCY,FIELD_CURRENCY_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CURRENCYLIST,FIELD_CURRENCYLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASTICKET,FIELD_HASTICKET_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TICKETCUR,FIELD_TICKETCUR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TICKETIMG,FIELD_TICKETIMG_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CURRENCY,FIELD_CURRENCY);
			mConfusionToFieldMap.put(FIELD_CURRENCYLIST,FIELD_CURRENCYLIST);
			mConfusionToFieldMap.put(FIELD_HASTICKET,FIELD_HASTICKET);
			mConfusionToFieldMap.put(FIELD_TICKETCUR,FIELD_TICKETCUR);
			mConfusionToFieldMap.put(FIELD_TICKETIMG,FIELD_TICKETIMG);
			mFieldTypeMap.put(FIELD_CURRENCY,Long.class);
			mFieldTypeMap.put(FIELD_CURRENCYLIST,List.class);
			mFieldTypeMap.put(FIELD_HASTICKET,boolean.class);
			mFieldTypeMap.put(FIELD_TICKETCUR,Long.class);
			mFieldTypeMap.put(FIELD_TICKETIMG,String.class);
			//init jsonarray type generic class
			mGenricFieldTypeMap.put(FIELD_CURRENCYLIST,new Class<?>[]{BXVideoLiveCurrencyList.class});
		}
	}

	public static BXVideoLiveCurrencyInfo createFrom(JSONObject aObj,boolean aIsConfusion){
		return createFrom((Object)aObj,aIsConfusion,false);
	}

	public static BXVideoLiveCurrencyInfo createFrom(JSONObject aObj,boolean aIsConfusion,boolean aCopy){
		return createFrom((Object)aObj,aIsConfusion,aCopy);
	}

	public static BXVideoLiveCurrencyInfo createFrom(BaseInterface aModel){
		return createFrom((Object)aModel,false,false);
	}

	public static BXVideoLiveCurrencyInfo createFrom(BaseInterface aModel,boolean aIsConfusion){
		return createFrom((Object)aModel,aIsConfusion,false);
	}

	public static BXVideoLiveCurrencyInfo createFrom(BaseInterface aModel,boolean aIsConfusion,boolean aCopy){
		return createFrom((Object)aModel,aIsConfusion,aCopy);
	}

	/**
	 * Returns null when convertFrom fails. Failure covers null input, a type other than
	 * JSONObject, BaseInterface or String, and a String not starting with "{". For example, "[1]"
	 * and " {}" with a leading space both give null.
	 */
	public static BXVideoLiveCurrencyInfo createFrom(Object aObj,boolean aIsConfusion,boolean aCopy){
		BXVideoLiveCurrencyInfo model = new BXVideoLiveCurrencyInfo();
		boolean result = model.convertFrom(aObj,aIsConfusion,aCopy);
		if (result){
			return model;
		}
		return null;
	}

	public static BXVideoLiveCurrencyInfo createFrom(String aObj){
		return createFrom((Object)aObj,false,false);
	}

	public static BXVideoLiveCurrencyInfo createFrom(String aObj,boolean aIsConfusion){
		return createFrom((Object)aObj,aIsConfusion,false);
	}

	public static BXVideoLiveCurrencyInfo createFrom(String aObj,boolean aIsConfusion,boolean aCopy){
		return createFrom((Object)aObj,aIsConfusion,aCopy);
	}

	/**
	 * Reads from the other model's own JSONObject. A null model, a missing key or a failed
	 * conversion all give null.
	 */
	public static Long currencyFrom(RpcConvertInterface aMemberObj){
	    Long result = null;
		if (aMemberObj == null){
			result = null;
		} else {
			result = getCurrencyObj(aMemberObj._getRpcJSONObject());
		}
		if (result != null){
			return result;
		}
		return null;
	}

	public static List<BXVideoLiveCurrencyList> currencyListFrom(RpcConvertInterface aMemberObj){
	    List<BXVideoLiveCurrencyList> result = null;
		if (aMemberObj == null){
			result = null;
		} else {
			result = getCurrencyListObj(aMemberObj._getRpcJSONObject());
		}
		if (result != null){
			return result;
		}
		return null;
	}

	public static Long getCurrency(JSONObject aObj){
		Long result = getCurrencyObj(aObj);
		if (result != null){
			return result;
		}
		return null;
	}

	public static List<BXVideoLiveCurrencyList> getCurrencyList(JSONObject aObj){
		List<BXVideoLiveCurrencyList> result = getCurrencyListObj(aObj);
		if (result != null){
			return result;
		}
		return null;
	}

	/**
	 * The element class from the generic map lets ConvertUtils build typed list elements. The cast
	 * is unchecked, so the element type is only as right as that map entry.
	 */
	public static List<BXVideoLiveCurrencyList> getCurrencyListObj(JSONObject aObj){
	    List<BXVideoLiveCurrencyList> result = null;
		try {
			Object obj = aObj == null ? null : aObj.get("currencyList");
			result = (List<BXVideoLiveCurrencyList>)ConvertUtils.jsonObjectToObject(obj,List.class,_getGenricFieldTypeStatic("currencyList"),0,false);
		} catch (Exception e){
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Absent key, JSON null and a failed conversion are not told apart: each yields null.
	 */
	public static Long getCurrencyObj(JSONObject aObj){
	    Long result = null;
		try {
			Object obj = aObj == null ? null : aObj.get("currency");
			result = (Long)ConvertUtils.jsonObjectToObject(obj,Long.class,null,0,false);
		} catch (Exception e){
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Returns false both for a stored false and for a missing or unconvertible value. Use
	 * getHasTicketObj to tell them apart.
	 */
	public static boolean getHasTicket(JSONObject aObj){
		Boolean result = getHasTicketObj(aObj);
		if (result != null){
			return result;
		}
		return false;
	}

	public static Boolean getHasTicketObj(JSONObject aObj){
	    Boolean result = null;
		try {
			Object obj = aObj == null ? null : aObj.get("hasTicket");
			result = (Boolean)ConvertUtils.jsonObjectToObject(obj,Boolean.class,null,0,false);
		} catch (Exception e){
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static Long getTicketCur(JSONObject aObj){
		Long result = getTicketCurObj(aObj);
		if (result != null){
			return result;
		}
		return null;
	}

	public static Long getTicketCurObj(JSONObject aObj){
	    Long result = null;
		try {
			Object obj = aObj == null ? null : aObj.get("ticketCur");
			result = (Long)ConvertUtils.jsonObjectToObject(obj,Long.class,null,0,false);
		} catch (Exception e){
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getTicketImg(JSONObject aObj){
		String result = getTicketImgObj(aObj);
		if (result != null){
			return result;
		}
		return null;
	}

	public static String getTicketImgObj(JSONObject aObj){
	    String result = null;
		try {
			Object obj = aObj == null ? null : aObj.get("ticketImg");
			result = (String)ConvertUtils.jsonObjectToObject(obj,String.class,null,0,false);
		} catch (Exception e){
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static boolean hasTicketFrom(RpcConvertInterface aMemberObj){
	    Boolean result = null;
		if (aMemberObj == null){
			result = null;
		} else {
			result = getHasTicketObj(aMemberObj._getRpcJSONObject());
		}
		if (result != null){
			return result;
		}
		return false;
	}

	/**
	 * A null value removes the key rather than storing JSON null, so serialized output omits the
	 * field.
	 */
	public static void setCurrency(Long aValue,JSONObject aObj){
	    if (aObj == null){
			return;
		}
		try {
			if (aValue == null){
				aObj.remove("currency");
				return;
			}
			aObj.put("currency",aValue == null ? null : aValue);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Builds a fresh JSONArray from each element's _getAsObject(false). Null elements stay as null
	 * entries, so a list [a, null] gives a two-entry array whose second entry is null.
	 */
	public static void setCurrencyList(List<BXVideoLiveCurrencyList> aValue,JSONObject aObj){
	    if (aObj == null){
			return;
		}
		try {
			if (aValue == null){
				aObj.remove("currencyList");
				return;
			}
			JSONArray jsonArray = null;
			if (aValue == null){
				jsonArray = null;
			} else {
				jsonArray = new JSONArray();
			}
			if (aValue != null){
				for (BXVideoLiveCurrencyList obj : aValue){
					jsonArray.add(obj == null ? null : obj._getAsObject(false));
				}
			}
			aObj.put("currencyList",jsonArray);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * A primitive cannot be null, so unlike the other setters this one always writes the key and
	 * never removes it.
	 */
	public static void setHasTicket(boolean aValue,JSONObject aObj){
	    if (aObj == null){
			return;
		}
		try {
			aObj.put("hasTicket",aValue);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static void setTicketCur(Long aValue,JSONObject aObj){
	    if (aObj == null){
			return;
		}
		try {
			if (aValue == null){
				aObj.remove("ticketCur");
				return;
			}
			aObj.put("ticketCur",aValue == null ? null : aValue);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static void setTicketImg(String aValue,JSONObject aObj){
	    if (aObj == null){
			return;
		}
		try {
			if (aValue == null){
				aObj.remove("ticketImg");
				return;
			}
			aObj.put("ticketImg",aValue);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static Long ticketCurFrom(RpcConvertInterface aMemberObj){
	    Long result = null;
		if (aMemberObj == null){
			result = null;
		} else {
			result = getTicketCurObj(aMemberObj._getRpcJSONObject());
		}
		if (result != null){
			return result;
		}
		return null;
	}

	public static String ticketImgFrom(RpcConvertInterface aMemberObj){
	    String result = null;
		if (aMemberObj == null){
			result = null;
		} else {
			result = getTicketImgObj(aMemberObj._getRpcJSONObject());
		}
		if (result != null){
			return result;
		}
		return null;
	}

	/**
	 * Keeps the map instance, if any, and empties it, so every typed getter re-reads mObj on its
	 * next call.
	 */
	protected void _clearCache(){
		if (mValueCache != null){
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
	public JSONObject _getAsJsonObject(boolean aIsConfusion){
		return (JSONObject)_getAsObject(false,aIsConfusion);
	}

	@Override
	public Number _getAsNumber(){
		// _getDefalutField returns null in this class, so this and _getAsString always return null
		// here.
		String field = _getDefalutField();
		if (field == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
		} catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean aIsConfusion){
		return _getAsObject(aIsConfusion,false);
	}

	@Override
	public Object _getAsObject(boolean aIsConfusion,boolean aCopy){
		// A null mObj is first replaced by an empty object, so the result is never null and later
		// calls work on that same object.
		if (mObj == null){
			checkAndCreate();
			return aCopy ? (JSONObject)mObj.clone() : mObj;
		}
		if (!aIsConfusion && !mHasConfusionField){
			return aCopy ? (JSONObject)mObj.clone() : mObj;
		}
		// Reached only when aIsConfusion is true. toConfusionObject here returns mObj or its
		// clone, like the branch above.
		return toConfusionObject(mObj,aCopy);
	}

	@Override
	public String _getAsString(){
		String field = _getDefalutField();
		if (field == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
		} catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String aName){
		checkAndInitial();
		// Unknown names give null. Known names come back unchanged, because each confusion
		// constant equals its field name.
		String confusionName = mFieldToConfusionMap.get(aName);
		if (confusionName == null){
			return null;
		}
		return confusionName;
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public Object _getField(String aField){
		if (mObj == null){
			return null;
		}
		return mObj.get(aField);
	}

	@Override
	public Class<?> _getFieldType(String aField){
		if (aField == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(aField);
	}

	/**
	 * A null result means a cache miss, because null values are never stored.
	 */
	protected Object _getFromCache(String aField){
		if (mValueCache == null){
			return null;
		}
		return mValueCache.get(aField);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String aField){
		return _getGenricFieldTypeStatic(aField);
	}

	/**
	 * Returns mObj itself, possibly null. Writing to it directly does not clear the value cache,
	 * so typed getters may keep returning old cached values.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public String _getRawName(String aConfusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(aConfusionName);
		if (rawName == null){
			return null;
		}
		return rawName;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	/**
	 * The cached entry is dropped before the write so the next typed getter re-reads the field. A
	 * null value is stored as an explicit JSON null, unlike the typed setters, which remove the
	 * key. On JSONException it returns false with mChanged already true and no observer call.
	 */
	@Override
	public boolean _setField(String aField,Object aVal){
		mChanged = true;
		checkAndCreate();
		_setToCache(aField,null);
		try {
			mObj.put(aField,aVal == null ? null : ConvertUtils.objectToJSONObject(aVal,aVal.getClass(),false));
		} catch (JSONException e){
			e.printStackTrace();
			return false;
		}
		if (mObserver != null){
			mObserver.onChanged(aField);
		}
		return true;
	}

	/**
	 * Only the backing object is replaced. mChanged is left as it is. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXVideoLiveCurrencyInfo _setJSONObject(JSONObject aObj){
		_clearCache();
		mObj = aObj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver aObserver){
		mObserver = aObserver;
	}

	/**
	 * Nothing is allocated when only a removal is asked for and no cache exists yet.
	 */
	protected void _setToCache(String aField,Object aValue){
		if (mValueCache == null){
			if (aValue == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if (aValue != null){
			mValueCache.put(aField,aValue);
		} else {
			mValueCache.remove(aField);
		}
	}

	protected void checkAndCreate(){
		if (mObj == null){
			mObj = new JSONObject();
		}
	}

	/**
	 * Builds a new instance over a clone of mObj. The observer, the changed flag and cached values
	 * are not carried over. If mObj is null, convertFrom fails and the clone's mObj stays null.
	 */
	@Override
	public Object clone(){
		return new BXVideoLiveCurrencyInfo(mObj,false,true);
	}

	public BXVideoLiveCurrencyInfo cloneThis(){
		return (BXVideoLiveCurrencyInfo)clone();
	}

	/**
	 * Renames no keys. It returns the same object, or its clone when aCopy is set, which matches
	 * the identity name maps.
	 */
	public JSONObject confusionToRawObject(JSONObject aObj,boolean aCopy){
		if (aObj == null){
			return aObj;
		}
		return aCopy ? (JSONObject)aObj.clone() : aObj;
	}

	@Override
	public boolean convertFrom(Object aObj){
		return convertFrom(aObj,false,false);
	}

	@Override
	public boolean convertFrom(Object aObj,boolean aIsConfusion){
		return convertFrom(aObj,aIsConfusion,false);
	}

	/**
	 * Each successful branch clears the cache before replacing mObj. Failing paths keep the old
	 * mObj and cache but still reset mChanged. A string starting with "{" is parsed into a new
	 * object, and aCopy then clones that again.
	 */
	@Override
	public boolean convertFrom(Object aObj,boolean aIsConfusion,boolean aCopy){
		if (aObj == null){
			return false;
		}
		mChanged = false;
		if (aObj instanceof JSONObject){
			_clearCache();
			JSONObject obj = (JSONObject)aObj;
			if (aIsConfusion){
				obj = confusionToRawObject(obj,aCopy);
			} else if (aCopy){
				obj = (JSONObject)obj.clone();
			}
			mObj = obj;
			return true;
		}
		if (aObj instanceof BaseInterface){
			_clearCache();
			JSONObject obj = (JSONObject)((BaseInterface)aObj)._getAsObject(false,aCopy);
			mObj = obj;
			return true;
		}
		if (aObj instanceof String){
			String objStr = (String)aObj;
			if (objStr.startsWith("{")){
				_clearCache();
				JSONObject obj = JSONObject.parseObject(objStr);
				if (aIsConfusion){
					obj = confusionToRawObject(obj,aCopy);
				} else if (aCopy){
					obj = (JSONObject)obj.clone();
				}
				mObj = obj;
				return true;
			}
		}
		return false;
	}

	/**
	 * With null, the instance reloads from itself. _getAsObject(true) yields mObj, creating it if
	 * absent, and convertFrom then keeps that same object, clears the cache and resets mChanged.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface aObj){
		if (aObj == null){
			aObj = this;
		}
		return convertFrom(aObj._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface aObj){
		return convertTo(aObj,false);
	}

	/**
	 * aIsSuper goes into the target's aCopy slot. The target therefore shares this mObj unless
	 * aIsSuper is true, and gets null if mObj is null.
	 */
	@Override
	public boolean convertTo(BaseInterface aObj,boolean aIsSuper){
		if (aObj == null){
			return false;
		}
		return aObj.convertFrom(mObj,false,aIsSuper);
	}

	/**
	 * Checks the cache first. On a miss it reads mObj and caches only a non-null result, so a
	 * missing field is re-read on every call. A null mObj returns null without touching the cache.
	 */
	public Long getCurrency(){
		if (mObj == null){
			return null;
		}
		Long result = (Long)_getFromCache("currency");
		if (result != null){
			return result;
		}
		result = getCurrencyObj(mObj);
		_setToCache("currency",result);
		if (result != null){
			return result;
		}
		return null;
	}

	/**
	 * On a cache hit the same List instance is returned each time, so callers share it.
	 */
	public List<BXVideoLiveCurrencyList> getCurrencyList(){
		if (mObj == null){
			return null;
		}
		List<BXVideoLiveCurrencyList> result = (List<BXVideoLiveCurrencyList>)_getFromCache("currencyList");
		if (result != null){
			return result;
		}
		result = getCurrencyListObj(mObj);
		_setToCache("currencyList",result);
		if (result != null){
			return result;
		}
		return null;
	}

	/**
	 * A stored false is cached as a non-null Boolean. Only a missing or unconvertible value leads
	 * to a re-read and a false default.
	 */
	public boolean getHasTicket(){
		if (mObj == null){
			return false;
		}
		Boolean result = (Boolean)_getFromCache("hasTicket");
		if (result != null){
			return result;
		}
		result = getHasTicketObj(mObj);
		_setToCache("hasTicket",result);
		if (result != null){
			return result;
		}
		return false;
	}

	public Long getTicketCur(){
		if (mObj == null){
			return null;
		}
		Long result = (Long)_getFromCache("ticketCur");
		if (result != null){
			return result;
		}
		result = getTicketCurObj(mObj);
		_setToCache("ticketCur",result);
		if (result != null){
			return result;
		}
		return null;
	}

	public String getTicketImg(){
		if (mObj == null){
			return null;
		}
		String result = (String)_getFromCache("ticketImg");
		if (result != null){
			return result;
		}
		result = getTicketImgObj(mObj);
		_setToCache("ticketImg",result);
		if (result != null){
			return result;
		}
		return null;
	}

	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Copies only top-level keys. A key present in aObj overwrites, and a key absent from it is
	 * kept: {currency:1, ticketCur:2} merged with {currency:3} becomes {currency:3, ticketCur:2}.
	 * mChanged is set before the try, so it stays true even when a JSONException makes this return
	 * false.
	 */
	public boolean merge(JSONObject aObj,boolean aIsConfusion){
		if (aObj == null){
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (aIsConfusion){
				aObj = confusionToRawObject(aObj,false);
			}
			checkAndCreate();
			for (String key : aObj.keySet()){
				mObj.put(key,aObj.get(key));
			}
			if (mObserver != null){
				// A null field name tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}
		} catch (JSONException e){
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface aObj){
		if (aObj == null){
			return false;
		}
		// Merges the other model's own object, uncopied. Merged values are later read from the
		// same nested objects.
		return merge((JSONObject)aObj._getAsObject(false),false);
	}

	public void setCurrency(Long aValue){
		// The order is flag, ensure mObj, cache, JSON, then observer, so the observer sees the new
		// value. A null value removes both the cache entry and the key.
		mChanged = true;
		checkAndCreate();
		_setToCache("currency",aValue);
		setCurrency(aValue,mObj);
		if (mObserver != null){
			mObserver.onChanged("currency");
		}
	}

	public void setCurrencyList(List<BXVideoLiveCurrencyList> aValue){
		mChanged = true;
		checkAndCreate();
		// The caller's list itself is cached. Later changes to that list appear through
		// getCurrencyList but not in the JSONArray already written to mObj.
		_setToCache("currencyList",aValue);
		setCurrencyList(aValue,mObj);
		if (mObserver != null){
			mObserver.onChanged("currencyList");
		}
	}

	public void setHasTicket(boolean aValue){
		mChanged = true;
		checkAndCreate();
		// The primitive is boxed on caching, so a following getHasTicket is served from the cache.
		_setToCache("hasTicket",aValue);
		setHasTicket(aValue,mObj);
		if (mObserver != null){
			mObserver.onChanged("hasTicket");
		}
	}

	public void setTicketCur(Long aValue){
		mChanged = true;
		checkAndCreate();
		_setToCache("ticketCur",aValue);
		setTicketCur(aValue,mObj);
		if (mObserver != null){
			mObserver.onChanged("ticketCur");
		}
	}

	public void setTicketImg(String aValue){
		mChanged = true;
		checkAndCreate();
		_setToCache("ticketImg",aValue);
		setTicketImg(aValue,mObj);
		if (mObserver != null){
			mObserver.onChanged("ticketImg");
		}
	}

	public JSONObject toConfusionObject(JSONObject aObj,boolean aCopy){
		if (aObj == null){
			return aObj;
		}
		return aCopy ? (JSONObject)aObj.clone() : aObj;
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){
		// Returns "{}" for a null mObj without creating one, unlike _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}
}
