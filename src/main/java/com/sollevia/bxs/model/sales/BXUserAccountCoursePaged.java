/*
 * Wraps a fastjson JSONObject that holds five keys: a course list, a bulletin board, an end flag,
 * a list of tip strings and a list of account types. Each key has typed getters and setters.
 * Instance getters read mObj, convert the value with ConvertUtils and keep the result in a
 * per-instance cache. Instance setters write the cache and the JSON together, set mChanged and
 * notify an optional RpcObjectObserver. Static versions of each accessor work on any JSONObject or
 * RpcConvertInterface with no instance, using static lookup maps built once on first use. The
 * convertFrom, createFrom, merge and clone paths load or copy the backing JSON and clear the cache
 * whenever mObj is replaced.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An instance is a view over mObj plus a cache of parsed values. Two instances built from the same
 * JSONObject without cloning share writes to the JSON. They keep separate caches, so one can keep
 * returning a value the other has since overwritten.
 */
public class BXUserAccountCoursePaged implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Leaves mObj null. Getters then return null or false, and the first setter or _getAsObject
     * call creates an empty JSONObject through checkAndCreate.
     */
    public BXUserAccountCoursePaged() {
    }

    /**
     * needClone is false, so with isConfusion false the given JSONObject itself becomes the
     * backing object.
     */
    public BXUserAccountCoursePaged(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * The boolean result of convertFrom is ignored, so a null obj gives an instance with mObj
     * still null rather than an error.
     */
    public BXUserAccountCoursePaged(JSONObject obj, boolean isConfusion, boolean needClone) {
        this();
        convertFrom(obj, isConfusion, needClone);
    }

    public BXUserAccountCoursePaged(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXUserAccountCoursePaged(BaseInterface obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    public BXUserAccountCoursePaged(BaseInterface obj, boolean isConfusion, boolean needClone) {
        this();
        convertFrom(obj, isConfusion, needClone);
    }


    /**
     * 拿到课程列表
     * {@link #FIELD_ACCOUNTCOURSELIST}
     * 
     * @return 课程列表
     */
    public List<BXUserAccountCourse> getAccountCourseList() {
        // With no backing JSON there is nothing to parse, so null is returned and the cache is
        // left untouched.
        if(mObj == null) {
            return null;
        }

        // A cache hit returns the same list instance each time, so changes a caller makes to the
        // returned list are seen by later calls.
        @SuppressWarnings("unchecked")
        List<BXUserAccountCourse> obj = (List<BXUserAccountCourse>)_getFromCache(FIELD_ACCOUNTCOURSELIST);
        if(obj != null) {
            return obj;
        }

        // A null result is not stored, because _setToCache drops nulls, so a missing or
        // unconvertible key is parsed again on every call.
        obj = getAccountCourseListObj(mObj);
        _setToCache(FIELD_ACCOUNTCOURSELIST, obj);
        return (List<BXUserAccountCourse>)(obj == null ? null : obj);
    }

    /**
     * 拿到课程列表
     * {@link #FIELD_ACCOUNTCOURSELIST}
     * 
     * @return 课程列表
     */
    public static List<BXUserAccountCourse> accountCourseListFrom(RpcConvertInterface rpcObj) {
        // Reads straight from the object's RPC JSON and neither uses nor fills any instance cache.
        List<BXUserAccountCourse> obj = rpcObj == null ? null : getAccountCourseListObj(rpcObj._getRpcJSONObject());
        return obj == null ? null : obj;
    }

    /**
     * 拿到课程列表
     * {@link #FIELD_ACCOUNTCOURSELIST}
     * 
     * @param obj
     * @return  课程列表
     */
    public static List<BXUserAccountCourse> getAccountCourseList(JSONObject obj) {
        List<BXUserAccountCourse> objVal = getAccountCourseListObj( obj);
        return objVal == null ? null : objVal;
    }

    /**
     * 拿到课程列表
     * {@link #FIELD_ACCOUNTCOURSELIST}
     * 
     * @param obj
     * @return  课程列表
     */
    public static List<BXUserAccountCourse> getAccountCourseListObj(JSONObject obj) {
        // The element class comes from mGenricFieldTypeMap, here BXUserAccountCourse, so
        // ConvertUtils can build typed items. Any exception during conversion is printed and the
        // method returns null.
        List<BXUserAccountCourse> o = null;
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_ACCOUNTCOURSELIST);

            o = (List<BXUserAccountCourse>)ConvertUtils.jsonObjectToObject(objVal, List.class, _getGenricFieldTypeStatic(FIELD_ACCOUNTCOURSELIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o == null ? null : o;
    }

    /**
     * 设置课程列表
     * {@link #FIELD_ACCOUNTCOURSELIST}
     * 
     * @param val 课程列表
     */
    public static void setAccountCourseList(List<BXUserAccountCourse> val, JSONObject obj) {
        // With no target object the value is dropped without any error.
        if(obj == null) {
            return;
        }
        try {
            // A null list removes the key instead of storing a JSON null, so later reads see the
            // key as absent.
            if(val == null) {
                obj.remove(FIELD_ACCOUNTCOURSELIST);
                return;
            }

            JSONArray objVal = null;
            objVal = (JSONArray)(val == null ? null : new JSONArray());
            if (val != null) {
                // Each course is stored as the object from its _getAsObject(false), and null items
                // stay null entries, so the array length always equals the list size. Example:
                // three courses with the middle one null give a three-element array whose middle
                // entry is null.
                for(BXUserAccountCourse item : val) {
                    ((JSONArray)objVal).add((item == null ? null : item._getAsObject(false)));
                }
            }

            obj.put(FIELD_ACCOUNTCOURSELIST, objVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置课程列表
     * {@link #FIELD_ACCOUNTCOURSELIST}
     * 
     * @param val 课程列表
     */
    public void setAccountCourseList(List<BXUserAccountCourse> val) {
        // mObj must exist before the static setter runs, since that setter ignores a null target.
        // The cache gets the caller's list itself while the JSON gets a new JSONArray built now.
        // Adding to that list afterwards changes what getAccountCourseList returns but not the
        // array in mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ACCOUNTCOURSELIST, val);
        setAccountCourseList(val, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ACCOUNTCOURSELIST);
        }
    }

    /**
     * 获取公告板
     * {@link #FIELD_BULLETINBOARD}
     * 
     * @return 公告板
     */
    public BXBulletinBoard getBulletinBoard() {
        if(mObj == null) {
            return null;
        }

        BXBulletinBoard obj = (BXBulletinBoard)_getFromCache(FIELD_BULLETINBOARD);
        if(obj != null) {
            return obj;
        }

        obj = getBulletinBoardObj(mObj);
        _setToCache(FIELD_BULLETINBOARD, obj);
        return (BXBulletinBoard)(obj == null ? null : obj);
    }

    /**
     * 获取公告板
     * {@link #FIELD_BULLETINBOARD}
     * 
     * @return 公告板
     */
    public static BXBulletinBoard bulletinBoardFrom(RpcConvertInterface rpcObj) {
        BXBulletinBoard obj = rpcObj == null ? null : getBulletinBoardObj(rpcObj._getRpcJSONObject());
        return obj == null ? null : obj;
    }

    /**
     * 获取公告板
     * {@link #FIELD_BULLETINBOARD}
     * 
     * @param obj
     * @return  公告板
     */
    public static BXBulletinBoard getBulletinBoard(JSONObject obj) {
        BXBulletinBoard objVal = getBulletinBoardObj( obj);
        return objVal == null ? null : objVal;
    }

    /**
     * 获取公告板
     * {@link #FIELD_BULLETINBOARD}
     * 
     * @param obj
     * @return  公告板
     */
    public static BXBulletinBoard getBulletinBoardObj(JSONObject obj) {
        BXBulletinBoard o = null;
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_BULLETINBOARD);

            // No element type is passed because the value is a single object; bulletinBoard has no
            // entry in mGenricFieldTypeMap.
            o = (BXBulletinBoard)ConvertUtils.jsonObjectToObject(objVal, BXBulletinBoard.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o == null ? null : o;
    }

    /**
     * 设置公告板
     * {@link #FIELD_BULLETINBOARD}
     * 
     * @param val 公告板
     */
    public static void setBulletinBoard(BXBulletinBoard val, JSONObject obj) {
        if(obj == null) {
            return;
        }
        try {
            if(val == null) {
                obj.remove(FIELD_BULLETINBOARD);
                return;
            }

            Object objVal = null;
            // The board is kept in the JSON as the result of its _getAsObject(false), not as the
            // model instance.
            objVal = (val == null ? null : val._getAsObject(false));

            obj.put(FIELD_BULLETINBOARD, objVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置公告板
     * {@link #FIELD_BULLETINBOARD}
     * 
     * @param val 公告板
     */
    public void setBulletinBoard(BXBulletinBoard val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BULLETINBOARD, val);
        setBulletinBoard(val, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_BULLETINBOARD);
        }
    }

    /**
     * 获取是否最后一页
     * {@link #FIELD_END}
     * 
     * @return 是否最后一页
     */
    public boolean getEnd() {
        // An absent backing object reads as false, the same answer as a missing or unconvertible
        // end key, so callers cannot tell those cases from an explicit false.
        if(mObj == null) {
            return false;
        }

        // The boxed Boolean lets a cache miss show up as null.
        Boolean obj = (Boolean)_getFromCache(FIELD_END);
        if(obj != null) {
            return obj;
        }

        obj = getEndObj(mObj);
        _setToCache(FIELD_END, obj);
        return (boolean)(obj == null ? false : obj);
    }

    /**
     * 获取是否最后一页
     * {@link #FIELD_END}
     * 
     * @return 是否最后一页
     */
    public static boolean endFrom(RpcConvertInterface rpcObj) {
        // A null rpcObj and a missing key both give false.
        Boolean obj = rpcObj == null ? null : getEndObj(rpcObj._getRpcJSONObject());
        return obj == null ? false : obj;
    }

    /**
     * 获取是否最后一页
     * {@link #FIELD_END}
     * 
     * @param obj
     * @return  是否最后一页
     */
    public static boolean getEnd(JSONObject obj) {
        Boolean objVal = getEndObj( obj);
        return objVal == null ? false : objVal;
    }

    /**
     * 获取是否最后一页
     * {@link #FIELD_END}
     * 
     * @param obj
     * @return  是否最后一页
     */
    public static Boolean getEndObj(JSONObject obj) {
        Boolean o = null;
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_END);

            // A conversion failure is printed and then treated like an absent key.
            o = (Boolean)ConvertUtils.jsonObjectToObject(objVal, Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o == null ? null : o;
    }

    /**
     * 设置是否最后一页
     * {@link #FIELD_END}
     * 
     * @param val 是否最后一页
     */
    public static void setEnd(boolean val, JSONObject obj) {
        // Unlike the other static setters there is no removal path: the primitive argument always
        // writes an explicit true or false.
        if(obj == null) {
            return;
        }
        try {
            Object objVal = null;
            objVal = Boolean.valueOf(val);

            obj.put(FIELD_END, objVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置是否最后一页
     * {@link #FIELD_END}
     * 
     * @param val 是否最后一页
     */
    public void setEnd(boolean val) {
        mChanged = true;
        checkAndCreate();
        // The primitive is boxed when cached, so getEnd's cache check hits after any call here.
        _setToCache(FIELD_END, val);
        setEnd(val, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_END);
        }
    }

    /**
     * 获取账户信息内容列表
     * {@link #FIELD_TIPSLIST}
     * 
     * @return 账户信息内容列表
     */
    public List<String> getTipsList() {
        if(mObj == null) {
            return null;
        }

        @SuppressWarnings("unchecked")
        List<String> obj = (List<String>)_getFromCache(FIELD_TIPSLIST);
        if(obj != null) {
            return obj;
        }

        obj = getTipsListObj(mObj);
        _setToCache(FIELD_TIPSLIST, obj);
        return (List<String>)(obj == null ? null : obj);
    }

    /**
     * 获取账户信息内容列表
     * {@link #FIELD_TIPSLIST}
     * 
     * @return 账户信息内容列表
     */
    public static List<String> tipsListFrom(RpcConvertInterface rpcObj) {
        List<String> obj = rpcObj == null ? null : getTipsListObj(rpcObj._getRpcJSONObject());
        return obj == null ? null : obj;
    }

    /**
     * 获取账户信息内容列表
     * {@link #FIELD_TIPSLIST}
     * 
     * @param obj
     * @return  账户信息内容列表
     */
    public static List<String> getTipsList(JSONObject obj) {
        List<String> objVal = getTipsListObj( obj);
        return objVal == null ? null : objVal;
    }

    /**
     * 获取账户信息内容列表
     * {@link #FIELD_TIPSLIST}
     * 
     * @param obj
     * @return  账户信息内容列表
     */
    public static List<String> getTipsListObj(JSONObject obj) {
        List<String> o = null;
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_TIPSLIST);

            // Elements are converted as String, the type registered for tipsList.
            o = (List<String>)ConvertUtils.jsonObjectToObject(objVal, List.class, _getGenricFieldTypeStatic(FIELD_TIPSLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o == null ? null : o;
    }

    /**
     * 设置账户信息内容列表
     * {@link #FIELD_TIPSLIST}
     * 
     * @param val 账户信息内容列表
     */
    public static void setTipsList(List<String> val, JSONObject obj) {
        if(obj == null) {
            return;
        }
        try {
            if(val == null) {
                obj.remove(FIELD_TIPSLIST);
                return;
            }

            JSONArray objVal = null;
            objVal = (JSONArray)(val == null ? null : new JSONArray());
            if (val != null) {
                // Strings are copied into the array as they are, null entries included.
                for(String item : val) {
                    ((JSONArray)objVal).add(item);
                }
            }

            obj.put(FIELD_TIPSLIST, objVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置账户信息内容列表
     * {@link #FIELD_TIPSLIST}
     * 
     * @param val 账户信息内容列表
     */
    public void setTipsList(List<String> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TIPSLIST, val);
        setTipsList(val, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TIPSLIST);
        }
    }

    /**
     * 获取账户类型
     * {@link #FIELD_TYPELIST}
     * 
     * @return 账户类型
     */
    public List<BXUserAccountType> getTypeList() {
        if(mObj == null) {
            return null;
        }

        @SuppressWarnings("unchecked")
        List<BXUserAccountType> obj = (List<BXUserAccountType>)_getFromCache(FIELD_TYPELIST);
        if(obj != null) {
            return obj;
        }

        obj = getTypeListObj(mObj);
        _setToCache(FIELD_TYPELIST, obj);
        return (List<BXUserAccountType>)(obj == null ? null : obj);
    }

    /**
     * 获取账户类型
     * {@link #FIELD_TYPELIST}
     * 
     * @return 账户类型
     */
    public static List<BXUserAccountType> typeListFrom(RpcConvertInterface rpcObj) {
        List<BXUserAccountType> obj = rpcObj == null ? null : getTypeListObj(rpcObj._getRpcJSONObject());
        return obj == null ? null : obj;
    }

    /**
     * 获取账户类型
     * {@link #FIELD_TYPELIST}
     * 
     * @param obj
     * @return  账户类型
     */
    public static List<BXUserAccountType> getTypeList(JSONObject obj) {
        List<BXUserAccountType> objVal = getTypeListObj( obj);
        return objVal == null ? null : objVal;
    }

    /**
     * 获取账户类型
     * {@link #FIELD_TYPELIST}
     * 
     * @param obj
     * @return  账户类型
     */
    public static List<BXUserAccountType> getTypeListObj(JSONObject obj) {
        List<BXUserAccountType> o = null;
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_TYPELIST);

            // Elements are converted to BXUserAccountType, as registered in mGenricFieldTypeMap.
            o = (List<BXUserAccountType>)ConvertUtils.jsonObjectToObject(objVal, List.class, _getGenricFieldTypeStatic(FIELD_TYPELIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o == null ? null : o;
    }

    /**
     * 设置账户类型
     * {@link #FIELD_TYPELIST}
     * 
     * @param val 账户类型
     */
    public static void setTypeList(List<BXUserAccountType> val, JSONObject obj) {
        if(obj == null) {
            return;
        }
        try {
            if(val == null) {
                obj.remove(FIELD_TYPELIST);
                return;
            }

            JSONArray objVal = null;
            objVal = (JSONArray)(val == null ? null : new JSONArray());
            if (val != null) {
                for(BXUserAccountType item : val) {
                    ((JSONArray)objVal).add((item == null ? null : item._getAsObject(false)));
                }
            }

            obj.put(FIELD_TYPELIST, objVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置账户类型
     * {@link #FIELD_TYPELIST}
     * 
     * @param val 账户类型
     */
    public void setTypeList(List<BXUserAccountType> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPELIST, val);
        setTypeList(val, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TYPELIST);
        }
    }


    /**
     * 课程列表
     * {@link #FIELD_ACCOUNTCOURSELIST}
     */
    public static final String FIELD_ACCOUNTCOURSELIST = "accountCourseList";
    /**
     * Each _CONFUSION constant equals its plain field name, matching the identity pairs put into
     * mFieldToConfusionMap.
     */
    public static final String FIELD_ACCOUNTCOURSELIST_CONFUSION = "accountCourseList";

    /**
     * 公告板
     * {@link #FIELD_BULLETINBOARD}
     */
    public static final String FIELD_BULLETINBOARD = "bulletinBoard";
    public static final String FIELD_BULLETINBOARD_CONFUSION = "bulletinBoard";

    /**
     * 是否最后一页
     * {@link #FIELD_END}
     */
    public static final String FIELD_END = "end";
    public static final String FIELD_END_CONFUSION = "end";

    /**
     * 账户信息内容列表
     * {@link #FIELD_TIPSLIST}
     */
    public static final String FIELD_TIPSLIST = "tipsList";
    public static final String FIELD_TIPSLIST_CONFUSION = "tipsList";

    /**
     * 账户类型
     * {@link #FIELD_TYPELIST}
     */
    public static final String FIELD_TYPELIST = "typeList";
    public static final String FIELD_TYPELIST_CONFUSION = "typeList";

    /*
     * 混淆名字与原始名字的映射表
     */
    private static HashMap <String,String> mFieldToConfusionMap;
    /**
     * Both name maps hold the same five identity pairs. _getConfusionName and _getRawName
     * therefore return their argument for a known field and null for any other; "end" gives "end"
     * and "foo" gives null.
     */
    private static HashMap <String,String> mConfusionToFieldMap;

    /**
     * Declared type per field. end is registered as primitive boolean.class, although getEndObj
     * returns a Boolean.
     */
    private static HashMap <String, Class<?>> mFieldTypeMap;
    /**
     * Element types for the three list fields only. bulletinBoard and end have no entry, so
     * lookups for them return null.
     */
    private static HashMap <String, Class<?>[]> mGenricFieldTypeMap;

    private static final boolean mHasConfusionField = false;

    /**
     * Builds all four maps once under the class lock, with a non-null mFieldTypeMap as the done
     * marker. Every static lookup calls this first, so no caller has to set the class up
     * beforehand.
     */
    private static void checkAndInitial() {
        synchronized (BXUserAccountCoursePaged.class) {
            if(mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap <String, Class<?>[]>();
            mFieldTypeMap = new HashMap <String, Class<?>>();
            mFieldToConfusionMap = new HashMap <String, String>();
            mConfusionToFieldMap = new HashMap <String, String>();

            mFieldToConfusionMap.put("accountCourseList", "accountCourseList");
            mFieldToConfusionMap.put("bulletinBoard", "bulletinBoard");
            mFieldToConfusionMap.put("end", "end");
            mFieldToConfusionMap.put("tipsList", "tipsList");
            mFieldToConfusionMap.put("typeList", "typeList");

            mConfusionToFieldMap.put("accountCourseList", "accountCourseList");
            mConfusionToFieldMap.put("bulletinBoard", "bulletinBoard");
            mConfusionToFieldMap.put("end", "end");
            mConfusionToFieldMap.put("tipsList", "tipsList");
            mConfusionToFieldMap.put("typeList", "typeList");

            mFieldTypeMap.put("accountCourseList", List.class);
            mFieldTypeMap.put("bulletinBoard", BXBulletinBoard.class);
            mFieldTypeMap.put("end", boolean.class);
            mFieldTypeMap.put("tipsList", List.class);
            mFieldTypeMap.put("typeList", List.class);

            mGenricFieldTypeMap.put("accountCourseList", new Class[]{BXUserAccountCourse.class});
            mGenricFieldTypeMap.put("tipsList", new Class[]{String.class});
            mGenricFieldTypeMap.put("typeList", new Class[]{BXUserAccountType.class});
        }
    }



    /**
     * Created lazily on the first non-null store. ConcurrentHashMap rejects null values, which is
     * why _setToCache removes the entry for a null instead of putting it.
     */
    private ConcurrentHashMap <String, Object> mValueCache = null;

    /**
     * May be null until checkAndCreate or convertFrom sets it. When no clone was requested it is
     * the very JSONObject the caller passed in.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set by every instance setter, _setField and merge, reset to false by convertFrom for any
     * non-null value, and read through hasChanged.
     */
    protected boolean mChanged;
    
    
    /**
     * Must run whenever mObj is replaced, or getters would keep returning values parsed from the
     * old object.
     */
    protected void _clearCache() {
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }
    
    /**
     * Example: on a new instance _setToCache("end", null) returns without allocating. A following
     * _setToCache("end", true) allocates the map and stores the entry.
     */
    protected void _setToCache(String field, Object val) {
        if(mValueCache == null) {
            if(val == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(val == null) {
            mValueCache.remove(field);
        } else {
            mValueCache.put(field, val);
        }
    }

    protected Object _getFromCache(String field) {
        return mValueCache == null ? null : mValueCache.get(field);
    }

    @Override
    public Set<String> _getAllFields() {
        // Yields the five field names as the key-set view of the shared static map, so removing
        // from it would change the map for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject)_getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null in this class, so this method always returns null;
        // _getAsString behaves the same way.
        String filed = _getDefalutField();
        if(filed == null) {
            return null;
        }
        try {
            Object valObj = _getField(filed);
            return (Number)ConvertUtils.jsonObjectToObject(valObj, Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion, boolean needClone) {
        // A null mObj is first replaced by an empty JSONObject, so this never returns null and, as
        // a side effect, creates the backing object.
        Object retObj = mObj;
        if(retObj == null) {
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }
        if(!isConfusion) {
            return needClone ? mObj.clone() : mObj;
        }

        // toConfusionObject only clones or passes the object through, so the isConfusion path
        // gives the same keys and values as the plain one.
        JSONObject nObj = toConfusionObject(mObj, needClone);
        retObj = nObj;
        return retObj;
    }

    @Override
    public String _getAsString() {
        String filed = _getDefalutField();
        if(filed == null) {
            return null;
        }
        try {
            Object valObj = _getField(filed);
            return (String)ConvertUtils.jsonObjectToObject(valObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String field) {
        checkAndInitial();
        String retObj = mFieldToConfusionMap.get(field);
        if(retObj != null) {
            return (String)retObj;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        // Returns the raw JSON value with no conversion or caching, e.g. the JSONArray that
        // setAccountCourseList stored rather than a typed list.
        Object retObj = mObj.get(field);
        return retObj;
    }

    @Override
    public Class<?> _getFieldType(String field) {
        // A null name returns null before the static maps are touched.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return BXUserAccountCoursePaged._getGenricFieldTypeStatic(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    public String _getRawName(String confusionField) {
        checkAndInitial();
        String retObj = mConfusionToFieldMap.get(confusionField);
        if(retObj != null) {
            return (String)retObj;
        }
        return null;
    }

    /**
     * Both this and _getRpcJSONObject return mObj itself, so writes made through the returned
     * object skip mChanged, the observer and the cache.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String field, Object val) {
        mChanged = true;
        checkAndCreate();
        // Clears only this key's cache entry, so the next typed getter reparses from the new JSON
        // value.
        _setToCache(field, null);
        
        boolean retVal = true;
        try {
            // A null value clears the field. The observer is only told when the put succeeds.
            mObj.put(field, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
        } catch (JSONException e) {
            retVal = false;
            e.printStackTrace();
        }
        if(retVal && mObserver != null) {
            mObserver.onChanged(field);
        }
        return retVal;
    }

    public BXUserAccountCoursePaged _setJSONObject(JSONObject o) {
        // Shares o directly. The value cache is cleared, so the getters read the new object.
        _clearCache();
        mObj = o;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver o) {
        // Only one observer is held; a second call replaces the first.
        mObserver = o;
    }

    protected void checkAndCreate() {
        if(mObj == null) {
            mObj = new JSONObject();
        }

    }

    @Override
    public Object clone() {
        // Builds a new instance over a cloned JSONObject, without the cache, the observer or
        // mChanged. If mObj is null, convertFrom rejects it and the clone has no backing object.
        return new BXUserAccountCoursePaged(mObj, false, true);
    }

    public BXUserAccountCoursePaged cloneThis() {
        return (BXUserAccountCoursePaged)clone();
    }

    public JSONObject confusionToRawObject(JSONObject nObj, boolean needClone) {
        // A null argument passes through. Otherwise the object is returned as is or cloned, with
        // no key renaming.
        if(nObj == null) {
            return nObj;
        }

        if(needClone) {
            return (JSONObject)nObj.clone();
        } else {
            return nObj;
        }
    }

    public static BXUserAccountCoursePaged createFrom(JSONObject value, boolean isConfusion) {
        return createFrom((Object)value, isConfusion, false);
    }

    public static BXUserAccountCoursePaged createFrom(JSONObject value, boolean isConfusion, boolean needClone) {
        return createFrom((Object)value, isConfusion, needClone);
    }
    
    public static BXUserAccountCoursePaged createFrom(String str) {
        return createFrom((Object)str, false, false);
    }
    
    public static BXUserAccountCoursePaged createFrom(String str, boolean isConfusion) {
        return createFrom((Object)str, isConfusion, false);
    }
    
    public static BXUserAccountCoursePaged createFrom(String str, boolean isConfusion, boolean needClone) {
        return createFrom((Object)str, isConfusion, needClone);
    }

    public static BXUserAccountCoursePaged createFrom(BaseInterface model) {
        return createFrom((Object)model, false, false);
    }
    
    public static BXUserAccountCoursePaged createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom((Object)model, isConfusion, false);
    }
    
    public static BXUserAccountCoursePaged createFrom(BaseInterface model, boolean isConfusion, boolean needClone) {
        return createFrom((Object)model, isConfusion, needClone);
    }

    public static BXUserAccountCoursePaged createFrom(Object value, boolean isConfusion, boolean needClone) {
        // Returns null rather than an empty instance when the value is null, of an unsupported
        // type, or a string that does not start with a brace.
        BXUserAccountCoursePaged obj = new BXUserAccountCoursePaged();
        if (obj.convertFrom(value, isConfusion, needClone)) {
            return obj;
        }
        return null;

    }

    public boolean convertFrom(Object value) {
        return convertFrom(value, false, false);
    }

    public boolean convertFrom(Object value, boolean isConfusion) {
        return convertFrom(value, isConfusion, false);
    }

    public boolean convertFrom(Object value, boolean isConfusion, boolean needClone) {
        // A null value returns false before mChanged is reset, leaving the instance untouched.
        if (value == null) {
            return false;
        }
        // Reset even if the value turns out to be unsupported; then mObj is kept but reported as
        // unchanged.
        mChanged = false;
        if (value instanceof JSONObject) {
            _clearCache();
            JSONObject jObj = (JSONObject) value;
            if(isConfusion) {
                jObj = confusionToRawObject(jObj, needClone);
            } else if(needClone) {
                jObj = (JSONObject)jObj.clone();
            }
            
            mObj = jObj;
            return true;
        } else if (value instanceof BaseInterface) {
            _clearCache();
            // The other model supplies its JSON; whether that is a copy depends on needClone and
            // on that model's _getAsObject.
            mObj = (JSONObject)((BaseInterface) value)._getAsObject(false, needClone);
            return true;
        } else if (value instanceof String) {
            String json = (String) value;
            // Only text whose first character is an opening brace is parsed. Example: " {}" with a
            // leading space fails this check and convertFrom returns false. Malformed text after
            // the brace makes fastjson's parseObject throw, and nothing here catches it.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject jObj = JSONObject.parseObject((String)value);
                if(isConfusion) {
                    jObj = confusionToRawObject(jObj, needClone);
                } else if(needClone) {
                    jObj = (JSONObject)jObj.clone();
                }
                
                mObj = jObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface value) {
        if (value == null) {
            value = this;
        }
        // With a null argument the instance reloads from itself. In this class both isConfusion
        // calls leave the JSONObject unchanged. So convertFromSuper(null) keeps the same mObj but
        // clears the cache and resets mChanged to false.
        return this.convertFrom(value._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface result) {
        return convertTo(result, false);
    }

    public boolean convertTo(BaseInterface result, boolean isConfusion) {
        if (result == null) {
            return false;
        }
        return result.convertFrom(mObj, false, isConfusion);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The cache is cleared first so getters see the merged values. Keys are copied at top
            // level and overwrite existing ones. Example: merging {"end":true} into an object
            // holding end false and a tipsList sets end to true and leaves tipsList in place.
            _clearCache();
            if(isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for(String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if(mObserver != null) {
                // A null field name tells the observer that any key may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface value) {
        if( value == null) {
            return false;
        } else {
            // Values taken from the other model's JSON are stored by reference, so nested values
            // may end up shared by both models.
            return merge((JSONObject) value._getAsObject(false), false);
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
        if(obj == null) {
            return obj;
        }

        if(needClone) {
            return (JSONObject)obj.clone();
        } else {
            return obj;
        }
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An empty instance prints as {} without creating mObj, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
