/*
 * Wraps a fastjson JSONObject as a typed bean with seven fields: two lists (accumulateRightsList,
 * rewardDTOs) and five strings. Static get/set pairs read or write one key on any JSONObject and
 * convert values through ConvertUtils. Instance getters put a per-bean value cache in front of
 * those static readers. Instance setters update the cache and the JSON, mark the bean changed and
 * notify an optional observer. createFrom, the constructors and convertFrom load mObj from a
 * JSONObject, another BaseInterface, or a JSON string starting with "{". The static lookup maps
 * are built once, lazily, under the class lock.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;
import java.util.List;

/**
 * All field data lives in mObj, which is the source of truth; mValueCache only memoizes values
 * already parsed from it. Cloneable is honoured by building a new instance through the copying
 * constructor, not by Object.clone, so clones never share the cache or the observer.
 */
public class BXMemberAwardPopup implements com.obbelix.generic.rpc.common.BaseInterface, com.obbelix.generic.rpc.common.RpcConvertInterface,
        java.io.Serializable, Cloneable {

    /**
     * Each field has a plain constant and a _CONFUSION constant holding the same string, so both
     * lookup maps built in checkAndInitial map every key to itself.
     */
    public final static String FIELD_ACCUMULATERIGHTSLIST = "accumulateRightsList";
    public final static String FIELD_ACCUMULATERIGHTSLIST_CONFUSION = "accumulateRightsList";
    public final static String FIELD_CHOOSEWORD = "chooseWord";
    public final static String FIELD_CHOOSEWORD_CONFUSION = "chooseWord";
    public final static String FIELD_MEMBERCENTERURL = "memberCenterUrl";
    public final static String FIELD_MEMBERCENTERURL_CONFUSION = "memberCenterUrl";
    public final static String FIELD_RECEIVEURL = "receiveUrl";
    public final static String FIELD_RECEIVEURL_CONFUSION = "receiveUrl";
    public final static String FIELD_REWARDDTOS = "rewardDTOs";
    public final static String FIELD_REWARDDTOS_CONFUSION = "rewardDTOs";
    public final static String FIELD_SUBTITLE = "subtitle";
    public final static String FIELD_SUBTITLE_CONFUSION = "subtitle";
    public final static String FIELD_TITLE = "title";
    public final static String FIELD_TITLE_CONFUSION = "title";
    /**
     * Filled once by checkAndInitial; for the seven known fields the lookup returns the same name
     * it is given, and any other name returns null.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;

    private static final boolean mHasConfusionField = false;
    /**
     * Holds element classes only for the two list fields; a lookup for a string field or an
     * unknown name returns null, which the string readers also pass to the converter.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Stays null until a setter, merge, _setField, _getAsObject or a successful convertFrom
     * supplies one; instance getters treat null as every field absent and do not create it.
     */
    protected com.alibaba.fastjson.JSONObject mObj;
    /**
     * Set to true by every setter, _setField and merge, and reset to false by convertFrom for any
     * non-null input, even input it then rejects.
     */
    protected boolean mChanged;
    protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;

    /**
     * Created lazily by _setToCache on the first non-null value; ConcurrentHashMap rejects null
     * values, which is why a null value means removal there.
     */
    private java.util.concurrent.ConcurrentHashMap<String, Object> mValueCache = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    /**
     * Lazily builds all four static maps under the class lock; the early return tests
     * mFieldTypeMap, so every map is built in the same locked pass and later calls return at once.
     * Every public metadata accessor calls this first, so no caller needs to initialise the class.
     */
    private static void checkAndInitial() {
        synchronized (BXMemberAwardPopup.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            // field type map
            mFieldTypeMap = new HashMap<String, Class<?>>();
            // field to confusion map
            mFieldToConfusionMap = new HashMap<String, String>();
            // confusion to field map
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_ACCUMULATERIGHTSLIST, FIELD_ACCUMULATERIGHTSLIST);
            mFieldToConfusionMap.put(FIELD_CHOOSEWORD, FIELD_CHOOSEWORD);
            mFieldToConfusionMap.put(FIELD_MEMBERCENTERURL, FIELD_MEMBERCENTERURL);
            mFieldToConfusionMap.put(FIELD_RECEIVEURL, FIELD_RECEIVEURL);
            mFieldToConfusionMap.put(FIELD_REWARDDTOS, FIELD_REWARDDTOS);
            mFieldToConfusionMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_ACCUMULATERIGHTSLIST, FIELD_ACCUMULATERIGHTSLIST);
            mConfusionToFieldMap.put(FIELD_CHOOSEWORD, FIELD_CHOOSEWORD);
            mConfusionToFieldMap.put(FIELD_MEMBERCENTERURL, FIELD_MEMBERCENTERURL);
            mConfusionToFieldMap.put(FIELD_RECEIVEURL, FIELD_RECEIVEURL);
            mConfusionToFieldMap.put(FIELD_REWARDDTOS, FIELD_REWARDDTOS);
            mConfusionToFieldMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE);
            mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE);
            mFieldTypeMap.put(FIELD_ACCUMULATERIGHTSLIST, java.util.List.class);
            mFieldTypeMap.put(FIELD_CHOOSEWORD, String.class);
            mFieldTypeMap.put(FIELD_MEMBERCENTERURL, String.class);
            mFieldTypeMap.put(FIELD_RECEIVEURL, String.class);
            mFieldTypeMap.put(FIELD_REWARDDTOS, java.util.List.class);
            mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            // These element classes let ConvertUtils turn each JSON array entry into a
            // BXAccumulateAward or BXMemberAwardDTO rather than leaving raw JSON values in the
            // list.
            mGenricFieldTypeMap.put(FIELD_ACCUMULATERIGHTSLIST, new Class<?>[]{com.sollevia.bxs.model.user
                    .BXAccumulateAward.class});
            mGenricFieldTypeMap.put(FIELD_REWARDDTOS, new Class<?>[]{com.sollevia.bxs.model.user
                    .BXMemberAwardDTO.class});
        }
    }

    /**
     * A null field returns null before the maps are touched; otherwise only the two list keys give
     * a non-null array.
     */
    public static java.lang.Class<?>[] _getGenricFieldTypeStatic(java.lang.String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads straight from the bean's RPC JSON and bypasses any cache, so it works for any
     * RpcConvertInterface that carries this key. A null bean yields null.
     */
    public static List<com.sollevia.bxs.model.user.BXAccumulateAward> accumulateRightsListFrom(RpcConvertInterface bean) {
        java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> fvalue = bean == null ? null : getAccumulateRightsListObj(bean._getRpcJSONObject());
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static String chooseWordFrom(RpcConvertInterface bean) {
        String fvalue = bean == null ? null : getChooseWordObj(bean._getRpcJSONObject());
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(com.alibaba.fastjson.JSONObject json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    /**
     * copy true makes the bean hold a clone of the given JSONObject; false makes the bean and the
     * caller share one object, so edits through either are seen by both.
     */
    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(com.alibaba.fastjson.JSONObject json, boolean confusion, boolean copy) {
        return createFrom((Object) json, confusion, copy);
    }

    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(com.obbelix.generic.rpc.common.BaseInterface bean) {
        return createFrom((Object) bean, false, false);
    }

    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(com.obbelix.generic.rpc.common.BaseInterface bean, boolean confusion) {
        return createFrom((Object) bean, confusion, false);
    }

    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(com.obbelix.generic.rpc.common.BaseInterface bean, boolean confusion, boolean copy) {
        return createFrom((Object) bean, confusion, copy);
    }

    /**
     * Every createFrom overload lands here; it returns null, not an empty bean, when convertFrom
     * rejects the input. For example, a string with a leading space before "{" or a JSON array
     * string gives null.
     */
    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(Object value, boolean confusion, boolean copy) {
        BXMemberAwardPopup bean = new BXMemberAwardPopup();
        if (bean.convertFrom(value, confusion, copy)) {
            return bean;
        }
        return null;
    }

    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(java.lang.String json) {
        return createFrom((Object) json, false, false);
    }

    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(java.lang.String json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    public static com.sollevia.bxs.model.user.BXMemberAwardPopup createFrom(java.lang.String json, boolean confusion, boolean copy) {
        return createFrom((Object) json, confusion, copy);
    }

    /**
     * Returns exactly what getAccumulateRightsListObj returns; the null check leaves the result
     * the same in both branches.
     */
    public static java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> getAccumulateRightsList(com.alibaba.fastjson.JSONObject json) {
        java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> fvalue = getAccumulateRightsListObj(json);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * Fetches the raw value under the key, or null when json is null, and asks ConvertUtils for a
     * List typed by the element class from _getGenricFieldTypeStatic. Any exception is printed and
     * turned into a null result, so callers never see a conversion failure.
     */
    public static java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> getAccumulateRightsListObj(com.alibaba.fastjson.JSONObject json) {
        java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> fvalue = null;
        try {
            fvalue = (java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward>) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_ACCUMULATERIGHTSLIST), java.util.List.class, _getGenricFieldTypeStatic(FIELD_ACCUMULATERIGHTSLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fvalue;
    }

    public static String getChooseWord(com.alibaba.fastjson.JSONObject json) {
        String fvalue = getChooseWordObj(json);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * No generic types are passed for a string field; what comes back for a non-string JSON value
     * under this key is up to ConvertUtils, and an exception again yields null.
     */
    public static java.lang.String getChooseWordObj(com.alibaba.fastjson.JSONObject json) {
        java.lang.String fvalue = null;
        try {
            fvalue = (java.lang.String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_CHOOSEWORD), java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fvalue;
    }

    public static String getMemberCenterUrl(com.alibaba.fastjson.JSONObject json) {
        String fvalue = getMemberCenterUrlObj(json);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static java.lang.String getMemberCenterUrlObj(com.alibaba.fastjson.JSONObject json) {
        java.lang.String fvalue = null;
        try {
            fvalue = (java.lang.String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_MEMBERCENTERURL), java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fvalue;
    }

    public static String getReceiveUrl(com.alibaba.fastjson.JSONObject json) {
        String fvalue = getReceiveUrlObj(json);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static java.lang.String getReceiveUrlObj(com.alibaba.fastjson.JSONObject json) {
        java.lang.String fvalue = null;
        try {
            fvalue = (java.lang.String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_RECEIVEURL), java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fvalue;
    }

    public static java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> getRewardDTOs(com.alibaba.fastjson.JSONObject json) {
        java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> fvalue = getRewardDTOsObj(json);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * Same flow as the accumulate-rights reader, with BXMemberAwardDTO as the element class.
     */
    public static java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> getRewardDTOsObj(com.alibaba.fastjson.JSONObject json) {
        java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> fvalue = null;
        try {
            fvalue = (java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO>) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_REWARDDTOS), java.util.List.class, _getGenricFieldTypeStatic(FIELD_REWARDDTOS), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fvalue;
    }

    public static java.lang.String getSubtitle(com.alibaba.fastjson.JSONObject json) {
        java.lang.String fvalue = getSubtitleObj(json);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static java.lang.String getSubtitleObj(com.alibaba.fastjson.JSONObject json) {
        java.lang.String fvalue = null;
        try {
            fvalue = (java.lang.String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_SUBTITLE), java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fvalue;
    }

    public static String getTitle(com.alibaba.fastjson.JSONObject json) {
        String fvalue = getTitleObj(json);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static java.lang.String getTitleObj(com.alibaba.fastjson.JSONObject json) {
        java.lang.String fvalue = null;
        try {
            fvalue = (java.lang.String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_TITLE), java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fvalue;
    }

    public static String memberCenterUrlFrom(RpcConvertInterface bean) {
        String fvalue = bean == null ? null : getMemberCenterUrlObj(bean._getRpcJSONObject());
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static String receiveUrlFrom(RpcConvertInterface bean) {
        String fvalue = bean == null ? null : getReceiveUrlObj(bean._getRpcJSONObject());
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static List<com.sollevia.bxs.model.user.BXMemberAwardDTO> rewardDTOsFrom(RpcConvertInterface bean) {
        java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> fvalue = bean == null ? null : getRewardDTOsObj(bean._getRpcJSONObject());
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * A null json is a silent no-op. A null value removes the key instead of storing JSON null, so
     * afterwards json.containsKey returns false. Otherwise each element is written as its
     * _getAsObject(false) form into a new JSONArray that replaces any earlier value under the key.
     */
    public static void setAccumulateRightsList(java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> value, com.alibaba.fastjson.JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_ACCUMULATERIGHTSLIST);
            } else {
                com.alibaba.fastjson.JSONArray asJsonArray = value == null ? null : new com.alibaba.fastjson.JSONArray();
                if (value != null) {
                    for (com.sollevia.bxs.model.user.BXAccumulateAward obj : value) {
                        // Null elements are kept as null entries, so a list [a, null, b] becomes a
                        // three-entry array with a null in the middle.
                        asJsonArray.add(obj == null ? null : obj._getAsObject(false));
                    }
                }
                json.put(FIELD_ACCUMULATERIGHTSLIST, asJsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are stored as given; null removes the key. Exceptions from the JSONObject are
     * printed and swallowed, so the method never throws.
     */
    public static void setChooseWord(String value, com.alibaba.fastjson.JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_CHOOSEWORD);
            } else {
                json.put(FIELD_CHOOSEWORD, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMemberCenterUrl(java.lang.String value, com.alibaba.fastjson.JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_MEMBERCENTERURL);
            } else {
                json.put(FIELD_MEMBERCENTERURL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setReceiveUrl(java.lang.String value, com.alibaba.fastjson.JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_RECEIVEURL);
            } else {
                json.put(FIELD_RECEIVEURL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors setAccumulateRightsList: null removes the key, and each DTO is written in its
     * _getAsObject(false) form, with null entries kept.
     */
    public static void setRewardDTOs(java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> value, com.alibaba.fastjson.JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_REWARDDTOS);
            } else {
                com.alibaba.fastjson.JSONArray asJsonArray = value == null ? null : new com.alibaba.fastjson.JSONArray();
                if (value != null) {
                    for (com.sollevia.bxs.model.user.BXMemberAwardDTO obj : value) {
                        asJsonArray.add(obj == null ? null : obj._getAsObject(false));
                    }
                }
                json.put(FIELD_REWARDDTOS, asJsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSubtitle(java.lang.String value, com.alibaba.fastjson.JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_SUBTITLE);
            } else {
                json.put(FIELD_SUBTITLE, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(java.lang.String value, com.alibaba.fastjson.JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_TITLE);
            } else {
                json.put(FIELD_TITLE, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static java.lang.String subtitleFrom(RpcConvertInterface bean) {
        java.lang.String fvalue = bean == null ? null : getSubtitleObj(bean._getRpcJSONObject());
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public static String titleFrom(RpcConvertInterface bean) {
        String fvalue = bean == null ? null : getTitleObj(bean._getRpcJSONObject());
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * Leaves mObj and the cache null; the first write or _getAsObject call creates the JSON
     * object.
     */
    public BXMemberAwardPopup() {

    }

    public BXMemberAwardPopup(com.alibaba.fastjson.JSONObject json, boolean confusion) {
        this(json, confusion, false);
    }

    /**
     * Ignores the boolean from convertFrom, so a null json gives an empty bean instead of an
     * error.
     */
    public BXMemberAwardPopup(com.alibaba.fastjson.JSONObject json, boolean confusion, boolean copy) {
        this();
        convertFrom(json, confusion, copy);
    }

    public BXMemberAwardPopup(com.obbelix.generic.rpc.common.BaseInterface ori) {
        this(ori, false);
    }

    public BXMemberAwardPopup(com.obbelix.generic.rpc.common.BaseInterface ori, boolean confusion) {
        this(ori, confusion, false);
    }

    /**
     * The confusion flag has no effect for model input, because convertFrom's BaseInterface branch
     * never reads it; copy decides whether the source's JSON is cloned or shared.
     */
    public BXMemberAwardPopup(com.obbelix.generic.rpc.common.BaseInterface ori, boolean confusion, boolean copy) {
        this();
        convertFrom(ori, confusion, copy);
    }

    /**
     * Keeps the map instance and empties it; if the map was never created there is nothing to
     * drop.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key-set view of the shared static map, not a copy, so removing from it changes
     * the field list for every instance; it lists the seven field names.
     */
    public java.util.Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * With confusion false this is mObj itself, or a clone of it when copy is true, cast to
     * JSONObject.
     */
    public JSONObject _getAsJsonObject(boolean copy) {
        return ((com.alibaba.fastjson.JSONObject) _getAsObject(false, copy));
    }

    /**
     * Because _getDefalutField returns null in this class, this returns null unless a subclass
     * overrides that method to name a numeric field.
     */
    public Number _getAsNumber() {
        java.lang.String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return ((java.lang.Number) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defaultField), java.lang.Number.class, null, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is null, an empty object is created and kept first, so calling this changes the
     * bean; the confusion flag is then skipped. With copy true the caller gets a clone and the
     * bean keeps the original.
     */
    public Object _getAsObject(boolean confusion, boolean copy) {
        if (mObj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }
        if (!confusion) {
            return copy ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj, copy);
    }

    /**
     * Returns null for the same reason as _getAsNumber unless _getDefalutField is overridden; an
     * exception from the conversion is printed and also gives null.
     */
    public java.lang.String _getAsString() {
        java.lang.String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return ((java.lang.String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defaultField), java.lang.String.class, null, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Known fields map to themselves, so "title" gives "title"; unknown names give null.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        java.lang.String fvalue = mFieldToConfusionMap.get(fieldName);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public java.lang.String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value unconverted and skips the cache, so a list field comes back as
     * the stored JSONArray, not as typed objects.
     */
    public Object _getField(String fieldName) {
        return mObj == null ? null : mObj.get(fieldName);
    }

    /**
     * Gives List.class or String.class for the seven fields; use _getGenricFieldType for the list
     * element class.
     */
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null both when nothing is cached and when the map was never created; callers then
     * reparse from mObj.
     */
    protected java.lang.Object _getFromCache(java.lang.String field) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    public java.lang.Class<?>[] _getGenricFieldType(java.lang.String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live mObj, possibly null. Edits made to it directly do not clear mValueCache, so
     * a getter may keep returning a value cached earlier.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        java.lang.String fvalue = mConfusionToFieldMap.get(confusionName);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * The same live object as _getRawJSONObject; the static ...From helpers read this when given a
     * BXMemberAwardPopup.
     */
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * A null value clears the field. The cache entry is dropped first so the next getter reparses
     * the stored JSON. Only JSONException is caught; it returns false with mChanged already set to
     * true.
     */
    public boolean _setField(String fieldName, Object fieldValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value is converted using its runtime class, so a list of models is serialized by
            // ConvertUtils rather than by the element loop of the typed setters.
            mObj.put(fieldName, fieldValue == null ? null : com.obbelix.generic.rpc.common.ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer hears about the field only after the put succeeded; a JSONException returns
        // before this point.
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Swaps in the given object, which may be null, without copying it. It leaves mChanged
     * untouched and sends no observer event, unlike the setters.
     */
    public com.sollevia.bxs.model.user.BXMemberAwardPopup _setJSONObject(com.alibaba.fastjson.JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Only one observer is kept; a new call replaces the previous one, and null turns
     * notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value never creates the map and removes any existing entry, so clearing a field also
     * invalidates its cached value.
     */
    protected void _setToCache(java.lang.String field, java.lang.Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new java.util.concurrent.ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    /**
     * Every write path calls this first so that puts never hit a null mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new com.alibaba.fastjson.JSONObject();
        }
    }

    /**
     * Uses the copy=true constructor, so the clone holds its own cloned JSONObject, starts with an
     * empty cache, no observer and mChanged false. If mObj is null, convertFrom(null) fails and
     * the clone is empty too.
     */
    public Object clone() {
        return new BXMemberAwardPopup(mObj, false, true);
    }

    public com.sollevia.bxs.model.user.BXMemberAwardPopup cloneThis() {
        return (BXMemberAwardPopup) clone();
    }

    /**
     * Returns its input unchanged, or a clone when copy is true; null comes back as null.
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject __in__,
                                                                boolean copy) {
        if (__in__ == null) {
            return __in__;
        }
        else {
            return copy ? (com.alibaba.fastjson.JSONObject) __in__.clone() : __in__;
        }
    }

    public boolean convertFrom(Object value) {
        return convertFrom(value, false, false);
    }

    public boolean convertFrom(Object value, boolean confusion) {
        return convertFrom(value, confusion, false);
    }

    /**
     * Null input returns false before any state changes. Other input resets mChanged, then takes
     * the first matching branch: JSONObject, BaseInterface, then String.
     */
    public boolean convertFrom(Object value, boolean confusion, boolean copy) {
        if (value == null) {
            return false;
        }
        // Runs before the type checks, so rejected input such as an Integer or the string "[1]"
        // still clears mChanged while leaving mObj and the cache as they were.
        mChanged = false;
        // value is JSONObject
        if (value instanceof com.alibaba.fastjson.JSONObject) {
            this._clearCache();
            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject) value;
            if (confusion) {
                json = confusionToRawObject(json, copy);
            } else if (copy) {
                json = (com.alibaba.fastjson.JSONObject) json.clone();
            }
            mObj = json;
            return true;
        }
        // value is another model
        else if (value instanceof com.obbelix.generic.rpc.common.BaseInterface) {
            this._clearCache();
            com.obbelix.generic.rpc.common.BaseInterface codemodel = (com.obbelix.generic.rpc.common.BaseInterface) value;
            // Takes the other model's JSON in its non-confusion form, cloned only when copy is
            // true, and casts it to JSONObject.
            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject) codemodel._getAsObject(false, copy);
            mObj = json;
            return true;
        }
        // Json String
        else if (value instanceof String) {
            String jsonString = (String) value;
            // Only a string whose first character is "{" is parsed; leading whitespace or an array
            // string falls through to return false.
            if ((jsonString).startsWith("{")) {
                this._clearCache();
                // parseObject gives a fresh object here, so the copy branch below clones an object
                // nothing else refers to yet.
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(jsonString);
                if (confusion) {
                    json = confusionToRawObject(json, copy);
                } else if (copy) {
                    json = (com.alibaba.fastjson.JSONObject) json.clone();
                }
                mObj = json;
                return true;
            }
        }
        return false;
    }

    /**
     * With a null argument the bean reloads its own JSON. _getAsObject(true) creates mObj if
     * needed and returns it unchanged, and convertFrom then clears the cache and resets mChanged
     * to false on the same object.
     */
    public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface to) {
        return convertFrom((to == null ? this : to)._getAsObject(true), true);
    }

    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface to) {
        return convertTo(to, false);
    }

    /**
     * Hands over the live mObj with confusion false, so with copy false both beans end up sharing
     * one JSONObject. When the target is this class and mObj is null, it returns false.
     */
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface to, boolean copy) {
        if (to == null) {
            return false;
        }
        return to.convertFrom(mObj, false, copy);
    }

    /**
     * Trace: for mObj {"accumulateRightsList":[...]}, the first call misses the cache, converts
     * the array and caches the list; later calls return that same list instance until the cache is
     * cleared or the field is set.
     */
    public java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> getAccumulateRightsList() {
        if (mObj == null) {
            return null;
        }
        java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> fvalue = (java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward>) _getFromCache(FIELD_ACCUMULATERIGHTSLIST);
        if (fvalue != null) {
            return fvalue;
        }
        fvalue = getAccumulateRightsListObj(mObj);
        // A null result is not cached, so when the key is absent every call reparses and returns
        // null again.
        _setToCache(FIELD_ACCUMULATERIGHTSLIST, fvalue);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * The same cache-then-parse flow applies to every string getter: a cached non-null value wins
     * over whatever mObj now holds, and convertFrom, merge, _setJSONObject and the setters are the
     * paths that refresh it.
     */
    public String getChooseWord() {
        if (mObj == null) {
            return null;
        }
        java.lang.String fvalue = (java.lang.String) _getFromCache(FIELD_CHOOSEWORD);
        if (fvalue != null) {
            return fvalue;
        }
        fvalue = getChooseWordObj(mObj);
        _setToCache(FIELD_CHOOSEWORD, fvalue);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public java.lang.String getMemberCenterUrl() {
        if (mObj == null) {
            return null;
        }
        java.lang.String fvalue = (java.lang.String) _getFromCache(FIELD_MEMBERCENTERURL);
        if (fvalue != null) {
            return fvalue;
        }
        fvalue = getMemberCenterUrlObj(mObj);
        _setToCache(FIELD_MEMBERCENTERURL, fvalue);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public String getReceiveUrl() {
        if (mObj == null) {
            return null;
        }
        String fvalue = (String) _getFromCache(FIELD_RECEIVEURL);
        if (fvalue != null) {
            return fvalue;
        }
        fvalue = getReceiveUrlObj(mObj);
        _setToCache(FIELD_RECEIVEURL, fvalue);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> getRewardDTOs() {
        if (mObj == null) {
            return null;
        }
        java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> fvalue = (java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO>) _getFromCache(FIELD_REWARDDTOS);
        if (fvalue != null) {
            return fvalue;
        }
        fvalue = getRewardDTOsObj(mObj);
        _setToCache(FIELD_REWARDDTOS, fvalue);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    public java.lang.String getSubtitle() {
        if (mObj == null) {
            return null;
        }
        java.lang.String fvalue = (java.lang.String) _getFromCache(FIELD_SUBTITLE);
        if (fvalue != null) {
            return fvalue;
        }
        fvalue = getSubtitleObj(mObj);
        _setToCache(FIELD_SUBTITLE, fvalue);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * A null mObj returns null at once without creating an object, unlike _getAsObject.
     */
    public java.lang.String getTitle() {
        if (mObj == null) {
            return null;
        }
        java.lang.String fvalue = (java.lang.String) _getFromCache(FIELD_TITLE);
        if (fvalue != null) {
            return fvalue;
        }
        fvalue = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, fvalue);
        if (fvalue != null) {
            return fvalue;
        }
        return null;
    }

    /**
     * Reports the flag only; it does not compare the JSON against any earlier state.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * mChanged is set before the try block, so even a failed merge reports a change. The whole
     * cache is dropped because any field may be overwritten.
     */
    public boolean merge(com.alibaba.fastjson.JSONObject json, boolean confusion) {
        if (json == null) {
            return false;
        }
        mChanged = true;
        try {
            this._clearCache();
            if (confusion) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            // Shallow merge: top-level keys in json overwrite, and the others stay. For example
            // {title:A, subtitle:B} merged with {title:C} gives {title:C, subtitle:B}. Values are
            // put by reference, not copied.
            for (String key : json.keySet()) {
                mObj.put(key, json.get(key));
            }
            if (mObserver != null) {
                // Passes null rather than a field name, since one merge can touch several keys at
                // once.
                mObserver.onChanged(null);
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Merges the other model's live JSON without cloning, so nested values such as arrays end up
     * shared between the two beans.
     */
    public boolean merge(com.obbelix.generic.rpc.common.BaseInterface merge) {
        if (merge == null) {
            return false;
        }
        return merge((com.alibaba.fastjson.JSONObject) merge._getAsObject(false), false);
    }

    /**
     * The cache stores the caller's list object while mObj gets a JSONArray built at call time.
     * Later edits to that list show through getAccumulateRightsList but not in mObj or toString
     * until the setter is called again.
     */
    public void setAccumulateRightsList(java.util.List<com.sollevia.bxs.model.user.BXAccumulateAward> value) {
        mChanged = true;
        checkAndCreate();
        // Caching before the JSON write means a null value removes the cache entry, keeping the
        // getter consistent with the removed key.
        _setToCache(FIELD_ACCUMULATERIGHTSLIST, value);
        setAccumulateRightsList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ACCUMULATERIGHTSLIST);
        }
    }

    /**
     * A null value removes both the cache entry and the JSON key, so getChooseWord then returns
     * null and toString omits the field.
     */
    public void setChooseWord(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CHOOSEWORD, value);
        setChooseWord(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CHOOSEWORD);
        }
    }

    public void setMemberCenterUrl(java.lang.String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEMBERCENTERURL, value);
        setMemberCenterUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MEMBERCENTERURL);
        }
    }

    public void setReceiveUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RECEIVEURL, value);
        setReceiveUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RECEIVEURL);
        }
    }

    /**
     * Same ordering as setAccumulateRightsList: cache the given list, rebuild the JSON array, then
     * notify with the field name.
     */
    public void setRewardDTOs(java.util.List<com.sollevia.bxs.model.user.BXMemberAwardDTO> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REWARDDTOS, value);
        setRewardDTOs(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_REWARDDTOS);
        }
    }

    public void setSubtitle(java.lang.String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBTITLE, value);
        setSubtitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBTITLE);
        }
    }

    public void setTitle(java.lang.String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, value);
        setTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * Like confusionToRawObject, this returns the input or a clone of it; _getAsObject relies on
     * it for the confusion=true path.
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject __in__,
                                                             boolean copy) {
        if (__in__ == null) {
            return __in__;
        }
        else {
            return copy ? (com.alibaba.fastjson.JSONObject) __in__.clone() : __in__;
        }
    }

    /**
     * Delegates to toString, so both give "{}" for a bean with no JSON.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" for a null mObj without creating one, so printing a bean never changes its
     * state.
     */
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
