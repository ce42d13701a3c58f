/*
 * Holds one record as a fastjson JSONObject and gives typed access to sixteen fields such as
 * amount, status, msgDetail and uuid. Data comes in through the constructors, createFrom or
 * convertFrom. These adopt, clone or parse a JSONObject, another BaseInterface or a JSON string.
 * Instance getters first check a per-instance value cache, then fall back to static readers that
 * convert the raw value with ConvertUtils. Instance setters update the cache, write through the
 * static setters, raise the changed flag and notify an optional observer. Lazily built static maps
 * describe each field's name and type. Every wire name equals its field name, so the confusion
 * conversions only copy the object or pass it through.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXUserAccountCourse implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
	/**
	 * Backing object for all fields. It stays null until convertFrom accepts input, an instance
	 * setter, _setField or merge creates it, or _getAsObject is called. While it is null, the
	 * instance getters return null without touching the cache.
	 */
	protected JSONObject mObj;
	/**
	 * Each instance setter, _setField and merge set this to true. convertFrom resets it to false
	 * for any non-null input. No other shown code clears it.
	 */
	protected boolean mChanged; //changes flag
    /**
     * Single listener told after each write. It receives the field name, or null after a merge.
     * When it is null, writes proceed silently.
     */
    protected RpcObjectObserver mObserver;
    
	private static final boolean mHasConfusionField = false;
    /**
     * These two name maps hold the same pairs in both directions, because each _CONFUSION constant
     * below has the same text as its field name.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Besides mapping field names to classes, this map acts as the "already initialised" marker
     * that checkAndInitial tests.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element classes for collection fields. msgDetail is the only entry, mapped to String.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    
    //field Time [Long]:
    public final static String FIELD_TIME = "Time";
    /**
     * JSON keys are case-sensitive, so this field is read and written only under the capitalised
     * "Time", never "time".
     */
    public final static String FIELD_TIME_CONFUSION = "Time";
    
    /**
     * Per-instance cache of converted getter results. It is created on the first non-null store
     * and never holds null values, so a missing field is re-read from mObj on every getter call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null; 
    
    
    /**
     *  field amount [Double]: 
     */
    public final static String FIELD_AMOUNT = "amount";
    /**
     * The static getters read under the _CONFUSION constant, while the static setters write under
     * the plain constant. For every field the two strings are equal, so reads and writes hit the
     * same key. Changing only one constant of a pair would split them.
     */
    public final static String FIELD_AMOUNT_CONFUSION = "amount";
    
    
    /**
     *  field amountStr [String]: 
     */
    public final static String FIELD_AMOUNTSTR = "amountStr";
    public final static String FIELD_AMOUNTSTR_CONFUSION = "amountStr";
    
    
    /**
     *  field createTime [Long]: 
     */
    public final static String FIELD_CREATETIME = "createTime";
    public final static String FIELD_CREATETIME_CONFUSION = "createTime";
    
    
    /**
     *  field dateStr [String]: 
     */
    public final static String FIELD_DATESTR = "dateStr";
    public final static String FIELD_DATESTR_CONFUSION = "dateStr";
    
    
    /**
     *  field minStr [String]: 
     */
    public final static String FIELD_MINSTR = "minStr";
    public final static String FIELD_MINSTR_CONFUSION = "minStr";
    
    
    /**
     *  field msg [String]: 
     */
    public final static String FIELD_MSG = "msg";
    public final static String FIELD_MSG_CONFUSION = "msg";
    
    
    /**
     *  field msgDetail [List<String>]: 
     */
    public final static String FIELD_MSGDETAIL = "msgDetail";
    public final static String FIELD_MSGDETAIL_CONFUSION = "msgDetail";
    
    
    /**
     *  field status [Integer]: 
     */
    public final static String FIELD_STATUS = "status";
    public final static String FIELD_STATUS_CONFUSION = "status";
    
    
    /**
     *  field statusDesc [String]: 
     */
    public final static String FIELD_STATUSDESC = "statusDesc";
    public final static String FIELD_STATUSDESC_CONFUSION = "statusDesc";
    
    
    /**
     *  field title [String]: 
     */
    public final static String FIELD_TITLE = "title";
    public final static String FIELD_TITLE_CONFUSION = "title";
    
    
    /**
     *  field type [String]: 
     */
    public final static String FIELD_TYPE = "type";
    public final static String FIELD_TYPE_CONFUSION = "type";
    
    
    /**
     *  field typeColor [String]: 
     */
    public final static String FIELD_TYPECOLOR = "typeColor";
    public final static String FIELD_TYPECOLOR_CONFUSION = "typeColor";
    
    
    /**
     *  field typeName [String]: 
     */
    public final static String FIELD_TYPENAME = "typeName";
    public final static String FIELD_TYPENAME_CONFUSION = "typeName";
    
    
    /**
     *  field url [String]: 
     */
    public final static String FIELD_URL = "url";
    public final static String FIELD_URL_CONFUSION = "url";
    
    
    /**
     *  field uuid [String]: 
     */
    public final static String FIELD_UUID = "uuid";
    public final static String FIELD_UUID_CONFUSION = "uuid";
    

	/**
	 * Fills the four static maps once, on first use. Every method that reads those maps calls this
	 * first. The null test and the filling both run while holding the class lock, so a second
	 * caller blocks until the first has finished and then returns at once.
	 */
	private static void checkAndInitial() {
		synchronized(BXUserAccountCourse.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			
			// mFieldTypeMap is assigned before it is filled. Other callers only test it inside the
			// same lock, so they cannot see the half-built maps through this method.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_TIME, FIELD_TIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_AMOUNT, FIELD_AMOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_AMOUNTSTR, FIELD_AMOUNTSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DATESTR, FIELD_DATESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MINSTR, FIELD_MINSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSG, FIELD_MSG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSGDETAIL, FIELD_MSGDETAIL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STATUSDESC, FIELD_STATUSDESC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPECOLOR, FIELD_TYPECOLOR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPENAME, FIELD_TYPENAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_URL, FIELD_URL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UUID, FIELD_UUID_CONFUSION);
			
			mConfusionToFieldMap.put(FIELD_TIME_CONFUSION, FIELD_TIME);
			mConfusionToFieldMap.put(FIELD_AMOUNT_CONFUSION, FIELD_AMOUNT);
			mConfusionToFieldMap.put(FIELD_AMOUNTSTR_CONFUSION, FIELD_AMOUNTSTR);
			mConfusionToFieldMap.put(FIELD_CREATETIME_CONFUSION, FIELD_CREATETIME);
			mConfusionToFieldMap.put(FIELD_DATESTR_CONFUSION, FIELD_DATESTR);
			mConfusionToFieldMap.put(FIELD_MINSTR_CONFUSION, FIELD_MINSTR);
			mConfusionToFieldMap.put(FIELD_MSG_CONFUSION, FIELD_MSG);
			mConfusionToFieldMap.put(FIELD_MSGDETAIL_CONFUSION, FIELD_MSGDETAIL);
			mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, FIELD_STATUS);
			mConfusionToFieldMap.put(FIELD_STATUSDESC_CONFUSION, FIELD_STATUSDESC);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_TYPECOLOR_CONFUSION, FIELD_TYPECOLOR);
			mConfusionToFieldMap.put(FIELD_TYPENAME_CONFUSION, FIELD_TYPENAME);
			mConfusionToFieldMap.put(FIELD_URL_CONFUSION, FIELD_URL);
			mConfusionToFieldMap.put(FIELD_UUID_CONFUSION, FIELD_UUID);
			
			// Numeric fields are stored as boxed classes: Long for Time and createTime, Double for
			// amount, Integer for status. msgDetail is typed only as List here; its element class
			// comes from mGenricFieldTypeMap.
			mFieldTypeMap.put(FIELD_TIME, java.lang.Long.class);
			mFieldTypeMap.put( FIELD_AMOUNT, java.lang.Double.class );
			mFieldTypeMap.put( FIELD_AMOUNTSTR, java.lang.String.class );
			mFieldTypeMap.put( FIELD_CREATETIME, java.lang.Long.class );
			mFieldTypeMap.put( FIELD_DATESTR, java.lang.String.class );
			mFieldTypeMap.put( FIELD_MINSTR, java.lang.String.class );
			mFieldTypeMap.put( FIELD_MSG, java.lang.String.class );
			mFieldTypeMap.put( FIELD_MSGDETAIL, java.util.List.class );
			mFieldTypeMap.put( FIELD_STATUS, java.lang.Integer.class );
			mFieldTypeMap.put( FIELD_STATUSDESC, java.lang.String.class );
			mFieldTypeMap.put( FIELD_TITLE, java.lang.String.class );
			mFieldTypeMap.put( FIELD_TYPE, java.lang.String.class );
			mFieldTypeMap.put( FIELD_TYPECOLOR, java.lang.String.class );
			mFieldTypeMap.put( FIELD_TYPENAME, java.lang.String.class );
			mFieldTypeMap.put( FIELD_URL, java.lang.String.class );
			mFieldTypeMap.put( FIELD_UUID, java.lang.String.class );
			
			// Gives getMsgDetailObj the String element class, so ConvertUtils can build a list of
			// strings.
			mGenricFieldTypeMap.put(FIELD_MSGDETAIL, new Class<?>[]{ java.lang.String.class });

		}
	}
	
	/**
	 * A null key returns null before any initialisation. "msgDetail" yields an array holding
	 * String.class, and every other key yields null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		if (key == null) return null;
		
		checkAndInitial();
		
		return mGenricFieldTypeMap.get(key);
	}

	/**
	 * Returns null instead of a half-filled object whenever convertFrom rejects the input. For
	 * example, the string "[1,2]" does not start with "{", so convertFrom returns false and this
	 * returns null. Any value that is not a JSONObject, BaseInterface or String is likewise
	 * rejected.
	 */
	public static BXUserAccountCourse createFrom(Object value, boolean confusion, boolean copy) {
		BXUserAccountCourse m = new BXUserAccountCourse();
		if (m.convertFrom(value, confusion, copy)) {
			return m;
		} else {
			return null;
		}
	}
	
	/**
	 * Narrows the Object returned by clone. The result therefore wraps a clone of mObj, not the
	 * same object.
	 */
	public BXUserAccountCourse cloneThis() { 
		return (BXUserAccountCourse) this.clone(); 
	}
	
	/**
	 * Returns the live backing object. Edits made through it do not clear mValueCache, so a getter
	 * that already cached a field keeps returning the old value until _setJSONObject, merge or
	 * convertFrom clears the cache.
	 */
	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}
	
	/**
	 * The value cache is cleared, so the getters read the new object. mChanged and the observer
	 * are left as they were.
	 */
	public BXUserAccountCourse _setJSONObject(JSONObject jsonObj) {
		_clearCache();
		this.mObj = jsonObj;
		return this;
	}
	
	/**
	 * Leaves mObj null. The first setter, _setField or merge call creates an empty object before
	 * writing.
	 */
	public BXUserAccountCourse() {
		//default constructor for not initial mObj
	}
	
	/**
	 * With copy false, a JSONObject passed in without confusion becomes this instance's mObj
	 * itself, so later edits on either side are shared.
	 */
	public BXUserAccountCourse(JSONObject jsonObj, boolean confusion) {
		this(jsonObj, confusion, false);
	}
	
	/**
	 * The boolean from convertFrom is dropped, so a null JSONObject simply leaves an instance
	 * whose mObj is null.
	 */
	public BXUserAccountCourse(JSONObject jsonObj, boolean confusion, boolean copy) {
		this(); //DIYctor, do nothing.
		convertFrom(jsonObj, confusion, copy);
	}
	
	/**
	 * Takes whatever value._getAsObject(false, false) returns as the backing object.
	 */
	public BXUserAccountCourse(BaseInterface value) {
		this(value, false, false);
	}
	
	public BXUserAccountCourse(BaseInterface value, boolean confusion) {
		this(value, confusion, false);
	}
	
	/**
	 * In the BaseInterface branch of convertFrom the confusion flag has no effect; only copy is
	 * passed on to _getAsObject.
	 */
	public BXUserAccountCourse(BaseInterface value, boolean confusion, boolean copy) {
		this(); //DIYctor, do nothing.
		convertFrom(value, confusion, copy);
	}
	
	/**
	 * The string must begin with "{" to be parsed. Otherwise this returns null.
	 */
	public static BXUserAccountCourse createFrom(String value) {
		return createFrom(value, false, false);
	}
	
	public static BXUserAccountCourse createFrom(String value, boolean confusion) {
		return createFrom(value, confusion, false);
	}
	
	public static BXUserAccountCourse createFrom(String value, boolean confusion, boolean copy) {
		return createFrom((Object)value, confusion, copy);
	}
	
	public static BXUserAccountCourse createFrom(JSONObject value, boolean confusion) {
		return createFrom((Object)value, confusion, false);
	}
	
	public static BXUserAccountCourse createFrom(JSONObject value, boolean confusion, boolean copy) {
		return createFrom((Object)value, confusion, copy);
	}
	
	public static BXUserAccountCourse createFrom(BaseInterface value) {
		return createFrom((Object)value, false, false);
	}
	
	public static BXUserAccountCourse createFrom(BaseInterface value, boolean confusion) {
		return createFrom((Object)value, confusion, false);
	}
	
	public static BXUserAccountCourse createFrom(BaseInterface value, boolean confusion, boolean copy) {
		return createFrom((Object)value, confusion, copy);
	}
	
	
	/**
	 * Same result as getAmountObj: the converted value, or null if the object or key is absent or
	 * the conversion fails.
	 */
	public static Double getAmount(JSONObject jsonObj) {
		Double o = getAmountObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	/**
	 * A null jsonObj hands null to the converter instead of throwing here. Any exception from
	 * ConvertUtils, or a ClassCastException from the cast to Double, is printed and ends in a null
	 * result.
	 */
	public static Double getAmountObj(JSONObject jsonObj) {
		Double o = null;
		try {
			o = (Double)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_AMOUNT_CONFUSION), Double.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getAmountStr(JSONObject jsonObj) {
		String o = getAmountStrObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getAmountStrObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_AMOUNTSTR_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static Long getCreateTime(JSONObject jsonObj) {
		Long o = getCreateTimeObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static Long getCreateTimeObj(JSONObject jsonObj) {
		Long o = null;
		try {
			o = (Long)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_CREATETIME_CONFUSION), Long.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getDateStr(JSONObject jsonObj) {
		String o = getDateStrObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getDateStrObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_DATESTR_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getMinStr(JSONObject jsonObj) {
		String o = getMinStrObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getMinStrObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_MINSTR_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getMsg(JSONObject jsonObj) {
		String o = getMsgObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getMsgObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_MSG_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static List<String> getMsgDetail(JSONObject jsonObj) {
		List<String> o = getMsgDetailObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	/**
	 * This reader also triggers checkAndInitial, through _getGenricFieldTypeStatic, to fetch the
	 * String element class for the list conversion.
	 */
	public static List<String> getMsgDetailObj(JSONObject jsonObj) {
		List<String> o = null;
		try {
			o = (List<String>)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_MSGDETAIL_CONFUSION), List.class, _getGenricFieldTypeStatic(FIELD_MSGDETAIL), 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static Integer getStatus(JSONObject jsonObj) {
		Integer o = getStatusObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static Integer getStatusObj(JSONObject jsonObj) {
		Integer o = null;
		try {
			o = (Integer)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_STATUS_CONFUSION), Integer.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getStatusDesc(JSONObject jsonObj) {
		String o = getStatusDescObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getStatusDescObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_STATUSDESC_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static Long getTime(JSONObject jsonObj) {
		Long o = getTimeObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static Long getTimeObj(JSONObject jsonObj) {
		Long o = null;
		try {
			// Reads the capitalised "Time" key.
			o = (Long)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TIME_CONFUSION), Long.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getTitle(JSONObject jsonObj) {
		String o = getTitleObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getTitleObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TITLE_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getType(JSONObject jsonObj) {
		String o = getTypeObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getTypeObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TYPE_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getTypeColor(JSONObject jsonObj) {
		String o = getTypeColorObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getTypeColorObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TYPECOLOR_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getTypeName(JSONObject jsonObj) {
		String o = getTypeNameObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getTypeNameObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TYPENAME_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getUrl(JSONObject jsonObj) {
		String o = getUrlObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getUrlObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_URL_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	public static String getUuid(JSONObject jsonObj) {
		String o = getUuidObj(jsonObj);
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	public static String getUuidObj(JSONObject jsonObj) {
		String o = null;
		try {
			o = (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_UUID_CONFUSION), String.class, null, 0, false);;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (o != null) {
			return o;
		}
		
		return null;
	}
	
	
	/**
	 * Each static setter does nothing when jsonObj is null, and removes the key when value is
	 * null. Exceptions are printed rather than thrown. These setters touch neither a value cache,
	 * mChanged nor any observer; only the instance setters do that.
	 */
	public static void setAmount(Double value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_AMOUNT);
			} else {
				jsonObj.put(FIELD_AMOUNT, (Double)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setAmountStr(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_AMOUNTSTR);
			} else {
				jsonObj.put(FIELD_AMOUNTSTR, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setCreateTime(Long value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_CREATETIME);
			} else {
				jsonObj.put(FIELD_CREATETIME, (Long)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setDateStr(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_DATESTR);
			} else {
				jsonObj.put(FIELD_DATESTR, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setMinStr(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_MINSTR);
			} else {
				jsonObj.put(FIELD_MINSTR, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setMsg(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_MSG);
			} else {
				jsonObj.put(FIELD_MSG, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The list is copied element by element into a new JSONArray, so changing the caller's list
	 * afterwards does not change the stored JSON. Null elements are copied as nulls.
	 */
	public static void setMsgDetail(List<String> value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_MSGDETAIL);
			} else {
				JSONArray array = value == null ? null : new JSONArray();
						
				if (value != null) {
					for (String e : value) {
						array.add(e);
					}
				}
				jsonObj.put(FIELD_MSGDETAIL, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setStatus(Integer value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_STATUS);
			} else {
				jsonObj.put(FIELD_STATUS, (Integer)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setStatusDesc(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_STATUSDESC);
			} else {
				jsonObj.put(FIELD_STATUSDESC, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setTime(Long value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_TIME);
			} else {
				jsonObj.put(FIELD_TIME, (Long)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setTitle(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_TITLE);
			} else {
				jsonObj.put(FIELD_TITLE, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setType(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_TYPE);
			} else {
				jsonObj.put(FIELD_TYPE, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setTypeColor(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_TYPECOLOR);
			} else {
				jsonObj.put(FIELD_TYPECOLOR, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setTypeName(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_TYPENAME);
			} else {
				jsonObj.put(FIELD_TYPENAME, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setUrl(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_URL);
			} else {
				jsonObj.put(FIELD_URL, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void setUuid(String value, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		try {
			if (value == null) {
				jsonObj.remove(FIELD_UUID);
			} else {
				jsonObj.put(FIELD_UUID, (String)value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Reads straight from value's JSON through _getRpcJSONObject, so value's own value cache is
	 * neither used nor filled. A null value, or a null JSON object, gives null.
	 */
	public static Double amountFrom(RpcConvertInterface value) {
		Double o = null;
		o = (value == null ? null : getAmountObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String amountStrFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getAmountStrObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static Long createTimeFrom(RpcConvertInterface value) {
		Long o = null;
		o = (value == null ? null : getCreateTimeObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String dateStrFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getDateStrObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String minStrFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getMinStrObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String msgFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getMsgObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static List<String> msgDetailFrom(RpcConvertInterface value) {
		List<String> o = null;
		o = (value == null ? null : getMsgDetailObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static Integer statusFrom(RpcConvertInterface value) {
		Integer o = null;
		o = (value == null ? null : getStatusObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String statusDescFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getStatusDescObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	/**
	 * Same as the other From readers, but for the "Time" key.
	 */
	public static Long TimeFrom(RpcConvertInterface value) {
		Long o = null;
		o = (value == null ? null : getTimeObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String titleFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getTitleObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String typeFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getTypeObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String typeColorFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getTypeColorObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String typeNameFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getTypeNameObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String urlFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getUrlObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	public static String uuidFrom(RpcConvertInterface value) {
		String o = null;
		o = (value == null ? null : getUuidObj(value._getRpcJSONObject()));
		
		if (o != null) {
			return o;
		}
		
		return null;	
	}
	
	
	/**
	 * Each instance getter follows the same steps. It returns null while mObj is null, then tries
	 * the cache, and on a miss converts the raw value and stores it. Only non-null results stay in
	 * the cache.
	 */
	public Double getAmount() {
		if (this.mObj == null) {
			return null;
		}
		
		// The cast matches what was stored: either this getter's own conversion or setAmount's
		// Double argument. _setField drops the entry rather than storing into it.
		Double ret = (Double)_getFromCache(FIELD_AMOUNT);
		if (ret != null) {
			return ret;
		}
		
		ret = getAmountObj(this.mObj);
		// A null result is not kept; _setToCache removes the key instead. The next call therefore
		// converts again.
		_setToCache(FIELD_AMOUNT, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getAmountStr() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_AMOUNTSTR);
		if (ret != null) {
			return ret;
		}
		
		ret = getAmountStrObj(this.mObj);
		_setToCache(FIELD_AMOUNTSTR, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public Long getCreateTime() {
		if (this.mObj == null) {
			return null;
		}
		
		Long ret = (Long)_getFromCache(FIELD_CREATETIME);
		if (ret != null) {
			return ret;
		}
		
		ret = getCreateTimeObj(this.mObj);
		_setToCache(FIELD_CREATETIME, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getDateStr() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_DATESTR);
		if (ret != null) {
			return ret;
		}
		
		ret = getDateStrObj(this.mObj);
		_setToCache(FIELD_DATESTR, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getMinStr() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_MINSTR);
		if (ret != null) {
			return ret;
		}
		
		ret = getMinStrObj(this.mObj);
		_setToCache(FIELD_MINSTR, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getMsg() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_MSG);
		if (ret != null) {
			return ret;
		}
		
		ret = getMsgObj(this.mObj);
		_setToCache(FIELD_MSG, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	/**
	 * After setMsgDetail, the cache holds the caller's own list while mObj holds a JSONArray copy.
	 * This getter returns that same list object until the cache is cleared or the entry is
	 * replaced.
	 */
	public List<String> getMsgDetail() {
		if (this.mObj == null) {
			return null;
		}
		
		List<String> ret = (List<String>)_getFromCache(FIELD_MSGDETAIL);
		if (ret != null) {
			return ret;
		}
		
		ret = getMsgDetailObj(this.mObj);
		_setToCache(FIELD_MSGDETAIL, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public Integer getStatus() {
		if (this.mObj == null) {
			return null;
		}
		
		Integer ret = (Integer)_getFromCache(FIELD_STATUS);
		if (ret != null) {
			return ret;
		}
		
		ret = getStatusObj(this.mObj);
		_setToCache(FIELD_STATUS, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getStatusDesc() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_STATUSDESC);
		if (ret != null) {
			return ret;
		}
		
		ret = getStatusDescObj(this.mObj);
		_setToCache(FIELD_STATUSDESC, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public Long getTime() {
		if (this.mObj == null) {
			return null;
		}
		
		Long ret = (Long)_getFromCache(FIELD_TIME);
		if (ret != null) {
			return ret;
		}
		
		ret = getTimeObj(this.mObj);
		_setToCache(FIELD_TIME, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getTitle() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_TITLE);
		if (ret != null) {
			return ret;
		}
		
		ret = getTitleObj(this.mObj);
		_setToCache(FIELD_TITLE, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getType() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_TYPE);
		if (ret != null) {
			return ret;
		}
		
		ret = getTypeObj(this.mObj);
		_setToCache(FIELD_TYPE, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getTypeColor() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_TYPECOLOR);
		if (ret != null) {
			return ret;
		}
		
		ret = getTypeColorObj(this.mObj);
		_setToCache(FIELD_TYPECOLOR, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getTypeName() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_TYPENAME);
		if (ret != null) {
			return ret;
		}
		
		ret = getTypeNameObj(this.mObj);
		_setToCache(FIELD_TYPENAME, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getUrl() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_URL);
		if (ret != null) {
			return ret;
		}
		
		ret = getUrlObj(this.mObj);
		_setToCache(FIELD_URL, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
	
	public String getUuid() {
		if (this.mObj == null) {
			return null;
		}
		
		String ret = (String)_getFromCache(FIELD_UUID);
		if (ret != null) {
			return ret;
		}
		
		ret = getUuidObj(this.mObj);
		_setToCache(FIELD_UUID, ret);
		
		if (ret != null) {
			return ret;
		}
		
		return null;	
	}
	
		
	/**
	 * Each instance setter runs in a fixed order: set the changed flag, make sure mObj exists,
	 * update the cache, write the JSON, then notify the observer. When the observer runs, both the
	 * cache and mObj already hold the new value.
	 */
	public void setAmount(Double value) {
		this.mChanged = true;
			
		// Needed because the static setAmount does nothing on a null object. Without this line,
		// the first write on a fresh instance would be dropped.
		checkAndCreate();
		// A null value removes the cache entry, so the next getAmount re-reads mObj and finds the
		// key removed by the static setter.
		_setToCache(FIELD_AMOUNT, value);
		
		setAmount(value, this.mObj);
		
		// The observer gets the plain field name, here "amount".
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_AMOUNT);
		}
	}
	
	
	public void setAmountStr(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_AMOUNTSTR, value);
		
		setAmountStr(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_AMOUNTSTR);
		}
	}
	
	
	public void setCreateTime(Long value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_CREATETIME, value);
		
		setCreateTime(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_CREATETIME);
		}
	}
	
	
	public void setDateStr(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_DATESTR, value);
		
		setDateStr(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_DATESTR);
		}
	}
	
	
	public void setMinStr(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_MINSTR, value);
		
		setMinStr(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_MINSTR);
		}
	}
	
	
	public void setMsg(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_MSG, value);
		
		setMsg(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_MSG);
		}
	}
	
	
	/**
	 * The cache keeps the very list passed in, while the static setter stores a separate JSONArray
	 * copy in mObj.
	 */
	public void setMsgDetail(List<String> value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_MSGDETAIL, value);
		
		setMsgDetail(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_MSGDETAIL);
		}
	}
	
	
	public void setStatus(Integer value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_STATUS, value);
		
		setStatus(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_STATUS);
		}
	}
	
	
	public void setStatusDesc(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_STATUSDESC, value);
		
		setStatusDesc(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_STATUSDESC);
		}
	}
	
	
	public void setTime(Long value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_TIME, value);
		
		setTime(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_TIME);
		}
	}
	
	
	public void setTitle(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		
		setTitle(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_TITLE);
		}
	}
	
	
	public void setType(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_TYPE, value);
		
		setType(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_TYPE);
		}
	}
	
	
	public void setTypeColor(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_TYPECOLOR, value);
		
		setTypeColor(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_TYPECOLOR);
		}
	}
	
	
	public void setTypeName(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_TYPENAME, value);
		
		setTypeName(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_TYPENAME);
		}
	}
	
	
	public void setUrl(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_URL, value);
		
		setUrl(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_URL);
		}
	}
	
	
	public void setUuid(String value) {
		this.mChanged = true;
			
		checkAndCreate();
		_setToCache(FIELD_UUID, value);
		
		setUuid(value, this.mObj);
		
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_UUID);
		}
	}
	
		
	
	
	/**
	 * True after any instance setter, _setField or merge call, until convertFrom next receives
	 * non-null input.
	 */
	public boolean hasChanged() {
		return this.mChanged;
	}
	
	/**
	 * Builds a new instance through the copying constructor. The copy starts with an empty cache,
	 * no observer and mChanged false, and its mObj is mObj.clone(). If mObj is null, convertFrom
	 * rejects the null, and the copy also has a null mObj.
	 */
	@Override
	public Object clone() {
		return new BXUserAccountCourse(this.mObj, false, true);
	}
	
	/**
	 * Empties the map but keeps the instance for later stores.
	 */
	protected void _clearCache() {
		if (this.mValueCache != null) {
			this.mValueCache.clear();
		}
	}
	
	@Override
	public boolean convertFrom(Object value) {
		// Defaults to no confusion and no copy, so a JSONObject argument is adopted as is.
		return convertFrom(value, false, false);
	}
	
	@Override
	public boolean convertFrom(Object value, boolean confusion) {
		return convertFrom(value, confusion, false);
	}
	
	@Override
	public boolean convertFrom(Object value, boolean confusion, boolean copy) {
  // Null input changes nothing, not even mChanged or the cache.
  if (value == null) {
    return false;
  }
		
		// Any non-null input clears the flag here, before its type is checked, whether or not it
		// is accepted below.
		this.mChanged = false;
		
  // With confusion set, confusionToRawObject handles the copy flag. Otherwise copy alone decides
  // between cloning and sharing the caller's object. The cache is cleared first, so getters see
  // only the new object.
  if (value instanceof JSONObject) {
  	_clearCache();
  	
  	JSONObject mmobj = (JSONObject)value;
  	if (confusion) {
  		mmobj = confusionToRawObject(mmobj, copy);
  	} else if (copy) {
  		mmobj = (JSONObject)mmobj.clone();
  	}
  	this.mObj = mmobj;
  	
  	return true;
  } else if (value instanceof BaseInterface) {
  	_clearCache();
  	
  	BaseInterface obj = (BaseInterface)value;
  	this.mObj = (JSONObject)obj._getAsObject(false, copy);
  	
  	return true;
  } else if (value instanceof String) {
  	String str = (String)value;
  	// Only text whose first character is "{" is parsed. Input such as " {…}" with a leading space,
  	// or "[…]", falls through to return false and leaves mObj and the cache untouched.
  	if (str.startsWith("{")) {
  		_clearCache();

  		// This is not inside a try block, so a parse failure from fastjson propagates to the
  		// caller after the cache has already been cleared.
  		JSONObject mmobj = JSONObject.parseObject(str);
  		if (confusion) {
  			mmobj = confusionToRawObject(mmobj, copy);
  		} else if (copy) {
  			mmobj = (JSONObject)mmobj.clone();
  		}
  		this.mObj = mmobj;
  		
  		return true;
  	}
  }
  
  return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface value) {
		// With a null argument, this instance converts from its own object.
		if (value == null) {
			value = this;
		}
		
		// Passes confusion true and copy false. confusionToRawObject then returns the same object,
		// so mObj becomes the exact object returned by value._getAsObject(true), without cloning.
		return convertFrom(value._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface to, boolean confusion) {
		// A null target is rejected before anything is read.
		if (to == null) {
			return false;
		}
		
		return to.convertFrom(this.mObj, false, confusion);
	}
	
	@Override
	public boolean merge(BaseInterface to) {
		if (to == null) {
			return false;
		}
		
		// Merges the other object's live JSON, taken without copying, into this one. No name
		// translation is applied.
		return merge((JSONObject)to._getAsObject(false), false);
	}
	
	/**
	 * Shallow merge: each top-level key of jsonObj overwrites the same key in mObj, and keys found
	 * only in mObj remain. For example, {"msg":"a","status":1} merged with {"status":2,"url":"u"}
	 * gives {"msg":"a","status":2,"url":"u"}. Even an empty jsonObj sets mChanged, creates mObj if
	 * needed and notifies the observer.
	 */
	public boolean merge(JSONObject jsonObj, boolean confusion) {
		if (jsonObj == null) {
			return false;
		}
		
		this.mChanged = true;
		
		try {
			// The whole cache is dropped because any number of keys may change below.
			_clearCache();
			
			if (confusion) {
				jsonObj = confusionToRawObject(jsonObj, false);
			}
			
			checkAndCreate();
			
			Set<String> sets = jsonObj.keySet();
			for (String key : sets) {
				this.mObj.put(key, jsonObj.get(key));
			}
			
	    if (this.mObserver != null) {
	    	// Null tells the observer that more than one field may have changed.
	    	this.mObserver.onChanged(null);
	    }
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
  /**
   * Lazily creates the backing object. Every write path calls this before touching mObj.
   */
  protected void checkAndCreate() {
    if (this.mObj == null) {
      this.mObj = new JSONObject();
    }
  }

  /**
   * Wire names equal field names here, so no key is renamed. The object is returned as is, or as a
   * clone when copy is true.
   */
  public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		if (obj == null) return obj;
		
		return copy ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

  /**
   * Same text as toString.
   */
  public String toJSONString() {
    return toString();
  }

  /**
   * A null mObj prints as "{}" without creating an object, unlike _getAsObject.
   */
  @Override
  public String toString() {
    if (this.mObj == null) {
      return "{}";
    }else {
      return this.mObj.toString();
    }
  }

	/**
	 * Returns the key set of the static name map: the sixteen field names, from "Time" to "uuid".
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Returns null for a null key or a name outside the sixteen fields. msgDetail reports
	 * List.class only; its element class is in the generic map.
	 */
	@Override
	public Class<?> _getFieldType(String key) {
		if (key == null) return null;
		
		checkAndInitial();
		
		return mFieldTypeMap.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	/**
	 * Returns the raw stored value, with no conversion and no cache, or null while mObj is null.
	 */
	@Override
	public Object _getField(String key) {
		if (this.mObj ==  null) return null;
		return this.mObj.get(key);
	}
	
	/**
	 * Returns null both when the cache has not been created and when the key is not cached.
	 * Callers treat either case as a miss.
	 */
	protected Object _getFromCache(String key) {
		if (this.mValueCache == null) return null;
		
		return this.mValueCache.get(key);
	}
	
	/**
	 * ConcurrentHashMap rejects null values, so null is stored as removal of the key. When the map
	 * does not exist yet, a null store does nothing rather than create it.
	 */
	protected void _setToCache(String key, Object value) {
		if (this.mValueCache == null) {
			if (value == null) return;
			
			this.mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if (value != null) {
			this.mValueCache.put(key, value);
		} else {
			this.mValueCache.remove(key);
		}
	}

	/**
	 * Writes any key, known or not. Only this key's cache entry is dropped, so the typed getter
	 * converts the new value on its next call.
	 */
	@Override
	public boolean _setField(String key, Object value) {
		this.mChanged = true;
		
		checkAndCreate();
		// Removes the old cached value without creating the cache.
		_setToCache(key, null);
		
		try {
			// A null value clears the field. The key is not checked against the known fields.
			this.mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			// On failure the method returns false without notifying the observer. mChanged stays
			// true, and mObj may have just been created.
			e.printStackTrace();
			return false;
		}

    if (this.mObserver != null) {
    	this.mObserver.onChanged(key);
    }
    
		return true;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}
	
	/**
	 * Even a read creates an empty mObj when none exists. After _getAsObject() on a fresh
	 * instance, _getRawJSONObject returns {} instead of null. With confusion set,
	 * toConfusionObject either passes the object through or clones it.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		if (this.mObj == null) {
			checkAndCreate();
			return copy ? this.mObj.clone() : this.mObj;
		} else if (confusion) {
			return toConfusionObject(this.mObj, copy);
		}
		
		return copy ? this.mObj.clone() : this.mObj; 
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)_getAsObject(false, confusion);
	}
	
	/**
	 * _getDefalutField returns null in this class, so this returns null unless a subclass
	 * overrides that method.
	 */
	@Override
	public String _getAsString() {
		String defualt = _getDefalutField();
		if (defualt == null) {
			return null;
		}
		
		try {
			// Reads the raw value of the default field through _getField and converts it to
			// String. Failures are printed and end in null.
			return (String)ConvertUtils.jsonObjectToObject(_getField(defualt), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public Number _getAsNumber() {
		String defualt = _getDefalutField();
		if (defualt == null) {
			return null;
		}
		
		try {
			// Like _getAsString, but converts to Number. With the default field unset, this is
			// never reached.
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defualt), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * Null means this record has no default field for _getAsString and _getAsNumber.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Holds one observer at a time; a new call replaces the previous one. Passing null stops
	 * notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * Counterpart of confusionToRawObject, for output: since the names match, it only chooses
	 * between the same object and a clone.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
		if (obj == null) return obj;
		
		return copy ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * For each of the sixteen field names this returns the same string, for example "uuid" gives
	 * "uuid". Any other key, such as "UUID" or null, gives null.
	 */
	public String _getConfusionName(String key) {
		checkAndInitial();
		String value = mFieldToConfusionMap.get(key);
		if (value != null) {
			return value;
		}
		
		return null;
	}

	/**
	 * Reverse lookup over the same identical pairs. A known name maps to itself, and anything else
	 * gives null.
	 */
	public String _getRawName(String key) {
		checkAndInitial();
		String value = mConfusionToFieldMap.get(key);
		if (value != null) {
			return value;
		}
		
		return null;
	}

}
