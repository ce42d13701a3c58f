/*
 * Holds one paid-course detail record as a fastjson JSONObject (mObj) and exposes each of its keys
 * through typed accessors that are built in layers. Static get...Obj readers pull one key out of
 * any JSONObject and convert it through ConvertUtils. Static set...(value, obj) writers put or
 * remove that key, and static ...From readers apply the same readers to any RpcConvertInterface's
 * JSON. Instance getters and setters run the same code against mObj while keeping a per-instance
 * value cache and notifying an optional RpcObjectObserver. convertFrom, merge, _setField and
 * _setJSONObject replace or update mObj wholesale and clear or adjust that cache. Lazily built
 * static maps record each key's Java type, the element type of the two list keys, and a
 * raw-to-confusion name mapping that is the identity here, because each _CONFUSION constant
 * repeats its raw key.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 付费课程详情
 */
public class BXExcellentCoursePayCourseDetail implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
    /**
     * Backing JSON for every field. It stays null until checkAndCreate, convertFrom or
     * _setJSONObject supplies one; until then instance getters return null or false, while
     * setters, merge, _setField and _getAsObject create an empty object first. _getRawJSONObject,
     * _getRpcJSONObject and uncloned _getAsObject return this very reference, so edits made
     * through it change the model but bypass mValueCache, mChanged and the observer.
     */
    protected JSONObject mObj;
    /**
     * Dirty flag. Instance setters, merge and _setField set it to true. convertFrom resets it to
     * false as soon as it gets a non-null argument, even if that argument's type is then rejected.
     * _setJSONObject leaves it alone, and a clone starts with it false.
     */
    protected boolean mChanged;

    /**
     * Field name to Java type, used by _getFieldType. Flag keys are registered as primitive
     * boolean.class, other scalars as wrapper classes, and list keys as List.class. It stays null
     * until checkAndInitial runs, and checkAndInitial treats a non-null value here as the sign
     * that all four maps are already filled.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types of the List-valued fields, keyed by field name. Only payCourseResList and
     * payLessonList have entries, so _getGenricFieldTypeStatic gives null for every other key. The
     * two list readers pass these arrays to ConvertUtils so that list items are built as the
     * matching model class.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Raw name to confusion name, with mConfusionToFieldMap below as the reverse. Because each
     * _CONFUSION constant holds the same text as its raw constant, both maps send every known key
     * to itself: _getConfusionName("price") gives "price", and a key that is not registered gives
     * null. The key set of this map also serves as the field list returned by _getAllFields.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Optional listener installed by _setObjectObserver. Instance setters and _setField call
     * onChanged with the field name after writing mObj, and merge calls it with null because any
     * number of keys may have changed. convertFrom, convertFromSuper and _setJSONObject replace
     * the data without notifying it.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Per-instance cache of converted field values keyed by field name, created on the first
     * non-null store. A ConcurrentHashMap cannot hold null values, so _setToCache removes the key
     * instead of storing null. As a result an absent or unconvertible field is never cached, and
     * its getter converts from mObj again on every call.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    // 课程id
    public static final String FIELD_PAYCOURSEID = "payCourseId";
    /**
     * Since every confusion constant repeats the raw key text, confusion-format and raw-format
     * JSON use the same keys. confusionToRawObject and toConfusionObject therefore only decide
     * whether to clone and never rename anything.
     */
    public static final String FIELD_PAYCOURSEID_CONFUSION = "payCourseId";
    // 课程名称
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    // 课程类型
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    // 课程封面
    public static final String FIELD_COVERPIC = "coverPic";
    public static final String FIELD_COVERPIC_CONFUSION = "coverPic";
    // 作者简介
    public static final String FIELD_AUTHORINTRODUCTION = "authorIntroduction";
    public static final String FIELD_AUTHORINTRODUCTION_CONFUSION = "authorIntroduction";
    // 作者id
    public static final String FIELD_TEACHERID = "teacherId";
    public static final String FIELD_TEACHERID_CONFUSION = "teacherId";
    // 列表图
    public static final String FIELD_LISTPIC = "listPic";
    public static final String FIELD_LISTPIC_CONFUSION = "listPic";
    // 预览视频
    public static final String FIELD_COVERVIDEO = "coverVideo";
    public static final String FIELD_COVERVIDEO_CONFUSION = "coverVideo";
    // 原价
    public static final String FIELD_ORIGINALPRICE = "originalPrice";
    public static final String FIELD_ORIGINALPRICE_CONFUSION = "originalPrice";
    // 现价
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_ORIGINALPRICEINSHOW = "originalPriceInShow";
    public static final String FIELD_ORIGINALPRICEINSHOW_CONFUSION = "originalPriceInShow";
    // 二维码
    public static final String FIELD_QRCODE = "qrCode";
    public static final String FIELD_QRCODE_CONFUSION = "qrCode";
    public static final String FIELD_ORIGINALPOINT = "originalPoint";
    public static final String FIELD_ORIGINALPOINT_CONFUSION = "originalPoint";
    // 积分
    public static final String FIELD_POINTPRICE = "pointPrice";
    public static final String FIELD_POINTPRICE_CONFUSION = "pointPrice";
    public static final String FIELD_POINTPRICEWITH = "pointPriceWith";
    public static final String FIELD_POINTPRICEWITH_CONFUSION = "pointPriceWith";
    public static final String FIELD_POINTPRICEWITHOUTUNIT = "pointPriceWithoutUnit";
    public static final String FIELD_POINTPRICEWITHOUTUNIT_CONFUSION = "pointPriceWithoutUnit";
    public static final String FIELD_PRICEWITHOUTUNIT = "priceWithoutUnit";
    public static final String FIELD_PRICEWITHOUTUNIT_CONFUSION = "priceWithoutUnit";
    // 积分优惠券
    public static final String FIELD_POINTCOUPON = "pointCoupon";
    public static final String FIELD_POINTCOUPON_CONFUSION = "pointCoupon";
    // 人民币优惠券
    public static final String FIELD_RMBCOUPON = "rmbCoupon";
    public static final String FIELD_RMBCOUPON_CONFUSION = "rmbCoupon";
    // 销售数量
    public static final String FIELD_BUYERNUM = "buyerNum";
    public static final String FIELD_BUYERNUM_CONFUSION = "buyerNum";
    // 课程资源列表
    public static final String FIELD_PAYCOURSERESLIST = "payCourseResList";
    public static final String FIELD_PAYCOURSERESLIST_CONFUSION = "payCourseResList";
    // 课程分享信息
    public static final String FIELD_PAYCOURSESHARE = "payCourseShare";
    public static final String FIELD_PAYCOURSESHARE_CONFUSION = "payCourseShare";
    // 课时列表
    public static final String FIELD_PAYLESSONLIST = "payLessonList";
    public static final String FIELD_PAYLESSONLIST_CONFUSION = "payLessonList";
    // 会员介绍链接
    public static final String FIELD_VIPMEMBERINTRODUCEURL = "vipMemberIntroduceUrl";
    public static final String FIELD_VIPMEMBERINTRODUCEURL_CONFUSION = "vipMemberIntroduceUrl";
    // 领取课程卡
    public static final String FIELD_RECEIVECOURSECARD = "receiveCourseCard";
    public static final String FIELD_RECEIVECOURSECARD_CONFUSION = "receiveCourseCard";
    // 学习进度盒子
    public static final String FIELD_STUDYPROCESSCARD = "studyProcessCard";
    public static final String FIELD_STUDYPROCESSCARD_CONFUSION = "studyProcessCard";
    // 是否是免费课程
    public static final String FIELD_ISFREECOURSE = "isFreeCourse";
    public static final String FIELD_ISFREECOURSE_CONFUSION = "isFreeCourse";
    //分享信息
    public static final String FIELD_SHAREINFO = "shareInfo";
    public static final String FIELD_SHAREINFO_CONFUSION = "shareInfo";
    public static final String FIELD_COMMENTCOURSENAME = "commentCourseName";
    public static final String FIELD_COMMENTCOURSENAME_CONFUSION = "commentCourseName";
    //微信号
    public static final String FIELD_WECHATNUMBER = "wechatNumber";
    public static final String FIELD_WECHATNUMBER_CONFUSION = "wechatNumber";
    //是否是社区用户
    public static final String FIELD_ISCOMMUNITYUSER = "isCommunityUser";
    public static final String FIELD_ISCOMMUNITYUSER_CONFUSION = "isCommunityUser";
    //是否是老师
    public static final String FIELD_ISTEACHER = "isTeacher";
    public static final String FIELD_ISTEACHER_CONFUSION = "isTeacher";
    //是否评论
    public static final String FIELD_ISCOMMENT = "isComment";
    public static final String FIELD_ISCOMMENT_CONFUSION = "isComment";
    //是否关注
    public static final String FIELD_ISFOLLOW = "isFollow";
    public static final String FIELD_ISFOLLOW_CONFUSION = "isFollow";
    //用户简短信息
    public static final String FIELD_COMMUNITYUSERINFO = "communityUserInfo";
    public static final String FIELD_COMMUNITYUSERINFO_CONFUSION = "communityUserInfo";
    //评分
    public static final String FIELD_SCORE = "score";
    public static final String FIELD_SCORE_CONFUSION = "score";
    //更新内容
    public static final String FIELD_UPDATELESSONINFO = "updateLessonInfo";
    public static final String FIELD_UPDATELESSONINFO_CONFUSION = "updateLessonInfo";


    /**
     * Leaves mObj null. The first instance setter, merge, _setField or _getAsObject call creates
     * an empty JSONObject through checkAndCreate.
     */
    public BXExcellentCoursePayCourseDetail() {
    }

    public BXExcellentCoursePayCourseDetail(JSONObject object,boolean forConfusionField) {
        this(object, forConfusionField, false);
    }
    /**
     * With cloneFields false the model adopts the caller's JSONObject reference, so later puts by
     * either side are seen by the other. forConfusionField only picks whether confusionToRawObject
     * runs, and since that method clones exactly when cloneFields is set, both values of
     * forConfusionField give the same mObj.
     */
    public BXExcellentCoursePayCourseDetail(JSONObject object, boolean forConfusionField, boolean cloneFields) {
        this();
        convertFrom(object,forConfusionField,cloneFields);
    }

    
    /**
     * Both flags default to false, so the model takes the source's _getAsObject(false, false)
     * result without asking for a clone.
     */
    public BXExcellentCoursePayCourseDetail(BaseInterface convert) {
        this(convert, false, false);
    }

    public BXExcellentCoursePayCourseDetail(BaseInterface convert, boolean forConfusionField) {
        this(convert, forConfusionField, false);
    }
    /**
     * On this branch convertFrom reads the source through _getAsObject(false, cloneFields), cast
     * to JSONObject. forConfusionField is not consulted at all for a BaseInterface source.
     */
    public BXExcellentCoursePayCourseDetail(BaseInterface convert, boolean forConfusionField, boolean cloneFields) {
        this();
        convertFrom(convert, forConfusionField, cloneFields);
    }

    
    public static BXExcellentCoursePayCourseDetail createFrom(JSONObject object,boolean forConfusionField) {
        return createFrom(object, forConfusionField, false);
    }
    public static BXExcellentCoursePayCourseDetail createFrom(JSONObject object,boolean forConfusionField, boolean cloneFields) {
        return createFrom((Object)object,forConfusionField, cloneFields);
    }
    
    public static BXExcellentCoursePayCourseDetail createFrom(BaseInterface convert) {
        return createFrom(convert, false, false);
    }

    public static BXExcellentCoursePayCourseDetail createFrom(BaseInterface convert, boolean forConfusionField) {
        return createFrom(convert, forConfusionField, false);
    }
    public static BXExcellentCoursePayCourseDetail createFrom(BaseInterface convert, boolean forConfusionField, boolean cloneFields) {
        return createFrom((Object)convert, forConfusionField, cloneFields);
    }

    /**
     * Only the first character of the raw text is tested. createFrom(" {}") with a leading space
     * and createFrom("[]") both return null, while createFrom("{}") returns a model with an empty
     * object. Text that starts with "{" but is not valid JSON makes JSONObject.parseObject throw
     * inside convertFrom, and that exception reaches the caller instead of a null result.
     */
    public static BXExcellentCoursePayCourseDetail createFrom(String json) {
        return createFrom(json, false, false);
    }

    public static BXExcellentCoursePayCourseDetail createFrom(String json,boolean forConfusionField) {
        return createFrom(json, forConfusionField, false);
    }
    
    public static BXExcellentCoursePayCourseDetail createFrom(String json, boolean forConfusionField, boolean cloneFields) {
        return createFrom((Object)json,forConfusionField, cloneFields);
    }
    
    /**
     * Returns null for a null argument, for a String that does not start with "{", and for any
     * type other than JSONObject, BaseInterface or String. The constructors instead leave an
     * empty model in those cases.
     */
    public static BXExcellentCoursePayCourseDetail createFrom(Object object, boolean forConfusionField, boolean cloneFields) {
        // A fresh instance is built for each call and kept only if convertFrom accepted the input,
        // so a rejected input never yields a half-set model.
        BXExcellentCoursePayCourseDetail ret = new BXExcellentCoursePayCourseDetail();
        boolean ok = ret.convertFrom(object, forConfusionField, cloneFields);
        if (ok)
            return ret;
        else
            return null;
    }
    /**
     * Static readers of this form apply the matching get...Obj to any JSONObject. For String,
     * number, list and nested-model fields they return that result unchanged, null included, so
     * the wrapper adds no default value and no caching.
     */
    public static String getOriginalPrice(JSONObject obj) {
        String originalPrice = getOriginalPriceObj(obj);
        if (originalPrice != null)
            return originalPrice;
        return null;
    }
    public static String getOriginalPriceInShow(JSONObject obj) {
        String originalPriceInShow = getOriginalPriceInShowObj(obj);
        if (originalPriceInShow != null)
            return originalPriceInShow;
        return null;
    }
    public static String getQrCode(JSONObject obj) {
        String qrCode = getQrCodeObj(obj);
        if (qrCode != null)
            return qrCode;
        return null;
    }
    public static String getPointCoupon(JSONObject obj) {
        String pointCoupon = getPointCouponObj(obj);
        if (pointCoupon != null)
            return pointCoupon;
        return null;
    }
    public static String getRmbCoupon(JSONObject obj) {
        String rmbCoupon = getRmbCouponObj(obj);
        if (rmbCoupon != null)
            return rmbCoupon;
        return null;
    }
    public static String getBuyerNum(JSONObject obj) {
        String buyerNum = getBuyerNumObj(obj);
        if (buyerNum != null)
            return buyerNum;
        return null;
    }
    public static String getAuthorIntroduction(JSONObject obj) {
        String authorIntroduction = getAuthorIntroductionObj(obj);
        if (authorIntroduction != null)
            return authorIntroduction;
        return null;
    }
    public static String getListPic(JSONObject obj) {
        String listPic = getListPicObj(obj);
        if (listPic != null)
            return listPic;
        return null;
    }
    public static String getCoverPic(JSONObject obj) {
        String coverPic = getCoverPicObj(obj);
        if (coverPic != null)
            return coverPic;
        return null;
    }
    public static String getVipMemberIntroduceUrl(JSONObject obj) {
        String vipMemberIntroduceUrl = getVipMemberIntroduceUrlObj(obj);
        if (vipMemberIntroduceUrl != null)
            return vipMemberIntroduceUrl;
        return null;
    }
    /**
     * priceWithoutUnit is read as Double and pointPriceWithoutUnit as Long, while price,
     * pointPrice and the other price keys stay text. This matches the types registered in
     * checkAndInitial, so _getFieldType and these readers agree.
     */
    public static Double getPriceWithoutUnit(JSONObject obj) {
        Double priceWithoutUnit = getPriceWithoutUnitObj(obj);
        if (priceWithoutUnit != null)
            return priceWithoutUnit;
        return null;
    }
    public static String getPointPriceWith(JSONObject obj) {
        String pointPriceWith = getPointPriceWithObj(obj);
        if (pointPriceWith != null)
            return pointPriceWith;
        return null;
    }
    public static String getCoverVideo(JSONObject obj) {
        String coverVideo = getCoverVideoObj(obj);
        if (coverVideo != null)
            return coverVideo;
        return null;
    }
    public static String getOriginalPoint(JSONObject obj) {
        String originalPoint = getOriginalPointObj(obj);
        if (originalPoint != null)
            return originalPoint;
        return null;
    }
    public static String getPrice(JSONObject obj) {
        String price = getPriceObj(obj);
        if (price != null)
            return price;
        return null;
    }
    public static String getPointPrice(JSONObject obj) {
        String pointPrice = getPointPriceObj(obj);
        if (pointPrice != null)
            return pointPrice;
        return null;
    }
    public static Long getPointPriceWithoutUnit(JSONObject obj) {
        Long pointPriceWithoutUnit = getPointPriceWithoutUnitObj(obj);
        if (pointPriceWithoutUnit != null)
            return pointPriceWithoutUnit;
        return null;
    }
    public static String getCourseName(JSONObject obj) {
        String courseName = getCourseNameObj(obj);
        if (courseName != null)
            return courseName;
        return null;
    }
    /**
     * Flag readers differ from the rest: a null from getIsCommentObj, including the case where its
     * conversion threw and was printed, becomes false. Callers therefore cannot tell an absent
     * flag from an explicit false.
     */
    public static boolean getIsComment(JSONObject obj){
        Boolean isComment = getIsCommentObj(obj);
        if (isComment != null)
            return isComment;
        return false;
    }
    public static String getCommentCourseName (JSONObject obj){
        String commentCourseName = getCommentCourseNameObj(obj);
        if (commentCourseName != null)
            return commentCourseName;
        return null;
    }
    public static boolean getIsTeacher(JSONObject obj){
        Boolean isTeacher = getIsTeacherObj(obj);
        if (isTeacher != null)
            return isTeacher;
        return false;
    }
    public static boolean getIsCommunityUser(JSONObject obj){
        Boolean isCommunityUser = getIsCommunityUserObj(obj);
        if (isCommunityUser != null)
            return isCommunityUser;
        return false;
    }
    public static boolean getIsFollow(JSONObject obj){
        Boolean isFollow = getIsFollowObj(obj);
        if (isFollow != null)
            return isFollow;
        return false;
    }
    public static boolean getIsFreeCourse(JSONObject obj){
        Boolean isFreeCourse = getIsFreeCourseObj(obj);
        if (isFreeCourse != null)
            return isFreeCourse;
        return false;
    }
    /**
     * type is read as Integer, and setType stores type.intValue(), so writing 2 and reading it
     * back goes through a plain JSON number.
     */
    public static Integer getType(JSONObject obj) {
        Integer type = getTypeObj(obj);
        if (type != null)
            return type;
        return null;
    }
    public static Double getScore(JSONObject obj) {
        Double score = getScoreObj(obj);
        if (score != null)
            return score;
        return null;
    }
    /**
     * Converts the nested value into a BXCommunityUserInfo through ConvertUtils on every call. No
     * instance cache is involved, so repeated calls convert again rather than reuse an earlier
     * result.
     */
    public static BXCommunityUserInfo getCommunityUserInfo(JSONObject obj) {
        BXCommunityUserInfo communityUserInfo = getCommunityUserInfoObj(obj);
        if (communityUserInfo != null)
            return communityUserInfo;
        return null;
    }
    public static String getWechatNumber(JSONObject obj) {
        String wechatNumber = getWechatNumberObj(obj);
        if (wechatNumber != null)
            return wechatNumber;
        return null;
    }
    public static String getUpdateLessonInfo(JSONObject obj) {
        String updateLessonInfo = getUpdateLessonInfoObj(obj);
        if (updateLessonInfo != null)
            return updateLessonInfo;
        return null;
    }


    /**
     * Write rule shared by the static setters: a null target object is ignored, a null value
     * removes the key instead of storing JSON null, any other value is put, and exceptions are
     * printed and swallowed, so the caller gets no failure signal. They touch only the given
     * JSONObject. Used on a model's _getRawJSONObject(), they leave that model's typed getters
     * returning whatever was cached earlier for the key.
     */
    public static void setOriginalPrice(String originalPrice, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (originalPrice==null){
                obj.remove(FIELD_ORIGINALPRICE);
                return;
            }
            obj.put(FIELD_ORIGINALPRICE,originalPrice);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setPrice(String price, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (price==null){
                obj.remove(FIELD_PRICE);
                return;
            }
            obj.put(FIELD_PRICE,price);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Despite the parameter name, the value is written under originalPriceInShow, a separate key
     * from the one setOriginalPrice writes.
     */
    public static void setOriginalPriceInShow(String originalPrice, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (originalPrice==null){
                obj.remove(FIELD_ORIGINALPRICEINSHOW);
                return;
            }
            obj.put(FIELD_ORIGINALPRICEINSHOW,originalPrice);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setQrCode(String qrCode, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (qrCode==null){
                obj.remove(FIELD_QRCODE);
                return;
            }
            obj.put(FIELD_QRCODE,qrCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setOriginalPoint(String originalPoint, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (originalPoint==null){
                obj.remove(FIELD_ORIGINALPOINT);
                return;
            }
            obj.put(FIELD_ORIGINALPOINT,originalPoint);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setPointPrice(String pointPrice, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (pointPrice==null){
                obj.remove(FIELD_POINTPRICE);
                return;
            }
            obj.put(FIELD_POINTPRICE,pointPrice);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setPointPriceWith(String pointPriceWith, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (pointPriceWith==null){
                obj.remove(FIELD_POINTPRICEWITH);
                return;
            }
            obj.put(FIELD_POINTPRICEWITH,pointPriceWith);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stored as the boxed Long. setPointPriceWithoutUnit(150L, obj) leaves the Long 150 under
     * "pointPriceWithoutUnit", the type that getPointPriceWithoutUnitObj asks ConvertUtils for.
     */
    public static void setPointPriceWithoutUnit(Long pointPriceWithoutUnit, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (pointPriceWithoutUnit==null){
                obj.remove(FIELD_POINTPRICEWITHOUTUNIT);
                return;
            }
            obj.put(FIELD_POINTPRICEWITHOUTUNIT,pointPriceWithoutUnit);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setPriceWithoutUnit(Double priceWithoutUnit, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (priceWithoutUnit==null){
                obj.remove(FIELD_PRICEWITHOUTUNIT);
                return;
            }
            obj.put(FIELD_PRICEWITHOUTUNIT,priceWithoutUnit);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setPointCoupon(String pointCoupon, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (pointCoupon==null){
                obj.remove(FIELD_POINTCOUPON);
                return;
            }
            obj.put(FIELD_POINTCOUPON,pointCoupon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setRmbCoupon(String rmbCoupon, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (rmbCoupon==null){
                obj.remove(FIELD_RMBCOUPON);
                return;
            }
            obj.put(FIELD_RMBCOUPON,rmbCoupon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setBuyerNum(String buyerNum, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (buyerNum==null){
                obj.remove(FIELD_BUYERNUM);
                return;
            }
            obj.put(FIELD_BUYERNUM,buyerNum);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null list removes the key. Otherwise each element is turned into its object form with
     * _getAsObject(false) and added, in list order, to a new JSONArray. A null element becomes a
     * null entry and an empty list writes an empty array; for example [resA, null] writes [resA's
     * object form, null]. Past the early return the list is non-null, so the array is always
     * created before the loop.
     */
    public static void setPayCourseResList(List<BXExcellentCoursePayCourseRes> payCourseResList, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (payCourseResList==null){
                obj.remove(FIELD_PAYCOURSERESLIST);
                return;
            }
            JSONArray array=null;
            if (payCourseResList==null) {
                array=null;
            }
            else {
                array = new JSONArray();
            }
            if (payCourseResList != null) {
                for (BXExcellentCoursePayCourseRes o : payCourseResList) {
                    // The elements use the raw, non-confusion form, matching the raw key names
                    // used throughout this class.
                    array.add((o==null)?null:o._getAsObject(false));
                }
            }
            obj.put(FIELD_PAYCOURSERESLIST,array);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setPayCourseShare(BXExcellentCoursePayCourseShare payCourseShare, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (payCourseShare==null){
                obj.remove(FIELD_PAYCOURSESHARE);
                return;
            }
            // What is stored is the nested model's _getAsObject(false) result rather than the
            // model instance. getPayCourseShareObj converts that form back into a
            // BXExcellentCoursePayCourseShare when it is read.
            obj.put(FIELD_PAYCOURSESHARE,(payCourseShare == null)?null:payCourseShare._getAsObject(false));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setPayLessonList(List<BXExcellentCoursePayLesson> payLessonList, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (payLessonList==null){
                obj.remove(FIELD_PAYLESSONLIST);
                return;
            }
            JSONArray array=null;
            if (payLessonList==null) {
                array=null;
            }
            else {
                array = new JSONArray();
            }
            if (payLessonList != null) {
                for (BXExcellentCoursePayLesson o : payLessonList) {
                    array.add((o==null)?null:o._getAsObject(false));
                }
            }
            obj.put(FIELD_PAYLESSONLIST,array);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setVipMemberIntroduceUrl(String vipMemberIntroduceUrl, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (vipMemberIntroduceUrl==null){
                obj.remove(FIELD_VIPMEMBERINTRODUCEURL);
                return;
            }
            obj.put(FIELD_VIPMEMBERINTRODUCEURL,vipMemberIntroduceUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setReceiveCourseCard(BXPayCourseReceiveCourseCard receiveCourseCard, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (receiveCourseCard==null){
                obj.remove(FIELD_RECEIVECOURSECARD);
                return;
            }
            obj.put(FIELD_RECEIVECOURSECARD,(receiveCourseCard == null)?null:receiveCourseCard._getAsObject(false));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setStudyProcessCard(BXPayCourseStudyProcessCard studyProcessCard, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (studyProcessCard==null){
                obj.remove(FIELD_STUDYPROCESSCARD);
                return;
            }
            obj.put(FIELD_STUDYPROCESSCARD,(studyProcessCard == null)?null:studyProcessCard._getAsObject(false));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The parameter is a primitive boolean, so the key is always written and never removed.
     * setIsFreeCourse(false, obj) stores false, which the flag getters report the same way as a
     * missing key.
     */
    public static void setIsFreeCourse(boolean isFreeCourse, JSONObject obj) {
        if (obj == null)
            return;
        try {

            obj.put(FIELD_ISFREECOURSE,isFreeCourse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setShareInfo(BXShareInfo shareInfo, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (shareInfo==null){
                obj.remove(FIELD_SHAREINFO);
                return;
            }
            obj.put(FIELD_SHAREINFO,(shareInfo == null)?null:shareInfo._getAsObject(false));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each call converts the JSON array again through getPayCourseResListObj, with
     * BXExcellentCoursePayCourseRes as the element type. Nothing is cached, so two calls give two
     * separately converted lists.
     */
    public static List<BXExcellentCoursePayCourseRes> getPayCourseResList(JSONObject obj) {
        List<BXExcellentCoursePayCourseRes> payCourseResList = getPayCourseResListObj(obj);
        if (payCourseResList != null)
            return payCourseResList;
        return null;
    }
    public static BXExcellentCoursePayCourseShare getPayCourseShare(JSONObject obj) {
        BXExcellentCoursePayCourseShare payCourseShare = getPayCourseShareObj(obj);
        if (payCourseShare != null)
            return payCourseShare;
        return null;
    }
    public static List<BXExcellentCoursePayLesson> getPayLessonList(JSONObject obj) {
        List<BXExcellentCoursePayLesson> payLessonList = getPayLessonListObj(obj);
        if (payLessonList != null)
            return payLessonList;
        return null;
    }
    public static BXPayCourseReceiveCourseCard getReceiveCourseCard(JSONObject obj) {
        BXPayCourseReceiveCourseCard receiveCourseCard = getReceiveCourseCardObj(obj);
        if (receiveCourseCard != null)
            return receiveCourseCard;
        return null;
    }
    public static BXPayCourseStudyProcessCard getStudyProcessCard(JSONObject obj) {
        BXPayCourseStudyProcessCard studyProcessCard = getStudyProcessCardObj(obj);
        if (studyProcessCard != null)
            return studyProcessCard;
        return null;
    }
    public static BXShareInfo getShareInfo(JSONObject obj) {
        BXShareInfo shareInfo = getShareInfoObj(obj);
        if (shareInfo != null)
            return shareInfo;
        return null;
    }
    public static Long getPayCourseId(JSONObject obj) {
        Long payCourseId = getPayCourseIdObj(obj);
        if (payCourseId != null)
            return payCourseId;
        return null;
    }
    public static void setPayCourseId(Long payCourseId, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (payCourseId==null){
                obj.remove(FIELD_PAYCOURSEID);
                return;
            }
            // The unboxed long is passed to put and boxed again, so the JSON holds a Long
            // whichever Long instance the caller passed.
            obj.put(FIELD_PAYCOURSEID,(payCourseId == null) ? null :payCourseId.longValue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long getTeacherId(JSONObject obj) {
        Long teacherId = getTeacherIdObj(obj);
        if (teacherId != null)
            return teacherId;
        return null;
    }

    public static void setTeacherId(Long teacherId, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (teacherId==null){
                obj.remove(FIELD_TEACHERID);
                return;
            }
            obj.put(FIELD_TEACHERID,(teacherId == null) ? null :teacherId.longValue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flag readers taking an RpcConvertInterface give false for a null object, the same as for an absent
     * field. Otherwise they read from the object's _getRpcJSONObject.
     */
    public static boolean isCommentFrom(RpcConvertInterface obj)
    {   Boolean isComment ;
        if (obj == null ) {
            isComment = null;
        } else
        {
            // When obj is a BXExcellentCoursePayCourseDetail, _getRpcJSONObject returns its mObj.
            // The flag is then read straight from that JSON, not from the instance's value cache.
            isComment = getIsCommentObj(obj._getRpcJSONObject());
        }
        if (isComment != null)
            return isComment;
        return false;
    }
    public static Boolean getIsCommentObj(JSONObject obj) {
        Boolean isComment = null;

        try {
            // A null JSONObject is passed on to ConvertUtils as a null value instead of failing on
            // obj.get. Any exception from the conversion or from the cast to Boolean is printed
            // and turned into null, which the boolean readers then report as false.
            isComment = (Boolean) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null: obj.get(FIELD_ISCOMMENT), Boolean.class,  null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            isComment = null;
        }

        return isComment;
    }

    public static boolean isCommunityUserFrom(RpcConvertInterface obj)
    {
        Boolean isCommunityUser = null;
        if (obj == null )
        {
            isCommunityUser = null;
        } else
        {
            isCommunityUser = getIsCommunityUserObj(obj._getRpcJSONObject());
        }
        if (isCommunityUser != null)
            return isCommunityUser;
        return false;
    }

    public static boolean isTeacherFrom(RpcConvertInterface obj)
    {
        Boolean isTeacher = null;
        if (obj == null )
        {
            isTeacher = null;
        } else
        {
            isTeacher = getIsTeacherObj(obj._getRpcJSONObject());
        }
        if (isTeacher != null)
            return isTeacher;
        return false;
    }
    public static boolean isFollowFrom(RpcConvertInterface obj)
    {
        Boolean isFollow = null;
        if (obj == null )
        {
            isFollow = null;
        } else
        {
            isFollow = getIsFollowObj(obj._getRpcJSONObject());
        }
        if (isFollow != null)
            return isFollow;
        return false;
    }
    public static void setType(Integer type, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (type == null) {
                obj.remove(FIELD_TYPE);
                return;
            }
            // Stores the unboxed int, so the JSON holds an Integer even if the caller's Integer
            // came from a cache or another source.
            obj.put(FIELD_TYPE,(type == null)? null: type.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Readers taking an RpcConvertInterface return null when the object is null. Otherwise they behave like
     * the matching get...Obj applied to its RPC JSON object.
     */
    public static Double scoreFrom(RpcConvertInterface obj)
    {   Double score;
        if (obj == null ) {
            score = null;
        } else
        {
            score = getScoreObj(obj._getRpcJSONObject());
        }
        if (score != null)
            return score;
        return null;
    }
    public static String commentCourseNameFrom(RpcConvertInterface obj)
    {   String commentCourseName;
        if (obj == null ) {
            commentCourseName = null;
        } else
        {
            commentCourseName = getCommentCourseNameObj(obj._getRpcJSONObject());
        }
        if (commentCourseName != null)
            return commentCourseName;
        return null;
    }
    public static BXCommunityUserInfo communityUserInfoFrom(RpcConvertInterface obj)
    {   BXCommunityUserInfo communityUserInfo;
        if (obj == null ) {
            communityUserInfo = null;
        } else
        {
            communityUserInfo = getCommunityUserInfoObj(obj._getRpcJSONObject());
        }
        if (communityUserInfo != null)
            return communityUserInfo;
        return null;
    }
    public static String updateLessonInfoFrom(RpcConvertInterface obj)
    {   String updateLessonInfo;
        if (obj == null ) {
            updateLessonInfo = null;
        } else
        {
            updateLessonInfo = getUpdateLessonInfoObj(obj._getRpcJSONObject());
        }
        if (updateLessonInfo != null)
            return updateLessonInfo;
        return null;
    }
    public static String wechatNumberFrom(RpcConvertInterface obj)
    {   String wechatNumber;
        if (obj == null ) {
            wechatNumber = null;
        } else
        {
            wechatNumber = getWechatNumberObj(obj._getRpcJSONObject());
        }
        if (wechatNumber != null)
            return wechatNumber;
        return null;
    }
    public static void setIsCommunityUser(boolean isCommunityUser, JSONObject obj) {
        if (obj == null)
            return;
        try {
            // The ternary yields the flag unchanged. Because the parameter is primitive, this
            // setter always writes the key and offers no way to remove it.
            obj.put(FIELD_ISCOMMUNITYUSER, (isCommunityUser == false) ? false : true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setScore(Double score, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (score == null) {
                obj.remove(FIELD_SCORE);
                return;
            }

            // Stores the unboxed double. setScore(4.5, obj) puts 4.5 under "score", and
            // setScore(null, obj) removes the key instead.
            obj.put(FIELD_SCORE, (score == null) ? null : score.doubleValue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setListPic(String listPic, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (listPic==null){
                obj.remove(FIELD_LISTPIC);
                return;
            }
            obj.put(FIELD_LISTPIC,listPic);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setCoverVideo(String coverVideo, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (coverVideo==null){
                obj.remove(FIELD_COVERVIDEO);
                return;
            }
            obj.put(FIELD_COVERVIDEO,coverVideo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setAuthorIntroduction(String authorIntroduction, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (authorIntroduction==null){
                obj.remove(FIELD_AUTHORINTRODUCTION);
                return;
            }
            obj.put(FIELD_AUTHORINTRODUCTION,authorIntroduction);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setCoverPic(String coverPic, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (coverPic==null){
                obj.remove(FIELD_COVERPIC);
                return;
            }
            obj.put(FIELD_COVERPIC,coverPic);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setCourseName(String courseName, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (courseName==null){
                obj.remove(FIELD_COURSENAME);
                return;
            }
            obj.put(FIELD_COURSENAME,courseName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setIsComment(boolean isComment, JSONObject obj) {
        if (obj == null)
            return;
        try {

            obj.put(FIELD_ISCOMMENT,(isComment==false)?false:true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setIsTeacher(boolean isTeacher, JSONObject obj) {
        if (obj == null)
            return;
        try {

            obj.put(FIELD_ISTEACHER,(isTeacher==false)?false:true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setWechatNumber(String wechatNumber, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (wechatNumber==null){
                obj.remove(FIELD_WECHATNUMBER);
                return;
            }
            obj.put(FIELD_WECHATNUMBER,wechatNumber);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setCommentCourseName(String commentCourseName, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (commentCourseName==null){
                obj.remove(FIELD_COMMENTCOURSENAME);
                return;
            }
            obj.put(FIELD_COMMENTCOURSENAME,commentCourseName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setIsFollow(boolean isFollow, JSONObject obj) {
        if (obj == null)
            return;
        try {

            obj.put(FIELD_ISFOLLOW,(isFollow==false)?false:true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setCommunityUserInfo(BXCommunityUserInfo communityUserInfo, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (communityUserInfo==null){
                obj.remove(FIELD_COMMUNITYUSERINFO);
                return;
            }
            obj.put(FIELD_COMMUNITYUSERINFO,(communityUserInfo == null)?null:communityUserInfo._getAsObject(false));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setUpdateLessonInfo(String updateLessonInfo, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (updateLessonInfo==null){
                obj.remove(FIELD_UPDATELESSONINFO);
                return;
            }
            obj.put(FIELD_UPDATELESSONINFO,updateLessonInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds all four static maps once. The whole check-and-fill runs under the class lock and the
     * early return tests mFieldTypeMap inside that lock, so concurrent first callers fill the maps
     * once and each caller sees them complete. Every method that reads the maps calls this first,
     * because before the first call they are null.
     */
    private static void checkAndInitial() {
        synchronized (BXExcellentCoursePayCourseDetail.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // A new field must be added to this map, to mConfusionToFieldMap and to mFieldTypeMap
            // below, or _getAllFields, _getRawName and _getFieldType will disagree about it; list
            // fields also need an element type in mGenricFieldTypeMap.
            mFieldToConfusionMap.put(FIELD_PAYCOURSEID,FIELD_PAYCOURSEID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSENAME,FIELD_COURSENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE,FIELD_TYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COVERPIC,FIELD_COVERPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_AUTHORINTRODUCTION,FIELD_AUTHORINTRODUCTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TEACHERID,FIELD_TEACHERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LISTPIC,FIELD_LISTPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COVERVIDEO,FIELD_COVERVIDEO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORIGINALPRICE,FIELD_ORIGINALPRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICE,FIELD_PRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORIGINALPRICEINSHOW,FIELD_ORIGINALPRICEINSHOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QRCODE,FIELD_QRCODE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORIGINALPOINT,FIELD_ORIGINALPOINT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTPRICE,FIELD_POINTPRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTPRICEWITH,FIELD_POINTPRICEWITH_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTPRICEWITHOUTUNIT,FIELD_POINTPRICEWITHOUTUNIT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICEWITHOUTUNIT,FIELD_PRICEWITHOUTUNIT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTCOUPON,FIELD_POINTCOUPON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RMBCOUPON,FIELD_RMBCOUPON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BUYERNUM,FIELD_BUYERNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RECEIVECOURSECARD,FIELD_RECEIVECOURSECARD_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VIPMEMBERINTRODUCEURL,FIELD_VIPMEMBERINTRODUCEURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYCOURSERESLIST,FIELD_PAYCOURSERESLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYCOURSESHARE,FIELD_PAYCOURSESHARE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYLESSONLIST,FIELD_PAYLESSONLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STUDYPROCESSCARD,FIELD_STUDYPROCESSCARD_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFREECOURSE,FIELD_ISFREECOURSE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHAREINFO,FIELD_SHAREINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISCOMMENT,FIELD_ISCOMMENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTCOURSENAME,FIELD_COMMENTCOURSENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_WECHATNUMBER,FIELD_WECHATNUMBER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISCOMMUNITYUSER,FIELD_ISCOMMUNITYUSER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISTEACHER,FIELD_ISTEACHER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMUNITYUSERINFO,FIELD_COMMUNITYUSERINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SCORE,FIELD_SCORE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFOLLOW,FIELD_ISFOLLOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_UPDATELESSONINFO,FIELD_UPDATELESSONINFO_CONFUSION);

            mConfusionToFieldMap.put(FIELD_PAYCOURSEID_CONFUSION,FIELD_PAYCOURSEID);
            mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION,FIELD_COURSENAME);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
            mConfusionToFieldMap.put(FIELD_COVERPIC_CONFUSION, FIELD_COVERPIC);
            mConfusionToFieldMap.put(FIELD_AUTHORINTRODUCTION_CONFUSION, FIELD_AUTHORINTRODUCTION);
            mConfusionToFieldMap.put(FIELD_TEACHERID_CONFUSION, FIELD_TEACHERID);
            mConfusionToFieldMap.put(FIELD_LISTPIC_CONFUSION, FIELD_LISTPIC);
            mConfusionToFieldMap.put(FIELD_COVERVIDEO_CONFUSION, FIELD_COVERVIDEO);
            mConfusionToFieldMap.put(FIELD_ORIGINALPRICE_CONFUSION, FIELD_ORIGINALPRICE);
            mConfusionToFieldMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
            mConfusionToFieldMap.put(FIELD_ORIGINALPRICEINSHOW_CONFUSION, FIELD_ORIGINALPRICEINSHOW);
            mConfusionToFieldMap.put(FIELD_QRCODE_CONFUSION, FIELD_QRCODE);
            mConfusionToFieldMap.put(FIELD_ORIGINALPOINT_CONFUSION, FIELD_ORIGINALPOINT);
            mConfusionToFieldMap.put(FIELD_POINTPRICE_CONFUSION, FIELD_POINTPRICE);
            mConfusionToFieldMap.put(FIELD_POINTPRICEWITH_CONFUSION, FIELD_POINTPRICEWITH);
            mConfusionToFieldMap.put(FIELD_POINTPRICEWITHOUTUNIT_CONFUSION,FIELD_POINTPRICEWITHOUTUNIT);
            mConfusionToFieldMap.put(FIELD_PRICEWITHOUTUNIT_CONFUSION,FIELD_PRICEWITHOUTUNIT );
            mConfusionToFieldMap.put(FIELD_POINTCOUPON_CONFUSION, FIELD_POINTCOUPON);
            mConfusionToFieldMap.put(FIELD_RMBCOUPON_CONFUSION, FIELD_RMBCOUPON);
            mConfusionToFieldMap.put(FIELD_BUYERNUM_CONFUSION, FIELD_BUYERNUM);
            mConfusionToFieldMap.put(FIELD_RECEIVECOURSECARD_CONFUSION, FIELD_RECEIVECOURSECARD);
            mConfusionToFieldMap.put(FIELD_VIPMEMBERINTRODUCEURL_CONFUSION, FIELD_VIPMEMBERINTRODUCEURL);
            mConfusionToFieldMap.put(FIELD_PAYCOURSERESLIST_CONFUSION, FIELD_PAYCOURSERESLIST);
            mConfusionToFieldMap.put(FIELD_PAYCOURSESHARE_CONFUSION, FIELD_PAYCOURSESHARE);
            mConfusionToFieldMap.put(FIELD_PAYLESSONLIST_CONFUSION, FIELD_PAYLESSONLIST);
            mConfusionToFieldMap.put(FIELD_STUDYPROCESSCARD_CONFUSION, FIELD_STUDYPROCESSCARD);
            mConfusionToFieldMap.put(FIELD_ISFREECOURSE_CONFUSION, FIELD_ISFREECOURSE);
            mConfusionToFieldMap.put(FIELD_SHAREINFO_CONFUSION, FIELD_SHAREINFO);
            mConfusionToFieldMap.put(FIELD_ISCOMMENT_CONFUSION,FIELD_ISCOMMENT);
            mConfusionToFieldMap.put(FIELD_COMMENTCOURSENAME_CONFUSION,FIELD_COMMENTCOURSENAME);
            mConfusionToFieldMap.put(FIELD_WECHATNUMBER_CONFUSION,FIELD_WECHATNUMBER);
            mConfusionToFieldMap.put(FIELD_ISCOMMUNITYUSER_CONFUSION,FIELD_ISCOMMUNITYUSER);
            mConfusionToFieldMap.put(FIELD_ISTEACHER_CONFUSION,FIELD_ISTEACHER);
            mConfusionToFieldMap.put(FIELD_COMMUNITYUSERINFO_CONFUSION,FIELD_COMMUNITYUSERINFO);
            mConfusionToFieldMap.put(FIELD_SCORE_CONFUSION,FIELD_SCORE);
            mConfusionToFieldMap.put(FIELD_ISFOLLOW_CONFUSION,FIELD_ISFOLLOW);
            mConfusionToFieldMap.put(FIELD_UPDATELESSONINFO_CONFUSION,FIELD_UPDATELESSONINFO);

            mFieldTypeMap.put(FIELD_PAYCOURSEID, Long.class);
            mFieldTypeMap.put(FIELD_COURSENAME, String.class);
            mFieldTypeMap.put(FIELD_TYPE, Integer.class);
            mFieldTypeMap.put(FIELD_COVERPIC, String.class);
            mFieldTypeMap.put(FIELD_AUTHORINTRODUCTION, String.class);
            mFieldTypeMap.put(FIELD_TEACHERID, Long.class);
            mFieldTypeMap.put(FIELD_LISTPIC, String.class);
            mFieldTypeMap.put(FIELD_COVERVIDEO, String.class);
            mFieldTypeMap.put(FIELD_ORIGINALPRICE, String.class);
            mFieldTypeMap.put(FIELD_PRICE, String.class);
            mFieldTypeMap.put(FIELD_ORIGINALPRICEINSHOW, String.class);
            mFieldTypeMap.put(FIELD_QRCODE,String.class);
            mFieldTypeMap.put(FIELD_ORIGINALPOINT, String.class);
            mFieldTypeMap.put(FIELD_POINTPRICE, String.class);
            mFieldTypeMap.put(FIELD_POINTPRICEWITH, String.class);
            mFieldTypeMap.put(FIELD_POINTPRICEWITHOUTUNIT, Long.class);
            mFieldTypeMap.put(FIELD_PRICEWITHOUTUNIT, Double.class);
            mFieldTypeMap.put(FIELD_POINTCOUPON, String.class);
            mFieldTypeMap.put(FIELD_RMBCOUPON, String.class);
            mFieldTypeMap.put(FIELD_BUYERNUM, String.class);
            mFieldTypeMap.put(FIELD_RECEIVECOURSECARD, BXPayCourseReceiveCourseCard.class);
            mFieldTypeMap.put(FIELD_VIPMEMBERINTRODUCEURL, String.class);
            mFieldTypeMap.put(FIELD_PAYCOURSERESLIST, List.class);
            mFieldTypeMap.put(FIELD_PAYCOURSESHARE, BXExcellentCoursePayCourseShare.class);
            mFieldTypeMap.put(FIELD_PAYLESSONLIST, List.class);
            mFieldTypeMap.put(FIELD_STUDYPROCESSCARD, BXPayCourseStudyProcessCard.class);
            // Flag fields are registered as primitive boolean.class, although their get...Obj
            // readers convert to Boolean.class so that an absent value can come back as null.
            mFieldTypeMap.put(FIELD_ISFREECOURSE, boolean.class);
            mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);
            mFieldTypeMap.put(FIELD_ISCOMMENT,boolean.class);
            mFieldTypeMap.put(FIELD_COMMENTCOURSENAME,String.class);
            mFieldTypeMap.put(FIELD_WECHATNUMBER,String.class);
            mFieldTypeMap.put(FIELD_ISCOMMUNITYUSER,boolean.class);
            mFieldTypeMap.put(FIELD_ISTEACHER,boolean.class);
            mFieldTypeMap.put(FIELD_COMMUNITYUSERINFO,BXCommunityUserInfo.class);
            mFieldTypeMap.put(FIELD_SCORE,Double.class);
            mFieldTypeMap.put(FIELD_ISFOLLOW,boolean.class);
            mFieldTypeMap.put(FIELD_UPDATELESSONINFO,String.class);

            // Element types for the two list fields. getPayCourseResListObj and
            // getPayLessonListObj look these arrays up by key and pass them to ConvertUtils for
            // each read.
            mGenricFieldTypeMap.put(FIELD_PAYCOURSERESLIST, new Class<?>[]{BXExcellentCoursePayCourseRes.class});
            mGenricFieldTypeMap.put(FIELD_PAYLESSONLIST, new Class<?>[]{BXExcellentCoursePayLesson.class});
        }
    }

    protected void checkAndCreate() {
        // Only fills in a missing object. An existing mObj, even an empty one, is kept, so
        // references already handed out by _getRawJSONObject or _getAsObject stay tied to this
        // model.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Empties the cache but keeps the map object. A model that never cached anything has no map
     * and nothing to clear.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    /**
     * Stores a converted value, or drops the key when given null. The map is only created when
     * there is something to store. For example, _setToCache("price", "9.9") followed by
     * _setToCache("price", null) leaves the map empty, and the next getPrice() converts from mObj
     * again.
     */
    protected void _setToCache(String key,Object o) {
        if (mValueCache == null) {
            if (o==null)
                return;
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        if (o!=null) {
            mValueCache.put(key, o);
        }else
        {
            mValueCache.remove(key);
        }
    }

    /**
     * Gives null both for a miss and for a model with no cache yet. The getters treat either case
     * as a cue to convert from mObj.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Object clone() {
        // Builds the copy with the three-argument constructor and cloneFields true, so the copy
        // gets mObj.clone() instead of the same reference. The observer, the cache and mChanged
        // are not carried over. If mObj is null, convertFrom rejects it and the copy also has a
        // null mObj.
        return new BXExcellentCoursePayCourseDetail(mObj,false, true);
    }

    /**
     * clone() always constructs this class, so the cast cannot fail.
     */
    public BXExcellentCoursePayCourseDetail cloneThis() {
        return (BXExcellentCoursePayCourseDetail) clone();
    }

    @Override
    public boolean convertFrom(Object o) {
        return convertFrom(o, false, false);
    }

    @Override
    public boolean convertFrom(Object o, boolean forceConfusionObject) {
        return convertFrom(o, forceConfusionObject, false);
    }

    /**
     * A true result means mObj now holds the input's data. Each accepted branch clears the cache
     * before swapping mObj, so typed getters cannot return values from the previous object. The
     * rejecting path leaves mObj and the cache as they were. forceConfusionObject and cloneFields
     * together decide only whether a clone is taken, because confusionToRawObject renames nothing.
     */
    @Override
    public boolean convertFrom(Object o, boolean forceConfusionObject, boolean cloneFields) {
        if (o == null)
            return false;
        // Reset before the type check, so even a rejected String or an object of another type
        // leaves mChanged false.
        mChanged = false;
        if (o instanceof JSONObject) {
            _clearCache();
            JSONObject objNew = (JSONObject) o;
            if (forceConfusionObject) {
                objNew = confusionToRawObject(objNew, cloneFields);
            } else if (cloneFields) {
                objNew = (JSONObject) objNew.clone();
            }
            mObj = objNew;
            return true;
        } else if (o instanceof BaseInterface) {
            _clearCache();
            // The source's object form is requested cloned or not according to cloneFields and
            // then cast to JSONObject. Without cloning, whatever object the source returns is
            // adopted as is.
            mObj = (JSONObject) ((BaseInterface) o)._getAsObject(false, cloneFields);
            return true;
        } else if (o instanceof String) {
            String json = (String) o;
            // A plain prefix test on the raw text. "{}" is accepted, while " {}" with leading
            // whitespace or "[]" falls through to return false. Text that starts with "{" but is
            // not valid JSON makes parseObject throw; the cache has already been cleared by then
            // and the exception leaves this method.
            if (json.startsWith("{"))
            {
                _clearCache();
                JSONObject jObj = JSONObject.parseObject(json);
                if (forceConfusionObject) {
                    jObj = confusionToRawObject(jObj, cloneFields);
                } else if (cloneFields) {
                    jObj = (JSONObject) jObj.clone();
                }
                mObj = jObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface m) {
        // A null argument means this model itself. Its confusion-format object is the same mObj,
        // because toConfusionObject without copying returns its input, so the call re-adopts mObj,
        // clears the cache and resets mChanged to false. For another model, this adopts that
        // model's confusion-format object without cloning.
        if (m == null) {
            m = this;
        }
        Object o = m._getAsObject(true);
        return convertFrom(o, true);
    }

    @Override
    public boolean convertTo(BaseInterface convert) {
        return convertTo(convert, false);
    }

    @Override
    public boolean convertTo(BaseInterface convert, boolean cloneFields) {
        if (convert == null)
            return false;
        // Hands mObj in raw format to the target's convertFrom. With cloneFields false the target
        // receives this model's live JSONObject reference rather than a copy.
        return convert.convertFrom(mObj, false, cloneFields);
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();

        // With identity maps, a known raw key comes back unchanged, and an unknown key or null
        // gives null.
        String confusionName = mFieldToConfusionMap.get(rawName);
        if (confusionName != null)
            return confusionName;
        // if not found, use null as default
        return null;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();

        // The reverse lookup is the same identity mapping, so _getRawName(x) and
        // _getConfusionName(x) agree for every input.
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null)
            return rawName;
        // if not found, use null as default
        return null;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Gives "{}" for a model with no backing object without creating one, unlike _getAsObject.
        // Otherwise it is the JSON text of mObj.
        if (mObj == null) {
            return "{}";
        } else {
            return mObj.toString();
        }
    }

    /**
     * Shallow merge: each top-level key of obj overwrites the same key in mObj, and keys found
     * only in mObj are kept. Merging {"price":"5"} into {"price":"9","type":1} gives
     * {"price":"5","type":1}. A nested object or array replaces the old value whole. The whole
     * cache is cleared because any key may change, and the observer gets null instead of a field
     * name. mChanged is set first, so it stays true even when a JSONException makes this return
     * false.
     */
    public boolean merge(JSONObject obj, boolean forceConfusionObject) {
        if (obj == null)
            return false;
        mChanged = true;
        try {
            _clearCache();
            JSONObject objNew = obj;
            if (forceConfusionObject) {
                objNew = confusionToRawObject(objNew, false);
            }
            checkAndCreate();
            for (String key : objNew.keySet()) {
                mObj.put(key, objNew.get(key));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null)
            return false;
        // The source's object form is requested without cloning, and its values are put into mObj
        // by reference, so after the merge nested JSON values can be the same objects in both
        // models.
        JSONObject objX = (JSONObject) obj._getAsObject(false);
        return merge(objX, false);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * The same reference as _getRpcJSONObject. Writes made through it bypass mValueCache, mChanged
     * and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Raw and confusion names are identical, so no renaming happens. The result is the same
     * object, its clone when forcecopy is set, or null for null.
     */
    public JSONObject confusionToRawObject(JSONObject o, boolean forcecopy) {
        if (o == null)
            return o;
        if (forcecopy) {o=(JSONObject) o.clone();}
        return o;
    }

    public JSONObject toConfusionObject(JSONObject o, boolean forcecopy) {
        if (o == null)
            return o;
        if (forcecopy) { o= (JSONObject) o.clone();}
        return o;
    }

    /**
     * Instance getters share this sequence: a null mObj gives null, a cached non-null value is
     * returned as is, and otherwise the key is converted from mObj and the result cached. A null
     * result is not cached, so a missing authorIntroduction is looked up again on each call. A
     * present one is converted once and reused until a setter, _setField, merge, convertFrom or
     * _setJSONObject replaces or drops the entry.
     */
    public String getAuthorIntroduction() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_AUTHORINTRODUCTION);
        if (cached != null)
            return cached;
        String authorIntroduction = getAuthorIntroductionObj(mObj);
        _setToCache(FIELD_AUTHORINTRODUCTION, authorIntroduction);
        if (authorIntroduction != null)
            return authorIntroduction;
        return null;
    }

    public String getBuyerNum() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_BUYERNUM);
        if (cached != null)
            return cached;
        String buyerNum = getBuyerNumObj(mObj);
        _setToCache(FIELD_BUYERNUM, buyerNum);
        if (buyerNum != null)
            return buyerNum;
        return null;
    }

    public String getCommentCourseName() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_COMMENTCOURSENAME);
        if (cached != null)
            return cached;
        String commentCourseName = getCommentCourseNameObj(mObj);
        _setToCache(FIELD_COMMENTCOURSENAME, commentCourseName);
        if (commentCourseName != null)
            return commentCourseName;
        return null;
    }

    /**
     * Returns the cached BXCommunityUserInfo instance itself, so repeated calls return the same
     * object until a setter, _setField or a wholesale replacement of mObj drops or replaces the
     * cache entry.
     */
    public BXCommunityUserInfo getCommunityUserInfo() {
        if (mObj == null)
            return null;
        BXCommunityUserInfo cached = (BXCommunityUserInfo) _getFromCache(FIELD_COMMUNITYUSERINFO);
        if (cached != null)
            return cached;
        BXCommunityUserInfo communityUserInfo = getCommunityUserInfoObj(mObj);
        _setToCache(FIELD_COMMUNITYUSERINFO, communityUserInfo);
        if (communityUserInfo != null)
            return communityUserInfo;
        return null;
    }

    public String getCourseName() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_COURSENAME);
        if (cached != null)
            return cached;
        String courseName = getCourseNameObj(mObj);
        _setToCache(FIELD_COURSENAME, courseName);
        if (courseName != null)
            return courseName;
        return null;
    }

    public String getCoverPic() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_COVERPIC);
        if (cached != null)
            return cached;
        String coverPic = getCoverPicObj(mObj);
        _setToCache(FIELD_COVERPIC, coverPic);
        if (coverPic != null)
            return coverPic;
        return null;
    }

    public String getCoverVideo() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_COVERVIDEO);
        if (cached != null)
            return cached;
        String coverVideo = getCoverVideoObj(mObj);
        _setToCache(FIELD_COVERVIDEO, coverVideo);
        if (coverVideo != null)
            return coverVideo;
        return null;
    }

    /**
     * Flags are cached as Boolean, so a stored false is a cache hit too. Only a null conversion
     * falls back to false, and that case is converted again on the next call. A model without mObj
     * reports false for every flag.
     */
    public boolean getIsComment() {
        if (mObj == null)
            return false;
        Boolean cached = (Boolean) _getFromCache(FIELD_ISCOMMENT);
        if (cached != null)
            return cached;
        Boolean isComment = getIsCommentObj(mObj);
        _setToCache(FIELD_ISCOMMENT, isComment);
        if (isComment != null)
            return isComment;
        return false;
    }

    public boolean getIsCommunityUser() {
        if (mObj == null)
            return false;
        Boolean cached = (Boolean) _getFromCache(FIELD_ISCOMMUNITYUSER);
        if (cached != null)
            return cached;
        Boolean isCommunityUser = getIsCommunityUserObj(mObj);
        _setToCache(FIELD_ISCOMMUNITYUSER, isCommunityUser);
        if (isCommunityUser != null)
            return isCommunityUser;
        return false;
    }

    public boolean getIsFollow() {
        if (mObj == null)
            return false;
        Boolean cached = (Boolean) _getFromCache(FIELD_ISFOLLOW);
        if (cached != null)
            return cached;
        Boolean isFollow = getIsFollowObj(mObj);
        _setToCache(FIELD_ISFOLLOW, isFollow);
        if (isFollow != null)
            return isFollow;
        return false;
    }

    public boolean getIsFreeCourse() {
        if (mObj == null)
            return false;
        Boolean cached = (Boolean) _getFromCache(FIELD_ISFREECOURSE);
        if (cached != null)
            return cached;
        Boolean isFreeCourse = getIsFreeCourseObj(mObj);
        _setToCache(FIELD_ISFREECOURSE, isFreeCourse);
        if (isFreeCourse != null)
            return isFreeCourse;
        return false;
    }

    public boolean getIsTeacher() {
        if (mObj == null)
            return false;
        Boolean cached = (Boolean) _getFromCache(FIELD_ISTEACHER);
        if (cached != null)
            return cached;
        Boolean isTeacher = getIsTeacherObj(mObj);
        _setToCache(FIELD_ISTEACHER, isTeacher);
        if (isTeacher != null)
            return isTeacher;
        return false;
    }

    public String getListPic() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_LISTPIC);
        if (cached != null)
            return cached;
        String listPic = getListPicObj(mObj);
        _setToCache(FIELD_LISTPIC, listPic);
        if (listPic != null)
            return listPic;
        return null;
    }

    public String getOriginalPoint() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_ORIGINALPOINT);
        if (cached != null)
            return cached;
        String originalPoint = getOriginalPointObj(mObj);
        _setToCache(FIELD_ORIGINALPOINT, originalPoint);
        if (originalPoint != null)
            return originalPoint;
        return null;
    }

    public String getOriginalPrice() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_ORIGINALPRICE);
        if (cached != null)
            return cached;
        String originalPrice = getOriginalPriceObj(mObj);
        _setToCache(FIELD_ORIGINALPRICE, originalPrice);
        if (originalPrice != null)
            return originalPrice;
        return null;
    }

    public String getOriginalPriceInShow() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_ORIGINALPRICEINSHOW);
        if (cached != null)
            return cached;
        String originalPriceInShow = getOriginalPriceInShowObj(mObj);
        _setToCache(FIELD_ORIGINALPRICEINSHOW, originalPriceInShow);
        if (originalPriceInShow != null)
            return originalPriceInShow;
        return null;
    }

    public Long getPayCourseId() {
        if (mObj == null)
            return null;
        Long cached = (Long) _getFromCache(FIELD_PAYCOURSEID);
        if (cached != null)
            return cached;
        Long payCourseId = getPayCourseIdObj(mObj);
        _setToCache(FIELD_PAYCOURSEID, payCourseId);
        if (payCourseId != null)
            return payCourseId;
        return null;
    }

    /**
     * Returns the cached list object. After setPayCourseResList(list) it is the caller's own List
     * instance, because that setter caches the argument itself while writing a separate JSONArray
     * into mObj.
     */
    @SuppressWarnings("unchecked")
    public List<BXExcellentCoursePayCourseRes> getPayCourseResList() {
        if (mObj == null)
            return null;
        List<BXExcellentCoursePayCourseRes> cached = (List<BXExcellentCoursePayCourseRes>) _getFromCache(FIELD_PAYCOURSERESLIST);
        if (cached != null)
            return cached;
        List<BXExcellentCoursePayCourseRes> payCourseResList = getPayCourseResListObj(mObj);
        _setToCache(FIELD_PAYCOURSERESLIST, payCourseResList);
        if (payCourseResList != null)
            return payCourseResList;
        return null;
    }

    public BXExcellentCoursePayCourseShare getPayCourseShare() {
        if (mObj == null)
            return null;
        BXExcellentCoursePayCourseShare cached = (BXExcellentCoursePayCourseShare) _getFromCache(FIELD_PAYCOURSESHARE);
        if (cached != null)
            return cached;
        BXExcellentCoursePayCourseShare payCourseShare = getPayCourseShareObj(mObj);
        _setToCache(FIELD_PAYCOURSESHARE, payCourseShare);
        if (payCourseShare != null)
            return payCourseShare;
        return null;
    }

    @SuppressWarnings("unchecked")
    public List<BXExcellentCoursePayLesson> getPayLessonList() {
        if (mObj == null)
            return null;
        List<BXExcellentCoursePayLesson> cached = (List<BXExcellentCoursePayLesson>) _getFromCache(FIELD_PAYLESSONLIST);
        if (cached != null)
            return cached;
        List<BXExcellentCoursePayLesson> payLessonList = getPayLessonListObj(mObj);
        _setToCache(FIELD_PAYLESSONLIST, payLessonList);
        if (payLessonList != null)
            return payLessonList;
        return null;
    }

    public String getPointCoupon() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_POINTCOUPON);
        if (cached != null)
            return cached;
        String pointCoupon = getPointCouponObj(mObj);
        _setToCache(FIELD_POINTCOUPON, pointCoupon);
        if (pointCoupon != null)
            return pointCoupon;
        return null;
    }

    public String getPointPrice() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_POINTPRICE);
        if (cached != null)
            return cached;
        String pointPrice = getPointPriceObj(mObj);
        _setToCache(FIELD_POINTPRICE, pointPrice);
        if (pointPrice != null)
            return pointPrice;
        return null;
    }

    public String getPointPriceWith() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_POINTPRICEWITH);
        if (cached != null)
            return cached;
        String pointPriceWith = getPointPriceWithObj(mObj);
        _setToCache(FIELD_POINTPRICEWITH, pointPriceWith);
        if (pointPriceWith != null)
            return pointPriceWith;
        return null;
    }

    public Long getPointPriceWithoutUnit() {
        if (mObj == null)
            return null;
        Long cached = (Long) _getFromCache(FIELD_POINTPRICEWITHOUTUNIT);
        if (cached != null)
            return cached;
        Long pointPriceWithoutUnit = getPointPriceWithoutUnitObj(mObj);
        _setToCache(FIELD_POINTPRICEWITHOUTUNIT, pointPriceWithoutUnit);
        if (pointPriceWithoutUnit != null)
            return pointPriceWithoutUnit;
        return null;
    }

    public String getPrice() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_PRICE);
        if (cached != null)
            return cached;
        String price = getPriceObj(mObj);
        _setToCache(FIELD_PRICE, price);
        if (price != null)
            return price;
        return null;
    }

    public Double getPriceWithoutUnit() {
        if (mObj == null)
            return null;
        Double cached = (Double) _getFromCache(FIELD_PRICEWITHOUTUNIT);
        if (cached != null)
            return cached;
        Double priceWithoutUnit = getPriceWithoutUnitObj(mObj);
        _setToCache(FIELD_PRICEWITHOUTUNIT, priceWithoutUnit);
        if (priceWithoutUnit != null)
            return priceWithoutUnit;
        return null;
    }

    public String getQrCode() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_QRCODE);
        if (cached != null)
            return cached;
        String qrCode = getQrCodeObj(mObj);
        _setToCache(FIELD_QRCODE, qrCode);
        if (qrCode != null)
            return qrCode;
        return null;
    }

    public BXPayCourseReceiveCourseCard getReceiveCourseCard() {
        if (mObj == null)
            return null;
        BXPayCourseReceiveCourseCard cached = (BXPayCourseReceiveCourseCard) _getFromCache(FIELD_RECEIVECOURSECARD);
        if (cached != null)
            return cached;
        BXPayCourseReceiveCourseCard receiveCourseCard = getReceiveCourseCardObj(mObj);
        _setToCache(FIELD_RECEIVECOURSECARD, receiveCourseCard);
        if (receiveCourseCard != null)
            return receiveCourseCard;
        return null;
    }

    public String getRmbCoupon() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_RMBCOUPON);
        if (cached != null)
            return cached;
        String rmbCoupon = getRmbCouponObj(mObj);
        _setToCache(FIELD_RMBCOUPON, rmbCoupon);
        if (rmbCoupon != null)
            return rmbCoupon;
        return null;
    }

    public Double getScore() {
        if (mObj == null)
            return null;
        Double cached = (Double) _getFromCache(FIELD_SCORE);
        if (cached != null)
            return cached;
        Double score = getScoreObj(mObj);
        _setToCache(FIELD_SCORE, score);
        if (score != null)
            return score;
        return null;
    }

    public BXShareInfo getShareInfo() {
        if (mObj == null)
            return null;
        BXShareInfo cached = (BXShareInfo) _getFromCache(FIELD_SHAREINFO);
        if (cached != null)
            return cached;
        BXShareInfo shareInfo = getShareInfoObj(mObj);
        _setToCache(FIELD_SHAREINFO, shareInfo);
        if (shareInfo != null)
            return shareInfo;
        return null;
    }

    public BXPayCourseStudyProcessCard getStudyProcessCard() {
        if (mObj == null)
            return null;
        BXPayCourseStudyProcessCard cached = (BXPayCourseStudyProcessCard) _getFromCache(FIELD_STUDYPROCESSCARD);
        if (cached != null)
            return cached;
        BXPayCourseStudyProcessCard studyProcessCard = getStudyProcessCardObj(mObj);
        _setToCache(FIELD_STUDYPROCESSCARD, studyProcessCard);
        if (studyProcessCard != null)
            return studyProcessCard;
        return null;
    }

    public Long getTeacherId() {
        if (mObj == null)
            return null;
        Long cached = (Long) _getFromCache(FIELD_TEACHERID);
        if (cached != null)
            return cached;
        Long teacherId = getTeacherIdObj(mObj);
        _setToCache(FIELD_TEACHERID, teacherId);
        if (teacherId != null)
            return teacherId;
        return null;
    }

    public Integer getType() {
        if (mObj == null)
            return null;
        Integer cached = (Integer) _getFromCache(FIELD_TYPE);
        if (cached != null)
            return cached;
        Integer type = getTypeObj(mObj);
        _setToCache(FIELD_TYPE, type);
        if (type != null)
            return type;
        return null;
    }

    public String getUpdateLessonInfo() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_UPDATELESSONINFO);
        if (cached != null)
            return cached;
        String updateLessonInfo = getUpdateLessonInfoObj(mObj);
        _setToCache(FIELD_UPDATELESSONINFO, updateLessonInfo);
        if (updateLessonInfo != null)
            return updateLessonInfo;
        return null;
    }

    public String getVipMemberIntroduceUrl() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_VIPMEMBERINTRODUCEURL);
        if (cached != null)
            return cached;
        String vipMemberIntroduceUrl = getVipMemberIntroduceUrlObj(mObj);
        _setToCache(FIELD_VIPMEMBERINTRODUCEURL, vipMemberIntroduceUrl);
        if (vipMemberIntroduceUrl != null)
            return vipMemberIntroduceUrl;
        return null;
    }

    public String getWechatNumber() {
        if (mObj == null)
            return null;
        String cached = (String) _getFromCache(FIELD_WECHATNUMBER);
        if (cached != null)
            return cached;
        String wechatNumber = getWechatNumberObj(mObj);
        _setToCache(FIELD_WECHATNUMBER, wechatNumber);
        if (wechatNumber != null)
            return wechatNumber;
        return null;
    }

    /**
     * Instance setters follow one order: mark the model changed, make sure mObj exists, update the
     * cache, write the JSON, then notify the observer with the field name. The cache takes the new
     * value before the write, so null removes both the cache entry and the JSON key. The observer
     * is notified whatever the static writer did, since that writer prints and swallows its
     * exceptions.
     */
    public void setAuthorIntroduction(String authorIntroduction) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AUTHORINTRODUCTION, authorIntroduction);
        setAuthorIntroduction(authorIntroduction, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_AUTHORINTRODUCTION);
        }
    }

    public void setBuyerNum(String buyerNum) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BUYERNUM, buyerNum);
        setBuyerNum(buyerNum, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BUYERNUM);
        }
    }

    public void setCommentCourseName(String commentCourseName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMENTCOURSENAME, commentCourseName);
        setCommentCourseName(commentCourseName, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMENTCOURSENAME);
        }
    }

    public void setCommunityUserInfo(BXCommunityUserInfo communityUserInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMUNITYUSERINFO, communityUserInfo);
        setCommunityUserInfo(communityUserInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMUNITYUSERINFO);
        }
    }

    public void setCourseName(String courseName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSENAME, courseName);
        setCourseName(courseName, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COURSENAME);
        }
    }

    public void setCoverPic(String coverPic) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COVERPIC, coverPic);
        setCoverPic(coverPic, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COVERPIC);
        }
    }

    public void setCoverVideo(String coverVideo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COVERVIDEO, coverVideo);
        setCoverVideo(coverVideo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COVERVIDEO);
        }
    }

    /**
     * A flag cannot be cleared through its setter: both the cache and the JSON always receive a
     * value. setIsComment(false) caches Boolean.FALSE, and getIsComment then returns it without
     * reading mObj.
     */
    public void setIsComment(boolean isComment) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISCOMMENT, isComment);
        setIsComment(isComment, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISCOMMENT);
        }
    }

    public void setIsCommunityUser(boolean isCommunityUser) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISCOMMUNITYUSER, isCommunityUser);
        setIsCommunityUser(isCommunityUser, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISCOMMUNITYUSER);
        }
    }

    public void setIsFollow(boolean isFollow) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISFOLLOW, isFollow);
        setIsFollow(isFollow, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFOLLOW);
        }
    }

    public void setIsFreeCourse(boolean isFreeCourse) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISFREECOURSE, isFreeCourse);
        setIsFreeCourse(isFreeCourse, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFREECOURSE);
        }
    }

    public void setIsTeacher(boolean isTeacher) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISTEACHER, isTeacher);
        setIsTeacher(isTeacher, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISTEACHER);
        }
    }

    public void setListPic(String listPic) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LISTPIC, listPic);
        setListPic(listPic, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LISTPIC);
        }
    }

    public void setOriginalPoint(String originalPoint) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPOINT, originalPoint);
        setOriginalPoint(originalPoint, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPOINT);
        }
    }

    public void setOriginalPrice(String originalPrice) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPRICE, originalPrice);
        setOriginalPrice(originalPrice, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPRICE);
        }
    }

    public void setOriginalPriceInShow(String originalPriceInShow) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPRICEINSHOW, originalPriceInShow);
        setOriginalPriceInShow(originalPriceInShow, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPRICEINSHOW);
        }
    }

    public void setPayCourseId(Long payCourseId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYCOURSEID, payCourseId);
        setPayCourseId(payCourseId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYCOURSEID);
        }
    }

    /**
     * The cache keeps the caller's List object while mObj gets a new JSONArray of element forms.
     * Elements added to or removed from that list afterwards show up in getPayCourseResList() but
     * not in mObj or toString() until this setter is called again.
     */
    public void setPayCourseResList(List<BXExcellentCoursePayCourseRes> payCourseResList) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYCOURSERESLIST, payCourseResList);
        setPayCourseResList(payCourseResList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYCOURSERESLIST);
        }
    }

    /**
     * The cache holds the share model instance, while mObj receives its _getAsObject(false) form.
     * getPayCourseShare() returns that same instance until the entry changes.
     */
    public void setPayCourseShare(BXExcellentCoursePayCourseShare payCourseShare) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYCOURSESHARE, payCourseShare);
        setPayCourseShare(payCourseShare, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYCOURSESHARE);
        }
    }

    public void setPayLessonList(List<BXExcellentCoursePayLesson> payLessonList) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYLESSONLIST, payLessonList);
        setPayLessonList(payLessonList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYLESSONLIST);
        }
    }

    public void setPointCoupon(String pointCoupon) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTCOUPON, pointCoupon);
        setPointCoupon(pointCoupon, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POINTCOUPON);
        }
    }

    public void setPointPrice(String pointPrice) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTPRICE, pointPrice);
        setPointPrice(pointPrice, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POINTPRICE);
        }
    }

    public void setPointPriceWith(String pointPriceWith) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTPRICEWITH, pointPriceWith);
        setPointPriceWith(pointPriceWith, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POINTPRICEWITH);
        }
    }

    public void setPointPriceWithoutUnit(Long pointPriceWithoutUnit) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTPRICEWITHOUTUNIT, pointPriceWithoutUnit);
        setPointPriceWithoutUnit(pointPriceWithoutUnit, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POINTPRICEWITHOUTUNIT);
        }
    }

    public void setPrice(String price) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRICE, price);
        setPrice(price, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRICE);
        }
    }

    public void setPriceWithoutUnit(Double priceWithoutUnit) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRICEWITHOUTUNIT, priceWithoutUnit);
        setPriceWithoutUnit(priceWithoutUnit, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRICEWITHOUTUNIT);
        }
    }

    public void setQrCode(String qrCode) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QRCODE, qrCode);
        setQrCode(qrCode, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_QRCODE);
        }
    }

    public void setReceiveCourseCard(BXPayCourseReceiveCourseCard receiveCourseCard) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RECEIVECOURSECARD, receiveCourseCard);
        setReceiveCourseCard(receiveCourseCard, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RECEIVECOURSECARD);
        }
    }

    public void setRmbCoupon(String rmbCoupon) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RMBCOUPON, rmbCoupon);
        setRmbCoupon(rmbCoupon, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RMBCOUPON);
        }
    }

    public void setScore(Double score) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCORE, score);
        setScore(score, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SCORE);
        }
    }

    public void setShareInfo(BXShareInfo shareInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHAREINFO, shareInfo);
        setShareInfo(shareInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SHAREINFO);
        }
    }

    public void setStudyProcessCard(BXPayCourseStudyProcessCard studyProcessCard) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STUDYPROCESSCARD, studyProcessCard);
        setStudyProcessCard(studyProcessCard, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STUDYPROCESSCARD);
        }
    }

    public void setTeacherId(Long teacherId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TEACHERID, teacherId);
        setTeacherId(teacherId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TEACHERID);
        }
    }

    /**
     * setType(null) removes both the cache entry and the "type" key, after which getType()
     * converts again and returns whatever the absent key gives.
     */
    public void setType(Integer type) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, type);
        setType(type, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TYPE);
        }
    }

    public void setUpdateLessonInfo(String updateLessonInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_UPDATELESSONINFO, updateLessonInfo);
        setUpdateLessonInfo(updateLessonInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_UPDATELESSONINFO);
        }
    }

    public void setVipMemberIntroduceUrl(String vipMemberIntroduceUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_VIPMEMBERINTRODUCEURL, vipMemberIntroduceUrl);
        setVipMemberIntroduceUrl(vipMemberIntroduceUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_VIPMEMBERINTRODUCEURL);
        }
    }

    public void setWechatNumber(String wechatNumber) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_WECHATNUMBER, wechatNumber);
        setWechatNumber(wechatNumber, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_WECHATNUMBER);
        }
    }

    /**
     * A null RpcConvertInterface gives null. Otherwise this is the same as getPayCourseIdObj on the object's
     * RPC JSON.
     */
    public static Long payCourseIdFrom(RpcConvertInterface object) {
        Long obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPayCourseIdObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String courseNameFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getCourseNameObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static Integer typeFrom(RpcConvertInterface object) {
        Integer obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getTypeObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String coverPicFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getCoverPicObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String authorIntroductionFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getAuthorIntroductionObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static Long teacherIdFrom(RpcConvertInterface object) {
        Long obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getTeacherIdObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String listPicFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getListPicObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String coverVideoFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getCoverVideoObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String originalPriceFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getOriginalPriceObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String priceFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPriceObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String originalPriceInShowFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getOriginalPriceInShowObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String qrCodeFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getQrCodeObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String originalPointFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getOriginalPointObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String pointPriceFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPointPriceObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String pointPriceWithFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPointPriceWithObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static Long pointPriceWithoutUnitFrom(RpcConvertInterface object) {
        Long obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPointPriceWithoutUnitObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static Double priceWithoutUnitFrom(RpcConvertInterface object) {
        Double obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPriceWithoutUnitObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String pointCouponFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPointCouponObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String rmbCouponFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getRmbCouponObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String buyerNumFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getBuyerNumObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static BXPayCourseReceiveCourseCard receiveCourseCardFrom(RpcConvertInterface object) {
        BXPayCourseReceiveCourseCard obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getReceiveCourseCardObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static String vipMemberIntroduceUrlFrom(RpcConvertInterface object) {
        String obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getVipMemberIntroduceUrlObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    /**
     * Each call converts the other object's JSON array afresh. Even when the object is a
     * BXExcellentCoursePayCourseDetail, its cached list, such as the one set through
     * setPayCourseResList, is not consulted.
     */
    public static List<BXExcellentCoursePayCourseRes> payCourseResListFrom(RpcConvertInterface object) {
        List<BXExcellentCoursePayCourseRes> obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPayCourseResListObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static BXExcellentCoursePayCourseShare payCourseShareFrom(RpcConvertInterface object) {
        BXExcellentCoursePayCourseShare obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPayCourseShareObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static List<BXExcellentCoursePayLesson> payLessonListFrom(RpcConvertInterface object) {
        List<BXExcellentCoursePayLesson> obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getPayLessonListObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    public static BXPayCourseStudyProcessCard studyProcessCardFrom(RpcConvertInterface object) {
        BXPayCourseStudyProcessCard obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getStudyProcessCardObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    /**
     * Like isCommentFrom, this returns a primitive: a null object, or a null from
     * getIsFreeCourseObj (which includes a failed conversion), gives false.
     */
    public static boolean isFreeCourseFrom(RpcConvertInterface object) {
        Boolean obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getIsFreeCourseObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return false;
    }

    public static BXShareInfo shareInfoFrom(RpcConvertInterface object) {
        BXShareInfo obj = null;
        if (object==null) {
            obj=null;
        }
        else {
            obj=getShareInfoObj(object._getRpcJSONObject());
        }
        if (obj != null) return obj;
        return null;
    }

    /**
     * Reader pattern used by each get...Obj: take the raw value under the key, or null when obj is
     * null, convert it with ConvertUtils.jsonObjectToObject to the target class with no generic
     * element type, and cast the result. Any exception from the conversion or the cast is printed
     * and gives null, so callers cannot tell a malformed value from a missing one.
     */
    public static Long getPayCourseIdObj(JSONObject obj) {
        Long payCourseIdTmp = null;
        try {
            payCourseIdTmp=(Long) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_PAYCOURSEID), Long.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            payCourseIdTmp=null;
        }
        return payCourseIdTmp;
    }

    public static String getCourseNameObj(JSONObject obj) {
        String courseNameTmp = null;
        try {
            courseNameTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_COURSENAME), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            courseNameTmp=null;
        }
        return courseNameTmp;
    }

    public static Integer getTypeObj(JSONObject obj) {
        Integer typeTmp = null;
        try {
            typeTmp=(Integer) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_TYPE), Integer.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            typeTmp=null;
        }
        return typeTmp;
    }

    public static String getCoverPicObj(JSONObject obj) {
        String coverPicTmp = null;
        try {
            coverPicTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_COVERPIC), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            coverPicTmp=null;
        }
        return coverPicTmp;
    }

    public static String getAuthorIntroductionObj(JSONObject obj) {
        String authorIntroductionTmp = null;
        try {
            authorIntroductionTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_AUTHORINTRODUCTION), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            authorIntroductionTmp=null;
        }
        return authorIntroductionTmp;
    }

    public static Long getTeacherIdObj(JSONObject obj) {
        Long teacherIdTmp = null;
        try {
            teacherIdTmp=(Long) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_TEACHERID), Long.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            teacherIdTmp=null;
        }
        return teacherIdTmp;
    }

    public static String getListPicObj(JSONObject obj) {
        String listPicTmp = null;
        try {
            listPicTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_LISTPIC), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            listPicTmp=null;
        }
        return listPicTmp;
    }

    public static String getCoverVideoObj(JSONObject obj) {
        String coverVideoTmp = null;
        try {
            coverVideoTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_COVERVIDEO), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            coverVideoTmp=null;
        }
        return coverVideoTmp;
    }

    public static String getOriginalPriceObj(JSONObject obj) {
        String originalPriceTmp = null;
        try {
            originalPriceTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_ORIGINALPRICE), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            originalPriceTmp=null;
        }
        return originalPriceTmp;
    }

    public static String getPriceObj(JSONObject obj) {
        String priceTmp = null;
        try {
            priceTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_PRICE), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            priceTmp=null;
        }
        return priceTmp;
    }

    public static String getOriginalPriceInShowObj(JSONObject obj) {
        String originalPriceInShowTmp = null;
        try {
            originalPriceInShowTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_ORIGINALPRICEINSHOW), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            originalPriceInShowTmp=null;
        }
        return originalPriceInShowTmp;
    }

    public static String getQrCodeObj(JSONObject obj) {
        String qrCodeTmp = null;
        try {
            qrCodeTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_QRCODE), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            qrCodeTmp=null;
        }
        return qrCodeTmp;
    }

    public static String getOriginalPointObj(JSONObject obj) {
        String originalPointTmp = null;
        try {
            originalPointTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_ORIGINALPOINT), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            originalPointTmp=null;
        }
        return originalPointTmp;
    }

    public static String getPointPriceObj(JSONObject obj) {
        String pointPriceTmp = null;
        try {
            pointPriceTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_POINTPRICE), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            pointPriceTmp=null;
        }
        return pointPriceTmp;
    }

    public static String getPointPriceWithObj(JSONObject obj) {
        String pointPriceWithTmp = null;
        try {
            pointPriceWithTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_POINTPRICEWITH), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            pointPriceWithTmp=null;
        }
        return pointPriceWithTmp;
    }

    public static Long getPointPriceWithoutUnitObj(JSONObject obj) {
        Long pointPriceWithoutUnitTmp = null;
        try {
            pointPriceWithoutUnitTmp=(Long) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_POINTPRICEWITHOUTUNIT), Long.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            pointPriceWithoutUnitTmp=null;
        }
        return pointPriceWithoutUnitTmp;
    }

    public static Double getPriceWithoutUnitObj(JSONObject obj) {
        Double priceWithoutUnitTmp = null;
        try {
            priceWithoutUnitTmp=(Double) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_PRICEWITHOUTUNIT), Double.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            priceWithoutUnitTmp=null;
        }
        return priceWithoutUnitTmp;
    }

    public static String getPointCouponObj(JSONObject obj) {
        String pointCouponTmp = null;
        try {
            pointCouponTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_POINTCOUPON), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            pointCouponTmp=null;
        }
        return pointCouponTmp;
    }

    public static String getRmbCouponObj(JSONObject obj) {
        String rmbCouponTmp = null;
        try {
            rmbCouponTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_RMBCOUPON), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            rmbCouponTmp=null;
        }
        return rmbCouponTmp;
    }

    public static String getBuyerNumObj(JSONObject obj) {
        String buyerNumTmp = null;
        try {
            buyerNumTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_BUYERNUM), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            buyerNumTmp=null;
        }
        return buyerNumTmp;
    }

    public static BXPayCourseReceiveCourseCard getReceiveCourseCardObj(JSONObject obj) {
        BXPayCourseReceiveCourseCard receiveCourseCardTmp = null;
        try {
            receiveCourseCardTmp=(BXPayCourseReceiveCourseCard) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_RECEIVECOURSECARD), BXPayCourseReceiveCourseCard.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            receiveCourseCardTmp=null;
        }
        return receiveCourseCardTmp;
    }

    public static String getVipMemberIntroduceUrlObj(JSONObject obj) {
        String vipMemberIntroduceUrlTmp = null;
        try {
            vipMemberIntroduceUrlTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_VIPMEMBERINTRODUCEURL), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            vipMemberIntroduceUrlTmp=null;
        }
        return vipMemberIntroduceUrlTmp;
    }

    @SuppressWarnings("unchecked")
    public static List<BXExcellentCoursePayCourseRes> getPayCourseResListObj(JSONObject obj) {
        List<BXExcellentCoursePayCourseRes> payCourseResListTmp = null;
        try {
            // The element type array from _getGenricFieldTypeStatic tells ConvertUtils to build
            // BXExcellentCoursePayCourseRes items. The lookup also runs checkAndInitial, so this
            // static reader works before any instance exists.
            payCourseResListTmp=(List<BXExcellentCoursePayCourseRes>) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_PAYCOURSERESLIST), List.class, _getGenricFieldTypeStatic(FIELD_PAYCOURSERESLIST), 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            payCourseResListTmp=null;
        }
        return payCourseResListTmp;
    }

    public static BXExcellentCoursePayCourseShare getPayCourseShareObj(JSONObject obj) {
        BXExcellentCoursePayCourseShare payCourseShareTmp = null;
        try {
            payCourseShareTmp=(BXExcellentCoursePayCourseShare) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_PAYCOURSESHARE), BXExcellentCoursePayCourseShare.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            payCourseShareTmp=null;
        }
        return payCourseShareTmp;
    }

    @SuppressWarnings("unchecked")
    public static List<BXExcellentCoursePayLesson> getPayLessonListObj(JSONObject obj) {
        List<BXExcellentCoursePayLesson> payLessonListTmp = null;
        try {
            payLessonListTmp=(List<BXExcellentCoursePayLesson>) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_PAYLESSONLIST), List.class, _getGenricFieldTypeStatic(FIELD_PAYLESSONLIST), 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            payLessonListTmp=null;
        }
        return payLessonListTmp;
    }

    public static BXPayCourseStudyProcessCard getStudyProcessCardObj(JSONObject obj) {
        BXPayCourseStudyProcessCard studyProcessCardTmp = null;
        try {
            studyProcessCardTmp=(BXPayCourseStudyProcessCard) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_STUDYPROCESSCARD), BXPayCourseStudyProcessCard.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            studyProcessCardTmp=null;
        }
        return studyProcessCardTmp;
    }

    public static Boolean getIsFreeCourseObj(JSONObject obj) {
        Boolean isFreeCourseTmp = null;
        try {
            // Flags are converted to the wrapper Boolean.class so that null can stand for absent
            // or unconvertible. The public boolean getters and ...From readers then turn that null
            // into false.
            isFreeCourseTmp=(Boolean) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_ISFREECOURSE), Boolean.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            isFreeCourseTmp=null;
        }
        return isFreeCourseTmp;
    }

    public static BXShareInfo getShareInfoObj(JSONObject obj) {
        BXShareInfo shareInfoTmp = null;
        try {
            shareInfoTmp=(BXShareInfo) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_SHAREINFO), BXShareInfo.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            shareInfoTmp=null;
        }
        return shareInfoTmp;
    }
    public static Boolean getIsCommunityUserObj(JSONObject obj) {
        Boolean isCommunityUserTmp = null;
        try {
            isCommunityUserTmp=(Boolean) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_ISCOMMUNITYUSER), Boolean.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            isCommunityUserTmp=null;
        }
        return isCommunityUserTmp;
    }
    public static Boolean getIsTeacherObj(JSONObject obj) {
        Boolean isTeacherTmp = null;
        try {
            isTeacherTmp=(Boolean) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_ISTEACHER), Boolean.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            isTeacherTmp=null;
        }
        return isTeacherTmp;
    }
    public static BXCommunityUserInfo getCommunityUserInfoObj(JSONObject obj) {
        BXCommunityUserInfo communityUserInfoTmp = null;
        try {
            communityUserInfoTmp=(BXCommunityUserInfo) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_COMMUNITYUSERINFO), BXCommunityUserInfo.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            communityUserInfoTmp=null;
        }
        return communityUserInfoTmp;
    }

    public static Double getScoreObj(JSONObject obj) {
        Double scoreTmp = null;
        try {
            scoreTmp=(Double) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_SCORE), Double.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            scoreTmp=null;
        }
        return scoreTmp;
    }
    public static Boolean getIsFollowObj(JSONObject obj) {
        Boolean isFollowTmp = null;
        try {
            isFollowTmp=(Boolean) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_ISFOLLOW), Boolean.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            isFollowTmp=null;
        }
        return isFollowTmp;
    }

    public static String getCommentCourseNameObj(JSONObject obj) {
        String commentCourseNameTmp = null;
        try {
            commentCourseNameTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_COMMENTCOURSENAME), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            commentCourseNameTmp=null;
        }
        return commentCourseNameTmp;
    }
    public static String getWechatNumberObj(JSONObject obj) {
        String wechatNumberTmp = null;
        try {
            wechatNumberTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_WECHATNUMBER), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            wechatNumberTmp=null;
        }
        return wechatNumberTmp;
    }
    public static String getUpdateLessonInfoObj(JSONObject obj) {
        String updateLessonInfoTmp = null;
        try {
            updateLessonInfoTmp=(String) ConvertUtils.jsonObjectToObject(
                    (obj == null)? null:obj.get(FIELD_UPDATELESSONINFO), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            updateLessonInfoTmp=null;
        }
        return updateLessonInfoTmp;
    }

    /**
     * Returns the key set view of the shared static map, not a copy. It lists every field this
     * class registers, in HashMap order, and is the same for all instances.
     */
    @Override public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override public String _getAsString() {
        // _getDefalutField returns null in this class, so this method and _getAsNumber always
        // return null without reading mObj.
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(
                    _getField(field), String.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(
                    _getField(field), Number.class, null, 0, false
            );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * Always returns the raw format. The cast holds because _getAsObject yields mObj, its clone,
     * or toConfusionObject's result, and each of these is a JSONObject.
     */
    @Override public JSONObject _getAsJsonObject(boolean cloneObject) {
        return (JSONObject) _getAsObject(false, cloneObject);
    }

    @Override public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override public Object _getAsObject(boolean confusionFormat) {
        return _getAsObject(confusionFormat, false);
    }

    /**
     * A null mObj is first replaced by an empty JSONObject, so even this read gives the model a
     * backing object, and later getters find an empty object instead of null. With confusionFormat
     * set, toConfusionObject returns mObj or its clone, the same result as the raw branch because
     * the names match. Without cloneObject, callers get the live mObj and their edits bypass the
     * cache.
     */
    @Override public Object _getAsObject(boolean confusionFormat, boolean cloneObject) {
        if (mObj == null) {
            checkAndCreate();
            return cloneObject? mObj.clone() : mObj;
        }
        if (confusionFormat) {
            return toConfusionObject(mObj, cloneObject);
        } else {
            return cloneObject? mObj.clone() : mObj;
        }
    }

    @Override public String _getDefalutField() {
        return null;
    }

    /**
     * For example, _getFieldType("isFollow") gives boolean.class, "payLessonList" gives
     * List.class, and a key that is not registered, or null, gives null.
     */
    @Override public Class<?> _getFieldType(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Static so that the static list readers can use it. It returns the shared array from the map:
     * {BXExcellentCoursePayLesson.class} for payLessonList and null for any field that is not a
     * list.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * The static readers that take an RpcConvertInterface go through this method, so they read the same live
     * object.
     */
    @Override public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Returns the raw JSON value with no conversion and no caching. After setPayLessonList it is
     * the JSONArray that setter wrote, not the List the caller passed.
     */
    @Override public Object _getField(String field) {
        if (mObj == null)
            return null;
        return mObj.get(field);
    }

    /**
     * Accepts any field name, known to this model or not. The cache entry for the field is dropped
     * so that the next typed get parses the new value. A null value clears the field. Only a
     * JSONException gives false, and mChanged is already true by then.
     */
    @Override public boolean _setField(String field, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field,null);
        try {
            // The value is converted with ConvertUtils.objectToJSONObject, using its runtime
            // class, before it is put. The typed setters instead choose the stored form
            // themselves, such as an unboxed number or a nested model's _getAsObject(false).
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer learns the field name only after the put has succeeded. A JSONException
        // returns before this line, so no notification is sent in that case.
        if (mObserver!=null) {mObserver.onChanged(field);}
        return true;
    }

    /**
     * Swaps in the given object as is, possibly null, and returns this for chaining. Unlike
     * convertFrom, it leaves mChanged and the observer untouched. The value cache is cleared,
     * so the getters read the new object.
     */
    public BXExcellentCoursePayCourseDetail _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any previous observer, and passing null stops notifications. clone() and the
        // constructors leave the new instance without an observer.
        mObserver = observer;
    }

}
