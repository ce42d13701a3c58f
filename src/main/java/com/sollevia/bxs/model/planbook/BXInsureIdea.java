/*
 * Holds a record of thirteen named values (code, companyId, description, detailUrl, id, imgUrl,
 * isHot, isNew, logoUrl, name, subDesc, title, type) inside one fastjson JSONObject, mObj, instead
 * of Java fields. Static helpers read or write one key on any JSONObject and turn conversion
 * failures into null. Instance getters wrap those helpers with a per-key value cache, and instance
 * setters update the cache, the JSON, the change flag and an optional observer, in that order.
 * Static name and type tables are built lazily, once, under a class lock. Conversions in and out
 * accept a JSONObject, another BaseInterface or JSON text, optionally cloning the JSONObject.
 */
package com.sollevia.bxs.model.planbook;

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
 * Each instance is a thin view over mObj, so two instances built without copying can end up
 * sharing one JSONObject and see each other's writes.
 */
public class BXInsureIdea implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each FIELD_ constant is the JSON key for one value; its _CONFUSION partner holds the same
     * string, so the two name maps built from them send every key to itself.
     */
    public static final String FIELD_CODE = "code";
    public static final String FIELD_CODE_CONFUSION = "code";
    public static final String FIELD_COMPANYID = "companyId";
    public static final String FIELD_COMPANYID_CONFUSION = "companyId";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_DESCRIPTION_CONFUSION = "description";
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_ISHOT = "isHot";
    public static final String FIELD_ISHOT_CONFUSION = "isHot";
    public static final String FIELD_ISNEW = "isNew";
    public static final String FIELD_ISNEW_CONFUSION = "isNew";
    public static final String FIELD_LOGOURL = "logoUrl";
    public static final String FIELD_LOGOURL_CONFUSION = "logoUrl";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_SUBDESC = "subDesc";
    public static final String FIELD_SUBDESC_CONFUSION = "subDesc";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";

    /**
     * The four static tables are null until checkAndInitial runs, and they are then shared by
     * every instance.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * checkAndInitial tests this map to decide whether the tables are already built, so it must
     * stay non-null once set.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Backing store for all values. It may be null until a setter, _setField, merge or
     * _getAsObject creates an empty one through checkAndCreate; the getters treat null as "no
     * value".
     */
    protected JSONObject mObj;
    /**
     * Receives onChanged with the key after a typed setter or a successful _setField, and with
     * null after a JSON merge; when null, no one is notified.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by setters, _setField and merge, and reset to false by convertFrom for any non-null
     * source, even one it then rejects.
     */
    protected boolean mChanged;

    /**
     * Cache of converted getter results keyed by field name. It is created on the first non-null
     * value, because a ConcurrentHashMap cannot hold null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj, the observer and the cache null; the first write or _getAsObject call creates
     * the JSONObject.
     */
    public BXInsureIdea() {
    }

    /**
     * The result of convertFrom is not checked, so a null JSONObject yields an instance with no
     * backing object.
     */
    public BXInsureIdea(JSONObject vJSONObj, boolean vConfusion) {
        this(vJSONObj, vConfusion, false);
    }

    /**
     * With vCopy false the instance keeps the caller's JSONObject, so later edits through either
     * reference are visible to both.
     */
    public BXInsureIdea(JSONObject vJSONObj, boolean vConfusion, boolean vCopy) {
        this();
        convertFrom(vJSONObj, vConfusion, vCopy);
    }

    /**
     * Takes the other model's JSONObject through its _getAsObject, without cloning.
     */
    public BXInsureIdea(BaseInterface model) {
        this(model, false, false);
    }

    public BXInsureIdea(BaseInterface model, boolean vConfusion) {
        this(model, vConfusion, false);
    }

    /**
     * In convertFrom, the BaseInterface branch copies only when vCopy is true; the vConfusion
     * value does not change which JSONObject is taken.
     */
    public BXInsureIdea(BaseInterface model, boolean vConfusion, boolean vCopy) {
        this();
        convertFrom(model, vConfusion, vCopy);
    }

    /**
     * Returns null for a null name; otherwise it makes sure the tables exist before the lookup.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;
        checkAndInitial();
        // The generic-type map is created empty and nothing is added to it in checkAndInitial, so
        // this lookup returns null for every field.
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Callers that read the tables all pass through this synchronized block first. A thread
     * arriving while another thread is filling the maps waits, then sees mFieldTypeMap set and
     * returns.
     */
    private static void checkAndInitial() {
        synchronized (BXInsureIdea.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();

            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Both directions map each of the thirteen keys to the same string, so a name lookup
            // returns the name itself for a known field and null otherwise.
            mFieldToConfusionMap.put(FIELD_CODE, FIELD_CODE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMPANYID, FIELD_COMPANYID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISHOT, FIELD_ISHOT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISNEW, FIELD_ISNEW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LOGOURL, FIELD_LOGOURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBDESC, FIELD_SUBDESC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_CODE_CONFUSION, FIELD_CODE);
            mConfusionToFieldMap.put(FIELD_COMPANYID_CONFUSION, FIELD_COMPANYID);
            mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION, FIELD_DESCRIPTION);
            mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
            mConfusionToFieldMap.put(FIELD_ISHOT_CONFUSION, FIELD_ISHOT);
            mConfusionToFieldMap.put(FIELD_ISNEW_CONFUSION, FIELD_ISNEW);
            mConfusionToFieldMap.put(FIELD_LOGOURL_CONFUSION, FIELD_LOGOURL);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_SUBDESC_CONFUSION, FIELD_SUBDESC);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);

            // companyId and id are recorded as Long, isHot and isNew as primitive boolean, and the
            // other nine as String.
            mFieldTypeMap.put(FIELD_CODE, String.class);
            mFieldTypeMap.put(FIELD_COMPANYID, Long.class);
            mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
            mFieldTypeMap.put(FIELD_DETAILURL, String.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_IMGURL, String.class);
            mFieldTypeMap.put(FIELD_ISHOT, boolean.class);
            mFieldTypeMap.put(FIELD_ISNEW, boolean.class);
            mFieldTypeMap.put(FIELD_LOGOURL, String.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_SUBDESC, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_TYPE, String.class);
        }
    }

    /**
     * This reads the field from another RpcConvertInterface's JSON, and a null RpcConvertInterface gives null.
     */
    public static String codeFrom(RpcConvertInterface Objrpc) {
        // _getRpcJSONObject returns the other object's backing JSON, which may be null, and the
        // conversion runs on whatever it returns.
        String __lbxp_r = (Objrpc == null) ? null : (getCodeObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Same pattern as codeFrom but converted to Long; a null argument or a failed conversion gives
     * null.
     */
    public static Long companyIdFrom(RpcConvertInterface Objrpc) {
        Long __lbxp_r = (Objrpc == null) ? null : (getCompanyIdObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Same as the three-argument form with vCopy false, so the returned instance keeps the
     * caller's JSONObject.
     */
    public static BXInsureIdea createFrom(JSONObject vJSONObj, boolean vConfusion) {
        return createFrom(vJSONObj, vConfusion, false);
    }

    public static BXInsureIdea createFrom(JSONObject vJSONObj, boolean vConfusion, boolean vCopy) {
        return createFrom((Object) vJSONObj, vConfusion, vCopy);
    }

    public static BXInsureIdea createFrom(BaseInterface model) {
        return createFrom(model, false, false);
    }

    public static BXInsureIdea createFrom(BaseInterface model, boolean vConfusion) {
        return createFrom(model, vConfusion, false);
    }

    public static BXInsureIdea createFrom(BaseInterface model, boolean vConfusion, boolean vCopy) {
        return createFrom((Object) model, vConfusion, vCopy);
    }

    /**
     * All createFrom overloads end here. The result is null whenever convertFrom refuses the
     * source: a null source, a type other than JSONObject, BaseInterface or String, or text whose
     * first character is not '{'. For example, createFrom("[1]") returns null.
     */
    public static BXInsureIdea createFrom(Object source, boolean vConfusion, boolean vCopy) {
        BXInsureIdea _r = new BXInsureIdea();
        return _r.convertFrom(source, vConfusion, vCopy) ? _r : null;
    }

    /**
     * Uses vConfusion false and vCopy false.
     */
    public static BXInsureIdea createFrom(String jsonStrDefaultConfusion) {
        return createFrom(jsonStrDefaultConfusion, false, false);
    }

    public static BXInsureIdea createFrom(String jsonStr, boolean vConfusion) {
        return createFrom(jsonStr, vConfusion, false);
    }

    public static BXInsureIdea createFrom(String jsonStr, boolean vConfusion, boolean vCopy) {
        // The cast to Object routes the text to the common overload, where the String branch of
        // convertFrom parses it.
        return createFrom((Object) jsonStr, vConfusion, vCopy);
    }

    /**
     * Reads description from the other object's JSON; null in, null out.
     */
    public static String descriptionFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getDescriptionObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Reads detailUrl from the other object's JSON; null in, null out.
     */
    public static String detailUrlFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getDetailUrlObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * For reference-typed fields this returns the same value as getCodeObj; only the boolean
     * getters differ from their Obj forms, by turning null into false.
     */
    public static String getCode(JSONObject vJSONObj) {
        String __lbxp_r = getCodeObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * A null JSONObject sends null into the conversion. Any exception, including a
     * ClassCastException from the cast, is printed and becomes null, so a bad value cannot be told
     * apart from a missing key.
     */
    public static String getCodeObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_CODE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getCompanyIdObj.
     */
    public static Long getCompanyId(JSONObject vJSONObj) {
        Long __lbxp_r = getCompanyIdObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * The value is converted to Long and then cast. A failure in either step is printed and gives
     * null.
     */
    public static Long getCompanyIdObj(JSONObject vJSONObj) {
        try {
            return (Long) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_COMPANYID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getDescriptionObj.
     */
    public static String getDescription(JSONObject vJSONObj) {
        String __lbxp_r = getDescriptionObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the description entry to String; a failure is printed and gives null.
     */
    public static String getDescriptionObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_DESCRIPTION), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getDetailUrlObj.
     */
    public static String getDetailUrl(JSONObject vJSONObj) {
        String __lbxp_r = getDetailUrlObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the detailUrl entry to String; a failure is printed and gives null.
     */
    public static String getDetailUrlObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_DETAILURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getIdObj.
     */
    public static Long getId(JSONObject vJSONObj) {
        Long __lbxp_r = getIdObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the id entry to Long; a failure is printed and gives null.
     */
    public static Long getIdObj(JSONObject vJSONObj) {
        try {
            return (Long) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_ID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getImgUrlObj.
     */
    public static String getImgUrl(JSONObject vJSONObj) {
        String __lbxp_r = getImgUrlObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the imgUrl entry to String; a failure is printed and gives null.
     */
    public static String getImgUrlObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_IMGURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A missing key, a failed conversion and a stored false all come back as false. Call
     * getIsHotObj to tell them apart through null.
     */
    public static boolean getIsHot(JSONObject vJSONObj) {
        Boolean __lbxp_r = getIsHotObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return false;
    }

    /**
     * Converts to Boolean; a failure is printed and gives null rather than false.
     */
    public static Boolean getIsHotObj(JSONObject vJSONObj) {
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_ISHOT), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same false default as getIsHot, for the isNew key.
     */
    public static boolean getIsNew(JSONObject vJSONObj) {
        Boolean __lbxp_r = getIsNewObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return false;
    }

    /**
     * Converts to Boolean; a failure is printed and gives null.
     */
    public static Boolean getIsNewObj(JSONObject vJSONObj) {
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_ISNEW), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getLogoUrlObj.
     */
    public static String getLogoUrl(JSONObject vJSONObj) {
        String __lbxp_r = getLogoUrlObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the logoUrl entry to String; a failure is printed and gives null.
     */
    public static String getLogoUrlObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_LOGOURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getNameObj.
     */
    public static String getName(JSONObject vJSONObj) {
        String __lbxp_r = getNameObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the name entry to String; a failure is printed and gives null.
     */
    public static String getNameObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_NAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getSubDescObj.
     */
    public static String getSubDesc(JSONObject vJSONObj) {
        String __lbxp_r = getSubDescObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the subDesc entry to String; a failure is printed and gives null.
     */
    public static String getSubDescObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_SUBDESC), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getTitleObj.
     */
    public static String getTitle(JSONObject vJSONObj) {
        String __lbxp_r = getTitleObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the title entry to String; a failure is printed and gives null.
     */
    public static String getTitleObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getTypeObj.
     */
    public static String getType(JSONObject vJSONObj) {
        String __lbxp_r = getTypeObj(vJSONObj);
        if (__lbxp_r != null)
            return __lbxp_r;
        return null;
    }

    /**
     * Converts the type entry to String; a failure is printed and gives null.
     */
    public static String getTypeObj(JSONObject vJSONObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(vJSONObj == null ? null : vJSONObj.get(FIELD_TYPE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads id from the other object's JSON as Long; null in, null out.
     */
    public static Long idFrom(RpcConvertInterface Objrpc) {
        Long __lbxp_r = (Objrpc == null) ? null : (getIdObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Reads imgUrl from the other object's JSON; null in, null out.
     */
    public static String imgUrlFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getImgUrlObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * A null RpcConvertInterface, a missing key or an unconvertible value all give false.
     */
    public static boolean isHotFrom(RpcConvertInterface Objrpc) {
        // The ternary yields a Boolean so that null can fall through to the false default instead
        // of throwing on unboxing.
        Boolean __lbxp_r = (Objrpc == null) ? null : (getIsHotObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return false;
    }

    /**
     * Same false default as isHotFrom, for the isNew key.
     */
    public static boolean isNewFrom(RpcConvertInterface Objrpc) {
        Boolean __lbxp_r = (Objrpc == null) ? null : (getIsNewObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return false;
    }

    /**
     * Reads logoUrl from the other object's JSON; null in, null out.
     */
    public static String logoUrlFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getLogoUrlObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Reads name from the other object's JSON; null in, null out.
     */
    public static String nameFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getNameObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Does nothing when the JSONObject is null. A null value removes the key rather than storing
     * JSON null, so the key disappears from toString output. Exceptions are printed and dropped.
     */
    public static void setCode(String __lbxp_code, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_code == null) {
                vJSONObj.remove(FIELD_CODE);
            } else {
                vJSONObj.put(FIELD_CODE, __lbxp_code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null value is stored as its unboxed long; a null value removes the key.
     */
    public static void setCompanyId(Long __lbxp_companyId, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_companyId == null) {
                vJSONObj.remove(FIELD_COMPANYID);
            } else {
                vJSONObj.put(FIELD_COMPANYID, (__lbxp_companyId == null) ? null : __lbxp_companyId.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the description key; otherwise the string is stored as is.
     */
    public static void setDescription(String __lbxp_description, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_description == null) {
                vJSONObj.remove(FIELD_DESCRIPTION);
            } else {
                vJSONObj.put(FIELD_DESCRIPTION, __lbxp_description);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the detailUrl key; otherwise the string is stored as is.
     */
    public static void setDetailUrl(String __lbxp_detailUrl, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_detailUrl == null) {
                vJSONObj.remove(FIELD_DETAILURL);
            } else {
                vJSONObj.put(FIELD_DETAILURL, __lbxp_detailUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the unboxed long for a non-null id and removes the key for null.
     */
    public static void setId(Long __lbxp_id, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_id == null) {
                vJSONObj.remove(FIELD_ID);
            } else {
                vJSONObj.put(FIELD_ID, (__lbxp_id == null) ? null : __lbxp_id.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the imgUrl key; otherwise the string is stored as is.
     */
    public static void setImgUrl(String __lbxp_imgUrl, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_imgUrl == null) {
                vJSONObj.remove(FIELD_IMGURL);
            } else {
                vJSONObj.put(FIELD_IMGURL, __lbxp_imgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is primitive, so this always writes the key; it has no remove path, unlike the
     * reference-typed setters.
     */
    public static void setIsHot(boolean __lbxp_isHot, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            vJSONObj.put(FIELD_ISHOT, __lbxp_isHot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes the isNew key, since a primitive cannot be null.
     */
    public static void setIsNew(boolean __lbxp_isNew, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            vJSONObj.put(FIELD_ISNEW, __lbxp_isNew);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the logoUrl key; otherwise the string is stored as is.
     */
    public static void setLogoUrl(String __lbxp_logoUrl, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_logoUrl == null) {
                vJSONObj.remove(FIELD_LOGOURL);
            } else {
                vJSONObj.put(FIELD_LOGOURL, __lbxp_logoUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the name key; otherwise the string is stored as is.
     */
    public static void setName(String __lbxp_name, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_name == null) {
                vJSONObj.remove(FIELD_NAME);
            } else {
                vJSONObj.put(FIELD_NAME, __lbxp_name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the subDesc key; otherwise the string is stored as is.
     */
    public static void setSubDesc(String __lbxp_subDesc, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_subDesc == null) {
                vJSONObj.remove(FIELD_SUBDESC);
            } else {
                vJSONObj.put(FIELD_SUBDESC, __lbxp_subDesc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the title key; otherwise the string is stored as is.
     */
    public static void setTitle(String __lbxp_title, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_title == null) {
                vJSONObj.remove(FIELD_TITLE);
            } else {
                vJSONObj.put(FIELD_TITLE, __lbxp_title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the type key; otherwise the string is stored as is.
     */
    public static void setType(String __lbxp_type, JSONObject vJSONObj) {
        if (vJSONObj == null) return;
        try {
            if (__lbxp_type == null) {
                vJSONObj.remove(FIELD_TYPE);
            } else {
                vJSONObj.put(FIELD_TYPE, __lbxp_type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads subDesc from the other object's JSON; null in, null out.
     */
    public static String subDescFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getSubDescObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Reads title from the other object's JSON; null in, null out.
     */
    public static String titleFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getTitleObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Reads type from the other object's JSON; null in, null out.
     */
    public static String typeFrom(RpcConvertInterface Objrpc) {
        String __lbxp_r = (Objrpc == null) ? null : (getTypeObj(Objrpc._getRpcJSONObject()));
        if (__lbxp_r != null) return __lbxp_r;
        return null;
    }

    /**
     * Empties the cache but keeps the map, so the next getter call reconverts from mObj.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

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
     * Passes its flag as the copy argument of _getAsObject, with confusion off: true returns a
     * clone of mObj and false returns mObj itself.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean vConfusion) {
        return (JSONObject) _getAsObject(false, vConfusion);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null.
     */
    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean vConfusion) {
        return _getAsObject(vConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean vConfusion, boolean vCopy) {
        if (mObj == null) {
            checkAndCreate();
            return vCopy ? mObj.clone() : mObj;
        }
        if (!vConfusion)
            return vCopy ? mObj.clone() : mObj;
        return toConfusionObject(mObj, vCopy);
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this method returns null.
        String defField = _getDefalutField();
        if (defField == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For a known field the result equals the argument, for example "title" gives "title"; an
     * unknown name gives null.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String __lbxp_confusionName = mFieldToConfusionMap.get(field);
        if (__lbxp_confusionName != null)
            return __lbxp_confusionName;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Returns the raw stored value with no conversion and no cache lookup.
        return mObj == null ? null : mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) return null;
        checkAndInitial();
        // Looks up the Java type recorded for the field, for example Long for "id"; an unknown
        // name gives null.
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String cacheName) {
        // A null result means either no cache yet or no entry; callers treat both as a miss.
        return mValueCache == null ? null : mValueCache.get(cacheName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        // Instance form of the static lookup, which returns null for every field here.
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object, not a copy, and it may be null; edits made through it skip
     * the cache, the change flag and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String __lbxp_rawName = mConfusionToFieldMap.get(confusionName);
        if (__lbxp_rawName != null)
            return __lbxp_rawName;
        return null;
    }

    /**
     * Same live object as _getRawJSONObject; the static ...From helpers read other instances
     * through this method.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cached entry for the key is dropped before the write, so the next getter reconverts.
     * Unlike the typed setters, a null value stores an explicit JSON null rather than removing the
     * key. On JSONException the method returns false, but mChanged is already true and mObj may
     * have just been created.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    /**
     * This swaps the backing object without touching mChanged or the observer. The value cache
     * is cleared, so the getters read the new object.
     */
    public BXInsureIdea _setJSONObject(JSONObject vJSONObj) {
        // Clearing first keeps getters from returning values cached from the previous object.
        _clearCache();
        this.mObj = vJSONObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value removes the entry, and never creates the map, because a ConcurrentHashMap
     * rejects null values; this is how setters clear a cached field.
     */
    protected void _setToCache(String cacheName, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null)
            mValueCache.put(cacheName, value);
        else
            mValueCache.remove(cacheName);
    }

    /**
     * Lazily creates an empty backing object; the setters, _setField, merge and _getAsObject rely
     * on this before writing.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        return new BXInsureIdea(mObj, false, true);
    }

    /**
     * Typed form of clone.
     */
    public BXInsureIdea cloneThis() {
        return (BXInsureIdea) clone();
    }

    /**
     * The keys are left unchanged; the only effect of vCopy is to return a clone instead of the
     * same object.
     */
    public JSONObject confusionToRawObject(JSONObject vJSONObj, boolean vCopy) {
        if (vJSONObj == null) return vJSONObj;
        return vCopy ? (JSONObject) vJSONObj.clone() : vJSONObj;
    }

    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean vConfusion) {
        return convertFrom(source, vConfusion, false);
    }

    /**
     * The reset of mChanged happens before the type check, so a rejected String or an unsupported
     * type still clears the flag. In those cases mObj and the cache are left unchanged.
     */
    @Override
    public boolean convertFrom(Object source, boolean vConfusion, boolean vCopy) {
        if (source == null)
            return false;
        mChanged = false;
        if (source instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) source;
            // With vConfusion, confusionToRawObject takes over the copying, so vCopy is honoured
            // on both paths.
            if (vConfusion) {
                obj = confusionToRawObject(obj, vCopy);
            } else {
                if (vCopy)
                    obj = (JSONObject) obj.clone();
            }
            this.mObj = obj;
            return true;
        } else if (source instanceof BaseInterface) {
            _clearCache();
            // The cast assumes the other model's _getAsObject returns a JSONObject; for this class
            // it always does.
            this.mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, vCopy);
            return true;
        } else if (source instanceof String) {
            String jsonStr = (String) source;
            // Only text whose first character is '{' is accepted, so text with leading whitespace
            // or a JSON array returns false without parsing.
            if (jsonStr.startsWith("{")) {
                // The cache is cleared before parsing, so if parseObject throws on malformed text,
                // the exception leaves this method with the cache emptied and mObj unchanged.
                _clearCache();
                JSONObject obj = JSONObject.parseObject(jsonStr);
                if (vConfusion) {
                    obj = confusionToRawObject(obj, vCopy);
                } else {
                    if (vCopy)
                        obj = (JSONObject) obj.clone();
                }
                this.mObj = obj;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // With a null model the instance re-adopts its own mObj, which clears the cache and
        // mChanged. Otherwise it takes the model's JSONObject without cloning, since both calls
        // run with copying off.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean vConfusion) {
        if (obj == null)
            return false;
        // Hands mObj to the target's convertFrom with confusion off and this method's flag in the
        // copy position. With false and a target of this class, both instances share one
        // JSONObject.
        return obj.convertFrom(mObj, false, vConfusion);
    }

    /**
     * 代码
     *
     * @return Object String
     */
    public String getCode() {
        // A null cached value counts as a miss, so a missing key is reconverted on every call.
        // While a value is cached, changes made straight to the JSONObject through
        // _getRawJSONObject or the static setters are not seen until merge, _setField, convertFrom
        // or _setJSONObject clears the entry.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_CODE);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getCodeObj(mObj);
            _setToCache(FIELD_CODE, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 公司id
     *
     * @return Object Long
     */
    public Long getCompanyId() {
        // Same cache-then-convert path as getCode, for the companyId key as Long.
        if (mObj == null) return null;
        Long __lbxp_r = (Long) _getFromCache(FIELD_COMPANYID);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getCompanyIdObj(mObj);
            _setToCache(FIELD_COMPANYID, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 描述
     *
     * @return Object String
     */
    public String getDescription() {
        // Same cache-then-convert path as getCode, for the description key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_DESCRIPTION);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getDescriptionObj(mObj);
            _setToCache(FIELD_DESCRIPTION, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 详情链接
     *
     * @return Object String
     */
    public String getDetailUrl() {
        // Same cache-then-convert path as getCode, for the detailUrl key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_DETAILURL);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getDetailUrlObj(mObj);
            _setToCache(FIELD_DETAILURL, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * id
     *
     * @return Object Long
     */
    public Long getId() {
        // Same cache-then-convert path as getCode, for the id key as Long.
        if (mObj == null) return null;
        Long __lbxp_r = (Long) _getFromCache(FIELD_ID);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getIdObj(mObj);
            _setToCache(FIELD_ID, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 图片
     *
     * @return Object String
     */
    public String getImgUrl() {
        // Same cache-then-convert path as getCode, for the imgUrl key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_IMGURL);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getImgUrlObj(mObj);
            _setToCache(FIELD_IMGURL, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 是否热门
     *
     * @return Object Boolean
     */
    public boolean getIsHot() {
        // A cached Boolean.FALSE is non-null, so it is served from the cache. Only an absent or
        // unconvertible value falls through to the false default each time.
        if (mObj == null) return false;
        Boolean __lbxp_r = (Boolean) _getFromCache(FIELD_ISHOT);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getIsHotObj(mObj);
            _setToCache(FIELD_ISHOT, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return false;
        }
    }

    /**
     * 是否新
     *
     * @return Object Boolean
     */
    public boolean getIsNew() {
        // Same cache-then-convert path as getIsHot, with false for a null mObj or a missing key.
        if (mObj == null) return false;
        Boolean __lbxp_r = (Boolean) _getFromCache(FIELD_ISNEW);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getIsNewObj(mObj);
            _setToCache(FIELD_ISNEW, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return false;
        }
    }

    /**
     * logo
     *
     * @return Object String
     */
    public String getLogoUrl() {
        // Same cache-then-convert path as getCode, for the logoUrl key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_LOGOURL);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getLogoUrlObj(mObj);
            _setToCache(FIELD_LOGOURL, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 名称
     *
     * @return Object String
     */
    public String getName() {
        // Same cache-then-convert path as getCode, for the name key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_NAME);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getNameObj(mObj);
            _setToCache(FIELD_NAME, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 副描述
     *
     * @return Object String
     */
    public String getSubDesc() {
        // Same cache-then-convert path as getCode, for the subDesc key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_SUBDESC);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getSubDescObj(mObj);
            _setToCache(FIELD_SUBDESC, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 标题
     *
     * @return Object String
     */
    public String getTitle() {
        // Same cache-then-convert path as getCode, for the title key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_TITLE);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getTitleObj(mObj);
            _setToCache(FIELD_TITLE, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * 类型
     *
     * @return Object String
     */
    public String getType() {
        // Same cache-then-convert path as getCode, for the type key.
        if (mObj == null) return null;
        String __lbxp_r = (String) _getFromCache(FIELD_TYPE);
        if (__lbxp_r != null)
            return __lbxp_r;
        else {
            __lbxp_r = getTypeObj(mObj);
            _setToCache(FIELD_TYPE, __lbxp_r);
            if (__lbxp_r != null) return __lbxp_r;
            return null;
        }
    }

    /**
     * True after any write through this instance since the last convertFrom; writes made straight
     * to the JSONObject are not counted.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Top-level keys overwrite existing ones, and values are put as they are, without conversion
     * or copying. For example, {"name":"a","id":1} merged with {"name":"b"} becomes
     * {"name":"b","id":1}. The observer gets null as the field, meaning more than one key may have
     * changed.
     */
    public boolean merge(JSONObject vJSONObj, boolean vConfusion) {
        if (vJSONObj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (vConfusion) {
                vJSONObj = confusionToRawObject(vJSONObj, false);
            }
            checkAndCreate();
            for (String key : vJSONObj.keySet()) {
                mObj.put(key, vJSONObj.get(key));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        // Takes the model's own JSONObject, and a model with no backing object creates an empty
        // one as a side effect of _getAsObject.
        if (model == null) return false;
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * 代码
     *
     * @param __lbxp_o String
     */
    public void setCode(String __lbxp_o) {
        // The cache is written before the JSON, so the getter returns exactly the value set,
        // without reconversion. A null value removes both the cache entry and the key, and the
        // observer runs only after both are updated.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CODE, __lbxp_o);
        setCode(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CODE);
    }

    /**
     * 公司id
     *
     * @param __lbxp_o Long
     */
    public void setCompanyId(Long __lbxp_o) {
        // Same order as setCode: flag, backing object, cache, JSON, then observer.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYID, __lbxp_o);
        setCompanyId(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_COMPANYID);
    }

    /**
     * 描述
     *
     * @param __lbxp_o String
     */
    public void setDescription(String __lbxp_o) {
        // Same order as setCode, for the description key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DESCRIPTION, __lbxp_o);
        setDescription(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DESCRIPTION);
    }

    /**
     * 详情链接
     *
     * @param __lbxp_o String
     */
    public void setDetailUrl(String __lbxp_o) {
        // Same order as setCode, for the detailUrl key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILURL, __lbxp_o);
        setDetailUrl(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DETAILURL);
    }

    /**
     * id
     *
     * @param __lbxp_o Long
     */
    public void setId(Long __lbxp_o) {
        // Same order as setCode; the cached Long matches the long written to the JSON.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, __lbxp_o);
        setId(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ID);
    }

    /**
     * 图片
     *
     * @param __lbxp_o String
     */
    public void setImgUrl(String __lbxp_o) {
        // Same order as setCode, for the imgUrl key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL, __lbxp_o);
        setImgUrl(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_IMGURL);
    }

    /**
     * 是否热门
     *
     * @param __lbxp_o Boolean
     */
    public void setIsHot(boolean __lbxp_o) {
        // The primitive is autoboxed for the cache, so the key is always cached and always present
        // in the JSON after this call.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISHOT, __lbxp_o);
        setIsHot(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ISHOT);
    }

    /**
     * 是否新
     *
     * @param __lbxp_o Boolean
     */
    public void setIsNew(boolean __lbxp_o) {
        // Same as setIsHot, for the isNew key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISNEW, __lbxp_o);
        setIsNew(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ISNEW);
    }

    /**
     * logo
     *
     * @param __lbxp_o String
     */
    public void setLogoUrl(String __lbxp_o) {
        // Same order as setCode, for the logoUrl key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOURL, __lbxp_o);
        setLogoUrl(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LOGOURL);
    }

    /**
     * 名称
     *
     * @param __lbxp_o String
     */
    public void setName(String __lbxp_o) {
        // Same order as setCode, for the name key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, __lbxp_o);
        setName(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_NAME);
    }

    /**
     * 副描述
     *
     * @param __lbxp_o String
     */
    public void setSubDesc(String __lbxp_o) {
        // Same order as setCode, for the subDesc key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBDESC, __lbxp_o);
        setSubDesc(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_SUBDESC);
    }

    /**
     * 标题
     *
     * @param __lbxp_o String
     */
    public void setTitle(String __lbxp_o) {
        // Same order as setCode, for the title key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, __lbxp_o);
        setTitle(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TITLE);
    }

    /**
     * 类型
     *
     * @param __lbxp_o String
     */
    public void setType(String __lbxp_o) {
        // Same order as setCode, for the type key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, __lbxp_o);
        setType(__lbxp_o, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TYPE);
    }

    /**
     * Keys are returned unchanged; vCopy only chooses between a clone and the same object.
     */
    public JSONObject toConfusionObject(JSONObject vJSONObj, boolean vCopy) {
        if (vJSONObj == null) return vJSONObj;
        return vCopy ? (JSONObject) vJSONObj.clone() : vJSONObj;
    }

    /**
     * Same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A missing backing object prints as an empty JSON object instead of "null"; otherwise
        // fastjson's toString serializes mObj to JSON text.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}
