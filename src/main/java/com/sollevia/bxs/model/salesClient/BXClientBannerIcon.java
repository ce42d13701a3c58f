/*
 * Wraps a fastjson JSONObject as a typed record of five string fields: title, iconUrl, jumpUrl,
 * identifier and tips. Data comes in through the constructors, createFrom, convertFrom, merge or
 * _setJSONObject, all of which end in mObj. It goes out through the getters, _getAsObject and
 * toString. Each field has static helpers that read or write any JSONObject directly, and the
 * instance getters and setters call them while keeping a per-instance value cache in step. Writes
 * set the change flag and notify the observer, conversions reset the flag and clear the cache, and
 * the static name maps are built once on first use.
 */
package com.sollevia.bxs.model.salesClient;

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
 * All data lives in mObj; the typed getters and setters keep no fields of their own, so any key
 * put into mObj, declared or not, is visible through _getField and the JSON output.
 */
public class BXClientBannerIcon implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

      /**标题*/
      public static final String FIELD_TITLE = "title";
      /**图标地址*/
      public static final String FIELD_ICONURL = "iconUrl";
      /**跳转地址*/
      public static final String FIELD_JUMPURL = "jumpUrl";
      /**图标标识*/
      public static final String FIELD_IDENTIFIER = "identifier";
      /**图标描述*/
      public static final String FIELD_TIPS = "tips";
      //*************************************************

      /**标题*/
      public static final String FIELD_TITLE_CONFUSION = "title";
      /**图标地址*/
      public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
      /**跳转地址*/
      public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
      /**图标标识*/
      public static final String FIELD_IDENTIFIER_CONFUSION = "identifier";
      /**图标描述*/
      public static final String FIELD_TIPS_CONFUSION = "tips";

      /**
       * Filled lazily by checkAndInitial; every static lookup below calls it first, so these maps
       * are never read while still null.
       */
      private static HashMap<String,Class<?>> mFieldTypeMap = null;
      /**
       * checkAndInitial adds no entries here, so _getGenricFieldTypeStatic returns null for every
       * name, which fits five plain String fields.
       */
      private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
      /**
       * Each of the five names maps to itself, because every *_CONFUSION constant equals its raw
       * name.
       */
      private static HashMap<String,String> mFieldToConfusionMap = null;
      /**
       * Reverse of mFieldToConfusionMap; _getRawName looks names up here.
       */
      private static HashMap<String,String> mConfusionToFieldMap = null;
      private static final boolean mHasConfusionField = false;
      /**
       * Backing JSON for all fields. It stays null until a conversion, a setter, _setField, merge
       * or _getAsObject creates or adopts one, and it is shared, not copied, when adopted without
       * deepCopy.
       */
      protected JSONObject mObj;
      /**
       * Set true by every setter, _setField and merge; convertFrom resets it to false for any
       * non-null input, even input it then rejects.
       */
      protected boolean mChanged;
      /**
       * Receives the field name after each single-field write, or null after merge.
       */
      protected RpcObjectObserver mObserver;
      /**
       * Holds converted getter results by field name. It is created only when a non-null value is
       * first stored and never holds null, so an absent field is re-read from mObj on every get.
       */
      private ConcurrentHashMap<String, Object> mValueCache = null;

      /**
       * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
       */
      public BXClientBannerIcon(){

      }

      public BXClientBannerIcon(JSONObject obj,boolean confusionJson){

        this(obj,confusionJson,false);
      }

      /**
       * The boolean from convertFrom is dropped, so input it rejects leaves a blank instance
       * instead of failing; createFrom returns null in that case instead.
       */
      public BXClientBannerIcon(JSONObject obj,boolean confusionJson,boolean deepCopy){

        this();
        convertFrom(obj,confusionJson,deepCopy);
      }

      public BXClientBannerIcon(BaseInterface model) {

        this(model, false, false);
      }

      public BXClientBannerIcon(BaseInterface model, boolean confusionJson) {

        this(model, confusionJson, false);
      }

      /**
       * Takes the other model's JSON through its _getAsObject(false, deepCopy).
       */
      public BXClientBannerIcon(BaseInterface model, boolean confusionJson, boolean deepCopy) {

        this();
        convertFrom(model, confusionJson, deepCopy);
      }

      /**
       * Builds the static maps once. The whole body runs under the class lock and every reader
       * calls this first, so no caller sees half-filled maps.
       */
      private static void checkAndInitial(){
        synchronized(BXClientBannerIcon.class) {
          if(mFieldTypeMap != null) {
            return;
          }

          mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();

          mFieldTypeMap = new HashMap<String,Class<?>>();
          mFieldToConfusionMap = new HashMap<String,String>();

          mConfusionToFieldMap = new HashMap<String,String>();
          mFieldToConfusionMap.put(FIELD_ICONURL,FIELD_ICONURL_CONFUSION);
          mFieldToConfusionMap.put(FIELD_IDENTIFIER,FIELD_IDENTIFIER_CONFUSION);
          mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
          mFieldToConfusionMap.put(FIELD_TIPS,FIELD_TIPS_CONFUSION);
          mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
          mConfusionToFieldMap.put(FIELD_ICONURL_CONFUSION,FIELD_ICONURL);
          mConfusionToFieldMap.put(FIELD_IDENTIFIER_CONFUSION,FIELD_IDENTIFIER);
          mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
          mConfusionToFieldMap.put(FIELD_TIPS_CONFUSION,FIELD_TIPS);
          mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
          mFieldTypeMap.put(FIELD_ICONURL,java.lang.String.class);
          mFieldTypeMap.put(FIELD_IDENTIFIER,java.lang.String.class);
          mFieldTypeMap.put(FIELD_JUMPURL,java.lang.String.class);
          mFieldTypeMap.put(FIELD_TIPS,java.lang.String.class);
          mFieldTypeMap.put(FIELD_TITLE,java.lang.String.class);

        }
      }

      /**
       * Drops every cached getter value; called whenever mObj is replaced, so getters re-read the
       * new JSON.
       */
      protected void _clearCache(){
        if(mValueCache != null) {
          mValueCache.clear();
        }
      }

      /**
       * Returns null, not a blank instance, when convertFrom rejects the input. For example, null,
       * a number, or a string such as "[1]" that does not start with '{' all give null.
       */
      public static BXClientBannerIcon createFrom(Object obj,boolean confusionJson,boolean deepCopy){
        BXClientBannerIcon result = new BXClientBannerIcon();
        if(result.convertFrom(obj,confusionJson,deepCopy)) {
          return result;
        }
        return null;
      }

      public static BXClientBannerIcon createFrom(String objInJsonStr){

        return createFrom(objInJsonStr, false);
      }

      public static BXClientBannerIcon createFrom(String objInJsonStr,boolean confusionJson){
        return createFrom(objInJsonStr, confusionJson, false);
      }

      /**
       * The cast to Object selects the general overload above instead of recursing into this one;
       * the JSONObject and BaseInterface variants below do the same.
       */
      public static BXClientBannerIcon createFrom(String objInJsonStr,boolean confusionJson,boolean deepCopy){
        return createFrom((Object)objInJsonStr,confusionJson,deepCopy);
      }

      public static BXClientBannerIcon createFrom(JSONObject obj,boolean confusionJson){
        return createFrom(obj,confusionJson,false);
      }

      public static BXClientBannerIcon createFrom(JSONObject obj,boolean confusionJson,boolean deepCopy){
        return createFrom((Object)obj,confusionJson,deepCopy);
      }

      public static BXClientBannerIcon createFrom(BaseInterface model) {

        return createFrom(model, false);
      }

      public static BXClientBannerIcon createFrom(BaseInterface model, boolean confusionJson) {

        return createFrom(model, confusionJson, false);
      }

      public static BXClientBannerIcon createFrom(BaseInterface model, boolean confusionJson, boolean deepCopy) {

        return createFrom((Object)model, confusionJson, deepCopy);
      }

      public static String titleFrom(RpcConvertInterface object){

        String result = null;
        // A null RpcConvertInterface yields null without touching the JSON. A missing key or a value that
        // fails to convert also yields null.
        result = object == null ? null : getTitleObj(object._getRpcJSONObject());

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getTitle(JSONObject obj){

        String result = null;
        result = getTitleObj(obj);

        if(result != null) {

          return result;
        }
        return null;
      }

      /**
       * Runs the raw value through ConvertUtils to a String. A null obj passes null as the value,
       * and any exception is printed and turns into a null result.
       */
      public static String getTitleObj(JSONObject obj){

        String result = null;
        try {

          result = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        }catch (Exception ex) {
          ex.printStackTrace();
        }

        return result;
      }

      /**
       * Does nothing for a null obj. A null value removes the key instead of storing a JSON null,
       * so later reads see the field as absent.
       */
      public static void setTitle(String value,JSONObject obj){
        if(obj == null) {
          return;
        }

        try {

          if(value == null) {
            obj.remove(FIELD_TITLE);
            return;
          }
          obj.put(FIELD_TITLE,value);
        }catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      public static String iconUrlFrom(RpcConvertInterface object){

        String result = null;
        result = object == null ? null : getIconUrlObj(object._getRpcJSONObject());

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getIconUrl(JSONObject obj){

        String result = null;
        result = getIconUrlObj(obj);

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getIconUrlObj(JSONObject obj){

        String result = null;
        try {

          result = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ICONURL), String.class, null, 0, false);
        }catch (Exception ex) {
          ex.printStackTrace();
        }

        return result;
      }

      public static void setIconUrl(String value,JSONObject obj){
        if(obj == null) {
          return;
        }

        try {

          if(value == null) {
            obj.remove(FIELD_ICONURL);
            return;
          }
          obj.put(FIELD_ICONURL,value);
        }catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      public static String jumpUrlFrom(RpcConvertInterface object){

        String result = null;
        result = object == null ? null : getJumpUrlObj(object._getRpcJSONObject());

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getJumpUrl(JSONObject obj){

        String result = null;
        result = getJumpUrlObj(obj);

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getJumpUrlObj(JSONObject obj){

        String result = null;
        try {

          result = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
        }catch (Exception ex) {
          ex.printStackTrace();
        }

        return result;
      }

      public static void setJumpUrl(String value,JSONObject obj){
        if(obj == null) {
          return;
        }

        try {

          if(value == null) {
            obj.remove(FIELD_JUMPURL);
            return;
          }
          obj.put(FIELD_JUMPURL,value);
        }catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      public static String identifierFrom(RpcConvertInterface object){

        String result = null;
        result = object == null ? null : getIdentifierObj(object._getRpcJSONObject());

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getIdentifier(JSONObject obj){

        String result = null;
        result = getIdentifierObj(obj);

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getIdentifierObj(JSONObject obj){

        String result = null;
        try {

          result = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_IDENTIFIER), String.class, null, 0, false);
        }catch (Exception ex) {
          ex.printStackTrace();
        }

        return result;
      }

      public static void setIdentifier(String value,JSONObject obj){
        if(obj == null) {
          return;
        }

        try {

          if(value == null) {
            obj.remove(FIELD_IDENTIFIER);
            return;
          }
          obj.put(FIELD_IDENTIFIER,value);
        }catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      public static String tipsFrom(RpcConvertInterface object){

        String result = null;
        result = object == null ? null : getTipsObj(object._getRpcJSONObject());

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getTips(JSONObject obj){

        String result = null;
        result = getTipsObj(obj);

        if(result != null) {

          return result;
        }
        return null;
      }

      public static String getTipsObj(JSONObject obj){

        String result = null;
        try {

          result = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TIPS), String.class, null, 0, false);
        }catch (Exception ex) {
          ex.printStackTrace();
        }

        return result;
      }

      public static void setTips(String value,JSONObject obj){
        if(obj == null) {
          return;
        }

        try {

          if(value == null) {
            obj.remove(FIELD_TIPS);
            return;
          }
          obj.put(FIELD_TIPS,value);
        }catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      /**
       * A null name returns null without building the maps; any other name looks up the empty
       * generic map and also gets null.
       */
      public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName == null) {
          return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
      }

      /**
       * Returns the key set of the static map, so it is shared by all instances and lists the five
       * declared names, not the keys actually present in mObj.
       */
      @Override
      public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
      }

      /**
       * Writes any key, declared or not. The cache entry is dropped before the write so the next
       * getter converts afresh. On a JSONException it returns false with mChanged already true and
       * no observer call.
       */
      @Override
      public boolean _setField(String jsonField,Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(jsonField,null);
        try {
          // A null value clears the field.
          Object entityObj = value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false);
          mObj.put(jsonField,entityObj);
        }catch (JSONException ex) {
          ex.printStackTrace();
          return false;
        }

        if(mObserver != null) {
          mObserver.onChanged(jsonField);
        }
        return true;
      }

      /**
       * Returns the stored JSON value as is, with no conversion and no cache, so a declared field
       * may come back as a non-String.
       */
      @Override
      public Object _getField(String jsonField) {
        if(mObj == null) {
          return null;
        }
          return mObj.get(jsonField);
      }

      /**
       * Gives String.class for each of the five names, and null for a null or unknown name.
       */
      @Override
      public Class<?> _getFieldType(String jsonField) {

        if(jsonField == null) {
          return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(jsonField);
      }

      /**
       * Every write path calls this first so that writes never hit a null mObj.
       */
      protected void checkAndCreate(){
        if(mObj == null) {
          mObj = new JSONObject();
        }
      }

      /**
       * Known names come back unchanged and unknown ones give null; for example, "title" gives
       * "title" and "foo" gives null.
       */
      public String _getConfusionName(String name){

        checkAndInitial();
        name = mFieldToConfusionMap.get(name);
        if(name != null) {
          return name;
        }
        return null;
      }

      /**
       * Same identity lookup in the reverse map; an unknown name gives null.
       */
      public String _getRawName(String name){

        checkAndInitial();
        name = mConfusionToFieldMap.get(name);
        if(name != null) {
          return name;
        }
        return null;
      }

      @Override
      public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
      }

      /**
       * No field is renamed, so the object is returned as is, or as a fastjson clone when
       * cloneWhenNoConfusion is true; a null obj comes back null.
       */
      public JSONObject toConfusionObject(JSONObject obj,boolean cloneWhenNoConfusion){
        if(obj == null) {
          return obj;
        }

        return (cloneWhenNoConfusion ? (JSONObject)obj.clone() : obj);
      }

      /**
       * Mirrors toConfusionObject for incoming JSON; with identical names its only effect is the
       * choice between sharing and cloning.
       */
      public JSONObject confusionToRawObject(JSONObject obj,boolean cloneWhenNoConfusion){
        if(obj == null) {
          return obj;
        }

        return (cloneWhenNoConfusion ? (JSONObject)obj.clone() : obj);
      }

      /**
       * Returns the live backing object; changes made through it bypass mChanged, the observer and
       * the value cache.
       */
      public JSONObject _getRawJSONObject(){

        return mObj;
      }

      /**
       * A null obj removes the key instead of storing it, because ConcurrentHashMap rejects null
       * values. The map is only created when there is something to store.
       */
      protected void _setToCache(String key,Object obj){

        if(mValueCache == null) {
          if(obj == null) {
            return;
          }

          mValueCache = new ConcurrentHashMap<String,Object>();
        }

        if(obj != null) {
          mValueCache.put(key, obj);
        }else{

          mValueCache.remove(key);
        }
      }

      /**
       * A null result means either not cached or no cache yet; the callers then read mObj.
       */
      protected Object _getFromCache(String key){
        if(mValueCache == null) {
          return null;
        }

        return mValueCache.get(key);
      }

      /**
       * With a null argument this reads its own JSON. _getAsObject(true) returns mObj itself,
       * creating an empty one if needed, and convertFrom adopts that same object again, so the net
       * effect is a cleared cache and mChanged reset to false.
       */
      @Override
      public boolean convertFromSuper(BaseInterface superModel){

        if(superModel == null) {
          superModel = this;
        }
        return convertFrom(superModel._getAsObject(true),true);
      }

      @Override
      public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
      }

      @Override
      public boolean convertFrom(Object obj, boolean confusionJson) {
        return convertFrom(obj, confusionJson, false);
     }

      /**
       * Accepts three kinds of input: a JSONObject is adopted, a BaseInterface supplies its
       * _getAsObject(false, deepCopy) result, and a String starting with '{' is parsed. Anything
       * else returns false without touching mObj or the cache.
       */
      @Override
      public boolean convertFrom(Object obj, boolean confusionJson, boolean deepCopy) {

        if(obj == null) {
          return false;
        }

        // Reset before the type checks, so rejected input also clears the change flag.
        mChanged = false;
        if(obj instanceof JSONObject) {
          _clearCache();
          JSONObject jsonObj = (JSONObject)obj;
          if(confusionJson) {
            jsonObj = confusionToRawObject(jsonObj,deepCopy);
          }else if(deepCopy) {
            jsonObj = (JSONObject)jsonObj.clone();
          }
          // Without deepCopy the caller's JSONObject becomes the backing store, so later changes
          // on either side are seen by both.
          mObj = jsonObj;
          return true;
        } else if(obj instanceof BaseInterface) {
          _clearCache();
          BaseInterface model = (BaseInterface)obj;
          mObj = (JSONObject)model._getAsObject(false, deepCopy);
          return true;
        } else if(obj instanceof String) {
          String objStr = (String)obj;
          // Only a leading '{' is checked. A string with leading spaces, or a JSON array, is
          // rejected, while malformed text that starts with '{' makes parseObject throw, and that
          // exception is not caught here.
          if(objStr.startsWith("{")) {
            _clearCache();
            JSONObject jsonObj = JSONObject.parseObject(objStr);
            if(confusionJson) {
              jsonObj = confusionToRawObject(jsonObj,deepCopy);
            }else if(deepCopy) {
              jsonObj = (JSONObject)jsonObj.clone();
            }
            mObj = jsonObj;
            return true;
          }
        }
        return false;
      }

      /**
       * There is no default field, so _getAsNumber and _getAsString return null for every
       * instance.
       */
      @Override
      public String _getDefalutField() {
          return null;
        }

      @Override
      public boolean convertTo(BaseInterface model) {
        return convertTo(model,false);
      }

      /**
       * Hands over this instance's mObj, which may be null, as raw JSON; the result is whatever
       * the target's convertFrom returns.
       */
      @Override
      public boolean convertTo(BaseInterface model, boolean deepCopy) {
        if(model == null) {
          return false;
        }

        return model.convertFrom(mObj,false,deepCopy);
      }

      @Override
      public Object _getAsObject() {
        return _getAsObject(false,false);
      }

      @Override
      public Object _getAsObject(boolean confusionJson) {
        return _getAsObject(confusionJson,false);
      }

      /**
       * A null mObj is replaced by a new empty JSONObject that is kept, so even this read leaves
       * the instance with a backing object. With deepCopy the caller gets a clone and the stored
       * object stays as it was.
       */
      @Override
      public Object _getAsObject(boolean confusionJson,boolean deepCopy) {

        Object result = mObj;

        if(result == null) {
          checkAndCreate();
          result = mObj;

          return deepCopy ? ((JSONObject)result).clone() : result;
        }

        if(confusionJson) {
          return toConfusionObject((JSONObject)result,deepCopy);
        }else{
          result = deepCopy ? ((JSONObject)result).clone() : result;
          return result;
        }
      }

      @Override
      public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
      }

      @Override
      public JSONObject _getAsJsonObject(boolean deepCopy) {
        return (JSONObject)_getAsObject(false,deepCopy);
      }

      /**
       * Unlike _getAsObject this never creates mObj, so a blank instance yields null; the static
       * *From helpers pass that null on to the *Obj readers, which accept it.
       */
      @Override
      public JSONObject _getRpcJSONObject() {
        return mObj;
      }

      @Override
      public Number _getAsNumber(){

        String field = _getDefalutField();

        if(field == null) {
          return null;
        }

        try {

          Object value = _getField(field);
          return (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        } catch (Exception e) {

          e.printStackTrace();
        }
        return null;
      }

      @Override
      public String _getAsString(){

        String field = _getDefalutField();
        if(field == null) {
          return null;
        }

        try {

          Object value = _getField(field);
          return (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {

          e.printStackTrace();
        }
        return null;
      }

      /**
       * Merges from the other model's live JSON, not a copy, so the merged values are shared by
       * reference between both objects.
       */
      @Override
      public boolean merge(BaseInterface model) {

        if(model == null) {
          return false;
        }
        return merge((JSONObject)model._getAsObject(false), false);
      }

      /**
       * Copies every key of obj over mObj: keys present in obj win and the others stay. For
       * example, {title:A, tips:x} merged with {title:B} becomes {title:B, tips:x}, and keys
       * outside the five names are copied too.
       */
      public boolean merge(JSONObject obj,boolean confusionJson) {

        if(obj == null) {
          return false;
        }

        // Marked changed before the copy, so the flag stays true even when the method returns
        // false.
        mChanged = true;
        try{

          _clearCache();

          if(confusionJson) {
            obj = confusionToRawObject(obj, false);
          }

          checkAndCreate();

          Set<String> fields = obj.keySet();
          for(String field:fields) {
            mObj.put(field, obj.get(field));
          }

          if(mObserver != null) {
            // Passing null tells the observer that several fields may have changed at once.
            mObserver.onChanged(null);
          }
          return true;
        }catch(JSONException ex) {
          ex.printStackTrace();
          return false;
        }
      }

      public boolean hasChanged(){
        return mChanged;
      }

      public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
      }

      /**
       * Adopts obj without copying and without touching mChanged or the observer; a null obj makes
       * the instance blank again.
       */
      public BXClientBannerIcon _setJSONObject(JSONObject obj){

        _clearCache();
        mObj = obj;
      return this;
    }

      /**
       * Copies through the deep-copy constructor, so the clone has its own JSONObject, no
       * observer, an empty cache and mChanged false. A blank source gives a blank clone, because
       * convertFrom rejects null.
       */
      @Override
      public Object clone(){
        return new BXClientBannerIcon(mObj,false,true);
      }

      public BXClientBannerIcon cloneThis(){

        return (BXClientBannerIcon)clone();
      }

      /**
       * Reads through the cache: a hit returns at once, and a miss converts from mObj and stores
       * the result. A blank instance returns null without creating mObj.
       */
      public String getTitle(){

        if(mObj == null) {
          return null;
        }

        // A cached value is returned even if mObj was changed directly after it was stored.
        Object result = _getFromCache(FIELD_TITLE);
        if(result != null) {

          return (String)result;
        }

        result = getTitleObj(mObj);

        _setToCache(FIELD_TITLE,result);

        if(result != null) {

          return (String)result;
        }
        return null;
      }

      /**
       * Updates the cache first and then the JSON, so the next getTitle returns arg without
       * conversion. For a null arg both the cache entry and the key are removed, and the observer
       * is still notified.
       */
      public void setTitle(String arg){
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_TITLE,arg);

        setTitle(arg,mObj);
        if(mObserver != null) {
          mObserver.onChanged(FIELD_TITLE);
        }

      }
      /**
       * Same cache-first read as getTitle, on the iconUrl key.
       */
      public String getIconUrl(){

        if(mObj == null) {
          return null;
        }

        Object result = _getFromCache(FIELD_ICONURL);
        if(result != null) {

          return (String)result;
        }

        result = getIconUrlObj(mObj);

        _setToCache(FIELD_ICONURL,result);

        if(result != null) {

          return (String)result;
        }
        return null;
      }

      /**
       * Same cache-then-JSON order as setTitle; a null arg removes iconUrl from both.
       */
      public void setIconUrl(String arg){
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_ICONURL,arg);

        setIconUrl(arg,mObj);
        if(mObserver != null) {
          mObserver.onChanged(FIELD_ICONURL);
        }

      }
      /**
       * Same cache-first read, on the jumpUrl key.
       */
      public String getJumpUrl(){

        if(mObj == null) {
          return null;
        }

        Object result = _getFromCache(FIELD_JUMPURL);
        if(result != null) {

          return (String)result;
        }

        result = getJumpUrlObj(mObj);

        _setToCache(FIELD_JUMPURL,result);

        if(result != null) {

          return (String)result;
        }
        return null;
      }

      public void setJumpUrl(String arg){
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_JUMPURL,arg);

        setJumpUrl(arg,mObj);
        if(mObserver != null) {
          mObserver.onChanged(FIELD_JUMPURL);
        }

      }
      /**
       * Same cache-first read, on the identifier key.
       */
      public String getIdentifier(){

        if(mObj == null) {
          return null;
        }

        Object result = _getFromCache(FIELD_IDENTIFIER);
        if(result != null) {

          return (String)result;
        }

        result = getIdentifierObj(mObj);

        _setToCache(FIELD_IDENTIFIER,result);

        if(result != null) {

          return (String)result;
        }
        return null;
      }

      public void setIdentifier(String arg){
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_IDENTIFIER,arg);

        setIdentifier(arg,mObj);
        if(mObserver != null) {
          mObserver.onChanged(FIELD_IDENTIFIER);
        }

      }
      /**
       * Same cache-first read, on the tips key; an absent tips value is not cached and is
       * converted again on each call.
       */
      public String getTips(){

        if(mObj == null) {
          return null;
        }

        Object result = _getFromCache(FIELD_TIPS);
        if(result != null) {

          return (String)result;
        }

        result = getTipsObj(mObj);

        _setToCache(FIELD_TIPS,result);

        if(result != null) {

          return (String)result;
        }
        return null;
      }

      /**
       * Notifies the observer with FIELD_TIPS after both the cache and the JSON hold the new
       * value.
       */
      public void setTips(String arg){
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_TIPS,arg);

        setTips(arg,mObj);
        if(mObserver != null) {
          mObserver.onChanged(FIELD_TIPS);
        }

      }

    /**
     * Gives the same text as toString, so a blank instance gives "{}".
     */
    public String toJSONString(){
        return toString();
      }

      /**
       * Uses fastjson's own serialization of mObj; only the null case is handled here.
       */
      @Override
      public String toString(){

        return mObj == null ? "{}" : mObj.toString();
      }


  }
