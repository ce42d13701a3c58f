package com.sollevia.bxs.model.videoLive;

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
 * Bean Model,only for data storing.
 */
public class BXVideoLiveShareInfoDto implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Field list
     */
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_SHAREINFOLIST = "shareInfoList";

    /**
     * Map Field to Confusion Field
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;

    /**
     * Whether has confusion map
     */
    private static final boolean mHasConfusionField = false;


    /**
     * Field list in confusion,same as all fields maybe
     */
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_SHAREINFOLIST_CONFUSION = "shareInfoList";

    /**
     * Map to record all field
     *
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    /**
     * Map to record all generic field type
     *
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;


    /**
     * used for caching all fields while wrapping
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;



    /**
     * Confusion string to real string
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;



    /**
     * use to mark the result is changed
     */
    protected boolean mChanged = false;

    /**
     * changed when field set
     */
    protected RpcObjectObserver mObserver;

    /**
     * backend JSONObject
     */
    protected JSONObject mObj;

    /**
     * Constructor
     *
     * @param object json object
     * @param confusion whether includes confusion field
     */
    public BXVideoLiveShareInfoDto(JSONObject object, boolean confusion) {
        // All constructors defer to convertFrom. Null or unsupported input leaves mObj null rather
        // than failing.
        this(object,confusion,false);
    }

    public BXVideoLiveShareInfoDto(JSONObject object, boolean confusion, boolean copy) {
        this();
        this.convertFrom(object,confusion,copy);
    }

    /**
     * Constructor
     *
     * @param object from convertable object
     */
    public BXVideoLiveShareInfoDto(BaseInterface object) {
        this(object,false,false);
    }

    /**
     * Constructor
     *
     * @param object from convertable object
     * @param confusion whether includes confusion field
     */
    public BXVideoLiveShareInfoDto(BaseInterface object, boolean confusion) {
        this(object,confusion,false);
    }

    public BXVideoLiveShareInfoDto(BaseInterface object, boolean confusion, boolean copy) {
        this();
        this.convertFrom(object,confusion,copy);
    }

    /**
     * Constructor,use convertFrom methods
     */
    public BXVideoLiveShareInfoDto() {}

    /**
     * getter for any JSONObject field
     *
     * @param objName field name
     * @return field object
     */
    @Override
    public Object _getField(String objName) {
        if (mObj == null) return null;
        return mObj.get(objName);
    }

    /**
     * getter for any number field
     *
     * @return number result
     */
    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null for this model, so this and _getAsString always return
        // null.
        String name = _getDefalutField();
        if (name == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(name),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getter for any string field
     *
     * @return string result
     */
    @Override
    public String _getAsString() {
        String name = _getDefalutField();
        if (name == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(name),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * get all existed fields
     *
     * @return set of fields
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Lists the declared true names from the static map, whether or not mObj currently holds
        // them.
        return mFieldToConfusionMap.keySet();
    }

    /**
     * get JSONObject using true name
     *
     * @return model converted to JSONObject
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * get JSONObject with option to copy it
     *
     * @param copy if need deep copy
     * @return model converted to JSONObject
     */
    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject)(_getAsObject(false,copy));
    }

    /**
     * get JSONObject using true name, without copy
     *
     * @return model converted to JSONObject
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * get JSONObject with option using confusion name, without copy
     *
     * @param confusion if has confusion field
     * @return model converted to JSONObject
     */
    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * get JSONObject with option
     *
     * @param confusion if has confusion field
     * @param copy if need deep copy
     * @return model converted have copy
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        // With no backing object, an empty one is created and kept, so callers never get null and
        // the model is no longer empty afterwards.
        if (mObj == null) {
            checkAndCreate();
            return copy ? (JSONObject)(mObj.clone()) : mObj;
        } else if (!confusion) {
            return copy ? (JSONObject)(mObj.clone()) : mObj;
        } else {
            return toConfusionObject(mObj,copy);
        }
    }



    /**
     * get field name,if name is confusion,get its true name
     *
     * @param name field name
     * @return true field name
     */
    public String _getRawName(String name) {
        checkAndInitial();
        String confusionName = mConfusionToFieldMap.get(name);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    /**
     * get field name,if name is true name,get its confusion name
     *
     * @param name field name
     * @return confusion field name
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String trueName = mFieldToConfusionMap.get(name);
        if (trueName != null) {
            return trueName;
        }
        return null;
    }

    /**
     * get object type by its field name
     *
     * @param name field name
     * @return class type
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) return null;
        checkAndInitial();
        Class<?> ret = mFieldTypeMap.get(name);
        return ret;
    }

    /**
     * get object type by its field name,statics method
     *
     * @param name field name
     * @return class type
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        checkAndInitial();
        Class<?>[] ret = mGenricFieldTypeMap.get(name);

        return ret;
    }

    /**
     * get generic object type by its field name
     *
     * @param name field name
     * @return class type array
     */
    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * get JSONObject is used internally
     *
     * @return JSONObject itself
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * replace the backend JSONObject
     *
     * @param obj new backend JSONObject
     * @return this model
     */
    public BXVideoLiveShareInfoDto _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    /**
     * get from cache
     *
     * @param name field name
     * @return object value
     */
    protected Object _getFromCache(String name) {
        if (mValueCache == null) return null;
        return mValueCache.get(name);
    }

    /**
     * set to cache
     *
     * @param name field name
     * @param value object value
     */
    protected void _setToCache(String name, Object value) {
        // The map is only allocated once there is a non-null value to store. A null value removes
        // the entry instead.
        if (mValueCache == null) {
            if(value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null)
            mValueCache.put(name, value);
        else
            mValueCache.remove(name);
    }

    /**
     * clear value cache
     */
    protected void _clearCache() {
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    /**
     * set object observer to watch state changing
     *
     * @param objectObserver RpcObjectObserver
     */
    public void _setObjectObserver(RpcObjectObserver objectObserver) {
        this.mObserver = objectObserver;
    }

    /**
     * update value by a field name
     * @param fieldName field name
     * @param value value object
     * @return if set success
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        // Drops the cached value so the next typed getter reparses this field from mObj.
        _setToCache(fieldName, null);

        try {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * to confusion object
     *
     * @param src source JSONObject
     * @param clone deep copy
     * @return JSONObject confusion object
     */
    public JSONObject toConfusionObject(JSONObject src,boolean clone) {
        if (src == null) {
            // Names need no mapping in this model, so the source is returned as is or cloned on
            // request.
            return src;
        }

        return clone ? (JSONObject)(src.clone()) : src;
    }

    /**
     * Inverse of toConfusionObject. With identity name maps it only clones when asked.
     */
    public JSONObject confusionToRawObject(JSONObject src,boolean clone) {
        if (src == null) {
            return src;
        }

        return clone ? (JSONObject)(src.clone()) : src;
    }

    /**
     * has object changed
     *
     * @return boolean
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Getter for field isFinal
     *
     * @param src source JSONObject to get field
     * @return field value
     */
    public static boolean getIsFinal(JSONObject src) {

        // A missing field, a null src or a failed conversion all read as false.
        Boolean value = getIsFinalObj(src);
        if (value != null) return value;
        return false;
    }

    /**
     * Getter for field isFinal
     *
     * @param src source JSONObject to get field
     * @return field value
     */
    public static Boolean getIsFinalObj(JSONObject src) {
        Boolean ret = null;
        try {
            // A null src passes null to the converter, which is why a missing object and a missing
            // field give the same result.
            ret = (Boolean) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_ISFINAL),
                                         Boolean.class,
                                         null,
                                         0,
                                         false);
        } catch (Exception e) {

            // Conversion errors are printed and swallowed, so the caller sees null.
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Getter for field shareInfoList
     *
     * @param src source JSONObject to get field
     * @return field value
     */
    public static List<BXVideoLiveShareInfo> getShareInfoList(JSONObject src) {

        List<BXVideoLiveShareInfo> value = getShareInfoListObj(src);
        if (value != null) return value;
        return null;
    }

    /**
     * Getter for field shareInfoList
     *
     * @param src source JSONObject to get field
     * @return field value
     */
    public static List<BXVideoLiveShareInfo> getShareInfoListObj(JSONObject src) {
        List<BXVideoLiveShareInfo> ret = null;
        try {
            // The generic element type comes from the static map, which this call initialises if
            // needed.
            ret = (List<BXVideoLiveShareInfo>) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_SHAREINFOLIST),
                                         List.class,
                                         _getGenricFieldTypeStatic(FIELD_SHAREINFOLIST),
                                         0,
                                         false);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Setter for field isFinal
     *
     * @param value field value
     * @param out source JSONObject to get field
     */
    public static void setIsFinal(boolean value, JSONObject out) {
        // With no target object nothing is written and no error is raised.
        if(out == null) return;
        try {
            out.put(FIELD_ISFINAL, value);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Setter for field shareInfoList
     *
     * @param value field value
     * @param out source JSONObject to get field
     */
    public static void setShareInfoList(List<BXVideoLiveShareInfo> value, JSONObject out) {
        if(out == null) return;
        try {
            // A null list removes the key rather than storing JSON null, so later reads of the
            // field return null.
            if (value == null) {
                out.remove(FIELD_SHAREINFOLIST);
            } else {
                JSONArray ret = null;
                ret = value == null ? null : new JSONArray();
                // Each element is stored as its own JSON view. Null elements stay as null entries,
                // so positions match the source list.
                if(value != null) { for(BXVideoLiveShareInfo obj:value) {ret.add( obj==null ? null : obj ._getAsObject(false));}}
                out.put(FIELD_SHAREINFOLIST, ret);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * get is_final from rpc object
     *
     * @param e rpc object
     * @return is_final value
     */
    public static boolean  isFinalFrom(RpcConvertInterface e) {

        // A null rpc object reads as false, the same as a missing field.
        Boolean value = e == null ? null :  getIsFinalObj(e._getRpcJSONObject());

        if (value != null) return value;
        return false;
    }

    /**
     * get share_info_list from rpc object
     *
     * @param e rpc object
     * @return share_info_list value
     */
    public static List<BXVideoLiveShareInfo>  shareInfoListFrom(RpcConvertInterface e) {

        // A null rpc object or a missing field both yield null.
        List<BXVideoLiveShareInfo> value = e == null ? null :  getShareInfoListObj(e._getRpcJSONObject());

        if (value != null) return value;
        return null;
    }

    // Privated method for initiate field
    private static void checkAndInitial() {
        // Every static lookup calls this first. The whole build runs under the class lock and
        // mFieldTypeMap being non-null marks it done, so a caller never reads a half-filled map.
        synchronized (BXVideoLiveShareInfoDto.class) {
            if (mFieldTypeMap != null) return;
        

            // Initiate field map    
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();

        
            // Initiate field trueName to confusion map    
            mFieldToConfusionMap = new HashMap<String, String>();
            // Initiate field confusionName to true map 
            mConfusionToFieldMap = new HashMap<String, String>();

			
			
            // Each true name maps to an identical confusion name, so both name maps are identity
            // maps and the confusion paths leave keys unchanged.
            mFieldToConfusionMap.put(FIELD_ISFINAL, 
                          FIELD_ISFINAL);
            mFieldToConfusionMap.put(FIELD_SHAREINFOLIST, 
                          FIELD_SHAREINFOLIST);

            mConfusionToFieldMap.put(FIELD_ISFINAL, 
                          FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_SHAREINFOLIST, 
                          FIELD_SHAREINFOLIST);


        
            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            mFieldTypeMap.put(FIELD_SHAREINFOLIST, List.class);


            // Element type for shareInfoList; getShareInfoListObj passes it to the converter so
            // list entries come back as BXVideoLiveShareInfo.
            mGenricFieldTypeMap.put(FIELD_SHAREINFOLIST, new Class[]{BXVideoLiveShareInfo.class});


        }        
    }

    /**
     * get default field of model
     *
     * @return default field name
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj,false,false);
    }

    @Override
    public boolean convertFrom(Object obj,boolean confusion) {
        return convertFrom(obj,confusion,false);
    }

    // convert from special object
    @Override
    public boolean convertFrom(Object object,boolean confusion,boolean clone) {
        if (object == null) return false;

        // The changed flag is reset before the type check, so it is cleared even when the input
        // turns out to be unsupported and false is returned.
        mChanged = false;
        if (object instanceof JSONObject) {
            // clear Cache
            _clearCache();

            JSONObject tmpObj = (JSONObject)object;
            if (confusion) {
                tmpObj = confusionToRawObject(tmpObj, clone);
            } else if (clone) {
                tmpObj = (JSONObject)(tmpObj.clone());
            }
            // Without clone, the caller's JSONObject becomes the backing store, so setters on this
            // model write into it.
            mObj = tmpObj;
            return true;
        } else if (object instanceof BaseInterface) {
            // clear Cache
            _clearCache();
            // Takes whatever backing object the source model hands back. With clone false it is
            // not copied here, so both models may share one JSONObject.
            mObj = (JSONObject)((BaseInterface)object)._getAsObject(false,clone);
            return true;
        } else if (object instanceof String) {
            String tmpObj = (String)object;
            // Only text starting with "{" is parsed. Leading whitespace, arrays and other text
            // return false and leave mObj as it was.
            if (tmpObj.startsWith("{")) {
                // clear Cache
                _clearCache();
                JSONObject nObj = com.alibaba.fastjson.JSONObject.parseObject(tmpObj);
                if (confusion) {
                    nObj = confusionToRawObject(nObj, clone);
                } else if (clone) {
                    nObj = (JSONObject)(nObj.clone());
                }
                mObj = nObj;
                return true;
            }
        }

        return false;
    }

    // raise convert from super ship
    @Override
    public boolean convertFromSuper(BaseInterface convert) {
        // A null argument makes the model reread itself. Here the confusion view is the same mObj,
        // so the effect is to clear the cache and reset the changed flag.
        return convertFrom((convert == null ? this : convert)._getAsObject(true),true);
    }

    // convertTo other object
    @Override
    public boolean convertTo(BaseInterface out) {
        return convertTo(out,false);
    }

    @Override
    public boolean convertTo(BaseInterface out,boolean hasConfusion) {
        if (out == null) return false;
        return out.convertFrom(mObj, false, hasConfusion);
    }

    // cloneable,not wrap super's clone method
    @Override
    public Object clone() {
        // The copy gets a cloned backing object through convertFrom. The value cache, observer and
        // changed flag are not carried over. A model with null mObj clones to one that also has
        // null mObj.
        return new BXVideoLiveShareInfoDto(mObj,false,true);
    }

    public BXVideoLiveShareInfoDto cloneThis() {
        return (BXVideoLiveShareInfoDto)(clone());
    }

    public boolean getIsFinal() {
        if (mObj == null) return false;

        // Only non-null results get cached. A missing or unconvertible field is parsed again on
        // every call and reads as false.
        Boolean value = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (value != null) return value;

        value = getIsFinalObj(mObj);
        // Storing null here removes any stale entry rather than caching it.
        _setToCache(FIELD_ISFINAL,value);

        if (value != null) return value;
        return false;
    }
    public void setIsFinal(boolean value) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the JSON write, so the getter returns the new value at once.
        _setToCache(FIELD_ISFINAL, value);

        setIsFinal(value,mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_ISFINAL);
    }

    public List<BXVideoLiveShareInfo> getShareInfoList() {
        if (mObj == null) return null;

        List<BXVideoLiveShareInfo> value = (List<BXVideoLiveShareInfo>) _getFromCache(FIELD_SHAREINFOLIST);
        if (value != null) return value;

        value = getShareInfoListObj(mObj);
        _setToCache(FIELD_SHAREINFOLIST,value);

        if (value != null) return value;
        return null;
    }
    public void setShareInfoList(List<BXVideoLiveShareInfo> value) {
        mChanged = true;
        checkAndCreate();
        // The caller's list instance is cached, so getShareInfoList returns that same list. The
        // JSON gets an array built from its elements at this moment, so later edits to the list
        // show through the getter but not in mObj.
        _setToCache(FIELD_SHAREINFOLIST, value);

        setShareInfoList(value,mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_SHAREINFOLIST);
    }

    protected void checkAndCreate() {
        // Lazily creates the backing object so setters always have somewhere to write.
        if (mObj == null) mObj = new JSONObject();
    }

    /**
     * JSONObject to String
     *
     * @return string result
     */
    public String toJSONString() {
        return toString();
    }

    // return as String format
    @Override
    public String toString() {
        // A model with no backing object prints "{}" without creating one, unlike _getAsObject.
        if (mObj == null) return "{}";
        return mObj.toString();
    }

    // _getRpcJSONObject
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    // Create object from String
    public static BXVideoLiveShareInfoDto createFrom(String jsonStr) {
        return createFrom(jsonStr,false,false);
    }

    public static BXVideoLiveShareInfoDto createFrom(String jsonStr,boolean confusion) {
        return createFrom(jsonStr,confusion,false);
    }

    public static BXVideoLiveShareInfoDto createFrom(String jsonStr,boolean confusion,boolean clone) {
        return createFrom((Object)jsonStr,confusion,clone);
    }

    // Create object from JSON
    public static BXVideoLiveShareInfoDto createFrom(JSONObject obj,boolean confusion) {
        return createFrom((Object)obj,confusion,false);
    }

    public static BXVideoLiveShareInfoDto createFrom(JSONObject obj,boolean confusion,boolean clone) {
        return createFrom((Object)obj,confusion,clone);
    }

    // Create object from Object
    public static BXVideoLiveShareInfoDto createFrom(BaseInterface obj) {
        return createFrom((Object)obj,false,false);
    }

    public static BXVideoLiveShareInfoDto createFrom(BaseInterface obj,boolean confusion) {
        return createFrom((Object)obj,confusion,false);
    }

    public static BXVideoLiveShareInfoDto createFrom(BaseInterface obj,boolean confusion,boolean clone) {
        return createFrom((Object)obj,confusion,clone);
    }

    public static BXVideoLiveShareInfoDto createFrom(Object obj,boolean confusion,boolean clone) {
        BXVideoLiveShareInfoDto ret = new BXVideoLiveShareInfoDto();
        // Yields null when the input is null or of a form convertFrom rejects, such as a string
        // not starting with "{".
        return ret.convertFrom(obj,confusion,clone) ? ret : null;
    }

    // merge some properties from source convert object
    @Override
    public boolean merge(BaseInterface convertModel) {
        if (convertModel == null) return false;

        // Reads the source under true names, matching the keys this model stores.
        return merge((JSONObject)convertModel._getAsObject(false),false);
    }

    // merge some properties from source convert object
    public boolean merge(JSONObject json,boolean hasConfusion) {
        if (json == null) return false;
        mChanged = true;
        try {
            // Any field may be overwritten below, so every cached value is dropped first.
            _clearCache();
            if (hasConfusion) {
                json = confusionToRawObject(json,false);
            }
            checkAndCreate();
            // Only top-level keys are copied. Keys absent from json keep their values, and
            // incoming values are put in as they are, not copied.
            for (String key:json.keySet()) {
                mObj.put(key, json.get(key));
            }

            if(mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
