/*
 * Wraps a fastjson JSONObject that holds seven String fields and one Long field, and gives typed
 * reads and writes over it. Static getX and setX helpers work on any JSONObject. The instance
 * getters call them on mObj and keep each result in a per-instance value cache. The instance
 * setters update that cache, write through the static setter, set mChanged and notify the
 * observer. The constructors, createFrom factories and convertFrom fill mObj from a JSONObject,
 * another BaseInterface or a JSON string, clearing the cache first, while the static name and type
 * tables are built once, lazily, under a class lock.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * mObj is the only real store of values; the value cache only mirrors what was read or written
 * through the typed accessors of this class.
 */
public class BXMeetingTrainingRank implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each FIELD_ constant is the JSON key used in mObj, and its paired _CONFUSION constant holds
     * the same text.
     */
    public static final String FIELD_DEPARTMENT = "department";
    public static final String FIELD_DEPARTMENT_CONFUSION = "department";
    public static final String FIELD_LOGOIMG = "logoImg";
    public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
    public static final String FIELD_MONTHSTUDYTIME = "monthStudyTime";
    public static final String FIELD_MONTHSTUDYTIME_CONFUSION = "monthStudyTime";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_RANKING = "ranking";
    public static final String FIELD_RANKINGPIC = "rankingPic";
    public static final String FIELD_RANKINGPIC_CONFUSION = "rankingPic";
    public static final String FIELD_RANKING_CONFUSION = "ranking";
    public static final String FIELD_TOTALTIME = "totalTime";
    public static final String FIELD_TOTALTIME_CONFUSION = "totalTime";
    public static final String FIELD_USERST = "userSt";
    public static final String FIELD_USERST_CONFUSION = "userSt";
    /**
     * The four static tables start null and are filled once by checkAndInitial, which each reader
     * of them calls first.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Gets no entries in checkAndInitial, so lookups in it give null for every field name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static final boolean mHasConfusionField = false;
    /**
     * Set true by each setter, _setField and merge; set back to false only by convertFrom when its
     * input is non-null.
     */
    protected boolean mChanged;
    /**
     * Stays null until something assigns or creates it. While it is null, getters return null and
     * toString returns "{}", but setters, _setField, merge and _getAsObject first create an empty
     * JSONObject.
     */
    protected JSONObject mObj;
    /**
     * Receives the field name after each single-field write, and null after a merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily by _setToCache on the first non-null value. ConcurrentHashMap rejects null
     * values, which is why null results are removed from it rather than stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache;

    /**
     * Delegates with copy false, so the instance keeps the caller's JSONObject itself, and later
     * writes go into that same object.
     */
    public BXMeetingTrainingRank(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
     */
    public BXMeetingTrainingRank() {
        super();
        this.mValueCache = null;
    }

    /**
     * this() runs first so the cache is null before convertFrom. A null obj leaves mObj null
     * because convertFrom returns false, and since that result is dropped, only createFrom can
     * report a rejected input.
     */
    public BXMeetingTrainingRank(JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }

    public BXMeetingTrainingRank(BaseInterface model) {
        this(model, false, false);
    }

    public BXMeetingTrainingRank(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    /**
     * Takes model's JSON through model._getAsObject(false, copy). For a model of this class with
     * copy false, both instances share one JSONObject, because _getAsObject hands back mObj
     * uncloned.
     */
    public BXMeetingTrainingRank(BaseInterface model, boolean confusion, boolean copy) {
        this();
        convertFrom(model, confusion, copy);
    }

    /**
     * Because mGenricFieldTypeMap is never filled, the result is null for every name, known or
     * not.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    // Field names are not obfuscated, so raw and confusion names map to themselves.
    private static void checkAndInitial() {
        // Each call takes the class lock, even after setup, so a second thread waits rather than
        // seeing half-filled maps; a non-null mFieldTypeMap marks setup as done.
        synchronized (BXMeetingTrainingRank.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put("department", "department");
            mFieldToConfusionMap.put("logoImg", "logoImg");
            mFieldToConfusionMap.put(FIELD_MONTHSTUDYTIME, FIELD_MONTHSTUDYTIME_CONFUSION);
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("ranking", "ranking");
            mFieldToConfusionMap.put(FIELD_RANKINGPIC, FIELD_RANKINGPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOTALTIME, FIELD_TOTALTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERST, FIELD_USERST_CONFUSION);
            mConfusionToFieldMap.put("department", "department");
            mConfusionToFieldMap.put("logoImg", "logoImg");
            mConfusionToFieldMap.put(FIELD_MONTHSTUDYTIME, FIELD_MONTHSTUDYTIME);
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("ranking", "ranking");
            mConfusionToFieldMap.put(FIELD_RANKINGPIC, FIELD_RANKINGPIC);
            mConfusionToFieldMap.put(FIELD_TOTALTIME, FIELD_TOTALTIME);
            mConfusionToFieldMap.put(FIELD_USERST, FIELD_USERST);
            // Seven fields map to String and userSt to Long, matching the target types that the
            // typed getters pass to ConvertUtils.
            mFieldTypeMap.put("department", String.class);
            mFieldTypeMap.put("logoImg", String.class);
            mFieldTypeMap.put(FIELD_MONTHSTUDYTIME, String.class);
            mFieldTypeMap.put("name", String.class);
            mFieldTypeMap.put("ranking", String.class);
            mFieldTypeMap.put(FIELD_RANKINGPIC, String.class);
            mFieldTypeMap.put(FIELD_TOTALTIME, String.class);
            mFieldTypeMap.put(FIELD_USERST, Long.class);
        }
    }

    public static BXMeetingTrainingRank createFrom(JSONObject obj, boolean confusion) {
        return (BXMeetingTrainingRank) createFrom((Object) obj, confusion, false);
    }

    public static BXMeetingTrainingRank createFrom(JSONObject o, boolean confusion, boolean copy) {
        // The cast to Object is what routes this call to the dispatcher below; without it,
        // overload resolution would pick this same JSONObject method and recurse without end. The
        // other typed overloads cast for the same reason.
        return (BXMeetingTrainingRank) createFrom((Object) o, confusion, copy);
    }

    public static BXMeetingTrainingRank createFrom(BaseInterface model) {
        return (BXMeetingTrainingRank) createFrom((Object) model, false, false);
    }

    public static BXMeetingTrainingRank createFrom(BaseInterface model, boolean confusion) {
        return (BXMeetingTrainingRank) createFrom((Object) model, confusion, false);
    }

    public static BXMeetingTrainingRank createFrom(BaseInterface model, boolean confusion, boolean copy) {
        return (BXMeetingTrainingRank) createFrom((Object) model, confusion, copy);
    }

    /**
     * Returns null when convertFrom rejects the input: a null value, a type that is not a
     * JSONObject, BaseInterface or String, or a string that does not start with "{".
     */
    public static BXMeetingTrainingRank createFrom(Object o, boolean confusion, boolean copy) {
        BXMeetingTrainingRank instance = new BXMeetingTrainingRank();
        if (instance.convertFrom(o, confusion, copy)) {
            return instance;
        }
        return null;
    }

    public static BXMeetingTrainingRank createFrom(String obj) {
        return (BXMeetingTrainingRank) createFrom((Object) obj, false, false);
    }

    public static BXMeetingTrainingRank createFrom(String str, boolean confusion) {
        return (BXMeetingTrainingRank) createFrom((Object) str, confusion, false);
    }

    public static BXMeetingTrainingRank createFrom(String str, boolean confusion, boolean copy) {
        return (BXMeetingTrainingRank) createFrom((Object) str, confusion, copy);
    }

    /**
     * Reads straight from rpcObject's JSON through _getRpcJSONObject, so any value cached inside
     * that object is not consulted. A null rpcObject gives null without any read, and each xFrom
     * method below works the same way.
     */
    public static String departmentFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getDepartmentObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Returns whatever getDepartmentObj yields, null included; the same holds for every getX and
     * getXObj pair below.
     */
    public static String getDepartment(JSONObject obj) {
        String obj2 = getDepartmentObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    /**
     * A null obj passes null to ConvertUtils instead of calling get. Any exception from the lookup
     * or conversion is printed and becomes null, so a caller cannot tell a missing key from a
     * value that failed to convert. Every getXObj below follows this pattern.
     */
    public static String getDepartmentObj(JSONObject obj) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("department"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getLogoImg(JSONObject obj) {
        String obj2 = getLogoImgObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    public static String getLogoImgObj(JSONObject obj) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("logoImg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getMonthStudyTime(JSONObject obj) {
        String obj2 = getMonthStudyTimeObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    public static String getMonthStudyTimeObj(JSONObject obj) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MONTHSTUDYTIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getName(JSONObject obj) {
        String obj2 = getNameObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    public static String getNameObj(JSONObject obj) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("name"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getRanking(JSONObject obj) {
        String obj2 = getRankingObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    public static String getRankingObj(JSONObject obj) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("ranking"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getRankingPic(JSONObject obj) {
        String obj2 = getRankingPicObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    public static String getRankingPicObj(JSONObject obj) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RANKINGPIC), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getTotalTime(JSONObject obj) {
        String obj2 = getTotalTimeObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    public static String getTotalTimeObj(JSONObject obj) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOTALTIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static Long getUserSt(JSONObject obj) {
        Long obj2 = getUserStObj(obj);
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    /**
     * Same as the String readers but converting to Long; a ClassCastException from the cast is
     * caught like any other exception and becomes null.
     */
    public static Long getUserStObj(JSONObject obj) {
        Long obj2;
        try {
            obj2 = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_USERST), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            obj2 = null;
        }
        return obj2;
    }

    public static String logoImgFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getLogoImgObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String monthStudyTimeFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getMonthStudyTimeObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String nameFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getNameObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String rankingFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getRankingObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String rankingPicFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getRankingPicObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * A null str removes the key instead of storing a JSON null, and a null obj makes the call do
     * nothing. Exceptions are printed, not thrown, and every static setter below follows this
     * pattern.
     */
    public static void setDepartment(String str, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (str == null) {
                obj.remove("department");
                return;
            }
            obj.put("department", (Object) str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogoImg(String str, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (str == null) {
                obj.remove("logoImg");
                return;
            }
            obj.put("logoImg", (Object) str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMonthStudyTime(String str, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (str == null) {
                obj.remove(FIELD_MONTHSTUDYTIME);
                return;
            }
            obj.put(FIELD_MONTHSTUDYTIME, (Object) str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setName(String str, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (str == null) {
                obj.remove("name");
                return;
            }
            obj.put("name", (Object) str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRanking(String str, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (str == null) {
                obj.remove("ranking");
                return;
            }
            obj.put("ranking", (Object) str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRankingPic(String str, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (str == null) {
                obj.remove(FIELD_RANKINGPIC);
                return;
            }
            obj.put(FIELD_RANKINGPIC, (Object) str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTotalTime(String str, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (str == null) {
                obj.remove(FIELD_TOTALTIME);
                return;
            }
            obj.put(FIELD_TOTALTIME, (Object) str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same removal rule as the String setters; a non-null value is stored as a Long under the
     * userSt key.
     */
    public static void setUserSt(Long l, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (l == null) {
                obj.remove(FIELD_USERST);
                return;
            }
            obj.put(FIELD_USERST, (Object) (l == null ? null : Long.valueOf(l.longValue())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String totalTimeFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getTotalTimeObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Same as the String xFrom readers, typed as Long.
     */
    public static Long userStFrom(RpcConvertInterface rpcObject) {
        Long value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = getUserStObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Does nothing while the cache has never been created.
     */
    protected void _clearCache() {
        ConcurrentHashMap<String, Object> concurrentHashMap = this.mValueCache;
        if (concurrentHashMap != null) {
            concurrentHashMap.clear();
        }
    }

    /**
     * Returns the key set of the shared static map itself, not a copy, so its eight names are
     * live, and removing one would change the map for every instance.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * Passes its flag as the copy argument and false as confusion, so true yields a clone of mObj
     * and false yields mObj itself.
     */
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    /**
     * _getDefalutField returns null here, so this returns null unless a subclass overrides that
     * method. When a field is named, its raw value is converted to Number, and a failure is
     * printed and gives null.
     */
    public Number _getAsNumber() {
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            Object field = _getField(defalutField);
            return (Number) ConvertUtils.jsonObjectToObject(field, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * Unlike _getAsJsonObject, this passes its flag as confusion, with copy false.
     */
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * With no JSON yet, an empty JSONObject is created and stored, so this read leaves mObj
     * non-null, and the confusion flag is then ignored. That is harmless here because confusion
     * names equal raw names. A caller given mObj uncloned holds the live object, and edits made
     * through it bypass the cache and the observer.
     */
    public Object _getAsObject(boolean confusion, boolean copy) {
        JSONObject obj = this.mObj;
        if (obj == null) {
            checkAndCreate();
            return copy ? this.mObj.clone() : this.mObj;
        } else if (!confusion) {
            return copy ? obj.clone() : obj;
        } else {
            return toConfusionObject(obj, copy);
        }
    }

    /**
     * Follows the same path as _getAsNumber but converts to String.
     */
    public String _getAsString() {
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            Object field = _getField(defalutField);
            return (String) ConvertUtils.jsonObjectToObject(field, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or unknown name gives null; _getRawName below behaves the same in reverse.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(fieldName);
        if (name != null) {
            return name;
        }
        return null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw stored value with no conversion and no cache; a missing key or a null mObj
     * gives null.
     */
    public Object _getField(String field) {
        JSONObject obj = this.mObj;
        if (obj == null) {
            return null;
        }
        return obj.get(field);
    }

    /**
     * String for seven fields, Long for userSt, and null for a null or unknown name.
     */
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * A null result means either no cached entry or no cache yet; callers then parse from mObj.
     */
    protected Object _getFromCache(String field) {
        ConcurrentHashMap<String, Object> concurrentHashMap = this.mValueCache;
        if (concurrentHashMap == null) {
            return null;
        }
        return concurrentHashMap.get(field);
    }

    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        if (name != null) {
            return name;
        }
        return null;
    }

    /**
     * Both this and _getRawJSONObject return the live mObj, possibly null, without creating it;
     * the static xFrom readers go through this one.
     */
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    /**
     * A null value clears the field. The cache entry is dropped before the write so the next typed
     * getter parses the new value. mChanged is set even when the put fails.
     */
    public boolean _setField(String field, Object value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // A non-null value is converted with ConvertUtils.objectToJSONObject using its runtime
            // class before it is stored. Only a JSONException is caught, so any other exception
            // from the conversion reaches the caller.
            this.mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged(field);
        }
        return true;
    }

    /**
     * Adopts object as is, without copying it, marking mChanged or notifying the observer. The
     * cache is cleared first so no getter returns a value from the previous JSON, and a null
     * argument makes getters return null again.
     */
    public BXMeetingTrainingRank _setJSONObject(JSONObject object) {
        _clearCache();
        this.mObj = object;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null obj removes the entry and never creates the map, while a non-null obj creates it on
     * first use. Getters pass their parsed result here, so a missing field is never cached and is
     * parsed again on every read.
     */
    protected void _setToCache(String field, Object obj) {
        if (this.mValueCache == null) {
            if (obj == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap<>();
        }
        if (obj != null) {
            this.mValueCache.put(field, obj);
        } else {
            this.mValueCache.remove(field);
        }
    }

    /**
     * Used by every write path so that a setter on a blank instance has a map to write into; an
     * existing object is never replaced.
     */
    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance from a clone of mObj through convertFrom with copy true, so it starts
     * with mChanged false, no observer and an empty cache. When mObj is null, convertFrom rejects
     * the input and the clone's mObj stays null.
     */
    public Object clone() {
        return new BXMeetingTrainingRank(this.mObj, false, true);
    }

    public BXMeetingTrainingRank cloneThis() {
        return (BXMeetingTrainingRank) clone();
    }

    /**
     * Since every confusion name equals its raw name, no key is renamed: the input or its clone is
     * returned, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return copy ? (JSONObject) obj.clone() : obj;
    }

    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Returns false for null without touching mChanged or the cache. Only a String that begins
     * exactly with "{" is parsed, so leading whitespace or a JSON array gives false. A malformed
     * string that passes that check is not caught here, and the parser's exception reaches the
     * caller after the cache has already been cleared.
     */
    public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
        if (obj == null) {
            return false;
        }
        // Reset before the type checks, so a rejected non-null input such as an Integer still
        // clears mChanged while the old mObj stays in place.
        this.mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject tobj = (JSONObject) obj;
            if (confusion) {
                tobj = confusionToRawObject(tobj, copy);
            } else if (copy) {
                tobj = (JSONObject) tobj.clone();
            }
            this.mObj = tobj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The confusion flag is not used on this path; the other object is asked for its raw
            // JSON, cloned only when copy is true.
            this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        } else if (!(obj instanceof String)) {
            return false;
        } else {
            String str = (String) obj;
            if (!str.startsWith("{")) {
                return false;
            }
            _clearCache();
            // The parsed object already belongs to this instance alone, so copy true only adds one
            // more clone.
            JSONObject tobj2 = JSONObject.parseObject(str);
            if (confusion) {
                tobj2 = confusionToRawObject(tobj2, copy);
            } else if (copy) {
                tobj2 = (JSONObject) tobj2.clone();
            }
            this.mObj = tobj2;
            return true;
        }
    }

    /**
     * A null argument makes the instance reload its own JSON. _getAsObject(true) returns mObj
     * uncloned and convertFrom keeps it, so the net effect is a cleared cache and mChanged reset
     * to false, or a fresh empty JSONObject if mObj was null.
     */
    public boolean convertFromSuper(BaseInterface superObj) {
        if (superObj == null) {
            superObj = this;
        }
        return convertFrom(superObj._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface newObj) {
        return convertTo(newObj, false);
    }

    /**
     * Hands this instance's live mObj to newObj.convertFrom. For a target of this class with copy
     * false, both end up writing into one JSONObject, and a null mObj makes that call return
     * false.
     */
    public boolean convertTo(BaseInterface newObj, boolean copy) {
        if (newObj == null) {
            return false;
        }
        return newObj.convertFrom(this.mObj, false, copy);
    }

    /**
     * Checks the cache first, then parses from mObj and caches the result. Because only non-null
     * values are cached, a missing key is looked up again on each call. Edits made directly to the
     * JSONObject, rather than through this class's setters, _setField, merge or convertFrom, are
     * not seen while a cached value exists. Every instance getter below follows this pattern.
     */
    public String getDepartment() {
        if (this.mObj == null) {
            return null;
        }
        String key = "department";
        String value = (String) _getFromCache(key);
        if (value != null) {
            return value;
        }
        String value2 = getDepartment(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public String getLogoImg() {
        if (this.mObj == null) {
            return null;
        }
        String key = "logoImg";
        String value = (String) _getFromCache(key);
        if (value != null) {
            return value;
        }
        String value2 = getLogoImg(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public String getMonthStudyTime() {
        if (this.mObj == null) {
            return null;
        }
        String key = FIELD_MONTHSTUDYTIME;
        String value = (String) _getFromCache(key);
        if (value != null) {
            return value;
        }
        String value2 = getMonthStudyTime(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public String getName() {
        if (this.mObj == null) {
            return null;
        }
        String key = "name";
        String value = (String) _getFromCache(key);
        if (value != null) {
            return value;
        }
        String value2 = getName(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public String getRanking() {
        if (this.mObj == null) {
            return null;
        }
        String key = "ranking";
        String value = (String) _getFromCache(key);
        if (value != null) {
            return value;
        }
        String value2 = getRanking(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public String getRankingPic() {
        if (this.mObj == null) {
            return null;
        }
        String key = FIELD_RANKINGPIC;
        String value = (String) _getFromCache(key);
        if (value != null) {
            return value;
        }
        String value2 = getRankingPic(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public String getTotalTime() {
        if (this.mObj == null) {
            return null;
        }
        String key = FIELD_TOTALTIME;
        String value = (String) _getFromCache(key);
        if (value != null) {
            return value;
        }
        String value2 = getTotalTime(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    /**
     * The cast of the cached entry to Long holds because, in this class, only setUserSt and this
     * getter store non-null values under this key, and both store Long.
     */
    public Long getUserSt() {
        if (this.mObj == null) {
            return null;
        }
        String key = FIELD_USERST;
        Long value = (Long) _getFromCache(key);
        if (value != null) {
            return value;
        }
        Long value2 = getUserSt(this.mObj);
        _setToCache(key, value2);
        if (value2 != null) {
            return value2;
        }
        return null;
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, replacing existing values and keeping keys that
     * obj lacks, with each value stored as the same reference. For example, mObj
     * {"name":"a","ranking":"1"} merged with {"ranking":"2","userSt":5} gives
     * {"name":"a","ranking":"2","userSt":5}. mChanged becomes true even for an empty obj.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        this.mChanged = true;
        try {
            // Cleared before any copying so no getter keeps a value the merge replaces; a
            // JSONException partway through the loop leaves the keys copied so far in place.
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String field : obj.keySet()) {
                this.mObj.put(field, obj.get(field));
            }
            RpcObjectObserver obs = this.mObserver;
            if (obs == null) {
                return true;
            }
            // Receives null rather than a field name, because several keys may have changed.
            obs.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean merge(BaseInterface update) {
        if (update == null) {
            return false;
        }
        // The update's JSON is taken without a copy, so for an update of this class the merged
        // values are the same objects held by the update.
        return merge((JSONObject) update._getAsObject(false), false);
    }

    /**
     * The steps run in order: mark mChanged, make sure mObj exists, update the cache, write the
     * JSON, and notify the observer last, once the new value is stored. A null str removes both
     * the cache entry and the key, and every setter below follows these steps.
     */
    public void setDepartment(String str) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("department", str);
        setDepartment(str, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged("department");
        }
    }

    public void setLogoImg(String str) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("logoImg", str);
        setLogoImg(str, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged("logoImg");
        }
    }

    public void setMonthStudyTime(String str) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MONTHSTUDYTIME, str);
        setMonthStudyTime(str, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged(FIELD_MONTHSTUDYTIME);
        }
    }

    public void setName(String str) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("name", str);
        setName(str, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged("name");
        }
    }

    public void setRanking(String str) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("ranking", str);
        setRanking(str, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged("ranking");
        }
    }

    public void setRankingPic(String str) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RANKINGPIC, str);
        setRankingPic(str, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged(FIELD_RANKINGPIC);
        }
    }

    public void setTotalTime(String str) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOTALTIME, str);
        setTotalTime(str, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged(FIELD_TOTALTIME);
        }
    }

    /**
     * Caches the Long as given; the static setter then stores it in mObj, or removes the key for
     * null.
     */
    public void setUserSt(Long l) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERST, l);
        setUserSt(l, this.mObj);
        RpcObjectObserver obs = this.mObserver;
        if (obs != null) {
            obs.onChanged(FIELD_USERST);
        }
    }

    /**
     * Uses the same identity mapping as confusionToRawObject; _getAsObject with confusion true
     * relies on it.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return copy ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Gives "{}" while mObj is null, without creating it as _getAsObject would. toJSONString
     * returns the same text.
     */
    public String toString() {
        JSONObject obj = this.mObj;
        if (obj == null) {
            return "{}";
        }
        return obj.toString();
    }
}
