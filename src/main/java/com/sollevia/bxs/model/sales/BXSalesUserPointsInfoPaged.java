/*
 * Wraps a fastjson JSONObject holding one page of a user's points records: current points, an
 * expiry message, two typed lists, a last-page flag, a query start time and two URLs. Instances
 * take their JSON from a JSONObject, a JSON string or another BaseInterface through convertFrom,
 * and keep a reference to it in mObj. Instance getters read through the static per-key accessors
 * and cache non-null results in mValueCache. Instance setters create mObj on demand, update the
 * cache and the JSON, set mChanged and notify an optional observer. Static tables of field types
 * and list element types are built lazily under a class lock and shared by all instances.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用户积分记录
 */
public class BXSalesUserPointsInfoPaged implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  /**
   * JSON keys of the eight fields; every getter, setter and type table below is keyed by these
   * strings.
   */
  public static final String FIELD_ABOUTTOEXPIREMSG = "aboutToExpireMsg";        //String
  public static final String FIELD_COURSETYPELIST = "courseTypeList";        //List
  public static final String FIELD_CURRENTPOINTS = "currentPoints";        //Long....当前积分
  public static final String FIELD_LAST = "last";        //boolean....是否最后一页
  public static final String FIELD_LIST = "list";        //List....积分变更记录分页数据
  public static final String FIELD_POINTSMALLURL = "pointsMallUrl";        //String....积分商城url
  public static final String FIELD_SELECTSTARTTIME = "selectStartTime";        //Long....查询开始时间
  public static final String FIELD_TASKCENTERURL = "taskCenterUrl";        //String....任务中心url

  /**
   * Each confusion name equals its raw name, so converting between the confusion and raw forms of
   * an object renames no keys.
   */
  public static final String FIELD_ABOUTTOEXPIREMSG_CONFUSION = "aboutToExpireMsg";        //String
  public static final String FIELD_COURSETYPELIST_CONFUSION = "courseTypeList";        //List
  public static final String FIELD_CURRENTPOINTS_CONFUSION = "currentPoints";        //Long....当前积分
  public static final String FIELD_LAST_CONFUSION = "last";        //boolean....是否最后一页
  public static final String FIELD_LIST_CONFUSION = "list";        //List....积分变更记录分页数据
  public static final String FIELD_POINTSMALLURL_CONFUSION = "pointsMallUrl";        //String....积分商城url
  public static final String FIELD_SELECTSTARTTIME_CONFUSION = "selectStartTime";        //Long....查询开始时间
  public static final String FIELD_TASKCENTERURL_CONFUSION = "taskCenterUrl";        //String....任务中心url

  /**
   * Class-wide lookup tables, all null until checkAndInitial fills them on first use, then shared
   * by every instance and never rebuilt.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  private static HashMap<String, String> mFieldToConfusionMap = null;
  private static HashMap<String, String> mConfusionToFieldMap = null;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

  private static final boolean mHasConfusionField = false;

  //local cache prepared for get/set functions. 
  private ConcurrentHashMap<String, Object> mValueCache = null;

  //convertable json obj
  protected JSONObject mObj;

  //change observer
  protected RpcObjectObserver mObserver;

/**
 * Set by every setter, _setField and merge, and cleared by convertFrom; hasChanged reports it.
 */
protected boolean mChanged;

  /**
   * Builds the four static tables once; the early return on a non-null mFieldTypeMap happens
   * inside the class lock, so threads that call this concurrently fill the tables exactly once and
   * later calls only take the lock and return.
   */
  private static void checkAndInitial() {
    synchronized (BXSalesUserPointsInfoPaged.class) {
      if (mFieldTypeMap != null) {
        return;
      }

      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();

      mFieldToConfusionMap.put(FIELD_ABOUTTOEXPIREMSG_CONFUSION, FIELD_ABOUTTOEXPIREMSG);
      mFieldToConfusionMap.put(FIELD_COURSETYPELIST_CONFUSION, FIELD_COURSETYPELIST);
      mFieldToConfusionMap.put(FIELD_CURRENTPOINTS_CONFUSION, FIELD_CURRENTPOINTS);
      mFieldToConfusionMap.put(FIELD_LAST_CONFUSION, FIELD_LAST);
      mFieldToConfusionMap.put(FIELD_LIST_CONFUSION, FIELD_LIST);
      mFieldToConfusionMap.put(FIELD_POINTSMALLURL_CONFUSION, FIELD_POINTSMALLURL);
      mFieldToConfusionMap.put(FIELD_SELECTSTARTTIME_CONFUSION, FIELD_SELECTSTARTTIME);
      mFieldToConfusionMap.put(FIELD_TASKCENTERURL_CONFUSION, FIELD_TASKCENTERURL);

      mConfusionToFieldMap.put(FIELD_ABOUTTOEXPIREMSG, FIELD_ABOUTTOEXPIREMSG_CONFUSION);
      mConfusionToFieldMap.put(FIELD_COURSETYPELIST, FIELD_COURSETYPELIST_CONFUSION);
      mConfusionToFieldMap.put(FIELD_CURRENTPOINTS, FIELD_CURRENTPOINTS_CONFUSION);
      mConfusionToFieldMap.put(FIELD_LAST, FIELD_LAST_CONFUSION);
      mConfusionToFieldMap.put(FIELD_LIST, FIELD_LIST_CONFUSION);
      mConfusionToFieldMap.put(FIELD_POINTSMALLURL, FIELD_POINTSMALLURL_CONFUSION);
      mConfusionToFieldMap.put(FIELD_SELECTSTARTTIME, FIELD_SELECTSTARTTIME_CONFUSION);
      mConfusionToFieldMap.put(FIELD_TASKCENTERURL, FIELD_TASKCENTERURL_CONFUSION);

      mFieldTypeMap.put(FIELD_ABOUTTOEXPIREMSG, String.class);
      mFieldTypeMap.put(FIELD_COURSETYPELIST, List.class);
      mFieldTypeMap.put(FIELD_CURRENTPOINTS, Long.class);
      mFieldTypeMap.put(FIELD_LAST, boolean.class);
      mFieldTypeMap.put(FIELD_LIST, List.class);
      mFieldTypeMap.put(FIELD_POINTSMALLURL, String.class);
      mFieldTypeMap.put(FIELD_SELECTSTARTTIME, Long.class);
      mFieldTypeMap.put(FIELD_TASKCENTERURL, String.class);

      // Element types of the two list fields, passed to ConvertUtils when those lists are read.
      mGenricFieldTypeMap.put(FIELD_COURSETYPELIST, new Class<?>[] {BXSalesUserPointsCourseType.class});
      mGenricFieldTypeMap.put(FIELD_LIST, new Class<?>[] {BXUserPointsChangeCourse.class});

    }
  }

  /**
   * Leaves mObj null; getters then return null or false until a setter, _setField, merge or
   * _getAsObject creates an empty object.
   */
  public BXSalesUserPointsInfoPaged(){
  }

  public BXSalesUserPointsInfoPaged(JSONObject jsonobj, boolean hasConfusionFields) {
    this(jsonobj, hasConfusionFields, false);
  }

  /**
   * The boolean from convertFrom is dropped, so a null or unconvertible argument yields an
   * instance whose mObj stays null.
   */
  public BXSalesUserPointsInfoPaged(JSONObject jsonobj, boolean hasConfusionFields, boolean copy) {
    this();
    convertFrom(jsonobj, hasConfusionFields, copy);
  }

  public BXSalesUserPointsInfoPaged(BaseInterface jsonobj) {
    this(jsonobj, false, false);
  }

  public BXSalesUserPointsInfoPaged(BaseInterface jsonobj, boolean hasConfusionFields) {
    this(jsonobj, hasConfusionFields, false);
  }

  /**
   * Takes the wrapped object's JSON through convertFrom's BaseInterface branch, which ignores
   * hasConfusionFields.
   */
  public BXSalesUserPointsInfoPaged(BaseInterface jsonobj, boolean hasConfusionFields, boolean copy) {
    this();
    convertFrom(jsonobj, hasConfusionFields, copy);
  }
  /**
   * The String overloads reach convertFrom's string branch, which accepts only text whose first
   * character is an opening brace.
   */
  public static BXSalesUserPointsInfoPaged createFrom(String json){
    return createFrom(json, false);
  }

  public static BXSalesUserPointsInfoPaged createFrom(String json, boolean confusion){
    return createFrom(json, confusion, false);
  }

  public static BXSalesUserPointsInfoPaged createFrom(String json, boolean confusion, boolean copy){
    return createFrom((Object)json, confusion, copy);
  }

  public static BXSalesUserPointsInfoPaged createFrom(JSONObject obj, boolean confusion){
    return createFrom(obj, confusion, false);
  }

  public static BXSalesUserPointsInfoPaged createFrom(JSONObject obj, boolean confusion, boolean copy){
    return createFrom((Object)obj, confusion, copy);
  }

  public static BXSalesUserPointsInfoPaged createFrom(BaseInterface obj){
    return createFrom(obj, false, false);
  }

  public static BXSalesUserPointsInfoPaged createFrom(BaseInterface obj, boolean confusion){
    return createFrom(obj, confusion, false);
  }

  public static BXSalesUserPointsInfoPaged createFrom(BaseInterface obj, boolean confusion, boolean copy){
    return createFrom((Object)obj, confusion, copy);
  }

  /**
   * Unlike the constructors, reports failure by returning null: a null argument, a string not
   * starting with a brace, or a type that is neither JSONObject, BaseInterface nor String all give
   * null.
   */
  public static BXSalesUserPointsInfoPaged createFrom(Object obj, boolean confusion, boolean copy){
    BXSalesUserPointsInfoPaged value = new BXSalesUserPointsInfoPaged();
    if(value.convertFrom(obj, confusion, copy)){
      return value;
    }
    return null;
  }
  @Override
  public Object clone(){
    // Builds the clone on a cloned JSONObject rather than sharing mObj; the observer, cache and
    // change flag are not carried over, and a null mObj gives a clone whose mObj is also null.
    return new BXSalesUserPointsInfoPaged(mObj, false, true);
  }

  public BXSalesUserPointsInfoPaged cloneThis(){
    return (BXSalesUserPointsInfoPaged)this.clone();
  }
  /**
   * The value cache is cleared, so the getters read the new object.
   */
  public BXSalesUserPointsInfoPaged _setJSONObject(JSONObject jsonObj){
    _clearCache();
    // Stores the caller's object itself, so later puts made by the caller on jsonObj show up in
    // this instance.
    this.mObj=jsonObj;
    return this;
  }
  @Override
  public JSONObject _getAsJsonObject(){
    return _getAsJsonObject(false);
  }
  @Override
  public JSONObject _getAsJsonObject(boolean confusion){
    return (JSONObject) _getAsObject(false, confusion);
  }

  @Override
  public boolean convertFrom(Object obj) {
    return convertFrom(obj, false, false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean confusion) {
    return convertFrom(obj, confusion, false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
    // Null input returns false before mChanged is touched, so a null call leaves the change flag
    // as it was.
    if(obj == null){
      return false;
    }
    // The flag is reset before the type checks, so even a string that is rejected further down
    // clears mChanged while mObj keeps its old value.
    mChanged=false;
    if(obj instanceof JSONObject){
      // Cached values belong to the previous mObj and are dropped before it is replaced.
      _clearCache ();
      JSONObject jsonObj = (JSONObject) obj;
      if(confusion){
        // Because raw and confusion names match, confusionToRawObject only decides between cloning
        // and passing the object through.
        jsonObj = confusionToRawObject(jsonObj, copy);
      }else if (copy){
        jsonObj = (JSONObject) jsonObj.clone();
      }
      mObj = jsonObj;
      return true;
    }else if (obj instanceof BaseInterface){
      _clearCache ();
      // The source's own _getAsObject does the copying when copy is true; the confusion argument
      // plays no part in this branch.
      mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, copy);
      return true;
    }else if (obj instanceof String){
      String jsonString = (String) obj;
      // A leading space or any other first character fails this test and the method returns false;
      // for example " {}" is rejected while "{}" is accepted.
      if (jsonString.startsWith("{")){
        _clearCache ();
        // fastjson throws JSONException on malformed text; nothing here catches it, so it
        // propagates to the caller of convertFrom or createFrom.
        JSONObject jsonObj = JSONObject.parseObject(jsonString);
        if(confusion){
          jsonObj = confusionToRawObject(jsonObj, copy);
        }else if (copy){
          jsonObj = (JSONObject) jsonObj.clone();
        }
        mObj = jsonObj;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface superObj){
    // A null argument makes the instance reload from its own JSON.
    superObj = (superObj == null)? this :superObj;
    return convertFrom(superObj._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface target) {
    return convertTo(target, false);
  }

  @Override
  public boolean convertTo(BaseInterface target, boolean confusion) {
    if(target == null){
      return false;
    }
    return target.convertFrom(mObj, false, confusion);
  }

  /**
   * The static get and set methods act on any JSONObject passed in, use no cache and send no
   * observer notifications.
   */
  public static String getAboutToExpireMsg(JSONObject jsonObj) {
    String val = getAboutToExpireMsgObj(jsonObj);
    return (val != null)? val: null;
  }

  public static List<BXSalesUserPointsCourseType> getCourseTypeList(JSONObject jsonObj) {
    List<BXSalesUserPointsCourseType> val = getCourseTypeListObj(jsonObj);
    return (val != null)? val: null;
  }

  public static Long getCurrentPoints(JSONObject jsonObj) {
    Long val = getCurrentPointsObj(jsonObj);
    return (val != null)? val: null;
  }

  /**
   * A missing, null or unconvertible "last" value reads as false, since the primitive return type
   * cannot hold null.
   */
  public static boolean getLast(JSONObject jsonObj) {
    Boolean val = getLastObj(jsonObj);
    return (val != null)? val: false;
  }

  public static List<BXUserPointsChangeCourse> getList(JSONObject jsonObj) {
    List<BXUserPointsChangeCourse> val = getListObj(jsonObj);
    return (val != null)? val: null;
  }

  public static String getPointsMallUrl(JSONObject jsonObj) {
    String val = getPointsMallUrlObj(jsonObj);
    return (val != null)? val: null;
  }

  public static Long getSelectStartTime(JSONObject jsonObj) {
    Long val = getSelectStartTimeObj(jsonObj);
    return (val != null)? val: null;
  }

  public static String getTaskCenterUrl(JSONObject jsonObj) {
    String val = getTaskCenterUrlObj(jsonObj);
    return (val != null)? val: null;
  }

  /**
   * Static setters ignore a null target object; a null value removes the key instead of storing
   * null, and any exception is printed and swallowed.
   */
  public static void setAboutToExpireMsg(String value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {
      if(value == null){
        jsonObj.remove(FIELD_ABOUTTOEXPIREMSG);
        return;
      }  
          jsonObj.put(FIELD_ABOUTTOEXPIREMSG, value);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  /**
   * Each list element is stored as the JSON its own _getAsObject(false) returns; null elements
   * stay null, so a list [a, null] becomes a JSON array [a's JSON, null].
   */
  public static void setCourseTypeList(List<BXSalesUserPointsCourseType> value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {
      if(value == null){
        jsonObj.remove(FIELD_COURSETYPELIST);
        return;
      }  JSONArray aa = (value == null)?null:new JSONArray();
        if(value != null){
              for (BXSalesUserPointsCourseType item : value){
                aa.add((item == null)?null:item._getAsObject(false));
              }
        }
        jsonObj.put(FIELD_COURSETYPELIST, aa);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  public static void setCurrentPoints(Long value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {
      if(value == null){
        jsonObj.remove(FIELD_CURRENTPOINTS);
        return;
      }  
          jsonObj.put(FIELD_CURRENTPOINTS, (value == null)?null:value);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  /**
   * The primitive parameter can never be null, so this setter always writes the key and never
   * removes it.
   */
  public static void setLast(boolean value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {  
          jsonObj.put(FIELD_LAST, value);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  public static void setList(List<BXUserPointsChangeCourse> value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {
      if(value == null){
        jsonObj.remove(FIELD_LIST);
        return;
      }  JSONArray aa = (value == null)?null:new JSONArray();
        if(value != null){
              for (BXUserPointsChangeCourse item : value){
                aa.add((item == null)?null:item._getAsObject(false));
              }
        }
        jsonObj.put(FIELD_LIST, aa);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  public static void setPointsMallUrl(String value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {
      if(value == null){
        jsonObj.remove(FIELD_POINTSMALLURL);
        return;
      }  
          jsonObj.put(FIELD_POINTSMALLURL, value);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  public static void setSelectStartTime(Long value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {
      if(value == null){
        jsonObj.remove(FIELD_SELECTSTARTTIME);
        return;
      }  
          jsonObj.put(FIELD_SELECTSTARTTIME, (value == null)?null:value);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  public static void setTaskCenterUrl(String value, JSONObject jsonObj) {
    if (jsonObj == null){
      return;
    }
    try {
      if(value == null){
        jsonObj.remove(FIELD_TASKCENTERURL);
        return;
      }  
          jsonObj.put(FIELD_TASKCENTERURL, value);
    }catch(Exception e) {
  e.printStackTrace();
    }
  }

  public static String getAboutToExpireMsgObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_ABOUTTOEXPIREMSG);
        // ConvertUtils turns the raw JSON value into a String; a missing key gives a null obj, and
        // a null jsonObj is handled the same way, so either case returns null.
        String field = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static List<BXSalesUserPointsCourseType> getCourseTypeListObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_COURSETYPELIST);
        // The element type from the generic type table tells ConvertUtils to build
        // BXSalesUserPointsCourseType elements instead of leaving raw JSON objects in the list.
        List<BXSalesUserPointsCourseType> field = (List<BXSalesUserPointsCourseType>)ConvertUtils.jsonObjectToObject(obj, List.class, _getGenricFieldTypeStatic(FIELD_COURSETYPELIST), 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static Long getCurrentPointsObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_CURRENTPOINTS);
        Long field = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class, null, 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static Boolean getLastObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_LAST);
        // Returns the boxed Boolean so callers can tell a missing flag (null) from false; the
        // primitive getters map null to false.
        Boolean field = (Boolean)ConvertUtils.jsonObjectToObject(obj, Boolean.class, null, 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static List<BXUserPointsChangeCourse> getListObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_LIST);
        List<BXUserPointsChangeCourse> field = (List<BXUserPointsChangeCourse>)ConvertUtils.jsonObjectToObject(obj, List.class, _getGenricFieldTypeStatic(FIELD_LIST), 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static String getPointsMallUrlObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_POINTSMALLURL);
        String field = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static Long getSelectStartTimeObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_SELECTSTARTTIME);
        Long field = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class, null, 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static String getTaskCenterUrlObj(JSONObject jsonObj) {
    try{
    Object obj = (jsonObj == null)?null:jsonObj.get(FIELD_TASKCENTERURL);
        String field = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        return (field != null)?(field):null;    }catch(Exception e) {
        e.printStackTrace();
    }
    return null;
  }

  public static String aboutToExpireMsgFrom(RpcConvertInterface rpcObj) {
    // The From helpers read the JSON behind any RpcConvertInterface through _getRpcJSONObject; a
    // null rpcObj gives null without calling anything.
    String val = (rpcObj == null)?null:getAboutToExpireMsgObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: null;
  }

  public static List<BXSalesUserPointsCourseType> courseTypeListFrom(RpcConvertInterface rpcObj) {
    List<BXSalesUserPointsCourseType> val = (rpcObj == null)?null:getCourseTypeListObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: null;
  }

  public static Long currentPointsFrom(RpcConvertInterface rpcObj) {
    Long val = (rpcObj == null)?null:getCurrentPointsObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: null;
  }

  /**
   * A null rpcObj or a missing flag both give false.
   */
  public static boolean lastFrom(RpcConvertInterface rpcObj) {
    Boolean val = (rpcObj == null)?null:getLastObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: false;
  }

  public static List<BXUserPointsChangeCourse> listFrom(RpcConvertInterface rpcObj) {
    List<BXUserPointsChangeCourse> val = (rpcObj == null)?null:getListObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: null;
  }

  public static String pointsMallUrlFrom(RpcConvertInterface rpcObj) {
    String val = (rpcObj == null)?null:getPointsMallUrlObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: null;
  }

  public static Long selectStartTimeFrom(RpcConvertInterface rpcObj) {
    Long val = (rpcObj == null)?null:getSelectStartTimeObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: null;
  }

  public static String taskCenterUrlFrom(RpcConvertInterface rpcObj) {
    String val = (rpcObj == null)?null:getTaskCenterUrlObj(rpcObj._getRpcJSONObject());
    return (val != null)? val: null;
  }




  @Override
  public String _getDefalutField(){
    return null;
  }


  @Override
  public String _getAsString(){
    String key;
    if ((key = _getDefalutField()) == null){
      return null;
    }
    try{
      return (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
    }catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }


  @Override
  public Number _getAsNumber(){
    String key;
    if ((key = _getDefalutField()) == null){
      return null;
    }
    try{
      return (Number)ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
    }catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }


  @Override
  public Object _getField(String jsonKey){
    // A missing key and a missing object both give null.
    if (mObj == null){
      return null;
    }
    return mObj.get(jsonKey);
  }


  @Override
  public Class<?> _getFieldType(String fieldName){
    if (fieldName == null){
      return null;
    }
    // The table is filled on first use, so this works before any instance has been created.
    checkAndInitial();
    return mFieldTypeMap.get(fieldName);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName){
    return _getGenricFieldTypeStatic(fieldName);
  }
  /**
   * Only the two list fields have entries; every other name, and null, gives null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
    if (fieldName == null){
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(fieldName);
  }

  public JSONObject _getRawJSONObject(){
    return mObj;
  }

  /**
   * Returns the same object or a clone of it; with matching raw and confusion names no key is
   * renamed either way.
   */
  public JSONObject confusionToRawObject(JSONObject jsonObj, boolean copy){
    if(jsonObj == null){
      return jsonObj;
    }
    return copy? (JSONObject)jsonObj.clone(): jsonObj;
  }

  public JSONObject toConfusionObject(JSONObject jsonObj, boolean copy){
    if(jsonObj == null){
      return jsonObj;
    }
    return copy? (JSONObject)jsonObj.clone(): jsonObj;
  }

  /**
   * Lazily creates the backing object so setters and merge have somewhere to write.
   */
  protected void checkAndCreate(){
    if (mObj==null){
      mObj = new JSONObject();
    }
  }

  /**
   * A cache that was never created needs no clearing.
   */
  protected void _clearCache(){
    if (mValueCache != null){
      mValueCache.clear();
    }
  }

  protected Object _getFromCache(String fieldName){
    if(mValueCache == null){
      return null;
    }
    return mValueCache.get(fieldName);
  }

  /**
   * ConcurrentHashMap rejects null values, so a null removes the entry instead, and the map is
   * only created once there is a non-null value to store.
   */
  protected void _setToCache(String fieldName, Object value){
    if(mValueCache == null){
      if(value==null){
        return;
      }
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null){
      mValueCache.put(fieldName, value);
    }else{
      mValueCache.remove(fieldName);
    }
  }

  @Override
  public String toString(){
    // Reads mObj once into a local so the null check and toString use the same reference.
    JSONObject obj = mObj;
    if (obj == null){
      return "{}";
    }
    return obj.toString();
  }


  @Override
  public boolean _setField(String fieldName, Object value){
    // The flag is set and mObj created before the put, so both stay in effect even when the put
    // fails and false is returned.
    mChanged=true;
    checkAndCreate();
    // Drops any cached value for this key so the next getter re-reads the converted JSON value.
    _setToCache(fieldName, null);
    try{
      // A null value clears the field.
      mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }catch(JSONException e){
      e.printStackTrace();
      return false;
    }
    // The observer is told only after the JSON holds the new value, and not at all when the put
    // fails.
    if (mObserver != null){
      mObserver.onChanged(fieldName);
    }
    return true;
  }

  public void _setObjectObserver(RpcObjectObserver observer){
    mObserver = observer;
  }

  /**
   * Instance getters return a cached value when present, otherwise read and convert from mObj and
   * cache the result.
   */
  public String getAboutToExpireMsg() {
    if(mObj == null){
      return null;
    }
    String value;
    // Null results are not cached, so a missing field is read from mObj again on every call.
    if ((value = (String)_getFromCache(FIELD_ABOUTTOEXPIREMSG)) != null){
      return value;
    }
    value = getAboutToExpireMsgObj(mObj);
    _setToCache(FIELD_ABOUTTOEXPIREMSG, value);
    return (value != null)? value: null;
  }
  public List<BXSalesUserPointsCourseType> getCourseTypeList() {
    if(mObj == null){
      return null;
    }
    List<BXSalesUserPointsCourseType> value;
    if ((value = (List<BXSalesUserPointsCourseType>)_getFromCache(FIELD_COURSETYPELIST)) != null){
      return value;
    }
    value = getCourseTypeListObj(mObj);
    _setToCache(FIELD_COURSETYPELIST, value);
    return (value != null)? value: null;
  }
  public Long getCurrentPoints() {
    if(mObj == null){
      return null;
    }
    Long value;
    if ((value = (Long)_getFromCache(FIELD_CURRENTPOINTS)) != null){
      return value;
    }
    value = getCurrentPointsObj(mObj);
    _setToCache(FIELD_CURRENTPOINTS, value);
    return (value != null)? value: null;
  }
  /**
   * A cached Boolean is unboxed; a missing flag is read from mObj each time and reported as false.
   */
  public boolean getLast() {
    if(mObj == null){
      return false;
    }
    Boolean value;
    if ((value = (Boolean)_getFromCache(FIELD_LAST)) != null){
      return value;
    }
    value = getLastObj(mObj);
    _setToCache(FIELD_LAST, value);
    return (value != null)? value: false;
  }
  public List<BXUserPointsChangeCourse> getList() {
    if(mObj == null){
      return null;
    }
    List<BXUserPointsChangeCourse> value;
    if ((value = (List<BXUserPointsChangeCourse>)_getFromCache(FIELD_LIST)) != null){
      return value;
    }
    value = getListObj(mObj);
    _setToCache(FIELD_LIST, value);
    return (value != null)? value: null;
  }
  public String getPointsMallUrl() {
    if(mObj == null){
      return null;
    }
    String value;
    if ((value = (String)_getFromCache(FIELD_POINTSMALLURL)) != null){
      return value;
    }
    value = getPointsMallUrlObj(mObj);
    _setToCache(FIELD_POINTSMALLURL, value);
    return (value != null)? value: null;
  }
  public Long getSelectStartTime() {
    if(mObj == null){
      return null;
    }
    Long value;
    if ((value = (Long)_getFromCache(FIELD_SELECTSTARTTIME)) != null){
      return value;
    }
    value = getSelectStartTimeObj(mObj);
    _setToCache(FIELD_SELECTSTARTTIME, value);
    return (value != null)? value: null;
  }
  public String getTaskCenterUrl() {
    if(mObj == null){
      return null;
    }
    String value;
    if ((value = (String)_getFromCache(FIELD_TASKCENTERURL)) != null){
      return value;
    }
    value = getTaskCenterUrlObj(mObj);
    _setToCache(FIELD_TASKCENTERURL, value);
    return (value != null)? value: null;
  }



  /**
   * Order in each setter: mark changed, make sure mObj exists, update the cache, write the JSON,
   * then notify the observer.
   */
  public void setAboutToExpireMsg(String value) {
    mChanged=true;
    checkAndCreate();
    this._setToCache(FIELD_ABOUTTOEXPIREMSG, value);
    setAboutToExpireMsg(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_ABOUTTOEXPIREMSG);
    }
  }  
  public void setCourseTypeList(List<BXSalesUserPointsCourseType> value) {
    mChanged=true;
    checkAndCreate();
    // The cache keeps the caller's list instance while the JSON gets a converted array, so later
    // changes to that list show in getCourseTypeList but not in mObj.
    this._setToCache(FIELD_COURSETYPELIST, value);
    setCourseTypeList(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_COURSETYPELIST);
    }
  }  
  public void setCurrentPoints(Long value) {
    mChanged=true;
    checkAndCreate();
    this._setToCache(FIELD_CURRENTPOINTS, value);
    setCurrentPoints(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_CURRENTPOINTS);
    }
  }  
  public void setLast(boolean value) {
    mChanged=true;
    checkAndCreate();
    // The primitive is autoboxed, so a cache entry is always stored for this field.
    this._setToCache(FIELD_LAST, value);
    setLast(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_LAST);
    }
  }  
  public void setList(List<BXUserPointsChangeCourse> value) {
    mChanged=true;
    checkAndCreate();
    this._setToCache(FIELD_LIST, value);
    setList(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_LIST);
    }
  }  
  public void setPointsMallUrl(String value) {
    mChanged=true;
    checkAndCreate();
    this._setToCache(FIELD_POINTSMALLURL, value);
    setPointsMallUrl(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_POINTSMALLURL);
    }
  }  
  public void setSelectStartTime(Long value) {
    mChanged=true;
    checkAndCreate();
    this._setToCache(FIELD_SELECTSTARTTIME, value);
    setSelectStartTime(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_SELECTSTARTTIME);
    }
  }  
  public void setTaskCenterUrl(String value) {
    mChanged=true;
    checkAndCreate();
    this._setToCache(FIELD_TASKCENTERURL, value);
    setTaskCenterUrl(value, mObj);
    if (mObserver != null){
      mObserver.onChanged(FIELD_TASKCENTERURL);
    }
  }  
  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean confusion) {
    return _getAsObject(confusion, false);
  }

  @Override
  public Object _getAsObject(boolean confusion, boolean copy){
    // Even a read creates an empty backing object when none exists, so afterwards mObj is no
    // longer null.
    if ((mObj) == null){
      checkAndCreate();
      return (copy? (JSONObject)mObj.clone(): mObj);
    }

    if (!confusion){
      return copy? (JSONObject)mObj.clone(): mObj;
    }else{
      // With matching names, both paths return mObj or a clone of it with the same keys.
      return (copy?((JSONObject)toConfusionObject(mObj, true)):toConfusionObject(mObj, false));
    }
  }

  @Override
  public Set<String> _getAllFields() {
    // Returns a key view of the shared static map, not a copy, with all eight field names.
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }


  /**
   * Gives null for an unknown name and, because the names match, the same string for a known one;
   * _getConfusionName behaves alike.
   */
  public String _getRawName(String fieldName){
    checkAndInitial();
    String name = mConfusionToFieldMap.get(fieldName);
    return (name==null)? null: name;
  }

  public String _getConfusionName(String fieldName){
    checkAndInitial();
    String name = mFieldToConfusionMap.get(fieldName);
    return (name==null)? null: name;
  }

@Override
public JSONObject _getRpcJSONObject(){
  return mObj;
}

  /**
   * True after any setter, _setField or merge since the last convertFrom with a non-null argument.
   */
  public boolean hasChanged(){
    return mChanged;
  }
  @Override
  public boolean merge(BaseInterface obj) {
    if (obj == null){
      return false;
    }
    // Merges the other object's JSON with confusion off; a null argument returns false and changes
    // nothing.
    return merge((JSONObject) obj._getAsObject(false), false);
  }

  /**
   * Copies each top-level key of obj into mObj, overwriting existing keys and keeping the rest;
   * with mObj {"last":false,"currentPoints":10} and obj {"last":true} the result is
   * {"last":true,"currentPoints":10}.
   */
  public boolean merge(JSONObject obj, boolean confusion){
    if (obj == null){
      return false;
    }
    mChanged=true;
    try{
      // The whole cache is cleared because any key may be overwritten.
      _clearCache();
      if(confusion)obj = confusionToRawObject(obj, false);
      checkAndCreate();
      for(String key: obj.keySet()){
        mObj.put(key, obj.get(key));
      }
      if (mObserver != null){
        // A null field name is passed here since several keys may have changed at once.
        mObserver.onChanged(null);
      }
    }catch(JSONException e){
      e.printStackTrace();
      return false;
    }
    return true;

  }
  /**
   * Same text as toString, including "{}" when there is no backing object.
   */
  public String toJSONString(){
      return this.toString();
  }
}
