/*
 * Wraps a fastjson JSONObject (mObj) holding a prize draw's goods list, id, name, page URL and
 * start time, and reads and writes those keys through typed accessors. Static get/set helpers work
 * on any JSONObject passed in and convert values through ConvertUtils. The instance getters call
 * those helpers on mObj and keep non-null results in a per-instance cache. The instance setters
 * update the cache and mObj, raise mChanged and notify the observer. convertFrom and the
 * createFrom factories load mObj from a JSONObject, another BaseInterface, or JSON text. Static
 * name and type tables are built once, on first lookup, by checkAndInitial.
 */
package com.sollevia.bxs.model.points;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All data lives in mObj, not in Java fields. Two wrappers built from the same JSONObject without
 * the clone flag share that map, so a set through one changes the JSON the other reads.
 */
public class BXPointsPrizeDraw implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
    /**
     * Each key is paired with a _CONFUSION constant of identical text, so lookups through either
     * name table return the name unchanged.
     */
    public static final String FIELD_GOODSLIST = "goodsList";
    public static final String FIELD_GOODSLIST_CONFUSION = "goodsList";
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_PRIZEDRAWPAGEURL = "prizeDrawPageUrl";
    public static final String FIELD_PRIZEDRAWPAGEURL_CONFUSION = "prizeDrawPageUrl";
    public static final String FIELD_STARTTIME = "startTime";
    public static final String FIELD_STARTTIME_CONFUSION = "startTime";
    private static final boolean mHasConfusionField = false;
    /**
     * The static tables stay null until checkAndInitial runs; a non-null mFieldTypeMap marks them
     * as built.
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Set to true by the typed setters, _setField and merge, and reset to false by convertFrom;
     * clone does not carry it over.
     */
    protected boolean mChanged;
    /**
     * May be null until checkAndCreate or convertFrom assigns it; the typed getters return null
     * while it is null.
     */
    protected JSONObject mObj;
    /**
     * Told the field name after each instance setter or _setField call, and null after a merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Created only when a non-null value is first stored, and cleared whenever mObj is replaced or
     * merged into.
     */
    private ConcurrentHashMap<String, Object> mValueCache;

    /**
     * Leaves mObj null, so toString gives "{}" and every typed getter returns null until data is
     * loaded or set.
     */
    public BXPointsPrizeDraw() {
        mValueCache = null;
    }

    public BXPointsPrizeDraw(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The boolean from convertFrom is dropped here, so unsupported input yields an instance whose
     * mObj stays null; createFrom returns null in that case instead.
     */
    public BXPointsPrizeDraw(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    public BXPointsPrizeDraw(BaseInterface model) {
        this(model, false, false);
    }

    public BXPointsPrizeDraw(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXPointsPrizeDraw(BaseInterface model, boolean confusion, boolean clone) {
        this();
        convertFrom(model, confusion, clone);
    }

    /**
     * Gives element types for generic fields; only goodsList has an entry, so every other name
     * returns null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return (Class[]) mGenricFieldTypeMap.get(field);
    }

    /**
     * The check sits inside the class lock, and every table reader calls this method first, so
     * concurrent first calls build the tables once and no caller sees a half-filled map.
     */
    private static void checkAndInitial() {
        synchronized (BXPointsPrizeDraw.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put(FIELD_GOODSLIST, FIELD_GOODSLIST);
            mFieldToConfusionMap.put("id", "id");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put(FIELD_PRIZEDRAWPAGEURL, FIELD_PRIZEDRAWPAGEURL);
            mFieldToConfusionMap.put(FIELD_STARTTIME, FIELD_STARTTIME);
            mConfusionToFieldMap.put(FIELD_GOODSLIST, FIELD_GOODSLIST);
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put(FIELD_PRIZEDRAWPAGEURL, FIELD_PRIZEDRAWPAGEURL);
            mConfusionToFieldMap.put(FIELD_STARTTIME, FIELD_STARTTIME);
            mFieldTypeMap.put(FIELD_GOODSLIST, List.class);
            mFieldTypeMap.put("id", Long.class);
            mFieldTypeMap.put("name", String.class);
            mFieldTypeMap.put(FIELD_PRIZEDRAWPAGEURL, String.class);
            mFieldTypeMap.put(FIELD_STARTTIME, String.class);
            // This element type is handed to ConvertUtils so goodsList entries are converted as
            // BXPointsSeckillGoods.
            mGenricFieldTypeMap.put(FIELD_GOODSLIST, new Class[]{BXPointsSeckillGoods.class});
            return;
        }
    }

    public static BXPointsPrizeDraw createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXPointsPrizeDraw createFrom(JSONObject obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    public static BXPointsPrizeDraw createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXPointsPrizeDraw createFrom(BaseInterface model, boolean confusion) {
        return createFrom((Object) model, confusion, false);
    }

    public static BXPointsPrizeDraw createFrom(BaseInterface model, boolean confusion, boolean clone) {
        return createFrom((Object) model, confusion, clone);
    }

    /**
     * Central factory that all overloads reach; it returns null whenever convertFrom rejects the
     * input. For example, null, an Integer, or the text "[1]" (it does not start with "{") each
     * give null.
     */
    public static BXPointsPrizeDraw createFrom(Object obj, boolean confusion, boolean clone) {
        BXPointsPrizeDraw bxPointsPrizeDraw = new BXPointsPrizeDraw();
        return bxPointsPrizeDraw.convertFrom(obj, confusion, clone) ? bxPointsPrizeDraw : null;
    }

    public static BXPointsPrizeDraw createFrom(String input) {
        return createFrom((Object) input, false, false);
    }

    public static BXPointsPrizeDraw createFrom(String input, boolean confusion) {
        return createFrom((Object) input, confusion, false);
    }

    public static BXPointsPrizeDraw createFrom(String input, boolean confusion, boolean clone) {
        return createFrom((Object) input, confusion, clone);
    }

    /**
     * Gives the same result as getGoodsListObj; the null test returns the value unchanged either
     * way.
     */
    public static List<BXPointsSeckillGoods> getGoodsList(JSONObject obj) {
        List<BXPointsSeckillGoods> goodsList = getGoodsListObj(obj);
        return goodsList != null ? goodsList : null;
    }

    /**
     * Any exception in the conversion is printed and swallowed. A null obj, a missing key and a
     * value of the wrong shape therefore all produce null and cannot be told apart by the caller.
     */
    public static List<BXPointsSeckillGoods> getGoodsListObj(JSONObject obj) {
        List<BXPointsSeckillGoods> goodsList = null;
        try {
            goodsList = (List) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOODSLIST), List.class, _getGenricFieldTypeStatic(FIELD_GOODSLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goodsList;
    }

    public static Long getId(JSONObject obj) {
        Long id = getIdObj(obj);
        return id != null ? id : null;
    }

    public static Long getIdObj(JSONObject obj) {
        Long id = null;
        try {
            // Converted to Long with no generic types; the same catch-all turns a failed
            // conversion into null.
            id = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("id"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public static String getName(JSONObject obj) {
        String name = getNameObj(obj);
        return name != null ? name : null;
    }

    public static String getNameObj(JSONObject obj) {
        String name = null;
        try {
            name = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("name"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static String getPrizeDrawPageUrl(JSONObject obj) {
        String prizeDrawPageUrl = getPrizeDrawPageUrlObj(obj);
        return prizeDrawPageUrl != null ? prizeDrawPageUrl : null;
    }

    public static String getPrizeDrawPageUrlObj(JSONObject obj) {
        String prizeDrawPageUrl = null;
        try {
            prizeDrawPageUrl = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PRIZEDRAWPAGEURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prizeDrawPageUrl;
    }

    public static String getStartTime(JSONObject obj) {
        String startTime = getStartTimeObj(obj);
        return startTime != null ? startTime : null;
    }

    public static String getStartTimeObj(JSONObject obj) {
        String startTime = null;
        try {
            startTime = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STARTTIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }

    /**
     * The ...From helpers read through _getRpcJSONObject of any RpcConvertInterface and return
     * null for a null argument.
     */
    public static List<BXPointsSeckillGoods> goodsListFrom(RpcConvertInterface obj) {
        List<BXPointsSeckillGoods> goodsList = null;
        if (obj != null) {
            goodsList = getGoodsListObj(obj._getRpcJSONObject());
        }
        return goodsList != null ? goodsList : null;
    }

    public static Long idFrom(RpcConvertInterface obj) {
        Long id = null;
        if (obj != null) {
            id = getIdObj(obj._getRpcJSONObject());
        }
        return id != null ? id : null;
    }

    public static String nameFrom(RpcConvertInterface obj) {
        String name = null;
        if (obj != null) {
            name = getNameObj(obj._getRpcJSONObject());
        }
        return name != null ? name : null;
    }

    public static String prizeDrawPageUrlFrom(RpcConvertInterface obj) {
        String prizeDrawPageUrl = null;
        if (obj != null) {
            prizeDrawPageUrl = getPrizeDrawPageUrlObj(obj._getRpcJSONObject());
        }
        return prizeDrawPageUrl != null ? prizeDrawPageUrl : null;
    }

    /**
     * A null obj makes this a no-op, and a null list removes the key rather than storing JSON
     * null. Otherwise it builds a new JSONArray from each item's _getAsObject(false), and null
     * items stay as null entries, so [g1, null] becomes a two-entry array.
     */
    public static void setGoodsList(List<BXPointsSeckillGoods> goodsList, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (goodsList == null) {
                obj.remove(FIELD_GOODSLIST);
                return;
            }
            JSONArray arr = goodsList == null ? null : new JSONArray();
            if (goodsList != null) {
                for (BXPointsSeckillGoods goods : goodsList) {
                    arr.add(goods == null ? null : goods._getAsObject(false));
                }
            }
            obj.put(FIELD_GOODSLIST, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes the key; a non-null value is stored as a Long.
     */
    public static void setId(Long id, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (id == null) {
                obj.remove("id");
                return;
            }
            obj.put("id", id == null ? null : Long.valueOf(id.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setId: null removes the key, and any exception is printed and swallowed.
     */
    public static void setName(String name, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (name == null) {
                obj.remove("name");
            } else {
                obj.put("name", name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPrizeDrawPageUrl(String prizeDrawPageUrl, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (prizeDrawPageUrl == null) {
                obj.remove(FIELD_PRIZEDRAWPAGEURL);
            } else {
                obj.put(FIELD_PRIZEDRAWPAGEURL, prizeDrawPageUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStartTime(String startTime, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (startTime == null) {
                obj.remove(FIELD_STARTTIME);
            } else {
                obj.put(FIELD_STARTTIME, startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String startTimeFrom(RpcConvertInterface obj) {
        String startTime = null;
        if (obj != null) {
            startTime = getStartTimeObj(obj._getRpcJSONObject());
        }
        return startTime != null ? startTime : null;
    }

    /**
     * Drops every cached value so the next typed getter reconverts from mObj.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key view of the shared static table, holding the five field names.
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

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    /**
     * While _getDefalutField returns null, as it does in this class, this method returns null
     * without reading mObj.
     */
    @Override
    public Number _getAsNumber() {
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is null, an empty JSONObject is created first, so the caller never gets null;
     * after that call the instance no longer has a null mObj. The confusion flag only matters once
     * mObj already exists, and toConfusionObject then returns it or its clone because the key
     * names are the same.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else {
            if (confusion) {
                return toConfusionObject(mObj, clone);
            }
            if (clone) {
                return mObj.clone();
            }
            return mObj;
        }
    }

    /**
     * Follows the same route as _getAsNumber, converting to String, and likewise returns null
     * while there is no default field.
     */
    @Override
    public String _getAsString() {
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

    /**
     * Returns the same text for the five known fields and null for any other name.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String confusionName = (String) mFieldToConfusionMap.get(field);
        return confusionName != null ? confusionName : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value, with no type conversion and no cache lookup.
     */
    @Override
    public Object _getField(String field) {
        return mObj == null ? null : mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return (Class) mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns mObj itself; edits made through it bypass the cache, mChanged and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String field) {
        checkAndInitial();
        String rawName = (String) mConfusionToFieldMap.get(field);
        return rawName != null ? rawName : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped before the write so the next typed getter reconverts. The value
     * is converted by its runtime class, and null is stored as JSON null with the key kept, unlike
     * the typed setters, which remove the key. On JSONException it returns false after mChanged
     * was already set, and the observer is not told.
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
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Replaces the backing object as given, without conversion, without touching mChanged and
     * without notifying the observer.
     */
    public BXPointsPrizeDraw _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry. The map is allocated only on the first non-null store, so an
     * instance that only reads missing fields never creates it.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Called before every write so that setters and merge never hit a null mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Passes clone=true so the copy holds mObj.clone() and not the same map. If mObj is null,
     * convertFrom rejects it and the copy also has a null mObj; the observer and mChanged are not
     * carried over.
     */
    @Override
    public Object clone() {
        return new BXPointsPrizeDraw(mObj, false, true);
    }

    public BXPointsPrizeDraw cloneThis() {
        return (BXPointsPrizeDraw) clone();
    }

    /**
     * The raw and mapped key names are identical, so this returns the input or its clone
     * unchanged.
     */
    public JSONObject confusionToRawObject(JSONObject input, boolean clone) {
        if (input == null) {
            return input;
        }
        return clone ? (JSONObject) input.clone() : input;
    }

    @Override
    public boolean convertFrom(Object input) {
        return convertFrom(input, false, false);
    }

    @Override
    public boolean convertFrom(Object input, boolean confusion) {
        return convertFrom(input, confusion, false);
    }

    /**
     * Inputs are tried in order: JSONObject, then BaseInterface, then text starting with "{".
     * mChanged is reset before the type check, so it is false after any non-null input, whether
     * accepted or not.
     */
    @Override
    public boolean convertFrom(Object input, boolean confusion, boolean clone) {
        if (input == null) {
            return false;
        }
        mChanged = false;
        JSONObject obj;
        if (input instanceof JSONObject) {
            JSONObject jsonObject;
            _clearCache();
            obj = (JSONObject) input;
            if (confusion) {
                jsonObject = confusionToRawObject(obj, clone);
            } else {
                jsonObject = obj;
                if (clone) {
                    jsonObject = (JSONObject) obj.clone();
                }
            }
            mObj = jsonObject;
            return true;
        } else if (input instanceof BaseInterface) {
            _clearCache();
            // The confusion flag is not used here; only clone is passed to the source's
            // _getAsObject.
            mObj = (JSONObject) ((BaseInterface) input)._getAsObject(false, clone);
            return true;
        } else if ((input instanceof String) && ((String) input).startsWith("{")) {
            _clearCache();
            obj = JSONObject.parseObject((String) input);
            if (confusion) {
                obj = confusionToRawObject(obj, clone);
            } else {
                if (clone) {
                    obj = (JSONObject) obj.clone();
                }
            }
            mObj = obj;
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null argument falls back to this object. The source's live object is read and loaded
     * without cloning, so mObj ends up sharing the source's JSONObject.
     */
    @Override
    public boolean convertFromSuper(BaseInterface superClassModel) {
        if (superClassModel == null) {
            superClassModel = this;
        }
        return convertFrom(superClassModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface output) {
        return convertTo(output, false);
    }

    /**
     * Returns false for a null output; otherwise the result is whatever output.convertFrom reports
     * for mObj.
     */
    @Override
    public boolean convertTo(BaseInterface output, boolean confusion) {
        if (output == null) {
            return false;
        }
        return output.convertFrom(mObj, false, confusion);
    }

    /**
     * A cache hit returns the stored list. On a miss the list is converted and cached, but a null
     * result is not cached, so a missing key is reconverted on every call.
     */
    public List<BXPointsSeckillGoods> getGoodsList() {
        if (mObj == null) {
            return null;
        }
        List<BXPointsSeckillGoods> goodsList = (List) _getFromCache(FIELD_GOODSLIST);
        if (goodsList != null) {
            return goodsList;
        }
        goodsList = getGoodsListObj(mObj);
        _setToCache(FIELD_GOODSLIST, goodsList);
        return goodsList != null ? goodsList : null;
    }

    /**
     * Same cache-then-convert route as getGoodsList, for the Long id.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        }
        Long id = (Long) _getFromCache("id");
        if (id != null) {
            return id;
        }
        id = getIdObj(mObj);
        _setToCache("id", id);
        return id != null ? id : null;
    }

    /**
     * Same route for name; an absent name is never cached and is reread each time.
     */
    public String getName() {
        if (mObj == null) {
            return null;
        }
        String name = (String) _getFromCache("name");
        if (name != null) {
            return name;
        }
        name = getNameObj(mObj);
        _setToCache("name", name);
        return name != null ? name : null;
    }

    /**
     * Same route for the page URL string.
     */
    public String getPrizeDrawPageUrl() {
        if (mObj == null) {
            return null;
        }
        String prizeDrawPageUrl = (String) _getFromCache(FIELD_PRIZEDRAWPAGEURL);
        if (prizeDrawPageUrl != null) {
            return prizeDrawPageUrl;
        }
        prizeDrawPageUrl = getPrizeDrawPageUrlObj(mObj);
        _setToCache(FIELD_PRIZEDRAWPAGEURL, prizeDrawPageUrl);
        return prizeDrawPageUrl != null ? prizeDrawPageUrl : null;
    }

    /**
     * Same route for the start time, which is kept as a plain string with no parsing.
     */
    public String getStartTime() {
        if (mObj == null) {
            return null;
        }
        String startTime = (String) _getFromCache(FIELD_STARTTIME);
        if (startTime != null) {
            return startTime;
        }
        startTime = getStartTimeObj(mObj);
        _setToCache(FIELD_STARTTIME, startTime);
        return startTime != null ? startTime : null;
    }

    /**
     * Reports whether a setter, _setField or merge ran since the last convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Does a shallow key-by-key overwrite: keys missing from input stay, and input values are
     * placed as they are. For example, mObj {id:1,name:"a"} merged with {name:"b"} becomes
     * {id:1,name:"b"}. The cache is cleared first so the getters reread, and the observer gets
     * null because several fields may change.
     */
    public boolean merge(JSONObject input, boolean confusion) {
        if (input == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject src;
            if (confusion) {
                src = confusionToRawObject(input, false);
            } else {
                src = input;
            }
            checkAndCreate();
            for (String key : src.keySet()) {
                mObj.put(key, src.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the source's live object without cloning, so the merged values are the same references
     * the source holds.
     */
    @Override
    public boolean merge(BaseInterface src) {
        if (src == null) {
            return false;
        }
        return merge((JSONObject) src._getAsObject(false), false);
    }

    /**
     * The cache receives the list object itself, while mObj receives a JSONArray built at this
     * moment. getGoodsList then returns that same list, and later edits to the list show through
     * the getter but not in the JSON.
     */
    public void setGoodsList(List<BXPointsSeckillGoods> goodsList) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GOODSLIST, goodsList);
        setGoodsList(goodsList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GOODSLIST);
        }
    }

    /**
     * The cache is written before the JSON, so a null id also clears the cached value and getId
     * falls back to reading mObj.
     */
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        _setToCache("id", id);
        setId(id, mObj);
        if (mObserver != null) {
            mObserver.onChanged("id");
        }
    }

    /**
     * Follows the same order as setId: mark changed, ensure mObj exists, update the cache, write
     * the key, then notify.
     */
    public void setName(String name) {
        mChanged = true;
        checkAndCreate();
        _setToCache("name", name);
        setName(name, mObj);
        if (mObserver != null) {
            mObserver.onChanged("name");
        }
    }

    public void setPrizeDrawPageUrl(String prizeDrawPageUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRIZEDRAWPAGEURL, prizeDrawPageUrl);
        setPrizeDrawPageUrl(prizeDrawPageUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRIZEDRAWPAGEURL);
        }
    }

    public void setStartTime(String startTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STARTTIME, startTime);
        setStartTime(startTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STARTTIME);
        }
    }

    /**
     * Mirrors confusionToRawObject, returning the input or its clone because the names are the
     * same in both directions.
     */
    public JSONObject toConfusionObject(JSONObject input, boolean clone) {
        if (input == null) {
            return input;
        }
        return clone ? (JSONObject) input.clone() : input;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Gives "{}" while mObj is null; otherwise the JSON text of the backing object.
     */
    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
