/*
 * Wraps one JSON comment record in a typed model: each of thirteen keys has a static reader and
 * writer that work on any fastjson JSONObject, and instance getters and setters that route through
 * those statics against the instance's own object. Instance reads convert the stored value and
 * keep non-null results in a lazily created per-instance cache. Instance writes mark the model
 * changed, ensure an object exists, update the cache, write the key and then notify an optional
 * observer. Loading through convertFrom, merge or _setJSONObject clears the cache so no converted
 * value outlives the object it came from. Static name and type tables are built on first use under
 * the class lock.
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
 * Model backed by a single fastjson JSONObject (mObj). Typed accessors read and write keys in that
 * object, convert values on read through ConvertUtils, and keep converted values in a
 * per-instance cache. The confusion and raw names are identical for every field here, so the
 * confusion flag never renames keys.
 */
public class BXExcellentCourseComment implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * The accessors below use string literals, not these constants, so renaming a key means
     * editing its static getter, static setter, instance getter and setter cache keys, the
     * observer notification and the tables in checkAndInitial.
     */
    public static final String FIELD_COMMENTID = "commentId";
    public static final String FIELD_COMMENTID_CONFUSION = "commentId";
    public static final String FIELD_COMMUNITYUSERTITLEIMGURL = "communityUserTitleImgUrl";
    public static final String FIELD_COMMUNITYUSERTITLEIMGURL_CONFUSION = "communityUserTitleImgUrl";
    public static final String FIELD_COMTIME = "comTime";
    public static final String FIELD_COMTIMESTAMP = "comTimestamp";
    public static final String FIELD_COMTIMESTAMP_CONFUSION = "comTimestamp";
    public static final String FIELD_COMTIME_CONFUSION = "comTime";
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_CONTENT_CONFUSION = "content";
    public static final String FIELD_CURRENTUSERHASSUPPORT = "currentUserHasSupport";
    public static final String FIELD_CURRENTUSERHASSUPPORT_CONFUSION = "currentUserHasSupport";
    public static final String FIELD_LOGOIMAGE = "logoImage";
    public static final String FIELD_LOGOIMAGE_CONFUSION = "logoImage";
    public static final String FIELD_MEMBERICONURL = "memberIconUrl";
    public static final String FIELD_MEMBERICONURL_CONFUSION = "memberIconUrl";
    public static final String FIELD_MEMBERNAME = "memberName";
    public static final String FIELD_MEMBERNAME_CONFUSION = "memberName";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_REPLY = "reply";
    public static final String FIELD_REPLY_CONFUSION = "reply";
    public static final String FIELD_SUPPORTCOUNT = "supportCount";
    public static final String FIELD_SUPPORTCOUNT_CONFUSION = "supportCount";
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";
    /**
     * Set to true by every setter, _setField and merge; convertFrom resets it to false for any
     * non-null input, even one it then rejects.
     */
    protected boolean mChanged;
    /**
     * Null until something creates or loads an object. Instance getters return null (false for the
     * boolean) while it is null, and checkAndCreate fills it before writes.
     */
    protected JSONObject mObj;
    /**
     * Called after a write with the changed key, or with null after merge; null here disables
     * notifications.
     */
    protected RpcObjectObserver mObserver;
    /**
     * All four maps are created together in checkAndInitial, whose null test on mFieldTypeMap
     * alone decides whether they exist, so they must stay assigned as a group.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Declared type per key; currentUserHasSupport maps to the primitive boolean.class while the
     * other keys map to boxed or String classes.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Created empty and never filled in this class, so generic-type lookups return null for every
     * key.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
     * Allocated only when a non-null value is first stored. ConcurrentHashMap rejects null values,
     * which is why _setToCache removes an entry instead of storing null.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    private final static boolean mHasConfusionField = false;

    /**
     * Leaves mObj null; the first write or _getAsObject call creates an empty object.
     */
    public BXExcellentCourseComment() {

    }

    public BXExcellentCourseComment(BaseInterface model) {
        this(model, false, false);
    }

    public BXExcellentCourseComment(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    /**
     * convertFrom's result is dropped, so a null model leaves this instance with mObj null. On the
     * BaseInterface branch only deep matters; the confusion flag is not consulted.
     */
    public BXExcellentCourseComment(BaseInterface model, boolean confusion, boolean deep) {
        this();
        this.convertFrom(model, confusion, deep);
    }

    public BXExcellentCourseComment(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * With cloneIt false the instance adopts obj itself, so later changes through either reference
     * are visible to both.
     */
    public BXExcellentCourseComment(JSONObject obj, boolean confusion, boolean cloneIt) {
        this();
        this.convertFrom(obj, confusion, cloneIt);
    }

    /**
     * Always null in practice, because mGenricFieldTypeMap is never populated; a null field
     * returns before the tables are touched.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Every call takes the class lock, even after the tables exist, so the check is serialized
     * across threads rather than only the first build.
     */
    private static void checkAndInitial() {
        synchronized(BXExcellentCourseComment.class) {
            if(mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
                mFieldTypeMap = new HashMap<String,Class<?>>();
                mFieldToConfusionMap = new HashMap<String,String>();
                mConfusionToFieldMap = new HashMap<String,String>();
                // Both name maps are identity mappings over the same thirteen keys, so
                // _getConfusionName and _getRawName return their argument for a known key and null
                // for anything else.
                mFieldToConfusionMap.put("comTime", "comTime");
                mFieldToConfusionMap.put("comTimestamp", "comTimestamp");
                mFieldToConfusionMap.put("commentId", "commentId");
                mFieldToConfusionMap.put("communityUserTitleImgUrl", "communityUserTitleImgUrl");
                mFieldToConfusionMap.put("content", "content");
                mFieldToConfusionMap.put("currentUserHasSupport", "currentUserHasSupport");
                mFieldToConfusionMap.put("logoImage", "logoImage");
                mFieldToConfusionMap.put("memberIconUrl", "memberIconUrl");
                mFieldToConfusionMap.put("memberName", "memberName");
                mFieldToConfusionMap.put("name", "name");
                mFieldToConfusionMap.put("reply", "reply");
                mFieldToConfusionMap.put("supportCount", "supportCount");
                mFieldToConfusionMap.put("uuid", "uuid");
                mConfusionToFieldMap.put("comTime", "comTime");
                mConfusionToFieldMap.put("comTimestamp", "comTimestamp");
                mConfusionToFieldMap.put("commentId", "commentId");
                mConfusionToFieldMap.put("communityUserTitleImgUrl", "communityUserTitleImgUrl");
                mConfusionToFieldMap.put("content", "content");
                mConfusionToFieldMap.put("currentUserHasSupport", "currentUserHasSupport");
                mConfusionToFieldMap.put("logoImage", "logoImage");
                mConfusionToFieldMap.put("memberIconUrl", "memberIconUrl");
                mConfusionToFieldMap.put("memberName", "memberName");
                mConfusionToFieldMap.put("name", "name");
                mConfusionToFieldMap.put("reply", "reply");
                mConfusionToFieldMap.put("supportCount", "supportCount");
                mConfusionToFieldMap.put("uuid", "uuid");
                // A key missing from this table makes _getFieldType return null for it; a new key
                // needs entries in all three filled maps.
                mFieldTypeMap.put("comTime", java.lang.String.class);
                mFieldTypeMap.put("comTimestamp", java.lang.Long.class);
                mFieldTypeMap.put("commentId", java.lang.Long.class);
                mFieldTypeMap.put("communityUserTitleImgUrl", java.lang.String.class);
                mFieldTypeMap.put("content", java.lang.String.class);
                mFieldTypeMap.put("currentUserHasSupport", boolean.class);
                mFieldTypeMap.put("logoImage", java.lang.String.class);
                mFieldTypeMap.put("memberIconUrl", java.lang.String.class);
                mFieldTypeMap.put("memberName", java.lang.String.class);
                mFieldTypeMap.put("name", java.lang.String.class);
                mFieldTypeMap.put("reply", java.lang.String.class);
                mFieldTypeMap.put("supportCount", java.lang.Integer.class);
                mFieldTypeMap.put("uuid", java.lang.String.class);
            }
        }
    }

    /**
     * A null RpcConvertInterface gives null. Otherwise the value is read from its RPC JSONObject with the
     * same conversion rules as getComTimeObj.
     */
    public static String comTimeFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getComTimeObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    /**
     * Like every *From helper, this reads the wrapped object through _getRpcJSONObject, so it
     * converts the stored value directly and never uses that model's value cache; a missing value
     * gives null, not zero.
     */
    public static Long comTimestampFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : getComTimestampObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static Long commentIdFrom(RpcConvertInterface obj) {
        Long retValue = obj == null ? null : getCommentIdObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static String communityUserTitleImgUrlFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getCommunityUserTitleImgUrlObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static String contentFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getContentObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    /**
     * Shares the given object without cloning; the only input that gives null here is a null
     * JSONObject.
     */
    public static BXExcellentCourseComment createFrom(JSONObject value, boolean confusion) {
        return (BXExcellentCourseComment)createFrom((Object)value, confusion, false);
    }

    /**
     * cloneIt true gives the new instance its own copy, so later writes through it leave value
     * untouched.
     */
    public static BXExcellentCourseComment createFrom(JSONObject value, boolean confusion, boolean cloneIt) {
        return (BXExcellentCourseComment)createFrom((Object)value, confusion, cloneIt);
    }

    /**
     * Takes the model's object with deep false, so the new instance shares it; a model of this
     * class with no object creates an empty one first and both then share that.
     */
    public static BXExcellentCourseComment createFrom(BaseInterface model) {
        return (BXExcellentCourseComment)createFrom((Object)model, false, false);
    }

    public static BXExcellentCourseComment createFrom(BaseInterface value, boolean confusion) {
        return (BXExcellentCourseComment)createFrom((Object)value, confusion, false);
    }

    public static BXExcellentCourseComment createFrom(BaseInterface value, boolean confusion, boolean cloneIt) {
        return (BXExcellentCourseComment)createFrom((Object)value, confusion, cloneIt);
    }

    /**
     * Returns null whenever convertFrom rejects the input, for example null, a String not starting
     * with "{", or any type other than JSONObject, BaseInterface or String.
     */
    public static BXExcellentCourseComment createFrom(Object value, boolean confusion, boolean cloneIt) {
        // A fresh instance is built before conversion, so rejected input never alters an existing
        // model.
        BXExcellentCourseComment obj = new BXExcellentCourseComment();
        boolean b = obj.convertFrom(value, confusion, cloneIt);
        if(b) {
            return obj;
        } else {
            return null;
        }
    }

    /**
     * Only strings whose first character is "{" are parsed, so leading whitespace gives null. A
     * string that passes that test but is malformed makes fastjson's parseObject throw out of this
     * method.
     */
    public static BXExcellentCourseComment createFrom(String value) {
        return (BXExcellentCourseComment)createFrom((Object)value, false, false);
    }

    public static BXExcellentCourseComment createFrom(String value, boolean confusion) {
        return (BXExcellentCourseComment)createFrom((Object)value, confusion, false);
    }

    public static BXExcellentCourseComment createFrom(String value, boolean confusion, boolean cloneIt) {
        return (BXExcellentCourseComment)createFrom((Object)value, confusion, cloneIt);
    }

    /**
     * A null RpcConvertInterface, a missing key and an unconvertible value all give false.
     */
    public static boolean currentUserHasSupportFrom(RpcConvertInterface obj) {
        Boolean retValue = obj == null ? null : getCurrentUserHasSupportObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : false;
    }

    /**
     * Returns exactly what getComTimeObj returns; among the paired getters only the boolean pair
     * substitutes a default.
     */
    public static String getComTime(JSONObject obj) {
        String retValue = getComTimeObj(obj);
        return retValue != null ? retValue : null;
    }

    /**
     * A null obj or an absent key hands null to ConvertUtils. The cast sits inside the try, so any
     * exception, including a ClassCastException from an unexpected converted type, is printed and
     * turned into null.
     */
    public static String getComTimeObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("comTime");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getComTimestamp(JSONObject obj) {
        Long retValue = getComTimestampObj(obj);
        return retValue != null ? retValue : null;
    }

    /**
     * Converts to Long; a value that cannot be converted, or converts to another type, yields null
     * after a printed stack trace.
     */
    public static Long getComTimestampObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("comTimestamp");
            return (Long) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getCommentId(JSONObject obj) {
        Long retValue = getCommentIdObj(obj);
        return retValue != null ? retValue : null;
    }

    public static Long getCommentIdObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("commentId");
            return (Long) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCommunityUserTitleImgUrl(JSONObject obj) {
        String retValue = getCommunityUserTitleImgUrlObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getCommunityUserTitleImgUrlObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("communityUserTitleImgUrl");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getContent(JSONObject obj) {
        String retValue = getContentObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getContentObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("content");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null from getCurrentUserHasSupportObj, whether from a null obj, an absent key or a failed
     * conversion, becomes false, so callers cannot tell an absent key from a stored false.
     */
    public static boolean getCurrentUserHasSupport(JSONObject obj) {
        Boolean retValue = getCurrentUserHasSupportObj(obj);
        return retValue != null ? retValue : false;
    }

    /**
     * Converts to the boxed Boolean even though the type table lists primitive boolean for this
     * key.
     */
    public static Boolean getCurrentUserHasSupportObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("currentUserHasSupport");
            return (Boolean) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.Boolean.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getLogoImage(JSONObject obj) {
        String retValue = getLogoImageObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getLogoImageObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("logoImage");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMemberIconUrl(JSONObject obj) {
        String retValue = getMemberIconUrlObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getMemberIconUrlObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("memberIconUrl");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMemberName(JSONObject obj) {
        String retValue = getMemberNameObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getMemberNameObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("memberName");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getName(JSONObject obj) {
        String retValue = getNameObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getNameObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("name");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getReply(JSONObject obj) {
        String retValue = getReplyObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getReplyObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("reply");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The result stays boxed and is null for an absent key, so unboxing it into an int throws
     * NullPointerException; numeric keys get no zero default.
     */
    public static Integer getSupportCount(JSONObject obj) {
        Integer retValue = getSupportCountObj(obj);
        return retValue != null ? retValue : null;
    }

    public static Integer getSupportCountObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("supportCount");
            return (Integer) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.Integer.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUuid(JSONObject obj) {
        String retValue = getUuidObj(obj);
        return retValue != null ? retValue : null;
    }

    public static String getUuidObj(JSONObject obj) {
        try {
            Object tmpValue = obj == null ? null : obj.get("uuid");
            return (String) ConvertUtils.jsonObjectToObject(tmpValue, java.lang.String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String logoImageFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getLogoImageObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static String memberIconUrlFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getMemberIconUrlObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static String memberNameFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getMemberNameObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static String nameFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getNameObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static String replyFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getReplyObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    /**
     * A null obj is ignored silently. A null value removes the key rather than storing a JSON
     * null, so readers then see it as absent. Exceptions from put or remove are printed and
     * swallowed.
     */
    public static void setComTime(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("comTime");
            } else {
                obj.put("comTime", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Long is stored as given; getComTimestampObj converts again on every uncached read.
     */
    public static void setComTimestamp(Long value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("comTimestamp");
            } else {
                obj.put("comTimestamp", value == null ? null : value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommentId(Long value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("commentId");
            } else {
                obj.put("commentId", value == null ? null : value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommunityUserTitleImgUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("communityUserTitleImgUrl");
            } else {
                obj.put("communityUserTitleImgUrl", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContent(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("content");
            } else {
                obj.put("content", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The primitive parameter cannot be null, so this setter always writes the key and never
     * removes it; false is stored explicitly.
     */
    public static void setCurrentUserHasSupport(boolean value, JSONObject obj) {
        if(obj == null) return;
        try {
            obj.put("currentUserHasSupport", value);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogoImage(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("logoImage");
            } else {
                obj.put("logoImage", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMemberIconUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("memberIconUrl");
            } else {
                obj.put("memberIconUrl", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMemberName(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("memberName");
            } else {
                obj.put("memberName", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setName(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("name");
            } else {
                obj.put("name", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setReply(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("reply");
            } else {
                obj.put("reply", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same remove-on-null rule as the other object setters: setSupportCount(null, o) deletes
     * supportCount, while setSupportCount(0, o) stores 0.
     */
    public static void setSupportCount(Integer value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("supportCount");
            } else {
                obj.put("supportCount", value == null ? null : value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUuid(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove("uuid");
            } else {
                obj.put("uuid", value);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null for a null argument; _getRpcJSONObject may itself return null, which getSupportCountObj
     * treats like an absent key.
     */
    public static Integer supportCountFrom(RpcConvertInterface obj) {
        Integer retValue = obj == null ? null : getSupportCountObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    public static String uuidFrom(RpcConvertInterface obj) {
        String retValue = obj == null ? null : getUuidObj(obj._getRpcJSONObject());
        return retValue != null ? retValue : null;
    }

    /**
     * Empties the map but keeps it allocated; a cache that was never created needs no work.
     */
    protected void _clearCache() {
        if(this.mValueCache != null) {
            this.mValueCache.clear();
        }

    }

    /**
     * Returns the live key set of the shared static map, thirteen names; removing from it would
     * change the set for every instance.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    /**
     * The flag is forwarded as the deep argument with confusion off, so true yields a clone of the
     * backing object and false the object itself.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject)this._getAsObject(false, confusion);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null before reading any
     * field; the conversion runs only when a default field name is supplied.
     */
    @Override
    public Number _getAsNumber() {
        String field = this._getDefalutField();
        if(field == null) return null;
        Object obj = this._getField(field);
        try {
            return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return this._getAsObject(confusion, false);
    }

    /**
     * With mObj null a new empty object is created and kept, so this read leaves mObj non-null
     * without setting mChanged, and that branch never consults confusion. With an existing object
     * and confusion off, deep chooses a clone over the shared reference. Confusion on goes through
     * toConfusionObject, which in this class also clones only when deep is true.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean deep) {
        Object retValue = this.mObj;
        if(retValue == null) {
            this.checkAndCreate();
            retValue = this.mObj;
            if(deep) {
                retValue = ((JSONObject)retValue).clone();
            }

            return retValue;
        } else if(!confusion) {
            if(deep) {
                retValue = ((JSONObject)retValue).clone();
            }

            return retValue;
        } else {
            retValue = this.toConfusionObject((JSONObject)retValue, deep);
            return retValue;
        }
    }

    /**
     * Like _getAsNumber, returns null at once while _getDefalutField returns null.
     */
    @Override
    public String _getAsString() {
        String field = this._getDefalutField();
        if(field == null) return null;
        Object obj = this._getField(field);
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or unknown field gives null.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String retField = mFieldToConfusionMap.get(field);
        return retField != null ? retField : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns whatever object is stored under the key, unconverted and uncached, and never creates
     * mObj.
     */
    @Override
    public Object _getField(String field) {
        return this.mObj == null?null:this.mObj.get(field);
    }

    /**
     * Unknown keys give null.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * A null result means either no cache yet or no entry; getters treat both as a miss.
     */
    protected Object _getFromCache(String attr) {
        return this.mValueCache == null?null:this.mValueCache.get(attr);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object, possibly null. Writing to it directly bypasses the value
     * cache, mChanged and the observer, so a typed getter may keep returning a value it cached
     * earlier.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String field) {
        checkAndInitial();
        String retField = mConfusionToFieldMap.get(field);
        return retField != null ? retField : null;
    }

    /**
     * Same reference as _getRawJSONObject; the static *From helpers read through this.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    /**
     * Unlike the typed setters, a null value is stored as an explicit JSON null instead of
     * removing the key, and non-null values pass through ConvertUtils.objectToJSONObject with
     * their runtime class. The cache entry is dropped before the write so the next typed getter
     * reconverts. mChanged is already true and the entry gone even when a JSONException makes it
     * return false without notifying the observer.
     */
    @Override
    public boolean _setField(String field, Object obj) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(field, (Object)null);

        try {
            this.mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch(JSONException e) {
            e.printStackTrace();
            return false;
        }

        if(this.mObserver != null) {
            this.mObserver.onChanged(field);
        }

        return true;
    }

    /**
     * Only the reference changes. The value cache is cleared, so the getters read the new object.
     */
    public BXExcellentCourseComment _setJSONObject(JSONObject reciever) {
        _clearCache();
        // The cache is cleared before the swap so nothing from the old object survives; mChanged
        // and the observer are left as they were.
        this.mObj = reciever;
        return this;
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * Storing null removes the entry, and a null store before the map exists allocates nothing.
     * Example: when getName finds no name key it stores null, the entry stays absent, and each
     * later call reads mObj again.
     */
    protected void _setToCache(String attr, Object o) {
        if(this.mValueCache == null) {
            if(o == null) return;
            this.mValueCache = new ConcurrentHashMap<String,Object>();
        }

        if(o != null) {
            this.mValueCache.put(attr, o);
        } else {
            this.mValueCache.remove(attr);
        }

    }

    /**
     * Runs before every write because the static setters do nothing when handed a null object.
     */
    protected void checkAndCreate() {
        if(this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance through convertFrom with cloneIt true, so the copy gets its own cloned
     * JSONObject; the observer and cache are not carried over and its changed flag starts false.
     * With mObj null the copy has none either, since convertFrom rejects null.
     */
    @Override
    public Object clone() {
        return new BXExcellentCourseComment(this.mObj, false, true);
    }

    public BXExcellentCourseComment cloneThis() {
        return (BXExcellentCourseComment)this.clone();
    }

    /**
     * Key names need no translation in this class, so this only clones when deep is true and
     * otherwise returns the same object; null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject jsonobject, boolean deep) {
        if(jsonobject == null) return jsonobject;
        return deep ? (JSONObject)jsonobject.clone() : jsonobject;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return this.convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return this.convertFrom(obj, confusion, false);
    }

    /**
     * mChanged is reset before the type checks, so even an unsupported type clears it while
     * leaving mObj untouched. For a JSONObject with confusion and deep both off, mObj becomes the
     * caller's object itself.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean deep) {
        if(obj == null) {
            return false;
        } else {
            this.mChanged = false;
            JSONObject jsonobject;
            String objString;
            if(obj instanceof JSONObject) {
                this._clearCache();
                jsonobject = (JSONObject)obj;
                // With confusion on, deep is honoured inside confusionToRawObject, so this path
                // clones at most once.
                if(confusion) {
                    jsonobject = this.confusionToRawObject(jsonobject, deep);
                } else if(deep && jsonobject != null) {
                    jsonobject = (JSONObject)jsonobject.clone();
                }

                this.mObj = jsonobject;
                return true;
            } else if(obj instanceof BaseInterface) {
                this._clearCache();
                this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, deep);
                return true;
            } else if(obj instanceof String && (objString=(String)obj).startsWith("{")) {
                // The cache is cleared before parsing; if parseObject throws on malformed text,
                // the exception propagates with the cache already empty and mObj unchanged.
                this._clearCache();
                jsonobject = JSONObject.parseObject(objString);
                if(confusion) {
                    jsonobject = this.confusionToRawObject(jsonobject, deep);
                } else if(deep) {
                    jsonobject = (JSONObject)jsonobject.clone();
                }

                this.mObj = jsonobject;
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A null model means this instance itself. For a model of this class both confusion
     * conversions are the identity, so this instance ends up sharing that model's object. Traced
     * with a null model: _getAsObject(true) returns mObj, creating it if null, and convertFrom
     * stores the same reference back, clears the cache and resets mChanged to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model) {
        if(model == null) model = this;
        return this.convertFrom(((BaseInterface)model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return this.convertTo(obj, false);
    }

    /**
     * Hands this instance's object to the target's convertFrom with confusion off and this
     * method's flag in the deep position, so with false the target shares this object. A target of
     * this class returns false when mObj is null.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean confusion) {
        if(obj == null) return false;
        return obj.convertFrom(this.mObj, false, confusion);
    }

    /**
     * Returns null while mObj is null without creating it. A cache hit skips conversion; a miss
     * converts through getComTimeObj and caches only non-null results, so an absent key is re-read
     * on every call.
     */
    public String getComTime() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("comTime");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getComTimeObj(this.mObj);
            this._setToCache("comTime", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    public Long getComTimestamp() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("comTimestamp");
        if(retValue != null) {
            return (Long)retValue;
        } else {
            retValue = getComTimestampObj(this.mObj);
            this._setToCache("comTimestamp", retValue);
            return retValue != null ? (Long)retValue : null;
        }
    }

    public Long getCommentId() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("commentId");
        if(retValue != null) {
            return (Long)retValue;
        } else {
            retValue = getCommentIdObj(this.mObj);
            this._setToCache("commentId", retValue);
            return retValue != null ? (Long)retValue : null;
        }
    }

    public String getCommunityUserTitleImgUrl() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("communityUserTitleImgUrl");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getCommunityUserTitleImgUrlObj(this.mObj);
            this._setToCache("communityUserTitleImgUrl", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    public String getContent() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("content");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getContentObj(this.mObj);
            this._setToCache("content", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    /**
     * Returns false when mObj is null and when the key is missing or unconvertible; a cached
     * Boolean is unboxed directly.
     */
    public boolean getCurrentUserHasSupport() {
        if(this.mObj == null) return false;
        Object retValue = this._getFromCache("currentUserHasSupport");
        if(retValue != null) {
            return (Boolean)retValue;
        } else {
            retValue = getCurrentUserHasSupportObj(this.mObj);
            this._setToCache("currentUserHasSupport", retValue);
            return retValue != null ? (Boolean)retValue : false;
        }
    }

    public String getLogoImage() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("logoImage");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getLogoImageObj(this.mObj);
            this._setToCache("logoImage", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    public String getMemberIconUrl() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("memberIconUrl");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getMemberIconUrlObj(this.mObj);
            this._setToCache("memberIconUrl", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    public String getMemberName() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("memberName");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getMemberNameObj(this.mObj);
            this._setToCache("memberName", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    public String getName() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("name");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getNameObj(this.mObj);
            this._setToCache("name", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    public String getReply() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("reply");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getReplyObj(this.mObj);
            this._setToCache("reply", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    /**
     * A cache hit returns the very Integer stored by setSupportCount; the value may be null, so
     * unboxing it into an int can throw.
     */
    public Integer getSupportCount() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("supportCount");
        if(retValue != null) {
            return (Integer)retValue;
        } else {
            retValue = getSupportCountObj(this.mObj);
            this._setToCache("supportCount", retValue);
            return retValue != null ? (Integer)retValue : null;
        }
    }

    public String getUuid() {
        if(this.mObj == null) return null;
        Object retValue = this._getFromCache("uuid");
        if(retValue != null) {
            return (String)retValue;
        } else {
            retValue = getUuidObj(this.mObj);
            this._setToCache("uuid", retValue);
            return retValue != null ? (String)retValue : null;
        }
    }

    /**
     * True after any setter, _setField or merge since the last non-null convertFrom; reads never
     * clear it.
     */
    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Shallow key-by-key overwrite: keys present in obj replace or add entries in mObj, and keys
     * absent from obj stay. For example {"name":"a","uuid":"x"} merged with {"name":"b"} becomes
     * {"name":"b","uuid":"x"}. Values are put as-is without conversion, and a key mapped to null
     * in obj is stored as that null. The whole cache is cleared first, and the observer receives
     * null because several keys may have changed.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if(obj == null) {
            return false;
        } else {
            this.mChanged = true;

            try {
                this._clearCache();
                JSONObject source = obj;
                if(confusion) {
                    source = this.confusionToRawObject(obj, false);
                }

                this.checkAndCreate();
                Iterator<String> keyIterator = source.keySet().iterator();

                while(keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    this.mObj.put(key, source.get(key));
                }

                if(this.mObserver != null) {
                    this.mObserver.onChanged((String)null);
                }

                return true;
            } catch(JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Reads the source with confusion off and no deep copy, so nested values are shared with the
     * source model; a source of this class with no object first creates an empty one, and the
     * merge then adds nothing.
     */
    @Override
    public boolean merge(BaseInterface obj) {
        if(obj == null) return false;
        return this.merge((JSONObject)obj._getAsObject(false), false);
    }

    /**
     * checkAndCreate runs first so the static setter has a target, and the value is cached before
     * that write; null removes the key and drops the cache entry.
     */
    public void setComTime(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("comTime", value);
        setComTime(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("comTime");
        }

    }

    public void setComTimestamp(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("comTimestamp", value);
        setComTimestamp(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("comTimestamp");
        }

    }

    public void setCommentId(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("commentId", value);
        setCommentId(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("commentId");
        }

    }

    public void setCommunityUserTitleImgUrl(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("communityUserTitleImgUrl", value);
        setCommunityUserTitleImgUrl(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("communityUserTitleImgUrl");
        }

    }

    public void setContent(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("content", value);
        setContent(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("content");
        }

    }

    /**
     * The boolean is boxed into the cache and always written, so afterwards the key exists with an
     * explicit true or false.
     */
    public void setCurrentUserHasSupport(boolean value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("currentUserHasSupport", value);
        setCurrentUserHasSupport(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("currentUserHasSupport");
        }

    }

    public void setLogoImage(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("logoImage", value);
        setLogoImage(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("logoImage");
        }

    }

    public void setMemberIconUrl(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("memberIconUrl", value);
        setMemberIconUrl(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("memberIconUrl");
        }

    }

    public void setMemberName(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("memberName", value);
        setMemberName(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("memberName");
        }

    }

    public void setName(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("name", value);
        setName(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("name");
        }

    }

    public void setReply(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("reply", value);
        setReply(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("reply");
        }

    }

    /**
     * The Integer goes into the cache as given, so getSupportCount returns this same object until
     * the cache is cleared.
     */
    public void setSupportCount(Integer value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("supportCount", value);
        setSupportCount(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("supportCount");
        }

    }

    /**
     * Like every typed setter, this marks the model changed and notifies the observer even when
     * the new value equals the old one, since nothing is compared.
     */
    public void setUuid(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("uuid", value);
        setUuid(value, this.mObj);
        if(this.mObserver != null) {
            this.mObserver.onChanged("uuid");
        }

    }

    /**
     * Mirror of confusionToRawObject: identity unless deep, which returns a clone; _getAsObject
     * calls it for confusion output.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean deep) {
        if(obj == null) return obj;
        return deep ? (JSONObject)obj.clone() : obj;
    }

    /**
     * Produces the same text as toString.
     */
    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // A null mObj prints as {} without creating an object, unlike _getAsObject; otherwise
        // fastjson serializes the live backing object.
        return this.mObj == null ? "{}" : this.mObj.toString();
    }
}
