/*
 * Wraps a fastjson JSONObject, held in mObj, as the storage for a shared-file statistics record
 * with twelve named fields: flags, counters, ids, a title, a preview URL and an uploader name.
 * Static getX(json) and setX(value, json) helpers read or write one key of any JSONObject;
 * instance getters check a per-instance value cache, fall back to those helpers and cache the
 * result, while instance setters mark mChanged, create mObj on demand, update the cache, write the
 * key and then notify mObserver. Data enters through convertFrom, which createFrom and the
 * constructors wrap, and leaves through _getAsObject, toString or convertTo. Static name and type
 * maps are filled once, lazily, by checkAndInitial; every field name maps to itself, so each
 * confusion conversion shown here only clones or passes the object through.
 */
package com.sollevia.bxs.model.bigContent;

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

/**
 * Instances keep no copy of the data beyond mObj and the cache, so two instances built from the
 * same JSONObject without the copy flag see each other's writes through the JSON, though each
 * keeps its own cache.
 */
public class BXBigContentSharedFileStatistics implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    public static final int BIG_CONTENT_ShARED_FILE_STATIS_TYPE_COLLECT = 0;
    public static final int BIG_CONTENT_ShARED_FILE_STATIS_TYPE_COMMEND = 2;
    public static final int BIG_CONTENT_ShARED_FILE_STATIS_TYPE_READ = 1;
    /**
     * These four static maps stay null until the first checkAndInitial call, and all instances
     * share them; any method that reads a map calls checkAndInitial first.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static final boolean mHasConfusionField = false;
    /**
     * Set to true by every instance setter, by _setField and by merge. convertFrom resets it to
     * false for any non-null source, even one it then rejects, such as a String that does not
     * start with '{'.
     */
    protected boolean mChanged;
    /**
     * Receives onChanged with the field name after a single-field write, or with null after a
     * merge. It is not copied by clone, convertFrom or _setJSONObject.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Backing JSON for every instance getter and setter. It may stay null until a setter,
     * _setField, merge or _getAsObject creates it through checkAndCreate. It is held by reference,
     * not copied, unless a copy flag asks for a clone.
     */
    protected JSONObject mObj;
    /**
     * Created only when a non-null value is first cached, because ConcurrentHashMap cannot hold
     * null values. Keys are the field names.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Each field name and its _CONFUSION twin are the same string, which is why the name maps in
     * checkAndInitial map every name to itself.
     */
    public static final String FIELD_COLLECTENABLE = "collectEnable";
    public static final String FIELD_COLLECTENABLE_CONFUSION = "collectEnable";
    public static final String FIELD_COMMENDENABLE = "commendEnable";
    public static final String FIELD_COMMENDENABLE_CONFUSION = "commendEnable";
    public static final String FIELD_COMMENDNUMBER = "commendNumber";
    public static final String FIELD_COMMENDNUMBER_CONFUSION = "commendNumber";
    public static final String FIELD_FILEID = "fileId";
    public static final String FIELD_FILEID_CONFUSION = "fileId";
    public static final String FIELD_FILETITLE = "fileTitle";
    public static final String FIELD_FILETITLE_CONFUSION = "fileTitle";
    public static final String FIELD_ISDELETE = "isDelete";
    public static final String FIELD_ISDELETE_CONFUSION = "isDelete";
    public static final String FIELD_ISENABLE = "isEnable";
    public static final String FIELD_ISENABLE_CONFUSION = "isEnable";
    public static final String FIELD_PREVIEWURL = "previewUrl";
    public static final String FIELD_PREVIEWURL_CONFUSION = "previewUrl";
    public static final String FIELD_SHARENUMBER = "shareNumber";
    public static final String FIELD_SHARENUMBER_CONFUSION = "shareNumber";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    public static final String FIELD_UPLOADUSERNAME = "uploadUserName";
    public static final String FIELD_UPLOADUSERNAME_CONFUSION = "uploadUserName";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERID_CONFUSION = "userId";
    
    /**
     * The result of convertFrom is ignored, so a null json leaves mObj null. With copy false, the
     * instance works directly on the caller's JSONObject, and setters change that object.
     */
    public BXBigContentSharedFileStatistics(final JSONObject json, final boolean fromConfusion, final boolean copy) {
        this();
        convertFrom(json, fromConfusion, copy);
    }
    
    /**
     * With mObj null, the boolean getters return false and the others return null until something
     * is written.
     */
    public BXBigContentSharedFileStatistics() {}
    
    public BXBigContentSharedFileStatistics(final BaseInterface model) {
        this(model, false, false);
    }
    
    public BXBigContentSharedFileStatistics(final BaseInterface model, final boolean fromConfusion) {
        this(model, fromConfusion, false);
    }
    
    /**
     * Takes the model's raw object from _getAsObject(false, copy). When the model is another
     * instance of this class and copy is false, both share one JSONObject, because _getAsObject
     * returns mObj itself. fromConfusion is ignored for a BaseInterface source.
     */
    public BXBigContentSharedFileStatistics(final BaseInterface model, final boolean fromConfusion, final boolean copy) {
        this();
        convertFrom(model, fromConfusion, copy);
    }
    
    public BXBigContentSharedFileStatistics(final JSONObject json, final boolean fromConfusion) {
        this(json, fromConfusion, false);
    }
    
    /**
     * Reads the raw JSON of any RpcConvertInterface directly, bypassing that object's value cache.
     * A null rpcObject, or any null from the reader, yields false.
     */
    public static boolean collectEnableFrom(final RpcConvertInterface rpcObject) {
        Boolean value = rpcObject == null ? null : getCollectEnableObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    
    /**
     * checkAndInitial creates mGenricFieldTypeMap but puts nothing in it, so this lookup returns
     * null for every name, including the twelve fields.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(final String str)
    {
        if (str == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(str);
    }
    
    /**
     * Both the null check and the fill run under the class lock, so only one caller builds the
     * maps; a non-null mFieldTypeMap marks the work as done, and later calls return at once.
     */
    private static void checkAndInitial()
    {
        synchronized (BXBigContentSharedFileStatistics.class)
        {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Every field maps to the same name in both directions. _getConfusionName and
            // _getRawName therefore return the input for these twelve names and null for any
            // other, including null.
            mFieldToConfusionMap.put("collectEnable", "collectEnable");
            mFieldToConfusionMap.put("commendEnable", "commendEnable");
            mFieldToConfusionMap.put("commendNumber", "commendNumber");
            mFieldToConfusionMap.put("fileId", "fileId");
            mFieldToConfusionMap.put("fileTitle", "fileTitle");
            mFieldToConfusionMap.put("isDelete", "isDelete");
            mFieldToConfusionMap.put("isEnable", "isEnable");
            mFieldToConfusionMap.put("previewUrl", "previewUrl");
            mFieldToConfusionMap.put("shareNumber", "shareNumber");
            mFieldToConfusionMap.put("type", "type");
            mFieldToConfusionMap.put("uploadUserName", "uploadUserName");
            mFieldToConfusionMap.put("userId", "userId");
            mConfusionToFieldMap.put("collectEnable", "collectEnable");
            mConfusionToFieldMap.put("commendEnable", "commendEnable");
            mConfusionToFieldMap.put("commendNumber", "commendNumber");
            mConfusionToFieldMap.put("fileId", "fileId");
            mConfusionToFieldMap.put("fileTitle", "fileTitle");
            mConfusionToFieldMap.put("isDelete", "isDelete");
            mConfusionToFieldMap.put("isEnable", "isEnable");
            mConfusionToFieldMap.put("previewUrl", "previewUrl");
            mConfusionToFieldMap.put("shareNumber", "shareNumber");
            mConfusionToFieldMap.put("type", "type");
            mConfusionToFieldMap.put("uploadUserName", "uploadUserName");
            mConfusionToFieldMap.put("userId", "userId");
            // The four flags are registered as primitive boolean (Boolean.TYPE), matching their
            // primitive getters. The counters are registered as Integer and the ids as Long,
            // matching their nullable getters. _getFieldType hands these classes out unchanged.
            mFieldTypeMap.put("collectEnable", Boolean.TYPE);
            mFieldTypeMap.put("commendEnable", Boolean.TYPE);
            mFieldTypeMap.put("commendNumber", Integer.class);
            mFieldTypeMap.put("fileId", Long.class);
            mFieldTypeMap.put("fileTitle", String.class);
            mFieldTypeMap.put("isDelete", Boolean.TYPE);
            mFieldTypeMap.put("isEnable", Boolean.TYPE);
            mFieldTypeMap.put("previewUrl", String.class);
            mFieldTypeMap.put("shareNumber", Integer.class);
            mFieldTypeMap.put("type", Integer.class);
            mFieldTypeMap.put("uploadUserName", String.class);
            mFieldTypeMap.put("userId", Long.class);
        }
    }
    
    /**
     * Every createFrom overload casts its argument to Object and lands in the three-argument
     * Object version, so all of them share its null-on-rejection rule.
     */
    public static BXBigContentSharedFileStatistics createFrom(final JSONObject json, final boolean fromConfusion)
    {
        return createFrom((Object)json, fromConfusion, false);
    }
    
    public static BXBigContentSharedFileStatistics createFrom(final JSONObject json, final boolean fromConfusion, final boolean copy)
    {
        return createFrom((Object)json, fromConfusion, copy);
    }
    
    public static BXBigContentSharedFileStatistics createFrom(final BaseInterface model)
    {
        return createFrom((Object)model, false, false);
    }
    
    public static BXBigContentSharedFileStatistics createFrom(final BaseInterface model, final boolean fromConfusion)
    {
        return createFrom((Object)model, fromConfusion, false);
    }
    
    public static BXBigContentSharedFileStatistics createFrom(final BaseInterface model, final boolean fromConfusion, final boolean copy)
    {
        return createFrom((Object)model, fromConfusion, copy);
    }
    
    /**
     * Unlike the constructors, which keep an empty instance when conversion fails, this returns
     * null. A String that starts with '{' but is not valid JSON makes JSONObject.parseObject
     * throw, and that exception reaches the caller uncaught.
     */
    public static BXBigContentSharedFileStatistics createFrom(final Object source, final boolean fromConfusion, final boolean copy)
    {
        BXBigContentSharedFileStatistics statistics = new BXBigContentSharedFileStatistics();
        // Returns null when convertFrom rejects the source. That happens for null, for a type
        // other than JSONObject, BaseInterface or String, and for a String not starting with
        // '{'.
        if (statistics.convertFrom(source, fromConfusion, copy)) {
            return statistics;
        }
        return null;
    }
    
    public static BXBigContentSharedFileStatistics createFrom(final String str)
    {
        return createFrom((Object)str, false, false);
    }
    
    public static BXBigContentSharedFileStatistics createFrom(final String str, final boolean fromConfusion)
    {
        return createFrom((Object)str, fromConfusion, false);
    }
    
    public static BXBigContentSharedFileStatistics createFrom(final String str, final boolean fromConfusion, final boolean copy)
    {
        return createFrom((Object)str, fromConfusion, copy);
    }
    
    /**
     * Reads the key from the object's raw JSON on each call, without using its cache; a null
     * rpcObject gives null without a lookup.
     */
    public static Long fileIdFrom(final RpcConvertInterface rpcObject)
    {
        Long value = rpcObject == null ? null : getFileIdObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Same pattern as fileIdFrom: a null rpcObject gives null, and otherwise the String comes from
     * getFileTitleObj on the raw JSON.
     */
    public static String fileTitleFrom(final RpcConvertInterface rpcObject)
    {
        String value = rpcObject == null ? null : getFileTitleObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * The primitive result cannot tell a stored false from a missing or unconvertible value; use
     * getCollectEnableObj when that difference matters.
     */
    public static boolean getCollectEnable(final JSONObject json)
    {
        Boolean value = getCollectEnableObj(json);
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    
    /**
     * ConvertUtils converts whatever is stored under the key to Boolean. Any exception is caught,
     * its stack trace is printed and null is returned, so a failed conversion looks the same as a
     * missing key.
     */
    public static Boolean getCollectEnableObj(final JSONObject json)
    {
        try
        {
            return (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("collectEnable"), Boolean.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Same mapping as getCollectEnable: any null from getCommendEnableObj becomes false.
     */
    public static boolean getCommendEnable(final JSONObject json)
    {
        Boolean value = getCommendEnableObj(json);
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    
    public static Boolean getCommendEnableObj(final JSONObject json)
    {
        try
        {
            return (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("commendEnable"), Boolean.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns the nullable Integer from getCommendNumberObj unchanged, so an absent count stays
     * null rather than becoming 0.
     */
    public static Integer getCommendNumber(final JSONObject json)
    {
        Integer value = getCommendNumberObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Conversion errors are swallowed after a stack trace, giving null. For example, a stored
     * value that ConvertUtils cannot turn into Integer reads the same as no value.
     */
    public static Integer getCommendNumberObj(final JSONObject json)
    {
        try
        {
            return (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("commendNumber"), Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public static Long getFileId(final JSONObject json)
    {
        Long value = getFileIdObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Ids are read as Long. As with the other readers, a conversion exception gives null.
     */
    public static Long getFileIdObj(final JSONObject json)
    {
        try
        {
            return (Long)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("fileId"), Long.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public static String getFileTitle(final JSONObject json)
    {
        String value = getFileTitleObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    public static String getFileTitleObj(final JSONObject json)
    {
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("fileTitle"), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * A missing or unconvertible isDelete reads as false.
     */
    public static boolean getIsDelete(final JSONObject json)
    {
        Boolean value = getIsDeleteObj(json);
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    
    public static Boolean getIsDeleteObj(final JSONObject json)
    {
        try
        {
            return (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("isDelete"), Boolean.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * A missing or unconvertible isEnable reads as false.
     */
    public static boolean getIsEnable(final JSONObject json)
    {
        Boolean value = getIsEnableObj(json);
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    
    public static Boolean getIsEnableObj(final JSONObject json)
    {
        try
        {
            return (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("isEnable"), Boolean.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public static String getPreviewUrl(final JSONObject json)
    {
        String value = getPreviewUrlObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    public static String getPreviewUrlObj(final JSONObject json)
    {
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("previewUrl"), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public static Integer getShareNumber(final JSONObject json)
    {
        Integer value = getShareNumberObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Same conversion and error handling as getCommendNumberObj, under the shareNumber key.
     */
    public static Integer getShareNumberObj(final JSONObject json)
    {
        try
        {
            return (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("shareNumber"), Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public static Integer getType(final JSONObject json)
    {
        Integer value = getTypeObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Reads the type key as Integer. The three BIG_CONTENT constants hold the Integer values 0, 1
     * and 2, but this reader does not check the value against them.
     */
    public static Integer getTypeObj(final JSONObject json)
    {
        try
        {
            return (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("type"), Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public static String getUploadUserName(final JSONObject json)
    {
        String value = getUploadUserNameObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    public static String getUploadUserNameObj(final JSONObject json)
    {
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("uploadUserName"), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public static Long getUserId(final JSONObject json)
    {
        Long value = getUserIdObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    public static Long getUserIdObj(final JSONObject json)
    {
        try
        {
            return (Long)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userId"), Long.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * A null rpcObject, or any null from getIsDeleteObj, yields false.
     */
    public static boolean isDeleteFrom(final RpcConvertInterface rpcObject)
    {
        Boolean value = rpcObject == null ? null : getIsDeleteObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    
    public static boolean isEnableFrom(final RpcConvertInterface rpcObject)
    {
        Boolean value = rpcObject == null ? null : getIsEnableObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    
    public static String previewUrlFrom(final RpcConvertInterface rpcObject)
    {
        String value = rpcObject == null ? null : getPreviewUrlObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * A null json is ignored without error. A primitive flag is always written as a key and never
     * removed, so once set, this key stays present.
     */
    public static void setCollectEnable(final boolean value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            json.put("collectEnable", Boolean.valueOf(value));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void setCommendEnable(final boolean value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            json.put("commendEnable", Boolean.valueOf(value));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * A null value removes the key rather than storing a JSON null, so a later read finds it
     * absent. For example, setCommendNumber(null, json) after setCommendNumber(5, json) leaves
     * json without commendNumber, and getCommendNumber(json) returns null.
     */
    public static void setCommendNumber(final Integer value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("commendNumber");
                return;
            }
            json.put("commendNumber", value == null ? null : Integer.valueOf(value.intValue()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Same rule as setCommendNumber: null removes fileId, and any other Long is stored.
     */
    public static void setFileId(final Long value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("fileId");
                return;
            }
            json.put("fileId", value == null ? null : Long.valueOf(value.longValue()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Strings are stored as given; null removes the key. An empty string is stored, not removed.
     */
    public static void setFileTitle(final String value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("fileTitle");
                return;
            }
            json.put("fileTitle", value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Like setCollectEnable, this always writes the key, so isDelete can only be changed, not
     * removed, through this path.
     */
    public static void setIsDelete(final boolean value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            json.put("isDelete", Boolean.valueOf(value));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void setIsEnable(final boolean value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            json.put("isEnable", Boolean.valueOf(value));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * A null previewUrl removes the key; any other String is stored as given.
     */
    public static void setPreviewUrl(final String value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("previewUrl");
                return;
            }
            json.put("previewUrl", value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * A null shareNumber removes the key; any other Integer is stored.
     */
    public static void setShareNumber(final Integer value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("shareNumber");
                return;
            }
            json.put("shareNumber", value == null ? null : Integer.valueOf(value.intValue()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * No range check is made, so any Integer is stored, including values outside 0 to 2; null
     * removes the key.
     */
    public static void setType(final Integer value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("type");
                return;
            }
            json.put("type", value == null ? null : Integer.valueOf(value.intValue()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void setUploadUserName(final String value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("uploadUserName");
                return;
            }
            json.put("uploadUserName", value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * A null userId removes the key; any other Long is stored.
     */
    public static void setUserId(final Long value, final JSONObject json)
    {
        if (json == null) {
            return;
        }
        try
        {
            if (value == null)
            {
                json.remove("userId");
                return;
            }
            json.put("userId", value == null ? null : Long.valueOf(value.longValue()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Reads shareNumber from the raw JSON on every call; a null rpcObject yields null.
     */
    public static Integer shareNumberFrom(final RpcConvertInterface rpcObject)
    {
        Integer value = rpcObject == null ? null : getShareNumberObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }
    
    public static Integer typeFrom(final RpcConvertInterface rpcObject)
    {
        Integer value = rpcObject == null ? null : getTypeObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }
    
    public static String uploadUserNameFrom(final RpcConvertInterface rpcObject)
    {
        String value = rpcObject == null ? null : getUploadUserNameObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Reads userId from the raw JSON on every call; a null rpcObject yields null.
     */
    public static Long userIdFrom(final RpcConvertInterface rpcObject)
    {
        Long value = rpcObject == null ? null : getUserIdObj(rpcObject._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Does nothing if no value has ever been cached, since the map is created lazily.
     */
    protected void _clearCache()
    {
        ConcurrentHashMap<String, Object> cache = mValueCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * Returns the key view of the shared static map rather than a copy, so every instance hands
     * out the same twelve-name set.
     */
    @Override
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    
    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }
    
    /**
     * Always asks for the raw (non-confusion) form. The cast holds because each branch of
     * _getAsObject returns a JSONObject.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean copy)
    {
        return (JSONObject)_getAsObject(false, copy);
    }
    
    /**
     * _getDefalutField here returns null, so as written this returns null without reading any
     * field.
     */
    @Override
    public Number _getAsNumber()
    {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try
        {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    
    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }
    
    @Override
    public Object _getAsObject(boolean toConfusion)
    {
        return _getAsObject(toConfusion, false);
    }
    
    /**
     * Even a read creates and keeps an empty mObj when none exists. Without copy, the caller
     * receives the live JSONObject, and writes made through it skip the value cache, mChanged and
     * the observer, so cached getters may keep returning old values.
     */
    @Override
    public Object _getAsObject(boolean toConfusion, boolean copy)
    {
        JSONObject json = mObj;
        if (json == null)
        {
            checkAndCreate();
            JSONObject created = mObj;
            return copy ? created.clone() : created;
        }
        if (!toConfusion) {
            return copy ? json.clone() : json;
        }
        return toConfusionObject(json, copy);
    }
    
    /**
     * Like _getAsNumber, this returns null at once because _getDefalutField returns null.
     */
    @Override
    public String _getAsString()
    {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Returns the same string for any of the twelve field names and null for other names.
     */
    public String _getConfusionName(String name)
    {
        checkAndInitial();
        String str = mFieldToConfusionMap.get(name);
        if (str != null) {
            return str;
        }
        return null;
    }
    
    @Override
    public String _getDefalutField()
    {
        return null;
    }
    
    /**
     * Returns the stored value as is, with no type conversion and no cache lookup; null when mObj
     * is null or the key is absent.
     */
    @Override
    public Object _getField(String name)
    {
        JSONObject json = mObj;
        if (json == null) {
            return null;
        }
        return json.get(name);
    }
    
    /**
     * A null name returns null before the maps are built. Names outside the twelve also give null.
     */
    @Override
    public Class<?> _getFieldType(String name)
    {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }
    
    /**
     * Returns null both when nothing is cached and when the cache map was never created; getters
     * treat either case as a cache miss.
     */
    protected Object _getFromCache(String key)
    {
        ConcurrentHashMap<String, Object> cache = mValueCache;
        if (cache == null) {
            return null;
        }
        return cache.get(key);
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String name)
    {
        return _getGenricFieldTypeStatic(name);
    }
    
    /**
     * Returns mObj itself, possibly null; unlike _getAsObject, it never creates one.
     */
    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }
    
    public String _getRawName(String name)
    {
        checkAndInitial();
        String str = mConfusionToFieldMap.get(name);
        if (str != null) {
            return str;
        }
        return null;
    }
    
    /**
     * Same reference as _getRawJSONObject, used by the static xxxFrom helpers to read fields from
     * any RpcConvertInterface.
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }
    
    /**
     * Accepts any name, not only the twelve fields. The cache entry is dropped rather than
     * replaced, so the next typed getter re-reads and converts the stored value. mChanged is set
     * before the write, so it stays true even when the JSONException path returns false, and in
     * that case the observer is not called.
     */
    @Override
    public boolean _setField(String name, Object value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try
        {
            // A null value clears the field.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        RpcObjectObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(name);
        }
        return true;
    }
    
    /**
     * Does not reset mChanged or notify the observer. A null json is accepted and makes getters
     * return their defaults.
     */
    public BXBigContentSharedFileStatistics _setJSONObject(JSONObject json)
    {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        mObj = json;
        return this;
    }
    
    /**
     * Only one observer is kept; a new call replaces the old one, and null removes it.
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }
    
    /**
     * A null value removes the key instead of storing it, because ConcurrentHashMap rejects null
     * values. A null on a cache that was never created returns without creating one.
     */
    protected void _setToCache(String key, Object value)
    {
        if (mValueCache == null)
        {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null)
        {
            mValueCache.put(key, value);
            return;
        }
        mValueCache.remove(key);
    }
    
    /**
     * Lazily creates the backing object, which every writing path calls before using mObj.
     */
    protected void checkAndCreate()
    {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    
    /**
     * Builds a new instance through convertFrom with copy true, so the clone gets its own cloned
     * JSONObject. Observer and cache are not carried over, and mChanged starts false. With mObj
     * null, convertFrom rejects the source and the clone also has a null mObj.
     */
    @Override
    public Object clone()
    {
        return new BXBigContentSharedFileStatistics(mObj, false, true);
    }
    
    public BXBigContentSharedFileStatistics cloneThis()
    {
        return (BXBigContentSharedFileStatistics)clone();
    }
    
    /**
     * Because each confusion name equals its field name, this only clones when copy is true and
     * otherwise returns the input itself.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean copy)
    {
        if (json == null) {
            return json;
        }
        return copy ? (JSONObject)json.clone() : json;
    }
    
    @Override
    public boolean convertFrom(Object source)
    {
        return convertFrom(source, false, false);
    }
    
    @Override
    public boolean convertFrom(Object source, boolean fromConfusion)
    {
        return convertFrom(source, fromConfusion, false);
    }
    
    /**
     * mChanged is reset before the type checks, so a rejected String or an unsupported type still
     * clears it while leaving mObj and the cache as they were. For a BaseInterface source, copy is
     * passed to the source's _getAsObject and fromConfusion is ignored. A String is parsed only
     * when its first character is '{', with no whitespace skipped, so " {}" is rejected.
     */
    @Override
    public boolean convertFrom(Object source, boolean fromConfusion, boolean copy)
    {
        if (source == null) {
            return false;
        }
        mChanged = false;
        if (source instanceof JSONObject)
        {
            _clearCache();
            JSONObject json = (JSONObject)source;
            if (fromConfusion) {
                json = confusionToRawObject(json, copy);
            } else if (copy) {
                json = (JSONObject)json.clone();
            }
            mObj = json;
            return true;
        }
        if (source instanceof BaseInterface)
        {
            _clearCache();
            mObj = (JSONObject)((BaseInterface)source)._getAsObject(false, copy);
            return true;
        }
        if (source instanceof String)
        {
            String str = (String)source;
            if (str.startsWith("{"))
            {
                _clearCache();
                JSONObject json = JSONObject.parseObject(str);
                if (fromConfusion) {
                    json = confusionToRawObject(json, copy);
                } else if (copy) {
                    json = (JSONObject)json.clone();
                }
                mObj = json;
                return true;
            }
        }
        return false;
    }
    
    /**
     * A null model means this instance. The model's confusion form is read with _getAsObject(true)
     * and converted with fromConfusion true and no copy, so with the identity mapping here the
     * result shares the model's JSONObject. For model == this, mObj is kept, but the cache is
     * cleared and mChanged is reset.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model)
    {
        if (model == null) {
            model = this;
        }
        return convertFrom(model._getAsObject(true), true);
    }
    
    @Override
    public boolean convertTo(BaseInterface model)
    {
        return convertTo(model, false);
    }
    
    /**
     * Hands mObj to the target without cloning unless copy is true. For a target of this class, a
     * null mObj is rejected and false is returned.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean copy)
    {
        if (model == null) {
            return false;
        }
        return model.convertFrom(mObj, false, copy);
    }
    
    /**
     * A cached value is returned first. Otherwise the JSON is read and the result cached;
     * Boolean.FALSE is non-null and so is cached too. A missing or unconvertible key gives null,
     * which is not cached, so each call re-reads the JSON and returns false.
     */
    public boolean getCollectEnable()
    {
        if (mObj == null) {
            return false;
        }
        Boolean cached = (Boolean)_getFromCache("collectEnable");
        if (cached != null) {
            return cached;
        }
        Boolean value = getCollectEnableObj(mObj);
        _setToCache("collectEnable", value);
        if (value != null) {
            return value;
        }
        return false;
    }
    
    /**
     * Same cache-then-read rule as getCollectEnable, under the commendEnable key.
     */
    public boolean getCommendEnable()
    {
        if (mObj == null) {
            return false;
        }
        Boolean cached = (Boolean)_getFromCache("commendEnable");
        if (cached != null) {
            return cached;
        }
        Boolean value = getCommendEnableObj(mObj);
        _setToCache("commendEnable", value);
        if (value != null) {
            return value;
        }
        return false;
    }
    
    /**
     * With {"commendNumber":7}, the first call converts 7 and caches it, and later calls return
     * the cached 7 until a setter, _setField, merge or a new JSON clears or replaces the entry. An
     * absent key returns null and is re-read every time.
     */
    public Integer getCommendNumber()
    {
        if (mObj == null) {
            return null;
        }
        Integer cached = (Integer)_getFromCache("commendNumber");
        if (cached != null) {
            return cached;
        }
        Integer value = getCommendNumberObj(mObj);
        _setToCache("commendNumber", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Cached like the other getters; a missing fileId gives null, and each call reads the JSON
     * again.
     */
    public Long getFileId()
    {
        if (mObj == null) {
            return null;
        }
        Long cached = (Long)_getFromCache("fileId");
        if (cached != null) {
            return cached;
        }
        Long value = getFileIdObj(mObj);
        _setToCache("fileId", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Cached like the other getters; a missing fileTitle gives null.
     */
    public String getFileTitle()
    {
        if (mObj == null) {
            return null;
        }
        String cached = (String)_getFromCache("fileTitle");
        if (cached != null) {
            return cached;
        }
        String value = getFileTitleObj(mObj);
        _setToCache("fileTitle", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Cached like getCollectEnable; returns false while mObj is null or the key is missing.
     */
    public boolean getIsDelete()
    {
        if (mObj == null) {
            return false;
        }
        Boolean cached = (Boolean)_getFromCache("isDelete");
        if (cached != null) {
            return cached;
        }
        Boolean value = getIsDeleteObj(mObj);
        _setToCache("isDelete", value);
        if (value != null) {
            return value;
        }
        return false;
    }
    
    /**
     * Cached like getCollectEnable; returns false while mObj is null or the key is missing.
     */
    public boolean getIsEnable()
    {
        if (mObj == null) {
            return false;
        }
        Boolean cached = (Boolean)_getFromCache("isEnable");
        if (cached != null) {
            return cached;
        }
        Boolean value = getIsEnableObj(mObj);
        _setToCache("isEnable", value);
        if (value != null) {
            return value;
        }
        return false;
    }
    
    public String getPreviewUrl()
    {
        if (mObj == null) {
            return null;
        }
        String cached = (String)_getFromCache("previewUrl");
        if (cached != null) {
            return cached;
        }
        String value = getPreviewUrlObj(mObj);
        _setToCache("previewUrl", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Cached like getCommendNumber; an absent shareNumber stays null rather than 0.
     */
    public Integer getShareNumber()
    {
        if (mObj == null) {
            return null;
        }
        Integer cached = (Integer)_getFromCache("shareNumber");
        if (cached != null) {
            return cached;
        }
        Integer value = getShareNumberObj(mObj);
        _setToCache("shareNumber", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Cached like getCommendNumber; the value is returned as stored, not checked against the
     * BIG_CONTENT constants.
     */
    public Integer getType()
    {
        if (mObj == null) {
            return null;
        }
        Integer cached = (Integer)_getFromCache("type");
        if (cached != null) {
            return cached;
        }
        Integer value = getTypeObj(mObj);
        _setToCache("type", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    public String getUploadUserName()
    {
        if (mObj == null) {
            return null;
        }
        String cached = (String)_getFromCache("uploadUserName");
        if (cached != null) {
            return cached;
        }
        String value = getUploadUserNameObj(mObj);
        _setToCache("uploadUserName", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * Cached like getFileId; a missing userId gives null.
     */
    public Long getUserId()
    {
        if (mObj == null) {
            return null;
        }
        Long cached = (Long)_getFromCache("userId");
        if (cached != null) {
            return cached;
        }
        Long value = getUserIdObj(mObj);
        _setToCache("userId", value);
        if (value != null) {
            return value;
        }
        return null;
    }
    
    /**
     * True after any write since the last successful or attempted convertFrom; construction with
     * the no-arg constructor starts it false.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }
    
    /**
     * Copies each top-level key into mObj, overwriting existing keys and keeping keys the input
     * lacks; values are put by reference, not cloned. mChanged is set and the whole cache cleared
     * even for an empty input, and the observer receives null because more than one field may have
     * changed.
     */
    public boolean merge(JSONObject json, boolean fromConfusion)
    {
        if (json == null) {
            return false;
        }
        mChanged = true;
        try
        {
            _clearCache();
            if (fromConfusion) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            for (String key : json.keySet()) {
                mObj.put(key, json.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Merges the model's raw object as it stands, without a copy or confusion handling; a null
     * model returns false without touching mChanged.
     */
    @Override
    public boolean merge(BaseInterface model)
    {
        if (model == null) {
            return false;
        }
        return merge((JSONObject)model._getAsObject(false), false);
    }
    
    /**
     * The cache is written before the JSON, so the next getter returns the value without
     * conversion. The observer is told only after the JSON write.
     */
    public void setCollectEnable(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("collectEnable", Boolean.valueOf(value));
        setCollectEnable(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("collectEnable");
        }
    }
    
    public void setCommendEnable(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("commendEnable", Boolean.valueOf(value));
        setCommendEnable(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("commendEnable");
        }
    }
    
    /**
     * A null value removes both the cache entry and the JSON key, so getCommendNumber then returns
     * null. Any non-null Integer is cached and stored.
     */
    public void setCommendNumber(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("commendNumber", value);
        setCommendNumber(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("commendNumber");
        }
    }
    
    /**
     * Same order as the other setters: mChanged, create mObj, cache, JSON write, then observer. A
     * null value removes the key and the cache entry.
     */
    public void setFileId(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("fileId", value);
        setFileId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("fileId");
        }
    }
    
    /**
     * A null title removes both the cache entry and the JSON key; an empty string is cached and
     * stored.
     */
    public void setFileTitle(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("fileTitle", value);
        setFileTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("fileTitle");
        }
    }
    
    public void setIsDelete(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("isDelete", Boolean.valueOf(value));
        setIsDelete(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isDelete");
        }
    }
    
    public void setIsEnable(boolean value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("isEnable", Boolean.valueOf(value));
        setIsEnable(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isEnable");
        }
    }
    
    public void setPreviewUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("previewUrl", value);
        setPreviewUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("previewUrl");
        }
    }
    
    public void setShareNumber(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareNumber", value);
        setShareNumber(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareNumber");
        }
    }
    
    /**
     * No check is made against the BIG_CONTENT constants, so any Integer is cached and stored;
     * null removes the key.
     */
    public void setType(Integer value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("type", value);
        setType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("type");
        }
    }
    
    public void setUploadUserName(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("uploadUserName", value);
        setUploadUserName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("uploadUserName");
        }
    }
    
    /**
     * Same flow as setFileId, under the userId key.
     */
    public void setUserId(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", value);
        setUserId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userId");
        }
    }
    
    /**
     * With the identity name mapping, this returns the input, or its clone when copy is true;
     * _getAsObject uses it for toConfusion requests.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean copy)
    {
        if (json == null) {
            return json;
        }
        return copy ? (JSONObject)json.clone() : json;
    }
    
    public String toJSONString()
    {
        return toString();
    }
    
    /**
     * Prints "{}" for a null mObj without creating one, unlike _getAsObject, which creates and
     * keeps an empty object.
     */
    @Override
    public String toString()
    {
        JSONObject json = mObj;
        if (json == null) {
            return "{}";
        }
        return json.toString();
    }
}
