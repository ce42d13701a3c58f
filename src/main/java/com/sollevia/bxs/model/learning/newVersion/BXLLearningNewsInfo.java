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

/**
 * A learning news item backed by a JSON object. Declares the field name constants, the shared
 * lookup maps and cache, the constructors, and static helpers that read single fields from an
 * RPC object.
 */
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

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
     * Each _CONFUSION constant holds the same key string as its plain FIELD_ counterpart, so code
     * using either name reads and writes the same JSON key. If one string is edited without the
     * other, the two names stop addressing the same field.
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
     * This one is declared ahead of FIELD_COMMENTLIST and holds the same "commentList" key. Its
     * plain counterpart sits in the later block, so keep the two equal when editing either.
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
    /**
     * The same pairing rule applies to this block: each value must equal the plain constant of the
     * same name declared just above.
     */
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

    /**
     * Fixed at false, which matches every _CONFUSION key here being identical to its plain key.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * These lookup maps are static and shared by every instance, and they start as null.
     * _getGenricFieldTypeStatic calls checkAndInitial before it reads mGenricFieldTypeMap.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * This is per-instance state. The backing JSON object starts as null, so an instance built
     * with the no-argument constructor holds no data until something assigns it.
     */
    protected JSONObject mObj = null;
    protected boolean mChanged = false;
    protected RpcObjectObserver mObserver = null;
    /**
     * A ConcurrentHashMap rejects null keys and null values, so a null field value cannot be
     * stored in this cache as-is.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXLLearningNewsInfo() {
    }

    /**
     * The second argument is forwarded as filterNull whatever its name says, and clearRemaining is
     * always false on this path.
     */
    public BXLLearningNewsInfo(JSONObject obj, boolean forcedType) {
        this(obj, forcedType, false);
    }

    /**
     * The no-argument constructor runs first, so every field holds its default before convertFrom
     * copies the data in.
     */
    public BXLLearningNewsInfo(JSONObject data, boolean filterNull, boolean clearRemaining) {
        this();
        convertFrom(data, filterNull, clearRemaining);
    }

    /**
     * Equivalent to the three-argument form with filterNull and clearRemaining both false.
     */
    public BXLLearningNewsInfo(BaseInterface data) {
        this(data, false, false);
    }

    /**
     * On this path clearRemaining is always false.
     */
    public BXLLearningNewsInfo(BaseInterface data, boolean filterNull) {
        this(data, filterNull, false);
    }

    /**
     * The no-argument constructor runs first, then convertFrom receives the model together with
     * both flags unchanged.
     */
    public BXLLearningNewsInfo(BaseInterface data, boolean filterNull, boolean clearRemaining) {
        this();
        convertFrom(data, filterNull, clearRemaining);
    }

    /**
     * A null name returns null before checkAndInitial is reached. Any other name triggers
     * checkAndInitial first, and a name with no entry yields null from HashMap.get.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }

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
            // The JSON object goes to the getter with no null check of its own.
            obj = object._getRpcJSONObject();
            destObj = getAdvContentIdObj(obj);
        }
        if (destObj != null) {
            return destObj;
        }

        return null;
    }

    /**
     * Same contract as advContentIdFrom, for the Integer advContentType value: a null object gives
     * null, otherwise the getter's result.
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
     * Same contract as advContentIdFrom, but the value is a Long, so callers must not expect an
     * Integer here.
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
     * Returns the advDesc string as getAdvDescObj yields it, or null when the object is null.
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
     * Returns the advImg string as getAdvImgObj yields it, or null when the object is null.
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
     * Same contract as advContentIdFrom, for the Integer advNewsType value.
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
     * Same contract as advContentIdFrom, for the Integer advType value.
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
     * Returns the advUrl string as getAdvUrlObj yields it, or null when the object is null.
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
     * Returns the artContent string as getArtContentObj yields it, or null when the object is
     * null.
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
     * Returns the author string as getAuthorObj yields it, or null when the object is null.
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
     * authorId is read as a Long, unlike categoryId, which is an Integer. A null object gives
     * null.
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
     * Returns the bannerImg string as getBannerImgObj yields it, or null when the object is null.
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
     * Returns the baseUuid string as getBaseUuidObj yields it, or null when the object is null.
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
     * Returns the list produced by getBigContentDislikeInfoListObj, or null when the object is
     * null. A list that is present but empty is returned as it is, not turned into null.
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
     * cardDeadline is read as a Long, the same type as advDeadline. A null object gives null.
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
     * Returns the carefullySelectedStr string as its getter yields it, or null when the object is
     * null.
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
     * categoryId is read as an Integer. A null object gives null, otherwise the result is whatever
     * getCategoryIdObj returns.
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


}
