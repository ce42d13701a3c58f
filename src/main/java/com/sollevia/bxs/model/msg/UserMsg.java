/*
 * Wraps a fastjson JSONObject as a typed user message model with sixteen fields, three of them
 * nested model types, converting values through the shared ConvertUtils helpers. Data comes in
 * through the constructors, createFrom, convertFrom or merge and is held in mObj. The instance
 * getters convert a field on first read and keep the result in a per-instance cache. The instance
 * setters update that cache and mObj together, mark the model changed and notify an optional
 * observer. Static get, set and From helpers apply the same conversions to any JSONObject or
 * RpcConvertInterface without caching, and static name and type maps are built once under a class
 * lock and shared by every instance.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * mObj may stay null until a setter, merge, _setField or _getAsObject creates it, so every read
 * path checks for null first and falls back to null, 0 or false.
 */
public class UserMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Static maps filled once by checkAndInitial, one from field name to confusion name and one
     * back; in this class every name maps to itself.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared Java type of each field, used by _getFieldType; msgType and readed are registered
     * as the primitives int and boolean, the rest as boxed or model classes.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * checkAndInitial creates this map without adding entries, so generic-type lookups by field
     * name return null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Backing JSON for all fields; convertFrom and convertTo share it by reference unless a clone
     * flag is set on the way in or out.
     */
    protected JSONObject mObj;
    /**
     * Set true by the instance setters, merge and _setField; reset to false by every convertFrom
     * call, including calls that reject their input.
     */
    protected boolean mChanged;
    /**
     * Optional listener: setters and _setField pass it the changed field name, merge passes null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Holds converted getter results keyed by field name. It is created lazily on the first
     * non-null value and never stores null, so an absent field is reconverted on every read.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Each field name has a _CONFUSION twin with the same text, so the lookup maps and both
     * conversion methods leave keys unchanged.
     */
    public static final String FIELD_BIRTHDATA = "birthData";
    public static final String FIELD_BIRTHDATA_CONFUSION = "birthData";
    public static final String FIELD_CONTENTID = "contentId";
    public static final String FIELD_CONTENTID_CONFUSION = "contentId";
    public static final String FIELD_CONTENTTYPE = "contentType";
    public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";
    public static final String FIELD_CREATETIME = "createTime";
    public static final String FIELD_CREATETIME_CONFUSION = "createTime";
    public static final String FIELD_DEALDATA = "dealData";
    public static final String FIELD_DEALDATA_CONFUSION = "dealData";
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_ICONURL = "iconUrl";
    public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_MSGBOTTOMINFO = "msgBottomInfo";
    public static final String FIELD_MSGBOTTOMINFO_CONFUSION = "msgBottomInfo";
    public static final String FIELD_MSGBRIEF = "msgBrief";
    public static final String FIELD_MSGBRIEF_CONFUSION = "msgBrief";
    public static final String FIELD_MSGCONTENT = "msgContent";
    public static final String FIELD_MSGCONTENT_CONFUSION = "msgContent";
    public static final String FIELD_MSGTITLE = "msgTitle";
    public static final String FIELD_MSGTITLE_CONFUSION = "msgTitle";
    public static final String FIELD_MSGTYPE = "msgType";
    public static final String FIELD_MSGTYPE_CONFUSION = "msgType";
    public static final String FIELD_NEWSTYPE = "newsType";
    public static final String FIELD_NEWSTYPE_CONFUSION = "newsType";
    public static final String FIELD_POLICYDATA = "policyData";
    public static final String FIELD_POLICYDATA_CONFUSION = "policyData";
    public static final String FIELD_READED = "readed";
    public static final String FIELD_READED_CONFUSION = "readed";
    /**
     * False, so ConvertUtils reads and writes nested models by their plain field names.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * Leaves mObj null; getters return null, 0 or false until data is set.
     */
    public UserMsg() {

    }

    public UserMsg(JSONObject obj, boolean confused) {
        this(obj, confused, false);
    }

    /**
     * The boolean result of convertFrom is dropped, so rejected input, such as a string not
     * starting with '{', gives an empty instance instead of an error; createFrom returns null in
     * that case.
     */
    public UserMsg(JSONObject obj, boolean confused, boolean clone) {
        this();
        convertFrom(obj, confused, clone);
    }

    /**
     * Adopts the other model's plain JSONObject by reference, because clone is false.
     */
    public UserMsg(BaseInterface target) {
        this(target, false, false);
    }

    public UserMsg(BaseInterface target, boolean confused) {
        this(target, confused, false);
    }

    public UserMsg(BaseInterface target, boolean confused, boolean clone) {
        this();
        convertFrom(target, confused, clone);
    }

    @Override
    public Object clone() {
        // Builds a new wrapper over a clone of mObj. The observer is not copied and the changed
        // flag starts false. When mObj is null, convertFrom rejects it and the clone starts empty.
        return new UserMsg(mObj, false, true);
    }

    public UserMsg cloneThis() {
        // Typed shortcut for clone(); the cast holds because clone always builds a UserMsg.
        return (UserMsg) clone();
    }

    /**
     * Called whenever mObj is replaced or merged into, so getters stop returning values converted
     * from the old object.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Null means either no cache map yet or no entry for the name; callers treat both as a miss.
     */
    protected Object _getFromCache(String name) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(name);
    }

    /**
     * A null value removes the entry instead of storing it, because ConcurrentHashMap rejects null
     * values; the map is only created once a non-null value arrives.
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
     * Returns the live backing object, possibly null. Edits made through it bypass the cache and
     * the observer, so a getter that already cached that field keeps returning the old value until
     * the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Replaces the wrapped object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public UserMsg _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Only one observer is kept; a later call replaces the earlier one, and null turns
     * notification off.
     */
    public void _setObjectObserver(RpcObjectObserver obs) {
        mObserver = obs;
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(BaseInterface target, boolean clone) {
        if (target == null) {
            return false;
        }
        return target.convertFrom(mObj, false, clone);
    }

    @Override
    public boolean merge(BaseInterface target) {
        if (target == null) {
            return false;
        }
        return merge((JSONObject) target._getAsObject(false), false);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confused) {
        return convertFrom(obj, confused, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confused, boolean clone) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject mRawObject = (JSONObject) obj;
            if (confused) {
                // confusionToRawObject only clones or passes through here, since every name maps
                // to itself.
                mRawObject = confusionToRawObject(mRawObject, clone);
            } else if (clone) {
                mRawObject = (JSONObject) mRawObject.clone();
            }
            mObj = mRawObject;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            String objStr = (String) obj;
            // Only text starting with '{' is parsed. parseObject throws on malformed text, which
            // is not caught here, after the cache has already been cleared.
            if (objStr.startsWith("{")) {
                _clearCache();
                JSONObject json = JSONObject.parseObject(objStr);
                if (confused) {
                    json = confusionToRawObject(json, clone);
                } else if (clone) {
                    json = (JSONObject) json.clone();
                }
                mObj = json;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface ccModel) {
        if (ccModel == null) {
            ccModel = this;
        }
        return convertFrom(ccModel._getAsObject(true), true);
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting existing values and keeping keys obj
     * lacks. Example: {id:1,msgTitle:'a'} merged with {msgTitle:'b',readed:true} gives
     * {id:1,msgTitle:'b',readed:true}. A null obj returns false without marking a change.
     */
    public boolean merge(JSONObject obj, boolean confused) {
        if (obj == null) {
            return false;
        }
        // Set before the copy and not undone if a JSONException ends it early.
        mChanged = true;
        try {
            _clearCache();
            if (confused) {
                obj = confusionToRawObject(obj, false);
            }
            // Supplies an empty target so merging into a fresh instance works.
            checkAndCreate();
            Iterator<String> it = obj.keySet().iterator();
            while (it.hasNext()) {
                // A nested object replaces the whole nested value rather than being merged into
                // it, and a key mapped to null overwrites the stored value.
                String key = it.next();
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer that any number of fields may have changed
                // at once.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every write path calls this first, so writes never meet a null mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confused, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if (!confused) {
            return clone ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj, clone);
    }

    @Override
    public Object _getAsObject(boolean confused) {
        return _getAsObject(confused, false);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    @Override
    public String _getAsString() {
        String name = _getDefalutField();
        if (name == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        String name = _getDefalutField();
        if (name == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * Looks up generic type arguments by field name; a null name returns null before the maps are
     * initialized.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Because every name maps to itself, no key rewriting is needed: the object is returned as is
     * or cloned, and null returns null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Output counterpart of confusionToRawObject with the same return-as-is-or-clone behaviour.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Each typed overload casts its argument to Object so the call resolves to the general
     * createFrom; without the cast it would call itself.
     */
    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(JSONObject jsonObj, boolean confused) {
        return createFrom((Object) jsonObj, confused, false);
    }

    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(JSONObject jsonObj, boolean confused, boolean clone) {
        return createFrom((Object) jsonObj, confused, clone);
    }

    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(BaseInterface jsonObj) {
        return createFrom((Object) jsonObj, false, false);
    }

    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(BaseInterface jsonObj, boolean confused) {
        return createFrom((Object) jsonObj, confused, false);
    }

    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(BaseInterface jsonObj, boolean confused, boolean clone) {
        return createFrom((Object) jsonObj, confused, clone);
    }

    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(String jsonObj) {
        return createFrom((Object) jsonObj, false, false);
    }

    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(String jsonObj, boolean confused) {
        return createFrom((Object) jsonObj, confused, false);
    }

    @SuppressWarnings("WeakerAccess")
    public static UserMsg createFrom(String jsonObj, boolean confused, boolean clone) {
        return createFrom((Object) jsonObj, confused, clone);
    }

    /**
     * Returns null instead of an empty instance when convertFrom rejects the input, for example a
     * null argument or a string not starting with '{'.
     */
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public static UserMsg createFrom(Object jsonObj, boolean confused, boolean clone) {
        UserMsg item = new UserMsg();
        if (item.convertFrom(jsonObj, confused, clone)) {
            return item;
        }
        return null;
    }

    /**
     * Converts the nested birthData value into a BirthNoticeMsg once and caches it, so repeated
     * calls return the same instance until convertFrom, merge, _setJSONObject, _setField or
     * setBirthData changes the cache.
     */
    public BirthNoticeMsg getBirthData() {
        if (mObj == null) {
            return null;
        }
        BirthNoticeMsg ret = (BirthNoticeMsg) _getFromCache(FIELD_BIRTHDATA);
        if (ret != null) {
            return ret;
        }
        // A missing or unconvertible value gives null, which is not cached, so the next call
        // converts again.
        ret = getBirthDataObj(mObj);
        _setToCache(FIELD_BIRTHDATA, ret);
        return ret != null ? ret : null;
    }

    /**
     * Boxed result: null means the key is absent or could not be converted to an Integer.
     */
    public Integer getContentId() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_CONTENTID);
        if (ret != null) {
            return ret;
        }
        ret = getContentIdObj(mObj);
        _setToCache(FIELD_CONTENTID, ret);
        return ret != null ? ret : null;
    }

    /**
     * Same cache-then-convert path as getContentId, reading the contentType key.
     */
    public Integer getContentType() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_CONTENTTYPE);
        if (ret != null) {
            return ret;
        }
        ret = getContentTypeObj(mObj);
        _setToCache(FIELD_CONTENTTYPE, ret);
        return ret != null ? ret : null;
    }

    /**
     * Read as a Long; a cached value wins over mObj until the cache entry is replaced or cleared.
     */
    public Long getCreateTime() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_CREATETIME);
        if (ret != null) {
            return ret;
        }
        ret = getCreateTimeObj(mObj);
        _setToCache(FIELD_CREATETIME, ret);
        return ret != null ? ret : null;
    }

    /**
     * Nested model built by ConvertUtils from the dealData value and kept as the same instance for
     * later calls.
     */
    public DealMsg getDealData() {
        if (mObj == null) {
            return null;
        }
        DealMsg ret = (DealMsg) _getFromCache(FIELD_DEALDATA);
        if (ret != null) {
            return ret;
        }
        ret = getDealDataObj(mObj);
        _setToCache(FIELD_DEALDATA, ret);
        return ret != null ? ret : null;
    }

    /**
     * String field; null when the key is absent or conversion fails.
     */
    public String getDetailUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_DETAILURL);
        if (ret != null) {
            return ret;
        }
        ret = getDetailUrlObj(mObj);
        _setToCache(FIELD_DETAILURL, ret);
        return ret != null ? ret : null;
    }

    public String getIconUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_ICONURL);
        if (ret != null) {
            return ret;
        }
        ret = getIconUrlObj(mObj);
        _setToCache(FIELD_ICONURL, ret);
        return ret != null ? ret : null;
    }

    /**
     * Once read, the id is served from the cache, so direct edits to the raw object are not seen
     * here until the cache is cleared.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_ID);
        if (ret != null) {
            return ret;
        }
        ret = getIdObj(mObj);
        _setToCache(FIELD_ID, ret);
        return ret != null ? ret : null;
    }

    public String getMsgBottomInfo() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MSGBOTTOMINFO);
        if (ret != null) {
            return ret;
        }
        ret = getMsgBottomInfoObj(mObj);
        _setToCache(FIELD_MSGBOTTOMINFO, ret);
        return ret != null ? ret : null;
    }

    public String getMsgBrief() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MSGBRIEF);
        if (ret != null) {
            return ret;
        }
        ret = getMsgBriefObj(mObj);
        _setToCache(FIELD_MSGBRIEF, ret);
        return ret != null ? ret : null;
    }

    /**
     * Same path as the other string getters, reading msgContent.
     */
    public String getMsgContent() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MSGCONTENT);
        if (ret != null) {
            return ret;
        }
        ret = getMsgContentObj(mObj);
        _setToCache(FIELD_MSGCONTENT, ret);
        return ret != null ? ret : null;
    }

    public String getMsgTitle() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MSGTITLE);
        if (ret != null) {
            return ret;
        }
        ret = getMsgTitleObj(mObj);
        _setToCache(FIELD_MSGTITLE, ret);
        return ret != null ? ret : null;
    }

    /**
     * Primitive return: an absent or unconvertible msgType reads as 0, so callers cannot tell it
     * from a stored 0. The cache holds the boxed Integer.
     */
    public int getMsgType() {
        if (mObj == null) {
            return 0;
        }
        Integer ret = (Integer) _getFromCache(FIELD_MSGTYPE);
        if (ret != null) {
            return ret;
        }
        ret = getMsgTypeObj(mObj);
        _setToCache(FIELD_MSGTYPE, ret);
        return ret != null ? ret : 0;
    }

    /**
     * Unlike msgType this stays boxed, so absence is reported as null.
     */
    public Integer getNewsType() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_NEWSTYPE);
        if (ret != null) {
            return ret;
        }
        ret = getNewsTypeObj(mObj);
        _setToCache(FIELD_NEWSTYPE, ret);
        return ret != null ? ret : null;
    }

    /**
     * Nested model converted from the policyData value and cached like the other model fields.
     */
    public PolicyNoticeMsg getPolicyData() {
        if (mObj == null) {
            return null;
        }
        PolicyNoticeMsg ret = (PolicyNoticeMsg) _getFromCache(FIELD_POLICYDATA);
        if (ret != null) {
            return ret;
        }
        ret = getPolicyDataObj(mObj);
        _setToCache(FIELD_POLICYDATA, ret);
        return ret != null ? ret : null;
    }

    /**
     * An absent or unconvertible readed value reads as false; a cached Boolean is unboxed on
     * return.
     */
    public boolean getReaded() {
        if (mObj == null) {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache(FIELD_READED);
        if (ret != null) {
            return ret;
        }
        ret = getReadedObj(mObj);
        _setToCache(FIELD_READED, ret);
        return ret != null ? ret : false;
    }

    /**
     * The From helpers read straight from the target's RPC object with no caching; a null target
     * gives null here.
     */
    public static BirthNoticeMsg birthDataFrom(RpcConvertInterface target) {
        BirthNoticeMsg ret = target == null ? null : getBirthDataObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Integer contentIdFrom(RpcConvertInterface target) {
        Integer ret = target == null ? null : getContentIdObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Integer contentTypeFrom(RpcConvertInterface target) {
        Integer ret = target == null ? null : getContentTypeObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Long createTimeFrom(RpcConvertInterface target) {
        Long ret = target == null ? null : getCreateTimeObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static DealMsg dealDataFrom(RpcConvertInterface target) {
        DealMsg ret = target == null ? null : getDealDataObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String detailUrlFrom(RpcConvertInterface target) {
        String ret = target == null ? null : getDetailUrlObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String iconUrlFrom(RpcConvertInterface target) {
        String ret = target == null ? null : getIconUrlObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Long idFrom(RpcConvertInterface target) {
        Long ret = target == null ? null : getIdObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String msgBottomInfoFrom(RpcConvertInterface target) {
        String ret = target == null ? null : getMsgBottomInfoObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String msgBriefFrom(RpcConvertInterface target) {
        String ret = target == null ? null : getMsgBriefObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String msgContentFrom(RpcConvertInterface target) {
        String ret = target == null ? null : getMsgContentObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String msgTitleFrom(RpcConvertInterface target) {
        String ret = target == null ? null : getMsgTitleObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    /**
     * A null target or a missing field gives 0.
     */
    public static int msgTypeFrom(RpcConvertInterface target) {
        Integer ret = target == null ? null : getMsgTypeObj(target._getRpcJSONObject());
        return ret != null ? ret : 0;
    }

    public static Integer newsTypeFrom(RpcConvertInterface target) {
        Integer ret = target == null ? null : getNewsTypeObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static PolicyNoticeMsg policyDataFrom(RpcConvertInterface target) {
        PolicyNoticeMsg ret = target == null ? null : getPolicyDataObj(target._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    /**
     * A null target or a missing field gives false.
     */
    public static boolean readedFrom(RpcConvertInterface target) {
        Boolean ret = target == null ? null : getReadedObj(target._getRpcJSONObject());
        return ret != null ? ret : false;
    }

    /**
     * Static wrappers like this delegate to the matching Obj method; only getMsgType and getReaded
     * turn null into 0 or false.
     */
    public static BirthNoticeMsg getBirthData(JSONObject jsonObject) {
        BirthNoticeMsg ret = getBirthDataObj(jsonObject);
        return ret != null ? ret : null;
    }

    /**
     * Reads the raw value under its plain name and lets ConvertUtils build the typed result with
     * mHasConfusionField false. Any exception is printed and null returned, so a bad value looks
     * the same as a missing one. A null jsonObject passes null on to the converter.
     */
    public static BirthNoticeMsg getBirthDataObj(JSONObject jsonObject) {
        BirthNoticeMsg ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_BIRTHDATA);
            ret = (BirthNoticeMsg) ConvertUtils.jsonObjectToObject(retObj, BirthNoticeMsg.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Integer getContentId(JSONObject jsonObject) {
        Integer ret = getContentIdObj(jsonObject);
        return ret != null ? ret : null;
    }

    /**
     * Conversion to Integer by ConvertUtils; failures are printed and yield null.
     */
    public static Integer getContentIdObj(JSONObject jsonObject) {
        Integer ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_CONTENTID);
            ret = (Integer) ConvertUtils.jsonObjectToObject(retObj, Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Integer getContentType(JSONObject jsonObject) {
        Integer ret = getContentTypeObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static Integer getContentTypeObj(JSONObject jsonObject) {
        Integer ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_CONTENTTYPE);
            ret = (Integer) ConvertUtils.jsonObjectToObject(retObj, Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Long getCreateTime(JSONObject jsonObject) {
        Long ret = getCreateTimeObj(jsonObject);
        return ret != null ? ret : null;
    }

    /**
     * Same pattern, converting to Long.
     */
    public static Long getCreateTimeObj(JSONObject jsonObject) {
        Long ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_CREATETIME);
            ret = (Long) ConvertUtils.jsonObjectToObject(retObj, Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static DealMsg getDealData(JSONObject jsonObject) {
        DealMsg ret = getDealDataObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static DealMsg getDealDataObj(JSONObject jsonObject) {
        DealMsg ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_DEALDATA);
            ret = (DealMsg) ConvertUtils.jsonObjectToObject(retObj, DealMsg.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getDetailUrl(JSONObject jsonObject) {
        String ret = getDetailUrlObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static String getDetailUrlObj(JSONObject jsonObject) {
        String ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_DETAILURL);
            ret = (String) ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getIconUrl(JSONObject jsonObject) {
        String ret = getIconUrlObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static String getIconUrlObj(JSONObject jsonObject) {
        String ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_ICONURL);
            ret = (String) ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Long getId(JSONObject jsonObject) {
        Long ret = getIdObj(jsonObject);
        return ret != null ? ret : null;
    }

    /**
     * Same pattern for the Long id.
     */
    public static Long getIdObj(JSONObject jsonObject) {
        Long ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_ID);
            ret = (Long) ConvertUtils.jsonObjectToObject(retObj, Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMsgBottomInfo(JSONObject jsonObject) {
        String ret = getMsgBottomInfoObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static String getMsgBottomInfoObj(JSONObject jsonObject) {
        String ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_MSGBOTTOMINFO);
            ret = (String) ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMsgBrief(JSONObject jsonObject) {
        String ret = getMsgBriefObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static String getMsgBriefObj(JSONObject jsonObject) {
        String ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_MSGBRIEF);
            ret = (String) ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMsgContent(JSONObject jsonObject) {
        String ret = getMsgContentObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static String getMsgContentObj(JSONObject jsonObject) {
        String ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_MSGCONTENT);
            ret = (String) ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMsgTitle(JSONObject jsonObject) {
        String ret = getMsgTitleObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static String getMsgTitleObj(JSONObject jsonObject) {
        String ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_MSGTITLE);
            ret = (String) ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int getMsgType(JSONObject jsonObject) {
        Integer ret = getMsgTypeObj(jsonObject);
        return ret != null ? ret : 0;
    }

    /**
     * Returns the boxed value; getMsgType and msgTypeFrom apply the 0 default.
     */
    public static Integer getMsgTypeObj(JSONObject jsonObject) {
        Integer ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_MSGTYPE);
            ret = (Integer) ConvertUtils.jsonObjectToObject(retObj, Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Integer getNewsType(JSONObject jsonObject) {
        Integer ret = getNewsTypeObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static Integer getNewsTypeObj(JSONObject jsonObject) {
        Integer ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_NEWSTYPE);
            ret = (Integer) ConvertUtils.jsonObjectToObject(retObj, Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static PolicyNoticeMsg getPolicyData(JSONObject jsonObject) {
        PolicyNoticeMsg ret = getPolicyDataObj(jsonObject);
        return ret != null ? ret : null;
    }

    public static PolicyNoticeMsg getPolicyDataObj(JSONObject jsonObject) {
        PolicyNoticeMsg ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_POLICYDATA);
            ret = (PolicyNoticeMsg) ConvertUtils.jsonObjectToObject(retObj, PolicyNoticeMsg.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean getReaded(JSONObject jsonObject) {
        Boolean ret = getReadedObj(jsonObject);
        return ret != null ? ret : false;
    }

    /**
     * Returns the boxed value; getReaded and readedFrom apply the false default.
     */
    public static Boolean getReadedObj(JSONObject jsonObject) {
        Boolean ret = null;
        try {
            Object retObj = jsonObject == null ? null : jsonObject.get(FIELD_READED);
            ret = (Boolean) ConvertUtils.jsonObjectToObject(retObj, Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A null jsonObject is a no-op, and a null value removes the key instead of writing JSON null.
     * A model is stored as its plain object form, not as the model instance.
     */
    public static void setBirthData(BirthNoticeMsg value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_BIRTHDATA);
            } else {
                jsonObject.put(FIELD_BIRTHDATA, value == null ? null : value._getAsObject(mHasConfusionField));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes contentId; otherwise the Integer is stored as is.
     */
    public static void setContentId(Integer value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_CONTENTID);
            } else {
                jsonObject.put(FIELD_CONTENTID, value == null ? null : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContentType(Integer value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_CONTENTTYPE);
            } else {
                jsonObject.put(FIELD_CONTENTTYPE, value == null ? null : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes createTime; otherwise the Long is stored as is.
     */
    public static void setCreateTime(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_CREATETIME);
            } else {
                jsonObject.put(FIELD_CREATETIME, value == null ? null : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the DealMsg as its plain object form; null removes the key.
     */
    public static void setDealData(DealMsg value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_DEALDATA);
            } else {
                jsonObject.put(FIELD_DEALDATA, value == null ? null : value._getAsObject(mHasConfusionField));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are stored as given; null removes the key.
     */
    public static void setDetailUrl(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_DETAILURL);
            } else {
                jsonObject.put(FIELD_DETAILURL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIconUrl(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_ICONURL);
            } else {
                jsonObject.put(FIELD_ICONURL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes id; otherwise the Long is stored as is.
     */
    public static void setId(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_ID);
            } else {
                jsonObject.put(FIELD_ID, value == null ? null : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgBottomInfo(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_MSGBOTTOMINFO);
            } else {
                jsonObject.put(FIELD_MSGBOTTOMINFO, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgBrief(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_MSGBRIEF);
            } else {
                jsonObject.put(FIELD_MSGBRIEF, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgContent(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_MSGCONTENT);
            } else {
                jsonObject.put(FIELD_MSGCONTENT, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgTitle(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_MSGTITLE);
            } else {
                jsonObject.put(FIELD_MSGTITLE, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The primitive int means the key is always written; msgType cannot be removed through this
     * setter.
     */
    public static void setMsgType(int value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_MSGTYPE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes newsType; otherwise the Integer is stored as is.
     */
    public static void setNewsType(Integer value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_NEWSTYPE);
            } else {
                jsonObject.put(FIELD_NEWSTYPE, value == null ? null : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the PolicyNoticeMsg as its plain object form; null removes the key.
     */
    public static void setPolicyData(PolicyNoticeMsg value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_POLICYDATA);
            } else {
                jsonObject.put(FIELD_POLICYDATA, value == null ? null : value._getAsObject(mHasConfusionField));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes true or false; readed cannot be removed this way.
     */
    public static void setReaded(boolean value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_READED, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * checkAndCreate runs first so the static setter has an object to write into. The cache is
     * updated with this exact instance, so getBirthData returns it, and the observer is told last,
     * after mObj holds the new value. A null value removes both the cache entry and the key.
     */
    public void setBirthData(BirthNoticeMsg value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BIRTHDATA, value);
        setBirthData(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BIRTHDATA);
        }
    }

    /**
     * Same order as setBirthData; null clears the cached value and the contentId key.
     */
    public void setContentId(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENTID, value);
        setContentId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CONTENTID);
        }
    }

    public void setContentType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENTTYPE, value);
        setContentType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CONTENTTYPE);
        }
    }

    /**
     * Same order as the other setters; the cached Long and the stored Long are the same object.
     */
    public void setCreateTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CREATETIME, value);
        setCreateTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CREATETIME);
        }
    }

    public void setDealData(DealMsg value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DEALDATA, value);
        setDealData(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DEALDATA);
        }
    }

    public void setDetailUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILURL, value);
        setDetailUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DETAILURL);
        }
    }

    public void setIconUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ICONURL, value);
        setIconUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ICONURL);
        }
    }

    /**
     * Same sequence; null removes the id from both the cache and mObj.
     */
    public void setId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, value);
        setId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    public void setMsgBottomInfo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGBOTTOMINFO, value);
        setMsgBottomInfo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGBOTTOMINFO);
        }
    }

    public void setMsgBrief(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGBRIEF, value);
        setMsgBrief(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGBRIEF);
        }
    }

    public void setMsgContent(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGCONTENT, value);
        setMsgContent(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGCONTENT);
        }
    }

    public void setMsgTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGTITLE, value);
        setMsgTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGTITLE);
        }
    }

    /**
     * The int is boxed into the cache; setting 0 still writes an explicit msgType key.
     */
    public void setMsgType(int value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MSGTYPE, value);
        setMsgType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGTYPE);
        }
    }

    public void setNewsType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSTYPE, value);
        setNewsType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NEWSTYPE);
        }
    }

    public void setPolicyData(PolicyNoticeMsg value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POLICYDATA, value);
        setPolicyData(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POLICYDATA);
        }
    }

    /**
     * Boxed true or false goes into the cache, and the key is always written.
     */
    public void setReaded(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_READED, value);
        setReaded(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_READED);
        }
    }

    /**
     * Identity lookup here; a name outside the sixteen fields gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(name);
        return ret != null ? ret : null;
    }

    /**
     * Reverse lookup, also identity; unknown names give null.
     */
    public String _getRawName(String name) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(name);
        return ret != null ? ret : null;
    }

    /**
     * Checks and fills the maps inside the class lock, so concurrent first calls build them once
     * and later callers, having taken the same lock, see them filled. mFieldTypeMap is the guard,
     * and the maps are never rebuilt or cleared afterwards.
     */
    private static void checkAndInitial() {
        synchronized (UserMsg.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_BIRTHDATA, FIELD_BIRTHDATA);
            mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID);
            mFieldToConfusionMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE);
            mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME);
            mFieldToConfusionMap.put(FIELD_DEALDATA, FIELD_DEALDATA);
            mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL);
            mFieldToConfusionMap.put(FIELD_ICONURL, FIELD_ICONURL);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID);
            mFieldToConfusionMap.put(FIELD_MSGBOTTOMINFO, FIELD_MSGBOTTOMINFO);
            mFieldToConfusionMap.put(FIELD_MSGBRIEF, FIELD_MSGBRIEF);
            mFieldToConfusionMap.put(FIELD_MSGCONTENT, FIELD_MSGCONTENT);
            mFieldToConfusionMap.put(FIELD_MSGTITLE, FIELD_MSGTITLE);
            mFieldToConfusionMap.put(FIELD_MSGTYPE, FIELD_MSGTYPE);
            mFieldToConfusionMap.put(FIELD_NEWSTYPE, FIELD_NEWSTYPE);
            mFieldToConfusionMap.put(FIELD_POLICYDATA, FIELD_POLICYDATA);
            mFieldToConfusionMap.put(FIELD_READED, FIELD_READED);
            mConfusionToFieldMap.put(FIELD_BIRTHDATA, FIELD_BIRTHDATA);
            mConfusionToFieldMap.put(FIELD_CONTENTID, FIELD_CONTENTID);
            mConfusionToFieldMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE);
            mConfusionToFieldMap.put(FIELD_CREATETIME, FIELD_CREATETIME);
            mConfusionToFieldMap.put(FIELD_DEALDATA, FIELD_DEALDATA);
            mConfusionToFieldMap.put(FIELD_DETAILURL, FIELD_DETAILURL);
            mConfusionToFieldMap.put(FIELD_ICONURL, FIELD_ICONURL);
            mConfusionToFieldMap.put(FIELD_ID, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_MSGBOTTOMINFO, FIELD_MSGBOTTOMINFO);
            mConfusionToFieldMap.put(FIELD_MSGBRIEF, FIELD_MSGBRIEF);
            mConfusionToFieldMap.put(FIELD_MSGCONTENT, FIELD_MSGCONTENT);
            mConfusionToFieldMap.put(FIELD_MSGTITLE, FIELD_MSGTITLE);
            mConfusionToFieldMap.put(FIELD_MSGTYPE, FIELD_MSGTYPE);
            mConfusionToFieldMap.put(FIELD_NEWSTYPE, FIELD_NEWSTYPE);
            mConfusionToFieldMap.put(FIELD_POLICYDATA, FIELD_POLICYDATA);
            mConfusionToFieldMap.put(FIELD_READED, FIELD_READED);
            mFieldTypeMap.put(FIELD_BIRTHDATA, BirthNoticeMsg.class);
            mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
            mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_CREATETIME, Long.class);
            mFieldTypeMap.put(FIELD_DEALDATA, DealMsg.class);
            mFieldTypeMap.put(FIELD_DETAILURL, String.class);
            mFieldTypeMap.put(FIELD_ICONURL, String.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_MSGBOTTOMINFO, String.class);
            mFieldTypeMap.put(FIELD_MSGBRIEF, String.class);
            mFieldTypeMap.put(FIELD_MSGCONTENT, String.class);
            mFieldTypeMap.put(FIELD_MSGTITLE, String.class);
            mFieldTypeMap.put(FIELD_MSGTYPE, int.class);
            mFieldTypeMap.put(FIELD_NEWSTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_POLICYDATA, PolicyNoticeMsg.class);
            mFieldTypeMap.put(FIELD_READED, boolean.class);
        }
    }

    /**
     * True after any setter, merge or _setField since the last convertFrom; _setJSONObject leaves
     * it unchanged.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // ConvertUtils turns the value into its JSON form from its runtime class, using plain
            // field names.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure mChanged stays true and the observer is not notified.
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }
}
