/*
 * Wraps a fastjson JSONObject (mObj) that holds a community top-news payload, and exposes typed
 * getters and setters for its seven keys. The constructors and createFrom all funnel into
 * convertFrom, which accepts a JSONObject, another BaseInterface, or a JSON string starting with
 * "{" and makes it the backing object, cloned if asked. Getters convert through ConvertUtils and
 * keep non-null results in a per-instance ConcurrentHashMap. Setters write both that cache and
 * mObj, set mChanged and notify the optional RpcObjectObserver. The static name and type maps are
 * filled lazily by checkAndInitial under a class lock, and each method reading them calls it
 * first; each bulk replacement of mObj clears the cache first so getters don't return values from
 * the previous object.
 */
package com.sollevia.bxs.model.community;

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

public class BXCommunityTopNewsList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    //实际属性名称
    public static final String FIELD_EVERYDAYSIGNIMG = "everydaySignImg";
    public static final String FIELD_EVERYDAYSIGNURL = "everydaySignUrl";
    public static final String FIELD_SCHEMEIMG = "schemeImg";
    public static final String FIELD_SCHEMEURL = "schemeUrl";
    public static final String FIELD_POSTAUTHAPPLYURL = "postAuthApplyUrl";
    public static final String FIELD_TOPNEWSLIST = "topNewsList";
    public static final String FIELD_HASPOSTAUTH = "hasPostAuth";
    //混淆属性名称
    public static final String FIELD_EVERYDAYSIGNIMG_CONFUSION = "everydaySignImg";
    public static final String FIELD_EVERYDAYSIGNURL_CONFUSION = "everydaySignUrl";
    public static final String FIELD_SCHEMEIMG_CONFUSION = "schemeImg";
    public static final String FIELD_SCHEMEURL_CONFUSION = "schemeUrl";
    public static final String FIELD_POSTAUTHAPPLYURL_CONFUSION = "postAuthApplyUrl";
    public static final String FIELD_TOPNEWSLIST_CONFUSION = "topNewsList";
    public static final String FIELD_HASPOSTAUTH_CONFUSION = "hasPostAuth";


    //所有字段集合
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * The four static maps stay null until checkAndInitial runs; they are shared by all instances
     * and filled once.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;

    //属性在JSONObject中的对象
    protected JSONObject mObj;

    /**
     * Created only by _setToCache when a non-null value is stored, so an instance that is never
     * read or written keeps this null; ConcurrentHashMap rejects null values, which is why null
     * means removal.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    //属性是否改变
    protected boolean mChanged;
    /**
     * Only one observer is held. Setters pass the changed key to it, while merge passes null.
     * mChanged above is set by writers and reset by convertFrom.
     */
    protected RpcObjectObserver mObserver;

    /**
     * The null test on mFieldTypeMap runs inside the class lock, and every reader enters the same
     * lock, so a thread that finds the maps present also sees them fully filled and no map is
     * built twice.
     */
    private static void checkAndInitial() {
        synchronized (BXCommunityTopNewsList.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();

                mFieldToConfusionMap.put(FIELD_EVERYDAYSIGNIMG, FIELD_EVERYDAYSIGNIMG);
                mFieldToConfusionMap.put(FIELD_EVERYDAYSIGNURL, FIELD_EVERYDAYSIGNURL);
                mFieldToConfusionMap.put(FIELD_HASPOSTAUTH, FIELD_HASPOSTAUTH);
                mFieldToConfusionMap.put(FIELD_POSTAUTHAPPLYURL, FIELD_POSTAUTHAPPLYURL);
                mFieldToConfusionMap.put(FIELD_SCHEMEIMG, FIELD_SCHEMEIMG);
                mFieldToConfusionMap.put(FIELD_SCHEMEURL, FIELD_SCHEMEURL);
                mFieldToConfusionMap.put(FIELD_TOPNEWSLIST, FIELD_TOPNEWSLIST);

                mConfusionToFieldMap.put(FIELD_EVERYDAYSIGNIMG, FIELD_EVERYDAYSIGNIMG);
                mConfusionToFieldMap.put(FIELD_EVERYDAYSIGNURL, FIELD_EVERYDAYSIGNURL);
                mConfusionToFieldMap.put(FIELD_HASPOSTAUTH, FIELD_HASPOSTAUTH);
                mConfusionToFieldMap.put(FIELD_POSTAUTHAPPLYURL, FIELD_POSTAUTHAPPLYURL);
                mConfusionToFieldMap.put(FIELD_SCHEMEIMG, FIELD_SCHEMEIMG);
                mConfusionToFieldMap.put(FIELD_SCHEMEURL, FIELD_SCHEMEURL);
                mConfusionToFieldMap.put(FIELD_TOPNEWSLIST, FIELD_TOPNEWSLIST);

                mFieldTypeMap.put(FIELD_EVERYDAYSIGNIMG, String.class);
                mFieldTypeMap.put(FIELD_EVERYDAYSIGNURL, String.class);
                // Recorded as the primitive boolean.class, matching the primitive getter and
                // setter signatures below.
                mFieldTypeMap.put(FIELD_HASPOSTAUTH, boolean.class);
                mFieldTypeMap.put(FIELD_POSTAUTHAPPLYURL, String.class);
                mFieldTypeMap.put(FIELD_SCHEMEIMG, String.class);
                mFieldTypeMap.put(FIELD_SCHEMEURL, String.class);
                // Only the raw List type is kept here; the element type is stored separately in
                // mGenricFieldTypeMap.
                mFieldTypeMap.put(FIELD_TOPNEWSLIST, List.class);

                // This is the element type of topNewsList. getTopNewsListObj passes it to
                // ConvertUtils so that each array entry is converted to BXCommunityNews.
                mGenricFieldTypeMap.put(FIELD_TOPNEWSLIST, new Class[]{BXCommunityNews.class});
            }
        }
    }

    /**
     * 构造函数
     */
    public BXCommunityTopNewsList() {
    }

    /**
     * The result of convertFrom is ignored, so a rejected input leaves mObj null, and the getters
     * then return null or false.
     */
    public BXCommunityTopNewsList(JSONObject obj, boolean convertField) {
        // With clone false the given JSONObject itself becomes mObj, so later setters write
        // straight into the caller's object.
        this(obj, convertField, false);
    }

    public BXCommunityTopNewsList(JSONObject obj, boolean convertField, boolean clone) {
        this();
        convertFrom(obj, convertField, clone);
    }

    /**
     * When the source is another instance of this class, _getAsObject(false, false) returns its
     * mObj itself, so both instances share one JSONObject while each keeps its own value cache.
     */
    public BXCommunityTopNewsList(BaseInterface model) {
        this(model, false, false);
    }

    public BXCommunityTopNewsList(BaseInterface model, boolean convertField) {
        this(model, convertField, false);
    }

    public BXCommunityTopNewsList(BaseInterface model, boolean convertField, boolean clone) {
        this();
        convertFrom(model, convertField, clone);
    }

    /**
     * Because raw and confusion names are identical, no key is renamed; the result is the same
     * object or, with clone set, a clone of it.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) return obj;

        if (clone) {
            return (JSONObject) obj.clone();
        }
        return obj;
    }

    /**
     * Behaves like confusionToRawObject; _getAsObject uses it when convertField is true.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) return obj;

        if (clone) {
            return (JSONObject) obj.clone();
        }
        return obj;
    }

    public static BXCommunityTopNewsList createFrom(JSONObject obj, boolean convertField) {
        return createFrom(obj, convertField, false);
    }

    /**
     * Casting to Object selects the general overload below instead of this one calling itself
     * again.
     */
    public static BXCommunityTopNewsList createFrom(JSONObject obj, boolean convertField, boolean clone) {
        return createFrom((Object) obj, convertField, clone);
    }

    public static BXCommunityTopNewsList createFrom(BaseInterface model) {
        return createFrom(model, false, false);
    }

    public static BXCommunityTopNewsList createFrom(BaseInterface model, boolean convertField) {
        return createFrom(model, convertField, false);
    }

    /**
     * The Object cast routes to the shared conversion path, as for the JSONObject overload.
     */
    public static BXCommunityTopNewsList createFrom(BaseInterface model, boolean convertField, boolean clone) {
        return createFrom((Object) model, convertField, clone);
    }

    public static BXCommunityTopNewsList createFrom(String modelString) {
        return createFrom(modelString, false, false);
    }

    public static BXCommunityTopNewsList createFrom(String modelString, boolean convertField) {
        return createFrom(modelString, convertField, false);
    }

    public static BXCommunityTopNewsList createFrom(String modelString, boolean convertField, boolean clone) {
        return createFrom((Object) modelString, convertField, clone);
    }

    /**
     * Returns null when conversion fails. That happens on null input, on a type other than
     * JSONObject, BaseInterface or String, and on a string that does not start with "{".
     */
    public static BXCommunityTopNewsList createFrom(Object obj, boolean convertField, boolean clone) {
        // A fresh instance is built first, so a rejected input yields null and the half-made
        // instance is dropped.
        BXCommunityTopNewsList model = new BXCommunityTopNewsList();
        if (model.convertFrom(obj, convertField, clone)) {
            return model;
        }
        return null;
    }

    public BXCommunityTopNewsList cloneThis() {
        return (BXCommunityTopNewsList) clone();
    }

    @Override
    public Object clone() {
        // Builds a new instance over a clone of mObj instead of calling Object.clone, so the copy
        // has its own JSONObject, an empty cache, mChanged false and no observer. If mObj is null,
        // convertFrom rejects it and the copy also has a null mObj.
        return new BXCommunityTopNewsList(mObj, false, true);
    }

    /**
     * Copies every key of model into mObj, overwriting existing keys and keeping those model
     * lacks: mObj {schemeUrl:a, hasPostAuth:true} merged with {schemeUrl:b} gives {schemeUrl:b,
     * hasPostAuth:true}. Values are put as the same references, not copies.
     */
    public boolean merge(JSONObject model, boolean convertField) {
        if (model == null) return false;

        // Set before the try, so mChanged stays true even if the copy then throws.
        mChanged = true;

        try {
            // The cache is cleared before copying, so later getters convert the merged values
            // instead of returning stale ones.
            _clearCache();
            JSONObject mergeModel = model;
            if (convertField) {
                mergeModel = confusionToRawObject(model, false);
            }

            // A default-constructed instance has no mObj yet; creating one lets merge act as a
            // first fill.
            checkAndCreate();

            Set<String> fields = mergeModel.keySet();
            for (String string : fields) {
                mObj.put(string, mergeModel.get(string));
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


    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) return false;
        // The other model's object is not cloned, but merge copies its entries into this mObj, so
        // the two models do not end up sharing a top-level JSONObject.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean convertField) {
        return convertFrom(obj, convertField, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean convertField, boolean clone) {
        // A null input returns false before anything is touched, so mObj, the cache and mChanged
        // keep their previous state.
        if (obj == null) return false;

        // Reset before the type checks, so mChanged also becomes false when the input is then
        // rejected, such as a string not starting with "{".
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jobj = (JSONObject) obj;
            if (convertField) {
                jobj = confusionToRawObject(jobj, clone);
            } else if (clone) {
                jobj = (JSONObject) jobj.clone();
            }
            mObj = jobj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // For a model source only clone is forwarded; convertField plays no part in this
            // branch.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only a leading "{" is accepted, so leading whitespace or an array string returns
            // false. Parse errors from JSONObject.parseObject are not caught here; by then the
            // cache is already cleared but mObj is left as it was.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject jobj = JSONObject.parseObject(str);
                if (convertField) {
                    jobj = confusionToRawObject(jobj, clone);
                } else if (clone) {
                    jobj = (JSONObject) jobj.clone();
                }
                mObj = jobj;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface source) {
        // With a null source the instance converts its own object again: _getAsObject(true)
        // returns mObj unchanged, and convertFrom stores it back, clearing the cache and resetting
        // mChanged to false.
        BaseInterface model = source == null ? this : source;
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean clone) {
        if (model == null) return false;
        // mObj is passed uncloned unless clone is true, so with the one-argument overload a target
        // of this class ends up backed by the same JSONObject.
        return model.convertFrom(mObj, false, clone);
    }

    /**
     * Unknown names give null; known names come back unchanged because the map is an identity
     * mapping.
     */
    public String _getConfusionName(String propertyName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(propertyName);
        if (name != null) {
            return name;
        }
        return null;
    }

    /**
     * Same lookup as _getConfusionName in the opposite direction, with the same identity result.
     */
    public String _getRawName(String confusionPropertyName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionPropertyName);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean convertField) {
        return _getAsObject(convertField, false);
    }

    @Override
    public Object _getAsObject(boolean convertField, boolean clone) {
        // A null mObj is replaced by an empty JSONObject here, so even this read creates backing
        // state that later setters write into.
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if (convertField) {
            return toConfusionObject(mObj, clone);
        }
        return clone ? mObj.clone() : mObj;
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class<?> _getFieldType(String propertyName) {
        if (propertyName == null) return null;

        checkAndInitial();
        return mFieldTypeMap.get(propertyName);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns mObj without creating it, so unlike _getAsObject this can be null; the static
        // xxxFrom helpers pass that through to readers that accept null.
        return mObj;
    }

    @Override
    public Object _getField(String propertyName) {
        if (mObj == null) return null;
        // Returns the raw stored value and bypasses both the cache and conversion, so topNewsList
        // comes back in its stored JSON form, not as BXCommunityNews objects.
        return mObj.get(propertyName);
    }


    @Override
    public String _getDefalutField() {
        // With no default field, _getAsNumber and _getAsString both return null without reading
        // any field.
        return null;
    }

    @Override
    public Number _getAsNumber() {
        Object value = null;
        String firstKey = _getDefalutField();
        if (firstKey == null) {
            return null;
        }
        value = _getField(firstKey);
        try {
            Number number = (Number) ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
            return number;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empties the map but keeps the instance, so later cache writes reuse it.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public String _getAsString() {
        Object value = null;
        String firstKey = _getDefalutField();
        if (firstKey == null) {
            return null;
        }
        value = _getField(firstKey);
        try {
            String p = (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
            return p;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True after any setter, _setField or merge. convertFrom resets it to false once the input is
     * non-null, and _setJSONObject leaves it untouched.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public boolean _setField(String propertyName, Object value) {
        // Accepts any key without a type check. The cache entry for that key is dropped rather
        // than filled, so the next typed getter converts again from mObj. A null value is put as
        // an explicit null entry instead of removing the key, as the typed setters do. mChanged is
        // set even when the conversion throws and false is returned.
        mChanged = true;
        checkAndCreate();
        _setToCache(propertyName, null);
        try {
            mObj.put(propertyName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(propertyName);
        }
        return true;
    }

    /**
     * This swaps the backing object without setting mChanged and without notifying the observer.
     * The value cache is cleared, so the getters read the new object.
     */
    public BXCommunityTopNewsList _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Replaces any previous observer; null turns notification off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Static so the static getTopNewsListObj can fetch the element type without an instance; it
     * triggers checkAndInitial itself.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String propertyName) {
        if (propertyName == null) return null;

        checkAndInitial();
        return mGenricFieldTypeMap.get(propertyName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String propertyName) {
        return _getGenricFieldTypeStatic(propertyName);
    }

    /**
     * Null means "forget": the entry is removed, or nothing happens if no cache exists yet. As a
     * result a getter whose key is missing looks in mObj again on every call instead of caching
     * the absence.
     */
    protected void _setToCache(String propertyName, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(propertyName, value);
        } else {
            mValueCache.remove(propertyName);
        }
    }

    /**
     * No cache and no entry both give null, which the getters treat as a miss.
     */
    protected Object _getFromCache(String propertyName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(propertyName);
    }

    /**
     * Every writer calls this first, so setters work on a default-constructed instance.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }


    public String toJSONString() {
        // Same text as toString, "{}" when there is no backing object.
        return toString();
    }

    @Override
    public String toString() {
        if (mObj == null) {
            // Unlike _getAsObject this does not create mObj, so printing an empty instance leaves
            // it unchanged.
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * 每日签到图片
     */
    public static String getEverydaySignImg(JSONObject object){
        // Returns the same value as getEverydaySignImgObj: null when the object is null, the key
        // is missing or the conversion throws.
        String obj = getEverydaySignImgObj(object);
        if(obj != null)
            return obj;
        return null;
    }
    public static String getEverydaySignImgObj(JSONObject object){
        String obj = null;
        try{
            // ConvertUtils turns the stored value into a String; any exception is printed and
            // swallowed, leaving null.
            obj = (String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("everydaySignImg"), String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return obj;
    }

    /**
     * Checks the cache first; on a miss it converts from mObj through the static reader and stores
     * the result. A null mObj returns null without creating it.
     */
    public String getEverydaySignImg(){
        if(null == mObj){
            return null;
        }

        String obj = (String)_getFromCache("everydaySignImg");
        if(obj != null)
            return obj;

        String retObj = getEverydaySignImgObj(mObj);

        _setToCache("everydaySignImg", retObj);

        if(retObj != null)
            return retObj;

        return null;
    }
    /**
     * Reads the model's raw JSON object, so this bypasses that model's value cache and always
     * converts afresh; a null model gives null.
     */
    public static String everydaySignImgFrom(RpcConvertInterface model){
        String obj = null;
        if(null == model){
            obj = null;
        }
        else{
            obj = getEverydaySignImgObj(model._getRpcJSONObject());
        }
        if(obj != null)
            return obj;
        return null;
    }
    /**
     * A null value removes the key rather than storing JSON null, so getters then see it as
     * absent; a null object is ignored.
     */
    public static void setEverydaySignImg(String value, JSONObject object){
        if(object == null)
            return ;

        try{
            if (value == null) {
                object.remove("everydaySignImg");
            } else {
                object.put("everydaySignImg", value);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Order matters: mark changed, ensure mObj exists, update the cache, write mObj, then notify,
     * so an observer reading the property back sees the new value. A null value removes both the
     * cache entry and the key.
     */
    public void setEverydaySignImg(String value){
            mChanged = true;
            checkAndCreate();
            _setToCache("everydaySignImg", value);
            setEverydaySignImg(value, mObj);
            if (mObserver != null) {
                mObserver.onChanged("everydaySignImg");
        }
    }


    /**
     * 每日签到链接地址
     */
    public static String getEverydaySignUrl(JSONObject object){
        String obj = getEverydaySignUrlObj(object);
        if(obj != null)
            return obj;
        return null;
    }
    public static String getEverydaySignUrlObj(JSONObject object){
        String obj = null;
        try{
            // Same conversion path as everydaySignImg, on the everydaySignUrl key; failures print
            // and yield null.
            obj = (String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("everydaySignUrl"), String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return obj;
    }

    /**
     * A cached non-null value wins over mObj, which stays in step because every typed write and
     * bulk replacement updates or clears the cache.
     */
    public String getEverydaySignUrl(){
        if(null == mObj){
            return null;
        }

        String obj = (String)_getFromCache("everydaySignUrl");
        if(obj != null)
            return obj;

        String retObj = getEverydaySignUrlObj(mObj);

        _setToCache("everydaySignUrl", retObj);

        if(retObj != null)
            return retObj;

        return null;
    }
    /**
     * A null model or a missing key both give null.
     */
    public static String everydaySignUrlFrom(RpcConvertInterface model){
        String obj = null;
        if(null == model){
            obj = null;
        }
        else{
            obj = getEverydaySignUrlObj(model._getRpcJSONObject());
        }
        if(obj != null)
            return obj;
        return null;
    }
    /**
     * Removing on null keeps the key absent instead of holding JSON null.
     */
    public static void setEverydaySignUrl(String value, JSONObject object){
        if(object == null)
            return ;

        try{
            if (value == null) {
                object.remove("everydaySignUrl");
            } else {
                object.put("everydaySignUrl", value);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The cache entry is replaced before mObj is written, so a getter called from the observer
     * returns this value without converting.
     */
    public void setEverydaySignUrl(String value){
            mChanged = true;
            checkAndCreate();
            _setToCache("everydaySignUrl", value);
            setEverydaySignUrl(value, mObj);
            if (mObserver != null) {
                mObserver.onChanged("everydaySignUrl");
        }
    }


    /**
     * scheme图片
     */
    public static String getSchemeImg(JSONObject object){
        String obj = getSchemeImgObj(object);
        if(obj != null)
            return obj;
        return null;
    }
    public static String getSchemeImgObj(JSONObject object){
        String obj = null;
        try{
            // Conversion errors print and give null, which callers cannot tell apart from a
            // missing key.
            obj = (String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("schemeImg"), String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return obj;
    }

    /**
     * A missing schemeImg is not cached, so each call reads mObj again until a value is set.
     */
    public String getSchemeImg(){
        if(null == mObj){
            return null;
        }

        String obj = (String)_getFromCache("schemeImg");
        if(obj != null)
            return obj;

        String retObj = getSchemeImgObj(mObj);

        _setToCache("schemeImg", retObj);

        if(retObj != null)
            return retObj;

        return null;
    }
    public static String schemeImgFrom(RpcConvertInterface model){
        String obj = null;
        if(null == model){
            obj = null;
        }
        else{
            obj = getSchemeImgObj(model._getRpcJSONObject());
        }
        if(obj != null)
            return obj;
        return null;
    }
    /**
     * Writes only when an object is given; a null object makes the call do nothing.
     */
    public static void setSchemeImg(String value, JSONObject object){
        if(object == null)
            return ;

        try{
            if (value == null) {
                object.remove("schemeImg");
            } else {
                object.put("schemeImg", value);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Notification happens only after both the cache and mObj hold the new value.
     */
    public void setSchemeImg(String value){
            mChanged = true;
            checkAndCreate();
            _setToCache("schemeImg", value);
            setSchemeImg(value, mObj);
            if (mObserver != null) {
                mObserver.onChanged("schemeImg");
        }
    }


    /**
     * scheme链接地址
     */
    public static String getSchemeUrl(JSONObject object){
        String obj = getSchemeUrlObj(object);
        if(obj != null)
            return obj;
        return null;
    }
    public static String getSchemeUrlObj(JSONObject object){
        String obj = null;
        try{
            // Reads the schemeUrl key through the same String conversion as the other text fields.
            obj = (String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("schemeUrl"), String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return obj;
    }

    /**
     * On a null mObj this returns null without creating a backing object.
     */
    public String getSchemeUrl(){
        if(null == mObj){
            return null;
        }

        String obj = (String)_getFromCache("schemeUrl");
        if(obj != null)
            return obj;

        String retObj = getSchemeUrlObj(mObj);

        _setToCache("schemeUrl", retObj);

        if(retObj != null)
            return retObj;

        return null;
    }
    public static String schemeUrlFrom(RpcConvertInterface model){
        String obj = null;
        if(null == model){
            obj = null;
        }
        else{
            obj = getSchemeUrlObj(model._getRpcJSONObject());
        }
        if(obj != null)
            return obj;
        return null;
    }
    /**
     * Null clears the key, so a later getSchemeUrl returns null.
     */
    public static void setSchemeUrl(String value, JSONObject object){
        if(object == null)
            return ;

        try{
            if (value == null) {
                object.remove("schemeUrl");
            } else {
                object.put("schemeUrl", value);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * mChanged stays true until the next successful convertFrom.
     */
    public void setSchemeUrl(String value){
            mChanged = true;
            checkAndCreate();
            _setToCache("schemeUrl", value);
            setSchemeUrl(value, mObj);
            if (mObserver != null) {
                mObserver.onChanged("schemeUrl");
        }
    }


    /**
     * 申请权限的链接地址
     */
    public static String getPostAuthApplyUrl(JSONObject object){
        String obj = getPostAuthApplyUrlObj(object);
        if(obj != null)
            return obj;
        return null;
    }
    public static String getPostAuthApplyUrlObj(JSONObject object){
        String obj = null;
        try{
            // Reads postAuthApplyUrl; a null object short-circuits to a null input for
            // ConvertUtils.
            obj = (String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("postAuthApplyUrl"), String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return obj;
    }

    /**
     * The cache is per instance, so two instances sharing one JSONObject can each hold their own
     * cached copy of this value.
     */
    public String getPostAuthApplyUrl(){
        if(null == mObj){
            return null;
        }

        String obj = (String)_getFromCache("postAuthApplyUrl");
        if(obj != null)
            return obj;

        String retObj = getPostAuthApplyUrlObj(mObj);

        _setToCache("postAuthApplyUrl", retObj);

        if(retObj != null)
            return retObj;

        return null;
    }
    public static String postAuthApplyUrlFrom(RpcConvertInterface model){
        String obj = null;
        if(null == model){
            obj = null;
        }
        else{
            obj = getPostAuthApplyUrlObj(model._getRpcJSONObject());
        }
        if(obj != null)
            return obj;
        return null;
    }
    /**
     * Null removes the key; any other string replaces the stored value.
     */
    public static void setPostAuthApplyUrl(String value, JSONObject object){
        if(object == null)
            return ;

        try{
            if (value == null) {
                object.remove("postAuthApplyUrl");
            } else {
                object.put("postAuthApplyUrl", value);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the link and notifies with the key name "postAuthApplyUrl".
     */
    public void setPostAuthApplyUrl(String value){
            mChanged = true;
            checkAndCreate();
            _setToCache("postAuthApplyUrl", value);
            setPostAuthApplyUrl(value, mObj);
            if (mObserver != null) {
                mObserver.onChanged("postAuthApplyUrl");
        }
    }


    /**
     * 置顶新闻列表
     */
    public static List<BXCommunityNews> getTopNewsList(JSONObject object){
        // Returns null when the key is missing or the list cannot be built.
        List<BXCommunityNews> obj = getTopNewsListObj(object);
        if(obj != null)
            return obj;
        return null;
    }
    public static List<BXCommunityNews> getTopNewsListObj(JSONObject object){
        List<BXCommunityNews> obj = null;
        try{
            // The unchecked cast trusts ConvertUtils to return a List built with the element type
            // passed in; any exception is printed and yields null.
            obj = (List<BXCommunityNews>)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("topNewsList"), List.class, _getGenricFieldTypeStatic("topNewsList"), 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return obj;
    }

    /**
     * The cached list itself is handed out, so later calls return the same list object until the
     * cache is cleared or the entry replaced.
     */
    public List<BXCommunityNews> getTopNewsList(){
        if(null == mObj){
            return null;
        }

        List<BXCommunityNews> obj = (List<BXCommunityNews>)_getFromCache("topNewsList");
        if(obj != null)
            return obj;

        List<BXCommunityNews> retObj = getTopNewsListObj(mObj);

        _setToCache("topNewsList", retObj);

        if(retObj != null)
            return retObj;

        return null;
    }
    /**
     * A null model or a missing key gives null, not an empty list.
     */
    public static List<BXCommunityNews> topNewsListFrom(RpcConvertInterface model){
        List<BXCommunityNews> obj = null;
        if(null == model){
            obj = null;
        }
        else{
            obj = getTopNewsListObj(model._getRpcJSONObject());
        }
        if(obj != null)
            return obj;
        return null;
    }
    /**
     * Each element is stored as its _getAsObject(false) form in a fresh JSONArray, and null
     * elements stay as null entries: a list [a, null] becomes a two-entry array whose second entry
     * is null.
     */
    public static void setTopNewsList(List<BXCommunityNews> value, JSONObject object){
        if(object == null)
            return ;

        try{
            if (value == null) {
                object.remove("topNewsList");
            } else {
                JSONArray retList = null;
                if (value == null) {
                    retList = null;
                } else {
                    retList = new JSONArray();
                }
                if (value != null)
                    for (BXCommunityNews rpcValue : value) {
                        retList.add(rpcValue == null ? null : rpcValue._getAsObject(false));
                }
                object.put("topNewsList", retList);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The cache keeps the caller's list object while mObj receives the converted JSONArray, so
     * getTopNewsList returns that exact list until the cache is cleared.
     */
    public void setTopNewsList(List<BXCommunityNews> value){
            mChanged = true;
            checkAndCreate();
            _setToCache("topNewsList", value);
            setTopNewsList(value, mObj);
            if (mObserver != null) {
                mObserver.onChanged("topNewsList");
        }
    }


    /**
     * 是否有权限
     */
    public static boolean getHasPostAuth(JSONObject object){
        // A missing or unconvertible value falls back to false; getHasPostAuthObj keeps null so
        // absence can be told apart from false.
        Boolean obj = getHasPostAuthObj(object);
        if(obj != null)
            return obj;
        return false;
    }
    public static Boolean getHasPostAuthObj(JSONObject object){
        Boolean obj = null;
        try{
            obj = (Boolean)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("hasPostAuth"), Boolean.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return obj;
    }

    /**
     * A stored false is cached as a non-null Boolean, so only a missing key causes repeated
     * lookups.
     */
    public boolean getHasPostAuth(){
        if(null == mObj){
            return false;
        }

        Boolean obj = (Boolean)_getFromCache("hasPostAuth");
        if(obj != null)
            return obj;

        Boolean retObj = getHasPostAuthObj(mObj);

        _setToCache("hasPostAuth", retObj);

        if(retObj != null)
            return retObj;

        return false;
    }
    /**
     * A null model, a missing key or a failed conversion all give false.
     */
    public static boolean hasPostAuthFrom(RpcConvertInterface model){
        Boolean obj = null;
        if(null == model){
            obj = null;
        }
        else{
            obj = getHasPostAuthObj(model._getRpcJSONObject());
        }
        if(obj != null)
            return obj;
        return false;
    }
    /**
     * Unlike the String setters there is no removal path: the primitive value is always written,
     * so after setHasPostAuth(false) the key exists with false.
     */
    public static void setHasPostAuth(boolean value, JSONObject object){
        if(object == null)
            return ;

        try{
                object.put("hasPostAuth", value);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setHasPostAuth(boolean value){
            mChanged = true;
            checkAndCreate();
            // Autoboxing puts a Boolean into the cache, which getHasPostAuth casts back.
            _setToCache("hasPostAuth", value);
            setHasPostAuth(value, mObj);
            if (mObserver != null) {
                mObserver.onChanged("hasPostAuth");
        }
    }


}
