package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.BXLNewsContent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * This is a learning news item that can be converted to and from JSON. It keeps static name and
 * type tables for its fields, createFrom factories, and xxxFrom readers that pull one field out of
 * any RpcConvertInterface.
 */
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * These four tables are static and shared by every instance. They stay null until
     * checkAndInitial first runs, and its guard stops later calls from rebuilding them.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * This holds the type parameters of generic fields. Each array shown has one element, the
     * element type of a List field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    // Builds the field lookup tables once, on first use
    private static void checkAndInitial() {
        // Locking on the class object shares this lock with any static synchronized method of the
        // class.
        synchronized (BXLLearningNewsInfo.class) {
            // mFieldTypeMap is the only sentinel for all four tables, and it is assigned before
            // any table is filled. The whole fill runs under the class lock, so a second thread
            // entering here waits until filling finishes, then returns at this check.
            if (mFieldTypeMap != null)
                return;

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // Each name maps to itself, so the key equals the Java field name. Renaming or adding
            // a field means changing this map, mConfusionToFieldMap and mFieldTypeMap together, or
            // the tables fall out of step.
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
            // This is the reverse of mFieldToConfusionMap. For each pair (a, b) there, the pair
            // (b, a) must appear here.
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
            // Each name in the maps above should have exactly one entry here. A name missing here
            // has no declared type in this table.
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
            // List.class records only the raw type. The element type of each list is kept
            // separately in mGenricFieldTypeMap.
            mFieldTypeMap.put("bigContentDislikeInfoList", List.class);
            mFieldTypeMap.put("cardDeadline", Long.class);
            mFieldTypeMap.put("carefullySelectedStr", String.class);
            mFieldTypeMap.put("categoryId", Integer.class);
            mFieldTypeMap.put("clientCountStr", String.class);
            // commentCount and readCount are registered as String, unlike numeric counts such as
            // shareCount (Long). That is why commentCountFrom returns a String.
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
            // Every field registered as List.class above needs an element type here. Today there
            // are six list fields and six entries. A list field added without an entry has no
            // element type in this table.
            mGenricFieldTypeMap.put("bigContentDislikeInfoList", new Class<?>[] { BXBigContentDislikeInfo.class });
            mGenricFieldTypeMap.put("commentList", new Class<?>[] { BXLComment.class });
            mGenricFieldTypeMap.put("moreImgs", new Class<?>[] { String.class });
            mGenricFieldTypeMap.put("photoContent", new Class<?>[] { BXLNewsContent.class });
            mGenricFieldTypeMap.put("tagList", new Class<?>[] { String.class });
            mGenricFieldTypeMap.put("thumbnails", new Class<?>[] { String.class });
        }
    }

    /**
     * A null rpc gives null without calling _getRpcJSONObject. Otherwise the value is read from
     * the rpc's JSON object and may itself be null. Both branches of the return yield ret, so no
     * default replaces a missing value.
     */
    public static String clientCountStrFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getClientCountStrObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Null handling is the same as in clientCountStrFrom. The count comes back as a String, not a
     * number.
     */
    public static String commentCountFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getCommentCountObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * A missing list stays null rather than becoming an empty list, so callers must check before
     * iterating.
     */
    public static List<BXLComment> commentListFrom(RpcConvertInterface rpc) {
        List<BXLComment> ret = (rpc == null ? null : getCommentListObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Null handling is the same as in clientCountStrFrom.
     */
    public static String companyColourFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getCompanyColourObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * The result is a boxed Long so that a missing value can be null. Unboxing it into a long
     * without a check throws NullPointerException.
     */
    public static Long companyIdFrom(RpcConvertInterface rpc) {
        Long ret = (rpc == null ? null : getCompanyIdObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * Null handling is the same as in clientCountStrFrom.
     */
    public static String companyNameFrom(RpcConvertInterface rpc) {
        String ret = (rpc == null ? null : getCompanyNameObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * The result is a boxed Integer and may be null. Unboxing without a check throws
     * NullPointerException.
     */
    public static Integer contentIdFrom(RpcConvertInterface rpc) {
        Integer ret = (rpc == null ? null : getContentIdObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * The behaviour matches contentIdFrom: null rpc or missing value gives null.
     */
    public static Integer contentTypeFrom(RpcConvertInterface rpc) {
        Integer ret = (rpc == null ? null : getContentTypeObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }

    /**
     * This form keeps the caller's scope flag and defaults isJSON to false.
     */
    public static BXLLearningNewsInfo createFrom(JSONObject object, boolean isInRpcScope) {
        return createFrom((Object)object, isInRpcScope, false);
    }

    public static BXLLearningNewsInfo createFrom(JSONObject object, boolean isInRpcScope, boolean isJSON) {
        // The cast to Object is what sends this call to the general overload. Without it, overload
        // resolution picks this same JSONObject method again, and the call recurses until
        // StackOverflowError.
        return createFrom((Object)object, isInRpcScope, isJSON);
    }

    /**
     * With no flags given, both isInRpcScope and isJSON default to false.
     */
    public static BXLLearningNewsInfo createFrom(BaseInterface model) {
        return createFrom((Object)model, false, false);
    }

    public static BXLLearningNewsInfo createFrom(BaseInterface model, boolean isInRpcScope) {
        return createFrom((Object)model, isInRpcScope, false);
    }

    public static BXLLearningNewsInfo createFrom(BaseInterface model, boolean isInRpcScope, boolean isJSON) {
        // This needs the Object cast for the same reason as the JSONObject overload. Without it,
        // the method calls itself without end.
        return createFrom((Object)model, isInRpcScope, isJSON);
    }

    // Returns null when the source cannot be converted
    public static BXLLearningNewsInfo createFrom(Object object, boolean isInRpcScope, boolean isJSON) {
        // A fresh instance is built on every call and returned only if convertFrom reports
        // success. A caller therefore gets either a converted object or null, never a partly
        // filled one.
        BXLLearningNewsInfo ret = new BXLLearningNewsInfo();
        return ret.convertFrom(object, isInRpcScope, isJSON) ? ret : null;
    }

    /**
     * Both flags default to false, and the string is passed on as an Object to the general
     * overload.
     */
    public static BXLLearningNewsInfo createFrom(String json) {
        return createFrom((Object)json, false, false);
    }

    public static BXLLearningNewsInfo createFrom(String json, boolean isInRpcScope) {
        return createFrom((Object)json, isInRpcScope, false);
    }

    public static BXLLearningNewsInfo createFrom(String json, boolean isInRpcScope, boolean isJSON) {
        // Dropping the Object cast would bind this call back to the String overload and recurse
        // without end.
        return createFrom((Object)json, isInRpcScope, isJSON);
    }

    /**
     * The result is a boxed Long and may be null. Assigning it to a long without a check throws
     * NullPointerException.
     */
    public static Long currentTimeFrom(RpcConvertInterface rpc) {
        Long ret = (rpc == null ? null : getCurrentTimeObj(rpc._getRpcJSONObject()));
        return ret != null ? ret : null;
    }
}
