/*
 * Wraps a fastjson JSONObject that holds one paid-course index record, and exposes its thirteen
 * keys as typed properties. Instance getters convert values out of mObj through ConvertUtils and
 * remember non-null results in mValueCache. Instance setters write through the static per-field
 * setters, refresh the cache, set mChanged and notify the optional RpcObjectObserver. The
 * constructors, the createFrom factories and the convertFrom overloads load mObj from a
 * JSONObject, another BaseInterface or JSON text, and clear the cache each time. Lazily built
 * static maps give field names, confusion names and Java types to the generic RPC interfaces.
 */
package com.sollevia.bxs.model.excellentCourse;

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

//付费精品课索引模型
public class BXExcellentCoursePayCourseIndex  implements BaseInterface, RpcConvertInterface,
		Serializable, Cloneable{

    //作者介绍
    public static final String FIELD_AUTHORINTRODUCTION = "authorIntroduction";
    /**
     * Each _CONFUSION constant holds the same string as its plain field name, so any lookup
     * between the two names maps a field to itself.
     */
    public static final String FIELD_AUTHORINTRODUCTION_CONFUSION = "authorIntroduction";
    //角标文字
    public static final String FIELD_CORNER = "corner";
    public static final String FIELD_CORNER_CONFUSION = "corner";
    //角标颜色
    public static final String FIELD_CORNERCOLOR = "cornerColor";
    public static final String FIELD_CORNERCOLOR_CONFUSION = "cornerColor";
    //课程详情链接
    public static final String FIELD_COURSEDETAILURL = "courseDetailUrl";
    public static final String FIELD_COURSEDETAILURL_CONFUSION = "courseDetailUrl";
    //课程名标题
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    //课程封面图片地址
    public static final String FIELD_COVERPIC = "coverPic";
    public static final String FIELD_COVERPIC_CONFUSION = "coverPic";
    //是否领取
    public static final String FIELD_ISRECEIVE = "isReceive";
    public static final String FIELD_ISRECEIVE_CONFUSION = "isReceive";
    //课程列表图片地址
    public static final String FIELD_LISTPIC = "listPic";
    public static final String FIELD_LISTPIC_CONFUSION = "listPic";
    //课程类型
    public static final String FIELD_MEDIATYPE = "mediaType";
    public static final String FIELD_MEDIATYPE_CONFUSION = "mediaType";
    //原价
    public static final String FIELD_ORIGINALPRICE = "originalPrice";
    public static final String FIELD_ORIGINALPRICE_CONFUSION = "originalPrice";
    //付费课程id
    public static final String FIELD_PAYCOURSEID = "payCourseId";
    public static final String FIELD_PAYCOURSEID_CONFUSION = "payCourseId";
    //价格
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PRICE_CONFUSION = "price";
    //备注
    public static final String FIELD_REMARK = "remark";
    public static final String FIELD_REMARK_CONFUSION = "remark";
	
	private static final boolean mHasConfusionField = false;
	/**
	 * These static maps are shared by all instances and stay null until checkAndInitial builds
	 * them, so every reader must call it first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * This map is created empty and nothing in this class puts into it, so generic type lookups
	 * give null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
    
    /**
     * This is the backing JSON object. It stays null until something loads it, or until a setter
     * or _getAsObject creates an empty one; while it is null the getters return null, or false for
     * isReceive.
     */
    protected JSONObject mObj;
	/**
	 * Every setter, _setField and merge sets this to true; convertFrom resets it to false for any
	 * non-null input.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	
	/**
	 * Holds converted getter results for each instance; it is created the first time a non-null
	 * value is stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
	 */
	public BXExcellentCoursePayCourseIndex(){
		
	}
	
	public BXExcellentCoursePayCourseIndex(JSONObject obj, boolean isConfusion){
        this(obj, isConfusion, false);
	}
	/**
	 * With needClone true the instance keeps obj.clone() rather than obj itself. If obj cannot be
	 * converted, mObj stays null and the constructor does not report it.
	 */
	public BXExcellentCoursePayCourseIndex(JSONObject obj, boolean isConfusion, boolean needClone){
		this();
		convertFrom(obj, isConfusion, needClone);
	}
    
    public BXExcellentCoursePayCourseIndex(BaseInterface obj){
        this(obj, false);
    }
    public BXExcellentCoursePayCourseIndex(BaseInterface obj, boolean isConfusion){
        this(obj, isConfusion, false);
    }
    /**
     * The data comes from obj._getAsObject(false, needClone), so without needClone this instance
     * may share obj's JSONObject, and its setters then change obj's data too.
     */
    public BXExcellentCoursePayCourseIndex(BaseInterface obj, boolean isConfusion, boolean needClone){
        this();
        convertFrom(obj, isConfusion, needClone);
    }
    
    public static BXExcellentCoursePayCourseIndex createFrom(JSONObject obj, boolean isConfusion){
        return createFrom(obj, isConfusion, false);
    }
    public static BXExcellentCoursePayCourseIndex createFrom(JSONObject obj, boolean isConfusion, boolean needClone){
        // The cast to Object picks the general overload. Without it this call would resolve to
        // this same JSONObject overload and recurse until the stack overflows. The same applies to
        // the BaseInterface and String variants.
        return createFrom((Object)obj, isConfusion, needClone);
    }
    public static BXExcellentCoursePayCourseIndex createFrom(BaseInterface obj){
        return createFrom(obj, false);
    }
    public static BXExcellentCoursePayCourseIndex createFrom(BaseInterface obj, boolean isConfusion){
        return createFrom(obj, isConfusion, false);
    }
    public static BXExcellentCoursePayCourseIndex createFrom(BaseInterface obj, boolean isConfusion, boolean needClone){
        return createFrom((Object)obj, isConfusion, needClone);
    }
    public static BXExcellentCoursePayCourseIndex createFrom(String obj){
        return createFrom(obj, false, false);
    }
    public static BXExcellentCoursePayCourseIndex createFrom(String obj, boolean isConfusion){
        return createFrom(obj, isConfusion, false);
    }
    public static BXExcellentCoursePayCourseIndex createFrom(String obj, boolean isConfusion, boolean needClone){
        return createFrom((Object)obj, isConfusion, needClone);
    }
    /**
     * Returns null rather than an empty instance when convertFrom rejects the input. Example:
     * createFrom("[]") is a String that does not start with "{", so convertFrom returns false and
     * the result is null.
     */
    public static BXExcellentCoursePayCourseIndex createFrom(Object obj, boolean isConfusion, boolean needClone){
        BXExcellentCoursePayCourseIndex instance = new BXExcellentCoursePayCourseIndex();
		if (instance.convertFrom(obj, isConfusion, needClone)){
			return instance;
		}
		return null;
	}
    
    /**
     * A null field returns null before the maps are built; any other name is looked up in the
     * empty generic map and also gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if (field == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    
    
    	/**
    	 * The getter checks the cache first, then converts from mObj and stores the result. Only
    	 * non-null results are kept, so an absent key is converted again on every call. Values
    	 * written straight into the object from _getRawJSONObject skip the cache, so a field
    	 * already read keeps its cached value until a setter, merge, convertFrom or _setJSONObject
    	 * replaces or clears it.
    	 */
    	public String getAuthorIntroduction(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_AUTHORINTRODUCTION);
		if (obj != null){
			return obj;
		}
		obj = getAuthorIntroductionObj(mObj);
		_setToCache(FIELD_AUTHORINTRODUCTION, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getCorner(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_CORNER);
		if (obj != null){
			return obj;
		}
		obj = getCornerObj(mObj);
		_setToCache(FIELD_CORNER, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getCornerColor(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_CORNERCOLOR);
		if (obj != null){
			return obj;
		}
		obj = getCornerColorObj(mObj);
		_setToCache(FIELD_CORNERCOLOR, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getCourseDetailUrl(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_COURSEDETAILURL);
		if (obj != null){
			return obj;
		}
		obj = getCourseDetailUrlObj(mObj);
		_setToCache(FIELD_COURSEDETAILURL, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getCourseName(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_COURSENAME);
		if (obj != null){
			return obj;
		}
		obj = getCourseNameObj(mObj);
		_setToCache(FIELD_COURSENAME, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getCoverPic(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_COVERPIC);
		if (obj != null){
			return obj;
		}
		obj = getCoverPicObj(mObj);
		_setToCache(FIELD_COVERPIC, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	/**
    	 * A missing key, a null value and a value ConvertUtils cannot turn into Boolean all yield
    	 * false, so callers cannot tell an absent value from false.
    	 */
    	public boolean getIsReceive(){
		if (mObj == null){
			return false;
		}
		Boolean obj = (Boolean)_getFromCache(FIELD_ISRECEIVE);
		if (obj != null){
			return obj;
		}
		obj = (Boolean)getIsReceiveObj(mObj);
		_setToCache(FIELD_ISRECEIVE, obj);
		if (obj != null){
			return obj;
		}
		return false;
	}
    
    	public String getListPic(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_LISTPIC);
		if (obj != null){
			return obj;
		}
		obj = getListPicObj(mObj);
		_setToCache(FIELD_LISTPIC, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	/**
    	 * The result is boxed, so a missing value comes back as null, not 0.
    	 */
    	public Integer getMediaType(){
		if (mObj == null){
			return null;
		}
		Integer obj = (Integer)_getFromCache(FIELD_MEDIATYPE);
		if (obj != null){
			return obj;
		}
		obj = getMediaTypeObj(mObj);
		_setToCache(FIELD_MEDIATYPE, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getOriginalPrice(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_ORIGINALPRICE);
		if (obj != null){
			return obj;
		}
		obj = getOriginalPriceObj(mObj);
		_setToCache(FIELD_ORIGINALPRICE, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	/**
    	 * Boxed Long: null when mObj is null, the key is absent or conversion fails.
    	 */
    	public Long getPayCourseId(){
		if (mObj == null){
			return null;
		}
		Long obj = (Long)_getFromCache(FIELD_PAYCOURSEID);
		if (obj != null){
			return obj;
		}
		obj = getPayCourseIdObj(mObj);
		_setToCache(FIELD_PAYCOURSEID, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getPrice(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_PRICE);
		if (obj != null){
			return obj;
		}
		obj = getPriceObj(mObj);
		_setToCache(FIELD_PRICE, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    	public String getRemark(){
		if (mObj == null){
			return null;
		}
		String obj = (String)_getFromCache(FIELD_REMARK);
		if (obj != null){
			return obj;
		}
		obj = getRemarkObj(mObj);
		_setToCache(FIELD_REMARK, obj);
		if (obj != null){
			return obj;
		}
		return null;
	}
    
    
        /**
         * Reads directly from the other object's RPC JSON and never uses that object's value
         * cache. A null obj yields null without any conversion.
         */
        public static String authorIntroductionFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getAuthorIntroductionObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String cornerFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getCornerObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String cornerColorFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getCornerColorObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String courseDetailUrlFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getCourseDetailUrlObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String courseNameFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getCourseNameObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String coverPicFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getCoverPicObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        	/**
        	 * A null obj, a missing key or a failed conversion all collapse to false.
        	 */
        	public static boolean isReceiveFrom(RpcConvertInterface obj){
        		JSONObject _obj = null;
		Boolean result = null;
		if (obj == null){
			result = null;
		}else{
			_obj = obj._getRpcJSONObject();
			result = getIsReceiveObj(_obj);
		}
		if (result != null){
			return result;
		}
		return false;
	}
    
        public static String listPicFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getListPicObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static Integer mediaTypeFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        Integer result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getMediaTypeObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String originalPriceFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getOriginalPriceObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static Long payCourseIdFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        Long result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getPayCourseIdObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String priceFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getPriceObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
        public static String remarkFrom(RpcConvertInterface obj){
            JSONObject _obj = null;
        String result = null;
        if (obj == null){
            result = null;
        }else{
            _obj = obj._getRpcJSONObject();
            result = getRemarkObj(_obj);
        }
	    if (result != null){
                return result;
            }
            return null;
        }
    
    
	/**
	 * Builds all four static maps once, under the class lock. The null check on mFieldTypeMap runs
	 * inside the same lock, so a caller that gets past this method always sees the maps fully
	 * filled.
	 */
	private static void checkAndInitial(){
		synchronized (BXExcellentCoursePayCourseIndex.class) {
			if (mFieldTypeMap != null){
				return;
			}
            
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            
			mFieldTypeMap = new HashMap<String, Class<?>>();
			
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_AUTHORINTRODUCTION, FIELD_AUTHORINTRODUCTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CORNER, FIELD_CORNER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CORNERCOLOR, FIELD_CORNERCOLOR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COURSEDETAILURL, FIELD_COURSEDETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COVERPIC, FIELD_COVERPIC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISRECEIVE, FIELD_ISRECEIVE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LISTPIC, FIELD_LISTPIC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MEDIATYPE, FIELD_MEDIATYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORIGINALPRICE, FIELD_ORIGINALPRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYCOURSEID, FIELD_PAYCOURSEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REMARK, FIELD_REMARK_CONFUSION);
			// Keys here are the plain names, which equal the _CONFUSION values, so the reverse map
			// has the same entries as the forward one.
			mConfusionToFieldMap.put(FIELD_AUTHORINTRODUCTION, FIELD_AUTHORINTRODUCTION);
			mConfusionToFieldMap.put(FIELD_CORNER, FIELD_CORNER);
			mConfusionToFieldMap.put(FIELD_CORNERCOLOR, FIELD_CORNERCOLOR);
			mConfusionToFieldMap.put(FIELD_COURSEDETAILURL, FIELD_COURSEDETAILURL);
			mConfusionToFieldMap.put(FIELD_COURSENAME, FIELD_COURSENAME);
			mConfusionToFieldMap.put(FIELD_COVERPIC, FIELD_COVERPIC);
			mConfusionToFieldMap.put(FIELD_ISRECEIVE, FIELD_ISRECEIVE);
			mConfusionToFieldMap.put(FIELD_LISTPIC, FIELD_LISTPIC);
			mConfusionToFieldMap.put(FIELD_MEDIATYPE, FIELD_MEDIATYPE);
			mConfusionToFieldMap.put(FIELD_ORIGINALPRICE, FIELD_ORIGINALPRICE);
			mConfusionToFieldMap.put(FIELD_PAYCOURSEID, FIELD_PAYCOURSEID);
			mConfusionToFieldMap.put(FIELD_PRICE, FIELD_PRICE);
			mConfusionToFieldMap.put(FIELD_REMARK, FIELD_REMARK);
			mFieldTypeMap.put(FIELD_AUTHORINTRODUCTION, String.class);
			mFieldTypeMap.put(FIELD_CORNER, String.class);
			mFieldTypeMap.put(FIELD_CORNERCOLOR, String.class);
			mFieldTypeMap.put(FIELD_COURSEDETAILURL, String.class);
			mFieldTypeMap.put(FIELD_COURSENAME, String.class);
			mFieldTypeMap.put(FIELD_COVERPIC, String.class);
			// isReceive is registered as primitive boolean.class, while mediaType and payCourseId
			// use boxed Integer and Long; this matches the primitive getter and setter for
			// isReceive.
			mFieldTypeMap.put(FIELD_ISRECEIVE, boolean.class);
			mFieldTypeMap.put(FIELD_LISTPIC, String.class);
			mFieldTypeMap.put(FIELD_MEDIATYPE, Integer.class);
			mFieldTypeMap.put(FIELD_ORIGINALPRICE, String.class);
			mFieldTypeMap.put(FIELD_PAYCOURSEID, Long.class);
			mFieldTypeMap.put(FIELD_PRICE, String.class);
			mFieldTypeMap.put(FIELD_REMARK, String.class);
		}
	}

	//获取默认属性
	@Override
	public String _getDefalutField() {
		// With no default field, _getAsNumber and _getAsString always return null.
		return null;
	}
	
	//根据名字获取json的内容
	@Override
	public Object _getField(String field) {
		// Returns the raw stored JSON value, without conversion and without the cache; the result
		// is null when mObj is null or the key is absent.
		if (mObj == null){
            return null;
        }
		return mObj.get(field);
	}
	
	//设置内容
	@Override
	public boolean _setField(String field, Object value){
        mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
        try{
            // A null value clears the field. mChanged is already true and the cache entry is
            // already dropped before this conversion can fail.
            Object temp = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false);
            mObj.put(field, temp);
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        // The observer is read once into a local and is told the field name only after the put has
        // succeeded.
        RpcObjectObserver ov = mObserver;
        if(ov != null){
            ov.onChanged(field);
        }
		return true;
	}
	
	//获取所有字段
	@Override
	public Set<String> _getAllFields() {
		// Returns the key view of the shared static map, not a copy, so removing from it changes
		// the field list for every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	//获取属性对应的JAVA类型
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null){
            return null;
        }
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	//获取JSON对象
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	//获取JSON对象
	@Override
	public JSONObject _getAsJsonObject(boolean needClone) {
		// Goes through _getAsObject, so calling this on an empty instance creates an empty mObj
		// and keeps it.
		return (JSONObject)_getAsObject(false, needClone);
	}

	//获取Number形式的表达
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null){
			return null;
		}
		try{
			Object value = _getField(defaultField);
			return (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean needClone) {
		// Never returns null: an unloaded instance gets a fresh empty JSONObject, which is stored
		// as mObj before it is returned or cloned.
		if (mObj == null){
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }
		if (!isConfusion){
			return needClone ? mObj.clone() : mObj;
		}
		// toConfusionObject renames no keys, so the confusion form has the same keys as mObj.
		return toConfusionObject(mObj, needClone);
	}

	//获取String类型的默认对象
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null){
			return null;
		}
		try{
			Object value = _getField(defaultField);
			return (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	//根据混淆后的属性获取原始名字
	public String _getRawName(String field){
		// Lookup only: names outside the thirteen fields give null. Example: _getRawName("price")
		// gives "price", and _getRawName("foo") gives null.
		checkAndInitial();
		String result = mConfusionToFieldMap.get(field);
		if (result != null){
			return result;
		}
		return null;
	}
	
	//根据原始名字获取混淆名字
	public String _getConfusionName(String field){
		// Unknown names give null; each known field maps to the identical string.
		checkAndInitial();
		String result = mFieldToConfusionMap.get(field);
		if (result != null){
			return result;
		}
		return null;
	}	
	//把JSON对象转为混淆对象
	public JSONObject toConfusionObject(JSONObject obj, boolean needClone){
		// Since every confusion name equals its field name, no key is renamed; the result is obj
		// itself or its clone.
		if (obj == null){
			return obj;
		}
		return needClone ? (JSONObject)obj.clone() : obj;
	}
	//把JSON对象转为原始对象	
	public JSONObject confusionToRawObject(JSONObject obj, boolean needClone){
		// Same as toConfusionObject: the keys are left as they are, and only needClone decides
		// between obj and a clone.
		if (obj == null){
			return obj;
		}
		return needClone ? (JSONObject)obj.clone() : obj;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
        
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean needConfusion) {
        
		return convertFrom(obj, needConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean needConfusion, boolean needClone) {
		// A null input returns false and leaves mChanged, the cache and mObj untouched.
		if (obj == null){
            return false;
        }
        // This reset also happens for non-null input that is rejected below, such as an
        // unsupported type; that input keeps the old mObj and the old cache.
        mChanged = false;
        
		if (obj instanceof JSONObject){
            // The cache is cleared before mObj is replaced, so the getters cannot serve values
            // read from the previous object.
            _clearCache();
			JSONObject js = (JSONObject)obj;
			if (needConfusion){
				js = confusionToRawObject(js, needClone);
			}else{
				js = needClone ? (JSONObject)js.clone() : js;
			}
			
			mObj = js;
			return true;
		}else if (obj instanceof BaseInterface){
            _clearCache();
			// The source's _getAsObject must return a JSONObject; any other type throws
			// ClassCastException here, after the cache has already been cleared.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, needClone);
			return true;
		}else if (obj instanceof String){
			String strValue = (String)obj;
			// Only text that begins with "{" is parsed, so leading whitespace or a JSON array
			// returns false. Errors from JSONObject.parseObject are not caught in this method.
			if (strValue.startsWith("{")){
                _clearCache();
				JSONObject js = JSONObject.parseObject(strValue);
				js = needConfusion ? confusionToRawObject(js, needClone) : (needClone ? (JSONObject)js.clone() : js);
				mObj = js;
				return true;
			}
		}
		return false;
	}

    
	@Override
	public boolean convertFromSuper(BaseInterface from){
		// A null source means reload from this instance. Its own mObj goes back through
		// convertFrom without a clone, which clears the cache and resets mChanged but keeps the
		// same JSONObject.
		if (from == null){
			from = this;
		}
		return convertFrom(from._getAsObject(true), true);
	}
	//转为其他对象
	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean needConfusion) {
		// Returns false for a null target; otherwise the result is whatever the target's
		// convertFrom returns for this mObj.
		if (obj == null){
			return false;
		}
		return obj.convertFrom(mObj, false, needConfusion);
	}

	
	//远程模型对象生成JAVA类型的对象(JSONObject)
	@Override
	public  JSONObject _getRpcJSONObject() {
		// Returns the live object, possibly null; the static xxxFrom readers pass it straight to
		// the getXxxObj converters.
		return mObj;
	}
	//设置远程模型对象生成的JAVA类型的对象	
	public BXExcellentCoursePayCourseIndex _setJSONObject(JSONObject obj) {
		// This replaces the backing object without touching mChanged. The value cache is cleared,
		// so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}
	
	//获取原始的JSON对象
	public JSONObject _getRawJSONObject(){
		// Returns the same live object as _getRpcJSONObject. Writes into it bypass mChanged, the
		// value cache and the observer.
		return mObj;
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public Object clone(){
        // Only the JSON is copied, through a cloned mObj. The observer is not carried over and
        // mChanged starts false; with a null mObj, convertFrom rejects it and the copy also has a
        // null mObj.
        return new BXExcellentCoursePayCourseIndex(mObj, false, true);
	}

	@Override
	public boolean merge(BaseInterface sr) {
		if (sr == null){
			return false;
		}
		// Merges the source's plain (non-confusion) JSON. For an unloaded source of this class,
		// that call gives it an empty object, so nothing is copied.
		return merge((JSONObject)sr._getAsObject(false), false);
	}

	public boolean merge(JSONObject sr, boolean isConfusion) {
        if (sr == null){
            return false;
        }
        // mChanged becomes true before the copy and stays true even if the copy fails.
        mChanged = true;
        try{
            // The whole cache is dropped, not only the merged keys, because any key may change.
            _clearCache();
            if(isConfusion){
                sr = confusionToRawObject(sr, false);
            }
            checkAndCreate();
            // Keys from sr overwrite matching keys, and keys found only in mObj stay. Example:
            // {price:"9", remark:"a"} merged with {price:"19"} becomes {price:"19", remark:"a"}.
            for(String key : sr.keySet()){
                mObj.put(key, sr.get(key));
            }
            if (mObserver != null){
                // A null field name tells the observer that several fields may have changed at
                // once.
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException e){
            e.printStackTrace();
        }
		return false;
	}

    
    public BXExcellentCoursePayCourseIndex cloneThis(){
        return (BXExcellentCoursePayCourseIndex)clone();
    }

    /**
     * True after any setter, _setField or merge since the last non-null convertFrom call;
     * _setJSONObject does not reset it.
     */
    public boolean hasChanged(){
        return mChanged;
    }

	
        /**
         * Gives the same result as getAuthorIntroductionObj; both read obj directly and never use
         * a cache.
         */
        public static String getAuthorIntroduction(JSONObject obj){
            String result = getAuthorIntroductionObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        /**
         * Conversion failures are printed and swallowed, leaving null, so a malformed value reads
         * the same as a missing one.
         */
        public static String getAuthorIntroductionObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_AUTHORINTRODUCTION), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getCorner(JSONObject obj){
            String result = getCornerObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getCornerObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CORNER), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getCornerColor(JSONObject obj){
            String result = getCornerColorObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getCornerColorObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CORNERCOLOR), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getCourseDetailUrl(JSONObject obj){
            String result = getCourseDetailUrlObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getCourseDetailUrlObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSEDETAILURL), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getCourseName(JSONObject obj){
            String result = getCourseNameObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getCourseNameObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSENAME), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getCoverPic(JSONObject obj){
            String result = getCoverPicObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getCoverPicObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COVERPIC), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        	/**
        	 * Turns a null from getIsReceiveObj into false.
        	 */
        	public static boolean getIsReceive(JSONObject obj){
		Boolean result = getIsReceiveObj(obj);
		if (result != null){
			return result;
		}
		return false;
	}
        /**
         * This boxed variant keeps null, so callers can tell a missing or unconvertible value
         * apart from false.
         */
        public static Boolean getIsReceiveObj(JSONObject obj){
        	Boolean value = null;
		try{
			value = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISRECEIVE), Boolean.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return value;
	}
    
        public static String getListPic(JSONObject obj){
            String result = getListPicObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getListPicObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LISTPIC), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static Integer getMediaType(JSONObject obj){
            Integer result = getMediaTypeObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static Integer getMediaTypeObj(JSONObject obj){
            Integer value = null;
	    try{
                value = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MEDIATYPE), Integer.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getOriginalPrice(JSONObject obj){
            String result = getOriginalPriceObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getOriginalPriceObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ORIGINALPRICE), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static Long getPayCourseId(JSONObject obj){
            Long result = getPayCourseIdObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static Long getPayCourseIdObj(JSONObject obj){
            Long value = null;
	    try{
                value = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYCOURSEID), Long.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getPrice(JSONObject obj){
            String result = getPriceObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getPriceObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PRICE), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
        public static String getRemark(JSONObject obj){
            String result = getRemarkObj(obj);
	    if (result != null){
                return result;
            }
            return null;
	}
        public static String getRemarkObj(JSONObject obj){
            String value = null;
	    try{
                value = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REMARK), String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
	    return value;
	}
    
    
        /**
         * A null obj is ignored. A null value removes the key rather than storing a JSON null, so
         * readers then treat the field as absent.
         */
        public static void setAuthorIntroduction(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_AUTHORINTRODUCTION);
                    return;
                }
                
                obj.put(FIELD_AUTHORINTRODUCTION, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setCorner(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_CORNER);
                    return;
                }
                
                obj.put(FIELD_CORNER, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setCornerColor(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_CORNERCOLOR);
                    return;
                }
                
                obj.put(FIELD_CORNERCOLOR, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setCourseDetailUrl(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_COURSEDETAILURL);
                    return;
                }
                
                obj.put(FIELD_COURSEDETAILURL, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setCourseName(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_COURSENAME);
                    return;
                }
                
                obj.put(FIELD_COURSENAME, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setCoverPic(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_COVERPIC);
                    return;
                }
                
                obj.put(FIELD_COVERPIC, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        	/**
        	 * There is no removal path here: the primitive value is always stored.
        	 */
        	public static void setIsReceive(boolean value, JSONObject obj){
		if (obj == null){
			return;
		}
		try{
			obj.put(FIELD_ISRECEIVE, value);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
    
        public static void setListPic(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_LISTPIC);
                    return;
                }
                
                obj.put(FIELD_LISTPIC, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setMediaType(Integer value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_MEDIATYPE);
                    return;
                }
                
                obj.put(FIELD_MEDIATYPE, value == null ? null : value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setOriginalPrice(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_ORIGINALPRICE);
                    return;
                }
                
                obj.put(FIELD_ORIGINALPRICE, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setPayCourseId(Long value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_PAYCOURSEID);
                    return;
                }
                
                obj.put(FIELD_PAYCOURSEID, value == null ? null : value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setPrice(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_PRICE);
                    return;
                }
                
                obj.put(FIELD_PRICE, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
        public static void setRemark(String value, JSONObject obj){
            if (obj == null){
                return ;
            }
            try{
                if (value == null){
                    obj.remove(FIELD_REMARK);
                    return;
                }
                
                obj.put(FIELD_REMARK, value);
            }catch(Exception e){
                e.printStackTrace();
            }
	}
    
    
        	/**
        	 * checkAndCreate must run before the static setter, because that setter does nothing
        	 * when given a null object. The cache takes the new value first (a null value drops
        	 * the entry), then mObj is written, and the observer is told last so it reads the new
        	 * value.
        	 */
        	public void setAuthorIntroduction(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_AUTHORINTRODUCTION, value);
		
            	setAuthorIntroduction(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_AUTHORINTRODUCTION);
                }
	}
    
        public void setCorner(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_CORNER, value);
		
            	setCorner(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_CORNER);
                }
	}
    
        public void setCornerColor(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_CORNERCOLOR, value);
		
            	setCornerColor(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_CORNERCOLOR);
                }
	}
    
        public void setCourseDetailUrl(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_COURSEDETAILURL, value);
		
            	setCourseDetailUrl(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_COURSEDETAILURL);
                }
	}
    
        public void setCourseName(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_COURSENAME, value);
		
            	setCourseName(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_COURSENAME);
                }
	}
    
        public void setCoverPic(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_COVERPIC, value);
		
            	setCoverPic(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_COVERPIC);
                }
	}
    
        	/**
        	 * The boolean is autoboxed into the cache, so getIsReceive then returns it without
        	 * converting it again.
        	 */
        	public void setIsReceive(boolean value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_ISRECEIVE, value);
		
            	setIsReceive(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_ISRECEIVE);
                }
	}
    
        public void setListPic(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_LISTPIC, value);
		
            	setListPic(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_LISTPIC);
                }
	}
    
        public void setMediaType(Integer value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_MEDIATYPE, value);
		
            	setMediaType(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_MEDIATYPE);
                }
	}
    
        public void setOriginalPrice(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_ORIGINALPRICE, value);
		
            	setOriginalPrice(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_ORIGINALPRICE);
                }
	}
    
        public void setPayCourseId(Long value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_PAYCOURSEID, value);
		
            	setPayCourseId(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_PAYCOURSEID);
                }
	}
    
        public void setPrice(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_PRICE, value);
		
            	setPrice(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_PRICE);
                }
	}
    
        public void setRemark(String value){
                mChanged = true;
		checkAndCreate();	
		_setToCache(FIELD_REMARK, value);
		
            	setRemark(value, mObj);
                
                RpcObjectObserver ov = mObserver;
                if (ov != null){
                    ov.onChanged(FIELD_REMARK);
                }
	}
    
    

	@Override
	public String toString(){
		return toJSONString();
	}
    
        public String toJSONString(){
		// An unloaded instance prints as "{}" without creating mObj, unlike _getAsObject.
		if (mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
	
	/**
	 * Gives the instance an empty JSONObject on first need and never replaces an existing one.
	 */
	protected void checkAndCreate(){
		if (mObj == null){
			mObj = new JSONObject();
		}
	}
	/**
	 * Returns null both for a missing key and before the cache exists, which is why the getters
	 * treat null as not cached.
	 */
	protected Object _getFromCache(String field){
		if (mValueCache == null){
			return null;
		}
		return mValueCache.get(field);
	}
	
	/**
	 * Keeps the map and empties it; does nothing if the map was never created.
	 */
	protected void _clearCache(){
		if (mValueCache != null){
			mValueCache.clear();
		}
	}
	
	/**
	 * The map is created only when there is a value to store. A null value means remove the entry,
	 * because ConcurrentHashMap cannot hold null values.
	 */
	protected void _setToCache(String field, Object value){
		if (mValueCache == null){
			if (value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>(); 
		}
		if (value != null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}
    
    /**
     * Holds a single observer: a new call replaces the previous one, and null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver ov){
        mObserver = ov;
    }

}
