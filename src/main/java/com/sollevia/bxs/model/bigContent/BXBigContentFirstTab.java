/*
 * Wraps a fastjson JSONObject as a typed record with the keys categoryId, firstTabId, name,
 * secondTabList and type. Static get/set methods that take a JSONObject read or write one key,
 * using ConvertUtils to turn the JSON value into Integer, Long, String or a list of
 * BXBigContentSecondTab. Instance getters read mObj through a per-instance value cache. Instance
 * setters update that cache, write through the static setter, set mChanged and notify the
 * observer. Constructors, createFrom and convertFrom bind mObj from a JSONObject, another
 * BaseInterface or a JSON string, either sharing it or cloning it. The static name and type tables
 * are built lazily under a class lock.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXBigContentFirstTab implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each FIELD_*_CONFUSION constant holds the same string as its FIELD_* partner, which matches
     * the identity entries that checkAndInitial puts in the two name maps.
     */
    public static final String FIELD_CATEGORYID = "categoryId";
    public static final String FIELD_CATEGORYID_CONFUSION = "categoryId";
    public static final String FIELD_FIRSTTABID = "firstTabId";
    public static final String FIELD_FIRSTTABID_CONFUSION = "firstTabId";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_SECONDTABLIST = "secondTabList";
    public static final String FIELD_SECONDTABLIST_CONFUSION = "secondTabList";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    /**
     * These four tables stay null until checkAndInitial runs, and every static reader calls
     * checkAndInitial first, so none of them is read while null.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static final boolean mHasConfusionField = false;
    /**
     * Set true by each setter, by _setField and by merge, and reset to false only when convertFrom
     * accepts new input.
     */
    protected boolean mChanged;
    /**
     * Backing JSON that every instance getter reads and every setter writes; it may be null until
     * checkAndCreate or convertFrom assigns it. When bound without a copy it is the caller's own
     * object, so outside edits show here, though cached getter values may then be stale.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Holds converted getter results keyed by field name and is created on the first non-null
     * value; ConcurrentHashMap rejects null values, so _setToCache removes the key instead of
     * storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Only secondTabList has an entry, giving {BXBigContentSecondTab.class}; any other key gives
     * null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }

    /**
     * Reads the key straight from rpcObj's JSON through the static getter, so a null rpcObj or a
     * missing key gives null.
     */
    public static Integer categoryIdFrom(RpcConvertInterface rpcObj) {
        Integer _t = rpcObj == null ? null : getCategoryIdObj(rpcObj._getRpcJSONObject());
        if (_t != null) {
            return _t;
        }
        return null;
    }

    // Lazily builds the field name and field type tables.
    private static void checkAndInitial() {
        // Locking on the class makes concurrent first callers build the tables once, and the null
        // test inside the lock decides who builds them.
        synchronized (BXBigContentFirstTab.class) {
            // All four maps are assigned and filled in this one locked block, so once any caller
            // leaves this method every table is complete.
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<>();
                mConfusionToFieldMap = new HashMap<>();
                mFieldToConfusionMap.put("categoryId", "categoryId");
                mFieldToConfusionMap.put("firstTabId", "firstTabId");
                mFieldToConfusionMap.put("name", "name");
                mFieldToConfusionMap.put("secondTabList", "secondTabList");
                mFieldToConfusionMap.put("type", "type");
                mConfusionToFieldMap.put("categoryId", "categoryId");
                mConfusionToFieldMap.put("firstTabId", "firstTabId");
                mConfusionToFieldMap.put("name", "name");
                mConfusionToFieldMap.put("secondTabList", "secondTabList");
                mConfusionToFieldMap.put("type", "type");
                mFieldTypeMap.put("categoryId", Integer.class);
                mFieldTypeMap.put("firstTabId", Long.class);
                mFieldTypeMap.put("name", String.class);
                mFieldTypeMap.put("secondTabList", List.class);
                mFieldTypeMap.put("type", Integer.class);
                // The only generic field; ConvertUtils uses this element type to turn each JSON
                // array entry into a BXBigContentSecondTab.
                mGenricFieldTypeMap.put("secondTabList", new Class[]{BXBigContentSecondTab.class});
            }
        }
    }

    /**
     * Each typed createFrom overload casts its argument to Object so the call resolves to the
     * single Object overload that does the work.
     */
    public static BXBigContentFirstTab createFrom(JSONObject JsonObj, boolean isConfusionName) {
        return (BXBigContentFirstTab) createFrom((Object) JsonObj, isConfusionName, false);
    }

    public static BXBigContentFirstTab createFrom(JSONObject JsonObj, boolean isConfusionName, boolean isClone) {
        return (BXBigContentFirstTab) createFrom((Object) JsonObj, isConfusionName, isClone);
    }

    public static BXBigContentFirstTab createFrom(BaseInterface convertibleModel) {
        return (BXBigContentFirstTab) createFrom((Object) convertibleModel, false, false);
    }

    public static BXBigContentFirstTab createFrom(BaseInterface convertibleModel, boolean isConfusionName) {
        return (BXBigContentFirstTab) createFrom((Object) convertibleModel, isConfusionName, false);
    }

    public static BXBigContentFirstTab createFrom(BaseInterface convertibleModel, boolean isConfusionName, boolean isClone) {
        return (BXBigContentFirstTab) createFrom((Object) convertibleModel, isConfusionName, isClone);
    }

    /**
     * Returns null when convertFrom refuses the input: a null, a string not starting with "{", or
     * any type other than JSONObject, BaseInterface or String.
     */
    public static BXBigContentFirstTab createFrom(Object object, boolean isConfusionName, boolean isClone) {
        BXBigContentFirstTab _p = new BXBigContentFirstTab();
        // isClone is passed as usingCopy, so true gives the new object its own clone of a
        // JSONObject input instead of sharing it.
        if (_p.convertFrom(object, isConfusionName, isClone)) {
            return _p;
        }
        return null;
    }

    public static BXBigContentFirstTab createFrom(String jsonString) {
        return (BXBigContentFirstTab) createFrom((Object) jsonString, false, false);
    }

    public static BXBigContentFirstTab createFrom(String jsonString, boolean isConfusionName) {
        return (BXBigContentFirstTab) createFrom((Object) jsonString, isConfusionName, false);
    }

    public static BXBigContentFirstTab createFrom(String jsonString, boolean isConfusionName, boolean isClone) {
        return (BXBigContentFirstTab) createFrom((Object) jsonString, isConfusionName, isClone);
    }

    public static Long firstTabIdFrom(RpcConvertInterface rpcObj) {
        Long _t = rpcObj == null ? null : getFirstTabIdObj(rpcObj._getRpcJSONObject());
        if (_t != null) {
            return _t;
        }
        return null;
    }

    public static Integer getCategoryId(JSONObject JsonObj) {
        Integer _t = getCategoryIdObj(JsonObj);
        if (_t != null) {
            return _t;
        }
        return null;
    }

    /**
     * Any exception thrown during conversion is printed and turned into null, so a value that
     * cannot become an Integer reads the same as an absent key; for example {"categoryId":5} gives
     * 5. A null JsonObj hands null to ConvertUtils.
     */
    public static Integer getCategoryIdObj(JSONObject JsonObj) {
        try {
            Object JsonObjectTojavaObject = ConvertUtils.jsonObjectToObject(JsonObj == null ? null : JsonObj.get("categoryId"), Integer.class, null, 0,false);
            return (Integer) JsonObjectTojavaObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getFirstTabId(JSONObject JsonObj) {
        Long _t = getFirstTabIdObj(JsonObj);
        if (_t != null) {
            return _t;
        }
        return null;
    }

    /**
     * Follows the same convert-or-null pattern as getCategoryIdObj, but targets Long.
     */
    public static Long getFirstTabIdObj(JSONObject JsonObj) {
        try {
            Object JsonObjectTojavaObject = ConvertUtils.jsonObjectToObject(JsonObj == null ? null : JsonObj.get("firstTabId"), Long.class, null, 0, false);
            return (Long) JsonObjectTojavaObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getName(JSONObject JsonObj) {
        String _t = getNameObj(JsonObj);
        if (_t != null) {
            return _t;
        }
        return null;
    }

    public static String getNameObj(JSONObject JsonObj) {
        try {
            Object JsonObjectTojavaObject = ConvertUtils.jsonObjectToObject(JsonObj == null ? null : JsonObj.get("name"), String.class, null, 0, false);
            return (String) JsonObjectTojavaObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BXBigContentSecondTab> getSecondTabList(JSONObject JsonObj) {
        List<BXBigContentSecondTab> _t = getSecondTabListObj(JsonObj);
        if (_t != null) {
            return _t;
        }
        return null;
    }

    /**
     * Passes the element type from the generic table so the list holds BXBigContentSecondTab
     * items; the cast to List is unchecked.
     */
    public static List<BXBigContentSecondTab> getSecondTabListObj(JSONObject JsonObj) {
        try {
            Object JsonObjectTojavaObject = ConvertUtils.jsonObjectToObject(JsonObj == null ? null : JsonObj.get("secondTabList"), List.class, _getGenricFieldTypeStatic("secondTabList"), 0, false);
            return (List) JsonObjectTojavaObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Integer getType(JSONObject JsonObj) {
        Integer _t = getTypeObj(JsonObj);
        if (_t != null) {
            return _t;
        }
        return null;
    }

    public static Integer getTypeObj(JSONObject JsonObj) {
        try {
            Object JsonObjectTojavaObject = ConvertUtils.jsonObjectToObject(JsonObj == null ? null : JsonObj.get("type"), Integer.class, null, 0,false);
            return (Integer) JsonObjectTojavaObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String nameFrom(RpcConvertInterface rpcObj) {
        String _t = rpcObj == null ? null : getNameObj(rpcObj._getRpcJSONObject());
        if (_t != null) {
            return _t;
        }
        return null;
    }

    public static List<BXBigContentSecondTab> secondTabListFrom(RpcConvertInterface rpcObj) {
        List<BXBigContentSecondTab> _t = rpcObj == null ? null : getSecondTabListObj(rpcObj._getRpcJSONObject());
        if (_t != null) {
            return _t;
        }
        return null;
    }

    /**
     * A null JsonObj does nothing. A null value removes the key instead of storing JSON null.
     * Otherwise the Integer is put, and any exception is printed and swallowed.
     */
    public static void setCategoryId(Integer categoryId, JSONObject JsonObj) {
        if (JsonObj != null) {
            try {
                if (categoryId == null) {
                    JsonObj.remove("categoryId");
                    return;
                }
                Object categoryId2 = categoryId == null ? null : Integer.valueOf(categoryId.intValue());
                JsonObj.put("categoryId", categoryId2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setFirstTabId(Long firstTabId, JSONObject JsonObj) {
        if (JsonObj != null) {
            try {
                if (firstTabId == null) {
                    JsonObj.remove("firstTabId");
                    return;
                }
                Object firstTabId2 = firstTabId == null ? null : Long.valueOf(firstTabId.longValue());
                JsonObj.put("firstTabId", firstTabId2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setName(String name, JSONObject JsonObj) {
        if (JsonObj != null) {
            try {
                if (name == null) {
                    JsonObj.remove("name");
                    return;
                }
                JsonObj.put("name", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each element is stored as its own _getAsObject(false) result and null elements stay as null
     * entries, so length and order are kept; an empty list is written as an empty JSONArray.
     */
    public static void setSecondTabList(List<BXBigContentSecondTab> secondTabList, JSONObject JsonObj) {
        if (JsonObj != null) {
            try {
                if (secondTabList == null) {
                    JsonObj.remove("secondTabList");
                    return;
                }
                JSONArray secondTabListList;
                if (secondTabList == null) {
                    secondTabListList = null;
                } else {
                    secondTabListList = new JSONArray();
                }
                if (secondTabList != null) {
                    // The raw iterator is cast per element. An element that is not a
                    // BXBigContentSecondTab throws ClassCastException inside the try, and because
                    // the put comes after the loop, the stored key is left as it was.
                    Iterator it = secondTabList.iterator();
                    while (it.hasNext()) {
                        BXBigContentSecondTab _p = (BXBigContentSecondTab) it.next();
                        secondTabListList.add(_p == null ? null : _p._getAsObject(false));
                    }
                }
                JsonObj.put("secondTabList", secondTabListList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setType(Integer type, JSONObject JsonObj) {
        if (JsonObj != null) {
            try {
                if (type == null) {
                    JsonObj.remove("type");
                    return;
                }
                Object type2 = type == null ? null : Integer.valueOf(type.intValue());
                JsonObj.put("type", type2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Integer typeFrom(RpcConvertInterface rpcObj) {
        Integer _t = rpcObj == null ? null : getTypeObj(rpcObj._getRpcJSONObject());
        if (_t != null) {
            return _t;
        }
        return null;
    }

    /**
     * Empties the cache but keeps the map, so later getters reconvert from mObj.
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
    public JSONObject _getAsJsonObject(boolean isConfusionName) {
        return (JSONObject) _getAsObject(false, isConfusionName);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null before any
     * conversion.
     */
    @Override
    public Number _getAsNumber() {
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            Object JsonObjectTojavaObject = ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0,false);
            return (Number) JsonObjectTojavaObject;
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
    public Object _getAsObject(boolean isConfusionName) {
        return _getAsObject(isConfusionName, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionName, boolean isClone) {
        if (this.mObj == null) {
            checkAndCreate();
            return isClone ? this.mObj.clone() : this.mObj;
        } else if (isConfusionName) {
            return toConfusionObject(this.mObj, isClone);
        } else {
            return isClone ? this.mObj.clone() : this.mObj;
        }
    }

    @Override
    public String _getAsString() {
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            Object JsonObjectTojavaObject = ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
            return (String) JsonObjectTojavaObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The name map is an identity map, so a known field such as "name" gives "name" and an unknown
     * key gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String _t = mFieldToConfusionMap.get(name);
        if (_t != null) {
            return _t;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        if (this.mObj == null) {
            return null;
        }
        return this.mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String key) {
        return this.mValueCache == null ? null : this.mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    /**
     * Reverse of _getConfusionName over the same identity entries: a known key gives itself and an
     * unknown key gives null.
     */
    public String _getRawName(String confusionKey) {
        checkAndInitial();
        String _t = mConfusionToFieldMap.get(confusionKey);
        if (_t != null) {
            return _t;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // A null value clears the field.
            this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (this.mObserver != null) {
            this.mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Binds the given object as is, without copying it. The cache is cleared so getters read the
     * new object, but mChanged is left unchanged and no observer is notified.
     */
    public BXBigContentFirstTab _setJSONObject(JSONObject JsonObj) {
        _clearCache();
        this.mObj = JsonObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value removes the key, and the map is only created when there is a non-null value to
     * store.
     */
    protected void _setToCache(String key, Object value) {
        if (this.mValueCache == null) {
            if (value == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            this.mValueCache.put(key, value);
        } else {
            this.mValueCache.remove(key);
        }
    }

    /**
     * Shared by the setters, _setField, merge and _getAsObject so they never write into a null
     * mObj.
     */
    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXBigContentFirstTab(this.mObj, false, true);
    }

    public BXBigContentFirstTab cloneThis() {
        return (BXBigContentFirstTab) clone();
    }

    /**
     * Field names are identical in both forms, so nothing is renamed: the method returns the input
     * or, with usingCopy, its clone.
     */
    public JSONObject confusionToRawObject(JSONObject JsonObj, boolean usingCopy) {
        if (JsonObj == null) {
            return JsonObj;
        }
        if (usingCopy) {
            return (JSONObject) JsonObj.clone();
        }
        return JsonObj;
    }

    public BXBigContentFirstTab() {}

    public BXBigContentFirstTab(JSONObject JsObj, boolean isConfusionName) {
        this(JsObj, isConfusionName, false);
    }

    /**
     * The result of convertFrom is ignored, so an input it refuses leaves mObj null instead of
     * failing construction.
     */
    public BXBigContentFirstTab(JSONObject JsObj, boolean isConfusionName, boolean usingCopy) {
        this();
        convertFrom(JsObj, isConfusionName, usingCopy);
    }

    public BXBigContentFirstTab(BaseInterface objectObj) {
        this(objectObj, false, false);
    }

    public BXBigContentFirstTab(BaseInterface objectObj, boolean isConfusionName) {
        this(objectObj, isConfusionName, false);
    }

    public BXBigContentFirstTab(BaseInterface objectObj, boolean isConfusionName, boolean usingCopy) {
        this();
        convertFrom(objectObj, isConfusionName, usingCopy);
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusionName) {
        return convertFrom(object, isConfusionName, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusionName, boolean usingCopy) {
        if (object == null) {
            return false;
        }
        JSONObject jsobj;
        if (object instanceof JSONObject) {
            this.mChanged = false;
            _clearCache();
            jsobj = (JSONObject) object;
            if (isConfusionName) {
                this.mObj = confusionToRawObject(jsobj, usingCopy);
            } else if (usingCopy) {
                this.mObj = (JSONObject) jsobj.clone();
            } else {
                this.mObj = jsobj;
            }
            return true;
        } else if (object instanceof BaseInterface) {
            this.mChanged = false;
            _clearCache();
            this.mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, usingCopy);
            return true;
        } else if (!(object instanceof String)) {
            return false;
        } else {
            String jsString = (String) object;
            // Only text whose first character is "{" is parsed: " {}" with a leading space or
            // "[1]" returns false. A body that starts with "{" but does not parse makes
            // parseObject throw out of this method after mChanged and the cache have already been
            // reset.
            if (!jsString.startsWith("{")) {
                return false;
            }
            this.mChanged = false;
            _clearCache();
            jsobj = JSONObject.parseObject(jsString);
            if (isConfusionName) {
                this.mObj = confusionToRawObject(jsobj, usingCopy);
            } else if (usingCopy) {
                this.mObj = (JSONObject) jsobj.clone();
            } else {
                this.mObj = jsobj;
            }
            return true;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface superObj) {
        if (superObj == null) {
            superObj = this;
        }
        return convertFrom(superObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface outObj) {
        return convertTo(outObj, false);
    }

    @Override
    public boolean convertTo(BaseInterface outObj, boolean usingCopy) {
        if (outObj == null) {
            return false;
        }
        return outObj.convertFrom(this.mObj, false, usingCopy);
    }

    /**
     * Checks the cache first, then converts from JSON and caches the result. A null result is not
     * cached, so a missing key is reconverted on every call. A cached value stays until a setter,
     * _setField, merge, _setJSONObject or convertFrom replaces it, even if mObj is edited
     * directly.
     */
    public Integer getCategoryId() {
        if (this.mObj == null) {
            return null;
        }
        Integer _t = (Integer) _getFromCache("categoryId");
        if (_t != null) {
            return _t;
        }
        Integer categoryIdObj = getCategoryIdObj(this.mObj);
        _setToCache("categoryId", categoryIdObj);
        if (categoryIdObj != null) {
            return categoryIdObj;
        }
        return null;
    }

    /**
     * Follows the same cache-then-convert lookup as getCategoryId, for the Long key.
     */
    public Long getFirstTabId() {
        if (this.mObj == null) {
            return null;
        }
        Long _t = (Long) _getFromCache("firstTabId");
        if (_t != null) {
            return _t;
        }
        Long firstTabIdObj = getFirstTabIdObj(this.mObj);
        _setToCache("firstTabId", firstTabIdObj);
        if (firstTabIdObj != null) {
            return firstTabIdObj;
        }
        return null;
    }

    public String getName() {
        if (this.mObj == null) {
            return null;
        }
        String _t = (String) _getFromCache("name");
        if (_t != null) {
            return _t;
        }
        String nameObj = getNameObj(this.mObj);
        _setToCache("name", nameObj);
        if (nameObj != null) {
            return nameObj;
        }
        return null;
    }

    /**
     * A cached list is returned as the same instance each time. After setSecondTabList that
     * instance is the caller's own list, so later edits to it change what this getter returns but
     * not the stored JSON array.
     */
    public List<BXBigContentSecondTab> getSecondTabList() {
        if (this.mObj == null) {
            return null;
        }
        List<BXBigContentSecondTab> _t = (List) _getFromCache("secondTabList");
        if (_t != null) {
            return _t;
        }
        List<BXBigContentSecondTab> secondTabListObj = getSecondTabListObj(this.mObj);
        _setToCache("secondTabList", secondTabListObj);
        if (secondTabListObj != null) {
            return secondTabListObj;
        }
        return null;
    }

    public Integer getType() {
        if (this.mObj == null) {
            return null;
        }
        Integer _t = (Integer) _getFromCache("type");
        if (_t != null) {
            return _t;
        }
        Integer typeObj = getTypeObj(this.mObj);
        _setToCache("type", typeObj);
        if (typeObj != null) {
            return typeObj;
        }
        return null;
    }

    /**
     * The flag reports edits made since the last successful convertFrom, or since construction.
     */
    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Copies the top-level keys of jsObj over mObj, overwriting matching keys without a deep
     * merge; for example, {"name":"a","type":1} merged with {"type":2} gives
     * {"name":"a","type":2}. The whole cache is cleared, and the observer gets null instead of a
     * field name. An empty jsObj still marks the object changed and notifies the observer.
     */
    public boolean merge(JSONObject jsObj, boolean isConfusionName) {
        if (jsObj == null) {
            return false;
        }
        this.mChanged = true;
        try {
            _clearCache();
            if (isConfusionName) {
                jsObj = confusionToRawObject(jsObj, false);
            }
            checkAndCreate();
            for (String key : jsObj.keySet()) {
                this.mObj.put(key, jsObj.get(key));
            }
            if (this.mObserver != null) {
                this.mObserver.onChanged(null);
                return true;
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface object) {
        if (object == null) {
            return false;
        }
        return merge((JSONObject) object._getAsObject(false), false);
    }

    /**
     * The cache is updated before the JSON, and a null argument both drops the cache entry and
     * removes the key. The observer receives the field name.
     */
    public void setCategoryId(Integer categoryId) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("categoryId", categoryId);
        setCategoryId(categoryId, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("categoryId");
        }
    }

    public void setFirstTabId(Long firstTabId) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("firstTabId", firstTabId);
        setFirstTabId(firstTabId, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("firstTabId");
        }
    }

    public void setName(String name) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("name", name);
        setName(name, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("name");
        }
    }

    /**
     * The cache keeps the caller's list object itself, while the JSON receives a newly built array
     * of converted elements.
     */
    public void setSecondTabList(List<BXBigContentSecondTab> secondTabList) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("secondTabList", secondTabList);
        setSecondTabList(secondTabList, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("secondTabList");
        }
    }

    public void setType(Integer type) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("type", type);
        setType(type, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("type");
        }
    }

    /**
     * Like confusionToRawObject, renames nothing and returns either the input or its clone.
     */
    public JSONObject toConfusionObject(JSONObject JsonObj, boolean usingCopy) {
        if (JsonObj == null) {
            return JsonObj;
        }
        if (usingCopy) {
            return (JSONObject) JsonObj.clone();
        }
        return JsonObj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null mObj prints as "{}" without creating a backing object.
        return this.mObj == null ? "{}" : this.mObj.toString();
    }
}
