/*
 * Wraps one answer record held in a fastjson JSONObject and exposes its 26 keys as typed getters
 * and setters, so the JSON stays the only store of data and typed values are derived from it. Data
 * comes in through the constructors, createFrom, convertFrom, merge or _setJSONObject, and each of
 * these replaces or updates mObj and clears the per-instance value cache. A getter converts a key
 * once and keeps the result in that cache until a later write or reload. Instance setters update
 * the cache and the JSON together, set mChanged and notify an optional observer. Static maps,
 * built lazily on first use, hold field types, list element types and a key mapping whose two
 * sides are identical strings, and static helpers read or write the same keys on any JSONObject.
 */
package com.sollevia.bxs.model.ask;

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

public class BXAskAnswer implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Optional listener set by _setObjectObserver. Each instance setter, a successful _setField
     * and merge call its onChanged after writing, with the field name, or with null from merge.
     * clone does not carry it over to the new instance.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Dirty flag read by hasChanged. Writes set it to true. Any non-null argument to convertFrom
     * resets it to false, even when that call then returns false for an unsupported input type.
     */
    protected boolean mChanged;
    /**
     * Backing JSON that holds every field under its raw key. It stays null until data is loaded, a
     * write runs checkAndCreate, or _getAsObject creates an empty one. When convertFrom ran
     * without cloning it is the caller's own object, so edits made on either side are seen by the
     * other.
     */
    protected JSONObject mObj;
    /**
     * Static lookup tables that checkAndInitial fills once. They stay null until the first call
     * that needs them, so every reader must go through checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Fixed to false. Every _CONFUSION constant below is the same string as its raw FIELD_
     * counterpart.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Per-instance cache of converted getter results, keyed by raw field name. It is created on
     * the first non-null store, so an instance whose conversions never produced a value never
     * allocates it. ConcurrentHashMap rejects null values, which is why _setToCache removes a key
     * instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Declared Java type for each field, returned by _getFieldType. It is also the marker
     * checkAndInitial tests to see whether the static maps are already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types for generic fields. Only the two list fields have an entry, each
     * {String.class}; every other name gives null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Raw JSON keys. Getters, setters, map entries and static helpers all refer to these
     * constants, so changing a key's string here changes it everywhere in this class.
     */
    public static final String FIELD_AGREE = "agree";
    public static final String FIELD_AGREETIMES = "agreeTimes";
    public static final String FIELD_AGREETIMESSTR = "agreeTimesStr";
    public static final String FIELD_ANONYMOUS = "anonymous";
    public static final String FIELD_ANSWERID = "answerId";
    public static final String FIELD_ANSWERTYPE = "answerType";
    public static final String FIELD_ANSWERUUID = "answerUUID";
    public static final String FIELD_ANSWERUSER = "answerUser";
    public static final String FIELD_BRAVO = "bravo";
    public static final String FIELD_COMMENTTIMES = "commentTimes";
    public static final String FIELD_COMMENTTIMESSTR = "commentTimesStr";
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_EXCELLENTCOURSEID = "excellentCourseId";
    public static final String FIELD_FAVOURITETIME = "favouriteTime";
    public static final String FIELD_IMAGEURLLIST = "imageUrlList";
    public static final String FIELD_IMAGEURLS = "imageUrls";
    public static final String FIELD_ISARGUMENT = "isArgument";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_PUBLISHTIME = "publishTime";
    public static final String FIELD_PUBLISHTIMESTR = "publishTimeStr";
    public static final String FIELD_QUESTION = "question";
    public static final String FIELD_QUESTIONUUID = "questionUUID";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_VOICETIMEMILLIS = "voiceTimeMillis";
    public static final String FIELD_VOICEURL = "voiceUrl";
    /**
     * Keys for the confused form of the record. Each is equal to its raw counterpart, so
     * converting between the two forms never renames a key.
     */
    public static final String FIELD_AGREE_CONFUSION = "agree";
    public static final String FIELD_AGREETIMES_CONFUSION = "agreeTimes";
    public static final String FIELD_AGREETIMESSTR_CONFUSION = "agreeTimesStr";
    public static final String FIELD_ANONYMOUS_CONFUSION = "anonymous";
    public static final String FIELD_ANSWERID_CONFUSION = "answerId";
    public static final String FIELD_ANSWERTYPE_CONFUSION = "answerType";
    public static final String FIELD_ANSWERUUID_CONFUSION = "answerUUID";
    public static final String FIELD_ANSWERUSER_CONFUSION = "answerUser";
    public static final String FIELD_BRAVO_CONFUSION = "bravo";
    public static final String FIELD_COMMENTTIMES_CONFUSION = "commentTimes";
    public static final String FIELD_COMMENTTIMESSTR_CONFUSION = "commentTimesStr";
    public static final String FIELD_CONTENT_CONFUSION = "content";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_EXCELLENTCOURSEID_CONFUSION = "excellentCourseId";
    public static final String FIELD_FAVOURITETIME_CONFUSION = "favouriteTime";
    public static final String FIELD_IMAGEURLLIST_CONFUSION = "imageUrlList";
    public static final String FIELD_IMAGEURLS_CONFUSION = "imageUrls";
    public static final String FIELD_ISARGUMENT_CONFUSION = "isArgument";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";
    public static final String FIELD_PUBLISHTIMESTR_CONFUSION = "publishTimeStr";
    public static final String FIELD_QUESTION_CONFUSION = "question";
    public static final String FIELD_QUESTIONUUID_CONFUSION = "questionUUID";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_VOICETIMEMILLIS_CONFUSION = "voiceTimeMillis";
    public static final String FIELD_VOICEURL_CONFUSION = "voiceUrl";

    /**
     * Leaves mObj null, so instance getters return null or false until data arrives. The first
     * setter or _setField creates an empty JSONObject.
     */
    public BXAskAnswer() {

    }

    /**
     * Wraps obj without cloning, so this instance and the caller share one JSONObject. A null obj
     * leaves mObj null, because convertFrom returns false on null.
     */
    public BXAskAnswer(JSONObject obj, boolean hasConfusionField) {
        this(obj, hasConfusionField, false);
    }

    /**
     * Passing clone as true keeps the caller's JSONObject apart from this instance. Unlike
     * createFrom, a rejected input still yields an object, just with mObj null.
     */
    public BXAskAnswer(JSONObject obj, boolean hasConfusionField, boolean clone) {
        this();
        convertFrom(obj, hasConfusionField, clone);
    }

    /**
     * Takes the data of another model through its _getAsObject, with neither confusion handling
     * nor cloning requested.
     */
    public BXAskAnswer(BaseInterface obj) {
        this(obj, false);
    }

    public BXAskAnswer(BaseInterface obj, boolean hasConfusionField) {
        this(obj, hasConfusionField, false);
    }

    /**
     * The BaseInterface branch of convertFrom does not read hasConfusionField. clone is passed on
     * to the source model's _getAsObject.
     */
    public BXAskAnswer(BaseInterface obj, boolean hasConfusionField, boolean clone) {
        this();
        convertFrom(obj, hasConfusionField, clone);
    }

    /**
     * Builds the four static maps on first use. The whole body runs under the class lock, and
     * mFieldTypeMap serves as the done marker, so concurrent first callers build the maps only
     * once. Later callers still take the lock, find the marker set and return. Because every
     * reader of these maps calls this method first, the lock also makes the filled maps visible to
     * other threads.
     */
    private static void checkAndInitial() {
        synchronized (BXAskAnswer.class) {
            // A non-null value here means an earlier call has finished filling all four maps,
            // since that call held the lock for the whole build.
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // Maps raw name to confused name. _getConfusionName reads it, and _getAllFields
            // returns its key set.
            mFieldToConfusionMap.put(FIELD_AGREE, FIELD_AGREE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_AGREETIMES, FIELD_AGREETIMES_CONFUSION);
            mFieldToConfusionMap.put(FIELD_AGREETIMESSTR, FIELD_AGREETIMESSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANONYMOUS, FIELD_ANONYMOUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERID, FIELD_ANSWERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERTYPE, FIELD_ANSWERTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERUUID, FIELD_ANSWERUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERUSER, FIELD_ANSWERUSER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BRAVO, FIELD_BRAVO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTTIMES, FIELD_COMMENTTIMES_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTTIMESSTR, FIELD_COMMENTTIMESSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EXCELLENTCOURSEID, FIELD_EXCELLENTCOURSEID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FAVOURITETIME, FIELD_FAVOURITETIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMAGEURLLIST, FIELD_IMAGEURLLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMAGEURLS, FIELD_IMAGEURLS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISARGUMENT, FIELD_ISARGUMENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PUBLISHTIME, FIELD_PUBLISHTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PUBLISHTIMESTR, FIELD_PUBLISHTIMESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QUESTION, FIELD_QUESTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QUESTIONUUID, FIELD_QUESTIONUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VOICETIMEMILLIS, FIELD_VOICETIMEMILLIS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VOICEURL, FIELD_VOICEURL_CONFUSION);

            // Reverse direction, used by _getRawName. Both sides hold identical strings, so a
            // lookup returns its own argument for any of the 26 keys and null for any other name.
            mConfusionToFieldMap.put(FIELD_AGREE_CONFUSION, FIELD_AGREE);
            mConfusionToFieldMap.put(FIELD_AGREETIMES_CONFUSION, FIELD_AGREETIMES);
            mConfusionToFieldMap.put(FIELD_AGREETIMESSTR_CONFUSION, FIELD_AGREETIMESSTR);
            mConfusionToFieldMap.put(FIELD_ANONYMOUS_CONFUSION, FIELD_ANONYMOUS);
            mConfusionToFieldMap.put(FIELD_ANSWERID_CONFUSION, FIELD_ANSWERID);
            mConfusionToFieldMap.put(FIELD_ANSWERTYPE_CONFUSION, FIELD_ANSWERTYPE);
            mConfusionToFieldMap.put(FIELD_ANSWERUUID_CONFUSION, FIELD_ANSWERUUID);
            mConfusionToFieldMap.put(FIELD_ANSWERUSER_CONFUSION, FIELD_ANSWERUSER);
            mConfusionToFieldMap.put(FIELD_BRAVO_CONFUSION, FIELD_BRAVO);
            mConfusionToFieldMap.put(FIELD_COMMENTTIMES_CONFUSION, FIELD_COMMENTTIMES);
            mConfusionToFieldMap.put(FIELD_COMMENTTIMESSTR_CONFUSION, FIELD_COMMENTTIMESSTR);
            mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
            mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
            mConfusionToFieldMap.put(FIELD_EXCELLENTCOURSEID_CONFUSION, FIELD_EXCELLENTCOURSEID);
            mConfusionToFieldMap.put(FIELD_FAVOURITETIME_CONFUSION, FIELD_FAVOURITETIME);
            mConfusionToFieldMap.put(FIELD_IMAGEURLLIST_CONFUSION, FIELD_IMAGEURLLIST);
            mConfusionToFieldMap.put(FIELD_IMAGEURLS_CONFUSION, FIELD_IMAGEURLS);
            mConfusionToFieldMap.put(FIELD_ISARGUMENT_CONFUSION, FIELD_ISARGUMENT);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_PUBLISHTIME_CONFUSION, FIELD_PUBLISHTIME);
            mConfusionToFieldMap.put(FIELD_PUBLISHTIMESTR_CONFUSION, FIELD_PUBLISHTIMESTR);
            mConfusionToFieldMap.put(FIELD_QUESTION_CONFUSION, FIELD_QUESTION);
            mConfusionToFieldMap.put(FIELD_QUESTIONUUID_CONFUSION, FIELD_QUESTIONUUID);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_VOICETIMEMILLIS_CONFUSION, FIELD_VOICETIMEMILLIS);
            mConfusionToFieldMap.put(FIELD_VOICEURL_CONFUSION, FIELD_VOICEURL);

            // Flag fields use boolean.class, matching the primitive return type of their getters.
            // Numbers and strings use wrapper or reference classes. Nested records map to
            // BXAskUser and BXAskQuestion, and the two URL lists map to the raw List.class.
            mFieldTypeMap.put(FIELD_AGREE, boolean.class);
            mFieldTypeMap.put(FIELD_AGREETIMES, Integer.class);
            mFieldTypeMap.put(FIELD_AGREETIMESSTR, String.class);
            mFieldTypeMap.put(FIELD_ANONYMOUS, boolean.class);
            mFieldTypeMap.put(FIELD_ANSWERID, Long.class);
            mFieldTypeMap.put(FIELD_ANSWERTYPE, String.class);
            mFieldTypeMap.put(FIELD_ANSWERUUID, String.class);
            mFieldTypeMap.put(FIELD_ANSWERUSER, BXAskUser.class);
            mFieldTypeMap.put(FIELD_BRAVO, boolean.class);
            mFieldTypeMap.put(FIELD_COMMENTTIMES, Integer.class);
            mFieldTypeMap.put(FIELD_COMMENTTIMESSTR, String.class);
            mFieldTypeMap.put(FIELD_CONTENT, String.class);
            mFieldTypeMap.put(FIELD_DETAILURL, String.class);
            mFieldTypeMap.put(FIELD_EXCELLENTCOURSEID, Long.class);
            mFieldTypeMap.put(FIELD_FAVOURITETIME, Long.class);
            mFieldTypeMap.put(FIELD_IMAGEURLLIST, List.class);
            mFieldTypeMap.put(FIELD_IMAGEURLS, List.class);
            mFieldTypeMap.put(FIELD_ISARGUMENT, boolean.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_PUBLISHTIME, Long.class);
            mFieldTypeMap.put(FIELD_PUBLISHTIMESTR, String.class);
            mFieldTypeMap.put(FIELD_QUESTION, BXAskQuestion.class);
            mFieldTypeMap.put(FIELD_QUESTIONUUID, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_VOICETIMEMILLIS, Integer.class);
            mFieldTypeMap.put(FIELD_VOICEURL, String.class);

            // Only the list fields need element types. The static list getters pass this array to
            // ConvertUtils together with List.class.
            mGenricFieldTypeMap.put(FIELD_IMAGEURLLIST, new Class[]{String.class});
            mGenricFieldTypeMap.put(FIELD_IMAGEURLS, new Class[]{String.class});
        }
    }

    /**
     * Plain conversion, with no confusion mapping and no copy.
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    /**
     * Confusion handling as requested, without copying the input.
     */
    @Override
    public boolean convertFrom(Object obj, boolean hasConfusionField) {
        return convertFrom(obj, hasConfusionField, false);
    }

    /**
     * Accepts three kinds of input: a JSONObject, another BaseInterface, or JSON text that starts
     * with '{'. Anything else returns false and leaves mObj as it was. That includes a JSON array
     * string and text with leading whitespace. For example, " {}" with one leading space fails the
     * startsWith check and returns false.
     */
    @Override
    public boolean convertFrom(Object obj, boolean hasConfusionField, boolean clone) {
        // A null input returns before mChanged is touched, so the flag keeps its earlier value.
        if (obj == null) {
            return false;
        }
        // The flag is reset before the type checks, so even an unsupported input that ends in
        // false clears it.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache must be cleared before mObj is replaced. Otherwise getters would keep
            // returning values converted from the previous JSON.
            _clearCache();
            JSONObject jobj = (JSONObject) obj;
            // On the confusion path, confusionToRawObject already makes the copy when clone is
            // set, so the plain branch clones only when no mapping ran. Without clone, mObj ends
            // up as the caller's object itself.
            if (hasConfusionField) {
                jobj = confusionToRawObject(jobj, clone);
            } else if (clone) {
                jobj = (JSONObject) jobj.clone();
            }
            this.mObj = jobj;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // The other model produces its own plain JSON and is asked for a copy when clone is
            // true. The cast requires a JSONObject result and throws ClassCastException for
            // anything else.
            Object sobj = ((BaseInterface) obj)._getAsObject(false, clone);
            this.mObj = (JSONObject) sobj;
            return true;

        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Only a leading '{' is accepted. If the text is malformed, the parser's exception
            // escapes to the caller; by then the cache has already been cleared, but mObj is
            // unchanged.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject jobj = JSONObject.parseObject(str);
                if (hasConfusionField) {
                    jobj = confusionToRawObject(jobj, clone);
                } else if (clone) {
                    // The parsed object is new, but clone still copies it when asked, so this path
                    // behaves the same way as the JSONObject path.
                    jobj = (JSONObject) jobj.clone();
                }
                this.mObj = jobj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // With a null argument the source is this instance itself. For example, a model holding
        // {"title":"a"} gets its own JSONObject back through toConfusionObject and
        // confusionToRawObject, neither of which copies here. It keeps the same object, ends with
        // an empty cache and has mChanged false. If mObj was null, _getAsObject creates an empty
        // one first, and that becomes mObj.
        BaseInterface convertibleModel = obj == null ? this : obj;
        Object val = convertibleModel._getAsObject(true);
        return convertFrom(val, true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * Hands this instance's current mObj to the target's own convertFrom and returns whatever that
     * reports. A null target returns false. A null mObj is passed as is, and for a target of this
     * class that gives false.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean hasConfusionField) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, hasConfusionField);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean hasConfusionField) {
        return _getAsObject(hasConfusionField, false);
    }

    /**
     * Returns the live mObj unless clone is set. When nothing is loaded, it first creates an empty
     * JSONObject, so even this read leaves mObj non-null. That empty object skips the confusion
     * step, which changes nothing here because both key forms are equal.
     */
    @Override
    public Object _getAsObject(boolean hasConfusionField, boolean clone) {
        Object resultObj = mObj;
        if (resultObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        // toConfusionObject keeps every key as it is and copies only on request.
        if (hasConfusionField) {
            return toConfusionObject((JSONObject) resultObj, clone);
        } else {
            return clone ? ((JSONObject) resultObj).clone() : resultObj;
        }
    }

    /**
     * Reads the default field and converts it to String through ConvertUtils. With this class's
     * _getDefalutField, which returns null, the method returns null before any lookup. A
     * conversion exception is printed and also ends in null.
     */
    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            Object val = _getField(defField);
            Object obj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (obj != null) {
                return (String) obj;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the confused key for a raw name, or null for a name outside the 26 fields. For
     * example, "title" gives "title", since both sides are identical.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String cnm = mFieldToConfusionMap.get(name);
        return cnm != null ? cnm : null;
    }

    /**
     * The result is the live key view of a shared static map holding the 26 raw names, so callers
     * must not remove from it.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Direct lookup by raw key, with no conversion and no cache. The value has whatever type the
     * JSON holds; for example, answerUser is a nested JSONObject when the data came from parsed
     * text, not a BXAskUser.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    /**
     * Same flow as _getAsString, with Number as the target class. With no default field it returns
     * null.
     */
    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            Object val = _getField(defField);
            Object obj = ConvertUtils.jsonObjectToObject(val, Number.class, null, 0, false);
            if (obj != null) {
                return (Number) obj;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a null or unknown name, and otherwise the class from mFieldTypeMap. For
     * example, answerId gives Long.class and agree gives boolean.class.
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    @Override
    public String _getDefalutField() {

        return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean hasConfusionField) {

        return (JSONObject) _getAsObject(false, hasConfusionField);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Static so that the static list getters can get element types without an instance. Returns
     * null for any name with no generic entry.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Typed front for the Object overload. The cast is safe because that overload only ever
     * returns a BXAskAnswer or null.
     */
    public static BXAskAnswer createFrom(JSONObject obj, boolean hasConfusionField) {
        return (BXAskAnswer) createFrom((Object) obj, hasConfusionField, false);
    }

    public static BXAskAnswer createFrom(JSONObject obj, boolean hasConfusionField, boolean clone) {
        return (BXAskAnswer) createFrom((Object) obj, hasConfusionField, clone);
    }

    public static BXAskAnswer createFrom(BaseInterface obj) {
        return (BXAskAnswer) createFrom((Object) obj, false, false);
    }

    public static BXAskAnswer createFrom(BaseInterface obj, boolean hasConfusionField) {
        return (BXAskAnswer) createFrom((Object) obj, hasConfusionField, false);
    }

    public static BXAskAnswer createFrom(BaseInterface obj, boolean hasConfusionField, boolean clone) {
        return (BXAskAnswer) createFrom((Object) obj, hasConfusionField, clone);
    }

    /**
     * Builds a fresh instance and returns it only when convertFrom accepts the input. Null,
     * unsupported types and text not starting with '{' give null rather than an empty model.
     * Malformed text that does start with '{' throws from the parser instead.
     */
    public static BXAskAnswer createFrom(Object obj, boolean hasConfusionField, boolean clone) {
        BXAskAnswer instance = new BXAskAnswer();
        boolean result = instance.convertFrom(obj, hasConfusionField, clone);
        if (result) {
            return instance;
        }
        return null;
    }

    /**
     * Parses JSON text without confusion mapping. The parsed object is new, so it is not shared
     * with anything else even without cloning.
     */
    public static BXAskAnswer createFrom(String obj) {
        return (BXAskAnswer) createFrom((Object) obj, false, false);
    }

    public static BXAskAnswer createFrom(String obj, boolean hasConfusionField) {
        return (BXAskAnswer) createFrom((Object) obj, hasConfusionField, false);
    }

    public static BXAskAnswer createFrom(String obj, boolean hasConfusionField, boolean clone) {
        return (BXAskAnswer) createFrom((Object) obj, hasConfusionField, clone);
    }

    /**
     * Empties the value cache but keeps the map for reuse. When no cache exists yet, there is
     * nothing to clear.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Null means either nothing cached or a conversion that gave null, since null results are
     * never stored. Callers then convert from the JSON again.
     */
    protected Object _getFromCache(String name) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(name);
    }

    /**
     * Inverse of _getConfusionName. Returns null for an unknown confused name.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String cnm = mConfusionToFieldMap.get(confusionName);
        return cnm != null ? cnm : null;
    }

    /**
     * Hands out the live backing object, not a copy. Edits made through it bypass the value cache
     * and the observer and do not set mChanged, so getters may keep returning earlier cached
     * values.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Replaces the backing JSON without cloning and clears the cache. It leaves mChanged as it was
     * and does not notify the observer. Returns this for chaining.
     */
    public BXAskAnswer _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Stores a converted value, or removes the key when the value is null. The map is created only
     * for a non-null value, so a null store on an instance without a cache does nothing.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value == null) {
            mValueCache.remove(key);
        } else {
            mValueCache.put(key, value);
        }
    }

    /**
     * Generic write by raw name, not limited to the 26 known keys. The value passes through
     * ConvertUtils.objectToJSONObject using its runtime class; null removes the key.
     */
    @Override
    public boolean _setField(String name, Object value) {
        // mChanged and the empty mObj are set before the write, so both stay set even if the write
        // fails and false is returned.
        mChanged = true;
        checkAndCreate();
        // Only this key's cache entry is dropped, so the next getter call converts the stored JSON
        // value again.
        _setToCache(name, null);
        JSONObject json = mObj;
        try {
            if (value == null) {
                json.remove(name);
            } else {
                json.put(name, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        // The observer is notified only after a successful write, with the raw field name.
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Creates an empty backing object on demand. Existing data, shared or not, is kept.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Copies mObj through the cloning constructor, so the new instance starts with an empty cache,
     * mChanged false and no observer. When mObj is null, the constructor's convertFrom returns
     * false, and the clone has no data either.
     */
    @Override
    public Object clone() {
        return new BXAskAnswer(mObj, false, true);
    }

    /**
     * Typed shortcut for clone(). The cast holds because clone always builds a BXAskAnswer.
     */
    public BXAskAnswer cloneThis() {
        return (BXAskAnswer) clone();
    }

    /**
     * Turns a confused-key object into raw keys. No key is renamed, because every key is the same
     * in both forms. The method only copies the object when clone is true, and returns null for
     * null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        if (clone) {
            obj = (JSONObject) obj.clone();
        }
        return obj;
    }

    /**
     * Boolean getters return false both when no data is loaded and when conversion gives null. A
     * result of false therefore cannot tell those cases apart from a stored false.
     */
    public boolean getAgree() {
        if (mObj == null) {
            return false;
        }
        // A cached Boolean is returned at once. The cache holds whatever the last setter passed or
        // the last conversion produced.
        Object val = _getFromCache(FIELD_AGREE);
        if (val != null)
            return (Boolean) val;
        val = getAgreeObj(mObj);
        // A null result is not stored, so the JSON is read and converted again on every call until
        // a value turns up.
        _setToCache(FIELD_AGREE, val);
        if (val != null)
            return (Boolean) val;
        return false;
    }

    /**
     * Returns null when no data is loaded. Otherwise it returns the cached Integer, or converts
     * the JSON value through getAgreeTimesObj and caches a non-null result.
     */
    public Integer getAgreeTimes() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_AGREETIMES);
        if (val != null)
            return (Integer) val;
        val = getAgreeTimesObj(mObj);
        _setToCache(FIELD_AGREETIMES, val);
        if (val != null)
            return (Integer) val;
        return null;
    }

    public String getAgreeTimesStr() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_AGREETIMESSTR);
        if (val != null)
            return (String) val;
        val = getAgreeTimesStrObj(mObj);
        _setToCache(FIELD_AGREETIMESSTR, val);
        if (val != null)
            return (String) val;
        return null;
    }

    public boolean getAnonymous() {
        if (mObj == null) {
            return false;
        }
        Object val = _getFromCache(FIELD_ANONYMOUS);
        if (val != null)
            return (Boolean) val;
        val = getAnonymousObj(mObj);
        _setToCache(FIELD_ANONYMOUS, val);
        if (val != null)
            return (Boolean) val;
        return false;
    }

    /**
     * Same pattern as the other getters: Long from the cache first, otherwise converted from the
     * JSON by getAnswerIdObj and cached when non-null.
     */
    public Long getAnswerId() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_ANSWERID);
        if (val != null)
            return (Long) val;
        val = getAnswerIdObj(mObj);
        _setToCache(FIELD_ANSWERID, val);
        if (val != null)
            return (Long) val;
        return null;
    }

    public String getAnswerType() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_ANSWERTYPE);
        if (val != null)
            return (String) val;
        val = getAnswerTypeObj(mObj);
        _setToCache(FIELD_ANSWERTYPE, val);
        if (val != null)
            return (String) val;
        return null;
    }

    public String getAnswerUUID() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_ANSWERUUID);
        if (val != null)
            return (String) val;
        val = getAnswerUUIDObj(mObj);
        _setToCache(FIELD_ANSWERUUID, val);
        if (val != null)
            return (String) val;
        return null;
    }

    /**
     * The nested user is converted from the JSON on the first call. The same BXAskUser instance
     * then comes back from the cache on later calls, until a write or reload clears it.
     */
    public BXAskUser getAnswerUser() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_ANSWERUSER);
        if (val != null)
            return (BXAskUser) val;
        val = getAnswerUserObj(mObj);
        _setToCache(FIELD_ANSWERUSER, val);
        if (val != null)
            return (BXAskUser) val;
        return null;
    }

    public boolean getBravo() {
        if (mObj == null) {
            return false;
        }
        Object val = _getFromCache(FIELD_BRAVO);
        if (val != null)
            return (Boolean) val;
        val = getBravoObj(mObj);
        _setToCache(FIELD_BRAVO, val);
        if (val != null)
            return (Boolean) val;
        return false;
    }

    public Integer getCommentTimes() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_COMMENTTIMES);
        if (val != null)
            return (Integer) val;
        val = getCommentTimesObj(mObj);
        _setToCache(FIELD_COMMENTTIMES, val);
        if (val != null)
            return (Integer) val;
        return null;
    }

    public String getCommentTimesStr() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_COMMENTTIMESSTR);
        if (val != null)
            return (String) val;
        val = getCommentTimesStrObj(mObj);
        _setToCache(FIELD_COMMENTTIMESSTR, val);
        if (val != null)
            return (String) val;
        return null;
    }

    public String getContent() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_CONTENT);
        if (val != null)
            return (String) val;
        val = getContentObj(mObj);
        _setToCache(FIELD_CONTENT, val);
        if (val != null)
            return (String) val;
        return null;
    }

    public String getDetailUrl() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_DETAILURL);
        if (val != null)
            return (String) val;
        val = getDetailUrlObj(mObj);
        _setToCache(FIELD_DETAILURL, val);
        if (val != null)
            return (String) val;
        return null;
    }

    public Long getExcellentCourseId() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_EXCELLENTCOURSEID);
        if (val != null)
            return (Long) val;
        val = getExcellentCourseIdObj(mObj);
        _setToCache(FIELD_EXCELLENTCOURSEID, val);
        if (val != null)
            return (Long) val;
        return null;
    }

    public Long getFavouriteTime() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_FAVOURITETIME);
        if (val != null)
            return (Long) val;
        val = getFavouriteTimeObj(mObj);
        _setToCache(FIELD_FAVOURITETIME, val);
        if (val != null)
            return (Long) val;
        return null;
    }

    /**
     * Returns the cached list object itself. After setImageUrlList, that is the caller's own list,
     * while the JSON holds a separate JSONArray copy of it.
     */
    public List<String> getImageUrlList() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_IMAGEURLLIST);
        if (val != null)
            return (List<String>) val;
        val = getImageUrlListObj(mObj);
        _setToCache(FIELD_IMAGEURLLIST, val);
        if (val != null)
            return (List<String>) val;
        return null;
    }

    /**
     * Read separately from imageUrlList; neither list key falls back to the other.
     */
    public List<String> getImageUrls() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_IMAGEURLS);
        if (val != null)
            return (List<String>) val;
        val = getImageUrlsObj(mObj);
        _setToCache(FIELD_IMAGEURLS, val);
        if (val != null)
            return (List<String>) val;
        return null;
    }

    public boolean getIsArgument() {
        if (mObj == null) {
            return false;
        }
        Object val = _getFromCache(FIELD_ISARGUMENT);
        if (val != null)
            return (Boolean) val;
        val = getIsArgumentObj(mObj);
        _setToCache(FIELD_ISARGUMENT, val);
        if (val != null)
            return (Boolean) val;
        return false;
    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_JUMPURL);
        if (val != null)
            return (String) val;
        val = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, val);
        if (val != null)
            return (String) val;
        return null;
    }

    public Long getPublishTime() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_PUBLISHTIME);
        if (val != null)
            return (Long) val;
        val = getPublishTimeObj(mObj);
        _setToCache(FIELD_PUBLISHTIME, val);
        if (val != null)
            return (Long) val;
        return null;
    }

    public String getPublishTimeStr() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_PUBLISHTIMESTR);
        if (val != null)
            return (String) val;
        val = getPublishTimeStrObj(mObj);
        _setToCache(FIELD_PUBLISHTIMESTR, val);
        if (val != null)
            return (String) val;
        return null;
    }

    /**
     * Like getAnswerUser, a nested BXAskQuestion is converted once and then served from the cache.
     */
    public BXAskQuestion getQuestion() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_QUESTION);
        if (val != null)
            return (BXAskQuestion) val;
        val = getQuestionObj(mObj);
        _setToCache(FIELD_QUESTION, val);
        if (val != null)
            return (BXAskQuestion) val;
        return null;
    }

    public String getQuestionUUID() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_QUESTIONUUID);
        if (val != null)
            return (String) val;
        val = getQuestionUUIDObj(mObj);
        _setToCache(FIELD_QUESTIONUUID, val);
        if (val != null)
            return (String) val;
        return null;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_TITLE);
        if (val != null)
            return (String) val;
        val = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, val);
        if (val != null)
            return (String) val;
        return null;
    }

    /**
     * Returns null when no data is loaded. The converted Integer is cached after the first
     * successful read.
     */
    public Integer getVoiceTimeMillis() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_VOICETIMEMILLIS);
        if (val != null)
            return (Integer) val;
        val = getVoiceTimeMillisObj(mObj);
        _setToCache(FIELD_VOICETIMEMILLIS, val);
        if (val != null)
            return (Integer) val;
        return null;
    }

    public String getVoiceUrl() {
        if (mObj == null) {
            return null;
        }
        Object val = _getFromCache(FIELD_VOICEURL);
        if (val != null)
            return (String) val;
        val = getVoiceUrlObj(mObj);
        _setToCache(FIELD_VOICEURL, val);
        if (val != null)
            return (String) val;
        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom with a non-null
     * argument. _setJSONObject and direct edits to the raw JSON leave it unchanged.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into the backing JSON, overwriting existing values and
     * keeping keys that obj lacks; nested objects are replaced, not merged. For example,
     * {"title":"a","bravo":true} merged with {"title":"b"} gives {"title":"b","bravo":true}. A
     * null obj returns false and changes nothing.
     */
    public boolean merge(JSONObject obj, boolean hasConfusionField) {
        if (obj == null) {
            return false;
        }
        // mChanged is set even when obj is empty. The observer is later called with null, since no
        // single field name applies.
        mChanged = true;
        try {
            // The whole cache is dropped, because any key may be overwritten.
            _clearCache();
            if (hasConfusionField) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // Values are put as they are, so a nested JSONObject from obj ends up shared between
            // obj and this instance.
            for (String k : obj.keySet()) {
                mObj.put(k, obj.get(k));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        JSONObject source = (JSONObject) obj._getAsObject(false);
        return merge(source, false);
    }

    /**
     * Instance setters all follow one order: mark changed, make sure mObj exists, put the new
     * value in the cache, write it to the JSON through the static setter, then notify. Because the
     * cache is written first, the getter returns the passed value even if the JSON write fails and
     * only prints its exception.
     */
    public void setAgree(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AGREE, value);
        setAgree(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_AGREE);
    }

    /**
     * Null drops both the cache entry and the JSON key, so the next getAgreeTimes reads the JSON
     * anew. A non-null value is stored as a plain int.
     */
    public void setAgreeTimes(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AGREETIMES, value);
        setAgreeTimes(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_AGREETIMES);
    }

    /**
     * An empty string is stored as it is. Only null removes the key.
     */
    public void setAgreeTimesStr(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AGREETIMESSTR, value);
        setAgreeTimesStr(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_AGREETIMESSTR);
    }

    public void setAnonymous(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANONYMOUS, value);
        setAnonymous(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANONYMOUS);
    }

    /**
     * The cache keeps the Long as passed, and the JSON gets its long value.
     */
    public void setAnswerId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERID, value);
        setAnswerId(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANSWERID);
    }

    public void setAnswerType(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERTYPE, value);
        setAnswerType(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANSWERTYPE);
    }

    public void setAnswerUUID(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERUUID, value);
        setAnswerUUID(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANSWERUUID);
    }

    /**
     * The cache keeps the passed BXAskUser, while the JSON receives the result of its
     * _getAsObject(false). getAnswerUser therefore returns this same instance until the cache is
     * cleared.
     */
    public void setAnswerUser(BXAskUser value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERUSER, value);
        setAnswerUser(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANSWERUSER);
    }

    /**
     * A primitive flag cannot be null, so this setter always writes the key and never removes it.
     */
    public void setBravo(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BRAVO, value);
        setBravo(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BRAVO);
    }

    public void setCommentTimes(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMENTTIMES, value);
        setCommentTimes(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_COMMENTTIMES);
    }

    public void setCommentTimesStr(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMENTTIMESSTR, value);
        setCommentTimesStr(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_COMMENTTIMESSTR);
    }

    public void setContent(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENT, value);
        setContent(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CONTENT);
    }

    public void setDetailUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILURL, value);
        setDetailUrl(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DETAILURL);
    }

    public void setExcellentCourseId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXCELLENTCOURSEID, value);
        setExcellentCourseId(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_EXCELLENTCOURSEID);
    }

    public void setFavouriteTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FAVOURITETIME, value);
        setFavouriteTime(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FAVOURITETIME);
    }

    /**
     * The cache keeps the caller's list, while the JSON receives a new JSONArray holding the
     * list's elements as they are now. Later changes to the list show in getImageUrlList but not
     * in the stored JSON.
     */
    public void setImageUrlList(List<String> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMAGEURLLIST, value);
        setImageUrlList(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_IMAGEURLLIST);
    }

    /**
     * Same split between cached list and copied JSONArray, for the imageUrls key.
     */
    public void setImageUrls(List<String> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMAGEURLS, value);
        setImageUrls(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_IMAGEURLS);
    }

    public void setIsArgument(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISARGUMENT, value);
        setIsArgument(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ISARGUMENT);
    }

    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, value);
        setJumpUrl(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_JUMPURL);
    }

    public void setPublishTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUBLISHTIME, value);
        setPublishTime(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PUBLISHTIME);
    }

    public void setPublishTimeStr(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUBLISHTIMESTR, value);
        setPublishTimeStr(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PUBLISHTIMESTR);
    }

    /**
     * Same split as setAnswerUser: the cache holds the BXAskQuestion instance, and the JSON holds
     * its _getAsObject(false) result.
     */
    public void setQuestion(BXAskQuestion value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTION, value);
        setQuestion(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_QUESTION);
    }

    public void setQuestionUUID(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTIONUUID, value);
        setQuestionUUID(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_QUESTIONUUID);
    }

    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, value);
        setTitle(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TITLE);
    }

    /**
     * Stored as an int, and null removes the key. The value is not range-checked, so negative
     * durations are kept as given.
     */
    public void setVoiceTimeMillis(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_VOICETIMEMILLIS, value);
        setVoiceTimeMillis(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_VOICETIMEMILLIS);
    }

    public void setVoiceUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_VOICEURL, value);
        setVoiceUrl(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_VOICEURL);
    }

    /**
     * Raw-to-confused direction of confusionToRawObject. Keys stay unchanged, and the object is
     * copied only when clone is true.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        if (clone) {
            obj = (JSONObject) obj.clone();
        }
        return obj;
    }

    /**
     * Gives the same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Prints "{}" without creating mObj when nothing is loaded, unlike _getAsObject, which
        // creates an empty object.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * Static helpers work on any JSONObject, not only on this instance's. The boolean form turns a
     * null conversion result into false.
     */
    public static boolean getAgree(JSONObject obj) {
        Object val = getAgreeObj(obj);
        return val != null ? (Boolean) val : false;
    }

    /**
     * Reads the raw value under the key and converts it to Boolean with ConvertUtils. A null obj
     * is not dereferenced; null is passed on instead, just as for a missing key. A null conversion
     * result or a conversion exception gives null, and the exception is printed rather than
     * thrown.
     */
    public static Boolean getAgreeObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_AGREE);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Boolean.class, null, 0, false);
            if (resultObj != null) {
                return (Boolean) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Integer form. Unlike the boolean helpers, it has no default, so a null conversion result
     * stays null.
     */
    public static Integer getAgreeTimes(JSONObject obj) {
        Object val = getAgreeTimesObj(obj);
        return val != null ? (Integer) val : null;
    }

    public static Integer getAgreeTimesObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_AGREETIMES);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Integer.class, null, 0, false);
            if (resultObj != null) {
                return (Integer) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAgreeTimesStr(JSONObject obj) {
        Object val = getAgreeTimesStrObj(obj);
        return val != null ? (String) val : null;
    }

    /**
     * String conversion through ConvertUtils, with the same null and exception handling as the
     * other static readers.
     */
    public static String getAgreeTimesStrObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_AGREETIMESSTR);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getAnonymous(JSONObject obj) {
        Object val = getAnonymousObj(obj);
        return val != null ? (Boolean) val : false;
    }

    public static Boolean getAnonymousObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_ANONYMOUS);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Boolean.class, null, 0, false);
            if (resultObj != null) {
                return (Boolean) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getAnswerId(JSONObject obj) {
        Object val = getAnswerIdObj(obj);
        return val != null ? (Long) val : null;
    }

    /**
     * The target class is Long whatever number type the JSON holds. Exceptions are printed and
     * give null.
     */
    public static Long getAnswerIdObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_ANSWERID);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Long.class, null, 0, false);
            if (resultObj != null) {
                return (Long) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAnswerType(JSONObject obj) {
        Object val = getAnswerTypeObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getAnswerTypeObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_ANSWERTYPE);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAnswerUUID(JSONObject obj) {
        Object val = getAnswerUUIDObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getAnswerUUIDObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_ANSWERUUID);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static BXAskUser getAnswerUser(JSONObject obj) {
        Object val = getAnswerUserObj(obj);
        return val != null ? (BXAskUser) val : null;
    }

    /**
     * The nested value goes to ConvertUtils with BXAskUser as the target class and no generic
     * types. Each call produces its result anew, because static helpers have no cache.
     */
    public static BXAskUser getAnswerUserObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_ANSWERUSER);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, BXAskUser.class, null, 0, false);
            if (resultObj != null) {
                return (BXAskUser) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getBravo(JSONObject obj) {
        Object val = getBravoObj(obj);
        return val != null ? (Boolean) val : false;
    }

    public static Boolean getBravoObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_BRAVO);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Boolean.class, null, 0, false);
            if (resultObj != null) {
                return (Boolean) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getCommentTimes(JSONObject obj) {
        Object val = getCommentTimesObj(obj);
        return val != null ? (Integer) val : null;
    }

    /**
     * Same Integer conversion as getAgreeTimesObj, applied to the commentTimes key.
     */
    public static Integer getCommentTimesObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_COMMENTTIMES);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Integer.class, null, 0, false);
            if (resultObj != null) {
                return (Integer) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCommentTimesStr(JSONObject obj) {
        Object val = getCommentTimesStrObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getCommentTimesStrObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_COMMENTTIMESSTR);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getContent(JSONObject obj) {
        Object val = getContentObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getContentObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_CONTENT);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDetailUrl(JSONObject obj) {
        Object val = getDetailUrlObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getDetailUrlObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_DETAILURL);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getExcellentCourseId(JSONObject obj) {
        Object val = getExcellentCourseIdObj(obj);
        return val != null ? (Long) val : null;
    }

    /**
     * Long conversion for excellentCourseId. Exceptions are printed and give null.
     */
    public static Long getExcellentCourseIdObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_EXCELLENTCOURSEID);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Long.class, null, 0, false);
            if (resultObj != null) {
                return (Long) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getFavouriteTime(JSONObject obj) {
        Object val = getFavouriteTimeObj(obj);
        return val != null ? (Long) val : null;
    }

    public static Long getFavouriteTimeObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_FAVOURITETIME);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Long.class, null, 0, false);
            if (resultObj != null) {
                return (Long) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<String> getImageUrlList(JSONObject obj) {
        Object val = getImageUrlListObj(obj);
        return val != null ? (List<String>) val : null;
    }

    /**
     * The list fields are the only ones whose conversion gets element types: the {String.class}
     * array from the generic map is passed along with List.class.
     */
    public static List<String> getImageUrlListObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_IMAGEURLLIST);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, List.class, _getGenricFieldTypeStatic(FIELD_IMAGEURLLIST), 0, false);
            if (resultObj != null) {
                return (List<String>) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<String> getImageUrls(JSONObject obj) {
        Object val = getImageUrlsObj(obj);
        return val != null ? (List<String>) val : null;
    }

    /**
     * Same list conversion for the imageUrls key, again with String elements.
     */
    public static List<String> getImageUrlsObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_IMAGEURLS);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, List.class, _getGenricFieldTypeStatic(FIELD_IMAGEURLS), 0, false);
            if (resultObj != null) {
                return (List<String>) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getIsArgument(JSONObject obj) {
        Object val = getIsArgumentObj(obj);
        return val != null ? (Boolean) val : false;
    }

    /**
     * Boolean conversion for isArgument. The boolean wrapper getIsArgument maps null to false.
     */
    public static Boolean getIsArgumentObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_ISARGUMENT);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Boolean.class, null, 0, false);
            if (resultObj != null) {
                return (Boolean) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getJumpUrl(JSONObject obj) {
        Object val = getJumpUrlObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getJumpUrlObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_JUMPURL);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getPublishTime(JSONObject obj) {
        Object val = getPublishTimeObj(obj);
        return val != null ? (Long) val : null;
    }

    public static Long getPublishTimeObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_PUBLISHTIME);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Long.class, null, 0, false);
            if (resultObj != null) {
                return (Long) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPublishTimeStr(JSONObject obj) {
        Object val = getPublishTimeStrObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getPublishTimeStrObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_PUBLISHTIMESTR);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static BXAskQuestion getQuestion(JSONObject obj) {
        Object val = getQuestionObj(obj);
        return val != null ? (BXAskQuestion) val : null;
    }

    /**
     * The nested question goes to ConvertUtils with BXAskQuestion as the target class. Exceptions
     * are printed and give null.
     */
    public static BXAskQuestion getQuestionObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_QUESTION);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, BXAskQuestion.class, null, 0, false);
            if (resultObj != null) {
                return (BXAskQuestion) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getQuestionUUID(JSONObject obj) {
        Object val = getQuestionUUIDObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getQuestionUUIDObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_QUESTIONUUID);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTitle(JSONObject obj) {
        Object val = getTitleObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getTitleObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_TITLE);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getVoiceTimeMillis(JSONObject obj) {
        Object val = getVoiceTimeMillisObj(obj);
        return val != null ? (Integer) val : null;
    }

    /**
     * Integer conversion for voiceTimeMillis, with the same null and exception handling.
     */
    public static Integer getVoiceTimeMillisObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_VOICETIMEMILLIS);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, Integer.class, null, 0, false);
            if (resultObj != null) {
                return (Integer) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVoiceUrl(JSONObject obj) {
        Object val = getVoiceUrlObj(obj);
        return val != null ? (String) val : null;
    }

    public static String getVoiceUrlObj(JSONObject obj) {
        try {
            Object val = obj == null ? null : obj.get(FIELD_VOICEURL);
            Object resultObj = ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
            if (resultObj != null) {
                return (String) resultObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads from any RpcConvertInterface's JSON, not only from instances of this class. A null obj gives
     * false.
     */
    public static boolean agreeFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAgreeObj(obj._getRpcJSONObject());
        return val != null ? (Boolean) val : false;
    }

    /**
     * Returns null both for a null obj and for a null conversion result.
     */
    public static Integer agreeTimesFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAgreeTimesObj(obj._getRpcJSONObject());
        return val != null ? (Integer) val : null;
    }

    public static String agreeTimesStrFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAgreeTimesStrObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static boolean anonymousFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAnonymousObj(obj._getRpcJSONObject());
        return val != null ? (Boolean) val : false;
    }

    /**
     * Reads the source through its _getRpcJSONObject, so any RpcConvertInterface with an answerId
     * key works, not only this class.
     */
    public static Long answerIdFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAnswerIdObj(obj._getRpcJSONObject());
        return val != null ? (Long) val : null;
    }

    public static String answerTypeFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAnswerTypeObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static String answerUUIDFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAnswerUUIDObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    /**
     * Produces a new BXAskUser conversion on each call; no cache is involved, unlike getAnswerUser
     * on an instance.
     */
    public static BXAskUser answerUserFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getAnswerUserObj(obj._getRpcJSONObject());
        return val != null ? (BXAskUser) val : null;
    }

    public static boolean bravoFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getBravoObj(obj._getRpcJSONObject());
        return val != null ? (Boolean) val : false;
    }

    public static Integer commentTimesFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getCommentTimesObj(obj._getRpcJSONObject());
        return val != null ? (Integer) val : null;
    }

    public static String commentTimesStrFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getCommentTimesStrObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static String contentFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getContentObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static String detailUrlFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getDetailUrlObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static Long excellentCourseIdFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getExcellentCourseIdObj(obj._getRpcJSONObject());
        return val != null ? (Long) val : null;
    }

    public static Long favouriteTimeFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getFavouriteTimeObj(obj._getRpcJSONObject());
        return val != null ? (Long) val : null;
    }

    /**
     * Each call converts the source's list again, so the returned list is not tied to any instance
     * cache.
     */
    public static List<String> imageUrlListFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getImageUrlListObj(obj._getRpcJSONObject());
        return val != null ? (List<String>) val : null;
    }

    public static List<String> imageUrlsFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getImageUrlsObj(obj._getRpcJSONObject());
        return val != null ? (List<String>) val : null;
    }

    public static boolean isArgumentFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getIsArgumentObj(obj._getRpcJSONObject());
        return val != null ? (Boolean) val : false;
    }

    public static String jumpUrlFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static Long publishTimeFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getPublishTimeObj(obj._getRpcJSONObject());
        return val != null ? (Long) val : null;
    }

    public static String publishTimeStrFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getPublishTimeStrObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    /**
     * Returns null for a null source. Otherwise the result is whatever getQuestionObj produces
     * from the source's JSON.
     */
    public static BXAskQuestion questionFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getQuestionObj(obj._getRpcJSONObject());
        return val != null ? (BXAskQuestion) val : null;
    }

    public static String questionUUIDFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getQuestionUUIDObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static String titleFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    public static Integer voiceTimeMillisFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getVoiceTimeMillisObj(obj._getRpcJSONObject());
        return val != null ? (Integer) val : null;
    }

    public static String voiceUrlFrom(RpcConvertInterface obj) {
        Object val = obj == null ? null : getVoiceUrlObj(obj._getRpcJSONObject());
        return val != null ? (String) val : null;
    }

    /**
     * A null obj is ignored. The primitive flag is always put, so there is no remove branch like
     * the one in the nullable setters.
     */
    public static void setAgree(boolean val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_AGREE, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null deletes the key instead of storing a JSON null. Otherwise the unboxed int is put.
     */
    public static void setAgreeTimes(Integer val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_AGREETIMES);
                return;
            }
            obj.put(FIELD_AGREETIMES, val == null ? null : val.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are stored as given, including empty ones; only null removes the key.
     */
    public static void setAgreeTimesStr(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_AGREETIMESSTR);
                return;
            }
            obj.put(FIELD_AGREETIMESSTR, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAnonymous(boolean val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_ANONYMOUS, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored as a primitive long, and null removes the key. Exceptions from the put are printed
     * and swallowed.
     */
    public static void setAnswerId(Long val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_ANSWERID);
                return;
            }
            obj.put(FIELD_ANSWERID, val == null ? null : val.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAnswerType(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_ANSWERTYPE);
                return;
            }
            obj.put(FIELD_ANSWERTYPE, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAnswerUUID(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_ANSWERUUID);
                return;
            }
            obj.put(FIELD_ANSWERUUID, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores what the nested model's _getAsObject(false) returns rather than the BXAskUser itself.
     * Null removes the key.
     */
    public static void setAnswerUser(BXAskUser val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_ANSWERUSER);
                return;
            }
            obj.put(FIELD_ANSWERUSER, val == null ? null : val._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the flag, since a primitive cannot signal removal.
     */
    public static void setBravo(boolean val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_BRAVO, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes commentTimes, and any other value is stored as an int.
     */
    public static void setCommentTimes(Integer val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_COMMENTTIMES);
                return;
            }
            obj.put(FIELD_COMMENTTIMES, val == null ? null : val.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommentTimesStr(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_COMMENTTIMESSTR);
                return;
            }
            obj.put(FIELD_COMMENTTIMESSTR, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContent(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_CONTENT);
                return;
            }
            obj.put(FIELD_CONTENT, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDetailUrl(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_DETAILURL);
                return;
            }
            obj.put(FIELD_DETAILURL, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same long storage and null removal, for excellentCourseId.
     */
    public static void setExcellentCourseId(Long val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_EXCELLENTCOURSEID);
                return;
            }
            obj.put(FIELD_EXCELLENTCOURSEID, val == null ? null : val.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFavouriteTime(Long val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_FAVOURITETIME);
                return;
            }
            obj.put(FIELD_FAVOURITETIME, val == null ? null : val.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new JSONArray from the elements in iteration order, so the stored array does not
     * follow later changes to val. An empty list stores an empty array, null elements are added as
     * they are, and a null list removes the key.
     */
    public static void setImageUrlList(List<String> val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_IMAGEURLLIST);
                return;
            }
            JSONArray arr = val == null ? null : new JSONArray();
            if (val != null) {
                for (String v : val) {
                    arr.add(v);
                }
            }
            obj.put(FIELD_IMAGEURLLIST, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same copying rule, for the imageUrls key.
     */
    public static void setImageUrls(List<String> val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_IMAGEURLS);
                return;
            }
            JSONArray arr = val == null ? null : new JSONArray();
            if (val != null) {
                for (String v : val) {
                    arr.add(v);
                }
            }
            obj.put(FIELD_IMAGEURLS, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isArgument. A null obj is ignored, and exceptions are printed.
     */
    public static void setIsArgument(boolean val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_ISARGUMENT, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_JUMPURL);
                return;
            }
            obj.put(FIELD_JUMPURL, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored as a long, and null removes publishTime.
     */
    public static void setPublishTime(Long val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_PUBLISHTIME);
                return;
            }
            obj.put(FIELD_PUBLISHTIME, val == null ? null : val.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPublishTimeStr(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_PUBLISHTIMESTR);
                return;
            }
            obj.put(FIELD_PUBLISHTIMESTR, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the question's _getAsObject(false) result under the key. Null removes it.
     */
    public static void setQuestion(BXAskQuestion val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_QUESTION);
                return;
            }
            obj.put(FIELD_QUESTION, val == null ? null : val._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setQuestionUUID(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_QUESTIONUUID);
                return;
            }
            obj.put(FIELD_QUESTIONUUID, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_TITLE);
                return;
            }
            obj.put(FIELD_TITLE, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored as an int, and null removes voiceTimeMillis.
     */
    public static void setVoiceTimeMillis(Integer val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_VOICETIMEMILLIS);
                return;
            }
            obj.put(FIELD_VOICETIMEMILLIS, val == null ? null : val.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are stored as given, and null removes voiceUrl. Exceptions are printed and not
     * rethrown, so callers cannot detect a failed write.
     */
    public static void setVoiceUrl(String val, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (val == null) {
                obj.remove(FIELD_VOICEURL);
                return;
            }
            obj.put(FIELD_VOICEURL, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
