/*
 * Wraps one fastjson JSONObject as a typed product-search record with six fields: a final flag, a
 * related-product text, a company, two product lists with different element types, and an integer
 * type. Reads go through the static getXxxObj(JSONObject) helpers, which convert the raw JSON
 * value with ConvertUtils. Writes go through the static setXxx(value, JSONObject) helpers, which
 * store the value in JSON form. The instance getters and setters wrap these helpers with a
 * per-instance value cache, a changed flag and an observer callback. Lazily built static maps hold
 * the field names, their declared and element types, and a raw-to-alternate name mapping in which
 * each name maps to itself. Instances come from constructors or createFrom, built from a
 * JSONObject, a JSON string or another BaseInterface model; convertFrom, merge and _setJSONObject
 * replace or extend the backing object and clear the cache.
 */
package com.sollevia.bxs.model.search;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State is the backing JSONObject plus a cache of decoded values, and all typed access is keyed by
 * the six field-name strings declared below.
 */
public class BXInsureProductSearch
        implements BaseInterface, Serializable, RpcConvertInterface, Cloneable {
    /**
     * Each field has a raw constant and a _CONFUSION constant. For all six fields the two strings
     * are equal, so the raw and alternate JSON forms use the same keys.
     */
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_PLANBOOKCOMPANYRELATEPRODUCTTEXT = "planbookCompanyRelateProductText";
    public static final String FIELD_PLANBOOKCOMPANYRELATEPRODUCTTEXT_CONFUSION = "planbookCompanyRelateProductText";
    public static final String FIELD_PLANBOOKRELATEPRODUCTCOMPANYINFO = "planbookRelateProductCompanyInfo";
    public static final String FIELD_PLANBOOKRELATEPRODUCTCOMPANYINFO_CONFUSION = "planbookRelateProductCompanyInfo";
    public static final String FIELD_PRODUCTLIST = "productList";
    public static final String FIELD_PRODUCTLIST310 = "productList310";
    public static final String FIELD_PRODUCTLIST310_CONFUSION = "productList310";
    public static final String FIELD_PRODUCTLIST_CONFUSION = "productList";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    /**
     * Element types for the generic List fields, keyed by field name. Only productList and
     * productList310 have entries; checkAndInitial fills this map.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps each alternate name back to its raw name. For the six fields every entry maps a name to
     * itself.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static final boolean mHasConfusionField = false;
    /**
     * Declared type of each field. Being non-null is also the marker that checkAndInitial tests to
     * skip rebuilding.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Maps each raw name to its alternate name. Its key set is what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    /**
     * Set true by every instance setter, _setField and merge, and reset to false by convertFrom;
     * _setJSONObject leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Backing JSON, null until a setter, merge or _getAsObject creates it or a conversion assigns
     * it. While it is null the typed getters return null, or false for isFinal.
     */
    protected JSONObject mObj;
    /**
     * Told the field name after each instance setter and _setField, and told null after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Decoded field values keyed by field name. Created on the first non-null store and never
     * holds null entries.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj and the cache null; the first write or _getAsObject creates the JSON.
     */
    public BXInsureProductSearch() {
    }

    public BXInsureProductSearch(JSONObject json, boolean isConfusion) {
        this(json, isConfusion, false);
    }

    /**
     * The convertFrom result is discarded, so a null or unsupported source yields an instance with
     * no backing object instead of an error. createFrom returns null in that case instead.
     */
    public BXInsureProductSearch(JSONObject json, boolean isConfusion, boolean needCopy) {
        this();
        convertFrom(json, isConfusion, needCopy);
    }

    public BXInsureProductSearch(BaseInterface model) {
        this(model, false, false);
    }

    public BXInsureProductSearch(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    /**
     * For a BaseInterface source the isConfusion flag has no effect. With needCopy false, both
     * models share one JSONObject.
     */
    public BXInsureProductSearch(BaseInterface model, boolean isConfusion, boolean needCopy) {
        this();
        convertFrom(model, isConfusion, needCopy);
    }

    /**
     * Returns the list element types, for example {BXInsureProduct.class} for productList310.
     * Returns null for a null name, an unknown name, or a non-list field such as type.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();

        return (Class<?>[]) mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Builds the four static maps once under the class lock. Every map is filled inside the same
     * synchronized block that sets the guard, so any caller returning from this method sees all
     * maps populated.
     */
    private static void checkAndInitial() {
        synchronized (BXInsureProductSearch.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put("isFinal", "isFinal");
            mFieldToConfusionMap.put("planbookCompanyRelateProductText", "planbookCompanyRelateProductText");
            mFieldToConfusionMap.put("planbookRelateProductCompanyInfo", "planbookRelateProductCompanyInfo");
            mFieldToConfusionMap.put("productList", "productList");
            mFieldToConfusionMap.put("productList310", "productList310");
            mFieldToConfusionMap.put("type", "type");
            mConfusionToFieldMap.put("isFinal", "isFinal");
            mConfusionToFieldMap.put("planbookCompanyRelateProductText", "planbookCompanyRelateProductText");
            mConfusionToFieldMap.put("planbookRelateProductCompanyInfo", "planbookRelateProductCompanyInfo");
            mConfusionToFieldMap.put("productList", "productList");
            mConfusionToFieldMap.put("productList310", "productList310");
            mConfusionToFieldMap.put("type", "type");
            // isFinal is declared as primitive boolean while type is a boxed Integer, which
            // matches the getters: getIsFinal falls back to false, while getType can return null.
            mFieldTypeMap.put("isFinal", Boolean.TYPE);
            mFieldTypeMap.put("planbookCompanyRelateProductText", String.class);
            mFieldTypeMap.put("planbookRelateProductCompanyInfo", BXCompany.class);
            mFieldTypeMap.put("productList", List.class);
            mFieldTypeMap.put("productList310", List.class);
            mFieldTypeMap.put("type", Integer.class);
            // Gives ConvertUtils the element class when it decodes each list, so the two lists
            // decode to different element types.
            mGenricFieldTypeMap.put("productList", new Class[]{BXInsureProductSearchResult.class});
            mGenricFieldTypeMap.put("productList310", new Class[]{BXInsureProduct.class});
        }
    }

    public static BXInsureProductSearch createFrom(JSONObject json, boolean isConfusion) {
        return (BXInsureProductSearch) createFrom((Object) json, isConfusion, false);
    }

    public static BXInsureProductSearch createFrom(JSONObject json, boolean isConfusion, boolean needCopy) {
        return (BXInsureProductSearch) createFrom((Object) json, isConfusion, needCopy);
    }

    public static BXInsureProductSearch createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXInsureProductSearch createFrom(BaseInterface model, boolean isConfusion) {
        return (BXInsureProductSearch) createFrom((Object) model, isConfusion, false);
    }

    public static BXInsureProductSearch createFrom(BaseInterface model, boolean isConfusion, boolean needCopy) {
        return (BXInsureProductSearch) createFrom((Object) model, isConfusion, needCopy);
    }

    /**
     * Returns null when convertFrom rejects the source: a null, a type other than JSONObject,
     * BaseInterface or String, or a string not starting with a brace.
     */
    public static BXInsureProductSearch createFrom(Object source, boolean isConfusion, boolean needCopy) {
        BXInsureProductSearch search = new BXInsureProductSearch();
        if (search.convertFrom(source, isConfusion, needCopy)) {
            return search;
        }

        return null;
    }

    /**
     * Uses the String branch of convertFrom, so the text must begin with an opening brace. A
     * leading space, as in " {}", makes this return null.
     */
    public static BXInsureProductSearch createFrom(String jsonString) {
        return (BXInsureProductSearch) createFrom((Object) jsonString, false, false);
    }

    public static BXInsureProductSearch createFrom(String jsonString, boolean isConfusion) {
        return (BXInsureProductSearch) createFrom((Object) jsonString, isConfusion, false);
    }

    public static BXInsureProductSearch createFrom(String jsonString, boolean isConfusion, boolean needCopy) {
        return (BXInsureProductSearch) createFrom((Object) jsonString, isConfusion, needCopy);
    }

    /**
     * Turns a null from getIsFinalObj into false, so a missing flag and an explicit false look the
     * same; getIsFinalObj keeps the difference.
     */
    public static boolean getIsFinal(JSONObject json) {
        Boolean isFinal = getIsFinalObj(json);
        if (isFinal != null) {
            return isFinal.booleanValue();
        }
        return false;
    }

    /**
     * Converts the raw isFinal value through ConvertUtils with no element types. A null json
     * passes null to the converter, and any conversion exception is printed and yields null.
     */
    public static Boolean getIsFinalObj(JSONObject json) {
        Boolean isFinal = null;
        try {
            isFinal = (Boolean) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("isFinal"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFinal;
    }

    /**
     * Forwards the result of getPlanbookCompanyRelateProductTextObj unchanged, null included.
     */
    public static String getPlanbookCompanyRelateProductText(JSONObject json) {
        String text = getPlanbookCompanyRelateProductTextObj(json);
        if (text != null) {
            return text;
        }
        return null;
    }

    /**
     * Same pattern as getIsFinalObj, with String as the target type.
     */
    public static String getPlanbookCompanyRelateProductTextObj(JSONObject json) {
        String text = null;
        try {
            text = (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("planbookCompanyRelateProductText"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public static BXCompany getPlanbookRelateProductCompanyInfo(JSONObject json) {
        BXCompany company = getPlanbookRelateProductCompanyInfoObj(json);
        if (company != null) {
            return company;
        }
        return null;
    }

    /**
     * Converts the nested JSON value into a BXCompany through ConvertUtils. Exceptions are printed
     * and give null.
     */
    public static BXCompany getPlanbookRelateProductCompanyInfoObj(JSONObject json) {
        BXCompany company = null;
        try {
            company = (BXCompany) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("planbookRelateProductCompanyInfo"), BXCompany.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return company;
    }

    /**
     * Forwards getProductListObj unchanged; no default list is made for a null.
     */
    public static List<BXInsureProductSearchResult> getProductList(JSONObject json) {
        List<BXInsureProductSearchResult> list = getProductListObj(json);
        if (list != null) {
            return list;
        }
        return null;
    }

    public static List<BXInsureProduct> getProductList310(JSONObject json) {
        List<BXInsureProduct> list = getProductList310Obj(json);
        if (list != null) {
            return list;
        }
        return null;
    }

    /**
     * Passes the element types from _getGenricFieldTypeStatic so the converter builds
     * BXInsureProduct elements. This call also runs checkAndInitial on first use.
     */
    public static List<BXInsureProduct> getProductList310Obj(JSONObject json) {
        List list = null;
        try {
            list = (List) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("productList310"), List.class, _getGenricFieldTypeStatic("productList310"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Like getProductList310Obj, but the element type passed is BXInsureProductSearchResult.
     */
    public static List<BXInsureProductSearchResult> getProductListObj(JSONObject json) {
        List list = null;
        try {
            list = (List) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("productList"), List.class, _getGenricFieldTypeStatic("productList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static Integer getType(JSONObject json) {
        Integer type = getTypeObj(json);
        if (type != null) {
            return type;
        }
        return null;
    }

    /**
     * Converts to Integer; an exception is printed and gives null.
     */
    public static Integer getTypeObj(JSONObject json) {
        Integer type = null;
        try {
            type = (Integer) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("type"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Decodes straight from the object's RPC JSON instead of through its typed getters, so no
     * cache is read or filled. A null rpcObject gives false.
     */
    public static boolean isFinalFrom(RpcConvertInterface rpcObject) {
        Boolean isFinal = rpcObject == null ? null : getIsFinalObj(rpcObject._getRpcJSONObject());
        if (isFinal != null) {
            return isFinal.booleanValue();
        }
        return false;
    }

    /**
     * Null rpcObject or missing value gives null.
     */
    public static String planbookCompanyRelateProductTextFrom(RpcConvertInterface rpcObject) {
        String text = rpcObject == null ? null : getPlanbookCompanyRelateProductTextObj(rpcObject._getRpcJSONObject());
        if (text != null) {
            return text;
        }
        return null;
    }

    public static BXCompany planbookRelateProductCompanyInfoFrom(RpcConvertInterface rpcObject) {
        BXCompany company = rpcObject == null ? null : getPlanbookRelateProductCompanyInfoObj(rpcObject._getRpcJSONObject());
        if (company != null) {
            return company;
        }
        return null;
    }

    /**
     * Reads productList310 from the object's RPC JSON with the BXInsureProduct element type; null
     * rpcObject gives null.
     */
    public static List<BXInsureProduct> productList310From(RpcConvertInterface rpcObject) {
        List<BXInsureProduct> list = rpcObject == null ? null : getProductList310Obj(rpcObject._getRpcJSONObject());
        if (list != null) {
            return list;
        }
        return null;
    }

    public static List<BXInsureProductSearchResult> productListFrom(RpcConvertInterface rpcObject) {
        List<BXInsureProductSearchResult> list = rpcObject == null ? null : getProductListObj(rpcObject._getRpcJSONObject());
        if (list != null) {
            return list;
        }
        return null;
    }

    /**
     * Always writes the key, so false is stored explicitly instead of removing isFinal. A null
     * json makes the call do nothing.
     */
    public static void setIsFinal(boolean isFinal, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put("isFinal", Boolean.valueOf(isFinal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null text removes the key instead of storing a JSON null, so later reads see the field as
     * absent.
     */
    public static void setPlanbookCompanyRelateProductText(String text, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (text == null) {
                json.remove("planbookCompanyRelateProductText");
                return;
            }
            json.put("planbookCompanyRelateProductText", text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores whatever company._getAsObject(false) returns; a null company removes the key.
     */
    public static void setPlanbookRelateProductCompanyInfo(BXCompany company, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (company == null) {
                json.remove("planbookRelateProductCompanyInfo");
                return;
            }
            json.put("planbookRelateProductCompanyInfo", company == null ? null : company._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new JSONArray from each element's _getAsObject(false) and keeps null elements as
     * JSON nulls, so [a, null] becomes [a's JSON, null]. An empty list stores an empty array, and
     * a null list removes the key.
     */
    public static void setProductList(List<BXInsureProductSearchResult> list, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            JSONArray array;
            if (list == null) {
                json.remove("productList");
                return;
            }
            if (list != null) {
                array = new JSONArray();
            } else {
                array = null;
            }
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    BXInsureProductSearchResult result = (BXInsureProductSearchResult) iterator.next();
                    array.add(result == null ? null : result._getAsObject(false));
                }
            }
            json.put("productList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same construction as setProductList, applied to BXInsureProduct elements under
     * productList310.
     */
    public static void setProductList310(List<BXInsureProduct> list, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            JSONArray array;
            if (list == null) {
                json.remove("productList310");
                return;
            }
            if (list != null) {
                array = new JSONArray();
            } else {
                array = null;
            }
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    BXInsureProduct product = (BXInsureProduct) iterator.next();
                    array.add(product == null ? null : product._getAsObject(false));
                }
            }
            json.put("productList310", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes the key; any Integer is stored as given.
     */
    public static void setType(Integer type, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (type == null) {
                json.remove("type");
                return;
            }
            json.put("type", type == null ? null : type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes type from the object's RPC JSON without caching; a null rpcObject gives null.
     */
    public static Integer typeFrom(RpcConvertInterface rpcObject) {
        Integer type = rpcObject == null ? null : getTypeObj(rpcObject._getRpcJSONObject());
        if (type != null) {
            return type;
        }
        return null;
    }

    /**
     * Empties the cache but keeps the map instance. Called whenever the backing object is replaced
     * or merged, so getters decode again.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key view of the static name map, the six raw field names; all instances share
     * it.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * Never returns null, because _getAsObject creates an empty backing object when none exists.
     */
    public JSONObject _getAsJsonObject(boolean needCopy) {
        return (JSONObject) _getAsObject(false, needCopy);
    }

    /**
     * _getDefalutField returns null here, so this returns null; the conversion runs only when that
     * method yields a field name.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Number number = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
            return number;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean toConfusion) {
        return _getAsObject(toConfusion, false);
    }

    /**
     * With no backing object, this creates an empty one and returns it or its clone, so the result
     * is never null and the call itself sets mObj. toConfusionObject returns the same object or a
     * clone, so both forms have the same keys.
     */
    public Object _getAsObject(boolean toConfusion, boolean needCopy) {
        if (mObj == null) {
            checkAndCreate();
            if (needCopy) {
                return mObj.clone();
            }
            return mObj;
        }
        if (!toConfusion) {
            if (needCopy) {
                return mObj.clone();
            }
            return mObj;
        }
        return toConfusionObject(mObj, needCopy);
    }

    /**
     * Like _getAsNumber, this returns null while _getDefalutField returns null.
     */
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            String value = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the alternate name, equal to the input for the six known fields, and null for any
     * other name.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String confusionName = (String) mFieldToConfusionMap.get(fieldName);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Raw JSON value with no conversion and no cache. Null when there is no backing object or the
     * key is absent.
     */
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }

        return mObj.get(fieldName);
    }

    /**
     * Example: "isFinal" gives boolean.class, "productList" gives List.class, and an unknown name
     * gives null.
     */
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();

        return (Class<?>) mFieldTypeMap.get(fieldName);
    }

    /**
     * Null both for a cache that was never created and for a field not cached yet.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(fieldName);
    }

    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live backing object, not a copy. Edits made through it skip the cache, mChanged
     * and the observer, so cached getter values can differ from the JSON afterwards.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = (String) mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        }
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped before the write so the next typed getter decodes the new JSON
     * value. A null value clears the field.
     */
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // Converts value with ConvertUtils using its runtime class before storing. On
            // JSONException it returns false after mChanged is set and the cache entry dropped,
            // and the observer is not told.
            mObj.put(fieldName, value == null ? null : (Object) ConvertUtils.objectToJSONObject(value, (Class<?>) value.getClass(), false));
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
     * Only the reference is swapped. mChanged and the observer are left as they are. The value
     * cache is cleared, so the getters read the new object.
     */
    public BXInsureProductSearch _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Creates the map only when a non-null value first arrives. A null removes the entry, so a
     * getter that decoded null will decode again on its next call.
     */
    protected void _setToCache(String fieldName, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }

            mValueCache = new ConcurrentHashMap();
        }

        if (value != null) {
            mValueCache.put(fieldName, value);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    /**
     * Used before every write and by _getAsObject, so writes never reach a null backing object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance over a clone of mObj, with an empty cache, no observer and mChanged
     * false. When mObj is null, convertFrom rejects the null and the clone also has no backing
     * object.
     */
    public Object clone() {
        return new BXInsureProductSearch(mObj, false, true);
    }

    public BXInsureProductSearch cloneThis() {
        return (BXInsureProductSearch) clone();
    }

    /**
     * No keys are renamed because each alternate name equals its raw name. Returns the input or
     * its clone, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean needCopy) {
        if (json == null) {
            return json;
        }
        if (needCopy) {
            return (JSONObject) json.clone();
        }
        return json;
    }

    public boolean convertFrom(Object source) {
        return convertFrom(source, false, false);
    }

    public boolean convertFrom(Object source, boolean isConfusion) {
        return convertFrom(source, isConfusion, false);
    }

    /**
     * Tries JSONObject, then BaseInterface, then String. mChanged is reset before these checks, so
     * a rejected string or unsupported type still clears it, while a null source leaves it as it
     * was.
     */
    public boolean convertFrom(Object source, boolean isConfusion, boolean needCopy) {
        if (source == null) {
            return false;
        }
        mChanged = false;
        JSONObject json;
        if ((source instanceof JSONObject)) {
            _clearCache();
            json = (JSONObject) source;
            if (isConfusion) {
                json = confusionToRawObject(json, needCopy);
            } else if (needCopy) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        }

        // Takes the model's object as _getAsObject(false, needCopy) returns it and casts it to
        // JSONObject. With needCopy false, both models share one JSONObject.
        if ((source instanceof BaseInterface)) {
            _clearCache();
            mObj = ((JSONObject) ((BaseInterface) source)._getAsObject(false, needCopy));

            return true;
        }

        // Only text starting with a brace is parsed, and a parse error from JSONObject.parseObject
        // is not caught here. Other strings return false without touching the cache or mObj.
        if ((source instanceof String)) {
            String objectString = (String) source;
            if (objectString.startsWith("{")) {
                _clearCache();
                json = JSONObject.parseObject(objectString);
                if (isConfusion) {
                    json = confusionToRawObject(json, needCopy);
                } else if (needCopy) {
                    json = (JSONObject) json.clone();
                }
                mObj = json;
                return true;
            }
        }
        return false;
    }

    /**
     * A null model means this instance. Its object is taken in alternate form and read back with
     * isConfusion true and no copy, so the backing object stays the same while the cache is
     * cleared and mChanged reset.
     */
    public boolean convertFromSuper(BaseInterface model) {
        if (model == null) {
            model = this;
        }

        return convertFrom(model._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    /**
     * Hands the raw backing object to the target's convertFrom; without needCopy the target shares
     * it. mObj is null if nothing was ever set, and this class's convertFrom returns false for
     * null.
     */
    public boolean convertTo(BaseInterface model, boolean needCopy) {
        if (model == null) {
            return false;
        }

        return model.convertFrom(mObj, false, needCopy);
    }

    /**
     * Checks the cache first, then decodes. A decoded null is not cached and falls back to false.
     * Example: after setIsFinal(true) the cache holds TRUE and no JSON decode runs.
     */
    public boolean getIsFinal() {
        if (mObj == null) {
            return false;
        }
        Boolean isFinal = (Boolean) _getFromCache("isFinal");
        if (isFinal != null) {
            return isFinal.booleanValue();
        }
        isFinal = getIsFinalObj(mObj);
        _setToCache("isFinal", isFinal);

        if (isFinal != null) {
            return isFinal.booleanValue();
        }

        return false;
    }

    /**
     * Same cache-then-decode order as getIsFinal, but with null instead of a false default.
     */
    public String getPlanbookCompanyRelateProductText() {
        if (mObj == null) {
            return null;
        }
        String text = (String) _getFromCache("planbookCompanyRelateProductText");
        if (text != null) {
            return text;
        }
        text = getPlanbookCompanyRelateProductTextObj(mObj);
        _setToCache("planbookCompanyRelateProductText", text);

        if (text != null) {
            return text;
        }

        return null;
    }

    public BXCompany getPlanbookRelateProductCompanyInfo() {
        if (mObj == null) {
            return null;
        }
        // A cached company is the object last set or decoded, so repeated calls return the same
        // BXCompany until the cache is cleared or the field is set.
        BXCompany company = (BXCompany) _getFromCache("planbookRelateProductCompanyInfo");
        if (company != null) {
            return company;
        }
        company = getPlanbookRelateProductCompanyInfoObj(mObj);
        _setToCache("planbookRelateProductCompanyInfo", company);

        if (company != null) {
            return company;
        }

        return null;
    }

    /**
     * Returns the same cached list on every call until the cache is cleared or the field is set
     * again.
     */
    public List<BXInsureProductSearchResult> getProductList() {
        if (mObj == null) {
            return null;
        }
        List list = (List) _getFromCache("productList");
        if (list != null) {
            return list;
        }
        list = getProductListObj(mObj);
        _setToCache("productList", list);

        if (list != null) {
            return list;
        }

        return null;
    }

    /**
     * Decodes with the BXInsureProduct element type and caches the list under productList310.
     */
    public List<BXInsureProduct> getProductList310() {
        if (mObj == null) {
            return null;
        }
        List list = (List) _getFromCache("productList310");
        if (list != null) {
            return list;
        }
        list = getProductList310Obj(mObj);
        _setToCache("productList310", list);

        if (list != null) {
            return list;
        }

        return null;
    }

    /**
     * Example: JSON {"type":3} decodes once to 3, which is cached; a missing key gives null and is
     * decoded again on the next call.
     */
    public Integer getType() {
        if (mObj == null) {
            return null;
        }
        Integer type = (Integer) _getFromCache("type");
        if (type != null) {
            return type;
        }
        type = getTypeObj(mObj);
        _setToCache("type", type);

        if (type != null) {
            return type;
        }

        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of json into the backing object and overwrites keys one by one, so
     * {type:2} merged into {type:1,isFinal:true} gives {type:2,isFinal:true}. The whole cache is
     * cleared first and the observer gets null because no single field is named.
     */
    public boolean merge(JSONObject json, boolean isConfusion) {
        if (json == null) {
            return false;
        }

        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            for (String key : json.keySet()) {
                mObj.put(key, json.get(key));
            }

            if (mObserver != null) {
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Merges the model's backing object without copying; for a model of this class
     * _getAsObject(false) never returns null.
     */
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * Each instance setter runs in the same order: mark changed, make sure mObj exists, update the
     * cache, write JSON through the static setter, then notify.
     */
    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isFinal", Boolean.valueOf(isFinal));
        setIsFinal(isFinal, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isFinal");
        }
    }

    /**
     * A null text removes both the cache entry and the JSON key, so the getter then returns null.
     */
    public void setPlanbookCompanyRelateProductText(String text) {
        mChanged = true;
        checkAndCreate();
        _setToCache("planbookCompanyRelateProductText", text);
        setPlanbookCompanyRelateProductText(text, mObj);
        if (mObserver != null) {
            mObserver.onChanged("planbookCompanyRelateProductText");
        }
    }

    /**
     * Caches the caller's BXCompany itself, while the JSON holds its _getAsObject(false) form.
     */
    public void setPlanbookRelateProductCompanyInfo(BXCompany company) {
        mChanged = true;
        checkAndCreate();
        _setToCache("planbookRelateProductCompanyInfo", company);
        setPlanbookRelateProductCompanyInfo(company, mObj);
        if (mObserver != null) {
            mObserver.onChanged("planbookRelateProductCompanyInfo");
        }
    }

    /**
     * The cache keeps the caller's list, while the JSON gets a new array of element objects. Later
     * in-place edits to the list show in getProductList but not in the JSON.
     */
    public void setProductList(List<BXInsureProductSearchResult> list) {
        mChanged = true;
        checkAndCreate();
        _setToCache("productList", list);
        setProductList(list, mObj);
        if (mObserver != null) {
            mObserver.onChanged("productList");
        }
    }

    /**
     * Same caching and write order as setProductList, for productList310.
     */
    public void setProductList310(List<BXInsureProduct> list) {
        mChanged = true;
        checkAndCreate();
        _setToCache("productList310", list);
        setProductList310(list, mObj);
        if (mObserver != null) {
            mObserver.onChanged("productList310");
        }
    }

    /**
     * A null type removes both the cache entry and the JSON key.
     */
    public void setType(Integer type) {
        mChanged = true;
        checkAndCreate();
        _setToCache("type", type);
        setType(type, mObj);
        if (mObserver != null) {
            mObserver.onChanged("type");
        }
    }

    /**
     * Returns the input or its clone, with the same keys, because alternate names equal raw names.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean needCopy) {
        if (json == null) {
            return json;
        }
        if (needCopy) {
            return (JSONObject) json.clone();
        }
        return json;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Prints a missing backing object as {} without creating one, unlike _getAsObject.
     */
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
