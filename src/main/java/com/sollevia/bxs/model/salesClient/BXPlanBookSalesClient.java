/*
 * Holds a fastjson JSONObject in the inherited mObj and treats it as a typed record of nineteen
 * keys, baoe through years. Each key has an instance getter and setter, static twins that read or
 * write it on any JSONObject, and a static xxxFrom reader for any RpcConvertInterface. Instances
 * are filled by the constructors, createFrom or convertFrom from a JSONObject, another
 * BaseInterface or a string starting with "{", and merge adds keys later. Instance getters read
 * through an inherited per-field cache. Instance setters write both cache and JSON, set mChanged
 * and notify the observer, and static name and type maps are built once under the class lock.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every key of this class is stored in mObj under its plain field name. Each lookup by name
 * (_getFieldType, _getConfusionName, _getRawName, _getGenricFieldType and _getAllFields) answers
 * from this class's static maps first and falls back to the BXSalesClient version for names it
 * does not hold.
 */
public class BXPlanBookSalesClient extends BXSalesClient implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each FIELD_X constant holds the JSON key used by the getters and setters below, and its
     * FIELD_X_CONFUSION partner holds the identical string. For these keys the raw and confused
     * names are therefore the same, and checkAndInitial builds the name maps as identities to
     * match.
     */
    public static final String FIELD_BAOE = "baoe";
    public static final String FIELD_BAOE_CONFUSION = "baoe";
    public static final String FIELD_BAOFEI = "baofei";
    public static final String FIELD_BAOFEI_CONFUSION = "baofei";
    public static final String FIELD_CLIENTAGE = "clientAge";
    public static final String FIELD_CLIENTAGE_CONFUSION = "clientAge";
    public static final String FIELD_CLIENTID = "clientId";
    public static final String FIELD_CLIENTID_CONFUSION = "clientId";
    public static final String FIELD_CLIENTSEX = "clientSex";
    public static final String FIELD_CLIENTSEX_CONFUSION = "clientSex";
    public static final String FIELD_COMPNAME = "compName";
    public static final String FIELD_COMPNAME_CONFUSION = "compName";
    public static final String FIELD_CREATETIME = "createTime";
    public static final String FIELD_CREATETIME_CONFUSION = "createTime";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_DESCRIPTION_CONFUSION = "description";
    public static final String FIELD_ISHOT = "isHot";
    public static final String FIELD_ISHOT_CONFUSION = "isHot";
    public static final String FIELD_ISNEW = "isNew";
    public static final String FIELD_ISNEW_CONFUSION = "isNew";
    public static final String FIELD_LOGOURL = "logoUrl";
    public static final String FIELD_LOGOURL_CONFUSION = "logoUrl";
    public static final String FIELD_PARAMS = "params";
    public static final String FIELD_PARAMS_CONFUSION = "params";
    public static final String FIELD_PLNAME = "plName";
    public static final String FIELD_PLNAME_CONFUSION = "plName";
    public static final String FIELD_RESULTURL = "resultUrl";
    public static final String FIELD_RESULTURL_CONFUSION = "resultUrl";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_USERTYPE = "userType";
    public static final String FIELD_USERTYPE_CONFUSION = "userType";
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";
    public static final String FIELD_VISITTIME = "visitTime";
    public static final String FIELD_VISITTIME_CONFUSION = "visitTime";
    public static final String FIELD_YEARS = "years";
    public static final String FIELD_YEARS_CONFUSION = "years";

    /**
     * Both maps stay null until checkAndInitial runs, so every reader calls checkAndInitial first.
     * Each holds the nineteen keys mapped to themselves; _getConfusionName reads the first map and
     * _getRawName the second, and a name not found in either is passed on to BXSalesClient.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * mFieldTypeMap doubles as the initialised flag tested inside checkAndInitial, so it must be
     * assigned only within that synchronized block. It maps isHot and isNew to the primitive
     * boolean.class, while the other keys map to boxed types. mGenricFieldTypeMap is created
     * empty, and nothing in this class adds entries to it.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * 是否有字段名混淆
     */
    private static final boolean mHasConfusionField = false;

    /**
     * 返回多层集合中fieldName字段的class
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        // A null name returns at once, before any map is built, so this call never triggers
        // initialisation.
        if (fieldName == null) return null;
        // The static maps are null until this runs, so the get on the next line depends on it.
        checkAndInitial();
        Class<?>[] clasz = mGenricFieldTypeMap.get(fieldName);
        if (clasz != null) return clasz;
        // Because this class's map has no entries, every non-null name reaches the BXSalesClient
        // static lookup, and its answer, including null, is returned unchanged.
        return BXSalesClient._getGenricFieldTypeStatic(fieldName);
    }

    // default constructor
    public BXPlanBookSalesClient() {
    }

    /**
     * convert new model from other model
     *
     * @param other other model
     */
    public BXPlanBookSalesClient(BaseInterface other) {
        // Same as the three-argument form with confusion and copyObject both false, so the new
        // instance adopts the other model's raw JSONObject without copying it.
        this(other, false, false);
    }

    /**
     * convert new model from other model
     *
     * @param other      other model
     * @param confusion  if the other object is a confusion object
     */
    public BXPlanBookSalesClient(BaseInterface other, boolean confusion) {
        // copyObject is false here, so the new instance shares the JSONObject that the other model
        // returns.
        this(other, confusion, false);
    }

    /**
     * convert new model from other model
     *
     * @param other      other model
     * @param confusion  if the other object is a confusion object
     * @param copyObject whether to copy the other model
     */
    public BXPlanBookSalesClient(BaseInterface other, boolean confusion, boolean copyObject) {
        // this() runs first so the empty instance exists before convertFrom assigns mObj.
        this();
        // The boolean result is discarded. A null or unsupported source therefore does not fail
        // the constructor; it leaves mObj null, so the getters return null or false until a setter
        // creates an object.
        convertFrom(other, confusion, copyObject);
    }

    /**
     * create new model from json obj
     *
     * @param jsonObj jsonObj
     */
    public BXPlanBookSalesClient(JSONObject jsonObj, boolean confused) {
        // The JSONObject is adopted without copying, so later edits to jsonObj show through this
        // instance.
        this(jsonObj, confused, false);
    }

    /**
     * create new model from json obj
     *
     * @param jsonObj jsonObj
     */
    public BXPlanBookSalesClient(JSONObject jsonObj, boolean confused, boolean copyJsonObject) {
        this();
        // A null jsonObj makes convertFrom return false, and because that result is discarded,
        // mObj stays null.
        convertFrom(jsonObj, confused, copyJsonObject);
    }

    /**
     * create new model from json obj
     *
     * @param jsonObj jsonObj
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(JSONObject jsonObj, boolean confused) {
        // The cast to Object sends the call to createFrom(Object, boolean, boolean). Without the
        // cast, overload resolution would pick the JSONObject overload again. For example,
        // createFrom(json, true) becomes createFrom(json, true, false), and the JSON is mapped
        // from confused names without copying.
        return createFrom((Object) jsonObj, confused, false);
    }

    /**
     * create new model from json obj
     *
     * @param jsonObj jsonObj
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(JSONObject jsonObj, boolean confused, boolean copyObject) {
        // The cast here keeps this method from selecting itself, because the uncast call would
        // match the JSONObject signature exactly and recurse.
        return createFrom((Object) jsonObj, confused, copyObject);
    }

    /**
     * create new model from other model
     *
     * @param other other model
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(BaseInterface other) {
        // Routes to the Object overload with no confusion and no copy, so the result shares the
        // other model's JSONObject.
        return createFrom((Object) other, false, false);
    }

    /**
     * create new model from other model
     *
     * @param other     other model
     * @param confusion if the other object is a confusion object
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(BaseInterface other, boolean confusion) {
        // A true confusion flag has no effect on a BaseInterface source, because convertFrom's
        // BaseInterface branch always asks for the other model's raw object.
        return createFrom((Object) other, confusion, false);
    }

    /**
     * create new model from other model
     *
     * @param other      other model
     * @param confusion  if the other object is a confusion object
     * @param copyObject whether to copy the other model
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(BaseInterface other, boolean confusion, boolean copyObject) {
        // The cast is needed for the same reason as in the JSONObject overloads: the uncast call
        // would resolve back to this method.
        return createFrom((Object) other, confusion, copyObject);
    }

    /**
     * create new model from a json object, another model or a json string
     *
     * @param obj        source object
     * @param confusion  if the source object is a confusion object
     * @param copyObject whether to copy the source object
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(Object obj, boolean confusion, boolean copyObject) {
        // A fresh instance is used, so a failed conversion leaves no partly built object visible
        // to the caller.
        BXPlanBookSalesClient client = new BXPlanBookSalesClient();
        // convertFrom returns true only for a non-null JSONObject, a BaseInterface, or a String
        // whose first character is "{".
        if (client.convertFrom(obj, confusion, copyObject)) {
            return client;
        }
        // Reached for null, for a string such as " {...}" with leading space or "[1]", and for any
        // other type such as an Integer. A string that starts with "{" but fails to parse throws
        // from JSONObject.parseObject, and nothing here catches it.
        return null;
    }

    /**
     * create new model from json string
     *
     * @param jsonString json string
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(String jsonString) {
        // Parses the string directly with no name mapping, so its keys must already be the raw
        // field names.
        return createFrom((Object) jsonString, false, false);
    }

    /**
     * create new model from json string
     *
     * @param jsonString json string
     * @param confusion  if the json string is a confusion object
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(String jsonString, boolean confusion) {
        // With confusion true, the parsed keys go through confusionToRawObject; for this class's
        // own keys the names are identical either way.
        return createFrom((Object) jsonString, confusion, false);
    }

    /**
     * create new model from json string
     *
     * @param jsonString json string
     * @param confusion  if the json string is a confusion object
     * @param copyObject whether to copy the parsed object
     * @return the new model, or null if the conversion failed
     */
    public static BXPlanBookSalesClient createFrom(String jsonString, boolean confusion, boolean copyObject) {
        // The JSONObject comes freshly parsed from the string. copyObject true therefore clones an
        // object that nothing else holds.
        return createFrom((Object) jsonString, confusion, copyObject);
    }

    /**
     * get baoe
     *
     * @param jsonObj jsonObj
     * @return 获取保额
     */
    public static String getBaoe(JSONObject jsonObj) {
        // The ternary passes the converted value through unchanged, so null from a missing key or
        // a failed conversion reaches the caller as null.
        String baoe = getBaoeObj(jsonObj);
        return baoe != null ? baoe : null;
    }

    /**
     * 获取保额
     */
    public static String getBaoeObj(JSONObject jsonObj) {
        try {
            String baoe = null;
            // A null jsonObj is turned into a null source before the ConvertUtils call, so the
            // conversion sees null instead of the get throwing. The result is cast to String, and
            // a cast failure falls into the catch below.
            baoe = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("baoe"), String.class, null, 0, false);
            return baoe;
        } catch (Exception e) {
            // Any exception, whether from conversion or the cast, is printed and turned into null.
            // Callers cannot tell an absent key from a bad value.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 保费
     *
     * @param jsonObj jsonObj
     * @return 获取保费
     */
    public static String getBaofei(JSONObject jsonObj) {
        // A null from getBaofeiObj, meaning an absent key, a null jsonObj or a failed conversion,
        // passes straight through.
        String baofei = getBaofeiObj(jsonObj);
        return baofei != null ? baofei : null;
    }

    /**
     * 获取保费
     */
    public static String getBaofeiObj(JSONObject jsonObj) {
        try {
            String baofei = null;
            // Reads the raw value under "baofei" and converts it to String through ConvertUtils.
            // The exception path below returns null instead of throwing.
            baofei = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("baofei"), String.class, null, 0, false);
            return baofei;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 客户年纪
     *
     * @param jsonObj jsonObj
     * @return 获取客户年纪
     */
    public static String getClientAge(JSONObject jsonObj) {
        // clientAge is held as a String, not a number, so no numeric range or format is checked
        // here.
        String clientAge = getClientAgeObj(jsonObj);
        return clientAge != null ? clientAge : null;
    }

    /**
     * 获取客户年纪
     */
    public static String getClientAgeObj(JSONObject jsonObj) {
        try {
            String clientAge = null;
            // Conversion targets String.class, so whatever ConvertUtils produces as a String for
            // the stored value is returned as is.
            clientAge = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("clientAge"), String.class, null, 0, false);
            return clientAge;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 客户id
     *
     * @param jsonObj jsonObj
     * @return 获取客户id
     */
    public static String getClientId(JSONObject jsonObj) {
        // Returns the String form of clientId, or null when it is absent or cannot be converted.
        String clientId = getClientIdObj(jsonObj);
        return clientId != null ? clientId : null;
    }

    /**
     * 获取客户id
     */
    public static String getClientIdObj(JSONObject jsonObj) {
        try {
            String clientId = null;
            // The lookup key is the literal "clientId", which matches FIELD_CLIENTID and the cache
            // key used by the instance getter.
            clientId = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("clientId"), String.class, null, 0, false);
            return clientId;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 客户性别
     *
     * @param jsonObj jsonObj
     * @return 获取客户性别
     */
    public static Integer getClientSex(JSONObject jsonObj) {
        // The boxed Integer is returned, so null survives for an absent key; nothing here
        // substitutes zero.
        Integer clientSex = getClientSexObj(jsonObj);
        return clientSex != null ? clientSex : null;
    }

    /**
     * 获取客户性别
     */
    public static Integer getClientSexObj(JSONObject jsonObj) {
        try {
            Integer clientSex = null;
            // ConvertUtils is asked for Integer.class, and the result is cast to Integer. A stored
            // value it cannot turn into an Integer ends in the catch and yields null.
            clientSex = (Integer) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("clientSex"), Integer.class, null, 0, false);
            return clientSex;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 保险公司
     *
     * @param jsonObj jsonObj
     * @return 获取保险公司
     */
    public static String getCompName(JSONObject jsonObj) {
        // Returns the compName String, or null on absence or conversion failure.
        String compName = getCompNameObj(jsonObj);
        return compName != null ? compName : null;
    }

    /**
     * 获取保险公司
     */
    public static String getCompNameObj(JSONObject jsonObj) {
        try {
            String compName = null;
            // Reads "compName" and converts it to String, with a null jsonObj passed to
            // ConvertUtils as a null source.
            compName = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("compName"), String.class, null, 0, false);
            return compName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 创建时间
     *
     * @param jsonObj jsonObj
     * @return 获取创建时间
     */
    public static Long getCreateTime(JSONObject jsonObj) {
        // createTime is a boxed Long, so null means absent or unconvertible, and no default time
        // is filled in.
        Long createTime = getCreateTimeObj(jsonObj);
        return createTime != null ? createTime : null;
    }

    /**
     * 获取创建时间
     */
    public static Long getCreateTimeObj(JSONObject jsonObj) {
        try {
            Long createTime = null;
            // Conversion to Long is done by ConvertUtils. Failures are printed and give null.
            createTime = (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("createTime"), Long.class, null, 0, false);
            return createTime;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 描述
     *
     * @param jsonObj jsonObj
     * @return 获取描述
     */
    public static String getDescription(JSONObject jsonObj) {
        // Returns the description String, or null on absence or conversion failure.
        String description = getDescriptionObj(jsonObj);
        return description != null ? description : null;
    }

    /**
     * 获取描述
     */
    public static String getDescriptionObj(JSONObject jsonObj) {
        try {
            String description = null;
            // The same read-and-convert step as the other String keys, here under "description".
            description = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("description"), String.class, null, 0, false);
            return description;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 是否热销
     *
     * @param jsonObj jsonObj
     * @return 获取是否热销
     */
    public static boolean getIsHot(JSONObject jsonObj) {
        // Unlike the boxed getters, this returns a primitive, so an absent key, a null jsonObj and
        // a failed conversion all read as false.
        Boolean isHot = getIsHotObj(jsonObj);
        return isHot != null ? isHot : false;
    }

    /**
     * 获取是否热销
     */
    public static Boolean getIsHotObj(JSONObject jsonObj) {
        try {
            Boolean isHot = null;
            // Converts to Boolean.class. The Obj form keeps null, letting callers distinguish an
            // absent key from a stored false.
            isHot = (Boolean) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("isHot"), Boolean.class, null, 0, false);
            return isHot;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 是否最新
     *
     * @param jsonObj jsonObj
     * @return 获取是否最新
     */
    public static boolean getIsNew(JSONObject jsonObj) {
        // A null from getIsNewObj collapses to false, so a missing isNew key reads the same as
        // isNew stored as false.
        Boolean isNew = getIsNewObj(jsonObj);
        return isNew != null ? isNew : false;
    }

    /**
     * 获取是否最新
     */
    public static Boolean getIsNewObj(JSONObject jsonObj) {
        try {
            Boolean isNew = null;
            // Reads "isNew" as a Boolean and returns null instead of throwing when conversion
            // fails.
            isNew = (Boolean) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("isNew"), Boolean.class, null, 0, false);
            return isNew;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 公司图标URL
     *
     * @param jsonObj jsonObj
     * @return 获取公司图标URL
     */
    public static String getLogoUrl(JSONObject jsonObj) {
        // Returns the logoUrl String as stored; its content is not checked or parsed here.
        String logoUrl = getLogoUrlObj(jsonObj);
        return logoUrl != null ? logoUrl : null;
    }

    /**
     * 获取公司图标URL
     */
    public static String getLogoUrlObj(JSONObject jsonObj) {
        try {
            String logoUrl = null;
            // Reads "logoUrl" and converts it to String, returning null on any exception.
            logoUrl = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("logoUrl"), String.class, null, 0, false);
            return logoUrl;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 参数
     *
     * @param jsonObj jsonObj
     * @return 获取参数
     */
    public static String getParams(JSONObject jsonObj) {
        // params is read as a single String; any structure inside it is not parsed here.
        String params = getParamsObj(jsonObj);
        return params != null ? params : null;
    }

    /**
     * 获取参数
     */
    public static String getParamsObj(JSONObject jsonObj) {
        try {
            String params = null;
            // Converts the raw "params" value to String. A nested JSON value under this key is
            // handed to ConvertUtils for String conversion, and a failure there yields null.
            params = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("params"), String.class, null, 0, false);
            return params;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 计划名称
     *
     * @param jsonObj jsonObj
     * @return 获取计划名称
     */
    public static String getPlName(JSONObject jsonObj) {
        // Returns the plName String, or null when it is absent or unconvertible.
        String plName = getPlNameObj(jsonObj);
        return plName != null ? plName : null;
    }

    /**
     * 获取计划名称
     */
    public static String getPlNameObj(JSONObject jsonObj) {
        try {
            String plName = null;
            // Reads "plName" with the same String conversion used for the other text keys.
            plName = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("plName"), String.class, null, 0, false);
            return plName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 结果URL
     *
     * @param jsonObj jsonObj
     * @return 获取结果URL
     */
    public static String getResultUrl(JSONObject jsonObj) {
        // Returns the resultUrl String as stored, or null.
        String resultUrl = getResultUrlObj(jsonObj);
        return resultUrl != null ? resultUrl : null;
    }

    /**
     * 获取结果URL
     */
    public static String getResultUrlObj(JSONObject jsonObj) {
        try {
            String resultUrl = null;
            // Reads "resultUrl" and converts it to String, printing and swallowing any failure.
            resultUrl = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("resultUrl"), String.class, null, 0, false);
            return resultUrl;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 用户id
     *
     * @param jsonObj jsonObj
     * @return 获取用户id
     */
    public static Long getUserId(JSONObject jsonObj) {
        // userId is a boxed Long, so null, not zero, marks an absent or unconvertible value.
        Long userId = getUserIdObj(jsonObj);
        return userId != null ? userId : null;
    }

    /**
     * 获取用户id
     */
    public static Long getUserIdObj(JSONObject jsonObj) {
        try {
            Long userId = null;
            // ConvertUtils is asked for Long.class, and the cast to Long fails into the catch if a
            // different type comes back.
            userId = (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("userId"), Long.class, null, 0, false);
            return userId;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 用户类型
     *
     * @param jsonObj jsonObj
     * @return 获取用户类型
     */
    public static Integer getUserType(JSONObject jsonObj) {
        // Returns the boxed Integer userType, or null.
        Integer userType = getUserTypeObj(jsonObj);
        return userType != null ? userType : null;
    }

    /**
     * 获取用户类型
     */
    public static Integer getUserTypeObj(JSONObject jsonObj) {
        try {
            Integer userType = null;
            // Reads "userType" as an Integer. The instance getUserType overrides the superclass
            // getter but stores under this same key.
            userType = (Integer) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("userType"), Integer.class, null, 0, false);
            return userType;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get uuid
     *
     * @param jsonObj jsonObj
     * @return 获取uuid
     */
    public static String getUuid(JSONObject jsonObj) {
        // Returns the uuid String as stored; no format check is made.
        String uuid = getUuidObj(jsonObj);
        return uuid != null ? uuid : null;
    }

    /**
     * 获取uuid
     */
    public static String getUuidObj(JSONObject jsonObj) {
        try {
            String uuid = null;
            // Reads "uuid" and converts it to String, giving null on failure.
            uuid = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("uuid"), String.class, null, 0, false);
            return uuid;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 到访次数
     *
     * @param jsonObj jsonObj
     * @return 获取到访次数
     */
    public static Integer getVisitTime(JSONObject jsonObj) {
        // visitTime is a boxed Integer, so an absent key gives null rather than zero.
        Integer visitTime = getVisitTimeObj(jsonObj);
        return visitTime != null ? visitTime : null;
    }

    /**
     * 获取到访次数
     */
    public static Integer getVisitTimeObj(JSONObject jsonObj) {
        try {
            Integer visitTime = null;
            // Reads "visitTime" and converts it to Integer, with failures printed and returned as
            // null.
            visitTime = (Integer) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("visitTime"), Integer.class, null, 0, false);
            return visitTime;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get 年期数
     *
     * @param jsonObj jsonObj
     * @return 获取年期数
     */
    public static String getYears(JSONObject jsonObj) {
        // years is held as a String, so no numeric parsing is done here.
        String years = getYearsObj(jsonObj);
        return years != null ? years : null;
    }

    /**
     * 获取年期数
     */
    public static String getYearsObj(JSONObject jsonObj) {
        try {
            String years = null;
            // Reads "years" and converts it to String, returning null on any exception.
            years = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("years"), String.class, null, 0, false);
            return years;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * return 保额
     */
    public static String baoeFrom(RpcConvertInterface rpcObject) {
        // A null rpcObject gives null without any call. Otherwise the value is read straight from
        // the object's RPC JSONObject through the static getter, which skips any cache the object
        // keeps, so the result reflects the JSON as it stands.
        String value = rpcObject == null ? null : getBaoeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 保费
     */
    public static String baofeiFrom(RpcConvertInterface rpcObject) {
        // Same pattern as baoeFrom: null for a null rpcObject, otherwise a fresh read of "baofei"
        // from its RPC JSONObject.
        String value = rpcObject == null ? null : getBaofeiObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 客户年纪
     */
    public static String clientAgeFrom(RpcConvertInterface rpcObject) {
        // Returns clientAge from the RPC JSONObject, or null when rpcObject is null or the key is
        // absent.
        String value = rpcObject == null ? null : getClientAgeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 客户id
     */
    public static String clientIdFrom(RpcConvertInterface rpcObject) {
        // Reads clientId from the RPC JSONObject without going through any per-instance cache.
        String value = rpcObject == null ? null : getClientIdObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 客户性别
     */
    public static Integer clientSexFrom(RpcConvertInterface rpcObject) {
        // The boxed Integer result is returned as is, so null stays null.
        Integer value = rpcObject == null ? null : getClientSexObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 保险公司
     */
    public static String compNameFrom(RpcConvertInterface rpcObject) {
        // Reads compName from the RPC JSONObject of rpcObject.
        String value = rpcObject == null ? null : getCompNameObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 创建时间
     */
    public static Long createTimeFrom(RpcConvertInterface rpcObject) {
        // Returns createTime as a boxed Long, or null when it is absent or rpcObject is null.
        Long value = rpcObject == null ? null : getCreateTimeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 描述
     */
    public static String descriptionFrom(RpcConvertInterface rpcObject) {
        // Reads description from the RPC JSONObject.
        String value = rpcObject == null ? null : getDescriptionObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 是否热销
     */
    public static boolean isHotFrom(RpcConvertInterface rpcObject) {
        // A null rpcObject or a missing isHot key both end at the false below, because the return
        // type is primitive.
        Boolean value = rpcObject == null ? null : getIsHotObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return false;
    }

    /**
     * return 是否最新
     */
    public static boolean isNewFrom(RpcConvertInterface rpcObject) {
        // As with isHotFrom, any null along the way becomes false.
        Boolean value = rpcObject == null ? null : getIsNewObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return false;
    }

    /**
     * return 公司图标URL
     */
    public static String logoUrlFrom(RpcConvertInterface rpcObject) {
        // Reads logoUrl from the RPC JSONObject.
        String value = rpcObject == null ? null : getLogoUrlObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 参数
     */
    public static String paramsFrom(RpcConvertInterface rpcObject) {
        // Reads params from the RPC JSONObject as a String.
        String value = rpcObject == null ? null : getParamsObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 计划名称
     */
    public static String plNameFrom(RpcConvertInterface rpcObject) {
        // Reads plName from the RPC JSONObject.
        String value = rpcObject == null ? null : getPlNameObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 结果URL
     */
    public static String resultUrlFrom(RpcConvertInterface rpcObject) {
        // Reads resultUrl from the RPC JSONObject.
        String value = rpcObject == null ? null : getResultUrlObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 用户id
     */
    public static Long userIdFrom(RpcConvertInterface rpcObject) {
        // Returns userId as a boxed Long, null when unavailable.
        Long value = rpcObject == null ? null : getUserIdObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 用户类型
     */
    public static Integer userTypeFrom(RpcConvertInterface rpcObject) {
        // Returns userType as a boxed Integer, null when unavailable.
        Integer value = rpcObject == null ? null : getUserTypeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return uuid
     */
    public static String uuidFrom(RpcConvertInterface rpcObject) {
        // Reads uuid from the RPC JSONObject.
        String value = rpcObject == null ? null : getUuidObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 到访次数
     */
    public static Integer visitTimeFrom(RpcConvertInterface rpcObject) {
        // Returns visitTime as a boxed Integer, null when unavailable.
        Integer value = rpcObject == null ? null : getVisitTimeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * return 年期数
     */
    public static String yearsFrom(RpcConvertInterface rpcObject) {
        // Reads years from the RPC JSONObject.
        String value = rpcObject == null ? null : getYearsObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * set the 保额
     *
     * @param baoe    保额
     * @param jsonObj jsonObj
     */
    public static void setBaoe(String baoe, JSONObject jsonObj) {
        // A null target is a silent no-op, so nothing is written and nothing is reported.
        if (jsonObj == null) return;
        try {
            // A null value removes the key instead of storing a JSON null. The serialized object
            // then lacks "baoe" entirely, and the static getter reads it back as null.
            if (baoe == null) {
                jsonObj.remove("baoe");
                return;
            }
            jsonObj.put("baoe", baoe);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 保费
     *
     * @param baofei  保费
     * @param jsonObj jsonObj
     */
    public static void setBaofei(String baofei, JSONObject jsonObj) {
        // Same contract as setBaoe: a null target does nothing, a null value removes "baofei", and
        // any other value is put as is.
        if (jsonObj == null) return;
        try {
            if (baofei == null) {
                jsonObj.remove("baofei");
                return;
            }
            jsonObj.put("baofei", baofei);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 客户年纪
     *
     * @param clientAge 客户年纪
     * @param jsonObj   jsonObj
     */
    public static void setClientAge(String clientAge, JSONObject jsonObj) {
        // A null value removes "clientAge"; a non-null String is stored unconverted.
        if (jsonObj == null) return;
        try {
            if (clientAge == null) {
                jsonObj.remove("clientAge");
                return;
            }
            jsonObj.put("clientAge", clientAge);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 客户id
     *
     * @param clientId 客户id
     * @param jsonObj  jsonObj
     */
    public static void setClientId(String clientId, JSONObject jsonObj) {
        // A null value removes "clientId"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (clientId == null) {
                jsonObj.remove("clientId");
                return;
            }
            jsonObj.put("clientId", clientId);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 客户性别
     *
     * @param clientSex 客户性别
     * @param jsonObj   jsonObj
     */
    public static void setClientSex(Integer clientSex, JSONObject jsonObj) {
        // The Integer is stored boxed as given, and null removes the key rather than writing zero.
        if (jsonObj == null) return;
        try {
            if (clientSex == null) {
                jsonObj.remove("clientSex");
                return;
            }
            jsonObj.put("clientSex", clientSex);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 保险公司
     *
     * @param compName 保险公司
     * @param jsonObj  jsonObj
     */
    public static void setCompName(String compName, JSONObject jsonObj) {
        // A null value removes "compName"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (compName == null) {
                jsonObj.remove("compName");
                return;
            }
            jsonObj.put("compName", compName);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 创建时间
     *
     * @param createTime 创建时间
     * @param jsonObj    jsonObj
     */
    public static void setCreateTime(Long createTime, JSONObject jsonObj) {
        // The Long is stored as given, and null removes "createTime".
        if (jsonObj == null) return;
        try {
            if (createTime == null) {
                jsonObj.remove("createTime");
                return;
            }
            jsonObj.put("createTime", createTime);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 描述
     *
     * @param description 描述
     * @param jsonObj     jsonObj
     */
    public static void setDescription(String description, JSONObject jsonObj) {
        // A null value removes "description"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (description == null) {
                jsonObj.remove("description");
                return;
            }
            jsonObj.put("description", description);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 是否热销
     *
     * @param isHot   是否热销
     * @param jsonObj jsonObj
     */
    public static void setIsHot(boolean isHot, JSONObject jsonObj) {
        // There is no removal branch, because a primitive boolean cannot be null. Every call with
        // a non-null target writes the key, so false is stored explicitly instead of being left
        // absent.
        if (jsonObj == null) return;
        try {
            jsonObj.put("isHot", isHot);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 是否最新
     *
     * @param isNew   是否最新
     * @param jsonObj jsonObj
     */
    public static void setIsNew(boolean isNew, JSONObject jsonObj) {
        // As with setIsHot, "isNew" is always written, false included.
        if (jsonObj == null) return;
        try {
            jsonObj.put("isNew", isNew);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 公司图标URL
     *
     * @param logoUrl 公司图标URL
     * @param jsonObj jsonObj
     */
    public static void setLogoUrl(String logoUrl, JSONObject jsonObj) {
        // A null value removes "logoUrl"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (logoUrl == null) {
                jsonObj.remove("logoUrl");
                return;
            }
            jsonObj.put("logoUrl", logoUrl);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 参数
     *
     * @param params  参数
     * @param jsonObj jsonObj
     */
    public static void setParams(String params, JSONObject jsonObj) {
        // A null value removes "params"; otherwise the String is stored as text, not parsed into
        // nested JSON.
        if (jsonObj == null) return;
        try {
            if (params == null) {
                jsonObj.remove("params");
                return;
            }
            jsonObj.put("params", params);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 计划名称
     *
     * @param plName  计划名称
     * @param jsonObj jsonObj
     */
    public static void setPlName(String plName, JSONObject jsonObj) {
        // A null value removes "plName"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (plName == null) {
                jsonObj.remove("plName");
                return;
            }
            jsonObj.put("plName", plName);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 结果URL
     *
     * @param resultUrl 结果URL
     * @param jsonObj   jsonObj
     */
    public static void setResultUrl(String resultUrl, JSONObject jsonObj) {
        // A null value removes "resultUrl"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (resultUrl == null) {
                jsonObj.remove("resultUrl");
                return;
            }
            jsonObj.put("resultUrl", resultUrl);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 用户id
     *
     * @param userId  用户id
     * @param jsonObj jsonObj
     */
    public static void setUserId(Long userId, JSONObject jsonObj) {
        // A null Long removes "userId"; otherwise it is stored boxed.
        if (jsonObj == null) return;
        try {
            if (userId == null) {
                jsonObj.remove("userId");
                return;
            }
            jsonObj.put("userId", userId);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 用户类型
     *
     * @param userType 用户类型
     * @param jsonObj  jsonObj
     */
    public static void setUserType(Integer userType, JSONObject jsonObj) {
        // A null Integer removes "userType"; otherwise it is stored boxed.
        if (jsonObj == null) return;
        try {
            if (userType == null) {
                jsonObj.remove("userType");
                return;
            }
            jsonObj.put("userType", userType);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the uuid
     *
     * @param uuid    uuid
     * @param jsonObj jsonObj
     */
    public static void setUuid(String uuid, JSONObject jsonObj) {
        // A null value removes "uuid"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (uuid == null) {
                jsonObj.remove("uuid");
                return;
            }
            jsonObj.put("uuid", uuid);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 到访次数
     *
     * @param visitTime 到访次数
     * @param jsonObj   jsonObj
     */
    public static void setVisitTime(Integer visitTime, JSONObject jsonObj) {
        // A null Integer removes "visitTime"; otherwise it is stored boxed.
        if (jsonObj == null) return;
        try {
            if (visitTime == null) {
                jsonObj.remove("visitTime");
                return;
            }
            jsonObj.put("visitTime", visitTime);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * set the 年期数
     *
     * @param years   年期数
     * @param jsonObj jsonObj
     */
    public static void setYears(String years, JSONObject jsonObj) {
        // A null value removes "years"; otherwise the String is stored.
        if (jsonObj == null) return;
        try {
            if (years == null) {
                jsonObj.remove("years");
                return;
            }
            jsonObj.put("years", years);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * 检查静态map是否初始化了，并初始化
     */
    private static void checkAndInitial() {
        // The null check sits inside the lock. A second thread entering while the maps are being
        // filled waits until the first thread leaves the block, and then sees mFieldTypeMap set
        // and returns with all four maps complete.
        synchronized (BXPlanBookSalesClient.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            // All four maps are created before any entry is written, and mFieldTypeMap, which
            // serves as the flag, is assigned here inside the lock.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Each of the nineteen keys maps to itself, matching the FIELD_X_CONFUSION constants.
            mFieldToConfusionMap.put("baoe", "baoe");
            mFieldToConfusionMap.put("baofei", "baofei");
            mFieldToConfusionMap.put("clientAge", "clientAge");
            mFieldToConfusionMap.put("clientId", "clientId");
            mFieldToConfusionMap.put("clientSex", "clientSex");
            mFieldToConfusionMap.put("compName", "compName");
            mFieldToConfusionMap.put("createTime", "createTime");
            mFieldToConfusionMap.put("description", "description");
            mFieldToConfusionMap.put("isHot", "isHot");
            mFieldToConfusionMap.put("isNew", "isNew");
            mFieldToConfusionMap.put("logoUrl", "logoUrl");
            mFieldToConfusionMap.put("params", "params");
            mFieldToConfusionMap.put("plName", "plName");
            mFieldToConfusionMap.put("resultUrl", "resultUrl");
            mFieldToConfusionMap.put("userId", "userId");
            mFieldToConfusionMap.put("userType", "userType");
            mFieldToConfusionMap.put("uuid", "uuid");
            mFieldToConfusionMap.put("visitTime", "visitTime");
            mFieldToConfusionMap.put("years", "years");
            // The reverse map, also an identity, used by _getRawName.
            mConfusionToFieldMap.put("baoe", "baoe");
            mConfusionToFieldMap.put("baofei", "baofei");
            mConfusionToFieldMap.put("clientAge", "clientAge");
            mConfusionToFieldMap.put("clientId", "clientId");
            mConfusionToFieldMap.put("clientSex", "clientSex");
            mConfusionToFieldMap.put("compName", "compName");
            mConfusionToFieldMap.put("createTime", "createTime");
            mConfusionToFieldMap.put("description", "description");
            mConfusionToFieldMap.put("isHot", "isHot");
            mConfusionToFieldMap.put("isNew", "isNew");
            mConfusionToFieldMap.put("logoUrl", "logoUrl");
            mConfusionToFieldMap.put("params", "params");
            mConfusionToFieldMap.put("plName", "plName");
            mConfusionToFieldMap.put("resultUrl", "resultUrl");
            mConfusionToFieldMap.put("userId", "userId");
            mConfusionToFieldMap.put("userType", "userType");
            mConfusionToFieldMap.put("uuid", "uuid");
            mConfusionToFieldMap.put("visitTime", "visitTime");
            mConfusionToFieldMap.put("years", "years");
            // Declared types per key. These match the static getters' conversion targets, except
            // isHot and isNew, which are listed as primitive boolean while getIsHotObj and
            // getIsNewObj convert to Boolean.
            mFieldTypeMap.put("baoe", String.class);
            mFieldTypeMap.put("baofei", String.class);
            mFieldTypeMap.put("clientAge", String.class);
            mFieldTypeMap.put("clientId", String.class);
            mFieldTypeMap.put("clientSex", Integer.class);
            mFieldTypeMap.put("compName", String.class);
            mFieldTypeMap.put("createTime", Long.class);
            mFieldTypeMap.put("description", String.class);
            mFieldTypeMap.put("isHot", boolean.class);
            mFieldTypeMap.put("isNew", boolean.class);
            mFieldTypeMap.put("logoUrl", String.class);
            mFieldTypeMap.put("params", String.class);
            mFieldTypeMap.put("plName", String.class);
            mFieldTypeMap.put("resultUrl", String.class);
            mFieldTypeMap.put("userId", Long.class);
            mFieldTypeMap.put("userType", Integer.class);
            mFieldTypeMap.put("uuid", String.class);
            mFieldTypeMap.put("visitTime", Integer.class);
            mFieldTypeMap.put("years", String.class);
        }
    }

    /**
     * 检查对象是否已经创建，若没有则创建
     */
    @Override
    protected void checkAndCreate() {
        // Lazily creates an empty JSONObject. Each instance setter, _setField, merge and
        // _getAsObject call this before writing or returning mObj, so those paths never touch a
        // null mObj.
        if (mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Set<String> _getAllFields() {
        // Initialisation must come first, because the key set is read from mFieldToConfusionMap.
        checkAndInitial();
        // A new HashSet is returned each time, so callers may modify it freely. Names present both
        // here and in the superclass appear once, and iteration order is not fixed.
        Set<String> pallFields = new HashSet<String>();
        pallFields.addAll(mFieldToConfusionMap.keySet());
        pallFields.addAll(super._getAllFields());
        return pallFields;
    }

    /**
     * get the object as json object
     *
     * @return the object as json object
     */
    @Override
    public JSONObject _getAsJsonObject() {
        // Returns the unconfused object, which is mObj itself rather than a copy.
        return _getAsJsonObject(false);
    }

    /**
     * get the object as json object
     *
     * @param isConfused is confused
     * @return the object as json object
     */
    @Override
    public JSONObject _getAsJsonObject(boolean isConfused) {
        return (JSONObject) _getAsObject(false, isConfused);
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        // _getDefalutField in this class returns null, so this method returns null here. The
        // conversion below runs only when a subclass names a default field.
        if (field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the object
     */
    @Override
    public Object _getAsObject() {
        // Equivalent to asking for the raw, uncopied mObj.
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfused) {
        // The copy flag is fixed to false, so a raw request returns mObj itself.
        return _getAsObject(isConfused, false);
    }

    @Override
    public Object _getAsObject(boolean isConfused, boolean copyObject) {
        if (mObj == null) {
            // An instance with no object gets an empty one here, so even a read through this
            // method leaves mObj non-null afterwards. The confusion flag is ignored on this path.
            checkAndCreate();
            return copyObject ? mObj.clone() : mObj;
        } else {
            if (!isConfused) {
                // Without copyObject, the caller receives mObj itself, and writes to it bypass
                // mChanged, the observer and the value cache.
                return copyObject ? mObj.clone() : mObj;
            } else {
                // Key mapping is delegated through toConfusionObject, which in this class passes
                // any non-null object to BXSalesClient.
                return toConfusionObject(mObj, copyObject);
            }
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        // The default field is null here, so this returns null; the conversion is reached only
        // when a subclass overrides _getDefalutField.
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getConfusionName(String fieldName) {
        // For example, "clientSex" maps to "clientSex". A name outside the nineteen keys, or null,
        // is not found in the map and goes to BXSalesClient.
        checkAndInitial();
        String confusionFileName = mFieldToConfusionMap.get(fieldName);
        if (confusionFileName != null) return confusionFileName;
        return super._getConfusionName(fieldName);
    }

    /**
     * get the default field name
     *
     * @return the default field name
     */
    @Override
    public String _getDefalutField() {
        // A null default field makes _getAsNumber and _getAsString return null.
        return null;
    }

    /**
     * get field
     *
     * @param fieldName field name
     * @return the field
     */
    @Override
    public Object _getField(String fieldName) {
        // Unlike _getAsObject, this does not create an object, so an empty instance stays empty.
        if (mObj == null) {
            return null;
        }
        // The raw stored value is returned without conversion or caching. A key stored as a string
        // therefore comes back as that string, even when its getter would convert it.
        return mObj.get(fieldName);
    }

    /**
     * get the field type
     *
     * @param fieldName field name
     * @return the field type
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        // A null name returns before initialisation.
        if (fieldName == null) return null;
        checkAndInitial();
        // For example, "createTime" gives Long.class and "isHot" gives boolean.class; an unlisted
        // name falls through to BXSalesClient.
        Class<?> clasz = mFieldTypeMap.get(fieldName);
        if (clasz != null) return clasz;
        return super._getFieldType(fieldName);
    }

    /**
     * 返回多层集合中fieldName字段的class
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        // The instance form adds nothing, because the generic types are held only statically.
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * get the raw json object
     *
     * @return raw json object
     */
    @Override
    public JSONObject _getRawJSONObject() {
        // mObj is returned directly, and may be null. Edits through it skip mChanged and the
        // observer, and a getter may keep returning a value cached before the edit.
        return mObj;
    }

    @Override
    public String _getRawName(String confusionName) {
        // For example, "visitTime" maps back to "visitTime"; unlisted names go to BXSalesClient.
        checkAndInitial();
        String fieldname = mConfusionToFieldMap.get(confusionName);
        if (fieldname != null) return fieldname;
        return super._getRawName(confusionName);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the same mObj as _getRawJSONObject, so the static xxxFrom readers see this
        // instance's live JSON.
        return mObj;
    }

    /**
     * set field
     *
     * @param fieldName field name
     * @param obj       obj
     * @return is success
     */
    @Override
    public boolean _setField(String fieldName, Object obj) {
        // The order matters: mark changed, make sure a JSON object exists, reset the cached entry
        // to null so the next getter re-reads the converted value, then write and notify. A null
        // value clears the field. When conversion throws, false is returned, but mChanged is
        // already true and the cache entry is already reset.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value is converted through ConvertUtils using its runtime class. A null value is
            // put as a JSON null and keeps the key, unlike the typed setters, which remove the key
            // for null.
            mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer receives the field name only after the put succeeds; a conversion failure
        // returns before notifying.
        if (mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
    }

    @Override
    public BXPlanBookSalesClient _setJSONObject(JSONObject jsonObject) {
        // The given object is adopted as is. The value cache is cleared, so the getters read
        // the new object.
        _clearCache();
        // mChanged is left as it was. A null argument makes mObj null, so later getters return
        // null or false until a setter creates a fresh object.
        mObj = jsonObject;
        return this;
    }

    @Override
    public void _setObjectObserver(RpcObjectObserver objectObserver) {
        // Only one observer is held, and each call replaces the previous one. Passing null turns
        // notifications off.
        mObserver = objectObserver;
    }

    @Override
    public Object clone() {
        // Builds the clone through the JSONObject constructor with copyJsonObject true, so the
        // clone gets its own top-level JSONObject. The observer is not carried over, and when mObj
        // is null, convertFrom fails and the clone is left empty.
        return new BXPlanBookSalesClient(mObj, false, true);
    }

    @Override
    public BXPlanBookSalesClient cloneThis() {
        // The cast holds because clone always constructs a BXPlanBookSalesClient.
        return (BXPlanBookSalesClient) clone();
    }

    @Override
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copyObject) {
        // A null object is returned as null without calling the superclass.
        if (jsonObject == null) return jsonObject;
        return super.confusionToRawObject(jsonObject, copyObject);
    }

    @Override
    public boolean convertFrom(Object other) {
        // Treats the source as raw and adopts it without copying.
        return convertFrom(other, false, false);
    }

    @Override
    public boolean convertFrom(Object other, boolean isConfused) {
        // Adopts the source without copying; only name mapping is controlled by isConfused.
        return convertFrom(other, isConfused, false);
    }

    @Override
    public boolean convertFrom(Object other, boolean isConfused, boolean copyObject) {
        // A null source returns false before mChanged or the cache is touched.
        if (other == null) return false;
        // The flag is cleared before the type checks, so any non-null source, even one that is
        // then rejected, resets mChanged to false.
        mChanged = false;
        if (other instanceof JSONObject) {
            // The cache is cleared before mObj is replaced, so no getter can return a value cached
            // from the previous object.
            _clearCache();
            JSONObject jsonObject = (JSONObject) other;
            if (isConfused) {
                // With isConfused true, copyObject is handed to confusionToRawObject, and any
                // copying is left to that method.
                jsonObject = confusionToRawObject(jsonObject, copyObject);
            } else {
                // Without copying, the caller's JSONObject becomes mObj, so later changes on
                // either side are shared.
                jsonObject = copyObject ? (JSONObject) jsonObject.clone() : jsonObject;
            }
            mObj = jsonObject;
            return true;
        } else if (other instanceof BaseInterface) {
            _clearCache();
            // The other model's raw form is taken even if isConfused is true, and copyObject
            // decides whether it is shared. The cast assumes the other model's object is a
            // JSONObject.
            mObj = (JSONObject)((BaseInterface) other)._getAsObject(false, copyObject);
            return true;
        } else if (other instanceof String) {
            String obj = (String) other;
            // Only a string whose first character is "{" is parsed. A leading space or a JSON
            // array returns false below, with mObj and the cache untouched.
            if (obj.startsWith("{")) {
                _clearCache();
                // The object is freshly parsed, so a true copyObject clones an object that no one
                // else holds.
                JSONObject jsonObject = JSONObject.parseObject(obj);
                if (isConfused) {
                    jsonObject = confusionToRawObject(jsonObject, copyObject);
                } else {
                    jsonObject = copyObject ? (JSONObject) jsonObject.clone() : jsonObject;
                }
                mObj = jsonObject;
                return true;
            }
        }

        // Reached for rejected strings and any type other than JSONObject, BaseInterface or
        // String; mObj keeps its previous value.
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface other) {
        // A null argument makes the instance convert from itself.
        other = other == null ? this : other;
        // The other model's confused form is requested and then mapped back with isConfused true,
        // so keys pass through both the source's and this class's name maps. For this class's own
        // keys both maps are identities.
        return convertFrom(other._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface other) {
        // Shares mObj with the target, because no copy is requested.
        return convertTo(other, false);
    }

    @Override
    public boolean convertTo(BaseInterface other, boolean copyObject) {
        if (other == null) return false;
        // The target receives this instance's raw mObj. When copyObject is false, both models then
        // hold the same JSONObject, and a direct write through one target's object shows in the
        // other.
        return other.convertFrom(mObj, false, copyObject);
    }

    @Override
    public boolean hasChanged() {
        // True after any instance setter, _setField or merge call; only convertFrom sets it back
        // to false.
        return mChanged;
    }

    @Override
    public boolean merge(JSONObject obj, boolean isConfused) {
        // A null source returns false without marking a change.
        if (obj == null) return false;
        // The flag is set before the try, so it stays true even when the merge then fails.
        mChanged = true;
        try {
            // All cached values are dropped, because any key may be overwritten below.
            _clearCache();
            if (isConfused) {
                // The confused keys are mapped without a copy flag.
                obj = confusionToRawObject(obj, false);
            }
            // An empty instance gets a new object before the keys are copied in.
            checkAndCreate();
            // Keys present in obj overwrite existing ones, and keys not in obj stay. Values are
            // put as given, with no ConvertUtils step, and a null value is stored rather than
            // removing the key.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            // The observer receives null instead of a field name, because several fields may have
            // changed at once.
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface other) {
        // A null model returns false without marking a change.
        if (other == null) return false;
        // The other model's raw object is merged with isConfused false. Its values are put by
        // reference, with no copy of nested objects made here.
        return merge((JSONObject)other._getAsObject(false), false);
    }

    /**
     * get 保额
     *
     * @return 获取保额
     */
    public String getBaoe() {
        // An instance with no object returns null without creating one or touching the cache.
        if (mObj == null) return null;
        String baoe = (String) _getFromCache("baoe");
        // Only a non-null cached value counts as a hit. A key that is absent from mObj is cached
        // as null and so is re-read from mObj on every call.
        if (baoe != null) return baoe;
        // On a miss, the static getter reads and converts the value from mObj, and the result,
        // null included, is stored back in the cache.
        baoe = getBaoeObj(mObj);
        _setToCache("baoe", baoe);
        return baoe != null ? baoe : null;
    }

    /**
     * get 保费
     *
     * @return 获取保费
     */
    public String getBaofei() {
        // Same cache-then-JSON flow as getBaoe, under the "baofei" key.
        if (mObj == null) return null;
        String baofei = (String) _getFromCache("baofei");
        if (baofei != null) return baofei;
        baofei = getBaofeiObj(mObj);
        _setToCache("baofei", baofei);
        return baofei != null ? baofei : null;
    }

    /**
     * get 客户年纪
     *
     * @return 获取客户年纪
     */
    public String getClientAge() {
        // Reads "clientAge" through the cache, falling back to mObj on a miss or a cached null.
        if (mObj == null) return null;
        String clientAge = (String) _getFromCache("clientAge");
        if (clientAge != null) return clientAge;
        clientAge = getClientAgeObj(mObj);
        _setToCache("clientAge", clientAge);
        return clientAge != null ? clientAge : null;
    }

    /**
     * get 客户id
     *
     * @return 获取客户id
     */
    public String getClientId() {
        // Reads "clientId" through the cache; an absent key is re-read from mObj each call.
        if (mObj == null) return null;
        String clientId = (String) _getFromCache("clientId");
        if (clientId != null) return clientId;
        clientId = getClientIdObj(mObj);
        _setToCache("clientId", clientId);
        return clientId != null ? clientId : null;
    }

    /**
     * get 客户性别
     *
     * @return 获取客户性别
     */
    public Integer getClientSex() {
        // The cached value is cast to Integer, so the cache entry for this key must hold an
        // Integer. setClientSex stores one.
        if (mObj == null) return null;
        Integer clientSex = (Integer) _getFromCache("clientSex");
        if (clientSex != null) return clientSex;
        clientSex = getClientSexObj(mObj);
        _setToCache("clientSex", clientSex);
        return clientSex != null ? clientSex : null;
    }

    /**
     * get 保险公司
     *
     * @return 获取保险公司
     */
    public String getCompName() {
        // Reads "compName" through the cache, with null when mObj is null.
        if (mObj == null) return null;
        String compName = (String) _getFromCache("compName");
        if (compName != null) return compName;
        compName = getCompNameObj(mObj);
        _setToCache("compName", compName);
        return compName != null ? compName : null;
    }

    /**
     * get 创建时间
     *
     * @return 获取创建时间
     */
    public Long getCreateTime() {
        // The cached value is cast to Long, matching what setCreateTime and getCreateTimeObj put
        // into the cache.
        if (mObj == null) return null;
        Long createTime = (Long) _getFromCache("createTime");
        if (createTime != null) return createTime;
        createTime = getCreateTimeObj(mObj);
        _setToCache("createTime", createTime);
        return createTime != null ? createTime : null;
    }

    /**
     * get 描述
     *
     * @return 获取描述
     */
    public String getDescription() {
        // Reads "description" through the cache.
        if (mObj == null) return null;
        String description = (String) _getFromCache("description");
        if (description != null) return description;
        description = getDescriptionObj(mObj);
        _setToCache("description", description);
        return description != null ? description : null;
    }

    /**
     * get 是否热销
     *
     * @return 获取是否热销
     */
    public boolean getIsHot() {
        // With no object, this returns false without creating one. A cached Boolean.FALSE is
        // non-null and counts as a hit, so it is returned without re-reading mObj.
        if (mObj == null) return false;
        Boolean isHot = (Boolean) _getFromCache("isHot");
        if (isHot != null) return isHot;
        // A missing key caches null, not false, so the next call reads mObj again.
        isHot = getIsHotObj(mObj);
        _setToCache("isHot", isHot);
        return isHot != null ? isHot : false;
    }

    /**
     * get 是否最新
     *
     * @return 获取是否最新
     */
    public boolean getIsNew() {
        // Same as getIsHot for "isNew": false when there is no object, a hit on any cached
        // Boolean, and false when the key is missing.
        if (mObj == null) return false;
        Boolean isNew = (Boolean) _getFromCache("isNew");
        if (isNew != null) return isNew;
        isNew = getIsNewObj(mObj);
        _setToCache("isNew", isNew);
        return isNew != null ? isNew : false;
    }

    /**
     * get 公司图标URL
     *
     * @return 获取公司图标URL
     */
    public String getLogoUrl() {
        // Reads "logoUrl" through the cache.
        if (mObj == null) return null;
        String logoUrl = (String) _getFromCache("logoUrl");
        if (logoUrl != null) return logoUrl;
        logoUrl = getLogoUrlObj(mObj);
        _setToCache("logoUrl", logoUrl);
        return logoUrl != null ? logoUrl : null;
    }

    /**
     * get 参数
     *
     * @return 获取参数
     */
    public String getParams() {
        // Reads "params" through the cache.
        if (mObj == null) return null;
        String params = (String) _getFromCache("params");
        if (params != null) return params;
        params = getParamsObj(mObj);
        _setToCache("params", params);
        return params != null ? params : null;
    }

    /**
     * get 计划名称
     *
     * @return 获取计划名称
     */
    public String getPlName() {
        // Reads "plName" through the cache.
        if (mObj == null) return null;
        String plName = (String) _getFromCache("plName");
        if (plName != null) return plName;
        plName = getPlNameObj(mObj);
        _setToCache("plName", plName);
        return plName != null ? plName : null;
    }

    /**
     * get 结果URL
     *
     * @return 获取结果URL
     */
    public String getResultUrl() {
        // Reads "resultUrl" through the cache.
        if (mObj == null) return null;
        String resultUrl = (String) _getFromCache("resultUrl");
        if (resultUrl != null) return resultUrl;
        resultUrl = getResultUrlObj(mObj);
        _setToCache("resultUrl", resultUrl);
        return resultUrl != null ? resultUrl : null;
    }

    /**
     * get 用户id
     *
     * @return 获取用户id
     */
    public Long getUserId() {
        // The cached value is cast to Long, matching setUserId.
        if (mObj == null) return null;
        Long userId = (Long) _getFromCache("userId");
        if (userId != null) return userId;
        userId = getUserIdObj(mObj);
        _setToCache("userId", userId);
        return userId != null ? userId : null;
    }

    /**
     * get 用户类型
     *
     * @return 获取用户类型
     */
    @Override
    public Integer getUserType() {
        // Overrides the superclass getter and reads this class's "userType" key through the same
        // cache.
        if (mObj == null) return null;
        Integer userType = (Integer) _getFromCache("userType");
        if (userType != null) return userType;
        userType = getUserTypeObj(mObj);
        _setToCache("userType", userType);
        return userType != null ? userType : null;
    }

    /**
     * get uuid
     *
     * @return 获取uuid
     */
    public String getUuid() {
        // Reads "uuid" through the cache.
        if (mObj == null) return null;
        String uuid = (String) _getFromCache("uuid");
        if (uuid != null) return uuid;
        uuid = getUuidObj(mObj);
        _setToCache("uuid", uuid);
        return uuid != null ? uuid : null;
    }

    /**
     * get 到访次数
     *
     * @return 获取到访次数
     */
    public Integer getVisitTime() {
        // The cached value is cast to Integer, matching setVisitTime.
        if (mObj == null) return null;
        Integer visitTime = (Integer) _getFromCache("visitTime");
        if (visitTime != null) return visitTime;
        visitTime = getVisitTimeObj(mObj);
        _setToCache("visitTime", visitTime);
        return visitTime != null ? visitTime : null;
    }

    /**
     * get 年期数
     *
     * @return 获取年期数
     */
    public String getYears() {
        // Reads "years" through the cache.
        if (mObj == null) return null;
        String years = (String) _getFromCache("years");
        if (years != null) return years;
        years = getYearsObj(mObj);
        _setToCache("years", years);
        return years != null ? years : null;
    }

    /**
     * set the 保额
     *
     * @param baoe 保额
     */
    public void setBaoe(String baoe) {
        // The flag is set first and stays true even if the write below prints an error.
        mChanged = true;
        // An object is created before the write, because the static setter does nothing when given
        // a null target.
        checkAndCreate();
        // The new value is cached before the JSON write, so the next getBaoe returns it without
        // re-reading. A null value caches null, which makes that next getter read mObj, where the
        // key has been removed.
        _setToCache("baoe", baoe);
        setBaoe(baoe, mObj);
        // The observer runs even if the static setter swallowed an exception, and it receives
        // "baoe".
        if (mObserver != null)
            mObserver.onChanged("baoe");
    }

    /**
     * set the 保费
     *
     * @param baofei 保费
     */
    public void setBaofei(String baofei) {
        // Same order as setBaoe: flag, create, cache, write "baofei", then notify.
        mChanged = true;
        checkAndCreate();
        _setToCache("baofei", baofei);
        setBaofei(baofei, mObj);
        if (mObserver != null)
            mObserver.onChanged("baofei");
    }

    /**
     * set the 客户年纪
     *
     * @param clientAge 客户年纪
     */
    public void setClientAge(String clientAge) {
        // Caches and writes clientAge; null removes the key and caches null.
        mChanged = true;
        checkAndCreate();
        _setToCache("clientAge", clientAge);
        setClientAge(clientAge, mObj);
        if (mObserver != null)
            mObserver.onChanged("clientAge");
    }

    /**
     * set the 客户id
     *
     * @param clientId 客户id
     */
    public void setClientId(String clientId) {
        // Caches and writes clientId, then notifies with "clientId".
        mChanged = true;
        checkAndCreate();
        _setToCache("clientId", clientId);
        setClientId(clientId, mObj);
        if (mObserver != null)
            mObserver.onChanged("clientId");
    }

    /**
     * set the 客户性别
     *
     * @param clientSex 客户性别
     */
    public void setClientSex(Integer clientSex) {
        // The Integer is cached as given, which keeps the cast in getClientSex valid.
        mChanged = true;
        checkAndCreate();
        _setToCache("clientSex", clientSex);
        setClientSex(clientSex, mObj);
        if (mObserver != null)
            mObserver.onChanged("clientSex");
    }

    /**
     * set the 保险公司
     *
     * @param compName 保险公司
     */
    public void setCompName(String compName) {
        // Caches and writes compName, then notifies with "compName".
        mChanged = true;
        checkAndCreate();
        _setToCache("compName", compName);
        setCompName(compName, mObj);
        if (mObserver != null)
            mObserver.onChanged("compName");
    }

    /**
     * set the 创建时间
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(Long createTime) {
        // The Long is cached as given; null removes createTime from mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache("createTime", createTime);
        setCreateTime(createTime, mObj);
        if (mObserver != null)
            mObserver.onChanged("createTime");
    }

    /**
     * set the 描述
     *
     * @param description 描述
     */
    public void setDescription(String description) {
        // Caches and writes description, then notifies with "description".
        mChanged = true;
        checkAndCreate();
        _setToCache("description", description);
        setDescription(description, mObj);
        if (mObserver != null)
            mObserver.onChanged("description");
    }

    /**
     * set the 是否热销
     *
     * @param isHot 是否热销
     */
    public void setIsHot(boolean isHot) {
        mChanged = true;
        checkAndCreate();
        // The primitive is autoboxed into the cache, so a later getIsHot returns it as a hit,
        // false included.
        _setToCache("isHot", isHot);
        setIsHot(isHot, mObj);
        if (mObserver != null)
            mObserver.onChanged("isHot");
    }

    /**
     * set the 是否最新
     *
     * @param isNew 是否最新
     */
    public void setIsNew(boolean isNew) {
        mChanged = true;
        checkAndCreate();
        // Autoboxed like setIsHot, and isNew is always written to mObj.
        _setToCache("isNew", isNew);
        setIsNew(isNew, mObj);
        if (mObserver != null)
            mObserver.onChanged("isNew");
    }

    /**
     * set the 公司图标URL
     *
     * @param logoUrl 公司图标URL
     */
    public void setLogoUrl(String logoUrl) {
        // Caches and writes logoUrl, then notifies with "logoUrl".
        mChanged = true;
        checkAndCreate();
        _setToCache("logoUrl", logoUrl);
        setLogoUrl(logoUrl, mObj);
        if (mObserver != null)
            mObserver.onChanged("logoUrl");
    }

    /**
     * set the 参数
     *
     * @param params 参数
     */
    public void setParams(String params) {
        // Caches and writes params as text, then notifies with "params".
        mChanged = true;
        checkAndCreate();
        _setToCache("params", params);
        setParams(params, mObj);
        if (mObserver != null)
            mObserver.onChanged("params");
    }

    /**
     * set the 计划名称
     *
     * @param plName 计划名称
     */
    public void setPlName(String plName) {
        // Caches and writes plName, then notifies with "plName".
        mChanged = true;
        checkAndCreate();
        _setToCache("plName", plName);
        setPlName(plName, mObj);
        if (mObserver != null)
            mObserver.onChanged("plName");
    }

    /**
     * set the 结果URL
     *
     * @param resultUrl 结果URL
     */
    public void setResultUrl(String resultUrl) {
        // Caches and writes resultUrl, then notifies with "resultUrl".
        mChanged = true;
        checkAndCreate();
        _setToCache("resultUrl", resultUrl);
        setResultUrl(resultUrl, mObj);
        if (mObserver != null)
            mObserver.onChanged("resultUrl");
    }

    /**
     * set the 用户id
     *
     * @param userId 用户id
     */
    public void setUserId(Long userId) {
        // The Long is cached as given, which keeps the cast in getUserId valid.
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", userId);
        setUserId(userId, mObj);
        if (mObserver != null)
            mObserver.onChanged("userId");
    }

    /**
     * set the 用户类型
     *
     * @param userType 用户类型
     */
    @Override
    public void setUserType(Integer userType) {
        // Overrides the superclass setter, writing this class's "userType" key and notifying with
        // that name.
        mChanged = true;
        checkAndCreate();
        _setToCache("userType", userType);
        setUserType(userType, mObj);
        if (mObserver != null)
            mObserver.onChanged("userType");
    }

    /**
     * set the uuid
     *
     * @param uuid uuid
     */
    public void setUuid(String uuid) {
        // Caches and writes uuid, then notifies with "uuid".
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid", uuid);
        setUuid(uuid, mObj);
        if (mObserver != null)
            mObserver.onChanged("uuid");
    }

    /**
     * set the 到访次数
     *
     * @param visitTime 到访次数
     */
    public void setVisitTime(Integer visitTime) {
        // The Integer is cached as given; null removes visitTime.
        mChanged = true;
        checkAndCreate();
        _setToCache("visitTime", visitTime);
        setVisitTime(visitTime, mObj);
        if (mObserver != null)
            mObserver.onChanged("visitTime");
    }

    /**
     * set the 年期数
     *
     * @param years 年期数
     */
    public void setYears(String years) {
        // Caches and writes years, then notifies with "years".
        mChanged = true;
        checkAndCreate();
        _setToCache("years", years);
        setYears(years, mObj);
        if (mObserver != null)
            mObserver.onChanged("years");
    }

    @Override
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean copyObject) {
        // A null object is returned as null; otherwise the superclass maps the names.
        if (jsonObject == null) return jsonObject;
        return super.toConfusionObject(jsonObject, copyObject);
    }

    @Override
    public String toJSONString() {
        // Produces the same text as toString, so an empty instance gives "{}".
        return toString();
    }

    @Override
    public String toString() {
        // An empty instance prints "{}" without creating an object, unlike _getAsObject.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}
