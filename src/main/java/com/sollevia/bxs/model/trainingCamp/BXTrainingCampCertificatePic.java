/*
 * Wraps a fastjson JSONObject (mObj) as a typed certificate record with six fields: action,
 * certificatePic, certificateType, contentInfo, logoImg and nickName. Data comes in through the
 * constructors, createFrom or convertFrom, as a JSONObject, another BaseInterface or a JSON
 * string, and leaves through _getAsObject, convertTo or toString. Instance getters read mObj
 * through a per-instance value cache. Setters, _setField and merge write mObj, mark the record
 * changed and notify an optional observer. Static maps describe the field names and types and are
 * built lazily under a class lock. Each "confusion" name equals its raw name here, so both
 * directions of the name mapping are identity lookups.
 */
package com.sollevia.bxs.model.trainingCamp;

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
 * Each FIELD_X constant has the same string value as its FIELD_X_CONFUSION partner, so the lookups
 * in _getConfusionName and _getRawName return their input for any of the six known fields and null
 * for any other name.
 */
public class BXTrainingCampCertificatePic implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
	public final static String FIELD_ACTION = "action";
	public final static String FIELD_ACTION_CONFUSION = "action";
	public final static String FIELD_CERTIFICATEPIC = "certificatePic";
	public final static String FIELD_CERTIFICATEPIC_CONFUSION = "certificatePic";
	public final static String FIELD_CERTIFICATETYPE = "certificateType";
	public final static String FIELD_CERTIFICATETYPE_CONFUSION = "certificateType";
	public final static String FIELD_CONTENTINFO = "contentInfo";
	public final static String FIELD_CONTENTINFO_CONFUSION = "contentInfo";
	public final static String FIELD_LOGOIMG = "logoImg";
	public final static String FIELD_LOGOIMG_CONFUSION = "logoImg";
	public final static String FIELD_NICKNAME = "nickName";
	public final static String FIELD_NICKNAME_CONFUSION = "nickName";

	/**
	 * Set to false, which matches the confusion names being identical to the raw names.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Integer values named for certificateType. setCertificateType accepts any int and does not
	 * compare it with these. Because an absent certificateType reads back as 0, a record without
	 * the key cannot be told apart from one storing certificate_studying.
	 */
	public static final Integer certificate_studying = 0;
	public static final Integer certificate_graduation = 1;


	/**
	 * The four maps stay null until checkAndInitial fills them. mGenricFieldTypeMap is created but
	 * never given an entry, so every generic-type lookup returns null.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	
	/**
	 * Builds all four maps once. The null check sits inside the synchronized block, so concurrent
	 * first callers cannot both run the puts. Every method that reads a map calls this first.
	 */
	private static void checkAndInitial() {
		synchronized (BXTrainingCampCertificatePic.class) {
			// mFieldTypeMap serves as the "already built" flag, and all four maps are assigned
			// within the same locked block.
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_ACTION,FIELD_ACTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CERTIFICATEPIC,FIELD_CERTIFICATEPIC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CERTIFICATETYPE,FIELD_CERTIFICATETYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTINFO,FIELD_CONTENTINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOGOIMG,FIELD_LOGOIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NICKNAME,FIELD_NICKNAME_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ACTION_CONFUSION,FIELD_ACTION);
			mConfusionToFieldMap.put(FIELD_CERTIFICATEPIC_CONFUSION,FIELD_CERTIFICATEPIC);
			mConfusionToFieldMap.put(FIELD_CERTIFICATETYPE_CONFUSION,FIELD_CERTIFICATETYPE);
			mConfusionToFieldMap.put(FIELD_CONTENTINFO_CONFUSION,FIELD_CONTENTINFO);
			mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION,FIELD_LOGOIMG);
			mConfusionToFieldMap.put(FIELD_NICKNAME_CONFUSION,FIELD_NICKNAME);
			mFieldTypeMap.put(FIELD_ACTION,Integer.class);
			mFieldTypeMap.put(FIELD_CERTIFICATEPIC,String.class);
			// certificateType is registered as the primitive int.class, while action is the boxed
			// Integer.class, which matches their getters returning 0 or null respectively when the
			// value is absent.
			mFieldTypeMap.put(FIELD_CERTIFICATETYPE,int.class);
			mFieldTypeMap.put(FIELD_CONTENTINFO,String.class);
			mFieldTypeMap.put(FIELD_LOGOIMG,String.class);
			mFieldTypeMap.put(FIELD_NICKNAME,String.class);
		}
	}

	public static BXTrainingCampCertificatePic createFrom(JSONObject obj,boolean isConfusion) {
		return createFrom((Object)obj,isConfusion,false);
	}

	public static BXTrainingCampCertificatePic createFrom(JSONObject obj,boolean isConfusion,boolean clone) {
		return createFrom((Object)obj,isConfusion,clone);
	}

	public static BXTrainingCampCertificatePic createFrom(BaseInterface obj) {
		return createFrom((Object)obj,false,false);
	}

	public static BXTrainingCampCertificatePic createFrom(BaseInterface obj,boolean isConfusion) {
		return createFrom((Object)obj,isConfusion,false);
	}

	public static BXTrainingCampCertificatePic createFrom(BaseInterface obj,boolean isConfusion,boolean clone) {
		return createFrom((Object)obj,isConfusion,clone);
	}

	/**
	 * All createFrom overloads end here. The method returns null instead of an empty instance
	 * whenever convertFrom rejects the input: a null input, an unsupported type, or a string not
	 * starting with '{'.
	 */
	public static BXTrainingCampCertificatePic createFrom(Object obj,boolean isConfusion,boolean clone) {
		BXTrainingCampCertificatePic m = new BXTrainingCampCertificatePic();
		if (m.convertFrom(obj, isConfusion,clone)) return m;
		return null;
	}

	public static BXTrainingCampCertificatePic createFrom(String json) {
		return createFrom((Object)json, false, false);
	}

	public static BXTrainingCampCertificatePic createFrom(String json, boolean isConfusion) {
		return createFrom((Object)json, isConfusion, false);
	}

	public static BXTrainingCampCertificatePic createFrom(String json, boolean isConfusion, boolean clone) {
		return createFrom((Object)json, isConfusion, clone);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	protected JSONObject mObj;
	private ConcurrentHashMap<String,Object> mValueCache = null;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	public BXTrainingCampCertificatePic() {
		super();
	}

	public BXTrainingCampCertificatePic(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * Unlike createFrom, the constructors ignore convertFrom's result. Rejected input leaves an
	 * instance whose mObj is null.
	 */
	public BXTrainingCampCertificatePic(JSONObject obj, boolean isConfusion, boolean clone) {
		this();
		convertFrom(obj, isConfusion, clone);
	}

	public BXTrainingCampCertificatePic(BaseInterface model) {
		this(model, false, false);
	}

	public BXTrainingCampCertificatePic(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	public BXTrainingCampCertificatePic(BaseInterface model, boolean isConfusion,boolean clone) {
		this();
		convertFrom(model, isConfusion, clone);
	}

	/**
	 * Must run whenever mObj is replaced. Otherwise the getters would keep returning values cached
	 * from the previous object.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the live key set of the static map, which holds the six raw field names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	/**
	 * _getDefalutField always returns null here, so this method always returns null. The same
	 * holds for _getAsString.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion,boolean clone) {
		JSONObject data = mObj;
		if (data == null) {
			checkAndCreate();
			return (clone)?mObj.clone():mObj;
		}
		// Without clone, the caller receives the live mObj, and writes to it bypass the value
		// cache and the observer.
		if (!isConfusion) return (clone)?mObj.clone():mObj;
		return toConfusionObject(data, clone);
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String field) {
		checkAndInitial();
		String confuion = mFieldToConfusionMap.get(field);
		if (confuion != null) return confuion;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads mObj directly without the cache or type conversion, so a value is returned in whatever
	 * form it was stored in.
	 */
	@Override
	public Object _getField(String field) {
		JSONObject data = mObj;
		if (data == null) return null;
		return data.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * Returns null both for a missing cache and for a missing key. The getters treat that as a
	 * miss and go to mObj.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(confusionName);
		if (raw != null) return raw;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			this.mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) mObserver.onChanged(name);
		return true;
	}

	/**
	 * Swaps in the given object as-is without copying it and without touching mChanged. Only the
	 * cache is cleared.
	 */
	public BXTrainingCampCertificatePic _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * Creates the cache lazily, and only when there is a non-null value to store. A null value
	 * removes the key, because ConcurrentHashMap cannot hold null values.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if (value != null)
			mValueCache.put(key, value);
		else mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		if (mObj == null) mObj = new JSONObject();
	}

	/**
	 * Builds a new instance around a copy of mObj. The observer, cache and mChanged are not
	 * carried over, and if mObj is null the copy also has a null mObj.
	 */
	@Override
	public Object clone() {
		return new BXTrainingCampCertificatePic(this.mObj,false,true);
	}

	public BXTrainingCampCertificatePic cloneThis() {
		return (BXTrainingCampCertificatePic)clone();
	}

	/**
	 * Because the names are identical, no keys are renamed. The only effect is the optional copy.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean clone) {
		if (obj == null) return obj;
		return (clone)?(JSONObject) obj.clone():obj;
	}

	@Override
	public boolean convertFrom(Object srcObj) {
		return convertFrom(srcObj, false, false);
	}

	@Override
	public boolean convertFrom(Object srcObj, boolean isConfusion) {
		return convertFrom(srcObj, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object srcObj, boolean isConfusion, boolean clone) {
		if (srcObj == null)  return false;
		this.mChanged = false;
		if (srcObj instanceof JSONObject) {
			_clearCache();
			JSONObject mObj = (JSONObject) srcObj;
			if (isConfusion) {
				mObj = this.confusionToRawObject(mObj, clone);
			} else {
				mObj = (clone)?(JSONObject)mObj.clone():mObj;
			}
			this.mObj = mObj;
			return true;
		} else if (srcObj instanceof BaseInterface) {
			_clearCache();
			this.mObj = (JSONObject) ((BaseInterface)srcObj)._getAsObject(false,clone);
			return true;
		} else if (srcObj instanceof String) {
			String json = (String) srcObj;
			// The check does not trim, so " {\"nickName\":\"a\"}" with a leading space returns
			// false and leaves the record untouched. An exception from parseObject is not caught
			// here and propagates to the caller.
			if (json.startsWith("{")) {
				_clearCache();
				JSONObject mObj = JSONObject.parseObject(json);
				if (isConfusion) {
					mObj = this.confusionToRawObject(mObj, clone);
				} else {
					mObj = (clone)?(JSONObject)mObj.clone():mObj;
				}
				this.mObj = mObj;
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface srcObj) {
		Object m = ((srcObj==null)?this:srcObj)._getAsObject(true);
		return convertFrom(m, true);
	}

	@Override
	public boolean convertTo(BaseInterface dstObj) {
		return convertTo(dstObj, false);
	}

	@Override
	public boolean convertTo(BaseInterface dstObj, boolean clone) {
		// Passes the live mObj to the destination, so without clone both records share one
		// JSONObject.
		if (dstObj == null) return false;
		return dstObj.convertFrom(mObj, false, clone);
	}

	/**
	 * Cache first, then mObj. Only non-null results are cached, so an absent key is looked up
	 * again on every call.
	 */
	public Integer getAction() {
		if (mObj == null) return null;
		Integer rst = (Integer) _getFromCache(FIELD_ACTION);
		if (rst != null) return rst;
		rst = getActionObj(mObj);
		_setToCache(FIELD_ACTION, rst);
		if (rst != null) return rst;
		return null;
	}

	/**
	 * Conversion goes through ConvertUtils. Any exception is printed and yields null, so a
	 * malformed value reads the same as a missing one.
	 */
	public static Integer getActionObj(JSONObject mObj) {
		Integer rst = null;
		try {
			Object obj = (mObj == null)?null:mObj.get(FIELD_ACTION);
			rst = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return rst;
	}

 	public static Integer getAction(JSONObject mObj) {
		Integer rst = getActionObj(mObj);
		if (rst != null) return rst;
		return null;
	}

	public String getCertificatePic() {
		if (mObj == null) return null;
		String rst = (String) _getFromCache(FIELD_CERTIFICATEPIC);
		if (rst != null) return rst;
		rst = getCertificatePicObj(mObj);
		_setToCache(FIELD_CERTIFICATEPIC, rst);
		if (rst != null) return rst;
		return null;
	}

	public static String getCertificatePicObj(JSONObject mObj) {
		String rst = null;
		try {
			Object obj = (mObj == null)?null:mObj.get(FIELD_CERTIFICATEPIC);
			rst = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return rst;
	}

 	public static String getCertificatePic(JSONObject mObj) {
		String rst = getCertificatePicObj(mObj);
		if (rst != null) return rst;
		return null;
	}

	/**
	 * Returns 0 both when mObj is null and when the key is absent or fails conversion. For
	 * example, {"certificateType":1} yields 1, while {} yields 0.
	 */
	public int getCertificateType() {
		if (mObj == null) return 0;
		Integer rst = (Integer) _getFromCache(FIELD_CERTIFICATETYPE);
		if (rst != null) return rst;
		rst = getCertificateTypeObj(mObj);
		_setToCache(FIELD_CERTIFICATETYPE, rst);
		if (rst != null) return rst;
		return 0;
	}

	public static Integer getCertificateTypeObj(JSONObject mObj) {
		Integer rst = null;
		try {
			Object obj = (mObj == null)?null:mObj.get(FIELD_CERTIFICATETYPE);
			rst = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return rst;
	}

 	/**
 	 * Same lookup as getCertificateTypeObj, but null is mapped to 0 for the primitive return type.
 	 */
 	public static int getCertificateType(JSONObject mObj) {
		Integer rst = getCertificateTypeObj(mObj);
		if (rst != null) return rst;
		return 0;
	}

	public String getContentInfo() {
		if (mObj == null) return null;
		String rst = (String) _getFromCache(FIELD_CONTENTINFO);
		if (rst != null) return rst;
		rst = getContentInfoObj(mObj);
		_setToCache(FIELD_CONTENTINFO, rst);
		if (rst != null) return rst;
		return null;
	}

	public static String getContentInfoObj(JSONObject mObj) {
		String rst = null;
		try {
			Object obj = (mObj == null)?null:mObj.get(FIELD_CONTENTINFO);
			rst = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return rst;
	}

 	public static String getContentInfo(JSONObject mObj) {
		String rst = getContentInfoObj(mObj);
		if (rst != null) return rst;
		return null;
	}

	public String getLogoImg() {
		if (mObj == null) return null;
		String rst = (String) _getFromCache(FIELD_LOGOIMG);
		if (rst != null) return rst;
		rst = getLogoImgObj(mObj);
		_setToCache(FIELD_LOGOIMG, rst);
		if (rst != null) return rst;
		return null;
	}

	public static String getLogoImgObj(JSONObject mObj) {
		String rst = null;
		try {
			Object obj = (mObj == null)?null:mObj.get(FIELD_LOGOIMG);
			rst = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return rst;
	}

 	public static String getLogoImg(JSONObject mObj) {
		String rst = getLogoImgObj(mObj);
		if (rst != null) return rst;
		return null;
	}

	public String getNickName() {
		if (mObj == null) return null;
		String rst = (String) _getFromCache(FIELD_NICKNAME);
		if (rst != null) return rst;
		rst = getNickNameObj(mObj);
		_setToCache(FIELD_NICKNAME, rst);
		if (rst != null) return rst;
		return null;
	}

	public static String getNickNameObj(JSONObject mObj) {
		String rst = null;
		try {
			Object obj = (mObj == null)?null:mObj.get(FIELD_NICKNAME);
			rst = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
		return rst;
	}

 	public static String getNickName(JSONObject mObj) {
		String rst = getNickNameObj(mObj);
		if (rst != null) return rst;
		return null;
	}

	/**
	 * True after any setter, _setField or merge. It is reset only by convertFrom with a non-null
	 * source.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Shallow copy: each key of srcObj overwrites the same key in mObj, and keys absent from
	 * srcObj stay. For example, merging {"nickName":"b"} into {"nickName":"a","action":2} gives
	 * {"nickName":"b","action":2}. The observer receives null, meaning "possibly many fields".
	 */
	public boolean merge(JSONObject srcObj, boolean isConfusion) {
		if (srcObj == null) return false;
		this.mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				srcObj = confusionToRawObject(srcObj, false);
			}
			checkAndCreate();
			for (String key : srcObj.keySet()) {
				this.mObj.put(key, srcObj.get(key));
			}
			if(mObserver != null) mObserver.onChanged(null);
			return true;
		} catch(JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface src) {
		if (src == null) return false;
		return merge((JSONObject)src._getAsObject(false),false);
	}

	/**
	 * The cache is updated before mObj. A null value removes both the cache entry and the JSON
	 * key, so getAction returns null afterwards.
	 */
	public void setAction(Integer Action) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTION,Action);
		setAction(Action, this.mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_ACTION);
	}

	/**
	 * Static form for writing into any JSONObject. A null target is ignored silently. A null value
	 * deletes the key instead of storing a JSON null.
	 */
	public static void setAction(Integer Action,JSONObject mObj) {
		if (mObj == null) return;
		try {
			if (Action == null) mObj.remove(FIELD_ACTION);
			else  {
				Object obj = (Action == null)?null:Action;
				mObj.put(FIELD_ACTION,obj);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	public void setCertificatePic(String CertificatePic) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CERTIFICATEPIC,CertificatePic);
		setCertificatePic(CertificatePic, this.mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CERTIFICATEPIC);
	}

	public static void setCertificatePic(String CertificatePic,JSONObject mObj) {
		if (mObj == null) return;
		try {
			if (CertificatePic == null) mObj.remove(FIELD_CERTIFICATEPIC);
			else  {
				Object obj = (CertificatePic == null)?null:CertificatePic;
				mObj.put(FIELD_CERTIFICATEPIC,obj);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * A primitive value is never null, so the key is always written. For example,
	 * setCertificateType(1) stores Integer 1, and getCertificateType returns it from the cache.
	 */
	public void setCertificateType(int CertificateType) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CERTIFICATETYPE,CertificateType);
		setCertificateType(CertificateType, this.mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CERTIFICATETYPE);
	}

	/**
	 * Boxes the int before storing it, so the key is always present after this call, unlike the
	 * String and Integer setters.
	 */
	public static void setCertificateType(int CertificateType,JSONObject mObj) {
		if (mObj == null) return;
		try {
			Object obj = Integer.valueOf(CertificateType);
			mObj.put(FIELD_CERTIFICATETYPE,obj);
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	public void setContentInfo(String ContentInfo) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTINFO,ContentInfo);
		setContentInfo(ContentInfo, this.mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CONTENTINFO);
	}

	public static void setContentInfo(String ContentInfo,JSONObject mObj) {
		if (mObj == null) return;
		try {
			if (ContentInfo == null) mObj.remove(FIELD_CONTENTINFO);
			else  {
				Object obj = (ContentInfo == null)?null:ContentInfo;
				mObj.put(FIELD_CONTENTINFO,obj);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	public void setLogoImg(String LogoImg) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOGOIMG,LogoImg);
		setLogoImg(LogoImg, this.mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_LOGOIMG);
	}

	public static void setLogoImg(String LogoImg,JSONObject mObj) {
		if (mObj == null) return;
		try {
			if (LogoImg == null) mObj.remove(FIELD_LOGOIMG);
			else  {
				Object obj = (LogoImg == null)?null:LogoImg;
				mObj.put(FIELD_LOGOIMG,obj);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	public void setNickName(String NickName) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NICKNAME,NickName);
		setNickName(NickName, this.mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_NICKNAME);
	}

	public static void setNickName(String NickName,JSONObject mObj) {
		if (mObj == null) return;
		try {
			if (NickName == null) mObj.remove(FIELD_NICKNAME);
			else  {
				Object obj = (NickName == null)?null:NickName;
				mObj.put(FIELD_NICKNAME,obj);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Reads through the RPC object of any RpcConvertInterface, bypassing that object's cache. A
	 * null m gives null. The other ...From helpers follow the same path.
	 */
	public static Integer actionFrom(RpcConvertInterface m) {
		Integer rst = (m == null)?null:getActionObj(m._getRpcJSONObject());
		if (rst != null) return rst;
		return null;
	}

	public static String certificatePicFrom(RpcConvertInterface m) {
		String rst = (m == null)?null:getCertificatePicObj(m._getRpcJSONObject());
		if (rst != null) return rst;
		return null;
	}

	/**
	 * A null m, an absent key and an unreadable value all give 0 here.
	 */
	public static int certificateTypeFrom(RpcConvertInterface m) {
		Integer rst = (m == null)?null:getCertificateTypeObj(m._getRpcJSONObject());
		if (rst != null) return rst;
		return 0;
	}

	public static String contentInfoFrom(RpcConvertInterface m) {
		String rst = (m == null)?null:getContentInfoObj(m._getRpcJSONObject());
		if (rst != null) return rst;
		return null;
	}

	public static String logoImgFrom(RpcConvertInterface m) {
		String rst = (m == null)?null:getLogoImgObj(m._getRpcJSONObject());
		if (rst != null) return rst;
		return null;
	}

	public static String nickNameFrom(RpcConvertInterface m) {
		String rst = (m == null)?null:getNickNameObj(m._getRpcJSONObject());
		if (rst != null) return rst;
		return null;
	}

	/**
	 * Identity counterpart of confusionToRawObject: it returns obj itself or a copy.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean clone) {
		if (obj == null) return obj;
		return (clone)?(JSONObject) obj.clone():obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		JSONObject obj = mObj;
		if (obj == null) return "{}";
		return obj.toString();
	}
}
