/*
 * Wraps one course record held as a fastjson JSONObject and exposes its eleven fields (content,
 * courceId, infoThumb, isCollect, lecturerImg, lecturerInfo, lecturerName, thumbnails, title,
 * vList, videoNum) through typed getters and setters. Each instance owns the JSON in mObj plus a
 * lazily created cache of already converted values. Instance getters check that cache first and
 * convert from mObj on a miss, while instance setters update the cache, write the JSON and then
 * notify an optional observer. Static twins of each accessor do the same reads and writes on any
 * JSONObject or RpcConvertInterface without an instance. convertFrom, merge, clone and convertTo
 * move whole JSON objects in and out, and class-wide static maps, filled once on first use,
 * describe field names and their Java types.
 */
package com.sollevia.bxs.model.learning;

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

/**
 * No instance method is synchronized. Only the value cache is a concurrent map, and the static
 * field maps are guarded by the class lock in checkAndInitial.
 */
public class BXLCource implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * The backing JSON. It stays null until a setter, _setField, merge or _getAsObject creates an
	 * empty one through checkAndCreate. It may be the caller's own instance, because convertFrom
	 * and _setJSONObject keep the passed object unless cloning is requested.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener. Setters and _setField pass the changed field name, and merge passes null.
	 * clone does not carry it over.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Keyed by the FIELD_ names, with the converted Java value as the entry, for example the Long
	 * for courceId. The map is created only when the first non-null value is stored.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Set true by every write path (typed setters, _setField, merge) and reset to false by
	 * convertFrom, so it reflects edits made since the last whole-object load.
	 */
	protected boolean mChanged;
	/**
	 * Leaves mObj null; the first write or _getAsObject call creates it.
	 */
	public BXLCource() {
		super();
	}
	
	/**
	 * Passes cloneObj false, so this object keeps and edits the caller's JSONObject rather than a
	 * copy.
	 */
	public BXLCource(JSONObject obj,boolean isConfusionObj) {
		this(obj,isConfusionObj, false);
	}
	
	/**
	 * A null obj makes convertFrom return false, which leaves mObj null without throwing.
	 */
	public BXLCource(JSONObject obj,boolean isConfusionObj,boolean cloneObj) {
		this();
		convertFrom(obj,isConfusionObj,cloneObj);
	}

	public BXLCource(BaseInterface cm) {
		this(cm, false);
	}
	
	public BXLCource(BaseInterface cm, boolean isConfusionObj) {
		this(cm, isConfusionObj, false);
	}

	/**
	 * Takes cm's JSON through cm._getAsObject(false, cloneObj). With cloneObj false, this object
	 * keeps whatever instance cm hands back, though each wrapper has its own cache.
	 */
	public BXLCource(BaseInterface cm, boolean isConfusionObj, boolean cloneObj) {
		this();
		convertFrom(cm,isConfusionObj,cloneObj);
	}

	/**
	 * confusion field or raw field converter
	 */
	public JSONObject confusionToRawObject(JSONObject jo,boolean cloneOrOwnJO) {
		// Renames no keys. It returns jo itself, or a clone when cloneOrOwnJO is true, which is
		// consistent with the identical raw and confusion names registered in checkAndInitial.
		if(jo == null)
			return jo;
		if(!cloneOrOwnJO) {
			return jo;
		}
		return (JSONObject)jo.clone();
	}

	/**
	 * raw field to confusion field converter
	 */
	public JSONObject toConfusionObject(JSONObject jo,boolean cloneOrOwnJO) {
		if(jo == null)
			return jo;
		if(!cloneOrOwnJO) {
			return jo;
		}
		return (JSONObject)jo.clone();
	}

	/**
	 * clear cache of fields value
	 */
	protected void _clearCache() {
		// Called whenever mObj is replaced or bulk-edited, because cached values would otherwise
		// describe the previous JSON.
		if(mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * get cached value
	 */
	protected Object _getFromCache(String key) {
		// Returns null both for a missing key and before the map exists. The typed getters treat
		// null as a miss and reconvert.
		if(mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	/**
	 * set cache value with key and value
	 */
	protected void _setToCache(String key,Object value) {
		// Storing null before any map exists does nothing instead of allocating one. Later, a null
		// removes the key, since ConcurrentHashMap rejects null values.
		if(mValueCache == null) {
			if(value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value == null)
			mValueCache.remove(key);
		else
			mValueCache.put(key, value);
	}

	/**
	* @api private
	*/
	@Override
	public Set </*fieldName*/String> _getAllFields() {
		// The returned set is the live key view of the shared static map, holding the eleven field
		// names. Changing it would change the map for every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	/**
	 * return as JSONObject,if this object is null, create a new JSONObject for it.
	 * @api private
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean cloneObj) {
		// The cast holds here because _getAsObject yields mObj, a clone of it, or
		// toConfusionObject's result, and all of these are JSONObjects.
		return (JSONObject)_getAsObject(false,cloneObj);
	}

	/**
	 * as a Number Object, read from the default field
	 * @api private
	 */
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this returns null unless a subclass
		// names a default field. A failed conversion prints a stack trace and also gives null.
		String fieldName = _getDefalutField();
		if(fieldName == null)
			return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName),Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * as a Object<p/>
	 * may need cast to JSONObject or JSONArray class
	 * @api private
	 */
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}

	/**
	 * as a Object<p/>
	 * may need cast to JSONObject or JSONArray class
	 * @api private
	 */
	@Override
	public Object _getAsObject(boolean returnObfuscated) {
		return _getAsObject(returnObfuscated,false);
	}

	@Override
	public Object _getAsObject(boolean returnObfuscated, boolean cloneObj) {
		if(mObj == null) {
			checkAndCreate();
			return cloneObj ? (JSONObject)mObj.clone() : mObj;
		}

		// Both remaining branches give mObj or its clone, because toConfusionObject renames
		// nothing.
		if(!returnObfuscated) {
			return cloneObj ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj, cloneObj);
	}

	/**
	 * as a String, read from the default field
	 * @api private
	 */
	@Override
	public String _getAsString() {
		// Same route as _getAsNumber but converted to String. Returns null while no default field
		// is named or when conversion fails.
		String fieldName = _getDefalutField();
		if(fieldName == null)
			return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName),String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * get obfuscated field name,if field obfuscated
	 * @api public
	 */
	public String _getConfusionName(String fieldName) {
		// Unknown names, including null, give null. Every registered field maps to the same
		// string, e.g. "title" gives "title".
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(fieldName);
		if(confusionName != null)
			return confusionName;
		return null;
	}
	
	/**
	 * as a Object by default field <p/>
	 * null if not defaultField
	 * @api private
	 */
	@Override
	public String _getDefalutField() {
		// Returning null turns off _getAsNumber and _getAsString; a subclass can override it to
		// choose the field they read.
		return null;
	}
	
	/**
	 * get field value by name
	 * @api private
	 */
	@Override
	public Object _getField(String fieldName) {
		// Returns the stored value without conversion or caching, e.g. a JSONArray for vList after
		// setVList rather than BXLVideo objects.
		if(mObj == null) 
			return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		// A null name returns before the maps are built. isCollect reports primitive
		// boolean.class, and vList reports java.util.List, with its element type kept in the
		// generic map.
		if(fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		// Static so the static vList helpers can pass it to ConvertUtils. It gives
		// {BXLVideo.class} for vList and null for every other name.
		if(fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}


	/**
	 * get raw JSONObject representation
	 */
	public JSONObject _getRawJSONObject() {
		// Returns the live object, not a copy, and may be null.
		return mObj;
	}

	/**
	 * Reverse of _getConfusionName; an unregistered name gives null.
	 */
	public String _getRawName(String confusionFieldName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionFieldName);
		if(rawName != null)
			return rawName;
		return null;
	}

	/**
	 * get obfuscate JSONObject for RPC
	 * @api private
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		// Same instance as _getRawJSONObject. The static xxxFrom readers take field values from
		// this object, bypassing any cache.
		return mObj;
	}

	/**
	 * set value by field name
	 * @api private
	 * @param value the field value
	 * @return boolean indicate success or failed
	 */
	@Override
	public boolean _setField(String fieldName, Object value) {
		this.mChanged = true;
		checkAndCreate();
		// Dropping only this name's cache entry keeps the other cached fields valid, and the typed
		// getter for it then rereads mObj.
		_setToCache(fieldName,null);
		try {
			// A null value clears the field. Only JSONException is caught, and mChanged is already
			// true when conversion fails.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// Reached only after a successful put, so the observer never hears a write that returned
		// false.
		if(mObserver != null) 
			mObserver.onChanged(fieldName);
		return true;
	}
	
	/**
	 * set JSONObject for this object,make it management by this object
	 * @param jo JSONObject to save
	 * @return this object
	 */
	public BXLCource _setJSONObject(JSONObject jo) {
		// Unlike convertFrom, this does not reset mChanged or notify the observer. The value
		// cache is cleared, so the getters read the new object.
		_clearCache();
		// jo may be null. That returns the object to the empty state, where typed getters give
		// null, or false for isCollect.
		mObj = jo;
		return this;
	}
	
	/**
	 * watch object changes,if object changed,observer will notified
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		// Replaces any previous observer; passing null stops notifications.
		this.mObserver = observer;
	}

	/**
	 * check JSON and create it if necessary
	 */
	protected void checkAndCreate() {
		// Every write path calls this first so puts never meet a null mObj.
		if(mObj == null) 
			mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		// The copy gets a clone of mObj, a fresh empty cache, no observer and mChanged false. When
		// mObj is null, convertFrom rejects it and the copy has no JSON either.
		return new BXLCource(mObj,false,true);
	}

  public BXLCource cloneThis() {
    return (BXLCource) clone();
  }	
	
	/**
	 * copy fields from another Object
	 * @Api public
	 * @Param o from which object
	 * @return boolean,true if copy success
	 */
	@Override
	public boolean convertFrom(Object o) {
		return convertFrom(o,false,false);
	}
	
	/**
	 * copy fileds from another Object
	 * @Description
	 * 		Note: this method not effect to param o
	 * @Api public
	 * @Param o from which object
	 * @return boolean,true if copy success
	 */
	@Override
	public boolean convertFrom(Object o,boolean isConfusionObj) {
		return convertFrom(o,isConfusionObj,false);
	}
	
	/**
	 * copy fileds from another Object
	 * @Description
	 * 		Note: this method not effect to param,except cloneParam param is set to true
	 * @Api public
	 * @Param o from which object
	 * @param cloneParam do copy if cloneParam is true
	 * @return boolean,true if copy success
	 */
	@Override
	public boolean convertFrom(Object o,boolean isConfusionObj,boolean cloneParam) {
		// Null input returns false without touching mChanged, mObj or the cache.
		if(o == null) {
			return false;
		}
		// Reset before the type checks, so an unsupported input such as an Integer still clears
		// mChanged while returning false and leaving mObj as it was.
		mChanged = false;
		if(o instanceof JSONObject) {
			_clearCache();
			JSONObject oo = (JSONObject)o;
			// Both branches end up with oo or its clone, since confusionToRawObject renames
			// nothing.
			if(isConfusionObj)
				mObj = confusionToRawObject(oo,cloneParam);
			else
				mObj = cloneParam?(JSONObject)oo.clone():oo;
			return true;
		}
		if(o instanceof BaseInterface) {
			_clearCache();
			BaseInterface cm = (BaseInterface)o;
			// The cast requires cm's JSON to be an object, not an array. isConfusionObj is not
			// used on this path.
			mObj = (JSONObject)cm._getAsObject(false,cloneParam);
			return true;
		}
		if(o instanceof String) {
			String str = (String)o;
			// Only text whose first character is '{' is parsed. Anything else, including a JSON
			// array or text with leading whitespace, falls through to return false.
			if(str.startsWith("{")) {
				_clearCache();
				JSONObject oo = JSONObject.parseObject(str);
				if(isConfusionObj)
					mObj = confusionToRawObject(oo,cloneParam);
				else
					mObj = cloneParam?(JSONObject)oo.clone():oo;
				return true;
			}
		}
		return false;
	}

	/**
	 * copy field value from a child model to father object
	 * @param childCm child object
	 * @return boolean
	 */
	@Override
	public boolean convertFromSuper(BaseInterface childCm) {
		// With a null argument the object reloads from itself.
		BaseInterface cm = childCm == null ? this : childCm;
		return convertFrom(cm._getAsObject(true),true);
	}


	/**
	 * copy field value to another Object
	 * @Description
	 * 		Note: this method not effect to param cm 
	 * @Api public
	 * @Param cm to which Object
	 * @return boolean,true if copy success
	 */
	@Override
	public boolean convertTo(BaseInterface cm) {
		return convertTo(cm, false);
	}

	/**
	 * copy field value to another Object
	 * @Description
	 * 		Note: this method not effect to param cm 
	 * @Api public
	 * @Param cm to which Object
	 * @Param isToOfuscatedObj passed to cm as its clone flag
	 * @return boolean,true if copy success
	 */
	@Override
	public boolean convertTo(BaseInterface cm, boolean isToOfuscatedObj) {
		// A null target gives false. Otherwise cm loads this object's mObj as raw JSON, and
		// isToOfuscatedObj becomes cm's clone flag, so with false both objects are handed the same
		// JSONObject.
		if(cm == null)
			return false;
		return cm.convertFrom(mObj,false, isToOfuscatedObj);
	}


    /**
     * 课程内容
    */
    public static final String FIELD_CONTENT = "content";
    /**
     * 课程内容
    */
    public static final String FIELD_CONTENT_CONFUSION = "content";
    /**
     * ID
    */
    public static final String FIELD_COURCEID = "courceId";
    /**
     * ID
    */
    public static final String FIELD_COURCEID_CONFUSION = "courceId";
    /**
     * 课程缩略图
    */
    public static final String FIELD_INFOTHUMB = "infoThumb";
    /**
     * 课程缩略图
    */
    public static final String FIELD_INFOTHUMB_CONFUSION = "infoThumb";
    /**
     * 是否为收藏的课程
    */
    public static final String FIELD_ISCOLLECT = "isCollect";
    /**
     * 是否为收藏的课程
    */
    public static final String FIELD_ISCOLLECT_CONFUSION = "isCollect";
    /**
     * 讲师图像
    */
    public static final String FIELD_LECTURERIMG = "lecturerImg";
    /**
     * 讲师图像
    */
    public static final String FIELD_LECTURERIMG_CONFUSION = "lecturerImg";
    /**
     * 讲师信息
    */
    public static final String FIELD_LECTURERINFO = "lecturerInfo";
    /**
     * 讲师信息
    */
    public static final String FIELD_LECTURERINFO_CONFUSION = "lecturerInfo";
    /**
     * 讲师姓名
    */
    public static final String FIELD_LECTURERNAME = "lecturerName";
    /**
     * 讲师姓名
    */
    public static final String FIELD_LECTURERNAME_CONFUSION = "lecturerName";
    /**
     * 课程首页缩略图
    */
    public static final String FIELD_THUMBNAILS = "thumbnails";
    /**
     * 课程首页缩略图
    */
    public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";
    /**
     * 课程主题
    */
    public static final String FIELD_TITLE = "title";
    /**
     * 课程主题
    */
    public static final String FIELD_TITLE_CONFUSION = "title";
    /**
     * V课视频列表
    */
    public static final String FIELD_VLIST = "vList";
    /**
     * V课视频列表
    */
    public static final String FIELD_VLIST_CONFUSION = "vList";
    /**
     * 视频数量
    */
    public static final String FIELD_VIDEONUM = "videoNum";
    /**
     * 视频数量
    */
    public static final String FIELD_VIDEONUM_CONFUSION = "videoNum";

    /**
     * Confusion name to field name, read by _getRawName; filled by checkAndInitial.
     */
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Field name to confusion name. Its key set is what _getAllFields returns.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    /**
     * Java type of each field, read by _getFieldType. Its being non-null also marks that
     * checkAndInitial has run.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Element types for collection fields; only vList has an entry.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
		/**
		 * Constant false, so every xxxFrom reader takes its plain-name branch. The local RPC name
		 * there is the same string, so both branches read the same key anyway.
		 */
		private static final boolean mHasConfusionField = false;
    private static void checkAndInitial() {
			// All four maps are built once, under the class lock. Because the null check sits
			// inside the lock, a second thread waits until the first has filled every map instead
			// of seeing a partial one. Each accessor of these maps calls this first.
			synchronized(BXLCource.class) {
				if(mFieldTypeMap != null) {
					return;
				}

				mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
				mFieldTypeMap = new HashMap<String,Class<?>>();

				mFieldToConfusionMap = new HashMap<String,String>();
				mConfusionToFieldMap = new HashMap<String,String>();

				mFieldToConfusionMap.put("content", FIELD_CONTENT_CONFUSION);
				mFieldToConfusionMap.put("courceId", FIELD_COURCEID_CONFUSION);
				mFieldToConfusionMap.put("infoThumb", FIELD_INFOTHUMB_CONFUSION);
				mFieldToConfusionMap.put("isCollect", FIELD_ISCOLLECT_CONFUSION);
				mFieldToConfusionMap.put("lecturerImg", FIELD_LECTURERIMG_CONFUSION);
				mFieldToConfusionMap.put("lecturerInfo", FIELD_LECTURERINFO_CONFUSION);
				mFieldToConfusionMap.put("lecturerName", FIELD_LECTURERNAME_CONFUSION);
				mFieldToConfusionMap.put("thumbnails", FIELD_THUMBNAILS_CONFUSION);
				mFieldToConfusionMap.put("title", FIELD_TITLE_CONFUSION);
				mFieldToConfusionMap.put("vList", FIELD_VLIST_CONFUSION);
				mFieldToConfusionMap.put("videoNum", FIELD_VIDEONUM_CONFUSION);

				mConfusionToFieldMap.put("content", FIELD_CONTENT);
				mConfusionToFieldMap.put("courceId", FIELD_COURCEID);
				mConfusionToFieldMap.put("infoThumb", FIELD_INFOTHUMB);
				mConfusionToFieldMap.put("isCollect", FIELD_ISCOLLECT);
				mConfusionToFieldMap.put("lecturerImg", FIELD_LECTURERIMG);
				mConfusionToFieldMap.put("lecturerInfo", FIELD_LECTURERINFO);
				mConfusionToFieldMap.put("lecturerName", FIELD_LECTURERNAME);
				mConfusionToFieldMap.put("thumbnails", FIELD_THUMBNAILS);
				mConfusionToFieldMap.put("title", FIELD_TITLE);
				mConfusionToFieldMap.put("vList", FIELD_VLIST);
				mConfusionToFieldMap.put("videoNum", FIELD_VIDEONUM);



				// isCollect is registered as primitive boolean.class while the other scalars use
				// wrapper classes, matching getIsCollect's boolean return.
				mFieldTypeMap.put("content",String.class);
				mFieldTypeMap.put("courceId",Long.class);
				mFieldTypeMap.put("infoThumb",String.class);
				mFieldTypeMap.put("isCollect",boolean.class);
				mFieldTypeMap.put("lecturerImg",String.class);
				mFieldTypeMap.put("lecturerInfo",String.class);
				mFieldTypeMap.put("lecturerName",String.class);
				mFieldTypeMap.put("thumbnails",String.class);
				mFieldTypeMap.put("title",String.class);
				mFieldTypeMap.put("vList",java.util.List.class);
				mFieldTypeMap.put("videoNum",Integer.class);

				// This array is what _getGenricFieldTypeStatic hands to ConvertUtils as the
				// generic types when vList is converted.
				mGenricFieldTypeMap.put("vList",new Class<?>[]{BXLVideo.class});

			}
    }

	
	
	/**
	 * merge value from JSONObject to current Object
	 * @param jo obfuscate JSONObject or raw JSONObject
	 * @return boolean,true if merge success
	 */
	public boolean merge(JSONObject jo,boolean isObuscateObj) {
		// A null jo returns false before mChanged is touched.
		if(jo == null)
			return false;
		mChanged = true;
		try {
			// The whole cache is cleared because any field may be overwritten.
			_clearCache();
			JSONObject oo = isObuscateObj ? confusionToRawObject(jo,false) : jo;
			checkAndCreate();
			// Keys from the source overwrite same-named keys and other keys stay. For example,
			// {title:a, videoNum:3} merged with {title:b} gives {title:b, videoNum:3}. Values are
			// copied by reference without conversion.
			for(String key:oo.keySet()) {
				mObj.put(key,oo.get(key));
			}
			// Passes null rather than one name because several fields may have changed at once.
			if(mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * merge value from BaseInterface to current Object
	 * @param cm BaseInterface object
	 * @return boolean,true if merge success
	 */
	@Override
	public boolean merge(BaseInterface cm) {
		if(cm == null)
			return false;
		// Reads cm's JSON without cloning and merges it as raw. The cast requires cm to return a
		// JSONObject.
		return merge((JSONObject)cm._getAsObject(false), false);
	}
		/**
	 * 课程内容
	 */
	    public static String contentFrom(RpcConvertInterface rpcObj) {
						String FIELD_CONTENTRPC = "content";
							// The key read is "content" on either branch. The value comes from
							// rpcObj._getRpcJSONObject(), which for this class is mObj itself, so
							// the instance cache is not consulted.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_CONTENTRPC : "content");
				try {
						// A value that ConvertUtils cannot turn into a String prints a stack trace
						// and yields null, the same result as a missing key or a null rpcObj.
						String v = (String)ConvertUtils.jsonObjectToObject(valueoO,String.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 课程内容
	     */
	    public String getContent() {
	    	// With no JSON this returns null without creating it, unlike _getAsObject.
	    	if(mObj == null)
	    		return null;
	    	String cache = (String)_getFromCache(FIELD_CONTENT);
	    	// A missing field leaves no cache entry, so absent fields are reconverted on every
	    	// call.
	    	if(cache != null)
	    		return cache;
	    	String v = getContentObj(mObj);
	    	// _setToCache ignores null, so only present values end up cached.
	    	_setToCache(FIELD_CONTENT, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    /**
	     * Static converter usable on any JSONObject; a null argument is treated like a missing
	     * key.
	     */
	    public static String getContentObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_CONTENT);
					return ((String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    /**
	     * Returns exactly what getContentObj returns, null included.
	     */
	    public static String getContent(JSONObject mObj) {
	    	String v = getContentObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 课程内容
	     */
	    public void setContent(String propObj) {
	    	// The cache is updated before the JSON, so a following getContent returns propObj
	    	// without conversion. The observer is notified even when propObj is null.
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_CONTENT, propObj);
	    	setContent(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_CONTENT);
				}
		}

	    public static void setContent(String propObj,JSONObject mObj) {
	    	// Does nothing without a JSONObject. A null value removes the key instead of storing a
	    	// JSON null, so a later read of it gives null either way.
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_CONTENT;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * ID
	 */
	    public static Long courceIdFrom(RpcConvertInterface rpcObj) {
						String FIELD_COURCEIDRPC = "courceId";
							// Same lookup as contentFrom but converted to Long; a missing key,
							// null rpcObj or failed conversion gives null.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_COURCEIDRPC : "courceId");
				try {
						Long v = (Long)ConvertUtils.jsonObjectToObject(valueoO,Long.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * ID
	     */
	    public Long getCourceId() {
	    	if(mObj == null)
	    		return null;
	    	// Setters store the boxed Long under this key, and getCourceId caches only what
	    	// ConvertUtils returned as Long, which keeps this cast consistent.
	    	Long cache = (Long)_getFromCache(FIELD_COURCEID);
	    	if(cache != null)
	    		return cache;
	    	Long v = getCourceIdObj(mObj);
	    	_setToCache(FIELD_COURCEID, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static Long getCourceIdObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_COURCEID);
					return ((Long)ConvertUtils.jsonObjectToObject(o,Long.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static Long getCourceId(JSONObject mObj) {
	    	Long v = getCourceIdObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * ID
	     */
	    public void setCourceId(Long propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_COURCEID, propObj);
	    	setCourceId(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_COURCEID);
				}
		}

	    /**
	     * Stores the Long object itself; null removes courceId.
	     */
	    public static void setCourceId(Long propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_COURCEID;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 课程缩略图
	 */
	    public static String infoThumbFrom(RpcConvertInterface rpcObj) {
						String FIELD_INFOTHUMBRPC = "infoThumb";
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_INFOTHUMBRPC : "infoThumb");
				try {
						String v = (String)ConvertUtils.jsonObjectToObject(valueoO,String.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 课程缩略图
	     */
	    public String getInfoThumb() {
	    	if(mObj == null)
	    		return null;
	    	String cache = (String)_getFromCache(FIELD_INFOTHUMB);
	    	if(cache != null)
	    		return cache;
	    	String v = getInfoThumbObj(mObj);
	    	_setToCache(FIELD_INFOTHUMB, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static String getInfoThumbObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_INFOTHUMB);
					return ((String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static String getInfoThumb(JSONObject mObj) {
	    	String v = getInfoThumbObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 课程缩略图
	     */
	    public void setInfoThumb(String propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_INFOTHUMB, propObj);
	    	setInfoThumb(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_INFOTHUMB);
				}
		}

	    public static void setInfoThumb(String propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_INFOTHUMB;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 是否为收藏的课程
	 */
	    public static boolean isCollectFrom(RpcConvertInterface rpcObj) {
						String FIELD_ISCOLLECTRPC = "isCollect";
							// Reads the same key on either branch, from the RPC JSON rather than
							// the cache.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_ISCOLLECTRPC : "isCollect");
				try {
						Boolean v = (Boolean)ConvertUtils.jsonObjectToObject(valueoO,Boolean.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			// Falls back to false for a missing key, a null rpcObj or a failed conversion, so
			// false cannot be told apart from absent.
			return false;
	    }

	    /**
	     * 是否为收藏的课程
	     */
	    public boolean getIsCollect() {
	    	// Returns false rather than null when there is no JSON, matching the primitive return
	    	// type.
	    	if(mObj == null)
	    		return false;
	    	Boolean cache = (Boolean)_getFromCache(FIELD_ISCOLLECT);
	    	// Unboxes the cached Boolean; only non-null values reach the cache.
	    	if(cache != null)
	    		return cache;
	    	Boolean v = getIsCollectObj(mObj);
	    	_setToCache(FIELD_ISCOLLECT, v);
				if(true && v != null )
					return v;
	    	return false;
	    }
	    
	    public static Boolean getIsCollectObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_ISCOLLECT);
					return ((Boolean)ConvertUtils.jsonObjectToObject(o,Boolean.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static boolean getIsCollect(JSONObject mObj) {
	    	Boolean v = getIsCollectObj(mObj);
				if(true && v != null)
					return v;
	    	return false;
	    }

	    /**
	     * 是否为收藏的课程
	     */
	    public void setIsCollect(boolean propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	// The primitive is boxed into the cache, so a stored false is cached too and is not
	    	// reconverted.
	    	_setToCache(FIELD_ISCOLLECT, propObj);
	    	setIsCollect(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_ISCOLLECT);
				}
		}

	    public static void setIsCollect(boolean propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_ISCOLLECT;
	    		// There is no removal branch because a primitive cannot be null, so the key is
	    		// always written, e.g. setIsCollect(false) stores isCollect as false.
	    		mObj.put(jsonKey, Boolean.valueOf(propObj));
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 讲师图像
	 */
	    public static String lecturerImgFrom(RpcConvertInterface rpcObj) {
						String FIELD_LECTURERIMGRPC = "lecturerImg";
							// Same lookup as contentFrom, for lecturerImg; failures and absence
							// give null.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_LECTURERIMGRPC : "lecturerImg");
				try {
						String v = (String)ConvertUtils.jsonObjectToObject(valueoO,String.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 讲师图像
	     */
	    public String getLecturerImg() {
	    	if(mObj == null)
	    		return null;
	    	// Cache hit returns at once; on a miss the converted value is cached only if non-null.
	    	String cache = (String)_getFromCache(FIELD_LECTURERIMG);
	    	if(cache != null)
	    		return cache;
	    	String v = getLecturerImgObj(mObj);
	    	_setToCache(FIELD_LECTURERIMG, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static String getLecturerImgObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_LECTURERIMG);
					return ((String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static String getLecturerImg(JSONObject mObj) {
	    	String v = getLecturerImgObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 讲师图像
	     */
	    public void setLecturerImg(String propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_LECTURERIMG, propObj);
	    	setLecturerImg(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_LECTURERIMG);
				}
		}

	    /**
	     * A null value removes lecturerImg rather than storing a JSON null.
	     */
	    public static void setLecturerImg(String propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_LECTURERIMG;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 讲师信息
	 */
	    public static String lecturerInfoFrom(RpcConvertInterface rpcObj) {
						String FIELD_LECTURERINFORPC = "lecturerInfo";
							// Same lookup as contentFrom, for lecturerInfo; failures and absence
							// give null.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_LECTURERINFORPC : "lecturerInfo");
				try {
						String v = (String)ConvertUtils.jsonObjectToObject(valueoO,String.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 讲师信息
	     */
	    public String getLecturerInfo() {
	    	if(mObj == null)
	    		return null;
	    	String cache = (String)_getFromCache(FIELD_LECTURERINFO);
	    	if(cache != null)
	    		return cache;
	    	// Converts from mObj on a cache miss; _setToCache drops a null result.
	    	String v = getLecturerInfoObj(mObj);
	    	_setToCache(FIELD_LECTURERINFO, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static String getLecturerInfoObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_LECTURERINFO);
					return ((String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static String getLecturerInfo(JSONObject mObj) {
	    	String v = getLecturerInfoObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 讲师信息
	     */
	    public void setLecturerInfo(String propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_LECTURERINFO, propObj);
	    	setLecturerInfo(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_LECTURERINFO);
				}
		}

	    /**
	     * A null value removes lecturerInfo; otherwise the String is stored as is.
	     */
	    public static void setLecturerInfo(String propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_LECTURERINFO;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 讲师姓名
	 */
	    public static String lecturerNameFrom(RpcConvertInterface rpcObj) {
						String FIELD_LECTURERNAMERPC = "lecturerName";
							// Same lookup as contentFrom, for lecturerName; failures and absence
							// give null.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_LECTURERNAMERPC : "lecturerName");
				try {
						String v = (String)ConvertUtils.jsonObjectToObject(valueoO,String.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 讲师姓名
	     */
	    public String getLecturerName() {
	    	if(mObj == null)
	    		return null;
	    	String cache = (String)_getFromCache(FIELD_LECTURERNAME);
	    	if(cache != null)
	    		return cache;
	    	// Converts from mObj on a cache miss; a null result is not cached.
	    	String v = getLecturerNameObj(mObj);
	    	_setToCache(FIELD_LECTURERNAME, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static String getLecturerNameObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_LECTURERNAME);
					return ((String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static String getLecturerName(JSONObject mObj) {
	    	String v = getLecturerNameObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 讲师姓名
	     */
	    public void setLecturerName(String propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_LECTURERNAME, propObj);
	    	setLecturerName(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_LECTURERNAME);
				}
		}

	    /**
	     * A null value removes lecturerName; otherwise the String is stored as is.
	     */
	    public static void setLecturerName(String propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_LECTURERNAME;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 课程首页缩略图
	 */
	    public static String thumbnailsFrom(RpcConvertInterface rpcObj) {
						String FIELD_THUMBNAILSRPC = "thumbnails";
							// Same lookup as contentFrom, for thumbnails; failures and absence
							// give null.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_THUMBNAILSRPC : "thumbnails");
				try {
						String v = (String)ConvertUtils.jsonObjectToObject(valueoO,String.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 课程首页缩略图
	     */
	    public String getThumbnails() {
	    	if(mObj == null)
	    		return null;
	    	String cache = (String)_getFromCache(FIELD_THUMBNAILS);
	    	if(cache != null)
	    		return cache;
	    	// Converts from mObj on a cache miss; a null result is not cached.
	    	String v = getThumbnailsObj(mObj);
	    	_setToCache(FIELD_THUMBNAILS, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static String getThumbnailsObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_THUMBNAILS);
					return ((String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static String getThumbnails(JSONObject mObj) {
	    	String v = getThumbnailsObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 课程首页缩略图
	     */
	    public void setThumbnails(String propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_THUMBNAILS, propObj);
	    	setThumbnails(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_THUMBNAILS);
				}
		}

	    /**
	     * A null value removes thumbnails; otherwise the String is stored as is.
	     */
	    public static void setThumbnails(String propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_THUMBNAILS;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 课程主题
	 */
	    public static String titleFrom(RpcConvertInterface rpcObj) {
						String FIELD_TITLERPC = "title";
							// Same lookup as contentFrom, for title; failures and absence give
							// null.
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_TITLERPC : "title");
				try {
						String v = (String)ConvertUtils.jsonObjectToObject(valueoO,String.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 课程主题
	     */
	    public String getTitle() {
	    	if(mObj == null)
	    		return null;
	    	String cache = (String)_getFromCache(FIELD_TITLE);
	    	if(cache != null)
	    		return cache;
	    	// Converts from mObj on a cache miss; a null result is not cached.
	    	String v = getTitleObj(mObj);
	    	_setToCache(FIELD_TITLE, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static String getTitleObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_TITLE);
					return ((String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static String getTitle(JSONObject mObj) {
	    	String v = getTitleObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 课程主题
	     */
	    public void setTitle(String propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_TITLE, propObj);
	    	setTitle(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_TITLE);
				}
		}

	    /**
	     * A null value removes title; otherwise the String is stored as is.
	     */
	    public static void setTitle(String propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_TITLE;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * V课视频列表
	 */
	    public static List<BXLVideo> vListFrom(RpcConvertInterface rpcObj) {
						String FIELD_VLISTRPC = "vList";
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_VLISTRPC : "vList");
				try {
						// Passes the registered element types so ConvertUtils receives BXLVideo as
						// the list's element class. The raw List is then returned as
						// List<BXLVideo> unchecked.
						java.util.List v = (java.util.List)ConvertUtils.jsonObjectToObject(valueoO,java.util.List.class,_getGenricFieldTypeStatic(FIELD_VLIST),0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * V课视频列表
	     */
	    public List<BXLVideo> getVList() {
	    	if(mObj == null)
	    		return null;
	    	// A cache hit returns the cached list instance itself, not a fresh conversion.
	    	java.util.List cache = (java.util.List)_getFromCache(FIELD_VLIST);
	    	if(cache != null)
	    		return cache;
	    	java.util.List v = getVListObj(mObj);
	    	_setToCache(FIELD_VLIST, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static java.util.List<BXLVideo> getVListObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_VLIST);
					// Conversion uses the same element types as vListFrom, but reads the
					// JSONObject given rather than the RPC object.
					return ((java.util.List<BXLVideo>)ConvertUtils.jsonObjectToObject(o,java.util.List.class,_getGenricFieldTypeStatic(FIELD_VLIST),0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static java.util.List<BXLVideo> getVList(JSONObject mObj) {
	    	java.util.List v = getVListObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * V课视频列表
	     */
	    public void setVList(List<BXLVideo> propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	// After this, the cache holds the caller's own list while the JSON holds a separate
	    	// JSONArray built from it. Later edits to that list show in getVList but not in mObj
	    	// or toString.
	    	_setToCache(FIELD_VLIST, propObj);
	    	setVList(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_VLIST);
				}
		}

	    public static void setVList(List<BXLVideo> propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_VLIST;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else {
	    			// store each video as its raw JSON object
	    			JSONArray array = new JSONArray();
	    			// Null elements stay as null entries, keeping positions, so two videos and a
	    			// null give a three-element JSONArray.
	    			for(BXLVideo video : propObj) {
	    				array.add(video == null ? null : video._getAsObject(false));
	    			}
	    			// The new array replaces any previous vList value as a whole.
	    			mObj.put(jsonKey, array);
	    		}
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

		/**
	 * 视频数量
	 */
	    public static Integer videoNumFrom(RpcConvertInterface rpcObj) {
						String FIELD_VIDEONUMRPC = "videoNum";
							Object valueoO = rpcObj == null ? null : ((JSONObject)rpcObj._getRpcJSONObject()).get(mHasConfusionField ? FIELD_VIDEONUMRPC : "videoNum");
				try {
						// Same lookup as contentFrom but converted to Integer; failures and
						// absence give null.
						Integer v = (Integer)ConvertUtils.jsonObjectToObject(valueoO,Integer.class,null,0,false);
						if(true && v != null )
							return v;
				}catch(Exception e) {
						e.printStackTrace();
				}
			return null;
	    }

	    /**
	     * 视频数量
	     */
	    public Integer getVideoNum() {
	    	if(mObj == null)
	    		return null;
	    	Integer cache = (Integer)_getFromCache(FIELD_VIDEONUM);
	    	if(cache != null)
	    		return cache;
	    	// Converts from mObj on a cache miss; a null result is not cached.
	    	Integer v = getVideoNumObj(mObj);
	    	_setToCache(FIELD_VIDEONUM, v);
				if(true && v != null )
					return v;
	    	return null;
	    }
	    
	    public static Integer getVideoNumObj(JSONObject mObj) {
	    	try {
					Object o = mObj == null ? null : mObj.get(FIELD_VIDEONUM);
					return ((Integer)ConvertUtils.jsonObjectToObject(o,Integer.class,null,0,false));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
	    }
	    public static Integer getVideoNum(JSONObject mObj) {
	    	Integer v = getVideoNumObj(mObj);
				if(true && v != null)
					return v;
	    	return null;
	    }

	    /**
	     * 视频数量
	     */
	    public void setVideoNum(Integer propObj) {
	    	mChanged = true;
	    	checkAndCreate();
	    	_setToCache(FIELD_VIDEONUM, propObj);
	    	setVideoNum(propObj,mObj);
	    	if(mObserver != null) {
					mObserver.onChanged(FIELD_VIDEONUM);
				}
		}

	    /**
	     * Stores the Integer object itself; null removes videoNum.
	     */
	    public static void setVideoNum(Integer propObj,JSONObject mObj) {
	    	if(mObj == null)
					return;
	    	try {
					String jsonKey = FIELD_VIDEONUM;
	    		if(propObj == null) 
	    			mObj.remove(jsonKey);
	    		else
	    			mObj.put(jsonKey, propObj);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }



	/**
	 * Same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}
	@Override
	public String toString() {
			// With no JSON this prints "{}" without creating mObj. Otherwise it serialises the
			// current JSON, which reflects writes but not edits made to a cached vList afterwards.
			if(mObj == null)
				return "{}";
			return mObj.toString();
	}
}
