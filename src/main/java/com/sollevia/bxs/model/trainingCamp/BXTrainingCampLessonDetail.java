/*
 * Wraps a fastjson JSONObject holding one training-camp lesson record and exposes its nine keys as
 * typed getters and setters. Five keys are Strings: audio, lessonCover, lessonIntroduction,
 * lessonName and lessonUrl. courseId, duration and lessonId are Longs, and lessonLearnStatus is an
 * Integer. Data enters through the constructors, createFrom, convertFrom, merge or _setJSONObject,
 * which all land in the single mObj field, often by reference rather than by copy. Instance
 * getters read mObj through a per-instance value cache, while instance setters write the cache and
 * mObj together, set mChanged and notify the optional observer. Static helpers do the same reads
 * and writes on any JSONObject, and a lazily built static table reports field names and types.
 */
package com.sollevia.bxs.model.trainingCamp;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The type Training camp lesson detail
 */
public class BXTrainingCampLessonDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Each field has a raw key and a _CONFUSION key holding the same text. JSON reads and writes
     * use the raw key, and the value cache uses the _CONFUSION key. Because the texts match,
     * _setField(name, ...) drops the same cache entry that the typed getter fills.
     */
    public static final String FIELD_AUDIO = "audio";
    public static final String FIELD_AUDIO_CONFUSION = "audio" ;
    public static final String FIELD_COURSEID = "courseId";
    public static final String FIELD_COURSEID_CONFUSION = "courseId" ;
    public static final String FIELD_DURATION = "duration";
    public static final String FIELD_DURATION_CONFUSION = "duration" ;
    public static final String FIELD_LESSONCOVER = "lessonCover";
    public static final String FIELD_LESSONCOVER_CONFUSION = "lessonCover" ;
    public static final String FIELD_LESSONID = "lessonId";
    public static final String FIELD_LESSONID_CONFUSION = "lessonId" ;
    public static final String FIELD_LESSONINTRODUCTION = "lessonIntroduction";
    public static final String FIELD_LESSONINTRODUCTION_CONFUSION = "lessonIntroduction" ;
    public static final String FIELD_LESSONLEARNSTATUS = "lessonLearnStatus";
    public static final String FIELD_LESSONLEARNSTATUS_CONFUSION = "lessonLearnStatus" ;
    public static final String FIELD_LESSONNAME = "lessonName";
    public static final String FIELD_LESSONNAME_CONFUSION = "lessonName" ;
    public static final String FIELD_LESSONURL = "lessonUrl";
    public static final String FIELD_LESSONURL_CONFUSION = "lessonUrl" ;

    /**
     * Fixed at false, so confusionToRawObject and toConfusionObject return their input, or its
     * clone when simpleClone is set. The isConfusionField flags passed around this class therefore
     * never rename a key.
     */
    private static final boolean mHasConfusionField = false;

    /** 未学习 */
    public static final Integer LEARN_STATUS_NOT_LEARN = 0;
    /** 正在学习 */
    public static final Integer LEARN_STATUS_IS_LEARN = 1;
    /** 已经完成 */
    public static final Integer LEARN_STATUS_FINISH_LEARN = 2;
    /**
     * lessonLearnStatus holds plain Integers, and nothing in this class checks that a stored
     * status is one of these four values. getLessonLearnStatus can return any number present in
     * the JSON.
     */
    public static final Integer LEARN_STATUS_OVER_TIME_LEARN = 3;

    /**
     * Leaves mObj null; getters return null until a setter or a conversion supplies an object.
     */
    public BXTrainingCampLessonDetail()
    {
        super();
    }
    public BXTrainingCampLessonDetail(JSONObject jsonObj, boolean isConfusionField)
    {
        this(jsonObj, isConfusionField, false);
    }
    /**
     * If convertFrom rejects jsonObj, for example when it is null, the instance is still built
     * with mObj null and no error is raised. createFrom is the path that reports rejection, by
     * returning null.
     */
    public BXTrainingCampLessonDetail(JSONObject jsonObj, boolean isConfusionField, boolean simpleClone)
    {
        this();
        convertFrom(jsonObj, isConfusionField, simpleClone);
    }
    public BXTrainingCampLessonDetail(BaseInterface sourceObj)
    {
        this(sourceObj, false, false);
    }
    public BXTrainingCampLessonDetail(BaseInterface sourceObj, boolean isConfusionField)
    {
        this(sourceObj, isConfusionField, false);
    }
    /**
     * With simpleClone false the new instance shares the source's JSONObject, so a later setter on
     * either one changes the data both read.
     */
    public BXTrainingCampLessonDetail(BaseInterface sourceObj, boolean isConfusionField, boolean simpleClone)
    {
        this();
        convertFrom(sourceObj, isConfusionField, simpleClone);
    }

    /**
     * Backing data for every field. It may be shared with the source given to convertFrom or
     * _setJSONObject. It is returned by reference from _getRpcJSONObject, and from _getAsObject
     * when simpleClone is false.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set by every setter, by _setField and by merge. Reset to false by each convertFrom call that
     * gets a non-null argument, whether or not the argument is accepted.
     */
    protected boolean mChanged;

    /**
     * Created only when a first non-null value is stored. Entries are cleared by convertFrom,
     * merge and _setJSONObject, but not when a shared mObj is changed through another reference,
     * so a cached value can then differ from the JSON.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected void _clearCache()
    {
        if (mValueCache != null)
        {
            mValueCache.clear();
        }
    }
    protected Object _getFromCache(String key)
    {
        return mValueCache == null ? null : mValueCache.get(key);
    }
    /**
     * A null value removes the key instead of storing it, because ConcurrentHashMap rejects null
     * values. Storing null before the map exists is a no-op, so no map is allocated just to hold
     * nothing.
     */
    protected void _setToCache(String key, Object value)
    {
        if (mValueCache == null)
        {
            if (value == null)
            {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null)
        {
            mValueCache.put(key, value);
        }
        else
        {
            mValueCache.remove(key);
        }
    }

    /**
     * Setters call this before writing because the static setters return silently on a null
     * target. Without it, the first set on an empty instance would be lost.
     */
    protected void checkAndCreate()
    {
        if (mObj == null)
            mObj = new JSONObject();
    }

    /**
     * Built once by checkAndInitial and only read afterwards. mGenricFieldTypeMap is created but
     * never filled, so generic-type lookups return null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Every reader of these maps calls this synchronized block first, so no thread reads them
     * until the building thread has filled all four. A non-null mFieldTypeMap marks that setup is
     * done.
     */
    private static void checkAndInitial()
    {
        synchronized (BXTrainingCampLessonDetail.class)
        {
            if (mFieldTypeMap != null)
                return;

            // init field type
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // Both name maps are identity mappings over the same nine keys. _getConfusionName and
            // _getRawName therefore return their argument for these names and null for any other
            // name, including null.
            mFieldToConfusionMap.put("audio", "audio");
            mFieldToConfusionMap.put("courseId", "courseId");
            mFieldToConfusionMap.put("duration", "duration");
            mFieldToConfusionMap.put("lessonCover", "lessonCover");
            mFieldToConfusionMap.put("lessonId", "lessonId");
            mFieldToConfusionMap.put("lessonIntroduction", "lessonIntroduction");
            mFieldToConfusionMap.put("lessonLearnStatus", "lessonLearnStatus");
            mFieldToConfusionMap.put("lessonName", "lessonName");
            mFieldToConfusionMap.put("lessonUrl", "lessonUrl");
            mConfusionToFieldMap.put("audio", "audio");
            mConfusionToFieldMap.put("courseId", "courseId");
            mConfusionToFieldMap.put("duration", "duration");
            mConfusionToFieldMap.put("lessonCover", "lessonCover");
            mConfusionToFieldMap.put("lessonId", "lessonId");
            mConfusionToFieldMap.put("lessonIntroduction", "lessonIntroduction");
            mConfusionToFieldMap.put("lessonLearnStatus", "lessonLearnStatus");
            mConfusionToFieldMap.put("lessonName", "lessonName");
            mConfusionToFieldMap.put("lessonUrl", "lessonUrl");
            // Declared value type per field, matching the types the typed getters convert to;
            // _getFieldType reports them.
            mFieldTypeMap.put("audio", String.class);
            mFieldTypeMap.put("courseId", Long.class);
            mFieldTypeMap.put("duration", Long.class);
            mFieldTypeMap.put("lessonCover", String.class);
            mFieldTypeMap.put("lessonId", Long.class);
            mFieldTypeMap.put("lessonIntroduction", String.class);
            mFieldTypeMap.put("lessonLearnStatus", Integer.class);
            mFieldTypeMap.put("lessonName", String.class);
            mFieldTypeMap.put("lessonUrl", String.class);
        }
    }

    /**
     * Returns the static map's live key set, which every instance shares; callers must not modify
     * it.
     */
    @Override
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    /**
     * A null field is answered before any setup. For example, "courseId" gives Long.class,
     * "lessonLearnStatus" gives Integer.class and an unknown name gives null.
     */
    @Override
    public Class<?> _getFieldType(String field)
    {
        if (field == null)
        {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(field);
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String field)
    {
        return _getGenricFieldTypeStatic(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field)
    {
        if (field == null)
        {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    /**
     * No default field is defined, so _getAsNumber and _getAsString below both return null at
     * their first check and never reach the conversion.
     */
    @Override
    public String _getDefalutField()
    {
        return null;
    }
    @Override
    public Number _getAsNumber()
    {
        String defaultField = _getDefalutField();
        if (defaultField == null)
        {
            return null;
        }

        try
        {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public String _getAsString()
    {
        String defaultField = _getDefalutField();
        if (defaultField == null)
        {
            return null;
        }

        try
        {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionField)
    {
        return _getAsObject(isConfusionField, false);
    }
    /**
     * When mObj is null, this read call creates an empty JSONObject and keeps it, so a caller
     * writing into the returned object (without simpleClone) writes into this instance. Otherwise,
     * isConfusionField goes through toConfusionObject, which with the flag fixed at false yields
     * mObj or its clone.
     */
    @Override
    public Object _getAsObject(boolean isConfusionField, boolean simpleClone)
    {
        Object result = mObj;
        if (result == null)
        {
            checkAndCreate();
            return simpleClone ? mObj.clone() : mObj;
        }

        if (isConfusionField)
        {
            result = toConfusionObject(mObj, simpleClone);
        }
        else if (simpleClone)
        {
            result = mObj.clone();
        }

        return result;
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }
    /**
     * The cast holds because _getAsObject yields mObj itself or a clone of it, since the confusion
     * step passes the object through.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean simpleClone)
    {
        return (JSONObject)_getAsObject(false, simpleClone);
    }

    public String _getConfusionName(String rawName)
    {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(rawName);
        return result != null ? result : null;
    }
    public String _getRawName(String confusionName)
    {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        return result != null ? result : null;
    }
    /**
     * Reads the raw stored value with no type conversion and no caching, unlike the typed getters.
     * Returns null when mObj is unset or the key is absent.
     */
    @Override
    public Object _getField(String name)
    {
        return mObj == null ? null : mObj.get(name);
    }
    /**
     * Adopts obj by reference. Unlike convertFrom, it leaves mChanged and the observer
     * untouched. The value cache is cleared, so the getters read the new object.
     */
    public BXTrainingCampLessonDetail _setJSONObject(JSONObject obj)
    {
        _clearCache();
        // Passing null detaches the data: getters then return null, and the next setter starts
        // from a new empty JSONObject.
        mObj = obj;
        return this;
    }
    /**
     * Converts value with ConvertUtils.objectToJSONObject using its runtime class before storing.
     * A null value is handed to put rather than removing the key, unlike the typed setters.
     * mChanged is set and the cache entry dropped before the attempt, so a caught JSONException
     * leaves both changed, with no value written and no observer call.
     */
    @Override
    public boolean _setField(String name, Object value)
    {
        mChanged = true;

        checkAndCreate();
        _setToCache(name, null);

        try
        {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
        {
            mObserver.onChanged(name);
        }
        return true;
    }
    /**
     * Returns mObj by reference, possibly null. The static *From helpers read through this method,
     * so they see the JSON but never this instance's cache.
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }
    /**
     * With mHasConfusionField false, returns the same object, or a clone when simpleClone is set;
     * a null input gives null.
     */
    public JSONObject confusionToRawObject(JSONObject value, boolean simpleClone)
    {
        if (value == null)
        {
            return value;
        }

        return !mHasConfusionField ? (simpleClone ? (JSONObject)value.clone() : value) : null;
    }
    /**
     * Counterpart of confusionToRawObject, used when data is handed out rather than taken in.
     */
    public JSONObject toConfusionObject(JSONObject value, boolean simpleClone)
    {
        if (value == null)
        {
            return value;
        }

        return !mHasConfusionField ? (simpleClone ? (JSONObject)value.clone() : value) : null;
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value the value
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(String value)
    {
        return createFrom(value, false, false);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value             the value
     * @param isConfusionField the is confusion field
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(String value, boolean isConfusionField)
    {
        return createFrom(value, isConfusionField, false);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value             the value
     * @param isConfusionField the is confusion field
     * @param simpleClone      the simple clone
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(String value, boolean isConfusionField, boolean simpleClone)
    {
        // The cast to Object routes the call to the general overload instead of back into this
        // one. The JSONObject and BaseInterface overloads below rely on the same cast.
        return createFrom((Object)value, isConfusionField, simpleClone);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value             the value
     * @param isConfusionField the is confusion field
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(JSONObject value, boolean isConfusionField)
    {
        return createFrom((Object)value, isConfusionField, false);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value             the value
     * @param isConfusionField the is confusion field
     * @param simpleClone      the simple clone
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(JSONObject value, boolean isConfusionField, boolean simpleClone)
    {
        return createFrom((Object)value, isConfusionField, simpleClone);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value the value
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(BaseInterface value)
    {
        return createFrom((Object)value, false, false);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value             the value
     * @param isConfusionField the is confusion field
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(BaseInterface value, boolean isConfusionField)
    {
        return createFrom((Object)value, isConfusionField, false);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value             the value
     * @param isConfusionField the is confusion field
     * @param simpleClone      the simple clone
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(BaseInterface value, boolean isConfusionField, boolean simpleClone)
    {
        return createFrom((Object)value, isConfusionField, simpleClone);
    }

    /**
     * Create from training camp lesson detail.
     *
     * @param value             the value
     * @param isConfusionField the is confusion field
     * @param simpleClone      the simple clone
     * @return the training camp lesson detail
     */
    public static BXTrainingCampLessonDetail createFrom(Object value, boolean isConfusionField, boolean simpleClone)
    {
        // Returns null whenever convertFrom rejects the input. That covers null, a type other than
        // JSONObject, BaseInterface or String, and a string not starting with "{".
        BXTrainingCampLessonDetail result = new BXTrainingCampLessonDetail();
        // A fresh instance is used, so a rejected input never disturbs an existing object. A
        // malformed string that begins with "{" makes JSONObject.parseObject throw, and that
        // exception reaches the caller instead of producing null.
        return result.convertFrom(value, isConfusionField, simpleClone) ? result : null;
    }

    /**
     * Round-trips a model's data through the confusion-field path. With a null argument, the
     * source is this instance: _getAsObject(true) returns mObj, creating an empty one if needed,
     * and convertFrom(..., true) stores that same object back. The net effect is then a cleared
     * cache and mChanged reset to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface value)
    {
        BaseInterface target = value == null ? this : value;
        Object srcObject = target._getAsObject(true);
        return convertFrom(srcObject, true);
    }

    @Override
    public boolean convertTo(BaseInterface targetObj)
    {
        return convertTo(targetObj, false);
    }

    /**
     * Hands mObj to the target with no confusion step, so with simpleCopy false the target ends up
     * sharing this instance's JSONObject. If mObj is null, the target receives null, which this
     * class's convertFrom rejects with false.
     */
    @Override
    public boolean convertTo(BaseInterface targetObj, boolean simpleCopy)
    {
        if (targetObj == null)
        {
            return false;
        }

        JSONObject srcJSONObject = mObj;
        return targetObj.convertFrom(srcJSONObject, false, simpleCopy);
    }

    @Override
    public boolean convertFrom(Object jsonObject)
    {
        return convertFrom(jsonObject, false, false);
    }

    @Override
    public boolean convertFrom(Object jsonObject, boolean isConfusionField)
    {
        return convertFrom(jsonObject, isConfusionField, false);
    }

    /**
     * Resets mChanged to false before the type is checked, so even a rejected input clears the
     * flag. The value cache is cleared only in the accepted branches. The BaseInterface branch
     * ignores isConfusionField. Without simpleClone, this instance and the source share the same
     * JSONObject.
     */
    @Override
    public boolean convertFrom(Object jsonObject, boolean isConfusionField, boolean simpleClone)
    {
        if (jsonObject == null)
        {
            return false;
        }

        mChanged = false;

        if (jsonObject instanceof JSONObject)
        {
            _clearCache();
            JSONObject srcJSONObject = (JSONObject)jsonObject;
            if (isConfusionField)
            {
                srcJSONObject = confusionToRawObject(srcJSONObject, simpleClone);
            }
            else if (simpleClone)
            {
                srcJSONObject = (JSONObject)srcJSONObject.clone();
            }
            mObj = srcJSONObject;

            return true;
        }
        else if (jsonObject instanceof BaseInterface)
        {
            _clearCache();
            BaseInterface sourceObj = (BaseInterface)jsonObject;
            // For a source of this class with no data, _getAsObject first creates an empty
            // JSONObject inside the source. Without simpleClone, both instances then share that
            // new object.
            mObj = (JSONObject)sourceObj._getAsObject(false, simpleClone);
            return true;
        }
        else if (jsonObject instanceof String)
        {
            String valueString = (String)jsonObject;
            // Only the first character is tested, so text with leading whitespace, or a JSON
            // array, falls through to return false. A string that starts with "{" but is not valid
            // JSON makes parseObject throw after the cache has already been cleared.
            if (valueString.startsWith("{"))
            {
                _clearCache();
                JSONObject srcJSONObject = JSONObject.parseObject(valueString);
                if (isConfusionField)
                {
                    srcJSONObject = confusionToRawObject(srcJSONObject, simpleClone);
                }
                else if (simpleClone)
                {
                    srcJSONObject = (JSONObject)srcJSONObject.clone();
                }
                mObj = srcJSONObject;

                return true;
            }
        }

        return false;
    }

    /**
     * Reads the other model's object without cloning. merge then copies it key by key, so the two
     * instances keep separate maps but share the value objects.
     */
    @Override
    public boolean merge(BaseInterface newModel)
    {
        if (newModel == null)
        {
            return false;
        }

        JSONObject newObj = (JSONObject)newModel._getAsObject(false);
        return merge(newObj, false);
    }

    /**
     * Adds or overwrites each top-level key of newObj in mObj, creating mObj if absent; keys
     * present only in mObj survive. For example, merging {"lessonName":"B","duration":30} into
     * {"lessonName":"A","lessonId":7} gives lessonName B, lessonId 7 and duration 30. The whole
     * cache is cleared, and the observer is called once with null instead of a field name.
     */
    public boolean merge(JSONObject newObj, boolean isConfusionField)
    {
        if (newObj == null)
        {
            return false;
        }

        // mChanged becomes true as soon as newObj is non-null, even when newObj is empty and
        // nothing changes.
        mChanged = true;

        try
        {
            _clearCache();

            if (isConfusionField)
            {
                newObj = confusionToRawObject(newObj, false);
            }

            checkAndCreate();

            Set<String> keys = newObj.keySet();
            for (String key : keys)
            {
                // A key whose value in newObj is null is passed to put as null rather than being
                // removed from mObj.
                mObj.put(key, newObj.get(key));
            }

            if (mObserver != null)
            {
                mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only one observer is held: a new call replaces the previous one, and null stops
     * notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    @Override
    public String toString()
    {
        // Gives "{}" without creating mObj when none is set. Otherwise gives the library's JSON
        // text of the current data, including keys written through _setField.
        return mObj == null ? "{}" : mObj.toString();
    }

    public String toJSONString()
    {
        return toString();
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom call. _setJSONObject
     * does not touch it, and a fresh clone starts at false.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }

    /**
     * Builds a new instance through convertFrom with simpleClone true, so the copy gets its own
     * JSONObject from JSONObject.clone, an empty cache and no observer. When mObj is null, the
     * conversion is rejected and the copy also has mObj null.
     */
    @Override
    public Object clone()
    {
        return new BXTrainingCampLessonDetail(mObj, false, true);
    }

    public BXTrainingCampLessonDetail cloneThis()
    {
        return (BXTrainingCampLessonDetail)clone();
    }

    /**
     * Serves a cached non-null value first; on a miss it reads through getAudioObj and caches the
     * result. A missing or unconvertible key yields null, which is never cached, so such reads go
     * back to the JSON on every call.
     */
    public String getAudio()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        String result = (String)_getFromCache(FIELD_AUDIO_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getAudioObj(mObj);

        _setToCache(FIELD_AUDIO_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Updates the cache before the JSON, so the next getAudio returns this exact object; a null
     * audio removes both the cache entry and the JSON key. The observer is told the raw key only
     * after both writes.
     */
    public void setAudio(String audio)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AUDIO_CONFUSION, audio);
        BXTrainingCampLessonDetail.setAudio(audio, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_AUDIO);
        }
    }

    /**
     * Static variant for any JSONObject; it bypasses every instance cache and gives the same
     * result as getAudioObj.
     */
    public static String getAudio(JSONObject srcJSONObject)
    {
        String result = getAudioObj(srcJSONObject);
        return result != null ? result : null;
    }

    /**
     * Reads straight from the RpcConvertInterface's JSON, bypassing that object's value cache. A null value
     * or a null backing object yields null.
     */
    public static String audioFrom(RpcConvertInterface value)
    {
        String result = value == null ? null : BXTrainingCampLessonDetail.getAudioObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * A null target is ignored silently, and a null value removes the key instead of storing null.
     * Any exception from the write is printed and swallowed, so callers get no sign of failure.
     */
    public static void setAudio(String audio, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (audio == null)
            {
                targetJSONObject.remove(FIELD_AUDIO);
            }
            else
            {
                targetJSONObject.put(FIELD_AUDIO, audio);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Converts whatever is stored under the key toward String with
     * ConvertUtils.jsonObjectToObject. A null object or an absent key gives null, and any
     * conversion exception is printed and turned into null.
     */
    public static String getAudioObj(JSONObject srcJSONObject)
    {
        String result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_AUDIO) : null;
            result = (String)ConvertUtils.jsonObjectToObject(srcObject, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * Same cache-then-JSON pattern as getAudio with Long as the type. After setCourseId, the
     * cached value is the caller's own Long object.
     */
    public Long getCourseId()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        Long result = (Long)_getFromCache(FIELD_COURSEID_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getCourseIdObj(mObj);

        _setToCache(FIELD_COURSEID_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Stores the Long directly under the raw key; a null courseId removes both the cache entry and
     * the key, then the observer gets FIELD_COURSEID.
     */
    public void setCourseId(Long courseId)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSEID_CONFUSION, courseId);
        BXTrainingCampLessonDetail.setCourseId(courseId, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_COURSEID);
        }
    }

    public static Long getCourseId(JSONObject srcJSONObject)
    {
        Long result = getCourseIdObj(srcJSONObject);
        return result != null ? result : null;
    }

    /**
     * Like audioFrom, reads only the other object's JSON and never its cache, so it works for any
     * RpcConvertInterface that uses the courseId key.
     */
    public static Long courseIdFrom(RpcConvertInterface value)
    {
        Long result = value == null ? null : BXTrainingCampLessonDetail.getCourseIdObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Same contract as the static setAudio: a null target is ignored, a null value removes the
     * key, and exceptions are printed and swallowed.
     */
    public static void setCourseId(Long courseId, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (courseId == null)
            {
                targetJSONObject.remove(FIELD_COURSEID);
            }
            else
            {
                targetJSONObject.put(FIELD_COURSEID, courseId);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Asks ConvertUtils for a Long. The cast sits inside the try, so a converter result that is
     * not a Long is caught like any other exception, printed, and yields null.
     */
    public static Long getCourseIdObj(JSONObject srcJSONObject)
    {
        Long result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_COURSEID) : null;
            result = (Long)ConvertUtils.jsonObjectToObject(srcObject, Long.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * A stored duration of 0 is a non-null Long and is cached like any other value, whereas an
     * absent key is re-read from the JSON on every call.
     */
    public Long getDuration()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        Long result = (Long)_getFromCache(FIELD_DURATION_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getDurationObj(mObj);

        _setToCache(FIELD_DURATION_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Order matters: checkAndCreate first so the static setter has a target, then the cache, then
     * the JSON, and the observer last with FIELD_DURATION.
     */
    public void setDuration(Long duration)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DURATION_CONFUSION, duration);
        BXTrainingCampLessonDetail.setDuration(duration, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_DURATION);
        }
    }

    public static Long getDuration(JSONObject srcJSONObject)
    {
        Long result = getDurationObj(srcJSONObject);
        return result != null ? result : null;
    }

    /**
     * Reads duration straight from another model's JSON; a null model or a missing key gives null.
     */
    public static Long durationFrom(RpcConvertInterface value)
    {
        Long result = value == null ? null : BXTrainingCampLessonDetail.getDurationObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static void setDuration(Long duration, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (duration == null)
            {
                targetJSONObject.remove(FIELD_DURATION);
            }
            else
            {
                targetJSONObject.put(FIELD_DURATION, duration);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same conversion and failure handling as getCourseIdObj, reading the duration key.
     */
    public static Long getDurationObj(JSONObject srcJSONObject)
    {
        Long result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_DURATION) : null;
            result = (Long)ConvertUtils.jsonObjectToObject(srcObject, Long.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * The cached entry under FIELD_LESSONCOVER_CONFUSION is cleared only by convertFrom, merge,
     * _setJSONObject, setLessonCover or _setField("lessonCover", ...).
     */
    public String getLessonCover()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        String result = (String)_getFromCache(FIELD_LESSONCOVER_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getLessonCoverObj(mObj);

        _setToCache(FIELD_LESSONCOVER_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * An empty string is non-null, so it is stored and cached; only null removes the key.
     */
    public void setLessonCover(String lessonCover)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONCOVER_CONFUSION, lessonCover);
        BXTrainingCampLessonDetail.setLessonCover(lessonCover, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_LESSONCOVER);
        }
    }

    public static String getLessonCover(JSONObject srcJSONObject)
    {
        String result = getLessonCoverObj(srcJSONObject);
        return result != null ? result : null;
    }

    /**
     * Reads lessonCover straight from another model's JSON, skipping that model's cache.
     */
    public static String lessonCoverFrom(RpcConvertInterface value)
    {
        String result = value == null ? null : BXTrainingCampLessonDetail.getLessonCoverObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static void setLessonCover(String lessonCover, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (lessonCover == null)
            {
                targetJSONObject.remove(FIELD_LESSONCOVER);
            }
            else
            {
                targetJSONObject.put(FIELD_LESSONCOVER, lessonCover);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * String conversion as in getAudioObj, applied to the lessonCover key.
     */
    public static String getLessonCoverObj(JSONObject srcJSONObject)
    {
        String result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_LESSONCOVER) : null;
            result = (String)ConvertUtils.jsonObjectToObject(srcObject, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * With mObj null it returns null without creating an object, so reading an empty instance
     * never allocates.
     */
    public Long getLessonId()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        Long result = (Long)_getFromCache(FIELD_LESSONID_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getLessonIdObj(mObj);

        _setToCache(FIELD_LESSONID_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Marks the instance changed and notifies the observer even when the new id equals the old
     * one; no comparison is made.
     */
    public void setLessonId(Long lessonId)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONID_CONFUSION, lessonId);
        BXTrainingCampLessonDetail.setLessonId(lessonId, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_LESSONID);
        }
    }

    public static Long getLessonId(JSONObject srcJSONObject)
    {
        Long result = getLessonIdObj(srcJSONObject);
        return result != null ? result : null;
    }

    /**
     * Works for any RpcConvertInterface whose JSON uses the lessonId key, not only for instances
     * of this class.
     */
    public static Long lessonIdFrom(RpcConvertInterface value)
    {
        Long result = value == null ? null : BXTrainingCampLessonDetail.getLessonIdObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static void setLessonId(Long lessonId, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (lessonId == null)
            {
                targetJSONObject.remove(FIELD_LESSONID);
            }
            else
            {
                targetJSONObject.put(FIELD_LESSONID, lessonId);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Long conversion with the same failure handling as getCourseIdObj, reading the lessonId key.
     */
    public static Long getLessonIdObj(JSONObject srcJSONObject)
    {
        Long result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_LESSONID) : null;
            result = (Long)ConvertUtils.jsonObjectToObject(srcObject, Long.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * Cache-then-JSON read of the introduction text, following the getAudio pattern; absent text
     * is re-read on every call.
     */
    public String getLessonIntroduction()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        String result = (String)_getFromCache(FIELD_LESSONINTRODUCTION_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getLessonIntroductionObj(mObj);

        _setToCache(FIELD_LESSONINTRODUCTION_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Writes cache and JSON together and reports FIELD_LESSONINTRODUCTION; null clears both.
     */
    public void setLessonIntroduction(String lessonIntroduction)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONINTRODUCTION_CONFUSION, lessonIntroduction);
        BXTrainingCampLessonDetail.setLessonIntroduction(lessonIntroduction, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_LESSONINTRODUCTION);
        }
    }

    public static String getLessonIntroduction(JSONObject srcJSONObject)
    {
        String result = getLessonIntroductionObj(srcJSONObject);
        return result != null ? result : null;
    }

    public static String lessonIntroductionFrom(RpcConvertInterface value)
    {
        String result = value == null ? null : BXTrainingCampLessonDetail.getLessonIntroductionObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static void setLessonIntroduction(String lessonIntroduction, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (lessonIntroduction == null)
            {
                targetJSONObject.remove(FIELD_LESSONINTRODUCTION);
            }
            else
            {
                targetJSONObject.put(FIELD_LESSONINTRODUCTION, lessonIntroduction);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * String conversion for the lessonIntroduction key; exceptions are printed and yield null.
     */
    public static String getLessonIntroductionObj(JSONObject srcJSONObject)
    {
        String result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_LESSONINTRODUCTION) : null;
            result = (String)ConvertUtils.jsonObjectToObject(srcObject, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * Compare the result with the LEARN_STATUS constants using equals, since the returned Integer
     * may be a different object from the constant.
     */
    public Integer getLessonLearnStatus()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        Integer result = (Integer)_getFromCache(FIELD_LESSONLEARNSTATUS_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getLessonLearnStatusObj(mObj);

        _setToCache(FIELD_LESSONLEARNSTATUS_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Accepts any Integer, including values outside the four status constants; null removes the
     * key.
     */
    public void setLessonLearnStatus(Integer lessonLearnStatus)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONLEARNSTATUS_CONFUSION, lessonLearnStatus);
        BXTrainingCampLessonDetail.setLessonLearnStatus(lessonLearnStatus, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_LESSONLEARNSTATUS);
        }
    }

    public static Integer getLessonLearnStatus(JSONObject srcJSONObject)
    {
        Integer result = getLessonLearnStatusObj(srcJSONObject);
        return result != null ? result : null;
    }

    public static Integer lessonLearnStatusFrom(RpcConvertInterface value)
    {
        Integer result = value == null ? null : BXTrainingCampLessonDetail.getLessonLearnStatusObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static void setLessonLearnStatus(Integer lessonLearnStatus, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (lessonLearnStatus == null)
            {
                targetJSONObject.remove(FIELD_LESSONLEARNSTATUS);
            }
            else
            {
                targetJSONObject.put(FIELD_LESSONLEARNSTATUS, lessonLearnStatus);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Integer conversion through ConvertUtils. A stored value the converter cannot turn into an
     * Integer gives null after the exception is printed.
     */
    public static Integer getLessonLearnStatusObj(JSONObject srcJSONObject)
    {
        Integer result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_LESSONLEARNSTATUS) : null;
            result = (Integer)ConvertUtils.jsonObjectToObject(srcObject, Integer.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * Cache-then-JSON read of the lesson name, following the getAudio pattern.
     */
    public String getLessonName()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        String result = (String)_getFromCache(FIELD_LESSONNAME_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getLessonNameObj(mObj);

        _setToCache(FIELD_LESSONNAME_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Writes cache and JSON together and notifies FIELD_LESSONNAME; null removes both.
     */
    public void setLessonName(String lessonName)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONNAME_CONFUSION, lessonName);
        BXTrainingCampLessonDetail.setLessonName(lessonName, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_LESSONNAME);
        }
    }

    public static String getLessonName(JSONObject srcJSONObject)
    {
        String result = getLessonNameObj(srcJSONObject);
        return result != null ? result : null;
    }

    /**
     * Reads lessonName straight from another model's JSON, never its cache.
     */
    public static String lessonNameFrom(RpcConvertInterface value)
    {
        String result = value == null ? null : BXTrainingCampLessonDetail.getLessonNameObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static void setLessonName(String lessonName, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (lessonName == null)
            {
                targetJSONObject.remove(FIELD_LESSONNAME);
            }
            else
            {
                targetJSONObject.put(FIELD_LESSONNAME, lessonName);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * String conversion for the lessonName key; exceptions are printed and yield null.
     */
    public static String getLessonNameObj(JSONObject srcJSONObject)
    {
        String result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_LESSONNAME) : null;
            result = (String)ConvertUtils.jsonObjectToObject(srcObject, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    /**
     * Cache-then-JSON read of the lesson URL, following the getAudio pattern; null results are not
     * cached.
     */
    public String getLessonUrl()
    {
        if (mObj == null)
        {
            return null;
        }

        // get from cache
        String result = (String)_getFromCache(FIELD_LESSONURL_CONFUSION);
        if (result != null)
        {
            return result;
        }

        result = BXTrainingCampLessonDetail.getLessonUrlObj(mObj);

        _setToCache(FIELD_LESSONURL_CONFUSION, result);
        return result != null ? result : null;
    }

    /**
     * Same order as the other setters: create mObj, update the cache, write the JSON, then notify
     * FIELD_LESSONURL.
     */
    public void setLessonUrl(String lessonUrl)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONURL_CONFUSION, lessonUrl);
        BXTrainingCampLessonDetail.setLessonUrl(lessonUrl, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_LESSONURL);
        }
    }

    public static String getLessonUrl(JSONObject srcJSONObject)
    {
        String result = getLessonUrlObj(srcJSONObject);
        return result != null ? result : null;
    }

    /**
     * Reads lessonUrl straight from another model's JSON, skipping its cache.
     */
    public static String lessonUrlFrom(RpcConvertInterface value)
    {
        String result = value == null ? null : BXTrainingCampLessonDetail.getLessonUrlObj(value._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * A null target is ignored and a null value removes the key; exceptions are printed and
     * swallowed.
     */
    public static void setLessonUrl(String lessonUrl, JSONObject targetJSONObject)
    {
        if (targetJSONObject == null)
        {
            return;
        }

        try
        {
            if (lessonUrl == null)
            {
                targetJSONObject.remove(FIELD_LESSONURL);
            }
            else
            {
                targetJSONObject.put(FIELD_LESSONURL, lessonUrl);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * String conversion for the lessonUrl key, with the same null and exception handling as
     * getAudioObj.
     */
    public static String getLessonUrlObj(JSONObject srcJSONObject)
    {
        String result = null;
        try
        {
            Object srcObject = srcJSONObject != null ? srcJSONObject.get(FIELD_LESSONURL) : null;
            result = (String)ConvertUtils.jsonObjectToObject(srcObject, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }
}
