/*
 * Wraps a fastjson JSONObject record of eight named fields and gives typed access to them. Data
 * enters through the constructors, createFrom or convertFrom, which install the backing mObj,
 * optionally as a copy. It leaves through _getAsObject, convertTo and toString. Instance getters
 * look in a per-instance value cache first and otherwise convert the stored JSON value with
 * ConvertUtils; setters update cache and JSON together, set the change flag and notify an optional
 * observer. Static name and type maps are built once, lazily, under the class lock, and each
 * confusion name equals its raw name, so the confusion conversions only pass the object through or
 * copy it.
 */
package com.sollevia.bxs.model.sales;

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
 * 保险产品轮播对象
 */
public class BXInsureProductBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {


    /**
     * Each field has a raw key and a confusion key; every pair in this class holds the same
     * string, so mapping between the two names is the identity.
     */
    public final static String FIELD_BANNERNAME = "bannerName";
    public final static String FIELD_BANNERNAME_CONFUSION = "bannerName";



    private static final boolean mHasConfusionField = false;


    /**
     * Backing record, null until a conversion, _setJSONObject or checkAndCreate assigns it. It is
     * stored by reference, so edits made to it directly bypass the value cache, and a getter can
     * keep returning its cached value until _clearCache runs.
     */
    protected JSONObject mObj;
    /**
     * Told after each typed setter, _setField and merge; it receives the changed field name, or
     * null from merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by every typed setter, _setField and merge(JSONObject); reset to false only by
     * convertFrom when it receives a non-null object; read by hasChanged.
     */
    protected boolean mChanged;

    /**
     * Empties the typed-value cache but keeps the map allocated; every path that replaces or
     * merges mObj calls it first, so getters reread the JSON instead of returning values from the
     * old record.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Field name to already-converted value, allocated on the first non-null put; nulls are never
     * stored, so a field whose value is missing is converted again on every getter call.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;


    /**
     * Leaves mObj null; getters then return null without creating a record.
     */
    public BXInsureProductBanner() {
    }

    public BXInsureProductBanner(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * The convertFrom result is ignored, so unsupported input yields a wrapper whose mObj stays
     * null instead of an exception.
     */
    public BXInsureProductBanner(JSONObject obj, boolean isConfusion, boolean clone) {
        this();
        this.convertFrom(obj, isConfusion, clone);
    }

    public BXInsureProductBanner(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXInsureProductBanner(BaseInterface obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * Same as the JSONObject form; on this path isConfusion has no effect because convertFrom does
     * not read it for BaseInterface input.
     */
    public BXInsureProductBanner(BaseInterface obj, boolean isConfusion, boolean clone) {
        this();
        this.convertFrom(obj, isConfusion, clone);
    }


    public static BXInsureProductBanner createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object)obj, isConfusion, false);
    }

    public static BXInsureProductBanner createFrom(JSONObject obj, boolean isConfusion, boolean clone) {
        return createFrom((Object)obj, isConfusion, clone);
    }

    public static BXInsureProductBanner createFrom(BaseInterface obj) {
        return createFrom((Object)obj, false, false);
    }

    public static BXInsureProductBanner createFrom(BaseInterface obj, boolean isConfusion) {
        return createFrom((Object)obj, isConfusion, false);
    }

    public static BXInsureProductBanner createFrom(BaseInterface obj, boolean isConfusion, boolean clone) {
        return createFrom((Object)obj, isConfusion, clone);
    }

    /**
     * Unlike the constructors, reports rejection as null: createFrom("abc") fails the "{" test in
     * convertFrom, gets false and returns null, and a null obj also gives null.
     */
    public static BXInsureProductBanner createFrom(Object obj, boolean isConfusion, boolean clone) {
        BXInsureProductBanner result= new BXInsureProductBanner();
        boolean ok= result.convertFrom(obj, isConfusion, clone);
        if(ok) {
            return result;
        }else {
            return null;
        }
    }
    
    /**
     * The text must start with "{" as its very first character, so " {...}" or "[...]" yields
     * null.
     */
    public static BXInsureProductBanner createFrom(String objstr) {
        return createFrom((Object)objstr, false, false);
    }

    public static BXInsureProductBanner createFrom(String objstr, boolean isConfusion) {
        return createFrom((Object)objstr, isConfusion, false);
    }

    public static BXInsureProductBanner createFrom(String objstr, boolean isConfusion, boolean clone) {
        return createFrom((Object)objstr, isConfusion, clone);
    }


    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusion) {
        return convertFrom(object, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusion, boolean clone) {
        // Returns before touching any state, so mChanged and the cache keep their previous values.
        if(object == null) {
            return false;
        }

        mChanged = false;

        // Only a JSONObject, another BaseInterface or a String starting with "{" is accepted;
        // anything else returns false. mChanged is already cleared by then, even when the
        // conversion fails.
        if(object instanceof JSONObject) {
            _clearCache();//delegate call
            JSONObject jobj= (JSONObject)object;
            if(isConfusion) {
                // confusionToRawObject only returns the object or its clone here, so isConfusion
                // with clone=false still shares the caller's object.
                jobj= confusionToRawObject(jobj,clone);
            }else if(clone) {
                // Copies the map so that puts made through this wrapper do not reach the caller's
                // JSONObject.
                jobj= (JSONObject)jobj.clone();
            }
            mObj= jobj;
            return true;

        }else if(object instanceof BaseInterface) {

            _clearCache();//delegate call
            // Takes the source's non-super form, copied when clone is true; the result is cast to
            // JSONObject, so a source that returns anything else throws ClassCastException after
            // the cache was cleared.
            mObj= (JSONObject)((BaseInterface)object)._getAsObject(false, clone);
            return true;

        }else if(object instanceof String) {
            String str= (String)object;
            if(str.startsWith("{")) {

                _clearCache();//delegate call
                // Parse exceptions are not caught here and propagate to the caller; the cache has
                // already been emptied, but mObj still holds the old record.
                JSONObject jobj= JSONObject.parseObject(str);
                if(isConfusion) {
                    jobj= confusionToRawObject(jobj, clone);
                }else if(clone) {
                    jobj= (JSONObject)jobj.clone();
                }
                mObj= jobj;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface cm) {
        if(cm == null) {
            cm= this;
        }
        return convertFrom(cm._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface object) {
        return convertTo(object, false);
    }

    @Override
    public boolean convertTo(BaseInterface object, boolean mapToSuper) {
        if(object == null) {
            return false;
        }
        return object.convertFrom(mObj, false, mapToSuper);
    }

    /**
     * No key is renamed because every confusion name equals its raw name; returns the source
     * itself or its clone, and null passes through.
     */
    public JSONObject toConfusionObject(JSONObject source, boolean clone) {
        if(source == null) {
            return source;
        }
        return (JSONObject)(clone?source.clone():source);
    }

    /**
     * Inverse of toConfusionObject, and for the same reason it only returns the object or its
     * clone.
     */
    public JSONObject confusionToRawObject(JSONObject confusedSource, boolean clone) {
        if(confusedSource == null) {
            return confusedSource;
        }
        return (JSONObject)(clone?confusedSource.clone():confusedSource);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Returns the live backing object, not a copy, and may return null; _getRpcJSONObject behaves
     * the same.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver= observer;
    }


    /**
     * Installs obj by reference without copying, leaves mChanged unchanged and does not notify the
     * observer; returns this for chaining.
     */
    public BXInsureProductBanner _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj= obj;
        return this;
    }


    @Override
    public JSONObject _getAsJsonObject() {
         return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needSuper) {
        return (JSONObject)_getAsObject(false, needSuper);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean needSuper) {
        return _getAsObject(needSuper, false);
    }


    @Override
    public Object _getAsObject(boolean needSuper, boolean clone) {
        // Never returns null: a missing record is created empty first, which also changes this
        // wrapper. In that branch needSuper is ignored, and with clone=true the caller gets a copy
        // instead of the live object.
        Object obj= mObj;
        if(obj == null) {
            checkAndCreate();
            return (JSONObject)(clone?mObj.clone():mObj);

        }else {
            if(!needSuper) {
                return (JSONObject)(clone?mObj.clone():obj);
            }else {
                return (JSONObject)toConfusionObject((JSONObject)obj,clone);
            }
        }
    }


    @Override
    public String _getAsString() {
        // With the default field null as declared below, both _getAsString and _getAsNumber return
        // null before any conversion is attempted.
        String defField= _getDefalutField();
        if(defField == null) {
            return null;
        }
        try {
            // Conversion failures are printed and turned into null rather than thrown.
            return (String)ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public Number _getAsNumber() {
        String defField= _getDefalutField();
        if(defField == null) {
            return null;
        }
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defField), java.lang.Number.class, null, 0, false);
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public boolean merge(BaseInterface source) {
        if(source == null) {
            return false;
        }
        // Reads the source's raw record without copying it; its values are then put into mObj by
        // reference.
        JSONObject obj= (JSONObject)source._getAsObject(false);
        return merge(obj, false);
    }

    /**
     * Overwrites top-level keys only: mObj {"id":1,"url":"a"} merged with {"url":"b","cid":3}
     * becomes {"id":1,"url":"b","cid":3}, and keys absent from jobj are kept. Nested values end up
     * shared with jobj.
     */
    public boolean merge(JSONObject jobj, boolean isConfusion) {
        if(jobj==null) {
            return false;
        }

        // Set before the try, so it stays true even for an empty jobj or when a JSONException
        // stops the copy partway through.
        mChanged= true;

        try {
            _clearCache();//delegate call
            JSONObject tmp= isConfusion?confusionToRawObject(jobj, false):jobj;
            checkAndCreate();
            Set<String> keys= tmp.keySet();
            for(String key : keys) {
                mObj.put(key, tmp.get(key));
            }
            // Passes null rather than a field name, since any number of keys may have changed.
            if(mObserver!=null) mObserver.onChanged(null);
            return true;
        }catch(JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    //default field used by _getAsString and _getAsNumber; none for this model
    @Override
    public String _getDefalutField() {
        return null;
    }


    /**
     * These four static maps are shared by all instances and are filled once by checkAndInitial;
     * readers call it before each access.
     */
    static private HashMap<String,String> mFieldToConfusionMap;
    static private HashMap<String,String> mConfusionToFieldMap;
    static private HashMap<String,Class<?>> mFieldTypeMap;
    static private HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Runs under the class lock and uses mFieldTypeMap as the sentinel, so the maps are filled on
     * the first call only. mGenricFieldTypeMap receives no entries here.
     */
    private static void checkAndInitial() {
        synchronized(BXInsureProductBanner.class) {
            if(mFieldTypeMap == null) {
                mGenricFieldTypeMap= new HashMap<String,Class<?>[]>();
                mFieldTypeMap= new HashMap<String,Class<?>>();
                mFieldToConfusionMap= new HashMap<String,String>();
                mConfusionToFieldMap= new HashMap<String,String>();
                mFieldToConfusionMap.put(FIELD_BANNERNAME,FIELD_BANNERNAME_CONFUSION);
                mFieldToConfusionMap.put(FIELD_CID,FIELD_CID_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
                mFieldToConfusionMap.put(FIELD_IMAGEURL,FIELD_IMAGEURL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_JTYPE,FIELD_JTYPE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ORDERTAG,FIELD_ORDERTAG_CONFUSION);
                mFieldToConfusionMap.put(FIELD_PARAMS,FIELD_PARAMS_CONFUSION);
                mFieldToConfusionMap.put(FIELD_URL,FIELD_URL_CONFUSION);
                mConfusionToFieldMap.put(FIELD_BANNERNAME_CONFUSION,FIELD_BANNERNAME);
                mConfusionToFieldMap.put(FIELD_CID_CONFUSION,FIELD_CID);
                mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
                mConfusionToFieldMap.put(FIELD_IMAGEURL_CONFUSION,FIELD_IMAGEURL);
                mConfusionToFieldMap.put(FIELD_JTYPE_CONFUSION,FIELD_JTYPE);
                mConfusionToFieldMap.put(FIELD_ORDERTAG_CONFUSION,FIELD_ORDERTAG);
                mConfusionToFieldMap.put(FIELD_PARAMS_CONFUSION,FIELD_PARAMS);
                mConfusionToFieldMap.put(FIELD_URL_CONFUSION,FIELD_URL);
                // cid, jType and orderTag are typed Integer, id is Long, and the other four are
                // String, matching the casts the typed getters make.
                mFieldTypeMap.put(FIELD_BANNERNAME,java.lang.String.class);
                mFieldTypeMap.put(FIELD_CID,java.lang.Integer.class);
                mFieldTypeMap.put(FIELD_ID,java.lang.Long.class);
                mFieldTypeMap.put(FIELD_IMAGEURL,java.lang.String.class);
                mFieldTypeMap.put(FIELD_JTYPE,java.lang.Integer.class);
                mFieldTypeMap.put(FIELD_ORDERTAG,java.lang.Integer.class);
                mFieldTypeMap.put(FIELD_PARAMS,java.lang.String.class);
                mFieldTypeMap.put(FIELD_URL,java.lang.String.class);
            }
        }
    }


    //rawName to confusion Name
    public String _getConfusionName(String name) {
        checkAndInitial();
        // Returns null for a name not among the eight fields.
        String ret= mFieldToConfusionMap.get(name);
        return ret==null?null:ret;
    }

    //confusionName to rawName
    public String _getRawName(String name) {
        checkAndInitial();
        String ret= mConfusionToFieldMap.get(name);
        return ret==null?null:ret;
    }

    //field is rawName
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        // Because mGenricFieldTypeMap receives no entries, this returns null for every field.
        return mGenricFieldTypeMap.get(field);
    }


    //field is rawName
    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    //field is rawName
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }


    //field is rawName
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // The returned set is a view backed by the shared static map, not a copy; it holds the
        // eight raw names.
        return mFieldToConfusionMap.keySet();
    }


    /**
     * Called by the setters and merge before writing, so a write to an empty wrapper starts a new
     * record.
     */
    protected void checkAndCreate() {
        if(mObj == null) {
            mObj= new JSONObject();
        }
    }

    @Override
    public Object _getField(String field) {
        // Gives the stored JSON value with no type conversion and no cache use; returns null when
        // there is no record or no such key.
        JSONObject obj= mObj;
        if(obj==null) {
            return null;
        }
        return obj.get(field);
    }

    /**
     * A null value removes the entry; if the map does not exist yet, a null is a no-op, so a
     * getter that finds nothing never allocates the cache.
     */
    protected void _setToCache(String field,Object value) {
        if(mValueCache == null) {
            if(value == null) {
                return;
            }
            mValueCache= new ConcurrentHashMap<String,Object>();
        }
        if(value != null) {
            mValueCache.put(field,value);
        }else {
            mValueCache.remove(field);
        }
    }

    protected Object _getFromCache(String field) {
        if(mValueCache == null) {
            return null;
        }
        Object ret= mValueCache.get(field);
        return ret;
    }
    @Override
    public boolean _setField(String field,Object value) {
        // Drops the cache entry before writing, so the next typed getter converts the stored JSON
        // form again. The value is stored converted by ConvertUtils.objectToJSONObject, using its
        // runtime class.
        mChanged= true;
        checkAndCreate();
        _setToCache(field,null);
        try {
            // A null value clears the field.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
            if(mObserver != null) { mObserver.onChanged(field); }
            return true;
        }catch(JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getBannerName(JSONObject jobj) {
        String obj= getBannerNameObj(jobj);
        return obj==null?null:obj;
    }


    public static String getBannerNameObj(JSONObject jobj) {
        try {
            // A null jobj turns into a null source value for the conversion; any exception is
            // printed and yields null.
            String ret= (String)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_BANNERNAME), java.lang.String.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * A cache hit skips conversion entirely; on a miss the converted value is cached only when it
     * is non-null. A wrapper without a record returns null and does not create one.
     */
    public String getBannerName() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        String tmp= (String)_getFromCache(FIELD_BANNERNAME);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getBannerNameObj(jobj);
            _setToCache(FIELD_BANNERNAME,tmp);
            return tmp==null?null:tmp;
        }
    }


    /**
     * The cache is updated before the JSON, so the next getter returns the value exactly as given;
     * the observer is told after the write. A null value removes the key from both cache and JSON.
     */
    public void setBannerName(String value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_BANNERNAME,value);
        setBannerName(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_BANNERNAME);
        }
    }


    /**
     * No-op for a null jobj. A null value removes the key instead of storing a JSON null, and
     * exceptions are printed and swallowed.
     */
    public static void setBannerName(String value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_BANNERNAME);
            return;
        }
        jobj.put(FIELD_BANNERNAME, value);
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    public static String bannerNameFrom(RpcConvertInterface obj) {
       // Reads from any RpcConvertInterface's JSON form; a null obj gives null without calling the
       // converter.
       String result= obj==null?null:getBannerNameObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    /**
     * cid follows the same getter, setter and cache pattern as bannerName, with values converted
     * to Integer.
     */
    public final static String FIELD_CID = "cid";
    public final static String FIELD_CID_CONFUSION = "cid";



    public static Integer getCid(JSONObject jobj) {
        Integer obj= getCidObj(jobj);
        return obj==null?null:obj;
    }


    public static Integer getCidObj(JSONObject jobj) {
        try {
            // A value that ConvertUtils cannot turn into an Integer is printed and returns null
            // instead of throwing.
            Integer ret= (Integer)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_CID), java.lang.Integer.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public Integer getCid() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        // The cast relies on the cache holding only what setCid or this getter stored, which is
        // always an Integer or nothing.
        Integer tmp= (Integer)_getFromCache(FIELD_CID);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getCidObj(jobj);
            _setToCache(FIELD_CID,tmp);
            return tmp==null?null:tmp;
        }
    }


    public void setCid(Integer value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_CID,value);
        setCid(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_CID);
        }
    }


    /**
     * Stores the Integer itself in the JSON; the null check that follows makes the ternary's null
     * branch unreachable.
     */
    public static void setCid(Integer value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_CID);
            return;
        }
        jobj.put(FIELD_CID, value==null?null:(value));
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    public static Integer cidFrom(RpcConvertInterface obj) {
       Integer result= obj==null?null:getCidObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    public final static String FIELD_ID = "id";
    public final static String FIELD_ID_CONFUSION = "id";



    /**
     * id is the only Long field; the static form returns null for a null jobj or a value that
     * fails conversion.
     */
    public static Long getId(JSONObject jobj) {
        Long obj= getIdObj(jobj);
        return obj==null?null:obj;
    }


    public static Long getIdObj(JSONObject jobj) {
        try {
            Long ret= (Long)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_ID), java.lang.Long.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public Long getId() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        // Same cache-then-convert order as the other getters, cast to Long.
        Long tmp= (Long)_getFromCache(FIELD_ID);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getIdObj(jobj);
            _setToCache(FIELD_ID,tmp);
            return tmp==null?null:tmp;
        }
    }


    /**
     * Passing null removes "id" from both the cache and the record, so a later getId returns null.
     */
    public void setId(Long value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_ID,value);
        setId(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }


    public static void setId(Long value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_ID);
            return;
        }
        jobj.put(FIELD_ID, value==null?null:(value));
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    public static Long idFrom(RpcConvertInterface obj) {
       Long result= obj==null?null:getIdObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    public final static String FIELD_IMAGEURL = "imageUrl";
    public final static String FIELD_IMAGEURL_CONFUSION = "imageUrl";



    /**
     * imageUrl follows the String pattern used by bannerName.
     */
    public static String getImageUrl(JSONObject jobj) {
        String obj= getImageUrlObj(jobj);
        return obj==null?null:obj;
    }


    public static String getImageUrlObj(JSONObject jobj) {
        try {
            String ret= (String)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_IMAGEURL), java.lang.String.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String getImageUrl() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        String tmp= (String)_getFromCache(FIELD_IMAGEURL);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getImageUrlObj(jobj);
            _setToCache(FIELD_IMAGEURL,tmp);
            return tmp==null?null:tmp;
        }
    }


    /**
     * The record is created if needed so the value is never lost, even on a wrapper built empty.
     */
    public void setImageUrl(String value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_IMAGEURL,value);
        setImageUrl(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_IMAGEURL);
        }
    }


    public static void setImageUrl(String value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_IMAGEURL);
            return;
        }
        jobj.put(FIELD_IMAGEURL, value);
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    public static String imageUrlFrom(RpcConvertInterface obj) {
       String result= obj==null?null:getImageUrlObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    public final static String FIELD_JTYPE = "jType";
    public final static String FIELD_JTYPE_CONFUSION = "jType";



    /**
     * jType is read as Integer; the static accessors work directly on any JSONObject without a
     * wrapper.
     */
    public static Integer getJType(JSONObject jobj) {
        Integer obj= getJTypeObj(jobj);
        return obj==null?null:obj;
    }


    public static Integer getJTypeObj(JSONObject jobj) {
        try {
            Integer ret= (Integer)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_JTYPE), java.lang.Integer.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public Integer getJType() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        Integer tmp= (Integer)_getFromCache(FIELD_JTYPE);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getJTypeObj(jobj);
            _setToCache(FIELD_JTYPE,tmp);
            return tmp==null?null:tmp;
        }
    }


    /**
     * Notifies the observer with the jType key after both stores are updated.
     */
    public void setJType(Integer value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_JTYPE,value);
        setJType(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_JTYPE);
        }
    }


    public static void setJType(Integer value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_JTYPE);
            return;
        }
        jobj.put(FIELD_JTYPE, value==null?null:(value));
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    public static Integer jTypeFrom(RpcConvertInterface obj) {
       Integer result= obj==null?null:getJTypeObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    public final static String FIELD_ORDERTAG = "orderTag";
    public final static String FIELD_ORDERTAG_CONFUSION = "orderTag";



    /**
     * orderTag is read as Integer and cached like the other fields.
     */
    public static Integer getOrderTag(JSONObject jobj) {
        Integer obj= getOrderTagObj(jobj);
        return obj==null?null:obj;
    }


    public static Integer getOrderTagObj(JSONObject jobj) {
        try {
            Integer ret= (Integer)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_ORDERTAG), java.lang.Integer.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public Integer getOrderTag() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        Integer tmp= (Integer)_getFromCache(FIELD_ORDERTAG);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getOrderTagObj(jobj);
            _setToCache(FIELD_ORDERTAG,tmp);
            return tmp==null?null:tmp;
        }
    }


    /**
     * Sets mChanged before writing, so hasChanged reports true even when the value equals the
     * stored one.
     */
    public void setOrderTag(Integer value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_ORDERTAG,value);
        setOrderTag(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ORDERTAG);
        }
    }


    public static void setOrderTag(Integer value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_ORDERTAG);
            return;
        }
        jobj.put(FIELD_ORDERTAG, value==null?null:(value));
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    public static Integer orderTagFrom(RpcConvertInterface obj) {
       Integer result= obj==null?null:getOrderTagObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    public final static String FIELD_PARAMS = "params";
    public final static String FIELD_PARAMS_CONFUSION = "params";



    /**
     * params is held as a String; the static getter converts whatever value is stored under
     * "params".
     */
    public static String getParams(JSONObject jobj) {
        String obj= getParamsObj(jobj);
        return obj==null?null:obj;
    }


    public static String getParamsObj(JSONObject jobj) {
        try {
            String ret= (String)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_PARAMS), java.lang.String.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String getParams() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        String tmp= (String)_getFromCache(FIELD_PARAMS);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getParamsObj(jobj);
            _setToCache(FIELD_PARAMS,tmp);
            return tmp==null?null:tmp;
        }
    }


    /**
     * Same order as the other setters: change flag, record creation, cache, JSON, observer.
     */
    public void setParams(String value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_PARAMS,value);
        setParams(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_PARAMS);
        }
    }


    public static void setParams(String value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_PARAMS);
            return;
        }
        jobj.put(FIELD_PARAMS, value);
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    public static String paramsFrom(RpcConvertInterface obj) {
       String result= obj==null?null:getParamsObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    public final static String FIELD_URL = "url";
    public final static String FIELD_URL_CONFUSION = "url";



    /**
     * url follows the String pattern; getUrl and getUrlObj return the same converted value.
     */
    public static String getUrl(JSONObject jobj) {
        String obj= getUrlObj(jobj);
        return obj==null?null:obj;
    }


    public static String getUrlObj(JSONObject jobj) {
        try {
            String ret= (String)ConvertUtils.jsonObjectToObject((jobj==null)?null:jobj.get(FIELD_URL), java.lang.String.class, null, 0, false);
            return ret;
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String getUrl() {
        JSONObject jobj= mObj;
        if(jobj == null) {
            return null;
        }
        String tmp= (String)_getFromCache(FIELD_URL);
        if(tmp!=null) {
            return tmp;
        }else {
            tmp= getUrlObj(jobj);
            _setToCache(FIELD_URL,tmp);
            return tmp==null?null:tmp;
        }
    }


    /**
     * A null value clears "url" from both the cache and the record.
     */
    public void setUrl(String value) {
        mChanged= true;
        checkAndCreate();
        _setToCache(FIELD_URL,value);
        setUrl(value, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_URL);
        }
    }


    public static void setUrl(String value, JSONObject jobj) {
        if(jobj == null) {
            return;
        }
    try {
        if(value==null) {
            jobj.remove(FIELD_URL);
            return;
        }
        jobj.put(FIELD_URL, value);
    }catch(Exception e) {
        e.printStackTrace();
    }
    }


    /**
     * Reads from the source's raw JSON without caching; a null source gives null.
     */
    public static String urlFrom(RpcConvertInterface obj) {
       String result= obj==null?null:getUrlObj(obj._getRpcJSONObject());
        if(result == null) {
            return null;
        }
        return result;
    }




    @Override
    public Object clone() {
        return new BXInsureProductBanner(mObj,false,true);
    }

    //typed clone, deep-copies the backing JSON object
    public BXInsureProductBanner cloneThis() {
        return (BXInsureProductBanner)clone();
    }

    /**
     * Same text as toString.
     */
    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Returns "{}" for a missing record without creating one, unlike _getAsObject.
        JSONObject jobj= mObj;
        return jobj==null?"{}":jobj.toString();
    }
}
