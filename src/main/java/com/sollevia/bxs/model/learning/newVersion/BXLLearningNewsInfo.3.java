package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.learning.BXLComment;

import java.io.Serializable;
import java.util.List;

/**
 * Static readers that each take one named key out of a fastjson JSONObject and convert it through
 * ConvertUtils. Each field has a pair of readers. The Obj reader does the conversion and yields
 * null on any failure, and the plain reader is built on top of it. Only the Boolean plain readers
 * substitute a default, which is false; every other plain reader passes null through unchanged.
 */
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * 返回Author
     */
    public static String getAuthor(JSONObject publicObj) {
        // Returns exactly what getAuthorObj returns, null included; the null test supplies no
        // default. The other non-Boolean plain readers behave the same way.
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
            // The ternary keeps a null publicObj from being dereferenced and hands null to the
            // converter instead. The cast sits inside the try, so if the converter returns
            // something other than a String, the ClassCastException is caught and the result is
            // null rather than a thrown error.
            author = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("author"), String.class, null, 0, false);
        } catch (Exception e) {
            // Every failure is printed to standard error and swallowed, so a caller cannot tell a
            // missing key from a value that failed to convert; both come back as null. All the
            // other Obj readers follow the same rule.
            e.printStackTrace();
        }
        return author;
    }

    /**
     * 返回BannerImg
     */
    public static String getBannerImg(JSONObject publicObj) {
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
        // Returns the Obj result unchanged, so a missing "cardDeadline" stays null rather than
        // becoming 0.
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
            // A failed conversion or cast gives null, never 0, so a missing deadline is not the
            // same as a deadline of zero.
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
        // An absent key, a null publicObj and a failed conversion all collapse to false here. Use
        // getIsCollectObj when "unknown" must stay distinct from false.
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
            favouriteTime = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("favouriteTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return favouriteTime;
    }

    public static Long favouriteTimeFrom(RpcConvertInterface rpcObject){
        // A null rpcObject short-circuits to null without calling _getRpcJSONObject. Otherwise the
        // object's JSON is read exactly as getFavouriteTimeObj reads it.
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
            // If the converter returns anything other than an Integer, for example a Long, the
            // cast fails inside the try and the result is null. The same holds for every Integer
            // reader in this class.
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
        // The key read is "authorId"; the local name companyId has nothing to do with the
        // "companyId" key read by getCompanyIdObj.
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
            // Reads "authorId" as a Long; an absent, null or unconvertible value gives null.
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
            finishTime = (Long) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("finishTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    public static Long finishTimeFrom(RpcConvertInterface rpcObject){
        // A null rpcObject gives null, as does an absent or unconvertible "finishTime".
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
            dataUrl = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("dataUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataUrl;
    }

    public static String dataUrlFrom(RpcConvertInterface rpcObject){
        // A null rpcObject gives null, as does an absent or unconvertible "dataUrl".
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
            duration = (String) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("duration"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    public static String durationFrom(RpcConvertInterface rpcObject){
        // A null rpcObject gives null. "duration" is read as a String, so no numeric conversion
        // happens here.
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
        // favouriteId is converted as a Boolean, not a number, so this returns a flag. A missing
        // or unconvertible value becomes false.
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
            favouriteId = (Boolean) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("favouriteId"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return favouriteId;
    }

    public static boolean favouriteIdFrom(RpcConvertInterface rpcObject){
        // A null rpcObject gives false, the same result as an absent or unconvertible key.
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
            // commentCount is read as a String, not a number, so any counting or comparison must
            // parse it first.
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
            // Unlike the scalar readers, this passes the generic field type looked up for
            // "commentList" rather than null, so the converter gets more type information than
            // List.class alone. The unchecked cast does not check elements at run time. An element
            // of another type only fails where it is used as a BXLComment, outside this try.
            commentList = (List<BXLComment>) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("commentList"), List.class, _getGenricFieldTypeStatic("commentList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commentList;
    }

    /**
     * Returns getBigContentDislikeInfoListObj's result unchanged, so an absent key gives null, not
     * an empty list.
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
            // Same list conversion, keyed by "bigContentDislikeInfoList". Elements are not checked
            // by the unchecked cast, just as with commentList.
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
        // A missing, null or unconvertible isAlready becomes false; getIsAlreadyObj keeps null
        // distinct.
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
        // A missing, null or unconvertible isShow becomes false; getIsShowObj keeps null distinct.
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
        // isHot is an Integer, unlike the Boolean is-prefixed readers, so an absent value stays
        // null here instead of becoming false.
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
            ltype = (Integer) ConvertUtils.jsonObjectToObject(publicObj == null ? null : publicObj.get("ltype"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ltype;
    }

}
