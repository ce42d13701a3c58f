/*
 * Holds one customer-service evaluation record as a fastjson JSONObject and exposes its ten keys
 * through typed getters and setters. Static helpers read or write one key on any JSONObject and
 * convert the raw value through ConvertUtils. The instance getters call those helpers on the
 * backing object and keep the results in a per-instance cache. The instance setters write both the
 * cache and the JSON, set a changed flag and notify an optional observer. Constructors,
 * convertFrom, merge and clone move whole objects in and out, and static type and name tables are
 * built once on first use.
 */
package com.sollevia.bxs.model.customer;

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
 * Every field lives in mObj. A new instance starts with mObj null and gets an empty JSONObject on
 * the first instance setter, _setField, merge or _getAsObject call; the getters and toString never
 * create it.
 */
public class BXCustomerServiceEvaluate implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * 被评价客服账号
     */
    public final static String FIELD_CUSTOMERACCOUNTID = "customerAccountId", FIELD_CUSTOMERACCOUNTID_CONFUSION = "customerAccountId";

    /**
     * 被评价客服id
     */
    public final static String FIELD_CUSTOMERID = "customerId", FIELD_CUSTOMERID_CONFUSION = "customerId";

    /**
     * 客服评价内容
     */
    public final static String FIELD_EVALUATECONTENT = "evaluateContent", FIELD_EVALUATECONTENT_CONFUSION = "evaluateContent";

    /**
     * 客服评价等级
     */
    public final static String FIELD_EVALUATELEVEL = "evaluateLevel", FIELD_EVALUATELEVEL_CONFUSION = "evaluateLevel";

    /**
     * 评价标签
     */
    public final static String FIELD_EVALUATETAGS = "evaluateTags", FIELD_EVALUATETAGS_CONFUSION = "evaluateTags";

    /**
     * Key of the Integer field read by getFlag and written by setFlag. Like every key in this
     * class, its confusion name is the same string, so the two name maps translate it to itself.
     */
    public final static String FIELD_FLAG = "flag", FIELD_FLAG_CONFUSION = "flag";

    /**
     * id
     */
    public final static String FIELD_ID = "id", FIELD_ID_CONFUSION = "id";

    /**
     * 关联id
     */
    public final static String FIELD_IMRELATIONID = "imRelationId", FIELD_IMRELATIONID_CONFUSION = "imRelationId";

    /**
     * 奖励id
     */
    public final static String FIELD_REWARDID = "rewardId", FIELD_REWARDID_CONFUSION = "rewardId";

    /**
     * 客户id
     */
    public final static String FIELD_USERID = "userId", FIELD_USERID_CONFUSION = "userId";
    /**
     * Static name maps shared by all instances. They stay null until checkAndInitial runs, so any
     * code reading them calls checkAndInitial first.
     */
    private static HashMap<String, String> mConfusionToFieldMap, mFieldToConfusionMap;
    /**
     * Declared class per raw field name, returned by _getFieldType. A non-null value here is the
     * marker checkAndInitial uses to skip rebuilding all four maps.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Element classes for list fields. Only evaluateTags has an entry, so getEvaluateTagsObj
     * passes BXCustomerServiceEvaluateTag to ConvertUtils, while every other static reader passes
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * the object,store all field
     */
    protected JSONObject mObj;
    /**
     * Typed values already read or set, keyed by raw field name. The map is created lazily on the
     * first non-null value and never holds null, so a missing entry means the field was never read
     * or was last seen as null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Gets onChanged with the field name after each instance setter or successful _setField, and
     * with null after merge. clone and the constructors leave it unset.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by every instance setter, _setField and merge. convertFrom resets it to false for
     * any non-null argument, and _setJSONObject leaves it alone; read through hasChanged.
     */
    protected boolean mChanged;

    /**
     * Leaves mObj null, so every getter returns null and toString gives "{}" until data is set or
     * converted in.
     */
    public BXCustomerServiceEvaluate() {
    }

    public BXCustomerServiceEvaluate(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * Adopts obj directly unless deepCopy asks for a clone. A null obj makes convertFrom return
     * false, and the instance is still built, with mObj null and no error.
     */
    public BXCustomerServiceEvaluate(JSONObject obj, boolean confusion, boolean deepCopy) {
        this();
        convertFrom(obj, confusion, deepCopy);
    }

    public BXCustomerServiceEvaluate(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXCustomerServiceEvaluate(BaseInterface obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * For another instance of this class, deepCopy false makes both wrappers hold the same backing
     * JSONObject, so a key written through one appears in the other's JSON.
     */
    public BXCustomerServiceEvaluate(BaseInterface obj, boolean confusion, boolean deepCopy) {
        this();
        convertFrom(obj, confusion, deepCopy);
    }

    /**
     * Returns null for a null name, an unknown name or any field other than evaluateTags. For
     * evaluateTags it returns the one-element array holding the tag class.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fileName) {
        if (fileName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fileName);
    }

    /**
     * The early return sits inside the class lock, so a thread arriving during the first
     * initialisation waits for the whole block. It never sees mFieldTypeMap set while the other
     * maps are still empty.
     */
    private static void checkAndInitial() {

        synchronized (BXCustomerServiceEvaluate.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_CUSTOMERACCOUNTID, FIELD_CUSTOMERACCOUNTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CUSTOMERID, FIELD_CUSTOMERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EVALUATECONTENT, FIELD_EVALUATECONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EVALUATELEVEL, FIELD_EVALUATELEVEL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EVALUATETAGS, FIELD_EVALUATETAGS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FLAG, FIELD_FLAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMRELATIONID, FIELD_IMRELATIONID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REWARDID, FIELD_REWARDID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CUSTOMERACCOUNTID_CONFUSION, FIELD_CUSTOMERACCOUNTID);
            mConfusionToFieldMap.put(FIELD_CUSTOMERID_CONFUSION, FIELD_CUSTOMERID);
            mConfusionToFieldMap.put(FIELD_EVALUATECONTENT_CONFUSION, FIELD_EVALUATECONTENT);
            mConfusionToFieldMap.put(FIELD_EVALUATELEVEL_CONFUSION, FIELD_EVALUATELEVEL);
            mConfusionToFieldMap.put(FIELD_EVALUATETAGS_CONFUSION, FIELD_EVALUATETAGS);
            mConfusionToFieldMap.put(FIELD_FLAG_CONFUSION, FIELD_FLAG);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_IMRELATIONID_CONFUSION, FIELD_IMRELATIONID);
            mConfusionToFieldMap.put(FIELD_REWARDID_CONFUSION, FIELD_REWARDID);
            mConfusionToFieldMap.put(FIELD_USERID_CONFUSION, FIELD_USERID);
            mFieldTypeMap.put(FIELD_CUSTOMERACCOUNTID, String.class);
            mFieldTypeMap.put(FIELD_CUSTOMERID, Long.class);
            mFieldTypeMap.put(FIELD_EVALUATECONTENT, String.class);
            mFieldTypeMap.put(FIELD_EVALUATELEVEL, Integer.class);
            // Records only the raw List class. The element class comes from mGenricFieldTypeMap a
            // few lines below.
            mFieldTypeMap.put(FIELD_EVALUATETAGS, List.class);
            mFieldTypeMap.put(FIELD_FLAG, Integer.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_IMRELATIONID, Long.class);
            mFieldTypeMap.put(FIELD_REWARDID, String.class);
            mFieldTypeMap.put(FIELD_USERID, Long.class);
            mGenricFieldTypeMap.put(FIELD_EVALUATETAGS, new Class[]{BXCustomerServiceEvaluateTag.class});
        }
    }

    public static BXCustomerServiceEvaluate createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXCustomerServiceEvaluate createFrom(JSONObject obj, boolean confusion, boolean deepCopy) {
        return createFrom((Object) obj, confusion, deepCopy);
    }

    public static BXCustomerServiceEvaluate createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXCustomerServiceEvaluate createFrom(BaseInterface obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXCustomerServiceEvaluate createFrom(BaseInterface obj, boolean confusion, boolean deepCopy) {
        return createFrom((Object) obj, confusion, deepCopy);
    }

    /**
     * Unlike the constructors, this returns null when convertFrom rejects the input. That happens
     * for a null argument, a type that is not JSONObject, BaseInterface or String, and a String
     * not starting with "{". Example: createFrom("[1]", false, false) gives null.
     */
    public static BXCustomerServiceEvaluate createFrom(Object o, boolean confusion, boolean deepCopy) {
        BXCustomerServiceEvaluate ret = new BXCustomerServiceEvaluate();
        if (ret.convertFrom(o, confusion, deepCopy)) {
            return ret;
        } else {
            return null;
        }
    }

    /**
     * The text must begin exactly with "{", so " {}" with a leading space yields null. Text that
     * starts with "{" but is malformed reaches JSONObject.parseObject, and its exception is not
     * caught on this path.
     */
    public static BXCustomerServiceEvaluate createFrom(String o) {
        return createFrom((Object) o, false, false);
    }

    public static BXCustomerServiceEvaluate createFrom(String o, boolean confusion) {
        return createFrom((Object) o, confusion, false);
    }

    public static BXCustomerServiceEvaluate createFrom(String o, boolean confusion, boolean deepCopy) {
        return createFrom((Object) o, confusion, deepCopy);
    }

    /**
     * Returns null for a null wrapper, a wrapper whose JSON is null, or a missing key. The value
     * is read from the wrapper's JSON on every call and never from an instance cache.
     */
    public static String customerAccountIdFrom(RpcConvertInterface rpcObject) {
        String result = rpcObject == null ? null : getCustomerAccountIdObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    public static Long customerIdFrom(RpcConvertInterface rpcObject) {
        Long result = rpcObject == null ? null : getCustomerIdObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    public static String evaluateContentFrom(RpcConvertInterface rpcObject) {
        String result = rpcObject == null ? null : getEvaluateContentObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    public static Integer evaluateLevelFrom(RpcConvertInterface rpcObject) {
        Integer result = rpcObject == null ? null : getEvaluateLevelObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    public static List<BXCustomerServiceEvaluateTag> evaluateTagsFrom(RpcConvertInterface rpcObject) {
        List<BXCustomerServiceEvaluateTag> result = rpcObject == null ? null : getEvaluateTagsObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    public static Integer flagFrom(RpcConvertInterface rpcObject) {
        Integer result = rpcObject == null ? null : getFlagObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    /**
     * Gives the same value as getCustomerAccountIdObj on both branches, null included.
     */
    public static String getCustomerAccountId(JSONObject jsonObject) {
        String r = getCustomerAccountIdObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    /**
     * Converts the raw value under the key to String through ConvertUtils. A null object, a
     * missing key and a failed conversion all give null; the last case also prints a stack trace,
     * so callers cannot tell the three apart.
     */
    public static String getCustomerAccountIdObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_CUSTOMERACCOUNTID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getCustomerId(JSONObject jsonObject) {
        Long r = getCustomerIdObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static Long getCustomerIdObj(JSONObject jsonObject) {
        Long result = null;
        try {
            // The cast sits inside the try, so a returned object that is not a Long is caught as
            // well, printed and turned into null.
            result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_CUSTOMERID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getEvaluateContent(JSONObject jsonObject) {
        String r = getEvaluateContentObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static String getEvaluateContentObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_EVALUATECONTENT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getEvaluateLevel(JSONObject jsonObject) {
        Integer r = getEvaluateLevelObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static Integer getEvaluateLevelObj(JSONObject jsonObject) {
        Integer result = null;
        try {
            // Same pattern as the other readers: any conversion or cast failure ends in a printed
            // stack trace and a null result, never an exception to the caller.
            result = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_EVALUATELEVEL), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<BXCustomerServiceEvaluateTag> getEvaluateTags(JSONObject jsonObject) {
        List<BXCustomerServiceEvaluateTag> r = getEvaluateTagsObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static List<BXCustomerServiceEvaluateTag> getEvaluateTagsObj(JSONObject jsonObject) {
        List<BXCustomerServiceEvaluateTag> result = null;
        try {
            // The element class from the generic map lets ConvertUtils build tag objects from the
            // stored array. The cast to the typed list is unchecked, so element types are not
            // verified at runtime.
            result =
                    (List<BXCustomerServiceEvaluateTag>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_EVALUATETAGS), List.class, _getGenricFieldTypeStatic(FIELD_EVALUATETAGS), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getFlag(JSONObject jsonObject) {
        Integer r = getFlagObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static Integer getFlagObj(JSONObject jsonObject) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_FLAG), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getId(JSONObject jsonObject) {
        Long r = getIdObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static Long getIdObj(JSONObject jsonObject) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_ID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getImRelationId(JSONObject jsonObject) {
        Long r = getImRelationIdObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static Long getImRelationIdObj(JSONObject jsonObject) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_IMRELATIONID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getRewardId(JSONObject jsonObject) {
        String r = getRewardIdObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static String getRewardIdObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_REWARDID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getUserId(JSONObject jsonObject) {
        Long r = getUserIdObj(jsonObject);
        if (r == null) {
            return null;
        }
        return r;
    }

    public static Long getUserIdObj(JSONObject jsonObject) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_USERID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null-safe like the other *From helpers; reads the id key from the wrapper's current JSON.
     */
    public static Long idFrom(RpcConvertInterface rpcObject) {
        Long result = rpcObject == null ? null : getIdObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    public static Long imRelationIdFrom(RpcConvertInterface rpcObject) {
        Long result = rpcObject == null ? null : getImRelationIdObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    public static String rewardIdFrom(RpcConvertInterface rpcObject) {
        String result = rpcObject == null ? null : getRewardIdObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    /**
     * A null jsonObject is ignored silently. A null value deletes the key instead of storing a
     * JSON null, so the key disappears from toString output and later reads give null.
     */
    public static void setCustomerAccountId(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_CUSTOMERACCOUNTID);
            } else {
                jsonObject.put(FIELD_CUSTOMERACCOUNTID, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null Long is stored as its long value, boxed again on insertion. Any exception from
     * the put is printed and swallowed, so the caller gets no failure signal.
     */
    public static void setCustomerId(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_CUSTOMERID);
            } else {
                jsonObject.put(FIELD_CUSTOMERID, value == null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEvaluateContent(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_EVALUATECONTENT);
            } else {
                jsonObject.put(FIELD_EVALUATECONTENT, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEvaluateLevel(Integer value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_EVALUATELEVEL);
            } else {
                jsonObject.put(FIELD_EVALUATELEVEL, value == null ? null : value.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tag is stored as whatever its _getAsObject(false) returns. Null elements are kept as
     * null entries, so a list [tagA, null] becomes a two-element array.
     */
    public static void setEvaluateTags(List<BXCustomerServiceEvaluateTag> value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_EVALUATETAGS);
            } else {

                // A new JSONArray is built on each call. Adding to or removing from the caller's
                // list afterwards does not change this array.
                JSONArray result = value == null ? null : new JSONArray();
                if (value != null) {
                    for (BXCustomerServiceEvaluateTag o : value) {
                        result.add(o == null ? null : o._getAsObject(false));
                    }
                }
                jsonObject.put(FIELD_EVALUATETAGS, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFlag(Integer value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_FLAG);
            } else {
                jsonObject.put(FIELD_FLAG, value == null ? null : value.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setId(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_ID);
            } else {
                jsonObject.put(FIELD_ID, value == null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImRelationId(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_IMRELATIONID);
            } else {
                jsonObject.put(FIELD_IMRELATIONID, value == null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRewardId(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_REWARDID);
            } else {
                jsonObject.put(FIELD_REWARDID, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserId(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {

            if (value == null) {
                jsonObject.remove(FIELD_USERID);
            } else {
                jsonObject.put(FIELD_USERID, value == null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null-safe; reads userId from the wrapper's JSON, bypassing any cache the wrapper keeps.
     */
    public static Long userIdFrom(RpcConvertInterface rpcObject) {
        Long result = rpcObject == null ? null : getUserIdObj(rpcObject._getRpcJSONObject());
        if (result == null) {
            return null;
        }
        return result;
    }

    /**
     * Empties the cache but keeps the map. It is called whenever mObj is replaced or merged into,
     * so the next getter converts from the new content.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map, holding the ten raw names. It is a view of
     * that map rather than a copy.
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

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    /**
     * While _getDefalutField returns null, as it does in this class, this returns null without
     * looking at mObj. A subclass that names a default field gets that field's raw value converted
     * to Number.
     */
    @Override
    public Number _getAsNumber() {
        String defal = _getDefalutField();
        if (defal == null) {
            return null;
        }
        Number ret = null;
        try {
            ret = (Number) ConvertUtils.jsonObjectToObject(_getField(defal), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * A null mObj is replaced by a new empty JSONObject, so even this read leaves the instance
     * with backing data. Without deepCopy, callers receive mObj itself, and writes through it
     * bypass the value cache and mChanged. The confusion branch goes through toConfusionObject,
     * which here returns the same object or a clone and renames no key.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean deepCopy) {
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();
            return deepCopy ? mObj.clone() : mObj;
        }
        if (confusion) {
            ret = toConfusionObject(mObj, deepCopy);
        } else if (deepCopy) {
            ret = mObj.clone();
        }
        return ret;
    }

    /**
     * Like _getAsNumber, this depends on the default field and yields null while _getDefalutField
     * returns null.
     */
    @Override
    public String _getAsString() {
        String defal = _getDefalutField();
        if (defal == null) {
            return null;
        }
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(_getField(defal), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Every raw key maps to itself, so a known key comes back unchanged. An unknown key or null
     * gives null.
     */
    public String _getConfusionName(String raw) {
        checkAndInitial();

        String ret = mFieldToConfusionMap.get(raw);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored value as is, with no type conversion and no cache. A numeric field may
     * come back as whatever number class the JSON holds instead of the Long or Integer the typed
     * getter returns.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    /**
     * Returns null for a null or unknown name. evaluateTags gives List, and its element class is
     * available from _getGenricFieldType.
     */
    @Override
    public Class<?> _getFieldType(String fileName) {
        if (fileName == null) {
            return null;
        }
        checkAndInitial();

        return mFieldTypeMap.get(fileName);
    }

    /**
     * Returns null both for an absent entry and before the cache map exists.
     */
    protected Object _getFromCache(String fileName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fileName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Hands out the live backing object. Edits made through it are not seen by a getter whose
     * value is already cached, until _clearCache, _setJSONObject, convertFrom or merge clears that
     * entry.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Inverse of _getConfusionName. Since every name maps to itself, a known key is returned
     * unchanged and anything else gives null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();

        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same live object as _getRawJSONObject, exposed for RpcConvertInterface readers such as the static
     * *From methods.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Removes the field's cache entry instead of caching the new value, so the next typed getter
     * converts it again from mObj. mChanged is set before the conversion and stays true even when
     * a JSONException makes this return false; the observer hears only of successful writes. A
     * null value is stored as a JSON null under the key, whereas the typed setters remove the key.
     */
    @Override
    public boolean _setField(String fileName, Object fieldObject) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fileName, null);
        try {
            mObj.put(fileName, fieldObject == null ? null : ConvertUtils.objectToJSONObject(fieldObject, fieldObject.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fileName);
        }
        return true;
    }

    /**
     * Replaces the backing object without touching mChanged or notifying the observer. The value
     * cache is cleared, so the getters read the new object.
     */
    public BXCustomerServiceEvaluate _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry, so null results never occupy the cache. The map is created
     * only when there is a non-null value to store.
     */
    protected void _setToCache(String fileName, Object fieldObject) {
        if (mValueCache == null) {
            if (fieldObject == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (fieldObject != null) {
            mValueCache.put(fileName, fieldObject);
        } else {
            mValueCache.remove(fileName);
        }
    }

    /**
     * Lazily supplies an empty backing object. Every write path calls this first, so the static
     * setters never receive a null target from an instance setter.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Deep-copies mObj into a new instance with a fresh cache, no observer and mChanged false. If
     * mObj is null the copy also has mObj null, because convertFrom rejects null.
     */
    @Override
    public Object clone() {
        return new BXCustomerServiceEvaluate(mObj, false, true);
    }

    public BXCustomerServiceEvaluate cloneThis() {
        return (BXCustomerServiceEvaluate) clone();
    }

    /**
     * Confusion names equal raw names, so the object comes back unchanged and is cloned only when
     * deepCopy is set.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean deepCopy) {
        if (obj == null) {
            return obj;
        }
        return deepCopy ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object o) {
        return convertFrom(o, false, false);
    }

    @Override
    public boolean convertFrom(Object o, boolean confusion) {
        return convertFrom(o, confusion, false);
    }

    /**
     * A null argument returns false before any state changes. Any other argument resets mChanged,
     * even an unsupported type that then returns false with mObj and the cache untouched.
     */
    @Override
    public boolean convertFrom(Object o, boolean confusion, boolean deepCopy) {
        boolean ret = false;
        if (o == null) {
            return false;
        }
        mChanged = false;
        if (o instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) o;
            if (confusion) {
                obj = confusionToRawObject(obj, deepCopy);
            } else if (deepCopy) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
            ret = true;
        } else if (o instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) o)._getAsObject(false, deepCopy);
            ret = true;
        } else if (o instanceof String) {
            String obj = (String) o;
            // Only text starting with "{" is parsed. Other text leaves mObj and the cache
            // unchanged and returns false, though mChanged has already been reset.
            if (obj.startsWith("{")) {
                _clearCache();
                JSONObject value = JSONObject.parseObject(obj);
                if (confusion) {
                    value = confusionToRawObject(value, deepCopy);
                } else if (deepCopy) {
                    value = (JSONObject) value.clone();
                }
                mObj = value;
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Reads the source with confusion set and converts back with confusion, which, with the
     * identity name maps, shares the source's JSON. A null source makes the instance re-adopt its
     * own object: its cache is cleared, mChanged reset, and an empty object created if mObj was
     * null.
     */
    @Override
    public boolean convertFromSuper(BaseInterface o) {
        return convertFrom((o == null ? this : o)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface o) {
        return convertTo(o, false);
    }

    /**
     * Passes mObj itself, so deepCopy false lets a target that stores the object, as this class
     * does, share this JSON. When the target is this class and mObj is null, it returns false.
     */
    @Override
    public boolean convertTo(BaseInterface o, boolean deepCopy) {
        if (o == null) {
            return false;
        }
        return o.convertFrom(mObj, false, deepCopy);
    }

    /**
     * A cached value is returned without checking mObj, so a change made directly on the raw
     * object appears only after the cache is cleared. A null read is not cached and is retried
     * from mObj on every call.
     */
    public String getCustomerAccountId() {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_CUSTOMERACCOUNTID);
        if (result != null) {
            return result;
        }
        result = getCustomerAccountIdObj(mObj);
        _setToCache(FIELD_CUSTOMERACCOUNTID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public Long getCustomerId() {
        if (mObj == null) {
            return null;
        }
        // The cast holds because the only cache writes for this key are from setCustomerId and
        // this getter, each with a Long.
        Long result = (Long) _getFromCache(FIELD_CUSTOMERID);
        if (result != null) {
            return result;
        }
        result = getCustomerIdObj(mObj);
        _setToCache(FIELD_CUSTOMERID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public String getEvaluateContent() {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_EVALUATECONTENT);
        if (result != null) {
            return result;
        }
        result = getEvaluateContentObj(mObj);
        _setToCache(FIELD_EVALUATECONTENT, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public Integer getEvaluateLevel() {
        if (mObj == null) {
            return null;
        }
        Integer result = (Integer) _getFromCache(FIELD_EVALUATELEVEL);
        if (result != null) {
            return result;
        }
        result = getEvaluateLevelObj(mObj);
        _setToCache(FIELD_EVALUATELEVEL, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * May return the very list passed to setEvaluateTags, taken from the cache, instead of one
     * rebuilt from mObj.
     */
    public List<BXCustomerServiceEvaluateTag> getEvaluateTags() {
        if (mObj == null) {
            return null;
        }
        List<BXCustomerServiceEvaluateTag> result = (List<BXCustomerServiceEvaluateTag>) _getFromCache(FIELD_EVALUATETAGS);
        if (result != null) {
            return result;
        }
        result = getEvaluateTagsObj(mObj);
        _setToCache(FIELD_EVALUATETAGS, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public Integer getFlag() {
        if (mObj == null) {
            return null;
        }
        Integer result = (Integer) _getFromCache(FIELD_FLAG);
        if (result != null) {
            return result;
        }
        result = getFlagObj(mObj);
        _setToCache(FIELD_FLAG, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Reads through the same cache as the other getters; after convertFrom or _setJSONObject the
     * first call converts the id again from the new object.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        }
        Long result = (Long) _getFromCache(FIELD_ID);
        if (result != null) {
            return result;
        }
        result = getIdObj(mObj);
        _setToCache(FIELD_ID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public Long getImRelationId() {
        if (mObj == null) {
            return null;
        }
        Long result = (Long) _getFromCache(FIELD_IMRELATIONID);
        if (result != null) {
            return result;
        }
        result = getImRelationIdObj(mObj);
        _setToCache(FIELD_IMRELATIONID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public String getRewardId() {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache(FIELD_REWARDID);
        if (result != null) {
            return result;
        }
        result = getRewardIdObj(mObj);
        _setToCache(FIELD_REWARDID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public Long getUserId() {
        if (mObj == null) {
            return null;
        }
        Long result = (Long) _getFromCache(FIELD_USERID);
        if (result != null) {
            return result;
        }
        result = getUserIdObj(mObj);
        _setToCache(FIELD_USERID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * True after any instance setter, _setField or merge, even when the written value equals the
     * old one. It becomes false again only through convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of source into mObj, overwriting existing ones; values are shared,
     * not copied, and keys missing from source stay. The whole cache is cleared, and the observer
     * gets null as the field name. Example: mObj {id:1, flag:0} merged with {flag:2, userId:5}
     * becomes {id:1, flag:2, userId:5}. mChanged is already true if a JSONException makes this
     * return false.
     */
    public boolean merge(JSONObject source, boolean confusion) {
        if (source == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject sourceObj = confusion ? confusionToRawObject(source, false) : source;
            checkAndCreate();
            for (String k : sourceObj.keySet()) {
                mObj.put(k, sourceObj.get(k));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the source through _getAsObject(false). For a source of this class with null mObj,
     * that call gives the source an empty object; merging it adds no keys but still marks this
     * instance changed and notifies.
     */
    @Override
    public boolean merge(BaseInterface source) {
        if (source == null) {
            return false;
        }
        return merge((JSONObject) source._getAsObject(false), false);
    }

    /**
     * The argument goes into the cache before the JSON is written, and the observer is told last,
     * once both hold the value. A null argument removes both the cache entry and the key.
     */
    public void setCustomerAccountId(String customerAccountId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CUSTOMERACCOUNTID, customerAccountId);
        setCustomerAccountId(customerAccountId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CUSTOMERACCOUNTID);
        }
    }

    public void setCustomerId(Long customerId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CUSTOMERID, customerId);
        setCustomerId(customerId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CUSTOMERID);
        }
    }

    public void setEvaluateContent(String evaluateContent) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EVALUATECONTENT, evaluateContent);
        setEvaluateContent(evaluateContent, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EVALUATECONTENT);
        }
    }

    public void setEvaluateLevel(Integer evaluateLevel) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EVALUATELEVEL, evaluateLevel);
        setEvaluateLevel(evaluateLevel, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EVALUATELEVEL);
        }
    }

    /**
     * The cache keeps the caller's list while mObj gets a separate array built now. Editing the
     * list afterwards changes what getEvaluateTags returns, but not toString or _getAsJsonObject
     * output.
     */
    public void setEvaluateTags(List<BXCustomerServiceEvaluateTag> evaluateTags) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EVALUATETAGS, evaluateTags);
        setEvaluateTags(evaluateTags, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EVALUATETAGS);
        }
    }

    public void setFlag(Integer flag) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FLAG, flag);
        setFlag(flag, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FLAG);
        }
    }

    /**
     * Like the other setters, this notifies the observer even if the static setter printed and
     * swallowed an exception, because that setter never rethrows.
     */
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, id);
        setId(id, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    public void setImRelationId(Long imRelationId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMRELATIONID, imRelationId);
        setImRelationId(imRelationId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_IMRELATIONID);
        }
    }

    public void setRewardId(String rewardId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REWARDID, rewardId);
        setRewardId(rewardId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_REWARDID);
        }
    }

    public void setUserId(Long userId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERID, userId);
        setUserId(userId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERID);
        }
    }

    /**
     * With no renamed fields, returns obj itself, or a clone when deepCopy is set. Used by
     * _getAsObject when confusion is requested.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean deepCopy) {
        if (obj == null) {
            return obj;
        }
        return deepCopy ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Same text as toString, so an instance with no backing object gives "{}".
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Prints "{}" for a null mObj without creating one, unlike _getAsObject, so printing an
     * instance never changes its state.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
