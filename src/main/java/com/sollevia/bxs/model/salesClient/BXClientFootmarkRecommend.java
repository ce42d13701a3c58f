/*
 * Wraps a fastjson JSONObject as a typed record of seven string fields, stored under keys such as
 * title, subtitle, showPrice and jumpUrl. The record converts to and from other RPC objects, JSON
 * objects and JSON text. Data comes in through the constructors, createFrom or convertFrom, which
 * install the backing object, and goes out through _getAsObject, convertTo or toString. Instance
 * getters read the backing object through a per-instance value cache, while setters, _setField and
 * merge write it, set the changed flag and notify an optional observer. Static maps built once
 * under a class lock describe field names and types; each field's confusion name equals its raw
 * name, so conversions in that form return the same object or a clone.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXClientFootmarkRecommend implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * 按钮文案
     */
    public static final String FIELD_BUTTONTEXT = "buttonText";
    /**
     * Each *_CONFUSION constant holds the same key as its raw constant, which is why
     * checkAndInitial builds identity mappings and the confusion conversions never rename keys.
     */
    public static final String FIELD_BUTTONTEXT_CONFUSION = "buttonText";


    /**
     * icon文案
     */
    public static final String FIELD_ICON = "icon";
    public static final String FIELD_ICON_CONFUSION = "icon";


    /**
     * 前端跳转地址
     */
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";


    /**
     * 埋点标志
     */
    public static final String FIELD_MAIDIANTAG = "maidianTag";
    public static final String FIELD_MAIDIANTAG_CONFUSION = "maidianTag";


    /**
     * 展示价格
     */
    public static final String FIELD_SHOWPRICE = "showPrice";
    public static final String FIELD_SHOWPRICE_CONFUSION = "showPrice";


    /**
     * 内容文案
     */
    public static final String FIELD_SUBTITLE = "subtitle";
    public static final String FIELD_SUBTITLE_CONFUSION = "subtitle";


    /**
     * 标题文案
     */
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";


    /**
     * Set true by every setter, by _setField and by merge. Reset to false by convertFrom for any
     * non-null input, even one it then rejects. _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Optional listener told of each change: setters pass their field key, and merge passes null
     * to signal that any field may have changed. convertFrom and _setJSONObject never notify it.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Backing JSON object holding all data. It stays null until a conversion installs one or a
     * write or _getAsObject creates an empty one, and the instance getters return null while it is
     * null.
     */
    protected JSONObject mObj;
    /**
     * Per-instance cache of getter results keyed by field name, created lazily on the first
     * non-null value stored. ConcurrentHashMap cannot hold null values, which is why _setToCache
     * removes the key instead of storing null, and why a missing field is re-read from mObj on
     * every call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;




    /**
     * Leaves mObj null, so getters return null and toString gives {} until data is installed.
     */
    public BXClientFootmarkRecommend() {
    }

    public BXClientFootmarkRecommend(BaseInterface other) {
        this(other, false, false);
    }

    public BXClientFootmarkRecommend(BaseInterface other, boolean bfromConfusion) {
        this(other, bfromConfusion, false);
    }

    /**
     * The BaseInterface constructors all land here, and the instance is returned even when
     * convertFrom fails (for example a null other), leaving mObj null. Use createFrom instead to
     * get null on failure.
     */
    public BXClientFootmarkRecommend(BaseInterface other, boolean bfromConfusion, boolean clone) {
        this();
        convertFrom(other, bfromConfusion, clone);
    }

    public BXClientFootmarkRecommend(JSONObject obj, boolean bfromConfusion) {
        this(obj, bfromConfusion, false);
    }

    /**
     * With clone true the new instance owns a JSONObject.clone() of obj. With false it keeps the
     * caller's object itself, so later writes through either side are seen by both.
     */
    public BXClientFootmarkRecommend(JSONObject obj, boolean bfromConfusion, boolean clone) {
        this();
        convertFrom(obj, bfromConfusion, clone);
    }

    public static BXClientFootmarkRecommend createFrom(BaseInterface other) {
        return createFrom(other, false, false);
    }

    public static BXClientFootmarkRecommend createFrom(BaseInterface other, boolean bfromConfusion) {
        return createFrom(other, bfromConfusion, false);
    }

    public static BXClientFootmarkRecommend createFrom(BaseInterface other, boolean bfromConfusion, boolean clone) {
        // Casting to Object routes every typed overload to the single dispatching createFrom,
        // which picks the branch at runtime by instanceof.
        return createFrom((Object) other, bfromConfusion, clone);
    }

    public static BXClientFootmarkRecommend createFrom(JSONObject obj, boolean bfromConfusion) {
        return createFrom(obj, bfromConfusion, false);
    }

    public static BXClientFootmarkRecommend createFrom(JSONObject obj, boolean bfromConfusion, boolean clone) {
        return createFrom((Object) obj, bfromConfusion, clone);
    }

    public static BXClientFootmarkRecommend createFrom(String str) {
        return createFrom(str, false, false);
    }

    public static BXClientFootmarkRecommend createFrom(String str, boolean bfromConfusion) {
        return createFrom(str, bfromConfusion, false);
    }

    public static BXClientFootmarkRecommend createFrom(String str, boolean bfromConfusion, boolean clone) {
        return createFrom((Object) str, bfromConfusion, clone);
    }

    /**
     * Returns null rather than a half-built instance when convertFrom rejects the input: null, a
     * string not starting with '{', or an object that is none of JSONObject, BaseInterface or
     * String. Example: createFrom(" {}") yields null because of the leading space, while
     * createFrom("{}") yields an instance with an empty backing object.
     */
    public static BXClientFootmarkRecommend createFrom(Object obj, boolean bfromConfusion, boolean clone) {
        BXClientFootmarkRecommend result = new BXClientFootmarkRecommend();
        if (result.convertFrom(obj, bfromConfusion, clone)) {
            return (BXClientFootmarkRecommend) result;
        } else {
            return null;
        }
    }

    /**
     * Replaces the backing object as is. It does not clone it, touch mChanged or notify the
     * observer. The value cache is cleared, so the getters read the new object.
     */
    public BXClientFootmarkRecommend _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return (BXClientFootmarkRecommend) this;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live backing object, not a copy, and may return null. The static xxxFrom
        // helpers read other instances through this method.
        return mObj;
    }

    /**
     * Also the live object. Writing to it directly skips mChanged, the observer and the value
     * cache, so a getter that already cached a value keeps returning the old one until the cache
     * is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }


    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }


    @Override
    public boolean _setField(String field, Object value) {
        // The change is marked and mObj created before anything can fail. On a JSONException the
        // method therefore returns false with mChanged already true and no observer call.
        mChanged = true;
        checkAndCreate();
        // Removes the cached getter value for this key so the next typed getter re-reads the newly
        // stored entry instead of returning a stale one.
        _setToCache(field, null);
        try {
            // Unlike the typed setters, a null value is put under the key instead of removing it,
            // so the key stays in the key set and is carried along by merge.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }


    /**
     * Called whenever mObj is replaced or bulk-changed. The map itself is kept allocated for
     * reuse.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }


    protected Object _getFromCache(String name) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(name);
    }


    /**
     * A null value means forget this key. No map is allocated just to remove something, so an
     * instance that is only ever given nulls never creates a cache.
     */
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }


    /**
     * Lazily creates the empty backing object that every instance write path needs. The static
     * setters ignore a null object, so without this call the instance setters would do nothing on
     * a fresh instance.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }


    @Override
    public Object clone() {
        // Builds a new instance from a JSONObject.clone() of mObj; the observer, cache and changed
        // flag are not carried over. If mObj is null, convertFrom rejects it and the copy also has
        // a null mObj.
        return new BXClientFootmarkRecommend(mObj, false, true);
    }


    public BXClientFootmarkRecommend cloneThis() {
        return (BXClientFootmarkRecommend) clone();
    }


    @Override
    public Number _getAsNumber() {
        String def;
        // _getDefalutField returns null in this class, so this method returns null at this check
        // and never reaches the conversion below.
        def = _getDefalutField();
        if (def == null) {
            return null;
        }
        try {
            Object obj = _getField(def);
            return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public String _getAsString() {
        String def;
        // Same early exit as _getAsNumber: with no default field, this returns null for every
        // instance.
        def = _getDefalutField();
        if (def == null) {
            return null;
        }
        try {
            Object obj = _getField(def);
            return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }


    @Override
    public Object _getAsObject(boolean bfromConfusion) {
        return _getAsObject(bfromConfusion, false);
    }


    @Override
    public Object _getAsObject(boolean bfromConfusion, boolean clone) {
        // Reading has a side effect here: a null mObj is replaced by a new empty JSONObject that
        // is kept, so later getters see an empty object instead of null. bfromConfusion is ignored
        // in this branch, which gives the same result as the other branch because
        // toConfusionObject renames nothing.
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else {
            // Example: _getAsObject(true, true) on {"title":"A"} returns a separate JSONObject
            // with the same title key, because toConfusionObject only clones.
            return bfromConfusion ? toConfusionObject(mObj, clone) : ((clone) ? mObj.clone() : mObj);
        }
    }


    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }


    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        // The cast holds because every branch of _getAsObject returns mObj or a JSONObject.clone()
        // of it.
        return (JSONObject) _getAsObject(false, clone);
    }


    @Override
    public Class<?> _getFieldType(String field) {
        // Null or unknown names give null; each of the seven known keys maps to String.class.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }


    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }


    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        // checkAndInitial creates the generic-type map empty and never fills it, so this returns
        // null for every field.
        return mGenricFieldTypeMap.get(field);
    }


    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        // Reads the raw stored value, bypassing both the value cache and ConvertUtils. A key that
        // is not present gives null.
        return mObj.get(field);
    }


    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns a live key view of the static map shared by all instances, not a copy. Removing
        // from it would change the field list for every instance.
        return mFieldToConfusionMap.keySet();
    }


    @Override
    public String _getDefalutField() {
        return null;
    }


    public String _getConfusionName(String field) {
        checkAndInitial();
        // Example: _getConfusionName("title") returns "title", while an unknown name returns null
        // rather than itself.
        String confusion = mFieldToConfusionMap.get(field);
        if (confusion != null) {
            return confusion;
        } else {
            return null;
        }
    }


    public String _getRawName(String confusion) {
        checkAndInitial();
        // The reverse lookup is likewise an identity for the seven keys and null for anything
        // else.
        String field = mConfusionToFieldMap.get(confusion);
        if (field != null) {
            return field;
        } else {
            return null;
        }
    }


    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
        if (confusionObj == null) {
            return confusionObj;
        }
        // No keys are renamed, since the confusion names equal the raw names. clone only decides
        // whether the caller gets the same object or a JSONObject.clone() of it, and a null input
        // is returned as null.
        return clone ? (JSONObject) confusionObj.clone() : confusionObj;
    }


    public JSONObject toConfusionObject(JSONObject confusionObj, boolean clone) {
        if (confusionObj == null) {
            return confusionObj;
        }
        // Mirror of confusionToRawObject for the outgoing direction, with the same
        // identity-or-clone behavior.
        return clone ? (JSONObject) confusionObj.clone() : confusionObj;
    }


    /**
     * These four maps are filled together by checkAndInitial and read only after calling it. They
     * are plain HashMaps, so every reader first goes through that synchronized method.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, Class<?>> mFieldTypeMap;

    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static final boolean mHasConfusionField = false;


    private static void checkAndInitial() {
        // The whole check-and-build runs under the class lock. A thread arriving during
        // initialisation waits until all four maps are filled rather than seeing a partly built
        // one.
        synchronized (BXClientFootmarkRecommend.class) {
            // A non-null mFieldTypeMap marks initialisation as done; it is only assigned inside
            // this lock.
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Both direction maps are identities because each confusion constant equals its raw
            // key.
            mFieldToConfusionMap.put(FIELD_BUTTONTEXT, FIELD_BUTTONTEXT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ICON, FIELD_ICON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MAIDIANTAG, FIELD_MAIDIANTAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWPRICE, FIELD_SHOWPRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_BUTTONTEXT, FIELD_BUTTONTEXT);
            mConfusionToFieldMap.put(FIELD_ICON, FIELD_ICON);
            mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_MAIDIANTAG, FIELD_MAIDIANTAG);
            mConfusionToFieldMap.put(FIELD_SHOWPRICE, FIELD_SHOWPRICE);
            mConfusionToFieldMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE);
            mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE);

            // All seven fields are declared as String, matching the typed getters and setters.
            mFieldTypeMap.put(FIELD_BUTTONTEXT, String.class);
            mFieldTypeMap.put(FIELD_ICON, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_MAIDIANTAG, String.class);
            mFieldTypeMap.put(FIELD_SHOWPRICE, String.class);
            mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
        }
    }


    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }


    @Override
    public boolean convertFrom(Object obj, boolean bfromConfusion) {
        return convertFrom(obj, bfromConfusion, false);
    }


    @Override
    public boolean convertFrom(Object obj, boolean bfromConfusion, boolean clone) {
        // A null input is rejected before mChanged is reset, so the flag and the backing object
        // stay as they were.
        if (obj == null) {
            return false;
        }
        // mChanged is reset for any non-null input, even one that falls through to return false
        // below, such as an Integer or a non-JSON string.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared only in branches that replace mObj, so a rejected input keeps
            // both the old data and its cached values.
            _clearCache();
            JSONObject theObj = (JSONObject) obj;
            if (bfromConfusion) {
                theObj = confusionToRawObject(theObj, clone);
            } else {
                // With clone false, mObj becomes the caller's own object, so both sides see each
                // other's writes.
                theObj = (clone) ? (JSONObject) theObj.clone() : theObj;
            }
            mObj = theObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other object's plain form; bfromConfusion is not used in this branch. The
            // cast requires the other implementation to return a JSONObject. When the other is an
            // instance of this class with null data, its _getAsObject creates an empty object on
            // it.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only text whose first character is '{' is parsed; JSON arrays, leading whitespace
            // and plain strings fall through to false. A malformed body makes
            // JSONObject.parseObject throw, and the exception is not caught here.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject theObj = JSONObject.parseObject(str);
                if (bfromConfusion) {
                    theObj = confusionToRawObject(theObj, clone);
                } else {
                    theObj = (clone) ? (JSONObject) theObj.clone() : theObj;
                }
                mObj = theObj;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean convertFromSuper(BaseInterface other) {
        if (other == null) {
            // With a null argument the instance reconverts from itself. _getAsObject(true) returns
            // mObj, creating an empty one if it is null, and convertFrom then reinstalls that same
            // object, clearing the cache and resetting mChanged.
            other = this;
        }
        // The round trip through the confusion form leaves keys unchanged, because both conversion
        // helpers rename nothing.
        return convertFrom(other._getAsObject(true), true);
    }


    @Override
    public boolean convertTo(BaseInterface theStorage) {
        return convertTo(theStorage, false);
    }


    @Override
    public boolean convertTo(BaseInterface theStorage, boolean bclone) {
        if (theStorage == null) {
            return false;
        }
        // Passes the live backing object with bfromConfusion false. If theStorage is of this class
        // and mObj is null, its convertFrom returns false and leaves it untouched. With bclone
        // false, both instances end up sharing one JSONObject.
        return theStorage.convertFrom(mObj, false, bclone);
    }




    /**
     * 获取 按钮文案
     *
     * @return 按钮文案
     */
    public String getButtonText() {
        // Check order matters: a null mObj returns null before the cache is consulted, then a
        // cached non-null value wins, and only on a miss is the value read and converted from
        // mObj. A null result is not cached, so a missing key is looked up again on every call.
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_BUTTONTEXT);
        if (result != null) {
            return result;
        }
        result = getButtonTextObj(mObj);
        _setToCache(FIELD_BUTTONTEXT, result);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 按钮文案
     *
     * @param obj JSON对象
     * @return 按钮文案
     */
    public static String getButtonText(JSONObject obj) {
        // The static form reads the given object directly and never touches any instance cache.
        String result = getButtonTextObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 按钮文案
     *
     * @param obj JSON对象
     * @return 按钮文案
     */
    public static String getButtonTextObj(final JSONObject obj) {
        String result = null;
        try {
            // A null object, a missing key and a conversion failure all produce null. Exceptions
            // from ConvertUtils are printed and swallowed rather than thrown.
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_BUTTONTEXT)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从RPC对象获取 按钮文案
     *
     * @param other RPC对象
     * @return 按钮文案
     */
    public static String buttonTextFrom(RpcConvertInterface other) {
        // Reads other's raw JSON object through _getRpcJSONObject, so other's value cache and
        // changed flag play no part. A null other or a null backing object gives null.
        String result = (other == null) ? null : getButtonTextObj(other._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 设置 按钮文案
     *
     * @param theValue 按钮文案
     */
    public void setButtonText(String theValue) {
        // The cache is updated before the JSON write. A null value removes both the cache entry
        // and the key, so getButtonText then returns null. Example: setButtonText("Buy") makes the
        // next getButtonText return "Buy" from the cache and adds buttonText to the toString
        // output.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BUTTONTEXT, theValue);
        setButtonText(theValue, mObj);
        // The observer is told only after the write, so it can read the new value back from this
        // instance.
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BUTTONTEXT);
        }
    }


    /**
     * 设置 按钮文案
     *
     * @param theValue 按钮文案
     * @param obj      JSON对象存储
     */
    public static void setButtonText(String theValue, JSONObject obj) {
        // A null target is ignored without any signal; the instance setter avoids this case by
        // calling checkAndCreate first.
        if (obj == null) {
            return;
        }
        try {
            // Null removes the key instead of storing a JSON null, so toString omits the field
            // afterwards.
            if (theValue == null) {
                obj.remove(FIELD_BUTTONTEXT);
                return;
            }
            obj.put(FIELD_BUTTONTEXT, theValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 icon文案
     *
     * @return icon文案
     */
    public String getIcon() {
        // Same null, cache, then read order as getButtonText, caching only non-null results under
        // the icon key.
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_ICON);
        if (result != null) {
            return result;
        }
        result = getIconObj(mObj);
        _setToCache(FIELD_ICON, result);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 icon文案
     *
     * @param obj JSON对象
     * @return icon文案
     */
    public static String getIcon(JSONObject obj) {
        String result = getIconObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 icon文案
     *
     * @param obj JSON对象
     * @return icon文案
     */
    public static String getIconObj(final JSONObject obj) {
        String result = null;
        try {
            // Same null-for-missing and swallowed-exception behavior as the other field readers.
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_ICON)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从RPC对象获取 icon文案
     *
     * @param other RPC对象
     * @return icon文案
     */
    public static String iconFrom(RpcConvertInterface other) {
        // A null other short-circuits before _getRpcJSONObject is called.
        String result = (other == null) ? null : getIconObj(other._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 设置 icon文案
     *
     * @param theValue icon文案
     */
    public void setIcon(String theValue) {
        // The change is marked and mObj created first, so setting an icon on an empty instance
        // produces an object holding only the icon key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ICON, theValue);
        setIcon(theValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ICON);
        }
    }


    /**
     * 设置 icon文案
     *
     * @param theValue icon文案
     * @param obj      JSON对象存储
     */
    public static void setIcon(String theValue, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (theValue == null) {
                obj.remove(FIELD_ICON);
                return;
            }
            obj.put(FIELD_ICON, theValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 前端跳转地址
     *
     * @return 前端跳转地址
     */
    public String getJumpUrl() {
        // A cached non-null URL is returned without re-reading mObj, so edits made directly on the
        // raw object are not seen until the cache is cleared.
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_JUMPURL);
        if (result != null) {
            return result;
        }
        result = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, result);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 前端跳转地址
     *
     * @param obj JSON对象
     * @return 前端跳转地址
     */
    public static String getJumpUrl(JSONObject obj) {
        String result = getJumpUrlObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 前端跳转地址
     *
     * @param obj JSON对象
     * @return 前端跳转地址
     */
    public static String getJumpUrlObj(final JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_JUMPURL)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从RPC对象获取 前端跳转地址
     *
     * @param other RPC对象
     * @return 前端跳转地址
     */
    public static String jumpUrlFrom(RpcConvertInterface other) {
        String result = (other == null) ? null : getJumpUrlObj(other._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 设置 前端跳转地址
     *
     * @param theValue 前端跳转地址
     */
    public void setJumpUrl(String theValue) {
        // Passing null removes jumpUrl from mObj and drops its cached value, and the observer is
        // still notified with the field key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, theValue);
        setJumpUrl(theValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }


    /**
     * 设置 前端跳转地址
     *
     * @param theValue 前端跳转地址
     * @param obj      JSON对象存储
     */
    public static void setJumpUrl(String theValue, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (theValue == null) {
                obj.remove(FIELD_JUMPURL);
                return;
            }
            obj.put(FIELD_JUMPURL, theValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 埋点标志
     *
     * @return 埋点标志
     */
    public String getMaidianTag() {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_MAIDIANTAG);
        if (result != null) {
            return result;
        }
        result = getMaidianTagObj(mObj);
        _setToCache(FIELD_MAIDIANTAG, result);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 埋点标志
     *
     * @param obj JSON对象
     * @return 埋点标志
     */
    public static String getMaidianTag(JSONObject obj) {
        String result = getMaidianTagObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 埋点标志
     *
     * @param obj JSON对象
     * @return 埋点标志
     */
    public static String getMaidianTagObj(final JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_MAIDIANTAG)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从RPC对象获取 埋点标志
     *
     * @param other RPC对象
     * @return 埋点标志
     */
    public static String maidianTagFrom(RpcConvertInterface other) {
        String result = (other == null) ? null : getMaidianTagObj(other._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 设置 埋点标志
     *
     * @param theValue 埋点标志
     */
    public void setMaidianTag(String theValue) {
        // Each instance setter notifies with its own key, so the observer can tell fields apart;
        // only merge sends null.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MAIDIANTAG, theValue);
        setMaidianTag(theValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MAIDIANTAG);
        }
    }


    /**
     * 设置 埋点标志
     *
     * @param theValue 埋点标志
     * @param obj      JSON对象存储
     */
    public static void setMaidianTag(String theValue, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (theValue == null) {
                obj.remove(FIELD_MAIDIANTAG);
                return;
            }
            obj.put(FIELD_MAIDIANTAG, theValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 展示价格
     *
     * @return 展示价格
     */
    public String getShowPrice() {
        // The price is stored and returned as a String, as the field type map declares. No numeric
        // parsing happens here.
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_SHOWPRICE);
        if (result != null) {
            return result;
        }
        result = getShowPriceObj(mObj);
        _setToCache(FIELD_SHOWPRICE, result);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 展示价格
     *
     * @param obj JSON对象
     * @return 展示价格
     */
    public static String getShowPrice(JSONObject obj) {
        String result = getShowPriceObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 展示价格
     *
     * @param obj JSON对象
     * @return 展示价格
     */
    public static String getShowPriceObj(final JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_SHOWPRICE)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从RPC对象获取 展示价格
     *
     * @param other RPC对象
     * @return 展示价格
     */
    public static String showPriceFrom(RpcConvertInterface other) {
        String result = (other == null) ? null : getShowPriceObj(other._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 设置 展示价格
     *
     * @param theValue 展示价格
     */
    public void setShowPrice(String theValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHOWPRICE, theValue);
        setShowPrice(theValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SHOWPRICE);
        }
    }


    /**
     * 设置 展示价格
     *
     * @param theValue 展示价格
     * @param obj      JSON对象存储
     */
    public static void setShowPrice(String theValue, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (theValue == null) {
                obj.remove(FIELD_SHOWPRICE);
                return;
            }
            obj.put(FIELD_SHOWPRICE, theValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 内容文案
     *
     * @return 内容文案
     */
    public String getSubtitle() {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_SUBTITLE);
        if (result != null) {
            return result;
        }
        result = getSubtitleObj(mObj);
        _setToCache(FIELD_SUBTITLE, result);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 内容文案
     *
     * @param obj JSON对象
     * @return 内容文案
     */
    public static String getSubtitle(JSONObject obj) {
        String result = getSubtitleObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 内容文案
     *
     * @param obj JSON对象
     * @return 内容文案
     */
    public static String getSubtitleObj(final JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_SUBTITLE)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从RPC对象获取 内容文案
     *
     * @param other RPC对象
     * @return 内容文案
     */
    public static String subtitleFrom(RpcConvertInterface other) {
        String result = (other == null) ? null : getSubtitleObj(other._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 设置 内容文案
     *
     * @param theValue 内容文案
     */
    public void setSubtitle(String theValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBTITLE, theValue);
        setSubtitle(theValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBTITLE);
        }
    }


    /**
     * 设置 内容文案
     *
     * @param theValue 内容文案
     * @param obj      JSON对象存储
     */
    public static void setSubtitle(String theValue, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (theValue == null) {
                obj.remove(FIELD_SUBTITLE);
                return;
            }
            obj.put(FIELD_SUBTITLE, theValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 标题文案
     *
     * @return 标题文案
     */
    public String getTitle() {
        // Example: after convertFrom("{"title":"Hi"}"), the first call reads "Hi" from mObj and
        // caches it, and the second call returns the cached value without reading mObj.
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_TITLE);
        if (result != null) {
            return result;
        }
        result = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, result);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 标题文案
     *
     * @param obj JSON对象
     * @return 标题文案
     */
    public static String getTitle(JSONObject obj) {
        String result = getTitleObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 获取 标题文案
     *
     * @param obj JSON对象
     * @return 标题文案
     */
    public static String getTitleObj(final JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_TITLE)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从RPC对象获取 标题文案
     *
     * @param other RPC对象
     * @return 标题文案
     */
    public static String titleFrom(RpcConvertInterface other) {
        String result = (other == null) ? null : getTitleObj(other._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    /**
     * 设置 标题文案
     *
     * @param theValue 标题文案
     */
    public void setTitle(String theValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, theValue);
        setTitle(theValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }


    /**
     * 设置 标题文案
     *
     * @param theValue 标题文案
     * @param obj      JSON对象存储
     */
    public static void setTitle(String theValue, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (theValue == null) {
                obj.remove(FIELD_TITLE);
                return;
            }
            obj.put(FIELD_TITLE, theValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * 是否更改
     *
     * @return boolean变量，更改了返回true，否则返回false
     */
    public boolean hasChanged() {
        // Reports writes made since the last convertFrom call with a non-null input.
        // _setJSONObject does not reset it.
        return mChanged;
    }


    public boolean merge(JSONObject obj, boolean bfromConfusion) {
        // A null object returns false with no state change and no observer call.
        if (obj == null) {
            return false;
        }
        // mChanged is set before the copy, so it stays true even if a JSONException makes the
        // method return false.
        mChanged = true;
        try {
            _clearCache();
            if (bfromConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // Shallow key-by-key copy: each top-level key overwrites the existing entry, keys
            // absent from obj are kept, and values are inserted as the same references. Example:
            // merging {"title":"B"} into {"title":"A","icon":"x"} gives {"title":"B","icon":"x"}.
            for (String field : obj.keySet()) {
                mObj.put(field, obj.get(field));
            }
            if (mObserver != null) {
                // Null tells the observer that any number of fields may have changed.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    @Override
    public boolean merge(BaseInterface other) {
        if (other == null) {
            return false;
        }
        // When other is an instance of this class with null data, reading its plain form creates
        // an empty object on it. The merge then copies nothing but still marks this instance
        // changed and notifies its observer.
        JSONObject obj = (JSONObject) (other._getAsObject(false));
        return merge(obj, false);
    }




    public String toJSONString() {
        return toString();
    }


    @Override
    public String toString() {
        // An instance with no backing object serialises as an empty object rather than null.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }




}
