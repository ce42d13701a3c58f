/*
 * Wraps one fastjson JSONObject as a typed record of seventeen keys, such as title, newsId and
 * thumbnails, which paired instance and static accessors read and write. Instance getters look in
 * mValueCache first and fall back to the static getXxxObj converters on mObj. Instance setters
 * mark mChanged, create mObj when absent, update the cache, write through the static setters and
 * then call the observer. convertFrom, the createFrom factories and the constructors swap in a new
 * backing object and clear the cache, while merge copies keys into the existing one. Name, type
 * and generic-type lookups come from four static maps that are filled once under a class lock.
 */
package com.sollevia.bxs.model.learning.newVersion;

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
 * Model for one recommended news item whose whole state is a single JSONObject, mObj. Typed
 * getters and setters read and write that object, keep converted values in a per-instance cache,
 * flag mChanged and notify an optional RpcObjectObserver. Static helpers do the same conversions
 * directly on any JSONObject.
 */
public class BXLNewsRecommendInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    //<editor-fold desc="field names">
    
    public static final String FIELD_COMPANYCOLOUR = "companyColour";
    /**
     * Keys of mObj. Each constant also keys the value cache, and the matching instance setter
     * passes it to RpcObjectObserver.onChanged.
     */
    public static final String FIELD_COMPANYID = "companyId";//公司id
    public static final String FIELD_COMPANYNAME = "companyName";
    public static final String FIELD_CONTENTID = "contentId";
    public static final String FIELD_ISSHOW = "isShow";
    public static final String FIELD_NEWSDESC = "newsDesc";//新闻摘要描述
    public static final String FIELD_NEWSID = "newsId";
    public static final String FIELD_PREFERENCETAG = "preferenceTag";
    public static final String FIELD_PREFERENCETAGCOLOUR = "preferenceTagColour";
    public static final String FIELD_PREFERENCETAGNAME = "preferenceTagName";
    public static final String FIELD_PUBLISHTIME = "publishTime";//新闻发布时间
    public static final String FIELD_READCOUNT = "readCount";//阅读量
    public static final String FIELD_SHOWTIME = "showTime";//展示时间
    public static final String FIELD_THUMBNAILS = "thumbnails";
    public static final String FIELD_THUMBNAILSFROMMYSQL = "thumbnailsFromMysql";
    public static final String FIELD_TITLE = "title";//新闻标题
    public static final String FIELD_VIDEOTYPE = "videoType";
    
    //</editor-fold>
    
    //<editor-fold desc="confusion field names">
    
    public static final String FIELD_COMPANYCOLOUR_CONFUSION = "companyColour";
    /**
     * Each confusion name holds the same string as its raw counterpart, so _getConfusionName and
     * _getRawName return their argument for any of these seventeen keys.
     */
    public static final String FIELD_COMPANYID_CONFUSION = "companyId";//公司id
    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
    public static final String FIELD_CONTENTID_CONFUSION = "contentId";
    public static final String FIELD_ISSHOW_CONFUSION = "isShow";
    public static final String FIELD_NEWSDESC_CONFUSION = "newsDesc";//新闻摘要描述
    public static final String FIELD_NEWSID_CONFUSION = "newsId";
    public static final String FIELD_PREFERENCETAGCOLOUR_CONFUSION = "preferenceTagColour";
    public static final String FIELD_PREFERENCETAGNAME_CONFUSION = "preferenceTagName";
    public static final String FIELD_PREFERENCETAG_CONFUSION = "preferenceTag";
    public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";//新闻发布时间
    public static final String FIELD_READCOUNT_CONFUSION = "readCount";//阅读量
    public static final String FIELD_SHOWTIME_CONFUSION = "showTime";//展示时间
    public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";
    public static final String FIELD_THUMBNAILSFROMMYSQL_CONFUSION = "thumbnailsFromMysql";
    public static final String FIELD_TITLE_CONFUSION = "title";//新闻标题
    public static final String FIELD_VIDEOTYPE_CONFUSION = "videoType";
    
    //</editor-fold>
    
    protected JSONObject mObj;
    /**
     * Optional listener. It receives the field key after each instance setter or _setField, and
     * null after merge. Neither the constructors nor clone set it.
     */
    protected RpcObjectObserver mObserver;
    
    /**
     * Becomes true after any setter, _setField or merge. Every convertFrom call with a non-null
     * argument resets it to false, including the calls made by the constructors and createFrom.
     */
    protected boolean mChanged;
    
    /**
     * Per-instance memo of converted getter results, keyed by field name and created by the first
     * non-null _setToCache. ConcurrentHashMap rejects null values, so _setToCache removes the
     * entry on null instead of storing it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    /**
     * checkAndInitial builds all four static maps in one block and no other code assigns them; a
     * non-null mFieldTypeMap means all four exist.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    
    private static final boolean mHasConfusionField = false;
    
    /**
     * Leaves mObj null. Getters then return null (false for isShow) and toString gives "{}" until
     * data arrives.
     */
    public BXLNewsRecommendInfo() {}
    
    public BXLNewsRecommendInfo(JSONObject obj, boolean confusion)
    {
        this(obj, confusion, false);
    }
    
    /**
     * The result of convertFrom is dropped, so a null or unsupported obj gives an instance with a
     * null mObj instead of an error. createFrom returns null in that case.
     */
    public BXLNewsRecommendInfo(JSONObject obj, boolean confusion, boolean copy)
    {
        this();
        
        convertFrom(obj, confusion, copy);
    }
    
    public BXLNewsRecommendInfo(BaseInterface obj)
    {
        // Defaults to no confusion and no copy, so this model shares the source's backing
        // JSONObject.
        this(obj, false);
    }
    
    public BXLNewsRecommendInfo(BaseInterface obj, boolean confusion)
    {
        this(obj, confusion, false);
    }
    
    /**
     * With copy false the new model adopts the JSONObject the source returns from
     * _getAsObject(false, false). Each model then sees the other's writes, although each keeps its
     * own value cache.
     */
    public BXLNewsRecommendInfo(BaseInterface obj, boolean confusion, boolean copy)
    {
        this();
        
        convertFrom(obj, confusion, copy);
    }
    
    public static BXLNewsRecommendInfo createFrom(JSONObject obj, boolean confusion)
    {
        return createFrom(obj, confusion, false);
    }
    
    public static BXLNewsRecommendInfo createFrom(String obj)
    {
        // The text must begin with '{' to be accepted; any other text makes this return null.
        return createFrom(obj, false, false);
    }
    
    public static BXLNewsRecommendInfo createFrom(String obj, boolean confusion)
    {
        return createFrom(obj, confusion, false);
    }
    
    public static BXLNewsRecommendInfo createFrom(String obj, boolean confusion, boolean copy)
    {
        // The cast to Object selects the general overload below. Without it, this call would
        // resolve to itself and recurse.
        return createFrom((Object) obj, confusion, copy);
    }
    
    public static BXLNewsRecommendInfo createFrom(BaseInterface obj)
    {
        return createFrom(obj, false, false);
    }
    
    public static BXLNewsRecommendInfo createFrom(BaseInterface obj, boolean confusion)
    {
        return createFrom(obj, confusion, false);
    }
    
    public static BXLNewsRecommendInfo createFrom(BaseInterface obj, boolean confusion, boolean copy)
    {
        return createFrom((Object) obj, confusion, copy);
    }
    
    public static BXLNewsRecommendInfo createFrom(JSONObject obj, boolean confusion, boolean copy)
    {
        return createFrom((Object) obj, confusion, copy);
    }
    
    /**
     * Builds a fresh instance and keeps it only if convertFrom accepts obj. For example, text such
     * as {"title":"a"} gives a model whose getTitle() is "a". The text [1], the same text with a
     * leading space, and an Integer all return null.
     */
    public static BXLNewsRecommendInfo createFrom(Object obj, boolean confusion, boolean copy)
    {
        BXLNewsRecommendInfo instance = new BXLNewsRecommendInfo();
        if (instance.convertFrom(obj, confusion, copy)) {
            return instance;
        }
        return null;
    }
    
    public static Class<?>[] _getGenricFieldTypeStatic(String field)
    {
        // A null field returns before the maps are touched, so it never triggers initialisation.
        // Only thumbnails has an entry, {String.class}, which tells ConvertUtils the list's
        // element type; every other key gives null.
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    
    private static void checkAndInitial()
    {
        // Every call takes the class lock, even after setup. Each accessor calls this method
        // before reading a map, so the lock also gives later readers a consistent view of the maps
        // filled here.
        synchronized (BXLNewsRecommendInfo.class) {
            // Only mFieldTypeMap is tested, but this block assigns all four maps before releasing
            // the lock, so a non-null value means the whole set is ready.
            if (mFieldTypeMap != null) return;
            
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            
            // A new field has to be added to all of these maps, and to mGenricFieldTypeMap when
            // its type is parameterised. _getAllFields reports only the keys put here.
            mFieldToConfusionMap.put(FIELD_COMPANYCOLOUR, FIELD_COMPANYCOLOUR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMPANYID, FIELD_COMPANYID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISSHOW, FIELD_ISSHOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSDESC, FIELD_NEWSDESC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSID, FIELD_NEWSID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PREFERENCETAG, FIELD_PREFERENCETAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PREFERENCETAGCOLOUR, FIELD_PREFERENCETAGCOLOUR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PREFERENCETAGNAME, FIELD_PREFERENCETAGNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PUBLISHTIME, FIELD_PUBLISHTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_READCOUNT, FIELD_READCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWTIME, FIELD_SHOWTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_THUMBNAILSFROMMYSQL, FIELD_THUMBNAILSFROMMYSQL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VIDEOTYPE, FIELD_VIDEOTYPE_CONFUSION);
            
            mConfusionToFieldMap.put(FIELD_COMPANYCOLOUR_CONFUSION, FIELD_COMPANYCOLOUR);
            mConfusionToFieldMap.put(FIELD_COMPANYID_CONFUSION, FIELD_COMPANYID);
            mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
            mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION, FIELD_CONTENTID);
            mConfusionToFieldMap.put(FIELD_ISSHOW_CONFUSION, FIELD_ISSHOW);
            mConfusionToFieldMap.put(FIELD_NEWSDESC_CONFUSION, FIELD_NEWSDESC);
            mConfusionToFieldMap.put(FIELD_NEWSID_CONFUSION, FIELD_NEWSID);
            mConfusionToFieldMap.put(FIELD_PREFERENCETAG_CONFUSION, FIELD_PREFERENCETAG);
            mConfusionToFieldMap.put(FIELD_PREFERENCETAGCOLOUR_CONFUSION, FIELD_PREFERENCETAGCOLOUR);
            mConfusionToFieldMap.put(FIELD_PREFERENCETAGNAME_CONFUSION, FIELD_PREFERENCETAGNAME);
            mConfusionToFieldMap.put(FIELD_PUBLISHTIME_CONFUSION, FIELD_PUBLISHTIME);
            mConfusionToFieldMap.put(FIELD_READCOUNT_CONFUSION, FIELD_READCOUNT);
            mConfusionToFieldMap.put(FIELD_SHOWTIME_CONFUSION, FIELD_SHOWTIME);
            mConfusionToFieldMap.put(FIELD_THUMBNAILS_CONFUSION, FIELD_THUMBNAILS);
            mConfusionToFieldMap.put(FIELD_THUMBNAILSFROMMYSQL_CONFUSION, FIELD_THUMBNAILSFROMMYSQL);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_VIDEOTYPE_CONFUSION, FIELD_VIDEOTYPE);
            
            // Generic code sees these declared types through _getFieldType. Only isShow uses the
            // primitive boolean type, matching its primitive setter and its false default; the
            // rest are boxed, so their getters can return null.
            mFieldTypeMap.put(FIELD_COMPANYCOLOUR, String.class);
            mFieldTypeMap.put(FIELD_COMPANYID, Long.class);
            mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
            mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
            mFieldTypeMap.put(FIELD_ISSHOW, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_NEWSDESC, String.class);
            mFieldTypeMap.put(FIELD_NEWSID, Long.class);
            mFieldTypeMap.put(FIELD_PREFERENCETAG, Integer.class);
            mFieldTypeMap.put(FIELD_PREFERENCETAGCOLOUR, String.class);
            mFieldTypeMap.put(FIELD_PREFERENCETAGNAME, String.class);
            mFieldTypeMap.put(FIELD_PUBLISHTIME, Long.class);
            mFieldTypeMap.put(FIELD_READCOUNT, String.class);
            mFieldTypeMap.put(FIELD_SHOWTIME, String.class);
            mFieldTypeMap.put(FIELD_THUMBNAILS, List.class);
            mFieldTypeMap.put(FIELD_THUMBNAILSFROMMYSQL, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_VIDEOTYPE, Integer.class);
            
            // List alone needs an element class; getThumbnailsObj hands this array to
            // ConvertUtils.
            mGenricFieldTypeMap.put(FIELD_THUMBNAILS, new Class<?>[] {String.class});
        }
    }
    
    @Override
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        // The result is the key view of the shared static HashMap, not a copy. Removing from it
        // would drop the field for every instance, and for later _getConfusionName lookups too.
        return mFieldToConfusionMap.keySet();
    }
    
    protected void checkAndCreate()
    {
        // Creates the backing object on demand so that setters and merge can write into a model
        // that was built empty.
        if (mObj == null)
            mObj = new JSONObject();
    }
    
    @Override
    public Object _getField(String field)
    {
        if (mObj == null) return null;
        // Returns the raw stored value and skips both the cache and type conversion. For
        // thumbnails this is the stored JSON array, not a converted List.
        return mObj.get(field);
    }
    
    @Override
    public Class<?> _getFieldType(String field)
    {
        if (field == null) return null;
        checkAndInitial();
        // Unknown names give null. Known names give the class recorded in checkAndInitial, for
        // example Long.class for newsId.
        return mFieldTypeMap.get(field);
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String field)
    {
        return _getGenricFieldTypeStatic(field);
    }
    
    @Override
    public boolean _setField(String field, Object value)
    {
        // mChanged is set before the write, so it stays true even when the put fails and false is
        // returned.
        mChanged = true;
        checkAndCreate();
        // Only this field's cache entry is dropped. The next typed getter re-reads and reconverts
        // the value stored below.
        _setToCache(field, null);
        try {
            // A non-null value is converted by ConvertUtils.objectToJSONObject using its runtime
            // class before it is stored. A JSONException ends the call with false and skips the
            // observer.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        
        // The observer hears only about a successful store.
        if (mObserver != null)
            mObserver.onChanged(field);
        
        return true;
    }
    
    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }
    
    @Override
    public Object _getAsObject(boolean confusion)
    {
        return _getAsObject(confusion, false);
    }
    
    @Override
    public Object _getAsObject(boolean confusion, boolean copy)
    {
        if (mObj == null) {
            // An empty model gets a new empty JSONObject here, so this read attaches mObj as a
            // side effect. With copy, the caller gets a clone and the instance keeps the original
            // empty object. The confusion flag is not applied on this path.
            checkAndCreate();
            return (copy) ? mObj.clone() : mObj;
        } else if (confusion) {
            // toConfusionObject renames no keys, so confusion matters here only through its copy
            // handling.
            return toConfusionObject(mObj, copy);
        }
        
        // Without copy the caller receives the live backing object. Edits made through it bypass
        // mChanged, the observer and the value cache.
        return (copy) ? mObj.clone() : mObj;
    }
    
    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }
    
    @Override
    public JSONObject _getAsJsonObject(boolean confusion)
    {
        return (JSONObject) _getAsObject(false, confusion);
    }
    
    protected void _clearCache()
    {
        // Drops every memoised value. This is called whenever mObj is replaced or bulk-edited, so
        // getters do not return values taken from the old content.
        if (mValueCache != null)
            mValueCache.clear();
    }
    
    protected void _setToCache(String field, Object o)
    {
        if (mValueCache == null) {
            // A null value never creates the map; the first non-null value does.
            if (o == null) return;
            
            mValueCache = new ConcurrentHashMap<>();
        }
        
        // Null removes the entry instead of storing it. An absent key therefore misses the cache
        // every time, and its getter reconverts on each call.
        if (o != null)
            mValueCache.put(field, o);
        else
            mValueCache.remove(field);
    }
    
    protected Object _getFromCache(String field)
    {
        // A missing entry and a never-created map both return null, and callers treat either as a
        // miss.
        return (mValueCache == null) ? null : mValueCache.get(field);
    }
    
    /**
     * Returns the live backing object. Editing it directly does not clear the value cache, so a
     * getter may keep returning the value it cached before the edit.
     */
    public JSONObject _getRawJSONObject() { return mObj; }
    
    public String _getConfusionName(String object)
    {
        checkAndInitial();
        // Unknown names give null, so this also works as a membership test against the seventeen
        // fields.
        String ret = mFieldToConfusionMap.get(object);
        if (ret != null) return ret;
        return null;
    }
    
    public String _getRawName(String object)
    {
        checkAndInitial();
        // Reverse lookup, with the same null result for unknown names.
        String ret = mConfusionToFieldMap.get(object);
        if (ret != null) return ret;
        return null;
    }
    
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy)
    {
        // Keys pass through unchanged because raw and confusion names are the same. The copy flag
        // alone decides whether the caller's object is shared or cloned.
        if (obj == null) return obj;
        
        if (copy)
            return (JSONObject) obj.clone();
        else
            return obj;
    }
    
    public JSONObject toConfusionObject(JSONObject obj, boolean copy)
    {
        // Same pass-through as confusionToRawObject; _getAsObject uses it when confusion is
        // requested.
        if (obj == null) return obj;
        
        if (copy)
            return (JSONObject) obj.clone();
        else
            return obj;
    }
    
    public String toJSONString()
    {
        return toString();
    }
    
    @Override
    public String toString()
    {
        // Returns "{}" without creating mObj, unlike _getAsObject, which attaches an empty object.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
    
    public BXLNewsRecommendInfo _setJSONObject(JSONObject obj)
    {
        // Unlike convertFrom, this does not reset mChanged. The value cache is cleared, so the
        // getters read the new object.
        _clearCache();
        // obj is adopted without a copy. A null obj is accepted and returns the model to its empty
        // state.
        mObj = obj;
        return this;
    }
    
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        // Replaces any earlier observer; passing null stops notifications.
        mObserver = observer;
    }
    
    @Override
    public String _getDefalutField()
    {
        // No default field is defined, so _getAsNumber and _getAsString always return null without
        // converting anything.
        return null;
    }
    
    @Override
    public Number _getAsNumber()
    {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    @Override
    public String _getAsString()
    {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    @Override
    public JSONObject _getRpcJSONObject()
    {
        // Returns the same live object as _getRawJSONObject. The static xxxFrom helpers read
        // through this method, so they see the stored JSON and not this model's cache.
        return mObj;
    }
    
    public boolean hasChanged()
    {
        // Reports setter, _setField and merge edits made since the last convertFrom. Edits made
        // directly on the raw object are not seen.
        return mChanged;
    }
    
    @Override
    public Object clone()
    {
        // Copies mObj through the copying constructor, so the clone starts with mChanged false, an
        // empty cache and no observer. If mObj is null, convertFrom rejects it and the clone is
        // empty too.
        return new BXLNewsRecommendInfo(mObj, false, true);
    }
    
    public BXLNewsRecommendInfo cloneThis()
    {
        return (BXLNewsRecommendInfo) clone();
    }
    
    @Override
    public boolean convertTo(BaseInterface dest)
    {
        return convertTo(dest, false);
    }
    
    @Override
    public boolean convertTo(BaseInterface dest, boolean confusion)
    {
        // A null destination gives false and nothing is converted.
        if (dest == null) return false;
        
        return dest.convertFrom(mObj, false, confusion);
    }
    
    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj, false, false);
    }
    
    @Override
    public boolean convertFrom(Object obj, boolean confusion)
    {
        return convertFrom(obj, confusion, false);
    }
    
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean copy)
    {
        // Null is rejected before any state changes. Every other input resets mChanged first,
        // including a string that is then refused and leaves the old mObj in place.
        if (obj == null) return false;
        mChanged = false;
        // A JSONObject is adopted as is or cloned. The confusion path goes through
        // confusionToRawObject, which follows the same copy rule.
        if (obj instanceof JSONObject) {
            _clearCache();
            if (confusion)
                mObj = confusionToRawObject((JSONObject) obj, copy);
            else if (copy)
                mObj = (JSONObject) ((JSONObject) obj).clone();
            else
                mObj = (JSONObject) obj;
            
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's raw, non-confusion object. The source itself does any
            // cloning that copy requests.
            mObj = (JSONObject) ((BaseInterface) obj).
                    _getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String obj1 = (String) obj;
            // Only text whose first character is '{' is parsed. A leading space or an array such
            // as [1] returns false with the cache untouched. Malformed text after '{' lets the
            // parser's exception escape after the cache has already been cleared, because nothing
            // here catches it.
            if (obj1.startsWith("{")) {
                _clearCache();
                JSONObject nobj = JSONObject.parseObject(obj1);
                if (confusion)
                    mObj = confusionToRawObject(nobj, copy);
                else if (copy)
                    mObj = (JSONObject) nobj.clone();
                else
                    mObj = nobj;
                
                return true;
            } else
                return false;
        }
        // Any other type, such as a plain Map or a number, is refused.
        return false;
    }
    
    @Override
    public boolean convertFromSuper(BaseInterface model)
    {
        // With a null model the instance takes its own object in confusion form and re-adopts it
        // without a copy. The net effect is only a cleared cache and a reset mChanged.
        return convertFrom(((model == null) ? this : model)._getAsObject(true), true);
    }
    
    public boolean merge(JSONObject obj, boolean confusion)
    {
        // Null leaves everything untouched, including mChanged.
        if (obj == null) return false;
        mChanged = true;
        JSONObject robj;
        try {
            // The whole cache is dropped, since any number of fields may change.
            _clearCache();
            if (confusion)
                robj = confusionToRawObject(obj, false);
            else
                robj = obj;
            checkAndCreate();
            // Keys in obj overwrite existing keys and keys found only in mObj stay. For example,
            // mObj {title:a, newsId:1} merged with {title:b} becomes {title:b, newsId:1}.
            for (String key : robj.keySet()) {
                mObj.put(key, robj.get(key));
            }
            // onChanged(null) signals a bulk change that has no single field name.
            if (mObserver != null)
                mObserver.onChanged(null);
            
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    
    @Override
    public boolean merge(BaseInterface obj)
    {
        if (obj == null) return false;
        // Reads the other model's backing object without a copy and puts its values here by
        // reference; the source object itself is not modified.
        return merge((JSONObject) obj._getAsObject(false), false);
    }
    //<editor-fold desc="method names">
    
    public static String companyColourFrom(RpcConvertInterface obj) {
        // Reads from any RpcConvertInterface's JSON through the static getter, bypassing that object's value
        // cache. A null object gives null.
        return (obj == null) ? null : getCompanyColourObj(obj._getRpcJSONObject());
    }
    
    public static Long companyIdFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getCompanyIdObj(obj._getRpcJSONObject());
    }
    
    public static String companyNameFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getCompanyNameObj(obj._getRpcJSONObject());
    }
    
    public static Integer contentIdFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getContentIdObj(obj._getRpcJSONObject());
    }
    
    /**
     * Unlike the other xxxFrom helpers, a null object or a missing value gives false instead of
     * null, because the return type is primitive.
     */
    public static boolean isShowFrom(RpcConvertInterface obj) {
        Boolean ret = (obj == null) ? null : getIsShowObj(obj._getRpcJSONObject());
        if (ret != null) return ret;
        return false;
    }
    
    public static String newsDescFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getNewsDescObj(obj._getRpcJSONObject());
    }
    
    public static Long newsIdFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getNewsIdObj(obj._getRpcJSONObject());
    }
    
    public static Integer preferenceTagFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getPreferenceTagObj(obj._getRpcJSONObject());
    }
    
    public static String preferenceTagColourFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getPreferenceTagColourObj(obj._getRpcJSONObject());
    }
    
    public static String preferenceTagNameFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getPreferenceTagNameObj(obj._getRpcJSONObject());
    }
    
    public static Long publishTimeFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getPublishTimeObj(obj._getRpcJSONObject());
    }
    
    public static String readCountFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getReadCountObj(obj._getRpcJSONObject());
    }
    
    public static String showTimeFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getShowTimeObj(obj._getRpcJSONObject());
    }
    
    /**
     * Converts from the other object's JSON on each call; this class's cache is not consulted.
     */
    public static List<String> thumbnailsFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getThumbnailsObj(obj._getRpcJSONObject());
    }
    
    public static String thumbnailsFromMysqlFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getThumbnailsFromMysqlObj(obj._getRpcJSONObject());
    }
    
    public static String titleFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getTitleObj(obj._getRpcJSONObject());
    }
    
    public static Integer videoTypeFrom(RpcConvertInterface obj) {
        return (obj == null) ? null : getVideoTypeObj(obj._getRpcJSONObject());
    }
    
    /**
     * Returns exactly what getCompanyColourObj returns. The other boxed static getters behave the
     * same way; getIsShow is the exception.
     */
    public static String getCompanyColour(JSONObject obj) {
        String ret = getCompanyColourObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Checks the cache first, then converts from mObj. A null result is not cached, so an absent
     * key is reconverted on every call. For example, with mObj {companyColour:red} the first call
     * converts and caches red, and later calls return it from the cache until a setter, merge or
     * convertFrom changes it.
     */
    public String getCompanyColour() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_COMPANYCOLOUR);
        if (ret != null) return ret;
        ret = getCompanyColourObj(mObj);
        _setToCache(FIELD_COMPANYCOLOUR, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getCompanyColourObj(JSONObject obj) {
        String ret;
        try {
            // Passes the raw value, or null when obj is null, to ConvertUtils with the target
            // class. Any conversion exception is printed and turned into null, so callers cannot
            // tell a bad value from a missing one.
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_COMPANYCOLOUR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setCompanyColour(String val, JSONObject obj) {
        // A null obj is ignored. A null val removes the key instead of storing JSON null, so
        // readers later see the field as absent.
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_COMPANYCOLOUR);
                return;
            }
            obj.put(FIELD_COMPANYCOLOUR, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setCompanyColour(String val) {
        // Order matters: the cache takes val before the JSON write, and the observer runs last so
        // it reads the new value from either place.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYCOLOUR, val);
        setCompanyColour(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_COMPANYCOLOUR);
    }
    
    public static Long getCompanyId(JSONObject obj) {
        Long ret = getCompanyIdObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    public Long getCompanyId() {
        if (mObj == null) return null;
        // The cast relies on the cache holding only a Long under this key. setCompanyId and this
        // getter keep it that way, and _setField clears the entry instead of caching a value.
        Long ret = (Long) _getFromCache(FIELD_COMPANYID);
        if (ret != null) return ret;
        ret = getCompanyIdObj(mObj);
        _setToCache(FIELD_COMPANYID, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static Long getCompanyIdObj(JSONObject obj) {
        Long ret;
        try {
            // fastjson parses an integer that fits in an int as Integer, so a raw value such as 7
            // has to go through this conversion before it can come back as a Long.
            ret = (Long) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_COMPANYID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setCompanyId(Long val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_COMPANYID);
                return;
            }
            obj.put(FIELD_COMPANYID, (val == null) ? null : ((Long) val).longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setCompanyId(Long val) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's boxed value, and the JSON gets its primitive long.
        _setToCache(FIELD_COMPANYID, val);
        setCompanyId(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_COMPANYID);
    }
    
    public static String getCompanyName(JSONObject obj) {
        String ret = getCompanyNameObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    public String getCompanyName() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_COMPANYNAME);
        if (ret != null) return ret;
        ret = getCompanyNameObj(mObj);
        _setToCache(FIELD_COMPANYNAME, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getCompanyNameObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_COMPANYNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setCompanyName(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_COMPANYNAME);
                return;
            }
            obj.put(FIELD_COMPANYNAME, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Passing null removes both the companyName key and its cache entry, so getCompanyName then
     * returns null.
     */
    public void setCompanyName(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYNAME, val);
        setCompanyName(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_COMPANYNAME);
    }
    
    public static Integer getContentId(JSONObject obj) {
        Integer ret = getContentIdObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Uses the same cache-then-convert path as getCompanyColour, with Integer as the target type.
     */
    public Integer getContentId() {
        if (mObj == null) return null;
        Integer ret = (Integer) _getFromCache(FIELD_CONTENTID);
        if (ret != null) return ret;
        ret = getContentIdObj(mObj);
        _setToCache(FIELD_CONTENTID, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static Integer getContentIdObj(JSONObject obj) {
        Integer ret;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_CONTENTID), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setContentId(Integer val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_CONTENTID);
                return;
            }
            obj.put(FIELD_CONTENTID, (val == null) ? null : ((Integer) val).intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setContentId(Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENTID, val);
        setContentId(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_CONTENTID);
    }
    
    /**
     * Missing values, a null obj and unconvertible values all read as false, so false here cannot
     * be told apart from absent. getIsShowObj keeps the null.
     */
    public static boolean getIsShow(JSONObject obj) {
        Boolean ret = getIsShowObj(obj);
        if (ret != null) return ret;
        return false;
    }
    
    public boolean getIsShow() {
        // An empty model reads false without creating mObj.
        if (mObj == null) return false;
        Boolean ret = (Boolean) _getFromCache(FIELD_ISSHOW);
        if (ret != null) return ret;
        ret = getIsShowObj(mObj);
        // A Boolean result is cached, so later calls skip conversion.
        _setToCache(FIELD_ISSHOW, ret);
        if (ret != null) return ret;
        return false;
    }
    
    public static Boolean getIsShowObj(JSONObject obj) {
        Boolean ret;
        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_ISSHOW), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    /**
     * Takes a primitive, so unlike the other static setters it cannot remove the key. A value is
     * always written when obj is non-null.
     */
    public static void setIsShow(boolean val, JSONObject obj) {
        if (obj == null) return;
        try {
            obj.put(FIELD_ISSHOW, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setIsShow(boolean val) {
        mChanged = true;
        checkAndCreate();
        // Autoboxes val into the cache, where getIsShow reads it back.
        _setToCache(FIELD_ISSHOW, val);
        setIsShow(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_ISSHOW);
    }
    
    public static String getNewsDesc(JSONObject obj) {
        String ret = getNewsDescObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    public String getNewsDesc() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_NEWSDESC);
        if (ret != null) return ret;
        ret = getNewsDescObj(mObj);
        _setToCache(FIELD_NEWSDESC, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getNewsDescObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_NEWSDESC), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    /**
     * Same remove-on-null rule as the other String setters; an empty string is stored as given.
     */
    public static void setNewsDesc(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_NEWSDESC);
                return;
            }
            obj.put(FIELD_NEWSDESC, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setNewsDesc(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSDESC, val);
        setNewsDesc(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_NEWSDESC);
    }
    
    public static Long getNewsId(JSONObject obj) {
        Long ret = getNewsIdObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Uses the same path as getCompanyId. A model built from {newsId: 5} returns 5 as a Long on
     * the first call and the cached value afterwards.
     */
    public Long getNewsId() {
        if (mObj == null) return null;
        Long ret = (Long) _getFromCache(FIELD_NEWSID);
        if (ret != null) return ret;
        ret = getNewsIdObj(mObj);
        _setToCache(FIELD_NEWSID, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static Long getNewsIdObj(JSONObject obj) {
        Long ret;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_NEWSID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setNewsId(Long val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_NEWSID);
                return;
            }
            obj.put(FIELD_NEWSID, (val == null) ? null : ((Long) val).longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Caches the caller's Long directly, while the JSON receives its primitive value.
     */
    public void setNewsId(Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSID, val);
        setNewsId(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_NEWSID);
    }
    
    public static Integer getPreferenceTag(JSONObject obj) {
        Integer ret = getPreferenceTagObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Integer-typed like contentId and videoType; conversion goes through ConvertUtils with
     * Integer.class.
     */
    public Integer getPreferenceTag() {
        if (mObj == null) return null;
        Integer ret = (Integer) _getFromCache(FIELD_PREFERENCETAG);
        if (ret != null) return ret;
        ret = getPreferenceTagObj(mObj);
        _setToCache(FIELD_PREFERENCETAG, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static Integer getPreferenceTagObj(JSONObject obj) {
        Integer ret;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_PREFERENCETAG), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setPreferenceTag(Integer val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_PREFERENCETAG);
                return;
            }
            obj.put(FIELD_PREFERENCETAG, (val == null) ? null : ((Integer) val).intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setPreferenceTag(Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PREFERENCETAG, val);
        setPreferenceTag(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_PREFERENCETAG);
    }
    
    public static String getPreferenceTagColour(JSONObject obj) {
        String ret = getPreferenceTagColourObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Reads only the colour key; it is independent of preferenceTag and preferenceTagName, and
     * nothing here keeps the three consistent.
     */
    public String getPreferenceTagColour() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_PREFERENCETAGCOLOUR);
        if (ret != null) return ret;
        ret = getPreferenceTagColourObj(mObj);
        _setToCache(FIELD_PREFERENCETAGCOLOUR, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getPreferenceTagColourObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_PREFERENCETAGCOLOUR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setPreferenceTagColour(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_PREFERENCETAGCOLOUR);
                return;
            }
            obj.put(FIELD_PREFERENCETAGCOLOUR, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setPreferenceTagColour(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PREFERENCETAGCOLOUR, val);
        setPreferenceTagColour(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_PREFERENCETAGCOLOUR);
    }
    
    public static String getPreferenceTagName(JSONObject obj) {
        String ret = getPreferenceTagNameObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    public String getPreferenceTagName() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_PREFERENCETAGNAME);
        if (ret != null) return ret;
        ret = getPreferenceTagNameObj(mObj);
        _setToCache(FIELD_PREFERENCETAGNAME, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getPreferenceTagNameObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_PREFERENCETAGNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setPreferenceTagName(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_PREFERENCETAGNAME);
                return;
            }
            obj.put(FIELD_PREFERENCETAGNAME, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setPreferenceTagName(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PREFERENCETAGNAME, val);
        setPreferenceTagName(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_PREFERENCETAGNAME);
    }
    
    public static Long getPublishTime(JSONObject obj) {
        Long ret = getPublishTimeObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Typed Long as declared in mFieldTypeMap. The converted number is returned as stored, with no
     * unit or date handling here.
     */
    public Long getPublishTime() {
        if (mObj == null) return null;
        Long ret = (Long) _getFromCache(FIELD_PUBLISHTIME);
        if (ret != null) return ret;
        ret = getPublishTimeObj(mObj);
        _setToCache(FIELD_PUBLISHTIME, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static Long getPublishTimeObj(JSONObject obj) {
        Long ret;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_PUBLISHTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    /**
     * Removes the key on null; otherwise stores the primitive long.
     */
    public static void setPublishTime(Long val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_PUBLISHTIME);
                return;
            }
            obj.put(FIELD_PUBLISHTIME, (val == null) ? null : ((Long) val).longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setPublishTime(Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUBLISHTIME, val);
        setPublishTime(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_PUBLISHTIME);
    }
    
    public static String getReadCount(JSONObject obj) {
        String ret = getReadCountObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Declared as String, so ConvertUtils is asked for a String whatever JSON type is stored under
     * readCount.
     */
    public String getReadCount() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_READCOUNT);
        if (ret != null) return ret;
        ret = getReadCountObj(mObj);
        _setToCache(FIELD_READCOUNT, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getReadCountObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_READCOUNT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setReadCount(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_READCOUNT);
                return;
            }
            obj.put(FIELD_READCOUNT, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setReadCount(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_READCOUNT, val);
        setReadCount(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_READCOUNT);
    }
    
    public static String getShowTime(JSONObject obj) {
        String ret = getShowTimeObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * String-typed, unlike publishTime, which is a Long.
     */
    public String getShowTime() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_SHOWTIME);
        if (ret != null) return ret;
        ret = getShowTimeObj(mObj);
        _setToCache(FIELD_SHOWTIME, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getShowTimeObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_SHOWTIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    /**
     * Same remove-on-null rule as the other String setters.
     */
    public static void setShowTime(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_SHOWTIME);
                return;
            }
            obj.put(FIELD_SHOWTIME, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setShowTime(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHOWTIME, val);
        setShowTime(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_SHOWTIME);
    }
    
    public static List<String> getThumbnails(JSONObject obj) {
        List<String> ret = getThumbnailsObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    public List<String> getThumbnails() {
        if (mObj == null) return null;
        // Unchecked cast. The cache entry is either the list last passed to setThumbnails or the
        // list built by getThumbnailsObj.
        List<String> ret = (List<String>) _getFromCache(FIELD_THUMBNAILS);
        if (ret != null) return ret;
        ret = getThumbnailsObj(mObj);
        _setToCache(FIELD_THUMBNAILS, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static List<String> getThumbnailsObj(JSONObject obj) {
        List<String> ret;
        try {
            // The third argument supplies the element type {String.class}, so ConvertUtils can
            // build a List<String> from the stored JSON array.
            ret = (List<String>) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_THUMBNAILS), List.class, _getGenricFieldTypeStatic(FIELD_THUMBNAILS), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setThumbnails(List<String> val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_THUMBNAILS);
                return;
            }
            // Items are copied into a new JSONArray, so the stored JSON does not hold the caller's
            // list. An empty list stores an empty array; it does not remove the key.
            JSONArray array = (val == null) ? null : new JSONArray();
            if (val != null) {
                for (String item : val) {
                    array.add(item);
                }
            }
            obj.put(FIELD_THUMBNAILS, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setThumbnails(List<String> val) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list object while mObj gets the copy made in the static
        // setter. Later changes to that list show in getThumbnails but not in the JSON until the
        // cache is cleared.
        _setToCache(FIELD_THUMBNAILS, val);
        setThumbnails(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_THUMBNAILS);
    }
    
    public static String getThumbnailsFromMysql(JSONObject obj) {
        String ret = getThumbnailsFromMysqlObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * A single String, separate from the thumbnails list; neither field is derived from the other
     * here.
     */
    public String getThumbnailsFromMysql() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_THUMBNAILSFROMMYSQL);
        if (ret != null) return ret;
        ret = getThumbnailsFromMysqlObj(mObj);
        _setToCache(FIELD_THUMBNAILSFROMMYSQL, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getThumbnailsFromMysqlObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_THUMBNAILSFROMMYSQL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    /**
     * Same remove-on-null rule as the other String setters.
     */
    public static void setThumbnailsFromMysql(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_THUMBNAILSFROMMYSQL);
                return;
            }
            obj.put(FIELD_THUMBNAILSFROMMYSQL, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setThumbnailsFromMysql(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_THUMBNAILSFROMMYSQL, val);
        setThumbnailsFromMysql(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_THUMBNAILSFROMMYSQL);
    }
    
    public static String getTitle(JSONObject obj) {
        String ret = getTitleObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    public String getTitle() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_TITLE);
        if (ret != null) return ret;
        ret = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static String getTitleObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    public static void setTitle(String val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_TITLE);
                return;
            }
            obj.put(FIELD_TITLE, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Passing null removes the title key and clears its cache entry, so getTitle then returns
     * null.
     */
    public void setTitle(String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, val);
        setTitle(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_TITLE);
    }
    
    public static Integer getVideoType(JSONObject obj) {
        Integer ret = getVideoTypeObj(obj);
        if (ret != null) return ret;
        return null;
    }
    
    /**
     * Returns null when the key is absent; there is no numeric default.
     */
    public Integer getVideoType() {
        if (mObj == null) return null;
        Integer ret = (Integer) _getFromCache(FIELD_VIDEOTYPE);
        if (ret != null) return ret;
        ret = getVideoTypeObj(mObj);
        _setToCache(FIELD_VIDEOTYPE, ret);
        if (ret != null) return ret;
        return null;
    }
    
    public static Integer getVideoTypeObj(JSONObject obj) {
        Integer ret;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_VIDEOTYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    /**
     * Removes the key on null; otherwise stores the primitive int.
     */
    public static void setVideoType(Integer val, JSONObject obj) {
        if (obj == null) return;
        try {
            if (val == null) {
                obj.remove(FIELD_VIDEOTYPE);
                return;
            }
            obj.put(FIELD_VIDEOTYPE, (val == null) ? null : ((Integer) val).intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Like the other setters, it marks mChanged and fires the observer even when val equals the
     * stored value; there is no equality check.
     */
    public void setVideoType(Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_VIDEOTYPE, val);
        setVideoType(val, mObj);
        if (mObserver != null)
        mObserver.onChanged(FIELD_VIDEOTYPE);
    }
    //</editor-fold>
    
}
