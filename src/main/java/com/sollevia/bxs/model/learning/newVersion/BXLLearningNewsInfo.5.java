package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.BXLNewsContent;

import java.io.Serializable;
import java.util.List;

// Static helpers read fields from, and write fields into, the backing JSON object.
// Setters taking an object type remove the key when given null.
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{

    /**
     * Gives the same result as getUserInfoObj. It returns null when the object is null, the key is
     * absent or conversion fails, and never substitutes a default.
     */
    public  static BXCommunityUserInfo  getUserInfo(JSONObject object){
        BXCommunityUserInfo val = getUserInfoObj(object);
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * Converts the nested "userInfo" value into a BXCommunityUserInfo. Converter exceptions are
     * printed and swallowed, so a malformed value and a missing key both yield null.
     */
    public  static BXCommunityUserInfo  getUserInfoObj(JSONObject object){
        BXCommunityUserInfo val = null;
        try
        {
            // A null object does not return early. It is passed on as a null source, so the
            // converter decides the result for that case too.
            val =  (BXCommunityUserInfo)ConvertUtils.jsonObjectToObject(
                object == null ? null : object.get("userInfo")
        , BXCommunityUserInfo.class
        , null
        , 0
        , false);

        } catch (Exception e) {
            // Failures are only printed to standard error, and callers never see the exception.
            e.printStackTrace();
        }
        return val;
    }

    /**
     * Returns null, not zero, when "videoType" is absent or unreadable, so callers must null-check
     * before unboxing.
     */
    public  static Integer  getVideoType(JSONObject object){
        Integer val = getVideoTypeObj(object);
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * The cast relies on the converter returning an Integer for Integer.class. Any exception from
     * the call is caught below and leaves the result null.
     */
    public  static Integer  getVideoTypeObj(JSONObject object){
        Integer val = null;
        try
        {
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

    /**
     * Returns null rather than 0 when "weight" is missing or cannot be converted.
     */
    public  static Long  getWeight(JSONObject object){
        Long val = getWeightObj(object);
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * Follows the same pattern as getVideoTypeObj, with Long as the target type.
     */
    public  static Long  getWeightObj(JSONObject object){
        Long val = null;
        try
        {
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

    /**
     * Because this reader returns a primitive, false covers a null rpcObject, a missing
     * "isAlready" key and a failed conversion. None of these can be told apart from a stored
     * false.
     */
    public  static boolean  isAlreadyFrom(RpcConvertInterface rpcObject){
        // The null test on rpcObject must come before _getRpcJSONObject() is called, or a null
        // argument would throw here.
        Boolean val = rpcObject == null ? null : getIsAlreadyObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return false;
        }
    }

    /**
     * Defaults like isAlreadyFrom: anything other than a readable true or false becomes false.
     */
    public  static boolean  isCollectFrom(RpcConvertInterface rpcObject){
        Boolean val = rpcObject == null ? null : getIsCollectObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return false;
        }
    }

    /**
     * Unlike the other is...From readers, this returns a boxed Integer and yields null, not false,
     * when the value is missing.
     */
    public  static Integer  isHotFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getIsHotObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * Defaults to false in the same way as isAlreadyFrom.
     */
    public  static boolean  isShowFrom(RpcConvertInterface rpcObject){
        Boolean val = rpcObject == null ? null : getIsShowObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return false;
        }
    }

    /**
     * The object-typed ...From readers return null for a null rpcObject, a missing key or a failed
     * conversion. None of them substitutes a default.
     */
    public  static String  layoutTypeFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getLayoutTypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  ltypeFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getLtypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * Returns whatever getMoreImgsObj produced, and null when rpcObject is null.
     */
    public  static List<String>  moreImgsFrom(RpcConvertInterface rpcObject){
        List<String> val = rpcObject == null ? null : getMoreImgsObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  moreImgsStrFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getMoreImgsStrObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  newsDescFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getNewsDescObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  newsDetailUrlFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getNewsDetailUrlObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * newsId is read as an Integer, while nodeIdFrom and orderNumFrom read Long. Keep each
     * reader's type in step with the matching setter.
     */
    public  static Integer  newsIdFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getNewsIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Long  nodeIdFrom(RpcConvertInterface rpcObject){
        Long val = rpcObject == null ? null : getNodeIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  nodeNameFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getNodeNameObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Long  orderNumFrom(RpcConvertInterface rpcObject){
        Long val = rpcObject == null ? null : getOrderNumObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  originTypeFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getOriginTypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  outShowLabelFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getOutShowLabelObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  payStatusFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getPayStatusObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * Returns null when rpcObject is null or when getPhotoContentObj yields nothing.
     */
    public  static List<BXLNewsContent>  photoContentFrom(RpcConvertInterface rpcObject){
        List<BXLNewsContent> val = rpcObject == null ? null : getPhotoContentObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  posterFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getPosterObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  priceFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getPriceObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Long  publishTimeFrom(RpcConvertInterface rpcObject){
        Long val = rpcObject == null ? null : getPublishTimeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * readCount is carried as a String, not a number, so callers must parse it themselves.
     */
    public  static String  readCountFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getReadCountObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  realSupportCountFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getRealSupportCountObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  recommendTypeFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getRecommendTypeObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  sectionIdFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getSectionIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  seriesGroupNameFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getSeriesGroupNameObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static Integer  seriesIdFrom(RpcConvertInterface rpcObject){
        Integer val = rpcObject == null ? null : getSeriesIdObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    public  static String  seriesImgFrom(RpcConvertInterface rpcObject){
        String val = rpcObject == null ? null : getSeriesImgObj(rpcObject._getRpcJSONObject());
        if(val!=null){
            return val;
        } else {
            return null;
        }
    }

    /**
     * Every object-typed setter follows this pattern. A null object makes the call a no-op, and a
     * null field removes "advContentId" instead of storing a JSON null. Any other value overwrites
     * the key.
     */
    public  static void  setAdvContentId(Integer field, JSONObject object){
        if (object == null) return ;
        try
        {
            // Removing the key instead of putting null means containsKey reports false afterwards.
            // The ...Obj readers then return null either way.
            if(field==null){
                object.remove("advContentId");
                return;
            }
            object.put("advContentId",
            field == null ? null : field
            );

        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failing call leaves the object unchanged
            // and the caller is not told.
            e.printStackTrace();
        }
    }

    public  static void  setAdvContentType(Integer field, JSONObject object){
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

    /**
     * The Long is stored exactly as given, with no range check or conversion.
     */
    public  static void  setAdvDeadline(Long field, JSONObject object){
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

    /**
     * Writes the list as a JSONArray of each element's _getAsObject(false) form. An empty list
     * stores an empty array rather than removing the key. Null elements are kept as null entries,
     * so positions match the input list.
     */
    public  static void  setBigContentDislikeInfoList(List<BXBigContentDislikeInfo> field, JSONObject object){
        if (object == null) return ;
        try
        {
            if(field==null){
                object.remove("bigContentDislikeInfoList");
                return;
            }
            // A new array is built on every call, so later additions to or removals from the
            // caller's list are not reflected in the stored value.
            JSONArray array = field == null ? null : new JSONArray();
            if(field != null)for (BXBigContentDislikeInfo info : field) {
                array.add(info == null
            ? null
            : info._getAsObject(false));
            }
            // The key is written only after every element has converted. If one conversion throws,
            // the previous "bigContentDislikeInfoList" value stays in place.
            object.put("bigContentDislikeInfoList", array);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored as given. A null removes "cardDeadline" instead of writing a JSON null.
     */
    public  static void  setCardDeadline(Long field, JSONObject object){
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

    /**
     * commentCount is stored as a String, so a numeric count must be formatted by the caller
     * before it is set.
     */
    public  static void  setCommentCount(String field, JSONObject object){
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

    /**
     * Uses the same conversion rules as setBigContentDislikeInfoList, applied to BXLComment
     * elements: empty lists are kept and null entries keep their position.
     */
    public  static void  setCommentList(List<BXLComment> field, JSONObject object){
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
            // Written only after the whole list converts, so a failure part way through leaves the
            // old "commentList" untouched.
            object.put("commentList", array);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void  setCompanyColour(String field, JSONObject object){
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

    /**
     * Stored as given, with no clock read here. The caller supplies the value, and null removes
     * "currentTime".
     */
    public  static void  setCurrentTime(Long field, JSONObject object){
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

    /**
     * A primitive parameter cannot be null, so this setter never removes "favouriteId". False is
     * stored explicitly as a JSON boolean.
     */
    public  static void  setFavouriteId(boolean field, JSONObject object){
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

    /**
     * Always writes "isAlready". A stored false reads back the same as a missing key through
     * isAlreadyFrom.
     */
    public  static void  setIsAlready(boolean field, JSONObject object){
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

    /**
     * Always writes "isCollect", including false. No setter here clears the key.
     */
    public  static void  setIsCollect(boolean field, JSONObject object){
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

    /**
     * Unlike the boolean flags, "isHot" is an Integer and is removed when given null.
     */
    public  static void  setIsHot(Integer field, JSONObject object){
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

    /**
     * Always writes "isShow". This setter cannot clear the key, only overwrite it with true or
     * false.
     */
    public  static void  setIsShow(boolean field, JSONObject object){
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

    /**
     * A null layoutType removes the key, and layoutTypeFrom then returns null.
     */
    public  static void  setLayoutType(String field, JSONObject object){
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

}
