/*
 * Wraps one live-class record held in a fastjson JSONObject and gives typed access to its fifteen
 * keys, from title and start time to sign-up state and teacher detail. Static getX/setX helpers
 * read and write one key on any JSONObject. The xFrom helpers run the same reads on whatever
 * _getRpcJSONObject returns. Instance getters read the wrapped mObj through those helpers and keep
 * non-null results in a per-instance cache. Instance setters update the cache and mObj, set
 * mChanged and notify the observer. Constructors, createFrom and convertFrom load mObj and clear
 * the cache; checkAndInitial builds the static name and type maps once, on first use.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements the RPC model interfaces over a single JSONObject. Cloneable is served by clone,
 * which builds a new instance over a copy of mObj.
 */
public class BXEClassLive implements BaseInterface, RpcConvertInterface, Serializable, Cloneable  {

    /** * （会议/培训） 跳转链接btnJumpUrl */
    public static final String FIELD_BTNJUMPURL = "btnJumpUrl";
    /** * （会议/培训） 跳转链接btnJumpUrl */
    public static final String FIELD_BTNJUMPURL_CONFUSION = "btnJumpUrl";

    /** * （会议/培训） 是否已取消 */
    public static final String FIELD_CANCELED = "canceled";
    /** * （会议/培训） 是否已取消 */
    public static final String FIELD_CANCELED_CONFUSION = "canceled";

    /** * （会议/培训） 直播封面图coverImg */
    public static final String FIELD_COVERIMG = "coverImg";
    /** * （会议/培训） 直播封面图coverImg */
    public static final String FIELD_COVERIMG_CONFUSION = "coverImg";

    /** * （会议/培训） 直播标识id */
    public static final String FIELD_ID = "id";
    /** * （会议/培训） 直播标识id */
    public static final String FIELD_ID_CONFUSION = "id";

    /** * （会议/培训） 跳转链接itemJumpUrl */
    public static final String FIELD_ITEMJUMPURL = "itemJumpUrl";
    /** * （会议/培训） 跳转链接itemJumpUrl */
    public static final String FIELD_ITEMJUMPURL_CONFUSION = "itemJumpUrl";

    /** * （会议/培训） 取消理由 */
    public static final String FIELD_LIVECANCELREASON = "liveCancelReason";
    /** * （会议/培训） 取消理由 */
    public static final String FIELD_LIVECANCELREASON_CONFUSION = "liveCancelReason";

    /** * （会议/培训） 直播介绍liveIntroduction */
    public static final String FIELD_LIVEINTRODUCTION = "liveIntroduction";
    /** * （会议/培训） 直播介绍liveIntroduction */
    public static final String FIELD_LIVEINTRODUCTION_CONFUSION = "liveIntroduction";

    /** * （会议/培训） 直播状态liveStatus */
    public static final String FIELD_LIVESTATUS = "liveStatus";
    /** * （会议/培训） 直播状态liveStatus */
    public static final String FIELD_LIVESTATUS_CONFUSION = "liveStatus";

    /** * （会议/培训） 时差offsetStamp */
    public static final String FIELD_OFFSETSTAMP = "offsetStamp";
    /** * （会议/培训） 时差offsetStamp */
    public static final String FIELD_OFFSETSTAMP_CONFUSION = "offsetStamp";

    /** * 是否已报名（true=已报名，false=未报名） */
    public static final String FIELD_SIGNUP = "signUp";

    /** * 报名人数 */
    public static final String FIELD_SIGNUPNUM = "signUpNum";
    /** * 报名人数 */
    public static final String FIELD_SIGNUPNUM_CONFUSION = "signUpNum";
    /** * 是否已报名（true=已报名，false=未报名） */
    public static final String FIELD_SIGNUP_CONFUSION = "signUp";

    /** * （会议/培训） 开课阈值startThresholdNum */
    public static final String FIELD_STARTTHRESHOLDNUM = "startThresholdNum";
    /** * （会议/培训） 开课阈值startThresholdNum */
    public static final String FIELD_STARTTHRESHOLDNUM_CONFUSION = "startThresholdNum";

    /** * （会议/培训） 直播开始时间 */
    public static final String FIELD_STARTTIME = "startTime";
    /** * （会议/培训） 直播开始时间 */
    public static final String FIELD_STARTTIME_CONFUSION = "startTime";

    /** * 会议/培训】讲师详情 */
    public static final String FIELD_TEACHERDETAIL = "teacherDetail";
    /** * 会议/培训】讲师详情 */
    public static final String FIELD_TEACHERDETAIL_CONFUSION = "teacherDetail";

    /** * （会议/培训） 标题 */
    public static final String FIELD_TITLE = "title";
    /** * （会议/培训） 标题 */
    public static final String FIELD_TITLE_CONFUSION = "title";

    /**
     * Backing data, keyed by the FIELD_ names. It stays null until a convert call or a write
     * supplies or creates it. Getters treat null as every field absent, and checkAndCreate makes
     * an empty object before any write.
     */
    protected JSONObject mObj;
    /**
     * Set to true by every instance setter, by _setField and by merge. convertFrom clears it at
     * its start, even when the conversion then fails. Read through hasChanged.
     */
    protected boolean mChanged;
    /**
     * Per-instance cache of converted getter results, keyed by field name. It is only allocated
     * when a non-null value is first stored. A ConcurrentHashMap cannot hold null values, which is
     * why _setToCache removes a key instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    private static final boolean mHasConfusionField = false;

    /**
     * Optional listener. Setters report their field name and merge reports null. clone does not
     * carry it over.
     */
    protected RpcObjectObserver mObserver;


    /**
     * Leaves mObj null. The first setter, merge or _getAsObject call creates it.
     */
    public BXEClassLive() {

    }

    /**
     * Wraps jsonObject directly, without a copy. A null jsonObject makes convertFrom return false,
     * so the instance simply stays empty.
     */
    public BXEClassLive(JSONObject jsonObject,boolean confusion){
        this(jsonObject, confusion, false);
    }

    /**
     * With clone true, mObj is jsonObject.clone() rather than the caller's object, so keys later
     * put on or removed from either one do not show on the other.
     */
    public BXEClassLive(JSONObject jsonObject,boolean confusion,boolean clone){
        this();
        this.convertFrom(jsonObject, confusion, clone);
    }

    /**
     * Adopts the object that model._getAsObject(false, false) returns, without copying. For a
     * source BXEClassLive that is its own mObj, so both models then share one backing object.
     */
    public BXEClassLive(BaseInterface model)
    {
        this(model, false, false);
    }

    public BXEClassLive(BaseInterface model,boolean confusion)
    {
        this(model, confusion, false);
    }

    /**
     * The confusion flag has no effect on this path: convertFrom's BaseInterface branch asks the
     * source for its raw form and forwards only clone.
     */
    public BXEClassLive(BaseInterface model,boolean confusion,boolean clone)
    {
        this();
        this.convertFrom(model, confusion, clone);
    }


    /**
     * Shared by every instance through _getGenricFieldType. A null field returns null before any
     * map is touched. Otherwise checkAndInitial runs first, so the lookup never sees a null map.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if (field == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads btnJumpUrl from another model's RPC JSON through getBtnJumpUrlObj. Being static, it
     * never consults any instance cache.
     */
    public static String btnJumpUrlFrom(RpcConvertInterface object){
        // A null RpcConvertInterface reads like an object that lacks the field.
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        String value = getBtnJumpUrlObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }


    /**
     * Gives false for a null source, a source with no JSON object, a missing key or an
     * unconvertible value. Callers therefore cannot tell a false flag from a missing one.
     */
    public static boolean canceledFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        Boolean value = getCanceledObj(obj);


        if(value == null) {
            return false;
        }

        return value;
    }

    /**
     * Builds the four static maps once, under the class lock. mFieldTypeMap doubles as the done
     * flag: non-null means the maps are built. The check and all puts run inside the same
     * synchronized block, so a second thread waits and then sees filled maps. Every _CONFUSION
     * constant holds the same string as its field constant, so both name maps take each name to
     * itself, for example "title" to "title".
     */
    private static void checkAndInitial(){
        synchronized(BXEClassLive.class){
            if (mFieldTypeMap != null){
                return;
            }
            mGenricFieldTypeMap = new java.util.HashMap<String, Class<?>[]>();
            mFieldTypeMap = new java.util.HashMap<String, Class<?>>();
            mFieldToConfusionMap = new java.util.HashMap<String,String>();
            mConfusionToFieldMap = new java.util.HashMap<String,String>();
            mFieldToConfusionMap.put(FIELD_BTNJUMPURL, FIELD_BTNJUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CANCELED, FIELD_CANCELED_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COVERIMG, FIELD_COVERIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ITEMJUMPURL, FIELD_ITEMJUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LIVECANCELREASON, FIELD_LIVECANCELREASON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LIVEINTRODUCTION, FIELD_LIVEINTRODUCTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LIVESTATUS, FIELD_LIVESTATUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_OFFSETSTAMP, FIELD_OFFSETSTAMP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNUP, FIELD_SIGNUP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNUPNUM, FIELD_SIGNUPNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STARTTHRESHOLDNUM, FIELD_STARTTHRESHOLDNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STARTTIME, FIELD_STARTTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TEACHERDETAIL, FIELD_TEACHERDETAIL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_BTNJUMPURL_CONFUSION, FIELD_BTNJUMPURL);
            mConfusionToFieldMap.put(FIELD_CANCELED_CONFUSION, FIELD_CANCELED);
            mConfusionToFieldMap.put(FIELD_COVERIMG_CONFUSION, FIELD_COVERIMG);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_ITEMJUMPURL_CONFUSION, FIELD_ITEMJUMPURL);
            mConfusionToFieldMap.put(FIELD_LIVECANCELREASON_CONFUSION, FIELD_LIVECANCELREASON);
            mConfusionToFieldMap.put(FIELD_LIVEINTRODUCTION_CONFUSION, FIELD_LIVEINTRODUCTION);
            mConfusionToFieldMap.put(FIELD_LIVESTATUS_CONFUSION, FIELD_LIVESTATUS);
            mConfusionToFieldMap.put(FIELD_OFFSETSTAMP_CONFUSION, FIELD_OFFSETSTAMP);
            mConfusionToFieldMap.put(FIELD_SIGNUP_CONFUSION, FIELD_SIGNUP);
            mConfusionToFieldMap.put(FIELD_SIGNUPNUM_CONFUSION, FIELD_SIGNUPNUM);
            mConfusionToFieldMap.put(FIELD_STARTTHRESHOLDNUM_CONFUSION, FIELD_STARTTHRESHOLDNUM);
            mConfusionToFieldMap.put(FIELD_STARTTIME_CONFUSION, FIELD_STARTTIME);
            mConfusionToFieldMap.put(FIELD_TEACHERDETAIL_CONFUSION, FIELD_TEACHERDETAIL);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            // Declared Java type per field. canceled and signUp use primitive boolean.class and
            // the numeric fields use boxed types, matching the return types of the instance
            // getters.
            mFieldTypeMap.put(FIELD_BTNJUMPURL, String.class);
            mFieldTypeMap.put(FIELD_CANCELED, boolean.class);
            mFieldTypeMap.put(FIELD_COVERIMG, String.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_ITEMJUMPURL, String.class);
            mFieldTypeMap.put(FIELD_LIVECANCELREASON, String.class);
            mFieldTypeMap.put(FIELD_LIVEINTRODUCTION, String.class);
            mFieldTypeMap.put(FIELD_LIVESTATUS, Integer.class);
            mFieldTypeMap.put(FIELD_OFFSETSTAMP, Long.class);
            mFieldTypeMap.put(FIELD_SIGNUP, boolean.class);
            mFieldTypeMap.put(FIELD_SIGNUPNUM, Integer.class);
            mFieldTypeMap.put(FIELD_STARTTHRESHOLDNUM, Integer.class);
            mFieldTypeMap.put(FIELD_STARTTIME, String.class);
            mFieldTypeMap.put(FIELD_TEACHERDETAIL, com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
        }
    }

    public static String coverImgFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        String value = getCoverImgObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * Both JSONObject overloads funnel into createFrom(Object, ...). Without clone, the new model
     * wraps the caller's object itself.
     */
    public static BXEClassLive createFrom(JSONObject value,boolean confusion){
        return createFrom(value, confusion, false);
    }

    public static BXEClassLive createFrom(JSONObject value,boolean confusion,boolean clone){
        return (BXEClassLive)createFrom((Object)value, confusion, clone);
    }

    /**
     * Without clone, the new model shares the source's backing object, as with the BaseInterface
     * constructor.
     */
    public static BXEClassLive createFrom(BaseInterface model)
    {
        return createFrom(model, false);
    }

    public static BXEClassLive createFrom(BaseInterface model,boolean confusion)
    {
        return createFrom(model, confusion,false);
    }

    public static BXEClassLive createFrom(BaseInterface model,boolean confusion,boolean clone)
    {
        return (BXEClassLive)createFrom((Object)model, confusion, clone);
    }

    /**
     * Returns null instead of an empty model whenever convertFrom rejects the input. That covers
     * null, a String not starting with '{', and any type other than JSONObject, BaseInterface and
     * String; an Integer, for example, yields null.
     */
    public static BXEClassLive createFrom(Object value,boolean confusion,boolean clone){
        BXEClassLive model = new BXEClassLive();
        if(model.convertFrom(value, confusion,clone)){
            return model;
        }
        return null;
    }

    /**
     * The text must begin with '{' exactly. " {}" with a leading space is rejected and yields
     * null. An exception thrown by parseObject on text that starts with '{' is not caught anywhere
     * on this path.
     */
    public static BXEClassLive createFrom(String value){
        return createFrom(value, false);
    }

    public static BXEClassLive createFrom(String value,boolean confusion){
        return createFrom(value, confusion, false);
    }

    public static BXEClassLive createFrom(String value,boolean confusion,boolean clone){
        return (BXEClassLive)createFrom((Object)value, confusion, clone);
    }

    public static String getBtnJumpUrl(JSONObject jsonObject){
        String value = getBtnJumpUrlObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * Reader pattern used by every field. A null object or a missing key gives null. A value
     * ConvertUtils cannot convert is printed and also gives null, so callers cannot tell a bad
     * value from an absent one.
     */
    public static String getBtnJumpUrlObj(JSONObject jsonObject){
        String result=null;
        try{
            // The key is always the raw field name. No confusion mapping is applied when reading.
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_BTNJUMPURL);
            // The cast to String sits inside the try, so a ClassCastException from an unexpected
            // conversion result is caught and printed like any other error, leaving result null.
            result = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unboxes with false as the default, so a record without canceled reads the same as
     * canceled=false.
     */
    public static boolean getCanceled(JSONObject jsonObject){
        Boolean value = getCanceledObj(jsonObject);


        if(value == null) {
            return false;
        }

        return value;
    }

    /**
     * Keeps the three-way answer that getCanceled collapses: true, false, or null for absent or
     * unconvertible.
     */
    public static Boolean getCanceledObj(JSONObject jsonObject){
        Boolean result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_CANCELED);
            result = (Boolean)ConvertUtils.jsonObjectToObject(obj, Boolean.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static String getCoverImg(JSONObject jsonObject){
        String value = getCoverImgObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String getCoverImgObj(JSONObject jsonObject){
        String result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_COVERIMG);
            result = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A missing id stays null rather than becoming 0, in both id readers.
     */
    public static Long getId(JSONObject jsonObject){
        Long value = getIdObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * Requests Long.class, the same type mFieldTypeMap declares for id.
     */
    public static Long getIdObj(JSONObject jsonObject){
        Long result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_ID);
            result = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static String getItemJumpUrl(JSONObject jsonObject){
        String value = getItemJumpUrlObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String getItemJumpUrlObj(JSONObject jsonObject){
        String result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_ITEMJUMPURL);
            result = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static String getLiveCancelReason(JSONObject jsonObject){
        String value = getLiveCancelReasonObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String getLiveCancelReasonObj(JSONObject jsonObject){
        String result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_LIVECANCELREASON);
            result = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static String getLiveIntroduction(JSONObject jsonObject){
        String value = getLiveIntroductionObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String getLiveIntroductionObj(JSONObject jsonObject){
        String result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_LIVEINTRODUCTION);
            result = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getLiveStatus(JSONObject jsonObject){
        Integer value = getLiveStatusObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * liveStatus is returned as a plain Integer code. This class attaches no meaning to its
     * values.
     */
    public static Integer getLiveStatusObj(JSONObject jsonObject){
        Integer result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_LIVESTATUS);
            result = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static Long getOffsetStamp(JSONObject jsonObject){
        Long value = getOffsetStampObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static Long getOffsetStampObj(JSONObject jsonObject){
        Long result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_OFFSETSTAMP);
            result = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same false default as getCanceled: a record without signUp reads as not signed up.
     */
    public static boolean getSignUp(JSONObject jsonObject){
        Boolean value = getSignUpObj(jsonObject);


        if(value == null) {
            return false;
        }

        return value;
    }

    /**
     * Unlike the boolean readers, the count keeps null for absent, so zero sign-ups and an unknown
     * count stay distinct.
     */
    public static Integer getSignUpNum(JSONObject jsonObject){
        Integer value = getSignUpNumObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static Integer getSignUpNumObj(JSONObject jsonObject){
        Integer result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_SIGNUPNUM);
            result = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static Boolean getSignUpObj(JSONObject jsonObject){
        Boolean result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_SIGNUP);
            result = (Boolean)ConvertUtils.jsonObjectToObject(obj, Boolean.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getStartThresholdNum(JSONObject jsonObject){
        Integer value = getStartThresholdNumObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static Integer getStartThresholdNumObj(JSONObject jsonObject){
        Integer result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_STARTTHRESHOLDNUM);
            result = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static String getStartTime(JSONObject jsonObject){
        String value = getStartTimeObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * Start time is kept as a String. No date parsing happens anywhere in this class.
     */
    public static String getStartTimeObj(JSONObject jsonObject){
        String result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_STARTTIME);
            result = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail getTeacherDetail(JSONObject jsonObject){
        com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail value = getTeacherDetailObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * Asks ConvertUtils for a BXMeetingTrainingTeacherDetail built from the value under
     * teacherDetail. setTeacherDetail writes that value as the nested model's _getAsObject(false)
     * form.
     */
    public static com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail getTeacherDetailObj(JSONObject jsonObject){
        com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_TEACHERDETAIL);
            result = (com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail)ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static String getTitle(JSONObject jsonObject){
        String value = getTitleObj(jsonObject);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String getTitleObj(JSONObject jsonObject){
        String result=null;
        try{
            Object obj = jsonObject == null ? null : jsonObject.get(FIELD_TITLE);
            result = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null,0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The xFrom readers accept any RpcConvertInterface, not only this class, and read the same key
     * from its RPC JSON without any cache.
     */
    public static Long idFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        Long value = getIdObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String itemJumpUrlFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        String value = getItemJumpUrlObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String liveCancelReasonFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        String value = getLiveCancelReasonObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String liveIntroductionFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        String value = getLiveIntroductionObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static Integer liveStatusFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        Integer value = getLiveStatusObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static Long offsetStampFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        Long value = getOffsetStampObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * Static setters edit only the given object, and a null jsonObject is ignored. A null value
     * removes the key rather than storing a JSON null, so the key also disappears from toString
     * output.
     */
    public static void setBtnJumpUrl(String value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_BTNJUMPURL);
                return;
            }

            jsonObject.put(FIELD_BTNJUMPURL, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The value is primitive, so there is no removal branch. Once set, canceled is present as true
     * or false.
     */
    public static void setCanceled(boolean value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            jsonObject.put(FIELD_CANCELED, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setCoverImg(String value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_COVERIMG);
                return;
            }

            jsonObject.put(FIELD_COVERIMG, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any exception from put is printed and swallowed, so the caller gets no signal of failure.
     */
    public static void setId(Long value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_ID);
                return;
            }

            jsonObject.put(FIELD_ID, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setItemJumpUrl(String value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_ITEMJUMPURL);
                return;
            }

            jsonObject.put(FIELD_ITEMJUMPURL, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setLiveCancelReason(String value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_LIVECANCELREASON);
                return;
            }

            jsonObject.put(FIELD_LIVECANCELREASON, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setLiveIntroduction(String value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_LIVEINTRODUCTION);
                return;
            }

            jsonObject.put(FIELD_LIVEINTRODUCTION, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setLiveStatus(Integer value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_LIVESTATUS);
                return;
            }

            jsonObject.put(FIELD_LIVESTATUS, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setOffsetStamp(Long value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_OFFSETSTAMP);
                return;
            }

            jsonObject.put(FIELD_OFFSETSTAMP, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Like setCanceled, always writes the key, so signUp is present afterwards as true or false.
     */
    public static void setSignUp(boolean value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            jsonObject.put(FIELD_SIGNUP, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null count removes signUpNum, after which getSignUpNum returns null, not 0.
     */
    public static void setSignUpNum(Integer value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_SIGNUPNUM);
                return;
            }

            jsonObject.put(FIELD_SIGNUPNUM, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setStartThresholdNum(Integer value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_STARTTHRESHOLDNUM);
                return;
            }

            jsonObject.put(FIELD_STARTTHRESHOLDNUM, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The text is stored as given; no format is checked.
     */
    public static void setStartTime(String value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_STARTTIME);
                return;
            }

            jsonObject.put(FIELD_STARTTIME, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the nested model's JSON form, obtained through _getAsObject(false), instead of the
     * model instance. Readers then rebuild the model through ConvertUtils.
     */
    public static void setTeacherDetail(com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_TEACHERDETAIL);
                return;
            }

            jsonObject.put(FIELD_TEACHERDETAIL, value == null ? null : value._getAsObject(false));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setTitle(String value,JSONObject jsonObject){
        if(jsonObject == null) {
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_TITLE);
                return;
            }

            jsonObject.put(FIELD_TITLE, value);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * False for a null source, a source whose RPC JSON is null, or a missing signUp key.
     */
    public static boolean signUpFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        Boolean value = getSignUpObj(obj);


        if(value == null) {
            return false;
        }

        return value;
    }

    public static Integer signUpNumFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        Integer value = getSignUpNumObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    /**
     * A missing threshold stays null; no default count is applied.
     */
    public static Integer startThresholdNumFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        Integer value = getStartThresholdNumObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String startTimeFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        String value = getStartTimeObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail teacherDetailFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail value = getTeacherDetailObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }

    public static String titleFrom(RpcConvertInterface object){
        JSONObject obj = object == null ? null : object._getRpcJSONObject();
        String value = getTitleObj(obj);


        if(value == null) {
            return null;
        }

        return value;
    }


    /**
     * Drops every cached getter value but keeps the map. It runs wherever mObj is replaced or
     * bulk-edited, so getters convert from the current data again.
     */
    protected void _clearCache() {
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the static map's live key view, shared by every instance. It lists the fifteen raw
     * field names, and removing an element from it would remove that field from the shared name
     * map.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion){
        return (JSONObject)_getAsObject(false, confusion);
    }

    /**
     * Converts the value of the default field. _getDefalutField returns null in this class, so
     * this returns null unless a subclass supplies a default field.
     */
    @Override
    public Number _getAsNumber() {
        String defalutField = this._getDefalutField();
        if(defalutField == null) {
            return null;
        }
        Number number = null;
        try
        {

            number = (Number)ConvertUtils.jsonObjectToObject(this._getField(defalutField), Number.class, null,0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return number;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is null, this creates and keeps an empty object, so even a read through this
     * method leaves the model non-empty. The confusion step is bypassed then.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if(mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }

        // do confusion if need
        if(confusion) {
            // toConfusionObject renames no keys. It returns mObj itself, or a copy when clone is
            // true.
            return toConfusionObject(mObj, clone);
        }else {
            return clone ? mObj.clone() : mObj;
        }
    }

    /**
     * Same default-field rule as _getAsNumber, so it also returns null in this class.
     */
    @Override
    public String _getAsString() {
        String defalutField = this._getDefalutField();
        if(defalutField == null) {
            return null;
        }
        String str = null;
        try
        {

            str = (String)ConvertUtils.jsonObjectToObject(this._getField(defalutField), String.class, null,0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 获得属性类名对应的混淆名称，若不存在则返回空
     * @param fieldName 属性名称
     * @return 对应的混淆名称，Null 表示无入该属性
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();

        // Each name maps to itself, so a known field returns its own name and an unknown one
        // returns null.
        String rt = mFieldToConfusionMap.get(fieldName);
        return rt == null ? null : rt;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * 获得该模型指定属性的原始对象（JsonObject中的原始对象）
     * @param fieldName 属性名称
     * @return 对应的原始属性值
     */
    @Override
    public Object _getField(String fieldName) {
        // Returns the raw stored value, bypassing the cache and ConvertUtils. For teacherDetail
        // this is the stored JSON form, not a model.
        return mObj == null ? null : mObj.get(fieldName);
    }

    /**
     * Null or unknown names give null. For example, "canceled" gives boolean.class and "id" gives
     * Long.class.
     */
    @Override
    public Class<?> _getFieldType(String field){
        if (field == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**    
     * @Title: _getFromCache    
     * @Description: 通过字段名获取缓存value
     * @param @param key
     * @param @return    
     * @return Object    
     * @throws    
     */
    protected Object _getFromCache(String key) {
        // No cache yet means nothing has been cached. Returning null sends the caller back to the
        // JSON.
        if(mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Hands out mObj itself. Edits made through it skip mChanged, the observer and the cache, so a
     * getter that already cached a field keeps returning the old value until something clears the
     * cache.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * 获得属性混淆名对应的原始属性名，若不存在则返回空
     * @param confusionName 属性混淆名
     * @return 对应的属性名称，Null 表示无入该属性
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();

        // Each confusion name equals its raw name, so "signUp" returns "signUp". Unknown names
        // give null.
        String rt = mConfusionToFieldMap.get(confusionName);
        return rt == null ? null : rt;
    }

    /**    
     * @Title: _getRpcJSONObject    
     * @Description: 获得rpc对象
     * @param @return    
     * @return JSONObject    
     * @throws    
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        // Same live object as _getRawJSONObject. The static xFrom helpers of this class read
        // through it.
        return mObj;
    }

    /**
     * 为当前模型指定属性设值
     * @param fieldName 属性名称
     * @param value 期望设定的属性值，实际类型应依据属性类型
     * @return 是否设值成功
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;

        // The object must exist before put. Removing the cache entry makes the next getter convert
        // the newly stored value instead of returning a stale one.
        checkAndCreate();

        // A null value is put as an explicit null entry, whereas the typed setters remove the key.
        _setToCache(fieldName, null);
        try{
            // The value is stored in the JSON form produced by ConvertUtils. On a JSONException,
            // false is returned and the observer is not told. mChanged stays true, and mObj may
            // already have been created empty.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        }catch(JSONException jEx){
            jEx.printStackTrace();
            return false;
        }

        // Reached only after a successful put, so a failed conversion sends no notification.
        if (mObserver != null){
            mObserver.onChanged(fieldName);
        }

        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXEClassLive _setJSONObject(JSONObject jsonObject){
        _clearCache();
        // Adopted as is, without a copy. mChanged and the observer are left untouched.
        this.mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        // Replaces any earlier observer. Passing null turns notifications off.
        this.mObserver = observer;
    }

    /**    
     * @Title: _setToCache    
     * @Description: 设置属性缓存
     * @param @param key
     * @param @param value    
     * @return void    
     * @throws    
     */
    protected void _setToCache(String key,Object value) {
        // Null means remove: ConcurrentHashMap rejects null values, and an absent entry tells the
        // getter to re-read. The map is allocated only when a non-null value arrives, so removing
        // from a never-created cache does nothing.
        if(mValueCache == null) {
            if(value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        if(value != null) {
            mValueCache.put(key, value);
        }else {
            mValueCache.remove(key);
        }
    }

    /**
     * Runs before every write so that the static setters, which ignore a null object, always have
     * a target.
     */
    protected void checkAndCreate()
    {
        if (mObj == null)
        {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // The new model wraps mObj.clone(). The observer and cache are not carried over, and the
        // copy starts with mChanged false. If mObj is null, convertFrom rejects it and the copy is
        // simply empty.
        return new BXEClassLive(mObj, false,true);
    }

    public BXEClassLive cloneThis(){
        return (BXEClassLive)this.clone();
    }

    /**
     * 混淆的JSON对象转换成原始的JSON对象
     * @param confusionObject 混淆JSON对象
     * @param clone 是否需要复制
     * @return 返回原始的JSON对象
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject,boolean clone) {
        // Renames no keys, since every confusion name equals its raw name. It copies only when
        // clone is true, and null is returned as null.
        if (confusionObject == null) {
            return confusionObject;
        }

        JSONObject result = clone ? (JSONObject) confusionObject.clone() : confusionObject;

        return result;
    }

    @Override
    public boolean convertFrom(Object value) {
        return this.convertFrom(value, false, false);
    }

    @Override
    public boolean convertFrom(Object value,boolean confusion)
    {
        return convertFrom(value, confusion, false);
    }

    @Override
    public boolean convertFrom(Object value,boolean confusion,boolean clone)
    {
        // check the source object, should not be empty
        if (value == null) {
            return false;
        }

        // clear the change flag
        mChanged = false;

        // mChanged was cleared before the type checks, so it ends false even when the value is
        // rejected below.
        if (value instanceof JSONObject)
        {
            // The cache is cleared before mObj is swapped, so no value converted from the old
            // object survives.
            _clearCache();
            JSONObject jsonObj = (JSONObject) value;
            if (confusion) {
                jsonObj = this.confusionToRawObject(jsonObj,clone);
            }else {
                jsonObj = clone ? (JSONObject)jsonObj.clone() : jsonObj;
            }
            mObj = jsonObj;
            return true;
        } else if (value instanceof BaseInterface)
        {
            _clearCache();
            // Only clone is forwarded, and the source is asked for its raw form regardless of
            // confusion. The cast expects the source to hand back a JSONObject.
            mObj = (JSONObject) ((BaseInterface) value)._getAsObject(false,clone);
            return true;
        }

        else if (value instanceof String)
        {
            String str = (String) value;
            // Only text whose first character is '{' is parsed. Anything else, including arrays
            // and text with leading spaces, falls through to false without touching mObj or the
            // cache.
            if (str.startsWith("{"))
            {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(((String) value));
                if(confusion) {
                    jsonObj = this.confusionToRawObject(jsonObj, clone);
                }else {
                    jsonObj = clone ? (JSONObject)jsonObj.clone() : jsonObj;
                }
                mObj = jsonObj;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface src) {
        // A null src means this model itself. The source's confusion form is fed back with
        // confusion true. Neither step renames keys or copies, so this model ends up sharing src's
        // JSONObject; with src being this, the call only clears the cache and mChanged.
        if(src == null) {
            src = this;
        }
        return this.convertFrom(src._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface dst) {
        return this.convertTo(dst, false);
    }

    @Override
    public boolean convertTo(BaseInterface dst,boolean clone) {
        if(dst == null) {
            return false;
        }
        // Hands mObj to dst uncopied unless clone is true. For a BXEClassLive dst, a null mObj
        // makes this return false.
        return dst.convertFrom(mObj, false, clone);
    }

    /**
     * Getter pattern shared by every field. A null mObj short-circuits without creating it, and a
     * cached value wins. Otherwise the static reader converts from mObj and a non-null result is
     * cached. Null results are not cached, so a missing key is looked up again on every call.
     */
    public String getBtnJumpUrl(){
        if(mObj == null){
            return null;
        }

        String tmp = (String)_getFromCache(FIELD_BTNJUMPURL);
        if(tmp != null) {
            return tmp;
        }

        tmp = getBtnJumpUrlObj(mObj);

        _setToCache(FIELD_BTNJUMPURL, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    /**
     * Both true and false are cached as boxed values; only an absent key is re-read each time, and
     * it reads as false.
     */
    public boolean getCanceled(){
        if(mObj == null){
            return false;
        }

        Boolean tmp = (Boolean)_getFromCache(FIELD_CANCELED);
        if(tmp != null) {
            return tmp;
        }

        tmp = getCanceledObj(mObj);

        _setToCache(FIELD_CANCELED, tmp);
        if(tmp != null){
            return tmp;
        }
        return false;
    }

    public String getCoverImg(){
        if(mObj == null){
            return null;
        }

        String tmp = (String)_getFromCache(FIELD_COVERIMG);
        if(tmp != null) {
            return tmp;
        }

        tmp = getCoverImgObj(mObj);

        _setToCache(FIELD_COVERIMG, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public Long getId(){
        if(mObj == null){
            return null;
        }

        Long tmp = (Long)_getFromCache(FIELD_ID);
        if(tmp != null) {
            return tmp;
        }

        tmp = getIdObj(mObj);

        _setToCache(FIELD_ID, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public String getItemJumpUrl(){
        if(mObj == null){
            return null;
        }

        String tmp = (String)_getFromCache(FIELD_ITEMJUMPURL);
        if(tmp != null) {
            return tmp;
        }

        tmp = getItemJumpUrlObj(mObj);

        _setToCache(FIELD_ITEMJUMPURL, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public String getLiveCancelReason(){
        if(mObj == null){
            return null;
        }

        String tmp = (String)_getFromCache(FIELD_LIVECANCELREASON);
        if(tmp != null) {
            return tmp;
        }

        tmp = getLiveCancelReasonObj(mObj);

        _setToCache(FIELD_LIVECANCELREASON, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public String getLiveIntroduction(){
        if(mObj == null){
            return null;
        }

        String tmp = (String)_getFromCache(FIELD_LIVEINTRODUCTION);
        if(tmp != null) {
            return tmp;
        }

        tmp = getLiveIntroductionObj(mObj);

        _setToCache(FIELD_LIVEINTRODUCTION, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public Integer getLiveStatus(){
        if(mObj == null){
            return null;
        }

        Integer tmp = (Integer)_getFromCache(FIELD_LIVESTATUS);
        if(tmp != null) {
            return tmp;
        }

        tmp = getLiveStatusObj(mObj);

        _setToCache(FIELD_LIVESTATUS, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public Long getOffsetStamp(){
        if(mObj == null){
            return null;
        }

        Long tmp = (Long)_getFromCache(FIELD_OFFSETSTAMP);
        if(tmp != null) {
            return tmp;
        }

        tmp = getOffsetStampObj(mObj);

        _setToCache(FIELD_OFFSETSTAMP, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public boolean getSignUp(){
        if(mObj == null){
            return false;
        }

        Boolean tmp = (Boolean)_getFromCache(FIELD_SIGNUP);
        if(tmp != null) {
            return tmp;
        }

        tmp = getSignUpObj(mObj);

        _setToCache(FIELD_SIGNUP, tmp);
        if(tmp != null){
            return tmp;
        }
        return false;
    }

    public Integer getSignUpNum(){
        if(mObj == null){
            return null;
        }

        Integer tmp = (Integer)_getFromCache(FIELD_SIGNUPNUM);
        if(tmp != null) {
            return tmp;
        }

        tmp = getSignUpNumObj(mObj);

        _setToCache(FIELD_SIGNUPNUM, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public Integer getStartThresholdNum(){
        if(mObj == null){
            return null;
        }

        Integer tmp = (Integer)_getFromCache(FIELD_STARTTHRESHOLDNUM);
        if(tmp != null) {
            return tmp;
        }

        tmp = getStartThresholdNumObj(mObj);

        _setToCache(FIELD_STARTTHRESHOLDNUM, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public String getStartTime(){
        if(mObj == null){
            return null;
        }

        String tmp = (String)_getFromCache(FIELD_STARTTIME);
        if(tmp != null) {
            return tmp;
        }

        tmp = getStartTimeObj(mObj);

        _setToCache(FIELD_STARTTIME, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    /**
     * After setTeacherDetail, the cache holds the very instance that was passed in, so this
     * returns it. Once the cache is cleared, it returns whatever ConvertUtils builds from the
     * stored JSON instead.
     */
    public com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail getTeacherDetail(){
        if(mObj == null){
            return null;
        }

        com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail tmp = (com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail)_getFromCache(FIELD_TEACHERDETAIL);
        if(tmp != null) {
            return tmp;
        }

        tmp = getTeacherDetailObj(mObj);

        _setToCache(FIELD_TEACHERDETAIL, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    public String getTitle(){
        if(mObj == null){
            return null;
        }

        String tmp = (String)_getFromCache(FIELD_TITLE);
        if(tmp != null) {
            return tmp;
        }

        tmp = getTitleObj(mObj);

        _setToCache(FIELD_TITLE, tmp);
        if(tmp != null){
            return tmp;
        }
        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom. _setJSONObject and
     * edits through the raw object leave it as it was.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of mergeFrom over mObj, overwriting existing keys and keeping keys
     * that mergeFrom lacks. Values are put as they are, so nested objects end up shared. For
     * example, {title:A, id:1} merged with {title:B} becomes {title:B, id:1}.
     */
    public boolean merge(JSONObject mergeFrom,boolean clone){
        if(mergeFrom == null) {
            return false;
        }

        // 设置变更标记
        mChanged = true;

        // 逐个key值拷贝到当前Object中
        try{
            // 清除缓存
            _clearCache();

            //要合并的对象是混淆对象，这里需要先转成原始对象
            if(clone) {
                // Called with clone false, so mergeFrom is still the caller's object afterwards.
                // Its keys are only read, never changed.
                mergeFrom = this.confusionToRawObject(mergeFrom, false);
            }

            checkAndCreate();
            // Keys that mergeFrom holds with a null value are copied as explicit null entries, not
            // as removals.
            Iterator<String> keys = mergeFrom.keySet().iterator();
            while (keys.hasNext()) {
                String tempKey = keys.next();
                Object tempValue = mergeFrom.get(tempKey);
                mObj.put(tempKey, tempValue);
            }

            // A single notification with a null field name stands for the whole bulk change.
            if (mObserver != null){
                mObserver.onChanged(null);
            }

            return true;
        }catch(JSONException jE){
            jE.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface mergeFrom) {
        if(mergeFrom == null) {
            return false;
        }
        // Takes the other model's raw object without copying. For a BXEClassLive source with a
        // null mObj, this creates an empty object in the source and merges nothing.
        JSONObject jsonObject = (JSONObject)mergeFrom._getAsObject(false);
        return merge(jsonObject,false);
    }

    /**
     * Setter pattern shared by every field: mark the model changed, make sure mObj exists, update
     * the cache, write the JSON, then notify. A null value removes both the cache entry and the
     * key.
     */
    public void setBtnJumpUrl(String value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_BTNJUMPURL, value);

        setBtnJumpUrl(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_BTNJUMPURL);
        }
    }

    /**
     * The primitive is boxed into the cache, so the next getCanceled returns it without reading
     * mObj.
     */
    public void setCanceled(boolean value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_CANCELED, value);

        setCanceled(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_CANCELED);
        }
    }

    public void setCoverImg(String value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_COVERIMG, value);

        setCoverImg(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_COVERIMG);
        }
    }

    public void setId(Long value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_ID, value);

        setId(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_ID);
        }
    }

    public void setItemJumpUrl(String value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_ITEMJUMPURL, value);

        setItemJumpUrl(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_ITEMJUMPURL);
        }
    }

    public void setLiveCancelReason(String value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_LIVECANCELREASON, value);

        setLiveCancelReason(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_LIVECANCELREASON);
        }
    }

    public void setLiveIntroduction(String value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_LIVEINTRODUCTION, value);

        setLiveIntroduction(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_LIVEINTRODUCTION);
        }
    }

    public void setLiveStatus(Integer value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_LIVESTATUS, value);

        setLiveStatus(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_LIVESTATUS);
        }
    }

    public void setOffsetStamp(Long value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_OFFSETSTAMP, value);

        setOffsetStamp(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_OFFSETSTAMP);
        }
    }

    /**
     * As with setCanceled, the boxed value is cached, and the key is always written rather than
     * removed.
     */
    public void setSignUp(boolean value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_SIGNUP, value);

        setSignUp(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_SIGNUP);
        }
    }

    public void setSignUpNum(Integer value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_SIGNUPNUM, value);

        setSignUpNum(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_SIGNUPNUM);
        }
    }

    public void setStartThresholdNum(Integer value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_STARTTHRESHOLDNUM, value);

        setStartThresholdNum(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_STARTTHRESHOLDNUM);
        }
    }

    public void setStartTime(String value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_STARTTIME, value);

        setStartTime(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_STARTTIME);
        }
    }

    /**
     * Caches the model instance but stores its JSON form in mObj. getTeacherDetail returns the
     * cached instance until the cache is cleared.
     */
    public void setTeacherDetail(com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_TEACHERDETAIL, value);

        setTeacherDetail(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_TEACHERDETAIL);
        }
    }

    public void setTitle(String value){
        mChanged = true;

        checkAndCreate();

        this._setToCache(FIELD_TITLE, value);

        setTitle(value, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * 原始的JSON对象转换成混淆后的JSON对象
     * @param confusionObject 原始JSON对象
     * @param clone 是否需要复制
     * @return 返回混淆后的JSON对象
     */
    public JSONObject toConfusionObject(JSONObject confusionObject,boolean clone) {
        // Like confusionToRawObject, keeps every key name. It returns the same object, or a copy
        // when clone is true.
        if (confusionObject == null) {
            return confusionObject;
        }

        JSONObject result = clone ? (JSONObject) confusionObject.clone() : confusionObject;

        return result;
    }

    /**
     * 返回JSONObject字符串
     * @return 返回JSONObject字符串
     */
    public String toJSONString() {
        // Same text as toString, including "{}" when there is no backing object.
        return this.toString();
    }

    @Override
    public String toString() {
        // Unlike _getAsObject, this does not create mObj, so printing an empty model leaves it
        // empty.
        return mObj == null ? "{}" : mObj.toString();
    }


/**
 * Generic-type table consulted by _getGenricFieldTypeStatic. checkAndInitial creates it.
 */
private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

/**
 * Field-to-type table. It stays null until checkAndInitial runs, and that null check serves as the
 * initialisation flag.
 */
private static HashMap<String, Class<?>> mFieldTypeMap;

/**
 * Raw name to confusion name. _getAllFields exposes its key set.
 */
private static HashMap<String, String> mFieldToConfusionMap;
/**
 * Reverse of mFieldToConfusionMap, used by _getRawName.
 */
private static HashMap<String, String> mConfusionToFieldMap;

}
