/*
 * Wraps a fastjson JSONObject that holds three fields: a banner list, a flag saying more items
 * exist, and a link for them. The static get and set methods read and write any given JSONObject.
 * The instance setters mark the object changed, create the backing object if needed, update a
 * per-field value cache, write through to the JSON and then notify an optional observer. The
 * instance getters look in the cache first, convert from the JSON on a miss, and cache the result.
 * convertFrom, merge and _setJSONObject replace or extend the backing object and clear the cache
 * so no getter returns a stale value.
 */
package com.sollevia.bxs.model.earnmoney;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXEarnMoneyHotRecommendBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Set true by the setters, _setField and merge; reset to false by convertFrom; _setJSONObject
     * leaves it unchanged.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for all fields; null until checkAndCreate, convertFrom or _setJSONObject
     * assigns it, and while it is null the instance getters return their defaults.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily on the first non-null put and keyed by raw field name; a ConcurrentHashMap
     * cannot hold null, so clearing an entry removes it instead of storing null.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    private static final boolean mHasConfusionField = false;

    /**
     * These four static maps are built once by checkAndInitial and stay null until the first call
     * that needs them.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;

    public static final String FIELD_BANNERLIST  = "bannerList";
    public static final String FIELD_HASMORE  = "hasMore";
    public static final String FIELD_MOREURL  = "moreUrl";

    /**
     * Each confusion name equals its raw name, so the two name maps built in checkAndInitial map
     * every field to itself.
     */
    public static final String FIELD_BANNERLIST_CONFUSION  = "bannerList";
    public static final String FIELD_HASMORE_CONFUSION  = "hasMore";
    public static final String FIELD_MOREURL_CONFUSION  = "moreUrl";

    public BXEarnMoneyHotRecommendBanner() {

    }

    /**
     * The boolean from convertFrom is dropped, so a null or unsupported mode leaves mObj null
     * instead of failing.
     */
    public BXEarnMoneyHotRecommendBanner(BaseInterface mode, boolean IsConfusionField, boolean IsClone){
        this();
        convertFrom(mode, IsConfusionField, IsClone);
    }

    public BXEarnMoneyHotRecommendBanner(BaseInterface mode) {
        this(mode, false, false);
    }

    public BXEarnMoneyHotRecommendBanner(BaseInterface mode, boolean IsConfusionField) {
        this(mode, IsConfusionField, false);
    }

    public BXEarnMoneyHotRecommendBanner(JSONObject json, boolean IsConfusionField, boolean IsClone){
        this();
        convertFrom(json, IsConfusionField, IsClone);
    }

    public BXEarnMoneyHotRecommendBanner(JSONObject json, boolean IsConfusionField) {
        this(json, IsConfusionField, false);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(BaseInterface mode) {
        return createFrom(mode, false, false);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(BaseInterface mode, boolean IsConfusionField, boolean IsClone) {
        // Casting to Object selects the Object overload of createFrom, so this call does not
        // resolve back to itself.
        return (BXEarnMoneyHotRecommendBanner) createFrom((Object)mode, IsConfusionField, IsClone);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(BaseInterface mode, boolean IsConfusionField) {
        return createFrom(mode, IsConfusionField, false);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(JSONObject json, boolean IsConfusionField, boolean IsClone) {
        return (BXEarnMoneyHotRecommendBanner) createFrom((Object)json, IsConfusionField, IsClone);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(JSONObject json, boolean IsConfusionField) {
        return createFrom((Object)json, IsConfusionField, false);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(String json,  boolean IsConfusionField, boolean IsClone) {
        return (BXEarnMoneyHotRecommendBanner) createFrom((Object)json, IsConfusionField, IsClone);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(String json, boolean IsConfusionField) {
        return createFrom(json, IsConfusionField, false);
    }

    public static BXEarnMoneyHotRecommendBanner createFrom(String json) {
        return createFrom(json, false, false);
    }

    /**
     * Returns null when the input is null, not a JSONObject, BaseInterface or "{"-prefixed
     * string.
     */
    public static BXEarnMoneyHotRecommendBanner createFrom(Object json,  boolean IsConfusionField, boolean IsClone) {
        BXEarnMoneyHotRecommendBanner obj = new BXEarnMoneyHotRecommendBanner();
        if(obj.convertFrom(json, IsConfusionField ,IsClone))
            return obj;
        return null;
    }

    /**
     * A null json is ignored and a null list removes the key; each banner is stored as its backing
     * object from _getAsObject(false), and null entries stay as JSON nulls so list positions are
     * kept.
     */
    public static void setBannerList(List<BXBanner> value, JSONObject json) {
        if(json == null) return;
        try {
            if(value == null){
                json.remove(FIELD_BANNERLIST);
            }else{
                JSONArray array = new JSONArray();
                for(BXBanner banner : value){
                    array.add(banner == null ? null : banner._getAsObject(false));
                }
                json.put(FIELD_BANNERLIST, array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBannerList(List<BXBanner> value) {
        mChanged = true;
        // The backing object must exist before the static setter runs, because that setter returns
        // early on a null json and the value would then reach only the cache.
        checkAndCreate();
        _setToCache(FIELD_BANNERLIST, value);
        setBannerList(value, mObj);
        // The observer is notified only after both the cache and the JSON hold the new value.
        if(mObserver != null)
            mObserver.onChanged(FIELD_BANNERLIST);
    }

    public static List<BXBanner> bannerListFrom(RpcConvertInterface robj) {
        List<BXBanner> res = (robj == null) ? null : getBannerListObj(robj._getRpcJSONObject());
        // Both sides of the conditional give res, so a null object, a missing key and a failed
        // conversion all come back as null.
        return (res != null) ? res : null;
    }

    public static List<BXBanner> getBannerList(JSONObject json) {
        List<BXBanner> res = getBannerListObj(json);
        return (res != null) ? res : null;
    }

    public static List<BXBanner> getBannerListObj(JSONObject json) {
        try {
            Object field_obj =  (json == null) ? null : json.get("bannerList");
            // The element class BXBanner comes from the generic type map, which lets ConvertUtils
            // build typed list entries; any conversion exception turns into a null result.
            return (List<BXBanner>) ConvertUtils.jsonObjectToObject(field_obj, List.class, _getGenricFieldTypeStatic("bannerList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setHasMore(boolean value, JSONObject json) {
        if(json == null) return;
        try {
            // The flag is always written and never removed, so after any set the key exists even
            // when the value is false.
            json.put(FIELD_HASMORE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHasMore(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HASMORE, value);
        setHasMore(value, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_HASMORE);
    }

    public static boolean hasMoreFrom(RpcConvertInterface robj) {
        Boolean res = (robj == null) ? null : getHasMoreObj(robj._getRpcJSONObject());
        // A null object, a missing key or a failed conversion all yield false, so callers cannot
        // tell "absent" from "false".
        return (res != null) ? res : false;
    }

    public static boolean getHasMore(JSONObject json) {
        Boolean res = getHasMoreObj(json);
        return (res != null) ? res : false;
    }

    public static Boolean getHasMoreObj(JSONObject json) {
        try {
            Object field_obj =  (json == null) ? null : json.get("hasMore");
            return (Boolean) ConvertUtils.jsonObjectToObject(field_obj, Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setMoreUrl(String value, JSONObject json) {
        if(json == null) return;
        try {
            // A null link removes the key instead of storing JSON null, so a later read sees the
            // field as absent.
            if(value == null){
                json.remove(FIELD_MOREURL);
            }else{
                json.put(FIELD_MOREURL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMoreUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MOREURL, value);
        setMoreUrl(value, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_MOREURL);
    }

    public static String moreUrlFrom(RpcConvertInterface robj) {
        String res = (robj == null) ? null : getMoreUrlObj(robj._getRpcJSONObject());
        return (res != null) ? res : null;
    }

    public static String getMoreUrl(JSONObject json) {
        String res = getMoreUrlObj(json);
        return (res != null) ? res : null;
    }

    public static String getMoreUrlObj(JSONObject json) {
        try {
            Object field_obj =  (json == null) ? null : json.get("moreUrl");
            return (String) ConvertUtils.jsonObjectToObject(field_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void _clearCache() {
        if(mValueCache != null)
            mValueCache.clear();
    }

    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, so every instance sees the same three raw
        // field names.
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean IsConfusionField) {
        return (JSONObject)_getAsObject(false, IsConfusionField);
    }

    public Number _getAsNumber() {
        // The _getDefalutField shown here returns null, so both this method and _getAsString
        // return null before they try any conversion.
        String field = _getDefalutField();
        if(field == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean IsConfusionField) {
        return _getAsObject(IsConfusionField, false);
    }

    public Object _getAsObject(boolean IsConfusionField, boolean IsClone) {
        // A missing backing object is created empty first, so this method never returns null, and
        // in that case the confusion branch is skipped.
        if(mObj == null){
            checkAndCreate();
            return IsClone ? mObj.clone() : mObj;
        }

        if(IsConfusionField){
            return toConfusionObject(mObj, IsClone);
        }

        return IsClone ? ((JSONObject)mObj).clone() : mObj;
    }

    public String _getAsString() {
        String field = _getDefalutField();
        if(field == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String field) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(field);
        return (ret != null) ? ret : null;
    }

    public String _getDefalutField() {
        return null;
    }

    public Object _getField(String field) {
        // Returns the stored JSON value without conversion and without going through the value
        // cache.
        return (mObj == null) ? null : ((Object)((JSONObject)mObj).get(field));
    }

    public Class<?> _getFieldType(String field) {
        if(field == null) return null;
        checkAndInitial();
        return (Class<?>)mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String name) {
        if(mValueCache == null) return null;
        return mValueCache.get(name);
    }

    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) return null;
        checkAndInitial();
        return (Class<?>[])mGenricFieldTypeMap.get(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String field) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(field);
        return (ret != null) ? ret : null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        // The cached value is dropped so the next typed getter converts again from the new JSON
        // value.
        _setToCache(field, null);
        try {
            Object field_obj = (value==null) ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false);
            mObj.put(field, field_obj);
        } catch (JSONException e) {
            // On failure mChanged is already true and mObj may have been created, but the observer
            // is not notified.
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    /**
     * Swaps the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXEarnMoneyHotRecommendBanner _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    protected void _setToCache(String name, Object val) {
        if(mValueCache == null)
        {
            // A null value with no map yet returns at once, so clearing fields never allocates the
            // cache.
            if(val == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if(val != null)
            mValueCache.put(name, val);
        else
            mValueCache.remove(name);
    }

    protected void checkAndCreate() {
        if(mObj == null)
            mObj = new JSONObject();
    }

    public Object clone() {
        // The new instance gets a fastjson clone of the backing object, but no cache or observer;
        // if mObj is null, convertFrom rejects it and the clone starts with a null mObj.
        return new BXEarnMoneyHotRecommendBanner(mObj, false, true);
    }

    public BXEarnMoneyHotRecommendBanner cloneThis() {
        return (BXEarnMoneyHotRecommendBanner)clone();
    }

    public JSONObject confusionToRawObject(JSONObject json, boolean IsClone) {
        // The confusion names equal the raw names, so this only clones on request and keeps the
        // keys as they are.
        if(json == null) return json;
        return IsClone ? (JSONObject)json.clone() : json;
    }

    private static void checkAndInitial() {
        // All readers of the static maps call this first, and the null check sits inside the class
        // lock, so no thread sees the maps while they are half filled.
        synchronized(BXEarnMoneyHotRecommendBanner.class){
            if(mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap= new HashMap<String,String>();
            mFieldToConfusionMap.put( FIELD_BANNERLIST, FIELD_BANNERLIST_CONFUSION);
            mFieldToConfusionMap.put( FIELD_HASMORE, FIELD_HASMORE_CONFUSION);
            mFieldToConfusionMap.put( FIELD_MOREURL, FIELD_MOREURL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_BANNERLIST_CONFUSION, FIELD_BANNERLIST);
            mConfusionToFieldMap.put(FIELD_HASMORE_CONFUSION, FIELD_HASMORE);
            mConfusionToFieldMap.put(FIELD_MOREURL_CONFUSION, FIELD_MOREURL);
            mFieldTypeMap.put(FIELD_BANNERLIST, List.class);
            // The flag is registered as primitive boolean, while the getters convert it as
            // Boolean.
            mFieldTypeMap.put(FIELD_HASMORE, boolean.class);
            mFieldTypeMap.put(FIELD_MOREURL, String.class);

            // Only bannerList has an element type; for the other fields _getGenricFieldTypeStatic
            // returns null.
            mGenricFieldTypeMap.put( FIELD_BANNERLIST, new Class[]{BXBanner.class});
        }
    }

    public boolean convertFrom(Object json) {
        return convertFrom(json, false, false);
    }

    public boolean convertFrom(Object json, boolean IsConfusionField) {
        return convertFrom(json, IsConfusionField, false);
    }

    public boolean convertFrom(Object json, boolean IsConfusionField, boolean IsClone) {
        if(json == null) return false;
        // mChanged is reset before the input type is checked, so a non-null input that is rejected
        // still returns false with mChanged cleared, while a null input leaves it untouched.
        mChanged = false;
        JSONObject js;

        if(json instanceof JSONObject)
        {
            _clearCache();
            js = (JSONObject)json;
            if(IsConfusionField){
                js = confusionToRawObject(js, IsClone);
            }
            else {
                // Without IsClone this instance shares the caller's JSONObject, so later edits on
                // either side are seen by both.
                js = IsClone ? (JSONObject)js.clone() : js;
            }

            mObj = js;
            return true;
        }

        if(json instanceof BaseInterface)
        {
            _clearCache();
            // IsConfusionField is not used for this input type; the other object's raw JSON is
            // taken, cloned only when IsClone is set.
            js = (JSONObject)((BaseInterface)json)._getAsObject(false, IsClone);
            mObj = js;
            return true;
        }

        if(json instanceof String)
        {
            String ts = (String)json;
            // Only text that starts exactly with "{" is parsed, so leading whitespace or a JSON
            // array makes this return false.
            if(ts.startsWith("{"))
            {
                _clearCache();
                // Parse errors are not caught here and propagate to the caller.
                js = JSONObject.parseObject(ts);
                if(IsConfusionField){
                    js = confusionToRawObject(js, IsClone);
                }
                else {
                    js = IsClone ? (JSONObject)js.clone() : js;
                }

                mObj = js;

                return true;
            }
        }

        return false;
    }

    public boolean convertFromSuper(BaseInterface cmode) {
        // With a null argument this re-reads its own backing object, which in effect only clears
        // the cache and resets mChanged, since the name maps are identities.
        return convertFrom(((cmode==null) ? this : cmode)._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface cmode) {
        return convertTo(cmode, false);
    }

    public boolean convertTo(BaseInterface cmode, boolean IsToConfusion) {
        if(cmode == null) return false;
        return cmode.convertFrom(mObj,false, IsToConfusion);
    }

    public List<BXBanner> getBannerList() {
        // A null backing object returns null without touching the cache.
        if(mObj == null) return null;
        List<BXBanner> res = (List<BXBanner>)_getFromCache(FIELD_BANNERLIST);
        if(res != null) return res;
        res = getBannerListObj(mObj);
        // A null result is not cached, so a missing field is read from the JSON again on every
        // call.
        _setToCache(FIELD_BANNERLIST, res);
        return (res != null) ? res : null;
    }

    public boolean getHasMore() {
        // An absent flag reads as false, and only a non-null Boolean is cached.
        if(mObj == null) return false;
        Boolean res = (Boolean)_getFromCache(FIELD_HASMORE);
        if(res != null) return res;
        res = getHasMoreObj(mObj);
        _setToCache(FIELD_HASMORE, res);
        return (res != null) ? res : false;
    }

    public String getMoreUrl() {
        if(mObj == null) return null;
        String res = (String)_getFromCache(FIELD_MOREURL);
        if(res != null) return res;
        res = getMoreUrlObj(mObj);
        _setToCache(FIELD_MOREURL, res);
        return (res != null) ? res : null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject json, boolean IsMaybeConfusionField) {
        if(json == null) return false;
        try {
            // mChanged is set and the cache cleared even when the incoming object is empty.
            mChanged = true;
            _clearCache();
            if(IsMaybeConfusionField)
                json = confusionToRawObject(json, false);
            checkAndCreate();

            Set<String> keys = json.keySet();
            // Shallow merge, key by key: for example {hasMore:true, moreUrl:"a"} merged with
            // {moreUrl:"b"} gives {hasMore:true, moreUrl:"b"}, and keys missing from the input are
            // kept.
            for(String key : keys){
                mObj.put(key, json.get(key));
            }

            if(mObserver != null)
                mObserver.onChanged(null);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean merge(BaseInterface cmode) {
        if(cmode == null) return false;
        JSONObject js = (JSONObject)cmode._getAsObject(false);
        return merge(js, false);
    }

    public JSONObject toConfusionObject(JSONObject js, boolean IsClone) {
        // Like confusionToRawObject, this leaves the keys as they are and only clones on request.
        if(js == null) return js;

        return IsClone ? (JSONObject)js.clone() : js;
    }

    public String toJSONString() {
        // A null backing object prints as an empty object and is not created by this call.
        if(mObj == null) return "{}";
        return mObj.toString();
    }

    public String toString() {
        return toJSONString();
    }
}
