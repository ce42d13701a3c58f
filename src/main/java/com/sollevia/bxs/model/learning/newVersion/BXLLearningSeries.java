/*
 * Wraps one fastjson JSONObject that holds a learning series record and gives typed access to its
 * forty-four fields, each stored under its raw key. A read goes from an instance getter to a
 * per-instance value cache and, on a miss, to the static ...Obj converter, which passes the raw
 * value to ConvertUtils. A write goes from an instance setter to the cache, then to the static
 * setter that updates the JSONObject, then to the optional observer. convertFrom, merge and
 * _setJSONObject replace or overwrite the backing object and clear the cache, which keeps cached
 * values in step with the object. The static tables built by checkAndInitial map each field name
 * to itself in both directions and record each field's type and list element type, and every
 * method that reads them calls checkAndInitial first.
 */
package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.learning.BXLComment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model backed by one fastjson JSONObject holding every field under its raw name. Typed getters
 * convert values out of it and cache the results, and setters write to both the cache and the
 * object. The static get, set and From methods do the same conversions directly on a given
 * JSONObject or RpcConvertInterface, without any cache.
 */
public class BXLLearningSeries
       implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Each _CONFUSION constant holds the same string as the plain FIELD_ constant of the same
     * field. This matches the identity pairs that checkAndInitial puts in both name maps, so
     * callers may use either set as JSON keys.
     */
    public static final String FIELD_ADVCONTENTID_CONFUSION = "advContentId";
    public static final String FIELD_ADVCONTENTTYPE_CONFUSION = "advContentType";
    public static final String FIELD_ADVDESC_CONFUSION = "advDesc";
    public static final String FIELD_ADVIMG_CONFUSION = "advImg";
    public static final String FIELD_ADVNEWSTYPE_CONFUSION = "advNewsType";
    public static final String FIELD_ADVTYPE_CONFUSION = "advType";
    public static final String FIELD_ADVURL_CONFUSION = "advUrl";
    public static final String FIELD_CATEGORYID_CONFUSION = "categoryId";
    public static final String FIELD_COMMENTLIST_CONFUSION = "commentList";
    public static final String FIELD_CONTENTID_CONFUSION = "contentId";
    public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";
    public static final String FIELD_GROUPLIST_CONFUSION = "groupList";
    public static final String FIELD_HASMORE_CONFUSION = "hasMore";
    public static final String FIELD_HOTTYPE_CONFUSION = "hotType";
    public static final String FIELD_ISCOLLECT_CONFUSION = "isCollect";
    public static final String FIELD_ISSHOW_CONFUSION = "isShow";
    public static final String FIELD_LECTURERIMG_CONFUSION = "lecturerImg";
    public static final String FIELD_LECTURERINFO_CONFUSION = "lecturerInfo";
    public static final String FIELD_LECTURERNAME_CONFUSION = "lecturerName";
    public static final String FIELD_LTYPE_CONFUSION = "ltype";
    public static final String FIELD_NEWSDESC_CONFUSION = "newsDesc";
    public static final String FIELD_NEWSINFOLIST_CONFUSION = "newsInfoList";
    public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
    public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";
    public static final String FIELD_READCOUNT_CONFUSION = "readCount";
    public static final String FIELD_RECOMMENDSERIESID_CONFUSION = "recommendSeriesId";
    public static final String FIELD_RECOMMENDTEXT_CONFUSION = "recommendText";
    public static final String FIELD_RESOURCENUM_CONFUSION = "resourceNum";
    public static final String FIELD_SECTIONID_CONFUSION = "sectionId";
    public static final String FIELD_SERIESDETAILIMG_CONFUSION = "seriesDetailImg";
    public static final String FIELD_SERIESIMG_CONFUSION = "seriesImg";
    public static final String FIELD_SERIESLIST_CONFUSION = "seriesList";
    public static final String FIELD_SHOWNUM_CONFUSION = "showNum";
    public static final String FIELD_SHOWTIME_CONFUSION = "showTime";
    public static final String FIELD_SOURCE_CONFUSION = "source";
    public static final String FIELD_TAG_CONFUSION = "tag";
    public static final String FIELD_TAGCOLOR_CONFUSION = "tagColor";
    public static final String FIELD_TAGNAME_CONFUSION = "tagName";
    public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";
    public static final String FIELD_TIMESTAMP_CONFUSION = "timestamp";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_UPDTIME_CONFUSION = "updTime";
    public static final String FIELD_VIDEOINFO_CONFUSION = "videoInfo";
    public static final String FIELD_WANTSEESERIES_CONFUSION = "wantSeeSeries";
    /**
     * Raw JSON keys, one per field. The getters, setters and From methods write these names as
     * string literals instead of reading the constants, so renaming a key here also means changing
     * those methods and the tables in checkAndInitial.
     */
    public static final String FIELD_ADVCONTENTID = "advContentId";
    public static final String FIELD_ADVCONTENTTYPE = "advContentType";
    public static final String FIELD_ADVDESC = "advDesc";
    public static final String FIELD_ADVIMG = "advImg";
    public static final String FIELD_ADVNEWSTYPE = "advNewsType";
    public static final String FIELD_ADVTYPE = "advType";
    public static final String FIELD_ADVURL = "advUrl";
    public static final String FIELD_CATEGORYID = "categoryId";
    public static final String FIELD_COMMENTLIST = "commentList";
    public static final String FIELD_CONTENTID = "contentId";
    public static final String FIELD_CONTENTTYPE = "contentType";
    public static final String FIELD_GROUPLIST = "groupList";
    public static final String FIELD_HASMORE = "hasMore";
    public static final String FIELD_HOTTYPE = "hotType";
    public static final String FIELD_ISCOLLECT = "isCollect";
    public static final String FIELD_ISSHOW = "isShow";
    public static final String FIELD_LECTURERIMG = "lecturerImg";
    public static final String FIELD_LECTURERINFO = "lecturerInfo";
    public static final String FIELD_LECTURERNAME = "lecturerName";
    public static final String FIELD_LTYPE = "ltype";
    public static final String FIELD_NEWSDESC = "newsDesc";
    public static final String FIELD_NEWSINFOLIST = "newsInfoList";
    public static final String FIELD_ORDERNUM = "orderNum";
    public static final String FIELD_PUBLISHTIME = "publishTime";
    public static final String FIELD_READCOUNT = "readCount";
    public static final String FIELD_RECOMMENDSERIESID = "recommendSeriesId";
    public static final String FIELD_RECOMMENDTEXT = "recommendText";
    public static final String FIELD_RESOURCENUM = "resourceNum";
    public static final String FIELD_SECTIONID = "sectionId";
    public static final String FIELD_SERIESDETAILIMG = "seriesDetailImg";
    public static final String FIELD_SERIESIMG = "seriesImg";
    public static final String FIELD_SERIESLIST = "seriesList";
    public static final String FIELD_SHOWNUM = "showNum";
    public static final String FIELD_SHOWTIME = "showTime";
    public static final String FIELD_SOURCE = "source";
    public static final String FIELD_TAG = "tag";
    public static final String FIELD_TAGCOLOR = "tagColor";
    public static final String FIELD_TAGNAME = "tagName";
    public static final String FIELD_THUMBNAILS = "thumbnails";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_UPDTIME = "updTime";
    public static final String FIELD_VIDEOINFO = "videoInfo";
    public static final String FIELD_WANTSEESERIES = "wantSeeSeries";
    private static final boolean mHasConfusionField = false;
    /**
     * Maps each field name to its confusion name. It is built only inside checkAndInitial, so it
     * stays null until the first call of a method that needs it, and its key set is what
     * _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Maps a field name to the element classes of a list field. Only commentList, groupList,
     * newsInfoList and seriesList have entries, and the list getters pass these arrays to
     * ConvertUtils.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps a confusion name back to its field name, for _getRawName. It holds the same identity
     * pairs as mFieldToConfusionMap.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Maps a field name to its declared type, for _getFieldType. checkAndInitial also treats a
     * non-null value here as the sign that all four tables are already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * The backing object that every instance getter reads and every setter writes. It stays null
     * until convertFrom succeeds, a setter runs, or _getAsObject, merge or _setField calls
     * checkAndCreate.
     */
    protected JSONObject mObj;
    /**
     * Optional listener told after each write. Setters and _setField pass the field name, and
     * merge passes null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Dirty flag returned by hasChanged. Setters, _setField and merge set it, and convertFrom
     * clears it for any non-null source.
     */
    protected boolean mChanged;
    /**
     * Per-instance cache of converted values, keyed by field name. _setToCache creates it on the
     * first non-null value, and it is emptied whenever the backing object is replaced or merged.
     */
    private ConcurrentHashMap<String, Object> mValueCache;

    /**
     * Leaves mObj null. Until a source is converted or a setter runs, instance getters return null
     * (false for the boolean ones) and toString returns "{}".
     */
    public BXLLearningSeries()
    {
        this.mValueCache = null;
    }

    /**
     * Delegates with copy false, so the instance shares the given JSONObject and later writes
     * through this instance change that same object.
     */
    public BXLLearningSeries(JSONObject json, boolean confusion)
    {
        this(json, confusion, false);
    }

    /**
     * The boolean from convertFrom is dropped, so a null json gives an instance whose mObj is
     * still null instead of a failure. createFrom is the variant that reports this case by
     * returning null.
     */
    public BXLLearningSeries(JSONObject json, boolean confusion, boolean copy)
    {
        this();
        convertFrom(json, confusion, copy);
    }

    /**
     * Adopts whatever the model's _getAsObject(false, false) returns, cast to JSONObject. With
     * copy false the model is asked for its own object rather than a clone.
     */
    public BXLLearningSeries(BaseInterface model)
    {
        this(model, false, false);
    }

    /**
     * The confusion flag has no effect here, because the BaseInterface branch of convertFrom never
     * reads it.
     */
    public BXLLearningSeries(BaseInterface model, boolean confusion)
    {
        this(model, confusion, false);
    }

    /**
     * Passes copy on to the model's _getAsObject, so copy true asks the model for a clone rather
     * than its own object. If the model returns something other than a JSONObject, the cast in
     * convertFrom throws ClassCastException.
     */
    public BXLLearningSeries(BaseInterface model, boolean confusion, boolean copy)
    {
        this();
        convertFrom(model, confusion, copy);
    }

    /**
     * Returns the element classes of a list field. For example, "groupList" gives
     * {BXLLearningSeriesGroup.class}, while a scalar field such as "title", or an unknown name,
     * gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name)
    {
        if (name == null)
            return null;
        checkAndInitial();
        return (Class[])mGenricFieldTypeMap.get(name);
    }

    /**
     * Reads advContentId from another RPC object's JSON with the same conversion as
     * getAdvContentIdObj. A null rpcObject gives null without calling anything, and no value cache
     * is read or filled.
     */
    public static Integer advContentIdFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getAdvContentIdObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * Same route as advContentIdFrom, for advContentType. If _getRpcJSONObject returns null,
     * getAdvContentTypeObj passes a null value to ConvertUtils.
     */
    public static Integer advContentTypeFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getAdvContentTypeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * String fields take the same route. The final null test returns the converted value
     * unchanged, so an absent key and a failed conversion both come back as null.
     */
    public static String advDescFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getAdvDescObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * advImg from an RPC object. The result is null for a null rpcObject, a missing key or a
     * failed conversion.
     */
    public static String advImgFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getAdvImgObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * advNewsType read from the RPC object's JSON on each call, with no caching between calls.
     */
    public static Integer advNewsTypeFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getAdvNewsTypeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * advType from an RPC object, converted to Integer by getAdvTypeObj.
     */
    public static Integer advTypeFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getAdvTypeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * advUrl from an RPC object. Conversion errors are printed inside getAdvUrlObj and show up
     * here only as null.
     */
    public static String advUrlFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getAdvUrlObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * categoryId from an RPC object. The source object's own cache, if it has one, is bypassed
     * because only its JSON is read.
     */
    public static Integer categoryIdFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getCategoryIdObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    // Lazily builds the shared field name and field type tables.
    private static void checkAndInitial()
    {
        // Locks on the class so that concurrent first callers wait until all four tables are
        // filled instead of seeing a half-built map. Later calls still take the lock but return at
        // once.
        synchronized (BXLLearningSeries.class)
        {
            // mFieldTypeMap acts as the completion flag. It is assigned inside the same locked
            // block that fills it, and every reader goes through this method, so a caller that
            // finds it non-null under the lock sees complete tables.
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Every field maps to itself here and in the reverse table below. So
            // _getConfusionName("title") and _getRawName("title") both give "title", and a name
            // outside the forty-four fields gives null.
            mFieldToConfusionMap.put("advContentId", "advContentId");
            mFieldToConfusionMap.put("advContentType", "advContentType");
            mFieldToConfusionMap.put("advDesc", "advDesc");
            mFieldToConfusionMap.put("advImg", "advImg");
            mFieldToConfusionMap.put("advNewsType", "advNewsType");
            mFieldToConfusionMap.put("advType", "advType");
            mFieldToConfusionMap.put("advUrl", "advUrl");
            mFieldToConfusionMap.put("categoryId", "categoryId");
            mFieldToConfusionMap.put("commentList", "commentList");
            mFieldToConfusionMap.put("contentId", "contentId");
            mFieldToConfusionMap.put("contentType", "contentType");
            mFieldToConfusionMap.put("groupList", "groupList");
            mFieldToConfusionMap.put("hasMore", "hasMore");
            mFieldToConfusionMap.put("hotType", "hotType");
            mFieldToConfusionMap.put("isCollect", "isCollect");
            mFieldToConfusionMap.put("isShow", "isShow");
            mFieldToConfusionMap.put("lecturerImg", "lecturerImg");
            mFieldToConfusionMap.put("lecturerInfo", "lecturerInfo");
            mFieldToConfusionMap.put("lecturerName", "lecturerName");
            mFieldToConfusionMap.put("ltype", "ltype");
            mFieldToConfusionMap.put("newsDesc", "newsDesc");
            mFieldToConfusionMap.put("newsInfoList", "newsInfoList");
            mFieldToConfusionMap.put("orderNum", "orderNum");
            mFieldToConfusionMap.put("publishTime", "publishTime");
            mFieldToConfusionMap.put("readCount", "readCount");
            mFieldToConfusionMap.put("recommendSeriesId", "recommendSeriesId");
            mFieldToConfusionMap.put("recommendText", "recommendText");
            mFieldToConfusionMap.put("resourceNum", "resourceNum");
            mFieldToConfusionMap.put("sectionId", "sectionId");
            mFieldToConfusionMap.put("seriesDetailImg", "seriesDetailImg");
            mFieldToConfusionMap.put("seriesImg", "seriesImg");
            mFieldToConfusionMap.put("seriesList", "seriesList");
            mFieldToConfusionMap.put("showNum", "showNum");
            mFieldToConfusionMap.put("showTime", "showTime");
            mFieldToConfusionMap.put("source", "source");
            mFieldToConfusionMap.put("tag", "tag");
            mFieldToConfusionMap.put("tagColor", "tagColor");
            mFieldToConfusionMap.put("tagName", "tagName");
            mFieldToConfusionMap.put("thumbnails", "thumbnails");
            mFieldToConfusionMap.put("timestamp", "timestamp");
            mFieldToConfusionMap.put("title", "title");
            mFieldToConfusionMap.put("updTime", "updTime");
            mFieldToConfusionMap.put("videoInfo", "videoInfo");
            mFieldToConfusionMap.put("wantSeeSeries", "wantSeeSeries");
            mConfusionToFieldMap.put("advContentId", "advContentId");
            mConfusionToFieldMap.put("advContentType", "advContentType");
            mConfusionToFieldMap.put("advDesc", "advDesc");
            mConfusionToFieldMap.put("advImg", "advImg");
            mConfusionToFieldMap.put("advNewsType", "advNewsType");
            mConfusionToFieldMap.put("advType", "advType");
            mConfusionToFieldMap.put("advUrl", "advUrl");
            mConfusionToFieldMap.put("categoryId", "categoryId");
            mConfusionToFieldMap.put("commentList", "commentList");
            mConfusionToFieldMap.put("contentId", "contentId");
            mConfusionToFieldMap.put("contentType", "contentType");
            mConfusionToFieldMap.put("groupList", "groupList");
            mConfusionToFieldMap.put("hasMore", "hasMore");
            mConfusionToFieldMap.put("hotType", "hotType");
            mConfusionToFieldMap.put("isCollect", "isCollect");
            mConfusionToFieldMap.put("isShow", "isShow");
            mConfusionToFieldMap.put("lecturerImg", "lecturerImg");
            mConfusionToFieldMap.put("lecturerInfo", "lecturerInfo");
            mConfusionToFieldMap.put("lecturerName", "lecturerName");
            mConfusionToFieldMap.put("ltype", "ltype");
            mConfusionToFieldMap.put("newsDesc", "newsDesc");
            mConfusionToFieldMap.put("newsInfoList", "newsInfoList");
            mConfusionToFieldMap.put("orderNum", "orderNum");
            mConfusionToFieldMap.put("publishTime", "publishTime");
            mConfusionToFieldMap.put("readCount", "readCount");
            mConfusionToFieldMap.put("recommendSeriesId", "recommendSeriesId");
            mConfusionToFieldMap.put("recommendText", "recommendText");
            mConfusionToFieldMap.put("resourceNum", "resourceNum");
            mConfusionToFieldMap.put("sectionId", "sectionId");
            mConfusionToFieldMap.put("seriesDetailImg", "seriesDetailImg");
            mConfusionToFieldMap.put("seriesImg", "seriesImg");
            mConfusionToFieldMap.put("seriesList", "seriesList");
            mConfusionToFieldMap.put("showNum", "showNum");
            mConfusionToFieldMap.put("showTime", "showTime");
            mConfusionToFieldMap.put("source", "source");
            mConfusionToFieldMap.put("tag", "tag");
            mConfusionToFieldMap.put("tagColor", "tagColor");
            mConfusionToFieldMap.put("tagName", "tagName");
            mConfusionToFieldMap.put("thumbnails", "thumbnails");
            mConfusionToFieldMap.put("timestamp", "timestamp");
            mConfusionToFieldMap.put("title", "title");
            mConfusionToFieldMap.put("updTime", "updTime");
            mConfusionToFieldMap.put("videoInfo", "videoInfo");
            mConfusionToFieldMap.put("wantSeeSeries", "wantSeeSeries");
            // Declared types: most fields are Integer, Long, String or List, while hasMore,
            // isCollect and isShow are registered as primitive boolean, matching their primitive
            // getters and setters.
            mFieldTypeMap.put("advContentId", Integer.class);
            mFieldTypeMap.put("advContentType", Integer.class);
            mFieldTypeMap.put("advDesc", String.class);
            mFieldTypeMap.put("advImg", String.class);
            mFieldTypeMap.put("advNewsType", Integer.class);
            mFieldTypeMap.put("advType", Integer.class);
            mFieldTypeMap.put("advUrl", String.class);
            mFieldTypeMap.put("categoryId", Integer.class);
            mFieldTypeMap.put("commentList", List.class);
            mFieldTypeMap.put("contentId", Integer.class);
            mFieldTypeMap.put("contentType", Integer.class);
            mFieldTypeMap.put("groupList", List.class);
            // Boolean.TYPE is the primitive boolean class, not Boolean.class. A caller comparing
            // _getFieldType("hasMore") against Boolean.class therefore gets false.
            mFieldTypeMap.put("hasMore", Boolean.TYPE);
            mFieldTypeMap.put("hotType", Integer.class);
            mFieldTypeMap.put("isCollect", Boolean.TYPE);
            mFieldTypeMap.put("isShow", Boolean.TYPE);
            mFieldTypeMap.put("lecturerImg", String.class);
            mFieldTypeMap.put("lecturerInfo", String.class);
            mFieldTypeMap.put("lecturerName", String.class);
            mFieldTypeMap.put("ltype", Integer.class);
            mFieldTypeMap.put("newsDesc", String.class);
            mFieldTypeMap.put("newsInfoList", List.class);
            mFieldTypeMap.put("orderNum", Long.class);
            mFieldTypeMap.put("publishTime", Long.class);
            mFieldTypeMap.put("readCount", Long.class);
            mFieldTypeMap.put("recommendSeriesId", Integer.class);
            mFieldTypeMap.put("recommendText", String.class);
            mFieldTypeMap.put("resourceNum", Integer.class);
            mFieldTypeMap.put("sectionId", Integer.class);
            mFieldTypeMap.put("seriesDetailImg", String.class);
            mFieldTypeMap.put("seriesImg", String.class);
            mFieldTypeMap.put("seriesList", List.class);
            mFieldTypeMap.put("showNum", Integer.class);
            mFieldTypeMap.put("showTime", String.class);
            mFieldTypeMap.put("source", String.class);
            mFieldTypeMap.put("tag", Integer.class);
            mFieldTypeMap.put("tagColor", String.class);
            mFieldTypeMap.put("tagName", String.class);
            mFieldTypeMap.put("thumbnails", String.class);
            mFieldTypeMap.put("timestamp", Long.class);
            mFieldTypeMap.put("title", String.class);
            mFieldTypeMap.put("updTime", String.class);
            mFieldTypeMap.put("videoInfo", Integer.class);
            mFieldTypeMap.put("wantSeeSeries", String.class);
            // Element classes for the four list fields. newsInfoList and seriesList both hold
            // BXLLearningNewsInfo, and these arrays are what the list getters pass to ConvertUtils
            // as generic types.
            mGenricFieldTypeMap.put("commentList", new Class[] { BXLComment.class });
            mGenricFieldTypeMap.put("groupList", new Class[] { BXLLearningSeriesGroup.class });
            mGenricFieldTypeMap.put("newsInfoList", new Class[] { BXLLearningNewsInfo.class });
            mGenricFieldTypeMap.put("seriesList", new Class[] { BXLLearningNewsInfo.class });
            return;
        }
    }

    /**
     * Converts another object's commentList to BXLComment elements. Nothing is cached, so each
     * call runs the list conversion again.
     */
    public static List<BXLComment> commentListFrom(RpcConvertInterface rpcObject)
    {
        List list = null;
        if (rpcObject == null)
            list = null;
        else
            list = getCommentListObj(rpcObject._getRpcJSONObject());
        if (list != null)
            return list;
        return null;
    }

    /**
     * contentId from an RPC object, converted the same way as getContentIdObj.
     */
    public static Integer contentIdFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getContentIdObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * contentType from an RPC object. The result is null when rpcObject is null.
     */
    public static Integer contentTypeFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getContentTypeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * Shares the given JSONObject because copy is false. It returns null only when json is null.
     */
    public static BXLLearningSeries createFrom(JSONObject json, boolean confusion)
    {
        return createFrom((Object) json, confusion, false);
    }

    /**
     * With copy true the new instance gets a clone of json, so its later setters leave the
     * caller's object unchanged.
     */
    public static BXLLearningSeries createFrom(JSONObject json, boolean confusion, boolean copy)
    {
        return createFrom((Object) json, confusion, copy);
    }

    /**
     * Returns null for a null model. Otherwise the instance adopts the object returned by the
     * model's _getAsObject(false, false).
     */
    public static BXLLearningSeries createFrom(BaseInterface model)
    {
        return createFrom((Object) model, false, false);
    }

    public static BXLLearningSeries createFrom(BaseInterface model, boolean confusion)
    {
        return createFrom((Object) model, confusion, false);
    }

    /**
     * Same as the other BaseInterface overloads, but copy true asks the model for a clone of its
     * object.
     */
    public static BXLLearningSeries createFrom(BaseInterface model, boolean confusion, boolean copy)
    {
        return createFrom((Object) model, confusion, copy);
    }

    /**
     * Returns null, not an empty instance, when convertFrom rejects the source. That covers null,
     * a type other than JSONObject, BaseInterface or String, and a string not starting with
     * "{".
     */
    public static BXLLearningSeries createFrom(Object source, boolean confusion, boolean copy)
    {
        // The instance is built first and dropped on failure, so a rejected source never hands
        // back a half-filled instance. If JSONObject.parseObject throws on malformed text that
        // starts with "{", the exception leaves this method instead of producing null.
        BXLLearningSeries series = new BXLLearningSeries();
        if (series.convertFrom(source, confusion, copy))
            return series;
        return null;
    }

    /**
     * Parses text such as {"title":"A"}. Text that does not begin with "{", including text with a
     * leading space or a JSON array, yields null.
     */
    public static BXLLearningSeries createFrom(String text)
    {
        return createFrom((Object) text, false, false);
    }

    public static BXLLearningSeries createFrom(String text, boolean confusion)
    {
        return createFrom((Object) text, confusion, false);
    }

    public static BXLLearningSeries createFrom(String text, boolean confusion, boolean copy)
    {
        return createFrom((Object) text, confusion, copy);
    }

    /**
     * Returns exactly what getAdvContentIdObj returns. For boxed fields the plain and Obj getters
     * differ only in name, while for the three boolean fields the plain getter turns null into
     * false.
     */
    public static Integer getAdvContentId(JSONObject json)
    {
        Integer value = getAdvContentIdObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Reads the raw value (null when json is null or the key is absent) and asks ConvertUtils for
     * an Integer with no generic types. The cast sits inside the try, so a ClassCastException from
     * an unexpected result is printed like any conversion error and null is returned.
     */
    public static Integer getAdvContentIdObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("advContentId"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain variant of getAdvContentTypeObj. Null is passed through rather than replaced with a
     * default.
     */
    public static Integer getAdvContentType(JSONObject json)
    {
        Integer value = getAdvContentTypeObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Same conversion for advContentType. A missing key and a value that fails to convert both
     * give null, and only the printed stack trace tells them apart.
     */
    public static Integer getAdvContentTypeObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("advContentType"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain variant of getAdvDescObj, with identical results.
     */
    public static String getAdvDesc(JSONObject json)
    {
        String str = getAdvDescObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion for advDesc. The String cast is inside the try, so a non-String result
     * from ConvertUtils is printed and turned into null.
     */
    public static String getAdvDescObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("advDesc"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain variant for advImg. It adds no default value.
     */
    public static String getAdvImg(JSONObject json)
    {
        String str = getAdvImgObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * Converts advImg to String. A null json reads as a null value, not an exception.
     */
    public static String getAdvImgObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("advImg"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getAdvNewsType(JSONObject json)
    {
        Integer value = getAdvNewsTypeObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of advNewsType, following the same rules as getAdvContentIdObj.
     */
    public static Integer getAdvNewsTypeObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("advNewsType"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getAdvType(JSONObject json)
    {
        Integer value = getAdvTypeObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of advType. Any exception, including a failed cast, is printed and
     * becomes null.
     */
    public static Integer getAdvTypeObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("advType"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAdvUrl(JSONObject json)
    {
        String str = getAdvUrlObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of advUrl. Nothing checks whether the text is a well-formed address.
     */
    public static String getAdvUrlObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("advUrl"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getCategoryId(JSONObject json)
    {
        Integer value = getCategoryIdObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of categoryId. The same method backs the instance getter and
     * categoryIdFrom.
     */
    public static Integer getCategoryIdObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("categoryId"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain variant of getCommentListObj. The raw List is returned as produced by the conversion.
     */
    public static List<BXLComment> getCommentList(JSONObject json)
    {
        List list = getCommentListObj(json);
        if (list != null)
            return list;
        return null;
    }

    /**
     * Passes List.class plus the table entry {BXLComment.class} so ConvertUtils can build typed
     * elements. _getGenricFieldTypeStatic also runs checkAndInitial on first use.
     */
    public static List<BXLComment> getCommentListObj(JSONObject json)
    {
        try
        {
            List list = (List)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("commentList"), List.class, _getGenricFieldTypeStatic("commentList"), 0, false);
            return list;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getContentId(JSONObject json)
    {
        Integer value = getContentIdObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of contentId. A null json gives a null value to ConvertUtils.
     */
    public static Integer getContentIdObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("contentId"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getContentType(JSONObject json)
    {
        Integer value = getContentTypeObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of contentType, shared by getContentType, contentTypeFrom and the
     * instance getter.
     */
    public static Integer getContentTypeObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("contentType"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain variant of getGroupListObj. An absent groupList key gives null, not an empty list.
     */
    public static List<BXLLearningSeriesGroup> getGroupList(JSONObject json)
    {
        List list = getGroupListObj(json);
        if (list != null)
            return list;
        return null;
    }

    /**
     * Same list conversion for groupList, with BXLLearningSeriesGroup as the element class taken
     * from the generic type table.
     */
    public static List<BXLLearningSeriesGroup> getGroupListObj(JSONObject json)
    {
        try
        {
            List list = (List)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("groupList"), List.class, _getGenricFieldTypeStatic("groupList"), 0, false);
            return list;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Primitive variant. A null json, an absent key or a failed conversion all give false, so use
     * getHasMoreObj to tell an absent value from false.
     */
    public static boolean getHasMore(JSONObject json)
    {
        Boolean value = getHasMoreObj(json);
        if (value != null)
            return value.booleanValue();
        return false;
    }

    /**
     * Asks for Boolean.class even though the field table records Boolean.TYPE, because the boxed
     * class lets a missing value come back as null.
     */
    public static Boolean getHasMoreObj(JSONObject json)
    {
        try
        {
            Boolean value = (Boolean)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("hasMore"), Boolean.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getHotType(JSONObject json)
    {
        Integer value = getHotTypeObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of hotType. Errors are printed and become null.
     */
    public static Integer getHotTypeObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("hotType"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Primitive isCollect. An absent key or a failed conversion reads as false.
     */
    public static boolean getIsCollect(JSONObject json)
    {
        Boolean value = getIsCollectObj(json);
        if (value != null)
            return value.booleanValue();
        return false;
    }

    /**
     * Boxed isCollect conversion. It returns null when the key is absent, which the primitive
     * variants cannot show.
     */
    public static Boolean getIsCollectObj(JSONObject json)
    {
        try
        {
            Boolean value = (Boolean)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("isCollect"), Boolean.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Primitive isShow. Null from getIsShowObj becomes false.
     */
    public static boolean getIsShow(JSONObject json)
    {
        Boolean value = getIsShowObj(json);
        if (value != null)
            return value.booleanValue();
        return false;
    }

    /**
     * Boxed isShow conversion, following the same rules as getHasMoreObj.
     */
    public static Boolean getIsShowObj(JSONObject json)
    {
        try
        {
            Boolean value = (Boolean)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("isShow"), Boolean.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLecturerImg(JSONObject json)
    {
        String str = getLecturerImgObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of lecturerImg.
     */
    public static String getLecturerImgObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("lecturerImg"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLecturerInfo(JSONObject json)
    {
        String str = getLecturerInfoObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of lecturerInfo. Errors are printed and become null.
     */
    public static String getLecturerInfoObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("lecturerInfo"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLecturerName(JSONObject json)
    {
        String str = getLecturerNameObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of lecturerName, shared by lecturerNameFrom and the instance getter.
     */
    public static String getLecturerNameObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("lecturerName"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getLtype(JSONObject json)
    {
        Integer value = getLtypeObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of ltype.
     */
    public static Integer getLtypeObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("ltype"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getNewsDesc(JSONObject json)
    {
        String str = getNewsDescObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of newsDesc.
     */
    public static String getNewsDescObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("newsDesc"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static List<BXLLearningNewsInfo> getNewsInfoList(JSONObject json)
    {
        List list = getNewsInfoListObj(json);
        if (list != null)
            return list;
        return null;
    }

    /**
     * newsInfoList conversion, with BXLLearningNewsInfo as the element class from the generic type
     * table.
     */
    public static List<BXLLearningNewsInfo> getNewsInfoListObj(JSONObject json)
    {
        try
        {
            List list = (List)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("newsInfoList"), List.class, _getGenricFieldTypeStatic("newsInfoList"), 0, false);
            return list;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Boxed Long is returned as is. Callers must handle null before unboxing, since an absent
     * orderNum gives null here.
     */
    public static Long getOrderNum(JSONObject json)
    {
        Long value = getOrderNumObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Long conversion for orderNum. The cast to Long is inside the try, so an unexpected result
     * type is printed and turned into null.
     */
    public static Long getOrderNumObj(JSONObject json)
    {
        try
        {
            Long value = (Long)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("orderNum"), Long.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getPublishTime(JSONObject json)
    {
        Long value = getPublishTimeObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Long conversion of publishTime. Nothing here interprets the number as a time.
     */
    public static Long getPublishTimeObj(JSONObject json)
    {
        try
        {
            Long value = (Long)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("publishTime"), Long.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getReadCount(JSONObject json)
    {
        Long value = getReadCountObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Long conversion of readCount.
     */
    public static Long getReadCountObj(JSONObject json)
    {
        try
        {
            Long value = (Long)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("readCount"), Long.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getRecommendSeriesId(JSONObject json)
    {
        Integer value = getRecommendSeriesIdObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of recommendSeriesId.
     */
    public static Integer getRecommendSeriesIdObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("recommendSeriesId"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getRecommendText(JSONObject json)
    {
        String str = getRecommendTextObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of recommendText.
     */
    public static String getRecommendTextObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("recommendText"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getResourceNum(JSONObject json)
    {
        Integer value = getResourceNumObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of resourceNum.
     */
    public static Integer getResourceNumObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("resourceNum"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getSectionId(JSONObject json)
    {
        Integer value = getSectionIdObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of sectionId.
     */
    public static Integer getSectionIdObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("sectionId"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSeriesDetailImg(JSONObject json)
    {
        String str = getSeriesDetailImgObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of seriesDetailImg.
     */
    public static String getSeriesDetailImgObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("seriesDetailImg"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSeriesImg(JSONObject json)
    {
        String str = getSeriesImgObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of seriesImg.
     */
    public static String getSeriesImgObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("seriesImg"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static List<BXLLearningNewsInfo> getSeriesList(JSONObject json)
    {
        List list = getSeriesListObj(json);
        if (list != null)
            return list;
        return null;
    }

    /**
     * seriesList uses the same element class as newsInfoList, so both lists convert into
     * BXLLearningNewsInfo elements.
     */
    public static List<BXLLearningNewsInfo> getSeriesListObj(JSONObject json)
    {
        try
        {
            List list = (List)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("seriesList"), List.class, _getGenricFieldTypeStatic("seriesList"), 0, false);
            return list;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getShowNum(JSONObject json)
    {
        Integer value = getShowNumObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Integer conversion of showNum.
     */
    public static Integer getShowNumObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("showNum"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getShowTime(JSONObject json)
    {
        String str = getShowTimeObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * showTime is declared String, so it is converted as text and never parsed as a number.
     */
    public static String getShowTimeObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("showTime"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSource(JSONObject json)
    {
        String str = getSourceObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of source.
     */
    public static String getSourceObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("source"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegates to getTagObj, which is declared further down, after the tagColor and tagName
     * converters.
     */
    public static Integer getTag(JSONObject json)
    {
        Integer value = getTagObj(json);
        if (value != null)
            return value;
        return null;
    }

    public static String getTagColor(JSONObject json)
    {
        String str = getTagColorObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of tagColor. The stored text is returned without checking its format.
     */
    public static String getTagColorObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("tagColor"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTagName(JSONObject json)
    {
        String str = getTagNameObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of tagName.
     */
    public static String getTagNameObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("tagName"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Integer conversion of tag. The method is referenced both by getTag and by the instance
     * getter.
     */
    public static Integer getTagObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("tag"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getThumbnails(JSONObject json)
    {
        String str = getThumbnailsObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * thumbnails is declared String, not List, so it converts as plain text.
     */
    public static String getThumbnailsObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("thumbnails"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getTimestamp(JSONObject json)
    {
        Long value = getTimestampObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Long conversion of timestamp.
     */
    public static Long getTimestampObj(JSONObject json)
    {
        try
        {
            Long value = (Long)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("timestamp"), Long.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTitle(JSONObject json)
    {
        String str = getTitleObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of title.
     */
    public static String getTitleObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("title"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUpdTime(JSONObject json)
    {
        String str = getUpdTimeObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * updTime is declared String, unlike publishTime, which is a Long.
     */
    public static String getUpdTimeObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("updTime"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getVideoInfo(JSONObject json)
    {
        Integer value = getVideoInfoObj(json);
        if (value != null)
            return value;
        return null;
    }

    /**
     * videoInfo is declared Integer, so it converts as a number rather than as a nested object.
     */
    public static Integer getVideoInfoObj(JSONObject json)
    {
        try
        {
            Integer value = (Integer)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("videoInfo"), Integer.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String getWantSeeSeries(JSONObject json)
    {
        String str = getWantSeeSeriesObj(json);
        if (str != null)
            return str;
        return null;
    }

    /**
     * String conversion of wantSeeSeries.
     */
    public static String getWantSeeSeriesObj(JSONObject json)
    {
        try
        {
            String str = (String)
                    ConvertUtils.jsonObjectToObject(json == null ? null : json.get("wantSeeSeries"), String.class, null, 0, false);
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts the RPC object's groupList on each call, with BXLLearningSeriesGroup elements.
     */
    public static List<BXLLearningSeriesGroup> groupListFrom(RpcConvertInterface rpcObject)
    {
        List list = null;
        if (rpcObject == null)
            list = null;
        else
            list = getGroupListObj(rpcObject._getRpcJSONObject());
        if (list != null)
            return list;
        return null;
    }

    /**
     * Unlike the boxed From methods, this returns primitive false for a null object, a missing key
     * or a failed conversion, so callers cannot tell false from absent.
     */
    public static boolean hasMoreFrom(RpcConvertInterface rpcObject)
    {
        Boolean value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getHasMoreObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value.booleanValue();
        return false;
    }

    /**
     * hotType from an RPC object. The result is null when rpcObject is null.
     */
    public static Integer hotTypeFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getHotTypeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * Primitive isCollect from an RPC object. Every failure path ends in false.
     */
    public static boolean isCollectFrom(RpcConvertInterface rpcObject)
    {
        Boolean value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getIsCollectObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value.booleanValue();
        return false;
    }

    /**
     * Primitive isShow from an RPC object, following the same rules as hasMoreFrom.
     */
    public static boolean isShowFrom(RpcConvertInterface rpcObject)
    {
        Boolean value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getIsShowObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value.booleanValue();
        return false;
    }

    /**
     * lecturerImg from an RPC object, with no caching.
     */
    public static String lecturerImgFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getLecturerImgObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static String lecturerInfoFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getLecturerInfoObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static String lecturerNameFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getLecturerNameObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * ltype from an RPC object.
     */
    public static Integer ltypeFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getLtypeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static String newsDescFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getNewsDescObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * newsInfoList from an RPC object, reconverted on each call.
     */
    public static List<BXLLearningNewsInfo> newsInfoListFrom(RpcConvertInterface rpcObject)
    {
        List list = null;
        if (rpcObject == null)
            list = null;
        else
            list = getNewsInfoListObj(rpcObject._getRpcJSONObject());
        if (list != null)
            return list;
        return null;
    }

    /**
     * orderNum from an RPC object, as a boxed Long that may be null.
     */
    public static Long orderNumFrom(RpcConvertInterface rpcObject)
    {
        Long value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getOrderNumObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static Long publishTimeFrom(RpcConvertInterface rpcObject)
    {
        Long value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getPublishTimeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static Long readCountFrom(RpcConvertInterface rpcObject)
    {
        Long value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getReadCountObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * recommendSeriesId from an RPC object.
     */
    public static Integer recommendSeriesIdFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getRecommendSeriesIdObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static String recommendTextFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getRecommendTextObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static Integer resourceNumFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getResourceNumObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static Integer sectionIdFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getSectionIdObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static String seriesDetailImgFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getSeriesDetailImgObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static String seriesImgFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getSeriesImgObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * seriesList from an RPC object, with BXLLearningNewsInfo elements.
     */
    public static List<BXLLearningNewsInfo> seriesListFrom(RpcConvertInterface rpcObject)
    {
        List list = null;
        if (rpcObject == null)
            list = null;
        else
            list = getSeriesListObj(rpcObject._getRpcJSONObject());
        if (list != null)
            return list;
        return null;
    }

    /**
     * Writes advContentId into the given object without touching any instance cache or observer. A
     * null json does nothing, and a null value removes the key instead of storing a JSON null, so
     * later reads see the field as absent.
     */
    public static void setAdvContentId(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("advContentId");
                return;
            }
            json.put("advContentId", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Integer setter for advContentType. A null value removes the key.
     */
    public static void setAdvContentType(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("advContentType");
                return;
            }
            json.put("advContentType", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * String setter. The string is stored as given, so an empty string is kept as a present key,
     * unlike null.
     */
    public static void setAdvDesc(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("advDesc");
                return;
            }
            json.put("advDesc", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setAdvImg(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("advImg");
                return;
            }
            json.put("advImg", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Integer setter for advNewsType. Exceptions from the put are printed and swallowed.
     */
    public static void setAdvNewsType(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("advNewsType");
                return;
            }
            json.put("advNewsType", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setAdvType(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("advType");
                return;
            }
            json.put("advType", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setAdvUrl(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("advUrl");
                return;
            }
            json.put("advUrl", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Integer setter for categoryId. A null json is ignored.
     */
    public static void setCategoryId(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("categoryId");
                return;
            }
            json.put("categoryId", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Serializes each BXLComment through _getAsObject(false) into a fresh JSONArray that replaces
     * any old value. The list object itself is not stored in the JSON.
     */
    public static void setCommentList(List<BXLComment> list, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (list == null)
            {
                json.remove("commentList");
                return;
            }
            JSONArray array = (JSONArray)
                    (list == null ? null : new JSONArray());
            // A null element stays as a null entry, so positions are kept: [a, null, b] becomes a
            // three-entry array with null in the middle.
            if (list != null)
                for (BXLComment comment : list)
                    array.add((comment == null) ? null : comment._getAsObject(false));
            json.put("commentList", array);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setContentId(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("contentId");
                return;
            }
            json.put("contentId", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setContentType(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("contentType");
                return;
            }
            json.put("contentType", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same serialization for groupList. Each BXLLearningSeriesGroup contributes its own backing
     * object.
     */
    public static void setGroupList(List<BXLLearningSeriesGroup> list, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (list == null)
            {
                json.remove("groupList");
                return;
            }
            JSONArray array = (JSONArray)
                    (list == null ? null : new JSONArray());
            if (list != null)
                for (BXLLearningSeriesGroup group : list)
                    array.add((group == null) ? null : group._getAsObject(false));
            json.put("groupList", array);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Boolean setters always write. With no null input the key is never removed, and false is
     * stored explicitly.
     */
    public static void setHasMore(boolean value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            json.put("hasMore", Boolean.valueOf(value));
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setHotType(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("hotType");
                return;
            }
            json.put("hotType", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Writes isCollect as a Boolean and, like setHasMore, never removes the key.
     */
    public static void setIsCollect(boolean value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            json.put("isCollect", Boolean.valueOf(value));
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Writes isShow as a Boolean. Only a null json skips the write.
     */
    public static void setIsShow(boolean value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            json.put("isShow", Boolean.valueOf(value));
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setLecturerImg(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("lecturerImg");
                return;
            }
            json.put("lecturerImg", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setLecturerInfo(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("lecturerInfo");
                return;
            }
            json.put("lecturerInfo", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setLecturerName(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("lecturerName");
                return;
            }
            json.put("lecturerName", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Integer setter for ltype.
     */
    public static void setLtype(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("ltype");
                return;
            }
            json.put("ltype", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setNewsDesc(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("newsDesc");
                return;
            }
            json.put("newsDesc", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Serializes newsInfoList elements into a new JSONArray. A null list removes the key.
     */
    public static void setNewsInfoList(List<BXLLearningNewsInfo> list, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (list == null)
            {
                json.remove("newsInfoList");
                return;
            }
            JSONArray array = (JSONArray)
                    (list == null ? null : new JSONArray());
            if (list != null)
                for (BXLLearningNewsInfo info : list)
                    array.add((info == null) ? null : info._getAsObject(false));
            json.put("newsInfoList", array);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Long setter that stores the long value. A null value removes orderNum.
     */
    public static void setOrderNum(Long value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("orderNum");
                return;
            }
            json.put("orderNum", value == null ? null : value.longValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Long setter for publishTime.
     */
    public static void setPublishTime(Long value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("publishTime");
                return;
            }
            json.put("publishTime", value == null ? null : value.longValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Long setter for readCount.
     */
    public static void setReadCount(Long value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("readCount");
                return;
            }
            json.put("readCount", value == null ? null : value.longValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setRecommendSeriesId(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("recommendSeriesId");
                return;
            }
            json.put("recommendSeriesId", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setRecommendText(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("recommendText");
                return;
            }
            json.put("recommendText", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setResourceNum(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("resourceNum");
                return;
            }
            json.put("resourceNum", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setSectionId(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("sectionId");
                return;
            }
            json.put("sectionId", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setSeriesDetailImg(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("seriesDetailImg");
                return;
            }
            json.put("seriesDetailImg", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setSeriesImg(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("seriesImg");
                return;
            }
            json.put("seriesImg", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Serializes seriesList elements into a new JSONArray, as setNewsInfoList does.
     */
    public static void setSeriesList(List<BXLLearningNewsInfo> list, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (list == null)
            {
                json.remove("seriesList");
                return;
            }
            JSONArray array = (JSONArray)
                    (list == null ? null : new JSONArray());
            if (list != null)
                for (BXLLearningNewsInfo info : list)
                    array.add((info == null) ? null : info._getAsObject(false));
            json.put("seriesList", array);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setShowNum(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("showNum");
                return;
            }
            json.put("showNum", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores showTime as the given text.
     */
    public static void setShowTime(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("showTime");
                return;
            }
            json.put("showTime", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setSource(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("source");
                return;
            }
            json.put("source", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Integer setter for tag. A null value removes the key.
     */
    public static void setTag(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("tag");
                return;
            }
            json.put("tag", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setTagColor(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("tagColor");
                return;
            }
            json.put("tagColor", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setTagName(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("tagName");
                return;
            }
            json.put("tagName", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setThumbnails(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("thumbnails");
                return;
            }
            json.put("thumbnails", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Long setter for timestamp.
     */
    public static void setTimestamp(Long value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("timestamp");
                return;
            }
            json.put("timestamp", value == null ? null : value.longValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setTitle(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("title");
                return;
            }
            json.put("title", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setUpdTime(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("updTime");
                return;
            }
            json.put("updTime", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Integer setter for videoInfo.
     */
    public static void setVideoInfo(Integer value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("videoInfo");
                return;
            }
            json.put("videoInfo", value == null ? null : value.intValue());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * String setter for wantSeeSeries. A null value removes the key.
     */
    public static void setWantSeeSeries(String value, JSONObject json)
    {
        if (json == null)
            return;
        try
        {
            if (value == null)
            {
                json.remove("wantSeeSeries");
                return;
            }
            json.put("wantSeeSeries", value);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * showNum from an RPC object.
     */
    public static Integer showNumFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getShowNumObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static String showTimeFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getShowTimeObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * source from an RPC object.
     */
    public static String sourceFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getSourceObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static String tagColorFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getTagColorObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * tag from an RPC object, via getTagObj.
     */
    public static Integer tagFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getTagObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    public static String tagNameFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getTagNameObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static String thumbnailsFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getThumbnailsObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * timestamp from an RPC object, as a boxed Long.
     */
    public static Long timestampFrom(RpcConvertInterface rpcObject)
    {
        Long value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getTimestampObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * title from an RPC object.
     */
    public static String titleFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getTitleObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static String updTimeFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getUpdTimeObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    public static Integer videoInfoFrom(RpcConvertInterface rpcObject)
    {
        Integer value = null;
        if (rpcObject == null)
            value = null;
        else
            value = getVideoInfoObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }

    /**
     * wantSeeSeries from an RPC object. Its result is null for a null rpcObject.
     */
    public static String wantSeeSeriesFrom(RpcConvertInterface rpcObject)
    {
        String str = null;
        if (rpcObject == null)
            str = null;
        else
            str = getWantSeeSeriesObj(rpcObject._getRpcJSONObject());
        if (str != null)
            return str;
        return null;
    }

    /**
     * Empties the cache but keeps the map. Nothing happens if no value was ever cached.
     */
    protected void _clearCache()
    {
        if (this.mValueCache != null)
            this.mValueCache.clear();
    }

    /**
     * Returns the key set of the shared static map, which is a live view of it, so removing names
     * through it changes the table for every instance.
     */
    @Override
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Same as _getAsJsonObject(false): the backing object itself, created empty if it was null.
     */
    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    /**
     * With copy true the result is a clone, so edits to it do not reach this instance.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean copy)
    {
        return (JSONObject)_getAsObject(false, copy);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null before any
     * conversion.
     */
    @Override
    public Number _getAsNumber()
    {
        String str = _getDefalutField();
        if (str == null)
            return null;
        try
        {
            Number number = (Number)
                    ConvertUtils.jsonObjectToObject(_getField(str), Number.class, null, 0, false);
            return number;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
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

    /**
     * Routes every _getAsObject and _getAsJsonObject overload.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean copy)
    {
        // If mObj is null, an empty JSONObject is created and kept. Even this read attaches a
        // backing object, and the confusion flag is not consulted on this path.
        if (this.mObj == null)
        {
            checkAndCreate();
            return copy ? this.mObj.clone() : this.mObj;
        }
        // Plain path: the live object, unless copy asks for a clone.
        if (!confusion)
            return copy ? this.mObj.clone() : this.mObj;
        // Confusion path. toConfusionObject renames nothing, so the result matches the plain path.
        return toConfusionObject(this.mObj, copy);
    }

    /**
     * Short-circuits the same way as _getAsNumber, because no default field is defined.
     */
    @Override
    public String _getAsString()
    {
        String str = _getDefalutField();
        if (str == null)
            return null;
        try
        {
            String value = (String)
                    ConvertUtils.jsonObjectToObject(_getField(str), String.class, null, 0, false);
            return value;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A known field maps to itself, and an unknown name gives null.
     */
    public String _getConfusionName(String name)
    {
        checkAndInitial();
        String str = mFieldToConfusionMap.get(name);
        if (str != null)
            return str;
        return null;
    }

    /**
     * No default field is defined, which is why _getAsNumber and _getAsString always return null
     * here.
     */
    @Override
    public String _getDefalutField()
    {
        return null;
    }

    /**
     * Returns the raw value as stored, with no conversion and no cache. It is null when mObj is
     * null or the key is absent.
     */
    @Override
    public Object _getField(String name)
    {
        if (this.mObj == null)
            return null;
        return this.mObj.get(name);
    }

    /**
     * Returns the declared class of a field: "readCount" gives Long.class and "isShow" gives
     * boolean.class. Null and unknown names give null.
     */
    @Override
    public Class<?> _getFieldType(String name)
    {
        if (name == null)
            return null;
        checkAndInitial();
        return (Class)mFieldTypeMap.get(name);
    }

    /**
     * Returns null both when no cache exists and when the name has no entry. The getters treat
     * either case as a miss.
     */
    protected Object _getFromCache(String name)
    {
        if (this.mValueCache == null)
            return null;
        return this.mValueCache.get(name);
    }

    /**
     * Instance form of _getGenricFieldTypeStatic, required by the interface.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String name)
    {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Unlike _getAsObject, this never creates an object, so it returns null for a fresh instance.
     */
    public JSONObject _getRawJSONObject()
    {
        return this.mObj;
    }

    /**
     * Reverse of _getConfusionName. Known names come back unchanged, and unknown names give null.
     */
    public String _getRawName(String name)
    {
        checkAndInitial();
        String str = mConfusionToFieldMap.get(name);
        if (str != null)
            return str;
        return null;
    }

    /**
     * The same object as _getRawJSONObject. The static From methods of this class read values
     * through it.
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return this.mObj;
    }

    /**
     * Generic write by name. The name is not checked against the field table, and the value is
     * converted by its runtime class with ConvertUtils.objectToJSONObject before it is stored.
     */
    @Override
    public boolean _setField(String name, Object value)
    {
        // mChanged is set before the write, so it stays true even when the write fails and false
        // is returned.
        this.mChanged = true;
        checkAndCreate();
        // Drops any cached typed value for this name because the stored form may differ from what
        // a typed getter expects. The next getter call reconverts from the object.
        _setToCache(name, null);
        try
        {
            // A null value clears the field. Only JSONException is caught; it is printed and
            // false is returned.
            this.mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put.
        if (this.mObserver != null)
            this.mObserver.onChanged(name);
        return true;
    }

    /**
     * Returns this so calls can be chained. Passing null puts the instance back into the state
     * where the getters return null or false.
     */
    public BXLLearningSeries _setJSONObject(JSONObject json)
    {
        // Replaces the backing object without changing mChanged or notifying the observer. The
        // value cache is cleared, so the getters read the new object.
        _clearCache();
        this.mObj = json;
        return this;
    }

    /**
     * Holds one observer per instance. A new call replaces the old one, and null stops
     * notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        this.mObserver = observer;
    }

    /**
     * ConcurrentHashMap refuses null values, so a null value goes to remove instead. The map is
     * created only when a non-null value must be stored, so an instance that is never read keeps
     * mValueCache null.
     */
    protected void _setToCache(String name, Object value)
    {
        if (this.mValueCache == null)
        {
            if (value == null)
                return;
            this.mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null)
            this.mValueCache.put(name, value);
        else
            this.mValueCache.remove(name);
    }

    /**
     * Gives setters, merge and _setField an object to write into. An existing object is never
     * replaced here.
     */
    protected void checkAndCreate()
    {
        if (this.mObj == null)
            this.mObj = new JSONObject();
    }

    /**
     * Builds a new instance over a clone of mObj, without the observer, cache or changed flag. A
     * null mObj gives a clone whose mObj is also null, because convertFrom rejects null.
     */
    @Override
    public Object clone()
    {
        return new BXLLearningSeries(this.mObj, false, true);
    }

    /**
     * Typed shortcut for clone, avoiding the cast at each call site.
     */
    public BXLLearningSeries cloneThis()
    {
        return (BXLLearningSeries)clone();
    }

    /**
     * Renames nothing, because each confusion name equals its field name. copy only chooses
     * between json and a clone of it, and null is passed through.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean copy)
    {
        if (json == null)
            return json;
        return copy ? (JSONObject)json.clone() : json;
    }

    /**
     * Converts with confusion and copy both false, so a JSONObject source is shared, not cloned.
     */
    @Override
    public boolean convertFrom(Object source)
    {
        return convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean confusion)
    {
        return convertFrom(source, confusion, false);
    }

    /**
     * Accepts a JSONObject, a BaseInterface or a String starting with "{", and returns true only
     * after mObj has been replaced.
     */
    @Override
    public boolean convertFrom(Object source, boolean confusion, boolean copy)
    {
        // A null source returns before mChanged is touched, so the instance keeps its object,
        // cache and flag.
        if (source == null)
            return false;
        JSONObject json = null;
        // The reset comes before the type checks, so an unsupported source such as an Integer
        // still clears mChanged while mObj stays as it was.
        this.mChanged = false;
        if ((source instanceof JSONObject))
        {
            // The cache is cleared before mObj is swapped, so no value read from the old object
            // survives.
            _clearCache();
            json = (JSONObject)source;
            // Confusion input first goes through confusionToRawObject, which also applies copy.
            // Otherwise copy is applied by the clone below.
            if (confusion)
                json = confusionToRawObject(json, copy);
            else if (copy)
                json = (JSONObject)json.clone();
            this.mObj = json;
            return true;
        }
        if ((source instanceof BaseInterface))
        {
            _clearCache();
            // The confusion flag is ignored here. copy is handed to the model so it can return a
            // clone instead of its own object.
            this.mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, copy));
            return true;
        }
        if ((source instanceof String))
        {
            String str = (String)source;
            // Only a leading "{" is accepted, with no trimming. " {}" or "[1]" fall through to
            // false without touching the cache.
            if (str.startsWith("{"))
            {
                _clearCache();
                // Malformed text that begins with "{" makes parseObject throw. The cache is
                // already cleared by then, but mObj keeps its old value.
                json = JSONObject.parseObject(str);
                if (confusion)
                    json = confusionToRawObject(json, copy);
                else if (copy)
                    json = (JSONObject)json.clone();
                this.mObj = json;
                return true;
            }
        }
        return false;
    }

    /**
     * With a null model the instance rereads its own object through the confusion path. Because
     * names are identical, the same JSONObject is kept, the cache is cleared and mChanged is reset
     * to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model)
    {
        if (model == null)
            model = this;
        // The model's object is read in confusion form and converted back with confusion true, so
        // each side's name mapping is applied once.
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model)
    {
        return convertTo(model, false);
    }

    /**
     * Hands mObj to model.convertFrom with confusion false, so copy false leaves both models
     * sharing one object. With mObj null, the target receives null, which convertFrom in this
     * class rejects with false.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean copy)
    {
        if (model == null)
            return false;
        return model.convertFrom(this.mObj, false, copy);
    }

    /**
     * Returns null for a missing mObj without creating one, then checks the cache, and on a miss
     * converts with getAdvContentIdObj and caches the result. With {"advContentId":5}, the first
     * call converts and caches 5, and the second returns the cached 5 without calling
     * ConvertUtils.
     */
    public Integer getAdvContentId()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("advContentId");
        if (cached != null)
            return cached;
        Integer value = getAdvContentIdObj(this.mObj);
        // A null result is not stored, so a missing key is converted again on every call.
        _setToCache("advContentId", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached getter for advContentType. Setters and convertFrom keep the cache in step with mObj.
     */
    public Integer getAdvContentType()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("advContentType");
        if (cached != null)
            return cached;
        Integer value = getAdvContentTypeObj(this.mObj);
        _setToCache("advContentType", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached getter for advDesc. A string found in the cache is returned without rereading mObj.
     */
    public String getAdvDesc()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("advDesc");
        if (cached != null)
            return cached;
        String value = getAdvDescObj(this.mObj);
        _setToCache("advDesc", value);
        if (value != null)
            return value;
        return null;
    }

    public String getAdvImg()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("advImg");
        if (cached != null)
            return cached;
        String value = getAdvImgObj(this.mObj);
        _setToCache("advImg", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getAdvNewsType()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("advNewsType");
        if (cached != null)
            return cached;
        Integer value = getAdvNewsTypeObj(this.mObj);
        _setToCache("advNewsType", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getAdvType()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("advType");
        if (cached != null)
            return cached;
        Integer value = getAdvTypeObj(this.mObj);
        _setToCache("advType", value);
        if (value != null)
            return value;
        return null;
    }

    public String getAdvUrl()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("advUrl");
        if (cached != null)
            return cached;
        String value = getAdvUrlObj(this.mObj);
        _setToCache("advUrl", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached getter for categoryId, following the same null and cache rules as getAdvContentId.
     */
    public Integer getCategoryId()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("categoryId");
        if (cached != null)
            return cached;
        Integer value = getCategoryIdObj(this.mObj);
        _setToCache("categoryId", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Returns the cached list object itself. A list stored by setCommentList comes back as the
     * very instance passed in, and edits to it do not reach the JSONArray that setter wrote.
     */
    public List<BXLComment> getCommentList()
    {
        if (this.mObj == null)
            return null;
        List cached = (List)_getFromCache("commentList");
        if (cached != null)
            return cached;
        List<BXLComment> value = getCommentListObj(this.mObj);
        _setToCache("commentList", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getContentId()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("contentId");
        if (cached != null)
            return cached;
        Integer value = getContentIdObj(this.mObj);
        _setToCache("contentId", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getContentType()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("contentType");
        if (cached != null)
            return cached;
        Integer value = getContentTypeObj(this.mObj);
        _setToCache("contentType", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached groupList. The converted list is kept and returned on later calls until a setter,
     * merge or convertFrom clears it.
     */
    public List<BXLLearningSeriesGroup> getGroupList()
    {
        if (this.mObj == null)
            return null;
        List cached = (List)_getFromCache("groupList");
        if (cached != null)
            return cached;
        List<BXLLearningSeriesGroup> value = getGroupListObj(this.mObj);
        _setToCache("groupList", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Returns false when mObj is null and caches the Boolean result. A cached false is returned
     * just like true, because the cache test is on the Boolean object rather than its value.
     */
    public boolean getHasMore()
    {
        if (this.mObj == null)
            return false;
        Boolean cached = (Boolean)_getFromCache("hasMore");
        if (cached != null)
            return cached.booleanValue();
        Boolean value = getHasMoreObj(this.mObj);
        _setToCache("hasMore", value);
        if (value != null)
            return value.booleanValue();
        return false;
    }

    public Integer getHotType()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("hotType");
        if (cached != null)
            return cached;
        Integer value = getHotTypeObj(this.mObj);
        _setToCache("hotType", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached isCollect, following the same rules as getHasMore.
     */
    public boolean getIsCollect()
    {
        if (this.mObj == null)
            return false;
        Boolean cached = (Boolean)_getFromCache("isCollect");
        if (cached != null)
            return cached.booleanValue();
        Boolean value = getIsCollectObj(this.mObj);
        _setToCache("isCollect", value);
        if (value != null)
            return value.booleanValue();
        return false;
    }

    /**
     * Cached isShow. An absent key reads as false and is not cached.
     */
    public boolean getIsShow()
    {
        if (this.mObj == null)
            return false;
        Boolean cached = (Boolean)_getFromCache("isShow");
        if (cached != null)
            return cached.booleanValue();
        Boolean value = getIsShowObj(this.mObj);
        _setToCache("isShow", value);
        if (value != null)
            return value.booleanValue();
        return false;
    }

    public String getLecturerImg()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("lecturerImg");
        if (cached != null)
            return cached;
        String value = getLecturerImgObj(this.mObj);
        _setToCache("lecturerImg", value);
        if (value != null)
            return value;
        return null;
    }

    public String getLecturerInfo()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("lecturerInfo");
        if (cached != null)
            return cached;
        String value = getLecturerInfoObj(this.mObj);
        _setToCache("lecturerInfo", value);
        if (value != null)
            return value;
        return null;
    }

    public String getLecturerName()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("lecturerName");
        if (cached != null)
            return cached;
        String value = getLecturerNameObj(this.mObj);
        _setToCache("lecturerName", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getLtype()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("ltype");
        if (cached != null)
            return cached;
        Integer value = getLtypeObj(this.mObj);
        _setToCache("ltype", value);
        if (value != null)
            return value;
        return null;
    }

    public String getNewsDesc()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("newsDesc");
        if (cached != null)
            return cached;
        String value = getNewsDescObj(this.mObj);
        _setToCache("newsDesc", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached newsInfoList. A list set through setNewsInfoList is returned as the same instance.
     */
    public List<BXLLearningNewsInfo> getNewsInfoList()
    {
        if (this.mObj == null)
            return null;
        List cached = (List)_getFromCache("newsInfoList");
        if (cached != null)
            return cached;
        List<BXLLearningNewsInfo> value = getNewsInfoListObj(this.mObj);
        _setToCache("newsInfoList", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached orderNum as a boxed Long. It is null when the field is absent.
     */
    public Long getOrderNum()
    {
        if (this.mObj == null)
            return null;
        Long cached = (Long)_getFromCache("orderNum");
        if (cached != null)
            return cached;
        Long value = getOrderNumObj(this.mObj);
        _setToCache("orderNum", value);
        if (value != null)
            return value;
        return null;
    }

    public Long getPublishTime()
    {
        if (this.mObj == null)
            return null;
        Long cached = (Long)_getFromCache("publishTime");
        if (cached != null)
            return cached;
        Long value = getPublishTimeObj(this.mObj);
        _setToCache("publishTime", value);
        if (value != null)
            return value;
        return null;
    }

    public Long getReadCount()
    {
        if (this.mObj == null)
            return null;
        Long cached = (Long)_getFromCache("readCount");
        if (cached != null)
            return cached;
        Long value = getReadCountObj(this.mObj);
        _setToCache("readCount", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getRecommendSeriesId()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("recommendSeriesId");
        if (cached != null)
            return cached;
        Integer value = getRecommendSeriesIdObj(this.mObj);
        _setToCache("recommendSeriesId", value);
        if (value != null)
            return value;
        return null;
    }

    public String getRecommendText()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("recommendText");
        if (cached != null)
            return cached;
        String value = getRecommendTextObj(this.mObj);
        _setToCache("recommendText", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getResourceNum()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("resourceNum");
        if (cached != null)
            return cached;
        Integer value = getResourceNumObj(this.mObj);
        _setToCache("resourceNum", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getSectionId()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("sectionId");
        if (cached != null)
            return cached;
        Integer value = getSectionIdObj(this.mObj);
        _setToCache("sectionId", value);
        if (value != null)
            return value;
        return null;
    }

    public String getSeriesDetailImg()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("seriesDetailImg");
        if (cached != null)
            return cached;
        String value = getSeriesDetailImgObj(this.mObj);
        _setToCache("seriesDetailImg", value);
        if (value != null)
            return value;
        return null;
    }

    public String getSeriesImg()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("seriesImg");
        if (cached != null)
            return cached;
        String value = getSeriesImgObj(this.mObj);
        _setToCache("seriesImg", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached seriesList, following the same rules as getCommentList.
     */
    public List<BXLLearningNewsInfo> getSeriesList()
    {
        if (this.mObj == null)
            return null;
        List cached = (List)_getFromCache("seriesList");
        if (cached != null)
            return cached;
        List<BXLLearningNewsInfo> value = getSeriesListObj(this.mObj);
        _setToCache("seriesList", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getShowNum()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("showNum");
        if (cached != null)
            return cached;
        Integer value = getShowNumObj(this.mObj);
        _setToCache("showNum", value);
        if (value != null)
            return value;
        return null;
    }

    public String getShowTime()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("showTime");
        if (cached != null)
            return cached;
        String value = getShowTimeObj(this.mObj);
        _setToCache("showTime", value);
        if (value != null)
            return value;
        return null;
    }

    public String getSource()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("source");
        if (cached != null)
            return cached;
        String value = getSourceObj(this.mObj);
        _setToCache("source", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached tag, converted through getTagObj on a miss.
     */
    public Integer getTag()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("tag");
        if (cached != null)
            return cached;
        Integer value = getTagObj(this.mObj);
        _setToCache("tag", value);
        if (value != null)
            return value;
        return null;
    }

    public String getTagColor()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("tagColor");
        if (cached != null)
            return cached;
        String value = getTagColorObj(this.mObj);
        _setToCache("tagColor", value);
        if (value != null)
            return value;
        return null;
    }

    public String getTagName()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("tagName");
        if (cached != null)
            return cached;
        String value = getTagNameObj(this.mObj);
        _setToCache("tagName", value);
        if (value != null)
            return value;
        return null;
    }

    public String getThumbnails()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("thumbnails");
        if (cached != null)
            return cached;
        String value = getThumbnailsObj(this.mObj);
        _setToCache("thumbnails", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached timestamp as a boxed Long.
     */
    public Long getTimestamp()
    {
        if (this.mObj == null)
            return null;
        Long cached = (Long)_getFromCache("timestamp");
        if (cached != null)
            return cached;
        Long value = getTimestampObj(this.mObj);
        _setToCache("timestamp", value);
        if (value != null)
            return value;
        return null;
    }

    public String getTitle()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("title");
        if (cached != null)
            return cached;
        String value = getTitleObj(this.mObj);
        _setToCache("title", value);
        if (value != null)
            return value;
        return null;
    }

    public String getUpdTime()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("updTime");
        if (cached != null)
            return cached;
        String value = getUpdTimeObj(this.mObj);
        _setToCache("updTime", value);
        if (value != null)
            return value;
        return null;
    }

    public Integer getVideoInfo()
    {
        if (this.mObj == null)
            return null;
        Integer cached = (Integer)_getFromCache("videoInfo");
        if (cached != null)
            return cached;
        Integer value = getVideoInfoObj(this.mObj);
        _setToCache("videoInfo", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Cached wantSeeSeries string, the last of the cached getters.
     */
    public String getWantSeeSeries()
    {
        if (this.mObj == null)
            return null;
        String cached = (String)_getFromCache("wantSeeSeries");
        if (cached != null)
            return cached;
        String value = getWantSeeSeriesObj(this.mObj);
        _setToCache("wantSeeSeries", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Returns true after any setter, _setField or merge since the last non-null convertFrom.
     * _setJSONObject does not change the flag.
     */
    public boolean hasChanged()
    {
        return this.mChanged;
    }

    /**
     * Overlays json onto the current object. With {title:"A",tag:1} merged with {tag:2,source:"x"}
     * the result is {title:"A",tag:2,source:"x"}: keys absent from json keep their values, and a
     * key whose value is null is put as null.
     */
    public boolean merge(JSONObject json, boolean confusion)
    {
        if (json == null)
            return false;
        // Set before the try, so the flag stays true even if a JSONException stops the merge
        // partway.
        this.mChanged = true;
        try
        {
            // The whole cache is cleared first, so every field is reread after the merge, not just
            // the merged ones.
            _clearCache();
            // Identity conversion with copy false, so json itself is read.
            if (confusion)
                json = confusionToRawObject(json, false);
            checkAndCreate();
            // Copy every key of the given object over the current values.
            for (String key : json.keySet())
                this.mObj.put(key, json.get(key));
            // Passes null because any number of fields may have changed.
            if (this.mObserver != null)
                this.mObserver.onChanged(null);
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface model)
    {
        if (model == null)
            return false;
        // Merges the model's own object as returned by _getAsObject(false). Each value is put as
        // returned by get, with no clone made here.
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * Sets the flag, ensures an object, caches the value, writes the JSON, then notifies. Because
     * the cache is written first, the getter returns exactly the value passed without converting
     * it again. With null, both the cache entry and the key are removed.
     */
    public void setAdvContentId(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("advContentId", value);
        setAdvContentId(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("advContentId");
    }

    /**
     * Same order as setAdvContentId, with the observer told "advContentType".
     */
    public void setAdvContentType(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("advContentType", value);
        setAdvContentType(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("advContentType");
    }

    /**
     * Caches and writes advDesc. An observer reading getAdvDesc during onChanged sees the new
     * string.
     */
    public void setAdvDesc(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("advDesc", value);
        setAdvDesc(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("advDesc");
    }

    public void setAdvImg(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("advImg", value);
        setAdvImg(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("advImg");
    }

    public void setAdvNewsType(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("advNewsType", value);
        setAdvNewsType(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("advNewsType");
    }

    public void setAdvType(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("advType", value);
        setAdvType(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("advType");
    }

    public void setAdvUrl(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("advUrl", value);
        setAdvUrl(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("advUrl");
    }

    /**
     * Sets categoryId in both the cache and mObj before notifying.
     */
    public void setCategoryId(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("categoryId", value);
        setCategoryId(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("categoryId");
    }

    /**
     * Caches the caller's list instance, while the JSON receives a separately built array of
     * element objects.
     */
    public void setCommentList(List<BXLComment> list)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("commentList", list);
        setCommentList(list, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("commentList");
    }

    public void setContentId(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("contentId", value);
        setContentId(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("contentId");
    }

    public void setContentType(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("contentType", value);
        setContentType(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("contentType");
    }

    /**
     * groupList goes to the cache as the given list and to mObj as a new JSONArray.
     */
    public void setGroupList(List<BXLLearningSeriesGroup> list)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("groupList", list);
        setGroupList(list, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("groupList");
    }

    /**
     * Caches Boolean.valueOf(value), so getHasMore afterwards answers from the cache.
     */
    public void setHasMore(boolean value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("hasMore", Boolean.valueOf(value));
        setHasMore(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("hasMore");
    }

    public void setHotType(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("hotType", value);
        setHotType(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("hotType");
    }

    /**
     * The boolean setter always writes isCollect, so the key is never removed.
     */
    public void setIsCollect(boolean value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("isCollect", Boolean.valueOf(value));
        setIsCollect(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("isCollect");
    }

    /**
     * Caches and writes isShow, then notifies with "isShow".
     */
    public void setIsShow(boolean value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("isShow", Boolean.valueOf(value));
        setIsShow(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("isShow");
    }

    public void setLecturerImg(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("lecturerImg", value);
        setLecturerImg(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("lecturerImg");
    }

    public void setLecturerInfo(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("lecturerInfo", value);
        setLecturerInfo(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("lecturerInfo");
    }

    public void setLecturerName(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("lecturerName", value);
        setLecturerName(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("lecturerName");
    }

    public void setLtype(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("ltype", value);
        setLtype(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("ltype");
    }

    public void setNewsDesc(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("newsDesc", value);
        setNewsDesc(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("newsDesc");
    }

    /**
     * newsInfoList goes to the cache as given and to the JSON as serialized elements.
     */
    public void setNewsInfoList(List<BXLLearningNewsInfo> list)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("newsInfoList", list);
        setNewsInfoList(list, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("newsInfoList");
    }

    /**
     * Caches the Long and writes its long value to orderNum. Null clears both.
     */
    public void setOrderNum(Long value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("orderNum", value);
        setOrderNum(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("orderNum");
    }

    public void setPublishTime(Long value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("publishTime", value);
        setPublishTime(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("publishTime");
    }

    public void setReadCount(Long value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("readCount", value);
        setReadCount(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("readCount");
    }

    public void setRecommendSeriesId(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("recommendSeriesId", value);
        setRecommendSeriesId(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("recommendSeriesId");
    }

    public void setRecommendText(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("recommendText", value);
        setRecommendText(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("recommendText");
    }

    public void setResourceNum(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("resourceNum", value);
        setResourceNum(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("resourceNum");
    }

    public void setSectionId(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("sectionId", value);
        setSectionId(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("sectionId");
    }

    public void setSeriesDetailImg(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("seriesDetailImg", value);
        setSeriesDetailImg(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("seriesDetailImg");
    }

    public void setSeriesImg(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("seriesImg", value);
        setSeriesImg(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("seriesImg");
    }

    /**
     * seriesList goes to the cache as given and to the JSON through setSeriesList.
     */
    public void setSeriesList(List<BXLLearningNewsInfo> list)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("seriesList", list);
        setSeriesList(list, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("seriesList");
    }

    public void setShowNum(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("showNum", value);
        setShowNum(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("showNum");
    }

    public void setShowTime(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("showTime", value);
        setShowTime(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("showTime");
    }

    public void setSource(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("source", value);
        setSource(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("source");
    }

    /**
     * Caches and writes tag, then notifies with "tag".
     */
    public void setTag(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("tag", value);
        setTag(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("tag");
    }

    public void setTagColor(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("tagColor", value);
        setTagColor(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("tagColor");
    }

    public void setTagName(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("tagName", value);
        setTagName(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("tagName");
    }

    public void setThumbnails(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("thumbnails", value);
        setThumbnails(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("thumbnails");
    }

    public void setTimestamp(Long value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("timestamp", value);
        setTimestamp(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("timestamp");
    }

    /**
     * Caches and writes title. A null value removes it from both places.
     */
    public void setTitle(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("title", value);
        setTitle(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("title");
    }

    public void setUpdTime(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("updTime", value);
        setUpdTime(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("updTime");
    }

    public void setVideoInfo(Integer value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("videoInfo", value);
        setVideoInfo(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("videoInfo");
    }

    /**
     * Caches and writes wantSeeSeries, then notifies with "wantSeeSeries".
     */
    public void setWantSeeSeries(String value)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("wantSeeSeries", value);
        setWantSeeSeries(value, this.mObj);
        if (this.mObserver != null)
            this.mObserver.onChanged("wantSeeSeries");
    }

    /**
     * Counterpart of confusionToRawObject, with the same identity behaviour: json or a clone, and
     * null is passed through.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean copy)
    {
        if (json == null)
            return json;
        return copy ? (JSONObject)json.clone() : json;
    }

    /**
     * Returns the same text as toString.
     */
    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        // Returns "{}" for a null mObj without creating one. Otherwise it returns the JSON text of
        // the backing object.
        if (this.mObj == null)
            return "{}";
        return this.mObj.toString();
    }
}
