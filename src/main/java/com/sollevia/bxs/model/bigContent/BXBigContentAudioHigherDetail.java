/*
 * Wraps one JSONObject, mObj, as a typed record of sixteen named fields, with static helpers that
 * read and write each field on any JSONObject and instance getters and setters that go through
 * those helpers. Data enters through the constructors, createFrom, convertFrom, merge or
 * _setJSONObject, which adopt or copy a JSONObject, and leaves through _getAsObject,
 * _getRpcJSONObject or toString. Instance getters keep converted values in a per-instance cache
 * that setters refresh and whole-object replacements clear. Setters also raise a changed flag and
 * notify an optional observer. Static tables of field names and types are filled lazily, under the
 * class lock, on first lookup.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXJumpInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All field data lives in mObj; only the observer, the changed flag and the value cache sit beside
 * it. Two instances built from the same JSONObject without copying therefore see each other's
 * writes in the JSON, though each keeps its own cache.
 */
public class BXBigContentAudioHigherDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Backing JSON. It stays null until a conversion adopts one, or until a setter, _setField,
     * merge or _getAsObject creates an empty one through checkAndCreate.
     */
    protected JSONObject mObj;

    /**
     * Set true by every instance setter, _setField and merge. It is reset to false at the start of
     * convertFrom for any non-null input, including inputs that are then rejected.
     */
    protected boolean mChanged;
    /**
     * Single optional listener. After each instance setter or successful _setField it gets the
     * field name, and after a merge it gets null. convertFrom and _setJSONObject do not notify it.
     */
    protected RpcObjectObserver mObserver;
    private static final boolean mHasConfusionField = false;

    /**
     * Maps a raw name to its wire name. It is filled together with the other three maps by
     * checkAndInitial, and its key set is what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared Java type of each field: Long for id, listenNum and modifyTime, Integer for tag,
     * List for jumpInfoList and String for the other eleven.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    //字段名称。
    public static final String FIELD_CORNER = "corner";
    public static final String FIELD_CORNERCOLOR = "cornerColor";
    public static final String FIELD_COVERPIC = "coverPic";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_HIGHERLOGO = "higherLogo";
    public static final String FIELD_ID = "id";
    public static final String FIELD_JUMPINFOLIST = "jumpInfoList";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_LESSONNUM = "lessonNum";
    public static final String FIELD_LISTENNUM = "listenNum";
    public static final String FIELD_LISTENNUMSTR = "listenNumStr";
    public static final String FIELD_MODIFYTIME = "modifyTime";
    public static final String FIELD_SHOWINFO = "showInfo";
    public static final String FIELD_TAG = "tag";
    public static final String FIELD_TALENTNAME = "talentName";
    public static final String FIELD_TITLE = "title";

    /**
     * Each wire name equals its raw name, so both name maps are identity mappings; for example
     * _getRawName("title") returns "title".
     */
    public static final String FIELD_CORNER_CONFUSION = "corner";
    public static final String FIELD_CORNERCOLOR_CONFUSION = "cornerColor";
    public static final String FIELD_COVERPIC_CONFUSION = "coverPic";
    public static final String FIELD_DESCRIPTION_CONFUSION = "description";
    public static final String FIELD_HIGHERLOGO_CONFUSION = "higherLogo";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_JUMPINFOLIST_CONFUSION = "jumpInfoList";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_LESSONNUM_CONFUSION = "lessonNum";
    public static final String FIELD_LISTENNUM_CONFUSION = "listenNum";
    public static final String FIELD_LISTENNUMSTR_CONFUSION = "listenNumStr";
    public static final String FIELD_MODIFYTIME_CONFUSION = "modifyTime";
    public static final String FIELD_SHOWINFO_CONFUSION = "showInfo";
    public static final String FIELD_TAG_CONFUSION = "tag";
    public static final String FIELD_TALENTNAME_CONFUSION = "talentName";
    public static final String FIELD_TITLE_CONFUSION = "title";

    /**
     * Fills the four static maps once. The null check runs inside the synchronized block, so
     * concurrent first callers wait and only one of them fills the maps. Later calls still take
     * the lock but return straight away.
     */
    private static void checkAndInitial() {
        synchronized (BXBigContentAudioHigherDetail.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            // mFieldTypeMap doubles as the done marker checked above. Readers enter through this
            // same lock, so none of them sees it before all four maps are filled.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_CORNER, FIELD_CORNER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CORNERCOLOR, FIELD_CORNERCOLOR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COVERPIC, FIELD_COVERPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HIGHERLOGO, FIELD_HIGHERLOGO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPINFOLIST, FIELD_JUMPINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LESSONNUM, FIELD_LESSONNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LISTENNUM, FIELD_LISTENNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LISTENNUMSTR, FIELD_LISTENNUMSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MODIFYTIME, FIELD_MODIFYTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWINFO, FIELD_SHOWINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAG, FIELD_TAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TALENTNAME, FIELD_TALENTNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CORNER_CONFUSION, FIELD_CORNER);
            mConfusionToFieldMap.put(FIELD_CORNERCOLOR_CONFUSION, FIELD_CORNERCOLOR);
            mConfusionToFieldMap.put(FIELD_COVERPIC_CONFUSION, FIELD_COVERPIC);
            mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION, FIELD_DESCRIPTION);
            mConfusionToFieldMap.put(FIELD_HIGHERLOGO_CONFUSION, FIELD_HIGHERLOGO);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_JUMPINFOLIST_CONFUSION, FIELD_JUMPINFOLIST);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_LESSONNUM_CONFUSION, FIELD_LESSONNUM);
            mConfusionToFieldMap.put(FIELD_LISTENNUM_CONFUSION, FIELD_LISTENNUM);
            mConfusionToFieldMap.put(FIELD_LISTENNUMSTR_CONFUSION, FIELD_LISTENNUMSTR);
            mConfusionToFieldMap.put(FIELD_MODIFYTIME_CONFUSION, FIELD_MODIFYTIME);
            mConfusionToFieldMap.put(FIELD_SHOWINFO_CONFUSION, FIELD_SHOWINFO);
            mConfusionToFieldMap.put(FIELD_TAG_CONFUSION, FIELD_TAG);
            mConfusionToFieldMap.put(FIELD_TALENTNAME_CONFUSION, FIELD_TALENTNAME);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mFieldTypeMap.put(FIELD_CORNER, String.class);
            mFieldTypeMap.put(FIELD_CORNERCOLOR, String.class);
            mFieldTypeMap.put(FIELD_COVERPIC, String.class);
            mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
            mFieldTypeMap.put(FIELD_HIGHERLOGO, String.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_JUMPINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_LESSONNUM, String.class);
            mFieldTypeMap.put(FIELD_LISTENNUM, Long.class);
            mFieldTypeMap.put(FIELD_LISTENNUMSTR, String.class);
            mFieldTypeMap.put(FIELD_MODIFYTIME, Long.class);
            mFieldTypeMap.put(FIELD_SHOWINFO, String.class);
            mFieldTypeMap.put(FIELD_TAG, Integer.class);
            mFieldTypeMap.put(FIELD_TALENTNAME, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            // Only jumpInfoList has an element type. getJumpInfoListObj passes this array to
            // ConvertUtils so each element is built as a BXJumpInfo rather than left as raw
            // JSON.
            mGenricFieldTypeMap.put(FIELD_JUMPINFOLIST, new Class<?>[] {BXJumpInfo.class});
        }
    }

    /**
     * Leaves mObj null. Getters then return null, and the first setter creates an empty
     * JSONObject.
     */
    public BXBigContentAudioHigherDetail() {
        super();
    }

    /**
     * Adopts obj without copying, so later changes made through either reference show in both. The
     * result of convertFrom is ignored, so a null obj yields an instance whose mObj is null.
     */
    public BXBigContentAudioHigherDetail(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    public BXBigContentAudioHigherDetail(JSONObject obj, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(obj, isConfusion, isCopy);
    }

    /**
     * Delegates with both flags false, so the new instance takes whatever the source's
     * _getAsObject(false, false) returns.
     */
    public BXBigContentAudioHigherDetail(BaseInterface convertObj) {
        this(convertObj, false, false);
    }

    public BXBigContentAudioHigherDetail(BaseInterface convertObj, boolean isConfusion) {
        this(convertObj, isConfusion, false);
    }

    /**
     * If convertFrom rejects the source, construction still succeeds and mObj stays null.
     */
    public BXBigContentAudioHigherDetail(BaseInterface convertObj, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(convertObj, isConfusion, isCopy);
    }

    /**
     * Every write path calls this before touching mObj, so writers never see null. Getters and
     * _getField do not call it and report null instead.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Per-instance cache of converted getter results, created on the first non-null store.
     * ConcurrentHashMap rejects null values, which is why _setToCache removes the key for null
     * rather than storing it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Used whenever mObj is replaced or bulk-edited, so that no getter returns a value taken from
     * the previous object.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * A null value means no cached value: it removes the entry, and if the map does not exist yet
     * it returns without creating one. For example, a first call of _setToCache("title", null)
     * allocates nothing.
     */
    protected void _setToCache(final String key, final Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            } else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }
        if (obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Returns null both for a missing entry and before the map exists, and callers treat either as
     * a cache miss.
     */
    protected Object _getFromCache(final String key) {
        if (mValueCache == null) {
            return null;
        } else {
            return mValueCache.get(key);
        }
    }

    /**
     * _getFieldType("tag") gives Integer.class; null and unknown names give null.
     */
    @Override
    public Class<?> _getFieldType(String pFieldName) {
        if (pFieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(pFieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String pFieldName) {
        return _getGenricFieldTypeStatic(pFieldName);
    }

    /**
     * Only jumpInfoList has an entry, so every other name, and null, yields null. Static, so the
     * static list reader can use it before any instance exists.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String pFieldName) {
        if (pFieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(pFieldName);
    }

    /**
     * Looks up the wire name; an unknown name gives null rather than the input.
     */
    public String _getConfusionName(String pRawFieldName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(pRawFieldName);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Reverse lookup of _getConfusionName, with the same null result for names it does not know.
     */
    public String _getRawName(String pConfusionFieldName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(pConfusionFieldName);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Returns the key set of the shared static map itself. It holds the same sixteen names for
     * every instance and is backed by that map.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Returns the stored value with no type conversion and no cache. After setJumpInfoList, for
     * example, it is the JSONArray held in mObj, not the BXJumpInfo list.
     */
    @Override
    public Object _getField(String filed) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(filed);
    }

    @Override
    public boolean _setField(String filed, Object pValue) {
        // The flag is raised before the write, so it stays true even when the conversion below
        // fails and false is returned.
        mChanged = true;
        checkAndCreate();
        // Drops only this key's cached value, so the matching typed getter reads mObj again on its
        // next call.
        this._setToCache(filed, null);
        try {
            if (pValue == null) {
                mObj.remove(filed);
            } else {
                // The value is stored in the form that ConvertUtils.objectToJSONObject produces
                // for its runtime class, not as the caller's object.
                mObj.put(filed, ConvertUtils.objectToJSONObject(pValue, pValue.getClass(), false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only after a successful write; a failed conversion returns before the observer
        // hears of it.
        if (mObserver != null) {
            mObserver.onChanged(filed);
        }
        return true;
    }

    /**
     * No default field. _getAsString and _getAsNumber both check this first and return null when
     * it is null.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Hands out the live backing object, or null. Edits made to it bypass the value cache,
     * mChanged and the observer.
     */
    public JSONObject _getRawJSONObject() {
        JSONObject result = mObj;
        return result;
    }

    /**
     * Renames nothing because wire and raw names match, so isClone alone decides between returning
     * the same reference and returning a clone. A null input comes back as null.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean isClone) {
        if (confusionObj == null) {
            return confusionObj;
        }
        if (isClone) {
            confusionObj = (JSONObject)confusionObj.clone();
        }
        return confusionObj;
    }

    /**
     * Mirror of confusionToRawObject, with the same behaviour in the other direction.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean isClone) {
        if (rawObj == null) {
            return rawObj;
        }
        if (isClone) {
            rawObj = (JSONObject)rawObj.clone();
        }
        return rawObj;
    }

    /**
     * Same live object as _getRawJSONObject. When it is null, the static xFrom helpers hand
     * ConvertUtils a null value.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean asConfusion) {
        return _getAsObject(asConfusion, false);
    }

    /**
     * A null mObj is first replaced by an empty JSONObject, so this read has a side effect:
     * afterwards mObj is non-null. With asCopy the caller gets a clone; otherwise it gets the live
     * object that later setters keep changing.
     */
    @Override
    public Object _getAsObject(boolean asConfusion, boolean asCopy) {
        if (mObj == null) {
            checkAndCreate();
            return asCopy? mObj.clone() : mObj;
        }
        // toConfusionObject renames nothing, so both branches give the same result for the same
        // asCopy.
        if (asConfusion) {
            return toConfusionObject(mObj, asCopy);
        } else {
            return asCopy? mObj.clone() : mObj;
        }
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean asConfusion) {
        return (JSONObject) this._getAsObject(false, asConfusion);
    }

    /**
     * While _getDefalutField returns null, this returns null before any conversion. With a default
     * field named, that field's value would go through ConvertUtils to String, and any exception
     * would be printed and reported as null.
     */
    @Override
    public String _getAsString() {
        String defaultField = this._getDefalutField();
        if (defaultField == null) {
            return null;
        }
        Object defFieldValue = this._getField(defaultField);
        try {
            return (String) ConvertUtils.jsonObjectToObject(defFieldValue, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same shape as _getAsString, with Number as the target type.
     */
    @Override
    public Number _getAsNumber() {
        String defaultField = this._getDefalutField();
        if (defaultField == null) {
            return null;
        }
        Object defFieldValue = this._getField(defaultField);
        try {
            return (Number) ConvertUtils.jsonObjectToObject(defFieldValue, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isCopy) {
        // A null input changes nothing, not even mChanged or the cache.
        if (obj == null) {
            return false;
        }
        // Reset before the type checks, so an unsupported input such as an Integer still clears
        // the changed flag, while returning false and keeping mObj.
        mChanged = false;
        if (obj instanceof JSONObject) {
            this._clearCache();
            JSONObject inputObj = (JSONObject) obj;
            if (isConfusion) {
                mObj = confusionToRawObject(inputObj, isCopy);
            } else {
                // Without isCopy, the caller's object becomes mObj and stays shared with the
                // caller.
                mObj = isCopy? (JSONObject) inputObj.clone() : inputObj;
            }
            return true;
        } else if (obj instanceof BaseInterface) {
            this._clearCache();
            // isConfusion is not consulted on this path. The source's own _getAsObject decides
            // whether a copy is made, and the cast requires that it return a JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isCopy);
            return true;
        } else if (obj instanceof String) {
            String origString = (String) obj;
            // Only text whose first character is '{' is parsed. " {}" with a leading space, or a
            // JSON array, returns false with mObj and the cache untouched.
            if (!origString.startsWith("{")) {
                return false;
            }
            this._clearCache();
            // Not wrapped in a try, so an exception from parsing malformed text reaches the caller
            // after the cache has already been cleared.
            JSONObject inputObj = JSONObject.parseObject(origString);
            if (isConfusion) {
                mObj = confusionToRawObject(inputObj, isCopy);
            } else {
                mObj = isCopy? (JSONObject) inputObj.clone() : inputObj;

            }
            return true;
        }
        return false;
    }

    /**
     * A null source means this object. _getAsObject(true) returns mObj itself, and converting it
     * back reassigns the same object, clears the cache and resets mChanged to false. Any other
     * source is read in wire form and converted with isConfusion true, which adopts a JSONObject
     * result without copying it.
     */
    @Override
    public boolean convertFromSuper(BaseInterface superConvertObj) {
        if (superConvertObj == null) {
            superConvertObj = this;
        }
        return convertFrom(superConvertObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface targetConvertObj) {
        return convertTo(targetConvertObj, false);
    }

    /**
     * Hands mObj to the target's convertFrom, and the target decides whether it keeps a reference
     * or a copy. A null target returns false.
     */
    @Override
    public boolean convertTo(BaseInterface targetConvertObj, boolean isConfusion) {
        if (targetConvertObj == null) {
            return false;
        }
        return targetConvertObj.convertFrom(mObj, false, isConfusion);
    }

    /**
     * Returns null instead of an empty instance when convertFrom rejects the input. Examples are
     * null, text such as abc that does not start with '{', and an unsupported type such as a Long.
     */
    public static BXBigContentAudioHigherDetail createFrom(Object obj, boolean isConfusion, boolean isCopy) {
        BXBigContentAudioHigherDetail newObj = new BXBigContentAudioHigherDetail();
        if (newObj.convertFrom(obj, isConfusion, isCopy)) {
            return newObj;
        }
        return null;
    }

    /**
     * These overloads only fix the copy flag, false unless given, and cast to Object to reach the
     * general form.
     */
    public static BXBigContentAudioHigherDetail createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXBigContentAudioHigherDetail createFrom(JSONObject obj, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) obj, isConfusion, isCopy);
    }

    public static BXBigContentAudioHigherDetail createFrom(BaseInterface convertObj) {
        return createFrom((Object) convertObj, false, false);
    }

    public static BXBigContentAudioHigherDetail createFrom(BaseInterface convertObj, boolean isConfusion) {
        return createFrom((Object) convertObj, isConfusion, false);
    }

    public static BXBigContentAudioHigherDetail createFrom(BaseInterface convertObj, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) convertObj, isConfusion, isCopy);
    }

    /**
     * A string such as {"id":7} is parsed and kept without an extra copy, while [1] makes this
     * return null.
     */
    public static BXBigContentAudioHigherDetail createFrom(String jsonString) {
        return createFrom((Object) jsonString, false, false);
    }

    public static BXBigContentAudioHigherDetail createFrom(String jsonString, boolean isConfusion) {
        return createFrom((Object) jsonString, isConfusion, false);
    }

    public static BXBigContentAudioHigherDetail createFrom(String jsonString, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) jsonString, isConfusion, isCopy);
    }

    /**
     * Reads from the backing JSON of any RPC object, not only instances of this class. A null
     * source returns null without calling ConvertUtils.
     */
    public static String cornerFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getCornerObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Gives the same result as getCornerObj.
     */
    public static String getCorner(JSONObject obj) {
        String result = getCornerObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Conversion errors are printed and swallowed, so null here means any of: a null object, a
     * missing key, or a value ConvertUtils could not turn into the target type.
     */
    public static String getCornerObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CORNER), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the string as given. A null value removes the key instead of storing JSON null, and a
     * null target is ignored. No instance cache or observer is touched here.
     */
    public static void setCorner(String corner, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (corner == null) {
                obj.remove(FIELD_CORNER);
                return;
            }
            obj.put(FIELD_CORNER, corner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as cornerFrom for the cornerColor key.
     */
    public static String cornerColorFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getCornerColorObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getCornerColor(JSONObject obj) {
        String result = getCornerColorObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The target class is String. A non-string value stored under cornerColor reaches the caller
     * in whatever form ConvertUtils gives it, or as null with a printed trace if ConvertUtils
     * throws.
     */
    public static String getCornerColorObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CORNERCOLOR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Removal on null and overwrite otherwise; the previous value is lost without notice.
     */
    public static void setCornerColor(String cornerColor, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (cornerColor == null) {
                obj.remove(FIELD_CORNERCOLOR);
                return;
            }
            obj.put(FIELD_CORNERCOLOR, cornerColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts on every call; nothing on the static path is cached.
     */
    public static String coverPicFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getCoverPicObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getCoverPic(JSONObject obj) {
        String result = getCoverPicObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getCoverPicObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COVERPIC), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Overwrites any previous value. Calling it on an instance's _getRawJSONObject leaves that
     * instance's cached coverPic unchanged until its cache is cleared.
     */
    public static void setCoverPic(String coverPic, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (coverPic == null) {
                obj.remove(FIELD_COVERPIC);
                return;
            }
            obj.put(FIELD_COVERPIC, coverPic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null source, null backing JSON and a missing key all reach the caller as a null description.
     */
    public static String descriptionFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getDescriptionObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getDescription(JSONObject obj) {
        String result = getDescriptionObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getDescriptionObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DESCRIPTION), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * An empty string is stored as an empty string; only null removes the key.
     */
    public static void setDescription(String description, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (description == null) {
                obj.remove(FIELD_DESCRIPTION);
                return;
            }
            obj.put(FIELD_DESCRIPTION, description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String higherLogoFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getHigherLogoObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getHigherLogo(JSONObject obj) {
        String result = getHigherLogoObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same conversion path as the other String fields, with no fallback value.
     */
    public static String getHigherLogoObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HIGHERLOGO), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null target returns before the try, so no trace is printed for it.
     */
    public static void setHigherLogo(String higherLogo, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (higherLogo == null) {
                obj.remove(FIELD_HIGHERLOGO);
                return;
            }
            obj.put(FIELD_HIGHERLOGO, higherLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads id as a Long from any RPC object's JSON; no default such as 0 is substituted.
     */
    public static Long idFrom(RpcConvertInterface pRpcObject) {
        Long result = pRpcObject == null ? null : getIdObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long getId(JSONObject obj) {
        Long result = getIdObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The target class is Long. The stored value, whatever JSON number type it has, goes to
     * ConvertUtils to produce it, and a thrown conversion error leaves null.
     */
    public static Long getIdObj(JSONObject obj) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores the Long object itself, so mObj holds a number, not text.
     */
    public static void setId(Long id, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (id == null) {
                obj.remove(FIELD_ID);
                return;
            }
            obj.put(FIELD_ID, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the stored array on every call; unlike the instance getter, there is no cache on
     * this path.
     */
    public static List<BXJumpInfo> jumpInfoListFrom(RpcConvertInterface pRpcObject) {
        List<BXJumpInfo> result = pRpcObject == null ? null : getJumpInfoListObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static List<BXJumpInfo> getJumpInfoList(JSONObject obj) {
        List<BXJumpInfo> result = getJumpInfoListObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Calling _getGenricFieldTypeStatic here also runs checkAndInitial, so this static reader
     * works before any instance has been created.
     */
    @SuppressWarnings("unchecked")
    public static List<BXJumpInfo> getJumpInfoListObj(JSONObject obj) {
        List<BXJumpInfo> result = null;
        try {
            result = (List<BXJumpInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_JUMPINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores a new JSONArray built from each element's _getAsObject(false) result. Null elements
     * stay as null entries, so a list [a, null] becomes a two-entry array whose second entry is
     * null. An empty list stores an empty array rather than removing the key.
     */
    public static void setJumpInfoList(List<BXJumpInfo> jumpInfoList, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (jumpInfoList == null) {
                obj.remove(FIELD_JUMPINFOLIST);
                return;
            }
            JSONArray ja = null;
            if (jumpInfoList != null) {
                ja = new JSONArray();
            }
            if (jumpInfoList != null) {
                for (BXJumpInfo objInList : jumpInfoList) {
                    ja.add(objInList == null ? null : objInList._getAsObject(false));
                }
            }
            // The array replaces any previous value under jumpInfoList; nothing is appended to the
            // old array.
            obj.put(FIELD_JUMPINFOLIST, ja);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain String field read through the same null-tolerant path as the others.
     */
    public static String jumpUrlFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getJumpUrlObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getJumpUrl(JSONObject obj) {
        String result = getJumpUrlObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getJumpUrlObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The string is stored as given; nothing here parses or checks it.
     */
    public static void setJumpUrl(String jumpUrl, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (jumpUrl == null) {
                obj.remove(FIELD_JUMPURL);
                return;
            }
            obj.put(FIELD_JUMPURL, jumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * lessonNum is typed as String both here and in mFieldTypeMap, unlike listenNum, which is a
     * Long.
     */
    public static String lessonNumFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getLessonNumObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getLessonNum(JSONObject obj) {
        String result = getLessonNumObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getLessonNumObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LESSONNUM), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null removes the key, so a later read returns null, not an empty string.
     */
    public static void setLessonNum(String lessonNum, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (lessonNum == null) {
                obj.remove(FIELD_LESSONNUM);
                return;
            }
            obj.put(FIELD_LESSONNUM, lessonNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-typed counterpart of listenNumStr; the two keys are read separately.
     */
    public static Long listenNumFrom(RpcConvertInterface pRpcObject) {
        Long result = pRpcObject == null ? null : getListenNumObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long getListenNum(JSONObject obj) {
        Long result = getListenNumObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long getListenNumObj(JSONObject obj) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LISTENNUM), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores the Long as given. It does not update listenNumStr; nothing in this class keeps the
     * two in step.
     */
    public static void setListenNum(Long listenNum, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (listenNum == null) {
                obj.remove(FIELD_LISTENNUM);
                return;
            }
            obj.put(FIELD_LISTENNUM, listenNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read on its own from the listenNumStr key, independent of listenNum.
     */
    public static String listenNumStrFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getListenNumStrObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getListenNumStr(JSONObject obj) {
        String result = getListenNumStrObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getListenNumStrObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LISTENNUMSTR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setListenNumStr(String listenNumStr, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (listenNumStr == null) {
                obj.remove(FIELD_LISTENNUMSTR);
                return;
            }
            obj.put(FIELD_LISTENNUMSTR, listenNumStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-typed read with no unit conversion; the stored number is returned as ConvertUtils
     * produces it.
     */
    public static Long modifyTimeFrom(RpcConvertInterface pRpcObject) {
        Long result = pRpcObject == null ? null : getModifyTimeObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long getModifyTime(JSONObject obj) {
        Long result = getModifyTimeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long getModifyTimeObj(JSONObject obj) {
        Long result = null;
        try {
            result = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MODIFYTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores the Long unchanged.
     */
    public static void setModifyTime(Long modifyTime, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (modifyTime == null) {
                obj.remove(FIELD_MODIFYTIME);
                return;
            }
            obj.put(FIELD_MODIFYTIME, modifyTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String showInfoFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getShowInfoObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getShowInfo(JSONObject obj) {
        String result = getShowInfoObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getShowInfoObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SHOWINFO), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setShowInfo(String showInfo, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (showInfo == null) {
                obj.remove(FIELD_SHOWINFO);
                return;
            }
            obj.put(FIELD_SHOWINFO, showInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer-typed. A missing tag returns null, not 0.
     */
    public static Integer tagFrom(RpcConvertInterface pRpcObject) {
        Integer result = pRpcObject == null ? null : getTagObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer getTag(JSONObject obj) {
        Integer result = getTagObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer getTagObj(JSONObject obj) {
        Integer result = null;
        try {
            result = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TAG), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null tag removes the key rather than writing 0.
     */
    public static void setTag(Integer tag, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (tag == null) {
                obj.remove(FIELD_TAG);
                return;
            }
            obj.put(FIELD_TAG, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String read of talentName, through the same path as the other text fields.
     */
    public static String talentNameFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getTalentNameObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getTalentName(JSONObject obj) {
        String result = getTalentNameObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getTalentNameObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TALENTNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setTalentName(String talentName, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (talentName == null) {
                obj.remove(FIELD_TALENTNAME);
                return;
            }
            obj.put(FIELD_TALENTNAME, talentName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the other String readers for the title key.
     */
    public static String titleFrom(RpcConvertInterface pRpcObject) {
        String result = pRpcObject == null ? null : getTitleObj(pRpcObject._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getTitle(JSONObject obj) {
        String result = getTitleObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getTitleObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Last of the static setters; like the rest, it writes straight into the given JSONObject.
     */
    public static void setTitle(String title, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (title == null) {
                obj.remove(FIELD_TITLE);
                return;
            }
            obj.put(FIELD_TITLE, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps mObj in directly. The value cache is cleared, so the getters read the new object.
     */
    public BXBigContentAudioHigherDetail _setJSONObject(JSONObject jsonObj) {
        _clearCache();
        this.mObj = jsonObj;
        return this;
    }

    /**
     * Only one observer is kept. Setting another replaces it, and null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * True after any instance setter, _setField or merge since the last convertFrom on a non-null
     * input. Edits made directly to the raw JSONObject do not set it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Once a value is cached, it is returned without looking at mObj again. Edits made straight
     * into mObj (through _getRawJSONObject or the static setters) are not seen until convertFrom,
     * merge or _setJSONObject clears the cache.
     */
    public String getCorner() {
        // Returns null without creating mObj, unlike the setters.
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_CORNER);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getCornerObj(mObj);
        // A null result is not stored, so an absent corner is looked up in mObj again on every
        // call. A non-null result is served from the cache from then on.
        _setToCache(FIELD_CORNER, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Steps run in this order: flag, ensure mObj, cache, write, notify. Caching the argument first
     * means getCorner returns exactly the string passed, without another conversion. A null
     * argument removes both the cache entry and the key.
     */
    public void setCorner(String corner) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_CORNER, corner);
        BXBigContentAudioHigherDetail.setCorner(corner, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_CORNER);
        }
    }

    /**
     * Same cached read as getCorner, for cornerColor.
     */
    public String getCornerColor() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_CORNERCOLOR);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getCornerColorObj(mObj);
        _setToCache(FIELD_CORNERCOLOR, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The observer is told only after mObj holds the new value, so it can read the value back.
     */
    public void setCornerColor(String cornerColor) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_CORNERCOLOR, cornerColor);
        BXBigContentAudioHigherDetail.setCornerColor(cornerColor, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_CORNERCOLOR);
        }
    }

    /**
     * A value cached by setCoverPic is returned as is, even if mObj was changed directly
     * afterwards.
     */
    public String getCoverPic() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_COVERPIC);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getCoverPicObj(mObj);
        _setToCache(FIELD_COVERPIC, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setCoverPic(String coverPic) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_COVERPIC, coverPic);
        BXBigContentAudioHigherDetail.setCoverPic(coverPic, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_COVERPIC);
        }
    }

    /**
     * A null description is never cached, so each call reads mObj until a value appears.
     */
    public String getDescription() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_DESCRIPTION);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getDescriptionObj(mObj);
        _setToCache(FIELD_DESCRIPTION, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * ensures mObj exists first, so calling this on a bare instance creates the backing object.
     */
    public void setDescription(String description) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_DESCRIPTION, description);
        BXBigContentAudioHigherDetail.setDescription(description, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_DESCRIPTION);
        }
    }

    /**
     * Cached read of higherLogo; the cast is sound because only this getter and its setter store
     * under this key.
     */
    public String getHigherLogo() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_HIGHERLOGO);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getHigherLogoObj(mObj);
        _setToCache(FIELD_HIGHERLOGO, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setHigherLogo(String higherLogo) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_HIGHERLOGO, higherLogo);
        BXBigContentAudioHigherDetail.setHigherLogo(higherLogo, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_HIGHERLOGO);
        }
    }

    /**
     * Within this class, only getId and setId store under the id key, and _setField only removes
     * it, so the entry is always a Long or absent.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        }
        Long result = (Long) this._getFromCache(FIELD_ID);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getIdObj(mObj);
        _setToCache(FIELD_ID, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Passing null both clears the cached id and removes id from mObj.
     */
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_ID, id);
        BXBigContentAudioHigherDetail.setId(id, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    /**
     * Returns the cached list object itself. Repeated calls give the same instance, and changes a
     * caller makes to it show in later calls, while mObj keeps the JSONArray written earlier.
     */
    @SuppressWarnings("unchecked")
    public List<BXJumpInfo> getJumpInfoList() {
        if (mObj == null) {
            return null;
        }
        List<BXJumpInfo> result = (List<BXJumpInfo>) this._getFromCache(FIELD_JUMPINFOLIST);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getJumpInfoListObj(mObj);
        _setToCache(FIELD_JUMPINFOLIST, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The cache keeps the caller's list, while mObj gets a JSONArray snapshot built at this
     * moment. Adding to the list afterwards changes what getJumpInfoList returns, but not mObj or
     * toString.
     */
    public void setJumpInfoList(List<BXJumpInfo> jumpInfoList) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_JUMPINFOLIST, jumpInfoList);
        BXBigContentAudioHigherDetail.setJumpInfoList(jumpInfoList, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_JUMPINFOLIST);
        }
    }

    /**
     * Cached String read; the cache entry, not mObj, answers once a non-null value is known.
     */
    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_JUMPURL);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setJumpUrl(String jumpUrl) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_JUMPURL, jumpUrl);
        BXBigContentAudioHigherDetail.setJumpUrl(jumpUrl, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    /**
     * Same cached read, for the String-typed lessonNum.
     */
    public String getLessonNum() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_LESSONNUM);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getLessonNumObj(mObj);
        _setToCache(FIELD_LESSONNUM, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setLessonNum(String lessonNum) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_LESSONNUM, lessonNum);
        BXBigContentAudioHigherDetail.setLessonNum(lessonNum, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_LESSONNUM);
        }
    }

    /**
     * Cached Long read. A value of 0 is cached like any other, because only null is treated as a
     * miss.
     */
    public Long getListenNum() {
        if (mObj == null) {
            return null;
        }
        Long result = (Long) this._getFromCache(FIELD_LISTENNUM);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getListenNumObj(mObj);
        _setToCache(FIELD_LISTENNUM, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Updates only listenNum; listenNumStr keeps whatever it held.
     */
    public void setListenNum(Long listenNum) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_LISTENNUM, listenNum);
        BXBigContentAudioHigherDetail.setListenNum(listenNum, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_LISTENNUM);
        }
    }

    /**
     * Read on its own from listenNumStr, independent of getListenNum.
     */
    public String getListenNumStr() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_LISTENNUMSTR);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getListenNumStrObj(mObj);
        _setToCache(FIELD_LISTENNUMSTR, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setListenNumStr(String listenNumStr) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_LISTENNUMSTR, listenNumStr);
        BXBigContentAudioHigherDetail.setListenNumStr(listenNumStr, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_LISTENNUMSTR);
        }
    }

    /**
     * Cached Long read of modifyTime; no conversion beyond ConvertUtils happens here.
     */
    public Long getModifyTime() {
        if (mObj == null) {
            return null;
        }
        Long result = (Long) this._getFromCache(FIELD_MODIFYTIME);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getModifyTimeObj(mObj);
        _setToCache(FIELD_MODIFYTIME, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setModifyTime(Long modifyTime) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_MODIFYTIME, modifyTime);
        BXBigContentAudioHigherDetail.setModifyTime(modifyTime, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_MODIFYTIME);
        }
    }

    /**
     * Cached String read of showInfo.
     */
    public String getShowInfo() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_SHOWINFO);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getShowInfoObj(mObj);
        _setToCache(FIELD_SHOWINFO, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setShowInfo(String showInfo) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_SHOWINFO, showInfo);
        BXBigContentAudioHigherDetail.setShowInfo(showInfo, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_SHOWINFO);
        }
    }

    /**
     * A tag of 0 is a real cached Integer and is returned from the cache. Only a missing or
     * unconvertible tag makes this read mObj again.
     */
    public Integer getTag() {
        if (mObj == null) {
            return null;
        }
        Integer result = (Integer) this._getFromCache(FIELD_TAG);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getTagObj(mObj);
        _setToCache(FIELD_TAG, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Writes the Integer and notifies with the tag key.
     */
    public void setTag(Integer tag) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_TAG, tag);
        BXBigContentAudioHigherDetail.setTag(tag, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_TAG);
        }
    }

    /**
     * Cached String read of talentName.
     */
    public String getTalentName() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_TALENTNAME);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getTalentNameObj(mObj);
        _setToCache(FIELD_TALENTNAME, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void setTalentName(String talentName) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_TALENTNAME, talentName);
        BXBigContentAudioHigherDetail.setTalentName(talentName, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_TALENTNAME);
        }
    }

    /**
     * Cached String read of title.
     */
    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String result = (String) this._getFromCache(FIELD_TITLE);
        if (result != null) {
            return result;
        }
        result = BXBigContentAudioHigherDetail.getTitleObj(mObj);
        _setToCache(FIELD_TITLE, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Like every setter here, it marks the object changed even when the new value equals the old
     * one.
     */
    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(FIELD_TITLE, title);
        BXBigContentAudioHigherDetail.setTitle(title, mObj);
        if (this.mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    public boolean merge(JSONObject sameTypeOfObj, boolean isConfusion) {
        if (sameTypeOfObj == null) {
            return false;
        }
        // The object is marked changed before anything can fail, so a false return after a
        // JSONException still leaves the flag true.
        this.mChanged = true;
        try {
            // The whole cache is dropped, because any field may be overwritten.
            this._clearCache();
            JSONObject rawObj = isConfusion ? this.confusionToRawObject(sameTypeOfObj, false) : sameTypeOfObj;
            this.checkAndCreate();
            // Shallow copy: values are put by reference, source keys overwrite, and keys found
            // only in mObj stay. For mObj {title:a, tag:1} and source {tag:2, id:5}, the result is
            // {title:a, tag:2, id:5}.
            for (String key : rawObj.keySet()) {
                this.mObj.put(key, rawObj.get(key));
            }
            if (this.mObserver != null) {
                // The observer is notified with null instead of a field name, because one merge
                // may touch any number of keys.
                this.mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Reads the other object's backing JSON without copying and merges it. If that object is of
     * this class and has a null mObj, the read creates an empty object in it; the merge then adds
     * nothing but still marks this instance changed and notifies.
     */
    @Override
    public boolean merge(BaseInterface sameTypeOfObj) {
        if (sameTypeOfObj == null) {
            return false;
        }
        JSONObject rawObj = (JSONObject) sameTypeOfObj._getAsObject(false);
        return merge(rawObj, false);
    }

    /**
     * Copies through the constructor with isCopy true, so the new instance gets a cloned
     * JSONObject, a false changed flag, an empty cache and no observer. A null mObj makes
     * convertFrom fail, so the clone also has a null mObj.
     */
    @Override
    public Object clone() {
        BXBigContentAudioHigherDetail newObj = new BXBigContentAudioHigherDetail(mObj, false, true);
        return newObj;
    }

    /**
     * Typed shortcut for clone, with the same copying behaviour.
     */
    public BXBigContentAudioHigherDetail cloneThis() {
        return (BXBigContentAudioHigherDetail) clone();
    }

    /**
     * Same text as toString, so a null mObj gives "{}" rather than null.
     */
    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // An instance with no backing object prints as an empty JSON object, not as "null".
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
