/*
 * Wraps a fastjson JSONObject holding fourteen course-cover fields and gives typed access to it,
 * with the JSON as the main store of data. Data comes in through the constructors, the createFrom
 * factories, convertFrom, merge or _setJSONObject, each of which assigns or fills mObj. The typed
 * getters read mObj through ConvertUtils and memoise non-null results in a per-instance cache,
 * while the setters write cache and JSON together and then tell the observer. Static lookup tables
 * for field names, confusion names and types are built once, lazily, under a class lock by
 * checkAndInitial. Static get, set and From helpers run the same per-field logic on any JSONObject
 * or RpcConvertInterface, and the instance getters and setters delegate to them.
 */
package com.sollevia.bxs.model.trainingCamp;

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
 * 课程封面实体类
 *
 */
public class BXTrainingCampCourseCover implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    // 字段名
    public static final String FIELD_BUYERNUM = "buyerNum";
    /**
     * Raw JSON keys. Every getter, setter and lookup table uses these exact strings, so renaming
     * one changes which key is read and written in every stored object.
     */
    public static final String FIELD_BUYERNUMWITHUNIT = "buyerNumWithUnit";
    public static final String FIELD_CASHBACKINFO = "cashbackInfo";
    public static final String FIELD_CLASSNUMBER = "classNumber";
    public static final String FIELD_COURSEID = "courseId";
    public static final String FIELD_COURSEINTRODUCTION = "courseIntroduction";
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_ISCOMMENT = "isComment";
    public static final String FIELD_LEARNINFO = "learnInfo";
    public static final String FIELD_LEARNSTATUS = "learnStatus";
    public static final String FIELD_LISTPIC = "listPic";
    public static final String FIELD_PAYBYPOINT = "payByPoint";
    public static final String FIELD_POINTPRICESHOW = "pointPriceShow";
    public static final String FIELD_RMBPRICESHOW = "rmbPriceShow";

    // 混淆后的字段名
    public static final String FIELD_BUYERNUM_CONFUSION = "buyerNum";
    /**
     * Each confusion name below equals its raw name, and mHasConfusionField is false, so
     * converting between the two naming forms in this class renames nothing; for example
     * _getConfusionName("courseName") returns "courseName".
     */
    public static final String FIELD_BUYERNUMWITHUNIT_CONFUSION = "buyerNumWithUnit";
    public static final String FIELD_CASHBACKINFO_CONFUSION = "cashbackInfo";
    public static final String FIELD_CLASSNUMBER_CONFUSION = "classNumber";
    public static final String FIELD_COURSEID_CONFUSION = "courseId";
    public static final String FIELD_COURSEINTRODUCTION_CONFUSION = "courseIntroduction";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    public static final String FIELD_ISCOMMENT_CONFUSION = "isComment";
    public static final String FIELD_LEARNINFO_CONFUSION = "learnInfo";
    public static final String FIELD_LEARNSTATUS_CONFUSION = "learnStatus";
    public static final String FIELD_LISTPIC_CONFUSION = "listPic";
    public static final String FIELD_PAYBYPOINT_CONFUSION = "payByPoint";
    public static final String FIELD_POINTPRICESHOW_CONFUSION = "pointPriceShow";
    public static final String FIELD_RMBPRICESHOW_CONFUSION = "rmbPriceShow";

    // 是否存在混淆名与原名不同的字段
    private static final boolean mHasConfusionField = false;

    // 学习状态
    public static final Integer LEARN_STATUS_NOT_LEARN = 0;
    /**
     * Named codes 0 to 3 for learnStatus. setLearnStatus stores any Integer, including values
     * outside 0 to 3, without checking it against these constants.
     */
    public static final Integer LEARN_STATUS_IS_LEARN = 1;
    public static final Integer LEARN_STATUS_FINISH_LEARN = 2;
    public static final Integer LEARN_STATUS_OVER_TIME_LEARN = 3;

    /**
     * Backing JSON, null until data is loaded or a setter or merge creates it through
     * checkAndCreate. Without cloning it is the caller's own object, so outside edits show through
     * the getters only for keys that are not yet cached.
     */
    protected JSONObject mObj;
    /**
     * Set true by every instance setter, by _setField and by a non-null merge. convertFrom resets
     * it to false for any non-null input, even input it then rejects:
     * convertFrom(Integer.valueOf(5)) returns false but still clears the flag.
     */
    protected boolean mChanged;
    /**
     * Receives onChanged with the field name after a single-field write, or with null after merge.
     * Loads through convertFrom or _setJSONObject do not notify it.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Per-instance memo of converted getter values. It is created lazily by the first non-null
     * store and stays null on instances that only ever cached nothing.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Shared by all instances and filled once by checkAndInitial; each table stays null until the
     * first call that needs it.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Leaves mObj null, so getters return null or false until data arrives, and the first setter
     * creates an empty JSONObject.
     */
    public BXTrainingCampCourseCover() {
    }

    public BXTrainingCampCourseCover(JSONObject obj, boolean isConfusionField) {
        this(obj, isConfusionField, false);
    }

    /**
     * Delegates to convertFrom and ignores its boolean result, so a null or unsupported obj yields
     * an instance with null mObj instead of an error.
     */
    public BXTrainingCampCourseCover(JSONObject obj, boolean isConfusionField, boolean needClone) {
        this();
        convertFrom(obj, isConfusionField, needClone);
    }

    public BXTrainingCampCourseCover(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXTrainingCampCourseCover(BaseInterface obj, boolean isConfusionField) {
        this(obj, isConfusionField, false);
    }

    /**
     * For a source of this class, mObj ends up as the same JSONObject as the source's unless
     * needClone is true.
     */
    public BXTrainingCampCourseCover(BaseInterface obj, boolean isConfusionField, boolean needClone) {
        this();
        convertFrom(obj, isConfusionField, needClone);
    }

    public static BXTrainingCampCourseCover createFrom(JSONObject obj, boolean isConfusionField) {
        return createFrom(obj, isConfusionField, false);
    }

    public static BXTrainingCampCourseCover createFrom(JSONObject obj, boolean isConfusionField, boolean needClone) {
        return createFrom((Object) obj, isConfusionField, needClone);
    }

    public static BXTrainingCampCourseCover createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXTrainingCampCourseCover createFrom(BaseInterface obj, boolean isConfusionField) {
        return createFrom(obj, isConfusionField, false);
    }

    public static BXTrainingCampCourseCover createFrom(BaseInterface obj, boolean isConfusionField, boolean needClone) {
        return createFrom((Object) obj, isConfusionField, needClone);
    }

    /**
     * Parses only text that begins with "{"; other text gives null instead of an instance.
     */
    public static BXTrainingCampCourseCover createFrom(String jsonString) {
        return createFrom(jsonString, false, false);
    }

    public static BXTrainingCampCourseCover createFrom(String jsonString, boolean isConfusionField) {
        return createFrom(jsonString, isConfusionField, false);
    }

    public static BXTrainingCampCourseCover createFrom(String jsonString, boolean isConfusionField, boolean needClone) {
        return createFrom((Object) jsonString, isConfusionField, needClone);
    }

    /**
     * All createFrom overloads funnel here. Unlike the constructors it returns null when
     * convertFrom rejects the input, for example the String "[1,2]", which does not start with
     * "{", or an Integer.
     */
    public static BXTrainingCampCourseCover createFrom(Object obj, boolean isConfusionField, boolean needClone) {
        BXTrainingCampCourseCover o = new BXTrainingCampCourseCover();
        if (!o.convertFrom(obj, isConfusionField, needClone))
            return null;
        return o;
    }

    /**
     * Empties the whole memo. It is used whenever mObj is replaced or bulk-merged, so that no
     * getter returns a value read from an older object.
     */
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        // HashMap.keySet is a view of the shared static table, so this holds the fourteen raw
        // names, and removing from it removes the entry for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean convertToConfusionField) {
        return (JSONObject) _getAsObject(false, convertToConfusionField);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null in this class, so this method and _getAsString
        // return null without reading mObj.
        String field = _getDefalutField();
        if (field == null) return null;

        try {
            Object obj = _getField(field);
            return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean convertToConfusionField) {
        return _getAsObject(convertToConfusionField, false);
    }

    @Override
    public Object _getAsObject(boolean convertToConfusionField, boolean needClone) {
        // With no data yet, an empty JSONObject is created and kept, so even this read leaves mObj
        // non-null afterward.
        if (mObj == null) {
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }
        // Raw and confusion names coincide, so toConfusionObject only chooses between mObj and a
        // clone of it.
        if (!convertToConfusionField) return needClone ? mObj.clone() : mObj;
        return toConfusionObject(mObj, needClone);
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            Object obj = _getField(field);
            return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        // A known raw name maps to the identical confusion name. Unknown names give null, and so
        // does null, since HashMap accepts a null key.
        String rslt = mFieldToConfusionMap.get(name);
        return rslt != null ? rslt : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // Reports the declared Java type from the static table: isComment and payByPoint are
        // listed as boolean.class, classNumber and learnStatus as Integer, courseId as Long, and
        // the rest as String.
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Gives null both for an uncached key and before the memo exists.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    @Override
    public Object _getField(String name) {
        // Returns the stored value as is, with no conversion and no cache lookup, so a number
        // comes back in whatever numeric type the JSON holds.
        if (mObj == null) return null;
        return mObj.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Static, so the generic type table can be queried without an instance. checkAndInitial
     * creates that table but puts no entries in it, so every name gives null here.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Live reference, possibly null. Writes made through it bypass the memo, mChanged and the
     * observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String rslt = mConfusionToFieldMap.get(name);
        return rslt != null ? rslt : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Same live object. The static From helpers read fields through this method on any
        // RpcConvertInterface.
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object value) {
        // The model is marked changed before conversion, so the flag stays true even when the put
        // below fails and false is returned.
        mChanged = true;
        checkAndCreate();
        // Drops any memoised value for this key so the next typed getter reconverts from the new
        // JSON value; unlike the typed setters, no converted value is cached here.
        _setToCache(name, null);
        try {
            // A null value is stored as an explicit null under the key, whereas the typed setters
            // remove the key. Either way the getters return null or false for it.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer hears only of writes that succeeded, because the failure path returns
        // above.
        if (mObserver != null) mObserver.onChanged(name);
        return true;
    }

    /**
     * Replaces the backing object without copying it and clears the memo. mChanged and the
     * observer are left untouched. Null is accepted, after which the getters return null or false.
     */
    public BXTrainingCampCourseCover _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Only one observer is kept: a new call replaces the previous one, and null stops
     * notifications.
     */
    public void _setObjectObserver(RpcObjectObserver ob) {
        mObserver = ob;
    }

    protected void _setToCache(String key, Object value) {
        // No map is created just to remove a key, so clearing entries on an instance that never
        // cached anything allocates nothing.
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }
        // ConcurrentHashMap refuses null values, so a null value becomes a removal. A getter whose
        // field is missing therefore caches nothing and reconverts on every call.
        if (value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    private static void checkAndInitial() {
        // Locking on the class object makes the first caller build all four tables while other
        // callers wait. Every later call still takes the lock before the early return.
        synchronized (BXTrainingCampCourseCover.class) {
            // mFieldTypeMap serves as the "already built" marker. It is assigned before the tables
            // are filled, but no other caller can pass this check until the lock is released.
            if (mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // 字段名 -> 混淆名
            mFieldToConfusionMap.put(FIELD_BUYERNUM, FIELD_BUYERNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BUYERNUMWITHUNIT, FIELD_BUYERNUMWITHUNIT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CASHBACKINFO, FIELD_CASHBACKINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CLASSNUMBER, FIELD_CLASSNUMBER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSEID, FIELD_COURSEID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSEINTRODUCTION, FIELD_COURSEINTRODUCTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISCOMMENT, FIELD_ISCOMMENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LEARNINFO, FIELD_LEARNINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LEARNSTATUS, FIELD_LEARNSTATUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LISTPIC, FIELD_LISTPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYBYPOINT, FIELD_PAYBYPOINT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTPRICESHOW, FIELD_POINTPRICESHOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RMBPRICESHOW, FIELD_RMBPRICESHOW_CONFUSION);

            // 混淆名 -> 字段名
            mConfusionToFieldMap.put(FIELD_BUYERNUM_CONFUSION, FIELD_BUYERNUM);
            // Reverse table used by _getRawName. Since each pair is identical, both tables hold
            // the same fourteen name-to-name entries.
            mConfusionToFieldMap.put(FIELD_BUYERNUMWITHUNIT_CONFUSION, FIELD_BUYERNUMWITHUNIT);
            mConfusionToFieldMap.put(FIELD_CASHBACKINFO_CONFUSION, FIELD_CASHBACKINFO);
            mConfusionToFieldMap.put(FIELD_CLASSNUMBER_CONFUSION, FIELD_CLASSNUMBER);
            mConfusionToFieldMap.put(FIELD_COURSEID_CONFUSION, FIELD_COURSEID);
            mConfusionToFieldMap.put(FIELD_COURSEINTRODUCTION_CONFUSION, FIELD_COURSEINTRODUCTION);
            mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION, FIELD_COURSENAME);
            mConfusionToFieldMap.put(FIELD_ISCOMMENT_CONFUSION, FIELD_ISCOMMENT);
            mConfusionToFieldMap.put(FIELD_LEARNINFO_CONFUSION, FIELD_LEARNINFO);
            mConfusionToFieldMap.put(FIELD_LEARNSTATUS_CONFUSION, FIELD_LEARNSTATUS);
            mConfusionToFieldMap.put(FIELD_LISTPIC_CONFUSION, FIELD_LISTPIC);
            mConfusionToFieldMap.put(FIELD_PAYBYPOINT_CONFUSION, FIELD_PAYBYPOINT);
            mConfusionToFieldMap.put(FIELD_POINTPRICESHOW_CONFUSION, FIELD_POINTPRICESHOW);
            mConfusionToFieldMap.put(FIELD_RMBPRICESHOW_CONFUSION, FIELD_RMBPRICESHOW);

            // 字段类型
            mFieldTypeMap.put(FIELD_BUYERNUM, String.class);
            // Types reported by _getFieldType. The typed getters do not read this table; each
            // passes its own class to ConvertUtils.
            mFieldTypeMap.put(FIELD_BUYERNUMWITHUNIT, String.class);
            mFieldTypeMap.put(FIELD_CASHBACKINFO, String.class);
            mFieldTypeMap.put(FIELD_CLASSNUMBER, Integer.class);
            mFieldTypeMap.put(FIELD_COURSEID, Long.class);
            mFieldTypeMap.put(FIELD_COURSEINTRODUCTION, String.class);
            mFieldTypeMap.put(FIELD_COURSENAME, String.class);
            mFieldTypeMap.put(FIELD_ISCOMMENT, boolean.class);
            mFieldTypeMap.put(FIELD_LEARNINFO, String.class);
            mFieldTypeMap.put(FIELD_LEARNSTATUS, Integer.class);
            mFieldTypeMap.put(FIELD_LISTPIC, String.class);
            mFieldTypeMap.put(FIELD_PAYBYPOINT, boolean.class);
            mFieldTypeMap.put(FIELD_POINTPRICESHOW, String.class);
            mFieldTypeMap.put(FIELD_RMBPRICESHOW, String.class);
        }
    }

    protected void checkAndCreate() {
        // Called by every write path, so setters and merge work on an instance that was built
        // empty. It never replaces an existing object.
        if (mObj == null) mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // Builds a new instance around a clone of mObj, so setters on the copy leave this
        // instance's JSON alone. When mObj is null the copy also has null mObj, because
        // convertFrom(null) returns false.
        return new BXTrainingCampCourseCover(mObj, false, true);
    }

    public BXTrainingCampCourseCover cloneThis() {
        return (BXTrainingCampCourseCover) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
        // Names need no translation here, so this returns the same object or a clone of it, and
        // null passes through.
        if (obj == null) return obj;
        return needClone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusionField) {
        return convertFrom(obj, isConfusionField, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or a String that starts with "{". Any other
     * input, including null, returns false and leaves mObj as it was. Without needClone the new
     * mObj is the caller's own object, so later setters on this model write into it.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusionField, boolean needClone) {
        // Null returns false before mChanged or the memo is touched, so the current data stays as
        // it was.
        if (obj == null) return false;
        // The reset happens before the type checks, so rejected input such as an Integer still
        // clears the changed flag.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject tmp = (JSONObject) obj;
            // Cloning happens at most once: either inside confusionToRawObject or in the branch
            // below, never both.
            if (isConfusionField)
                tmp = confusionToRawObject(tmp, needClone);
            else if (needClone)
                tmp = (JSONObject) tmp.clone();
            mObj = tmp;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // Ignores isConfusionField and takes the source's raw-name object. For a source of
            // this class with needClone false, both models then share one JSONObject, so a setter
            // on either changes what the other's uncached getters read.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);
            return true;
        }
        if (obj instanceof String) {
            String objInString = (String) obj;
            // Only text whose first character is "{" is parsed. Leading whitespace or a JSON array
            // makes the method return false, and the memo is cleared only after this check passes.
            if (objInString.startsWith("{")) {
                _clearCache();
                // An exception thrown by parsing is not caught here. It reaches the caller with
                // the memo already cleared and mObj still the old object.
                JSONObject tmp = JSONObject.parseObject(objInString);
                if (isConfusionField)
                    tmp = confusionToRawObject(tmp, needClone);
                else if (needClone)
                    tmp = (JSONObject) tmp.clone();
                mObj = tmp;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface data) {
        // A null argument makes the model reload from its own confusion-named view. Otherwise it
        // reads the other object's confusion-named view and treats it as confusion-named input.
        data = data != null ? data : this;
        Object obj = data._getAsObject(true);
        return convertFrom(obj, true);
    }

    @Override
    public boolean convertTo(BaseInterface cm) {
        return convertTo(cm, false);
    }

    @Override
    public boolean convertTo(BaseInterface cm, boolean needClone) {
        if (cm == null) return false;
        // Hands the raw-name JSON to the target's convertFrom, so with needClone false a target of
        // this class ends up holding this instance's own object. For such a target, a null mObj
        // makes the call return false.
        return cm.convertFrom(mObj, false, needClone);
    }

    /**
     * 获取购买人数
     */
    public static String getBuyerNum(JSONObject obj) {
        // Static form of the getter. It reads any JSONObject, gives null for a null object, a
        // missing key or a failed conversion, and touches no cache.
        String tmp = getBuyerNumObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取购买人数
     */
    public String getBuyerNum() {
        if (mObj == null) return null;
        // The memo is checked first. Once a non-null value is cached it is returned even if mObj
        // is later edited directly; only the setters, _setField, convertFrom, merge and
        // _setJSONObject refresh it.
        String rslt = (String) _getFromCache(FIELD_BUYERNUM);
        if (rslt != null) return rslt;
        rslt = getBuyerNumObj(mObj);
        // A null result is not memoised. A model loaded from {} reconverts buyerNum on every call
        // and returns null each time.
        _setToCache(FIELD_BUYERNUM, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getBuyerNumObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_BUYERNUM);
            // Conversion failures are printed and turned into null instead of being thrown, so a
            // bad value looks the same as an absent one. The last argument is mHasConfusionField,
            // which is false.
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取带单位的购买人数
     */
    public static String getBuyerNumWithUnit(JSONObject obj) {
        String tmp = getBuyerNumWithUnitObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取带单位的购买人数
     */
    public String getBuyerNumWithUnit() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_BUYERNUMWITHUNIT);
        if (rslt != null) return rslt;
        rslt = getBuyerNumWithUnitObj(mObj);
        _setToCache(FIELD_BUYERNUMWITHUNIT, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getBuyerNumWithUnitObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_BUYERNUMWITHUNIT);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取返现信息
     */
    public static String getCashbackInfo(JSONObject obj) {
        String tmp = getCashbackInfoObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取返现信息
     */
    public String getCashbackInfo() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_CASHBACKINFO);
        if (rslt != null) return rslt;
        rslt = getCashbackInfoObj(mObj);
        _setToCache(FIELD_CASHBACKINFO, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getCashbackInfoObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_CASHBACKINFO);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取课次
     */
    public static Integer getClassNumber(JSONObject obj) {
        Integer tmp = getClassNumberObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课次
     */
    public Integer getClassNumber() {
        if (mObj == null) return null;
        Integer rslt = (Integer) _getFromCache(FIELD_CLASSNUMBER);
        if (rslt != null) return rslt;
        rslt = getClassNumberObj(mObj);
        _setToCache(FIELD_CLASSNUMBER, rslt);
        return rslt != null ? rslt : null;
    }

    public static Integer getClassNumberObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_CLASSNUMBER);
            Integer rslt = (Integer) ConvertUtils.jsonObjectToObject(objVal, Integer.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取课程id
     */
    public static Long getCourseId(JSONObject obj) {
        Long tmp = getCourseIdObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课程id
     */
    public Long getCourseId() {
        if (mObj == null) return null;
        Long rslt = (Long) _getFromCache(FIELD_COURSEID);
        if (rslt != null) return rslt;
        rslt = getCourseIdObj(mObj);
        _setToCache(FIELD_COURSEID, rslt);
        return rslt != null ? rslt : null;
    }

    public static Long getCourseIdObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_COURSEID);
            // The cast expects ConvertUtils to return a Long for Long.class. Any exception,
            // including a failed cast, is caught below and gives null.
            Long rslt = (Long) ConvertUtils.jsonObjectToObject(objVal, Long.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取课程简介
     */
    public static String getCourseIntroduction(JSONObject obj) {
        String tmp = getCourseIntroductionObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课程简介
     */
    public String getCourseIntroduction() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_COURSEINTRODUCTION);
        if (rslt != null) return rslt;
        rslt = getCourseIntroductionObj(mObj);
        _setToCache(FIELD_COURSEINTRODUCTION, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getCourseIntroductionObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_COURSEINTRODUCTION);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取课程名称
     */
    public static String getCourseName(JSONObject obj) {
        String tmp = getCourseNameObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课程名称
     */
    public String getCourseName() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_COURSENAME);
        if (rslt != null) return rslt;
        rslt = getCourseNameObj(mObj);
        _setToCache(FIELD_COURSENAME, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getCourseNameObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_COURSENAME);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取评论标志
     */
    public static boolean getIsComment(JSONObject obj) {
        // Boolean fields collapse missing, null and unconvertible values to false, so this cannot
        // tell an absent isComment from one set to false; getIsCommentObj keeps that difference as
        // null.
        Boolean tmp = getIsCommentObj(obj);
        if (tmp != null) return tmp;
        return false;
    }

    /**
     * 获取评论标志
     */
    public boolean getIsComment() {
        if (mObj == null) return false;
        // A cached Boolean.FALSE is non-null, so false values are memoised too, while a missing
        // key yields null and is retried on each call.
        Boolean rslt = (Boolean) _getFromCache(FIELD_ISCOMMENT);
        if (rslt != null) return rslt;
        rslt = getIsCommentObj(mObj);
        _setToCache(FIELD_ISCOMMENT, rslt);
        return rslt != null ? rslt : false;
    }

    public static Boolean getIsCommentObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_ISCOMMENT);
            Boolean rslt = (Boolean) ConvertUtils.jsonObjectToObject(objVal, Boolean.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取学习信息
     */
    public static String getLearnInfo(JSONObject obj) {
        String tmp = getLearnInfoObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取学习信息
     */
    public String getLearnInfo() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_LEARNINFO);
        if (rslt != null) return rslt;
        rslt = getLearnInfoObj(mObj);
        _setToCache(FIELD_LEARNINFO, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getLearnInfoObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_LEARNINFO);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取学习状态
     */
    public static Integer getLearnStatus(JSONObject obj) {
        // Unlike the boolean helpers, the Integer helpers keep null for a missing learnStatus
        // instead of defaulting to 0, which would read as LEARN_STATUS_NOT_LEARN.
        Integer tmp = getLearnStatusObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取学习状态
     */
    public Integer getLearnStatus() {
        if (mObj == null) return null;
        Integer rslt = (Integer) _getFromCache(FIELD_LEARNSTATUS);
        if (rslt != null) return rslt;
        rslt = getLearnStatusObj(mObj);
        _setToCache(FIELD_LEARNSTATUS, rslt);
        return rslt != null ? rslt : null;
    }

    public static Integer getLearnStatusObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_LEARNSTATUS);
            Integer rslt = (Integer) ConvertUtils.jsonObjectToObject(objVal, Integer.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取列表图片
     */
    public static String getListPic(JSONObject obj) {
        String tmp = getListPicObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取列表图片
     */
    public String getListPic() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_LISTPIC);
        if (rslt != null) return rslt;
        rslt = getListPicObj(mObj);
        _setToCache(FIELD_LISTPIC, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getListPicObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_LISTPIC);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取是否积分支付
     */
    public static boolean getPayByPoint(JSONObject obj) {
        Boolean tmp = getPayByPointObj(obj);
        if (tmp != null) return tmp;
        return false;
    }

    /**
     * 获取是否积分支付
     */
    public boolean getPayByPoint() {
        if (mObj == null) return false;
        Boolean rslt = (Boolean) _getFromCache(FIELD_PAYBYPOINT);
        if (rslt != null) return rslt;
        rslt = getPayByPointObj(mObj);
        _setToCache(FIELD_PAYBYPOINT, rslt);
        return rslt != null ? rslt : false;
    }

    public static Boolean getPayByPointObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_PAYBYPOINT);
            Boolean rslt = (Boolean) ConvertUtils.jsonObjectToObject(objVal, Boolean.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取积分价格显示
     */
    public static String getPointPriceShow(JSONObject obj) {
        String tmp = getPointPriceShowObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取积分价格显示
     */
    public String getPointPriceShow() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_POINTPRICESHOW);
        if (rslt != null) return rslt;
        rslt = getPointPriceShowObj(mObj);
        _setToCache(FIELD_POINTPRICESHOW, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getPointPriceShowObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_POINTPRICESHOW);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取人民币价格显示
     */
    public static String getRmbPriceShow(JSONObject obj) {
        String tmp = getRmbPriceShowObj(obj);
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取人民币价格显示
     */
    public String getRmbPriceShow() {
        if (mObj == null) return null;
        String rslt = (String) _getFromCache(FIELD_RMBPRICESHOW);
        if (rslt != null) return rslt;
        rslt = getRmbPriceShowObj(mObj);
        _setToCache(FIELD_RMBPRICESHOW, rslt);
        return rslt != null ? rslt : null;
    }

    public static String getRmbPriceShowObj(JSONObject obj) {
        try {
            Object objVal = obj == null ? null : obj.get(FIELD_RMBPRICESHOW);
            String rslt = (String) ConvertUtils.jsonObjectToObject(objVal, String.class, null, 0, mHasConfusionField);
            return rslt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取购买人数
     */
    public static String buyerNumFrom(RpcConvertInterface obj) {
        // A null RpcConvertInterface gives null. Otherwise the value is read from its RPC JSON object, so
        // any RpcConvertInterface carrying that key works, not only this class.
        String tmp = obj == null ? null : getBuyerNumObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取带单位的购买人数
     */
    public static String buyerNumWithUnitFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getBuyerNumWithUnitObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取返现信息
     */
    public static String cashbackInfoFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getCashbackInfoObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课次
     */
    public static Integer classNumberFrom(RpcConvertInterface obj) {
        Integer tmp = obj == null ? null : getClassNumberObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课程id
     */
    public static Long courseIdFrom(RpcConvertInterface obj) {
        Long tmp = obj == null ? null : getCourseIdObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课程简介
     */
    public static String courseIntroductionFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getCourseIntroductionObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取课程名称
     */
    public static String courseNameFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getCourseNameObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取评论标志
     */
    public static boolean isCommentFrom(RpcConvertInterface obj) {
        // The boolean From helpers give false for a null source, as well as for a missing or
        // unconvertible value.
        Boolean tmp = obj == null ? null : getIsCommentObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return false;
    }

    /**
     * 获取学习信息
     */
    public static String learnInfoFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getLearnInfoObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取学习状态
     */
    public static Integer learnStatusFrom(RpcConvertInterface obj) {
        Integer tmp = obj == null ? null : getLearnStatusObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取列表图片
     */
    public static String listPicFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getListPicObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取是否积分支付
     */
    public static boolean payByPointFrom(RpcConvertInterface obj) {
        Boolean tmp = obj == null ? null : getPayByPointObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return false;
    }

    /**
     * 获取积分价格显示
     */
    public static String pointPriceShowFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getPointPriceShowObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * 获取人民币价格显示
     */
    public static String rmbPriceShowFrom(RpcConvertInterface obj) {
        String tmp = obj == null ? null : getRmbPriceShowObj(obj._getRpcJSONObject());
        if (tmp != null) return tmp;
        return null;
    }

    /**
     * Reports the flag without resetting it; in this class only convertFrom sets it back to false.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject json, boolean isConfusionField) {
        // Null returns false before the flag is touched. An empty JSONObject still marks the model
        // changed and notifies the observer.
        if (json == null) return false;
        mChanged = true;

        try {
            // Clearing the whole memo first means every getter reconverts after the merge,
            // including getters for fields the merge did not touch.
            _clearCache();
            if (isConfusionField) json = confusionToRawObject(json, false);
            checkAndCreate();
            // Shallow overwrite: each incoming key replaces the existing value, keys absent from
            // json are kept, and an incoming null is stored as null instead of removing the key.
            // Example: mObj {courseId:1, listPic:"a"} merged with {listPic:"b"} gives {courseId:1,
            // listPic:"b"}.
            for (Object obj : json.keySet()) {
                mObj.put((String) obj, json.get(obj));
            }
            // One notification with null stands for all merged keys at once.
            if (mObserver != null) mObserver.onChanged(null);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public boolean merge(BaseInterface data) {
        if (data == null) return false;
        // Merges the other model's raw-name object. For a source of this class that holds no data,
        // _getAsObject creates and returns an empty object, so the merge succeeds with no keys.
        return merge((JSONObject) data._getAsObject(false), false);
    }

    /**
     * 设置购买人数
     */
    public static void setBuyerNum(String buyerNum, JSONObject obj) {
        if (obj == null) return;
        try {
            // Null means "remove the key", so a later getter sees the field as absent rather than
            // as an explicit null.
            if (buyerNum == null) {
                obj.remove(FIELD_BUYERNUM);
            } else
                obj.put(FIELD_BUYERNUM, buyerNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置购买人数
     */
    public void setBuyerNum(String buyerNum) {
        // Every typed setter follows this order: mark changed, make sure mObj exists, update the
        // memo, write the JSON, then notify. Because the memo is updated first, the getter returns
        // the new value at once.
        mChanged = true;
        checkAndCreate();
        // A null argument removes the memo entry, matching the key removal done by the static
        // setter.
        _setToCache(FIELD_BUYERNUM, buyerNum);
        // mObj is non-null here because of checkAndCreate, so the static helper's null guard never
        // returns early on this path.
        setBuyerNum(buyerNum, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_BUYERNUM);
    }

    /**
     * 设置带单位的购买人数
     */
    public static void setBuyerNumWithUnit(String buyerNumWithUnit, JSONObject obj) {
        if (obj == null) return;
        try {
            if (buyerNumWithUnit == null) {
                obj.remove(FIELD_BUYERNUMWITHUNIT);
            } else
                obj.put(FIELD_BUYERNUMWITHUNIT, buyerNumWithUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置带单位的购买人数
     */
    public void setBuyerNumWithUnit(String buyerNumWithUnit) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BUYERNUMWITHUNIT, buyerNumWithUnit);
        setBuyerNumWithUnit(buyerNumWithUnit, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_BUYERNUMWITHUNIT);
    }

    /**
     * 设置返现信息
     */
    public static void setCashbackInfo(String cashbackInfo, JSONObject obj) {
        if (obj == null) return;
        try {
            if (cashbackInfo == null) {
                obj.remove(FIELD_CASHBACKINFO);
            } else
                obj.put(FIELD_CASHBACKINFO, cashbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置返现信息
     */
    public void setCashbackInfo(String cashbackInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CASHBACKINFO, cashbackInfo);
        setCashbackInfo(cashbackInfo, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_CASHBACKINFO);
    }

    /**
     * 设置课次
     */
    public static void setClassNumber(Integer classNumber, JSONObject obj) {
        if (obj == null) return;
        try {
            if (classNumber == null) {
                obj.remove(FIELD_CLASSNUMBER);
            } else
                obj.put(FIELD_CLASSNUMBER, classNumber == null ? null : Integer.valueOf(classNumber.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置课次
     */
    public void setClassNumber(Integer classNumber) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLASSNUMBER, classNumber);
        setClassNumber(classNumber, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_CLASSNUMBER);
    }

    /**
     * 设置课程id
     */
    public static void setCourseId(Long courseId, JSONObject obj) {
        if (obj == null) return;
        try {
            if (courseId == null) {
                obj.remove(FIELD_COURSEID);
            } else
                obj.put(FIELD_COURSEID, courseId == null ? null : Long.valueOf(courseId.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置课程id
     */
    public void setCourseId(Long courseId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSEID, courseId);
        setCourseId(courseId, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_COURSEID);
    }

    /**
     * 设置课程简介
     */
    public static void setCourseIntroduction(String courseIntroduction, JSONObject obj) {
        if (obj == null) return;
        try {
            if (courseIntroduction == null) {
                obj.remove(FIELD_COURSEINTRODUCTION);
            } else
                obj.put(FIELD_COURSEINTRODUCTION, courseIntroduction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置课程简介
     */
    public void setCourseIntroduction(String courseIntroduction) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSEINTRODUCTION, courseIntroduction);
        setCourseIntroduction(courseIntroduction, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_COURSEINTRODUCTION);
    }

    /**
     * 设置课程名称
     */
    public static void setCourseName(String courseName, JSONObject obj) {
        if (obj == null) return;
        try {
            if (courseName == null) {
                obj.remove(FIELD_COURSENAME);
            } else
                obj.put(FIELD_COURSENAME, courseName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置课程名称
     */
    public void setCourseName(String courseName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSENAME, courseName);
        setCourseName(courseName, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_COURSENAME);
    }

    /**
     * 设置评论标志
     */
    public static void setIsComment(boolean isComment, JSONObject obj) {
        if (obj == null) return;
        try {
            // A primitive boolean cannot be null, so unlike the String and number setters this
            // always writes the key: after setIsComment(false) the JSON holds isComment:false
            // instead of lacking the key.
            obj.put(FIELD_ISCOMMENT, isComment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置评论标志
     */
    public void setIsComment(boolean isComment) {
        mChanged = true;
        checkAndCreate();
        // The boolean is autoboxed into the memo, so the getter's next call returns it without
        // reconversion.
        _setToCache(FIELD_ISCOMMENT, isComment);
        setIsComment(isComment, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ISCOMMENT);
    }

    /**
     * 设置学习信息
     */
    public static void setLearnInfo(String learnInfo, JSONObject obj) {
        if (obj == null) return;
        try {
            if (learnInfo == null) {
                obj.remove(FIELD_LEARNINFO);
            } else
                obj.put(FIELD_LEARNINFO, learnInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置学习信息
     */
    public void setLearnInfo(String learnInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEARNINFO, learnInfo);
        setLearnInfo(learnInfo, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_LEARNINFO);
    }

    /**
     * 设置学习状态
     */
    public static void setLearnStatus(Integer learnStatus, JSONObject obj) {
        if (obj == null) return;
        try {
            if (learnStatus == null) {
                obj.remove(FIELD_LEARNSTATUS);
            } else
                obj.put(FIELD_LEARNSTATUS, learnStatus == null ? null : Integer.valueOf(learnStatus.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置学习状态
     */
    public void setLearnStatus(Integer learnStatus) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEARNSTATUS, learnStatus);
        setLearnStatus(learnStatus, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_LEARNSTATUS);
    }

    /**
     * 设置列表图片
     */
    public static void setListPic(String listPic, JSONObject obj) {
        if (obj == null) return;
        try {
            if (listPic == null) {
                obj.remove(FIELD_LISTPIC);
            } else
                obj.put(FIELD_LISTPIC, listPic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置列表图片
     */
    public void setListPic(String listPic) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LISTPIC, listPic);
        setListPic(listPic, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_LISTPIC);
    }

    /**
     * 设置是否积分支付
     */
    public static void setPayByPoint(boolean payByPoint, JSONObject obj) {
        if (obj == null) return;
        try {
            // As with isComment, the key is always written, so payByPoint:false stays in the JSON
            // and survives a round trip through toString.
            obj.put(FIELD_PAYBYPOINT, payByPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置是否积分支付
     */
    public void setPayByPoint(boolean payByPoint) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYBYPOINT, payByPoint);
        setPayByPoint(payByPoint, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_PAYBYPOINT);
    }

    /**
     * 设置积分价格显示
     */
    public static void setPointPriceShow(String pointPriceShow, JSONObject obj) {
        if (obj == null) return;
        try {
            if (pointPriceShow == null) {
                obj.remove(FIELD_POINTPRICESHOW);
            } else
                obj.put(FIELD_POINTPRICESHOW, pointPriceShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置积分价格显示
     */
    public void setPointPriceShow(String pointPriceShow) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTPRICESHOW, pointPriceShow);
        setPointPriceShow(pointPriceShow, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_POINTPRICESHOW);
    }

    /**
     * 设置人民币价格显示
     */
    public static void setRmbPriceShow(String rmbPriceShow, JSONObject obj) {
        // Same null-removes-key rule as the other String setters; a null object is ignored without
        // any effect.
        if (obj == null) return;
        try {
            if (rmbPriceShow == null) {
                obj.remove(FIELD_RMBPRICESHOW);
            } else
                obj.put(FIELD_RMBPRICESHOW, rmbPriceShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置人民币价格显示
     */
    public void setRmbPriceShow(String rmbPriceShow) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RMBPRICESHOW, rmbPriceShow);
        setRmbPriceShow(rmbPriceShow, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_RMBPRICESHOW);
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
        // Counterpart of confusionToRawObject for output: names stay as they are, and needClone
        // alone decides between the same object and a clone.
        if (obj == null) return obj;
        return needClone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        // Gives the same text as toString.
        return toString();
    }

    @Override
    public String toString() {
        // With no data this yields the literal "{}" without creating mObj, unlike _getAsObject;
        // otherwise it gives the JSON text of the backing object.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}
