/*
 * Wraps a fastjson JSONObject that holds a member's level, points, medal, icon and link fields,
 * and reads and writes those fields by fixed key names. Static getX, getXObj and setX methods work
 * on any JSONObject. The static xFrom methods read the same keys from another object's RPC JSON.
 * The instance getters and setters act on the backing mObj and keep a per-object value cache in
 * step with it through the setters, merge, convertFrom and _setJSONObject; edits made straight to
 * a shared JSONObject skip that cache. The four static lookup maps are built once, lazily, under a
 * class lock, before any method here reads them.
 */
package com.sollevia.bxs.model.user;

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
 * Cloneable is met by clone() below, which builds a new instance over a clone of the backing JSON
 * and does not call Object.clone.
 */
public class BXMyMemberInfo implements BaseInterface, RpcConvertInterface, Serializable,
        Cloneable {

    private static final boolean mHasConfusionField = false;
    /**
     * Each FIELD_X constant is the JSON key for one property, and each matching _CONFUSION
     * constant holds the identical string. As a result the maps built in checkAndInitial pair
     * every key with itself, so "levelCode" maps to "levelCode" in both directions.
     */
    public static final String FIELD_AUTHENTICATIONURL = "authenticationUrl";
    public static final String FIELD_AUTHENTICATIONURL_CONFUSION = "authenticationUrl";
    public static final String FIELD_CURRENTLEVEL = "currentLevel";
    public static final String FIELD_CURRENTLEVEL_CONFUSION = "currentLevel";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_DESCRIPTIONHIDDENNUMBER = "descriptionHiddenNumber";
    public static final String FIELD_DESCRIPTIONHIDDENNUMBER_CONFUSION = "descriptionHiddenNumber";
    public static final String FIELD_DESCRIPTION_CONFUSION = "description";
    public static final String FIELD_LEVELCODE = "levelCode";
    public static final String FIELD_LEVELCODE_CONFUSION = "levelCode";
    public static final String FIELD_LEVELNAME = "levelName";
    public static final String FIELD_LEVELNAME_CONFUSION = "levelName";
    public static final String FIELD_MEDALICON = "medalIcon";
    public static final String FIELD_MEDALICON_CONFUSION = "medalIcon";
    public static final String FIELD_MEMBERCENTERURL = "memberCenterUrl";
    public static final String FIELD_MEMBERCENTERURL_CONFUSION = "memberCenterUrl";
    public static final String FIELD_MEMBERICON = "memberIcon";
    public static final String FIELD_MEMBERICONURL = "memberIconUrl";
    public static final String FIELD_MEMBERICONURL_CONFUSION = "memberIconUrl";
    public static final String FIELD_MEMBERICON_CONFUSION = "memberIcon";
    public static final String FIELD_POINTS = "points";
    public static final String FIELD_POINTSNUM = "pointsNum";
    public static final String FIELD_POINTSNUM_CONFUSION = "pointsNum";
    public static final String FIELD_POINTS_CONFUSION = "points";
    public static final String FIELD_SMALLMEDALICON = "smallMedalIcon";
    public static final String FIELD_SMALLMEDALICON_CONFUSION = "smallMedalIcon";
    public static final String FIELD_UNCERTIFICATED = "uncertificated";
    public static final String FIELD_UNCERTIFICATED_CONFUSION = "uncertificated";
    /**
     * Maps each key to its value type for _getFieldType. Every entry is String except pointsNum,
     * which is Long, and uncertificated, which is primitive boolean.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Maps each raw key to its alternate name. Its key set doubles as the field list that
     * _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    /**
     * Reverse of mFieldToConfusionMap; _getRawName reads it.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * checkAndInitial creates this map but puts nothing in it, so every lookup in it returns null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * The backing JSON. It stays null until convertFrom, a setter, _setField, merge or
     * _getAsObject assigns it. When nothing is cloned, it is the very instance the caller passed
     * in.
     */
    protected JSONObject mObj;
    /**
     * Set to true by the setters, _setField and merge. Reset to false by every convertFrom call
     * that gets a non-null source.
     */
    protected boolean mChanged;
    /**
     * Optional listener for writes; when it is null, writes notify nobody.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Per-instance cache of parsed getter results, created on the first non-null store. A
     * ConcurrentHashMap cannot hold null values, so a null result is removed instead of stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Builds all four static maps once. The null test on mFieldTypeMap sits inside the class lock,
     * so a second thread waits until the first has filled the maps and then returns at once. Each
     * lookup method in this class calls this first, so none of them reads a half-filled map.
     */
    private static void checkAndInitial() {
        synchronized (BXMyMemberInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            // All four maps are assigned before they are filled. That is harmless because other
            // callers reach them only after this lock is released.
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_AUTHENTICATIONURL, FIELD_AUTHENTICATIONURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CURRENTLEVEL, FIELD_CURRENTLEVEL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DESCRIPTIONHIDDENNUMBER, FIELD_DESCRIPTIONHIDDENNUMBER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LEVELCODE, FIELD_LEVELCODE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LEVELNAME, FIELD_LEVELNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEDALICON, FIELD_MEDALICON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEMBERCENTERURL, FIELD_MEMBERCENTERURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEMBERICON, FIELD_MEMBERICON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEMBERICONURL, FIELD_MEMBERICONURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTS, FIELD_POINTS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTSNUM, FIELD_POINTSNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SMALLMEDALICON, FIELD_SMALLMEDALICON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_UNCERTIFICATED, FIELD_UNCERTIFICATED_CONFUSION);
            mConfusionToFieldMap.put(FIELD_AUTHENTICATIONURL_CONFUSION, FIELD_AUTHENTICATIONURL);
            mConfusionToFieldMap.put(FIELD_CURRENTLEVEL_CONFUSION, FIELD_CURRENTLEVEL);
            mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION, FIELD_DESCRIPTION);
            mConfusionToFieldMap.put(FIELD_DESCRIPTIONHIDDENNUMBER_CONFUSION, FIELD_DESCRIPTIONHIDDENNUMBER);
            mConfusionToFieldMap.put(FIELD_LEVELCODE_CONFUSION, FIELD_LEVELCODE);
            mConfusionToFieldMap.put(FIELD_LEVELNAME_CONFUSION, FIELD_LEVELNAME);
            mConfusionToFieldMap.put(FIELD_MEDALICON_CONFUSION, FIELD_MEDALICON);
            mConfusionToFieldMap.put(FIELD_MEMBERCENTERURL_CONFUSION, FIELD_MEMBERCENTERURL);
            mConfusionToFieldMap.put(FIELD_MEMBERICON_CONFUSION, FIELD_MEMBERICON);
            mConfusionToFieldMap.put(FIELD_MEMBERICONURL_CONFUSION, FIELD_MEMBERICONURL);
            mConfusionToFieldMap.put(FIELD_POINTS_CONFUSION, FIELD_POINTS);
            mConfusionToFieldMap.put(FIELD_POINTSNUM_CONFUSION, FIELD_POINTSNUM);
            mConfusionToFieldMap.put(FIELD_SMALLMEDALICON_CONFUSION, FIELD_SMALLMEDALICON);
            mConfusionToFieldMap.put(FIELD_UNCERTIFICATED_CONFUSION, FIELD_UNCERTIFICATED);
            // uncertificated is listed as boolean.class here, while the getters convert it with
            // Boolean.class.
            mFieldTypeMap.put(FIELD_AUTHENTICATIONURL, String.class);
            mFieldTypeMap.put(FIELD_CURRENTLEVEL, String.class);
            mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
            mFieldTypeMap.put(FIELD_DESCRIPTIONHIDDENNUMBER, String.class);
            mFieldTypeMap.put(FIELD_LEVELCODE, String.class);
            mFieldTypeMap.put(FIELD_LEVELNAME, String.class);
            mFieldTypeMap.put(FIELD_MEDALICON, String.class);
            mFieldTypeMap.put(FIELD_MEMBERCENTERURL, String.class);
            mFieldTypeMap.put(FIELD_MEMBERICON, String.class);
            mFieldTypeMap.put(FIELD_MEMBERICONURL, String.class);
            mFieldTypeMap.put(FIELD_POINTS, String.class);
            mFieldTypeMap.put(FIELD_POINTSNUM, Long.class);
            mFieldTypeMap.put(FIELD_SMALLMEDALICON, String.class);
            mFieldTypeMap.put(FIELD_UNCERTIFICATED, boolean.class);
        }
    }

    /**
     * Returns null for a null field. Because mGenricFieldTypeMap is left empty, it also returns
     * null for any field name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);

    }

    /**
     * Reads authenticationUrl from another object's RPC JSON. A null object gives null; otherwise
     * the result is whatever getAuthenticationUrlObj returns, which is null when the key is
     * missing or its conversion throws.
     */
    public static String authenticationUrlFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getAuthenticationUrlObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Without cloneIt, the new instance shares o with the caller, so later edits on either side
     * show up on the other.
     */
    public static BXMyMemberInfo createFrom(JSONObject o, boolean extraFromParent) {
        return createFrom((Object) o, extraFromParent, false);
    }

    /**
     * The cast is a no-op on an overload that already returns BXMyMemberInfo. cloneIt decides
     * whether o is copied before it is adopted.
     */
    public static BXMyMemberInfo createFrom(JSONObject o, boolean extraFromParent, boolean cloneIt) {
        return (BXMyMemberInfo) createFrom((Object) o, extraFromParent, cloneIt);
    }

    /**
     * A BaseInterface source is adopted through its own _getAsObject(false, false), so the new
     * instance shares that source's JSON.
     */
    public static BXMyMemberInfo createFrom(BaseInterface o) {
        return createFrom((Object) o, false, false);
    }

    public static BXMyMemberInfo createFrom(BaseInterface o, boolean extraFromParent) {
        return createFrom((Object) o, extraFromParent, false);
    }

    public static BXMyMemberInfo createFrom(BaseInterface o, boolean extraFromParent, boolean cloneIt) {
        return (BXMyMemberInfo) createFrom((Object) o, extraFromParent, cloneIt);
    }

    /**
     * Every createFrom overload lands here. It returns null instead of an empty instance when
     * convertFrom rejects the input: for example null, an Integer, or the string "[1,2]", which
     * does not start with "{".
     */
    public static BXMyMemberInfo createFrom(Object obj, boolean extraFromParent, boolean cloneIt) {
        BXMyMemberInfo ret = new BXMyMemberInfo();
        boolean success = ret.convertFrom(obj, extraFromParent, cloneIt);
        if (success) {
            return ret;
        }
        return null;

    }

    /**
     * The string is parsed into a fresh JSONObject, so nothing is shared with the caller even
     * though cloneIt is false.
     */
    public static BXMyMemberInfo createFrom(String str) {
        return (BXMyMemberInfo) createFrom((Object) str, false, false);
    }

    public static BXMyMemberInfo createFrom(String str, boolean extraFromParent) {
        return (BXMyMemberInfo) createFrom((Object) str, extraFromParent, false);
    }

    public static BXMyMemberInfo createFrom(String str, boolean extraFromParent, boolean cloneIt) {
        return (BXMyMemberInfo) createFrom((Object) str, extraFromParent, cloneIt);
    }

    /**
     * Same pattern as authenticationUrlFrom, for the currentLevel key.
     */
    public static String currentLevelFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getCurrentLevelObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads description from another object's RPC JSON; a null object gives null.
     */
    public static String descriptionFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getDescriptionObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads descriptionHiddenNumber from another object's RPC JSON; a null object gives null.
     */
    public static String descriptionHiddenNumberFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getDescriptionHiddenNumberObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Gives the same result as getAuthenticationUrlObj. The String getters have no non-null
     * default, unlike getUncertificated.
     */
    public static String getAuthenticationUrl(JSONObject src) {

        String obj = getAuthenticationUrlObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * When src is null, null is passed to the converter; otherwise the raw value under the key is
     * converted to String. Any exception is printed and swallowed, leaving null, so a caller
     * cannot tell a missing key from a failed conversion.
     */
    public static String getAuthenticationUrlObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_AUTHENTICATIONURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getCurrentLevel(JSONObject src) {

        String obj = getCurrentLevelObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for currentLevel.
     */
    public static String getCurrentLevelObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_CURRENTLEVEL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getDescription(JSONObject src) {

        String obj = getDescriptionObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    public static String getDescriptionHiddenNumber(JSONObject src) {

        String obj = getDescriptionHiddenNumberObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for descriptionHiddenNumber.
     */
    public static String getDescriptionHiddenNumberObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_DESCRIPTIONHIDDENNUMBER), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same convert-or-null pattern, for description.
     */
    public static String getDescriptionObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_DESCRIPTION), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getLevelCode(JSONObject src) {

        String obj = getLevelCodeObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for levelCode.
     */
    public static String getLevelCodeObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_LEVELCODE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getLevelName(JSONObject src) {

        String obj = getLevelNameObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for levelName.
     */
    public static String getLevelNameObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_LEVELNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMedalIcon(JSONObject src) {

        String obj = getMedalIconObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for medalIcon.
     */
    public static String getMedalIconObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_MEDALICON), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMemberCenterUrl(JSONObject src) {

        String obj = getMemberCenterUrlObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for memberCenterUrl.
     */
    public static String getMemberCenterUrlObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_MEMBERCENTERURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMemberIcon(JSONObject src) {

        String obj = getMemberIconObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for memberIcon. This is a different key from memberIconUrl
     * below.
     */
    public static String getMemberIconObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_MEMBERICON), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMemberIconUrl(JSONObject src) {

        String obj = getMemberIconUrlObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for memberIconUrl.
     */
    public static String getMemberIconUrlObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_MEMBERICONURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getPoints(JSONObject src) {

        String obj = getPointsObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Returns a Long that may be null; unlike the boolean getter, there is no numeric default.
     */
    public static Long getPointsNum(JSONObject src) {

        Long obj = getPointsNumObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Uses Long.class as the target type. The cast on the result expects the converter to return a
     * Long for that target, and failures also yield null.
     */
    public static Long getPointsNumObj(JSONObject src) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_POINTSNUM), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * points is kept as a String, separate from the numeric pointsNum key; the two are read and
     * written independently.
     */
    public static String getPointsObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_POINTS), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getSmallMedalIcon(JSONObject src) {

        String obj = getSmallMedalIconObj(src);
        if (obj != null) {
            return obj;
        }

        return null;
    }

    /**
     * Same convert-or-null pattern, for smallMedalIcon.
     */
    public static String getSmallMedalIconObj(JSONObject src) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_SMALLMEDALICON), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Unlike the other static getters, this maps a missing or unconvertible value to false. A
     * stored false therefore looks the same as an absent value; getUncertificatedObj still shows
     * null.
     */
    public static boolean getUncertificated(JSONObject src) {

        Boolean obj = getUncertificatedObj(src);
        if (obj != null) {
            return obj;
        }

        return false;
    }

    /**
     * Converts with the boxed Boolean.class, so an absent key or a failed conversion gives null
     * rather than false.
     */
    public static Boolean getUncertificatedObj(JSONObject src) {
        Boolean ret = null;
        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_UNCERTIFICATED), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads levelCode from another object's RPC JSON; a null object gives null.
     */
    public static String levelCodeFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getLevelCodeObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads levelName from another object's RPC JSON; a null object gives null.
     */
    public static String levelNameFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getLevelNameObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads medalIcon from another object's RPC JSON; a null object gives null.
     */
    public static String medalIconFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getMedalIconObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads memberCenterUrl from another object's RPC JSON; a null object gives null.
     */
    public static String memberCenterUrlFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getMemberCenterUrlObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads memberIcon from another object's RPC JSON; a null object gives null.
     */
    public static String memberIconFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getMemberIconObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads memberIconUrl from another object's RPC JSON; a null object gives null.
     */
    public static String memberIconUrlFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getMemberIconUrlObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reads points, the String form, from another object's RPC JSON.
     */
    public static String pointsFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getPointsObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Returns null for a null object or an absent value, with no numeric default.
     */
    public static Long pointsNumFrom(RpcConvertInterface o) {
        Long ret = null;
        if (o == null)
            ret = null;
        else
            ret = getPointsNumObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * A null dst is ignored. A null value removes the key instead of storing a JSON null, so later
     * reads treat it as absent and toString leaves it out.
     */
    public static void setAuthenticationUrl(String authenticationUrl, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (authenticationUrl == null) {
                dst.remove(FIELD_AUTHENTICATIONURL);
                return;
            }
            dst.put(FIELD_AUTHENTICATIONURL, authenticationUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for currentLevel.
     */
    public static void setCurrentLevel(String currentLevel, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (currentLevel == null) {
                dst.remove(FIELD_CURRENTLEVEL);
                return;
            }
            dst.put(FIELD_CURRENTLEVEL, currentLevel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for description.
     */
    public static void setDescription(String description, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (description == null) {
                dst.remove(FIELD_DESCRIPTION);
                return;
            }
            dst.put(FIELD_DESCRIPTION, description);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for descriptionHiddenNumber.
     */
    public static void setDescriptionHiddenNumber(String descriptionHiddenNumber, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (descriptionHiddenNumber == null) {
                dst.remove(FIELD_DESCRIPTIONHIDDENNUMBER);
                return;
            }
            dst.put(FIELD_DESCRIPTIONHIDDENNUMBER, descriptionHiddenNumber);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for levelCode.
     */
    public static void setLevelCode(String levelCode, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (levelCode == null) {
                dst.remove(FIELD_LEVELCODE);
                return;
            }
            dst.put(FIELD_LEVELCODE, levelCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for levelName.
     */
    public static void setLevelName(String levelName, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (levelName == null) {
                dst.remove(FIELD_LEVELNAME);
                return;
            }
            dst.put(FIELD_LEVELNAME, levelName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for medalIcon.
     */
    public static void setMedalIcon(String medalIcon, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (medalIcon == null) {
                dst.remove(FIELD_MEDALICON);
                return;
            }
            dst.put(FIELD_MEDALICON, medalIcon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for memberCenterUrl.
     */
    public static void setMemberCenterUrl(String memberCenterUrl, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (memberCenterUrl == null) {
                dst.remove(FIELD_MEMBERCENTERURL);
                return;
            }
            dst.put(FIELD_MEMBERCENTERURL, memberCenterUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for memberIcon.
     */
    public static void setMemberIcon(String memberIcon, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (memberIcon == null) {
                dst.remove(FIELD_MEMBERICON);
                return;
            }
            dst.put(FIELD_MEMBERICON, memberIcon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for memberIconUrl.
     */
    public static void setMemberIconUrl(String memberIconUrl, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (memberIconUrl == null) {
                dst.remove(FIELD_MEMBERICONURL);
                return;
            }
            dst.put(FIELD_MEMBERICONURL, memberIconUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for points.
     */
    public static void setPoints(String points, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (points == null) {
                dst.remove(FIELD_POINTS);
                return;
            }
            dst.put(FIELD_POINTS, points);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null Long removes the key; otherwise the unboxed primitive long is stored.
     */
    public static void setPointsNum(Long pointsNum, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (pointsNum == null) {
                dst.remove(FIELD_POINTSNUM);
                return;
            }
            dst.put(FIELD_POINTSNUM, pointsNum == null ? null : pointsNum.longValue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same put-or-remove pattern, for smallMedalIcon.
     */
    public static void setSmallMedalIcon(String smallMedalIcon, JSONObject dst) {
        if (dst == null)
            return;
        try {
            if (smallMedalIcon == null) {
                dst.remove(FIELD_SMALLMEDALICON);
                return;
            }
            dst.put(FIELD_SMALLMEDALICON, smallMedalIcon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A primitive cannot be null, so this always writes the key when dst is non-null. No path here
     * removes uncertificated.
     */
    public static void setUncertificated(boolean uncertificated, JSONObject dst) {
        if (dst == null)
            return;
        try {
            dst.put(FIELD_UNCERTIFICATED, uncertificated);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads smallMedalIcon from another object's RPC JSON; a null object gives null.
     */
    public static String smallMedalIconFrom(RpcConvertInterface o) {
        String ret = null;
        if (o == null)
            ret = null;
        else
            ret = getSmallMedalIconObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Returns false for a null object as well as for an absent or unconvertible value.
     */
    public static boolean uncertificatedFrom(RpcConvertInterface o) {
        Boolean ret = null;
        if (o == null)
            ret = null;
        else
            ret = getUncertificatedObj(o._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return false;
    }

    /**
     * Leaves mObj null. The first setter, _setField, merge or _getAsObject call creates an empty
     * JSONObject.
     */
    public BXMyMemberInfo() {
    }

    /**
     * fromConfusion is passed on as extraFromParent; nothing is cloned.
     */
    public BXMyMemberInfo(JSONObject src, boolean fromConfusion) {
        this(src, fromConfusion, false);
    }

    /**
     * The result of convertFrom is not checked, so a null src leaves an instance whose mObj is
     * still null.
     */
    public BXMyMemberInfo(JSONObject src, boolean fromConfusion, boolean cloneIt) {
        this();
        convertFrom(src, fromConfusion, cloneIt);
    }

    /**
     * Shares src's JSON without cloning it.
     */
    public BXMyMemberInfo(BaseInterface src) {
        this(src, false, false);
    }

    public BXMyMemberInfo(BaseInterface src, boolean asSuper) {
        this(src, asSuper, false);
    }

    /**
     * asSuper is passed as extraFromParent, which the BaseInterface branch of convertFrom ignores;
     * only cloneIt decides whether src's JSON is shared.
     */
    public BXMyMemberInfo(BaseInterface src, boolean asSuper, boolean cloneIt) {
        this();
        convertFrom(src, asSuper, cloneIt);
    }

    /**
     * Empties the value cache so that the next getter re-reads mObj. Before the cache has been
     * created, this does nothing.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the live key set of the shared static map, which holds the 14 field names. Removing
     * from it would change that map for every instance.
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
     * asParent is forwarded as the cloneIt argument of _getAsObject, so true returns a clone and
     * false returns mObj itself.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean asParent) {
        return (JSONObject) _getAsObject(false, asParent);
    }

    /**
     * Because _getDefalutField returns null in this class, this returns null without reading any
     * field.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0,
                    false);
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
    public Object _getAsObject(boolean forConfusion) {
        return _getAsObject(forConfusion, false);
    }

    /**
     * When mObj is null, an empty JSONObject is created and kept, so even a read through this
     * method gives the instance a backing object. Otherwise forConfusion routes through
     * toConfusionObject, which here only clones on request, so both branches return the same
     * contents.
     */
    @Override
    public Object _getAsObject(boolean forConfusion, boolean cloneIt) {
        Object ret = mObj;
        if (mObj == null) {
            checkAndCreate();
            ret = mObj;
            if (cloneIt) {
                ret = mObj.clone();
            }
            return ret;
        }
        // Plain path: hands out mObj itself unless cloneIt asks for a copy.
        if (!forConfusion) {
            if (cloneIt) {
                ret = mObj.clone();
            }
            return ret;
        }
        return toConfusionObject(mObj, cloneIt);
    }

    /**
     * Returns null for the same reason as _getAsNumber: no default field is set.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names, null included, give null. Known names come back unchanged because both maps
     * pair each key with itself.
     */
    public String _getConfusionName(String raw) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(raw);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Having no default field makes _getAsNumber and _getAsString return null.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw stored value for any key, known or not, with no conversion and no cache.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);

    }

    /**
     * A null field returns null before the maps are built; an unknown field returns null after.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);

    }

    /**
     * Returns null both for a miss and before any value has been cached.
     */
    protected Object _getFromCache(String name) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(name);
    }

    /**
     * Delegates to the static lookup, which returns null for every field here.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object, not a copy. Writes made through it skip the value cache and
     * the observer, so cached getter values can go stale.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Maps an alternate name back to its key; unknown names give null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null)
            return ret;
        return null;

    }

    /**
     * Returns the same instance as _getRawJSONObject. This is what the static xFrom methods read
     * from other objects.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Writes a raw value under any key, known field or not, and converts it with its own runtime
     * class. A null value clears the field.
     */
    @Override
    public boolean _setField(String field, Object value) {
        // The flag is set before the write, so it stays true even when the write fails and false
        // is returned.
        mChanged = true;
        checkAndCreate();
        // Drops the cached entry instead of caching value, because what gets stored is the
        // converted form and a later getter must re-read it.
        _setToCache(field, null);
        try {
            // value.getClass() picks the conversion type at run time; a Long is converted as Long
            // whatever type mFieldTypeMap lists for that key.
            mObj.put(field,
                    value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful write.
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    /**
     * Swaps the backing object as it is. The value cache is cleared, so the getters read the
     * new object.
     */
    public BXMyMemberInfo _setJSONObject(JSONObject newOne) {
        // Neither mChanged nor the observer is touched. A null argument is accepted and makes the
        // getters return null or false again.
        _clearCache();
        mObj = newOne;
        return this;
    }

    /**
     * Replaces any earlier observer; pass null to stop notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value means remove. The cache is created only when a non-null value arrives, so
     * clearing an entry on a fresh instance allocates nothing.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;
            else
                mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }

    }

    /**
     * Used by every write path so that writes never meet a null mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance over a clone of mObj; mChanged starts false, and neither the cache nor
     * the observer is carried over. When mObj is null, convertFrom rejects the null source and the
     * clone also has no backing object.
     */
    @Override
    public Object clone() {
        return new BXMyMemberInfo(mObj, false, true);
    }

    /**
     * Typed shortcut for clone().
     */
    public BXMyMemberInfo cloneThis() {
        return (BXMyMemberInfo) clone();
    }

    /**
     * Keys stay as they are, since raw and alternate names are the same strings; the object is
     * only cloned when asked, and null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject dst, boolean cloneIt) {
        if (dst == null) {
            return dst;
        }
        if (cloneIt)
            dst = (JSONObject) dst.clone();
        return dst;
    }

    /**
     * Shares src without cloning it and treats it as raw names.
     */
    @Override
    public boolean convertFrom(Object src) {
        return convertFrom(src, false);
    }

    @Override
    public boolean convertFrom(Object src, boolean extraFromParent) {
        return convertFrom(src, extraFromParent, false);
    }

    /**
     * Adopts src as the backing object. Accepted inputs are a JSONObject, another
     * BaseInterface, or a String starting with "{"; anything else returns false. Without
     * cloneIt, the new mObj is the caller's own JSONObject, so later edits on either side show up
     * on the other.
     */
    @Override
    public boolean convertFrom(Object src, boolean extraFromParent, boolean cloneIt) {
        // Null is rejected before mChanged is touched.
        if (src == null) {
            return false;
        }
        // Reset for every non-null source, even one rejected below. In that case the flag is
        // cleared while mObj and the cache are left as they were.
        mChanged = false;
        if (src instanceof JSONObject) {
            _clearCache();
            JSONObject dst = (JSONObject) src;
            // extraFromParent goes through confusionToRawObject, which here gives the same keys
            // and also honours cloneIt.
            if (extraFromParent) {
                dst = confusionToRawObject(dst, cloneIt);
            } else {
                if (cloneIt)
                    dst = (JSONObject) dst.clone();
            }
            mObj = dst;
            return true;
        } else if (src instanceof BaseInterface) {
            _clearCache();
            // extraFromParent plays no part in this branch; the source's own _getAsObject decides
            // whether JSON is shared. For a BXMyMemberInfo source with no backing object, that
            // call gives the source a new empty JSONObject first.
            mObj = (JSONObject) ((BaseInterface) src)._getAsObject(false, cloneIt);
            return true;
        } else if (src instanceof String) {
            String str = ((String) src);
            // Only a leading "{" is accepted, so " {}" with a leading space or a JSON array falls
            // through to false. Parse errors from parseObject are not caught here.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject dst = JSONObject.parseObject(str);
                if (extraFromParent) {
                    dst = confusionToRawObject(dst, cloneIt);
                } else {
                    if (cloneIt)
                        dst = (JSONObject) dst.clone();
                }
                mObj = dst;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument makes this instance re-adopt its own object. _getAsObject(true) returns mObj
     * unchanged, or a new empty one, and convertFrom then clears the cache and resets mChanged
     * without cloning.
     */
    @Override
    public boolean convertFromSuper(BaseInterface _from) {
        if (_from == null) {
            _from = this;
        }
        // extraFromParent is true here, so the source's JSON goes through confusionToRawObject,
        // which leaves it as it is.
        return convertFrom(_from._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface _to) {
        return convertTo(_to, false);
    }

    /**
     * Hands mObj to the target without extraFromParent, and asSuper becomes the target's cloneIt,
     * so false leaves both objects sharing one JSONObject. A null mObj gives the target a null
     * source, which a BXMyMemberInfo target rejects by returning false.
     */
    @Override
    public boolean convertTo(BaseInterface _to, boolean asSuper) {
        if (_to == null) {
            return false;
        }
        return _to.convertFrom(mObj, false, asSuper);
    }

    /**
     * A null mObj returns null without creating one. A cache hit wins; otherwise the key is parsed
     * and the result cached. Null results are not cached, since storing null removes the entry, so
     * an absent key is parsed again on every call.
     */
    public String getAuthenticationUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_AUTHENTICATIONURL);
        if (ret != null) {
            return ret;
        }
        ret = getAuthenticationUrlObj(mObj);
        _setToCache(FIELD_AUTHENTICATIONURL, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern as getAuthenticationUrl.
     */
    public String getCurrentLevel() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_CURRENTLEVEL);
        if (ret != null) {
            return ret;
        }
        ret = getCurrentLevelObj(mObj);
        _setToCache(FIELD_CURRENTLEVEL, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern; a missing description is parsed again on each call.
     */
    public String getDescription() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_DESCRIPTION);
        if (ret != null) {
            return ret;
        }
        ret = getDescriptionObj(mObj);
        _setToCache(FIELD_DESCRIPTION, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern, for descriptionHiddenNumber.
     */
    public String getDescriptionHiddenNumber() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_DESCRIPTIONHIDDENNUMBER);
        if (ret != null) {
            return ret;
        }
        ret = getDescriptionHiddenNumberObj(mObj);
        _setToCache(FIELD_DESCRIPTIONHIDDENNUMBER, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern, for levelCode.
     */
    public String getLevelCode() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_LEVELCODE);
        if (ret != null) {
            return ret;
        }
        ret = getLevelCodeObj(mObj);
        _setToCache(FIELD_LEVELCODE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern, for levelName.
     */
    public String getLevelName() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_LEVELNAME);
        if (ret != null) {
            return ret;
        }
        ret = getLevelNameObj(mObj);
        _setToCache(FIELD_LEVELNAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern, for medalIcon.
     */
    public String getMedalIcon() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MEDALICON);
        if (ret != null) {
            return ret;
        }
        ret = getMedalIconObj(mObj);
        _setToCache(FIELD_MEDALICON, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern, for memberCenterUrl.
     */
    public String getMemberCenterUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MEMBERCENTERURL);
        if (ret != null) {
            return ret;
        }
        ret = getMemberCenterUrlObj(mObj);
        _setToCache(FIELD_MEMBERCENTERURL, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern, for memberIcon.
     */
    public String getMemberIcon() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MEMBERICON);
        if (ret != null) {
            return ret;
        }
        ret = getMemberIconObj(mObj);
        _setToCache(FIELD_MEMBERICON, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cache-then-parse pattern, for memberIconUrl.
     */
    public String getMemberIconUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MEMBERICONURL);
        if (ret != null) {
            return ret;
        }
        ret = getMemberIconUrlObj(mObj);
        _setToCache(FIELD_MEMBERICONURL, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Returns the String points value; it is not derived from pointsNum.
     */
    public String getPoints() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_POINTS);
        if (ret != null) {
            return ret;
        }
        ret = getPointsObj(mObj);
        _setToCache(FIELD_POINTS, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * The cast from the cache holds because only setPointsNum and this getter store non-null
     * values under this key, and both store Long values.
     */
    public Long getPointsNum() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_POINTSNUM);
        if (ret != null) {
            return ret;
        }
        ret = getPointsNumObj(mObj);
        _setToCache(FIELD_POINTSNUM, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public String getSmallMedalIcon() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_SMALLMEDALICON);
        if (ret != null) {
            return ret;
        }
        ret = getSmallMedalIconObj(mObj);
        _setToCache(FIELD_SMALLMEDALICON, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Returns false when there is no backing object, no value or a failed conversion. A cached
     * Boolean comes either from setUncertificated's autoboxed argument or from an earlier parse.
     */
    public boolean getUncertificated() {
        if (mObj == null) {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache(FIELD_UNCERTIFICATED);
        if (ret != null) {
            return ret;
        }
        ret = getUncertificatedObj(mObj);
        _setToCache(FIELD_UNCERTIFICATED, ret);
        if (ret != null) {
            return ret;
        }
        return false;
    }

    /**
     * True after a setter, _setField or merge; false after a successful or rejected non-null
     * convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * A shallow, top-level copy. Each key of src overwrites the same key in mObj, and nested
     * values are put as the same instances, so src and this object share them. Keys that only mObj
     * has are kept. For example, merging {"points":"12"} into {"points":"3","levelCode":"A"} gives
     * {"points":"12","levelCode":"A"}.
     */
    public boolean merge(JSONObject src, boolean extraFromParent) {
        if (src == null)
            return false;
        // Set even when src has no keys.
        mChanged = true;
        try {
            // The whole cache is cleared, because any key may have changed.
            _clearCache();
            if (extraFromParent)
                src = confusionToRawObject(src, false);
            checkAndCreate();
            for (String key : src.keySet()) {
                mObj.put(key, src.get(key));
            }
            // The observer gets null as the field name, standing for many keys at once.
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the source's backing object without cloning it. For a BXMyMemberInfo source with no
     * backing JSON, this merges a new empty object and still returns true.
     */
    @Override
    public boolean merge(BaseInterface src) {
        if (src == null) {
            return false;
        }
        return merge((JSONObject) src._getAsObject(false), false);
    }

    /**
     * The steps keep cache and JSON in step. The cache takes the new value, or drops the entry for
     * null, before the static setter writes or removes the key, and the observer hears about it
     * last.
     */
    public void setAuthenticationUrl(String authenticationUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AUTHENTICATIONURL, authenticationUrl);
        setAuthenticationUrl(authenticationUrl, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_AUTHENTICATIONURL);
    }

    /**
     * Same cache-write-notify order as setAuthenticationUrl.
     */
    public void setCurrentLevel(String currentLevel) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CURRENTLEVEL, currentLevel);
        setCurrentLevel(currentLevel, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CURRENTLEVEL);
    }

    /**
     * A null description removes both the cache entry and the JSON key.
     */
    public void setDescription(String description) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DESCRIPTION, description);
        setDescription(description, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DESCRIPTION);
    }

    /**
     * Same cache-write-notify order, for descriptionHiddenNumber.
     */
    public void setDescriptionHiddenNumber(String descriptionHiddenNumber) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DESCRIPTIONHIDDENNUMBER, descriptionHiddenNumber);
        setDescriptionHiddenNumber(descriptionHiddenNumber, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DESCRIPTIONHIDDENNUMBER);
    }

    /**
     * Same cache-write-notify order, for levelCode.
     */
    public void setLevelCode(String levelCode) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEVELCODE, levelCode);
        setLevelCode(levelCode, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LEVELCODE);
    }

    /**
     * Same cache-write-notify order, for levelName.
     */
    public void setLevelName(String levelName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEVELNAME, levelName);
        setLevelName(levelName, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LEVELNAME);
    }

    /**
     * Same cache-write-notify order, for medalIcon.
     */
    public void setMedalIcon(String medalIcon) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEDALICON, medalIcon);
        setMedalIcon(medalIcon, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_MEDALICON);
    }

    /**
     * Same cache-write-notify order, for memberCenterUrl.
     */
    public void setMemberCenterUrl(String memberCenterUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEMBERCENTERURL, memberCenterUrl);
        setMemberCenterUrl(memberCenterUrl, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_MEMBERCENTERURL);
    }

    /**
     * Same cache-write-notify order, for memberIcon.
     */
    public void setMemberIcon(String memberIcon) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEMBERICON, memberIcon);
        setMemberIcon(memberIcon, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_MEMBERICON);
    }

    /**
     * Same cache-write-notify order, for memberIconUrl.
     */
    public void setMemberIconUrl(String memberIconUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEMBERICONURL, memberIconUrl);
        setMemberIconUrl(memberIconUrl, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_MEMBERICONURL);
    }

    /**
     * Sets the String points only; pointsNum is left unchanged.
     */
    public void setPoints(String points) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTS, points);
        setPoints(points, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_POINTS);
    }

    /**
     * Caches the Long as given, while the JSON receives the unboxed long.
     */
    public void setPointsNum(Long pointsNum) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTSNUM, pointsNum);
        setPointsNum(pointsNum, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_POINTSNUM);
    }

    /**
     * Same cache-write-notify order, for smallMedalIcon.
     */
    public void setSmallMedalIcon(String smallMedalIcon) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SMALLMEDALICON, smallMedalIcon);
        setSmallMedalIcon(smallMedalIcon, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_SMALLMEDALICON);
    }

    /**
     * Caches the autoboxed value, so getUncertificated returns it without parsing again.
     */
    public void setUncertificated(boolean uncertificated) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_UNCERTIFICATED, uncertificated);
        setUncertificated(uncertificated, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_UNCERTIFICATED);
    }

    /**
     * The mirror of confusionToRawObject: keys stay as they are, a clone is made only on request,
     * and null passes through.
     */
    public JSONObject toConfusionObject(JSONObject dst, boolean cloneIt) {
        if (dst == null) {
            return dst;
        }
        if (cloneIt)
            dst = (JSONObject) dst.clone();
        return dst;
    }

    /**
     * Gives the same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" when there is no backing object yet, and does not create one.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
