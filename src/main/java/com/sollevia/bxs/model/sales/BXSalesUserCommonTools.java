/*
 * Wraps a fastjson JSONObject as a typed model with twelve keys, named by the FIELD_ constants,
 * and reads and writes each key with a fixed Java type. Static getXxx/getXxxObj/xxxFrom and
 * setXxx(value, obj) helpers work on any JSONObject, converting through ConvertUtils and turning
 * every failure into null. The instance getters call those helpers on mObj and keep non-null
 * results in mValueCache. The instance setters update mChanged, mObj, the cache and the observer
 * in that order. Instances are filled through createFrom, the constructors or convertFrom, which
 * attach a JSONObject, another model's object or a parsed JSON string, shared unless a clone is
 * asked for. Lookup tables for names and types are built once, lazily, under a class lock.
 */
package com.sollevia.bxs.model.sales;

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
 * Instance state is mObj, mValueCache, mChanged and mObserver; apart from the concurrent cache
 * map, no instance method takes a lock.
 */
public class BXSalesUserCommonTools implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {

    public static final String constant_client = "client";
    public static final String constant_favourite = "favourite";
    public static final String constant_free_insure = "free_insure";
    public static final String constant_ask = "ask";
    public static final String insure_person = "insure_person";
    public static final String insure_car = "insure_car";
    public static final String insure_group = "insure_group";
    public static final String policy_expired = "policy_expired";
    public static final String video_live = "video_live";
    public static final String constant_community = "community";

    /**
     * Key names under which values are stored in mObj; each one is also a key of the static tables
     * that checkAndInitial fills.
     */
    public static final String FIELD_CONSTANT = "constant";

    public static final String FIELD_DESCINFO = "descInfo";

    public static final String FIELD_HASREDDOT = "hasRedDot";

    public static final String FIELD_HIGHESTVERSION = "highestVersion";

    public static final String FIELD_IMGURL = "imgUrl";

    public static final String FIELD_JUMPURL = "jumpUrl";

    public static final String FIELD_LOWESTVERSION = "lowestVersion";

    public static final String FIELD_REDDOTNUM = "redDotNum";

    public static final String FIELD_REDDOTTEXT = "redDotText";

    public static final String FIELD_SHOWTYPE = "showType";

    public static final String FIELD_TITLE = "title";

    public static final String FIELD_TOOLSID = "toolsId";

    /**
     * Each _CONFUSION name equals the raw key beside it, so mapping a name in either direction
     * gives it back unchanged for all twelve keys.
     */
    public static final String FIELD_CONSTANT_CONFUSION = "constant";

    public static final String FIELD_DESCINFO_CONFUSION = "descInfo";

    public static final String FIELD_HASREDDOT_CONFUSION = "hasRedDot";

    public static final String FIELD_HIGHESTVERSION_CONFUSION = "highestVersion";

    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";

    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

    public static final String FIELD_LOWESTVERSION_CONFUSION = "lowestVersion";

    public static final String FIELD_REDDOTNUM_CONFUSION = "redDotNum";

    public static final String FIELD_REDDOTTEXT_CONFUSION = "redDotText";

    public static final String FIELD_SHOWTYPE_CONFUSION = "showType";

    public static final String FIELD_TITLE_CONFUSION = "title";

    public static final String FIELD_TOOLSID_CONFUSION = "toolsId";

    private static final boolean mHasConfusionField = false;

    /**
     * Forward and reverse name tables, filled together in checkAndInitial and null until the first
     * lookup needs them.
     */
    private static HashMap<String,String> mConfusionToFieldMap = null;

    private static HashMap<String,String> mFieldToConfusionMap = null;

    /**
     * Java type per key: String for most keys, the primitive boolean.class for hasRedDot, Long for
     * redDotNum and toolsId, and Integer for showType.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap = null;

    /**
     * Created empty in checkAndInitial, and no code in this class adds entries, so generic type
     * lookups here return null for every field.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * Set to true by every instance setter, by _setField and by merge; convertFrom sets it back to
     * false whenever its argument is non-null.
     */
    protected boolean mChanged;

    /**
     * Backing JSON for all instance getters and setters. It stays null until convertFrom, a
     * setter, merge or _getAsObject supplies one, and it may be the same object the caller passed
     * in.
     */
    protected JSONObject mObj;

    /**
     * Told the key name after each instance setter and each successful _setField, and told null
     * after each merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Created per instance on the first non-null entry; it holds only non-null converted values,
     * because _setToCache removes a key when it is given null.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    /**
     * Return the generic type information registered for the field, or null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        // A null field returns at once, so the tables are not built for it.
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    private static void checkAndInitial() {
        // The check and the whole fill run under the class lock, so a second thread waits here
        // instead of reading half-filled maps; a non-null mFieldTypeMap marks the tables as done.
        synchronized(BXSalesUserCommonTools.class){
            if (mFieldTypeMap != null){
                return;
            }

            // All four maps are created only on the first call; every later call returns at the
            // null check above.
            mGenricFieldTypeMap =new HashMap<String, Class<?>[]>();
            mFieldTypeMap =new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Forward and reverse entries are written with the same strings, so
            // _getConfusionName("title") and _getRawName("title") both give "title".
            mFieldToConfusionMap.put(FIELD_CONSTANT, "constant");
            mFieldToConfusionMap.put(FIELD_DESCINFO, "descInfo");
            mFieldToConfusionMap.put(FIELD_HASREDDOT, "hasRedDot");
            mFieldToConfusionMap.put(FIELD_HIGHESTVERSION, "highestVersion");
            mFieldToConfusionMap.put(FIELD_IMGURL, "imgUrl");
            mFieldToConfusionMap.put(FIELD_JUMPURL, "jumpUrl");
            mFieldToConfusionMap.put(FIELD_LOWESTVERSION, "lowestVersion");
            mFieldToConfusionMap.put(FIELD_REDDOTNUM, "redDotNum");
            mFieldToConfusionMap.put(FIELD_REDDOTTEXT, "redDotText");
            mFieldToConfusionMap.put(FIELD_SHOWTYPE, "showType");
            mFieldToConfusionMap.put(FIELD_TITLE, "title");
            mFieldToConfusionMap.put(FIELD_TOOLSID, "toolsId");
            mConfusionToFieldMap.put("constant", FIELD_CONSTANT);
            mConfusionToFieldMap.put("descInfo", FIELD_DESCINFO);
            mConfusionToFieldMap.put("hasRedDot", FIELD_HASREDDOT);
            mConfusionToFieldMap.put("highestVersion", FIELD_HIGHESTVERSION);
            mConfusionToFieldMap.put("imgUrl", FIELD_IMGURL);
            mConfusionToFieldMap.put("jumpUrl", FIELD_JUMPURL);
            mConfusionToFieldMap.put("lowestVersion", FIELD_LOWESTVERSION);
            mConfusionToFieldMap.put("redDotNum", FIELD_REDDOTNUM);
            mConfusionToFieldMap.put("redDotText", FIELD_REDDOTTEXT);
            mConfusionToFieldMap.put("showType", FIELD_SHOWTYPE);
            mConfusionToFieldMap.put("title", FIELD_TITLE);
            mConfusionToFieldMap.put("toolsId", FIELD_TOOLSID);
            mFieldTypeMap.put(FIELD_CONSTANT, String.class);
            mFieldTypeMap.put(FIELD_DESCINFO, String.class);
            mFieldTypeMap.put(FIELD_HASREDDOT, boolean.class);
            mFieldTypeMap.put(FIELD_HIGHESTVERSION, String.class);
            mFieldTypeMap.put(FIELD_IMGURL, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_LOWESTVERSION, String.class);
            mFieldTypeMap.put(FIELD_REDDOTNUM, Long.class);
            mFieldTypeMap.put(FIELD_REDDOTTEXT, String.class);
            mFieldTypeMap.put(FIELD_SHOWTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_TOOLSID, Long.class);
            return;
    	}
    }

    /**
     * 类型标识
     */
    public static String constantFrom(RpcConvertInterface obj) {
        // Reads the constant key from whatever JSON the given object exposes through
        // _getRpcJSONObject; a null argument, an absent key or a failed conversion all give null.
        if(obj == null) return null;
        String value = getConstantObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * Every createFrom overload passes its input on to createFrom(Object, boolean, boolean); the
     * parameter type only decides which overload a caller's static type picks.
     */
    public static BXSalesUserCommonTools createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object)obj, isConfusion, false);
    }
    public static BXSalesUserCommonTools createFrom(JSONObject obj,
            boolean isConfusion, boolean isNeedClone) {
        return createFrom((Object)obj, isConfusion, isNeedClone);
    }
    public static BXSalesUserCommonTools createFrom(BaseInterface obj) {
        return createFrom((Object)obj, false, false);
    }
    public static BXSalesUserCommonTools createFrom(BaseInterface obj, boolean isConfusion) {
        return createFrom((Object)obj, isConfusion, false);
    }
    public static BXSalesUserCommonTools createFrom(BaseInterface obj, boolean isConfusion,
            boolean isNeedClone) {
        return createFrom((Object)obj, isConfusion, isNeedClone);
    }

    /**
     * Creates a model from a JSONObject, another model or a JSON string.
     * Returns null if the conversion fails.
     */
    public static BXSalesUserCommonTools createFrom(Object o,
            boolean isConfusion, boolean isNeedClone) {
        // A fresh instance is filled through convertFrom and dropped when that returns false; for
        // example createFrom("[1,2]") fails the leading-brace test and returns null, and a null
        // argument does the same.
        BXSalesUserCommonTools obj = new BXSalesUserCommonTools();
        if(obj.convertFrom(o, isConfusion, isNeedClone))
            return obj;
        else return null;
    }
    public static BXSalesUserCommonTools createFrom(String json) {
        return createFrom((Object)json, false, false);
    }
    public static BXSalesUserCommonTools createFrom(String json, boolean isConfusion) {
        return createFrom((Object)json, isConfusion, false);
    }
    public static BXSalesUserCommonTools createFrom(String json, boolean isConfusion,
            boolean isNeedClone) {
        return createFrom((Object)json, isConfusion, isNeedClone);
    }
    /**
     * 描述
     */
    public static String descInfoFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        String value = getDescInfoObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * 类型标识
     */
    public static String getConstant(JSONObject obj) {
        // Thin wrapper over getConstantObj: an absent key or a failed conversion both give null.
        String value = getConstantObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 类型标识
     */
    public static String getConstantObj(JSONObject obj) {
        try {
            // A null JSONObject gives a null raw value, which is still passed to ConvertUtils
            // rather than returned directly.
            Object objField = ((obj==null) ? null : obj.get(FIELD_CONSTANT));
            // Any exception thrown by ConvertUtils or by the String cast is printed and becomes a
            // null result, so callers can't tell a failed conversion from an absent key.
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 描述
     */
    public static String getDescInfo(JSONObject obj) {
        String value = getDescInfoObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 描述
     */
    public static String getDescInfoObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_DESCINFO));
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 是否具有红点
     */
    public static boolean getHasRedDot(JSONObject obj) {
        // Unboxes to a primitive, so an absent, null or unconvertible hasRedDot value reads as
        // false and looks the same as a stored false.
        Boolean value = getHasRedDotObj(obj);
        if(value != null) return value;
        return false;
    }
    /**
     * 是否具有红点
     */
    public static Boolean getHasRedDotObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_HASREDDOT));
            // Converted to the boxed Boolean so that absence can still be reported as null before
            // getHasRedDot turns it into false.
            Boolean value = (Boolean)ConvertUtils.jsonObjectToObject(objField, Boolean.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 最高版本号
     */
    public static String getHighestVersion(JSONObject obj) {
        String value = getHighestVersionObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 最高版本号
     */
    public static String getHighestVersionObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_HIGHESTVERSION));
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getImgUrl(JSONObject obj) {
        String value = getImgUrlObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * Same pattern as the other Obj readers: fetch the raw value under the key, convert it, and
     * turn any exception into null.
     */
    public static String getImgUrlObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_IMGURL));
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getJumpUrl(JSONObject obj) {
        String value = getJumpUrlObj(obj);
        if(value != null) return value;
        return null;
    }
    public static String getJumpUrlObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_JUMPURL));
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 最低版本号
     */
    public static String getLowestVersion(JSONObject obj) {
        String value = getLowestVersionObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 最低版本号
     */
    public static String getLowestVersionObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_LOWESTVERSION));
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 红点数量
     */
    public static Long getRedDotNum(JSONObject obj) {
        Long value = getRedDotNumObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 红点数量
     */
    public static Long getRedDotNumObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_REDDOTNUM));
            // Whatever ConvertUtils returns is cast to Long inside the try, so a
            // ClassCastException is caught by the same handler and also becomes null.
            Long value = (Long)ConvertUtils.jsonObjectToObject(objField, Long.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 红点文案
     */
    public static String getRedDotText(JSONObject obj) {
        String value = getRedDotTextObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 红点文案
     */
    public static String getRedDotTextObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_REDDOTTEXT));
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 显示类型
     */
    public static Integer getShowType(JSONObject obj) {
        Integer value = getShowTypeObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 显示类型
     */
    public static Integer getShowTypeObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_SHOWTYPE));
            Integer value = (Integer)ConvertUtils.jsonObjectToObject(objField, Integer.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 标题
     */
    public static String getTitle(JSONObject obj) {
        String value = getTitleObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 标题
     */
    public static String getTitleObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_TITLE));
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 工具id
     */
    public static Long getToolsId(JSONObject obj) {
        Long value = getToolsIdObj(obj);
        if(value != null) return value;
        return null;
    }
    /**
     * 工具id
     */
    public static Long getToolsIdObj(JSONObject obj) {
        try {
            Object objField = ((obj==null) ? null : obj.get(FIELD_TOOLSID));
            Long value = (Long)ConvertUtils.jsonObjectToObject(objField, Long.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 是否具有红点
     */
    public static boolean hasRedDotFrom(RpcConvertInterface obj) {
        // Unlike the other From helpers this returns a primitive, so a null model or a missing key
        // yields false, not null.
        if(obj == null) return false;
        Boolean value = getHasRedDotObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return false;
    }
    /**
     * 最高版本号
     */
    public static String highestVersionFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        String value = getHighestVersionObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    public static String imgUrlFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        String value = getImgUrlObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    public static String jumpUrlFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        String value = getJumpUrlObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * 最低版本号
     */
    public static String lowestVersionFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        String value = getLowestVersionObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * 红点数量
     */
    public static Long redDotNumFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        Long value = getRedDotNumObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * 红点文案
     */
    public static String redDotTextFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        String value = getRedDotTextObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * 类型标识
     */
    public static void setConstant(String value, JSONObject obj) {
        // A null target is ignored without notice; a null value deletes the key instead of storing
        // a JSON null.
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_CONSTANT);
                return;
            }
            obj.put(FIELD_CONSTANT, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 描述
     */
    public static void setDescInfo(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_DESCINFO);
                return;
            }
            obj.put(FIELD_DESCINFO, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 是否具有红点
     */
    public static void setHasRedDot(boolean value, JSONObject obj) {
        if(obj == null) return;
        try {
            // The primitive parameter can't be null, so this setter always writes the key and has
            // no removal branch.
            obj.put(FIELD_HASREDDOT, (Boolean)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 最高版本号
     */
    public static void setHighestVersion(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_HIGHESTVERSION);
                return;
            }
            obj.put(FIELD_HIGHESTVERSION, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setImgUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_IMGURL);
                return;
            }
            obj.put(FIELD_IMGURL, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setJumpUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_JUMPURL);
                return;
            }
            obj.put(FIELD_JUMPURL, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 最低版本号
     */
    public static void setLowestVersion(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_LOWESTVERSION);
                return;
            }
            obj.put(FIELD_LOWESTVERSION, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 红点数量
     */
    public static void setRedDotNum(Long value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_REDDOTNUM);
                return;
            }
            // value is already known to be non-null at this point, so the conditional always
            // stores the Long itself.
            obj.put(FIELD_REDDOTNUM, value==null?null:(Long)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 红点文案
     */
    public static void setRedDotText(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_REDDOTTEXT);
                return;
            }
            obj.put(FIELD_REDDOTTEXT, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 显示类型
     */
    public static void setShowType(Integer value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_SHOWTYPE);
                return;
            }
            obj.put(FIELD_SHOWTYPE, value==null?null:(Integer)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 标题
     */
    public static void setTitle(String value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_TITLE);
                return;
            }
            obj.put(FIELD_TITLE, (String)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 工具id
     */
    public static void setToolsId(Long value, JSONObject obj) {
        if(obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_TOOLSID);
                return;
            }
            obj.put(FIELD_TOOLSID, value==null?null:(Long)value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 显示类型
     */
    public static Integer showTypeFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        Integer value = getShowTypeObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * 标题
     */
    public static String titleFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        String value = getTitleObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }
    /**
     * 工具id
     */
    public static Long toolsIdFrom(RpcConvertInterface obj) {
        if(obj == null) return null;
        Long value = getToolsIdObj(obj._getRpcJSONObject());
        if(value != null) return value;
        return null;
    }

    /**
     * Leaves mObj null; the getters then return null, or false for hasRedDot, until a setter or
     * convertFrom supplies data.
     */
    public BXSalesUserCommonTools() {
    }
    public BXSalesUserCommonTools(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }
    public BXSalesUserCommonTools(JSONObject obj, boolean isConfusion,
            boolean isNeedClone) {
        // The boolean from convertFrom is dropped, so a null argument leaves an empty model
        // instead of failing the construction.
        this();
        convertFrom(obj, isConfusion, isNeedClone);
    }
    public BXSalesUserCommonTools(BaseInterface obj) {
        this(obj, false, false);
    }
    public BXSalesUserCommonTools(BaseInterface obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }
    public BXSalesUserCommonTools(BaseInterface obj, boolean isConfusion,
            boolean isNeedClone) {
        this();
        convertFrom(obj, isConfusion, isNeedClone);
    }
    
    protected void _clearCache() {
        // An existing cache map is emptied and kept; when no map was ever created there is nothing
        // to do.
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }
    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the static forward map itself, holding the twelve FIELD_ names,
        // not a separate set.
        checkAndInitial();
        Set<String> fieldSet = mFieldToConfusionMap.keySet();
        return fieldSet;
    }
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        // Passes isConfusion into the isNeedClone position and false as the confusion flag, so
        // _getAsJsonObject(true) returns a clone of mObj and _getAsJsonObject(false) returns mObj
        // itself.
        return (JSONObject)_getAsObject(false, isConfusion);
    }
    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null before reading
        // any field.
        String field = _getDefalutField();
        if(field == null) return null;
        Object o = _getField(field);
        try {
            Object objField = o;
            Number value = (Number)ConvertUtils.jsonObjectToObject(objField, Number.class, null, 0, false);
            return value;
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean isNeedClone) {
        // An empty model gets a new JSONObject here, so a plain read through _getAsObject leaves
        // mObj set without touching mChanged; the confusion step is skipped in this branch.
        if (mObj == null) {
            checkAndCreate();
            return (isNeedClone) ? mObj.clone() : mObj;
        }

        Object json = mObj;
        if(isConfusion) {
            // toConfusionObject returns mObj or its clone, so for this class both branches yield
            // the same content.
            json = toConfusionObject(mObj, isNeedClone);
        } else {
            json = (isNeedClone) ? mObj.clone() : json;
        }
        return json;
    }
    @Override
    public String _getAsString() {
        // Same short-circuit as _getAsNumber: with no default field the result is null.
        String field = _getDefalutField();
        if(field == null) return null;
        Object o = _getField(field);
        try {
            Object objField = o;
            String value = (String)ConvertUtils.jsonObjectToObject(objField, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        // Forward lookup: "imgUrl" gives "imgUrl", and a name outside the twelve, such as "foo",
        // gives null.
        String cName = mFieldToConfusionMap.get(rawName);
        if(cName != null) return cName;
        return null;
    }

    /*
     * Get the default field as the original field. If there's no default field,
     * null is expected to be returned.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Returns the stored JSON value without conversion and without consulting mValueCache.
        if(mObj == null) return null;
        return mObj.get(field);
    }

    /**
     * Return type information of this field, or null if the field is null
     * or unknown.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        // For example _getFieldType("redDotNum") gives Long.class, _getFieldType("hasRedDot")
        // gives boolean.class, and an unknown name gives null.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String field) {
        if(mValueCache == null) return null;
        return mValueCache.get(field);
    }

    /**
     * Return the generic type information registered for the field, or null.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }
    public JSONObject _getRawJSONObject() {
        // Returns the backing object itself, so edits made through it skip mChanged and the
        // observer, and a value already cached for the same key keeps being returned by the getter
        // until the cache is cleared.
        return mObj;
    }
    public String _getRawName(String confusionName) {
        checkAndInitial();
        // Reverse lookup; since every entry maps a key to itself, a known name comes back
        // unchanged and an unknown one gives null.
        String oName = mConfusionToFieldMap.get(confusionName);
        if(oName != null) return oName;
        return null;
    }
    @Override
    public JSONObject _getRpcJSONObject() {
        // Same object as _getRawJSONObject; the static From helpers read other models through this
        // method.
        return mObj;
    }
    @Override
    public boolean _setField(String field, Object value) {
        // The change flag and the cache entry are handled before the write, so the next getter
        // converts again from mObj. A null value clears the field. On JSONException, mChanged
        // stays true and the cache entry stays dropped.
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // The value is converted by its runtime class before it is stored. A null value keeps
            // the key with a JSON null, whereas the typed setters remove the key; the getters read
            // both cases the same way.
            mObj.put(field,
                    value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // Observers hear only about writes that got past the put; a failed write returns false
        // without a notification.
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }
    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXSalesUserCommonTools _setJSONObject(JSONObject obj) {
        // The new object is stored by reference; mChanged keeps its old value and the observer is
        // not told.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }
    protected void _setToCache(String field, Object valueObj) {
        if(mValueCache == null) {
        	// A null value with no map yet has nothing to remove, so no map is created for it.
        	if (valueObj == null) {
                return;
            }
        	mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(valueObj != null) {
            // For example _setToCache("title", "A") stores "A", and a later _setToCache("title",
            // null) removes it, so the next getTitle reads mObj again.
            mValueCache.put(field, valueObj);
        } else {
            mValueCache.remove(field);
        }
    }
    protected void checkAndCreate() {
        // Creates the backing object on demand so that setters and merge always have a target; an
        // existing object is kept as it is.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    @Override
    public Object clone() {
        // The copy is filled through convertFrom with isNeedClone true, so it holds mObj's clone
        // instead of sharing it. The cache and the observer are not carried over, and a model
        // whose mObj is null clones to another empty model.
        return new BXSalesUserCommonTools(mObj, false, true);
    }
    public BXSalesUserCommonTools cloneThis() {
        return (BXSalesUserCommonTools)clone();
    }
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean isNeedClone) {
        if (confusionObj == null) {
            return confusionObj;
        }
        // No keys are renamed: the result is the input, or its clone when isNeedClone is set, and
        // null passes through unchanged.
        JSONObject oriObj = (isNeedClone) ? (JSONObject)confusionObj.clone() : confusionObj;
        return oriObj;
    }
    @Override
    public boolean convertFrom(Object o) {
        return convertFrom(o, false, false);
    }
    @Override
    public boolean convertFrom(Object o, boolean isConfusion) {
        return convertFrom(o, isConfusion, false);
    }
    @Override
    public boolean convertFrom(Object o, boolean isConfusion, boolean isNeedClone) {
        // A null argument returns false before mChanged is reset; any other argument resets it,
        // even one that is rejected further down.
        if(o == null) return false;
        mChanged = false;
        // JSONObject is tested before BaseInterface, so a JSONObject always takes this branch.
        if(o instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject)o;
            jsonObj = (isConfusion) ? confusionToRawObject(jsonObj, isNeedClone) : ((isNeedClone) ? (JSONObject)jsonObj.clone() : jsonObj);
            mObj = jsonObj;
            return true;
        }
        if(o instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's object through _getAsObject(false, isNeedClone). Without
            // cloning, both models share one JSONObject, so a write through either is seen by the
            // other, while each keeps its own cache; isConfusion plays no part here.
            mObj = (JSONObject)((BaseInterface)o)._getAsObject(false, isNeedClone);
            return true;
        }
        if(o instanceof String) {
            String jsonStr = (String)o;
            // Only text that starts with '{' is parsed. Leading whitespace, an array or a bare
            // value makes convertFrom return false and leaves mObj as it was; a parse error from
            // JSONObject.parseObject is not caught here and reaches the caller.
            if(jsonStr.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                jsonObj = (isConfusion) ? confusionToRawObject(jsonObj, isNeedClone) : (isNeedClone) ? (JSONObject)jsonObj.clone() : jsonObj;
                mObj = jsonObj;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean convertFromSuper(BaseInterface superModel) {
        // With a null superModel the model reloads its own object with the confusion flag set.
        // Both name mappings give names back unchanged, so mObj stays the same object, but the
        // cache is cleared and mChanged becomes false.
        return convertFrom(((superModel == null) ? this : superModel)._getAsObject(true), true);
    }
    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }
    @Override
    public boolean convertTo(BaseInterface model, boolean isConvertToParent) {
        if(model == null) return false;
        // isConvertToParent goes into the isNeedClone position of the target's convertFrom; when
        // the target is this class, true makes it hold a clone of mObj and false makes it share
        // mObj.
        return model.convertFrom(mObj, false, isConvertToParent);
    }

    /**
     * 类型标识
     */
    public String getConstant() {
        // Without a backing object the getter answers null at once and caches nothing.
        if (mObj == null) {
            return null;
        }
        // A cached non-null value wins. On a miss the value is converted from mObj and cached; a
        // null result is not cached, so an absent key is read again on every call.
        String objField = (String)_getFromCache(FIELD_CONSTANT);
        if(objField != null) return objField;
        objField = getConstantObj(mObj);
        _setToCache(FIELD_CONSTANT, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 描述
     */
    public String getDescInfo() {
        if (mObj == null) {
            return null;
        }
        String objField = (String)_getFromCache(FIELD_DESCINFO);
        if(objField != null) return objField;
        objField = getDescInfoObj(mObj);
        _setToCache(FIELD_DESCINFO, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 是否具有红点
     */
    public boolean getHasRedDot() {
        // Returns false both when there is no backing object and when the hasRedDot value is
        // absent or can't be converted.
        if (mObj == null) {
            return false;
        }
        // The cache holds a boxed Boolean for this key, placed there either by this getter or by
        // setHasRedDot through autoboxing, so the cast fits.
        Boolean objField = (Boolean)_getFromCache(FIELD_HASREDDOT);
        if(objField != null) return objField;
        objField = getHasRedDotObj(mObj);
        _setToCache(FIELD_HASREDDOT, objField);
        if(objField != null) return objField;
        return false;
    }
    /**
     * 最高版本号
     */
    public String getHighestVersion() {
        if (mObj == null) {
            return null;
        }
        String objField = (String)_getFromCache(FIELD_HIGHESTVERSION);
        if(objField != null) return objField;
        objField = getHighestVersionObj(mObj);
        _setToCache(FIELD_HIGHESTVERSION, objField);
        if(objField != null) return objField;
        return null;
    }
    public String getImgUrl() {
        if (mObj == null) {
            return null;
        }
        String objField = (String)_getFromCache(FIELD_IMGURL);
        if(objField != null) return objField;
        objField = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL, objField);
        if(objField != null) return objField;
        return null;
    }
    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String objField = (String)_getFromCache(FIELD_JUMPURL);
        if(objField != null) return objField;
        objField = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 最低版本号
     */
    public String getLowestVersion() {
        if (mObj == null) {
            return null;
        }
        String objField = (String)_getFromCache(FIELD_LOWESTVERSION);
        if(objField != null) return objField;
        objField = getLowestVersionObj(mObj);
        _setToCache(FIELD_LOWESTVERSION, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 红点数量
     */
    public Long getRedDotNum() {
        if (mObj == null) {
            return null;
        }
        // Cache entries for this key are Long values written by this getter or by setRedDotNum,
        // matching the cast.
        Long objField = (Long)_getFromCache(FIELD_REDDOTNUM);
        if(objField != null) return objField;
        objField = getRedDotNumObj(mObj);
        _setToCache(FIELD_REDDOTNUM, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 红点文案
     */
    public String getRedDotText() {
        if (mObj == null) {
            return null;
        }
        String objField = (String)_getFromCache(FIELD_REDDOTTEXT);
        if(objField != null) return objField;
        objField = getRedDotTextObj(mObj);
        _setToCache(FIELD_REDDOTTEXT, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 显示类型
     */
    public Integer getShowType() {
        if (mObj == null) {
            return null;
        }
        Integer objField = (Integer)_getFromCache(FIELD_SHOWTYPE);
        if(objField != null) return objField;
        objField = getShowTypeObj(mObj);
        _setToCache(FIELD_SHOWTYPE, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 标题
     */
    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String objField = (String)_getFromCache(FIELD_TITLE);
        if(objField != null) return objField;
        objField = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, objField);
        if(objField != null) return objField;
        return null;
    }
    /**
     * 工具id
     */
    public Long getToolsId() {
        if (mObj == null) {
            return null;
        }
        Long objField = (Long)_getFromCache(FIELD_TOOLSID);
        if(objField != null) return objField;
        objField = getToolsIdObj(mObj);
        _setToCache(FIELD_TOOLSID, objField);
        if(objField != null) return objField;
        return null;
    }

    public boolean hasChanged() {
        // True after any instance setter, _setField or merge since the last convertFrom that got a
        // non-null argument; _setJSONObject does not change it.
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean isConfusion) {
        if(obj == null) return false;
        // Set even when obj has no keys, once the null check has passed.
        mChanged = true;
        try {
            // The whole cache is dropped first, because any key may be overwritten below.
            _clearCache();
            obj = (isConfusion) ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            // Only top-level keys are copied: each key of obj overwrites the same key in mObj,
            // other keys stay, and nested values are put as the same references. For example,
            // merging {"title":"B"} into {"title":"A","toolsId":1} gives
            // {"title":"B","toolsId":1}.
            for(String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            // The observer gets null instead of a key name, once per merge rather than once per
            // key.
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
        if(model == null) return false;
        // The other model's object is read without cloning; when the source is this class, its
        // nested values end up shared between the two models.
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * 类型标识
     */
    public void setConstant(String value) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the JSON write, so the getter returns the new value even if
        // the write throws and the exception is only printed; a null value removes both the cache
        // entry and the key.
        _setToCache(FIELD_CONSTANT, value);
        setConstant(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CONSTANT);
    }
    /**
     * 描述
     */
    public void setDescInfo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DESCINFO, value);
        setDescInfo(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DESCINFO);
    }
    /**
     * 是否具有红点
     */
    public void setHasRedDot(boolean value) {
        mChanged = true;
        checkAndCreate();
        // The boolean is autoboxed into the cache, where getHasRedDot expects a Boolean.
        _setToCache(FIELD_HASREDDOT, value);
        setHasRedDot(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_HASREDDOT);
    }
    /**
     * 最高版本号
     */
    public void setHighestVersion(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HIGHESTVERSION, value);
        setHighestVersion(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_HIGHESTVERSION);
    }
    public void setImgUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL, value);
        setImgUrl(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_IMGURL);
    }
    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, value);
        setJumpUrl(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_JUMPURL);
    }
    /**
     * 最低版本号
     */
    public void setLowestVersion(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOWESTVERSION, value);
        setLowestVersion(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LOWESTVERSION);
    }
    /**
     * 红点数量
     */
    public void setRedDotNum(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REDDOTNUM, value);
        setRedDotNum(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_REDDOTNUM);
    }
    /**
     * 红点文案
     */
    public void setRedDotText(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REDDOTTEXT, value);
        setRedDotText(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_REDDOTTEXT);
    }
    /**
     * 显示类型
     */
    public void setShowType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHOWTYPE, value);
        setShowType(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_SHOWTYPE);
    }
    /**
     * 标题
     */
    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, value);
        setTitle(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TITLE);
    }
    /**
     * 工具id
     */
    public void setToolsId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOOLSID, value);
        // Same order as the other setters (flag, backing object, cache, JSON, observer), so an
        // observer that calls getToolsId inside onChanged already sees the new value.
        setToolsId(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TOOLSID);
    }

    public JSONObject toConfusionObject(JSONObject oriObj, boolean isClone) {
        if (oriObj == null) {
            return oriObj;
        }
        // Returns the input unchanged or its clone; because each name maps to itself, there are no
        // keys to rename.
        JSONObject confusionObj = (isClone) ? (JSONObject)oriObj.clone() : oriObj;
        return confusionObj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An empty model prints as "{}" without creating mObj, unlike _getAsObject, which creates
        // one.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
