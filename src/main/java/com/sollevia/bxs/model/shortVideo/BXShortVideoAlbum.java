/*
 * Wraps a fastjson JSONObject holding one short video album record under six keys (id, isDeleted,
 * isTop, publishTime, title, weight) and gives typed getters and setters over it. Instances get
 * their data through the constructors, createFrom or convertFrom, which either adopt the given
 * JSONObject or work on a clone of it. Typed getters read a per-instance cache of converted values
 * first and fall back to converting the value stored in mObj; replacing mObj clears that cache.
 * Setters update the cache and the JSONObject together, set mChanged and notify the optional
 * observer with the field name. Static tables of field names and types are built lazily under the
 * class lock and shared by all instances, and static get, set and From variants apply the same key
 * rules to any JSONObject or RpcConvertInterface.
 */
package com.sollevia.bxs.model.shortVideo;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.util.Set;

/**
 * Cloneable is served by an override that builds a new instance through the copying constructor
 * instead of calling Object.clone.
 */
public class BXShortVideoAlbum  implements  BaseInterface, RpcConvertInterface, java.io.Serializable , Cloneable{

    /**
     * Backing data; null until a conversion or a setter runs, and the instance getters then return
     * null or false without creating it. With copy false it is the caller's own object, so edits
     * made through it show up here unless a cached value hides them.
     */
    protected JSONObject mObj;
    /**
     * Optional listener, called after a successful setter, _setField or merge; it receives the
     * field name, or null after a merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Every setter, _setField and merge set this to true; convertFrom resets it to false for any
     * non-null input, and nothing else clears it.
     */
    protected boolean mChanged;

    public static final String FIELD_ID = "id";
    public static final String FIELD_ISDELETED = "isDeleted";
    public static final String FIELD_ISTOP = "isTop";
    public static final String FIELD_PUBLISHTIME = "publishTime";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_WEIGHT = "weight";

    //如果有混淆:
    private static final boolean  mHasConfusionField = false;
    /**
     * Each of these constants holds the same string as its plain FIELD_ constant, so both lookup
     * maps built in checkAndInitial map every name to itself.
     */
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_ISDELETED_CONFUSION = "isDeleted";
    public static final String FIELD_ISTOP_CONFUSION = "isTop";
    public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_WEIGHT_CONFUSION = "weight";

    /**
     * Filled only by checkAndInitial and read through _getAllFields, _getConfusionName and
     * _getRawName.
     */
    private static java.util.HashMap<String, String> mFieldToConfusionMap;
    private static java.util.HashMap<String, String> mConfusionToFieldMap;

    /**
     * checkAndInitial creates this map but puts nothing in it, so _getGenricFieldTypeStatic
     * returns null for every field name.
     */
    private static java.util.HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * A non-null value here marks the tables as built; the test runs inside the class lock, so a
     * caller that sees it non-null also sees the other maps fully filled.
     */
    private static java.util.HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Converted getter results keyed by field name. The map is created on the first non-null
     * store, and a null result is represented by removing the entry, because ConcurrentHashMap
     * rejects null values.
     */
    private java.util.concurrent.ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
     */
    public BXShortVideoAlbum(){
    }

    public BXShortVideoAlbum(JSONObject obj, boolean confusion){
        this(obj, confusion, false);
    }

    /**
     * A rejected input (null, or a String not starting with '{') leaves an empty wrapper here,
     * whereas createFrom returns null for the same input.
     */
    public BXShortVideoAlbum(JSONObject obj, boolean confusion, boolean copy){
        this();
        convertFrom(obj, confusion, copy);
    }

    public BXShortVideoAlbum(BaseInterface obj){
        this(obj, false, false);
    }

    public BXShortVideoAlbum(BaseInterface obj, boolean confusion){
        this(obj, confusion, false);
    }

    public BXShortVideoAlbum(BaseInterface obj, boolean confusion,
                                boolean copy){
        this();
        convertFrom(obj, confusion, copy);
    }

    public static BXShortVideoAlbum createFrom(JSONObject obj, boolean confusion){
        return createFrom(obj, confusion, false);
    }

    public static BXShortVideoAlbum createFrom(JSONObject obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static BXShortVideoAlbum createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXShortVideoAlbum createFrom(BaseInterface obj, boolean confusion){
        return createFrom(obj, confusion, false);
    }

    public static BXShortVideoAlbum createFrom(BaseInterface obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static BXShortVideoAlbum createFrom(String str) {
        return createFrom(str, false, false);
    }
    public static BXShortVideoAlbum createFrom(String str, boolean confusion) {
        return createFrom(str, confusion, false);
    }

    public static BXShortVideoAlbum createFrom(String str, boolean confusion, boolean copy) {
        return createFrom((Object) str, confusion, copy);
    }

    /**
     * All createFrom overloads end here. For example, createFrom("[1]") returns null because the
     * text does not start with '{', and so does any input type that convertFrom does not handle.
     */
    public static BXShortVideoAlbum createFrom(Object obj, boolean confusion, boolean copy) {
        BXShortVideoAlbum o = new BXShortVideoAlbum();
        if (o.convertFrom(obj, confusion, copy))
            return o;
        return null;
    }

    // Lazily builds the field name and type tables once per class.
    private static void checkAndInitial(){
        // Because the null test is inside the lock, concurrent first calls build the tables only
        // once; later calls still take the lock on every use.
        synchronized (BXShortVideoAlbum.class){
            if ( mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new java.util.HashMap<String, Class<?>[]>();
            mFieldTypeMap = new java.util.HashMap<String, Class<?>>();
            mFieldToConfusionMap = new java.util.HashMap<String, String>();
            mConfusionToFieldMap = new java.util.HashMap<String, String>();

            mFieldToConfusionMap.put( BXShortVideoAlbum.FIELD_ID,   BXShortVideoAlbum.FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put( BXShortVideoAlbum.FIELD_ISDELETED,   BXShortVideoAlbum.FIELD_ISDELETED_CONFUSION);
            mFieldToConfusionMap.put( BXShortVideoAlbum.FIELD_ISTOP,   BXShortVideoAlbum.FIELD_ISTOP_CONFUSION);
            mFieldToConfusionMap.put( BXShortVideoAlbum.FIELD_PUBLISHTIME,   BXShortVideoAlbum.FIELD_PUBLISHTIME_CONFUSION);
            mFieldToConfusionMap.put( BXShortVideoAlbum.FIELD_TITLE,   BXShortVideoAlbum.FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put( BXShortVideoAlbum.FIELD_WEIGHT,   BXShortVideoAlbum.FIELD_WEIGHT_CONFUSION);

            mConfusionToFieldMap.put( BXShortVideoAlbum.FIELD_ID_CONFUSION, BXShortVideoAlbum.FIELD_ID);
            mConfusionToFieldMap.put( BXShortVideoAlbum.FIELD_ISDELETED_CONFUSION, BXShortVideoAlbum.FIELD_ISDELETED);
            mConfusionToFieldMap.put( BXShortVideoAlbum.FIELD_ISTOP_CONFUSION, BXShortVideoAlbum.FIELD_ISTOP);
            mConfusionToFieldMap.put( BXShortVideoAlbum.FIELD_PUBLISHTIME_CONFUSION, BXShortVideoAlbum.FIELD_PUBLISHTIME);
            mConfusionToFieldMap.put( BXShortVideoAlbum.FIELD_TITLE_CONFUSION, BXShortVideoAlbum.FIELD_TITLE);
            mConfusionToFieldMap.put( BXShortVideoAlbum.FIELD_WEIGHT_CONFUSION, BXShortVideoAlbum.FIELD_WEIGHT);

            // isDeleted and isTop are recorded as primitive boolean, matching their getters, while
            // the other fields use boxed types whose getters can return null.
            mFieldTypeMap.put( BXShortVideoAlbum.FIELD_ID,  java.lang.Long.class );
            mFieldTypeMap.put( BXShortVideoAlbum.FIELD_ISDELETED,  boolean.class );
            mFieldTypeMap.put( BXShortVideoAlbum.FIELD_ISTOP,  boolean.class );
            mFieldTypeMap.put( BXShortVideoAlbum.FIELD_PUBLISHTIME,  java.lang.Long.class );
            mFieldTypeMap.put( BXShortVideoAlbum.FIELD_TITLE,  java.lang.String.class );
            mFieldTypeMap.put( BXShortVideoAlbum.FIELD_WEIGHT,  java.lang.Integer.class );
        }

    }

    protected void _clearCache(){
        // Reads the field once into a local, so the null test and the clear act on the same map.
        java.util.concurrent.ConcurrentHashMap<String, Object> cache = mValueCache;
        if ( cache != null)
            cache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map itself, so changing the set would change
        // the table for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion){
        // The cast holds because _getAsObject returns mObj, a clone of it or the result of
        // toConfusionObject, all of which are JSONObjects.
        return (JSONObject) _getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null here without
        // converting anything.
        String defField = _getDefalutField();
        if ( defField == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        // Even a read on an empty instance creates and keeps an empty JSONObject, so mObj is
        // non-null after this call.
        Object ret = mObj;
        if ( ret == null){
            checkAndCreate();
            JSONObject created = mObj;
            return copy ? created.clone() : created;
        }
        // With confusion set, toConfusionObject only clones or passes the object through; no keys
        // are renamed.
        if ( !confusion)
            return copy ? mObj.clone() : ret;
        else
            return toConfusionObject(mObj, copy);
    }

    @Override
    public String _getAsString() {
        // As in _getAsNumber, the default field is null in this class, so this returns null at
        // this point.
        String defField = _getDefalutField();
        if ( defField == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String fieldName){
        checkAndInitial();
        // Returns null for any name outside the six fields; each known name maps to itself.
        String ret = mFieldToConfusionMap.get(fieldName);
        if ( ret == null)
            return null;
        return ret;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the stored value as is, without the conversion the typed getters apply, and
        // without consulting the cache.
        if ( mObj == null)
            return null;
        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName){
        if ( fieldName == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String field){
        if ( mValueCache == null)
            return null;
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live object, not a copy; edits made through it do not set mChanged, do not
     * notify the observer and do not clear cached values.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if ( ret == null)
            return null;
        return ret;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        // Drops any cached value for this field so the next typed getter converts the newly stored
        // value.
        _setToCache(fieldName, null);
        try {
            // A null value is stored under the key rather than removing it, unlike the typed
            // setters, which remove the key on null.
            Object jo = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false);
            mObj.put(fieldName, jo);
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
        }
        if ( mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * Unlike convertFrom, this does not reset mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXShortVideoAlbum _setJSONObject(JSONObject obj){
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    protected void _setToCache(String field, Object value){
        // A null value only deletes an entry, so the map is created only when there is something
        // to store; for example, setTitle(null) on a fresh object leaves mValueCache null.
        if ( mValueCache == null){
            if ( value == null)
                return;
            mValueCache = new java.util.concurrent.ConcurrentHashMap<String, Object>();
        }
        if ( value != null)
            mValueCache.put(field, value);
        else
            mValueCache.remove(field);
    }

    protected void checkAndCreate(){
        if ( mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Object clone(){
        return new BXShortVideoAlbum(mObj, false, true);
    }

    public BXShortVideoAlbum cloneThis() {
        return (BXShortVideoAlbum) clone();
    }

    /**
     * Does no key renaming; it only clones when copy is set or returns the same object.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy){
        if ( obj == null)
            return obj;
        return copy ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
        // A null input returns false before anything changes; any other rejected input also
        // returns false but has already reset mChanged, while mObj and the cache stay as they
        // were.
        if ( obj == null)
            return false;
        mChanged = false;
        if ( obj instanceof JSONObject){
            _clearCache();
            JSONObject jobj = (JSONObject) obj;
            if ( confusion)
                jobj = confusionToRawObject(jobj, copy);
            else
                jobj = copy ? (JSONObject)jobj.clone() : jobj;
            mObj = jobj;
            return true;
        } else if ( obj instanceof BaseInterface) {
            _clearCache();
            // For another BaseInterface the confusion flag is ignored: the source is asked for its
            // own plain object, copied when copy is set, and the cast assumes it is a JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        } else if ( obj instanceof String){
            String str = (String)obj;
            // Only text starting with '{' is parsed, so leading whitespace or a JSON array makes
            // the call return false; malformed text after '{' makes parseObject throw, and that
            // exception propagates.
            if ( str.startsWith("{")){
                _clearCache();
                JSONObject jobj = JSONObject.parseObject(str);
                if ( confusion)
                    jobj = confusionToRawObject(jobj, copy);
                else
                    jobj = copy ? (JSONObject) jobj.clone() : jobj;
                mObj = jobj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument makes the object reconvert from itself: its own mObj goes through the
        // confusion path and is adopted again, which clears the cache and resets mChanged.
        if (obj == null)
            obj = this;
        return convertFrom(obj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface dest) {
        return convertTo(dest, false);
    }

    @Override
    public boolean convertTo(BaseInterface dest, boolean copy){
        if ( dest == null)
            return false;
        // Confusion is off; with copy false the destination may end up sharing this instance's
        // JSONObject, depending on its convertFrom.
        return dest.convertFrom(mObj, false, copy);
    }

    /**
     * Checks the cache first, then converts from mObj; because null is never cached, a missing or
     * unconvertible id is converted again on every call.
     */
    public java.lang.Long getId() {
        if ( mObj == null)
            return null;
        Long ret = (Long) _getFromCache(FIELD_ID);
        if (ret != null)
            return ret;

        ret = getIdObj(mObj);
        _setToCache(FIELD_ID, ret);
        if ( ret != null)
            return ret;
        return (java.lang.Long) null;
    }

    public static java.lang.Long getId(JSONObject obj){
        java.lang.Long ret = getIdObj(obj);
        if ( ret != null)
            return ret;
        return null;
    }

    public static java.lang.Long getIdObj(com.alibaba.fastjson.JSONObject obj) {
        // Reads the literal key "id" rather than FIELD_ID. Conversion errors are printed and
        // returned as null, so callers cannot tell a missing value from a malformed one.
        try {
            return (java.lang.Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("id"),  java.lang.Long.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns false both when mObj is null and when the key is missing; a cached false is a
     * non-null Boolean, so after setIsDeleted(false) it comes straight from the cache.
     */
    public boolean getIsDeleted() {
        if ( mObj == null)
            return false;
        Boolean ret = (Boolean) _getFromCache(FIELD_ISDELETED);
        if (ret != null)
            return ret;

        ret = getIsDeletedObj(mObj);
        _setToCache(FIELD_ISDELETED, ret);
        if ( ret != null)
            return ret;
        return false;
    }

    /**
     * Same default as the instance getter: a null object, a missing key or a failed conversion all
     * give false.
     */
    public static boolean getIsDeleted(JSONObject obj){
        Boolean ret = getIsDeletedObj(obj);
        if ( ret != null)
            return ret;
        return false;
    }

    public static java.lang.Boolean getIsDeletedObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            return (java.lang.Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("isDeleted"),  java.lang.Boolean.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same cache-then-convert order as getIsDeleted, with false as the result for
     * absent data.
     */
    public boolean getIsTop() {
        if ( mObj == null)
            return false;
        Boolean ret = (Boolean) _getFromCache(FIELD_ISTOP);
        if (ret != null)
            return ret;

        ret = getIsTopObj(mObj);
        _setToCache(FIELD_ISTOP, ret);
        if ( ret != null)
            return ret;
        return false;
    }

    public static boolean getIsTop(JSONObject obj){
        Boolean ret = getIsTopObj(obj);
        if ( ret != null)
            return ret;
        return false;
    }

    public static java.lang.Boolean getIsTopObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            return (java.lang.Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("isTop"),  java.lang.Boolean.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing publishTime gives null rather than zero; only a non-null converted Long is cached.
     */
    public java.lang.Long getPublishTime() {
        if ( mObj == null)
            return null;
        Long ret = (Long) _getFromCache(FIELD_PUBLISHTIME);
        if (ret != null)
            return ret;

        ret = getPublishTimeObj(mObj);
        _setToCache(FIELD_PUBLISHTIME, ret);
        if ( ret != null)
            return ret;
        return (java.lang.Long) null;
    }

    /**
     * Works on any JSONObject without touching an instance cache, so it always converts afresh.
     */
    public static java.lang.Long getPublishTime(JSONObject obj){
        java.lang.Long ret = getPublishTimeObj(obj);
        if ( ret != null)
            return ret;
        return null;
    }

    public static java.lang.Long getPublishTimeObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            return (java.lang.Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("publishTime"),  java.lang.Long.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks the cache first, then converts the stored "title" value to String.
     */
    public java.lang.String getTitle() {
        if ( mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_TITLE);
        if (ret != null)
            return ret;

        ret = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, ret);
        if ( ret != null)
            return ret;
        return (java.lang.String) null;
    }

    public static java.lang.String getTitle(JSONObject obj){
        java.lang.String ret = getTitleObj(obj);
        if ( ret != null)
            return ret;
        return null;
    }

    public static java.lang.String getTitleObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            return (java.lang.String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("title"),  java.lang.String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing weight gives null; only a non-null converted Integer is cached.
     */
    public java.lang.Integer getWeight() {
        if ( mObj == null)
            return null;
        Integer ret = (Integer) _getFromCache(FIELD_WEIGHT);
        if (ret != null)
            return ret;

        ret = getWeightObj(mObj);
        _setToCache(FIELD_WEIGHT, ret);
        if ( ret != null)
            return ret;
        return (java.lang.Integer) null;
    }

    public static java.lang.Integer getWeight(JSONObject obj){
        java.lang.Integer ret = getWeightObj(obj);
        if ( ret != null)
            return ret;
        return null;
    }

    public static java.lang.Integer getWeightObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            return (java.lang.Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("weight"),  java.lang.Integer.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reports local edits since the last convertFrom; writes made directly to the raw JSONObject
     * are not counted.
     */
    public  boolean hasChanged(){
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting keys that exist and keeping keys obj
     * lacks; the values themselves are shared, not copied.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if ( obj == null)
            return false;
        // The flag is set before any work, so even an empty obj marks the object changed and
        // notifies the observer with null.
        mChanged = true;
        try {
            // The whole cache is cleared because any of the fields may be overwritten by the loop
            // below.
            _clearCache();
            if ( confusion)
                obj = confusionToRawObject(obj, false);
            checkAndCreate();
            for (String key: obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if ( mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public boolean merge(BaseInterface obj){
        if ( obj == null)
            return false;
        // Uses the source's own object without copying it; the cast assumes the source returns a
        // JSONObject.
        return merge((JSONObject)obj._getAsObject(false), false);
    }

    /**
     * Order is flag, create, cache, then JSON, so the next getId returns the new value from the
     * cache without converting it.
     */
    public void setId(java.lang.Long value) {
        mChanged = true;
        checkAndCreate();
        // A null value removes the cache entry, and the static setter removes the key, so getId
        // then returns null.
        _setToCache(FIELD_ID, value);
        setId(value, mObj);
        if ( mObserver != null)
            mObserver.onChanged(FIELD_ID);
    }

    /**
     * Does nothing for a null target; a null value removes the key instead of storing null, and
     * errors from put are printed and ignored.
     */
    public static void setId(java.lang.Long value, JSONObject obj){
        if ( obj == null)
            return;
        try {
            if ( value == null){
                obj.remove("id");
                return;
            }
            obj.put("id", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on any RpcConvertInterface by reading its RPC JSONObject, so a null result means absent,
     * unconvertible or a null argument.
     */
    public static Long idFrom(RpcConvertInterface obj){
        java.lang.Long ret = obj == null ? null : BXShortVideoAlbum.getIdObj(obj._getRpcJSONObject());
        if ( ret != null)
            return ret;
        return null;
    }

    /**
     * A primitive boolean is never null, so the key is always written, unlike the nullable
     * setters, which remove their key on null.
     */
    public void setIsDeleted(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISDELETED, value);
        setIsDeleted(value, mObj);
        if ( mObserver != null)
            mObserver.onChanged(FIELD_ISDELETED);
    }

    /**
     * Stores a Boolean object under "isDeleted", which the getters convert back via
     * getIsDeletedObj.
     */
    public static void setIsDeleted(boolean value, JSONObject obj){
        if ( obj == null)
            return;
        try {
            obj.put("isDeleted", Boolean.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument, a missing key or a failed conversion all give false.
     */
    public static boolean isDeletedFrom(RpcConvertInterface obj){
        java.lang.Boolean ret = obj == null ? null : BXShortVideoAlbum.getIsDeletedObj(obj._getRpcJSONObject());
        if ( ret != null)
            return ret;
        return false;
    }

    /**
     * Same order as setIsDeleted: flag, create, cache, write, then notify with FIELD_ISTOP.
     */
    public void setIsTop(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISTOP, value);
        setIsTop(value, mObj);
        if ( mObserver != null)
            mObserver.onChanged(FIELD_ISTOP);
    }

    public static void setIsTop(boolean value, JSONObject obj){
        if ( obj == null)
            return;
        try {
            obj.put("isTop", Boolean.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument, a missing key or a failed conversion all give false.
     */
    public static boolean isTopFrom(RpcConvertInterface obj){
        java.lang.Boolean ret = obj == null ? null : BXShortVideoAlbum.getIsTopObj(obj._getRpcJSONObject());
        if ( ret != null)
            return ret;
        return false;
    }

    /**
     * Like setId, a null value clears both the cache entry and the "publishTime" key.
     */
    public void setPublishTime(java.lang.Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUBLISHTIME, value);
        setPublishTime(value, mObj);
        if ( mObserver != null)
            mObserver.onChanged(FIELD_PUBLISHTIME);
    }

    /**
     * A null value removes the key; any other value is stored as the given Long.
     */
    public static void setPublishTime(java.lang.Long value, JSONObject obj){
        if ( obj == null)
            return;
        try {
            if ( value == null){
                obj.remove("publishTime");
                return;
            }
            obj.put("publishTime", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long publishTimeFrom(RpcConvertInterface obj){
        java.lang.Long ret = obj == null ? null : BXShortVideoAlbum.getPublishTimeObj(obj._getRpcJSONObject());
        if ( ret != null)
            return ret;
        return null;
    }

    /**
     * Like setId, a null value clears both the cache entry and the "title" key.
     */
    public void setTitle(java.lang.String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, value);
        setTitle(value, mObj);
        if ( mObserver != null)
            mObserver.onChanged(FIELD_TITLE);
    }

    public static void setTitle(java.lang.String value, JSONObject obj){
        if ( obj == null)
            return;
        try {
            if ( value == null){
                obj.remove("title");
                return;
            }
            obj.put("title", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the RPC JSONObject of the argument; a null result means a null argument, a missing
     * title or a failed conversion.
     */
    public static String titleFrom(RpcConvertInterface obj){
        java.lang.String ret = obj == null ? null : BXShortVideoAlbum.getTitleObj(obj._getRpcJSONObject());
        if ( ret != null)
            return ret;
        return null;
    }

    /**
     * Like setId, a null value clears both the cache entry and the "weight" key.
     */
    public void setWeight(java.lang.Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_WEIGHT, value);
        setWeight(value, mObj);
        if ( mObserver != null)
            mObserver.onChanged(FIELD_WEIGHT);
    }

    /**
     * A null value removes the key; any other value is stored as the given Integer.
     */
    public static void setWeight(java.lang.Integer value, JSONObject obj){
        if ( obj == null)
            return;
        try {
            if ( value == null){
                obj.remove("weight");
                return;
            }
            obj.put("weight", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Integer weightFrom(RpcConvertInterface obj){
        java.lang.Integer ret = obj == null ? null : BXShortVideoAlbum.getWeightObj(obj._getRpcJSONObject());
        if ( ret != null)
            return ret;
        return null;
    }

    /**
     * Renames no keys; it only clones when cloneNew is set or returns the same object.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneNew){
        if ( obj == null)
            return obj;
        return cloneNew ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString() {
        // An instance with no data prints as "{}", the same text an empty JSONObject gives, and
        // mObj is not created by this call.
        if ( mObj == null)
            return "{}";
        return mObj.toString();
    }

    /**
     * Returns null for a null name and, because the generic-type map is never filled, for every
     * other name too.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if ( fieldName == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

}
