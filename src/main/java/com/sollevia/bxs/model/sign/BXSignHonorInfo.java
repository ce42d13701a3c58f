/*
 * Wraps a fastjson JSONObject that holds twelve sign-in honor fields and gives typed access to it
 * in two layers. Static getX/setX methods read and write one key of any JSONObject, and the
 * instance getters and setters run those same static methods against the wrapped mObj. Instance
 * getters check a per-object value cache before converting from JSON. Instance setters mark the
 * object changed, update the cache and the JSON, then notify the observer. convertFrom, the
 * createFrom factories and the constructors load mObj from a JSONObject, another BaseInterface or
 * a JSON string, while clone, convertTo and merge move data out or in. Shared static tables of
 * field names, field types and list element types are built once, on first need, under a
 * class-level lock.
 */
package com.sollevia.bxs.model.sign;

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
 * All field data lives in mObj as JSON. The only other per-object copies of values are the entries
 * in mValueCache, which the typed getters and setters keep in step with mObj.
 */
public class BXSignHonorInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Set to true by every instance setter, by _setField and by merge, and reset to false by
     * convertFrom; hasChanged reads it.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for all fields. It stays null until convertFrom, _setJSONObject or
     * checkAndCreate assigns it, and while it is null the instance getters return null or 0 as if
     * every field were missing.
     */
    protected JSONObject mObj;
    /**
     * Receives the field name after each instance setter or successful _setField, and null after
     * merge; while it is null no notification is sent.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Maps raw name to confusion name. With the constants below, each of the twelve names maps to
     * itself.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared type per field. rank and signDays map to int.class because their getters return
     * primitives, while signCardNum and signTime use boxed classes because their getters can
     * return null.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types for list fields; only the two honor-image lists have entries.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;


    /**
     * Each *_CONFUSION constant holds the same string as its raw counterpart, so converting
     * between the two forms never changes a key. The raw constants are also the JSON keys that the
     * static accessors read and write.
     */
    public static final String FIELD_AREAHONORTITLE = "areaHonorTitle";

    public static final String FIELD_AREAHONORTITLE_CONFUSION = "areaHonorTitle";

    public static final String FIELD_BIGHONORIMGINFO = "bigHonorImgInfo";

    public static final String FIELD_BIGHONORIMGINFO_CONFUSION = "bigHonorImgInfo";

    public static final String FIELD_COMPANYNAME = "companyName";

    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";

    public static final String FIELD_LOGOIMG = "logoImg";

    public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";

    public static final String FIELD_QRCODEINFO = "qrcodeInfo";

    public static final String FIELD_QRCODEINFO_CONFUSION = "qrcodeInfo";

    public static final String FIELD_RANK = "rank";

    public static final String FIELD_RANK_CONFUSION = "rank";

    public static final String FIELD_SIGNCARDNUM = "signCardNum";

    public static final String FIELD_SIGNCARDNUM_CONFUSION = "signCardNum";

    public static final String FIELD_SIGNDAYS = "signDays";

    public static final String FIELD_SIGNDAYS_CONFUSION = "signDays";

    public static final String FIELD_SIGNTIME = "signTime";

    public static final String FIELD_SIGNTIME_CONFUSION = "signTime";

    public static final String FIELD_SMALLHONORIMGINFO = "smallHonorImgInfo";

    public static final String FIELD_SMALLHONORIMGINFO_CONFUSION = "smallHonorImgInfo";

    public static final String FIELD_TOMORROWSIGNREMINDTEXT = "tomorrowSignRemindText";

    public static final String FIELD_TOMORROWSIGNREMINDTEXT_CONFUSION = "tomorrowSignRemindText";

    public static final String FIELD_USERNAME = "userName";

    public static final String FIELD_USERNAME_CONFUSION = "userName";

    /**
     * Per-object cache of converted values, keyed by raw field name. It is created only when the
     * first non-null value is cached, and it never holds null because _setToCache removes the
     * entry instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Leaves mObj null. The first instance setter, merge, _setField or _getAsObject call creates
     * it.
     */
    public BXSignHonorInfo() {}

    /**
     * Returns the element-type array for a list field, or null for a null name, a non-list field
     * or an unknown name. For example, bigHonorImgInfo yields {BXSignHonorImgInfo.class} while
     * rank yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
    {
        if(fieldName == null)
        {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    // Lazily builds the field name and type tables on first use
    private static void checkAndInitial()
    {
        // The lock is taken on every call, not only the first, so no caller of this method can
        // read the maps while another thread is still filling them.
        synchronized (BXSignHonorInfo.class) {
            // mFieldTypeMap serves as the built-once flag: once it is non-null, the other three
            // maps were filled in the same locked block.
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();

            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Both directions are filled so that _getConfusionName and _getRawName can each answer
            // with a single lookup.
            mFieldToConfusionMap.put(FIELD_AREAHONORTITLE, FIELD_AREAHONORTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BIGHONORIMGINFO, FIELD_BIGHONORIMGINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QRCODEINFO, FIELD_QRCODEINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RANK, FIELD_RANK_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNCARDNUM, FIELD_SIGNCARDNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNDAYS, FIELD_SIGNDAYS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNTIME, FIELD_SIGNTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SMALLHONORIMGINFO, FIELD_SMALLHONORIMGINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOMORROWSIGNREMINDTEXT, FIELD_TOMORROWSIGNREMINDTEXT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);

            mConfusionToFieldMap.put(FIELD_AREAHONORTITLE_CONFUSION, FIELD_AREAHONORTITLE);
            mConfusionToFieldMap.put(FIELD_BIGHONORIMGINFO_CONFUSION, FIELD_BIGHONORIMGINFO);
            mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
            mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
            mConfusionToFieldMap.put(FIELD_QRCODEINFO_CONFUSION, FIELD_QRCODEINFO);
            mConfusionToFieldMap.put(FIELD_RANK_CONFUSION, FIELD_RANK);
            mConfusionToFieldMap.put(FIELD_SIGNCARDNUM_CONFUSION, FIELD_SIGNCARDNUM);
            mConfusionToFieldMap.put(FIELD_SIGNDAYS_CONFUSION, FIELD_SIGNDAYS);
            mConfusionToFieldMap.put(FIELD_SIGNTIME_CONFUSION, FIELD_SIGNTIME);
            mConfusionToFieldMap.put(FIELD_SMALLHONORIMGINFO_CONFUSION, FIELD_SMALLHONORIMGINFO);
            mConfusionToFieldMap.put(FIELD_TOMORROWSIGNREMINDTEXT_CONFUSION, FIELD_TOMORROWSIGNREMINDTEXT);
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);

            mFieldTypeMap.put(FIELD_AREAHONORTITLE, String.class);
            mFieldTypeMap.put(FIELD_BIGHONORIMGINFO, List.class);
            mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
            mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
            mFieldTypeMap.put(FIELD_QRCODEINFO, String.class);
            mFieldTypeMap.put(FIELD_RANK, int.class);
            mFieldTypeMap.put(FIELD_SIGNCARDNUM, Integer.class);
            mFieldTypeMap.put(FIELD_SIGNDAYS, int.class);
            mFieldTypeMap.put(FIELD_SIGNTIME, Long.class);
            mFieldTypeMap.put(FIELD_SMALLHONORIMGINFO, List.class);
            mFieldTypeMap.put(FIELD_TOMORROWSIGNREMINDTEXT, String.class);
            mFieldTypeMap.put(FIELD_USERNAME, String.class);

            // These arrays are the third argument that the list getters pass to
            // ConvertUtils.jsonObjectToObject alongside List.class.
            mGenricFieldTypeMap.put(FIELD_BIGHONORIMGINFO, new Class<?>[]{BXSignHonorImgInfo.class});
            mGenricFieldTypeMap.put(FIELD_SMALLHONORIMGINFO, new Class<?>[]{BXSignHonorImgInfo.class});
            return;
        }
    }

    /**
     * Static reads work on any JSONObject, not only this class's mObj. For String fields the plain
     * getter and its Obj twin give the same result, null when the key is missing or cannot be
     * converted.
     */
    public static String getAreaHonorTitle(JSONObject jsonObject) {
        String result;
        result = getAreaHonorTitleObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * A null jsonObject is passed on as a null value rather than rejected. Any exception from the
     * conversion is printed, and the method returns null instead of throwing.
     */
    public static String getAreaHonorTitleObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_AREAHONORTITLE),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * A null target is ignored. A null value removes the key instead of storing JSON null, so a
     * later read sees the field as absent.
     */
    public static void setAreaHonorTitle(String value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_AREAHONORTITLE);
                return;
            }
            jsonObject.put(FIELD_AREAHONORTITLE,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BXSignHonorImgInfo> getBigHonorImgInfo(JSONObject jsonObject) {
        List<BXSignHonorImgInfo> result;
        result = getBigHonorImgInfoObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * The value is converted as List.class, with the element types from _getGenricFieldTypeStatic.
     * The generic cast is unchecked, so the element type is not verified at this point.
     */
    public static List<BXSignHonorImgInfo> getBigHonorImgInfoObj(JSONObject jsonObject) {
        List<BXSignHonorImgInfo> result = null;
        try {
            result = (List<BXSignHonorImgInfo>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_BIGHONORIMGINFO),List.class,_getGenricFieldTypeStatic(FIELD_BIGHONORIMGINFO),0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Builds a fresh JSONArray from the list, storing each element's _getAsObject(false) result
     * and keeping null elements as null entries. For a list [a, null, b], the array has three
     * slots and the middle one is null.
     */
    public static void setBigHonorImgInfo(List<BXSignHonorImgInfo> value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_BIGHONORIMGINFO);
                return;
            }
            JSONArray array;
            if (value == null) {
                array = null;
            } else {
                array = new JSONArray();
            }
            if (value != null) {
                for (BXSignHonorImgInfo info : value) {
                    array.add(info == null ? null : info._getAsObject(false));
                }
            }
            jsonObject.put(FIELD_BIGHONORIMGINFO,array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCompanyName(JSONObject jsonObject) {
        String result;
        result = getCompanyNameObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * Same conversion as getAreaHonorTitleObj, on the companyName key.
     */
    public static String getCompanyNameObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMPANYNAME),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * A null value removes companyName from the JSON; any exception from put is printed, not
     * thrown.
     */
    public static void setCompanyName(String value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_COMPANYNAME);
                return;
            }
            jsonObject.put(FIELD_COMPANYNAME,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLogoImg(JSONObject jsonObject) {
        String result;
        result = getLogoImgObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * Reads logoImg as a String; a conversion failure is printed and gives null.
     */
    public static String getLogoImgObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_LOGOIMG),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static void setLogoImg(String value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_LOGOIMG);
                return;
            }
            jsonObject.put(FIELD_LOGOIMG,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getQrcodeInfo(JSONObject jsonObject) {
        String result;
        result = getQrcodeInfoObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * Reads qrcodeInfo as a String, with the same null-on-failure rule as the other String fields.
     */
    public static String getQrcodeInfoObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_QRCODEINFO),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static void setQrcodeInfo(String value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_QRCODEINFO);
                return;
            }
            jsonObject.put(FIELD_QRCODEINFO,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing, null or unconvertible rank gives 0, the same as a stored 0. Use getRankObj when
     * the two cases must be told apart.
     */
    public static int getRank(JSONObject jsonObject) {
        Integer result;
        result = getRankObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return 0;
        }

    }

    public static Integer getRankObj(JSONObject jsonObject) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RANK),Integer.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Takes a primitive, so this method can set rank to any int but can never remove it. The key
     * is written whenever jsonObject is non-null.
     */
    public static void setRank(int value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put(FIELD_RANK,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike rank and signDays, the sign card count keeps null for a missing key, matching its
     * Integer.class entry in mFieldTypeMap.
     */
    public static Integer getSignCardNum(JSONObject jsonObject) {
        Integer result;
        result = getSignCardNumObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    public static Integer getSignCardNumObj(JSONObject jsonObject) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_SIGNCARDNUM),Integer.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * A null value removes the key; otherwise the value is stored unboxed through intValue().
     */
    public static void setSignCardNum(Integer value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_SIGNCARDNUM);
                return;
            }
            jsonObject.put(FIELD_SIGNCARDNUM,(value == null ? null : value.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same zero default as getRank: an absent signDays and a stored 0 both read as 0.
     */
    public static int getSignDays(JSONObject jsonObject) {
        Integer result;
        result = getSignDaysObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return 0;
        }

    }

    public static Integer getSignDaysObj(JSONObject jsonObject) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_SIGNDAYS),Integer.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static void setSignDays(int value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put(FIELD_SIGNDAYS,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long getSignTime(JSONObject jsonObject) {
        Long result;
        result = getSignTimeObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * signTime is converted as a Long and may be null.
     */
    public static Long getSignTimeObj(JSONObject jsonObject) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_SIGNTIME),Long.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * A null value removes the key; otherwise the unboxed long is stored.
     */
    public static void setSignTime(Long value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_SIGNTIME);
                return;
            }
            jsonObject.put(FIELD_SIGNTIME,(value == null ? null : value.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BXSignHonorImgInfo> getSmallHonorImgInfo(JSONObject jsonObject) {
        List<BXSignHonorImgInfo> result;
        result = getSmallHonorImgInfoObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * Same conversion as getBigHonorImgInfoObj, but on the smallHonorImgInfo key with its own
     * element-type entry.
     */
    public static List<BXSignHonorImgInfo> getSmallHonorImgInfoObj(JSONObject jsonObject) {
        List<BXSignHonorImgInfo> result = null;
        try {
            result = (List<BXSignHonorImgInfo>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_SMALLHONORIMGINFO),List.class,_getGenricFieldTypeStatic(FIELD_SMALLHONORIMGINFO),0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Mirrors setBigHonorImgInfo. It builds a new JSONArray from each element's
     * _getAsObject(false), keeps null elements, and replaces whatever array was there.
     */
    public static void setSmallHonorImgInfo(List<BXSignHonorImgInfo> value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_SMALLHONORIMGINFO);
                return;
            }
            JSONArray array;
            if (value == null) {
                array = null;
            } else {
                array = new JSONArray();
            }
            if (value != null) {
                for (BXSignHonorImgInfo info : value) {
                    array.add(info == null ? null : info._getAsObject(false));
                }
            }
            jsonObject.put(FIELD_SMALLHONORIMGINFO,array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTomorrowSignRemindText(JSONObject jsonObject) {
        String result;
        result = getTomorrowSignRemindTextObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    /**
     * Reads tomorrowSignRemindText as a String; a conversion failure is printed and gives null.
     */
    public static String getTomorrowSignRemindTextObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TOMORROWSIGNREMINDTEXT),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static void setTomorrowSignRemindText(String value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_TOMORROWSIGNREMINDTEXT);
                return;
            }
            jsonObject.put(FIELD_TOMORROWSIGNREMINDTEXT,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getUserName(JSONObject jsonObject) {
        String result;
        result = getUserNameObj(jsonObject);
        if (result != null) {
            return result;
        } else {
            return null;
        }

    }

    public static String getUserNameObj(JSONObject jsonObject) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_USERNAME),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Last of the twelve static setters. As with the other String fields, null removes userName,
     * and any exception is printed rather than thrown.
     */
    public static void setUserName(String value, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_USERNAME);
                return;
            }
            jsonObject.put(FIELD_USERNAME,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a field by name. It clears that field's cache entry so a typed getter will convert
     * again from JSON, then stores the value after conversion through
     * ConvertUtils.objectToJSONObject using its runtime class. The observer is notified only on
     * success. Any name is accepted, including names outside the twelve fields.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        // The cache entry is dropped before the put, so even a failed conversion leaves no stale
        // cached value for this name.
        _setToCache(fieldName, null);
        try {
            // A JSONException returns false without notifying the observer, even though mChanged
            // was already set to true.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * No default field is defined, so _getAsNumber and _getAsString always return null for this
     * class.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Number _getAsNumber() {
        Number result = null;
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            result = (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String _getAsString() {
        String result = null;
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            result = (String) ConvertUtils.jsonObjectToObject(_getField(fieldName),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) return null;
        return mObj.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName)
    {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * For example, rank gives int.class, signCardNum gives Integer.class, and an unknown name
     * gives null.
     */
    @Override
    public Class<?> _getFieldType(String fieldName)
    {
        if(fieldName == null)
        {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Because the table maps each name to itself, a known field comes back unchanged and any other
     * name gives null. For example, "rank" returns "rank" and "foo" returns null.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(fieldName);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    /**
     * Inverse lookup, with the same null result for unknown names.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion,false);
    }

    /**
     * With copy false the caller receives mObj itself, so edits to the returned object change this
     * model without touching mChanged, the observer or the cache. Calling this on an empty model
     * creates mObj as a side effect.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        if (mObj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        } else {
            if (!confusion) {
                return copy ? mObj.clone() : mObj;
            } else {
                // toConfusionObject returns either the same JSON or its clone, because no key
                // renaming is applied.
                return toConfusionObject(mObj,copy);
            }
        }
    }

    /**
     * Returns the key set of the shared static table, so every instance reports the same twelve
     * names.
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
     * Passes its flag to _getAsObject in the copy position, with confusion fixed to false, so true
     * returns a clone of mObj.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false,confusion);
    }

    /**
     * Returns mObj as it is, possibly null and without creating it. Writes made through this
     * reference bypass mChanged, the observer and mValueCache, so a cached getter value can then
     * differ from the JSON.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public String toString() {
        // An uncreated mObj prints as "{}", the same text an empty mObj gives.
        if (mObj == null) return "{}";
        return mObj.toString();
    }

    /**
     * Builds a new instance over a clone of mObj, through convertFrom with copy true, instead of
     * using Object.clone. When mObj is null, convertFrom returns false and the clone is left
     * empty. The cache, observer and mChanged are not carried over.
     */
    @Override
    public Object clone() {
        return new BXSignHonorInfo(mObj,false,true);
    }

    /**
     * Ensures mObj is non-null before a write; used by the instance setters, _setField, merge and
     * _getAsObject.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Same reference as _getRawJSONObject. The static xxxFrom readers use it to reach another
     * object's JSON.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Reads one field from any RpcConvertInterface through its _getRpcJSONObject. A null source
     * gives null without calling the getter, and conversion failures are absorbed by the Obj
     * getter.
     */
    public static String areaHonorTitleFrom(RpcConvertInterface from) {
        String fromValue,result;
        fromValue = from == null?null:getAreaHonorTitleObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    public static List<BXSignHonorImgInfo> bigHonorImgInfoFrom(RpcConvertInterface from) {
        List<BXSignHonorImgInfo> fromValue,result;
        fromValue = from == null?null:getBigHonorImgInfoObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    public static String companyNameFrom(RpcConvertInterface from) {
        String fromValue,result;
        fromValue = from == null?null:getCompanyNameObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    public static String logoImgFrom(RpcConvertInterface from) {
        String fromValue,result;
        fromValue = from == null?null:getLogoImgObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    public static String qrcodeInfoFrom(RpcConvertInterface from) {
        String fromValue,result;
        fromValue = from == null?null:getQrcodeInfoObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * The absent case becomes 0, so a null source, a missing key and a stored 0 all give 0.
     */
    public static int rankFrom(RpcConvertInterface from) {
        Integer fromValue,result;
        fromValue = from == null?null:getRankObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return 0;
        }

    }

    public static Integer signCardNumFrom(RpcConvertInterface from) {
        Integer fromValue,result;
        fromValue = from == null?null:getSignCardNumObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Same 0 default as rankFrom, applied to signDays.
     */
    public static int signDaysFrom(RpcConvertInterface from) {
        Integer fromValue,result;
        fromValue = from == null?null:getSignDaysObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return 0;
        }

    }

    public static Long signTimeFrom(RpcConvertInterface from) {
        Long fromValue,result;
        fromValue = from == null?null:getSignTimeObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    public static List<BXSignHonorImgInfo> smallHonorImgInfoFrom(RpcConvertInterface from) {
        List<BXSignHonorImgInfo> fromValue,result;
        fromValue = from == null?null:getSmallHonorImgInfoObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    public static String tomorrowSignRemindTextFrom(RpcConvertInterface from) {
        String fromValue,result;
        fromValue = from == null?null:getTomorrowSignRemindTextObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    public static String userNameFrom(RpcConvertInterface from) {
        String fromValue,result;
        fromValue = from == null?null:getUserNameObj(from._getRpcJSONObject());
        if(fromValue != null)
        {
            result = fromValue;
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Every createFrom overload funnels into the Object version, which builds a new instance and
     * keeps it only if convertFrom accepts the input.
     */
    public static BXSignHonorInfo createFrom(JSONObject json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    public static BXSignHonorInfo createFrom(JSONObject json, boolean confusion, boolean copy) {
        return createFrom((Object) json, confusion, copy);
    }

    public static BXSignHonorInfo createFrom(BaseInterface cmodel) {
        return createFrom((Object) cmodel, false, false);
    }

    public static BXSignHonorInfo createFrom(BaseInterface cmodel, boolean confusion) {
        return createFrom((Object) cmodel, confusion, false);
    }

    public static BXSignHonorInfo createFrom(BaseInterface cmodel, boolean confusion, boolean copy) {
        return createFrom((Object) cmodel, confusion, copy);
    }

    /**
     * A String is accepted only when it starts with '{'. For example, createFrom("[1]") or a
     * string with a leading space returns null.
     */
    public static BXSignHonorInfo createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXSignHonorInfo createFrom(String json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    public static BXSignHonorInfo createFrom(String json, boolean confusion, boolean copy) {
        return createFrom((Object) json, confusion, copy);
    }

    /**
     * Returns null rather than an empty object when convertFrom rejects the input, such as null,
     * an unsupported type or a non-object string.
     */
    public static BXSignHonorInfo createFrom(Object obj, boolean confusion, boolean copy) {
        BXSignHonorInfo object = new BXSignHonorInfo();
        if (object.convertFrom(obj, confusion, copy)) {
            return object;
        }
        return null;
    }

    /**
     * Typed form of clone; a model without mObj yields an empty copy.
     */
    public BXSignHonorInfo cloneThis() {
        return (BXSignHonorInfo) this.clone();
    }

    public BXSignHonorInfo(JSONObject json, boolean confusion) {
        this(json, confusion, false);
    }

    /**
     * The constructors ignore convertFrom's result, so a null or rejected source still produces an
     * instance, with mObj left null.
     */
    public BXSignHonorInfo(JSONObject json, boolean confusion, boolean copy) {
        this();
        convertFrom(json, confusion, copy);
    }

    public BXSignHonorInfo(BaseInterface cmodel) {
        this(cmodel, false, false);
    }

    public BXSignHonorInfo(BaseInterface cmodel, boolean confusion) {
        this(cmodel, confusion, false);
    }

    /**
     * With copy false and a source of this class, both models end up sharing one JSONObject,
     * because _getAsObject(false, false) returns mObj itself.
     */
    public BXSignHonorInfo(BaseInterface cmodel, boolean confusion, boolean copy) {
        this();
        convertFrom(cmodel, confusion, copy);
    }

    @Override
    public boolean convertFrom(Object from) {
        return convertFrom(from, false, false);
    }

    @Override
    public boolean convertFrom(Object from, boolean confusion) {
        return convertFrom(from, confusion, false);
    }

    /**
     * Dispatches on runtime type. JSONObject and BaseInterface sources are accepted, a String only
     * when it starts with '{', and anything else returns false.
     */
    @Override
    public boolean convertFrom(Object from, boolean confusion, boolean copy) {
        if (from == null) {
            return false;
        }

        // mChanged is reset before the type checks. A rejected non-null source, such as an
        // Integer, still leaves the model marked unchanged while mObj keeps its old value.
        mChanged = false;
        JSONObject jsonObject;
        if (from instanceof JSONObject) {
            // The cache is cleared before mObj is replaced, so no getter returns a value taken
            // from the previous JSON.
            _clearCache();
            jsonObject = (JSONObject) from;
            // With confusion true, confusionToRawObject applies the copy. Since it renames
            // nothing, the result equals the non-confusion branch.
            if (confusion) {
                jsonObject = confusionToRawObject(jsonObject, copy);
            } else {
                if (copy) {
                    jsonObject = (JSONObject) jsonObject.clone();
                }
            }
            mObj = jsonObject;
            return true;
        } else if (from instanceof BaseInterface) {
            _clearCache();
            // The source is read with confusion false, so this branch ignores the confusion flag;
            // copy alone decides whether the two objects share JSON.
            mObj = (JSONObject) ((BaseInterface) from)._getAsObject(false, copy);
            return true;
        } else if (from instanceof String) {
            String str = (String) from;
            // Only a leading '{' is checked. Exceptions thrown by parseObject are not caught here
            // and reach the caller.
            if (str.startsWith("{")) {
                _clearCache();
                jsonObject = JSONObject.parseObject(str);
                if (confusion) {
                    jsonObject = confusionToRawObject(jsonObject, copy);
                } else {
                    if (copy) {
                        jsonObject = (JSONObject) jsonObject.clone();
                    }
                }
                mObj = jsonObject;
                return true;
            }
        }

        return false;
    }

    /**
     * A null argument converts from this model itself. The JSON is fetched in confusion form and
     * read back with confusion true, which keeps the same keys because the names map to
     * themselves, and it is not copied.
     */
    @Override
    public boolean convertFromSuper(BaseInterface cmodel) {
        return convertFrom((cmodel == null?this:cmodel)._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface cmodel) {
        return convertTo(cmodel, false);
    }

    /**
     * Hands mObj to the target's convertFrom. With copy false the target receives this model's own
     * JSONObject, and a null mObj is rejected by a target that follows the null rule shown in
     * convertFrom.
     */
    @Override
    public boolean convertTo(BaseInterface cmodel, boolean copy) {
        if (cmodel == null) {
            return false;
        }
        return cmodel.convertFrom(mObj, false, copy);
    }

    /**
     * Same text as toString, including "{}" for an uncreated mObj.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Only the optional clone happens, because raw and confusion names are equal; a null json
     * passes through unchanged.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean copy) {
        if (json == null) {
            return json;
        }

        return copy ? (JSONObject) json.clone() : json;
    }

    /**
     * Inverse of toConfusionObject, with the same pass-through behaviour.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean copy) {
        if (json == null) {
            return json;
        }

        return copy ? (JSONObject) json.clone() : json;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Only one observer is kept. Setting a new one replaces the old, and null turns notifications
     * off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Returns null both for a missing key and before the cache exists; the getters read either
     * case as "not cached".
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * A null result removes the key instead of storing it, because ConcurrentHashMap rejects null
     * values. The map is created only when a non-null value arrives, so setting null on a fresh
     * model allocates nothing. For example, setRank(5) caches 5, and a later _setField("rank", 7)
     * removes that entry.
     */
    protected void _setToCache(String key, Object result) {
        if (mValueCache == null) {
            if (result == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (result != null) {
            mValueCache.put(key, result);
        } else {
            mValueCache.remove(key);
        }

    }

    /**
     * Keeps the map object and drops its entries; called whenever mObj is replaced or merged into.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Swaps in a new JSON object, possibly null, without setting mChanged or notifying the
     * observer. The cache is cleared so no getter returns values from the old object. Returns this
     * so calls can be chained.
     */
    public BXSignHonorInfo _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        this.mObj = jsonObject;
        return this;
    }

    /**
     * Reads the other model with confusion false and merges its JSON into this one; a null model
     * returns false.
     */
    @Override
    public boolean merge(BaseInterface cmodel) {
        if (cmodel == null) {
            return false;
        }
        return merge((JSONObject)cmodel._getAsObject(false), false);
    }

    /**
     * Copies every top-level key of jsonObject into mObj, overwriting existing keys and copying
     * null values too. For example, merging {rank: 3} into {rank: 1, userName: "a"} gives {rank:
     * 3, userName: "a"}. The whole cache is cleared, and the observer receives a single change
     * with a null name.
     */
    public boolean merge(JSONObject jsonObject, boolean confusion) {
        if (jsonObject == null) {
            return false;
        }

        // mChanged is set before the copy, so it stays true even if the loop fails with a
        // JSONException.
        mChanged = true;
        try {
            _clearCache();
            if (confusion) {
                jsonObject = confusionToRawObject(jsonObject, false);
            }
            checkAndCreate();
            for (String key : jsonObject.keySet()) {
                mObj.put(key, jsonObject.get(key));
            }

            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks the cache first. A non-null cached value is returned without touching mObj, so the
     * value cached by setAreaHonorTitle wins over later direct edits to the JSON. A missing field
     * is never cached, so every call converts again until a value appears.
     */
    public String getAreaHonorTitle() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_AREAHONORTITLE);
        if(result != null)
        {
            return result;
        }
        result = getAreaHonorTitleObj(mObj);
        this._setToCache(FIELD_AREAHONORTITLE, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Order matters. The cache is updated before the JSON so that a null value also clears the
     * cache entry, and the observer is told the field name only after the JSON holds the new
     * value.
     */
    public void setAreaHonorTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AREAHONORTITLE, value);
        setAreaHonorTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_AREAHONORTITLE);
        }
    }

    /**
     * The cached list is returned as it is, so after setBigHonorImgInfo(list) this getter hands
     * back the caller's own list. Later changes to that list show up here but not in the JSONArray
     * that was built at set time.
     */
    public List<BXSignHonorImgInfo> getBigHonorImgInfo() {
        List<BXSignHonorImgInfo> result;
        if (mObj == null) {
            return null;
        }
        result = (List<BXSignHonorImgInfo>) _getFromCache(FIELD_BIGHONORIMGINFO);
        if(result != null)
        {
            return result;
        }
        result = getBigHonorImgInfoObj(mObj);
        this._setToCache(FIELD_BIGHONORIMGINFO, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * The JSON receives a converted JSONArray while the cache holds the original list object.
     */
    public void setBigHonorImgInfo(List<BXSignHonorImgInfo> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BIGHONORIMGINFO, value);
        setBigHonorImgInfo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BIGHONORIMGINFO);
        }
    }

    public String getCompanyName() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_COMPANYNAME);
        if(result != null)
        {
            return result;
        }
        result = getCompanyNameObj(mObj);
        this._setToCache(FIELD_COMPANYNAME, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Same order as setAreaHonorTitle: cache, then JSON, then observer.
     */
    public void setCompanyName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYNAME, value);
        setCompanyName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMPANYNAME);
        }
    }

    public String getLogoImg() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_LOGOIMG);
        if(result != null)
        {
            return result;
        }
        result = getLogoImgObj(mObj);
        this._setToCache(FIELD_LOGOIMG, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * A null value clears both the cache entry and the logoImg key.
     */
    public void setLogoImg(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMG, value);
        setLogoImg(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LOGOIMG);
        }
    }

    public String getQrcodeInfo() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_QRCODEINFO);
        if(result != null)
        {
            return result;
        }
        result = getQrcodeInfoObj(mObj);
        this._setToCache(FIELD_QRCODEINFO, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Same flow as the other String setters; the observer is always told FIELD_QRCODEINFO, even
     * for null.
     */
    public void setQrcodeInfo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QRCODEINFO, value);
        setQrcodeInfo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_QRCODEINFO);
        }
    }

    /**
     * The cache stores the boxed Integer. A missing rank gives 0 on every call and is never
     * cached, because the null from getRankObj removes the entry rather than storing it.
     */
    public int getRank() {
        Integer result;
        if (mObj == null) {
            return 0;
        }
        result = (Integer) _getFromCache(FIELD_RANK);
        if(result != null)
        {
            return result;
        }
        result = getRankObj(mObj);
        this._setToCache(FIELD_RANK, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return 0;
        }

    }

    /**
     * The int is boxed into the cache. For example, setRank(5) followed by getRank() returns 5
     * straight from the cache, without a conversion.
     */
    public void setRank(int value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RANK, value);
        setRank(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RANK);
        }
    }

    /**
     * Returns null, not 0, when mObj is absent or the key is missing, in line with the static
     * getter.
     */
    public Integer getSignCardNum() {
        Integer result;
        if (mObj == null) {
            return null;
        }
        result = (Integer) _getFromCache(FIELD_SIGNCARDNUM);
        if(result != null)
        {
            return result;
        }
        result = getSignCardNumObj(mObj);
        this._setToCache(FIELD_SIGNCARDNUM, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * A null value removes both the cache entry and the JSON key.
     */
    public void setSignCardNum(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SIGNCARDNUM, value);
        setSignCardNum(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SIGNCARDNUM);
        }
    }

    /**
     * Same flow as getRank, defaulting to 0.
     */
    public int getSignDays() {
        Integer result;
        if (mObj == null) {
            return 0;
        }
        result = (Integer) _getFromCache(FIELD_SIGNDAYS);
        if(result != null)
        {
            return result;
        }
        result = getSignDaysObj(mObj);
        this._setToCache(FIELD_SIGNDAYS, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return 0;
        }

    }

    /**
     * The primitive parameter means this setter always writes a number and cannot clear signDays.
     */
    public void setSignDays(int value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SIGNDAYS, value);
        setSignDays(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SIGNDAYS);
        }
    }

    public Long getSignTime() {
        Long result;
        if (mObj == null) {
            return null;
        }
        result = (Long) _getFromCache(FIELD_SIGNTIME);
        if(result != null)
        {
            return result;
        }
        result = getSignTimeObj(mObj);
        this._setToCache(FIELD_SIGNTIME, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Null clears both the cache entry and the key; otherwise the Long is cached and the unboxed
     * long is written.
     */
    public void setSignTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SIGNTIME, value);
        setSignTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SIGNTIME);
        }
    }

    /**
     * Same cache behaviour as getBigHonorImgInfo: a list passed to setSmallHonorImgInfo comes back
     * as the same instance.
     */
    public List<BXSignHonorImgInfo> getSmallHonorImgInfo() {
        List<BXSignHonorImgInfo> result;
        if (mObj == null) {
            return null;
        }
        result = (List<BXSignHonorImgInfo>) _getFromCache(FIELD_SMALLHONORIMGINFO);
        if(result != null)
        {
            return result;
        }
        result = getSmallHonorImgInfoObj(mObj);
        this._setToCache(FIELD_SMALLHONORIMGINFO, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * The cache keeps the caller's list while the JSON receives a newly built JSONArray.
     */
    public void setSmallHonorImgInfo(List<BXSignHonorImgInfo> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SMALLHONORIMGINFO, value);
        setSmallHonorImgInfo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SMALLHONORIMGINFO);
        }
    }

    public String getTomorrowSignRemindText() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_TOMORROWSIGNREMINDTEXT);
        if(result != null)
        {
            return result;
        }
        result = getTomorrowSignRemindTextObj(mObj);
        this._setToCache(FIELD_TOMORROWSIGNREMINDTEXT, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Same order as the other setters: mark changed, ensure mObj, update the cache, write the
     * JSON, notify.
     */
    public void setTomorrowSignRemindText(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOMORROWSIGNREMINDTEXT, value);
        setTomorrowSignRemindText(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TOMORROWSIGNREMINDTEXT);
        }
    }

    /**
     * Same cache-then-JSON flow as the other String getters.
     */
    public String getUserName() {
        String result;
        if (mObj == null) {
            return null;
        }
        result = (String) _getFromCache(FIELD_USERNAME);
        if(result != null)
        {
            return result;
        }
        result = getUserNameObj(mObj);
        this._setToCache(FIELD_USERNAME, result);
        if(result != null)
        {
            return result;
        }
        else
        {
            return null;
        }

    }

    /**
     * Last instance setter; like the others, it notifies the observer even when the value is null
     * and the key was only removed.
     */
    public void setUserName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERNAME, value);
        setUserName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERNAME);
        }
    }

}
