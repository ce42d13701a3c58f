/*
 * Keeps one fastjson JSONObject (mObj) holding course text, prices, flags, a lesson list and tags,
 * and gives each key a typed getter and setter. Static get*Obj readers take a key from any
 * JSONObject and convert it with ConvertUtils, printing and swallowing any error; the static set*
 * writers put or remove that key, and the *From helpers apply the readers to the object an
 * RpcConvertInterface exposes. Instance getters read mObj through a per-instance ConcurrentHashMap
 * cache. Instance setters update that cache and the JSON together, set mChanged and notify an
 * optional RpcObjectObserver. Static maps, built on first use, hold each field's declared type,
 * the element types of list fields and a confusion name equal to the plain name. convertFrom,
 * merge and _setJSONObject replace or extend mObj and clear the cache, so values cached earlier
 * are not served afterwards.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Its per-instance state is mObj, mChanged, mObserver and mValueCache; all field metadata lives in
 * the static maps shared by every instance, so adding a field means touching the constants, the
 * three maps in checkAndInitial and the typed accessors.
 */
public class BXExcellentCoursePayCourse implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

    /**
     * Key of authorIntroduction, read and written as a String; like every FIELD_ constant it is
     * also the key used in mValueCache.
     */
    public static final String FIELD_AUTHORINTRODUCTION = "authorIntroduction";
    /**
     * Every _CONFUSION constant holds the same text as its plain twin, so the name maps built in
     * checkAndInitial map each name to itself, and the static setters, which write under the
     * _CONFUSION key, still write the plain key.
     */
    public static final String FIELD_AUTHORINTRODUCTION_CONFUSION = "authorIntroduction";
    /**
     * 购买人数展示
     */
    public static final String FIELD_BUYERNUM = "buyerNum";
    public static final String FIELD_BUYERNUM_CONFUSION = "buyerNum";
    /**
     * Registered as Long in the type map, while buyerNum above is a String; the Long getters
     * return null, not 0, when the key is missing.
     */
    public static final String FIELD_BUYERNUMNUMBER = "buyerNumNumber";
    public static final String FIELD_BUYERNUMNUMBER_CONFUSION = "buyerNumNumber";
    /**
     * class2Course is read and written as a String; nothing in this class parses it further.
     */
    public static final String FIELD_CLASS2COURSE = "class2Course";
    public static final String FIELD_CLASS2COURSE_CONFUSION = "class2Course";
    /**
     * 课程节数
     */
    public static final String FIELD_CLASSNUMBER = "classNumber";
    public static final String FIELD_CLASSNUMBER_CONFUSION = "classNumber";
    /**
     * 专栏介绍
     */
    public static final String FIELD_COLUMNINTRODUCTION = "columnIntroduction";
    public static final String FIELD_COLUMNINTRODUCTION_CONFUSION = "columnIntroduction";
    /**
     * 专栏介绍图片
     */
    public static final String FIELD_COLUMNINTRODUCTIONPIC = "columnIntroductionPic";
    public static final String FIELD_COLUMNINTRODUCTIONPIC_CONFUSION = "columnIntroductionPic";
    /**
     * 专栏介绍图片尺寸
     */
    public static final String FIELD_COLUMNINTRODUCTIONPICSIZE = "columnIntroductionPicSize";
    public static final String FIELD_COLUMNINTRODUCTIONPICSIZE_CONFUSION = "columnIntroductionPicSize";
    /**
     * 评论课程名称
     */
    public static final String FIELD_COMMENTCOURSENAME = "commentCourseName";
    public static final String FIELD_COMMENTCOURSENAME_CONFUSION = "commentCourseName";
    /**
     * 课程详情Url
     */
    public static final String FIELD_COURSEDETAILURL = "courseDetailUrl";
    public static final String FIELD_COURSEDETAILURL_CONFUSION = "courseDetailUrl";
    /**
     * 课程名称
     */
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    /**
     * 封面图片
     */
    public static final String FIELD_COVERPIC = "coverPic";
    public static final String FIELD_COVERPIC_CONFUSION = "coverPic";
    /**
     * 课程列表
     */
    public static final String FIELD_EXCELLENTCOURSEPAYLESSONLIST = "excellentCoursePayLessonList";
    public static final String FIELD_EXCELLENTCOURSEPAYLESSONLIST_CONFUSION = "excellentCoursePayLessonList";
    /**
     * 免费领取
     */
    public static final String FIELD_FREERECEIVE = "freeReceive";
    public static final String FIELD_FREERECEIVE_CONFUSION = "freeReceive";
    /**
     * 是否有奖学金
     */
    public static final String FIELD_HASSCHOLARSHIP = "hasScholarship";
    public static final String FIELD_HASSCHOLARSHIP_CONFUSION = "hasScholarship";
    /**
     * 是否可以评论(isComment)
     */
    public static final String FIELD_ISCOMMENT = "isComment";
    public static final String FIELD_ISCOMMENT_CONFUSION = "isComment";
    /**
     * isFreeCourse is one of the boolean fields: its getters turn a missing or unconvertible value
     * into false, and its setters take a primitive, so they cannot remove the key.
     */
    public static final String FIELD_ISFREECOURSE = "isFreeCourse";
    public static final String FIELD_ISFREECOURSE_CONFUSION = "isFreeCourse";
    /**
     * 是否是新课程
     */
    public static final String FIELD_ISNEWCOURSE = "isNewCourse";
    public static final String FIELD_ISNEWCOURSE_CONFUSION = "isNewCourse";
    /**
     * 是否购买(0：未购买 1：已购买)
     */
    public static final String FIELD_ISPAY = "isPay";
    public static final String FIELD_ISPAY_CONFUSION = "isPay";
    /**
     * 是否正在销售
     */
    public static final String FIELD_ISSELL = "isSell";
    public static final String FIELD_ISSELL_CONFUSION = "isSell";
    /**
     * 是否VIP会员
     */
    public static final String FIELD_ISVIPMEMBER = "isVipMember";
    public static final String FIELD_ISVIPMEMBER_CONFUSION = "isVipMember";
    /**
     * 课程类型
     */
    public static final String FIELD_LESSONMEDIATYPE = "lessonMediaType";
    public static final String FIELD_LESSONMEDIATYPE_CONFUSION = "lessonMediaType";
    /**
     * 列表页图片
     */
    public static final String FIELD_LISTPIC = "listPic";
    public static final String FIELD_LISTPIC_CONFUSION = "listPic";
    /**
     * order is a Long, keyed by the plain word order in the JSON.
     */
    public static final String FIELD_ORDER = "order";
    public static final String FIELD_ORDER_CONFUSION = "order";
    /**
     * 积分价格原价
     */
    public static final String FIELD_ORIGINALPOINT = "originalPoint";
    public static final String FIELD_ORIGINALPOINT_CONFUSION = "originalPoint";
    /**
     * 原价
     */
    public static final String FIELD_ORIGINALPRICE = "originalPrice";
    public static final String FIELD_ORIGINALPRICE_CONFUSION = "originalPrice";
    /**
     * A String like originalPrice; neither price string is parsed into a number anywhere in this
     * class.
     */
    public static final String FIELD_ORIGINALPRICEINSHOW = "originalPriceInShow";
    public static final String FIELD_ORIGINALPRICEINSHOW_CONFUSION = "originalPriceInShow";
    /**
     * payCourseId is a Long read without a default, so a record without the key yields null.
     */
    public static final String FIELD_PAYCOURSEID = "payCourseId";
    public static final String FIELD_PAYCOURSEID_CONFUSION = "payCourseId";
    /**
     * 积分价格
     */
    public static final String FIELD_POINTPRICE = "pointPrice";
    public static final String FIELD_POINTPRICE_CONFUSION = "pointPrice";
    /**
     * 实际价格
     */
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PRICE_CONFUSION = "price";
    /**
     * 展示价格
     */
    public static final String FIELD_PRICEINSHOW = "priceInShow";
    public static final String FIELD_PRICEINSHOW_CONFUSION = "priceInShow";
    /**
     * The one double field: its getters fall back to 0.0 and its setter always writes a number, so
     * once set it cannot be removed through that setter.
     */
    public static final String FIELD_PRICEWITHOUTUNIT = "priceWithoutUnit";
    public static final String FIELD_PRICEWITHOUTUNIT_CONFUSION = "priceWithoutUnit";
    /**
     * 二维码
     */
    public static final String FIELD_QRCODE = "qrCode";
    public static final String FIELD_QRCODE_CONFUSION = "qrCode";
    /**
     * 奖学金
     */
    public static final String FIELD_SCHOLARSHIP = "scholarship";
    public static final String FIELD_SCHOLARSHIP_CONFUSION = "scholarship";
    /**
     * 得分
     */
    public static final String FIELD_SCORE = "score";
    public static final String FIELD_SCORE_CONFUSION = "score";
    /**
     * 分享图标
     */
    public static final String FIELD_SHAREICON = "shareIcon";
    public static final String FIELD_SHAREICON_CONFUSION = "shareIcon";
    /**
     * 签单用户免费课程
     */
    public static final String FIELD_SIGNUSERFREECOURSE = "signUserFreeCourse";
    public static final String FIELD_SIGNUSERFREECOURSE_CONFUSION = "signUserFreeCourse";
    /**
     * 签单免费标签
     */
    public static final String FIELD_SIGNUSERFREETAG = "signUserFreeTag";
    public static final String FIELD_SIGNUSERFREETAG_CONFUSION = "signUserFreeTag";
    /**
     * 订阅须知
     */
    public static final String FIELD_SUBSCRIPTIONNOTES = "subscriptionNotes";
    public static final String FIELD_SUBSCRIPTIONNOTES_CONFUSION = "subscriptionNotes";
    /**
     * 订阅须知图片
     */
    public static final String FIELD_SUBSCRIPTIONNOTESPIC = "subscriptionNotesPic";
    public static final String FIELD_SUBSCRIPTIONNOTESPIC_CONFUSION = "subscriptionNotesPic";
    /**
     * 订阅须知图片尺寸
     */
    public static final String FIELD_SUBSCRIPTIONNOTESPICSIZE = "subscriptionNotesPicSize";
    public static final String FIELD_SUBSCRIPTIONNOTESPICSIZE_CONFUSION = "subscriptionNotesPicSize";
    /**
     * 适合人群
     */
    public static final String FIELD_SUITCROWDS = "suitCrowds";
    public static final String FIELD_SUITCROWDS_CONFUSION = "suitCrowds";
    /**
     * 适合人群图片
     */
    public static final String FIELD_SUITCROWDSPIC = "suitCrowdsPic";
    public static final String FIELD_SUITCROWDSPIC_CONFUSION = "suitCrowdsPic";
    /**
     * 适合人群图片尺寸
     */
    public static final String FIELD_SUITCROWDSPICSIZE = "suitCrowdsPicSize";
    public static final String FIELD_SUITCROWDSPICSIZE_CONFUSION = "suitCrowdsPicSize";
    /**
     * 标签
     */
    public static final String FIELD_TAGLIST = "tagList";
    public static final String FIELD_TAGLIST_CONFUSION = "tagList";
    /**
     * teacherId is a Long with no default.
     */
    public static final String FIELD_TEACHERID = "teacherId";
    public static final String FIELD_TEACHERID_CONFUSION = "teacherId";
    /**
     * teacherName is a plain String field.
     */
    public static final String FIELD_TEACHERNAME = "teacherName";
    public static final String FIELD_TEACHERNAME_CONFUSION = "teacherName";
    /**
     * 更新说明
     */
    public static final String FIELD_UPDATEINFO = "updateInfo";
    public static final String FIELD_UPDATEINFO_CONFUSION = "updateInfo";
    /**
     * 上新时间/更新时间
     */
    public static final String FIELD_UPDATETIME = "updateTime";
    public static final String FIELD_UPDATETIME_CONFUSION = "updateTime";
    /**
     * 微信号
     */
    public static final String FIELD_WECHATNUMBER = "wechatNumber";
    public static final String FIELD_WECHATNUMBER_CONFUSION = "wechatNumber";
    // 0 未购买
    public static final Integer NOT_PAY = 0;
    // 1 已购买
    public static final Integer IS_PAY = 1;

    /**
     * Set true by each instance setter, by _setField and by merge; reset to false by convertFrom
     * once its input is non-null. _setJSONObject leaves it as it is, and hasChanged reports it.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for all instance getters and setters. It stays null until a setter,
     * checkAndCreate or convertFrom sets it, and without a deep copy it is the caller's own
     * object.
     */
    protected JSONObject mObj;
    /**
     * Optional single listener; instance setters and a successful _setField pass it the field
     * name, and merge passes null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Element types of List fields, keyed by field name; filled once by checkAndInitial and shared
     * by every instance.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Declared class of each field, keyed by field name; checkAndInitial also uses its null test
     * to tell whether the maps are built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Plain name to _CONFUSION name; its key set is what _getAllFields returns.
     */
    private  static HashMap<String, String> mFieldToConfusionMap = null;
    // 混淆到实际名称的数据
    private  static HashMap<String, String> mConfusionToFieldMap = null;
    private static final boolean mHasConfusionField = false;
    /**
     * Per-instance cache of converted getter results, keyed by FIELD_ name, and created on the
     * first non-null put. ConcurrentHashMap rejects null values, which is why _setToCache removes
     * an entry rather than storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Leaves mObj null; getters then return null, false or 0.0, and the first setter creates an
     * empty JSONObject.
     */
    public BXExcellentCoursePayCourse() {
    }

    /**
     * Shares obj with the caller; writes through this model show up in the caller's JSONObject.
     */
    public BXExcellentCoursePayCourse(JSONObject obj, boolean confusionField) {
        this(obj, confusionField, false);
    }

    /**
     * The boolean from convertFrom is dropped, so a null obj gives a model whose mObj is still
     * null rather than an error.
     */
    public BXExcellentCoursePayCourse(JSONObject obj, boolean confusionField, boolean deepCopy) {
        this();
        convertFrom(obj, confusionField,  deepCopy);
    }

    /**
     * Takes the other model's backing object through its _getAsObject(false, false); for a model
     * of this class that is the same JSONObject, so both then share it.
     */
    public BXExcellentCoursePayCourse(BaseInterface obj) {
        this(obj, false,  false);
    }

    /**
     * Same as the three-argument form with deepCopy false.
     */
    public BXExcellentCoursePayCourse(BaseInterface obj, boolean confusionField) {
        this(obj, confusionField, false);
    }

    /**
     * With deepCopy true the other model supplies a clone of its JSON, so later writes through
     * either model stay separate.
     */
    public BXExcellentCoursePayCourse(BaseInterface obj, boolean confusionField, boolean deepCopy) {
        this();
        convertFrom(obj, confusionField,  deepCopy);
    }

    /**
     * Returns the element types for a List field, such as BXExcellentCoursePayLesson for
     * excellentCoursePayLessonList, or null for a null name or a field with no entry; the list
     * readers pass this straight to ConvertUtils.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }

        // Builds the static maps on first use; without this call the get below would run on a null
        // map.
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
   }

    /**
     * Reads authorIntroduction from the JSONObject that r exposes through _getRpcJSONObject, going
     * past any cache r keeps; a null r, a null object or a missing key all give null.
     */
    public static String authorIntroductionFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getAuthorIntroductionObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads buyerNum from r's JSON as a String; null when r is null or the key is absent.
     */
    public static String buyerNumFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getBuyerNumObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads buyerNumNumber as a Long from r's JSON. Unlike the boolean readers it has no default,
     * so callers must handle null before unboxing.
     */
    public static Long buyerNumNumberFrom(RpcConvertInterface r) {
        Long _value = null;
        _value = (r == null ? null : getBuyerNumNumberObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Builds all four static maps at most once, under a lock on the class object. Every caller
     * goes through this same synchronized block before reading, so a caller arriving during the
     * build waits until all entries are in.
     */
    private static void checkAndInitial() {
        synchronized (BXExcellentCoursePayCourse.class) {
            // mFieldTypeMap doubles as the built flag. It becomes non-null before it is filled, so
            // nothing may read it outside this lock while the block runs.
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Each plain name maps to its _CONFUSION twin, which has the same text, so lookups
            // hand back the name they were given.
            mFieldToConfusionMap.put(FIELD_AUTHORINTRODUCTION, FIELD_AUTHORINTRODUCTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BUYERNUM, FIELD_BUYERNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BUYERNUMNUMBER, FIELD_BUYERNUMNUMBER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CLASS2COURSE, FIELD_CLASS2COURSE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CLASSNUMBER, FIELD_CLASSNUMBER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COLUMNINTRODUCTION, FIELD_COLUMNINTRODUCTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COLUMNINTRODUCTIONPIC, FIELD_COLUMNINTRODUCTIONPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COLUMNINTRODUCTIONPICSIZE, FIELD_COLUMNINTRODUCTIONPICSIZE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTCOURSENAME, FIELD_COMMENTCOURSENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSEDETAILURL, FIELD_COURSEDETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COVERPIC, FIELD_COVERPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EXCELLENTCOURSEPAYLESSONLIST, FIELD_EXCELLENTCOURSEPAYLESSONLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FREERECEIVE, FIELD_FREERECEIVE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HASSCHOLARSHIP, FIELD_HASSCHOLARSHIP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISCOMMENT, FIELD_ISCOMMENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFREECOURSE, FIELD_ISFREECOURSE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISNEWCOURSE, FIELD_ISNEWCOURSE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISPAY, FIELD_ISPAY_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISSELL, FIELD_ISSELL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISVIPMEMBER, FIELD_ISVIPMEMBER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LESSONMEDIATYPE, FIELD_LESSONMEDIATYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LISTPIC, FIELD_LISTPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORDER, FIELD_ORDER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORIGINALPOINT, FIELD_ORIGINALPOINT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORIGINALPRICE, FIELD_ORIGINALPRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORIGINALPRICEINSHOW, FIELD_ORIGINALPRICEINSHOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYCOURSEID, FIELD_PAYCOURSEID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTPRICE, FIELD_POINTPRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICEINSHOW, FIELD_PRICEINSHOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICEWITHOUTUNIT, FIELD_PRICEWITHOUTUNIT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QRCODE, FIELD_QRCODE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SCHOLARSHIP, FIELD_SCHOLARSHIP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SCORE, FIELD_SCORE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHAREICON, FIELD_SHAREICON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNUSERFREECOURSE, FIELD_SIGNUSERFREECOURSE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNUSERFREETAG, FIELD_SIGNUSERFREETAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBSCRIPTIONNOTES, FIELD_SUBSCRIPTIONNOTES_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBSCRIPTIONNOTESPIC, FIELD_SUBSCRIPTIONNOTESPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBSCRIPTIONNOTESPICSIZE, FIELD_SUBSCRIPTIONNOTESPICSIZE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUITCROWDS, FIELD_SUITCROWDS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUITCROWDSPIC, FIELD_SUITCROWDSPIC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUITCROWDSPICSIZE, FIELD_SUITCROWDSPICSIZE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGLIST, FIELD_TAGLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TEACHERID, FIELD_TEACHERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TEACHERNAME, FIELD_TEACHERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_UPDATEINFO, FIELD_UPDATEINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_UPDATETIME, FIELD_UPDATETIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_WECHATNUMBER, FIELD_WECHATNUMBER_CONFUSION);

            // Reverse direction of the map above; a new field needs a line here, one above, one in
            // the type map and, for a list, one in the generic map.
            mConfusionToFieldMap.put(FIELD_AUTHORINTRODUCTION_CONFUSION, FIELD_AUTHORINTRODUCTION);
            mConfusionToFieldMap.put(FIELD_BUYERNUM_CONFUSION, FIELD_BUYERNUM);
            mConfusionToFieldMap.put(FIELD_BUYERNUMNUMBER_CONFUSION, FIELD_BUYERNUMNUMBER);
            mConfusionToFieldMap.put(FIELD_CLASS2COURSE_CONFUSION, FIELD_CLASS2COURSE);
            mConfusionToFieldMap.put(FIELD_CLASSNUMBER_CONFUSION, FIELD_CLASSNUMBER);
            mConfusionToFieldMap.put(FIELD_COLUMNINTRODUCTION_CONFUSION, FIELD_COLUMNINTRODUCTION);
            mConfusionToFieldMap.put(FIELD_COLUMNINTRODUCTIONPIC_CONFUSION, FIELD_COLUMNINTRODUCTIONPIC);
            mConfusionToFieldMap.put(FIELD_COLUMNINTRODUCTIONPICSIZE_CONFUSION, FIELD_COLUMNINTRODUCTIONPICSIZE);
            mConfusionToFieldMap.put(FIELD_COMMENTCOURSENAME_CONFUSION, FIELD_COMMENTCOURSENAME);
            mConfusionToFieldMap.put(FIELD_COURSEDETAILURL_CONFUSION, FIELD_COURSEDETAILURL);
            mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION, FIELD_COURSENAME);
            mConfusionToFieldMap.put(FIELD_COVERPIC_CONFUSION, FIELD_COVERPIC);
            mConfusionToFieldMap.put(FIELD_EXCELLENTCOURSEPAYLESSONLIST_CONFUSION, FIELD_EXCELLENTCOURSEPAYLESSONLIST);
            mConfusionToFieldMap.put(FIELD_FREERECEIVE_CONFUSION, FIELD_FREERECEIVE);
            mConfusionToFieldMap.put(FIELD_HASSCHOLARSHIP_CONFUSION, FIELD_HASSCHOLARSHIP);
            mConfusionToFieldMap.put(FIELD_ISCOMMENT_CONFUSION, FIELD_ISCOMMENT);
            mConfusionToFieldMap.put(FIELD_ISFREECOURSE_CONFUSION, FIELD_ISFREECOURSE);
            mConfusionToFieldMap.put(FIELD_ISNEWCOURSE_CONFUSION, FIELD_ISNEWCOURSE);
            mConfusionToFieldMap.put(FIELD_ISPAY_CONFUSION, FIELD_ISPAY);
            mConfusionToFieldMap.put(FIELD_ISSELL_CONFUSION, FIELD_ISSELL);
            mConfusionToFieldMap.put(FIELD_ISVIPMEMBER_CONFUSION, FIELD_ISVIPMEMBER);
            mConfusionToFieldMap.put(FIELD_LESSONMEDIATYPE_CONFUSION, FIELD_LESSONMEDIATYPE);
            mConfusionToFieldMap.put(FIELD_LISTPIC_CONFUSION, FIELD_LISTPIC);
            mConfusionToFieldMap.put(FIELD_ORDER_CONFUSION, FIELD_ORDER);
            mConfusionToFieldMap.put(FIELD_ORIGINALPOINT_CONFUSION, FIELD_ORIGINALPOINT);
            mConfusionToFieldMap.put(FIELD_ORIGINALPRICE_CONFUSION, FIELD_ORIGINALPRICE);
            mConfusionToFieldMap.put(FIELD_ORIGINALPRICEINSHOW_CONFUSION, FIELD_ORIGINALPRICEINSHOW);
            mConfusionToFieldMap.put(FIELD_PAYCOURSEID_CONFUSION, FIELD_PAYCOURSEID);
            mConfusionToFieldMap.put(FIELD_POINTPRICE_CONFUSION, FIELD_POINTPRICE);
            mConfusionToFieldMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
            mConfusionToFieldMap.put(FIELD_PRICEINSHOW_CONFUSION, FIELD_PRICEINSHOW);
            mConfusionToFieldMap.put(FIELD_PRICEWITHOUTUNIT_CONFUSION, FIELD_PRICEWITHOUTUNIT);
            mConfusionToFieldMap.put(FIELD_QRCODE_CONFUSION, FIELD_QRCODE);
            mConfusionToFieldMap.put(FIELD_SCHOLARSHIP_CONFUSION, FIELD_SCHOLARSHIP);
            mConfusionToFieldMap.put(FIELD_SCORE_CONFUSION, FIELD_SCORE);
            mConfusionToFieldMap.put(FIELD_SHAREICON_CONFUSION, FIELD_SHAREICON);
            mConfusionToFieldMap.put(FIELD_SIGNUSERFREECOURSE_CONFUSION, FIELD_SIGNUSERFREECOURSE);
            mConfusionToFieldMap.put(FIELD_SIGNUSERFREETAG_CONFUSION, FIELD_SIGNUSERFREETAG);
            mConfusionToFieldMap.put(FIELD_SUBSCRIPTIONNOTES_CONFUSION, FIELD_SUBSCRIPTIONNOTES);
            mConfusionToFieldMap.put(FIELD_SUBSCRIPTIONNOTESPIC_CONFUSION, FIELD_SUBSCRIPTIONNOTESPIC);
            mConfusionToFieldMap.put(FIELD_SUBSCRIPTIONNOTESPICSIZE_CONFUSION, FIELD_SUBSCRIPTIONNOTESPICSIZE);
            mConfusionToFieldMap.put(FIELD_SUITCROWDS_CONFUSION, FIELD_SUITCROWDS);
            mConfusionToFieldMap.put(FIELD_SUITCROWDSPIC_CONFUSION, FIELD_SUITCROWDSPIC);
            mConfusionToFieldMap.put(FIELD_SUITCROWDSPICSIZE_CONFUSION, FIELD_SUITCROWDSPICSIZE);
            mConfusionToFieldMap.put(FIELD_TAGLIST_CONFUSION, FIELD_TAGLIST);
            mConfusionToFieldMap.put(FIELD_TEACHERID_CONFUSION, FIELD_TEACHERID);
            mConfusionToFieldMap.put(FIELD_TEACHERNAME_CONFUSION, FIELD_TEACHERNAME);
            mConfusionToFieldMap.put(FIELD_UPDATEINFO_CONFUSION, FIELD_UPDATEINFO);
            mConfusionToFieldMap.put(FIELD_UPDATETIME_CONFUSION, FIELD_UPDATETIME);
            mConfusionToFieldMap.put(FIELD_WECHATNUMBER_CONFUSION, FIELD_WECHATNUMBER);

            // Declared classes as returned by _getFieldType. The boolean fields and
            // priceWithoutUnit are registered with primitive classes, while their readers ask
            // ConvertUtils for Boolean and Double.
            mFieldTypeMap.put(FIELD_AUTHORINTRODUCTION, String.class);
            mFieldTypeMap.put(FIELD_BUYERNUM, String.class);
            mFieldTypeMap.put(FIELD_BUYERNUMNUMBER, Long.class);
            mFieldTypeMap.put(FIELD_CLASS2COURSE, String.class);
            mFieldTypeMap.put(FIELD_CLASSNUMBER, Integer.class);
            mFieldTypeMap.put(FIELD_COLUMNINTRODUCTION, String.class);
            mFieldTypeMap.put(FIELD_COLUMNINTRODUCTIONPIC, String.class);
            mFieldTypeMap.put(FIELD_COLUMNINTRODUCTIONPICSIZE, String.class);
            mFieldTypeMap.put(FIELD_COMMENTCOURSENAME, String.class);
            mFieldTypeMap.put(FIELD_COURSEDETAILURL, String.class);
            mFieldTypeMap.put(FIELD_COURSENAME, String.class);
            mFieldTypeMap.put(FIELD_COVERPIC, String.class);
            // List.class alone does not carry the element type, which is why both List fields also
            // have an entry in mGenricFieldTypeMap below.
            mFieldTypeMap.put(FIELD_EXCELLENTCOURSEPAYLESSONLIST, List.class);
            mFieldTypeMap.put(FIELD_FREERECEIVE, boolean.class);
            mFieldTypeMap.put(FIELD_HASSCHOLARSHIP, boolean.class);
            mFieldTypeMap.put(FIELD_ISCOMMENT, boolean.class);
            mFieldTypeMap.put(FIELD_ISFREECOURSE, boolean.class);
            mFieldTypeMap.put(FIELD_ISNEWCOURSE, boolean.class);
            mFieldTypeMap.put(FIELD_ISPAY, Integer.class);
            mFieldTypeMap.put(FIELD_ISSELL, Integer.class);
            mFieldTypeMap.put(FIELD_ISVIPMEMBER, boolean.class);
            mFieldTypeMap.put(FIELD_LESSONMEDIATYPE, Integer.class);
            mFieldTypeMap.put(FIELD_LISTPIC, String.class);
            mFieldTypeMap.put(FIELD_ORDER, Long.class);
            mFieldTypeMap.put(FIELD_ORIGINALPOINT, String.class);
            mFieldTypeMap.put(FIELD_ORIGINALPRICE, String.class);
            mFieldTypeMap.put(FIELD_ORIGINALPRICEINSHOW, String.class);
            mFieldTypeMap.put(FIELD_PAYCOURSEID, Long.class);
            mFieldTypeMap.put(FIELD_POINTPRICE, String.class);
            mFieldTypeMap.put(FIELD_PRICE, String.class);
            mFieldTypeMap.put(FIELD_PRICEINSHOW, String.class);
            mFieldTypeMap.put(FIELD_PRICEWITHOUTUNIT, double.class);
            mFieldTypeMap.put(FIELD_QRCODE, String.class);
            mFieldTypeMap.put(FIELD_SCHOLARSHIP, Double.class);
            mFieldTypeMap.put(FIELD_SCORE, Double.class);
            mFieldTypeMap.put(FIELD_SHAREICON, String.class);
            mFieldTypeMap.put(FIELD_SIGNUSERFREECOURSE, boolean.class);
            mFieldTypeMap.put(FIELD_SIGNUSERFREETAG, String.class);
            mFieldTypeMap.put(FIELD_SUBSCRIPTIONNOTES, String.class);
            mFieldTypeMap.put(FIELD_SUBSCRIPTIONNOTESPIC, String.class);
            mFieldTypeMap.put(FIELD_SUBSCRIPTIONNOTESPICSIZE, String.class);
            mFieldTypeMap.put(FIELD_SUITCROWDS, String.class);
            mFieldTypeMap.put(FIELD_SUITCROWDSPIC, String.class);
            mFieldTypeMap.put(FIELD_SUITCROWDSPICSIZE, String.class);
            mFieldTypeMap.put(FIELD_TAGLIST, List.class);
            mFieldTypeMap.put(FIELD_TEACHERID, Long.class);
            mFieldTypeMap.put(FIELD_TEACHERNAME, String.class);
            mFieldTypeMap.put(FIELD_UPDATEINFO, String.class);
            mFieldTypeMap.put(FIELD_UPDATETIME, String.class);
            mFieldTypeMap.put(FIELD_WECHATNUMBER, String.class);

            // The list readers pass these element types to ConvertUtils. A List field without an
            // entry gets null as its element types.
            mGenricFieldTypeMap.put(FIELD_EXCELLENTCOURSEPAYLESSONLIST, new Class[] { BXExcellentCoursePayLesson.class });
            mGenricFieldTypeMap.put(FIELD_TAGLIST, new Class[] { String.class });
        }
    }

    /**
     * Reads class2Course as a String from r's JSON, or null.
     */
    public static String class2CourseFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getClass2CourseObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads classNumber as an Integer; a missing key gives null rather than 0, so unboxing the
     * result needs a null check.
     */
    public static Integer classNumberFrom(RpcConvertInterface r) {
        Integer _value = null;
        _value = (r == null ? null : getClassNumberObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads columnIntroduction from r's JSON as a String, or null.
     */
    public static String columnIntroductionFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getColumnIntroductionObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads columnIntroductionPic as a String; the value is returned as stored, with no URL
     * checks.
     */
    public static String columnIntroductionPicFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getColumnIntroductionPicObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads columnIntroductionPicSize as one String; this class does not split it into separate
     * numbers.
     */
    public static String columnIntroductionPicSizeFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getColumnIntroductionPicSizeObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads commentCourseName from r's JSON, or null when r or the key is missing.
     */
    public static String commentCourseNameFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getCommentCourseNameObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads courseDetailUrl as a String, or null.
     */
    public static String courseDetailUrlFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getCourseDetailUrlObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads courseName from r's JSON as a String, or null.
     */
    public static String courseNameFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getCourseNameObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads coverPic as a String, or null.
     */
    public static String coverPicFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getCoverPicObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * The two-argument form uses deepCopy false, so the new model keeps obj itself.
     */
    public static BXExcellentCoursePayCourse createFrom(JSONObject obj, boolean confusionField) {
        return createFrom(obj, confusionField, false);
    }

    /**
     * The cast to Object selects the general overload; without it this call would resolve to this
     * same method and recurse.
     */
    public static BXExcellentCoursePayCourse createFrom(JSONObject obj, boolean confusionField, boolean deepCopy) {
        return createFrom((Object)obj, confusionField, deepCopy);
     }

    /**
     * Defaults both flags to false, so the new model shares the source model's backing object when
     * the source is of this class.
     */
    public static BXExcellentCoursePayCourse createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXExcellentCoursePayCourse createFrom(BaseInterface obj, boolean confusionField) {
        return createFrom(obj, confusionField, false);
    }

    /**
     * The Object cast keeps this call from resolving to this same overload.
     */
    public static BXExcellentCoursePayCourse createFrom(BaseInterface obj, boolean confusionField, boolean deepCopy) {
        return createFrom((Object)obj, confusionField, deepCopy);
    }

    /**
     * Returns null, not an empty model, when convertFrom rejects the input: null, a type other
     * than JSONObject, BaseInterface or String, or a string whose first character is not "{".
     */
    public static BXExcellentCoursePayCourse createFrom(Object obj, boolean confusionField, boolean deepCopy) {
        BXExcellentCoursePayCourse model;
        model = new BXExcellentCoursePayCourse();
        if (model.convertFrom(obj, confusionField, deepCopy)) {
            return model;
        }
        return null;
    }

    /**
     * Parses JSON text into a new model; text such as "[1]" gives null, while malformed text that
     * starts with "{" makes JSONObject.parseObject throw out of this call.
     */
    public static BXExcellentCoursePayCourse createFrom(String json) {
        return createFrom(json, false, false);
     }

    /**
     * Same as the three-argument form with deepCopy false; a freshly parsed object is not shared
     * with anyone anyway.
     */
    public static BXExcellentCoursePayCourse createFrom(String json, boolean confusionField) {
        return createFrom(json, confusionField, false);
    }

    /**
     * The Object cast routes the string into createFrom(Object, ...), where convertFrom does the
     * parsing.
     */
    public static BXExcellentCoursePayCourse createFrom(String json, boolean confusionField, boolean deepCopy) {
        return createFrom((Object)json, confusionField, deepCopy);
     }

    /**
     * Reads the lesson list from r's JSON, converted to BXExcellentCoursePayLesson elements
     * through the registered element type; null when absent or when conversion fails.
     */
    public static List<BXExcellentCoursePayLesson> excellentCoursePayLessonListFrom(RpcConvertInterface r) {
        List<BXExcellentCoursePayLesson> _value = null;
        _value = (r == null ? null : getExcellentCoursePayLessonListObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Unboxes to a primitive: a null r, a missing key or a failed conversion all read as false, so
     * callers cannot tell them from a stored false.
     */
    public static boolean freeReceiveFrom(RpcConvertInterface r) {
        Boolean _value = null;
        _value = (r == null ? null : getFreeReceiveObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return false;
    }

    /**
     * Alias of getAuthorIntroductionObj; both return null for a null obj or a missing key.
     */
    public static String getAuthorIntroduction(JSONObject obj) {
        return getAuthorIntroductionObj(obj);
    }

    /**
     * Looks up the key and converts it to String with ConvertUtils. Any exception is printed and
     * swallowed, so a conversion failure and a missing key both come back as null.
     */
    public static String getAuthorIntroductionObj(JSONObject obj) {
        String vAuthorIntroduction = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vAuthorIntroduction = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("authorIntroduction")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vAuthorIntroduction;
    }

    /**
     * Alias of getBuyerNumObj.
     */
    public static String getBuyerNum(JSONObject obj) {
        return getBuyerNumObj(obj);
    }

    /**
     * Alias of getBuyerNumNumberObj; both return the boxed Long, null when absent.
     */
    public static Long getBuyerNumNumber(JSONObject obj) {
        return getBuyerNumNumberObj(obj);
    }

    /**
     * Converts the stored value to Long through ConvertUtils; which stored forms it accepts is up
     * to ConvertUtils, and a failure prints a stack trace and yields null.
     */
    public static Long getBuyerNumNumberObj(JSONObject obj) {
        Long vBuyerNumNumber = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vBuyerNumNumber = (Long)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("buyerNumNumber")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vBuyerNumNumber;
    }

    /**
     * Reads buyerNum as a String, or null when obj is null, the key is absent or conversion fails.
     */
    public static String getBuyerNumObj(JSONObject obj) {
        String vBuyerNum = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vBuyerNum = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("buyerNum")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vBuyerNum;
    }

    /**
     * Alias of getClass2CourseObj.
     */
    public static String getClass2Course(JSONObject obj) {
        return getClass2CourseObj(obj);
    }

    /**
     * Reads class2Course as a String through ConvertUtils, printing and swallowing any conversion
     * error.
     */
    public static String getClass2CourseObj(JSONObject obj) {
        String vClass2Course = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vClass2Course = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("class2Course")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vClass2Course;
    }

    /**
     * Alias of getClassNumberObj; no default is applied.
     */
    public static Integer getClassNumber(JSONObject obj) {
        return getClassNumberObj(obj);
    }

    /**
     * Converts classNumber to Integer; a missing key, a null obj or a failed conversion gives
     * null.
     */
    public static Integer getClassNumberObj(JSONObject obj) {
        Integer vClassNumber = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vClassNumber = (Integer)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("classNumber")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vClassNumber;
    }

    /**
     * Alias of getColumnIntroductionObj.
     */
    public static String getColumnIntroduction(JSONObject obj) {
        return getColumnIntroductionObj(obj);
    }

    /**
     * Reads columnIntroduction as a String; errors are printed and turned into null.
     */
    public static String getColumnIntroductionObj(JSONObject obj) {
        String vColumnIntroduction = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vColumnIntroduction = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("columnIntroduction")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vColumnIntroduction;
    }

    /**
     * Alias of getColumnIntroductionPicObj.
     */
    public static String getColumnIntroductionPic(JSONObject obj) {
        return getColumnIntroductionPicObj(obj);
    }

    /**
     * Reads columnIntroductionPic as a String, or null.
     */
    public static String getColumnIntroductionPicObj(JSONObject obj) {
        String vColumnIntroductionPic = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vColumnIntroductionPic = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("columnIntroductionPic")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vColumnIntroductionPic;
    }

    /**
     * Alias of getColumnIntroductionPicSizeObj.
     */
    public static String getColumnIntroductionPicSize(JSONObject obj) {
        return getColumnIntroductionPicSizeObj(obj);
    }

    /**
     * Reads columnIntroductionPicSize as a String, or null on absence or failure.
     */
    public static String getColumnIntroductionPicSizeObj(JSONObject obj) {
        String vColumnIntroductionPicSize = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vColumnIntroductionPicSize = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("columnIntroductionPicSize")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vColumnIntroductionPicSize;
    }

    /**
     * Alias of getCommentCourseNameObj.
     */
    public static String getCommentCourseName(JSONObject obj) {
        return getCommentCourseNameObj(obj);
    }

    /**
     * Reads commentCourseName as a String through ConvertUtils.
     */
    public static String getCommentCourseNameObj(JSONObject obj) {
        String vCommentCourseName = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vCommentCourseName = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("commentCourseName")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vCommentCourseName;
    }

    /**
     * Alias of getCourseDetailUrlObj.
     */
    public static String getCourseDetailUrl(JSONObject obj) {
        return getCourseDetailUrlObj(obj);
    }

    /**
     * Reads courseDetailUrl as a String; the text is returned as stored.
     */
    public static String getCourseDetailUrlObj(JSONObject obj) {
        String vCourseDetailUrl = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vCourseDetailUrl = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("courseDetailUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vCourseDetailUrl;
    }

    /**
     * Alias of getCourseNameObj.
     */
    public static String getCourseName(JSONObject obj) {
        return getCourseNameObj(obj);
    }

    /**
     * Reads courseName as a String, or null; the instance getter getCourseName caches this result.
     */
    public static String getCourseNameObj(JSONObject obj) {
        String vCourseName = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vCourseName = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("courseName")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vCourseName;
    }

    /**
     * Alias of getCoverPicObj.
     */
    public static String getCoverPic(JSONObject obj) {
        return getCoverPicObj(obj);
    }

    /**
     * Reads coverPic as a String, or null.
     */
    public static String getCoverPicObj(JSONObject obj) {
        String vCoverPic = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vCoverPic = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("coverPic")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vCoverPic;
    }

    /**
     * Alias of getExcellentCoursePayLessonListObj.
     */
    public static List<BXExcellentCoursePayLesson> getExcellentCoursePayLessonList(JSONObject obj) {
        return getExcellentCoursePayLessonListObj(obj);
    }

    /**
     * Passes List.class plus the element types from _getGenricFieldTypeStatic so ConvertUtils can
     * turn the stored array into BXExcellentCoursePayLesson elements; any failure prints and
     * yields null.
     */
    public static List<BXExcellentCoursePayLesson> getExcellentCoursePayLessonListObj(JSONObject obj) {
        List<BXExcellentCoursePayLesson> vExcellentCoursePayLessonList = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vExcellentCoursePayLessonList = (List<BXExcellentCoursePayLesson>)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("excellentCoursePayLessonList")), List.class, BXExcellentCoursePayCourse._getGenricFieldTypeStatic("excellentCoursePayLessonList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vExcellentCoursePayLessonList;
    }

    /**
     * Primitive form: a null from the reader, whether from a missing key, a null obj or a failed
     * conversion, becomes false.
     */
    public static boolean getFreeReceive(JSONObject obj) {
        Boolean vFreeReceive = getFreeReceiveObj(obj);
        if (vFreeReceive != null) {
            return vFreeReceive;
        }
        return false;
    }

    /**
     * Boxed form that keeps null for a missing key, so callers can tell absent from false.
     */
    public static Boolean getFreeReceiveObj(JSONObject obj) {
        Boolean vFreeReceive = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vFreeReceive = (Boolean)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("freeReceive")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vFreeReceive;
    }

    /**
     * Primitive form of hasScholarship, defaulting to false.
     */
    public static boolean getHasScholarship(JSONObject obj) {
        Boolean vHasScholarship = getHasScholarshipObj(obj);
        if (vHasScholarship != null) {
            return vHasScholarship;
        }
        return false;
    }

    /**
     * Reads hasScholarship as a Boolean, keeping null for absence.
     */
    public static Boolean getHasScholarshipObj(JSONObject obj) {
        Boolean vHasScholarship = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vHasScholarship = (Boolean)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("hasScholarship")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vHasScholarship;
    }

    /**
     * Primitive form of isComment; absence or failure reads as false.
     */
    public static boolean getIsComment(JSONObject obj) {
        Boolean vIsComment = getIsCommentObj(obj);
        if (vIsComment != null) {
            return vIsComment;
        }
        return false;
    }

    /**
     * Reads isComment as a Boolean, or null.
     */
    public static Boolean getIsCommentObj(JSONObject obj) {
        Boolean vIsComment = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vIsComment = (Boolean)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("isComment")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vIsComment;
    }

    /**
     * Primitive form of isFreeCourse, defaulting to false.
     */
    public static boolean getIsFreeCourse(JSONObject obj) {
        Boolean vIsFreeCourse = getIsFreeCourseObj(obj);
        if (vIsFreeCourse != null) {
            return vIsFreeCourse;
        }
        return false;
    }

    /**
     * Reads isFreeCourse as a Boolean, or null when missing or unconvertible.
     */
    public static Boolean getIsFreeCourseObj(JSONObject obj) {
        Boolean vIsFreeCourse = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vIsFreeCourse = (Boolean)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("isFreeCourse")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vIsFreeCourse;
    }

    /**
     * Primitive form of isNewCourse, defaulting to false.
     */
    public static boolean getIsNewCourse(JSONObject obj) {
        Boolean vIsNewCourse = getIsNewCourseObj(obj);
        if (vIsNewCourse != null) {
            return vIsNewCourse;
        }
        return false;
    }

    /**
     * Reads isNewCourse as a Boolean, or null.
     */
    public static Boolean getIsNewCourseObj(JSONObject obj) {
        Boolean vIsNewCourse = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vIsNewCourse = (Boolean)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("isNewCourse")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vIsNewCourse;
    }

    /**
     * Returns the Integer as read; unlike the boolean fields there is no default, so absence gives
     * null rather than NOT_PAY.
     */
    public static Integer getIsPay(JSONObject obj) {
        return getIsPayObj(obj);
    }

    /**
     * Converts isPay to Integer through ConvertUtils; compare the result with NOT_PAY or IS_PAY
     * using equals, since all three are boxed Integers.
     */
    public static Integer getIsPayObj(JSONObject obj) {
        Integer vIsPay = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vIsPay = (Integer)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("isPay")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vIsPay;
    }

    /**
     * Alias of getIsSellObj; null when absent.
     */
    public static Integer getIsSell(JSONObject obj) {
        return getIsSellObj(obj);
    }

    /**
     * Converts isSell to Integer, printing and swallowing failures.
     */
    public static Integer getIsSellObj(JSONObject obj) {
        Integer vIsSell = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vIsSell = (Integer)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("isSell")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vIsSell;
    }

    /**
     * Primitive form of isVipMember, defaulting to false.
     */
    public static boolean getIsVipMember(JSONObject obj) {
        Boolean vIsVipMember = getIsVipMemberObj(obj);
        if (vIsVipMember != null) {
            return vIsVipMember;
        }
        return false;
    }

    /**
     * Reads isVipMember as a Boolean, or null.
     */
    public static Boolean getIsVipMemberObj(JSONObject obj) {
        Boolean vIsVipMember = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vIsVipMember = (Boolean)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("isVipMember")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vIsVipMember;
    }

    /**
     * Alias of getLessonMediaTypeObj.
     */
    public static Integer getLessonMediaType(JSONObject obj) {
        return getLessonMediaTypeObj(obj);
    }

    /**
     * Converts lessonMediaType to Integer, or null; the class gives its values no meaning.
     */
    public static Integer getLessonMediaTypeObj(JSONObject obj) {
        Integer vLessonMediaType = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vLessonMediaType = (Integer)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("lessonMediaType")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vLessonMediaType;
    }

    /**
     * Alias of getListPicObj.
     */
    public static String getListPic(JSONObject obj) {
        return getListPicObj(obj);
    }

    /**
     * Reads listPic as a String, or null.
     */
    public static String getListPicObj(JSONObject obj) {
        String vListPic = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vListPic = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("listPic")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vListPic;
    }

    /**
     * Alias of getOrderObj.
     */
    public static Long getOrder(JSONObject obj) {
        return getOrderObj(obj);
    }

    /**
     * Converts order to Long, or null on absence or failure.
     */
    public static Long getOrderObj(JSONObject obj) {
        Long vOrder = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vOrder = (Long)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("order")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vOrder;
    }

    /**
     * Alias of getOriginalPointObj.
     */
    public static String getOriginalPoint(JSONObject obj) {
        return getOriginalPointObj(obj);
    }

    /**
     * Reads originalPoint as a String; it is not parsed as a number.
     */
    public static String getOriginalPointObj(JSONObject obj) {
        String vOriginalPoint = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vOriginalPoint = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("originalPoint")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vOriginalPoint;
    }

    /**
     * Alias of getOriginalPriceObj.
     */
    public static String getOriginalPrice(JSONObject obj) {
        return getOriginalPriceObj(obj);
    }

    /**
     * Alias of getOriginalPriceInShowObj.
     */
    public static String getOriginalPriceInShow(JSONObject obj) {
        return getOriginalPriceInShowObj(obj);
    }

    /**
     * Reads originalPriceInShow as a String, or null.
     */
    public static String getOriginalPriceInShowObj(JSONObject obj) {
        String vOriginalPriceInShow = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vOriginalPriceInShow = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("originalPriceInShow")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vOriginalPriceInShow;
    }

    /**
     * Reads originalPrice as a String, kept apart from price and priceInShow.
     */
    public static String getOriginalPriceObj(JSONObject obj) {
        String vOriginalPrice = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vOriginalPrice = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("originalPrice")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vOriginalPrice;
    }

    /**
     * Alias of getPayCourseIdObj.
     */
    public static Long getPayCourseId(JSONObject obj) {
        return getPayCourseIdObj(obj);
    }

    /**
     * Converts payCourseId to Long; a missing id gives null.
     */
    public static Long getPayCourseIdObj(JSONObject obj) {
        Long vPayCourseId = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vPayCourseId = (Long)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("payCourseId")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vPayCourseId;
    }

    /**
     * Alias of getPointPriceObj.
     */
    public static String getPointPrice(JSONObject obj) {
        return getPointPriceObj(obj);
    }

    /**
     * Reads pointPrice as a String, or null.
     */
    public static String getPointPriceObj(JSONObject obj) {
        String vPointPrice = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vPointPrice = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("pointPrice")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vPointPrice;
    }

    /**
     * Alias of getPriceObj.
     */
    public static String getPrice(JSONObject obj) {
        return getPriceObj(obj);
    }

    /**
     * Alias of getPriceInShowObj.
     */
    public static String getPriceInShow(JSONObject obj) {
        return getPriceInShowObj(obj);
    }

    /**
     * Reads priceInShow as a String, or null.
     */
    public static String getPriceInShowObj(JSONObject obj) {
        String vPriceInShow = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vPriceInShow = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("priceInShow")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vPriceInShow;
    }

    /**
     * Reads price as a String; numeric arithmetic is left to the caller.
     */
    public static String getPriceObj(JSONObject obj) {
        String vPrice = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vPrice = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("price")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vPrice;
    }

    /**
     * Primitive form: a missing key gives 0.0, so a stored 0 and an absent value read the same;
     * getPriceWithoutUnitObj keeps them apart.
     */
    public static double getPriceWithoutUnit(JSONObject obj) {
        Double vPriceWithoutUnit = getPriceWithoutUnitObj(obj);
        if (vPriceWithoutUnit != null) {
            return vPriceWithoutUnit;
        }
        return 0.0;
    }

    /**
     * Converts priceWithoutUnit to Double through ConvertUtils, or null on absence or failure.
     */
    public static Double getPriceWithoutUnitObj(JSONObject obj) {
        Double vPriceWithoutUnit = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vPriceWithoutUnit = (Double)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("priceWithoutUnit")), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vPriceWithoutUnit;
    }

    /**
     * Alias of getQrCodeObj.
     */
    public static String getQrCode(JSONObject obj) {
        return getQrCodeObj(obj);
    }

    /**
     * Reads qrCode as a String, returned as stored.
     */
    public static String getQrCodeObj(JSONObject obj) {
        String vQrCode = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vQrCode = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("qrCode")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vQrCode;
    }

    /**
     * Alias of getScholarshipObj; no 0.0 default here, unlike priceWithoutUnit.
     */
    public static Double getScholarship(JSONObject obj) {
        return getScholarshipObj(obj);
    }

    /**
     * Converts scholarship to Double, or null.
     */
    public static Double getScholarshipObj(JSONObject obj) {
        Double vScholarship = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vScholarship = (Double)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("scholarship")), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vScholarship;
    }

    /**
     * Alias of getScoreObj.
     */
    public static Double getScore(JSONObject obj) {
        return getScoreObj(obj);
    }

    /**
     * Converts score to Double, or null when missing or unconvertible.
     */
    public static Double getScoreObj(JSONObject obj) {
        Double vScore = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vScore = (Double)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("score")), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vScore;
    }

    /**
     * Alias of getShareIconObj.
     */
    public static String getShareIcon(JSONObject obj) {
        return getShareIconObj(obj);
    }

    /**
     * Reads shareIcon as a String, or null.
     */
    public static String getShareIconObj(JSONObject obj) {
        String vShareIcon = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vShareIcon = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("shareIcon")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vShareIcon;
    }

    /**
     * Primitive form of signUserFreeCourse, defaulting to false.
     */
    public static boolean getSignUserFreeCourse(JSONObject obj) {
        Boolean vSignUserFreeCourse = getSignUserFreeCourseObj(obj);
        if (vSignUserFreeCourse != null) {
            return vSignUserFreeCourse;
        }
        return false;
    }

    /**
     * Reads signUserFreeCourse as a Boolean, or null.
     */
    public static Boolean getSignUserFreeCourseObj(JSONObject obj) {
        Boolean vSignUserFreeCourse = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSignUserFreeCourse = (Boolean)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("signUserFreeCourse")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSignUserFreeCourse;
    }

    /**
     * Alias of getSignUserFreeTagObj.
     */
    public static String getSignUserFreeTag(JSONObject obj) {
        return getSignUserFreeTagObj(obj);
    }

    /**
     * Reads signUserFreeTag as a String, or null.
     */
    public static String getSignUserFreeTagObj(JSONObject obj) {
        String vSignUserFreeTag = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSignUserFreeTag = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("signUserFreeTag")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSignUserFreeTag;
    }

    /**
     * Alias of getSubscriptionNotesObj.
     */
    public static String getSubscriptionNotes(JSONObject obj) {
        return getSubscriptionNotesObj(obj);
    }

    /**
     * Reads subscriptionNotes as a String, or null.
     */
    public static String getSubscriptionNotesObj(JSONObject obj) {
        String vSubscriptionNotes = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSubscriptionNotes = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("subscriptionNotes")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSubscriptionNotes;
    }

    /**
     * Alias of getSubscriptionNotesPicObj.
     */
    public static String getSubscriptionNotesPic(JSONObject obj) {
        return getSubscriptionNotesPicObj(obj);
    }

    /**
     * Reads subscriptionNotesPic as a String, or null.
     */
    public static String getSubscriptionNotesPicObj(JSONObject obj) {
        String vSubscriptionNotesPic = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSubscriptionNotesPic = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("subscriptionNotesPic")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSubscriptionNotesPic;
    }

    /**
     * Alias of getSubscriptionNotesPicSizeObj.
     */
    public static String getSubscriptionNotesPicSize(JSONObject obj) {
        return getSubscriptionNotesPicSizeObj(obj);
    }

    /**
     * Reads subscriptionNotesPicSize as a single String, not split into numbers.
     */
    public static String getSubscriptionNotesPicSizeObj(JSONObject obj) {
        String vSubscriptionNotesPicSize = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSubscriptionNotesPicSize = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("subscriptionNotesPicSize")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSubscriptionNotesPicSize;
    }

    /**
     * Alias of getSuitCrowdsObj.
     */
    public static String getSuitCrowds(JSONObject obj) {
        return getSuitCrowdsObj(obj);
    }

    /**
     * Reads suitCrowds as a String, or null.
     */
    public static String getSuitCrowdsObj(JSONObject obj) {
        String vSuitCrowds = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSuitCrowds = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("suitCrowds")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSuitCrowds;
    }

    /**
     * Alias of getSuitCrowdsPicObj.
     */
    public static String getSuitCrowdsPic(JSONObject obj) {
        return getSuitCrowdsPicObj(obj);
    }

    /**
     * Reads suitCrowdsPic as a String, or null.
     */
    public static String getSuitCrowdsPicObj(JSONObject obj) {
        String vSuitCrowdsPic = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSuitCrowdsPic = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("suitCrowdsPic")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSuitCrowdsPic;
    }

    /**
     * Alias of getSuitCrowdsPicSizeObj.
     */
    public static String getSuitCrowdsPicSize(JSONObject obj) {
        return getSuitCrowdsPicSizeObj(obj);
    }

    /**
     * Reads suitCrowdsPicSize as a String, or null.
     */
    public static String getSuitCrowdsPicSizeObj(JSONObject obj) {
        String vSuitCrowdsPicSize = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vSuitCrowdsPicSize = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("suitCrowdsPicSize")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vSuitCrowdsPicSize;
    }

    /**
     * Alias of getTagListObj.
     */
    public static List<String> getTagList(JSONObject obj) {
        return getTagListObj(obj);
    }

    /**
     * Passes List.class with String registered as the element type, so ConvertUtils builds a List
     * of strings from the stored array; failures print and yield null.
     */
    public static List<String> getTagListObj(JSONObject obj) {
        List<String> vTagList = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vTagList = (List<String>)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("tagList")), List.class, BXExcellentCoursePayCourse._getGenricFieldTypeStatic("tagList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vTagList;
    }

    /**
     * Alias of getTeacherIdObj.
     */
    public static Long getTeacherId(JSONObject obj) {
        return getTeacherIdObj(obj);
    }

    /**
     * Converts teacherId to Long, or null.
     */
    public static Long getTeacherIdObj(JSONObject obj) {
        Long vTeacherId = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vTeacherId = (Long)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("teacherId")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vTeacherId;
    }

    /**
     * Alias of getTeacherNameObj.
     */
    public static String getTeacherName(JSONObject obj) {
        return getTeacherNameObj(obj);
    }

    /**
     * Reads teacherName as a String, or null.
     */
    public static String getTeacherNameObj(JSONObject obj) {
        String vTeacherName = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vTeacherName = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("teacherName")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vTeacherName;
    }

    /**
     * Alias of getUpdateInfoObj.
     */
    public static String getUpdateInfo(JSONObject obj) {
        return getUpdateInfoObj(obj);
    }

    /**
     * Reads updateInfo as a String, or null.
     */
    public static String getUpdateInfoObj(JSONObject obj) {
        String vUpdateInfo = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vUpdateInfo = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("updateInfo")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vUpdateInfo;
    }

    /**
     * Alias of getUpdateTimeObj.
     */
    public static String getUpdateTime(JSONObject obj) {
        return getUpdateTimeObj(obj);
    }

    /**
     * Reads updateTime as a String; it is not parsed as a date here.
     */
    public static String getUpdateTimeObj(JSONObject obj) {
        String vUpdateTime = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vUpdateTime = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("updateTime")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vUpdateTime;
    }

    /**
     * Alias of getWechatNumberObj.
     */
    public static String getWechatNumber(JSONObject obj) {
        return getWechatNumberObj(obj);
    }

    /**
     * Reads wechatNumber as a String, or null.
     */
    public static String getWechatNumberObj(JSONObject obj) {
        String vWechatNumber = null;
        try {
            JSONObject o;
            o = (obj == null ? null : (JSONObject)obj);
            vWechatNumber = (String)ConvertUtils.jsonObjectToObject((o == null ? null : o.get("wechatNumber")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vWechatNumber;
    }

    /**
     * Reads hasScholarship from r's JSON; a null r or an absent key gives false.
     */
    public static boolean hasScholarshipFrom(RpcConvertInterface r) {
        Boolean _value = null;
        _value = (r == null ? null : getHasScholarshipObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return false;
    }

    /**
     * Reads isComment from r's JSON, defaulting to false.
     */
    public static boolean isCommentFrom(RpcConvertInterface r) {
        Boolean _value = null;
        _value = (r == null ? null : getIsCommentObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return false;
    }

    /**
     * Reads isFreeCourse from r's JSON, defaulting to false.
     */
    public static boolean isFreeCourseFrom(RpcConvertInterface r) {
        Boolean _value = null;
        _value = (r == null ? null : getIsFreeCourseObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return false;
    }

    /**
     * Reads isNewCourse from r's JSON, defaulting to false.
     */
    public static boolean isNewCourseFrom(RpcConvertInterface r) {
        Boolean _value = null;
        _value = (r == null ? null : getIsNewCourseObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return false;
    }

    /**
     * Reads isPay as an Integer from r's JSON; null, not NOT_PAY, when r or the key is missing.
     */
    public static Integer isPayFrom(RpcConvertInterface r) {
        Integer _value = null;
        _value = (r == null ? null : getIsPayObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads isSell as an Integer, or null.
     */
    public static Integer isSellFrom(RpcConvertInterface r) {
        Integer _value = null;
        _value = (r == null ? null : getIsSellObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads isVipMember from r's JSON, defaulting to false.
     */
    public static boolean isVipMemberFrom(RpcConvertInterface r) {
        Boolean _value = null;
        _value = (r == null ? null : getIsVipMemberObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return false;
    }

    /**
     * Reads lessonMediaType as an Integer, or null.
     */
    public static Integer lessonMediaTypeFrom(RpcConvertInterface r) {
        Integer _value = null;
        _value = (r == null ? null : getLessonMediaTypeObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads listPic from r's JSON, or null.
     */
    public static String listPicFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getListPicObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads order as a Long, or null.
     */
    public static Long orderFrom(RpcConvertInterface r) {
        Long _value = null;
        _value = (r == null ? null : getOrderObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads originalPoint as a String, or null.
     */
    public static String originalPointFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getOriginalPointObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads originalPrice as a String, or null.
     */
    public static String originalPriceFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getOriginalPriceObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads originalPriceInShow as a String, or null.
     */
    public static String originalPriceInShowFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getOriginalPriceInShowObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads payCourseId as a Long, or null when r or the key is missing.
     */
    public static Long payCourseIdFrom(RpcConvertInterface r) {
        Long _value = null;
        _value = (r == null ? null : getPayCourseIdObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads pointPrice as a String, or null.
     */
    public static String pointPriceFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getPointPriceObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads price as a String, or null.
     */
    public static String priceFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getPriceObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads priceInShow as a String, or null.
     */
    public static String priceInShowFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getPriceInShowObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Returns a primitive double: a null r, missing key or failed conversion all give 0.0.
     */
    public static double priceWithoutUnitFrom(RpcConvertInterface r) {
        Double _value = null;
        _value = (r == null ? null : getPriceWithoutUnitObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return 0.0;
    }

    /**
     * Reads qrCode as a String, or null.
     */
    public static String qrCodeFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getQrCodeObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads scholarship as a Double, or null.
     */
    public static Double scholarshipFrom(RpcConvertInterface r) {
        Double _value = null;
        _value = (r == null ? null : getScholarshipObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads score as a Double, or null.
     */
    public static Double scoreFrom(RpcConvertInterface r) {
        Double _value = null;
        _value = (r == null ? null : getScoreObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Writes value under the _CONFUSION key, whose text is the plain key. A null value removes the
     * key rather than storing JSON null, and a null obj makes the call do nothing.
     */
    public static void setAuthorIntroduction(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_AUTHORINTRODUCTION_CONFUSION);
                return;
            }

            obj.put(FIELD_AUTHORINTRODUCTION_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or, for null, removes buyerNum; a null obj is ignored.
     */
    public static void setBuyerNum(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_BUYERNUM_CONFUSION);
                return;
            }

            obj.put(FIELD_BUYERNUM_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes buyerNumNumber as a long, or removes the key for null.
     */
    public static void setBuyerNumNumber(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_BUYERNUMNUMBER_CONFUSION);
                return;
            }

            // Stores the unboxed long, so the JSON holds a plain number.
            obj.put(FIELD_BUYERNUMNUMBER_CONFUSION, (value == null ? null : (long)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes class2Course.
     */
    public static void setClass2Course(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_CLASS2COURSE_CONFUSION);
                return;
            }

            obj.put(FIELD_CLASS2COURSE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes classNumber as an int, or removes the key for null.
     */
    public static void setClassNumber(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_CLASSNUMBER_CONFUSION);
                return;
            }

            obj.put(FIELD_CLASSNUMBER_CONFUSION, (value == null ? null : (int)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes columnIntroduction.
     */
    public static void setColumnIntroduction(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_COLUMNINTRODUCTION_CONFUSION);
                return;
            }

            obj.put(FIELD_COLUMNINTRODUCTION_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes columnIntroductionPic.
     */
    public static void setColumnIntroductionPic(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_COLUMNINTRODUCTIONPIC_CONFUSION);
                return;
            }

            obj.put(FIELD_COLUMNINTRODUCTIONPIC_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes columnIntroductionPicSize.
     */
    public static void setColumnIntroductionPicSize(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_COLUMNINTRODUCTIONPICSIZE_CONFUSION);
                return;
            }

            obj.put(FIELD_COLUMNINTRODUCTIONPICSIZE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes commentCourseName.
     */
    public static void setCommentCourseName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_COMMENTCOURSENAME_CONFUSION);
                return;
            }

            obj.put(FIELD_COMMENTCOURSENAME_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes courseDetailUrl.
     */
    public static void setCourseDetailUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_COURSEDETAILURL_CONFUSION);
                return;
            }

            obj.put(FIELD_COURSEDETAILURL_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes courseName; the instance setCourseName calls this after updating its
     * cache.
     */
    public static void setCourseName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_COURSENAME_CONFUSION);
                return;
            }

            obj.put(FIELD_COURSENAME_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes coverPic.
     */
    public static void setCoverPic(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_COVERPIC_CONFUSION);
                return;
            }

            obj.put(FIELD_COVERPIC_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list as a JSONArray holding each lesson's _getAsObject(false) result. A null
     * element stays a null entry, and an empty list writes an empty array rather than removing the
     * key.
     */
    public static void setExcellentCoursePayLessonList(List<BXExcellentCoursePayLesson> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_EXCELLENTCOURSEPAYLESSONLIST_CONFUSION);
                return;
            }

            JSONArray _valueList = (value == null ? null : new JSONArray());
            if (value != null) {
                for (BXExcellentCoursePayLesson v : value)
                    _valueList.add(v == null ? null : v._getAsObject(false));
            }

            obj.put(FIELD_EXCELLENTCOURSEPAYLESSONLIST_CONFUSION, _valueList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a primitive, so the key is always written as true or false and this setter can never
     * remove it.
     */
    public static void setFreeReceive(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_FREERECEIVE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes hasScholarship as true or false.
     */
    public static void setHasScholarship(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_HASSCHOLARSHIP_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isComment as true or false.
     */
    public static void setIsComment(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_ISCOMMENT_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isFreeCourse as true or false.
     */
    public static void setIsFreeCourse(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_ISFREECOURSE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isNewCourse as true or false.
     */
    public static void setIsNewCourse(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_ISNEWCOURSE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes isPay as an int, such as 1 for IS_PAY, or removes the key for null.
     */
    public static void setIsPay(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ISPAY_CONFUSION);
                return;
            }

            obj.put(FIELD_ISPAY_CONFUSION, (value == null ? null : (int)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes isSell as an int, or removes the key for null.
     */
    public static void setIsSell(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ISSELL_CONFUSION);
                return;
            }

            obj.put(FIELD_ISSELL_CONFUSION, (value == null ? null : (int)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isVipMember as true or false.
     */
    public static void setIsVipMember(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_ISVIPMEMBER_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes lessonMediaType as an int, or removes it for null.
     */
    public static void setLessonMediaType(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_LESSONMEDIATYPE_CONFUSION);
                return;
            }

            obj.put(FIELD_LESSONMEDIATYPE_CONFUSION, (value == null ? null : (int)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes listPic.
     */
    public static void setListPic(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_LISTPIC_CONFUSION);
                return;
            }

            obj.put(FIELD_LISTPIC_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes order as a long, or removes it for null.
     */
    public static void setOrder(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ORDER_CONFUSION);
                return;
            }

            obj.put(FIELD_ORDER_CONFUSION, (value == null ? null : (long)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes originalPoint.
     */
    public static void setOriginalPoint(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ORIGINALPOINT_CONFUSION);
                return;
            }

            obj.put(FIELD_ORIGINALPOINT_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes originalPrice.
     */
    public static void setOriginalPrice(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ORIGINALPRICE_CONFUSION);
                return;
            }

            obj.put(FIELD_ORIGINALPRICE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes originalPriceInShow.
     */
    public static void setOriginalPriceInShow(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ORIGINALPRICEINSHOW_CONFUSION);
                return;
            }

            obj.put(FIELD_ORIGINALPRICEINSHOW_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes payCourseId as a long, or removes it for null.
     */
    public static void setPayCourseId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_PAYCOURSEID_CONFUSION);
                return;
            }

            obj.put(FIELD_PAYCOURSEID_CONFUSION, (value == null ? null : (long)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes pointPrice.
     */
    public static void setPointPrice(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_POINTPRICE_CONFUSION);
                return;
            }

            obj.put(FIELD_POINTPRICE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes price.
     */
    public static void setPrice(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_PRICE_CONFUSION);
                return;
            }

            obj.put(FIELD_PRICE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes priceInShow.
     */
    public static void setPriceInShow(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_PRICEINSHOW_CONFUSION);
                return;
            }

            obj.put(FIELD_PRICEINSHOW_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes a number; 0.0 is stored as a value rather than removing the key.
     */
    public static void setPriceWithoutUnit(double value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_PRICEWITHOUTUNIT_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes qrCode.
     */
    public static void setQrCode(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_QRCODE_CONFUSION);
                return;
            }

            obj.put(FIELD_QRCODE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes scholarship as a double, or removes it for null.
     */
    public static void setScholarship(Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SCHOLARSHIP_CONFUSION);
                return;
            }

            obj.put(FIELD_SCHOLARSHIP_CONFUSION, (value == null ? null : (double)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes score as a double, or removes it for null.
     */
    public static void setScore(Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SCORE_CONFUSION);
                return;
            }

            obj.put(FIELD_SCORE_CONFUSION, (value == null ? null : (double)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes shareIcon.
     */
    public static void setShareIcon(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SHAREICON_CONFUSION);
                return;
            }

            obj.put(FIELD_SHAREICON_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes signUserFreeCourse as true or false.
     */
    public static void setSignUserFreeCourse(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_SIGNUSERFREECOURSE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes signUserFreeTag.
     */
    public static void setSignUserFreeTag(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SIGNUSERFREETAG_CONFUSION);
                return;
            }

            obj.put(FIELD_SIGNUSERFREETAG_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes subscriptionNotes.
     */
    public static void setSubscriptionNotes(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SUBSCRIPTIONNOTES_CONFUSION);
                return;
            }

            obj.put(FIELD_SUBSCRIPTIONNOTES_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes subscriptionNotesPic.
     */
    public static void setSubscriptionNotesPic(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SUBSCRIPTIONNOTESPIC_CONFUSION);
                return;
            }

            obj.put(FIELD_SUBSCRIPTIONNOTESPIC_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes subscriptionNotesPicSize.
     */
    public static void setSubscriptionNotesPicSize(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SUBSCRIPTIONNOTESPICSIZE_CONFUSION);
                return;
            }

            obj.put(FIELD_SUBSCRIPTIONNOTESPICSIZE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes suitCrowds.
     */
    public static void setSuitCrowds(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SUITCROWDS_CONFUSION);
                return;
            }

            obj.put(FIELD_SUITCROWDS_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes suitCrowdsPic.
     */
    public static void setSuitCrowdsPic(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SUITCROWDSPIC_CONFUSION);
                return;
            }

            obj.put(FIELD_SUITCROWDSPIC_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes suitCrowdsPicSize.
     */
    public static void setSuitCrowdsPicSize(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_SUITCROWDSPICSIZE_CONFUSION);
                return;
            }

            obj.put(FIELD_SUITCROWDSPICSIZE_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the strings one by one into a new JSONArray, so later changes to the caller's list do
     * not reach the JSON; null strings become null entries and an empty list writes an empty
     * array.
     */
    public static void setTagList(List<String> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_TAGLIST_CONFUSION);
                return;
            }

            JSONArray _valueList = (value == null ? null : new JSONArray());
            if (value != null) {
                for (String v : value)
                    _valueList.add(v);
            }

            obj.put(FIELD_TAGLIST_CONFUSION, _valueList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes teacherId as a long, or removes it for null.
     */
    public static void setTeacherId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_TEACHERID_CONFUSION);
                return;
            }

            obj.put(FIELD_TEACHERID_CONFUSION, (value == null ? null : (long)value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes teacherName.
     */
    public static void setTeacherName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_TEACHERNAME_CONFUSION);
                return;
            }

            obj.put(FIELD_TEACHERNAME_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes updateInfo.
     */
    public static void setUpdateInfo(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_UPDATEINFO_CONFUSION);
                return;
            }

            obj.put(FIELD_UPDATEINFO_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes updateTime.
     */
    public static void setUpdateTime(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_UPDATETIME_CONFUSION);
                return;
            }

            obj.put(FIELD_UPDATETIME_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes or removes wechatNumber.
     */
    public static void setWechatNumber(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_WECHATNUMBER_CONFUSION);
                return;
            }

            obj.put(FIELD_WECHATNUMBER_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads shareIcon from r's JSON, or null.
     */
    public static String shareIconFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getShareIconObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads signUserFreeCourse from r's JSON, defaulting to false.
     */
    public static boolean signUserFreeCourseFrom(RpcConvertInterface r) {
        Boolean _value = null;
        _value = (r == null ? null : getSignUserFreeCourseObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return false;
    }

    /**
     * Reads signUserFreeTag as a String, or null.
     */
    public static String signUserFreeTagFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getSignUserFreeTagObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads subscriptionNotes as a String, or null.
     */
    public static String subscriptionNotesFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getSubscriptionNotesObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads subscriptionNotesPic as a String, or null.
     */
    public static String subscriptionNotesPicFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getSubscriptionNotesPicObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads subscriptionNotesPicSize as a String, or null.
     */
    public static String subscriptionNotesPicSizeFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getSubscriptionNotesPicSizeObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads suitCrowds as a String, or null.
     */
    public static String suitCrowdsFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getSuitCrowdsObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads suitCrowdsPic as a String, or null.
     */
    public static String suitCrowdsPicFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getSuitCrowdsPicObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads suitCrowdsPicSize as a String, or null.
     */
    public static String suitCrowdsPicSizeFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getSuitCrowdsPicSizeObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads tagList as a List of String from r's JSON, or null.
     */
    public static List<String> tagListFrom(RpcConvertInterface r) {
        List<String> _value = null;
        _value = (r == null ? null : getTagListObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads teacherId as a Long, or null.
     */
    public static Long teacherIdFrom(RpcConvertInterface r) {
        Long _value = null;
        _value = (r == null ? null : getTeacherIdObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads teacherName as a String, or null.
     */
    public static String teacherNameFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getTeacherNameObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads updateInfo as a String, or null.
     */
    public static String updateInfoFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getUpdateInfoObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads updateTime as a String, or null.
     */
    public static String updateTimeFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getUpdateTimeObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Reads wechatNumber as a String, or null.
     */
    public static String wechatNumberFrom(RpcConvertInterface r) {
        String _value = null;
        _value = (r == null ? null : getWechatNumberObj(r._getRpcJSONObject()));
        if (_value!= null) {
            return _value;
        }
        return null;
    }

    /**
     * Empties the map but keeps the instance; before the first cached value there is no map and
     * this does nothing.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns a key-set view of the shared static map, so removing from it would change the field
     * list for every instance.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Same as _getAsJsonObject(false).
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
     }

    @Override
    public JSONObject _getAsJsonObject(boolean confusionField) {
        return (JSONObject)_getAsObject(false, confusionField);
     }

    /**
     * Converts the default field's value to a Number. _getDefalutField returns null in this class,
     * so this returns null unless a subclass names a default field.
     */
    @Override
    public Number _getAsNumber() {
        String f = _getDefalutField();
        if (f == null) {
            return null;
        }

        Number v = null;
        try {
            v = (Number)ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Returns mObj itself, creating an empty one first if none exists.
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * Keeps deepCopy false, so the caller gets the live backing object.
     */
    @Override
    public Object _getAsObject(boolean confusionField) {
        return _getAsObject(confusionField, false);
    }

    /**
     * With mObj null it creates an empty object first, so the result is never null. Without
     * confusionField it returns mObj or its clone; with it, toConfusionObject, which renames
     * nothing and only clones when deepCopy is set.
     */
    @Override
    public Object _getAsObject(boolean confusionField, boolean deepCopy) {
        Object h = mObj;
        if (h == null) {
            checkAndCreate();
            return (deepCopy ? mObj.clone() : mObj);
        }

        if (!confusionField) {
            return (deepCopy ? mObj.clone() : h);
        }

        return toConfusionObject(mObj, deepCopy);
    }

    /**
     * Like _getAsNumber but converts to String; with no default field here it returns null.
     */
    @Override
    public String _getAsString() {
        String f = _getDefalutField();
        if (f == null) {
            return null;
        }

        String v = null;
        try {
            v = (String)ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Returns the _CONFUSION name for a plain field name, which has the same text, or null for a
     * name not in the map such as "foo".
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String cn = mFieldToConfusionMap.get(field);
        if (cn != null) {
            return cn;
        }

        return null;
    }

    /**
     * No default field is defined, which makes _getAsNumber and _getAsString return null.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Raw JSON value under field, with no conversion and no cache; after
     * setExcellentCoursePayLessonList, for example, the lesson list comes back as the JSONArray
     * written there.
     */
    @Override
    public Object _getField(String field) {
        JSONObject o = mObj;
        if (o == null) {
            return null;
        }
        return o.get(field);
    }

    /**
     * Declared class from the type map; the boolean fields give boolean.class, and unknown names
     * or null give null.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null both when the map is not yet created and when the field has no entry.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null)
            return null;

        return mValueCache.get(field);
    }

    /**
     * Delegates to the static lookup, since element types are the same for every instance.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns mObj itself, possibly null. Edits made to it bypass mChanged, the observer and the
     * cache: after getCourseName() has cached "A", putting "B" here still leaves getCourseName()
     * returning "A" until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Maps a confusion name back to its plain name, which has the same text; an unknown name gives
     * null.
     */
    public String _getRawName(String cn) {
        checkAndInitial();
        String rn = mConfusionToFieldMap.get(cn);
        if (rn != null) {
            return rn;
        }

        return null;
    }

    /**
     * The object that the static *From readers read when handed this model; the same reference as
     * _getRawJSONObject.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Writes value under the key exactly as given, with no name mapping, after converting it with
     * ConvertUtils. A null value clears the field. mChanged and the cache are already updated when
     * conversion fails, and the observer is told only on success.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        // Drops only this field's cached entry, so the typed getter reconverts from the new JSON
        // on its next call.
        _setToCache(field, null);
        try {
            // Converts value from its runtime class with ConvertUtils; only JSONException is
            // caught, so any other exception propagates to the caller.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(field);
        }

        return true;
     }

    /**
     * Replaces the backing object without copying it. mChanged and the observer are left as they
     * are. The value cache is cleared, so the getters read the new object.
     */
    public BXExcellentCoursePayCourse _setJSONObject(JSONObject obj) {
        _clearCache();
        // obj may be null, which returns the model to the empty state where getters give null,
        // false or 0.0.
        mObj = obj;
        return this;
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Stores a converted value or, for null, removes the entry, because ConcurrentHashMap cannot
     * hold null. The map is created only when the first non-null value arrives.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    /**
     * Creates an empty backing object on demand so setters and merge always have somewhere to
     * write.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    /**
     * Builds a new model over a clone of mObj via convertFrom with deepCopy true; the observer,
     * cache and mChanged are not carried over. When mObj is null the copy's mObj is null too.
     */
    @Override
    public Object clone() {
        BXExcellentCoursePayCourse copy = new BXExcellentCoursePayCourse(mObj, false, true);
        return copy;
    }

    /**
     * Typed wrapper around clone.
     */
    public BXExcellentCoursePayCourse cloneThis() {
        return (BXExcellentCoursePayCourse) clone();
    }

    /**
     * Renames no keys, since each confusion name equals its plain name; it returns data itself or,
     * with deepCopy, a clone.
     */
    public JSONObject confusionToRawObject(JSONObject data, boolean deepCopy) {
        if (data == null) {
            return data;
        }

        return (deepCopy ? (JSONObject)data.clone() : data);
    }

    /**
     * Both flags false: a JSONObject argument is kept by reference.
     */
    @Override
    public boolean convertFrom(Object data) {
        return convertFrom(data, false, false);
    }

    /**
     * deepCopy false, so the input is shared rather than cloned.
     */
    @Override
    public boolean convertFrom(Object data, boolean confusionField) {
        return convertFrom(data, confusionField, false);
    }

    /**
     * Accepts a JSONObject, a BaseInterface, or JSON text starting with "{". Anything else
     * returns false and keeps the old mObj and cache. mChanged is reset before the type checks, so
     * even a rejected input clears it. The observer is never notified from here.
     */
    @Override
    public boolean convertFrom(Object data, boolean confusionField, boolean deepCopy) {
        // A null data returns before mChanged is touched, unlike the other rejected inputs.
        if (data == null) {
            return false;
        }

        mChanged = false;
        if (data instanceof JSONObject) {
            // clear cache
            _clearCache();
            JSONObject obj = (JSONObject)data;
            if (confusionField) {
                obj = confusionToRawObject(obj,  deepCopy);
            } else if (deepCopy){
                obj = (JSONObject)obj.clone();
            }
            mObj = obj;
            return true;
        }

        if (data instanceof BaseInterface) {
            // clear cache
            _clearCache();
            // For another model of this class, _getAsObject(false, false) returns its own mObj, so
            // both models then share one JSONObject; a non-JSONObject result throws
            // ClassCastException here.
            mObj = (JSONObject)((BaseInterface) data)._getAsObject(false, deepCopy);
            return true;
        }

        if (data instanceof String) {
            String s = ((String)data);
            // Only text whose first character is "{" is parsed; " {}" with a leading space or "[]"
            // falls through to return false.
            if (s.startsWith("{")) {
                // clear cache
                _clearCache();
                // Malformed text throws out of this method; the cache has already been cleared by
                // then, but mObj is unchanged.
                JSONObject obj = JSONObject.parseObject(s);
                if (confusionField) {
                    obj = confusionToRawObject(obj,  deepCopy);
                } else if (deepCopy){
                    obj = (JSONObject)obj.clone();
                }
                mObj = obj;

                return true;
            }
        }

        return false;
    }

    /**
     * With a null argument it converts from this model itself: _getAsObject(true) returns mObj
     * unchanged, or a new empty object, so the net effect is a cleared cache and mChanged reset to
     * false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null) {
            obj = this;
        }

        return convertFrom(obj._getAsObject(true), true);
    }

    /**
     * deepCopy false, so the target ends up sharing this model's JSON if it keeps JSONObjects by
     * reference.
     */
    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    /**
     * Hands mObj to the target's convertFrom; returns false for a null target, and for a null mObj
     * when the target rejects null as this class does.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean deepCopy) {
        if (model == null) {
            return false;
        }

        return model.convertFrom(mObj, false, deepCopy);
    }

    /**
     * Returns the cached String if present; otherwise reads mObj, caches a non-null result and
     * returns it. A missing key is not cached, so it is looked up again on each call.
     */
    public String getAuthorIntroduction() {
        if (mObj == null) {
            return null;
        }

        String vAuthorIntroduction = (String)_getFromCache(FIELD_AUTHORINTRODUCTION);
        if (vAuthorIntroduction != null) {
            return vAuthorIntroduction;
        }

        vAuthorIntroduction = getAuthorIntroduction(mObj);
        _setToCache(FIELD_AUTHORINTRODUCTION, vAuthorIntroduction);
        if (vAuthorIntroduction == null) {
            return null;
        }
        return vAuthorIntroduction;
    }

    /**
     * Cache first, then mObj; an absent buyerNum is re-read on each call because null is never
     * cached.
     */
    public String getBuyerNum() {
        if (mObj == null) {
            return null;
        }

        String vBuyerNum = (String)_getFromCache(FIELD_BUYERNUM);
        if (vBuyerNum != null) {
            return vBuyerNum;
        }

        vBuyerNum = getBuyerNum(mObj);
        _setToCache(FIELD_BUYERNUM, vBuyerNum);
        if (vBuyerNum == null) {
            return null;
        }
        return vBuyerNum;
    }

    /**
     * Caches the Long after the first successful read; null results are not cached.
     */
    public Long getBuyerNumNumber() {
        if (mObj == null) {
            return null;
        }

        Long vBuyerNumNumber = (Long)_getFromCache(FIELD_BUYERNUMNUMBER);
        if (vBuyerNumNumber != null) {
            return vBuyerNumNumber;
        }

        vBuyerNumNumber = getBuyerNumNumber(mObj);
        _setToCache(FIELD_BUYERNUMNUMBER, vBuyerNumNumber);
        if (vBuyerNumNumber == null) {
            return null;
        }
        return vBuyerNumNumber;
    }

    /**
     * Cached read of class2Course from mObj, or null.
     */
    public String getClass2Course() {
        if (mObj == null) {
            return null;
        }

        String vClass2Course = (String)_getFromCache(FIELD_CLASS2COURSE);
        if (vClass2Course != null) {
            return vClass2Course;
        }

        vClass2Course = getClass2Course(mObj);
        _setToCache(FIELD_CLASS2COURSE, vClass2Course);
        if (vClass2Course == null) {
            return null;
        }
        return vClass2Course;
    }

    /**
     * Cached Integer read; a null result leaves no cache entry, so unboxing callers must check for
     * null.
     */
    public Integer getClassNumber() {
        if (mObj == null) {
            return null;
        }

        Integer vClassNumber = (Integer)_getFromCache(FIELD_CLASSNUMBER);
        if (vClassNumber != null) {
            return vClassNumber;
        }

        vClassNumber = getClassNumber(mObj);
        _setToCache(FIELD_CLASSNUMBER, vClassNumber);
        if (vClassNumber == null) {
            return null;
        }
        return vClassNumber;
    }

    /**
     * Cached read of columnIntroduction, or null.
     */
    public String getColumnIntroduction() {
        if (mObj == null) {
            return null;
        }

        String vColumnIntroduction = (String)_getFromCache(FIELD_COLUMNINTRODUCTION);
        if (vColumnIntroduction != null) {
            return vColumnIntroduction;
        }

        vColumnIntroduction = getColumnIntroduction(mObj);
        _setToCache(FIELD_COLUMNINTRODUCTION, vColumnIntroduction);
        if (vColumnIntroduction == null) {
            return null;
        }
        return vColumnIntroduction;
    }

    /**
     * Cached read of columnIntroductionPic, or null.
     */
    public String getColumnIntroductionPic() {
        if (mObj == null) {
            return null;
        }

        String vColumnIntroductionPic = (String)_getFromCache(FIELD_COLUMNINTRODUCTIONPIC);
        if (vColumnIntroductionPic != null) {
            return vColumnIntroductionPic;
        }

        vColumnIntroductionPic = getColumnIntroductionPic(mObj);
        _setToCache(FIELD_COLUMNINTRODUCTIONPIC, vColumnIntroductionPic);
        if (vColumnIntroductionPic == null) {
            return null;
        }
        return vColumnIntroductionPic;
    }

    /**
     * Cached read of columnIntroductionPicSize, or null.
     */
    public String getColumnIntroductionPicSize() {
        if (mObj == null) {
            return null;
        }

        String vColumnIntroductionPicSize = (String)_getFromCache(FIELD_COLUMNINTRODUCTIONPICSIZE);
        if (vColumnIntroductionPicSize != null) {
            return vColumnIntroductionPicSize;
        }

        vColumnIntroductionPicSize = getColumnIntroductionPicSize(mObj);
        _setToCache(FIELD_COLUMNINTRODUCTIONPICSIZE, vColumnIntroductionPicSize);
        if (vColumnIntroductionPicSize == null) {
            return null;
        }
        return vColumnIntroductionPicSize;
    }

    /**
     * Cached read of commentCourseName, or null.
     */
    public String getCommentCourseName() {
        if (mObj == null) {
            return null;
        }

        String vCommentCourseName = (String)_getFromCache(FIELD_COMMENTCOURSENAME);
        if (vCommentCourseName != null) {
            return vCommentCourseName;
        }

        vCommentCourseName = getCommentCourseName(mObj);
        _setToCache(FIELD_COMMENTCOURSENAME, vCommentCourseName);
        if (vCommentCourseName == null) {
            return null;
        }
        return vCommentCourseName;
    }

    /**
     * Cached read of courseDetailUrl, or null.
     */
    public String getCourseDetailUrl() {
        if (mObj == null) {
            return null;
        }

        String vCourseDetailUrl = (String)_getFromCache(FIELD_COURSEDETAILURL);
        if (vCourseDetailUrl != null) {
            return vCourseDetailUrl;
        }

        vCourseDetailUrl = getCourseDetailUrl(mObj);
        _setToCache(FIELD_COURSEDETAILURL, vCourseDetailUrl);
        if (vCourseDetailUrl == null) {
            return null;
        }
        return vCourseDetailUrl;
    }

    /**
     * Cached read of courseName; edits made straight to mObj are not seen once a value is cached.
     */
    public String getCourseName() {
        if (mObj == null) {
            return null;
        }

        String vCourseName = (String)_getFromCache(FIELD_COURSENAME);
        if (vCourseName != null) {
            return vCourseName;
        }

        vCourseName = getCourseName(mObj);
        _setToCache(FIELD_COURSENAME, vCourseName);
        if (vCourseName == null) {
            return null;
        }
        return vCourseName;
    }

    /**
     * Cached read of coverPic, or null.
     */
    public String getCoverPic() {
        if (mObj == null) {
            return null;
        }

        String vCoverPic = (String)_getFromCache(FIELD_COVERPIC);
        if (vCoverPic != null) {
            return vCoverPic;
        }

        vCoverPic = getCoverPic(mObj);
        _setToCache(FIELD_COVERPIC, vCoverPic);
        if (vCoverPic == null) {
            return null;
        }
        return vCoverPic;
    }

    /**
     * Caches the List itself, so later calls return the same instance; changes made to it are seen
     * through the cache but are not written back to mObj. After setExcellentCoursePayLessonList,
     * this returns the very list passed there.
     */
    public List<BXExcellentCoursePayLesson> getExcellentCoursePayLessonList() {
        if (mObj == null) {
            return null;
        }

        List<BXExcellentCoursePayLesson> vExcellentCoursePayLessonList = (List<BXExcellentCoursePayLesson>)_getFromCache(FIELD_EXCELLENTCOURSEPAYLESSONLIST);
        if (vExcellentCoursePayLessonList != null) {
            return vExcellentCoursePayLessonList;
        }

        vExcellentCoursePayLessonList = getExcellentCoursePayLessonList(mObj);
        _setToCache(FIELD_EXCELLENTCOURSEPAYLESSONLIST, vExcellentCoursePayLessonList);
        if (vExcellentCoursePayLessonList == null) {
            return null;
        }
        return vExcellentCoursePayLessonList;
    }

    /**
     * A cached false is a non-null Boolean, so it is served from the cache just like true; only an
     * absent key is re-read, and it reads as false.
     */
    public boolean getFreeReceive() {
        if (mObj == null) {
            return false;
        }

        Boolean vFreeReceive = (Boolean)_getFromCache(FIELD_FREERECEIVE);
        if (vFreeReceive != null) {
            return vFreeReceive;
        }

        vFreeReceive = getFreeReceiveObj(mObj);
        _setToCache(FIELD_FREERECEIVE, vFreeReceive);
        if (vFreeReceive == null) {
            return false;
        }
        return vFreeReceive;
    }

    /**
     * Cached boolean read of hasScholarship, false when mObj is null or the key is absent.
     */
    public boolean getHasScholarship() {
        if (mObj == null) {
            return false;
        }

        Boolean vHasScholarship = (Boolean)_getFromCache(FIELD_HASSCHOLARSHIP);
        if (vHasScholarship != null) {
            return vHasScholarship;
        }

        vHasScholarship = getHasScholarshipObj(mObj);
        _setToCache(FIELD_HASSCHOLARSHIP, vHasScholarship);
        if (vHasScholarship == null) {
            return false;
        }
        return vHasScholarship;
    }

    /**
     * Cached boolean read of isComment, false by default.
     */
    public boolean getIsComment() {
        if (mObj == null) {
            return false;
        }

        Boolean vIsComment = (Boolean)_getFromCache(FIELD_ISCOMMENT);
        if (vIsComment != null) {
            return vIsComment;
        }

        vIsComment = getIsCommentObj(mObj);
        _setToCache(FIELD_ISCOMMENT, vIsComment);
        if (vIsComment == null) {
            return false;
        }
        return vIsComment;
    }

    /**
     * Cached boolean read of isFreeCourse, false by default.
     */
    public boolean getIsFreeCourse() {
        if (mObj == null) {
            return false;
        }

        Boolean vIsFreeCourse = (Boolean)_getFromCache(FIELD_ISFREECOURSE);
        if (vIsFreeCourse != null) {
            return vIsFreeCourse;
        }

        vIsFreeCourse = getIsFreeCourseObj(mObj);
        _setToCache(FIELD_ISFREECOURSE, vIsFreeCourse);
        if (vIsFreeCourse == null) {
            return false;
        }
        return vIsFreeCourse;
    }

    /**
     * Cached boolean read of isNewCourse, false by default.
     */
    public boolean getIsNewCourse() {
        if (mObj == null) {
            return false;
        }

        Boolean vIsNewCourse = (Boolean)_getFromCache(FIELD_ISNEWCOURSE);
        if (vIsNewCourse != null) {
            return vIsNewCourse;
        }

        vIsNewCourse = getIsNewCourseObj(mObj);
        _setToCache(FIELD_ISNEWCOURSE, vIsNewCourse);
        if (vIsNewCourse == null) {
            return false;
        }
        return vIsNewCourse;
    }

    /**
     * Cached Integer read of isPay; absent gives null, and compare with IS_PAY or NOT_PAY through
     * equals.
     */
    public Integer getIsPay() {
        if (mObj == null) {
            return null;
        }

        Integer vIsPay = (Integer)_getFromCache(FIELD_ISPAY);
        if (vIsPay != null) {
            return vIsPay;
        }

        vIsPay = getIsPay(mObj);
        _setToCache(FIELD_ISPAY, vIsPay);
        if (vIsPay == null) {
            return null;
        }
        return vIsPay;
    }

    /**
     * Cached Integer read of isSell, or null.
     */
    public Integer getIsSell() {
        if (mObj == null) {
            return null;
        }

        Integer vIsSell = (Integer)_getFromCache(FIELD_ISSELL);
        if (vIsSell != null) {
            return vIsSell;
        }

        vIsSell = getIsSell(mObj);
        _setToCache(FIELD_ISSELL, vIsSell);
        if (vIsSell == null) {
            return null;
        }
        return vIsSell;
    }

    /**
     * Cached boolean read of isVipMember, false by default.
     */
    public boolean getIsVipMember() {
        if (mObj == null) {
            return false;
        }

        Boolean vIsVipMember = (Boolean)_getFromCache(FIELD_ISVIPMEMBER);
        if (vIsVipMember != null) {
            return vIsVipMember;
        }

        vIsVipMember = getIsVipMemberObj(mObj);
        _setToCache(FIELD_ISVIPMEMBER, vIsVipMember);
        if (vIsVipMember == null) {
            return false;
        }
        return vIsVipMember;
    }

    /**
     * Cached Integer read of lessonMediaType, or null.
     */
    public Integer getLessonMediaType() {
        if (mObj == null) {
            return null;
        }

        Integer vLessonMediaType = (Integer)_getFromCache(FIELD_LESSONMEDIATYPE);
        if (vLessonMediaType != null) {
            return vLessonMediaType;
        }

        vLessonMediaType = getLessonMediaType(mObj);
        _setToCache(FIELD_LESSONMEDIATYPE, vLessonMediaType);
        if (vLessonMediaType == null) {
            return null;
        }
        return vLessonMediaType;
    }

    /**
     * Cached read of listPic, or null.
     */
    public String getListPic() {
        if (mObj == null) {
            return null;
        }

        String vListPic = (String)_getFromCache(FIELD_LISTPIC);
        if (vListPic != null) {
            return vListPic;
        }

        vListPic = getListPic(mObj);
        _setToCache(FIELD_LISTPIC, vListPic);
        if (vListPic == null) {
            return null;
        }
        return vListPic;
    }

    /**
     * Cached Long read of order, or null.
     */
    public Long getOrder() {
        if (mObj == null) {
            return null;
        }

        Long vOrder = (Long)_getFromCache(FIELD_ORDER);
        if (vOrder != null) {
            return vOrder;
        }

        vOrder = getOrder(mObj);
        _setToCache(FIELD_ORDER, vOrder);
        if (vOrder == null) {
            return null;
        }
        return vOrder;
    }

    /**
     * Cached read of originalPoint, or null.
     */
    public String getOriginalPoint() {
        if (mObj == null) {
            return null;
        }

        String vOriginalPoint = (String)_getFromCache(FIELD_ORIGINALPOINT);
        if (vOriginalPoint != null) {
            return vOriginalPoint;
        }

        vOriginalPoint = getOriginalPoint(mObj);
        _setToCache(FIELD_ORIGINALPOINT, vOriginalPoint);
        if (vOriginalPoint == null) {
            return null;
        }
        return vOriginalPoint;
    }

    /**
     * Cached read of originalPrice, or null.
     */
    public String getOriginalPrice() {
        if (mObj == null) {
            return null;
        }

        String vOriginalPrice = (String)_getFromCache(FIELD_ORIGINALPRICE);
        if (vOriginalPrice != null) {
            return vOriginalPrice;
        }

        vOriginalPrice = getOriginalPrice(mObj);
        _setToCache(FIELD_ORIGINALPRICE, vOriginalPrice);
        if (vOriginalPrice == null) {
            return null;
        }
        return vOriginalPrice;
    }

    /**
     * Cached read of originalPriceInShow, or null.
     */
    public String getOriginalPriceInShow() {
        if (mObj == null) {
            return null;
        }

        String vOriginalPriceInShow = (String)_getFromCache(FIELD_ORIGINALPRICEINSHOW);
        if (vOriginalPriceInShow != null) {
            return vOriginalPriceInShow;
        }

        vOriginalPriceInShow = getOriginalPriceInShow(mObj);
        _setToCache(FIELD_ORIGINALPRICEINSHOW, vOriginalPriceInShow);
        if (vOriginalPriceInShow == null) {
            return null;
        }
        return vOriginalPriceInShow;
    }

    /**
     * Cached Long read of payCourseId, or null.
     */
    public Long getPayCourseId() {
        if (mObj == null) {
            return null;
        }

        Long vPayCourseId = (Long)_getFromCache(FIELD_PAYCOURSEID);
        if (vPayCourseId != null) {
            return vPayCourseId;
        }

        vPayCourseId = getPayCourseId(mObj);
        _setToCache(FIELD_PAYCOURSEID, vPayCourseId);
        if (vPayCourseId == null) {
            return null;
        }
        return vPayCourseId;
    }

    /**
     * Cached read of pointPrice, or null.
     */
    public String getPointPrice() {
        if (mObj == null) {
            return null;
        }

        String vPointPrice = (String)_getFromCache(FIELD_POINTPRICE);
        if (vPointPrice != null) {
            return vPointPrice;
        }

        vPointPrice = getPointPrice(mObj);
        _setToCache(FIELD_POINTPRICE, vPointPrice);
        if (vPointPrice == null) {
            return null;
        }
        return vPointPrice;
    }

    /**
     * Cached read of price, or null.
     */
    public String getPrice() {
        if (mObj == null) {
            return null;
        }

        String vPrice = (String)_getFromCache(FIELD_PRICE);
        if (vPrice != null) {
            return vPrice;
        }

        vPrice = getPrice(mObj);
        _setToCache(FIELD_PRICE, vPrice);
        if (vPrice == null) {
            return null;
        }
        return vPrice;
    }

    /**
     * Cached read of priceInShow, or null.
     */
    public String getPriceInShow() {
        if (mObj == null) {
            return null;
        }

        String vPriceInShow = (String)_getFromCache(FIELD_PRICEINSHOW);
        if (vPriceInShow != null) {
            return vPriceInShow;
        }

        vPriceInShow = getPriceInShow(mObj);
        _setToCache(FIELD_PRICEINSHOW, vPriceInShow);
        if (vPriceInShow == null) {
            return null;
        }
        return vPriceInShow;
    }

    /**
     * Cached read returning 0.0 when mObj is null, the key is absent or conversion fails; a stored
     * 0.0 is cached, an absent value is not.
     */
    public double getPriceWithoutUnit() {
        if (mObj == null) {
            return 0.0;
        }

        Double vPriceWithoutUnit = (Double)_getFromCache(FIELD_PRICEWITHOUTUNIT);
        if (vPriceWithoutUnit != null) {
            return vPriceWithoutUnit;
        }

        vPriceWithoutUnit = getPriceWithoutUnitObj(mObj);
        _setToCache(FIELD_PRICEWITHOUTUNIT, vPriceWithoutUnit);
        if (vPriceWithoutUnit == null) {
            return 0.0;
        }
        return vPriceWithoutUnit;
    }

    /**
     * Cached read of qrCode, or null.
     */
    public String getQrCode() {
        if (mObj == null) {
            return null;
        }

        String vQrCode = (String)_getFromCache(FIELD_QRCODE);
        if (vQrCode != null) {
            return vQrCode;
        }

        vQrCode = getQrCode(mObj);
        _setToCache(FIELD_QRCODE, vQrCode);
        if (vQrCode == null) {
            return null;
        }
        return vQrCode;
    }

    /**
     * Cached Double read of scholarship, or null.
     */
    public Double getScholarship() {
        if (mObj == null) {
            return null;
        }

        Double vScholarship = (Double)_getFromCache(FIELD_SCHOLARSHIP);
        if (vScholarship != null) {
            return vScholarship;
        }

        vScholarship = getScholarship(mObj);
        _setToCache(FIELD_SCHOLARSHIP, vScholarship);
        if (vScholarship == null) {
            return null;
        }
        return vScholarship;
    }

    /**
     * Cached Double read of score, or null.
     */
    public Double getScore() {
        if (mObj == null) {
            return null;
        }

        Double vScore = (Double)_getFromCache(FIELD_SCORE);
        if (vScore != null) {
            return vScore;
        }

        vScore = getScore(mObj);
        _setToCache(FIELD_SCORE, vScore);
        if (vScore == null) {
            return null;
        }
        return vScore;
    }

    /**
     * Cached read of shareIcon, or null.
     */
    public String getShareIcon() {
        if (mObj == null) {
            return null;
        }

        String vShareIcon = (String)_getFromCache(FIELD_SHAREICON);
        if (vShareIcon != null) {
            return vShareIcon;
        }

        vShareIcon = getShareIcon(mObj);
        _setToCache(FIELD_SHAREICON, vShareIcon);
        if (vShareIcon == null) {
            return null;
        }
        return vShareIcon;
    }

    /**
     * Cached boolean read of signUserFreeCourse, false by default.
     */
    public boolean getSignUserFreeCourse() {
        if (mObj == null) {
            return false;
        }

        Boolean vSignUserFreeCourse = (Boolean)_getFromCache(FIELD_SIGNUSERFREECOURSE);
        if (vSignUserFreeCourse != null) {
            return vSignUserFreeCourse;
        }

        vSignUserFreeCourse = getSignUserFreeCourseObj(mObj);
        _setToCache(FIELD_SIGNUSERFREECOURSE, vSignUserFreeCourse);
        if (vSignUserFreeCourse == null) {
            return false;
        }
        return vSignUserFreeCourse;
    }

    /**
     * Cached read of signUserFreeTag, or null.
     */
    public String getSignUserFreeTag() {
        if (mObj == null) {
            return null;
        }

        String vSignUserFreeTag = (String)_getFromCache(FIELD_SIGNUSERFREETAG);
        if (vSignUserFreeTag != null) {
            return vSignUserFreeTag;
        }

        vSignUserFreeTag = getSignUserFreeTag(mObj);
        _setToCache(FIELD_SIGNUSERFREETAG, vSignUserFreeTag);
        if (vSignUserFreeTag == null) {
            return null;
        }
        return vSignUserFreeTag;
    }

    /**
     * Cached read of subscriptionNotes, or null.
     */
    public String getSubscriptionNotes() {
        if (mObj == null) {
            return null;
        }

        String vSubscriptionNotes = (String)_getFromCache(FIELD_SUBSCRIPTIONNOTES);
        if (vSubscriptionNotes != null) {
            return vSubscriptionNotes;
        }

        vSubscriptionNotes = getSubscriptionNotes(mObj);
        _setToCache(FIELD_SUBSCRIPTIONNOTES, vSubscriptionNotes);
        if (vSubscriptionNotes == null) {
            return null;
        }
        return vSubscriptionNotes;
    }

    /**
     * Cached read of subscriptionNotesPic, or null.
     */
    public String getSubscriptionNotesPic() {
        if (mObj == null) {
            return null;
        }

        String vSubscriptionNotesPic = (String)_getFromCache(FIELD_SUBSCRIPTIONNOTESPIC);
        if (vSubscriptionNotesPic != null) {
            return vSubscriptionNotesPic;
        }

        vSubscriptionNotesPic = getSubscriptionNotesPic(mObj);
        _setToCache(FIELD_SUBSCRIPTIONNOTESPIC, vSubscriptionNotesPic);
        if (vSubscriptionNotesPic == null) {
            return null;
        }
        return vSubscriptionNotesPic;
    }

    /**
     * Cached read of subscriptionNotesPicSize, or null.
     */
    public String getSubscriptionNotesPicSize() {
        if (mObj == null) {
            return null;
        }

        String vSubscriptionNotesPicSize = (String)_getFromCache(FIELD_SUBSCRIPTIONNOTESPICSIZE);
        if (vSubscriptionNotesPicSize != null) {
            return vSubscriptionNotesPicSize;
        }

        vSubscriptionNotesPicSize = getSubscriptionNotesPicSize(mObj);
        _setToCache(FIELD_SUBSCRIPTIONNOTESPICSIZE, vSubscriptionNotesPicSize);
        if (vSubscriptionNotesPicSize == null) {
            return null;
        }
        return vSubscriptionNotesPicSize;
    }

    /**
     * Cached read of suitCrowds, or null.
     */
    public String getSuitCrowds() {
        if (mObj == null) {
            return null;
        }

        String vSuitCrowds = (String)_getFromCache(FIELD_SUITCROWDS);
        if (vSuitCrowds != null) {
            return vSuitCrowds;
        }

        vSuitCrowds = getSuitCrowds(mObj);
        _setToCache(FIELD_SUITCROWDS, vSuitCrowds);
        if (vSuitCrowds == null) {
            return null;
        }
        return vSuitCrowds;
    }

    /**
     * Cached read of suitCrowdsPic, or null.
     */
    public String getSuitCrowdsPic() {
        if (mObj == null) {
            return null;
        }

        String vSuitCrowdsPic = (String)_getFromCache(FIELD_SUITCROWDSPIC);
        if (vSuitCrowdsPic != null) {
            return vSuitCrowdsPic;
        }

        vSuitCrowdsPic = getSuitCrowdsPic(mObj);
        _setToCache(FIELD_SUITCROWDSPIC, vSuitCrowdsPic);
        if (vSuitCrowdsPic == null) {
            return null;
        }
        return vSuitCrowdsPic;
    }

    /**
     * Cached read of suitCrowdsPicSize, or null.
     */
    public String getSuitCrowdsPicSize() {
        if (mObj == null) {
            return null;
        }

        String vSuitCrowdsPicSize = (String)_getFromCache(FIELD_SUITCROWDSPICSIZE);
        if (vSuitCrowdsPicSize != null) {
            return vSuitCrowdsPicSize;
        }

        vSuitCrowdsPicSize = getSuitCrowdsPicSize(mObj);
        _setToCache(FIELD_SUITCROWDSPICSIZE, vSuitCrowdsPicSize);
        if (vSuitCrowdsPicSize == null) {
            return null;
        }
        return vSuitCrowdsPicSize;
    }

    /**
     * Caches the List instance; after setTagList this returns the caller's own list, not a copy
     * rebuilt from the JSONArray.
     */
    public List<String> getTagList() {
        if (mObj == null) {
            return null;
        }

        List<String> vTagList = (List<String>)_getFromCache(FIELD_TAGLIST);
        if (vTagList != null) {
            return vTagList;
        }

        vTagList = getTagList(mObj);
        _setToCache(FIELD_TAGLIST, vTagList);
        if (vTagList == null) {
            return null;
        }
        return vTagList;
    }

    /**
     * Cached Long read of teacherId, or null.
     */
    public Long getTeacherId() {
        if (mObj == null) {
            return null;
        }

        Long vTeacherId = (Long)_getFromCache(FIELD_TEACHERID);
        if (vTeacherId != null) {
            return vTeacherId;
        }

        vTeacherId = getTeacherId(mObj);
        _setToCache(FIELD_TEACHERID, vTeacherId);
        if (vTeacherId == null) {
            return null;
        }
        return vTeacherId;
    }

    /**
     * Cached read of teacherName, or null.
     */
    public String getTeacherName() {
        if (mObj == null) {
            return null;
        }

        String vTeacherName = (String)_getFromCache(FIELD_TEACHERNAME);
        if (vTeacherName != null) {
            return vTeacherName;
        }

        vTeacherName = getTeacherName(mObj);
        _setToCache(FIELD_TEACHERNAME, vTeacherName);
        if (vTeacherName == null) {
            return null;
        }
        return vTeacherName;
    }

    /**
     * Cached read of updateInfo, or null.
     */
    public String getUpdateInfo() {
        if (mObj == null) {
            return null;
        }

        String vUpdateInfo = (String)_getFromCache(FIELD_UPDATEINFO);
        if (vUpdateInfo != null) {
            return vUpdateInfo;
        }

        vUpdateInfo = getUpdateInfo(mObj);
        _setToCache(FIELD_UPDATEINFO, vUpdateInfo);
        if (vUpdateInfo == null) {
            return null;
        }
        return vUpdateInfo;
    }

    /**
     * Cached read of updateTime, or null.
     */
    public String getUpdateTime() {
        if (mObj == null) {
            return null;
        }

        String vUpdateTime = (String)_getFromCache(FIELD_UPDATETIME);
        if (vUpdateTime != null) {
            return vUpdateTime;
        }

        vUpdateTime = getUpdateTime(mObj);
        _setToCache(FIELD_UPDATETIME, vUpdateTime);
        if (vUpdateTime == null) {
            return null;
        }
        return vUpdateTime;
    }

    /**
     * Cached read of wechatNumber, or null.
     */
    public String getWechatNumber() {
        if (mObj == null) {
            return null;
        }

        String vWechatNumber = (String)_getFromCache(FIELD_WECHATNUMBER);
        if (vWechatNumber != null) {
            return vWechatNumber;
        }

        vWechatNumber = getWechatNumber(mObj);
        _setToCache(FIELD_WECHATNUMBER, vWechatNumber);
        if (vWechatNumber == null) {
            return null;
        }
        return vWechatNumber;
    }

    /**
     * True after any setter, _setField or merge, until the next convertFrom with non-null input
     * resets it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies every key of data into mObj, overwriting equal keys and keeping the rest: merging
     * {price:"5"} into {price:"9", courseName:"A"} gives {price:"5", courseName:"A"}. Values are
     * copied by reference, the whole cache is cleared first, and the observer gets null to signal
     * a change that is not tied to one field.
     */
    public boolean merge(JSONObject data, boolean confusionField) {
        if (data == null) {
            return false;
        }

        mChanged = true;
        try {
            // clear cache
            _clearCache();
            if (confusionField) {
                data = confusionToRawObject(data, false);
            }

            checkAndCreate();
            for (String k : data.keySet()) {
                mObj.put(k, data.get(k));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Merges the other model's backing object without cloning it; nested values end up shared
     * between both models.
     */
    @Override
    public boolean merge(BaseInterface data) {
        if (data == null) {
            return false;
        }

        return merge((JSONObject)data._getAsObject(false), false);
    }

    /**
     * Order: flag, ensure mObj, cache, JSON, observer. The cache takes the raw value first, so the
     * next getter returns it without reconverting from mObj, and a null clears both.
     */
    public void setAuthorIntroduction(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AUTHORINTRODUCTION, value);
        setAuthorIntroduction(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_AUTHORINTRODUCTION);
        }
    }

    /**
     * Same sequence for buyerNum; the observer hears FIELD_BUYERNUM.
     */
    public void setBuyerNum(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BUYERNUM, value);
        setBuyerNum(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BUYERNUM);
        }
    }

    /**
     * Caches the Long as given and writes it as a long; null removes both.
     */
    public void setBuyerNumNumber(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BUYERNUMNUMBER, value);
        setBuyerNumNumber(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BUYERNUMNUMBER);
        }
    }

    /**
     * Sets class2Course in cache and JSON, then notifies.
     */
    public void setClass2Course(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLASS2COURSE, value);
        setClass2Course(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLASS2COURSE);
        }
    }

    /**
     * Caches the Integer and writes it as an int; null removes the key and the cache entry.
     */
    public void setClassNumber(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLASSNUMBER, value);
        setClassNumber(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLASSNUMBER);
        }
    }

    /**
     * Sets columnIntroduction in cache and JSON, then notifies.
     */
    public void setColumnIntroduction(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COLUMNINTRODUCTION, value);
        setColumnIntroduction(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COLUMNINTRODUCTION);
        }
    }

    /**
     * Sets columnIntroductionPic in cache and JSON, then notifies.
     */
    public void setColumnIntroductionPic(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COLUMNINTRODUCTIONPIC, value);
        setColumnIntroductionPic(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COLUMNINTRODUCTIONPIC);
        }
    }

    /**
     * Sets columnIntroductionPicSize in cache and JSON, then notifies.
     */
    public void setColumnIntroductionPicSize(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COLUMNINTRODUCTIONPICSIZE, value);
        setColumnIntroductionPicSize(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COLUMNINTRODUCTIONPICSIZE);
        }
    }

    /**
     * Sets commentCourseName in cache and JSON, then notifies.
     */
    public void setCommentCourseName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMENTCOURSENAME, value);
        setCommentCourseName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMENTCOURSENAME);
        }
    }

    /**
     * Sets courseDetailUrl in cache and JSON, then notifies.
     */
    public void setCourseDetailUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSEDETAILURL, value);
        setCourseDetailUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COURSEDETAILURL);
        }
    }

    /**
     * Sets courseName in cache and JSON, then notifies with FIELD_COURSENAME.
     */
    public void setCourseName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSENAME, value);
        setCourseName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COURSENAME);
        }
    }

    /**
     * Sets coverPic in cache and JSON, then notifies.
     */
    public void setCoverPic(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COVERPIC, value);
        setCoverPic(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COVERPIC);
        }
    }

    /**
     * Caches the caller's list object itself while the JSON gets a new JSONArray of each lesson's
     * object form, so later edits to the list change what the getter returns but not mObj.
     */
    public void setExcellentCoursePayLessonList(List<BXExcellentCoursePayLesson> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXCELLENTCOURSEPAYLESSONLIST, value);
        setExcellentCoursePayLessonList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXCELLENTCOURSEPAYLESSONLIST);
        }
    }

    /**
     * The primitive is boxed into the cache, and the JSON always receives true or false.
     */
    public void setFreeReceive(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FREERECEIVE, value);
        setFreeReceive(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FREERECEIVE);
        }
    }

    /**
     * Stores hasScholarship as a boolean in cache and JSON, then notifies.
     */
    public void setHasScholarship(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HASSCHOLARSHIP, value);
        setHasScholarship(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_HASSCHOLARSHIP);
        }
    }

    /**
     * Stores isComment as a boolean in cache and JSON, then notifies.
     */
    public void setIsComment(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISCOMMENT, value);
        setIsComment(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISCOMMENT);
        }
    }

    /**
     * Stores isFreeCourse as a boolean in cache and JSON, then notifies.
     */
    public void setIsFreeCourse(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISFREECOURSE, value);
        setIsFreeCourse(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFREECOURSE);
        }
    }

    /**
     * Stores isNewCourse as a boolean in cache and JSON, then notifies.
     */
    public void setIsNewCourse(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISNEWCOURSE, value);
        setIsNewCourse(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISNEWCOURSE);
        }
    }

    /**
     * Caches the Integer and writes it as an int, such as NOT_PAY or IS_PAY; null removes it.
     */
    public void setIsPay(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISPAY, value);
        setIsPay(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISPAY);
        }
    }

    /**
     * Caches and writes isSell as an Integer; null removes it.
     */
    public void setIsSell(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISSELL, value);
        setIsSell(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISSELL);
        }
    }

    /**
     * Stores isVipMember as a boolean in cache and JSON, then notifies.
     */
    public void setIsVipMember(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISVIPMEMBER, value);
        setIsVipMember(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISVIPMEMBER);
        }
    }

    /**
     * Caches and writes lessonMediaType; null removes it.
     */
    public void setLessonMediaType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONMEDIATYPE, value);
        setLessonMediaType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LESSONMEDIATYPE);
        }
    }

    /**
     * Sets listPic in cache and JSON, then notifies.
     */
    public void setListPic(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LISTPIC, value);
        setListPic(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LISTPIC);
        }
    }

    /**
     * Caches and writes order as a Long; null removes it.
     */
    public void setOrder(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORDER, value);
        setOrder(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORDER);
        }
    }

    /**
     * Sets originalPoint in cache and JSON, then notifies.
     */
    public void setOriginalPoint(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPOINT, value);
        setOriginalPoint(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPOINT);
        }
    }

    /**
     * Sets originalPrice in cache and JSON, then notifies.
     */
    public void setOriginalPrice(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPRICE, value);
        setOriginalPrice(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPRICE);
        }
    }

    /**
     * Sets originalPriceInShow in cache and JSON, then notifies.
     */
    public void setOriginalPriceInShow(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPRICEINSHOW, value);
        setOriginalPriceInShow(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPRICEINSHOW);
        }
    }

    /**
     * Caches and writes payCourseId as a Long; null removes it.
     */
    public void setPayCourseId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYCOURSEID, value);
        setPayCourseId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYCOURSEID);
        }
    }

    /**
     * Sets pointPrice in cache and JSON, then notifies.
     */
    public void setPointPrice(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTPRICE, value);
        setPointPrice(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POINTPRICE);
        }
    }

    /**
     * Sets price in cache and JSON, then notifies.
     */
    public void setPrice(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRICE, value);
        setPrice(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRICE);
        }
    }

    /**
     * Sets priceInShow in cache and JSON, then notifies.
     */
    public void setPriceInShow(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRICEINSHOW, value);
        setPriceInShow(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRICEINSHOW);
        }
    }

    /**
     * Boxes the double into the cache and always writes a number, so 0.0 is stored rather than
     * removing the key.
     */
    public void setPriceWithoutUnit(double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRICEWITHOUTUNIT, value);
        setPriceWithoutUnit(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRICEWITHOUTUNIT);
        }
    }

    /**
     * Sets qrCode in cache and JSON, then notifies.
     */
    public void setQrCode(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QRCODE, value);
        setQrCode(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_QRCODE);
        }
    }

    /**
     * Caches and writes scholarship as a Double; null removes it.
     */
    public void setScholarship(Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCHOLARSHIP, value);
        setScholarship(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SCHOLARSHIP);
        }
    }

    /**
     * Caches and writes score as a Double; null removes it.
     */
    public void setScore(Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCORE, value);
        setScore(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SCORE);
        }
    }

    /**
     * Sets shareIcon in cache and JSON, then notifies.
     */
    public void setShareIcon(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHAREICON, value);
        setShareIcon(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SHAREICON);
        }
    }

    /**
     * Stores signUserFreeCourse as a boolean in cache and JSON, then notifies.
     */
    public void setSignUserFreeCourse(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SIGNUSERFREECOURSE, value);
        setSignUserFreeCourse(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SIGNUSERFREECOURSE);
        }
    }

    /**
     * Sets signUserFreeTag in cache and JSON, then notifies.
     */
    public void setSignUserFreeTag(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SIGNUSERFREETAG, value);
        setSignUserFreeTag(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SIGNUSERFREETAG);
        }
    }

    /**
     * Sets subscriptionNotes in cache and JSON, then notifies.
     */
    public void setSubscriptionNotes(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBSCRIPTIONNOTES, value);
        setSubscriptionNotes(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBSCRIPTIONNOTES);
        }
    }

    /**
     * Sets subscriptionNotesPic in cache and JSON, then notifies.
     */
    public void setSubscriptionNotesPic(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBSCRIPTIONNOTESPIC, value);
        setSubscriptionNotesPic(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBSCRIPTIONNOTESPIC);
        }
    }

    /**
     * Sets subscriptionNotesPicSize in cache and JSON, then notifies.
     */
    public void setSubscriptionNotesPicSize(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBSCRIPTIONNOTESPICSIZE, value);
        setSubscriptionNotesPicSize(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBSCRIPTIONNOTESPICSIZE);
        }
    }

    /**
     * Sets suitCrowds in cache and JSON, then notifies.
     */
    public void setSuitCrowds(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUITCROWDS, value);
        setSuitCrowds(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUITCROWDS);
        }
    }

    /**
     * Sets suitCrowdsPic in cache and JSON, then notifies.
     */
    public void setSuitCrowdsPic(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUITCROWDSPIC, value);
        setSuitCrowdsPic(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUITCROWDSPIC);
        }
    }

    /**
     * Sets suitCrowdsPicSize in cache and JSON, then notifies.
     */
    public void setSuitCrowdsPicSize(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUITCROWDSPICSIZE, value);
        setSuitCrowdsPicSize(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUITCROWDSPICSIZE);
        }
    }

    /**
     * Caches the caller's list while the JSON receives a fresh JSONArray copy of its strings.
     */
    public void setTagList(List<String> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGLIST, value);
        setTagList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGLIST);
        }
    }

    /**
     * Caches and writes teacherId as a Long; null removes it.
     */
    public void setTeacherId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TEACHERID, value);
        setTeacherId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TEACHERID);
        }
    }

    /**
     * Sets teacherName in cache and JSON, then notifies.
     */
    public void setTeacherName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TEACHERNAME, value);
        setTeacherName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TEACHERNAME);
        }
    }

    /**
     * Sets updateInfo in cache and JSON, then notifies.
     */
    public void setUpdateInfo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_UPDATEINFO, value);
        setUpdateInfo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_UPDATEINFO);
        }
    }

    /**
     * Sets updateTime in cache and JSON, then notifies.
     */
    public void setUpdateTime(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_UPDATETIME, value);
        setUpdateTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_UPDATETIME);
        }
    }

    /**
     * Sets wechatNumber in cache and JSON, then notifies.
     */
    public void setWechatNumber(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_WECHATNUMBER, value);
        setWechatNumber(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_WECHATNUMBER);
        }
    }

    /**
     * Renames no keys, since each confusion name equals its plain name; it returns data itself or,
     * with deepCopy, a clone, and null stays null.
     */
    public JSONObject toConfusionObject(JSONObject data, boolean deepCopy) {
        if (data == null) {
            return data;
        }

        return (deepCopy ? (JSONObject)data.clone() : data);
    }

    /**
     * Same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Gives "{}" when mObj is null, and otherwise fastjson's JSON text of mObj; cached values not
     * yet in mObj cannot exist, because every setter writes both.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }

        return mObj.toString();
    }

}
