/*
 * Wraps a fastjson JSONObject holding six feedback-list fields (three strings, a FeedbackMsg list
 * and two flags). Static accessors read and write those fields on any JSONObject, and instance
 * accessors do the same on the wrapped mObj. Instance setters write into mObj, store the value in
 * a per-instance cache, set mChanged and notify the optional observer. Instance getters return a
 * non-null cached value, or else read mObj through ConvertUtils and cache the result. convertFrom,
 * the constructors and the createFrom factories load mObj from a JSONObject, another BaseInterface
 * or a JSON string, clearing the cache and mChanged. The static name and type maps are built once,
 * on first use, by checkAndInitial.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The raw names and the "confusion" names are identical in this class, so every conversion between
 * the two forms returns either the same JSONObject or a clone of it.
 */
public class FeedbackListWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Created lazily by _setToCache only when a non-null value has to be stored, so null means
     * nothing is cached yet.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Maps each field name to its declared Java type. checkAndInitial also uses it as its guard,
     * so it must stay null until initialisation starts.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    public FeedbackListWrapper() {
    }

    /**
     * This map and the next one translate raw names to wire names and back. Every entry maps a
     * name to itself, so both lookups return their input for the six known fields and null for any
     * other name.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Holds the generic argument types of container fields; feedbackMsgList is the only entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;

    /**
     * Backing JSON. It stays null until a setter, _setField, merge, _getAsObject or a successful
     * convertFrom creates or assigns it, and the instance getters return null or false while it is
     * null.
     */
    protected JSONObject mObj;
    /**
     * Called with the field name after each instance setter and each successful _setField, and
     * with null after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by the setters, _setField and merge. It is reset to false at the start of
     * convertFrom for any non-null input, even input that convertFrom then rejects.
     */
    protected boolean mChanged;

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which holds the six field names, rather
        // than anything per instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method always returns null before
        // any conversion is tried.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Number rst = (Number) ConvertUtils.jsonObjectToObject(_getField(field),
                Number.class, null, 0, false);
            return rst;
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        Object rs = null;
        // With nothing loaded, an empty JSONObject is created and kept, so the result is never
        // null and later writes go into the same object.
        if (mObj == null) {
            checkAndCreate();
            rs = mObj;
            if (copy) {
            rs = ((JSONObject) rs).clone();
            }
        } else if (confusion){
            // toConfusionObject returns mObj itself, or a clone of it when copy is true.
            rs = toConfusionObject(mObj, copy);
        } else {
            rs = mObj;
            if (copy) {
                rs = ((JSONObject) rs).clone();
            }
        }
        return rs;
    }

    @Override
    public String _getAsString() {
        // As in _getAsNumber, the null default field makes this return null every time.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            String rst = (String) ConvertUtils.jsonObjectToObject(_getField(field),
                String.class, null, 0, false);
            return rst;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        // For example, "finalFlag" gives "finalFlag" and an unknown name such as "foo" gives null.
        String rst = (String) mFieldToConfusionMap.get(name);
        return (rst != null ? rst : null);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the stored JSON value as is, without conversion and without consulting the
        // cache.
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // A null name returns before the maps are built. For example, "finalFlag" gives
        // boolean.class and an unknown name gives null.
        if (name == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String name) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * This is static so that static readers such as getFeedbackMsgListObj can pass the element
     * types to ConvertUtils.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    public JSONObject _getRawJSONObject() {
        // Returns the live object. Edits made through it do not set mChanged and are not seen by
        // getters that have already cached a value.
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String rst = (String) mConfusionToFieldMap.get(name);
        return (rst != null ? rst : null);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object obj) {
        // mChanged is set before the conversion, so it stays true even when the conversion fails
        // and false is returned.
        mChanged = true;
        checkAndCreate();
        // Drops any cached value for this name so that the next typed getter reads the new JSON
        // value.
        _setToCache(name, null);
        try {
            // A null value is put under the key rather than removed, unlike the typed String
            // setters, which remove the key.
            mObj.put(name, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // Reached only after a successful put; the failure path above returns without notifying
        // the observer.
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Replaces the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public FeedbackListWrapper _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    protected void _setToCache(String name, Object value) {
        // Removing from a cache that does not exist yet is a no-op, so no map is created just to
        // store nothing.
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        // ConcurrentHashMap rejects null values, so a null argument clears the entry instead of
        // storing it.
        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    protected void checkAndCreate() {
        // Every write path calls this first, so setters also work on a wrapper that was never
        // loaded.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    private static void checkAndInitial() {
        // The class lock lets only the first caller build all four maps; later callers return at
        // the null check.
        synchronized (FeedbackListWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("actFbBrief", "actFbBrief");
            mFieldToConfusionMap.put("actFbLogoUrl", "actFbLogoUrl");
            mFieldToConfusionMap.put("actFbTitle", "actFbTitle");
            mFieldToConfusionMap.put("feedbackMsgList", "feedbackMsgList");
            mFieldToConfusionMap.put("finalFlag", "finalFlag");
            mFieldToConfusionMap.put("msgUnReaded", "msgUnReaded");

            mConfusionToFieldMap.put("actFbBrief", "actFbBrief");
            mConfusionToFieldMap.put("actFbLogoUrl", "actFbLogoUrl");
            mConfusionToFieldMap.put("actFbTitle", "actFbTitle");
            mConfusionToFieldMap.put("feedbackMsgList", "feedbackMsgList");
            mConfusionToFieldMap.put("finalFlag", "finalFlag");
            mConfusionToFieldMap.put("msgUnReaded", "msgUnReaded");

            mFieldTypeMap.put("actFbBrief", String.class);
            mFieldTypeMap.put("actFbLogoUrl", String.class);
            mFieldTypeMap.put("actFbTitle", String.class);
            mFieldTypeMap.put("feedbackMsgList", List.class);
            mFieldTypeMap.put("finalFlag", boolean.class);
            mFieldTypeMap.put("msgUnReaded", boolean.class);

            // Gives the list's element type, which ConvertUtils uses to build FeedbackMsg
            // elements.
            mGenricFieldTypeMap.put("feedbackMsgList", new Class[] {FeedbackMsg.class});
        }
    }

    @Override
    public Object clone() {
        // Goes through convertFrom with copy set to true, so the clone gets a cloned JSONObject,
        // an empty cache, mChanged false and no observer. If mObj is null, the clone's mObj stays
        // null as well.
        return new FeedbackListWrapper(mObj, false, true);
    }

    public FeedbackListWrapper cloneThis() {
        return (FeedbackListWrapper) this.clone();
    }

    public JSONObject confusionToRawObject(JSONObject object, boolean copy) {
        // Identity mapping: returns the input, or its clone when copy is true. A null input passes
        // through unchanged.
        if (object == null) {
            return object;
        }

        final JSONObject obj = object;
        if (copy) {
            return (JSONObject) object.clone();
        }
        return obj;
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
        // A null argument returns false and leaves all state untouched, mChanged included.
        if (obj == null) {
            return false;
        }
        // The reset happens before the type checks, so rejected input such as an Integer or a
        // non-object string still clears the flag.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject o = (JSONObject) obj;
            if (confusion) {
                o = confusionToRawObject(o, copy);
            } else {
                if (copy) {
                    o = (JSONObject) o.clone();
                }
            }
            mObj = o;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other object's raw JSON, cloned by that object when copy is true;
            // confusion plays no part on this branch.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String json = (String) obj;
            // Only text whose first character is "{" is parsed. " {}" with a leading space, or
            // "[1]", falls through to false and leaves mObj as it was. Parse errors from fastjson
            // are not caught here.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject o = (JSONObject) JSONObject.parseObject(json);
                if (confusion) {
                    o = confusionToRawObject(o, copy);
                } else {
                    if (copy) {
                        o = (JSONObject) o.clone();
                    }
                }
                mObj = o;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument reloads from this object itself. That keeps the same mObj but clears the
        // cache and mChanged.
        BaseInterface m = obj;
        if (m == null) {
            m = this;
        }
        return convertFrom(m._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean confusion) {
        // A null target returns false; otherwise the target loads this object's mObj and reports
        // whether that worked.
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, confusion);
    }

    public JSONObject toConfusionObject(JSONObject object, boolean copy) {
        if (object == null) {
            return object;
        }

        final JSONObject obj = object;
        if (copy) {
            return (JSONObject) object.clone();
        }
        return obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null backing object serialises as "{}" without creating one.
        if (mObj == null) {return "{}";} return mObj.toString();
    }



    /**
     * Returns null instead of an empty wrapper when convertFrom rejects the input. For example,
     * createFrom("abc") and createFrom((String) null) both give null.
     */
    public static FeedbackListWrapper createFrom(Object obj, boolean confusion, boolean copy) {
        FeedbackListWrapper rst = new FeedbackListWrapper();
        if (rst.convertFrom(obj, confusion, copy)) {
            return rst;
        }
        return null;
    }

    public static FeedbackListWrapper createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static FeedbackListWrapper createFrom(JSONObject obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static FeedbackListWrapper createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static FeedbackListWrapper createFrom(BaseInterface obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static FeedbackListWrapper createFrom(BaseInterface obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static FeedbackListWrapper createFrom(String obj) {
        return createFrom((Object) obj, false, false);
    }

    public static FeedbackListWrapper createFrom(String obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static FeedbackListWrapper createFrom(String obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }


    public FeedbackListWrapper(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public FeedbackListWrapper(JSONObject obj, boolean confusion, boolean copy) {
        this();
        // The result of convertFrom is ignored here, so a null or unusable obj leaves mObj null.
        convertFrom(obj, confusion, copy);
    }

    public FeedbackListWrapper(BaseInterface obj) {
        this(obj, false, false);
    }

    public FeedbackListWrapper(BaseInterface obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public FeedbackListWrapper(BaseInterface obj, boolean confusion, boolean copy) {
        this();
        // As above, a null obj leaves an empty wrapper rather than failing.
        convertFrom(obj, confusion, copy);
    }

//--------------------------------------------------------------------------------

    public static final String FIELD_ACTFBBRIEF = "actFbBrief";
    /**
     * Each wire-name constant equals its raw name, matching the identity maps built in
     * checkAndInitial.
     */
    public static final String FIELD_ACTFBBRIEF_CONFUSION = "actFbBrief";
    public static final String FIELD_ACTFBLOGOURL = "actFbLogoUrl";
    public static final String FIELD_ACTFBLOGOURL_CONFUSION = "actFbLogoUrl";
    public static final String FIELD_ACTFBTITLE = "actFbTitle";
    public static final String FIELD_ACTFBTITLE_CONFUSION = "actFbTitle";
    public static final String FIELD_FEEDBACKMSGLIST = "feedbackMsgList";
    public static final String FIELD_FEEDBACKMSGLIST_CONFUSION = "feedbackMsgList";
    public static final String FIELD_FINALFLAG = "finalFlag";
    public static final String FIELD_FINALFLAG_CONFUSION = "finalFlag";
    public static final String FIELD_MSGUNREADED = "msgUnReaded";
    public static final String FIELD_MSGUNREADED_CONFUSION = "msgUnReaded";
    /**
     * actFbBrief 获取方法一
     */
    public static String getActFbBrief(JSONObject obj) {
        // Thin wrapper over getActFbBriefObj; the ternary only passes null through.
        String value = getActFbBriefObj(obj);
        return (value != null ? value : null);
    }

    /**
     * actFbBrief 获取方法二
     */
    public static String getActFbBriefObj(JSONObject obj) {
        String rst = null;
        try {
            // A null obj or a missing key passes null to ConvertUtils. Any conversion exception is
            // printed and null is returned.
            rst = (String) ConvertUtils.jsonObjectToObject(
                (obj == null ? null : obj.get(FIELD_ACTFBBRIEF)),
                String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * actFbBrief 设置方法一
     */
    public static void setActFbBrief(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // Removing the key on null means that absent and null read back the same way.
            if (value == null){
                obj.remove(FIELD_ACTFBBRIEF);
                return;
            }
            obj.put(FIELD_ACTFBBRIEF, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setActFbBrief(String value) {
        mChanged = true;
        checkAndCreate();
        // The value is cached before the JSON is written, so the getter returns it directly. A
        // null value clears the cache entry, and the getter then falls back to reading the JSON.
        _setToCache(FIELD_ACTFBBRIEF, value);
        setActFbBrief(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_ACTFBBRIEF);
        }
    }

    /**
     * actFbBrief 获取方法二
     */
    public String getActFbBrief() {
        // Returns null without creating mObj when nothing is loaded. A non-null cached value takes
        // priority over mObj, so later edits to the raw object are not seen until the cache is
        // cleared.
        if (mObj == null) { return null; }
        String value = (String) _getFromCache(FIELD_ACTFBBRIEF);
        if (value != null) {
            return value;
        }
        value = getActFbBriefObj(mObj);
        _setToCache(FIELD_ACTFBBRIEF, value);
        return (value != null ? value : null);
    }

    /**
     * actFbBrief 实现代理对象方法
     */
    public static String actFbBriefFrom(RpcConvertInterface object) {
        // Reads straight from another object's RPC JSON, bypassing that object's cache.
        String value = (object == null ? null : getActFbBriefObj(object._getRpcJSONObject()));
        return (value != null ? value : null);
    }

    /**
     * actFbLogoUrl 获取方法一
     */
    public static String getActFbLogoUrl(JSONObject obj) {
        String value = getActFbLogoUrlObj(obj);
        return (value != null ? value : null);
    }

    /**
     * actFbLogoUrl 获取方法二
     */
    public static String getActFbLogoUrlObj(JSONObject obj) {
        String rst = null;
        try {
            // Same conversion and error handling as getActFbBriefObj, applied to the logo URL key.
            rst = (String) ConvertUtils.jsonObjectToObject(
                (obj == null ? null : obj.get(FIELD_ACTFBLOGOURL)),
                String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * actFbLogoUrl 设置方法一
     */
    public static void setActFbLogoUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null){
                obj.remove(FIELD_ACTFBLOGOURL);
                return;
            }
            obj.put(FIELD_ACTFBLOGOURL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setActFbLogoUrl(String value) {
        mChanged = true;
        checkAndCreate();
        // Same ordering as setActFbBrief: cache first, then JSON, then the observer.
        _setToCache(FIELD_ACTFBLOGOURL, value);
        setActFbLogoUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_ACTFBLOGOURL);
        }
    }

    /**
     * actFbLogoUrl 获取方法二
     */
    public String getActFbLogoUrl() {
        if (mObj == null) { return null; }
        // A non-null cached entry is returned without re-reading mObj.
        String value = (String) _getFromCache(FIELD_ACTFBLOGOURL);
        if (value != null) {
            return value;
        }
        value = getActFbLogoUrlObj(mObj);
        _setToCache(FIELD_ACTFBLOGOURL, value);
        return (value != null ? value : null);
    }

    /**
     * actFbLogoUrl 实现代理对象方法
     */
    public static String actFbLogoUrlFrom(RpcConvertInterface object) {
        String value = (object == null ? null : getActFbLogoUrlObj(object._getRpcJSONObject()));
        return (value != null ? value : null);
    }

    /**
     * actFbTitle 获取方法一
     */
    public static String getActFbTitle(JSONObject obj) {
        String value = getActFbTitleObj(obj);
        return (value != null ? value : null);
    }

    /**
     * actFbTitle 获取方法二
     */
    public static String getActFbTitleObj(JSONObject obj) {
        String rst = null;
        try {
            // Same conversion and error handling as getActFbBriefObj, applied to the title key.
            rst = (String) ConvertUtils.jsonObjectToObject(
                (obj == null ? null : obj.get(FIELD_ACTFBTITLE)),
                String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * actFbTitle 设置方法一
     */
    public static void setActFbTitle(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null){
                obj.remove(FIELD_ACTFBTITLE);
                return;
            }
            obj.put(FIELD_ACTFBTITLE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setActFbTitle(String value) {
        mChanged = true;
        checkAndCreate();
        // A null title removes both the cache entry and the JSON key.
        _setToCache(FIELD_ACTFBTITLE, value);
        setActFbTitle(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_ACTFBTITLE);
        }
    }

    /**
     * actFbTitle 获取方法二
     */
    public String getActFbTitle() {
        if (mObj == null) { return null; }
        // Cache lookup comes first, as in the other string getters.
        String value = (String) _getFromCache(FIELD_ACTFBTITLE);
        if (value != null) {
            return value;
        }
        value = getActFbTitleObj(mObj);
        _setToCache(FIELD_ACTFBTITLE, value);
        return (value != null ? value : null);
    }

    /**
     * actFbTitle 实现代理对象方法
     */
    public static String actFbTitleFrom(RpcConvertInterface object) {
        String value = (object == null ? null : getActFbTitleObj(object._getRpcJSONObject()));
        return (value != null ? value : null);
    }

    /**
     * feedbackMsgList 获取方法一
     */
    public static List<FeedbackMsg> getFeedbackMsgList(JSONObject obj) {
        List<FeedbackMsg> value = getFeedbackMsgListObj(obj);
        return (value != null ? value : null);
    }

    /**
     * feedbackMsgList 获取方法二
     */
    public static List<FeedbackMsg> getFeedbackMsgListObj(JSONObject obj) {
        List<FeedbackMsg> rst = null;
        try {
            // Passes {FeedbackMsg.class} from the static map so that ConvertUtils builds
            // FeedbackMsg elements. The cast is unchecked.
            rst = (List<FeedbackMsg>) ConvertUtils.jsonObjectToObject(
                (obj == null ? null : obj.get(FIELD_FEEDBACKMSGLIST)),
                List.class, _getGenricFieldTypeStatic(FIELD_FEEDBACKMSGLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * feedbackMsgList 设置方法一
     */
    public static void setFeedbackMsgList(List<FeedbackMsg> value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null){
                obj.remove(FIELD_FEEDBACKMSGLIST);
                return;
            }
            // Each element is stored as its own JSON through _getAsObject(false), and null
            // elements stay as null entries, so a list [a, null] becomes a two-entry array.
            JSONArray retArray = (value == null ? null : new JSONArray());
            if (value != null) {for (FeedbackMsg tempObj : value){
                retArray.add(tempObj == null ? null : tempObj._getAsObject(false));
            }}
            obj.put(FIELD_FEEDBACKMSGLIST, retArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setFeedbackMsgList(List<FeedbackMsg> value) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list object itself, while mObj receives the JSONArray built
        // at this moment. getFeedbackMsgList therefore returns that same list instance until the
        // cache is cleared.
        _setToCache(FIELD_FEEDBACKMSGLIST, value);
        setFeedbackMsgList(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_FEEDBACKMSGLIST);
        }
    }

    /**
     * feedbackMsgList 获取方法二
     */
    public List<FeedbackMsg> getFeedbackMsgList() {
        if (mObj == null) { return null; }
        // Returns the cached list when there is one, otherwise converts the JSON array and caches
        // the result.
        List<FeedbackMsg> value = (List<FeedbackMsg>) _getFromCache(FIELD_FEEDBACKMSGLIST);
        if (value != null) {
            return value;
        }
        value = getFeedbackMsgListObj(mObj);
        _setToCache(FIELD_FEEDBACKMSGLIST, value);
        return (value != null ? value : null);
    }

    /**
     * feedbackMsgList 实现代理对象方法
     */
    public static List<FeedbackMsg> feedbackMsgListFrom(RpcConvertInterface object) {
        List<FeedbackMsg> value = (object == null ? null : getFeedbackMsgListObj(object._getRpcJSONObject()));
        return (value != null ? value : null);
    }

    /**
     * finalFlag 获取方法一
     */
    public static boolean getFinalFlag(JSONObject obj) {
        Boolean value = getFinalFlagObj(obj);
        // Absent, null or unconvertible values all read as false; getFinalFlagObj keeps null so a
        // missing value can be told apart.
        return (value != null ? value : false);
    }

    /**
     * finalFlag 获取方法二
     */
    public static Boolean getFinalFlagObj(JSONObject obj) {
        Boolean rst = null;
        try {
            rst = (Boolean) ConvertUtils.jsonObjectToObject(
                (obj == null ? null : obj.get(FIELD_FINALFLAG)),
                Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * finalFlag 设置方法一
     */
    public static void setFinalFlag(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // A primitive cannot be null, so the key is always written and never removed.
            obj.put(FIELD_FINALFLAG, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setFinalFlag(boolean value) {
        mChanged = true;
        checkAndCreate();
        // The autoboxed value is never null, so it is always cached, and a cached false is
        // returned as is.
        _setToCache(FIELD_FINALFLAG, value);
        setFinalFlag(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_FINALFLAG);
        }
    }

    /**
     * finalFlag 获取方法二
     */
    public boolean getFinalFlag() {
        // An object that was never loaded reads as false.
        if (mObj == null) { return false; }
        Boolean value = (Boolean) _getFromCache(FIELD_FINALFLAG);
        if (value != null) {
            return value;
        }
        value = getFinalFlagObj(mObj);
        _setToCache(FIELD_FINALFLAG, value);
        return (value != null ? value : false);
    }

    /**
     * finalFlag 实现代理对象方法
     */
    public static boolean finalFlagFrom(RpcConvertInterface object) {
        Boolean value = (object == null ? null : getFinalFlagObj(object._getRpcJSONObject()));
        // A null object or a missing key gives false.
        return (value != null ? value : false);
    }

    /**
     * msgUnReaded 获取方法一
     */
    public static boolean getMsgUnReaded(JSONObject obj) {
        Boolean value = getMsgUnReadedObj(obj);
        // Missing and false are indistinguishable here, as with getFinalFlag.
        return (value != null ? value : false);
    }

    /**
     * msgUnReaded 获取方法二
     */
    public static Boolean getMsgUnReadedObj(JSONObject obj) {
        Boolean rst = null;
        try {
            rst = (Boolean) ConvertUtils.jsonObjectToObject(
                (obj == null ? null : obj.get(FIELD_MSGUNREADED)),
                Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * msgUnReaded 设置方法一
     */
    public static void setMsgUnReaded(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // The key is always written, false values included.
            obj.put(FIELD_MSGUNREADED, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setMsgUnReaded(boolean value) {
        mChanged = true;
        checkAndCreate();
        // Boxed into the cache, so both true and false are served from it afterwards.
        _setToCache(FIELD_MSGUNREADED, value);
        setMsgUnReaded(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_MSGUNREADED);
        }
    }

    /**
     * msgUnReaded 获取方法二
     */
    public boolean getMsgUnReaded() {
        if (mObj == null) { return false; }
        Boolean value = (Boolean) _getFromCache(FIELD_MSGUNREADED);
        if (value != null) {
            return value;
        }
        value = getMsgUnReadedObj(mObj);
        _setToCache(FIELD_MSGUNREADED, value);
        // A null read from the JSON removes the cache entry and returns false.
        return (value != null ? value : false);
    }

    /**
     * msgUnReaded 实现代理对象方法
     */
    public static boolean msgUnReadedFrom(RpcConvertInterface object) {
        Boolean value = (object == null ? null : getMsgUnReadedObj(object._getRpcJSONObject()));
        // A null object or a missing key gives false.
        return (value != null ? value : false);
    }
//--------------------------------------------------------------------------------



    public boolean hasChanged() {
        // True after any setter, _setField or merge. It is cleared by convertFrom but not by
        // _setJSONObject.
        return mChanged;
    }

    @Override
    public boolean merge(BaseInterface obj){
        if(obj == null){
            return false;
        }
        // Merges the other object's raw JSON without asking for a copy.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public boolean merge(final JSONObject obj, boolean confusion){
        if(obj == null){
            return false;
        }
        // Set before the loop, so if a JSONException occurs midway, mChanged stays true and the
        // keys already put remain applied.
        mChanged = true;
        try{
            // The whole cache is cleared because any field may be overwritten.
            _clearCache();
            final JSONObject o = (confusion ? confusionToRawObject(obj, false) : obj);
            checkAndCreate();
            // Shallow key-by-key overwrite: keys found only in mObj are kept. For example, merging
            // {"finalFlag":true} into {"actFbTitle":"a"} yields both keys, and the values are put
            // by reference.
            for(String key: o.keySet()){
                mObj.put(key, o.get(key));
            }
            if(mObserver != null){
                // Called once with null rather than once per merged key.
                mObserver.onChanged(null);
            }
            return true;
        } catch(final JSONException e){
            e.printStackTrace();
            return false;
        }
    }

}
