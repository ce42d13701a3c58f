/*
 * Wraps one fastjson JSONObject, mObj, as a typed model with sixteen named fields such as
 * articleId, title and thumbnails. Instance getters read a field through a static converter for
 * that field and keep the converted result in a per-instance value cache. Setters update the cache
 * and the JSON together, set mChanged and notify an optional observer. Static tables of field
 * names, field types and list element types are built once, under a class lock, by whichever call
 * needs them first. Data comes in from a JSONObject, a JSON string starting with "{" or another
 * BaseInterface model. The same object goes out as a JSONObject, as text or into another model.
 * Every "confusion" mapping here keeps key names unchanged in both directions.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances hold no state of their own beyond the backing JSON, the cache, the change flag and the
 * observer. Two instances built with autoClone false can therefore share one JSONObject and see
 * each other's writes.
 */
public class BXBigContentFocusNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each FIELD_ constant is the literal JSON key for its field. Its _CONFUSION twin holds the
     * same string, so raw and confusion objects use identical keys.
     */
    public final static String FIELD_ARTICLEID                  = "articleId";
    public final static String FIELD_ARTICLEID_CONFUSION        = "articleId";
    public final static String FIELD_COMPANYNAME                = "companyName";
    public final static String FIELD_COMPANYNAME_CONFUSION      = "companyName";
    public final static String FIELD_LOGOIMG                    = "logoImg";
    public final static String FIELD_LOGOIMG_CONFUSION          = "logoImg";
    public final static String FIELD_NAME                       = "name";
    public final static String FIELD_NAME_CONFUSION             = "name";
    public final static String FIELD_NEWSDETAILURL              = "newsDetailUrl";
    public final static String FIELD_NEWSDETAILURL_CONFUSION    = "newsDetailUrl";
    public final static String FIELD_PUBLISHTIME                = "publishTime";
    public final static String FIELD_PUBLISHTIME_CONFUSION      = "publishTime";
    public final static String FIELD_READCOUNT                  = "readCount";
    public final static String FIELD_READCOUNT_CONFUSION        = "readCount";
    public final static String FIELD_SHOWTIME                   = "showTime";
    public final static String FIELD_SHOWTIME_CONFUSION         = "showTime";
    public final static String FIELD_TAGNAME                    = "tagName";
    public final static String FIELD_TAGNAME_CONFUSION          = "tagName";
    public final static String FIELD_THUMBNAILS                 = "thumbnails";
    public final static String FIELD_THUMBNAILS_CONFUSION       = "thumbnails";
    public final static String FIELD_TITLE                      = "title";
    public final static String FIELD_TITLEDETAILURL             = "titleDetailUrl";
    public final static String FIELD_TITLEDETAILURL_CONFUSION   = "titleDetailUrl";
    public final static String FIELD_TITLEIMGURL                = "titleImgUrl";
    public final static String FIELD_TITLEIMGURL_CONFUSION      = "titleImgUrl";
    public final static String FIELD_TITLE_CONFUSION            = "title";
    public final static String FIELD_USERID                     = "userId";
    public final static String FIELD_USERID_CONFUSION           = "userId";
    public final static String FIELD_USERTITLE                  = "userTitle";
    public final static String FIELD_USERTITLE_CONFUSION        = "userTitle";
    public final static String FIELD_USERUUID                   = "userUuid";
    public final static String FIELD_USERUUID_CONFUSION         = "userUuid";


    private final static boolean mHasConfusionField = false;
    /**
     * Null until checkAndInitial runs. Its being non-null is the marker that all four static maps
     * are filled.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds element types only for generic fields; only thumbnails has an entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Both name maps are filled with identity pairs, so a lookup in either returns its own
     * argument for a known field and null for any other.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Set true by every setter, by _setField and by merge, and reset to false by convertFrom.
     * _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;

    /**
     * A single observer at most. It receives the changed field name, or null after a merge that
     * may have touched many keys.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Null until the first non-null value is cached. Keys are field names; values are converted
     * typed results such as Long or List.
     */
    private ConcurrentHashMap<String, Object> mValueCache;
    /**
     * The single source of truth for field values. When built with autoClone false it is the
     * caller's own object, not a copy.
     */
    protected JSONObject mObj;

    /**
     * Returns null for a null field and for any field without generic types, which is every field
     * except thumbnails. Runs checkAndInitial first, so it is safe to call before any instance
     * exists.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if(field == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Takes the class lock on every call and returns at once when the maps exist. All readers of
     * the static maps call this first, so they see fully filled maps through the same lock.
     */
    private static void checkAndInitial() {
        synchronized(BXBigContentFocusNewsInfo.class){
            if(mFieldTypeMap != null){
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();


            // Every raw name maps to itself, so _getConfusionName("title") returns "title" and an
            // unknown name returns null.
            mFieldToConfusionMap.put(FIELD_ARTICLEID, FIELD_ARTICLEID);
            mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME);
            mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME);
            mFieldToConfusionMap.put(FIELD_NEWSDETAILURL, FIELD_NEWSDETAILURL);
            mFieldToConfusionMap.put(FIELD_PUBLISHTIME, FIELD_PUBLISHTIME);
            mFieldToConfusionMap.put(FIELD_READCOUNT, FIELD_READCOUNT);
            mFieldToConfusionMap.put(FIELD_SHOWTIME, FIELD_SHOWTIME);
            mFieldToConfusionMap.put(FIELD_TAGNAME, FIELD_TAGNAME);
            mFieldToConfusionMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE);
            mFieldToConfusionMap.put(FIELD_TITLEDETAILURL, FIELD_TITLEDETAILURL);
            mFieldToConfusionMap.put(FIELD_TITLEIMGURL, FIELD_TITLEIMGURL);
            mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID);
            mFieldToConfusionMap.put(FIELD_USERTITLE, FIELD_USERTITLE);
            mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID);

            mConfusionToFieldMap.put(FIELD_ARTICLEID, FIELD_ARTICLEID);
            mConfusionToFieldMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME);
            mConfusionToFieldMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG);
            mConfusionToFieldMap.put(FIELD_NAME, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_NEWSDETAILURL, FIELD_NEWSDETAILURL);
            mConfusionToFieldMap.put(FIELD_PUBLISHTIME, FIELD_PUBLISHTIME);
            mConfusionToFieldMap.put(FIELD_READCOUNT, FIELD_READCOUNT);
            mConfusionToFieldMap.put(FIELD_SHOWTIME, FIELD_SHOWTIME);
            mConfusionToFieldMap.put(FIELD_TAGNAME, FIELD_TAGNAME);
            mConfusionToFieldMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS);
            mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_TITLEDETAILURL, FIELD_TITLEDETAILURL);
            mConfusionToFieldMap.put(FIELD_TITLEIMGURL, FIELD_TITLEIMGURL);
            mConfusionToFieldMap.put(FIELD_USERID, FIELD_USERID);
            mConfusionToFieldMap.put(FIELD_USERTITLE, FIELD_USERTITLE);
            mConfusionToFieldMap.put(FIELD_USERUUID, FIELD_USERUUID);



            // The declared types drive _getFieldType. articleId, publishTime and userId are Long;
            // readCount is a String like most other fields; thumbnails is a List.
            mFieldTypeMap.put(FIELD_ARTICLEID, Long.class);
            mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
            mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_NEWSDETAILURL, String.class);
            mFieldTypeMap.put(FIELD_PUBLISHTIME, Long.class);
            mFieldTypeMap.put(FIELD_READCOUNT, String.class);
            mFieldTypeMap.put(FIELD_SHOWTIME, String.class);
            mFieldTypeMap.put(FIELD_TAGNAME, String.class);
            mFieldTypeMap.put(FIELD_THUMBNAILS, List.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_TITLEDETAILURL, String.class);
            mFieldTypeMap.put(FIELD_TITLEIMGURL, String.class);
            mFieldTypeMap.put(FIELD_USERID, Long.class);
            mFieldTypeMap.put(FIELD_USERTITLE, String.class);
            mFieldTypeMap.put(FIELD_USERUUID, String.class);



            // The String element type is handed to ConvertUtils by getThumbnailsObj so the list is
            // converted with that element type.
            mGenricFieldTypeMap.put(FIELD_THUMBNAILS, new Class<?>[]{String.class});

        }
    }


    /**
     * mObj stays null here, so every instance getter returns null until data is set, merged or
     * converted in.
     */
    public BXBigContentFocusNewsInfo(){
        mValueCache = null;
    }
    public BXBigContentFocusNewsInfo(JSONObject jsonObj, boolean isConfusion) {
        this(jsonObj, isConfusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped. A null or unsupported source leaves an
     * instance with a null mObj rather than failing.
     */
    public BXBigContentFocusNewsInfo(JSONObject jsonObj, boolean isConfusion, boolean autoClone) {
        this();
        convertFrom(jsonObj, isConfusion, autoClone);
    }

    public BXBigContentFocusNewsInfo(BaseInterface srcModel) {
        this(srcModel, false, false);
    }

    public BXBigContentFocusNewsInfo(BaseInterface srcModel, boolean isConfusion) {
        this(srcModel, isConfusion, false);
    }

    /**
     * Goes through the same convertFrom as the JSONObject constructors, so a JSONObject or a "{"
     * string passed as srcModel is also accepted. For a real model source the isConfusion flag is
     * not consulted.
     */
    public BXBigContentFocusNewsInfo(BaseInterface srcModel, boolean isConfusion, boolean autoClone) {
        this();
        convertFrom(srcModel, isConfusion, autoClone);
    }













    /**
     * Each *From helper reads from the backing JSON of any RpcConvertInterface, bypassing this
     * class's value cache. A null source yields null, and the trailing ternary returns the value
     * unchanged.
     */
    public static Long articleIdFrom(RpcConvertInterface themeInfo) {
        Long value = themeInfo == null ? null : getArticleIdObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String companyNameFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getCompanyNameObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String logoImgFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getLogoImgObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String nameFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getNameObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String newsDetailUrlFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getNewsDetailUrlObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static Long publishTimeFrom(RpcConvertInterface themeInfo) {
        Long value = themeInfo == null ? null : getPublishTimeObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String readCountFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getReadCountObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String showTimeFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getShowTimeObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String tagNameFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getTagNameObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    /**
     * Converts with the String element type from the generic map; the cast back to List<String> is
     * unchecked.
     */
    public static List<String> thumbnailsFrom(RpcConvertInterface themeInfo) {
        List<String> value = themeInfo == null ? null : getThumbnailsObj(themeInfo._getRpcJSONObject());
        return value == null ? null : (List<String>)value;
    }

    public static String titleFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getTitleObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String titleDetailUrlFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getTitleDetailUrlObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String titleImgUrlFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getTitleImgUrlObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static Long userIdFrom(RpcConvertInterface themeInfo) {
        Long value = themeInfo == null ? null : getUserIdObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String userTitleFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getUserTitleObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    public static String userUuidFrom(RpcConvertInterface themeInfo) {
        String value = themeInfo == null ? null : getUserUuidObj(themeInfo._getRpcJSONObject());
        return value == null ? null : value;
    }

    /**
     * Empties the cache but keeps the map allocated, so the next getter call re-reads and
     * re-converts from mObj.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * The result is the keySet view of the shared static map. Removing from it removes the name
     * from the map for every instance.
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
     * The flag is passed in the autoClone position with isConfusion fixed to false. True therefore
     * returns a clone of the backing object and false returns the object itself; the keys are the
     * same either way.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject)_getAsObject(false, isConfusion);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null without attempting
     * any conversion.
     */
    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        try{
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * Reading creates an empty backing object when none exists, so even a read leaves mObj
     * non-null afterwards. With autoClone the caller gets a clone of mObj rather than the live
     * object.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean autoClone) {
        if(mObj == null){
            checkAndCreate();
            return autoClone ? mObj.clone() : mObj;
        }
        if(!isConfusion){
            return autoClone ? mObj.clone() : mObj;
        }else{
            // toConfusionObject keeps keys unchanged, so the confusion form differs from the raw
            // form only by the optional clone.
            return toConfusionObject(mObj, autoClone);
        }
    }

    /**
     * As with _getAsNumber, the null default field makes this return null here.
     */
    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        try{
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the sixteen declared names resolve; any other name, including null, yields null.
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String value = mFieldToConfusionMap.get(rawName);
        return value != null ? value : null;
    }

    /**
     * Reports that this model has no single default field, which short-circuits _getAsNumber and
     * _getAsString.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value without type conversion and without consulting the cache.
     */
    @Override
    public Object _getField(String field) {
        return mObj == null ? null : mObj.get(field);
    }

    /**
     * Looks up the declared Java type; names outside the sixteen fields give null.
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * A null result means either no cache yet or no cached entry; the getters then fall back to
     * reading mObj.
     */
    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
       return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object. Edits made through it skip the cache, so a getter may keep
     * returning an older cached value until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Identity lookup mirroring _getConfusionName: known names map to themselves, anything else to
     * null.
     */
    public String _getRawName(String confusionName){
        checkAndInitial();
        String value = mConfusionToFieldMap.get(confusionName);
        return value != null ? value : null;
    }

    /**
     * Same live object as _getRawJSONObject; the static *From helpers read fields through this
     * method.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Marks the model changed and drops the cached entry before writing, so the next getter
     * re-reads the converted JSON. If the put throws, the method returns false with mChanged
     * already true and no observer call.
     */
    @Override
    public boolean _setField(String field, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // A null value clears the field. Only JSONException is caught here.
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Adopts the given object as is, null included, and clears the cache so getters re-read from
     * it. mChanged and the observer are not touched.
     */
    public BXBigContentFocusNewsInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Replaces any earlier observer; passing null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the key instead of storing it, since ConcurrentHashMap rejects null
     * values. The map itself is only created once there is a non-null value to keep.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            } else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Called before every write so setters and merges never hit a null backing object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds the copy with autoClone true, so it gets its own clone of mObj. The observer, cache
     * and change flag are not carried over. With a null mObj, convertFrom returns false and the
     * copy is empty as well.
     */
    @Override
    public Object clone() {
        return new BXBigContentFocusNewsInfo(mObj, false, true);
    }

    /**
     * Typed shortcut over clone(); the cast holds because clone always builds this class.
     */
    public BXBigContentFocusNewsInfo cloneThis() {
        return (BXBigContentFocusNewsInfo)this.clone();
    }


    /**
     * Keys are kept as they are. Null passes through, and with autoClone the caller receives a
     * clone instead of the given object.
     */
    public JSONObject confusionToRawObject(JSONObject newObj, boolean autoClone) {
        if(newObj == null){
            return newObj;
        }
        return autoClone ? (JSONObject) newObj.clone() : newObj;
    }

    /**
     * Plain wrapper: it returns exactly what getArticleIdObj returns, null included.
     */
    public static Long getArticleId(JSONObject jsonObject) {
        Long value = getArticleIdObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * A null JSONObject reads as a null value and still goes through ConvertUtils. Any exception
     * from the conversion or the Long cast is printed and turned into null, so a malformed value
     * looks the same as a missing one.
     */
    public static Long getArticleIdObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_ARTICLEID);
            Long value1 = (Long)ConvertUtils.jsonObjectToObject(strValue, Long.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCompanyName(JSONObject jsonObject) {
        String value = getCompanyNameObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * Same pattern as the other readers: it looks up the key, converts to String with no generic
     * types, and returns null on any exception.
     */
    public static String getCompanyNameObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_COMPANYNAME);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getLogoImg(JSONObject jsonObject) {
        String value = getLogoImgObj(jsonObject);
        return value == null ? null : value;
    }

    public static String getLogoImgObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_LOGOIMG);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getName(JSONObject jsonObject) {
        String value = getNameObj(jsonObject);
        return value == null ? null : value;
    }

    public static String getNameObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_NAME);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getNewsDetailUrl(JSONObject jsonObject) {
        String value = getNewsDetailUrlObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * Converts the stored value to String; failures are printed and reported as null.
     */
    public static String getNewsDetailUrlObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_NEWSDETAILURL);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getPublishTime(JSONObject jsonObject) {
        Long value = getPublishTimeObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * Stored as a Long like articleId and userId; a value that cannot become a Long yields null
     * after printing the exception.
     */
    public static Long getPublishTimeObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_PUBLISHTIME);
            Long value1 = (Long)ConvertUtils.jsonObjectToObject(strValue, Long.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getReadCount(JSONObject jsonObject) {
        String value = getReadCountObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * Converted to String, not to a number, matching the String type declared for readCount in the
     * type map.
     */
    public static String getReadCountObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_READCOUNT);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getShowTime(JSONObject jsonObject) {
        String value = getShowTimeObj(jsonObject);
        return value == null ? null : value;
    }

    public static String getShowTimeObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_SHOWTIME);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTagName(JSONObject jsonObject) {
        String value = getTagNameObj(jsonObject);
        return value == null ? null : value;
    }

    public static String getTagNameObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_TAGNAME);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static List<String> getThumbnails(JSONObject jsonObject) {
        List<String> value = getThumbnailsObj(jsonObject);
        return value == null ? null : (List<String>)value;
    }

    /**
     * Fetching the element types from _getGenricFieldTypeStatic also runs checkAndInitial, so this
     * static reader works before any instance exists.
     */
    public static List<String> getThumbnailsObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_THUMBNAILS);
            List value1 = (List)ConvertUtils.jsonObjectToObject(strValue, List.class, _getGenricFieldTypeStatic(FIELD_THUMBNAILS), 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTitle(JSONObject jsonObject) {
        String value = getTitleObj(jsonObject);
        return value == null ? null : value;
    }

    public static String getTitleObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_TITLE);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTitleDetailUrl(JSONObject jsonObject) {
        String value = getTitleDetailUrlObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * Identical String conversion pattern to titleImgUrl and newsDetailUrl; only the key differs.
     */
    public static String getTitleDetailUrlObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_TITLEDETAILURL);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTitleImgUrl(JSONObject jsonObject) {
        String value = getTitleImgUrlObj(jsonObject);
        return value == null ? null : value;
    }

    public static String getTitleImgUrlObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_TITLEIMGURL);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getUserId(JSONObject jsonObject) {
        Long value = getUserIdObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * Converted as Long; any conversion failure is printed and becomes null.
     */
    public static Long getUserIdObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_USERID);
            Long value1 = (Long)ConvertUtils.jsonObjectToObject(strValue, Long.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUserTitle(JSONObject jsonObject) {
        String value = getUserTitleObj(jsonObject);
        return value == null ? null : value;
    }

    public static String getUserTitleObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_USERTITLE);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUserUuid(JSONObject jsonObject) {
        String value = getUserUuidObj(jsonObject);
        return value == null ? null : value;
    }

    /**
     * Last of the static readers; like the rest it never throws to the caller.
     */
    public static String getUserUuidObj(JSONObject jsonObject) {
        try
        {
            Object strValue = jsonObject == null ? null : jsonObject.get(FIELD_USERUUID);
            String value1 = (String)ConvertUtils.jsonObjectToObject(strValue, String.class, null, 0, false);
            return value1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean convertFrom(Object srcObj) {
        // Defaults both isConfusion and autoClone to false, so a JSONObject source is adopted
        // without copying.
        return convertFrom(srcObj, false);
    }

    @Override
    public boolean convertFrom(Object srcObj, boolean isConfusion) {
        return convertFrom(srcObj, isConfusion, false);
    }

    /**
     * A null source returns false and leaves everything unchanged. For any non-null source
     * mChanged is reset before the type checks, so even an unsupported type such as an Integer
     * clears the flag while leaving mObj as it was.
     */
    @Override
    public boolean convertFrom(Object srcModel, boolean isConfusion, boolean autoClone) {
        if(srcModel == null){
            return false;
        }
        mChanged = false;
        // The JSONObject case is tested first. Without cloning, this instance and the caller share
        // one object, and later writes on either side are visible to both.
        if(srcModel instanceof JSONObject){
            _clearCache();
            JSONObject newObj = (JSONObject) srcModel;
            if(isConfusion){
                newObj = confusionToRawObject(newObj, autoClone);
            }else{
                if(autoClone){
                    newObj = (JSONObject) newObj.clone();
                }
            }
            mObj = newObj;
            return true;
        }
        // Asks the source for its raw form, cloned or not per autoClone, and casts it to
        // JSONObject; isConfusion plays no part in this branch.
        if(srcModel instanceof BaseInterface){
            _clearCache();
            JSONObject srcObj = (JSONObject) ((BaseInterface) srcModel)._getAsObject(false, autoClone);
            mObj = srcObj;
            return true;
        }

        // Only strings whose first character is "{" are parsed. For example, " {\"a\":1}" with a
        // leading space or "[1]" falls through and returns false. A parse failure from
        // JSONObject.parseObject is not caught here and happens after the cache was cleared.
        if (srcModel instanceof String) {
            String tempStr = (String) srcModel;
            if (tempStr.startsWith("{")) {
                _clearCache();
                JSONObject newObj = JSONObject.parseObject(tempStr);
                if(isConfusion){
                    newObj = confusionToRawObject(newObj, autoClone);
                }else{
                    if(autoClone){
                        newObj = (JSONObject) newObj.clone();
                    }
                }
                mObj = newObj;
                return true;
            }
        }
        // Reached for any other type, such as a Map or a Number. The backing object is left as it
        // was.
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface srcModel) {
        // With a null argument this reconverts the model into itself: _getAsObject(true) returns
        // mObj (creating it if needed), and convertFrom with isConfusion maps it back unchanged.
        // The net effect is a cleared cache and mChanged reset to false.
        return convertFrom((srcModel == null ? this : srcModel)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface desModel) {
        return convertTo(desModel, false);
    }

    /**
     * Passes the backing object, which may be null, to the target's convertFrom as raw data.
     * Without autoClone the target's handling decides whether both models end up sharing one
     * JSONObject.
     */
    @Override
    public boolean convertTo(BaseInterface desModel, boolean autoClone) {
        if(desModel == null ){
            return false;
        }
        return desModel.convertFrom(mObj, false, autoClone);
    }

    /**
     * Cache first, then JSON. Because _setToCache drops nulls, a missing or unconvertible field is
     * never cached, so every call re-reads and re-converts it and prints the exception again on
     * failure.
     */
    public Long getArticleId() {
        if (mObj == null) {
            return null;
        }

        // The cache key is the field name, shared with the setter and _setField, which keep the
        // entry in step with writes made through this class.
        Long value = (Long)_getFromCache(FIELD_ARTICLEID);
        if (value != null) {
            return value;
        }
        value = getArticleIdObj(mObj);
        _setToCache(FIELD_ARTICLEID, value);
        return value == null ? null : value;
    }

    public String getCompanyName() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_COMPANYNAME);
        if (value != null) {
            return value;
        }
        value = getCompanyNameObj(mObj);
        _setToCache(FIELD_COMPANYNAME, value);
        return value == null ? null : value;
    }

    public String getLogoImg() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_LOGOIMG);
        if (value != null) {
            return value;
        }
        value = getLogoImgObj(mObj);
        _setToCache(FIELD_LOGOIMG, value);
        return value == null ? null : value;
    }

    public String getName() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_NAME);
        if (value != null) {
            return value;
        }
        value = getNameObj(mObj);
        _setToCache(FIELD_NAME, value);
        return value == null ? null : value;
    }

    public String getNewsDetailUrl() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_NEWSDETAILURL);
        if (value != null) {
            return value;
        }
        value = getNewsDetailUrlObj(mObj);
        _setToCache(FIELD_NEWSDETAILURL, value);
        return value == null ? null : value;
    }

    public Long getPublishTime() {
        if (mObj == null) {
            return null;
        }

        Long value = (Long)_getFromCache(FIELD_PUBLISHTIME);
        if (value != null) {
            return value;
        }
        value = getPublishTimeObj(mObj);
        _setToCache(FIELD_PUBLISHTIME, value);
        return value == null ? null : value;
    }

    /**
     * Same cache-first path, returning the String form of the read count.
     */
    public String getReadCount() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_READCOUNT);
        if (value != null) {
            return value;
        }
        value = getReadCountObj(mObj);
        _setToCache(FIELD_READCOUNT, value);
        return value == null ? null : value;
    }

    public String getShowTime() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_SHOWTIME);
        if (value != null) {
            return value;
        }
        value = getShowTimeObj(mObj);
        _setToCache(FIELD_SHOWTIME, value);
        return value == null ? null : value;
    }

    public String getTagName() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_TAGNAME);
        if (value != null) {
            return value;
        }
        value = getTagNameObj(mObj);
        _setToCache(FIELD_TAGNAME, value);
        return value == null ? null : value;
    }

    /**
     * The cached list instance is returned to every caller. Changing that list changes what later
     * calls return, but it does not change mObj.
     */
    public List<String> getThumbnails() {
        if (mObj == null) {
            return null;
        }

        List<String> value = (List)_getFromCache(FIELD_THUMBNAILS);
        if (value != null) {
            return value;
        }
        // On a cache miss the list is rebuilt from the JSON array through getThumbnailsObj with
        // the String element type.
        value = getThumbnailsObj(mObj);
        _setToCache(FIELD_THUMBNAILS, value);
        return value == null ? null : (List<String>) value;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_TITLE);
        if (value != null) {
            return value;
        }
        value = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, value);
        return value == null ? null : value;
    }

    public String getTitleDetailUrl() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_TITLEDETAILURL);
        if (value != null) {
            return value;
        }
        value = getTitleDetailUrlObj(mObj);
        _setToCache(FIELD_TITLEDETAILURL, value);
        return value == null ? null : value;
    }

    public String getTitleImgUrl() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_TITLEIMGURL);
        if (value != null) {
            return value;
        }
        value = getTitleImgUrlObj(mObj);
        _setToCache(FIELD_TITLEIMGURL, value);
        return value == null ? null : value;
    }

    /**
     * Returns the Long as converted from mObj, or the value last passed to setUserId, which was
     * cached as is.
     */
    public Long getUserId() {
        if (mObj == null) {
            return null;
        }

        Long value = (Long)_getFromCache(FIELD_USERID);
        if (value != null) {
            return value;
        }
        value = getUserIdObj(mObj);
        _setToCache(FIELD_USERID, value);
        return value == null ? null : value;
    }

    public String getUserTitle() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_USERTITLE);
        if (value != null) {
            return value;
        }
        value = getUserTitleObj(mObj);
        _setToCache(FIELD_USERTITLE, value);
        return value == null ? null : value;
    }

    public String getUserUuid() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_USERUUID);
        if (value != null) {
            return value;
        }
        value = getUserUuidObj(mObj);
        _setToCache(FIELD_USERUUID, value);
        return value == null ? null : value;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; it is not affected by
     * _setJSONObject.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of jsonObj into mObj, overwriting matching keys and keeping the
     * others. For example, {title:"a",name:"b"} merged with {title:"c"} becomes
     * {title:"c",name:"b"}. Values are stored by reference without type conversion. mChanged is
     * set before the attempt, so it stays true even when false is returned.
     */
    public boolean merge(JSONObject jsonObj, boolean isConfusion) {
        if(jsonObj == null){
            return false;
        }
        mChanged = true;

        try {
            // Clearing first means no getter can return a pre-merge cached value for a key the
            // merge replaced.
            _clearCache();
            if(isConfusion){
                jsonObj = confusionToRawObject(jsonObj, false);
            }
            checkAndCreate();
            Iterator<String> keysit = jsonObj.keySet().iterator();
            while(keysit.hasNext()) {
                String key = keysit.next();
                Object newValue = jsonObj.get(key);
                mObj.put(key, newValue);
            }
            if(mObserver != null){
                // A null field name tells the observer that any number of fields may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes the source's raw form without cloning, so nested values end up shared between the two
     * models.
     */
    @Override
    public boolean merge(BaseInterface srcModel) {
        if(srcModel == null){
            return false;
        }
        JSONObject rawObj = (JSONObject) srcModel._getAsObject(false);
        return merge(rawObj, false);
    }

    /**
     * Writes the cache before the JSON and notifies last, so an observer reading the field inside
     * onChanged already sees the new value. A null value removes both the cache entry and the JSON
     * key.
     */
    public void setArticleId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ARTICLEID, value);
        setArticleId(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_ARTICLEID);
        }
    }

    public void setCompanyName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYNAME, value);
        setCompanyName(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_COMPANYNAME);
        }
    }

    public void setLogoImg(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMG, value);
        setLogoImg(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_LOGOIMG);
        }
    }

    public void setName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, value);
        setName(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_NAME);
        }
    }

    public void setNewsDetailUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSDETAILURL, value);
        setNewsDetailUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_NEWSDETAILURL);
        }
    }

    public void setPublishTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUBLISHTIME, value);
        setPublishTime(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_PUBLISHTIME);
        }
    }

    /**
     * As with every setter, the cache holds the exact value passed in while the JSON gets the same
     * reference.
     */
    public void setReadCount(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_READCOUNT, value);
        setReadCount(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_READCOUNT);
        }
    }

    public void setShowTime(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHOWTIME, value);
        setShowTime(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_SHOWTIME);
        }
    }

    public void setTagName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGNAME, value);
        setTagName(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_TAGNAME);
        }
    }

    /**
     * The caller's list itself is cached, while the JSON receives an element-by-element copy.
     * Later changes to that list therefore show up in getThumbnails but not in mObj or toString.
     */
    public void setThumbnails(List<String> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_THUMBNAILS, value);
        setThumbnails(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_THUMBNAILS);
        }
    }

    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, value);
        setTitle(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    public void setTitleDetailUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLEDETAILURL, value);
        setTitleDetailUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_TITLEDETAILURL);
        }
    }

    public void setTitleImgUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLEIMGURL, value);
        setTitleImgUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_TITLEIMGURL);
        }
    }

    public void setUserId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERID, value);
        setUserId(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_USERID);
        }
    }

    public void setUserTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERTITLE, value);
        setUserTitle(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_USERTITLE);
        }
    }

    /**
     * Last instance setter; it follows the same flag, create, cache, write and notify order as the
     * others.
     */
    public void setUserUuid(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERUUID, value);
        setUserUuid(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_USERUUID);
        }
    }

    /**
     * A null target is a no-op. A null value removes the key rather than storing a JSON null, so
     * the field disappears from toString output. Exceptions are printed and swallowed.
     */
    public static void setArticleId(Long value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_ARTICLEID);
                return;
            }
            jsonObject.put(FIELD_ARTICLEID, value == null ? null : value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the String as is; there is no trimming or empty-string check, so "" is kept as a
     * present value.
     */
    public static void setCompanyName(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_COMPANYNAME);
                return;
            }
            jsonObject.put(FIELD_COMPANYNAME, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setLogoImg(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_LOGOIMG);
                return;
            }
            jsonObject.put(FIELD_LOGOIMG, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setName(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_NAME);
                return;
            }
            jsonObject.put(FIELD_NAME, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setNewsDetailUrl(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_NEWSDETAILURL);
                return;
            }
            jsonObject.put(FIELD_NEWSDETAILURL, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long object directly; it is not converted to text.
     */
    public static void setPublishTime(Long value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_PUBLISHTIME);
                return;
            }
            jsonObject.put(FIELD_PUBLISHTIME, value == null ? null : value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setReadCount(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_READCOUNT);
                return;
            }
            jsonObject.put(FIELD_READCOUNT, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setShowTime(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_SHOWTIME);
                return;
            }
            jsonObject.put(FIELD_SHOWTIME, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setTagName(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_TAGNAME);
                return;
            }
            jsonObject.put(FIELD_TAGNAME, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Copies the elements into a new JSONArray so the stored array is independent of the caller's
     * list. For example, ["a", null] is stored as ["a", null].
     */
    public static void setThumbnails(List<String> value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_THUMBNAILS);
                return;
            }
            JSONArray arr = value == null ? null : new JSONArray();
            if(value != null){
            Iterator<String> it = value.iterator();
            while(it.hasNext()){
                String tmp = it.next();
                arr.add(tmp);
            }
      }
            jsonObject.put(FIELD_THUMBNAILS, arr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setTitle(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_TITLE);
                return;
            }
            jsonObject.put(FIELD_TITLE, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setTitleDetailUrl(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_TITLEDETAILURL);
                return;
            }
            jsonObject.put(FIELD_TITLEDETAILURL, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same remove-on-null, put-otherwise rule as the other String setters.
     */
    public static void setTitleImgUrl(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_TITLEIMGURL);
                return;
            }
            jsonObject.put(FIELD_TITLEIMGURL, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setUserId(Long value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_USERID);
                return;
            }
            jsonObject.put(FIELD_USERID, value == null ? null : value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setUserTitle(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_USERTITLE);
                return;
            }
            jsonObject.put(FIELD_USERTITLE, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Final static setter; like the rest it swallows and prints any exception from the JSON
     * object.
     */
    public static void setUserUuid(String value, JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        try
        {
            if(value == null){
                jsonObject.remove(FIELD_USERUUID);
                return;
            }
            jsonObject.put(FIELD_USERUUID, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Counterpart of confusionToRawObject; it keeps keys as they are, so it only decides between
     * the given object and a clone of it.
     */
    public JSONObject toConfusionObject(JSONObject srcObj, boolean autoClone) {
        if(srcObj == null){
            return srcObj;
        }
        return autoClone ? (JSONObject) srcObj.clone() : srcObj;
    }

    /**
     * Alias kept for callers expecting a toJSONString method; it produces the same text as
     * toString.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * A model with no backing object prints as "{}" rather than "null", so an empty model and one
     * holding an empty JSONObject print alike.
     */
    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }


    /**
     * Both JSONObject overloads end up in the Object-typed createFrom.
     */
    public static BXBigContentFocusNewsInfo createFrom(JSONObject jsonObj, boolean isConfusion) {
        return createFrom(jsonObj, isConfusion, false);
    }

    public static BXBigContentFocusNewsInfo createFrom(JSONObject jsonObj, boolean isConfusion, boolean autoClone) {
        // The (Object) cast selects the general createFrom(Object, ...) overload; without it this
        // method would call itself.
        return (BXBigContentFocusNewsInfo) createFrom((Object)jsonObj, isConfusion, autoClone);
    }

    public static BXBigContentFocusNewsInfo createFrom(BaseInterface srcModel) {
        return createFrom(srcModel, false, false);
    }

    public static BXBigContentFocusNewsInfo createFrom(BaseInterface srcModel, boolean isConfusion) {
        return createFrom(srcModel, isConfusion, false);
    }

    /**
     * Routed through the Object overload, so the BaseInterface branch of convertFrom does the
     * copying.
     */
    public static BXBigContentFocusNewsInfo createFrom(BaseInterface srcModel, boolean isConfusion, boolean autoClone) {
        return (BXBigContentFocusNewsInfo) createFrom((Object)srcModel , isConfusion, autoClone);
    }

    public static BXBigContentFocusNewsInfo createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }

    public static BXBigContentFocusNewsInfo createFrom(String jsonStr, boolean isConfusion) {
        return createFrom(jsonStr, isConfusion, false);
    }

    /**
     * Only text starting with "{" succeeds; anything else makes this return null.
     */
    public static BXBigContentFocusNewsInfo createFrom(String jsonStr, boolean isConfusion, boolean autoClone) {
        return (BXBigContentFocusNewsInfo) createFrom((Object)jsonStr, isConfusion, autoClone);
    }



    /**
     * Returns null instead of an empty model when convertFrom fails. For example,
     * createFrom("[1,2]") and createFrom((Object) null, false, false) both give null.
     */
    public static BXBigContentFocusNewsInfo createFrom(Object srcObj, boolean isConfusion, boolean autoClone) {
        BXBigContentFocusNewsInfo mObject = new BXBigContentFocusNewsInfo();
        boolean success = mObject.convertFrom(srcObj, isConfusion, autoClone);
        return success ? mObject : null;
    }

}//end of com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo
