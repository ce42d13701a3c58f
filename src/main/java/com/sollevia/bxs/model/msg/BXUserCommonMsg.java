/*
 * Wraps a fastjson JSONObject (mObj) that holds one user message record with 29 known keys, and
 * gives typed access to it. Instance getters read a key, convert it through
 * ConvertUtils.jsonObjectToObject to Long, Integer or String, and keep non-null results in a
 * per-instance ConcurrentHashMap. Instance setters update that cache and the JSON together, set
 * mChanged and then notify an optional RpcObjectObserver. Static twins of each getter and setter
 * work on any JSONObject or RpcConvertInterface without wrapping it. convertFrom, merge and
 * _setJSONObject clear the cache whenever mObj is replaced or changed in bulk, so cached values
 * never outlive the object they came from. Static lookup tables are built lazily, once, under the
 * class lock.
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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements BaseInterface and RpcConvertInterface so other models can hand their backing JSON to
 * this one through convertFrom, convertTo and _getRpcJSONObject. Instances can share one
 * JSONObject with the caller unless a clone flag is passed. clone() builds a new instance over a
 * copied JSON and carries no cache, observer or changed flag.
 */
public class BXUserCommonMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable  {
    /**
     * Backing JSON for every field. It stays null after the no-argument constructor until a
     * setter, merge, _setField or _getAsObject creates it. While it is null, getters return null.
     * Without cloning it may be the same object the caller passed in, so edits show on both sides.
     */
    protected JSONObject mObj;
    /**
     * Told about changes: each typed setter and _setField pass the field key, and merge passes
     * null. convertFrom, _setJSONObject and writes through _getRawJSONObject do not notify it.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Dirty flag read by hasChanged(). Every setter, _setField and merge set it to true. Only
     * convertFrom resets it, and it does so for any non-null argument, even one it then rejects.
     */
    protected boolean mChanged;

    /**
     * Each FIELD_ constant and its _CONFUSION partner hold the same JSON key. The getters and
     * setters below use string literals rather than these constants, so changing a constant alone
     * does not change which key they read or write.
     */
    public static final String FIELD_COMMENTID = "commentId";
    public static final String FIELD_COMMENTID_CONFUSION = "commentId";
    public static final String FIELD_COMMENTUUID = "commentUuid";
    public static final String FIELD_COMMENTUUID_CONFUSION = "commentUuid";
    public static final String FIELD_CONTENTID = "contentId";
    public static final String FIELD_CONTENTID_CONFUSION = "contentId";
    public static final String FIELD_CONTENTUUID = "contentUuid";
    public static final String FIELD_CONTENTUUID_CONFUSION = "contentUuid";
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_INNERCONTENT = "innerContent";
    public static final String FIELD_INNERCONTENT_CONFUSION = "innerContent";
    public static final String FIELD_INNERCONTENTPRE = "innerContentPre";
    public static final String FIELD_INNERCONTENTPRE_CONFUSION = "innerContentPre";
    public static final String FIELD_INNERVOICEURL = "innerVoiceUrl";
    public static final String FIELD_INNERVOICEURL_CONFUSION = "innerVoiceUrl";
    public static final String FIELD_MSGCONTENT = "msgContent";
    public static final String FIELD_MSGCONTENT_CONFUSION = "msgContent";
    public static final String FIELD_MSGCONTENTICON = "msgContentIcon";
    public static final String FIELD_MSGCONTENTICON_CONFUSION = "msgContentIcon";
    public static final String FIELD_MSGIMG = "msgImg";
    public static final String FIELD_MSGIMG_CONFUSION = "msgImg";
    public static final String FIELD_MSGUUID = "msgUuid";
    public static final String FIELD_MSGUUID_CONFUSION = "msgUuid";
    public static final String FIELD_RESPONDERCOMMENTID = "responderCommentId";
    public static final String FIELD_RESPONDERCOMMENTID_CONFUSION = "responderCommentId";
    public static final String FIELD_RESPONDERCOMMENTUUID = "responderCommentUuid";
    public static final String FIELD_RESPONDERCOMMENTUUID_CONFUSION = "responderCommentUuid";
    public static final String FIELD_RESPONDERCONTENT = "responderContent";
    public static final String FIELD_RESPONDERCONTENT_CONFUSION = "responderContent";
    public static final String FIELD_RESPONDERIMGURL = "responderImgUrl";
    public static final String FIELD_RESPONDERIMGURL_CONFUSION = "responderImgUrl";
    public static final String FIELD_RESPONDERLOGOIMG = "responderLogoImg";
    public static final String FIELD_RESPONDERLOGOIMG_CONFUSION = "responderLogoImg";
    public static final String FIELD_RESPONDERTHUMBNAILSIMGURL = "responderThumbnailsImgUrl";
    public static final String FIELD_RESPONDERTHUMBNAILSIMGURL_CONFUSION = "responderThumbnailsImgUrl";
    public static final String FIELD_RESPONDERUSERID = "responderUserId";
    public static final String FIELD_RESPONDERUSERID_CONFUSION = "responderUserId";
    public static final String FIELD_RESPONDERVOICETIMEMILLIS = "responderVoiceTimeMillis";
    public static final String FIELD_RESPONDERVOICETIMEMILLIS_CONFUSION = "responderVoiceTimeMillis";
    public static final String FIELD_RESPONDERVOICEURL = "responderVoiceUrl";
    public static final String FIELD_RESPONDERVOICEURL_CONFUSION = "responderVoiceUrl";
    public static final String FIELD_SHOWTIME = "showTime";
    public static final String FIELD_SHOWTIME_CONFUSION = "showTime";
    public static final String FIELD_SOURCE = "source";
    public static final String FIELD_SOURCE_CONFUSION = "source";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_STATUS_CONFUSION = "status";
    public static final String FIELD_THUMBNAILSIMGURL = "thumbnailsImgUrl";
    public static final String FIELD_THUMBNAILSIMGURL_CONFUSION = "thumbnailsImgUrl";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_TIMESTAMP_CONFUSION = "timestamp";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";

    /**
     * Boxed Integer constants. Compare them with equals() or intValue() rather than ==, because a
     * value from getType() is a separate Integer object.
     */
    public static final Integer MSG_PARENT_TYPE_SYSTEM = 1;
    public static final Integer MSG_PARENT_TYPE_COMMUNITY = 2;
    public static final Integer MSG_PARENT_TYPE_ASK = 3;
    /**
     * Message type codes are stored as Integer. Most values here lie outside the range
     * Integer.valueOf must cache (-128 to 127), so == against getType() can compare two distinct
     * objects. Use equals(), for example MSG_TYPE_SYSTEM.equals(msg.getType()).
     */
    public static final Integer MSG_TYPE_SYSTEM = 10000;
    public static final Integer MSG_TYPE_ASK_AGREE = 31001;
    public static final Integer MSG_TYPE_COMMUNITY_PRAISE = 22003;
    public static final Integer MSG_TYPE_COMMUNITY_COMMENT = 21001;
    public static final Integer MSG_TYPE_COMMUNITY_COMMENT_REPLY = 21002;
    public static final Integer MSG_TYPE_COMMUNITY_COMMENT_PRAISE = 22004;
    public static final Integer MSG_TYPE_ASK_OWNER_BE_ANSWERED = 31002;
    public static final Integer MSG_TYPE_ASK_CARE_BE_ANSWERED = 31003;
    public static final Integer MSG_TYPE_ASK_ANSWER_REPLY = 31004;
    public static final Integer MSG_TYPE_ASK_COMMENT_REPLY = 31005;

    /**
     * Per-instance cache of converted getter results, keyed by JSON key. It is created only when
     * the first non-null value is stored. It never holds null, because ConcurrentHashMap rejects
     * null values, so _setToCache removes the entry instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Created empty in checkAndInitial and never filled in this class, so _getGenricFieldType
     * returns null for every key.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Maps each of the 29 keys to the Java type its getter returns. Its non-null state also serves
     * as the "already initialised" flag in checkAndInitial.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Maps each known key to itself. Its keySet is the field set that _getAllFields reports.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    /**
     * Reverse of mFieldToConfusionMap. Here it is also an identity map, used by _getRawName.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;

    private static final boolean mHasConfusionField = false;

    /**
     * Builds the four static tables on first use. Every method that reads them calls this first.
     * The check and the filling both happen while holding the class lock, so no thread can see a
     * half-filled table through these methods, at the cost of taking the lock on every call.
     */
    private static void checkAndInitial() {
        synchronized (BXUserCommonMsg.class) {
            // A non-null mFieldTypeMap means a previous call finished filling all four maps,
            // because this check and the whole fill happen under the same lock.
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Adding a field means adding its key to this map, the reverse map and mFieldTypeMap.
            // Otherwise _getAllFields, _getRawName or _getFieldType will not know about it.
            mFieldToConfusionMap.put("commentId", "commentId");
            mFieldToConfusionMap.put("commentUuid", "commentUuid");
            mFieldToConfusionMap.put("contentId", "contentId");
            mFieldToConfusionMap.put("contentUuid", "contentUuid");
            mFieldToConfusionMap.put("detailUrl", "detailUrl");
            mFieldToConfusionMap.put("imgUrl", "imgUrl");
            mFieldToConfusionMap.put("innerContent", "innerContent");
            mFieldToConfusionMap.put("innerContentPre", "innerContentPre");
            mFieldToConfusionMap.put("innerVoiceUrl", "innerVoiceUrl");
            mFieldToConfusionMap.put("msgContent", "msgContent");
            mFieldToConfusionMap.put("msgContentIcon", "msgContentIcon");
            mFieldToConfusionMap.put("msgImg", "msgImg");
            mFieldToConfusionMap.put("msgUuid", "msgUuid");
            mFieldToConfusionMap.put("responderCommentId", "responderCommentId");
            mFieldToConfusionMap.put("responderCommentUuid", "responderCommentUuid");
            mFieldToConfusionMap.put("responderContent", "responderContent");
            mFieldToConfusionMap.put("responderImgUrl", "responderImgUrl");
            mFieldToConfusionMap.put("responderLogoImg", "responderLogoImg");
            mFieldToConfusionMap.put("responderThumbnailsImgUrl", "responderThumbnailsImgUrl");
            mFieldToConfusionMap.put("responderUserId", "responderUserId");
            mFieldToConfusionMap.put("responderVoiceTimeMillis", "responderVoiceTimeMillis");
            mFieldToConfusionMap.put("responderVoiceUrl", "responderVoiceUrl");
            mFieldToConfusionMap.put("showTime", "showTime");
            mFieldToConfusionMap.put("source", "source");
            mFieldToConfusionMap.put("status", "status");
            mFieldToConfusionMap.put("thumbnailsImgUrl", "thumbnailsImgUrl");
            mFieldToConfusionMap.put("timestamp", "timestamp");
            mFieldToConfusionMap.put("title", "title");
            mFieldToConfusionMap.put("type", "type");
            // Same 29 keys as above, mapped back to themselves. _getRawName returns null for any
            // key missing here.
            mConfusionToFieldMap.put("commentId", "commentId");
            mConfusionToFieldMap.put("commentUuid", "commentUuid");
            mConfusionToFieldMap.put("contentId", "contentId");
            mConfusionToFieldMap.put("contentUuid", "contentUuid");
            mConfusionToFieldMap.put("detailUrl", "detailUrl");
            mConfusionToFieldMap.put("imgUrl", "imgUrl");
            mConfusionToFieldMap.put("innerContent", "innerContent");
            mConfusionToFieldMap.put("innerContentPre", "innerContentPre");
            mConfusionToFieldMap.put("innerVoiceUrl", "innerVoiceUrl");
            mConfusionToFieldMap.put("msgContent", "msgContent");
            mConfusionToFieldMap.put("msgContentIcon", "msgContentIcon");
            mConfusionToFieldMap.put("msgImg", "msgImg");
            mConfusionToFieldMap.put("msgUuid", "msgUuid");
            mConfusionToFieldMap.put("responderCommentId", "responderCommentId");
            mConfusionToFieldMap.put("responderCommentUuid", "responderCommentUuid");
            mConfusionToFieldMap.put("responderContent", "responderContent");
            mConfusionToFieldMap.put("responderImgUrl", "responderImgUrl");
            mConfusionToFieldMap.put("responderLogoImg", "responderLogoImg");
            mConfusionToFieldMap.put("responderThumbnailsImgUrl", "responderThumbnailsImgUrl");
            mConfusionToFieldMap.put("responderUserId", "responderUserId");
            mConfusionToFieldMap.put("responderVoiceTimeMillis", "responderVoiceTimeMillis");
            mConfusionToFieldMap.put("responderVoiceUrl", "responderVoiceUrl");
            mConfusionToFieldMap.put("showTime", "showTime");
            mConfusionToFieldMap.put("source", "source");
            mConfusionToFieldMap.put("status", "status");
            mConfusionToFieldMap.put("thumbnailsImgUrl", "thumbnailsImgUrl");
            mConfusionToFieldMap.put("timestamp", "timestamp");
            mConfusionToFieldMap.put("title", "title");
            mConfusionToFieldMap.put("type", "type");
            // These types must match the getter casts. Ids and timestamp are Long. status, type
            // and responderVoiceTimeMillis are Integer. All other fields are String.
            mFieldTypeMap.put("commentId", Long.class);
            mFieldTypeMap.put("commentUuid", String.class);
            mFieldTypeMap.put("contentId", Long.class);
            mFieldTypeMap.put("contentUuid", String.class);
            mFieldTypeMap.put("detailUrl", String.class);
            mFieldTypeMap.put("imgUrl", String.class);
            mFieldTypeMap.put("innerContent", String.class);
            mFieldTypeMap.put("innerContentPre", String.class);
            mFieldTypeMap.put("innerVoiceUrl", String.class);
            mFieldTypeMap.put("msgContent", String.class);
            mFieldTypeMap.put("msgContentIcon", String.class);
            mFieldTypeMap.put("msgImg", String.class);
            mFieldTypeMap.put("msgUuid", String.class);
            mFieldTypeMap.put("responderCommentId", Long.class);
            mFieldTypeMap.put("responderCommentUuid", String.class);
            mFieldTypeMap.put("responderContent", String.class);
            mFieldTypeMap.put("responderImgUrl", String.class);
            mFieldTypeMap.put("responderLogoImg", String.class);
            mFieldTypeMap.put("responderThumbnailsImgUrl", String.class);
            mFieldTypeMap.put("responderUserId", Long.class);
            mFieldTypeMap.put("responderVoiceTimeMillis", Integer.class);
            mFieldTypeMap.put("responderVoiceUrl", String.class);
            mFieldTypeMap.put("showTime", String.class);
            mFieldTypeMap.put("source", String.class);
            mFieldTypeMap.put("status", Integer.class);
            mFieldTypeMap.put("thumbnailsImgUrl", String.class);
            mFieldTypeMap.put("timestamp", Long.class);
            mFieldTypeMap.put("title", String.class);
            mFieldTypeMap.put("type", Integer.class);
        }
    }

    /**
     * Lazily allocates an empty backing object so writers never see null mObj. Getters do not call
     * it, so reading never creates mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Returns the argument itself, or a clone when clone is true, and does no key renaming. So in
     * convertFrom the useRpcFullName branch and the clone-only branch give the same result. A null
     * input is returned as null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null)
            return obj;
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Shares the caller's object without cloning. Any later put on that JSONObject by the caller
     * changes this model too.
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    /**
     * Same as the three-argument form with clone false, so the adopted JSON is shared with the
     * source.
     */
    @Override
    public boolean convertFrom(Object obj, boolean useRpcFullName) {
        return convertFrom(obj, useRpcFullName, false);
    }

    /**
     * Adopts obj as the backing JSON. A JSONObject or BaseInterface is always accepted; a
     * String only if it starts with "{". Null and any other type return false. Without clone, mObj
     * becomes the caller's object or the source model's backing object, so both sides see later
     * changes.
     */
    @Override
    public boolean convertFrom(Object obj, boolean useRpcFullName, boolean clone) {
        // A null argument returns before mChanged is touched, so the current mObj, cache and flag
        // all stay as they were.
        if (obj == null)
            return false;
        // The flag is reset before the type checks. A rejected argument, such as a String starting
        // with "[", still clears mChanged while keeping the old mObj and cache.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // Cached typed values belong to the old mObj. Clearing before swapping keeps getters
            // from returning them for the new object.
            _clearCache();
            JSONObject result = (JSONObject) obj;
            // With useRpcFullName the object goes through confusionToRawObject, which only honours
            // the clone flag. Example: clone=false makes mObj the caller's own instance.
            if (useRpcFullName) {
                result = confusionToRawObject(result, clone);
            } else if (clone) {
                result = (JSONObject) result.clone();
            }
            mObj = result;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the source model's unfull backing object and ignores useRpcFullName on this
            // branch. With clone=false both models then share one JSONObject, so a setter on
            // either one changes the other's data, though not the other's cache.
            mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            String result = (String) obj;
            // Only text whose first character is "{" is parsed. Leading whitespace or a JSON array
            // makes convertFrom return false with mObj unchanged.
            if (result.startsWith("{")) {
                _clearCache();
                // A parse exception from fastjson is not caught here and reaches the caller. By
                // then the cache has been cleared, but mObj still holds the previous object.
                JSONObject jsObj = JSONObject.parseObject(result);
                if (useRpcFullName)
                    jsObj = confusionToRawObject(jsObj, clone);
                else if (clone) {
                    jsObj = (JSONObject) jsObj.clone();
                }
                mObj = jsObj;
                return true;
            }
        }
        return false;
    }

    /**
     * Re-reads data from r's full form with useRpcFullName set. With r null it re-adopts this
     * object's own mObj: toConfusionObject(mObj, false) returns mObj itself, so the net effect is
     * a cleared cache and mChanged reset to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface r) {
        // _getAsObject(true) creates an empty mObj first if the source has none, so this call
        // always passes a non-null JSONObject.
        return convertFrom((r == null ? this : r)._getAsObject(true), true);
    }

    /**
     * Hands this model's JSON to dest without cloning, so afterwards both objects share one
     * JSONObject.
     */
    @Override
    public boolean convertTo(BaseInterface dest) {
        return convertTo(dest, false);
    }

    @Override
    public boolean convertTo(BaseInterface dest, boolean clone) {
        // A null destination is reported as failure rather than an exception.
        if (dest == null)
            return false;
        // Passes mObj as it is. When mObj is null, a dest of this class gets null from its
        // convertFrom and returns false.
        return dest.convertFrom(mObj, false, clone);
    }

    /**
     * Leaves mObj null. The first setter or _getAsObject call allocates it.
     */
    public BXUserCommonMsg() {
    }

    public BXUserCommonMsg(JSONObject obj, boolean raw) {
        this(obj, raw, false);
    }

    /**
     * The boolean from convertFrom is ignored. A null obj yields a valid but empty instance,
     * unlike createFrom, which returns null on failure.
     */
    public BXUserCommonMsg(JSONObject obj, boolean raw, boolean clone) {
        this();
        // raw is forwarded as useRpcFullName, which here only changes the path taken, not the
        // result.
        convertFrom(obj, raw, clone);
    }

    /**
     * Shares r's backing JSON, because clone defaults to false.
     */
    public BXUserCommonMsg(BaseInterface r) {
        this(r, false, false);
    }

    public BXUserCommonMsg(BaseInterface r, boolean raw) {
        this(r, raw, false);
    }

    /**
     * Adopts r's unfull backing object. raw has no effect on the BaseInterface branch of
     * convertFrom.
     */
    public BXUserCommonMsg(BaseInterface r, boolean raw, boolean clone) {
        this();
        convertFrom(r, raw, clone);
    }

    /**
     * Keeps the map instance and only empties it, so later caching reuses the same
     * ConcurrentHashMap.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * get field set
     */
    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of a shared static HashMap, which is a live view. Removing from it
        // would drop the field for every instance, so callers must treat it as read-only.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * as json object
     */
    @Override
    public JSONObject _getAsJsonObject() {
        // Returns the uncloned mObj, creating an empty one if needed, so edits to the result
        // change this model.
        return _getAsJsonObject(false);
    }



    /**
     * as json object
     */
    @Override
    public JSONObject _getAsJsonObject(boolean full) {
        // The flag is passed as the clone argument of _getAsObject. true returns a clone of mObj,
        // and false returns mObj itself.
        return (JSONObject) _getAsObject(false, full);
    }

    /**
     * as number
     */
    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so as written here this returns null before
        // any conversion.
        String key = _getDefalutField();
        if (key == null)
            return null;
        try {
            // Any conversion failure is printed and turned into null, so callers can't tell an
            // absent value from an unconvertible one.
            return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * as object
     */
    @Override
    public Object _getAsObject() {
        // Unfull and uncloned, so the caller gets the live backing object.
        return _getAsObject(false, false);
    }

    /**
     * as object
     */
    @Override
    public Object _getAsObject(boolean full) {
        return _getAsObject(full, false);
    }

    /**
     * as object
     */
    @Override
    public Object _getAsObject(boolean full, boolean clone) {
        // When there is no backing object yet, it is created and kept, so the caller receives the
        // same instance that later setters write into. The full flag plays no part on this path.
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else {
            // The unfull path returns mObj or a clone of it.
            if (!full)
                return clone ? mObj.clone() : mObj;
            // toConfusionObject renames nothing, so the full form has the same keys and values as
            // the unfull form.
            return toConfusionObject(mObj, clone);
        }
    }

    /**
     * as string
     */
    @Override
    public String _getAsString() {
        // Returns null here because _getDefalutField always returns null in this class.
        String key = _getDefalutField();
        if (key == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * For a known key it returns the same string, and for an unknown key it returns null. Example:
     * "title" gives "title", and "foo" gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String value = mFieldToConfusionMap.get(name);
        if (value != null)
            return value;
        return null;
    }

    /**
     * get default fields
     */
    @Override
    public String _getDefalutField() {
        // No default field is defined, so _getAsNumber and _getAsString have nothing to read.
        return null;
    }

    /**
     * get value
     */
    @Override
    public Object _getField(String key) {
        // Reads the stored value with no type conversion and no cache lookup, so its Java type is
        // whatever the parse or the put produced. Use the typed getters for a Long, Integer or
        // String.
        if (mObj == null)
            return null;
        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String key) {
        // A null key returns early without building the static tables.
        if (key == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    /**
     * Returns null both when the cache was never created and when the key has no entry. Callers
     * treat either case as a miss.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    /**
     * Static so it can be used without an instance. With the generic-type map empty, every key
     * gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null)
            return null;
        checkAndInitial();
        // Looked up only after checkAndInitial, so the map is never null at this point.
        return mGenricFieldTypeMap.get(key);
    }

    /**
     * Returns the live backing object. A put through it skips the cache, mChanged and the
     * observer. Example: after getTitle() has cached "A", putting "B" here still leaves getTitle()
     * returning "A" until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Identity lookup, with null for keys outside the 29 known fields.
     */
    public String _getRawName(String name) {
        checkAndInitial();
        String value = mConfusionToFieldMap.get(name);
        if (value != null)
            return value;
        return null;
    }

    /**
     * The static xxxFrom helpers read through this method. They see the raw JSON, never the cache
     * of the model they are given.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * set value
     */
    @Override
    public boolean _setField(String key, Object value) {
        // A null value clears the field. The flag is set and the cached typed value dropped before
        // conversion. So even a failed conversion marks the object changed and makes the next
        // getter read from mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            // The key is not checked against the field table, so unknown keys are stored too. The
            // value is converted by ConvertUtils using its runtime class before the put.
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // Only JSONException is caught. On that path the method returns false and the observer
            // is not notified.
            return false;
        }
        // Runs only after a successful put, with the key that changed.
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Swaps in val, or null, after dropping cached values. It leaves mChanged and the observer
     * alone. With null, getters return null and the next setter creates a fresh empty object.
     */
    public BXUserCommonMsg _setJSONObject(JSONObject val) {
        _clearCache();
        mObj = val;
        return this;
    }

    /**
     * A single observer slot: setting a new one replaces the old, and null turns notification off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * Stores or removes one converted value. A null value removes the entry, because
     * ConcurrentHashMap cannot hold null.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            // While no cache exists, storing null does nothing, so a model whose getters only find
            // absent keys never allocates the map.
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<>();
        }
        // A non-null value overwrites any earlier entry for the key.
        if (value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    /**
     * Builds the copy through the clone-enabled constructor, so the new instance has its own
     * JSONObject but an empty cache, no observer and mChanged false. If mObj is null, the copy
     * also has null mObj.
     */
    @Override
    public Object clone() {
        return new BXUserCommonMsg(mObj, false, true);
    }

    /**
     * Same as clone() with the cast done for the caller.
     */
    public BXUserCommonMsg cloneThis() {
        return (BXUserCommonMsg) clone();
    }

    /**
     * Pattern shared by every instance getter. Null mObj gives null without creating it. A cached
     * non-null value is returned at once. Otherwise the key is converted and the result cached.
     * Absent keys cache nothing and are converted again on every call.
     */
    public Long getCommentId() {
        if (mObj == null)
            return null;
        // The cast holds because this key's entry is only ever written by this getter and
        // setCommentId, both with Long. _setField removes the entry rather than writing one.
        Long ret = (Long)_getFromCache("commentId");
        // Example: after setCommentId(7L), the cache holds 7L, and this returns it without reading
        // mObj.
        if (ret != null)
            return ret;
        ret = getCommentIdObj(mObj);
        // A null conversion result just removes or skips the entry, so a missing commentId is read
        // from mObj again next time.
        _setToCache("commentId", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Same cached read as getCommentId, converting the value to String.
     */
    public String getCommentUuid() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("commentUuid");
        if (ret != null)
            return ret;
        ret = getCommentUuidObj(mObj);
        _setToCache("commentUuid", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached Long read of contentId. Returns null both for a missing key and for a value the
     * converter rejects.
     */
    public Long getContentId() {
        if (mObj == null)
            return null;
        Long ret = (Long)_getFromCache("contentId");
        if (ret != null)
            return ret;
        ret = getContentIdObj(mObj);
        _setToCache("contentId", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached String read of contentUuid, following the getCommentId pattern.
     */
    public String getContentUuid() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("contentUuid");
        if (ret != null)
            return ret;
        ret = getContentUuidObj(mObj);
        _setToCache("contentUuid", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached String read of detailUrl. The value is not checked for format.
     */
    public String getDetailUrl() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("detailUrl");
        if (ret != null)
            return ret;
        ret = getDetailUrlObj(mObj);
        _setToCache("detailUrl", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cache-free read for any JSONObject. It gives the same result as getCommentIdObj.
     */
    public static Long getCommentId(JSONObject mObj) {
        Long ret = getCommentIdObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Pattern shared by every static xxxObj reader. A null JSONObject or missing key passes null
     * to the converter, and any exception is printed and becomes null.
     */
    public static Long getCommentIdObj(JSONObject mObj) {
        Long ret = null;
        try {
            // Type coercion of the raw value, for example a string or an Integer, depends entirely
            // on ConvertUtils.jsonObjectToObject with the target class Long.
            ret = (Long) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("commentId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads from r's RPC JSON rather than through r's getters, so r's cached values are skipped. A
     * null r gives null.
     */
    public static Long commentIdFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        // The null check on r is repeated so getCommentIdObj is never called for a missing source.
        Long ret = (r == null ? null : getCommentIdObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cache-free String read of commentUuid from any JSONObject.
     */
    public static String getCommentUuid(JSONObject mObj) {
        String ret = getCommentUuidObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Same convert-or-null rule as getCommentIdObj, with String as the target type.
     */
    public static String getCommentUuidObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("commentUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String commentUuidFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getCommentUuidObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static Long getContentId(JSONObject mObj) {
        Long ret = getContentIdObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static Long getContentIdObj(JSONObject mObj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("contentId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads contentId straight from r's RPC JSON, with null for a null r or a failed conversion.
     */
    public static Long contentIdFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        Long ret = (r == null ? null : getContentIdObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getContentUuid(JSONObject mObj) {
        String ret = getContentUuidObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getContentUuidObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("contentUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String contentUuidFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getContentUuidObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Static counterpart of getDetailUrl that works without an instance.
     */
    public static String getDetailUrl(JSONObject mObj) {
        String ret = getDetailUrlObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getDetailUrlObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("detailUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String detailUrlFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getDetailUrlObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached String read of imgUrl, following the getCommentId pattern.
     */
    public String getImgUrl() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("imgUrl");
        if (ret != null)
            return ret;
        ret = getImgUrlObj(mObj);
        _setToCache("imgUrl", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached read of innerContent. A cached value stays in use until a setter, _setField, merge,
     * convertFrom or _setJSONObject replaces or clears it.
     */
    public String getInnerContent() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("innerContent");
        if (ret != null)
            return ret;
        ret = getInnerContentObj(mObj);
        _setToCache("innerContent", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getInnerContentPre() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("innerContentPre");
        if (ret != null)
            return ret;
        ret = getInnerContentPreObj(mObj);
        _setToCache("innerContentPre", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached String read of innerVoiceUrl.
     */
    public String getInnerVoiceUrl() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("innerVoiceUrl");
        if (ret != null)
            return ret;
        ret = getInnerVoiceUrlObj(mObj);
        _setToCache("innerVoiceUrl", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached String read of msgContent, empty-cache safe: with no cache map yet, the first
     * non-null result creates it.
     */
    public String getMsgContent() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("msgContent");
        if (ret != null)
            return ret;
        ret = getMsgContentObj(mObj);
        _setToCache("msgContent", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getMsgContentIcon() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("msgContentIcon");
        if (ret != null)
            return ret;
        ret = getMsgContentIconObj(mObj);
        _setToCache("msgContentIcon", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getMsgImg() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("msgImg");
        if (ret != null)
            return ret;
        ret = getMsgImgObj(mObj);
        _setToCache("msgImg", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached String read of msgUuid, following the same cache-then-convert order.
     */
    public String getMsgUuid() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("msgUuid");
        if (ret != null)
            return ret;
        ret = getMsgUuidObj(mObj);
        _setToCache("msgUuid", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getImgUrl(JSONObject mObj) {
        String ret = getImgUrlObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getImgUrlObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("imgUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String imgUrlFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getImgUrlObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getInnerContent(JSONObject mObj) {
        String ret = getInnerContentObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Null-safe: a null mObj is turned into a null raw value before conversion, so no
     * NullPointerException reaches the caller.
     */
    public static String getInnerContentObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("innerContent"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String innerContentFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getInnerContentObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getInnerContentPre(JSONObject mObj) {
        String ret = getInnerContentPreObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getInnerContentPreObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("innerContentPre"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String innerContentPreFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getInnerContentPreObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getInnerVoiceUrl(JSONObject mObj) {
        String ret = getInnerVoiceUrlObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getInnerVoiceUrlObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("innerVoiceUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String innerVoiceUrlFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getInnerVoiceUrlObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgContent(JSONObject mObj) {
        String ret = getMsgContentObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgContentObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("msgContent"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Works with any RpcConvertInterface, not only this class, because it only needs
     * _getRpcJSONObject.
     */
    public static String msgContentFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getMsgContentObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgContentIcon(JSONObject mObj) {
        String ret = getMsgContentIconObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgContentIconObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("msgContentIcon"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String msgContentIconFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getMsgContentIconObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgImg(JSONObject mObj) {
        String ret = getMsgImgObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgImgObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("msgImg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String msgImgFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getMsgImgObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgUuid(JSONObject mObj) {
        String ret = getMsgUuidObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getMsgUuidObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("msgUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String msgUuidFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getMsgUuidObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached Long read of responderCommentId, following the getCommentId pattern.
     */
    public Long getResponderCommentId() {
        if (mObj == null)
            return null;
        Long ret = (Long)_getFromCache("responderCommentId");
        if (ret != null)
            return ret;
        ret = getResponderCommentIdObj(mObj);
        _setToCache("responderCommentId", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getResponderCommentUuid() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("responderCommentUuid");
        if (ret != null)
            return ret;
        ret = getResponderCommentUuidObj(mObj);
        _setToCache("responderCommentUuid", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getResponderContent() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("responderContent");
        if (ret != null)
            return ret;
        ret = getResponderContentObj(mObj);
        _setToCache("responderContent", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getResponderImgUrl() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("responderImgUrl");
        if (ret != null)
            return ret;
        ret = getResponderImgUrlObj(mObj);
        _setToCache("responderImgUrl", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getResponderLogoImg() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("responderLogoImg");
        if (ret != null)
            return ret;
        ret = getResponderLogoImgObj(mObj);
        _setToCache("responderLogoImg", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getResponderThumbnailsImgUrl() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("responderThumbnailsImgUrl");
        if (ret != null)
            return ret;
        ret = getResponderThumbnailsImgUrlObj(mObj);
        _setToCache("responderThumbnailsImgUrl", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached Long read of responderUserId. The cast relies on only Long values being cached under
     * this key.
     */
    public Long getResponderUserId() {
        if (mObj == null)
            return null;
        Long ret = (Long)_getFromCache("responderUserId");
        if (ret != null)
            return ret;
        ret = getResponderUserIdObj(mObj);
        _setToCache("responderUserId", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached Integer read, since the type table declares responderVoiceTimeMillis as Integer, not
     * Long.
     */
    public Integer getResponderVoiceTimeMillis() {
        if (mObj == null)
            return null;
        // The cached entry is an Integer because setResponderVoiceTimeMillis and this getter are
        // the only writers of this key.
        Integer ret = (Integer)_getFromCache("responderVoiceTimeMillis");
        if (ret != null)
            return ret;
        ret = getResponderVoiceTimeMillisObj(mObj);
        _setToCache("responderVoiceTimeMillis", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getResponderVoiceUrl() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("responderVoiceUrl");
        if (ret != null)
            return ret;
        ret = getResponderVoiceUrlObj(mObj);
        _setToCache("responderVoiceUrl", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public static Long getResponderCommentId(JSONObject mObj) {
        Long ret = getResponderCommentIdObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static Long getResponderCommentIdObj(JSONObject mObj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderCommentId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Long responderCommentIdFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        Long ret = (r == null ? null : getResponderCommentIdObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderCommentUuid(JSONObject mObj) {
        String ret = getResponderCommentUuidObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderCommentUuidObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderCommentUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String responderCommentUuidFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getResponderCommentUuidObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderContent(JSONObject mObj) {
        String ret = getResponderContentObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderContentObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderContent"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String responderContentFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getResponderContentObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderImgUrl(JSONObject mObj) {
        String ret = getResponderImgUrlObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderImgUrlObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderImgUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String responderImgUrlFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getResponderImgUrlObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderLogoImg(JSONObject mObj) {
        String ret = getResponderLogoImgObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderLogoImgObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderLogoImg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String responderLogoImgFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getResponderLogoImgObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderThumbnailsImgUrl(JSONObject mObj) {
        String ret = getResponderThumbnailsImgUrlObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderThumbnailsImgUrlObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderThumbnailsImgUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String responderThumbnailsImgUrlFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getResponderThumbnailsImgUrlObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static Long getResponderUserId(JSONObject mObj) {
        Long ret = getResponderUserIdObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static Long getResponderUserIdObj(JSONObject mObj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderUserId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Long responderUserIdFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        Long ret = (r == null ? null : getResponderUserIdObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static Integer getResponderVoiceTimeMillis(JSONObject mObj) {
        Integer ret = getResponderVoiceTimeMillisObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Converts to Integer. A value the converter cannot fit into Integer is printed and returned
     * as null, like any other failure.
     */
    public static Integer getResponderVoiceTimeMillisObj(JSONObject mObj) {
        Integer ret = null;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderVoiceTimeMillis"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Integer responderVoiceTimeMillisFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        Integer ret = (r == null ? null : getResponderVoiceTimeMillisObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderVoiceUrl(JSONObject mObj) {
        String ret = getResponderVoiceUrlObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getResponderVoiceUrlObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("responderVoiceUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String responderVoiceUrlFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getResponderVoiceUrlObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * showTime is a String field, so no date parsing happens here.
     */
    public String getShowTime() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("showTime");
        if (ret != null)
            return ret;
        ret = getShowTimeObj(mObj);
        _setToCache("showTime", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getSource() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("source");
        if (ret != null)
            return ret;
        ret = getSourceObj(mObj);
        _setToCache("source", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached Integer read of status. Compare the result with equals(), not ==, since it is boxed.
     */
    public Integer getStatus() {
        if (mObj == null)
            return null;
        Integer ret = (Integer)_getFromCache("status");
        if (ret != null)
            return ret;
        ret = getStatusObj(mObj);
        _setToCache("status", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getThumbnailsImgUrl() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("thumbnailsImgUrl");
        if (ret != null)
            return ret;
        ret = getThumbnailsImgUrlObj(mObj);
        _setToCache("thumbnailsImgUrl", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached Long read of timestamp. No unit or range is checked.
     */
    public Long getTimestamp() {
        if (mObj == null)
            return null;
        Long ret = (Long)_getFromCache("timestamp");
        if (ret != null)
            return ret;
        ret = getTimestampObj(mObj);
        _setToCache("timestamp", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public String getTitle() {
        if (mObj == null)
            return null;
        String ret = (String)_getFromCache("title");
        if (ret != null)
            return ret;
        ret = getTitleObj(mObj);
        _setToCache("title", ret);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Cached Integer read of type, meant for comparison with the MSG_TYPE_ and MSG_PARENT_TYPE_
     * constants through equals().
     */
    public Integer getType() {
        if (mObj == null)
            return null;
        Integer ret = (Integer)_getFromCache("type");
        if (ret != null)
            return ret;
        ret = getTypeObj(mObj);
        _setToCache("type", ret);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getShowTime(JSONObject mObj) {
        String ret = getShowTimeObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getShowTimeObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("showTime"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String showTimeFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getShowTimeObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getSource(JSONObject mObj) {
        String ret = getSourceObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getSourceObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("source"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String sourceFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getSourceObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Static Integer read of status from any JSONObject, without a cache.
     */
    public static Integer getStatus(JSONObject mObj) {
        Integer ret = getStatusObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static Integer getStatusObj(JSONObject mObj) {
        Integer ret = null;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("status"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Integer statusFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        Integer ret = (r == null ? null : getStatusObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getThumbnailsImgUrl(JSONObject mObj) {
        String ret = getThumbnailsImgUrlObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getThumbnailsImgUrlObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("thumbnailsImgUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String thumbnailsImgUrlFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getThumbnailsImgUrlObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Static Long read of timestamp. It returns null for a missing key as well as for a failed
     * conversion.
     */
    public static Long getTimestamp(JSONObject mObj) {
        Long ret = getTimestampObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static Long getTimestampObj(JSONObject mObj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("timestamp"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Long timestampFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        Long ret = (r == null ? null : getTimestampObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static String getTitle(JSONObject mObj) {
        String ret = getTitleObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getTitleObj(JSONObject mObj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("title"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String titleFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        String ret = (r == null ? null : getTitleObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    public static Integer getType(JSONObject mObj) {
        Integer ret = getTypeObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Reads type as Integer with the same print-and-null handling of conversion errors.
     */
    public static Integer getTypeObj(JSONObject mObj) {
        Integer ret = null;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get("type"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns r's type straight from its RPC JSON. A null r gives null without touching any
     * converter.
     */
    public static Integer typeFrom(RpcConvertInterface r) {
        JSONObject obj = (r == null ? null : r._getRpcJSONObject());
        Integer ret = (r == null ? null : getTypeObj(obj));
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * True after any write through this model since the last convertFrom. merge sets it even when
     * the merged object is empty.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Shallow merge: each top-level key of obj overwrites the same key in mObj, and other keys
     * stay. Example: mObj {"title":"A","type":1} merged with {"title":"B"} becomes
     * {"title":"B","type":1}. Nested values are shared by reference, not merged.
     */
    public boolean merge(JSONObject obj, boolean raw) {
        if (obj == null)
            return false;
        // Set before the null-free copy starts, so a merge that fails part-way with JSONException
        // still reports a change.
        mChanged = true;
        try {
            _clearCache();
            // With raw true, obj passes through confusionToRawObject without cloning, so the same
            // instance is iterated.
            if (raw)
                obj = confusionToRawObject(obj, false);
            checkAndCreate();
            // Values are copied as they are, with no type conversion, so typed getters convert
            // them only on their next read after the cache clear above.
            for (String key: obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            // A null key tells the observer that any number of fields may have changed.
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * merge data
     */
    @Override
    public boolean merge(BaseInterface src) {
        // A null source returns false without touching mChanged or the cache.
        if (src == null)
            return false;
        // Uses the source's live unfull object, so top-level values are shared by reference with
        // the source after the merge.
        return merge((JSONObject) src._getAsObject(false), false);
    }

    /**
     * Pattern shared by every instance setter: mark changed, ensure mObj exists, update the cache
     * (null removes the entry), write or remove the JSON key, then notify. The observer fires even
     * when the new value equals the old.
     */
    public void setCommentId(Long val) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the JSON, so the next getCommentId returns val without
        // converting.
        _setToCache("commentId", val);
        // Delegates to the static setter, which removes the key when val is null instead of
        // storing JSON null.
        setCommentId(val, mObj);
        // Notified last, so an observer that reads getCommentId sees the new value.
        if (mObserver != null) {
            mObserver.onChanged("commentId");
        }
    }

    public void setCommentUuid(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("commentUuid", val);
        setCommentUuid(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("commentUuid");
        }
    }

    public void setContentId(Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("contentId", val);
        setContentId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("contentId");
        }
    }

    public void setContentUuid(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("contentUuid", val);
        setContentUuid(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("contentUuid");
        }
    }

    public void setDetailUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("detailUrl", val);
        setDetailUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("detailUrl");
        }
    }

    public void setImgUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("imgUrl", val);
        setImgUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("imgUrl");
        }
    }

    public void setInnerContent(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("innerContent", val);
        setInnerContent(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("innerContent");
        }
    }

    public void setInnerContentPre(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("innerContentPre", val);
        setInnerContentPre(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("innerContentPre");
        }
    }

    public void setInnerVoiceUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("innerVoiceUrl", val);
        setInnerVoiceUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("innerVoiceUrl");
        }
    }

    public void setMsgContent(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("msgContent", val);
        setMsgContent(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("msgContent");
        }
    }

    public void setMsgContentIcon(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("msgContentIcon", val);
        setMsgContentIcon(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("msgContentIcon");
        }
    }

    public void setMsgImg(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("msgImg", val);
        setMsgImg(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("msgImg");
        }
    }

    public void setMsgUuid(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("msgUuid", val);
        setMsgUuid(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("msgUuid");
        }
    }

    public void setResponderCommentId(Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderCommentId", val);
        setResponderCommentId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderCommentId");
        }
    }

    public void setResponderCommentUuid(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderCommentUuid", val);
        setResponderCommentUuid(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderCommentUuid");
        }
    }

    public void setResponderContent(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderContent", val);
        setResponderContent(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderContent");
        }
    }

    public void setResponderImgUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderImgUrl", val);
        setResponderImgUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderImgUrl");
        }
    }

    public void setResponderLogoImg(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderLogoImg", val);
        setResponderLogoImg(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderLogoImg");
        }
    }

    public void setResponderThumbnailsImgUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderThumbnailsImgUrl", val);
        setResponderThumbnailsImgUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderThumbnailsImgUrl");
        }
    }

    public void setResponderUserId(Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderUserId", val);
        setResponderUserId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderUserId");
        }
    }

    /**
     * Takes an Integer, matching the type table. A null clears both the cache entry and the JSON
     * key.
     */
    public void setResponderVoiceTimeMillis(Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderVoiceTimeMillis", val);
        setResponderVoiceTimeMillis(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderVoiceTimeMillis");
        }
    }

    public void setResponderVoiceUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("responderVoiceUrl", val);
        setResponderVoiceUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("responderVoiceUrl");
        }
    }

    public void setShowTime(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("showTime", val);
        setShowTime(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("showTime");
        }
    }

    public void setSource(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("source", val);
        setSource(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("source");
        }
    }

    /**
     * status is stored as an unboxed int in the JSON, and the boxed value goes in the cache.
     */
    public void setStatus(Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("status", val);
        setStatus(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("status");
        }
    }

    public void setThumbnailsImgUrl(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("thumbnailsImgUrl", val);
        setThumbnailsImgUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("thumbnailsImgUrl");
        }
    }

    public void setTimestamp(Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("timestamp", val);
        setTimestamp(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("timestamp");
        }
    }

    public void setTitle(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("title", val);
        setTitle(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("title");
        }
    }

    /**
     * Stores the type code. Pass one of the MSG_TYPE_ constants or another Integer. A null removes
     * the key.
     */
    public void setType(Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("type", val);
        setType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("type");
        }
    }

    /**
     * Pattern shared by every static setter. A null mObj is ignored. A null val removes the key.
     * Otherwise the unboxed value is put. Exceptions are printed and swallowed.
     */
    public static void setCommentId(Long val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            // Removing rather than storing null means toString omits the field altogether.
            if (val == null) {
                mObj.remove("commentId");
            } else {
                // Stores a primitive long, which JSONObject boxes again as a Long.
                mObj.put("commentId", val == null ? null : val.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommentUuid(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("commentUuid");
            } else {
                mObj.put("commentUuid", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContentId(Long val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("contentId");
            } else {
                mObj.put("contentId", val == null ? null : val.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContentUuid(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("contentUuid");
            } else {
                mObj.put("contentUuid", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDetailUrl(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("detailUrl");
            } else {
                mObj.put("detailUrl", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImgUrl(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("imgUrl");
            } else {
                mObj.put("imgUrl", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInnerContent(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("innerContent");
            } else {
                mObj.put("innerContent", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInnerContentPre(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("innerContentPre");
            } else {
                mObj.put("innerContentPre", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInnerVoiceUrl(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("innerVoiceUrl");
            } else {
                mObj.put("innerVoiceUrl", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgContent(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("msgContent");
            } else {
                mObj.put("msgContent", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgContentIcon(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("msgContentIcon");
            } else {
                mObj.put("msgContentIcon", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgImg(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("msgImg");
            } else {
                mObj.put("msgImg", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMsgUuid(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("msgUuid");
            } else {
                mObj.put("msgUuid", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderCommentId(Long val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderCommentId");
            } else {
                mObj.put("responderCommentId", val == null ? null : val.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderCommentUuid(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderCommentUuid");
            } else {
                mObj.put("responderCommentUuid", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderContent(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderContent");
            } else {
                mObj.put("responderContent", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderImgUrl(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderImgUrl");
            } else {
                mObj.put("responderImgUrl", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderLogoImg(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderLogoImg");
            } else {
                mObj.put("responderLogoImg", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderThumbnailsImgUrl(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderThumbnailsImgUrl");
            } else {
                mObj.put("responderThumbnailsImgUrl", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderUserId(Long val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderUserId");
            } else {
                mObj.put("responderUserId", val == null ? null : val.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes responderVoiceTimeMillis into any JSONObject without cache or notification, so a
     * wrapping model's cache is not updated.
     */
    public static void setResponderVoiceTimeMillis(Integer val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderVoiceTimeMillis");
            } else {
                // Stored as an unboxed int, matching the Integer entry in the type table.
                mObj.put("responderVoiceTimeMillis", val == null ? null : val.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResponderVoiceUrl(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("responderVoiceUrl");
            } else {
                mObj.put("responderVoiceUrl", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setShowTime(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("showTime");
            } else {
                mObj.put("showTime", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSource(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("source");
            } else {
                mObj.put("source", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatus(Integer val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("status");
            } else {
                mObj.put("status", val == null ? null : val.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setThumbnailsImgUrl(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("thumbnailsImgUrl");
            } else {
                mObj.put("thumbnailsImgUrl", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTimestamp(Long val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("timestamp");
            } else {
                mObj.put("timestamp", val == null ? null : val.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("title");
            } else {
                mObj.put("title", val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static write of the type code. Models that wrap mObj keep any cached type until their cache
     * is cleared.
     */
    public static void setType(Integer val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove("type");
            } else {
                mObj.put("type", val == null ? null : val.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Factory form of convertFrom that shares obj, since clone is false.
     */
    public static BXUserCommonMsg createFrom(JSONObject obj, boolean raw) {
        return createFrom((Object) obj, raw, false);
    }

    public static BXUserCommonMsg createFrom(JSONObject obj, boolean raw, boolean clone) {
        return createFrom((Object) obj, raw, clone);
    }

    public static BXUserCommonMsg createFrom(BaseInterface src) {
        return createFrom((Object) src, false, false);
    }

    public static BXUserCommonMsg createFrom(BaseInterface src, boolean raw) {
        return createFrom((Object) src, raw, false);
    }

    public static BXUserCommonMsg createFrom(BaseInterface src, boolean raw, boolean clone) {
        return createFrom((Object) src, raw, clone);
    }

    /**
     * Unlike the constructors, this returns null when convertFrom rejects the input. Example:
     * createFrom("[1]") gives null, and createFrom("{}") gives an empty model.
     */
    public static BXUserCommonMsg createFrom(Object obj, boolean raw, boolean clone) {
        BXUserCommonMsg dest = new BXUserCommonMsg();
        // The new instance starts with an empty cache, so nothing needs clearing before
        // conversion.
        if (dest.convertFrom(obj, raw, clone))
            return dest;
        return null;
    }

    /**
     * Parses text starting with "{". Malformed JSON lets the fastjson parse exception propagate
     * rather than returning null.
     */
    public static BXUserCommonMsg createFrom(String obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXUserCommonMsg createFrom(String obj, boolean raw) {
        return createFrom((Object) obj, raw, false);
    }

    public static BXUserCommonMsg createFrom(String obj, boolean raw, boolean clone) {
        return createFrom((Object) obj, raw, clone);
    }

    /**
     * Renames no keys: it returns obj itself or, with clone, a clone of it. A null input is
     * returned as null.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null)
            return obj;
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Same text as toString(), so a model without data gives "{}".
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * detail string
     */
    @Override
    public String toString() {
        // Returns "{}" for a missing backing object without creating one, so printing never marks
        // or changes the model.
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }
}
