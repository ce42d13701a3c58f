package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.BXLNewsContent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    //region include
    private static HashMap<String, String> mFieldToConfusionMap ;

    //endregion include

    private ConcurrentHashMap<String,Object> mValueCache = null;

    //region setObj
    public static void setLtype(Integer value, JSONObject jsonObject){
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
        Long value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShareCountObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String shareCountStrFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShareCountStrObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String shortDataUrlFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShortDataUrlObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String showTimeFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getShowTimeObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String sourceFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSourceObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Integer subSeriesIdFrom(RpcConvertInterface rpcobj) {
        Integer value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSubSeriesIdObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Long subSeriesOrderNumFrom(RpcConvertInterface rpcobj) {
        Long value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSubSeriesOrderNumObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String subSeriesTitleFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSubSeriesTitleObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Integer supportCountFrom(RpcConvertInterface rpcobj) {
        Integer value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSupportCountObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String supportCountShowFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getSupportCountShowObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String tagColourFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTagColourObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static List<String> tagListFrom(RpcConvertInterface rpcobj) {
        List<String> value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTagListObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String tagNameFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTagNameObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static List<String> thumbnailsFrom(RpcConvertInterface rpcobj) {
        List<String> value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getThumbnailsObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String thumbnailsFromMysqlFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getThumbnailsFromMysqlObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Long timestampFrom(RpcConvertInterface rpcobj) {
        Long value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTimestampObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String titleFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getTitleObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static String updTimeFrom(RpcConvertInterface rpcobj) {
        String value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getUpdTimeObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static BXCommunityUserInfo userInfoFrom(RpcConvertInterface rpcobj) {
        BXCommunityUserInfo value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getUserInfoObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Integer videoTypeFrom(RpcConvertInterface rpcobj) {
        Integer value = null;
        if (rpcobj != null) {
            JSONObject jsonObject = rpcobj._getRpcJSONObject();
            value = getVideoTypeObj(jsonObject);
        }
        if (value != null) return value;
        return null;
    }

    public static Long weightFrom(RpcConvertInterface rpcobj) {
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
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    //endregion model clear

    //region model use
    @Override
    public Set<String> _getAllFields() {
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
        return (JSONObject)_getAsObject(false, isSelf);
    }
    //endregion convert
}
