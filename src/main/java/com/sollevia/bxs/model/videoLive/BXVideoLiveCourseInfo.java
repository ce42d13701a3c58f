/*
 * Wraps one course record held as a fastjson JSONObject and exposes its keys through typed getters
 * and setters. Each instance keeps the JSON in mObj, a cache of already converted values, a
 * changed flag and an optional observer. Instance getters read the cache first; otherwise they
 * convert the raw JSON value through ConvertUtils and cache the result. Instance setters update
 * the cache and the JSON together, then notify the observer. Static getX, getXObj and xFrom
 * methods read the same keys from any JSONObject or RpcConvertInterface without a cache, and
 * static setX methods write them. The createFrom, constructor and convertFrom family load the JSON
 * from a JSONObject, another BaseInterface or JSON text, while static tables built once by
 * checkAndInitial answer field-name and field-type queries.
 */
package com.sollevia.bxs.model.videoLive;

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
 * Both interfaces are served by the same mObj: _getRpcJSONObject and _getRawJSONObject return it.
 * The static xFrom readers can therefore be pointed at an instance of this class, and they read
 * its JSON directly without consulting its value cache.
 */
public class BXVideoLiveCourseInfo
implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;
    public static final Integer TAG_TYPE_NONE = 0;
    public static final Integer TAG_TYPE_HOT = 1;
    public static final Integer TAG_TYPE_NEW = 2;
    /**
     * Set to true by every instance setter, by _setField and by merge when given a non-null
     * object. It is reset to false at the start of convertFrom for any non-null source, even one
     * that convertFrom then rejects. _setJSONObject leaves it as it was.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for every instance getter and setter. It stays null after the no-argument
     * constructor until one of two things happens: a setter, _setField, merge or _getAsObject
     * creates an empty one through checkAndCreate, or a conversion assigns one. A JSONObject
     * passed to convertFrom is stored itself unless needClone is set, so the caller and this
     * instance then see each other's edits.
     */
    protected JSONObject mObj;
    /**
     * Receives onChanged with the field name after each instance setter and after each successful
     * _setField, and with null after merge. convertFrom and _setJSONObject report nothing to it.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Maps field names to values already converted from mObj or handed to a setter. The map is
     * created on the first non-null put and is afterwards only cleared, never set back to null.
     * ConcurrentHashMap rejects null values, and _setToCache removes the entry for a null value
     * instead of storing it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Each FIELD_ constant and its _CONFUSION twin hold the same string, which is the JSON key
     * used by the matching getter and setter. The lookup maps built in checkAndInitial likewise
     * map every key to itself.
     */
    public static final String FIELD_ACTUALCOUNT_CONFUSION = "actualCount";
    public static final String FIELD_ACTUALCOUNT = "actualCount";
    public static final String FIELD_ACTUALCOUNTSTR_CONFUSION = "actualCountStr";
    public static final String FIELD_ACTUALCOUNTSTR = "actualCountStr";
    public static final String FIELD_BOUGHT_CONFUSION = "bought";
    public static final String FIELD_BOUGHT = "bought";
    public static final String FIELD_BXVIDEOLIVEHOSTINFO_CONFUSION = "bxVideoLiveHostInfo";
    public static final String FIELD_BXVIDEOLIVEHOSTINFO = "bxVideoLiveHostInfo";
    public static final String FIELD_COURSEDESC_CONFUSION = "courseDesc";
    public static final String FIELD_COURSEDESC = "courseDesc";
    public static final String FIELD_COURSEID_CONFUSION = "courseId";
    public static final String FIELD_COURSEID = "courseId";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_COURSENUM_CONFUSION = "courseNum";
    public static final String FIELD_COURSENUM = "courseNum";
    public static final String FIELD_COURSESTATUS_CONFUSION = "courseStatus";
    public static final String FIELD_COURSESTATUS = "courseStatus";
    public static final String FIELD_COURSESTATUSSTR_CONFUSION = "courseStatusStr";
    public static final String FIELD_COURSESTATUSSTR = "courseStatusStr";
    public static final String FIELD_COURSETAGS_CONFUSION = "courseTags";
    public static final String FIELD_COURSETAGS = "courseTags";
    public static final String FIELD_ENDTIME_CONFUSION = "endTime";
    public static final String FIELD_ENDTIME = "endTime";
    public static final String FIELD_HOSTNAMES_CONFUSION = "hostNames";
    public static final String FIELD_HOSTNAMES = "hostNames";
    public static final String FIELD_IMGTAGS_CONFUSION = "imgTags";
    public static final String FIELD_IMGTAGS = "imgTags";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_ISEND_CONFUSION = "isEnd";
    public static final String FIELD_ISEND = "isEnd";
    public static final String FIELD_ISHOT_CONFUSION = "isHot";
    public static final String FIELD_ISHOT = "isHot";
    public static final String FIELD_ISPERSHOW_CONFUSION = "isPerShow";
    public static final String FIELD_ISPERSHOW = "isPerShow";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_NEEDCOUNT_CONFUSION = "needCount";
    public static final String FIELD_NEEDCOUNT = "needCount";
    public static final String FIELD_NEEDPOINTS_CONFUSION = "needPoints";
    public static final String FIELD_NEEDPOINTS = "needPoints";
    public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
    public static final String FIELD_ORDERNUM = "orderNum";
    public static final String FIELD_PAGEVIEW_CONFUSION = "pageView";
    public static final String FIELD_PAGEVIEW = "pageView";
    public static final String FIELD_PERCENT_CONFUSION = "percent";
    public static final String FIELD_PERCENT = "percent";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PUBLISHTIMESTR_CONFUSION = "publishTimeStr";
    public static final String FIELD_PUBLISHTIMESTR = "publishTimeStr";
    public static final String FIELD_ROOMINFO_CONFUSION = "roomInfo";
    public static final String FIELD_ROOMINFO = "roomInfo";
    public static final String FIELD_SERIESBGIMGURL_CONFUSION = "seriesBgImgUrl";
    public static final String FIELD_SERIESBGIMGURL = "seriesBgImgUrl";
    public static final String FIELD_STARTTIME_CONFUSION = "startTime";
    public static final String FIELD_STARTTIME = "startTime";
    public static final String FIELD_SUBHEAD_CONFUSION = "subHead";
    public static final String FIELD_SUBHEAD = "subHead";
    public static final String FIELD_TAGTYPE_CONFUSION = "tagType";
    public static final String FIELD_TAGTYPE = "tagType";
    public static final String FIELD_TYPE_CONFUSION = "type";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_VIDEOURLS_CONFUSION = "videoUrls";
    public static final String FIELD_VIDEOURLS = "videoUrls";
    /**
     * Static lookup tables shared by all instances, null until the first checkAndInitial call
     * fills them. Every method that reads them calls checkAndInitial first, so none of them sees a
     * null table.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Leaves mObj null. Getters return null or false, and toString gives "{}", until JSON is
     * assigned or a setter creates it.
     */
    public BXVideoLiveCourseInfo() {
    }

    /**
     * Shares the caller's JSONObject because needClone is false here, so later edits made on
     * either side are visible to both.
     */
    public BXVideoLiveCourseInfo(JSONObject object, boolean isConfusion) {
        this(object, isConfusion, false);
    }

    /**
     * Runs convertFrom and ignores its boolean result. A null object therefore leaves the new
     * instance with mObj null instead of failing, whereas createFrom returns null in that case.
     */
    public BXVideoLiveCourseInfo(JSONObject object, boolean isConfusion, boolean needClone) {
        this();
        this.convertFrom(object, isConfusion, needClone);
    }

    /**
     * Takes the other model's JSON through its _getAsObject(false, false) result, with isConfusion
     * false.
     */
    public BXVideoLiveCourseInfo(BaseInterface convertibleModel) {
        this(convertibleModel, false, false);
    }

    public BXVideoLiveCourseInfo(BaseInterface convertibleModel, boolean isConfusion) {
        this(convertibleModel, isConfusion, false);
    }

    /**
     * isConfusion has no effect for a BaseInterface source; only needClone decides whether the
     * JSON is shared or copied.
     */
    public BXVideoLiveCourseInfo(BaseInterface convertibleModel, boolean isConfusion, boolean needClone) {
        this();
        this.convertFrom(convertibleModel, isConfusion, needClone);
    }

    /**
     * Only courseTags has an entry, holding String as its element type. Every other name,
     * including unknown ones, gives null, and so does a null name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        BXVideoLiveCourseInfo.checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reads straight from the RpcConvertInterface's JSON, so any RpcConvertInterface carrying an "actualCount" key
     * works and no value cache is used. A null rpcObject or a null JSON gives null.
     */
    public static String actualCountFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getActualCountObj(rpcObject._getRpcJSONObject());
        }
        // For this String field both branches yield value itself. The boolean xFrom readers use
        // the same shape with false as the fallback.
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Reads actualCountStr from the object's RPC JSON. It is a key of its own, independent of
     * actualCount, and both are converted as String.
     */
    public static String actualCountStrFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getActualCountStrObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * A missing, null or unconvertible bought value, and a null rpcObject, all become false, so
     * callers cannot tell absent from false here. Use getBoughtObj on the JSON to see the null.
     */
    public static boolean boughtFrom(RpcConvertInterface rpcObject) {
        Boolean value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getBoughtObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * Returns whatever ConvertUtils produces from the nested bxVideoLiveHostInfo value, and does
     * so again on every call. No cache is involved, unlike getBxVideoLiveHostInfo().
     */
    public static BXVideoLiveHostInfo bxVideoLiveHostInfoFrom(RpcConvertInterface rpcObject) {
        BXVideoLiveHostInfo hostInfo;
        if (rpcObject == null) {
            hostInfo = null;
        } else {
            hostInfo = BXVideoLiveCourseInfo.getBxVideoLiveHostInfoObj(rpcObject._getRpcJSONObject());
        }
        if (hostInfo != null) {
            return hostInfo;
        }
        return null;
    }

    // Lazily builds the field name and field type lookup tables once.
    private static void checkAndInitial() {
        // The whole check runs under the class lock, so concurrent first callers wait and only one
        // of them fills the maps. The null test on mFieldTypeMap acts as the done flag. All four
        // maps are assigned and filled inside the same block, so a caller that gets past the lock
        // sees them complete.
        synchronized (BXVideoLiveCourseInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            // Every name maps to itself in both directions. _getConfusionName and _getRawName
            // therefore return their argument for known names and null for anything else.
            mFieldToConfusionMap.put("actualCount", "actualCount");
            mFieldToConfusionMap.put("actualCountStr", "actualCountStr");
            mFieldToConfusionMap.put("bought", "bought");
            mFieldToConfusionMap.put("bxVideoLiveHostInfo", "bxVideoLiveHostInfo");
            mFieldToConfusionMap.put("courseDesc", "courseDesc");
            mFieldToConfusionMap.put("courseId", "courseId");
            mFieldToConfusionMap.put("courseName", "courseName");
            mFieldToConfusionMap.put("courseNum", "courseNum");
            mFieldToConfusionMap.put("courseStatus", "courseStatus");
            mFieldToConfusionMap.put("courseStatusStr", "courseStatusStr");
            mFieldToConfusionMap.put("courseTags", "courseTags");
            mFieldToConfusionMap.put("endTime", "endTime");
            mFieldToConfusionMap.put("hostNames", "hostNames");
            mFieldToConfusionMap.put("imgTags", "imgTags");
            mFieldToConfusionMap.put("imgUrl", "imgUrl");
            mFieldToConfusionMap.put("isEnd", "isEnd");
            mFieldToConfusionMap.put("isHot", "isHot");
            mFieldToConfusionMap.put("isPerShow", "isPerShow");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("needCount", "needCount");
            mFieldToConfusionMap.put("needPoints", "needPoints");
            mFieldToConfusionMap.put("orderNum", "orderNum");
            mFieldToConfusionMap.put("pageView", "pageView");
            mFieldToConfusionMap.put("percent", "percent");
            mFieldToConfusionMap.put("price", "price");
            mFieldToConfusionMap.put("publishTimeStr", "publishTimeStr");
            mFieldToConfusionMap.put("roomInfo", "roomInfo");
            mFieldToConfusionMap.put("seriesBgImgUrl", "seriesBgImgUrl");
            mFieldToConfusionMap.put("startTime", "startTime");
            mFieldToConfusionMap.put("subHead", "subHead");
            mFieldToConfusionMap.put("tagType", "tagType");
            mFieldToConfusionMap.put("type", "type");
            mFieldToConfusionMap.put("videoUrls", "videoUrls");
            mConfusionToFieldMap.put("actualCount", "actualCount");
            mConfusionToFieldMap.put("actualCountStr", "actualCountStr");
            mConfusionToFieldMap.put("bought", "bought");
            mConfusionToFieldMap.put("bxVideoLiveHostInfo", "bxVideoLiveHostInfo");
            mConfusionToFieldMap.put("courseDesc", "courseDesc");
            mConfusionToFieldMap.put("courseId", "courseId");
            mConfusionToFieldMap.put("courseName", "courseName");
            mConfusionToFieldMap.put("courseNum", "courseNum");
            mConfusionToFieldMap.put("courseStatus", "courseStatus");
            mConfusionToFieldMap.put("courseStatusStr", "courseStatusStr");
            mConfusionToFieldMap.put("courseTags", "courseTags");
            mConfusionToFieldMap.put("endTime", "endTime");
            mConfusionToFieldMap.put("hostNames", "hostNames");
            mConfusionToFieldMap.put("imgTags", "imgTags");
            mConfusionToFieldMap.put("imgUrl", "imgUrl");
            mConfusionToFieldMap.put("isEnd", "isEnd");
            mConfusionToFieldMap.put("isHot", "isHot");
            mConfusionToFieldMap.put("isPerShow", "isPerShow");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("needCount", "needCount");
            mConfusionToFieldMap.put("needPoints", "needPoints");
            mConfusionToFieldMap.put("orderNum", "orderNum");
            mConfusionToFieldMap.put("pageView", "pageView");
            mConfusionToFieldMap.put("percent", "percent");
            mConfusionToFieldMap.put("price", "price");
            mConfusionToFieldMap.put("publishTimeStr", "publishTimeStr");
            mConfusionToFieldMap.put("roomInfo", "roomInfo");
            mConfusionToFieldMap.put("seriesBgImgUrl", "seriesBgImgUrl");
            mConfusionToFieldMap.put("startTime", "startTime");
            mConfusionToFieldMap.put("subHead", "subHead");
            mConfusionToFieldMap.put("tagType", "tagType");
            mConfusionToFieldMap.put("type", "type");
            mConfusionToFieldMap.put("videoUrls", "videoUrls");
            // Boolean fields are registered as the primitive type Boolean.TYPE, while their Obj
            // getters return Boolean objects. _getFieldType therefore reports boolean for bought,
            // isEnd, isHot and isPerShow.
            mFieldTypeMap.put("actualCount", String.class);
            mFieldTypeMap.put("actualCountStr", String.class);
            mFieldTypeMap.put("bought", Boolean.TYPE);
            mFieldTypeMap.put("bxVideoLiveHostInfo", BXVideoLiveHostInfo.class);
            mFieldTypeMap.put("courseDesc", String.class);
            mFieldTypeMap.put("courseId", Long.class);
            mFieldTypeMap.put("courseName", String.class);
            mFieldTypeMap.put("courseNum", Integer.class);
            mFieldTypeMap.put("courseStatus", Integer.class);
            mFieldTypeMap.put("courseStatusStr", String.class);
            // courseTags is registered here only as the raw List type. Its String element type is
            // kept in mGenricFieldTypeMap, and getCourseTagsObj passes that to ConvertUtils.
            mFieldTypeMap.put("courseTags", List.class);
            mFieldTypeMap.put("endTime", Long.class);
            mFieldTypeMap.put("hostNames", String.class);
            mFieldTypeMap.put("imgTags", String.class);
            mFieldTypeMap.put("imgUrl", String.class);
            mFieldTypeMap.put("isEnd", Boolean.TYPE);
            mFieldTypeMap.put("isHot", Boolean.TYPE);
            mFieldTypeMap.put("isPerShow", Boolean.TYPE);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("needCount", String.class);
            mFieldTypeMap.put("needPoints", String.class);
            mFieldTypeMap.put("orderNum", Long.class);
            mFieldTypeMap.put("pageView", Integer.class);
            mFieldTypeMap.put("percent", Float.class);
            mFieldTypeMap.put("price", Long.class);
            mFieldTypeMap.put("publishTimeStr", String.class);
            mFieldTypeMap.put("roomInfo", BXVideoLiveRoomInfo.class);
            mFieldTypeMap.put("seriesBgImgUrl", String.class);
            mFieldTypeMap.put("startTime", Long.class);
            mFieldTypeMap.put("subHead", String.class);
            mFieldTypeMap.put("tagType", Integer.class);
            mFieldTypeMap.put("type", Integer.class);
            mFieldTypeMap.put("videoUrls", String.class);
            mGenricFieldTypeMap.put("courseTags", new Class[]{String.class});
            return;
        }
    }

    /**
     * Reads from the given object's _getRpcJSONObject. A null rpcObject, a null JSON or a missing
     * key all give null.
     */
    public static String courseDescFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getCourseDescObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * If ConvertUtils cannot turn courseId into a Long, getCourseIdObj prints the stack trace and
     * returns null, so this method returns null rather than throwing.
     */
    public static Long courseIdFrom(RpcConvertInterface rpcObject) {
        Long value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getCourseIdObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String courseNameFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getCourseNameObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer courseNumFrom(RpcConvertInterface rpcObject) {
        Integer value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getCourseNumObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Gives the Integer conversion of courseStatus. The text key courseStatusStr is read
     * separately by courseStatusStrFrom, and nothing here keeps the two keys in step.
     */
    public static Integer courseStatusFrom(RpcConvertInterface rpcObject) {
        Integer value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getCourseStatusObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String courseStatusStrFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getCourseStatusStrObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Returns a list freshly converted from the RpcConvertInterface's JSON; editing it does not change the
     * JSON.
     */
    public static List<String> courseTagsFrom(RpcConvertInterface rpcObject) {
        List<String> list;
        if (rpcObject == null) {
            list = null;
        } else {
            list = BXVideoLiveCourseInfo.getCourseTagsObj(rpcObject._getRpcJSONObject());
        }
        if (list != null) {
            return list;
        }
        return null;
    }

    /**
     * The cast to Object selects the general createFrom(Object, boolean, boolean) overload instead
     * of resolving back to a typed one.
     */
    public static BXVideoLiveCourseInfo createFrom(JSONObject object, boolean isConfusion) {
        return BXVideoLiveCourseInfo.createFrom((Object)object, isConfusion, false);
    }

    public static BXVideoLiveCourseInfo createFrom(JSONObject object, boolean isConfusion, boolean needClone) {
        return BXVideoLiveCourseInfo.createFrom((Object)object, isConfusion, needClone);
    }

    public static BXVideoLiveCourseInfo createFrom(BaseInterface convertibleModel) {
        return BXVideoLiveCourseInfo.createFrom((Object)convertibleModel, false, false);
    }

    public static BXVideoLiveCourseInfo createFrom(BaseInterface convertibleModel, boolean isConfusion) {
        return BXVideoLiveCourseInfo.createFrom((Object)convertibleModel, isConfusion, false);
    }

    public static BXVideoLiveCourseInfo createFrom(BaseInterface convertibleModel, boolean isConfusion, boolean needClone) {
        return BXVideoLiveCourseInfo.createFrom((Object)convertibleModel, isConfusion, needClone);
    }

    /**
     * Returns null when convertFrom rejects the source. That happens for null, for a type other
     * than JSONObject, BaseInterface or String, and for a String that does not start with "{". Any
     * exception thrown by JSONObject.parseObject for malformed text that does start with "{" is
     * not caught here and reaches the caller.
     */
    public static BXVideoLiveCourseInfo createFrom(Object source, boolean isConfusion, boolean needClone) {
        BXVideoLiveCourseInfo info = new BXVideoLiveCourseInfo();
        if (info.convertFrom(source, isConfusion, needClone)) {
            return info;
        }
        return null;
    }

    /**
     * Example: createFrom("{\"courseName\":\"A\"}") gives an instance whose JSON holds courseName
     * "A". createFrom(" {}"), with a leading space, returns null because the text must start with
     * "{".
     */
    public static BXVideoLiveCourseInfo createFrom(String json) {
        return BXVideoLiveCourseInfo.createFrom((Object)json, false, false);
    }

    public static BXVideoLiveCourseInfo createFrom(String json, boolean isConfusion) {
        return BXVideoLiveCourseInfo.createFrom((Object)json, isConfusion, false);
    }

    public static BXVideoLiveCourseInfo createFrom(String json, boolean isConfusion, boolean needClone) {
        return BXVideoLiveCourseInfo.createFrom((Object)json, isConfusion, needClone);
    }

    public static Long endTimeFrom(RpcConvertInterface rpcObject) {
        Long value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getEndTimeObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Gives the same result as getActualCountObj. A plain wrapper differs from its Obj form only
     * for the boolean fields, where it turns null into false.
     */
    public static String getActualCount(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getActualCountObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * A null object, a missing key and a JSON null all pass null to ConvertUtils. Any exception
     * raised during the conversion or the cast is printed and turned into null, so this method
     * never throws.
     */
    public static String getActualCountObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("actualCount");
            // The null and 0/false arguments are passed unchanged to ConvertUtils by every
            // scalar reader in this class.
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getActualCountStr(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getActualCountStrObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getActualCountStrObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("actualCountStr");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Any null from getBoughtObj, including one from its exception path, becomes false. Absent and
     * false therefore read the same through this method.
     */
    public static boolean getBought(JSONObject object) {
        Boolean value = BXVideoLiveCourseInfo.getBoughtObj(object);
        if (value != null) {
            return value;
        }
        return false;
    }

    public static Boolean getBoughtObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("bought");
            return (Boolean)ConvertUtils.jsonObjectToObject(raw, Boolean.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static BXVideoLiveHostInfo getBxVideoLiveHostInfo(JSONObject object) {
        BXVideoLiveHostInfo hostInfo = BXVideoLiveCourseInfo.getBxVideoLiveHostInfoObj(object);
        if (hostInfo != null) {
            return hostInfo;
        }
        return null;
    }

    /**
     * The nested value goes to ConvertUtils with BXVideoLiveHostInfo as the target class. The cast
     * sits inside the try, so a ClassCastException is caught by the same handler and yields null.
     */
    public static BXVideoLiveHostInfo getBxVideoLiveHostInfoObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("bxVideoLiveHostInfo");
            return (BXVideoLiveHostInfo)ConvertUtils.jsonObjectToObject(raw, BXVideoLiveHostInfo.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getCourseDesc(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getCourseDescObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getCourseDescObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("courseDesc");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Long getCourseId(JSONObject object) {
        Long value = BXVideoLiveCourseInfo.getCourseIdObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long getCourseIdObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("courseId");
            return (Long)ConvertUtils.jsonObjectToObject(raw, Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getCourseName(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getCourseNameObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getCourseNameObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("courseName");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Integer getCourseNum(JSONObject object) {
        Integer value = BXVideoLiveCourseInfo.getCourseNumObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer getCourseNumObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("courseNum");
            return (Integer)ConvertUtils.jsonObjectToObject(raw, Integer.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Integer getCourseStatus(JSONObject object) {
        Integer value = BXVideoLiveCourseInfo.getCourseStatusObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer getCourseStatusObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("courseStatus");
            return (Integer)ConvertUtils.jsonObjectToObject(raw, Integer.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getCourseStatusStr(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getCourseStatusStrObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getCourseStatusStrObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("courseStatusStr");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static List<String> getCourseTags(JSONObject object) {
        List<String> list = BXVideoLiveCourseInfo.getCourseTagsObj(object);
        if (list != null) {
            return list;
        }
        return null;
    }

    /**
     * Passes the String element type from _getGenricFieldTypeStatic, which runs checkAndInitial on
     * first use, so ConvertUtils receives the list's element class. The unchecked cast to
     * List<String> is not verified element by element at runtime, because of erasure.
     */
    public static List<String> getCourseTagsObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("courseTags");
            return (List<String>)ConvertUtils.jsonObjectToObject(raw, List.class, BXVideoLiveCourseInfo._getGenricFieldTypeStatic("courseTags"), 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Long getEndTime(JSONObject object) {
        Long value = BXVideoLiveCourseInfo.getEndTimeObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long getEndTimeObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("endTime");
            return (Long)ConvertUtils.jsonObjectToObject(raw, Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getHostNames(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getHostNamesObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getHostNamesObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("hostNames");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getImgTags(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getImgTagsObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getImgTagsObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("imgTags");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getImgUrl(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getImgUrlObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getImgUrlObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("imgUrl");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static boolean getIsEnd(JSONObject object) {
        Boolean value = BXVideoLiveCourseInfo.getIsEndObj(object);
        if (value != null) {
            return value;
        }
        return false;
    }

    public static Boolean getIsEndObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("isEnd");
            return (Boolean)ConvertUtils.jsonObjectToObject(raw, Boolean.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static boolean getIsHot(JSONObject object) {
        Boolean value = BXVideoLiveCourseInfo.getIsHotObj(object);
        if (value != null) {
            return value;
        }
        return false;
    }

    public static Boolean getIsHotObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("isHot");
            return (Boolean)ConvertUtils.jsonObjectToObject(raw, Boolean.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static boolean getIsPerShow(JSONObject object) {
        Boolean value = BXVideoLiveCourseInfo.getIsPerShowObj(object);
        if (value != null) {
            return value;
        }
        return false;
    }

    public static Boolean getIsPerShowObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("isPerShow");
            return (Boolean)ConvertUtils.jsonObjectToObject(raw, Boolean.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getJumpUrl(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getJumpUrlObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getJumpUrlObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("jumpUrl");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getNeedCount(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getNeedCountObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getNeedCountObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("needCount");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getNeedPoints(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getNeedPointsObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getNeedPointsObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("needPoints");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Long getOrderNum(JSONObject object) {
        Long value = BXVideoLiveCourseInfo.getOrderNumObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long getOrderNumObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("orderNum");
            return (Long)ConvertUtils.jsonObjectToObject(raw, Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Integer getPageView(JSONObject object) {
        Integer value = BXVideoLiveCourseInfo.getPageViewObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer getPageViewObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("pageView");
            return (Integer)ConvertUtils.jsonObjectToObject(raw, Integer.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Float getPercent(JSONObject object) {
        Float value = BXVideoLiveCourseInfo.getPercentObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Float getPercentObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("percent");
            return (Float)ConvertUtils.jsonObjectToObject(raw, Float.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Long getPrice(JSONObject object) {
        Long value = BXVideoLiveCourseInfo.getPriceObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long getPriceObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("price");
            return (Long)ConvertUtils.jsonObjectToObject(raw, Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getPublishTimeStr(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getPublishTimeStrObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getPublishTimeStrObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("publishTimeStr");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static BXVideoLiveRoomInfo getRoomInfo(JSONObject object) {
        BXVideoLiveRoomInfo roomInfo = BXVideoLiveCourseInfo.getRoomInfoObj(object);
        if (roomInfo != null) {
            return roomInfo;
        }
        return null;
    }

    public static BXVideoLiveRoomInfo getRoomInfoObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("roomInfo");
            return (BXVideoLiveRoomInfo)ConvertUtils.jsonObjectToObject(raw, BXVideoLiveRoomInfo.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getSeriesBgImgUrl(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getSeriesBgImgUrlObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getSeriesBgImgUrlObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("seriesBgImgUrl");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Long getStartTime(JSONObject object) {
        Long value = BXVideoLiveCourseInfo.getStartTimeObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long getStartTimeObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("startTime");
            return (Long)ConvertUtils.jsonObjectToObject(raw, Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getSubHead(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getSubHeadObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getSubHeadObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("subHead");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Integer getTagType(JSONObject object) {
        Integer value = BXVideoLiveCourseInfo.getTagTypeObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer getTagTypeObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("tagType");
            return (Integer)ConvertUtils.jsonObjectToObject(raw, Integer.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Integer getType(JSONObject object) {
        Integer value = BXVideoLiveCourseInfo.getTypeObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer getTypeObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("type");
            return (Integer)ConvertUtils.jsonObjectToObject(raw, Integer.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getVideoUrls(JSONObject object) {
        String value = BXVideoLiveCourseInfo.getVideoUrlsObj(object);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getVideoUrlsObj(JSONObject object) {
        try {
            Object raw = object == null ? null : object.get("videoUrls");
            return (String)ConvertUtils.jsonObjectToObject(raw, String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String hostNamesFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getHostNamesObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Returns imgTags as a single String. It is typed String in mFieldTypeMap, not List, unlike
     * courseTags.
     */
    public static String imgTagsFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getImgTagsObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String imgUrlFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getImgUrlObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * As in boughtFrom, a null source, a missing key and a stored false all give false and cannot
     * be told apart.
     */
    public static boolean isEndFrom(RpcConvertInterface rpcObject) {
        Boolean value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getIsEndObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return false;
    }

    public static boolean isHotFrom(RpcConvertInterface rpcObject) {
        Boolean value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getIsHotObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return false;
    }

    public static boolean isPerShowFrom(RpcConvertInterface rpcObject) {
        Boolean value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getIsPerShowObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return false;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getJumpUrlObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String needCountFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getNeedCountObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String needPointsFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getNeedPointsObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * orderNum is read as Long, the same type used for courseId, price, startTime and endTime.
     */
    public static Long orderNumFrom(RpcConvertInterface rpcObject) {
        Long value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getOrderNumObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer pageViewFrom(RpcConvertInterface rpcObject) {
        Integer value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getPageViewObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Returns the Float conversion of percent, or null when the object, its JSON or the key is
     * missing, or when ConvertUtils fails.
     */
    public static Float percentFrom(RpcConvertInterface rpcObject) {
        Float value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getPercentObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long priceFrom(RpcConvertInterface rpcObject) {
        Long value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getPriceObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String publishTimeStrFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getPublishTimeStrObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Each call converts the nested roomInfo value again; nothing is cached.
     */
    public static BXVideoLiveRoomInfo roomInfoFrom(RpcConvertInterface rpcObject) {
        BXVideoLiveRoomInfo roomInfo;
        if (rpcObject == null) {
            roomInfo = null;
        } else {
            roomInfo = BXVideoLiveCourseInfo.getRoomInfoObj(rpcObject._getRpcJSONObject());
        }
        if (roomInfo != null) {
            return roomInfo;
        }
        return null;
    }

    public static String seriesBgImgUrlFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getSeriesBgImgUrlObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * A null object is ignored without any message. A null value removes the key rather than
     * storing JSON null, so a later read sees the key as missing. Any other value is put as it is.
     */
    public static void setActualCount(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("actualCount");
                return;
            }
            object.put("actualCount", (Object)value);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setActualCountStr(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("actualCountStr");
                return;
            }
            object.put("actualCountStr", (Object)value);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A primitive boolean has no null case, so the key is always written. The value is autoboxed
     * to Boolean before it is stored.
     */
    public static void setBought(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("bought", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Stores the nested model's _getAsObject(false) result rather than the model object itself, so
     * the JSON holds JSON. Later static reads convert it back through ConvertUtils.
     */
    public static void setBxVideoLiveHostInfo(BXVideoLiveHostInfo hostInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (hostInfo == null) {
                object.remove("bxVideoLiveHostInfo");
                return;
            }
            Object stored = hostInfo == null ? null : hostInfo._getAsObject(false);
            object.put("bxVideoLiveHostInfo", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setCourseDesc(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("courseDesc");
                return;
            }
            object.put("courseDesc", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * A null value never reaches the Long.valueOf line because the remove above handles it.
     * Long.valueOf unboxes and reboxes the argument, so the stored Long equals the argument.
     */
    public static void setCourseId(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("courseId");
                return;
            }
            Long stored = value == null ? null : Long.valueOf(value);
            object.put("courseId", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setCourseName(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("courseName");
                return;
            }
            object.put("courseName", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setCourseNum(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("courseNum");
                return;
            }
            Integer stored = value == null ? null : Integer.valueOf(value);
            object.put("courseNum", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setCourseStatus(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("courseStatus");
                return;
            }
            Integer stored = value == null ? null : Integer.valueOf(value);
            object.put("courseStatus", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setCourseStatusStr(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("courseStatusStr");
                return;
            }
            object.put("courseStatusStr", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Copies each element into a fresh JSONArray, so later edits to the caller's list do not reach
     * the JSON. Null elements are added as nulls, and an empty list stores an empty array rather
     * than removing the key. Example: a list of "a" and "b" is stored as ["a","b"].
     */
    public static void setCourseTags(List<String> list, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (list == null) {
                object.remove("courseTags");
                return;
            }
            JSONArray jsonArray = list == null ? null : new JSONArray();
            if (list != null) {
                for (String tag : list) {
                    jsonArray.add((Object)tag);
                }
            }
            object.put("courseTags", (Object)jsonArray);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setEndTime(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("endTime");
                return;
            }
            Long stored = value == null ? null : Long.valueOf(value);
            object.put("endTime", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setHostNames(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("hostNames");
                return;
            }
            object.put("hostNames", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setImgTags(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("imgTags");
                return;
            }
            object.put("imgTags", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setImgUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("imgUrl");
                return;
            }
            object.put("imgUrl", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setIsEnd(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isEnd", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setIsHot(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isHot", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setIsPerShow(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isPerShow", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setJumpUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("jumpUrl");
                return;
            }
            object.put("jumpUrl", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setNeedCount(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("needCount");
                return;
            }
            object.put("needCount", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setNeedPoints(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("needPoints");
                return;
            }
            object.put("needPoints", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setOrderNum(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("orderNum");
                return;
            }
            Long stored = value == null ? null : Long.valueOf(value);
            object.put("orderNum", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setPageView(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("pageView");
                return;
            }
            Integer stored = value == null ? null : Integer.valueOf(value);
            object.put("pageView", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Float.valueOf(value.floatValue()) re-wraps the same float. NaN and infinite values are put
     * like any other Float.
     */
    public static void setPercent(Float value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("percent");
                return;
            }
            Float stored = value == null ? null : Float.valueOf(value.floatValue());
            object.put("percent", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setPrice(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("price");
                return;
            }
            Long stored = value == null ? null : Long.valueOf(value);
            object.put("price", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setPublishTimeStr(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("publishTimeStr");
                return;
            }
            object.put("publishTimeStr", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Follows the same pattern as setBxVideoLiveHostInfo: the room model's _getAsObject(false)
     * result is stored, and null removes the key.
     */
    public static void setRoomInfo(BXVideoLiveRoomInfo roomInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (roomInfo == null) {
                object.remove("roomInfo");
                return;
            }
            Object stored = roomInfo == null ? null : roomInfo._getAsObject(false);
            object.put("roomInfo", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setSeriesBgImgUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("seriesBgImgUrl");
                return;
            }
            object.put("seriesBgImgUrl", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setStartTime(Long value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("startTime");
                return;
            }
            Long stored = value == null ? null : Long.valueOf(value);
            object.put("startTime", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setSubHead(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("subHead");
                return;
            }
            object.put("subHead", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setTagType(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("tagType");
                return;
            }
            Integer stored = value == null ? null : Integer.valueOf(value);
            object.put("tagType", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setType(Integer value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("type");
                return;
            }
            Integer stored = value == null ? null : Integer.valueOf(value);
            object.put("type", stored);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void setVideoUrls(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("videoUrls");
                return;
            }
            object.put("videoUrls", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static Long startTimeFrom(RpcConvertInterface rpcObject) {
        Long value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getStartTimeObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String subHeadFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getSubHeadObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Returns the stored tagType as an Integer. The class's TAG_TYPE_ constants are 0, 1 and 2,
     * but this reader does not check the value against them.
     */
    public static Integer tagTypeFrom(RpcConvertInterface rpcObject) {
        Integer value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getTagTypeObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Integer typeFrom(RpcConvertInterface rpcObject) {
        Integer value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getTypeObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String videoUrlsFrom(RpcConvertInterface rpcObject) {
        String value;
        if (rpcObject == null) {
            value = null;
        } else {
            value = BXVideoLiveCourseInfo.getVideoUrlsObj(rpcObject._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Empties the cache but keeps the map. convertFrom, _setJSONObject and merge call it before
     * installing or merging JSON, so no getter returns a value converted from the previous JSON.
     */
    protected void _clearCache() {
        if (this.mValueCache != null) {
            this.mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        BXVideoLiveCourseInfo.checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needClone) {
        return (JSONObject)this._getAsObject(false, needClone);
    }

    @Override
    public Number _getAsNumber() {
        // In this class _getDefalutField returns null, so this method returns null at this step.
        // The conversion below runs only when _getDefalutField is overridden to return a name.
        String fieldName = this._getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            Number number = (Number)ConvertUtils.jsonObjectToObject(this._getField(fieldName), Number.class, null, 0, false);
            return number;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean toConfusion) {
        return this._getAsObject(toConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean toConfusion, boolean needClone) {
        // When mObj is null, an empty JSONObject is created and kept, so even a read-only call
        // such as _getAsJsonObject leaves the instance with JSON. Later getters then read that
        // empty object instead of taking their mObj == null early return. toConfusion is not
        // consulted on this path.
        JSONObject object = this.mObj;
        if (object == null) {
            this.checkAndCreate();
            object = this.mObj;
            return needClone ? object.clone() : object;
        }
        // toConfusionObject returns either the same object or a clone, so toConfusion true and
        // false give equal results in this class.
        if (!toConfusion) return needClone ? object.clone() : object;
        return this.toConfusionObject(object, needClone);
    }

    @Override
    public String _getAsString() {
        // Like _getAsNumber, this returns null whenever _getDefalutField returns null, as it does
        // here.
        String fieldName = this._getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            String value = (String)ConvertUtils.jsonObjectToObject(this._getField(fieldName), String.class, null, 0, false);
            return value;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * The parameter is reused to hold the lookup result. A null or unknown name gives null,
     * because HashMap.get accepts a null key and finds nothing for it.
     */
    public String _getConfusionName(String name) {
        BXVideoLiveCourseInfo.checkAndInitial();
        if ((name = mFieldToConfusionMap.get(name)) != null) {
            return name;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        // Returning null makes both _getAsNumber and _getAsString return null.
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the raw JSON value, with no conversion and no cache. A field written through a
        // setter shows its JSON form here, such as a JSONArray for courseTags rather than the List
        // handed to setCourseTags.
        if (this.mObj == null) {
            return null;
        }
        return this.mObj.get((Object)fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        BXVideoLiveCourseInfo.checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null both when nothing is cached for the name and when no cache map exists yet.
     * Getters treat null as a miss and go to the JSON.
     */
    protected Object _getFromCache(String fieldName) {
        if (this.mValueCache == null) {
            return null;
        }
        return this.mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        // Instance form of _getGenricFieldTypeStatic. Only courseTags returns a non-null array,
        // holding String.class.
        return BXVideoLiveCourseInfo._getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live mObj, not a copy. Editing it directly does not run _clearCache, so a getter
     * that already cached that field keeps returning the old value. That lasts until a setter
     * replaces the entry, or until merge, convertFrom or _setJSONObject clears the cache.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String name) {
        BXVideoLiveCourseInfo.checkAndInitial();
        if ((name = mConfusionToFieldMap.get(name)) != null) {
            return name;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the same live object as _getRawJSONObject. The static xFrom readers call this
        // method, and so they read this instance's JSON without touching its cache.
        return this.mObj;
    }

    /**
     * Generic writer: the value is converted with ConvertUtils using its runtime class and
     * stored under fieldName as given, so the name is not checked against the field list.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        // mChanged is set and the cache entry dropped before the write is attempted. On a
        // JSONException the flag therefore stays true and the entry stays gone, false is returned,
        // and the observer is not told.
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(fieldName, null);
        try {
            // The runtime class of value selects the conversion. A null value stores JSON null
            // under the key instead of removing it as the typed setters do.
            this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException exception) {
            exception.printStackTrace();
            return false;
        }
        // The observer is read into a local before the null test, so a concurrent
        // _setObjectObserver(null) between the test and the call cannot cause a
        // NullPointerException here.
        RpcObjectObserver changeObserver = this.mObserver;
        if (changeObserver != null) {
            changeObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXVideoLiveCourseInfo _setJSONObject(JSONObject object) {
        _clearCache();
        // The object is kept as given, not copied, and neither mChanged nor the observer is
        // touched. Passing null returns the instance to the no-JSON state.
        this.mObj = object;
        return this;
    }

    /**
     * Only one observer is held. A new call replaces the old one, and null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver changeObserver) {
        this.mObserver = changeObserver;
    }

    /**
     * Example: on a fresh instance, _setToCache("price", 5L) creates the map and stores 5. A later
     * _setToCache("price", null) removes that entry. A null value before any map exists does
     * nothing.
     */
    protected void _setToCache(String fieldName, Object value) {
        if (this.mValueCache == null) {
            if (value == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap();
        }
        if (value != null) {
            this.mValueCache.put(fieldName, value);
            return;
        }
        this.mValueCache.remove((Object)fieldName);
    }

    /**
     * Every instance setter calls this before its static setter, because the static setters skip a
     * null JSONObject. Without it, the first setter call on an empty instance would update only
     * the cache.
     */
    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Copies through the cloning constructor, so the copy holds a cloned JSONObject, has no
        // observer, starts with an empty cache and has mChanged false. Cloning an instance whose
        // mObj is null gives an instance whose mObj is also null, because convertFrom rejects
        // null.
        return new BXVideoLiveCourseInfo(this.mObj, false, true);
    }

    public BXVideoLiveCourseInfo cloneThis() {
        // Typed shortcut for clone(); the cast holds for the object that clone builds here.
        return (BXVideoLiveCourseInfo)this.clone();
    }

    // Field names are not obfuscated here, so only an optional copy is made.
    public JSONObject confusionToRawObject(JSONObject object, boolean needClone) {
        // A null object is returned as null whatever needClone is.
        if (object == null) {
            return object;
        }
        if (!needClone) return object;
        return (JSONObject)object.clone();
    }

    @Override
    public boolean convertFrom(Object source) {
        return this.convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean isConfusion) {
        return this.convertFrom(source, isConfusion, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface or JSON text starting with "{"; anything else
     * returns false.
     */
    @Override
    public boolean convertFrom(Object source, boolean isConfusion, boolean needClone) {
        if (source == null) {
            return false;
        }
        // mChanged is reset before the type checks. Even a rejected non-null source, such as an
        // Integer, clears the flag while the method returns false.
        this.mChanged = false;
        JSONObject json;
        if (source instanceof JSONObject) {
            // The cache is cleared only once the source is accepted. A rejected source leaves both
            // the old JSON and its cached values in place.
            this._clearCache();
            json = (JSONObject)source;
            // With isConfusion true, confusionToRawObject copies only when needClone is set, which
            // matches the else branch. Both paths therefore store either the caller's object or a
            // clone.
            if (isConfusion) {
                json = this.confusionToRawObject(json, needClone);
            } else if (needClone) {
                json = (JSONObject)json.clone();
            }
            this.mObj = json;
            return true;
        }
        if (source instanceof BaseInterface) {
            this._clearCache();
            // The source's _getAsObject(false, needClone) result is cast outside any try. A
            // non-JSONObject result throws ClassCastException, while a null result is stored and
            // true is still returned.
            json = (JSONObject)((BaseInterface)source)._getAsObject(false, needClone);
            this.mObj = json;
            return true;
        }
        // The text must begin exactly with "{", so leading whitespace or a top-level array fails
        // the test and returns false. parseObject is not wrapped in a try, so malformed text
        // throws to the caller after the cache has already been cleared.
        if (source instanceof String && ((String)source).startsWith("{")) {
            this._clearCache();
            json = JSONObject.parseObject((String)source);
            if (isConfusion) {
                json = this.confusionToRawObject(json, needClone);
            } else if (needClone) {
                json = (JSONObject)json.clone();
            }
            this.mObj = json;
            return true;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        // A null argument makes the instance reload its own JSON. The source's _getAsObject(true)
        // result goes through convertFrom with isConfusion true and needClone false, so it is
        // stored as it is. Example: convertFromSuper(null) keeps the same JSONObject but clears
        // the cache and resets mChanged to false.
        BaseInterface convertibleModel2 = convertibleModel == null ? this : convertibleModel;
        return this.convertFrom(convertibleModel2._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return this.convertTo(convertibleModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean needClone) {
        // Hands the live mObj to the target with the given needClone. A target of this class
        // stores that JSONObject itself when needClone is false, and returns false when mObj is
        // null.
        if (convertibleModel == null) {
            return false;
        }
        return convertibleModel.convertFrom((Object)this.mObj, false, needClone);
    }

    /**
     * Reads the cache first; otherwise it converts from mObj and caches the result. A null result
     * removes an entry rather than storing one, so a missing key is converted again on every call.
     * The early return on a null mObj avoids creating JSON, unlike _getAsObject.
     */
    public String getActualCount() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("actualCount");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getActualCountObj(this.mObj);
        this._setToCache("actualCount", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getActualCountStr() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("actualCountStr");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getActualCountStrObj(this.mObj);
        this._setToCache("actualCountStr", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * A cached Boolean wins. Otherwise a null from getBoughtObj is not cached and becomes false,
     * so a missing bought key reads false and is looked up again on each call.
     */
    public boolean getBought() {
        if (this.mObj == null) {
            return false;
        }
        Boolean value = (Boolean)this._getFromCache("bought");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getBoughtObj(this.mObj);
        this._setToCache("bought", (Object)value);
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * The converted model is cached, and later calls return that same object until the cache entry
     * is cleared or replaced.
     */
    public BXVideoLiveHostInfo getBxVideoLiveHostInfo() {
        if (this.mObj == null) {
            return null;
        }
        BXVideoLiveHostInfo hostInfo = (BXVideoLiveHostInfo)this._getFromCache("bxVideoLiveHostInfo");
        if (hostInfo != null) {
            return hostInfo;
        }
        hostInfo = BXVideoLiveCourseInfo.getBxVideoLiveHostInfoObj(this.mObj);
        this._setToCache("bxVideoLiveHostInfo", hostInfo);
        if (hostInfo != null) {
            return hostInfo;
        }
        return null;
    }

    public String getCourseDesc() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("courseDesc");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getCourseDescObj(this.mObj);
        this._setToCache("courseDesc", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Long getCourseId() {
        if (this.mObj == null) {
            return null;
        }
        Long value = (Long)this._getFromCache("courseId");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getCourseIdObj(this.mObj);
        this._setToCache("courseId", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getCourseName() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("courseName");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getCourseNameObj(this.mObj);
        this._setToCache("courseName", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Integer getCourseNum() {
        if (this.mObj == null) {
            return null;
        }
        Integer value = (Integer)this._getFromCache("courseNum");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getCourseNumObj(this.mObj);
        this._setToCache("courseNum", (Object)value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Integer getCourseStatus() {
        if (this.mObj == null) {
            return null;
        }
        Integer value = (Integer)this._getFromCache("courseStatus");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getCourseStatusObj(this.mObj);
        this._setToCache("courseStatus", (Object)value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getCourseStatusStr() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("courseStatusStr");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getCourseStatusStrObj(this.mObj);
        this._setToCache("courseStatusStr", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Returns the cached List itself. After setCourseTags this is the caller's own list, while
     * mObj holds a separate JSONArray, so editing the returned list changes later getter results
     * but not the JSON or toString.
     */
    public List<String> getCourseTags() {
        if (this.mObj == null) {
            return null;
        }
        List list = (List)this._getFromCache("courseTags");
        if (list != null) {
            return list;
        }
        list = BXVideoLiveCourseInfo.getCourseTagsObj(this.mObj);
        this._setToCache("courseTags", (Object)list);
        if (list != null) {
            return list;
        }
        return null;
    }

    public Long getEndTime() {
        if (this.mObj == null) {
            return null;
        }
        Long value = (Long)this._getFromCache("endTime");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getEndTimeObj(this.mObj);
        this._setToCache("endTime", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getHostNames() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("hostNames");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getHostNamesObj(this.mObj);
        this._setToCache("hostNames", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getImgTags() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("imgTags");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getImgTagsObj(this.mObj);
        this._setToCache("imgTags", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getImgUrl() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("imgUrl");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getImgUrlObj(this.mObj);
        this._setToCache("imgUrl", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public boolean getIsEnd() {
        if (this.mObj == null) {
            return false;
        }
        Boolean value = (Boolean)this._getFromCache("isEnd");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getIsEndObj(this.mObj);
        this._setToCache("isEnd", (Object)value);
        if (value != null) {
            return value;
        }
        return false;
    }

    public boolean getIsHot() {
        if (this.mObj == null) {
            return false;
        }
        Boolean value = (Boolean)this._getFromCache("isHot");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getIsHotObj(this.mObj);
        this._setToCache("isHot", (Object)value);
        if (value != null) {
            return value;
        }
        return false;
    }

    public boolean getIsPerShow() {
        if (this.mObj == null) {
            return false;
        }
        Boolean value = (Boolean)this._getFromCache("isPerShow");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getIsPerShowObj(this.mObj);
        this._setToCache("isPerShow", (Object)value);
        if (value != null) {
            return value;
        }
        return false;
    }

    public String getJumpUrl() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("jumpUrl");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getJumpUrlObj(this.mObj);
        this._setToCache("jumpUrl", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getNeedCount() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("needCount");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getNeedCountObj(this.mObj);
        this._setToCache("needCount", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getNeedPoints() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("needPoints");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getNeedPointsObj(this.mObj);
        this._setToCache("needPoints", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Long getOrderNum() {
        if (this.mObj == null) {
            return null;
        }
        Long value = (Long)this._getFromCache("orderNum");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getOrderNumObj(this.mObj);
        this._setToCache("orderNum", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Integer getPageView() {
        if (this.mObj == null) {
            return null;
        }
        Integer value = (Integer)this._getFromCache("pageView");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getPageViewObj(this.mObj);
        this._setToCache("pageView", (Object)value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Float getPercent() {
        if (this.mObj == null) {
            return null;
        }
        Float value = (Float)this._getFromCache("percent");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getPercentObj(this.mObj);
        this._setToCache("percent", (Object)value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Example: after setPrice(1200L), both the cache and the JSON key price hold 1200, and this
     * getter returns the cached value without converting.
     */
    public Long getPrice() {
        if (this.mObj == null) {
            return null;
        }
        Long value = (Long)this._getFromCache("price");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getPriceObj(this.mObj);
        this._setToCache("price", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getPublishTimeStr() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("publishTimeStr");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getPublishTimeStrObj(this.mObj);
        this._setToCache("publishTimeStr", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Uses the same caching as getBxVideoLiveHostInfo: the converted BXVideoLiveRoomInfo is kept
     * and returned again until its entry is cleared or replaced.
     */
    public BXVideoLiveRoomInfo getRoomInfo() {
        if (this.mObj == null) {
            return null;
        }
        BXVideoLiveRoomInfo roomInfo = (BXVideoLiveRoomInfo)this._getFromCache("roomInfo");
        if (roomInfo != null) {
            return roomInfo;
        }
        roomInfo = BXVideoLiveCourseInfo.getRoomInfoObj(this.mObj);
        this._setToCache("roomInfo", roomInfo);
        if (roomInfo != null) {
            return roomInfo;
        }
        return null;
    }

    public String getSeriesBgImgUrl() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("seriesBgImgUrl");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getSeriesBgImgUrlObj(this.mObj);
        this._setToCache("seriesBgImgUrl", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Long getStartTime() {
        if (this.mObj == null) {
            return null;
        }
        Long value = (Long)this._getFromCache("startTime");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getStartTimeObj(this.mObj);
        this._setToCache("startTime", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public String getSubHead() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("subHead");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getSubHeadObj(this.mObj);
        this._setToCache("subHead", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Integer getTagType() {
        if (this.mObj == null) {
            return null;
        }
        Integer value = (Integer)this._getFromCache("tagType");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getTagTypeObj(this.mObj);
        this._setToCache("tagType", (Object)value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Integer getType() {
        if (this.mObj == null) {
            return null;
        }
        Integer value = (Integer)this._getFromCache("type");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getTypeObj(this.mObj);
        this._setToCache("type", (Object)value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * videoUrls is registered and read as a single String, not a list.
     */
    public String getVideoUrls() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String)this._getFromCache("videoUrls");
        if (value != null) {
            return value;
        }
        value = BXVideoLiveCourseInfo.getVideoUrlsObj(this.mObj);
        this._setToCache("videoUrls", value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * True after any instance setter, _setField or merge since the last convertFrom call with a
     * non-null source. _setJSONObject does not reset it.
     */
    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Overwrites matching keys and adds new ones in mObj, but never removes keys that object
     * lacks. The whole cache is cleared first so that no stale value survives. Example: merging
     * {"price":5} into {"price":3,"type":1} gives {"price":5,"type":1}.
     */
    public boolean merge(JSONObject object, boolean isConfusion) {
        if (object == null) {
            return false;
        }
        this.mChanged = true;
        try {
            this._clearCache();
            if (isConfusion) {
                object = this.confusionToRawObject(object, false);
            }
            this.checkAndCreate();
            // Values are copied by reference, so nested objects and arrays from object end up
            // shared with mObj.
            for (String key : object.keySet()) {
                this.mObj.put(key, (Object)object.get((Object)key));
            }
            if (this.mObserver != null) {
                // A single onChanged(null) reports the whole merge instead of one call per key.
                this.mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface convertibleModel) {
        if (convertibleModel == null) {
            return false;
        }
        // Merges the other model's _getAsObject(false) result with isConfusion false. A null
        // result makes the merge return false with nothing changed, and a result that is not a
        // JSONObject throws ClassCastException here.
        return this.merge((JSONObject)convertibleModel._getAsObject(false), false);
    }

    /**
     * The steps run in this order: mark changed, ensure mObj exists so the static setter does not
     * skip the write, update the cache, write the JSON, then notify. A null value removes both the
     * cache entry and the key.
     */
    public void setActualCount(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("actualCount", value);
        BXVideoLiveCourseInfo.setActualCount(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("actualCount");
        }
    }

    public void setActualCountStr(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("actualCountStr", value);
        BXVideoLiveCourseInfo.setActualCountStr(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("actualCountStr");
        }
    }

    /**
     * The primitive is autoboxed for both the cache and the JSON, so the key is present after this
     * call even for false.
     */
    public void setBought(boolean value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("bought", value);
        BXVideoLiveCourseInfo.setBought(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("bought");
        }
    }

    /**
     * The cache keeps the caller's object while the JSON receives its _getAsObject(false) result.
     * getBxVideoLiveHostInfo therefore returns this same instance until the cache entry is
     * cleared.
     */
    public void setBxVideoLiveHostInfo(BXVideoLiveHostInfo hostInfo) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("bxVideoLiveHostInfo", hostInfo);
        BXVideoLiveCourseInfo.setBxVideoLiveHostInfo(hostInfo, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("bxVideoLiveHostInfo");
        }
    }

    public void setCourseDesc(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseDesc", value);
        BXVideoLiveCourseInfo.setCourseDesc(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("courseDesc");
        }
    }

    public void setCourseId(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseId", value);
        BXVideoLiveCourseInfo.setCourseId(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("courseId");
        }
    }

    public void setCourseName(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseName", value);
        BXVideoLiveCourseInfo.setCourseName(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("courseName");
        }
    }

    public void setCourseNum(Integer value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseNum", (Object)value);
        BXVideoLiveCourseInfo.setCourseNum(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("courseNum");
        }
    }

    public void setCourseStatus(Integer value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseStatus", (Object)value);
        BXVideoLiveCourseInfo.setCourseStatus(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("courseStatus");
        }
    }

    public void setCourseStatusStr(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseStatusStr", value);
        BXVideoLiveCourseInfo.setCourseStatusStr(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("courseStatusStr");
        }
    }

    /**
     * Example: setCourseTags(tags) followed by tags.add("x") makes getCourseTags() include "x",
     * while toString still shows the array written at the time of the call.
     */
    public void setCourseTags(List<String> list) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseTags", list);
        BXVideoLiveCourseInfo.setCourseTags(list, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("courseTags");
        }
    }

    public void setEndTime(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("endTime", value);
        BXVideoLiveCourseInfo.setEndTime(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("endTime");
        }
    }

    public void setHostNames(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("hostNames", value);
        BXVideoLiveCourseInfo.setHostNames(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("hostNames");
        }
    }

    public void setImgTags(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("imgTags", value);
        BXVideoLiveCourseInfo.setImgTags(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("imgTags");
        }
    }

    public void setImgUrl(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("imgUrl", value);
        BXVideoLiveCourseInfo.setImgUrl(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("imgUrl");
        }
    }

    public void setIsEnd(boolean value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("isEnd", value);
        BXVideoLiveCourseInfo.setIsEnd(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("isEnd");
        }
    }

    public void setIsHot(boolean value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("isHot", value);
        BXVideoLiveCourseInfo.setIsHot(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("isHot");
        }
    }

    public void setIsPerShow(boolean value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("isPerShow", value);
        BXVideoLiveCourseInfo.setIsPerShow(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("isPerShow");
        }
    }

    public void setJumpUrl(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("jumpUrl", value);
        BXVideoLiveCourseInfo.setJumpUrl(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("jumpUrl");
        }
    }

    public void setNeedCount(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("needCount", value);
        BXVideoLiveCourseInfo.setNeedCount(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("needCount");
        }
    }

    public void setNeedPoints(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("needPoints", value);
        BXVideoLiveCourseInfo.setNeedPoints(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("needPoints");
        }
    }

    public void setOrderNum(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("orderNum", value);
        BXVideoLiveCourseInfo.setOrderNum(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("orderNum");
        }
    }

    public void setPageView(Integer value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("pageView", (Object)value);
        BXVideoLiveCourseInfo.setPageView(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("pageView");
        }
    }

    public void setPercent(Float value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("percent", (Object)value);
        BXVideoLiveCourseInfo.setPercent(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("percent");
        }
    }

    public void setPrice(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("price", value);
        BXVideoLiveCourseInfo.setPrice(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("price");
        }
    }

    public void setPublishTimeStr(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("publishTimeStr", value);
        BXVideoLiveCourseInfo.setPublishTimeStr(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("publishTimeStr");
        }
    }

    /**
     * Like setBxVideoLiveHostInfo, this caches the caller's room object and writes its
     * _getAsObject(false) result to the JSON.
     */
    public void setRoomInfo(BXVideoLiveRoomInfo roomInfo) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("roomInfo", roomInfo);
        BXVideoLiveCourseInfo.setRoomInfo(roomInfo, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("roomInfo");
        }
    }

    public void setSeriesBgImgUrl(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("seriesBgImgUrl", value);
        BXVideoLiveCourseInfo.setSeriesBgImgUrl(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("seriesBgImgUrl");
        }
    }

    public void setStartTime(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("startTime", value);
        BXVideoLiveCourseInfo.setStartTime(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("startTime");
        }
    }

    public void setSubHead(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("subHead", value);
        BXVideoLiveCourseInfo.setSubHead(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("subHead");
        }
    }

    public void setTagType(Integer value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("tagType", (Object)value);
        BXVideoLiveCourseInfo.setTagType(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("tagType");
        }
    }

    public void setType(Integer value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("type", (Object)value);
        BXVideoLiveCourseInfo.setType(value, this.mObj);
        if (this.mObserver != null) {
            // Observer names match the JSON keys, so an observer can read the new raw value back
            // with _getField(name).
            this.mObserver.onChanged("type");
        }
    }

    public void setVideoUrls(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("videoUrls", value);
        BXVideoLiveCourseInfo.setVideoUrls(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("videoUrls");
        }
    }

    /**
     * Returns the object itself, or a clone when needClone is true, just as confusionToRawObject
     * does. _getAsObject uses it for the toConfusion path.
     */
    public JSONObject toConfusionObject(JSONObject object, boolean needClone) {
        if (object == null) {
            return object;
        }
        if (!needClone) return object;
        return (JSONObject)object.clone();
    }

    public String toJSONString() {
        // Gives the same text as toString, including "{}" for an instance without JSON.
        return this.toString();
    }

    @Override
    public String toString() {
        // Does not call checkAndCreate, so printing an empty instance leaves mObj null. Otherwise
        // the text comes from fastjson's JSONObject.toString.
        if (this.mObj == null) {
            return "{}";
        }
        return this.mObj.toString();
    }
}
