/*
 * Wraps a fastjson JSONObject as a typed model with eight keys: audio, courseDetailUrl,
 * courseInfo, detailUrl, lessonMediaType, payCourseId, payLessonId and sourceCourse. Typed getters
 * and setters read and write the backing object mObj. Data comes in through convertFrom, which the
 * constructors and createFrom factories call with a JSONObject, another BaseInterface or a JSON
 * string. It goes out through _getAsObject, convertTo or toString. Instance getters keep converted
 * non-null values in a per-object cache, which each write path clears or overwrites for the keys
 * it touches, while static helpers apply the same per-key reads and writes to any JSONObject.
 */
package com.sollevia.bxs.model.excellentCourse;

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
 * Implements both BaseInterface and RpcConvertInterface over the one mObj, so _getRpcJSONObject
 * and _getRawJSONObject hand out the same unwrapped instance.
 */
public class BXExcellentCoursePayCourseFree implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Backing JSON for every field; it stays null until convertFrom succeeds or checkAndCreate
     * runs, and when taken in without cloning it is the very instance the caller or source model
     * holds, so edits on either side are seen by both.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set false at the start of convertFrom for any non-null input, including a string that fails
     * to convert because it does not start with "{"; a null input leaves the flag as it was.
     */
    protected boolean mChanged;

    /**
     * Per-instance cache of converted getter results keyed by JSON key; it is created lazily on
     * the first non-null put, and since only non-null values are stored, a missing key is read
     * from mObj again on every call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;



    private static final boolean mHasConfusionField = false;

    /**
     * Lookup tables shared by all instances and filled once by checkAndInitial; each accessor that
     * reads them calls checkAndInitial first, because they stay null until then.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    //key
    public static final String FIELD_DETAILURL = "detailUrl";
    /**
     * Each _CONFUSION constant holds the same text as its plain name, so both name maps built in
     * checkAndInitial map every key to itself and confused input or output uses the same keys as
     * plain.
     */
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_PAYCOURSEID = "payCourseId";
    public static final String FIELD_PAYCOURSEID_CONFUSION = "payCourseId";
    public static final String FIELD_COURSEINFO = "courseInfo";
    public static final String FIELD_COURSEINFO_CONFUSION = "courseInfo";
    public static final String FIELD_PAYLESSONID = "payLessonId";
    public static final String FIELD_PAYLESSONID_CONFUSION = "payLessonId";
    public static final String FIELD_AUDIO = "audio";
    public static final String FIELD_AUDIO_CONFUSION = "audio";
    public static final String FIELD_LESSONMEDIATYPE = "lessonMediaType";
    public static final String FIELD_LESSONMEDIATYPE_CONFUSION = "lessonMediaType";
    public static final String FIELD_SOURCECOURSE = "sourceCourse";
    public static final String FIELD_SOURCECOURSE_CONFUSION = "sourceCourse";
    public static final String FIELD_COURSEDETAILURL = "courseDetailUrl";
    public static final String FIELD_COURSEDETAILURL_CONFUSION = "courseDetailUrl";

    public BXExcellentCoursePayCourseFree() {
    }


    /**
     * Lazily gives the object an empty backing JSONObject; setters, _setField, merge and
     * _getAsObject call it before touching mObj so they never write into null.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds the static maps once under the class lock, with mFieldTypeMap serving as the done
     * flag so later callers return at once. mGenricFieldTypeMap is created empty and nothing is
     * put into it, so generic type lookups yield null for every name.
     */
    private static void checkAndInitial() {
        synchronized (BXExcellentCoursePayCourseFree.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_AUDIO, FIELD_AUDIO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSEDETAILURL, FIELD_COURSEDETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSEINFO, FIELD_COURSEINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LESSONMEDIATYPE, FIELD_LESSONMEDIATYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYCOURSEID, FIELD_PAYCOURSEID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYLESSONID, FIELD_PAYLESSONID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SOURCECOURSE, FIELD_SOURCECOURSE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_AUDIO_CONFUSION, FIELD_AUDIO);
            mConfusionToFieldMap.put(FIELD_COURSEDETAILURL_CONFUSION, FIELD_COURSEDETAILURL);
            mConfusionToFieldMap.put(FIELD_COURSEINFO_CONFUSION, FIELD_COURSEINFO);
            mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
            mConfusionToFieldMap.put(FIELD_LESSONMEDIATYPE_CONFUSION, FIELD_LESSONMEDIATYPE);
            mConfusionToFieldMap.put(FIELD_PAYCOURSEID_CONFUSION, FIELD_PAYCOURSEID);
            mConfusionToFieldMap.put(FIELD_PAYLESSONID_CONFUSION, FIELD_PAYLESSONID);
            mConfusionToFieldMap.put(FIELD_SOURCECOURSE_CONFUSION, FIELD_SOURCECOURSE);

            mFieldTypeMap.put(FIELD_AUDIO, String.class);
            mFieldTypeMap.put(FIELD_COURSEDETAILURL, String.class);
            mFieldTypeMap.put(FIELD_COURSEINFO, String.class);
            mFieldTypeMap.put(FIELD_DETAILURL, String.class);
            mFieldTypeMap.put(FIELD_LESSONMEDIATYPE, Integer.class);
            mFieldTypeMap.put(FIELD_PAYCOURSEID, Long.class);
            mFieldTypeMap.put(FIELD_PAYLESSONID, Long.class);
            mFieldTypeMap.put(FIELD_SOURCECOURSE, String.class);

        }
    }

    /**
     * Reads audio straight from any model's RPC JSONObject through getAudioObj without consulting
     * a value cache; a null model or a missing key gives null. The other xxxFrom methods follow
     * the same path for their keys.
     */
    public static String audioFrom(RpcConvertInterface obj) {
        String tmpRst = null;
        tmpRst = (obj == null) ? null : getAudioObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    public static String courseDetailUrlFrom(RpcConvertInterface obj) {
        String tmpRst = null;
        tmpRst = (obj == null) ? null : getCourseDetailUrlObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    public static String courseInfoFrom(RpcConvertInterface obj) {
        String tmpRst = null;
        tmpRst = (obj == null) ? null : getCourseInfoObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    /**
     * These factory overloads all funnel into createFrom(Object, boolean, boolean); the forms
     * without cloneObj pass false, so the new model shares the caller's object unless a copy is
     * asked for.
     */
    public static BXExcellentCoursePayCourseFree createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXExcellentCoursePayCourseFree createFrom(JSONObject obj, boolean isConfusion, boolean cloneObj) {
        return createFrom((Object) obj, isConfusion, cloneObj);
    }

    public static BXExcellentCoursePayCourseFree createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXExcellentCoursePayCourseFree createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom((Object) model, isConfusion, false);
    }

    public static BXExcellentCoursePayCourseFree createFrom(BaseInterface model, boolean isConfusion,
                                                            boolean cloneObj) {
        return createFrom((Object) model, isConfusion, cloneObj);
    }

    /**
     * Returns null instead of an empty model when convertFrom rejects the input, e.g. a null
     * argument or the string "[1,2]", which does not start with "{".
     */
    public static BXExcellentCoursePayCourseFree createFrom(Object obj, boolean isConfusion,
                                                            boolean cloneObj
    ) {
        BXExcellentCoursePayCourseFree rst = new BXExcellentCoursePayCourseFree();
        if (rst.convertFrom(obj, isConfusion, cloneObj)) {
            return rst;
        }
        return null;
    }

    /**
     * The string is parsed only when it starts with "{"; leading whitespace, as in " {}", makes
     * that check fail and the factory return null.
     */
    public static BXExcellentCoursePayCourseFree createFrom(String str) {
        return createFrom((Object) str, false, false);
    }

    public static BXExcellentCoursePayCourseFree createFrom(String str, boolean isConfusion) {
        return createFrom((Object) str, isConfusion, false);
    }

    public static BXExcellentCoursePayCourseFree createFrom(String str, boolean isConfusion, boolean cloneObj) {
        return createFrom((Object) str, isConfusion, cloneObj);
    }




    public static String detailUrlFrom(RpcConvertInterface obj) {
        String tmpRst = null;
        tmpRst = (obj == null) ? null : getDetailUrlObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }

    /**
     * Wrapper over getAudioObj that yields the same value; a null obj gives null.
     */
    public static String getAudio(JSONObject obj) {
        String tmpRst = null;
        tmpRst = getAudioObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    /**
     * Converts the raw "audio" value to String through ConvertUtils; any exception, including a
     * failed cast of the conversion result, is printed and turned into null, so a value of the
     * wrong shape reads the same as a missing one.
     */
    public static String getAudioObj(JSONObject obj) {
        try {
            return (String)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("audio"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCourseDetailUrl(JSONObject obj) {
        String tmpRst = null;
        tmpRst = getCourseDetailUrlObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    public static String getCourseDetailUrlObj(JSONObject obj) {
        try {
            return (String)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("courseDetailUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCourseInfo(JSONObject obj) {
        String tmpRst = null;
        tmpRst = getCourseInfoObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    public static String getCourseInfoObj(JSONObject obj) {
        try {
            return (String)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("courseInfo"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDetailUrl(JSONObject obj) {
        String tmpRst = null;
        tmpRst = getDetailUrlObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    public static String getDetailUrlObj(JSONObject obj) {
        try {
            return (String)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("detailUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getLessonMediaType(JSONObject obj) {
        Integer tmpRst = null;
        tmpRst = getLessonMediaTypeObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    /**
     * Same conversion pattern with Integer as the target; a failure is printed and read as null,
     * never as 0.
     */
    public static Integer getLessonMediaTypeObj(JSONObject obj) {
        try {
            return (Integer)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("lessonMediaType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getPayCourseId(JSONObject obj) {
        Long tmpRst = null;
        tmpRst = getPayCourseIdObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    /**
     * Long target; as with the other typed readers, a missing key, a null obj and a conversion
     * failure all give null.
     */
    public static Long getPayCourseIdObj(JSONObject obj) {
        try {
            return (Long)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("payCourseId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getPayLessonId(JSONObject obj) {
        Long tmpRst = null;
        tmpRst = getPayLessonIdObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    public static Long getPayLessonIdObj(JSONObject obj) {
        try {
            return (Long)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("payLessonId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSourceCourse(JSONObject obj) {
        String tmpRst = null;
        tmpRst = getSourceCourseObj(obj);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;

    }



    public static String getSourceCourseObj(JSONObject obj) {
        try {
            return (String)  ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("sourceCourse"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer lessonMediaTypeFrom(RpcConvertInterface obj) {
        Integer tmpRst = null;
        tmpRst = (obj == null) ? null : getLessonMediaTypeObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    public static Long payCourseIdFrom(RpcConvertInterface obj) {
        Long tmpRst = null;
        tmpRst = (obj == null) ? null : getPayCourseIdObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    public static Long payLessonIdFrom(RpcConvertInterface obj) {
        Long tmpRst = null;
        tmpRst = (obj == null) ? null : getPayLessonIdObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    /**
     * Writes into the given object only, neither marking a model changed nor touching any value
     * cache, so use the instance setter when obj is a model's backing JSON. A null value removes
     * the key rather than storing null, and a null obj is ignored.
     */
    public static void setAudio(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("audio");
                return;
            }
            obj.put("audio", value);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public static void setCourseDetailUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("courseDetailUrl");
                return;
            }
            obj.put("courseDetailUrl", value);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public static void setCourseInfo(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("courseInfo");
                return;
            }
            obj.put("courseInfo", value);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public static void setDetailUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("detailUrl");
                return;
            }
            obj.put("detailUrl", value);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * As setAudio, but the value is stored as its int value and a null removes the key.
     */
    public static void setLessonMediaType(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("lessonMediaType");
                return;
            }
            obj.put("lessonMediaType", (value == null) ? null : value.intValue());
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Stored as its long value; a null removes the key, so payCourseId then reads back as null,
     * not 0.
     */
    public static void setPayCourseId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("payCourseId");
                return;
            }
            obj.put("payCourseId", (value == null) ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public static void setPayLessonId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("payLessonId");
                return;
            }
            obj.put("payLessonId", (value == null) ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public static void setSourceCourse(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("sourceCourse");
                return;
            }
            obj.put("sourceCourse", value);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Like audioFrom, this bypasses any cache and reads the model's RPC JSONObject directly.
     */
    public static String sourceCourseFrom(RpcConvertInterface obj) {
        String tmpRst = null;
        tmpRst = (obj == null) ? null : getSourceCourseObj(obj._getRpcJSONObject());
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }


    /**
     * Constructors run convertFrom and discard its result, so a null or unparseable input leaves
     * mObj null instead of failing; use createFrom to learn whether conversion worked.
     */
    public BXExcellentCoursePayCourseFree(final JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    public BXExcellentCoursePayCourseFree(final JSONObject obj, boolean isConfusion, boolean cloneObj) {
        this();
        convertFrom(obj, isConfusion, cloneObj);
    }


    public BXExcellentCoursePayCourseFree(BaseInterface model) {
        this(model, false, false);
    }

    /**
     * isSuperConfusion is passed on as isConfusion, which the BaseInterface branch of convertFrom
     * does not read.
     */
    public BXExcellentCoursePayCourseFree(final BaseInterface model, boolean isSuperConfusion) {
        this(model, isSuperConfusion, false);
    }

    public BXExcellentCoursePayCourseFree(BaseInterface model, boolean isSuperConfusion, boolean cloneObj) {
        this();
        convertFrom(model, isSuperConfusion, cloneObj);
    }

    /**
     * Drops every cached getter value; called before mObj is replaced so getters cannot return
     * values taken from the old object.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map itself, the eight JSON keys, not a copy, so
     * callers must not modify it.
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
     * Converts the default field's value; since _getDefalutField returns null here, this returns
     * null without reading mObj. _getAsString behaves the same way.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number)  ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
     * 获取该对象的JSONObject格式。
     *
     * @param confusion 是否需要对字段进行混淆处理。
     * @param cloneObj 是否需要在返回前对JSONObject进行clone操作。
     * @return 将返回一个JSONObject格式的对象。随confusion而变。
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean cloneObj) {
        // With no backing object yet, an empty one is created and kept, so after this call mObj is
        // non-null; the confusion step is skipped for it.
        if (mObj == null) {
            checkAndCreate();
            if (cloneObj) {
                return mObj.clone();
            }
            return mObj;
        }
        // toConfusionObject keeps keys as they are here, so both branches return mObj or its
        // clone; without cloneObj the caller gets the live backing object, and its edits bypass
        // the dirty flag and the value cache.
        if (confusion) {
            return toConfusionObject(mObj, cloneObj);
        } else {
            if (cloneObj) {
                return mObj.clone();
            }
            return mObj;
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String)  ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the key unchanged for the eight known names and null for anything else, such as a
     * misspelt key.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String cName = mFieldToConfusionMap.get(name);
        if (cName != null) {
            return cName;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw JSON value with no type conversion and no cache lookup, so the result can be
     * of any JSON type.
     */
    @Override
    public Object _getField(String field) {
        return (mObj == null) ? null : mObj.get(field);
    }

    /**
     * Gives String, Integer or Long for the eight keys and null for an unknown or null name.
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
     * Returns null both when the key is not cached and when the cache was never created.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Static so callers without an instance can ask; always null for this model, because the
     * generic type map stays empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Returns the live backing object, possibly null; writes made through it skip the dirty flag,
     * the observer and the cache, so a getter that already cached a key keeps returning its old
     * value.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName: a known key comes back unchanged, and any other name
     * gives null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Stores the value as converted by ConvertUtils.objectToJSONObject according to its runtime
     * class. Unlike the typed setters, a null value is stored as an explicit null under the key
     * instead of removing it. The cache entry is dropped first so the next getter converts the new
     * JSON value.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));

        } catch (JSONException e) {
            // On a JSONException the change flag stays set and the cache entry stays cleared, but
            // the observer is not told and false is returned.
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Replaces the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXExcellentCoursePayCourseFree _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }


    /**
     * Holds one observer; a new call replaces the previous one, and null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null obj removes the key, so setting a field to null also forgets its cached value; the
     * map is created only when there is a non-null value to keep.
     */
    protected void _setToCache(String key, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Builds a new model over a JSONObject.clone of mObj; the observer, the cache and the change
     * flag are not carried over. When mObj is null, convertFrom fails inside the constructor and
     * the clone also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXExcellentCoursePayCourseFree(mObj, false, true);
    }

    public BXExcellentCoursePayCourseFree cloneThis() {
        return (BXExcellentCoursePayCourseFree) clone();
    }

    /**
     * Returns obj itself or its clone without renaming keys, since every key maps to itself here;
     * convertFrom and merge still route confused input through it.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneObj) {
        if (obj == null) {
            return obj;
        }
        return cloneObj ? (JSONObject) obj.clone() : obj;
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
     * @param obj          待解析的对象，可以是ConvertibleModel对象、JSONObject对象和以"{"开头的JSON字符串。
     * @param isConfusion 表示待解析对象是否被混淆过。true表示混淆过
     * @param cloneObj     是否对解析得到的JSONObject进行clone操作
     * @return 解析成功返回true
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean cloneObj) {
        if (obj == null) {
            return false;
        }
        // Reset before the type checks, so an input that matches no branch still leaves the object
        // marked unchanged.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jObj = (JSONObject) obj;
            // Both branches clone only when cloneObj is true; otherwise mObj becomes the caller's
            // own object.
            if (isConfusion) {
                jObj = confusionToRawObject(jObj, cloneObj);
            } else {
                if (cloneObj) {
                    jObj = (JSONObject) jObj.clone();
                }
            }
            mObj = jObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloneObj);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only text starting with "{" is parsed; malformed text that passes this check raises
            // from parseObject, which is not caught here, after the cache has already been
            // cleared.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject jObj = JSONObject.parseObject(str);
                if (isConfusion) {
                    jObj = confusionToRawObject(jObj, cloneObj);
                } else {
                    if (cloneObj) {
                        jObj = (JSONObject) jObj.clone();
                    }
                }
                mObj = jObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument reloads this object from its own JSON. The confused form is read and
        // then taken back with isConfusion true, which for this class keeps the same keys and,
        // without cloning, the same JSONObject.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    /**
     * 将当前对象转换为目标对象
     *
     * @param item 待转换的对象
     */
    @Override
    public boolean convertTo(BaseInterface item) {
        return convertTo(item, false);
    }

    /**
     * 将当前对象转换为目标对象
     *
     * @param item 待转换的对象
     */
    @Override
    public boolean convertTo(BaseInterface item, boolean clone) {
        // Hands this object's backing JSON to item.convertFrom as plain data; with clone false
        // both models then share one JSONObject. If item is of this class, a null mObj makes that
        // call return false.
        if (item == null) {
            return false;
        }
        return item.convertFrom(mObj, false, clone);
    }

    /**
     * Checks the cache first, then converts from mObj and remembers the result; a null result
     * removes the entry, so a missing key is looked up again on every call.
     */
    public String getAudio() {
        if (mObj == null) {
            return null;
        }
        String tmpRst = null;
        tmpRst = (String) _getFromCache("audio");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getAudioObj(mObj);
        _setToCache("audio", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    public String getCourseDetailUrl() {
        if (mObj == null) {
            return null;
        }
        String tmpRst = null;
        tmpRst = (String) _getFromCache("courseDetailUrl");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getCourseDetailUrlObj(mObj);
        _setToCache("courseDetailUrl", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }



    public String getCourseInfo() {
        if (mObj == null) {
            return null;
        }
        String tmpRst = null;
        tmpRst = (String) _getFromCache("courseInfo");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getCourseInfoObj(mObj);
        _setToCache("courseInfo", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }

    public String getDetailUrl() {
        if (mObj == null) {
            return null;
        }
        String tmpRst = null;
        tmpRst = (String) _getFromCache("detailUrl");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getDetailUrlObj(mObj);
        _setToCache("detailUrl", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }

    public Integer getLessonMediaType() {
        if (mObj == null) {
            return null;
        }
        Integer tmpRst = null;
        tmpRst = (Integer) _getFromCache("lessonMediaType");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getLessonMediaTypeObj(mObj);
        _setToCache("lessonMediaType", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }

    /**
     * For mObj {"payCourseId":42}, the first call converts through getPayCourseIdObj and caches
     * 42L. Later calls return the cached 42L until a setter, _setField, merge or a reload replaces
     * or clears it.
     */
    public Long getPayCourseId() {
        if (mObj == null) {
            return null;
        }
        Long tmpRst = null;
        tmpRst = (Long) _getFromCache("payCourseId");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getPayCourseIdObj(mObj);
        _setToCache("payCourseId", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }

    public Long getPayLessonId() {
        if (mObj == null) {
            return null;
        }
        Long tmpRst = null;
        tmpRst = (Long) _getFromCache("payLessonId");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getPayLessonIdObj(mObj);
        _setToCache("payLessonId", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }

    public String getSourceCourse() {
        if (mObj == null) {
            return null;
        }
        String tmpRst = null;
        tmpRst = (String) _getFromCache("sourceCourse");
        if (tmpRst != null) {
            return tmpRst;
        }
        tmpRst = getSourceCourseObj(mObj);
        _setToCache("sourceCourse", tmpRst);
        if (tmpRst != null) {
            return tmpRst;
        }
        return null;
    }

    /**
     * 是否被更改过，该值在merge、_setField和set系列方法中将被设置为true，在convertFrom中被重置为false
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting keys present in both and keeping the
     * rest. For example, merging {"payCourseId":2} into {"audio":"a","payCourseId":1} gives
     * {"audio":"a","payCourseId":2}. Values are put as they are, without type conversion, and a
     * null input returns false without marking the object changed.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The whole cache is cleared because any key may be overwritten by the merge.
            _clearCache();
            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            Iterator<String> keys = obj.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                mObj.put(key, obj.get(key));
            }
            // The observer gets null instead of a field name, since several keys may have changed
            // at once.
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Merges the other model's plain JSON; its values are put into mObj by reference, so
        // nested JSON objects end up shared between the two models.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * Caches the value before writing the JSON, so the getter returns it without conversion; a
     * null value both drops the cache entry and removes the key. The observer is told only after
     * both are updated.
     */
    public void setAudio(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("audio", value);
        setAudio(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("audio");
        }
    }


    public void setCourseDetailUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("courseDetailUrl", value);
        setCourseDetailUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("courseDetailUrl");
        }
    }


    public void setCourseInfo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("courseInfo", value);
        setCourseInfo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("courseInfo");
        }
    }

    public void setDetailUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("detailUrl", value);
        setDetailUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("detailUrl");
        }
    }

    /**
     * The cache keeps the Integer as given, while the JSON gets its int value.
     */
    public void setLessonMediaType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("lessonMediaType", value);
        setLessonMediaType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("lessonMediaType");
        }
    }

    public void setPayCourseId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("payCourseId", value);
        setPayCourseId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("payCourseId");
        }
    }

    public void setPayLessonId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("payLessonId", value);
        setPayLessonId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("payLessonId");
        }
    }

    public void setSourceCourse(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("sourceCourse", value);
        setSourceCourse(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("sourceCourse");
        }
    }

    /**
     * Mirror of confusionToRawObject: keys are kept, and the object is cloned only when cloneObj
     * is true.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneObj) {
        if (obj == null) {
            return obj;
        }
        return cloneObj ? (JSONObject) obj.clone() : obj;
    }


    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // A model with no backing object prints as "{}" without creating one, unlike _getAsObject.
        return (mObj == null) ? "{}" : mObj.toString();
    }
}
