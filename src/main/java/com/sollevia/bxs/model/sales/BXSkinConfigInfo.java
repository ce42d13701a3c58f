/*
 * Wraps a fastjson JSONObject holding a skin configuration, with four banner entries, a jump URL
 * and an integer skin value, and gives typed getters and setters over it. Getters read the backing
 * object mObj and keep converted values in a per-instance cache, so a repeated call skips
 * ConvertUtils. Setters write both the cache and the JSON, set mChanged and notify the observer.
 * convertFrom, the constructors and createFrom replace mObj wholesale and clear the cache, while
 * class-wide name and type maps are built lazily once under a lock.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances are not synchronized apart from the value cache itself; mObj and mChanged are plain
 * fields, so concurrent setters on one instance need outside coordination.
 */
public class BXSkinConfigInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each field key is paired with a _CONFUSION name holding the same string, so the two name
     * maps built in checkAndInitial map every key to itself.
     */
    public static final String FIELD_COMPANYPAGEBANNER = "companyPageBanner";
    public static final String FIELD_COMPANYPAGEBANNER_CONFUSION = "companyPageBanner";
    public static final String FIELD_FLOATBANNER = "floatBanner";
    public static final String FIELD_FLOATBANNER_CONFUSION = "floatBanner";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_MAINPAGEBANNER = "mainPageBanner";
    public static final String FIELD_MAINPAGEBANNER_CONFUSION = "mainPageBanner";
    public static final String FIELD_MESSAGEPAGEBANNER = "messagePageBanner";
    public static final String FIELD_MESSAGEPAGEBANNER_CONFUSION = "messagePageBanner";
    public static final String FIELD_SKIN = "skin";
    public static final String FIELD_SKIN_CONFUSION = "skin";
    /**
     * The four static maps are shared by all instances, stay null until checkAndInitial runs, and
     * are only filled inside that method.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Set to true by every setter, _setField and merge, and reset to false only by convertFrom;
     * hasChanged reports it.
     */
    protected boolean mChanged;
    /**
     * The backing JSON, which may be null until checkAndCreate or a conversion sets it. It is held
     * by reference, so unless a clone was requested it is shared with whoever supplied it.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Holds converted getter results by field key; it is created on the first non-null store and
     * emptied whenever mObj is replaced.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Must run whenever mObj is swapped, otherwise getters would keep returning values converted
     * from the previous object.
     */
    protected void _clearCache() {
        ConcurrentHashMap<String, Object> concurrentHashMap = this.mValueCache;
        if (concurrentHashMap != null) {
            concurrentHashMap.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map, a view backed by it rather than a copy,
        // holding the six field keys.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        // Always reads with useConfusion false, so the cast in the overload below applies to mObj
        // itself or a clone of it.
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean forceCreate) {
        return (JSONObject) _getAsObject(false, forceCreate);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method and _getAsString return null
        // at once without reaching the converter.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusion) {
        return _getAsObject(useConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusion, boolean forceCreate) {
        // With no data yet, an empty object is created and kept, so callers get a live object
        // whose later edits show up in this instance; useConfusion is ignored on this path.
        JSONObject current = this.mObj;
        if (current == null) {
            // No data yet: create an empty object and return it in raw form
            checkAndCreate();
            return forceCreate ? this.mObj.clone() : this.mObj;
        }
        // The raw path returns mObj itself unless forceCreate asks for a clone.
        if (!useConfusion) {
            return forceCreate ? current.clone() : current;
        }
        // toConfusionObject only returns the object or its clone here, so the result matches the
        // raw path.
        return toConfusionObject(current, forceCreate);
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up the paired name in the static map; a name that is not one of the six keys yields
     * null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
        return name != null ? name : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Reads the stored JSON value as is, without conversion and without touching the value
        // cache.
        JSONObject jSONObject = this.mObj;
        if (jSONObject == null) {
            return null;
        }
        return jSONObject.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        // Declared types come from the static map, for example "skin" gives Integer.class; unknown
        // names give null.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null both when the cache was never created and when the field has no cached value.
     */
    protected Object _getFromCache(String field) {
        ConcurrentHashMap<String, Object> cache = this.mValueCache;
        if (cache == null) {
            return null;
        }
        return cache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        // checkAndInitial never adds entries to the generic type map in this class, so this
        // returns null for every field.
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object, not a copy, and may return null.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String field = mConfusionToFieldMap.get(name);
        return field != null ? field : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // The order matters: mark changed, make sure mObj exists, then drop the stale cache entry
        // so the typed getter converts the new value on its next call.
        this.mChanged = true;
        checkAndCreate();
        _setToCache(field, (Object) null);
        try {
            // Unlike the typed setters, a null value is stored as an explicit null under the key
            // instead of removing the key.
            this.mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            // On failure, mChanged is already true and the cache entry already dropped, but the
            // observer is not told.
            e.printStackTrace();
            return false;
        }
        RpcObjectObserver observer = this.mObserver;
        if (observer != null) {
            observer.onChanged(field);
        }
        return true;
    }

    /**
     * Neither resets mChanged nor notifies the observer, and it keeps the given object by
     * reference.
     */
    public BXSkinConfigInfo _setJSONObject(JSONObject object) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        this.mObj = object;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    protected void _setToCache(String field, Object value) {
        // With no cache yet, storing null is a no-op, so the map is only allocated once there is
        // something to keep.
        if (this.mValueCache == null) {
            if (value == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            this.mValueCache.put(field, value);
        } else {
            // Null is stored as a removal because ConcurrentHashMap rejects null values; a null
            // getter result is therefore never cached.
            this.mValueCache.remove(field);
        }
    }

    protected void checkAndCreate() {
        // Callers that write into mObj run this first so they never write to a null object.
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    private static void checkAndInitial() {
        // Locking on the class object makes the one-time build visible to every thread that calls
        // this method before reading the maps, which every reader of the static maps does.
        synchronized (BXSkinConfigInfo.class) {
            // mFieldTypeMap doubles as the built marker; all four maps are created together in
            // this block.
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<>();
                mConfusionToFieldMap = new HashMap<>();
                mFieldToConfusionMap.put(FIELD_COMPANYPAGEBANNER, FIELD_COMPANYPAGEBANNER_CONFUSION);
                mFieldToConfusionMap.put(FIELD_FLOATBANNER, "floatBanner");
                mFieldToConfusionMap.put(FIELD_JUMPURL, "jumpUrl");
                mFieldToConfusionMap.put(FIELD_MAINPAGEBANNER, "mainPageBanner");
                mFieldToConfusionMap.put(FIELD_MESSAGEPAGEBANNER, "messagePageBanner");
                mFieldToConfusionMap.put(FIELD_SKIN, "skin");
                mConfusionToFieldMap.put(FIELD_COMPANYPAGEBANNER_CONFUSION, FIELD_COMPANYPAGEBANNER);
                mConfusionToFieldMap.put("floatBanner", FIELD_FLOATBANNER);
                mConfusionToFieldMap.put("jumpUrl", FIELD_JUMPURL);
                mConfusionToFieldMap.put("mainPageBanner", FIELD_MAINPAGEBANNER);
                mConfusionToFieldMap.put("messagePageBanner", FIELD_MESSAGEPAGEBANNER);
                mConfusionToFieldMap.put("skin", FIELD_SKIN);
                // These types match the getters below: the four banners are BXBanner, jumpUrl is
                // String, and skin is Integer.
                mFieldTypeMap.put(FIELD_COMPANYPAGEBANNER, BXBanner.class);
                mFieldTypeMap.put(FIELD_FLOATBANNER, BXBanner.class);
                mFieldTypeMap.put(FIELD_JUMPURL, String.class);
                mFieldTypeMap.put(FIELD_MAINPAGEBANNER, BXBanner.class);
                mFieldTypeMap.put(FIELD_MESSAGEPAGEBANNER, BXBanner.class);
                mFieldTypeMap.put("skin", Integer.class);
            }
        }
    }

    @Override
    public Object clone() {
        // Builds a fresh instance through the constructor with forceCreate true, so the JSON
        // object is cloned while the cache, the observer and mChanged are not carried over. If
        // mObj is null, convertFrom rejects it and the clone stays empty.
        return new BXSkinConfigInfo(this.mObj, false, true);
    }

    public BXSkinConfigInfo cloneThis() {
        return (BXSkinConfigInfo) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean forceCreate) {
        // Because the names map to themselves here, no keys are renamed; null passes through
        // unchanged.
        if (obj == null) {
            return obj;
        }
        return forceCreate ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean useConfusion) {
        return convertFrom(obj, useConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean useConfusion, boolean shouldClone) {
        // Null input returns false and leaves everything as it was, including mChanged.
        if (obj == null) {
            return false;
        }
        // mChanged is cleared before the type checks, so even an input that is later rejected
        // resets it.
        this.mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared only on accepted branches, so a rejected input leaves mObj and
            // its cached values intact.
            _clearCache();
            JSONObject value = (JSONObject) obj;
            if (useConfusion) {
                value = confusionToRawObject(value, shouldClone);
            } else if (shouldClone) {
                value = (JSONObject) value.clone();
            }
            this.mObj = value;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The source's own getter supplies the object, and shouldClone is passed as its
            // forceCreate flag. Without it, both models share one JSONObject, so a write through
            // either shows up in the other, though their caches stay separate.
            this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, shouldClone);
            return true;
        } else if (!(obj instanceof String)) {
            return false;
        } else {
            String value2 = (String) obj;
            // Only text whose very first character is "{" is accepted, so " {...}" with leading
            // space or "[...]" is rejected with false.
            if (!value2.startsWith("{")) {
                return false;
            }
            _clearCache();
            // A parse error thrown by parseObject is not caught here and reaches the caller after
            // the cache has already been cleared.
            JSONObject jSONObject = JSONObject.parseObject(value2);
            if (useConfusion) {
                jSONObject = confusionToRawObject(jSONObject, shouldClone);
            } else if (shouldClone) {
                // parseObject already produced a fresh object, so this clone only copies an object
                // nobody else holds.
                jSONObject = (JSONObject) jSONObject.clone();
            }
            this.mObj = jSONObject;
            return true;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface supper) {
        // A null argument makes the model convert from itself, which keeps the same mObj (creating
        // an empty one if needed), clears the cache and resets mChanged.
        if (supper == null) {
            supper = this;
        }
        return convertFrom(supper._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean shouldClone) {
        if (model == null) {
            return false;
        }
        // The target receives this instance's own object unless shouldClone is set; if mObj is
        // null, the target's convertFrom gets null and returns false.
        return model.convertFrom(this.mObj, false, shouldClone);
    }

    /**
     * Reads through _getRpcJSONObject, which for this class is the backing mObj, so no instance
     * cache is used or filled.
     */
    public static BXBanner companyPageBannerFrom(RpcConvertInterface model) {
        BXBanner value;
        if (model == null) {
            value = null;
        } else {
            value = getCompanyPageBannerObj(model._getRpcJSONObject());
        }
        return value != null ? value : null;
    }

    public BXBanner getCompanyPageBanner() {
        // Without a backing object there is nothing to read, and no cache lookup is made.
        if (this.mObj == null) {
            return null;
        }
        BXBanner banner = (BXBanner) _getFromCache(FIELD_COMPANYPAGEBANNER);
        if (banner != null) {
            return banner;
        }
        // On a cache miss the value is converted from JSON and cached. A null result is not
        // cached, so a missing key is converted again on every call.
        BXBanner banner2 = getCompanyPageBannerObj(this.mObj);
        _setToCache(FIELD_COMPANYPAGEBANNER, banner2);
        if (banner2 != null) {
            return banner2;
        }
        return null;
    }

    public static BXBanner getCompanyPageBanner(JSONObject obj) {
        BXBanner value = getCompanyPageBannerObj(obj);
        return value != null ? value : null;
    }

    public static BXBanner getCompanyPageBannerObj(JSONObject obj) {
        try {
            // A null object passes null to the converter. Any exception is printed and turned into
            // null, so callers cannot tell a malformed value from a missing one.
            return (BXBanner) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("companyPageBanner"), BXBanner.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as companyPageBannerFrom, for the floatBanner key.
     */
    public static BXBanner floatBannerFrom(RpcConvertInterface model) {
        BXBanner value;
        if (model == null) {
            value = null;
        } else {
            value = getFloatBannerObj(model._getRpcJSONObject());
        }
        return value != null ? value : null;
    }

    /**
     * Same cache-then-convert path as getCompanyPageBanner, keyed by floatBanner.
     */
    public BXBanner getFloatBanner() {
        if (this.mObj == null) {
            return null;
        }
        BXBanner banner = (BXBanner) _getFromCache(FIELD_FLOATBANNER);
        if (banner != null) {
            return banner;
        }
        BXBanner banner2 = getFloatBannerObj(this.mObj);
        _setToCache(FIELD_FLOATBANNER, banner2);
        if (banner2 != null) {
            return banner2;
        }
        return null;
    }

    public static BXBanner getFloatBanner(JSONObject obj) {
        BXBanner value = getFloatBannerObj(obj);
        return value != null ? value : null;
    }

    public static BXBanner getFloatBannerObj(JSONObject obj) {
        try {
            // Conversion errors are printed and give null, as with the other banner keys.
            return (BXBanner) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("floatBanner"), BXBanner.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads jumpUrl from any model's RPC object, bypassing that model's cache.
     */
    public static String jumpUrlFrom(RpcConvertInterface model) {
        String value;
        if (model == null) {
            value = null;
        } else {
            value = getJumpUrlObj(model._getRpcJSONObject());
        }
        return value != null ? value : null;
    }

    /**
     * Caches the converted string; a missing jumpUrl yields null and is looked up again next time.
     */
    public String getJumpUrl() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_JUMPURL);
        if (value != null) {
            return value;
        }
        String value2 = getJumpUrlObj(this.mObj);
        _setToCache(FIELD_JUMPURL, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public static String getJumpUrl(JSONObject obj) {
        String value = getJumpUrlObj(obj);
        return value != null ? value : null;
    }

    public static String getJumpUrlObj(JSONObject obj) {
        try {
            // The value is converted to String by ConvertUtils rather than cast directly from the
            // JSON.
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("jumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads mainPageBanner from any model's RPC object without caching.
     */
    public static BXBanner mainPageBannerFrom(RpcConvertInterface model) {
        BXBanner value;
        if (model == null) {
            value = null;
        } else {
            value = getMainPageBannerObj(model._getRpcJSONObject());
        }
        return value != null ? value : null;
    }

    /**
     * Uses the literal key, which equals FIELD_MAINPAGEBANNER, for both the cache and the JSON.
     */
    public BXBanner getMainPageBanner() {
        if (this.mObj == null) {
            return null;
        }
        BXBanner banner = (BXBanner) _getFromCache("mainPageBanner");
        if (banner != null) {
            return banner;
        }
        BXBanner banner2 = getMainPageBannerObj(this.mObj);
        _setToCache("mainPageBanner", banner2);
        if (banner2 != null) {
            return banner2;
        }
        return null;
    }

    public static BXBanner getMainPageBanner(JSONObject obj) {
        BXBanner value = getMainPageBannerObj(obj);
        return value != null ? value : null;
    }

    /**
     * Conversion errors are printed and give null, so a bad entry reads the same as an absent one.
     */
    public static BXBanner getMainPageBannerObj(JSONObject obj) {
        try {
            return (BXBanner) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("mainPageBanner"), BXBanner.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads messagePageBanner from any model's RPC object without caching.
     */
    public static BXBanner messagePageBannerFrom(RpcConvertInterface model) {
        BXBanner value;
        if (model == null) {
            value = null;
        } else {
            value = getMessagePageBannerObj(model._getRpcJSONObject());
        }
        return value != null ? value : null;
    }

    /**
     * Same cache-then-convert path as the other banner getters, keyed by messagePageBanner.
     */
    public BXBanner getMessagePageBanner() {
        if (this.mObj == null) {
            return null;
        }
        BXBanner banner = (BXBanner) _getFromCache(FIELD_MESSAGEPAGEBANNER);
        if (banner != null) {
            return banner;
        }
        BXBanner banner2 = getMessagePageBannerObj(this.mObj);
        _setToCache(FIELD_MESSAGEPAGEBANNER, banner2);
        if (banner2 != null) {
            return banner2;
        }
        return null;
    }

    public static BXBanner getMessagePageBanner(JSONObject obj) {
        BXBanner value = getMessagePageBannerObj(obj);
        return value != null ? value : null;
    }

    /**
     * Exceptions from the converter are printed and give null.
     */
    public static BXBanner getMessagePageBannerObj(JSONObject obj) {
        try {
            return (BXBanner) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("messagePageBanner"), BXBanner.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads skin from any model's RPC object without using that model's cache.
     */
    public static Integer skinFrom(RpcConvertInterface model) {
        Integer value;
        if (model == null) {
            value = null;
        } else {
            value = getSkinObj(model._getRpcJSONObject());
        }
        return value != null ? value : null;
    }

    /**
     * Returns an Integer, so an absent skin gives null rather than zero, and that null is never
     * cached.
     */
    public Integer getSkin() {
        if (this.mObj == null) {
            return null;
        }
        Integer value = (Integer) _getFromCache("skin");
        if (value != null) {
            return value;
        }
        Integer value2 = getSkinObj(this.mObj);
        _setToCache("skin", value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public static Integer getSkin(JSONObject obj) {
        Integer value = getSkinObj(obj);
        return value != null ? value : null;
    }

    public static Integer getSkinObj(JSONObject obj) {
        try {
            // The Integer conversion goes through ConvertUtils, so how numeric strings or
            // decimals are handled is up to that converter.
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("skin"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Static form used by _getGenricFieldType; the null check comes before the one-time map build.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom, including after a
     * failed _setField.
     */
    public boolean hasChanged() {
        return this.mChanged;
    }

    public boolean merge(JSONObject obj, boolean useRawKey) {
        // Null returns false without changing state; any non-null object, even an empty one, sets
        // mChanged.
        if (obj == null) {
            return false;
        }
        this.mChanged = true;
        try {
            _clearCache();
            if (useRawKey) {
                // The same object comes back here, since names map to themselves and forceCreate
                // is false.
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // Copies only top-level keys, overwriting matches and leaving other keys alone. With
            // mObj {"skin":1,"jumpUrl":"a"} and obj {"skin":2}, the result is
            // {"skin":2,"jumpUrl":"a"}. Values are put as they are, so nested objects end up
            // shared with obj.
            for (String key : obj.keySet()) {
                this.mObj.put(key, obj.get(key));
            }
            if (this.mObserver != null) {
                // Null is passed as the field name because any number of keys may have changed.
                this.mObserver.onChanged((String) null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        // For a source of this class, reading it creates an empty backing object there if it had
        // none; the result is merged as raw keys.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    public void setCompanyPageBanner(BXBanner companypagebanner) {
        // Order matters: mark changed, make sure mObj exists, update the cache, write the JSON,
        // then notify. A null banner removes both the cache entry and the key.
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYPAGEBANNER, companypagebanner);
        setCompanyPageBanner(companypagebanner, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_COMPANYPAGEBANNER);
        }
    }

    public static void setCompanyPageBanner(BXBanner companypagebanner, JSONObject obj) {
        // A null target object is ignored. The banner is stored as its own raw JSON from
        // _getAsObject(false), not as the BXBanner instance.
        if (obj != null) {
            try {
                if (companypagebanner == null) {
                    obj.remove("companyPageBanner");
                } else {
                    obj.put("companyPageBanner", (Object) companypagebanner == null ? null : companypagebanner._getAsObject(false));
                }
            } catch (Exception e) {
                // Errors are only printed, so the instance setter still notifies its observer even
                // if the write failed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as setCompanyPageBanner, for the floatBanner key.
     */
    public void setFloatBanner(BXBanner floatbanner) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FLOATBANNER, floatbanner);
        setFloatBanner(floatbanner, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_FLOATBANNER);
        }
    }

    /**
     * A null floatbanner removes the key, and a non-null one stores the banner's raw JSON.
     */
    public static void setFloatBanner(BXBanner floatbanner, JSONObject obj) {
        if (obj != null) {
            try {
                if (floatbanner == null) {
                    obj.remove("floatBanner");
                } else {
                    obj.put("floatBanner", (Object) floatbanner == null ? null : floatbanner._getAsObject(false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The cache receives the string before the JSON does, so a later getJumpUrl returns it without
     * conversion.
     */
    public void setJumpUrl(String jumpurl) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, jumpurl);
        setJumpUrl(jumpurl, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    /**
     * A null jumpurl removes the key; otherwise the string itself is stored.
     */
    public static void setJumpUrl(String jumpurl, JSONObject obj) {
        if (obj != null) {
            try {
                if (jumpurl == null) {
                    obj.remove("jumpUrl");
                } else {
                    obj.put("jumpUrl", (Object) jumpurl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the other banner setters, using the literal mainPageBanner key.
     */
    public void setMainPageBanner(BXBanner mainpagebanner) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("mainPageBanner", mainpagebanner);
        setMainPageBanner(mainpagebanner, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("mainPageBanner");
        }
    }

    /**
     * A null target object is skipped; a null banner deletes the key instead of storing null.
     */
    public static void setMainPageBanner(BXBanner mainpagebanner, JSONObject obj) {
        if (obj != null) {
            try {
                if (mainpagebanner == null) {
                    obj.remove("mainPageBanner");
                } else {
                    obj.put("mainPageBanner", (Object) mainpagebanner == null ? null : mainpagebanner._getAsObject(false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the other banner setters, for messagePageBanner.
     */
    public void setMessagePageBanner(BXBanner messagepagebanner) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MESSAGEPAGEBANNER, messagepagebanner);
        setMessagePageBanner(messagepagebanner, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_MESSAGEPAGEBANNER);
        }
    }

    /**
     * The stored value is the banner's raw JSON, so later edits to that banner object may reach
     * this JSON through the shared object.
     */
    public static void setMessagePageBanner(BXBanner messagepagebanner, JSONObject obj) {
        if (obj != null) {
            try {
                if (messagepagebanner == null) {
                    obj.remove("messagePageBanner");
                } else {
                    obj.put("messagePageBanner", (Object) messagepagebanner == null ? null : messagepagebanner._getAsObject(false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null skin clears the cached value and removes the key, so getSkin then returns null.
     */
    public void setSkin(Integer skin) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("skin", skin);
        setSkin(skin, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("skin");
        }
    }

    /**
     * The Integer is stored directly, without going through ConvertUtils.
     */
    public static void setSkin(Integer skin, JSONObject obj) {
        if (obj != null) {
            try {
                if (skin == null) {
                    obj.remove("skin");
                } else {
                    obj.put("skin", (Object) skin == null ? null : skin);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counterpart of confusionToRawObject with the same behavior here: it returns obj or its clone
     * without renaming keys.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean forceCreate) {
        if (obj == null) {
            return obj;
        }
        return forceCreate ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Leaves mObj null; the first setter or _getAsObject call creates it.
     */
    public BXSkinConfigInfo() {
    }

    public BXSkinConfigInfo(JSONObject obj, boolean useRawKey) {
        this(obj, useRawKey, false);
    }

    /**
     * useRawKey is passed as convertFrom's useConfusion flag. The result is ignored, so a null or
     * rejected input gives an empty instance.
     */
    public BXSkinConfigInfo(JSONObject obj, boolean useRawKey, boolean forceCreate) {
        this();
        convertFrom(obj, useRawKey, forceCreate);
    }

    public BXSkinConfigInfo(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXSkinConfigInfo(BaseInterface obj, boolean useConfusion) {
        this(obj, useConfusion, false);
    }

    /**
     * shouldClone decides whether this instance shares the source's JSONObject or holds its own
     * copy.
     */
    public BXSkinConfigInfo(BaseInterface obj, boolean useConfusion, boolean shouldClone) {
        this();
        convertFrom(obj, useConfusion, shouldClone);
    }

    /**
     * Same text as toString, so an empty instance gives "{}".
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An instance without data prints as "{}" rather than "null".
        if (this.mObj == null) {
            return "{}";
        }
        return this.mObj.toString();
    }

    /**
     * Every createFrom overload funnels into the Object version below, with the flags defaulting
     * to false.
     */
    public static BXSkinConfigInfo createFrom(BaseInterface convertibleModel) {
        return createFrom(convertibleModel, false, false);
    }

    public static BXSkinConfigInfo createFrom(BaseInterface convertibleModel, boolean useRawKey) {
        return createFrom(convertibleModel, useRawKey, false);
    }

    public static BXSkinConfigInfo createFrom(BaseInterface convertibleModel, boolean useRawKey, boolean forceCreate) {
        return createFrom((Object) convertibleModel, useRawKey, forceCreate);
    }

    public static BXSkinConfigInfo createFrom(JSONObject jsonObject, boolean useRawKey) {
        return createFrom((Object) jsonObject, useRawKey, false);
    }

    public static BXSkinConfigInfo createFrom(JSONObject jsonObject, boolean useRawKey, boolean forceCreate) {
        return createFrom((Object) jsonObject, useRawKey, forceCreate);
    }

    public static BXSkinConfigInfo createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXSkinConfigInfo createFrom(String json, boolean useRawKey) {
        return createFrom((Object) json, useRawKey, false);
    }

    public static BXSkinConfigInfo createFrom(String json, boolean useRawKey, boolean forceCreate) {
        return createFrom((Object) json, useRawKey, forceCreate);
    }

    public static BXSkinConfigInfo createFrom(Object object, boolean useRawKey, boolean forceCreate) {
        // Returns null instead of an empty model when convertFrom rejects the input.
        // createFrom("[1]") gives null because the text does not start with "{", and null or an
        // unsupported type gives null too.
        BXSkinConfigInfo model = new BXSkinConfigInfo();
        if (model.convertFrom(object, useRawKey, forceCreate)) {
            return model;
        }
        return null;
    }
}
