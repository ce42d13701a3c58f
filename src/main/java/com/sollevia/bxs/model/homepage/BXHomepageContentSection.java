/*
 * Wraps one JSON object, mObj, as a homepage content section with five fields: three lists of
 * BXHomepageContentSectionDetail and two single detail entries. Data comes in through the
 * constructors, convertFrom or the createFrom factories, which adopt or copy a JSONObject, take
 * another model's object, or parse text that starts with a brace. Typed getters decode the stored
 * JSON on demand and keep the result in a per-instance cache. Setters write JSON back through
 * static helpers, update that cache, set mChanged and notify the observer. Static tables of field
 * types and names are built once, under a class lock, before the first lookup.
 */
package com.sollevia.bxs.model.homepage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The class keeps no typed copy of its data: mObj is the single source of truth and every typed
 * accessor reads or writes through it, so two models holding the same JSONObject see each other's
 * writes.
 */
public class BXHomepageContentSection implements BaseInterface, RpcConvertInterface, Serializable,
Cloneable {
    /**
     * Set to true by every setter, by _setField and by merge, and reset to false by convertFrom;
     * nothing else in this class clears it, so it records edits made since the last full load.
     */
    protected boolean mChanged;

    private static final boolean mHasConfusionField = false;
    /**
     * Each pair joins a raw key to its confusion key, and every pair holds the same string,
     * matching the identity entries that checkAndInitial puts into both name maps.
     */
    public static final String FIELD_COLUMNBANNERCONTENTDETAILLIST = "columnBannerContentDetailList";
    public static final String FIELD_COLUMNBANNERCONTENTDETAILLIST_CONFUSION = "columnBannerContentDetailList";
    public static final String FIELD_COLUMNEXTENDCONTENTDETAILLIST = "columnExtendContentDetailList";
    public static final String FIELD_COLUMNEXTENDCONTENTDETAILLIST_CONFUSION = "columnExtendContentDetailList";
    public static final String FIELD_COLUMNTITLECONTENTDETAIL = "columnTitleContentDetail";
    public static final String FIELD_COLUMNTITLECONTENTDETAIL_CONFUSION = "columnTitleContentDetail";
    public static final String FIELD_IMAGEARTICLECONTENTDETAIL = "imageArticleContentDetail";
    public static final String FIELD_IMAGEARTICLECONTENTDETAIL_CONFUSION = "imageArticleContentDetail";
    public static final String FIELD_TAGARTICLECONTENTDETAILLIST = "tagArticleContentDetailList";
    public static final String FIELD_TAGARTICLECONTENTDETAILLIST_CONFUSION = "tagArticleContentDetailList";

    /**
     * Backing JSON, which may stay null until a load or a write; readers treat null as empty:
     * typed getters return null, toString gives "{}", and _getAsObject allocates an empty object.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Memo of decoded field values keyed by raw field name, created lazily on the first non-null
     * store; it must be cleared whenever mObj is replaced or bulk-merged, or getters would return
     * values decoded from the old JSON.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * These four maps are shared by all instances and stay null until checkAndInitial fills them,
     * which is why every static lookup calls checkAndInitial first.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;

    /**
     * Leaves mObj null; the first write allocates it through checkAndCreate.
     */
    public BXHomepageContentSection() {
    }

    public BXHomepageContentSection(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * Delegates to convertFrom, so a null obj leaves an empty model instead of failing, and
     * without isCopy the model adopts the caller's JSONObject itself rather than a copy.
     */
    public BXHomepageContentSection(JSONObject obj, boolean isConfusion, boolean isCopy) {
        this();

        convertFrom(obj, isConfusion, isCopy);
    }

    public BXHomepageContentSection(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXHomepageContentSection(BaseInterface obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * Takes the source's raw object through its _getAsObject(false, isCopy); isConfusion is passed
     * on, but the BaseInterface branch of convertFrom does not read it.
     */
    public BXHomepageContentSection(BaseInterface obj, boolean isConfusion, boolean isCopy) {
        this();

        convertFrom(obj, isConfusion, isCopy);
    }

    /**
     * With no default field, _getAsString and _getAsNumber both return null for this model before
     * they read mObj.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the reverse name map; a name outside the five fields gives null, and because the
     * entries are identity pairs a known name comes back unchanged.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();

        String result = mConfusionToFieldMap.get(confusionName);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Forward lookup in the same identity map: a known raw name returns itself, an unknown one
     * gives null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();

        String result = mFieldToConfusionMap.get(rawName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();

        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    /**
     * Only the three list fields have entries, each a one-element array holding
     * BXHomepageContentSectionDetail; the two single-detail fields and unknown keys give null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public Object _getField(String key) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(key);
    }

    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Holds one observer at a time: a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }

        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * Shallow overlay: each top-level key of obj overwrites the same key in mObj, keys missing
     * from obj stay, and nested values are shared with obj. Example: mObj {a:1,b:2} merged with
     * {b:3,c:4} becomes {a:1,b:3,c:4}. Any field may change, so the whole cache is cleared, and
     * the observer gets one onChanged(null) instead of a call per key.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }

        // Set before the try block, so a merge that throws still leaves the model marked as
        // changed.
        mChanged = true;

        try {
            _clearCache();

            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }

            checkAndCreate();

            Set<String> set = obj.keySet();
            for (String str : set) {
                mObj.put(str, obj.get(str));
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
     * Returns the live object; edits made to it bypass mChanged, the cache and the observer, so
     * cached typed values can then no longer match the JSON.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Swaps in the given object as is, without copying, touching mChanged or notifying; clearing
     * the cache first stops getters from serving values decoded from the old object. A null
     * argument leaves the model empty.
     */
    public BXHomepageContentSection _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;

        return this;
    }

    /**
     * Every write path calls this first, so writes never meet a null backing object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Clears in place and keeps the map; a cache never created stays null.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean isConfusion) {
        return convertFrom(source, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean isConfusion, boolean needDeepCopy) {
        if (source == null) {
            return false;
        }

        mChanged = false;

        if (source instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) source;

            // Without needDeepCopy the model adopts the caller's object, so later changes on
            // either side show on the other; with it, the object comes from clone().
            if (isConfusion) {
                obj = confusionToRawObject(obj, needDeepCopy);
            } else if (needDeepCopy) {
                obj = (JSONObject) obj.clone();
            }

            mObj = obj;
            return true;
        }
        else if (source instanceof BaseInterface) {
            _clearCache();
            // Copying is left to the source's _getAsObject, and the cast requires that it returns
            // a JSONObject.
            mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, needDeepCopy);
            return true;
        }
        else if (source instanceof String) {
            String str = (String) source;
            if (str.startsWith("{")) {
                // The cache is cleared before parsing, so text that starts with "{" but fails to
                // parse throws to the caller with the cache already empty and mObj still the old
                // object.
                _clearCache();
                JSONObject obj = JSONObject.parseObject(str);
                if (isConfusion) {
                    obj = confusionToRawObject(obj, needDeepCopy);
                } else if (needDeepCopy) {
                    obj = (JSONObject) obj.clone();
                }

                mObj = obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertTo(BaseInterface toModel) {
        return convertTo(toModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface toModel, boolean needDeepCopy) {
        if (toModel == null) {
            return false;
        }
        return toModel.convertFrom(mObj, false, needDeepCopy);
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }

        return mObj.toString();
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean needDeepCopy) {
        if (mObj == null) {
            checkAndCreate();

            return needDeepCopy ? mObj.clone() : mObj;
        }
        else {
            if (!isConfusion) {
                return needDeepCopy ? mObj.clone() : mObj;
            } else {
                return toConfusionObject(mObj, needDeepCopy);
            }
        }
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                    String.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                    Number.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean convertFromSuper(BaseInterface _imp) {
        BaseInterface fromModel = (_imp == null ? this : _imp);

        return convertFrom(fromModel._getAsObject(true), true);
    }
    /**
     * Writes into any JSONObject, not only a model's own. A null list removes the key; otherwise
     * each element's _getAsObject(false) result goes into a new JSONArray in list order, with null
     * elements kept as nulls. Example: [d1, null] is stored as [d1's object, null]. An exception
     * while building is printed and swallowed, and since the put comes last the key keeps its old
     * value.
     */
    public static void setColumnBannerContentDetailList(List<BXHomepageContentSectionDetail> _columnBannerContentDetailList,JSONObject _obj) {
        if (_obj == null) {
            return;
            }

        try {
                if (_columnBannerContentDetailList == null) {
                    _obj.remove("columnBannerContentDetailList");
                } else {
                    JSONArray array = (_columnBannerContentDetailList == null ? null : new JSONArray());
                    if (_columnBannerContentDetailList != null) {
                        for (BXHomepageContentSectionDetail bXHomepageContentSectionDetailObj : _columnBannerContentDetailList) {
                            array.add(bXHomepageContentSectionDetailObj == null ? null : bXHomepageContentSectionDetailObj._getAsObject(false));
                        }
                    }
                    _obj.put("columnBannerContentDetailList", array);
                }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's list is cached as given, so later getters return that same list instance, and
     * mutating it afterwards does not update mObj. A null list removes both the cached entry and
     * the JSON key.
     */
    public void setColumnBannerContentDetailList(List<BXHomepageContentSectionDetail> _columnBannerContentDetailList) {
        mChanged = true;
        checkAndCreate();
        _setToCache("columnBannerContentDetailList", _columnBannerContentDetailList);
        setColumnBannerContentDetailList(_columnBannerContentDetailList,mObj);
        if (mObserver != null) {
            mObserver.onChanged("columnBannerContentDetailList");
        }
    }

    /**
     * Same scheme as the banner list helper, for the columnExtendContentDetailList key.
     */
    public static void setColumnExtendContentDetailList(List<BXHomepageContentSectionDetail> _columnExtendContentDetailList,JSONObject _obj) {
        if (_obj == null) {
            return;
            }

        try {
                if (_columnExtendContentDetailList == null) {
                    _obj.remove("columnExtendContentDetailList");
                } else {
                    JSONArray array = (_columnExtendContentDetailList == null ? null : new JSONArray());
                    if (_columnExtendContentDetailList != null) {
                        for (BXHomepageContentSectionDetail bXHomepageContentSectionDetailObj : _columnExtendContentDetailList) {
                            array.add(bXHomepageContentSectionDetailObj == null ? null : bXHomepageContentSectionDetailObj._getAsObject(false));
                        }
                    }
                    _obj.put("columnExtendContentDetailList", array);
                }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cache, write and notify order as setColumnBannerContentDetailList, for the extend list.
     */
    public void setColumnExtendContentDetailList(List<BXHomepageContentSectionDetail> _columnExtendContentDetailList) {
        mChanged = true;
        checkAndCreate();
        _setToCache("columnExtendContentDetailList", _columnExtendContentDetailList);
        setColumnExtendContentDetailList(_columnExtendContentDetailList,mObj);
        if (mObserver != null) {
            mObserver.onChanged("columnExtendContentDetailList");
        }
    }

    /**
     * A null detail removes the key; otherwise the key holds the detail's _getAsObject(false)
     * result, and any exception is printed and swallowed.
     */
    public static void setColumnTitleContentDetail(BXHomepageContentSectionDetail _columnTitleContentDetail,JSONObject _obj) {
        if (_obj == null) {
            return;
            }

        try {
                if (_columnTitleContentDetail == null) {
                    _obj.remove("columnTitleContentDetail");
                } else {
                    _obj.put("columnTitleContentDetail", _columnTitleContentDetail == null ? null : _columnTitleContentDetail._getAsObject(false));
                }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The detail instance itself is cached, so the getter returns the same object that was set
     * here.
     */
    public void setColumnTitleContentDetail(BXHomepageContentSectionDetail _columnTitleContentDetail) {
        mChanged = true;
        checkAndCreate();
        _setToCache("columnTitleContentDetail", _columnTitleContentDetail);
        setColumnTitleContentDetail(_columnTitleContentDetail,mObj);
        if (mObserver != null) {
            mObserver.onChanged("columnTitleContentDetail");
        }
    }

    /**
     * Same single-detail scheme as setColumnTitleContentDetail, for the imageArticleContentDetail
     * key.
     */
    public static void setImageArticleContentDetail(BXHomepageContentSectionDetail _imageArticleContentDetail,JSONObject _obj) {
        if (_obj == null) {
            return;
            }

        try {
                if (_imageArticleContentDetail == null) {
                    _obj.remove("imageArticleContentDetail");
                } else {
                    _obj.put("imageArticleContentDetail", _imageArticleContentDetail == null ? null : _imageArticleContentDetail._getAsObject(false));
                }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the given detail, writes its JSON into mObj and notifies with this field's key.
     */
    public void setImageArticleContentDetail(BXHomepageContentSectionDetail _imageArticleContentDetail) {
        mChanged = true;
        checkAndCreate();
        _setToCache("imageArticleContentDetail", _imageArticleContentDetail);
        setImageArticleContentDetail(_imageArticleContentDetail,mObj);
        if (mObserver != null) {
            mObserver.onChanged("imageArticleContentDetail");
        }
    }

    /**
     * Same list scheme as the banner helper, for the tagArticleContentDetailList key.
     */
    public static void setTagArticleContentDetailList(List<BXHomepageContentSectionDetail> _tagArticleContentDetailList,JSONObject _obj) {
        if (_obj == null) {
            return;
            }

        try {
                if (_tagArticleContentDetailList == null) {
                    _obj.remove("tagArticleContentDetailList");
                } else {
                    JSONArray array = (_tagArticleContentDetailList == null ? null : new JSONArray());
                    if (_tagArticleContentDetailList != null) {
                        for (BXHomepageContentSectionDetail bXHomepageContentSectionDetailObj : _tagArticleContentDetailList) {
                            array.add(bXHomepageContentSectionDetailObj == null ? null : bXHomepageContentSectionDetailObj._getAsObject(false));
                        }
                    }
                    _obj.put("tagArticleContentDetailList", array);
                }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the caller's list, writes it as a JSONArray and notifies with the tag list key.
     */
    public void setTagArticleContentDetailList(List<BXHomepageContentSectionDetail> _tagArticleContentDetailList) {
        mChanged = true;
        checkAndCreate();
        _setToCache("tagArticleContentDetailList", _tagArticleContentDetailList);
        setTagArticleContentDetailList(_tagArticleContentDetailList,mObj);
        if (mObserver != null) {
            mObserver.onChanged("tagArticleContentDetailList");
        }
    }

    /**
     * Decodes with no caching from any JSONObject; null comes back for a null object, a missing
     * key or a failed conversion.
     */
    public static List<BXHomepageContentSectionDetail> getColumnBannerContentDetailList(
            JSONObject _obj) {
        List<BXHomepageContentSectionDetail> _result = getColumnBannerContentDetailListObj(_obj);
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Reads the RPC JSON of any RpcConvertInterface; a null argument gives null.
     */
    public static List<BXHomepageContentSectionDetail> columnBannerContentDetailListFrom(
            RpcConvertInterface _rpcObject) {
        List<BXHomepageContentSectionDetail> _result = (_rpcObject == null ? null : getColumnBannerContentDetailListObj(_rpcObject._getRpcJSONObject()));
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Cache first; on a miss the list is decoded from mObj and cached. A null result is not
     * cached, because _setToCache removes null entries, so a missing key is decoded again on every
     * call. A hit returns the same list instance each time.
     */
    public List<BXHomepageContentSectionDetail> getColumnBannerContentDetailList() {
        if (mObj == null) {
            return null;
        }
        List<BXHomepageContentSectionDetail> _result = (List<BXHomepageContentSectionDetail>) _getFromCache("columnBannerContentDetailList");
        if (_result != null) {
            return _result;
        } else {
            _result = getColumnBannerContentDetailListObj(mObj);
            _setToCache("columnBannerContentDetailList", _result);
            if (_result != null) {
                return _result;
            }
        }
        return null;
    }

    /**
     * The element class from the generic type map tells ConvertUtils what to build for each
     * array entry. A missing key passes null to the converter. A conversion failure is printed and
     * yields null.
     */
    public static List<BXHomepageContentSectionDetail> getColumnBannerContentDetailListObj(
            JSONObject _obj) {
        List<BXHomepageContentSectionDetail> _result = null;

        try {
            _result = (List<BXHomepageContentSectionDetail>) ConvertUtils.jsonObjectToObject(
                    _obj == null ? null : _obj.get("columnBannerContentDetailList"),
                    List.class,
                    _getGenricFieldTypeStatic("columnBannerContentDetailList"),
                    0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _result;
    }

    public static List<BXHomepageContentSectionDetail> getColumnExtendContentDetailList(
            JSONObject _obj) {
        List<BXHomepageContentSectionDetail> _result = getColumnExtendContentDetailListObj(_obj);
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Null for a null argument; otherwise it decodes from the object's RPC JSON without touching
     * any cache.
     */
    public static List<BXHomepageContentSectionDetail> columnExtendContentDetailListFrom(
            RpcConvertInterface _rpcObject) {
        List<BXHomepageContentSectionDetail> _result = (_rpcObject == null ? null : getColumnExtendContentDetailListObj(_rpcObject._getRpcJSONObject()));
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Same cache-then-decode pattern as getColumnBannerContentDetailList, for the extend list.
     */
    public List<BXHomepageContentSectionDetail> getColumnExtendContentDetailList() {
        if (mObj == null) {
            return null;
        }
        List<BXHomepageContentSectionDetail> _result = (List<BXHomepageContentSectionDetail>) _getFromCache("columnExtendContentDetailList");
        if (_result != null) {
            return _result;
        } else {
            _result = getColumnExtendContentDetailListObj(mObj);
            _setToCache("columnExtendContentDetailList", _result);
            if (_result != null) {
                return _result;
            }
        }
        return null;
    }

    /**
     * The element class from the generic type map tells ConvertUtils what to build for each entry;
     * failures are printed and give null.
     */
    public static List<BXHomepageContentSectionDetail> getColumnExtendContentDetailListObj(
            JSONObject _obj) {
        List<BXHomepageContentSectionDetail> _result = null;

        try {
            _result = (List<BXHomepageContentSectionDetail>) ConvertUtils.jsonObjectToObject(
                    _obj == null ? null : _obj.get("columnExtendContentDetailList"),
                    List.class,
                    _getGenricFieldTypeStatic("columnExtendContentDetailList"),
                    0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _result;
    }

    /**
     * Decodes the title detail from any JSONObject with no caching.
     */
    public static BXHomepageContentSectionDetail getColumnTitleContentDetail(JSONObject _obj) {
        BXHomepageContentSectionDetail _result = getColumnTitleContentDetailObj(_obj);
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Null for a null argument; otherwise it reads the title detail from the object's RPC JSON.
     */
    public static BXHomepageContentSectionDetail columnTitleContentDetailFrom(RpcConvertInterface _rpcObject) {
        BXHomepageContentSectionDetail _result = (_rpcObject == null ? null : getColumnTitleContentDetailObj(_rpcObject._getRpcJSONObject()));
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Cache first, then decode and cache; a missing title is decoded again on each call.
     */
    public BXHomepageContentSectionDetail getColumnTitleContentDetail() {
        if (mObj == null) {
            return null;
        }
        BXHomepageContentSectionDetail _result = (BXHomepageContentSectionDetail) _getFromCache("columnTitleContentDetail");
        if (_result != null) {
            return _result;
        } else {
            _result = getColumnTitleContentDetailObj(mObj);
            _setToCache("columnTitleContentDetail", _result);
            if (_result != null) {
                return _result;
            }
        }
        return null;
    }

    /**
     * A single detail needs no generic types, so null is passed for them; a null _obj or a missing
     * key passes null to the converter.
     */
    public static BXHomepageContentSectionDetail getColumnTitleContentDetailObj(JSONObject _obj) {
        BXHomepageContentSectionDetail _result = null;

        try {
            _result = (BXHomepageContentSectionDetail) ConvertUtils.jsonObjectToObject(
                    _obj == null ? null : _obj.get("columnTitleContentDetail"),
                    BXHomepageContentSectionDetail.class,
                    null,
                    0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _result;
    }

    public static BXHomepageContentSectionDetail getImageArticleContentDetail(JSONObject _obj) {
        BXHomepageContentSectionDetail _result = getImageArticleContentDetailObj(_obj);
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Null for a null argument; otherwise it reads the image detail from the object's RPC JSON.
     */
    public static BXHomepageContentSectionDetail imageArticleContentDetailFrom(RpcConvertInterface _rpcObject) {
        BXHomepageContentSectionDetail _result = (_rpcObject == null ? null : getImageArticleContentDetailObj(_rpcObject._getRpcJSONObject()));
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Same cache-then-decode pattern as the title getter, for the image detail.
     */
    public BXHomepageContentSectionDetail getImageArticleContentDetail() {
        if (mObj == null) {
            return null;
        }
        BXHomepageContentSectionDetail _result = (BXHomepageContentSectionDetail) _getFromCache("imageArticleContentDetail");
        if (_result != null) {
            return _result;
        } else {
            _result = getImageArticleContentDetailObj(mObj);
            _setToCache("imageArticleContentDetail", _result);
            if (_result != null) {
                return _result;
            }
        }
        return null;
    }

    /**
     * Decoded the same way as the title detail, from the imageArticleContentDetail key.
     */
    public static BXHomepageContentSectionDetail getImageArticleContentDetailObj(JSONObject _obj) {
        BXHomepageContentSectionDetail _result = null;

        try {
            _result = (BXHomepageContentSectionDetail) ConvertUtils.jsonObjectToObject(
                    _obj == null ? null : _obj.get("imageArticleContentDetail"),
                    BXHomepageContentSectionDetail.class,
                    null,
                    0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _result;
    }

    public static List<BXHomepageContentSectionDetail> getTagArticleContentDetailList(
            JSONObject _obj) {
        List<BXHomepageContentSectionDetail> _result = getTagArticleContentDetailListObj(_obj);
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Null for a null argument; otherwise it decodes the tag list from the object's RPC JSON.
     */
    public static List<BXHomepageContentSectionDetail> tagArticleContentDetailListFrom(
            RpcConvertInterface _rpcObject) {
        List<BXHomepageContentSectionDetail> _result = (_rpcObject == null ? null : getTagArticleContentDetailListObj(_rpcObject._getRpcJSONObject()));
        if (_result != null) {
            return _result;
        }

        return null;
    }

    /**
     * Same cache-then-decode pattern as the banner list getter, for the tag list.
     */
    public List<BXHomepageContentSectionDetail> getTagArticleContentDetailList() {
        if (mObj == null) {
            return null;
        }
        List<BXHomepageContentSectionDetail> _result = (List<BXHomepageContentSectionDetail>) _getFromCache("tagArticleContentDetailList");
        if (_result != null) {
            return _result;
        } else {
            _result = getTagArticleContentDetailListObj(mObj);
            _setToCache("tagArticleContentDetailList", _result);
            if (_result != null) {
                return _result;
            }
        }
        return null;
    }

    /**
     * Element type again comes from the generic type map; failures are printed and give null.
     */
    public static List<BXHomepageContentSectionDetail> getTagArticleContentDetailListObj(
            JSONObject _obj) {
        List<BXHomepageContentSectionDetail> _result = null;

        try {
            _result = (List<BXHomepageContentSectionDetail>) ConvertUtils.jsonObjectToObject(
                    _obj == null ? null : _obj.get("tagArticleContentDetailList"),
                    List.class,
                    _getGenricFieldTypeStatic("tagArticleContentDetailList"),
                    0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _result;
    }

    /**
     * Every overload funnels into the Object version; the cast to Object is what selects that
     * overload instead of calling the typed one again.
     */
    public static BXHomepageContentSection createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXHomepageContentSection createFrom(JSONObject obj, boolean isConfusion,
                                                        boolean needDeepCopy) {
        return createFrom((Object) obj, isConfusion, needDeepCopy);
    }

    public static BXHomepageContentSection createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXHomepageContentSection createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom((Object) model, isConfusion, false);
    }

    public static BXHomepageContentSection createFrom(BaseInterface model,
                                                        boolean isConfusion,
                                                        boolean needDeepCopy) {
        return createFrom((Object) model, isConfusion, needDeepCopy);
    }

    public static BXHomepageContentSection createFrom(String text) {
        return createFrom((Object) text, false, false);
    }

    public static BXHomepageContentSection createFrom(String text, boolean isConfusion) {
        return createFrom((Object) text, isConfusion, false);
    }

    public static BXHomepageContentSection createFrom(String text, boolean isConfusion,
                                                        boolean needDeepCopy) {
        return createFrom((Object) text, isConfusion, needDeepCopy);
    }

    /**
     * Returns null rather than an empty model whenever convertFrom rejects the source, for example
     * a null input or text that does not start with "{".
     */
    public static BXHomepageContentSection createFrom(Object obj, boolean isConfusion,
                                                        boolean needDeepCopy) {
        BXHomepageContentSection model = new BXHomepageContentSection();
        if (model.convertFrom(obj, isConfusion, needDeepCopy)) {
            return model;
        }

        return null;
    }

    /**
     * Null when no value was ever cached for this instance.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * The map is created only when there is something to store, and a null value removes the key,
     * so nulls are never cached; ConcurrentHashMap would reject a null value anyway.
     */
    protected void _setToCache(String key, Object obj) {
        if (mValueCache == null) {
            if (obj != null) {
                mValueCache = new ConcurrentHashMap<String, Object>();
            } else {
                return;
            }
        }

        if (obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    @Override
    public Object clone() {
        BXHomepageContentSection _result = new BXHomepageContentSection(mObj, false, true);
        return _result;
    }

    public BXHomepageContentSection cloneThis() {
        return (BXHomepageContentSection) clone();
    }

    // Raw and confusion field names are identical for this model, so only copying is needed.
    public JSONObject toConfusionObject(JSONObject obj, boolean needDeepCopy) {
        if (obj == null) {
            return obj;
        }
        return needDeepCopy ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Mirror of toConfusionObject; with identity names it returns the same object or its clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean needDeepCopy) {
        if (obj == null) {
            return obj;
        }
        return needDeepCopy ? (JSONObject) obj.clone() : obj;
    }

    /**
     * mFieldTypeMap serves as the done flag, and the class lock is taken on every call, not just
     * the first. All four maps are filled before the lock is released, so any caller that returns
     * from here sees them complete.
     */
    private static void checkAndInitial() {
        synchronized (BXHomepageContentSection.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            mFieldToConfusionMap.put("columnBannerContentDetailList","columnBannerContentDetailList");
            mFieldToConfusionMap.put("columnExtendContentDetailList","columnExtendContentDetailList");
            mFieldToConfusionMap.put("columnTitleContentDetail","columnTitleContentDetail");
            mFieldToConfusionMap.put("imageArticleContentDetail","imageArticleContentDetail");
            mFieldToConfusionMap.put("tagArticleContentDetailList","tagArticleContentDetailList");
            mConfusionToFieldMap.put("columnBannerContentDetailList","columnBannerContentDetailList");
            mConfusionToFieldMap.put("columnExtendContentDetailList","columnExtendContentDetailList");
            mConfusionToFieldMap.put("columnTitleContentDetail","columnTitleContentDetail");
            mConfusionToFieldMap.put("imageArticleContentDetail","imageArticleContentDetail");
            mConfusionToFieldMap.put("tagArticleContentDetailList","tagArticleContentDetailList");
            mFieldTypeMap.put("columnBannerContentDetailList",List.class);
            mFieldTypeMap.put("columnExtendContentDetailList",List.class);
            mFieldTypeMap.put("columnTitleContentDetail",BXHomepageContentSectionDetail.class);
            mFieldTypeMap.put("imageArticleContentDetail",BXHomepageContentSectionDetail.class);
            mFieldTypeMap.put("tagArticleContentDetailList",List.class);
            // Only the list fields get an entry; the one-element array names the class
            // ConvertUtils builds for each list element.
            mGenricFieldTypeMap.put("columnBannerContentDetailList", new Class[]{BXHomepageContentSectionDetail.class});
            mGenricFieldTypeMap.put("columnExtendContentDetailList", new Class[]{BXHomepageContentSectionDetail.class});
            mGenricFieldTypeMap.put("tagArticleContentDetailList", new Class[]{BXHomepageContentSectionDetail.class});
        }
    }

}
