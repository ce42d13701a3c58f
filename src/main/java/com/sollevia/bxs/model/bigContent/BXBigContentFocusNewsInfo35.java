/*
 * Wraps one fastjson JSONObject, mObj, as a typed model with twelve keys, from type and userInfo
 * to recommendUserList and excellentCoursePayLesson. Instance getters read a key through
 * ConvertUtils, keep the result in mValueCache and return the cached value on later calls.
 * Instance setters update that cache, write the JSON through the matching static setter, set
 * mChanged and notify the observer. Static getter and setter pairs do the same conversion on any
 * JSONObject, and the From helpers apply them to another RpcConvertInterface's JSON. Field names
 * and types live in static maps that checkAndInitial fills once, while convertFrom, merge and
 * _setJSONObject replace or extend mObj and clear the cache.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文章关注用户
 * @param type 类型
 * @param userInfo 关注的用户信息
 * @param colleagueFocusInfo 关注用户
 * @param communityNews 文章精选用户
 * @param videoLiveInfoInteractionInfo 直播信息
 * @param courseInfo 课程信息
 * @param askQuestion 问答问题
 * @param askAnswer 问答解答
 * @param recommendUserList 推荐用户列表
 * @param isRecommendUserList 是否是推荐用户列表
 */
public class BXBigContentFocusNewsInfo35 implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{

/**
 * Each FIELD_ constant and its _CONFUSION twin hold the same key, matching the identity entries
 * that checkAndInitial puts in the two name maps.
 */
public static final String FIELD_TYPE = "type";

public static final String FIELD_TYPE_CONFUSION = "type";

public static final String FIELD_USERINFO = "userInfo";

public static final String FIELD_USERINFO_CONFUSION = "userInfo";

public static final String FIELD_COLLEAGUEFOCUSINFO = "colleagueFocusInfo";

public static final String FIELD_COLLEAGUEFOCUSINFO_CONFUSION = "colleagueFocusInfo";

public static final String FIELD_COMMUNITYNEWS = "communityNews";

public static final String FIELD_COMMUNITYNEWS_CONFUSION = "communityNews";

public static final String FIELD_VIDEOLIVEINFOINTERACTIONINFO = "videoLiveInfoInteractionInfo";

public static final String FIELD_VIDEOLIVEINFOINTERACTIONINFO_CONFUSION = "videoLiveInfoInteractionInfo";

public static final String FIELD_COURSEINFO = "courseInfo";

public static final String FIELD_COURSEINFO_CONFUSION = "courseInfo";

public static final String FIELD_ASKQUESTION = "askQuestion";

public static final String FIELD_ASKQUESTION_CONFUSION = "askQuestion";

public static final String FIELD_ASKANSWER = "askAnswer";

public static final String FIELD_ASKANSWER_CONFUSION = "askAnswer";

public static final String FIELD_BXLLEARNINGNEWSINFO = "bxlLearningNewsInfo";

public static final String FIELD_BXLLEARNINGNEWSINFO_CONFUSION = "bxlLearningNewsInfo";

public static final String FIELD_RECOMMENDUSERLIST = "recommendUserList";

public static final String FIELD_RECOMMENDUSERLIST_CONFUSION = "recommendUserList";

public static final String FIELD_ISRECOMMENDUSERLIST = "isRecommendUserList";

public static final String FIELD_ISRECOMMENDUSERLIST_CONFUSION = "isRecommendUserList";

public static final String FIELD_EXCELLENTCOURSEPAYLESSON = "excellentCoursePayLesson";

public static final String FIELD_EXCELLENTCOURSEPAYLESSON_CONFUSION = "excellentCoursePayLesson";

private static final boolean mHasConfusionField = false;

/**
 * Maps each field name to its declared Java type: int and boolean for the two primitive fields and
 * List for recommendUserList. It stays null until checkAndInitial runs, and that null also serves
 * as the "not yet filled" flag.
 */
private static HashMap<String,Class<?>> mFieldTypeMap = null;

/**
 * Maps generic fields to their element types; only recommendUserList has an entry, mapped to
 * BXCommunityUserInfo.
 */
private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

private static HashMap<String,String> mConfusionToFieldMap = null;

private static HashMap<String,String> mFieldToConfusionMap = null;

/**
 * Backing JSON for every field. It stays null until a setter, _setField, merge, _getAsObject or a
 * successful convertFrom gives it a value, and each instance getter returns its default while it
 * is null.
 */
protected JSONObject mObj;

/**
 * Set true by setters, _setField and merge, and reset to false on entry to convertFrom;
 * _setJSONObject leaves it untouched.
 */
protected boolean mChanged;

/**
 * Optional listener, called with the field name after each setter and _setField, and with null
 * after merge.
 */
protected RpcObjectObserver mObserver;

/**
 * Converted values keyed by field name. The map is created by the first non-null _setToCache, and
 * null values are never stored, so an absent key is converted from mObj again on every get.
 */
private ConcurrentHashMap<String,Object> mValueCache = null;

/**
 * Leaves mObj null, so getters return 0, false or null until data is loaded.
 */
public BXBigContentFocusNewsInfo35()
{
}

/**
 * The convertFrom result is ignored, so unsupported input such as a String not starting with "{"
 * gives a model with null mObj instead of an error. Use createFrom to get null in that case.
 */
public BXBigContentFocusNewsInfo35(BaseInterface model)
{
  this();
  convertFrom(model);
}

public BXBigContentFocusNewsInfo35(BaseInterface model, boolean confusion)
{
  this();
  convertFrom(model, confusion);
}

public BXBigContentFocusNewsInfo35(BaseInterface model,boolean confusion,boolean cloneFlag)
{
  this();
  convertFrom(model,confusion,cloneFlag);
}

public BXBigContentFocusNewsInfo35(JSONObject obj, boolean confusion)
{
  this();
  convertFrom(obj,confusion);
}

public BXBigContentFocusNewsInfo35(JSONObject obj,boolean confusion,boolean cloneFlag)
{
  this();
  convertFrom(obj,confusion,cloneFlag);
}

/**
 * The createFrom overloads all end in the Object version, with confusion and cloneFlag defaulting
 * to false.
 */
public static BXBigContentFocusNewsInfo35 createFrom(BaseInterface model)
{
  return createFrom(model,false,false);
}

public static BXBigContentFocusNewsInfo35 createFrom(BaseInterface model, boolean confusion)
{
  return createFrom(model,confusion,false);
}

public static BXBigContentFocusNewsInfo35 createFrom(BaseInterface model,boolean confusion,boolean cloneFlag)
{
  return createFrom((Object)model,confusion,cloneFlag);
}

public static BXBigContentFocusNewsInfo35 createFrom(JSONObject obj, boolean confusion)
{
  return createFrom((Object)obj,confusion,false);
}

public static BXBigContentFocusNewsInfo35 createFrom(JSONObject obj,boolean confusion,boolean cloneFlag)
{
  return createFrom((Object)obj,confusion,cloneFlag);
}

/**
 * Returns null when convertFrom rejects the input: null, an object that is neither JSONObject,
 * BaseInterface nor String, or a String whose first character is not "{". For example " {}" with a
 * leading space yields null, while "{}" yields a model with an empty mObj.
 */
public static BXBigContentFocusNewsInfo35 createFrom(Object obj,boolean confusion,boolean cloneFlag)
{
  BXBigContentFocusNewsInfo35 res = new BXBigContentFocusNewsInfo35();
  if(res.convertFrom(obj,confusion,cloneFlag))
  {
    return res;
  }
  return null;
}

public static BXBigContentFocusNewsInfo35 createFrom(String jsonString)
{
  return createFrom((Object)jsonString,false,false);
}

public static BXBigContentFocusNewsInfo35 createFrom(String jsonString, boolean confusion)
{
  return createFrom((Object)jsonString,confusion,false);
}

public static BXBigContentFocusNewsInfo35 createFrom(String jsonString,boolean confusion,boolean cloneFlag)
{
  return createFrom((Object)jsonString,confusion,cloneFlag);
}

/**
 * Creates mObj on demand before writes, so setters work on a model built with the no-arg
 * constructor.
 */
protected void checkAndCreate()
{
  if(mObj == null)
  {
    mObj = new JSONObject();
  }
}

/**
 * Fills the four static maps once, under the class lock; a later caller finds mFieldTypeMap
 * non-null and returns at once. Each accessor of these maps calls this first, so it never reads a
 * map before it is filled.
 */
private static void checkAndInitial()
{
  synchronized(BXBigContentFocusNewsInfo35.class)
  {
    if(mFieldTypeMap != null)
    {
      return;
    }
    mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
    mFieldTypeMap = new HashMap<String,Class<?>>();
    mFieldToConfusionMap = new HashMap<String,String>();
    mConfusionToFieldMap = new HashMap<String,String>();
    mFieldToConfusionMap.put("type","type");
    mFieldToConfusionMap.put("userInfo","userInfo");
    mFieldToConfusionMap.put("colleagueFocusInfo","colleagueFocusInfo");
    mFieldToConfusionMap.put("communityNews","communityNews");
    mFieldToConfusionMap.put("videoLiveInfoInteractionInfo","videoLiveInfoInteractionInfo");
    mFieldToConfusionMap.put("courseInfo","courseInfo");
    mFieldToConfusionMap.put("askQuestion","askQuestion");
    mFieldToConfusionMap.put("askAnswer","askAnswer");
    mFieldToConfusionMap.put("bxlLearningNewsInfo","bxlLearningNewsInfo");
    mFieldToConfusionMap.put("recommendUserList","recommendUserList");
    mFieldToConfusionMap.put("isRecommendUserList","isRecommendUserList");
    mFieldToConfusionMap.put("excellentCoursePayLesson","excellentCoursePayLesson");
    mConfusionToFieldMap.put("type","type");
    mConfusionToFieldMap.put("userInfo","userInfo");
    mConfusionToFieldMap.put("colleagueFocusInfo","colleagueFocusInfo");
    mConfusionToFieldMap.put("communityNews","communityNews");
    mConfusionToFieldMap.put("videoLiveInfoInteractionInfo","videoLiveInfoInteractionInfo");
    mConfusionToFieldMap.put("courseInfo","courseInfo");
    mConfusionToFieldMap.put("askQuestion","askQuestion");
    mConfusionToFieldMap.put("askAnswer","askAnswer");
    mConfusionToFieldMap.put("bxlLearningNewsInfo","bxlLearningNewsInfo");
    mConfusionToFieldMap.put("recommendUserList","recommendUserList");
    mConfusionToFieldMap.put("isRecommendUserList","isRecommendUserList");
    mConfusionToFieldMap.put("excellentCoursePayLesson","excellentCoursePayLesson");
    // type and isRecommendUserList are registered as the primitive int and boolean classes, while
    // their readers convert to Integer and Boolean and map null to 0 and false.
    mFieldTypeMap.put("type",int.class);
    mFieldTypeMap.put("userInfo", BXCommunityUserInfo.class);
    mFieldTypeMap.put("colleagueFocusInfo", BXColleagueFocusInfo.class);
    mFieldTypeMap.put("communityNews", BXCommunityNews.class);
    mFieldTypeMap.put("videoLiveInfoInteractionInfo", BXVideoLiveInfoInteractionInfo.class);
    mFieldTypeMap.put("courseInfo", BXVideoLiveCourseInfo.class);
    mFieldTypeMap.put("askQuestion", BXAskQuestion.class);
    mFieldTypeMap.put("askAnswer", BXAskAnswer.class);
    mFieldTypeMap.put("bxlLearningNewsInfo", BXLLearningNewsInfo.class);
    mFieldTypeMap.put("recommendUserList", List.class);
    mFieldTypeMap.put("isRecommendUserList",boolean.class);
    mFieldTypeMap.put("excellentCoursePayLesson", BXExcellentCoursePayLesson.class);
    // getRecommendUserListObj fetches this array through _getGenricFieldTypeStatic and passes it
    // to ConvertUtils as the element class of each array item.
    mGenricFieldTypeMap.put("recommendUserList", new Class[]{ BXCommunityUserInfo.class});
  }
}

/**
 * Falls back to 0 whenever getTypeObj yields null, including after a conversion exception, so
 * callers that must know whether a value was present should call getTypeObj instead.
 */
public static int getType(JSONObject obj)
{
  Integer tmpValue = getTypeObj(obj);
  if(tmpValue != null)
  {
   return tmpValue.intValue();
  }
  return 0;
}

public static Integer getTypeObj(JSONObject obj)
{
  try
  {
    // A null obj passes null into the converter instead of reading a key. Any exception from the
    // conversion is printed and becomes a null result.
    return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("type"),Integer.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

/**
 * Reads the type of another model through its raw RPC JSON; a null model or an unreadable value
 * gives 0.
 */
public static int typeFrom(RpcConvertInterface rpcObject)
{
  Integer tmpValue = rpcObject == null ? null : getTypeObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue.intValue();
  }
  return 0;
}

/**
 * Writes the value boxed as Integer, so the key is always present after a call with a non-null
 * obj; this primitive field has no removal path.
 */
public static void setType(int value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    obj.put("type",(Integer)value);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

/**
 * Checks the cache first and on a miss converts from mObj and caches the result. For example, with
 * mObj {"type":3} the first call caches Integer 3, and later calls return it without touching mObj
 * until the cache is cleared or the field is set.
 */
public int getType()
{
  if(mObj == null)
  {
    return 0;
  }
  Integer tmpValue = (Integer)_getFromCache("type");
  if(tmpValue != null)
  {
    return tmpValue.intValue();
  }
  tmpValue = getTypeObj(mObj);
  this._setToCache("type",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue.intValue();
  }
  return 0;
}

/**
 * The cache is set before the JSON so the next getType returns the new value directly, and the
 * observer fires only after both are updated.
 */
public void setType(int type)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("type",type);
  setType(type,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("type");
  }
}

/**
 * Returns exactly what getUserInfoObj returns.
 */
public static BXCommunityUserInfo getUserInfo(JSONObject obj)
{
  BXCommunityUserInfo tmpValue = getUserInfoObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

/**
 * Converts the nested userInfo value into a BXCommunityUserInfo; conversion errors are printed and
 * give null.
 */
public static BXCommunityUserInfo getUserInfoObj(JSONObject obj)
{
  try
  {
    return (BXCommunityUserInfo)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("userInfo"), BXCommunityUserInfo.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXCommunityUserInfo userInfoFrom(RpcConvertInterface rpcObject)
{
  BXCommunityUserInfo tmpValue = rpcObject == null ? null : getUserInfoObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

/**
 * For object fields a null value removes the key instead of storing JSON null, so after
 * setUserInfo(null) the key is absent from mObj and from toString.
 */
public static void setUserInfo(BXCommunityUserInfo value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("userInfo");
    }
    else
    {
      // The nested model is stored as the JSON its _getAsObject(false) returns, so mObj holds JSON
      // and not the model instance.
      obj.put("userInfo",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

/**
 * A cached instance is returned as is, so repeated calls give the same object until a setter,
 * convertFrom, merge or _setJSONObject replaces it or clears the cache.
 */
public BXCommunityUserInfo getUserInfo()
{
  if(mObj == null)
  {
    return null;
  }
  BXCommunityUserInfo tmpValue = (BXCommunityUserInfo)_getFromCache("userInfo");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getUserInfoObj(mObj);
  this._setToCache("userInfo",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

/**
 * Passing null clears both the cache entry, because _setToCache removes null values, and the
 * userInfo key.
 */
public void setUserInfo(BXCommunityUserInfo userInfo)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("userInfo",userInfo);
  setUserInfo(userInfo,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("userInfo");
  }
}

/**
 * colleagueFocusInfo follows the userInfo pattern: it is converted on read, and the key is removed
 * on a null write.
 */
public static BXColleagueFocusInfo getColleagueFocusInfo(JSONObject obj)
{
  BXColleagueFocusInfo tmpValue = getColleagueFocusInfoObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXColleagueFocusInfo getColleagueFocusInfoObj(JSONObject obj)
{
  try
  {
    return (BXColleagueFocusInfo)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("colleagueFocusInfo"), BXColleagueFocusInfo.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXColleagueFocusInfo colleagueFocusInfoFrom(RpcConvertInterface rpcObject)
{
  BXColleagueFocusInfo tmpValue = rpcObject == null ? null : getColleagueFocusInfoObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

/**
 * A null obj is ignored silently; a null value removes colleagueFocusInfo from obj.
 */
public static void setColleagueFocusInfo(BXColleagueFocusInfo value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("colleagueFocusInfo");
    }
    else
    {
      obj.put("colleagueFocusInfo",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

/**
 * Returns null both when mObj is null and when the key is absent or cannot be converted. A miss is
 * not cached, so each call converts again.
 */
public BXColleagueFocusInfo getColleagueFocusInfo()
{
  if(mObj == null)
  {
    return null;
  }
  BXColleagueFocusInfo tmpValue = (BXColleagueFocusInfo)_getFromCache("colleagueFocusInfo");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getColleagueFocusInfoObj(mObj);
  this._setToCache("colleagueFocusInfo",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

/**
 * Marks the model changed and notifies the observer on every call, even when the value equals the
 * current one.
 */
public void setColleagueFocusInfo(BXColleagueFocusInfo colleagueFocusInfo)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("colleagueFocusInfo",colleagueFocusInfo);
  setColleagueFocusInfo(colleagueFocusInfo,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("colleagueFocusInfo");
  }
}

/**
 * communityNews is stored as a nested object and read back as BXCommunityNews.
 */
public static BXCommunityNews getCommunityNews(JSONObject obj)
{
  BXCommunityNews tmpValue = getCommunityNewsObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXCommunityNews getCommunityNewsObj(JSONObject obj)
{
  try
  {
    return (BXCommunityNews)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("communityNews"), BXCommunityNews.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXCommunityNews communityNewsFrom(RpcConvertInterface rpcObject)
{
  BXCommunityNews tmpValue = rpcObject == null ? null : getCommunityNewsObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setCommunityNews(BXCommunityNews value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("communityNews");
    }
    else
    {
      obj.put("communityNews",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

/**
 * Same cache-then-convert order as getUserInfo, keyed by communityNews.
 */
public BXCommunityNews getCommunityNews()
{
  if(mObj == null)
  {
    return null;
  }
  BXCommunityNews tmpValue = (BXCommunityNews)_getFromCache("communityNews");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getCommunityNewsObj(mObj);
  this._setToCache("communityNews",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setCommunityNews(BXCommunityNews communityNews)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("communityNews",communityNews);
  setCommunityNews(communityNews,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("communityNews");
  }
}

/**
 * videoLiveInfoInteractionInfo is read back as BXVideoLiveInfoInteractionInfo; it is null when
 * missing or unconvertible.
 */
public static BXVideoLiveInfoInteractionInfo getVideoLiveInfoInteractionInfo(JSONObject obj)
{
  BXVideoLiveInfoInteractionInfo tmpValue = getVideoLiveInfoInteractionInfoObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXVideoLiveInfoInteractionInfo getVideoLiveInfoInteractionInfoObj(JSONObject obj)
{
  try
  {
    return (BXVideoLiveInfoInteractionInfo)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("videoLiveInfoInteractionInfo"), BXVideoLiveInfoInteractionInfo.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXVideoLiveInfoInteractionInfo videoLiveInfoInteractionInfoFrom(RpcConvertInterface rpcObject)
{
  BXVideoLiveInfoInteractionInfo tmpValue = rpcObject == null ? null : getVideoLiveInfoInteractionInfoObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setVideoLiveInfoInteractionInfo(BXVideoLiveInfoInteractionInfo value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("videoLiveInfoInteractionInfo");
    }
    else
    {
      obj.put("videoLiveInfoInteractionInfo",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

public BXVideoLiveInfoInteractionInfo getVideoLiveInfoInteractionInfo()
{
  if(mObj == null)
  {
    return null;
  }
  BXVideoLiveInfoInteractionInfo tmpValue = (BXVideoLiveInfoInteractionInfo)_getFromCache("videoLiveInfoInteractionInfo");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getVideoLiveInfoInteractionInfoObj(mObj);
  this._setToCache("videoLiveInfoInteractionInfo",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setVideoLiveInfoInteractionInfo(BXVideoLiveInfoInteractionInfo videoLiveInfoInteractionInfo)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("videoLiveInfoInteractionInfo",videoLiveInfoInteractionInfo);
  setVideoLiveInfoInteractionInfo(videoLiveInfoInteractionInfo,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("videoLiveInfoInteractionInfo");
  }
}

/**
 * courseInfo is typed as BXVideoLiveCourseInfo, both here and in mFieldTypeMap.
 */
public static BXVideoLiveCourseInfo getCourseInfo(JSONObject obj)
{
  BXVideoLiveCourseInfo tmpValue = getCourseInfoObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXVideoLiveCourseInfo getCourseInfoObj(JSONObject obj)
{
  try
  {
    return (BXVideoLiveCourseInfo)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("courseInfo"), BXVideoLiveCourseInfo.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXVideoLiveCourseInfo courseInfoFrom(RpcConvertInterface rpcObject)
{
  BXVideoLiveCourseInfo tmpValue = rpcObject == null ? null : getCourseInfoObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setCourseInfo(BXVideoLiveCourseInfo value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("courseInfo");
    }
    else
    {
      obj.put("courseInfo",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

public BXVideoLiveCourseInfo getCourseInfo()
{
  if(mObj == null)
  {
    return null;
  }
  BXVideoLiveCourseInfo tmpValue = (BXVideoLiveCourseInfo)_getFromCache("courseInfo");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getCourseInfoObj(mObj);
  this._setToCache("courseInfo",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setCourseInfo(BXVideoLiveCourseInfo courseInfo)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("courseInfo",courseInfo);
  setCourseInfo(courseInfo,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("courseInfo");
  }
}

/**
 * askQuestion converts to BXAskQuestion, with errors printed and turned into null.
 */
public static BXAskQuestion getAskQuestion(JSONObject obj)
{
  BXAskQuestion tmpValue = getAskQuestionObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXAskQuestion getAskQuestionObj(JSONObject obj)
{
  try
  {
    return (BXAskQuestion)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("askQuestion"), BXAskQuestion.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXAskQuestion askQuestionFrom(RpcConvertInterface rpcObject)
{
  BXAskQuestion tmpValue = rpcObject == null ? null : getAskQuestionObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setAskQuestion(BXAskQuestion value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("askQuestion");
    }
    else
    {
      obj.put("askQuestion",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

public BXAskQuestion getAskQuestion()
{
  if(mObj == null)
  {
    return null;
  }
  BXAskQuestion tmpValue = (BXAskQuestion)_getFromCache("askQuestion");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getAskQuestionObj(mObj);
  this._setToCache("askQuestion",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setAskQuestion(BXAskQuestion askQuestion)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("askQuestion",askQuestion);
  setAskQuestion(askQuestion,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("askQuestion");
  }
}

/**
 * askAnswer converts to BXAskAnswer in the same way.
 */
public static BXAskAnswer getAskAnswer(JSONObject obj)
{
  BXAskAnswer tmpValue = getAskAnswerObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXAskAnswer getAskAnswerObj(JSONObject obj)
{
  try
  {
    return (BXAskAnswer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("askAnswer"), BXAskAnswer.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXAskAnswer askAnswerFrom(RpcConvertInterface rpcObject)
{
  BXAskAnswer tmpValue = rpcObject == null ? null : getAskAnswerObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setAskAnswer(BXAskAnswer value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("askAnswer");
    }
    else
    {
      obj.put("askAnswer",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

public BXAskAnswer getAskAnswer()
{
  if(mObj == null)
  {
    return null;
  }
  BXAskAnswer tmpValue = (BXAskAnswer)_getFromCache("askAnswer");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getAskAnswerObj(mObj);
  this._setToCache("askAnswer",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setAskAnswer(BXAskAnswer askAnswer)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("askAnswer",askAnswer);
  setAskAnswer(askAnswer,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("askAnswer");
  }
}

/**
 * The key is bxlLearningNewsInfo and the value type is BXLLearningNewsInfo.
 */
public static BXLLearningNewsInfo getBxlLearningNewsInfo(JSONObject obj)
{
  BXLLearningNewsInfo tmpValue = getBxlLearningNewsInfoObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXLLearningNewsInfo getBxlLearningNewsInfoObj(JSONObject obj)
{
  try
  {
    return (BXLLearningNewsInfo)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("bxlLearningNewsInfo"), BXLLearningNewsInfo.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXLLearningNewsInfo bxlLearningNewsInfoFrom(RpcConvertInterface rpcObject)
{
  BXLLearningNewsInfo tmpValue = rpcObject == null ? null : getBxlLearningNewsInfoObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setBxlLearningNewsInfo(BXLLearningNewsInfo value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("bxlLearningNewsInfo");
    }
    else
    {
      obj.put("bxlLearningNewsInfo",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

public BXLLearningNewsInfo getBxlLearningNewsInfo()
{
  if(mObj == null)
  {
    return null;
  }
  BXLLearningNewsInfo tmpValue = (BXLLearningNewsInfo)_getFromCache("bxlLearningNewsInfo");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getBxlLearningNewsInfoObj(mObj);
  this._setToCache("bxlLearningNewsInfo",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setBxlLearningNewsInfo(BXLLearningNewsInfo bxlLearningNewsInfo)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("bxlLearningNewsInfo",bxlLearningNewsInfo);
  setBxlLearningNewsInfo(bxlLearningNewsInfo,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("bxlLearningNewsInfo");
  }
}

/**
 * Returns the converted list as is. Unlike the primitive fields there is no empty default, so
 * callers must handle null.
 */
public static List<BXCommunityUserInfo> getRecommendUserList(JSONObject obj)
{
  List<BXCommunityUserInfo> tmpValue = getRecommendUserListObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

/**
 * Passes List together with the element class array from the generic map, so each array entry is
 * converted to BXCommunityUserInfo.
 */
public static List<BXCommunityUserInfo> getRecommendUserListObj(JSONObject obj)
{
  try
  {
    return (List<BXCommunityUserInfo>)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("recommendUserList"),List.class,_getGenricFieldTypeStatic("recommendUserList"),0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static List<BXCommunityUserInfo> recommendUserListFrom(RpcConvertInterface rpcObject)
{
  List<BXCommunityUserInfo> tmpValue = rpcObject == null ? null : getRecommendUserListObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setRecommendUserList(List<BXCommunityUserInfo> value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("recommendUserList");
    }
    else
    {
      // Builds a fresh JSONArray with one entry per list item, in order, and a null item becomes
      // JSON null. For example [a, null, b] gives [a's JSON, null, b's JSON], while an empty list
      // stores [] instead of removing the key.
      JSONArray array = (value == null ? null : new JSONArray());
      if(value != null)
      {
        for(BXCommunityUserInfo tmpItem:value)
        {
          array.add(tmpItem == null ? null : tmpItem._getAsObject(false));
        }
      }
      obj.put("recommendUserList",array);
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

/**
 * A list passed to setRecommendUserList is cached as that same instance, while mObj holds a
 * JSONArray built from it at that moment. Later edits to the list therefore show in this getter
 * but not in mObj or toString.
 */
public List<BXCommunityUserInfo> getRecommendUserList()
{
  if(mObj == null)
  {
    return null;
  }
  List<BXCommunityUserInfo> tmpValue = (List<BXCommunityUserInfo>)_getFromCache("recommendUserList");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getRecommendUserListObj(mObj);
  this._setToCache("recommendUserList",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setRecommendUserList(List<BXCommunityUserInfo> recommendUserList)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("recommendUserList",recommendUserList);
  setRecommendUserList(recommendUserList,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("recommendUserList");
  }
}

/**
 * Missing or unconvertible values read as false, so false and absent look alike here.
 */
public static boolean getIsRecommendUserList(JSONObject obj)
{
  Boolean tmpValue = getIsRecommendUserListObj(obj);
  if(tmpValue != null)
  {
   return tmpValue.booleanValue();
  }
  return false;
}

public static Boolean getIsRecommendUserListObj(JSONObject obj)
{
  try
  {
    return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("isRecommendUserList"),Boolean.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static boolean isRecommendUserListFrom(RpcConvertInterface rpcObject)
{
  Boolean tmpValue = rpcObject == null ? null : getIsRecommendUserListObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue.booleanValue();
  }
  return false;
}

/**
 * Always writes a Boolean and never removes the key.
 */
public static void setIsRecommendUserList(boolean value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    obj.put("isRecommendUserList",(Boolean)value);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

/**
 * Same cache-then-convert order as getType, defaulting to false.
 */
public boolean getIsRecommendUserList()
{
  if(mObj == null)
  {
    return false;
  }
  Boolean tmpValue = (Boolean)_getFromCache("isRecommendUserList");
  if(tmpValue != null)
  {
    return tmpValue.booleanValue();
  }
  tmpValue = getIsRecommendUserListObj(mObj);
  this._setToCache("isRecommendUserList",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue.booleanValue();
  }
  return false;
}

public void setIsRecommendUserList(boolean isRecommendUserList)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("isRecommendUserList",isRecommendUserList);
  setIsRecommendUserList(isRecommendUserList,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("isRecommendUserList");
  }
}

/**
 * excellentCoursePayLesson is read as BXExcellentCoursePayLesson, or null.
 */
public static BXExcellentCoursePayLesson getExcellentCoursePayLesson(JSONObject obj)
{
  BXExcellentCoursePayLesson tmpValue = getExcellentCoursePayLessonObj(obj);
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static BXExcellentCoursePayLesson getExcellentCoursePayLessonObj(JSONObject obj)
{
  try
  {
    return (BXExcellentCoursePayLesson)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("excellentCoursePayLesson"), BXExcellentCoursePayLesson.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
  return null;
}

public static BXExcellentCoursePayLesson excellentCoursePayLessonFrom(RpcConvertInterface rpcObject)
{
  BXExcellentCoursePayLesson tmpValue = rpcObject == null ? null : getExcellentCoursePayLessonObj(rpcObject._getRpcJSONObject());
  if(tmpValue != null)
  {
   return tmpValue;
  }
  return null;
}

public static void setExcellentCoursePayLesson(BXExcellentCoursePayLesson value,JSONObject obj)
{
  if(obj == null)
  {
    return;
  }
  try
  {
    if(value == null)
    {
      obj.remove("excellentCoursePayLesson");
    }
    else
    {
      obj.put("excellentCoursePayLesson",value == null ? null : value._getAsObject(false));
    }
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

public BXExcellentCoursePayLesson getExcellentCoursePayLesson()
{
  if(mObj == null)
  {
    return null;
  }
  BXExcellentCoursePayLesson tmpValue = (BXExcellentCoursePayLesson)_getFromCache("excellentCoursePayLesson");
  if(tmpValue != null)
  {
    return tmpValue;
  }
  tmpValue = getExcellentCoursePayLessonObj(mObj);
  this._setToCache("excellentCoursePayLesson",tmpValue);
  if(tmpValue != null)
  {
    return tmpValue;
  }
  return null;
}

public void setExcellentCoursePayLesson(BXExcellentCoursePayLesson excellentCoursePayLesson)
{
  this.mChanged = true;
  this.checkAndCreate();
  this._setToCache("excellentCoursePayLesson",excellentCoursePayLesson);
  setExcellentCoursePayLesson(excellentCoursePayLesson,this.mObj);
  if(this.mObserver != null)
  {
    this.mObserver.onChanged("excellentCoursePayLesson");
  }
}

/**
 * Returns the same keys unchanged, either the object itself or a clone when copy is true; the raw
 * and confusion names are identical, so nothing is renamed.
 */
public JSONObject confusionToRawObject(JSONObject obj, boolean copy)
{
  if(obj == null)
  {
    return obj;
  }
  return copy ? (JSONObject)obj.clone() : obj;
}

/**
 * Mirrors confusionToRawObject, and the confusion path of _getAsObject ends here.
 */
public JSONObject toConfusionObject(JSONObject obj, boolean copy)
{
  if(obj == null)
  {
    return obj;
  }
  return copy ? (JSONObject)obj.clone() : obj;
}

/**
 * Returns the key set of the shared static map, which holds the twelve field names.
 */
@Override
public Set<String> _getAllFields()
{
  checkAndInitial();
  return mFieldToConfusionMap.keySet();
}

/**
 * Returns null for unknown names; each known name maps to itself.
 */
public String _getConfusionName(String fieldName)
{
  checkAndInitial();
  String res = mFieldToConfusionMap.get(fieldName);
  if(res != null)
  {
    return res;
  }
  return null;
}

/**
 * Reverse lookup of _getConfusionName, again returning the same name or null.
 */
public String _getRawName(String confusionName)
{
  checkAndInitial();
  String res = mConfusionToFieldMap.get(confusionName);
  if(res != null)
  {
    return res;
  }
  return null;
}

/**
 * A null name returns null before the maps are initialised, and unknown names also return null.
 */
@Override
public Class<?> _getFieldType(String fieldName)
{
  if(fieldName == null)
  {
    return null;
  }
  checkAndInitial();
  Class<?> res = mFieldTypeMap.get(fieldName);
  return res;
}

@Override
public Class<?>[] _getGenricFieldType(String fieldName)
{
  return _getGenricFieldTypeStatic(fieldName);
}

/**
 * Static so that the static list reader can use it without an instance.
 */
public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
{
  if(fieldName == null)
  {
    return null;
  }
  checkAndInitial();
  Class<?>[] res = mGenricFieldTypeMap.get(fieldName);
  return res;
}

/**
 * Replaces any earlier observer, and null turns notifications off.
 */
public void _setObjectObserver(RpcObjectObserver observer)
{
  mObserver = observer;
}

/**
 * Leaves the map allocated but empty, so later gets miss and convert from mObj again.
 */
protected void _clearCache()
{
  if(mValueCache != null)
  {
    mValueCache.clear();
  }
}

/**
 * A null value deletes the entry, or does nothing if the map does not exist yet. Null is therefore
 * never cached, and only the first non-null value allocates the map.
 */
protected void _setToCache(String name,Object value)
{
  if(mValueCache == null)
  {
    if(value == null)
    {
      return;
    }
    mValueCache = new ConcurrentHashMap<String,Object>();
  }
  if(value != null)
  {
    mValueCache.put(name, value);
  }
  else
  {
    mValueCache.remove(name);
  }
}

/**
 * Null means either "not cached" or "no cache yet", and callers then convert from mObj.
 */
protected Object _getFromCache(String name)
{
  if(mValueCache == null)
  {
    return null;
  }
  return mValueCache.get(name);
}

/**
 * No default field is defined, which makes _getAsNumber and _getAsString return null.
 */
@Override
public String _getDefalutField()
{
  return null;
}

/**
 * Converts the default field's value to a Number; since _getDefalutField returns null here, it
 * returns null without touching mObj.
 */
@Override
public Number _getAsNumber()
{
  String field = _getDefalutField();
  if(field == null)
  {
    return null;
  }
  try
  {
    return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
    return null;
  }
}

/**
 * Same path as _getAsNumber but converts to String.
 */
@Override
public String _getAsString()
{
  String field = _getDefalutField();
  if(field == null)
  {
    return null;
  }
  try
  {
    return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class,null,0,false);
  }
  catch(Exception e)
  {
    e.printStackTrace();
    return null;
  }
}

@Override
public Object _getAsObject()
{
  return _getAsObject(false,false);
}

@Override
public Object _getAsObject(boolean confusion)
{
  return _getAsObject(confusion,false);
}

/**
 * When mObj is null it is created first, so the result is never null, and the model now holds an
 * empty object that later getters read instead of returning early. Without confusion the object or
 * its clone is returned directly; with confusion toConfusionObject returns it unchanged or cloned.
 */
@Override
public Object _getAsObject(boolean confusion,boolean cloneFlag)
{
  if(mObj == null)
  {
    checkAndCreate();
    return cloneFlag? mObj.clone():mObj;
  }
  if(!confusion)
  {
    return cloneFlag? mObj.clone():mObj;
  }
  return toConfusionObject(mObj,cloneFlag);
}

@Override
public JSONObject _getAsJsonObject()
{
  return _getAsJsonObject(false);
}

/**
 * Always returns the raw form, cast to JSONObject.
 */
@Override
public JSONObject _getAsJsonObject(boolean cloneFlag)
{
  return (JSONObject)_getAsObject(false,cloneFlag);
}

/**
 * Reads the raw JSON value without conversion or cache.
 */
@Override
public Object _getField(String fieldName)
{
  if(mObj == null)
  {
    return null;
  }
  return mObj.get(fieldName);
}

/**
 * Drops the cached value for the name before writing, so the next typed getter converts the new
 * JSON. The value goes through ConvertUtils.objectToJSONObject with its runtime class. On
 * JSONException it returns false, leaving mChanged true and the observer not called. Any name is
 * accepted, not only the twelve known fields.
 */
@Override
public boolean _setField(String fieldName,Object value)
{
  mChanged = true;
  checkAndCreate();
  this._setToCache(fieldName, null);
  try
  {
    mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
  }
  catch(JSONException e)
  {
    e.printStackTrace();
    return false;
  }
  if(mObserver != null)
  {
    mObserver.onChanged(fieldName);
  }
  return true;
}

/**
 * Returns mObj itself, possibly null. Writes made through it skip mValueCache, so a getter that
 * already cached a value keeps returning the old one until the cache is cleared.
 */
@Override
public JSONObject _getRpcJSONObject()
{
  return mObj;
}

public JSONObject _getRawJSONObject()
{
  return mObj;
}

@Override
public boolean convertFrom(Object jsonObject)
{
  return convertFrom(jsonObject,false,false);
}

@Override
public boolean convertFrom(Object jsonObject,boolean confusion)
{
  return convertFrom(jsonObject,confusion,false);
}

/**
 * mChanged is reset before the type checks, so even rejected input leaves it false. A JSONObject
 * is taken over directly unless cloneFlag asks for a copy, and the confusion flag only routes
 * through confusionToRawObject, which keeps the keys as they are.
 */
@Override
public boolean convertFrom(Object jsonObject,boolean confusion, boolean cloneFlag)
{
  if(jsonObject == null)
  {
    return false;
  }
  mChanged = false;
  if(jsonObject instanceof JSONObject)
  {
    _clearCache();
    JSONObject tmpJsonObj = (JSONObject)jsonObject;
    if(confusion)
    {
      tmpJsonObj = confusionToRawObject(tmpJsonObj,cloneFlag);
    }
    else
    {
      if(cloneFlag)
      {
        tmpJsonObj = (JSONObject)tmpJsonObj.clone();
      }
    }
    mObj = tmpJsonObj;
    return true;
  }
  else if(jsonObject instanceof BaseInterface)
  {
    // For another model the confusion flag is ignored, and mObj becomes what the model's
    // _getAsObject(false, cloneFlag) returns. For a model of this class without cloning, that is
    // the model's own mObj, so both share it.
    _clearCache();
    BaseInterface tmpModel = (BaseInterface)jsonObject;
    mObj = (JSONObject)tmpModel._getAsObject(false,cloneFlag);
    return true;
  }
  else if(jsonObject instanceof String && ((String)jsonObject).startsWith("{"))
  {
    // Only strings starting with "{" are parsed. parseObject is not inside a try, so its
    // exceptions reach the caller after the cache has already been cleared. Parsing already yields
    // a new object, so cloneFlag makes a second copy.
    _clearCache();
    JSONObject tmpJsonObj = JSONObject.parseObject((String)jsonObject);
    if(confusion)
    {
      tmpJsonObj = confusionToRawObject(tmpJsonObj,cloneFlag);
    }
    else
    {
      if(cloneFlag)
      {
        tmpJsonObj = (JSONObject)tmpJsonObj.clone();
      }
    }
    mObj = tmpJsonObj;
    return true;
  }
  // Everything else is rejected, leaving mObj and the cache as they were.
  return false;
}

/**
 * With a null model it rebuilds from itself: _getAsObject(true) returns mObj, creating it if null,
 * and convertFrom takes the same object back. The net effect is a cleared cache and mChanged
 * false.
 */
@Override
public boolean convertFromSuper(BaseInterface model)
{
  if(model == null)
  {
    model = this;
  }
  Object object = model._getAsObject(true);
  return convertFrom(object,true);
}

@Override
public boolean convertTo(BaseInterface model)
{
  return convertTo(model,false);
}

/**
 * The target reads this mObj with confusion off, and the boolean passed here becomes the target's
 * cloneFlag. For a target of this class, true gives it its own copy and false makes both share
 * this JSON. Returns false for a null target.
 */
@Override
public boolean convertTo(BaseInterface model, boolean confusion)
{
  if(model == null)
  {
    return false;
  }
  return model.convertFrom(mObj,false,confusion);
}

/**
 * Uses the other model's raw JSON directly, without cloning, as the source of keys.
 */
@Override
public boolean merge(BaseInterface model)
{
  if(model == null)
  {
    return false;
  }
  return merge((JSONObject)model._getAsObject(false),false);
}

/**
 * Copies each top-level key, overwriting existing ones and keeping the rest; nested values are
 * shared, not copied. For example, mObj {"type":1,"askQuestion":{...}} merged with {"type":2}
 * becomes {"type":2,"askQuestion":{...}}. The observer gets null because many fields may change.
 */
public boolean merge(JSONObject jsonObject,boolean confusion)
{
  if(jsonObject == null)
  {
    return false;
  }
  mChanged = true;
  try
  {
    _clearCache();
    JSONObject tmpJsonObj = jsonObject;
    if(confusion)
    {
      tmpJsonObj = confusionToRawObject(tmpJsonObj,false);
    }
    checkAndCreate();
    for(String field:tmpJsonObj.keySet())
    {
      mObj.put(field,tmpJsonObj.get(field));
    }
    if(mObserver != null)
    {
      mObserver.onChanged(null);
    }
    return true;
  }
  catch(JSONException e)
  {
    e.printStackTrace();
    return false;
  }
}

/**
 * Replaces mObj as is, null allowed, without setting mChanged or notifying the observer, and
 * returns this for chaining.
 */
public BXBigContentFocusNewsInfo35 _setJSONObject(JSONObject json)
{
  _clearCache();
  mObj = json;
  return this;
}

/**
 * Builds a new instance with cloneFlag true so it holds a JSON copy; when mObj is null the clone
 * also has null mObj, because convertFrom rejects null.
 */
@Override
public Object clone()
{
  return new BXBigContentFocusNewsInfo35(mObj,false,true);
}

public BXBigContentFocusNewsInfo35 cloneThis()
{
  return (BXBigContentFocusNewsInfo35)clone();
}

/**
 * True after any write since the last convertFrom.
 */
public boolean hasChanged()
{
  return mChanged;
}

public String toJSONString()
{
  return toString();
}

/**
 * Prints "{}" for a model without JSON, otherwise mObj's own serialisation.
 */
@Override
public String toString()
{
  if(mObj == null)
  {
    return "{}";
  }
  return mObj.toString();
}

}
