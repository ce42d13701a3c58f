/*
 * Keeps a record of fifteen course-grab fields (eight String, four Integer and three Long) in a
 * fastjson JSONObject and exposes them through typed getters and setters. Data comes in through
 * the constructors, createFrom or convertFrom as a JSONObject, another BaseInterface or JSON text.
 * It is read back through static getXObj helpers that convert each raw value with ConvertUtils.
 * Instance getters cache non-null converted values per field. Each typed setter marks mChanged,
 * updates the cache, writes the JSON and then notifies mObserver. Static tables of field types and
 * name mappings are built once, under a class lock, by checkAndInitial; in them every name maps to
 * itself, so the confusion paths only choose between an object and its clone.
 */
package com.sollevia.bxs.model.videoLive;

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
 * Each instance holds at most one backing JSONObject in mObj and implements BaseInterface and
 * RpcConvertInterface by exposing that object; Cloneable is served by clone, which builds a new
 * instance over a cloned copy.
 */
public class BXVideoLiveGrabCourseInfo implements Cloneable, BaseInterface, Serializable, RpcConvertInterface {
    /**
     * Each field has a plain constant and a _CONFUSION constant holding the same string; the
     * instance getters and setters use the plain ones as cache keys and observer names, while
     * checkAndInitial and the static helpers repeat the literals.
     */
    public static final String FIELD_CLASSINFO = "classInfo";
    public static final String FIELD_CLASSINFO_CONFUSION = "classInfo";
    public static final String FIELD_CLASSNAME = "className";
    public static final String FIELD_CLASSNAME_CONFUSION = "className";
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    public static final String FIELD_CROWDPERSON = "crowdPerson";
    public static final String FIELD_CROWDPERSON_CONFUSION = "crowdPerson";
    public static final String FIELD_GRABNUMBER = "grabNumber";
    public static final String FIELD_GRABNUMBER_CONFUSION = "grabNumber";
    public static final String FIELD_GRABSTATUS = "grabStatus";
    public static final String FIELD_GRABSTATUS_CONFUSION = "grabStatus";
    public static final String FIELD_HOSTLEVEL = "hostLevel";
    public static final String FIELD_HOSTLEVEL_CONFUSION = "hostLevel";
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_INCOME = "income";
    public static final String FIELD_INCOME_CONFUSION = "income";
    public static final String FIELD_LEVEL = "level";
    public static final String FIELD_LEVEL_CONFUSION = "level";
    public static final String FIELD_REMANINNUMBER = "remaninNumber";
    public static final String FIELD_REMANINNUMBER_CONFUSION = "remaninNumber";
    public static final String FIELD_SCHOOLTIME = "schoolTime";
    public static final String FIELD_SCHOOLTIMEEND = "schooltimeEnd";
    public static final String FIELD_SCHOOLTIMEEND_CONFUSION = "schooltimeEnd";
    public static final String FIELD_SCHOOLTIMESTART = "schooltimeStart";
    public static final String FIELD_SCHOOLTIMESTART_CONFUSION = "schooltimeStart";
    public static final String FIELD_SCHOOLTIME_CONFUSION = "schoolTime";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    /**
     * Final, and assigned only in the static block at the end of the class, where it is set to
     * false.
     */
    private static final boolean mHasConfusionField;
    /**
     * Built together with the other three tables by checkAndInitial and shared by all instances; a
     * null here is what tells checkAndInitial the tables are not built yet.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null; // 属性类型表
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null; // 范型Class类型表
    private static HashMap<String, String> mFieldToConfusionMap = null; // 域名——混淆名对应表
    private static HashMap<String, String> mConfusionToFieldMap = null; // 混淆名——域名对应表
    /**
     * Per-instance map from field name to the last converted or set value; created lazily by
     * _setToCache on the first non-null value and never holding nulls, since ConcurrentHashMap
     * rejects null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Backing JSON object that all reads and writes go through; stays null until a conversion
     * assigns one or checkAndCreate makes an empty one, and may be the same object held by the
     * source it was converted from.
     */
    protected JSONObject mObj;
    /**
     * Set true by each typed setter, _setField and merge, and reset to false by convertFrom for
     * any non-null input; _setJSONObject does not touch it.
     */
    protected boolean mChanged;
    /**
     * Receives onChanged with the field name after each typed setter and each successful
     * _setField, and with null after a merge; when null, no one is told.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj and the cache null; the first write creates the JSON object through
     * checkAndCreate.
     */
    public BXVideoLiveGrabCourseInfo() {
        super();
    }

    public BXVideoLiveGrabCourseInfo(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped, so a null argument yields an instance whose
     * mObj is still null instead of reporting a failure.
     */
    public BXVideoLiveGrabCourseInfo(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    public BXVideoLiveGrabCourseInfo(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXVideoLiveGrabCourseInfo(BaseInterface obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * For a BaseInterface source the confusion flag does not affect convertFrom; with clone false
     * the new instance adopts whatever object the source's _getAsObject returns.
     */
    public BXVideoLiveGrabCourseInfo(BaseInterface obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    /**
     * checkAndInitial puts no entry into mGenricFieldTypeMap, so this returns null for every field
     * name as well as for null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Fills the four static tables once. The check itself runs inside the class lock, so a thread
     * arriving while another fills the tables waits and then sees them complete rather than half
     * built.
     */
    private static void checkAndInitial() {
        synchronized (BXVideoLiveGrabCourseInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            // mFieldTypeMap is the readiness marker tested above; all four maps are filled before
            // the lock is released.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Every field maps to itself in both directions, so _getConfusionName and _getRawName
            // return the given name for these fifteen fields and null for anything else.
            mFieldToConfusionMap.put("classInfo", "classInfo");
            mFieldToConfusionMap.put("className", "className");
            mFieldToConfusionMap.put("courseName", "courseName");
            mFieldToConfusionMap.put("crowdPerson", "crowdPerson");
            mFieldToConfusionMap.put("grabNumber", "grabNumber");
            mFieldToConfusionMap.put("grabStatus", "grabStatus");
            mFieldToConfusionMap.put("hostLevel", "hostLevel");
            mFieldToConfusionMap.put("id", "id");
            mFieldToConfusionMap.put("income", "income");
            mFieldToConfusionMap.put("level", "level");
            mFieldToConfusionMap.put("remaninNumber", "remaninNumber");
            mFieldToConfusionMap.put("schoolTime", "schoolTime");
            mFieldToConfusionMap.put("schooltimeEnd", "schooltimeEnd");
            mFieldToConfusionMap.put("schooltimeStart", "schooltimeStart");
            mFieldToConfusionMap.put("title", "title");
            mConfusionToFieldMap.put("classInfo", "classInfo");
            mConfusionToFieldMap.put("className", "className");
            mConfusionToFieldMap.put("courseName", "courseName");
            mConfusionToFieldMap.put("crowdPerson", "crowdPerson");
            mConfusionToFieldMap.put("grabNumber", "grabNumber");
            mConfusionToFieldMap.put("grabStatus", "grabStatus");
            mConfusionToFieldMap.put("hostLevel", "hostLevel");
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("income", "income");
            mConfusionToFieldMap.put("level", "level");
            mConfusionToFieldMap.put("remaninNumber", "remaninNumber");
            mConfusionToFieldMap.put("schoolTime", "schoolTime");
            mConfusionToFieldMap.put("schooltimeEnd", "schooltimeEnd");
            mConfusionToFieldMap.put("schooltimeStart", "schooltimeStart");
            mConfusionToFieldMap.put("title", "title");
            // These types are what _getFieldType reports, e.g. "id" gives Long.class and "income"
            // gives String.class.
            mFieldTypeMap.put("classInfo", String.class);
            mFieldTypeMap.put("className", String.class);
            mFieldTypeMap.put("courseName", String.class);
            mFieldTypeMap.put("crowdPerson", String.class);
            // Type to Integer
            mFieldTypeMap.put("grabNumber", Integer.class);
            // Type to Integer
            mFieldTypeMap.put("grabStatus", Integer.class);
            // Type to Integer
            mFieldTypeMap.put("hostLevel", Integer.class);
            mFieldTypeMap.put("id", Long.class);
            mFieldTypeMap.put("income", String.class);
            mFieldTypeMap.put("level", String.class);
            // Type to Integer
            mFieldTypeMap.put("remaninNumber", Integer.class);
            mFieldTypeMap.put("schoolTime", String.class);
            mFieldTypeMap.put("schooltimeEnd", Long.class);
            mFieldTypeMap.put("schooltimeStart", Long.class);
            mFieldTypeMap.put("title", String.class);
            return;
        }
    }

    /**
     * A null rpcO short-circuits to null without calling _getRpcJSONObject; otherwise the source's
     * JSON goes to getClassInfoObj, which also tolerates a null object. The second null check
     * returns the value unchanged.
     */
    public static String classInfoFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getClassInfoObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * Same pattern as classInfoFrom, reading "className" from the source's RPC JSON.
     */
    public static String classNameFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getClassNameObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static String courseNameFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getCourseNameObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * All createFrom overloads widen their argument to Object so that the single
     * createFrom(Object, ...) picks the branch at run time.
     */
    public static BXVideoLiveGrabCourseInfo createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXVideoLiveGrabCourseInfo createFrom(JSONObject obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    public static BXVideoLiveGrabCourseInfo createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXVideoLiveGrabCourseInfo createFrom(BaseInterface obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXVideoLiveGrabCourseInfo createFrom(BaseInterface obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    /**
     * Gives null for null input, for a type other than JSONObject, BaseInterface or String, and
     * for a string not starting with "{".
     */
    public static BXVideoLiveGrabCourseInfo createFrom(Object obj, boolean confusion, boolean clone) {
        BXVideoLiveGrabCourseInfo converted = new BXVideoLiveGrabCourseInfo();
        // On failure the fresh instance is discarded, so callers get null instead of an empty
        // object.
        if (converted.convertFrom(obj, confusion, clone)) {
            return converted;
        } else {
            return null;
        }
    }

    /**
     * The text must begin with "{" exactly: " {}" with a leading space or "[1]" gives null, while
     * text starting with "{" is parsed inside convertFrom, where a fastjson parse exception is not
     * caught.
     */
    public static BXVideoLiveGrabCourseInfo createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXVideoLiveGrabCourseInfo createFrom(String json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    public static BXVideoLiveGrabCourseInfo createFrom(String json, boolean confusion, boolean clone) {
        return createFrom((Object) json, confusion, clone);
    }

    public static String crowdPersonFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getCrowdPersonObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * Thin wrapper over getClassInfoObj; the null check returns the same value either way.
     */
    public static String getClassInfo(JSONObject obj) {
        String result = getClassInfoObj(obj);
        return result == null ? null : result;
    }

    /**
     * Reads the raw "classInfo" value, or null when obj is null, and hands it to ConvertUtils for
     * conversion to String. Any exception, including a ClassCastException from the cast, is
     * printed and swallowed, so the caller sees null both for an absent key and for a value that
     * could not be converted.
     */
    public static String getClassInfoObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("classInfo")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getClassName(JSONObject obj) {
        String result = getClassNameObj(obj);
        return result == null ? null : result;
    }

    public static String getClassNameObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("className")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCourseName(JSONObject obj) {
        String result = getCourseNameObj(obj);
        return result == null ? null : result;
    }

    public static String getCourseNameObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("courseName")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCrowdPerson(JSONObject obj) {
        String result = getCrowdPersonObj(obj);
        return result == null ? null : result;
    }

    public static String getCrowdPersonObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("crowdPerson")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getGrabNumber(JSONObject obj) {
        Integer result = getGrabNumberObj(obj);
        return result == null ? null : result;
    }

    /**
     * Integer variant of the same pattern; a missing key, a null obj or a failed conversion all
     * come back as null, never as 0.
     */
    public static Integer getGrabNumberObj(JSONObject obj) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("grabNumber")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getGrabStatus(JSONObject obj) {
        Integer result = getGrabStatusObj(obj);
        return result == null ? null : result;
    }

    public static Integer getGrabStatusObj(JSONObject obj) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("grabStatus")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getHostLevel(JSONObject obj) {
        Integer result = getHostLevelObj(obj);
        return result == null ? null : result;
    }

    public static Integer getHostLevelObj(JSONObject obj) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("hostLevel")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getId(JSONObject obj) {
        Long result = getIdObj(obj);
        return result == null ? null : result;
    }

    /**
     * "id" is converted to Long; like the other readers it yields null on absence or failure
     * instead of throwing.
     */
    public static Long getIdObj(JSONObject obj) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("id")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getIncome(JSONObject obj) {
        String result = getIncomeObj(obj);
        return result == null ? null : result;
    }

    public static String getIncomeObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("income")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getLevel(JSONObject obj) {
        String result = getLevelObj(obj);
        return result == null ? null : result;
    }

    public static String getLevelObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("level")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getRemaninNumber(JSONObject obj) {
        Integer result = getRemaninNumberObj(obj);
        return result == null ? null : result;
    }

    public static Integer getRemaninNumberObj(JSONObject obj) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("remaninNumber")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getSchoolTime(JSONObject obj) {
        String result = getSchoolTimeObj(obj);
        return result == null ? null : result;
    }

    public static String getSchoolTimeObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("schoolTime")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getSchooltimeEnd(JSONObject obj) {
        Long result = getSchooltimeEndObj(obj);
        return result == null ? null : result;
    }

    /**
     * Long reader for "schooltimeEnd"; schooltimeStart is read the same way below.
     */
    public static Long getSchooltimeEndObj(JSONObject obj) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("schooltimeEnd")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getSchooltimeStart(JSONObject obj) {
        Long result = getSchooltimeStartObj(obj);
        return result == null ? null : result;
    }

    public static Long getSchooltimeStartObj(JSONObject obj) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("schooltimeStart")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getTitle(JSONObject obj) {
        String result = getTitleObj(obj);
        return result == null ? null : result;
    }

    public static String getTitleObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("title")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Integer counterpart of the From readers; it checks rpcO for null first and defers to
     * getGrabNumberObj.
     */
    public static Integer grabNumberFrom(RpcConvertInterface rpcO) {
        Integer result = rpcO == null ? null : getGrabNumberObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static Integer grabStatusFrom(RpcConvertInterface rpcO) {
        Integer result = rpcO == null ? null : getGrabStatusObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static Integer hostLevelFrom(RpcConvertInterface rpcO) {
        Integer result = rpcO == null ? null : getHostLevelObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * Reads "id" as Long from the source's RPC JSON; a null rpcO gives null.
     */
    public static Long idFrom(RpcConvertInterface rpcO) {
        Long result = rpcO == null ? null : getIdObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static String incomeFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getIncomeObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static String levelFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getLevelObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static Integer remaninNumberFrom(RpcConvertInterface rpcO) {
        Integer result = rpcO == null ? null : getRemaninNumberObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static String schoolTimeFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getSchoolTimeObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static Long schooltimeEndFrom(RpcConvertInterface rpcO) {
        Long result = rpcO == null ? null : getSchooltimeEndObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    public static Long schooltimeStartFrom(RpcConvertInterface rpcO) {
        Long result = rpcO == null ? null : getSchooltimeStartObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * Writes straight into the given JSON with no cache or observer involvement. A null obj is
     * ignored; a null data removes the key instead of storing a JSON null, so a later read sees
     * the field as absent. Exceptions from the JSON object are printed and swallowed.
     */
    public static void setClassInfo(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("classInfo");
                return;
            }
            obj.put("classInfo", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setClassName(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("className");
                return;
            }
            obj.put("className", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCourseName(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("courseName");
                return;
            }
            obj.put("courseName", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCrowdPerson(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("crowdPerson");
                return;
            }
            obj.put("crowdPerson", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer setter: past the null check, data is unboxed with intValue and boxed again by put,
     * so the stored value is an Integer; the inner null test can no longer be true here.
     */
    public static void setGrabNumber(Integer data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("grabNumber");
                return;
            }
            obj.put("grabNumber", data == null ? null : data.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGrabStatus(Integer data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("grabStatus");
                return;
            }
            obj.put("grabStatus", data == null ? null : data.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHostLevel(Integer data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("hostLevel");
                return;
            }
            obj.put("hostLevel", data == null ? null : data.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long setter with the same removal on null; the value is stored as a Long.
     */
    public static void setId(Long data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("id");
                return;
            }
            obj.put("id", data == null ? null : data.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIncome(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("income");
                return;
            }
            obj.put("income", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLevel(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("level");
                return;
            }
            obj.put("level", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same removal-or-store rule for the Integer "remaninNumber".
     */
    public static void setRemaninNumber(Integer data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("remaninNumber");
                return;
            }
            obj.put("remaninNumber", data == null ? null : data.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSchoolTime(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("schoolTime");
                return;
            }
            obj.put("schoolTime", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long setter for "schooltimeEnd"; null data removes the key.
     */
    public static void setSchooltimeEnd(Long data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("schooltimeEnd");
                return;
            }
            obj.put("schooltimeEnd", data == null ? null : data.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSchooltimeStart(Long data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("schooltimeStart");
                return;
            }
            obj.put("schooltimeStart", data == null ? null : data.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String data, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (data == null) {
                obj.remove("title");
                return;
            }
            obj.put("title", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "title" through getTitleObj from the source's RPC JSON; a null rpcO gives null.
     */
    public static String titleFrom(RpcConvertInterface rpcO) {
        String result = rpcO == null ? null : getTitleObj(rpcO._getRpcJSONObject());
        return result == null ? null : result;
    }

    /**
     * Drops all cached values but keeps the map; a cache that was never created needs nothing.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key view of the shared static table, not a copy, so removing from it would
     * remove the field from the table that every instance and _getConfusionName rely on.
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
     * The confusion argument is passed as the clone parameter of _getAsObject, with confusion
     * fixed to false: true gives a clone of mObj, false gives mObj itself.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    /**
     * _getDefalutField returns null in this class, so this returns null before reading anything;
     * the conversion below runs only when an override names a field, and a failed conversion is
     * printed and yields null.
     */
    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject((_getField(defaultField)), Number.class, null, 0, false);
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

    /**
     * A null mObj is first replaced by a new empty JSONObject, so even a read leaves the instance
     * with a backing object; confusion is ignored in that case. Otherwise confusion goes through
     * toConfusionObject, which here only returns mObj or its clone. Without clone the caller gets
     * the live object, and changes made to it bypass the value cache and mChanged.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            if (clone) {
                return (JSONObject) mObj.clone();
            } else {
                return mObj;
            }
        } else if (confusion) {
            return toConfusionObject(mObj, clone);
        } else if (clone) {
            return mObj.clone();
        } else {
            return mObj;
        }
    }

    /**
     * Mirrors _getAsNumber with String as the target type, and likewise returns null while
     * _getDefalutField returns null.
     */
    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject((_getField(defaultField)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the table built by checkAndInitial: a known field such as "title" gives "title", an
     * unknown name gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String fieldName = mFieldToConfusionMap.get(name);
        if (fieldName != null) {
            return fieldName;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw stored value without conversion or cache lookup; null both for a missing key
     * and when no JSON object exists yet, which is not created here.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return (Object) mObj.get(field);
    }

    /**
     * Type lookup from the static table, e.g. "grabStatus" gives Integer.class, while an unknown
     * or null name gives null.
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Null when the cache was never created or has no entry; the getters treat null as a miss and
     * read the JSON.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns mObj as is, possibly null; writes made to it directly are not reflected in values
     * already held in the cache.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse of _getConfusionName; since every name maps to itself, "id" gives "id" and anything
     * unknown gives null.
     */
    public String _getRawName(String name) {
        checkAndInitial();
        String fieldName = mConfusionToFieldMap.get(name);
        if (fieldName != null) {
            return fieldName;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is set before the write is attempted, so it stays true even when false is returned.
     * The cache entry is dropped so the next getter reconverts the new value. A null obj is stored
     * as a JSON null rather than removing the key, unlike the typed setters. Only JSONException is
     * caught; it yields false and no notification.
     */
    @Override
    public boolean _setField(String field, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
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
     * Swaps the backing object as given and leaves mChanged untouched. The value cache is cleared,
     * so the getters read the new object.
     */
    public BXVideoLiveGrabCourseInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        // The object is adopted without cloning and may be null, after which getters return null
        // and the next write creates a fresh object.
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry instead of storing it; the map is created only when there is
     * a non-null value to keep.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    /**
     * Gives writes an object to go into; an existing mObj is kept as is.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance over a clone of mObj; the observer, the value cache and mChanged are
     * not carried over. With mObj null, the constructor's convertFrom fails and the copy is an
     * empty instance.
     */
    @Override
    public Object clone() {
        return new BXVideoLiveGrabCourseInfo(mObj, false, true);
    }

    public BXVideoLiveGrabCourseInfo cloneThis() {
        return (BXVideoLiveGrabCourseInfo) clone();
    }

    /**
     * Turns an object keyed by mapped names back into field names. Because the tables map every
     * name to itself, no keys are renamed: src or its clone is returned, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject src, boolean clone) {
        if (src == null) {
            return src;
        }
        if (clone) {
            return (JSONObject) src.clone();
        } else {
            return src;
        }
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * Returns false and changes nothing for null. Every other input first resets mChanged to
     * false, even a type that is then rejected.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        // The cache is cleared before mObj is replaced, so no getter can return a value taken from
        // the previous object.
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject transObj = (JSONObject) obj;
            // Without clone, mObj becomes the caller's object itself, so later changes by the
            // caller show up here, though getters may still return values cached before such a
            // change.
            if (confusion) {
                transObj = confusionToRawObject(transObj, clone);
            } else if (clone) {
                transObj = (JSONObject) transObj.clone();
            }
            mObj = transObj;
            return true;
        } else {
            if (obj instanceof BaseInterface) {
                _clearCache();
                // The source's own _getAsObject decides what comes back; for another instance of
                // this class with clone false, that is its live mObj, so both share one JSON
                // object while keeping separate caches. The confusion flag is not used on this
                // path.
                mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
                return true;
            } else {
                if (obj instanceof String) {
                    String json = (String) obj;
                    // Only text starting with "{" is parsed; other strings fall through to return
                    // false without touching the cache or mObj.
                    if (json.startsWith("{")) {
                        _clearCache();
                        // parseObject is called outside any try, so a parse failure propagates to
                        // the caller after the cache has already been cleared.
                        JSONObject transObj = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (confusion) {
                            transObj = confusionToRawObject(transObj, clone);
                        } else if (clone) {
                            transObj = (JSONObject) transObj.clone();
                        }
                        mObj = transObj;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * A null sdk means this instance converts from itself. The source's object is requested in
     * mapped form and read back as mapped, which with the identity tables amounts to adopting the
     * source's object without a clone.
     */
    @Override
    public boolean convertFromSuper(BaseInterface sdk) {
        BaseInterface sdk1 = (sdk == null ? this : sdk);
        return convertFrom(sdk1._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * The target receives mObj in raw form with confusion false; the confusion argument given here
     * becomes the clone argument of the target's convertFrom, so true hands it a clone and false
     * hands it this instance's live object.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, confusion);
    }

    /**
     * Reads through the cache: a null mObj gives null without creating one, a cached value is
     * returned directly, and otherwise the converted value is cached. A null result is not cached,
     * so an absent key is looked up again on each call; e.g. after setClassInfo("a") this returns
     * "a" from the cache without conversion.
     */
    public String getClassInfo() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_CLASSINFO);
        if (result != null) {
            return result;
        }
        result = getClassInfoObj(mObj);
        _setToCache(FIELD_CLASSINFO, result);
        return result == null ? null : result;
    }

    /**
     * Same cached read for "className".
     */
    public String getClassName() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_CLASSNAME);
        if (result != null) {
            return result;
        }
        result = getClassNameObj(mObj);
        _setToCache(FIELD_CLASSNAME, result);
        return result == null ? null : result;
    }

    public String getCourseName() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_COURSENAME);
        if (result != null) {
            return result;
        }
        result = getCourseNameObj(mObj);
        _setToCache(FIELD_COURSENAME, result);
        return result == null ? null : result;
    }

    public String getCrowdPerson() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_CROWDPERSON);
        if (result != null) {
            return result;
        }
        result = getCrowdPersonObj(mObj);
        _setToCache(FIELD_CROWDPERSON, result);
        return result == null ? null : result;
    }

    /**
     * Same cached read for the Integer "grabNumber"; a value cached by setGrabNumber(5) is
     * returned as 5 until the cache is cleared or the field is written again.
     */
    public Integer getGrabNumber() {
        Integer result;
        if (mObj == null) {
            return null;
        }
        result = (Integer) _getFromCache(FIELD_GRABNUMBER);
        if (result != null) {
            return result;
        }
        result = getGrabNumberObj(mObj);
        _setToCache(FIELD_GRABNUMBER, result);
        return result == null ? null : result;
    }

    public Integer getGrabStatus() {
        Integer result;
        if (mObj == null) {
            return null;
        }
        result = (Integer) _getFromCache(FIELD_GRABSTATUS);
        if (result != null) {
            return result;
        }
        result = getGrabStatusObj(mObj);
        _setToCache(FIELD_GRABSTATUS, result);
        return result == null ? null : result;
    }

    public Integer getHostLevel() {
        Integer result;
        if (mObj == null) {
            return null;
        }
        result = (Integer) _getFromCache(FIELD_HOSTLEVEL);
        if (result != null) {
            return result;
        }
        result = getHostLevelObj(mObj);
        _setToCache(FIELD_HOSTLEVEL, result);
        return result == null ? null : result;
    }

    /**
     * Cached read of the Long id; a missing id keeps returning null and is never cached.
     */
    public Long getId() {
        Long result;
        if (mObj == null) {
            return null;
        }
        result = (Long) _getFromCache(FIELD_ID);
        if (result != null) {
            return result;
        }
        result = getIdObj(mObj);
        _setToCache(FIELD_ID, result);
        return result == null ? null : result;
    }

    public String getIncome() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_INCOME);
        if (result != null) {
            return result;
        }
        result = getIncomeObj(mObj);
        _setToCache(FIELD_INCOME, result);
        return result == null ? null : result;
    }

    public String getLevel() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_LEVEL);
        if (result != null) {
            return result;
        }
        result = getLevelObj(mObj);
        _setToCache(FIELD_LEVEL, result);
        return result == null ? null : result;
    }

    /**
     * Cached Integer read of "remaninNumber", with the same null handling.
     */
    public Integer getRemaninNumber() {
        Integer result;
        if (mObj == null) {
            return null;
        }
        result = (Integer) _getFromCache(FIELD_REMANINNUMBER);
        if (result != null) {
            return result;
        }
        result = getRemaninNumberObj(mObj);
        _setToCache(FIELD_REMANINNUMBER, result);
        return result == null ? null : result;
    }

    public String getSchoolTime() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_SCHOOLTIME);
        if (result != null) {
            return result;
        }
        result = getSchoolTimeObj(mObj);
        _setToCache(FIELD_SCHOOLTIME, result);
        return result == null ? null : result;
    }

    /**
     * Cached Long read of "schooltimeEnd".
     */
    public Long getSchooltimeEnd() {
        Long result;
        if (mObj == null) {
            return null;
        }
        result = (Long) _getFromCache(FIELD_SCHOOLTIMEEND);
        if (result != null) {
            return result;
        }
        result = getSchooltimeEndObj(mObj);
        _setToCache(FIELD_SCHOOLTIMEEND, result);
        return result == null ? null : result;
    }

    public Long getSchooltimeStart() {
        Long result;
        if (mObj == null) {
            return null;
        }
        result = (Long) _getFromCache(FIELD_SCHOOLTIMESTART);
        if (result != null) {
            return result;
        }
        result = getSchooltimeStartObj(mObj);
        _setToCache(FIELD_SCHOOLTIMESTART, result);
        return result == null ? null : result;
    }

    /**
     * Last of the cached getters, reading "title".
     */
    public String getTitle() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_TITLE);
        if (result != null) {
            return result;
        }
        result = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, result);
        return result == null ? null : result;
    }

    /**
     * True after any typed setter, _setField or merge since the last convertFrom with a non-null
     * argument.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting existing keys and keeping those obj
     * lacks: {"id":1,"title":"a"} merged with {"title":"b"} becomes {"id":1,"title":"b"}. Values
     * are stored as given, not converted.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        // mChanged is set before the try, so it stays true if the merge fails; the whole cache is
        // cleared because any field may change.
        mChanged = true;
        try {
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            JSONObject copy = obj;
            for (String key : copy.keySet()) {
                mObj.put(key, copy.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer that several fields may have changed at
                // once.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        // Reads the other object's JSON in raw form without cloning; for an instance of this class
        // that is its live mObj, whose values are then copied key by key.
        if (obj == null) {
            return false;
        }
		return merge((JSONObject) obj._getAsObject(false), false); // 内部出错由内部处理
    }

    /**
     * Order matters: mObj is created first because the static setter silently skips a null object;
     * the cache is updated so the getter returns data directly; and the observer is told last,
     * once the JSON holds the new value. Passing null removes both the cache entry and the JSON
     * key.
     */
    public void setClassInfo(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLASSINFO, data);
        setClassInfo(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLASSINFO);
        }
    }

    /**
     * Same write order for "className".
     */
    public void setClassName(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLASSNAME, data);
        setClassName(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLASSNAME);
        }
    }

    public void setCourseName(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSENAME, data);
        setCourseName(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COURSENAME);
        }
    }

    public void setCrowdPerson(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CROWDPERSON, data);
        setCrowdPerson(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CROWDPERSON);
        }
    }

    /**
     * Integer setter with the same order; setGrabNumber(null) removes "grabNumber", so
     * getGrabNumber returns null afterwards.
     */
    public void setGrabNumber(Integer data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GRABNUMBER, data);
        setGrabNumber(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GRABNUMBER);
        }
    }

    public void setGrabStatus(Integer data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GRABSTATUS, data);
        setGrabStatus(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GRABSTATUS);
        }
    }

    public void setHostLevel(Integer data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HOSTLEVEL, data);
        setHostLevel(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_HOSTLEVEL);
        }
    }

    /**
     * Long setter; the cached Long and the stored value agree because both come from data.
     */
    public void setId(Long data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, data);
        setId(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    public void setIncome(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INCOME, data);
        setIncome(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INCOME);
        }
    }

    public void setLevel(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEVEL, data);
        setLevel(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LEVEL);
        }
    }

    public void setRemaninNumber(Integer data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REMANINNUMBER, data);
        setRemaninNumber(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_REMANINNUMBER);
        }
    }

    public void setSchoolTime(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCHOOLTIME, data);
        setSchoolTime(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SCHOOLTIME);
        }
    }

    /**
     * Long setter for "schooltimeEnd", notifying with FIELD_SCHOOLTIMEEND.
     */
    public void setSchooltimeEnd(Long data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCHOOLTIMEEND, data);
        setSchooltimeEnd(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SCHOOLTIMEEND);
        }
    }

    public void setSchooltimeStart(Long data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCHOOLTIMESTART, data);
        setSchooltimeStart(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SCHOOLTIMESTART);
        }
    }

    /**
     * Last typed setter; notifies with FIELD_TITLE.
     */
    public void setTitle(String data) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, data);
        setTitle(data, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * Counterpart of confusionToRawObject; with the identity name tables it renames nothing and
     * only decides between returning src and a clone.
     */
    public JSONObject toConfusionObject(JSONObject src, boolean clone) {
        if (src == null) {
            return src;
        }
        if (clone) {
            return (JSONObject) src.clone();
        } else {
            return src;
        }
    }

    /**
     * Gives the same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * An instance with no JSON object prints as {} without creating one; otherwise the JSON text
     * of mObj is returned.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    static {
        // The only assignment of the final flag.
        mHasConfusionField = false;
    }

}
