/*
 * Wraps a fastjson JSONObject holding four search result lists (three of BXVideoLiveCourseInfo,
 * one of BXVideoLiveRoomInfo) and exposes them through typed getters and setters. Instance getters
 * decode a list from mObj through the static ...Obj helpers and keep the result in mValueCache;
 * instance setters update the cache, rebuild the JSON array inside mObj, set mChanged and notify
 * mObserver. Static maps, built lazily under a class lock, pair each field name with its
 * _CONFUSION name, its List type and its element class. An instance is filled by convertFrom from
 * a JSONObject, another BaseInterface or a string starting with "{", and createFrom wraps that
 * step.
 */
package com.sollevia.bxs.model.search;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state lives in mObj; the cache only saves repeated decoding, so any code that replaces or
 * rewrites mObj must clear or update the cache as well.
 */
public class BXVideoLiveSearch implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    public static final String FIELD_ADVANCECOURSESEARCHLIST = "advanceCourseSearchList";
    public static final String FIELD_LOOKBOOKSEARCHLIST = "lookBookSearchList";
    public static final String FIELD_SEARCHLIST = "searchList";
    public static final String FIELD_VIDEOLIVEINFOSEARCHLIST = "videoLiveInfoSearchList";

    /**
     * Because this is false, every static getter and setter reads and writes the plain key; the
     * _CONFUSION constants below are built from the same string on both branches, so each equals
     * its plain name.
     */
    private static final boolean mHasConfusionField = false;
    public static final String FIELD_ADVANCECOURSESEARCHLIST_CONFUSION = mHasConfusionField ? "advanceCourseSearchList" : "advanceCourseSearchList";
    public static final String FIELD_LOOKBOOKSEARCHLIST_CONFUSION = mHasConfusionField ? "lookBookSearchList" : "lookBookSearchList";
    public static final String FIELD_SEARCHLIST_CONFUSION = mHasConfusionField ? "searchList" : "searchList";
    public static final String FIELD_VIDEOLIVEINFOSEARCHLIST_CONFUSION = mHasConfusionField ? "videoLiveInfoSearchList" : "videoLiveInfoSearchList";

    /**
     * Created only when a non-null value is first cached, so an instance that was never read
     * through a getter carries no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected RpcObjectObserver mObserver;
    protected JSONObject mObj;
    /**
     * The four static maps stay null until checkAndInitial fills them; every method that reads
     * them calls checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Set true by the instance setters, _setField and merge, and reset to false by convertFrom
     * whenever its argument is non-null.
     */
    protected boolean mChanged;

    public BXVideoLiveSearch() {
    }

    public BXVideoLiveSearch(JSONObject obj, boolean bConfusionObject) {
        this(obj, bConfusionObject, false);
    }

    /**
     * If convertFrom rejects obj (null, or any other failing input), the instance is still built
     * but mObj stays null.
     */
    public BXVideoLiveSearch(JSONObject obj, boolean bConfusionObject, boolean bClone) {
        this();
        convertFrom(obj, bConfusionObject, bClone);
    }

    public BXVideoLiveSearch(BaseInterface objModel) {
        this(objModel, false, false);
    }

    public BXVideoLiveSearch(BaseInterface objModel, boolean bConfusionObject) {
        this(objModel, bConfusionObject, false);
    }

    public BXVideoLiveSearch(BaseInterface objModel, boolean bConfusionObject, boolean bClone) {
        this();
        convertFrom(objModel, bConfusionObject, bClone);
    }

    /**
     * Returns the element classes used when decoding a list field, for example
     * {BXVideoLiveCourseInfo.class} for "searchList"; unknown names and null give null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String strField) {
        if (strField == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(strField);
    }

    /**
     * Reads the list from whatever JSONObject the RPC object exposes, so it works on any
     * RpcConvertInterface whose JSON carries this key; a null objRpc gives null.
     */
    public static List<BXVideoLiveCourseInfo> advanceCourseSearchListFrom(RpcConvertInterface objRpc) {
        List<BXVideoLiveCourseInfo> _v = null;
        if (objRpc == null) {
            _v = null;
        } else {
            _v = getAdvanceCourseSearchListObj(objRpc._getRpcJSONObject());
        }

        if (_v != null) {
            return _v;
        }
        return null;
    }

    /**
     * The whole check-and-fill runs inside one lock on the class, and every reader enters it
     * first, so a reader only sees the maps after they have been filled.
     */
    private static void checkAndInitial() {
        synchronized (BXVideoLiveSearch.class) {
            // mFieldTypeMap is the guard: once it is non-null, later calls return without
            // rebuilding any of the four maps.
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_ADVANCECOURSESEARCHLIST, FIELD_ADVANCECOURSESEARCHLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LOOKBOOKSEARCHLIST, FIELD_LOOKBOOKSEARCHLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SEARCHLIST, FIELD_SEARCHLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VIDEOLIVEINFOSEARCHLIST, FIELD_VIDEOLIVEINFOSEARCHLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ADVANCECOURSESEARCHLIST_CONFUSION, FIELD_ADVANCECOURSESEARCHLIST);
            mConfusionToFieldMap.put(FIELD_LOOKBOOKSEARCHLIST_CONFUSION, FIELD_LOOKBOOKSEARCHLIST);
            mConfusionToFieldMap.put(FIELD_SEARCHLIST_CONFUSION, FIELD_SEARCHLIST);
            mConfusionToFieldMap.put(FIELD_VIDEOLIVEINFOSEARCHLIST_CONFUSION, FIELD_VIDEOLIVEINFOSEARCHLIST);

            mFieldTypeMap.put(FIELD_ADVANCECOURSESEARCHLIST, List.class);
            mFieldTypeMap.put(FIELD_LOOKBOOKSEARCHLIST, List.class);
            mFieldTypeMap.put(FIELD_SEARCHLIST, List.class);
            mFieldTypeMap.put(FIELD_VIDEOLIVEINFOSEARCHLIST, List.class);

            // Three list fields decode their elements as BXVideoLiveCourseInfo, while
            // videoLiveInfoSearchList uses BXVideoLiveRoomInfo.
            mGenricFieldTypeMap.put(FIELD_ADVANCECOURSESEARCHLIST, new Class[]{BXVideoLiveCourseInfo.class});
            mGenricFieldTypeMap.put(FIELD_LOOKBOOKSEARCHLIST, new Class[]{BXVideoLiveCourseInfo.class});
            mGenricFieldTypeMap.put(FIELD_SEARCHLIST, new Class[]{BXVideoLiveCourseInfo.class});
            mGenricFieldTypeMap.put(FIELD_VIDEOLIVEINFOSEARCHLIST, new Class[]{BXVideoLiveRoomInfo.class});
        }
    }

    public static BXVideoLiveSearch createFrom(JSONObject obj, boolean bConfusionObject) {
        return BXVideoLiveSearch.createFrom((Object) obj, bConfusionObject, false);
    }

    public static BXVideoLiveSearch createFrom(JSONObject obj, boolean bConfusionObject, boolean bClone) {
        return BXVideoLiveSearch.createFrom((Object) obj, bConfusionObject, bClone);
    }

    public static BXVideoLiveSearch createFrom(BaseInterface objModel) {
        return BXVideoLiveSearch.createFrom((Object) objModel, false, false);
    }

    public static BXVideoLiveSearch createFrom(BaseInterface objModel, boolean bConfusionObject) {
        return BXVideoLiveSearch.createFrom((Object) objModel, bConfusionObject, false);
    }

    public static BXVideoLiveSearch createFrom(BaseInterface objModel, boolean bConfusionObject, boolean bClone) {
        return BXVideoLiveSearch.createFrom((Object) objModel, bConfusionObject, bClone);
    }

    /**
     * Returns null rather than a half-filled instance whenever convertFrom returns false, such as
     * for null input, an unsupported type or a string that does not begin with "{".
     */
    public static BXVideoLiveSearch createFrom(Object str, boolean bConfusionObject, boolean bClone) {
        BXVideoLiveSearch _v = new BXVideoLiveSearch();
        if (_v.convertFrom(str, bConfusionObject, bClone)) {
            return _v;
        }
        return null;
    }

    public static BXVideoLiveSearch createFrom(String strJSONString) {
        return BXVideoLiveSearch.createFrom((Object) strJSONString, false, false);
    }

    public static BXVideoLiveSearch createFrom(String strJSONString, boolean bConfusionObject) {
        return BXVideoLiveSearch.createFrom((Object) strJSONString, bConfusionObject, false);
    }

    public static BXVideoLiveSearch createFrom(String strJSONString, boolean bConfusionObject, boolean bClone) {
        return BXVideoLiveSearch.createFrom((Object) strJSONString, bConfusionObject, bClone);
    }

    /**
     * Passes the result of getAdvanceCourseSearchListObj straight through, null included.
     */
    public static List<BXVideoLiveCourseInfo> getAdvanceCourseSearchList(JSONObject obj) {
        List<BXVideoLiveCourseInfo> _v = getAdvanceCourseSearchListObj(obj);

        if (_v != null) {
            return _v;
        }

        return null;
    }

    /**
     * Any exception thrown while decoding is printed and swallowed, so callers only ever see a
     * list or null.
     */
    public static List<BXVideoLiveCourseInfo> getAdvanceCourseSearchListObj(JSONObject obj) {
        List<BXVideoLiveCourseInfo> _v = null;

        try {
            // The raw value under the key is handed to ConvertUtils together with List.class and
            // the element class from the generic type map.
            _v = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(mHasConfusionField ? FIELD_ADVANCECOURSESEARCHLIST_CONFUSION : FIELD_ADVANCECOURSESEARCHLIST), List.class, _getGenricFieldTypeStatic(FIELD_ADVANCECOURSESEARCHLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _v;
    }

    public static List<BXVideoLiveCourseInfo> getLookBookSearchList(JSONObject obj) {
        List<BXVideoLiveCourseInfo> _v = getLookBookSearchListObj(obj);

        if (_v != null) {
            return _v;
        }

        return null;
    }

    public static List<BXVideoLiveCourseInfo> getLookBookSearchListObj(JSONObject obj) {
        List<BXVideoLiveCourseInfo> _v = null;

        try {
            _v = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(mHasConfusionField ? FIELD_LOOKBOOKSEARCHLIST_CONFUSION : FIELD_LOOKBOOKSEARCHLIST), List.class, _getGenricFieldTypeStatic(FIELD_LOOKBOOKSEARCHLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _v;
    }

    public static List<BXVideoLiveCourseInfo> getSearchList(JSONObject obj) {
        List<BXVideoLiveCourseInfo> _v = getSearchListObj(obj);

        if (_v != null) {
            return _v;
        }

        return null;
    }

    public static List<BXVideoLiveCourseInfo> getSearchListObj(JSONObject obj) {
        List<BXVideoLiveCourseInfo> _v = null;

        try {
            _v = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(mHasConfusionField ? FIELD_SEARCHLIST_CONFUSION : FIELD_SEARCHLIST), List.class, _getGenricFieldTypeStatic(FIELD_SEARCHLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _v;
    }

    public static List<BXVideoLiveRoomInfo> getVideoLiveInfoSearchList(JSONObject obj) {
        List<BXVideoLiveRoomInfo> _v = getVideoLiveInfoSearchListObj(obj);

        if (_v != null) {
            return _v;
        }

        return null;
    }

    public static List<BXVideoLiveRoomInfo> getVideoLiveInfoSearchListObj(JSONObject obj) {
        List<BXVideoLiveRoomInfo> _v = null;

        try {
            _v = (List<BXVideoLiveRoomInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(mHasConfusionField ? FIELD_VIDEOLIVEINFOSEARCHLIST_CONFUSION : FIELD_VIDEOLIVEINFOSEARCHLIST), List.class, _getGenricFieldTypeStatic(FIELD_VIDEOLIVEINFOSEARCHLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _v;
    }

    public static List<BXVideoLiveCourseInfo> lookBookSearchListFrom(RpcConvertInterface objRpc) {
        List<BXVideoLiveCourseInfo> _v = null;
        if (objRpc == null) {
            _v = null;
        } else {
            _v = getLookBookSearchListObj(objRpc._getRpcJSONObject());
        }

        if (_v != null) {
            return _v;
        }
        return null;
    }

    public static List<BXVideoLiveCourseInfo> searchListFrom(RpcConvertInterface objRpc) {
        List<BXVideoLiveCourseInfo> _v = null;
        if (objRpc == null) {
            _v = null;
        } else {
            _v = getSearchListObj(objRpc._getRpcJSONObject());
        }

        if (_v != null) {
            return _v;
        }
        return null;
    }

    /**
     * Writes into the given JSONObject directly; a null obj makes this a no-op.
     */
    public static void setAdvanceCourseSearchList(List<BXVideoLiveCourseInfo> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            // A null list removes the key altogether instead of storing a JSON null.
            if (value == null) {
                obj.remove(mHasConfusionField ? FIELD_ADVANCECOURSESEARCHLIST_CONFUSION : FIELD_ADVANCECOURSESEARCHLIST);
            } else {
                // value is known to be non-null on this branch, so a fresh JSONArray is always
                // created here.
                JSONArray jsonArray = value == null ? null : new JSONArray();
                if (value != null) {
                    for (BXVideoLiveCourseInfo item : value) {
                        // Each element is stored as its own _getAsObject(false) form, and null
                        // elements stay as null entries, so a list of three with a null in the
                        // middle yields an array of three.
                        jsonArray.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(mHasConfusionField ? FIELD_ADVANCECOURSESEARCHLIST_CONFUSION : FIELD_ADVANCECOURSESEARCHLIST, jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLookBookSearchList(List<BXVideoLiveCourseInfo> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(mHasConfusionField ? FIELD_LOOKBOOKSEARCHLIST_CONFUSION : FIELD_LOOKBOOKSEARCHLIST);
            } else {
                JSONArray jsonArray = value == null ? null : new JSONArray();
                if (value != null) {
                    for (BXVideoLiveCourseInfo item : value) {
                        jsonArray.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(mHasConfusionField ? FIELD_LOOKBOOKSEARCHLIST_CONFUSION : FIELD_LOOKBOOKSEARCHLIST, jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSearchList(List<BXVideoLiveCourseInfo> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(mHasConfusionField ? FIELD_SEARCHLIST_CONFUSION : FIELD_SEARCHLIST);
            } else {
                JSONArray jsonArray = value == null ? null : new JSONArray();
                if (value != null) {
                    for (BXVideoLiveCourseInfo item : value) {
                        jsonArray.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(mHasConfusionField ? FIELD_SEARCHLIST_CONFUSION : FIELD_SEARCHLIST, jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setVideoLiveInfoSearchList(List<BXVideoLiveRoomInfo> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(mHasConfusionField ? FIELD_VIDEOLIVEINFOSEARCHLIST_CONFUSION : FIELD_VIDEOLIVEINFOSEARCHLIST);
            } else {
                JSONArray jsonArray = value == null ? null : new JSONArray();
                if (value != null) {
                    for (BXVideoLiveRoomInfo item : value) {
                        jsonArray.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(mHasConfusionField ? FIELD_VIDEOLIVEINFOSEARCHLIST_CONFUSION : FIELD_VIDEOLIVEINFOSEARCHLIST, jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BXVideoLiveRoomInfo> videoLiveInfoSearchListFrom(RpcConvertInterface objRpc) {
        List<BXVideoLiveRoomInfo> _v = null;
        if (objRpc == null) {
            _v = null;
        } else {
            _v = getVideoLiveInfoSearchListObj(objRpc._getRpcJSONObject());
        }

        if (_v != null) {
            return _v;
        }
        return null;
    }

    /**
     * Used whenever mObj is replaced or changed in bulk, so that no list decoded from the old
     * contents is returned afterwards.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the static map, which holds exactly the four plain field names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject) _getAsObject(false, copy);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField in this class always returns null, so this method returns null without
        // reading any field.
        String objField = _getDefalutField();
        if (objField == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(objField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean bConfusionObject) {
        return _getAsObject(bConfusionObject, false);
    }

    @Override
    public Object _getAsObject(boolean bConfusionObject, boolean bClone) {
        // A missing mObj is replaced by a new empty JSONObject, so this method never returns null
        // and, as a side effect, the instance now has an object.
        if (mObj == null) {
            checkAndCreate();
            return bClone ? mObj.clone() : mObj;
        }

        // toConfusionObject returns mObj itself or a clone of it, so the bConfusionObject flag
        // only decides whether bClone is honoured through that method.
        if (bConfusionObject) {
            return toConfusionObject(mObj, bClone);
        }

        return bClone ? mObj.clone() : mObj;
    }

    @Override
    public String _getAsString() {
        // Same as _getAsNumber: with no default field this always returns null.
        String objField = _getDefalutField();
        if (objField == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(objField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null; each of the four known names maps to the same string.
     */
    public String _getConfusionName(String strName) {
        checkAndInitial();
        String _ret = mFieldToConfusionMap.get(strName);
        if (_ret != null) {
            return _ret;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String strName) {
        // the object is nil, return nil
        if (mObj == null) {
            return null;
        }

        // the value is nil, return nil
        Object value = mObj.get(strName);
        if (value == null) {
            return null;
        }

        return value;
    }

    @Override
    public Class<?> _getFieldType(String strName) {
        if (strName == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(strName);
    }

    /**
     * Returns null both when nothing has been cached yet and when the name is not cached.
     */
    protected Object _getFromCache(String strName) {
        if (mValueCache == null) {
            return null;
        }
        return (Object) mValueCache.get(strName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String strField) {
        return _getGenricFieldTypeStatic(strField);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName; a name outside the four fields gives null.
     */
    public String _getRawName(String strName) {
        checkAndInitial();
        String _ret = mConfusionToFieldMap.get(strName);
        if (_ret != null) {
            return _ret;
        }
        return null;
    }

    /**
     * Returns mObj by reference and may return null; the static ...From helpers read lists from
     * this object.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String strName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(strName, null);
        try {
            // A null value clears the field. Only JSONException is caught, and mChanged is
            // already true when it is.
            mObj.put(strName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(strName);
        }
        return true;
    }

    /**
     * Adopts the given object without copying, and neither sets mChanged nor notifies the
     * observer; clearing the cache first stops stale lists being served.
     */
    public BXVideoLiveSearch _setJSONObject(JSONObject objJSONObject) {
        _clearCache();
        mObj = objJSONObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver obj) {
        mObserver = obj;
    }

    /**
     * Storing null removes the entry; when no cache exists yet and the value is null there is
     * nothing to remove, so no map is created.
     */
    protected void _setToCache(String strName, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(strName, value);
        } else {
            mValueCache.remove(strName);
        }
    }

    /**
     * Called by every write path before it touches mObj, so setters on a fresh instance start from
     * an empty object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Copies through the bClone path of convertFrom; if mObj is null the copy's convertFrom
        // gets null, returns false, and the clone also has a null mObj.
        return new BXVideoLiveSearch(mObj, false, true);
    }

    public BXVideoLiveSearch cloneThis() {
        return (BXVideoLiveSearch) clone();
    }

    /**
     * Returns obj or a clone of it without renaming any keys, consistent with field names and
     * their _CONFUSION names being equal.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean bClone) {
        if (obj == null) {
            return obj;
        }

        return bClone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object objModel) {
        return convertFrom(objModel, false, false);
    }

    @Override
    public boolean convertFrom(Object objModel, boolean bConfusionObject) {
        return convertFrom(objModel, bConfusionObject, false);
    }

    @Override
    public boolean convertFrom(Object objModel, boolean bConfusionObject, boolean bClone) {
        // Returns before mChanged is touched, so a null argument leaves the instance unchanged.
        if (objModel == null) {
            return false;
        }

        // mChanged is reset before the type checks, so it also becomes false when the input is
        // later rejected, for example a string like "[1]".
        mChanged = false;

        if (objModel instanceof JSONObject) {
            _clearCache();
            JSONObject tmpObj = (JSONObject) objModel;
            // Without bClone the instance shares the caller's JSONObject, and later writes through
            // either one show up in both.
            tmpObj = bConfusionObject ? confusionToRawObject(tmpObj, bClone) : (bClone ? (JSONObject) tmpObj.clone() : tmpObj);

            mObj = tmpObj;
            return true;
        } else if (objModel instanceof BaseInterface) {
            _clearCache();
            // The other model's object is cast to JSONObject, so a model whose _getAsObject
            // returns anything else throws ClassCastException here.
            mObj = (JSONObject) ((BaseInterface) objModel)._getAsObject(false, bClone);
            return true;
        } else if (objModel instanceof String) {
            String tmpJsonStr = (String) objModel;
            // Only strings whose first character is "{" are parsed; " {}" with a leading space or
            // an empty string falls through and returns false.
            if (tmpJsonStr.startsWith("{")) {
                _clearCache();
                // A malformed JSON string makes fastjson throw from parseObject, and nothing in
                // this method catches it; the cache has already been cleared by then.
                JSONObject tmpObj = JSONObject.parseObject(tmpJsonStr);
                tmpObj = bConfusionObject ? confusionToRawObject(tmpObj, bClone) : (bClone ? (JSONObject) tmpObj.clone() : tmpObj);

                mObj = tmpObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface passingIn) {
        // With null, this instance is used as the source: _getAsObject(true) and the conversion
        // both return mObj unchanged, so the call re-adopts its own object, clearing the cache and
        // resetting mChanged.
        BaseInterface useIn = passingIn != null ? passingIn : this;
        return convertFrom(useIn._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertTo) {
        return convertTo(convertTo, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertTo, boolean bClone) {
        if (convertTo == null) {
            return false;
        }

        // The target receives mObj by reference unless bClone is set, and it is passed as a plain
        // object with bConfusionObject false.
        return convertTo.convertFrom(mObj, false, bClone);
    }

    public List<BXVideoLiveCourseInfo> getAdvanceCourseSearchList() {
        if (mObj == null) {
            return null;
        }

        // A cached list is returned first; only null results fall through to decoding, so a
        // missing field is decoded again on every call.
        List<BXVideoLiveCourseInfo> _v = (List<BXVideoLiveCourseInfo>) _getFromCache(FIELD_ADVANCECOURSESEARCHLIST);
        if (_v != null) {
            return _v;
        }

        _v = getAdvanceCourseSearchListObj(mObj);
        // The decoded list is cached, so a caller that edits it sees the edits on the next get,
        // while mObj keeps its original array until a setter runs.
        _setToCache(FIELD_ADVANCECOURSESEARCHLIST, _v);
        if (_v != null) {
            return _v;
        }

        return null;
    }

    public List<BXVideoLiveCourseInfo> getLookBookSearchList() {
        if (mObj == null) {
            return null;
        }

        List<BXVideoLiveCourseInfo> _v = (List<BXVideoLiveCourseInfo>) _getFromCache(FIELD_LOOKBOOKSEARCHLIST);
        if (_v != null) {
            return _v;
        }

        _v = getLookBookSearchListObj(mObj);
        _setToCache(FIELD_LOOKBOOKSEARCHLIST, _v);
        if (_v != null) {
            return _v;
        }

        return null;
    }

    public List<BXVideoLiveCourseInfo> getSearchList() {
        if (mObj == null) {
            return null;
        }

        List<BXVideoLiveCourseInfo> _v = (List<BXVideoLiveCourseInfo>) _getFromCache(FIELD_SEARCHLIST);
        if (_v != null) {
            return _v;
        }

        _v = getSearchListObj(mObj);
        _setToCache(FIELD_SEARCHLIST, _v);
        if (_v != null) {
            return _v;
        }

        return null;
    }

    public List<BXVideoLiveRoomInfo> getVideoLiveInfoSearchList() {
        if (mObj == null) {
            return null;
        }

        List<BXVideoLiveRoomInfo> _v = (List<BXVideoLiveRoomInfo>) _getFromCache(FIELD_VIDEOLIVEINFOSEARCHLIST);
        if (_v != null) {
            return _v;
        }

        _v = getVideoLiveInfoSearchListObj(mObj);
        _setToCache(FIELD_VIDEOLIVEINFOSEARCHLIST, _v);
        if (_v != null) {
            return _v;
        }

        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies the top-level keys of obj over mObj, replacing existing values of the same name; keys
     * absent from obj are left as they are.
     */
    public boolean merge(JSONObject obj, boolean bConfusionObject) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The cache is cleared before copying because any of the four list fields may be
            // replaced.
            _clearCache();
            if (bConfusionObject) {
                obj = confusionToRawObject(obj, false);
            }

            checkAndCreate();
            // Values are put as they are, without conversion, so nested objects from obj are
            // shared with mObj.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }

            if (mObserver != null) {
                // A null field name tells the observer that more than one field may have changed.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public boolean merge(BaseInterface value) {
        if (value == null) {
            return false;
        }

        // Merges the other model's object directly, so its nested values become shared with this
        // instance.
        return merge((JSONObject) value._getAsObject(false), false);
    }

    public void setAdvanceCourseSearchList(List<BXVideoLiveCourseInfo> value) {
        mChanged = true;
        checkAndCreate();
        // The caller's list instance itself is cached, and the getter returns it until the cache
        // is cleared, while mObj holds the JSON array built from it at this moment.
        _setToCache(FIELD_ADVANCECOURSESEARCHLIST, value);
        // Delegates to the static setter, which removes the key for a null list; the cache entry
        // is removed by the line above in that case as well.
        setAdvanceCourseSearchList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ADVANCECOURSESEARCHLIST);
        }
    }

    public void setLookBookSearchList(List<BXVideoLiveCourseInfo> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOOKBOOKSEARCHLIST, value);
        setLookBookSearchList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LOOKBOOKSEARCHLIST);
        }
    }

    public void setSearchList(List<BXVideoLiveCourseInfo> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SEARCHLIST, value);
        setSearchList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SEARCHLIST);
        }
    }

    public void setVideoLiveInfoSearchList(List<BXVideoLiveRoomInfo> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_VIDEOLIVEINFOSEARCHLIST, value);
        setVideoLiveInfoSearchList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_VIDEOLIVEINFOSEARCHLIST);
        }
    }

    /**
     * Like confusionToRawObject, this only copies or passes obj through, because the field names
     * need no translation.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean bClone) {
        if (obj == null) {
            return obj;
        }

        return bClone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null mObj is shown as "{}", although _getAsObject would create and return an empty
        // object instead.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
