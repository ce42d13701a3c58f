/*
 * Wraps a fastjson JSONObject that holds eight named fields and gives typed, cached access to
 * them. Static getXObj methods convert one key through ConvertUtils and turn any exception into
 * null; the static getX and xFrom methods build on them, and the instance getters add a per-object
 * value cache. Static setters write or remove one key in a given JSONObject, and the instance
 * setters update the cache, write through those static setters, set the changed flag and notify an
 * optional observer. Instances are filled through convertFrom, which the constructors, createFrom,
 * clone and convertFromSuper all route into.
 */
package com.sollevia.bxs.model.points;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backing mObj holds the field values; mValueCache only mirrors values already read or set
 * through this class. Direct edits to the object returned by _getRawJSONObject or
 * _getRpcJSONObject are therefore not seen by a getter that already cached a value, until
 * convertFrom, merge or _setJSONObject clears the cache.
 */
public class BXPointsSeckillGoods implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Each *_CONFUSION constant holds the same string as its plain counterpart, so the two name
     * maps built in checkAndInitial map every name to itself.
     */
    public static final String FIELD_CURRENCYTYPE = "currencyType";
    public static final String FIELD_CURRENCYTYPE_CONFUSION = "currencyType";
    public static final String FIELD_GOODSIMG = "goodsImg";
    public static final String FIELD_GOODSIMG_CONFUSION = "goodsImg";
    public static final String FIELD_GOODSNAME = "goodsName";
    public static final String FIELD_GOODSNAME_CONFUSION = "goodsName";
    public static final String FIELD_GOODSUUID = "goodsUuid";
    public static final String FIELD_GOODSUUID_CONFUSION = "goodsUuid";
    public static final String FIELD_ISSOLDOUT = "isSoldOut";
    public static final String FIELD_ISSOLDOUT_CONFUSION = "isSoldOut";
    public static final String FIELD_ORIGINALPRICE = "originalPrice";
    public static final String FIELD_ORIGINALPRICE_CONFUSION = "originalPrice";
    public static final String FIELD_SECKILLDETAILPAGE = "seckillDetailPage";
    public static final String FIELD_SECKILLDETAILPAGE_CONFUSION = "seckillDetailPage";
    public static final String FIELD_SECKILLPRICE = "seckillPrice";
    public static final String FIELD_SECKILLPRICE_CONFUSION = "seckillPrice";

    /**
     * The static maps stay null until the first checkAndInitial call fills them; every method
     * below calls checkAndInitial before touching them.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * checkAndInitial never adds entries here, so lookups in this map find nothing.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Besides holding the field types, this map's nullness is what checkAndInitial tests to decide
     * whether initialisation has run.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static final boolean mHasConfusionField = false;

    /**
     * Stays null until convertFrom, a setter, merge or _getAsObject creates or assigns it; while
     * it is null the instance getters return null, or false for isSoldOut.
     */
    protected JSONObject mObj;
    /**
     * Receives onChanged with the field name after each typed setter and _setField, and with null
     * after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by the setters, _setField and merge; reset to false at the start of convertFrom,
     * including through the constructors and clone.
     */
    protected boolean mChanged;
    /**
     * Created lazily by _setToCache for the first non-null value; ConcurrentHashMap rejects null
     * values, which is why a null value removes the entry instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXPointsSeckillGoods () {
        super();
    }

    public BXPointsSeckillGoods (JSONObject obj, boolean fromConfusion) {
        this(obj, fromConfusion, false);
    }
    /**
     * With isCopy true a JSONObject input is cloned, so later edits to the caller's object do not
     * reach this instance; with false both share one object. A null obj makes convertFrom return
     * false and leaves mObj null rather than throwing.
     */
    public BXPointsSeckillGoods (JSONObject obj, boolean fromConfusion, boolean isCopy) {
        this();
        convertFrom(obj, fromConfusion, isCopy);
    }
    public BXPointsSeckillGoods (BaseInterface model) {
        this(model, false, false);
    }
    public BXPointsSeckillGoods (BaseInterface model, boolean fromConfusion) {
        this(model, fromConfusion, false);
    }
    /**
     * For a model of this class the backing object comes from its _getAsObject(false, isCopy), so
     * without isCopy both models share the same JSONObject.
     */
    public BXPointsSeckillGoods (BaseInterface model, boolean fromConfusion, boolean isCopy) {
        this();
        convertFrom(model, fromConfusion, isCopy);
    }

    public static BXPointsSeckillGoods createFrom (JSONObject obj, boolean fromConfusion) {
        return createFrom(obj, fromConfusion, false);
    }
    public static BXPointsSeckillGoods createFrom (String obj, boolean fromConfusion) {
        return createFrom(obj, fromConfusion, false);
    }
    public static BXPointsSeckillGoods createFrom (BaseInterface model) {
        return createFrom(model, false, false);
    }
    public static BXPointsSeckillGoods createFrom (BaseInterface model, boolean fromConfusion) {
        return createFrom(model, fromConfusion, false);
    }
    public static BXPointsSeckillGoods createFrom (String obj) {
        return createFrom(obj, false, false);
    }
    public static BXPointsSeckillGoods createFrom (JSONObject obj, boolean fromConfusion, boolean isCopy) {
        return createFrom((Object)obj, fromConfusion, isCopy);
    }
    public static BXPointsSeckillGoods createFrom (BaseInterface model, boolean fromConfusion, boolean isCopy) {
        return createFrom((Object)model, fromConfusion, isCopy);
    }
    public static BXPointsSeckillGoods createFrom (String obj, boolean fromConfusion, boolean isCopy) {
        return createFrom((Object)obj, fromConfusion, isCopy);
    }

    /**
     * Returns null instead of an empty instance when convertFrom refuses the input: null, an
     * unsupported type, or a string whose first character is not '{'. For example
     * "{\"seckillPrice\":100}" gives an instance, while "[1]" or a string with a leading space
     * gives null. A string that starts with '{' but is not valid JSON makes JSONObject.parseObject
     * throw out of this method.
     */
    public static BXPointsSeckillGoods createFrom (Object obj, boolean fromConfusion, boolean isCopy) {
        BXPointsSeckillGoods m = new BXPointsSeckillGoods();
        if (m.convertFrom(obj, fromConfusion, isCopy)) {
            return m;
        }
        return null;
    }

    /**
     * Returns null for every name, since checkAndInitial leaves mGenricFieldTypeMap empty; a null
     * name returns before initialisation runs.
     */
    public static Class<?>[] _getGenricFieldTypeStatic (String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Both the test and the filling run inside the class lock, so a caller returning from here
     * always sees all four maps filled, and later calls find mFieldTypeMap non-null and do
     * nothing.
     */
    private static void checkAndInitial () {
        synchronized (BXPointsSeckillGoods.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();
                mFieldToConfusionMap.put(FIELD_CURRENCYTYPE, FIELD_CURRENCYTYPE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_GOODSIMG, FIELD_GOODSIMG_CONFUSION);
                mFieldToConfusionMap.put(FIELD_GOODSNAME, FIELD_GOODSNAME_CONFUSION);
                mFieldToConfusionMap.put(FIELD_GOODSUUID, FIELD_GOODSUUID_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ISSOLDOUT, FIELD_ISSOLDOUT_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ORIGINALPRICE, FIELD_ORIGINALPRICE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_SECKILLDETAILPAGE, FIELD_SECKILLDETAILPAGE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_SECKILLPRICE, FIELD_SECKILLPRICE_CONFUSION);
                mConfusionToFieldMap.put(FIELD_CURRENCYTYPE_CONFUSION, FIELD_CURRENCYTYPE);
                mConfusionToFieldMap.put(FIELD_GOODSIMG_CONFUSION, FIELD_GOODSIMG);
                mConfusionToFieldMap.put(FIELD_GOODSNAME_CONFUSION, FIELD_GOODSNAME);
                mConfusionToFieldMap.put(FIELD_GOODSUUID_CONFUSION, FIELD_GOODSUUID);
                mConfusionToFieldMap.put(FIELD_ISSOLDOUT_CONFUSION, FIELD_ISSOLDOUT);
                mConfusionToFieldMap.put(FIELD_ORIGINALPRICE_CONFUSION, FIELD_ORIGINALPRICE);
                mConfusionToFieldMap.put(FIELD_SECKILLDETAILPAGE_CONFUSION, FIELD_SECKILLDETAILPAGE);
                mConfusionToFieldMap.put(FIELD_SECKILLPRICE_CONFUSION, FIELD_SECKILLPRICE);
                // isSoldOut is registered as primitive boolean.class while the two numeric fields
                // use boxed Integer.class, matching the return types of the instance getters.
                mFieldTypeMap.put(FIELD_CURRENCYTYPE, Integer.class);
                mFieldTypeMap.put(FIELD_GOODSIMG, String.class);
                mFieldTypeMap.put(FIELD_GOODSNAME, String.class);
                mFieldTypeMap.put(FIELD_GOODSUUID, String.class);
                mFieldTypeMap.put(FIELD_ISSOLDOUT, boolean.class);
                mFieldTypeMap.put(FIELD_ORIGINALPRICE, String.class);
                mFieldTypeMap.put(FIELD_SECKILLDETAILPAGE, String.class);
                mFieldTypeMap.put(FIELD_SECKILLPRICE, Integer.class);
            }
        }
    }

    /**
     * A null obj gives null without touching its JSON; otherwise the value is read from the
     * RpcConvertInterface's backing JSONObject.
     */
    public static Integer currencyTypeFrom (RpcConvertInterface obj) {
        Integer res = obj == null ? null : getCurrencyTypeObj(obj._getRpcJSONObject());
        return res == null ? null : res;
    }
    public static String goodsImgFrom (RpcConvertInterface obj) {
        String res = obj == null ? null : getGoodsImgObj(obj._getRpcJSONObject());
        return res == null ? null : res;
    }
    public static String goodsNameFrom (RpcConvertInterface obj) {
        String res = obj == null ? null : getGoodsNameObj(obj._getRpcJSONObject());
        return res == null ? null : res;
    }
    public static String goodsUuidFrom (RpcConvertInterface obj) {
        String res = obj == null ? null : getGoodsUuidObj(obj._getRpcJSONObject());
        return res == null ? null : res;
    }
    /**
     * Unlike the other xFrom methods, returns false rather than null when obj is null, the key is
     * missing or the conversion fails.
     */
    public static boolean isSoldOutFrom (RpcConvertInterface obj) {
        Boolean res = obj == null ? null : getIsSoldOutObj(obj._getRpcJSONObject());
        return res == null ? false : res.booleanValue();
    }
    public static String originalPriceFrom (RpcConvertInterface obj) {
        String res = obj == null ? null : getOriginalPriceObj(obj._getRpcJSONObject());
        return res == null ? null : res;
    }
    public static String seckillDetailPageFrom (RpcConvertInterface obj) {
        String res = obj == null ? null : getSeckillDetailPageObj(obj._getRpcJSONObject());
        return res == null ? null : res;
    }
    public static Integer seckillPriceFrom (RpcConvertInterface obj) {
        Integer res = obj == null ? null : getSeckillPriceObj(obj._getRpcJSONObject());
        return res == null ? null : res;
    }

    /**
     * The plain static getters pass the getXObj result straight through, so a missing key and a
     * conversion failure both come back as null.
     */
    public static Integer getCurrencyType (JSONObject obj) {
        Integer res = getCurrencyTypeObj(obj);
        return res == null ? null : res;
    }
    public static String getGoodsImg (JSONObject obj) {
        String res = getGoodsImgObj(obj);
        return res == null ? null : res;
    }
    public static String getGoodsName (JSONObject obj) {
        String res = getGoodsNameObj(obj);
        return res == null ? null : res;
    }
    public static String getGoodsUuid (JSONObject obj) {
        String res = getGoodsUuidObj(obj);
        return res == null ? null : res;
    }
    /**
     * A null from getIsSoldOutObj, from a missing key or a failed conversion, is reported as
     * false, so callers cannot tell an absent flag from an explicit false.
     */
    public static boolean getIsSoldOut (JSONObject obj) {
        Boolean res = getIsSoldOutObj(obj);
        return res == null ? false : res.booleanValue();
    }
    public static String getOriginalPrice (JSONObject obj) {
        String res = getOriginalPriceObj(obj);
        return res == null ? null : res;
    }
    public static String getSeckillDetailPage (JSONObject obj) {
        String res = getSeckillDetailPageObj(obj);
        return res == null ? null : res;
    }
    public static Integer getSeckillPrice (JSONObject obj) {
        Integer res = getSeckillPriceObj(obj);
        return res == null ? null : res;
    }

    /**
     * Reads the raw value, or passes null when obj is null, and asks ConvertUtils for an Integer;
     * any exception is printed and turned into null, so callers of each getXObj method see null
     * for both absent and unconvertible values.
     */
    public static Integer getCurrencyTypeObj (JSONObject obj) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CURRENCYTYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getGoodsImgObj (JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOODSIMG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getGoodsNameObj (JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOODSNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getGoodsUuidObj (JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOODSUUID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static Boolean getIsSoldOutObj (JSONObject obj) {
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISSOLDOUT), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getOriginalPriceObj (JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ORIGINALPRICE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String getSeckillDetailPageObj (JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SECKILLDETAILPAGE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static Integer getSeckillPriceObj (JSONObject obj) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SECKILLPRICE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null out is a no-op. A null input removes the key instead of storing a JSON null, so a
     * following getCurrencyTypeObj sees it as absent; otherwise the int value is stored.
     */
    public static void setCurrencyType (Integer input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            if (input == null) {
                out.remove(FIELD_CURRENCYTYPE);
            } else {
                out.put(FIELD_CURRENCYTYPE, input == null ? null : input.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same remove-on-null rule: setGoodsImg(null, {"goodsImg":"a"}) leaves {}.
     */
    public static void setGoodsImg (String input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            if (input == null) {
                out.remove(FIELD_GOODSIMG);
            } else {
                out.put(FIELD_GOODSIMG, input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setGoodsName (String input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            if (input == null) {
                out.remove(FIELD_GOODSNAME);
            } else {
                out.put(FIELD_GOODSNAME, input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setGoodsUuid (String input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            if (input == null) {
                out.remove(FIELD_GOODSUUID);
            } else {
                out.put(FIELD_GOODSUUID, input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The primitive argument cannot be null, so the key is always written and never removed.
     */
    public static void setIsSoldOut (boolean input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            out.put(FIELD_ISSOLDOUT, input);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setOriginalPrice (String input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            if (input == null) {
                out.remove(FIELD_ORIGINALPRICE);
            } else {
                out.put(FIELD_ORIGINALPRICE, input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setSeckillDetailPage (String input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            if (input == null) {
                out.remove(FIELD_SECKILLDETAILPAGE);
            } else {
                out.put(FIELD_SECKILLDETAILPAGE, input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setSeckillPrice (Integer input, JSONObject out) {
        if (out == null) {
            return;
        }
        try {
            if (input == null) {
                out.remove(FIELD_SECKILLPRICE);
            } else {
                out.put(FIELD_SECKILLPRICE, input == null ? null : input.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the cache but keeps the map instance; does nothing if no value was ever cached.
     */
    protected void _clearCache () {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static field-to-confusion map, that is the eight plain
     * field names, not a copy.
     */
    @Override
    public Set<String> _getAllFields () {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject () {
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject (boolean fromConfusion) {
        return (JSONObject)_getAsObject(false, fromConfusion);
    }
    /**
     * _getDefalutField returns null in this class, so this returns null on every call before
     * reaching the conversion.
     */
    @Override
    public Number _getAsNumber () {
        String name = _getDefalutField();
        if (name == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public Object _getAsObject () {
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject (boolean needConfusion) {
        return _getAsObject(needConfusion, false);
    }
    /**
     * A null mObj is replaced with a new empty JSONObject, so even a read leaves the instance with
     * a backing object that later setters reuse. The confusion branch goes through
     * toConfusionObject, which returns the same object or a clone, so its result matches the plain
     * branch.
     */
    @Override
    public Object _getAsObject (boolean needConfusion, boolean isCopy) {
        if (mObj == null) {
            checkAndCreate();
            return isCopy ? mObj.clone() : mObj;
        }
        if (!needConfusion)
            return isCopy ? mObj.clone() : mObj;
        return toConfusionObject(mObj, isCopy);
    }
    /**
     * Like _getAsNumber, returns null on every call because there is no default field.
     */
    @Override
    public String _getAsString () {
        String name = _getDefalutField();
        if (name == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null; known names map to themselves.
     */
    public String _getConfusionName (String fieldName) {
        checkAndInitial();
        String mapped = mFieldToConfusionMap.get(fieldName);
        return mapped == null ? null : mapped;
    }
    @Override
    public String _getDefalutField () {
        return null;
    }

    /**
     * Reads mObj directly, bypassing the value cache and without type conversion.
     */
    @Override
    public Object _getField (String name) {
        return mObj == null ? null : mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType (String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Returns null both when nothing is cached for key and when the map was never created.
     */
    protected Object _getFromCache (String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }
    @Override
    public Class<?>[] _getGenricFieldType (String name) {
        return _getGenricFieldTypeStatic(name);
    }
    /**
     * Returns the live backing object, not a copy; writing to it bypasses mChanged, the cache and
     * the observer.
     */
    public JSONObject _getRawJSONObject () {
        return mObj;
    }

    /**
     * Reverse lookup through mConfusionToFieldMap; names outside the eight fields give null.
     */
    public String _getRawName (String name) {
        checkAndInitial();
        Object mapped = mConfusionToFieldMap.get(name);
        return mapped == null ? null : (String)mapped;
    }
    
    @Override
    public JSONObject _getRpcJSONObject () {
        return mObj;
    }

    /**
     * mChanged is set and the cached entry for name dropped before the write, so even a write that
     * fails with JSONException leaves the flag true and makes the next getter reread. A null value
     * is stored as a JSON null under the key, unlike the typed setters, which remove the key. Only
     * JSONException is caught; other exceptions from the conversion propagate and the observer is
     * not told.
     */
    @Override
    public boolean _setField (String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }
    
    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXPointsSeckillGoods _setJSONObject (JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }
    
    public void _setObjectObserver (RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value clears the key rather than storing it, and the map is only created when there
     * is a non-null value to keep.
     */
    protected void _setToCache (String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Called before each write so setters, _setField and merge always have a target object.
     */
    protected void checkAndCreate () {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    
    /**
     * The copy is built through convertFrom with isCopy true, so it gets its own clone of mObj, an
     * empty cache, no observer and mChanged false. When mObj is null, convertFrom returns false
     * and the copy also has a null mObj.
     */
    @Override
    public Object clone () {
        return new BXPointsSeckillGoods(mObj, false, true);
    }

    public BXPointsSeckillGoods cloneThis() {
        return (BXPointsSeckillGoods) this.clone();
    }
    
    /**
     * No key renaming happens here; the object is returned as is or cloned, consistent with the
     * identity name maps.
     */
    public JSONObject confusionToRawObject (JSONObject obj, boolean isCopy) {
        if (obj == null) {
            return obj;
        }
        return isCopy ? (JSONObject)obj.clone() : obj;
    }
    @Override
    public boolean convertFrom (Object obj) {
        return convertFrom(obj, false, false);
    }
    @Override
    public boolean convertFrom (Object obj, boolean fromConfusion) {
        return convertFrom(obj, fromConfusion, false);
    }
    /**
     * Accepts a JSONObject, another BaseInterface, or a JSON object string; each accepted path
     * clears the value cache before replacing mObj so stale values are not returned. Any other
     * non-null input returns false and keeps the old mObj and cache, though mChanged has already
     * been reset to false.
     */
    @Override
    public boolean convertFrom (Object obj, boolean fromConfusion, boolean isCopy) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject res = (JSONObject) obj;
            mObj = fromConfusion ? confusionToRawObject(res, isCopy) : (isCopy ? (JSONObject)res.clone() : res);
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // If the other model's backing object is not a JSONObject, this cast throws
            // ClassCastException.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isCopy);
            return true;
        }
        if (obj instanceof String) {
            String jsonStr = (String) obj;
            // Only a leading '{' is accepted, with no whitespace trimming; a JSON array or other
            // text falls through to return false, and malformed text after '{' throws from
            // parseObject.
            if (jsonStr.startsWith("{")) {
                _clearCache();
                JSONObject res = JSONObject.parseObject(jsonStr);
                mObj = fromConfusion ? confusionToRawObject(res, isCopy) : (isCopy ? (JSONObject)res.clone() : res);
                return true;
            }
        }
        return false;
    }
    
    /**
     * A null argument makes this instance reconvert from its own backing object, ending with the
     * same mObj, a cleared cache and mChanged false. When the source is of this class it is read
     * with needConfusion true and converted with fromConfusion true, which neither renames keys
     * nor copies.
     */
    @Override
    public boolean convertFromSuper (BaseInterface obj) {
        if (obj == null) {
            obj = this;
        }
        return convertFrom(obj._getAsObject(true), true);
    }
    
    @Override
    public boolean convertTo (BaseInterface obj) {
        return convertTo(obj, false);
    }
    
    /**
     * Hands mObj to the target's convertFrom; for a target of this class with isCopy false both
     * end up sharing one JSONObject, so writes through either show in both, and a null mObj makes
     * the target return false.
     */
    @Override
    public boolean convertTo (BaseInterface obj, boolean isCopy) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, isCopy);
    }

    /**
     * A cached non-null value is returned as is; otherwise the value is converted from mObj and
     * cached. For {"currencyType":2} the first call converts and caches 2 and later calls return
     * it from the cache; a missing key yields null, which is not cached, so every later call
     * converts again.
     */
    public Integer getCurrencyType () {
        if (mObj == null) {
            return null;
        }
        Integer res = (Integer)_getFromCache(FIELD_CURRENCYTYPE);
        if (res != null) {
            return res;
        }
        res = getCurrencyTypeObj(mObj);
        _setToCache(FIELD_CURRENCYTYPE, res);
        return res == null ? null : res;
    }

    public String getGoodsImg () {
        if (mObj == null) {
            return null;
        }
        String res = (String)_getFromCache(FIELD_GOODSIMG);
        if (res != null) {
            return res;
        }
        res = getGoodsImgObj(mObj);
        _setToCache(FIELD_GOODSIMG, res);
        return res == null ? null : res;
    }

    public String getGoodsName () {
        if (mObj == null) {
            return null;
        }
        String res = (String)_getFromCache(FIELD_GOODSNAME);
        if (res != null) {
            return res;
        }
        res = getGoodsNameObj(mObj);
        _setToCache(FIELD_GOODSNAME, res);
        return res == null ? null : res;
    }

    public String getGoodsUuid () {
        if (mObj == null) {
            return null;
        }
        String res = (String)_getFromCache(FIELD_GOODSUUID);
        if (res != null) {
            return res;
        }
        res = getGoodsUuidObj(mObj);
        _setToCache(FIELD_GOODSUUID, res);
        return res == null ? null : res;
    }

    /**
     * A cached false is a non-null Boolean, so it is served from the cache just like true; only an
     * absent or unconvertible value falls back to false, and that result is not cached.
     */
    public boolean getIsSoldOut () {
        if (mObj == null) {
            return false;
        }
        Boolean res = (Boolean)_getFromCache(FIELD_ISSOLDOUT);
        if (res != null) {
            return res.booleanValue();
        }
        res = getIsSoldOutObj(mObj);
        _setToCache(FIELD_ISSOLDOUT, res);
        return res == null ? false : res.booleanValue();
    }

    public String getOriginalPrice () {
        if (mObj == null) {
            return null;
        }
        String res = (String)_getFromCache(FIELD_ORIGINALPRICE);
        if (res != null) {
            return res;
        }
        res = getOriginalPriceObj(mObj);
        _setToCache(FIELD_ORIGINALPRICE, res);
        return res == null ? null : res;
    }

    public String getSeckillDetailPage () {
        if (mObj == null) {
            return null;
        }
        String res = (String)_getFromCache(FIELD_SECKILLDETAILPAGE);
        if (res != null) {
            return res;
        }
        res = getSeckillDetailPageObj(mObj);
        _setToCache(FIELD_SECKILLDETAILPAGE, res);
        return res == null ? null : res;
    }

    public Integer getSeckillPrice () {
        if (mObj == null) {
            return null;
        }
        Integer res = (Integer)_getFromCache(FIELD_SECKILLPRICE);
        if (res != null) {
            return res;
        }
        res = getSeckillPriceObj(mObj);
        _setToCache(FIELD_SECKILLPRICE, res);
        return res == null ? null : res;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; reads and
     * _setJSONObject do not reset it.
     */
    public boolean hasChanged () {
        return mChanged;
    }
    /**
     * Copies each top-level key of obj into mObj, overwriting existing keys and keeping ones obj
     * lacks; values are put as they are, so nested objects become shared with obj. For mObj
     * {"goodsName":"a","seckillPrice":5} and obj {"seckillPrice":7} the result is
     * {"goodsName":"a","seckillPrice":7}. The whole cache is cleared first because any field may
     * change, and the observer gets null instead of one field name.
     */
    public boolean merge (JSONObject obj, boolean fromConfusion) {
        if (obj == null)
            return false;
        mChanged = true;
        try {
            _clearCache();
            obj = fromConfusion ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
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
     * Merges the model's backing object key by key without copying it first; a null model returns
     * false and leaves mChanged untouched.
     */
    @Override
    public boolean merge (BaseInterface model) {
        if (model == null)
            return false;
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * The cache is updated before the JSON write, and a null value removes both the cached entry
     * and the key. checkAndCreate runs first because the static setter skips the write when its
     * target is null.
     */
    public void setCurrencyType (Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CURRENCYTYPE, value);
        setCurrencyType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CURRENCYTYPE);
        }
    }

    public void setGoodsImg (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GOODSIMG, value);
        setGoodsImg(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GOODSIMG);
        }
    }

    public void setGoodsName (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GOODSNAME, value);
        setGoodsName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GOODSNAME);
        }
    }

    public void setGoodsUuid (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GOODSUUID, value);
        setGoodsUuid(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GOODSUUID);
        }
    }

    /**
     * The primitive is boxed into the cache, so a following getIsSoldOut returns it without
     * reading mObj.
     */
    public void setIsSoldOut (boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISSOLDOUT, value);
        setIsSoldOut(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISSOLDOUT);
        }
    }

    public void setOriginalPrice (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPRICE, value);
        setOriginalPrice(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPRICE);
        }
    }

    public void setSeckillDetailPage (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SECKILLDETAILPAGE, value);
        setSeckillDetailPage(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SECKILLDETAILPAGE);
        }
    }

    public void setSeckillPrice (Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SECKILLPRICE, value);
        setSeckillPrice(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SECKILLPRICE);
        }
    }
    /**
     * Like confusionToRawObject, returns the object itself or a clone with keys unchanged; the
     * confusion branch of _getAsObject relies on this.
     */
    public JSONObject toConfusionObject (JSONObject obj, boolean isCopy) {
        if (obj == null) {
            return obj;
        }
        return isCopy ? (JSONObject)obj.clone() : obj;
    }
    
    public String toJSONString () {
        return toString();
    }
    
    /**
     * A null mObj prints as "{}" without creating a backing object, unlike _getAsObject;
     * toJSONString returns the same text.
     */
    @Override
    public String toString () {
        return mObj == null ? "{}" : mObj.toString();
    }


}
