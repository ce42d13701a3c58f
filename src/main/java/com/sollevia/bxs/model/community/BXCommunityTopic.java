/*
 * Wraps a fastjson JSONObject that holds a community topic record and gives typed, cached access
 * to its nine fields. Static get/set pairs read and write one key of any JSONObject through
 * ConvertUtils. The instance getters and setters call those static methods on the held object
 * mObj, with a per-instance value cache in front and an optional observer told after each write.
 * Data comes in through the constructors, createFrom or convertFrom, from a JSONObject, a JSON
 * string or another BaseInterface. It goes out through _getAsObject, convertTo, merge, clone and
 * toString. Lazily built static tables, shared by all instances, list the field names, their types
 * and a raw-to-confusion name mapping in which every name maps to itself.
 */
package com.sollevia.bxs.model.community;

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
 * 社区话题
 *
 */
public class BXCommunityTopic implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * 评论数量
     *
     * 类型:int
     *
     */

    public static final String FIELD_COMMENTCOUNT = "commentCount";
    /**
     * Each _CONFUSION constant holds the same string as its raw counterpart. So the two name
     * tables built in checkAndInitial map every field name to itself, and the conversion helpers
     * at the end keep keys as they are.
     */
    public static final String FIELD_COMMENTCOUNT_CONFUSION = "commentCount";
    /**
     * 评论时间
     *
     * 类型:Long
     *
     */

    public static final String FIELD_COMMENTTIME = "commentTime";
    public static final String FIELD_COMMENTTIME_CONFUSION = "commentTime";
    /**
     * 话题组id
     *
     * 类型:Long
     *
     */

    public static final String FIELD_GROUPID = "groupId";
    public static final String FIELD_GROUPID_CONFUSION = "groupId";
    /**
     * 话题组名称
     *
     * 类型:String
     *
     */

    public static final String FIELD_GROUPNAME = "groupName";
    public static final String FIELD_GROUPNAME_CONFUSION = "groupName";
    /**
     * 是否有图片
     *
     * 类型:boolean
     *
     */

    public static final String FIELD_HASPICTURE = "hasPicture";
    public static final String FIELD_HASPICTURE_CONFUSION = "hasPicture";
    /**
     * 点赞数量
     *
     * 类型:int
     *
     */

    public static final String FIELD_SUPPORTCOUNT = "supportCount";
    public static final String FIELD_SUPPORTCOUNT_CONFUSION = "supportCount";
    /**
     * 话题内容
     *
     * 类型:String
     *
     */

    public static final String FIELD_TOPICCONTENT = "topicContent";
    public static final String FIELD_TOPICCONTENT_CONFUSION = "topicContent";
    /**
     * 话题id
     *
     * 类型:Long
     *
     */

    public static final String FIELD_TOPICID = "topicId";
    public static final String FIELD_TOPICID_CONFUSION = "topicId";
    /**
     * 话题标题
     *
     * 类型:String
     *
     */

    public static final String FIELD_TOPICTITLE = "topicTitle";
    public static final String FIELD_TOPICTITLE_CONFUSION = "topicTitle";
    private static final boolean mHasConfusionField = false;
    /**
     * Static lookup tables shared by every instance. All four stay null until checkAndInitial
     * fills them, so each method that reads them calls checkAndInitial first. The generic type
     * table is created empty, so no field reports generic parameter types.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Builds the name and type tables once. The null check on mFieldTypeMap runs inside the class
     * lock, so a second caller waits for the first to finish and then returns instead of seeing
     * half-filled maps; every call still takes the lock. The type table records primitive int and
     * boolean for the count and picture fields and boxed Long for ids and time, matching which
     * getters fall back to 0 or false and which return null.
     */
    private static void checkAndInitial() {
        synchronized (BXCommunityTopic.class) {
            if (mFieldTypeMap != null)
                return;
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_COMMENTCOUNT , FIELD_COMMENTCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTTIME , FIELD_COMMENTTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_GROUPID , FIELD_GROUPID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_GROUPNAME , FIELD_GROUPNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HASPICTURE , FIELD_HASPICTURE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUPPORTCOUNT , FIELD_SUPPORTCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOPICCONTENT , FIELD_TOPICCONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOPICID , FIELD_TOPICID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOPICTITLE , FIELD_TOPICTITLE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_COMMENTCOUNT_CONFUSION, FIELD_COMMENTCOUNT);
            mConfusionToFieldMap.put(FIELD_COMMENTTIME_CONFUSION, FIELD_COMMENTTIME);
            mConfusionToFieldMap.put(FIELD_GROUPID_CONFUSION, FIELD_GROUPID);
            mConfusionToFieldMap.put(FIELD_GROUPNAME_CONFUSION, FIELD_GROUPNAME);
            mConfusionToFieldMap.put(FIELD_HASPICTURE_CONFUSION, FIELD_HASPICTURE);
            mConfusionToFieldMap.put(FIELD_SUPPORTCOUNT_CONFUSION, FIELD_SUPPORTCOUNT);
            mConfusionToFieldMap.put(FIELD_TOPICCONTENT_CONFUSION, FIELD_TOPICCONTENT);
            mConfusionToFieldMap.put(FIELD_TOPICID_CONFUSION, FIELD_TOPICID);
            mConfusionToFieldMap.put(FIELD_TOPICTITLE_CONFUSION, FIELD_TOPICTITLE);

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldTypeMap.put(FIELD_COMMENTCOUNT, int.class);
            mFieldTypeMap.put(FIELD_COMMENTTIME, Long.class);
            mFieldTypeMap.put(FIELD_GROUPID, Long.class);
            mFieldTypeMap.put(FIELD_GROUPNAME, String.class);
            mFieldTypeMap.put(FIELD_HASPICTURE, boolean.class);
            mFieldTypeMap.put(FIELD_SUPPORTCOUNT, int.class);
            mFieldTypeMap.put(FIELD_TOPICCONTENT, String.class);
            mFieldTypeMap.put(FIELD_TOPICID, Long.class);
            mFieldTypeMap.put(FIELD_TOPICTITLE, String.class);
        }
    }

    // ----------------------FieldGetterSetter----------------------
    public static int commentCountFrom(RpcConvertInterface obj) {
        // Reads through the source's RPC JSONObject, not through the source's cache. A null
        // source, or a missing or unconvertible value, gives 0, the same default as
        // getCommentCount.
        Integer ret = obj == null ? null : getCommentCountObj(obj._getRpcJSONObject());
        return ret != null ? ret : 0;
    }

    /**
     * Like the other boxed and String readers, a null source or absent key yields null rather than
     * a default value.
     */
    public static Long commentTimeFrom(RpcConvertInterface obj) {
        Long ret = obj == null ? null : getCommentTimeObj(obj._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Long groupIdFrom(RpcConvertInterface obj) {
        Long ret = obj == null ? null : getGroupIdObj(obj._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String groupNameFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getGroupNameObj(obj._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    /**
     * Falls back to false, so a missing key and a stored false look the same here; use
     * getHasPictureObj to see the null.
     */
    public static boolean hasPictureFrom(RpcConvertInterface obj) {
        Boolean ret = obj == null ? null : getHasPictureObj(obj._getRpcJSONObject());
        return ret != null ? ret : false;
    }

    public static int supportCountFrom(RpcConvertInterface obj) {
        Integer ret = obj == null ? null : getSupportCountObj(obj._getRpcJSONObject());
        return ret != null ? ret : 0;
    }

    public static String topicContentFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getTopicContentObj(obj._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Long topicIdFrom(RpcConvertInterface obj) {
        Long ret = obj == null ? null : getTopicIdObj(obj._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String topicTitleFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getTopicTitleObj(obj._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    /**
     * Static writers touch only the given JSONObject. They do not mark any wrapper changed, clear
     * its cache or notify an observer, so code holding a BXCommunityTopic over the same object
     * should use the instance setters. A null object is ignored, and primitive fields are written
     * on each call and never removed.
     */
    public static void setCommentCount(int value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_COMMENTCOUNT, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unboxes getCommentCountObj and turns a null result into 0.
     */
    public static int getCommentCount(JSONObject obj) {
        Integer ret = getCommentCountObj(obj);
        return ret != null ? ret : 0;
    }

    /**
     * Passes the stored value to ConvertUtils for conversion to Integer, or passes null when obj
     * is null. Any exception from the lookup or the conversion is printed and swallowed, so the
     * caller just sees null. For example, if the stored value cannot be converted, getCommentCount
     * then returns 0.
     */
    public static Integer getCommentCountObj(JSONObject obj) {
        Integer ret = null;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COMMENTCOUNT), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setCommentTime(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // A null time removes the key instead of storing a JSON null. After
            // setCommentTime(null, obj) the object has no commentTime entry and getCommentTimeObj
            // returns null. The same rule holds for every Long and String setter below.
            if (value == null) {
                obj.remove(FIELD_COMMENTTIME);
                return;
            }
            obj.put(FIELD_COMMENTTIME, value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long getCommentTime(JSONObject obj) {
        Long ret = getCommentTimeObj(obj);
        return ret != null ? ret : null;
    }

    /**
     * Same steps as getCommentCountObj, but converting to Long; failures are printed and become
     * null.
     */
    public static Long getCommentTimeObj(JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COMMENTTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setGroupId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_GROUPID);
                return;
            }
            obj.put(FIELD_GROUPID, value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long getGroupId(JSONObject obj) {
        Long ret = getGroupIdObj(obj);
        return ret != null ? ret : null;
    }

    public static Long getGroupIdObj(JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GROUPID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setGroupName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_GROUPNAME);
                return;
            }
            obj.put(FIELD_GROUPNAME, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getGroupName(JSONObject obj) {
        String ret = getGroupNameObj(obj);
        return ret != null ? ret : null;
    }

    public static String getGroupNameObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GROUPNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setHasPicture(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_HASPICTURE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the int getters, and unlike the Long and String getters, this one maps an absent or
     * unconvertible value to a default.
     */
    public static boolean getHasPicture(JSONObject obj) {
        Boolean ret = getHasPictureObj(obj);
        return ret != null ? ret : false;
    }

    public static Boolean getHasPictureObj(JSONObject obj) {
        Boolean ret = null;
        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASPICTURE), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setSupportCount(int value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_SUPPORTCOUNT, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getSupportCount(JSONObject obj) {
        Integer ret = getSupportCountObj(obj);
        return ret != null ? ret : 0;
    }

    public static Integer getSupportCountObj(JSONObject obj) {
        Integer ret = null;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SUPPORTCOUNT), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setTopicContent(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_TOPICCONTENT);
                return;
            }
            obj.put(FIELD_TOPICCONTENT, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTopicContent(JSONObject obj) {
        String ret = getTopicContentObj(obj);
        return ret != null ? ret : null;
    }

    public static String getTopicContentObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOPICCONTENT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setTopicId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_TOPICID);
                return;
            }
            obj.put(FIELD_TOPICID, value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long getTopicId(JSONObject obj) {
        Long ret = getTopicIdObj(obj);
        return ret != null ? ret : null;
    }

    public static Long getTopicIdObj(JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOPICID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setTopicTitle(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_TOPICTITLE);
                return;
            }
            obj.put(FIELD_TOPICTITLE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTopicTitle(JSONObject obj) {
        String ret = getTopicTitleObj(obj);
        return ret != null ? ret : null;
    }

    public static String getTopicTitleObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOPICTITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads the generic type table, which checkAndInitial creates empty. With the shown tables
     * this returns null for every field name, and for a null name it returns before initialising
     * anything.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * mObj is the backing record that every instance getter and setter works on; it may stay null
     * until a write or _getAsObject creates it. mChanged turns true on local writes and false when
     * convertFrom gets a non-null source. mValueCache holds converted field values and is created
     * only when the first non-null value is stored.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    protected boolean mChanged;
    private ConcurrentHashMap<String, Object> mValueCache = null;

    // ----------------------Methods----------------------
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns the key set of the shared static table: a live view over the nine raw names, common
     * to all instances. Callers must not remove entries from it.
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
     * The boolean goes into the needClone slot of _getAsObject, while confusionObject there is
     * fixed at false. True returns a clone of the raw object; false returns the held object
     * itself.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confusionObject) {
        return (JSONObject) _getAsObject(false, confusionObject);
    }

    /**
     * Reads the default field as a Number. _getDefalutField returns null in this class, so this
     * method returns null before any conversion, and so does _getAsString.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        Number result = null;
        try {
            result = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusionObject) {
        return _getAsObject(confusionObject, false);
    }

    /**
     * With no backing object, an empty JSONObject is created and kept, so when needClone is false
     * later writes through this wrapper land in the object just returned. Otherwise the held
     * object is returned as is, cloned, or passed through toConfusionObject, which keeps the same
     * keys under the identity name tables.
     */
    @Override
    public Object _getAsObject(boolean confusionObject, boolean needClone) {
        if (mObj == null) {
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }
        if (!confusionObject)
            return needClone ? mObj.clone() : mObj;
        return toConfusionObject(mObj, needClone);
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps a raw field name to its confusion name through the shared table. Unknown or null names
     * give null, and each known name maps to itself; for example, topicId gives topicId.
     * _getRawName does the reverse lookup with the same outcome.
     */
    public String _getConfusionName(String rawFieldName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawFieldName);
        return ret != null ? ret : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value unconverted, in whatever form it was put, while the typed
     * getters go through ConvertUtils. Returns null when there is no backing object.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null)
            return null;
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null both for an uncached field and before anything has been cached; the typed
     * getters treat either case as a miss.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the held object itself, as _getRpcJSONObject does. Edits made through it skip the
     * value cache, mChanged and the observer, so cached getters may still return the earlier
     * values.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionFieldName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionFieldName);
        return ret != null ? ret : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Generic write path. It drops the field's cached value instead of caching the new one, so the
     * next typed getter reads and converts from mObj again. A JSONException from the conversion
     * leaves mChanged true but returns false and skips the observer; other exceptions propagate.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        boolean result = false;
        try {
            // A null value clears the field.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
            result = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mObserver != null && result)
            mObserver.onChanged(field);
        return result;
    }

    public BXCommunityTopic _setJSONObject(JSONObject obj) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        // mChanged keeps its value, unlike convertFrom which resets it, and the given object is
        // held by reference.
        mObj = obj;
        return this;
    }

    /**
     * The observer belongs to this instance alone: clone and convertFrom do not carry it over.
     * Pass null to stop notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null value removes the entry instead, and the
     * map is not created until the first non-null value arrives. For example, getTopicId on an
     * object without topicId caches nothing, so each call reads mObj again.
     */
    protected void _setToCache(String fieldName, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null)
            mValueCache.put(fieldName, value);
        else
            mValueCache.remove(fieldName);
    }

    /**
     * Lazily creates the empty backing object. Each instance write path calls it first, so the
     * static setters, which ignore a null object, always get a target.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    public BXCommunityTopic() {}

    public BXCommunityTopic(JSONObject obj, boolean confusionObject) {
        this(obj, confusionObject, false);
    }

    /**
     * Delegates to convertFrom. If that fails, for example because obj is null, the instance still
     * exists with no backing object; createFrom returns null in the same case.
     */
    public BXCommunityTopic(JSONObject obj, boolean confusionObject, boolean needClone) {
        this();
        convertFrom(obj, confusionObject, needClone);
    }

    public BXCommunityTopic(BaseInterface obj) {
        this(obj, false);
    }

    public BXCommunityTopic(BaseInterface obj, boolean confusionObject) {
        this(obj, confusionObject, false);
    }

    public BXCommunityTopic(BaseInterface obj, boolean confusionObject, boolean needClone) {
        this();
        convertFrom(obj, confusionObject, needClone);
    }

    public static BXCommunityTopic createFrom(JSONObject obj, boolean confusionObject) {
        return createFrom((Object) obj, confusionObject, false);
    }

    public static BXCommunityTopic createFrom(JSONObject obj, boolean confusionObject, boolean needClone) {
        return createFrom((Object) obj, confusionObject, needClone);
    }

    public static BXCommunityTopic createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXCommunityTopic createFrom(BaseInterface obj, boolean confusionObject) {
        return createFrom((Object) obj, confusionObject, false);
    }

    public static BXCommunityTopic createFrom(BaseInterface obj, boolean confusionObject, boolean needClone) {
        return createFrom((Object) obj, confusionObject, needClone);
    }

    /**
     * All createFrom overloads end here. It returns null whenever convertFrom rejects the input: a
     * null source, a type other than JSONObject, BaseInterface or String, or a string not starting
     * with {, such as " {}" with a leading space.
     */
    public static BXCommunityTopic createFrom(Object obj, boolean confusionObject, boolean needClone) {
        BXCommunityTopic ret = new BXCommunityTopic();
        if (ret.convertFrom(obj, confusionObject, needClone))
            return ret;
        return null;
    }

    public static BXCommunityTopic createFrom(String jsonStr) {
        return createFrom((Object) jsonStr, false, false);
    }

    public static BXCommunityTopic createFrom(String jsonStr, boolean confusionObject) {
        return createFrom((Object) jsonStr, confusionObject, false);
    }

    public static BXCommunityTopic createFrom(String jsonStr, boolean confusionObject, boolean needClone) {
        return createFrom((Object) jsonStr, confusionObject, needClone);
    }

    /**
     * Builds a new wrapper over a clone of the backing object, with an empty cache, mChanged false
     * and no observer. If mObj is null, convertFrom rejects it and the clone has no backing object
     * either.
     */
    @Override
    public Object clone() {
        return new BXCommunityTopic(mObj, false, true);
    }

    public BXCommunityTopic cloneThis() {
        return (BXCommunityTopic) clone();
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusionObject) {
        return convertFrom(obj, confusionObject, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusionObject, boolean needClone) {
        if (obj == null)
            return false;
        // mChanged is reset for any non-null source, even one the method then rejects and leaves
        // mObj untouched.
        mChanged = false;
        // Only the JSONObject branch and the String branch honour confusionObject. A
        // BaseInterface source is always read in raw form.
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) obj;
            // confusionToRawObject keeps the keys and clones only when needClone is set. So under
            // the identity name tables both branches give the same content.
            if (confusionObject)
                mObj = confusionToRawObject(jsonObj, needClone);
            else
                mObj = needClone ? (JSONObject) jsonObj.clone() : jsonObj;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // For a BXCommunityTopic source, this takes that object's raw JSONObject and clones it
            // only when needClone is set. By default the two wrappers then share one record.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);
            return true;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Only strings whose first character is { are parsed; anything else, including a JSON
            // array or leading whitespace, falls through to false. A malformed string that starts
            // with { makes JSONObject.parseObject throw, and this method does not catch that.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject json = JSONObject.parseObject(str);
                if (confusionObject)
                    mObj = confusionToRawObject(json, needClone);
                else
                    mObj = needClone ? (JSONObject) json.clone() : json;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the source's object in confusion form and reads it back with confusionObject true.
     * With a null argument the wrapper rereads its own object: mObj stays the same JSONObject, the
     * cache is cleared and mChanged is reset.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface container) {
        return convertTo(container, false);
    }

    /**
     * Hands mObj to the container's convertFrom, with needSubType as the third argument. For a
     * BXCommunityTopic container that argument is needClone, so false shares this object and true
     * gives the container its own clone.
     */
    @Override
    public boolean convertTo(BaseInterface container, boolean needSubType) {
        if (container == null)
            return false;
        return container.convertFrom(mObj, false, needSubType);
    }

    /**
     * Cached read: a hit returns the cached Integer, a miss converts from mObj and caches the
     * result. With {commentCount:5}, the first call converts and caches 5, and later calls return
     * 5 from the cache. With no commentCount key nothing is cached and each call returns 0. The
     * other typed getters follow the same steps.
     */
    public int getCommentCount() {
        if (mObj == null)
            return 0;
        Integer ret = (Integer) _getFromCache(FIELD_COMMENTCOUNT);
        if (ret != null)
            return ret;

        ret = getCommentCountObj(mObj);
        _setToCache(FIELD_COMMENTCOUNT, ret);

        return ret != null ? ret : 0;
    }

    /**
     * Returns null, not a default, when there is no backing object or no convertible value.
     */
    public Long getCommentTime() {
        if (mObj == null)
            return null;
        Long ret = (Long) _getFromCache(FIELD_COMMENTTIME);
        if (ret != null)
            return ret;

        ret = getCommentTimeObj(mObj);
        _setToCache(FIELD_COMMENTTIME, ret);

        return ret != null ? ret : null;
    }

    public Long getGroupId() {
        if (mObj == null)
            return null;
        Long ret = (Long) _getFromCache(FIELD_GROUPID);
        if (ret != null)
            return ret;

        ret = getGroupIdObj(mObj);
        _setToCache(FIELD_GROUPID, ret);

        return ret != null ? ret : null;
    }

    public String getGroupName() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_GROUPNAME);
        if (ret != null)
            return ret;

        ret = getGroupNameObj(mObj);
        _setToCache(FIELD_GROUPNAME, ret);

        return ret != null ? ret : null;
    }

    /**
     * A cached false is a non-null Boolean, so it counts as a hit like any other value.
     */
    public boolean getHasPicture() {
        if (mObj == null)
            return false;
        Boolean ret = (Boolean) _getFromCache(FIELD_HASPICTURE);
        if (ret != null)
            return ret;

        ret = getHasPictureObj(mObj);
        _setToCache(FIELD_HASPICTURE, ret);

        return ret != null ? ret : false;
    }

    public int getSupportCount() {
        if (mObj == null)
            return 0;
        Integer ret = (Integer) _getFromCache(FIELD_SUPPORTCOUNT);
        if (ret != null)
            return ret;

        ret = getSupportCountObj(mObj);
        _setToCache(FIELD_SUPPORTCOUNT, ret);

        return ret != null ? ret : 0;
    }

    public String getTopicContent() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_TOPICCONTENT);
        if (ret != null)
            return ret;

        ret = getTopicContentObj(mObj);
        _setToCache(FIELD_TOPICCONTENT, ret);

        return ret != null ? ret : null;
    }

    public Long getTopicId() {
        if (mObj == null)
            return null;
        Long ret = (Long) _getFromCache(FIELD_TOPICID);
        if (ret != null)
            return ret;

        ret = getTopicIdObj(mObj);
        _setToCache(FIELD_TOPICID, ret);

        return ret != null ? ret : null;
    }

    public String getTopicTitle() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_TOPICTITLE);
        if (ret != null)
            return ret;

        ret = getTopicTitleObj(mObj);
        _setToCache(FIELD_TOPICTITLE, ret);

        return ret != null ? ret : null;
    }

    /**
     * True after any instance setter, _setField or a merge with a non-null source. False after
     * construction, after clone and after convertFrom gets a non-null source. _setJSONObject and
     * the static setters leave it as it is.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies every key of obj into mObj, overwriting existing entries and keeping keys that obj
     * lacks. For example, mObj {topicId:1, groupName:"a"} merged with {groupName:"b"} gives
     * {topicId:1, groupName:"b"}. Values are stored as given, without ConvertUtils, and the cache
     * is cleared first so getters see the merged values. The observer gets a single
     * onChanged(null) call, not one per key; a null obj returns false and leaves mChanged as it
     * was.
     */
    public boolean merge(JSONObject obj, boolean confusionObject) {
        if (obj == null)
            return false;
        mChanged = true;
        try {
            _clearCache();
            if (confusionObject)
                obj = confusionToRawObject(obj, false);
            checkAndCreate();
            for (String key : obj.keySet())
                mObj.put(key, obj.get(key));
            if (mObserver != null)
                mObserver.onChanged(null);

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Merges the container's object, read with confusionObject false, key by key into this one; a
     * null container returns false.
     */
    @Override
    public boolean merge(BaseInterface container) {
        if (container == null)
            return false;
        return merge((JSONObject) container._getAsObject(false), false);
    }

    /**
     * Instance setters put the new value in the cache before writing mObj, so a getter called
     * right after returns it without conversion; a null boxed value removes both the cache entry
     * and the key. The observer is called after the write with the field's raw name, even when the
     * value did not change.
     */
    public void setCommentCount(int value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMENTCOUNT, value);
        setCommentCount(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_COMMENTCOUNT);
    }

    public void setCommentTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMENTTIME, value);
        setCommentTime(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_COMMENTTIME);
    }

    public void setGroupId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GROUPID, value);
        setGroupId(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_GROUPID);
    }

    public void setGroupName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GROUPNAME, value);
        setGroupName(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_GROUPNAME);
    }

    public void setHasPicture(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HASPICTURE, value);
        setHasPicture(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_HASPICTURE);
    }

    public void setSupportCount(int value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUPPORTCOUNT, value);
        setSupportCount(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_SUPPORTCOUNT);
    }

    public void setTopicContent(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOPICCONTENT, value);
        setTopicContent(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TOPICCONTENT);
    }

    public void setTopicId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOPICID, value);
        setTopicId(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TOPICID);
    }

    public void setTopicTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOPICTITLE, value);
        setTopicTitle(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TOPICTITLE);
    }

    /**
     * Gives the same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Renames no keys: it returns obj itself, or a clone when needClone is set, which matches the
     * identity name tables. A null input returns null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
        if (obj == null)
            return obj;
        JSONObject ret = needClone ? (JSONObject) obj.clone() : obj;
        return ret;
    }

    /**
     * Mirror of confusionToRawObject: it returns obj or its clone with the same keys, and null for
     * null.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
        if (obj == null)
            return obj;
        JSONObject ret = needClone ? (JSONObject) obj.clone() : obj;
        return ret;
    }
    /**
     * An instance without a backing object prints as {}, the same text an empty JSONObject gives,
     * so the output cannot tell the two apart.
     */
    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }

}
