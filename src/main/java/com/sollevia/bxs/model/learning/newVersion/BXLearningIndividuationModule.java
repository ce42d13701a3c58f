/*
 * Holds a record of seven named values, four integers and three strings, backed by a fastjson
 * JSONObject that each instance reads and writes by reference. Typed instance getters check a
 * per-instance value cache first, then fall back to the static get...Obj readers, which convert
 * the stored value through ConvertUtils; non-null results are cached. Typed setters update the
 * cache, write or remove the JSON key, set the changed flag and notify an optional observer.
 * Static helpers apply the same reads and writes to any JSONObject or RpcConvertInterface. Data
 * enters through the constructors, createFrom and convertFrom, and leaves through _getAsObject,
 * convertTo and toString.
 */
package com.sollevia.bxs.model.learning.newVersion;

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
 * Cloneable is satisfied by building a new instance in clone rather than by calling Object.clone.
 */
public class BXLearningIndividuationModule implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart. As a result, both
     * lookup tables built in checkAndInitial map every name to itself.
     */
    public static final String FIELD_CONTENTID = "contentId";
    public static final String FIELD_CONTENTID_CONFUSION = "contentId";
    public static final String FIELD_CONTENTTYPE = "contentType";
    public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";
    public static final String FIELD_ICONIMG = "iconImg";
    public static final String FIELD_ICONIMG_CONFUSION = "iconImg";
    public static final String FIELD_JUMPTYPE = "jumpType";
    public static final String FIELD_JUMPTYPE_CONFUSION = "jumpType";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_NEWSTYPE = "newsType";
    public static final String FIELD_NEWSTYPE_CONFUSION = "newsType";

    /**
     * Backing JSON, shared with whoever supplied it unless a deep copy was requested. It stays
     * null until checkAndCreate, convertFrom or _setJSONObject fills it, and the typed getters
     * return null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set to true by every setter, by _setField and by merge. Only convertFrom resets it to false,
     * and it does so before checking the input type, so even a rejected input clears it.
     */
    protected boolean mChanged;
    /**
     * Receives the changed field name after typed setters and a successful _setField, and null
     * after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Allocated lazily on the first non-null cache write; null means nothing is cached yet.
     * ConcurrentHashMap rejects null values, which is why _setToCache removes a key instead of
     * storing null.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    private static final boolean mHasConfusionField = false;
    /**
     * The four static tables stay null until checkAndInitial runs and are shared by all instances.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * The generic-type table is created empty and never filled here, so generic type lookups
     * return null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;


    /**
     * Leaves mObj null. The first write, or a call to _getAsObject, creates an empty JSONObject.
     */
    public BXLearningIndividuationModule() {
    }

    /**
     * Without a deep copy, the new instance and the caller share the same JSONObject, so changes
     * made through either side show up in both.
     */
    public BXLearningIndividuationModule(JSONObject jsonObject, boolean confusion) {
        this(jsonObject, confusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped. A null or rejected input leaves mObj null
     * rather than failing the constructor.
     */
    public BXLearningIndividuationModule(JSONObject jsonObject, boolean confusion, boolean deepCopy) {
        this();
        this.convertFrom(jsonObject, confusion, deepCopy);
    }

    public BXLearningIndividuationModule(BaseInterface module) {
        this(module, false, false);
    }

    public BXLearningIndividuationModule(BaseInterface module, boolean confusion) {
        this(module, confusion, false);
    }

    /**
     * convertFrom ignores the confusion flag on its BaseInterface path; only deepCopy is passed on
     * to the source's _getAsObject.
     */
    public BXLearningIndividuationModule(BaseInterface module, boolean confusion, boolean deepCopy) {
        this();
        this.convertFrom(module, confusion, deepCopy);
    }

    /**
     * A null name short-circuits to null before the tables are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * The null test sits inside the class lock, so a concurrent caller waits until the first
     * caller has filled all four tables before it reads any of them. After that the tables are
     * only read.
     */
    private static void checkAndInitial(){
        synchronized (BXLearningIndividuationModule.class) {
            // mFieldTypeMap serves as the marker that initialisation has already run.
            if (mFieldTypeMap != null)
                return;
            mFieldTypeMap = new HashMap<>();
            mGenricFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ICONIMG, FIELD_ICONIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPTYPE, FIELD_JUMPTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSTYPE, FIELD_NEWSTYPE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION, FIELD_CONTENTID);
            mConfusionToFieldMap.put(FIELD_CONTENTTYPE_CONFUSION, FIELD_CONTENTTYPE);
            mConfusionToFieldMap.put(FIELD_ICONIMG_CONFUSION, FIELD_ICONIMG);
            mConfusionToFieldMap.put(FIELD_JUMPTYPE_CONFUSION, FIELD_JUMPTYPE);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_NEWSTYPE_CONFUSION, FIELD_NEWSTYPE);
            // These types are what _getFieldType reports: Integer for contentId, contentType,
            // jumpType and newsType, and String for iconImg, jumpUrl and name.
            mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
            mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_ICONIMG, String.class);
            mFieldTypeMap.put(FIELD_JUMPTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_NEWSTYPE, Integer.class);
        }
    }

    public static Integer contentIdFrom(RpcConvertInterface obj) {
        // A null RpcConvertInterface gives null without calling the converter. A null backing object is
        // handed on to getContentIdObj.
        Integer result = obj == null ? null : getContentIdObj(obj._getRpcJSONObject());
        // Both branches yield result itself, null included, so the value from getContentIdObj is
        // returned unchanged.
        if (result != null)
            return result;
        return null;
    }
    /**
     * Same pattern as contentIdFrom: a null source gives null, otherwise the source's backing JSON
     * is read through the static reader.
     */
    public static Integer contentTypeFrom(RpcConvertInterface obj) {
        Integer result = obj == null ? null : getContentTypeObj(obj._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }
    /**
     * Without deepCopy, the returned instance shares the given JSONObject.
     */
    public static BXLearningIndividuationModule createFrom(JSONObject module,boolean confusion) {
        return createFrom(module,confusion,false);
    }

    public static BXLearningIndividuationModule createFrom(JSONObject module, boolean confusion, boolean deepCopy) {
        return createFrom((Object) module, confusion, deepCopy);
    }



    public static BXLearningIndividuationModule createFrom(BaseInterface module) {
        return createFrom(module, false, false);
    }

    public static BXLearningIndividuationModule createFrom(BaseInterface module, boolean confusion) {
        return createFrom(module, confusion, false);
    }

    public static BXLearningIndividuationModule createFrom(BaseInterface module, boolean confusion, boolean deepCopy) {
        return createFrom((Object) module, confusion, deepCopy);
    }


    /**
     * Returns null whenever convertFrom rejects the input: a null argument, an unsupported type,
     * or a String that does not start with "{". For example, " {}" with a leading space gives
     * null. Parse errors from a String that does start with "{" are not caught on this path.
     */
    public static BXLearningIndividuationModule createFrom(Object jsonObject, boolean confusion, boolean deepCopy) {
        BXLearningIndividuationModule module = new BXLearningIndividuationModule();
        return module.convertFrom(jsonObject, confusion, deepCopy)?module:null;
    }

    /**
     * Each String overload ends in the Object overload, so the leading "{" rule applies to all of
     * them.
     */
    public static BXLearningIndividuationModule createFrom(String jsonObject) {
        return createFrom(jsonObject, false, false);
    }

    public static BXLearningIndividuationModule createFrom(String jsonObject, boolean confusion) {
        return createFrom(jsonObject, confusion, false);
    }

    public static BXLearningIndividuationModule createFrom(String jsonObject, boolean confusion, boolean deepCopy) {
        return createFrom((Object) jsonObject, confusion, deepCopy);
    }
    /**
     * Gives the same result as getContentIdObj; the null check adds no fallback.
     */
    public static Integer getContentId(JSONObject obj) {
        Integer result = getContentIdObj(obj);
        if (result != null)
            return result;
        return null;
    }

    /**
     * A null JSONObject and a missing key both hand null to ConvertUtils. Any exception during
     * conversion is printed and turned into null, so callers cannot tell an unconvertible value
     * from an absent one.
     */
    public static Integer getContentIdObj(JSONObject obj) {
        try {
            return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CONTENTID), Integer.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public static Integer getContentType(JSONObject obj) {
        Integer result = getContentTypeObj(obj);
        if (result != null)
            return result;
        return null;
    }

    /**
     * Reads contentType the same way: it converts to Integer, and any failure becomes null.
     */
    public static Integer getContentTypeObj(JSONObject obj) {
        try {
            return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CONTENTTYPE), Integer.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public static String getIconImg(JSONObject obj) {
        String result = getIconImgObj(obj);
        if (result != null)
            return result;
        return null;
    }

    /**
     * String counterpart of the integer readers. The raw value is converted to String, and a
     * failure becomes null after a printed stack trace.
     */
    public static String getIconImgObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ICONIMG), String.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public static Integer getJumpType(JSONObject obj) {
        Integer result = getJumpTypeObj(obj);
        if (result != null)
            return result;
        return null;
    }

    /**
     * Integer reader for jumpType; null input, an absent key or a conversion failure all give
     * null.
     */
    public static Integer getJumpTypeObj(JSONObject obj) {
        try {
            return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_JUMPTYPE), Integer.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public static String getJumpUrl(JSONObject obj) {
        String result = getJumpUrlObj(obj);
        if (result != null)
            return result;
        return null;
    }

    /**
     * String reader for jumpUrl with the same null and exception handling.
     */
    public static String getJumpUrlObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_JUMPURL), String.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public static String getName(JSONObject obj) {
        String result = getNameObj(obj);
        if (result != null)
            return result;
        return null;
    }

    /**
     * String reader for name with the same null and exception handling.
     */
    public static String getNameObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NAME), String.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public static Integer getNewsType(JSONObject obj) {
        Integer result = getNewsTypeObj(obj);
        if (result != null)
            return result;
        return null;
    }

    /**
     * Integer reader for newsType with the same null and exception handling.
     */
    public static Integer getNewsTypeObj(JSONObject obj) {
        try {
            return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NEWSTYPE), Integer.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Returns null for a null source without calling it; otherwise it reads the source's backing
     * JSON.
     */
    public static String iconImgFrom(RpcConvertInterface obj) {
        String result = obj == null ? null : getIconImgObj(obj._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }
    public static Integer jumpTypeFrom(RpcConvertInterface obj) {
        Integer result = obj == null ? null : getJumpTypeObj(obj._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }
    public static String jumpUrlFrom(RpcConvertInterface obj) {
        String result = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }
    public static String nameFrom(RpcConvertInterface obj) {
        String result = obj == null ? null : getNameObj(obj._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }
    public static Integer newsTypeFrom(RpcConvertInterface obj) {
        Integer result = obj == null ? null : getNewsTypeObj(obj._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }
    /**
     * Does nothing for a null JSONObject. A null value removes the key instead of storing JSON
     * null, so later reads see it as absent. A non-null value is stored as its int value.
     */
    public static void setContentId(Integer obj, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (obj == null){
                jsonObject.remove(FIELD_CONTENTID);
                return;
            }
            jsonObject.put(FIELD_CONTENTID, obj == null ? null : obj.intValue());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rules as setContentId: null target ignored, null value removes the key, otherwise the
     * int value is stored.
     */
    public static void setContentType(Integer obj, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (obj == null){
                jsonObject.remove(FIELD_CONTENTTYPE);
                return;
            }
            jsonObject.put(FIELD_CONTENTTYPE, obj == null ? null : obj.intValue());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are stored as given; a null value removes the key. Exceptions from the put are
     * printed and swallowed.
     */
    public static void setIconImg(String obj, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (obj == null){
                jsonObject.remove(FIELD_ICONIMG);
                return;
            }
            jsonObject.put(FIELD_ICONIMG, obj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same removal-on-null and int storage rules as the other integer writers.
     */
    public static void setJumpType(Integer obj, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (obj == null){
                jsonObject.remove(FIELD_JUMPTYPE);
                return;
            }
            jsonObject.put(FIELD_JUMPTYPE, obj == null ? null : obj.intValue());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes jumpUrl the same way setIconImg handles iconImg.
     */
    public static void setJumpUrl(String obj, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (obj == null){
                jsonObject.remove(FIELD_JUMPURL);
                return;
            }
            jsonObject.put(FIELD_JUMPURL, obj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes name; a null target is ignored.
     */
    public static void setName(String obj, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (obj == null){
                jsonObject.remove(FIELD_NAME);
                return;
            }
            jsonObject.put(FIELD_NAME, obj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes newsType; a null target is ignored.
     */
    public static void setNewsType(Integer obj, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (obj == null){
                jsonObject.remove(FIELD_NEWSTYPE);
                return;
            }
            jsonObject.put(FIELD_NEWSTYPE, obj == null ? null : obj.intValue());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the cache but keeps the map allocated; a never-created cache is left null.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    @Override
    public Set<String> _getAllFields() {
        // The returned set is the key view of the static table, so it is shared by all instances.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }
    /**
     * Calls _getAsObject with confusion off, which returns mObj or its clone. That call also
     * creates an empty backing object if none exists, so the result is a JSONObject whenever the
     * clone is one.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean deepCopy) {
        Object result = this._getAsObject(false, deepCopy);
        if (result instanceof JSONObject)
            return (JSONObject)result;
        else
            return null;
    }
    /**
     * In this class _getDefalutField returns null, so this returns null unless a subclass supplies
     * a default field.
     */
    @Override
    public Number _getAsNumber() {
        String defaultField = this._getDefalutField();
        if (defaultField == null)
            return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(this._getField(defaultField), Number.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return this._getAsObject(confusion, false);
    }

    /**
     * Reading has a side effect: a null mObj is replaced by a new empty JSONObject before it is
     * returned. toConfusionObject only returns its input or a clone of it, so confusion true and
     * false give equal content.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean deepCopy) {
        if (this.mObj == null) {
            this.checkAndCreate();
            return deepCopy ? this.mObj.clone() : this.mObj;
        }
        else if (!confusion) {
            return deepCopy ? this.mObj.clone() : this.mObj;
        }
        else
            return this.toConfusionObject(this.mObj, deepCopy);
    }
    /**
     * Like _getAsNumber, this returns null here because no default field is defined.
     */
    @Override
    public String _getAsString() {
        String defaultField = this._getDefalutField();
        if (defaultField == null)
            return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(this._getField(defaultField), String.class, null, 0, false);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Returns null for names outside the table; for known names it returns the same name, since
     * the table maps each name to itself.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String tmp = mFieldToConfusionMap.get(rawName);
        if (tmp != null)
            return tmp;
        return null;
    }
    @Override
    public String _getDefalutField() {
        return null;
    }
    /**
     * Returns the raw stored value with no type conversion and no cache lookup.
     */
    @Override
    public Object _getField(String fieldName) {
        if (this.mObj == null)
            return null;
        return this.mObj.get(fieldName);
    }
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }
    protected Object _getFromCache(String cacheKey) {
        if (this.mValueCache == null)
            return null;
        return this.mValueCache.get(cacheKey);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    /**
     * Reverse lookup; it returns null for unknown names and the identical name for known ones.
     */
    public String _getRawName(String confName) {
        checkAndInitial();
        String tmp = mConfusionToFieldMap.get(confName);
        if (tmp != null)
            return tmp;
        return null;
    }
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    /**
     * Marks the record changed and drops the cached value before writing, so the next typed getter
     * rereads mObj. A null value is stored as JSON null rather than removed, unlike the typed
     * setters. On JSONException it returns false, but by then mChanged is already true and the
     * cache entry is gone. The observer is notified only on success.
     */
    @Override
    public boolean _setField(String fieldName, Object fieldValue) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(fieldName, null);
        try {
            this.mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
            if (this.mObserver != null)
                this.mObserver.onChanged(fieldName);
            return true;
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Replaces the backing object by reference and clears the cache. It does not touch mChanged
     * and does not notify the observer.
     */
    public BXLearningIndividuationModule _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        this.mObj = jsonObject;
        return this;
    }
    public void _setObjectObserver(RpcObjectObserver changeObserver) {
        this.mObserver = changeObserver;
    }
    /**
     * Skips allocation when the first value is null. For example, _setToCache("name", null) on a
     * fresh instance returns without creating the map. Later null values remove the key.
     */
    protected void _setToCache(String cacheKey,Object value){
        if (this.mValueCache == null) {
            if (value == null)
                return;
            this.mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null)
            this.mValueCache.put(cacheKey, value);
        else
            this.mValueCache.remove(cacheKey);
    }

    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    /**
     * The copy goes through convertFrom with deepCopy set, so the backing JSON is cloned. The
     * observer and cache are not carried over, and the copy's mChanged is false. A null mObj is
     * rejected by convertFrom, leaving the copy empty.
     */
    @Override
    public Object clone() {
        BXLearningIndividuationModule result = new BXLearningIndividuationModule(mObj, false, true);
        return result;
    }
    public BXLearningIndividuationModule cloneThis() {
        return (BXLearningIndividuationModule)clone();
    }
    /**
     * Performs no renaming and returns the input or its clone. This matches the self-mapping name
     * tables.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean deepCopy) {
        if (obj == null)
            return obj;
        return deepCopy ? (JSONObject)obj.clone():obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return this.convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return this.convertFrom(obj, confusion, false);
    }

    /**
     * The JSONObject and String paths honour deepCopy, and they pass through confusionToRawObject
     * when confusion is set. The BaseInterface path asks the source for its plain form. A String
     * such as "[1]" returns false and leaves mObj and the cache untouched, but mChanged has
     * already been reset.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean deepCopy) {
        if (obj == null)
            return false;
        this.mChanged = false;
        if (obj instanceof JSONObject) {
            this._clearCache();
            JSONObject jsonObj = (JSONObject)obj;
            if (confusion)
                jsonObj = this.confusionToRawObject(jsonObj, deepCopy);
            else
                jsonObj = deepCopy?(JSONObject)jsonObj.clone():jsonObj;
            this.mObj = jsonObj;
            return true;
        }
        if (obj instanceof BaseInterface) {
            this._clearCache();
            // The source's _getAsObject result is cast to JSONObject, so a source that returns
            // another type throws here.
            this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, deepCopy);
            return true;
        }
        if (obj instanceof String) {
            String s = (String)obj;
            // Only text that begins with "{" is parsed; anything else falls through to return
            // false.
            if (s.startsWith("{")) {
                this._clearCache();
                JSONObject jsonObj = JSONObject.parseObject(s);
                if (confusion)
                    jsonObj = this.confusionToRawObject(jsonObj, deepCopy);
                else
                    jsonObj = deepCopy?(JSONObject)jsonObj.clone():jsonObj;
                this.mObj = jsonObj;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument makes the instance reload from itself. The source is read in its confusion
     * form and converted back with confusion set; with self-mapping names here, that amounts to
     * re-adopting the same content and resetting mChanged and the cache.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null)
            obj = this;
        Object tmp = obj._getAsObject(true);
        return this.convertFrom(tmp, true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return this.convertTo(obj, false);
    }

    /**
     * Hands the target this instance's mObj, shared unless deepCopy is set. A null mObj is passed
     * on as null, and the outcome is left to the target's convertFrom.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean deepCopy) {
        if (obj == null)
            return false;
        return obj.convertFrom(this.mObj,false,deepCopy);
    }
    /**
     * A cache hit avoids conversion. On a miss the value is read from mObj and cached. A null
     * result is not kept, because _setToCache removes null entries, so an absent key is reread on
     * every call.
     */
    public Integer getContentId() {
        if (this.mObj == null)
            return null;
        Integer cacheValue = (Integer)this._getFromCache(FIELD_CONTENTID);
        if (cacheValue != null)
            return cacheValue;
        Integer valueObj = getContentIdObj(mObj);
        this._setToCache(FIELD_CONTENTID,valueObj);
        if (valueObj != null)
            return valueObj;
        return null;
    }
    /**
     * Same cache-then-read flow as getContentId, for contentType.
     */
    public Integer getContentType() {
        if (this.mObj == null)
            return null;
        Integer cacheValue = (Integer)this._getFromCache(FIELD_CONTENTTYPE);
        if (cacheValue != null)
            return cacheValue;
        Integer valueObj = getContentTypeObj(mObj);
        this._setToCache(FIELD_CONTENTTYPE,valueObj);
        if (valueObj != null)
            return valueObj;
        return null;
    }
    /**
     * Same cache-then-read flow, for the iconImg string.
     */
    public String getIconImg() {
        if (this.mObj == null)
            return null;
        String cacheValue = (String)this._getFromCache(FIELD_ICONIMG);
        if (cacheValue != null)
            return cacheValue;
        String valueObj = getIconImgObj(mObj);
        this._setToCache(FIELD_ICONIMG,valueObj);
        if (valueObj != null)
            return valueObj;
        return null;
    }
    /**
     * Same cache-then-read flow, for jumpType.
     */
    public Integer getJumpType() {
        if (this.mObj == null)
            return null;
        Integer cacheValue = (Integer)this._getFromCache(FIELD_JUMPTYPE);
        if (cacheValue != null)
            return cacheValue;
        Integer valueObj = getJumpTypeObj(mObj);
        this._setToCache(FIELD_JUMPTYPE,valueObj);
        if (valueObj != null)
            return valueObj;
        return null;
    }
    /**
     * Same cache-then-read flow, for jumpUrl.
     */
    public String getJumpUrl() {
        if (this.mObj == null)
            return null;
        String cacheValue = (String)this._getFromCache(FIELD_JUMPURL);
        if (cacheValue != null)
            return cacheValue;
        String valueObj = getJumpUrlObj(mObj);
        this._setToCache(FIELD_JUMPURL,valueObj);
        if (valueObj != null)
            return valueObj;
        return null;
    }
    /**
     * Same cache-then-read flow, for name.
     */
    public String getName() {
        if (this.mObj == null)
            return null;
        String cacheValue = (String)this._getFromCache(FIELD_NAME);
        if (cacheValue != null)
            return cacheValue;
        String valueObj = getNameObj(mObj);
        this._setToCache(FIELD_NAME,valueObj);
        if (valueObj != null)
            return valueObj;
        return null;
    }
    /**
     * Same cache-then-read flow, for newsType.
     */
    public Integer getNewsType() {
        if (this.mObj == null)
            return null;
        Integer cacheValue = (Integer)this._getFromCache(FIELD_NEWSTYPE);
        if (cacheValue != null)
            return cacheValue;
        Integer valueObj = getNewsTypeObj(mObj);
        this._setToCache(FIELD_NEWSTYPE,valueObj);
        if (valueObj != null)
            return valueObj;
        return null;
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Copies each top-level key into mObj, overwriting matches and keeping keys absent from the
     * input. For example, {name:"a", jumpType:1} merged with {name:"b"} becomes {name:"b",
     * jumpType:1}. Values are stored as given, without conversion or cloning, and mChanged becomes
     * true even for an empty input. The observer receives null because many fields may change.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null)
            return false;
        this.mChanged = true;
        try {
            this._clearCache();
            JSONObject jsonObj = obj;
            if (confusion)
                jsonObj = this.confusionToRawObject(jsonObj, false);
            this.checkAndCreate();
            for (String key : jsonObj.keySet()) {
                this.mObj.put(key, jsonObj.get(key));
            }
            if (this.mObserver != null)
                this.mObserver.onChanged(null);
            return true;
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the other record's plain form, which may create an empty backing object on that
     * record, and casts it to JSONObject before merging.
     */
    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null)
            return false;
        return this.merge((JSONObject)obj._getAsObject(false),false);
    }
    /**
     * The cache is updated before the JSON write, so the getter returns the given Integer
     * directly. Passing null removes both the cache entry and the JSON key.
     */
    public void setContentId(Integer contentId) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_CONTENTID,contentId);
        BXLearningIndividuationModule.setContentId(contentId, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged(FIELD_CONTENTID);
    }
    /**
     * Same order as setContentId: flag, create, cache, write, notify.
     */
    public void setContentType(Integer contentType) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_CONTENTTYPE,contentType);
        BXLearningIndividuationModule.setContentType(contentType, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged(FIELD_CONTENTTYPE);
    }
    /**
     * A null iconImg removes both the cached value and the JSON key.
     */
    public void setIconImg(String iconImg) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_ICONIMG,iconImg);
        BXLearningIndividuationModule.setIconImg(iconImg, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged(FIELD_ICONIMG);
    }
    /**
     * Follows the same cache-before-write order as the other setters.
     */
    public void setJumpType(Integer jumpType) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_JUMPTYPE,jumpType);
        BXLearningIndividuationModule.setJumpType(jumpType, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged(FIELD_JUMPTYPE);
    }
    /**
     * A null jumpUrl removes both the cached value and the JSON key.
     */
    public void setJumpUrl(String jumpUrl) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_JUMPURL,jumpUrl);
        BXLearningIndividuationModule.setJumpUrl(jumpUrl, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged(FIELD_JUMPURL);
    }
    /**
     * A null name removes both the cached value and the JSON key.
     */
    public void setName(String name) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_NAME,name);
        BXLearningIndividuationModule.setName(name, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged(FIELD_NAME);
    }
    /**
     * Follows the same cache-before-write order as the other setters.
     */
    public void setNewsType(Integer newsType) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_NEWSTYPE,newsType);
        BXLearningIndividuationModule.setNewsType(newsType, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged(FIELD_NEWSTYPE);
    }
    /**
     * Performs no renaming: it returns the input itself, or a clone when deepCopy is set.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean deepCopy) {
        if (obj == null)
            return obj;
        return deepCopy ? (JSONObject)obj.clone():obj;
    }
    public String toJSONString() {
        return this.toString();
    }
    /**
     * Returns "{}" for a null mObj without creating one, unlike _getAsObject.
     */
    @Override
    public String toString() {
        if (this.mObj == null)
            return "{}";
        return this.mObj.toString();
    }
}
