/*
 * Wraps a fastjson JSONObject holding one pay-course exam record and exposes its fifteen keys as
 * typed getters and setters. The static get...Obj methods read one key from any JSONObject and
 * convert it through ConvertUtils. The plain static getters and the ...From helpers delegate to
 * them, and the instance getters put a per-instance value cache in front of the same calls.
 * Instance setters update that cache, write the key into the backing object through the static
 * setters, set the changed flag and notify an optional observer. Static name and type maps are
 * built lazily once under a class lock, and the conversion methods swap, clone, merge or export
 * the backing object.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All instance state lives in mObj, so two instances built from the same JSONObject without clone
 * share it and see each other's writes, while their value caches stay separate.
 */
public class BXPayCourseExamIndex implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Backing object; it stays null after the no-arg constructor or a rejected conversion, and
     * getters then return null or 0. checkAndCreate, _setField, merge, every instance setter and
     * _getAsObject replace a null here with a new empty JSONObject.
     */
    protected JSONObject mObj;

    /**
     * Each FIELD_ constant holds the JSON key for one field, and its _CONFUSION twin holds the
     * same text. The instance getters and setters use the plain constants both as value-cache keys
     * and as the names passed to the observer.
     */
    public static final String FIELD_CERTIFICATEID = "certificateId";
    public static final String FIELD_CERTIFICATEID_CONFUSION = "certificateId";
    public static final String FIELD_CERTIFICATEINFO = "certificateInfo";
    public static final String FIELD_CERTIFICATEINFO_CONFUSION = "certificateInfo";
    public static final String FIELD_EXAMBEGININFO = "examBeginInfo";
    public static final String FIELD_EXAMBEGININFO_CONFUSION = "examBeginInfo";
    public static final String FIELD_EXAMNAME = "examName";
    public static final String FIELD_EXAMNAME_CONFUSION = "examName";
    public static final String FIELD_EXAMRULE = "examRule";
    public static final String FIELD_EXAMRULE_CONFUSION = "examRule";
    public static final String FIELD_EXAMTIME = "examTime";
    public static final String FIELD_EXAMTIME_CONFUSION = "examTime";
    public static final String FIELD_EXAMUSERID = "examUserId";
    public static final String FIELD_EXAMUSERID_CONFUSION = "examUserId";
    public static final String FIELD_MAILNUMBER = "mailNumber";
    public static final String FIELD_MAILNUMBER_CONFUSION = "mailNumber";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_NEXTEXAMTIME = "nextExamTime";
    public static final String FIELD_NEXTEXAMTIME_CONFUSION = "nextExamTime";
    public static final String FIELD_PAYCOURSELIST = "payCourseList";
    public static final String FIELD_PAYCOURSELIST_CONFUSION = "payCourseList";
    public static final String FIELD_SCORE = "score";
    public static final String FIELD_SCORE_CONFUSION = "score";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_STATUS_CONFUSION = "status";
    public static final String FIELD_STATUSINFO = "statusInfo";
    public static final String FIELD_STATUSINFO_CONFUSION = "statusInfo";
    public static final String FIELD_USEDADDRESS = "usedAddress";
    public static final String FIELD_USEDADDRESS_CONFUSION = "usedAddress";

    /**
     * Stays false. Both name maps pair each key with itself, so mapToFields renames no key
     * anywhere in this class.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Status codes 0 through 5. getStatus and statusFrom also return 0, the value of UN_BUY, when
     * the key is missing or unreadable, so the code and an absent value look the same;
     * getStatusObj is the way to tell them apart.
     */
    public static final Integer UN_BUY = 0;
    public static final Integer BUY_NOT_EXAM = 1;
    public static final Integer BUY_EXAM_NOT_PASS_NOT_REMAINDER = 2;
    public static final Integer BUY_EXAM_NOT_PASS_REMAINDER = 3;
    public static final Integer BUY_EXAM_PASS_NOT_MAIL = 4;
    public static final Integer BUY_EXAM_PASS_MAIL = 5;
    /**
     * NOT_MAIL and MAIL share the values 0 and 1 with UN_BUY and BUY_NOT_EXAM, so a bare number
     * alone does not show which of the two sets it came from.
     */
    public static final Integer NOT_MAIL = UN_BUY;
    public static final Integer MAIL = BUY_NOT_EXAM;
    /**
     * All four maps are built by checkAndInitial. mGenricFieldTypeMap is created there but never
     * filled, so generic type lookups return null for every field; the other three key on the
     * fifteen JSON keys.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Set by every instance setter, _setField and merge. convertFrom resets it to false for any
     * non-null input, even one it then rejects, while _setJSONObject leaves it as it is.
     */
    protected boolean mChanged = false;

    /**
     * Optional listener. Instance setters and _setField pass the field name; merge passes null
     * instead of a name.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj null; the first write or _getAsObject call creates the empty backing object.
     */
    public BXPayCourseExamIndex() {
    }

    public BXPayCourseExamIndex(JSONObject obj, boolean mapToFields) {
        this(obj, mapToFields, false);
    }

    public BXPayCourseExamIndex(JSONObject obj, boolean mapToFields, boolean clone) {
        this();
        // Unlike createFrom, the constructors ignore convertFrom's result, so a null or
        // unsupported input gives an instance with a null mObj instead of failing.
        convertFrom(obj, mapToFields, clone);
    }

    public BXPayCourseExamIndex(BaseInterface model) {
        this(model, false, false);
    }

    public BXPayCourseExamIndex(BaseInterface model, boolean mapToFields) {
        this(model, mapToFields, false);
    }

    public BXPayCourseExamIndex(BaseInterface model, boolean mapToFields, boolean clone) {
        this();
        // With clone false the instance keeps whatever object the model's _getAsObject returns
        // rather than asking the model for a clone.
        convertFrom(model, mapToFields, clone);
    }

    /**
     * Builds the four static maps once. mFieldTypeMap doubles as the done marker, and because the
     * check sits inside the class lock, a second caller waits until the first has filled every map
     * and then returns at once.
     */
    private static void checkAndInitial() {
        synchronized (BXPayCourseExamIndex.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Identity pairs: each key maps to itself in both directions, so _getConfusionName and
            // _getRawName return their input for these fifteen keys and null for any other name.
            mFieldToConfusionMap.put("certificateId", "certificateId");
            mFieldToConfusionMap.put("certificateInfo", "certificateInfo");
            mFieldToConfusionMap.put("examBeginInfo", "examBeginInfo");
            mFieldToConfusionMap.put("examName", "examName");
            mFieldToConfusionMap.put("examRule", "examRule");
            mFieldToConfusionMap.put("examTime", "examTime");
            mFieldToConfusionMap.put("examUserId", "examUserId");
            mFieldToConfusionMap.put("mailNumber", "mailNumber");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("nextExamTime", "nextExamTime");
            mFieldToConfusionMap.put("payCourseList", "payCourseList");
            mFieldToConfusionMap.put("score", "score");
            mFieldToConfusionMap.put("status", "status");
            mFieldToConfusionMap.put("statusInfo", "statusInfo");
            mFieldToConfusionMap.put("usedAddress", "usedAddress");
            mConfusionToFieldMap.put("certificateId", "certificateId");
            mConfusionToFieldMap.put("certificateInfo", "certificateInfo");
            mConfusionToFieldMap.put("examBeginInfo", "examBeginInfo");
            mConfusionToFieldMap.put("examName", "examName");
            mConfusionToFieldMap.put("examRule", "examRule");
            mConfusionToFieldMap.put("examTime", "examTime");
            mConfusionToFieldMap.put("examUserId", "examUserId");
            mConfusionToFieldMap.put("mailNumber", "mailNumber");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("nextExamTime", "nextExamTime");
            mConfusionToFieldMap.put("payCourseList", "payCourseList");
            mConfusionToFieldMap.put("score", "score");
            mConfusionToFieldMap.put("status", "status");
            mConfusionToFieldMap.put("statusInfo", "statusInfo");
            mConfusionToFieldMap.put("usedAddress", "usedAddress");
            // _getFieldType returns these classes. status is registered as primitive int even
            // though getStatusObj converts to Integer, and the two nested fields are registered by
            // their model class.
            mFieldTypeMap.put("certificateId", String.class);
            mFieldTypeMap.put("certificateInfo", String.class);
            mFieldTypeMap.put("examBeginInfo", String.class);
            mFieldTypeMap.put("examName", String.class);
            mFieldTypeMap.put("examRule", String.class);
            mFieldTypeMap.put("examTime", String.class);
            mFieldTypeMap.put("examUserId", Long.class);
            mFieldTypeMap.put("mailNumber", String.class);
            mFieldTypeMap.put("name", String.class);
            mFieldTypeMap.put("nextExamTime", String.class);
            mFieldTypeMap.put("payCourseList", BXExcellentCoursePayCourseList.class);
            mFieldTypeMap.put("score", String.class);
            mFieldTypeMap.put("status", int.class);
            mFieldTypeMap.put("statusInfo", String.class);
            mFieldTypeMap.put("usedAddress", BXSalesUserCommonlyUsedAddress.class);
        }
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        // A null field returns null before the maps are touched; any other name also gets null,
        // because the generic map is left empty.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    public static BXPayCourseExamIndex createFrom(JSONObject obj, boolean mapToFields) {
        // The cast to Object routes every createFrom overload to the one dispatcher below, which
        // picks its branch by the runtime type of the argument.
        return createFrom((Object) obj, mapToFields, false);
    }

    public static BXPayCourseExamIndex createFrom(JSONObject obj, boolean mapToFields, boolean clone) {
        return createFrom((Object) obj, mapToFields, clone);
    }

    public static BXPayCourseExamIndex createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXPayCourseExamIndex createFrom(BaseInterface obj, boolean mapToFields) {
        return createFrom((Object) obj, mapToFields, false);
    }

    public static BXPayCourseExamIndex createFrom(BaseInterface obj, boolean mapToFields, boolean clone) {
        return createFrom((Object) obj, mapToFields, clone);
    }

    public static BXPayCourseExamIndex createFrom(Object obj, boolean mapToFields, boolean clone) {
        // null comes back when obj is null or is not a JSONObject, a BaseInterface, or a string
        // starting with "{".
        BXPayCourseExamIndex o = new BXPayCourseExamIndex();
        // The boolean from convertFrom decides the result. Example: the string " {}" with a
        // leading space fails the startsWith check, convertFrom returns false, and createFrom
        // returns null.
        if (o.convertFrom(obj, mapToFields, clone)) {
            return o;
        }
        return null;
    }

    public static BXPayCourseExamIndex createFrom(String jsonStr) {
        // The string overloads default mapToFields and clone to false. Parse errors from a
        // malformed string that does start with "{" are not caught on this path and reach the
        // caller.
        return createFrom((Object) jsonStr, false, false);
    }

    public static BXPayCourseExamIndex createFrom(String jsonStr, boolean mapToFields) {
        return createFrom((Object) jsonStr, mapToFields, false);
    }

    public static BXPayCourseExamIndex createFrom(String jsonStr, boolean mapToFields, boolean clone) {
        return createFrom((Object) jsonStr, mapToFields, clone);
    }

    public static String getCertificateId(JSONObject obj) {
        // For object types the plain static getters return exactly what their ...Obj counterparts
        // return; only getStatus adds a fallback value.
        String __certificateId = getCertificateIdObj(obj);
        if (__certificateId != null) {
            return __certificateId;
        }
        return null;
    }

    public static String getCertificateIdObj(JSONObject obj) {
        String ret = null;
        try {
            // Reads the key with JSONObject.get and lets ConvertUtils turn the raw value into a
            // String. A null obj passes null on to the converter, and any exception is printed and
            // becomes a null result, so callers never see a conversion error.
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("certificateId"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getCertificateInfo(JSONObject obj) {
        String __certificateInfo = getCertificateInfoObj(obj);
        if (__certificateInfo != null) {
            return __certificateInfo;
        }
        return null;
    }

    public static String getCertificateInfoObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("certificateInfo"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getExamBeginInfo(JSONObject obj) {
        String __examBeginInfo = getExamBeginInfoObj(obj);
        if (__examBeginInfo != null) {
            return __examBeginInfo;
        }
        return null;
    }

    public static String getExamBeginInfoObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("examBeginInfo"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getExamName(JSONObject obj) {
        String __examName = getExamNameObj(obj);
        if (__examName != null) {
            return __examName;
        }
        return null;
    }

    public static String getExamNameObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("examName"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getExamRule(JSONObject obj) {
        String __examRule = getExamRuleObj(obj);
        if (__examRule != null) {
            return __examRule;
        }
        return null;
    }

    public static String getExamRuleObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("examRule"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getExamTime(JSONObject obj) {
        String __examTime = getExamTimeObj(obj);
        if (__examTime != null) {
            return __examTime;
        }
        return null;
    }

    public static String getExamTimeObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("examTime"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static Long getExamUserId(JSONObject obj) {
        Long __examUserId = getExamUserIdObj(obj);
        if (__examUserId != null) {
            return __examUserId;
        }
        return null;
    }

    public static Long getExamUserIdObj(JSONObject obj) {
        Long ret = null;
        try {
            // Same read-and-convert pattern with Long.class as the target; when conversion fails
            // the result is null, never 0.
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("examUserId"),
                    Long.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getMailNumber(JSONObject obj) {
        String __mailNumber = getMailNumberObj(obj);
        if (__mailNumber != null) {
            return __mailNumber;
        }
        return null;
    }

    public static String getMailNumberObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("mailNumber"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getName(JSONObject obj) {
        String __name = getNameObj(obj);
        if (__name != null) {
            return __name;
        }
        return null;
    }

    public static String getNameObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("name"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getNextExamTime(JSONObject obj) {
        String __nextExamTime = getNextExamTimeObj(obj);
        if (__nextExamTime != null) {
            return __nextExamTime;
        }
        return null;
    }

    public static String getNextExamTimeObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("nextExamTime"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static BXExcellentCoursePayCourseList getPayCourseList(JSONObject obj) {
        BXExcellentCoursePayCourseList __payCourseList = getPayCourseListObj(obj);
        if (__payCourseList != null) {
            return __payCourseList;
        }
        return null;
    }

    public static BXExcellentCoursePayCourseList getPayCourseListObj(JSONObject obj) {
        BXExcellentCoursePayCourseList ret = null;
        try {
            // Turns the nested JSON value into a BXExcellentCoursePayCourseList through
            // ConvertUtils. This static form keeps nothing between calls; only the instance getter
            // caches its result.
            ret = (BXExcellentCoursePayCourseList) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("payCourseList"),
                    BXExcellentCoursePayCourseList.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static String getScore(JSONObject obj) {
        String __score = getScoreObj(obj);
        if (__score != null) {
            return __score;
        }
        return null;
    }

    public static String getScoreObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("score"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static int getStatus(JSONObject obj) {
        Integer __status = getStatusObj(obj);
        if (__status != null) {
            // Unboxes getStatusObj and falls back to 0 for a null result. Example: for a
            // JSONObject with no status key, if the converter yields null, this returns 0, the
            // same as an explicit status of 0.
            return __status;
        }
        return 0;
    }

    public static String getStatusInfo(JSONObject obj) {
        String __statusInfo = getStatusInfoObj(obj);
        if (__statusInfo != null) {
            return __statusInfo;
        }
        return null;
    }

    public static String getStatusInfoObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("statusInfo"),
                    String.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static Integer getStatusObj(JSONObject obj) {
        Integer ret = null;
        try {
            // Converts to the boxed Integer rather than int, so a missing or unconvertible value
            // can come back as null for getStatus and statusFrom to replace.
            ret = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("status"),
                    Integer.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static BXSalesUserCommonlyUsedAddress getUsedAddress(JSONObject obj) {
        BXSalesUserCommonlyUsedAddress __usedAddress = getUsedAddressObj(obj);
        if (__usedAddress != null) {
            return __usedAddress;
        }
        return null;
    }

    public static BXSalesUserCommonlyUsedAddress getUsedAddressObj(JSONObject obj) {
        BXSalesUserCommonlyUsedAddress ret = null;
        try {
            // Same nested-model conversion as payCourseList, with BXSalesUserCommonlyUsedAddress
            // as the target class.
            ret = (BXSalesUserCommonlyUsedAddress) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("usedAddress"),
                    BXSalesUserCommonlyUsedAddress.class, null, 0, false);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
        return ret;
    }

    public static void setCertificateId(String certificateId, JSONObject obj) {
        // A null obj makes the call do nothing. A null value removes the key instead of storing a
        // JSON null, so later reads treat the field as absent.
        if (obj == null)
            return;
        try {
            if (certificateId == null) {
                obj.remove("certificateId");
            } else {
                obj.put("certificateId", certificateId);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setCertificateInfo(String certificateInfo, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (certificateInfo == null) {
                obj.remove("certificateInfo");
            } else {
                obj.put("certificateInfo", certificateInfo);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setExamBeginInfo(String examBeginInfo, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (examBeginInfo == null) {
                obj.remove("examBeginInfo");
            } else {
                obj.put("examBeginInfo", examBeginInfo);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setExamName(String examName, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (examName == null) {
                obj.remove("examName");
            } else {
                obj.put("examName", examName);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setExamRule(String examRule, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (examRule == null) {
                obj.remove("examRule");
            } else {
                obj.put("examRule", examRule);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setExamTime(String examTime, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (examTime == null) {
                obj.remove("examTime");
            } else {
                obj.put("examTime", examTime);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setExamUserId(Long examUserId, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (examUserId == null) {
                obj.remove("examUserId");
            } else {
                // Stores the boxed Long as it is; a null value removes the key, as with the string
                // setters.
                obj.put("examUserId", examUserId == null ? null : examUserId);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setMailNumber(String mailNumber, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (mailNumber == null) {
                obj.remove("mailNumber");
            } else {
                obj.put("mailNumber", mailNumber);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setName(String name, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (name == null) {
                obj.remove("name");
            } else {
                obj.put("name", name);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setNextExamTime(String nextExamTime, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (nextExamTime == null) {
                obj.remove("nextExamTime");
            } else {
                obj.put("nextExamTime", nextExamTime);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setPayCourseList(BXExcellentCoursePayCourseList payCourseList, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (payCourseList == null) {
                obj.remove("payCourseList");
            } else {
                // Stores the nested model's object form from _getAsObject(false), not the model
                // instance itself; a null model removes the key.
                obj.put("payCourseList", payCourseList == null ? null : payCourseList._getAsObject(false));
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setScore(String score, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (score == null) {
                obj.remove("score");
            } else {
                obj.put("score", score);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setStatus(int status, JSONObject obj) {
        if (obj == null)
            return;
        try {
            // With a primitive there is no null case, so the key is always written; this setter
            // cannot remove status.
            obj.put("status", status);
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setStatusInfo(String statusInfo, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (statusInfo == null) {
                obj.remove("statusInfo");
            } else {
                obj.put("statusInfo", statusInfo);
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static void setUsedAddress(BXSalesUserCommonlyUsedAddress usedAddress, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (usedAddress == null) {
                obj.remove("usedAddress");
            } else {
                // Stores the address model's object form from _getAsObject(false); a null value
                // removes the key.
                obj.put("usedAddress", usedAddress == null ? null : usedAddress._getAsObject(false));
            }
        } catch (Exception __e) {
            __e.printStackTrace();
        }
    }

    public static String certificateIdFrom(RpcConvertInterface model) {
        // The ...From helpers read through the model's RPC JSON object, so they work on any
        // RpcConvertInterface that uses the same keys. A null model gives null, and a model with a
        // null object passes null on to the converter.
        return model == null ? null : getCertificateIdObj(model._getRpcJSONObject());
    }

    public static String certificateInfoFrom(RpcConvertInterface model) {
        return model == null ? null : getCertificateInfoObj(model._getRpcJSONObject());
    }

    public static String examBeginInfoFrom(RpcConvertInterface model) {
        return model == null ? null : getExamBeginInfoObj(model._getRpcJSONObject());
    }

    public static String examNameFrom(RpcConvertInterface model) {
        return model == null ? null : getExamNameObj(model._getRpcJSONObject());
    }

    public static String examRuleFrom(RpcConvertInterface model) {
        return model == null ? null : getExamRuleObj(model._getRpcJSONObject());
    }

    public static String examTimeFrom(RpcConvertInterface model) {
        return model == null ? null : getExamTimeObj(model._getRpcJSONObject());
    }

    public static Long examUserIdFrom(RpcConvertInterface model) {
        return model == null ? null : getExamUserIdObj(model._getRpcJSONObject());
    }

    public static String mailNumberFrom(RpcConvertInterface model) {
        return model == null ? null : getMailNumberObj(model._getRpcJSONObject());
    }

    public static String nameFrom(RpcConvertInterface model) {
        return model == null ? null : getNameObj(model._getRpcJSONObject());
    }

    public static String nextExamTimeFrom(RpcConvertInterface model) {
        return model == null ? null : getNextExamTimeObj(model._getRpcJSONObject());
    }

    public static BXExcellentCoursePayCourseList payCourseListFrom(RpcConvertInterface model) {
        return model == null ? null : getPayCourseListObj(model._getRpcJSONObject());
    }

    public static String scoreFrom(RpcConvertInterface model) {
        return model == null ? null : getScoreObj(model._getRpcJSONObject());
    }

    public static int statusFrom(RpcConvertInterface model) {
        Integer __status = model == null ? null : getStatusObj(model._getRpcJSONObject());
        // Both a null model and a status that converts to null give 0.
        return __status != null ? __status : 0;
    }

    public static String statusInfoFrom(RpcConvertInterface model) {
        return model == null ? null : getStatusInfoObj(model._getRpcJSONObject());
    }

    public static BXSalesUserCommonlyUsedAddress usedAddressFrom(RpcConvertInterface model) {
        return model == null ? null : getUsedAddressObj(model._getRpcJSONObject());
    }

    protected void _clearCache() {
        // Only empties the map; once created, the map object itself is kept for reuse.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the static map's live key view, which every instance shares; removing a name
        // from it would drop that key from the name map for the whole class.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        // mapToFields is fixed to false. With clone true the caller gets a JSONObject.clone of the
        // backing object instead of the object itself.
        return (JSONObject) _getAsObject(false, clone);
    }

    @Override
    public Number _getAsNumber() {
        String f = _getDefalutField();
        // _getDefalutField in this class returns null, so this returns null before any field is
        // read; _getAsString below behaves the same way.
        if (f == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean mapToFields) {
        return _getAsObject(mapToFields, false);
    }

    @Override
    public Object _getAsObject(boolean mapToFields, boolean clone) {
        if (mObj == null) {
            // Reading the object form of an empty instance has a side effect: mObj becomes a new
            // empty JSONObject, so later getters see an object instead of null.
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        // With mapToFields, toConfusionObject returns the same content, either the backing object
        // itself or its clone, because no key is renamed.
        return mapToFields ? toConfusionObject(mObj, clone) : (clone ? mObj.clone() : mObj);
    }

    @Override
    public String _getAsString() {
        String f = _getDefalutField();
        if (f == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        // Example: "score" comes back as "score", and a name outside the fifteen keys, such as
        // "total", gives null.
        String ret = mFieldToConfusionMap.get(name);
        return ret == null ? null : ret;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the raw stored value with no conversion and no cache, so its type can differ
        // from the typed getter's result; it does see direct edits to mObj.
        return mObj == null ? null : mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        // Example: "examUserId" gives Long.class, "status" gives int.class, and an unknown key
        // gives null.
        return mFieldTypeMap.get(field);
    }

    /**
     * Per-instance cache of converted getter results, created on the first non-null store. Null
     * results are never kept, so a missing key is read and converted again on every getter call.
     * Direct edits to the object from _getRawJSONObject, _getRpcJSONObject or the static setters
     * bypass it; _setJSONObject, convertFrom, merge or the matching setter brings the getters back
     * in line.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        // A miss and an absent entry look the same here, which is why each getter treats a null
        // from the cache as not cached and reads the JSON.
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        // Hands out the backing object itself. Edits made through it reach the JSON but not values
        // already cached, and they neither set mChanged nor notify the observer.
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(name);
        return ret == null ? null : ret;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Same object as _getRawJSONObject; the static ...From helpers read models through this
        // method.
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object obj) {
        // mChanged is set and an empty object is created before conversion, so both stay in place
        // even when conversion fails and false is returned. A null value clears the field.
        mChanged = true;
        checkAndCreate();
        // Drops the cached value before writing, so the typed getter converts again from the new
        // JSON instead of returning the old cached value.
        _setToCache(name, null);
        try {
            // Stores the converter's JSON form of obj, chosen by its runtime class. Only
            // JSONException is caught; any other exception from the converter reaches the caller
            // with mChanged already true.
            mObj.put(name, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer hears only about writes that succeeded.
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * This replaces the backing object without touching mChanged. The value cache is cleared, so
     * the getters read the new object.
     */
    public BXPayCourseExamIndex _setJSONObject(JSONObject obj) {
        _clearCache();
        // Null is accepted: getters then return null or 0 until a setter or _getAsObject creates a
        // new empty object. The observer is not told about the swap.
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any previous observer; passing null stops notifications.
        mObserver = observer;
    }

    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            // Storing null removes the key instead of putting it, because ConcurrentHashMap
            // rejects null values; the map is created only when there is a non-null value to keep.
            if (value == null) {
                return;
            } else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        // Keeps an existing object, so data written earlier survives; only a null is replaced.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds a new instance over a JSONObject.clone of mObj, with an empty cache and no
        // observer. When mObj is null, convertFrom rejects the null and the clone also has a null
        // object.
        return new BXPayCourseExamIndex(mObj, false, true);
    }

    public BXPayCourseExamIndex cloneThis() {
        return (BXPayCourseExamIndex) clone();
    }

    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
        // No key is renamed, since every key maps to itself; the result is the input or, with
        // clone, its JSONObject.clone, and null passes straight through.
        if (confusionObj == null) {
            return confusionObj;
        }
        return clone ? (JSONObject) confusionObj.clone() : confusionObj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean mapToFields) {
        return convertFrom(obj, mapToFields, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean mapToFields, boolean clone) {
        // A null input returns false and leaves both mChanged and mObj as they were.
        if (obj == null) {
            return false;
        }
        // Any non-null input resets the flag here, before its type is checked, so an Integer or a
        // non-JSON string still clears mChanged while returning false.
        mChanged = false;
        if ((obj instanceof JSONObject)) {
            _clearCache();
            JSONObject o = (JSONObject) obj;
            // Both the mapToFields path and the plain path give the same content; clone decides
            // whether mObj is the caller's object or a copy. Without clone, later writes through
            // this instance change the caller's JSONObject.
            mObj = (mapToFields ? confusionToRawObject(o, clone) : (clone ? (JSONObject) o.clone() : o));
            return true;
        }
        if ((obj instanceof BaseInterface)) {
            _clearCache();
            // Expects the model's object form to be a JSONObject; any other type fails this cast.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        }
        if ((obj instanceof String)) {
            String str = (String) obj;
            // Only text starting exactly with "{" is parsed; leading whitespace or a JSON array
            // returns false and keeps the previous mObj.
            if (str.startsWith("{")) {
                _clearCache();
                // Parse errors are not caught, so a malformed string after "{" throws out of
                // convertFrom after mChanged was reset and the cache cleared.
                JSONObject o = JSONObject.parseObject(str);
                mObj = (mapToFields ? confusionToRawObject(o, clone) : (clone ? (JSONObject) o.clone() : o));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        if (convertibleModel == null) {
            // With a null argument the instance reloads from itself: _getAsObject(true) returns
            // mObj, creating an empty one if it was null, so the net effect is a cleared cache and
            // mChanged back to false.
            convertibleModel = this;
        }
        return convertFrom(convertibleModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean clone) {
        if (convertibleModel == null) {
            return false;
        }
        // Passes the backing object to the target without cloning unless asked, so both models
        // then share one JSONObject; a null mObj makes the target's convertFrom return false.
        return convertibleModel.convertFrom(mObj, false, clone);
    }

    public String getCertificateId() {
        if (mObj == null)
            return null;
        // Cache first, then the static reader on mObj. A non-null result is cached for later
        // calls; a null one is not, so an absent key is read again each time.
        String ret = (String) _getFromCache(FIELD_CERTIFICATEID);
        if (ret != null)
            return ret;
        String __certificateId = getCertificateIdObj(mObj);
        _setToCache(FIELD_CERTIFICATEID, __certificateId);
        return __certificateId != null ? __certificateId : null;
    }

    public String getCertificateInfo() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_CERTIFICATEINFO);
        if (ret != null)
            return ret;
        String __certificateInfo = getCertificateInfoObj(mObj);
        _setToCache(FIELD_CERTIFICATEINFO, __certificateInfo);
        return __certificateInfo != null ? __certificateInfo : null;
    }

    public String getExamBeginInfo() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_EXAMBEGININFO);
        if (ret != null)
            return ret;
        String __examBeginInfo = getExamBeginInfoObj(mObj);
        _setToCache(FIELD_EXAMBEGININFO, __examBeginInfo);
        return __examBeginInfo != null ? __examBeginInfo : null;
    }

    public String getExamName() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_EXAMNAME);
        if (ret != null)
            return ret;
        String __examName = getExamNameObj(mObj);
        _setToCache(FIELD_EXAMNAME, __examName);
        return __examName != null ? __examName : null;
    }

    public String getExamRule() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_EXAMRULE);
        if (ret != null)
            return ret;
        String __examRule = getExamRuleObj(mObj);
        _setToCache(FIELD_EXAMRULE, __examRule);
        return __examRule != null ? __examRule : null;
    }

    public String getExamTime() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_EXAMTIME);
        if (ret != null)
            return ret;
        String __examTime = getExamTimeObj(mObj);
        _setToCache(FIELD_EXAMTIME, __examTime);
        return __examTime != null ? __examTime : null;
    }

    public Long getExamUserId() {
        if (mObj == null)
            return null;
        Long ret = (Long) _getFromCache(FIELD_EXAMUSERID);
        if (ret != null)
            return ret;
        Long __examUserId = getExamUserIdObj(mObj);
        _setToCache(FIELD_EXAMUSERID, __examUserId);
        return __examUserId != null ? __examUserId : null;
    }

    public String getMailNumber() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_MAILNUMBER);
        if (ret != null)
            return ret;
        String __mailNumber = getMailNumberObj(mObj);
        _setToCache(FIELD_MAILNUMBER, __mailNumber);
        return __mailNumber != null ? __mailNumber : null;
    }

    public String getName() {
        if (mObj == null)
            return null;
        // Example: if mObj holds "name":"A", the first call converts and caches "A"; a later
        // mObj.put of "B" through the raw object stays hidden from this getter until the cache is
        // cleared or setName runs.
        String ret = (String) _getFromCache(FIELD_NAME);
        if (ret != null)
            return ret;
        String __name = getNameObj(mObj);
        _setToCache(FIELD_NAME, __name);
        return __name != null ? __name : null;
    }

    public String getNextExamTime() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_NEXTEXAMTIME);
        if (ret != null)
            return ret;
        String __nextExamTime = getNextExamTimeObj(mObj);
        _setToCache(FIELD_NEXTEXAMTIME, __nextExamTime);
        return __nextExamTime != null ? __nextExamTime : null;
    }

    public BXExcellentCoursePayCourseList getPayCourseList() {
        if (mObj == null)
            return null;
        // A model passed to setPayCourseList is cached as it is, so this returns that same
        // instance until the cache is cleared, not one rebuilt from the JSON.
        BXExcellentCoursePayCourseList ret = (BXExcellentCoursePayCourseList) _getFromCache(FIELD_PAYCOURSELIST);
        if (ret != null)
            return ret;
        BXExcellentCoursePayCourseList __payCourseList = getPayCourseListObj(mObj);
        _setToCache(FIELD_PAYCOURSELIST, __payCourseList);
        return __payCourseList != null ? __payCourseList : null;
    }

    public String getScore() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_SCORE);
        if (ret != null)
            return ret;
        String __score = getScoreObj(mObj);
        _setToCache(FIELD_SCORE, __score);
        return __score != null ? __score : null;
    }

    public int getStatus() {
        // Returns 0 both when mObj is null and when the key converts to null; a status stored by
        // setStatus comes from the cache without reading the JSON.
        if (mObj == null)
            return 0;
        Integer ret = (Integer) _getFromCache(FIELD_STATUS);
        if (ret != null)
            return ret;
        Integer __status = getStatusObj(mObj);
        _setToCache(FIELD_STATUS, __status);
        return __status != null ? __status : 0;
    }

    public String getStatusInfo() {
        if (mObj == null)
            return null;
        String ret = (String) _getFromCache(FIELD_STATUSINFO);
        if (ret != null)
            return ret;
        String __statusInfo = getStatusInfoObj(mObj);
        _setToCache(FIELD_STATUSINFO, __statusInfo);
        return __statusInfo != null ? __statusInfo : null;
    }

    public BXSalesUserCommonlyUsedAddress getUsedAddress() {
        if (mObj == null)
            return null;
        BXSalesUserCommonlyUsedAddress ret = (BXSalesUserCommonlyUsedAddress) _getFromCache(FIELD_USEDADDRESS);
        if (ret != null)
            return ret;
        BXSalesUserCommonlyUsedAddress __usedAddress = getUsedAddressObj(mObj);
        _setToCache(FIELD_USEDADDRESS, __usedAddress);
        return __usedAddress != null ? __usedAddress : null;
    }

    public boolean hasChanged() {
        // True after any setter, _setField or merge since the last convertFrom; reading or
        // exporting never clears it.
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean mapToFields) {
        if(obj == null){
            return false;
        }
        // Set before the copy starts, so it stays true even if a JSONException stops the loop
        // partway with some keys already copied.
        mChanged = true;
        try {
            _clearCache();
            JSONObject tmp = mapToFields?confusionToRawObject(obj, false):obj;
            checkAndCreate();
            // Copies the top-level keys onto mObj, overwriting equal keys and keeping the rest;
            // values are put as the same references. Example: {"name":"A","score":"90"} merged
            // with {"score":"95","status":4} becomes {"name":"A","score":"95","status":4}.
            for(String key:tmp.keySet()){
                mObj.put(key, tmp.get(key));
            }
            if(mObserver != null){
                // The observer gets null as the name, because several keys may have changed at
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
        if(obj == null){
            return false;
        }
        // Merges the other model's object form without mapping or cloning; a model whose form is
        // not a JSONObject fails the cast.
        return merge((JSONObject)obj._getAsObject(false), false);
    }

    public void setCertificateId(String certificateId) {
        mChanged = true;
        checkAndCreate();
        // The cache gets the new value before the JSON is written and the observer is called last,
        // so a listener that reads back through the getter sees the new value. A null value
        // removes both the cache entry and the JSON key.
        _setToCache(FIELD_CERTIFICATEID, certificateId);
        setCertificateId(certificateId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CERTIFICATEID);
        }
    }

    public void setCertificateInfo(String certificateInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CERTIFICATEINFO, certificateInfo);
        setCertificateInfo(certificateInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CERTIFICATEINFO);
        }
    }

    public void setExamBeginInfo(String examBeginInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXAMBEGININFO, examBeginInfo);
        setExamBeginInfo(examBeginInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXAMBEGININFO);
        }
    }

    public void setExamName(String examName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXAMNAME, examName);
        setExamName(examName, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXAMNAME);
        }
    }

    public void setExamRule(String examRule) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXAMRULE, examRule);
        setExamRule(examRule, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXAMRULE);
        }
    }

    public void setExamTime(String examTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXAMTIME, examTime);
        setExamTime(examTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXAMTIME);
        }
    }

    public void setExamUserId(Long examUserId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXAMUSERID, examUserId);
        setExamUserId(examUserId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXAMUSERID);
        }
    }

    public void setMailNumber(String mailNumber) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MAILNUMBER, mailNumber);
        setMailNumber(mailNumber, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MAILNUMBER);
        }
    }

    public void setName(String name) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, name);
        setName(name, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NAME);
        }
    }

    public void setNextExamTime(String nextExamTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEXTEXAMTIME, nextExamTime);
        setNextExamTime(nextExamTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NEXTEXAMTIME);
        }
    }

    public void setPayCourseList(BXExcellentCoursePayCourseList payCourseList) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the model instance itself, while the JSON gets the model's object form
        // from _getAsObject(false).
        _setToCache(FIELD_PAYCOURSELIST, payCourseList);
        setPayCourseList(payCourseList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYCOURSELIST);
        }
    }

    public void setScore(String score) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCORE, score);
        setScore(score, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SCORE);
        }
    }

    public void setStatus(int status) {
        mChanged = true;
        checkAndCreate();
        // The int is boxed into the cache, and the JSON key is always written, so status cannot be
        // cleared through this setter.
        _setToCache(FIELD_STATUS, status);
        setStatus(status, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STATUS);
        }
    }

    public void setStatusInfo(String statusInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUSINFO, statusInfo);
        setStatusInfo(statusInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STATUSINFO);
        }
    }

    public void setUsedAddress(BXSalesUserCommonlyUsedAddress usedAddress) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USEDADDRESS, usedAddress);
        setUsedAddress(usedAddress, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USEDADDRESS);
        }
    }

    public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
        // Mirror of confusionToRawObject with the same identity naming; _getAsObject calls it when
        // mapToFields is true.
        if (rawObj == null) {
            return rawObj;
        }
        return clone ? (JSONObject) rawObj.clone() : rawObj;
    }

    public String toJSONString() {
        // Gives the same text as toString.
        return toString();
    }

    @Override
    public String toString() {
        // An instance with no backing object prints as {} without creating one, unlike
        // _getAsObject.
        return mObj == null ? "{}" : mObj.toString();
    }
}
