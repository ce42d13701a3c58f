/*
 * Holds one learning news record as a fastjson JSONObject in mObj and reads and writes its fields
 * at three levels. Static getXObj and getX readers and setX(value, JSONObject) writers work on any
 * JSONObject, and the static xFrom readers apply them to the JSON of any RpcConvertInterface.
 * Instance getters decode from mObj through those readers and keep the results in a per-instance
 * ConcurrentHashMap cache. Instance setters update that cache and mObj, set mChanged and notify
 * the RpcObjectObserver. The shared name and type tables are built once, under the class lock, by
 * checkAndInitial. convertFrom, merge and _setJSONObject replace or extend mObj and clear the
 * cache first.
 */
package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.BXLNewsContent;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.alibaba.fastjson.JSONArray;
import java.util.Set;
import com.alibaba.fastjson.JSONException;

/**
 * A learning news item backed by a JSON object. Declares the field name constants, the shared
 * lookup maps and cache, the constructors, and static helpers that read single fields from an
 * RPC object.
 */
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * These are the JSON keys of the fields. The static readers and writers below spell the same
     * strings as literals rather than referring to these constants, so a key changed here alone
     * would not reach them.
     */
    public static final String FIELD_NEWSID = "newsId";
    public static final String FIELD_NEWSDESC = "newsDesc";
    public static final String FIELD_NEWSDETAILURL = "newsDetailUrl";
    public static final String FIELD_ARTCONTENT = "artContent";
    public static final String FIELD_AUTHOR = "author";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_POSTER = "poster";
    public static final String FIELD_NODEID = "nodeId";
    public static final String FIELD_SERIESIMG = "seriesImg";
    public static final String FIELD_CARDDEADLINE = "cardDeadline";
    public static final String FIELD_ADVTYPE = "advType";
    public static final String FIELD_ADVURL = "advUrl";
    public static final String FIELD_ADVCONTENTID = "advContentId";
    public static final String FIELD_ADVCONTENTTYPE = "advContentType";
    public static final String FIELD_ADVDEADLINE = "advDeadline";
    public static final String FIELD_ADVDESC = "advDesc";
    public static final String FIELD_ADVIMG = "advImg";
    public static final String FIELD_ADVNEWSTYPE = "advNewsType";
    public static final String FIELD_AUTHORID = "authorId";
    public static final String FIELD_CATEGORYID = "categoryId";
    public static final String FIELD_RECOMMENDTYPE = "recommendType";
    public static final String FIELD_VIDEOTYPE = "videoType";
    public static final String FIELD_WEIGHT = "weight";
    public static final String FIELD_MOREIMGS = "moreImgs";
    public static final String FIELD_MOREIMGSSTR = "moreImgsStr";
    public static final String FIELD_PUBLISHTIME = "publishTime";
    public static final String FIELD_SHOWTIME = "showTime";
    public static final String FIELD_UPDTIME = "updTime";
    public static final String FIELD_CONTENTTYPE = "contentType";
    public static final String FIELD_CONTENTID = "contentId";
    public static final String FIELD_LAYOUTTYPE = "layoutType";
    public static final String FIELD_ISSHOW = "isShow";
    public static final String FIELD_NODENAME = "nodeName";
    public static final String FIELD_READCOUNT = "readCount";
    public static final String FIELD_THUMBNAILS = "thumbnails";
    public static final String FIELD_SHORTDATAURL = "shortDataUrl";
    public static final String FIELD_LTYPE = "ltype";
    public static final String FIELD_SUPPORTCOUNT = "supportCount";
    public static final String FIELD_REALSUPPORTCOUNT = "realSupportCount";
    public static final String FIELD_SUPPORTCOUNTSHOW = "supportCountShow";
    public static final String FIELD_BANNERIMG = "bannerImg";
    public static final String FIELD_FAVOURITEID = "favouriteId";
    public static final String FIELD_BIGCONTENTDISLIKEINFOLIST = "bigContentDislikeInfoList";
    public static final String FIELD_COMMENTCOUNT = "commentCount";
    public static final String FIELD_SHARECOUNT = "shareCount";
    public static final String FIELD_SHARECOUNTSTR = "shareCountStr";
    public static final String FIELD_CLIENTCOUNTSTR = "clientCountStr";
    public static final String FIELD_CAREFULLYSELECTEDSTR = "carefullySelectedStr";
    public static final String FIELD_COMPANYID = "companyId";
    public static final String FIELD_COMPANYNAME = "companyName";
    public static final String FIELD_COMPANYCOLOUR = "companyColour";
    public static final String FIELD_TAGCOLOUR = "tagColour";
    public static final String FIELD_OUTSHOWLABEL = "outShowLabel";
    public static final String FIELD_ISCOLLECT = "isCollect";
    public static final String FIELD_FAVOURITETIME = "favouriteTime";
    public static final String FIELD_CURRENTTIME = "currentTime";
    public static final String FIELD_PHOTOCONTENT = "photoContent";
    public static final String FIELD_DATAURL = "dataUrl";
    public static final String FIELD_TAGNAME = "tagName";
    public static final String FIELD_SECTIONID = "sectionId";
    /**
     * Each _CONFUSION constant holds exactly the same key as its plain twin, for example
     * FIELD_TITLE_CONFUSION and FIELD_TITLE are both "title". Using either one addresses the same
     * JSON entry, which matches the identity pairs checkAndInitial stores.
     */
    public static final String FIELD_UPDTIME_CONFUSION = "updTime";
    public static final String FIELD_NEWSID_CONFUSION = "newsId";
    public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";
    public static final String FIELD_VIDEOTYPE_CONFUSION = "videoType";
    public static final String FIELD_NEWSDESC_CONFUSION = "newsDesc";
    public static final String FIELD_NEWSDETAILURL_CONFUSION = "newsDetailUrl";
    public static final String FIELD_AUTHOR_CONFUSION = "author";
    public static final String FIELD_ARTCONTENT_CONFUSION = "artContent";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_POSTER_CONFUSION = "poster";
    public static final String FIELD_WEIGHT_CONFUSION = "weight";
    public static final String FIELD_NODEID_CONFUSION = "nodeId";
    public static final String FIELD_NODENAME_CONFUSION = "nodeName";
    public static final String FIELD_MOREIMGS_CONFUSION = "moreImgs";
    public static final String FIELD_SERIESIMG_CONFUSION = "seriesImg";
    public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";
    public static final String FIELD_SHOWTIME_CONFUSION = "showTime";
    public static final String FIELD_CARDDEADLINE_CONFUSION = "cardDeadline";
    public static final String FIELD_ADVTYPE_CONFUSION = "advType";
    public static final String FIELD_ADVURL_CONFUSION = "advUrl";
    public static final String FIELD_ADVCONTENTID_CONFUSION = "advContentId";
    public static final String FIELD_ADVCONTENTTYPE_CONFUSION = "advContentType";
    public static final String FIELD_ADVDEADLINE_CONFUSION = "advDeadline";
    public static final String FIELD_ADVDESC_CONFUSION = "advDesc";
    public static final String FIELD_ADVIMG_CONFUSION = "advImg";
    public static final String FIELD_ADVNEWSTYPE_CONFUSION = "advNewsType";
    public static final String FIELD_AUTHORID_CONFUSION = "authorId";
    public static final String FIELD_CATEGORYID_CONFUSION = "categoryId";
    public static final String FIELD_RECOMMENDTYPE_CONFUSION = "recommendType";
    public static final String FIELD_LAYOUTTYPE_CONFUSION = "layoutType";
    public static final String FIELD_ISSHOW_CONFUSION = "isShow";
    public static final String FIELD_READCOUNT_CONFUSION = "readCount";
    public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";
    public static final String FIELD_SHORTDATAURL_CONFUSION = "shortDataUrl";
    public static final String FIELD_LTYPE_CONFUSION = "ltype";
    public static final String FIELD_SUPPORTCOUNT_CONFUSION = "supportCount";
    public static final String FIELD_REALSUPPORTCOUNT_CONFUSION = "realSupportCount";
    public static final String FIELD_SUPPORTCOUNTSHOW_CONFUSION = "supportCountShow";
    public static final String FIELD_BANNERIMG_CONFUSION = "bannerImg";
    public static final String FIELD_BIGCONTENTDISLIKEINFOLIST_CONFUSION = "bigContentDislikeInfoList";
    public static final String FIELD_SECTIONID_CONFUSION = "sectionId";

    /**
     * The pattern continues: FIELD_DATAURL_CONFUSION equals FIELD_DATAURL, and commentList gets
     * its _CONFUSION key here while its plain key sits in the next group.
     */
    public static final String FIELD_COMMENTLIST_CONFUSION = "commentList";
    public static final String FIELD_DATAURL_CONFUSION = "dataUrl";
    public static final String FIELD_FAVOURITEID_CONFUSION = "favouriteId";
    public static final String FIELD_PHOTOCONTENT_CONFUSION = "photoContent";
    public static final String FIELD_MOREIMGSSTR_CONFUSION = "moreImgsStr";
    public static final String FIELD_COMPANYCOLOUR_CONFUSION = "companyColour";
    public static final String FIELD_TAGCOLOUR_CONFUSION = "tagColour";
    public static final String FIELD_TAGNAME_CONFUSION = "tagName";
    public static final String FIELD_CURRENTTIME_CONFUSION = "currentTime";
    public static final String FIELD_FAVOURITETIME_CONFUSION = "favouriteTime";
    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
    public static final String FIELD_CLIENTCOUNTSTR_CONFUSION = "clientCountStr";
    public static final String FIELD_SHARECOUNT_CONFUSION = "shareCount";
    public static final String FIELD_SHARECOUNTSTR_CONFUSION = "shareCountStr";
    public static final String FIELD_CONTENTID_CONFUSION = "contentId";
    public static final String FIELD_COMMENTCOUNT_CONFUSION = "commentCount";
    public static final String FIELD_COMPANYID_CONFUSION = "companyId";
    public static final String FIELD_CAREFULLYSELECTEDSTR_CONFUSION = "carefullySelectedStr";
    public static final String FIELD_OUTSHOWLABEL_CONFUSION = "outShowLabel";
    public static final String FIELD_ISCOLLECT_CONFUSION = "isCollect";


    /**
     * Keys for ordering, series, tag, payment and timing fields. Like the groups above, each has a
     * _CONFUSION twin further down that holds the identical string.
     */
    public static final String FIELD_ORDERNUM = "orderNum";
    public static final String FIELD_ISHOT = "isHot";
    public static final String FIELD_ISALREADY = "isAlready";
    public static final String FIELD_USERINFO = "userInfo";
    public static final String FIELD_COMMENTLIST = "commentList";
    public static final String FIELD_THUMBNAILSFROMMYSQL = "thumbnailsFromMysql";
    public static final String FIELD_DURATION = "duration";
    public static final String FIELD_ORIGINTYPE = "originType";
    public static final String FIELD_SOURCE = "source";
    public static final String FIELD_BASEUUID = "baseUuid";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PAYSTATUS = "payStatus";
    public static final String FIELD_TAGLIST = "tagList";
    public static final String FIELD_FINISHTIME = "finishTime";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_SERIESGROUPNAME = "seriesGroupName";
    public static final String FIELD_SUBSERIESORDERNUM = "subSeriesOrderNum";
    public static final String FIELD_SERIESID = "seriesId";
    public static final String FIELD_SUBSERIESTITLE = "subSeriesTitle";
    public static final String FIELD_SUBSERIESID = "subSeriesId";
    public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
    public static final String FIELD_ISHOT_CONFUSION = "isHot";
    public static final String FIELD_ISALREADY_CONFUSION = "isAlready";
    public static final String FIELD_USERINFO_CONFUSION = "userInfo";
    public static final String FIELD_THUMBNAILSFROMMYSQL_CONFUSION = "thumbnailsFromMysql";
    public static final String FIELD_DURATION_CONFUSION = "duration";
    public static final String FIELD_ORIGINTYPE_CONFUSION = "originType";
    public static final String FIELD_SOURCE_CONFUSION = "source";
    public static final String FIELD_BASEUUID_CONFUSION = "baseUuid";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_PAYSTATUS_CONFUSION = "payStatus";
    public static final String FIELD_TAGLIST_CONFUSION = "tagList";
    public static final String FIELD_FINISHTIME_CONFUSION = "finishTime";
    public static final String FIELD_TIMESTAMP_CONFUSION = "timestamp";
    public static final String FIELD_SERIESGROUPNAME_CONFUSION = "seriesGroupName";
    public static final String FIELD_SUBSERIESORDERNUM_CONFUSION = "subSeriesOrderNum";
    public static final String FIELD_SERIESID_CONFUSION = "seriesId";
    public static final String FIELD_SUBSERIESTITLE_CONFUSION = "subSeriesTitle";
    public static final String FIELD_SUBSERIESID_CONFUSION = "subSeriesId";

    private static final boolean mHasConfusionField = false;
    /**
     * Maps a field name to its public name, and the next map does the reverse. checkAndInitial
     * fills both with name-to-itself pairs, so a known name maps to itself and any other name
     * gives null. Both maps are static and shared by every instance.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Holds the declared Java type of each field, which _getFieldType returns. List fields are
     * recorded as List.class, and their element type is kept separately in mGenricFieldTypeMap.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Holds element classes for list-valued fields as one-entry arrays, which the list readers
     * pass to ConvertUtils. Scalar fields have no entry, so looking one up yields null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * This is the backing JSON object. It is null until convertFrom, a setter, _setField, merge or
     * _getAsObject supplies or creates one. While it is null the getters return null or false and
     * do not create it.
     */
    protected JSONObject mObj = null;
    /**
     * Each instance setter, _setField and merge set this true, and convertFrom resets it to false.
     * _setJSONObject and clone leave it alone, although clone starts at false through convertFrom.
     */
    protected boolean mChanged = false;
    /**
     * Optional listener. Instance setters and a successful _setField pass it the field name, and
     * merge passes null to mean that any field may have changed.
     */
    protected RpcObjectObserver mObserver = null;
    /**
     * Caches decoded values by field name and is created lazily by _setToCache on the first
     * non-null value. ConcurrentHashMap cannot hold null values, so a null result is removed
     * instead of being stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null. The first setter, _setField or _getAsObject call then creates an empty
     * JSON object through checkAndCreate.
     */
    public BXLLearningNewsInfo() {
    }

    /**
     * forcedType becomes convertFrom's topub flag and cloning is off. Either way the given
     * JSONObject itself becomes mObj, because confusionToRawObject without cloning returns its
     * argument.
     */
    public BXLLearningNewsInfo(JSONObject obj, boolean forcedType) {
        this(obj, forcedType, false);
    }

    /**
     * filterNull goes to convertFrom as topub and clearRemaining as its clone flag. With
     * clearRemaining true mObj is a clone of data, otherwise it is data itself. A null data makes
     * convertFrom return false and leaves mObj null.
     */
    public BXLLearningNewsInfo(JSONObject data, boolean filterNull, boolean clearRemaining) {
        this();
        convertFrom(data, filterNull, clearRemaining);
    }

    /**
     * Both flags are false. For a BXLLearningNewsInfo source, _getAsObject(false, false) returns
     * that model's own mObj, so the two models then share one JSON object and edits through either
     * show in both.
     */
    public BXLLearningNewsInfo(BaseInterface data) {
        this(data, false, false);
    }

    /**
     * filterNull is forwarded, but the BaseInterface branch of convertFrom ignores topub, so this
     * behaves like the one-argument form.
     */
    public BXLLearningNewsInfo(BaseInterface data, boolean filterNull) {
        this(data, filterNull, false);
    }

    /**
     * clearRemaining is the clone flag handed to the source's _getAsObject(false, clone). A
     * BXLLearningNewsInfo source then returns mObj.clone(), so this model no longer shares the
     * source's object.
     */
    public BXLLearningNewsInfo(BaseInterface data, boolean filterNull, boolean clearRemaining) {
        this();
        convertFrom(data, filterNull, clearRemaining);
    }

    /**
     * Returns the element classes of a list field, for example "commentList" gives
     * {BXLComment.class}, while scalar or unknown names give null. A null name returns before
     * checkAndInitial, so it never triggers building the tables.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        // Every call passes through the class lock in checkAndInitial, including the lookup each
        // list reader makes on every read.
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reads advContentId from any RpcConvertInterface through its JSON form. A null object gives null.
     * Otherwise the result is exactly what getAdvContentIdObj returns for that JSON object, null
     * included.
     */
    public static Integer advContentIdFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Integer destObj = null;
        if (object != null) {
            // For a BXLLearningNewsInfo source this returns its live mObj, which may be null.
            // getAdvContentIdObj then hands null to the converter rather than calling get on a
            // null object.
            obj = object._getRpcJSONObject();
            destObj = getAdvContentIdObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads advContentType from the source's JSON. A null source gives null without being touched,
     * and a failed conversion also ends as null once getAdvContentTypeObj has printed the stack
     * trace.
     */
    public static Integer advContentTypeFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Integer destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAdvContentTypeObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * advDeadline is decoded as a Long, so a value beyond the int range, such as 5000000000, still
     * fits. A null source or a missing key gives null.
     */
    public static Long advDeadlineFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Long destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAdvDeadlineObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * advDesc is read as a String through getAdvDescObj. The local destObj is simply returned, so
     * the result is exactly the reader's result, null included.
     */
    public static String advDescFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAdvDescObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads advImg as text. Nothing is cached here; each call decodes the source's JSON again.
     */
    public static String advImgFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAdvImgObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads advNewsType as an Integer. The result is null when the source is null, when the key is
     * absent, or when the value cannot be turned into an Integer.
     */
    public static Integer advNewsTypeFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Integer destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAdvNewsTypeObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads advType as an Integer through getAdvTypeObj. Unlike the instance getter, this form
     * never caches anything.
     */
    public static Integer advTypeFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Integer destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAdvTypeObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads advUrl as a String. A null source returns null before _getRpcJSONObject is called.
     */
    public static String advUrlFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAdvUrlObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads artContent as a String from any RpcConvertInterface, so it also works on models that
     * are not BXLLearningNewsInfo but carry the same key.
     */
    public static String artContentFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getArtContentObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads author as a String through getAuthorObj, which prints and swallows any conversion
     * exception.
     */
    public static String authorFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAuthorObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads authorId as a Long, so a large id such as 5000000000 is kept without truncation.
     */
    public static Long authorIdFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Long destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getAuthorIdObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads bannerImg as a String. A missing key and a null source both give null.
     */
    public static String bannerImgFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getBannerImgObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads baseUuid as a String through getBaseUuidObj.
     */
    public static String baseUuidFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getBaseUuidObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Decodes bigContentDislikeInfoList with BXBigContentDislikeInfo as its element type, taken
     * from mGenricFieldTypeMap. Each call decodes again, because only the instance getter caches.
     */
    public static List<BXBigContentDislikeInfo> bigContentDislikeInfoListFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        List<BXBigContentDislikeInfo> destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getBigContentDislikeInfoListObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads cardDeadline as a Long. A null source gives null.
     */
    public static Long cardDeadlineFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Long destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getCardDeadlineObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads carefullySelectedStr as a String through getCarefullySelectedStrObj.
     */
    public static String carefullySelectedStrFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        String destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getCarefullySelectedStrObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Reads categoryId as an Integer. Any conversion exception is printed by getCategoryIdObj and
     * the result is null.
     */
    public static Integer categoryIdFrom(RpcConvertInterface object) {
        JSONObject obj = null;
        Integer destObj = null;
        if (object != null) {
            obj = object._getRpcJSONObject();
            destObj = getCategoryIdObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    // Builds the field lookup tables once, on first use
    private static void checkAndInitial() {
        // Locking on the class makes concurrent first callers wait until all four maps are filled.
        // The null test inside the lock stops a second caller from rebuilding them.
        synchronized (BXLLearningNewsInfo.class) {
            // mFieldTypeMap acts as the marker. It becomes non-null only inside this block, and
            // every reader of the tables enters through this lock, so a non-null value means the
            // tables are complete.
            if (mFieldTypeMap != null)
                return;

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // Each entry maps a name to itself, so _getConfusionName("title") returns "title" and
            // a name not listed, such as "foo", returns null.
            mFieldToConfusionMap.put("advContentId", "advContentId");
            mFieldToConfusionMap.put("advContentType", "advContentType");
            mFieldToConfusionMap.put("advDeadline", "advDeadline");
            mFieldToConfusionMap.put("advDesc", "advDesc");
            mFieldToConfusionMap.put("advImg", "advImg");
            mFieldToConfusionMap.put("advNewsType", "advNewsType");
            mFieldToConfusionMap.put("advType", "advType");
            mFieldToConfusionMap.put("advUrl", "advUrl");
            mFieldToConfusionMap.put("artContent", "artContent");
            mFieldToConfusionMap.put("author", "author");
            mFieldToConfusionMap.put("authorId", "authorId");
            mFieldToConfusionMap.put("bannerImg", "bannerImg");
            mFieldToConfusionMap.put("baseUuid", "baseUuid");
            mFieldToConfusionMap.put("bigContentDislikeInfoList", "bigContentDislikeInfoList");
            mFieldToConfusionMap.put("cardDeadline", "cardDeadline");
            mFieldToConfusionMap.put("carefullySelectedStr", "carefullySelectedStr");
            mFieldToConfusionMap.put("categoryId", "categoryId");
            mFieldToConfusionMap.put("clientCountStr", "clientCountStr");
            mFieldToConfusionMap.put("commentCount", "commentCount");
            mFieldToConfusionMap.put("commentList", "commentList");
            mFieldToConfusionMap.put("companyColour", "companyColour");
            mFieldToConfusionMap.put("companyId", "companyId");
            mFieldToConfusionMap.put("companyName", "companyName");
            mFieldToConfusionMap.put("contentId", "contentId");
            mFieldToConfusionMap.put("contentType", "contentType");
            mFieldToConfusionMap.put("currentTime", "currentTime");
            mFieldToConfusionMap.put("dataUrl", "dataUrl");
            mFieldToConfusionMap.put("duration", "duration");
            mFieldToConfusionMap.put("favouriteId", "favouriteId");
            mFieldToConfusionMap.put("favouriteTime", "favouriteTime");
            mFieldToConfusionMap.put("finishTime", "finishTime");
            mFieldToConfusionMap.put("isAlready", "isAlready");
            mFieldToConfusionMap.put("isCollect", "isCollect");
            mFieldToConfusionMap.put("isHot", "isHot");
            mFieldToConfusionMap.put("isShow", "isShow");
            mFieldToConfusionMap.put("layoutType", "layoutType");
            mFieldToConfusionMap.put("ltype", "ltype");
            mFieldToConfusionMap.put("moreImgs", "moreImgs");
            mFieldToConfusionMap.put("moreImgsStr", "moreImgsStr");
            mFieldToConfusionMap.put("newsDesc", "newsDesc");
            mFieldToConfusionMap.put("newsDetailUrl", "newsDetailUrl");
            mFieldToConfusionMap.put("newsId", "newsId");
            mFieldToConfusionMap.put("nodeId", "nodeId");
            mFieldToConfusionMap.put("nodeName", "nodeName");
            mFieldToConfusionMap.put("orderNum", "orderNum");
            mFieldToConfusionMap.put("originType", "originType");
            mFieldToConfusionMap.put("outShowLabel", "outShowLabel");
            mFieldToConfusionMap.put("payStatus", "payStatus");
            mFieldToConfusionMap.put("photoContent", "photoContent");
            mFieldToConfusionMap.put("poster", "poster");
            mFieldToConfusionMap.put("price", "price");
            mFieldToConfusionMap.put("publishTime", "publishTime");
            mFieldToConfusionMap.put("readCount", "readCount");
            mFieldToConfusionMap.put("realSupportCount", "realSupportCount");
            mFieldToConfusionMap.put("recommendType", "recommendType");
            mFieldToConfusionMap.put("sectionId", "sectionId");
            mFieldToConfusionMap.put("seriesGroupName", "seriesGroupName");
            mFieldToConfusionMap.put("seriesId", "seriesId");
            mFieldToConfusionMap.put("seriesImg", "seriesImg");
            mFieldToConfusionMap.put("shareCount", "shareCount");
            mFieldToConfusionMap.put("shareCountStr", "shareCountStr");
            mFieldToConfusionMap.put("shortDataUrl", "shortDataUrl");
            mFieldToConfusionMap.put("showTime", "showTime");
            mFieldToConfusionMap.put("source", "source");
            mFieldToConfusionMap.put("subSeriesId", "subSeriesId");
            mFieldToConfusionMap.put("subSeriesOrderNum", "subSeriesOrderNum");
            mFieldToConfusionMap.put("subSeriesTitle", "subSeriesTitle");
            mFieldToConfusionMap.put("supportCount", "supportCount");
            mFieldToConfusionMap.put("supportCountShow", "supportCountShow");
            mFieldToConfusionMap.put("tagColour", "tagColour");
            mFieldToConfusionMap.put("tagList", "tagList");
            mFieldToConfusionMap.put("tagName", "tagName");
            mFieldToConfusionMap.put("thumbnails", "thumbnails");
            mFieldToConfusionMap.put("thumbnailsFromMysql", "thumbnailsFromMysql");
            mFieldToConfusionMap.put("timestamp", "timestamp");
            mFieldToConfusionMap.put("title", "title");
            mFieldToConfusionMap.put("updTime", "updTime");
            mFieldToConfusionMap.put("userInfo", "userInfo");
            mFieldToConfusionMap.put("videoType", "videoType");
            mFieldToConfusionMap.put("weight", "weight");
            // This mirrors the map above for _getRawName, which likewise returns its argument for
            // known names and null for others.
            mConfusionToFieldMap.put("advContentId", "advContentId");
            mConfusionToFieldMap.put("advContentType", "advContentType");
            mConfusionToFieldMap.put("advDeadline", "advDeadline");
            mConfusionToFieldMap.put("advDesc", "advDesc");
            mConfusionToFieldMap.put("advImg", "advImg");
            mConfusionToFieldMap.put("advNewsType", "advNewsType");
            mConfusionToFieldMap.put("advType", "advType");
            mConfusionToFieldMap.put("advUrl", "advUrl");
            mConfusionToFieldMap.put("artContent", "artContent");
            mConfusionToFieldMap.put("author", "author");
            mConfusionToFieldMap.put("authorId", "authorId");
            mConfusionToFieldMap.put("bannerImg", "bannerImg");
            mConfusionToFieldMap.put("baseUuid", "baseUuid");
            mConfusionToFieldMap.put("bigContentDislikeInfoList", "bigContentDislikeInfoList");
            mConfusionToFieldMap.put("cardDeadline", "cardDeadline");
            mConfusionToFieldMap.put("carefullySelectedStr", "carefullySelectedStr");
            mConfusionToFieldMap.put("categoryId", "categoryId");
            mConfusionToFieldMap.put("clientCountStr", "clientCountStr");
            mConfusionToFieldMap.put("commentCount", "commentCount");
            mConfusionToFieldMap.put("commentList", "commentList");
            mConfusionToFieldMap.put("companyColour", "companyColour");
            mConfusionToFieldMap.put("companyId", "companyId");
            mConfusionToFieldMap.put("companyName", "companyName");
            mConfusionToFieldMap.put("contentId", "contentId");
            mConfusionToFieldMap.put("contentType", "contentType");
            mConfusionToFieldMap.put("currentTime", "currentTime");
            mConfusionToFieldMap.put("dataUrl", "dataUrl");
            mConfusionToFieldMap.put("duration", "duration");
            mConfusionToFieldMap.put("favouriteId", "favouriteId");
            mConfusionToFieldMap.put("favouriteTime", "favouriteTime");
            mConfusionToFieldMap.put("finishTime", "finishTime");
            mConfusionToFieldMap.put("isAlready", "isAlready");
            mConfusionToFieldMap.put("isCollect", "isCollect");
            mConfusionToFieldMap.put("isHot", "isHot");
            mConfusionToFieldMap.put("isShow", "isShow");
            mConfusionToFieldMap.put("layoutType", "layoutType");
            mConfusionToFieldMap.put("ltype", "ltype");
            mConfusionToFieldMap.put("moreImgs", "moreImgs");
            mConfusionToFieldMap.put("moreImgsStr", "moreImgsStr");
            mConfusionToFieldMap.put("newsDesc", "newsDesc");
            mConfusionToFieldMap.put("newsDetailUrl", "newsDetailUrl");
            mConfusionToFieldMap.put("newsId", "newsId");
            mConfusionToFieldMap.put("nodeId", "nodeId");
            mConfusionToFieldMap.put("nodeName", "nodeName");
            mConfusionToFieldMap.put("orderNum", "orderNum");
            mConfusionToFieldMap.put("originType", "originType");
            mConfusionToFieldMap.put("outShowLabel", "outShowLabel");
            mConfusionToFieldMap.put("payStatus", "payStatus");
            mConfusionToFieldMap.put("photoContent", "photoContent");
            mConfusionToFieldMap.put("poster", "poster");
            mConfusionToFieldMap.put("price", "price");
            mConfusionToFieldMap.put("publishTime", "publishTime");
            mConfusionToFieldMap.put("readCount", "readCount");
            mConfusionToFieldMap.put("realSupportCount", "realSupportCount");
            mConfusionToFieldMap.put("recommendType", "recommendType");
            mConfusionToFieldMap.put("sectionId", "sectionId");
            mConfusionToFieldMap.put("seriesGroupName", "seriesGroupName");
            mConfusionToFieldMap.put("seriesId", "seriesId");
            mConfusionToFieldMap.put("seriesImg", "seriesImg");
            mConfusionToFieldMap.put("shareCount", "shareCount");
            mConfusionToFieldMap.put("shareCountStr", "shareCountStr");
            mConfusionToFieldMap.put("shortDataUrl", "shortDataUrl");
            mConfusionToFieldMap.put("showTime", "showTime");
            mConfusionToFieldMap.put("source", "source");
            mConfusionToFieldMap.put("subSeriesId", "subSeriesId");
            mConfusionToFieldMap.put("subSeriesOrderNum", "subSeriesOrderNum");
            mConfusionToFieldMap.put("subSeriesTitle", "subSeriesTitle");
            mConfusionToFieldMap.put("supportCount", "supportCount");
            mConfusionToFieldMap.put("supportCountShow", "supportCountShow");
            mConfusionToFieldMap.put("tagColour", "tagColour");
            mConfusionToFieldMap.put("tagList", "tagList");
            mConfusionToFieldMap.put("tagName", "tagName");
            mConfusionToFieldMap.put("thumbnails", "thumbnails");
            mConfusionToFieldMap.put("thumbnailsFromMysql", "thumbnailsFromMysql");
            mConfusionToFieldMap.put("timestamp", "timestamp");
            mConfusionToFieldMap.put("title", "title");
            mConfusionToFieldMap.put("updTime", "updTime");
            mConfusionToFieldMap.put("userInfo", "userInfo");
            mConfusionToFieldMap.put("videoType", "videoType");
            mConfusionToFieldMap.put("weight", "weight");
            // Declared type per field, as reported by _getFieldType. Lists are List.class, and the
            // four flag fields use primitive boolean.class although the readers decode them as
            // Boolean.
            mFieldTypeMap.put("advContentId", Integer.class);
            mFieldTypeMap.put("advContentType", Integer.class);
            mFieldTypeMap.put("advDeadline", Long.class);
            mFieldTypeMap.put("advDesc", String.class);
            mFieldTypeMap.put("advImg", String.class);
            mFieldTypeMap.put("advNewsType", Integer.class);
            mFieldTypeMap.put("advType", Integer.class);
            mFieldTypeMap.put("advUrl", String.class);
            mFieldTypeMap.put("artContent", String.class);
            mFieldTypeMap.put("author", String.class);
            mFieldTypeMap.put("authorId", Long.class);
            mFieldTypeMap.put("bannerImg", String.class);
            mFieldTypeMap.put("baseUuid", String.class);
            mFieldTypeMap.put("bigContentDislikeInfoList", List.class);
            mFieldTypeMap.put("cardDeadline", Long.class);
            mFieldTypeMap.put("carefullySelectedStr", String.class);
            mFieldTypeMap.put("categoryId", Integer.class);
            mFieldTypeMap.put("clientCountStr", String.class);
            mFieldTypeMap.put("commentCount", String.class);
            mFieldTypeMap.put("commentList", List.class);
            mFieldTypeMap.put("companyColour", String.class);
            mFieldTypeMap.put("companyId", Long.class);
            mFieldTypeMap.put("companyName", String.class);
            mFieldTypeMap.put("contentId", Integer.class);
            mFieldTypeMap.put("contentType", Integer.class);
            mFieldTypeMap.put("currentTime", Long.class);
            mFieldTypeMap.put("dataUrl", String.class);
            mFieldTypeMap.put("duration", String.class);
            mFieldTypeMap.put("favouriteId", boolean.class);
            mFieldTypeMap.put("favouriteTime", Long.class);
            mFieldTypeMap.put("finishTime", Long.class);
            mFieldTypeMap.put("isAlready", boolean.class);
            mFieldTypeMap.put("isCollect", boolean.class);
            mFieldTypeMap.put("isHot", Integer.class);
            mFieldTypeMap.put("isShow", boolean.class);
            mFieldTypeMap.put("layoutType", String.class);
            mFieldTypeMap.put("ltype", Integer.class);
            mFieldTypeMap.put("moreImgs", List.class);
            mFieldTypeMap.put("moreImgsStr", String.class);
            mFieldTypeMap.put("newsDesc", String.class);
            mFieldTypeMap.put("newsDetailUrl", String.class);
            mFieldTypeMap.put("newsId", Integer.class);
            mFieldTypeMap.put("nodeId", Long.class);
            mFieldTypeMap.put("nodeName", String.class);
            mFieldTypeMap.put("orderNum", Long.class);
            mFieldTypeMap.put("originType", Integer.class);
            mFieldTypeMap.put("outShowLabel", String.class);
            mFieldTypeMap.put("payStatus", Integer.class);
            mFieldTypeMap.put("photoContent", List.class);
            mFieldTypeMap.put("poster", String.class);
            mFieldTypeMap.put("price", Integer.class);
            mFieldTypeMap.put("publishTime", Long.class);
            mFieldTypeMap.put("readCount", String.class);
            mFieldTypeMap.put("realSupportCount", Integer.class);
            mFieldTypeMap.put("recommendType", Integer.class);
            mFieldTypeMap.put("sectionId", Integer.class);
            mFieldTypeMap.put("seriesGroupName", String.class);
            mFieldTypeMap.put("seriesId", Integer.class);
            mFieldTypeMap.put("seriesImg", String.class);
            mFieldTypeMap.put("shareCount", Long.class);
            mFieldTypeMap.put("shareCountStr", String.class);
            mFieldTypeMap.put("shortDataUrl", String.class);
            mFieldTypeMap.put("showTime", String.class);
            mFieldTypeMap.put("source", String.class);
            mFieldTypeMap.put("subSeriesId", Integer.class);
            mFieldTypeMap.put("subSeriesOrderNum", Long.class);
            mFieldTypeMap.put("subSeriesTitle", String.class);
            mFieldTypeMap.put("supportCount", Integer.class);
            mFieldTypeMap.put("supportCountShow", String.class);
            mFieldTypeMap.put("tagColour", String.class);
            mFieldTypeMap.put("tagList", List.class);
            mFieldTypeMap.put("tagName", String.class);
            mFieldTypeMap.put("thumbnails", List.class);
            mFieldTypeMap.put("thumbnailsFromMysql", String.class);
            mFieldTypeMap.put("timestamp", Long.class);
            mFieldTypeMap.put("title", String.class);
            mFieldTypeMap.put("updTime", String.class);
            mFieldTypeMap.put("userInfo", BXCommunityUserInfo.class);
            mFieldTypeMap.put("videoType", Integer.class);
            mFieldTypeMap.put("weight", Long.class);
            // Only list fields get an element type here. Scalar names such as "weight" stay
            // absent, so _getGenricFieldTypeStatic returns null for them.
            mGenricFieldTypeMap.put("bigContentDislikeInfoList", new Class<?>[] { BXBigContentDislikeInfo.class });
            mGenricFieldTypeMap.put("commentList", new Class<?>[] { BXLComment.class });
            mGenricFieldTypeMap.put("moreImgs", new Class<?>[] { String.class });
            mGenricFieldTypeMap.put("photoContent", new Class<?>[] { BXLNewsContent.class });
            mGenricFieldTypeMap.put("tagList", new Class<?>[] { String.class });
            mGenricFieldTypeMap.put("thumbnails", new Class<?>[] { String.class });
        }
    }

    /**
     * Compact form of the same pattern: a null rpc gives null, otherwise getClientCountStrObj
     * reads the rpc's JSON object.
     */
    public static String clientCountStrFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getClientCountStrObj(rpc._getRpcJSONObject()));
        // Both branches of the conditional yield ret, so the result is whatever
        // getClientCountStrObj returned, null included.
        return ret != null ? ret : null;
    }

    /**
     * commentCount is read as a String, not a number, so callers must parse it if they need
     * arithmetic.
     */
    public static String commentCountFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getCommentCountObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Decodes commentList with BXLComment elements. The list is produced anew from the rpc's JSON
     * on each call.
     */
    public static List<BXLComment> commentListFrom(RpcConvertInterface rpc) {
        List<BXLComment> ret = (rpc == null ? null : getCommentListObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Reads companyColour as a String. A null rpc yields null.
     */
    public static String companyColourFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getCompanyColourObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Reads companyId as a Long through getCompanyIdObj.
     */
    public static Long companyIdFrom(RpcConvertInterface rpc) {
        Long ret = (rpc == null ? null : getCompanyIdObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Reads companyName as a String through getCompanyNameObj.
     */
    public static String companyNameFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getCompanyNameObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Reads contentId as an Integer. A missing key gives null rather than 0.
     */
    public static Integer contentIdFrom(RpcConvertInterface rpc) {
        Integer ret = (rpc == null ? null : getContentIdObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Reads contentType as an Integer. A missing key gives null rather than 0.
     */
    public static Integer contentTypeFrom(RpcConvertInterface rpc) {
        Integer ret = (rpc == null ? null : getContentTypeObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    public static BXLLearningNewsInfo createFrom(JSONObject object, boolean isInRpcScope) {
        // Casting to Object selects the general overload. isInRpcScope becomes convertFrom's topub
        // flag, and isJSON defaults to false, which is convertFrom's clone flag.
        return createFrom((Object)object, isInRpcScope, false);
    }

    public static BXLLearningNewsInfo createFrom(JSONObject object, boolean isInRpcScope, boolean isJSON) {
        // Without the Object cast this call would resolve to this same overload and recurse until
        // the stack overflows.
        return createFrom((Object)object, isInRpcScope, isJSON);
    }

    public static BXLLearningNewsInfo createFrom(BaseInterface model) {
        // Both flags are false, so a BXLLearningNewsInfo source ends up sharing its JSON object
        // with the new model.
        return createFrom((Object)model, false, false);
    }

    public static BXLLearningNewsInfo createFrom(BaseInterface model, boolean isInRpcScope) {
        // isInRpcScope is forwarded, but the BaseInterface branch of convertFrom does not use it.
        return createFrom((Object)model, isInRpcScope, false);
    }

    public static BXLLearningNewsInfo createFrom(BaseInterface model, boolean isInRpcScope, boolean isJSON) {
        // isJSON true asks the source for a cloned JSON object through _getAsObject(false, true).
        return createFrom((Object)model, isInRpcScope, isJSON);
    }

    // Returns null when the source cannot be converted
    public static BXLLearningNewsInfo createFrom(Object object, boolean isInRpcScope, boolean isJSON) {
        // A fresh model is built first. If convertFrom rejects the input, which happens for null,
        // an unsupported type or a String not starting with '{', the model is dropped and null is
        // returned. For example createFrom("[1]") returns null, and createFrom("{}") returns a
        // model holding an empty object.
        BXLLearningNewsInfo ret = new BXLLearningNewsInfo();
        return ret.convertFrom(object, isInRpcScope, isJSON) ? ret : null;
    }

    public static BXLLearningNewsInfo createFrom(String json) {
        // The text is parsed only if it starts with '{'. A leading space or an array makes this
        // return null.
        return createFrom((Object)json, false, false);
    }

    public static BXLLearningNewsInfo createFrom(String json, boolean isInRpcScope) {
        // isInRpcScope routes the parsed object through confusionToRawObject, which returns it
        // unchanged because no clone is requested.
        return createFrom((Object)json, isInRpcScope, false);
    }

    public static BXLLearningNewsInfo createFrom(String json, boolean isInRpcScope, boolean isJSON) {
        // isJSON true clones the freshly parsed object before storing it, so the model gets the
        // copy rather than the parse result.
        return createFrom((Object)json, isInRpcScope, isJSON);
    }

    public static Long currentTimeFrom(RpcConvertInterface rpc) {
        // Reads currentTime as a Long through getCurrentTimeObj. A null rpc gives null.
        Long ret = (rpc == null ? null : getCurrentTimeObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * 返回Author
     */
    public static String getAuthor(JSONObject publicObj) {
        // Delegates to getAuthorObj. A missing key and a failed conversion both surface here as
        // null.
        String author = getAuthorObj(publicObj);
        if (author != null) {
            return author;
        }
        return null;
    }

    /**
     * 返回Author
     */
    public static String getAuthorObj(JSONObject publicObj) {
        String author = null;
        try {
            // A null publicObj becomes a null input here, so get is never called on null. Any
            // exception from ConvertUtils or from the String cast is printed and author stays
            // null.
            author = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("author"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return author;
    }

    /**
     * 返回BannerImg
     */
    public static String getBannerImg(JSONObject publicObj) {
        // Same result as getBannerImgObj; the extra null test does not change it.
        String bannerImg = getBannerImgObj(publicObj);
        if (bannerImg != null) {
            return bannerImg;
        }
        return null;
    }

    /**
     * 返回BannerImg
     */
    public static String getBannerImgObj(JSONObject publicObj) {
        String bannerImg = null;
        try {
            // A value the converter returns in a type other than String makes the cast throw
            // inside the try, so it is caught and bannerImg stays null.
            bannerImg = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("bannerImg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerImg;
    }

    /**
     * 返回BaseUuid
     */
    public static String getBaseUuid(JSONObject publicObj) {
        // Delegates to getBaseUuidObj and returns its result unchanged.
        String baseUuid = getBaseUuidObj(publicObj);
        if (baseUuid != null) {
            return baseUuid;
        }
        return null;
    }

    /**
     * 返回BaseUuid
     */
    public static String getBaseUuidObj(JSONObject publicObj) {
        String baseUuid = null;
        try {
            // baseUuid is read as text. Any exception is printed and the method returns the
            // initial null.
            baseUuid = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("baseUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseUuid;
    }

    /**
     * 返回CardDeadline
     */
    public static Long getCardDeadline(JSONObject publicObj) {
        // Delegates to getCardDeadlineObj. An absent cardDeadline gives null, not 0.
        Long cardDeadline = getCardDeadlineObj(publicObj);
        if (cardDeadline != null) {
            return cardDeadline;
        }
        return null;
    }

    /**
     * 返回CardDeadline
     */
    public static Long getCardDeadlineObj(JSONObject publicObj) {
        Long cardDeadline = null;
        try {
            // The value is decoded as a Long. A failure is printed and reported as null rather
            // than thrown.
            cardDeadline = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("cardDeadline"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardDeadline;
    }

    /**
     * 返回ArtContent
     */
    public static String getArtContent(JSONObject publicObj) {
        // Delegates to getArtContentObj and passes back its String or null.
        String artContent = getArtContentObj(publicObj);
        if (artContent != null) {
            return artContent;
        }
        return null;
    }

    /**
     * 返回ArtContent
     */
    public static String getArtContentObj(JSONObject publicObj) {
        String artContent = null;
        try {
            // Reads artContent as a String. A null publicObj yields a null input to the converter
            // instead of a NullPointerException.
            artContent = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("artContent"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return artContent;
    }

    /**
     * 返回CompanyColour
     */
    public static String getCompanyColour(JSONObject publicObj) {
        // Delegates to getCompanyColourObj.
        String companyColour = getCompanyColourObj(publicObj);
        if (companyColour != null) {
            return companyColour;
        }
        return null;
    }

    /**
     * 返回CompanyColour
     */
    public static String getCompanyColourObj(JSONObject publicObj) {
        String companyColour = null;
        try {
            // companyColour is decoded as text. Exceptions are printed and give null.
            companyColour = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("companyColour"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return companyColour;
    }

    /**
     * 返回CompanyId
     */
    public static Long getCompanyId(JSONObject publicObj) {
        // Delegates to getCompanyIdObj and returns its Long or null.
        Long companyId = getCompanyIdObj(publicObj);
        if (companyId != null) {
            return companyId;
        }
        return null;
    }

    /**
     * 返回CompanyId
     */
    public static Long getCompanyIdObj(JSONObject publicObj) {
        Long companyId = null;
        try {
            // companyId is decoded as a Long, so an id such as 5000000000 is kept whole.
            companyId = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("companyId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return companyId;
    }

    /**
     * 返回CompanyName
     */
    public static String getCompanyName(JSONObject publicObj) {
        // Delegates to getCompanyNameObj.
        String companyName = getCompanyNameObj(publicObj);
        if (companyName != null) {
            return companyName;
        }
        return null;
    }

    /**
     * 返回CompanyName
     */
    public static String getCompanyNameObj(JSONObject publicObj) {
        String companyName = null;
        try {
            // companyName is decoded as a String. Any failure is printed and the result is null.
            companyName = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("companyName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return companyName;
    }

    /**
     * 返回IsCollect
     */
    public static boolean getIsCollect(JSONObject publicObj) {
        // Unboxes the Boolean. An absent, null or unconvertible isCollect all read as false, so
        // use getIsCollectObj when missing must be told apart from false.
        Boolean isCollect = getIsCollectObj(publicObj);
        if (isCollect != null) {
            return isCollect;
        }
        return false;
    }

    /**
     * 返回IsCollect
     */
    public static Boolean getIsCollectObj(JSONObject publicObj) {
        Boolean isCollect = null;
        try {
            // Decodes isCollect as a Boolean. Exceptions, including a failed cast, are printed and
            // leave isCollect null.
            isCollect = (Boolean) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("isCollect"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCollect;
    }

    /**
     * 返回FavouriteTime
     */
    public static Long getFavouriteTime(JSONObject publicObj) {
        // Delegates to getFavouriteTimeObj and returns its Long or null.
        Long favouriteTime = getFavouriteTimeObj(publicObj);
        if (favouriteTime != null) {
            return favouriteTime;
        }
        return null;
    }

    /**
     * 返回FavouriteTime
     */
    public static Long getFavouriteTimeObj(JSONObject publicObj) {
        Long favouriteTime = null;
        try {
            // favouriteTime is decoded as a Long. Failures are printed and yield null.
            favouriteTime = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("favouriteTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return favouriteTime;
    }

    /**
     * A null rpcObject gives null, otherwise this reads favouriteTime from its JSON. The null test
     * returns the same value either way.
     */
    public static Long favouriteTimeFrom(RpcConvertInterface rpcObject){
        Long favouriteTime = rpcObject == null ? null : getFavouriteTimeObj(rpcObject._getRpcJSONObject());
        if(favouriteTime != null){
            return favouriteTime;
        }
        return null;
    }

    /**
     * 返回LayoutType
     */
    public static String getLayoutType(JSONObject publicObj) {
        // Delegates to getLayoutTypeObj.
        String layoutType = getLayoutTypeObj(publicObj);
        if (layoutType != null) {
            return layoutType;
        }
        return null;
    }

    /**
     * 返回LayoutType
     */
    public static String getLayoutTypeObj(JSONObject publicObj) {
        String layoutType = null;
        try {
            // layoutType is kept as text even if it holds a code, so callers compare strings
            // rather than numbers.
            layoutType = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("layoutType"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutType;
    }

    /**
     * 返回AdvContentId
     */
    public static Integer getAdvContentId(JSONObject publicObj) {
        // Delegates to getAdvContentIdObj. A missing key gives null, not 0.
        Integer advContentId = getAdvContentIdObj(publicObj);
        if (advContentId != null) {
            return advContentId;
        }
        return null;
    }

    /**
     * 返回AdvContentId
     */
    public static Integer getAdvContentIdObj(JSONObject publicObj) {
        Integer advContentId = null;
        try {
            // advContentId is decoded as an Integer. Any exception is printed and the result stays
            // null.
            advContentId = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advContentId"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advContentId;
    }

    /**
     * 返回AdvContentType
     */
    public static Integer getAdvContentType(JSONObject publicObj) {
        // Delegates to getAdvContentTypeObj and returns its Integer or null.
        Integer advContentType = getAdvContentTypeObj(publicObj);
        if (advContentType != null) {
            return advContentType;
        }
        return null;
    }

    /**
     * 返回AdvContentType
     */
    public static Integer getAdvContentTypeObj(JSONObject publicObj) {
        Integer advContentType = null;
        try {
            // advContentType is decoded as an Integer. A value that cannot convert is printed and
            // reported as null.
            advContentType = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advContentType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advContentType;
    }

    /**
     * 返回AdvDesc
     */
    public static String getAdvDesc(JSONObject publicObj) {
        // Delegates to getAdvDescObj.
        String advDesc = getAdvDescObj(publicObj);
        if (advDesc != null) {
            return advDesc;
        }
        return null;
    }

    /**
     * 返回AdvDesc
     */
    public static String getAdvDescObj(JSONObject publicObj) {
        String advDesc = null;
        try {
            // advDesc is decoded as a String, and failures become null after a printed stack
            // trace.
            advDesc = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advDesc"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advDesc;
    }

    /**
     * 返回AdvImg
     */
    public static String getAdvImg(JSONObject publicObj) {
        // Delegates to getAdvImgObj.
        String advImg = getAdvImgObj(publicObj);
        if (advImg != null) {
            return advImg;
        }
        return null;
    }

    /**
     * 返回AdvImg
     */
    public static String getAdvImgObj(JSONObject publicObj) {
        String advImg = null;
        try {
            // advImg is read as text. Any exception leaves advImg null.
            advImg = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advImg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advImg;
    }

    /**
     * 返回AdvNewsType
     */
    public static Integer getAdvNewsType(JSONObject publicObj) {
        // Delegates to getAdvNewsTypeObj and returns its Integer or null.
        Integer advNewsType = getAdvNewsTypeObj(publicObj);
        if (advNewsType != null) {
            return advNewsType;
        }
        return null;
    }

    /**
     * 返回AdvNewsType
     */
    public static Integer getAdvNewsTypeObj(JSONObject publicObj) {
        Integer advNewsType = null;
        try {
            // advNewsType is decoded as an Integer, and a failure is printed and yields null.
            advNewsType = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advNewsType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advNewsType;
    }

    /**
     * 返回AdvType
     */
    public static Integer getAdvType(JSONObject publicObj) {
        // Delegates to getAdvTypeObj.
        Integer advType = getAdvTypeObj(publicObj);
        if (advType != null) {
            return advType;
        }
        return null;
    }

    /**
     * 返回AdvType
     */
    public static Integer getAdvTypeObj(JSONObject publicObj) {
        Integer advType = null;
        try {
            // advType is decoded as an Integer. A null publicObj becomes a null input rather than
            // an exception.
            advType = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advType;
    }

    /**
     * 返回AdvUrl
     */
    public static String getAdvUrl(JSONObject publicObj) {
        // Delegates to getAdvUrlObj.
        String advUrl = getAdvUrlObj(publicObj);
        if (advUrl != null) {
            return advUrl;
        }
        return null;
    }

    /**
     * 返回AdvUrl
     */
    public static String getAdvUrlObj(JSONObject publicObj) {
        String advUrl = null;
        try {
            // advUrl is decoded as a String. Exceptions are printed and give null.
            advUrl = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advUrl;
    }

    /**
     * 返回AuthorId
     */
    public static Long getAuthorId(JSONObject publicObj) {
        // The local variable is named companyId but holds the authorId value that getAuthorIdObj
        // reads from the "authorId" key.
        Long companyId = getAuthorIdObj(publicObj);
        if (companyId != null) {
            return companyId;
        }
        return null;
    }

    /**
     * 返回AuthorId
     */
    public static Long getAuthorIdObj(JSONObject publicObj) {
        Long companyId = null;
        try {
            // Reads the "authorId" key as a Long; the companyId name of the local does not change
            // which key is read.
            companyId = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("authorId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return companyId;
    }

    /**
     * 返回FinishTime
     */
    public static Long getFinishTime(JSONObject publicObj) {
        // Delegates to getFinishTimeObj, which is declared further down.
        Long finishTime = getFinishTimeObj(publicObj);
        if (finishTime != null) {
            return finishTime;
        }
        return null;
    }

    /**
     * 返回AdvDeadline
     */
    public static Long getAdvDeadline(JSONObject publicObj) {
        // Delegates to getAdvDeadlineObj and returns its Long or null.
        Long advDeadline = getAdvDeadlineObj(publicObj);
        if (advDeadline != null) {
            return advDeadline;
        }
        return null;
    }

    /**
     * 返回AdvDeadline
     */
    public static Long getAdvDeadlineObj(JSONObject publicObj) {
        Long advDeadline = null;
        try {
            // advDeadline is decoded as a Long. Failures are printed and give null.
            advDeadline = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("advDeadline"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advDeadline;
    }

    /**
     * 返回FinishTime
     */
    public static Long getFinishTimeObj(JSONObject publicObj) {
        Long finishTime = null;
        try {
            // finishTime is decoded as a Long. Any exception is printed and finishTime stays null.
            finishTime = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("finishTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    public static Long finishTimeFrom(RpcConvertInterface rpcObject){
        // A null rpcObject gives null, otherwise this reads finishTime from the object's JSON.
        Long finishTime = rpcObject == null ? null : getFinishTimeObj(rpcObject._getRpcJSONObject());
        if(finishTime != null){
            return finishTime;
        }
        return null;
    }

    /**
     * 返回DataUrl
     */
    public static String getDataUrl(JSONObject publicObj) {
        // Delegates to getDataUrlObj.
        String dataUrl = getDataUrlObj(publicObj);
        if (dataUrl != null) {
            return dataUrl;
        }
        return null;
    }

    /**
     * 返回DataUrl
     */
    public static String getDataUrlObj(JSONObject publicObj) {
        String dataUrl = null;
        try {
            // dataUrl is decoded as a String. A conversion failure is printed and gives null.
            dataUrl = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("dataUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataUrl;
    }

    public static String dataUrlFrom(RpcConvertInterface rpcObject){
        // A null rpcObject gives null, otherwise this reads dataUrl from its JSON.
        String dataUrl = rpcObject == null ? null : getDataUrlObj(rpcObject._getRpcJSONObject());
        if(dataUrl != null){
            return dataUrl;
        }
        return null;
    }

    /**
     * 返回Duration
     */
    public static String getDuration(JSONObject publicObj) {
        // Delegates to getDurationObj.
        String duration = getDurationObj(publicObj);
        if (duration != null) {
            return duration;
        }
        return null;
    }

    /**
     * 返回Duration
     */
    public static String getDurationObj(JSONObject publicObj) {
        String duration = null;
        try {
            // duration is read as a String, not a number, so any arithmetic on it needs parsing by
            // the caller.
            duration = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("duration"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    public static String durationFrom(RpcConvertInterface rpcObject){
        // A null rpcObject gives null, otherwise this reads duration as text from its JSON.
        String duration = rpcObject == null ? null : getDurationObj(rpcObject._getRpcJSONObject());
        if(duration != null){
            return duration;
        }
        return null;
    }

    /**
     * 返回FavouriteId
     */
    public static boolean getFavouriteId(JSONObject publicObj) {
        // Unboxes the Boolean read by getFavouriteIdObj. A missing or unconvertible favouriteId
        // reads as false.
        Boolean favouriteId = getFavouriteIdObj(publicObj);
        if (favouriteId != null) {
            return favouriteId;
        }
        return false;
    }

    /**
     * 返回FavouriteId
     */
    public static Boolean getFavouriteIdObj(JSONObject publicObj) {
        Boolean favouriteId = null;
        try {
            // favouriteId is decoded as a Boolean. Any exception is printed and the result is
            // null.
            favouriteId = (Boolean) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("favouriteId"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return favouriteId;
    }

    public static boolean favouriteIdFrom(RpcConvertInterface rpcObject){
        // A null rpcObject, a missing key and a failed conversion all give false, because the
        // primitive return type cannot carry null.
        Boolean favouriteId = rpcObject == null ? null : getFavouriteIdObj(rpcObject._getRpcJSONObject());
        if(favouriteId != null){
            return favouriteId;
        }
        return false;
    }

    /**
     * 返回CurrentTime
     */
    public static Long getCurrentTime(JSONObject publicObj) {
        // Delegates to getCurrentTimeObj.
        Long currentTime = getCurrentTimeObj(publicObj);
        if (currentTime != null) {
            return currentTime;
        }
        return null;
    }

    /**
     * 返回CurrentTime
     */
    public static Long getCurrentTimeObj(JSONObject publicObj) {
        Long currentTime = null;
        try {
            // currentTime is decoded as a Long. Failures are printed and yield null.
            currentTime = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("currentTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentTime;
    }

    /**
     * 返回CategoryId
     */
    public static Integer getCategoryId(JSONObject publicObj) {
        // Delegates to getCategoryIdObj.
        Integer categoryId = getCategoryIdObj(publicObj);
        if (categoryId != null) {
            return categoryId;
        }
        return null;
    }

    /**
     * 返回CategoryId
     */
    public static Integer getCategoryIdObj(JSONObject publicObj) {
        Integer categoryId = null;
        try {
            // categoryId is decoded as an Integer. A null publicObj gives a null input rather than
            // an exception.
            categoryId = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("categoryId"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categoryId;
    }

    /**
     * 返回ClientCountStr
     */
    public static String getClientCountStr(JSONObject publicObj) {
        // Delegates to getClientCountStrObj.
        String clientCountStr = getClientCountStrObj(publicObj);
        if (clientCountStr != null) {
            return clientCountStr;
        }
        return null;
    }

    /**
     * 返回ClientCountStr
     */
    public static String getClientCountStrObj(JSONObject publicObj) {
        String clientCountStr = null;
        try {
            // clientCountStr is decoded as a String. Exceptions are printed and give null.
            clientCountStr = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("clientCountStr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clientCountStr;
    }

    /**
     * 返回CommentCount
     */
    public static String getCommentCount(JSONObject publicObj) {
        // Delegates to getCommentCountObj and returns its String or null.
        String commentCount = getCommentCountObj(publicObj);
        if (commentCount != null) {
            return commentCount;
        }
        return null;
    }

    /**
     * 返回CommentCount
     */
    public static String getCommentCountObj(JSONObject publicObj) {
        String commentCount = null;
        try {
            // commentCount is stored and decoded as a String, unlike shareCount, which is a Long.
            commentCount = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("commentCount"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commentCount;
    }

    /**
     * 返回CommentList
     */
    public static List<BXLComment> getCommentList(JSONObject publicObj) {
        // Delegates to getCommentListObj.
        List<BXLComment> commentList = getCommentListObj(publicObj);
        if (commentList != null) {
            return commentList;
        }
        return null;
    }

    /**
     * 返回CommentList
     */
    public static List<BXLComment> getCommentListObj(JSONObject publicObj) {
        List<BXLComment> commentList = null;
        try {
            // The element class comes from _getGenricFieldTypeStatic("commentList"), which is
            // BXLComment, and that lookup also makes sure the tables exist. The cast to
            // List<BXLComment> is unchecked, so element types are not verified at this line.
            commentList = (List<BXLComment>) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("commentList"), List.class, _getGenricFieldTypeStatic("commentList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commentList;
    }

    /**
     * Delegates to getBigContentDislikeInfoListObj and returns its list or null.
     */
    public static List<BXBigContentDislikeInfo> getBigContentDislikeInfoList(JSONObject publicObj) {
        List<BXBigContentDislikeInfo> bigContentDislikeInfoList = getBigContentDislikeInfoListObj(publicObj);
        if (bigContentDislikeInfoList != null) {
            return bigContentDislikeInfoList;
        }
        return null;
    }

    public static List<BXBigContentDislikeInfo> getBigContentDislikeInfoListObj(JSONObject publicObj) {
        List<BXBigContentDislikeInfo> bigContentDislikeInfoList = null;
        try {
            // The element type BXBigContentDislikeInfo is looked up by name in the generic type
            // map. Any exception, including one from that lookup, is printed and the list stays
            // null.
            bigContentDislikeInfoList = (List<BXBigContentDislikeInfo>) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("bigContentDislikeInfoList"), List.class, _getGenricFieldTypeStatic("bigContentDislikeInfoList"), 0, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigContentDislikeInfoList;
    }

    /**
     * 返回ContentId
     */
    public static Integer getContentId(JSONObject publicObj) {
        // Delegates to getContentIdObj.
        Integer contentId = getContentIdObj(publicObj);
        if (contentId != null) {
            return contentId;
        }
        return null;
    }

    /**
     * 返回ContentId
     */
    public static Integer getContentIdObj(JSONObject publicObj) {
        Integer contentId = null;
        try {
            // contentId is decoded as an Integer. A failure is printed and yields null.
            contentId = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("contentId"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentId;
    }

    /**
     * 返回ContentType
     */
    public static Integer getContentType(JSONObject publicObj) {
        // Delegates to getContentTypeObj.
        Integer contentType = getContentTypeObj(publicObj);
        if (contentType != null) {
            return contentType;
        }
        return null;
    }

    /**
     * 返回ContentType
     */
    public static Integer getContentTypeObj(JSONObject publicObj) {
        Integer contentType = null;
        try {
            // contentType is decoded as an Integer. Exceptions are printed and give null.
            contentType = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("contentType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentType;
    }

    /**
     * 返回IsAlready
     */
    public static boolean getIsAlready(JSONObject publicObj) {
        // Unboxes the Boolean from getIsAlreadyObj. Absent or unconvertible values read as false.
        Boolean isAlready = getIsAlreadyObj(publicObj);
        if (isAlready != null) {
            return isAlready;
        }
        return false;
    }

    /**
     * 返回IsAlready
     */
    public static Boolean getIsAlreadyObj(JSONObject publicObj) {
        Boolean isAlready = null;
        try {
            // isAlready is decoded as a Boolean. A failure is printed and leaves it null.
            isAlready = (Boolean) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("isAlready"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAlready;
    }

    /**
     * 返回IsShow
     */
    public static boolean getIsShow(JSONObject publicObj) {
        // Unboxes the Boolean from getIsShowObj. Absent or unconvertible values read as false.
        Boolean isShow = getIsShowObj(publicObj);
        if (isShow != null) {
            return isShow;
        }
        return false;
    }

    /**
     * 返回IsShow
     */
    public static Boolean getIsShowObj(JSONObject publicObj) {
        Boolean isShow = null;
        try {
            // isShow is decoded as a Boolean. Any exception is printed and the result is null.
            isShow = (Boolean) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("isShow"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 返回IsHot
     */
    public static Integer getIsHot(JSONObject publicObj) {
        // isHot is an Integer rather than a flag, so a missing value gives null here, not false.
        Integer isHot = getIsHotObj(publicObj);
        if (isHot != null) {
            return isHot;
        }
        return null;
    }

    /**
     * 返回IsHot
     */
    public static Integer getIsHotObj(JSONObject publicObj) {
        Integer isHot = null;
        try {
            // isHot is decoded as an Integer. A failure is printed and gives null.
            isHot = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("isHot"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHot;
    }

    /**
     * 返回CarefullySelectedStr
     */
    public static String getCarefullySelectedStr(JSONObject publicObj) {
        // Delegates to getCarefullySelectedStrObj.
        String carefullySelectedStr = getCarefullySelectedStrObj(publicObj);
        if (carefullySelectedStr != null) {
            return carefullySelectedStr;
        }
        return null;
    }

    /**
     * 返回CarefullySelectedStr
     */
    public static String getCarefullySelectedStrObj(JSONObject publicObj) {
        String carefullySelectedStr = null;
        try {
            // carefullySelectedStr is decoded as a String. Exceptions are printed and give null.
            carefullySelectedStr = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("carefullySelectedStr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return carefullySelectedStr;
    }

    /**
     * 返回Ltype
     */
    public static Integer getLtype(JSONObject publicObj) {
        // Delegates to getLtypeObj.
        Integer ltype = getLtypeObj(publicObj);
        if (ltype != null) {
            return ltype;
        }
        return null;
    }

    /**
     * 返回Ltype
     */
    public static Integer getLtypeObj(JSONObject publicObj) {
        Integer ltype = null;
        try {
            // ltype is decoded as an Integer. A failure is printed and yields null.
            ltype = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("ltype"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ltype;
    }

    /**
     * 多图
     */
    public static List<String> getMoreImgs(com.alibaba.fastjson.JSONObject json){
        // Returns getMoreImgsObj's list; the conditional yields _obj either way.
        List<String> _obj = getMoreImgsObj(json);
        return _obj!=null?_obj:null;
    }
    public static List<String> getMoreImgsObj(com.alibaba.fastjson.JSONObject json){
        List<String> _obj;
        try{
            // The String element type comes from the generic type map. _obj has no initial value,
            // so Java's definite-assignment rule needs the catch to set it to null.
            _obj= (List<String>) ConvertUtils.jsonObjectToObject(json==null?null: json.get("moreImgs"),List.class,_getGenricFieldTypeStatic("moreImgs"),0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 多图string
     */
    public static String getMoreImgsStr(com.alibaba.fastjson.JSONObject json){
        // Returns getMoreImgsStrObj's result unchanged.
        String _obj = getMoreImgsStrObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getMoreImgsStrObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // moreImgsStr is decoded as a single String, separate from the moreImgs list. A
            // failure sets it to null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("moreImgsStr"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 描述
     */
    public static String getNewsDesc(com.alibaba.fastjson.JSONObject json){
        // Returns getNewsDescObj's result unchanged.
        String _obj = getNewsDescObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getNewsDescObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // newsDesc is decoded as a String. The catch sets _obj to null after printing.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("newsDesc"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 详情url
     */
    public static String getNewsDetailUrl(com.alibaba.fastjson.JSONObject json){
        // Returns getNewsDetailUrlObj's result unchanged.
        String _obj = getNewsDetailUrlObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getNewsDetailUrlObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // newsDetailUrl is decoded as a String. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("newsDetailUrl"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 资讯id
     */
    public static Integer getNewsId(com.alibaba.fastjson.JSONObject json){
        // Returns getNewsIdObj's Integer or null.
        Integer _obj = getNewsIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getNewsIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // newsId is decoded as an Integer, while nodeId is a Long. A failure is printed and
            // gives null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("newsId"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 栏目id
     */
    public static Long getNodeId(com.alibaba.fastjson.JSONObject json){
        // Returns getNodeIdObj's Long or null.
        Long _obj = getNodeIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getNodeIdObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // nodeId is decoded as a Long. Exceptions are printed and give null.
            _obj= (Long) ConvertUtils.jsonObjectToObject(json==null?null: json.get("nodeId"),Long.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 栏目名称
     */
    public static String getNodeName(com.alibaba.fastjson.JSONObject json){
        // Returns getNodeNameObj's result unchanged.
        String _obj = getNodeNameObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getNodeNameObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // nodeName is decoded as a String. A failure sets _obj to null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("nodeName"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 排序字段
     */
    public static Long getOrderNum(com.alibaba.fastjson.JSONObject json){
        // Returns getOrderNumObj's Long or null.
        Long _obj = getOrderNumObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getOrderNumObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // orderNum is decoded as a Long. The catch resets _obj to null.
            _obj= (Long) ConvertUtils.jsonObjectToObject(json==null?null: json.get("orderNum"),Long.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * Returns getOriginTypeObj's Integer or null.
     */
    public static Integer getOriginType(com.alibaba.fastjson.JSONObject json){
        Integer _obj = getOriginTypeObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getOriginTypeObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // originType is decoded as an Integer. A failure is printed and gives null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("originType"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 外展标签
     */
    public static String getOutShowLabel(com.alibaba.fastjson.JSONObject json){
        // Returns getOutShowLabelObj's result unchanged.
        String _obj = getOutShowLabelObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getOutShowLabelObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // outShowLabel is decoded as a String. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("outShowLabel"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 付费状态
     */
    public static Integer getPayStatus(com.alibaba.fastjson.JSONObject json){
        // Returns getPayStatusObj's Integer or null.
        Integer _obj = getPayStatusObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getPayStatusObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // payStatus is decoded as an Integer, and a missing key stays null rather than
            // becoming 0.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("payStatus"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 资讯内容
     */
    public static List<BXLNewsContent> getPhotoContent(com.alibaba.fastjson.JSONObject json){
        // Returns getPhotoContentObj's list or null.
        List<BXLNewsContent> _obj = getPhotoContentObj(json);
        return _obj!=null?_obj:null;
    }
    public static List<BXLNewsContent> getPhotoContentObj(com.alibaba.fastjson.JSONObject json){
        List<BXLNewsContent> _obj;
        try{
            // The element type BXLNewsContent comes from the generic type map. On failure the
            // catch sets _obj to null.
            _obj= (List<BXLNewsContent>) ConvertUtils.jsonObjectToObject(json==null?null: json.get("photoContent"),List.class,_getGenricFieldTypeStatic("photoContent"),0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 海报
     */
    public static String getPoster(com.alibaba.fastjson.JSONObject json){
        // Returns getPosterObj's result unchanged.
        String _obj = getPosterObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getPosterObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // poster is decoded as a String. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("poster"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 价格
     */
    public static Integer getPrice(com.alibaba.fastjson.JSONObject json){
        // Returns getPriceObj's Integer or null.
        Integer _obj = getPriceObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getPriceObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // price is decoded as an Integer, so a fractional JSON value relies on however
            // ConvertUtils turns it into an Integer. A failure gives null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("price"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 发布时间
     */
    public static Long getPublishTime(com.alibaba.fastjson.JSONObject json){
        // Returns getPublishTimeObj's Long or null.
        Long _obj = getPublishTimeObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getPublishTimeObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // publishTime is decoded as a Long. The catch sets _obj to null.
            _obj= (Long) ConvertUtils.jsonObjectToObject(json==null?null: json.get("publishTime"),Long.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 阅读数
     */
    public static String getReadCount(com.alibaba.fastjson.JSONObject json){
        // Returns getReadCountObj's result unchanged.
        String _obj = getReadCountObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getReadCountObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // readCount is decoded as a String, not a number. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("readCount"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 真实点赞数
     */
    public static Integer getRealSupportCount(com.alibaba.fastjson.JSONObject json){
        // Returns getRealSupportCountObj's Integer or null.
        Integer _obj = getRealSupportCountObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getRealSupportCountObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // realSupportCount is an Integer, separate from the text field supportCountShow. A
            // failure gives null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("realSupportCount"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 推荐类型
     */
    public static Integer getRecommendType(com.alibaba.fastjson.JSONObject json){
        // Returns getRecommendTypeObj's Integer or null.
        Integer _obj = getRecommendTypeObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getRecommendTypeObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // recommendType is decoded as an Integer. Exceptions are printed and give null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("recommendType"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * Returns getSectionIdObj's Integer or null.
     */
    public static Integer getSectionId(com.alibaba.fastjson.JSONObject json){
        Integer _obj = getSectionIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getSectionIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // sectionId is decoded as an Integer. A failure sets _obj to null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("sectionId"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 系列课分组名称
     */
    public static String getSeriesGroupName(com.alibaba.fastjson.JSONObject json){
        // Returns getSeriesGroupNameObj's result unchanged.
        String _obj = getSeriesGroupNameObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSeriesGroupNameObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // seriesGroupName is decoded as a String. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("seriesGroupName"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 系列课id
     */
    public static Integer getSeriesId(com.alibaba.fastjson.JSONObject json){
        // Returns getSeriesIdObj's Integer or null.
        Integer _obj = getSeriesIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getSeriesIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // seriesId is decoded as an Integer, while subSeriesOrderNum is a Long. A failure
            // gives null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("seriesId"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 系列课图片
     */
    public static String getSeriesImg(com.alibaba.fastjson.JSONObject json){
        // Returns getSeriesImgObj's result unchanged.
        String _obj = getSeriesImgObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSeriesImgObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // seriesImg is decoded as a String. The catch sets _obj to null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("seriesImg"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 分享次数
     */
    public static Long getShareCount(com.alibaba.fastjson.JSONObject json){
        // Returns getShareCountObj's Long or null.
        Long _obj = getShareCountObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getShareCountObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // shareCount is decoded as a Long, while its display form is the separate String
            // shareCountStr.
            _obj= (Long) ConvertUtils.jsonObjectToObject(json==null?null: json.get("shareCount"),Long.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 分享次数string
     */
    public static String getShareCountStr(com.alibaba.fastjson.JSONObject json){
        // Returns getShareCountStrObj's result unchanged.
        String _obj = getShareCountStrObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getShareCountStrObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // shareCountStr is decoded as a String. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("shareCountStr"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 短链接
     */
    public static String getShortDataUrl(com.alibaba.fastjson.JSONObject json){
        // Returns getShortDataUrlObj's result unchanged.
        String _obj = getShortDataUrlObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getShortDataUrlObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // shortDataUrl is decoded as a String, independent of dataUrl. A failure gives null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("shortDataUrl"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 展示日期
     */
    public static String getShowTime(com.alibaba.fastjson.JSONObject json){
        // Returns getShowTimeObj's result unchanged.
        String _obj = getShowTimeObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getShowTimeObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // showTime is decoded as a String, unlike publishTime, which is a Long.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("showTime"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 来源
     */
    public static String getSource(com.alibaba.fastjson.JSONObject json){
        // Returns getSourceObj's result unchanged.
        String _obj = getSourceObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSourceObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // source is decoded as a String. Exceptions are printed and give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("source"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 小系列课id
     */
    public static Integer getSubSeriesId(com.alibaba.fastjson.JSONObject json){
        // Returns getSubSeriesIdObj's Integer or null.
        Integer _obj = getSubSeriesIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getSubSeriesIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // subSeriesId is decoded as an Integer. A failure sets _obj to null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("subSeriesId"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 小系列课排序号
     */
    public static Long getSubSeriesOrderNum(com.alibaba.fastjson.JSONObject json){
        // Returns getSubSeriesOrderNumObj's Long or null.
        Long _obj = getSubSeriesOrderNumObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getSubSeriesOrderNumObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // subSeriesOrderNum is decoded as a Long. Exceptions give null.
            _obj= (Long) ConvertUtils.jsonObjectToObject(json==null?null: json.get("subSeriesOrderNum"),Long.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 小系列课标题
     */
    public static String getSubSeriesTitle(com.alibaba.fastjson.JSONObject json){
        // Returns getSubSeriesTitleObj's result unchanged.
        String _obj = getSubSeriesTitleObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSubSeriesTitleObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // subSeriesTitle is decoded as a String. A failure gives null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("subSeriesTitle"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 点赞数
     */
    public static Integer getSupportCount(com.alibaba.fastjson.JSONObject json){
        // Returns getSupportCountObj's Integer or null.
        Integer _obj = getSupportCountObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getSupportCountObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // supportCount is decoded as an Integer. A failure is printed and gives null.
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("supportCount"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 展示的点赞数
     */
    public static String getSupportCountShow(com.alibaba.fastjson.JSONObject json){
        // Returns getSupportCountShowObj's result unchanged.
        String _obj = getSupportCountShowObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSupportCountShowObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // supportCountShow is decoded as a String, not derived from supportCount here.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("supportCountShow"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 标签颜色
     */
    public static String getTagColour(com.alibaba.fastjson.JSONObject json){
        // Returns getTagColourObj's result unchanged.
        String _obj = getTagColourObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getTagColourObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // tagColour is decoded as a String. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("tagColour"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 标签列表
     */
    public static List<String> getTagList(com.alibaba.fastjson.JSONObject json){
        // Returns getTagListObj's list or null.
        List<String> _obj = getTagListObj(json);
        return _obj!=null?_obj:null;
    }
    public static List<String> getTagListObj(com.alibaba.fastjson.JSONObject json){
        List<String> _obj;
        try{
            // The String element type comes from the generic type map for "tagList". A failure
            // sets _obj to null.
            _obj= (List<String>) ConvertUtils.jsonObjectToObject(json==null?null: json.get("tagList"),List.class,_getGenricFieldTypeStatic("tagList"),0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 标签名称
     */
    public static String getTagName(com.alibaba.fastjson.JSONObject json){
        // Returns getTagNameObj's result unchanged.
        String _obj = getTagNameObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getTagNameObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // tagName is decoded as a single String, separate from tagList.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("tagName"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 缩略图
     */
    public static List<String> getThumbnails(com.alibaba.fastjson.JSONObject json){
        // Returns getThumbnailsObj's list or null.
        List<String> _obj = getThumbnailsObj(json);
        return _obj!=null?_obj:null;
    }
    public static List<String> getThumbnailsObj(com.alibaba.fastjson.JSONObject json){
        List<String> _obj;
        try{
            // thumbnails is decoded as a list of String, while thumbnailsFromMysql is a single
            // String.
            _obj= (List<String>) ConvertUtils.jsonObjectToObject(json==null?null: json.get("thumbnails"),List.class,_getGenricFieldTypeStatic("thumbnails"),0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 缩略图（Mysql数据库）
     */
    public static String getThumbnailsFromMysql(com.alibaba.fastjson.JSONObject json){
        // Returns getThumbnailsFromMysqlObj's result unchanged.
        String _obj = getThumbnailsFromMysqlObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getThumbnailsFromMysqlObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // thumbnailsFromMysql is decoded as one String, not a list. Exceptions give null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("thumbnailsFromMysql"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 时间戳
     */
    public static Long getTimestamp(com.alibaba.fastjson.JSONObject json){
        // Returns getTimestampObj's Long or null.
        Long _obj = getTimestampObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getTimestampObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // timestamp is decoded as a Long. A failure is printed and gives null.
            _obj= (Long) ConvertUtils.jsonObjectToObject(json==null?null: json.get("timestamp"),Long.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 标题
     */
    public static String getTitle(com.alibaba.fastjson.JSONObject json){
        // Returns getTitleObj's result unchanged.
        String _obj = getTitleObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getTitleObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // title is decoded as a String. The catch sets _obj to null.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("title"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * 更新时间
     */
    public static String getUpdTime(com.alibaba.fastjson.JSONObject json){
        // Returns getUpdTimeObj's result unchanged.
        String _obj = getUpdTimeObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getUpdTimeObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // updTime is decoded as a String, not a Long like publishTime.
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("updTime"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }

    public  static BXCommunityUserInfo  getUserInfo(JSONObject object){
        // Both branches return val's value, so this equals getUserInfoObj.
        BXCommunityUserInfo val = getUserInfoObj(object);
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static BXCommunityUserInfo  getUserInfoObj(JSONObject object){
        BXCommunityUserInfo val = null;
        try
        {
            // Decodes the nested JSON value into a BXCommunityUserInfo with no element types. The
            // converter runs on every call, because only the instance getter caches.
            val =  (BXCommunityUserInfo)ConvertUtils.jsonObjectToObject(
                object == null ? null : object.get("userInfo")
        , BXCommunityUserInfo.class
        , null
        , 0
        , false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public  static Integer  getVideoType(JSONObject object){
        // Both branches return val's value, so this equals getVideoTypeObj.
        Integer val = getVideoTypeObj(object);
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  getVideoTypeObj(JSONObject object){
        Integer val = null;
        try
        {
            // videoType is decoded as an Integer. A failure is printed and val stays null.
            val =  (Integer)ConvertUtils.jsonObjectToObject(
                object == null ? null : object.get("videoType")
        , Integer.class
        , null
        , 0
        , false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public  static Long  getWeight(JSONObject object){
        // Both branches return val's value, so this equals getWeightObj.
        Long val = getWeightObj(object);
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Long  getWeightObj(JSONObject object){
        Long val = null;
        try
        {
            // weight is decoded as a Long. Any exception leaves val null.
            val =  (Long)ConvertUtils.jsonObjectToObject(
                object == null ? null : object.get("weight")
        , Long.class
        , null
        , 0
        , false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public  static boolean  isAlreadyFrom(RpcConvertInterface rpcObject){
        // A null rpcObject, a missing isAlready or a failed conversion all give false.
        Boolean val = rpcObject == null ? null : getIsAlreadyObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return false;
        }
    }

    public  static boolean  isCollectFrom(RpcConvertInterface rpcObject){
        // A null rpcObject, a missing isCollect or a failed conversion all give false.
        Boolean val = rpcObject == null ? null : getIsCollectObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return false;
        }
    }

    public  static Integer  isHotFrom(RpcConvertInterface rpcObject){
        // isHot is an Integer, so a null rpcObject or a missing key gives null rather than false.
        Integer val = rpcObject == null ? null : getIsHotObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static boolean  isShowFrom(RpcConvertInterface rpcObject){
        // A null rpcObject, a missing isShow or a failed conversion all give false.
        Boolean val = rpcObject == null ? null : getIsShowObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return false;
        }
    }

    public  static String  layoutTypeFrom(RpcConvertInterface rpcObject){
        // Reads layoutType as text. A null rpcObject gives null.
        String val = rpcObject == null ? null : getLayoutTypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  ltypeFrom(RpcConvertInterface rpcObject){
        // Reads ltype as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getLtypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static List<String>  moreImgsFrom(RpcConvertInterface rpcObject){
        // Decodes moreImgs as a list of String. A null rpcObject gives null.
        List<String> val = rpcObject == null ? null : getMoreImgsObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  moreImgsStrFrom(RpcConvertInterface rpcObject){
        // Reads moreImgsStr as a single String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getMoreImgsStrObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  newsDescFrom(RpcConvertInterface rpcObject){
        // Reads newsDesc as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getNewsDescObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  newsDetailUrlFrom(RpcConvertInterface rpcObject){
        // Reads newsDetailUrl as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getNewsDetailUrlObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  newsIdFrom(RpcConvertInterface rpcObject){
        // Reads newsId as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getNewsIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Long  nodeIdFrom(RpcConvertInterface rpcObject){
        // Reads nodeId as a Long. A null rpcObject gives null.
        Long val = rpcObject == null ? null : getNodeIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  nodeNameFrom(RpcConvertInterface rpcObject){
        // Reads nodeName as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getNodeNameObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Long  orderNumFrom(RpcConvertInterface rpcObject){
        // Reads orderNum as a Long. A null rpcObject gives null.
        Long val = rpcObject == null ? null : getOrderNumObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  originTypeFrom(RpcConvertInterface rpcObject){
        // Reads originType as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getOriginTypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  outShowLabelFrom(RpcConvertInterface rpcObject){
        // Reads outShowLabel as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getOutShowLabelObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  payStatusFrom(RpcConvertInterface rpcObject){
        // Reads payStatus as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getPayStatusObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static List<BXLNewsContent>  photoContentFrom(RpcConvertInterface rpcObject){
        // Decodes photoContent with BXLNewsContent elements. A null rpcObject gives null.
        List<BXLNewsContent> val = rpcObject == null ? null : getPhotoContentObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  posterFrom(RpcConvertInterface rpcObject){
        // Reads poster as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getPosterObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  priceFrom(RpcConvertInterface rpcObject){
        // Reads price as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getPriceObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Long  publishTimeFrom(RpcConvertInterface rpcObject){
        // Reads publishTime as a Long. A null rpcObject gives null.
        Long val = rpcObject == null ? null : getPublishTimeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  readCountFrom(RpcConvertInterface rpcObject){
        // Reads readCount as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getReadCountObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  realSupportCountFrom(RpcConvertInterface rpcObject){
        // Reads realSupportCount as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getRealSupportCountObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  recommendTypeFrom(RpcConvertInterface rpcObject){
        // Reads recommendType as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getRecommendTypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  sectionIdFrom(RpcConvertInterface rpcObject){
        // Reads sectionId as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getSectionIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  seriesGroupNameFrom(RpcConvertInterface rpcObject){
        // Reads seriesGroupName as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getSeriesGroupNameObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  seriesIdFrom(RpcConvertInterface rpcObject){
        // Reads seriesId as an Integer. A null rpcObject gives null.
        Integer val = rpcObject == null ? null : getSeriesIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  seriesImgFrom(RpcConvertInterface rpcObject){
        // Reads seriesImg as a String. A null rpcObject gives null.
        String val = rpcObject == null ? null : getSeriesImgObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static void  setAdvContentId(Integer field, JSONObject object){
        // A null target is ignored, and a null value deletes the key instead of storing a JSON
        // null, so later reads see it as absent. For example setAdvContentId(7, o) leaves
        // o.get("advContentId") equal to 7.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advContentId");
                return;
            }
            object.put("advContentId",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAdvContentType(Integer field, JSONObject object){
        // A null value removes advContentType, and any other value replaces it. Nothing here
        // touches a model cache; the instance setter does that.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advContentType");
                return;
            }
            object.put("advContentType",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAdvDeadline(Long field, JSONObject object){
        // A null value removes advDeadline. A Long such as 5000000000 is stored as is.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advDeadline");
                return;
            }
            object.put("advDeadline",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAdvDesc(String field, JSONObject object){
        // A null value removes advDesc, while an empty string is stored as an empty string.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advDesc");
                return;
            }
            object.put("advDesc",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAdvImg(String field, JSONObject object){
        // A null value removes advImg. Exceptions from put are printed, not thrown.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advImg");
                return;
            }
            object.put("advImg",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAdvNewsType(Integer field, JSONObject object){
        // A null value removes advNewsType, and any other Integer replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advNewsType");
                return;
            }
            object.put("advNewsType",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAdvType(Integer field, JSONObject object){
        // A null value removes advType. A null target returns before anything happens.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advType");
                return;
            }
            object.put("advType",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAdvUrl(String field, JSONObject object){
        // A null value removes advUrl, and any other value replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("advUrl");
                return;
            }
            object.put("advUrl",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setArtContent(String field, JSONObject object){
        // A null value removes artContent. The text is stored unchanged.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("artContent");
                return;
            }
            object.put("artContent",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAuthor(String field, JSONObject object){
        // A null value removes author. Any existing value is overwritten.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("author");
                return;
            }
            object.put("author",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setAuthorId(Long field, JSONObject object){
        // A null value removes authorId, and a Long replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("authorId");
                return;
            }
            object.put("authorId",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setBannerImg(String field, JSONObject object){
        // A null value removes bannerImg. A null target is ignored.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("bannerImg");
                return;
            }
            object.put("bannerImg",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setBaseUuid(String field, JSONObject object){
        // A null value removes baseUuid, and any other value replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("baseUuid");
                return;
            }
            object.put("baseUuid",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setBigContentDislikeInfoList(List<BXBigContentDislikeInfo> field, JSONObject object){
        // A null list removes the key. Otherwise the list goes into a new JSONArray, each element
        // as info._getAsObject(false) and a null element as a null slot, so [a, null] becomes a
        // two-entry array.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("bigContentDislikeInfoList");
                return;
            }
            JSONArray array = field == null ? null : new JSONArray();
            if(field != null)for (BXBigContentDislikeInfo info : field) {
                array.add(info == null
            ? null
            : info._getAsObject(false));
            }
            object.put("bigContentDislikeInfoList", array);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCardDeadline(Long field, JSONObject object){
        // A null value removes cardDeadline. A Long replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("cardDeadline");
                return;
            }
            object.put("cardDeadline",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCarefullySelectedStr(String field, JSONObject object){
        // A null value removes carefullySelectedStr. Any other text replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("carefullySelectedStr");
                return;
            }
            object.put("carefullySelectedStr",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCategoryId(Integer field, JSONObject object){
        // A null value removes categoryId, and any other Integer replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("categoryId");
                return;
            }
            object.put("categoryId",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setClientCountStr(String field, JSONObject object){
        // A null value removes clientCountStr. The text is stored as given.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("clientCountStr");
                return;
            }
            object.put("clientCountStr",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCommentCount(String field, JSONObject object){
        // A null value removes commentCount, which is stored as text, for example "12".
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("commentCount");
                return;
            }
            object.put("commentCount",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCommentList(List<BXLComment> field, JSONObject object){
        // A null list removes the key. Otherwise each BXLComment is stored as its
        // _getAsObject(false) form in a fresh JSONArray, and null entries stay null.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("commentList");
                return;
            }
            JSONArray array = field == null ? null : new JSONArray();
            if(field != null)for (BXLComment info : field) {
                array.add(info == null
            ? null
            : info._getAsObject(false));
            }
            object.put("commentList", array);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCompanyColour(String field, JSONObject object){
        // A null value removes companyColour. Any other text replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("companyColour");
                return;
            }
            object.put("companyColour",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCompanyId(Long field, JSONObject object){
        // A null value removes companyId, and a Long replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("companyId");
                return;
            }
            object.put("companyId",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCompanyName(String field, JSONObject object){
        // A null value removes companyName. Any other text replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("companyName");
                return;
            }
            object.put("companyName",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setContentId(Integer field, JSONObject object){
        // A null value removes contentId, and any other Integer replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("contentId");
                return;
            }
            object.put("contentId",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setContentType(Integer field, JSONObject object){
        // A null value removes contentType, and any other Integer replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("contentType");
                return;
            }
            object.put("contentType",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCurrentTime(Long field, JSONObject object){
        // A null value removes currentTime, and a Long replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("currentTime");
                return;
            }
            object.put("currentTime",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setDataUrl(String field, JSONObject object){
        // A null value removes dataUrl. Any other text replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("dataUrl");
                return;
            }
            object.put("dataUrl",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setDuration(String field, JSONObject object){
        // A null value removes duration, which is stored as text.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("duration");
                return;
            }
            object.put("duration",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setFavouriteId(boolean field, JSONObject object){
        // A primitive cannot be null, so this setter never removes the key. false is written as
        // Boolean.FALSE, which getFavouriteIdObj later reads back as false.
        if (object == null) return ;
        try
        {
            object.put("favouriteId",
            Boolean.valueOf(field)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setFavouriteTime(Long field, JSONObject object){
        // A null value removes favouriteTime, and a Long replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("favouriteTime");
                return;
            }
            object.put("favouriteTime",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setFinishTime(Long field, JSONObject object){
        // A null value removes finishTime, and a Long replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("finishTime");
                return;
            }
            object.put("finishTime",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setIsAlready(boolean field, JSONObject object){
        // isAlready is always written as a Boolean and never removed, because the primitive
        // argument cannot be null.
        if (object == null) return ;
        try
        {
            object.put("isAlready",
            Boolean.valueOf(field)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setIsCollect(boolean field, JSONObject object){
        // isCollect is always written as a Boolean and never removed, because the primitive
        // argument cannot be null.
        if (object == null) return ;
        try
        {
            object.put("isCollect",
            Boolean.valueOf(field)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setIsHot(Integer field, JSONObject object){
        // isHot takes an Integer, so unlike the flag setters a null value removes the key.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("isHot");
                return;
            }
            object.put("isHot",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setIsShow(boolean field, JSONObject object){
        // isShow is always written as a Boolean and never removed, because the primitive argument
        // cannot be null.
        if (object == null) return ;
        try
        {
            object.put("isShow",
            Boolean.valueOf(field)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setLayoutType(String field, JSONObject object){
        // A null value removes layoutType. Any other text replaces it.
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("layoutType");
                return;
            }
            object.put("layoutType",
            field == null ? null : field
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //region setObj
    public static void setLtype(Integer value, JSONObject jsonObject){
        // A null target is ignored, and a null value removes ltype. Exceptions from the JSON
        // object are printed and swallowed.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("ltype");
                return;
            }
            jsonObject.put("ltype", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setMoreImgs(List<String> value, JSONObject jsonObject){
        // A null list removes moreImgs. Otherwise the strings are copied one by one into a new
        // JSONArray, so later changes to the caller's list do not reach the JSON.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("moreImgs");
                return;
            }
            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null)
                for (String item : value) {
                    jsonArray.add(item);
                }
            jsonObject.put("moreImgs", jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setMoreImgsStr(String value, JSONObject jsonObject){
        // A null value removes moreImgsStr, and any other value is stored as given.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("moreImgsStr");
                return;
            }
            jsonObject.put("moreImgsStr", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setNewsDesc(String value, JSONObject jsonObject){
        // A null value removes newsDesc. An empty string is kept as an empty string.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("newsDesc");
                return;
            }
            jsonObject.put("newsDesc", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setNewsDetailUrl(String value, JSONObject jsonObject){
        // A null value removes newsDetailUrl. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("newsDetailUrl");
                return;
            }
            jsonObject.put("newsDetailUrl", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setNewsId(Integer value, JSONObject jsonObject){
        // A null value removes newsId, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("newsId");
                return;
            }
            jsonObject.put("newsId", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setNodeId(Long value, JSONObject jsonObject){
        // A null value removes nodeId, and a Long replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("nodeId");
                return;
            }
            jsonObject.put("nodeId", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setNodeName(String value, JSONObject jsonObject){
        // A null value removes nodeName. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("nodeName");
                return;
            }
            jsonObject.put("nodeName", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setOrderNum(Long value, JSONObject jsonObject){
        // A null value removes orderNum, and a Long replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("orderNum");
                return;
            }
            jsonObject.put("orderNum", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setOriginType(Integer value, JSONObject jsonObject){
        // A null value removes originType, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("originType");
                return;
            }
            jsonObject.put("originType", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setOutShowLabel(String value, JSONObject jsonObject){
        // A null value removes outShowLabel. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("outShowLabel");
                return;
            }
            jsonObject.put("outShowLabel", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setPayStatus(Integer value, JSONObject jsonObject){
        // A null value removes payStatus, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("payStatus");
                return;
            }
            jsonObject.put("payStatus", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setPhotoContent(List<BXLNewsContent> value, JSONObject jsonObject){
        // A null list removes photoContent. Otherwise each BXLNewsContent is stored as its
        // _getAsObject(false) form in a new JSONArray, and null entries are kept as null.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("photoContent");
                return;
            }
            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null)
                for (BXLNewsContent item : value) {
                    jsonArray.add(item == null ? null : item._getAsObject(false));
                }
            jsonObject.put("photoContent", jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setPoster(String value, JSONObject jsonObject){
        // A null value removes poster. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("poster");
                return;
            }
            jsonObject.put("poster", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setPrice(Integer value, JSONObject jsonObject){
        // A null value removes price, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("price");
                return;
            }
            jsonObject.put("price", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setPublishTime(Long value, JSONObject jsonObject){
        // A null value removes publishTime, and a Long replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("publishTime");
                return;
            }
            jsonObject.put("publishTime", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setReadCount(String value, JSONObject jsonObject){
        // A null value removes readCount, which is stored as text.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("readCount");
                return;
            }
            jsonObject.put("readCount", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setRealSupportCount(Integer value, JSONObject jsonObject){
        // A null value removes realSupportCount, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("realSupportCount");
                return;
            }
            jsonObject.put("realSupportCount", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setRecommendType(Integer value, JSONObject jsonObject){
        // A null value removes recommendType, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("recommendType");
                return;
            }
            jsonObject.put("recommendType", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSectionId(Integer value, JSONObject jsonObject){
        // A null value removes sectionId, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("sectionId");
                return;
            }
            jsonObject.put("sectionId", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSeriesGroupName(String value, JSONObject jsonObject){
        // A null value removes seriesGroupName. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("seriesGroupName");
                return;
            }
            jsonObject.put("seriesGroupName", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSeriesId(Integer value, JSONObject jsonObject){
        // A null value removes seriesId, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("seriesId");
                return;
            }
            jsonObject.put("seriesId", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSeriesImg(String value, JSONObject jsonObject){
        // A null value removes seriesImg. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("seriesImg");
                return;
            }
            jsonObject.put("seriesImg", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setShareCount(Long value, JSONObject jsonObject){
        // A null value removes shareCount. The String form shareCountStr is not updated here.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("shareCount");
                return;
            }
            jsonObject.put("shareCount", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setShareCountStr(String value, JSONObject jsonObject){
        // A null value removes shareCountStr. The numeric shareCount is left as it is.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("shareCountStr");
                return;
            }
            jsonObject.put("shareCountStr", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setShortDataUrl(String value, JSONObject jsonObject){
        // A null value removes shortDataUrl. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("shortDataUrl");
                return;
            }
            jsonObject.put("shortDataUrl", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setShowTime(String value, JSONObject jsonObject){
        // A null value removes showTime, which is stored as text.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("showTime");
                return;
            }
            jsonObject.put("showTime", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSource(String value, JSONObject jsonObject){
        // A null value removes source. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("source");
                return;
            }
            jsonObject.put("source", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSubSeriesId(Integer value, JSONObject jsonObject){
        // A null value removes subSeriesId, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("subSeriesId");
                return;
            }
            jsonObject.put("subSeriesId", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSubSeriesOrderNum(Long value, JSONObject jsonObject){
        // A null value removes subSeriesOrderNum, and a Long replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("subSeriesOrderNum");
                return;
            }
            jsonObject.put("subSeriesOrderNum", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSubSeriesTitle(String value, JSONObject jsonObject){
        // A null value removes subSeriesTitle. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("subSeriesTitle");
                return;
            }
            jsonObject.put("subSeriesTitle", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSupportCount(Integer value, JSONObject jsonObject){
        // A null value removes supportCount. supportCountShow is left as it is.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("supportCount");
                return;
            }
            jsonObject.put("supportCount", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setSupportCountShow(String value, JSONObject jsonObject){
        // A null value removes supportCountShow. The numeric counts are left as they are.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("supportCountShow");
                return;
            }
            jsonObject.put("supportCountShow", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setTagColour(String value, JSONObject jsonObject){
        // A null value removes tagColour. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("tagColour");
                return;
            }
            jsonObject.put("tagColour", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setTagList(List<String> value, JSONObject jsonObject){
        // A null list removes tagList. Otherwise the strings are copied into a fresh JSONArray,
        // and null entries are kept as null.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("tagList");
                return;
            }
            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null)
                for (String item : value) {
                    jsonArray.add(item);
                }
            jsonObject.put("tagList", jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setTagName(String value, JSONObject jsonObject){
        // A null value removes tagName. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("tagName");
                return;
            }
            jsonObject.put("tagName", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setThumbnails(List<String> value, JSONObject jsonObject){
        // A null list removes thumbnails. Otherwise the strings are copied into a fresh JSONArray,
        // and null entries are kept as null.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("thumbnails");
                return;
            }
            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null)
                for (String item : value) {
                    jsonArray.add(item);
                }
            jsonObject.put("thumbnails", jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setThumbnailsFromMysql(String value, JSONObject jsonObject){
        // A null value removes thumbnailsFromMysql, and any other value is stored as a single
        // String.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("thumbnailsFromMysql");
                return;
            }
            jsonObject.put("thumbnailsFromMysql", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setTimestamp(Long value, JSONObject jsonObject){
        // A null value removes timestamp, and a Long replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("timestamp");
                return;
            }
            jsonObject.put("timestamp", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setTitle(String value, JSONObject jsonObject){
        // A null value removes title. Any other text replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("title");
                return;
            }
            jsonObject.put("title", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setUpdTime(String value, JSONObject jsonObject){
        // A null value removes updTime, which is stored as text.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("updTime");
                return;
            }
            jsonObject.put("updTime", value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setUserInfo(BXCommunityUserInfo value, JSONObject jsonObject){
        // A null value removes userInfo. Otherwise the user's _getAsObject(false) result is
        // stored, not the BXCommunityUserInfo model itself.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("userInfo");
                return;
            }
            jsonObject.put("userInfo", value == null ? null : value._getAsObject(false));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setVideoType(Integer value, JSONObject jsonObject){
        // A null value removes videoType, and any other Integer replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("videoType");
                return;
            }
            jsonObject.put("videoType", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setWeight(Long value, JSONObject jsonObject){
        // A null value removes weight, and a Long replaces it.
        if (jsonObject == null) return;
        try {
            if (value == null) {
                jsonObject.remove("weight");
                return;
            }
            jsonObject.put("weight", value == null ? null : value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //endregion setObj

    //region getObj
    public static Long shareCountFrom(RpcConvertInterface rpcobj) {
        // Reads shareCount as a Long from any RpcConvertInterface. A null rpcobj skips
        // _getRpcJSONObject and gives null.
        Long value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShareCountObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String shareCountStrFrom(RpcConvertInterface rpcobj) {
        // Reads shareCountStr as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShareCountStrObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String shortDataUrlFrom(RpcConvertInterface rpcobj) {
        // Reads shortDataUrl as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShortDataUrlObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String showTimeFrom(RpcConvertInterface rpcobj) {
        // Reads showTime as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShowTimeObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String sourceFrom(RpcConvertInterface rpcobj) {
        // Reads source as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSourceObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Integer subSeriesIdFrom(RpcConvertInterface rpcobj) {
        // Reads subSeriesId as an Integer. A null rpcobj gives null.
        Integer value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSubSeriesIdObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Long subSeriesOrderNumFrom(RpcConvertInterface rpcobj) {
        // Reads subSeriesOrderNum as a Long. A null rpcobj gives null.
        Long value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSubSeriesOrderNumObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String subSeriesTitleFrom(RpcConvertInterface rpcobj) {
        // Reads subSeriesTitle as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSubSeriesTitleObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Integer supportCountFrom(RpcConvertInterface rpcobj) {
        // Reads supportCount as an Integer. A null rpcobj gives null.
        Integer value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSupportCountObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String supportCountShowFrom(RpcConvertInterface rpcobj) {
        // Reads supportCountShow as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSupportCountShowObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String tagColourFrom(RpcConvertInterface rpcobj) {
        // Reads tagColour as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTagColourObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static List<String> tagListFrom(RpcConvertInterface rpcobj) {
        // Decodes tagList as a list of String. A null rpcobj gives null.
        List<String> value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTagListObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String tagNameFrom(RpcConvertInterface rpcobj) {
        // Reads tagName as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTagNameObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static List<String> thumbnailsFrom(RpcConvertInterface rpcobj) {
        // Decodes thumbnails as a list of String. A null rpcobj gives null.
        List<String> value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getThumbnailsObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String thumbnailsFromMysqlFrom(RpcConvertInterface rpcobj) {
        // Reads thumbnailsFromMysql as a single String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getThumbnailsFromMysqlObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Long timestampFrom(RpcConvertInterface rpcobj) {
        // Reads timestamp as a Long. A null rpcobj gives null.
        Long value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTimestampObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String titleFrom(RpcConvertInterface rpcobj) {
        // Reads title as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTitleObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String updTimeFrom(RpcConvertInterface rpcobj) {
        // Reads updTime as a String. A null rpcobj gives null.
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getUpdTimeObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static BXCommunityUserInfo userInfoFrom(RpcConvertInterface rpcobj) {
        // Decodes userInfo into a BXCommunityUserInfo. A null rpcobj gives null.
        BXCommunityUserInfo value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getUserInfoObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Integer videoTypeFrom(RpcConvertInterface rpcobj) {
        // Reads videoType as an Integer. A null rpcobj gives null.
        Integer value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getVideoTypeObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Long weightFrom(RpcConvertInterface rpcobj) {
        // Reads weight as a Long. A null rpcobj gives null.
        Long value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getWeightObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    //endregion getObj

    //region model clear
    protected void _clearCache() {
        // Empties the cache but keeps the map. A model that never cached a non-null value has no
        // map, so there is nothing to clear.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    //endregion model clear

    //region model use
    @Override
    public Set<String> _getAllFields() {
        // Returns the live key set of the shared static map, not a copy. Removing a name from it
        // removes that name for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    //endregion model use

    //region convert
    /**
     * Converts this model to a {@link JSONObject}.
     *
     * @return the model as a {@link JSONObject}
     */
    @Override
    public JSONObject _getAsJsonObject() {
        // Returns the live, non-public object; no clone is made.
        return _getAsJsonObject(false);
    }

    /**
     * Converts this model to a {@link JSONObject}.
     *
     * @param isSelf passed on as the second argument of {@code _getAsObject}
     * @return the model as a {@link JSONObject}
     */
    @Override
    public JSONObject _getAsJsonObject(boolean isSelf) {
        // isSelf is the clone flag: true gives mObj.clone(), false gives the live mObj. On an
        // empty model this call creates mObj as a side effect.
        return (JSONObject)_getAsObject(false, isSelf);
    }

    @Override
	public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this returns null before any conversion
        // unless a subclass names a default field.
        String name = _getDefalutField();
        if (name == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(name),Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        // Shorthand for the live, non-public JSON object.
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean topub) {
        // topub is forwarded and cloning stays off.
        return _getAsObject(topub, false);
    }

    @Override
    public Object _getAsObject(boolean topub,boolean cloneobj) {
        // If mObj is null an empty one is created and returned, or its clone, so this method does
        // not return null.
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return cloneobj? mObj.clone() : mObj;
        }
        // Without topub this returns the live object or its clone. With topub, toConfusionObject
        // does the same thing, because it only returns or clones its argument.
        if(!topub) return cloneobj?mObj.clone():mObj;
        return toConfusionObject(mObj, cloneobj);
    }

    @Override
    public String _getAsString() {
        // Like _getAsNumber, this returns null here because no default field is named.
        String name = _getDefalutField();
        if (name == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String rawname) {
        checkAndInitial();
        // Maps a field name to its public name, which is the same string for known fields. For
        // example "weight" gives "weight" and "foo" gives null.
        String value = mFieldToConfusionMap.get(rawname);
        if(value != null) return value;
        else return null;
    }

    @Override
    public String _getDefalutField() {
        // No default field is named here, which is what makes _getAsNumber and _getAsString return
        // null.
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the raw JSON value, not the decoded type. For example a weight stored as Integer
        // 3 comes back as Integer 3, whereas getWeight runs it through the Long conversion.
        if (mObj==null) return null;
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // Looks up the declared class of a field, for example "isShow" gives boolean.class and
        // "tagList" gives List.class. Unknown and null names give null.
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }
    protected Object _getFromCache(String key) {
        // Returns null both when nothing was cached and when the cache map does not exist yet.
        if(mValueCache == null) return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        // Instance access to the static element-type table, which is the same for all instances.
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject() {
        // Returns the live object, not a copy. Edits through it bypass the cache, mChanged and the
        // observer, so a getter that already cached that field keeps its old value until the cache
        // is cleared.
        return mObj;
    }

    public String _getRawName(String confusionname) {
        checkAndInitial();
        // Maps a public name back to the field name, which is again identical for known names.
        // Unknown names give null.
        String value = mConfusionToFieldMap.get(confusionname);
        if(value != null) return value;
        else return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the same live object as _getRawJSONObject, which is how the static xFrom helpers
        // read this model. It may be null.
        return mObj;
    }

    /**
     * Marks the model changed and drops the cached value first, so the matching getter re-reads
     * mObj. A null value clears the field. On JSONException it returns false and the observer
     * is not told.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        // The entry is dropped rather than set to value, because value is stored in converted JSON
        // form; the next getter decodes it back into the field's own type.
        _setToCache(name, null);
        try {
            // A null value is put as a JSON null rather than removing the key, which differs from
            // the typed setters.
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
    public BXLLearningNewsInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        // The object is adopted without cloning, and neither mChanged nor the observer is touched.
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any earlier observer. Passing null stops notifications.
        mObserver = observer;
    }
    protected void _setToCache(String key, Object obj) {
        // The map is created only when there is a non-null value to store, so removing a key on a
        // model with no cache does nothing.
        if(mValueCache==null) {
            if(obj==null) return;
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        // A null value removes the key, because ConcurrentHashMap throws NullPointerException when
        // asked to put a null value.
        if(obj != null) mValueCache.put(key, obj);
        else mValueCache.remove(key);
    }


    protected void checkAndCreate() {
        // This runs before each write, so the static setters, which ignore a null object, always
        // get a real object to store into.
        if (mObj==null) {
			mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Copies mObj through convertFrom with clone true. The copy has no observer, an empty
        // cache and mChanged false; if mObj is null, convertFrom returns false and the copy's mObj
        // is null too.
        return new BXLLearningNewsInfo(mObj, false, true);
    }

    public BXLLearningNewsInfo cloneThis() {
        // Typed form of clone; the cast always succeeds because clone builds a
        // BXLLearningNewsInfo.
        return (BXLLearningNewsInfo)clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        // No key renaming is needed, so this returns obj or its clone, and null passes through.
        if(obj == null) return obj;
        return clone ? (JSONObject) obj.clone() : obj;
    }
    @Override
    public boolean convertFrom(Object obj) {
        // Defaults to the non-public form and no cloning.
        return convertFrom(obj,false,false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean topub) {
		// Cloning defaults to false.
		return convertFrom(obj, topub,false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean topub, boolean clone) {
        // null is rejected before mChanged is touched.
        if (obj == null) return false;
        // mChanged is reset before the type checks, so even an unsupported input such as an
        // Integer clears the changed flag while returning false.
        mChanged = false;
        if (obj instanceof JSONObject) {
			// The cached values belong to the old object, so the cache is emptied before mObj is
			// replaced.
			_clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            if (topub) {
                // With topub and no clone, confusionToRawObject returns the same object, so the
                // caller's JSONObject becomes mObj itself.
                jsonObject = confusionToRawObject(jsonObject, clone);
            } else if (clone) {
                jsonObject = (JSONObject) jsonObject.clone();
            }
            mObj = jsonObject;
            return true;
        }
        if (obj instanceof BaseInterface) {
			_clearCache();
            // This branch ignores topub. The source's _getAsObject decides what comes back, using
            // the clone flag.
            mObj = (JSONObject)((BaseInterface) obj)._getAsObject(false,clone);
            return true;
        }
        if (obj instanceof String) {
			String str = (String) obj;
            // Only text starting with '{' is parsed. Anything else, including a JSON array or text
            // with leading spaces, falls through to false and leaves mObj and the cache untouched.
            if (str.startsWith("{")) {
				_clearCache();
				// parseObject throws on malformed text. Nothing here catches it, so the exception
				// reaches the caller after the cache has already been cleared.
				JSONObject jsonObject = JSONObject.parseObject(str);
                if (topub) {
                    jsonObject = confusionToRawObject(jsonObject, clone);
                } else if (clone) {
                    jsonObject = (JSONObject) jsonObject.clone();
                }
				mObj = jsonObject;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument means this model itself: its own object is read back with topub true and
        // adopted again, which clears the cache and mChanged while keeping the data.
        if(obj == null) obj = this;
        return convertFrom(obj._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj,boolean clone) {
        // Hands the live mObj to the target unless clone is true, and returns false for a null
        // target.
        if (obj==null) return  false;
        return obj.convertFrom(mObj, false, clone);
    }

    /**
     * Looks in the cache first, then decodes from mObj. A null result is not cached, because
     * _setToCache removes the key, so a missing field is decoded again on every call.
     */
    public Integer getAdvContentId() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advContentId");
        if (obj!=null) return obj;
        obj = getAdvContentIdObj(mObj);
        _setToCache("advContentId",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * A cached Integer is returned without reading mObj. A later direct edit of mObj is therefore
     * not seen until the cache is cleared.
     */
    public Integer getAdvContentType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advContentType");
        if (obj!=null) return obj;
        obj = getAdvContentTypeObj(mObj);
        _setToCache("advContentType",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Long. A null mObj returns null without creating an object.
     */
    public Long getAdvDeadline() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("advDeadline");
        if (obj!=null) return obj;
        obj = getAdvDeadlineObj(mObj);
        _setToCache("advDeadline",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded text. An absent advDesc is decoded again on each call because null is
     * never cached.
     */
    public String getAdvDesc() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("advDesc");
        if (obj!=null) return obj;
        obj = getAdvDescObj(mObj);
        _setToCache("advDesc",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded advImg string. A null mObj returns null immediately.
     */
    public String getAdvImg() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("advImg");
        if (obj!=null) return obj;
        obj = getAdvImgObj(mObj);
        _setToCache("advImg",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Integer under "advNewsType".
     */
    public Integer getAdvNewsType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advNewsType");
        if (obj!=null) return obj;
        obj = getAdvNewsTypeObj(mObj);
        _setToCache("advNewsType",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Integer under "advType". Absent values are re-read each time.
     */
    public Integer getAdvType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advType");
        if (obj!=null) return obj;
        obj = getAdvTypeObj(mObj);
        _setToCache("advType",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded advUrl. A null mObj returns null immediately.
     */
    public String getAdvUrl() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("advUrl");
        if (obj!=null) return obj;
        obj = getAdvUrlObj(mObj);
        _setToCache("advUrl",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded artContent string, so repeated reads skip the converter.
     */
    public String getArtContent() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("artContent");
        if (obj!=null) return obj;
        obj = getArtContentObj(mObj);
        _setToCache("artContent",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded author. An absent author is re-read on each call.
     */
    public String getAuthor() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("author");
        if (obj!=null) return obj;
        obj = getAuthorObj(mObj);
        _setToCache("author",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Long under "authorId".
     */
    public Long getAuthorId() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("authorId");
        if (obj!=null) return obj;
        obj = getAuthorIdObj(mObj);
        _setToCache("authorId",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded bannerImg. A null mObj returns null immediately.
     */
    public String getBannerImg() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("bannerImg");
        if (obj!=null) return obj;
        obj = getBannerImgObj(mObj);
        _setToCache("bannerImg",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded baseUuid string.
     */
    public String getBaseUuid() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("baseUuid");
        if (obj!=null) return obj;
        obj = getBaseUuidObj(mObj);
        _setToCache("baseUuid",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * The cached list is the same instance on each call, so changing it does not update mObj
     * unless it is passed back through setBigContentDislikeInfoList.
     */
    public List<BXBigContentDislikeInfo> getBigContentDislikeInfoList() {
        //ARRAYOF BIGCONTENTDISLIKEINFO
        if (mObj==null) return null;
        java.util.List<BXBigContentDislikeInfo> obj = (java.util.List<BXBigContentDislikeInfo>) _getFromCache("bigContentDislikeInfoList");
        if (obj!=null) return obj;
        obj = getBigContentDislikeInfoListObj(mObj);
        _setToCache("bigContentDislikeInfoList",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Long under "cardDeadline".
     */
    public Long getCardDeadline() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("cardDeadline");
        if (obj!=null) return obj;
        obj = getCardDeadlineObj(mObj);
        _setToCache("cardDeadline",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded carefullySelectedStr.
     */
    public String getCarefullySelectedStr() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("carefullySelectedStr");
        if (obj!=null) return obj;
        obj = getCarefullySelectedStrObj(mObj);
        _setToCache("carefullySelectedStr",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Integer under "categoryId".
     */
    public Integer getCategoryId() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("categoryId");
        if (obj!=null) return obj;
        obj = getCategoryIdObj(mObj);
        _setToCache("categoryId",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded clientCountStr.
     */
    public String getClientCountStr() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("clientCountStr");
        if (obj!=null) return obj;
        obj = getClientCountStrObj(mObj);
        _setToCache("clientCountStr",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded commentCount text.
     */
    public String getCommentCount() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("commentCount");
        if (obj!=null) return obj;
        obj = getCommentCountObj(mObj);
        _setToCache("commentCount",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Returns the cached list instance on later calls. Editing that list changes neither mObj nor
     * mChanged, so call setCommentList to store the changes.
     */
    public List<BXLComment> getCommentList() {
        if (mObj==null) return null;
        java.util.List<BXLComment> obj = (java.util.List<BXLComment>) _getFromCache("commentList");
        if (obj!=null) return obj;
        obj = getCommentListObj(mObj);
        _setToCache("commentList",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded companyColour.
     */
    public String getCompanyColour() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("companyColour");
        if (obj!=null) return obj;
        obj = getCompanyColourObj(mObj);
        _setToCache("companyColour",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Long under "companyId".
     */
    public Long getCompanyId() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("companyId");
        if (obj!=null) return obj;
        obj = getCompanyIdObj(mObj);
        _setToCache("companyId",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded companyName.
     */
    public String getCompanyName() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("companyName");
        if (obj!=null) return obj;
        obj = getCompanyNameObj(mObj);
        _setToCache("companyName",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Integer under "contentId".
     */
    public Integer getContentId() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("contentId");
        if (obj!=null) return obj;
        obj = getContentIdObj(mObj);
        _setToCache("contentId",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Integer under "contentType".
     */
    public Integer getContentType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("contentType");
        if (obj!=null) return obj;
        obj = getContentTypeObj(mObj);
        _setToCache("contentType",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Long under "currentTime".
     */
    public Long getCurrentTime() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("currentTime");
        if (obj!=null) return obj;
        obj = getCurrentTimeObj(mObj);
        _setToCache("currentTime",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded dataUrl.
     */
    public String getDataUrl() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("dataUrl");
        if (obj!=null) return obj;
        obj = getDataUrlObj(mObj);
        _setToCache("dataUrl",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded duration text.
     */
    public String getDuration() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("duration");
        if (obj!=null) return obj;
        obj = getDurationObj(mObj);
        _setToCache("duration",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * A cached Boolean, including FALSE, ends the lookup. Only a missing key is decoded again, and
     * that case returns false.
     */
    public boolean getFavouriteId() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("favouriteId");
        if (obj!=null) return obj;
        obj = getFavouriteIdObj(mObj);
        _setToCache("favouriteId",obj);
        if (obj!=null) return obj;
        return false;
    }
    /**
     * Caches the decoded Long under "favouriteTime".
     */
    public Long getFavouriteTime() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("favouriteTime");
        if (obj!=null) return obj;
        obj = getFavouriteTimeObj(mObj);
        _setToCache("favouriteTime",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Long under "finishTime".
     */
    public Long getFinishTime() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("finishTime");
        if (obj!=null) return obj;
        obj = getFinishTimeObj(mObj);
        _setToCache("finishTime",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * A null mObj or a missing isAlready gives false. A cached FALSE is returned without
     * re-reading mObj.
     */
    public boolean getIsAlready() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("isAlready");
        if (obj!=null) return obj;
        obj = getIsAlreadyObj(mObj);
        _setToCache("isAlready",obj);
        if (obj!=null) return obj;
        return false;
    }
    /**
     * A null mObj or a missing isCollect gives false. Cached values are reused until a setter or
     * conversion replaces them.
     */
    public boolean getIsCollect() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("isCollect");
        if (obj!=null) return obj;
        obj = getIsCollectObj(mObj);
        _setToCache("isCollect",obj);
        if (obj!=null) return obj;
        return false;
    }
    /**
     * isHot is an Integer, so a missing value gives null here rather than false.
     */
    public Integer getIsHot() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("isHot");
        if (obj!=null) return obj;
        obj = getIsHotObj(mObj);
        _setToCache("isHot",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * A null mObj or a missing isShow gives false. A cached Boolean is reused.
     */
    public boolean getIsShow() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("isShow");
        if (obj!=null) return obj;
        obj = getIsShowObj(mObj);
        _setToCache("isShow",obj);
        if (obj!=null) return obj;
        return false;
    }
    /**
     * Caches the decoded layoutType text.
     */
    public String getLayoutType() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("layoutType");
        if (obj!=null) return obj;
        obj = getLayoutTypeObj(mObj);
        _setToCache("layoutType",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Caches the decoded Integer under "ltype".
     */
    public Integer getLtype() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("ltype");
        if (obj!=null) return obj;
        obj = getLtypeObj(mObj);
        _setToCache("ltype",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * The cached list instance is shared between calls. Edit it and then pass it to setMoreImgs to
     * write the change into mObj.
     */
    public List<String> getMoreImgs() {
        //ARRAYOF STRING
        if (mObj==null) return null;
        java.util.List<String> obj = (java.util.List<String>) _getFromCache("moreImgs");
        if (obj!=null) return obj;
        obj = getMoreImgsObj(mObj);
        _setToCache("moreImgs",obj);
        if (obj!=null) return obj;
        return null;
    }

    /**
     * Caches the decoded moreImgsStr. A null mObj returns null immediately.
     */
    public String getMoreImgsStr() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("moreImgsStr");
        if (property != null)
            return property;

        String obj = getMoreImgsStrObj(mObj);
        _setToCache("moreImgsStr", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded newsDesc. Absent values are decoded again on each call.
     */
    public String getNewsDesc() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("newsDesc");
        if (property != null)
            return property;

        String obj = getNewsDescObj(mObj);
        _setToCache("newsDesc", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded newsDetailUrl.
     */
    public String getNewsDetailUrl() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("newsDetailUrl");
        if (property != null)
            return property;

        String obj = getNewsDetailUrlObj(mObj);
        _setToCache("newsDetailUrl", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "newsId".
     */
    public Integer getNewsId() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("newsId");
        if (property != null)
            return property;

        Integer obj = getNewsIdObj(mObj);
        _setToCache("newsId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Long under "nodeId".
     */
    public Long getNodeId() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("nodeId");
        if (property != null)
            return property;

        Long obj = getNodeIdObj(mObj);
        _setToCache("nodeId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded nodeName.
     */
    public String getNodeName() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("nodeName");
        if (property != null)
            return property;

        String obj = getNodeNameObj(mObj);
        _setToCache("nodeName", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Long under "orderNum".
     */
    public Long getOrderNum() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("orderNum");
        if (property != null)
            return property;

        Long obj = getOrderNumObj(mObj);
        _setToCache("orderNum", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "originType".
     */
    public Integer getOriginType() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("originType");
        if (property != null)
            return property;

        Integer obj = getOriginTypeObj(mObj);
        _setToCache("originType", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded outShowLabel.
     */
    public String getOutShowLabel() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("outShowLabel");
        if (property != null)
            return property;

        String obj = getOutShowLabelObj(mObj);
        _setToCache("outShowLabel", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "payStatus".
     */
    public Integer getPayStatus() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("payStatus");
        if (property != null)
            return property;

        Integer obj = getPayStatusObj(mObj);
        _setToCache("payStatus", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Returns the cached list on later calls. Changes to it reach mObj only through
     * setPhotoContent.
     */
    public List<BXLNewsContent> getPhotoContent() {
        if (mObj == null)
            return null;

        List<BXLNewsContent> property = (List<BXLNewsContent>) _getFromCache("photoContent");
        if (property != null)
            return property;

        List<BXLNewsContent> obj = getPhotoContentObj(mObj);
        _setToCache("photoContent", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded poster.
     */
    public String getPoster() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("poster");
        if (property != null)
            return property;

        String obj = getPosterObj(mObj);
        _setToCache("poster", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "price".
     */
    public Integer getPrice() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("price");
        if (property != null)
            return property;

        Integer obj = getPriceObj(mObj);
        _setToCache("price", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Long under "publishTime".
     */
    public Long getPublishTime() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("publishTime");
        if (property != null)
            return property;

        Long obj = getPublishTimeObj(mObj);
        _setToCache("publishTime", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded readCount text.
     */
    public String getReadCount() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("readCount");
        if (property != null)
            return property;

        String obj = getReadCountObj(mObj);
        _setToCache("readCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "realSupportCount".
     */
    public Integer getRealSupportCount() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("realSupportCount");
        if (property != null)
            return property;

        Integer obj = getRealSupportCountObj(mObj);
        _setToCache("realSupportCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "recommendType".
     */
    public Integer getRecommendType() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("recommendType");
        if (property != null)
            return property;

        Integer obj = getRecommendTypeObj(mObj);
        _setToCache("recommendType", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "sectionId".
     */
    public Integer getSectionId() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("sectionId");
        if (property != null)
            return property;

        Integer obj = getSectionIdObj(mObj);
        _setToCache("sectionId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded seriesGroupName.
     */
    public String getSeriesGroupName() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("seriesGroupName");
        if (property != null)
            return property;

        String obj = getSeriesGroupNameObj(mObj);
        _setToCache("seriesGroupName", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "seriesId".
     */
    public Integer getSeriesId() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("seriesId");
        if (property != null)
            return property;

        Integer obj = getSeriesIdObj(mObj);
        _setToCache("seriesId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded seriesImg.
     */
    public String getSeriesImg() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("seriesImg");
        if (property != null)
            return property;

        String obj = getSeriesImgObj(mObj);
        _setToCache("seriesImg", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Long under "shareCount".
     */
    public Long getShareCount() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("shareCount");
        if (property != null)
            return property;

        Long obj = getShareCountObj(mObj);
        _setToCache("shareCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded shareCountStr.
     */
    public String getShareCountStr() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("shareCountStr");
        if (property != null)
            return property;

        String obj = getShareCountStrObj(mObj);
        _setToCache("shareCountStr", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded shortDataUrl.
     */
    public String getShortDataUrl() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("shortDataUrl");
        if (property != null)
            return property;

        String obj = getShortDataUrlObj(mObj);
        _setToCache("shortDataUrl", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded showTime text.
     */
    public String getShowTime() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("showTime");
        if (property != null)
            return property;

        String obj = getShowTimeObj(mObj);
        _setToCache("showTime", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded source.
     */
    public String getSource() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("source");
        if (property != null)
            return property;

        String obj = getSourceObj(mObj);
        _setToCache("source", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "subSeriesId".
     */
    public Integer getSubSeriesId() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("subSeriesId");
        if (property != null)
            return property;

        Integer obj = getSubSeriesIdObj(mObj);
        _setToCache("subSeriesId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Long under "subSeriesOrderNum".
     */
    public Long getSubSeriesOrderNum() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("subSeriesOrderNum");
        if (property != null)
            return property;

        Long obj = getSubSeriesOrderNumObj(mObj);
        _setToCache("subSeriesOrderNum", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded subSeriesTitle.
     */
    public String getSubSeriesTitle() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("subSeriesTitle");
        if (property != null)
            return property;

        String obj = getSubSeriesTitleObj(mObj);
        _setToCache("subSeriesTitle", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "supportCount".
     */
    public Integer getSupportCount() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("supportCount");
        if (property != null)
            return property;

        Integer obj = getSupportCountObj(mObj);
        _setToCache("supportCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded supportCountShow.
     */
    public String getSupportCountShow() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("supportCountShow");
        if (property != null)
            return property;

        String obj = getSupportCountShowObj(mObj);
        _setToCache("supportCountShow", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded tagColour.
     */
    public String getTagColour() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("tagColour");
        if (property != null)
            return property;

        String obj = getTagColourObj(mObj);
        _setToCache("tagColour", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * The cached list is shared between calls. Write changes back with setTagList.
     */
    public List<String> getTagList() {
        if (mObj == null)
            return null;

        List<String> property = (List<String>) _getFromCache("tagList");
        if (property != null)
            return property;

        List<String> obj = getTagListObj(mObj);
        _setToCache("tagList", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded tagName.
     */
    public String getTagName() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("tagName");
        if (property != null)
            return property;

        String obj = getTagNameObj(mObj);
        _setToCache("tagName", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * The cached list is shared between calls. Write changes back with setThumbnails.
     */
    public List<String> getThumbnails() {
        if (mObj == null)
            return null;

        List<String> property = (List<String>) _getFromCache("thumbnails");
        if (property != null)
            return property;

        List<String> obj = getThumbnailsObj(mObj);
        _setToCache("thumbnails", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded thumbnailsFromMysql string.
     */
    public String getThumbnailsFromMysql() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("thumbnailsFromMysql");
        if (property != null)
            return property;

        String obj = getThumbnailsFromMysqlObj(mObj);
        _setToCache("thumbnailsFromMysql", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Long under "timestamp".
     */
    public Long getTimestamp() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("timestamp");
        if (property != null)
            return property;

        Long obj = getTimestampObj(mObj);
        _setToCache("timestamp", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded title. Absent titles are decoded again on each call.
     */
    public String getTitle() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("title");
        if (property != null)
            return property;

        String obj = getTitleObj(mObj);
        _setToCache("title", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded updTime text.
     */
    public String getUpdTime() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("updTime");
        if (property != null)
            return property;

        String obj = getUpdTimeObj(mObj);
        _setToCache("updTime", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded BXCommunityUserInfo. Changes to that object reach mObj only through
     * setUserInfo.
     */
    public BXCommunityUserInfo getUserInfo() {
        if (mObj == null)
            return null;

        BXCommunityUserInfo property = (BXCommunityUserInfo) _getFromCache("userInfo");
        if (property != null)
            return property;

        BXCommunityUserInfo obj = getUserInfoObj(mObj);
        _setToCache("userInfo", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Integer under "videoType".
     */
    public Integer getVideoType() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("videoType");
        if (property != null)
            return property;

        Integer obj = getVideoTypeObj(mObj);
        _setToCache("videoType", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Caches the decoded Long under "weight".
     */
    public Long getWeight() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("weight");
        if (property != null)
            return property;

        Long obj = getWeightObj(mObj);
        _setToCache("weight", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public boolean hasChanged() {
        // True after any instance setter, _setField or merge, and false again after convertFrom.
        return mChanged;
    }

    public boolean merge(JSONObject object, boolean isObf) {
        if (object == null)
            return false;

        // This is set before the try, so it stays true even if a JSONException stops the merge
        // partway.
        mChanged = true;
        try {
            _clearCache();
            // isObf routes through confusionToRawObject without cloning, which returns the same
            // object.
            if (isObf)
                object = confusionToRawObject(object, false);
            checkAndCreate();
            // Existing keys are overwritten and others kept. For example {title:"a",weight:3}
            // merged with {title:"b"} gives {title:"b",weight:3}.
            for (String propName : object.keySet()) {
                (mObj).put(propName, (object).get(propName));
            }
            if (mObserver != null) {
                // null tells the observer that any field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean merge(BaseInterface object) {
        if (object == null)
            return false;

        // Takes the other model's non-public object and merges it key by key. The values are put
        // by reference, so nested objects end up shared.
        JSONObject job = (JSONObject) object._getAsObject(false);
        return merge(job, false);
    }

    public void setAdvContentId(Integer value) {
        // Sets mChanged first. A null value both removes the cache entry and deletes the JSON key,
        // so getAdvContentId then returns null.
        mChanged = true;
        // checkAndCreate must run before the static setter, which silently skips a null object.
        checkAndCreate();
        _setToCache("advContentId", value);
        setAdvContentId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advContentId");
        }
    }

    public void setAdvContentType(Integer value) {
        // Sets advContentType in the cache and in mObj, then notifies the observer.
        mChanged = true;
        checkAndCreate();
        _setToCache("advContentType", value);
        setAdvContentType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advContentType");
        }
    }

    public void setAdvDeadline(Long value) {
        // The Long is cached as given, so getAdvDeadline returns it without decoding.
        mChanged = true;
        checkAndCreate();
        _setToCache("advDeadline", value);
        setAdvDeadline(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advDeadline");
        }
    }

    public void setAdvDesc(String value) {
        // A null advDesc removes both the cached value and the JSON key.
        mChanged = true;
        checkAndCreate();
        _setToCache("advDesc", value);
        setAdvDesc(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advDesc");
        }
    }

    public void setAdvImg(String value) {
        // Stores advImg in the cache and mObj, then notifies with "advImg".
        mChanged = true;
        checkAndCreate();
        _setToCache("advImg", value);
        setAdvImg(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advImg");
        }
    }

    public void setAdvNewsType(Integer value) {
        // Caches advNewsType, writes it and notifies.
        mChanged = true;
        checkAndCreate();
        _setToCache("advNewsType", value);
        setAdvNewsType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advNewsType");
        }
    }

    public void setAdvType(Integer value) {
        // Caches advType, writes it and notifies. A null value clears both.
        mChanged = true;
        checkAndCreate();
        _setToCache("advType", value);
        setAdvType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advType");
        }
    }

    public void setAdvUrl(String value) {
        // Stores advUrl in the cache and mObj, then notifies with "advUrl".
        mChanged = true;
        checkAndCreate();
        _setToCache("advUrl", value);
        setAdvUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advUrl");
        }
    }

    public void setArtContent(String value) {
        // Caches artContent, writes it and notifies.
        mChanged = true;
        checkAndCreate();
        _setToCache("artContent", value);
        setArtContent(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("artContent");
        }
    }

    public void setAuthor(String value) {
        // Stores author and notifies. A null value deletes the key.
        mChanged = true;
        checkAndCreate();
        _setToCache("author", value);
        setAuthor(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("author");
        }
    }

    public void setAuthorId(Long value) {
        // Caches authorId as the given Long and writes it to mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache("authorId", value);
        setAuthorId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("authorId");
        }
    }

    public void setBannerImg(String value) {
        // Stores bannerImg in the cache and mObj, then notifies.
        mChanged = true;
        checkAndCreate();
        _setToCache("bannerImg", value);
        setBannerImg(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bannerImg");
        }
    }

    public void setBaseUuid(String value) {
        // Caches baseUuid, writes it and notifies.
        mChanged = true;
        checkAndCreate();
        _setToCache("baseUuid", value);
        setBaseUuid(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("baseUuid");
        }
    }

	public void setBigContentDislikeInfoList(List<BXBigContentDislikeInfo> val)
	{
		// The caller's list itself is cached, while mObj receives a JSONArray of element objects,
		// so later edits to the list show up in the getter but not in mObj.
		mChanged = true;
		checkAndCreate();
		_setToCache("bigContentDislikeInfoList", val);
		setBigContentDislikeInfoList(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("bigContentDislikeInfoList");
	}

	public void setCardDeadline(Long val)
	{
		// Caches cardDeadline, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("cardDeadline", val);
		setCardDeadline(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("cardDeadline");
	}

	public void setCarefullySelectedStr(String val)
	{
		// Stores carefullySelectedStr and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("carefullySelectedStr", val);
		setCarefullySelectedStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("carefullySelectedStr");
	}

	public void setCategoryId(Integer val)
	{
		// Caches categoryId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("categoryId", val);
		setCategoryId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("categoryId");
	}

	public void setClientCountStr(String val)
	{
		// Stores clientCountStr and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("clientCountStr", val);
		setClientCountStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("clientCountStr");
	}

	public void setCommentCount(String val)
	{
		// Caches commentCount as text, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("commentCount", val);
		setCommentCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("commentCount");
	}

	public void setCommentList(List<BXLComment> val)
	{
		// The given list is cached as is, while mObj receives converted comment objects.
		mChanged = true;
		checkAndCreate();
		_setToCache("commentList", val);
		setCommentList(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("commentList");
	}

	public void setCompanyColour(String val)
	{
		// Stores companyColour and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("companyColour", val);
		setCompanyColour(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyColour");
	}

	public void setCompanyId(Long val)
	{
		// Caches companyId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("companyId", val);
		setCompanyId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyId");
	}

	public void setCompanyName(String val)
	{
		// Stores companyName and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("companyName", val);
		setCompanyName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyName");
	}

	public void setContentId(Integer val)
	{
		// Caches contentId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("contentId", val);
		setContentId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("contentId");
	}

	public void setContentType(Integer val)
	{
		// Caches contentType, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("contentType", val);
		setContentType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("contentType");
	}

	public void setCurrentTime(Long val)
	{
		// Caches currentTime, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("currentTime", val);
		setCurrentTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("currentTime");
	}

	public void setDataUrl(String val)
	{
		// Stores dataUrl and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("dataUrl", val);
		setDataUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("dataUrl");
	}

	public void setDuration(String val)
	{
		// Stores duration as text and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("duration", val);
		setDuration(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("duration");
	}

	public void setFavouriteId(boolean val)
	{
		// The boolean is boxed into the cache, so getFavouriteId returns it without decoding. The
		// key is always written, never removed.
		mChanged = true;
		checkAndCreate();
		_setToCache("favouriteId", val);
		setFavouriteId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("favouriteId");
	}

	public void setFavouriteTime(Long val)
	{
		// Caches favouriteTime, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("favouriteTime", val);
		setFavouriteTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("favouriteTime");
	}

	public void setFinishTime(Long val)
	{
		// Caches finishTime, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("finishTime", val);
		setFinishTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("finishTime");
	}

	public void setIsAlready(boolean val)
	{
		// Caches the boxed isAlready and always writes the key.
		mChanged = true;
		checkAndCreate();
		_setToCache("isAlready", val);
		setIsAlready(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isAlready");
	}

	public void setIsCollect(boolean val)
	{
		// Caches the boxed isCollect and always writes the key.
		mChanged = true;
		checkAndCreate();
		_setToCache("isCollect", val);
		setIsCollect(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isCollect");
	}

	public void setIsHot(Integer val)
	{
		// isHot is an Integer, so null removes both the cache entry and the key.
		mChanged = true;
		checkAndCreate();
		_setToCache("isHot", val);
		setIsHot(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isHot");
	}

	public void setIsShow(boolean val)
	{
		// Caches the boxed isShow and always writes the key.
		mChanged = true;
		checkAndCreate();
		_setToCache("isShow", val);
		setIsShow(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isShow");
	}

	public void setLayoutType(String val)
	{
		// Stores layoutType and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("layoutType", val);
		setLayoutType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("layoutType");
	}

	public void setLtype(Integer val)
	{
		// Caches ltype, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("ltype", val);
		setLtype(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("ltype");
	}

	public void setMoreImgs(List<String > val)
	{
		// The caller's list is cached as is, while mObj gets a copy of its strings in a JSONArray.
		mChanged = true;
		checkAndCreate();
		_setToCache("moreImgs", val);
		setMoreImgs(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("moreImgs");
	}

	public void setMoreImgsStr(String val)
	{
		// Stores moreImgsStr and notifies, without touching moreImgs.
		mChanged = true;
		checkAndCreate();
		_setToCache("moreImgsStr", val);
		setMoreImgsStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("moreImgsStr");
	}

	public void setNewsDesc(String val)
	{
		// Stores newsDesc and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("newsDesc", val);
		setNewsDesc(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("newsDesc");
	}

	public void setNewsDetailUrl(String val)
	{
		// Stores newsDetailUrl and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("newsDetailUrl", val);
		setNewsDetailUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("newsDetailUrl");
	}

	public void setNewsId(Integer val)
	{
		// Caches newsId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("newsId", val);
		setNewsId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("newsId");
	}

	public void setNodeId(Long val)
	{
		// Caches nodeId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("nodeId", val);
		setNodeId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("nodeId");
	}

	public void setNodeName(String val)
	{
		// Stores nodeName and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("nodeName", val);
		setNodeName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("nodeName");
	}

	public void setOrderNum(Long val)
	{
		// Caches orderNum, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("orderNum", val);
		setOrderNum(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("orderNum");
	}

	public void setOriginType(Integer val)
	{
		// Caches originType, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("originType", val);
		setOriginType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("originType");
	}

	public void setOutShowLabel(String val)
	{
		// Stores outShowLabel and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("outShowLabel", val);
		setOutShowLabel(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("outShowLabel");
	}

	public void setPayStatus(Integer val)
	{
		// Caches payStatus, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("payStatus", val);
		setPayStatus(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("payStatus");
	}

	public void setPhotoContent(List<BXLNewsContent> val)
	{
		// The given list is cached as is, while mObj receives the converted content objects.
		mChanged = true;
		checkAndCreate();
		_setToCache("photoContent", val);
		setPhotoContent(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("photoContent");
	}

	public void setPoster(String val)
	{
		// Stores poster and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("poster", val);
		setPoster(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("poster");
	}

	public void setPrice(Integer val)
	{
		// Caches price, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("price", val);
		setPrice(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("price");
	}

	public void setPublishTime(Long val)
	{
		// Caches publishTime, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("publishTime", val);
		setPublishTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("publishTime");
	}

	public void setReadCount(String val)
	{
		// Stores readCount as text and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("readCount", val);
		setReadCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("readCount");
	}

	public void setRealSupportCount(Integer val)
	{
		// Caches realSupportCount, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("realSupportCount", val);
		setRealSupportCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("realSupportCount");
	}

	public void setRecommendType(Integer val)
	{
		// Caches recommendType, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("recommendType", val);
		setRecommendType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("recommendType");
	}

	public void setSectionId(Integer val)
	{
		// Caches sectionId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("sectionId", val);
		setSectionId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("sectionId");
	}

	public void setSeriesGroupName(String val)
	{
		// Stores seriesGroupName and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("seriesGroupName", val);
		setSeriesGroupName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("seriesGroupName");
	}

	public void setSeriesId(Integer val)
	{
		// Caches seriesId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("seriesId", val);
		setSeriesId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("seriesId");
	}

	public void setSeriesImg(String val)
	{
		// Stores seriesImg and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("seriesImg", val);
		setSeriesImg(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("seriesImg");
	}

	public void setShareCount(Long val)
	{
		// Caches shareCount. shareCountStr is not recomputed.
		mChanged = true;
		checkAndCreate();
		_setToCache("shareCount", val);
		setShareCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("shareCount");
	}

	public void setShareCountStr(String val)
	{
		// Stores shareCountStr and notifies, leaving shareCount as it is.
		mChanged = true;
		checkAndCreate();
		_setToCache("shareCountStr", val);
		setShareCountStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("shareCountStr");
	}

	public void setShortDataUrl(String val)
	{
		// Stores shortDataUrl and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("shortDataUrl", val);
		setShortDataUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("shortDataUrl");
	}

	public void setShowTime(String val)
	{
		// Stores showTime as text and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("showTime", val);
		setShowTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("showTime");
	}

	public void setSource(String val)
	{
		// Stores source and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("source", val);
		setSource(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("source");
	}

	public void setSubSeriesId(Integer val)
	{
		// Caches subSeriesId, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("subSeriesId", val);
		setSubSeriesId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("subSeriesId");
	}

	public void setSubSeriesOrderNum(Long val)
	{
		// Caches subSeriesOrderNum, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("subSeriesOrderNum", val);
		setSubSeriesOrderNum(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("subSeriesOrderNum");
	}

	public void setSubSeriesTitle(String val)
	{
		// Stores subSeriesTitle and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("subSeriesTitle", val);
		setSubSeriesTitle(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("subSeriesTitle");
	}

	public void setSupportCount(Integer val)
	{
		// Caches supportCount. supportCountShow is not recomputed.
		mChanged = true;
		checkAndCreate();
		_setToCache("supportCount", val);
		setSupportCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("supportCount");
	}

	public void setSupportCountShow(String val)
	{
		// Stores supportCountShow and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("supportCountShow", val);
		setSupportCountShow(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("supportCountShow");
	}

	public void setTagColour(String val)
	{
		// Stores tagColour and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("tagColour", val);
		setTagColour(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("tagColour");
	}

	public void setTagList(List<String> val)
	{
		// The caller's list is cached as is, while mObj gets its strings copied into a JSONArray.
		mChanged = true;
		checkAndCreate();
		_setToCache("tagList", val);
		setTagList(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("tagList");
	}

	public void setTagName(String val)
	{
		// Stores tagName and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("tagName", val);
		setTagName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("tagName");
	}

	public void setThumbnails(List<String > val)
	{
		// The caller's list is cached as is, while mObj gets its strings copied into a JSONArray.
		mChanged = true;
		checkAndCreate();
		_setToCache("thumbnails", val);
		setThumbnails(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("thumbnails");
	}

	public void setThumbnailsFromMysql(String val)
	{
		// Stores thumbnailsFromMysql and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("thumbnailsFromMysql", val);
		setThumbnailsFromMysql(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("thumbnailsFromMysql");
	}

	public void setTimestamp(Long val)
	{
		// Caches timestamp, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("timestamp", val);
		setTimestamp(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("timestamp");
	}

	public void setTitle(String val)
	{
		// Stores title and notifies. A null title removes the key.
		mChanged = true;
		checkAndCreate();
		_setToCache("title", val);
		setTitle(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("title");
	}

	public void setUpdTime(String val)
	{
		// Stores updTime as text and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("updTime", val);
		setUpdTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("updTime");
	}

	public void setUserInfo(BXCommunityUserInfo val)
	{
		// The model itself is cached, while mObj stores its _getAsObject(false) form.
		mChanged = true;
		checkAndCreate();
		_setToCache("userInfo", val);
		setUserInfo(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("userInfo");
	}

	public void setVideoType(Integer val)
	{
		// Caches videoType, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("videoType", val);
		setVideoType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("videoType");
	}

	public void setWeight(Long val)
	{
		// Caches weight, writes it and notifies.
		mChanged = true;
		checkAndCreate();
		_setToCache("weight", val);
		setWeight(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("weight");
	}

	/**
	 * Returns the given JSON object, or a copy of it
	 * 
	 * @param obj hosted object
	 * @param clone whether to clone the json object
	 * @return JSONObject
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone)
	{
		if (obj == null)
			return null;
		// No key renaming happens here; cloning is the only difference from returning obj.
		return clone ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * alias(JSON) for toString()
	 * 
	 * @return String identical with {@link #toString()}
	 */
	public String toJSONString()
	{
		// Gives the same text as toString, "{}" for an empty model.
		return toString();
	}

	@Override
	public String toString()
	{
		// An empty model prints "{}" without creating mObj. Otherwise this is fastjson's JSON text
		// of the live object.
		if (mObj == null)
			return "{}";
		else
			return mObj.toString();
	}


}
