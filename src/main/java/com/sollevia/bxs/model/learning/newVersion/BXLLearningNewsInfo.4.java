package com.sollevia.bxs.model.learning.newVersion;

import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.learning.BXLNewsContent;

import java.util.List;

/**
 * Static readers that pull one field at a time out of a fastjson JSONObject without building an
 * instance. They share one rule: a null object, a missing key, a JSON null, or a value that fails
 * conversion all come back as null. Callers cannot tell these cases apart and must null-check
 * every result, the numeric ones included.
 */
public class BXLLearningNewsInfo implements BaseInterface,RpcConvertInterface,java.io.Serializable,Cloneable{

    /**
     * 多图
     */
    public static List<String> getMoreImgs(com.alibaba.fastjson.JSONObject json){
        // Returns exactly what getMoreImgsObj returns, because the conditional passes null through
        // as null. Each getX method and its getXObj twin are therefore interchangeable, for this
        // pair and all the pairs below.
        List<String> _obj = getMoreImgsObj(json);
        return _obj!=null?_obj:null;
    }
    public static List<String> getMoreImgsObj(com.alibaba.fastjson.JSONObject json){
        List<String> _obj;
        // The null check on json avoids a NullPointerException before the lookup. A null object
        // then hands the converter the same null that a missing key would.
        try{
            // The key literal appears twice here, once for the value and once for the element-type
            // lookup. Changing one without the other reads one field but converts it with another
            // field's element type. The cast to List<String> is unchecked and does not verify the
            // elements, so what the list holds depends only on the converter.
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
        String _obj = getMoreImgsStrObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getMoreImgsStrObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            // "moreImgsStr" is a different key from "moreImgs". When only one is present, the
            // other reader returns null.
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
        String _obj = getNewsDescObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getNewsDescObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        String _obj = getNewsDetailUrlObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getNewsDetailUrlObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        // The result is a boxed Integer. Unboxing it into an int throws NullPointerException
        // whenever the key is absent or its value could not be converted.
        Integer _obj = getNewsIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getNewsIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            // The cast to Integer sits inside the try. If the converter produces any other type,
            // the ClassCastException is caught and the reader returns null instead of failing. The
            // same holds for every boxed-number reader in this class.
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
        Long _obj = getNodeIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getNodeIdObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // nodeId is read as Long while newsId is read as Integer. Each cast must match the
            // class passed to the converter on the same line, so changing one without the other
            // turns every value into null.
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
        String _obj = getNodeNameObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getNodeNameObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Long _obj = getOrderNumObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getOrderNumObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
            // The ordering value is a Long that may be null. Any sort built on it has to decide
            // where entries without a value go.
            _obj= (Long) ConvertUtils.jsonObjectToObject(json==null?null: json.get("orderNum"),Long.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * Same pattern with no field description: the value under "originType" is converted to
     * Integer, and null comes back on absence or failure.
     */
    public static Integer getOriginType(com.alibaba.fastjson.JSONObject json){
        Integer _obj = getOriginTypeObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getOriginTypeObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        String _obj = getOutShowLabelObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getOutShowLabelObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Integer _obj = getPayStatusObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getPayStatusObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        List<BXLNewsContent> _obj = getPhotoContentObj(json);
        return _obj!=null?_obj:null;
    }
    public static List<BXLNewsContent> getPhotoContentObj(com.alibaba.fastjson.JSONObject json){
        List<BXLNewsContent> _obj;
        try{
            // The elements here are BXLNewsContent objects rather than strings. The element type
            // found for "photoContent" decides whether nested objects are built, and the unchecked
            // cast does not check that it did.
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
        String _obj = getPosterObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getPosterObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Integer _obj = getPriceObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getPriceObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        Long _obj = getPublishTimeObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getPublishTimeObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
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
        String _obj = getReadCountObj(json);
        return _obj!=null?_obj:null;
    }
    /**
     * The read count is kept as a String, not a number. Callers that need arithmetic must parse it
     * themselves and handle null first.
     */
    public static String getReadCountObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Integer _obj = getRealSupportCountObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getRealSupportCountObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        Integer _obj = getRecommendTypeObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getRecommendTypeObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
            _obj= (Integer) ConvertUtils.jsonObjectToObject(json==null?null: json.get("recommendType"),Integer.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }
    /**
     * Same pattern with no field description: the value under "sectionId" is converted to Integer,
     * and null comes back on absence or failure.
     */
    public static Integer getSectionId(com.alibaba.fastjson.JSONObject json){
        Integer _obj = getSectionIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getSectionIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        String _obj = getSeriesGroupNameObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSeriesGroupNameObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Integer _obj = getSeriesIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getSeriesIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        String _obj = getSeriesImgObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSeriesImgObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Long _obj = getShareCountObj(json);
        return _obj!=null?_obj:null;
    }
    /**
     * The Long under "shareCount" and the String under "shareCountStr" come from two independent
     * keys. Nothing here derives one from the other or keeps them consistent.
     */
    public static Long getShareCountObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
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
        String _obj = getShareCountStrObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getShareCountStrObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        String _obj = getShortDataUrlObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getShortDataUrlObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        String _obj = getShowTimeObj(json);
        return _obj!=null?_obj:null;
    }
    /**
     * Time values come in mixed forms: "publishTime" and "timestamp" are read as Long, while
     * "showTime" and "updTime" are read as String. No conversion between them happens in this
     * class.
     */
    public static String getShowTimeObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        String _obj = getSourceObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSourceObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Integer _obj = getSubSeriesIdObj(json);
        return _obj!=null?_obj:null;
    }
    public static Integer getSubSeriesIdObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        Long _obj = getSubSeriesOrderNumObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getSubSeriesOrderNumObj(com.alibaba.fastjson.JSONObject json){
        // This is a second ordering value under its own key, independent of "orderNum". It can
        // also be null.
        Long _obj;
        try{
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
        String _obj = getSubSeriesTitleObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSubSeriesTitleObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Integer _obj = getSupportCountObj(json);
        return _obj!=null?_obj:null;
    }
    /**
     * "supportCount", "realSupportCount" and "supportCountShow" are three separate keys. No
     * arithmetic links them here, so a shown count can differ from either numeric one.
     */
    public static Integer getSupportCountObj(com.alibaba.fastjson.JSONObject json){
        Integer _obj;
        try{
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
        String _obj = getSupportCountShowObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getSupportCountShowObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        String _obj = getTagColourObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getTagColourObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        List<String> _obj = getTagListObj(json);
        return _obj!=null?_obj:null;
    }
    public static List<String> getTagListObj(com.alibaba.fastjson.JSONObject json){
        List<String> _obj;
        try{
            // Like the other list readers, the element type is looked up under the same "tagList"
            // string used for the value. Both literals must change together.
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
        String _obj = getTagNameObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getTagNameObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        List<String> _obj = getThumbnailsObj(json);
        return _obj!=null?_obj:null;
    }
    /**
     * The List under "thumbnails" and the String under "thumbnailsFromMysql" are read
     * independently. No parsing joins the string form to the list form.
     */
    public static List<String> getThumbnailsObj(com.alibaba.fastjson.JSONObject json){
        List<String> _obj;
        try{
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
        String _obj = getThumbnailsFromMysqlObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getThumbnailsFromMysqlObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        Long _obj = getTimestampObj(json);
        return _obj!=null?_obj:null;
    }
    public static Long getTimestampObj(com.alibaba.fastjson.JSONObject json){
        Long _obj;
        try{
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
        String _obj = getTitleObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getTitleObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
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
        String _obj = getUpdTimeObj(json);
        return _obj!=null?_obj:null;
    }
    public static String getUpdTimeObj(com.alibaba.fastjson.JSONObject json){
        String _obj;
        try{
            _obj= (String) ConvertUtils.jsonObjectToObject(json==null?null: json.get("updTime"),String.class,null,0, false);
        }catch (Exception e){
            e.printStackTrace();
            _obj = null;
        }
        return _obj;
    }

}
