/*
 * Wraps one JSONObject as a typed record of fourteen named course fields for the RPC layer. Each
 * named getter reads its key from that object, converts it through ConvertUtils to the type in the
 * static type table, and keeps non-null results in a per-instance cache. Setters write both the
 * cache and the object, mark the record changed and notify an optional observer. The object is
 * attached from a JSONObject, another BaseInterface model or a JSON string, either shared or
 * copied, and each path that swaps or bulk-edits it clears the cache first. Static getX/setX and
 * xFrom helpers do the same reads and writes on any JSONObject or RpcConvertInterface, without
 * caching.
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
 * All BaseInterface and RpcConvertInterface work is delegated to mObj; Cloneable is served by
 * clone(), which builds a new wrapper instead of calling Object.clone.
 */
public class BXExcellentCourseSearch
implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Set true by each setter, by _setField and by merge. It is cleared only by a convertFrom call
     * with a non-null source, even one that then fails; _setJSONObject leaves it as it is.
     */
    protected boolean mChanged;
    /**
     * Backing JSON object: null until attached, created empty by checkAndCreate on the first
     * write. It can be shared with the caller when attached or returned without copying, so writes
     * through either side show in both.
     */
    protected JSONObject mObj;
    /**
     * Optional listener told about each change; when null, no notification is sent.
     */
    protected RpcObjectObserver mObserver;
    /**
     * The static name and type tables are filled once by checkAndInitial and shared by all
     * instances, so each reader calls that method before any lookup.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Per-instance getter cache keyed by field name, created on the first non-null put.
     * ConcurrentHashMap rejects null values, so a null is represented by removing the entry, and a
     * cached null is never returned.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Each FIELD_ constant and its _CONFUSION twin hold the same string, the same key used by the
     * getters, the setters and checkAndInitial.
     */
    public static final String FIELD_AUTHORINTRODUCTION = "authorIntroduction";
    public static final String FIELD_AUTHORINTRODUCTION_CONFUSION = "authorIntroduction";
    public static final String FIELD_BUYNUM = "buyNum";
    public static final String FIELD_BUYNUM_CONFUSION = "buyNum";
    public static final String FIELD_CLASSNUMBER = "classNumber";
    public static final String FIELD_CLASSNUMBER_CONFUSION = "classNumber";
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    public static final String FIELD_CREATETIME = "createTime";
    public static final String FIELD_CREATETIME_CONFUSION = "createTime";
    public static final String FIELD_EXCELLENTCOURSEID = "excellentCourseId";
    public static final String FIELD_EXCELLENTCOURSEID_CONFUSION = "excellentCourseId";
    public static final String FIELD_LESSONNAME = "lessonName";
    public static final String FIELD_LESSONNAME_CONFUSION = "lessonName";
    public static final String FIELD_LISTPIC = "listPic";
    public static final String FIELD_LISTPIC_CONFUSION = "listPic";
    public static final String FIELD_ORDERNUM = "orderNum";
    public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_PUSHTIME = "pushTime";
    public static final String FIELD_PUSHTIME_CONFUSION = "pushTime";
    public static final String FIELD_SCORE = "score";
    public static final String FIELD_SCORE_CONFUSION = "score";
    public static final String FIELD_TEACHERID = "teacherId";
    public static final String FIELD_TEACHERID_CONFUSION = "teacherId";
    public static final String FIELD_TEACHERNAME = "teacherName";
    public static final String FIELD_TEACHERNAME_CONFUSION = "teacherName";

    /**
     * Empties the cache but keeps the map instance; it does nothing if no value was ever cached.
     */
    protected void _clearCache() {
        ConcurrentHashMap<String, Object> concurrentHashMap = this.mValueCache;
        if (concurrentHashMap == null) return;
        concurrentHashMap.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns a view backed by the shared static table, not a copy, holding the fourteen raw
        // names.
        BXExcellentCourseSearch.checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isCopy) {
        // Only the non-confusion form is requested. The cast holds because _getAsObject yields
        // either mObj itself or a clone of it.
        return (JSONObject)this._getAsObject(false, isCopy);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so both this method and _getAsString return
        // null without reading anything.
        String defaultField = this._getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            // Exceptions from the conversion are printed and turned into null.
            Number number = (Number)ConvertUtils.jsonObjectToObject(this._getField(defaultField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean withConfusion) {
        return this._getAsObject(withConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean withConfusion, boolean isCopy) {
        // With no object yet, an empty one is created and kept, so this read changes state:
        // afterwards mObj is non-null, and when isCopy is false the caller holds the live object.
        // withConfusion is not consulted on this path.
        if (this.mObj == null) {
            this.checkAndCreate();
            JSONObject jSONObject = this.mObj;
            Object object = isCopy ? jSONObject.clone() : jSONObject;
            return object;
        }
        // With confusion, toConfusionObject makes the same share-or-clone choice, because every
        // name maps to itself.
        if (!withConfusion) return isCopy ? this.mObj.clone() : this.mObj;
        return this.toConfusionObject(this.mObj, isCopy);
    }

    @Override
    public String _getAsString() {
        String string = this._getDefalutField();
        if (string == null) {
            return null;
        }
        try {
            string = (String)ConvertUtils.jsonObjectToObject(this._getField(string), String.class, null, 0, false);
            return string;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String fieldName) {
        BXExcellentCourseSearch.checkAndInitial();
        // The parameter is reused to hold the looked-up confusion name; an unknown name gives
        // null, and each known name gives itself, e.g. "price" gives "price".
        if (!((fieldName = mFieldToConfusionMap.get(fieldName)) != null)) return null;
        return fieldName;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the stored value as is, with no type conversion and no cache use. It gives null
        // both when no object is attached and when the key is missing.
        if (this.mObj != null) return this.mObj.get(fieldName);
        return null;
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        // Names outside the type table, e.g. "foo", also give null, but only after the tables are
        // initialised.
        if (fieldName == null) {
            return null;
        }
        BXExcellentCourseSearch.checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Null when no cache exists yet or the name has no entry.
     */
    protected Object _getFromCache(String name) {
        ConcurrentHashMap<String, Object> concurrentHashMap = this.mValueCache;
        if (concurrentHashMap != null) return concurrentHashMap.get(name);
        return null;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return BXExcellentCourseSearch._getGenricFieldTypeStatic(fieldName);
    }

    /**
     * checkAndInitial creates this table but never puts anything in it, so every lookup returns
     * null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        BXExcellentCourseSearch.checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Returns the live object, possibly null, without copying. Direct edits to it bypass mChanged,
     * the observer and the cache, so a getter can keep returning a value cached before the edit.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    /**
     * Reverse lookup of _getConfusionName with the same parameter reuse; each known name gives
     * itself and an unknown one gives null.
     */
    public String _getRawName(String confusionName) {
        BXExcellentCourseSearch.checkAndInitial();
        if (!((confusionName = mConfusionToFieldMap.get(confusionName)) != null)) return null;
        return confusionName;
    }

    /**
     * Same live object as _getRawJSONObject; the xFrom helpers read other models through this
     * method.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object obj) {
        // The object is created before the put, so the write can never meet a null mObj.
        this.mChanged = true;
        this.checkAndCreate();
        // The entry is dropped rather than filled, because the stored value is whatever
        // ConvertUtils produced. The next getter converts it back to the declared field type and
        // caches that.
        this._setToCache(fieldName, null);
        try {
            // A null value is stored as an explicit null entry, unlike the named setters, which
            // remove the key. Any name is accepted, including ones outside the field table, e.g.
            // _setField("price", 9.5) stores the converted form of 9.5 under price.
            this.mObj.put(fieldName, obj == null ? null : (Object)ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return false;
        }
        // The observer hears about the change only after a successful put, and gets the field
        // name.
        if (this.mObserver == null) return true;
        this.mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * Replaces the backing object by reference, null included; mChanged and the observer are left
     * untouched.
     */
    public BXExcellentCourseSearch _setJSONObject(JSONObject obj) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * Keeps the cache in step with a write: a non-null value is stored and a null removes the
     * entry. The map is created only when there is something to store, so setting null on a fresh
     * instance allocates nothing.
     */
    protected void _setToCache(String name, Object obj) {
        ConcurrentHashMap<String, Object> concurrentHashMap = this.mValueCache;
        if (concurrentHashMap == null) {
            if (obj == null) return;
            this.mValueCache = new ConcurrentHashMap<>();
        }
        if (obj != null) {
            this.mValueCache.put(name, obj);
        }
        else {
            this.mValueCache.remove(name);
        }
    }

    /**
     * Reads the field straight from another model's RPC object through the static getter, on every
     * call and without any cache; a null model gives null.
     */
    public static String authorIntroductionFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getAuthorIntroductionObj(object._getRpcJSONObject());
        return null;
    }

    public static Long buyNumFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getBuyNumObj(object._getRpcJSONObject());
        return null;
    }

    /**
     * Does nothing if an object is attached, so existing data and any sharing are kept.
     */
    protected void checkAndCreate() {
        if (this.mObj != null) return;
        this.mObj = new JSONObject();
    }

    // Lazily fills the field name and type tables.
    private static void checkAndInitial() {
        // Locking on the class makes the check and the filling one step. Each reader enters this
        // block first, so a reader that finds the tables set sees them fully filled.
        synchronized (BXExcellentCourseSearch.class) {
            // mFieldTypeMap doubles as the done flag. All four tables are built in this same
            // locked block, so every call after the first returns here.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Both name tables map each of the fourteen names to itself, which is why the
            // confusion conversions below change no keys.
            mFieldToConfusionMap.put("authorIntroduction", "authorIntroduction");
            mFieldToConfusionMap.put("buyNum", "buyNum");
            mFieldToConfusionMap.put("classNumber", "classNumber");
            mFieldToConfusionMap.put("courseName", "courseName");
            mFieldToConfusionMap.put("createTime", "createTime");
            mFieldToConfusionMap.put("excellentCourseId", "excellentCourseId");
            mFieldToConfusionMap.put("lessonName", "lessonName");
            mFieldToConfusionMap.put("listPic", "listPic");
            mFieldToConfusionMap.put("orderNum", "orderNum");
            mFieldToConfusionMap.put("price", "price");
            mFieldToConfusionMap.put("pushTime", "pushTime");
            mFieldToConfusionMap.put("score", "score");
            mFieldToConfusionMap.put("teacherId", "teacherId");
            mFieldToConfusionMap.put("teacherName", "teacherName");
            mConfusionToFieldMap.put("authorIntroduction", "authorIntroduction");
            mConfusionToFieldMap.put("buyNum", "buyNum");
            mConfusionToFieldMap.put("classNumber", "classNumber");
            mConfusionToFieldMap.put("courseName", "courseName");
            mConfusionToFieldMap.put("createTime", "createTime");
            mConfusionToFieldMap.put("excellentCourseId", "excellentCourseId");
            mConfusionToFieldMap.put("lessonName", "lessonName");
            mConfusionToFieldMap.put("listPic", "listPic");
            mConfusionToFieldMap.put("orderNum", "orderNum");
            mConfusionToFieldMap.put("price", "price");
            mConfusionToFieldMap.put("pushTime", "pushTime");
            mConfusionToFieldMap.put("score", "score");
            mConfusionToFieldMap.put("teacherId", "teacherId");
            mConfusionToFieldMap.put("teacherName", "teacherName");
            // Types used for conversion and reported by _getFieldType, e.g. "classNumber" gives
            // Integer.class and "price" gives Double.class.
            mFieldTypeMap.put("authorIntroduction", String.class);
            mFieldTypeMap.put("buyNum", Long.class);
            mFieldTypeMap.put("classNumber", Integer.class);
            mFieldTypeMap.put("courseName", String.class);
            mFieldTypeMap.put("createTime", Long.class);
            mFieldTypeMap.put("excellentCourseId", Long.class);
            mFieldTypeMap.put("lessonName", String.class);
            mFieldTypeMap.put("listPic", String.class);
            mFieldTypeMap.put("orderNum", Long.class);
            mFieldTypeMap.put("price", Double.class);
            mFieldTypeMap.put("pushTime", Long.class);
            mFieldTypeMap.put("score", Double.class);
            mFieldTypeMap.put("teacherId", Long.class);
            mFieldTypeMap.put("teacherName", String.class);
            return;
        }
    }

    public static Integer classNumberFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getClassNumberObj(object._getRpcJSONObject());
        return null;
    }

    @Override
    public Object clone() {
        // Goes through the JSONObject constructor with isCopy true, so the clone gets
        // mObj.clone(), an empty cache, no observer and mChanged false. If mObj is null,
        // convertFrom rejects it and the clone starts with no object.
        return new BXExcellentCourseSearch(this.mObj, false, true);
    }

    public BXExcellentCourseSearch cloneThis() {
        return (BXExcellentCourseSearch)this.clone();
    }

    public static String courseNameFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getCourseNameObj(object._getRpcJSONObject());
        return null;
    }

    /**
     * Every createFrom overload funnels into the Object version, where convertFrom's type checks
     * decide how a JSONObject, a model or a string is taken.
     */
    public static BXExcellentCourseSearch createFrom(JSONObject obj, boolean withConfusion) {
        return BXExcellentCourseSearch.createFrom((Object)obj, withConfusion, false);
    }

    public static BXExcellentCourseSearch createFrom(JSONObject obj, boolean withConfusion, boolean isCopy) {
        return BXExcellentCourseSearch.createFrom((Object)obj, withConfusion, isCopy);
    }

    public static BXExcellentCourseSearch createFrom(BaseInterface model) {
        return BXExcellentCourseSearch.createFrom((Object)model, false, false);
    }

    public static BXExcellentCourseSearch createFrom(BaseInterface model, boolean withConfusion) {
        return BXExcellentCourseSearch.createFrom((Object)model, withConfusion, false);
    }

    public static BXExcellentCourseSearch createFrom(BaseInterface model, boolean withConfusion, boolean isCopy) {
        return BXExcellentCourseSearch.createFrom((Object)model, withConfusion, isCopy);
    }

    public static BXExcellentCourseSearch createFrom(Object obj, boolean withConfusion, boolean isCopy) {
        BXExcellentCourseSearch model = new BXExcellentCourseSearch();
        // Returns null rather than an empty model when convertFrom rejects the input, e.g. null, a
        // number, or a string such as "[1]" that does not start with '{'.
        if (!model.convertFrom(obj, withConfusion, isCopy)) return null;
        return model;
    }

    public static BXExcellentCourseSearch createFrom(String jsonStr) {
        return BXExcellentCourseSearch.createFrom((Object)jsonStr, false, false);
    }

    public static BXExcellentCourseSearch createFrom(String jsonStr, boolean withConfusion) {
        return BXExcellentCourseSearch.createFrom((Object)jsonStr, withConfusion, false);
    }

    public static BXExcellentCourseSearch createFrom(String jsonStr, boolean withConfusion, boolean isCopy) {
        return BXExcellentCourseSearch.createFrom((Object)jsonStr, withConfusion, isCopy);
    }

    public static Long createTimeFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getCreateTimeObj(object._getRpcJSONObject());
        return null;
    }

    public static Long excellentCourseIdFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getExcellentCourseIdObj(object._getRpcJSONObject());
        return null;
    }

    /**
     * No key is renamed: the object itself is returned, or a clone when isCopy is set; null stays
     * null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isCopy) {
        if (obj == null) {
            return obj;
        }
        if (!isCopy) return obj;
        return (JSONObject)obj.clone();
    }

    @Override
    public boolean convertFrom(Object from) {
        return this.convertFrom(from, false, false);
    }

    @Override
    public boolean convertFrom(Object from, boolean isUsingConfusion) {
        return this.convertFrom(from, isUsingConfusion, false);
    }

    @Override
    public boolean convertFrom(Object from, boolean isUsingConfusion, boolean isCopy) {
        // A null source is rejected before mChanged is touched.
        if (from == null) {
            return false;
        }
        // Reset before the type checks, so an unsupported source still clears the flag and then
        // returns false.
        this.mChanged = false;
        if (from instanceof JSONObject) {
            JSONObject obj;
            // Each accepted branch clears the cache before mObj is replaced, so no value read from
            // the old object survives.
            this._clearCache();
            if (isUsingConfusion) {
                obj = this.confusionToRawObject((JSONObject)from, isCopy);
                this.mObj = obj;
            } else {
                obj = (JSONObject)from;
                Object object = isCopy ? obj.clone() : obj;
                this.mObj = (JSONObject)object;
            }
            return true;
        }
        if (from instanceof BaseInterface) {
            this._clearCache();
            // The model is asked for its plain form, shared or copied per isCopy. For a source of
            // this class with no object, that call first creates an empty one inside the source.
            this.mObj = (JSONObject)((BaseInterface)from)._getAsObject(false, isCopy);
            return true;
        }
        // Only JSONObject, BaseInterface and String sources are handled.
        if (!(from instanceof String)) return false;
        String jsonStr = (String)from;
        // Only text whose very first character is '{' is parsed: " {}" with a leading space, or a
        // JSON array, is rejected without clearing the cache.
        if (!jsonStr.startsWith("{")) return false;
        this._clearCache();
        // Exceptions from parsing are not caught here; they reach the caller after the cache has
        // been cleared, with mObj unchanged.
        JSONObject jSONObject = (JSONObject)JSONObject.parseObject(jsonStr);
        if (isUsingConfusion) {
            this.mObj = this.confusionToRawObject(jSONObject, isCopy);
            return true;
        }
        if (isCopy) {
            from = jSONObject.clone();
            this.mObj = (JSONObject)from;
            return true;
        }
        this.mObj = jSONObject;
        return true;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model means this instance itself. The source is read in confusion form and taken
        // back through the confusion path without copying, so the result shares the source's
        // object; for this class both forms are the same object.
        BaseInterface model2 = model == null ? this : model;
        return this.convertFrom(model2._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface to) {
        return this.convertTo(to, false);
    }

    @Override
    public boolean convertTo(BaseInterface to, boolean isCopy) {
        // Hands over the live mObj, and the target shares or copies it per isCopy. With a null
        // mObj and a target of this class, the target's convertFrom returns false.
        if (to != null) return to.convertFrom(this.mObj, false, isCopy);
        return false;
    }

    public static String getAuthorIntroduction(JSONObject obj) {
        // Gives the same result as getAuthorIntroductionObj, null included; the other
        // getX(JSONObject) wrappers follow this pattern.
        String ret = BXExcellentCourseSearch.getAuthorIntroductionObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static String getAuthorIntroductionObj(JSONObject obj) {
        try {
            // A null object or a missing key passes null to ConvertUtils. Any conversion exception
            // is printed and gives null, so callers cannot tell failure from absence.
            return (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("authorIntroduction")), String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public String getAuthorIntroduction() {
        String ret;
        // Without an object, neither the cache nor the conversion is touched.
        if (this.mObj == null) {
            return null;
        }
        // A cached non-null value is returned without re-reading mObj. A null result is never
        // cached, so an absent field is converted again on every call.
        if ((ret = (String)this._getFromCache("authorIntroduction")) != null) return ret;
        ret = BXExcellentCourseSearch.getAuthorIntroductionObj(this.mObj);
        // Later calls return this same instance; for a null result this removes any stale entry
        // instead.
        this._setToCache("authorIntroduction", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Long getBuyNum(JSONObject obj) {
        Long ret = BXExcellentCourseSearch.getBuyNumObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Long getBuyNumObj(JSONObject obj) {
        try {
            return (Long)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("buyNum")), Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Long getBuyNum() {
        Long ret;
        if (this.mObj == null) {
            return null;
        }
        // The cast holds because only setBuyNum and this getter write this cache key, and both
        // store a Long; _setField and merge only remove entries.
        if ((ret = (Long)this._getFromCache("buyNum")) != null) return ret;
        ret = BXExcellentCourseSearch.getBuyNumObj(this.mObj);
        this._setToCache("buyNum", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Integer getClassNumber(JSONObject obj) {
        Integer ret = BXExcellentCourseSearch.getClassNumberObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Integer getClassNumberObj(JSONObject obj) {
        try {
            // Converted to Integer, as the type table lists, while the other counts and ids here
            // are Long.
            return (Integer)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("classNumber")), Integer.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Integer getClassNumber() {
        Integer ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (Integer)this._getFromCache("classNumber")) != null) return ret;
        ret = BXExcellentCourseSearch.getClassNumberObj(this.mObj);
        this._setToCache("classNumber", ret);
        if (ret != null) return ret;
        return null;
    }

    public static String getCourseName(JSONObject obj) {
        String ret = BXExcellentCourseSearch.getCourseNameObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static String getCourseNameObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("courseName")), String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public String getCourseName() {
        String ret;
        if (this.mObj == null) {
            return null;
        }
        // Same cache-then-convert path as the other getters; a course name cached by setCourseName
        // is returned without touching the JSON object.
        if ((ret = (String)this._getFromCache("courseName")) != null) return ret;
        ret = BXExcellentCourseSearch.getCourseNameObj(this.mObj);
        this._setToCache("courseName", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Long getCreateTime(JSONObject obj) {
        Long ret = BXExcellentCourseSearch.getCreateTimeObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Long getCreateTimeObj(JSONObject obj) {
        try {
            return (Long)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("createTime")), Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Long getCreateTime() {
        Long ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (Long)this._getFromCache("createTime")) != null) return ret;
        ret = BXExcellentCourseSearch.getCreateTimeObj(this.mObj);
        this._setToCache("createTime", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Long getExcellentCourseId(JSONObject obj) {
        Long ret = BXExcellentCourseSearch.getExcellentCourseIdObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Long getExcellentCourseIdObj(JSONObject obj) {
        try {
            return (Long)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("excellentCourseId")), Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Long getExcellentCourseId() {
        Long ret;
        if (this.mObj == null) {
            return null;
        }
        // The id is read through the cache like any other field, so an edit made straight to the
        // raw object is not seen once a value is cached.
        if ((ret = (Long)this._getFromCache("excellentCourseId")) != null) return ret;
        ret = BXExcellentCourseSearch.getExcellentCourseIdObj(this.mObj);
        this._setToCache("excellentCourseId", ret);
        if (ret != null) return ret;
        return null;
    }

    public static String getLessonName(JSONObject obj) {
        String ret = BXExcellentCourseSearch.getLessonNameObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static String getLessonNameObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("lessonName")), String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public String getLessonName() {
        String ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (String)this._getFromCache("lessonName")) != null) return ret;
        ret = BXExcellentCourseSearch.getLessonNameObj(this.mObj);
        this._setToCache("lessonName", ret);
        if (ret != null) return ret;
        return null;
    }

    public static String getListPic(JSONObject obj) {
        String ret = BXExcellentCourseSearch.getListPicObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static String getListPicObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("listPic")), String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public String getListPic() {
        String ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (String)this._getFromCache("listPic")) != null) return ret;
        ret = BXExcellentCourseSearch.getListPicObj(this.mObj);
        this._setToCache("listPic", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Long getOrderNum(JSONObject obj) {
        Long ret = BXExcellentCourseSearch.getOrderNumObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Long getOrderNumObj(JSONObject obj) {
        try {
            return (Long)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("orderNum")), Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Long getOrderNum() {
        Long ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (Long)this._getFromCache("orderNum")) != null) return ret;
        ret = BXExcellentCourseSearch.getOrderNumObj(this.mObj);
        this._setToCache("orderNum", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Double getPrice(JSONObject obj) {
        Double ret = BXExcellentCourseSearch.getPriceObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Double getPriceObj(JSONObject obj) {
        try {
            // Price and score are read as Double, matching the type table.
            return (Double)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("price")), Double.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Double getPrice() {
        Double ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (Double)this._getFromCache("price")) != null) return ret;
        ret = BXExcellentCourseSearch.getPriceObj(this.mObj);
        this._setToCache("price", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Long getPushTime(JSONObject obj) {
        Long ret = BXExcellentCourseSearch.getPushTimeObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Long getPushTimeObj(JSONObject obj) {
        try {
            return (Long)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("pushTime")), Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Long getPushTime() {
        Long ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (Long)this._getFromCache("pushTime")) != null) return ret;
        ret = BXExcellentCourseSearch.getPushTimeObj(this.mObj);
        this._setToCache("pushTime", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Double getScore(JSONObject obj) {
        Double ret = BXExcellentCourseSearch.getScoreObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Double getScoreObj(JSONObject obj) {
        try {
            return (Double)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("score")), Double.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Double getScore() {
        Double ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (Double)this._getFromCache("score")) != null) return ret;
        ret = BXExcellentCourseSearch.getScoreObj(this.mObj);
        this._setToCache("score", ret);
        if (ret != null) return ret;
        return null;
    }

    public static Long getTeacherId(JSONObject obj) {
        Long ret = BXExcellentCourseSearch.getTeacherIdObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static Long getTeacherIdObj(JSONObject obj) {
        try {
            return (Long)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("teacherId")), Long.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public Long getTeacherId() {
        Long ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (Long)this._getFromCache("teacherId")) != null) return ret;
        ret = BXExcellentCourseSearch.getTeacherIdObj(this.mObj);
        this._setToCache("teacherId", ret);
        if (ret != null) return ret;
        return null;
    }

    public static String getTeacherName(JSONObject obj) {
        String ret = BXExcellentCourseSearch.getTeacherNameObj(obj);
        if (ret != null) return ret;
        return null;
    }

    public static String getTeacherNameObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("teacherName")), String.class, null, 0, false);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public String getTeacherName() {
        String ret;
        if (this.mObj == null) {
            return null;
        }
        if ((ret = (String)this._getFromCache("teacherName")) != null) return ret;
        ret = BXExcellentCourseSearch.getTeacherNameObj(this.mObj);
        this._setToCache("teacherName", ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Reports writes since the last convertFrom; a fresh instance, a clone and _setJSONObject all
     * leave it false or unchanged.
     */
    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Shallow merge: each key of obj overwrites the same key here, keys absent from obj are kept,
     * and keys outside the field table are copied too. Values are put by reference, not converted.
     */
    public boolean merge(JSONObject obj, boolean isUsingConfusion) {
        if (obj == null) {
            return false;
        }
        // Set before the loop, so even an empty obj marks the record changed and notifies the
        // observer.
        this.mChanged = true;
        try {
            // The whole cache is cleared because any field may be overwritten.
            this._clearCache();
            if (isUsingConfusion) {
                // Names map to themselves, so this returns obj unchanged.
                obj = this.confusionToRawObject(obj, false);
            }
            this.checkAndCreate();
            Iterator<String> iterator = obj.keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                String key = iterator.next();
                this.mObj.put(key, obj.get(key));
            }
            if (this.mObserver == null) return true;
            // A null field name tells the observer that several fields may have changed at once.
            this.mObserver.onChanged(null);
            return true;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface from) {
        if (from == null) {
            return false;
        }
        // Reads the source's plain form without copying, so merged values are the same instances
        // the source holds. A source of this class with no object gets an empty one from this
        // read, and the merge then adds nothing but still marks this record changed.
        return this.merge((JSONObject)from._getAsObject(false), false);
    }

    public void setAuthorIntroduction(String value) {
        this.mChanged = true;
        // The object must exist before the static setter runs, since that setter ignores a null
        // object. The cache gets the argument directly, with no conversion, e.g.
        // setAuthorIntroduction("x") caches "x", stores it under authorIntroduction and reports
        // that name.
        this.checkAndCreate();
        this._setToCache("authorIntroduction", value);
        BXExcellentCourseSearch.setAuthorIntroduction(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("authorIntroduction");
    }

    /**
     * Null removes the key rather than storing null, so the field disappears from the JSON text. A
     * null target object is silently ignored.
     */
    public static void setAuthorIntroduction(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("authorIntroduction");
                return;
            }
            obj.put("authorIntroduction", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Example: setBuyNum(7L) caches 7, puts 7 under buyNum and reports "buyNum"; a later
     * setBuyNum(null) removes both the cache entry and the key.
     */
    public void setBuyNum(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("buyNum", value);
        BXExcellentCourseSearch.setBuyNum(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("buyNum");
    }

    public static void setBuyNum(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("buyNum");
                return;
            }
            // value is non-null here, so this stores Long.valueOf of the unboxed value,
            // numerically equal to the argument.
            obj.put("buyNum", (Object)(value == null ? null : Long.valueOf(value)));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setClassNumber(Integer value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("classNumber", value);
        BXExcellentCourseSearch.setClassNumber(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("classNumber");
    }

    public static void setClassNumber(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("classNumber");
                return;
            }
            // value is non-null here, so the Integer is stored as given.
            obj.put("classNumber", (Object)(value == null ? null : value));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setCourseName(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("courseName", value);
        BXExcellentCourseSearch.setCourseName(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("courseName");
    }

    public static void setCourseName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("courseName");
                return;
            }
            obj.put("courseName", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setCreateTime(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("createTime", value);
        BXExcellentCourseSearch.setCreateTime(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("createTime");
    }

    public static void setCreateTime(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("createTime");
                return;
            }
            // Creation time is stored as a Long, the same type getCreateTime converts back to.
            obj.put("createTime", (Object)(value == null ? null : Long.valueOf(value)));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setExcellentCourseId(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("excellentCourseId", value);
        BXExcellentCourseSearch.setExcellentCourseId(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("excellentCourseId");
    }

    public static void setExcellentCourseId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("excellentCourseId");
                return;
            }
            obj.put("excellentCourseId", (Object)(value == null ? null : Long.valueOf(value)));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setLessonName(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("lessonName", value);
        BXExcellentCourseSearch.setLessonName(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("lessonName");
    }

    public static void setLessonName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("lessonName");
                return;
            }
            obj.put("lessonName", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setListPic(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("listPic", value);
        BXExcellentCourseSearch.setListPic(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("listPic");
    }

    public static void setListPic(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("listPic");
                return;
            }
            obj.put("listPic", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setOrderNum(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("orderNum", value);
        BXExcellentCourseSearch.setOrderNum(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("orderNum");
    }

    public static void setOrderNum(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("orderNum");
                return;
            }
            obj.put("orderNum", (Object)(value == null ? null : Long.valueOf(value)));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * The Double is cached and stored as given, so getPrice returns that same instance until the
     * cache is cleared.
     */
    public void setPrice(Double value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("price", value);
        BXExcellentCourseSearch.setPrice(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("price");
    }

    public static void setPrice(Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("price");
                return;
            }
            // value is non-null here, so the Double is stored as given.
            obj.put("price", (Object)(value == null ? null : value));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setPushTime(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("pushTime", value);
        BXExcellentCourseSearch.setPushTime(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("pushTime");
    }

    public static void setPushTime(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("pushTime");
                return;
            }
            obj.put("pushTime", (Object)(value == null ? null : Long.valueOf(value)));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public void setScore(Double value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("score", value);
        BXExcellentCourseSearch.setScore(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("score");
    }

    public static void setScore(Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("score");
                return;
            }
            obj.put("score", (Object)(value == null ? null : value));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Same order as the other setters: mark changed, ensure the object, cache, write, then notify
     * with "teacherId".
     */
    public void setTeacherId(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("teacherId", value);
        BXExcellentCourseSearch.setTeacherId(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("teacherId");
    }

    public static void setTeacherId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("teacherId");
                return;
            }
            obj.put("teacherId", (Object)(value == null ? null : Long.valueOf(value)));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Passing null removes teacherName from both the cache and the object, and still notifies the
     * observer.
     */
    public void setTeacherName(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache("teacherName", value);
        BXExcellentCourseSearch.setTeacherName(value, this.mObj);
        if (this.mObserver == null) return;
        this.mObserver.onChanged("teacherName");
    }

    public static void setTeacherName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("teacherName");
                return;
            }
            obj.put("teacherName", (Object)value);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Mirror of confusionToRawObject: returns obj, or a clone when isCopy is set; null stays null.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isCopy) {
        if (obj == null) {
            return obj;
        }
        if (!isCopy) return obj;
        return (JSONObject)obj.clone();
    }

    /**
     * Same text as toString.
     */
    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Does not create an object: with none attached it returns the literal "{}" and mObj stays
        // null.
        if (this.mObj != null) return this.mObj.toString();
        return "{}";
    }

    public static String lessonNameFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getLessonNameObj(object._getRpcJSONObject());
        return null;
    }

    public static String listPicFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getListPicObj(object._getRpcJSONObject());
        return null;
    }

    public static Long orderNumFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getOrderNumObj(object._getRpcJSONObject());
        return null;
    }

    /**
     * Like the other xFrom helpers, this reads afresh on each call and never touches an instance
     * cache.
     */
    public static Double priceFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getPriceObj(object._getRpcJSONObject());
        return null;
    }

    public static Long pushTimeFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getPushTimeObj(object._getRpcJSONObject());
        return null;
    }

    public static Double scoreFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getScoreObj(object._getRpcJSONObject());
        return null;
    }

    public static Long teacherIdFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getTeacherIdObj(object._getRpcJSONObject());
        return null;
    }

    public static String teacherNameFrom(RpcConvertInterface object) {
        if (object != null) return BXExcellentCourseSearch.getTeacherNameObj(object._getRpcJSONObject());
        return null;
    }

    /**
     * Starts with no object and no cache; the first write or _getAsObject call creates the object.
     */
    public BXExcellentCourseSearch() {
    }

    public BXExcellentCourseSearch(BaseInterface from) {
        // The result of convertFrom is ignored, so a null source leaves this instance empty rather
        // than failing.
        this.convertFrom(from);
    }

    public BXExcellentCourseSearch(BaseInterface from, boolean isUsingConfusion) {
        this.convertFrom(from, isUsingConfusion);
    }

    public BXExcellentCourseSearch(BaseInterface from, boolean isUsingConfusion, boolean isCopy) {
        this.convertFrom(from, isUsingConfusion, isCopy);
    }

    /**
     * Uses convertFrom's JSONObject branch: without isCopy the given object is shared, so later
     * setters here also change it.
     */
    public BXExcellentCourseSearch(JSONObject from, boolean isUsingConfusion) {
        this.convertFrom(from, isUsingConfusion);
    }

    /**
     * With isCopy true the object is cloned first, which is how clone() gives its copy a separate
     * object.
     */
    public BXExcellentCourseSearch(JSONObject from, boolean isUsingConfusion, boolean isCopy) {
        this.convertFrom(from, isUsingConfusion, isCopy);
    }

}
