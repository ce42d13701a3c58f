/*
 * Holds one exam user card as a fastjson JSONObject (mObj) and reads and writes its five values by
 * string key. The static get/set helpers convert a value in any given JSONObject. The instance
 * getters run those helpers on mObj and keep the decoded results in a per-instance value cache.
 * The instance setters update the cache first, then the JSON, then tell the observer which field
 * changed. convertFrom, merge and _setJSONObject replace or update mObj and clear the cache. The
 * static name and type tables are built lazily under a class lock.
 */
package com.sollevia.bxs.model.ask;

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

public class BXHotNewsExamUserCard implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each field has a raw key and a confusion key holding the same string, so translating a name
     * through either table returns it unchanged.
     */
    public static final String FIELD_FINISHTODAYEXAM = "finishTodayExam";
    public static final String FIELD_FINISHTODAYEXAM_CONFUSION = "finishTodayExam";
    public static final String FIELD_RANK = "rank";
    public static final String FIELD_RANK_CONFUSION = "rank";
    public static final String FIELD_USERANSWERDAY = "userAnswerDay";
    public static final String FIELD_USERANSWERDAY_CONFUSION = "userAnswerDay";
    public static final String FIELD_USERANSWERNUMBER = "userAnswerNumber";
    public static final String FIELD_USERANSWERNUMBER_CONFUSION = "userAnswerNumber";
    public static final String FIELD_USERLOGO = "userLogo";
    public static final String FIELD_USERLOGO_CONFUSION = "userLogo";
    /**
     * These four tables stay null until checkAndInitial runs, so every static lookup must call it
     * first.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Set to true by each instance setter, by _setField and by merge. convertFrom resets it to
     * false for any non-null input. Only hasChanged reads it.
     */
    protected boolean mChanged;
    /**
     * The only store of field values; getters return their defaults while it is null. Several
     * accessors hand out this same reference rather than a copy.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Created on the first non-null cache write. Null results are never stored, so a missing key
     * is decoded again on every read.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXHotNewsExamUserCard() {
    }

    /**
     * The boolean from convertFrom is dropped, so null or unsupported input leaves mObj null
     * instead of failing.
     */
    public BXHotNewsExamUserCard(JSONObject json, boolean parseProguard) {
        this(json, parseProguard, false);
    }

    public BXHotNewsExamUserCard(JSONObject json, boolean parseProguard, boolean forceClone) {
        this();
        convertFrom(json, parseProguard, forceClone);
    }

    public BXHotNewsExamUserCard(BaseInterface other) {
        this(other, false, false);
    }

    public BXHotNewsExamUserCard(BaseInterface other, boolean parseProguard) {
        this(other, parseProguard, false);
    }

    /**
     * For a BaseInterface source without forceClone, the new card and the source end up sharing
     * one JSONObject.
     */
    public BXHotNewsExamUserCard(BaseInterface other, boolean parseProguard, boolean forceClone) {
        this();
        convertFrom(other, parseProguard, forceClone);
    }

    /**
     * mGenricFieldTypeMap is created in checkAndInitial but never filled, so any non-null name
     * returns null here.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String realField) {
        if (realField != null) {
            checkAndInitial();
            return mGenricFieldTypeMap.get(realField);
        }
        return null;
    }

    /**
     * Every caller takes the class lock. The first caller builds all four tables, and later ones
     * see mFieldTypeMap set and skip the work. The recorded types match the getters: primitive
     * boolean and int for the two fields that default to false and 0, boxed Long and String for
     * the three that can be null.
     */
    private static void checkAndInitial() {
        synchronized (BXHotNewsExamUserCard.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<>();
                mConfusionToFieldMap = new HashMap<>();
                mFieldToConfusionMap.put("finishTodayExam", "finishTodayExam");
                mFieldToConfusionMap.put("rank", "rank");
                mFieldToConfusionMap.put("userAnswerDay", "userAnswerDay");
                mFieldToConfusionMap.put("userAnswerNumber", "userAnswerNumber");
                mFieldToConfusionMap.put("userLogo", "userLogo");
                mConfusionToFieldMap.put("finishTodayExam", "finishTodayExam");
                mConfusionToFieldMap.put("rank", "rank");
                mConfusionToFieldMap.put("userAnswerDay", "userAnswerDay");
                mConfusionToFieldMap.put("userAnswerNumber", "userAnswerNumber");
                mConfusionToFieldMap.put("userLogo", "userLogo");
                mFieldTypeMap.put("finishTodayExam", boolean.class);
                mFieldTypeMap.put("rank", int.class);
                mFieldTypeMap.put("userAnswerDay", Long.class);
                mFieldTypeMap.put("userAnswerNumber", Long.class);
                mFieldTypeMap.put("userLogo", String.class);
            }
        }
    }

    public static BXHotNewsExamUserCard createFrom(JSONObject json, boolean parseProguard) {
        return (BXHotNewsExamUserCard) createFrom((Object) json, parseProguard, false);
    }

    public static BXHotNewsExamUserCard createFrom(JSONObject json, boolean parseProguard, boolean forceClone) {
        return (BXHotNewsExamUserCard) createFrom((Object) json, parseProguard, forceClone);
    }

    public static BXHotNewsExamUserCard createFrom(BaseInterface other) {
        return (BXHotNewsExamUserCard) createFrom((Object) other, false, false);
    }

    public static BXHotNewsExamUserCard createFrom(BaseInterface other, boolean parseProguard) {
        return (BXHotNewsExamUserCard) createFrom((Object) other, parseProguard, false);
    }

    public static BXHotNewsExamUserCard createFrom(BaseInterface other, boolean parseProguard, boolean forceClone) {
        return (BXHotNewsExamUserCard) createFrom((Object) other, parseProguard, forceClone);
    }

    /**
     * Returns null whenever convertFrom refuses the input. That covers null, a string not starting
     * with "{", and any type that is neither a JSONObject, a BaseInterface nor a String.
     */
    public static BXHotNewsExamUserCard createFrom(Object o, boolean parseProguard, boolean forceClone) {
        // A new instance is used so that a rejected input never changes an existing card.
        BXHotNewsExamUserCard item = new BXHotNewsExamUserCard();
        if (item.convertFrom(o, parseProguard, forceClone)) {
            return item;
        }
        return null;
    }

    public static BXHotNewsExamUserCard createFrom(String jsonString) {
        return (BXHotNewsExamUserCard) createFrom((Object) jsonString, false, false);
    }

    public static BXHotNewsExamUserCard createFrom(String jsonString, boolean parseProguard) {
        return (BXHotNewsExamUserCard) createFrom((Object) jsonString, parseProguard, false);
    }

    public static BXHotNewsExamUserCard createFrom(String jsonString, boolean parseProguard, boolean forceClone) {
        return (BXHotNewsExamUserCard) createFrom((Object) jsonString, parseProguard, forceClone);
    }

    /**
     * Returns false when obj is null, when the key is absent, or when conversion fails. For
     * example, {"finishTodayExam":true} gives true and {} gives false.
     */
    public static boolean finishTodayExamFrom(RpcConvertInterface obj) {
        Boolean val = obj == null ? null : getFinishTodayExamObj(obj._getRpcJSONObject());
        if (val != null) {
            return val.booleanValue();
        }
        return false;
    }

    public static boolean getFinishTodayExam(JSONObject json) {
        Boolean val = getFinishTodayExamObj(json);
        if (val != null) {
            return val.booleanValue();
        }
        return false;
    }

    public static Boolean getFinishTodayExamObj(JSONObject json) {
        Boolean val;
        try {
            // Any exception from the conversion is printed and turned into null, so callers cannot
            // tell a missing key from a value that could not be converted.
            val = (Boolean) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("finishTodayExam"), Boolean.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            val = null;
        }
        return val;
    }

    /**
     * A stored 0 and a missing or unconvertible rank both come back as 0; use getRankObj to tell
     * them apart.
     */
    public static int getRank(JSONObject json) {
        Integer val = getRankObj(json);
        if (val != null) {
            return val.intValue();
        }
        return 0;
    }

    public static Integer getRankObj(JSONObject json) {
        Integer val;
        try {
            val = (Integer) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("rank"), Integer.class, null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            val = null;
        }
        return val;
    }

    /**
     * Unlike the primitive getters, this passes null through, so an absent key stays
     * distinguishable from 0.
     */
    public static Long getUserAnswerDay(JSONObject json) {
        Long val = getUserAnswerDayObj(json);
        if (val != null) {
            return val;
        }
        return null;
    }

    public static Long getUserAnswerDayObj(JSONObject json) {
        Long val;
        try {
            val = (Long) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userAnswerDay"), Long.class, null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            val = null;
        }
        return val;
    }

    public static Long getUserAnswerNumber(JSONObject json) {
        Long val = getUserAnswerNumberObj(json);
        if (val != null) {
            return val;
        }
        return null;
    }

    public static Long getUserAnswerNumberObj(JSONObject json) {
        Long val;
        try {
            val = (Long) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userAnswerNumber"), Long.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            val = null;
        }
        return val;
    }

    public static String getUserLogo(JSONObject json) {
        String val = getUserLogoObj(json);
        if (val != null) {
            return val;
        }
        return null;
    }

    public static String getUserLogoObj(JSONObject json) {
        String val;
        try {
            val = (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userLogo"), String.class, null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            val = null;
        }
        return val;
    }

    /**
     * Reads through _getRpcJSONObject, so it works on any RpcConvertInterface, not only this card.
     * A null obj gives 0.
     */
    public static int rankFrom(RpcConvertInterface obj) {
        Integer val = obj == null ? null : getRankObj(obj._getRpcJSONObject());
        if (val != null) {
            return val.intValue();
        }
        return 0;
    }

    /**
     * A null json makes this a no-op, and write errors are printed and swallowed, so callers get
     * no failure signal.
     */
    public static void setFinishTodayExam(boolean finishTodayExam, JSONObject json) {
        if (json != null) {
            try {
                json.put("finishTodayExam", Boolean.valueOf(finishTodayExam));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setRank(int rank, JSONObject json) {
        if (json != null) {
            try {
                json.put("rank", Integer.valueOf(rank));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setUserAnswerDay(Long userAnswerDay, JSONObject json) {
        if (json != null) {
            try {
                // Null removes the key rather than storing a JSON null, so a later read finds no
                // key and returns null.
                if (userAnswerDay == null) {
                    json.remove("userAnswerDay");
                    return;
                }
                Long temp = userAnswerDay;
                json.put("userAnswerDay", temp == null ? null : Long.valueOf(temp.longValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setUserAnswerNumber(Long userAnswerNumber, JSONObject json) {
        if (json != null) {
            try {
                if (userAnswerNumber == null) {
                    json.remove("userAnswerNumber");
                    return;
                }
                Long temp = userAnswerNumber;
                json.put("userAnswerNumber", temp == null ? null : Long.valueOf(temp.longValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setUserLogo(String userLogo, JSONObject json) {
        if (json != null) {
            try {
                // Null removes the key, matching the Long setters. _setField instead stores an
                // explicit null.
                if (userLogo == null) {
                    json.remove("userLogo");
                } else {
                    json.put("userLogo", userLogo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null both when obj is null and when its object lacks a convertible value.
     */
    public static Long userAnswerDayFrom(RpcConvertInterface obj) {
        Long val = obj == null ? null : getUserAnswerDayObj(obj._getRpcJSONObject());
        if (val != null) {
            return val;
        }
        return null;
    }

    public static Long userAnswerNumberFrom(RpcConvertInterface obj) {
        Long val = obj == null ? null : getUserAnswerNumberObj(obj._getRpcJSONObject());
        if (val != null) {
            return val;
        }
        return null;
    }

    public static String userLogoFrom(RpcConvertInterface obj) {
        String val = obj == null ? null : getUserLogoObj(obj._getRpcJSONObject());
        if (val != null) {
            return val;
        }
        return null;
    }

    /**
     * Dropping every cached value makes the next getter decode each field again from mObj.
     */
    protected void _clearCache() {
        if (this.mValueCache != null) {
            this.mValueCache.clear();
        }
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

    @Override
    public JSONObject _getAsJsonObject(boolean forceClone) {
        return (JSONObject) _getAsObject(false, forceClone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so as written this returns null without
        // reading any field.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean parseConfusion) {
        return _getAsObject(parseConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean parseConfusion, boolean forceClone) {
        // A null mObj is replaced by an empty JSONObject before returning. Reading an object this
        // way therefore leaves the card with a non-null mObj. parseConfusion is not applied on
        // that path, which changes nothing because toConfusionObject returns the same content.
        if (this.mObj == null) {
            checkAndCreate();
            return forceClone ? this.mObj.clone() : this.mObj;
        }
        if (!parseConfusion) {
            return forceClone ? this.mObj.clone() : this.mObj;
        }
        return toConfusionObject(this.mObj, forceClone);
    }

    @Override
    public String _getAsString() {
        // Like _getAsNumber, this returns null here because the default field is null.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String field) {
        checkAndInitial();
        // Returns the same name for each of the five fields and null for any other name.
        String temprealField = mFieldToConfusionMap.get(field);
        if (temprealField != null) {
            return temprealField;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Returns the stored value as is, without type conversion and without consulting the
        // cache.
        if (this.mObj == null) {
            return null;
        }
        return this.mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field != null) {
            checkAndInitial();
            return mFieldTypeMap.get(field);
        }
        return null;
    }

    protected Object _getFromCache(String field) {
        if (this.mValueCache == null) {
            return null;
        }
        return this.mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns mObj itself, so edits made through it skip the cache and mChanged. A getter that has
     * already cached a field keeps returning the old value until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String temprealField = mConfusionToFieldMap.get(confusionName);
        if (temprealField != null) {
            return temprealField;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String field, Object object) {
        // mChanged is set and the cache entry dropped before the write. So even when the write
        // fails with JSONException, the card reports a change and the next getter decodes that
        // field again. The value is converted by its runtime class. Null is stored as an explicit
        // JSON null, unlike the typed setters, which remove the key. The observer is told only
        // when the write succeeds.
        this.mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            this.mObj.put(field, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (this.mObserver != null) {
            this.mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Swaps the backing object by reference only. mChanged is left as it was. The value cache
     * is cleared, so the getters read the new object.
     */
    public BXHotNewsExamUserCard _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        this.mObj = jsonObject;
        return this;
    }

    /**
     * Only one observer is held; a new call replaces the previous one, and null turns notification
     * off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    protected void _setToCache(String field, Object o) {
        if (this.mValueCache == null) {
            // A null value removes the entry, since ConcurrentHashMap rejects null values. No map
            // is created just to remove from it.
            if (o == null) {
                return;
            } else {
                this.mValueCache = new ConcurrentHashMap<>();
            }
        }
        if (o != null) {
            this.mValueCache.put(field, o);
        } else {
            this.mValueCache.remove(field);
        }
    }

    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new com.alibaba.fastjson.JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds the copy with forceClone true, so it gets its own JSONObject. The observer, cache
        // and mChanged are not carried over, and a card with a null mObj clones to one whose mObj
        // is also null.
        return new BXHotNewsExamUserCard(this.mObj, false, true);
    }

    public BXHotNewsExamUserCard cloneThis() {
        return (BXHotNewsExamUserCard) clone();
    }

    // Field names are not obfuscated here, so only an optional copy is made.
    public JSONObject confusionToRawObject(JSONObject json, boolean forceClone) {
        if (json == null) {
            return json;
        }
        return forceClone ? (JSONObject) json.clone() : json;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean parseProguard) {
        return convertFrom(object, parseProguard, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean parseProguard, boolean forceClone) {
        // mChanged is reset before the type checks, so even a rejected non-null input clears it
        // while mObj stays unchanged. The cache is cleared only on the accepted branches.
        if (object == null) {
            return false;
        }
        this.mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject temp_json = (JSONObject) object;
            // When parseProguard is set, forceClone is handled inside confusionToRawObject, so the
            // object is cloned at most once.
            if (parseProguard) {
                temp_json = confusionToRawObject(temp_json, forceClone);
            } else if (forceClone) {
                temp_json = (JSONObject) temp_json.clone();
            }
            this.mObj = temp_json;
            return true;
        }
        if (object instanceof BaseInterface) {
            _clearCache();
            // parseProguard is ignored on this branch. The source's object is taken by reference
            // unless forceClone is set.
            this.mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, forceClone);
            return true;
        }
        if (object instanceof String) {
            String temp_str = (String) object;
            // Only text whose very first character is "{" is parsed; leading whitespace or a JSON
            // array is rejected with false.
            if (temp_str.startsWith("{")) {
                _clearCache();
                // The cache is already cleared at this point. A parse exception is not caught
                // here, so it reaches the caller with mObj unchanged.
                JSONObject temp_json = com.alibaba.fastjson.JSONObject.parseObject(temp_str);
                if (parseProguard) {
                    temp_json = confusionToRawObject(temp_json, forceClone);
                } else if (forceClone) {
                    temp_json = (JSONObject) temp_json.clone();
                }
                this.mObj = temp_json;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface object) {
        // A null argument re-reads this card's own object. Both name conversions return the same
        // content, so mObj ends up as the source's object reference, not a copy.
        if (object == null) {
            object = this;
        }
        return convertFrom(object._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface object) {
        return convertTo(object, false);
    }

    @Override
    public boolean convertTo(BaseInterface object, boolean forceClone) {
        // Passes mObj to the target's convertFrom. Unless forceClone is set, both cards then share
        // one JSONObject; a null mObj makes that call return false.
        if (object == null) {
            return false;
        }
        return object.convertFrom(this.mObj, false, forceClone);
    }

    public boolean getFinishTodayExam() {
        // A null mObj returns the default without touching the cache. Otherwise the cache is
        // checked first. For example, the first call on {"finishTodayExam":true} decodes true and
        // caches it, and later calls return the cached true until a setter or a conversion
        // replaces or clears it.
        if (this.mObj == null) {
            return false;
        }
        Boolean val = (Boolean) _getFromCache("finishTodayExam");
        if (val != null) {
            return val.booleanValue();
        }
        Boolean val2 = getFinishTodayExamObj(this.mObj);
        _setToCache("finishTodayExam", val2);
        if (val2 != null) {
            return val2.booleanValue();
        }
        return false;
    }

    public int getRank() {
        // Same cache-then-decode order as getFinishTodayExam. A decoded null is not cached, so a
        // missing rank is decoded again on every call and still returns 0.
        if (this.mObj == null) {
            return 0;
        }
        Integer val = (Integer) _getFromCache("rank");
        if (val != null) {
            return val.intValue();
        }
        Integer val2 = getRankObj(this.mObj);
        _setToCache("rank", val2);
        if (val2 != null) {
            return val2.intValue();
        }
        return 0;
    }

    public Long getUserAnswerDay() {
        // Returns null rather than 0 when the key is missing or cannot be converted.
        if (this.mObj == null) {
            return null;
        }
        Long val = (Long) _getFromCache("userAnswerDay");
        if (val != null) {
            return val;
        }
        Long val2 = getUserAnswerDayObj(this.mObj);
        _setToCache("userAnswerDay", val2);
        if (val2 != null) {
            return val2;
        }
        return null;
    }

    public Long getUserAnswerNumber() {
        if (this.mObj == null) {
            return null;
        }
        Long val = (Long) _getFromCache("userAnswerNumber");
        if (val != null) {
            return val;
        }
        Long val2 = getUserAnswerNumberObj(this.mObj);
        _setToCache("userAnswerNumber", val2);
        if (val2 != null) {
            return val2;
        }
        return null;
    }

    public String getUserLogo() {
        if (this.mObj == null) {
            return null;
        }
        String val = (String) _getFromCache("userLogo");
        if (val != null) {
            return val;
        }
        String val2 = getUserLogoObj(this.mObj);
        _setToCache("userLogo", val2);
        if (val2 != null) {
            return val2;
        }
        return null;
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    public boolean merge(JSONObject json, boolean confusionName) {
        // Copies every top-level key of json over mObj, replacing values that already exist and
        // keeping the others. For example, {"rank":1,"userLogo":"a"} merged with {"rank":2}
        // becomes {"rank":2,"userLogo":"a"}. mChanged is set and the observer is told with a null
        // field even when json is empty.
        if (json == null) {
            return false;
        }
        this.mChanged = true;
        try {
            _clearCache();
            JSONObject temp_json = json;
            if (confusionName) {
                temp_json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            for (String temp_key : temp_json.keySet()) {
                this.mObj.put(temp_key, temp_json.get(temp_key));
            }
            if (this.mObserver != null) {
                this.mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface item) {
        if (item == null) {
            return false;
        }
        // An item with a null object gets an empty one created by _getAsObject. Merging it still
        // marks this card as changed.
        return merge((JSONObject) item._getAsObject(false), false);
    }

    public void setFinishTodayExam(boolean finishTodayExam) {
        // The cache is written before the JSON and the observer is called last. An observer that
        // reads the getter therefore sees the new value.
        this.mChanged = true;
        checkAndCreate();
        _setToCache("finishTodayExam", Boolean.valueOf(finishTodayExam));
        setFinishTodayExam(finishTodayExam, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("finishTodayExam");
        }
    }

    public void setRank(int rank) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("rank", Integer.valueOf(rank));
        setRank(rank, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("rank");
        }
    }

    public void setUserAnswerDay(Long userAnswerDay) {
        this.mChanged = true;
        checkAndCreate();
        // Passing null drops both the cached value and the JSON key, so the getter returns null
        // afterwards.
        _setToCache("userAnswerDay", userAnswerDay);
        setUserAnswerDay(userAnswerDay, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("userAnswerDay");
        }
    }

    public void setUserAnswerNumber(Long userAnswerNumber) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("userAnswerNumber", userAnswerNumber);
        setUserAnswerNumber(userAnswerNumber, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("userAnswerNumber");
        }
    }

    public void setUserLogo(String userLogo) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("userLogo", userLogo);
        setUserLogo(userLogo, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("userLogo");
        }
    }

    public JSONObject toConfusionObject(JSONObject json, boolean forceClone) {
        // Field names need no translation here, so this only copies the object when forceClone is
        // set.
        if (json == null) {
            return json;
        }
        return forceClone ? (JSONObject) json.clone() : json;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null mObj prints as "{}" without creating an object; otherwise fastjson serializes the
        // stored map.
        return this.mObj == null ? "{}" : this.mObj.toString();
    }
}
