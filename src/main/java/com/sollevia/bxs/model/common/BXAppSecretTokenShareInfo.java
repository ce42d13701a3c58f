/*
 * Wraps a fastjson JSONObject that holds share data: an id, an image URL, a jump URL, a title, a
 * user logo URL and a user name. Typed getters and setters sit on top of that object. The backing
 * object mObj holds every value. Instance getters read it through the static per-field helpers and
 * keep parsed non-null results in a lazily created cache, and writes or conversions update or
 * clear that cache. The typed setters and _setField mark the instance changed, create an empty
 * backing object when none exists, write the value and then notify any attached observer. Static
 * maps are built once under a class lock and record each field's type and its confusion name,
 * which equals the plain name, so the confusion conversions only return or clone the object they
 * are given.
 */
package com.sollevia.bxs.model.common;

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
 * app分享信息
 */
public class BXAppSecretTokenShareInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * 分享id
     */
    public static final String FIELD_ID = "id";

    /**
     * 分享id
     */
    public static final String FIELD_ID_CONFUSION = "id";

    /**
     * 图片
     */
    public static final String FIELD_IMAGEURL = "imageUrl";

    /**
     * 图片
     */
    public static final String FIELD_IMAGEURL_CONFUSION = "imageUrl";

    /**
     * 跳转链接
     */
    public static final String FIELD_JUMPURL = "jumpUrl";

    /**
     * 跳转链接
     */
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

    /**
     * 标题
     */
    public static final String FIELD_TITLE = "title";

    /**
     * 标题
     */
    public static final String FIELD_TITLE_CONFUSION = "title";

    /**
     * 头像
     */
    public static final String FIELD_USERLOGOURL = "userLogoUrl";

    /**
     * 头像
     */
    public static final String FIELD_USERLOGOURL_CONFUSION = "userLogoUrl";

    /**
     * userName
     */
    public static final String FIELD_USERNAME = "userName";

    /**
     * userName
     */
    public static final String FIELD_USERNAME_CONFUSION = "userName";

    /**
     * 是否有混淆域
     */
    private static final boolean mHasConfusionField = false;

    /**
     * Maps each plain field name to its confusion name, and checkAndInitial maps every name to the
     * identical string. Its key set is what _getAllFields returns, so a new field must be
     * registered here to be listed.
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Generic type arguments per field. checkAndInitial creates this map but adds no entries, so a
     * lookup gives null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Declared value type per field: Long for id and String for the rest. checkAndInitial tests
     * this map for null to decide whether all four static maps are already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Set to true by the typed setters, _setField and merge, and reset to false only by
     * convertFrom.
     */
    protected boolean mChanged;

    /**
     * Backing JSON for all fields. It stays null until a conversion assigns one or a write or
     * _getAsObject creates an empty object, and the getters treat null as every field being
     * absent.
     */
    protected JSONObject mObj;

    /**
     * Optional listener called after writes. It receives a field name from the setters and
     * _setField, and null from merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Per-instance cache of parsed getter results, keyed by field name. It is allocated only when
     * the first non-null value is stored, because ConcurrentHashMap rejects null values. A missing
     * key makes the getter parse mObj again.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * 构造函数
     */
    public BXAppSecretTokenShareInfo()
    {
        super();
    }

    /**
     * Both flags lead convertFrom to use jsonObj itself as the backing object, so later edits to
     * jsonObj show through this instance.
     */
    public BXAppSecretTokenShareInfo(JSONObject jsonObj, boolean useConfusion)
    {
        this(jsonObj, useConfusion, false);
    }

    /**
     * 构造函数
     *
     * @param jsonObj 用于映射的JSONObject
     * @param useConfusion jsonObj是否是一个混淆过的JSONObject
     * @param needClone 是否要对jsonObj进行clone操作
     */
    public BXAppSecretTokenShareInfo(JSONObject jsonObj, boolean useConfusion, boolean needClone)
    {
        // this() runs before convertFrom assigns mObj. A null jsonObj leaves mObj null and gives
        // an empty instance rather than an exception.
        this();
        convertFrom(jsonObj, useConfusion, needClone);
    }

    /**
     * Takes whatever conModel._getAsObject(false, false) returns as the backing object, without
     * asking for a clone.
     */
    public BXAppSecretTokenShareInfo(BaseInterface conModel)
    {
        this(conModel, false, false);
    }

    public BXAppSecretTokenShareInfo(BaseInterface conModel, boolean useConfusion)
    {
        this(conModel, useConfusion, false);
    }

    /**
     * The BaseInterface path of convertFrom does not read useConfusion. needClone is forwarded to
     * the source's _getAsObject.
     */
    public BXAppSecretTokenShareInfo(BaseInterface conModel, boolean useConfusion, boolean needClone)
    {
        this();
        convertFrom(conModel, useConfusion, needClone);
    }

    /**
     * A null name returns null before the maps are touched. Otherwise the lazily built generic map
     * is consulted, and with no entries registered the answer is null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
    {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * The whole check-and-fill runs under the class lock. A second thread waits, then finds
     * mFieldTypeMap set and returns. Every static-map reader calls this method first.
     */
    private static void checkAndInitial()
    {
        synchronized (BXAppSecretTokenShareInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMAGEURL, FIELD_IMAGEURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERLOGOURL, FIELD_USERLOGOURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_IMAGEURL_CONFUSION, FIELD_IMAGEURL);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_USERLOGOURL_CONFUSION, FIELD_USERLOGOURL);
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);
            // Only id is numeric. A name that is not registered gets null from this map.
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_IMAGEURL, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_USERLOGOURL, String.class);
            mFieldTypeMap.put(FIELD_USERNAME, String.class);
        }
    }

    public static BXAppSecretTokenShareInfo createFrom(JSONObject jsonObj, boolean useConfusion)
    {
        return createFrom((Object) jsonObj, useConfusion, false);
    }

    public static BXAppSecretTokenShareInfo createFrom(JSONObject jsonObj, boolean useConfusion, boolean needClone)
    {
        return createFrom((Object) jsonObj, useConfusion, needClone);
    }

    public static BXAppSecretTokenShareInfo createFrom(BaseInterface conModel)
    {
        return createFrom((Object) conModel, false, false);
    }

    public static BXAppSecretTokenShareInfo createFrom(BaseInterface conModel, boolean useConfusion)
    {
        return createFrom((Object) conModel, useConfusion, false);
    }

    public static BXAppSecretTokenShareInfo createFrom(BaseInterface conModel, boolean useConfusion, boolean needClone)
    {
        return createFrom((Object) conModel, useConfusion, needClone);
    }

    /**
     * Every createFrom overload ends here. A new instance is returned only if convertFrom accepts
     * obj, so createFrom("[1]") returns null because the text does not start with "{".
     */
    public static BXAppSecretTokenShareInfo createFrom(Object obj, boolean useConfusion, boolean needClone)
    {
        BXAppSecretTokenShareInfo result = new BXAppSecretTokenShareInfo();
        if (result.convertFrom(obj, useConfusion, needClone)) {
            return result;
        }
        else {
            return null;
        }
    }

    /**
     * Only text that begins with "{" is accepted, so leading whitespace gives null. Malformed text
     * after the brace lets fastjson's parse exception escape, because neither createFrom nor
     * convertFrom catches it.
     */
    public static BXAppSecretTokenShareInfo createFrom(String objStr)
    {
        return createFrom((Object) objStr, false, false);
    }

    public static BXAppSecretTokenShareInfo createFrom(String objStr, boolean useConfusion)
    {
        return createFrom((Object) objStr, useConfusion, false);
    }

    public static BXAppSecretTokenShareInfo createFrom(String objStr, boolean useConfusion, boolean needClone)
    {
        return createFrom((Object) objStr, useConfusion, needClone);
    }

    /**
     * Returns exactly what getIdObj yields, including null.
     */
    public static Long getId(JSONObject jsonObject)
    {
        Long result = getIdObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The raw value is null when the object is null or lacks the key, and ConvertUtils converts it
     * to Long. Any exception is printed and turned into null, so callers never see a conversion
     * failure.
     */
    public static Long getIdObj(JSONObject jsonObject)
    {
        Long result;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_ID), Long.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getImageUrl(JSONObject jsonObject)
    {
        String result = getImageUrlObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same pattern as getIdObj for the image URL: conversion failures come back as null.
     */
    public static String getImageUrlObj(JSONObject jsonObject)
    {
        String result;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_IMAGEURL), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getJumpUrl(JSONObject jsonObject)
    {
        String result = getJumpUrlObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same pattern as getIdObj for the jump URL.
     */
    public static String getJumpUrlObj(JSONObject jsonObject)
    {
        String result;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_JUMPURL), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getTitle(JSONObject jsonObject)
    {
        String result = getTitleObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same pattern as getIdObj for the title.
     */
    public static String getTitleObj(JSONObject jsonObject)
    {
        String result;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TITLE), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getUserLogoUrl(JSONObject jsonObject)
    {
        String result = getUserLogoUrlObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same pattern as getIdObj for the user logo URL.
     */
    public static String getUserLogoUrlObj(JSONObject jsonObject)
    {
        String result;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_USERLOGOURL), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String getUserName(JSONObject jsonObject)
    {
        String result = getUserNameObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same pattern as getIdObj for the user name.
     */
    public static String getUserNameObj(JSONObject jsonObject)
    {
        String result;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_USERNAME), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Reads through the other object's RPC JSON, so any RpcConvertInterface that carries an id key
     * works. A null object yields null.
     */
    public static Long idFrom(RpcConvertInterface rpcObject)
    {
        Long result = rpcObject == null ? null : getIdObj(rpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same lookup as idFrom for the image URL.
     */
    public static String imageUrlFrom(RpcConvertInterface rpcObject)
    {
        String result = rpcObject == null ? null : getImageUrlObj(rpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same lookup as idFrom for the jump URL.
     */
    public static String jumpUrlFrom(RpcConvertInterface rpcObject)
    {
        String result = rpcObject == null ? null : getJumpUrlObj(rpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * A null target is ignored. A null id removes the key instead of storing JSON null. Exceptions
     * thrown by the object are printed and swallowed.
     */
    public static void setId(Long id, JSONObject jsonObject)
    {
        if (jsonObject == null) {
            return;
        }
        try {
            if (id == null) {
                jsonObject.remove(FIELD_ID);
                return;
            }
            jsonObject.put(FIELD_ID, (id == null ? null : id));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rules as setId: a null value deletes the key.
     */
    public static void setImageUrl(String imageUrl, JSONObject jsonObject)
    {
        if (jsonObject == null) {
            return;
        }
        try {
            if (imageUrl == null) {
                jsonObject.remove(FIELD_IMAGEURL);
                return;
            }
            jsonObject.put(FIELD_IMAGEURL, (imageUrl == null ? null : imageUrl));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String jumpUrl, JSONObject jsonObject)
    {
        if (jsonObject == null) {
            return;
        }
        try {
            if (jumpUrl == null) {
                jsonObject.remove(FIELD_JUMPURL);
                return;
            }
            jsonObject.put(FIELD_JUMPURL, (jumpUrl == null ? null : jumpUrl));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String title, JSONObject jsonObject)
    {
        if (jsonObject == null) {
            return;
        }
        try {
            if (title == null) {
                jsonObject.remove(FIELD_TITLE);
                return;
            }
            jsonObject.put(FIELD_TITLE, (title == null ? null : title));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserLogoUrl(String userLogoUrl, JSONObject jsonObject)
    {
        if (jsonObject == null) {
            return;
        }
        try {
            if (userLogoUrl == null) {
                jsonObject.remove(FIELD_USERLOGOURL);
                return;
            }
            jsonObject.put(FIELD_USERLOGOURL, (userLogoUrl == null ? null : userLogoUrl));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserName(String userName, JSONObject jsonObject)
    {
        if (jsonObject == null) {
            return;
        }
        try {
            if (userName == null) {
                jsonObject.remove(FIELD_USERNAME);
                return;
            }
            jsonObject.put(FIELD_USERNAME, (userName == null ? null : userName));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as idFrom for the title.
     */
    public static String titleFrom(RpcConvertInterface rpcObject)
    {
        String result = rpcObject == null ? null : getTitleObj(rpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same lookup as idFrom for the user logo URL.
     */
    public static String userLogoUrlFrom(RpcConvertInterface rpcObject)
    {
        String result = rpcObject == null ? null : getUserLogoUrlObj(rpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same lookup as idFrom for the user name.
     */
    public static String userNameFrom(RpcConvertInterface rpcObject)
    {
        String result = rpcObject == null ? null : getUserNameObj(rpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Drops every cached getter value, so the next getter call parses mObj again. It is needed
     * whenever mObj is replaced or bulk-edited.
     */
    protected void _clearCache()
    {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map, with six names. Removing from it would change
     * the field list for every instance.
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

    @Override
    public JSONObject _getAsJsonObject(boolean useConfusion)
    {
        return (JSONObject) _getAsObject(false, useConfusion);
    }

    /**
     * Converts the default field's value to Number. _getDefalutField returns null in this class,
     * so this returns null unless a subclass names a default field.
     */
    @Override
    public Number _getAsNumber()
    {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        }
        catch (Exception e) {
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
    public Object _getAsObject(boolean force)
    {
        return _getAsObject(force, false);
    }

    /**
     * Never returns null. A missing backing object is first created empty and stored, so calling
     * this gives the instance an mObj. With forceToUseConfusion the object passes through
     * toConfusionObject, which clones it only when asked.
     */
    @Override
    public Object _getAsObject(boolean forceToUseConfusion, boolean needClone)
    {
        JSONObject result = mObj;
        if (result == null) {
            checkAndCreate();
            result = mObj;
            return needClone ? result.clone() : result;
        }
        else if (forceToUseConfusion) {
            return toConfusionObject(mObj, needClone);
        }
        else {
            return needClone ? result.clone() : result;
        }
    }

    /**
     * Like _getAsNumber but converts to String, and it is also null while no default field is
     * named.
     */
    @Override
    public String _getAsString()
    {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Registered names map to themselves, so a known field comes back unchanged and an unknown one
     * gives null.
     */
    public String _getConfusionName(String fieldName)
    {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(fieldName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public String _getDefalutField()
    {
        return null;
    }

    /**
     * Returns the stored value as it is, with no ConvertUtils conversion and no cache, so it may
     * not have the getter's Long or String type.
     */
    @Override
    public Object _getField(String fieldName)
    {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * Gives Long for id, String for the other registered fields, and null for a null or unknown
     * name.
     */
    @Override
    public Class<?> _getFieldType(String fieldName)
    {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null both when the cache was never created and when the key is absent, and the
     * getters treat either as a miss.
     */
    protected Object _getFromCache(String key)
    {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName)
    {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live object. Writing into it directly bypasses mChanged, the observer and the
     * cache, so a getter that already cached a value keeps returning the old one.
     */
    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }

    public String _getRawName(String confusionName)
    {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same live object as _getRawJSONObject. The static xxxFrom helpers read other instances
     * through it.
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }

    /**
     * The cached entry is removed first, so the next getter derives it again from the newly stored
     * JSON. A null value is stored as a JSON null entry, while the typed setters delete the key.
     * On a JSONException the method returns false with mChanged already true and without calling
     * the observer.
     */
    @Override
    public boolean _setField(String fieldName, Object value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    public BXAppSecretTokenShareInfo _setJSONObject(JSONObject jsonObject)
    {
        // Replaces the backing object directly. The value cache is cleared, so the getters read
        // the new object.
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    /**
     * Replaces any earlier observer, and null detaches it.
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    /**
     * Keeps nulls out of the cache: a null value deletes the key, and the map is allocated only
     * when there is something to store. For example, the first getTitle on an object without a
     * title calls this with null while mValueCache is null, and no map is created.
     */
    protected void _setToCache(String key, Object value)
    {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        }
        else {
            mValueCache.remove(key);
        }
    }

    /**
     * Lazy creation shared by every write path, so a setter works on a freshly constructed
     * instance.
     */
    protected void checkAndCreate()
    {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance over a clone of mObj, so puts on one do not change the other's keys.
     * The observer, cache and changed flag are not carried over, and a null mObj gives a copy
     * whose mObj is also null.
     */
    @Override
    public Object clone()
    {
        return new BXAppSecretTokenShareInfo(mObj, false, true);
    }

    public BXAppSecretTokenShareInfo cloneThis()
    {
        return (BXAppSecretTokenShareInfo) clone();
    }

    /**
     * No keys are renamed, because confusion names equal plain names. The input is returned as it
     * is, or cloned when needClone is set, and null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean needClone)
    {
        if (confusionObject == null) {
            return confusionObject;
        }
        return needClone ? (JSONObject) confusionObject.clone() : confusionObject;
    }

    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean useConfusion)
    {
        return convertFrom(obj, useConfusion, false);
    }

    /**
     * Accepts a JSONObject, a BaseInterface or JSON text, and returns false for anything else
     * without touching mObj. Without needClone the instance shares the caller's JSONObject.
     */
    @Override
    public boolean convertFrom(Object obj, boolean useConfusion, boolean needClone)
    {
        if (obj == null) {
            return false;
        }
        // Cleared before the type checks, so even a rejected non-null input resets the changed
        // flag.
        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            if (useConfusion) {
                mObj = confusionToRawObject(jsonObject, needClone);
            }
            else {
                mObj = needClone ? (JSONObject) jsonObject.clone() : jsonObject;
            }
            return true;
        }

        // Asks the source for its plain, non-confused object. The cast requires that object to be
        // a JSONObject.
        if (obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);
            return true;
        }

        if (obj instanceof String) {
            String objStr = (String) obj;
            // The cache is cleared before parsing, so a parse exception escapes with the cache
            // empty and mObj unchanged.
            if (objStr.startsWith("{")) {
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject(objStr);
                if (useConfusion) {
                    mObj = confusionToRawObject(jsonObject, needClone);
                }
                else {
                    mObj = needClone ? (JSONObject) jsonObject.clone() : jsonObject;
                }
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    /**
     * Reads the source with forceToUseConfusion and imports the result as confused data. With a
     * null argument the instance imports its own backing object again, and it first creates an
     * empty one if it had none.
     */
    @Override
    public boolean convertFromSuper(BaseInterface superObject)
    {
        return convertFrom((superObject == null ? this : superObject)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface conModel)
    {
        return convertTo(conModel, false);
    }

    /**
     * Hands this instance's backing object to conModel as plain data. With needClone false the two
     * models share one JSONObject. A null mObj is passed on as null.
     */
    @Override
    public boolean convertTo(BaseInterface conModel, boolean needClone)
    {
        if (conModel == null) {
            return false;
        }
        return conModel.convertFrom(mObj, false, needClone);
    }

    /**
     * Checks the cache first, then parses. With mObj {"id":7}, the first call converts and caches
     * 7 and a second call returns it from the cache. When the key is absent, null is returned and
     * nothing is cached, so every call parses again.
     */
    public Long getId()
    {
        if (mObj == null) {
            return null;
        }
        Long result = (Long) _getFromCache(FIELD_ID);
        if (result != null) {
            return result;
        }
        result = getId(mObj);
        _setToCache(FIELD_ID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same cache-then-parse flow as getId for the image URL.
     */
    public String getImageUrl()
    {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_IMAGEURL);
        if (result != null) {
            return result;
        }
        result = getImageUrl(mObj);
        _setToCache(FIELD_IMAGEURL, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same cache-then-parse flow as getId for the jump URL.
     */
    public String getJumpUrl()
    {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_JUMPURL);
        if (result != null) {
            return result;
        }
        result = getJumpUrl(mObj);
        _setToCache(FIELD_JUMPURL, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same cache-then-parse flow as getId for the title.
     */
    public String getTitle()
    {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_TITLE);
        if (result != null) {
            return result;
        }
        result = getTitle(mObj);
        _setToCache(FIELD_TITLE, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same cache-then-parse flow as getId for the user logo URL.
     */
    public String getUserLogoUrl()
    {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_USERLOGOURL);
        if (result != null) {
            return result;
        }
        result = getUserLogoUrl(mObj);
        _setToCache(FIELD_USERLOGOURL, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same cache-then-parse flow as getId for the user name.
     */
    public String getUserName()
    {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_USERNAME);
        if (result != null) {
            return result;
        }
        result = getUserName(mObj);
        _setToCache(FIELD_USERNAME, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom. Reads and
     * _setJSONObject do not reset it.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }

    /**
     * Copies every top-level key of jsonObject into mObj. Existing values are overwritten and keys
     * that jsonObject lacks are kept. For example, mObj {"title":"a","id":1} merged with
     * {"title":"b"} becomes {"title":"b","id":1}, and a JSON null in the source is put as null.
     */
    public boolean merge(JSONObject jsonObject, boolean useConfusion)
    {
        if (jsonObject == null) {
            return false;
        }
        // Marked changed before the copy, so a merge that fails still reports a change.
        mChanged = true;
        Set<String> fields;
        try {
            _clearCache();
            if (useConfusion) {
                jsonObject = confusionToRawObject(jsonObject, false);
            }
            checkAndCreate();
            fields = jsonObject.keySet();
            for (String field : fields) {
                Object val = jsonObject.get(field);
                mObj.put(field, val);
            }
            // The observer is called once with null after all keys are copied, not once per field.
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Merges the other model's plain backing object. Its values are put into mObj as they are,
     * without cloning.
     */
    @Override
    public boolean merge(BaseInterface conModel)
    {
        if (conModel == null) {
            return false;
        }
        return merge((JSONObject) conModel._getAsObject(false), false);
    }

    /**
     * The cache receives the new id before the JSON is written, so getId returns it without
     * parsing. A null id drops both the cache entry and the JSON key. The observer runs last, when
     * mObj already holds the new value.
     */
    public void setId(Long id)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, id);
        setId(id, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    /**
     * Same order as setId: cache, JSON, then observer.
     */
    public void setImageUrl(String imageUrl)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMAGEURL, imageUrl);
        setImageUrl(imageUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_IMAGEURL);
        }
    }

    /**
     * Same order as setId for the jump URL.
     */
    public void setJumpUrl(String jumpUrl)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, jumpUrl);
        setJumpUrl(jumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    /**
     * Same order as setId for the title.
     */
    public void setTitle(String title)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, title);
        setTitle(title, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * Same order as setId for the user logo URL.
     */
    public void setUserLogoUrl(String userLogoUrl)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERLOGOURL, userLogoUrl);
        setUserLogoUrl(userLogoUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERLOGOURL);
        }
    }

    /**
     * Same order as setId for the user name.
     */
    public void setUserName(String userName)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERNAME, userName);
        setUserName(userName, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERNAME);
        }
    }

    /**
     * No keys are renamed. The result is jsonObject itself or its clone, and null passes through.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean needClone)
    {
        if (jsonObject == null) {
            return jsonObject;
        }
        return needClone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    /**
     * Produces the same text as toString.
     */
    public String toJSONString()
    {
        return toString();
    }

    /**
     * An instance with no backing object prints as "{}". Otherwise the live object's JSON text is
     * returned, so direct edits to it appear here.
     */
    @Override
    public String toString()
    {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
