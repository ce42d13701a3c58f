/*
 * Wraps a fastjson JSONObject as a model with three properties: one banner under "bxBanner", a
 * list of banners under "bxBannerList" and a string under "moreUrl". Static helpers read and write
 * those keys on any JSONObject through ConvertUtils. Instance getters look in a per-instance value
 * cache first, then decode from mObj and cache the result. Setters update the cache, write into
 * mObj, set the changed flag and notify the observer. Every raw name maps to itself as its
 * confusion name, so the confusion flags only decide whether JSON is cloned.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXBannerWithMore implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;
    /**
     * Each confusion name equals its raw name, so the lookup maps built in checkAndInitial
     * translate every key to itself.
     */
    public static final String FIELD_BXBANNERLIST_CONFUSION = "bxBannerList";
    public static final String FIELD_BXBANNERLIST = "bxBannerList";
    public static final String FIELD_BXBANNER_CONFUSION = "bxBanner";
    public static final String FIELD_BXBANNER = "bxBanner";
    public static final String FIELD_MOREURL_CONFUSION = "moreUrl";
    public static final String FIELD_MOREURL = "moreUrl";
    /**
     * These four static maps are shared by all instances and stay null until the first
     * checkAndInitial call fills them.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    protected boolean mChanged;
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Created only when the first non-null value is cached, so an instance that is only read
     * through JSON never allocates it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Only "bxBannerList" has an entry, giving {BXBanner.class} as its element type; any other
     * name, or null, yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String s) {
        if (s == null) {
            return null;
        }
        checkAndInitial();
        return (Class<?>[]) mGenricFieldTypeMap.get(s);
    }

    /**
     * Decodes from the backing JSON of another RPC object rather than from this class's own
     * instance state.
     */
    public static BXBanner bxBannerFrom(RpcConvertInterface object) {
        return object == null ? null : getBxBannerObj(object._getRpcJSONObject());
    }

    public static List<BXBanner> bxBannerListFrom(RpcConvertInterface object) {
        return object == null ? null : getBxBannerListObj(object._getRpcJSONObject());
    }

    private static void checkAndInitial() {
        // Runs under the class lock, and a non-null mFieldTypeMap marks the maps as built, so
        // later calls return at once.
        synchronized (BXBannerWithMore.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put("bxBanner", "bxBanner");
            mFieldToConfusionMap.put("bxBannerList", "bxBannerList");
            mFieldToConfusionMap.put("moreUrl", "moreUrl");
            mConfusionToFieldMap.put("bxBanner", "bxBanner");
            mConfusionToFieldMap.put("bxBannerList", "bxBannerList");
            mConfusionToFieldMap.put("moreUrl", "moreUrl");
            mFieldTypeMap.put("bxBanner", BXBanner.class);
            mFieldTypeMap.put("bxBannerList", List.class);
            mFieldTypeMap.put("moreUrl", String.class);
            mGenricFieldTypeMap.put("bxBannerList", new Class<?>[] { BXBanner.class });
            return;
        }
    }

    public static BXBannerWithMore createFrom(JSONObject jSONObject, boolean flag) {
        return (BXBannerWithMore) createFrom((Object) jSONObject, flag, false);
    }

    public static BXBannerWithMore createFrom(JSONObject jSONObject, boolean flag, boolean flag1) {
        return (BXBannerWithMore) createFrom((Object) jSONObject, flag, flag1);
    }

    public static BXBannerWithMore createFrom(BaseInterface convertiblemodel) {
        return (BXBannerWithMore) createFrom((Object) convertiblemodel, false, false);
    }

    public static BXBannerWithMore createFrom(BaseInterface convertiblemodel, boolean flag) {
        return (BXBannerWithMore) createFrom((Object) convertiblemodel, flag, false);
    }

    public static BXBannerWithMore createFrom(BaseInterface convertiblemodel, boolean flag, boolean flag1) {
        return (BXBannerWithMore) createFrom((Object) convertiblemodel, flag, flag1);
    }

    /**
     * Returns null instead of an empty model when conversion fails: on null input, a String not
     * starting with "{", or any type other than JSONObject, String or BaseInterface. The
     * constructors keep the instance anyway, with mObj left null.
     */
    public static BXBannerWithMore createFrom(Object obj, boolean flag, boolean flag1) {
        BXBannerWithMore bxbannermore = new BXBannerWithMore();
        return bxbannermore.convertFrom(obj, flag, flag1) ? bxbannermore : null;
    }

    public static BXBannerWithMore createFrom(String s) {
        return (BXBannerWithMore) createFrom((Object) s, false, false);
    }

    public static BXBannerWithMore createFrom(String s, boolean flag) {
        return (BXBannerWithMore) createFrom((Object) s, flag, false);
    }

    public static BXBannerWithMore createFrom(String s, boolean flag, boolean flag1) {
        return (BXBannerWithMore) createFrom((Object) s, flag, flag1);
    }

    public static BXBanner getBxBanner(JSONObject jSONObject) {
        BXBanner bxbanner = getBxBannerObj(jSONObject);
        // Yields the decoded banner, or null when the key is missing or ConvertUtils threw inside
        // getBxBannerObj.
        return bxbanner == null ? null : bxbanner;
    }

    public static List<BXBanner> getBxBannerList(JSONObject jSONObject) {
        List<BXBanner> list = getBxBannerListObj(jSONObject);
        return list == null ? null : list;
    }

    public static List<BXBanner> getBxBannerListObj(JSONObject jSONObject) {
        List<BXBanner> list = null;
        try {
            // Passes List.class with the element type from the generic map, so the array entries
            // come back as BXBanner objects; any exception is printed and null is returned.
            list = (List<BXBanner>) ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get("bxBannerList"), List.class, (Class<?>[]) _getGenricFieldTypeStatic("bxBannerList"), 0, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return list;
    }

    public static BXBanner getBxBannerObj(JSONObject jSONObject) {
        BXBanner bxbanner = null;
        try {
            bxbanner = (BXBanner) ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get("bxBanner"), BXBanner.class, null, 0, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bxbanner;
    }

    public static String getMoreUrl(JSONObject jSONObject) {
        String s = getMoreUrlObj(jSONObject);
        return s == null ? null : s;
    }

    public static String getMoreUrlObj(JSONObject jSONObject) {
        String s = null;
        try {
            s = (String) ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get("moreUrl"), String.class, null, 0, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return s;
    }

    public static String moreUrlFrom(RpcConvertInterface rpcobject) {
        String s = rpcobject == null ? null : BXBannerWithMore.getMoreUrlObj(rpcobject._getRpcJSONObject());
        return s == null ? null : s;
    }

    public static void setBxBanner(BXBanner bxbanner, JSONObject jSONObject) {
        // A null target object is ignored silently, with no exception and no change.
        if (jSONObject == null) { return; }
        try {
            // A null banner removes the key instead of storing JSON null, so readers then see a
            // missing key and return null.
            if (bxbanner == null) {
                jSONObject.remove("bxBanner");
                return;
            }
            // Stores the banner's non-confused object form, as returned by _getAsObject(false).
            jSONObject.put("bxBanner", bxbanner == null ? null : bxbanner._getAsObject(false));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setBxBannerList(List<BXBanner> list, JSONObject jSONObject) {
        if (jSONObject == null) { return; }
        try {
            if (list == null) {
                jSONObject.remove("bxBannerList");
                return;
            }
            // Each element is converted in order and null elements stay as null entries, so [a,
            // null, b] becomes a three-item array with null in the middle.
            JSONArray jsonarray = list == null ? null : new JSONArray();
            if (list != null) {
                for (BXBanner bxbanner : list) {
                    jsonarray.add(bxbanner == null ? null : bxbanner._getAsObject(false));
                }
            }
            jSONObject.put("bxBannerList", jsonarray);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setMoreUrl(String s, JSONObject jSONObject) {
        if (jSONObject == null) { return; }
        try {
            if (s == null) {
                jSONObject.remove("moreUrl");
                return;
            }
            jSONObject.put("moreUrl", s);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * mObj stays null until a write or _getAsObject calls checkAndCreate.
     */
    public BXBannerWithMore() {
        mChanged = false;
        mObj = null;
        mObserver = null;
    }

    public BXBannerWithMore(JSONObject obj, boolean flag) {
        this(obj, flag, false);
    }

    public BXBannerWithMore(JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }

    public BXBannerWithMore(BaseInterface convertiblemodel) {
        this(convertiblemodel, false, false);
    }

    public BXBannerWithMore(BaseInterface convertiblemodel, boolean flag) {
        this(convertiblemodel, flag, false);
    }

    public BXBannerWithMore(BaseInterface convertiblemodel, boolean flag, boolean flag1) {
        this();
        convertFrom(convertiblemodel, flag, flag1);
    }

    /**
     * Called whenever mObj is replaced or merged, so getters do not return values decoded from the
     * old JSON.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which holds the three raw names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean flag) {
        return (JSONObject) _getAsObject(false, flag);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null here, so this method always returns null.
        String s = _getDefalutField();
        if (s == null) {
            return null;
        }
        try {
            Number anumber = (Number) ConvertUtils.jsonObjectToObject(_getField(s), Number.class, null, 0, false);
            return anumber;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean flag) {
        return _getAsObject(flag, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        // With no backing object, an empty one is created and kept, so calling this getter changes
        // the instance; the confusion flag plays no part in this branch.
        if (mObj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }
        // The confusion path goes through toConfusionObject, which only clones when copy is true.
        return !confusion ? (copy ? (Object) mObj.clone() : mObj) : toConfusionObject(mObj, copy);
    }

    @Override
    public String _getAsString() {
        // As in _getAsNumber, the default field is always null, so this also always returns null.
        String s = _getDefalutField();
        if (s == null) {
            return null;
        }
        try {
            String s1 = (String) ConvertUtils.jsonObjectToObject(_getField(s), String.class, null, 0, false);
            return s1;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Unknown names yield null.
     */
    public String _getConfusionName(String s) {
        checkAndInitial();
        String s1 = (String) mFieldToConfusionMap.get(s);
        return s1 == null ? null : s1;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String s) {
        return mObj == null ? null : mObj.get(s);
    }

    @Override
    public Class<?> _getFieldType(String s) {
        if (s == null) {
            return null;
        }
        checkAndInitial();
        return (Class<?>) mFieldTypeMap.get(s);
    }

    /**
     * Returns null when the cache was never created, the same as a missing entry.
     */
    protected Object _getFromCache(String s) {
        return mValueCache == null ? null : mValueCache.get(s);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String s) {
        return _getGenricFieldTypeStatic(s);
    }

    /**
     * Returns the live backing object; edits made through it bypass the cache, mChanged and the
     * observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String s) {
        checkAndInitial();
        String s1 = (String) mConfusionToFieldMap.get(s);
        return s1 == null ? null : s1;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String s, Object obj) {
        mChanged = true;
        checkAndCreate();
        // The cache entry is dropped before the write, so the next typed getter decodes again from
        // JSON.
        _setToCache(s, null);
        try {
            // A null value is stored as a JSON null, so the key stays present, unlike the typed
            // setters, which remove the key.
            mObj.put(s, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            // On failure mChanged is already true and the cache entry is already gone, but the
            // observer is not notified.
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(s);
        }
        return true;
    }

    /**
     * Replaces the backing object without copying it and leaves mChanged unchanged.
     */
    public BXBannerWithMore _setJSONObject(JSONObject jsonobject) {
        _clearCache();
        mObj = jsonobject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver changeobserver) {
        mObserver = changeobserver;
    }

    /**
     * A null value removes the entry, and a map is never created just to hold nothing.
     */
    protected void _setToCache(String s, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap();
        }
        if (obj != null) {
            mValueCache.put(s, obj);
        } else {
            mValueCache.remove(s);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // copy=true gives the new instance a cloned JSONObject and an empty cache; if mObj is
        // null, convertFrom fails and the clone also has a null mObj.
        return new BXBannerWithMore(mObj, false, true);
    }

    public BXBannerWithMore cloneThis() {
        return (BXBannerWithMore) clone();
    }

    public JSONObject confusionToRawObject(JSONObject jsonobject, boolean flag) {
        // Because names map to themselves, this only clones, and only when flag is true.
        return jsonobject == null ? jsonobject : (!flag ? jsonobject : (JSONObject) jsonobject.clone());
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean flag) {
        return convertFrom(obj, flag, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean flag, boolean flag1) {
        // Null input leaves every field, including mChanged, untouched.
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (!(obj instanceof JSONObject)) {
            if (obj instanceof BaseInterface) {
                _clearCache();
                // Takes the other model's non-confused object, cloned only when flag1 is true;
                // flag has no effect on this path.
                mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, flag1);
                return true;
            }
            // The text must begin exactly with "{", so input such as " {}" with leading space
            // returns false.
            if ((obj instanceof String) && ((String) obj).startsWith("{")) {
                _clearCache();
                // Malformed text makes parseObject throw out of this method; the cache has already
                // been cleared, but mObj keeps its previous value.
                JSONObject jsonobject = JSONObject.parseObject((String) obj);
                if (flag) {
                    jsonobject = confusionToRawObject(jsonobject, flag1);
                } else if (flag1) {
                    jsonobject = (JSONObject) jsonobject.clone();
                }
                mObj = jsonobject;
                return true;
            }
            // Any other type returns false without clearing the cache.
            return false;
        }
        _clearCache();
        JSONObject jsonobject1 = (JSONObject) obj;
        if (flag) {
            jsonobject1 = confusionToRawObject(jsonobject1, flag1);
        } else if (flag1) {
            jsonobject1 = (JSONObject) jsonobject1.clone();
        }
        mObj = jsonobject1;
        return true;
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertiblemodel) {
        if (convertiblemodel == null) {
            convertiblemodel = this;
        }
        // With a null argument this re-reads the instance's own JSON in confusion form, which
        // replaces mObj with the same object and clears the cache.
        Object obj = convertiblemodel._getAsObject(true);
        return convertFrom(obj, true);
    }

    @Override
    public boolean convertTo(BaseInterface convertiblemodel) {
        return convertTo(convertiblemodel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertiblemodel, boolean flag) {
        // With flag false the target receives this same JSONObject, so both models share it; a
        // null mObj makes the target return false.
        return convertiblemodel == null ? false : convertiblemodel.convertFrom(mObj, false, flag);
    }

    public BXBanner getBxBanner() {
        if (mObj == null) {
            return null;
        }
        // Null results are never cached, so a missing key is decoded again on every call.
        BXBanner bxbanner = (BXBanner) _getFromCache("bxBanner");
        if (bxbanner != null) {
            return bxbanner;
        }
        BXBanner bxbanner1 = getBxBannerObj(mObj);
        // Caches the decoded object, so repeated calls return the same instance until a setter or
        // a conversion clears it.
        _setToCache("bxBanner", bxbanner1);
        return bxbanner1 == null ? null : bxbanner1;
    }

    public List<BXBanner> getBxBannerList() {
        if (mObj == null) {
            return null;
        }
        // Same lookup as getBxBanner, and a cached list is the same object on each call.
        List<BXBanner> list = (List<BXBanner>) _getFromCache("bxBannerList");
        if (list != null) {
            return list;
        }
        List<BXBanner> list1 = getBxBannerListObj(mObj);
        _setToCache("bxBannerList", list1);
        return list1 == null ? null : list1;
    }

    public String getMoreUrl() {
        if (mObj == null) {
            return null;
        }
        // Same lookup as getBxBanner, applied to the "moreUrl" string.
        String s = (String) _getFromCache("moreUrl");
        if (s != null) {
            return s;
        }
        String s1 = getMoreUrlObj(mObj);
        _setToCache("moreUrl", s1);
        return s1 == null ? null : s1;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject jSONObject, boolean flag) {
        if (jSONObject == null) {
            return false;
        }
        // The flag is set before the copy, so it stays true even when a JSONException aborts the
        // merge.
        mChanged = true;
        try {
            _clearCache();
            if (flag) {
                jSONObject = confusionToRawObject(jSONObject, false);
            }
            checkAndCreate();
            // Copies top-level keys and overwrites existing ones: merging {moreUrl:"b"} into
            // {moreUrl:"a", bxBanner:{…}} keeps bxBanner and sets moreUrl to "b".
            Iterator iterator = jSONObject.keySet().iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                String key = (String) iterator.next();
                mObj.put(key, jSONObject.get(key));
            } while (true);
            if (mObserver != null) {
                // A null field name reports that any field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Merges the other model's non-confused JSON, so its keys overwrite matching ones here.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public void setBxBanner(BXBanner bxbanner) {
        mChanged = true;
        checkAndCreate();
        // The cache holds the caller's own object, so getBxBanner returns that same instance; null
        // removes both the cache entry and the JSON key.
        _setToCache("bxBanner", bxbanner);
        BXBannerWithMore.setBxBanner(bxbanner, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bxBanner");
        }
    }

    public void setBxBannerList(List<BXBanner> list) {
        mChanged = true;
        checkAndCreate();
        // The list is cached as given, so later changes to it show through getBxBannerList until
        // the cache is cleared.
        _setToCache("bxBannerList", list);
        BXBannerWithMore.setBxBannerList(list, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bxBannerList");
        }
    }

    public void setMoreUrl(String s) {
        mChanged = true;
        checkAndCreate();
        // Same order as the other setters: cache, then JSON, then observer.
        _setToCache("moreUrl", s);
        BXBannerWithMore.setMoreUrl(s, mObj);
        if (mObserver != null) {
            mObserver.onChanged("moreUrl");
        }
    }

    public JSONObject toConfusionObject(JSONObject jsonobject, boolean flag) {
        if (jsonobject == null) {
            return jsonobject;
        }
        // Names map to themselves, so the confusion form is the same object, or a clone when flag
        // is true.
        return !flag ? jsonobject : (JSONObject) jsonobject.clone();
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Yields "{}" when there is no backing object, without creating one as _getAsObject does.
        return mObj == null ? "{}" : mObj.toString();
    }
}
