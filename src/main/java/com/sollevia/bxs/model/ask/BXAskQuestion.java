/*
 * Gives typed read and write access to one question record stored as a fastjson JSONObject with 29
 * known keys. Each static getXxxObj helper decodes one key through ConvertUtils, and the instance
 * getters keep any non-null result in a per-instance cache so later calls skip decoding. Instance
 * setters update the cache and then the JSON through the matching static setter, raise the change
 * flag and pass the field name to the observer. convertFrom, merge and _setJSONObject replace or
 * patch the backing object and empty the cache so the two stores stay in step. A class-wide table,
 * built lazily under a lock, maps each key to its declared type and, for lists, to its element
 * type.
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

/**
 * Question model backed by a fastjson JSONObject. Typed getters decode fields on demand and cache
 * the result. Setters write both the cache and the JSON, then notify an optional RpcObjectObserver.
 * The static helpers read or write the same keys on any JSONObject.
 */
public class BXAskQuestion implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Every field has a name constant and a _CONFUSION twin, and in this class each pair holds the
     * same string. A lookup through either name map therefore returns the key it was given.
     */
    public static final String FIELD_ANONYMOUS = "anonymous";
    public static final String FIELD_ANONYMOUS_CONFUSION = "anonymous";

    public static final String FIELD_ANSWERTIMES = "answerTimes";
    public static final String FIELD_ANSWERTIMES_CONFUSION = "answerTimes";

    public static final String FIELD_ANSWERTIMESSTR = "answerTimesStr";
    public static final String FIELD_ANSWERTIMESSTR_CONFUSION = "answerTimesStr";

    public static final String FIELD_ARGUMENTTYPE = "argumentType";
    public static final String FIELD_ARGUMENTTYPE_CONFUSION = "argumentType";

    public static final String FIELD_ASKQUESTIONARGUMENT = "askQuestionArgument";
    public static final String FIELD_ASKQUESTIONARGUMENT_CONFUSION = "askQuestionArgument";

    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_CONTENT_CONFUSION = "content";

    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";

    public static final String FIELD_FOLLOW = "follow";
    public static final String FIELD_FOLLOW_CONFUSION = "follow";

    public static final String FIELD_FOLLOWTIMES = "followTimes";
    public static final String FIELD_FOLLOWTIMES_CONFUSION = "followTimes";

    public static final String FIELD_FOLLOWTIMESSTR = "followTimesStr";
    public static final String FIELD_FOLLOWTIMESSTR_CONFUSION = "followTimesStr";

    public static final String FIELD_FOLLOWTIMESTAMP = "followTimestamp";
    public static final String FIELD_FOLLOWTIMESTAMP_CONFUSION = "followTimestamp";

    public static final String FIELD_FOLLOWTIMESTAMPSTR = "followTimestampStr";
    public static final String FIELD_FOLLOWTIMESTAMPSTR_CONFUSION = "followTimestampStr";

    public static final String FIELD_IMAGEURLS = "imageUrls";
    public static final String FIELD_IMAGEURLS_CONFUSION = "imageUrls";

    public static final String FIELD_INVITEANSWERUSERID = "inviteAnswerUserId";
    public static final String FIELD_INVITEANSWERUSERID_CONFUSION = "inviteAnswerUserId";

    public static final String FIELD_INVITEANSWERUSERNAME = "inviteAnswerUserName";
    public static final String FIELD_INVITEANSWERUSERNAME_CONFUSION = "inviteAnswerUserName";

    public static final String FIELD_INVITEANSWERUSERUUID = "inviteAnswerUserUuid";
    public static final String FIELD_INVITEANSWERUSERUUID_CONFUSION = "inviteAnswerUserUuid";

    public static final String FIELD_ISARGUMENT = "isArgument";
    public static final String FIELD_ISARGUMENT_CONFUSION = "isArgument";

    public static final String FIELD_ISINVITEANSWER = "isInviteAnswer";
    public static final String FIELD_ISINVITEANSWER_CONFUSION = "isInviteAnswer";

    public static final String FIELD_LASTANSWERTIME = "lastAnswerTime";
    public static final String FIELD_LASTANSWERTIME_CONFUSION = "lastAnswerTime";

    public static final String FIELD_PRODUCTNAME = "productName";
    public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";

    public static final String FIELD_PRODUCTTAGID = "productTagId";
    public static final String FIELD_PRODUCTTAGID_CONFUSION = "productTagId";

    public static final String FIELD_PUBLISHTIME = "publishTime";
    public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";

    public static final String FIELD_PUBLISHTIMESTR = "publishTimeStr";
    public static final String FIELD_PUBLISHTIMESTR_CONFUSION = "publishTimeStr";

    public static final String FIELD_QUESTIONID = "questionId";
    public static final String FIELD_QUESTIONID_CONFUSION = "questionId";

    public static final String FIELD_QUESTIONSORT = "questionSort";
    public static final String FIELD_QUESTIONSORT_CONFUSION = "questionSort";

    public static final String FIELD_QUESTIONUUID = "questionUUID";
    public static final String FIELD_QUESTIONUUID_CONFUSION = "questionUUID";

    public static final String FIELD_TAGNODELIST = "tagNodeList";
    public static final String FIELD_TAGNODELIST_CONFUSION = "tagNodeList";

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";

    public static final String FIELD_USER = "user";
    public static final String FIELD_USER_CONFUSION = "user";

    /**
     * Passed as the confusion flag to every ConvertUtils call and to each nested _getAsObject
     * call, so nested models are always read and written in plain form.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * The key set of this map doubles as the full field list returned by _getAllFields. It stays
     * null until checkAndInitial first runs.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * The reverse of the map above; because both strings of each pair are equal, its entries match
     * the forward map.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared value type per field. checkAndInitial uses the non-null state of this map to decide
     * that all four maps are already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds element types, and only for the two list fields; every other field has no entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * The backing JSON. While it is null the getters treat every field as absent, and the first
     * setter, _setField, merge or _getAsObject call creates an empty object.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by every setter, by _setField and by merge. Cleared by convertFrom for any
     * non-null input, including input that is then rejected.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null cache write. A ConcurrentHashMap cannot hold null values, so a
     * missing entry means either not decoded yet or decoded as null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null, so the first write or _getAsObject call creates the backing object.
     */
    public BXAskQuestion() {
    }

    /**
     * With createNew false the model keeps the caller's JSONObject itself, so later setters write
     * into the caller's object.
     */
    public BXAskQuestion(JSONObject obj, boolean withConfusionField) {
        this(obj, withConfusionField, false);
    }

    /**
     * A constructor cannot report failure: if convertFrom rejects the input, the instance is still
     * returned, with mObj left null. createFrom returns null in that case instead.
     */
    public BXAskQuestion(JSONObject obj, boolean withConfusionField, boolean createNew) {
        this();
        convertFrom(obj, withConfusionField, createNew);
    }

    /**
     * Reads the other model's JSON through its _getAsObject(false, false), so both models end up
     * sharing one backing object.
     */
    public BXAskQuestion(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXAskQuestion(BaseInterface obj, boolean withConfusionField) {
        this(obj, withConfusionField, false);
    }

    /**
     * createNew true clones the other model's JSON, so later writes on either model do not affect
     * the other.
     */
    public BXAskQuestion(BaseInterface obj, boolean withConfusionField, boolean createNew) {
        this();
        convertFrom(obj, withConfusionField, createNew);
    }

    /**
     * Gives String for imageUrls and BXAskTagNode for tagNodeList. Any other name, known or
     * unknown, returns null, and a null name returns null before the maps are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads the field from any RpcConvertInterface's JSON, not only a BXAskQuestion's, and skips the
     * instance cache. A null object, a missing key or an unconvertible value all read as false.
     */
    public static boolean anonymousFrom(RpcConvertInterface obj) {
        Boolean retValue = obj == null ? null : BXAskQuestion.getAnonymousObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return false;
    }

    /**
     * A null obj and a missing or undecodable key both give null. The check after the call returns
     * the decoded value unchanged, so the result is exactly what getAnswerTimesObj produced.
     */
    public static Integer answerTimesFrom(RpcConvertInterface obj) {
        Integer retValue = obj == null ? null : BXAskQuestion.getAnswerTimesObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Reads the JSON of any RpcConvertInterface through its _getRpcJSONObject and bypasses the
     * instance cache, so it sees the current JSON value.
     */
    public static String answerTimesStrFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getAnswerTimesStrObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Unlike the boolean helpers, there is no default value here: an absent argumentType comes
     * back as null, not zero.
     */
    public static Integer argumentTypeFrom(RpcConvertInterface obj) {
        Integer retValue = obj == null ? null : BXAskQuestion.getArgumentTypeObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Decodes the nested object into a new BXAskQuestionArgument on each call, since no cache sits
     * on this path.
     */
    public static BXAskQuestionArgument askQuestionArgumentFrom(RpcConvertInterface obj) {
        BXAskQuestionArgument retValue = obj == null ? null : BXAskQuestion.getAskQuestionArgumentObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Every caller takes the class lock, including after the maps are built. A second thread
     * therefore waits here until the first has filled all four maps, and never sees them half
     * filled.
     */
    private static void checkAndInitial() {
        synchronized (BXAskQuestion.class) {
            if (mFieldTypeMap != null)
                return;

            // The maps are created and then filled inside the same lock that readers hold, so the
            // null test on mFieldTypeMap is only reached once the filling is complete.
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // One entry per field, in the same order as the constants. The key set of this map is
            // what _getAllFields returns.
            mFieldToConfusionMap.put(FIELD_ANONYMOUS, FIELD_ANONYMOUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERTIMES, FIELD_ANSWERTIMES_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERTIMESSTR, FIELD_ANSWERTIMESSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ARGUMENTTYPE, FIELD_ARGUMENTTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ASKQUESTIONARGUMENT, FIELD_ASKQUESTIONARGUMENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FOLLOW, FIELD_FOLLOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FOLLOWTIMES, FIELD_FOLLOWTIMES_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FOLLOWTIMESSTR, FIELD_FOLLOWTIMESSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FOLLOWTIMESTAMP, FIELD_FOLLOWTIMESTAMP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FOLLOWTIMESTAMPSTR, FIELD_FOLLOWTIMESTAMPSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMAGEURLS, FIELD_IMAGEURLS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITEANSWERUSERID, FIELD_INVITEANSWERUSERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITEANSWERUSERNAME, FIELD_INVITEANSWERUSERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITEANSWERUSERUUID, FIELD_INVITEANSWERUSERUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISARGUMENT, FIELD_ISARGUMENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISINVITEANSWER, FIELD_ISINVITEANSWER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LASTANSWERTIME, FIELD_LASTANSWERTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTTAGID, FIELD_PRODUCTTAGID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PUBLISHTIME, FIELD_PUBLISHTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PUBLISHTIMESTR, FIELD_PUBLISHTIMESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QUESTIONID, FIELD_QUESTIONID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QUESTIONSORT, FIELD_QUESTIONSORT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QUESTIONUUID, FIELD_QUESTIONUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGNODELIST, FIELD_TAGNODELIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USER, FIELD_USER_CONFUSION);

            // The constant order here matches the forward map. Since the two strings of each pair
            // are equal, the entries are the same as a swapped put would give.
            mConfusionToFieldMap.put(FIELD_ANONYMOUS, FIELD_ANONYMOUS_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ANSWERTIMES, FIELD_ANSWERTIMES_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ANSWERTIMESSTR, FIELD_ANSWERTIMESSTR_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ARGUMENTTYPE, FIELD_ARGUMENTTYPE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ASKQUESTIONARGUMENT, FIELD_ASKQUESTIONARGUMENT_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
            mConfusionToFieldMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_FOLLOW, FIELD_FOLLOW_CONFUSION);
            mConfusionToFieldMap.put(FIELD_FOLLOWTIMES, FIELD_FOLLOWTIMES_CONFUSION);
            mConfusionToFieldMap.put(FIELD_FOLLOWTIMESSTR, FIELD_FOLLOWTIMESSTR_CONFUSION);
            mConfusionToFieldMap.put(FIELD_FOLLOWTIMESTAMP, FIELD_FOLLOWTIMESTAMP_CONFUSION);
            mConfusionToFieldMap.put(FIELD_FOLLOWTIMESTAMPSTR, FIELD_FOLLOWTIMESTAMPSTR_CONFUSION);
            mConfusionToFieldMap.put(FIELD_IMAGEURLS, FIELD_IMAGEURLS_CONFUSION);
            mConfusionToFieldMap.put(FIELD_INVITEANSWERUSERID, FIELD_INVITEANSWERUSERID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_INVITEANSWERUSERNAME, FIELD_INVITEANSWERUSERNAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_INVITEANSWERUSERUUID, FIELD_INVITEANSWERUSERUUID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ISARGUMENT, FIELD_ISARGUMENT_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ISINVITEANSWER, FIELD_ISINVITEANSWER_CONFUSION);
            mConfusionToFieldMap.put(FIELD_LASTANSWERTIME, FIELD_LASTANSWERTIME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PRODUCTTAGID, FIELD_PRODUCTTAGID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PUBLISHTIME, FIELD_PUBLISHTIME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PUBLISHTIMESTR, FIELD_PUBLISHTIMESTR_CONFUSION);
            mConfusionToFieldMap.put(FIELD_QUESTIONID, FIELD_QUESTIONID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_QUESTIONSORT, FIELD_QUESTIONSORT_CONFUSION);
            mConfusionToFieldMap.put(FIELD_QUESTIONUUID, FIELD_QUESTIONUUID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_TAGNODELIST, FIELD_TAGNODELIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_USER, FIELD_USER_CONFUSION);

            // The four flag fields are registered as primitive boolean, which matches their
            // primitive getters and setters. The two list fields are registered as raw List, and
            // their element types are kept in the generic map.
            mFieldTypeMap.put(FIELD_ANONYMOUS, boolean.class);
            mFieldTypeMap.put(FIELD_ANSWERTIMES, Integer.class);
            mFieldTypeMap.put(FIELD_ANSWERTIMESSTR, String.class);
            mFieldTypeMap.put(FIELD_ARGUMENTTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_ASKQUESTIONARGUMENT, BXAskQuestionArgument.class);
            mFieldTypeMap.put(FIELD_CONTENT, String.class);
            mFieldTypeMap.put(FIELD_DETAILURL, String.class);
            mFieldTypeMap.put(FIELD_FOLLOW, boolean.class);
            mFieldTypeMap.put(FIELD_FOLLOWTIMES, Integer.class);
            mFieldTypeMap.put(FIELD_FOLLOWTIMESSTR, String.class);
            mFieldTypeMap.put(FIELD_FOLLOWTIMESTAMP, Long.class);
            mFieldTypeMap.put(FIELD_FOLLOWTIMESTAMPSTR, Long.class);
            mFieldTypeMap.put(FIELD_IMAGEURLS, List.class);
            mFieldTypeMap.put(FIELD_INVITEANSWERUSERID, Long.class);
            mFieldTypeMap.put(FIELD_INVITEANSWERUSERNAME, String.class);
            mFieldTypeMap.put(FIELD_INVITEANSWERUSERUUID, String.class);
            mFieldTypeMap.put(FIELD_ISARGUMENT, boolean.class);
            mFieldTypeMap.put(FIELD_ISINVITEANSWER, boolean.class);
            mFieldTypeMap.put(FIELD_LASTANSWERTIME, Long.class);
            mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
            mFieldTypeMap.put(FIELD_PRODUCTTAGID, Long.class);
            mFieldTypeMap.put(FIELD_PUBLISHTIME, Long.class);
            mFieldTypeMap.put(FIELD_PUBLISHTIMESTR, String.class);
            mFieldTypeMap.put(FIELD_QUESTIONID, Long.class);
            mFieldTypeMap.put(FIELD_QUESTIONSORT, Integer.class);
            mFieldTypeMap.put(FIELD_QUESTIONUUID, String.class);
            mFieldTypeMap.put(FIELD_TAGNODELIST, List.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_USER, BXAskUser.class);

            // Only these two fields carry element types. getImageUrlsObj and getTagNodeListObj
            // pass them to ConvertUtils so that list items decode to the right class.
            mGenricFieldTypeMap.put(FIELD_IMAGEURLS, new Class<?>[]{String.class});
            mGenricFieldTypeMap.put(FIELD_TAGNODELIST, new Class<?>[]{BXAskTagNode.class});

        }
    }

    /**
     * No caching on this path: two calls decode the content key twice.
     */
    public static String contentFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getContentObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Casting to Object sends every createFrom overload to the three-argument Object version,
     * which does the real work. The return cast has no effect on the result.
     */
    public static BXAskQuestion createFrom(JSONObject obj, boolean confusion) {
        return (BXAskQuestion) createFrom((Object) obj, confusion, false);
    }

    public static BXAskQuestion createFrom(JSONObject obj, boolean confusion, boolean createNew) {
        return (BXAskQuestion) createFrom((Object) obj, confusion, createNew);
    }

    public static BXAskQuestion createFrom(BaseInterface obj) {
        return (BXAskQuestion) createFrom((Object) obj, false, false);
    }

    public static BXAskQuestion createFrom(BaseInterface obj, boolean confusion) {
        return (BXAskQuestion) createFrom((Object) obj, confusion, false);
    }

    public static BXAskQuestion createFrom(BaseInterface obj, boolean confusion, boolean createNew) {
        return (BXAskQuestion) createFrom((Object) obj, confusion, createNew);
    }

    /**
     * Returns null instead of an empty model when the input is rejected. That covers null, a
     * string not starting with '{', and any type other than JSONObject, BaseInterface or
     * String.
     */
    public static BXAskQuestion createFrom(Object obj, boolean confusion, boolean createNew) {
        // The new instance is built before conversion and dropped if convertFrom rejects the
        // input. Callers therefore get null rather than an empty model.
        BXAskQuestion retObj = new BXAskQuestion();
        if (retObj.convertFrom(obj, confusion, createNew))
            return retObj;
        return null;
    }

    /**
     * The text must start with '{' at its very first character. Malformed text after that brace
     * reaches fastjson's parser, and its exception is not caught on this path.
     */
    public static BXAskQuestion createFrom(String obj) {
        return (BXAskQuestion) createFrom((Object) obj, false, false);
    }

    public static BXAskQuestion createFrom(String obj, boolean confusion) {
        return (BXAskQuestion) createFrom((Object) obj, confusion, false);
    }

    public static BXAskQuestion createFrom(String obj, boolean confusion, boolean createNew) {
        return (BXAskQuestion) createFrom((Object) obj, confusion, createNew);
    }

    /**
     * Returns whatever getDetailUrlObj decodes, or null for a null obj.
     */
    public static String detailUrlFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getDetailUrlObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * A missing, null or undecodable follow key reads as false, the same as a stored false.
     */
    public static boolean followFrom(RpcConvertInterface obj) {
        Boolean retValue = obj == null ? null : BXAskQuestion.getFollowObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return false;
    }

    /**
     * A null obj gives null without calling _getRpcJSONObject.
     */
    public static Integer followTimesFrom(RpcConvertInterface obj) {
        Integer retValue = obj == null ? null : BXAskQuestion.getFollowTimesObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String followTimesStrFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getFollowTimesStrObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * The timestamp is decoded as a Long. An absent key yields null, not zero.
     */
    public static Long followTimestampFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : BXAskQuestion.getFollowTimestampObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Decoded as Long, matching the type registered for this key in mFieldTypeMap.
     */
    public static Long followTimestampStrFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : BXAskQuestion.getFollowTimestampStrObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Folds null to false, so a stored false and a missing key look the same. Call getAnonymousObj
     * when the difference matters.
     */
    public static boolean getAnonymous(JSONObject objInfo) {
        Boolean retValue = getAnonymousObj(objInfo);
        if (retValue != null)
            return retValue;
        return false;
    }

    /**
     * Any exception from ConvertUtils, including a failed cast (which happens inside the try), is
     * printed and swallowed. The method then returns null.
     */
    public static Boolean getAnonymousObj(JSONObject objInfo) {
        Boolean retValue = null;
        try {
            retValue = (Boolean) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_ANONYMOUS), Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * The null check returns the same value either way, so this behaves exactly like
     * getAnswerTimesObj.
     */
    public static Integer getAnswerTimes(JSONObject objInfo) {
        Integer retValue = getAnswerTimesObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * The decoding rules for a number stored as text or as a different numeric type belong to
     * ConvertUtils.jsonObjectToObject. A failure there is printed and comes back as null.
     */
    public static Integer getAnswerTimesObj(JSONObject objInfo) {
        Integer retValue = null;
        try {
            retValue = (Integer) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_ANSWERTIMES), Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getAnswerTimesStr(JSONObject objInfo) {
        String retValue = getAnswerTimesStrObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * A missing key and a failed conversion both return null; the printed stack trace is the only
     * sign of a failure.
     */
    public static String getAnswerTimesStrObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_ANSWERTIMESSTR), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Integer getArgumentType(JSONObject objInfo) {
        Integer retValue = getArgumentTypeObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * No element-type array is needed for a scalar field, so null is passed as the third argument.
     */
    public static Integer getArgumentTypeObj(JSONObject objInfo) {
        Integer retValue = null;
        try {
            retValue = (Integer) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_ARGUMENTTYPE), Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static BXAskQuestionArgument getAskQuestionArgument(JSONObject objInfo) {
        BXAskQuestionArgument retValue = getAskQuestionArgumentObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Nested objects go through ConvertUtils with the model class as target and the class-wide
     * confusion flag false.
     */
    public static BXAskQuestionArgument getAskQuestionArgumentObj(JSONObject objInfo) {
        BXAskQuestionArgument retValue = null;
        try {
            retValue = (BXAskQuestionArgument) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_ASKQUESTIONARGUMENT), BXAskQuestionArgument.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getContent(JSONObject objInfo) {
        String retValue = getContentObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Reads objInfo.get directly, so a key holding an explicit JSON null and a missing key both
     * reach ConvertUtils as null.
     */
    public static String getContentObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_CONTENT), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getDetailUrl(JSONObject objInfo) {
        String retValue = getDetailUrlObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String getDetailUrlObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_DETAILURL), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * Boolean wrapper: null from getFollowObj becomes false.
     */
    public static boolean getFollow(JSONObject objInfo) {
        Boolean retValue = getFollowObj(objInfo);
        if (retValue != null)
            return retValue;
        return false;
    }

    public static Boolean getFollowObj(JSONObject objInfo) {
        Boolean retValue = null;
        try {
            retValue = (Boolean) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_FOLLOW), Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Integer getFollowTimes(JSONObject objInfo) {
        Integer retValue = getFollowTimesObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Returns a boxed Integer so callers can tell an absent count from zero.
     */
    public static Integer getFollowTimesObj(JSONObject objInfo) {
        Integer retValue = null;
        try {
            retValue = (Integer) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_FOLLOWTIMES), Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getFollowTimesStr(JSONObject objInfo) {
        String retValue = getFollowTimesStrObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String getFollowTimesStrObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_FOLLOWTIMESSTR), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Long getFollowTimestamp(JSONObject objInfo) {
        Long retValue = getFollowTimestampObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Decoded as a Long. No range or unit check is made here.
     */
    public static Long getFollowTimestampObj(JSONObject objInfo) {
        Long retValue = null;
        try {
            retValue = (Long) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_FOLLOWTIMESTAMP), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Long getFollowTimestampStr(JSONObject objInfo) {
        Long retValue = getFollowTimestampStrObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Registered and decoded as Long even though the key ends in Str.
     */
    public static Long getFollowTimestampStrObj(JSONObject objInfo) {
        Long retValue = null;
        try {
            retValue = (Long) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_FOLLOWTIMESTAMPSTR), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static List<String> getImageUrls(JSONObject objInfo) {
        List<String> retValue = getImageUrlsObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Fetching the element types calls checkAndInitial, so the first static list read also builds
     * the class-wide maps.
     */
    public static List<String> getImageUrlsObj(JSONObject objInfo) {
        List<String> retValue = null;
        try {
            retValue = (List<String>) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_IMAGEURLS),
                    List.class,
                    _getGenricFieldTypeStatic(FIELD_IMAGEURLS),
                    0,
                    mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Long getInviteAnswerUserId(JSONObject objInfo) {
        Long retValue = getInviteAnswerUserIdObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * A Long id. When the key is missing the result is null, so a caller unboxing it would get a
     * NullPointerException.
     */
    public static Long getInviteAnswerUserIdObj(JSONObject objInfo) {
        Long retValue = null;
        try {
            retValue = (Long) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_INVITEANSWERUSERID), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getInviteAnswerUserName(JSONObject objInfo) {
        String retValue = getInviteAnswerUserNameObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String getInviteAnswerUserNameObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_INVITEANSWERUSERNAME), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getInviteAnswerUserUuid(JSONObject objInfo) {
        String retValue = getInviteAnswerUserUuidObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String getInviteAnswerUserUuidObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_INVITEANSWERUSERUUID), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * Null-folding wrapper, like the other three boolean readers.
     */
    public static boolean getIsArgument(JSONObject objInfo) {
        Boolean retValue = getIsArgumentObj(objInfo);
        if (retValue != null)
            return retValue;
        return false;
    }

    public static Boolean getIsArgumentObj(JSONObject objInfo) {
        Boolean retValue = null;
        try {
            retValue = (Boolean) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_ISARGUMENT), Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static boolean getIsInviteAnswer(JSONObject objInfo) {
        Boolean retValue = getIsInviteAnswerObj(objInfo);
        if (retValue != null)
            return retValue;
        return false;
    }

    /**
     * Any decoding exception is printed and becomes null, which the primitive wrapper above then
     * turns into false.
     */
    public static Boolean getIsInviteAnswerObj(JSONObject objInfo) {
        Boolean retValue = null;
        try {
            retValue = (Boolean) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_ISINVITEANSWER), Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Long getLastAnswerTime(JSONObject objInfo) {
        Long retValue = getLastAnswerTimeObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static Long getLastAnswerTimeObj(JSONObject objInfo) {
        Long retValue = null;
        try {
            retValue = (Long) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_LASTANSWERTIME), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getProductName(JSONObject objInfo) {
        String retValue = getProductNameObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String getProductNameObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_PRODUCTNAME), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Long getProductTagId(JSONObject objInfo) {
        Long retValue = getProductTagIdObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Same decode-and-swallow pattern as the other Long keys.
     */
    public static Long getProductTagIdObj(JSONObject objInfo) {
        Long retValue = null;
        try {
            retValue = (Long) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_PRODUCTTAGID), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Long getPublishTime(JSONObject objInfo) {
        Long retValue = getPublishTimeObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static Long getPublishTimeObj(JSONObject objInfo) {
        Long retValue = null;
        try {
            retValue = (Long) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_PUBLISHTIME), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getPublishTimeStr(JSONObject objInfo) {
        String retValue = getPublishTimeStrObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String getPublishTimeStrObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_PUBLISHTIMESTR), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Long getQuestionId(JSONObject objInfo) {
        Long retValue = getQuestionIdObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Returns null when questionId is absent; there is no numeric default.
     */
    public static Long getQuestionIdObj(JSONObject objInfo) {
        Long retValue = null;
        try {
            retValue = (Long) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_QUESTIONID), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static Integer getQuestionSort(JSONObject objInfo) {
        Integer retValue = getQuestionSortObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static Integer getQuestionSortObj(JSONObject objInfo) {
        Integer retValue = null;
        try {
            retValue = (Integer) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_QUESTIONSORT), Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getQuestionUUID(JSONObject objInfo) {
        String retValue = getQuestionUUIDObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * The key constant uses the upper-case UUID spelling, which differs from inviteAnswerUserUuid.
     */
    public static String getQuestionUUIDObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_QUESTIONUUID), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static List<BXAskTagNode> getTagNodeList(JSONObject objInfo) {
        List<BXAskTagNode> retValue = getTagNodeListObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * The BXAskTagNode element type from the generic map makes ConvertUtils build typed nodes.
     * Without it, the list items would not be decoded as nodes.
     */
    public static List<BXAskTagNode> getTagNodeListObj(JSONObject objInfo) {
        List<BXAskTagNode> retValue = null;
        try {
            retValue = (List<BXAskTagNode>) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_TAGNODELIST),
                    List.class,
                    _getGenricFieldTypeStatic(FIELD_TAGNODELIST),
                    0,
                    mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static String getTitle(JSONObject objInfo) {
        String retValue = getTitleObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String getTitleObj(JSONObject objInfo) {
        String retValue = null;
        try {
            retValue = (String) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_TITLE), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static BXAskUser getUser(JSONObject objInfo) {
        BXAskUser retValue = getUserObj(objInfo);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Builds a BXAskUser from the nested user object on every call. Only the instance getter
     * caches the result.
     */
    public static BXAskUser getUserObj(JSONObject objInfo) {
        BXAskUser retValue = null;
        try {
            retValue = (BXAskUser) ConvertUtils.jsonObjectToObject(objInfo == null ? null : objInfo.get(FIELD_USER), BXAskUser.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * Returns whatever getImageUrlsObj decodes, with no copy made here.
     */
    public static List<String> imageUrlsFrom(RpcConvertInterface obj) {
        List<String> retValue = obj == null ? null : BXAskQuestion.getImageUrlsObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static Long inviteAnswerUserIdFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : BXAskQuestion.getInviteAnswerUserIdObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String inviteAnswerUserNameFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getInviteAnswerUserNameObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String inviteAnswerUserUuidFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getInviteAnswerUserUuidObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * False when obj is null, when the key is missing or when decoding fails.
     */
    public static boolean isArgumentFrom(RpcConvertInterface obj) {
        Boolean retValue = obj == null ? null : BXAskQuestion.getIsArgumentObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return false;
    }

    /**
     * The same false default applies for isInviteAnswer.
     */
    public static boolean isInviteAnswerFrom(RpcConvertInterface obj) {
        Boolean retValue = obj == null ? null : BXAskQuestion.getIsInviteAnswerObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return false;
    }

    public static Long lastAnswerTimeFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : BXAskQuestion.getLastAnswerTimeObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String productNameFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getProductNameObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static Long productTagIdFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : BXAskQuestion.getProductTagIdObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static Long publishTimeFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : BXAskQuestion.getPublishTimeObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String publishTimeStrFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getPublishTimeStrObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Reads through _getRpcJSONObject, so it works on any RpcConvertInterface that exposes the
     * same keys.
     */
    public static Long questionIdFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : BXAskQuestion.getQuestionIdObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static Integer questionSortFrom(RpcConvertInterface obj) {
        Integer retValue = obj == null ? null : BXAskQuestion.getQuestionSortObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String questionUUIDFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getQuestionUUIDObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * A primitive value cannot mean absent, so this setter always writes the key and never removes
     * it. A null objInfo is ignored without any error.
     */
    public static void setAnonymous(boolean anonymous, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            objInfo.put(FIELD_ANONYMOUS, anonymous);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null count removes the key instead of storing a JSON null, so later readers see the key as
     * missing.
     */
    public static void setAnswerTimes(Integer answerTimes, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (answerTimes == null) {
                objInfo.remove(FIELD_ANSWERTIMES);
            } else {
                objInfo.put(FIELD_ANSWERTIMES, answerTimes == null ? null : answerTimes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes the key; any other string, including an empty one, is stored as given.
     */
    public static void setAnswerTimesStr(String answerTimesStr, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (answerTimesStr == null) {
                objInfo.remove(FIELD_ANSWERTIMESSTR);
            } else {
                objInfo.put(FIELD_ANSWERTIMESSTR, answerTimesStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setArgumentType(Integer argumentType, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (argumentType == null) {
                objInfo.remove(FIELD_ARGUMENTTYPE);
            } else {
                objInfo.put(FIELD_ARGUMENTTYPE, argumentType == null ? null : argumentType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the argument's JSON form from _getAsObject(false), not the model object. A null
     * argument removes the key.
     */
    public static void setAskQuestionArgument(BXAskQuestionArgument askQuestionArgument, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (askQuestionArgument == null) {
                objInfo.remove(FIELD_ASKQUESTIONARGUMENT);
            } else {
                objInfo.put(FIELD_ASKQUESTIONARGUMENT, askQuestionArgument == null ? null : askQuestionArgument._getAsObject(mHasConfusionField));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The content string goes into the map as given, with no trimming or length check.
     */
    public static void setContent(String content, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (content == null) {
                objInfo.remove(FIELD_CONTENT);
            } else {
                objInfo.put(FIELD_CONTENT, content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDetailUrl(String detailUrl, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (detailUrl == null) {
                objInfo.remove(FIELD_DETAILURL);
            } else {
                objInfo.put(FIELD_DETAILURL, detailUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like setAnonymous, the key is always written.
     */
    public static void setFollow(boolean follow, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            objInfo.put(FIELD_FOLLOW, follow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same remove-on-null rule as the other boxed numeric setters.
     */
    public static void setFollowTimes(Integer followTimes, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (followTimes == null) {
                objInfo.remove(FIELD_FOLLOWTIMES);
            } else {
                objInfo.put(FIELD_FOLLOWTIMES, followTimes == null ? null : followTimes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFollowTimesStr(String followTimesStr, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (followTimesStr == null) {
                objInfo.remove(FIELD_FOLLOWTIMESSTR);
            } else {
                objInfo.put(FIELD_FOLLOWTIMESSTR, followTimesStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFollowTimestamp(Long followTimestamp, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (followTimestamp == null) {
                objInfo.remove(FIELD_FOLLOWTIMESTAMP);
            } else {
                objInfo.put(FIELD_FOLLOWTIMESTAMP, followTimestamp == null ? null : followTimestamp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long as given, or removes the key for null.
     */
    public static void setFollowTimestampStr(Long followTimestampStr, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (followTimestampStr == null) {
                objInfo.remove(FIELD_FOLLOWTIMESTAMPSTR);
            } else {
                objInfo.put(FIELD_FOLLOWTIMESTAMPSTR, followTimestampStr == null ? null : followTimestampStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the items into a new JSONArray, so later changes to the caller's list do not reach
     * the JSON. Null items stay as null entries.
     */
    public static void setImageUrls(List<String> imageUrls, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (imageUrls == null) {
                objInfo.remove(FIELD_IMAGEURLS);
            } else {
                JSONArray aObj = imageUrls == null ? null : new JSONArray();
                if (imageUrls != null) {
                    for (String item : imageUrls) {
                        aObj.add(item);
                    }
                }
                objInfo.put(FIELD_IMAGEURLS, aObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is written as a boxed Long. Null deletes the key.
     */
    public static void setInviteAnswerUserId(Long inviteAnswerUserId, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (inviteAnswerUserId == null) {
                objInfo.remove(FIELD_INVITEANSWERUSERID);
            } else {
                objInfo.put(FIELD_INVITEANSWERUSERID, inviteAnswerUserId == null ? null : inviteAnswerUserId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInviteAnswerUserName(String inviteAnswerUserName, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (inviteAnswerUserName == null) {
                objInfo.remove(FIELD_INVITEANSWERUSERNAME);
            } else {
                objInfo.put(FIELD_INVITEANSWERUSERNAME, inviteAnswerUserName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInviteAnswerUserUuid(String inviteAnswerUserUuid, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (inviteAnswerUserUuid == null) {
                objInfo.remove(FIELD_INVITEANSWERUSERUUID);
            } else {
                objInfo.put(FIELD_INVITEANSWERUSERUUID, inviteAnswerUserUuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always written; there is no way to clear this flag back to absent through this setter.
     */
    public static void setIsArgument(boolean isArgument, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            objInfo.put(FIELD_ISARGUMENT, isArgument);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsInviteAnswer(boolean isInviteAnswer, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            objInfo.put(FIELD_ISINVITEANSWER, isInviteAnswer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null time removes the key; other values are written as given.
     */
    public static void setLastAnswerTime(Long lastAnswerTime, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (lastAnswerTime == null) {
                objInfo.remove(FIELD_LASTANSWERTIME);
            } else {
                objInfo.put(FIELD_LASTANSWERTIME, lastAnswerTime == null ? null : lastAnswerTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductName(String productName, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (productName == null) {
                objInfo.remove(FIELD_PRODUCTNAME);
            } else {
                objInfo.put(FIELD_PRODUCTNAME, productName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is stored as given; there is no range check.
     */
    public static void setProductTagId(Long productTagId, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (productTagId == null) {
                objInfo.remove(FIELD_PRODUCTTAGID);
            } else {
                objInfo.put(FIELD_PRODUCTTAGID, productTagId == null ? null : productTagId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPublishTime(Long publishTime, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (publishTime == null) {
                objInfo.remove(FIELD_PUBLISHTIME);
            } else {
                objInfo.put(FIELD_PUBLISHTIME, publishTime == null ? null : publishTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPublishTimeStr(String publishTimeStr, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (publishTimeStr == null) {
                objInfo.remove(FIELD_PUBLISHTIMESTR);
            } else {
                objInfo.put(FIELD_PUBLISHTIMESTR, publishTimeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes questionId from the map entirely.
     */
    public static void setQuestionId(Long questionId, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (questionId == null) {
                objInfo.remove(FIELD_QUESTIONID);
            } else {
                objInfo.put(FIELD_QUESTIONID, questionId == null ? null : questionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any Integer is accepted, including negative values; null removes the key.
     */
    public static void setQuestionSort(Integer questionSort, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (questionSort == null) {
                objInfo.remove(FIELD_QUESTIONSORT);
            } else {
                objInfo.put(FIELD_QUESTIONSORT, questionSort == null ? null : questionSort);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setQuestionUUID(String questionUUID, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (questionUUID == null) {
                objInfo.remove(FIELD_QUESTIONUUID);
            } else {
                objInfo.put(FIELD_QUESTIONUUID, questionUUID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each node is stored as its _getAsObject(false) JSON form. Null nodes become null entries, so
     * the array keeps the list's length and positions.
     */
    public static void setTagNodeList(List<BXAskTagNode> tagNodeList, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (tagNodeList == null) {
                objInfo.remove(FIELD_TAGNODELIST);
            } else {
                JSONArray aObj = tagNodeList == null ? null : new JSONArray();
                if (tagNodeList != null) {
                    for (BXAskTagNode item : tagNodeList) {
                        aObj.add(item == null ? null : item._getAsObject(mHasConfusionField));
                    }
                }
                objInfo.put(FIELD_TAGNODELIST, aObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty string is stored as given; only null removes the key.
     */
    public static void setTitle(String title, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (title == null) {
                objInfo.remove(FIELD_TITLE);
            } else {
                objInfo.put(FIELD_TITLE, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter named oldUser is the user written into the map. Null removes the key, and any
     * other user is stored as its _getAsObject(false) JSON form.
     */
    public static void setUser(BXAskUser oldUser, JSONObject objInfo) {
        if (objInfo == null) {
            return;
        }
        try {
            if (oldUser == null) {
                objInfo.remove(FIELD_USER);
            } else {
                objInfo.put(FIELD_USER, oldUser == null ? null : oldUser._getAsObject(mHasConfusionField));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever getTagNodeListObj decodes for the given object, or null for a null obj.
     */
    public static List<BXAskTagNode> tagNodeListFrom(RpcConvertInterface obj) {
        List<BXAskTagNode> retValue = obj == null ? null : BXAskQuestion.getTagNodeListObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    public static String titleFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : BXAskQuestion.getTitleObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Decodes a fresh BXAskUser from obj's JSON on each call; there is no cache on this path.
     */
    public static BXAskUser userFrom(RpcConvertInterface obj) {
        BXAskUser retValue = obj == null ? null : BXAskQuestion.getUserObj(obj._getRpcJSONObject());
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Empties the map but keeps it, so later cache writes reuse it. When no value has ever been
     * cached the map is null and nothing happens.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns the key set of the class-wide map, which is a view of it. Removing from the set
     * would change the field list for every instance.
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
     * Always asks for the plain form. createNew chooses between the live backing object and a
     * clone.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean createNew) {
        return (JSONObject) _getAsObject(false, createNew);
    }

    /**
     * _getDefalutField returns null in this class, so this returns null unless a subclass
     * overrides that method.
     */
    @Override
    public Number _getAsNumber() {
        String aField = _getDefalutField();
        if (aField == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(aField),
                    Number.class,
                    null,
                    0,
                    mHasConfusionField);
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
    public Object _getAsObject(boolean withConfusionField) {
        return _getAsObject(withConfusionField, false);
    }

    /**
     * With no backing object yet, an empty one is created first, so even a read leaves mObj
     * non-null. With confusion requested, toConfusionObject returns the same object or its clone,
     * because names are identical.
     */
    @Override
    public Object _getAsObject(boolean withConfusionField, boolean createNew) {
        Object retObj;
        if (mObj == null) {
            checkAndCreate();
            retObj = createNew ? (JSONObject) mObj.clone() : mObj;
        } else if (!withConfusionField) {
            retObj = createNew ? (JSONObject) mObj.clone() : mObj;
        } else {
            retObj = toConfusionObject(mObj, createNew);
        }
        return retObj;
    }

    /**
     * Returns null for the same reason as _getAsNumber: there is no default field here.
     */
    @Override
    public String _getAsString() {
        String aField = _getDefalutField();
        if (aField == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(aField),
                    String.class,
                    null,
                    0,
                    mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the same string for any of the 29 field names, and null for an unknown one.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String retValue = mFieldToConfusionMap.get(fieldName);
        if (retValue != null)
            return retValue;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value with no decoding and no cache lookup. Null if there is no backing
     * object.
     */
    @Override
    public Object _getField(String fieldName) {
        if (mObj == null)
            return null;
        return mObj.get(fieldName);
    }

    /**
     * Looks up mFieldTypeMap, which registers the flag fields as primitive boolean and the list
     * fields as raw List.
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Returns null both when nothing is cached and when the field has never been read.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        // Forwards to the static table, so every instance gets the same element types.
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * The live backing object. Writes made straight into it skip the cache, the change flag and
     * the observer. For example, after getAnswerTimes has cached 3, putting 5 under answerTimes
     * here still leaves the getter returning 3.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String retValue = mConfusionToFieldMap.get(confusionName);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Returns the same live object as _getRawJSONObject. The static xxxFrom helpers read through
     * this method.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Generic write path keyed by raw field name. The change flag is raised before the conversion,
     * so it stays true even when this returns false after a JSONException. A null value clears the
     * field.
     */
    @Override
    public boolean _setField(String fieldName, Object obj) {
        mChanged = true;
        checkAndCreate();
        // The cache entry is dropped rather than set, so the next getter decodes from the
        // converted JSON value.
        _setToCache(fieldName, null);
        try {
            // Null is stored as an explicit JSON null with the key kept, unlike the typed setters,
            // which remove the key. Other values are converted according to their runtime class.
            mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), mHasConfusionField));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only after a successful put. A failed conversion returns false without telling
        // the observer.
        if (mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * Swaps the backing object without touching the change flag. The value cache is cleared, so
     * the getters read the new object.
     */
    public BXAskQuestion _setJSONObject(JSONObject json) {
        // The cache is cleared first so no value decoded from the old object survives. A null json
        // is accepted, and the getters then treat every field as absent.
        _clearCache();
        this.mObj = json;
        return this;
    }

    /**
     * Only one observer is kept. A later call replaces it, and null turns notification off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Null values remove the entry instead of storing it, because ConcurrentHashMap rejects null
     * values. The map is only created when there is a non-null value to store. For example,
     * setTitle(null) on a fresh model leaves mValueCache null.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null)
            mValueCache.put(field, value);
        else
            mValueCache.remove(field);
    }

    /**
     * Every write path calls this first, so setters never write into a null map.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    /**
     * Goes through convertFrom with createNew true, so the copy gets a cloned JSONObject, a
     * cleared change flag and no observer. If this model has no backing object, convertFrom
     * rejects the null and the copy also has none.
     */
    @Override
    public Object clone() {
        return new BXAskQuestion(this.mObj, mHasConfusionField, true);
    }

    /**
     * Only casts the result of clone; there is no other copying.
     */
    public BXAskQuestion cloneThis() {
        return (BXAskQuestion) this.clone();
    }

    /**
     * Null in gives null out. createNew chooses between the given object and its clone.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean createNew) {
        if (confusionObj == null)
            return confusionObj;
        // field names are not obfuscated, so raw and confusion forms are identical
        return createNew ? (JSONObject) confusionObj.clone() : confusionObj;
    }

    /**
     * Plain names and shared storage: the given object is used as is.
     */
    @Override
    public boolean convertFrom(Object dataInfo) {
        return convertFrom(dataInfo, false, false);
    }

    @Override
    public boolean convertFrom(Object dataInfo, boolean withConfusionField) {
        return convertFrom(dataInfo, withConfusionField, false);
    }

    /**
     * Replaces the backing object with the given data. It accepts a JSONObject, a
     * BaseInterface, or a String whose first character is '{'. Anything else returns false and
     * leaves the backing object as it was, including null or a string with leading whitespace.
     * With createNew false the model shares the caller's object, so later setters write into it.
     */
    @Override
    public boolean convertFrom(Object dataInfo, boolean withConfusionField, boolean createNew) {
        // Null is rejected before the change flag is touched, so a null input leaves mChanged as
        // it was.
        if (dataInfo == null)
            return false;
        // Cleared for any non-null input, even one rejected below. For example, passing an Integer
        // returns false but leaves mChanged false.
        mChanged = false;
        if (dataInfo instanceof JSONObject) {
            // The cache is emptied before the swap so getters decode from the new object instead
            // of returning values from the old one.
            _clearCache();
            JSONObject jObjTemp = (JSONObject) dataInfo;
            if (withConfusionField) {
                jObjTemp = confusionToRawObject(jObjTemp, createNew);
            } else {
                jObjTemp = createNew ? (JSONObject) jObjTemp.clone() : jObjTemp;
            }
            mObj = jObjTemp;
            return true;
        }
        if (dataInfo instanceof BaseInterface) {
            _clearCache();
            // createNew is passed through to the source model. The cast expects the source to
            // return a JSONObject from _getAsObject.
            mObj = (JSONObject) ((BaseInterface) dataInfo)._getAsObject(false, createNew);
            return true;
        }
        if (dataInfo instanceof String) {
            String dataString = (String) dataInfo;
            if (dataString.startsWith("{")) {
                _clearCache();
                // A parse failure here propagates to the caller. By then the cache is already
                // cleared while mObj still holds the old object.
                JSONObject jObjTemp = JSONObject.parseObject(dataString);
                if (withConfusionField) {
                    jObjTemp = confusionToRawObject(jObjTemp, createNew);
                } else {
                    // With createNew true the freshly parsed object is cloned again before it is
                    // installed.
                    jObjTemp = createNew ? (JSONObject) jObjTemp.clone() : jObjTemp;
                }
                mObj = jObjTemp;
                return true;
            }
        }
        return false;
    }

    /**
     * Requests the source's confusion form and converts it back with createNew false, so this
     * model shares the source's object. With a null argument it rereads its own object, which only
     * clears the cache and the change flag.
     */
    @Override
    public boolean convertFromSuper(BaseInterface dataInfo) {
        return convertFrom((dataInfo == null ? this : dataInfo)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface data) {
        return convertTo(data, false);
    }

    /**
     * Hands over this model's backing object as plain JSON. With createNew false the target shares
     * it; with no backing object the target receives null.
     */
    @Override
    public boolean convertTo(BaseInterface data, boolean createNew) {
        if (data == null)
            return false;
        return data.convertFrom(mObj,
                false,
                createNew);
    }

    /**
     * A false value is cached as Boolean.FALSE, so repeated reads skip decoding. A missing key is
     * never cached and is decoded again on each call.
     */
    public boolean getAnonymous() {
        if (mObj == null)
            return false;
        Boolean retValue = (Boolean) this._getFromCache(FIELD_ANONYMOUS);
        if (retValue != null)
            return retValue;
        retValue = getAnonymousObj(mObj);
        _setToCache(FIELD_ANONYMOUS, retValue);
        if (retValue != null)
            return retValue;
        return false;
    }

    /**
     * A worked example: after setAnswerTimes(3), the cache holds 3, and this call returns it
     * without decoding. After convertFrom or _setJSONObject, the cache is empty and the value is
     * decoded again from the new object.
     */
    public Integer getAnswerTimes() {
        if (mObj == null)
            return null;
        Integer retValue = (Integer) this._getFromCache(FIELD_ANSWERTIMES);
        if (retValue != null)
            return retValue;
        retValue = getAnswerTimesObj(mObj);
        _setToCache(FIELD_ANSWERTIMES, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * The cache is checked before decoding. Because a null result is not cached, an absent key
     * costs a fresh decode on every call.
     */
    public String getAnswerTimesStr() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_ANSWERTIMESSTR);
        if (retValue != null)
            return retValue;
        retValue = getAnswerTimesStrObj(mObj);
        _setToCache(FIELD_ANSWERTIMESSTR, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Returns null without touching the cache when there is no backing object.
     */
    public Integer getArgumentType() {
        if (mObj == null)
            return null;
        Integer retValue = (Integer) this._getFromCache(FIELD_ARGUMENTTYPE);
        if (retValue != null)
            return retValue;
        retValue = getArgumentTypeObj(mObj);
        _setToCache(FIELD_ARGUMENTTYPE, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Repeated calls return the same cached argument instance until the cache is cleared or the
     * field is set again.
     */
    public BXAskQuestionArgument getAskQuestionArgument() {
        if (mObj == null)
            return null;
        BXAskQuestionArgument retValue = (BXAskQuestionArgument) this._getFromCache(FIELD_ASKQUESTIONARGUMENT);
        if (retValue != null)
            return retValue;
        retValue = getAskQuestionArgumentObj(mObj);
        _setToCache(FIELD_ASKQUESTIONARGUMENT, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * The decoded value is stored in the cache before the null test, and _setToCache ignores
     * nulls, so only real strings are kept.
     */
    public String getContent() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_CONTENT);
        if (retValue != null)
            return retValue;
        retValue = getContentObj(mObj);
        _setToCache(FIELD_CONTENT, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getDetailUrl() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_DETAILURL);
        if (retValue != null)
            return retValue;
        retValue = getDetailUrlObj(mObj);
        _setToCache(FIELD_DETAILURL, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Same cache and false-default pattern as getAnonymous.
     */
    public boolean getFollow() {
        if (mObj == null)
            return false;
        Boolean retValue = (Boolean) this._getFromCache(FIELD_FOLLOW);
        if (retValue != null)
            return retValue;
        retValue = getFollowObj(mObj);
        _setToCache(FIELD_FOLLOW, retValue);
        if (retValue != null)
            return retValue;
        return false;
    }

    public Integer getFollowTimes() {
        if (mObj == null)
            return null;
        Integer retValue = (Integer) this._getFromCache(FIELD_FOLLOWTIMES);
        if (retValue != null)
            return retValue;
        retValue = getFollowTimesObj(mObj);
        _setToCache(FIELD_FOLLOWTIMES, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getFollowTimesStr() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_FOLLOWTIMESSTR);
        if (retValue != null)
            return retValue;
        retValue = getFollowTimesStrObj(mObj);
        _setToCache(FIELD_FOLLOWTIMESSTR, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * A cached Long is returned as is. Otherwise the key is decoded and the result is cached if it
     * is non-null.
     */
    public Long getFollowTimestamp() {
        if (mObj == null)
            return null;
        Long retValue = (Long) this._getFromCache(FIELD_FOLLOWTIMESTAMP);
        if (retValue != null)
            return retValue;
        retValue = getFollowTimestampObj(mObj);
        _setToCache(FIELD_FOLLOWTIMESTAMP, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public Long getFollowTimestampStr() {
        if (mObj == null)
            return null;
        Long retValue = (Long) this._getFromCache(FIELD_FOLLOWTIMESTAMPSTR);
        if (retValue != null)
            return retValue;
        retValue = getFollowTimestampStrObj(mObj);
        _setToCache(FIELD_FOLLOWTIMESTAMPSTR, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * After a decode or after setImageUrls, every caller gets the same cached list instance until
     * the cache is cleared.
     */
    public List<String> getImageUrls() {
        if (mObj == null)
            return null;
        List<String> retValue = (List<String>) this._getFromCache(FIELD_IMAGEURLS);
        if (retValue != null)
            return retValue;
        retValue = getImageUrlsObj(mObj);
        _setToCache(FIELD_IMAGEURLS, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Null means the key was missing or failed to decode; neither case is cached.
     */
    public Long getInviteAnswerUserId() {
        if (mObj == null)
            return null;
        Long retValue = (Long) this._getFromCache(FIELD_INVITEANSWERUSERID);
        if (retValue != null)
            return retValue;
        retValue = getInviteAnswerUserIdObj(mObj);
        _setToCache(FIELD_INVITEANSWERUSERID, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getInviteAnswerUserName() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_INVITEANSWERUSERNAME);
        if (retValue != null)
            return retValue;
        retValue = getInviteAnswerUserNameObj(mObj);
        _setToCache(FIELD_INVITEANSWERUSERNAME, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getInviteAnswerUserUuid() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_INVITEANSWERUSERUUID);
        if (retValue != null)
            return retValue;
        retValue = getInviteAnswerUserUuidObj(mObj);
        _setToCache(FIELD_INVITEANSWERUSERUUID, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Returns false when the backing object is null, before the cache is consulted.
     */
    public boolean getIsArgument() {
        if (mObj == null)
            return false;
        Boolean retValue = (Boolean) this._getFromCache(FIELD_ISARGUMENT);
        if (retValue != null)
            return retValue;
        retValue = getIsArgumentObj(mObj);
        _setToCache(FIELD_ISARGUMENT, retValue);
        if (retValue != null)
            return retValue;
        return false;
    }

    public boolean getIsInviteAnswer() {
        if (mObj == null)
            return false;
        Boolean retValue = (Boolean) this._getFromCache(FIELD_ISINVITEANSWER);
        if (retValue != null)
            return retValue;
        retValue = getIsInviteAnswerObj(mObj);
        _setToCache(FIELD_ISINVITEANSWER, retValue);
        if (retValue != null)
            return retValue;
        return false;
    }

    /**
     * The cached Long is returned directly, without checking whether the JSON has since been
     * changed through the raw object.
     */
    public Long getLastAnswerTime() {
        if (mObj == null)
            return null;
        Long retValue = (Long) this._getFromCache(FIELD_LASTANSWERTIME);
        if (retValue != null)
            return retValue;
        retValue = getLastAnswerTimeObj(mObj);
        _setToCache(FIELD_LASTANSWERTIME, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getProductName() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_PRODUCTNAME);
        if (retValue != null)
            return retValue;
        retValue = getProductNameObj(mObj);
        _setToCache(FIELD_PRODUCTNAME, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public Long getProductTagId() {
        if (mObj == null)
            return null;
        Long retValue = (Long) this._getFromCache(FIELD_PRODUCTTAGID);
        if (retValue != null)
            return retValue;
        retValue = getProductTagIdObj(mObj);
        _setToCache(FIELD_PRODUCTTAGID, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public Long getPublishTime() {
        if (mObj == null)
            return null;
        Long retValue = (Long) this._getFromCache(FIELD_PUBLISHTIME);
        if (retValue != null)
            return retValue;
        retValue = getPublishTimeObj(mObj);
        _setToCache(FIELD_PUBLISHTIME, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getPublishTimeStr() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_PUBLISHTIMESTR);
        if (retValue != null)
            return retValue;
        retValue = getPublishTimeStrObj(mObj);
        _setToCache(FIELD_PUBLISHTIMESTR, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Cached after the first successful decode, so a repeated id lookup costs one map read.
     */
    public Long getQuestionId() {
        if (mObj == null)
            return null;
        Long retValue = (Long) this._getFromCache(FIELD_QUESTIONID);
        if (retValue != null)
            return retValue;
        retValue = getQuestionIdObj(mObj);
        _setToCache(FIELD_QUESTIONID, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public Integer getQuestionSort() {
        if (mObj == null)
            return null;
        Integer retValue = (Integer) this._getFromCache(FIELD_QUESTIONSORT);
        if (retValue != null)
            return retValue;
        retValue = getQuestionSortObj(mObj);
        _setToCache(FIELD_QUESTIONSORT, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getQuestionUUID() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_QUESTIONUUID);
        if (retValue != null)
            return retValue;
        retValue = getQuestionUUIDObj(mObj);
        _setToCache(FIELD_QUESTIONUUID, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * The typed BXAskTagNode list comes from the generic element type. The cached list instance is
     * shared by later calls.
     */
    public List<BXAskTagNode> getTagNodeList() {
        if (mObj == null)
            return null;
        List<BXAskTagNode> retValue = (List<BXAskTagNode>) this._getFromCache(FIELD_TAGNODELIST);
        if (retValue != null)
            return retValue;
        retValue = getTagNodeListObj(mObj);
        _setToCache(FIELD_TAGNODELIST, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    public String getTitle() {
        if (mObj == null)
            return null;
        String retValue = (String) this._getFromCache(FIELD_TITLE);
        if (retValue != null)
            return retValue;
        retValue = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * Caches the decoded BXAskUser, so later calls return that same instance until the cache is
     * cleared or setUser runs.
     */
    public BXAskUser getUser() {
        if (mObj == null)
            return null;
        BXAskUser retValue = (BXAskUser) this._getFromCache(FIELD_USER);
        if (retValue != null)
            return retValue;
        retValue = getUserObj(mObj);
        _setToCache(FIELD_USER, retValue);
        if (retValue != null)
            return retValue;
        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom, including a _setField
     * that failed.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies top-level keys over the current object: keys in newValues overwrite, and other keys
     * are kept. For example, merging {title: "B"} into {title: "A", content: "x"} gives {title:
     * "B", content: "x"}. Values are put by reference, not copied.
     */
    public boolean merge(JSONObject newValues, boolean withConfusionField) {
        if (newValues == null)
            return false;
        // Raised before any work, so an empty newValues still marks the model changed and still
        // notifies the observer.
        mChanged = true;
        try {
            // The whole cache is dropped, because any key may have been overwritten.
            this._clearCache();
            JSONObject newObject = withConfusionField ? confusionToRawObject(newValues, false) : newValues;
            this.checkAndCreate();
            Set<String> allFields = newObject.keySet();
            for (String field : allFields)
                mObj.put(field, newObject.get(field));
            // Null tells the observer that more than one field may have changed.
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the source in plain form with createNew false. A source model with no backing object
     * gets an empty one created by that read.
     */
    @Override
    public boolean merge(BaseInterface newValues) {
        if (newValues == null)
            return false;
        return this.merge((JSONObject) newValues._getAsObject(mHasConfusionField), mHasConfusionField);
    }

    /**
     * Order: raise the flag, make sure the object exists, update the cache, write the JSON, then
     * notify. The observer therefore sees the new value whether it reads the getter or the raw
     * JSON.
     */
    public void setAnonymous(boolean anonymous) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANONYMOUS, anonymous);
        setAnonymous(anonymous, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANONYMOUS);
    }

    /**
     * Null clears the cache entry and removes the key, so a later getAnswerTimes returns null.
     */
    public void setAnswerTimes(Integer answerTimes) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERTIMES, answerTimes);
        setAnswerTimes(answerTimes, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANSWERTIMES);
    }

    public void setAnswerTimesStr(String answerTimesStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERTIMESSTR, answerTimesStr);
        setAnswerTimesStr(answerTimesStr, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ANSWERTIMESSTR);
    }

    public void setArgumentType(Integer argumentType) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ARGUMENTTYPE, argumentType);
        setArgumentType(argumentType, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ARGUMENTTYPE);
    }

    /**
     * The cache keeps the caller's argument instance, while the JSON gets that object's
     * _getAsObject(false) form.
     */
    public void setAskQuestionArgument(BXAskQuestionArgument askQuestionArgument) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ASKQUESTIONARGUMENT, askQuestionArgument);
        setAskQuestionArgument(askQuestionArgument, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ASKQUESTIONARGUMENT);
    }

    public void setContent(String content) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENT, content);
        setContent(content, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CONTENT);
    }

    public void setDetailUrl(String detailUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILURL, detailUrl);
        setDetailUrl(detailUrl, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DETAILURL);
    }

    /**
     * The boxed Boolean is cached, so getFollow returns it without decoding.
     */
    public void setFollow(boolean follow) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FOLLOW, follow);
        setFollow(follow, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FOLLOW);
    }

    public void setFollowTimes(Integer followTimes) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FOLLOWTIMES, followTimes);
        setFollowTimes(followTimes, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FOLLOWTIMES);
    }

    public void setFollowTimesStr(String followTimesStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FOLLOWTIMESSTR, followTimesStr);
        setFollowTimesStr(followTimesStr, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FOLLOWTIMESSTR);
    }

    public void setFollowTimestamp(Long followTimestamp) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FOLLOWTIMESTAMP, followTimestamp);
        setFollowTimestamp(followTimestamp, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FOLLOWTIMESTAMP);
    }

    public void setFollowTimestampStr(Long followTimestampStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FOLLOWTIMESTAMPSTR, followTimestampStr);
        setFollowTimestampStr(followTimestampStr, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FOLLOWTIMESTAMPSTR);
    }

    /**
     * The cache holds the caller's list itself, while the JSON gets a copied array. If the caller
     * later changes the list, getImageUrls reflects the change but the JSON does not.
     */
    public void setImageUrls(List<String> imageUrls) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMAGEURLS, imageUrls);
        setImageUrls(imageUrls, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_IMAGEURLS);
    }

    public void setInviteAnswerUserId(Long inviteAnswerUserId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITEANSWERUSERID, inviteAnswerUserId);
        setInviteAnswerUserId(inviteAnswerUserId, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_INVITEANSWERUSERID);
    }

    public void setInviteAnswerUserName(String inviteAnswerUserName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITEANSWERUSERNAME, inviteAnswerUserName);
        setInviteAnswerUserName(inviteAnswerUserName, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_INVITEANSWERUSERNAME);
    }

    public void setInviteAnswerUserUuid(String inviteAnswerUserUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITEANSWERUSERUUID, inviteAnswerUserUuid);
        setInviteAnswerUserUuid(inviteAnswerUserUuid, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_INVITEANSWERUSERUUID);
    }

    public void setIsArgument(boolean isArgument) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISARGUMENT, isArgument);
        setIsArgument(isArgument, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ISARGUMENT);
    }

    public void setIsInviteAnswer(boolean isInviteAnswer) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISINVITEANSWER, isInviteAnswer);
        setIsInviteAnswer(isInviteAnswer, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ISINVITEANSWER);
    }

    /**
     * Null removes both the cache entry and the key.
     */
    public void setLastAnswerTime(Long lastAnswerTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LASTANSWERTIME, lastAnswerTime);
        setLastAnswerTime(lastAnswerTime, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LASTANSWERTIME);
    }

    public void setProductName(String productName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCTNAME, productName);
        setProductName(productName, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PRODUCTNAME);
    }

    public void setProductTagId(Long productTagId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCTTAGID, productTagId);
        setProductTagId(productTagId, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PRODUCTTAGID);
    }

    public void setPublishTime(Long publishTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUBLISHTIME, publishTime);
        setPublishTime(publishTime, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PUBLISHTIME);
    }

    public void setPublishTimeStr(String publishTimeStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUBLISHTIMESTR, publishTimeStr);
        setPublishTimeStr(publishTimeStr, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PUBLISHTIMESTR);
    }

    /**
     * Notifies with the questionId key after the JSON is written.
     */
    public void setQuestionId(Long questionId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTIONID, questionId);
        setQuestionId(questionId, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_QUESTIONID);
    }

    public void setQuestionSort(Integer questionSort) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTIONSORT, questionSort);
        setQuestionSort(questionSort, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_QUESTIONSORT);
    }

    public void setQuestionUUID(String questionUUID) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTIONUUID, questionUUID);
        setQuestionUUID(questionUUID, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_QUESTIONUUID);
    }

    /**
     * As with setImageUrls, the caller's list is cached while the JSON gets a converted array.
     * Changing the list afterwards only shows through the getter.
     */
    public void setTagNodeList(List<BXAskTagNode> tagNodeList) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGNODELIST, tagNodeList);
        setTagNodeList(tagNodeList, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TAGNODELIST);
    }

    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, title);
        setTitle(title, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TITLE);
    }

    /**
     * The cached user is the caller's instance, while the JSON holds that user's plain JSON form.
     */
    public void setUser(BXAskUser user) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USER, user);
        setUser(user, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_USER);
    }

    /**
     * Names are identical, so this only chooses between the given object and its clone. Null gives
     * null.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean createNew) {
        if (rawObj == null)
            return rawObj;
        return createNew ? (JSONObject) rawObj.clone() : rawObj;
    }

    /**
     * Same text as toString: the backing JSON, or {} when there is none.
     */
    public String toJSONString() {
        return this.toString();
    }

    /**
     * With no backing object, returns "{}" without creating one, so printing a fresh model leaves
     * mObj null.
     */
    @Override
    public String toString() {
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }
}
