/*
 * Wraps a JSON object holding a team's "name" string and "teamId" long, so it can be built from a
 * JSONObject, a JSON string or another BaseInterface model, read and changed through typed
 * accessors, and turned back into JSON. The live data sits in mObj, which factories, constructors
 * and convertFrom set. Typed getters read mObj through a per-instance value cache, which setters,
 * _setField, merge and conversions keep in step. Static lookup tables for field names and types
 * are built lazily under a class lock. Setters, merge and a successful _setField mark the instance
 * changed and notify the observer if one is set.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 团队信息
 */
public class BXTeamInfo implements BaseInterface , RpcConvertInterface , Serializable, Cloneable
{
   /**
    * Set true by setters, _setField and merge; reset to false by convertFrom for any non-null
    * input, even one it then rejects.
    */
   protected boolean                                mChanged;
   /**
    * Backing data; stays null until a conversion, _setJSONObject or checkAndCreate assigns it, and
    * getters return null while it is null.
    */
   protected JSONObject                             mObj;
   /**
    * Called after each setter, a successful _setField and merge; merge passes null instead of a
    * field name.
    */
   protected RpcObjectObserver                         mObserver;

   /**
    * These static tables are shared by all instances and filled once by checkAndInitial; a null
    * mFieldTypeMap is the sign that they are not built yet.
    */
   private static HashMap<String ,Class<?>>         mFieldTypeMap                  = null;
   /**
    * Nothing ever adds entries here, so generic type lookups return null for every field.
    */
   private static HashMap<String ,Class<?>[]>       mGenricFieldTypeMap            = null;
   /**
    * With the constants as they stand, this map and the reverse map both send "name" and "teamId"
    * to themselves.
    */
   private static HashMap<String, String>           mFieldToConfusionMap           = null;
   private static HashMap<String, String>           mConfusionToFieldMap           = null;
   /**
    * Allocated only when a non-null value is first stored; ConcurrentHashMap cannot hold null, so
    * storing null means removing the entry.
    */
   private ConcurrentHashMap<String, Object>        mValueCache                  = null;

   /**
   * 是否有混淆名字 true 表示有   false 表示没有
   */
   private static final boolean mHasConfusionField = false;

   public static final String FIELD_NAME = "name";
   /**对应的混淆字段为：name**/
   public static final String FIELD_NAME_CONFUSION = "name";
   public static final String FIELD_TEAMID = "teamId";
   /**对应的混淆字段为：teamId**/
   public static final String FIELD_TEAMID_CONFUSION = "teamId";

   /**
    * Returns null for a null field and, since the generic map stays empty, for every other field
    * as well.
    */
   public static Class<?>[] _getGenricFieldTypeStatic(String field)
   {
      if (field == null) return null;
      checkAndInitial();
      return mGenricFieldTypeMap.get(field);
   }

   /**
    * Takes the class lock on every call, so readers always see fully built maps; once
    * mFieldTypeMap is set, later calls return at once.
    */
   private static void checkAndInitial()
   {
      synchronized (BXTeamInfo.class) {
         if (mFieldTypeMap!=null) return; 
         mGenricFieldTypeMap = new HashMap<String ,Class<?>[]>();
         mFieldTypeMap = new HashMap<String ,Class<?>>();
         mFieldToConfusionMap = new HashMap<String, String>();
         mConfusionToFieldMap = new HashMap<String, String>();
         mFieldToConfusionMap.put(FIELD_NAME , FIELD_NAME_CONFUSION);
         mFieldToConfusionMap.put(FIELD_TEAMID , FIELD_TEAMID_CONFUSION);
         mConfusionToFieldMap.put(FIELD_NAME_CONFUSION ,FIELD_NAME);
         mConfusionToFieldMap.put(FIELD_TEAMID_CONFUSION ,FIELD_TEAMID);
         mFieldTypeMap.put(FIELD_NAME , String.class);
         mFieldTypeMap.put(FIELD_TEAMID , Long.class);
      }
   }

   public static BXTeamInfo createFrom(JSONObject jsonObject , boolean hasConfusion){
         return createFrom((Object)jsonObject,  hasConfusion , false);
   }

   public static BXTeamInfo createFrom(JSONObject jsonObject  ,  boolean hasConfusion , boolean clone){
      // The cast to Object selects the general overload; without it this call would resolve to
      // itself and recurse.
      return createFrom((Object)jsonObject , hasConfusion , clone); 
   }

   public static BXTeamInfo createFrom(BaseInterface convertibleModel){
      return createFrom((Object) convertibleModel , false , false);
   }

   public static BXTeamInfo createFrom(BaseInterface convertibleModel  , boolean hasConfusion){
      return createFrom((Object)convertibleModel , hasConfusion , false);
   }

   public static BXTeamInfo createFrom(BaseInterface convertibleModel  ,  boolean hasConfusion , boolean clone){
      return createFrom((Object)convertibleModel , hasConfusion , clone); 
   }

   /**
    * Every factory overload funnels here, so a failed conversion yields null instead of an empty
    * model.
    */
   public static BXTeamInfo createFrom(Object obj , boolean hasConfusion , boolean clone){
      BXTeamInfo model = new BXTeamInfo();
      // Returns null for a null input, a string not starting with "{", or any type other than
      // JSONObject, BaseInterface or String.
      if (!model.convertFrom(  obj,  hasConfusion , clone)) {
         return null;
      }
      return model;
   }

   public static BXTeamInfo createFrom(String json){
      return createFrom((Object)json , false , false);
   }

   public static BXTeamInfo createFrom(String json , boolean hasConfusion){
      return createFrom((Object)json , hasConfusion , false);
   }

   public static BXTeamInfo createFrom(String json , boolean hasConfusion , boolean clone){
      return createFrom((Object)json ,  hasConfusion , clone); 
   }

   public BXTeamInfo( ){
   }

   public BXTeamInfo(JSONObject jsonObject , boolean hasConfusion){
      this (jsonObject , hasConfusion , false);
   }

   /**
    * A constructor cannot report a failed conversion; on failure mObj simply stays null.
    */
   public BXTeamInfo(JSONObject jsonObject  ,  boolean hasConfusion , boolean clone)
   {
      this( );
      convertFrom(  jsonObject,  hasConfusion ,  clone);
   }

   public BXTeamInfo(BaseInterface convertibleModel){
      this (convertibleModel , false , false);
   }

   public BXTeamInfo(BaseInterface convertibleModel  , boolean hasConfusion){
      this (convertibleModel , hasConfusion , false);
   }

   public BXTeamInfo(BaseInterface convertibleModel  , boolean hasConfusion , boolean clone){
      this();
      convertFrom(  convertibleModel, hasConfusion , clone);
   }

   public static String getName(JSONObject json)
   {
      String result = getNameObj(json);
      if (result!=null) return result;
      return null;
   }

   /**
    * Conversion errors are printed and swallowed and yield null, so callers cannot tell a missing
    * field from a value that failed to convert.
    */
   public static String getNameObj(JSONObject json)
   {
      String result = null;
      try
      {
         result = (String)ConvertUtils.jsonObjectToObject(json==null?null:json.get(FIELD_NAME), String.class, null,0,false);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return result;
   }

   public static Long getTeamId(JSONObject json)
   {
      Long result = getTeamIdObj(json);
      if (result!=null) return result;
      return null;
   }

   /**
    * Same pattern as getNameObj, converting the raw "teamId" value to Long.
    */
   public static Long getTeamIdObj(JSONObject json)
   {
      Long result = null;
      try
      {
         result = (Long)ConvertUtils.jsonObjectToObject(json==null?null:json.get(FIELD_TEAMID), Long.class, null,0,false);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return result;
   }

   /**
    * Reads the rpc object's JSON directly, bypassing any value cache that object keeps.
    */
   public static String nameFrom(RpcConvertInterface rpcObject)
   {
      String result = null;
      result = rpcObject==null?null:getNameObj(rpcObject._getRpcJSONObject());
      if (result!=null) return result;
      return null;
   }

   /**
    * A null name removes the key instead of storing a JSON null, so a later read sees the field as
    * absent.
    */
   public static void setName(String name , JSONObject json)
   {
      if (json==null) return ;
      try
      {
         if (name==null)
         {
            json.remove(FIELD_NAME);
         }
         else
         {
            json.put(FIELD_NAME, name);
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Same rule as setName: null removes "teamId".
    */
   public static void setTeamId(Long teamId , JSONObject json)
   {
      if (json==null) return ;
      try
      {
         if (teamId==null)
         {
            json.remove(FIELD_TEAMID);
         }
         else
         {
            json.put(FIELD_TEAMID,teamId==null?null: teamId);
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   public static Long teamIdFrom(RpcConvertInterface rpcObject)
   {
      Long result = null;
      result = rpcObject==null?null:getTeamIdObj(rpcObject._getRpcJSONObject());
      if (result!=null) return result;
      return null;
   }


   /**
    * Keeps the map itself and drops its entries; called whenever mObj is replaced or merged so
    * getters stop returning stale values.
    */
   protected void _clearCache()
   {
      if (mValueCache!=null) mValueCache.clear();
   }


   /**
   * 获取所有的字段名
   */
   @Override
   public Set<String> _getAllFields(){
      // The returned set is a view of the shared static map, holding "name" and "teamId".
      checkAndInitial();
      return mFieldToConfusionMap.keySet();
   }

   /**
   * 获取json对象值，建议使用clone=false
   */
   @Override
   public JSONObject _getAsJsonObject(){
      return _getAsJsonObject(false);
   }

   @Override
   public JSONObject _getAsJsonObject(boolean clone){
      return (JSONObject)_getAsObject(false, clone);
   }

   @Override
   public Number _getAsNumber(){
      String f = _getDefalutField();
      if (f==null) return null;
      try {
         return (Number)ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null,0,false);
      } catch (Exception e) {
         e.printStackTrace();
      } return null;
   }

   /**
   * 获取json对象值，建议使用clone=false
   */
   @Override
   public Object _getAsObject(){
      return _getAsObject(false, false);
   }

   @Override
   public Object _getAsObject(boolean confusion){
      return _getAsObject(confusion ,false);
   }

   /**
   * 获取json对象值，建议使用clone=false
   */
   @Override
   public Object _getAsObject(boolean confusion , boolean clone){
      Object result = mObj;
      if (result==null) {
         checkAndCreate();
         return clone?mObj.clone():mObj;
      }
      if (!confusion) {
         return clone?mObj.clone():result;
      }
      return toConfusionObject(mObj,clone);
   }

   @Override
   public String _getAsString(){
      String f = _getDefalutField();
      if (f==null) return null;
      try {
         return (String)ConvertUtils.jsonObjectToObject(_getField(f), String.class, null,0,false);
      } catch (Exception e) {
         e.printStackTrace();
      } return null;
   }

   public String _getConfusionName(String name)
   {
      checkAndInitial();
      String result = mFieldToConfusionMap.get(name);
      if (result!=null) return result;
      return null;
   }

   @Override
   public String _getDefalutField(){
      return null;
   }

   /**
    * Returns the raw stored value with no type conversion and no cache lookup.
    */
   @Override
   public Object _getField(String field)
   {
      if (mObj==null) return null;
      return mObj.get(field);
   }

   @Override
   public Class<?> _getFieldType(String field){
      if (field == null) return null;
      checkAndInitial();
      return mFieldTypeMap.get(field);
   }

   /**
    * Returns null both when the cache is absent and when the field is not cached.
    */
   protected Object _getFromCache(String field)
   {
      if (mValueCache==null) return null;
      return mValueCache.get(field);
   }


   @Override
   public Class<?>[] _getGenricFieldType(String field)
   {
      return _getGenricFieldTypeStatic(field);
   }

   /**
   * 获取内部的json对象
   */
   public JSONObject _getRawJSONObject()
   {
      return mObj;
   }

   public String _getRawName(String confusionName)
   {
      checkAndInitial();
      String result = mConfusionToFieldMap.get(confusionName);
      if (result!=null) return result;
      return null;
   }

   @Override
   public JSONObject _getRpcJSONObject()
   {
      return mObj;
   }

   @Override
   public boolean _setField(String field , Object value)
   {
      mChanged = true;
      checkAndCreate();
      _setToCache(field,null);
      try {
         // A null value clears the field. Only a JSONException returns false, and then the
         // observer is not told.
         mObj.put(field ,value == null ? null : ConvertUtils.objectToJSONObject(value , value.getClass(),false));
      } catch (JSONException e) {
         e.printStackTrace();
         return false;
      }
      if (mObserver!=null) mObserver.onChanged(field);
      return true;
   }

   public BXTeamInfo _setJSONObject(JSONObject jsonObject)
   {
      // Unlike convertFrom, this does not reset mChanged. The value cache is cleared, so the
      // getters read the new object.
      _clearCache();
      mObj = jsonObject;
      return this; 
   }

   public void _setObjectObserver(RpcObjectObserver observer)
   {
      mObserver = observer;
   }

   /**
    * Example: storing null with no cache returns without allocating; storing "A" creates the map
    * and puts it; a later null removes that entry.
    */
   protected void _setToCache(String field ,Object value)
   {
      if (mValueCache==null) {
         if (value==null) return;
         mValueCache = new ConcurrentHashMap<String, Object>();
      }
      if (value != null) {mValueCache.put(field, value);}
      else mValueCache.remove(field);
   }

   /**
    * Every write path calls this, so writes never meet a null mObj.
    */
   protected void checkAndCreate(){
      if (mObj ==null){
         mObj = new JSONObject();
      }
   }

   @Override
   public Object clone(){
       return new BXTeamInfo(mObj, false, true);
   }

   public BXTeamInfo cloneThis(){
      return (BXTeamInfo)clone();
   }

   /**
    * Returns the object itself or a clone of it; no keys are renamed here.
    */
   public JSONObject confusionToRawObject(JSONObject obj , boolean clone)
   {
      if (obj==null) return obj;
      if (clone) {
         return (JSONObject)obj.clone();
      }
      return obj;
   }

   @Override
   public boolean convertFrom(Object obj)
   {
      return convertFrom(obj ,false , false);
   }

   @Override
   public boolean convertFrom(Object obj , boolean hasConfusion)
   {
      return convertFrom(obj , hasConfusion , false);
   }

   @Override
   public boolean convertFrom(Object obj ,  boolean hasConfusion , boolean clone)
   {
      if (obj==null) return false;
      mChanged = false;
      if (obj instanceof JSONObject) { 
         _clearCache();
         JSONObject a = (JSONObject)obj;
         if (hasConfusion){
            a = confusionToRawObject(a,clone); 
         } else if (clone) {
            a = (JSONObject)a.clone();
         }
         mObj = a;
         return true;
      }

      if (obj instanceof BaseInterface){ 
         _clearCache();
         mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,clone);
         return true;
      }

      if (obj instanceof String) {
         String str = (String)obj;
         if (str.startsWith("{")) {
            _clearCache();
            JSONObject a = JSONObject.parseObject(str);
            if (hasConfusion)
            {
               a = confusionToRawObject(a,clone);
            } else if (clone) {
               a = (JSONObject)a.clone();
            }
            mObj = a;
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean convertFromSuper(BaseInterface model){
      if (model==null) model = this;
      return convertFrom(model._getAsObject(true), true);
   }

   @Override
   public boolean convertTo(BaseInterface convertTo){
      return convertTo(convertTo, false);
   }

   /**
    * Hands the live mObj to the target, which shares it unless clone is true; a null mObj makes
    * the target return false.
    */
   @Override
   public boolean convertTo(BaseInterface convertTo, boolean clone){
      if (convertTo == null) return false;
      return convertTo.convertFrom(mObj , false , clone); 
   }

   /**
    * A cached non-null value is returned directly; otherwise the value is converted from mObj and
    * stored. A null result is not cached, so a missing name is converted again on every call.
    */
   public String getName()
   {
      if (mObj == null) return null;
      String field_name = (String)_getFromCache(FIELD_NAME);
      if (field_name!=null) return field_name;
      field_name =  getNameObj(mObj);
      _setToCache(FIELD_NAME, field_name);
      if (field_name!=null) return field_name;
      return null;
   }

   /**
    * Same caching as getName; only setTeamId and this method store values under this key, and both
    * store Longs.
    */
   public Long getTeamId()
   {
      if (mObj == null) return null;
      Long field_teamId = (Long)_getFromCache(FIELD_TEAMID);
      if (field_teamId!=null) return field_teamId;
      field_teamId =  getTeamIdObj(mObj);
      _setToCache(FIELD_TEAMID, field_teamId);
      if (field_teamId!=null) return field_teamId;
      return null;
   }

   public boolean hasChanged() {
      return mChanged;
   }

   /**
    * Copies each top-level key, overwriting existing ones. Example: mObj {"name":"A","teamId":1}
    * merged with {"teamId":2} gives {"name":"A","teamId":2}. An empty input still marks the
    * instance changed and notifies the observer.
    */
   public boolean merge(JSONObject jsonObject , boolean hasConfusion){
      try {
         if (jsonObject == null) return false;
         mChanged = true;
         _clearCache();
         if (hasConfusion) {
            jsonObject = confusionToRawObject(jsonObject , false);
         }
         checkAndCreate();
         Set<String> keys = jsonObject.keySet();
         for (String string : keys) {
            mObj.put(string, jsonObject.get(string));
         }
         if (mObserver!=null) mObserver.onChanged(null);
      } catch (JSONException e) {
         e.printStackTrace();
         return false;
      }
      return true;
   }

   @Override
   public boolean merge(BaseInterface model){
      if (model == null) return false;
      // Reads the other model's raw object without cloning; its entries are copied into mObj, so
      // later key changes here do not touch that model.
      return merge(   (JSONObject)model._getAsObject(false) , false);
   }

   /**
    * The cache is written before the JSON so getName returns the new value at once; a null name
    * removes both the cache entry and the key.
    */
   public void setName(String name)
   {
      mChanged = true;
      checkAndCreate();
      _setToCache(FIELD_NAME, name);
      setName(name , mObj);
      if (mObserver!=null) mObserver.onChanged(FIELD_NAME);
   }

   /**
    * Same order as setName, for "teamId".
    */
   public void setTeamId(Long teamId)
   {
      mChanged = true;
      checkAndCreate();
      _setToCache(FIELD_TEAMID, teamId);
      setTeamId(teamId , mObj);
      if (mObserver!=null) mObserver.onChanged(FIELD_TEAMID);
   }

   public JSONObject toConfusionObject(JSONObject obj , boolean clone){
      if (obj==null) return obj;
      if (clone) return (JSONObject)obj.clone();
      return obj;
   }

   public String toJSONString()
   {
      return toString();
   }

   /**
    * A null mObj prints as "{}" without creating an object.
    */
   @Override
   public String toString(){
      if (mObj == null) return "{}";
      return mObj.toString();
   }

}
