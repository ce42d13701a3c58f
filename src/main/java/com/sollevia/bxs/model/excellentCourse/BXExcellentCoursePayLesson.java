/*
 * Wraps one JSONObject as a typed model with 27 named keys, giving string, number, boolean and
 * string-list accessors over it. Reads go through static getXObj helpers that convert the raw JSON
 * value with ConvertUtils and turn any conversion error into null. Instance getters put a
 * per-instance value cache in front of those helpers. Instance setters mark the model changed,
 * create the backing object if needed, update the cache and the JSON together, then notify an
 * optional observer. The constructors, createFrom, convertFrom, merge and _setJSONObject fill or
 * replace the backing object and clear the cache, while the static name and type tables are built
 * lazily and shared by every instance.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances keep no typed fields of their own: every value lives in mObj, and mValueCache only
 * holds converted copies of values read from it or written to it. mObj may be the very JSONObject
 * a caller passed in, so edits made through either side reach both unless a clone was requested.
 */
public class BXExcellentCoursePayLesson implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	 /**
	  * JSON keys under which each value is stored in mObj. Getters, setters, the field-type table
	  * and the name tables all look values up by these strings, so changing one changes where that
	  * value is read and written.
	  */
	 public static final String FIELD_AUDIO = "audio";
	 public static final String FIELD_AUDIOHEADIMGURL = "audioHeadImgUrl";
	 public static final String FIELD_AUDIOINTRODUCTION = "audioIntroduction";
	 public static final String FIELD_COMMENTCOUNTSTR = "commentCountStr";
	 public static final String FIELD_CORNER = "corner";
	 public static final String FIELD_CORNERCOLOR = "cornerColor";
	 public static final String FIELD_COURSEBUYER = "courseBuyer";
	 public static final String FIELD_COURSEBUYERNUM = "courseBuyerNum";
	 public static final String FIELD_COURSEDETAILURL = "courseDetailUrl";
	 public static final String FIELD_COURSENAME = "courseName";
	 public static final String FIELD_DURATION = "duration";
	 public static final String FIELD_ISFREE = "isFree";
	 public static final String FIELD_ISVIPMEMBER = "isVipMember";
	 public static final String FIELD_LESSONCOVER = "lessonCover";
	 public static final String FIELD_LESSONDETAILURL = "lessonDetailUrl";
	 public static final String FIELD_LESSONINTRODUCTION = "lessonIntroduction";
	 public static final String FIELD_LESSONMEDIATYPE = "lessonMediaType";
	 public static final String FIELD_LESSONNAME = "lessonName";
	 public static final String FIELD_LESSONURL = "lessonUrl";
	 public static final String FIELD_PAYCOURSEID = "payCourseId";
	 public static final String FIELD_PAYLESSONID = "payLessonId";
	 public static final String FIELD_PDF = "pdf";
	 public static final String FIELD_PICLIST = "picList";
	 public static final String FIELD_SCORE = "score";
	 public static final String FIELD_TEACHERNAME = "teacherName";
	 public static final String FIELD_UPADTETIME = "upadteTime";
	 public static final String FIELD_UPVOTE = "upvote";
	
	 /**
	  * Each confusion name is the same string as its raw name. The two name maps built in
	  * checkAndInitial therefore map every key to itself, and converting between raw and confusion
	  * forms never renames a key.
	  */
	 public static final String FIELD_AUDIO_CONFUSION = "audio";
	 public static final String FIELD_AUDIOHEADIMGURL_CONFUSION = "audioHeadImgUrl";
	 public static final String FIELD_AUDIOINTRODUCTION_CONFUSION = "audioIntroduction";
	 public static final String FIELD_COMMENTCOUNTSTR_CONFUSION = "commentCountStr";
	 public static final String FIELD_CORNER_CONFUSION = "corner";
	 public static final String FIELD_CORNERCOLOR_CONFUSION = "cornerColor";
	 public static final String FIELD_COURSEBUYER_CONFUSION = "courseBuyer";
	 public static final String FIELD_COURSEBUYERNUM_CONFUSION = "courseBuyerNum";
	 public static final String FIELD_COURSEDETAILURL_CONFUSION = "courseDetailUrl";
	 public static final String FIELD_COURSENAME_CONFUSION = "courseName";
	 public static final String FIELD_DURATION_CONFUSION = "duration";
	 public static final String FIELD_ISFREE_CONFUSION = "isFree";
	 public static final String FIELD_ISVIPMEMBER_CONFUSION = "isVipMember";
	 public static final String FIELD_LESSONCOVER_CONFUSION = "lessonCover";
	 public static final String FIELD_LESSONDETAILURL_CONFUSION = "lessonDetailUrl";
	 public static final String FIELD_LESSONINTRODUCTION_CONFUSION = "lessonIntroduction";
	 public static final String FIELD_LESSONMEDIATYPE_CONFUSION = "lessonMediaType";
	 public static final String FIELD_LESSONNAME_CONFUSION = "lessonName";
	 public static final String FIELD_LESSONURL_CONFUSION = "lessonUrl";
	 public static final String FIELD_PAYCOURSEID_CONFUSION = "payCourseId";
	 public static final String FIELD_PAYLESSONID_CONFUSION = "payLessonId";
	 public static final String FIELD_PDF_CONFUSION = "pdf";
	 public static final String FIELD_PICLIST_CONFUSION = "picList";
	 public static final String FIELD_SCORE_CONFUSION = "score";
	 public static final String FIELD_TEACHERNAME_CONFUSION = "teacherName";
	 public static final String FIELD_UPADTETIME_CONFUSION = "upadteTime";
	 public static final String FIELD_UPVOTE_CONFUSION = "upvote";
	 /**
	  * Always false here. Every read and write passes it to ConvertUtils, consistent with the
	  * confusion names equalling the raw names.
	  */
	 private static final boolean mHasConfusionField = false;
	/**
	 * Integer codes 0 and 1 for lessonMediaType, matching the Integer type that the field-type
	 * table registers for that key.
	 */
	public static final Integer MEDIA_TYPE_AUDIO = 0;
	public static final Integer MEDIA_TYPE_MEDIA = 1;
	/**
	 * IS_NOT_FREE reuses MEDIA_TYPE_AUDIO and IS_FREE reuses MEDIA_TYPE_MEDIA, so they hold 0 and
	 * 1. These are the codes for isFree, which is also registered as Integer.
	 */
	public static final Integer IS_NOT_FREE = BXExcellentCoursePayLesson.MEDIA_TYPE_AUDIO;
	public static final Integer IS_FREE = BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA;
	 /**
	  * Built lazily by checkAndInitial and shared by all instances. Only picList has an entry
	  * here, which gives String as its list element type.
	  */
	 private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	 /**
	  * Maps each key to its Java type, for example duration to Long and isVipMember to the
	  * primitive boolean. checkAndInitial also tests it for null to decide whether the tables
	  * still need to be built.
	  */
	 private static HashMap<String, Class<?>> mFieldTypeMap = null;
	 /**
	  * Both name maps are identity maps, because each confusion name equals its raw name.
	  * _getAllFields exposes the keys of the first map.
	  */
	 private static HashMap<String, String> mFieldToConfusionMap = null;
	 private static HashMap<String, String> mConfusionToFieldMap = null;
	 /**
	  * Set to true by every instance setter, by _setField and by merge. convertFrom resets it to
	  * false on any non-null input, and _setJSONObject leaves it as it is.
	  */
	 protected boolean mChanged;
	 /**
	  * The backing object that holds every value. It stays null until a setter, _setField, merge,
	  * _getAsObject or a successful conversion supplies one.
	  */
	 protected JSONObject mObj;
	 /**
	  * Optional listener. It receives the key after each instance setter or successful _setField,
	  * and receives null after a merge.
	  */
	 protected RpcObjectObserver mObserver;
	 /**
	  * Created only when the first non-null value is cached, so a model read only for absent keys
	  * never allocates it. ConcurrentHashMap rejects null values, which is why _setToCache removes
	  * an entry instead of storing null.
	  */
	 private ConcurrentHashMap<String, Object> mValueCache = null;
 /**
  * Leaves mObj and the cache null. The first write or the first _getAsObject call creates the
  * backing object.
  */
 public BXExcellentCoursePayLesson() {
 	}
 
 /**
  * Passes false for cloneJSONObj, so the model shares the caller's JSONObject instead of copying
  * it.
  */
 public BXExcellentCoursePayLesson(JSONObject jsonObj ,boolean hasConfusion) {
 	this(jsonObj,hasConfusion, false);
 	} 	
 
 /**
  * The result of convertFrom is ignored, so a null argument gives a model whose mObj stays null
  * rather than an error.
  */
 public BXExcellentCoursePayLesson(JSONObject jsonObj ,boolean hasConfusion ,boolean cloneJSONObj) {
 	this();
 	convertFrom(jsonObj,hasConfusion,cloneJSONObj);
 	} 	
 
 /**
  * Takes the other model's backing object without cloning it, so both models then write into the
  * same JSONObject.
  */
 public BXExcellentCoursePayLesson(BaseInterface jmd) {
 	this(jmd,false, false);
 	}
 
 public BXExcellentCoursePayLesson(BaseInterface jmd , boolean hasConfusion) {
 	this(jmd,hasConfusion, false);
 	}
 
 /**
  * Through convertFrom, the other model's _getAsObject(false, cloneJSONObj) supplies the object,
  * so hasConfusion has no effect on this path.
  */
 public BXExcellentCoursePayLesson(BaseInterface jmd , boolean hasConfusion , boolean cloneJSONObj) {
 	this();
 	convertFrom(jmd,hasConfusion,cloneJSONObj);
 	}
 
/**
 * Returns the element types of a generic field, or null for a null or non-generic name. For
 * example, "picList" gives {String.class}, while "duration" gives null because picList is the only
 * registered entry.
 */
public static Class<?>[] _getGenricFieldTypeStatic(String name) {
 	if(name == null)
 	return null;
 	checkAndInitial();
 	return mGenricFieldTypeMap.get(name);
 	}
/**
 * Reads straight from the other object's current JSON, so any value cache that object keeps is not
 * consulted. A null argument gives null, and a null backing object is passed on to the helper as a
 * null JSONObject.
 */
public static String audioFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getAudioObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Works on any RpcConvertInterface, not only this class, by reading the audioHeadImgUrl key of its
 * JSON.
 */
public static String audioHeadImgUrlFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getAudioHeadImgUrlObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String audioIntroductionFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getAudioIntroductionObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
 /**
  * Builds all four static tables once, under the class lock. Every reader of a table calls this
  * first, so a later call finds mFieldTypeMap set and returns at once.
  */
 private static void checkAndInitial(){
 	synchronized(BXExcellentCoursePayLesson.class){
 		if(mFieldTypeMap!=null)
 			return;
 		// The maps are assigned before they are filled. Readers never touch them without first
 		// passing through this lock, so they never see a table that is only partly filled.
 		mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
 		mFieldTypeMap = new HashMap<String, Class<?>>();
 		mFieldToConfusionMap = new HashMap<String, String>();
 		mConfusionToFieldMap = new HashMap<String, String>();
 	
 		mFieldToConfusionMap.put(FIELD_AUDIO,FIELD_AUDIO_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_AUDIOHEADIMGURL,FIELD_AUDIOHEADIMGURL_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_AUDIOINTRODUCTION,FIELD_AUDIOINTRODUCTION_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_COMMENTCOUNTSTR,FIELD_COMMENTCOUNTSTR_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_CORNER,FIELD_CORNER_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_CORNERCOLOR,FIELD_CORNERCOLOR_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_COURSEBUYER,FIELD_COURSEBUYER_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_COURSEBUYERNUM,FIELD_COURSEBUYERNUM_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_COURSEDETAILURL,FIELD_COURSEDETAILURL_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_COURSENAME,FIELD_COURSENAME_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_DURATION,FIELD_DURATION_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_ISFREE,FIELD_ISFREE_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_ISVIPMEMBER,FIELD_ISVIPMEMBER_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_LESSONCOVER,FIELD_LESSONCOVER_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_LESSONDETAILURL,FIELD_LESSONDETAILURL_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_LESSONINTRODUCTION,FIELD_LESSONINTRODUCTION_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_LESSONMEDIATYPE,FIELD_LESSONMEDIATYPE_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_LESSONNAME,FIELD_LESSONNAME_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_LESSONURL,FIELD_LESSONURL_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_PAYCOURSEID,FIELD_PAYCOURSEID_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_PAYLESSONID,FIELD_PAYLESSONID_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_PDF,FIELD_PDF_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_PICLIST,FIELD_PICLIST_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_SCORE,FIELD_SCORE_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_TEACHERNAME,FIELD_TEACHERNAME_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_UPADTETIME,FIELD_UPADTETIME_CONFUSION);
 		mFieldToConfusionMap.put(FIELD_UPVOTE,FIELD_UPVOTE_CONFUSION);
 	
 		mConfusionToFieldMap.put(FIELD_AUDIO_CONFUSION,FIELD_AUDIO);
 		mConfusionToFieldMap.put(FIELD_AUDIOHEADIMGURL_CONFUSION,FIELD_AUDIOHEADIMGURL);
 		mConfusionToFieldMap.put(FIELD_AUDIOINTRODUCTION_CONFUSION,FIELD_AUDIOINTRODUCTION);
 		mConfusionToFieldMap.put(FIELD_COMMENTCOUNTSTR_CONFUSION,FIELD_COMMENTCOUNTSTR);
 		mConfusionToFieldMap.put(FIELD_CORNER_CONFUSION,FIELD_CORNER);
 		mConfusionToFieldMap.put(FIELD_CORNERCOLOR_CONFUSION,FIELD_CORNERCOLOR);
 		mConfusionToFieldMap.put(FIELD_COURSEBUYER_CONFUSION,FIELD_COURSEBUYER);
 		mConfusionToFieldMap.put(FIELD_COURSEBUYERNUM_CONFUSION,FIELD_COURSEBUYERNUM);
 		mConfusionToFieldMap.put(FIELD_COURSEDETAILURL_CONFUSION,FIELD_COURSEDETAILURL);
 		mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION,FIELD_COURSENAME);
 		mConfusionToFieldMap.put(FIELD_DURATION_CONFUSION,FIELD_DURATION);
 		mConfusionToFieldMap.put(FIELD_ISFREE_CONFUSION,FIELD_ISFREE);
 		mConfusionToFieldMap.put(FIELD_ISVIPMEMBER_CONFUSION,FIELD_ISVIPMEMBER);
 		mConfusionToFieldMap.put(FIELD_LESSONCOVER_CONFUSION,FIELD_LESSONCOVER);
 		mConfusionToFieldMap.put(FIELD_LESSONDETAILURL_CONFUSION,FIELD_LESSONDETAILURL);
 		mConfusionToFieldMap.put(FIELD_LESSONINTRODUCTION_CONFUSION,FIELD_LESSONINTRODUCTION);
 		mConfusionToFieldMap.put(FIELD_LESSONMEDIATYPE_CONFUSION,FIELD_LESSONMEDIATYPE);
 		mConfusionToFieldMap.put(FIELD_LESSONNAME_CONFUSION,FIELD_LESSONNAME);
 		mConfusionToFieldMap.put(FIELD_LESSONURL_CONFUSION,FIELD_LESSONURL);
 		mConfusionToFieldMap.put(FIELD_PAYCOURSEID_CONFUSION,FIELD_PAYCOURSEID);
 		mConfusionToFieldMap.put(FIELD_PAYLESSONID_CONFUSION,FIELD_PAYLESSONID);
 		mConfusionToFieldMap.put(FIELD_PDF_CONFUSION,FIELD_PDF);
 		mConfusionToFieldMap.put(FIELD_PICLIST_CONFUSION,FIELD_PICLIST);
 		mConfusionToFieldMap.put(FIELD_SCORE_CONFUSION,FIELD_SCORE);
 		mConfusionToFieldMap.put(FIELD_TEACHERNAME_CONFUSION,FIELD_TEACHERNAME);
 		mConfusionToFieldMap.put(FIELD_UPADTETIME_CONFUSION,FIELD_UPADTETIME);
 		mConfusionToFieldMap.put(FIELD_UPVOTE_CONFUSION,FIELD_UPVOTE);
 	
 	// These types drive _getFieldType. isVipMember is registered as the primitive boolean, while
 	// the other numeric keys are boxed, which matches the primitive boolean used by its static
 	// getter and its setters.
 	mFieldTypeMap.put(FIELD_AUDIO,String.class);
 mFieldTypeMap.put(FIELD_AUDIOHEADIMGURL,String.class);
 mFieldTypeMap.put(FIELD_AUDIOINTRODUCTION,String.class);
 mFieldTypeMap.put(FIELD_COMMENTCOUNTSTR,String.class);
 mFieldTypeMap.put(FIELD_CORNER,String.class);
 mFieldTypeMap.put(FIELD_CORNERCOLOR,String.class);
 mFieldTypeMap.put(FIELD_COURSEBUYER,String.class);
 mFieldTypeMap.put(FIELD_COURSEBUYERNUM,String.class);
 mFieldTypeMap.put(FIELD_COURSEDETAILURL,String.class);
 mFieldTypeMap.put(FIELD_COURSENAME,String.class);
 mFieldTypeMap.put(FIELD_DURATION,Long.class);
 mFieldTypeMap.put(FIELD_ISFREE,Integer.class);
 mFieldTypeMap.put(FIELD_ISVIPMEMBER,boolean.class);
 mFieldTypeMap.put(FIELD_LESSONCOVER,String.class);
 mFieldTypeMap.put(FIELD_LESSONDETAILURL,String.class);
 mFieldTypeMap.put(FIELD_LESSONINTRODUCTION,String.class);
 mFieldTypeMap.put(FIELD_LESSONMEDIATYPE,Integer.class);
 mFieldTypeMap.put(FIELD_LESSONNAME,String.class);
 mFieldTypeMap.put(FIELD_LESSONURL,String.class);
 mFieldTypeMap.put(FIELD_PAYCOURSEID,Long.class);
 mFieldTypeMap.put(FIELD_PAYLESSONID,Long.class);
 mFieldTypeMap.put(FIELD_PDF,String.class);
 mFieldTypeMap.put(FIELD_PICLIST,java.util.List.class);
 mFieldTypeMap.put(FIELD_SCORE,Double.class);
 mFieldTypeMap.put(FIELD_TEACHERNAME,String.class);
 mFieldTypeMap.put(FIELD_UPADTETIME,String.class);
 mFieldTypeMap.put(FIELD_UPVOTE,Long.class);
 	
 	// picList is the only generic key, so it is the only one that needs an element type for
 	// conversion.
 	mGenricFieldTypeMap.put(FIELD_PICLIST, new Class[]{String.class});
 	}
 	}
/**
 * The result is handed back as the original text, with no parsing into a number.
 */
public static String commentCountStrFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getCommentCountStrObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String cornerColorFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getCornerColorObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String cornerFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getCornerObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Reads the courseBuyer key of mi's JSON. A null mi short-circuits to null before
 * _getRpcJSONObject is called.
 */
public static String courseBuyerFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getCourseBuyerObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String courseBuyerNumFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getCourseBuyerNumObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String courseDetailUrlFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getCourseDetailUrlObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String courseNameFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getCourseNameObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Passes false for cloneJSONObj, so the model that comes back shares jsonObj with the caller.
 */
public static BXExcellentCoursePayLesson createFrom(JSONObject jsonObj ,boolean hasConfusion){
 	return createFrom(jsonObj,hasConfusion,false);
 	}
 /**
  * The cast to Object selects the general createFrom overload. Without the cast, this call would
  * resolve to this same method and recurse without end.
  */
 public static BXExcellentCoursePayLesson createFrom(JSONObject jsonObj ,boolean hasConfusion , boolean cloneJSONObj){
 	return createFrom((Object)jsonObj,hasConfusion,cloneJSONObj);
 	}
public static BXExcellentCoursePayLesson createFrom(BaseInterface jmd){
 	return createFrom(jmd,false,false);
 	}
 public static BXExcellentCoursePayLesson createFrom(BaseInterface jmd ,boolean hasConfusion ){
 	return createFrom(jmd,hasConfusion,false);
 	}
 /**
  * The cast to Object matters here too: without it the call would pick this same BaseInterface
  * overload again.
  */
 public static BXExcellentCoursePayLesson createFrom(BaseInterface jmd ,boolean hasConfusion , boolean cloneJSONObj){
 	return createFrom((Object)jmd,hasConfusion,cloneJSONObj);
 	}
/**
 * For example, createFrom on the text {"lessonName":"A"} returns a model whose getLessonName() is
 * "A". Text with whitespace before the opening brace returns null, because convertFrom tests
 * startsWith on the raw string.
 */
public static BXExcellentCoursePayLesson createFrom(String jsonStr){
 	return createFrom(jsonStr,false, false);
 	}
 public static BXExcellentCoursePayLesson createFrom(String jsonStr ,boolean hasConfusion ){
 	return createFrom(jsonStr,hasConfusion,false);
 	}
 public static BXExcellentCoursePayLesson createFrom(String jsonStr ,boolean hasConfusion , boolean cloneJSONObj){
 	return createFrom((Object)jsonStr,hasConfusion,cloneJSONObj);
 	}
 /**
  * Returns null rather than an empty model when the input is null, is a String not starting with
  * '{', or is any type other than JSONObject, BaseInterface or String.
  */
 public static BXExcellentCoursePayLesson createFrom(Object jsonObj ,boolean hasConfusion , boolean cloneJSONObj){
 	// A fresh instance is built on every call. When convertFrom reports failure, that instance is
 	// dropped and null is returned.
 	BXExcellentCoursePayLesson jmd = new  BXExcellentCoursePayLesson();
 	if(jmd.convertFrom(jsonObj,hasConfusion,cloneJSONObj))
 		return jmd;
 	
 	return null;
 	}
/**
 * Returns the boxed Long, so callers get null both when mi is null and when the key is absent or
 * cannot be read.
 */
public static Long durationFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	Long ret = BXExcellentCoursePayLesson.getDurationObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Returns exactly what getAudioObj returns, null included.
 */
public static String getAudio(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getAudioObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getAudioHeadImgUrl(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getAudioHeadImgUrlObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Converts the raw value under the key to String through ConvertUtils. Any exception is printed
 * and swallowed, so a value of the wrong shape reads as null instead of failing the call.
 */
public static String getAudioHeadImgUrlObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_AUDIOHEADIMGURL), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getAudioIntroduction(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getAudioIntroductionObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getAudioIntroductionObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_AUDIOINTRODUCTION), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
/**
 * A null jsonObj becomes a null raw value before the call, so the get itself cannot throw for a
 * missing object.
 */
public static String getAudioObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_AUDIO), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getCommentCountStr(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getCommentCountStrObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Same read-and-swallow pattern as the other String helpers. The result stays null if the
 * conversion throws.
 */
public static String getCommentCountStrObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COMMENTCOUNTSTR), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getCorner(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getCornerObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getCornerColor(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getCornerColorObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getCornerColorObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_CORNERCOLOR), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getCornerObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_CORNER), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getCourseBuyer(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getCourseBuyerObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getCourseBuyerNum(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getCourseBuyerNumObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The result is the stored text as converted to String. No number is parsed from it here.
 */
public static String getCourseBuyerNumObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COURSEBUYERNUM), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getCourseBuyerObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COURSEBUYER), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getCourseDetailUrl(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getCourseDetailUrlObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getCourseDetailUrlObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COURSEDETAILURL), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getCourseName(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getCourseNameObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getCourseNameObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COURSENAME), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static Long getDuration(JSONObject jsonObj){
 	Long ret = BXExcellentCoursePayLesson.getDurationObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The cast to Long sits inside the try, so a ClassCastException from an unexpected result type is
 * caught below and reported as null.
 */
public static Long getDurationObj(JSONObject jsonObj) {
 	Long ret = null;
 	try {
 	
 	ret = (Long) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_DURATION), Long.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
/**
 * Callers compare the result with IS_FREE (1) or IS_NOT_FREE (0). Null means the key is absent or
 * its value could not be converted.
 */
public static Integer getIsFree(JSONObject jsonObj){
 	Integer ret = BXExcellentCoursePayLesson.getIsFreeObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static Integer getIsFreeObj(JSONObject jsonObj) {
 	Integer ret = null;
 	try {
 	
 	ret = (Integer) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_ISFREE), Integer.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
/**
 * Turns both absence and conversion failure into false, whereas the boxed getIsVipMemberObj
 * reports them as null.
 */
public static boolean getIsVipMember(JSONObject jsonObj){
 	Boolean ret = BXExcellentCoursePayLesson.getIsVipMemberObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return false;
 	}
public static Boolean getIsVipMemberObj(JSONObject jsonObj) {
 	Boolean ret = null;
 	try {
 	
 	// Asks for Boolean so that an absent or unreadable key can come back as null for the caller to
 	// default.
 	ret = (Boolean) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_ISVIPMEMBER), Boolean.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getLessonCover(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getLessonCoverObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Both a missing key and a conversion failure leave ret null.
 */
public static String getLessonCoverObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LESSONCOVER), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getLessonDetailUrl(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getLessonDetailUrlObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getLessonDetailUrlObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LESSONDETAILURL), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getLessonIntroduction(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getLessonIntroductionObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getLessonIntroductionObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LESSONINTRODUCTION), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
/**
 * Returns 0 for MEDIA_TYPE_AUDIO or 1 for MEDIA_TYPE_MEDIA when those codes are stored. Any other
 * integer passes through unchanged.
 */
public static Integer getLessonMediaType(JSONObject jsonObj){
 	Integer ret = BXExcellentCoursePayLesson.getLessonMediaTypeObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static Integer getLessonMediaTypeObj(JSONObject jsonObj) {
 	Integer ret = null;
 	try {
 	
 	ret = (Integer) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LESSONMEDIATYPE), Integer.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getLessonName(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getLessonNameObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getLessonNameObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LESSONNAME), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getLessonUrl(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getLessonUrlObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getLessonUrlObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LESSONURL), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static Long getPayCourseId(JSONObject jsonObj){
 	Long ret = BXExcellentCoursePayLesson.getPayCourseIdObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The Long result is passed back boxed, so an absent payCourseId reads as null rather than 0.
 */
public static Long getPayCourseIdObj(JSONObject jsonObj) {
 	Long ret = null;
 	try {
 	
 	ret = (Long) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PAYCOURSEID), Long.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static Long getPayLessonId(JSONObject jsonObj){
 	Long ret = BXExcellentCoursePayLesson.getPayLessonIdObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Works like getPayCourseIdObj, but reads the payLessonId key instead.
 */
public static Long getPayLessonIdObj(JSONObject jsonObj) {
 	Long ret = null;
 	try {
 	
 	ret = (Long) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PAYLESSONID), Long.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getPdf(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getPdfObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public static String getPdfObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PDF), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static java.util.List<String> getPicList(JSONObject jsonObj){
 	java.util.List<String> ret = BXExcellentCoursePayLesson.getPicListObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Passes the element-type entry {String.class} so ConvertUtils knows what each array item should
 * become. The cast to a raw List leaves the element type unchecked at compile time.
 */
public static java.util.List<String> getPicListObj(JSONObject jsonObj) {
 	java.util.List<String> ret = null;
 	try {
 	
 	ret = (java.util.List) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PICLIST), java.util.List.class,_getGenricFieldTypeStatic(FIELD_PICLIST),0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static Double getScore(JSONObject jsonObj){
 	Double ret = BXExcellentCoursePayLesson.getScoreObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Requests Double.class, so whatever number is stored under score is handed to ConvertUtils with
 * Double as the target type.
 */
public static Double getScoreObj(JSONObject jsonObj) {
 	Double ret = null;
 	try {
 	
 	ret = (Double) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_SCORE), Double.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getTeacherName(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getTeacherNameObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The result is null when the key is absent or the conversion throws.
 */
public static String getTeacherNameObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_TEACHERNAME), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static String getUpadteTime(JSONObject jsonObj){
 	String ret = BXExcellentCoursePayLesson.getUpadteTimeObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The value is stored and returned as plain text. No date parsing happens here.
 */
public static String getUpadteTimeObj(JSONObject jsonObj) {
 	String ret = null;
 	try {
 	
 	ret = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_UPADTETIME), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
public static Long getUpvote(JSONObject jsonObj){
 	Long ret = BXExcellentCoursePayLesson.getUpvoteObj(jsonObj);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * A Long result that is null or comes from a failed conversion gives null, never 0.
 */
public static Long getUpvoteObj(JSONObject jsonObj) {
 	Long ret = null;
 	try {
 	
 	ret = (Long) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_UPVOTE), Long.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	}
 	return ret;
 	}
/**
 * Returns the boxed code, so callers comparing it with IS_FREE must handle null.
 */
public static Integer isFreeFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	Integer ret = BXExcellentCoursePayLesson.getIsFreeObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Returns primitive false both for a null mi and for a missing or unreadable key.
 */
public static boolean isVipMemberFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return false;
 	}
 	Boolean ret = BXExcellentCoursePayLesson.getIsVipMemberObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return false;
 	}
public static String lessonCoverFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getLessonCoverObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String lessonDetailUrlFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getLessonDetailUrlObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String lessonIntroductionFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getLessonIntroductionObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Reads the lessonMediaType code from mi's JSON. Callers compare it with MEDIA_TYPE_AUDIO or
 * MEDIA_TYPE_MEDIA.
 */
public static Integer lessonMediaTypeFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	Integer ret = BXExcellentCoursePayLesson.getLessonMediaTypeObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String lessonNameFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getLessonNameObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String lessonUrlFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getLessonUrlObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * A null mi and a missing key both give null, so callers cannot tell those two cases apart from
 * the result.
 */
public static Long payCourseIdFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	Long ret = BXExcellentCoursePayLesson.getPayCourseIdObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static Long payLessonIdFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	Long ret = BXExcellentCoursePayLesson.getPayLessonIdObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static String pdfFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getPdfObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Converts afresh from mi's JSON on each call. Unlike getPicList, no cached list is involved.
 */
public static java.util.List<String> picListFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	java.util.List<String> ret = BXExcellentCoursePayLesson.getPicListObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
public static Double scoreFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	Double ret = BXExcellentCoursePayLesson.getScoreObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Removing the key on null keeps absent and null the same: after setAudio(null, obj) the key is
 * gone rather than mapped to null. A null jsonObj makes the call a no-op, and exceptions from the
 * JSON object are printed and swallowed, so the caller gets no sign of failure.
 */
public static void setAudio(String audio,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(audio==null){
 	jsonObj.remove(FIELD_AUDIO);
 	return;
 	}	
 	jsonObj.put(FIELD_AUDIO, audio);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setAudioHeadImgUrl(String audioHeadImgUrl,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(audioHeadImgUrl==null){
 	jsonObj.remove(FIELD_AUDIOHEADIMGURL);
 	return;
 	}	
 	jsonObj.put(FIELD_AUDIOHEADIMGURL, audioHeadImgUrl);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setAudioIntroduction(String audioIntroduction,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(audioIntroduction==null){
 	jsonObj.remove(FIELD_AUDIOINTRODUCTION);
 	return;
 	}	
 	jsonObj.put(FIELD_AUDIOINTRODUCTION, audioIntroduction);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * The same remove-on-null rule applies, so an empty string is stored as is, while null deletes the
 * key.
 */
public static void setCommentCountStr(String commentCountStr,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(commentCountStr==null){
 	jsonObj.remove(FIELD_COMMENTCOUNTSTR);
 	return;
 	}	
 	jsonObj.put(FIELD_COMMENTCOUNTSTR, commentCountStr);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setCorner(String corner,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(corner==null){
 	jsonObj.remove(FIELD_CORNER);
 	return;
 	}	
 	jsonObj.put(FIELD_CORNER, corner);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setCornerColor(String cornerColor,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(cornerColor==null){
 	jsonObj.remove(FIELD_CORNERCOLOR);
 	return;
 	}	
 	jsonObj.put(FIELD_CORNERCOLOR, cornerColor);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setCourseBuyer(String courseBuyer,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(courseBuyer==null){
 	jsonObj.remove(FIELD_COURSEBUYER);
 	return;
 	}	
 	jsonObj.put(FIELD_COURSEBUYER, courseBuyer);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setCourseBuyerNum(String courseBuyerNum,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(courseBuyerNum==null){
 	jsonObj.remove(FIELD_COURSEBUYERNUM);
 	return;
 	}	
 	jsonObj.put(FIELD_COURSEBUYERNUM, courseBuyerNum);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setCourseDetailUrl(String courseDetailUrl,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(courseDetailUrl==null){
 	jsonObj.remove(FIELD_COURSEDETAILURL);
 	return;
 	}	
 	jsonObj.put(FIELD_COURSEDETAILURL, courseDetailUrl);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setCourseName(String courseName,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(courseName==null){
 	jsonObj.remove(FIELD_COURSENAME);
 	return;
 	}	
 	jsonObj.put(FIELD_COURSENAME, courseName);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Stores the Long object itself. For example, setDuration(90L, obj) puts 90L under duration, and
 * setDuration(null, obj) removes the key.
 */
public static void setDuration(Long duration,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(duration==null){
 	jsonObj.remove(FIELD_DURATION);
 	return;
 	}	
 	jsonObj.put(FIELD_DURATION, duration==null?null:duration);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Stores the boxed code as given. No check limits it to IS_FREE or IS_NOT_FREE.
 */
public static void setIsFree(Integer isFree,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(isFree==null){
 	jsonObj.remove(FIELD_ISFREE);
 	return;
 	}	
 	jsonObj.put(FIELD_ISFREE, isFree==null?null:isFree);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Has no remove path, since a primitive cannot be null. false is stored explicitly, so the key is
 * always present after this call.
 */
public static void setIsVipMember(boolean isVipMember,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	jsonObj.put(FIELD_ISVIPMEMBER, isVipMember);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setLessonCover(String lessonCover,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(lessonCover==null){
 	jsonObj.remove(FIELD_LESSONCOVER);
 	return;
 	}	
 	jsonObj.put(FIELD_LESSONCOVER, lessonCover);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setLessonDetailUrl(String lessonDetailUrl,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(lessonDetailUrl==null){
 	jsonObj.remove(FIELD_LESSONDETAILURL);
 	return;
 	}	
 	jsonObj.put(FIELD_LESSONDETAILURL, lessonDetailUrl);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setLessonIntroduction(String lessonIntroduction,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(lessonIntroduction==null){
 	jsonObj.remove(FIELD_LESSONINTRODUCTION);
 	return;
 	}	
 	jsonObj.put(FIELD_LESSONINTRODUCTION, lessonIntroduction);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Any Integer is stored as given. The code does not restrict it to the two MEDIA_TYPE constants.
 */
public static void setLessonMediaType(Integer lessonMediaType,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(lessonMediaType==null){
 	jsonObj.remove(FIELD_LESSONMEDIATYPE);
 	return;
 	}	
 	jsonObj.put(FIELD_LESSONMEDIATYPE, lessonMediaType==null?null:lessonMediaType);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setLessonName(String lessonName,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(lessonName==null){
 	jsonObj.remove(FIELD_LESSONNAME);
 	return;
 	}	
 	jsonObj.put(FIELD_LESSONNAME, lessonName);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setLessonUrl(String lessonUrl,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(lessonUrl==null){
 	jsonObj.remove(FIELD_LESSONURL);
 	return;
 	}	
 	jsonObj.put(FIELD_LESSONURL, lessonUrl);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * A null id removes the key, so it later reads back as null rather than 0.
 */
public static void setPayCourseId(Long payCourseId,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(payCourseId==null){
 	jsonObj.remove(FIELD_PAYCOURSEID);
 	return;
 	}	
 	jsonObj.put(FIELD_PAYCOURSEID, payCourseId==null?null:payCourseId);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setPayLessonId(Long payLessonId,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(payLessonId==null){
 	jsonObj.remove(FIELD_PAYLESSONID);
 	return;
 	}	
 	jsonObj.put(FIELD_PAYLESSONID, payLessonId==null?null:payLessonId);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
public static void setPdf(String pdf,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(pdf==null){
 	jsonObj.remove(FIELD_PDF);
 	return;
 	}	
 	jsonObj.put(FIELD_PDF, pdf);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Copies the elements into a new JSONArray, so later changes to the caller's list do not reach the
 * JSON. An empty list stores an empty array rather than removing the key.
 */
public static void setPicList(java.util.List<String> picList,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(picList==null){
 	jsonObj.remove(FIELD_PICLIST);
 	return;
 	}	
 	// Elements are added one by one as they are, so a null element is kept in the array as a null
 	// entry.
 	JSONArray picArray = new JSONArray();
 	for(String pic : picList){
 	picArray.add(pic);
 	}
 	jsonObj.put(FIELD_PICLIST, picArray);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Stores the Double as given, and null removes the score key.
 */
public static void setScore(Double score,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(score==null){
 	jsonObj.remove(FIELD_SCORE);
 	return;
 	}	
 	jsonObj.put(FIELD_SCORE, score==null?null:score);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Writes straight into the given JSONObject. Any instance cache built on it is not updated.
 */
public static void setTeacherName(String teacherName,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(teacherName==null){
 	jsonObj.remove(FIELD_TEACHERNAME);
 	return;
 	}	
 	jsonObj.put(FIELD_TEACHERNAME, teacherName);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * The text is stored unchanged under the upadteTime key.
 */
public static void setUpadteTime(String upadteTime,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(upadteTime==null){
 	jsonObj.remove(FIELD_UPADTETIME);
 	return;
 	}	
 	jsonObj.put(FIELD_UPADTETIME, upadteTime);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * The key is removed for null, so the count reads back as null rather than 0.
 */
public static void setUpvote(Long upvote,JSONObject jsonObj){
 	if(jsonObj==null)
 		return;
 	try{		
 	if(upvote==null){
 	jsonObj.remove(FIELD_UPVOTE);
 	return;
 	}	
 	jsonObj.put(FIELD_UPVOTE, upvote==null?null:upvote);	
 	}catch(Exception ex){
 	ex.printStackTrace();
 	}
 	}
/**
 * Reads the teacherName key of mi's JSON through the static helper.
 */
public static String teacherNameFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getTeacherNameObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Returns the raw text stored under upadteTime.
 */
public static String upadteTimeFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	String ret = BXExcellentCoursePayLesson.getUpadteTimeObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Returns the boxed Long, or null when mi is null or the key is absent.
 */
public static Long upvoteFrom(RpcConvertInterface mi) {
 	if(mi == null){
 	return null;
 	}
 	Long ret = BXExcellentCoursePayLesson.getUpvoteObj(mi._getRpcJSONObject());
 	if(ret!=null)
 	return ret;
 	return null;
 	}
/**
 * Empties the map but keeps it allocated. When no cache exists yet, there is nothing to clear.
 */
protected void _clearCache() {
 	if(mValueCache!=null)
 	mValueCache.clear();
 	}
/**
 * The returned set is the key view of the shared static map, not a copy, so removing from it
 * removes entries from that map for every instance.
 */
@Override
public Set<String> _getAllFields() {
 	checkAndInitial();
 	return mFieldToConfusionMap.keySet();
 	}
/**
 * Returns the raw form without a clone, creating an empty backing object if none exists yet.
 */
@Override
public JSONObject _getAsJsonObject() {
 	return _getAsJsonObject(false);
 	}
@Override
public JSONObject _getAsJsonObject(boolean hasConfusion) {
 	return (JSONObject)_getAsObject(false,hasConfusion);
 	}
/**
 * _getDefalutField returns null in this class, so this method returns null before reaching the
 * conversion.
 */
@Override
public Number _getAsNumber() {
 	//Not meaningful
 	String fieldName = _getDefalutField();
 	if(fieldName == null)
 	return null;
 	try {
 	return (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	return null;
 	}
 	}
/**
 * Gives the backing object itself, raw and uncloned, creating it first if it is missing.
 */
@Override
public Object _getAsObject() {
 	return _getAsObject(false,false);
 	}
@Override
public Object _getAsObject(boolean hasConfusion) {
 	return _getAsObject(hasConfusion,false);
 	}
/**
 * When mObj is null, an empty JSONObject is created and kept, so even a read leaves the model with
 * a backing object, although mChanged is not set. Otherwise the raw object or a clone is returned.
 * With hasConfusion, toConfusionObject returns the same object or a clone, since no key is
 * renamed.
 */
@Override
public Object _getAsObject(boolean hasConfusion ,boolean cloneJSONObj) {
 	Object obj = mObj;
 	if(obj == null){
 	this.checkAndCreate();
 	return cloneJSONObj?mObj.clone():mObj;
 	}
 	if(!hasConfusion)
 	return cloneJSONObj?mObj.clone():obj;
 	return toConfusionObject(mObj,cloneJSONObj);
 	}
/**
 * Always returns null here, because _getDefalutField gives no field name.
 */
@Override
public String _getAsString() {
 	//Not meaningful
 	String fieldName = _getDefalutField();
 	if(fieldName == null)
 	return null;
 	try {
 	return (String) ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class,null,0,mHasConfusionField);
 	} catch (Exception e) {
 	e.printStackTrace();
 	return null;
 	}
 	}
/**
 * For example, "score" maps to "score". A key not in the table gives null.
 */
public String _getConfusionName(String rawName) {
 	checkAndInitial();
 	String name = mFieldToConfusionMap.get(rawName);
 	if(name!=null)
 	return name;
 	return null;
 	}
/**
 * No default field is defined, which is why _getAsNumber and _getAsString return null.
 */
@Override
public String _getDefalutField() {
 	return null;
 	}
/**
 * Reads the raw JSON value, unconverted and bypassing the cache. Returns null when there is no
 * backing object or no such key.
 */
@Override
public Object _getField(String name) {
 	if(mObj == null)
 	return null;
 	return mObj.get(name);
 	}
/**
 * For example, "duration" gives Long.class and "isVipMember" gives the primitive boolean.class,
 * while an unregistered name gives null.
 */
@Override
public Class<?> _getFieldType(String name) {
 	if(name == null)
 	return null;
 	checkAndInitial();
 	return mFieldTypeMap.get(name);
 	}
 /**
  * Returns null both when nothing has been cached yet and when the key has no entry.
  */
 protected Object _getFromCache(String fieldname){
 	if(mValueCache == null)
 	return null;
 	return mValueCache.get(fieldname);
 	}
 /**
  * Delegates to the shared static table, so every instance answers the same way.
  */
 @Override
 public Class<?>[] _getGenricFieldType(String name) {
 	return _getGenricFieldTypeStatic(name);
 	}
 /**
  * Hands out the live backing object, not a copy. Changes made to it directly are not seen by
  * getters whose values are already cached.
  */
 public JSONObject _getRawJSONObject(){
 	return this.mObj;
 	}
public String _getRawName(String confusionName) {
 	checkAndInitial();
 	String name = mConfusionToFieldMap.get(confusionName);
 	if(name!=null)
 	return name;
 	return null;
 	}
/**
 * Returns the same object as _getRawJSONObject. The static xFrom helpers read other models through
 * this method.
 */
@Override
public JSONObject _getRpcJSONObject(){
 	return this.mObj;
 	}
/**
 * Accepts any key, registered or not. The cache entry is dropped before the write so the next
 * typed getter re-reads from JSON instead of returning the old value. On JSONException it returns
 * false, with mChanged already true and the cache entry already gone. The observer is told only on
 * success.
 */
@Override
public boolean _setField(String key , Object value ) {
 	mChanged = true;
 	checkAndCreate();
 	_setToCache(key,null);
 	try {
 	// A null value clears the field.
 	mObj.put(key , value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),mHasConfusionField));
 	} catch (JSONException e) {
 	e.printStackTrace();
 	return false;
 	}
 	if(mObserver!=null)
 	mObserver.onChanged(key);
 	return true;
 	}
 /**
  * Only swaps the backing object. mChanged is left as it was. The value cache is cleared, so
  * the getters read the new object.
  */
 public BXExcellentCoursePayLesson _setJSONObject(JSONObject obj){
 	_clearCache();
 	this.mObj = obj;
 	return this;
 	}
 /**
  * Replaces any earlier observer, and passing null stops notifications.
  */
 public void _setObjectObserver(RpcObjectObserver observer) {
 	this.mObserver = observer;
 	}
 /**
  * For example, _setToCache("duration", 90L) on a fresh model creates the map and stores 90L, and
  * _setToCache("duration", null) then removes it. A null value on a model with no map returns
  * without allocating one.
  */
 protected void _setToCache(String fieldname,Object value){
 	if(mValueCache == null){
 	if(value == null)
 	return;
 	mValueCache = new ConcurrentHashMap<String,Object>();		
 	}
 	if(value!=null)
 	mValueCache.put(fieldname, value);	
 	else
 	mValueCache.remove(fieldname);
 	}
/**
 * Runs before every write, because the static setters do nothing when given a null object.
 */
protected void checkAndCreate(){
 	if(mObj==null){
 	mObj = new JSONObject();
 	}
 	}
/**
 * Builds a new model over a cloned JSONObject, so top-level puts on the copy do not touch this
 * model's object. The observer, mChanged and the cache are not carried over. If mObj is null,
 * convertFrom rejects it and the copy has no backing object.
 */
@Override
public Object clone(){
 	return new BXExcellentCoursePayLesson(mObj,false,true);
 	}
/**
 * Narrows clone() to this type. The returned copy has the same state that clone() gives.
 */
public BXExcellentCoursePayLesson cloneThis(){
 	return (BXExcellentCoursePayLesson)clone();
 	}
/**
 * Since names are identical in both forms, this returns the same object or its clone. A null input
 * is passed back as null.
 */
public JSONObject confusionToRawObject(JSONObject obj ,boolean cloneJSONObj){
 	if(obj == null)
 	return obj;
 	return cloneJSONObj?(JSONObject)obj.clone():obj;
 	}
@Override
public boolean convertFrom(Object jsonObj) {
 	return convertFrom(jsonObj,false,false);
 	}
@Override
public boolean convertFrom(Object jsonObj ,boolean hasConfusion ) {
 	return convertFrom(jsonObj,hasConfusion,false);
 	}
/**
 * mChanged is reset before the type is checked, so even an unsupported input that returns false
 * clears the changed flag. A null input returns before that and leaves the flag as it was. The
 * cache is cleared only on the branches that succeed.
 */
@Override
public boolean convertFrom(Object jsonObj ,boolean hasConfusion , boolean cloneJSONObj) {
 	if(jsonObj == null)
 	return false;
 	mChanged = false;
 	if(jsonObj instanceof JSONObject){
 	this._clearCache();
 	JSONObject obj = (JSONObject)jsonObj;
 	if(hasConfusion)
 	mObj = confusionToRawObject(obj ,cloneJSONObj);
 	else
 	mObj = cloneJSONObj?(JSONObject)obj.clone():obj;
 	return true;
 	}
 	if(jsonObj instanceof BaseInterface){
 	this._clearCache();
 	// hasConfusion is not passed on here. The other model is always asked for its raw form.
 	mObj = (JSONObject)((BaseInterface)jsonObj)._getAsObject(false,cloneJSONObj);
 	return true;
 	}
 	if(jsonObj instanceof String){
 	String s = (String)jsonObj;
 	// Only text starting with an opening brace is parsed, so a JSON array or leading whitespace
 	// fails and falls through to false. The cache is cleared before parsing, and a parse error
 	// from fastjson is not caught, so it reaches the caller with mObj unchanged.
 	if(s.startsWith("{")){
 	this._clearCache();
 	JSONObject obj = (JSONObject)JSONObject.parseObject(s);
 	if(hasConfusion)
 	mObj = confusionToRawObject(obj ,cloneJSONObj);
 	else
 	mObj = cloneJSONObj?(JSONObject)obj.clone():obj;
 	return true;
 	}
 	}
 	return false;
 	}
/**
 * With a null argument, the model reprocesses its own object. _getAsObject(true) returns mObj,
 * creating one if absent, and convertFrom puts that same object back. The net effect is a cleared
 * cache and mChanged reset to false.
 */
@Override
public boolean convertFromSuper(BaseInterface model) {
 	if(model==null)
 		model = this;
 	return this.convertFrom(model._getAsObject(true),true);
 	}
@Override
public boolean convertTo(BaseInterface model) {
 	return convertTo(model,false);
 	}
/**
 * Hands over this model's backing object, which stays shared unless cloneJSONObj is true. The
 * result is whatever the target's convertFrom reports.
 */
@Override
public boolean convertTo(BaseInterface model , boolean cloneJSONObj) {
 	if(model==null)
 	return false;
 	return model.convertFrom(mObj,false,cloneJSONObj);
 	}
/**
 * Read-through cache: a cached non-null value wins. Otherwise the value is converted from mObj and
 * cached. Absent keys are never cached because _setToCache removes on null, so each such call
 * re-reads the JSON.
 */
public String getAudio(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_AUDIO);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getAudioObj(mObj);
 	_setToCache(FIELD_AUDIO,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getAudioHeadImgUrl(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_AUDIOHEADIMGURL);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getAudioHeadImgUrlObj(mObj);
 	_setToCache(FIELD_AUDIOHEADIMGURL,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getAudioIntroduction(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_AUDIOINTRODUCTION);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getAudioIntroductionObj(mObj);
 	_setToCache(FIELD_AUDIOINTRODUCTION,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * A cached string is returned without looking at mObj again, so a direct edit to the JSON is
 * hidden until the cache is cleared.
 */
public String getCommentCountStr(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_COMMENTCOUNTSTR);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getCommentCountStrObj(mObj);
 	_setToCache(FIELD_COMMENTCOUNTSTR,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getCorner(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_CORNER);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getCornerObj(mObj);
 	_setToCache(FIELD_CORNER,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getCornerColor(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_CORNERCOLOR);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getCornerColorObj(mObj);
 	_setToCache(FIELD_CORNERCOLOR,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getCourseBuyer(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_COURSEBUYER);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getCourseBuyerObj(mObj);
 	_setToCache(FIELD_COURSEBUYER,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getCourseBuyerNum(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_COURSEBUYERNUM);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getCourseBuyerNumObj(mObj);
 	_setToCache(FIELD_COURSEBUYERNUM,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getCourseDetailUrl(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_COURSEDETAILURL);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getCourseDetailUrlObj(mObj);
 	_setToCache(FIELD_COURSEDETAILURL,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getCourseName(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_COURSENAME);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getCourseNameObj(mObj);
 	_setToCache(FIELD_COURSENAME,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * For example, if mObj holds duration 300, the first call converts it, caches 300L and returns it,
 * and later calls return the cached 300L. If the key is missing, every call converts again and
 * returns null.
 */
public Long getDuration(){
 	if(mObj == null)
 	return null;
 	Long ret = (Long)_getFromCache(FIELD_DURATION);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getDurationObj(mObj);
 	_setToCache(FIELD_DURATION,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The boxed code is cached once it has been read. A missing isFree is not cached and is read again
 * on each call.
 */
public Integer getIsFree(){
 	if(mObj == null)
 	return null;
 	Integer ret = (Integer)_getFromCache(FIELD_ISFREE);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getIsFreeObj(mObj);
 	_setToCache(FIELD_ISFREE,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Returns false when there is no backing object, the key is missing or the value is unreadable. A
 * stored true or false is cached as a Boolean, so a stored false is also served from the cache.
 */
public boolean getIsVipMember(){
 	if(mObj == null)
 	return false;
 	Boolean ret = (Boolean)_getFromCache(FIELD_ISVIPMEMBER);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getIsVipMemberObj(mObj);
 	_setToCache(FIELD_ISVIPMEMBER,ret);
 	if(ret != null)
 	return ret;
 	return false;
 	}
public String getLessonCover(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_LESSONCOVER);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getLessonCoverObj(mObj);
 	_setToCache(FIELD_LESSONCOVER,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getLessonDetailUrl(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_LESSONDETAILURL);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getLessonDetailUrlObj(mObj);
 	_setToCache(FIELD_LESSONDETAILURL,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getLessonIntroduction(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_LESSONINTRODUCTION);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getLessonIntroductionObj(mObj);
 	_setToCache(FIELD_LESSONINTRODUCTION,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The cached Integer is compared by the caller with MEDIA_TYPE_AUDIO or MEDIA_TYPE_MEDIA. Absent
 * values are not cached.
 */
public Integer getLessonMediaType(){
 	if(mObj == null)
 	return null;
 	Integer ret = (Integer)_getFromCache(FIELD_LESSONMEDIATYPE);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getLessonMediaTypeObj(mObj);
 	_setToCache(FIELD_LESSONMEDIATYPE,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getLessonName(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_LESSONNAME);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getLessonNameObj(mObj);
 	_setToCache(FIELD_LESSONNAME,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getLessonUrl(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_LESSONURL);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getLessonUrlObj(mObj);
 	_setToCache(FIELD_LESSONURL,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The id is cached as a Long after the first successful read.
 */
public Long getPayCourseId(){
 	if(mObj == null)
 	return null;
 	Long ret = (Long)_getFromCache(FIELD_PAYCOURSEID);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getPayCourseIdObj(mObj);
 	_setToCache(FIELD_PAYCOURSEID,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public Long getPayLessonId(){
 	if(mObj == null)
 	return null;
 	Long ret = (Long)_getFromCache(FIELD_PAYLESSONID);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getPayLessonIdObj(mObj);
 	_setToCache(FIELD_PAYLESSONID,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getPdf(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_PDF);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getPdfObj(mObj);
 	_setToCache(FIELD_PDF,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The cached list is the same object on every call. After setPicList, it is the caller's own list,
 * so changes to that list show here but not in the JSON that setPicList wrote.
 */
public java.util.List<String> getPicList(){
 	if(mObj == null)
 	return null;
 	java.util.List<String> ret = (java.util.List<String>)_getFromCache(FIELD_PICLIST);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getPicListObj(mObj);
 	_setToCache(FIELD_PICLIST,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The cached Double is returned until a setter, merge or conversion clears or replaces it.
 */
public Double getScore(){
 	if(mObj == null)
 	return null;
 	Double ret = (Double)_getFromCache(FIELD_SCORE);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getScoreObj(mObj);
 	_setToCache(FIELD_SCORE,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getTeacherName(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_TEACHERNAME);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getTeacherNameObj(mObj);
 	_setToCache(FIELD_TEACHERNAME,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
public String getUpadteTime(){
 	if(mObj == null)
 	return null;
 	String ret = (String)_getFromCache(FIELD_UPADTETIME);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getUpadteTimeObj(mObj);
 	_setToCache(FIELD_UPADTETIME,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * The count is read once and then served from the cache.
 */
public Long getUpvote(){
 	if(mObj == null)
 	return null;
 	Long ret = (Long)_getFromCache(FIELD_UPVOTE);
 	if(ret!=null)
 	return ret;
 	ret = BXExcellentCoursePayLesson.getUpvoteObj(mObj);
 	_setToCache(FIELD_UPVOTE,ret);
 	if(ret != null)
 	return ret;
 	return null;
 	}
/**
 * Reports whether a write happened since the last convertFrom on non-null input, or since
 * construction.
 */
public boolean hasChanged(){
 	return mChanged;
 	}
/**
 * Copies top-level keys one by one, overwriting existing values and keeping keys missing from
 * jsonObj. Nested objects are replaced whole, not merged. For example, {score:4, pdf:"a"} merged
 * with {score:5} becomes {score:5, pdf:"a"}. The observer gets null because several keys may have
 * changed.
 */
public boolean merge(JSONObject jsonObj , boolean fromConfusionName) {
 	if(jsonObj==null)
 	return false;
 	mChanged = true;
 	try {
 	this._clearCache();
 	// No key is renamed here, because confusion names equal raw names.
 	JSONObject mergeObj = fromConfusionName?confusionToRawObject(jsonObj,false):jsonObj;
 	this.checkAndCreate();
 	for(String key: mergeObj.keySet()){
 	mObj.put(key, mergeObj.get(key));
 	}	
 	if(mObserver!=null)
 		mObserver.onChanged(null);
 	return true;
 	} catch (JSONException e) {
 	e.printStackTrace();
 	return false;
 	}
 	}
/**
 * Takes the other model's raw object without a clone, and its values are put into mObj by
 * reference. If the other model has no backing object, one is created there, and this merge still
 * sets mChanged and notifies.
 */
@Override
public boolean merge(BaseInterface jsonmodel) {
 	if(jsonmodel==null)
 	return false;
 	return this.merge((JSONObject)jsonmodel._getAsObject(false),false);
 	}
/**
 * The backing object is created before the static setter runs, because that setter does nothing on
 * a null object. The cache is updated before the observer is called, so a getter called from the
 * observer returns the new value. Passing null removes the key and drops the cache entry.
 */
public void setAudio(String audio){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_AUDIO,audio);
 	setAudio( audio,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_AUDIO);
 	}
public void setAudioHeadImgUrl(String audioHeadImgUrl){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_AUDIOHEADIMGURL,audioHeadImgUrl);
 	setAudioHeadImgUrl( audioHeadImgUrl,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_AUDIOHEADIMGURL);
 	}
public void setAudioIntroduction(String audioIntroduction){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_AUDIOINTRODUCTION,audioIntroduction);
 	setAudioIntroduction( audioIntroduction,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_AUDIOINTRODUCTION);
 	}
public void setCommentCountStr(String commentCountStr){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_COMMENTCOUNTSTR,commentCountStr);
 	setCommentCountStr( commentCountStr,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_COMMENTCOUNTSTR);
 	}
/**
 * The cache and the JSON are updated together, so getCorner returns the new text at once.
 */
public void setCorner(String corner){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_CORNER,corner);
 	setCorner( corner,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_CORNER);
 	}
public void setCornerColor(String cornerColor){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_CORNERCOLOR,cornerColor);
 	setCornerColor( cornerColor,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_CORNERCOLOR);
 	}
public void setCourseBuyer(String courseBuyer){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_COURSEBUYER,courseBuyer);
 	setCourseBuyer( courseBuyer,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_COURSEBUYER);
 	}
public void setCourseBuyerNum(String courseBuyerNum){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_COURSEBUYERNUM,courseBuyerNum);
 	setCourseBuyerNum( courseBuyerNum,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_COURSEBUYERNUM);
 	}
public void setCourseDetailUrl(String courseDetailUrl){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_COURSEDETAILURL,courseDetailUrl);
 	setCourseDetailUrl( courseDetailUrl,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_COURSEDETAILURL);
 	}
public void setCourseName(String courseName){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_COURSENAME,courseName);
 	setCourseName( courseName,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_COURSENAME);
 	}
/**
 * For example, setDuration(120L) caches 120L, stores it under duration, then notifies the observer
 * with "duration" as the key.
 */
public void setDuration(Long duration){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_DURATION,duration);
 	setDuration( duration,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_DURATION);
 	}
/**
 * Any Integer is accepted and cached, including codes other than IS_FREE and IS_NOT_FREE.
 */
public void setIsFree(Integer isFree){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_ISFREE,isFree);
 	setIsFree( isFree,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_ISFREE);
 	}
/**
 * The boolean is autoboxed for the cache, so false is cached like any other value, and the JSON
 * key is always written.
 */
public void setIsVipMember(boolean isVipMember){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_ISVIPMEMBER,isVipMember);
 	setIsVipMember( isVipMember,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_ISVIPMEMBER);
 	}
public void setLessonCover(String lessonCover){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_LESSONCOVER,lessonCover);
 	setLessonCover( lessonCover,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_LESSONCOVER);
 	}
public void setLessonDetailUrl(String lessonDetailUrl){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_LESSONDETAILURL,lessonDetailUrl);
 	setLessonDetailUrl( lessonDetailUrl,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_LESSONDETAILURL);
 	}
public void setLessonIntroduction(String lessonIntroduction){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_LESSONINTRODUCTION,lessonIntroduction);
 	setLessonIntroduction( lessonIntroduction,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_LESSONINTRODUCTION);
 	}
/**
 * Caches and stores the code, and null removes both the cache entry and the key.
 */
public void setLessonMediaType(Integer lessonMediaType){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_LESSONMEDIATYPE,lessonMediaType);
 	setLessonMediaType( lessonMediaType,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_LESSONMEDIATYPE);
 	}
public void setLessonName(String lessonName){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_LESSONNAME,lessonName);
 	setLessonName( lessonName,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_LESSONNAME);
 	}
public void setLessonUrl(String lessonUrl){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_LESSONURL,lessonUrl);
 	setLessonUrl( lessonUrl,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_LESSONURL);
 	}
/**
 * After this call, getPayCourseId returns the cached Long without converting from JSON.
 */
public void setPayCourseId(Long payCourseId){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_PAYCOURSEID,payCourseId);
 	setPayCourseId( payCourseId,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_PAYCOURSEID);
 	}
public void setPayLessonId(Long payLessonId){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_PAYLESSONID,payLessonId);
 	setPayLessonId( payLessonId,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_PAYLESSONID);
 	}
public void setPdf(String pdf){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_PDF,pdf);
 	setPdf( pdf,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_PDF);
 	}
/**
 * The cache keeps the caller's list while the JSON receives a copied JSONArray, so the two can
 * drift apart if the caller changes the list later.
 */
public void setPicList(java.util.List<String> picList){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_PICLIST,picList);
 	setPicList( picList,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_PICLIST);
 	}
/**
 * The cache entry is replaced before the JSON write, and null clears both.
 */
public void setScore(Double score){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_SCORE,score);
 	setScore( score,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_SCORE);
 	}
public void setTeacherName(String teacherName){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_TEACHERNAME,teacherName);
 	setTeacherName( teacherName,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_TEACHERNAME);
 	}
public void setUpadteTime(String upadteTime){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_UPADTETIME,upadteTime);
 	setUpadteTime( upadteTime,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_UPADTETIME);
 	}
/**
 * The observer is notified last, after the count is in both the cache and the JSON.
 */
public void setUpvote(Long upvote){
 	mChanged = true;
 	this.checkAndCreate();
 	_setToCache(FIELD_UPVOTE,upvote);
 	setUpvote( upvote,mObj);
 	if(mObserver!=null)
 		mObserver.onChanged(FIELD_UPVOTE);
 	}
/**
 * Returns the same object or its clone, because confusion names equal raw names. A null input is
 * passed back as null.
 */
public JSONObject toConfusionObject(JSONObject obj,boolean cloneJSONObj){
 	if(obj == null)
 	return obj;
 	return cloneJSONObj?(JSONObject)obj.clone():obj;
 	}
/**
 * Gives the same text as toString.
 */
public String toJSONString(){
 	return this.toString();
 	}
/**
 * Returns "{}" without creating a backing object when mObj is null, and otherwise the JSON text of
 * mObj.
 */
@Override
public String toString(){
 	return mObj==null?"{}":mObj.toString();
 	}
}
